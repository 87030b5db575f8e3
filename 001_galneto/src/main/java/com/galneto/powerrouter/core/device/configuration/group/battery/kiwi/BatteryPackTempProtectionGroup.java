/*
 * Holds a device's battery pack temperature protection settings as four nullable Long values and
 * moves them between this object and the device. fetch sends a request tagged with the device
 * version and copies the four values from the reply into the fields. apply sends the same four
 * fields back in a change message, but only when the group is not empty and passes the base class
 * validity check. Both calls go through the given transport service and turn a
 * CommunicatorException into a DeviceConfigurationException. getDefaultInstance builds a group
 * from the class constants.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackTempProtectionGroup extends AbstractConfigurationGroup<BatteryPackTempProtectionGroup> {

    /**
     * getDefaultInstance passes these four constants unchanged through the four-argument
     * constructor, so a default group sends exactly these numbers when applied.
     */
    public final static long DEFAULT_MIN_TEMPERATURE = 0;
    public final static long DEFAULT_MAX_TEMPERATURE = 450;
    public final static long DEFAULT_HYSTERESIS = 50;
    public final static long DEFAULT_SOC_LIMIT_TEMPERATURE = 100;

    /**
     * Both getFetchOrderNumber and getApplyOrderNumber return this value, so the group holds the
     * same position in fetch and apply ordering.
     */
    private static final int ORDER = 4017;

    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackTempProtectionGroup.class);

    // -------------------------------------------------------------------------
    // 	Members
    // -------------------------------------------------------------------------

    private Long minTemperature;
    /**
     * The fields stay null after the no-argument constructor until a setter or fetch fills them.
     */
    private Long maxTemperature;
    private Long hysteresis;
    private Long socLimitTemperature;

    // -------------------------------------------------------------------------
    // 	Constructors
    // -------------------------------------------------------------------------

    public BatteryPackTempProtectionGroup() {
        super(EGroupType.BATTERY_PACK_TEMP_PROTECTION);
    }

    /**
     * Each argument goes through its setter with no range or null check, so nulls and any numbers
     * are stored as given.
     */
    public BatteryPackTempProtectionGroup(Long minTemperature, Long maxTemperature, Long hysteresis, Long socLimitTemperature) {
        super(EGroupType.BATTERY_PACK_TEMP_PROTECTION);
        this.setMinTemperature(minTemperature);
        this.setMaxTemperature(maxTemperature);
        this.setHysteresis(hysteresis);
        this.setSocLimitTemperature(socLimitTemperature);
    }

    public static BatteryPackTempProtectionGroup getDefaultInstance() {
        return new BatteryPackTempProtectionGroup(
                DEFAULT_MIN_TEMPERATURE,
                DEFAULT_MAX_TEMPERATURE,
                DEFAULT_HYSTERESIS,
                DEFAULT_SOC_LIMIT_TEMPERATURE
        );
    }

    // -------------------------------------------------------------------------
    // 	Getters and setters
    // -------------------------------------------------------------------------

    public Long getMinTemperature() {
        return this.minTemperature;
    }

    public void setMinTemperature(Long minTemperature) {
        this.minTemperature = minTemperature;
    }

    public Long getMaxTemperature() {
        return this.maxTemperature;
    }

    public void setMaxTemperature(Long maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public Long getHysteresis() {
        return this.hysteresis;
    }

    public void setHysteresis(Long hysteresis) {
        this.hysteresis = hysteresis;
    }

    public Long getSocLimitTemperature() {
        return this.socLimitTemperature;
    }

    public void setSocLimitTemperature(Long socLimitTemperature) {
        this.socLimitTemperature = socLimitTemperature;
    }

    // -------------------------------------------------------------------------
    // 	Communication methods
    // -------------------------------------------------------------------------

    @Override
    public void fetch(
            Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService
    ) throws DeviceConfigurationException {

        try {

            // The request carries only the device version, and one reply supplies all four values.
            CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response batteryPackResponse =
                    transportService.sendFetchMessage(
                            new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request(transportService.getDeviceVersion()));

            // A null reply leaves every field as it was rather than clearing it, so values from an
            // earlier fetch or setter survive.
            if (null != batteryPackResponse) {

                this.setMinTemperature(batteryPackResponse.getMinTemperature());
                this.setMaxTemperature(batteryPackResponse.getMaxTemperature());
                this.setHysteresis(batteryPackResponse.getHysteresis());
                this.setSocLimitTemperature(batteryPackResponse.getSocLimitTemperature());
            }
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), e.getMessage());
            // The communication exception is kept as the cause, so callers see the transport
            // failure behind the configuration error.
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * The applyingGroups collection is not read here; only this group's own fields are sent.
     */
    @Override
    public void apply(
            Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService
    ) throws DeviceConfigurationException {

        // An empty group is skipped with an info log and no exception, so applying a group that
        // was never filled does nothing.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", this.getGroupType());

        } else if (this.isValidToApply()) {

            try {

                // The getters hand the stored Long values straight to the change message in the
                // same order as the constructor arguments.
                CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change batteryPackChangeMessage =
                        new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change(
                                transportService.getDeviceVersion(),
                                this.getMinTemperature(),
                                this.getMaxTemperature(),
                                this.getHysteresis(),
                                this.getSocLimitTemperature());

                transportService.sendApplyMessage(batteryPackChangeMessage);

            } catch (CommunicatorException e) {
                LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), e.getMessage());
                throw new DeviceConfigurationException("Communication with a device failed", e);
            }
        } else {
            // A group that is neither empty nor valid sends nothing and fails the whole apply call
            // with an exception.
            LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }
    }

	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

}
