/*
 * Picks a custom or a regular update manager on every call and forwards the request to it
 * unchanged. The custom manager wins whenever it reports an update available. If that check
 * throws, the error is logged and the regular manager is used. Because the choice is made again on
 * each call, isUpdateAvailable and a later getAvailableUpdate may reach different managers.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.manager;

import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.api.IFirmwareUpdateManager;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;
import com.galneto.powerrouter.firmware_manager.mapping.IVersionsMapping;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FirmwareUpdateManager implements IFirmwareUpdateManager {

	private static final Logger LOGGER = LoggerFactory.getLogger(FirmwareUpdateManager.class);

	private final IFirmwareUpdateManager regularUpdateManager;
	private final IFirmwareUpdateManager customUpdateManager;

	/**
	 * The custom manager comes first in the argument list, before the regular one.
	 */
	public FirmwareUpdateManager(IFirmwareUpdateManager customUpdateManager, IFirmwareUpdateManager regularUpdateManager) {
		this.customUpdateManager = customUpdateManager;
		this.regularUpdateManager = regularUpdateManager;
	}

	@Override
	public boolean isUpdateAvailable(long partNumber, IVersionsMapping module, List<ModuleInfo> moduleInfo) throws FirmwareUpdateException {
		IFirmwareUpdateManager activeManager = getActiveManager(partNumber, module);
		return activeManager.isUpdateAvailable(partNumber, module, moduleInfo);
	}

	@Override
	public AvailableFirmwareUpdateInfo getAvailableUpdate(long partNumber, List<ModuleInfo> modulesInfo, IVersionsMapping module) throws FirmwareUpdateException {
		IFirmwareUpdateManager activeManager = getActiveManager(partNumber, module);
		return activeManager.getAvailableUpdate(partNumber, modulesInfo, module);
	}

	private IFirmwareUpdateManager getActiveManager(long partNumber, IVersionsMapping module) {
		boolean customUpdateAvailable;
		try {
			// Passes null for the module list. The custom manager shown ignores it, because it
			// only checks whether custom binaries exist.
			customUpdateAvailable = customUpdateManager.isUpdateAvailable(partNumber, module, null);
		} catch (FirmwareUpdateException e) {
			LOGGER.error("failed to determine if custom update is available: {}", e.getMessage());
			// A failure here is not propagated, so callers fall back to a regular update instead
			// of getting an exception.
			customUpdateAvailable = false;
		}
		if (customUpdateAvailable) {
			return customUpdateManager;
		}

		return regularUpdateManager;
	}

}
