/*
 * Lists the three listener hooks this advanced menu adds on top of HasAdvancedWidgetHandlers:
 * create-configuration, check-for-updates and language. Each add method returns a
 * HandlerRegistration whose removeHandler detaches that listener again.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.component.menu.HasAdvancedWidgetHandlers;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter.event.CreateConfigurationHandler;

public interface HasNoPowerRouterAdvancedWidgetHandlers extends HasAdvancedWidgetHandlers {

    public HandlerRegistration addCreateConfigurationHandler(CreateConfigurationHandler handler);
    public HandlerRegistration addCheckForUpdatesHandler(CheckForUpdatesHandler handler);
    public HandlerRegistration addLanguageHandler(LanguageHandler handler);

}
