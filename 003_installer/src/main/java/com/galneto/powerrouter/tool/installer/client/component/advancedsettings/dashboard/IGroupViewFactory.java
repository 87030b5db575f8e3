/*
 * Builds the dashboard widget for one settings group from that group, the full settings and the
 * modules present on the device, and throws GroupViewNotSupportedException for groups it cannot
 * show.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard;

import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.groupcontainer.GroupContainerWidget;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;

import java.util.Map;

public interface IGroupViewFactory {

	 <T extends GroupDto<?>> GroupContainerWidget<T> getGroupWidget(final T group, final SettingsDto settings, final Map<ModuleTypeClient, String> presentModules) throws GroupViewNotSupportedException;

}
