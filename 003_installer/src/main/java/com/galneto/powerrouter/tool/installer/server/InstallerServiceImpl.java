/*
 * Exposes a connected power router to a browser client as a GWT remote service, turning each RPC
 * call into reads, writes and firmware or download actions on one shared device object. The
 * constructor reads optional keys from config.properties, then either reuses the last PowerRouter
 * instance, opens a real one on a serial port, or wraps a configured simulator. It wires the
 * converters and services and connects. A ConnectionListener feeds connection phases back through
 * setPowerRouterState into currentState. The state methods cache the last system information and
 * its DTO, and getConfiguration, applyConfiguration, verifyPassword and change detection all rely
 * on that cache. Clients poll the process-status methods after starting a download, install or
 * measurement run.
 */
package com.galneto.powerrouter.tool.installer.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.core.device.ErrorEventsService;
import com.galneto.powerrouter.core.device.IErrorEventsService;
import com.galneto.powerrouter.core.device.IPowerRouter;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.core.device.batteryextensionpack.BatteryExtensionPackInfo;
import com.galneto.powerrouter.core.device.batteryextensionpack.SupportedBatteryPackTypes;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import com.galneto.powerrouter.core.device.factoryconfiguration.FactoryConfigurationException;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.AvailableFirmwareUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.FirmwareUpdateType;
import com.galneto.powerrouter.core.device.firmwareupdate.manager.ModuleUpdateInfo;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateDeviceError;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateProgressStatus;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.FirmwareUpdateStateType;
import com.galneto.powerrouter.core.device.firmwareupdate.worker.Progress;
import com.galneto.powerrouter.core.device.measurements.DeviceMeasurement;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.device.report.IReportService;
import com.galneto.powerrouter.core.device.report.ReportService;
import com.galneto.powerrouter.core.device.selftest.SelfTestException;
import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.core.device.systeminfo.ISystemInformation;
import com.galneto.powerrouter.core.exception.ConfigurationResetFailedException;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.FirmwareUpdateException;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;
import com.galneto.powerrouter.core.simulator.BatteryType;
import com.galneto.powerrouter.core.simulator.DcacType;
import com.galneto.powerrouter.core.simulator.PowerRouterSimulator;
import com.galneto.powerrouter.firmware_manager.configuration.ConfigurationService;
import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InternetConnectionException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.update.DownloadUpdateErrorType;
import com.galneto.powerrouter.firmware_manager.update.DownloadUpdateState;
import com.galneto.powerrouter.firmware_manager.update.DownloadUpdateStatus;
import com.galneto.powerrouter.firmware_manager.update.FailedDownloadUpdateStatus;
import com.galneto.powerrouter.firmware_manager.update.ISystemUpdateService;
import com.galneto.powerrouter.firmware_manager.update.SystemUpdateService;
import com.galneto.powerrouter.firmware_manager.update.SystemUpdateUtil;
import com.galneto.powerrouter.firmware_manager.update.json.SystemUpdateInfo;
import com.galneto.powerrouter.pdf_report_generator.Report;
import com.galneto.powerrouter.tool.installer.client.InstallerService;
import com.galneto.powerrouter.tool.installer.server.batterypackinfo.BatteryPackInfoService;
import com.galneto.powerrouter.tool.installer.server.groupconverters.ISettingsConverter;
import com.galneto.powerrouter.tool.installer.server.groupconverters.NotSupportedConfigurationVersionException;
import com.galneto.powerrouter.tool.installer.server.groupconverters.SettingsConverter;
import com.galneto.powerrouter.tool.installer.server.groupfactory.NotConfigurationGroupException;
import com.galneto.powerrouter.tool.installer.server.installcompletemsgservice.IInstallCompleteMsgService;
import com.galneto.powerrouter.tool.installer.server.installcompletemsgservice.InstallCompleteMsgService;
import com.galneto.powerrouter.tool.installer.server.measurementconverters.MeasurementConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.IReportConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;
import com.galneto.powerrouter.tool.installer.shared.ApplicationType;
import com.galneto.powerrouter.tool.installer.shared.BatteryExtensionPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.FactoryConfigurationResultType;
import com.galneto.powerrouter.tool.installer.shared.FirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterStateWrapperDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterTypeDto;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.ServerState;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.PowerRouterConfigurationVersionException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.UnsupportedPowerTypeException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.DeviceMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionsDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.AdditionalInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GeneratingReportStateType;
import com.galneto.powerrouter.tool.installer.shared.model.type.PowerRouterClientSystemType;
import com.galneto.powerrouter.tool.installer.shared.model.verifypassword.VerifyPasswordResult;
import com.galneto.powerrouter.tool.installer.shared.model.verifypassword.VerifyPasswordStatus;
import com.galneto.powerrouter.tool.installer.shared.poll.FailedProcessResult;
import com.galneto.powerrouter.tool.installer.shared.poll.FailedProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessResult;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.ProcessStatusType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.CheckForUpdateErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.CheckForUpdateStatusType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.DownloadUrlDto;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.SuccessfulCheckForUpdateStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.VersionDateDto;
import com.galneto.powerrouter.tool.installer.shared.poll.install.ActiveModuleProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.install.FirmwareInstallErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.install.ModuleUpdateState;
import com.galneto.powerrouter.tool.installer.shared.poll.saveconfiguration.ApplyConfigurationErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.update.ActiveUpdateProcessStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.update.UpdateErrorType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One servlet instance answers every RPC call, so the mutable fields below (currentState, the
 * cached system information, lastMetric, availableUpdate and the polling flag) are shared by all
 * client requests. currentState is written both by request handlers and by the connection listener
 * through setPowerRouterState.
 */
@SuppressWarnings("serial")
public class InstallerServiceImpl extends RemoteServiceServlet implements InstallerService, IPowerRouterStateSetter {

    /**
     * Compared as a VersionNumber against the install tool version published in the update info in
     * isInstallToolUpdateAvailable. Raising it changes whether the client is told that a newer
     * install tool exists.
     */
    public static final String INSTALLTOOL_VERSION = "3.11";

    /**
     * How many of the most recent grid disconnect events getGridDisconnectionsInfo asks the error
     * events service for.
     */
    private static final int GRID_DISCONNECT_EVENTS_COUNT = 5;
    /**
     * All config paths are relative to the JVM's working directory, not the web application, and
     * are resolved once when the class is initialised. Starting the server from another directory
     * points every path at a different location.
     */
    private static final String CONFIG_SETTINGS_LOCATION = new File("../config/settings/settings.json").getAbsoluteFile()
            .getAbsolutePath();
    private static final String CONFIG_HELP_LOCATION = new File("../config/help").getAbsoluteFile().getAbsolutePath();
    private static final String CONFIG_FILE_PATH = new File("../config/settings/config.properties").getAbsoluteFile()
            .getAbsolutePath();
    private static final String BATTERY_PACK_INFO_FILE_PATH = new File("../config/settings/battery_pack_info.json")
            .getAbsoluteFile().getAbsolutePath();
    /**
     * Development mode is on only when the trimmed 'user' key equals this text exactly, with case
     * mattering. Any other value, or a missing key, leaves it off.
     */
    private static final String DEVELOPER_USER = "developer";
    /**
     * Each suffix is joined to the releases_download_url base to form the two URLs passed to
     * SystemUpdateService, with a slash added only when the base lacks one.
     */
    private static final String LATEST_RELEASES_URL_SUFFIX = "power_router_types.json";
    private static final String RELEASES_HISTORY_URL_SUFFIX = "product_releases.json";
    /**
     * Separates the settings version from the JSON body in exported configuration text.
     * parseConfigurationDtoToJson writes version, separator and JSON in that order, and
     * parseJsonToConfigurationDto splits on it again.
     */
    public static final String CONFIG_FILE_VERSION_SEPARATOR = "###";
    /**
     * Both flags default to false, and only the no-argument constructor can turn them on from
     * config.properties. The injecting constructor always leaves them false.
     */
    private boolean isDevelopmentMode;
    private boolean isSimulatorActive;
    /**
     * These two flags are copied into every PowerRouterSystemInformationDto built by
     * setupNewState, so the client sees them on each state poll.
     */
    private boolean disableWizardOnStartup = false;
    private boolean disableBoomerangPatchChecking = false;

    /**
     * Every final collaborator is created, or injected, once in a constructor. powerRouter is the
     * single device handle that all RPC methods go through.
     */
    private final IPowerRouter powerRouter;
    private final ISystemUpdateService systemUpdateService;
    private final ISettingsConverter configurationConverter;
    private final IGridDisconnectionConverter gridDisconnectionConverter;
    private final IErrorEventsService errorEventsService;
    private final IReportService reportService;
    private final IReportConverter reportConverter;
    private final SettingsService settingsService = new SettingsService();

