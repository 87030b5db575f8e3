/*
 * Reads the four DC-current trip reference values for one device country from the device and keeps
 * them on this configuration group. fetch builds a request from the device version and the
 * country's code, sends it through the transport service, and copies the four values from the
 * response into the fields through their setters. A communication failure is logged and rethrown
 * as a DeviceConfigurationException with the original cause attached. The apply method has an
 * empty body, so the fields only change through fetch or direct setter calls.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCountryRefValuesTripDcCurrent extends AbstractConfigurationGroup<AiCountryRefValuesTripDcCurrent> {

    /**
     * Fixed at construction; its country code goes into every fetch request, so this group always
     * reads the values for that one country.
     */
    private final DeviceCountry country;

    /**
     * Null until a fetch gets a non-null response; after that each field holds the value the
     * device last returned.
     */
    private Long maxDcCurrentLevelFine;
    private Long maxDcCurrentTimeFine;
    private Long maxDcCurrentLevelCoarse;
    private Long maxDcCurrentTimeCoarse;

    /**
     * Both order getters return this same value, so the group takes the same position when groups
     * are fetched and when they are applied.
     */
    private static final int ORDER = 3560;

    private static final Logger LOGGER = LoggerFactory.getLogger(AiCountryRefValuesTripDcCurrent.class);

    public AiCountryRefValuesTripDcCurrent(final DeviceCountry country) {
        super(EGroupType.AI_COUNTRY_REFVALUES_TRIP_DCCURRENT);
        this.country = country;
    }

    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            // The request carries the device version from the transport service and the country
            // code as a Long, for example country code 49 is sent as 49L.
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response response = transportService
                    .sendFetchMessage(new CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request(
                            transportService.getDeviceVersion(), Long.valueOf(country.getCountryCode())));

            // When no response comes back, none of the setters run and the fields keep their
            // previous values, which are null if nothing was ever fetched.
            if (null != response) {
                this.setMaxDcCurrentLevelFine(response.getMaxDcCurrentLevelFine());
                this.setMaxDcCurrentTimeFine(response.getMaxDcCurrentTimeFine());
                this.setMaxDcCurrentLevelCoarse(response.getMaxDcCurrentLevelCoarse());
                this.setMaxDcCurrentTimeCoarse(response.getMaxDcCurrentTimeCoarse());
            }
        } catch (CommunicatorException ce) {
            // Only the communication exception is handled here; anything else thrown during the
            // fetch passes through unchanged.
            LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(),
                    ce.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", ce);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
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
