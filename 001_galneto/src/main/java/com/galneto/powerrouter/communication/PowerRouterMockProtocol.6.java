package com.galneto.powerrouter.communication;

import com.galneto.mock.AbstractCommunicationProtocolMock;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.model.message.CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_FREQUENCY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_VERIFY_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_ALARM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BACKLIGHT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_PACK;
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

/**
 * Mock protocol whose handlers all have empty bodies. Every reply type listed below is accepted
 * and dropped, with no state kept and nothing sent back. Since no handler reads its message, a
 * null message passes through without error. The same is true of repeated or out-of-order replies:
 * calling a handler any number of times, in any order, leaves the object unchanged. Each handler
 * is public and non-final, so a subclass can override only the replies a test cares about. Each
 * still declares ConversionException, although none of the bodies throws it, so an override may
 * throw that checked exception without changing the signature.
 */
public class PowerRouterMockProtocol extends
        AbstractCommunicationProtocolMock {

	// ======================================== CONFIG::Main =========================================

    public void on_CONFIG_SAVE_Acknowledge(final CONFIG_SAVE.Acknowledge message) throws ConversionException {
    }

    /**
     * An error reply to a save is dropped just like the acknowledgement above. Nothing here
     * records that the save failed, so a test that needs to see the failure must override this
     * method.
     */
    public void on_CONFIG_SAVE_ErrorResponse(final CONFIG_SAVE.ErrorResponse message)
            throws ConversionException {
    }

    /**
     * Install-complete replies come in three kinds: Response, Acknowledge and ErrorResponse. Each
     * kind has its own handler, and all three are empty, so which kind arrives makes no difference
     * to this class.
     */
    public void on_CONFIG_INSTALL_COMPLETE_Response(final CONFIG_INSTALL_COMPLETE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_INSTALL_COMPLETE_Acknowledge(final CONFIG_INSTALL_COMPLETE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_INSTALL_COMPLETE_ErrorResponse(final CONFIG_INSTALL_COMPLETE.ErrorResponse message)
            throws ConversionException {
    }

    /**
     * The version reply is not inspected, so no field of it is checked or converted here. Any
     * version-dependent behaviour in a test has to come from an override.
     */
    public void on_CONFIG_VERSION_Response(final CONFIG_VERSION.Response message) throws ConversionException {
    }

    public void on_CONFIG_VERSION_Acknowledge(final CONFIG_VERSION.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_VERSION_ErrorResponse(final CONFIG_VERSION.ErrorResponse message)
            throws ConversionException {
    }

	// ============================ CONFIG::Scenario =================================================

    public void on_CONFIG_SCENARIO_Response(final CONFIG_SCENARIO.Response message) throws ConversionException {
    }

    /**
     * Acknowledge and ErrorResponse are handled separately from Response for every message in this
     * class. Overriding only the Response handler leaves the other two silently ignoring their
     * replies.
     */
    public void on_CONFIG_SCENARIO_Acknowledge(final CONFIG_SCENARIO.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SCENARIO_ErrorResponse(final CONFIG_SCENARIO.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_DATE_TIME_Response(final CONFIG_DATE_TIME.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_DATE_TIME_Acknowledge(final CONFIG_DATE_TIME.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_DATE_TIME_ErrorResponse(final CONFIG_DATE_TIME.ErrorResponse message)
            throws ConversionException {
    }

	// ============================================= CONFIG::Relay =======================================

    public void on_CONFIG_ALARM_Response(final CONFIG_ALARM.Response message) throws ConversionException {
    }

    public void on_CONFIG_ALARM_Acknowledge(final CONFIG_ALARM.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_ALARM_ErrorResponse(final CONFIG_ALARM.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_RELAY_Response(final CONFIG_RELAY.Response message) throws ConversionException {
    }

    public void on_CONFIG_RELAY_Acknowledge(final CONFIG_RELAY.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_RELAY_ErrorResponse(final CONFIG_RELAY.ErrorResponse message)
            throws ConversionException {
    }

	// ============================================= CONFIG::Standby =======================================

    public void on_CONFIG_STANDBY_TIMER_Response(final CONFIG_STANDBY_TIMER.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_TIMER_Acknowledge(final CONFIG_STANDBY_TIMER.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_TIMER_ErrorResponse(final CONFIG_STANDBY_TIMER.ErrorResponse message)
            throws ConversionException {
    }

    /**
     * Standby-allowed replies are handled separately from the standby-timer replies above.
     * Overriding one group does not affect the other.
     */
    public void on_CONFIG_STANDBY_ALLOWED_Response(final CONFIG_STANDBY_ALLOWED.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_ALLOWED_Acknowledge(final CONFIG_STANDBY_ALLOWED.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_ALLOWED_ErrorResponse(final CONFIG_STANDBY_ALLOWED.ErrorResponse message)
            throws ConversionException {
    }

    // ======================================  CONFIG::SensorDetection ======================================

    public void on_CONFIG_SENSOR_DETECTION_Response(final CONFIG_SENSOR_DETECTION.Response message) throws ConversionException {
    }

    public void on_CONFIG_SENSOR_DETECTION_Acknowledge(final CONFIG_SENSOR_DETECTION.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SENSOR_DETECTION_ErrorResponse(final CONFIG_SENSOR_DETECTION.ErrorResponse message)
            throws ConversionException {
    }

	// ============================================= CONFIG::Display =======================================

    public void on_CONFIG_DISPLAY_ITEMS_Response(final CONFIG_DISPLAY_ITEMS.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_DISPLAY_ITEMS_Acknowledge(final CONFIG_DISPLAY_ITEMS.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_DISPLAY_ITEMS_ErrorResponse(final CONFIG_DISPLAY_ITEMS.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_BACKLIGHT_Response(final CONFIG_BACKLIGHT.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BACKLIGHT_Acknowledge(final CONFIG_BACKLIGHT.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BACKLIGHT_ErrorResponse(final CONFIG_BACKLIGHT.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_LANGUAGE_Response(final CONFIG_LANGUAGE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_LANGUAGE_Acknowledge(final CONFIG_LANGUAGE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_LANGUAGE_ErrorResponse(final CONFIG_LANGUAGE.ErrorResponse message)
            throws ConversionException {
    }

    // =================================== CONFIG::Solar ============================================

    public void on_CONFIG_SOLAR_RLEAK_MONITORING_Response(final CONFIG_SOLAR_RLEAK_MONITORING.Response message)
            throws ConversionException {
    }

    /**
     * Acknowledge for leak monitoring carries its own message type,
     * CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge. It is not shared with any other configuration
     * message, so each message needs its own override.
     */
    public void on_CONFIG_SOLAR_RLEAK_MONITORING_Acknowledge(final CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SOLAR_RLEAK_MONITORING_ErrorResponse(final CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse message)
            throws ConversionException {
    }

	// =============================================================================================
	// ================================== CONFIG::Battery ==========================================
	// =============================================================================================

    public void on_CONFIG_BATTERY_PACK_Response(final CONFIG_BATTERY_PACK.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_PACK_Acknowledge(final CONFIG_BATTERY_PACK.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_PACK_ErrorResponse(final CONFIG_BATTERY_PACK.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_CHARGER_Response(final CONFIG_BATTERY_CHARGER.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_CHARGER_Acknowledge(final CONFIG_BATTERY_CHARGER.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_CHARGER_ErrorResponse(final CONFIG_BATTERY_CHARGER.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Response(final CONFIG_BATTERY_MAINTENANCE_CHARGE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Acknowledge(final CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_MAINTENANCE_CHARGE_ErrorResponse(final CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_Response(final CONFIG_SELFUSE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_Acknowledge(final CONFIG_SELFUSE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_ErrorResponse(final CONFIG_SELFUSE.ErrorResponse message)
            throws ConversionException {
    }

    // ===================================== CONFIG::System ===============================================

    public void on_CONFIG_WINTERMODE_Response(final CONFIG_WINTERMODE.Response message) throws ConversionException {
    }

    public void on_CONFIG_WINTERMODE_Acknowledge(final CONFIG_WINTERMODE.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_WINTERMODE_ErrorResponse(final CONFIG_WINTERMODE.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_BACKUP_Response(final CONFIG_SELFUSE_BACKUP.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_BACKUP_Acknowledge(final CONFIG_SELFUSE_BACKUP.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_BACKUP_ErrorResponse(final CONFIG_SELFUSE_BACKUP.ErrorResponse message)
            throws ConversionException {
    }

	// =====================   CONFIG::Battery ======================================================================

    public void on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Response(final CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response message) throws ConversionException {

    }

    /**
     * The blank line inside this body and the one below has no effect; the handler is as empty as
     * the rest.
     */
    public void on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Acknowledge(final CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge message) throws ConversionException {

    }

    public void on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_ErrorResponse(final CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse message) throws ConversionException {

    }

	// =====================   CONFIG::LocalOut =========================================================

    public void on_CONFIG_LOCAL_OUT_Response(final CONFIG_LOCAL_OUT.Response message) throws ConversionException {
    }

    public void on_CONFIG_LOCAL_OUT_Acknowledge(final CONFIG_LOCAL_OUT.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_LOCAL_OUT_ErrorResponse(final CONFIG_LOCAL_OUT.ErrorResponse message) throws ConversionException {
    }

    // =====================   CONFIG::AI Commissioning ===========================================

    public void on_CONFIG_AI_COUNTRY_Response(final CONFIG_AI_COUNTRY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_Acknowledge(final CONFIG_AI_COUNTRY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_ErrorResponse(final CONFIG_AI_COUNTRY.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_VERIFY_COUNTRY_Response(final CONFIG_AI_VERIFY_COUNTRY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_VERIFY_COUNTRY_Acknowledge(final CONFIG_AI_VERIFY_COUNTRY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_VERIFY_COUNTRY_ErrorResponse(final CONFIG_AI_VERIFY_COUNTRY.ErrorResponse message) throws ConversionException {
    }

    /**
     * Country save has only Acknowledge and ErrorResponse handlers here, matching CONFIG_SAVE at
     * the top of the class. No Response handler exists for either save message.
     */
    public void on_CONFIG_AI_COUNTRY_SAVE_Acknowledge(final CONFIG_AI_COUNTRY_SAVE.Acknowledge message) throws ConversionException {
    }

    /**
     * A failed country save is dropped without trace. As with CONFIG_SAVE, a test that must
     * observe the failure has to override this method.
     */
    public void on_CONFIG_AI_COUNTRY_SAVE_ErrorResponse(final CONFIG_AI_COUNTRY_SAVE.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_FREQUENCY_Response(final CONFIG_AI_CUSTOM_FREQUENCY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_FREQUENCY_Acknowledge(final CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_FREQUENCY_ErrorResponse(final CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_VOLTAGE_Response(final CONFIG_AI_CUSTOM_VOLTAGE.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_VOLTAGE_Acknowledge(final CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_VOLTAGE_ErrorResponse(final CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse message) throws ConversionException {
    }

    /**
     * The reference-value replies that follow are split into several message types: the general
     * set, CONN, TRIP, APR and LOCAL_OUT. Each has its own trio of handlers, so covering all of
     * them in a test means overriding each type separately.
     */
    public void on_CONFIG_AI_COUNTRY_REFVALUES_Response(final CONFIG_AI_COUNTRY_REFVALUES.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_EEG2012_Response(final CONFIG_EEG2012.Response message) throws ConversionException {
    }

    public void on_CONFIG_EEG2012_Acknowledge(final CONFIG_EEG2012.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_EEG2012_ErrorResponse(final CONFIG_EEG2012.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_GRID_POWER_LIMITER_Response(final CONFIG_GRID_POWER_LIMITER.Response message) throws ConversionException {
    }

    public void on_CONFIG_GRID_POWER_LIMITER_Acknowledge(final CONFIG_GRID_POWER_LIMITER.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_GRID_POWER_LIMITER_ErrorResponse(final CONFIG_GRID_POWER_LIMITER.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_VDE4105_REACTIVE_POWER_Response(final CONFIG_VDE4105_REACTIVE_POWER.Response message) throws ConversionException {
    }

    public void on_CONFIG_VDE4105_REACTIVE_POWER_Acknowledge(final CONFIG_VDE4105_REACTIVE_POWER.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_VDE4105_REACTIVE_POWER_ErrorResponse(final CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_GRID_CURRENT_LIMITER_Response(final CONFIG_GRID_CURRENT_LIMITER.Response message) throws ConversionException {
    }

    public void on_CONFIG_GRID_CURRENT_LIMITER_Acknowledge(final CONFIG_GRID_CURRENT_LIMITER.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_GRID_CURRENT_LIMITER_ErrorResponse(final CONFIG_GRID_CURRENT_LIMITER.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_COUNTRY_Response(final CONFIG_AI_CUSTOM_COUNTRY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_COUNTRY_Acknowledge(final CONFIG_AI_CUSTOM_COUNTRY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_COUNTRY_ErrorResponse(final CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Response(final CONFIG_AI_COUNTRY_REFVALUES_CONN.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_CONN_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Response(final CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_Response(final CONFIG_AI_COUNTRY_REFVALUES_APR.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Response(final CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse message) throws ConversionException {
    }

    /**
     * This handler takes a CONFIG_AI_CUSTOM_CONN.Response and ignores it, like every other handler
     * in the class.
     */
    public void on_CONFIG_AI_CUSTOM_CONN_Response(final CONFIG_AI_CUSTOM_CONN.Response message) throws ConversionException {
    }

}
