/*
 * Holds four DC current trip limits for anti-islanding, a fine pair and a coarse pair, each made
 * of a level and a time, and moves them between this object and the device. getDefaultInstance
 * takes them from the UK regulation reference values mapped for the given country. fetch fills
 * them from a version-stamped response, and apply sends them as one change message. Fetch and
 * apply share the order number 3060. Communication failures are logged and rethrown as
 * DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_DCCURRENT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCustomTripDcCurrentGroup extends AbstractConfigurationGroup<AiCustomTripDcCurrentGroup> {

    /**
     * Boxed fields that start null in a new instance. The fine pair and the coarse pair each
     * consist of a level and a time.
     */
    private Long maxDcCurrentLevelFine;
    private Long maxDcCurrentTimeFine;
    private Long maxDcCurrentLevelCoarse;
    private Long maxDcCurrentTimeCoarse;

    private static final int ORDER = 3060;

    private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomTripDcCurrentGroup.class);

    public AiCustomTripDcCurrentGroup() {
        super(EGroupType.AI_CUSTOM_TRIP_DCCURRENT);
    }

    /**
     * Looks up the reference values once and reads all four limits from that one object, so the
     * preset comes from a single entry for the country.
     */
    public static AiCustomTripDcCurrentGroup getDefaultInstance(final DeviceCountry country) {
        AiCustomTripDcCurrentGroup defaultInstance = new AiCustomTripDcCurrentGroup();
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(country);
        defaultInstance.setMaxDcCurrentLevelCoarse(refValues.getMaxDcCurrentLevelCoarse());
        defaultInstance.setMaxDcCurrentLevelFine(refValues.getMaxDcCurrentLevelFine());
        defaultInstance.setMaxDcCurrentTimeCoarse(refValues.getMaxDcCurrentTimeCoarse());
        defaultInstance.setMaxDcCurrentTimeFine(refValues.getMaxDcCurrentTimeFine());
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
     * The request carries only the device version. applyingGroups and fetchingGroups are not read
     * by this group.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response response = transportService.sendFetchMessage(
                    new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request(transportService.getDeviceVersion()));
            // A null response leaves the four fields untouched.
            if (null != response) {
                setMaxDcCurrentLevelFine(response.getMaxDcCurrentLevelFine());
                setMaxDcCurrentTimeFine(response.getMaxDcCurrentTimeFine());
                setMaxDcCurrentLevelCoarse(response.getMaxDcCurrentLevelCoarse());
                setMaxDcCurrentTimeCoarse(response.getMaxDcCurrentTimeCoarse());
            }
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Goes straight to sending, without the isEmpty and isValidToApply steps the other two groups
     * use, so whatever the fields hold, null included, is put into the Change. The order is level
     * fine, time fine, level coarse, time coarse, after the device version.
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            transportService.sendApplyMessage(new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change(
                    transportService.getDeviceVersion(), getMaxDcCurrentLevelFine(), getMaxDcCurrentTimeFine(),
                    getMaxDcCurrentLevelCoarse(), getMaxDcCurrentTimeCoarse()));
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            // The transport failure is kept as the cause of the thrown
            // DeviceConfigurationException.
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    public Long getMaxDcCurrentLevelFine() {
        return maxDcCurrentLevelFine;
    }

    public void setMaxDcCurrentLevelFine(Long maxDcCurrentLevelFine) {
        this.maxDcCurrentLevelFine = maxDcCurrentLevelFine;
    }

    public Long getMaxDcCurrentTimeFine() {
        return maxDcCurrentTimeFine;
    }

    public void setMaxDcCurrentTimeFine(Long maxDcCurrentTimeFine) {
        this.maxDcCurrentTimeFine = maxDcCurrentTimeFine;
    }

    public Long getMaxDcCurrentLevelCoarse() {
        return maxDcCurrentLevelCoarse;
    }

    public void setMaxDcCurrentLevelCoarse(Long maxDcCurrentLevelCoarse) {
        this.maxDcCurrentLevelCoarse = maxDcCurrentLevelCoarse;
    }

    public Long getMaxDcCurrentTimeCoarse() {
        return maxDcCurrentTimeCoarse;
    }

    public void setMaxDcCurrentTimeCoarse(Long maxDcCurrentTimeCoarse) {
        this.maxDcCurrentTimeCoarse = maxDcCurrentTimeCoarse;
    }
}
