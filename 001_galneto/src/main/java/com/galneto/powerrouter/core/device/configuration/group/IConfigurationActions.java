package com.galneto.powerrouter.core.device.configuration.group;

import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

/**
 * Configuration class interface, that defines actions on configuration.
 * This is it's main difference to {@link IGroupActions} interface.
 *
 * @param <T>
 *            - specific {@linkplain AbstractConfiguration} class
 */
public interface IConfigurationActions<T extends AbstractConfiguration> {
	/**
	 * Fetches current {@linkplain AbstractConfiguration} from a device and returns it
	 *
	 * @param transportService
	 *            Interface used for communication with a device
	 * @return instance of fetched configuration
	 * @throws DeviceConfigurationException
	 */
	T fetch(IConfigurationTransportService transportService) throws DeviceConfigurationException;

	/**
	 * Applies provided {@linkplain AbstractConfiguration} to a device
	 *
	 * @param transportService
	 *            Interface used for communication with a device
	 * @throws DeviceConfigurationException
	 */
	void apply(IConfigurationTransportService transportService) throws DeviceConfigurationException;
}
