/*
 * Defines the messages of a router command whose data response carries two UINT32_T counters,
 * together with a request, an acknowledge and an error reply. The request, response and
 * acknowledge classes each store their MessageDef on the shared command from a static initializer.
 * Request.parseResponse tries the data layout before the error layout. Getters and setters convert
 * between stored attribute values and Long through each AttributeDef's converter, return null for
 * absent or empty attributes and ignore null input.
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

public class SERVICE_LIFETIMECOUNTER_BATT {

	/**
	 * Shared by all nested message classes; it only holds the definitions of nested classes that
	 * have been initialized, since each one registers itself on first use.
	 */
	public static CommandDef command = new CommandDef(9217, "USB_SERVICE_LIFETIMECOUNTER_BATT");

	private static final Logger logger = LoggerFactory.getLogger(SERVICE_LIFETIMECOUNTER_BATT.class);

	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef = new MessageDef(SERVICE_LIFETIMECOUNTER_BATT.command, MessageType.USB_REQUEST_DATA);

		static {

			// Runs the first time Request is used and records the request definition on the shared
			// command.
			SERVICE_LIFETIMECOUNTER_BATT.command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * The data layout is tried first and the error layout only after a ParsingException. When
		 * both fail, the thrown exception keeps only the second cause.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				// Not a data response; try parsing it as an error message below
			}
			try {
				ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
				// An error reply comes back inside an otherwise unfilled Response, so callers
				// check its error message before trusting the counters.
				Response result = new Response();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				throw new ParsingException("Unknown command error message parsing failed!" ,e);
			}
		}

		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

	}

	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(SERVICE_LIFETIMECOUNTER_BATT.command, MessageType.USB_DATA_RESPONSE);

		public static AttributeDef<Long> WhProduced;
		public static AttributeDef<Long> WhConsumed;

		static {

			// Both counters are UINT32_T with no validator, so a Long can hold any value up to
			// 4294967295 without overflowing.
			AttributeDef<Long> WhProducedAttrDef = new AttributeDef<Long>("WhProduced", ValueType.UINT32_T, null, new NumericConverter(), 1,  "", "");
			WhProduced = WhProducedAttrDef;
			messageDef.addAttribute(WhProducedAttrDef);

			AttributeDef<Long> WhConsumedAttrDef = new AttributeDef<Long>("WhConsumed", ValueType.UINT32_T, null, new NumericConverter(), 1,  "", "");
			WhConsumed = WhConsumedAttrDef;
			messageDef.addAttribute(WhConsumedAttrDef);

			// Registered after both attributes are added, so the command never sees a partial
			// definition.
			SERVICE_LIFETIMECOUNTER_BATT.command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null argument leaves that counter unset; for example new Response(5L, null) sets only
		 * WhProduced.
		 */
		public Response(Long WhProduced, Long WhConsumed) {
			this();
			setWhProduced(WhProduced);
			setWhConsumed(WhConsumed);

		}

		public Response(InterfaceVersionNumber version, Long WhProduced, Long WhConsumed) {
			super(version, messageDef);
			setWhProduced(WhProduced);
			setWhConsumed(WhConsumed);

		}

		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when the attribute is missing or empty. A ConversionException becomes an
		 * IllegalStateException. getWhConsumed works the same way.
		 */
		public Long getWhProduced() {
			Attribute attribute = getAttribute("WhProduced");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)WhProduced.getConverter().toJavaValue(attribute.getValue(), WhProduced.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * A null value or missing attribute is ignored rather than clearing the stored value.
		 * setWhConsumed behaves identically.
		 */
		public void setWhProduced(Long value) {
			if (null != value && null != this.getAttribute("WhProduced")) {
				try {
					this.getAttribute("WhProduced").setValue(WhProduced.getConverter().fromJavaValue(value, WhProduced.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getWhConsumed() {
			Attribute attribute = getAttribute("WhConsumed");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)WhConsumed.getConverter().toJavaValue(attribute.getValue(), WhConsumed.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setWhConsumed(Long value) {
			if (null != value && null != this.getAttribute("WhConsumed")) {
				try {
					this.getAttribute("WhConsumed").setValue(WhConsumed.getConverter().fromJavaValue(value, WhConsumed.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(SERVICE_LIFETIMECOUNTER_BATT.command, MessageType.USB_ACKNOWLEDGE);

		static {

			// Stores the acknowledge definition, which has no attributes, on the shared command
			// when this class is first used.
			SERVICE_LIFETIMECOUNTER_BATT.command.setAcknowledge(messageDef);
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
	 * Never registered on the command; it is only built by Request.parseResponse, its parse method
	 * or its constructors.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(SERVICE_LIFETIMECOUNTER_BATT.command, MessageType.USB_ERROR);

		public static AttributeDef<Long> ErrorCode;

		static {

			// ErrorCode is a single UINT8_T with a MinMaxValidator whose bounds are 1.0 and 6.0.
			AttributeDef<Long> ErrorCodeAttrDef = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator<Long>(1.0, 6.0), new NumericConverter(), 1,  "4.0.0", "");
			ErrorCode = ErrorCodeAttrDef;
			messageDef.addAttribute(ErrorCodeAttrDef);;
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * The setter skips a null code, so the attribute then stays unset.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);

		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);

		}

		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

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
