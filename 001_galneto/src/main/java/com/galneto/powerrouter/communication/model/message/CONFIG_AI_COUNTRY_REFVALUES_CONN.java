/*
 * Defines the messages for USB command 5643: a request carrying a 16-bit country code, a data
 * response with eight 16-bit connection values, an attribute-less acknowledge, and an error reply
 * whose code is checked against 1 to 6. Each nested class builds a static MessageDef and adds its
 * attributes in a static block. The request, data-response and acknowledge definitions are then
 * registered on the shared static command. Instances hold values as attributes looked up by name,
 * and the typed getters and setters convert them through each attribute's NumericConverter.
 * Request.parseResponse decodes a reply as a data response first and falls back to an error reply.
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

public class CONFIG_AI_COUNTRY_REFVALUES_CONN {
	/**
	 * Shared by every nested class; the static blocks of Request, Response and Acknowledge each
	 * store their MessageDef here when that class is initialised, so a definition is only attached
	 * once its class has been loaded.
	 */
	public static CommandDef command = new CommandDef(5643, "USB_CONFIG_AI_COUNTRY_REFVALUES_CONN");
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_CONN.class);

	/**
	 * Typed on Response so that parseResponse hands callers a Response object even when the device
	 * answered with an error.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		static public MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);


		/**
		 * A 16-bit unsigned field with no validator (null), so unlike ErrorCode no range check is
		 * attached to it.
		 */
		static public AttributeDef<Long> CountryCode = new AttributeDef<Long>("CountryCode", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static {
					// The attribute must be added before the definition is registered, so the
					// command never sees a request definition without CountryCode.
					messageDef.addAttribute(CountryCode);
					command.setUsbRequestData(messageDef);
				}

		/**
		 * Binds the message to a given interface version; the no-argument form below leaves the
		 * version to the base class.
		 */
		public Request(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public Request()
		{
			super(messageDef);
		}
		/**
		 * Goes through this() and then the setter, so a null code leaves the attribute unset
		 * rather than failing.
		 */
		public Request(Long CountryCode)
		{
			this();
			this.setCountryCode(CountryCode);
		}

		/**
		 * Calls super directly instead of this(...), because the version has to reach the base
		 * constructor and this() would drop it.
		 */
		public Request(InterfaceVersionNumber version, Long CountryCode)
		{
			super(version, messageDef);
			this.setCountryCode(CountryCode);
		}

        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built without a version and with no values set, so callers should check the
                    // attached error before trusting the getters, which return null for unset
                    // attributes.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // The first ParsingException from Response.parse is not chained here; only e1
                    // appears as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }
		/**
		 * Creates a request for the given version and lets fromBytes fill its attributes from the
		 * raw bytes; parse errors propagate unchanged to the caller.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			final Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
		/**
		 * Returns null when the message has no CountryCode attribute or it is empty. Otherwise the
		 * raw value is converted with the field's own converter and UINT16_T type. A
		 * ConversionException is rethrown as an unchecked IllegalStateException that names the raw
		 * value.
		 */
		public Long getCountryCode() {
			final Attribute attribute = getAttribute("CountryCode");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
   /**
    * Does nothing for a null value or when this message lacks the attribute, so a skipped set
    * shows up later as a null from the getter. The Java value is converted to its raw form before
    * being stored. A conversion failure becomes an IllegalStateException.
    */
   public void setCountryCode(Long value) {
if ((null != value) && (null != getAttribute("CountryCode"))) {
			try{
				getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
	}

	/**
	 * Carries either the eight connection values or, via PowerRouterMessageWithError, an attached
	 * ErrorResponse when the device rejected the request.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		static public MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);


		/**
		 * All eight fields share one layout: UINT16_T, no validator, and a NumericConverter, with
		 * the same trailing arguments.
		 */
		static public AttributeDef<Long> MinConnectVoltage = new AttributeDef<Long>("MinConnectVoltage", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static public AttributeDef<Long> MaxConnectVoltage = new AttributeDef<Long>("MaxConnectVoltage", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static public AttributeDef<Long> MinConnectFrequency = new AttributeDef<Long>("MinConnectFrequency", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static public AttributeDef<Long> MaxConnectFrequency = new AttributeDef<Long>("MaxConnectFrequency", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static public AttributeDef<Long> NormalConnectTime = new AttributeDef<Long>("NormalConnectTime", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static public AttributeDef<Long> TrippedConnectTime = new AttributeDef<Long>("TrippedConnectTime", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static public AttributeDef<Long> MaxShortTripTime = new AttributeDef<Long>("MaxShortTripTime", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static public AttributeDef<Long> ShortTrippedConnectTime = new AttributeDef<Long>("ShortTrippedConnectTime", ValueType.UINT16_T, null,new NumericConverter(), 1,"", "");
		static {
					// Attributes are added in declaration order; reordering these calls changes
					// the sequence held by the response definition.
					messageDef.addAttribute(MinConnectVoltage);
					messageDef.addAttribute(MaxConnectVoltage);
					messageDef.addAttribute(MinConnectFrequency);
					messageDef.addAttribute(MaxConnectFrequency);
					messageDef.addAttribute(NormalConnectTime);
					messageDef.addAttribute(TrippedConnectTime);
					messageDef.addAttribute(MaxShortTripTime);
					messageDef.addAttribute(ShortTrippedConnectTime);
					// Registers this definition as the command's data response, which pairs it
					// with the request definition registered above.
					command.setUsbDataResponse(messageDef);
				}

		public Response(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public Response()
		{
			super(messageDef);
		}
		/**
		 * Each argument goes through its setter, so any null argument leaves that attribute unset
		 * instead of throwing.
		 */
		public Response(Long MinConnectVoltage, Long MaxConnectVoltage, Long MinConnectFrequency, Long MaxConnectFrequency, Long NormalConnectTime, Long TrippedConnectTime, Long MaxShortTripTime, Long ShortTrippedConnectTime)
		{
			this();
			this.setMinConnectVoltage(MinConnectVoltage);
			this.setMaxConnectVoltage(MaxConnectVoltage);
			this.setMinConnectFrequency(MinConnectFrequency);
			this.setMaxConnectFrequency(MaxConnectFrequency);
			this.setNormalConnectTime(NormalConnectTime);
			this.setTrippedConnectTime(TrippedConnectTime);
			this.setMaxShortTripTime(MaxShortTripTime);
			this.setShortTrippedConnectTime(ShortTrippedConnectTime);
		}

		/**
		 * Same as the constructor above but bound to a version; super is called directly for the
		 * same reason as in Request.
		 */
		public Response(InterfaceVersionNumber version, Long MinConnectVoltage, Long MaxConnectVoltage, Long MinConnectFrequency, Long MaxConnectFrequency, Long NormalConnectTime, Long TrippedConnectTime, Long MaxShortTripTime, Long ShortTrippedConnectTime)
		{
			super(version, messageDef);
			this.setMinConnectVoltage(MinConnectVoltage);
			this.setMaxConnectVoltage(MaxConnectVoltage);
			this.setMinConnectFrequency(MinConnectFrequency);
			this.setMaxConnectFrequency(MaxConnectFrequency);
			this.setNormalConnectTime(NormalConnectTime);
			this.setTrippedConnectTime(TrippedConnectTime);
			this.setMaxShortTripTime(MaxShortTripTime);
			this.setShortTrippedConnectTime(ShortTrippedConnectTime);
		}

		/**
		 * Used first by Request.parseResponse; a ParsingException from fromBytes here is what
		 * triggers the error-response fallback.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			final Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
		/**
		 * Same pattern as the request getter: null for a missing or empty attribute, conversion
		 * through UINT16_T, and an IllegalStateException on a converter failure.
		 */
		public Long getMinConnectVoltage() {
			final Attribute attribute = getAttribute("MinConnectVoltage");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) MinConnectVoltage.getConverter().toJavaValue(attribute.getValue(), MinConnectVoltage.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Ignores null, so passing null cannot clear a value that has already been set.
	 */
	public void setMinConnectVoltage(Long value) {
if ((null != value) && (null != getAttribute("MinConnectVoltage"))) {
			try{
				getAttribute("MinConnectVoltage").setValue(MinConnectVoltage.getConverter().fromJavaValue(value, MinConnectVoltage.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
		/**
		 * Read independently of MinConnectVoltage; no check ties the minimum to the maximum.
		 */
		public Long getMaxConnectVoltage() {
			final Attribute attribute = getAttribute("MaxConnectVoltage");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) MaxConnectVoltage.getConverter().toJavaValue(attribute.getValue(), MaxConnectVoltage.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Stores the converted raw value under the name MaxConnectVoltage; the name string must match
	 * the AttributeDef name for the lookup to succeed.
	 */
	public void setMaxConnectVoltage(Long value) {
if ((null != value) && (null != getAttribute("MaxConnectVoltage"))) {
			try{
				getAttribute("MaxConnectVoltage").setValue(MaxConnectVoltage.getConverter().fromJavaValue(value, MaxConnectVoltage.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
		/**
		 * Returns null when the reply held no value for this field, for example in an
		 * error-wrapping Response.
		 */
		public Long getMinConnectFrequency() {
			final Attribute attribute = getAttribute("MinConnectFrequency");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) MinConnectFrequency.getConverter().toJavaValue(attribute.getValue(), MinConnectFrequency.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Setter for the lower frequency bound, following the same null-skip and conversion rules as
	 * the other setters.
	 */
	public void setMinConnectFrequency(Long value) {
if ((null != value) && (null != getAttribute("MinConnectFrequency"))) {
			try{
				getAttribute("MinConnectFrequency").setValue(MinConnectFrequency.getConverter().fromJavaValue(value, MinConnectFrequency.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
		/**
		 * Like the other getters, it casts the converter result to Long, so the converter must
		 * yield a Long for UINT16_T values.
		 */
		public Long getMaxConnectFrequency() {
			final Attribute attribute = getAttribute("MaxConnectFrequency");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) MaxConnectFrequency.getConverter().toJavaValue(attribute.getValue(), MaxConnectFrequency.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Setter for the upper frequency bound; nothing compares it with MinConnectFrequency.
	 */
	public void setMaxConnectFrequency(Long value) {
if ((null != value) && (null != getAttribute("MaxConnectFrequency"))) {
			try{
				getAttribute("MaxConnectFrequency").setValue(MaxConnectFrequency.getConverter().fromJavaValue(value, MaxConnectFrequency.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
		/**
		 * Getter for NormalConnectTime, following the shared null and conversion rules.
		 */
		public Long getNormalConnectTime() {
			final Attribute attribute = getAttribute("NormalConnectTime");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) NormalConnectTime.getConverter().toJavaValue(attribute.getValue(), NormalConnectTime.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Setter for NormalConnectTime; a missing attribute is skipped silently.
	 */
	public void setNormalConnectTime(Long value) {
if ((null != value) && (null != getAttribute("NormalConnectTime"))) {
			try{
				getAttribute("NormalConnectTime").setValue(NormalConnectTime.getConverter().fromJavaValue(value, NormalConnectTime.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
		/**
		 * Getter for TrippedConnectTime, distinct from ShortTrippedConnectTime further down.
		 */
		public Long getTrippedConnectTime() {
			final Attribute attribute = getAttribute("TrippedConnectTime");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) TrippedConnectTime.getConverter().toJavaValue(attribute.getValue(), TrippedConnectTime.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Setter for TrippedConnectTime, following the shared null-skip rule.
	 */
	public void setTrippedConnectTime(Long value) {
if ((null != value) && (null != getAttribute("TrippedConnectTime"))) {
			try{
				getAttribute("TrippedConnectTime").setValue(TrippedConnectTime.getConverter().fromJavaValue(value, TrippedConnectTime.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
		/**
		 * Getter for MaxShortTripTime, the seventh attribute in the definition order.
		 */
		public Long getMaxShortTripTime() {
			final Attribute attribute = getAttribute("MaxShortTripTime");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) MaxShortTripTime.getConverter().toJavaValue(attribute.getValue(), MaxShortTripTime.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Setter for MaxShortTripTime, following the shared null-skip rule.
	 */
	public void setMaxShortTripTime(Long value) {
if ((null != value) && (null != getAttribute("MaxShortTripTime"))) {
			try{
				getAttribute("MaxShortTripTime").setValue(MaxShortTripTime.getConverter().fromJavaValue(value, MaxShortTripTime.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
		/**
		 * Getter for ShortTrippedConnectTime, the last attribute added to the response definition.
		 */
		public Long getShortTrippedConnectTime() {
			final Attribute attribute = getAttribute("ShortTrippedConnectTime");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) ShortTrippedConnectTime.getConverter().toJavaValue(attribute.getValue(), ShortTrippedConnectTime.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
	/**
	 * Setter for ShortTrippedConnectTime, following the shared conversion rule.
	 */
	public void setShortTrippedConnectTime(Long value) {
if ((null != value) && (null != getAttribute("ShortTrippedConnectTime"))) {
			try{
				getAttribute("ShortTrippedConnectTime").setValue(ShortTrippedConnectTime.getConverter().fromJavaValue(value, ShortTrippedConnectTime.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
	}


	/**
	 * Has no attributes, so it carries only the message type; like Response, it can hold an
	 * attached ErrorResponse.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		static public MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);



		static {
					// The only work of this static block is to register the acknowledge definition
					// on the shared command.
					command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public Acknowledge()
		{
			super(messageDef);
		}

		/**
		 * Decodes an acknowledge; with no attributes defined, fromBytes has no values to fill.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			final Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}


	/**
	 * Extends the plain PowerRouterMessage, so an error reply cannot itself carry a nested error.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		static public MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);


		/**
		 * A one-byte unsigned code whose validator allows values from 1.0 to 6.0 inclusive of its
		 * bounds as given; the other arguments are passed through as they stand.
		 */
		static public AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0),new NumericConverter(), 1,"4.0.0", "");
		static {
					// Nothing is set on command in this block; the error definition is reached
					// through the parse calls rather than through the command.
					messageDef.addAttribute(ErrorCode);
				}

		public ErrorResponse(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public ErrorResponse()
		{
			super(messageDef);
		}
		/**
		 * Goes through the setter, so a null code leaves ErrorCode unset.
		 */
		public ErrorResponse(Long ErrorCode)
		{
			this();
			this.setErrorCode(ErrorCode);
		}

		/**
		 * Version-bound form; super is called directly so that the version is kept.
		 */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode)
		{
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}

		/**
		 * Called from Request.parseResponse as the fallback; if this also fails, the caller wraps
		 * the exception in a new ParsingException.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			final ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		/**
		 * Returns the decoded code as a Long, or null when it is absent or empty.
		 */
		public Long getErrorCode() {
			final Attribute attribute = getAttribute("ErrorCode");
			try{
				if (attribute != null && attribute.isNotEmpty())
					return( Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
			}
			catch(ConversionException e)
			{
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
   /**
    * Follows the same conversion path as the other setters; this method does not call the
    * MinMaxValidator itself.
    */
   public void setErrorCode(Long value) {
if ((null != value) && (null != getAttribute("ErrorCode"))) {
			try{
				getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
	}
	}

}
