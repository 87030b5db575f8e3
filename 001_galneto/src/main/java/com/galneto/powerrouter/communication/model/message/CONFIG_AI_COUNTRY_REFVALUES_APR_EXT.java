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
 * Holds the four message shapes of one command: the request carrying a country code, the data
 * response, the acknowledge and the error reply. Each nested class attaches its own MessageDef to
 * the shared command in its static initializer. Java runs that initializer only when the nested
 * class is first used, so command holds only the definitions of classes already touched.
 */
public class CONFIG_AI_COUNTRY_REFVALUES_APR_EXT {

	public static class Request  extends PowerRouterMessageWithResponse<Response> {

		/**
		 * One definition shared by every Request instance. Java completes the static block below
		 * before any constructor runs, so every instance sees CountryCode already added.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		/**
		 * The name string must match the literal passed to getAttribute in getCountryCode and
		 * setCountryCode. If they differ, the getter returns null and the setter silently does
		 * nothing. The validator slot is null, so no range check is attached here; as UINT16_T the
		 * field spans 0 to 65535.
		 */
		public static AttributeDef<Long> CountryCode = new AttributeDef<Long>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(CountryCode);
			// Registers this definition as the request side of command. It runs after CountryCode
			// is added, so the registered definition already carries the attribute.
			command.setUsbRequestData(messageDef);
		}


		/**
		 * Create an empty Request message.
		 * <p>Attributes of this Request message are empty</p>
		 * @param version
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Create an empty Request message.
		 * <p>Attributes of this Request message are empty</p>
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Create a resolved Request message.
		 * @param CountryCode
		 */
		public Request(Long CountryCode) {
			// Chains to this() first because the setter writes only when getAttribute finds the
			// attribute on a message built from messageDef. A null country code leaves the field
			// empty.
			this();
			setCountryCode(CountryCode);

		}

		/**
		 * Create a resolved Request message.
		 * @param version
		 * @param CountryCode
		 */
		public Request(InterfaceVersionNumber version, Long CountryCode) {
			// Same as Request(Long) but with an explicit interface version. A null country code
			// again leaves the field unset.
			super(version, messageDef);
			setCountryCode(CountryCode);

		}

