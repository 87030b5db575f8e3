/*
 * Holds the four anti-islanding frequency limits of a device, a valid and an invalid minimum and
 * maximum, and moves them between this object and the device through the transport service. fetch
 * sends a request stamped with the device version and copies the four response values into the
 * fields. apply sends the current field values back as a single change message. getDefaultInstance
 * fills a fresh group from the reference values for a country, and the same order number, 3060, is
 * used for both fetch and apply. Communication failures are logged and rethrown as
 * DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_FREQUENCY;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValuesConsts;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCustomFrequencyGroup extends AbstractConfigurationGroup<AiCustomFrequencyGroup> {

    /**
     * Public names for the four limits, one per field; nothing in this class reads them itself.
     */
    public static final String VALID_MIN = "validMin";
    public static final String VALID_MAX = "validMax";
    public static final String INVALID_MIN = "invalidMin";
    public static final String INVALID_MAX = "invalidMax";

    /**
     * Returned for both fetch and apply, so this group takes the same position in both sequences.
     */
    private static final int ORDER = 3060;

    private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomFrequencyGroup.class);

    /**
     * Boxed Long so a field can stay null until it is fetched or set; a group made by the
     * constructor starts with all four fields null.
     */
    private Long validMin;
    private Long validMax;
    private Long invalidMin;
    private Long invalidMax;

    public AiCustomFrequencyGroup() {
        super(EGroupType.AI_CUSTOM_FREQUENCY);
    }
    
    /**
     * Builds a group preset to the reference frequency limits for the given country. The reference
     * values are looked up once per field, which makes four lookups for the same country.
     */
    public static AiCustomFrequencyGroup getDefaultInstance(final DeviceCountry country) {
        AiCustomFrequencyGroup defaultInstance = new AiCustomFrequencyGroup();
        defaultInstance.setInvalidMax(GridLimitsCartmanRefValuesConsts.getDefaultRefValues(country).getFrequencyInvalidMax());
        defaultInstance.setInvalidMin(GridLimitsCartmanRefValuesConsts.getDefaultRefValues(country).getFrequencyInvalidMin());
        defaultInstance.setValidMax(GridLimitsCartmanRefValuesConsts.getDefaultRefValues(country).getFrequencyValidMax());
        defaultInstance.setValidMin(GridLimitsCartmanRefValuesConsts.getDefaultRefValues(country).getFrequencyValidMin());
        return defaultInstance;
    }


    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /**
     * fetchingGroups is not read here. If the transport returns null, the fields keep their
     * previous values, so defaults or earlier values are left in place rather than cleared.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            CONFIG_AI_CUSTOM_FREQUENCY.Response response = transportService.sendFetchMessage(
                    new CONFIG_AI_CUSTOM_FREQUENCY.Request(transportService.getDeviceVersion()));

            if (null != response) {
                setValidMin(response.getValidMin());
                setValidMax(response.getValidMax());
                setInvalidMin(response.getInvalidMin());
                setInvalidMax(response.getInvalidMax());
            }
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            // The CommunicatorException is kept as the cause, so callers can still see the
            // transport error.
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * There are three outcomes. An empty group returns quietly without contacting the device. A
     * group that fails the inherited validity check throws before anything is sent. Otherwise one
     * Change message carries all four values.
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
            // The values are passed in the order validMin, validMax, invalidMin, invalidMax, after
            // the device version.
            transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_FREQUENCY.Change(transportService.getDeviceVersion(),
                    getValidMin(), getValidMax(), getInvalidMin(), getInvalidMax()));
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    public Long getValidMin() {
        return validMin;
    }

    public void setValidMin(Long validMin) {
        this.validMin = validMin;
    }

    public Long getValidMax() {
        return validMax;
    }

    public void setValidMax(Long validMax) {
        this.validMax = validMax;
    }

    public Long getInvalidMin() {
        return invalidMin;
    }

    public void setInvalidMin(Long invalidMin) {
        this.invalidMin = invalidMin;
    }

    public Long getInvalidMax() {
        return invalidMax;
    }

    public void setInvalidMax(Long invalidMax) {
        this.invalidMax = invalidMax;
    }
}
