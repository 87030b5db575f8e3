/*
 * Receives the error map when the install process as a whole fails; its keys are module firmware
 * versions and its values describe each module's error.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event;

import com.google.gwt.event.shared.EventHandler;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;

public interface FirmwareUpdateFailedHandler extends EventHandler {

	void onFirmwareUpdateFailed(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap);

}
