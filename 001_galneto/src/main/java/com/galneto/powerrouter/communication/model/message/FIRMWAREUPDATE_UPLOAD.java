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

/**
 * Groups the messages of command 0x4001. Each nested class registers its MessageDef on command
 * only when that class is initialized.
 */
public class FIRMWAREUPDATE_UPLOAD {
	public static CommandDef command =new CommandDef (0x4001,"USB_FIRMWAREUPDATE_UPLOAD" );
	private static final Logger logger = LoggerFactory.getLogger(FIRMWAREUPDATE_UPLOAD.class);

	/**
	 * Replies to this Change are parsed as FIRMWAREUPDATE_STATUS messages, not as this class's
	 * Acknowledge or ErrorResponse. Changing the type parameter also requires changing
	 * parseResponse.
	 */
	public static class Change
			extends PowerRouterMessageWithResponse<com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS.Response> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		public static AttributeDef<Long> BlockId = new AttributeDef<>("BlockId", ValueType.UINT16_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(BlockId);
		}
		/**
		 * Added after BlockId, so Data follows BlockId in the attribute order of messageDef.
		 */
		public static AttributeDef<byte[]> Data = new AttributeDef<>("Data", ValueType.UINT8_T, null,
				new ByteConverter(), null, "", "");
		static {
			messageDef.addAttribute(Data);
		}
		static {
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
		public Change(Long BlockId, byte[] Data) {
			// A null argument leaves its attribute unset, because the setters skip null values.
			this();
			setBlockId(BlockId);
			setData(Data);
		}

		/**
		 * Constructor for Change, versions is set at runtime, Initialized
		 * according to provided values
		 */
		public Change(InterfaceVersionNumber version, Long BlockId, byte[] Data) {
			super(version, messageDef);
			setBlockId(BlockId);
			setData(Data);
		}

		/**
		 * Uses the same fallback order as the other parseResponse methods. Errors are parsed with
		 * FIRMWAREUPDATE_STATUS.ErrorResponse, so this class's own ErrorResponse definition is
		 * never consulted here.
		 */
		@Override
		public com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS.Response parseResponse(byte[] data) throws ParsingException {
			// try to parse normal response
			try {
				// Referencing FIRMWAREUPDATE_STATUS.Response initializes that class, which
				// registers its data response on the 0x4003 command, not on this one.
				return com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS.Response.parse(getVersion(), data);
			} catch (ParsingException e1) {
				// response parse failed, try to parse error message.
			}

			// try to parse error response
			try {
				com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS.ErrorResponse parsedErrorResponse = com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS.ErrorResponse.parse(getVersion(), data);
				// Versionless, and carrying nothing but the error message. A successfully parsed
				// device error is returned, not thrown.
				FIRMWAREUPDATE_STATUS.Response r = new FIRMWAREUPDATE_STATUS.Response();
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
		 * Returns the BlockId value, or null when it is not set.
		 */
		public Long getBlockId() {
			// Returns null when the attribute is missing or empty. A conversion failure becomes
			// IllegalStateException.
			Attribute attr = getAttribute("BlockId");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long) BlockId.getConverter().toJavaValue(attr.getValue(), BlockId.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the new value of BlockId in this Change through its converter.
		 * Conversion errors are thrown as IllegalStateException.
		 */
		public void setBlockId(Long value) {
			// A null value is ignored rather than clearing the attribute. An attribute missing
			// from the definition is skipped without error.
			if ((null != (value)) && (null != getAttribute("BlockId"))) {
				try {
					getAttribute("BlockId").setValue(BlockId.getConverter().fromJavaValue((value), BlockId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Returns the Data value, or null when it is not set.
		 */
		public byte[] getData() {
			// Same null and failure rules as getBlockId. The returned array comes from the
			// converter.
			Attribute attr = getAttribute("Data");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (byte[]) Data.getConverter().toJavaValue(attr.getValue(), Data.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the new value of Data in this Change through its converter.
		 * Conversion errors are thrown as IllegalStateException.
		 */
		public void setData(byte[] value) {
			// Same null rule as setBlockId.
			if ((null != (value)) && (null != getAttribute("Data"))) {
				try {
					getAttribute("Data").setValue(Data.getConverter().fromJavaValue((value), Data.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Registers on the 0x4001 command when initialized, but Change.parseResponse never returns
	 * this type.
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
