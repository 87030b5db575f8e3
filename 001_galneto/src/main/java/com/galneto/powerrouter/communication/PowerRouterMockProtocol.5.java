package com.galneto.powerrouter.communication;
import com.galneto.mock.AbstractCommunicationProtocolMock;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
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

/**
 * Mock side of the PowerRouter protocol. It routes each message it receives to a per-type handler
 * named on_<FAMILY>_<Kind>.
 */
public class PowerRouterMockProtocol extends AbstractCommunicationProtocolMock {

	/**
	 * Every inbound message is routed to exactly one handler, chosen by its concrete nested type.
	 * Anything not listed below is rejected with an IllegalStateException instead of being
	 * ignored. The method returns nothing, so whatever the handlers do is their own effect.
	 */
	@Override
	protected void onMessageWithoutResponse(IMessage message) {
        // The try covers both the type tests and the handler calls, so a ConversionException from
        // whichever handler runs is wrapped at the end of the method.
        try {
            // The tests run top to bottom and the first match wins; later branches are never
            // consulted. If one listed type is a subtype of another, the subtype's branch must sit
            // above the supertype's, or the subtype's branch can never be reached. The chain holds
            // 435 branches, so a message that matches near the end first goes through more than
            // four hundred instanceof checks.
            if (message instanceof CONFIG_SAVE.Acknowledge) {
                // CONFIG_SAVE is matched only as Acknowledge or ErrorResponse. Any other
                // CONFIG_SAVE nested type falls through to the IllegalStateException at the end of
                // the chain.
                on_CONFIG_SAVE_Acknowledge((CONFIG_SAVE.Acknowledge) message);
            } else if (message instanceof CONFIG_SAVE.ErrorResponse) {
                // This cast cannot fail, because the instanceof test just above passed for the
                // same type. If a test and its cast ever name different non-final types, the
                // compiler still accepts it, since message is typed by an interface. The mismatch
                // would then show up only as a ClassCastException at run time. Keep the test, the
                // cast and the handler name in step.
                on_CONFIG_SAVE_ErrorResponse((CONFIG_SAVE.ErrorResponse) message);
            } else if (message instanceof CONFIG_INSTALL_COMPLETE.Response) {
                // Unlike CONFIG_SAVE, CONFIG_INSTALL_COMPLETE is matched as Response, Acknowledge
                // and ErrorResponse, always in that order. Most families below follow the same
                // three-way pattern; the ones that differ are noted where they occur.
                on_CONFIG_INSTALL_COMPLETE_Response((CONFIG_INSTALL_COMPLETE.Response) message);
            } else if (message instanceof CONFIG_INSTALL_COMPLETE.Acknowledge) {
                on_CONFIG_INSTALL_COMPLETE_Acknowledge((CONFIG_INSTALL_COMPLETE.Acknowledge) message);
            } else if (message instanceof CONFIG_INSTALL_COMPLETE.ErrorResponse) {
                on_CONFIG_INSTALL_COMPLETE_ErrorResponse((CONFIG_INSTALL_COMPLETE.ErrorResponse) message);
            } else if (message instanceof CONFIG_VERSION.Response) {
                // From CONFIG_VERSION to CONFIG_AI_VERIFY_COUNTRY, every family has all three
                // branches. A new kind added to one of these families needs its own branch, or it
                // will reach the fallback throw.
                on_CONFIG_VERSION_Response((CONFIG_VERSION.Response) message);
            } else if (message instanceof CONFIG_VERSION.Acknowledge) {
                on_CONFIG_VERSION_Acknowledge((CONFIG_VERSION.Acknowledge) message);
            } else if (message instanceof CONFIG_VERSION.ErrorResponse) {
                on_CONFIG_VERSION_ErrorResponse((CONFIG_VERSION.ErrorResponse) message);
            } else if (message instanceof CONFIG_SCENARIO.Response) {
                on_CONFIG_SCENARIO_Response((CONFIG_SCENARIO.Response) message);
            } else if (message instanceof CONFIG_SCENARIO.Acknowledge) {
                on_CONFIG_SCENARIO_Acknowledge((CONFIG_SCENARIO.Acknowledge) message);
            } else if (message instanceof CONFIG_SCENARIO.ErrorResponse) {
                on_CONFIG_SCENARIO_ErrorResponse((CONFIG_SCENARIO.ErrorResponse) message);
            } else if (message instanceof CONFIG_DATE_TIME.Response) {
                on_CONFIG_DATE_TIME_Response((CONFIG_DATE_TIME.Response) message);
            } else if (message instanceof CONFIG_DATE_TIME.Acknowledge) {
                on_CONFIG_DATE_TIME_Acknowledge((CONFIG_DATE_TIME.Acknowledge) message);
            } else if (message instanceof CONFIG_DATE_TIME.ErrorResponse) {
                on_CONFIG_DATE_TIME_ErrorResponse((CONFIG_DATE_TIME.ErrorResponse) message);
            } else if (message instanceof CONFIG_ALARM.Response) {
                on_CONFIG_ALARM_Response((CONFIG_ALARM.Response) message);
            } else if (message instanceof CONFIG_ALARM.Acknowledge) {
                on_CONFIG_ALARM_Acknowledge((CONFIG_ALARM.Acknowledge) message);
            } else if (message instanceof CONFIG_ALARM.ErrorResponse) {
                on_CONFIG_ALARM_ErrorResponse((CONFIG_ALARM.ErrorResponse) message);
            } else if (message instanceof CONFIG_RELAY.Response) {
                on_CONFIG_RELAY_Response((CONFIG_RELAY.Response) message);
            } else if (message instanceof CONFIG_RELAY.Acknowledge) {
                on_CONFIG_RELAY_Acknowledge((CONFIG_RELAY.Acknowledge) message);
            } else if (message instanceof CONFIG_RELAY.ErrorResponse) {
                on_CONFIG_RELAY_ErrorResponse((CONFIG_RELAY.ErrorResponse) message);
            } else if (message instanceof CONFIG_STANDBY_TIMER.Response) {
                on_CONFIG_STANDBY_TIMER_Response((CONFIG_STANDBY_TIMER.Response) message);
            } else if (message instanceof CONFIG_STANDBY_TIMER.Acknowledge) {
                on_CONFIG_STANDBY_TIMER_Acknowledge((CONFIG_STANDBY_TIMER.Acknowledge) message);
            } else if (message instanceof CONFIG_STANDBY_TIMER.ErrorResponse) {
                on_CONFIG_STANDBY_TIMER_ErrorResponse((CONFIG_STANDBY_TIMER.ErrorResponse) message);
            } else if (message instanceof CONFIG_STANDBY_ALLOWED.Response) {
                on_CONFIG_STANDBY_ALLOWED_Response((CONFIG_STANDBY_ALLOWED.Response) message);
            } else if (message instanceof CONFIG_STANDBY_ALLOWED.Acknowledge) {
                on_CONFIG_STANDBY_ALLOWED_Acknowledge((CONFIG_STANDBY_ALLOWED.Acknowledge) message);
            } else if (message instanceof CONFIG_STANDBY_ALLOWED.ErrorResponse) {
                on_CONFIG_STANDBY_ALLOWED_ErrorResponse((CONFIG_STANDBY_ALLOWED.ErrorResponse) message);
            } else if (message instanceof CONFIG_SENSOR_DETECTION.Response) {
                on_CONFIG_SENSOR_DETECTION_Response((CONFIG_SENSOR_DETECTION.Response) message);
            } else if (message instanceof CONFIG_SENSOR_DETECTION.Acknowledge) {
                on_CONFIG_SENSOR_DETECTION_Acknowledge((CONFIG_SENSOR_DETECTION.Acknowledge) message);
            } else if (message instanceof CONFIG_SENSOR_DETECTION.ErrorResponse) {
                on_CONFIG_SENSOR_DETECTION_ErrorResponse((CONFIG_SENSOR_DETECTION.ErrorResponse) message);
            } else if (message instanceof CONFIG_DISPLAY_ITEMS.Response) {
                on_CONFIG_DISPLAY_ITEMS_Response((CONFIG_DISPLAY_ITEMS.Response) message);
            } else if (message instanceof CONFIG_DISPLAY_ITEMS.Acknowledge) {
                on_CONFIG_DISPLAY_ITEMS_Acknowledge((CONFIG_DISPLAY_ITEMS.Acknowledge) message);
            } else if (message instanceof CONFIG_DISPLAY_ITEMS.ErrorResponse) {
                on_CONFIG_DISPLAY_ITEMS_ErrorResponse((CONFIG_DISPLAY_ITEMS.ErrorResponse) message);
            } else if (message instanceof CONFIG_BACKLIGHT.Response) {
                on_CONFIG_BACKLIGHT_Response((CONFIG_BACKLIGHT.Response) message);
            } else if (message instanceof CONFIG_BACKLIGHT.Acknowledge) {
                on_CONFIG_BACKLIGHT_Acknowledge((CONFIG_BACKLIGHT.Acknowledge) message);
            } else if (message instanceof CONFIG_BACKLIGHT.ErrorResponse) {
                on_CONFIG_BACKLIGHT_ErrorResponse((CONFIG_BACKLIGHT.ErrorResponse) message);
            } else if (message instanceof CONFIG_LANGUAGE.Response) {
                on_CONFIG_LANGUAGE_Response((CONFIG_LANGUAGE.Response) message);
            } else if (message instanceof CONFIG_LANGUAGE.Acknowledge) {
                on_CONFIG_LANGUAGE_Acknowledge((CONFIG_LANGUAGE.Acknowledge) message);
            } else if (message instanceof CONFIG_LANGUAGE.ErrorResponse) {
                on_CONFIG_LANGUAGE_ErrorResponse((CONFIG_LANGUAGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.Response) {
                on_CONFIG_SOLAR_RLEAK_MONITORING_Response((CONFIG_SOLAR_RLEAK_MONITORING.Response) message);
            } else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge) {
                on_CONFIG_SOLAR_RLEAK_MONITORING_Acknowledge((CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge) message);
            } else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse) {
                on_CONFIG_SOLAR_RLEAK_MONITORING_ErrorResponse((CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERY_PACK.Response) {
                // CONFIG_BATTERY_PACK is a different class from CONFIG_BATTERYPACK, which is
                // dispatched further down. Each has its own branches and handlers, so a change to
                // one does not reach the other.
                on_CONFIG_BATTERY_PACK_Response((CONFIG_BATTERY_PACK.Response) message);
            } else if (message instanceof CONFIG_BATTERY_PACK.Acknowledge) {
                on_CONFIG_BATTERY_PACK_Acknowledge((CONFIG_BATTERY_PACK.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERY_PACK.ErrorResponse) {
                on_CONFIG_BATTERY_PACK_ErrorResponse((CONFIG_BATTERY_PACK.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERY_CHARGER.Response) {
                // CONFIG_BATTERY_CHARGER is separate from CONFIG_BATTERYPACK_CHARGER further down.
                // The two are routed to different handlers.
                on_CONFIG_BATTERY_CHARGER_Response((CONFIG_BATTERY_CHARGER.Response) message);
            } else if (message instanceof CONFIG_BATTERY_CHARGER.Acknowledge) {
                on_CONFIG_BATTERY_CHARGER_Acknowledge((CONFIG_BATTERY_CHARGER.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERY_CHARGER.ErrorResponse) {
                on_CONFIG_BATTERY_CHARGER_ErrorResponse((CONFIG_BATTERY_CHARGER.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.Response) {
                // CONFIG_BATTERY_MAINTENANCE_CHARGE is separate from
                // CONFIG_BATTERYPACK_MAINTENANCE_CHARGE further down, with its own three branches.
                on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Response((CONFIG_BATTERY_MAINTENANCE_CHARGE.Response) message);
            } else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge) {
                on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Acknowledge((CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse) {
                on_CONFIG_BATTERY_MAINTENANCE_CHARGE_ErrorResponse((CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_SELFUSE.Response) {
                on_CONFIG_SELFUSE_Response((CONFIG_SELFUSE.Response) message);
            } else if (message instanceof CONFIG_SELFUSE.Acknowledge) {
                on_CONFIG_SELFUSE_Acknowledge((CONFIG_SELFUSE.Acknowledge) message);
            } else if (message instanceof CONFIG_SELFUSE.ErrorResponse) {
                on_CONFIG_SELFUSE_ErrorResponse((CONFIG_SELFUSE.ErrorResponse) message);
            } else if (message instanceof CONFIG_WINTERMODE.Response) {
                on_CONFIG_WINTERMODE_Response((CONFIG_WINTERMODE.Response) message);
            } else if (message instanceof CONFIG_WINTERMODE.Acknowledge) {
                on_CONFIG_WINTERMODE_Acknowledge((CONFIG_WINTERMODE.Acknowledge) message);
            } else if (message instanceof CONFIG_WINTERMODE.ErrorResponse) {
                on_CONFIG_WINTERMODE_ErrorResponse((CONFIG_WINTERMODE.ErrorResponse) message);
            } else if (message instanceof CONFIG_SELFUSE_BACKUP.Response) {
                on_CONFIG_SELFUSE_BACKUP_Response((CONFIG_SELFUSE_BACKUP.Response) message);
            } else if (message instanceof CONFIG_SELFUSE_BACKUP.Acknowledge) {
                on_CONFIG_SELFUSE_BACKUP_Acknowledge((CONFIG_SELFUSE_BACKUP.Acknowledge) message);
            } else if (message instanceof CONFIG_SELFUSE_BACKUP.ErrorResponse) {
                on_CONFIG_SELFUSE_BACKUP_ErrorResponse((CONFIG_SELFUSE_BACKUP.ErrorResponse) message);
            } else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response) {
                on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Response((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response) message);
            } else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge) {
                on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Acknowledge((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse) {
                on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_ErrorResponse((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_LOCAL_OUT.Response) {
                // CONFIG_LOCAL_OUT is separate from CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT and
                // CONFIG_AI_CUSTOM_LOCAL_OUT. Matching is by exact class, never by a shared name
                // prefix.
                on_CONFIG_LOCAL_OUT_Response((CONFIG_LOCAL_OUT.Response) message);
            } else if (message instanceof CONFIG_LOCAL_OUT.Acknowledge) {
                on_CONFIG_LOCAL_OUT_Acknowledge((CONFIG_LOCAL_OUT.Acknowledge) message);
            } else if (message instanceof CONFIG_LOCAL_OUT.ErrorResponse) {
                on_CONFIG_LOCAL_OUT_ErrorResponse((CONFIG_LOCAL_OUT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY.Response) {
                // CONFIG_AI_COUNTRY, CONFIG_AI_VERIFY_COUNTRY and CONFIG_AI_CUSTOM_COUNTRY are
                // three unrelated branches as far as this chain is concerned. Each goes to its own
                // handler.
                on_CONFIG_AI_COUNTRY_Response((CONFIG_AI_COUNTRY.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY.Acknowledge) {
                on_CONFIG_AI_COUNTRY_Acknowledge((CONFIG_AI_COUNTRY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_ErrorResponse((CONFIG_AI_COUNTRY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_VERIFY_COUNTRY.Response) {
                on_CONFIG_AI_VERIFY_COUNTRY_Response((CONFIG_AI_VERIFY_COUNTRY.Response) message);
            } else if (message instanceof CONFIG_AI_VERIFY_COUNTRY.Acknowledge) {
                on_CONFIG_AI_VERIFY_COUNTRY_Acknowledge((CONFIG_AI_VERIFY_COUNTRY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_VERIFY_COUNTRY.ErrorResponse) {
                on_CONFIG_AI_VERIFY_COUNTRY_ErrorResponse((CONFIG_AI_VERIFY_COUNTRY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_SAVE.Acknowledge) {
                // CONFIG_AI_COUNTRY_SAVE, like CONFIG_SAVE, is matched only as Acknowledge or
                // ErrorResponse. Any other kind of this family reaches the fallback throw.
                on_CONFIG_AI_COUNTRY_SAVE_Acknowledge((CONFIG_AI_COUNTRY_SAVE.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_SAVE.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_SAVE_ErrorResponse((CONFIG_AI_COUNTRY_SAVE.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.Response) {
                on_CONFIG_AI_CUSTOM_FREQUENCY_Response((CONFIG_AI_CUSTOM_FREQUENCY.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge) {
                on_CONFIG_AI_CUSTOM_FREQUENCY_Acknowledge((CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_FREQUENCY_ErrorResponse((CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.Response) {
                on_CONFIG_AI_CUSTOM_VOLTAGE_Response((CONFIG_AI_CUSTOM_VOLTAGE.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge) {
                on_CONFIG_AI_CUSTOM_VOLTAGE_Acknowledge((CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_VOLTAGE_ErrorResponse((CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES.Response) {
                // The base CONFIG_AI_COUNTRY_REFVALUES class and each suffixed variant (CONN,
                // TRIP, APR, LOCAL_OUT, TRIP_LIMIT, TRIP_DCCURRENT, TRIP_REMOTETRIP, APR_EXT) have
                // their own branches. Handling one variant says nothing about the others.
                on_CONFIG_AI_COUNTRY_REFVALUES_Response((CONFIG_AI_COUNTRY_REFVALUES.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse) message);
            } else if (message instanceof CONFIG_EEG2012.Response) {
                on_CONFIG_EEG2012_Response((CONFIG_EEG2012.Response) message);
            } else if (message instanceof CONFIG_EEG2012.Acknowledge) {
                on_CONFIG_EEG2012_Acknowledge((CONFIG_EEG2012.Acknowledge) message);
            } else if (message instanceof CONFIG_EEG2012.ErrorResponse) {
                on_CONFIG_EEG2012_ErrorResponse((CONFIG_EEG2012.ErrorResponse) message);
            } else if (message instanceof CONFIG_GRID_POWER_LIMITER.Response) {
                on_CONFIG_GRID_POWER_LIMITER_Response((CONFIG_GRID_POWER_LIMITER.Response) message);
            } else if (message instanceof CONFIG_GRID_POWER_LIMITER.Acknowledge) {
                on_CONFIG_GRID_POWER_LIMITER_Acknowledge((CONFIG_GRID_POWER_LIMITER.Acknowledge) message);
            } else if (message instanceof CONFIG_GRID_POWER_LIMITER.ErrorResponse) {
                on_CONFIG_GRID_POWER_LIMITER_ErrorResponse((CONFIG_GRID_POWER_LIMITER.ErrorResponse) message);
            } else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.Response) {
                on_CONFIG_VDE4105_REACTIVE_POWER_Response((CONFIG_VDE4105_REACTIVE_POWER.Response) message);
            } else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.Acknowledge) {
                on_CONFIG_VDE4105_REACTIVE_POWER_Acknowledge((CONFIG_VDE4105_REACTIVE_POWER.Acknowledge) message);
            } else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse) {
                on_CONFIG_VDE4105_REACTIVE_POWER_ErrorResponse((CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse) message);
            } else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.Response) {
                on_CONFIG_GRID_CURRENT_LIMITER_Response((CONFIG_GRID_CURRENT_LIMITER.Response) message);
            } else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.Acknowledge) {
                on_CONFIG_GRID_CURRENT_LIMITER_Acknowledge((CONFIG_GRID_CURRENT_LIMITER.Acknowledge) message);
            } else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.ErrorResponse) {
                on_CONFIG_GRID_CURRENT_LIMITER_ErrorResponse((CONFIG_GRID_CURRENT_LIMITER.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.Response) {
                on_CONFIG_AI_CUSTOM_COUNTRY_Response((CONFIG_AI_CUSTOM_COUNTRY.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.Acknowledge) {
                on_CONFIG_AI_CUSTOM_COUNTRY_Acknowledge((CONFIG_AI_CUSTOM_COUNTRY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_COUNTRY_ErrorResponse((CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_CONN.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Response((CONFIG_AI_COUNTRY_REFVALUES_CONN.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_CONN_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_Response((CONFIG_AI_COUNTRY_REFVALUES_APR.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Response((CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_CONN.Response) {
                // The CONFIG_AI_CUSTOM_* variants mirror the REFVALUES suffixes. They are still
                // separate classes with separate handlers, and their branches are not placed next
                // to the matching REFVALUES ones.
                on_CONFIG_AI_CUSTOM_CONN_Response((CONFIG_AI_CUSTOM_CONN.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_CONN.Acknowledge) {
                on_CONFIG_AI_CUSTOM_CONN_Acknowledge((CONFIG_AI_CUSTOM_CONN.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_CONN.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_CONN_ErrorResponse((CONFIG_AI_CUSTOM_CONN.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_Response((CONFIG_AI_CUSTOM_TRIP.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_Acknowledge((CONFIG_AI_CUSTOM_TRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_ErrorResponse((CONFIG_AI_CUSTOM_TRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR.Response) {
                on_CONFIG_AI_CUSTOM_APR_Response((CONFIG_AI_CUSTOM_APR.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR.Acknowledge) {
                on_CONFIG_AI_CUSTOM_APR_Acknowledge((CONFIG_AI_CUSTOM_APR.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_APR_ErrorResponse((CONFIG_AI_CUSTOM_APR.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.Response) {
                on_CONFIG_AI_CUSTOM_LOCAL_OUT_Response((CONFIG_AI_CUSTOM_LOCAL_OUT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_LOCAL_OUT_Acknowledge((CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_LOCAL_OUT_ErrorResponse((CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.Response) {
                on_CONFIG_AI_CUSTOM_SETTINGS_Response((CONFIG_AI_CUSTOM_SETTINGS.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.Acknowledge) {
                on_CONFIG_AI_CUSTOM_SETTINGS_Acknowledge((CONFIG_AI_CUSTOM_SETTINGS.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_SETTINGS_ErrorResponse((CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse) message);
            } else if (message instanceof CONFIG_CHARGE_FROM_GRID.Response) {
                on_CONFIG_CHARGE_FROM_GRID_Response((CONFIG_CHARGE_FROM_GRID.Response) message);
            } else if (message instanceof CONFIG_CHARGE_FROM_GRID.Acknowledge) {
                on_CONFIG_CHARGE_FROM_GRID_Acknowledge((CONFIG_CHARGE_FROM_GRID.Acknowledge) message);
            } else if (message instanceof CONFIG_CHARGE_FROM_GRID.ErrorResponse) {
                on_CONFIG_CHARGE_FROM_GRID_ErrorResponse((CONFIG_CHARGE_FROM_GRID.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Response((CONFIG_AI_CUSTOM_TRIP_LIMIT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Acknowledge((CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_LIMIT_ErrorResponse((CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Response((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Acknowledge((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_ErrorResponse((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Response((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Acknowledge((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_ErrorResponse((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response) {
                // These three REFVALUES_TRIP variants come after the CUSTOM_TRIP variants rather
                // than beside REFVALUES_TRIP. Position only matters for subtype relations and for
                // how many tests run before a match.
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.Response) {
                on_CONFIG_AI_CUSTOM_APR_EXT_Response((CONFIG_AI_CUSTOM_APR_EXT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_APR_EXT_Acknowledge((CONFIG_AI_CUSTOM_APR_EXT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_APR_EXT_ErrorResponse((CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Response((CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK.Response) {
                // The CONFIG_BATTERYPACK sub-families (CUSTOM, CHARGER, DISCHARGE,
                // SOC_CURRENT_LIMITS, TEMP_COMPENSATION, UVP, MAINTENANCE_CHARGE, PEUKERT,
                // TEMPERATURE_PROTECTION, SOC_LEVELS) each take Response, Acknowledge and
                // ErrorResponse.
                on_CONFIG_BATTERYPACK_Response((CONFIG_BATTERYPACK.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK.Acknowledge) {
                on_CONFIG_BATTERYPACK_Acknowledge((CONFIG_BATTERYPACK.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK.ErrorResponse) {
                on_CONFIG_BATTERYPACK_ErrorResponse((CONFIG_BATTERYPACK.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.Response) {
                on_CONFIG_BATTERYPACK_CUSTOM_Response((CONFIG_BATTERYPACK_CUSTOM.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.Acknowledge) {
                on_CONFIG_BATTERYPACK_CUSTOM_Acknowledge((CONFIG_BATTERYPACK_CUSTOM.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.ErrorResponse) {
                on_CONFIG_BATTERYPACK_CUSTOM_ErrorResponse((CONFIG_BATTERYPACK_CUSTOM.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CHARGER.Response) {
                on_CONFIG_BATTERYPACK_CHARGER_Response((CONFIG_BATTERYPACK_CHARGER.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CHARGER.Acknowledge) {
                on_CONFIG_BATTERYPACK_CHARGER_Acknowledge((CONFIG_BATTERYPACK_CHARGER.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CHARGER.ErrorResponse) {
                on_CONFIG_BATTERYPACK_CHARGER_ErrorResponse((CONFIG_BATTERYPACK_CHARGER.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.Response) {
                on_CONFIG_BATTERYPACK_DISCHARGE_Response((CONFIG_BATTERYPACK_DISCHARGE.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.Acknowledge) {
                on_CONFIG_BATTERYPACK_DISCHARGE_Acknowledge((CONFIG_BATTERYPACK_DISCHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse) {
                on_CONFIG_BATTERYPACK_DISCHARGE_ErrorResponse((CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response) {
                on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Response((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge) {
                on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Acknowledge((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse) {
                on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_ErrorResponse((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response) {
                on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Response((CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge) {
                on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Acknowledge((CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse) {
                on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_ErrorResponse((CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_UVP.Response) {
                on_CONFIG_BATTERYPACK_UVP_Response((CONFIG_BATTERYPACK_UVP.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_UVP.Acknowledge) {
                on_CONFIG_BATTERYPACK_UVP_Acknowledge((CONFIG_BATTERYPACK_UVP.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_UVP.ErrorResponse) {
                on_CONFIG_BATTERYPACK_UVP_ErrorResponse((CONFIG_BATTERYPACK_UVP.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response) {
                on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Response((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge) {
                on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Acknowledge((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse) {
                on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_ErrorResponse((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.Response) {
                on_CONFIG_BATTERYPACK_PEUKERT_Response((CONFIG_BATTERYPACK_PEUKERT.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.Acknowledge) {
                on_CONFIG_BATTERYPACK_PEUKERT_Acknowledge((CONFIG_BATTERYPACK_PEUKERT.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.ErrorResponse) {
                on_CONFIG_BATTERYPACK_PEUKERT_ErrorResponse((CONFIG_BATTERYPACK_PEUKERT.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response) {
                on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Response((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge) {
                on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Acknowledge((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse) {
                on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_ErrorResponse((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.Response) {
                on_CONFIG_BATTERYPACK_SOC_LEVELS_Response((CONFIG_BATTERYPACK_SOC_LEVELS.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge) {
                on_CONFIG_BATTERYPACK_SOC_LEVELS_Acknowledge((CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse) {
                on_CONFIG_BATTERYPACK_SOC_LEVELS_ErrorResponse((CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse) message);
            } else if (message instanceof SERVICE_GET_ERROR.Response) {
                // SERVICE_GET_ERROR takes all three kinds, Response first.
                on_SERVICE_GET_ERROR_Response((SERVICE_GET_ERROR.Response) message);
            } else if (message instanceof SERVICE_GET_ERROR.Acknowledge) {
                on_SERVICE_GET_ERROR_Acknowledge((SERVICE_GET_ERROR.Acknowledge) message);
            } else if (message instanceof SERVICE_GET_ERROR.ErrorResponse) {
                on_SERVICE_GET_ERROR_ErrorResponse((SERVICE_GET_ERROR.ErrorResponse) message);
            } else if (message instanceof SERVICE_RESET_ERROR_HISTORY.Acknowledge) {
                // SERVICE_RESET_ERROR_HISTORY is matched only as Acknowledge or ErrorResponse.
                // SERVICE_RESET_TRIPEVENT_HISTORY below also accepts a Response, so the two reset
                // families are not interchangeable.
                on_SERVICE_RESET_ERROR_HISTORY_Acknowledge((SERVICE_RESET_ERROR_HISTORY.Acknowledge) message);
            } else if (message instanceof SERVICE_RESET_ERROR_HISTORY.ErrorResponse) {
                on_SERVICE_RESET_ERROR_HISTORY_ErrorResponse((SERVICE_RESET_ERROR_HISTORY.ErrorResponse) message);
            } else if (message instanceof SERVICE_GET_TRIPEVENT.Response) {
                on_SERVICE_GET_TRIPEVENT_Response((SERVICE_GET_TRIPEVENT.Response) message);
            } else if (message instanceof SERVICE_GET_TRIPEVENT.Acknowledge) {
                on_SERVICE_GET_TRIPEVENT_Acknowledge((SERVICE_GET_TRIPEVENT.Acknowledge) message);
            } else if (message instanceof SERVICE_GET_TRIPEVENT.ErrorResponse) {
                on_SERVICE_GET_TRIPEVENT_ErrorResponse((SERVICE_GET_TRIPEVENT.ErrorResponse) message);
            } else if (message instanceof SERVICE_RESET_TRIPEVENT_HISTORY.Response) {
                // This reset family, unlike SERVICE_RESET_ERROR_HISTORY, also routes a Response to
                // a handler.
                on_SERVICE_RESET_TRIPEVENT_HISTORY_Response((SERVICE_RESET_TRIPEVENT_HISTORY.Response) message);
            } else if (message instanceof SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge) {
                on_SERVICE_RESET_TRIPEVENT_HISTORY_Acknowledge((SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge) message);
            } else if (message instanceof SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse) {
                on_SERVICE_RESET_TRIPEVENT_HISTORY_ErrorResponse((SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse) message);
            } else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.Response) {
                // PLATFORM_START_OFFSET_CALIBRATION takes all three kinds. The two PLATFORM
                // families after it do not.
                on_PLATFORM_START_OFFSET_CALIBRATION_Response((PLATFORM_START_OFFSET_CALIBRATION.Response) message);
            } else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.Acknowledge) {
                on_PLATFORM_START_OFFSET_CALIBRATION_Acknowledge((PLATFORM_START_OFFSET_CALIBRATION.Acknowledge) message);
            } else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse) {
                on_PLATFORM_START_OFFSET_CALIBRATION_ErrorResponse((PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse) message);
            } else if (message instanceof PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge) {
                // PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE and PLATFORM_SAVE_CALIBRATION are
                // matched only as Acknowledge or ErrorResponse.
                on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Acknowledge((PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge) message);
            } else if (message instanceof PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse) {
                on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_ErrorResponse((PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse) message);
            } else if (message instanceof PLATFORM_SAVE_CALIBRATION.Acknowledge) {
                on_PLATFORM_SAVE_CALIBRATION_Acknowledge((PLATFORM_SAVE_CALIBRATION.Acknowledge) message);
            } else if (message instanceof PLATFORM_SAVE_CALIBRATION.ErrorResponse) {
                on_PLATFORM_SAVE_CALIBRATION_ErrorResponse((PLATFORM_SAVE_CALIBRATION.ErrorResponse) message);
            } else if (message instanceof DATASET_PARAMETER.Response) {
                // DATASET_PARAMETER has four accepted kinds: Response, Error, Acknowledge and
                // ErrorResponse.
                on_DATASET_PARAMETER_Response((DATASET_PARAMETER.Response) message);
            } else if (message instanceof DATASET_PARAMETER.Error) {
                // Error is a different nested type from ErrorResponse and has its own handler. It
                // is tested before Acknowledge and ErrorResponse, which matters only if either of
                // those is a subtype of it.
                on_DATASET_PARAMETER_Error((DATASET_PARAMETER.Error) message);
            } else if (message instanceof DATASET_PARAMETER.Acknowledge) {
                on_DATASET_PARAMETER_Acknowledge((DATASET_PARAMETER.Acknowledge) message);
            } else if (message instanceof DATASET_PARAMETER.ErrorResponse) {
                on_DATASET_PARAMETER_ErrorResponse((DATASET_PARAMETER.ErrorResponse) message);
            } else if (message instanceof DATASET_LOAD.Acknowledge) {
                // DATASET_LOAD, DATASET_SAVE and DATASET_RESET are matched only as Acknowledge or
                // ErrorResponse.
                on_DATASET_LOAD_Acknowledge((DATASET_LOAD.Acknowledge) message);
            } else if (message instanceof DATASET_LOAD.ErrorResponse) {
                on_DATASET_LOAD_ErrorResponse((DATASET_LOAD.ErrorResponse) message);
            } else if (message instanceof DATASET_SAVE.Acknowledge) {
                on_DATASET_SAVE_Acknowledge((DATASET_SAVE.Acknowledge) message);
            } else if (message instanceof DATASET_SAVE.ErrorResponse) {
                on_DATASET_SAVE_ErrorResponse((DATASET_SAVE.ErrorResponse) message);
            } else if (message instanceof DATASET_RESET.Acknowledge) {
                on_DATASET_RESET_Acknowledge((DATASET_RESET.Acknowledge) message);
            } else if (message instanceof DATASET_RESET.ErrorResponse) {
                on_DATASET_RESET_ErrorResponse((DATASET_RESET.ErrorResponse) message);
            } else if (message instanceof DATASET_REINIT.Error) {
                // DATASET_REINIT takes Error, Acknowledge and ErrorResponse but no Response. A
                // DATASET_REINIT response-kind message therefore reaches the fallback throw.
                on_DATASET_REINIT_Error((DATASET_REINIT.Error) message);
            } else if (message instanceof DATASET_REINIT.Acknowledge) {
                on_DATASET_REINIT_Acknowledge((DATASET_REINIT.Acknowledge) message);
            } else if (message instanceof DATASET_REINIT.ErrorResponse) {
                on_DATASET_REINIT_ErrorResponse((DATASET_REINIT.ErrorResponse) message);
            } else if (message instanceof SERVICE_INTERNET_STATUS.Response) {
                // SERVICE_INTERNET_STATUS takes all three kinds.
                on_SERVICE_INTERNET_STATUS_Response((SERVICE_INTERNET_STATUS.Response) message);
            } else if (message instanceof SERVICE_INTERNET_STATUS.Acknowledge) {
                on_SERVICE_INTERNET_STATUS_Acknowledge((SERVICE_INTERNET_STATUS.Acknowledge) message);
            } else if (message instanceof SERVICE_INTERNET_STATUS.ErrorResponse) {
                on_SERVICE_INTERNET_STATUS_ErrorResponse((SERVICE_INTERNET_STATUS.ErrorResponse) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_DCAC.Response) {
                // The LIFETIMECOUNTER families cover the DCAC, BATT and SOLR suffixes, each with
                // three branches. The SERVICEFIELD families below add a PLTF suffix as well.
                on_SERVICE_LIFETIMECOUNTER_DCAC_Response((SERVICE_LIFETIMECOUNTER_DCAC.Response) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge) {
                on_SERVICE_LIFETIMECOUNTER_DCAC_Acknowledge((SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse) {
                on_SERVICE_LIFETIMECOUNTER_DCAC_ErrorResponse((SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_BATT.Response) {
                on_SERVICE_LIFETIMECOUNTER_BATT_Response((SERVICE_LIFETIMECOUNTER_BATT.Response) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_BATT.Acknowledge) {
                on_SERVICE_LIFETIMECOUNTER_BATT_Acknowledge((SERVICE_LIFETIMECOUNTER_BATT.Acknowledge) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse) {
                on_SERVICE_LIFETIMECOUNTER_BATT_ErrorResponse((SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_SOLR.Response) {
                on_SERVICE_LIFETIMECOUNTER_SOLR_Response((SERVICE_LIFETIMECOUNTER_SOLR.Response) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge) {
                on_SERVICE_LIFETIMECOUNTER_SOLR_Acknowledge((SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse) {
                on_SERVICE_LIFETIMECOUNTER_SOLR_ErrorResponse((SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_DCAC.Response) {
                on_SERVICE_SERVICEFIELD_DCAC_Response((SERVICE_SERVICEFIELD_DCAC.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_DCAC.Acknowledge) {
                on_SERVICE_SERVICEFIELD_DCAC_Acknowledge((SERVICE_SERVICEFIELD_DCAC.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_DCAC.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_DCAC_ErrorResponse((SERVICE_SERVICEFIELD_DCAC.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_BATT.Response) {
                on_SERVICE_SERVICEFIELD_BATT_Response((SERVICE_SERVICEFIELD_BATT.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_BATT.Acknowledge) {
                on_SERVICE_SERVICEFIELD_BATT_Acknowledge((SERVICE_SERVICEFIELD_BATT.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_BATT.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_BATT_ErrorResponse((SERVICE_SERVICEFIELD_BATT.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_SOLR.Response) {
                on_SERVICE_SERVICEFIELD_SOLR_Response((SERVICE_SERVICEFIELD_SOLR.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_SOLR.Acknowledge) {
                on_SERVICE_SERVICEFIELD_SOLR_Acknowledge((SERVICE_SERVICEFIELD_SOLR.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_SOLR.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_SOLR_ErrorResponse((SERVICE_SERVICEFIELD_SOLR.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_PLTF.Response) {
                on_SERVICE_SERVICEFIELD_PLTF_Response((SERVICE_SERVICEFIELD_PLTF.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_PLTF.Acknowledge) {
                on_SERVICE_SERVICEFIELD_PLTF_Acknowledge((SERVICE_SERVICEFIELD_PLTF.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_PLTF.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_PLTF_ErrorResponse((SERVICE_SERVICEFIELD_PLTF.ErrorResponse) message);
            } else if (message instanceof SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge) {
                // The USERCOUNTER clear families, for DCAC, BATT and SOLR only, are matched only
                // as Acknowledge or ErrorResponse.
                on_SERVICE_USERCOUNTER_DCAC_CLEAR_Acknowledge((SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse) {
                on_SERVICE_USERCOUNTER_DCAC_CLEAR_ErrorResponse((SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge) {
                on_SERVICE_USERCOUNTER_BATT_CLEAR_Acknowledge((SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse) {
                on_SERVICE_USERCOUNTER_BATT_CLEAR_ErrorResponse((SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge) {
                on_SERVICE_USERCOUNTER_SOLR_CLEAR_Acknowledge((SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse) {
                on_SERVICE_USERCOUNTER_SOLR_CLEAR_ErrorResponse((SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_HISTORY_DATA_CLEAR.Acknowledge) {
                // SERVICE_HISTORY_DATA_CLEAR is matched only as Acknowledge or ErrorResponse, like
                // the counter clears above.
                on_SERVICE_HISTORY_DATA_CLEAR_Acknowledge((SERVICE_HISTORY_DATA_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_HISTORY_DATA_CLEAR.ErrorResponse) {
                on_SERVICE_HISTORY_DATA_CLEAR_ErrorResponse((SERVICE_HISTORY_DATA_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_SELFTEST_STEP_RESULT.Response) {
                // SERVICE_SELFTEST_STEP_RESULT and SERVICE_SELFTEST_INFO_MAIN each take all three
                // kinds.
                on_SERVICE_SELFTEST_STEP_RESULT_Response((SERVICE_SELFTEST_STEP_RESULT.Response) message);
            } else if (message instanceof SERVICE_SELFTEST_STEP_RESULT.Acknowledge) {
                on_SERVICE_SELFTEST_STEP_RESULT_Acknowledge((SERVICE_SELFTEST_STEP_RESULT.Acknowledge) message);
            } else if (message instanceof SERVICE_SELFTEST_STEP_RESULT.ErrorResponse) {
                on_SERVICE_SELFTEST_STEP_RESULT_ErrorResponse((SERVICE_SELFTEST_STEP_RESULT.ErrorResponse) message);
            } else if (message instanceof SERVICE_SELFTEST_INFO_MAIN.Response) {
                on_SERVICE_SELFTEST_INFO_MAIN_Response((SERVICE_SELFTEST_INFO_MAIN.Response) message);
            } else if (message instanceof SERVICE_SELFTEST_INFO_MAIN.Acknowledge) {
                on_SERVICE_SELFTEST_INFO_MAIN_Acknowledge((SERVICE_SELFTEST_INFO_MAIN.Acknowledge) message);
            } else if (message instanceof SERVICE_SELFTEST_INFO_MAIN.ErrorResponse) {
                on_SERVICE_SELFTEST_INFO_MAIN_ErrorResponse((SERVICE_SELFTEST_INFO_MAIN.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SAVE.Acknowledge) {
                // FCONFIG_SAVE, like CONFIG_SAVE, is matched only as Acknowledge or ErrorResponse.
                on_FCONFIG_SAVE_Acknowledge((FCONFIG_SAVE.Acknowledge) message);
            } else if (message instanceof FCONFIG_SAVE.ErrorResponse) {
                on_FCONFIG_SAVE_ErrorResponse((FCONFIG_SAVE.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SYSTEM.Response) {
                // The FCONFIG families from SYSTEM to BATTERY_FULLCYCLE_CHARGE each take all three
                // kinds. Further FCONFIG families appear near the end of the chain.
                on_FCONFIG_SYSTEM_Response((FCONFIG_SYSTEM.Response) message);
            } else if (message instanceof FCONFIG_SYSTEM.Acknowledge) {
                on_FCONFIG_SYSTEM_Acknowledge((FCONFIG_SYSTEM.Acknowledge) message);
            } else if (message instanceof FCONFIG_SYSTEM.ErrorResponse) {
                on_FCONFIG_SYSTEM_ErrorResponse((FCONFIG_SYSTEM.ErrorResponse) message);
            } else if (message instanceof FCONFIG_POWERROUTER_ID.Response) {
                // FCONFIG_POWERROUTER_ID is a different class from POWERROUTER_ID further down,
                // and each has its own handlers.
                on_FCONFIG_POWERROUTER_ID_Response((FCONFIG_POWERROUTER_ID.Response) message);
            } else if (message instanceof FCONFIG_POWERROUTER_ID.Acknowledge) {
                on_FCONFIG_POWERROUTER_ID_Acknowledge((FCONFIG_POWERROUTER_ID.Acknowledge) message);
            } else if (message instanceof FCONFIG_POWERROUTER_ID.ErrorResponse) {
                on_FCONFIG_POWERROUTER_ID_ErrorResponse((FCONFIG_POWERROUTER_ID.ErrorResponse) message);
            } else if (message instanceof FCONFIG_MAC_ADDRESS.Response) {
                on_FCONFIG_MAC_ADDRESS_Response((FCONFIG_MAC_ADDRESS.Response) message);
            } else if (message instanceof FCONFIG_MAC_ADDRESS.Acknowledge) {
                on_FCONFIG_MAC_ADDRESS_Acknowledge((FCONFIG_MAC_ADDRESS.Acknowledge) message);
            } else if (message instanceof FCONFIG_MAC_ADDRESS.ErrorResponse) {
                on_FCONFIG_MAC_ADDRESS_ErrorResponse((FCONFIG_MAC_ADDRESS.ErrorResponse) message);
            } else if (message instanceof FCONFIG_LOG_SERVER.Response) {
                on_FCONFIG_LOG_SERVER_Response((FCONFIG_LOG_SERVER.Response) message);
            } else if (message instanceof FCONFIG_LOG_SERVER.Acknowledge) {
                on_FCONFIG_LOG_SERVER_Acknowledge((FCONFIG_LOG_SERVER.Acknowledge) message);
            } else if (message instanceof FCONFIG_LOG_SERVER.ErrorResponse) {
                on_FCONFIG_LOG_SERVER_ErrorResponse((FCONFIG_LOG_SERVER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_PLATFORM_POWER.Response) {
                on_FCONFIG_PLATFORM_POWER_Response((FCONFIG_PLATFORM_POWER.Response) message);
            } else if (message instanceof FCONFIG_PLATFORM_POWER.Acknowledge) {
                on_FCONFIG_PLATFORM_POWER_Acknowledge((FCONFIG_PLATFORM_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_PLATFORM_POWER.ErrorResponse) {
                on_FCONFIG_PLATFORM_POWER_ErrorResponse((FCONFIG_PLATFORM_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_DCAC_POWER.Response) {
                on_FCONFIG_DCAC_POWER_Response((FCONFIG_DCAC_POWER.Response) message);
            } else if (message instanceof FCONFIG_DCAC_POWER.Acknowledge) {
                on_FCONFIG_DCAC_POWER_Acknowledge((FCONFIG_DCAC_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_DCAC_POWER.ErrorResponse) {
                on_FCONFIG_DCAC_POWER_ErrorResponse((FCONFIG_DCAC_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SOLAR_POWER.Response) {
                on_FCONFIG_SOLAR_POWER_Response((FCONFIG_SOLAR_POWER.Response) message);
            } else if (message instanceof FCONFIG_SOLAR_POWER.Acknowledge) {
                on_FCONFIG_SOLAR_POWER_Acknowledge((FCONFIG_SOLAR_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_SOLAR_POWER.ErrorResponse) {
                on_FCONFIG_SOLAR_POWER_ErrorResponse((FCONFIG_SOLAR_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_BATTERY_POWER.Response) {
                on_FCONFIG_BATTERY_POWER_Response((FCONFIG_BATTERY_POWER.Response) message);
            } else if (message instanceof FCONFIG_BATTERY_POWER.Acknowledge) {
                on_FCONFIG_BATTERY_POWER_Acknowledge((FCONFIG_BATTERY_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_BATTERY_POWER.ErrorResponse) {
                on_FCONFIG_BATTERY_POWER_ErrorResponse((FCONFIG_BATTERY_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response) {
                on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Response((FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response) message);
            } else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge) {
                on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Acknowledge((FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge) message);
            } else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse) {
                on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_ErrorResponse((FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTUPLOAD.Acknowledge) {
                // FIRMWAREUPDATE_STARTUPLOAD and FIRMWAREUPDATE_UPLOAD are matched only as
                // Acknowledge or ErrorResponse.
                on_FIRMWAREUPDATE_STARTUPLOAD_Acknowledge((FIRMWAREUPDATE_STARTUPLOAD.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse) {
                on_FIRMWAREUPDATE_STARTUPLOAD_ErrorResponse((FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_UPLOAD.Acknowledge) {
                on_FIRMWAREUPDATE_UPLOAD_Acknowledge((FIRMWAREUPDATE_UPLOAD.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_UPLOAD.ErrorResponse) {
                on_FIRMWAREUPDATE_UPLOAD_ErrorResponse((FIRMWAREUPDATE_UPLOAD.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTCHECK.Undefined) {
                // FIRMWAREUPDATE_STARTCHECK takes Undefined in place of a Response, plus
                // Acknowledge and ErrorResponse. Undefined is tested first.
                on_FIRMWAREUPDATE_STARTCHECK_Undefined((FIRMWAREUPDATE_STARTCHECK.Undefined) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTCHECK.Acknowledge) {
                on_FIRMWAREUPDATE_STARTCHECK_Acknowledge((FIRMWAREUPDATE_STARTCHECK.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTCHECK.ErrorResponse) {
                on_FIRMWAREUPDATE_STARTCHECK_ErrorResponse((FIRMWAREUPDATE_STARTCHECK.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_STATUS.Response) {
                // FIRMWAREUPDATE_STATUS and FIRMWAREUPDATE_FORCEDISTRIBUTE each take all three
                // kinds.
                on_FIRMWAREUPDATE_STATUS_Response((FIRMWAREUPDATE_STATUS.Response) message);
            } else if (message instanceof FIRMWAREUPDATE_STATUS.Acknowledge) {
                on_FIRMWAREUPDATE_STATUS_Acknowledge((FIRMWAREUPDATE_STATUS.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_STATUS.ErrorResponse) {
                on_FIRMWAREUPDATE_STATUS_ErrorResponse((FIRMWAREUPDATE_STATUS.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.Response) {
                on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Response((FIRMWAREUPDATE_FORCEDISTRIBUTE.Response) message);
            } else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge) {
                on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Acknowledge((FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse) {
                on_FIRMWAREUPDATE_FORCEDISTRIBUTE_ErrorResponse((FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse) message);
            } else if (message instanceof SYSTEM_HEARTBEAT.Response) {
                // SYSTEM_HEARTBEAT takes all three kinds. SYSTEM_RESET and SYSTEM_WAKEUP further
                // down take only two.
                on_SYSTEM_HEARTBEAT_Response((SYSTEM_HEARTBEAT.Response) message);
            } else if (message instanceof SYSTEM_HEARTBEAT.Acknowledge) {
                on_SYSTEM_HEARTBEAT_Acknowledge((SYSTEM_HEARTBEAT.Acknowledge) message);
            } else if (message instanceof SYSTEM_HEARTBEAT.ErrorResponse) {
                on_SYSTEM_HEARTBEAT_ErrorResponse((SYSTEM_HEARTBEAT.ErrorResponse) message);
            } else if (message instanceof POWERROUTER_ID.Response) {
                // POWERROUTER_ID has its own branches, separate from FCONFIG_POWERROUTER_ID above.
                on_POWERROUTER_ID_Response((POWERROUTER_ID.Response) message);
            } else if (message instanceof POWERROUTER_ID.Acknowledge) {
                on_POWERROUTER_ID_Acknowledge((POWERROUTER_ID.Acknowledge) message);
            } else if (message instanceof POWERROUTER_ID.ErrorResponse) {
                on_POWERROUTER_ID_ErrorResponse((POWERROUTER_ID.ErrorResponse) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.Response) {
                // The _OBS dataset families mirror the plain DATASET ones kind for kind.
                // PARAMETER_OBS takes four kinds, while LOAD, SAVE and RESET_OBS take only
                // Acknowledge or ErrorResponse. They are distinct classes, so a plain DATASET
                // message never matches these branches.
                on_DATASET_PARAMETER_OBS_Response((DATASET_PARAMETER_OBS.Response) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.Error) {
                on_DATASET_PARAMETER_OBS_Error((DATASET_PARAMETER_OBS.Error) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.Acknowledge) {
                on_DATASET_PARAMETER_OBS_Acknowledge((DATASET_PARAMETER_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.ErrorResponse) {
                on_DATASET_PARAMETER_OBS_ErrorResponse((DATASET_PARAMETER_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_LOAD_OBS.Acknowledge) {
                on_DATASET_LOAD_OBS_Acknowledge((DATASET_LOAD_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_LOAD_OBS.ErrorResponse) {
                on_DATASET_LOAD_OBS_ErrorResponse((DATASET_LOAD_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_SAVE_OBS.Acknowledge) {
                on_DATASET_SAVE_OBS_Acknowledge((DATASET_SAVE_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_SAVE_OBS.ErrorResponse) {
                on_DATASET_SAVE_OBS_ErrorResponse((DATASET_SAVE_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_RESET_OBS.Acknowledge) {
                on_DATASET_RESET_OBS_Acknowledge((DATASET_RESET_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_RESET_OBS.ErrorResponse) {
                on_DATASET_RESET_OBS_ErrorResponse((DATASET_RESET_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_REINIT_OBS.Error) {
                // DATASET_REINIT_OBS, like DATASET_REINIT, takes Error, Acknowledge and
                // ErrorResponse but no Response.
                on_DATASET_REINIT_OBS_Error((DATASET_REINIT_OBS.Error) message);
            } else if (message instanceof DATASET_REINIT_OBS.Acknowledge) {
                on_DATASET_REINIT_OBS_Acknowledge((DATASET_REINIT_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_REINIT_OBS.ErrorResponse) {
                on_DATASET_REINIT_OBS_ErrorResponse((DATASET_REINIT_OBS.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_MAIN.Response) {
                // VERSION_INFO_MAIN, BL, HWREV and MODULETYPE each take all three kinds.
                on_VERSION_INFO_MAIN_Response((VERSION_INFO_MAIN.Response) message);
            } else if (message instanceof VERSION_INFO_MAIN.Acknowledge) {
                on_VERSION_INFO_MAIN_Acknowledge((VERSION_INFO_MAIN.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_MAIN.ErrorResponse) {
                on_VERSION_INFO_MAIN_ErrorResponse((VERSION_INFO_MAIN.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_BL.Response) {
                on_VERSION_INFO_BL_Response((VERSION_INFO_BL.Response) message);
            } else if (message instanceof VERSION_INFO_BL.Acknowledge) {
                on_VERSION_INFO_BL_Acknowledge((VERSION_INFO_BL.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_BL.ErrorResponse) {
                on_VERSION_INFO_BL_ErrorResponse((VERSION_INFO_BL.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_HWREV.Response) {
                on_VERSION_INFO_HWREV_Response((VERSION_INFO_HWREV.Response) message);
            } else if (message instanceof VERSION_INFO_HWREV.Acknowledge) {
                on_VERSION_INFO_HWREV_Acknowledge((VERSION_INFO_HWREV.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_HWREV.ErrorResponse) {
                on_VERSION_INFO_HWREV_ErrorResponse((VERSION_INFO_HWREV.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_MODULETYPE.Response) {
                on_VERSION_INFO_MODULETYPE_Response((VERSION_INFO_MODULETYPE.Response) message);
            } else if (message instanceof VERSION_INFO_MODULETYPE.Acknowledge) {
                on_VERSION_INFO_MODULETYPE_Acknowledge((VERSION_INFO_MODULETYPE.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_MODULETYPE.ErrorResponse) {
                on_VERSION_INFO_MODULETYPE_ErrorResponse((VERSION_INFO_MODULETYPE.ErrorResponse) message);
            } else if (message instanceof SYSTEM_RESET.Acknowledge) {
                // SYSTEM_RESET and SYSTEM_WAKEUP are matched only as Acknowledge or ErrorResponse.
                on_SYSTEM_RESET_Acknowledge((SYSTEM_RESET.Acknowledge) message);
            } else if (message instanceof SYSTEM_RESET.ErrorResponse) {
                on_SYSTEM_RESET_ErrorResponse((SYSTEM_RESET.ErrorResponse) message);
            } else if (message instanceof SYSTEM_WAKEUP.Acknowledge) {
                on_SYSTEM_WAKEUP_Acknowledge((SYSTEM_WAKEUP.Acknowledge) message);
            } else if (message instanceof SYSTEM_WAKEUP.ErrorResponse) {
                on_SYSTEM_WAKEUP_ErrorResponse((SYSTEM_WAKEUP.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EP_SELECT.Response) {
                // REMOTE_CONTROL_EP_SELECT takes all three kinds. REMOTE_CONTROL_EP_APPLY, right
                // after it, takes only two.
                on_REMOTE_CONTROL_EP_SELECT_Response((REMOTE_CONTROL_EP_SELECT.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EP_SELECT.Acknowledge) {
                on_REMOTE_CONTROL_EP_SELECT_Acknowledge((REMOTE_CONTROL_EP_SELECT.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EP_SELECT.ErrorResponse) {
                on_REMOTE_CONTROL_EP_SELECT_ErrorResponse((REMOTE_CONTROL_EP_SELECT.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EP_APPLY.Acknowledge) {
                // REMOTE_CONTROL_EP_APPLY is matched only as Acknowledge or ErrorResponse.
                on_REMOTE_CONTROL_EP_APPLY_Acknowledge((REMOTE_CONTROL_EP_APPLY.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EP_APPLY.ErrorResponse) {
                on_REMOTE_CONTROL_EP_APPLY_ErrorResponse((REMOTE_CONTROL_EP_APPLY.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.Response) {
                // The REMOTE_CONTROL_EL_ families (TO_GRID, TO_BUS, MAX_DOD, FROM_GRID, FROM_BUS)
                // each take all three kinds.
                on_REMOTE_CONTROL_EL_TO_GRID_Response((REMOTE_CONTROL_EL_TO_GRID.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.Acknowledge) {
                on_REMOTE_CONTROL_EL_TO_GRID_Acknowledge((REMOTE_CONTROL_EL_TO_GRID.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.ErrorResponse) {
                on_REMOTE_CONTROL_EL_TO_GRID_ErrorResponse((REMOTE_CONTROL_EL_TO_GRID.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.Response) {
                on_REMOTE_CONTROL_EL_TO_BUS_Response((REMOTE_CONTROL_EL_TO_BUS.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.Acknowledge) {
                on_REMOTE_CONTROL_EL_TO_BUS_Acknowledge((REMOTE_CONTROL_EL_TO_BUS.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.ErrorResponse) {
                on_REMOTE_CONTROL_EL_TO_BUS_ErrorResponse((REMOTE_CONTROL_EL_TO_BUS.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.Response) {
                on_REMOTE_CONTROL_EL_MAX_DOD_Response((REMOTE_CONTROL_EL_MAX_DOD.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.Acknowledge) {
                on_REMOTE_CONTROL_EL_MAX_DOD_Acknowledge((REMOTE_CONTROL_EL_MAX_DOD.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse) {
                on_REMOTE_CONTROL_EL_MAX_DOD_ErrorResponse((REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.Response) {
                on_REMOTE_CONTROL_EL_FROM_GRID_Response((REMOTE_CONTROL_EL_FROM_GRID.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.Acknowledge) {
                on_REMOTE_CONTROL_EL_FROM_GRID_Acknowledge((REMOTE_CONTROL_EL_FROM_GRID.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse) {
                on_REMOTE_CONTROL_EL_FROM_GRID_ErrorResponse((REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.Response) {
                on_REMOTE_CONTROL_EL_FROM_BUS_Response((REMOTE_CONTROL_EL_FROM_BUS.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.Acknowledge) {
                on_REMOTE_CONTROL_EL_FROM_BUS_Acknowledge((REMOTE_CONTROL_EL_FROM_BUS.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse) {
                on_REMOTE_CONTROL_EL_FROM_BUS_ErrorResponse((REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse) message);
            } else if (message instanceof RT_DCAC_DATA.Response) {
                // The RT_*_DATA families cover DCAC, BATTERY, SOLAR, PLATFORM, GRIDSENSOR and
                // GENSENSOR, each with three branches.
                on_RT_DCAC_DATA_Response((RT_DCAC_DATA.Response) message);
            } else if (message instanceof RT_DCAC_DATA.Acknowledge) {
                on_RT_DCAC_DATA_Acknowledge((RT_DCAC_DATA.Acknowledge) message);
            } else if (message instanceof RT_DCAC_DATA.ErrorResponse) {
                on_RT_DCAC_DATA_ErrorResponse((RT_DCAC_DATA.ErrorResponse) message);
            } else if (message instanceof RT_BATTERY_DATA.Response) {
                on_RT_BATTERY_DATA_Response((RT_BATTERY_DATA.Response) message);
            } else if (message instanceof RT_BATTERY_DATA.Acknowledge) {
                on_RT_BATTERY_DATA_Acknowledge((RT_BATTERY_DATA.Acknowledge) message);
            } else if (message instanceof RT_BATTERY_DATA.ErrorResponse) {
                on_RT_BATTERY_DATA_ErrorResponse((RT_BATTERY_DATA.ErrorResponse) message);
            } else if (message instanceof RT_SOLAR_DATA.Response) {
                on_RT_SOLAR_DATA_Response((RT_SOLAR_DATA.Response) message);
            } else if (message instanceof RT_SOLAR_DATA.Acknowledge) {
                on_RT_SOLAR_DATA_Acknowledge((RT_SOLAR_DATA.Acknowledge) message);
            } else if (message instanceof RT_SOLAR_DATA.ErrorResponse) {
                on_RT_SOLAR_DATA_ErrorResponse((RT_SOLAR_DATA.ErrorResponse) message);
            } else if (message instanceof RT_PLATFORM_DATA.Response) {
                on_RT_PLATFORM_DATA_Response((RT_PLATFORM_DATA.Response) message);
            } else if (message instanceof RT_PLATFORM_DATA.Acknowledge) {
                on_RT_PLATFORM_DATA_Acknowledge((RT_PLATFORM_DATA.Acknowledge) message);
            } else if (message instanceof RT_PLATFORM_DATA.ErrorResponse) {
                on_RT_PLATFORM_DATA_ErrorResponse((RT_PLATFORM_DATA.ErrorResponse) message);
            } else if (message instanceof RT_GRIDSENSOR_DATA.Response) {
                on_RT_GRIDSENSOR_DATA_Response((RT_GRIDSENSOR_DATA.Response) message);
            } else if (message instanceof RT_GRIDSENSOR_DATA.Acknowledge) {
                on_RT_GRIDSENSOR_DATA_Acknowledge((RT_GRIDSENSOR_DATA.Acknowledge) message);
            } else if (message instanceof RT_GRIDSENSOR_DATA.ErrorResponse) {
                on_RT_GRIDSENSOR_DATA_ErrorResponse((RT_GRIDSENSOR_DATA.ErrorResponse) message);
            } else if (message instanceof RT_GENSENSOR_DATA.Response) {
                on_RT_GENSENSOR_DATA_Response((RT_GENSENSOR_DATA.Response) message);
            } else if (message instanceof RT_GENSENSOR_DATA.Acknowledge) {
                on_RT_GENSENSOR_DATA_Acknowledge((RT_GENSENSOR_DATA.Acknowledge) message);
            } else if (message instanceof RT_GENSENSOR_DATA.ErrorResponse) {
                on_RT_GENSENSOR_DATA_ErrorResponse((RT_GENSENSOR_DATA.ErrorResponse) message);
            } else if (message instanceof RT_DCAC_ENERGIES.Response) {
                // The RT_*_ENERGIES families repeat the same six module names as the DATA
                // families. They are separate classes with separate handlers.
                on_RT_DCAC_ENERGIES_Response((RT_DCAC_ENERGIES.Response) message);
            } else if (message instanceof RT_DCAC_ENERGIES.Acknowledge) {
                on_RT_DCAC_ENERGIES_Acknowledge((RT_DCAC_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_DCAC_ENERGIES.ErrorResponse) {
                on_RT_DCAC_ENERGIES_ErrorResponse((RT_DCAC_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_BATTERY_ENERGIES.Response) {
                on_RT_BATTERY_ENERGIES_Response((RT_BATTERY_ENERGIES.Response) message);
            } else if (message instanceof RT_BATTERY_ENERGIES.Acknowledge) {
                on_RT_BATTERY_ENERGIES_Acknowledge((RT_BATTERY_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_BATTERY_ENERGIES.ErrorResponse) {
                on_RT_BATTERY_ENERGIES_ErrorResponse((RT_BATTERY_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_SOLAR_ENERGIES.Response) {
                on_RT_SOLAR_ENERGIES_Response((RT_SOLAR_ENERGIES.Response) message);
            } else if (message instanceof RT_SOLAR_ENERGIES.Acknowledge) {
                on_RT_SOLAR_ENERGIES_Acknowledge((RT_SOLAR_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_SOLAR_ENERGIES.ErrorResponse) {
                on_RT_SOLAR_ENERGIES_ErrorResponse((RT_SOLAR_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_PLATFORM_ENERGIES.Response) {
                on_RT_PLATFORM_ENERGIES_Response((RT_PLATFORM_ENERGIES.Response) message);
            } else if (message instanceof RT_PLATFORM_ENERGIES.Acknowledge) {
                on_RT_PLATFORM_ENERGIES_Acknowledge((RT_PLATFORM_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_PLATFORM_ENERGIES.ErrorResponse) {
                on_RT_PLATFORM_ENERGIES_ErrorResponse((RT_PLATFORM_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_GRIDSENSOR_ENERGIES.Response) {
                on_RT_GRIDSENSOR_ENERGIES_Response((RT_GRIDSENSOR_ENERGIES.Response) message);
            } else if (message instanceof RT_GRIDSENSOR_ENERGIES.Acknowledge) {
                on_RT_GRIDSENSOR_ENERGIES_Acknowledge((RT_GRIDSENSOR_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_GRIDSENSOR_ENERGIES.ErrorResponse) {
                on_RT_GRIDSENSOR_ENERGIES_ErrorResponse((RT_GRIDSENSOR_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_GENSENSOR_ENERGIES.Response) {
                on_RT_GENSENSOR_ENERGIES_Response((RT_GENSENSOR_ENERGIES.Response) message);
            } else if (message instanceof RT_GENSENSOR_ENERGIES.Acknowledge) {
                on_RT_GENSENSOR_ENERGIES_Acknowledge((RT_GENSENSOR_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_GENSENSOR_ENERGIES.ErrorResponse) {
                on_RT_GENSENSOR_ENERGIES_ErrorResponse((RT_GENSENSOR_ENERGIES.ErrorResponse) message);
            } else if (message instanceof DEBUG_FILL_TEST_ERROR.Acknowledge) {
                // DEBUG_FILL_TEST_ERROR is matched only as Acknowledge or ErrorResponse.
                on_DEBUG_FILL_TEST_ERROR_Acknowledge((DEBUG_FILL_TEST_ERROR.Acknowledge) message);
            } else if (message instanceof DEBUG_FILL_TEST_ERROR.ErrorResponse) {
                on_DEBUG_FILL_TEST_ERROR_ErrorResponse((DEBUG_FILL_TEST_ERROR.ErrorResponse) message);
            } else if (message instanceof DEBUG_ON_COMMAND_ENABLED.Response) {
                // DEBUG_ON_COMMAND_ENABLED, DEBUG_FORCE_MODULE_OFF and DEBUG_CAN_DL each take all
                // three kinds.
                on_DEBUG_ON_COMMAND_ENABLED_Response((DEBUG_ON_COMMAND_ENABLED.Response) message);
            } else if (message instanceof DEBUG_ON_COMMAND_ENABLED.Acknowledge) {
                on_DEBUG_ON_COMMAND_ENABLED_Acknowledge((DEBUG_ON_COMMAND_ENABLED.Acknowledge) message);
            } else if (message instanceof DEBUG_ON_COMMAND_ENABLED.ErrorResponse) {
                on_DEBUG_ON_COMMAND_ENABLED_ErrorResponse((DEBUG_ON_COMMAND_ENABLED.ErrorResponse) message);
            } else if (message instanceof DEBUG_FORCE_MODULE_OFF.Response) {
                on_DEBUG_FORCE_MODULE_OFF_Response((DEBUG_FORCE_MODULE_OFF.Response) message);
            } else if (message instanceof DEBUG_FORCE_MODULE_OFF.Acknowledge) {
                on_DEBUG_FORCE_MODULE_OFF_Acknowledge((DEBUG_FORCE_MODULE_OFF.Acknowledge) message);
            } else if (message instanceof DEBUG_FORCE_MODULE_OFF.ErrorResponse) {
                on_DEBUG_FORCE_MODULE_OFF_ErrorResponse((DEBUG_FORCE_MODULE_OFF.ErrorResponse) message);
            } else if (message instanceof DEBUG_CAN_DL.Response) {
                on_DEBUG_CAN_DL_Response((DEBUG_CAN_DL.Response) message);
            } else if (message instanceof DEBUG_CAN_DL.Acknowledge) {
                on_DEBUG_CAN_DL_Acknowledge((DEBUG_CAN_DL.Acknowledge) message);
            } else if (message instanceof DEBUG_CAN_DL.ErrorResponse) {
                on_DEBUG_CAN_DL_ErrorResponse((DEBUG_CAN_DL.ErrorResponse) message);
            } else if (message instanceof DEBUG_OSDATA.Response) {
                // DEBUG_OSDATA, like DATASET_PARAMETER, takes an Error kind as well as the usual
                // three. Error is tested second.
                on_DEBUG_OSDATA_Response((DEBUG_OSDATA.Response) message);
            } else if (message instanceof DEBUG_OSDATA.Error) {
                on_DEBUG_OSDATA_Error((DEBUG_OSDATA.Error) message);
            } else if (message instanceof DEBUG_OSDATA.Acknowledge) {
                on_DEBUG_OSDATA_Acknowledge((DEBUG_OSDATA.Acknowledge) message);
            } else if (message instanceof DEBUG_OSDATA.ErrorResponse) {
                on_DEBUG_OSDATA_ErrorResponse((DEBUG_OSDATA.ErrorResponse) message);
            } else if (message instanceof DEBUG_CLEAR_EEPROM.Acknowledge) {
                // DEBUG_CLEAR_EEPROM, DEBUG_STAND_ALONE_RETRY_TIME and DEBUG_HARD_ERROR are
                // matched only as Acknowledge or ErrorResponse.
                on_DEBUG_CLEAR_EEPROM_Acknowledge((DEBUG_CLEAR_EEPROM.Acknowledge) message);
            } else if (message instanceof DEBUG_CLEAR_EEPROM.ErrorResponse) {
                on_DEBUG_CLEAR_EEPROM_ErrorResponse((DEBUG_CLEAR_EEPROM.ErrorResponse) message);
            } else if (message instanceof DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge) {
                on_DEBUG_STAND_ALONE_RETRY_TIME_Acknowledge((DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge) message);
            } else if (message instanceof DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse) {
                on_DEBUG_STAND_ALONE_RETRY_TIME_ErrorResponse((DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse) message);
            } else if (message instanceof DEBUG_HARD_ERROR.Acknowledge) {
                on_DEBUG_HARD_ERROR_Acknowledge((DEBUG_HARD_ERROR.Acknowledge) message);
            } else if (message instanceof DEBUG_HARD_ERROR.ErrorResponse) {
                on_DEBUG_HARD_ERROR_ErrorResponse((DEBUG_HARD_ERROR.ErrorResponse) message);
            } else if (message instanceof DEBUG_GRID_STATE.Response) {
                // DEBUG_GRID_STATE, DEBUG_SCENARIO_STATE, DEBUG_VALUES and DEBUG_UART2 each take
                // all three kinds.
                on_DEBUG_GRID_STATE_Response((DEBUG_GRID_STATE.Response) message);
            } else if (message instanceof DEBUG_GRID_STATE.Acknowledge) {
                on_DEBUG_GRID_STATE_Acknowledge((DEBUG_GRID_STATE.Acknowledge) message);
            } else if (message instanceof DEBUG_GRID_STATE.ErrorResponse) {
                on_DEBUG_GRID_STATE_ErrorResponse((DEBUG_GRID_STATE.ErrorResponse) message);
            } else if (message instanceof DEBUG_SCENARIO_STATE.Response) {
                on_DEBUG_SCENARIO_STATE_Response((DEBUG_SCENARIO_STATE.Response) message);
            } else if (message instanceof DEBUG_SCENARIO_STATE.Acknowledge) {
                on_DEBUG_SCENARIO_STATE_Acknowledge((DEBUG_SCENARIO_STATE.Acknowledge) message);
            } else if (message instanceof DEBUG_SCENARIO_STATE.ErrorResponse) {
                on_DEBUG_SCENARIO_STATE_ErrorResponse((DEBUG_SCENARIO_STATE.ErrorResponse) message);
            } else if (message instanceof DEBUG_VALUES.Response) {
                on_DEBUG_VALUES_Response((DEBUG_VALUES.Response) message);
            } else if (message instanceof DEBUG_VALUES.Acknowledge) {
                on_DEBUG_VALUES_Acknowledge((DEBUG_VALUES.Acknowledge) message);
            } else if (message instanceof DEBUG_VALUES.ErrorResponse) {
                on_DEBUG_VALUES_ErrorResponse((DEBUG_VALUES.ErrorResponse) message);
            } else if (message instanceof DEBUG_UART2.Response) {
                on_DEBUG_UART2_Response((DEBUG_UART2.Response) message);
            } else if (message instanceof DEBUG_UART2.Acknowledge) {
                on_DEBUG_UART2_Acknowledge((DEBUG_UART2.Acknowledge) message);
            } else if (message instanceof DEBUG_UART2.ErrorResponse) {
                on_DEBUG_UART2_ErrorResponse((DEBUG_UART2.ErrorResponse) message);
            } else if (message instanceof DEBUG_GRID_TRIP_ENABLE.Acknowledge) {
                // DEBUG_GRID_TRIP_ENABLE is matched only as Acknowledge or ErrorResponse.
                on_DEBUG_GRID_TRIP_ENABLE_Acknowledge((DEBUG_GRID_TRIP_ENABLE.Acknowledge) message);
            } else if (message instanceof DEBUG_GRID_TRIP_ENABLE.ErrorResponse) {
                on_DEBUG_GRID_TRIP_ENABLE_ErrorResponse((DEBUG_GRID_TRIP_ENABLE.ErrorResponse) message);
            } else if (message instanceof SYSTEM_MODULES.Response) {
                // SYSTEM_MODULES sits here rather than next to the other SYSTEM families. Moving
                // it changes nothing, unless a subtype relation between listed types depends on
                // the order.
                on_SYSTEM_MODULES_Response((SYSTEM_MODULES.Response) message);
            } else if (message instanceof SYSTEM_MODULES.Acknowledge) {
                on_SYSTEM_MODULES_Acknowledge((SYSTEM_MODULES.Acknowledge) message);
            } else if (message instanceof SYSTEM_MODULES.ErrorResponse) {
                on_SYSTEM_MODULES_ErrorResponse((SYSTEM_MODULES.ErrorResponse) message);
            } else if (message instanceof FCONFIG_BATTERY_MODULE_ID.Response) {
                // FCONFIG_BATTERY_MODULE_ID and FCONFIG_SUPPORTED_PACK_TYPES are FCONFIG families
                // handled apart from the main FCONFIG block. Each takes all three kinds.
                on_FCONFIG_BATTERY_MODULE_ID_Response((FCONFIG_BATTERY_MODULE_ID.Response) message);
            } else if (message instanceof FCONFIG_BATTERY_MODULE_ID.Acknowledge) {
                on_FCONFIG_BATTERY_MODULE_ID_Acknowledge((FCONFIG_BATTERY_MODULE_ID.Acknowledge) message);
            } else if (message instanceof FCONFIG_BATTERY_MODULE_ID.ErrorResponse) {
                on_FCONFIG_BATTERY_MODULE_ID_ErrorResponse((FCONFIG_BATTERY_MODULE_ID.ErrorResponse) message);
            } else if (message instanceof SERVICE_CONFIG_DATE_BATT.Response) {
                // SERVICE_CONFIG_DATE_BATT takes all three kinds.
                on_SERVICE_CONFIG_DATE_BATT_Response((SERVICE_CONFIG_DATE_BATT.Response) message);
            } else if (message instanceof SERVICE_CONFIG_DATE_BATT.Acknowledge) {
                on_SERVICE_CONFIG_DATE_BATT_Acknowledge((SERVICE_CONFIG_DATE_BATT.Acknowledge) message);
            } else if (message instanceof SERVICE_CONFIG_DATE_BATT.ErrorResponse) {
                on_SERVICE_CONFIG_DATE_BATT_ErrorResponse((SERVICE_CONFIG_DATE_BATT.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.Response) {
                on_FCONFIG_SUPPORTED_PACK_TYPES_Response((FCONFIG_SUPPORTED_PACK_TYPES.Response) message);
            } else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge) {
                on_FCONFIG_SUPPORTED_PACK_TYPES_Acknowledge((FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge) message);
            } else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse) {
                on_FCONFIG_SUPPORTED_PACK_TYPES_ErrorResponse((FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse) message);
            } else if (message instanceof DEBUG_VIRTUAL_LOAD.Acknowledge) {
                // DEBUG_VIRTUAL_LOAD is matched only as Acknowledge or ErrorResponse. It is the
                // last branch before the fallback throw.
                on_DEBUG_VIRTUAL_LOAD_Acknowledge((DEBUG_VIRTUAL_LOAD.Acknowledge) message);
            } else if (message instanceof DEBUG_VIRTUAL_LOAD.ErrorResponse) {
                on_DEBUG_VIRTUAL_LOAD_ErrorResponse((DEBUG_VIRTUAL_LOAD.ErrorResponse) message);
            } else {
                // Null also ends up here, because instanceof is false for null and so null passes
                // every test. For null, message.getClass() throws a NullPointerException before
                // this IllegalStateException is built. For any other message, the exception text
                // names the runtime class. The throw sits inside the try, but it is not a
                // ConversionException, so it leaves the method as it is.
                throw new IllegalStateException("Unsupported message type" + message.getClass());
            }
        } catch (ConversionException e){
            // A ConversionException from any handler leaves this method as an
            // IllegalStateException, with the original kept as its cause. Callers therefore never
            // see ConversionException directly. They must inspect getCause() to tell a conversion
            // failure from an unsupported message type. Other runtime exceptions thrown by
            // handlers are not caught here and pass through unchanged.
            throw new IllegalStateException(e);
        }
		}

}
