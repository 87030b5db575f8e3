/*
 * Error categories a download can report; NONE means no error.
 */
package com.galneto.powerrouter.firmware_manager.update;

public enum DownloadUpdateErrorType {
	NONE,
	FILE_ERROR,
	INTERNET_CONNECTION,
	INVALID_FILE_DOWNLOADED,
}
