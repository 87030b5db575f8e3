/*
 * Contract for fetching a URL's content into a local file, as a string or as raw bytes. Network
 * failures surface as InternetConnectionException and local file failures as FileException.
 */
package com.galneto.powerrouter.firmware_manager.update;

import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InternetConnectionException;

import java.io.File;
import java.net.URL;

public interface FileDownloader {
	
	void downloadFile(URL url, File destinationFile) throws FileException, InternetConnectionException;
	
	String downloadString(URL url) throws InternetConnectionException;
	
	byte[] downloadByte(URL url) throws InternetConnectionException;

}
