/*
 * Callback for CancelInstallEvent; onCancelInstall takes no arguments because the event carries no
 * data.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event;

import com.google.gwt.event.shared.EventHandler;

/**
 * Handler for cancel install event.
 */
public interface CancelInstallHandler extends EventHandler {

	public void onCancelInstall();

}
