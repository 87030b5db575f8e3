/*
 * Lets a popup's owner listen for the install and cancel-install choices; each add method returns
 * a registration that can remove the handler.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.CancelInstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.InstallHandler;

public interface HasAdvancedSettingsHandlers extends HasHandlers {

	public HandlerRegistration addInstallHandler(InstallHandler handler);

	public HandlerRegistration addCancelInstallHandler(
			CancelInstallHandler handler);

}