    /**
     * Tracks whether startMeasurementsPolling has been called, so that repeated start or stop
     * requests from clients do not call the device twice. getDashboardMetrics also sets it to
     * true.
     */
    private boolean metricPollingStarted = false;
    /**
     * Snapshot of the system information last handed to the client, with its DTO. Only
     * getPowerRouterState and getPowerRouterStateIfChanged update it; refreshPowerRouterState does
     * not. Both fields stay null until one of those two is first called.
     */
    private ISystemInformation currentSystemInformation;
    private PowerRouterSystemInformationDto currentSystemInformationDto;
    /**
     * Starts as DISCONNECTED. It is advanced by the connection listener and forced back to
     * DISCONNECTED when reads fail. Its order value decides whether setupNewState may read device
     * fields.
     */
    private ConnectionStatus currentState = ConnectionStatus.DISCONNECTED;
    /**
     * Caches the last raw measurement and its converted DTO, so that an unchanged reading is not
     * converted again on each dashboard poll.
     */
    private DeviceMeasurement lastMetric;
    private DeviceMeasurementDto lastMetricDto;
    /**
     * Set by startInstallUpdate, including any custom module selection, and reused unchanged by
     * retryFirmwareUpdate. It is null until an install has been started on this instance.
     */
    private AvailableFirmwareUpdateInfo availableUpdate;
    /**
     * Read once from battery_pack_info.json at construction and passed to every configuration
     * conversion.
     */
    private final BatteryPackInfoDto batteryPackInfo;

    private static final Logger LOGGER = LoggerFactory.getLogger(InstallerServiceImpl.class);

