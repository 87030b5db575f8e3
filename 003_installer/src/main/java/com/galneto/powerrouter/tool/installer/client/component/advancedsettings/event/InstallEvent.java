/*
 * GWT event that signals an install request and carries no data; dispatch calls onInstall on the
 * handler it is given.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event;

import com.google.gwt.event.shared.GwtEvent;

/**
 * Event Install.
 */
public class InstallEvent extends GwtEvent<InstallHandler> {

	/**
	 * Shared key that matches registered handlers to these events.
	 */
	public static Type<InstallHandler> TYPE = new Type<>();

	@Override
	public Type<InstallHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(InstallHandler handler) {
		handler.onInstall();
	}

}
