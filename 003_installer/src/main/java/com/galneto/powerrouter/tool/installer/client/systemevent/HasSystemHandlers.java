/*
 * Declares how to subscribe to the change, error and invalid system events; each add method takes
 * the matching handler and returns a HandlerRegistration for removing it.
 */
package com.galneto.powerrouter.tool.installer.client.systemevent;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;

public interface HasSystemHandlers extends HasHandlers {

	HandlerRegistration addPowerRouterChangeHandler(PowerRouterChangeHandler handler);

    HandlerRegistration addPowerRouterErrorHandler(PowerRouterErrorHandler handler);
    
    HandlerRegistration addPowerRouterInvalidHandler(PowerRouterInvalidHandler handler);
   
}
