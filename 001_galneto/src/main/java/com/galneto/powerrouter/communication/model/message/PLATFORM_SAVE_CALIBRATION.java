/*
 * Defines the message classes for command 0x2102: a Change request and the reply it expects. The
 * reply bytes are first read as an Acknowledge and, if that fails, as an ErrorResponse that is
 * then carried inside an Acknowledge. Change and Acknowledge each build a static MessageDef bound
 * to the shared command and register it on that command in a static block. That registration
 * happens only once the nested class is initialized. ErrorResponse adds one ErrorCode attribute,
 * which is read and written through converting accessors.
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

public class PLATFORM_SAVE_CALIBRATION {
	/**
	 * Shared by every nested MessageDef in this class; the static blocks below fill in its message
	 * kinds.
	 */
	public static CommandDef command = new CommandDef(0x2102,
			"USB_PLATFORM_SAVE_CALIBRATION");

	private static final Logger logger = LoggerFactory
			.getLogger(PLATFORM_SAVE_CALIBRATION.class);

	public static class Change extends
			PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * Registered on the command as its data-change request kind as soon as Change is first
		 * initialized.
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
		 * Tries the success form first. Any ParsingException there falls through to reading the
		 * same bytes as an ErrorResponse, which is attached to a new empty Acknowledge. The caller
		 * therefore gets an Acknowledge unless both parses fail.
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
					// Reached only when the bytes fit neither form; the wrapped cause is the
					// ErrorResponse failure, not the first one.
					throw new ParsingException(
							"Unknown command error message parsing failed!",
							pe2);
				}
			}
		}

		/**
		 * Creates an empty message for the given version and fills it from the raw body; a
		 * ParsingException from fromBytes passes straight through.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] body)
				throws ParsingException {
			Change message = new Change(version);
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
		 * Unsigned 8-bit value, built with validator bounds 1.0 and 6.0. The name string is also
		 * the key passed to getAttribute in the accessors below, so the two must change together.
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
		 * A null code leaves the attribute unset, because setErrorCode ignores null.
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
		 * Returns null when the attribute is absent or empty; otherwise it converts the stored raw
		 * value to Long. A ConversionException is rethrown as an unchecked IllegalStateException.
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
		 * Does nothing for a null value or when the message has no ErrorCode attribute; conversion
		 * failures surface as IllegalStateException.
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

}
