package com.galneto.powerrouter.core.device.configuration.group.battery;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_WINTERMODE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CONFIG_WINTERMODE group represents a winter mode configuration: an enable flag and a yearly time frame
 * given by a start day and month and an end day and month.
 */
public class BatteryWinterModeGroup extends AbstractConfigurationGroup<BatteryWinterModeGroup> {

	/**
	 * Defaults: enabled, from day 1 of month 12 to day 1 of month 2. The start month is later than
	 * the end month, so the default frame runs across the turn of the year.
	 */
	public final static boolean DEFAULT_ENABLE = true;
	public final static long DEFAULT_START_DAY = 1L;
	public final static long DEFAULT_START_MONTH = 12L;
	public final static long DEFAULT_END_DAY = 1L;
	public final static long DEFAULT_END_MONTH = 2L;

	// fetch and apply order of this group
	private static final int ORDER = 4050;

	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryWinterModeGroup.class);

	/**
	 * Empty group
	 */
	public BatteryWinterModeGroup() {
		// All five values stay null.
		super(EGroupType.BATTERY_WINTER_MODE);
	}

	/**
	 * Wrapper types let null mean a value is unset. Here enable is a Boolean, while
	 * MaintenanceChargeGroup keeps its enable as a Long.
	 */
	private Boolean enable;

	private Long startDay;

	private Long startMonth;

	private Long endDay;

	private Long endMonth;

	/**
	 * @param enable
	 * @param startDay
	 * @param startMonth
	 * @param endDay
	 * @param endMonth
	 */
	public BatteryWinterModeGroup(Boolean enable, Long startDay, Long startMonth, Long endDay, Long endMonth) {
		super(EGroupType.BATTERY_WINTER_MODE);

		this.enable = enable;
		this.startDay = startDay;
		this.startMonth = startMonth;
		this.endDay = endDay;
		this.endMonth = endMonth;
	}

	/**
	 * Creates a default instance of the group with default values for all configuration parameters.
	 *
	 * @return the default group
	 */
	public static BatteryWinterModeGroup getDefaultInstance() {
		// Starts from the empty group and fills every field through the setters. The result
		// matches the five-argument constructor called with the defaults.
		BatteryWinterModeGroup batteryWinterModeGroup = new BatteryWinterModeGroup();

		batteryWinterModeGroup.setEnable(DEFAULT_ENABLE);
		batteryWinterModeGroup.setStartDay(DEFAULT_START_DAY);
		batteryWinterModeGroup.setStartMonth(DEFAULT_START_MONTH);
		batteryWinterModeGroup.setEndDay(DEFAULT_END_DAY);
		batteryWinterModeGroup.setEndMonth(DEFAULT_END_MONTH);

		return batteryWinterModeGroup;
	}

	/* (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#getFetchOrderNumber()
	 */
	@Override
	public int getFetchOrderNumber() {
		// 4050 is the highest order of the three battery groups, after MaintenanceChargeGroup
		// (4030) and BatterySelfuseGroup (4040). Apply uses the same number.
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
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#fetch(java.util.Collection, com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService)
	 */
	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> c, IConfigurationTransportService service) throws DeviceConfigurationException {

		try {
			CONFIG_WINTERMODE.Response rspConfigWintermode = service.sendFetchMessage(new CONFIG_WINTERMODE.Request(service.getDeviceVersion()));

			// A null response leaves all five fields as they were.
			if (null != rspConfigWintermode) {

				setEnable(rspConfigWintermode.getEnable());
				setStartDay(rspConfigWintermode.getStartDay());
				setStartMonth(rspConfigWintermode.getStartMonth());
				setEndDay(rspConfigWintermode.getEndDay());
				setEndMonth(rspConfigWintermode.getEndMonth());
			}

		} catch (CommunicatorException e) {
			// A communication failure is rethrown as DeviceConfigurationException with the cause
			// attached.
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

		// An empty group returns without sending anything and without raising an error.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}

		// Validity is checked before the message is built, so an invalid group sends nothing.
		if (!this.isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		try {
			// All five values go in one Change message. Unlike BatterySelfuseGroup, there is no
			// second send that could fail after a first one has gone out.
			service.sendApplyMessage(new CONFIG_WINTERMODE.Change(service.getDeviceVersion(), this.getEnable(), this.getStartDay(), this.getStartMonth(), this.getEndDay(), this.getEndMonth()));

		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * @return the enable
	 */
	public Boolean getEnable() {
		return enable;
	}

	/**
	 * @param enable the enable to set
	 */
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	/**
	 * @return the startDay
	 */
	public Long getStartDay() {
		return startDay;
	}

	/**
	 * @param startDay the startDay to set
	 */
	public void setStartDay(Long startDay) {
		this.startDay = startDay;
	}

	/**
	 * @return the startMonth
	 */
	public Long getStartMonth() {
		return startMonth;
	}

	/**
	 * @param startMonth the startMonth to set
	 */
	public void setStartMonth(Long startMonth) {
		this.startMonth = startMonth;
	}

	/**
	 * @return the endDay
	 */
	public Long getEndDay() {
		return endDay;
	}

	/**
	 * @param endDay the endDay to set
	 */
	public void setEndDay(Long endDay) {
		this.endDay = endDay;
	}

	/**
	 * @return the endMonth
	 */
	public Long getEndMonth() {
		return endMonth;
	}

	/**
	 * @param endMonth the endMonth to set
	 */
	public void setEndMonth(Long endMonth) {
		this.endMonth = endMonth;
	}
}
