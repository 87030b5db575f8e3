/*
 * Reads a country's grid-connection reference values from a device as a read-only configuration
 * group. fetch sends a request carrying the device version and the code from the DeviceCountry
 * given at construction. It then copies eight values from the response into local fields. apply
 * does nothing, so values changed through the setters are never sent back to the device. Both the
 * fetch and the apply order numbers come from one shared constant.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_CONN;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCountryRefValuesConn extends AbstractConfigurationGroup<AiCountryRefValuesConn> {

    /**
     * Returned by both getFetchOrderNumber and getApplyOrderNumber, so changing it moves this
     * group in both orderings at once.
     */
    private static final int ORDER = 3560;

    private static final Logger LOGGER = LoggerFactory.getLogger(AiCountryRefValuesConn.class);

    /**
     * Kept as a reference, and its country code is read inside each fetch rather than copied at
     * construction.
     */
    private final DeviceCountry country;

    /**
     * Boxed Long so that every value stays null until a fetch receives a non-null response.
     */
    private Long minConnectVoltage;
    private Long maxConnectVoltage;
    private Long minConnectFrequency;
    private Long maxConnectFrequency;

    private Long normalConnectTime;
    private Long trippedConnectTime;

    private Long maxShortTripTime;
    private Long shortTrippedConnectTime;

    public AiCountryRefValuesConn(final DeviceCountry deviceCountry) {
        super(EGroupType.AI_COUNTRY_REFVALUES_CONN);
        this.country = deviceCountry;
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
                      IConfigurationTransportService transportService)
        throws DeviceConfigurationException
    {
        try {
            // The request pairs the device version from the transport service with the country
            // code boxed through Long.valueOf.
            final CONFIG_AI_COUNTRY_REFVALUES_CONN.Response response = transportService.sendFetchMessage(new CONFIG_AI_COUNTRY_REFVALUES_CONN.Request(
                    transportService.getDeviceVersion(), Long.valueOf(country.getCountryCode())));

            // A null response raises no error; all eight fields keep their previous values, which
            // are still null if no fetch has succeeded yet.
            if (null != response) {
                this.minConnectVoltage = response.getMinConnectVoltage();
                this.maxConnectVoltage = response.getMaxConnectVoltage();
                this.minConnectFrequency = response.getMinConnectFrequency();
                this.maxConnectFrequency = response.getMaxConnectFrequency();
                this.normalConnectTime = response.getNormalConnectTime();
                this.trippedConnectTime = response.getTrippedConnectTime();
                this.maxShortTripTime = response.getMaxShortTripTime();
                this.shortTrippedConnectTime = response.getShortTrippedConnectTime();
            }
        }
        catch (CommunicatorException e) {
            // sendFetchMessage fails before any field is assigned, so the old values survive. The
            // group type and message are logged, then the error is rethrown as
            // DeviceConfigurationException with the original as cause.
            LOGGER.error("Failed to fetch group {}, communication error occurred: {}", this.getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Intentionally empty: anything stored through the setters below stays in this object only.
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
                      IConfigurationTransportService transportService)
        throws DeviceConfigurationException
    {
        // Nothing to apply, this is a read only group
    }

    public Long getMinConnectVoltage() {
        return minConnectVoltage;
    }

    /**
     * Like every setter here, this changes only the in-memory value; the next fetch with a
     * non-null response overwrites it.
     */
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

    public void setNormalConnectTime(final Long normalConnectTime) {
        this.normalConnectTime = normalConnectTime;
    }

    public Long getTrippedConnectTime() {
        return trippedConnectTime;
    }

    public void setTrippedConnectTime(final Long trippedConnectTime) {
        this.trippedConnectTime = trippedConnectTime;
    }

    public Long getMaxShortTripTime() {
        return maxShortTripTime;
    }

    public void setMaxShortTripTime(final Long maxShortTripTime) {
        this.maxShortTripTime = maxShortTripTime;
    }

    public Long getShortTrippedConnectTime() {
        return shortTrippedConnectTime;
    }

    /**
     * Last of the setters; like the others it accepts null and does no range check.
     */
    public void setShortTrippedConnectTime(final Long shortTrippedConnectTime) {
        this.shortTrippedConnectTime = shortTrippedConnectTime;
    }
}
