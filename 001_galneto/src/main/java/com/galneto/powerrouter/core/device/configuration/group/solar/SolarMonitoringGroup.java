/*
 * Holds one setting, whether the device's insulation-resistance (Rleak) error is enabled, and
 * moves it between this object and a device through an IConfigurationTransportService. fetch sends
 * a CONFIG_SOLAR_RLEAK_MONITORING request stamped with the device version and stores the returned
 * flag. apply sends a Change message carrying the stored flag, but only once the group is
 * non-empty and valid to apply. Communication failures in both become
 * DeviceConfigurationException, and fetch and apply share one order number.
 */
package com.galneto.powerrouter.core.device.configuration.group.solar;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_SOLAR_RLEAK_MONITORING;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration settings (parameters) for the Solar Monitoring device
 * functionality. This includes:
 * 
 * <ul>
 * <li>Configuration for isolation resistance
 */
public class SolarMonitoringGroup extends AbstractConfigurationGroup<SolarMonitoringGroup> {

	/**
	 * Value given by getDefaultInstance, so a default group has the Rleak error disabled.
	 */
	private static final boolean DEFAULT_INSULATION_RESISTANCE = false;
	private static final int ORDER = 5010;

	private static final Logger LOGGER = LoggerFactory.getLogger(SolarMonitoringGroup.class);

	/**
	 * Boxed so it can stay null until it is set or fetched.
	 */
	private Boolean insulationResistance;

	public SolarMonitoringGroup() {
		super(EGroupType.SOLAR_MONITORING);
	}

	/**
	 *
	 * @return a SolarMonitoringGroup with the default settings
	 */
	public static SolarMonitoringGroup getDefaultInstance() {
		SolarMonitoringGroup group = new SolarMonitoringGroup();
		group.setInsulationResistance(DEFAULT_INSULATION_RESISTANCE);
		return group;
	}

	/**
	 * The Solar Monitoring configuration group does not have any dependencies.
	 * Just fetches the setting.
	 * 
	 * @see AbstractConfigurationGroup#fetch(Collection, IConfigurationTransportService)
	 */
	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException {
		try {
			// With the shown ConfigurationTransportService this tries up to three times, 1000 ms
			// apart, on error or missing responses, and returns null if every try fails.
			CONFIG_SOLAR_RLEAK_MONITORING.Response response = transportService.sendFetchMessage(new CONFIG_SOLAR_RLEAK_MONITORING.Request(transportService.getDeviceVersion()));
			// On a null response the field keeps whatever value it had before, so a failed fetch
			// does not clear it.
			if (null != response) {
				this.setInsulationResistance(response.getRleakErrorEnabled());
			}
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
			// The communication exception is kept as the cause so callers can inspect it.
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * The Solar Monitoring configuration group does not have any dependencies.
	 * Just apply the setting.
	 * 
	 * @see AbstractConfigurationGroup#apply(Collection, IConfigurationTransportService)
	 */
	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException {
		// An empty group is skipped with only an info log; no message is sent and no exception is
		// thrown.
		if (isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
		} else if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		} else {
			try {
				// The transport service sends apply messages once, without the retries that fetch
				// gets.
				transportService.sendApplyMessage(new CONFIG_SOLAR_RLEAK_MONITORING.Change(transportService.getDeviceVersion(), this.getInsulationResistance()));
			} catch (CommunicatorException e) {
				LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
				throw new DeviceConfigurationException("Communication with a device failed", e);
			}
		}
	}

	@Override
	public int getFetchOrderNumber() {
		// Fetch and apply both report this same constant.
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	public Boolean getInsulationResistance() {
		return this.insulationResistance;
	}

	public void setInsulationResistance(Boolean isolationResistance) {
		this.insulationResistance = isolationResistance;
	}
}