		/**
		 * Parse a Response message to the correct subclass Response
		 * @param data
		 * @return
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			// Tries the normal data response first. The same bytes are read as an ErrorResponse
			// only when that parse throws.
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					//Create the default response containing the error:
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// The error case still yields a Response, so callers get one return type. Its
					// data fields are not filled from data, so check the attached error message
					// before reading any getter, since those may all return null.
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					// Reached only when the bytes fit neither shape. The cause kept is the
					// ErrorResponse failure; the first exception from Response.parse is not
					// attached.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}

			}
		}

		/**
		 * Parse a Request message and return a filled message
		 * @param version
		 * @param data
		 * @return
		 * @throws ParsingException
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Builds an empty message with the given version and lets fromBytes fill it. Any
			// ParsingException from fromBytes reaches the caller unchanged.
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

				/**
		 * Get the value of the CountryCode attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getCountryCode() {
			// Returns null both when the message has no CountryCode attribute and when it is
			// present but empty; null does not tell the two apart.
			Attribute attribute = getAttribute("CountryCode");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
			} catch (ConversionException e) {
				// attribute is non-null here, because conversion only runs after the null check.
				// The checked ConversionException becomes an unchecked IllegalStateException
				// carrying the raw value.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the CountryCode attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setCountryCode(Long CountryCode) {
			// A null argument is ignored rather than clearing the field, so once set, the value
			// cannot be emptied through this method. A message without the attribute is also left
			// untouched, without error.
			if(null != CountryCode && null != getAttribute("CountryCode")) {
				try {
					// The parameter shadows the static AttributeDef of the same name. Without
					// this., the name would resolve to the Long parameter, which has no
					// getConverter, and the line would not compile.
					getAttribute("CountryCode").setValue(this.CountryCode.getConverter().fromJavaValue(CountryCode, this.CountryCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + CountryCode, e);
				}
			}
		}
	}
	/**
	 * The data reply to Request. All fields are read and written as Long. The two PEndpoint fields
	 * are INT16_T and can come back negative; the rest are UINT16_T and span 0 to 65535.
	 */
	public static class Response  extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		/**
		 * Each name string here must match the literal in the matching getter and setter, or that
		 * accessor silently returns null or does nothing. None of these fields has a validator.
		 */
		public static AttributeDef<Long> FrequencyConfig = new AttributeDef<Long>("FrequencyConfig", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> FrequencyValidMin = new AttributeDef<Long>("FrequencyValidMin", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> FrequencyValidMax = new AttributeDef<Long>("FrequencyValidMax", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> FrequencyValidPeriod = new AttributeDef<Long>("FrequencyValidPeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyRecoverPercentageA = new AttributeDef<Long>("OverFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyRecoverSlopeA = new AttributeDef<Long>("OverFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyRecoverSlopeB = new AttributeDef<Long>("OverFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyFActivate = new AttributeDef<Long>("OverFrequencyFActivate", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyFEndpoint = new AttributeDef<Long>("OverFrequencyFEndpoint", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyPEndpoint = new AttributeDef<Long>("OverFrequencyPEndpoint", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyActivationDelay = new AttributeDef<Long>("OverFrequencyActivationDelay", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyReductionSlope = new AttributeDef<Long>("OverFrequencyReductionSlope", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> UnderFrequencyRecoverPercentageA = new AttributeDef<Long>("UnderFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> UnderFrequencyRecoverSlopeA = new AttributeDef<Long>("UnderFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> UnderFrequencyRecoverSlopeB = new AttributeDef<Long>("UnderFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> UnderFrequencyFActivate = new AttributeDef<Long>("UnderFrequencyFActivate", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> UnderFrequencyFEndpoint = new AttributeDef<Long>("UnderFrequencyFEndpoint", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> UnderFrequencyPEndpoint = new AttributeDef<Long>("UnderFrequencyPEndpoint", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> UnderFrequencyActivationDelay = new AttributeDef<Long>("UnderFrequencyActivationDelay", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		static {
			// Attributes are added in the same order as the fields above and the parameters of
			// both full constructors. A new field needs a definition, an addAttribute call here, a
			// getter, a setter and a slot in both constructors.
			messageDef.addAttribute(FrequencyConfig);
			messageDef.addAttribute(FrequencyValidMin);
			messageDef.addAttribute(FrequencyValidMax);
			messageDef.addAttribute(FrequencyValidPeriod);
			messageDef.addAttribute(OverFrequencyRecoverPercentageA);
			messageDef.addAttribute(OverFrequencyRecoverSlopeA);
			messageDef.addAttribute(OverFrequencyRecoverSlopeB);
			messageDef.addAttribute(OverFrequencyFActivate);
			messageDef.addAttribute(OverFrequencyFEndpoint);
			messageDef.addAttribute(OverFrequencyPEndpoint);
			messageDef.addAttribute(OverFrequencyActivationDelay);
			messageDef.addAttribute(OverFrequencyReductionSlope);
			messageDef.addAttribute(UnderFrequencyRecoverPercentageA);
			messageDef.addAttribute(UnderFrequencyRecoverSlopeA);
			messageDef.addAttribute(UnderFrequencyRecoverSlopeB);
			messageDef.addAttribute(UnderFrequencyFActivate);
			messageDef.addAttribute(UnderFrequencyFEndpoint);
			messageDef.addAttribute(UnderFrequencyPEndpoint);
			messageDef.addAttribute(UnderFrequencyActivationDelay);
			// Registers this definition as the data-response side of command, which happens only
			// once Response is first used.
			command.setUsbDataResponse(messageDef);
		}


		/**
		 * Create an empty Response message.
		 * <p>Attributes of this Response message are empty</p>
		 * @param version
		 */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Create an empty Response message.
		 * <p>Attributes of this Response message are empty</p>
		 */
		public Response() {
			// parseResponse builds its error fallback through this constructor, so that Response
			// carries no explicit version.
			super(messageDef);
		}

		/**
		 * Create a resolved Response message.
		 * @param FrequencyConfig
		 * @param FrequencyValidMin
		 * @param FrequencyValidMax
		 * @param FrequencyValidPeriod
		 * @param OverFrequencyRecoverPercentageA
		 * @param OverFrequencyRecoverSlopeA
		 * @param OverFrequencyRecoverSlopeB
		 * @param OverFrequencyFActivate
		 * @param OverFrequencyFEndpoint
		 * @param OverFrequencyPEndpoint
		 * @param OverFrequencyActivationDelay
		 * @param OverFrequencyReductionSlope
		 * @param UnderFrequencyRecoverPercentageA
		 * @param UnderFrequencyRecoverSlopeA
		 * @param UnderFrequencyRecoverSlopeB
		 * @param UnderFrequencyFActivate
		 * @param UnderFrequencyFEndpoint
		 * @param UnderFrequencyPEndpoint
		 * @param UnderFrequencyActivationDelay
		 */
		public Response(Long FrequencyConfig, Long FrequencyValidMin, Long FrequencyValidMax, Long FrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long OverFrequencyFActivate, Long OverFrequencyFEndpoint, Long OverFrequencyPEndpoint, Long OverFrequencyActivationDelay, Long OverFrequencyReductionSlope, Long UnderFrequencyRecoverPercentageA, Long UnderFrequencyRecoverSlopeA, Long UnderFrequencyRecoverSlopeB, Long UnderFrequencyFActivate, Long UnderFrequencyFEndpoint, Long UnderFrequencyPEndpoint, Long UnderFrequencyActivationDelay) {
			// Every argument may be null. A null leaves that attribute empty rather than setting
			// it to zero.
			this();
			setFrequencyConfig(FrequencyConfig);
			setFrequencyValidMin(FrequencyValidMin);
			setFrequencyValidMax(FrequencyValidMax);
			setFrequencyValidPeriod(FrequencyValidPeriod);
			setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
			setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
			setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
			setOverFrequencyFActivate(OverFrequencyFActivate);
			setOverFrequencyFEndpoint(OverFrequencyFEndpoint);
			setOverFrequencyPEndpoint(OverFrequencyPEndpoint);
			setOverFrequencyActivationDelay(OverFrequencyActivationDelay);
			setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
			setUnderFrequencyRecoverPercentageA(UnderFrequencyRecoverPercentageA);
			setUnderFrequencyRecoverSlopeA(UnderFrequencyRecoverSlopeA);
			setUnderFrequencyRecoverSlopeB(UnderFrequencyRecoverSlopeB);
			setUnderFrequencyFActivate(UnderFrequencyFActivate);
			setUnderFrequencyFEndpoint(UnderFrequencyFEndpoint);
			setUnderFrequencyPEndpoint(UnderFrequencyPEndpoint);
			setUnderFrequencyActivationDelay(UnderFrequencyActivationDelay);
		}

		/**
		 * Create a resolved Response message.
		 * @param version
		 * @param FrequencyConfig
		 * @param FrequencyValidMin
		 * @param FrequencyValidMax
		 * @param FrequencyValidPeriod
		 * @param OverFrequencyRecoverPercentageA
		 * @param OverFrequencyRecoverSlopeA
		 * @param OverFrequencyRecoverSlopeB
		 * @param OverFrequencyFActivate
		 * @param OverFrequencyFEndpoint
		 * @param OverFrequencyPEndpoint
		 * @param OverFrequencyActivationDelay
		 * @param OverFrequencyReductionSlope
		 * @param UnderFrequencyRecoverPercentageA
		 * @param UnderFrequencyRecoverSlopeA
		 * @param UnderFrequencyRecoverSlopeB
		 * @param UnderFrequencyFActivate
		 * @param UnderFrequencyFEndpoint
		 * @param UnderFrequencyPEndpoint
		 * @param UnderFrequencyActivationDelay
		 */
		public Response(InterfaceVersionNumber version, Long FrequencyConfig, Long FrequencyValidMin, Long FrequencyValidMax, Long FrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long OverFrequencyFActivate, Long OverFrequencyFEndpoint, Long OverFrequencyPEndpoint, Long OverFrequencyActivationDelay, Long OverFrequencyReductionSlope, Long UnderFrequencyRecoverPercentageA, Long UnderFrequencyRecoverSlopeA, Long UnderFrequencyRecoverSlopeB, Long UnderFrequencyFActivate, Long UnderFrequencyFEndpoint, Long UnderFrequencyPEndpoint, Long UnderFrequencyActivationDelay) {
			// Each setter touches only its own attribute, so the order of these calls has no
			// effect on the result.
			super(version, messageDef);
			setFrequencyConfig(FrequencyConfig);
			setFrequencyValidMin(FrequencyValidMin);
			setFrequencyValidMax(FrequencyValidMax);
			setFrequencyValidPeriod(FrequencyValidPeriod);
			setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
			setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
			setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
			setOverFrequencyFActivate(OverFrequencyFActivate);
			setOverFrequencyFEndpoint(OverFrequencyFEndpoint);
			setOverFrequencyPEndpoint(OverFrequencyPEndpoint);
			setOverFrequencyActivationDelay(OverFrequencyActivationDelay);
			setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
			setUnderFrequencyRecoverPercentageA(UnderFrequencyRecoverPercentageA);
			setUnderFrequencyRecoverSlopeA(UnderFrequencyRecoverSlopeA);
			setUnderFrequencyRecoverSlopeB(UnderFrequencyRecoverSlopeB);
			setUnderFrequencyFActivate(UnderFrequencyFActivate);
			setUnderFrequencyFEndpoint(UnderFrequencyFEndpoint);
			setUnderFrequencyPEndpoint(UnderFrequencyPEndpoint);
			setUnderFrequencyActivationDelay(UnderFrequencyActivationDelay);
		}



		/**
		 * Parse a Response message and return a filled message
		 * @param version
		 * @param data
		 * @return
		 * @throws ParsingException
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Unlike Request.parseResponse, there is no error fallback here: bytes that do not
			// parse as this shape throw ParsingException to the caller.
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

				/**
		 * Get the value of the FrequencyConfig attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getFrequencyConfig() {
			// Null means the attribute is missing or empty. A filled value converts to Long
			// through the field's NumericConverter.
			Attribute attribute = getAttribute("FrequencyConfig");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) FrequencyConfig.getConverter().toJavaValue(attribute.getValue(), FrequencyConfig.getType());
			} catch (ConversionException e) {
				// A conversion failure surfaces as IllegalStateException carrying the raw
				// attribute value.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the FrequencyConfig attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setFrequencyConfig(Long FrequencyConfig) {
			// Ignores null and a missing attribute alike, so it neither clears nor creates the
			// field.
			if(null != FrequencyConfig && null != getAttribute("FrequencyConfig")) {
				try {
					getAttribute("FrequencyConfig").setValue(this.FrequencyConfig.getConverter().fromJavaValue(FrequencyConfig, this.FrequencyConfig.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + FrequencyConfig, e);
				}
			}
		}

		/**
		 * Get the value of the FrequencyValidMin attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getFrequencyValidMin() {
			// Same contract as getFrequencyConfig: null until a parse or setter fills the field.
			Attribute attribute = getAttribute("FrequencyValidMin");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) FrequencyValidMin.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMin.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the FrequencyValidMin attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setFrequencyValidMin(Long FrequencyValidMin) {
			// Null is ignored, so passing null keeps any earlier value.
			if(null != FrequencyValidMin && null != getAttribute("FrequencyValidMin")) {
				try {
					getAttribute("FrequencyValidMin").setValue(this.FrequencyValidMin.getConverter().fromJavaValue(FrequencyValidMin, this.FrequencyValidMin.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + FrequencyValidMin, e);
				}
			}
		}

		/**
		 * Get the value of the FrequencyValidMax attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getFrequencyValidMax() {
			// Null until filled; nothing here compares this value with FrequencyValidMin.
			Attribute attribute = getAttribute("FrequencyValidMax");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) FrequencyValidMax.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMax.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the FrequencyValidMax attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setFrequencyValidMax(Long FrequencyValidMax) {
			// Null is ignored, so passing null keeps any earlier value.
			if(null != FrequencyValidMax && null != getAttribute("FrequencyValidMax")) {
				try {
					getAttribute("FrequencyValidMax").setValue(this.FrequencyValidMax.getConverter().fromJavaValue(FrequencyValidMax, this.FrequencyValidMax.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + FrequencyValidMax, e);
				}
			}
		}

		/**
		 * Get the value of the FrequencyValidPeriod attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getFrequencyValidPeriod() {
			Attribute attribute = getAttribute("FrequencyValidPeriod");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) FrequencyValidPeriod.getConverter().toJavaValue(attribute.getValue(), FrequencyValidPeriod.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the FrequencyValidPeriod attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setFrequencyValidPeriod(Long FrequencyValidPeriod) {
			// No validator is attached, so any value the UINT16_T converter accepts is stored.
			if(null != FrequencyValidPeriod && null != getAttribute("FrequencyValidPeriod")) {
				try {
					getAttribute("FrequencyValidPeriod").setValue(this.FrequencyValidPeriod.getConverter().fromJavaValue(FrequencyValidPeriod, this.FrequencyValidPeriod.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + FrequencyValidPeriod, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyRecoverPercentageA attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyRecoverPercentageA() {
			Attribute attribute = getAttribute("OverFrequencyRecoverPercentageA");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverPercentageA.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyRecoverPercentageA attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyRecoverPercentageA(Long OverFrequencyRecoverPercentageA) {
			if(null != OverFrequencyRecoverPercentageA && null != getAttribute("OverFrequencyRecoverPercentageA")) {
				try {
					getAttribute("OverFrequencyRecoverPercentageA").setValue(this.OverFrequencyRecoverPercentageA.getConverter().fromJavaValue(OverFrequencyRecoverPercentageA, this.OverFrequencyRecoverPercentageA.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyRecoverPercentageA, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyRecoverSlopeA attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyRecoverSlopeA() {
			Attribute attribute = getAttribute("OverFrequencyRecoverSlopeA");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeA.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyRecoverSlopeA attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyRecoverSlopeA(Long OverFrequencyRecoverSlopeA) {
			if(null != OverFrequencyRecoverSlopeA && null != getAttribute("OverFrequencyRecoverSlopeA")) {
				try {
					getAttribute("OverFrequencyRecoverSlopeA").setValue(this.OverFrequencyRecoverSlopeA.getConverter().fromJavaValue(OverFrequencyRecoverSlopeA, this.OverFrequencyRecoverSlopeA.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyRecoverSlopeA, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyRecoverSlopeB attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyRecoverSlopeB() {
			Attribute attribute = getAttribute("OverFrequencyRecoverSlopeB");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeB.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyRecoverSlopeB attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyRecoverSlopeB(Long OverFrequencyRecoverSlopeB) {
			if(null != OverFrequencyRecoverSlopeB && null != getAttribute("OverFrequencyRecoverSlopeB")) {
				try {
					getAttribute("OverFrequencyRecoverSlopeB").setValue(this.OverFrequencyRecoverSlopeB.getConverter().fromJavaValue(OverFrequencyRecoverSlopeB, this.OverFrequencyRecoverSlopeB.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyRecoverSlopeB, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyFActivate attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyFActivate() {
			Attribute attribute = getAttribute("OverFrequencyFActivate");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyFActivate.getConverter().toJavaValue(attribute.getValue(), OverFrequencyFActivate.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyFActivate attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyFActivate(Long OverFrequencyFActivate) {
			if(null != OverFrequencyFActivate && null != getAttribute("OverFrequencyFActivate")) {
				try {
					getAttribute("OverFrequencyFActivate").setValue(this.OverFrequencyFActivate.getConverter().fromJavaValue(OverFrequencyFActivate, this.OverFrequencyFActivate.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyFActivate, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyFEndpoint attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyFEndpoint() {
			Attribute attribute = getAttribute("OverFrequencyFEndpoint");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyFEndpoint.getConverter().toJavaValue(attribute.getValue(), OverFrequencyFEndpoint.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyFEndpoint attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyFEndpoint(Long OverFrequencyFEndpoint) {
			if(null != OverFrequencyFEndpoint && null != getAttribute("OverFrequencyFEndpoint")) {
				try {
					getAttribute("OverFrequencyFEndpoint").setValue(this.OverFrequencyFEndpoint.getConverter().fromJavaValue(OverFrequencyFEndpoint, this.OverFrequencyFEndpoint.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyFEndpoint, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyPEndpoint attribute by return type
		 * <p>DataType [type]: INT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyPEndpoint() {
			// INT16_T, so unlike its neighbours the returned Long can be negative, from -32768 to
			// 32767.
			Attribute attribute = getAttribute("OverFrequencyPEndpoint");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyPEndpoint.getConverter().toJavaValue(attribute.getValue(), OverFrequencyPEndpoint.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyPEndpoint attribute by passing the required type as arguments
		 * <p>DataType [type]: INT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyPEndpoint(Long OverFrequencyPEndpoint) {
			// Negative values are valid input here. As INT16_T the field holds -32768 to 32767,
			// and no validator on this attribute checks that range.
			if(null != OverFrequencyPEndpoint && null != getAttribute("OverFrequencyPEndpoint")) {
				try {
					getAttribute("OverFrequencyPEndpoint").setValue(this.OverFrequencyPEndpoint.getConverter().fromJavaValue(OverFrequencyPEndpoint, this.OverFrequencyPEndpoint.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyPEndpoint, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyActivationDelay attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyActivationDelay() {
			Attribute attribute = getAttribute("OverFrequencyActivationDelay");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyActivationDelay.getConverter().toJavaValue(attribute.getValue(), OverFrequencyActivationDelay.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyActivationDelay attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyActivationDelay(Long OverFrequencyActivationDelay) {
			if(null != OverFrequencyActivationDelay && null != getAttribute("OverFrequencyActivationDelay")) {
				try {
					getAttribute("OverFrequencyActivationDelay").setValue(this.OverFrequencyActivationDelay.getConverter().fromJavaValue(OverFrequencyActivationDelay, this.OverFrequencyActivationDelay.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyActivationDelay, e);
				}
			}
		}

		/**
		 * Get the value of the OverFrequencyReductionSlope attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getOverFrequencyReductionSlope() {
			Attribute attribute = getAttribute("OverFrequencyReductionSlope");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) OverFrequencyReductionSlope.getConverter().toJavaValue(attribute.getValue(), OverFrequencyReductionSlope.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the OverFrequencyReductionSlope attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setOverFrequencyReductionSlope(Long OverFrequencyReductionSlope) {
			if(null != OverFrequencyReductionSlope && null != getAttribute("OverFrequencyReductionSlope")) {
				try {
					getAttribute("OverFrequencyReductionSlope").setValue(this.OverFrequencyReductionSlope.getConverter().fromJavaValue(OverFrequencyReductionSlope, this.OverFrequencyReductionSlope.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + OverFrequencyReductionSlope, e);
				}
			}
		}

		/**
		 * Get the value of the UnderFrequencyRecoverPercentageA attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getUnderFrequencyRecoverPercentageA() {
			Attribute attribute = getAttribute("UnderFrequencyRecoverPercentageA");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) UnderFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverPercentageA.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the UnderFrequencyRecoverPercentageA attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setUnderFrequencyRecoverPercentageA(Long UnderFrequencyRecoverPercentageA) {
			if(null != UnderFrequencyRecoverPercentageA && null != getAttribute("UnderFrequencyRecoverPercentageA")) {
				try {
					getAttribute("UnderFrequencyRecoverPercentageA").setValue(this.UnderFrequencyRecoverPercentageA.getConverter().fromJavaValue(UnderFrequencyRecoverPercentageA, this.UnderFrequencyRecoverPercentageA.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + UnderFrequencyRecoverPercentageA, e);
				}
			}
		}

		/**
		 * Get the value of the UnderFrequencyRecoverSlopeA attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getUnderFrequencyRecoverSlopeA() {
			Attribute attribute = getAttribute("UnderFrequencyRecoverSlopeA");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) UnderFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverSlopeA.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the UnderFrequencyRecoverSlopeA attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setUnderFrequencyRecoverSlopeA(Long UnderFrequencyRecoverSlopeA) {
			if(null != UnderFrequencyRecoverSlopeA && null != getAttribute("UnderFrequencyRecoverSlopeA")) {
				try {
					getAttribute("UnderFrequencyRecoverSlopeA").setValue(this.UnderFrequencyRecoverSlopeA.getConverter().fromJavaValue(UnderFrequencyRecoverSlopeA, this.UnderFrequencyRecoverSlopeA.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + UnderFrequencyRecoverSlopeA, e);
				}
			}
		}

		/**
		 * Get the value of the UnderFrequencyRecoverSlopeB attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getUnderFrequencyRecoverSlopeB() {
			Attribute attribute = getAttribute("UnderFrequencyRecoverSlopeB");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) UnderFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverSlopeB.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the UnderFrequencyRecoverSlopeB attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setUnderFrequencyRecoverSlopeB(Long UnderFrequencyRecoverSlopeB) {
			if(null != UnderFrequencyRecoverSlopeB && null != getAttribute("UnderFrequencyRecoverSlopeB")) {
				try {
					getAttribute("UnderFrequencyRecoverSlopeB").setValue(this.UnderFrequencyRecoverSlopeB.getConverter().fromJavaValue(UnderFrequencyRecoverSlopeB, this.UnderFrequencyRecoverSlopeB.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + UnderFrequencyRecoverSlopeB, e);
				}
			}
		}

		/**
		 * Get the value of the UnderFrequencyFActivate attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getUnderFrequencyFActivate() {
			Attribute attribute = getAttribute("UnderFrequencyFActivate");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) UnderFrequencyFActivate.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyFActivate.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the UnderFrequencyFActivate attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setUnderFrequencyFActivate(Long UnderFrequencyFActivate) {
			if(null != UnderFrequencyFActivate && null != getAttribute("UnderFrequencyFActivate")) {
				try {
					getAttribute("UnderFrequencyFActivate").setValue(this.UnderFrequencyFActivate.getConverter().fromJavaValue(UnderFrequencyFActivate, this.UnderFrequencyFActivate.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + UnderFrequencyFActivate, e);
				}
			}
		}

		/**
		 * Get the value of the UnderFrequencyFEndpoint attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getUnderFrequencyFEndpoint() {
			Attribute attribute = getAttribute("UnderFrequencyFEndpoint");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) UnderFrequencyFEndpoint.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyFEndpoint.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the UnderFrequencyFEndpoint attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setUnderFrequencyFEndpoint(Long UnderFrequencyFEndpoint) {
			if(null != UnderFrequencyFEndpoint && null != getAttribute("UnderFrequencyFEndpoint")) {
				try {
					getAttribute("UnderFrequencyFEndpoint").setValue(this.UnderFrequencyFEndpoint.getConverter().fromJavaValue(UnderFrequencyFEndpoint, this.UnderFrequencyFEndpoint.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + UnderFrequencyFEndpoint, e);
				}
			}
		}

		/**
		 * Get the value of the UnderFrequencyPEndpoint attribute by return type
		 * <p>DataType [type]: INT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getUnderFrequencyPEndpoint() {
			// INT16_T like OverFrequencyPEndpoint, so the returned Long can be negative, from
			// -32768 to 32767.
			Attribute attribute = getAttribute("UnderFrequencyPEndpoint");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) UnderFrequencyPEndpoint.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyPEndpoint.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the UnderFrequencyPEndpoint attribute by passing the required type as arguments
		 * <p>DataType [type]: INT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setUnderFrequencyPEndpoint(Long UnderFrequencyPEndpoint) {
			// Negative values are valid input here. As INT16_T the field holds -32768 to 32767,
			// and no validator on this attribute checks that range.
			if(null != UnderFrequencyPEndpoint && null != getAttribute("UnderFrequencyPEndpoint")) {
				try {
					getAttribute("UnderFrequencyPEndpoint").setValue(this.UnderFrequencyPEndpoint.getConverter().fromJavaValue(UnderFrequencyPEndpoint, this.UnderFrequencyPEndpoint.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + UnderFrequencyPEndpoint, e);
				}
			}
		}

		/**
		 * Get the value of the UnderFrequencyActivationDelay attribute by return type
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 * @return
		 */
		public Long getUnderFrequencyActivationDelay() {
			Attribute attribute = getAttribute("UnderFrequencyActivationDelay");
			try {
				if(null != attribute && attribute.isNotEmpty())
					return (Long) UnderFrequencyActivationDelay.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyActivationDelay.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the UnderFrequencyActivationDelay attribute by passing the required type as arguments
		 * <p>DataType [type]: UINT16_T</p>
		 * <p>ValueLimit [min]: </p>
		 * <p>ValueLimit [max]: </p>
		 * <p>ValueLimit [step]: </p>
		 * <p>resolution: 1</p>
		 * <p>pci_power_on_value: </p>
		 */
		public void setUnderFrequencyActivationDelay(Long UnderFrequencyActivationDelay) {
			if(null != UnderFrequencyActivationDelay && null != getAttribute("UnderFrequencyActivationDelay")) {
				try {
					getAttribute("UnderFrequencyActivationDelay").setValue(this.UnderFrequencyActivationDelay.getConverter().fromJavaValue(UnderFrequencyActivationDelay, this.UnderFrequencyActivationDelay.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + UnderFrequencyActivationDelay, e);
				}
			}
		}
	}

	/**
	 * Carries no attributes. Its static block only registers the acknowledge definition on
	 * command.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {


		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		static {
			command.setAcknowledge(messageDef);
		}

		/**
		 * Create an empty Acknowledge message.
		 * <p>Attributes of this Acknowledge message are empty</p>
		 * @param version
		 */
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Create an empty Acknowledge message.
		 * <p>Attributes of this Acknowledge message are empty</p>
		 */
		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Parse a Acknowledge message and return a resolved message
		 * @param version
		 * @param data
		 * @return
		 * @throws ParsingException
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Same factory pattern as Request.parse: any ParsingException from fromBytes reaches
			// the caller.
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}

	/**
	 * The error reply named as the type argument of Response and Acknowledge. Its static block
	 * adds ErrorCode but, unlike the other three classes, does not register the definition on
	 * command. Request.parseResponse reaches it through parse.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * The only attribute in this file with a validator. MinMaxValidator bounds ErrorCode to 1
		 * through 6, while the UINT8_T type alone would allow 0 to 255.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

		static {
			messageDef.addAttribute(ErrorCode);
		}

		/**
		 * Get the value of the ErrorCode attribute by return type
		 * <p>DataType [type]: UINT8_T</p>
		 * <p>ValueLimit [min]: 1</p>
		 * <p>ValueLimit [max]: 6</p>
		 * <p>resolution: 1</p>
		 * @return
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				// Null means no error code was read or set.
				if(null != attribute && attribute.isNotEmpty())
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Set value of the ErrorCode attribute by passing the required type as arguments
		 * @see ErrorCode
		 */
		public void setErrorCode(Long ErrorCode) {
			// Null is ignored, so ErrorResponse(Long) with a null argument keeps an empty code.
			if(null != ErrorCode && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(this.ErrorCode.getConverter().fromJavaValue(ErrorCode, this.ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + ErrorCode, e);
				}
			}
		}

		/**
		 * Create an empty ErrorResponse message.
		 * <p>Attributes of this ErrorResponse message are empty</p>
		 * @param version
		 */
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Create an empty ErrorResponse message.
		 * <p>Attributes of this ErrorResponse message are empty</p>
		 */
		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Create a resolved ErrorResponse message.
		 * @param ErrorCode
		 */
		public ErrorResponse(Long ErrorCode) {
			// Chains to this() so the attribute exists before setErrorCode writes it.
			this();
			setErrorCode(ErrorCode);

		}

		/**
		 * Create a resolved ErrorResponse message.
		 * @param version
		 * @param ErrorCode
		 */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);

		}



		/**
		 * Parse a ErrorResponse message and return a resolved message
		 * @param version
		 * @param data
		 * @return
		 * @throws ParsingException
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Request.parseResponse calls this only after the normal response parse has failed on
			// the same bytes.
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

	}

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.class);


	/**
	 * Shared by all four nested classes, whose static blocks attach their definitions to it. Any
	 * nested class's first reference to command triggers initialization of this outer class first,
	 * so command is already set when those blocks run, and its place after the nested classes does
	 * not matter. The field is not final: replacing it after a nested class has initialized would
	 * leave that class's MessageDef built on the old object, and the new object would hold none of
	 * its registrations.
	 */
	public static CommandDef command = new CommandDef(0x161C, "USB_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT");

}
