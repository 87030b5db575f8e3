/*
 * Callback for InstallEvent through its argument-free onInstall method.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event;

import com.google.gwt.event.shared.EventHandler;

/**
 * Handler for Install event.
 */
public interface InstallHandler extends EventHandler {

	public void onInstall();

}
