/*
 * Defines the messages of one command. Change carries a single unsigned 16-bit RetryTime and
 * expects Acknowledge back. ErrorResponse carries an ErrorCode and replaces the acknowledgement
 * when the reply bytes do not parse as one. All three nested types share the static command, and
 * each stores its MessageDef on it from a static initializer, so a definition is attached to
 * command only once that nested class has been initialized. Messages are built through
 * constructors and setters, or decoded by the static parse methods.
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

public class DEBUG_STAND_ALONE_RETRY_TIME {
	/**
	 * Shared by every nested message type below; each of their static initializers stores a
	 * definition on this one object.
	 */
	public static CommandDef command = new CommandDef(0x9007,"USB_DEBUG_STAND_ALONE_RETRY_TIME");
	private static final Logger logger = LoggerFactory
			.getLogger(DEBUG_STAND_ALONE_RETRY_TIME.class);

	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		/**
		 * An unsigned 16-bit value, so 0 to 65535 fits; no validator is passed here, unlike
		 * ErrorCode.
		 */
		public static AttributeDef<Long> RetryTime = new AttributeDef<Long>("RetryTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

		static {
			// Runs after messageDef and RetryTime are set, because static fields are initialized
			// in textual order before this block.
			messageDef.addAttribute(RetryTime);
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber version) {
			 super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Passing null leaves RetryTime unset, since setRetryTime skips null values.
		 */
		public Change(Long RetryTime) {
			this();
			setRetryTime(RetryTime);
		}

		public Change(InterfaceVersionNumber version, Long RetryTime) {
			super(version, messageDef);
			setRetryTime(RetryTime);
		}

		/**
		 * Tries the normal acknowledgement first; if that fails, the same bytes are read as
		 * ErrorResponse and returned inside an otherwise empty Acknowledge, so callers look for
		 * the attached error instead of catching. Only when both parses fail is a ParsingException
		 * thrown; it carries the error-parse failure as cause and drops the first one.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}		

		/**
		 * Decodes the bytes against the given interface version; any ParsingException from
		 * fromBytes propagates to the caller.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when the attribute is missing or empty; a conversion failure surfaces as an
		 * unchecked IllegalStateException.
		 */
		public Long getRetryTime() {
			Attribute attribute = this.getAttribute("RetryTime");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return (Long) RetryTime.getConverter().toJavaValue(attribute.getValue(), RetryTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * A null value, or a message without a RetryTime attribute, is a silent no-op that keeps
		 * any earlier value.
		 */
		public void setRetryTime(Long value) {
			if ((null != value) && (null != this.getAttribute("RetryTime"))) {
				try {
					this.getAttribute("RetryTime").setValue(RetryTime.getConverter().fromJavaValue(value, RetryTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	
	
	/**
	 * Defines no attributes of its own; an error reply reaches it through setErrorMessage in
	 * Change.parseResponse.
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

	
	
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * Unsigned 8-bit code checked by a MinMaxValidator with bounds 1 and 6, so a code of 0 or
		 * 7 lies outside the range.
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

		/**
		 * Null leaves ErrorCode unset, because setErrorCode ignores null.
		 */
		public ErrorResponse(Long ErrorCode) {

			this();

			this.setErrorCode(ErrorCode);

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

		/**
		 * Returns null when ErrorCode is absent or empty; a conversion error becomes
		 * IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Does nothing for a null value or when the message has no ErrorCode attribute.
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
