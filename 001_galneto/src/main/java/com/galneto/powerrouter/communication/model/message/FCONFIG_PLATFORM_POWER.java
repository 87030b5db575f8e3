/*
 * Defines the messages for command USB_FCONFIG_PLATFORM_POWER. There is a request with no payload,
 * a response and a change message that both carry a one-byte SystemPower and a two-byte
 * GridPowerLimit, an empty acknowledgement, and an error message holding one code. Each nested
 * class builds its MessageDef once in a static initializer, hands it to the shared command object
 * and passes it to each of its constructors. Request and Change turn reply bytes into their
 * expected reply type and fall back to ErrorResponse when that parse fails. The typed getters and
 * setters move Long values in and out of the stored attributes through each definition's
 * converter.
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

/**
 * 	FCONFIG_PLATFORM_POWER<br/>
 */
public class FCONFIG_PLATFORM_POWER {

	/**
	 * This is shared by all five nested classes. Each nested class registers its definition here
	 * through a setter called from its static block. That call happens only when the JVM first
	 * initializes that nested class, for example on its first constructor call, parse call or
	 * static field access.
	 */
	public static CommandDef command = new CommandDef(0x3200, "USB_FCONFIG_PLATFORM_POWER");

    private final static Logger logger = LoggerFactory.getLogger(FCONFIG_PLATFORM_POWER.class);
	

	/**
	 	Request USB<br/>
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {


		/**
		 * This is assigned once in the static block and passed to both constructors, so every
		 * Request instance is built from the same attribute-free definition.
		 */
		public static MessageDef messageDef;

		static {
			messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
			// Registers this definition on the command as its request-data message.
			command.setUsbRequestData(messageDef);
		}


		/**
		 * This is the constructor parse uses, so a decoded Request keeps the caller's interface
		 * version.
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Decodes the device's answer to this request. The bytes are first read as a normal
		 * Response. If that throws, they are read as an ErrorResponse, which is attached to an
		 * otherwise empty Response. The caller therefore gets a Response either way, or an
		 * exception, and must check its error message. Both attempts use this request's version.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // No attribute values are set on this wrapper; it exists only to carry the
                    // error message.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Only the ErrorResponse failure is kept as the cause; the exception from the
                    // first attempt is discarded.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
		}

		/**
		 * Any ParsingException raised by fromBytes reaches the caller unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
	}

	/**
	 	Response ok<br/>
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {


		/**
		 * Response keeps its own definitions, separate from Change's identically named ones. Its
		 * getters and setters read these fields, not Change's.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<Long> SystemPower;
		public static AttributeDef<Long> GridPowerLimit;

		static {
			messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
			// UINT8_T gives SystemPower a one-byte unsigned slot, range 0 to 255. No validator is
			// attached, unlike ErrorCode.
			SystemPower = new AttributeDef<Long>("SystemPower", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(SystemPower);
			// UINT16_T makes GridPowerLimit a two-byte unsigned value, range 0 to 65535.
			GridPowerLimit = new AttributeDef<Long>("GridPowerLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(GridPowerLimit);

			command.setUsbDataResponse(messageDef);
		}


		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null argument leaves that attribute untouched, because the setters return early on
		 * null. For example, new Response(5L, null) sets SystemPower to 5 and never touches
		 * GridPowerLimit.
		 */
		public Response(Long SystemPower, Long GridPowerLimit) {
			this();
			this.setSystemPower(SystemPower);
			this.setGridPowerLimit(GridPowerLimit);
		}

