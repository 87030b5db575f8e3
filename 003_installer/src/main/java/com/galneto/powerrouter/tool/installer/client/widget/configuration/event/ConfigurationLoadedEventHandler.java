package com.galneto.powerrouter.tool.installer.client.widget.configuration.event;

import com.google.gwt.event.shared.EventHandler;

/**
 * Handler to be notified that the configuration is completed in the session
 * and could be shown
 */
public interface ConfigurationLoadedEventHandler extends EventHandler {
	/**
	 * what to do if the event is triggered
	 */
	void onConfigurationLoaded();

}
