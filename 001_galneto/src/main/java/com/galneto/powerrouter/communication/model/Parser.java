/*
 * Decodes PowerRouter frames into typed message objects, and builds outgoing messages by name. The
 * static parse(version, raw) reads a Header from the bytes. It then hands the header's command id,
 * its message type and the full byte array to the static dispatcher. The dispatcher runs a
 * two-level switch: the outer level on the numeric command code, the inner on MessageType, with
 * each branch calling the static parse of a nested class such as Change, Acknowledge,
 * ErrorResponse, Request or Response. An instance's only state is one InterfaceVersionNumber,
 * which it passes to those same static methods and to createMessage, where reflection finds a
 * public constructor from a class name.
 */
package com.galneto.powerrouter.communication.model;

import com.galneto.exception.FrameException;
import com.galneto.exception.ParsingException;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.MessageType;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.InsufficientDataException;
import com.galneto.powerrouter.communication.model.message.CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_FREQUENCY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_SETTINGS;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_VERIFY_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_ALARM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BACKLIGHT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CUSTOM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_DISCHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_PEUKERT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_LEVELS;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMP_COMPENSATION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_UVP;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_PACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_CHARGE_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.CONFIG_DATE_TIME;
import com.galneto.powerrouter.communication.model.message.CONFIG_DISPLAY_ITEMS;
import com.galneto.powerrouter.communication.model.message.CONFIG_EEG2012;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_CURRENT_LIMITER;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_POWER_LIMITER;
import com.galneto.powerrouter.communication.model.message.CONFIG_INSTALL_COMPLETE;
import com.galneto.powerrouter.communication.model.message.CONFIG_LANGUAGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_RELAY;
import com.galneto.powerrouter.communication.model.message.CONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE_BACKUP;
import com.galneto.powerrouter.communication.model.message.CONFIG_SENSOR_DETECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_SOLAR_RLEAK_MONITORING;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_ALLOWED;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_TIMER;
import com.galneto.powerrouter.communication.model.message.CONFIG_VDE4105_REACTIVE_POWER;
import com.galneto.powerrouter.communication.model.message.CONFIG_VERSION;
import com.galneto.powerrouter.communication.model.message.CONFIG_WINTERMODE;
import com.galneto.powerrouter.communication.model.message.DATASET_LOAD;
import com.galneto.powerrouter.communication.model.message.DATASET_LOAD_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_PARAMETER;
import com.galneto.powerrouter.communication.model.message.DATASET_PARAMETER_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_REINIT;
import com.galneto.powerrouter.communication.model.message.DATASET_REINIT_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_RESET;
import com.galneto.powerrouter.communication.model.message.DATASET_RESET_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_SAVE;
import com.galneto.powerrouter.communication.model.message.DATASET_SAVE_OBS;
import com.galneto.powerrouter.communication.model.message.DEBUG_CAN_DL;
import com.galneto.powerrouter.communication.model.message.DEBUG_CLEAR_EEPROM;
import com.galneto.powerrouter.communication.model.message.DEBUG_FILL_TEST_ERROR;
import com.galneto.powerrouter.communication.model.message.DEBUG_FORCE_MODULE_OFF;
import com.galneto.powerrouter.communication.model.message.DEBUG_GRID_STATE;
import com.galneto.powerrouter.communication.model.message.DEBUG_GRID_TRIP_ENABLE;
import com.galneto.powerrouter.communication.model.message.DEBUG_HARD_ERROR;
import com.galneto.powerrouter.communication.model.message.DEBUG_ON_COMMAND_ENABLED;
import com.galneto.powerrouter.communication.model.message.DEBUG_OSDATA;
import com.galneto.powerrouter.communication.model.message.DEBUG_SCENARIO_STATE;
import com.galneto.powerrouter.communication.model.message.DEBUG_STAND_ALONE_RETRY_TIME;
import com.galneto.powerrouter.communication.model.message.DEBUG_UART2;
import com.galneto.powerrouter.communication.model.message.DEBUG_VALUES;
import com.galneto.powerrouter.communication.model.message.DEBUG_VIRTUAL_LOAD;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_FULLCYCLE_CHARGE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_MODULE_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_LOG_SERVER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_MAC_ADDRESS;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SUPPORTED_PACK_TYPES;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SYSTEM;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_FORCEDISTRIBUTE;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTCHECK;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTUPLOAD;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_UPLOAD;
import com.galneto.powerrouter.communication.model.message.PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE;
import com.galneto.powerrouter.communication.model.message.PLATFORM_SAVE_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.PLATFORM_START_OFFSET_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_FROM_BUS;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_MAX_DOD;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_BUS;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_APPLY;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_SELECT;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.SERVICE_CONFIG_DATE_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_TRIPEVENT;
import com.galneto.powerrouter.communication.model.message.SERVICE_HISTORY_DATA_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_INTERNET_STATUS;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_DCAC;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_SOLR;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_ERROR_HISTORY;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_TRIPEVENT_HISTORY;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_STEP_RESULT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_DCAC;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_PLTF;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_SOLR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_BATT_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_DCAC_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_SOLR_CLEAR;
import com.galneto.powerrouter.communication.model.message.SYSTEM_HEARTBEAT;
import com.galneto.powerrouter.communication.model.message.SYSTEM_MODULES;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;
import com.galneto.powerrouter.communication.model.message.SYSTEM_WAKEUP;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_BL;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_HWREV;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MODULETYPE;
import com.galneto.powerrouter.communication.utils.Header;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses raw PowerRouter frames into PowerRouterMessage objects and holds the protocol's command
 * codes. The codes are grouped in blocks by their leading hex digit and named by area: CONFIG
 * 0x1xxx, SERVICE and platform 0x2xxx, FCONFIG 0x3xxx, FIRMWAREUPDATE 0x4xxx, SYSTEM, VERSION_INFO
 * and _OBS 0x5xxx, REMOTE_CONTROL 0x6xxx, RT 0x7xxx and DEBUG 0x9xxx.
 * <p>
 * Turns a raw payload into a typed PowerRouterMessage by choosing the message class from the
 * numeric command code and then the nested parser from the message type. Every combination that is
 * not listed yields null rather than an exception. Adding a command needs its own case here, and
 * one branch for each message type that command supports.
 */
public class Parser {
	/**
	 * The dispatcher never reads a COMMAND_CODE_ constant; its switch matches the same numbers
	 * written as decimal literals, so 0x1000 appears as case 4096. Changing a value here leaves
	 * dispatch as it was, and the matching case label must be edited too. These three are the only
	 * CONFIG codes below 0x1100. 0x1000 has only Change, Acknowledge and ErrorResponse branches,
	 * 0x1001 has all five types, and 0x1002 has every type but Change.
	 */
	public static final int COMMAND_CODE_CONFIG_SAVE = 0x1000;
	public static final int COMMAND_CODE_CONFIG_INSTALL_COMPLETE = 0x1001;
	public static final int COMMAND_CODE_CONFIG_VERSION = 0x1002;

	/**
	 * The run 0x1101 to 0x1108 has no 0x1100 or 0x1103, and neither value has a case, so both
	 * reach the outer default of the dispatcher. Every code in this run has branches for all five
	 * message types: Change, Acknowledge, ErrorResponse, Request and Response.
	 */
	public static final int COMMAND_CODE_CONFIG_SCENARIO = 0x1101;
	public static final int COMMAND_CODE_CONFIG_DATE_TIME = 0x1102;
	public static final int COMMAND_CODE_CONFIG_ALARM = 0x1104;
	public static final int COMMAND_CODE_CONFIG_RELAY = 0x1105;
	public static final int COMMAND_CODE_CONFIG_STANDBY_TIMER = 0x1106;
	public static final int COMMAND_CODE_CONFIG_STANDBY_ALLOWED = 0x1107;
	public static final int COMMAND_CODE_CONFIG_SENSOR_DETECTION = 0x1108;

	/**
	 * 0x1200 to 0x1202 appear in the switch as 4608, 4609 and 4610, and each one accepts all five
	 * message types.
	 */
	public static final int COMMAND_CODE_CONFIG_DISPLAY_ITEMS = 0x1200;
	public static final int COMMAND_CODE_CONFIG_BACKLIGHT = 0x1201;
	public static final int COMMAND_CODE_CONFIG_LANGUAGE = 0x1202;

	/**
	 * The only 0x13xx code. It is case 4864 in the switch and accepts all five message types.
	 */
	public static final int COMMAND_CODE_CONFIG_SOLAR_RLEAK_MONITORING = 0x1300;

	/**
	 * 0x1400 to 0x1406 (5120 to 5126) each accept all five message types. The 0x17xx
	 * CONFIG_BATTERYPACK group further down is a separate set of codes with its own message
	 * classes, even though the names differ only by an underscore.
	 */
	public static final int COMMAND_CODE_CONFIG_BATTERY_PACK = 0x1400;
	public static final int COMMAND_CODE_CONFIG_BATTERY_CHARGER = 0x1401;
	public static final int COMMAND_CODE_CONFIG_BATTERY_MAINTENANCE_CHARGE = 0x1402;
	public static final int COMMAND_CODE_CONFIG_SELFUSE = 0x1403;
	public static final int COMMAND_CODE_CONFIG_WINTERMODE = 0x1404;
	public static final int COMMAND_CODE_CONFIG_SELFUSE_BACKUP = 0x1405;
	public static final int COMMAND_CODE_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE = 0x1406;

	/**
	 * 0x1500 (5376) accepts all five message types and is the only 0x15xx code.
	 */
	public static final int COMMAND_CODE_CONFIG_LOCAL_OUT = 0x1500;

