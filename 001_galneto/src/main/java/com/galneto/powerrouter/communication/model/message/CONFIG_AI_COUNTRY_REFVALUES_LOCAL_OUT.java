/*
 * Defines the message forms of USB command 5646: a request carrying a country code, a data
 * response with two island-mode output values, an acknowledge without attributes, and an error
 * response with an error code. Each nested class builds its own static MessageDef and adds its
 * attribute definitions to it. The request, response and acknowledge classes also attach that
 * definition to the shared CommandDef when the class is initialized. Messages are built either
 * from typed Long values through setters, or from raw bytes through parse, which creates a
 * versioned instance and calls fromBytes. Getters and setters convert values through each
 * AttributeDef's NumericConverter.
 */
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

public class CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT {

    /**
     * One CommandDef shared by all nested classes; the static blocks of Request, Response and
     * Acknowledge each store their MessageDef on it, so its request, response and acknowledge
     * slots fill in as those classes are initialized.
     */
    public static CommandDef command = new CommandDef(5646, "USB_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT");
	private final static Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.class);

	public static class Request extends PowerRouterMessageWithResponse<CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		/**
		 * A 16-bit unsigned attribute with no validator (null), read and written as Long through a
		 * NumericConverter.
		 */
		public static AttributeDef<Long> CountryCode = new AttributeDef<Long>("CountryCode", ValueType.UINT16_T, null, 
				new NumericConverter(), 1, "", "");

		static {
			// The attribute is added to the definition before the definition is handed to the
			// command.
			messageDef.addAttribute(CountryCode);
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Parse uses this constructor so the decoded request keeps the caller's interface version.
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * The setter skips null, so passing null leaves CountryCode unset rather than failing.
		 */
		public Request(Long CountryCode) {
			this();
			setCountryCode(CountryCode);
		}

		public Request(InterfaceVersionNumber version, Long CountryCode) {
			super(version, messageDef);
			setCountryCode(CountryCode);
		}

		/**
		 * Tries the normal data response first; if its parsing throws, the same bytes are parsed
		 * again as an ErrorResponse. On that path the caller gets an empty Response, built without
		 * this request's version, that carries the error instead of values. If both attempts fail,
		 * only the second failure is kept as the cause of the new exception.
		 */
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse error = CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse
							.parse(getVersion(), data);
					CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response resp = new CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response();
					resp.setErrorMessage(error);
					return resp;
				} catch (ParsingException e1) {
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		/**
		 * Builds an empty request for the given version, then lets fromBytes fill its attributes
		 * from the data; parsing errors propagate to the caller.
		 */
		public static CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request parse(InterfaceVersionNumber version, byte[] data)
				throws ParsingException {
			CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request result = new CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null both when the attribute is not part of the definition and when it holds no
		 * value. A stored value the converter cannot turn into a Long surfaces as an
		 * IllegalStateException rather than a checked exception.
		 */
		public Long getCountryCode() {
			Attribute attribute = getAttribute("CountryCode");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Does nothing when value is null or the definition lacks the attribute. A value the
		 * converter rejects, for example one outside the 16-bit range, becomes an
		 * IllegalStateException.
		 */
		public void setCountryCode(Long value) {
			if (null != value && null != getAttribute("CountryCode")) {
				try {
					getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	/**
	 * Data response of the command; the error type parameter is what parseResponse attaches when
	 * the device answers with an error.
	 */
	public static class Response extends PowerRouterMessageWithError<CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		/**
		 * Both output values are 16-bit unsigned fields with no validator, exposed as Long.
		 */
		public static AttributeDef<Long> OutputFrequencyIslandMode = new AttributeDef<Long>("OutputFrequencyIslandMode", ValueType.UINT16_T, null, 
				new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OutputVoltageIslandMode = new AttributeDef<Long>("OutputVoltageIslandMode", ValueType.UINT16_T, null, 
				new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(OutputFrequencyIslandMode);
			messageDef.addAttribute(OutputVoltageIslandMode);
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Either argument may be null; that field then stays unset, because the setters skip null.
		 */
		public Response(Long OutputFrequencyIslandMode, Long OutputVoltageIslandMode) {
			this();
			setOutputFrequencyIslandMode(OutputFrequencyIslandMode);
			setOutputVoltageIslandMode(OutputVoltageIslandMode);
		}

		public Response(InterfaceVersionNumber version, Long OutputFrequencyIslandMode, Long OutputVoltageIslandMode) {
			super(version, messageDef);
			setOutputFrequencyIslandMode(OutputFrequencyIslandMode);
			setOutputVoltageIslandMode(OutputVoltageIslandMode);
		}

		/**
		 * Same pattern as Request.parse: versioned empty instance, then fromBytes.
		 */
		public static CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response parse(InterfaceVersionNumber version, byte[] data)
				throws ParsingException {
			CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response result = new CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Null means absent or empty; conversion failures become IllegalStateException.
		 */
		public Long getOutputFrequencyIslandMode() {
			Attribute attribute = getAttribute("OutputFrequencyIslandMode");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return OutputFrequencyIslandMode.getConverter().toJavaValue(attribute.getValue(), OutputFrequencyIslandMode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Silently ignores null values; converter failures become IllegalStateException.
		 */
		public void setOutputFrequencyIslandMode(Long value) {
			if (null != value && null != getAttribute("OutputFrequencyIslandMode")) {
				try {
					getAttribute("OutputFrequencyIslandMode").setValue(
							OutputFrequencyIslandMode.getConverter().fromJavaValue(value, OutputFrequencyIslandMode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same null and exception rules as the frequency getter.
		 */
		public Long getOutputVoltageIslandMode() {
			Attribute attribute = getAttribute("OutputVoltageIslandMode");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return OutputVoltageIslandMode.getConverter().toJavaValue(attribute.getValue(), OutputVoltageIslandMode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Same rules as setOutputFrequencyIslandMode, applied to the voltage field.
		 */
		public void setOutputVoltageIslandMode(Long value) {
			if (null != value && null != getAttribute("OutputVoltageIslandMode")) {
				try {
					getAttribute("OutputVoltageIslandMode").setValue(
							OutputVoltageIslandMode.getConverter().fromJavaValue(value, OutputVoltageIslandMode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	/**
	 * Carries no attributes; it only marks the acknowledge message type of the command.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse> {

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
		 * With no attributes defined, fromBytes has no named fields to fill here.
		 */
		public static CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge parse(InterfaceVersionNumber version, byte[] data)
				throws ParsingException {
			CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge result = new CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge(version);
			result.fromBytes(data);
			return result;
		}

	}

	/**
	 * Error reply; Request.parseResponse reaches it when the bytes do not parse as a normal
	 * Response.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * One unsigned 8-bit error code whose MinMaxValidator bounds are 1.0 and 6.0.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), 
				new NumericConverter(), 1, "4.0.0", "");

		static {
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null code leaves the attribute unset, since setErrorCode skips null.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Used as the fallback decoder in Request.parseResponse; a ParsingException here makes
		 * that method give up.
		 */
		public static CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse parse(InterfaceVersionNumber version, byte[] data)
				throws ParsingException {
			CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse result = new CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse(
					version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when no code is present; a code the converter cannot read throws
		 * IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Ignores null. Whether the 1 to 6 validator is checked here depends on the converter and
		 * attribute, not on this method.
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

}
