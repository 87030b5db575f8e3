package com.galneto.powerrouter.core.device.configuration.group;

import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

/**
 * Configuration group class interface, that defines actions on configuration group.
 * This is it's main difference to {@link IConfigurationActions} interface.
 * This interface is implemented by {@linkplain AbstractConfigurationGroup} and is used so it's subclasses can
 * override methods and provide specific types to fetch and apply.
 *
 */
public interface IGroupActions {
	/**
	 * Fetches current {@linkplain AbstractConfigurationGroup} from a device
	 *
	 * @param fetchingGroups
	 *            collection of groups being fetched
	 * @param transportService
	 *            Interface used for communication with a device
	 * @throws DeviceConfigurationException
	 *             Exception that is thrown in case of problem with device or transport service
	 */
	void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException;

	/**
	 * Applies provided {@linkplain AbstractConfigurationGroup} to a device
	 *
	 * @param applyingGroups
	 *            collection of groups being applied
	 * @param transportService
	 *            Interface used for communication with a device
	 * @throws DeviceConfigurationException
	 *             Exception that is thrown in case of problem with device or transport service
	 */
	void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
			IConfigurationTransportService transportService) throws DeviceConfigurationException;

}
