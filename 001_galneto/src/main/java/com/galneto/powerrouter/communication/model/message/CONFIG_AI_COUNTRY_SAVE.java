/*
 * Defines the messages for a command whose change request has no attributes: Change, its
 * Acknowledge reply, and an ErrorResponse with a one-byte error code. Change.parseResponse decodes
 * the reply as an Acknowledge, and if that fails as an ErrorResponse wrapped in an empty
 * Acknowledge. Change and Acknowledge attach their MessageDefs to the shared command from static
 * initializers. ErrorResponse only adds its attribute to its own definition. Each parse method
 * binds a new instance to an interface version before filling it from bytes.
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

public class CONFIG_AI_COUNTRY_SAVE {

	/**
	 * All three nested definitions are built on this object; registration by Change and
	 * Acknowledge mutates it on their first class initialization.
	 */
	public static CommandDef command = new CommandDef(0x1602, "USB_CONFIG_AI_COUNTRY_SAVE");

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_SAVE.class);


	/**
	 * Attribute-free change request; the expected answer is an Acknowledge, not a data response.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

		static {

			// Registers this as the command's data-change request; no attributes are added, so the
			// message carries no payload fields.
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Tries the acknowledge layout first, then the error layout; if both fail, the thrown
		 * exception keeps only the error-layout failure as its cause.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					CONFIG_AI_COUNTRY_SAVE.ErrorResponse errorResponse = CONFIG_AI_COUNTRY_SAVE.ErrorResponse.parse(getVersion(), data);
					// Versionless Acknowledge used only to carry the parsed error.
					CONFIG_AI_COUNTRY_SAVE.Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}

	}

	/**
	 * Has no attributes; the error message set by Change.parseResponse is the only content it can
	 * carry.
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
	 * Not registered on the command by its static initializer; Change.parseResponse reaches it
	 * directly through parse.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * Unsigned byte whose validator is bounded to 1 through 6.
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
		 * Null when the attribute is absent or empty; conversion failure becomes
		 * IllegalStateException.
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


		/**
		 * Null value or missing attribute leaves the stored code unchanged.
		 */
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