		public Response(InterfaceVersionNumber version, Long SystemPower, Long GridPowerLimit) {
			super(version, messageDef);
			this.setSystemPower(SystemPower);
			this.setGridPowerLimit(GridPowerLimit);
		}


		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * System power
		 *
		 * @return the current value
		 */
		@SuppressWarnings("unchecked")
		public Long getSystemPower() {
			// Returns null both when the attribute is missing from the message and when it holds
			// no value, so a null result does not tell the two apart. Otherwise the stored value
			// goes through the definition's converter with its UINT8_T type and is cast to Long.
			Attribute attribute = getAttribute("SystemPower");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
                }
				return (Long) SystemPower.getConverter().toJavaValue(attribute.getValue(), SystemPower.getType());
			} catch (ConversionException e) {
				// Wrapping in IllegalStateException makes conversion failures unchecked, so
				// callers of the getter need no throws clause.
				throw new IllegalStateException("Error occurred during conversion of " +  attribute.getValue() , e);
			}
		}

		/**
		 * System power
		 *
		 * @param value the new value
		 */
		@SuppressWarnings("unchecked")
		public void setSystemPower(Long value) {
			// A null value and a missing attribute both return without effect, keeping any earlier
			// value. Only a non-null Long is converted to the stored form and written.
			if (null == value) {
				return;// todo: or throw exception?
            }
			if (null == getAttribute("SystemPower")) {
				return;// todo: or throw exception?
            }
			try {
				getAttribute("SystemPower").setValue(SystemPower.getConverter().fromJavaValue(value, SystemPower.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
		/**
		 * Grid power limit
		 *
		 * @return the current value
		 */
		@SuppressWarnings("unchecked")
		public Long getGridPowerLimit() {
			// Works like getSystemPower, but reads through the GridPowerLimit definition and its
			// UINT16_T type.
			Attribute attribute = getAttribute("GridPowerLimit");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
                }
				return (Long) GridPowerLimit.getConverter().toJavaValue(attribute.getValue(), GridPowerLimit.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " +  attribute.getValue() , e);
			}
		}

		/**
		 * Grid power limit
		 *
		 * @param value the new value
		 */
		@SuppressWarnings("unchecked")
		public void setGridPowerLimit(Long value) {
			// A null value or a missing attribute is ignored, the same as in setSystemPower.
			if (null == value) {
				return;// todo: or throw exception?
            }
			if (null == getAttribute("GridPowerLimit")) {
				return;// todo: or throw exception?
            }
			try {
				getAttribute("GridPowerLimit").setValue(GridPowerLimit.getConverter().fromJavaValue(value, GridPowerLimit.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}

	}

	/**
	 	Changed USB<br/>
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {


		/**
		 * Change declares the same two attributes with the same types as Response. They are
		 * distinct objects registered under the send-request-data-change message type.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<Long> SystemPower;
		public static AttributeDef<Long> GridPowerLimit;

		static {
			messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
			SystemPower = new AttributeDef<Long>("SystemPower", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(SystemPower);
			GridPowerLimit = new AttributeDef<Long>("GridPowerLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(GridPowerLimit);

			command.setUsbSendReqDataChange(messageDef);
		}


		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Null arguments are skipped by the setters, so Change(null, 100L) changes only
		 * GridPowerLimit.
		 */
		public Change(Long SystemPower, Long GridPowerLimit) {
			this();
			this.setSystemPower(SystemPower);
			this.setGridPowerLimit(GridPowerLimit);
		}

		public Change(InterfaceVersionNumber version, Long SystemPower, Long GridPowerLimit) {
			super(version, messageDef);
			this.setSystemPower(SystemPower);
			this.setGridPowerLimit(GridPowerLimit);
		}

		/**
		 * Uses the same two-step decode as Request.parseResponse, but expects an Acknowledge. A
		 * failed Acknowledge parse falls back to ErrorResponse, wrapped in an empty Acknowledge.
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
		 * Rebuilds a Change from bytes with the given version, for example on the receiving side
		 * of the exchange.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * System power
		 *
		 * @return the current value
		 */
		@SuppressWarnings("unchecked")
		public Long getSystemPower() {
			// Returns null when the attribute is absent or empty; otherwise it converts the value
			// through Change's own SystemPower definition.
			Attribute attribute = getAttribute("SystemPower");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
                }
				return (Long) SystemPower.getConverter().toJavaValue(attribute.getValue(), SystemPower.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " +  attribute.getValue() , e);
			}
		}

		/**
		 * System power
		 *
		 * @param value the new value
		 */
		@SuppressWarnings("unchecked")
		public void setSystemPower(Long value) {
			if (null == value) {
				return;// todo: or throw exception?
            }
			if (null == getAttribute("SystemPower")) {
				return;// todo: or throw exception?
            }
			try {
				getAttribute("SystemPower").setValue(SystemPower.getConverter().fromJavaValue(value, SystemPower.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}
		/**
		 * Grid power limit
		 *
		 * @return the current value
		 */
		@SuppressWarnings("unchecked")
		public Long getGridPowerLimit() {
			Attribute attribute = getAttribute("GridPowerLimit");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
                }
				return (Long) GridPowerLimit.getConverter().toJavaValue(attribute.getValue(), GridPowerLimit.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " +  attribute.getValue() , e);
			}
		}

		/**
		 * Grid power limit
		 *
		 * @param value the new value
		 */
		@SuppressWarnings("unchecked")
		public void setGridPowerLimit(Long value) {
			// A null value or a missing attribute leaves GridPowerLimit as it was.
			if (null == value) {
				return;// todo: or throw exception?
            }
			if (null == getAttribute("GridPowerLimit")) {
				return;// todo: or throw exception?
            }
			try {
				getAttribute("GridPowerLimit").setValue(GridPowerLimit.getConverter().fromJavaValue(value, GridPowerLimit.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}

	}

	/**
	 	ACK USB<br/>
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {


		/**
		 * Acknowledge defines no attributes. Its only content is the error message its base class
		 * can hold.
		 */
		public static MessageDef messageDef;

		static {
			messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);
		}


		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Acknowledge.parse is the first decode that Change.parseResponse attempts.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}

	/**
	 	Error USB<br/>
	 */
	public static class ErrorResponse extends PowerRouterMessage {


		public static MessageDef messageDef;
		public static AttributeDef<Long> ErrorCode;

		static {
			messageDef = new MessageDef(command, MessageType.USB_ERROR);
			// ErrorCode is the only attribute in this file given a validator; MinMaxValidator(1.0,
			// 6.0) matches the documented range of 1 to 6.
			ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
			messageDef.addAttribute(ErrorCode);
		}


		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null code is ignored by setErrorCode, which leaves an error message with no code set.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			this.setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}


		/**
		 * Request and Change call this as their fallback once the expected reply type fails to
		 * parse.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Error code
		 *
		 * Range:{1.0, 6.0}
		 *
		 * @return the current value
		 */
		@SuppressWarnings("unchecked")
		public Long getErrorCode() {
			// Returns null when the code is absent or empty. A decoded code comes back as a Long
			// without the 1 to 6 range being checked again here.
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
                }
				return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " +  attribute.getValue() , e);
			}
		}

		/**
		 * Error code
		 *
		 * Range:{1.0, 6.0}
		 *
		 * @param value the new value
		 */
		@SuppressWarnings("unchecked")
		public void setErrorCode(Long value) {
			// This setter does not test the 1 to 6 range itself; a non-null value goes straight to
			// the converter.
			if (null == value) {
				return;// todo: or throw exception?
            }
			if (null == getAttribute("ErrorCode")) {
				return;// todo: or throw exception?
            }
			try {
				getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}

	}

}
