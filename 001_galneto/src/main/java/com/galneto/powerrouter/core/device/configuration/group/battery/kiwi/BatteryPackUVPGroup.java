/*
 * Holds a device's battery pack UVP settings as seven nullable Long values and exchanges them with
 * the device. fetch sends a request tagged with the device version and copies the reply into the
 * fields, mapping the reply's max increment rate into incrementRate. apply builds a change message
 * from the fields in a fixed order and sends it, skipping an empty group and throwing for one that
 * fails the base class validity check. CommunicatorException from either call is wrapped in a
 * DeviceConfigurationException. getDefaultInstance fills all seven fields from the class
 * constants.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_UVP;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackUVPGroup extends AbstractConfigurationGroup<BatteryPackUVPGroup> {

    /**
     * getDefaultInstance passes these seven constants, in this order, to the seven-argument
     * constructor, so the device receives these numbers unchanged when a default group is applied.
     */
    public final static long DEFAULT_DISCHARGE_CURRENT1 = 1500;
    public final static long DEFAULT_TRIP_VOLTAGE1 = 2300;
    public final static long DEFAULT_DISCHARGE_CURRENT2 = 4000;
    public final static long DEFAULT_TRIP_VOLTAGE2 = 2100;
    public final static long DEFAULT_THRESHOLD_TIME = 5000;
    public final static long DEFAULT_INCREMENT_RATE = 5;
    public final static long DEFAULT_INSTANT_TRIP_VOLTAGE = 2100;

    /**
     * Used for both fetch and apply ordering; it is lower than the 4017 of the temperature
     * protection group and the 4020 of the charge from grid group, and how the numbers are sorted
     * is up to the caller.
     */
    private final static int ORDER = 4015;

    private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackUVPGroup.class);

    // -------------------------------------------------------------------------
    // 	Members
    // -------------------------------------------------------------------------

    private Long dischargeCurrent1;
    /**
     * All seven fields are null after the no-argument constructor until a setter or fetch sets
     * them.
     */
    private Long tripVoltage1;
    private Long dischargeCurrent2;
    private Long tripVoltage2;
    private Long thresholdTime;
    private Long incrementRate;
    private Long instantTripVoltage;

    // -------------------------------------------------------------------------
    // 	Constructors
    // -------------------------------------------------------------------------

    public BatteryPackUVPGroup() {
        super(EGroupType.BATTERY_PACK_UVP);
    }

    /**
     * Arguments are stored through the setters without checks; their order matches the order used
     * in the Change message in apply, so swapping two parameters here would send values into the
     * wrong slots.
     */
    public BatteryPackUVPGroup(Long dischargeCurrent1, Long tripVoltage1, Long dischargeCurrent2, Long tripVoltage2, Long thresholdTime, Long incrementRate, Long instantTripVoltage) {
        super(EGroupType.BATTERY_PACK_UVP);
        this.setDischargeCurrent1(dischargeCurrent1);
        this.setTripVoltage1(tripVoltage1);
        this.setDischargeCurrent2(dischargeCurrent2);
        this.setTripVoltage2(tripVoltage2);
        this.setThresholdTime(thresholdTime);
        this.setIncrementRate(incrementRate);
        this.setInstantTripVoltage(instantTripVoltage);
    }

    public static BatteryPackUVPGroup getDefaultInstance(){
        return new BatteryPackUVPGroup(
                DEFAULT_DISCHARGE_CURRENT1,
                DEFAULT_TRIP_VOLTAGE1,
                DEFAULT_DISCHARGE_CURRENT2,
                DEFAULT_TRIP_VOLTAGE2,
                DEFAULT_THRESHOLD_TIME,
                DEFAULT_INCREMENT_RATE,
                DEFAULT_INSTANT_TRIP_VOLTAGE
        );
    }

    // -------------------------------------------------------------------------
    // 	Getters and setters
    // -------------------------------------------------------------------------

    public Long getDischargeCurrent1() {
        return this.dischargeCurrent1;
    }

    public void setDischargeCurrent1(Long dischargeCurrent1) {
        this.dischargeCurrent1 = dischargeCurrent1;
    }

    public Long getTripVoltage1() {
        return this.tripVoltage1;
    }

    public void setTripVoltage1(Long tripVoltage1) {
        this.tripVoltage1 = tripVoltage1;
    }

    public Long getDischargeCurrent2() {
        return this.dischargeCurrent2;
    }

    public void setDischargeCurrent2(Long dischargeCurrent2) {
        this.dischargeCurrent2 = dischargeCurrent2;
    }

    public Long getTripVoltage2() {
        return this.tripVoltage2;
    }

    public void setTripVoltage2(Long tripVoltage2) {
        this.tripVoltage2 = tripVoltage2;
    }

    public Long getThresholdTime() {
        return this.thresholdTime;
    }

    public void setThresholdTime(Long thresholdTime) {
        this.thresholdTime = thresholdTime;
    }

    public Long getIncrementRate() {
        return this.incrementRate;
    }

    public void setIncrementRate(Long incrementRate) {
        this.incrementRate = incrementRate;
    }

    public Long getInstantTripVoltage() {
        return this.instantTripVoltage;
    }

    public void setInstantTripVoltage(Long instantTripVoltage) {
        this.instantTripVoltage = instantTripVoltage;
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

            // One request returns all seven values; the request itself carries only the device
            // version.
            CONFIG_BATTERYPACK_UVP.Response batteryPackResponse =
                    transportService.sendFetchMessage(
                            new CONFIG_BATTERYPACK_UVP.Request(transportService.getDeviceVersion()));

            // On a null reply no field is touched, so earlier values remain and the group is not
            // cleared.
            if (null != batteryPackResponse) {

                this.setDischargeCurrent1(batteryPackResponse.getDischargeCurrent1());
                this.setTripVoltage1(batteryPackResponse.getTripVoltage1());
                this.setDischargeCurrent2(batteryPackResponse.getDischargeCurrent2());
                this.setTripVoltage2(batteryPackResponse.getTripVoltage2());
                this.setThresholdTime(batteryPackResponse.getThresholdTime());
                // The reply names this value the max increment rate, while the group stores and
                // sends it as incrementRate.
                this.setIncrementRate(batteryPackResponse.getMaxIncrementRate());
                this.setInstantTripVoltage(batteryPackResponse.getInstantTripVoltage());
            }
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), e.getMessage());
            // The cause is kept on the new exception so the transport failure stays visible to the
            // caller.
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * applyingGroups is not used; the message depends only on this group's fields and the device
     * version.
     */
    @Override
    public void apply(
            Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService
    ) throws DeviceConfigurationException {

        // An empty group returns quietly after an info log, with no message sent and no exception.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", this.getGroupType());

        } else if (this.isValidToApply()) {

            try {

                // The seven getters must follow the Change constructor's parameter order, which
                // matches the order fetch reads them from the reply.
                CONFIG_BATTERYPACK_UVP.Change batteryPackChangeMessage =
                        new CONFIG_BATTERYPACK_UVP.Change(
                                transportService.getDeviceVersion(),
                                this.getDischargeCurrent1(),
                                this.getTripVoltage1(),
                                this.getDischargeCurrent2(),
                                this.getTripVoltage2(),
                                this.getThresholdTime(),
                                this.getIncrementRate(),
                                this.getInstantTripVoltage()
                        );

                transportService.sendApplyMessage(batteryPackChangeMessage);

            } catch (CommunicatorException e) {
                LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), e.getMessage());
                throw new DeviceConfigurationException("Communication with a device failed", e);
            }
        } else {
            // The invalid case sends nothing and throws, so a caller applying several groups
            // learns that this one was rejected.
            LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }
    }

	/**
	 * Both order methods return the same ORDER, so fetching and applying place this group at the
	 * same position.
	 */
	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

}
