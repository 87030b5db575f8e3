/*
 * Callback form of the installer RPC service that browser code actually calls: GWT.create on
 * InstallerService yields a proxy implementing it, each method returns at once, and the server's
 * result or failure arrives later on the supplied AsyncCallback. Method names and parameter lists
 * mirror InstallerService with the callback appended last, and the callback's type parameter
 * matches the synchronous return type, boxed for primitives and Void for void methods. The nested
 * Util class holds one lazily created proxy for callers that do not obtain the service another
 * way.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;
import com.galneto.powerrouter.tool.installer.shared.FactoryConfigurationResultType;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterStateWrapperDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterTypeDto;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.ServerState;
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
 * The async counterpart of <code>InstallerService</code>.
 */
public interface InstallerServiceAsync {

    /* Server status */
    void getServerState(AsyncCallback<ServerState> callback);

    /* Installer UI Screens */
    void getConfiguration(AsyncCallback<SettingsDto> callback);

    void getDashboardMetrics(AsyncCallback<DeviceMeasurementDto> callback);

    /* Save configuration */
    void applyConfiguration(SettingsDto settings, AsyncCallback<Result<Void, ApplyConfigurationErrorType>> callback);

    /* Server / PowerRouter metadata */
    void getPowerRouterStateIfChanged(AsyncCallback<PowerRouterStateWrapperDto> callback);

    /**
     * Installer calls this once after settings load and then switches to
     * getPowerRouterStateIfChanged on a timer.
     */
    void getPowerRouterState(AsyncCallback<PowerRouterSystemInformationDto> callback);

    void refreshPowerRouterState(AsyncCallback<PowerRouterSystemInformationDto> callback);

    /* Firmware update */
    void newFirmwareExists(AsyncCallback<Boolean> callback);

    /**
     * Parameter order must match the synchronous startInstallUpdate with the callback last; GWT's
     * RPC generation rejects a mismatched async interface.
     */
    void startInstallUpdate(Boolean tryUpdate, List<ModuleFirmwareVersionDto> updateModules, AsyncCallback<Void> callback);

    void retryFirmwareUpdate(AsyncCallback<Void> callback);

    void getInstallUpdateStatus(AsyncCallback<ProcessResult<ProcessStatusDto, FirmwareInstallErrorType>> callback);

    void getNewFirmwareVersion(AsyncCallback<FirmwareVersionDto> callback);

    void checkForUpdate(AsyncCallback<Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType>> callback);

    void stopDownloadFirmware(AsyncCallback<Void> callback);

    void startDownloadFirmware(AsyncCallback<Result<Void, UpdateErrorType>> callback);

    void getDownloadFirmwareProgress(AsyncCallback<ProcessResult<ProcessStatusDto, UpdateErrorType>> callback);

    /* UI */ 
    void refreshServer(AsyncCallback<Void> callback);

    /**
     * Installer uses this in each of its catch blocks and in the production uncaught-exception
     * handler, with callbacks that add no handling of their own.
     */
    void logClientError(Throwable t, AsyncCallback<Void> callback);

    void setLogLevel(String logger, AsyncCallback<Void> callback);

    void parseConfigurationDtoToJson(SettingsDto configurationDto, AsyncCallback<Void> callback);

    /**
     * The version exception declared on the synchronous method is delivered to this callback's
     * onFailure.
     */
    void parseJsonToConfigurationDto(String json, AsyncCallback<SettingsDto> callback);

    /**
     * Boolean here mirrors the primitive boolean of the synchronous method.
     */
    void isDevelopmentMode(AsyncCallback<Boolean> callback);

    void isSimulatorActive(AsyncCallback<Boolean> callback);

    /* Dashboard polling */
    void startMetricsPolling(AsyncCallback<Void> callback);

    void stopMetricsPolling(AsyncCallback<Void> callback);

    void getModuleList(AsyncCallback<List<PowerRouterTypeDto>> callback);

    void getHelpContent(AsyncCallback<HashMap<String, HashMap<String, String>>> callback);

    /**
     * Nested maps are keyed first by Country, then by PowerRouterClientSystemType; Installer
     * stores the result unchanged in the session.
     */
    void getInstallCompleteMsgs(AsyncCallback<Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>>> callback);

    /**
     * Its success callback in Installer starts the poller and the application, so nothing renders
     * until this call returns.
     */
    void getInstallerSettings(AsyncCallback<ApplicationSettingsDto> callback);

    void saveSettings(ApplicationSettingsDto settings, AsyncCallback<Void> callback);
    
    void getGridDisconnectionsInfo(AsyncCallback<GridDisconnectionsDto> callback);

    void restoreFactorySettings(AsyncCallback<FactoryConfigurationResultType> callback);

    void generatePDFReport(SettingsDto settings, PowerRouterSystemInformationDto systemInformation, AdditionalInfoDto additionalInfo, String additionalInfoJson, AsyncCallback<GeneratingReportStateType> callback);

    void verifyPassword(String password, AsyncCallback<VerifyPasswordResult> callback);

    /**
     * Utility class to get the RPC Async interface from client-side code
     */
    public final static class Util {

        /**
         * Single proxy shared by every getInstance caller; null until the first call.
         */
        private static InstallerServiceAsync instance;

        /**
         * Creates the proxy on the first call and returns the same instance afterwards, so every
         * caller shares one proxy object.
         */
        public static final InstallerServiceAsync getInstance() {
            if (instance == null) {
                // The proxy is created from the synchronous interface class and cast to this async
                // interface, as GWT RPC requires.
                instance = (InstallerServiceAsync) GWT.create(InstallerService.class);
            }
            return instance;
        }

        private Util() {
            // Utility class should not be instantiated
        }
    }
}
