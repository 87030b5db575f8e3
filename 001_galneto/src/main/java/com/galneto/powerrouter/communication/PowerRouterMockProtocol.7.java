package com.galneto.powerrouter.communication;

import com.galneto.mock.AbstractCommunicationProtocolMock;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_SETTINGS;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_REMOTETRIP;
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
import com.galneto.powerrouter.communication.model.message.CONFIG_CHARGE_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.DATASET_PARAMETER;
import com.galneto.powerrouter.communication.model.message.PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE;
import com.galneto.powerrouter.communication.model.message.PLATFORM_SAVE_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.PLATFORM_START_OFFSET_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_TRIPEVENT;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_ERROR_HISTORY;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_TRIPEVENT_HISTORY;

/**
 * Every handler in this class has an empty body, so each received message is accepted and dropped.
 * No state is kept, nothing is answered and no exception is raised. Code that needs to observe
 * traffic has to add that behaviour itself, since this class records nothing.
 */
public class PowerRouterMockProtocol extends AbstractCommunicationProtocolMock {

	/**
	 * Each handler keeps the "throws ConversionException" clause although its body cannot throw.
	 * Java lets an override drop the clause. It cannot add a checked exception that the base
	 * method does not declare, so a handler that later converts the message may throw only
	 * ConversionException or unchecked exceptions.
	 */
	@Override
	public void on_CONFIG_AI_CUSTOM_CONN_Acknowledge(CONFIG_AI_CUSTOM_CONN.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_CONN_ErrorResponse(CONFIG_AI_CUSTOM_CONN.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * From here most message types follow a fixed three-handler pattern: Response, Acknowledge,
	 * ErrorResponse. Each variant is its own nested type, so each needs its own override.
	 */
	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_Response(CONFIG_AI_CUSTOM_TRIP.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_Acknowledge(CONFIG_AI_CUSTOM_TRIP.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_ErrorResponse(CONFIG_AI_CUSTOM_TRIP.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_APR_Response(CONFIG_AI_CUSTOM_APR.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_APR_Acknowledge(CONFIG_AI_CUSTOM_APR.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_APR_ErrorResponse(CONFIG_AI_CUSTOM_APR.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_LOCAL_OUT_Response(CONFIG_AI_CUSTOM_LOCAL_OUT.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_LOCAL_OUT_Acknowledge(CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_LOCAL_OUT_ErrorResponse(CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_SETTINGS_Response(CONFIG_AI_CUSTOM_SETTINGS.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_SETTINGS_Acknowledge(CONFIG_AI_CUSTOM_SETTINGS.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_SETTINGS_ErrorResponse(CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_CHARGE_FROM_GRID_Response(CONFIG_CHARGE_FROM_GRID.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_CHARGE_FROM_GRID_Acknowledge(CONFIG_CHARGE_FROM_GRID.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_CHARGE_FROM_GRID_ErrorResponse(CONFIG_CHARGE_FROM_GRID.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Response(CONFIG_AI_CUSTOM_TRIP_LIMIT.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Acknowledge(CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_LIMIT_ErrorResponse(CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Response(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Acknowledge(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_ErrorResponse(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Response(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Acknowledge(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_ErrorResponse(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * The COUNTRY_REFVALUES messages mirror the CUSTOM trip messages (TRIP_LIMIT, TRIP_DCCURRENT,
	 * TRIP_REMOTETRIP, APR_EXT) but are separate types. A stub for one never receives the other,
	 * so any behaviour added to one family has to be repeated in the other.
	 */
	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Response(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Acknowledge(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_ErrorResponse(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Response(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Acknowledge(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_ErrorResponse(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Response(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Acknowledge(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_ErrorResponse(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_APR_EXT_Response(CONFIG_AI_CUSTOM_APR_EXT.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_APR_EXT_Acknowledge(CONFIG_AI_CUSTOM_APR_EXT.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_CUSTOM_APR_EXT_ErrorResponse(CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Response(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Acknowledge(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_ErrorResponse(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * The battery pack handlers also use the three-variant pattern. Changes to one sub-message,
	 * such as SOC levels or temperature protection, do not affect the others.
	 */
	@Override
	public void on_CONFIG_BATTERYPACK_Response(CONFIG_BATTERYPACK.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_Acknowledge(CONFIG_BATTERYPACK.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_ErrorResponse(CONFIG_BATTERYPACK.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_CUSTOM_Response(CONFIG_BATTERYPACK_CUSTOM.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_CUSTOM_Acknowledge(CONFIG_BATTERYPACK_CUSTOM.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_CUSTOM_ErrorResponse(CONFIG_BATTERYPACK_CUSTOM.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_CHARGER_Response(CONFIG_BATTERYPACK_CHARGER.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_CHARGER_Acknowledge(CONFIG_BATTERYPACK_CHARGER.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_CHARGER_ErrorResponse(CONFIG_BATTERYPACK_CHARGER.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_DISCHARGE_Response(CONFIG_BATTERYPACK_DISCHARGE.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_DISCHARGE_Acknowledge(CONFIG_BATTERYPACK_DISCHARGE.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_DISCHARGE_ErrorResponse(CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Response(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Acknowledge(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_ErrorResponse(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Response(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Acknowledge(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_ErrorResponse(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_UVP_Response(CONFIG_BATTERYPACK_UVP.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_UVP_Acknowledge(CONFIG_BATTERYPACK_UVP.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_UVP_ErrorResponse(CONFIG_BATTERYPACK_UVP.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Response(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Acknowledge(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_ErrorResponse(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_PEUKERT_Response(CONFIG_BATTERYPACK_PEUKERT.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_PEUKERT_Acknowledge(CONFIG_BATTERYPACK_PEUKERT.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_PEUKERT_ErrorResponse(CONFIG_BATTERYPACK_PEUKERT.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Response(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Acknowledge(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_ErrorResponse(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse message) throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_SOC_LEVELS_Response(CONFIG_BATTERYPACK_SOC_LEVELS.Response message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_SOC_LEVELS_Acknowledge(CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_CONFIG_BATTERYPACK_SOC_LEVELS_ErrorResponse(CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * The service handlers are not uniform. SERVICE_GET_ERROR, SERVICE_GET_TRIPEVENT and
	 * SERVICE_RESET_TRIPEVENT_HISTORY have all three variants here. SERVICE_RESET_ERROR_HISTORY
	 * has only Acknowledge and ErrorResponse.
	 */
	@Override
	public void on_SERVICE_GET_ERROR_Response(SERVICE_GET_ERROR.Response message) throws ConversionException {
	}

	@Override
	public void on_SERVICE_GET_ERROR_Acknowledge(SERVICE_GET_ERROR.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_SERVICE_GET_ERROR_ErrorResponse(SERVICE_GET_ERROR.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Only Acknowledge and ErrorResponse are overridden for SERVICE_RESET_ERROR_HISTORY. This
	 * differs from SERVICE_RESET_TRIPEVENT_HISTORY further down, which also takes a Response.
	 */
	@Override
	public void on_SERVICE_RESET_ERROR_HISTORY_Acknowledge(SERVICE_RESET_ERROR_HISTORY.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_SERVICE_RESET_ERROR_HISTORY_ErrorResponse(SERVICE_RESET_ERROR_HISTORY.ErrorResponse message)
			throws ConversionException {
	}

	@Override
	public void on_SERVICE_GET_TRIPEVENT_Response(SERVICE_GET_TRIPEVENT.Response message) throws ConversionException {
	}

	@Override
	public void on_SERVICE_GET_TRIPEVENT_Acknowledge(SERVICE_GET_TRIPEVENT.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_SERVICE_GET_TRIPEVENT_ErrorResponse(SERVICE_GET_TRIPEVENT.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Unlike the error history reset above, this reset has a Response handler as well as
	 * Acknowledge and ErrorResponse.
	 */
	@Override
	public void on_SERVICE_RESET_TRIPEVENT_HISTORY_Response(SERVICE_RESET_TRIPEVENT_HISTORY.Response message)
			throws ConversionException {
	}

	@Override
	public void on_SERVICE_RESET_TRIPEVENT_HISTORY_Acknowledge(SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_SERVICE_RESET_TRIPEVENT_HISTORY_ErrorResponse(SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Of the platform calibration messages, only PLATFORM_START_OFFSET_CALIBRATION has a Response
	 * handler here. The line-neutral voltage and save calibration messages have only Acknowledge
	 * and ErrorResponse.
	 */
	@Override
	public void on_PLATFORM_START_OFFSET_CALIBRATION_Response(PLATFORM_START_OFFSET_CALIBRATION.Response message)
			throws ConversionException {
	}

	@Override
	public void on_PLATFORM_START_OFFSET_CALIBRATION_Acknowledge(PLATFORM_START_OFFSET_CALIBRATION.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_PLATFORM_START_OFFSET_CALIBRATION_ErrorResponse(PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Only the Acknowledge and ErrorResponse variants are handled for this calibration message.
	 */
	@Override
	public void on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Acknowledge(
			PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_ErrorResponse(
			PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse message) throws ConversionException {
	}

	/**
	 * As with line-neutral calibration, saving calibration is handled here only through
	 * Acknowledge and ErrorResponse.
	 */
	@Override
	public void on_PLATFORM_SAVE_CALIBRATION_Acknowledge(PLATFORM_SAVE_CALIBRATION.Acknowledge message)
			throws ConversionException {
	}

	@Override
	public void on_PLATFORM_SAVE_CALIBRATION_ErrorResponse(PLATFORM_SAVE_CALIBRATION.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * DATASET_PARAMETER is the one message with four handlers. Error and ErrorResponse are
	 * distinct nested types with distinct handler methods. Behaviour added to one is not reached
	 * by messages of the other.
	 */
	@Override
	public void on_DATASET_PARAMETER_Response(DATASET_PARAMETER.Response message) throws ConversionException {
	}

	/**
	 * This handles DATASET_PARAMETER.Error, not DATASET_PARAMETER.ErrorResponse; the latter has
	 * its own handler below. Merging the two would need both overrides kept, since each matches a
	 * different base method.
	 */
	@Override
	public void on_DATASET_PARAMETER_Error(DATASET_PARAMETER.Error message) throws ConversionException {
	}

	@Override
	public void on_DATASET_PARAMETER_Acknowledge(DATASET_PARAMETER.Acknowledge message) throws ConversionException {
	}

	@Override
	public void on_DATASET_PARAMETER_ErrorResponse(DATASET_PARAMETER.ErrorResponse message)
			throws ConversionException {
	}

}
