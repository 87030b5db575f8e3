package com.galneto.powerrouter.core.device.configuration.service;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

/**
 * Builds the configuration object matching a device's configuration version. setMessageSender may
 * be needed before determineConfigurationVersion is called.
 */
public interface IConfigurationFactory {

	/**
	 *
	 * @param powerType of the powerrouter device for which configuration needs to be returned
	 * @return AbstractConfiguration for the configurationVersion with all groups initialized for the powerType
	 * @throws DeviceConfigurationException
	 */
	AbstractConfiguration getInstance(USBConfigurationVersion configurationVersion, DevicePowerType powerType, boolean hasBattery) throws DeviceConfigurationException;

	/**
	 * May query the device, so it can throw CommunicatorException. The version it returns is meant
	 * to be passed to getInstance.
	 */
	USBConfigurationVersion determineConfigurationVersion(VersionNumber platformModuleVersion) throws CommunicatorException;

	/**
	 * The sender used when the version has to be read from the device.
	 */
	void setMessageSender(IPowerRouterMessageSender messageSender);

}
