/*
 * Combines connection management, device control, system information, messaging, device and
 * factory configuration, and battery pack information into one device facade. On top of these it
 * adds status, version mapping, remote control, events, measurement polling, self-test and
 * firmware update operations.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.powerrouter.communication.IConnectionManager;
import com.galneto.powerrouter.communication.IDeviceControl;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.PowerRouterStatus;
import com.galneto.powerrouter.core.device.api.IBatteryPackInformationManager;
import com.galneto.powerrouter.core.device.api.ISystemInformationManager;
import com.galneto.powerrouter.core.device.configuration.service.IDeviceConfigurationService;
import com.galneto.powerrouter.core.device.factoryconfiguration.IFactoryConfigurationService;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.AvailableFirmwareUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.Progress;
import com.galneto.powerrouter.core.device.measurements.DeviceMeasurement;
import com.galneto.powerrouter.core.device.selftest.SelfTestException;
import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;
import com.galneto.powerrouter.firmware_manager.configuration.IConfigurationService;
import com.galneto.powerrouter.firmware_manager.mapping.IVersionsMapping;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.util.List;

public interface IPowerRouter extends IConnectionManager, IDeviceControl, ISystemInformationManager, IPowerRouterMessageSender, IDeviceConfigurationService, IFactoryConfigurationService, IBatteryPackInformationManager {
	
	PowerRouterStatus getPowerRouterStatus();
	
	void readVersionsMapping();
	
	VersionsMapping getVersionMapping();

	IConfigurationService getConfigurationService();

	RemoteControl getRemoteControl();

	Events getEvents();

	/**
	 * Starts the polling that stopMeasurementsPolling ends; getMeasurements returns a
	 * DeviceMeasurement.
	 */
	void startMeasurementsPolling();

	void stopMeasurementsPolling();

	DeviceMeasurement getMeasurements();

	SelfTestInfo fetchSelfTestInfo() throws SelfTestException;
	
	boolean isFirmwareUpdateAvailable(long baudrate, IVersionsMapping updateVersionsMapping) throws FirmwareUpdateException, SystemInformationNotAvailableException;

	/**
	 * Builds the AvailableFirmwareUpdateInfo that startFirmwareUpdate takes, for the given baud
	 * rate, updatable modules and versions mapping; getFirmwareUpdateProgress and
	 * cancelFirmwareUpdate then refer to the started update.
	 */
	AvailableFirmwareUpdateInfo getAvailableFirmwareUpdate(long baudrate, List<ModuleInfo> updatableModules, IVersionsMapping versionsMapping) throws FirmwareUpdateException;

	void startFirmwareUpdate(AvailableFirmwareUpdateInfo firmwareUpdateInfo) throws FirmwareUpdateException;

	void cancelFirmwareUpdate();
	
	Progress getFirmwareUpdateProgress();

}
