package com.galneto.powerrouter.firmware_manager.configuration;

import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.util.Map;

public interface IConfigurationService {
	
	/**
	 * Throws InvalidFileFormat for malformed JSON or a missing hash, and FileException when the
	 * file is missing or unreadable.
	 */
	public VersionsMapping getVersionsMapping() throws InvalidFileFormat, FileException;
	
	/**
	 * Overwrites the stored hash with one derived from the current content.
	 */
	public void saveVersionsMapping(VersionsMapping versionsMapping) throws FileException;

	/**
	 * Retrieves firmware binaries of a given {@link ProductRelease}.
	 */
	public Map<ModuleFirmware, byte[]> getFirmwareBinaries(ProductRelease productRelease) throws FileException;
	
	/**
	 * Retrieves the custom firmware binaries, keyed by module firmware with an unknown version.
	 */
    public Map<ModuleFirmware, byte[]> getCustomFirmwareBinaries() throws FileException;

	
	/**
	 * Saves firmware binaries for a given {@link ProductRelease}.
	 */
	public void saveFirmwareVersion(ProductRelease productRelease, Map<ModuleFirmware, byte[]> moduleFirmware) throws FileException;
	
	/**
	 * Removes release folders not referenced as latest by the given mapping. The custom folder is
	 * kept.
	 */
	public void deleteNonNeededFirmware(VersionsMapping versionMapping);
}
