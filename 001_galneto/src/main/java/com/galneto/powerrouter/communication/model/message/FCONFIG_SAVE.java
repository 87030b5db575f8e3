/*
 * Defines the messages for device command 0x3000: a change request with no attributes, the
 * acknowledgement it expects, and an error reply carrying one numeric code. Each nested class
 * builds its MessageDef in a static block, and Change and Acknowledge store theirs on the shared
 * command, so that registration happens only once the nested class is first initialized. Reply
 * bytes for a Change go to parseResponse, which yields an Acknowledge that either parsed cleanly
 * or wraps a parsed ErrorResponse.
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

public class FCONFIG_SAVE {
	public static CommandDef command;
	private static final Logger logger = LoggerFactory.getLogger(FCONFIG_SAVE.class);
	static {
		command = new CommandDef(0x3000, "USB_FCONFIG_SAVE");
	}

	/**
	 * The message definition adds no attributes, so this request carries no values of its own.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		public static MessageDef messageDef;

		static {
			// Reading the outer command here initializes the outer class first, so command is
			// never null at this point.
			messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		@Override
		public Acknowledge parseResponse(byte[] responseBytes) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), responseBytes);
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), responseBytes);
					// Built without an interface version, unlike the messages parsed from the
					// bytes.
					Acknowledge acknowledge = new Acknowledge();
					acknowledge.setErrorMessage(errorResponse);
					return acknowledge;
				} catch (ParsingException e) {
					throw new ParsingException("Unknown command error message parsing failed!", e);
				}
			}
		}

		/**
		 * Builds an empty Change for the given version and fills it from the bytes; a
		 * ParsingException from fromBytes propagates unchanged.
		 */
		public static Change parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse)
				throws ParsingException {
			Change message = new Change(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}
	}

	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef;

		static {
			messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);

		}

		public Acknowledge(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		public static Acknowledge parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse) throws ParsingException {
			Acknowledge message = new Acknowledge(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}
	}

	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef;

		public static AttributeDef<Long> ErrorCode;

		static {
			messageDef = new MessageDef(command, MessageType.USB_ERROR);

			// One-byte unsigned code; the validator bounds it to 1 through 6.
			ErrorCode = new AttributeDef<Long>(
					"ErrorCode",
					ValueType.UINT8_T,
					new MinMaxValidator(1.0, 6.0),
					new NumericConverter(),
					Integer.valueOf(1),
					"4.0.0",
					"");
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber, Long ErrorCode) {
			super(interfaceVersionNumber, messageDef);
			setErrorCode(ErrorCode);
		}

		public static ErrorResponse parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse)
				throws ParsingException {
			ErrorResponse message = new ErrorResponse(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}

		/**
		 * Returns null when the attribute is absent or empty, so an absent code and an unset one
		 * look the same; a failed conversion surfaces as an unchecked IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attr = getAttribute("ErrorCode");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}

		/**
		 * A null argument or a definition without the attribute makes this a silent no-op, so
		 * constructors given null leave the code unset.
		 */
		public void setErrorCode(Long obj) {
			if (null == obj || null == getAttribute("ErrorCode")) {
				return;
			}
			try {
				getAttribute("ErrorCode").setValue(
						ErrorCode.getConverter().fromJavaValue(obj, ErrorCode.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + obj, e);
			}
		}
	}}
