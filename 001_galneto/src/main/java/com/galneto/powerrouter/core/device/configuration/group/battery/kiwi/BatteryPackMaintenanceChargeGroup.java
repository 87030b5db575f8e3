/*
 * Holds a battery pack's five maintenance-charge settings as nullable Long values and moves them
 * between this object and a device through an IConfigurationTransportService. fetch sends a
 * CONFIG_BATTERYPACK_MAINTENANCE_CHARGE request tagged with the device version and copies each
 * field of the reply into the matching setter. apply first skips an empty group, then rejects an
 * invalid one, and otherwise sends a Change message built from the getters. Both paths turn a
 * CommunicatorException into a DeviceConfigurationException, and the same order number is reported
 * for fetch and apply.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackMaintenanceChargeGroup extends AbstractConfigurationGroup<BatteryPackMaintenanceChargeGroup> {

	/**
	 * Default values.
	 */
	public static final long DEFAULT_ENABLED = 1;
	/**
	 * Only getDefaultInstance reads these constants in this class; a group made with the
	 * no-argument constructor does not pick them up and starts with every setting null.
	 */
	public static final long DEFAULT_PERIOD = 2;
	public static final long DEFAULT_MAX_CHARGE_VOLTAGE = 3000;
	public static final long DEFAULT_MAX_CHARGE_CURRENT = 2000;
	public static final long DEFAULT_HOURS_TO_CHARGE_REQUIRED = 72;

	/**
	 * Both getFetchOrderNumber and getApplyOrderNumber return this value, so the group gets one
	 * number for both directions; the sibling battery-pack groups use 4013, 4014 and 4019.
	 */
	private static final int ORDER = 4016;

	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackMaintenanceChargeGroup.class);

	/**
	 * The fields are boxed so that they can be null, which they are under the no-argument
	 * constructor until fetch or a setter assigns them.
	 */
	private Long enabled;
	private Long period;
	private Long maxChargeVoltage;
	private Long maxChargeCurrent;
	private Long hoursToChargeRequired;

	public BatteryPackMaintenanceChargeGroup() {
		super(EGroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
	}

	/**
	 * Parameters run in the same order as the fields and as the Change message built in apply:
	 * enabled, period, max charge voltage, max charge current, required hours.
	 */
	public BatteryPackMaintenanceChargeGroup(Long enabled, Long period, Long maxChargeVoltage, Long maxChargeCurrent, Long hoursToChargeRequired) {
		super(EGroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
		
		this.setEnabled(enabled);
		this.setPeriod(period);
		this.setMaxChargeVoltage(maxChargeVoltage);
		this.setMaxChargeCurrent(maxChargeCurrent);
		this.setHoursToChargeRequired(hoursToChargeRequired);
	}
	
	/**
	 * Builds a new instance on every call with enabled 1, period 2, max charge voltage 3000, max
	 * charge current 2000 and 72 required hours, so a caller can change the result without
	 * affecting other callers.
	 */
	public static BatteryPackMaintenanceChargeGroup getDefaultInstance() {
		return new BatteryPackMaintenanceChargeGroup(DEFAULT_ENABLED, DEFAULT_PERIOD, DEFAULT_MAX_CHARGE_VOLTAGE, DEFAULT_MAX_CHARGE_CURRENT,
				DEFAULT_HOURS_TO_CHARGE_REQUIRED);
	}

	public Long getEnabled() {
		return enabled;
	}

	public void setEnabled(Long enabled) {
		this.enabled = enabled;
	}

	public Long getPeriod() {
		return period;
	}

	public void setPeriod(Long period) {
		this.period = period;
	}

	public Long getMaxChargeVoltage() {
		return maxChargeVoltage;
	}

	public void setMaxChargeVoltage(Long maxChargeVoltage) {
		this.maxChargeVoltage = maxChargeVoltage;
	}

	public Long getMaxChargeCurrent() {
		return maxChargeCurrent;
	}

	public void setMaxChargeCurrent(Long maxChargeCurrent) {
		this.maxChargeCurrent = maxChargeCurrent;
	}

	public Long getHoursToChargeRequired() {
		return hoursToChargeRequired;
	}

	public void setHoursToChargeRequired(Long hoursToChargeRequired) {
		this.hoursToChargeRequired = hoursToChargeRequired;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
													throws  DeviceConfigurationException {
		
		try {
			// The request carries only the device version from the transport service, and the
			// reply is taken as this message's Response type.
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response batteryPackResponse = transportService.sendFetchMessage(
																new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request(
																		transportService.getDeviceVersion()));
			// A null reply leaves every field as it was, so any earlier values survive and no
			// exception is raised.
			if (null != batteryPackResponse) {
				// The reply names this setting getEnable while the group uses getEnabled and
				// setEnabled.
				this.setEnabled(batteryPackResponse.getEnable());
				this.setPeriod(batteryPackResponse.getPeriod());
				this.setMaxChargeVoltage(batteryPackResponse.getMaxChargeVoltage());
				this.setMaxChargeCurrent(batteryPackResponse.getMaxChargeCurrent());
				this.setHoursToChargeRequired(batteryPackResponse.getHoursToChargeRequired());
				
				LOGGER.debug("fetch max charge current factor {}", batteryPackResponse.getMaxChargeCurrent());
			}
		} catch (CommunicatorException communicationEx) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", 
								this.getGroupType(),
								communicationEx.getMessage());
			// The CommunicatorException is kept as the cause, so callers still see the transport
			// failure behind the configuration error.
			throw new DeviceConfigurationException("Communication with a device failed", communicationEx);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
														throws DeviceConfigurationException {

		// The empty check runs before the validity check, so an empty group returns after an info
		// log, sends nothing and never throws.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}

		// An invalid group throws before any message is built, so nothing reaches the device.
		if (!this.isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state",
					this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		} 

		try {
			LOGGER.debug("apply max charge current factor {}", this.getMaxChargeCurrent());

			// The device version comes first, then the five settings in constructor order; this
			// order must match the Change constructor.
			transportService.sendApplyMessage(
							new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change(transportService.getDeviceVersion(), 
												this.getEnabled(),
												this.getPeriod(),
												this.getMaxChargeVoltage(),
												this.getMaxChargeCurrent(),
												this.getHoursToChargeRequired()));

		} catch (CommunicatorException communicationEx) {
			LOGGER.error("Failed to apply group {}, communication error occurred", 
								this.getGroupType(),
								communicationEx.getMessage());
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