	/**
	 * 0x1600 to 0x161C form an unbroken run of 29 codes (5632 to 5660). 0x1601 and every REFVALUES
	 * code (0x1605, 0x160B to 0x160E, 0x1618 to 0x161A, 0x161C) lack a Change branch. 0x1602 lacks
	 * Request and Response, and all the others accept all five types.
	 */
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY = 0x1600;
	public static final int COMMAND_CODE_CONFIG_AI_VERIFY_COUNTRY = 0x1601;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_SAVE = 0x1602;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_FREQUENCY = 0x1603;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_VOLTAGE = 0x1604;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES = 0x1605;
	public static final int COMMAND_CODE_CONFIG_EEG2012 = 0x1606;
	public static final int COMMAND_CODE_CONFIG_GRID_POWER_LIMITER = 0x1607;
	public static final int COMMAND_CODE_CONFIG_VDE4105_REACTIVE_POWER = 0x1608;
	public static final int COMMAND_CODE_CONFIG_GRID_CURRENT_LIMITER = 0x1609;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_COUNTRY = 0x160A;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_CONN = 0x160B;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP = 0x160C;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_APR = 0x160D;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT = 0x160E;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_CONN = 0x160F;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP = 0x1610;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_APR = 0x1611;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_LOCAL_OUT = 0x1612;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_SETTINGS = 0x1613;
	public static final int COMMAND_CODE_CONFIG_CHARGE_FROM_GRID = 0x1614;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP_LIMIT = 0x1615;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP_DCCURRENT = 0x1616;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP = 0x1617;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT = 0x1618;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT = 0x1619;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP = 0x161A;
	public static final int COMMAND_CODE_CONFIG_AI_CUSTOM_APR_EXT = 0x161B;
	public static final int COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT = 0x161C;

	/**
	 * 0x1700 to 0x170A (5888 to 5898) each accept all five message types.
	 */
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK = 0x1700;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_CUSTOM = 0x1701;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_CHARGER = 0x1702;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_DISCHARGE = 0x1703;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS = 0x1704;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_TEMP_COMPENSATION = 0x1705;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_UVP = 0x1706;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE = 0x1707;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_PEUKERT = 0x1708;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION = 0x1709;
	public static final int COMMAND_CODE_CONFIG_BATTERYPACK_SOC_LEVELS = 0x170A;

	/**
	 * In the dispatcher 0x2000 has no Change branch, while 0x2001 accepts only Change, Acknowledge
	 * and ErrorResponse.
	 */
	public static final int COMMAND_CODE_SERVICE_GET_ERROR = 0x2000;
	public static final int COMMAND_CODE_SERVICE_RESET_ERROR_HISTORY = 0x2001;

	/**
	 * The branch sets here differ from the pair above. 0x2002 and 0x2003 both lack Change but both
	 * have Request and Response, so the two reset codes 0x2001 and 0x2003 accept different message
	 * types.
	 */
	public static final int COMMAND_CODE_SERVICE_GET_TRIPEVENT = 0x2002;
	public static final int COMMAND_CODE_SERVICE_RESET_TRIPEVENT_HISTORY = 0x2003;

	/**
	 * 0x2100 accepts all five types, while 0x2101 and 0x2102 accept only Change, Acknowledge and
	 * ErrorResponse.
	 */
	public static final int COMMAND_CODE_PLATFORM_START_OFFSET_CALIBRATION = 0x2100;
	public static final int COMMAND_CODE_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE = 0x2101;
	public static final int COMMAND_CODE_PLATFORM_SAVE_CALIBRATION = 0x2102;

	/**
	 * 0x2200 accepts all five types, and 0x2201 to 0x2204 accept Change, Acknowledge and
	 * ErrorResponse. 0x2200 and 0x2204 are two of the five codes whose failed ErrorResponse parse
	 * falls back to an Error parse instead of throwing.
	 */
	public static final int COMMAND_CODE_DATASET_PARAMETER = 0x2200;
	public static final int COMMAND_CODE_DATASET_LOAD = 0x2201;
	public static final int COMMAND_CODE_DATASET_SAVE = 0x2202;
	public static final int COMMAND_CODE_DATASET_RESET = 0x2203;
	public static final int COMMAND_CODE_DATASET_REINIT = 0x2204;


	/**
	 * 0x2300 (8960) has Acknowledge, ErrorResponse, Request and Response branches but no Change
	 * branch.
	 */
	public static final int COMMAND_CODE_SERVICE_INTERNET_STATUS = 0x2300;

	/**
	 * 0x2400 to 0x2402 (9216 to 9218) have no Change branch.
	 */
	public static final int COMMAND_CODE_SERVICE_LIFETIMECOUNTER_DCAC = 0x2400;
	public static final int COMMAND_CODE_SERVICE_LIFETIMECOUNTER_BATT = 0x2401;
	public static final int COMMAND_CODE_SERVICE_LIFETIMECOUNTER_SOLR = 0x2402;

	/**
	 * 0x2500 to 0x2503 (9472 to 9475) accept all five message types.
	 */
	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_DCAC = 0x2500;
	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_BATT = 0x2501;
	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_SOLR = 0x2502;
	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_PLTF = 0x2503;

	/**
	 * 0x2600 to 0x2602 (9728 to 9730) accept only Change, Acknowledge and ErrorResponse.
	 */
	public static final int COMMAND_CODE_SERVICE_USERCOUNTER_DCAC_CLEAR = 0x2600;
	public static final int COMMAND_CODE_SERVICE_USERCOUNTER_BATT_CLEAR = 0x2601;
	public static final int COMMAND_CODE_SERVICE_USERCOUNTER_SOLR_CLEAR = 0x2602;

	/**
	 * 0x2603 (9731) shares the 0x26xx block with the clear codes above and, like them, accepts
	 * only Change, Acknowledge and ErrorResponse.
	 */
	public static final int COMMAND_CODE_SERVICE_HISTORY_DATA_CLEAR = 0x2603;

	/**
	 * 0x2700 and 0x2701 (9984 and 9985) have no Change branch.
	 */
	public static final int COMMAND_CODE_SERVICE_SELFTEST_STEP_RESULT = 0x2700;
	public static final int COMMAND_CODE_SERVICE_SELFTEST_INFO_MAIN = 0x2701;

	/**
	 * 0x3000 (12288) accepts only Change, Acknowledge and ErrorResponse.
	 */
	public static final int COMMAND_CODE_FCONFIG_SAVE = 0x3000;

	/**
	 * 0x3102 to 0x3105 (12546 to 12549) accept all five types. 0x3100 and 0x3101 have neither a
	 * constant nor a case.
	 */
	public static final int COMMAND_CODE_FCONFIG_SYSTEM = 0x3102;
	public static final int COMMAND_CODE_FCONFIG_POWERROUTER_ID = 0x3103;
	public static final int COMMAND_CODE_FCONFIG_MAC_ADDRESS = 0x3104; 
	public static final int COMMAND_CODE_FCONFIG_LOG_SERVER = 0x3105;

    /**
     * 0x3200 to 0x3203 (12800 to 12803) accept all five message types.
     */
    public static final int COMMAND_CODE_FCONFIG_PLATFORM_POWER = 0x3200;
	public static final int COMMAND_CODE_FCONFIG_DCAC_POWER = 0x3201;
    public static final int COMMAND_CODE_FCONFIG_SOLAR_POWER = 0x3202;
    public static final int COMMAND_CODE_FCONFIG_BATTERY_POWER = 0x3203;

    /**
     * 0x3301 (13057) accepts all five types. 0x3302 and 0x3303, declared further down, come right
     * after it in the switch.
     */
    public static final int COMMAND_CODE_FCONFIG_BATTERY_FULLCYCLE_CHARGE = 0x3301;


	/**
	 * 0x4000 and 0x4001 accept Change, Acknowledge and ErrorResponse. 0x4002 has an UNDEFINED
	 * branch in place of Change, the only use of UNDEFINED in the dispatcher. 0x4003 has no Change
	 * branch, and 0x4004 accepts all five types.
	 */
	public static final int COMMAND_CODE_FIRMWAREUPDATE_STARTUPLOAD = 0x4000;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_UPLOAD = 0x4001;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_STARTCHECK = 0x4002;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_STATUS = 0x4003;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_FORCEDISTRIBUTE = 0x4004;

	/**
	 * 0x5220 (21024) has no Change branch.
	 */
	public static final int COMMAND_CODE_SYSTEM_HEARTBEAT = 0x5220;

	/**
	 * 0x5250 (21072) has no Change branch. Its neighbour SYSTEM_MODULES at 0x5251 is declared
	 * further down.
	 */
	public static final int COMMAND_CODE_POWERROUTER_ID = 0x5250; 

	/**
	 * These codes have the same branch sets as DATASET_PARAMETER to DATASET_REINIT at 0x2200 to
	 * 0x2204, but separate message classes. 0x5300 accepts five types and falls back to an Error
	 * parse, 0x5310 to 0x5312 accept three, and 0x5313 accepts three and falls back.
	 */
	public static final int COMMAND_CODE_DATASET_PARAMETER_OBS = 0x5300;
	public static final int COMMAND_CODE_DATASET_LOAD_OBS = 0x5310;
	public static final int COMMAND_CODE_DATASET_SAVE_OBS = 0x5311;
	public static final int COMMAND_CODE_DATASET_RESET_OBS = 0x5312;
	public static final int COMMAND_CODE_DATASET_REINIT_OBS = 0x5313;
	
	/**
	 * 0x5330 to 0x5333 (21296 to 21299) have no Change branch.
	 */
	public static final int COMMAND_CODE_VERSION_INFO_MAIN = 0x5330;
	
