package com.galneto.powerrouter.core.device.configuration.service;

import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

/**
 * Provides means for retrieving and saving device configuration on a particular
 * device. Configuration defines constraints for device working mode such as
 * input and output limits, battery constraints, battery charging voltage
 * settings etc. Any service dealing with configuration should provide single
 * entry point for such activities, so it is possible to introduce abstraction
 *
 * E.g. each configuration setting needs to be fetched with a separate command
 * from the device but should be exposed as a whole for the application to deal
 * with
 */
public interface IDeviceConfigurationService {

	/**
	 * @return a configuration object with current state
	 */
	AbstractConfiguration getUserConfiguration() throws NotConnectedException, DeviceConfigurationException;

	/**
	 * Reads the configuration from the device and saves it
	 */
	void readUserConfiguration() throws NotConnectedException, DeviceConfigurationException;

	/**
	 * Saves the specified configuration on the device
	 *
	 * @param configuration
	 *            the user configuration to save
	 */
	void saveUserConfiguration(AbstractConfiguration configuration) throws NotConnectedException, DeviceConfigurationException;

}
