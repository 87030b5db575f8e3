/*
 * Gives the rest of the program one entry point for firmware configuration by handing storage to a
 * FileService and JSON conversion to a JsonWriter. On read, the versions mapping goes from file to
 * JSON string to VersionsMapping; on save, it is stamped with a hash, serialized and written.
 * Firmware binaries for a release pass straight through to the file service. Custom binaries are
 * found by matching file names in a separate directory against a pattern built from every
 * ModuleType.
 */
package com.galneto.powerrouter.firmware_manager.configuration;

import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

public class ConfigurationService implements IConfigurationService {
	
	private final FileService fileService;
	private final JsonWriter jsonFileWriter;

	/**
	 * Directory scanned by getCustomFirmwareBinaries; it is fixed at construction.
	 */
	private final String customBinariesPath;

	public ConfigurationService(FileService fileService, JsonWriter jsonFileWriter, String customBinariesPath) {
		this.fileService = fileService;
		this.jsonFileWriter = jsonFileWriter;
		this.customBinariesPath = customBinariesPath;
	}

	/**
	 * Takes the custom binaries directory from the file service itself, so both agree on where
	 * custom binaries live.
	 */
	public ConfigurationService(FileService fileService, JsonWriter jsonFileWriter) {
		this.fileService = fileService;
		this.jsonFileWriter = jsonFileWriter;
		this.customBinariesPath = fileService.getCustomBinariesPath();
	}

	public ConfigurationService(FileService fileService) {
		this(fileService, new GsonJsonWriterImpl());
	}

	/**
	 * Builds a FileServiceImpl at its default config folder; that constructor creates the firmware
	 * and versionmapping directories if they are missing.
	 */
	public ConfigurationService() {
		this(new FileServiceImpl(), new GsonJsonWriterImpl());
	}
	
	@Override
	public VersionsMapping getVersionsMapping() throws InvalidFileFormat, FileException {
		String versionMappingJson =  fileService.readVersionsMappingFile();
		VersionsMapping versionsMapping = jsonFileWriter.readVersionsMappingFromString(versionMappingJson);
		// The parsed mapping is returned only when it and its hash are non-null; otherwise
		// InvalidFileFormat is thrown.
		return validHash(versionsMapping);
	}

	@Override
	public void saveVersionsMapping(VersionsMapping versionsMapping) throws FileException {
		// The hash is overwritten before serializing, so the stored value is the mapping's
		// hashCode at save time; getVersionsMapping only checks that a hash is present, not that
		// it matches.
		versionsMapping.setHash(String.valueOf(versionsMapping.hashCode()));
		String versionMappingJson = jsonFileWriter.writeVersionsMappingToString(versionsMapping);
		fileService.saveVersionMappingToFile(versionMappingJson);
	}

	@Override
	public void saveFirmwareVersion(ProductRelease productRelease, Map<ModuleFirmware, byte[]> moduleFirmware) throws FileException {
		fileService.saveFirmwareVersionFiles(productRelease, moduleFirmware);
	}

	@Override
	public Map<ModuleFirmware, byte[]> getFirmwareBinaries(ProductRelease productRelease) throws FileException {
		return fileService.readFirmwareVersionFiles(productRelease);
	}
	
	@Override
	public void deleteNonNeededFirmware(VersionsMapping versionMapping) {
		fileService.deleteNonNeededFirmware(versionMapping);
	}

    @Override
    public Map<ModuleFirmware, byte[]> getCustomFirmwareBinaries() throws FileException {
        try {
            Map<ModuleFirmware, byte[]> result = new HashMap<>();
            // The pattern is rebuilt on each call from the current ModuleType values.
            Pattern pattern = Pattern.compile(getCustomFirmwareBinariesRegExString());
            for (File file : fileService.readBinaries(customBinariesPath)) {
                Matcher matcher = pattern.matcher(file.getName());
                // matches() requires the whole file name to fit, so names such as
                // "APP_<id>.bin.old" are skipped; non-matching files are ignored without error.
                if (matcher.matches()) {
                	
                	String moduleTypeString = matcher.group(1);
                	ModuleType moduleType = ModuleType.findByFilename(moduleTypeString);
                	byte[] binary = FileUtils.readFileToByteArray(file);
                    
                    // Custom binaries carry no version in their name, so every key uses the
                    // unknown version and only the module type tells entries apart.
                    result.put(new ModuleFirmware(VersionNumber.getUnknown(), moduleType), binary);
                }
            }
                        
            return result;	
        } catch (IOException e) {
            throw new FileException(e);
        }       
    }

	private VersionsMapping validHash(VersionsMapping versionsMapping) throws InvalidFileFormat {
		if (false == isValid(versionsMapping)) {
			throw new InvalidFileFormat("Invalid version mapping definition");
		}
		return versionsMapping;
	}
	
	private boolean isValid(VersionsMapping versionsMapping) {
		
		return versionsMapping != null && versionsMapping.getHash() != null;
	}

    /**
     * Builds "APP_(" plus every module's file name id joined by "|" plus ")\.bin". For ids A and B
     * this gives APP_(A|B)\.bin, where group 1 captures the id that findByFilename turns back into
     * a ModuleType. The backslash makes the dot of ".bin" literal.
     */
    private String getCustomFirmwareBinariesRegExString() {
        StringBuilder sb = new StringBuilder();
        sb.append(FileServiceImpl.FIRMWARE_BINARY_PREFIX).append("(");
        for (int i = 0; i < ModuleType.values().length; i++) {
            sb.append(ModuleType.values()[i].getFileNameId());
            if (i < ModuleType.values().length - 1) {
                sb.append("|");
            }
        }
        sb.append(")");
        sb.append("\\" + FileServiceImpl.BIN_EXTENSION);
        return sb.toString();
    }
}
