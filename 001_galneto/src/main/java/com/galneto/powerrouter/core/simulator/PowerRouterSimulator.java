/*
 * Simulates a power router: each on_..._Request, _Change or _Undefined override answers one
 * protocol message from state kept in this object rather than from hardware. A Builder gathers
 * module versions, battery and DC/AC types, power type and reset delays, and build() derives the
 * module objects and a default configuration from the final platform version. Configuration
 * Changes write groups of one shared working configuration that the next Request reads back, while
 * reference-value requests answer from constant tables keyed by country and, for active power
 * regulation, power type. Firmware upload messages collect an image, check its trailing CRC and
 * rewrite a module's version. Static helpers wrap a simulator in a PowerRouter and poll until it
 * reports a connection.
 */
package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.PowerRouterMockProtocol;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_VERSION;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultCartmanConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultConfigVersion5Configuration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultKiwiConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultPriscillaConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultUKRegulationConfiguration;
import com.galneto.powerrouter.core.device.configuration.defaults.DefaultUnifitConfiguration;
import com.galneto.powerrouter.core.device.configuration.service.ConfigurationFactory;
import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.core.device.selftest.defaults.DefaultSelfTestInfo;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.SystemInformationException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.protocol.api.IProtocolWithHeartBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.model.message.CONFIG_ALARM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BACKLIGHT;
import com.galneto.powerrouter.communication.model.message.CONFIG_DISPLAY_ITEMS;
import com.galneto.powerrouter.communication.model.message.CONFIG_INSTALL_COMPLETE;
import com.galneto.powerrouter.communication.model.message.CONFIG_LANGUAGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_RELAY;
import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTCHECK;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_FORCEDISTRIBUTE;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTUPLOAD;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_UPLOAD;
import com.galneto.powerrouter.firmware_manager.update.CRC32;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import com.galneto.powerrouter.communication.model.message.POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.SYSTEM_HEARTBEAT;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_BL;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_HWREV;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MODULETYPE;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.display.BacklightGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.DisplayGroup;
import com.galneto.powerrouter.core.device.configuration.group.display.LanguageGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay2Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.ScenarioGroup;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_FREQUENCY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_SENSOR_DETECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_ALLOWED;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_TIMER;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentSensorGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsUKRegulationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.AiCountryRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValuesConsts;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyGroup;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyTimerGroup;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_SETTINGS;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.AiCustomTripLimitSetGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsPriscillaGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.LocalOutGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.AiCountryRefValuesTripLimitSet;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValuesConstsMap;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_EEG2012;
import com.galneto.powerrouter.communication.model.message.CONFIG_VDE4105_REACTIVE_POWER;
import com.galneto.powerrouter.core.device.configuration.group.grid.EEG2012Group;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValuesConstsMap;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CUSTOM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_DISCHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_PEUKERT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMP_COMPENSATION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_UVP;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_PACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_CHARGE_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_CURRENT_LIMITER;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_POWER_LIMITER;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackChargerGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackDischargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackMaintenanceChargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackPeukertGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackSOCCurrentLimitsGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackTempCompensationGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackTempProtectionGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackUVPGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.ChargeFromGridGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentLimiterGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.PowerLimitGroup;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.APRVersion5RefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.APRVersion5RefValuesConstsMap;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE_BACKUP;
import com.galneto.powerrouter.communication.model.message.CONFIG_SOLAR_RLEAK_MONITORING;
import com.galneto.powerrouter.communication.model.message.CONFIG_WINTERMODE;
import com.galneto.powerrouter.communication.model.message.DEBUG_FILL_TEST_ERROR;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_MAC_ADDRESS;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_TRIPEVENT;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_ERROR_HISTORY;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryChargingGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatterySelfuseGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryWinterModeGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.MaintenanceChargeGroup;
import com.galneto.powerrouter.core.device.configuration.group.solar.SolarMonitoringGroup;
import java.util.concurrent.TimeUnit;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_MODULE_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SUPPORTED_PACK_TYPES;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SYSTEM;
import com.galneto.powerrouter.communication.model.message.SERVICE_CONFIG_DATE_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_STEP_RESULT;
import com.galneto.powerrouter.communication.model.message.SYSTEM_MODULES;
import com.galneto.powerrouter.core.device.IPowerRouter;
import com.galneto.powerrouter.core.device.selftest.SelfTestStepResult;
import com.galneto.powerrouter.core.exception.SimulatorException;
import com.galneto.powerrouter.firmware_manager.configuration.ConfigurationService;
import com.galneto.powerrouter.firmware_manager.configuration.IConfigurationService;
import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;

/**
 * Overrides of the parent mock protocol's handlers; any message handler not overridden here keeps
 * the parent's answer, and the relay and alarm requests also fall back to the parent explicitly
 * when their number attribute cannot be converted. Most state is mutated in place by handlers, so
 * one instance models one device across a whole test.
 */
public class PowerRouterSimulator extends PowerRouterMockProtocol {

    /**
     * Fixed versions that only the public static getters near the end of the class return; the
     * Builder does not apply them unless a caller passes them to its version setters.
     */
    private static final VersionNumber KIWI_PLATFORM_VER = new VersionNumber("5.1.3334");
    private static final VersionNumber PRISCILLA_PLATFORM_VER = new VersionNumber("5.0.3252");
    private static final VersionNumber PRISCILLA_SOLAR_VER = new VersionNumber("3.13.877");
    private static final VersionNumber PRISCILLA_DCAC2_VER = new VersionNumber("1.9.702");
    private static final VersionNumber PRISCILLA_BATTERY_MC_24V_VER = new VersionNumber("3.9.597");
    private static final VersionNumber PRISCILLA_BATTERY_TI_24V_VER = new VersionNumber("3.8.313");
    /**
     * A module whose firmware version equals this value is treated as absent by
     * getConnectedModules.
     */
    private static final VersionNumber NOT_PRESENT_VERSION = new VersionNumber(0, 0, 0);

    /**
     * Milliseconds that waitUntilConnected lets waitForConnection poll before giving up with a
     * RuntimeException.
     */
    private static final long ESTABLISH_CONNECTION_TIMEOUT = 1000;

    /**
     * Sleep in milliseconds between isConnected polls; with the 1000 ms timeout above that gives
     * roughly a hundred polls before the loop gives up.
     */
    private static final long ESTABLISH_CONNECTION_POLL_PERIOD = 10;
    /**
     * Defaults copied into every Builder. With them a SYSTEM_RESET acknowledged at time t sets
     * resetInProgress at about t+100 ms and clears it at about t+2000 ms, so heartbeats go
     * unanswered for roughly 1.9 s.
     */
    private static final long RESET_START_DELAY = 100;
    private static final long RESET_END_DELAY = 2000;

    /**
     * Same list object as the Builder's modules field: the constructor appends to it, in the order
     * platform, DC/AC, solar, battery MC and TI when a battery type was set, wind and external
     * wind. The external BMM module is never added, so list-based queries never see it.
     */
    private List<ModuleInfo> modules;

    /**
     * Constant returned by every MAC address request; the MAC address Change is acknowledged
     * without altering it.
     */
    private static final String MAC_ADDRESS = "00 0D A0 04 00 00";

    /**
     * Interface version handed to every real-time measurement handler. It is computed once in the
     * constructor from the platform firmware version, so a later platform firmware distribute does
     * not change it.
     */
    private InterfaceVersionNumber ifVersion;

    // Info for different modules, if they are null, they are not present, firmware version is set to 0
    /**
     * Must be set before any handler runs. Every connect handler calls getVersionNumber on it
     * without a null check.
     * Its version number selects the USB configuration version, which decides which groups the
     * custom active power regulation handlers read and write.
     * Its version number selects which grid-limits group supplies the custom country code.
     */
    private ModuleInfo platform;

    /**
     * Null when no battery type was given to the Builder; then neither battery module is listed
     * and the version and module-type handlers report 0 in the battery slots.
     */
    private ModuleInfo battery;

    private ModuleInfo solar;

    /**
     * The null initializer is always overwritten in the constructor by the Builder's DC/AC module,
     * whose module type follows Builder.dcacType.
     */
    private ModuleInfo dcac = null;

    /**
     * Built from the Builder's wind version, which no Builder setter changes, and added to the
     * module list unconditionally.
     */
    private ModuleInfo wind;

    private ModuleInfo extWind;

    /**
     * Null exactly when battery is null, because initModuleInfo assigns the MC and TI battery
     * modules together.
     */
    private ModuleInfo batteryTi;

    /**
     * Reported by the version and module-type handlers but never added to the module list, so
     * getConnectedModules never returns it.
     */
    private ModuleInfo extBmm;

    /**
     * Hardware revision strings copied from the Builder; the hardware revision handler sends a
     * non-empty one as its bytes in the platform default charset.
     */
    private String platformHwRev;

    private String solarHwRev;

    private String batteryHwRev;

    private String dcacHwRev;

    private String windHwRev;

    private String extWindHwRev;

    private String batteryTiHwRev;

    private String extBmmHwRev;

    /**
     * Bootloader versions copied from the Builder rather than read from the ModuleInfo objects, so
     * a firmware distribute does not change what the bootloader version handler reports.
     */
    private VersionNumber platformBLVersion;

    private VersionNumber dcacBLVersion;

    private VersionNumber batteryBLVersion;

    private VersionNumber solarBLVersion;

    private VersionNumber windBLVersion;

    private VersionNumber extWindBLVersion;

    private VersionNumber batteryTiBLVersion;

    private VersionNumber extBmmBLVersion;

    /**
     * Source of every self-test answer; the step-result handler maps request indices 0 to 6 onto
     * its seven result getters and the main-info handler reads its timestamp, bit field and
     * versions.
     */
    private SelfTestInfo selfTestInfo;

    /**
     * The power type of the simulator device.
     * The power type is the second key, after the country, for every reference value lookup.
     */
    private DevicePowerType powerType;

    /**
     * Converted to UINT8_T bytes on each identity request; no handler changes it after
     * construction.
     */
    private String powerrouterId;

    /**
     * Set by the install-complete Change, forced to true by CONFIG_SAVE, and read back by the
     * install-complete Request.
     */
    private boolean installCompleted;

    /**
     * True only when the battery module has type BATTERY_MC_48_V, which happens when the Builder's
     * battery type is B48V; it selects which value the supported pack types request returns.
     */
    private boolean supportLiIon;

    /**
     * Only the heartbeat handler reads this flag. All other messages are still answered while a
     * reset is in progress.
     * Starts false and is changed only by ResetWorker.
     */
    private boolean resetInProgress;

    /**
     * Milliseconds from a SYSTEM_RESET acknowledgement until resetInProgress becomes true.
     * resetEndDelay must be larger for the flag to end false, because both tasks run on one thread
     * in delay order and the later one wins.
     */
    private long resetStartDelay;

    /**
     * Milliseconds from the same acknowledgement, not from the start of the reset, until
     * resetInProgress is cleared again.
     */
    private long resetEndDelay;

    /**
     * Assigned only by the createMockRouter factories after construction, so it stays null for
     * simulators made through the Builder or the public constructor.
     */
    private PowerRouter powerRouter;

    /**
     * Firmware update: the status the device reports, the image uploaded so far and its announced length.
     */
    private static final long FW_STATUS_IDLE = 0L;
    /**
     * Status codes stored in firmwareUpdateStatus: busy while a transfer is open, distribute after
     * a passing CRC check, and idle at rest, after a failed check and after an install.
     */
    private static final long FW_STATUS_BUSY = 1L;
    private static final long FW_STATUS_DISTRIBUTE = 4L;
    /**
     * Progress parameter sent once the received byte count reaches the announced length, in place
     * of a percentage.
     */
    private static final long FW_PARAM_WAITS_FOR_CRC_CHECK = 0xFE;
    /**
     * Parameter reported together with the idle status after a distribute has rewritten a module's
     * version.
     */
    private static final long FW_PARAM_UPDATE_SUCCESS = 37L;

    /**
     * Last status built by an upload handler. The status request returns this same object without
     * recomputing it, so it always reflects whichever upload handler ran last.
     */
    private FIRMWAREUPDATE_STATUS.Response firmwareUpdateStatus = new FIRMWAREUPDATE_STATUS.Response(FW_STATUS_IDLE, 0L, 0L);

    /**
     * Image bytes collected across upload blocks; only a start-upload Change clears them, so after
     * a failed check the old bytes stay until the next start.
     */
    private final ByteArrayOutputStream firmwareUpload = new ByteArrayOutputStream();

    /**
     * Length announced by the start-upload Change; it is the denominator of the upload percentage
     * and the threshold for switching to the CRC-wait parameter.
     */
    private long firmwareUploadLength;

    /**
     * Receives the get-error, fill-test-error and reset-error-history messages; created fresh in
     * the constructor.
     */
    private ErrorMock errors;

    /**
     * Builds every real-time data and energy response for ifVersion; getMeasurementsMock exposes
     * this same instance to callers.
     */
    private MeasurementsMock measurements;

    private ScenarioMock scenarios;

    /**
     * Trip events answered by index. The Builder supplies three default events unless
     * gridDisconnectEvents() replaces them, and the list object is used as given.
     */
    private List<GridDisconnectEvent> gridDisconnectEvents;

    /**
     * Every CONFIG handler reads and mutates the groups of this object in place, so a Change
     * becomes visible to the next Request. The field must be non-null before any CONFIG message
     * arrives.
     * Every handler reads and writes groups of this configuration. A null result from getGroup
     * counts as a missing group, and the handler returns null instead of a response or
     * acknowledgement.
     * Groups are fetched by EGroupType and cast to a concrete group class. Each cast assumes the
     * group stored under that type has that class, otherwise a ClassCastException is thrown.
     * Holds the groups that the Change handlers write and the Request handlers read back. The
     * handlers dereference it without a null check.
     * This is the configuration state a power device would be in at any point in time.
     * Groups are fetched by type and mutated in place. Each cast assumes the group stored under
     * that type has the matching class.
     * Shared by all CONFIG handlers: Change handlers write into it and Request handlers read from
     * it, so a change is visible to the next request. A group absent from it makes both messages
     * of that pair fail.
     */
    private AbstractConfiguration workingCopyConfig;

    private AbstractConfiguration eepromCopyConfig;

    private FactorySettingsMock factorySettings;

    private ConfigurationFactory configurationFactory;

    /**
     * Single-thread scheduler created per simulator; both reset tasks of a SYSTEM_RESET run on its
     * one thread, so they execute one after the other in delay order and never overlap.
     */
    private ScheduledExecutorService resetExecutor;

