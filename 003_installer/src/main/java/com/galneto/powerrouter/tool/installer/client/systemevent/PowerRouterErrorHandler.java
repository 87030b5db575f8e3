package com.galneto.powerrouter.tool.installer.client.systemevent;

import com.google.gwt.event.shared.EventHandler;

/**
 * Handles the event that indicates an error in the Power Router system, or in its communication.
 */
public interface PowerRouterErrorHandler extends EventHandler {

    /**
     * Responds to Power Router system notification error event.
     * @param systemNotificationsErrorEvent
     */
    void onPowerRouterError(PowerRouterErrorEvent systemNotificationsErrorEvent);
}
