/*
 * Callback invoked when an AdvancedSettingsEvent fires.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event;

import com.google.gwt.event.shared.EventHandler;

public interface AdvancedSettingsHandler extends EventHandler {

    public void onAdvancedSettings(AdvancedSettingsEvent e);

}
