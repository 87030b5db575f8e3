/*
 * Defines how a device's firmware updates are found: one call tells whether any update exists for
 * a part number, the other builds the AvailableFirmwareUpdateInfo describing it.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.api;

import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.AvailableFirmwareUpdateInfo;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;
import com.galneto.powerrouter.firmware_manager.mapping.IVersionsMapping;

import java.util.List;

public interface IFirmwareUpdateManager {
	boolean isUpdateAvailable(long partNumber, IVersionsMapping module, List<ModuleInfo> moduleInfo) throws FirmwareUpdateException;
	/**
	 * Takes the module list and mapping in the reverse order from isUpdateAvailable.
	 */
	AvailableFirmwareUpdateInfo getAvailableUpdate(long partNumber, List<ModuleInfo> modules, IVersionsMapping module) throws FirmwareUpdateException;
}
