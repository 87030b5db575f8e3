/*
 * Holds the anti-islanding custom settings of a device, all stored as Long: a country code and
 * three switches for connect trip, active power regulation and island mode. fetch reads them from
 * the device with a version-stamped request, and apply writes them back as one change message.
 * getDefaultInstance presets the country code from GERMANY and sets each switch to 0. Fetch and
 * apply use different order numbers, 3050 and 3091, unlike the other two groups shown, which use
 * 3060 for both. Communication failures are logged and rethrown as DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_SETTINGS;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class representing configuration values's bundle concerning anti-islanding
 * custom settings.
 */
public class AiCustomSettingsGroup extends AbstractConfigurationGroup<AiCustomSettingsGroup> {

    /**
     * Default country code, read from the GERMANY constant when the class is loaded.
     */
    private static final long DEFAULT_CUSTOM_COUNTRY_CODE = DeviceCountry.GERMANY.getCountryCode();
    /**
     * All three switch defaults are 0, held as long values to match the Long fields.
     */
    private static final long DEFAULT_CUSTOM_CONNECT_TRIP_ENABLED = 0;
    private static final long DEFAULT_CUSTOM_ACTIVE_POWER_REGULATION_ENABLED = 0;
    private static final long DEFAULT_CUSTOM_ISLAND_MODE_ENABLED = 0;

    /**
     * The fetch and apply numbers differ, so this group can take different positions in the two
     * sequences; changing either number moves it in only that sequence.
     */
    private static final int FETCH_ORDER = 3050;
    private static final int APPLY_ORDER = 3091;

    private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomSettingsGroup.class);

    /**
     * Each field is null until it is fetched, set or filled by getDefaultInstance.
     */
    private Long customCountryCode;
    private Long customConnectTripEnabled;
    private Long customActivePowerRegulationEnabled;
    private Long customIslandModeEnabled;

    public AiCustomSettingsGroup() {
        super(EGroupType.AI_CUSTOM_SETTINGS);
    }

    /**
     * Takes no country argument, unlike the defaults of the other groups shown here; the country
     * code is always the GERMANY code and every switch is 0.
     */
    public static AiCustomSettingsGroup getDefaultInstance() {
        AiCustomSettingsGroup defaultInstance = new AiCustomSettingsGroup();
        defaultInstance.setCustomCountryCode(DEFAULT_CUSTOM_COUNTRY_CODE);
        defaultInstance.setCustomConnectTripEnabled(DEFAULT_CUSTOM_CONNECT_TRIP_ENABLED);
        defaultInstance.setCustomActivePowerRegulationEnabled(DEFAULT_CUSTOM_ACTIVE_POWER_REGULATION_ENABLED);
        defaultInstance.setCustomIslandModeEnabled(DEFAULT_CUSTOM_ISLAND_MODE_ENABLED);
        return defaultInstance;
    }


    @Override
    public int getFetchOrderNumber() {
        return FETCH_ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return APPLY_ORDER;
    }

    /**
     * fetchingGroups is not read. The setters are called in a different order from the Change
     * arguments in apply; this has no effect, because each setter writes only its own field. A
     * null response leaves all four fields as they were.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            CONFIG_AI_CUSTOM_SETTINGS.Response response = transportService.sendFetchMessage(
                    new CONFIG_AI_CUSTOM_SETTINGS.Request(transportService.getDeviceVersion()));
            if (null != response) {
                setCustomActivePowerRegulationEnabled(response.getCustomActivePowerRegulationEnabled());
                setCustomConnectTripEnabled(response.getCustomConnectTripEnabled());
                setCustomCountryCode(response.getCustomCountryCode());
                setCustomIslandModeEnabled(response.getCustomIslandModeEnabled());
            }
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * An empty group is skipped without any message being sent. A group that fails the inherited
     * validity check throws before sending.
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        if (isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // Validate if group is valid
        if (!isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }

        // Send apply message
        try {
            // Arguments follow the device version in the order country code, connect trip, active
            // power regulation, island mode. This differs from the setter order in fetch, so check
            // the Change constructor when adding or moving a field.
            transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_SETTINGS.Change(transportService.getDeviceVersion(),
                    getCustomCountryCode(), getCustomConnectTripEnabled(), getCustomActivePowerRegulationEnabled(),
                    getCustomIslandModeEnabled()));
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Value that is used as a country code.
     */
    public Long getCustomCountryCode() {
        return customCountryCode;
    }

    /**
     * Value that is used as a country code.
     * 
     * @param customCountryCode
     */
    public void setCustomCountryCode(Long customCountryCode) {
        this.customCountryCode = customCountryCode;
    }

    public Long getCustomConnectTripEnabled() {
        return customConnectTripEnabled;
    }

    public void setCustomConnectTripEnabled(Long customConnectTripEnabled) {
        this.customConnectTripEnabled = customConnectTripEnabled;
    }

    public Long getCustomActivePowerRegulationEnabled() {
        return customActivePowerRegulationEnabled;
    }

    public void setCustomActivePowerRegulationEnabled(Long customActivePowerRegulationEnabled) {
        this.customActivePowerRegulationEnabled = customActivePowerRegulationEnabled;
    }

    public Long getCustomIslandModeEnabled() {
        return customIslandModeEnabled;
    }

    public void setCustomIslandModeEnabled(Long customIslandModeEnabled) {
        this.customIslandModeEnabled = customIslandModeEnabled;
    }

}
