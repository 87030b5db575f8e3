/*
 * A DeviceConfigurationException subtype for configuration that is too old; its constructors only
 * pass their arguments to the parent.
 */
package com.galneto.powerrouter.core.device.configuration.service;

import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

public class ObsoleteDeviceConfigurationException extends DeviceConfigurationException {

	/**
	 * Ready-made message text for pre-Cartman releases.
	 */
	public static final String PRE_CARTMAN = "Device configuration not supported for pre Cartman releases";

	private static final long serialVersionUID = -3696653692852095115L;

	public ObsoleteDeviceConfigurationException(String message) {
		super(message);
	}

	public ObsoleteDeviceConfigurationException(Throwable t) {
		super(t);
	}

	public ObsoleteDeviceConfigurationException(String message, Throwable t) {
		super(message, t);
	}

}
