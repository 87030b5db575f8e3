package com.galneto.powerrouter.firmware_manager.update;

import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InternetConnectionException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.update.json.SystemUpdateInfo;

import java.util.Calendar;

/**
 * The server version comes from the downloaded json and the local version from a local json file.
 * Only methods that touch the local file declare FileException, so getServerLastVersion can fail
 * only on network or format errors.
 */
public interface ISystemUpdateService {

	/**
	 * checks weather system update is needed (new version is available)
	 * @return 	true if update is needed
	 * @throws 	InternetConnectionException Internet unavailable, read timeout, corrupted data.
	 * @throws 	InvalidFileFormat Downloaded file has invalid format
	 * @throws 	FileException When local file cannot be found
	 */
	boolean canSystemBeUpdated() throws InternetConnectionException, InvalidFileFormat, FileException;
	
	/**
	 * last version of system (with all firmwares) for current device type 
	 * @return 	Calendar object that represent last version of system update for current device [Date available in last json file]
	 * @throws 	InternetConnectionException Internet unavailable, read timeout, corrupted data.
	 * @throws 	InvalidFileFormat Downloaded file has invalid format
	 */
	Calendar getServerLastVersion() throws InternetConnectionException, InvalidFileFormat;
	
	/**
	 * current version of local system (takes date from json file)
	 * @return 	current version
	 * @throws 	InvalidFileFormat 	Downloaded file has invalid format
	 * @throws 	FileException When local file cannot be found
	 */
	Calendar getLocalLastVersion() throws InvalidFileFormat, FileException;
	
	/**
	 * tries to update system with latest version
	 * @throws 	InternetConnectionException Internet unavailable, read timeout, corrupted data.
	 * @throws 	InvalidFileFormat Downloaded file has invalid format
	 * @throws 	FileException When local file cannot be found
	 */
	void updateSystem()throws InternetConnectionException, InvalidFileFormat, FileException;
	
	/**
	 * gracefull shutdown all threads needed for update 
	 */
	void shutdownUpdate();

	/**
	 * stops a running firmwares download after the release being downloaded
	 */
	void stopUpdate();

	/**
	 * status of firmwares download
	 * @return 	return status of firmwares download
	 */
	DownloadUpdateStatus getUpdateStatus();	

	/**
	 * returns whole system update info including version mapping
	 * @return 	return status of whole system mapping and latest version of Mini Power Router firmware
	 * @throws 	InternetConnectionException Internet unavailable, read timeout, corrupted data.
	 * @throws 	InvalidFileFormat Downloaded file has invalid format
	 * @throws 	FileException When local file cannot be found
	 */
	SystemUpdateInfo fetchSystemUpdateInfo() throws InternetConnectionException, InvalidFileFormat, FileException;	
	
}
