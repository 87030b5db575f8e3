/*
 * Defines how one described firmware update is run: it can be started, cancelled, and polled for
 * its Progress.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.api;

import com.galneto.powerrouter.core.device.firmwareupdate.manager.AvailableFirmwareUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.Progress;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;

public interface IFirmwareUpdateWorker {
	void start(AvailableFirmwareUpdateInfo updateInfo) throws FirmwareUpdateException;
	void cancel();
	Progress getProgress();
}
