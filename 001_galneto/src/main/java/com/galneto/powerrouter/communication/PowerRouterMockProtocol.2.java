package com.galneto.powerrouter.communication;
import com.galneto.mock.AbstractCommunicationProtocolMock;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR_EXT;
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
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMP_COMPENSATION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_UVP;
import com.galneto.powerrouter.communication.model.message.CONFIG_CHARGE_FROM_GRID;

/**
 * Each public method answers one message type from the PowerRouter model with a fixed reply built
 * in place. Request handlers fill every field of the Response with 1L, and Change handlers return
 * an empty Acknowledge. No handler reads its argument, so the reply never depends on what was sent
 * or on any earlier Change.
 */
public class PowerRouterMockProtocol extends AbstractCommunicationProtocolMock {

	/**
	 * Request handler for CONFIG_CHARGE_FROM_GRID message
	 */
	public CONFIG_CHARGE_FROM_GRID.Response on_CONFIG_CHARGE_FROM_GRID_Request(
			CONFIG_CHARGE_FROM_GRID.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// A new Response is built on every call, so no handler shares state with another. A caller
		// that alters a returned object does not affect later replies.
		CONFIG_CHARGE_FROM_GRID.Response response = new CONFIG_CHARGE_FROM_GRID.Response();
		// Every value in this class is the long literal 1L. Keep the L suffix when editing so the
		// literal stays a long for these setters.
		response.setChargeFromGridAllowed(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_TRIP_LIMIT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_LIMIT.Response on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Request(
			CONFIG_AI_CUSTOM_TRIP_LIMIT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// Nothing in this body throws ErrorResponseException, so every Request here ends in a
		// Response. The same holds for every other handler in the class.
		CONFIG_AI_CUSTOM_TRIP_LIMIT.Response response = new CONFIG_AI_CUSTOM_TRIP_LIMIT.Response();
		// Max and min trip level are both 1, and so are both trip periods. A check that min is at
		// most max passes with equality, and the range between them is empty (1 - 1 = 0).
		response.setMaxTripLevel(1L);
		response.setMaxTripPeriod(1L);
		response.setMinTripLevel(1L);
		response.setMinTripPeriod(1L);
		response.setTripMethod(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_TRIP_LIMIT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Change(
			CONFIG_AI_CUSTOM_TRIP_LIMIT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The Change message is accepted without inspection. Nothing is stored, so a following
		// Request still returns the 1L values, not the values the Change carried.
		CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge response = new CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_TRIP_DCCURRENT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Request(
			CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The fine and coarse DC current levels and times are all 1, so comparing fine against
		// coarse finds them equal.
		CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response response = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response();
		response.setMaxDcCurrentLevelFine(1L);
		response.setMaxDcCurrentTimeFine(1L);
		response.setMaxDcCurrentLevelCoarse(1L);
		response.setMaxDcCurrentTimeCoarse(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_TRIP_DCCURRENT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Change(
			CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge response = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_TRIP_REMOTETRIP message
	 */
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Request(
			CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The remote trip flags and the trip time method are set to the same value, 1, like every
		// other field here.
		CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response response = new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response();
		response.setRemoteTrippingEnabled(1L);
		response.setLocalControlEnabled(1L);
		response.setTripTimeMethod(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_TRIP_REMOTETRIP message
	 */
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Change(
			CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge response = new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Request(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The country reference values match the custom values field for field, all 1. A
		// comparison of custom settings against country reference values reports no difference.
		CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response response = new CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response();
		response.setMaxTripLevel(1L);
		response.setMaxTripPeriod(1L);
		response.setMinTripLevel(1L);
		response.setMinTripPeriod(1L);
		response.setTripMethod(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Request(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response response = new CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response();
		// These four fields have the same names and values as the custom DC current reply above.
		// The two replies must change together if they are to stay equal.
		response.setMaxDcCurrentLevelFine(1L);
		response.setMaxDcCurrentTimeFine(1L);
		response.setMaxDcCurrentLevelCoarse(1L);
		response.setMaxDcCurrentTimeCoarse(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Request(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The country reference handlers for trip limit, DC current, remote trip and APR_EXT
		// answer Requests only. This class defines no Change handler for any of them.
		CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response response = new CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response();
		response.setRemoteTrippingEnabled(1L);
		response.setLocalControlEnabled(1L);
		response.setTripTimeMethod(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_APR_EXT message
	 */
	public CONFIG_AI_CUSTOM_APR_EXT.Acknowledge on_CONFIG_AI_CUSTOM_APR_EXT_Change(
			CONFIG_AI_CUSTOM_APR_EXT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// This Change handler comes before its Request handler, the reverse of the trip handlers
		// above. Order within the class does not affect behaviour.
		CONFIG_AI_CUSTOM_APR_EXT.Acknowledge response = new CONFIG_AI_CUSTOM_APR_EXT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_APR_EXT message
	 */
	public CONFIG_AI_CUSTOM_APR_EXT.Response on_CONFIG_AI_CUSTOM_APR_EXT_Request(
			CONFIG_AI_CUSTOM_APR_EXT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// All nineteen fields are set, so no field is left at the default of the Response type.
		CONFIG_AI_CUSTOM_APR_EXT.Response response = new CONFIG_AI_CUSTOM_APR_EXT.Response();
		response.setFrequencyConfig(1L);
		// FrequencyValidMin and FrequencyValidMax are both 1, so the valid frequency band has zero
		// width (1 - 1 = 0).
		response.setFrequencyValidMin(1L);
		response.setFrequencyValidMax(1L);
		response.setFrequencyValidPeriod(1L);
		response.setOverFrequencyRecoverPercentageA(1L);
		response.setOverFrequencyRecoverSlopeA(1L);
		response.setOverFrequencyRecoverSlopeB(1L);
		// Over-frequency activation and endpoint frequencies are both 1, so the span between them
		// is 0. The under-frequency pair below is the same.
		response.setOverFrequencyFActivate(1L);
		response.setOverFrequencyFEndpoint(1L);
		response.setOverFrequencyPEndpoint(1L);
		response.setOverFrequencyActivationDelay(1L);
		response.setOverFrequencyReductionSlope(1L);
		response.setUnderFrequencyRecoverPercentageA(1L);
		response.setUnderFrequencyRecoverSlopeA(1L);
		response.setUnderFrequencyRecoverSlopeB(1L);
		response.setUnderFrequencyFActivate(1L);
		response.setUnderFrequencyFEndpoint(1L);
		response.setUnderFrequencyPEndpoint(1L);
		response.setUnderFrequencyActivationDelay(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_APR_EXT message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Request(
			CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// This is the same nineteen-field list as the custom APR_EXT reply, with the same value in
		// each field. Keep the two lists in step when a field is added.
		CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response response = new CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response();
		response.setFrequencyConfig(1L);
		response.setFrequencyValidMin(1L);
		response.setFrequencyValidMax(1L);
		response.setFrequencyValidPeriod(1L);
		response.setOverFrequencyRecoverPercentageA(1L);
		response.setOverFrequencyRecoverSlopeA(1L);
		response.setOverFrequencyRecoverSlopeB(1L);
		response.setOverFrequencyFActivate(1L);
		response.setOverFrequencyFEndpoint(1L);
		response.setOverFrequencyPEndpoint(1L);
		response.setOverFrequencyActivationDelay(1L);
		response.setOverFrequencyReductionSlope(1L);
		response.setUnderFrequencyRecoverPercentageA(1L);
		response.setUnderFrequencyRecoverSlopeA(1L);
		response.setUnderFrequencyRecoverSlopeB(1L);
		response.setUnderFrequencyFActivate(1L);
		response.setUnderFrequencyFEndpoint(1L);
		response.setUnderFrequencyPEndpoint(1L);
		response.setUnderFrequencyActivationDelay(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK message
	 */
	public CONFIG_BATTERYPACK.Acknowledge on_CONFIG_BATTERYPACK_Change(
			CONFIG_BATTERYPACK.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The battery pack Change handlers below all follow the same rule: they accept the Change,
		// keep nothing and return an empty Acknowledge.
		CONFIG_BATTERYPACK.Acknowledge response = new CONFIG_BATTERYPACK.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK message
	 */
	public CONFIG_BATTERYPACK.Response on_CONFIG_BATTERYPACK_Request(
			CONFIG_BATTERYPACK.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK.Response response = new CONFIG_BATTERYPACK.Response();
		// Capacity, block capacity and block count are all 1. Block count times block capacity
		// gives 1 × 1 = 1, which equals the stated capacity.
		response.setType(1L);
		response.setCapacity(1L);
		response.setBlockVoltage(1L);
		response.setBlockCapacity(1L);
		response.setBlockCount(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_CUSTOM message
	 */
	public CONFIG_BATTERYPACK_CUSTOM.Acknowledge on_CONFIG_BATTERYPACK_CUSTOM_Change(
			CONFIG_BATTERYPACK_CUSTOM.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CUSTOM.Acknowledge response = new CONFIG_BATTERYPACK_CUSTOM.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_CUSTOM message
	 */
	public CONFIG_BATTERYPACK_CUSTOM.Response on_CONFIG_BATTERYPACK_CUSTOM_Request(
			CONFIG_BATTERYPACK_CUSTOM.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CUSTOM.Response response = new CONFIG_BATTERYPACK_CUSTOM.Response();
		// The custom, extended custom and preset fields are all 1, so no field here differs from
		// the others.
		response.setCustomEnabled(1L);
		response.setExtendedCustomEnabled(1L);
		response.setIdCustomPreset(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_CHARGER message
	 */
	public CONFIG_BATTERYPACK_CHARGER.Acknowledge on_CONFIG_BATTERYPACK_CHARGER_Change(
			CONFIG_BATTERYPACK_CHARGER.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CHARGER.Acknowledge response = new CONFIG_BATTERYPACK_CHARGER.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_CHARGER message
	 */
	public CONFIG_BATTERYPACK_CHARGER.Response on_CONFIG_BATTERYPACK_CHARGER_Request(
			CONFIG_BATTERYPACK_CHARGER.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CHARGER.Response response = new CONFIG_BATTERYPACK_CHARGER.Response();
		// Absorption and float voltages are both 1, and so are the max charge and max float
		// currents. Each pair compares as equal.
		response.setChargeMethod(1L);
		response.setAbsorptionVoltage(1L);
		response.setFloatVoltage(1L);
		response.setMaxChargeCurrent(1L);
		response.setMaxFloatCurrent(1L);
		response.setAbsToFloatCurrentLimit(1L);
		response.setPackTemperatureLimit(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_DISCHARGE message
	 */
	public CONFIG_BATTERYPACK_DISCHARGE.Acknowledge on_CONFIG_BATTERYPACK_DISCHARGE_Change(
			CONFIG_BATTERYPACK_DISCHARGE.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_DISCHARGE.Acknowledge response = new CONFIG_BATTERYPACK_DISCHARGE.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_DISCHARGE message
	 */
	public CONFIG_BATTERYPACK_DISCHARGE.Response on_CONFIG_BATTERYPACK_DISCHARGE_Request(
			CONFIG_BATTERYPACK_DISCHARGE.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_DISCHARGE.Response response = new CONFIG_BATTERYPACK_DISCHARGE.Response();
		// Dodmax and DodmaxCyclic are both 1, so the cyclic limit and the general limit are equal.
		response.setMaxDischargeCurrent(1L);
		response.setDodmax(1L);
		response.setDodmaxCyclic(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS message
	 */
	public CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Change(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge response = new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS message
	 */
	public CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Request(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response response = new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response();
		// Long and short limits at 100 percent state of charge are both 1, and so are their time
		// limits. The two tiers are therefore indistinguishable.
		response.setSoc95CurrentLimit(1L);
		response.setSoc100LongCurrentLimit(1L);
		response.setSoc100LongCurrentTimeLimit(1L);
		response.setSoc100ShortCurrentLimit(1L);
		response.setSoc100ShortCurrentTimeLimit(1L);
		response.setChargeEfficiency(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_TEMP_COMPENSATION message
	 */
	public CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Change(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge response = new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_TEMP_COMPENSATION message
	 */
	public CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Request(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response response = new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response();
		// Temperature1 and Temperature2 are both 1, so the span between them is 0. VMax and VMin
		// are also both 1, giving an output range of 0.
		response.setTemperature1(1L);
		response.setTemperature2(1L);
		response.setSlopeLow(1L);
		response.setSlopeHigh(1L);
		response.setVMax(1L);
		response.setVMin(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_UVP message
	 */
	public CONFIG_BATTERYPACK_UVP.Acknowledge on_CONFIG_BATTERYPACK_UVP_Change(
			CONFIG_BATTERYPACK_UVP.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_UVP.Acknowledge response = new CONFIG_BATTERYPACK_UVP.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_UVP message
	 */
	public CONFIG_BATTERYPACK_UVP.Response on_CONFIG_BATTERYPACK_UVP_Request(
			CONFIG_BATTERYPACK_UVP.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_UVP.Response response = new CONFIG_BATTERYPACK_UVP.Response();
		// The two (current, voltage) points are identical, (1, 1) and (1, 1). A line through them
		// has no defined slope, since both differences are 0.
		response.setDischargeCurrent1(1L);
		response.setTripVoltage1(1L);
		response.setDischargeCurrent2(1L);
		response.setTripVoltage2(1L);
		response.setThresholdTime(1L);
		response.setMaxIncrementRate(1L);
		response.setInstantTripVoltage(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_MAINTENANCE_CHARGE message
	 */
	public CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Change(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge response = new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_MAINTENANCE_CHARGE message
	 */
	public CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Request(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response response = new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response();
		// Enable, period and the charge limits all share the value 1, like every other field here.
		response.setEnable(1L);
		response.setPeriod(1L);
		response.setMaxChargeVoltage(1L);
		response.setMaxChargeCurrent(1L);
		response.setHoursToChargeRequired(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_PEUKERT message
	 */
	public CONFIG_BATTERYPACK_PEUKERT.Acknowledge on_CONFIG_BATTERYPACK_PEUKERT_Change(
			CONFIG_BATTERYPACK_PEUKERT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_PEUKERT.Acknowledge response = new CONFIG_BATTERYPACK_PEUKERT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_PEUKERT message
	 */
	public CONFIG_BATTERYPACK_PEUKERT.Response on_CONFIG_BATTERYPACK_PEUKERT_Request(
			CONFIG_BATTERYPACK_PEUKERT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_PEUKERT.Response response = new CONFIG_BATTERYPACK_PEUKERT.Response();
		// The exponent is 1, and raising any value to the power 1 leaves it unchanged.
		response.setExponent(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION message
	 */
	public CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Change(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge response = new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION message
	 */
	public CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Request(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response response = new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response();
		// MinTemperature and MaxTemperature are both 1, so the allowed band is a single value, and
		// the hysteresis is 1 as well.
		response.setMinTemperature(1L);
		response.setMaxTemperature(1L);
		response.setHysteresis(1L);
		response.setSocLimitTemperature(1L);
		return response;
	}

}
