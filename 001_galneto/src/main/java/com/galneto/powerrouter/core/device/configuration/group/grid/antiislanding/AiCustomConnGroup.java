/*
 * Holds eight connect limits: minimum and maximum voltage and frequency, and four connect or trip
 * times. It copies them from a device and writes them back. getDefaultInstance picks one of two
 * reference-value tables by configuration version and looks up the country's values there. fetch
 * reads a CONFIG_AI_CUSTOM_CONN response into the fields through the setters, and apply sends them
 * in a Change message. The order number 3060 is shared with AiCustomCountryGroup, so this number
 * alone does not decide which of the two runs first.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_CONN;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration group for custom connect settings of anti islanding.
 */
public class AiCustomConnGroup extends AbstractConfigurationGroup<AiCustomConnGroup> {

    /**
     * Returned for both fetch and apply order.
     */
    private static final int ORDER = 3060;
    private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomConnGroup.class);

    /**
     * All eight limits are boxed and start as null; they are set only by getDefaultInstance, fetch
     * or the setters.
     */
    private Long minConnectVoltage;
    private Long maxConnectVoltage;
    private Long minConnectFrequency;
    private Long maxConnectFrequency;
    private Long normalConnectTime;
    private Long trippedConnectTime;
    private Long maxShortTripTime;
    private Long shortTrippedConnectTime;


    /**
     * Creates an empty group; every limit stays null until filled.
     */
    public AiCustomConnGroup() {
        super(EGroupType.AI_CUSTOM_CONN);
    }

    /**
     * UK_REGULATION, UNIFIT and CFG_VERSION5 select the UK regulation table, and every other
     * version, including PRISCILLA, selects the Priscilla table; for example, passing PRISCILLA
     * with any country goes to the else branch. In both branches the eight setters are called with
     * the same eight table fields, so only the table differs.
     */
    public static AiCustomConnGroup getDefaultInstance(DeviceCountry deviceCountry, USBConfigurationVersion configVersion) {
        AiCustomConnGroup aiCustomConnGroup = new AiCustomConnGroup();

        if (configVersion == USBConfigurationVersion.UK_REGULATION || configVersion == USBConfigurationVersion.UNIFIT
                || configVersion == USBConfigurationVersion.CFG_VERSION5) {
            // The UK table is keyed by country; the returned object is read directly, so what
            // happens for a country without an entry depends on the map's getRefValues.
            GridLimitsUKRegulationRefValues ukRegulationRefValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues
                    (deviceCountry);

            aiCustomConnGroup.setMinConnectVoltage(ukRegulationRefValues.getMinConnectVoltage());
            aiCustomConnGroup.setMaxConnectVoltage(ukRegulationRefValues.getMaxConnectVoltage());
            aiCustomConnGroup.setMinConnectFrequency(ukRegulationRefValues.getMinConnectFrequency());
            aiCustomConnGroup.setMaxConnectFrequency(ukRegulationRefValues.getMaxConnectFrequency());
            aiCustomConnGroup.setNormalConnectTime(ukRegulationRefValues.getNormalConnectTime());
            aiCustomConnGroup.setTrippedConnectTime(ukRegulationRefValues.getTrippedConnectTime());
            aiCustomConnGroup.setMaxShortTripTime(ukRegulationRefValues.getMaxShortTripTime());
            aiCustomConnGroup.setShortTrippedConnectTime(ukRegulationRefValues.getShortTrippedConnectTime());
        } else {
            // The same eight values are read from the Priscilla table for the given country.
            GridLimitsPriscillaRefValues priscillaRefValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues
                    (deviceCountry);

            aiCustomConnGroup.setMinConnectVoltage(priscillaRefValues.getMinConnectVoltage());
            aiCustomConnGroup.setMaxConnectVoltage(priscillaRefValues.getMaxConnectVoltage());
            aiCustomConnGroup.setMinConnectFrequency(priscillaRefValues.getMinConnectFrequency());
            aiCustomConnGroup.setMaxConnectFrequency(priscillaRefValues.getMaxConnectFrequency());
            aiCustomConnGroup.setNormalConnectTime(priscillaRefValues.getNormalConnectTime());
            aiCustomConnGroup.setTrippedConnectTime(priscillaRefValues.getTrippedConnectTime());
            aiCustomConnGroup.setMaxShortTripTime(priscillaRefValues.getMaxShortTripTime());
            aiCustomConnGroup.setShortTrippedConnectTime(priscillaRefValues.getShortTrippedConnectTime());
        }

        return aiCustomConnGroup;
    }

    /**
     * Convenience overload that always selects the Priscilla table by passing PRISCILLA.
     */
    public static AiCustomConnGroup getDefaultInstance(DeviceCountry deviceCountry) {
        return getDefaultInstance(deviceCountry, USBConfigurationVersion.PRISCILLA);
    }

    /**
     * Method returns number determining an order of fetch of different groups.
     *
     * @return number determining an order of fetch of different groups
     */
    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    /**
     * Method returns number determining an order of apply of different groups.
     *
     * @return number determining an order of apply of different groups
     */
    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /**
     * Method retrieves information about the configuration from a device.
     *
     * @param fetchingGroups
     *         collection of groups to fetch
     * @param transportService
     *         configuration service instance
     *
     * @throws DeviceConfigurationException
     *         when communication exception occurs
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService)
            throws DeviceConfigurationException {
        // The fetching group collection is unused; one request for this group is sent, tagged with
        // the device version from the transport service.
        try {
            CONFIG_AI_CUSTOM_CONN.Response response =
                    transportService.sendFetchMessage(new CONFIG_AI_CUSTOM_CONN.Request(transportService.getDeviceVersion()));

            // A null response leaves every field unchanged. The setters are called in a different
            // order than apply passes the values, which does not matter because each setter writes
            // only its own field.
            if (null != response) {
                this.setMaxConnectFrequency(response.getMaxConnectFrequency());
                this.setMaxConnectVoltage(response.getMaxConnectVoltage());
                this.setMaxShortTripTime(response.getMaxShortTripTime());
                this.setMinConnectFrequency(response.getMinConnectFrequency());
                this.setMinConnectVoltage(response.getMinConnectVoltage());
                this.setNormalConnectTime(response.getNormalConnectTime());
                this.setShortTrippedConnectTime(response.getShortTrippedConnectTime());
                this.setTrippedConnectTime(response.getTrippedConnectTime());
            }

        } catch (CommunicatorException e) {
            // Logged before wrapping, so the failure shows up in the log even if the caller
            // swallows the exception.
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }

    }

    /**
     * Method applies information about the configuration on a device.
     *
     * @param items
     *         collection of groups with proposed state
     * @param transportService
     *         configuration service instance
     *
     * @throws DeviceConfigurationException
     *         when communication exception occurs
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> items, IConfigurationTransportService transportService)
            throws DeviceConfigurationException {

        // Unlike the other groups in this package, apply makes no emptiness or validity check
        // first, so the message is sent even when some fields are still null.
        try {
            // The Change arguments are positional: min and max voltage, min and max frequency,
            // normal and tripped connect time, max short trip time, then short tripped connect
            // time; reordering them would write values into the wrong device settings.
            transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_CONN.Change(transportService.getDeviceVersion(),
                    this.getMinConnectVoltage(), this.getMaxConnectVoltage(), this.getMinConnectFrequency(),
                    this.getMaxConnectFrequency(), this.getNormalConnectTime(), this.getTrippedConnectTime(),
                    this.getMaxShortTripTime(), this.getShortTrippedConnectTime()));
        } catch (CommunicatorException e) {
            // The communication failure is logged and rethrown as a DeviceConfigurationException
            // that keeps the original cause.
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }

    }

    /**
     * Plain accessors used by getDefaultInstance, fetch and apply; they perform no range or null
     * checks.
     */
    public Long getMinConnectVoltage() {
        return minConnectVoltage;
    }

    public void setMinConnectVoltage(Long minConnectVoltage) {
        this.minConnectVoltage = minConnectVoltage;
    }

    public Long getMaxConnectVoltage() {
        return maxConnectVoltage;
    }

    public void setMaxConnectVoltage(Long maxConnectVoltage) {
        this.maxConnectVoltage = maxConnectVoltage;
    }

    public Long getMinConnectFrequency() {
        return minConnectFrequency;
    }

    public void setMinConnectFrequency(Long minConnectFrequency) {
        this.minConnectFrequency = minConnectFrequency;
    }

    public Long getMaxConnectFrequency() {
        return maxConnectFrequency;
    }

    public void setMaxConnectFrequency(Long maxConnectFrequency) {
        this.maxConnectFrequency = maxConnectFrequency;
    }

    public Long getNormalConnectTime() {
        return normalConnectTime;
    }

    public void setNormalConnectTime(Long normalConnectTime) {
        this.normalConnectTime = normalConnectTime;
    }

    public Long getTrippedConnectTime() {
        return trippedConnectTime;
    }

    public void setTrippedConnectTime(Long trippedConnectTime) {
        this.trippedConnectTime = trippedConnectTime;
    }

    public Long getMaxShortTripTime() {
        return maxShortTripTime;
    }

    public void setMaxShortTripTime(Long maxShortTripTime) {
        this.maxShortTripTime = maxShortTripTime;
    }

    public Long getShortTrippedConnectTime() {
        return shortTrippedConnectTime;
    }

    public void setShortTrippedConnectTime(Long shortTrippedConnectTime) {
        this.shortTrippedConnectTime = shortTrippedConnectTime;
    }
}
