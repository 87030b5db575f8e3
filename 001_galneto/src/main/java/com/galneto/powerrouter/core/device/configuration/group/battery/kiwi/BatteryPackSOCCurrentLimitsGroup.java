/*
 * Models a battery pack's state-of-charge current limits: a limit at SOC 95, short and long limits
 * at SOC 100 with a time limit for each, and a charge efficiency, all stored as nullable Long
 * values. fetch sends a CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS request carrying the device version
 * and copies each named field of the reply. apply skips an empty group, throws for an invalid one,
 * and otherwise sends a Change whose argument order differs from this class's constructor.
 * Transport errors are rethrown as DeviceConfigurationException, and 4013 is returned as both
 * fetch and apply order.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackSOCCurrentLimitsGroup extends AbstractConfigurationGroup<BatteryPackSOCCurrentLimitsGroup> {

	/**
	 * Default values.
	 */
	public static final long DEFAULT_SOC95_CURRENT_LIMIT = 75;
	/**
	 * The SOC95 limit and the long SOC100 limit both default to 75, and the short SOC100 limit
	 * defaults to 20; getDefaultInstance is the only reader of these constants here.
	 */
	public static final long DEFAULT_SOC100_SHORT_CURRENT_LIMIT = 20;
	public static final long DEFAULT_SOC100_LONG_CURRENT_LIMIT = 75;
	public static final long DEFAULT_SOC100_SHORT_CURRENT_TIME_LIMIT = 300;
	public static final long DEFAULT_SOC100_LONG_CURRENT_TIME_LIMIT = 21600;
	public static final long DEFAULT_CHARGE_EFFICIENCY = 950;

	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackSOCCurrentLimitsGroup.class);

	/**
	 * The same number serves fetch and apply; it is the lowest of the battery-pack group orders
	 * here, below 4014, 4016 and 4019.
	 */
	private static final int ORDER = 4013;

	/**
	 * All six fields stay null under the no-argument constructor until fetch or a setter assigns
	 * them.
	 */
	private Long soc95CurrentLimit;
	private Long soc100ShortCurrentLimit;
	private Long soc100LongCurrentLimit;
	private Long soc100ShortCurrentTimeLimit;
	private Long soc100LongCurrentTimeLimit;
	private Long chargeEfficiency;

	public BatteryPackSOCCurrentLimitsGroup() {
		super(EGroupType.BATTERY_PACK_SOC_CURRENT_LIMITS);
	}

	/**
	 * Takes the short limit before the long limit, and both current limits before the two time
	 * limits; apply passes the same values to Change in a different order.
	 */
	public BatteryPackSOCCurrentLimitsGroup(Long soc95CurrentLimit, Long soc100ShortCurrentLimit, Long soc100LongCurrentLimit,
													Long soc100ShortCurrentTimeLimit, Long soc100LongCurrentTimeLimit, Long chargeEfficiency) {
		super(EGroupType.BATTERY_PACK_SOC_CURRENT_LIMITS);
		this.setSoc95CurrentLimit(soc95CurrentLimit);
		this.setSoc100ShortCurrentLimit(soc100ShortCurrentLimit);
		this.setSoc100LongCurrentLimit(soc100LongCurrentLimit);
		this.setSoc100ShortCurrentTimeLimit(soc100ShortCurrentTimeLimit);
		this.setSoc100LongCurrentTimeLimit(soc100LongCurrentTimeLimit);
		this.setChargeEfficiency(chargeEfficiency);
	}

	/**
	 * Each call builds a fresh instance with, in constructor order, 75, 20, 75, 300, 21600 and
	 * 950.
	 */
	public static BatteryPackSOCCurrentLimitsGroup getDefaultInstance() {
		return new BatteryPackSOCCurrentLimitsGroup(DEFAULT_SOC95_CURRENT_LIMIT, DEFAULT_SOC100_SHORT_CURRENT_LIMIT,
				DEFAULT_SOC100_LONG_CURRENT_LIMIT, DEFAULT_SOC100_SHORT_CURRENT_TIME_LIMIT, DEFAULT_SOC100_LONG_CURRENT_TIME_LIMIT,
				DEFAULT_CHARGE_EFFICIENCY);
	}

	public Long getSoc95CurrentLimit() {
		return soc95CurrentLimit;
	}

	public void setSoc95CurrentLimit(Long soc95CurrentLimit) {
		this.soc95CurrentLimit = soc95CurrentLimit;
	}

	public Long getSoc100ShortCurrentLimit() {
		return soc100ShortCurrentLimit;
	}

	public void setSoc100ShortCurrentLimit(Long soc100ShortCurrentLimit) {
		this.soc100ShortCurrentLimit = soc100ShortCurrentLimit;
	}

	public Long getSoc100LongCurrentLimit() {
		return soc100LongCurrentLimit;
	}

	public void setSoc100LongCurrentLimit(Long soc100LongCurrentLimit) {
		this.soc100LongCurrentLimit = soc100LongCurrentLimit;
	}

	public Long getSoc100ShortCurrentTimeLimit() {
		return soc100ShortCurrentTimeLimit;
	}

	public void setSoc100ShortCurrentTimeLimit(Long soc100ShortCurrentTimeLimit) {
		this.soc100ShortCurrentTimeLimit = soc100ShortCurrentTimeLimit;
	}

	public Long getSoc100LongCurrentTimeLimit() {
		return soc100LongCurrentTimeLimit;
	}

	public void setSoc100LongCurrentTimeLimit(Long soc100LongCurrentTimeLimit) {
		this.soc100LongCurrentTimeLimit = soc100LongCurrentTimeLimit;
	}

	public Long getChargeEfficiency() {
		return chargeEfficiency;
	}

	public void setChargeEfficiency(Long chargeEfficiency) {
		this.chargeEfficiency = chargeEfficiency;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
												IConfigurationTransportService transportService)
													throws  DeviceConfigurationException {

		try {
			// The request carries only the device version; the reply exposes each value by name,
			// so fetch copies values by name rather than by position.
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response batteryPackResponse = transportService.sendFetchMessage(
																				new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request(
																						transportService.getDeviceVersion()));
			// A null reply leaves all six settings unchanged and raises no error.
			if (null != batteryPackResponse) {
				this.setSoc95CurrentLimit(batteryPackResponse.getSoc95CurrentLimit());
				this.setSoc100ShortCurrentLimit(batteryPackResponse.getSoc100ShortCurrentLimit());
				this.setSoc100LongCurrentLimit(batteryPackResponse.getSoc100LongCurrentLimit());
				this.setSoc100ShortCurrentTimeLimit(batteryPackResponse.getSoc100ShortCurrentTimeLimit());
				this.setSoc100LongCurrentTimeLimit(batteryPackResponse.getSoc100LongCurrentTimeLimit());
				this.setChargeEfficiency(batteryPackResponse.getChargeEfficiency());
			}
		} catch (CommunicatorException communicationEx) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), communicationEx.getMessage());
			// The original CommunicatorException stays attached as the cause of the new exception.
			throw new DeviceConfigurationException("Communication with a device failed", communicationEx);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
										IConfigurationTransportService transportService)
														throws DeviceConfigurationException {

		// The empty check runs before validation, so an empty group returns with an info log and
		// cannot throw.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}

		// An invalid group throws before any message is built, so nothing is sent to the device.
		if (!this.isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		} 

		try {
			// Change receives the SOC95 limit, then the long SOC100 limit and its time limit, then
			// the short limit and its time limit, then efficiency; when editing, keep this order
			// matched to the Change constructor rather than to the field or constructor order
			// here.
			transportService.sendApplyMessage(
							new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change(transportService.getDeviceVersion(), 
										this.getSoc95CurrentLimit(),
										this.getSoc100LongCurrentLimit(),
										this.getSoc100LongCurrentTimeLimit(),
										this.getSoc100ShortCurrentLimit(),
										this.getSoc100ShortCurrentTimeLimit(),
										this.getChargeEfficiency()));

		} catch (CommunicatorException communicationEx) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), communicationEx.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", communicationEx);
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
