/*
 * Stores the versions mapping and firmware binaries under a root folder. rootFolder +
 * "versionmapping/versionsMapping.json" holds the mapping. rootFolder +
 * "firmware/<major.minor.bugfix>/" holds one "<MODULE_TYPE_NAME>-<major.minor.bugfix>.bin" per
 * module of a release, and rootFolder + "firmware/custom/" holds "APP_<fileNameId>.bin" files.
 * Directories are created in the constructor, and all names come from the
 * createFilename/createName helpers, so reads and writes of the same release resolve to the same
 * paths. Text is read and written as UTF-8 through Commons IO, and I/O failures surface as
 * FileException.
 */
package com.galneto.powerrouter.firmware_manager.configuration;

import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileServiceImpl implements FileService {

	/**
	 * Paths are built by plain string concatenation with the root folder, so any root must end
	 * with a separator, as this default does.
	 */
	public static final String CONFIG_DIRECTORY = "../config/";
	public static final String FIRMWARE_BINARY_PREFIX = "APP_";
	public static final String BIN_EXTENSION = ".bin";
	public static final String JSON_EXTENSION = ".json";

	public static final String NAME_DELIMITER = "-";
	public static final String VERSION_DELIMITER = ".";
	public static final String FILE_NAME_VERSION_MAPPING = "versionsMapping";
	public static final String FILE_NAME_VERSION_MAPPING_NEW = "versionsMapping_new";
	public static final String FIRMWARE_LOCATION = "firmware";
	public static final String CUSTOM_PRODUCT_RELEASE_NAME = "custom";
	/**
	 * Resolves to "firmware/custom"; deleteNonNeededFirmware skips this folder by its last name
	 * part.
	 */
	public static final String CUSTOM_PRODUCT_RELEASE_LOCATION = FIRMWARE_LOCATION + "/" + CUSTOM_PRODUCT_RELEASE_NAME;
	public static final String MAPPING_DIRECTORY_LOCATION = "versionmapping";

	/**
	 * Set once by initDirectory and reused as the parent of every release folder.
	 */
	private File firmwareDirectory;
	private File versionMappingDirectory;
	private final String rootFolder;
	private static final Logger logger = LoggerFactory.getLogger(FileServiceImpl.class);

	public FileServiceImpl() {
		this(CONFIG_DIRECTORY);
	}

	public FileServiceImpl(String rootFolder) {
		this.rootFolder = rootFolder;
		// Directories must exist before any read or write, so they are created during
		// construction.
		this.initDirectory();
	}

	@Override
	public String getCustomBinariesPath() {
		return rootFolder + CUSTOM_PRODUCT_RELEASE_LOCATION;
	}

	private void initDirectory() {
		firmwareDirectory = new File(rootFolder + FIRMWARE_LOCATION);
		if (!firmwareDirectory.exists()) {
			// mkdir creates only the last path level, so it only succeeds if rootFolder already
			// exists; its result is not checked.
			firmwareDirectory.mkdir();
		}
		versionMappingDirectory = new File(rootFolder + MAPPING_DIRECTORY_LOCATION);
		if (!versionMappingDirectory.exists()) {
			versionMappingDirectory.mkdir();
		}
	}

	@Override
	public String readVersionsMappingFile() throws FileException {
		// Resolved to an absolute path so the error message shows where the file was expected
		// relative to the working directory.
		File versionMappingFile = new File(versionMappingDirectory, createFilename(FILE_NAME_VERSION_MAPPING)).getAbsoluteFile();
		if (versionMappingFile.exists()) {
			try {
				return readFileToString(versionMappingFile);
			} catch (IOException e) {
				throw new FileException(e);
			}
		} else {
			// A missing file is reported as FileException, separate from content problems, which
			// the JSON reader reports.
			throw new FileException("Version mapping " + versionMappingFile.getAbsolutePath() + " file not found");
		}
	}

	@Override
	public void saveVersionMappingToFile(String versionMapping) throws FileException {
		File versionMappingFile = new File(versionMappingDirectory, createFilename(FILE_NAME_VERSION_MAPPING));

		if (versionMappingFile.exists() && !versionMappingFile.canWrite()) {
			throw new FileException("File is not writable");
		}

		// Write to a temporary file first, then replace the existing mapping file
		File versionMappingFileNew = new File(versionMappingDirectory, createFilename(FILE_NAME_VERSION_MAPPING_NEW));
		try {
			writeStringToFile(versionMappingFileNew, versionMapping);
			// The old file is deleted first because File.renameTo may fail when the target exists
			// on some platforms. Between this delete and the rename, no mapping file exists.
			versionMappingFile.delete();
			if (!versionMappingFileNew.renameTo(versionMappingFile)) {
				throw new FileException("Version mapping file " + versionMappingFile.getAbsolutePath() + " could not be replaced");
			}
		} catch (IOException e) {
			// A failed write removes only the temporary file; the existing mapping file is still
			// intact because deletion happens after the write.
			deleteFile(new File(versionMappingDirectory, createFilename(FILE_NAME_VERSION_MAPPING_NEW)));
			throw new FileException(e);
		}
	}

	@Override
	public Map<ModuleFirmware, byte[]> readFirmwareVersionFiles(ProductRelease productRelease) throws FileException {
		Map<ModuleFirmware, byte[]> moduleFirmware = new HashMap<>();
		// The folder name comes only from the release version, e.g. version 2.1.0 gives
		// "firmware/2.1.0".
		File readingFirmwareDirectory = new File(firmwareDirectory, createFilename(productRelease));
		for (ModuleFirmware moduleFirmwareVersion : productRelease.getModuleVersions()) {
			// Throws on the first module whose file is missing, so the caller never receives a
			// partial map.
			byte[] readModuleFirmware = readModuleFirmwareBinaryFile(readingFirmwareDirectory, moduleFirmwareVersion);
			moduleFirmware.put(moduleFirmwareVersion, readModuleFirmware);
		}
		return moduleFirmware;
	}

	public List<File> readBinaries(String path) {
		List<File> retVal = new ArrayList<File>();
		File customBinariesDir = new File(path);
		// A missing path or a plain file yields an empty list rather than an error; entries are
		// returned unfiltered, subdirectories included.
		if (customBinariesDir.isDirectory()) {
			retVal.addAll(Arrays.asList(customBinariesDir.listFiles()));
		}
		
		return retVal;
	}
	
	protected byte[] readModuleFirmwareBinaryFile(File parent, ModuleFirmware version) throws FileException {
		// For module type name N and version 2.1.0, this looks for "N-2.1.0.bin" inside the
		// release folder.
		File moduleFirmwareVersionFile = new File(parent, createFilename(version.getModuleType(), version.getVersion()));
		if (moduleFirmwareVersionFile.exists()) {
			try {
				return readFileToByteArray(moduleFirmwareVersionFile);
			} catch (IOException e) {
				throw new FileException(e);
			}
		} else {
			throw new FileException("Firmware binary file with version '" + version + "' could not be found!");
		}
	}

	protected byte[] readCustomProductReleaseFirmwareBinaryFile(File parent, ModuleFirmware moduleFirmwareVersion) throws FileException {
		// Custom binaries are looked up as "APP_<fileNameId>.bin", ignoring the module's version.
		File moduleFirmwareVersionFile = new File(parent, createCustomProductReleaseModuleFirmwareFileName(moduleFirmwareVersion.getModuleType()));
		if (moduleFirmwareVersionFile.exists()) {
			try {
				return readFileToByteArray(moduleFirmwareVersionFile);
			} catch (IOException e) {
				throw new FileException(e);
			}
		}
		throw new FileException("Custom product release's file could not be found for module " + moduleFirmwareVersion);
	}

	@Override
	public void deleteNonNeededFirmware(VersionsMapping versionMapping) {
		Map<PowerRouterType, ProductRelease> deviceFirmwareVersions = versionMapping.getDevTypeToLatestFwVersionMapping();
		// Holds the folder names of releases still referenced as a latest version; several device
		// types that share one release add it only once.
		List<String> folderNames = new ArrayList<String>();

		for (Map.Entry<PowerRouterType, ProductRelease> deviceFirmwareVersion : deviceFirmwareVersions.entrySet()) {
			String fileName = createFilename(deviceFirmwareVersion.getValue());
			if (!folderNames.contains(fileName)) {
				folderNames.add(fileName);
			}
		}

		// The custom folder is excluded case-insensitively so custom binaries survive cleanup.
		File[] files = firmwareDirectory.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name.equalsIgnoreCase(FileServiceImpl.CUSTOM_PRODUCT_RELEASE_NAME)) {
					logger.debug("Skip delete " + FileServiceImpl.CUSTOM_PRODUCT_RELEASE_NAME.toUpperCase() + " folder.");
					return false;
				}
				return true;
			}
		});
		for (File file : files) {
			try {
				// Release folders still in use are kept, and any plain file directly in the
				// firmware directory is removed either way.
				if (file.isDirectory() && !folderNames.contains(file.getName())) {
					FileUtils.deleteDirectory(file);
				} else if (file.isFile()) {
					deleteFile(file);
				}
			} catch (IOException e) {

			}
		}
	}

	@Override
	public void saveFirmwareVersionFiles(ProductRelease productRelease, Map<ModuleFirmware, byte[]> moduleFirmware) throws FileException {
		// Uses the same folder naming as readFirmwareVersionFiles, so saved releases can be read
		// back.
		File creatingFirmwareDirectory = new File(firmwareDirectory, createFilename(productRelease));
		if (!creatingFirmwareDirectory.exists()) {
			creatingFirmwareDirectory.mkdir();
		}
		for (Map.Entry<ModuleFirmware, byte[]> entry : moduleFirmware.entrySet()) {
			// Files are written one by one; a failure stops the loop and leaves earlier modules of
			// this release on disk.
			saveModuleFirmwareVersionFile(creatingFirmwareDirectory, entry.getKey(), entry.getValue());
		}
	}

	protected void saveModuleFirmwareVersionFile(File parent, ModuleFirmware version, byte[] moduleFirmwareVersion) throws FileException {
		File moduleFirmwareVersionFile = new File(parent, createFilename(version.getModuleType(), version.getVersion()));
		try {
			writeByteArrayToFile(moduleFirmwareVersionFile, moduleFirmwareVersion);
		} catch (IOException e) {
			// Removes a partly written file so a later read does not find a truncated binary.
			deleteFile(moduleFirmwareVersionFile);
			throw new FileException(e);
		}
	}

	protected String[] getCustomProductReleaseModuleFileNames() {
		// File.list returns null when the custom directory does not exist. Matching here uses the
		// enum constant name, not the fileNameId used for APP_ files.
		String[] filteredFileNames = getCustomDir().list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				for (ModuleType value : ModuleType.values()) {
					if (name.startsWith(value.name())) {
						return true;
					}
				}
				return false;
			}
		});
		return filteredFileNames;
	}

	/**
	 * Extracts the version between "<type>-" and ".bin". For "ABC" and "ABC-1.2.3.bin", start is
	 * 3+1=4 and end is 13-4=9, giving "1.2.3". Names shorter than that shape make substring throw.
	 */
	protected String parseModuleVersion(String moduleTypeName, String moduleFirmwareFileName) {
		int startIndex = moduleTypeName.length() + NAME_DELIMITER.length();
		int endIndex = moduleFirmwareFileName.length() - BIN_EXTENSION.length();
		return moduleFirmwareFileName.substring(startIndex, endIndex);
	}

	protected void deleteFile(File file) {
		// Null, missing or read-only files are left alone without error.
		if (file != null && file.exists() && file.canWrite()) {
			try {
				file.delete();
			} catch (SecurityException se) {

			}
		}
	}

	/**
	 * This and the following FileUtils wrappers are protected, so subclasses can replace disk
	 * access.
	 */
	protected void writeStringToFile(File file, String string) throws IOException {
		FileUtils.writeStringToFile(file, string, "UTF-8");
	}

	protected void writeByteArrayToFile(File file, byte[] data) throws IOException {
		FileUtils.writeByteArrayToFile(file, data);
	}

	protected String readFileToString(File file) throws IOException {
		return FileUtils.readFileToString(file, "UTF-8");
	}

	protected byte[] readFileToByteArray(File file) throws IOException {
		return FileUtils.readFileToByteArray(file);
	}

	protected String createCustomProductReleaseModuleFirmwareFileName(ModuleType moduleType) {
		return FIRMWARE_BINARY_PREFIX + moduleType.getFileNameId() + BIN_EXTENSION;
	}

	/**
	 * Release folders are named by version only, so two releases with the same version share one
	 * folder.
	 */
	protected String createFilename(ProductRelease productRelease) {
		return createName(productRelease.getVersion());
	}

	private String createFilename(ModuleType moduleType, VersionNumber version) {
		return moduleType.name() + NAME_DELIMITER + createName(version) + BIN_EXTENSION;
	}

	private String createFilename(String name) {
		return name + JSON_EXTENSION;
	}

	private String createName(VersionNumber version) {
		// Joins the three parts with dots, e.g. 2, 1, 0 gives "2.1.0".
		return version.getMajor() + VERSION_DELIMITER + version.getMinor() + VERSION_DELIMITER + version.getBugfix();
	}

	private File getCustomDir() {
		return new File(rootFolder + CUSTOM_PRODUCT_RELEASE_LOCATION);
	}

	private String getPossibleCustomReleaseFirmwareFileName(ModuleType moduleType) {
		return FIRMWARE_BINARY_PREFIX + moduleType.getFileNameId() + BIN_EXTENSION;
	}

	private boolean customProductReleaseExists(String[] moduleFirmwareFileNames) {
		if (null == moduleFirmwareFileNames) {
			logger.error("Error occured while reading custom product release location.");
			return false;
		}
		if (moduleFirmwareFileNames.length == 0) {
			logger.debug("Custom product release location is empty.");
			return false;
		}
		logger.debug("Files found in custom product release location: {}", moduleFirmwareFileNames);
		return true;
	}
}
