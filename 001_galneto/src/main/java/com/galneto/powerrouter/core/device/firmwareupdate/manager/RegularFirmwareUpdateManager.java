/*
 * Decides whether a regular firmware update applies to a device and, if it does, packages that
 * update. The latest product release for the device's part number is looked up in the versions
 * mapping. isUpdateAvailable compares each relevant module's installed version against that
 * release. getAvailableUpdate runs that check again before it fetches the release binaries through
 * the configuration service. No state is kept between calls beyond the injected configuration
 * service.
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
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegularFirmwareUpdateManager implements IFirmwareUpdateManager {

    private final static Logger LOGGER = LoggerFactory.getLogger(RegularFirmwareUpdateManager.class);
    private final IConfigurationService configurationService;

    public RegularFirmwareUpdateManager(IConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    /**
     * The result is true only when the release exists, every relevant module has a version in it,
     * no relevant module runs a development build or a version above the release, and at least one
     * relevant module with a non-zero version is older. Example: PLATFORM at 1.2 against release
     * 1.3 and SOLAR at 2.0 against 2.0 gives true, because only PLATFORM is outdated and nothing
     * vetoes it.
     */
    @Override
    public boolean isUpdateAvailable(long partNumber, IVersionsMapping versionsMapping, List<ModuleInfo> modulesInfo) throws FirmwareUpdateException {
        ProductRelease availableProductRelease = getAvailableProductRelease(partNumber, versionsMapping);
        boolean updateAvailable = false;
        // With no release for this part number, the answer is no update and the module list is not
        // examined.
        if (availableProductRelease == null) {
            return updateAvailable;
        }
        for (ModuleInfo moduleInfo : modulesInfo) {
            ModuleFirmware moduleFirmwareVersion = moduleInfo.getFirmwareVersion();
            // Modules outside the relevant types are skipped entirely, so they can neither block
            // an update nor enable one.
            if (!isModuleRelevant(moduleFirmwareVersion)) {
                continue;
            }
            final VersionNumber updateVersion = availableProductRelease.getModuleFwVersion(moduleFirmwareVersion.getModuleType());
            if (updateVersion == null) {
                LOGGER.warn("No update available for {}", moduleInfo.getModuleType().toString());
                // The break ends the scan, so a relevant module missing from the release overrides
                // any true set by earlier modules.
                updateAvailable = false;
                break;
            }
            final VersionNumber currentVersion = moduleFirmwareVersion.getVersion();
            // A development build, or a version above the release, vetoes the update for the whole
            // device even if other modules are outdated.
            if (currentVersion.isDevelopment() || currentVersion.greaterThen(updateVersion)) {
                LOGGER.warn("Module {} has a development version {}", moduleFirmwareVersion.getModuleType().toString(), currentVersion.toString());
                updateAvailable = false;
                break;
            }
            if (!currentVersion.isZero() && updateVersion.greaterThen(currentVersion)) {
                // The three values are passed as an array so the logger fills all three
                // placeholders.
                String[] strings = {moduleFirmwareVersion.getModuleType().toString(), currentVersion.toString(), updateVersion.toString()};
                LOGGER.warn("Module {} with version {} has an update available to version {}", strings);
                updateAvailable = true;
            }
        }
        return updateAvailable;
    }

    /**
     * Package-private check that returns true only for the eight listed module types.
     */
    boolean isModuleRelevant(ModuleFirmware moduleInfo) {
        switch (moduleInfo.getModuleType()) {
        case PLATFORM:
        case SOLAR:
        case DCAC:
        case DCAC2:
        case BATTERY_MC_24_V:
        case BATTERY_MC_48_V:
        case BATTERY_TI_24_V:
        case BATTERY_TI_48_V:
            return true;
        default:
            return false;
        }
    }

    /**
     * Throws FirmwareUpdateException when isUpdateAvailable says no, so callers must either check
     * availability first or handle that exception. A FileException raised while loading binaries
     * is wrapped into FirmwareUpdateException.
     */
    @Override
    public AvailableFirmwareUpdateInfo getAvailableUpdate(long partNumber, List<ModuleInfo> modulesInfo, IVersionsMapping versionsMapping) throws FirmwareUpdateException {
        try {
            if (!isUpdateAvailable(partNumber, versionsMapping, modulesInfo)) {
                throw new FirmwareUpdateException("Regular firmware update is not available.");
            }
            ProductRelease availableProductRelease = getAvailableProductRelease(partNumber, versionsMapping);
            // The release is looked up a second time here, and FirmwareUpdateIllegalOperation is
            // thrown if the mapping no longer yields one.
            if (null == availableProductRelease) {
                throw new FirmwareUpdateIllegalOperation("Regular firmware update is not available.");
            }
            // The result carries the module list exactly as given, not only the outdated modules.
            return new AvailableFirmwareUpdateInfo(FirmwareUpdateType.REGULAR, availableProductRelease.getVersion(), modulesInfo, configurationService.getFirmwareBinaries(availableProductRelease));
        } catch (FileException e) {
            throw new FirmwareUpdateException(e);
        }
    }

    /**
     * A new PowerRouterType key is built from the part number, so the lookup relies on that type's
     * equality matching the mapping's keys.
     */
    private ProductRelease getAvailableProductRelease(long partNumber, IVersionsMapping versionsMapping) {
        // A null result means no release is known for this part number, and callers treat that
        // as no update.
        return versionsMapping.getDevTypeToLatestFwVersionMapping().get(new PowerRouterType(partNumber));
    }
}