	public static final int COMMAND_CODE_VERSION_INFO_BL = 0x5331;
	public static final int COMMAND_CODE_VERSION_INFO_HWREV = 0x5332;
	public static final int COMMAND_CODE_VERSION_INFO_MODULETYPE = 0x5333;
	
	/**
	 * 0x55AA and 0x55AB (21930 and 21931) accept only Change, Acknowledge and ErrorResponse.
	 */
	public static final int COMMAND_CODE_SYSTEM_RESET = 0x55AA;
	public static final int COMMAND_CODE_SYSTEM_WAKEUP = 0x55AB; 

	/**
	 * 0x6001 accepts only Change, Acknowledge and ErrorResponse. 0x6000 and 0x6002 to 0x6006
	 * accept all five types.
	 */
	public static final int COMMAND_CODE_REMOTE_CONTROL_EP_SELECT = 0x6000;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EP_APPLY = 0x6001;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_TO_GRID = 0x6002;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_TO_BUS = 0x6003;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_MAX_DOD = 0x6004;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_FROM_GRID = 0x6005;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_FROM_BUS = 0x6006;

	/**
	 * 0x7000 to 0x7005 (28672 to 28677) have Acknowledge, ErrorResponse, Request and Response
	 * branches and no Change branch.
	 */
	public static final int COMMAND_CODE_RT_DCAC_DATA = 0x7000;
	public static final int COMMAND_CODE_RT_BATTERY_DATA = 0x7001;
	public static final int COMMAND_CODE_RT_SOLAR_DATA = 0x7002;
	public static final int COMMAND_CODE_RT_PLATFORM_DATA = 0x7003;
	public static final int COMMAND_CODE_RT_GRIDSENSOR_DATA = 0x7004;
	public static final int COMMAND_CODE_RT_GENSENSOR_DATA = 0x7005;
	
	/**
	 * 0x7100 to 0x7105 (28928 to 28933) have the same four branches as the 0x70xx codes. Each code
	 * here equals its _DATA code plus 0x100.
	 */
	public static final int COMMAND_CODE_RT_DCAC_ENERGIES = 0x7100;
	public static final int COMMAND_CODE_RT_BATTERY_ENERGIES = 0x7101;
	public static final int COMMAND_CODE_RT_SOLAR_ENERGIES = 0x7102;
	public static final int COMMAND_CODE_RT_PLATFORM_ENERGIES = 0x7103;
	public static final int COMMAND_CODE_RT_GRIDSENSOR_ENERGIES = 0x7104;
	public static final int COMMAND_CODE_RT_GENSENSOR_ENERGIES = 0x7105;
	
	/**
	 * 0x9000 has no constant and no case. Branch sets vary within this block: 0x9002 and 0x9003
	 * accept five types, 0x9004, 0x9005 and 0x9009 to 0x900C lack Change, and 0x9001, 0x9006 to
	 * 0x9008 and 0x900D accept only Change, Acknowledge and ErrorResponse.
	 */
	public static final int COMMAND_CODE_DEBUG_FILL_TEST_ERROR = 0x9001;
	public static final int COMMAND_CODE_DEBUG_ON_COMMAND_ENABLED = 0x9002;
	public static final int COMMAND_CODE_DEBUG_FORCE_MODULE_OFF = 0x9003;
	public static final int COMMAND_CODE_DEBUG_CAN_DL = 0x9004;
	public static final int COMMAND_CODE_DEBUG_OSDATA = 0x9005;
	public static final int COMMAND_CODE_DEBUG_CLEAR_EEPROM = 0x9006;
	public static final int COMMAND_CODE_DEBUG_STAND_ALONE_RETRY_TIME = 0x9007;
	public static final int COMMAND_CODE_DEBUG_HARD_ERROR = 0x9008;
	public static final int COMMAND_CODE_DEBUG_GRID_STATE = 0x9009;
	public static final int COMMAND_CODE_DEBUG_SCENARIO_STATE = 0x900A;
	public static final int COMMAND_CODE_DEBUG_VALUES = 0x900B;
	public static final int COMMAND_CODE_DEBUG_UART2 = 0x900C;
	public static final int COMMAND_CODE_DEBUG_GRID_TRIP_ENABLE = 0x900D;

	/**
	 * Declared apart from its neighbour POWERROUTER_ID (0x5250). In the switch, 0x5251 (21073)
	 * comes right after 0x5250 and has no Change branch.
	 */
	public static final int COMMAND_CODE_SYSTEM_MODULES = 0x5251;
	
	/**
	 * 0x3302 (13058) comes after 0x3301 in the switch and accepts all five message types.
	 */
	public static final int COMMAND_CODE_FCONFIG_BATTERY_MODULE_ID = 0x3302;
	/**
	 * 0x2902 (10498) is the only 0x29xx code. Its case comes after 0x2701 and has no Change
	 * branch.
	 */
	public static final int COMMAND_CODE_SERVICE_CONFIG_DATE_BATT = 0x2902;
	
	/**
	 * 0x3303 (13059) accepts all five message types.
	 */
	public static final int COMMAND_CODE_FCONFIG_SUPPORTED_PACK_TYPES = 0x3303;

	/**
	 * 0x900E (36878) is the last case in the switch and accepts only Change, Acknowledge and
	 * ErrorResponse.
	 */
	public static final int COMMAND_CODE_DEBUG_VIRTUAL_LOAD = 0x900E;

    /**
     * The interface version passed to every nested parser and to each constructor that
     * createMessage calls. The constructor stores it and no shown method reassigns it, so one
     * Parser stays tied to one version. The static overloads ignore this field and take the
     * version as an argument.
     */
    private InterfaceVersionNumber version;

    /**
     * Shared by all instances and by the static methods. It is written to only when a nested
     * ErrorResponse parse throws ParsingException. Every such call logs the same fixed text,
     * without the command code or the exception, so the detail travels in the cause of the
     * exception that follows.
     */
    private static Logger logger = LoggerFactory.getLogger(Parser.class);

    /**
     * Keeps the version for the instance overloads of parse and for createMessage. A null version
     * is stored as it is and reaches the nested parsers unchanged.
     */
    public Parser(InterfaceVersionNumber version)
    {
        this.version = version;
    }

    /**
     * Entry point for a complete frame. The command id and message type come from a Header built
     * over the same array, and the array itself, header included, is passed on as data. Each
     * nested parse is therefore handed the full frame rather than a sliced payload.
     */
    public static PowerRouterMessage parse(InterfaceVersionNumber version, byte[] rawMessageBytes) throws ParsingException, FrameException
    {
        // The try covers both header decoding and dispatch, so the three caught exception types
        // are converted wherever they arise. A ParsingException thrown by the dispatcher is not
        // caught here and leaves the method unchanged.
        try
        {
            // Decoding the header first supplies the two keys that the dispatcher switches on.
            Header header = new Header(rawMessageBytes);
            // Routing through the four-argument overload keeps one dispatch table for raw frames
            // and for callers that already know the code and type. Whatever that overload returns,
            // null included, comes straight back to the caller.
            return Parser.parse(version, header.getCommandId(), header.getMessageType(), rawMessageBytes);
        }
        catch (InsufficientDataException e)
        {
            // Each catch wraps the checked exception as the cause of a new ParsingException, so
            // callers of this overload see header, data-length and conversion failures as one
            // exception type.
            throw new ParsingException(e);
        }
        catch (ByteConversionException e)
        {
            throw new ParsingException(e);
        }
        catch (FrameException e)
        {
            // FrameException is caught here as well, so a FrameException raised inside the try
            // reaches the caller as a ParsingException, even though the signature still lists
            // FrameException.
            throw new ParsingException(e);
        }
    }

    /**
     * Same as the static raw-frame overload, using the version this Parser was built with.
     */
    public PowerRouterMessage parse(byte[] rawMessageBytes) throws ParsingException, FrameException
    {
        return Parser.parse(version, rawMessageBytes);
    }

    /**
     * Skips header decoding: the caller supplies the code and type, and data is forwarded
     * untouched, so it must be in the form the nested parse methods expect. Unlike the raw-frame
     * overload, this one does not wrap exceptions.
     */
    public PowerRouterMessage parse(int commandCode, MessageType messageType, byte[] data) throws ByteConversionException, InsufficientDataException, ParsingException
    {
        return Parser.parse(version, commandCode, messageType, data);
    }

