/*
 * Hides the on-disk storage of the versions mapping JSON and of firmware binaries, keyed by
 * product release and module firmware, so ConfigurationService can work without handling paths.
 */
package com.galneto.powerrouter.firmware_manager.configuration;

import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface FileService {
	
	public String readVersionsMappingFile() throws FileException;  
	
	public void saveVersionMappingToFile(String versionMappingJson) throws FileException;

	public Map<ModuleFirmware, byte[]> readFirmwareVersionFiles(ProductRelease productRelease) throws FileException;

    public void saveFirmwareVersionFiles(ProductRelease productRelease, Map<ModuleFirmware, byte[]> moduleFirmware) throws FileException;
	
	public void deleteNonNeededFirmware(VersionsMapping versionMapping);

	public List<File> readBinaries(String path);

	/**
	 * Directory that ConfigurationService's two-argument constructor scans for custom binaries.
	 */
	String getCustomBinariesPath();
}
