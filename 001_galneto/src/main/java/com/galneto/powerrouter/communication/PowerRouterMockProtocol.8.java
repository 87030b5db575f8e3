package com.galneto.powerrouter.communication;
import com.galneto.mock.AbstractCommunicationProtocolMock;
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
import com.galneto.protocol.api.IMessage;
import java.util.ArrayList;
import java.util.List;

/**
 * Mock protocol for the PowerRouter message set. It supplies the full list of message classes the
 * mock handles, and a connect step that always succeeds without opening anything. A message class
 * left out of the list is not known to this mock, even if it is imported here.
 */
public class PowerRouterMockProtocol extends AbstractCommunicationProtocolMock {

    /**
     * Builds the registry of every message class, grouped by message family. Each family registers
     * its nested variants one by one. Acknowledge and ErrorResponse are present for every family.
     * Request, Response, Change, Error or Undefined appear only where that family has them, so the
     * set of variants differs from family to family. To add a new family, import it and add each
     * of its variants here. A variant left out is simply absent from the list; nothing here
     * reports the gap.
     */
    @Override
    protected List<Class<? extends IMessage>> getAllMessagesTypes() {
    	// The element type is Class<? extends IMessage>, so the compiler rejects any added class
    	// that does not implement IMessage. ArrayList keeps insertion order and does not remove
    	// duplicates: adding a class twice gives two entries.
    	List<Class<? extends IMessage>> messageTypes = new ArrayList<Class<? extends IMessage>>();
    	// Write-only command family: it has Change plus its Acknowledge and ErrorResponse, with no
    	// Request/Response pair to read a value back.
    	messageTypes.add(CONFIG_SAVE.Change.class);
    	messageTypes.add(CONFIG_SAVE.Acknowledge.class);
    	messageTypes.add(CONFIG_SAVE.ErrorResponse.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Request.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Response.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Change.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Acknowledge.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.ErrorResponse.class);
    	// Read-only family: Request/Response with no Change variant, so the mock has no message
    	// class for setting this value.
    	messageTypes.add(CONFIG_VERSION.Request.class);
    	messageTypes.add(CONFIG_VERSION.Response.class);
    	messageTypes.add(CONFIG_VERSION.Acknowledge.class);
    	messageTypes.add(CONFIG_VERSION.ErrorResponse.class);
    	messageTypes.add(CONFIG_SCENARIO.Request.class);
    	messageTypes.add(CONFIG_SCENARIO.Response.class);
    	messageTypes.add(CONFIG_SCENARIO.Change.class);
    	messageTypes.add(CONFIG_SCENARIO.Acknowledge.class);
    	messageTypes.add(CONFIG_SCENARIO.ErrorResponse.class);
    	messageTypes.add(CONFIG_DATE_TIME.Request.class);
    	messageTypes.add(CONFIG_DATE_TIME.Response.class);
    	messageTypes.add(CONFIG_DATE_TIME.Change.class);
    	messageTypes.add(CONFIG_DATE_TIME.Acknowledge.class);
    	messageTypes.add(CONFIG_DATE_TIME.ErrorResponse.class);
    	messageTypes.add(CONFIG_ALARM.Change.class);
    	messageTypes.add(CONFIG_ALARM.Request.class);
    	messageTypes.add(CONFIG_ALARM.Response.class);
    	messageTypes.add(CONFIG_ALARM.Acknowledge.class);
    	messageTypes.add(CONFIG_ALARM.ErrorResponse.class);
    	messageTypes.add(CONFIG_RELAY.Change.class);
    	messageTypes.add(CONFIG_RELAY.Request.class);
    	messageTypes.add(CONFIG_RELAY.Response.class);
    	messageTypes.add(CONFIG_RELAY.Acknowledge.class);
    	messageTypes.add(CONFIG_RELAY.ErrorResponse.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Change.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Request.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Response.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Acknowledge.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.ErrorResponse.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Change.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Request.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Response.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Acknowledge.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.ErrorResponse.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Change.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Request.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Response.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Acknowledge.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.ErrorResponse.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Request.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Response.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Change.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Acknowledge.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.ErrorResponse.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Change.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Request.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Response.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Acknowledge.class);
    	messageTypes.add(CONFIG_BACKLIGHT.ErrorResponse.class);
    	messageTypes.add(CONFIG_LANGUAGE.Change.class);
    	messageTypes.add(CONFIG_LANGUAGE.Request.class);
    	messageTypes.add(CONFIG_LANGUAGE.Response.class);
    	messageTypes.add(CONFIG_LANGUAGE.Acknowledge.class);
    	messageTypes.add(CONFIG_LANGUAGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Request.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Response.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Change.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Change.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Request.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Response.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Change.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Request.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Response.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Change.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Request.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Response.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_SELFUSE.Change.class);
    	messageTypes.add(CONFIG_SELFUSE.Request.class);
    	messageTypes.add(CONFIG_SELFUSE.Response.class);
    	messageTypes.add(CONFIG_SELFUSE.Acknowledge.class);
    	messageTypes.add(CONFIG_SELFUSE.ErrorResponse.class);
    	messageTypes.add(CONFIG_WINTERMODE.Change.class);
    	messageTypes.add(CONFIG_WINTERMODE.Request.class);
    	messageTypes.add(CONFIG_WINTERMODE.Response.class);
    	messageTypes.add(CONFIG_WINTERMODE.Acknowledge.class);
    	messageTypes.add(CONFIG_WINTERMODE.ErrorResponse.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Change.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Request.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Response.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Acknowledge.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.ErrorResponse.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Change.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Request.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Change.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Request.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Response.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Acknowledge.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.ErrorResponse.class);
    	// Country selection family with full read and write variants. The verify and save families
    	// that follow are narrower.
    	messageTypes.add(CONFIG_AI_COUNTRY.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.Change.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.ErrorResponse.class);
    	// Read-only: the verify family has Request/Response but no Change.
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.Request.class);
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.Response.class);
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.ErrorResponse.class);
    	// Write-only save command, registered with the same three variants as CONFIG_SAVE.
    	messageTypes.add(CONFIG_AI_COUNTRY_SAVE.Change.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_SAVE.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_SAVE.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse.class);
    	// The COUNTRY_REFVALUES families, here and below, register only Request/Response with
    	// Acknowledge and ErrorResponse, never Change. Their CUSTOM counterparts are the ones that
    	// carry a Change variant.
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse.class);
    	messageTypes.add(CONFIG_EEG2012.Change.class);
    	messageTypes.add(CONFIG_EEG2012.Request.class);
    	messageTypes.add(CONFIG_EEG2012.Response.class);
    	messageTypes.add(CONFIG_EEG2012.Acknowledge.class);
    	messageTypes.add(CONFIG_EEG2012.ErrorResponse.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Change.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Request.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Response.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Acknowledge.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.ErrorResponse.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Change.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Request.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Response.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Acknowledge.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Change.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Request.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Response.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Acknowledge.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse.class);
    	// Each REFVALUES sub-family (CONN, TRIP, APR, LOCAL_OUT, and later TRIP_LIMIT,
    	// TRIP_DCCURRENT, TRIP_REMOTETRIP, APR_EXT) is its own class. Each must be listed
    	// separately; registering the parent REFVALUES family does not cover them.
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse.class);
    	// CUSTOM families take all five variants, including Change, in contrast with the read-only
    	// REFVALUES families.
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Change.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Request.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Response.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Acknowledge.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse.class);
    	// CONFIG_BATTERYPACK and the earlier CONFIG_BATTERY_PACK are distinct imported classes and
    	// are both registered. Their names differ only by the underscore, so check the import when
    	// adding or removing either one.
    	messageTypes.add(CONFIG_BATTERYPACK.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse.class);
    	// Read-only service query: Request/Response with no Change.
    	messageTypes.add(SERVICE_GET_ERROR.Request.class);
    	messageTypes.add(SERVICE_GET_ERROR.Response.class);
    	messageTypes.add(SERVICE_GET_ERROR.Acknowledge.class);
    	messageTypes.add(SERVICE_GET_ERROR.ErrorResponse.class);
    	// Write-only: the reset is sent as a Change with no Request/Response.
    	messageTypes.add(SERVICE_RESET_ERROR_HISTORY.Change.class);
    	messageTypes.add(SERVICE_RESET_ERROR_HISTORY.Acknowledge.class);
    	messageTypes.add(SERVICE_RESET_ERROR_HISTORY.ErrorResponse.class);
    	// Read-only service query, registered like SERVICE_GET_ERROR.
    	messageTypes.add(SERVICE_GET_TRIPEVENT.Request.class);
    	messageTypes.add(SERVICE_GET_TRIPEVENT.Response.class);
    	messageTypes.add(SERVICE_GET_TRIPEVENT.Acknowledge.class);
    	messageTypes.add(SERVICE_GET_TRIPEVENT.ErrorResponse.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.Request.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.Response.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse.class);
    	// Unlike the two calibration families after it, this one registers both a Request/Response
    	// pair and a Change. The others are Change-only.
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Change.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Request.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Response.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Acknowledge.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse.class);
    	messageTypes.add(PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Change.class);
    	messageTypes.add(PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge.class);
    	messageTypes.add(PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse.class);
    	messageTypes.add(PLATFORM_SAVE_CALIBRATION.Change.class);
    	messageTypes.add(PLATFORM_SAVE_CALIBRATION.Acknowledge.class);
    	messageTypes.add(PLATFORM_SAVE_CALIBRATION.ErrorResponse.class);
    	// Besides ErrorResponse, this family has a separate Error variant. Both are distinct
    	// classes and each must be registered.
    	messageTypes.add(DATASET_PARAMETER.Change.class);
    	messageTypes.add(DATASET_PARAMETER.Request.class);
    	messageTypes.add(DATASET_PARAMETER.Response.class);
    	messageTypes.add(DATASET_PARAMETER.Error.class);
    	messageTypes.add(DATASET_PARAMETER.Acknowledge.class);
    	messageTypes.add(DATASET_PARAMETER.ErrorResponse.class);
    	// The LOAD, SAVE and RESET dataset commands are write-only, with Change, Acknowledge and
    	// ErrorResponse.
    	messageTypes.add(DATASET_LOAD.Change.class);
    	messageTypes.add(DATASET_LOAD.Acknowledge.class);
    	messageTypes.add(DATASET_LOAD.ErrorResponse.class);
    	messageTypes.add(DATASET_SAVE.Change.class);
    	messageTypes.add(DATASET_SAVE.Acknowledge.class);
    	messageTypes.add(DATASET_SAVE.ErrorResponse.class);
    	messageTypes.add(DATASET_RESET.Change.class);
    	messageTypes.add(DATASET_RESET.Acknowledge.class);
    	messageTypes.add(DATASET_RESET.ErrorResponse.class);
    	// REINIT is write-only like LOAD, SAVE and RESET, but it also has the extra Error variant
    	// that DATASET_PARAMETER carries.
    	messageTypes.add(DATASET_REINIT.Change.class);
    	messageTypes.add(DATASET_REINIT.Error.class);
    	messageTypes.add(DATASET_REINIT.Acknowledge.class);
    	messageTypes.add(DATASET_REINIT.ErrorResponse.class);
    	// Status and lifetime counter families are read-only, with Request/Response and no Change.
    	messageTypes.add(SERVICE_INTERNET_STATUS.Request.class);
    	messageTypes.add(SERVICE_INTERNET_STATUS.Response.class);
    	messageTypes.add(SERVICE_INTERNET_STATUS.Acknowledge.class);
    	messageTypes.add(SERVICE_INTERNET_STATUS.ErrorResponse.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.Request.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.Response.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.Request.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.Response.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.Acknowledge.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.Request.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.Response.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse.class);
    	// Service field families have both read and write variants, one family per module.
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.ErrorResponse.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.ErrorResponse.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.ErrorResponse.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.ErrorResponse.class);
    	// Counter and history clear commands are write-only: Change, Acknowledge and ErrorResponse
    	// only.
    	messageTypes.add(SERVICE_USERCOUNTER_DCAC_CLEAR.Change.class);
    	messageTypes.add(SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse.class);
    	messageTypes.add(SERVICE_USERCOUNTER_BATT_CLEAR.Change.class);
    	messageTypes.add(SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse.class);
    	messageTypes.add(SERVICE_USERCOUNTER_SOLR_CLEAR.Change.class);
    	messageTypes.add(SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse.class);
    	messageTypes.add(SERVICE_HISTORY_DATA_CLEAR.Change.class);
    	messageTypes.add(SERVICE_HISTORY_DATA_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_HISTORY_DATA_CLEAR.ErrorResponse.class);
    	// Self-test results are read-only.
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.Request.class);
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.Response.class);
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.Acknowledge.class);
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.ErrorResponse.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.Request.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.Response.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.Acknowledge.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.ErrorResponse.class);
    	// Write-only factory config save, with the same shape as CONFIG_SAVE and
    	// CONFIG_AI_COUNTRY_SAVE.
    	messageTypes.add(FCONFIG_SAVE.Change.class);
    	messageTypes.add(FCONFIG_SAVE.Acknowledge.class);
    	messageTypes.add(FCONFIG_SAVE.ErrorResponse.class);
    	// FCONFIG value families below all register the full set of read and write variants.
    	messageTypes.add(FCONFIG_SYSTEM.Request.class);
    	messageTypes.add(FCONFIG_SYSTEM.Response.class);
    	messageTypes.add(FCONFIG_SYSTEM.Change.class);
    	messageTypes.add(FCONFIG_SYSTEM.Acknowledge.class);
    	messageTypes.add(FCONFIG_SYSTEM.ErrorResponse.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Change.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Request.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Response.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Acknowledge.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.ErrorResponse.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Change.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Request.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Response.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Acknowledge.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.ErrorResponse.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Change.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Request.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Response.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Acknowledge.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Request.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Response.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Change.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Request.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Response.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Change.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Request.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Response.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Change.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Request.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Response.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Change.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Change.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Request.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse.class);
    	// Both upload commands are write-only: Change with Acknowledge and ErrorResponse.
    	messageTypes.add(FIRMWAREUPDATE_STARTUPLOAD.Change.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTUPLOAD.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse.class);
    	messageTypes.add(FIRMWAREUPDATE_UPLOAD.Change.class);
    	messageTypes.add(FIRMWAREUPDATE_UPLOAD.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_UPLOAD.ErrorResponse.class);
    	// This family uses an Undefined variant where the other write-only families use Change,
    	// and it has no Request/Response.
    	messageTypes.add(FIRMWAREUPDATE_STARTCHECK.Undefined.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTCHECK.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTCHECK.ErrorResponse.class);
    	// Read-only status query.
    	messageTypes.add(FIRMWAREUPDATE_STATUS.Request.class);
    	messageTypes.add(FIRMWAREUPDATE_STATUS.Response.class);
    	messageTypes.add(FIRMWAREUPDATE_STATUS.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_STATUS.ErrorResponse.class);
    	// Force-distribute has both read and write variants, unlike the other firmware update
    	// commands.
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Request.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Response.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Change.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse.class);
    	// Heartbeat and id queries are read-only.
    	messageTypes.add(SYSTEM_HEARTBEAT.Request.class);
    	messageTypes.add(SYSTEM_HEARTBEAT.Response.class);
    	messageTypes.add(SYSTEM_HEARTBEAT.Acknowledge.class);
    	messageTypes.add(SYSTEM_HEARTBEAT.ErrorResponse.class);
    	messageTypes.add(POWERROUTER_ID.Request.class);
    	messageTypes.add(POWERROUTER_ID.Response.class);
    	messageTypes.add(POWERROUTER_ID.Acknowledge.class);
    	messageTypes.add(POWERROUTER_ID.ErrorResponse.class);
    	// The _OBS dataset families register exactly the same variants as the DATASET families
    	// above, including the extra Error variant on PARAMETER and REINIT.
    	messageTypes.add(DATASET_PARAMETER_OBS.Change.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Request.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Response.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Error.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_LOAD_OBS.Change.class);
    	messageTypes.add(DATASET_LOAD_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_LOAD_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_SAVE_OBS.Change.class);
    	messageTypes.add(DATASET_SAVE_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_SAVE_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_RESET_OBS.Change.class);
    	messageTypes.add(DATASET_RESET_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_RESET_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_REINIT_OBS.Change.class);
    	messageTypes.add(DATASET_REINIT_OBS.Error.class);
    	messageTypes.add(DATASET_REINIT_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_REINIT_OBS.ErrorResponse.class);
    	// Version info families are read-only, one per kind of version data.
    	messageTypes.add(VERSION_INFO_MAIN.Request.class);
    	messageTypes.add(VERSION_INFO_MAIN.Response.class);
    	messageTypes.add(VERSION_INFO_MAIN.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_MAIN.ErrorResponse.class);
    	messageTypes.add(VERSION_INFO_BL.Request.class);
    	messageTypes.add(VERSION_INFO_BL.Response.class);
    	messageTypes.add(VERSION_INFO_BL.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_BL.ErrorResponse.class);
    	messageTypes.add(VERSION_INFO_HWREV.Request.class);
    	messageTypes.add(VERSION_INFO_HWREV.Response.class);
    	messageTypes.add(VERSION_INFO_HWREV.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_HWREV.ErrorResponse.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.Request.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.Response.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.ErrorResponse.class);
    	// Reset and wakeup are write-only commands.
    	messageTypes.add(SYSTEM_RESET.Change.class);
    	messageTypes.add(SYSTEM_RESET.Acknowledge.class);
    	messageTypes.add(SYSTEM_RESET.ErrorResponse.class);
    	messageTypes.add(SYSTEM_WAKEUP.Change.class);
    	messageTypes.add(SYSTEM_WAKEUP.Acknowledge.class);
    	messageTypes.add(SYSTEM_WAKEUP.ErrorResponse.class);
    	// Selection can be read and written. The APPLY family after it is write-only.
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EP_APPLY.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EP_APPLY.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EP_APPLY.ErrorResponse.class);
    	// Each EL family registers all five variants.
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse.class);
    	// Real-time data and energy families, one per module, are read-only: Request/Response with
    	// no Change.
    	messageTypes.add(RT_DCAC_DATA.Request.class);
    	messageTypes.add(RT_DCAC_DATA.Response.class);
    	messageTypes.add(RT_DCAC_DATA.Acknowledge.class);
    	messageTypes.add(RT_DCAC_DATA.ErrorResponse.class);
    	messageTypes.add(RT_BATTERY_DATA.Request.class);
    	messageTypes.add(RT_BATTERY_DATA.Response.class);
    	messageTypes.add(RT_BATTERY_DATA.Acknowledge.class);
    	messageTypes.add(RT_BATTERY_DATA.ErrorResponse.class);
    	messageTypes.add(RT_SOLAR_DATA.Request.class);
    	messageTypes.add(RT_SOLAR_DATA.Response.class);
    	messageTypes.add(RT_SOLAR_DATA.Acknowledge.class);
    	messageTypes.add(RT_SOLAR_DATA.ErrorResponse.class);
    	messageTypes.add(RT_PLATFORM_DATA.Request.class);
    	messageTypes.add(RT_PLATFORM_DATA.Response.class);
    	messageTypes.add(RT_PLATFORM_DATA.Acknowledge.class);
    	messageTypes.add(RT_PLATFORM_DATA.ErrorResponse.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.Request.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.Response.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.Acknowledge.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.ErrorResponse.class);
    	messageTypes.add(RT_GENSENSOR_DATA.Request.class);
    	messageTypes.add(RT_GENSENSOR_DATA.Response.class);
    	messageTypes.add(RT_GENSENSOR_DATA.Acknowledge.class);
    	messageTypes.add(RT_GENSENSOR_DATA.ErrorResponse.class);
    	messageTypes.add(RT_DCAC_ENERGIES.Request.class);
    	messageTypes.add(RT_DCAC_ENERGIES.Response.class);
    	messageTypes.add(RT_DCAC_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_DCAC_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.Request.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.Response.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.Request.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.Response.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.Request.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.Response.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.Request.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.Response.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.Request.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.Response.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.ErrorResponse.class);
    	// Write-only debug command.
    	messageTypes.add(DEBUG_FILL_TEST_ERROR.Change.class);
    	messageTypes.add(DEBUG_FILL_TEST_ERROR.Acknowledge.class);
    	messageTypes.add(DEBUG_FILL_TEST_ERROR.ErrorResponse.class);
    	// These two debug families have both read and write variants.
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Change.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Request.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Response.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Acknowledge.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.ErrorResponse.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Change.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Request.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Response.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Acknowledge.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.ErrorResponse.class);
    	// Read-only debug query.
    	messageTypes.add(DEBUG_CAN_DL.Request.class);
    	messageTypes.add(DEBUG_CAN_DL.Response.class);
    	messageTypes.add(DEBUG_CAN_DL.Acknowledge.class);
    	messageTypes.add(DEBUG_CAN_DL.ErrorResponse.class);
    	// Read-only, but with the extra Error variant also seen on the dataset families.
    	messageTypes.add(DEBUG_OSDATA.Request.class);
    	messageTypes.add(DEBUG_OSDATA.Response.class);
    	messageTypes.add(DEBUG_OSDATA.Error.class);
    	messageTypes.add(DEBUG_OSDATA.Acknowledge.class);
    	messageTypes.add(DEBUG_OSDATA.ErrorResponse.class);
    	// The debug commands from here to the grid state query are write-only.
    	messageTypes.add(DEBUG_CLEAR_EEPROM.Change.class);
    	messageTypes.add(DEBUG_CLEAR_EEPROM.Acknowledge.class);
    	messageTypes.add(DEBUG_CLEAR_EEPROM.ErrorResponse.class);
    	messageTypes.add(DEBUG_STAND_ALONE_RETRY_TIME.Change.class);
    	messageTypes.add(DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge.class);
    	messageTypes.add(DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse.class);
    	messageTypes.add(DEBUG_HARD_ERROR.Change.class);
    	messageTypes.add(DEBUG_HARD_ERROR.Acknowledge.class);
    	messageTypes.add(DEBUG_HARD_ERROR.ErrorResponse.class);
    	// The debug queries from here to UART2 are read-only.
    	messageTypes.add(DEBUG_GRID_STATE.Request.class);
    	messageTypes.add(DEBUG_GRID_STATE.Response.class);
    	messageTypes.add(DEBUG_GRID_STATE.Acknowledge.class);
    	messageTypes.add(DEBUG_GRID_STATE.ErrorResponse.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.Request.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.Response.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.Acknowledge.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.ErrorResponse.class);
    	messageTypes.add(DEBUG_VALUES.Request.class);
    	messageTypes.add(DEBUG_VALUES.Response.class);
    	messageTypes.add(DEBUG_VALUES.Acknowledge.class);
    	messageTypes.add(DEBUG_VALUES.ErrorResponse.class);
    	messageTypes.add(DEBUG_UART2.Request.class);
    	messageTypes.add(DEBUG_UART2.Response.class);
    	messageTypes.add(DEBUG_UART2.Acknowledge.class);
    	messageTypes.add(DEBUG_UART2.ErrorResponse.class);
    	// Write-only debug command.
    	messageTypes.add(DEBUG_GRID_TRIP_ENABLE.Change.class);
    	messageTypes.add(DEBUG_GRID_TRIP_ENABLE.Acknowledge.class);
    	messageTypes.add(DEBUG_GRID_TRIP_ENABLE.ErrorResponse.class);
    	// Read-only module listing.
    	messageTypes.add(SYSTEM_MODULES.Request.class);
    	messageTypes.add(SYSTEM_MODULES.Response.class);
    	messageTypes.add(SYSTEM_MODULES.Acknowledge.class);
    	messageTypes.add(SYSTEM_MODULES.ErrorResponse.class);
    	// Battery module id has both read and write variants.
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Change.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Request.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Response.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Acknowledge.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.ErrorResponse.class);
    	// Read-only service query.
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.Request.class);
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.Response.class);
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.Acknowledge.class);
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.ErrorResponse.class);
    	// Supported pack types has both read and write variants.
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Change.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Request.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Response.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse.class);
    	// Write-only debug command; it is the last entry, so new families appended after it keep
    	// the existing order intact.
    	messageTypes.add(DEBUG_VIRTUAL_LOAD.Change.class);
    	messageTypes.add(DEBUG_VIRTUAL_LOAD.Acknowledge.class);
    	messageTypes.add(DEBUG_VIRTUAL_LOAD.ErrorResponse.class);
        // A new list is built on every call, so a caller that changes the returned list does not
        // affect later calls.
        return messageTypes;
    }

    /**
     * Always reports a successful connection. No channel is opened and no condition is checked
     * here, so connecting through this mock never fails.
     */
    @Override
    protected boolean onConnect() {
        return true;
    }
}
