/*
 * Defines the messages for command USB_FCONFIG_POWERROUTER_ID, which reads and changes a 16-byte
 * name. A change message and a response each carry the name as a byte array; a request has no
 * payload; an acknowledgement is empty; an error message holds one code. Each nested class builds
 * its MessageDef once in a static initializer, registers it on the shared command and hands it to
 * its constructors. Change and Request decode replies by first trying the expected type and then
 * falling back to ErrorResponse. The name accessors pass byte arrays through a ByteConverter.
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

/**
 * 	FCONFIG_POWERROUTER_ID<br/>
 */
public class FCONFIG_POWERROUTER_ID {

	/**
	 * All five nested classes build their definitions against this object. Each registers itself
	 * here the first time the JVM initializes that class.
	 */
	public static CommandDef command = new CommandDef(0x3103, "USB_FCONFIG_POWERROUTER_ID");

    private final static Logger logger = LoggerFactory.getLogger(FCONFIG_POWERROUTER_ID.class);
	

	/**
	 	Changed USB<br/>
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {


		/**
		 * The change message has its own name definition, a separate instance from Response's
		 * definition with the same name.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<byte[]> NameOfThePowerrouter;

		static {
			messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
			// Typed UINT8_T with a length argument of 16, matching the documented length.
			// ByteConverter means the value is handled as a byte[] rather than a number.
			NameOfThePowerrouter = new AttributeDef<byte[]>("NameOfThePowerrouter", ValueType.UINT8_T, null, new ByteConverter(), 16, "", "");
			messageDef.addAttribute(NameOfThePowerrouter);

			// Registration happens after the attribute is added.
			command.setUsbSendReqDataChange(messageDef);
		}


		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Passing null leaves the name unset, because setNameOfThePowerrouter returns early on
		 * null.
		 */
		public Change(byte[] NameOfThePowerrouter) {
			this();
			this.setNameOfThePowerrouter(NameOfThePowerrouter);
		}

		public Change(InterfaceVersionNumber version, byte[] NameOfThePowerrouter) {
			super(version, messageDef);
			this.setNameOfThePowerrouter(NameOfThePowerrouter);
		}

		/**
		 * Decodes the reply to a name change. It tries an Acknowledge first, then an
		 * ErrorResponse, which is wrapped in an empty Acknowledge. If both fail, a
		 * ParsingException is thrown whose cause is the error-parse failure.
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
		 * Builds a versioned Change and fills its name attribute from the raw bytes.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Name of the Powerrouter
		 *
		 * Length: 16
		 *
		 * @return the current value
		 */
		@SuppressWarnings("unchecked")
		public byte[] getNameOfThePowerrouter() {
			// Returns null when the name attribute is absent or holds nothing; otherwise it
			// returns the converter's result cast to byte[].
			Attribute attribute = getAttribute("NameOfThePowerrouter");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
                }
				return (byte[]) NameOfThePowerrouter.getConverter().toJavaValue(attribute.getValue(), NameOfThePowerrouter.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " +  attribute.getValue() , e);
			}
		}

		/**
		 * Name of the Powerrouter
		 *
		 * Length: 16
		 *
		 * @param value the new value
		 */
		@SuppressWarnings("unchecked")
		public void setNameOfThePowerrouter(byte[] value) {
			// A null array or a missing attribute is ignored. This method does not compare the
			// array length with 16 itself before converting.
			if (null == value) {
				return;// todo: or throw exception?
            }
			if (null == getAttribute("NameOfThePowerrouter")) {
				return;// todo: or throw exception?
            }
			try {
				getAttribute("NameOfThePowerrouter").setValue(NameOfThePowerrouter.getConverter().fromJavaValue(value, NameOfThePowerrouter.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + value, e);
			}
		}

	}

	/**
	 	Request USB<br/>
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {


		/**
		 * The request carries no attributes; reading the name is signalled by its message type
		 * alone.
		 */
		public static MessageDef messageDef;

		static {
			messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
			command.setUsbRequestData(messageDef);
		}


		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Returns a Response holding the name. If the bytes are an error instead, it returns an
		 * empty Response with the ErrorResponse attached. If neither parse succeeds, it throws.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built without a version and with no name set; only the error message is
                    // attached.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
		}

		/**
		 * Parses an incoming name request using the given interface version.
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
		 * This definition belongs to Response; Change's accessors never read it.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<byte[]> NameOfThePowerrouter;

		static {
			messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
			// This duplicates the Change definition: same type, converter and length of 16.
			NameOfThePowerrouter = new AttributeDef<byte[]>("NameOfThePowerrouter", ValueType.UINT8_T, null, new ByteConverter(), 16, "", "");
			messageDef.addAttribute(NameOfThePowerrouter);

			command.setUsbDataResponse(messageDef);
		}


		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null name leaves the attribute untouched, so the Response carries no name.
		 */
		public Response(byte[] NameOfThePowerrouter) {
			this();
			this.setNameOfThePowerrouter(NameOfThePowerrouter);
		}

		public Response(InterfaceVersionNumber version, byte[] NameOfThePowerrouter) {
			super(version, messageDef);
			this.setNameOfThePowerrouter(NameOfThePowerrouter);
		}


		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
		{
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Name of the Powerrouter
		 *
		 * Length: 16
		 *
		 * @return the current value
		 */
		@SuppressWarnings("unchecked")
		public byte[] getNameOfThePowerrouter() {
			// Uses the same empty-or-absent check as Change's getter, but reads through Response's
			// definition.
			Attribute attribute = getAttribute("NameOfThePowerrouter");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
                }
				return (byte[]) NameOfThePowerrouter.getConverter().toJavaValue(attribute.getValue(), NameOfThePowerrouter.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " +  attribute.getValue() , e);
			}
		}

		/**
		 * Name of the Powerrouter
		 *
		 * Length: 16
		 *
		 * @param value the new value
		 */
		@SuppressWarnings("unchecked")
		public void setNameOfThePowerrouter(byte[] value) {
			// Silently ignores a null array and a missing attribute.
			if (null == value) {
				return;// todo: or throw exception?
            }
			if (null == getAttribute("NameOfThePowerrouter")) {
				return;// todo: or throw exception?
            }
			try {
				getAttribute("NameOfThePowerrouter").setValue(NameOfThePowerrouter.getConverter().fromJavaValue(value, NameOfThePowerrouter.getType()));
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
		 * Acknowledge has no attributes; a successful parse yields an Acknowledge whose content is
		 * only a possible error message.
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
		 * Acknowledge.parse is the first attempt in Change.parseResponse.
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
			// MinMaxValidator(1.0, 6.0) bounds ErrorCode to the documented 1 to 6 range. It is the
			// only validated attribute in this file.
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
		 * A null code is skipped by setErrorCode.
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
		 * Both parseResponse methods fall back to this when the expected reply does not parse.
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
			// Returns null when the code is absent or empty. It does not re-check the 1 to 6
			// range.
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
			// A non-null code goes to the converter without a range test here; a null value or a
			// missing attribute is ignored.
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
