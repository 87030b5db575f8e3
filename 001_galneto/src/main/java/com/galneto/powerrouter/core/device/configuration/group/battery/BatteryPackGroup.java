/*
 * Holds the battery pack settings and moves them between this object and the device through
 * CONFIG_BATTERY_PACK messages. type and capacity are stored through setters inherited from
 * BatteryPackBaseGroup, and only dodMax is kept in this class. fetch copies the three values from
 * a Response, and apply sends them in a Change message after the inherited empty and null checks
 * have passed.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_PACK;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CONFIG_BATTERY_PACK
 * 40-10
 */
public class BatteryPackGroup extends BatteryPackBaseGroup<BatteryPackGroup> {

	/**
	 * Used only by getDefaultInstance to fill type, capacity and dodMax, leaving no field null.
	 */
	public final static long DEFAULT_TYPE = 0;
	public final static long DEFAULT_CAPACITY = 400;
	public final static long DEFAULT_DOD_MAX = 100;

	/**
	 * Stays null until it is set; the inherited null check then makes apply throw.
	 */
	private Long dodMax;

	/**
	 * Used for both the fetch and the apply order, so this group has the same position in both.
	 */
	private static final int ORDER = 4010;
	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackGroup.class);

	/**
	 * Leaves dodMax null; the inherited copy() needs this public no-argument constructor to create
	 * instances.
	 */
	public BatteryPackGroup() {
		super(EGroupType.BATTERY_PACK);
	}

	/**
	 * type and capacity go through the inherited setters because their fields are kept in the base
	 * class.
	 */
	public BatteryPackGroup(final Long type, final Long capacity, final Long dodMax) {
		super(EGroupType.BATTERY_PACK);

		this.setType(type);
		this.setCapacity(capacity);
		this.setDodMax(dodMax);
	}

	public Long getDodMax() {
		return dodMax;
	}

	public void setDodMax(Long dodMax) {
		this.dodMax = dodMax;
	}

	/**
	 * @return BatteryPackGroup with default values
	 */
	public static BatteryPackGroup getDefaultInstance() {
		// Sets all three values, so the default group passes the null check in apply.
		BatteryPackGroup batteryPackGroup = new BatteryPackGroup();

		batteryPackGroup.setType(DEFAULT_TYPE);
		batteryPackGroup.setCapacity(DEFAULT_CAPACITY);
		batteryPackGroup.setDodMax(DEFAULT_DOD_MAX);

		return batteryPackGroup;
	}

	/* Abstract method implementation */

	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException {
		try {
			// send fetch message, created with device version
			CONFIG_BATTERY_PACK.Response batteryPackResponse = transportService.sendFetchMessage(
					new CONFIG_BATTERY_PACK.Request(transportService.getDeviceVersion()));

			// If no Response arrives, all three values keep their previous state.
			if (null != batteryPackResponse) {
				/* copy value of for battery type */
				this.setType(batteryPackResponse.getType());
				/* copy value of for battery capacity */
				this.setCapacity(batteryPackResponse.getCapacity());
				/* copy value of for max discharge depth */
				this.setDodMax(batteryPackResponse.getDodmax());
			}
		} catch (CommunicatorException error) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(),
					error.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", error);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException {

		/* if configuration object is empty */
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}

		/* if object isn't valid for apply */
		if (!this.isValidToApply()) {
			// Any property still null, for example a dodMax never set, makes the group invalid,
			// and the method throws before anything is sent.
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		// The Change arguments follow the order type, capacity, dodMax, with the device version
		// taken from the transport service.
		try {
			// create device apply message, with configurations field
			CONFIG_BATTERY_PACK.Change applyMessage = new CONFIG_BATTERY_PACK.Change(transportService.getDeviceVersion(),
					this.getType(),
					this.getCapacity(),
					this.getDodMax());

			// send the apply message
			transportService.sendApplyMessage(applyMessage);
		} catch (CommunicatorException error) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(),
					error.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", error);
		}
	}
}