    /**
     * Every config.properties key is optional. A missing file or key is logged and the built-in
     * default is kept. Only after all keys are read is the PowerRouter chosen or built, the
     * services wired and the connection opened.
     */
    public InstallerServiceImpl() throws DeviceConfigurationException {
        // it's default no simulation
        isSimulatorActive = false;
        isDevelopmentMode = false;
        String powerrouterid = null;
        String nominal_power = null;

        String platformVer = null;
        String latestProductReleasesUrl = null;
        String productReleasesHistoryUrl = null;
        String solarVer = null;
        String dcacVer = null;
        DcacType dcacType = null;
        String batteryMcVer = null;
        String batteryTiVer = null;
        BatteryType batteryType = null;

        /*
         * Optional keys in config.properties:
         * <com_port>: com port name, e.g. COM3
         * <use_simulator>: true to use the simulator
         * simulator only: <powerrouter_id>, <nominal_power>, <platform_ver>, <solar_ver>,
         * <dcac_ver>, <dcac2_ver>, <battery_mc_ver>, <battery_ti_ver>,
         * <battery24_mc_ver>, <battery24_ti_ver>
         */
        String comPort = null;

        // bundle stays null when the file cannot be opened. Everything inside the following if
        // block is then skipped and all locals keep their null or false defaults.
        PropertyResourceBundle bundle = null;
        try {
            bundle = new PropertyResourceBundle(new FileInputStream(CONFIG_FILE_PATH));
        } catch (Exception e) {
            LOGGER.error("No configuration file found", e);
            // allowed but no simulator data
        }
        // PropertyResourceBundle.getString throws MissingResourceException for an absent key. Each
        // key therefore has its own try block, so one missing key does not stop the others from
        // being read.
        if (bundle != null) {
            try {
                // When com_port is absent, comPort stays null and the PowerRouter is built with
                // its no-argument constructor instead of a named port.
                comPort = bundle.getString("com_port").trim();
            } catch (Exception e) {
                LOGGER.warn("Could not read 'com_port' from config.properties file", e.getMessage());
                //ignore , com_port is not necessary
            }

            try {
                // Boolean.parseBoolean is true only for the text true in any letter case. Any
                // other value, such as yes or 1, leaves the simulator off.
                isSimulatorActive = Boolean.parseBoolean(bundle.getString("use_simulator").trim());
            } catch (Exception e) {
                LOGGER.warn("Could not read 'use_simulator' from config.properties file", e.getMessage());
                //value stays on default don't use simulator
            }

            // The simulator keys are read only when use_simulator is true. Otherwise their locals
            // stay null and are never used.
            if (isSimulatorActive) {
                try {
                    powerrouterid = bundle.getString("powerrouter_id").trim();
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'powerrouter_id' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                try {
                    nominal_power = bundle.getString("nominal_power").trim();
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'nominal_power' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                try {
                    platformVer = bundle.getString("platform_ver").trim();
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'platform_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                try {
                    solarVer = bundle.getString("solar_ver").trim();
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'solar_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                // The type is set together with the version, so dcacType is non-null whenever
                // dcacVer is. The builder below relies on this when it passes both.
                try {
                    dcacVer = bundle.getString("dcac_ver").trim();
                    dcacType = DcacType.DCAC;
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'dcac_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                // dcac2_ver is read after dcac_ver. When both keys exist, the later read replaces
                // the version and sets the type to DCAC2, so DCAC2 wins.
                try {
                    dcacVer = bundle.getString("dcac2_ver").trim();
                    dcacType = DcacType.DCAC2;
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'dcac2_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                // Like the DC/AC pair, the 48 V keys are read first and the 24 V keys afterwards.
                // If both battery_mc_ver and battery24_mc_ver are set, the version and type end up
                // as B24V.
                try {
                    batteryMcVer = bundle.getString("battery_mc_ver").trim();
                    batteryType = BatteryType.B48V;
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'battery_mc_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                try {
                    batteryTiVer = bundle.getString("battery_ti_ver").trim();
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'battery_ti_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                try {
                    batteryMcVer = bundle.getString("battery24_mc_ver").trim();
                    batteryType = BatteryType.B24V;
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'battery24_mc_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }

                // battery24_ti_ver likewise replaces battery_ti_ver when both are set, even if the
                // microcontroller version came from the 48 V key.
                try {
                    batteryTiVer = bundle.getString("battery24_ti_ver").trim();
                } catch (Exception e) {
                    LOGGER.warn("Could not read 'battery24_ti_ver' from config.properties file", e.getMessage());
                    //value stays on default ;
                }
            }

            try {
                isDevelopmentMode = bundle.getString("user").trim().equals(DEVELOPER_USER);
            } catch (Exception e) {
                LOGGER.warn("Could not read 'user' from config.properties file", e.getMessage());
                //value stays on default ;
            }
            
            // The release URLs are built only from a non-empty base. A base of rel gives
            // rel/power_router_types.json and rel/product_releases.json, and a base of rel/ gives
            // the same. A missing key leaves both null, so the update service is built with its
            // own defaults.
            try {
                String baseUrl = bundle.getString("releases_download_url").trim();
                if (baseUrl != null && !baseUrl.equals("")) {
                    if (baseUrl.endsWith("/")) {
                        latestProductReleasesUrl = baseUrl + LATEST_RELEASES_URL_SUFFIX;
                        productReleasesHistoryUrl = baseUrl + RELEASES_HISTORY_URL_SUFFIX;
                    } else {
                        latestProductReleasesUrl = baseUrl + "/" + LATEST_RELEASES_URL_SUFFIX;
                        productReleasesHistoryUrl = baseUrl + "/" + RELEASES_HISTORY_URL_SUFFIX;
                    }
                }
            } catch (Exception e) {
                // here we are using the defaults
                latestProductReleasesUrl = null;
                productReleasesHistoryUrl = null;
            }

            // On a missing or unreadable key the flag is reset to false explicitly, the same as
            // its field default.
            try {
                disableWizardOnStartup = Boolean
                        .parseBoolean(bundle.getString("disable_wizard_on_startup").trim());
            } catch (Exception e) {
                disableWizardOnStartup = false;
                LOGGER.warn("Could not read 'disable_wizard_on_startup_parameter' from config.properties file",
                        e.getMessage());
            }

            try {
                disableBoomerangPatchChecking = Boolean
                        .parseBoolean(bundle.getString("disable_boomerang_patch_checking").trim());
            } catch (Exception e) {
                disableBoomerangPatchChecking = false;
                LOGGER.warn("Could not read 'disable_boomerang_patch_checking' from config.properties file",
                        e.getMessage());
            }
        }

        // An existing PowerRouter is reused whenever PowerRouter.getLastInstance returns one. In
        // that case com_port and use_simulator have no effect on which device is used, though
        // isSimulatorActive still reports the configured value.
        if (PowerRouter.getLastInstance() != null) {
            LOGGER.info("Using existing PowerRouter");
            powerRouter = PowerRouter.getLastInstance();
        } else {
            if (!isSimulatorActive) {
                LOGGER.info("Creating new PowerRouter");
                if (comPort == null) {
                    powerRouter = new PowerRouter();
                } else {
                    powerRouter = new PowerRouter(comPort);
                }
            } else {
                LOGGER.info("Creating new simulated PowerRouter");
                //simulate PowerRouter
                PowerRouterSimulator.Builder simulatorBuilder = new PowerRouterSimulator.Builder().port("COM1");
                if (null != powerrouterid) {
                    simulatorBuilder.powerrouterId(powerrouterid);
                }
                if (null != platformVer) {
                    simulatorBuilder.platformVersion(platformVer);
                }

                if (null != solarVer) {
                    simulatorBuilder.solarVersion(solarVer);
                }

                if (null != dcacVer) {
                    simulatorBuilder.dcacVersion(dcacVer);
                    simulatorBuilder.dcacType(dcacType);
                }

                if (null != batteryMcVer) {
                    simulatorBuilder.batteryVersion(batteryMcVer);
                    simulatorBuilder.batteryType(batteryType);
                }

                if (null != batteryTiVer) {
                    simulatorBuilder.batteryTiVersion(batteryTiVer);
                }

                // nominal_power must parse as a long and be accepted by
                // DevicePowerType.getByPower. Any failure in either step is only logged, and the
                // simulator keeps its default power type.
                if (null != nominal_power) {
                    try {
                        DevicePowerType powerType = DevicePowerType.getByPower(Long.parseLong(nominal_power));
                        simulatorBuilder.powerType(powerType);
                    } catch (Exception e) {
                        LOGGER.warn("Configured nominal power not supported", e.getMessage());
                    }
                }

                // The simulator is wrapped in the same protocol layer as a real port, so all later
                // calls go through the normal PowerRouter code path.
                PowerRouterProtocol communicator = new PowerRouterProtocol(simulatorBuilder.build());
                powerRouter = new PowerRouter(communicator, new ConfigurationService());
            }
        }
        // The custom URLs are used only when both are non-null and non-blank. Otherwise the
        // two-argument SystemUpdateService constructor with its own defaults is used.
        if (latestProductReleasesUrl != null && productReleasesHistoryUrl != null && !productReleasesHistoryUrl.trim().equals("") 
                && !latestProductReleasesUrl.trim().equals("")) {
            systemUpdateService = new SystemUpdateService(powerRouter.getConfigurationService(), 
                    latestProductReleasesUrl, productReleasesHistoryUrl);
        } else {
            systemUpdateService = new SystemUpdateService(powerRouter.getConfigurationService());
        }

        configurationConverter = new SettingsConverter();
        gridDisconnectionConverter = new GridDisconnectionConverter();
        errorEventsService = new ErrorEventsService(powerRouter);
        reportService = new ReportService();
        reportConverter = new ReportGroupConverter();
        // The battery pack info is read before connecting, so it is ready for the first
        // configuration conversion.
        batteryPackInfo = new BatteryPackInfoService().readBatteryPackInfo(BATTERY_PACK_INFO_FILE_PATH);

        // The listener is registered before connect so that the first connection phases already
        // reach setPowerRouterState and update currentState.
        ConnectionListener connectionListener = new ConnectionListener(powerRouter, this);
        powerRouter.registerListener(connectionListener);
        // connect to power router at start
        powerRouter.connect();
    }

    /**
     * Called when server is being undeployed
     */
    @Override
    public void destroy() {
        LOGGER.info("destroy called");
        // Device communication is ended before the servlet's own teardown runs.
        powerRouter.terminateCommunication();
        super.destroy();
    }

    /**
     * Constructor which inject coreApi.
     */
    public InstallerServiceImpl(IPowerRouter coreApi, ISystemUpdateService systemUpdateService) {
        powerRouter = coreApi;
        this.systemUpdateService = systemUpdateService;
        configurationConverter = new SettingsConverter();
        gridDisconnectionConverter = new GridDisconnectionConverter();
        errorEventsService = new ErrorEventsService(powerRouter);
        reportService = new ReportService();
        reportConverter = new ReportGroupConverter();
        batteryPackInfo = new BatteryPackInfoService().readBatteryPackInfo(BATTERY_PACK_INFO_FILE_PATH);

        ConnectionListener connectionListener = new ConnectionListener(powerRouter, this);
        powerRouter.registerListener(connectionListener);
        // connect to power router at start
        powerRouter.connect();
    }

    @Override
    public HashMap<String, HashMap<String, String>> getHelpContent() {
        HelpService helpService = new HelpService();

        return helpService.getHelpStrings(CONFIG_HELP_LOCATION);
    }

    @Override
    public Map<Country, Map<PowerRouterClientSystemType, Map<String, String>>> getInstallCompleteMsgs() {
        IInstallCompleteMsgService installCompleteMsgService = new InstallCompleteMsgService();
        return installCompleteMsgService.getInstallCompleteMsgs();
    }

    @Override
    public ServerState getServerState() {
        LOGGER.debug("Get server state");
        if (systemUpdateService.getUpdateStatus().getState() == DownloadUpdateState.RUNNING) {
            return ServerState.DOWNLOADING;
        } else if (isFirmwareUpdateInProgress(powerRouter.getFirmwareUpdateProgress().getProgressStatus())) {
            return ServerState.UPDATING;
        } else {
            return ServerState.IDLE;
        }
    }

    /**
     * FINISHED counts as in progress because getInstallUpdateStatus treats it as one module
     * finished within a run that is still going. COMPLETED, FAILED and IDLE mean no update is
     * active.
     */
    private boolean isFirmwareUpdateInProgress(FirmwareUpdateProgressStatus firmwareUpdateProgressStatus) {
        return firmwareUpdateProgressStatus == FirmwareUpdateProgressStatus.CHECKING_CRC
                || firmwareUpdateProgressStatus == FirmwareUpdateProgressStatus.DISTRIBUTING
                || firmwareUpdateProgressStatus == FirmwareUpdateProgressStatus.FINISHED
                || firmwareUpdateProgressStatus == FirmwareUpdateProgressStatus.UPLOADING;
    }

    @Override
    public SettingsDto getConfiguration() {
        LOGGER.debug("Starting reading PowerRouter configuration...");
        SettingsDto configuration = null;
        try {
            AbstractConfiguration prConfig = powerRouter.getUserConfiguration();
            // Uses the nominal power of the cached device type and the cached state DTO only when
            // a type is known. A device of unknown type gets the simpler conversion.
            if (currentSystemInformation != null && currentSystemInformation.getType() != null) {
                configuration = configurationConverter.toClient(prConfig, currentSystemInformation.getType()
                        .getPower()
                        .longValue(), currentSystemInformationDto, batteryPackInfo);
            } else {
                configuration = configurationConverter.toClient(prConfig, batteryPackInfo);
            }
        } catch (NotConfigurationGroupException e) {
            // XXX nothing we can do here, what to respond here to client?
            LOGGER.error("there is a group in configuration which isn't configuration group", e);
        } catch (NotSupportedConfigurationVersionException e) {
            // XXX nothing we can do here, what to respond here to client?
            LOGGER.error("unsupported configuration version", e);
        } catch (UnsupportedPowerTypeException e) {
            LOGGER.error(e.getMessage());
        } catch (NotConnectedException e) {
            // Both connection and device read failures mark the connection as DISCONNECTED at
            // once, so the next state poll shows the client that the device is gone.
            currentState = ConnectionStatus.DISCONNECTED;
            LOGGER.error(e.getMessage());
        } catch (DeviceConfigurationException e) {
            currentState = ConnectionStatus.DISCONNECTED;
            LOGGER.error(e.getMessage());
        }
        return configuration;
    }

    @Override
    public Result<Void, ApplyConfigurationErrorType> applyConfiguration(SettingsDto settings) {
        LOGGER.debug("Install configuration");
        try {
            // The install complete flag is read fresh from the device, but the serial number comes
            // from the cached currentSystemInformation. A save on an installed device therefore
            // needs a prior state call. Without one, the null cache is caught by the Throwable
            // handler as FAILED.
            if (powerRouter.getSystemInformation().getInstallCompleteFlag()) {
                // PowerRouter WAS configured in the past
                // we need authorization
                String serialNumber = currentSystemInformation.getSerialNumber();
                // The expected code is Utility.sha1 applied to the serial's last four characters.
                // For a serial ending in 1234 it is the hash of 1234, and settings.isAuthorized
                // decides whether the client's value matches it.
                String last4Characters = serialNumber.substring(serialNumber.length() - 4);
                String authorizationCode = null;
                try {
                    // If the hash algorithm is unavailable, authorizationCode stays null and that
                    // null is what isAuthorized receives.
                    authorizationCode = Utility.sha1(last4Characters);
                } catch (NoSuchAlgorithmException e) {
                    LOGGER.error("error happened while checking authorization", e);
                }
                if (!settings.isAuthorized(authorizationCode)) {
                    return Result.error(ApplyConfigurationErrorType.AUTHORIZATION_FAILED);
                }
            }

            // The current device configuration is read first, so toCore can merge the client
            // settings into it instead of building a configuration from nothing.
            AbstractConfiguration originalConfiguration = powerRouter.getUserConfiguration();

            AbstractConfiguration deviceConfiguration = configurationConverter.toCore(settings, originalConfiguration,
                    currentSystemInformationDto);
            powerRouter.saveUserConfiguration(deviceConfiguration);
            Void result = null;
            // Void has no instances, so the success result carries null.
            return ProcessResult.success(result);
        } catch (ConfigurationResetFailedException crfe) {
            LOGGER.error("error happened while applying configuration", crfe);
            return Result.error(ApplyConfigurationErrorType.RESET_FAILED);
        } catch (DeviceConfigurationException e) {
            LOGGER.error("error happened while applying configuration", e);
            return Result.error(ApplyConfigurationErrorType.FAILED);
        } catch (NotConfigurationGroupException e) {
            LOGGER.error("error happened while applying configuration", e);
            return Result.error(ApplyConfigurationErrorType.FAILED);
        } catch (NotSupportedConfigurationVersionException e) {
            LOGGER.error("unsupported configuration version", e);
            return Result.error(ApplyConfigurationErrorType.FAILED);
        } catch (UnsupportedPowerTypeException e) {
            LOGGER.error(e.getMessage());
            return Result.error(ApplyConfigurationErrorType.FAILED);
        } catch (SystemInformationNotAvailableException e) {
            LOGGER.error(e.getMessage());
            return Result.error(ApplyConfigurationErrorType.FAILED);
        } catch (Throwable t) {
            LOGGER.error("Unexpected error occurred during applying device configuration", t);
            return Result.error(ApplyConfigurationErrorType.FAILED);
        }
    }

    @Override
    public PowerRouterSystemInformationDto getPowerRouterState() {
        boolean isConfigurationSupported = false;
        boolean isKnownPowerType = false;
        boolean boomerangPatchApplied = false;
        BatteryExtensionPackInfo batteryExtensionPackInfo = null;
        SupportedBatteryPackTypes support48vBatteryPackTypes = null;
        LOGGER.info("before isConfigurationSupported");
        ISystemInformation systemInformation = null;
        try {
            systemInformation = powerRouter.getSystemInformation();
            isConfigurationSupported = systemInformation.isUserConfigurationSupported();
            isKnownPowerType = systemInformation.isDevicePowerTypeKnown();
            boomerangPatchApplied = systemInformation.isBoomerangPatchApplied();
            batteryExtensionPackInfo = powerRouter.getBatteryPackInformation();
            support48vBatteryPackTypes = powerRouter.getSupportedBatteryType();
        } catch (SystemInformationNotAvailableException e) {
            // A read failure counts as a lost connection only once the connection phase is past
            // READING_SYSTEM_INFORMATION. Failures during earlier phases are expected and leave
            // currentState unchanged.
            if (currentState.getOrder() > ConnectionStatus.READING_SYSTEM_INFORMATION.getOrder()) {
                currentState = ConnectionStatus.DISCONNECTED;
            }
        }
        LOGGER.info("after is known device power type");
        // getConfiguration converts with the state last handed to the client
        currentSystemInformation = systemInformation;
        currentSystemInformationDto = setupNewState(systemInformation, isConfigurationSupported, isKnownPowerType,
                boomerangPatchApplied, batteryExtensionPackInfo, support48vBatteryPackTypes);
        return currentSystemInformationDto;
    }

    @Override
    public PowerRouterSystemInformationDto refreshPowerRouterState() {
        boolean isConfigurationSupported = false;
        boolean isKnownPowerType = false;
        boolean boomerangPatchApplied = false;
        BatteryExtensionPackInfo batteryExtensionPackInfo = null;
        SupportedBatteryPackTypes supportedBatteryPackTypes = null;
        ISystemInformation systemInformation = null;
        try {
            powerRouter.readVersionsMapping();
            powerRouter.readSystemInformation();
            systemInformation = powerRouter.getSystemInformation();
            isConfigurationSupported = systemInformation.isUserConfigurationSupported();
            isKnownPowerType = systemInformation.isDevicePowerTypeKnown();
            boomerangPatchApplied = systemInformation.isBoomerangPatchApplied();
            batteryExtensionPackInfo = powerRouter.getBatteryPackInformation();
            supportedBatteryPackTypes = powerRouter.getSupportedBatteryType();
        } catch (SystemInformationNotAvailableException e) {
            if (currentState.getOrder() > ConnectionStatus.READING_SYSTEM_INFORMATION.getOrder()) {
                currentState = ConnectionStatus.DISCONNECTED;
            }
        } catch (NotConnectedException e) {
            LOGGER.error("error happened while trying to read system information. device not connected.");
        }
        return setupNewState(systemInformation, isConfigurationSupported, isKnownPowerType, boomerangPatchApplied,
                batteryExtensionPackInfo, supportedBatteryPackTypes);
    }

    @Override
    public PowerRouterStateWrapperDto getPowerRouterStateIfChanged() {
        ISystemInformation systemInformation = null;
        boolean isConfigurationSupported = false;
        boolean isKnownPowerType = false;
        boolean firstTimeConfiguredChanged = false;
        boolean boomerangPatchApplied = false;
        BatteryExtensionPackInfo batteryExtensionPackInfo = null;
        SupportedBatteryPackTypes support48vBatteryPackTypes = null;
        try {
            systemInformation = powerRouter.getSystemInformation();
            isConfigurationSupported = systemInformation.isUserConfigurationSupported();
            isKnownPowerType = systemInformation.isDevicePowerTypeKnown();
            boomerangPatchApplied = systemInformation.isBoomerangPatchApplied();
            Boolean installCompletedFlag = null;
            // The install flag is read only for devices that support user configuration. For other
            // devices it stays null, and hasInstallCompleteFlagStateChanged then reports no
            // change.
            if (isConfigurationSupported) {
                installCompletedFlag = systemInformation.getInstallCompleteFlag();
            }
            firstTimeConfiguredChanged = hasInstallCompleteFlagStateChanged(installCompletedFlag);
            batteryExtensionPackInfo = powerRouter.getBatteryPackInformation();
            support48vBatteryPackTypes = powerRouter.getSupportedBatteryType();
        } catch (SystemInformationNotAvailableException e) {
            if (currentState.getOrder() > ConnectionStatus.READING_SYSTEM_INFORMATION.getOrder()) {
                currentState = ConnectionStatus.DISCONNECTED;
            }
        }
        // Must run before currentSystemInformation and its DTO are overwritten below, because it
        // compares the new reading with the previous snapshot.
        boolean currentStateChanged = hasCurrentSystemInformationChanged(systemInformation);
        currentSystemInformation = systemInformation;
        currentSystemInformationDto = setupNewState(systemInformation, isConfigurationSupported, isKnownPowerType,
                boomerangPatchApplied, batteryExtensionPackInfo, support48vBatteryPackTypes);
        PowerRouterStateWrapperDto stateWrapperDto;
        // For example, when the same system information is read with the same connection phase and
        // flag, the client gets the notChanged marker. A new connection phase alone is enough to
        // send the full DTO.
        if (!currentStateChanged && !firstTimeConfiguredChanged) {
            stateWrapperDto = PowerRouterStateWrapperDto.notChanged();
        } else {
            stateWrapperDto = PowerRouterStateWrapperDto.changed(currentSystemInformationDto);
        }
        return stateWrapperDto;
    }

    @Override
    public void logClientError(Throwable exception) {
        LOGGER.error("Log client error", exception);
    }

    @Override
    public Boolean newFirmwareExists() {
        boolean exists;
        try {
            ISystemInformation systemInformation = powerRouter.getSystemInformation();
            exists = powerRouter.isFirmwareUpdateAvailable(systemInformation.getPartNumber(),
                    powerRouter.getVersionMapping());
        } catch (FirmwareUpdateException e) {
            exists = false;
            LOGGER.error("Error happened while trying to get availability of firmware.", e);
        } catch (SystemInformationNotAvailableException e) {
            exists = false;
            LOGGER.error("System information unavailable.", e);
        }
        LOGGER.debug("Is new product release / firmware available? {}", exists);
        return exists;
    }

    @Override
    public FirmwareVersionDto getNewFirmwareVersion() {
        LOGGER.debug("Get new firmware version");
        FirmwareVersionDto retVal = new FirmwareVersionDto();
        try {
            ISystemInformation systemInformation = powerRouter.getSystemInformation();
            AvailableFirmwareUpdateInfo availableFirmwareUpdate = powerRouter.getAvailableFirmwareUpdate(
                    systemInformation.getPartNumber(), systemInformation.getConnectedModulesInfo(),
                    powerRouter.getVersionMapping());
            retVal.setFirmwareVersion(availableFirmwareUpdate.getProductReleaseVersion().toString());
            retVal.setCustomProductRelease(availableFirmwareUpdate.getFirmwareUpdateType() == FirmwareUpdateType.CUSTOM);
            List<ModuleFirmwareVersionDto> modulesDto = new ArrayList<ModuleFirmwareVersionDto>();
            List<ModuleUpdateInfo> installedModulesToUpdate = availableFirmwareUpdate.getUpdateableModulesInfo();
            // Each updateable module is sent as its client module type, looked up by component id,
            // plus its version text.
            for (ModuleUpdateInfo mui : installedModulesToUpdate) {
                ModuleFirmwareVersionDto moduleDto = new ModuleFirmwareVersionDto();
                moduleDto.setModuleType(ModuleTypeClient.fromComponentId(mui.getModuleFirmwareVersion().getModuleType()
                        .getComponentId()));
                moduleDto.setVersion(mui.getModuleFirmwareVersion().getVersion().toString());
                modulesDto.add(moduleDto);
            }
            retVal.setModulesToUpdate(modulesDto);
        } catch (SystemInformationNotAvailableException e) {
            LOGGER.error("Unavailable system information.", e);
        } catch (FirmwareUpdateException e) {
            LOGGER.error("Firmware update error", e);
        }
        return retVal;
    }

    @Override
    public void startInstallUpdate(Boolean isCustomProductRelease, List<ModuleFirmwareVersionDto> selectedModulesDto) {
        LOGGER.debug("Start install update");
        try {
            ISystemInformation systemInformation = powerRouter.getSystemInformation();
            availableUpdate = powerRouter.getAvailableFirmwareUpdate(systemInformation.getPartNumber(),
                    systemInformation.getConnectedModulesInfo(), powerRouter.getVersionMapping());
            if (isCustomProductRelease != null && isCustomProductRelease) {
                LOGGER.info("Custom firmware update");
                // A custom release first marks every module not updateable, then enables only the
                // selected module types. A module the client did not select is skipped even if the
                // release contains it.
                availableUpdate.setAllModulesUnupdatable();
                for (ModuleFirmwareVersionDto dto : selectedModulesDto) {
                    // Only the module type of the built ModuleFirmware is used. The version from
                    // the DTO is parsed but does not affect which modules are enabled.
                    ModuleFirmware mfv = new ModuleFirmware(new VersionNumber(dto.getVersion()),
                            ModuleType.getByComponentId(dto.getModuleType().getComponentId()));
                    availableUpdate.setModuleUpdatable(mfv.getModuleType());
                }
                powerRouter.startFirmwareUpdate(availableUpdate);
            } else {
                LOGGER.info("Regular firmware udpate");
                powerRouter.startFirmwareUpdate(availableUpdate);
            }
        } catch (SystemInformationNotAvailableException e) {
            LOGGER.error("Unavailable system information.", e);
        } catch (FirmwareUpdateException e) {
            LOGGER.error("Firmware update error", e);
        }
    }

    @Override
    public ProcessResult<ProcessStatusDto, FirmwareInstallErrorType> getInstallUpdateStatus() {
        Progress updateFirmwareProgress = powerRouter.getFirmwareUpdateProgress();
        // The log flags an index beyond the module count. With moduleCount 3, a moduleIndex of 3
        // becomes 2 and is fine, while a moduleIndex of 4 becomes 3, which is at least 3, and is
        // logged. The status is still returned.
        if (updateFirmwareProgress != null
                && updateFirmwareProgress.getModuleIndex() - 1 >= updateFirmwareProgress.getModuleCount()) {
            LOGGER.info("possible backend error current module index greater than moule count: " + "module index: "
                    + (updateFirmwareProgress.getModuleIndex() - 1) + ", module count: "
                    + updateFirmwareProgress.getModuleCount());
        }
        // Per-module errors are collected for every status, so the client sees partial failures
        // even while other modules are still updating.
        HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> errors = getFirmwareUpdateErrorsMap(updateFirmwareProgress);
        if (null != updateFirmwareProgress && null != updateFirmwareProgress.getProgressStatus()) {
            switch (updateFirmwareProgress.getProgressStatus()) {
            case CHECKING_CRC:
                LOGGER.debug("detected that firmware update is checking CRC");
                ProcessStatusDto processStatusCRCCheck = new ActiveModuleProcessStatusDto(
                        updateFirmwareProgress.getPercentage(), updateFirmwareProgress.getModuleCount(),
                        updateFirmwareProgress.getModuleIndex() - 1, ModuleUpdateState.PERFORMING_CRC_CHECK, errors);
                return ProcessResult.success(processStatusCRCCheck);
            case DISTRIBUTING:
                LOGGER.debug("detected that firmware updated is in distrubte state");
                ProcessStatusDto processStatusDistributing = new ActiveModuleProcessStatusDto(
                        updateFirmwareProgress.getPercentage(), updateFirmwareProgress.getModuleCount(),
                        updateFirmwareProgress.getModuleIndex() - 1, ModuleUpdateState.DISTRIBUTING, errors);
                return ProcessResult.success(processStatusDistributing);
            case UPLOADING:
                LOGGER.debug("detected that firmware updated is uploading");
                ProcessStatusDto processStatus = new ActiveModuleProcessStatusDto(
                        updateFirmwareProgress.getPercentage(), updateFirmwareProgress.getModuleCount(),
                        updateFirmwareProgress.getModuleIndex() - 1, ModuleUpdateState.UPLOADING_FIRMWARE, errors);
                return ProcessResult.success(processStatus);
            // FINISHED marks one module done inside a longer run, so it is still reported as an
            // active module with no sub-state. Only COMPLETED reports overall success.
            case FINISHED:
                LOGGER.debug("detected that firmware updated module is finished");
                ProcessStatusDto processStatusFinished = new ActiveModuleProcessStatusDto(
                        updateFirmwareProgress.getPercentage(), updateFirmwareProgress.getModuleCount(),
                        updateFirmwareProgress.getModuleIndex() - 1, ModuleUpdateState.NONE, errors);
                return ProcessResult.success(processStatusFinished);
            case COMPLETED:
                LOGGER.debug("detected that firmware updated has completed successfully");
                return ProcessResult.success(new ProcessStatusDto(ProcessStatusType.SUCCESSFUL, errors));
            case FAILED:
                LOGGER.debug("detected that firmware updated has encountered error");
                return FailedProcessResult.errorProcessResult(
                        FailedProcessStatusDto.failed(errors), FirmwareInstallErrorType.FAILED_INSTALL);
            case IDLE:
                LOGGER.debug("detected that firmware updated is idle");
                return ProcessResult.success(new ProcessStatusDto(ProcessStatusType.IDLE, errors));
            // Any status not listed here returns null to the client instead of a status DTO.
            default:
                LOGGER.error("detected unsupported firmware update state: {}",
                        updateFirmwareProgress.getProgressStatus());
                return null;
            }
        } else {
            // When there is no progress object or status yet, the client is shown module 0 of 0
            // uploading at 0 percent, so polling continues.
            ProcessStatusDto processStatus = new ActiveModuleProcessStatusDto(0, 0, 0,
                    ModuleUpdateState.UPLOADING_FIRMWARE, errors);
            return ProcessResult.success(processStatus);
        }
    }

    @Override
    public Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType> checkForUpdate() {
        LOGGER.debug("Check for update");
        try {
            SystemUpdateInfo systemUpdateInfo = systemUpdateService.fetchSystemUpdateInfo();
            Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType> retVal;
            if (isInstallToolUpdateAvailable(systemUpdateInfo)) {
                String downloadUrlString = systemUpdateInfo.getInstalltool_version().getDownload_url();
                DownloadUrlDto downloadUrl = new DownloadUrlDto(downloadUrlString);
                retVal = Result.success(new SuccessfulCheckForUpdateStatusDto(
                        CheckForUpdateStatusType.INSTALLTOOL_UPDATE_AVAILABLE, downloadUrl));
            } else if (isProductReleaseUpdateAvailable(systemUpdateInfo)) {
                // The reported version is the published updated_at date converted to a Date, which
                // is the same value isProductReleaseUpdateAvailable compared.
                Date updateDate = SystemUpdateUtil.fromStringDateToDate(systemUpdateInfo.getUpdated_at());
                VersionDateDto version = new VersionDateDto(updateDate);
                retVal = Result.success(new SuccessfulCheckForUpdateStatusDto(
                        CheckForUpdateStatusType.PRODUCTRELEASE_UPDATE_AVAILABLE, version));
            } else {
                Date localDate = systemUpdateService.getLocalLastVersion().getTime();
                VersionDateDto version = new VersionDateDto(localDate);
                retVal = Result.success(new SuccessfulCheckForUpdateStatusDto(
                        CheckForUpdateStatusType.UPDATE_NOT_AVAILABLE, version));
            }
            return retVal;
        } catch (InternetConnectionException e) {
            return Result.error(CheckForUpdateErrorType.INTERNET_CONNECTION);
        } catch (InvalidFileFormat e) {
            return Result.error(CheckForUpdateErrorType.INVALID_FILE);
        } catch (FileException e) {
            return Result.error(CheckForUpdateErrorType.FILE_ERROR);
        }
    }

    /**
     * Compares the latest published install tool version with {@link InstallerServiceImpl#INSTALLTOOL_VERSION}.
     */
    private boolean isInstallToolUpdateAvailable(SystemUpdateInfo systemUpdateInfo) throws InternetConnectionException {
        if (systemUpdateInfo == null || systemUpdateInfo.getInstalltool_version() == null) {
            throw new InternetConnectionException("Server didn't respond properly");
        }

        VersionNumber latestVersion = systemUpdateInfo.getInstalltool_version().getVersionNumber();
        VersionNumber installToolVersion = new VersionNumber(INSTALLTOOL_VERSION);
        return latestVersion.greaterThen(installToolVersion);
    }

    private boolean isProductReleaseUpdateAvailable(SystemUpdateInfo systemUpdateInfo) throws InvalidFileFormat,
            FileException {
        String updated_at = systemUpdateInfo.getUpdated_at();
        Calendar latestUpdateDate = SystemUpdateUtil.fromStringDateToCalendar(updated_at);
        Calendar creationDate = powerRouter.getVersionMapping().getCreated();
        return latestUpdateDate.after(creationDate);
    }

    @Override
    public Result<Void, UpdateErrorType> startDownloadFirmware() {
        LOGGER.debug("Start download firmware");
        try {
            systemUpdateService.updateSystem();
            Void result = null;
            return ProcessResult.success(result);
        } catch (InternetConnectionException e) {
            return Result.error(UpdateErrorType.INTERNET_CONNECTION);
        } catch (InvalidFileFormat e) {
            return Result.error(UpdateErrorType.INVALID_FILE_DOWNLOADED);
        } catch (FileException e) {
            return Result.error(UpdateErrorType.FILE_ERROR);
        }
    }

    @Override
    public void stopDownloadFirmware() {
        LOGGER.debug("Stop download firmware");
        systemUpdateService.shutdownUpdate();
    }

    @Override
    public ProcessResult<ProcessStatusDto, UpdateErrorType> getDownloadFirmwareProgress() {
        LOGGER.debug("Get download firmware progress");
        DownloadUpdateStatus updateStatus = systemUpdateService.getUpdateStatus();
        switch (updateStatus.getState()) {
        case IDLE:
            return ProcessResult.success(new ProcessStatusDto(ProcessStatusType.IDLE));
        case STARTING:
            ProcessStatusDto processStatusDtoStarting = new ActiveUpdateProcessStatusDto(0, updateStatus.getVersion());
            return ProcessResult.success(processStatusDtoStarting);
        case RUNNING:
            ProcessStatusDto processStatusDto = new ActiveUpdateProcessStatusDto(toPercent(updateStatus),
                    updateStatus.getVersion());
            return ProcessResult.success(processStatusDto);
        case SHUTDOWN: {
            ProcessStatusDto processStatusDtoShutdown = new ActiveUpdateProcessStatusDto(0, updateStatus.getVersion());
            return ProcessResult.success(processStatusDtoShutdown);
        }
        case FAILED:
            // The cast relies on every status in the FAILED state being a
            // FailedDownloadUpdateStatus, which carries the error type to translate.
            return ProcessResult.errorProcessResult(ProcessStatusDto.failed(),
                    transformDownloadUpdateErrorType(((FailedDownloadUpdateStatus) updateStatus).getErrorType()));
        case FINISHED:
            return ProcessResult.success(new ProcessStatusDto(ProcessStatusType.SUCCESSFUL));
        default:
            throw new IllegalStateException("Unsupported state ");
        }
    }

    @Override
    public void refreshServer() {
        LOGGER.debug("Starting re-reading device information...");
        try {
            powerRouter.readVersionsMapping();
            powerRouter.readSystemInformation();
            // The module check reads the system information that was just refreshed, so the
            // battery pack read follows the current module list.
            if (powerRouter.getSystemInformation().hasModule(ModuleType.BATTERY_MC_24_V)) {
                powerRouter.readBatteryPackInformation();
            }
            powerRouter.readUserConfiguration();
            LOGGER.debug("Re-reading of device info finished");
        } catch (NotConnectedException e) {
            LOGGER.debug(e.getMessage());
        } catch (DeviceConfigurationException e) {
            LOGGER.debug(e.getMessage());
        } catch (SystemInformationNotAvailableException e) {
            LOGGER.error("System information not available", e);
        }
    }

    @Override
    public void setLogLevel(String logLevel) {
        // intentionally does nothing
    }

    @Override
    public void parseConfigurationDtoToJson(SettingsDto dto) {
        String json = SettingsDto.VERSION + CONFIG_FILE_VERSION_SEPARATOR + configurationConverter.toJson(dto);
        String data = "json=" + json;
        try {
            URL url = new URL("http", getThreadLocalRequest().getLocalAddr(),
                    getThreadLocalRequest().getLocalPort(), "/Installer/download/configuration");
            URLConnection connection = url.openConnection();
            connection.setDoOutput(true);

            OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
            writer.write(data);
            writer.flush();
            writer.close();
            // Reading the response makes the connection actually send the request and wait for the
            // endpoint to handle the posted data.
            connection.getInputStream();
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
        }
    }

    @Override
    public SettingsDto parseJsonToConfigurationDto(String fileContent) throws PowerRouterConfigurationVersionException {
        Double fileVersion;
        try {
            // Text without the separator leaves the whole content as the first part. It then fails
            // to parse as a number and is reported as FILE_PROCESSING_ERROR.
            String versionString = fileContent.split(CONFIG_FILE_VERSION_SEPARATOR)[0];
            fileVersion = Double.parseDouble(versionString);
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
            PowerRouterConfigurationVersionException exception = new PowerRouterConfigurationVersionException(
                    PowerRouterConfigurationVersionException.ExceptionType.FILE_PROCESSING_ERROR);
            throw exception;
        }

        // The minor part is checked only in this direction: a file from a newer settings version
        // is rejected, while an older minor within the same major is accepted.
        if (fileVersion > SettingsDto.VERSION) {
            PowerRouterConfigurationVersionException exception = new PowerRouterConfigurationVersionException(
                    PowerRouterConfigurationVersionException.ExceptionType.OLD_SOFTWARE_VERSION);
            throw exception;
        }

        // we have to compare double to int since some file will contain this kind of data and others will not
        // "xxx.0" or only "xxx"
        if (fileVersion.intValue() < SettingsDto.VERSION.intValue()) {
            PowerRouterConfigurationVersionException exception = new PowerRouterConfigurationVersionException(
                    PowerRouterConfigurationVersionException.ExceptionType.MAJOR_CONFIG_CHANGES);
            throw exception;
        }

        try {
            // A missing body after the separator raises an index error, and invalid JSON raises a
            // converter error. Both are caught below and reported as FILE_PROCESSING_ERROR.
            String json = fileContent.split(CONFIG_FILE_VERSION_SEPARATOR)[1];
            SettingsDto retVal = configurationConverter.fromJson(json);
            return retVal;
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
            PowerRouterConfigurationVersionException exception = new PowerRouterConfigurationVersionException(
                    PowerRouterConfigurationVersionException.ExceptionType.FILE_PROCESSING_ERROR);
            throw exception;
        }
    }

    @Override
    public boolean isDevelopmentMode() {
        return isDevelopmentMode;
    }

    @Override
    public boolean isSimulatorActive() {
        return isSimulatorActive;
    }

    @Override
    public void startMetricsPolling() {
        LOGGER.info("Start measurements polling, called by client");
        if (isMetricsAvailable()) {
            if (!metricPollingStarted) {
                LOGGER.info("Measurements polling started for PowerRouter");
                powerRouter.startMeasurementsPolling();
                metricPollingStarted = true;
            } else {
                LOGGER.info("Measurements polling has already been started for the PowerRouter");
            }
        }
    }

    @Override
    public void stopMetricsPolling() {
        LOGGER.info("Stop measurements polling, called by client");
        if (metricPollingStarted) {
            LOGGER.info("Measurements polling stopped for PowerRouter");
            powerRouter.stopMeasurementsPolling();
            metricPollingStarted = false;
        } else {
            LOGGER.info("Measurements polling was not running for PowerRouter");
        }
    }

    @Override
    public DeviceMeasurementDto getDashboardMetrics() {
        DeviceMeasurementDto dashboardMetrics = null;
        try {
            ISystemInformation systemInformation = powerRouter.getSystemInformation();
            if (systemInformation.isDevelopment() || systemInformation.isUserConfigurationSupported()) {
                LOGGER.debug("Get dashboard metrics");

                DeviceMeasurement metric = powerRouter.getMeasurements();
                if (!metric.equals(lastMetric)) {
                    dashboardMetrics = MeasurementConverter.toClient(metric, systemInformation);
                    lastMetric = metric;
                    lastMetricDto = dashboardMetrics;
                } else {
                    dashboardMetrics = lastMetricDto;
                }
                // Marking polling as started here means a later startMetricsPolling skips calling
                // startMeasurementsPolling.
                metricPollingStarted = true;
            }
        } catch (SystemInformationNotAvailableException e) {
            // Unlike the state methods, this path sets DISCONNECTED on a system information
            // failure regardless of the current connection phase.
            currentState = ConnectionStatus.DISCONNECTED;
        }
        return dashboardMetrics;
    }

    /**
     * Mirrors the condition in getDashboardMetrics. Missing system information counts as no
     * metrics.
     */
    protected boolean isMetricsAvailable() {
        try {
            return powerRouter.getSystemInformation().isDevelopment()
                    || powerRouter.getSystemInformation().isUserConfigurationSupported();
        } catch (SystemInformationNotAvailableException e) {
            LOGGER.error(e.getMessage());
            return false;
        }
    }

    @Override
    public List<PowerRouterTypeDto> getModuleList() {
        List<PowerRouterTypeDto> retVal = new ArrayList<PowerRouterTypeDto>();
        retVal.add(PowerRouterTypeDto.GRID);
        retVal.add(PowerRouterTypeDto.PLATFORM);

        retVal.add(PowerRouterTypeDto.LOCAL);
        retVal.add(PowerRouterTypeDto.INTERNET);
        try {
            // Only the BATTERY_MC_24_V module counts as a battery here, unlike setupNewState,
            // which also uses the device type's battery flag.
            if (containsBattery(powerRouter.getSystemInformation())) {
                retVal.add(PowerRouterTypeDto.BATTERY);
            }
            if (containsSolar(powerRouter.getSystemInformation())) {
                retVal.add(PowerRouterTypeDto.SOLAR);
            }
        } catch (SystemInformationNotAvailableException e) {
            LOGGER.error(e.getMessage());
        }

        return retVal;
    }

    @Override
    public ApplicationSettingsDto getInstallerSettings() {
        return settingsService.getSettings(CONFIG_SETTINGS_LOCATION);
    }

    @Override
    public void saveSettings(ApplicationSettingsDto settings) {
        try {
            settingsService.saveSettings(settings, CONFIG_SETTINGS_LOCATION);
        } catch (IOException e) {
            LOGGER.error("error while trying to save settings to file", e);
            // TODO: update the client
        }
    }

    /**
     * Builds a fresh state DTO. The flags and the battery data are set from the arguments. Device
     * details are read from state only when the connection phase is past
     * READING_SYSTEM_INFORMATION, so state may be null in earlier phases.
     */
    protected PowerRouterSystemInformationDto setupNewState(ISystemInformation state, Boolean canBeConfigured,
            Boolean isKnownPowerType, boolean boomerangPatchApplied,
            BatteryExtensionPackInfo batteryExtensionPackInfo, SupportedBatteryPackTypes supportedBatteryPackTypes) {
        PowerRouterSystemInformationDto stateDto = new PowerRouterSystemInformationDto();
        stateDto.setStateType(currentState);
        stateDto.setCanBeConfigured(canBeConfigured);
        stateDto.setIsKnownPowerType(isKnownPowerType);

        stateDto.setDisableWizardOnStartup(disableWizardOnStartup);
        stateDto.setDisableBoomerangPatchChecking(disableBoomerangPatchChecking);

        stateDto.setBoomerangPatchApplied(boomerangPatchApplied);
        if (batteryExtensionPackInfo != null) {
            String formattedGalnetoDate = null;
            // A zero install timestamp counts as no recorded install date. The DTO then carries a
            // null date instead of a formatted timestamp of zero.
            if (batteryExtensionPackInfo.getInstalledTimestamp().longValue() != 0L) {
                formattedGalnetoDate = Utility.formatGalnetoDate(batteryExtensionPackInfo.getInstalledTimestamp());
            }
            BatteryExtensionPackInfoDto batteryExtensionPackInfoDto = new BatteryExtensionPackInfoDto(
                    batteryExtensionPackInfo.getPresent(), formattedGalnetoDate,
                    batteryExtensionPackInfo.getBatteryModuleId());
            stateDto.setBatteryExtensionPackInfoDto(batteryExtensionPackInfoDto);
        }

        if (supportedBatteryPackTypes != null) {
            PowerRouterSystemInformationDto.Support48VBatteryPackTypes _48VSupport;
            // Each core battery-pack support value maps to the DTO value of the same name. A
            // constant not listed here throws instead of being sent as something else.
            switch (supportedBatteryPackTypes) {
            case BOTH:
                _48VSupport = PowerRouterSystemInformationDto.Support48VBatteryPackTypes.BOTH;
                break;
            case LEAD_ACID:
                _48VSupport = PowerRouterSystemInformationDto.Support48VBatteryPackTypes.LEAD_ACID;
                break;
            case LITHIUM_ION:
                _48VSupport = PowerRouterSystemInformationDto.Support48VBatteryPackTypes.LITHIUM_ION;
                break;
            case NONE:
                _48VSupport = PowerRouterSystemInformationDto.Support48VBatteryPackTypes.NONE;
                break;
            default:
                throw new IllegalStateException("Unsupported battery 48V support.");
            }
            stateDto.setSupport48vBatteryPackTypes(_48VSupport);
        }

        // The order comparison is what keeps the calls on state below from running while system
        // information has not been read yet.
        if (currentState.getOrder() > ConnectionStatus.READING_SYSTEM_INFORMATION.getOrder()) {
            stateDto.setPartNumber(state.getPartNumber()).setSerial(state.getSerialNumber());
            if (null != state.getType()) {
                // A device counts as having a battery if its type says so, or if a 24 V battery
                // module is attached even when the type has no battery.
                boolean has_battery = state.getType().isHasBattery() || state.hasModule(ModuleType.BATTERY_MC_24_V);
                stateDto.setDeviceType(state.getType().getTypeLabel()).setMaxPower(state.getType().getPower())
                        .setHasBattery(has_battery).setHasSolar(state.getType().isHasSolar());
            }
            if (null != state.getFirmwareVersionNumber()) {
                stateDto.setFirmwareVersion(state.getFirmwareVersionNumber().toString());
            }
            if (null != state.getBmsVersion()) {
                // A BMS version whose toPowerRouterFormat value is zero or less is left out, so
                // the client sees no BMS version instead of a zero one.
                if (state.getBmsVersion().toPowerRouterFormat() > 0L) {
                    stateDto.setBmsVersion(state.getBmsVersion().toString());
                }
            }
            stateDto.setDevelopment(state.isDevelopment());
            stateDto.setFirstTimeConfigured(state.getInstallCompleteFlag());
            HashMap<ModuleTypeClient, String> modules = new HashMap<ModuleTypeClient, String>();
            // Modules with a component id that has no client module type, or with a version of
            // zero or less, are skipped. Two modules that map to the same client type overwrite
            // each other, and the later one in the list is kept.
            for (ModuleInfo moduleInfo : state.getModuleInfoList()) {
                ModuleTypeClient moduleType = ModuleTypeClient.fromComponentId(moduleInfo.getModuleType()
                        .getComponentId());
                if (null != moduleType && moduleInfo.getVersionNumber().toPowerRouterFormat() > 0L) {
                    modules.put(ModuleTypeClient.fromComponentId(moduleInfo.getModuleType().getComponentId()),
                            moduleInfo.getVersionNumber().toString());
                }
            }
            stateDto.setModules(modules);
        }
        return stateDto;
    }

    /**
     * Applies the level to the root logger and to every logger that already exists. Then it sets
     * beanutils back to ERROR. That line must come after the loop, or the loop would overwrite it.
     */
    protected void setLogLevel(Level level) {
        LOGGER.info("Set log level to: " + level);

        org.apache.log4j.Logger.getRootLogger().setLevel(level);
        Enumeration<org.apache.log4j.Logger> currentLoggers = LogManager.getCurrentLoggers();
        while (currentLoggers.hasMoreElements()) {
            org.apache.log4j.Logger currentLogged = currentLoggers.nextElement();
            currentLogged.setLevel(level);
        }
        org.apache.log4j.Logger.getLogger("org.apache.commons.beanutils").setLevel(Level.ERROR);
    }

    /**
     * Each download error type maps to the client type of the same name. An unlisted type throws,
     * which also ends getDownloadFirmwareProgress with that exception.
     */
    protected UpdateErrorType transformDownloadUpdateErrorType(DownloadUpdateErrorType errorType) {
        switch (errorType) {
        case FILE_ERROR:
            return UpdateErrorType.FILE_ERROR;
        case INTERNET_CONNECTION:
            return UpdateErrorType.INTERNET_CONNECTION;
        case INVALID_FILE_DOWNLOADED:
            return UpdateErrorType.INVALID_FILE_DOWNLOADED;
        default:
            throw new IllegalStateException("Unsupported exception type: " + errorType);
        }
    }

    /**
     * Returns the share of firmware downloaded, rounded down. For example, 3 of 8 gives 300
     * divided by 8, which is 37.5, and the cast makes it 37. When nothing is queued (a count of
     * zero), it returns 100 to avoid dividing by zero.
     */
    protected int toPercent(DownloadUpdateStatus updateStatus) {
        int toDownload = updateStatus.getFirmwareToDownload();
        if (toDownload == 0) {
            return 100;
        }
        int downloaded = updateStatus.getFirmwareDownloaded();
        return (int) ((((float) downloaded) * 100f) / toDownload);
    }

    /**
     * Only the 24 V battery microcontroller module counts as a battery for the module list.
     */
    protected boolean containsBattery(ISystemInformation state) {

        return state.hasModule(ModuleType.BATTERY_MC_24_V);
    }

    protected boolean containsSolar(ISystemInformation state) {
        return state.hasModule(ModuleType.SOLAR);
    }

    /**
     * Any firmware update state other than upload, CRC check or distribute maps to NONE.
     */
    protected ModuleUpdateState getModuleUpdateState(FirmwareUpdateStateType updateState) {
        LOGGER.debug("Get module update state");
        switch (updateState) {
        case UPLOAD:
            return ModuleUpdateState.UPLOADING_FIRMWARE;
        case CRCCHECK:
            return ModuleUpdateState.PERFORMING_CRC_CHECK;
        case DISTRIBUTE:
            return ModuleUpdateState.DISTRIBUTING;
        default:
            return ModuleUpdateState.NONE;
        }
    }

    @Override
    protected void doUnexpectedFailure(Throwable e) {
        LOGGER.error("Log backend error", e);
        super.doUnexpectedFailure(e);
    }

    @Override
    public GridDisconnectionsDto getGridDisconnectionsInfo() {
        GridDisconnectionsDto retVal = new GridDisconnectionsDto();
        List<GridDisconnectEvent> disconnectEvents = errorEventsService
                .getGridDisconnectEvents(GRID_DISCONNECT_EVENTS_COUNT);
        for (GridDisconnectEvent event : disconnectEvents) {
            retVal.getGridDisconnectionsDto().add(gridDisconnectionConverter.toClient(event));
        }
        return retVal;
    }

    @Override
    public FactoryConfigurationResultType restoreFactorySettings() {
        try {
            powerRouter.applyFactoryConfiguration();
            return FactoryConfigurationResultType.SUCCESS;
        } catch (FactoryConfigurationException e) {
            LOGGER.error("Failed to restore factory settings", e.getMessage());
            return FactoryConfigurationResultType.ERROR;
        }
    }

    @Override
    public void retryFirmwareUpdate() {
        LOGGER.debug("Retrying firmware update...");
        try {
            powerRouter.startFirmwareUpdate(availableUpdate);
        } catch (FirmwareUpdateException e) {
            LOGGER.error(e.getMessage());
        }
    }

    @Override
    public GeneratingReportStateType generatePDFReport(SettingsDto configurationDto,
            PowerRouterSystemInformationDto stateDto, AdditionalInfoDto additionalInfo, String localeName) {
        LOGGER.info("Generate PDF report server called");
        try {
            // With no settings from the client, the configuration is read from the device, which
            // may give null if that read fails. The null is then caught below as ERROR.
            if (configurationDto == null) {
                configurationDto = getConfiguration();
            }

            ApplicationType applicationType = getInstallerSettings().getApplicationType();

            Report report;
            CountryGroupDto country = (CountryGroupDto) configurationDto.getGroup(GroupType.COUNTRY);
            // Self-test results are added only for settings version PRISCILLA or later with the
            // Italy or Italy CEI country. If fetching the self test fails, a report marked as
            // missing its self test is built instead.
            if (configurationDto.getSettingsVersion().greaterOrEqualThan(SettingsVersionType.PRISCILLA)
                    && (country.is(Country.ITALY) || country.is(Country.ITALY_CEI))) {
                // append self test info into report
                try {
                    SelfTestInfo selfTestInfo = powerRouter.fetchSelfTestInfo();
                    report = reportConverter.toCore(configurationDto, stateDto, additionalInfo, localeName,
                            selfTestInfo, applicationType);
                } catch (SelfTestException ste) {
                    // just print pdf without self test if it is not supported
                    report = reportConverter.toCoreSelfTestFetchingFailed(configurationDto, stateDto, additionalInfo,
                            localeName, applicationType);
                }
            } else {
                // just print pdf without self test if it is not supported
                report = reportConverter.toCore(configurationDto, stateDto, additionalInfo, localeName, applicationType);
            }

            // The report service returns the complete PDF in memory. It is posted in one request,
            // not streamed.
            byte[] pdfBytes = reportService.generatePDFReport(report);

            // For a device type T, part number P and serial S, the name is T_P_S.pdf. With a
            // client name Client it becomes T_P_S - Client.pdf. A blank client name adds nothing.
            String fileName = stateDto.getDeviceType() + "_" + stateDto.getPartNumber() + "_" + stateDto.getSerial();
            if (additionalInfo.getClientName().trim().length() > 0) {
                fileName = fileName + " - " + additionalInfo.getClientName().trim();
            }
            fileName = fileName + ".pdf";

            // The file name is URL-encoded as UTF-8 because it is passed as a query parameter and
            // may contain spaces.
            URL url = new URL("http", getThreadLocalRequest().getLocalAddr(),
                    getThreadLocalRequest().getLocalPort(), "/Installer/download/report?fileName="
                    + URLEncoder.encode(fileName, "UTF-8"));

            URLConnection connection = url.openConnection();
            connection.setDoOutput(true);

            OutputStream writer = connection.getOutputStream();
            writer.write(pdfBytes);
            writer.flush();
            writer.close();
            // Reading the response makes the connection send the posted PDF and wait for the
            // endpoint to accept it.
            connection.getInputStream();

            return GeneratingReportStateType.SUCCESS;

        } catch (Exception e) {
            LOGGER.error("PDF creation error", e);
            return GeneratingReportStateType.ERROR;
        }
    }

    @Override
    public VerifyPasswordResult verifyPassword(String hPassword) {
        VerifyPasswordResult retVal = new VerifyPasswordResult(VerifyPasswordStatus.UNSUCCESSFUL, "");
        if (currentSystemInformation != null) {
            String serialNumber = currentSystemInformation.getSerialNumber();
            String last4Characters = serialNumber.substring(serialNumber.length() - 4);
            try {
                String hLast4Characters = Utility.sha1(last4Characters);
                if (hPassword.equals(hLast4Characters)) {
                    retVal.setStatus(VerifyPasswordStatus.SUCCESSFUL);
                    // On success, the accepted hash is sent back to the client.
                    retVal.sethPassword(hPassword);
                }
            } catch (NoSuchAlgorithmException e) {
                LOGGER.error("error happened while trying to hash password", e);
            }

        }
        return retVal;
    }

    /**
     * Determine is currentSystemInformation is changed from previousSystemInformation
     */
    private boolean hasCurrentSystemInformationChanged(ISystemInformation systemInformation) {
        if (currentSystemInformation == null && systemInformation == null) {
            return false;
        }
        if (null == currentSystemInformation || null == currentSystemInformationDto
                || !currentSystemInformation.equals(systemInformation)
                || currentSystemInformationDto.getStateType() != currentState) {

            return true;
        }
        return false;
    }

    /**
     * Determine is install complete flag is changed
     */
    private boolean hasInstallCompleteFlagStateChanged(Boolean installCompletedFlag) {
        if (null != installCompletedFlag && null != currentSystemInformationDto) {
            Boolean firstTimeConfigured = currentSystemInformationDto.getFirstTimeConfigured();
            if (null != firstTimeConfigured) {
                return !firstTimeConfigured.equals(installCompletedFlag);
            }
        }
        return false;
    }

    /**
     * Builds a map from module type and version to error code and status parameter for each device
     * error. An empty map is returned when there is no progress or no error list, so callers never
     * get null.
     */
    private HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> getFirmwareUpdateErrorsMap(Progress progress) {
        HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> errors = new HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto>();
        if (progress != null && progress.getErrors() != null) {
            for (FirmwareUpdateDeviceError error : progress.getErrors()) {
                ModuleFirmwareVersionDto moduleFirmwareVersion = new ModuleFirmwareVersionDto();
                moduleFirmwareVersion.setModuleType(ModuleTypeClient.fromComponentId(error.getModuleFirmwareVersion()
                        .getModuleType().getComponentId()));
                moduleFirmwareVersion.setVersion(error.getModuleFirmwareVersion().getVersion().toString());
                FirmwareUpdateErrorDto firmwareUpdateError = new FirmwareUpdateErrorDto(Long.valueOf(error
                        .getErrorCode().getCode()), Long.valueOf(error.getStatusResponse().getParam()));
                errors.put(moduleFirmwareVersion, firmwareUpdateError);
            }
        }
        return errors;
    }

    /**
     * Sets the current connection state.
     * 
     * @param state
     *            - The new connection state
     */
    @Override
    public void setPowerRouterState(ConnectionStatus state) {
        currentState = state;
    }
}
