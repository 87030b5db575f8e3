/*
 * Possible results of an update check: none, install tool, or product release.
 */
package com.galneto.powerrouter.firmware_manager.update;

public enum SystemUpdateAvailabilityStatus {
	NO_UPDATE_AVAILABLE, INSTALLTOOL_UPDATE_AVAILABLE, PRODUCTRELEASE_UPDATE_AVAILABLE
}
