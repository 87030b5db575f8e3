/*
 * Checked exception raised when a configuration or settings version has no mapping, as in the
 * version switches of SettingsConverter.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters;

public class NotSupportedConfigurationVersionException extends Exception {

	private static final long serialVersionUID = -790887210068669087L;

	public NotSupportedConfigurationVersionException() {
		super();
	}

	public NotSupportedConfigurationVersionException(String message) {
		super(message);
	}

	public NotSupportedConfigurationVersionException(Throwable t) {
		super(t);
	}

}
