/*
 * Callback that CreateConfigurationEvent.dispatch invokes for each handler that receives the
 * event.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter.event;

import com.google.gwt.event.shared.EventHandler;

public interface CreateConfigurationHandler extends EventHandler {
    public void onCreateConfiguration(CreateConfigurationEvent event);
}
