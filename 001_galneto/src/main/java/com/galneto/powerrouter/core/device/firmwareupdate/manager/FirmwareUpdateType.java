/*
 * Picks the ModuleUpdateInfo subclass and the module inclusion rules.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.manager;

public enum FirmwareUpdateType {
	CUSTOM,
	REGULAR
}
