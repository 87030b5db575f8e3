/*
 * Holds the battery charger settings as six nullable bean fields and moves them between this
 * object and the device through CONFIG_BATTERY_CHARGER messages. fetch sends a Request built with
 * the device version and copies every field of the Response into this object. apply skips an empty
 * group, throws for one that fails the inherited null check, and otherwise packs the fields into a
 * Change message and sends it. Both directions go through the given transport service and turn a
 * CommunicatorException into a DeviceConfigurationException. The inherited validity check reads
 * these fields through their getters, so each field needs a getter and setter pair.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_CHARGER;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CONFIG_BATTERY_CHARGER
 * 40-20
 */
public class BatteryChargingGroup extends AbstractConfigurationGroup<BatteryChargingGroup> {

	/**
	 * Used only by getDefaultInstance, which sets each one on the field with the matching name, so
	 * a default group has no null field.
	 */
	public final static long DEFAULT_METHOD = 1l;
	public final static boolean DEFAULT_CUSTOM_ENABLED = false;
	public final static long DEFAULT_ABSORPTION_VOLTAGE = 2880l;
	public final static long DEFAULT_FLOAT_VOLTAGE = 2720l;
	public final static long DEFAULT_MAX_CHARGE_CURRENT = 8000l;
	public final static long DEFAULT_ID_CUSTOM_PRESET = 0l;

	/**
	 * Returned by both getFetchOrderNumber and getApplyOrderNumber, so this group takes the same
	 * position in the fetch and the apply order.
	 */
	private static final int ORDER = 4020;
	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryChargingGroup.class);

	/**
	 * Boxed so that null can mean not set; because the inherited isValid treats any null property
	 * as invalid, one null field makes apply throw.
	 */
	private Boolean customEnabled;
	private Long method;
	private Long absorptionVoltage;
	private Long floatVoltage;
	private Long maxChargeCurrent;
	private Long idCustomPreset;

	/**
	 * Leaves every field null; the inherited copy() needs this public no-argument constructor
	 * because it creates the new instance with getClass().newInstance().
	 */
	public BatteryChargingGroup() {
		super(EGroupType.BATTERY_CHARGING);
	}

	/**
	 * The parameters come in the same order as the Change message arguments in apply (method
	 * before customEnabled), not in field declaration order.
	 */
	public BatteryChargingGroup(final Long method, final Boolean customEnabled, final Long absorptionVoltage,
			final Long floatVoltage, final Long maxChargeCurrent, final Long idCustomPreset) {
		super(EGroupType.BATTERY_CHARGING);

		this.customEnabled = customEnabled;
		this.method = method;
		this.absorptionVoltage = absorptionVoltage;
		this.floatVoltage = floatVoltage;
		this.maxChargeCurrent = maxChargeCurrent;
		this.idCustomPreset = idCustomPreset;
	}

	/**
	 * @return instance of a class with just default values
	 */
	public static BatteryChargingGroup getDefaultInstance() {
		// Starts from the no-argument constructor and then sets all six fields, so the result
		// passes the null check that apply runs.
		BatteryChargingGroup batteryChargingGroup = new BatteryChargingGroup();

		batteryChargingGroup.setCustomEnabled(DEFAULT_CUSTOM_ENABLED);
		batteryChargingGroup.setMethod(DEFAULT_METHOD);
		batteryChargingGroup.setAbsorptionVoltage(DEFAULT_ABSORPTION_VOLTAGE);
		batteryChargingGroup.setFloatVoltage(DEFAULT_FLOAT_VOLTAGE);
		batteryChargingGroup.setMaxChargeCurrent(DEFAULT_MAX_CHARGE_CURRENT);
		batteryChargingGroup.setIdCustomPreset(DEFAULT_ID_CUSTOM_PRESET);

		return batteryChargingGroup;
	}

	/**
	 * @param capacity
	 *            nominal capacity of the battery
	 * @return always null, default values for a capacity are not calculated
	 */
	public static BatteryChargingGroup getDefaultValues(long capacity) {
		return null;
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
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
			IConfigurationTransportService transportService) throws DeviceConfigurationException {
		// A null Response leaves every field as it was, so a fetch that returns nothing keeps
		// earlier values instead of clearing them.
		try {
			// send fetch message, created with device version
			CONFIG_BATTERY_CHARGER.Response batteryChargingResponse = transportService.sendFetchMessage(
					new CONFIG_BATTERY_CHARGER.Request(transportService.getDeviceVersion()));

			// configuration object has been fetched
			if (null != batteryChargingResponse) {
				/* copy values from response */
				this.setMethod(batteryChargingResponse.getMethod());
				this.setCustomEnabled(batteryChargingResponse.getCustomEnabled());
				this.setAbsorptionVoltage(batteryChargingResponse.getAbsorptionVoltage());
				this.setFloatVoltage(batteryChargingResponse.getFloatVoltage());
				this.setMaxChargeCurrent(batteryChargingResponse.getMaxChargeCurrent());
				this.setIdCustomPreset(batteryChargingResponse.getIdCustomPreset());
			}
		} catch (CommunicatorException error) {
			// The failure is logged and rethrown with the original exception as its cause, so
			// callers only have to handle DeviceConfigurationException.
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
			// An empty group is not an error: nothing is sent to the device and the method returns
			// normally.
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}

		/* if object isn't valid for apply */
		if (!this.isValidToApply()) {
			// attributeValid is not overridden here, so it returns true for every name; a group
			// whose floatVoltage is still null therefore fails this check and nothing is sent.
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		// The device version comes from the transport service rather than from this group's
		// version field, and the field arguments follow the order of the six-argument constructor.
		try {
			// create device apply message, with configurations field
			CONFIG_BATTERY_CHARGER.Change applyMessage = new CONFIG_BATTERY_CHARGER.Change(transportService.getDeviceVersion(),
					this.getMethod(),
					this.getCustomEnabled(),
					this.getAbsorptionVoltage(),
					this.getFloatVoltage(),
					this.getMaxChargeCurrent(),
					this.getIdCustomPreset());

			// send the apply message
			transportService.sendApplyMessage(applyMessage);
		} catch (CommunicatorException error) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(),
					error.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", error);
		}
	}

	/* Group methods */

	public Boolean getCustomEnabled() {
		return customEnabled;
	}

	public void setCustomEnabled(Boolean customEnabled) {
		this.customEnabled = customEnabled;
	}

	public Long getMethod() {
		return method;
	}

	public void setMethod(Long method) {
		this.method = method;
	}

	public Long getAbsorptionVoltage() {
		return absorptionVoltage;
	}

	public void setAbsorptionVoltage(Long absorptionVoltage) {
		this.absorptionVoltage = absorptionVoltage;
	}

	public Long getFloatVoltage() {
		return floatVoltage;
	}

	public void setFloatVoltage(Long floatVoltage) {
		this.floatVoltage = floatVoltage;
	}

	public Long getMaxChargeCurrent() {
		return maxChargeCurrent;
	}

	public void setMaxChargeCurrent(Long maxChargeCurrent) {
		this.maxChargeCurrent = maxChargeCurrent;
	}

	public Long getIdCustomPreset() {
		return idCustomPreset;
	}

	public void setIdCustomPreset(Long idCustomPreset) {
		this.idCustomPreset = idCustomPreset;
	}
}
