/*
 * Synchronous RPC contract the server implements and from which GWT generates the client proxy,
 * served at the path InstallerService relative to the module base URL. Browser code never calls
 * these methods directly: each has a counterpart in InstallerServiceAsync with the same parameters
 * plus a trailing callback that receives the return value, so both interfaces must be changed
 * together. Every parameter, return type and thrown exception has to be GWT-serializable.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;
import com.galneto.powerrouter.tool.installer.shared.FactoryConfigurationResultType;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterStateWrapperDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterTypeDto;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.ServerState;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerRouterConfigurationVersionException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.DeviceMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionsDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.AdditionalInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GeneratingReportStateType;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;
import com.galneto.powerrouter.tool.installer.shared.model.verifypassword.VerifyPasswordResult;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessResult;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.CheckForUpdateErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.SuccessfulCheckForUpdateStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.install.FirmwareInstallErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.saveconfiguration.ApplyConfigurationErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.update.UpdateErrorType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client side stub for the RPC service.
 */
@RemoteServiceRelativePath("InstallerService")
public interface InstallerService extends RemoteService {
	/* Server status */
    ServerState getServerState();

    /* Installer UI Screens */
    SettingsDto getConfiguration();

    DeviceMeasurementDto getDashboardMetrics();

    /* Save configuration */
    Result<Void, ApplyConfigurationErrorType> applyConfiguration(SettingsDto settings);

    /* Server / PowerRouter metadata */
    PowerRouterStateWrapperDto getPowerRouterStateIfChanged();

    /**
     * Returns the full state every time; Installer uses it once at startup, while its timer uses
     * getPowerRouterStateIfChanged, whose wrapper flags through isChanged whether a new state is
     * carried.
     */
    PowerRouterSystemInformationDto getPowerRouterState();

    PowerRouterSystemInformationDto refreshPowerRouterState();

    /* Firmware update */
    Boolean newFirmwareExists();

    FirmwareVersionDto getNewFirmwareVersion();

    void startInstallUpdate(Boolean tryUpdate, final List<ModuleFirmwareVersionDto> updateModules);

    void retryFirmwareUpdate();

    /**
     * The process polling methods return a ProcessResult typed by a status DTO and a
     * process-specific error type, while one-shot calls such as checkForUpdate return a Result
     * typed by value and error type.
     */
    ProcessResult<ProcessStatusDto, FirmwareInstallErrorType> getInstallUpdateStatus();

    Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType> checkForUpdate();

    Result<Void, UpdateErrorType> startDownloadFirmware();

    void stopDownloadFirmware();

    ProcessResult<ProcessStatusDto, UpdateErrorType> getDownloadFirmwareProgress();

    /* UI */
    void refreshServer();

    /**
     * Takes the Throwable itself, so the exception and its causes cross the wire; Installer passes
     * the unwrapped cause from its uncaught handler and raw exceptions from its own catch blocks.
     */
    void logClientError(Throwable throwable);

    void setLogLevel(String logger);

    void parseConfigurationDtoToJson(SettingsDto configurationDto);

    /**
     * A PowerRouterConfigurationVersionException thrown by the server reaches the async caller's
     * onFailure rather than a return value.
     */
    SettingsDto parseJsonToConfigurationDto(String json) throws PowerRouterConfigurationVersionException;

    /**
     * The primitive boolean arrives boxed as Boolean in the async callback; Installer stores it in
     * the session during startup.
     */
    boolean isDevelopmentMode();

    boolean isSimulatorActive();

    /* Dashboard polling */
    void startMetricsPolling();

    void stopMetricsPolling();

    List<PowerRouterTypeDto> getModuleList();
    /**
     * Loaded once in the startup chain and stored in the session; the async method declares the
     * same concrete HashMap type.
     */
    HashMap<String, HashMap<String, String>> getHelpContent();

    Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>> getInstallCompleteMsgs();

    /**
     * Installer chooses the start page and the language redirect from this result; saveSettings
     * writes an ApplicationSettingsDto back.
     */
    ApplicationSettingsDto getInstallerSettings();

    void saveSettings(ApplicationSettingsDto settings);
    
    GridDisconnectionsDto getGridDisconnectionsInfo();

    FactoryConfigurationResultType restoreFactorySettings();

    GeneratingReportStateType generatePDFReport(SettingsDto settings, PowerRouterSystemInformationDto systemInformation, AdditionalInfoDto additionalInfo, String additionalInfoJson);

    VerifyPasswordResult verifyPassword(String password);
}
