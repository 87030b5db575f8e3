/*
 * Defines the messages for one device command: a request carrying a country code, a data response
 * with three 16-bit fields, an empty acknowledge, and an error reply with a one-byte error code.
 * All four nested classes build their MessageDef from the shared static command. Request, Response
 * and Acknowledge also attach their definition to that command from a static initializer, so each
 * is known to the command only after its class has been initialized. A Request decodes its reply
 * as a Response first, and as an ErrorResponse wrapped in an empty Response if that fails. Typed
 * getters and setters convert between Long values and raw attribute storage through each
 * AttributeDef's converter.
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

public class CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP {

	/**
	 * Each nested MessageDef is built on this one object, and the request, response and
	 * acknowledge static initializers mutate it by registering themselves.
	 */
	public static CommandDef command = new CommandDef(0x161A, "USB_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP");

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.class);


	/**
	 * Request carrying the country code; its parseResponse decides whether the device's reply is
	 * data or an error.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		/**
		 * Unsigned 16-bit attribute with no validator (the null argument), so any value the
		 * converter accepts is stored.
		 */
		public static AttributeDef<Long> CountryCode = new AttributeDef<Long>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");


		static {
			// Field initializers run first in textual order, so messageDef and CountryCode both
			// exist when the attribute is added here.
			messageDef.addAttribute(CountryCode);

			// Side effect on the shared command; it happens on first initialization of Request,
			// not when the outer class loads.
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Takes the versionless path through this(); a null code leaves the attribute unset rather
		 * than clearing it.
		 */
		public Request(Long CountryCode) {
			this();
			this.setCountryCode(CountryCode);
		}

		public Request(InterfaceVersionNumber version, Long CountryCode) {
			super(version, messageDef);
			this.setCountryCode(CountryCode);
		}

		/**
		 * Parses the reply as a Response, and only if that throws does it try the error layout; an
		 * error reply yields a Response whose data fields stay empty and whose error message is
		 * set.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse errorResponse = CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse.parse(getVersion(), data);
					// Built without a version because it only carries the parsed error, not
					// decoded data.
					CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					// The exception thrown here has the error-layout failure as its cause; the
					// first failure, from the data layout, is not attached.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		/**
		 * Binds a new instance to the given version before fromBytes fills it, so decoding sees
		 * that version.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}


		/**
		 * Returns null both when the attribute is absent and when it holds no value, so callers
		 * cannot tell those cases apart.
		 */
		public Long getCountryCode() {
			Attribute attribute = getAttribute("CountryCode");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
			} catch (ConversionException e) {
				// Turns the checked ConversionException into an unchecked one, so callers of the
				// getter need no throws clause.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}


		/**
		 * Null values and a missing attribute are ignored silently; for example,
		 * setCountryCode(null) keeps whatever code was stored before.
		 */
		public void setCountryCode(Long value) {
			if ((null != value) && (null != this.getAttribute("CountryCode"))) {
				try {
					this.getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Data reply for Request; it can instead carry an ErrorResponse set by Request.parseResponse.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		/**
		 * Three unsigned 16-bit fields, none validated; they are added to messageDef in the order
		 * declared here.
		 */
		public static AttributeDef<Long> RemoteTrippingEnabled = new AttributeDef<Long>("RemoteTrippingEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> LocalControlEnabled = new AttributeDef<Long>("LocalControlEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> TripTimeMethod = new AttributeDef<Long>("TripTimeMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");


		static {
			messageDef.addAttribute(RemoteTrippingEnabled);
			messageDef.addAttribute(LocalControlEnabled);
			messageDef.addAttribute(TripTimeMethod);

			// Registers this definition on the shared command as its data response, the layout
			// that Request.parseResponse tries first.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Any null argument leaves that field unset, so new Response(1L, null, 0L) has an empty
		 * LocalControlEnabled.
		 */
		public Response(Long RemoteTrippingEnabled, Long LocalControlEnabled, Long TripTimeMethod) {
			this();
			this.setRemoteTrippingEnabled(RemoteTrippingEnabled);
			this.setLocalControlEnabled(LocalControlEnabled);
			this.setTripTimeMethod(TripTimeMethod);
		}

		public Response(InterfaceVersionNumber version, Long RemoteTrippingEnabled, Long LocalControlEnabled, Long TripTimeMethod) {
			super(version, messageDef);
			this.setRemoteTrippingEnabled(RemoteTrippingEnabled);
			this.setLocalControlEnabled(LocalControlEnabled);
			this.setTripTimeMethod(TripTimeMethod);
		}

		/**
		 * Same pattern as Request.parse: version first, then bytes.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}


		/**
		 * Same null-or-empty rule and unchecked conversion failure as the request getter.
		 */
		public Long getRemoteTrippingEnabled() {
			Attribute attribute = getAttribute("RemoteTrippingEnabled");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) RemoteTrippingEnabled.getConverter().toJavaValue(attribute.getValue(), RemoteTrippingEnabled.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}


		/**
		 * Null or a missing attribute is a silent no-op; conversion failure throws
		 * IllegalStateException.
		 */
		public void setRemoteTrippingEnabled(Long value) {
			if ((null != value) && (null != this.getAttribute("RemoteTrippingEnabled"))) {
				try {
					this.getAttribute("RemoteTrippingEnabled").setValue(RemoteTrippingEnabled.getConverter().fromJavaValue(value, RemoteTrippingEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getLocalControlEnabled() {
			Attribute attribute = getAttribute("LocalControlEnabled");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) LocalControlEnabled.getConverter().toJavaValue(attribute.getValue(), LocalControlEnabled.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}


		public void setLocalControlEnabled(Long value) {
			if ((null != value) && (null != this.getAttribute("LocalControlEnabled"))) {
				try {
					this.getAttribute("LocalControlEnabled").setValue(LocalControlEnabled.getConverter().fromJavaValue(value, LocalControlEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getTripTimeMethod() {
			Attribute attribute = getAttribute("TripTimeMethod");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) TripTimeMethod.getConverter().toJavaValue(attribute.getValue(), TripTimeMethod.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}


		public void setTripTimeMethod(Long value) {
			if ((null != value) && (null != this.getAttribute("TripTimeMethod"))) {
				try {
					this.getAttribute("TripTimeMethod").setValue(TripTimeMethod.getConverter().fromJavaValue(value, TripTimeMethod.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Acknowledge with no attributes; this file never constructs it, but its static initializer
	 * still registers it on the command.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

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

		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}

	}

	/**
	 * Unlike the other three, its static initializer does not register it on the command;
	 * Request.parseResponse reaches it directly through parse.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * One unsigned byte whose validator is bounded to 1 through 6.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1D, 6D) , new NumericConverter(), 1, "4.0.0", "");


		static {
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			this();
			this.setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}

		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}


		/**
		 * Returns null for an absent or empty code, so a wrapped error with no code reads as null
		 * here.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}


		public void setErrorCode(Long value) {
			if ((null != value) && (null != this.getAttribute("ErrorCode"))) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}


}