    /**
     * Central dispatcher. The outer switch chooses the message class by command code, the inner
     * switch chooses a nested class by messageType, and that class's static parse(version, data)
     * builds the result. version and the same data array reference are passed through without
     * checks. Apart from the ErrorResponse branches, every exception a nested parse throws leaves
     * this method as it is.
     */
    public static PowerRouterMessage parse(InterfaceVersionNumber version, int commandCode, MessageType messageType,
            byte[] data) throws ByteConversionException, InsufficientDataException, ParsingException {

        // Stays null unless exactly one nested parse assigns it. A combination with no branch,
        // such as command 0x1000 with USB_REQUEST_DATA, keeps this null.
        PowerRouterMessage msg = null;

        // Case labels are the decimal form of the COMMAND_CODE_ values, with the hex in a trailing
        // comment. A commandCode that is missing from the list hits the outer default, for example
        // 0x1103 = 4355, which lies between the cases 4354 and 4356.
        switch (commandCode) {

        // Matches COMMAND_CODE_CONFIG_SAVE. Only Change, Acknowledge and ErrorResponse have
        // branches, so a Request or Response frame for 0x1000 is not parsed. Tracing a
        // USB_ACKNOWLEDGE frame: 4096 matches this case, the inner switch selects
        // CONFIG_SAVE.Acknowledge.parse, its result goes into msg, and the two breaks lead to the
        // return.
        case 4096: /* 0x1000 */
            // Switching on an enum reference throws NullPointerException when messageType is null.
            // A null type therefore gets through only for command codes that match no case, where
            // no inner switch runs.
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_SAVE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_SAVE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_SAVE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    // Only ParsingException is caught: it is logged and rethrown inside a new
                    // ParsingException, with the original as cause. Any other exception from
                    // ErrorResponse.parse skips this catch and propagates unwrapped. Every
                    // USB_ERROR branch in this method uses this pattern except five codes that
                    // fall back to an Error parse.
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_INSTALL_COMPLETE. Unlike 0x1000 above, it has a branch for all five
        // message types, so Request and Response frames for this code produce
        // CONFIG_INSTALL_COMPLETE.Request or CONFIG_INSTALL_COMPLETE.Response objects.
        case 4097: /* 0x1001 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_INSTALL_COMPLETE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_INSTALL_COMPLETE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_INSTALL_COMPLETE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_INSTALL_COMPLETE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_INSTALL_COMPLETE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_VERSION. There is no USB_SEND_REQ_DATA_CHANGE branch, so a Change
        // frame for this code yields no message, while Acknowledge, ErrorResponse, Request and
        // Response are parsed.
        case 4098: /* 0x1002 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_VERSION.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_VERSION.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_VERSION.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_VERSION.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_SCENARIO, the first 0x11xx code, since 0x1100 is not handled. All
        // five message types map to the CONFIG_SCENARIO nested class of the same name.
        case 4353: /* 0x1101 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_SCENARIO.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_SCENARIO.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_SCENARIO.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_SCENARIO.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_SCENARIO.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_DATE_TIME. All five message types are parsed by the CONFIG_DATE_TIME
        // nested classes. The next case is 0x1104, so 0x1103 (4355) falls to the outer default.
        case 4354: /* 0x1102 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_DATE_TIME.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_DATE_TIME.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_DATE_TIME.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_DATE_TIME.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_DATE_TIME.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_ALARM, 4356. Change, Acknowledge, ErrorResponse, Request and
        // Response each go to the CONFIG_ALARM nested class of the same name.
        case 4356: /* 0x1104 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_ALARM.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_ALARM.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_ALARM.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_ALARM.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_ALARM.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_RELAY (0x1105 = 4352 + 5 = 4357). It has the full set of five
        // branches, each selecting the CONFIG_RELAY nested class named after the type.
        case 4357: /* 0x1105 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_RELAY.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_RELAY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_RELAY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_RELAY.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_RELAY.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_STANDBY_TIMER, 4358. It has the same five-branch layout as the other
        // 0x11xx codes, and only the message class differs.
        case 4358: /* 0x1106 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_STANDBY_TIMER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_STANDBY_TIMER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_STANDBY_TIMER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_STANDBY_TIMER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_STANDBY_TIMER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_STANDBY_ALLOWED, 4359, with five branches. A MessageType other than
        // these five, such as UNDEFINED, reaches the inner default.
        case 4359: /* 0x1107 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_STANDBY_ALLOWED.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_STANDBY_ALLOWED.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_STANDBY_ALLOWED.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_STANDBY_ALLOWED.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_STANDBY_ALLOWED.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_SENSOR_DETECTION, 4360, the last 0x11xx code handled. All five
        // message types are parsed.
        case 4360: /* 0x1108 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_SENSOR_DETECTION.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_SENSOR_DETECTION.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_SENSOR_DETECTION.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_SENSOR_DETECTION.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_SENSOR_DETECTION.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_DISPLAY_ITEMS (0x1200 = 18 × 256 = 4608). All five message types
        // have branches.
        case 4608: /* 0x1200 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_DISPLAY_ITEMS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_DISPLAY_ITEMS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_DISPLAY_ITEMS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_DISPLAY_ITEMS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_DISPLAY_ITEMS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BACKLIGHT, 4609, with five branches into the CONFIG_BACKLIGHT nested
        // classes.
        case 4609: /* 0x1201 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BACKLIGHT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BACKLIGHT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BACKLIGHT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BACKLIGHT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BACKLIGHT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_LANGUAGE, 4610, with five branches into CONFIG_LANGUAGE. It closes
        // the 0x12xx block.
        case 4610: /* 0x1202 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_LANGUAGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_LANGUAGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_LANGUAGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_LANGUAGE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_LANGUAGE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_SOLAR_RLEAK_MONITORING (0x1300 = 19 × 256 = 4864), the only 0x13xx
        // code, with five branches.
        case 4864: /* 0x1300 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_SOLAR_RLEAK_MONITORING.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_SOLAR_RLEAK_MONITORING.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_SOLAR_RLEAK_MONITORING.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERY_PACK (0x1400 = 20 × 256 = 5120). It parses into
        // CONFIG_BATTERY_PACK, with an underscore, and not into the CONFIG_BATTERYPACK class used
        // for 0x1700, so the two codes produce different types. All five message types are
        // handled.
        case 5120: /* 0x1400 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERY_PACK.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERY_PACK.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERY_PACK.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERY_PACK.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERY_PACK.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERY_CHARGER, 5121, with five branches. It is a different code
        // and class from CONFIG_BATTERYPACK_CHARGER at 0x1702.
        case 5121: /* 0x1401 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERY_CHARGER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERY_CHARGER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERY_CHARGER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERY_CHARGER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERY_CHARGER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERY_MAINTENANCE_CHARGE, 5122, with five branches. The similarly
        // named CONFIG_BATTERYPACK_MAINTENANCE_CHARGE is handled separately at 0x1707.
        case 5122: /* 0x1402 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERY_MAINTENANCE_CHARGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERY_MAINTENANCE_CHARGE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERY_MAINTENANCE_CHARGE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_SELFUSE, 5123, with five branches into CONFIG_SELFUSE.
        case 5123: /* 0x1403 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_SELFUSE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_SELFUSE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_SELFUSE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_SELFUSE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_SELFUSE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_WINTERMODE, 5124, with five branches into CONFIG_WINTERMODE.
        case 5124: /* 0x1404 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_WINTERMODE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_WINTERMODE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_WINTERMODE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_WINTERMODE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_WINTERMODE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_SELFUSE_BACKUP, 5125. Its own class CONFIG_SELFUSE_BACKUP, not
        // CONFIG_SELFUSE, parses all five types.
        case 5125: /* 0x1405 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_SELFUSE_BACKUP.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_SELFUSE_BACKUP.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_SELFUSE_BACKUP.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_SELFUSE_BACKUP.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_SELFUSE_BACKUP.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE, 5126, the last 0x14xx code, with five
        // branches.
        case 5126: /* 0x1406 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_LOCAL_OUT (0x1500 = 21 × 256 = 5376), with five branches.
        // CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT (0x160E) and CONFIG_AI_CUSTOM_LOCAL_OUT (0x1612)
        // are separate codes with separate classes.
        case 5376: /* 0x1500 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_LOCAL_OUT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_LOCAL_OUT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_LOCAL_OUT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_LOCAL_OUT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_LOCAL_OUT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY (0x1600 = 22 × 256 = 5632), the first of the 29
        // consecutive 0x16xx cases. It accepts all five types.
        case 5632: /* 0x1600 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_COUNTRY.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_VERIFY_COUNTRY, 5633. It has no Change branch, so a
        // USB_SEND_REQ_DATA_CHANGE frame falls to the inner default while the other four types are
        // parsed.
        case 5633: /* 0x1601 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_VERIFY_COUNTRY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_VERIFY_COUNTRY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_VERIFY_COUNTRY.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_VERIFY_COUNTRY.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_SAVE, 5634. Only Change, Acknowledge and ErrorResponse
        // are handled, so Request and Response frames yield no message.
        case 5634: /* 0x1602 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_COUNTRY_SAVE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_SAVE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_SAVE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_FREQUENCY, 5635, which accepts all five types.
        case 5635: /* 0x1603 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_FREQUENCY.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_FREQUENCY.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_FREQUENCY.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_VOLTAGE, 5636, which accepts all five types.
        case 5636: /* 0x1604 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_VOLTAGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_VOLTAGE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_VOLTAGE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES, 5637. Like every REFVALUES code in this block,
        // it has Acknowledge, ErrorResponse, Request and Response branches and no Change branch.
        case 5637: /* 0x1605 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_EEG2012, 5638. All five types map to the CONFIG_EEG2012 nested
        // classes.
        case 5638: /* 0x1606 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_EEG2012.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_EEG2012.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_EEG2012.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_EEG2012.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_EEG2012.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_GRID_POWER_LIMITER, 5639, with five branches.
        case 5639: /* 0x1607 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_GRID_POWER_LIMITER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_GRID_POWER_LIMITER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_GRID_POWER_LIMITER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_GRID_POWER_LIMITER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_GRID_POWER_LIMITER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_VDE4105_REACTIVE_POWER, 5640, with five branches.
        case 5640: /* 0x1608 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_VDE4105_REACTIVE_POWER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_VDE4105_REACTIVE_POWER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_VDE4105_REACTIVE_POWER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_VDE4105_REACTIVE_POWER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_GRID_CURRENT_LIMITER, 5641, with five branches. 0x1607 and 0x1609
        // are separate limiter codes with separate classes.
        case 5641: /* 0x1609 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_GRID_CURRENT_LIMITER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_GRID_CURRENT_LIMITER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_GRID_CURRENT_LIMITER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_GRID_CURRENT_LIMITER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_GRID_CURRENT_LIMITER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_COUNTRY (0x160A = 5632 + 10 = 5642), with five branches.
        case 5642: /* 0x160A */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_COUNTRY.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_COUNTRY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_COUNTRY.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_COUNTRY.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_CONN, 5643. It has four branches and no Change,
        // as for the other REFVALUES codes, whereas the CUSTOM_CONN code 0x160F does have a Change
        // branch.
        case 5643: /* 0x160B */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_CONN.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_CONN.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP, 5644, with no Change branch.
        case 5644: /* 0x160C */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_APR (0x160D = 5645), with no Change branch.
        // This case follows the previous break with no blank line, which does not affect dispatch.
        case 5645: /* 0x160D */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_APR.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_APR.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT, 5646, with Acknowledge,
        // ErrorResponse, Request and Response branches only.
        case 5646: /* 0x160E */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_CONN (0x160F = 5647). Unlike the REFVALUES_CONN code
        // 0x160B, it also accepts Change, so all five types are parsed.
        case 5647: /* 0x160F */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_CONN.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_CONN.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_CONN.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_CONN.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_CONN.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP (0x1610 = 5648), which accepts all five types,
        // whereas REFVALUES_TRIP at 0x160C lacks Change.
        case 5648: /* 0x1610 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_TRIP.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_TRIP.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_TRIP.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_TRIP.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_TRIP.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_CONFIG_AI_CUSTOM_APR, 5649, which accepts all five types.
        case 5649: /* 0x1611 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_APR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_APR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_APR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_APR.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_APR.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_LOCAL_OUT, 5650, which accepts all five types.
        case 5650: /* 0x1612 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_LOCAL_OUT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_LOCAL_OUT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_LOCAL_OUT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_SETTINGS, 5651, which accepts all five types.
        case 5651: /* 0x1613 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_SETTINGS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_SETTINGS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_SETTINGS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_SETTINGS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_CHARGE_FROM_GRID, 5652. It sits among the AI codes, but its class is
        // CONFIG_CHARGE_FROM_GRID. It accepts all five types.
        case 5652: /* 0x1614 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_CHARGE_FROM_GRID.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_CHARGE_FROM_GRID.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_CHARGE_FROM_GRID.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_CHARGE_FROM_GRID.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_CHARGE_FROM_GRID.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP_LIMIT, 5653, which accepts all five types.
        case 5653: /* 0x1615 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_TRIP_LIMIT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_TRIP_LIMIT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_TRIP_LIMIT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP_DCCURRENT, 5654, which accepts all five types.
        case 5654: /* 0x1616 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP, 5655, which accepts all five types.
        case 5655: /* 0x1617 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT, 5656. It has no Change branch, and
        // its other four types match the CUSTOM_TRIP_LIMIT code 0x1615.
        case 5656: /* 0x1618 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT, 5657, with four branches and no
        // Change.
        case 5657: /* 0x1619 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP (0x161A = 5658), with four
        // branches and no Change.
        case 5658: /* 0x161A */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_CUSTOM_APR_EXT (0x161B = 5659), which accepts all five types.
        case 5659: /* 0x161B */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_AI_CUSTOM_APR_EXT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_CUSTOM_APR_EXT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_CUSTOM_APR_EXT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_CUSTOM_APR_EXT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT (0x161C = 5660), the last 0x16xx case,
        // with no Change branch.
        case 5660: /* 0x161C */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK (0x1700 = 23 × 256 = 5888). It uses the
        // CONFIG_BATTERYPACK class, separate from CONFIG_BATTERY_PACK at 0x1400, and accepts all
        // five types.
        case 5888: /* 0x1700 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_CUSTOM, 5889, which accepts all five types.
        case 5889: /* 0x1701 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK_CUSTOM.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK_CUSTOM.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK_CUSTOM.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK_CUSTOM.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK_CUSTOM.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_CHARGER, 5890, which accepts all five types.
        case 5890: /* 0x1702 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK_CHARGER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK_CHARGER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK_CHARGER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK_CHARGER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK_CHARGER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_DISCHARGE, 5891, which accepts all five types.
        case 5891: /* 0x1703 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK_DISCHARGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK_DISCHARGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK_DISCHARGE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK_DISCHARGE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS, 5892, which accepts all five types.
        case 5892: /* 0x1704 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_TEMP_COMPENSATION, 5893, which accepts all five types.
        // Temperature protection is a different code, 0x1709.
        case 5893: /* 0x1705 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_UVP, 5894, which accepts all five types.
        case 5894: /* 0x1706 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK_UVP.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK_UVP.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK_UVP.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK_UVP.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK_UVP.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE, 5895, which accepts all five types.
        case 5895: /* 0x1707 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_PEUKERT. The hex comment sits before the colon, which
        // Java ignores, so the label is 5896. It accepts all five types.
        case 5896 /* 0x1708 */:
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg=CONFIG_BATTERYPACK_PEUKERT.Change.parse(version,data);
                break;
            case USB_ACKNOWLEDGE:
                msg=CONFIG_BATTERYPACK_PEUKERT.Acknowledge.parse(version,data);
                break;
            case USB_ERROR:
                try {
                    msg=CONFIG_BATTERYPACK_PEUKERT.ErrorResponse.parse(version,data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!",pex);
                }
                break;
            case USB_REQUEST_DATA:
                msg=CONFIG_BATTERYPACK_PEUKERT.Request.parse(version,data);
                break;
            case USB_DATA_RESPONSE:
                msg=CONFIG_BATTERYPACK_PEUKERT.Response.parse(version,data);
                break;
            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION, 5897. It accepts all five types,
        // with the same branch layout as above written without blank lines.
        case 5897 /* 0x1709 */:
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg=CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change.parse(version,data);
                break;
            case USB_ACKNOWLEDGE:
                msg=CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge.parse(version,data);
                break;
            case USB_ERROR:
                try {
                    msg=CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse.parse(version,data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!",pex);
                }
                break;
            case USB_REQUEST_DATA:
                msg=CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request.parse(version,data);
                break;
            case USB_DATA_RESPONSE:
                msg=CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response.parse(version,data);
                break;
            default:
                break;
            }
            break;

        // COMMAND_CODE_CONFIG_BATTERYPACK_SOC_LEVELS (0x170A = 5898), the last CONFIG case, which
        // accepts all five types.
        case 5898 /* 0x170A */:
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg=CONFIG_BATTERYPACK_SOC_LEVELS.Change.parse(version,data);
                break;
            case USB_ACKNOWLEDGE:
                msg=CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge.parse(version,data);
                break;
            case USB_ERROR:
                try {
                    msg=CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse.parse(version,data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!",pex);
                }
                break;
            case USB_REQUEST_DATA:
                msg=CONFIG_BATTERYPACK_SOC_LEVELS.Request.parse(version,data);
                break;
            case USB_DATA_RESPONSE:
                msg=CONFIG_BATTERYPACK_SOC_LEVELS.Response.parse(version,data);
                break;
            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_GET_ERROR (0x2000 = 32 × 256 = 8192). It has no Change branch;
        // Acknowledge, ErrorResponse, Request and Response are parsed.
        case 8192: /* 0x2000 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_GET_ERROR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_GET_ERROR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_GET_ERROR.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_GET_ERROR.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_SERVICE_RESET_ERROR_HISTORY, 8193. It handles only Change, Acknowledge and
        // ErrorResponse, so a Request or Response frame for this code yields no message.
        case 8193: /* 0x2001 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_RESET_ERROR_HISTORY.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_RESET_ERROR_HISTORY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_RESET_ERROR_HISTORY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_SERVICE_GET_TRIPEVENT, 8194, with four branches and no Change, like
        // GET_ERROR.
        case 8194: /* 0x2002 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_GET_TRIPEVENT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_GET_TRIPEVENT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_GET_TRIPEVENT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_GET_TRIPEVENT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_SERVICE_RESET_TRIPEVENT_HISTORY, 8195. Its branches differ from
        // RESET_ERROR_HISTORY at 0x2001: Change has no branch here while Request and Response do,
        // so a Change frame for 0x2003 yields no message.
        case 8195: /* 0x2003 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_RESET_TRIPEVENT_HISTORY.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_RESET_TRIPEVENT_HISTORY.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_PLATFORM_START_OFFSET_CALIBRATION (0x2100 = 33 × 256 = 8448), which accepts
        // all five types.
        case 8448: /* 0x2100 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = PLATFORM_START_OFFSET_CALIBRATION.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = PLATFORM_START_OFFSET_CALIBRATION.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = PLATFORM_START_OFFSET_CALIBRATION.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = PLATFORM_START_OFFSET_CALIBRATION.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE, 8449, with Change, Acknowledge and
        // ErrorResponse branches only.
        case 8449: /* 0x2101 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_PLATFORM_SAVE_CALIBRATION, 8450, with Change, Acknowledge and ErrorResponse
        // branches only.
        case 8450: /* 0x2102 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = PLATFORM_SAVE_CALIBRATION.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = PLATFORM_SAVE_CALIBRATION.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = PLATFORM_SAVE_CALIBRATION.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DATASET_PARAMETER (0x2200 = 34 × 256 = 8704). It accepts all five types,
        // and its ErrorResponse branch is one of the five that fall back to an Error parse instead
        // of throwing.
        case 8704: /* 0x2200 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_PARAMETER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_PARAMETER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_PARAMETER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    // The log text is the same as in the throwing branches, but here pex is not
                    // rethrown. It is dropped after logging, and the same bytes are parsed again
                    // as DATASET_PARAMETER.Error.
                    logger.error("Unknown command error message parsing failed!");
                    // The fallback reuses the same version and data. If Error.parse also fails,
                    // its exception leaves the method unwrapped and carries no link to the first
                    // failure.
                    msg = DATASET_PARAMETER.Error.parse(version, data);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DATASET_PARAMETER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DATASET_PARAMETER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DATASET_LOAD, 8705, with Change, Acknowledge and ErrorResponse branches
        // only. Unlike 0x2200, a failed ErrorResponse parse here is rethrown.
        case 8705: /* 0x2201 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_LOAD.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_LOAD.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_LOAD.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DATASET_SAVE, 8706, with Change, Acknowledge and ErrorResponse branches
        // only.
        case 8706: /* 0x2202 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_SAVE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_SAVE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_SAVE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DATASET_RESET, 8707, with Change, Acknowledge and ErrorResponse branches
        // only.
        case 8707: /* 0x2203 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_RESET.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_RESET.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_RESET.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DATASET_REINIT, 8708. It has Change, Acknowledge and ErrorResponse
        // branches, with the same ErrorResponse-to-Error fallback that 0x2200 uses.
        case 8708: /* 0x2204 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_REINIT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_REINIT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_REINIT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    // As for 0x2200, a frame that ErrorResponse cannot read is parsed again as
                    // DATASET_REINIT.Error, so the caller gets that object instead of a
                    // ParsingException.
                    msg = DATASET_REINIT.Error.parse(version, data);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_INTERNET_STATUS (0x2300 = 35 × 256 = 8960), with four branches and
        // no Change.
        case 8960: /* 0x2300 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_INTERNET_STATUS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_INTERNET_STATUS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_INTERNET_STATUS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_INTERNET_STATUS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_LIFETIMECOUNTER_DCAC (0x2400 = 36 × 256 = 9216), with no Change
        // branch.
        case 9216: /* 0x2400 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_LIFETIMECOUNTER_DCAC.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_LIFETIMECOUNTER_DCAC.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_LIFETIMECOUNTER_BATT, 9217, with no Change branch.
        case 9217: /* 0x2401 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_LIFETIMECOUNTER_BATT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_LIFETIMECOUNTER_BATT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_LIFETIMECOUNTER_BATT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_LIFETIMECOUNTER_SOLR, 9218, with no Change branch.
        case 9218: /* 0x2402 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_LIFETIMECOUNTER_SOLR.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_LIFETIMECOUNTER_SOLR.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_SERVICEFIELD_DCAC (0x2500 = 37 × 256 = 9472). It accepts all five
        // types, unlike the 0x24xx counters, which lack Change.
        case 9472: /* 0x2500 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_SERVICEFIELD_DCAC.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_SERVICEFIELD_DCAC.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_SERVICEFIELD_DCAC.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_SERVICEFIELD_DCAC.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_SERVICEFIELD_DCAC.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_SERVICEFIELD_BATT, 9473, which accepts all five types.
        case 9473: /* 0x2501 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_SERVICEFIELD_BATT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_SERVICEFIELD_BATT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_SERVICEFIELD_BATT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_SERVICEFIELD_BATT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_SERVICEFIELD_BATT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_SERVICEFIELD_SOLR, 9474, which accepts all five types.
        case 9474: /* 0x2502 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_SERVICEFIELD_SOLR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_SERVICEFIELD_SOLR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_SERVICEFIELD_SOLR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_SERVICEFIELD_SOLR.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_SERVICEFIELD_SOLR.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_SERVICEFIELD_PLTF, 9475, which accepts all five types. The 0x24xx
        // and 0x26xx groups stop at SOLR, so PLTF appears only here.
        case 9475: /* 0x2503 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_SERVICEFIELD_PLTF.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_SERVICEFIELD_PLTF.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_SERVICEFIELD_PLTF.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_SERVICEFIELD_PLTF.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_SERVICEFIELD_PLTF.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_USERCOUNTER_DCAC_CLEAR (0x2600 = 38 × 256 = 9728), with Change,
        // Acknowledge and ErrorResponse branches only.
        case 9728: /* 0x2600 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_USERCOUNTER_DCAC_CLEAR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_USERCOUNTER_BATT_CLEAR, 9729, with Change, Acknowledge and
        // ErrorResponse branches only.
        case 9729: /* 0x2601 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_USERCOUNTER_BATT_CLEAR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_USERCOUNTER_SOLR_CLEAR, 9730, with Change, Acknowledge and
        // ErrorResponse branches only.
        case 9730: /* 0x2602 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_USERCOUNTER_SOLR_CLEAR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_SERVICE_HISTORY_DATA_CLEAR, 9731, with Change, Acknowledge and
        // ErrorResponse branches only, the same three as the counter clears before it.
        case 9731: /* 0x2603 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SERVICE_HISTORY_DATA_CLEAR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SERVICE_HISTORY_DATA_CLEAR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_HISTORY_DATA_CLEAR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SERVICE_SELFTEST_STEP_RESULT (0x2700 = 39 × 256 = 9984), with four branches
        // and no Change.
        case 9984: /* 0x2700 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_SELFTEST_STEP_RESULT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_SELFTEST_STEP_RESULT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_SELFTEST_STEP_RESULT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_SELFTEST_STEP_RESULT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_SERVICE_SELFTEST_INFO_MAIN, 9985, with four branches and no Change.
        case 9985: /* 0x2701 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_SELFTEST_INFO_MAIN.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_SELFTEST_INFO_MAIN.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_SELFTEST_INFO_MAIN.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_SELFTEST_INFO_MAIN.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_SERVICE_CONFIG_DATE_BATT (0x2902 = 41 × 256 + 2 = 10498). It comes after
        // 0x2701 in the switch, while its constant is declared near the end of the list. It has
        // four branches and no Change.
        case 10498: /* 0x2902 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SERVICE_CONFIG_DATE_BATT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SERVICE_CONFIG_DATE_BATT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SERVICE_CONFIG_DATE_BATT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SERVICE_CONFIG_DATE_BATT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_SAVE (0x3000 = 48 × 256 = 12288), with Change, Acknowledge and
        // ErrorResponse branches only.
        case 12288: /* 0x3000 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_SAVE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_SAVE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_SAVE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_SYSTEM (0x3102 = 12288 + 258 = 12546), which accepts all five
        // types.
        case 12546: /* 0x3102 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_SYSTEM.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_SYSTEM.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_SYSTEM.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_SYSTEM.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_SYSTEM.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_POWERROUTER_ID, 12547, which accepts all five types. POWERROUTER_ID
        // at 0x5250 is a separate code with its own class and no Change branch.
        case 12547: /* 0x3103 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_POWERROUTER_ID.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_POWERROUTER_ID.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_POWERROUTER_ID.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_POWERROUTER_ID.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_POWERROUTER_ID.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_FCONFIG_MAC_ADDRESS, 12548, which accepts all five types.
        case 12548: /* 0x3104 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_MAC_ADDRESS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_MAC_ADDRESS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_MAC_ADDRESS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_MAC_ADDRESS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_MAC_ADDRESS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_LOG_SERVER, 12549, which accepts all five types.
        case 12549: /* 0x3105 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_LOG_SERVER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_LOG_SERVER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_LOG_SERVER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_LOG_SERVER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_LOG_SERVER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_PLATFORM_POWER (0x3200 = 50 × 256 = 12800), which accepts all five
        // types.
        case 12800: /* 0x3200 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_PLATFORM_POWER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_PLATFORM_POWER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_PLATFORM_POWER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_PLATFORM_POWER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_PLATFORM_POWER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_FCONFIG_DCAC_POWER, 12801, which accepts all five types.
        case 12801: /* 0x3201 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_DCAC_POWER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_DCAC_POWER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_DCAC_POWER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_DCAC_POWER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_DCAC_POWER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_FCONFIG_SOLAR_POWER, 12802, which accepts all five types.
        case 12802: /* 0x3202 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_SOLAR_POWER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_SOLAR_POWER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_SOLAR_POWER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_SOLAR_POWER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_SOLAR_POWER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_FCONFIG_BATTERY_POWER, 12803, which accepts all five types.
        case 12803: /* 0x3203 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_BATTERY_POWER.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_BATTERY_POWER.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_BATTERY_POWER.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_BATTERY_POWER.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_BATTERY_POWER.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_BATTERY_FULLCYCLE_CHARGE (0x3301 = 12288 + 769 = 13057), which
        // accepts all five types.
        case 13057: /* 0x3301 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_BATTERY_FULLCYCLE_CHARGE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_BATTERY_FULLCYCLE_CHARGE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_BATTERY_MODULE_ID, 13058, which accepts all five types.
        case 13058: /* 0x3302 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_BATTERY_MODULE_ID.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_BATTERY_MODULE_ID.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_BATTERY_MODULE_ID.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_BATTERY_MODULE_ID.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_BATTERY_MODULE_ID.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FCONFIG_SUPPORTED_PACK_TYPES, 13059, which accepts all five types.
        case 13059: /* 0x3303 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FCONFIG_SUPPORTED_PACK_TYPES.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FCONFIG_SUPPORTED_PACK_TYPES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FCONFIG_SUPPORTED_PACK_TYPES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_FIRMWAREUPDATE_STARTUPLOAD (0x4000 = 16384), with Change, Acknowledge and
        // ErrorResponse branches only.
        case 16384: /* 0x4000 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FIRMWAREUPDATE_STARTUPLOAD.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FIRMWAREUPDATE_STARTUPLOAD.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FIRMWAREUPDATE_UPLOAD, 16385, with Change, Acknowledge and ErrorResponse
        // branches only.
        case 16385: /* 0x4001 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FIRMWAREUPDATE_UPLOAD.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FIRMWAREUPDATE_UPLOAD.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FIRMWAREUPDATE_UPLOAD.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FIRMWAREUPDATE_STARTCHECK, 16386. It is the only case with an UNDEFINED
        // branch, which FIRMWAREUPDATE_STARTCHECK.Undefined parses. It has no Change branch, so a
        // USB_SEND_REQ_DATA_CHANGE frame yields no message.
        case 16386: /* 0x4002 */
            switch (messageType) {
            case UNDEFINED:
                msg = FIRMWAREUPDATE_STARTCHECK.Undefined.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FIRMWAREUPDATE_STARTCHECK.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FIRMWAREUPDATE_STARTCHECK.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_FIRMWAREUPDATE_STATUS, 16387, with four branches and no Change.
        case 16387: /* 0x4003 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = FIRMWAREUPDATE_STATUS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FIRMWAREUPDATE_STATUS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FIRMWAREUPDATE_STATUS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FIRMWAREUPDATE_STATUS.Response.parse(version, data);
                break;
            default:
                break;
            }
            break;

        // COMMAND_CODE_FIRMWAREUPDATE_FORCEDISTRIBUTE, 16388. It accepts all five types and, apart
        // from STATUS, is the only firmware code with Request and Response branches.
        case 16388: /* 0x4004 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = FIRMWAREUPDATE_FORCEDISTRIBUTE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = FIRMWAREUPDATE_FORCEDISTRIBUTE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = FIRMWAREUPDATE_FORCEDISTRIBUTE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SYSTEM_HEARTBEAT (0x5220 = 20480 + 544 = 21024), with four branches and no
        // Change.
        case 21024: /* 0x5220 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SYSTEM_HEARTBEAT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SYSTEM_HEARTBEAT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SYSTEM_HEARTBEAT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SYSTEM_HEARTBEAT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_POWERROUTER_ID (0x5250 = 20480 + 592 = 21072), with four branches and no
        // Change.
        case 21072: /* 0x5250 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = POWERROUTER_ID.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = POWERROUTER_ID.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = POWERROUTER_ID.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = POWERROUTER_ID.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SYSTEM_MODULES, 21073, with four branches and no Change.
        case 21073: /* 0x5251 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = SYSTEM_MODULES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SYSTEM_MODULES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = SYSTEM_MODULES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = SYSTEM_MODULES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_DATASET_PARAMETER_OBS (0x5300 = 20480 + 768 = 21248). It accepts all five
        // types, with the ErrorResponse-to-Error fallback that 0x2200 also uses.
        case 21248: /* 0x5300 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_PARAMETER_OBS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_PARAMETER_OBS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_PARAMETER_OBS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    // A frame that ErrorResponse rejects is parsed again as
                    // DATASET_PARAMETER_OBS.Error. A failure there propagates unwrapped.
                    msg = DATASET_PARAMETER_OBS.Error.parse(version, data);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DATASET_PARAMETER_OBS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DATASET_PARAMETER_OBS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DATASET_LOAD_OBS (0x5310 = 21264), with three branches. Its ErrorResponse
        // failure is rethrown.
        case 21264: /* 0x5310 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_LOAD_OBS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_LOAD_OBS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_LOAD_OBS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_DATASET_SAVE_OBS, 21265, with Change, Acknowledge and ErrorResponse
        // branches only.
        case 21265: /* 0x5311 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_SAVE_OBS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_SAVE_OBS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_SAVE_OBS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DATASET_RESET_OBS, 21266, with Change, Acknowledge and ErrorResponse
        // branches only.
        case 21266: /* 0x5312 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_RESET_OBS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_RESET_OBS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_RESET_OBS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_DATASET_REINIT_OBS, 21267. It has three branches, with the same Error
        // fallback as 0x2204.
        case 21267: /* 0x5313 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DATASET_REINIT_OBS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DATASET_REINIT_OBS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DATASET_REINIT_OBS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    // The fallback works as in the other dataset branches:
                    // DATASET_REINIT_OBS.Error becomes the result, and the first ParsingException
                    // is not kept.
                    msg = DATASET_REINIT_OBS.Error.parse(version, data);
                }
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_VERSION_INFO_MAIN (0x5330 = 21248 + 48 = 21296), with four branches and no
        // Change.
        case 21296: /* 0x5330 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = VERSION_INFO_MAIN.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = VERSION_INFO_MAIN.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = VERSION_INFO_MAIN.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = VERSION_INFO_MAIN.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_VERSION_INFO_BL, 21297, with four branches and no Change.
        case 21297: /* 0x5331 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = VERSION_INFO_BL.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = VERSION_INFO_BL.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = VERSION_INFO_BL.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = VERSION_INFO_BL.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_VERSION_INFO_HWREV, 21298, with four branches and no Change.
        case 21298: /* 0x5332 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = VERSION_INFO_HWREV.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = VERSION_INFO_HWREV.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = VERSION_INFO_HWREV.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = VERSION_INFO_HWREV.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_VERSION_INFO_MODULETYPE, 21299, with four branches and no Change.
        case 21299: /* 0x5333 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = VERSION_INFO_MODULETYPE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = VERSION_INFO_MODULETYPE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = VERSION_INFO_MODULETYPE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = VERSION_INFO_MODULETYPE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SYSTEM_RESET (0x55AA = 20480 + 1280 + 170 = 21930), with Change,
        // Acknowledge and ErrorResponse branches only.
        case 21930: /* 0x55AA */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SYSTEM_RESET.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SYSTEM_RESET.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SYSTEM_RESET.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_SYSTEM_WAKEUP, 21931, one above SYSTEM_RESET, with Change, Acknowledge and
        // ErrorResponse branches only.
        case 21931: /* 0x55AB */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = SYSTEM_WAKEUP.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = SYSTEM_WAKEUP.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = SYSTEM_WAKEUP.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_REMOTE_CONTROL_EP_SELECT (0x6000 = 24576), which accepts all five types.
        case 24576: /* 0x6000 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = REMOTE_CONTROL_EP_SELECT.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = REMOTE_CONTROL_EP_SELECT.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = REMOTE_CONTROL_EP_SELECT.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = REMOTE_CONTROL_EP_SELECT.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = REMOTE_CONTROL_EP_SELECT.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_REMOTE_CONTROL_EP_APPLY, 24577. It has Change, Acknowledge and
        // ErrorResponse branches only, and is the one REMOTE_CONTROL code without Request and
        // Response.
        case 24577: /* 0x6001 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = REMOTE_CONTROL_EP_APPLY.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = REMOTE_CONTROL_EP_APPLY.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = REMOTE_CONTROL_EP_APPLY.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_REMOTE_CONTROL_EL_TO_GRID, 24578, which accepts all five types.
        case 24578: /* 0x6002 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = REMOTE_CONTROL_EL_TO_GRID.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = REMOTE_CONTROL_EL_TO_GRID.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = REMOTE_CONTROL_EL_TO_GRID.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = REMOTE_CONTROL_EL_TO_GRID.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = REMOTE_CONTROL_EL_TO_GRID.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_REMOTE_CONTROL_EL_TO_BUS, 24579, which accepts all five types.
        case 24579: /* 0x6003 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = REMOTE_CONTROL_EL_TO_BUS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = REMOTE_CONTROL_EL_TO_BUS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = REMOTE_CONTROL_EL_TO_BUS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = REMOTE_CONTROL_EL_TO_BUS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = REMOTE_CONTROL_EL_TO_BUS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_REMOTE_CONTROL_EL_MAX_DOD, 24580, which accepts all five types.
        case 24580: /* 0x6004 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = REMOTE_CONTROL_EL_MAX_DOD.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = REMOTE_CONTROL_EL_MAX_DOD.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = REMOTE_CONTROL_EL_MAX_DOD.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = REMOTE_CONTROL_EL_MAX_DOD.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_REMOTE_CONTROL_EL_FROM_GRID, 24581, which accepts all five types.
        case 24581: /* 0x6005 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = REMOTE_CONTROL_EL_FROM_GRID.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = REMOTE_CONTROL_EL_FROM_GRID.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = REMOTE_CONTROL_EL_FROM_GRID.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = REMOTE_CONTROL_EL_FROM_GRID.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_REMOTE_CONTROL_EL_FROM_BUS, 24582, which accepts all five types.
        case 24582: /* 0x6006 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = REMOTE_CONTROL_EL_FROM_BUS.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = REMOTE_CONTROL_EL_FROM_BUS.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = REMOTE_CONTROL_EL_FROM_BUS.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = REMOTE_CONTROL_EL_FROM_BUS.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_RT_DCAC_DATA (0x7000 = 28672). Like every RT code, it has four branches and
        // no Change.
        case 28672: /* 0x7000 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_DCAC_DATA.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_DCAC_DATA.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_DCAC_DATA.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_DCAC_DATA.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_BATTERY_DATA, 28673, with no Change branch.
        case 28673: /* 0x7001 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_BATTERY_DATA.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_BATTERY_DATA.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_BATTERY_DATA.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_BATTERY_DATA.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_SOLAR_DATA, 28674, with no Change branch.
        case 28674: /* 0x7002 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_SOLAR_DATA.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_SOLAR_DATA.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_SOLAR_DATA.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_SOLAR_DATA.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_PLATFORM_DATA, 28675, with no Change branch.
        case 28675: /* 0x7003 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_PLATFORM_DATA.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_PLATFORM_DATA.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_PLATFORM_DATA.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_PLATFORM_DATA.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_GRIDSENSOR_DATA, 28676, with no Change branch.
        case 28676: /* 0x7004 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_GRIDSENSOR_DATA.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_GRIDSENSOR_DATA.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_GRIDSENSOR_DATA.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_GRIDSENSOR_DATA.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_GENSENSOR_DATA, 28677, with no Change branch.
        case 28677: /* 0x7005 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_GENSENSOR_DATA.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_GENSENSOR_DATA.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_GENSENSOR_DATA.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_GENSENSOR_DATA.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_DCAC_ENERGIES (0x7100 = 28672 + 256 = 28928), with no Change branch.
        case 28928: /* 0x7100 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_DCAC_ENERGIES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_DCAC_ENERGIES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_DCAC_ENERGIES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_DCAC_ENERGIES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_BATTERY_ENERGIES, 28929, with no Change branch.
        case 28929: /* 0x7101 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_BATTERY_ENERGIES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_BATTERY_ENERGIES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_BATTERY_ENERGIES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_BATTERY_ENERGIES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_SOLAR_ENERGIES, 28930, with no Change branch.
        case 28930: /* 0x7102 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_SOLAR_ENERGIES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_SOLAR_ENERGIES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_SOLAR_ENERGIES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_SOLAR_ENERGIES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_RT_PLATFORM_ENERGIES, 28931, with no Change branch.
        case 28931: /* 0x7103 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_PLATFORM_ENERGIES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_PLATFORM_ENERGIES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_PLATFORM_ENERGIES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_PLATFORM_ENERGIES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_RT_GRIDSENSOR_ENERGIES, 28932, with no Change branch.
        case 28932: /* 0x7104 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_GRIDSENSOR_ENERGIES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_GRIDSENSOR_ENERGIES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_GRIDSENSOR_ENERGIES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_GRIDSENSOR_ENERGIES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_RT_GENSENSOR_ENERGIES, 28933, with no Change branch.
        case 28933: /* 0x7105 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = RT_GENSENSOR_ENERGIES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = RT_GENSENSOR_ENERGIES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = RT_GENSENSOR_ENERGIES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = RT_GENSENSOR_ENERGIES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;
        // COMMAND_CODE_DEBUG_FILL_TEST_ERROR (0x9001 = 36864 + 1 = 36865), with Change,
        // Acknowledge and ErrorResponse branches only.
        case 36865: /* 0x9001 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_FILL_TEST_ERROR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_FILL_TEST_ERROR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_FILL_TEST_ERROR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_ON_COMMAND_ENABLED, 36866, which accepts all five types.
        case 36866: /* 0x9002 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_ON_COMMAND_ENABLED.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_ON_COMMAND_ENABLED.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_ON_COMMAND_ENABLED.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_ON_COMMAND_ENABLED.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_ON_COMMAND_ENABLED.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_FORCE_MODULE_OFF, 36867, which accepts all five types.
        case 36867: /* 0x9003 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_FORCE_MODULE_OFF.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_FORCE_MODULE_OFF.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_FORCE_MODULE_OFF.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_FORCE_MODULE_OFF.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_FORCE_MODULE_OFF.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_CAN_DL, 36868, with four branches and no Change.
        case 36868: /* 0x9004 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = DEBUG_CAN_DL.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_CAN_DL.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_CAN_DL.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_CAN_DL.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_OSDATA, 36869, with four branches and no Change. It is the only
        // non-dataset code whose ErrorResponse failure falls back to an Error parse.
        case 36869: /* 0x9005 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = DEBUG_OSDATA.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_OSDATA.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    // DEBUG_OSDATA.Error parses the same bytes, and its result replaces the failed
                    // ErrorResponse. The first exception is dropped after logging.
                    msg = DEBUG_OSDATA.Error.parse(version, data);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_OSDATA.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_OSDATA.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_CLEAR_EEPROM, 36870, with Change, Acknowledge and ErrorResponse
        // branches only.
        case 36870: /* 0x9006 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_CLEAR_EEPROM.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_CLEAR_EEPROM.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_CLEAR_EEPROM.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_STAND_ALONE_RETRY_TIME, 36871, with Change, Acknowledge and
        // ErrorResponse branches only.
        case 36871: /* 0x9007 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_STAND_ALONE_RETRY_TIME.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_HARD_ERROR, 36872, with Change, Acknowledge and ErrorResponse
        // branches only.
        case 36872: /* 0x9008 */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_HARD_ERROR.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_HARD_ERROR.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_HARD_ERROR.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_GRID_STATE, 36873, with four branches and no Change.
        case 36873: /* 0x9009 */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = DEBUG_GRID_STATE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_GRID_STATE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_GRID_STATE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_GRID_STATE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_SCENARIO_STATE (0x900A = 36874), with four branches and no Change.
        case 36874: /* 0x900A */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = DEBUG_SCENARIO_STATE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_SCENARIO_STATE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_SCENARIO_STATE.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_SCENARIO_STATE.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_VALUES, 36875, with four branches and no Change.
        case 36875: /* 0x900B */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = DEBUG_VALUES.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_VALUES.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_VALUES.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_VALUES.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_UART2, 36876, with four branches and no Change.
        case 36876: /* 0x900C */
            switch (messageType) {
            case USB_ACKNOWLEDGE:
                msg = DEBUG_UART2.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_UART2.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            case USB_REQUEST_DATA:
                msg = DEBUG_UART2.Request.parse(version, data);
                break;

            case USB_DATA_RESPONSE:
                msg = DEBUG_UART2.Response.parse(version, data);
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_GRID_TRIP_ENABLE, 36877, with Change, Acknowledge and ErrorResponse
        // branches only.
        case 36877: /* 0x900D */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_GRID_TRIP_ENABLE.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_GRID_TRIP_ENABLE.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_GRID_TRIP_ENABLE.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // COMMAND_CODE_DEBUG_VIRTUAL_LOAD (0x900E = 36878), the highest code handled, with Change,
        // Acknowledge and ErrorResponse branches only.
        case 36878: /* 0x900E */
            switch (messageType) {
            case USB_SEND_REQ_DATA_CHANGE:
                msg = DEBUG_VIRTUAL_LOAD.Change.parse(version, data);
                break;

            case USB_ACKNOWLEDGE:
                msg = DEBUG_VIRTUAL_LOAD.Acknowledge.parse(version, data);
                break;

            case USB_ERROR:
                try {
                    msg = DEBUG_VIRTUAL_LOAD.ErrorResponse.parse(version, data);
                } catch (ParsingException pex) {
                    logger.error("Unknown command error message parsing failed!");
                    throw new ParsingException("Unknown command error message parsing failed!", pex);
                }
                break;

            default:
                break;
            }
            break;

        // Reached by any commandCode without a case, such as 0x1103 or 0x9000. messageType is
        // never examined on this path, so even a null type returns null without an exception.
        default:
            break;
        }

        // Returns either the one object a nested parse produced or null. Callers of the raw-frame
        // overload receive the same null.
        return msg;
    }

    /**
     * Creates a new message using reflection based on a message name and
     * parameters
     * 
     * @param commandName
     *            the name of the command, i.e. "CONFIG_SAVE".
     * @param messageType
     *            the type of the message, i.e. "Change".
     * @param params
     *            the parameters
     * @return the newly generated PowerRouterMessage instance.
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    @SuppressWarnings("unchecked")
    public PowerRouterMessage createMessage(String commandName, MessageType messageType, Object... params)
            throws InsufficientDataException, ClassNotFoundException, NoSuchMethodException, InstantiationException,
            IllegalAccessException, InvocationTargetException {

        // Get the class for the message
        String className = null;
        // A null messageType selects the top-level class for the command. For example,
        // "CONFIG_SAVE" with no type gives
        // "com.galneto.powerrouter.communication.model.message.CONFIG_SAVE".
        if (messageType == null) {
            className = "com.galneto.powerrouter.communication.model.message." + commandName;
        } else {
            // The name is built as prefix + commandName + "$" + messageType.getJavaName().
            // commandName is used exactly as given, with no checks.
            className = "com.galneto.powerrouter.communication.model.message." + commandName + "$" + messageType.getJavaName();
        }
        // Class.forName needs the binary name, in which a nested class is joined to its outer
        // class with $ rather than a dot, hence the $ built above. It loads through the class
        // loader that defined Parser and initialises the class on first use. A name that resolves
        // to no class throws ClassNotFoundException.
        Class messageClass = Class.forName(className);

        // Make the array for the parameter types and values

        Class[] argTypes = new Class[params.length + 1];
        // Both arrays have one slot more than params, so slot 0 can hold the version. With no
        // params they have length 1, and only a constructor taking just InterfaceVersionNumber
        // will match.
        Object[] argValues = new Object[params.length + 1];

        // First the version
        argTypes[0] = InterfaceVersionNumber.class;
        // The version this Parser was constructed with, so every message created here carries that
        // version. argTypes[0] holds the declared type InterfaceVersionNumber, not the runtime
        // class of the value.
        argValues[0] = version;

        // Move the parameters
        int index = 1;
        // Each param fills the next slot in order, so the argument order must match the
        // constructor's parameter order exactly.
        for (Object param : params) {
            // A null param throws NullPointerException here, because getClass needs an object;
            // this method cannot pass nulls on.
            Class paramClass = param.getClass();
            // Boxed Long values are described as primitive long, so the constructor must declare
            // long, not Long. For example, params (5L, "x") give argTypes {InterfaceVersionNumber,
            // long, String}. No other wrapper is treated this way: an Integer stays Integer.class
            // and will not match an int parameter.
            if (param instanceof Long) {
                argTypes[index] = Long.TYPE;
            } else {
                // Other params use their exact runtime class, and getConstructor does not search
                // supertypes. An ArrayList will therefore not match a List parameter, and a
                // subclass will not match its declared base type.
                argTypes[index] = paramClass;
            }
            // The value stays boxed here; newInstance unboxes a Long for a long parameter.
            argValues[index] = param;
            index++;
        }

        // Get the constructor matching the parameter types
        Constructor constructor = messageClass.getConstructor(argTypes);
        // getConstructor, on the line above, sees only public constructors and throws
        // NoSuchMethodException when none has exactly these types. newInstance wraps anything the
        // constructor throws in InvocationTargetException. The cast throws ClassCastException if
        // the loaded class is not a PowerRouterMessage.
        return (PowerRouterMessage) constructor.newInstance(argValues);
    }
}
