package com.galneto.powerrouter.communication.model;

import com.galneto.exception.FrameException;
import com.galneto.exception.ParsingException;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.MessageType;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.InsufficientDataException;
import com.galneto.powerrouter.communication.utils.Header;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses raw PowerRouter frames into PowerRouterMessage objects and holds the protocol's command
 * codes. The codes are grouped in blocks by their leading hex digit and named by area: CONFIG
 * 0x1xxx, SERVICE and platform 0x2xxx, FCONFIG 0x3xxx, FIRMWAREUPDATE 0x4xxx, SYSTEM, VERSION_INFO
 * and _OBS 0x5xxx, REMOTE_CONTROL 0x6xxx, RT 0x7xxx and DEBUG 0x9xxx.
 */
public class Parser {
	public static final int COMMAND_CODE_CONFIG_SAVE = 0x1000;
	public static final int COMMAND_CODE_CONFIG_INSTALL_COMPLETE = 0x1001;
	public static final int COMMAND_CODE_CONFIG_VERSION = 0x1002;

	public static final int COMMAND_CODE_CONFIG_SCENARIO = 0x1101;
	public static final int COMMAND_CODE_CONFIG_DATE_TIME = 0x1102;
	public static final int COMMAND_CODE_CONFIG_ALARM = 0x1104;
	public static final int COMMAND_CODE_CONFIG_RELAY = 0x1105;
	public static final int COMMAND_CODE_CONFIG_STANDBY_TIMER = 0x1106;
	public static final int COMMAND_CODE_CONFIG_STANDBY_ALLOWED = 0x1107;
	public static final int COMMAND_CODE_CONFIG_SENSOR_DETECTION = 0x1108;

	public static final int COMMAND_CODE_CONFIG_DISPLAY_ITEMS = 0x1200;
	public static final int COMMAND_CODE_CONFIG_BACKLIGHT = 0x1201;
	public static final int COMMAND_CODE_CONFIG_LANGUAGE = 0x1202;

	public static final int COMMAND_CODE_CONFIG_SOLAR_RLEAK_MONITORING = 0x1300;

	public static final int COMMAND_CODE_CONFIG_BATTERY_PACK = 0x1400;
	public static final int COMMAND_CODE_CONFIG_BATTERY_CHARGER = 0x1401;
	public static final int COMMAND_CODE_CONFIG_BATTERY_MAINTENANCE_CHARGE = 0x1402;
	public static final int COMMAND_CODE_CONFIG_SELFUSE = 0x1403;
	public static final int COMMAND_CODE_CONFIG_WINTERMODE = 0x1404;
	public static final int COMMAND_CODE_CONFIG_SELFUSE_BACKUP = 0x1405;
	public static final int COMMAND_CODE_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE = 0x1406;

	public static final int COMMAND_CODE_CONFIG_LOCAL_OUT = 0x1500;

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

	public static final int COMMAND_CODE_SERVICE_GET_ERROR = 0x2000;
	public static final int COMMAND_CODE_SERVICE_RESET_ERROR_HISTORY = 0x2001;

	public static final int COMMAND_CODE_SERVICE_GET_TRIPEVENT = 0x2002;
	public static final int COMMAND_CODE_SERVICE_RESET_TRIPEVENT_HISTORY = 0x2003;

	public static final int COMMAND_CODE_PLATFORM_START_OFFSET_CALIBRATION = 0x2100;
	public static final int COMMAND_CODE_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE = 0x2101;
	public static final int COMMAND_CODE_PLATFORM_SAVE_CALIBRATION = 0x2102;

	public static final int COMMAND_CODE_DATASET_PARAMETER = 0x2200;
	public static final int COMMAND_CODE_DATASET_LOAD = 0x2201;
	public static final int COMMAND_CODE_DATASET_SAVE = 0x2202;
	public static final int COMMAND_CODE_DATASET_RESET = 0x2203;
	public static final int COMMAND_CODE_DATASET_REINIT = 0x2204;


	public static final int COMMAND_CODE_SERVICE_INTERNET_STATUS = 0x2300;