    /**
     * Turns the identity string and the battery module id string into byte arrays of UINT8_T
     * values.
     */
    private final StringConverter stringConverter = new StringConverter();

    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterSimulator.class);

    /**
     * Set in the constructor to midnight on 1 January 2008 in the default time zone; the heartbeat
     * counts whole seconds from it.
     */
    final Calendar epochStartCalendar;

    /**
     * Captured once at construction and not advanced anywhere in this class, so successive
     * heartbeats report the same seconds count.
     */
    final Calendar currentCalendar;

    /**
     * Bypasses build(): the Builder(String) constructor has already run initModuleInfo and
     * initConfiguration with the defaults, so this simulator gets a DC/AC 2 module, no battery
     * modules and the default configuration for the default platform version.
     */
    public PowerRouterSimulator(final String port) throws DeviceConfigurationException {
        this(new Builder(port));
    }

    /**
     * Collects simulator settings. Setters only store values and return this for chaining; the
     * derived module objects and configuration are recomputed by build() from whatever values are
     * current when it runs.
     */
    public static class Builder {

        private String port = "COM7";

        /**
         * Default platform firmware version; it chooses the default configuration in
         * initConfiguration, becomes the platform module's version and is passed to the parent
         * protocol as the interface version.
         */
        private VersionNumber platformVersion = new VersionNumber("4.0.2630");

        private VersionNumber dcacVersion = new VersionNumber("3.12.1014");

        /**
         * Modules without an explicit version keep the no-argument VersionNumber;
         * getConnectedModules later drops any module whose version equals 0.0.0.
         */
        private VersionNumber solarVersion = new VersionNumber();
        private VersionNumber batteryVersion = new VersionNumber();
        private VersionNumber batteryTiVersion = new VersionNumber();
        private VersionNumber windVersion = new VersionNumber();
        private VersionNumber extWindVersion = new VersionNumber();
        private VersionNumber extBmmVersion = new VersionNumber();

        /**
         * Chooses DCAC or DCAC2 as the DC/AC module type in initModuleInfo; a null value would
         * fail the switch there with a NullPointerException.
         */
        private DcacType dcacType = DcacType.DCAC2;

        /**
         * Null by default, which leaves both battery modules null so no battery is created, listed
         * or reported.
         */
        private BatteryType batteryType;

        private VersionNumber platformBLVersion = new VersionNumber("1.6.248");

        private VersionNumber dcacBLVersion = new VersionNumber("1.3.232");
        private VersionNumber solarBLVersion = new VersionNumber();
        private VersionNumber batteryBLVersion = new VersionNumber();
        private VersionNumber batteryTiBLVersion = new VersionNumber();
        private VersionNumber windBLVersion = new VersionNumber();
        private VersionNumber extWindBLVersion = new VersionNumber();
        private VersionNumber extBmmBLVersion = new VersionNumber();
        private String platformHwRev = "D.09";
        private String dcacHwRev = "C.03";
        private String batteryHwRev = "";
        private String solarHwRev = "";
        private String windHwRev = "";
        private String extWindHwRev = "";
        private String batteryTiHwRev = "";
        private String extBmmHwRev = "";

        private SelfTestInfo selfTestInfo = DefaultSelfTestInfo.getDefaultSelfTestInfo();

        /**
         * Default power type; it is passed to every default configuration factory except Cartman's
         * and keys every active power regulation reference lookup.
         */
        private DevicePowerType powerType = DevicePowerType.PR37;

        private ModuleInfo platform;

        private ModuleInfo dcac;

        private ModuleInfo battery;

        private ModuleInfo solar;

        private ModuleInfo wind;

        private ModuleInfo extWind;

        private ModuleInfo batteryTi;

        private ModuleInfo extBmm;

        /**
         * Handed to the simulator as its module list; the simulator constructor appends its
         * modules to this same object.
         */
        private final List<ModuleInfo> modules = new ArrayList<ModuleInfo>();

        private String powerrouterId = "9560955BO1120900";

        private boolean installCompleted = false;

        private long resetStartDelay = RESET_START_DELAY;

        private long resetEndDelay = RESET_END_DELAY;

        /**
         * Starting configuration for the simulator; configurationSet records that configuration()
         * supplied it so build() keeps it instead of building defaults.
         */
        private AbstractConfiguration workingCopyConfig;
        private AbstractConfiguration eepromCopyConfig;
        private boolean configurationSet;

        /**
         * Each Builder gets its own freshly built list of three default trip events with indices 0
         * to 2.
         */
        private List<GridDisconnectEvent> gridDisconnectEvents = getDefaultGridDisconnectEvents();

        private final ConfigurationFactory configurationFactory = new ConfigurationFactory();

        /**
         * Leaves module and configuration fields unset; a Builder made here must be finished with
         * build(), which fills them.
         */
        public Builder() {
        }

        /**
         * Builds modules and configuration immediately from the defaults so the public simulator
         * constructor can use this Builder without build(); setters called afterwards only take
         * effect once build() recomputes both.
         */
        public Builder(final String port) throws DeviceConfigurationException {
            this.port = port;

            initModuleInfo();

            initConfiguration();
        }

        /**
         * Picks the default configuration family from the USB configuration version that
         * platformVersion maps to, and fills the working and EEPROM fields with two separate calls
         * to the same default factory. Cartman defaults take no power type; every other family is
         * built for the current powerType.
         */
        private void initConfiguration() throws DeviceConfigurationException {
            final USBConfigurationVersion configurationVersion = USBConfigurationVersion
                    .getByPlatformVersion(platformVersion);

            switch (configurationVersion) {
            case CARTMAN:
                workingCopyConfig = DefaultCartmanConfiguration.getDefaultInstance();
                eepromCopyConfig = DefaultCartmanConfiguration.getDefaultInstance();
                break;
            case PRISCILLA:

                workingCopyConfig = DefaultPriscillaConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultPriscillaConfiguration.getDefaultInstance(powerType);
                break;
            case KIWI:
                workingCopyConfig = DefaultKiwiConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultKiwiConfiguration.getDefaultInstance(powerType);
                break;
            case UK_REGULATION:
                workingCopyConfig = DefaultUKRegulationConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultUKRegulationConfiguration.getDefaultInstance(powerType);
                break;
            case UNIFIT:
                workingCopyConfig = DefaultUnifitConfiguration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultUnifitConfiguration.getDefaultInstance(powerType);
                break;
            case CFG_VERSION5:
                workingCopyConfig = DefaultConfigVersion5Configuration.getDefaultInstance(powerType);
                eepromCopyConfig = DefaultConfigVersion5Configuration.getDefaultInstance(powerType);
                break;
            // Any other configuration version leaves both fields as they were before this call.
            default:
                break;
            }
            LOGGER.debug("Simulator configuration: {}", workingCopyConfig.getConfigurationVersion());
        }

        public Builder port(final String value) {
            port = value;
            return this;
        }

        /**
         * The String overloads parse the text into a new VersionNumber; the VersionNumber
         * overloads store the object given.
         */
        public Builder platformVersion(final String value) {
            platformVersion = new VersionNumber(value);
            return this;
        }

        public Builder platformVersion(final VersionNumber value) {
            platformVersion = value;
            return this;
        }

        public Builder dcacVersion(final String value) {
            dcacVersion = new VersionNumber(value);
            return this;
        }

        public Builder dcacVersion(final VersionNumber value) {
            dcacVersion = value;
            return this;
        }

        /**
         * Has an effect on the module list only if batteryType is also set, because initModuleInfo
         * builds battery modules only then.
         */
        public Builder batteryVersion(final String value) {
            batteryVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryVersion(final VersionNumber value) {
            batteryVersion = value;
            return this;
        }

        public Builder solarVersion(final String value) {
            solarVersion = new VersionNumber(value);
            return this;
        }

        public Builder solarVersion(final VersionNumber value) {
            solarVersion = value;
            return this;
        }

        /**
         * Like batteryVersion, ignored unless batteryType is set, since the TI module is created
         * together with the MC module.
         */
        public Builder batteryTiVersion(final String value) {
            batteryTiVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryTiVersion(final VersionNumber value) {
            batteryTiVersion = value;
            return this;
        }

        public Builder dcacType(final DcacType dcacType) {
            this.dcacType = dcacType;
            return this;
        }

        /**
         * Setting a type makes initModuleInfo create an MC and a TI battery module; B48V
         * additionally turns on supportLiIon in the simulator.
         */
        public Builder batteryType(final BatteryType batteryType) {
            this.batteryType = batteryType;
            return this;
        }

        /**
         * Bootloader setters exist only for platform, DC/AC, battery, solar and battery TI; wind,
         * external wind and external BMM keep their defaults.
         */
        public Builder platformBLVersion(final String value) {
            platformBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder dcacBLVersion(final String value) {
            dcacBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryBLVersion(final String value) {
            batteryBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder solarBLVersion(final String value) {
            solarBLVersion = new VersionNumber(value);
            return this;
        }

        public Builder batteryTiBLVersion(final String value) {
            batteryTiBLVersion = new VersionNumber(value);
            return this;
        }

        /**
         * An empty revision string is sent as four zero bytes by the hardware revision handler,
         * any other as the string's bytes.
         */
        public Builder platformHwRev(final String value) {
            platformHwRev = value;
            return this;
        }

        public Builder dcacHwRev(final String value) {
            dcacHwRev = value;
            return this;
        }

        public Builder batteryHwRev(final String value) {
            batteryHwRev = value;
            return this;
        }

        public Builder solarHwRev(final String value) {
            solarHwRev = value;
            return this;
        }

        public Builder batteryTiHwRev(final String value) {
            batteryTiHwRev = value;
            return this;
        }

        /**
         * Stored as text; the identity request converts it to bytes each time it is asked.
         */
        public Builder powerrouterId(final String value) {
            powerrouterId = value;
            return this;
        }

        public Builder installCompleted(final boolean value) {
            installCompleted = value;
            return this;
        }

        /**
         * Both reset delays are measured from the reset acknowledgement, so a start delay larger
         * than the end delay leaves resetInProgress true after both tasks run.
         */
        public Builder resetStartDelay(final long value) {
            resetStartDelay = value;
            return this;
        }

        public Builder resetEndDelay(final long value) {
            resetEndDelay = value;
            return this;
        }

        /**
         * Sets the initial configuration. The same instance is used for both the working copy and
         * the EEPROM copy.
         */
        public Builder configuration(final AbstractConfiguration value) {
            workingCopyConfig = value;
            eepromCopyConfig = value;
            configurationSet = true;
            return this;
        }

        /**
         * Replaces the default trip events; the simulator keeps this list object and reads it by
         * index, returning null for indices past its end.
         */
        public Builder gridDisconnectEvents(final List<GridDisconnectEvent> value) {
            gridDisconnectEvents = value;
            return this;
        }

        public Builder selfTestInfo(final SelfTestInfo selfTestInfo) {
            this.selfTestInfo = selfTestInfo;
            return this;
        }

        /**
         * Affects the default configuration only through build(), which reruns initConfiguration
         * unless configuration() was used; a configuration passed explicitly is not rebuilt for
         * the new power type.
         */
        public Builder powerType(final DevicePowerType powerType) {
            this.powerType = powerType;
            return this;
        }

        /**
         * build() runs initModuleInfo, and initConfiguration unless configuration() was called,
         * after all setter calls. Modules and default configuration therefore follow the final
         * versions, battery type and power type, whatever order the setters were called in.
         */
        public PowerRouterSimulator build() throws DeviceConfigurationException {
            initModuleInfo();

            // A configuration passed to configuration() is kept; otherwise fresh defaults are
            // built for the final versions and power type.
            if (!configurationSet) {
                initConfiguration();
            }

            // The private constructor reads every field of this Builder, including the module
            // objects built just above.
            return new PowerRouterSimulator(this);
        }

        /**
         * Rebuilds the module objects from the current versions and types. Platform, DC/AC, solar,
         * wind, external wind and external BMM modules are always created; the two battery modules
         * only when batteryType is set.
         */
        private void initModuleInfo() {
            platform = getModuleInfo(platformVersion, ModuleType.PLATFORM, platformBLVersion, platformHwRev);

            ModuleType dcacModuleType;

            switch (dcacType) {
            case DCAC:
                LOGGER.debug("create DCAC 1 module");
                dcacModuleType = ModuleType.DCAC;
                break;
            case DCAC2:
                LOGGER.debug("create DCAC 2 module");
                dcacModuleType = ModuleType.DCAC2;
                break;
            // Any other DC/AC type falls back to the DC/AC 1 module type.
            default:
                LOGGER.debug("create default DCAC 1 module");
                dcacModuleType = ModuleType.DCAC;
                break;
            }

            dcac = getModuleInfo(dcacVersion, dcacModuleType, dcacBLVersion, dcacHwRev);
            solar = getModuleInfo(solarVersion, ModuleType.SOLAR, solarBLVersion, solarHwRev);
            wind = getModuleInfo(windVersion, ModuleType.WIND, windBLVersion, windHwRev);
            extWind = getModuleInfo(extWindVersion, ModuleType.EXTERNAL_WIND, extWindBLVersion, extWindHwRev);

            if (batteryType != null) {
                ModuleType batteryModuleType;
                ModuleType batteryTiModuleType;

                // Each battery type yields a matching MC and TI pair, e.g. B48V gives
                // BATTERY_MC_48_V and BATTERY_TI_48_V; any other type falls back to the 24 V pair.
                switch (batteryType) {
                case B24V:
                    LOGGER.debug("Create 24V battery module");
                    batteryModuleType = ModuleType.BATTERY_MC_24_V;
                    batteryTiModuleType = ModuleType.BATTERY_TI_24_V;
                    break;
                case B48V:
                    LOGGER.debug("Create 48V battery module");
                    batteryModuleType = ModuleType.BATTERY_MC_48_V;
                    batteryTiModuleType = ModuleType.BATTERY_TI_48_V;
                    break;
                default:
                    LOGGER.debug("Create default 24V battery module");
                    batteryModuleType = ModuleType.BATTERY_MC_24_V;
                    batteryTiModuleType = ModuleType.BATTERY_TI_24_V;
                    break;
                }

                battery = getModuleInfo(batteryVersion, batteryModuleType, batteryBLVersion, batteryHwRev);
                batteryTi = getModuleInfo(batteryTiVersion, batteryTiModuleType, batteryTiBLVersion, batteryTiHwRev);
            }

            extBmm = getModuleInfo(extBmmVersion, ModuleType.BATTERY_EXTERN, extBmmBLVersion, extBmmHwRev);
        }
    }

    /**
     * Passes the platform firmware version in PowerRouter format to the parent as its interface
     * version, then copies bootloader versions, hardware revisions, identity, delays,
     * configuration, events and module objects from the Builder.
     */
    private PowerRouterSimulator(final Builder builder) {
        super(builder.port, new InterfaceVersionNumber(builder.platformVersion.toPowerRouterFormat()));

        platformBLVersion = builder.platformBLVersion;
        dcacBLVersion = builder.dcacBLVersion;
        batteryBLVersion = builder.batteryBLVersion;
        solarBLVersion = builder.solarBLVersion;
        windBLVersion = builder.windBLVersion;
        extWindBLVersion = builder.extWindBLVersion;
        batteryTiBLVersion = builder.batteryTiBLVersion;
        extBmmBLVersion = builder.extBmmBLVersion;

        platformHwRev = builder.platformHwRev;
        dcacHwRev = builder.dcacHwRev;
        batteryHwRev = builder.batteryHwRev;
        solarHwRev = builder.solarHwRev;
        windHwRev = builder.windHwRev;
        extWindHwRev = builder.extWindHwRev;
        batteryTiHwRev = builder.batteryTiHwRev;
        extBmmHwRev = builder.extBmmHwRev;

        powerrouterId = builder.powerrouterId;
        installCompleted = builder.installCompleted;
        resetStartDelay = builder.resetStartDelay;
        resetEndDelay = builder.resetEndDelay;
        workingCopyConfig = builder.workingCopyConfig;

        gridDisconnectEvents = builder.gridDisconnectEvents;

        configurationFactory = builder.configurationFactory;

        platform = builder.platform;
        dcac = builder.dcac;
        battery = builder.battery;
        solar = builder.solar;
        wind = builder.wind;
        extWind = builder.extWind;
        batteryTi = builder.batteryTi;
        extBmm = builder.extBmm;

        modules = builder.modules;

        // supportLiIon starts false and becomes true only for a 48 V MC battery; a 24 V battery or
        // no battery leaves it false.
        supportLiIon = false;

        if ((battery != null) && (battery.getModuleType() == ModuleType.BATTERY_MC_48_V)) {
            supportLiIon = true;
        }

        selfTestInfo = builder.selfTestInfo;
        powerType = builder.powerType;

        // Platform and DC/AC are added unconditionally because initModuleInfo always creates them;
        // wind and external wind are added the same way below.
        modules.add(platform);
        modules.add(dcac);

        if (solar != null) {
            modules.add(solar);
        }
        // The TI module is added right after the MC one because initModuleInfo assigns both
        // together, so batteryTi is non-null here.
        if (battery != null) {
            modules.add(battery);
            modules.add(batteryTi);
        }

        modules.add(wind);
        modules.add(extWind);

        modules = builder.modules;

        // Each simulator creates its own instances of the error, measurement and scenario mocks.
        errors = new ErrorMock();
        measurements = new MeasurementsMock();
        scenarios = new ScenarioMock();

        // Runs the two ResetWorker tasks each SYSTEM_RESET schedules; with one worker thread the
        // true and false tasks cannot run concurrently.
        resetExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {

            @Override
            public Thread newThread(final Runnable r) {
                return new Thread(r, "simulatorResetWorker");
            }
        });

        // Derived from the platform module rather than from the parent, but both come from the
        // same Builder platform version, so they agree at construction.
        ifVersion = new InterfaceVersionNumber(platform.getVersionNumber().toPowerRouterFormat());

        /* The epoch starts at 1 January 2008, 00:00:00. */
        currentCalendar = GregorianCalendar.getInstance();
        // Both calendars start at the current time in the default time zone; only the epoch one is
        // then moved back to the epoch date and time.
        epochStartCalendar = GregorianCalendar.getInstance();

        epochStartCalendar.set(Calendar.YEAR, 2008);

        // Calendar months count starting at 0..
        epochStartCalendar.set(Calendar.MONTH, 0);

        // Together with the fields above, this leaves the calendar at 00:00:00 on the epoch day.
        epochStartCalendar.set(Calendar.DAY_OF_MONTH, 1);
        epochStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        epochStartCalendar.set(Calendar.MINUTE, 0);
        epochStartCalendar.set(Calendar.SECOND, 0);
    }

    /**
     * Builds the mock with the given versions and a 24 V battery, then blocks until its
     * PowerRouter reports connected or the timeout in milliseconds passes, and reads system
     * information.
     */
    public static PowerRouterSimulator createConnectedMockRouter(final long timeout,
            final VersionNumber platformVersion, final VersionNumber solarVersion, final VersionNumber batteryVersion,
            final VersionNumber dcacVersion) throws DeviceConfigurationException, NotConnectedException,
            SystemInformationException {
        final PowerRouterSimulator result = createMockRouter(platformVersion, solarVersion, batteryVersion, dcacVersion);
        waitForConnection(result.powerRouter, timeout);
        return result;
    }

    /**
     * Same as above with default versions and no battery modules.
     */
    public static PowerRouterSimulator createConnectedMockRouter(final long timeout)
            throws DeviceConfigurationException, NotConnectedException, SystemInformationException {
        final PowerRouterSimulator result = createMockRouter();
        waitForConnection(result.powerRouter, timeout);
        return result;
    }

    /**
     * Wires the simulator under a PowerRouterProtocol and a PowerRouter and stores that router so
     * getPowerRouter returns it; the router is not connected here.
     */
    public static PowerRouterSimulator createMockRouter() throws DeviceConfigurationException {
        final PowerRouterSimulator routerMock = new Builder("COM7").build();
        // The simulator is handed to the protocol as the peer that answers the router's messages.
        final IProtocolWithHeartBeat communicator = new PowerRouterProtocol(routerMock);
        final PowerRouter router = new PowerRouter(communicator);
        routerMock.powerRouter = router;
        return routerMock;
    }

    /**
     * Battery type B24V is forced so the given battery version produces MC and TI 24 V modules;
     * without a type the battery version would be ignored.
     */
    public static PowerRouterSimulator createMockRouter(final VersionNumber platformVersion,
            final VersionNumber solarVersion, final VersionNumber batteryVersion, final VersionNumber dcacVersion)
            throws DeviceConfigurationException {

        final PowerRouterSimulator routerMock = new Builder("COM7").platformVersion(platformVersion)
                .dcacVersion(dcacVersion).solarVersion(solarVersion).batteryVersion(batteryVersion)
                .batteryType(BatteryType.B24V).build();
        final IProtocolWithHeartBeat communicator = new PowerRouterProtocol(routerMock);
        final PowerRouter router = new PowerRouter(communicator);
        routerMock.powerRouter = router;
        return routerMock;
    }

    public PowerRouter getPowerRouter() {
        return powerRouter;
    }

    /**
     * Returns the live list shared with the Builder, including modules with version 0.0.0.
     */
    public List<ModuleInfo> getModules() {
        return modules;
    }

    /**
     * Keeps the modules whose firmware version differs from 0.0.0, in list order; external BMM is
     * never among them because it is not in the list.
     */
    public List<ModuleInfo> getConnectedModules() {
        final List<ModuleInfo> result = new ArrayList<ModuleInfo>();
        for (final ModuleInfo module : modules) {
            if (null == module) {
                System.err.println("module is null");
            }

            if (null == module.getVersionNumber()) {
                System.err.println("version is null");
            }

            if (!module.getVersionNumber().equals(NOT_PRESENT_VERSION)) {
                result.add(module);
            }
        }
        return result;
    }

    /**
     * Reports the id of the USB configuration version that the platform firmware maps to. It reads
     * the platform ModuleInfo on each call, the object a firmware distribute updates, while the
     * working configuration stays as built.
     */
    @Override
    public CONFIG_VERSION.Response on_CONFIG_VERSION_Request(final CONFIG_VERSION.Request request)
            throws ErrorResponseException {
        final Long configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber())
                .getId();
        return new CONFIG_VERSION.Response(configurationVersion);
    }


	/**
	 * Answers with whole seconds elapsed since the simulator's epoch, computed from the two
	 * calendars fixed at construction.
	 */
	@Override
	public SYSTEM_HEARTBEAT.Response on_SYSTEM_HEARTBEAT_Request(SYSTEM_HEARTBEAT.Request request) {

		if (resetInProgress) { // no heartbeat while a reset is running
			return null;
		}

		// Seconds come from integer division of the millisecond difference, e.g. a current time of
		// 2 January 2008 00:00:00 gives 86,400,000 ms and 86,400 s.
		long epochStartInMillis = epochStartCalendar.getTimeInMillis();
		long currentTimeInMillis = currentCalendar.getTimeInMillis();
		long secondsSinceEpoch = (currentTimeInMillis - epochStartInMillis) / 1000L;

		return new SYSTEM_HEARTBEAT.Response(secondsSinceEpoch);
	}

	/**
	 * Fills every module slot, present or not, from the bootloader fields copied at construction;
	 * none of them is null, so no null checks are needed here.
	 */
	@Override
	public VERSION_INFO_BL.Response on_VERSION_INFO_BL_Request(VERSION_INFO_BL.Request message) {

		VERSION_INFO_BL.Response response = new VERSION_INFO_BL.Response();

		response.setVersionPlatform(platformBLVersion.toPowerRouterFormat());
		response.setVersionDcac(dcacBLVersion.toPowerRouterFormat());
		response.setVersionBatt(batteryBLVersion.toPowerRouterFormat());
		response.setVersionSolr(solarBLVersion.toPowerRouterFormat());
		response.setVersionWind(windBLVersion.toPowerRouterFormat());
		response.setVersionExtw(extWindBLVersion.toPowerRouterFormat());
		response.setVersionBattTi(batteryTiBLVersion.toPowerRouterFormat());
		response.setVersionExtBmm(extBmmBLVersion.toPowerRouterFormat());
		return response;
	}

	@Override
	public VERSION_INFO_HWREV.Response on_VERSION_INFO_HWREV_Request(VERSION_INFO_HWREV.Request message) {

		VERSION_INFO_HWREV.Response response = new VERSION_INFO_HWREV.Response();

		// an empty hardware revision is sent as four zero bytes
		byte[] empty = {0, 0, 0, 0};

		// Non-empty revisions are sent as their bytes in the platform default charset, without
		// padding or truncation to four bytes.
		response.setVersionPlatform(platformHwRev.isEmpty() ? empty : platformHwRev.getBytes());
		response.setVersionDcac(dcacHwRev.isEmpty() ? empty : dcacHwRev.getBytes());
		response.setVersionBatt(batteryHwRev.isEmpty() ? empty : batteryHwRev.getBytes());
		response.setVersionSolr(solarHwRev.isEmpty() ? empty : solarHwRev.getBytes());
		response.setVersionWind(windHwRev.isEmpty() ? empty : windHwRev.getBytes());
		response.setVersionExtw(extWindHwRev.isEmpty() ? empty : extWindHwRev.getBytes());
		response.setVersionBattTi(batteryTiHwRev.isEmpty() ? empty : batteryTiHwRev.getBytes());
		response.setVersionExtBmm(extBmmHwRev.isEmpty() ? empty : extBmmHwRev.getBytes());
		return response;
	}

	/**
	 * Converts the identity string as UINT8_T values; if the conversion fails the name is sent
	 * empty instead of failing the request.
	 */
	@Override
	public POWERROUTER_ID.Response on_POWERROUTER_ID_Request(POWERROUTER_ID.Request message) {

		POWERROUTER_ID.Response response = new POWERROUTER_ID.Response();

		try {
			response.setNameOfThePowerrouter(stringConverter.fromJavaValue(powerrouterId, ValueType.UINT8_T));
		} catch (ConversionException e) {
			LOGGER.error(e.getMessage());
			response.setNameOfThePowerrouter(new byte[0]);
		}
		return response;
	}

	/**
	 * Each slot carries the component id of the module's type, or 0 when that module is null; the
	 * external BMM slot always carries the BATTERY_EXTERN id without looking at extBmm.
	 */
	@Override
	public VERSION_INFO_MODULETYPE.Response on_VERSION_INFO_MODULETYPE_Request(
			VERSION_INFO_MODULETYPE.Request message) {

		VERSION_INFO_MODULETYPE.Response response = new VERSION_INFO_MODULETYPE.Response();

		long platformComponentID = platform == null ? 0l : platform.getModuleType().getComponentId();
		long DCACComponentID = dcac == null ? 0l : dcac.getModuleType().getComponentId();
		long solarComponentID = solar == null ? 0l : solar.getModuleType().getComponentId();
		long batteryMCComponentID = battery == null ? 0l : battery.getModuleType().getComponentId();
		long batteryTIComponentID = batteryTi == null ? 0l : batteryTi.getModuleType().getComponentId();

		long windcomponentID = wind == null ? 0l : wind.getModuleType().getComponentId();
		long externalWindComponentId = extWind == null ? 0l : extWind.getModuleType().getComponentId();

		response.setPlatformComponentId(platformComponentID);
		response.setDcacComponentId(DCACComponentID);
		response.setSolrComponentId(solarComponentID);
		response.setBattComponentId(batteryMCComponentID);
		response.setBattTiComponentId(batteryTIComponentID);
		response.setWindComponentId(windcomponentID);
		response.setExtwComponentId(externalWindComponentId);
		response.setExtbmmComponentId(ModuleType.BATTERY_EXTERN.getComponentId());
		return response;
	}

    @Override
	public CONFIG_INSTALL_COMPLETE.Response on_CONFIG_INSTALL_COMPLETE_Request(
			CONFIG_INSTALL_COMPLETE.Request message) {

		return new CONFIG_INSTALL_COMPLETE.Response(installCompleted);

	}

	/**
	 * Stores the flag as sent, so a false value can undo an earlier CONFIG_SAVE.
	 */
	@Override
	public CONFIG_INSTALL_COMPLETE.Acknowledge on_CONFIG_INSTALL_COMPLETE_Change(CONFIG_INSTALL_COMPLETE.Change change){

		installCompleted = change.getCompleted();

		return new CONFIG_INSTALL_COMPLETE.Acknowledge();
	}

    /**
     * Begins a transfer: discards any collected bytes, records the announced length and reports
     * busy at 0 percent with block id 0.
     */
    @Override
	public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_STARTUPLOAD_Change(FIRMWAREUPDATE_STARTUPLOAD.Change change) {
		firmwareUpload.reset();
		firmwareUploadLength = change.getUploadLength();
		firmwareUpdateStatus = new FIRMWAREUPDATE_STATUS.Response(FW_STATUS_BUSY, 0L, 0L);
		return firmwareUpdateStatus;
	}

    /**
     * Appends each block's data in arrival order without checking the block id or for duplicates,
     * then reports progress for the block id sent.
     */
    @Override
	public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_UPLOAD_Change(FIRMWAREUPDATE_UPLOAD.Change change) {
		firmwareUpload.write(change.getData(), 0, change.getData().length);
		// The upload percentage while blocks come in, "waits for CRC check" after the last one.
		long param = firmwareUpload.size() < firmwareUploadLength ? firmwareUpload.size() * 100L / firmwareUploadLength : FW_PARAM_WAITS_FOR_CRC_CHECK;
		// With a 2000-byte announced length, a 500-byte first block reports 25, 1999 bytes report
		// 99 and 2000 bytes report the CRC-wait value; a zero length goes straight to that value,
		// so the division never runs.
		firmwareUpdateStatus = new FIRMWAREUPDATE_STATUS.Response(FW_STATUS_BUSY, param, change.getBlockId());
		return firmwareUpdateStatus;
	}

    /**
     * Returns the stored object itself, so two status requests with no upload activity between
     * them receive the same instance.
     */
    @Override
	public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_STATUS_Request(FIRMWAREUPDATE_STATUS.Request request) {
		return firmwareUpdateStatus;
	}

    /**
     * Checks the trailing CRC-32 (least significant byte first) of the uploaded image: a valid one waits for
     * distribution, an invalid one returns to idle.
     */
    @Override
	public void on_FIRMWAREUPDATE_STARTCHECK_Undefined(FIRMWAREUPDATE_STARTCHECK.Undefined message) {
		// Images of 4 bytes or fewer fail the check without computing a CRC, which also keeps the
		// CRC slice length from going negative.
		byte[] image = firmwareUpload.toByteArray();
		// For an image ending in bytes 78 56 34 12 the stored CRC reads as 0x12345678; masking
		// with 0xFFFFFFFFL makes a value with its top bit set compare as an unsigned 32-bit
		// number.
		boolean valid = image.length > 4 && CRC32.getCRCValue(image, 0, image.length - 4)
				== (ByteBuffer.wrap(image, image.length - 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL);
		// A failed check resets to idle but keeps the bytes; a distribute then does nothing until
		// a new transfer passes the check.
		firmwareUpdateStatus = new FIRMWAREUPDATE_STATUS.Response(valid ? FW_STATUS_DISTRIBUTE : FW_STATUS_IDLE, 0L, 0L);
	}

    /**
     * Installs the checked image, whose text before the CRC names the module type and its new version,
     * e.g. "SOLAR 3.14.1238".
     */
    @Override
	public FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Change(FIRMWAREUPDATE_FORCEDISTRIBUTE.Change change) {
		// Outside the distribute state the change is still acknowledged but nothing is installed,
		// e.g. before any check or after a failed one.
		if (firmwareUpdateStatus.getStatus() == FW_STATUS_DISTRIBUTE) {
			byte[] image = firmwareUpload.toByteArray();
			// The text before the 4 CRC bytes is decoded as US-ASCII and split on single spaces;
			// the first word must name a ModuleType constant and the second is parsed as the new
			// version.
			String[] firmware = new String(image, 0, image.length - 4, StandardCharsets.US_ASCII).split(" ");
			// valueOf throws IllegalArgumentException for a word that names no ModuleType, and the
			// status then stays at distribute.
			ModuleType moduleType = ModuleType.valueOf(firmware[0]);
			// Every present module of that type gets the new version; VERSION_INFO_MAIN and
			// CONFIG_VERSION read versions from these same objects. A type matching no module
			// changes nothing but still reports success.
			for (ModuleInfo module : new ModuleInfo[] {platform, dcac, battery, solar, wind, extWind, batteryTi, extBmm}) {
				if (module != null && module.getModuleType() == moduleType) {
					module.setVersion(new ModuleFirmware(new VersionNumber(firmware[1]), moduleType));
				}
			}
			firmwareUpdateStatus = new FIRMWAREUPDATE_STATUS.Response(FW_STATUS_IDLE, FW_PARAM_UPDATE_SUCCESS, 0L);
		}
		return new FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge();
	}

    @Override
	public CONFIG_DISPLAY_ITEMS.Response on_CONFIG_DISPLAY_ITEMS_Request(CONFIG_DISPLAY_ITEMS.Request request) {

		// The four display line settings are read from the DISPLAY group of the working copy.
		DisplayGroup group = (DisplayGroup) workingCopyConfig.getGroup(EGroupType.DISPLAY);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.DISPLAY, request);

			return null;
		}

		return new CONFIG_DISPLAY_ITEMS.Response(group.getLine1(), group.getLine2(), group.getLine3(), group.getLine4());
	}

    @Override
	public CONFIG_DISPLAY_ITEMS.Acknowledge on_CONFIG_DISPLAY_ITEMS_Change(CONFIG_DISPLAY_ITEMS.Change change) {
		DisplayGroup group = (DisplayGroup) workingCopyConfig.getGroup(EGroupType.DISPLAY);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.DISPLAY, change);

			return null;
		}

		// Overwrites all four lines; the next display Request returns exactly these values.
		group.setLine1(change.getSettingLine1());
		group.setLine2(change.getSettingLine2());
		group.setLine3(change.getSettingLine3());
		group.setLine4(change.getSettingLine4());

		return new CONFIG_DISPLAY_ITEMS.Acknowledge();
	}

	@Override
	public CONFIG_LANGUAGE.Response on_CONFIG_LANGUAGE_Request(CONFIG_LANGUAGE.Request request) {

		// Single-field pair: the Request reports the stored language and the Change below replaces
		// it.
		LanguageGroup group = (LanguageGroup) workingCopyConfig.getGroup(EGroupType.LANGUAGE);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.LANGUAGE, request);

			return null;
		}

		return new CONFIG_LANGUAGE.Response(
				group.getLanguage());
	}

	@Override
	public CONFIG_LANGUAGE.Acknowledge on_CONFIG_LANGUAGE_Change(CONFIG_LANGUAGE.Change change) {
		LanguageGroup group = (LanguageGroup) workingCopyConfig.getGroup(EGroupType.LANGUAGE);
		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.LANGUAGE, change);

			return null;
		}
		group.setLanguage(change.getLanguage());

		return new CONFIG_LANGUAGE.Acknowledge();
	}


	@Override
	public CONFIG_BACKLIGHT.Response on_CONFIG_BACKLIGHT_Request(CONFIG_BACKLIGHT.Request request) {

		// The backlight mode is the only setting of this group; the Change below overwrites it
		// directly.
		BacklightGroup group = (BacklightGroup) workingCopyConfig.getGroup(EGroupType.BACKLIGHT);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BACKLIGHT, request);

			return null;
		}

		return new CONFIG_BACKLIGHT.Response(
				group.getBacklightMode());
	}

	@Override
	public CONFIG_BACKLIGHT.Acknowledge on_CONFIG_BACKLIGHT_Change(CONFIG_BACKLIGHT.Change change) {
		BacklightGroup group = (BacklightGroup) workingCopyConfig.getGroup(EGroupType.BACKLIGHT);
		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BACKLIGHT, change);

			return null;
		}
		group.setBacklightMode(change.getBacklightMode());


		return new CONFIG_BACKLIGHT.Acknowledge();
	}

	@Override
	public CONFIG_SCENARIO.Response on_CONFIG_SCENARIO_Request(CONFIG_SCENARIO.Request request) {

		// The scenario value is stored in and returned from the SCENARIO group of the working
		// copy.
		ScenarioGroup group = (ScenarioGroup) workingCopyConfig.getGroup(EGroupType.SCENARIO);

		if (null == group) {

			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.SCENARIO, request);

			return null;
		}

		return new CONFIG_SCENARIO.Response(
				group.getScenario());
	}


	@Override
	public CONFIG_SCENARIO.Acknowledge on_CONFIG_SCENARIO_Change(CONFIG_SCENARIO.Change change) {

		ScenarioGroup group = (ScenarioGroup) workingCopyConfig.getGroup(EGroupType.SCENARIO);
		if (null == group) {

			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.SCENARIO, change);

			return null;
		}

		group.setScenario(change.getScenario());

		return new CONFIG_SCENARIO.Acknowledge();
	}


	/**
	 * Reads the relay number from the raw RelayNumber attribute; any value other than 1, such as 0
	 * or 3, is answered from the relay 2 group with the requested number echoed back.
	 */
	@Override
	public CONFIG_RELAY.Response on_CONFIG_RELAY_Request(CONFIG_RELAY.Request request) throws ErrorResponseException {
        try {
			long relayNumber = request.getAttribute("RelayNumber").getLongValue();

			if (relayNumber == 1) {
				Relay1Group relay1 = (Relay1Group) workingCopyConfig.getGroup(EGroupType.RELAY1);
                if (null == relay1) {

                    logger.error("Group {} is missing, unable to respond to {}", EGroupType.RELAY1, request);

                    return null;
                }

                return new CONFIG_RELAY.Response(
                        relayNumber,
                        relay1.getType(),
                        relay1.getPulseDuration(),
                        relay1.getAlarmNumber());
			} else {
				Relay2Group relay2 = (Relay2Group) workingCopyConfig.getGroup(EGroupType.RELAY2);
                if (null == relay2) {

                    logger.error("Group {} is missing, unable to respond to {}", EGroupType.RELAY2, request);

                    return null;
                }

                return new CONFIG_RELAY.Response(
                        relayNumber,
                        relay2.getType(),
                        relay2.getPulseDuration(),
                        relay2.getAlarmNumber());
			}
		} catch (ByteConversionException ex) {
			// Only a conversion failure of the RelayNumber attribute reaches the parent's answer.
			return super.on_CONFIG_RELAY_Request(request);
		}
	}

	@Override
	public CONFIG_RELAY.Acknowledge on_CONFIG_RELAY_Change(CONFIG_RELAY.Change change) {

		// Chooses the group by the relay number alone; the stored relay number is then taken from
		// the change itself.
		if (change.getRelayNumber() == 1) {
			Relay1Group group = (Relay1Group) workingCopyConfig.getGroup(EGroupType.RELAY1);
			if (null == group) {

				LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.RELAY1, change);

				return null;
			}

			group.setAlarmNumber(change.getAlarmNumber());
			group.setPulseDuration(change.getPulseDuration());
			group.setRelayNumber(change.getRelayNumber());
			group.setType(change.getType());

		} else { // any relay number other than 1 is handled as relay 2
			Relay2Group group = (Relay2Group) workingCopyConfig.getGroup(EGroupType.RELAY2);
			if (null == group) {

				LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.RELAY2, change);

				return null;
			}

			group.setAlarmNumber(change.getAlarmNumber());
			group.setPulseDuration(change.getPulseDuration());
			// The stored number is the one sent, e.g. a change for relay 3 leaves 3 in the relay 2
			// group.
			group.setRelayNumber(change.getRelayNumber());
			group.setType(change.getType());
		}

		return new CONFIG_RELAY.Acknowledge();
	}

	/**
	 * Accepts only alarm numbers 1 and 2; any other number throws IllegalStateException, which the
	 * catch below does not intercept.
	 */
	@Override
	public CONFIG_ALARM.Response on_CONFIG_ALARM_Request(CONFIG_ALARM.Request request) throws ErrorResponseException {
        try {
			Long alarmNumber = request.getAttribute("AlarmNumber").getLongValue();

			if (alarmNumber.equals(1L)) {
				Alarm1Group alarm1Group = (Alarm1Group) workingCopyConfig.getGroup(EGroupType.ALARM1);

                if (null == alarm1Group) {

                    LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ALARM1, request);

                    return null;
                }

                return new CONFIG_ALARM.Response(
                        alarmNumber,
                        alarm1Group.getAlarmId(),
                        alarm1Group.getActivateFallingLimit(),
                        alarm1Group.getActivateRisingLimit(),
                        alarm1Group.getActivateDelay(),
                        alarm1Group.getMaximumActiveTime(),
                        alarm1Group.getMinimumActiveTime(),
                        alarm1Group.getDeactivateFallingLimit(),
                        alarm1Group.getDeactivateRisingLimit(),
                        alarm1Group.getDeactivateDelay(),
                        alarm1Group.getMaximumInactiveTime(),
                        alarm1Group.getMinimumInactiveTime());
			} else if (alarmNumber.equals(2L)) {
				Alarm2Group alarm2Group = (Alarm2Group) workingCopyConfig.getGroup(EGroupType.ALARM2);
                if (null == alarm2Group) {

                    LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ALARM2, request);

                    return null;
                }

                return new CONFIG_ALARM.Response(
                        alarmNumber,
                        alarm2Group.getAlarmId(),
                        alarm2Group.getActivateFallingLimit(),
                        alarm2Group.getActivateRisingLimit(),
                        alarm2Group.getActivateDelay(),
                        alarm2Group.getMaximumActiveTime(),
                        alarm2Group.getMinimumActiveTime(),
                        alarm2Group.getDeactivateFallingLimit(),
                        alarm2Group.getDeactivateRisingLimit(),
                        alarm2Group.getDeactivateDelay(),
                        alarm2Group.getMaximumInactiveTime(),
                        alarm2Group.getMinimumInactiveTime());
			} else {
				throw new IllegalStateException("Illegal alarm number value");
			}
		} catch (ByteConversionException ex) {
			// Only a conversion failure of the AlarmNumber attribute reaches the parent's answer.
			return super.on_CONFIG_ALARM_Request(request);
		}
	}

	@Override
	public CONFIG_ALARM.Acknowledge on_CONFIG_ALARM_Change(CONFIG_ALARM.Change change) {

		// Switches on the int value of the alarm number; numbers other than 1 and 2 are logged and
		// answered with null instead of throwing as the Request does.
		switch (change.getAlarmNumber().intValue()) {

			case 1:
				Alarm1Group alarm1Group = (Alarm1Group) workingCopyConfig.getGroup(EGroupType.ALARM1);
				if (null == alarm1Group) {

					LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ALARM1, change);

					return null;
				}

				// The alarm number and all eleven alarm settings are copied, each replacing the
				// stored value.
				alarm1Group.setAlarmNumber(change.getAlarmNumber());
				alarm1Group.setAlarmId(change.getAlarmId());
				alarm1Group.setActivateFallingLimit(change.getActivateFallingLimit());
				alarm1Group.setActivateRisingLimit(change.getActivateRisingLimit());
				alarm1Group.setActivateDelay(change.getActivateDelay());
				alarm1Group.setMaximumActiveTime(change.getMaximumActiveTime());
				alarm1Group.setMinimumActiveTime(change.getMinimumActiveTime());
				alarm1Group.setDeactivateFallingLimit(change.getDeactivateFallingLimit());
				alarm1Group.setDeactivateRisingLimit(change.getDeactivateRisingLimit());
				alarm1Group.setDeactivateDelay(change.getDeactivateDelay());
				alarm1Group.setMaximumInactiveTime(change.getMaximumInactiveTime());
				alarm1Group.setMinimumInactiveTime(change.getMinimumInactiveTime());
				break;

			case 2:
				Alarm2Group alarm2Group = (Alarm2Group) workingCopyConfig.getGroup(EGroupType.ALARM2);
                    if (null == alarm2Group) {

                        LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ALARM2, change);

                        return null;
                    }

				// Same eleven settings as for alarm 1, written into the separate ALARM2 group.
				alarm2Group.setAlarmNumber(change.getAlarmNumber());
				alarm2Group.setAlarmId(change.getAlarmId());
				alarm2Group.setActivateFallingLimit(change.getActivateFallingLimit());
				alarm2Group.setActivateRisingLimit(change.getActivateRisingLimit());
				alarm2Group.setActivateDelay(change.getActivateDelay());
				alarm2Group.setMaximumActiveTime(change.getMaximumActiveTime());
				alarm2Group.setMinimumActiveTime(change.getMinimumActiveTime());
				alarm2Group.setDeactivateFallingLimit(change.getDeactivateFallingLimit());
				alarm2Group.setDeactivateRisingLimit(change.getDeactivateRisingLimit());
				alarm2Group.setDeactivateDelay(change.getDeactivateDelay());
				alarm2Group.setMaximumInactiveTime(change.getMaximumInactiveTime());
				alarm2Group.setMinimumInactiveTime(change.getMinimumInactiveTime());

				break;
			default:
				LOGGER.error("Unsupported alarm number received: {}, unable to apply {}", change.getAlarmNumber(), change);

				return null;
		}
		return new CONFIG_ALARM.Acknowledge();
	}

	/*
	 * Request and change handlers for the standby, country, sensor detection and grid limit settings.
	 */


	@Override
	public CONFIG_STANDBY_ALLOWED.Response on_CONFIG_STANDBY_ALLOWED_Request(CONFIG_STANDBY_ALLOWED.Request request)
	{
		// Reports whether standby is allowed, as stored in the STANDBY group.
		StandbyGroup group = (StandbyGroup) workingCopyConfig.getGroup(EGroupType.STANDBY);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.STANDBY, request);
			return null;
		}

		return new CONFIG_STANDBY_ALLOWED.Response(group.getStandbyAllowed());
	}

	@Override
	public CONFIG_STANDBY_ALLOWED.Acknowledge on_CONFIG_STANDBY_ALLOWED_Change(CONFIG_STANDBY_ALLOWED.Change change)
	{
		StandbyGroup group = (StandbyGroup) workingCopyConfig.getGroup(EGroupType.STANDBY);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.STANDBY, change);
			return null;
		}

		// Replaces the stored flag; the next standby-allowed Request returns it.
		group.setStandbyAllowed(change.getStandbyAllowed());
		return new CONFIG_STANDBY_ALLOWED.Acknowledge();
	}

	@Override
	public CONFIG_STANDBY_TIMER.Response on_CONFIG_STANDBY_TIMER_Request(CONFIG_STANDBY_TIMER.Request request)
	{
		StandbyTimerGroup group = (StandbyTimerGroup) workingCopyConfig.getGroup(EGroupType.STANDBY_TIMER);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.STANDBY_TIMER, request);
			return null;
		}

		// Returns the enable flag and the start and end times as stored; the times are not checked
		// against each other.
		return new CONFIG_STANDBY_TIMER.Response(group.getEnable(), group.getStartTime(), group.getEndTime());
	}

	@Override
	public CONFIG_STANDBY_TIMER.Acknowledge on_CONFIG_STANDBY_TIMER_Change(CONFIG_STANDBY_TIMER.Change change)
	{
		StandbyTimerGroup group = (StandbyTimerGroup) workingCopyConfig.getGroup(EGroupType.STANDBY_TIMER);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.STANDBY_TIMER, change);
			return null;
		}

		// All three timer fields are overwritten together; none is validated.
		group.setEnable(change.getEnable());
		group.setStartTime(change.getStartTime());
		group.setEndTime(change.getEndTime());
		return new CONFIG_STANDBY_TIMER.Acknowledge();
	}


	@Override
	public CONFIG_AI_COUNTRY.Response on_CONFIG_AI_COUNTRY_Request(CONFIG_AI_COUNTRY.Request request)
	{
		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
			return null;
		}

		// The country code stored here is the first key of every country lookup in the grid-limit
		// and active power regulation Requests.
		return new CONFIG_AI_COUNTRY.Response(countryGroup.getCountryCode());
	}

	@Override
	public CONFIG_AI_COUNTRY.Acknowledge on_CONFIG_AI_COUNTRY_Change(CONFIG_AI_COUNTRY.Change change)
	{
		CountryGroup group = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.COUNTRY, change);
			return null;
		}

		// Changing the country code also changes which reference values the grid-limit and active
		// power regulation Requests return, since they resolve the country from this group.
		group.setCountryCode(change.getCountryCode());
		return new CONFIG_AI_COUNTRY.Acknowledge();
	}

	@Override
	public CONFIG_SENSOR_DETECTION.Response on_CONFIG_SENSOR_DETECTION_Request(CONFIG_SENSOR_DETECTION.Request request)
	{
		GridCurrentSensorGroup group = (GridCurrentSensorGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_SENSOR);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_CURRENT_SENSOR, request);
			return null;
		}

		// Returns the five sensor settings in the order the response expects.
		return new CONFIG_SENSOR_DETECTION.Response(group.getEnableSensor(), group.getEnableDetection(),
				group.getSensorType(), group.getSensorPhase(), group.getSensorDirection());
	}

	@Override
	public CONFIG_SENSOR_DETECTION.Acknowledge on_CONFIG_SENSOR_DETECTION_Change(CONFIG_SENSOR_DETECTION.Change change)
	{
		GridCurrentSensorGroup group = (GridCurrentSensorGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_SENSOR);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_CURRENT_SENSOR, change);
			return null;
		}

		// The change's enable, detection, phase and direction fields map onto the group's
		// sensor-prefixed fields, which the Request reads back in the same order.
		group.setEnableSensor(change.getEnable());
		group.setEnableDetection(change.getDetection());
		group.setSensorType(change.getSensorType());
		group.setSensorPhase(change.getPhase());
		group.setSensorDirection(change.getDirection());
		return new CONFIG_SENSOR_DETECTION.Acknowledge();
	}

	@Override
	public CONFIG_AI_CUSTOM_COUNTRY.Response on_CONFIG_AI_CUSTOM_COUNTRY_Request(CONFIG_AI_CUSTOM_COUNTRY.Request request)
	{
		// Served from the Cartman grid-limits group for every configuration version.
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_CARTMAN, request);
			return null;
		}

		return new CONFIG_AI_CUSTOM_COUNTRY.Response(group.getCustomEnabled(), group.getCustomCountryCode());
	}

	@Override
	public CONFIG_AI_CUSTOM_COUNTRY.Acknowledge on_CONFIG_AI_CUSTOM_COUNTRY_Change(CONFIG_AI_CUSTOM_COUNTRY.Change change)
	{
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_CARTMAN, change);
			return null;
		}

		// An enabling change stores the flag and the custom country code. These are the only
		// fields it touches, so the limits already in the group stay as they are.
		if(change.getCustomEnabled())
		{
			// The flag is written from the change, which is true on this path.
			group.setCustomEnabled(change.getCustomEnabled());
			group.setCustomCountryCode(change.getCustomCountryCode());
			return new CONFIG_AI_CUSTOM_COUNTRY.Acknowledge();
		}

		// Custom limits disabled: restore the default limits of the configured country
		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.COUNTRY, change);
			return null;
		}

		// The lookup combines the configured country code with the stored custom country code,
		// which an enabling change may have set earlier and the disabling change does not clear.
		DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
		if(null == country)
		{
			LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), change);
			return null;
		}

		// Uses GridLimitsCartmanRefValuesConsts.getDefaultRefValues, a different accessor from the
		// GridLimitsCartmanRefValuesConstsMap used by the country reference-values Request.
		AiCountryRefValues countryRefValues = GridLimitsCartmanRefValuesConsts.getDefaultRefValues(country);

		// The frequency and voltage limits are reset to the country defaults and the custom
		// enabled flag is cleared. The custom country code is left as it was.
		group.setFrequencyValidMin(countryRefValues.getFrequencyValidMin());
		// Fields of the group not set below keep their current values.
		group.setFrequencyValidMax(countryRefValues.getFrequencyValidMax());
		group.setFrequencyInvalidMin(countryRefValues.getFrequencyInvalidMin());
		group.setFrequencyInvalidMax(countryRefValues.getFrequencyInvalidMax());

		group.setVoltageValidMin(countryRefValues.getVoltageValidMin());
		group.setVoltageValidMax(countryRefValues.getVoltageValidMax());
		group.setVoltageInvalidMin(countryRefValues.getVoltageInvalidMin());
		group.setVoltageInvalidMax(countryRefValues.getVoltageInvalidMax());
		group.setVoltage10MinAvg(countryRefValues.getVoltageInvalid10MinuteAverage());
		// Writes the change's flag, which is false on this path, after the limits are restored.
		group.setCustomEnabled(change.getCustomEnabled());

		return new CONFIG_AI_CUSTOM_COUNTRY.Acknowledge();
	}


	@Override
	public CONFIG_AI_CUSTOM_FREQUENCY.Response on_CONFIG_AI_CUSTOM_FREQUENCY_Request(CONFIG_AI_CUSTOM_FREQUENCY.Request request)
	{
		// Returns the stored Cartman frequency limits whether or not custom limits are enabled;
		// unlike the UK regulation handlers it never substitutes reference values.
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_CARTMAN, request);
			return null;
		}

		return new CONFIG_AI_CUSTOM_FREQUENCY.Response(group.getFrequencyValidMin(), group.getFrequencyValidMax(),
				group.getFrequencyInvalidMin(), group.getFrequencyInvalidMax());
	}

	@Override
	public CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge on_CONFIG_AI_CUSTOM_FREQUENCY_Change(CONFIG_AI_CUSTOM_FREQUENCY.Change change)
	{
		GridLimitsCartmanGroup group = (GridLimitsCartmanGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_CARTMAN);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_CARTMAN, change);
			return null;
		}

		// Overwrites the four frequency limits; they are not checked against each other.
		group.setFrequencyValidMin(change.getValidMin());
		group.setFrequencyValidMax(change.getValidMax());
		group.setFrequencyInvalidMin(change.getInvalidMin());
		group.setFrequencyInvalidMax(change.getInvalidMax());
		return new CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge();
	}

	@Override
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Request(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request request)
	{
		// Needs both the UK regulation grid-limits group and the country group; the country is
		// resolved from the configured code together with the group's custom country code.
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
			return null;
		}

		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
			return null;
		}

		DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
		if(null == country)
		{
			LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
			return null;
		}

		// Reference values are used only when the resolved country is not the custom one and
		// customConnectTripEnabled is null or 0; e.g. a flag of 1 returns the stored fine and
		// coarse DC current limits instead.
		if(!DeviceCountry.isCustomCountry(country) && !getEnabled(group.getCustomConnectTripEnabled()))
		{
			// Repeats the lookup above with the same codes, so it finds the same country.
			DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
			if(null == aiCountry)
			{
				LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
				return null;
			}

			GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(aiCountry);
			return new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response(
					refValues.getMaxDcCurrentLevelFine(),
					refValues.getMaxDcCurrentTimeFine(),
					refValues.getMaxDcCurrentLevelCoarse(),
					refValues.getMaxDcCurrentTimeCoarse()
			);
		}

		return new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response(group.getMaxDcCurrentLevelFine(),
				group.getMaxDcCurrentTimeFine(), group.getMaxDcCurrentLevelCoarse(), group.getMaxDcCurrentTimeCoarse());
	}


	@Override
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Change(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change change)
	{
		// Stores the DC current limits even while reference values are in force; they become
		// visible to the Request once the custom country or the custom flag applies.
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change);
			return null;
		}

		group.setMaxDcCurrentLevelFine(change.getMaxDcCurrentLevelFine());
		group.setMaxDcCurrentTimeFine(change.getMaxDcCurrentTimeFine());
		group.setMaxDcCurrentLevelCoarse(change.getMaxDcCurrentLevelCoarse());
		group.setMaxDcCurrentTimeCoarse(change.getMaxDcCurrentTimeCoarse());
		return new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge();
	}

	@Override
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Request(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request request)
	{
		// Uses the same custom-or-reference decision as the DC current Request, for the remote
		// tripping, local control and trip time method settings.
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
			return null;
		}

		CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
		if(null == countryGroup)
		{
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
			return null;
		}

		DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
		if(null == country)
		{
			LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
			return null;
		}

		if(!DeviceCountry.isCustomCountry(country) && !getEnabled(group.getCustomConnectTripEnabled()))
		{
			DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), group.getCustomCountryCode());
			if(null == aiCountry)
			{
				LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
				return null;
			}

			GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(aiCountry);
			return new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response(refValues.getRemoteTrippingEnabled(),
					refValues.getLocalControlEnabled(),
					refValues.getTripTimeMethod());
		}

		return new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response(group.getRemoteTrippingEnabled(),
				group.getLocalControlEnabled(), group.getTripTimeMethod());
	}

	@Override
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Change(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change change)
	{
		GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
		if(null == group)
		{
			LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change);
			return null;
		}

		// Stored regardless of the custom flag, like the DC current change above.
		group.setRemoteTrippingEnabled(change.getRemoteTrippingEnabled());
		group.setLocalControlEnabled(change.getLocalControlEnabled());
		group.setTripTimeMethod(change.getTripTimeMethod());
		return new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge();
	}

    

    @Override
    public CONFIG_AI_CUSTOM_TRIP_LIMIT.Response on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Request(
            CONFIG_AI_CUSTOM_TRIP_LIMIT.Request request )
    {
        // Serves one of the seven trip limit sets, indices 0 to 6, from the UK regulation group or
        // its reference table.
        GridLimitsUKRegulationGroup gridLimitUKRegulations = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
        if ( null == gridLimitUKRegulations )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request );
            return null;
        }

        final Long index = request.getIndex();
        // FIXME: use constants
        if ( null == index || index < 0 || index > 6 )
        {
            // An index outside 0 to 6 or missing is logged and answered with null before any
            // country lookup.
            LOGGER.error( "Trip limit with index {} not present, unable to respond to {}", index, request );
            return null;
        }

        CountryGroup configurationCountry = (CountryGroup) workingCopyConfig.getGroup( EGroupType.COUNTRY );
        if ( null == configurationCountry )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request );
            return null;
        }

        DeviceCountry deviceCountry = DeviceCountry.getByCodes( configurationCountry.getCountryCode(),
                gridLimitUKRegulations.getCustomCountryCode() );
        if ( null == deviceCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}",
                    configurationCountry.getCountryCode(), request );
            return null;
        }

        // True when neither the custom country nor the custom connect/trip flag applies; then the
        // set at the index comes from the country's reference table.
        final boolean usingRefValues = !DeviceCountry.isCustomCountry( deviceCountry )
                && !getEnabled( gridLimitUKRegulations.getCustomConnectTripEnabled() );
        if ( usingRefValues )
        {

            DeviceCountry country = DeviceCountry.getByCodes( configurationCountry.getCountryCode(),
                    gridLimitUKRegulations.getCustomCountryCode() );
            if ( null == country )
            {
                LOGGER.error( "Country with code {} not supported, unable to respond to {}",
                        configurationCountry.getCountryCode(), request );
                return null;
            }
            GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( country );
            AiCountryRefValuesTripLimitSet refValueTripLimitSet = refValues.getAiCountryRefValuesTripLimitSet( index );
            return new CONFIG_AI_CUSTOM_TRIP_LIMIT.Response( refValueTripLimitSet.getMaxTripLevel(),
                    refValueTripLimitSet.getMaxTripPeriod(), refValueTripLimitSet.getMinTripLevel(),
                    refValueTripLimitSet.getMinTripPeriod(), refValueTripLimitSet.getTripMethod() );

        }
        else
        {

            // The custom set at the index as last stored by the matching Change.
            AiCustomTripLimitSetGroup customTripLimitSet = gridLimitUKRegulations.getAiCustomTripLimitSet( index );

            return new CONFIG_AI_CUSTOM_TRIP_LIMIT.Response( customTripLimitSet.getMaxTripLevel(),
                    customTripLimitSet.getMaxTripPeriod(), customTripLimitSet.getMinTripLevel(),
                    customTripLimitSet.getMinTripPeriod(), customTripLimitSet.getTripMethod() );
        }

    }

    @Override
    public CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Change(
            CONFIG_AI_CUSTOM_TRIP_LIMIT.Change change )
    {

        // The same UK regulation group and index range as the Request above.
        GridLimitsUKRegulationGroup gridLimitUKRegulations = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
        if ( null == gridLimitUKRegulations )
        {
            LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change );
            return null;
        }

        final Long index = change.getIndex();
        // FIXME: Use constants
        if ( null == index || index < 0 || index > 6 )
        {
            LOGGER.error( "Trip limit set nr. {} does not exist, should be between 0 and {}", index, 6L );
            return null;
        }

        // A new set object replaces the stored one at this index; the sets at the other six
        // indices are untouched.
        AiCustomTripLimitSetGroup tripLimitSet = new AiCustomTripLimitSetGroup( index );
        tripLimitSet.setMinTripPeriod( change.getMinTripPeriod() );
        tripLimitSet.setMinTripLevel( change.getMinTripLevel() );

        tripLimitSet.setMaxTripLevel( change.getMaxTripLevel() );
        tripLimitSet.setMaxTripPeriod( change.getMaxTripPeriod() );
        tripLimitSet.setTripMethod( change.getTripMethod() );
        gridLimitUKRegulations.setAiCustomTripLimitSet( index, tripLimitSet );

        return new CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge();
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Request(
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request request )
    {

        // Answers for the country named in the request, independent of the working configuration,
        // looking it up with 0 in place of a custom country code.
        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        final Long index = request.getIndex();
        // FIXME: Use constants
        if ( null == index || index < 0 || index > 6 )
        {
            LOGGER.error( "Trip limit set nr. {} does not exist, should be between 0 and {}", index, 6L );
            return null;
        }
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( requestCountry );
        // Uses request.getIndex() again, the same value checked above.
        AiCountryRefValuesTripLimitSet tripLimitSet = refValues.getAiCountryRefValuesTripLimitSet( request.getIndex() );

        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response( tripLimitSet.getMaxTripLevel(),
                tripLimitSet.getMaxTripPeriod(), tripLimitSet.getMinTripLevel(), tripLimitSet.getMinTripPeriod(),
                tripLimitSet.getTripMethod() );
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Request(
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request request )
    {

        // Reference DC current limits for the requested country only; no custom values are
        // involved.
        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( requestCountry );
        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response( refValues.getMaxDcCurrentLevelFine(),
                refValues.getMaxDcCurrentTimeFine(), refValues.getMaxDcCurrentLevelCoarse(),
                refValues.getMaxDcCurrentTimeCoarse() );
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Request(
            CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request request )
    {
        // Reference remote tripping settings for the requested country only, looked up the same
        // way.
        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues( requestCountry );
        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response( refValues.getRemoteTrippingEnabled(),
                refValues.getLocalControlEnabled(), refValues.getTripTimeMethod() );
    }

    @Override
    public CONFIG_AI_CUSTOM_VOLTAGE.Response on_CONFIG_AI_CUSTOM_VOLTAGE_Request( CONFIG_AI_CUSTOM_VOLTAGE.Request request )
    {

        // Returns the stored Cartman voltage limits, including the ten-minute average, with no
        // reference-value fallback.
        GridLimitsCartmanGroup gridLimitCartman = (GridLimitsCartmanGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_CARTMAN );
        if ( null == gridLimitCartman )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_CARTMAN, request );
            return null;
        }
        return new CONFIG_AI_CUSTOM_VOLTAGE.Response( gridLimitCartman.getVoltageValidMin(),
                gridLimitCartman.getVoltageValidMax(), gridLimitCartman.getVoltageInvalidMin(),
                gridLimitCartman.getVoltageInvalidMax(), gridLimitCartman.getVoltage10MinAvg() );
    }

    @Override
    public CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge on_CONFIG_AI_CUSTOM_VOLTAGE_Change( CONFIG_AI_CUSTOM_VOLTAGE.Change change )
    {
        GridLimitsCartmanGroup gridLimitCartman = (GridLimitsCartmanGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_CARTMAN );
        if ( null == gridLimitCartman )
        {
            LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_CARTMAN, change );
            return null;
        }

        // The change's a10MinAvg field is stored as the group's ten-minute average.
        gridLimitCartman.setVoltageValidMin( change.getValidMin() );
        gridLimitCartman.setVoltageValidMax( change.getValidMax() );
        gridLimitCartman.setVoltageInvalidMin( change.getInvalidMin() );
        gridLimitCartman.setVoltageInvalidMax( change.getInvalidMax() );
        gridLimitCartman.setVoltage10MinAvg( change.getA10MinAvg() );
        return new CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge();
    }
    
   
    @Override
    public CONFIG_AI_COUNTRY_REFVALUES.Response on_CONFIG_AI_COUNTRY_REFVALUES_Request( CONFIG_AI_COUNTRY_REFVALUES.Request request )
    {

        // Country resolved from the request only; the working configuration is not read.
        DeviceCountry requestCountry = DeviceCountry.getByCodes( request.getCountryCode(), 0L );
        if ( null == requestCountry )
        {
            LOGGER.error( "Country with code {} not supported, unable to respond to {}", request.getCountryCode(),
                    request );
            return null;
        }
        GridLimitsCartmanRefValues refValues = GridLimitsCartmanRefValuesConstsMap.getRefValues( requestCountry );
        // Echoes the requested country code first, then copies the Cartman reference set field by
        // field in the response's constructor order; a field added to the message must be inserted
        // at the matching position.
        return new CONFIG_AI_COUNTRY_REFVALUES.Response(
                request.getCountryCode(), 
                refValues.getGridValidDelay(), 
                refValues.getGridValidDelayShortInterrupt(), 
                refValues.getFrequencyValidMin(), 
                refValues.getFrequencyValidMax(), 
                refValues.getVoltageValidMin(), 
                refValues.getVoltageValidMax(),
                
                refValues.getFrequencyInvalidMin(), 
                refValues.getFrequencyInvalidMax(), 
                refValues.getVoltageInvalidMin(), 
                refValues.getVoltageInvalidMax(), 
                refValues.getVoltageInvalid10MinuteAverage(), 
                refValues.getFrequencyInvalidMaxTime(), 
                refValues.getVoltageInvalidMaxTime(), 
                refValues.getVoltageTolerance(), 
                refValues.getFrequencyTolerance(), 
                refValues.getShortInterruptLimit(), 
                refValues.getMaxDcCurrentCoarse(), 
                refValues.getMaxDcCurrentFine(), 
                refValues.getDcCurrentSwitchOffTimeCoarse(), 
                refValues.getDcCurrentSwitchOffTimeFine(), 
                refValues.getOutputFrequencyIslandMode(), 
                refValues.getOutputVoltageIslandMode(), 
                refValues.getReactivePowerEnable(), 
                refValues.getPowerLimit(), 
                refValues.getVdeSettingsEnable() );
    }

    

    @Override
    public CONFIG_AI_CUSTOM_SETTINGS.Response on_CONFIG_AI_CUSTOM_SETTINGS_Request( CONFIG_AI_CUSTOM_SETTINGS.Request request )
    {
        AbstractConfigurationGroup gridLimitsGroup;

        // The configuration family is derived from the platform firmware on each request, not from
        // the configuration object, so it follows a platform firmware distribute.
        final USBConfigurationVersion configVersion = USBConfigurationVersion.getByPlatformVersion( platform.getVersionNumber() );

        final Long customActivePowerRegulationEnabled;
        // Configuration version 5 keeps the custom active power regulation flag in the extended
        // group, every other version in the plain Priscilla group.
        if(configVersion == USBConfigurationVersion.CFG_VERSION5){
                ActivePowerRegulationPriscillaExtGroup activePower =
                        (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup( EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT );
                if(null == activePower){
                    LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, request );
                    return null;
                }
                customActivePowerRegulationEnabled = activePower.getCustomActivePowerRegulationEnabled();
        }
        else{
            ActivePowerRegulationPriscillaGroup activePower =
                    (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup( EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA );
            if(null == activePower){
                LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, request );
                return null;
            }
            customActivePowerRegulationEnabled = activePower.getCustomActivePowerRegulationEnabled();
        }

        // Island-mode flag comes from LOCAL_OUT for every version; a missing group returns null
        // before the grid limits are read.
        LocalOutGroup localOutCustom = (LocalOutGroup) workingCopyConfig.getGroup( EGroupType.LOCAL_OUT );
        if ( null == localOutCustom )
        {
            LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.LOCAL_OUT, request );
            return null;
        }

        // UK regulation, Unifit and configuration version 5 keep the custom country code and
        // connect/trip flag in the UK regulation group; every other version reads them from the
        // Priscilla group.
        if ( configVersion == USBConfigurationVersion.UK_REGULATION
                || configVersion == USBConfigurationVersion.UNIFIT || configVersion == USBConfigurationVersion.CFG_VERSION5)
        {
            gridLimitsGroup = workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
            if ( null == gridLimitsGroup )
            {
                LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request );
                return null;
            }
            return new CONFIG_AI_CUSTOM_SETTINGS.Response(
                    ( (GridLimitsUKRegulationGroup) gridLimitsGroup ).getCustomCountryCode(),
                    ( (GridLimitsUKRegulationGroup) gridLimitsGroup ).getCustomConnectTripEnabled(),
                    customActivePowerRegulationEnabled,
                    localOutCustom.getCustomIslandModeEnabled() );
        }
        else
        {
            gridLimitsGroup = workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_PRISCILLA );
            if ( null == gridLimitsGroup )
            {
                LOGGER.error( "Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request );
                return null;
            }
            return new CONFIG_AI_CUSTOM_SETTINGS.Response(
                    ( (GridLimitsPriscillaGroup) gridLimitsGroup ).getCustomCountryCode(),
                    ( (GridLimitsPriscillaGroup) gridLimitsGroup ).getCustomConnectTripEnabled(),
                    customActivePowerRegulationEnabled,
                    localOutCustom.getCustomIslandModeEnabled() );
        }

    }

    @Override
    public CONFIG_AI_CUSTOM_SETTINGS.Acknowledge on_CONFIG_AI_CUSTOM_SETTINGS_Change( CONFIG_AI_CUSTOM_SETTINGS.Change change )
    {

        // Writes grid limits first, then the active power regulation flag, then island mode; if a
        // later group is missing, null is returned but the earlier writes stay in the working
        // copy.
        final USBConfigurationVersion configVersion = USBConfigurationVersion.getByPlatformVersion( platform.getVersionNumber() );

        if ( configVersion == USBConfigurationVersion.UK_REGULATION
                || configVersion == USBConfigurationVersion.UNIFIT
                || configVersion == USBConfigurationVersion.CFG_VERSION5)
        {
            GridLimitsUKRegulationGroup gridLimitsUKRegulations = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_UK_REGULATION );
            if ( null == gridLimitsUKRegulations )
            {
                LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_UK_REGULATION, change );
                return null;
            }
            gridLimitsUKRegulations.setCustomConnectTripEnabled( change.getCustomConnectTripEnabled() );
            gridLimitsUKRegulations.setCustomCountryCode( change.getCustomCountryCode() );
        }
        else
        {
            GridLimitsPriscillaGroup gridLimitsPriscilla = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup( EGroupType.GRID_LIMITS_PRISCILLA );
            if ( null == gridLimitsPriscilla )
            {
                LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.GRID_LIMITS_PRISCILLA, change );

                return null;
            }
            gridLimitsPriscilla.setCustomConnectTripEnabled( change.getCustomConnectTripEnabled() );
            gridLimitsPriscilla.setCustomCountryCode( change.getCustomCountryCode() );
        }
        
        // The active power regulation flag goes to the same group the Request reads it from:
        // extended on version 5, plain Priscilla otherwise.
        if(configVersion == USBConfigurationVersion.CFG_VERSION5){
            ActivePowerRegulationPriscillaExtGroup activePowerRegulationGroup = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
            if (null == activePowerRegulationGroup) {
                LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, change);
                return null;
            }
            activePowerRegulationGroup.setCustomActivePowerRegulationEnabled(change.getCustomActivePowerRegulationEnabled());
        }
        else{
            ActivePowerRegulationPriscillaGroup activePowerRegulationGroup = (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
            if (null == activePowerRegulationGroup) {
                LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, change);
                return null;
            }
            activePowerRegulationGroup.setCustomActivePowerRegulationEnabled(change.getCustomActivePowerRegulationEnabled());
        }

        LocalOutGroup localOutCustom = (LocalOutGroup) workingCopyConfig.getGroup( EGroupType.LOCAL_OUT );
        if ( null == localOutCustom )
        {
            LOGGER.error( "Group {} is missing, unable to apply {}", EGroupType.LOCAL_OUT, change );
            return null;
        }
        // Island mode is stored last, after both other groups succeeded.
        localOutCustom.setCustomIslandModeEnabled( change.getCustomIslandModeEnabled() );
        return new CONFIG_AI_CUSTOM_SETTINGS.Acknowledge();
    }


    @Override
    public CONFIG_AI_CUSTOM_CONN.Response on_CONFIG_AI_CUSTOM_CONN_Request(CONFIG_AI_CUSTOM_CONN.Request request) {

        final CountryGroup countryGroup = (CountryGroup)workingCopyConfig.getGroup(EGroupType.COUNTRY);
        if (null == countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
            return null;
        }

        // Custom values are returned when the country is custom or custom settings are enabled, otherwise the country's reference values.
        final USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        // The same family split as the custom settings handlers: UK regulation, Unifit and version
        // 5 use the UK regulation group and table, other versions the Priscilla ones.
        if (configurationVersion == USBConfigurationVersion.UK_REGULATION ||
            configurationVersion == USBConfigurationVersion.UNIFIT ||
            configurationVersion == USBConfigurationVersion.CFG_VERSION5) {

            final GridLimitsUKRegulationGroup gridLimitsGroup = (GridLimitsUKRegulationGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == gridLimitsGroup) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
                return null;
            }

            final DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
            if (null == country) {
                LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                return null;
            }

            // With the custom country or a non-zero custom flag the stored connect limits are
            // returned; otherwise the reference table of the same family supplies all eight
            // values.
            if (DeviceCountry.isCustomCountry(country) || getEnabled(gridLimitsGroup.getCustomConnectTripEnabled())) {
                return new CONFIG_AI_CUSTOM_CONN.Response(gridLimitsGroup.getMinConnectVoltage(),
                        gridLimitsGroup.getMaxConnectVoltage(),
                        gridLimitsGroup.getMinConnectFrequency(),
                        gridLimitsGroup.getMaxConnectFrequency(),
                        gridLimitsGroup.getNormalConnectTime(),
                        gridLimitsGroup.getTrippedConnectTime(),
                        gridLimitsGroup.getMaxShortTripTime(),
                        gridLimitsGroup.getShortTrippedConnectTime());
            } else {
                final DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
                if (null == aiCountry) {
                    LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                    return null;
                }
                final GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(aiCountry);
                return new CONFIG_AI_CUSTOM_CONN.Response(refValues.getMinConnectVoltage(),
                        refValues.getMaxConnectVoltage(),
                        refValues.getMinConnectFrequency(),
                        refValues.getMaxConnectFrequency(),
                        refValues.getNormalConnectTime(),
                        refValues.getTrippedConnectTime(),
                        refValues.getMaxShortTripTime(),
                        refValues.getShortTrippedConnectTime());
            }
        } else {
            final GridLimitsPriscillaGroup gridLimitsGroup = (GridLimitsPriscillaGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null == gridLimitsGroup) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request);
                return null;
            }

            final DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
            if (null == country) {
                LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                return null;
            }

            if (DeviceCountry.isCustomCountry(country) || getEnabled(gridLimitsGroup.getCustomConnectTripEnabled())) {
                return new CONFIG_AI_CUSTOM_CONN.Response(gridLimitsGroup.getMinConnectVoltage(),
                        gridLimitsGroup.getMaxConnectVoltage(),
                        gridLimitsGroup.getMinConnectFrequency(),
                        gridLimitsGroup.getMaxConnectFrequency(),
                        gridLimitsGroup.getNormalConnectTime(),
                        gridLimitsGroup.getTrippedConnectTime(),
                        gridLimitsGroup.getMaxShortTripTime(),
                        gridLimitsGroup.getShortTrippedConnectTime());
            } else {
                final DeviceCountry aiCountry = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
                if (null == aiCountry) {
                    LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
                    return null;
                }
                final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(aiCountry);
                return new CONFIG_AI_CUSTOM_CONN.Response(refValues.getMinConnectVoltage(),
                        refValues.getMaxConnectVoltage(),
                        refValues.getMinConnectFrequency(),
                        refValues.getMaxConnectFrequency(),
                        refValues.getNormalConnectTime(),
                        refValues.getTrippedConnectTime(),
                        refValues.getMaxShortTripTime(),
                        refValues.getShortTrippedConnectTime());
            }
        }
    }

    @Override
    public CONFIG_AI_CUSTOM_CONN.Acknowledge on_CONFIG_AI_CUSTOM_CONN_Change(CONFIG_AI_CUSTOM_CONN.Change change) {

        // Stores the eight connect settings in the group of the current family without looking at
        // the custom flag, so they show only once custom values apply.
        final USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        if (configurationVersion == USBConfigurationVersion.UK_REGULATION ||
                configurationVersion == USBConfigurationVersion.UNIFIT ||
                configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            final GridLimitsUKRegulationGroup group = (GridLimitsUKRegulationGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, change);
                return null;
            }

            group.setMinConnectVoltage(change.getMinConnectVoltage());
            group.setMaxConnectVoltage(change.getMaxConnectVoltage());
            group.setMinConnectFrequency(change.getMinConnectFrequency());
            group.setMaxConnectFrequency(change.getMaxConnectFrequency());
            group.setNormalConnectTime(change.getNormalConnectTime());
            group.setTrippedConnectTime(change.getTrippedConnectTime());
            group.setMaxShortTripTime(change.getMaxShortTripTime());
            group.setShortTrippedConnectTime(change.getShortTrippedConnectTime());
        } else {
            final GridLimitsPriscillaGroup group = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, change);
                return null;
            }

            group.setMinConnectVoltage(change.getMinConnectVoltage());
            group.setMaxConnectVoltage(change.getMaxConnectVoltage());
            group.setMinConnectFrequency(change.getMinConnectFrequency());
            group.setMaxConnectFrequency(change.getMaxConnectFrequency());
            group.setNormalConnectTime(change.getNormalConnectTime());
            group.setTrippedConnectTime(change.getTrippedConnectTime());
            group.setMaxShortTripTime(change.getMaxShortTripTime());
            group.setShortTrippedConnectTime(change.getShortTrippedConnectTime());
        }
        return new CONFIG_AI_CUSTOM_CONN.Acknowledge();
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_CONN.Response on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Request(CONFIG_AI_COUNTRY_REFVALUES_CONN.Request request) {

        // Country taken from the request only; the working configuration is not read.
        final DeviceCountry country = DeviceCountry.getByCodes(request.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", request.getCountryCode(), request);
            return null;
        }

        final USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        // Picks the reference table by configuration family, as the connect Request does.
        if (configurationVersion == USBConfigurationVersion.UK_REGULATION ||
                configurationVersion == USBConfigurationVersion.UNIFIT ||
                configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            final GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(country);
            return new CONFIG_AI_COUNTRY_REFVALUES_CONN.Response(refValues.getMinConnectVoltage(),
                    refValues.getMaxConnectVoltage(),
                    refValues.getMinConnectFrequency(),
                    refValues.getMaxConnectFrequency(),
                    refValues.getNormalConnectTime(),
                    refValues.getTrippedConnectTime(),
                    refValues.getMaxShortTripTime(),
                    refValues.getShortTrippedConnectTime());
        } else {
           final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(country);
            return new CONFIG_AI_COUNTRY_REFVALUES_CONN.Response(refValues.getMinConnectVoltage(),
                    refValues.getMaxConnectVoltage(),
                    refValues.getMinConnectFrequency(),
                    refValues.getMaxConnectFrequency(),
                    refValues.getNormalConnectTime(),
                    refValues.getTrippedConnectTime(),
                    refValues.getMaxShortTripTime(),
                    refValues.getShortTrippedConnectTime());
        }
    }

    @Override
    public CONFIG_AI_CUSTOM_TRIP.Response on_CONFIG_AI_CUSTOM_TRIP_Request(CONFIG_AI_CUSTOM_TRIP.Request request) {

        // Uses the Priscilla grid-limits group for every configuration version, with no UK
        // regulation branch.
        final GridLimitsPriscillaGroup gridLimitsGroup = (GridLimitsPriscillaGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
        if (null == gridLimitsGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request);
            return null;
        }

        final CountryGroup countryGroup = (CountryGroup)workingCopyConfig.getGroup(EGroupType.COUNTRY);
        if (null == countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
            return null;
        }

        final DeviceCountry country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimitsGroup.getCustomCountryCode());
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
            return null;
        }

        // check if user enabled the custom settings.
        if(DeviceCountry.isCustomCountry(country) || getEnabled(gridLimitsGroup.getCustomConnectTripEnabled())) {
            // Stored custom values, in the same field order as the reference branch below.
            return new CONFIG_AI_CUSTOM_TRIP.Response(gridLimitsGroup.getMaxDCCurrentLevelFine(),
                    gridLimitsGroup.getMaxDCCurrentTimeFine(),
                    gridLimitsGroup.getMaxDCCurrentLevelCoarse(),
                    gridLimitsGroup.getMaxDCCurrentTimeCoarse(),
                    gridLimitsGroup.getMaxTrip10MinuteAverage(),
                    gridLimitsGroup.getTrip10MinuteAveragePeriod(),
                    gridLimitsGroup.getMaxTripVoltageLevel1(),
                    gridLimitsGroup.getMaxTripVoltagePeriod1(),
                    gridLimitsGroup.getMinTripVoltageLevel1(),
                    gridLimitsGroup.getMinTripVoltagePeriod1(),
                    gridLimitsGroup.getMaxTripFrequencyLevel1(),
                    gridLimitsGroup.getMaxTripFrequencyPeriod1(),
                    gridLimitsGroup.getMinTripFrequencyLevel1(),
                    gridLimitsGroup.getMinTripFrequencyPeriod1(),
                    gridLimitsGroup.getTripFrequencyMethod1(),
                    gridLimitsGroup.getMaxTripFrequencyLevel2(),
                    gridLimitsGroup.getMaxTripFrequencyPeriod2(),
                    gridLimitsGroup.getMinTripFrequencyLevel2(),
                    gridLimitsGroup.getMinTripFrequencyPeriod2(),
                    gridLimitsGroup.getTripFrequencyMethod2(),
                    gridLimitsGroup.getMaxTripFrequencyLevel3(),
                    gridLimitsGroup.getMaxTripFrequencyPeriod3(),
                    gridLimitsGroup.getMinTripFrequencyLevel3(),
                    gridLimitsGroup.getMinTripFrequencyPeriod3(),
                    gridLimitsGroup.getTripFrequencyMethod3(),
                    gridLimitsGroup.getRemoteTrippingEnabled(),
                    gridLimitsGroup.getLocalControlEnabled(),
                    gridLimitsGroup.getTripTimeMethod());
        } else {
         // we get configuration from the country's reference values
            final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(country);
            return new CONFIG_AI_CUSTOM_TRIP.Response(refValues.getMaxDcCurrentLevelFine(),
                    refValues.getMaxDcCurrentTimeFine(),
                    refValues.getMaxDcCurrentLevelCoarse(),
                    refValues.getMaxDcCurrentTimeCoarse(),
                    refValues.getMaxTrip10MinuteAverage(),
                    refValues.getTrip10MinuteAveragePeriod(),
                    refValues.getMaxTripVoltageLevel1(),
                    refValues.getMaxTripVoltagePeriod1(),
                    refValues.getMinTripVoltageLevel1(),
                    refValues.getMinTripVoltagePeriod1(),
                    refValues.getMaxTripFrequencyLevel1(),
                    refValues.getMaxTripFrequencyPeriod1(),
                    refValues.getMinTripFrequencyLevel1(),
                    refValues.getMinTripFrequencyPeriod1(),
                    refValues.getTripFrequencyMethod1(),
                    refValues.getMaxTripFrequencyLevel2(),
                    refValues.getMaxTripFrequencyPeriod2(),
                    refValues.getMinTripFrequencyLevel2(),
                    refValues.getMinTripFrequencyPeriod2(),
                    refValues.getTripFrequencyMethod2(),
                    refValues.getMaxTripFrequencyLevel3(),
                    refValues.getMaxTripFrequencyPeriod3(),
                    refValues.getMinTripFrequencyLevel3(),
                    refValues.getMinTripFrequencyPeriod3(),
                    refValues.getTripFrequencyMethod3(),
                    refValues.getRemoteTrippingEnabled(),
                    refValues.getLocalControlEnabled(),
                    refValues.getTripTimeMethod());
        }
    }

    @Override
    public CONFIG_AI_CUSTOM_TRIP.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_Change(CONFIG_AI_CUSTOM_TRIP.Change change) {

        // Like the Request, this always uses the Priscilla group.
        final GridLimitsPriscillaGroup group = (GridLimitsPriscillaGroup)workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, change);
            return null;
        }

        // Copies all twenty-eight trip fields; the change's Dc-named getters feed the group's
        // DC-named setters.
        group.setMaxDCCurrentLevelFine(change.getMaxDcCurrentLevelFine());
        group.setMaxDCCurrentTimeFine(change.getMaxDcCurrentTimeFine());
        group.setMaxDCCurrentLevelCoarse(change.getMaxDcCurrentLevelCoarse());
        group.setMaxDCCurrentTimeCoarse(change.getMaxDcCurrentTimeCoarse());
        group.setMaxTrip10MinuteAverage(change.getMaxTrip10MinuteAverage());
        group.setTrip10MinuteAveragePeriod(change.getTrip10MinuteAveragePeriod());
        group.setMaxTripVoltageLevel1(change.getMaxTripVoltageLevel1());
        group.setMaxTripVoltagePeriod1(change.getMaxTripVoltagePeriod1());
        group.setMinTripVoltageLevel1(change.getMinTripVoltageLevel1());
        group.setMinTripVoltagePeriod1(change.getMinTripVoltagePeriod1());
        group.setMaxTripFrequencyLevel1(change.getMaxTripFrequencyLevel1());
        group.setMaxTripFrequencyPeriod1(change.getMaxTripFrequencyPeriod1());
        group.setMinTripFrequencyLevel1(change.getMinTripFrequencyLevel1());
        group.setMinTripFrequencyPeriod1(change.getMinTripFrequencyPeriod1());
        group.setTripFrequencyMethod1(change.getTripFrequencyMethod1());
        group.setMaxTripFrequencyLevel2(change.getMaxTripFrequencyLevel2());
        group.setMaxTripFrequencyPeriod2(change.getMaxTripFrequencyPeriod2());
        group.setMinTripFrequencyLevel2(change.getMinTripFrequencyLevel2());
        group.setMinTripFrequencyPeriod2(change.getMinTripFrequencyPeriod2());
        group.setTripFrequencyMethod2(change.getTripFrequencyMethod2());
        group.setMaxTripFrequencyLevel3(change.getMaxTripFrequencyLevel3());
        group.setMaxTripFrequencyPeriod3(change.getMaxTripFrequencyPeriod3());
        group.setMinTripFrequencyLevel3(change.getMinTripFrequencyLevel3());
        group.setMinTripFrequencyPeriod3(change.getMinTripFrequencyPeriod3());
        group.setTripFrequencyMethod3(change.getTripFrequencyMethod3());
        group.setRemoteTrippingEnabled(change.getRemoteTrippingEnabled());
        group.setLocalControlEnabled(change.getLocalControlEnabled());
        group.setTripTimeMethod(change.getTripTimeMethod());

        return new CONFIG_AI_CUSTOM_TRIP.Acknowledge();
    }

    @Override
    public CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response  on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Request(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request request) {

        // Country taken from the request only; the answer is the Priscilla reference trip table.
        final DeviceCountry country = DeviceCountry.getByCodes(request.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", request.getCountryCode(), request);
            return null;
        }

        final GridLimitsPriscillaRefValues refValues = GridLimitsPriscillaRefValuesConstsMap.getRefValues(country);
        return new CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response(refValues.getMaxDcCurrentLevelFine(),
                refValues.getMaxDcCurrentTimeFine(),
                refValues.getMaxDcCurrentLevelCoarse(),
                refValues.getMaxDcCurrentTimeCoarse(),
                refValues.getMaxTrip10MinuteAverage(),
                refValues.getTrip10MinuteAveragePeriod(),
                refValues.getMaxTripVoltageLevel1(),
                refValues.getMaxTripVoltagePeriod1(),
                refValues.getMinTripVoltageLevel1(),
                refValues.getMinTripVoltagePeriod1(),
                refValues.getMaxTripFrequencyLevel1(),
                refValues.getMaxTripFrequencyPeriod1(),
                refValues.getMinTripFrequencyLevel1(),
                refValues.getMinTripFrequencyPeriod1(),
                refValues.getTripFrequencyMethod1(),
                refValues.getMaxTripFrequencyLevel2(),
                refValues.getMaxTripFrequencyPeriod2(),
                refValues.getMinTripFrequencyLevel2(),
                refValues.getMinTripFrequencyPeriod2(),
                refValues.getTripFrequencyMethod2(),
                refValues.getMaxTripFrequencyLevel3(),
                refValues.getMaxTripFrequencyPeriod3(),
                refValues.getMinTripFrequencyLevel3(),
                refValues.getMinTripFrequencyPeriod3(),
                refValues.getTripFrequencyMethod3(),
                refValues.getRemoteTrippingEnabled(),
                refValues.getLocalControlEnabled(),
                refValues.getTripTimeMethod());
    }

	/*
	 * The simulator for the power router device
	 */

    @Override
    public CONFIG_EEG2012.Response on_CONFIG_EEG2012_Request(CONFIG_EEG2012.Request request) {

        // Reads the enable flag, maximum feed percentage and installed solar power from the
        // EEG2012 group.
        final EEG2012Group group = (EEG2012Group) workingCopyConfig.getGroup(EGroupType.EEG2012);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.EEG2012, request);
            return null;
        }

        return new CONFIG_EEG2012.Response(
                group.getEnable(),
                group.getMaxFeedPercentage(),
                group.getInstalledSolarPower()
        );
    }

    @Override
    public CONFIG_EEG2012.Acknowledge on_CONFIG_EEG2012_Change(CONFIG_EEG2012.Change change) {

        final EEG2012Group group = (EEG2012Group) workingCopyConfig.getGroup(EGroupType.EEG2012);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.EEG2012, change);
            return null;
        }

        group.setEnable(change.getEnable());
        // The change's percentage field is stored as the group's maximum feed percentage.
        group.setMaxFeedPercentage(change.getPercentage());
        group.setInstalledSolarPower(change.getInstalledSolarPower());

        return new CONFIG_EEG2012.Acknowledge();
    }

    @Override
    public CONFIG_VDE4105_REACTIVE_POWER.Response on_CONFIG_VDE4105_REACTIVE_POWER_Request(CONFIG_VDE4105_REACTIVE_POWER.Request request) {

        // The VDE 4105 reactive power curve is held in the Cartman active power regulation group:
        // an enable flag and four factor and cos-phi points.
        final ActivePowerRegulationCartmanGroup group = (ActivePowerRegulationCartmanGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_CARTMAN);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_CARTMAN, request);
            return null;
        }

        return new CONFIG_VDE4105_REACTIVE_POWER.Response(
                group.getEnable(),
                group.getPoint0Factor(),
                group.getPoint0CosPhi(),
                group.getPoint1Factor(),
                group.getPoint1CosPhi(),
                group.getPoint2Factor(),
                group.getPoint2CosPhi(),
                group.getPoint3Factor(),
                group.getPoint3CosPhi()
        );
    }

    @Override
    public CONFIG_VDE4105_REACTIVE_POWER.Acknowledge on_CONFIG_VDE4105_REACTIVE_POWER_Change(CONFIG_VDE4105_REACTIVE_POWER.Change change) {

        final ActivePowerRegulationCartmanGroup group = (ActivePowerRegulationCartmanGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_CARTMAN);

        if (null==group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.ACTIVE_POWER_REGULATION_CARTMAN, change);
            return null;
        }

        // Overwrites the enable flag and all four curve points together.
        group.setEnable(change.getEnable());
        group.setPoint0Factor(change.getPoint0Factor());
        group.setPoint0CosPhi(change.getPoint0CosPhi());
        group.setPoint1Factor(change.getPoint1Factor());
        group.setPoint1CosPhi(change.getPoint1CosPhi());
        group.setPoint2Factor(change.getPoint2Factor());
        group.setPoint2CosPhi(change.getPoint2CosPhi());
        group.setPoint3Factor(change.getPoint3Factor());
        group.setPoint3CosPhi(change.getPoint3CosPhi());

        return new CONFIG_VDE4105_REACTIVE_POWER.Acknowledge();
    }

    @Override
    public CONFIG_AI_CUSTOM_APR.Response on_CONFIG_AI_CUSTOM_APR_Request(CONFIG_AI_CUSTOM_APR.Request request) {

        // Resolves the country from the grid-limits group of the current family, then reads the
        // settings from the extended group on configuration version 5 and from the plain Priscilla
        // group otherwise.
        USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(this.platform.getVersionNumber());

        final CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
        if (null==countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, request);
            return null;
        }

        final DeviceCountry country;

        if (configurationVersion == USBConfigurationVersion.UK_REGULATION
                || configurationVersion == USBConfigurationVersion.UNIFIT
                || configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            final GridLimitsUKRegulationGroup gridLimits = (GridLimitsUKRegulationGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, request);
                return null;
            }
            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(),gridLimits.getCustomCountryCode());
        } else {
            final GridLimitsPriscillaGroup gridLimits = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null==gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, request);
                return null;
            }

            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(),gridLimits.getCustomCountryCode());
        }
        if (null==country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}", countryGroup.getCountryCode(), request);
            return null;
        }

        // The custom-or-reference decision here depends on the active power regulation flag, not
        // on the connect/trip flag used by the grid-limit Requests.
        if (configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            ActivePowerRegulationPriscillaExtGroup activePowerRegulation = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
            if (null == activePowerRegulation) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, request);
                return null;
            }

            // On configuration version 5 the nine over-frequency slots are sent as 0; the extended
            // group's over-frequency settings are answered by the APR_EXT Request instead.
            if (DeviceCountry.isCustomCountry(country) || getEnabled(activePowerRegulation.getCustomActivePowerRegulationEnabled()) ) {
                return new CONFIG_AI_CUSTOM_APR.Response(
                        // active power regulation
                        activePowerRegulation.getNormalConnectGradient(),
                        activePowerRegulation.getTrippedConnectGradient(),
                        activePowerRegulation.getShortTrippedConnectGradient(),
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        // reactive power
                        activePowerRegulation.getReactivePowerPoint0Factor(),
                        activePowerRegulation.getReactivePowerPoint0CosPhi(),
                        activePowerRegulation.getReactivePowerPoint1Factor(),
                        activePowerRegulation.getReactivePowerPoint1CosPhi(),
                        activePowerRegulation.getReactivePowerPoint2Factor(),
                        activePowerRegulation.getReactivePowerPoint2CosPhi(),
                        activePowerRegulation.getReactivePowerPoint3Factor(),
                        activePowerRegulation.getReactivePowerPoint3CosPhi(),
                        activePowerRegulation.getReactivePowerActivateLevel(),
                        activePowerRegulation.getReactivePowerDeactivateLevel(),
                        activePowerRegulation.getReactivePowerActivateMethod(),
                        activePowerRegulation.getReactivePowerMaxVa()
                );
            } else {
                try {
                    // Reference values depend on both country and powerType; a
                    // DeviceConfigurationException from the lookup is logged and answered with
                    // null.
                    ActivePowerRegulationPriscillaRefValues refValues = ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, this.powerType);

                    return new CONFIG_AI_CUSTOM_APR.Response(
                            // active power regulation
                            refValues.getNormalConnectGradient(),
                            refValues.getTrippedConnectGradient(),
                            refValues.getShortTrippedConnectGradient(),
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            // reactive power
                            refValues.getReactivePowerPoint0Factor(),
                            refValues.getReactivePowerPoint0CosPhi(),
                            refValues.getReactivePowerPoint1Factor(),
                            refValues.getReactivePowerPoint1CosPhi(),
                            refValues.getReactivePowerPoint2Factor(),
                            refValues.getReactivePowerPoint2CosPhi(),
                            refValues.getReactivePowerPoint3Factor(),
                            refValues.getReactivePowerPoint3CosPhi(),
                            refValues.getReactivePowerActivateLevel(),
                            refValues.getReactivePowerDeactivateLevel(),
                            refValues.getReactivePowerActivateMethod(),
                            refValues.getReactivePowerMaxVa()
                    );
                } catch (DeviceConfigurationException e) {
                    LOGGER.error("Failed to get reference values for custom country");
                    return null;
                }
            }
        } else {
            ActivePowerRegulationPriscillaGroup activePowerRegulation = (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
            if (null == activePowerRegulation) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, request);
                return null;
            }
            // Without version 5 the stored over-frequency settings fill those nine slots.
            if (DeviceCountry.isCustomCountry(country) || getEnabled(activePowerRegulation.getCustomActivePowerRegulationEnabled()) ) {
                return new CONFIG_AI_CUSTOM_APR.Response(
                        // active power regulation
                        activePowerRegulation.getNormalConnectGradient(),
                        activePowerRegulation.getTrippedConnectGradient(),
                        activePowerRegulation.getShortTrippedConnectGradient(),
                        // over-frequency
                        activePowerRegulation.getOverFrequencyActivateLevel(),
                        activePowerRegulation.getOverFrequencyMethod(),
                        activePowerRegulation.getOverFrequencyReductionSlope(),
                        activePowerRegulation.getOverFrequencyMaxValidFrequency(),
                        activePowerRegulation.getOverFrequencyMinValidFrequency(),
                        activePowerRegulation.getOverFrequencyValidPeriod(),
                        activePowerRegulation.getOverFrequencyRecoverPercentageA(),
                        activePowerRegulation.getOverFrequencyRecoverSlopeA(),
                        activePowerRegulation.getOverFrequencyRecoverSlopeB(),
                        // reactive power
                        activePowerRegulation.getReactivePowerPoint0Factor(),
                        activePowerRegulation.getReactivePowerPoint0CosPhi(),
                        activePowerRegulation.getReactivePowerPoint1Factor(),
                        activePowerRegulation.getReactivePowerPoint1CosPhi(),
                        activePowerRegulation.getReactivePowerPoint2Factor(),
                        activePowerRegulation.getReactivePowerPoint2CosPhi(),
                        activePowerRegulation.getReactivePowerPoint3Factor(),
                        activePowerRegulation.getReactivePowerPoint3CosPhi(),
                        activePowerRegulation.getReactivePowerActivateLevel(),
                        activePowerRegulation.getReactivePowerDeactivateLevel(),
                        activePowerRegulation.getReactivePowerActivateMethod(),
                        activePowerRegulation.getReactivePowerMaxVa()
                );
            } else {
                try {
                    ActivePowerRegulationPriscillaRefValues refValues = ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, this.powerType);

                    return new CONFIG_AI_CUSTOM_APR.Response(
                            // active power regulation
                            refValues.getNormalConnectGradient(),
                            refValues.getTrippedConnectGradient(),
                            refValues.getShortTrippedConnectGradient(),
                            // over-frequency
                            refValues.getOverFrequencyActivateLevel(),
                            refValues.getOverFrequencyMethod(),
                            refValues.getOverFrequencyReductionSlope(),
                            refValues.getOverFrequencyMaxValidFrequency(),
                            refValues.getOverFrequencyMinValidFrequency(),
                            refValues.getOverFrequencyValidPeriod(),
                            refValues.getOverFrequencyRecoverPercentageA(),
                            refValues.getOverFrequencyRecoverSlopeA(),
                            refValues.getOverFrequencyRecoverSlopeB(),
                            // reactive power
                            refValues.getReactivePowerPoint0Factor(),
                            refValues.getReactivePowerPoint0CosPhi(),
                            refValues.getReactivePowerPoint1Factor(),
                            refValues.getReactivePowerPoint1CosPhi(),
                            refValues.getReactivePowerPoint2Factor(),
                            refValues.getReactivePowerPoint2CosPhi(),
                            refValues.getReactivePowerPoint3Factor(),
                            refValues.getReactivePowerPoint3CosPhi(),
                            refValues.getReactivePowerActivateLevel(),
                            refValues.getReactivePowerDeactivateLevel(),
                            refValues.getReactivePowerActivateMethod(),
                            refValues.getReactivePowerMaxVa()
                    );

                } catch (DeviceConfigurationException e) {
                    LOGGER.error("Failed to get reference values for custom country");
                    return null;
                }
            }
        }

    }

    @Override
    public CONFIG_AI_CUSTOM_APR.Acknowledge on_CONFIG_AI_CUSTOM_APR_Change(CONFIG_AI_CUSTOM_APR.Change change) {

        // The Change writes the same group the Request reads for this configuration version.
        USBConfigurationVersion configurationVersion = USBConfigurationVersion.getByPlatformVersion(this.platform.getVersionNumber());
        if (configurationVersion == USBConfigurationVersion.CFG_VERSION5) {
            final ActivePowerRegulationPriscillaExtGroup group = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, change);
                return null;
            }

            // On configuration version 5 the change's over-frequency fields are not stored,
            // matching the zeros the Request sends for them.
            group.setNormalConnectGradient(change.getNormalConnectGradient());
            group.setTrippedConnectGradient(change.getTrippedConnectGradient());
            group.setShortTrippedConnectGradient(change.getShortTrippedConnectGradient());
            group.setReactivePowerPoint0Factor(change.getReactivePowerPoint0Factor());
            group.setReactivePowerPoint0CosPhi(change.getReactivePowerPoint0CosPhi());
            group.setReactivePowerPoint1Factor(change.getReactivePowerPoint1Factor());
            group.setReactivePowerPoint1CosPhi(change.getReactivePowerPoint1CosPhi());
            group.setReactivePowerPoint2Factor(change.getReactivePowerPoint2Factor());
            group.setReactivePowerPoint2CosPhi(change.getReactivePowerPoint2CosPhi());
            group.setReactivePowerPoint3Factor(change.getReactivePowerPoint3Factor());
            group.setReactivePowerPoint3CosPhi(change.getReactivePowerPoint3CosPhi());
            group.setReactivePowerActivateLevel(change.getReactivePowerActivateLevel());
            group.setReactivePowerDeactivateLevel(change.getReactivePowerDeactivateLevel());
            group.setReactivePowerActivateMethod(change.getReactivePowerActivateMethod());
            group.setReactivePowerMaxVa(change.getReactivePowerMaxVa());
        } else {
            final ActivePowerRegulationPriscillaGroup group = (ActivePowerRegulationPriscillaGroup) workingCopyConfig.getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
            if (null == group) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA, change);
                return null;
            }
            // All twenty-four settings of the plain group are copied, over-frequency included.
            group.setNormalConnectGradient(change.getNormalConnectGradient());
            group.setTrippedConnectGradient(change.getTrippedConnectGradient());
            group.setShortTrippedConnectGradient(change.getShortTrippedConnectGradient());
            group.setOverFrequencyActivateLevel(change.getOverFrequencyActivateLevel());
            group.setOverFrequencyMethod(change.getOverFrequencyMethod());
            group.setOverFrequencyReductionSlope(change.getOverFrequencyReductionSlope());
            group.setOverFrequencyMaxValidFrequency(change.getOverFrequencyMaxValidFrequency());
            group.setOverFrequencyMinValidFrequency(change.getOverFrequencyMinValidFrequency());
            group.setOverFrequencyValidPeriod(change.getOverFrequencyValidPeriod());
            group.setOverFrequencyRecoverPercentageA(change.getOverFrequencyRecoverPercentageA());
            group.setOverFrequencyRecoverSlopeA(change.getOverFrequencyRecoverSlopeA());
            group.setOverFrequencyRecoverSlopeB(change.getOverFrequencyRecoverSlopeB());
            group.setReactivePowerPoint0Factor(change.getReactivePowerPoint0Factor());
            group.setReactivePowerPoint0CosPhi(change.getReactivePowerPoint0CosPhi());
            group.setReactivePowerPoint1Factor(change.getReactivePowerPoint1Factor());
            group.setReactivePowerPoint1CosPhi(change.getReactivePowerPoint1CosPhi());
            group.setReactivePowerPoint2Factor(change.getReactivePowerPoint2Factor());
            group.setReactivePowerPoint2CosPhi(change.getReactivePowerPoint2CosPhi());
            group.setReactivePowerPoint3Factor(change.getReactivePowerPoint3Factor());
            group.setReactivePowerPoint3CosPhi(change.getReactivePowerPoint3CosPhi());
            group.setReactivePowerActivateLevel(change.getReactivePowerActivateLevel());
            group.setReactivePowerDeactivateLevel(change.getReactivePowerDeactivateLevel());
            group.setReactivePowerActivateMethod(change.getReactivePowerActivateMethod());
            group.setReactivePowerMaxVa(change.getReactivePowerMaxVa());
        }

        return new CONFIG_AI_CUSTOM_APR.Acknowledge();
    }


    @Override
    public CONFIG_AI_CUSTOM_APR_EXT.Response on_CONFIG_AI_CUSTOM_APR_EXT_Request(CONFIG_AI_CUSTOM_APR_EXT.Request message) {
        // Only the country lookup branches by configuration family; the settings always come from
        // the extended group, whatever the version.
        USBConfigurationVersion cfgVersion =
                USBConfigurationVersion.getByPlatformVersion(platform.getVersionNumber());
        CountryGroup countryGroup = (CountryGroup) workingCopyConfig.getGroup(EGroupType.COUNTRY);
        if (null == countryGroup) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.COUNTRY, message);
            return null;
        }

        DeviceCountry country;
        if (cfgVersion == USBConfigurationVersion.UK_REGULATION
                || cfgVersion == USBConfigurationVersion.UNIFIT
                || cfgVersion == USBConfigurationVersion.CFG_VERSION5) {
            GridLimitsUKRegulationGroup gridLimits = (GridLimitsUKRegulationGroup) workingCopyConfig
                    .getGroup(EGroupType.GRID_LIMITS_UK_REGULATION);
            if (null == gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_UK_REGULATION, message);
                return null;
            }
            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimits.getCustomCountryCode());
        } else {
            GridLimitsPriscillaGroup gridLimits = (GridLimitsPriscillaGroup) workingCopyConfig.getGroup(EGroupType.GRID_LIMITS_PRISCILLA);
            if (null == gridLimits) {
                LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_LIMITS_PRISCILLA, message);
                return null;
            }
            country = DeviceCountry.getByCodes(countryGroup.getCountryCode(), gridLimits.getCustomCountryCode());
        }

        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}",
                    countryGroup.getCountryCode(), message);
            return null;
        }

        ActivePowerRegulationPriscillaExtGroup activePowerRegulation = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig
                .getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
        if (null == activePowerRegulation) {
            LOGGER.error("Group {} is missing, unable to respond to {}",
                    EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, message);
            return null;
        }

        //custom settings come from the working copy, otherwise the country's reference values are used
        if (DeviceCountry.isCustomCountry(country)
                || getEnabled(activePowerRegulation.getCustomActivePowerRegulationEnabled())) {
            return new CONFIG_AI_CUSTOM_APR_EXT.Response(
                    activePowerRegulation.getFrequencyConfig(),
                    activePowerRegulation.getFrequencyValidMin(),
                    activePowerRegulation.getFrequencyValidMax(),
                    activePowerRegulation.getFrequencyValidPeriod(),
                    activePowerRegulation.getOverFrequencyRecoverPercentageA(),
                    activePowerRegulation.getOverFrequencyRecoverSlopeA(),
                    activePowerRegulation.getOverFrequencyRecoverSlopeB(),
                    activePowerRegulation.getOverFrequencyFActivate(),
                    activePowerRegulation.getOverFrequencyFEndpoint(),
                    activePowerRegulation.getOverFrequencyPEndpoint(),
                    activePowerRegulation.getOverFrequencyActivationDelay(),
                    activePowerRegulation.getOverFrequencyReductionSlope(),
                    activePowerRegulation.getUnderFrequencyRecoverPercentageA(),
                    activePowerRegulation.getUnderFrequencyRecoverSlopeA(),
                    activePowerRegulation.getUnderFrequencyRecoverSlopeB(),
                    activePowerRegulation.getUnderFrequencyFActivate(),
                    activePowerRegulation.getUnderFrequencyFEndpoint(),
                    activePowerRegulation.getUnderFrequencyPEndpoint(),
                    activePowerRegulation.getUnderFrequencyActivationDelay()
            );
        } else {
            try {
            // Extended reference values keyed by country and powerType; a lookup failure is logged
            // and answered with null.
            APRVersion5RefValues refValues
                    = APRVersion5RefValuesConstsMap.getRefValues(country, powerType);
                return new CONFIG_AI_CUSTOM_APR_EXT.Response(
                        refValues.getFrequencyConfig(),
                        refValues.getFrequencyValidMin(),
                        refValues.getFrequencyValidMax(),
                        refValues.getFrequencyValidPeriod(),
                        refValues.getOverFrequencyRecoverPercentageA(),
                        refValues.getOverFrequencyRecoverSlopeA(),
                        refValues.getOverFrequencyRecoverSlopeB(),
                        refValues.getOverFrequencyFActivate(),
                        refValues.getOverFrequencyFEndpoint(),
                        refValues.getOverFrequencyPEndpoint(),
                        refValues.getOverFrequencyActivationDelay(),
                        refValues.getOverFrequencyReductionSlope(),
                        refValues.getUnderFrequencyRecoverPercentageA(),
                        refValues.getUnderFrequencyRecoverSlopeA(),
                        refValues.getUnderFrequencyRecoverSlopeB(),
                        refValues.getUnderFrequencyFActivate(),
                        refValues.getUnderFrequencyFEndpoint(),
                        refValues.getUnderFrequencyPEndpoint(),
                        refValues.getUnderFrequencyActivationDelay()
                );
            } catch (DeviceConfigurationException e) {
                LOGGER.error("Failed to get reference values for custom country");
                return null;
            }
        }
    }

    @Override
    public CONFIG_AI_CUSTOM_APR_EXT.Acknowledge on_CONFIG_AI_CUSTOM_APR_EXT_Change(CONFIG_AI_CUSTOM_APR_EXT.Change message) {
        // Stores all nineteen extended settings, which the Request returns once custom values
        // apply.
        ActivePowerRegulationPriscillaExtGroup group = (ActivePowerRegulationPriscillaExtGroup) workingCopyConfig
                .getGroup(EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}",
                    EGroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT, message);
            return null;
        }

        group.setFrequencyConfig(message.getFrequencyConfig());
        group.setFrequencyValidMin(message.getFrequencyValidMin());
        group.setFrequencyValidMax(message.getFrequencyValidMax());
        group.setFrequencyValidPeriod(message.getFrequencyValidPeriod());
        group.setOverFrequencyRecoverPercentageA(message.getOverFrequencyRecoverPercentageA());
        group.setOverFrequencyRecoverSlopeA(message.getOverFrequencyRecoverSlopeA());
        group.setOverFrequencyRecoverSlopeB(message.getOverFrequencyRecoverSlopeB());
        group.setOverFrequencyFActivate(message.getOverFrequencyFActivate());
        group.setOverFrequencyFEndpoint(message.getOverFrequencyFEndpoint());
        group.setOverFrequencyPEndpoint(message.getOverFrequencyPEndpoint());
        group.setOverFrequencyActivationDelay(message.getOverFrequencyActivationDelay());
        group.setOverFrequencyReductionSlope(message.getOverFrequencyReductionSlope());
        group.setUnderFrequencyRecoverPercentageA(message.getUnderFrequencyRecoverPercentageA());
        group.setUnderFrequencyRecoverSlopeA(message.getUnderFrequencyRecoverSlopeA());
        group.setUnderFrequencyRecoverSlopeB(message.getUnderFrequencyRecoverSlopeB());
        group.setUnderFrequencyFActivate(message.getUnderFrequencyFActivate());
        group.setUnderFrequencyFEndpoint(message.getUnderFrequencyFEndpoint());
        group.setUnderFrequencyPEndpoint(message.getUnderFrequencyPEndpoint());
        group.setUnderFrequencyActivationDelay(message.getUnderFrequencyActivationDelay());
        return new CONFIG_AI_CUSTOM_APR_EXT.Acknowledge();
    }

    @Override
    public com.galneto.powerrouter.communication.model.message
    .CONFIG_AI_COUNTRY_REFVALUES_APR.Response on_CONFIG_AI_COUNTRY_REFVALUES_APR_Request(
            com.galneto.powerrouter.communication.model.message
            .CONFIG_AI_COUNTRY_REFVALUES_APR.Request message) {
        // Country taken from the request only; the answer is the plain Priscilla table for this
        // simulator's powerType, including the over-frequency fields that the version 5 custom
        // Request zeroes.
        DeviceCountry country = DeviceCountry.getByCodes(message.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}",
                    message.getCountryCode(), message);
            return null;
        }
        try {
            ActivePowerRegulationPriscillaRefValues refValues =
                    ActivePowerRegulationPriscillaRefValuesConstsMap.getRefValues(country, powerType);
            return new com.galneto.powerrouter.communication.model.message
                    .CONFIG_AI_COUNTRY_REFVALUES_APR.Response(
                    refValues.getNormalConnectGradient(),
                    refValues.getTrippedConnectGradient(),
                    refValues.getShortTrippedConnectGradient(),
                    refValues.getOverFrequencyActivateLevel(),
                    refValues.getOverFrequencyMethod(),
                    refValues.getOverFrequencyReductionSlope(),
                    refValues.getOverFrequencyMaxValidFrequency(),
                    refValues.getOverFrequencyMinValidFrequency(),
                    refValues.getOverFrequencyValidPeriod(),
                    refValues.getOverFrequencyRecoverPercentageA(),
                    refValues.getOverFrequencyRecoverSlopeA(),
                    refValues.getOverFrequencyRecoverSlopeB(),
                    refValues.getReactivePowerPoint0Factor(),
                    refValues.getReactivePowerPoint0CosPhi(),
                    refValues.getReactivePowerPoint1Factor(),
                    refValues.getReactivePowerPoint1CosPhi(),
                    refValues.getReactivePowerPoint2Factor(),
                    refValues.getReactivePowerPoint2CosPhi(),
                    refValues.getReactivePowerPoint3Factor(),
                    refValues.getReactivePowerPoint3CosPhi(),
                    refValues.getReactivePowerActivateLevel(),
                    refValues.getReactivePowerDeactivateLevel(),
                    refValues.getReactivePowerActivateMethod(),
                    refValues.getReactivePowerMaxVa()
            );
        } catch (DeviceConfigurationException e) {
            LOGGER.error("***************** Failed to get reference values for custom country");
            return null;
        }
    }

    @Override
    public com.galneto.powerrouter.communication.model.message
    .CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Request(
            com.galneto.powerrouter.communication.model.message
            .CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request message) {
        // Country taken from the request only; the extended reference values are keyed by country
        // and powerType.
        DeviceCountry country = DeviceCountry.getByCodes(message.getCountryCode(), 0L);
        if (null == country) {
            LOGGER.error("Country with code {} not supported, unable to respond to {}",
                    message.getCountryCode(), message);
            return null;
        }
        try {
            APRVersion5RefValues refValues = APRVersion5RefValuesConstsMap.getRefValues(country, powerType);
            return new com.galneto.powerrouter.communication.model.message
                    .CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response(
                        refValues.getFrequencyConfig(),
                        refValues.getFrequencyValidMin(),
                        refValues.getFrequencyValidMax(),
                        refValues.getFrequencyValidPeriod(),
                        refValues.getOverFrequencyRecoverPercentageA(),
                        refValues.getOverFrequencyRecoverSlopeA(),
                        refValues.getOverFrequencyRecoverSlopeB(),
                        refValues.getOverFrequencyFActivate(),
                        refValues.getOverFrequencyFEndpoint(),
                        refValues.getOverFrequencyPEndpoint(),
                        refValues.getOverFrequencyActivationDelay(),
                        refValues.getOverFrequencyReductionSlope(),
                        refValues.getUnderFrequencyRecoverPercentageA(),
                        refValues.getUnderFrequencyRecoverSlopeA(),
                        refValues.getUnderFrequencyRecoverSlopeB(),
                        refValues.getUnderFrequencyFActivate(),
                        refValues.getUnderFrequencyFEndpoint(),
                        refValues.getUnderFrequencyPEndpoint(),
                        refValues.getUnderFrequencyActivationDelay()
                    );
        } catch (DeviceConfigurationException e) {
            LOGGER.error("***************** Failed to get reference values for custom country");
            return null;
        }
    }

    @Override
    public CONFIG_GRID_POWER_LIMITER.Response on_CONFIG_GRID_POWER_LIMITER_Request(CONFIG_GRID_POWER_LIMITER.Request request) {
        // Returns the enable flag and maximum feed-in power stored in the POWER_LIMIT group.
        PowerLimitGroup group = (PowerLimitGroup) workingCopyConfig.getGroup(EGroupType.POWER_LIMIT);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.POWER_LIMIT, request);
            return null;
        }
        return new CONFIG_GRID_POWER_LIMITER.Response(group.getEnable(), group.getMaxFeedInPower());
    }

    @Override
    public CONFIG_GRID_POWER_LIMITER.Acknowledge on_CONFIG_GRID_POWER_LIMITER_Change(CONFIG_GRID_POWER_LIMITER.Change change) {
        PowerLimitGroup group = (PowerLimitGroup) workingCopyConfig.getGroup(EGroupType.POWER_LIMIT);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.POWER_LIMIT, change);
            return null;
        }
        // The change's getMaxFeedinPower value is stored as the group's maximum feed-in power.
        group.setEnable(change.getEnable());
        group.setMaxFeedInPower(change.getMaxFeedinPower());
        return new CONFIG_GRID_POWER_LIMITER.Acknowledge();
    }

    @Override
    public CONFIG_GRID_CURRENT_LIMITER.Response on_CONFIG_GRID_CURRENT_LIMITER_Request(CONFIG_GRID_CURRENT_LIMITER.Request request) {
        // Returns the stored to-grid and from-grid current limits; they are independent of each
        // other.
        GridCurrentLimiterGroup group = (GridCurrentLimiterGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_LIMITER);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.GRID_CURRENT_LIMITER, request);
            return null;
        }
        return new CONFIG_GRID_CURRENT_LIMITER.Response(group.getMaxToGridCurrent(), group.getMaxFromGridCurrent());
    }

    @Override
    public CONFIG_GRID_CURRENT_LIMITER.Acknowledge on_CONFIG_GRID_CURRENT_LIMITER_Change(CONFIG_GRID_CURRENT_LIMITER.Change change) {
        GridCurrentLimiterGroup group = (GridCurrentLimiterGroup) workingCopyConfig.getGroup(EGroupType.GRID_CURRENT_LIMITER);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.GRID_CURRENT_LIMITER, change);
            return null;
        }

        group.setMaxToGridCurrent(change.getMaxToGridCurrent());
        group.setMaxFromGridCurrent(change.getMaxFromGridCurrent());
        return new CONFIG_GRID_CURRENT_LIMITER.Acknowledge();
    }

    @Override
    public CONFIG_BATTERY_PACK.Response on_CONFIG_BATTERY_PACK_Request(CONFIG_BATTERY_PACK.Request request) {
        // Backed by the BATTERY_PACK group, separate from the BATTERY_PACK_KIWI group of the
        // BATTERYPACK message below, so changes to one are not seen by the other.
        BatteryPackGroup group = (BatteryPackGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_PACK, request);
            return null;
        }
        return new CONFIG_BATTERY_PACK.Response(group.getType(), group.getCapacity(), group.getDodMax());
    }

    @Override
    public CONFIG_BATTERY_PACK.Acknowledge on_CONFIG_BATTERY_PACK_Change(CONFIG_BATTERY_PACK.Change change) {
        BatteryPackGroup group = (BatteryPackGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_PACK, change);
            return null;
        }

        // The change's getDodmax value becomes the stored maximum depth of discharge.
        group.setType(change.getType());
        group.setCapacity(change.getCapacity());
        group.setDodMax(change.getDodmax());
        return new CONFIG_BATTERY_PACK.Acknowledge();
    }

    @Override
    public CONFIG_CHARGE_FROM_GRID.Response on_CONFIG_CHARGE_FROM_GRID_Request(CONFIG_CHARGE_FROM_GRID.Request message) throws ErrorResponseException {
        // Reports whether charging from the grid is allowed, as stored in CHARGE_FROM_GRID.
        ChargeFromGridGroup group = (ChargeFromGridGroup) workingCopyConfig.getGroup(EGroupType.CHARGE_FROM_GRID);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.CHARGE_FROM_GRID, message);
            return null;
        }
        return new CONFIG_CHARGE_FROM_GRID.Response(group.getChargeFromGridAllowed());
    }

    @Override
    public CONFIG_CHARGE_FROM_GRID.Acknowledge on_CONFIG_CHARGE_FROM_GRID_Change(CONFIG_CHARGE_FROM_GRID.Change message) throws ErrorResponseException {
        ChargeFromGridGroup group = (ChargeFromGridGroup) workingCopyConfig.getGroup(EGroupType.CHARGE_FROM_GRID);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.CHARGE_FROM_GRID, message);
            return null;
        }

        // Replaces the stored flag; the next Request returns it.
        group.setChargeFromGridAllowed(message.getChargeFromGridAllowed());
        return new CONFIG_CHARGE_FROM_GRID.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK.Response on_CONFIG_BATTERYPACK_Request(CONFIG_BATTERYPACK.Request message) throws ErrorResponseException {
        // Kiwi battery pack: type, capacity and block voltage, capacity and count, in that
        // response order.
        BatteryPackKiwiGroup group = (BatteryPackKiwiGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK_KIWI);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_PACK_KIWI, message);
            return null;
        }

        return new CONFIG_BATTERYPACK.Response(
                group.getType(),
                group.getCapacity(),
                group.getBlockVoltage(),
                group.getBlockCapacity(),
                group.getBlockCount());
    }

    @Override
    public CONFIG_BATTERYPACK.Acknowledge on_CONFIG_BATTERYPACK_Change(CONFIG_BATTERYPACK.Change message) throws ErrorResponseException {
        BatteryPackKiwiGroup group = (BatteryPackKiwiGroup) workingCopyConfig.getGroup(EGroupType.BATTERY_PACK_KIWI);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_PACK_KIWI, message);
            return null;
        }

        // Stores all five pack fields; the setter order differs from the response order but each
        // field maps to its own getter.
        group.setType(message.getType());
        group.setCapacity(message.getCapacity());
        group.setBlockCapacity(message.getBlockCapacity());
        group.setBlockCount(message.getBlockCount());
        group.setBlockVoltage(message.getBlockVoltage());
        return new CONFIG_BATTERYPACK.Acknowledge();
    }

    /**
     * The kiwi battery pack sub-groups live in the working copy like the pack itself, so each
     * Change below is read back by the next Request. A missing group answers null.
     */
    private <G extends AbstractConfigurationGroup<?>> G batteryPackGroup(EGroupType type, Object message) {
        // The group type is inferred from the caller's variable, so a group of another class
        // stored under this type fails with ClassCastException in the caller, not here.
        G group = workingCopyConfig.getGroup(type);
        if (null == group) {
            LOGGER.error("Group {} is missing, unable to handle {}", type, message);
        }
        return group;
    }

    @Override
    public CONFIG_BATTERYPACK_CHARGER.Response on_CONFIG_BATTERYPACK_CHARGER_Request(CONFIG_BATTERYPACK_CHARGER.Request message) {
        // Seven charger settings, from charge method to pack temperature limit, read back as
        // stored.
        BatteryPackChargerGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_CHARGE, message);
        return null == group ? null : new CONFIG_BATTERYPACK_CHARGER.Response(group.getChargeMethod(),
                group.getAbsorptionVoltage(), group.getFloatVoltage(), group.getMaxChargeCurrent(),
                group.getMaxFloatCurrent(), group.getAbsToFloatCurrentLimit(), group.getPackTemperatureLimit());
    }

    @Override
    public CONFIG_BATTERYPACK_CHARGER.Acknowledge on_CONFIG_BATTERYPACK_CHARGER_Change(CONFIG_BATTERYPACK_CHARGER.Change message) {
        BatteryPackChargerGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_CHARGE, message);
        if (null == group) {
            return null;
        }
        // Every charger setting is overwritten; none is checked against the others.
        group.setChargeMethod(message.getChargeMethod());
        group.setAbsorptionVoltage(message.getAbsorptionVoltage());
        group.setFloatVoltage(message.getFloatVoltage());
        group.setMaxChargeCurrent(message.getMaxChargeCurrent());
        group.setMaxFloatCurrent(message.getMaxFloatCurrent());
        group.setAbsToFloatCurrentLimit(message.getAbsToFloatCurrentLimit());
        group.setPackTemperatureLimit(message.getPackTemperatureLimit());
        return new CONFIG_BATTERYPACK_CHARGER.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_CUSTOM.Response on_CONFIG_BATTERYPACK_CUSTOM_Request(CONFIG_BATTERYPACK_CUSTOM.Request message) {
        // A missing group gives null, as for every kiwi sub-group.
        BatteryPackCustomGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_CUSTOM, message);
        // Built for the interface version, which decides whether the extended field is sent.
        return null == group ? null : new CONFIG_BATTERYPACK_CUSTOM.Response(interfaceVersion,
                group.getCustomEnabled(), group.getExtendedCustomEnabled(), group.getIdCustomPreset());
    }

    @Override
    public CONFIG_BATTERYPACK_CUSTOM.Acknowledge on_CONFIG_BATTERYPACK_CUSTOM_Change(CONFIG_BATTERYPACK_CUSTOM.Change message) {
        BatteryPackCustomGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_CUSTOM, message);
        if (null == group) {
            return null;
        }
        // All three custom fields are stored, including the extended flag even when the interface
        // version would not send it.
        group.setCustomEnabled(message.getCustomEnabled());
        group.setExtendedCustomEnabled(message.getExtendedCustomEnabled());
        group.setIdCustomPreset(message.getIdCustomPreset());
        return new CONFIG_BATTERYPACK_CUSTOM.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_DISCHARGE.Response on_CONFIG_BATTERYPACK_DISCHARGE_Request(CONFIG_BATTERYPACK_DISCHARGE.Request message) {
        // Maximum discharge current and both depth-of-discharge limits, read back as stored.
        BatteryPackDischargeGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_DISCHARGE, message);
        return null == group ? null : new CONFIG_BATTERYPACK_DISCHARGE.Response(
                group.getMaxDischargeCurrent(), group.getDodMax(), group.getDodMaxCyclic());
    }

    @Override
    public CONFIG_BATTERYPACK_DISCHARGE.Acknowledge on_CONFIG_BATTERYPACK_DISCHARGE_Change(CONFIG_BATTERYPACK_DISCHARGE.Change message) {
        BatteryPackDischargeGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_DISCHARGE, message);
        if (null == group) {
            return null;
        }
        // The change's getDodmax and getDodmaxCyclic values feed the two depth-of-discharge
        // setters.
        group.setMaxDischargeCurrent(message.getMaxDischargeCurrent());
        group.setDodMax(message.getDodmax());
        group.setDodMaxCyclic(message.getDodmaxCyclic());
        return new CONFIG_BATTERYPACK_DISCHARGE.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Request(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request message) {
        // Maintenance charge enable flag, period, voltage and current limits and required hours.
        BatteryPackMaintenanceChargeGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_MAINTENANCE_CHARGE, message);
        return null == group ? null : new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response(group.getEnabled(),
                group.getPeriod(), group.getMaxChargeVoltage(), group.getMaxChargeCurrent(), group.getHoursToChargeRequired());
    }

    @Override
    public CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Change(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change message) {
        BatteryPackMaintenanceChargeGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_MAINTENANCE_CHARGE, message);
        if (null == group) {
            return null;
        }
        // The change's getEnable value is stored through setEnabled, which the Request reads back
        // with getEnabled.
        group.setEnabled(message.getEnable());
        group.setPeriod(message.getPeriod());
        group.setMaxChargeVoltage(message.getMaxChargeVoltage());
        group.setMaxChargeCurrent(message.getMaxChargeCurrent());
        group.setHoursToChargeRequired(message.getHoursToChargeRequired());
        return new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_PEUKERT.Response on_CONFIG_BATTERYPACK_PEUKERT_Request(CONFIG_BATTERYPACK_PEUKERT.Request message) {
        // Single-field pair for the Peukert exponent.
        BatteryPackPeukertGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_PEUKERT, message);
        return null == group ? null : new CONFIG_BATTERYPACK_PEUKERT.Response(group.getExponent());
    }

    @Override
    public CONFIG_BATTERYPACK_PEUKERT.Acknowledge on_CONFIG_BATTERYPACK_PEUKERT_Change(CONFIG_BATTERYPACK_PEUKERT.Change message) {
        BatteryPackPeukertGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_PEUKERT, message);
        if (null == group) {
            return null;
        }
        group.setExponent(message.getExponent());
        return new CONFIG_BATTERYPACK_PEUKERT.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Request(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request message) {
        // State-of-charge current limits and the charge efficiency, in the response's field order.
        BatteryPackSOCCurrentLimitsGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_SOC_CURRENT_LIMITS, message);
        return null == group ? null : new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response(group.getSoc95CurrentLimit(),
                group.getSoc100LongCurrentLimit(), group.getSoc100LongCurrentTimeLimit(), group.getSoc100ShortCurrentLimit(),
                group.getSoc100ShortCurrentTimeLimit(), group.getChargeEfficiency());
    }

    @Override
    public CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Change(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change message) {
        BatteryPackSOCCurrentLimitsGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_SOC_CURRENT_LIMITS, message);
        if (null == group) {
            return null;
        }
        // All six limits are overwritten together.
        group.setSoc95CurrentLimit(message.getSoc95CurrentLimit());
        group.setSoc100LongCurrentLimit(message.getSoc100LongCurrentLimit());
        group.setSoc100LongCurrentTimeLimit(message.getSoc100LongCurrentTimeLimit());
        group.setSoc100ShortCurrentLimit(message.getSoc100ShortCurrentLimit());
        group.setSoc100ShortCurrentTimeLimit(message.getSoc100ShortCurrentTimeLimit());
        group.setChargeEfficiency(message.getChargeEfficiency());
        return new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Request(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request message) {
        // Two temperature points, two slopes and the voltage bounds for temperature compensation.
        BatteryPackTempCompensationGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_TEMP_COMPENSATION, message);
        return null == group ? null : new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response(group.getTemperature1(),
                group.getTemperature2(), group.getSlopeLow(), group.getSlopeHigh(), group.getvMax(), group.getvMin());
    }

    @Override
    public CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Change(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change message) {
        BatteryPackTempCompensationGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_TEMP_COMPENSATION, message);
        if (null == group) {
            return null;
        }
        group.setTemperature1(message.getTemperature1());
        group.setTemperature2(message.getTemperature2());
        group.setSlopeLow(message.getSlopeLow());
        group.setSlopeHigh(message.getSlopeHigh());
        // The change's VMax and VMin getters feed the group's vMax and vMin setters.
        group.setvMax(message.getVMax());
        group.setvMin(message.getVMin());
        return new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Request(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request message) {
        // Minimum and maximum temperature, hysteresis and the state-of-charge limit temperature.
        BatteryPackTempProtectionGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_TEMP_PROTECTION, message);
        return null == group ? null : new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response(group.getMinTemperature(),
                group.getMaxTemperature(), group.getHysteresis(), group.getSocLimitTemperature());
    }

    @Override
    public CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Change(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change message) {
        BatteryPackTempProtectionGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_TEMP_PROTECTION, message);
        if (null == group) {
            return null;
        }
        // All four protection settings are overwritten together.
        group.setMinTemperature(message.getMinTemperature());
        group.setMaxTemperature(message.getMaxTemperature());
        group.setHysteresis(message.getHysteresis());
        group.setSocLimitTemperature(message.getSocLimitTemperature());
        return new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge();
    }

    @Override
    public CONFIG_BATTERYPACK_UVP.Response on_CONFIG_BATTERYPACK_UVP_Request(CONFIG_BATTERYPACK_UVP.Request message) {
        // Two discharge current and trip voltage pairs, threshold time, increment rate and instant
        // trip voltage.
        BatteryPackUVPGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_UVP, message);
        return null == group ? null : new CONFIG_BATTERYPACK_UVP.Response(group.getDischargeCurrent1(),
                group.getTripVoltage1(), group.getDischargeCurrent2(), group.getTripVoltage2(), group.getThresholdTime(),
                group.getIncrementRate(), group.getInstantTripVoltage());
    }

    @Override
    public CONFIG_BATTERYPACK_UVP.Acknowledge on_CONFIG_BATTERYPACK_UVP_Change(CONFIG_BATTERYPACK_UVP.Change message) {
        BatteryPackUVPGroup group = batteryPackGroup(EGroupType.BATTERY_PACK_UVP, message);
        if (null == group) {
            return null;
        }
        group.setDischargeCurrent1(message.getDischargeCurrent1());
        group.setTripVoltage1(message.getTripVoltage1());
        group.setDischargeCurrent2(message.getDischargeCurrent2());
        group.setTripVoltage2(message.getTripVoltage2());
        group.setThresholdTime(message.getThresholdTime());
        // The change's getMaxIncrementRate value is stored as the group's increment rate.
        group.setIncrementRate(message.getMaxIncrementRate());
        group.setInstantTripVoltage(message.getInstantTripVoltage());
        return new CONFIG_BATTERYPACK_UVP.Acknowledge();
    }



	/**
	 * When run, sets the inherited resetInProgress flag to a fixed value. SYSTEM_RESET schedules
	 * one instance with true and one with false.
	 * When run, it sets resetInProgress to the given flag, so the flag can be set from a Runnable
	 * handed to another thread.
	 */
	private class ResetWorker implements Runnable {

        /**
         * Value written to resetInProgress when the task runs; fixed per instance.
         */
        private final boolean resetFlag;

        public ResetWorker(boolean resetFlag)
        {
            this.resetFlag = resetFlag;
        }

        @Override
        public void run()
        {
            // Runs on the reset executor's thread; the heartbeat handler reads the same field.
            resetInProgress = resetFlag;
        }

    }
    
    
    @Override
    public CONFIG_BATTERY_CHARGER.Response on_CONFIG_BATTERY_CHARGER_Request(CONFIG_BATTERY_CHARGER.Request request) {
    	
        // Charging method, custom flag, absorption and float voltages, maximum current and custom
        // preset id from BATTERY_CHARGING.
        BatteryChargingGroup group = (BatteryChargingGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_CHARGING);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_CHARGING, request);
    		return null;
    	}
    	
        return new CONFIG_BATTERY_CHARGER.Response(
        		group.getMethod(),
        		group.getCustomEnabled(),
        		group.getAbsorptionVoltage(),
        		group.getFloatVoltage(),
        		group.getMaxChargeCurrent(),
        		group.getIdCustomPreset()
        			);
    }


    @Override
    public CONFIG_BATTERY_CHARGER.Acknowledge on_CONFIG_BATTERY_CHARGER_Change(CONFIG_BATTERY_CHARGER.Change change) {
    	
        BatteryChargingGroup group = (BatteryChargingGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_CHARGING);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_CHARGING, change);
    		return null;
    	}
    	// All six charging settings are overwritten together.
    	group.setMethod(change.getMethod());
    	group.setCustomEnabled(change.getCustomEnabled());
    	group.setAbsorptionVoltage(change.getAbsorptionVoltage());
    	group.setFloatVoltage(change.getFloatVoltage());
    	group.setMaxChargeCurrent(change.getMaxChargeCurrent());
    	group.setIdCustomPreset(change.getIdCustomPreset());
    	
        return new CONFIG_BATTERY_CHARGER.Acknowledge();
    }

    @Override
    public CONFIG_BATTERY_MAINTENANCE_CHARGE.Response on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Request(CONFIG_BATTERY_MAINTENANCE_CHARGE.Request request) {
    	
        // Maintenance charge enable flag, period, charge-from-grid flag and after-hours value from
        // MAINTENANCE_CHARGE.
        MaintenanceChargeGroup group = (MaintenanceChargeGroup)workingCopyConfig.getGroup(EGroupType.MAINTENANCE_CHARGE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.MAINTENANCE_CHARGE, request);
    		return null;
    	}
    	    	
        return new CONFIG_BATTERY_MAINTENANCE_CHARGE.Response(
        		group.getEnable(),
        		group.getPeriod(),
        		group.getChargeFromGrid(),
        		group.getAfterHours()
        			);
    }
    
    @Override
    public CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Change(CONFIG_BATTERY_MAINTENANCE_CHARGE.Change change) {
    	
    	MaintenanceChargeGroup group = (MaintenanceChargeGroup)workingCopyConfig.getGroup(EGroupType.MAINTENANCE_CHARGE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.MAINTENANCE_CHARGE, change);
    		return null;
    	}
    	// All four fields are stored; the Request returns them in the same order.
    	group.setEnable(change.getEnable());
    	group.setPeriod(change.getPeriod());
    	group.setChargeFromGrid(change.getChargeFromGrid());
    	group.setAfterHours(change.getAfterHours());
    	
        return new CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge();
    }
    
    
    @Override
    public CONFIG_SELFUSE.Response on_CONFIG_SELFUSE_Request(CONFIG_SELFUSE.Request request) {
    	
    	// CONFIG_SELFUSE and CONFIG_SELFUSE_BACKUP share the BATTERY_SELFUSE group; each Change
    	// writes only its own fields.
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_SELFUSE, request);
    		return null;
    	}
    	    	
        return new CONFIG_SELFUSE.Response(
        		group.getMaxPowerFromBattery(),
        		group.getMaxDodSelfuse()
        			);
    }
    
    @Override
    public CONFIG_SELFUSE.Acknowledge on_CONFIG_SELFUSE_Change(CONFIG_SELFUSE.Change change) {
    	
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_SELFUSE, change);
    		return null;
    	}
    	
    	// Leaves the backup-allowed flag in the same group untouched.
    	group.setMaxPowerFromBattery(change.getMaxPowerFromBattery());
    	group.setMaxDodSelfuse(change.getMaxDodSelfuse());
    	
        return new CONFIG_SELFUSE.Acknowledge();
    }
    
    @Override
    public CONFIG_SELFUSE_BACKUP.Response on_CONFIG_SELFUSE_BACKUP_Request(CONFIG_SELFUSE_BACKUP.Request request) {
    	
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_SELFUSE, request);
    		return null;
    	}
    	    	
        // Reads only the backup flag from the shared self-use group.
        return new CONFIG_SELFUSE_BACKUP.Response(
        		group.getSelfuseBackupAllowed()
        			);
    }
    
    @Override
    public CONFIG_SELFUSE_BACKUP.Acknowledge on_CONFIG_SELFUSE_BACKUP_Change(CONFIG_SELFUSE_BACKUP.Change change) {
    	
    	BatterySelfuseGroup group = (BatterySelfuseGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_SELFUSE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_SELFUSE, change);
    		return null;
    	}
    	
    	// Leaves the self-use power and depth-of-discharge settings untouched.
    	group.setSelfuseBackupAllowed(change.getSelfuseBackupAllowed());
    	
        return new CONFIG_SELFUSE_BACKUP.Acknowledge();
    }

    
    @Override
    public CONFIG_WINTERMODE.Response on_CONFIG_WINTERMODE_Request(CONFIG_WINTERMODE.Request request) {
    	
    	// Winter mode enable flag and its start and end as day and month pairs.
    	BatteryWinterModeGroup group = (BatteryWinterModeGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_WINTER_MODE);    	
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.BATTERY_WINTER_MODE, request);
    		return null;
    	}
    	
        return new CONFIG_WINTERMODE.Response(
        		group.getEnable(),
        		group.getStartDay(), 
        		group.getStartMonth(),
        		group.getEndDay(),
        		group.getEndMonth()
        			);
    }
    
    @Override
	public CONFIG_SOLAR_RLEAK_MONITORING.Response on_CONFIG_SOLAR_RLEAK_MONITORING_Request(CONFIG_SOLAR_RLEAK_MONITORING.Request request) throws ErrorResponseException {
		// Unlike most configuration Requests here, a missing SOLAR_MONITORING group is answered
		// with an error response carrying code 4 instead of null.
		SolarMonitoringGroup group = (SolarMonitoringGroup)workingCopyConfig.getGroup(EGroupType.SOLAR_MONITORING);
		if(null==group) {
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.SOLAR_MONITORING, request);
			throw new ErrorResponseException(new CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse(4L));
		}
		return new CONFIG_SOLAR_RLEAK_MONITORING.Response(
				group.getInsulationResistance()
		);
	}

	@Override
	public CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge on_CONFIG_SOLAR_RLEAK_MONITORING_Change(CONFIG_SOLAR_RLEAK_MONITORING.Change change) throws ErrorResponseException {
		SolarMonitoringGroup group = (SolarMonitoringGroup)workingCopyConfig.getGroup(EGroupType.SOLAR_MONITORING);
		if(null==group) {
			LOGGER.error("Group {} is missing, unable to respond to {}", EGroupType.SOLAR_MONITORING, change);
			throw new ErrorResponseException(new CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse(4L));
		}
		// The change's error-enabled flag is stored in the field the Request returns, so the two
		// messages round-trip the same value.
		group.setInsulationResistance(change.getRleakErrorEnabled());
		return new CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge();
	}    
    @Override
    public CONFIG_WINTERMODE.Acknowledge on_CONFIG_WINTERMODE_Change(CONFIG_WINTERMODE.Change change) {
    	
    	BatteryWinterModeGroup group = (BatteryWinterModeGroup)workingCopyConfig.getGroup(EGroupType.BATTERY_WINTER_MODE);
    	if(null==group) {
    		LOGGER.error("Group {} is missing, unable to apply {}", EGroupType.BATTERY_WINTER_MODE, change);
    		return null;
    	}
    	// Start and end days and months are stored without checking the dates.
    	group.setEnable(change.getEnable());
    	group.setStartDay(change.getStartDay());
    	group.setStartMonth(change.getStartMonth());
    	group.setEndDay(change.getEndDay());
    	group.setEndMonth(change.getEndMonth());
    	
        return new CONFIG_WINTERMODE.Acknowledge();
    }

    @Override
    public FCONFIG_MAC_ADDRESS.Response on_FCONFIG_MAC_ADDRESS_Request(FCONFIG_MAC_ADDRESS.Request message) {
        return new FCONFIG_MAC_ADDRESS.Response(MAC_ADDRESS);
    }

    @Override
    public FCONFIG_MAC_ADDRESS.Acknowledge on_FCONFIG_MAC_ADDRESS_Change(FCONFIG_MAC_ADDRESS.Change message) {
        // Acknowledged without effect; the next Request still returns the fixed constant.
        return new FCONFIG_MAC_ADDRESS.Acknowledge();
    }

    @Override
    public CONFIG_SAVE.Acknowledge on_CONFIG_SAVE_Change(CONFIG_SAVE.Change message) {
        // Always completes successfully
        installCompleted = true;
        // Only installCompleted changes here; the configuration groups stay as they are.
        return new CONFIG_SAVE.Acknowledge();
    }
    
    @Override
    public SYSTEM_RESET.Acknowledge on_SYSTEM_RESET_Change(SYSTEM_RESET.Change message) {
    	
        // Mark the reset as started and finished after the configured delays
        resetExecutor.schedule(
        		new ResetWorker(true), 
        		resetStartDelay, 
        		TimeUnit.MILLISECONDS);
        // Scheduled on the same single thread, so with the default 100 and 2000 ms the clearing
        // task runs about 1.9 s after the setting one.
        resetExecutor.schedule(
        		new ResetWorker(false),
        		resetEndDelay, 
        		TimeUnit.MILLISECONDS);    	
        return new SYSTEM_RESET.Acknowledge();
    }

    @Override
    public VERSION_INFO_MAIN.Response on_VERSION_INFO_MAIN_Request(VERSION_INFO_MAIN.Request message) {
    	// FW version 0 for non-existing modules.
    	long VersionPlatform = (platform == null ? 0 : platform.getVersionNumber().toPowerRouterFormat());
    	// battery and batteryTi are null when no battery type was set, giving 0 in those slots;
    	// the other modules are always present.
    	long VersionDcac = (dcac == null ? 0 : dcac.getVersionNumber().toPowerRouterFormat());
    	long VersionBatt = (battery == null ? 0 : battery.getVersionNumber().toPowerRouterFormat());
    	long VersionSolr = (solar == null ? 0 : solar.getVersionNumber().toPowerRouterFormat());
    	long VersionWind = (wind == null ? 0 : wind.getVersionNumber().toPowerRouterFormat());
    	long VersionExtw = (extWind == null ? 0 : extWind.getVersionNumber().toPowerRouterFormat());
    	long VersionBattTi = (batteryTi == null ? 0 : batteryTi.getVersionNumber().toPowerRouterFormat());
    	long VersionExtBmm = (extBmm == null ? 0 : extBmm.getVersionNumber().toPowerRouterFormat());
    	
        return new VERSION_INFO_MAIN.Response(VersionPlatform, VersionDcac, VersionBatt, VersionSolr, VersionWind, VersionExtw, VersionBattTi, VersionExtBmm);
    }

    
    @Override
    public SERVICE_GET_ERROR.Response on_SERVICE_GET_ERROR_Request(SERVICE_GET_ERROR.Request message) {
    	// Answered entirely by the error mock.
    	return errors.handleGetError(message);
    }

	@Override
	public SERVICE_GET_TRIPEVENT.Response on_SERVICE_GET_TRIPEVENT_Request(SERVICE_GET_TRIPEVENT.Request request) {
		// The index picks from the trip event list; with the three default events, index 3 or
		// higher returns null.
		int index = request.getRequestedIndex().intValue();
		if (index >= gridDisconnectEvents.size()) {
			return null;
		}

		GridDisconnectEvent event = gridDisconnectEvents.get(index);

		// Every event field is passed in the response's constructor order.
		SERVICE_GET_TRIPEVENT.Response response = new SERVICE_GET_TRIPEVENT.Response(
				event.getTimestamp(),
				event.getModuleId(),
				event.getErrorNumber(),
				event.getNewConverterStatus(),
				event.getOldConverterStatus(),
				event.getErrorlevel(),
				event.getUndefined2(),
				event.getInfoFlags(),
				event.getInfoCauseVar(),
				event.getInfoData1(),
				event.getInfoData2(),
				event.getInfoData3(),
				event.getInfoData4(),
				event.getInfoData5(),
				event.getInfoData6(),
				event.getInfoData7(),
				event.getInfoData8(),
				event.getInfoData9(),
				event.getInfoData10(),
				event.getInfoData11(),
				event.getInfoData12()
		);

		return response;
	}

    @Override
    public DEBUG_FILL_TEST_ERROR.Acknowledge on_DEBUG_FILL_TEST_ERROR_Change(DEBUG_FILL_TEST_ERROR.Change message) {
    	// The error mock fills its test errors; the next get-error request reads from the same
    	// mock.
    	errors.handleFillTestErrors();
        return new DEBUG_FILL_TEST_ERROR.Acknowledge();
    }
    
    @Override
    public SERVICE_RESET_ERROR_HISTORY.Acknowledge on_SERVICE_RESET_ERROR_HISTORY_Change(SERVICE_RESET_ERROR_HISTORY.Change message) {
    	// Reset error history
    	errors.handleErrorReset();
        return new SERVICE_RESET_ERROR_HISTORY.Acknowledge();
    }
    
    
    @Override
    public RT_DCAC_DATA.Response on_RT_DCAC_DATA_Request(RT_DCAC_DATA.Request message) {
    	// Every measurement and energy response below is built by MeasurementsMock for the
    	// interface version fixed at construction.
    	return measurements.handleGetDcacModuleData(ifVersion);
    }

    @Override
    public RT_BATTERY_DATA.Response on_RT_BATTERY_DATA_Request(RT_BATTERY_DATA.Request message) {
    	return measurements.handleGetBatteryModuleData(ifVersion);
    }

    @Override
    public RT_SOLAR_DATA.Response on_RT_SOLAR_DATA_Request(RT_SOLAR_DATA.Request message) {
    	return measurements.handleGetSolarModuleData(ifVersion);
    }
    
    @Override
    public RT_PLATFORM_DATA.Response on_RT_PLATFORM_DATA_Request(RT_PLATFORM_DATA.Request message) {
    	return measurements.handleGetPlatformModuleData(ifVersion);
    }
    
    @Override
    public RT_GRIDSENSOR_DATA.Response on_RT_GRIDSENSOR_DATA_Request(RT_GRIDSENSOR_DATA.Request message) {
    	return measurements.handleGetGridSensorModuleData(ifVersion);
    }

    @Override
    public RT_GENSENSOR_DATA.Response on_RT_GENSENSOR_DATA_Request(RT_GENSENSOR_DATA.Request message) {
    	return measurements.handleGetGenerationSensorModuleData(ifVersion);
    }

    @Override
    public RT_DCAC_ENERGIES.Response on_RT_DCAC_ENERGIES_Request(RT_DCAC_ENERGIES.Request message) {
    	return measurements.handleGetDcacEnergies(ifVersion);
    }

    @Override
    public RT_BATTERY_ENERGIES.Response on_RT_BATTERY_ENERGIES_Request(RT_BATTERY_ENERGIES.Request message) {
    	return measurements.handleGetBatteryEnergies(ifVersion);
    }

    @Override
    public RT_SOLAR_ENERGIES.Response on_RT_SOLAR_ENERGIES_Request(RT_SOLAR_ENERGIES.Request message) {
    	return measurements.handleGetSolarEnergies(ifVersion);
    }


    @Override
    public FCONFIG_PLATFORM_POWER.Acknowledge on_FCONFIG_PLATFORM_POWER_Change(FCONFIG_PLATFORM_POWER.Change message) {
        // Always completes successfully
        factorySettings.getInstance().handlePlatformChange(message);
        return new FCONFIG_PLATFORM_POWER.Acknowledge();
    }

    @Override
    public FCONFIG_DCAC_POWER.Acknowledge on_FCONFIG_DCAC_POWER_Change(FCONFIG_DCAC_POWER.Change message) {
        // The factory settings singleton stores this change, and the DC/AC power Request reads
        // back from the same singleton.
        factorySettings.getInstance().handleDcacChange(message);
    	return new FCONFIG_DCAC_POWER.Acknowledge();
    }

    @Override
    public FCONFIG_SOLAR_POWER.Acknowledge on_FCONFIG_SOLAR_POWER_Change(FCONFIG_SOLAR_POWER.Change message) {
    	// Stored in the singleton; the solar power Request reads it back there.
    	factorySettings.getInstance().handleSolarChange(message);
    	return new FCONFIG_SOLAR_POWER.Acknowledge();
    }

    @Override
    public FCONFIG_BATTERY_POWER.Acknowledge on_FCONFIG_BATTERY_POWER_Change(FCONFIG_BATTERY_POWER.Change message) {
    	// Stored in the singleton; the battery power Request reads it back there.
    	factorySettings.getInstance().handleBatteryChange(message);
    	return new FCONFIG_BATTERY_POWER.Acknowledge();
    }


    @Override
    public FCONFIG_SYSTEM.Acknowledge on_FCONFIG_SYSTEM_Change(FCONFIG_SYSTEM.Change message) {
        // Stored in the singleton; the system Request reads it back there.
        FactorySettingsMock.getInstance().handleSystemChange(message);
        return new FCONFIG_SYSTEM.Acknowledge();
    }

    @Override
    public FCONFIG_PLATFORM_POWER.Response on_FCONFIG_PLATFORM_POWER_Request(FCONFIG_PLATFORM_POWER.Request message) {
        // Answers from powerType rather than from the factory settings singleton, so a platform
        // power change does not alter this response; an UNKNOWN power type gets null.
        if(DevicePowerType.UNKNOWN == powerType) {
            return null;
        }
        // The second field is always 0.
        return new FCONFIG_PLATFORM_POWER.Response(Long.valueOf(powerType.getSystemPowerCode()), Long.valueOf(0));
    }

    @Override
    public FCONFIG_DCAC_POWER.Response on_FCONFIG_DCAC_POWER_Request(FCONFIG_DCAC_POWER.Request message) {
        return FactorySettingsMock.getInstance().handleDcacRequest(message);
    }

    @Override
    public FCONFIG_SOLAR_POWER.Response on_FCONFIG_SOLAR_POWER_Request(FCONFIG_SOLAR_POWER.Request message) {
        return FactorySettingsMock.getInstance().handleSolarRequest(message);
    }

    @Override
    public FCONFIG_BATTERY_POWER.Response on_FCONFIG_BATTERY_POWER_Request(FCONFIG_BATTERY_POWER.Request message) {
        return FactorySettingsMock.getInstance().handleBatteryRequest(message);
    }

    @Override
    public FCONFIG_SYSTEM.Response on_FCONFIG_SYSTEM_Request(FCONFIG_SYSTEM.Request message) {
        return FactorySettingsMock.getInstance().handleSystemRequest(message);
    }

    // SERVICE_SELFTEST
    @Override
    public SERVICE_SELFTEST_STEP_RESULT.Response on_SERVICE_SELFTEST_STEP_RESULT_Request(SERVICE_SELFTEST_STEP_RESULT.Request request) {
        // Indices 0 to 6 map to the seven getters of selfTestInfo; any other index returns null,
        // and the response echoes the requested index.
        final SelfTestStepResult selfTestStepResult;
        switch(request.getRequestedIndex().intValue()) {
            case 0:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex0Result();
                break;
            case 1:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex1Result();
                break;
            case 2:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex2Result();
                break;
            case 3:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex3Result();
                break;
            case 4:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex4Result();
                break;
            case 5:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex5Result();
                break;
            case 6:
                selfTestStepResult = selfTestInfo.getSelfTestRequestIndex6Result();
                break;
            default:
                // invalid index
                return null;
        }

        return new SERVICE_SELFTEST_STEP_RESULT.Response(request.getRequestedIndex(),
                selfTestStepResult.getTripLimit(), selfTestStepResult.getTripTimeLimit(),
                selfTestStepResult.getTripValue(), selfTestStepResult.getTripTime());
    }

    @Override
    public SERVICE_SELFTEST_INFO_MAIN.Response on_SERVICE_SELFTEST_INFO_MAIN_Request(SERVICE_SELFTEST_INFO_MAIN.Request request) {
        // Timestamp, result bit field and the platform and DC/AC versions, all taken from
        // selfTestInfo rather than from the module objects.
        return new SERVICE_SELFTEST_INFO_MAIN.Response(selfTestInfo.getTimestamp(), selfTestInfo.getResultBitField(),
                selfTestInfo.getPlatformVersion(), selfTestInfo.getDcacVersion());
    }


    // SYSTEM MODULES
    @Override
    public SYSTEM_MODULES.Response on_SYSTEM_MODULES_Request(SYSTEM_MODULES.Request message) throws ErrorResponseException {
        // Both fields are fixed and do not depend on which modules were built.
        return new SYSTEM_MODULES.Response(7L, 7L);
    }

    @Override
    public FCONFIG_BATTERY_MODULE_ID.Response on_FCONFIG_BATTERY_MODULE_ID_Request(FCONFIG_BATTERY_MODULE_ID.Request message) throws ErrorResponseException {
        try {
            // Platforms strictly below 5.2.0 get an error response with code 1; newer ones get a
            // fixed module id string converted to bytes, or an empty id if conversion fails.
            if (platform.getVersionNumber().lessThen(new VersionNumber(5, 2, 0))) {
                throw new ErrorResponseException(new FCONFIG_BATTERY_MODULE_ID.ErrorResponse(1L));
            }
            return new FCONFIG_BATTERY_MODULE_ID.Response(stringConverter.fromJavaValue("BAT_EXP__EXP_BAT", ValueType.UINT8_T));
        } catch (ConversionException e) {
            LOGGER.error("Error happened while trying to get battery module id", e);
            return new FCONFIG_BATTERY_MODULE_ID.Response(new byte[0]);
        }
    }

    @Override
    public SERVICE_CONFIG_DATE_BATT.Response on_SERVICE_CONFIG_DATE_BATT_Request(SERVICE_CONFIG_DATE_BATT.Request message) throws ErrorResponseException {
        // Read from the platform module on each call, so a platform firmware distribute can open
        // or close this gate.
        if (platform.getVersionNumber().lessThen(new VersionNumber(5, 2, 0))) {
            // Same gate and error code as the battery module id request.
            throw new ErrorResponseException(new SERVICE_CONFIG_DATE_BATT.ErrorResponse(1L));
        }
        // Date indices 0 and 1 have fixed values; any other index throws IllegalArgumentException
        // rather than an error response.
        if (message.getDateIndex() == 0) {
            return new SERVICE_CONFIG_DATE_BATT.Response(152102744L);
        } else if (message.getDateIndex() == 1) { //NOSONAR
            return new SERVICE_CONFIG_DATE_BATT.Response(152102944L);
        } else {
            throw new IllegalArgumentException("Not supported date index: " + message.getDateIndex());
        }
    }

    @Override
    public FCONFIG_SUPPORTED_PACK_TYPES.Response on_FCONFIG_SUPPORTED_PACK_TYPES_Request(FCONFIG_SUPPORTED_PACK_TYPES.Request message) throws ErrorResponseException {
        // Same 5.2.0 gate as above; past it, supportLiIon chooses between the two fixed pack-type
        // values.
        if (platform.getVersionNumber().lessThen(new VersionNumber(5, 2, 0))) {
            throw new ErrorResponseException(new FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse(1L));
        }
        if (supportLiIon) {
            return new FCONFIG_SUPPORTED_PACK_TYPES.Response(3L);
        } else {
            return new FCONFIG_SUPPORTED_PACK_TYPES.Response(1L);
        }
    }

    /**
     * Treats null and 0 as disabled and any other value as enabled, e.g. 1 and 255 both count as
     * enabled.
     */
    private boolean getEnabled(Long enabled) {
        if(null == enabled) {
            return false;
        }
        return enabled != 0L;
    }

    public ModuleInfo getSolarModule() {
        return solar;
    }

    public MeasurementsMock getMeasurementsMock() { return this.measurements; }

    public static VersionNumber getKiwiPlatformVersion() {
        return KIWI_PLATFORM_VER;
    }

    public static VersionNumber getPriscillaPlatformVersion() {
        return PRISCILLA_PLATFORM_VER;
    }

    public static VersionNumber getPriscillaDcac2Version() { return PRISCILLA_DCAC2_VER; }

    public static VersionNumber getPriscillaSolarVersion() { return PRISCILLA_SOLAR_VER; }

    public static VersionNumber getPriscillaBatteryMc24VVersion() { return PRISCILLA_BATTERY_MC_24V_VER; }

    public static VersionNumber getPriscillaBatteryTi24VVersion() { return PRISCILLA_BATTERY_TI_24V_VER; }

    /**
     * Builds a new PowerRouter around the given simulator, separate from any router stored by
     * createMockRouter, connects it and waits up to ESTABLISH_CONNECTION_TIMEOUT; a FileException
     * from the configuration service becomes a SimulatorException.
     */
    public static IPowerRouter getConnectedPowerRouter(PowerRouterSimulator simulator)
        throws SimulatorException, NotConnectedException {

        try {
            IPowerRouter powerRouter = getPowerRouter(simulator);
            powerRouter.connect();
            waitUntilConnected(powerRouter);
            return powerRouter;
        } catch (FileException e) {
            throw new SimulatorException("Configuration service instantiation failed", e);
        }
    }

    /**
     * As above, then reads system information again and the user configuration; a
     * DeviceConfigurationException from the reads is wrapped in SimulatorException.
     */
    public static IPowerRouter getPowerRouterWithReadSysInfoAndUserConfig(PowerRouterSimulator simulator)
        throws SimulatorException, NotConnectedException {

        try {
            IPowerRouter powerRouter = getPowerRouter(simulator);
            powerRouter.connect();
            waitUntilConnected(powerRouter);
            powerRouter.readSystemInformation();
            powerRouter.readUserConfiguration();
            return powerRouter;
        } catch (FileException e) {
            throw new SimulatorException("Configuration service instantiation failed", e);
        } catch (DeviceConfigurationException e) {
            throw new SimulatorException("Configuration service instantiation failed", e);
        }
    }

    /**
     * Creates a fresh simulator on the given port with default settings; a NotConnectedException
     * is wrapped, while a DeviceConfigurationException from building the simulator propagates.
     */
    public static IPowerRouter getConnectedPowerRouter(String port)
        throws SimulatorException, DeviceConfigurationException {

        try {
            IPowerRouter powerRouter = getPowerRouter(port);
            powerRouter.connect();
            waitUntilConnected(powerRouter);
            powerRouter.readSystemInformation();
            return powerRouter;
        } catch (FileException e) {
            throw new SimulatorException("Configuration service instantiation failed", e);
        } catch (NotConnectedException e) {
            throw new SimulatorException(e);
        }
    }

    /**
     * Waits for a router the caller has already set up; a timeout surfaces as the RuntimeException
     * of waitForConnection, not as a SimulatorException.
     */
    public static IPowerRouter connect(IPowerRouter powerRouter) throws SimulatorException {
        try {
            waitUntilConnected(powerRouter);
            return powerRouter;
        } catch (NotConnectedException e) {
            throw new SimulatorException(e);
        }
    }

    public DevicePowerType getPowerType() {
        return powerType;
    }

    /**
     * Three sample trip events with indices 0, 1 and 2, built afresh on each call so Builders
     * never share the list.
     */
    private static List<GridDisconnectEvent> getDefaultGridDisconnectEvents() {
        List<GridDisconnectEvent> defaultGridDisconnectEvents = new ArrayList<GridDisconnectEvent>();

        GridDisconnectEvent event1 = new GridDisconnectEvent.Builder(0)
                .timestamp(152102744).moduleId(9).errorNumber(17)
                .newConverterStatus(5).oldConverterStatus(4).errorlevel(1).undefined2(0).infoFlags(0)
                .infoCauseVar(1771).infoData1(37848).infoData2(1772).infoData3(28).infoData4(1771).infoData5(13)
                .infoData6(4693).infoData7(4732).infoData8(4810).infoData9(0).infoData10(0).infoData11(0).infoData12(0)
                .build();
        defaultGridDisconnectEvents.add(event1);

        GridDisconnectEvent event2 = new GridDisconnectEvent.Builder(1)
                .timestamp(151949663).moduleId(9).errorNumber(17)
                .newConverterStatus(5).oldConverterStatus(4).errorlevel(1).undefined2(0).infoFlags(0)
                .infoCauseVar(1926).infoData1(37872).infoData2(1927).infoData3(31).infoData4(1926).infoData5(12)
                .infoData6(4693).infoData7(4732).infoData8(4810).infoData9(0).infoData10(0).infoData11(0).infoData12(0)
                .build();
        defaultGridDisconnectEvents.add(event2);

        GridDisconnectEvent event3 = new GridDisconnectEvent.Builder(2)
                .timestamp(151949440).moduleId(9).errorNumber(17)
                .newConverterStatus(5).oldConverterStatus(4).errorlevel(1).undefined2(0).infoFlags(0)
                .infoCauseVar(1975).infoData1(37854).infoData2(1976).infoData3(32).infoData4(1975).infoData5(13)
                .infoData6(4703).infoData7(4743).infoData8(4818).infoData9(0).infoData10(0).infoData11(0).infoData12(0)
                .build();
        defaultGridDisconnectEvents.add(event3);

        return defaultGridDisconnectEvents;
    }

    /**
     * Always returns a new object; a module counts as absent only through a 0.0.0 version, except
     * the battery modules, which stay null without a battery type.
     */
    private static ModuleInfo getModuleInfo(VersionNumber moduleVersion, ModuleType moduleType,
            VersionNumber moduleBLVersion, String moduleHwRev) {

        return new ModuleInfo(
                new ModuleFirmware(moduleVersion, moduleType),
                moduleBLVersion, moduleHwRev);

    }

    /**
     * Saves the simulator versions mapping into a new configuration service, then builds a router
     * over a PowerRouterProtocol that uses the given simulator; unlike createMockRouter it passes
     * a configuration service and sets explicit timings.
     */
    private static IPowerRouter getPowerRouter(PowerRouterSimulator simulator)
        throws FileException {

        IConfigurationService configurationService = new ConfigurationService();
        configurationService.saveVersionsMapping(SimulatorVersionsMapping.createVersionsMapping());
        IProtocolWithHeartBeat communicator = new PowerRouterProtocol(simulator, 10, 10);
        PowerRouter powerRouter = new PowerRouter(communicator, configurationService);
        powerRouter.initTimings(0L, 0L, 2, 1);
        return powerRouter;
    }

    /**
     * Same configuration service setup as above, but the simulator is created inside from the port
     * alone.
     */
    private static IPowerRouter getPowerRouter(String port)
        throws FileException, DeviceConfigurationException {

        IConfigurationService configurationService = new ConfigurationService();
        configurationService.saveVersionsMapping(SimulatorVersionsMapping.createVersionsMapping());

        return getPowerRouter(port, configurationService);
    }

    private static IPowerRouter getPowerRouter(String port, IConfigurationService configurationService)
        throws FileException, DeviceConfigurationException {
        IProtocolWithHeartBeat communicator = new PowerRouterProtocol(new PowerRouterSimulator(port));
        return new PowerRouter(communicator, configurationService);
    }

    /**
     * Uses the fixed 1000 ms connection timeout.
     */
    private static void waitUntilConnected(IPowerRouter powerRouter) throws NotConnectedException {
        waitForConnection(powerRouter, ESTABLISH_CONNECTION_TIMEOUT);
    }

    /**
     * Calls connect, then polls isConnected every 10 ms; once more than the timeout has elapsed a
     * RuntimeException is thrown. An interrupt during sleep is logged and polling continues.
     */
    private static void waitForConnection(IPowerRouter powerRouter, long timeout) throws NotConnectedException {
        long timestamp = System.currentTimeMillis();
        powerRouter.connect();
        while (!powerRouter.isConnected()) {
            try {
                Thread.sleep(ESTABLISH_CONNECTION_POLL_PERIOD);
            } catch (InterruptedException ex) {
                LOGGER.error("Waiting to establish connection was interrupted", ex);
            }
            if (System.currentTimeMillis() - timestamp > timeout) {
                throw new RuntimeException("not connected to Mock Powerrouter within timeout");
            }
        }
        // Runs only after the loop exits, so a router that never connects is never asked for
        // system information.
        powerRouter.readSystemInformation();
    }

}
