/*
 * Lets a component accept handlers for the configuration-loaded event, returning a registration
 * that can later remove each handler.
 */
package com.galneto.powerrouter.tool.installer.client.widget.configuration;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;
import com.galneto.powerrouter.tool.installer.client.widget.configuration.event.ConfigurationLoadedEventHandler;

public interface HasConfigurationLoadedHandlers extends HasHandlers {

	HandlerRegistration addConfigurationLoadedHandler(
			ConfigurationLoadedEventHandler handler);

}
