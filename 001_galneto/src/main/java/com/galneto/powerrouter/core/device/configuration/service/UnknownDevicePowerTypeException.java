package com.galneto.powerrouter.core.device.configuration.service;

import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

/**
 * This exception should be thrown whenever someone tries to perform an operation on configuration
 * or configuration group that is linked to a particular power type of a device but for some reason
 * it could not obtain that information, therefore we are unable to perform that operation since
 * it will lead to unpredictable results
 *
 */
public class UnknownDevicePowerTypeException extends DeviceConfigurationException {

	/**
	 * ConfigurationFactory.getInstance throws this for an UNKNOWN power type, before looking at
	 * the configuration version. Handlers for DeviceConfigurationException also catch it.
	 */
	private static final long serialVersionUID = -8846157361408738361L;

	public UnknownDevicePowerTypeException(String message) {
		super(message);
	}

	public UnknownDevicePowerTypeException(Throwable t) {
		super(t);
	}

	public UnknownDevicePowerTypeException(String message, Throwable t) {
		super(message,t);
	}

}
