/*
 * Registration points for the two outcomes of a firmware install, on top of the simple content
 * handlers. FirmwareInstalling puts both on its event bus and returns each registration, which can
 * later remove the handler.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdateFailedHandler;
import com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event.FirmwareUpdatedHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.HasSimpleContentHandlers;

public interface HasFirmwareInstallingHandlers extends HasSimpleContentHandlers {

	HandlerRegistration addFirmwareUpdateFailedHandler(FirmwareUpdateFailedHandler handler);

	HandlerRegistration addFirmwareUpdatedHandler(FirmwareUpdatedHandler handler);
}
