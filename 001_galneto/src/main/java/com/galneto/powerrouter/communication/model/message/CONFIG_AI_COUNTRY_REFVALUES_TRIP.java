package com.galneto.powerrouter.communication.model.message;

import com.galneto.exception.ParsingException;
import com.galneto.powerrouter.communication.Attribute;
import com.galneto.powerrouter.communication.AttributeDef;
import com.galneto.powerrouter.communication.CommandDef;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.MessageDef;
import com.galneto.powerrouter.communication.MessageType;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.PowerRouterMessageWithError;
import com.galneto.powerrouter.communication.PowerRouterMessageWithResponse;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the four message shapes of command 5644: the request, the data reply, the acknowledge and
 * the error reply. Each nested class fills the shared command from its own static block. Java runs
 * that block only when the nested class is first initialized, so command knows of a shape only
 * after its class has been touched.
 */
public class CONFIG_AI_COUNTRY_REFVALUES_TRIP {

	/**
	* This message contains the trip reference values for a country.
	*/
	public static CommandDef command = new CommandDef(5644, "USB_CONFIG_AI_COUNTRY_REFVALUES_TRIP");

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_TRIP.class);

	/**
	 * Represents a valid Request instance. If there was an error returned with this request, the error message is put in errorMessage.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		/**
		 * One static definition shared by every Request instance; anything added to it affects all
		 * of them.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		/**
		 * ITU-T C.317 code that represents the country which the parameters are digitally signed for.
		 */
		public static AttributeDef<Long> CountryCode = new AttributeDef<Long>("CountryCode",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(CountryCode);
			// Registers the request shape on command once CountryCode has been added to it.
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * A null CountryCode leaves the register empty, since the setter ignores null, and
		 * getCountryCode then returns null.
		 */
		public Request(Long CountryCode) {
			this();
			setCountryCode(CountryCode);
		}

		/**
		 * Like Request(Long), but the message is bound to version.
		 */
		public Request(InterfaceVersionNumber version, Long CountryCode) {
			super(version, messageDef);
			setCountryCode(CountryCode);
		}

		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(this.getVersion(), data);
			}
			catch (ParsingException e) {
				// Response message parsing failed, so the data may be an error response instead.
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
					// Built with the no-version constructor, so this result is not bound to the
					// request's version the way Response.parse results are.
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				}
				catch (ParsingException e1) {
					// Only the second failure, e1, is chained as the cause; the ParsingException
					// from Response.parse is not attached.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		/**
		 * Builds a request bound to version and fills it from data. A ParsingException from
		 * fromBytes reaches the caller, and no partly filled request is returned.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

		/**
 		 * ITU-T C.317 code that represents the country which the parameters are digitally signed for.
		 * @return Returns the value of the CountryCode register.
		 */
		public Long getCountryCode() {
			// Returns null both when the message has no CountryCode attribute and when the
			// attribute holds no value yet. The catch can call attribute.getValue() without a null
			// check, because conversion only runs once attribute is known to be non-null and
			// filled. A stored value the converter cannot turn into a Long throws
			// IllegalStateException rather than a checked exception.
			Attribute attribute = this.getAttribute("CountryCode");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * ITU-T C.317 code that represents the country which the parameters are digitally signed for.
		 * @param CountryCode The value to set in the CountryCode register.
		 */
		public void setCountryCode(Long CountryCode) {
			// Request.CountryCode is qualified because the parameter of the same name shadows the
			// static AttributeDef here; the bare name would be the Long argument. A null argument,
			// or a message without this attribute, makes the call a no-op, so null cannot clear a
			// value that is already set. A ConversionException is rethrown as the unchecked
			// IllegalStateException.
			if(null!=CountryCode && null!=this.getAttribute("CountryCode"))
			try { this.getAttribute("CountryCode").setValue(Request.CountryCode.getConverter().fromJavaValue(CountryCode, Request.CountryCode.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + CountryCode, e);}
		}
	}

	/**
	 * Represents a valid Response instance. If there was an error while processing the response, the error message is put in errorMessage.
	 */
	public static class Response extends PowerRouterMessageWithError<CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse> {

		/**
		 * One static definition shared by every Response instance, including the empty ones built
		 * in Request.parseResponse.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		/**
		 * Default value of the Trip Reference Value that represents the Over Maximum Current (Fine).
		 */
		public static AttributeDef<Long> MaxDcCurrentLevelFine = new AttributeDef<Long>("MaxDcCurrentLevelFine",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that represents the Time Delay for Over Maximum Current (Fine
		 */
		public static AttributeDef<Long> MaxDcCurrentTimeFine = new AttributeDef<Long>("MaxDcCurrentTimeFine",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that represents the Over Maximum Current (Coarse).
		 */
		public static AttributeDef<Long> MaxDcCurrentLevelCoarse = new AttributeDef<Long>("MaxDcCurrentLevelCoarse",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that represents the Time Delay for Over Maximum Current (Coarse)
		 */
		public static AttributeDef<Long> MaxDcCurrentTimeCoarse = new AttributeDef<Long>("MaxDcCurrentTimeCoarse",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value for Maximum ten minute root-mean-square average voltage
		 */
		public static AttributeDef<Long> MaxTrip10MinuteAverage = new AttributeDef<Long>("MaxTrip10MinuteAverage",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value for the period in which the ten minute root-mean-square average voltage is measured
		 */
		public static AttributeDef<Long> Trip10MinuteAveragePeriod = new AttributeDef<Long>("Trip10MinuteAveragePeriod",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the maximum voltage limit  (Level 1).
		 */
		public static AttributeDef<Long> MaxTripVoltageLevel1 = new AttributeDef<Long>("MaxTripVoltageLevel1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while voltage above (Level 1).
		 */
		public static AttributeDef<Long> MaxTripVoltagePeriod1 = new AttributeDef<Long>("MaxTripVoltagePeriod1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the minimum voltage limit  (Level 1).
		 */
		public static AttributeDef<Long> MinTripVoltageLevel1 = new AttributeDef<Long>("MinTripVoltageLevel1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while voltage below (Level 1).
		 */
		public static AttributeDef<Long> MinTripVoltagePeriod1 = new AttributeDef<Long>("MinTripVoltagePeriod1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the maximum frequency limit  (Level 1).
		 */
		public static AttributeDef<Long> MaxTripFrequencyLevel1 = new AttributeDef<Long>("MaxTripFrequencyLevel1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 1).
		 */
		public static AttributeDef<Long> MaxTripFrequencyPeriod1 = new AttributeDef<Long>("MaxTripFrequencyPeriod1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the minimum frequency limit  (Level 1).
		 */
		public static AttributeDef<Long> MinTripFrequencyLevel1 = new AttributeDef<Long>("MinTripFrequencyLevel1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 1).
		 */
		public static AttributeDef<Long> MinTripFrequencyPeriod1 = new AttributeDef<Long>("MinTripFrequencyPeriod1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 1).
		 */
		public static AttributeDef<Long> TripFrequencyMethod1 = new AttributeDef<Long>("TripFrequencyMethod1",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the maximum frequency limit (Level 2).
		 */
		public static AttributeDef<Long> MaxTripFrequencyLevel2 = new AttributeDef<Long>("MaxTripFrequencyLevel2",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 2).
		 */
		public static AttributeDef<Long> MaxTripFrequencyPeriod2 = new AttributeDef<Long>("MaxTripFrequencyPeriod2",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the minimum frequency limit (Level 2).
		 */
		public static AttributeDef<Long> MinTripFrequencyLevel2 = new AttributeDef<Long>("MinTripFrequencyLevel2",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 2).
		 */
		public static AttributeDef<Long> MinTripFrequencyPeriod2 = new AttributeDef<Long>("MinTripFrequencyPeriod2",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 2).
		 */
		public static AttributeDef<Long> TripFrequencyMethod2 = new AttributeDef<Long>("TripFrequencyMethod2",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the maximum frequency limit (Level 3).
		 */
		public static AttributeDef<Long> MaxTripFrequencyLevel3 = new AttributeDef<Long>("MaxTripFrequencyLevel3",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 3).
		 */
		public static AttributeDef<Long> MaxTripFrequencyPeriod3 = new AttributeDef<Long>("MaxTripFrequencyPeriod3",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the minimum frequency limit (Level 3).
		 */
		public static AttributeDef<Long> MinTripFrequencyLevel3 = new AttributeDef<Long>("MinTripFrequencyLevel3",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 3).
		 */
		public static AttributeDef<Long> MinTripFrequencyPeriod3 = new AttributeDef<Long>("MinTripFrequencyPeriod3",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 3).
		 */
		public static AttributeDef<Long> TripFrequencyMethod3 = new AttributeDef<Long>("TripFrequencyMethod3",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that specifies if remote tripping and reconnect functionality is available and enabled.The ‘Current Measurement’flag is not used
		 */
		public static AttributeDef<Long> RemoteTrippingEnabled = new AttributeDef<Long>("RemoteTrippingEnabled",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that specifies if local control for export limitation is enabled.
		 */
		public static AttributeDef<Long> LocalControlEnabled = new AttributeDef<Long>("LocalControlEnabled",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		/**
		 * Default value of the Trip Reference Value that defines the method to be used in case a trip event happens. 
		 */
		public static AttributeDef<Long> TripTimeMethod = new AttributeDef<Long>("TripTimeMethod",  ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		static {
			// The attributes enter messageDef in this order, which is also the order of the 28
			// constructor parameters; keep the two in step when a register is added or moved.
			messageDef.addAttribute(MaxDcCurrentLevelFine);
			messageDef.addAttribute(MaxDcCurrentTimeFine);
			messageDef.addAttribute(MaxDcCurrentLevelCoarse);
			messageDef.addAttribute(MaxDcCurrentTimeCoarse);
			messageDef.addAttribute(MaxTrip10MinuteAverage);
			messageDef.addAttribute(Trip10MinuteAveragePeriod);
			messageDef.addAttribute(MaxTripVoltageLevel1);
			messageDef.addAttribute(MaxTripVoltagePeriod1);
			messageDef.addAttribute(MinTripVoltageLevel1);
			messageDef.addAttribute(MinTripVoltagePeriod1);
			messageDef.addAttribute(MaxTripFrequencyLevel1);
			messageDef.addAttribute(MaxTripFrequencyPeriod1);
			messageDef.addAttribute(MinTripFrequencyLevel1);
			messageDef.addAttribute(MinTripFrequencyPeriod1);
			messageDef.addAttribute(TripFrequencyMethod1);
			messageDef.addAttribute(MaxTripFrequencyLevel2);
			messageDef.addAttribute(MaxTripFrequencyPeriod2);
			messageDef.addAttribute(MinTripFrequencyLevel2);
			messageDef.addAttribute(MinTripFrequencyPeriod2);
			messageDef.addAttribute(TripFrequencyMethod2);
			messageDef.addAttribute(MaxTripFrequencyLevel3);
			messageDef.addAttribute(MaxTripFrequencyPeriod3);
			messageDef.addAttribute(MinTripFrequencyLevel3);
			messageDef.addAttribute(MinTripFrequencyPeriod3);
			messageDef.addAttribute(TripFrequencyMethod3);
			messageDef.addAttribute(RemoteTrippingEnabled);
			messageDef.addAttribute(LocalControlEnabled);
			messageDef.addAttribute(TripTimeMethod);
			// Registers the reply shape on command after all 28 attributes have been added.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * All 28 parameters are Long, so two swapped arguments still compile and land in the wrong
		 * registers; the order follows the static block above. A null argument leaves its register
		 * empty, because every setter ignores null. Each value is a UINT16_T register, 0 to 65535,
		 * and a Long holds that whole range, which Java's signed short (max 32767) cannot.
		 */
		public Response(Long MaxDcCurrentLevelFine, Long MaxDcCurrentTimeFine, Long MaxDcCurrentLevelCoarse, Long MaxDcCurrentTimeCoarse, Long MaxTrip10MinuteAverage, Long Trip10MinuteAveragePeriod, Long MaxTripVoltageLevel1, Long MaxTripVoltagePeriod1, Long MinTripVoltageLevel1, Long MinTripVoltagePeriod1, Long MaxTripFrequencyLevel1, Long MaxTripFrequencyPeriod1, Long MinTripFrequencyLevel1, Long MinTripFrequencyPeriod1, Long TripFrequencyMethod1, Long MaxTripFrequencyLevel2, Long MaxTripFrequencyPeriod2, Long MinTripFrequencyLevel2, Long MinTripFrequencyPeriod2, Long TripFrequencyMethod2, Long MaxTripFrequencyLevel3, Long MaxTripFrequencyPeriod3, Long MinTripFrequencyLevel3, Long MinTripFrequencyPeriod3, Long TripFrequencyMethod3, Long RemoteTrippingEnabled, Long LocalControlEnabled, Long TripTimeMethod) {
			this();
			setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
			setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
			setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
			setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
			setMaxTrip10MinuteAverage(MaxTrip10MinuteAverage);
			setTrip10MinuteAveragePeriod(Trip10MinuteAveragePeriod);
			setMaxTripVoltageLevel1(MaxTripVoltageLevel1);
			setMaxTripVoltagePeriod1(MaxTripVoltagePeriod1);
			setMinTripVoltageLevel1(MinTripVoltageLevel1);
			setMinTripVoltagePeriod1(MinTripVoltagePeriod1);
			setMaxTripFrequencyLevel1(MaxTripFrequencyLevel1);
			setMaxTripFrequencyPeriod1(MaxTripFrequencyPeriod1);
			setMinTripFrequencyLevel1(MinTripFrequencyLevel1);
			setMinTripFrequencyPeriod1(MinTripFrequencyPeriod1);
			setTripFrequencyMethod1(TripFrequencyMethod1);
			setMaxTripFrequencyLevel2(MaxTripFrequencyLevel2);
			setMaxTripFrequencyPeriod2(MaxTripFrequencyPeriod2);
			setMinTripFrequencyLevel2(MinTripFrequencyLevel2);
			setMinTripFrequencyPeriod2(MinTripFrequencyPeriod2);
			setTripFrequencyMethod2(TripFrequencyMethod2);
			setMaxTripFrequencyLevel3(MaxTripFrequencyLevel3);
			setMaxTripFrequencyPeriod3(MaxTripFrequencyPeriod3);
			setMinTripFrequencyLevel3(MinTripFrequencyLevel3);
			setMinTripFrequencyPeriod3(MinTripFrequencyPeriod3);
			setTripFrequencyMethod3(TripFrequencyMethod3);
			setRemoteTrippingEnabled(RemoteTrippingEnabled);
			setLocalControlEnabled(LocalControlEnabled);
			setTripTimeMethod(TripTimeMethod);
		}

		/**
		 * Same as the constructor above, but the message is bound to version. It calls super
		 * directly instead of this(), then runs the same 28 setters in the same order.
		 */
		public Response(InterfaceVersionNumber version, Long MaxDcCurrentLevelFine, Long MaxDcCurrentTimeFine, Long MaxDcCurrentLevelCoarse, Long MaxDcCurrentTimeCoarse, Long MaxTrip10MinuteAverage, Long Trip10MinuteAveragePeriod, Long MaxTripVoltageLevel1, Long MaxTripVoltagePeriod1, Long MinTripVoltageLevel1, Long MinTripVoltagePeriod1, Long MaxTripFrequencyLevel1, Long MaxTripFrequencyPeriod1, Long MinTripFrequencyLevel1, Long MinTripFrequencyPeriod1, Long TripFrequencyMethod1, Long MaxTripFrequencyLevel2, Long MaxTripFrequencyPeriod2, Long MinTripFrequencyLevel2, Long MinTripFrequencyPeriod2, Long TripFrequencyMethod2, Long MaxTripFrequencyLevel3, Long MaxTripFrequencyPeriod3, Long MinTripFrequencyLevel3, Long MinTripFrequencyPeriod3, Long TripFrequencyMethod3, Long RemoteTrippingEnabled, Long LocalControlEnabled, Long TripTimeMethod) {
			super(version, messageDef);
			setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
			setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
			setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
			setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
			setMaxTrip10MinuteAverage(MaxTrip10MinuteAverage);
			setTrip10MinuteAveragePeriod(Trip10MinuteAveragePeriod);
			setMaxTripVoltageLevel1(MaxTripVoltageLevel1);
			setMaxTripVoltagePeriod1(MaxTripVoltagePeriod1);
			setMinTripVoltageLevel1(MinTripVoltageLevel1);
			setMinTripVoltagePeriod1(MinTripVoltagePeriod1);
			setMaxTripFrequencyLevel1(MaxTripFrequencyLevel1);
			setMaxTripFrequencyPeriod1(MaxTripFrequencyPeriod1);
			setMinTripFrequencyLevel1(MinTripFrequencyLevel1);
			setMinTripFrequencyPeriod1(MinTripFrequencyPeriod1);
			setTripFrequencyMethod1(TripFrequencyMethod1);
			setMaxTripFrequencyLevel2(MaxTripFrequencyLevel2);
			setMaxTripFrequencyPeriod2(MaxTripFrequencyPeriod2);
			setMinTripFrequencyLevel2(MinTripFrequencyLevel2);
			setMinTripFrequencyPeriod2(MinTripFrequencyPeriod2);
			setTripFrequencyMethod2(TripFrequencyMethod2);
			setMaxTripFrequencyLevel3(MaxTripFrequencyLevel3);
			setMaxTripFrequencyPeriod3(MaxTripFrequencyPeriod3);
			setMinTripFrequencyLevel3(MinTripFrequencyLevel3);
			setMinTripFrequencyPeriod3(MinTripFrequencyPeriod3);
			setTripFrequencyMethod3(TripFrequencyMethod3);
			setRemoteTrippingEnabled(RemoteTrippingEnabled);
			setLocalControlEnabled(LocalControlEnabled);
			setTripTimeMethod(TripTimeMethod);
		}

		/**
		 * Builds a reply bound to version and fills it from data. A ParsingException propagates,
		 * which is what makes Request.parseResponse fall back to ErrorResponse.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
 		 * Default value of the Trip Reference Value that represents the Over Maximum Current (Fine).
		 * @return Returns the value of the MaxDcCurrentLevelFine register.
		 */
		public Long getMaxDcCurrentLevelFine() {
			// Null when the register was absent from the parsed data or never set; a conversion
			// failure becomes IllegalStateException.
			Attribute attribute = this.getAttribute("MaxDcCurrentLevelFine");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxDcCurrentLevelFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelFine.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that represents the Over Maximum Current (Fine).
		 * @param MaxDcCurrentLevelFine The value to set in the MaxDcCurrentLevelFine register.
		 */
		public void setMaxDcCurrentLevelFine(Long MaxDcCurrentLevelFine) {
			// The Response-qualified name is needed because the parameter shadows the static
			// AttributeDef. Null is ignored, so it cannot clear the register.
			if(null!=MaxDcCurrentLevelFine && null!=this.getAttribute("MaxDcCurrentLevelFine"))
			try { this.getAttribute("MaxDcCurrentLevelFine").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentLevelFine.getConverter().fromJavaValue(MaxDcCurrentLevelFine, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentLevelFine.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxDcCurrentLevelFine, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that represents the Time Delay for Over Maximum Current (Fine
		 * @return Returns the value of the MaxDcCurrentTimeFine register.
		 */
		public Long getMaxDcCurrentTimeFine() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxDcCurrentTimeFine");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxDcCurrentTimeFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeFine.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that represents the Time Delay for Over Maximum Current (Fine
		 * @param MaxDcCurrentTimeFine The value to set in the MaxDcCurrentTimeFine register.
		 */
		public void setMaxDcCurrentTimeFine(Long MaxDcCurrentTimeFine) {
			// The qualified name avoids the shadowing parameter; a null argument leaves any
			// earlier value in place.
			if(null!=MaxDcCurrentTimeFine && null!=this.getAttribute("MaxDcCurrentTimeFine"))
			try { this.getAttribute("MaxDcCurrentTimeFine").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentTimeFine.getConverter().fromJavaValue(MaxDcCurrentTimeFine, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentTimeFine.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxDcCurrentTimeFine, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that represents the Over Maximum Current (Coarse).
		 * @return Returns the value of the MaxDcCurrentLevelCoarse register.
		 */
		public Long getMaxDcCurrentLevelCoarse() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxDcCurrentLevelCoarse");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxDcCurrentLevelCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelCoarse.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that represents the Over Maximum Current (Coarse).
		 * @param MaxDcCurrentLevelCoarse The value to set in the MaxDcCurrentLevelCoarse register.
		 */
		public void setMaxDcCurrentLevelCoarse(Long MaxDcCurrentLevelCoarse) {
			// The qualified name avoids the shadowing parameter; null is skipped without error.
			if(null!=MaxDcCurrentLevelCoarse && null!=this.getAttribute("MaxDcCurrentLevelCoarse"))
			try { this.getAttribute("MaxDcCurrentLevelCoarse").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentLevelCoarse.getConverter().fromJavaValue(MaxDcCurrentLevelCoarse, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentLevelCoarse.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxDcCurrentLevelCoarse, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that represents the Time Delay for Over Maximum Current (Coarse)
		 * @return Returns the value of the MaxDcCurrentTimeCoarse register.
		 */
		public Long getMaxDcCurrentTimeCoarse() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxDcCurrentTimeCoarse");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxDcCurrentTimeCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeCoarse.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that represents the Time Delay for Over Maximum Current (Coarse)
		 * @param MaxDcCurrentTimeCoarse The value to set in the MaxDcCurrentTimeCoarse register.
		 */
		public void setMaxDcCurrentTimeCoarse(Long MaxDcCurrentTimeCoarse) {
			// The qualified name avoids the shadowing parameter; null is skipped, leaving the
			// previous value.
			if(null!=MaxDcCurrentTimeCoarse && null!=this.getAttribute("MaxDcCurrentTimeCoarse"))
			try { this.getAttribute("MaxDcCurrentTimeCoarse").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentTimeCoarse.getConverter().fromJavaValue(MaxDcCurrentTimeCoarse, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxDcCurrentTimeCoarse.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxDcCurrentTimeCoarse, e);}
		}
		/**
 		 * Default value of the Trip Reference Value for Maximum ten minute root-mean-square average voltage
		 * @return Returns the value of the MaxTrip10MinuteAverage register.
		 */
		public Long getMaxTrip10MinuteAverage() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTrip10MinuteAverage");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTrip10MinuteAverage.getConverter().toJavaValue(attribute.getValue(), MaxTrip10MinuteAverage.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value for Maximum ten minute root-mean-square average voltage
		 * @param MaxTrip10MinuteAverage The value to set in the MaxTrip10MinuteAverage register.
		 */
		public void setMaxTrip10MinuteAverage(Long MaxTrip10MinuteAverage) {
			// The qualified name avoids the shadowing parameter; null leaves the register
			// untouched.
			if(null!=MaxTrip10MinuteAverage && null!=this.getAttribute("MaxTrip10MinuteAverage"))
			try { this.getAttribute("MaxTrip10MinuteAverage").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTrip10MinuteAverage.getConverter().fromJavaValue(MaxTrip10MinuteAverage, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTrip10MinuteAverage.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTrip10MinuteAverage, e);}
		}
		/**
 		 * Default value of the Trip Reference Value for the period in which the ten minute root-mean-square average voltage is measured
		 * @return Returns the value of the Trip10MinuteAveragePeriod register.
		 */
		public Long getTrip10MinuteAveragePeriod() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("Trip10MinuteAveragePeriod");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) Trip10MinuteAveragePeriod.getConverter().toJavaValue(attribute.getValue(), Trip10MinuteAveragePeriod.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value for the period in which the ten minute root-mean-square average voltage is measured
		 * @param Trip10MinuteAveragePeriod The value to set in the Trip10MinuteAveragePeriod register.
		 */
		public void setTrip10MinuteAveragePeriod(Long Trip10MinuteAveragePeriod) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=Trip10MinuteAveragePeriod && null!=this.getAttribute("Trip10MinuteAveragePeriod"))
			try { this.getAttribute("Trip10MinuteAveragePeriod").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.Trip10MinuteAveragePeriod.getConverter().fromJavaValue(Trip10MinuteAveragePeriod, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.Trip10MinuteAveragePeriod.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + Trip10MinuteAveragePeriod, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the maximum voltage limit  (Level 1).
		 * @return Returns the value of the MaxTripVoltageLevel1 register.
		 */
		public Long getMaxTripVoltageLevel1() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripVoltageLevel1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripVoltageLevel1.getConverter().toJavaValue(attribute.getValue(), MaxTripVoltageLevel1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the maximum voltage limit  (Level 1).
		 * @param MaxTripVoltageLevel1 The value to set in the MaxTripVoltageLevel1 register.
		 */
		public void setMaxTripVoltageLevel1(Long MaxTripVoltageLevel1) {
			// The qualified name avoids the shadowing parameter; null leaves any earlier value in
			// place.
			if(null!=MaxTripVoltageLevel1 && null!=this.getAttribute("MaxTripVoltageLevel1"))
			try { this.getAttribute("MaxTripVoltageLevel1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripVoltageLevel1.getConverter().fromJavaValue(MaxTripVoltageLevel1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripVoltageLevel1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripVoltageLevel1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while voltage above (Level 1).
		 * @return Returns the value of the MaxTripVoltagePeriod1 register.
		 */
		public Long getMaxTripVoltagePeriod1() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripVoltagePeriod1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripVoltagePeriod1.getConverter().toJavaValue(attribute.getValue(), MaxTripVoltagePeriod1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while voltage above (Level 1).
		 * @param MaxTripVoltagePeriod1 The value to set in the MaxTripVoltagePeriod1 register.
		 */
		public void setMaxTripVoltagePeriod1(Long MaxTripVoltagePeriod1) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MaxTripVoltagePeriod1 && null!=this.getAttribute("MaxTripVoltagePeriod1"))
			try { this.getAttribute("MaxTripVoltagePeriod1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripVoltagePeriod1.getConverter().fromJavaValue(MaxTripVoltagePeriod1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripVoltagePeriod1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripVoltagePeriod1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the minimum voltage limit  (Level 1).
		 * @return Returns the value of the MinTripVoltageLevel1 register.
		 */
		public Long getMinTripVoltageLevel1() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripVoltageLevel1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripVoltageLevel1.getConverter().toJavaValue(attribute.getValue(), MinTripVoltageLevel1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the minimum voltage limit  (Level 1).
		 * @param MinTripVoltageLevel1 The value to set in the MinTripVoltageLevel1 register.
		 */
		public void setMinTripVoltageLevel1(Long MinTripVoltageLevel1) {
			// The qualified name avoids the shadowing parameter; null leaves the register
			// untouched.
			if(null!=MinTripVoltageLevel1 && null!=this.getAttribute("MinTripVoltageLevel1"))
			try { this.getAttribute("MinTripVoltageLevel1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripVoltageLevel1.getConverter().fromJavaValue(MinTripVoltageLevel1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripVoltageLevel1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripVoltageLevel1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while voltage below (Level 1).
		 * @return Returns the value of the MinTripVoltagePeriod1 register.
		 */
		public Long getMinTripVoltagePeriod1() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripVoltagePeriod1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripVoltagePeriod1.getConverter().toJavaValue(attribute.getValue(), MinTripVoltagePeriod1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while voltage below (Level 1).
		 * @param MinTripVoltagePeriod1 The value to set in the MinTripVoltagePeriod1 register.
		 */
		public void setMinTripVoltagePeriod1(Long MinTripVoltagePeriod1) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MinTripVoltagePeriod1 && null!=this.getAttribute("MinTripVoltagePeriod1"))
			try { this.getAttribute("MinTripVoltagePeriod1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripVoltagePeriod1.getConverter().fromJavaValue(MinTripVoltagePeriod1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripVoltagePeriod1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripVoltagePeriod1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the maximum frequency limit  (Level 1).
		 * @return Returns the value of the MaxTripFrequencyLevel1 register.
		 */
		public Long getMaxTripFrequencyLevel1() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripFrequencyLevel1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripFrequencyLevel1.getConverter().toJavaValue(attribute.getValue(), MaxTripFrequencyLevel1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the maximum frequency limit  (Level 1).
		 * @param MaxTripFrequencyLevel1 The value to set in the MaxTripFrequencyLevel1 register.
		 */
		public void setMaxTripFrequencyLevel1(Long MaxTripFrequencyLevel1) {
			// The qualified name avoids the shadowing parameter; null leaves any earlier value in
			// place.
			if(null!=MaxTripFrequencyLevel1 && null!=this.getAttribute("MaxTripFrequencyLevel1"))
			try { this.getAttribute("MaxTripFrequencyLevel1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyLevel1.getConverter().fromJavaValue(MaxTripFrequencyLevel1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyLevel1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripFrequencyLevel1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 1).
		 * @return Returns the value of the MaxTripFrequencyPeriod1 register.
		 */
		public Long getMaxTripFrequencyPeriod1() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripFrequencyPeriod1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripFrequencyPeriod1.getConverter().toJavaValue(attribute.getValue(), MaxTripFrequencyPeriod1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 1).
		 * @param MaxTripFrequencyPeriod1 The value to set in the MaxTripFrequencyPeriod1 register.
		 */
		public void setMaxTripFrequencyPeriod1(Long MaxTripFrequencyPeriod1) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MaxTripFrequencyPeriod1 && null!=this.getAttribute("MaxTripFrequencyPeriod1"))
			try { this.getAttribute("MaxTripFrequencyPeriod1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyPeriod1.getConverter().fromJavaValue(MaxTripFrequencyPeriod1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyPeriod1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripFrequencyPeriod1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the minimum frequency limit  (Level 1).
		 * @return Returns the value of the MinTripFrequencyLevel1 register.
		 */
		public Long getMinTripFrequencyLevel1() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripFrequencyLevel1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripFrequencyLevel1.getConverter().toJavaValue(attribute.getValue(), MinTripFrequencyLevel1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the minimum frequency limit  (Level 1).
		 * @param MinTripFrequencyLevel1 The value to set in the MinTripFrequencyLevel1 register.
		 */
		public void setMinTripFrequencyLevel1(Long MinTripFrequencyLevel1) {
			// The qualified name avoids the shadowing parameter; null leaves the register
			// untouched.
			if(null!=MinTripFrequencyLevel1 && null!=this.getAttribute("MinTripFrequencyLevel1"))
			try { this.getAttribute("MinTripFrequencyLevel1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyLevel1.getConverter().fromJavaValue(MinTripFrequencyLevel1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyLevel1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripFrequencyLevel1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 1).
		 * @return Returns the value of the MinTripFrequencyPeriod1 register.
		 */
		public Long getMinTripFrequencyPeriod1() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripFrequencyPeriod1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripFrequencyPeriod1.getConverter().toJavaValue(attribute.getValue(), MinTripFrequencyPeriod1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 1).
		 * @param MinTripFrequencyPeriod1 The value to set in the MinTripFrequencyPeriod1 register.
		 */
		public void setMinTripFrequencyPeriod1(Long MinTripFrequencyPeriod1) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MinTripFrequencyPeriod1 && null!=this.getAttribute("MinTripFrequencyPeriod1"))
			try { this.getAttribute("MinTripFrequencyPeriod1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyPeriod1.getConverter().fromJavaValue(MinTripFrequencyPeriod1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyPeriod1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripFrequencyPeriod1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 1).
		 * @return Returns the value of the TripFrequencyMethod1 register.
		 */
		public Long getTripFrequencyMethod1() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("TripFrequencyMethod1");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) TripFrequencyMethod1.getConverter().toJavaValue(attribute.getValue(), TripFrequencyMethod1.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 1).
		 * @param TripFrequencyMethod1 The value to set in the TripFrequencyMethod1 register.
		 */
		public void setTripFrequencyMethod1(Long TripFrequencyMethod1) {
			// The qualified name avoids the shadowing parameter; null leaves any earlier value in
			// place.
			if(null!=TripFrequencyMethod1 && null!=this.getAttribute("TripFrequencyMethod1"))
			try { this.getAttribute("TripFrequencyMethod1").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripFrequencyMethod1.getConverter().fromJavaValue(TripFrequencyMethod1, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripFrequencyMethod1.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + TripFrequencyMethod1, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the maximum frequency limit (Level 2).
		 * @return Returns the value of the MaxTripFrequencyLevel2 register.
		 */
		public Long getMaxTripFrequencyLevel2() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripFrequencyLevel2");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripFrequencyLevel2.getConverter().toJavaValue(attribute.getValue(), MaxTripFrequencyLevel2.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the maximum frequency limit (Level 2).
		 * @param MaxTripFrequencyLevel2 The value to set in the MaxTripFrequencyLevel2 register.
		 */
		public void setMaxTripFrequencyLevel2(Long MaxTripFrequencyLevel2) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MaxTripFrequencyLevel2 && null!=this.getAttribute("MaxTripFrequencyLevel2"))
			try { this.getAttribute("MaxTripFrequencyLevel2").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyLevel2.getConverter().fromJavaValue(MaxTripFrequencyLevel2, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyLevel2.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripFrequencyLevel2, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 2).
		 * @return Returns the value of the MaxTripFrequencyPeriod2 register.
		 */
		public Long getMaxTripFrequencyPeriod2() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripFrequencyPeriod2");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripFrequencyPeriod2.getConverter().toJavaValue(attribute.getValue(), MaxTripFrequencyPeriod2.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 2).
		 * @param MaxTripFrequencyPeriod2 The value to set in the MaxTripFrequencyPeriod2 register.
		 */
		public void setMaxTripFrequencyPeriod2(Long MaxTripFrequencyPeriod2) {
			// The qualified name avoids the shadowing parameter; null leaves the register
			// untouched.
			if(null!=MaxTripFrequencyPeriod2 && null!=this.getAttribute("MaxTripFrequencyPeriod2"))
			try { this.getAttribute("MaxTripFrequencyPeriod2").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyPeriod2.getConverter().fromJavaValue(MaxTripFrequencyPeriod2, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyPeriod2.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripFrequencyPeriod2, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the minimum frequency limit (Level 2).
		 * @return Returns the value of the MinTripFrequencyLevel2 register.
		 */
		public Long getMinTripFrequencyLevel2() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripFrequencyLevel2");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripFrequencyLevel2.getConverter().toJavaValue(attribute.getValue(), MinTripFrequencyLevel2.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the minimum frequency limit (Level 2).
		 * @param MinTripFrequencyLevel2 The value to set in the MinTripFrequencyLevel2 register.
		 */
		public void setMinTripFrequencyLevel2(Long MinTripFrequencyLevel2) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MinTripFrequencyLevel2 && null!=this.getAttribute("MinTripFrequencyLevel2"))
			try { this.getAttribute("MinTripFrequencyLevel2").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyLevel2.getConverter().fromJavaValue(MinTripFrequencyLevel2, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyLevel2.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripFrequencyLevel2, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 2).
		 * @return Returns the value of the MinTripFrequencyPeriod2 register.
		 */
		public Long getMinTripFrequencyPeriod2() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripFrequencyPeriod2");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripFrequencyPeriod2.getConverter().toJavaValue(attribute.getValue(), MinTripFrequencyPeriod2.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 2).
		 * @param MinTripFrequencyPeriod2 The value to set in the MinTripFrequencyPeriod2 register.
		 */
		public void setMinTripFrequencyPeriod2(Long MinTripFrequencyPeriod2) {
			// The qualified name avoids the shadowing parameter; null leaves any earlier value in
			// place.
			if(null!=MinTripFrequencyPeriod2 && null!=this.getAttribute("MinTripFrequencyPeriod2"))
			try { this.getAttribute("MinTripFrequencyPeriod2").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyPeriod2.getConverter().fromJavaValue(MinTripFrequencyPeriod2, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyPeriod2.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripFrequencyPeriod2, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 2).
		 * @return Returns the value of the TripFrequencyMethod2 register.
		 */
		public Long getTripFrequencyMethod2() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("TripFrequencyMethod2");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) TripFrequencyMethod2.getConverter().toJavaValue(attribute.getValue(), TripFrequencyMethod2.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 2).
		 * @param TripFrequencyMethod2 The value to set in the TripFrequencyMethod2 register.
		 */
		public void setTripFrequencyMethod2(Long TripFrequencyMethod2) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=TripFrequencyMethod2 && null!=this.getAttribute("TripFrequencyMethod2"))
			try { this.getAttribute("TripFrequencyMethod2").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripFrequencyMethod2.getConverter().fromJavaValue(TripFrequencyMethod2, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripFrequencyMethod2.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + TripFrequencyMethod2, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the maximum frequency limit (Level 3).
		 * @return Returns the value of the MaxTripFrequencyLevel3 register.
		 */
		public Long getMaxTripFrequencyLevel3() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripFrequencyLevel3");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripFrequencyLevel3.getConverter().toJavaValue(attribute.getValue(), MaxTripFrequencyLevel3.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the maximum frequency limit (Level 3).
		 * @param MaxTripFrequencyLevel3 The value to set in the MaxTripFrequencyLevel3 register.
		 */
		public void setMaxTripFrequencyLevel3(Long MaxTripFrequencyLevel3) {
			// The qualified name avoids the shadowing parameter; null leaves the register
			// untouched.
			if(null!=MaxTripFrequencyLevel3 && null!=this.getAttribute("MaxTripFrequencyLevel3"))
			try { this.getAttribute("MaxTripFrequencyLevel3").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyLevel3.getConverter().fromJavaValue(MaxTripFrequencyLevel3, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyLevel3.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripFrequencyLevel3, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 3).
		 * @return Returns the value of the MaxTripFrequencyPeriod3 register.
		 */
		public Long getMaxTripFrequencyPeriod3() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MaxTripFrequencyPeriod3");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MaxTripFrequencyPeriod3.getConverter().toJavaValue(attribute.getValue(), MaxTripFrequencyPeriod3.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency above (Level 3).
		 * @param MaxTripFrequencyPeriod3 The value to set in the MaxTripFrequencyPeriod3 register.
		 */
		public void setMaxTripFrequencyPeriod3(Long MaxTripFrequencyPeriod3) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MaxTripFrequencyPeriod3 && null!=this.getAttribute("MaxTripFrequencyPeriod3"))
			try { this.getAttribute("MaxTripFrequencyPeriod3").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyPeriod3.getConverter().fromJavaValue(MaxTripFrequencyPeriod3, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MaxTripFrequencyPeriod3.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MaxTripFrequencyPeriod3, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the minimum frequency limit (Level 3).
		 * @return Returns the value of the MinTripFrequencyLevel3 register.
		 */
		public Long getMinTripFrequencyLevel3() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripFrequencyLevel3");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripFrequencyLevel3.getConverter().toJavaValue(attribute.getValue(), MinTripFrequencyLevel3.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the minimum frequency limit (Level 3).
		 * @param MinTripFrequencyLevel3 The value to set in the MinTripFrequencyLevel3 register.
		 */
		public void setMinTripFrequencyLevel3(Long MinTripFrequencyLevel3) {
			// The qualified name avoids the shadowing parameter; null leaves any earlier value in
			// place.
			if(null!=MinTripFrequencyLevel3 && null!=this.getAttribute("MinTripFrequencyLevel3"))
			try { this.getAttribute("MinTripFrequencyLevel3").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyLevel3.getConverter().fromJavaValue(MinTripFrequencyLevel3, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyLevel3.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripFrequencyLevel3, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 3).
		 * @return Returns the value of the MinTripFrequencyPeriod3 register.
		 */
		public Long getMinTripFrequencyPeriod3() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("MinTripFrequencyPeriod3");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) MinTripFrequencyPeriod3.getConverter().toJavaValue(attribute.getValue(), MinTripFrequencyPeriod3.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the Period before tripping while frequency below (Level 3).
		 * @param MinTripFrequencyPeriod3 The value to set in the MinTripFrequencyPeriod3 register.
		 */
		public void setMinTripFrequencyPeriod3(Long MinTripFrequencyPeriod3) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=MinTripFrequencyPeriod3 && null!=this.getAttribute("MinTripFrequencyPeriod3"))
			try { this.getAttribute("MinTripFrequencyPeriod3").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyPeriod3.getConverter().fromJavaValue(MinTripFrequencyPeriod3, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.MinTripFrequencyPeriod3.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + MinTripFrequencyPeriod3, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 3).
		 * @return Returns the value of the TripFrequencyMethod3 register.
		 */
		public Long getTripFrequencyMethod3() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("TripFrequencyMethod3");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) TripFrequencyMethod3.getConverter().toJavaValue(attribute.getValue(), TripFrequencyMethod3.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used when measuring the frequency (Level 3).
		 * @param TripFrequencyMethod3 The value to set in the TripFrequencyMethod3 register.
		 */
		public void setTripFrequencyMethod3(Long TripFrequencyMethod3) {
			// The qualified name avoids the shadowing parameter; null leaves the register
			// untouched.
			if(null!=TripFrequencyMethod3 && null!=this.getAttribute("TripFrequencyMethod3"))
			try { this.getAttribute("TripFrequencyMethod3").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripFrequencyMethod3.getConverter().fromJavaValue(TripFrequencyMethod3, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripFrequencyMethod3.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + TripFrequencyMethod3, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that specifies if remote tripping and reconnect functionality is available and enabled.The ‘Current Measurement’flag is not used
		 * @return Returns the value of the RemoteTrippingEnabled register.
		 */
		public Long getRemoteTrippingEnabled() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("RemoteTrippingEnabled");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) RemoteTrippingEnabled.getConverter().toJavaValue(attribute.getValue(), RemoteTrippingEnabled.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that specifies if remote tripping and reconnect functionality is available and enabled.The ‘Current Measurement’flag is not used
		 * @param RemoteTrippingEnabled The value to set in the RemoteTrippingEnabled register.
		 */
		public void setRemoteTrippingEnabled(Long RemoteTrippingEnabled) {
			// The qualified name avoids the shadowing parameter; null is skipped.
			if(null!=RemoteTrippingEnabled && null!=this.getAttribute("RemoteTrippingEnabled"))
			try { this.getAttribute("RemoteTrippingEnabled").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.RemoteTrippingEnabled.getConverter().fromJavaValue(RemoteTrippingEnabled, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.RemoteTrippingEnabled.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + RemoteTrippingEnabled, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that specifies if local control for export limitation is enabled.
		 * @return Returns the value of the LocalControlEnabled register.
		 */
		public Long getLocalControlEnabled() {
			// Null when the register is missing or empty; an unconvertible value throws
			// IllegalStateException.
			Attribute attribute = this.getAttribute("LocalControlEnabled");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) LocalControlEnabled.getConverter().toJavaValue(attribute.getValue(), LocalControlEnabled.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that specifies if local control for export limitation is enabled.
		 * @param LocalControlEnabled The value to set in the LocalControlEnabled register.
		 */
		public void setLocalControlEnabled(Long LocalControlEnabled) {
			// The qualified name avoids the shadowing parameter; null leaves any earlier value in
			// place.
			if(null!=LocalControlEnabled && null!=this.getAttribute("LocalControlEnabled"))
			try { this.getAttribute("LocalControlEnabled").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.LocalControlEnabled.getConverter().fromJavaValue(LocalControlEnabled, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.LocalControlEnabled.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + LocalControlEnabled, e);}
		}
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used in case a trip event happens. 
		 * @return Returns the value of the TripTimeMethod register.
		 */
		public Long getTripTimeMethod() {
			// Null when the register is missing or empty; conversion failure surfaces as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("TripTimeMethod");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) TripTimeMethod.getConverter().toJavaValue(attribute.getValue(), TripTimeMethod.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Default value of the Trip Reference Value that defines the method to be used in case a trip event happens. 
		 * @param TripTimeMethod The value to set in the TripTimeMethod register.
		 */
		public void setTripTimeMethod(Long TripTimeMethod) {
			// The qualified name avoids the shadowing parameter; null is skipped, so the register
			// keeps its previous value.
			if(null!=TripTimeMethod && null!=this.getAttribute("TripTimeMethod"))
			try { this.getAttribute("TripTimeMethod").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripTimeMethod.getConverter().fromJavaValue(TripTimeMethod, CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.TripTimeMethod.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + TripTimeMethod, e);}
		}
	}

	/**
	 * Represents an acknowledgement for a message
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse> {

		/**
		 * The acknowledge declares no attributes, so its definition holds no registers of its own.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Builds an acknowledge bound to version and fills it from data; a ParsingException
		 * propagates.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result =  new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}

	/**
	 * The error reply carries a single ErrorCode register. Request.parseResponse builds one when
	 * the data does not parse as a Response.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * Error code
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode",  ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

		static {
			// ErrorCode is a UINT8_T register, 0 to 255 wide, and its definition is given a
			// MinMaxValidator with the bounds 1.0 and 6.0.
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null ErrorCode leaves the register empty.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		/**
		 * Like ErrorResponse(Long), but bound to version.
		 */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Builds an error reply bound to version; a ParsingException here is what
		 * Request.parseResponse wraps as its final failure.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
 		 * Error code
		 * @return Returns the value of the ErrorCode register.
		 */
		public Long getErrorCode() {
			// Returns null when the message has no ErrorCode or it is still empty; a value that
			// fails conversion throws IllegalStateException.
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
					if (attribute != null && attribute.isNotEmpty())
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
			}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);}
			return null;
		}
		
		/**
 		 * Error code
		 * @param ErrorCode The value to set in the ErrorCode register.
		 */
		public void setErrorCode(Long ErrorCode) {
			// The qualified ErrorResponse.ErrorCode is needed because the parameter shadows the
			// static field. A null argument is ignored, so an existing code cannot be cleared this
			// way.
			if(null!=ErrorCode && null!=this.getAttribute("ErrorCode"))
			try { this.getAttribute("ErrorCode").setValue(CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse.ErrorCode.getConverter().fromJavaValue(ErrorCode, CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse.ErrorCode.getType()));}
			catch (ConversionException e) {throw new IllegalStateException("Error occurred during conversion of " + ErrorCode, e);}
		}
	}

}
