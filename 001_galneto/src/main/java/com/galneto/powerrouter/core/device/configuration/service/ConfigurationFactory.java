/*
 * Chooses and builds the configuration model for a device. determineConfigurationVersion maps the
 * platform module version to a USBConfigurationVersion, and for any version past CARTMAN it asks
 * the device itself with a CONFIG_VERSION message. That query needs a sender, so setMessageSender
 * must be called first. getInstance then builds the concrete configuration for the version, power
 * type and battery flag, and it refuses an unknown power type.
 */
package com.galneto.powerrouter.core.device.configuration.service;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.model.message.CONFIG_VERSION;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.ConfigurationCartman;
import com.galneto.powerrouter.core.device.configuration.ConfigurationKiwi;
import com.galneto.powerrouter.core.device.configuration.ConfigurationPriscilla;
import com.galneto.powerrouter.core.device.configuration.ConfigurationUKRegulation;
import com.galneto.powerrouter.core.device.configuration.ConfigurationUnifit;
import com.galneto.powerrouter.core.device.configuration.ConfigurationVersion5;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationFactory implements IConfigurationFactory {

	private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationFactory.class);
	/**
	 * Null until setMessageSender is called; fetchUSBConfigurationVersion dereferences it.
	 */
	private IPowerRouterMessageSender messageSender;

	@Override
	public AbstractConfiguration getInstance(USBConfigurationVersion configurationVersion, DevicePowerType powerType, boolean hasBattery) throws DeviceConfigurationException {
		// Checked before the switch, so an UNKNOWN power type fails even for a supported version,
		// with the more specific subclass of DeviceConfigurationException.
		if (DevicePowerType.UNKNOWN == powerType) {
			throw new UnknownDevicePowerTypeException("Reference values requested for unsupported power type");
		}
		// A null version makes the enum switch throw NullPointerException.
		switch (configurationVersion) {
			case CARTMAN:
				return new ConfigurationCartman(powerType, hasBattery);
			case PRISCILLA:
				return new ConfigurationPriscilla(powerType, hasBattery);
			case KIWI:
				return new ConfigurationKiwi(powerType, hasBattery);
			case UK_REGULATION:
				return new ConfigurationUKRegulation(powerType, hasBattery);
			case UNIFIT:
				return new ConfigurationUnifit(powerType, hasBattery);
			case CFG_VERSION5:
				return new ConfigurationVersion5(powerType, hasBattery);
			// Reached by any version constant without its own case above.
			default:
				throw new DeviceConfigurationException("Cannot instantiate unsupported config version");
		}
	}

	@Override
	public USBConfigurationVersion determineConfigurationVersion(VersionNumber platformModuleVersion) throws CommunicatorException {

		USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(platformModuleVersion);
		// If the platform version maps to CARTMAN or a lower id, that mapping is returned as is; a
		// higher id triggers a device query whose answer replaces the mapping.
		if (configurationVersion.getId() > USBConfigurationVersion.CARTMAN.getId()) {
			return fetchUSBConfigurationVersion();
		}

		return configurationVersion;
	}

	@Override
	public void setMessageSender(IPowerRouterMessageSender messageSender) {
		this.messageSender = messageSender;
	}

	private USBConfigurationVersion fetchUSBConfigurationVersion() throws CommunicatorException {
		CONFIG_VERSION.Request request = new CONFIG_VERSION.Request(messageSender.getVersion());
		// Sent once with no retry; any CommunicatorException goes straight to the caller of
		// determineConfigurationVersion.
		CONFIG_VERSION.Response response = messageSender.sendMessageAndWaitResponse(request);
		LOGGER.info("Fetched USB configuration version: " + response.getConfigversion());
		return USBConfigurationVersion.getById(response.getConfigversion());
	}

}
