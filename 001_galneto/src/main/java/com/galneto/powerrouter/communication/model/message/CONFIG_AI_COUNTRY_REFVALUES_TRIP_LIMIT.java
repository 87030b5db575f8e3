/*
 * Defines the four messages of command 5656: a request carrying CountryCode and Index, a data
 * response with five unsigned 16-bit trip-limit fields, an attribute-less acknowledge, and an
 * error response with one ErrorCode. Each nested class owns one static MessageDef that its static
 * blocks fill in textual order, and the Request, Response and Acknowledge blocks also register
 * that definition on the shared command. Because Java initializes a nested class only on first
 * use, a registration on the command happens only once that class has been touched.
 * Request.parseResponse decodes a reply as a Response and falls back to an ErrorResponse wrapped
 * in an empty Response. Every getter and setter converts between Long and the stored attribute
 * value through the AttributeDef's NumericConverter.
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

public class CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT  {
	
	private final static Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.class);

	/**
	 * Shared by all nested classes; the Request, Response and Acknowledge static blocks each
	 * attach their MessageDef to it as request data, data response or acknowledge.
	 */
	public static CommandDef command = new CommandDef( 5656,  "USB_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT" );

	public static class Request extends PowerRouterMessageWithResponse<com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response> {
		/**
		 * Static, so every Request instance shares one definition; attributes are appended to it
		 * by the static blocks below, CountryCode first and then Index.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		/**
		 * Declared as an unsigned 16-bit value with no validator (the null argument), so any value
		 * the converter accepts is stored.
		 */
		public static AttributeDef<Long> CountryCode = new AttributeDef<Long>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(CountryCode);
		}
		
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Chains to the no-version constructor; setters skip null arguments, so a null leaves that
		 * attribute as the base class created it.
		 */
		public Request( Long CountryCode, Long Index ) {
			this();
			this.setCountryCode(CountryCode);
			this.setIndex(Index);
		}

		public Request( InterfaceVersionNumber version, Long CountryCode, Long Index ) {
			super(version, messageDef);
			this.setCountryCode(CountryCode);
			this.setIndex(Index);
		}

		@Override
		public com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response parseResponse(byte[] data) throws ParsingException {
			com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response response; 
			try {
				// A ParsingException here is not final: it is taken as a sign that the bytes may
				// hold an error message instead.
				response = com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response.parse(this.getVersion(),data);
			} catch (ParsingException e) {
				ErrorResponse error;
				try {
					// The first exception is dropped; only a failure of this second attempt is
					// reported.
					error = ErrorResponse.parse(this.getVersion(), data);
					// Built with the no-version constructor, so this empty Response does not carry
					// the request's version; the caller reads the outcome from the attached error
					// message.
					response = new com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response();
					response.setErrorMessage(error);
				} catch (ParsingException e2) {
					// Reached only when the bytes fit neither layout; the cause is the
					// error-layout failure, not the data-response one.
					throw new ParsingException("Unknown command error message parsing failed!",e2);
				}
			}
			return response;
		}
		/**
		 * Creates an empty request for the given version and lets fromBytes fill its attributes
		 * from the raw data.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
		

		public Long getCountryCode() {
			Attribute attr = this.getAttribute("CountryCode");
			try {
				// Returns null when the attribute is missing or empty rather than throwing; only
				// an actual conversion failure escapes.
				Long result = attr != null && attr.isNotEmpty() ? (Long) CountryCode.getConverter().toJavaValue(attr.getValue(), CountryCode.getType()) : null;
				return result;
			} catch (ConversionException e) {
				// attr cannot be null here, since conversion runs only when the null check above
				// passed.
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setCountryCode( Long value ){
			// Silently does nothing for a null value or when the definition lacks this attribute,
			// so callers get no signal that nothing was stored.
			if ( null != value && null != this.getAttribute("CountryCode")  ) {
				try {
					this.getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

		/**
		 * Left unassigned at declaration and set in the static block below; static blocks run top
		 * to bottom, so Index is still null while the earlier block adds CountryCode, which does
		 * not touch it.
		 */
		public static AttributeDef<Long> Index;

		static {
			Index = new AttributeDef<Long>("Index", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(Index);
			// Registered only after both attributes are added, so the command never holds a
			// Request definition missing Index.
			command.setUsbRequestData(messageDef);
		}

		public Long getIndex() {
			Attribute attr = this.getAttribute("Index");
			try {
				Long result = attr != null && attr.isNotEmpty() ? (Long) Index.getConverter().toJavaValue(attr.getValue(), Index.getType()) : null;
				return result;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setIndex( Long value ){
			if ( null != value && null != this.getAttribute("Index")  ) {
				try {
					this.getAttribute("Index").setValue(Index.getConverter().fromJavaValue(value, Index.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

	}
	/**
	 * Carries the reply data and, through its base class, an optional ErrorResponse that
	 * parseResponse attaches when the device answered with an error.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		/**
		 * Attribute order on this definition is MaxTripLevel, MaxTripPeriod, MinTripLevel,
		 * MinTripPeriod, TripMethod, following the textual order of the static blocks.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		public static AttributeDef<Long> MaxTripLevel = new AttributeDef<Long>("MaxTripLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(MaxTripLevel);
		}
		
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Each argument goes through its setter, so any null argument leaves that field unset
		 * instead of failing.
		 */
		public Response( Long MaxTripLevel, Long MaxTripPeriod, Long MinTripLevel, Long MinTripPeriod, Long TripMethod ) {
			this();
			this.setMaxTripLevel(MaxTripLevel);
			this.setMaxTripPeriod(MaxTripPeriod);
			this.setMinTripLevel(MinTripLevel);
			this.setMinTripPeriod(MinTripPeriod);
			this.setTripMethod(TripMethod);
		}

		public Response( InterfaceVersionNumber version, Long MaxTripLevel, Long MaxTripPeriod, Long MinTripLevel, Long MinTripPeriod, Long TripMethod ) {
			super(version, messageDef);
			this.setMaxTripLevel(MaxTripLevel);
			this.setMaxTripPeriod(MaxTripPeriod);
			this.setMinTripLevel(MinTripLevel);
			this.setMinTripPeriod(MinTripPeriod);
			this.setTripMethod(TripMethod);
		}

		

		/**
		 * Throws ParsingException when the bytes do not fit this layout, which
		 * Request.parseResponse relies on to try the error layout next.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
		

		public Long getMaxTripLevel() {
			Attribute attr = this.getAttribute("MaxTripLevel");
			try {
				// Same pattern as every getter here: null for an absent or empty attribute,
				// IllegalStateException when the converter rejects the stored value.
				Long result = attr != null && attr.isNotEmpty() ? (Long) MaxTripLevel.getConverter().toJavaValue(attr.getValue(), MaxTripLevel.getType()) : null;
				return result;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setMaxTripLevel( Long value ){
			if ( null != value && null != this.getAttribute("MaxTripLevel")  ) {
				try {
					this.getAttribute("MaxTripLevel").setValue(MaxTripLevel.getConverter().fromJavaValue(value, MaxTripLevel.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

		/**
		 * Assigned in the next static block, after MaxTripLevel has already been added, which
		 * keeps it second in the definition.
		 */
		public static AttributeDef<Long> MaxTripPeriod;

		static {
			MaxTripPeriod = new AttributeDef<Long>("MaxTripPeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(MaxTripPeriod);
		}

		public Long getMaxTripPeriod() {
			Attribute attr = this.getAttribute("MaxTripPeriod");
			try {
				Long result = attr != null && attr.isNotEmpty() ? (Long) MaxTripPeriod.getConverter().toJavaValue(attr.getValue(), MaxTripPeriod.getType()) : null;
				return result;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setMaxTripPeriod( Long value ){
			if ( null != value && null != this.getAttribute("MaxTripPeriod")  ) {
				try {
					this.getAttribute("MaxTripPeriod").setValue(MaxTripPeriod.getConverter().fromJavaValue(value, MaxTripPeriod.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

		/**
		 * Third attribute of the response; set up in its own static block like the others.
		 */
		public static AttributeDef<Long> MinTripLevel;

		static {
			MinTripLevel = new AttributeDef<Long>("MinTripLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(MinTripLevel);
		}

		public Long getMinTripLevel() {
			Attribute attr = this.getAttribute("MinTripLevel");
			try {
				Long result = attr != null && attr.isNotEmpty() ? (Long) MinTripLevel.getConverter().toJavaValue(attr.getValue(), MinTripLevel.getType()) : null;
				return result;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setMinTripLevel( Long value ){
			if ( null != value && null != this.getAttribute("MinTripLevel")  ) {
				try {
					this.getAttribute("MinTripLevel").setValue(MinTripLevel.getConverter().fromJavaValue(value, MinTripLevel.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

		/**
		 * Fourth attribute, added only after both maximum fields.
		 */
		public static AttributeDef<Long> MinTripPeriod;

		static {
			MinTripPeriod = new AttributeDef<Long>("MinTripPeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(MinTripPeriod);
		}

		public Long getMinTripPeriod() {
			Attribute attr = this.getAttribute("MinTripPeriod");
			try {
				Long result = attr != null && attr.isNotEmpty() ? (Long) MinTripPeriod.getConverter().toJavaValue(attr.getValue(), MinTripPeriod.getType()) : null;
				return result;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setMinTripPeriod( Long value ){
			if ( null != value && null != this.getAttribute("MinTripPeriod")  ) {
				try {
					this.getAttribute("MinTripPeriod").setValue(MinTripPeriod.getConverter().fromJavaValue(value, MinTripPeriod.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

		/**
		 * Last attribute; its static block also completes registration of the response.
		 */
		public static AttributeDef<Long> TripMethod;

		static {
			TripMethod = new AttributeDef<Long>("TripMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(TripMethod);
			// Done in the final static block so the command receives the response definition only
			// after all five attributes are present.
			command.setUsbDataResponse(messageDef);
		}

		public Long getTripMethod() {
			Attribute attr = this.getAttribute("TripMethod");
			try {
				Long result = attr != null && attr.isNotEmpty() ? (Long) TripMethod.getConverter().toJavaValue(attr.getValue(), TripMethod.getType()) : null;
				return result;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setTripMethod( Long value ){
			if ( null != value && null != this.getAttribute("TripMethod")  ) {
				try {
					this.getAttribute("TripMethod").setValue(TripMethod.getConverter().fromJavaValue(value, TripMethod.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

	}
	/**
	 * Has no attributes of its own; its definition exists so the command can recognise an
	 * acknowledge for this command.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		static {
			// Runs on first use of Acknowledge, not when the outer class loads.
			command.setAcknowledge(messageDef);
		}
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		

		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
		

	}
	/**
	 * Extends PowerRouterMessage directly, unlike the other three, so it cannot itself hold a
	 * nested error message.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * One unsigned 8-bit code checked by a MinMaxValidator with bounds 1.0 and 6.0.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0,6.0), new NumericConverter(), 1, "4.0.0", "");
		static {
			messageDef.addAttribute(ErrorCode);
		}
		
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse( Long ErrorCode ) {
			this();
			this.setErrorCode(ErrorCode);
		}

		public ErrorResponse( InterfaceVersionNumber version, Long ErrorCode ) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}

		

		/**
		 * Used by Request.parseResponse as the fallback layout; a failure here makes the whole
		 * response parse fail.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		

		public Long getErrorCode() {
			Attribute attr = this.getAttribute("ErrorCode");
			try {
				// Returns null when no code was decoded, so callers should check for null before
				// comparing codes.
				Long result = attr != null && attr.isNotEmpty() ? (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType()) : null;
				return result;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue() , e);
			}
		}

		public void setErrorCode( Long value ){
			// A null code is ignored, so new ErrorResponse(null) yields a message with no code
			// set.
			if ( null != value && null != this.getAttribute("ErrorCode")  ) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value , e);
				}
			}
		}
		

	}

}
