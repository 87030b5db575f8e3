/*
 * Defines the contract for converting configuration groups to client DTOs and back. init receives
 * the power type, system information and battery pack info. One convert overload takes a core
 * group together with its whole configuration; the other takes a DTO together with the settings.
 * In both, the generic result type is inferred by the caller, and both declare
 * NotConfigurationGroupException.
 */
package com.galneto.powerrouter.tool.installer.server.groupfactory;

import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

public interface IGroupFactory {

	void init(PowerType powerType, PowerRouterSystemInformationDto systemFeatures, BatteryPackInfoDto batteryPackInfo);

	<R extends GroupDto<?>> R convert(AbstractConfigurationGroup<?> configGroup, AbstractConfiguration configuration)
			throws NotConfigurationGroupException;

	<R extends AbstractConfigurationGroup<?>> R convert(GroupDto<?> groupDto, SettingsDto settings)
			throws NotConfigurationGroupException;

}
