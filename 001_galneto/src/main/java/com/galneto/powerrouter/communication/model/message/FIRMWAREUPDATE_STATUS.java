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
 * Groups the messages of command 0x4003. Each nested class registers its MessageDef on the shared
 * command from its own static initializer, so command only knows a message type after that nested
 * class has been initialized.
 */
public class FIRMWAREUPDATE_STATUS {
	public static CommandDef command =new CommandDef (0x4003,"USB_FIRMWAREUPDATE_STATUS" );
	private static final Logger logger = LoggerFactory.getLogger(FIRMWAREUPDATE_STATUS.class);

	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		static {
			// Runs on the first use of Request, not when the outer class loads.
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Constructor for Request, version is set at runtime
		 * 
		 * @param version
		 *            interface version of the message
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Constructor for Request without an explicit version
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Tries the normal Response first and falls back to ErrorResponse. The first
		 * ParsingException is dropped, so when both fail the thrown exception carries only the
		 * error-parse cause. A successfully parsed error is returned inside a Response rather than
		 * thrown, so callers must check for an error message.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			// try to parse normal response
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e1) {
				// response parse failed, try to parse error message.
			}

			// try to parse error response
			try {
				ErrorResponse parsedErrorResponse = ErrorResponse.parse(getVersion(), data);
				// Built with the versionless constructor and with no attribute values set; it only
				// carries the error message.
				Response r = new Response();
				r.setErrorMessage(parsedErrorResponse);
				return r;
			} catch (ParsingException e1) {
				throw new ParsingException("Unknown command error message parsing failed!", e1);
			}
		}

		/**
		 * Parses Request from the byte data.
		 * 
		 * @param version
		 *            version on which the parsing is based
		 * @param data
		 *            data to be parsed
		 * @return parsed Request
		 * @throws ParsingException
		 *             when there is a problem in parsing
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request m = new Request(version);
			m.fromBytes(data);
			return m;
		}
	}

	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Attributes are added to messageDef in the textual order of these static blocks: Status,
		 * Param, Blockid. Moving a block changes that order.
		 */
		public static AttributeDef<Long> Status = new AttributeDef<>("Status", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Status);
		}
		public static AttributeDef<Long> Param = new AttributeDef<>("Param", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Param);
		}
		public static AttributeDef<Long> Blockid = new AttributeDef<>("Blockid", ValueType.UINT16_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Blockid);
		}
		static {
			// Placed after the three attribute blocks, so messageDef already holds every attribute
			// when it is handed to command.
			command.setUsbDataResponse(messageDef);
		}

		/**
		 * Constructor for Response, version is set at runtime
		 * 
		 * @param version
		 *            interface version of the message
		 */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Constructor for Response without an explicit version
		 */
		public Response() {
			super(messageDef);
		}

		/**
		 * Constructor for Response, Initialized according to provided values
		 */
		public Response(Long Status, Long Param, Long Blockid) {
			// A null argument leaves its attribute unset, because the setters skip null values.
			this();
			setStatus(Status);
			setParam(Param);
			setBlockid(Blockid);
		}

		/**
		 * Constructor for Response, versions is set at runtime, Initialized
		 * according to provided values
		 */
		public Response(InterfaceVersionNumber version, Long Status, Long Param, Long Blockid) {
			super(version, messageDef);
			setStatus(Status);
			setParam(Param);
			setBlockid(Blockid);
		}

		/**
		 * Parses Response from the byte data.
		 * 
		 * @param version
		 *            version on which the parsing is based
		 * @param data
		 *            data to be parsed
		 * @return parsed Response
		 * @throws ParsingException
		 *             when there is a problem in parsing
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response m = new Response(version);
			m.fromBytes(data);
			return m;
		}

		/**
		 * Returns the Status value, or null when it is not set.
		 */
		public Long getStatus() {
			// Returns null both when the attribute is missing from the definition and when it
			// holds no value. A value the converter rejects raises IllegalStateException instead.
			Attribute attr = getAttribute("Status");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long) Status.getConverter().toJavaValue(attr.getValue(), Status.getType());
				}
			} catch (ConversionException e) {
				// attr is non-null here, because conversion is only attempted inside the null
				// check.
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the new value of Status in this Response through its converter.
		 * Conversion errors are thrown as IllegalStateException.
		 */
		public void setStatus(Long value) {
			// A null value is ignored rather than clearing the attribute, so a set value cannot be
			// reset through this setter. An attribute missing from the definition is also skipped
			// without error.
			if ((null != (value)) && (null != getAttribute("Status"))) {
				try {
					getAttribute("Status").setValue(Status.getConverter().fromJavaValue((value), Status.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Returns the Param value, or null when it is not set.
		 */
		public Long getParam() {
			// Same null and failure rules as getStatus.
			Attribute attr = getAttribute("Param");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long) Param.getConverter().toJavaValue(attr.getValue(), Param.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the new value of Param in this Response through its converter.
		 * Conversion errors are thrown as IllegalStateException.
		 */
		public void setParam(Long value) {
			// Same null rule as setStatus.
			if ((null != (value)) && (null != getAttribute("Param"))) {
				try {
					getAttribute("Param").setValue(Param.getConverter().fromJavaValue((value), Param.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Returns the Blockid value, or null when it is not set.
		 */
		public Long getBlockid() {
			// Same null and failure rules as getStatus.
			Attribute attr = getAttribute("Blockid");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long) Blockid.getConverter().toJavaValue(attr.getValue(), Blockid.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the new value of Blockid in this Response through its converter.
		 * Conversion errors are thrown as IllegalStateException.
		 */
		public void setBlockid(Long value) {
			// Same null rule as setStatus.
			if ((null != (value)) && (null != getAttribute("Blockid"))) {
				try {
					getAttribute("Blockid")
							.setValue(Blockid.getConverter().fromJavaValue((value), Blockid.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Has no attributes of its own. Request.parseResponse never produces this type.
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
