/*
 * Reads one trip limit set for a device country: a maximum level and period, a minimum level and
 * period, and a method value. The constructor fixes the set's index and the country. fetch sends
 * both, together with the device version, in one request through the transport service, then
 * copies the five values from the response. If the response is null, the fields keep what they
 * held before. A communication failure is logged and rethrown as a DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCountryRefValuesTripLimitSet extends AbstractConfigurationGroup<AiCountryRefValuesTripLimitSet> {
    /**
     * Chooses which limit set the device returns and is sent unchanged in every request, so one
     * instance always covers one index.
     */
    private final Long index;
    private final DeviceCountry country;

    /**
     * Filled only from a non-null fetch response and null before that.
     */
    private Long maxTripLevel;
    private Long maxTripPeriod;
    private Long minTripLevel;
    private Long minTripPeriod;
    private Long tripMethod;

    private static final int ORDER = 3560;

    private static final Logger LOGGER = LoggerFactory.getLogger(AiCountryRefValuesTripLimitSet.class);

    public AiCountryRefValuesTripLimitSet(Long index, DeviceCountry country) {
        // The group type passed to the superclass is AI_CUSTOM_TRIP_LIMIT_SET, not a country
        // reference-values type, and getGroupType reports it in the error log.
        super(EGroupType.AI_CUSTOM_TRIP_LIMIT_SET);
        this.index = index;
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
            // The arguments go in this order: device version, country code converted to Long, then
            // the index. For example, country code 49 with index 2 sends 49L and 2.
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response response = transportService
                    .sendFetchMessage(new CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request(
                            transportService.getDeviceVersion(), Long.valueOf(country.getCountryCode()), index));

            // A null response skips all five setters, so values from an earlier fetch stay in
            // place.
            if (null != response) {
                this.setMaxTripLevel(response.getMaxTripLevel());
                this.setMaxTripPeriod(response.getMaxTripPeriod());
                this.setMinTripLevel(response.getMinTripLevel());
                this.setMinTripPeriod(response.getMinTripPeriod());
                this.setTripMethod(response.getTripMethod());
            }
        } catch (CommunicatorException ce) {
            // The exception that callers see is the wrapping DeviceConfigurationException, with
            // the communication exception attached as its cause.
            LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(),
                    ce.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", ce);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService) throws DeviceConfigurationException {
    }

    public Long getMaxTripLevel() {
        return maxTripLevel;
    }

    public void setMaxTripLevel(Long maxTripLevel) {
        this.maxTripLevel = maxTripLevel;
    }

    public Long getMaxTripPeriod() {
        return maxTripPeriod;
    }

    public void setMaxTripPeriod(Long maxTripPeriod) {
        this.maxTripPeriod = maxTripPeriod;
    }

    public Long getMinTripLevel() {
        return minTripLevel;
    }

    public void setMinTripLevel(Long minTripLevel) {
        this.minTripLevel = minTripLevel;
    }

    public Long getMinTripPeriod() {
        return minTripPeriod;
    }

    public void setMinTripPeriod(Long minTripPeriod) {
        this.minTripPeriod = minTripPeriod;
    }

    public Long getTripMethod() {
        return tripMethod;
    }

    public void setTripMethod(Long tripMethod) {
        this.tripMethod = tripMethod;
    }

}
