/*
 * Holds a battery pack's temperature-compensation curve: two temperature points, a low and a high
 * slope, and upper and lower voltage bounds, each as a nullable Long. fetch sends a
 * CONFIG_BATTERYPACK_TEMP_COMPENSATION request with the device version and copies each named value
 * of the reply into its setter. apply skips an empty group, rejects an invalid one and otherwise
 * sends a Change whose argument order differs from both the field order and the constructor order.
 * Communication errors surface as DeviceConfigurationException, and 4014 is used for both fetch
 * and apply ordering.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMP_COMPENSATION;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackTempCompensationGroup extends AbstractConfigurationGroup<BatteryPackTempCompensationGroup> {

	/**
	 * Default values.
	 */
	public static final long DEFAULT_SLOPE_LOW = -60;
	/**
	 * Both temperature points default to 200 and both slopes to -60, while the voltage bounds
	 * default to 150 and -150, symmetric around zero.
	 */
	public static final long DEFAULT_TEMPERATURE1 = 200;
	public static final long DEFAULT_TEMPERATURE2 = 200;
	public static final long DEFAULT_SLOPE_HIGH = -60;
	public static final long DEFAULT_V_MAX = 150;
	public static final long DEFAULT_V_MIN = -150;

	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackTempCompensationGroup.class);

	/**
	 * One number serves fetch and apply; it lies between the SOC current limits group's 4013 and
	 * the maintenance charge group's 4016.
	 */
	private static final int ORDER = 4014;

	private Long slopeLow;
	private Long temperature1;
	private Long temperature2;
	private Long slopeHigh;
	/**
	 * These names start with a lowercase v, so the accessors are getvMax, setvMax, getvMin and
	 * setvMin, while the reply object exposes getVMax and getVMin.
	 */
	private Long vMax;
	private Long vMin;

	/**
	 * All six fields remain null under this constructor until fetch or a setter assigns them.
	 */
	public BatteryPackTempCompensationGroup() {
		super(EGroupType.BATTERY_PACK_TEMP_COMPENSATION);
	}

	/**
	 * Takes vMin before vMax, which is the reverse of the field declarations. The defaults
	 * therefore pass DEFAULT_V_MIN and then DEFAULT_V_MAX.
	 */
	public BatteryPackTempCompensationGroup(Long slopeLow, Long temperature1, Long temperature2, Long slopeHigh, Long vMin, Long vMax) {
		super(EGroupType.BATTERY_PACK_TEMP_COMPENSATION);
		this.setSlopeLow(slopeLow);
		this.setTemperature1(temperature1);
		this.setTemperature2(temperature2);
		this.setSlopeHigh(slopeHigh);
		this.setvMin(vMin);
		this.setvMax(vMax);
	}
	
	/**
	 * Returns a new instance on every call, so no caller shares or mutates a common default.
	 */
	public static BatteryPackTempCompensationGroup getDefaultInstance() {
		return new BatteryPackTempCompensationGroup(DEFAULT_SLOPE_LOW, DEFAULT_TEMPERATURE1, DEFAULT_TEMPERATURE2, DEFAULT_SLOPE_HIGH,
				DEFAULT_V_MIN, DEFAULT_V_MAX);
	}

	public Long getSlopeLow() {
		return slopeLow;
	}

	public void setSlopeLow(Long slopeLow) {
		this.slopeLow = slopeLow;
	}

	public Long getTemperature1() {
		return temperature1;
	}

	public void setTemperature1(Long temperature1) {
		this.temperature1 = temperature1;
	}

	public Long getTemperature2() {
		return temperature2;
	}

	public void setTemperature2(Long temperature2) {
		this.temperature2 = temperature2;
	}

	public Long getSlopeHigh() {
		return slopeHigh;
	}

	public void setSlopeHigh(Long slopeHigh) {
		this.slopeHigh = slopeHigh;
	}

	public Long getvMax() {
		return vMax;
	}

	public void setvMax(Long vMax) {
		this.vMax = vMax;
	}

	public Long getvMin() {
		return vMin;
	}

	public void setvMin(Long vMin) {
		this.vMin = vMin;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
													throws  DeviceConfigurationException {

		try {
			// The request carries only the device version from the transport service.
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response batteryPackResponse = transportService.sendFetchMessage(
																			new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request(
																					transportService.getDeviceVersion()));
			// A null reply keeps the previous values of all six fields and raises no error.
			if (null != batteryPackResponse) {
				this.setSlopeLow(batteryPackResponse.getSlopeLow());
				this.setTemperature1(batteryPackResponse.getTemperature1());
				this.setTemperature2(batteryPackResponse.getTemperature2());
				this.setSlopeHigh(batteryPackResponse.getSlopeHigh());
				// Values are read by name from the reply, so the order of these setter calls does
				// not matter.
				this.setvMin(batteryPackResponse.getVMin());
				this.setvMax(batteryPackResponse.getVMax());
			}
		} catch (CommunicatorException communicationEx) {
			// The CommunicatorException is kept as the cause of the DeviceConfigurationException
			// thrown next.
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), communicationEx.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", communicationEx);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
														throws DeviceConfigurationException {

		// Emptiness is tested before validity, so an empty group returns after an info log and
		// never throws.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}

		// An invalid group throws before any Change is built, so the device receives nothing.
		if (!this.isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		} 

		try {
			// Change takes temperature1, temperature2, slopeLow, slopeHigh, vMax and then vMin,
			// which is neither the field order nor the constructor order; keep this list matched
			// to the Change constructor when editing.
			transportService.sendApplyMessage(
							new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change(transportService.getDeviceVersion(), 
													this.getTemperature1(),
													this.getTemperature2(),
													this.getSlopeLow(),
													this.getSlopeHigh(),
													this.getvMax(),
													this.getvMin()));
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
