/*
 * Defines the message classes for command 0x2100, which has two exchanges. A Change request is
 * answered by an Acknowledge, and a Request is answered by a Response carrying the
 * Offsetsreadyadcflag byte. Each reply parser first tries its success type and falls back to an
 * ErrorResponse wrapped in an empty success object. Change, Request, Acknowledge and Response each
 * register their static MessageDef on the shared command in a static initializer, so a kind is
 * known to the command only after its class has been loaded. Typed getters and setters convert
 * between Java values and the raw attribute values through each AttributeDef's converter.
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

public class PLATFORM_START_OFFSET_CALIBRATION {
	/**
	 * Every nested MessageDef refers to this one object; each static block below sets one of its
	 * message kinds.
	 */
	public static CommandDef command = new CommandDef(0x2100,
			"USB_PLATFORM_START_OFFSET_CALIBRATION");

	private static final Logger logger = LoggerFactory
			.getLogger(PLATFORM_START_OFFSET_CALIBRATION.class);

	public static class Change extends
			PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * Data-change request kind; registered on the command when Change is first initialized.
		 */
		public static MessageDef messageDef = new MessageDef(command,
				MessageType.USB_SEND_REQ_DATA_CHANGE);
		static {
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Falls back to ErrorResponse only after Acknowledge parsing throws, so a body that parses
		 * as both is taken as success. A fallback error is wrapped in an Acknowledge made with the
		 * no-argument constructor.
		 */
		@Override
		public Acknowledge parseResponse(byte[] body) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), body);
			} catch (ParsingException pe) {
				try {
					ErrorResponse err = ErrorResponse.parse(getVersion(), body);
					Acknowledge body1 = new Acknowledge();
					body1.setErrorMessage(err);
					return body1;
				} catch (ParsingException pe2) {
					// Both parses failed; only the ErrorResponse failure is kept as the cause.
					throw new ParsingException(
							"Unknown command error message parsing failed!",
							pe2);
				}
			}
		}

		public static Change parse(InterfaceVersionNumber version, byte[] body)
				throws ParsingException {
			Change message = new Change(version);
			message.fromBytes(body);
			return message;
		}

	}

	public static class Request extends
			PowerRouterMessageWithResponse<Response> {

		/**
		 * Data-request kind, kept separate from Change's kind on the same command.
		 */
		public static MessageDef messageDef = new MessageDef(command,
				MessageType.USB_REQUEST_DATA);
		static {
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Same fallback order as Change.parseResponse, but the success type is Response. Callers
		 * must inspect the attached error message, because an error reply still comes back as a
		 * Response with no Offsetsreadyadcflag set.
		 */
		@Override
		public Response parseResponse(byte[] body) throws ParsingException {
			try {
				return Response.parse(getVersion(), body);
			} catch (ParsingException pe) {
				try {
					ErrorResponse err = ErrorResponse.parse(getVersion(), body);
					Response body1 = new Response();
					body1.setErrorMessage(err);
					return body1;
				} catch (ParsingException pe2) {
					throw new ParsingException(
							"Unknown command error message parsing failed!",
							pe2);
				}
			}
		}

		/**
		 * Builds a Request for the version and fills it from the body bytes.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] body)
				throws ParsingException {
			Request message = new Request(version);
			message.fromBytes(body);
			return message;
		}

	}

	public static class Acknowledge extends
			PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command,
				MessageType.USB_ACKNOWLEDGE);
		static {
			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		public static Acknowledge parse(InterfaceVersionNumber version,
				byte[] body) throws ParsingException {
			Acknowledge message = new Acknowledge(version);
			message.fromBytes(body);
			return message;
		}

	}

	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command,
				MessageType.USB_ERROR);

		/**
		 * Unsigned 8-bit code with validator bounds 1.0 and 6.0. The accessors look it up by the
		 * literal "ErrorCode", which must match this name.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>(
				"ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0),
				new NumericConverter(), 1, "4.0.0", "");
		static {
			// Runs once at class initialization, before any ErrorResponse is built.
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long errorCode) {
			this();
			setErrorCode(errorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long errorCode) {
			super(version, messageDef);
			setErrorCode(errorCode);
		}

		public static ErrorResponse parse(InterfaceVersionNumber version,
				byte[] body) throws ParsingException {
			ErrorResponse message = new ErrorResponse(version);
			message.fromBytes(body);
			return message;
		}

		/**
		 * Yields null for a missing or empty attribute; a converter failure becomes an
		 * IllegalStateException that names the raw value.
		 */
		public Long getErrorCode() {
			final Attribute val = getAttribute("ErrorCode");
			try {
				if (val != null && val.isNotEmpty()) {
					return ErrorCode.getConverter().toJavaValue(
							val.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException ce) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ val.getValue(), ce);
			}
			return null;
		}

		/**
		 * A null value or an absent attribute is ignored without error.
		 */
		public void setErrorCode(Long value) {
			if ((null != value) && (null != getAttribute("ErrorCode"))) {
				try {
					getAttribute("ErrorCode").setValue(
							ErrorCode.getConverter().fromJavaValue(value,
									ErrorCode.getType()));
				} catch (ConversionException ce) {
					throw new IllegalStateException(
							"Error occurred during conversion of " + value, ce);
				}
			}
		}

	}

	public static class Response extends
			PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command,
				MessageType.USB_DATA_RESPONSE);
		static {
			command.setUsbDataResponse(messageDef);
		}

		/**
		 * Unsigned 8-bit field with no validator (null is passed); accessed by the literal
		 * "Offsetsreadyadcflag" in the getter and setter.
		 */
		public static AttributeDef<Long> Offsetsreadyadcflag = new AttributeDef<Long>(
				"Offsetsreadyadcflag", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Offsetsreadyadcflag);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Passing null creates a Response with the flag left unset, since the setter skips null.
		 */
		public Response(Long offsetsreadyadcflag) {
			this();
			setOffsetsreadyadcflag(offsetsreadyadcflag);
		}

		public Response(InterfaceVersionNumber version, Long offsetsreadyadcflag) {
			super(version, messageDef);
			setOffsetsreadyadcflag(offsetsreadyadcflag);
		}

		public static Response parse(InterfaceVersionNumber version, byte[] body)
				throws ParsingException {
			Response message = new Response(version);
			message.fromBytes(body);
			return message;
		}

		/**
		 * Returns null when the flag attribute is missing or empty; otherwise it converts the raw
		 * value to Long through the definition's converter.
		 */
		public Long getOffsetsreadyadcflag() {
			final Attribute val = getAttribute("Offsetsreadyadcflag");
			try {
				if (val != null && val.isNotEmpty()) {
					return Offsetsreadyadcflag.getConverter().toJavaValue(
							val.getValue(), Offsetsreadyadcflag.getType());
				}
			} catch (ConversionException ce) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ val.getValue(), ce);
			}
			return null;
		}

		/**
		 * Skips null and a missing attribute silently; conversion errors are rethrown as
		 * IllegalStateException.
		 */
		public void setOffsetsreadyadcflag(Long value) {
			if ((null != value) && (null != getAttribute("Offsetsreadyadcflag"))) {
				try {
					getAttribute("Offsetsreadyadcflag").setValue(
							Offsetsreadyadcflag.getConverter().fromJavaValue(
									value, Offsetsreadyadcflag.getType()));
				} catch (ConversionException ce) {
					throw new IllegalStateException(
							"Error occurred during conversion of " + value, ce);
				}
			}
		}

	}

}
