/*
 * Called once the install process reports it is finished, with the per-module error map that the
 * finished status carried.
 */
package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event;

import com.google.gwt.event.shared.EventHandler;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;

public interface FirmwareUpdatedHandler extends EventHandler {


	void onFirmwareUpdated(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap);
}
