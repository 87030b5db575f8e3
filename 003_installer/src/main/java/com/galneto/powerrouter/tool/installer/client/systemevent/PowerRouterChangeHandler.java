package com.galneto.powerrouter.tool.installer.client.systemevent;

import com.google.gwt.event.shared.EventHandler;

/**
 * Handles the event that indicates a change in Power Router system configuration.
 */
public interface PowerRouterChangeHandler extends EventHandler {

    /**
     * Responds to Power Router system notification change event.
     * @param systemNotificationsChangeEvent
     */
    void onPowerRouterChange(PowerRouterChangeEvent systemNotificationsChangeEvent);
}
