/*
 * Declares how listeners subscribe to the advanced-settings action of the install menu.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.component.menu.HasAdvancedWidgetHandlers;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event.AdvancedSettingsHandler;

public interface HasBaseInstallAdvancedWidgetHandlers extends HasAdvancedWidgetHandlers {

    /**
     * Returns a registration that the listener can use to unsubscribe.
     */
    public HandlerRegistration addAdvancedSettingsHandler(final AdvancedSettingsHandler handler);

}