	public static final int COMMAND_CODE_SERVICE_LIFETIMECOUNTER_DCAC = 0x2400;
	public static final int COMMAND_CODE_SERVICE_LIFETIMECOUNTER_BATT = 0x2401;
	public static final int COMMAND_CODE_SERVICE_LIFETIMECOUNTER_SOLR = 0x2402;

	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_DCAC = 0x2500;
	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_BATT = 0x2501;
	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_SOLR = 0x2502;
	public static final int COMMAND_CODE_SERVICE_SERVICEFIELD_PLTF = 0x2503;

	public static final int COMMAND_CODE_SERVICE_USERCOUNTER_DCAC_CLEAR = 0x2600;
	public static final int COMMAND_CODE_SERVICE_USERCOUNTER_BATT_CLEAR = 0x2601;
	public static final int COMMAND_CODE_SERVICE_USERCOUNTER_SOLR_CLEAR = 0x2602;

	public static final int COMMAND_CODE_SERVICE_HISTORY_DATA_CLEAR = 0x2603;

	public static final int COMMAND_CODE_SERVICE_SELFTEST_STEP_RESULT = 0x2700;
	public static final int COMMAND_CODE_SERVICE_SELFTEST_INFO_MAIN = 0x2701;

	public static final int COMMAND_CODE_FCONFIG_SAVE = 0x3000;

	public static final int COMMAND_CODE_FCONFIG_SYSTEM = 0x3102;
	public static final int COMMAND_CODE_FCONFIG_POWERROUTER_ID = 0x3103;
	public static final int COMMAND_CODE_FCONFIG_MAC_ADDRESS = 0x3104; 
	public static final int COMMAND_CODE_FCONFIG_LOG_SERVER = 0x3105;

    public static final int COMMAND_CODE_FCONFIG_PLATFORM_POWER = 0x3200;
	public static final int COMMAND_CODE_FCONFIG_DCAC_POWER = 0x3201;
    public static final int COMMAND_CODE_FCONFIG_SOLAR_POWER = 0x3202;
    public static final int COMMAND_CODE_FCONFIG_BATTERY_POWER = 0x3203;

    public static final int COMMAND_CODE_FCONFIG_BATTERY_FULLCYCLE_CHARGE = 0x3301;


	public static final int COMMAND_CODE_FIRMWAREUPDATE_STARTUPLOAD = 0x4000;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_UPLOAD = 0x4001;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_STARTCHECK = 0x4002;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_STATUS = 0x4003;
	public static final int COMMAND_CODE_FIRMWAREUPDATE_FORCEDISTRIBUTE = 0x4004;

	public static final int COMMAND_CODE_SYSTEM_HEARTBEAT = 0x5220;

	public static final int COMMAND_CODE_POWERROUTER_ID = 0x5250; 

	/**
	 * The dataset commands appear twice: here in the 0x53xx range with an _OBS suffix, and above
	 * at 0x2200 to 0x2204. Apart from the suffix the names match, but the low bytes do not: 0x5300
	 * then 0x5310 onward, against 0x2200 then 0x2201 onward.
	 */
	public static final int COMMAND_CODE_DATASET_PARAMETER_OBS = 0x5300;
	public static final int COMMAND_CODE_DATASET_LOAD_OBS = 0x5310;
	public static final int COMMAND_CODE_DATASET_SAVE_OBS = 0x5311;
	public static final int COMMAND_CODE_DATASET_RESET_OBS = 0x5312;
	public static final int COMMAND_CODE_DATASET_REINIT_OBS = 0x5313;
	
	public static final int COMMAND_CODE_VERSION_INFO_MAIN = 0x5330;
	
	public static final int COMMAND_CODE_VERSION_INFO_BL = 0x5331;
	public static final int COMMAND_CODE_VERSION_INFO_HWREV = 0x5332;
	public static final int COMMAND_CODE_VERSION_INFO_MODULETYPE = 0x5333;
	
	/**
	 * 0x55AA and 0x55AB sit apart from the 0x52xx and 0x53xx system codes in the same 0x5xxx
	 * block.
	 */
	public static final int COMMAND_CODE_SYSTEM_RESET = 0x55AA;
	public static final int COMMAND_CODE_SYSTEM_WAKEUP = 0x55AB; 

	public static final int COMMAND_CODE_REMOTE_CONTROL_EP_SELECT = 0x6000;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EP_APPLY = 0x6001;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_TO_GRID = 0x6002;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_TO_BUS = 0x6003;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_MAX_DOD = 0x6004;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_FROM_GRID = 0x6005;
	public static final int COMMAND_CODE_REMOTE_CONTROL_EL_FROM_BUS = 0x6006;

