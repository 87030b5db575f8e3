package com.galneto.powerrouter.tool.installer.client.systemevent;

import com.google.gwt.event.shared.EventHandler;

/**
 * Handles the event that indicates an invalid configuration in the Power Router system.
 */
public interface PowerRouterInvalidHandler extends EventHandler {

    /**
     * Responds to Power Router system notification invalid configuration event.
     * @param systemNotificationsInvalidEvent
     */
    void onPowerRouterInvalid(PowerRouterInvalidEvent systemNotificationsInvalidEvent);
}
