/*
 * Holds the battery maintenance-charge settings enable, period, chargeFromGrid and afterHours, and
 * copies them between this object and a device through an IConfigurationTransportService. fetch
 * sends one CONFIG_BATTERY_MAINTENANCE_CHARGE request and copies all four values from a non-null
 * response. apply sends a single Change message that carries all four settings. Communication
 * failures in either direction are rethrown as DeviceConfigurationException, and 4030 is returned
 * as both the fetch and the apply order number.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MaintenanceChargeGroup extends AbstractConfigurationGroup<MaintenanceChargeGroup> {

	/**
	 * Defaults used by getDefaultInstance; enable and chargeFromGrid are Long flags here, each
	 * with 1 as its default.
	 */
	public final static long DEFAULT_ENABLE = 1L;
	public final static long DEFAULT_PERIOD = 3L;
	public final static long DEFAULT_CHARGE_FROM_GRID = 1L;
	public final static long DEFAULT_AFTER_HOURS = 72L;

	// fetch and apply order of this group
	private static final int ORDER = 4030;

	private static final Logger LOGGER = LoggerFactory.getLogger(MaintenanceChargeGroup.class);

	/**
	 * Empty group
	 */
	public MaintenanceChargeGroup(){
		// Sets only the group type; every setting stays null until fetch or a setter gives it a
		// value.
		super(EGroupType.MAINTENANCE_CHARGE);
	}

	/**
	 * These fields are declared after the no-argument constructor but are ordinary instance fields
	 * that start as null; null marks a setting that has no value yet.
	 */
	private Long enable;

	private Long period;

	private Long chargeFromGrid;

	private Long afterHours;

	/**
	 * @param enable
	 * @param period
	 * @param chargeFromGrid
	 * @param afterHours
	 */
	public MaintenanceChargeGroup(Long enable, Long period, Long chargeFromGrid, Long afterHours) {
		super(EGroupType.MAINTENANCE_CHARGE);

		this.enable = enable;
		this.period = period;
		this.chargeFromGrid = chargeFromGrid;
		this.afterHours = afterHours;
	}

	/**
	 * Creates a default instance of the group with default values for all configuration parameters.
	 *
	 * @return the default group
	 */
	public static MaintenanceChargeGroup getDefaultInstance() {
		// Built through the empty constructor and the setters rather than through the
		// four-argument constructor; both paths end with the same four fields set, and each call
		// returns a new object.
		MaintenanceChargeGroup maintenanceChargeGroup = new MaintenanceChargeGroup();

		maintenanceChargeGroup.setEnable(DEFAULT_ENABLE);
		maintenanceChargeGroup.setPeriod(DEFAULT_PERIOD);
		maintenanceChargeGroup.setChargeFromGrid(DEFAULT_CHARGE_FROM_GRID);
		maintenanceChargeGroup.setAfterHours(DEFAULT_AFTER_HOURS);

		return maintenanceChargeGroup;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#getFetchOrderNumber()
	 */
	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#getApplyOrderNumber()
	 */
	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.
	 * AbstractConfigurationGroup#fetch(java.util.Collection, com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService)
	 */
	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> c, IConfigurationTransportService service) throws DeviceConfigurationException {

		try {
			// The request carries the service's device version; a null response skips all setters
			// and leaves the current values untouched.
			CONFIG_BATTERY_MAINTENANCE_CHARGE.Response rspConfigBatteryMaintenanceCharge = service.sendFetchMessage(new CONFIG_BATTERY_MAINTENANCE_CHARGE.Request(service.getDeviceVersion()));

			if (null != rspConfigBatteryMaintenanceCharge) {

				// All four values are copied from the same response, so after a successful fetch
				// they come from one device read.
				setEnable(rspConfigBatteryMaintenanceCharge.getEnable());
				setPeriod(rspConfigBatteryMaintenanceCharge.getPeriod());
				setChargeFromGrid(rspConfigBatteryMaintenanceCharge.getChargeFromGrid());
				setAfterHours(rspConfigBatteryMaintenanceCharge.getAfterHours());
			}

		} catch (CommunicatorException e) {
			// The CommunicatorException is kept as the cause of the rethrown exception, so callers
			// can inspect the underlying communication error.
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#apply(java.util.Collection, com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService)
	 */
	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> c, IConfigurationTransportService service) throws DeviceConfigurationException {

		// An empty group returns before the validity check, so nothing is sent and no exception is
		// thrown.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}

		// A non-empty group that fails the base class's validity check is refused before any
		// message is sent.
		if (!this.isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		try {
			// The four getters are read at this point, so any values changed through the setters
			// after fetch are the ones the device receives.
			service.sendApplyMessage(
			        new CONFIG_BATTERY_MAINTENANCE_CHARGE.Change(service.getDeviceVersion(),
			                this.getEnable(), this.getPeriod(), this.getChargeFromGrid(), this.getAfterHours()));

		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * @return the enable
	 */
	public Long getEnable() {
		return enable;
	}

	/**
	 * @param enable the enable to set
	 */
	public void setEnable(Long enable) {
		this.enable = enable;
	}

	/**
	 * @return the period
	 */
	public Long getPeriod() {
		return period;
	}

	/**
	 * @param period the period to set
	 */
	public void setPeriod(Long period) {
		this.period = period;
	}

	/**
	 * @return the chargeFromGrid
	 */
	public Long getChargeFromGrid() {
		return chargeFromGrid;
	}

	/**
	 * @param chargeFromGrid the chargeFromGrid to set
	 */
	public void setChargeFromGrid(Long chargeFromGrid) {
		this.chargeFromGrid = chargeFromGrid;
	}

	/**
	 * @return the afterHours
	 */
	public Long getAfterHours() {
		return afterHours;
	}

	/**
	 * @param afterHours the afterHours to set
	 */
	public void setAfterHours(Long afterHours) {
		this.afterHours = afterHours;
	}

}