	/**
	 * RT codes use the second hex digit for the kind of value: 0x70xx for data, 0x71xx for
	 * energies. The low byte names the same module in both, so 0x7001 and 0x7101 both refer to the
	 * battery.
	 */
	public static final int COMMAND_CODE_RT_DCAC_DATA = 0x7000;
	public static final int COMMAND_CODE_RT_BATTERY_DATA = 0x7001;
	public static final int COMMAND_CODE_RT_SOLAR_DATA = 0x7002;
	public static final int COMMAND_CODE_RT_PLATFORM_DATA = 0x7003;
	public static final int COMMAND_CODE_RT_GRIDSENSOR_DATA = 0x7004;
	public static final int COMMAND_CODE_RT_GENSENSOR_DATA = 0x7005;
	
	public static final int COMMAND_CODE_RT_DCAC_ENERGIES = 0x7100;
	public static final int COMMAND_CODE_RT_BATTERY_ENERGIES = 0x7101;
	public static final int COMMAND_CODE_RT_SOLAR_ENERGIES = 0x7102;
	public static final int COMMAND_CODE_RT_PLATFORM_ENERGIES = 0x7103;
	public static final int COMMAND_CODE_RT_GRIDSENSOR_ENERGIES = 0x7104;
	public static final int COMMAND_CODE_RT_GENSENSOR_ENERGIES = 0x7105;
	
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
	 * These codes sit outside their numeric blocks. 0x5251 belongs beside 0x5250, 0x3302 and
	 * 0x3303 beside 0x3301, and 0x900E after 0x900D. 0x2902 is the only 0x29xx code. Search the
	 * whole list before choosing a new value, since nothing in this class rejects a duplicate.
	 */
	public static final int COMMAND_CODE_SYSTEM_MODULES = 0x5251;
	
	public static final int COMMAND_CODE_FCONFIG_BATTERY_MODULE_ID = 0x3302;
	public static final int COMMAND_CODE_SERVICE_CONFIG_DATE_BATT = 0x2902;
	
	public static final int COMMAND_CODE_FCONFIG_SUPPORTED_PACK_TYPES = 0x3303;

	public static final int COMMAND_CODE_DEBUG_VIRTUAL_LOAD = 0x900E;

    private InterfaceVersionNumber version;

    private static Logger logger = LoggerFactory.getLogger(Parser.class);

    /**
     * The version is fixed for the lifetime of this parser and used by both instance parse
     * methods. It is stored as given, with no null check.
     */
    public Parser(InterfaceVersionNumber version)
    {
        this.version = version;
    }

    /**
     * Entry point for a complete frame. The header is read first, then its command id and message
     * type pick the per-command parse. The version is passed through unchanged.
     */
    public static PowerRouterMessage parse(InterfaceVersionNumber version, byte[] rawMessageBytes) throws ParsingException, FrameException
    {
        // Header construction and the per-command parse can each fail. All three checked failures
        // caught below are rethrown wrapped in ParsingException, with the original as cause. A
        // caller of this method therefore sees ParsingException for a short buffer, a failed byte
        // conversion or a frame error.
        try
        {
            Header header = new Header(rawMessageBytes);
            // The whole raw array, header bytes included, is handed on together with the command
            // id and message type just read from it.
            return Parser.parse(version, header.getCommandId(), header.getMessageType(), rawMessageBytes);
        }
        catch (InsufficientDataException e)
        {
            throw new ParsingException(e);
        }
        catch (ByteConversionException e)
        {
            throw new ParsingException(e);
        }
        catch (FrameException e)
        {
            throw new ParsingException(e);
        }
    }

    /**
     * Same as the static raw-bytes parse, using the version given at construction.
     */
    public PowerRouterMessage parse(byte[] rawMessageBytes) throws ParsingException, FrameException
    {
        return Parser.parse(version, rawMessageBytes);
    }

    /**
     * This overload skips header parsing: the caller supplies the command code and message type
     * itself. ByteConversionException and InsufficientDataException reach the caller unwrapped
     * here, unlike in the raw-bytes overloads.
     */
    public PowerRouterMessage parse(int commandCode, MessageType messageType, byte[] data) throws ByteConversionException, InsufficientDataException, ParsingException
    {
        return Parser.parse(version, commandCode, messageType, data);
    }

}
