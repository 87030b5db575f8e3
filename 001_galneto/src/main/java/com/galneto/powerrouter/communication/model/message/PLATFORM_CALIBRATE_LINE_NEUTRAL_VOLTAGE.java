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

/**
 * Groups the messages of command 0x2101. Change is answered with this class's Acknowledge, or with
 * its ErrorResponse when the reply is an error.
 */
public class PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE {
	public static CommandDef command =new CommandDef (0x2101,"USB_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE" );
	private static final Logger logger = LoggerFactory.getLogger(PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.class);

	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		/**
		 * RefVoltage is the only attribute of Change and is declared as UINT16_T.
		 */
		public static AttributeDef<Long> RefVoltage = new AttributeDef<>("RefVoltage", ValueType.UINT16_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(RefVoltage);
		}
		static {
			// Placed after the RefVoltage block, so messageDef is complete when it is handed to
			// command.
			command.setUsbSendReqDataChange(messageDef);
		}

		/**
		 * Constructor for Change, version is set at runtime
		 * 
		 * @param version
		 *            interface version of the message
		 */
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Constructor for Change without an explicit version
		 */
		public Change() {
			super(messageDef);
		}

		/**
		 * Constructor for Change, Initialized according to provided values
		 */
		public Change(Long RefVoltage) {
			// A null argument leaves RefVoltage unset, because the setter skips null values.
			this();
			setRefVoltage(RefVoltage);
		}

		/**
		 * Constructor for Change, versions is set at runtime, Initialized
		 * according to provided values
		 */
		public Change(InterfaceVersionNumber version, Long RefVoltage) {
			super(version, messageDef);
			setRefVoltage(RefVoltage);
		}

		/**
		 * Tries Acknowledge first and falls back to ErrorResponse. If both fail, only the
		 * error-parse cause is kept. A parsed error is returned inside an Acknowledge, so
		 * receiving an Acknowledge alone does not mean the change succeeded.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			// try to parse normal response
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException e1) {
				// response parse failed, try to parse error message.
			}

			// try to parse error response
			try {
				ErrorResponse parsedErrorResponse = ErrorResponse.parse(getVersion(), data);
				// Versionless, and carrying nothing but the error message.
				Acknowledge r = new Acknowledge();
				r.setErrorMessage(parsedErrorResponse);
				return r;
			} catch (ParsingException e1) {
				throw new ParsingException("Unknown command error message parsing failed!", e1);
			}
		}

		/**
		 * Parses Change from the byte data.
		 * 
		 * @param version
		 *            version on which the parsing is based
		 * @param data
		 *            data to be parsed
		 * @return parsed Change
		 * @throws ParsingException
		 *             when there is a problem in parsing
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change m = new Change(version);
			m.fromBytes(data);
			return m;
		}

		/**
		 * Returns the RefVoltage value, or null when it is not set.
		 */
		public Long getRefVoltage() {
			// Returns null when the attribute is missing or empty. A conversion failure becomes
			// IllegalStateException.
			Attribute attr = getAttribute("RefVoltage");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long) RefVoltage.getConverter().toJavaValue(attr.getValue(), RefVoltage.getType());
				}
			} catch (ConversionException e) {
				// attr is non-null here, because conversion is only attempted inside the null
				// check.
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the new value of RefVoltage in this Change through its
		 * converter. Conversion errors are thrown as IllegalStateException.
		 */
		public void setRefVoltage(Long value) {
			// A null value is ignored rather than clearing the attribute. An attribute missing
			// from the definition is skipped without error.
			if ((null != (value)) && (null != getAttribute("RefVoltage"))) {
				try {
					getAttribute("RefVoltage")
							.setValue(RefVoltage.getConverter().fromJavaValue((value), RefVoltage.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Carries no attributes, so a normal reply holds nothing to read beyond a possible error
	 * message.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		static {
			command.setAcknowledge(messageDef);
		}

		/**
		 * Constructor for Acknowledge, version is set at runtime
		 * 
		 * @param version
		 *            interface version of the message
		 */
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Constructor for Acknowledge without an explicit version
		 */
		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Parses Acknowledge from the byte data.
		 * 
		 * @param version
		 *            version on which the parsing is based
		 * @param data
		 *            data to be parsed
		 * @return parsed Acknowledge
		 * @throws ParsingException
		 *             when there is a problem in parsing
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge m = new Acknowledge(version);
			m.fromBytes(data);
			return m;
		}
	}

	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * ErrorCode is checked by a MinMaxValidator with the bounds 1.0 and 6.0. When that check
		 * runs is up to AttributeDef.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T,
				new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
		static {
			messageDef.addAttribute(ErrorCode);
		}

		/**
		 * Constructor for ErrorResponse, version is set at runtime
		 * 
		 * @param version
		 *            interface version of the message
		 */
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Constructor for ErrorResponse without an explicit version
		 */
		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Constructor for ErrorResponse, Initialized according to provided
		 * values
		 */
		public ErrorResponse(Long ErrorCode) {
			// A null argument leaves ErrorCode unset.
			this();
			setErrorCode(ErrorCode);
		}

		/**
		 * Constructor for ErrorResponse, versions is set at runtime,
		 * Initialized according to provided values
		 */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Parses ErrorResponse from the byte data.
		 * 
		 * @param version
		 *            version on which the parsing is based
		 * @param data
		 *            data to be parsed
		 * @return parsed ErrorResponse
		 * @throws ParsingException
		 *             when there is a problem in parsing
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse m = new ErrorResponse(version);
			m.fromBytes(data);
			return m;
		}

		/**
		 * Returns the ErrorCode value, or null when it is not set.
		 */
		public Long getErrorCode() {
			Attribute attr = getAttribute("ErrorCode");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the new value of ErrorCode in this ErrorResponse through its
		 * converter. Conversion errors are thrown as IllegalStateException.
		 */
		public void setErrorCode(Long value) {
			if ((null != (value)) && (null != getAttribute("ErrorCode"))) {
				try {
					getAttribute("ErrorCode")
							.setValue(ErrorCode.getConverter().fromJavaValue((value), ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
}
