/*
 * Carries no data. When fired through a handler manager, it calls onConfigurationLoaded on every
 * handler registered under the shared TYPE key that getAssociatedType returns.
 */
package com.galneto.powerrouter.tool.installer.client.widget.configuration.event;

import com.google.gwt.event.shared.GwtEvent;

/**
 * Event that will be run when configuration exists in the session
 */
public class ConfigurationLoadedEvent extends
		GwtEvent<ConfigurationLoadedEventHandler> {
	public static Type<ConfigurationLoadedEventHandler> TYPE = new Type<ConfigurationLoadedEventHandler>();

	@Override
	public Type<ConfigurationLoadedEventHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(ConfigurationLoadedEventHandler handler) {
		handler.onConfigurationLoaded();
	}

}
