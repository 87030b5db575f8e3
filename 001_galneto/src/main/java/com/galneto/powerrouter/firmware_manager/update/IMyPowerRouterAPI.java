package com.galneto.powerrouter.firmware_manager.update;

import com.galneto.powerrouter.firmware_manager.exception.InternetConnectionException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;
import com.galneto.powerrouter.firmware_manager.update.json.SystemUpdateInfo;

import java.net.MalformedURLException;
import java.util.Calendar;

/**
 * File Version Manager Interface.
 * 
 */
public interface IMyPowerRouterAPI {
	
	/**
	 * Checks the date and time of last firmware version mapping update on the My Power Router site.
	 * @throws  InvalidFileFormat 		Downloaded file has invalid format. 
	 * @throws	InternetConnectionException 	Timeout exception.
	 */
	Calendar checkLatestVersionMappingUpdateDate() throws InternetConnectionException, InvalidFileFormat;
	
	/**
	 * Downloads a file from the My Power Router site and rebuilds it into a VersionsMapping object.
	 * @throws 	InternetConnectionException		Internet unavailable, read timeout, corrupted data.
	 * @throws	InvalidFileFormat				Downloaded file has invalid format.
	 */
	VersionsMapping downloadLatestVersionMapping() throws InternetConnectionException, InvalidFileFormat;

	
	 /**
	 * downloads firmware file for module defined by input parameters 
	 * @param 	moduleFirmware 		which module firmware is to be downloaded
	 * @return 	byte[] 	downloaded array of bytes
	 * @throws 	InternetConnectionException Internet unavailable, read timeout, corrupted data.
	 * @throws 	MalformedURLException Representation of URL is corrupted 
	 */
	byte[] downloadModuleFirmwareFile(ModuleFirmware moduleFirmware) throws InternetConnectionException, MalformedURLException;

	/**
	 * downloads json file with system update info 
	 * @param 	urlString 		string representation of url
	 * @return 	system update info read from the downloaded file
	 * @throws 	InternetConnectionException Internet unavailable, read timeout, corrupted data.
	 * @throws 	InvalidFileFormat Downloaded file has invalid format
	 */
	SystemUpdateInfo fetchSystemUpdateInfo(String urlString) throws InternetConnectionException, InvalidFileFormat;

}
