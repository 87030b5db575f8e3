/*
 * Defines the message family for the command def numbered 5896: a change request carrying one
 * unsigned 16-bit Exponent, a plain data request, the data response carrying the same field, an
 * acknowledgement and an error reply with a one-byte ErrorCode. Each nested type holds a static
 * MessageDef that its static block fills with attributes and, except for ErrorResponse, registers
 * on the shared command object. Both requests decode replies in parseResponse, which tries the
 * expected reply type first and falls back to ErrorResponse. Typed getters and setters convert
 * between Long values and stored attribute values through each AttributeDef's converter.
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

public class CONFIG_BATTERYPACK_PEUKERT {
	/**
	 * Shared by all nested types; each one's static block writes its MessageDef into this object,
	 * so it only knows the message kinds whose classes have already been initialized.
	 */
	public static CommandDef command = new CommandDef(5896, "USB_CONFIG_BATTERYPACK_PEUKERT");
	
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_PEUKERT.class);
	
	/**
	 * Replies are decoded as Acknowledge, or as an ErrorResponse wrapped in an otherwise empty
	 * Acknowledge.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		/**
		 * Stored as UINT16_T, so the field spans 0 to 65535; no validator is given for it.
		 */
		public static AttributeDef<Long> Exponent = new AttributeDef<Long>("Exponent", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		
		static {
			messageDef.addAttribute(Exponent);
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Change() {
			super(messageDef);
		}
		
		/**
		 * Goes through the no-version constructor; a null Exponent leaves the attribute unset.
		 */
		public Change(Long Exponent) {
			this();
			this.setExponent(Exponent);
		}
		
		public Change(InterfaceVersionNumber version, Long Exponent) {
			super(version, messageDef);
			this.setExponent(Exponent);
		}

		/**
		 * Example: if data fails as Acknowledge but parses as ErrorResponse, the caller gets an
		 * empty Acknowledge carrying that ErrorResponse; if both fail, the thrown exception has
		 * the ErrorResponse failure as its cause. Both attempts use this request's version.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException ex) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException ex2) {
					throw new ParsingException("Unknown command error message parsing failed!", ex2);
				}
			}
		}

		/**
		 * Builds an instance for the given version and fills its attributes from the raw bytes;
		 * failures from fromBytes propagate as ParsingException.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Returns null when the attribute is missing or empty; conversion failures are rethrown
		 * unchecked as IllegalStateException.
		 */
		public Long getExponent() {
			Attribute attribute = this.getAttribute("Exponent");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					// The cast needs the converter to yield a Long for UINT16_T, otherwise a
					// ClassCastException follows.
					return (Long)Exponent.getConverter().toJavaValue(attribute.getValue(), Exponent.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * A null value is ignored rather than clearing a stored value, and nothing happens if the
		 * message has no Exponent attribute.
		 */
		public void setExponent(Long value) {
			if (null != value && null != this.getAttribute("Exponent")) {
				try {
					this.getAttribute("Exponent").setValue(Exponent.getConverter().fromJavaValue(value, Exponent.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	}
	
	/**
	 * Carries no attributes and only asks for the current value; the reply is decoded as Response
	 * or, failing that, as ErrorResponse wrapped in an empty Response.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		
		static {
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Request() {
			super(messageDef);
		}

		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException ex) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException ex2) {
					throw new ParsingException("Unknown command error message parsing failed!", ex2);
				}
			}
		}

		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
		
	}
	
	/**
	 * Answer to Request; it defines Exponent the same way as Change, but through its own
	 * AttributeDef instance.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		public static AttributeDef<Long> Exponent = new AttributeDef<Long>("Exponent", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		
		static {
			messageDef.addAttribute(Exponent);
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Response() {
			super(messageDef);
		}
		
		/**
		 * As in Change, a null Exponent leaves the attribute unset.
		 */
		public Response(Long Exponent) {
			this();
			this.setExponent(Exponent);
		}
		
		public Response(InterfaceVersionNumber version, Long Exponent) {
			super(version, messageDef);
			this.setExponent(Exponent);
		}

		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Same null and conversion rules as Change.getExponent.
		 */
		public Long getExponent() {
			Attribute attribute = this.getAttribute("Exponent");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)Exponent.getConverter().toJavaValue(attribute.getValue(), Exponent.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Same ignore-on-null behaviour as Change.setExponent.
		 */
		public void setExponent(Long value) {
			if (null != value && null != this.getAttribute("Exponent")) {
				try {
					this.getAttribute("Exponent").setValue(Exponent.getConverter().fromJavaValue(value, Exponent.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	}
	
	/**
	 * Has no attributes of its own; Change.parseResponse may attach an ErrorResponse to it through
	 * setErrorMessage.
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
		 * Success depends on fromBytes matching this attribute-less MessageDef; when it throws,
		 * Change.parseResponse moves on to ErrorResponse.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
		
	}
	
	/**
	 * Built directly or as the fallback decoding in each parseResponse; its static block only adds
	 * ErrorCode and does not register on command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * One unsigned byte, with a MinMaxValidator bounded by 1.0 and 6.0, so a code such as 7
		 * lies outside the accepted range.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
		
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
		 * Returns null for a missing or empty attribute; a failed conversion becomes
		 * IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * A null value is ignored, so any code already stored is kept.
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	}
	
}
