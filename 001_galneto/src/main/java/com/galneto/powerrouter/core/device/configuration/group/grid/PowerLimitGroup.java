package com.galneto.powerrouter.core.device.configuration.group.grid;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_POWER_LIMITER;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration groups that stores limit grid power settings of a device.
 */
public class PowerLimitGroup extends AbstractConfigurationGroup<PowerLimitGroup> {

    /**
     * Default enable configuration value.
     */
    public static final boolean DEFAULT_ENABLE = true;

    /**
     * Default max feed in power configuration value.
     */
    public static final long DEFAULT_MAX_FEEDIN_POWER = 5000;

    /**
     * One value drives both the fetch order and the apply order, so changing it moves this group
     * in both passes.
     */
    private static final int ORDER = 3020;

    private static final Logger LOGGER = LoggerFactory.getLogger(PowerLimitGroup.class);

    /**
     * Boxed types let each setting stay null until it is set or fetched.
     */
    private Boolean enable;
    private Long maxFeedInPower;

    /**
     * Constructor for the empty PowerLimitGroup, e.g. for deserialization.
     */
    public PowerLimitGroup() {
        // Leaves both settings null until a setter or fetch fills them.
        super(EGroupType.POWER_LIMIT);
    }

    /**
     * Constructor for the PowerLimitGroup.
     *
     * @param enable         the enable set value of PowerLimitGroup
     * @param maxFeedInPower the maxFeedInPower set value of PowerLimitGroup
     */
    public PowerLimitGroup(Boolean enable, Long maxFeedInPower) {
        super(EGroupType.POWER_LIMIT);
        this.enable = enable;
        this.maxFeedInPower = maxFeedInPower;
    }

    /**
     * Creates an instance of PowerLimitGroup class with the default configuration values.
     *
     * @return PowerLimitGroup object with the default parameters
     */
    public static PowerLimitGroup getDefaultInstance() {
        // A new object is built on every call, so a caller may change it without affecting other
        // callers.
        PowerLimitGroup powerLimitGroup = new PowerLimitGroup();
        powerLimitGroup.setEnable(DEFAULT_ENABLE);
        powerLimitGroup.setMaxFeedInPower(DEFAULT_MAX_FEEDIN_POWER);

        return powerLimitGroup;
    }

    /**
     * No part number specific default instance is provided.
     *
     * @return always null
     */
    public static PowerLimitGroup getDefaultInstance(final String partNumber) {
        // Always returns null for any part number, so callers must fall back on their own, for
        // example to the no-argument getDefaultInstance.
        return null;
    }

    /**
     * Method returns number determining an order of fetch of different groups.
     */
    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    /**
     * Method returns number determining an order of apply of different groups.
     */
    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /**
     * Method retrieves information about power limiter setting of the configuration from a device.
     *
     * @param fetchingGroups    the group contain collection of groups to fetch
     * @param transportService configuration service instance
     * @throws DeviceConfigurationException when communication exception occurs
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
                      IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {
            CONFIG_GRID_POWER_LIMITER.Response response =
                    transportService.sendFetchMessage(new CONFIG_GRID_POWER_LIMITER.Request(transportService.getDeviceVersion()));

            // A null response is not an error. The group keeps whatever values it already held.
            if (null != response) {
                this.setEnable(response.getEnable());
                this.setMaxFeedInPower(response.getMaxFeedinPower());
            }
        } catch (CommunicatorException e) {
            // Communication failures are logged and rethrown wrapped in
            // DeviceConfigurationException, with the original exception kept as the cause.
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Method applies information about power limiter setting of the configuration on a device.
     *
     * @param appliedGroups    the group contains collection of groups to apply
     * @param transportService configuration service instance
     * @throws DeviceConfigurationException when not valid state configuration or communication exception occurs
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> appliedGroups,
                      IConfigurationTransportService transportService)
            throws DeviceConfigurationException {
        // An empty group returns quietly without sending anything and without raising an error.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // Validity is checked only after emptiness, so an empty group never reaches this error.
        if (!this.isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }

        try {
            transportService.sendApplyMessage(new CONFIG_GRID_POWER_LIMITER.Change(
                    transportService.getDeviceVersion(), this.getEnable(), this.getMaxFeedInPower()));
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Enable getter.
     * Returns true if power limiter is enabled.
     *
     * @return is power limiter is enabled
     */
    public Boolean getEnable() {
        return enable;
    }

    /**
     * Enable setter.
     * Enable power limitation function.
     *
     * @param enable enable power limitation function
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Max power value of power limiter setting.
     *
     * @return maxFeedInPower max power value of power limiter
     */
    public Long getMaxFeedInPower() {
        return maxFeedInPower;
    }

    /**
     * Max power setting for feed-in.
     *
     * @param maxFeedInPower max power value of power limiter
     */
    public void setMaxFeedInPower(Long maxFeedInPower) {
        this.maxFeedInPower = maxFeedInPower;
    }
}
