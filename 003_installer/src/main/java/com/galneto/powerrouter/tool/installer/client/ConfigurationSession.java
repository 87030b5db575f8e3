/*
 * Holds the configuration type chosen for the current setup, for code that keeps a reference to
 * one session object.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.galneto.powerrouter.tool.installer.client.page.wizard.ConfigurationType;

public class ConfigurationSession {

	/**
	 * Null until setConfigurationType is called; the setter accepts null and overwrites any
	 * earlier choice.
	 */
	private ConfigurationType configurationType;

	public ConfigurationType getConfigurationType() {
		return configurationType;
	}

	public void setConfigurationType(final ConfigurationType configurationType) {
		this.configurationType = configurationType;
	}
	
}
