/*
 * Keeps a versions mapping and firmware binaries in memory in place of a file-backed configuration
 * service. Each save method stores what it is given in a field or map, and the matching getter
 * hands it back unchanged. Nothing outlives the object, and none of these bodies throws the
 * declared FileException.
 */
package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.firmware_manager.configuration.IConfigurationService;
import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationServiceMock implements IConfigurationService {

    /**
     * Null until saveVersionsMapping is first called, so getVersionsMapping returns null before
     * that.
     */
    private VersionsMapping versionsMapping;
    /**
     * HashMap keys on ProductRelease's equals and hashCode, so a second save for an equal release
     * replaces the earlier binaries.
     */
    private final Map<ProductRelease, Map<ModuleFirmware, byte[]>> firmwareVersions = new HashMap<>();

    @Override
    public VersionsMapping getVersionsMapping() {
        return versionsMapping;
    }

    @Override
    public void saveVersionsMapping(final VersionsMapping versionsMapping) throws FileException {
        this.versionsMapping = versionsMapping;
    }

    @Override
    public Map<ModuleFirmware, byte[]> getFirmwareBinaries(final ProductRelease productRelease) throws FileException {
        // Returns null for a release that was never saved.
        return this.firmwareVersions.get(productRelease);
    }

    @Override
    public void saveFirmwareVersion(
            final ProductRelease productRelease, final Map<ModuleFirmware, byte[]> moduleFirmware
    ) throws FileException {
        // Stores the caller's map object itself, so later changes the caller makes to it show up
        // in getFirmwareBinaries.
        this.firmwareVersions.put(productRelease, moduleFirmware);
    }

    @Override
    @Deprecated
    public void deleteNonNeededFirmware(final VersionsMapping versionMapping) {
        // No action needed
    }

    @Override
    public Map<ModuleFirmware, byte[]> getCustomFirmwareBinaries() throws FileException {
        // Every call fails at run time, so callers of this service cannot get custom firmware from
        // it.
        throw new IllegalStateException("method not implemented");
    }
}
