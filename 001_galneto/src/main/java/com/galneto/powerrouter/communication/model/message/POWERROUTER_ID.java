/*
 * Defines the message classes for command 0x5250, in which a Request is answered by a Response
 * holding the NameOfThePowerrouter bytes. The reply body is first parsed as a Response; if that
 * throws, it is parsed as an ErrorResponse and attached to an empty Response. Request, Acknowledge
 * and Response register their static MessageDef on the shared command inside static initializers,
 * so registration depends on each class having been loaded. The name and error code are read and
 * written through accessors that convert via each AttributeDef's converter.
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
import com.galneto.powerrouter.communication.converter.ByteConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class POWERROUTER_ID {
	/**
	 * Shared by the nested MessageDefs; the static blocks below set its request, acknowledge and
	 * response kinds.
	 */
	public static CommandDef command = new CommandDef(0x5250,
			"USB_POWERROUTER_ID");

	private static final Logger logger = LoggerFactory
			.getLogger(POWERROUTER_ID.class);

	public static class Request extends
			PowerRouterMessageWithResponse<Response> {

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
		 * Parses the reply as a Response first; only if that throws is the body read as an
		 * ErrorResponse and attached to a new empty Response. A body that fits neither form ends
		 * in a ParsingException caused by the error-parse failure.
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
		 * Builds a Request for the given version and fills it from the raw body.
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

		/**
		 * Acknowledge kind registered on this command; Request.parseResponse does not produce it.
		 */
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
		 * Unsigned 8-bit code with validator bounds 1.0 and 6.0; the accessors find it by the
		 * literal "ErrorCode".
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>(
				"ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0),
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
		 * With a null argument the code stays unset, since setErrorCode skips null.
		 */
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
		 * Null for a missing or empty attribute; otherwise converted to Long, with conversion
		 * failures rethrown unchecked.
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
		 * Ignores null and a missing attribute; conversion errors become IllegalStateException.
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
		 * Byte-array field of type UINT8_T converted by ByteConverter, declared with 16 where the
		 * single-byte fields use 1. The accessors look it up by the literal
		 * "NameOfThePowerrouter".
		 */
		public static AttributeDef<byte[]> NameOfThePowerrouter = new AttributeDef<byte[]>(
				"NameOfThePowerrouter", ValueType.UINT8_T, null,
				new ByteConverter(), 16, "", "");
		static {
			messageDef.addAttribute(NameOfThePowerrouter);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null array leaves the name unset, because the setter ignores null.
		 */
		public Response(byte[] nameOfThePowerrouter) {
			this();
			setNameOfThePowerrouter(nameOfThePowerrouter);
		}

		public Response(InterfaceVersionNumber version, byte[] nameOfThePowerrouter) {
			super(version, messageDef);
			setNameOfThePowerrouter(nameOfThePowerrouter);
		}

		public static Response parse(InterfaceVersionNumber version, byte[] body)
				throws ParsingException {
			Response message = new Response(version);
			message.fromBytes(body);
			return message;
		}

		/**
		 * Returns null when the name attribute is absent or empty; otherwise returns the
		 * converter's byte[] for the stored raw value.
		 */
		public byte[] getNameOfThePowerrouter() {
			final Attribute val = getAttribute("NameOfThePowerrouter");
			try {
				if (val != null && val.isNotEmpty()) {
					return NameOfThePowerrouter.getConverter().toJavaValue(
							val.getValue(), NameOfThePowerrouter.getType());
				}
			} catch (ConversionException ce) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ val.getValue(), ce);
			}
			return null;
		}

		/**
		 * Does nothing for a null array or a missing attribute. Conversion failures surface as
		 * IllegalStateException whose message concatenates the array reference.
		 */
		public void setNameOfThePowerrouter(byte[] value) {
			if ((null != value) && (null != getAttribute("NameOfThePowerrouter"))) {
				try {
					getAttribute("NameOfThePowerrouter").setValue(
							NameOfThePowerrouter.getConverter().fromJavaValue(
									value, NameOfThePowerrouter.getType()));
				} catch (ConversionException ce) {
					throw new IllegalStateException(
							"Error occurred during conversion of " + value, ce);
				}
			}
		}

	}

}
