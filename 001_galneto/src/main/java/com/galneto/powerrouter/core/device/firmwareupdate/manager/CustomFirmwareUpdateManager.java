/*
 * Offers firmware updates from custom binaries supplied by the configuration service, ignoring the
 * part number and versions mapping. An update counts as available whenever at least one custom
 * binary exists. Those binaries are wrapped in a CUSTOM AvailableFirmwareUpdateInfo with an
 * unknown product release version. A FileException from reading them is rethrown as
 * FirmwareUpdateException.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.manager;

import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.api.IFirmwareUpdateManager;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;
import com.galneto.powerrouter.core.exception.FirmwareUpdateIllegalOperation;
import com.galneto.powerrouter.firmware_manager.configuration.IConfigurationService;
import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.mapping.IVersionsMapping;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.List;
import java.util.Map;

public class CustomFirmwareUpdateManager implements IFirmwareUpdateManager {

	private final IConfigurationService configurationService;

	public CustomFirmwareUpdateManager(IConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	@Override
	public boolean isUpdateAvailable(long partNumber, IVersionsMapping module, List<ModuleInfo> moduleInfo) throws FirmwareUpdateException {
		try {
			// The module list is not used, which lets FirmwareUpdateManager pass null here.
			return !configurationService.getCustomFirmwareBinaries().isEmpty();
		} catch (FileException e) {
			throw new FirmwareUpdateException(e);
		}
	}

	@Override
	public AvailableFirmwareUpdateInfo getAvailableUpdate(long partNumber, List<ModuleInfo> modulesInfo, IVersionsMapping module) throws FirmwareUpdateException {
		try {
			Map<ModuleFirmware, byte[]> binaries = configurationService.getCustomFirmwareBinaries();
			// The binaries are read again on this call, so an empty result is rejected here
			// instead of producing an info with no modules.
			if (binaries.isEmpty()) {
				throw new FirmwareUpdateIllegalOperation("custom firmware update not available");
			}
			return new AvailableFirmwareUpdateInfo(FirmwareUpdateType.CUSTOM, VersionNumber.getUnknown(), modulesInfo, binaries);
		} catch (FileException e) {
			throw new FirmwareUpdateException(e);
		}
	}
}
