/*
 * Holds the application version read from the JSON; it stays null when the key is absent.
 */
package com.galneto.powerrouter.tool.desktopinstaller;

/**
 * Gson fills this from appInfo.json.
 */
public class ApplicationInfo {

	private String	version;

	public String getVersion() {
		return version;
	}
}
