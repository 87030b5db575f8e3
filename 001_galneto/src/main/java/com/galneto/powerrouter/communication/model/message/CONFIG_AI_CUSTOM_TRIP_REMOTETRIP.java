/*
 * Defines the messages of one USB request/change exchange with a power router, all tied to a
 * single shared CommandDef numbered 5655. A read goes out as an attribute-less Request and is
 * answered by a Response carrying three 16-bit values; a write goes out as a Change carrying the
 * same three values and is answered by an attribute-less Acknowledge. Either reply may instead be
 * an ErrorResponse holding one 8-bit code, which the sending class parses as a fallback and
 * attaches to an empty reply. Each nested class builds its MessageDef in static initializers and,
 * except ErrorResponse, registers it on the shared command.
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

public class CONFIG_AI_CUSTOM_TRIP_REMOTETRIP {

	/**
	 * Shared by every nested class; each one's static block stores its MessageDef here, so the
	 * command only knows a message kind once that nested class has been initialized by the JVM.
	 */
	public static CommandDef command = new CommandDef(5655, "USB_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP");
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.class);

	/**
	 * Outgoing read request with no attributes; its reply type is Response.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		static {
			// Runs after messageDef is assigned because Java runs static initializers in textual
			// order; moving it above the field would pass null.
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Tries the normal reply first and falls back to the error form, so callers get a Response
		 * either way and must check its error message to tell the cases apart.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
			    return Response.parse(this.getVersion(), data);
			} catch (com.galneto.exception.ParsingException parsingException) {
				// Reached only when the bytes do not parse as a Response; the first exception is
				// not rethrown.
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
					// Built with the no-version constructor, so it does not take this request's
					// version, and its three attributes stay empty; the getters return null.
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (com.galneto.exception.ParsingException errorParsingException) {
					// Thrown only when the bytes match neither the Response nor the ErrorResponse
					// layout; the cause is the error-form failure.
					throw new com.galneto.exception.ParsingException("Unknown command error message parsing failed!", errorParsingException);
				}
			}
		}

		/**
		 * Creates a message for the given version and fills its attributes from raw bytes; any
		 * ParsingException from fromBytes goes straight to the caller.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

	}


	/**
	 * Reply to Request, carrying the three values read from the device; the error slot is filled
	 * only by Request.parseResponse.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Declared with no validator, so any value the converter accepts for UINT16_T is stored.
		 */
		public static AttributeDef<Long> RemoteTrippingEnabled =
				new AttributeDef<Long>(
						"RemoteTrippingEnabled",
						ValueType.UINT16_T,
						null,
						new NumericConverter(),
						1,
						"", // minVer
						""
				);
		static {
			// Attributes are added in declaration order: RemoteTrippingEnabled,
			// LocalControlEnabled, then TripTimeMethod.
			messageDef.addAttribute(RemoteTrippingEnabled);
		}
		public static AttributeDef<Long> LocalControlEnabled =
				new AttributeDef<Long>(
						"LocalControlEnabled",
						ValueType.UINT16_T,
						null,
						new NumericConverter(),
						1,
						"", // minVer
						""
				);
		static {
			messageDef.addAttribute(LocalControlEnabled);
		}
		public static AttributeDef<Long> TripTimeMethod =
				new AttributeDef<Long>(
						"TripTimeMethod",
						ValueType.UINT16_T,
						null,
						new NumericConverter(),
						1,
						"", // minVer
						""
				);
		static {
			messageDef.addAttribute(TripTimeMethod);
		}
		static {
			// Placed after all three addAttribute blocks, so the definition is complete when the
			// command receives it.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null argument leaves that attribute unset, because each setter ignores null.
		 */
		public Response(
				Long RemoteTrippingEnabled,
				Long LocalControlEnabled,
				Long TripTimeMethod
				) {
			this();
			setRemoteTrippingEnabled(RemoteTrippingEnabled);
			setLocalControlEnabled(LocalControlEnabled);
			setTripTimeMethod(TripTimeMethod);
		}

		public Response(
				InterfaceVersionNumber version,
				Long RemoteTrippingEnabled,
				Long LocalControlEnabled,
				Long TripTimeMethod
				) {
			super(version, messageDef);
			setRemoteTrippingEnabled(RemoteTrippingEnabled);
			setLocalControlEnabled(LocalControlEnabled);
			setTripTimeMethod(TripTimeMethod);
		}

		/**
		 * Same pattern as Request.parse; the version chosen here is the one the instance keeps and
		 * reports through getVersion.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null both when the attribute is missing and when it holds no value, so null does
		 * not mean zero.
		 */
		public Long getRemoteTrippingEnabled() {
			Attribute attribute = getAttribute("RemoteTrippingEnabled");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) RemoteTrippingEnabled.getConverter().toJavaValue(attribute.getValue(), RemoteTrippingEnabled.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				// Turns the checked ConversionException into an unchecked one, so callers need no
				// try block but may see a runtime failure on bad stored data.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Does nothing for a null value or when the message has no such attribute, so a previous
		 * value is kept rather than cleared.
		 */
		public void setRemoteTrippingEnabled(Long value) {
			if (null != value && null != getAttribute("RemoteTrippingEnabled")) {
				try {
					getAttribute("RemoteTrippingEnabled").setValue(RemoteTrippingEnabled.getConverter().fromJavaValue(value, RemoteTrippingEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same null and conversion rules as getRemoteTrippingEnabled, applied to
		 * LocalControlEnabled.
		 */
		public Long getLocalControlEnabled() {
			Attribute attribute = getAttribute("LocalControlEnabled");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) LocalControlEnabled.getConverter().toJavaValue(attribute.getValue(), LocalControlEnabled.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Same rules as setRemoteTrippingEnabled; a null value keeps the earlier
		 * LocalControlEnabled value.
		 */
		public void setLocalControlEnabled(Long value) {
			if (null != value && null != getAttribute("LocalControlEnabled")) {
				try {
					getAttribute("LocalControlEnabled").setValue(LocalControlEnabled.getConverter().fromJavaValue(value, LocalControlEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same null and conversion rules as the other getters, applied to TripTimeMethod.
		 */
		public Long getTripTimeMethod() {
			Attribute attribute = getAttribute("TripTimeMethod");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) TripTimeMethod.getConverter().toJavaValue(attribute.getValue(), TripTimeMethod.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Same rules as the other setters; a null value keeps the earlier TripTimeMethod value.
		 */
		public void setTripTimeMethod(Long value) {
			if (null != value && null != getAttribute("TripTimeMethod")) {
				try {
					getAttribute("TripTimeMethod").setValue(TripTimeMethod.getConverter().fromJavaValue(value, TripTimeMethod.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}


	/**
	 * Outgoing write carrying the three values to set; the expected reply is Acknowledge.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * Holds its own AttributeDef instances with the same names and types as Response, so
		 * editing one class's definitions does not change the other.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		public static AttributeDef<Long> RemoteTrippingEnabled =
				new AttributeDef<Long>(
						"RemoteTrippingEnabled",
						ValueType.UINT16_T,
						null,
						new NumericConverter(),
						1,
						"", // minVer
						""
				);
		static {
			messageDef.addAttribute(RemoteTrippingEnabled);
		}
		public static AttributeDef<Long> LocalControlEnabled =
				new AttributeDef<Long>(
						"LocalControlEnabled",
						ValueType.UINT16_T,
						null,
						new NumericConverter(),
						1,
						"", // minVer
						""
				);
		static {
			messageDef.addAttribute(LocalControlEnabled);
		}
		public static AttributeDef<Long> TripTimeMethod =
				new AttributeDef<Long>(
						"TripTimeMethod",
						ValueType.UINT16_T,
						null,
						new NumericConverter(),
						1,
						"", // minVer
						""
				);
		static {
			messageDef.addAttribute(TripTimeMethod);
		}
		static {
			// Registered as the data-change message kind, distinct from the data-response
			// registration in Response.
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Example: new Change(1L, null, 2L) sets the first and third attributes and leaves
		 * LocalControlEnabled empty.
		 */
		public Change(
				Long RemoteTrippingEnabled,
				Long LocalControlEnabled,
				Long TripTimeMethod
				) {
			this();
			setRemoteTrippingEnabled(RemoteTrippingEnabled);
			setLocalControlEnabled(LocalControlEnabled);
			setTripTimeMethod(TripTimeMethod);
		}

		public Change(
				InterfaceVersionNumber version,
				Long RemoteTrippingEnabled,
				Long LocalControlEnabled,
				Long TripTimeMethod
				) {
			super(version, messageDef);
			setRemoteTrippingEnabled(RemoteTrippingEnabled);
			setLocalControlEnabled(LocalControlEnabled);
			setTripTimeMethod(TripTimeMethod);
		}

		/**
		 * Mirrors Request.parseResponse but falls back to an Acknowledge with the error attached
		 * instead of a Response.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
			    return Acknowledge.parse(this.getVersion(), data);
			} catch (com.galneto.exception.ParsingException parsingException) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
					// Built with the no-version constructor, as in Request.parseResponse, so it
					// does not take this change's version.
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (com.galneto.exception.ParsingException errorParsingException) {
					throw new com.galneto.exception.ParsingException("Unknown command error message parsing failed!", errorParsingException);
				}
			}
		}

		/**
		 * Builds a Change from incoming bytes, the reverse of sending one.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Same null and conversion rules as Response.getRemoteTrippingEnabled, read from this
		 * message's own attribute.
		 */
		public Long getRemoteTrippingEnabled() {
			Attribute attribute = getAttribute("RemoteTrippingEnabled");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) RemoteTrippingEnabled.getConverter().toJavaValue(attribute.getValue(), RemoteTrippingEnabled.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Same rules as the Response setters: a null value or a missing attribute leaves the
		 * message unchanged.
		 */
		public void setRemoteTrippingEnabled(Long value) {
			if (null != value && null != getAttribute("RemoteTrippingEnabled")) {
				try {
					getAttribute("RemoteTrippingEnabled").setValue(RemoteTrippingEnabled.getConverter().fromJavaValue(value, RemoteTrippingEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getLocalControlEnabled() {
			Attribute attribute = getAttribute("LocalControlEnabled");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) LocalControlEnabled.getConverter().toJavaValue(attribute.getValue(), LocalControlEnabled.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setLocalControlEnabled(Long value) {
			if (null != value && null != getAttribute("LocalControlEnabled")) {
				try {
					getAttribute("LocalControlEnabled").setValue(LocalControlEnabled.getConverter().fromJavaValue(value, LocalControlEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getTripTimeMethod() {
			Attribute attribute = getAttribute("TripTimeMethod");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) TripTimeMethod.getConverter().toJavaValue(attribute.getValue(), TripTimeMethod.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Same rules as the other setters, applied to TripTimeMethod in this Change.
		 */
		public void setTripTimeMethod(Long value) {
			if (null != value && null != getAttribute("TripTimeMethod")) {
				try {
					getAttribute("TripTimeMethod").setValue(TripTimeMethod.getConverter().fromJavaValue(value, TripTimeMethod.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}


	/**
	 * Empty reply to Change; success is shown by the absence of an attached ErrorResponse.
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

		/**
		 * With no attributes declared, the result carries only its version and message definition.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}

	}


	/**
	 * Error reply shared by both exchanges; unlike the other classes it does not register its
	 * MessageDef on the command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * The only attribute here with a validator, built with bounds 1 and 6, and with a minimum
		 * interface version of 4.0.0.
		 */
		public static AttributeDef<Long> ErrorCode =
				new AttributeDef<Long>(
						"ErrorCode",
						ValueType.UINT8_T,
						new MinMaxValidator(1,6),
						new NumericConverter(),
						1,
						"4.0.0", // minVer
						""
				);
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
		 * A null code leaves ErrorCode empty, so getErrorCode returns null.
		 */
		public ErrorResponse(
				Long ErrorCode
				) {
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(
				InterfaceVersionNumber version,
				Long ErrorCode
				) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Used by both parseResponse methods as their fallback when the normal reply layout does
		 * not match.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when no code is present; conversion failures surface as
		 * IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Ignores null and missing attributes like the other setters.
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
