/*
 * GWT event that signals a cancelled install and carries no data; dispatch calls onCancelInstall
 * on the handler it is given.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event;

import com.google.gwt.event.shared.GwtEvent;

/**
 * Event Cancel Install.
 */
public class CancelInstallEvent extends GwtEvent<CancelInstallHandler> {

	/**
	 * Shared key under which handlers register and these events are routed to them.
	 */
	public static Type<CancelInstallHandler> TYPE = new Type<>();

	@Override
	public Type<CancelInstallHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(CancelInstallHandler handler) {
		handler.onCancelInstall();
	}

}
