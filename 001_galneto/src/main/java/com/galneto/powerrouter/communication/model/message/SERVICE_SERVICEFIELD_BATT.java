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
 * Groups the message definitions for command 0x2501. Here the request carries no attributes, and a
 * separate Change message writes the same Servicefield value.
 */
public class SERVICE_SERVICEFIELD_BATT {
	/**
	 * Every nested class registers one slot of this shared definition when that class is first
	 * initialized.
	 */
	public static CommandDef command = new CommandDef((short)0x2501, "USB_SERVICE_SERVICEFIELD_BATT");
	
	private final static Logger logger = LoggerFactory.getLogger(SERVICE_SERVICEFIELD_BATT.class);
	
	/**
	 * Read request with no attributes. Only the command and the message type identify it.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		static {
			command.setUsbRequestData(messageDef);
		}
		
		public Request(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * A normal Response is tried first, then an ErrorResponse. When both fail, only the second
		 * failure is kept as the cause.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			Response response;
			try {
				response = Response.parse(getVersion(), data);
			} catch (ParsingException e1) {
				try {
					ErrorResponse error = ErrorResponse.parse(getVersion(), data);
					// An error reply becomes a Response whose Servicefield is empty and whose
					// error message is set.
					response = new Response();
					response.setErrorMessage(error);
				} catch (ParsingException e2) {
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}
			return response;
		}
		
		/**
		 * Parses the raw byte data and converts to {@link Request} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static Request parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			Request request = new Request(currentInterfaceVersion);
			request.fromBytes(rawDataBytes);
			return request;
		}
	}
	
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Unsigned 16-bit, range 0 to 65535. Change has its own AttributeDef of the same name and
		 * type.
		 */
		public static AttributeDef<Long> Servicefield = new AttributeDef<>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Servicefield);
			// Registered after the attribute is added, so the registered definition already
			// includes it.
			command.setUsbDataResponse(messageDef);
		}
		
		public Response(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Constructs a new Response with the given attribute values.
		 */
		public Response(Long Servicefield) {
			// this() must run before the setter, which silently skips an attribute that does not
			// exist. A null argument leaves the field empty.
			this();
			setServicefield(Servicefield);
		}

		/**
		 * Constructs a new Response for the given interface version with the given attribute values.
		 */
		public Response(InterfaceVersionNumber currentInterfaceVersion, Long Servicefield) {
			super(currentInterfaceVersion, messageDef);
			setServicefield(Servicefield);
		}

		/**
		 * Parses the raw byte data and converts to {@link Response} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static Response parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			Response response = new Response(currentInterfaceVersion);
			response.fromBytes(rawDataBytes);
			return response;
		}

		/**
		 * Returns null when the attribute is absent or empty. Conversion failures become
		 * IllegalStateException.
		 */
		public Long getServicefield() {
			Attribute attribute = getAttribute("Servicefield");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) Servicefield.getConverter().toJavaValue(attribute.getValue(), Servicefield.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		/**
		 * A null argument is ignored and keeps the previous value.
		 */
		public void setServicefield(Long Servicefield) {
			if(null != Servicefield && null != getAttribute("Servicefield")) {
				try {
					getAttribute("Servicefield").setValue(Response.Servicefield.getConverter().fromJavaValue(Servicefield, Response.Servicefield.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + Servicefield , e);
				}
			}
		}
	}
	
	/**
	 * Write request for Servicefield. The device answers with an Acknowledge, or with an
	 * ErrorResponse that gets wrapped into an Acknowledge.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		public static AttributeDef<Long> Servicefield = new AttributeDef<>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Servicefield);
			// Fills the change slot of the shared command, separate from the request and response
			// slots.
			command.setUsbSendReqDataChange(messageDef);
		}
		
		public Change(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Constructs a new Change with the given attribute values.
		 */
		public Change(Long Servicefield) {
			this();
			setServicefield(Servicefield);
		}

		/**
		 * Constructs a new Change for the given interface version with the given attribute values.
		 */
		public Change(InterfaceVersionNumber currentInterfaceVersion, Long Servicefield) {
			super(currentInterfaceVersion, messageDef);
			setServicefield(Servicefield);
		}

		/**
		 * The Acknowledge parse is tried before the ErrorResponse parse. If both fail, the first
		 * exception is discarded.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			Acknowledge response;
			try {
				response = Acknowledge.parse(getVersion(), data);
			} catch (ParsingException e1) {
				try {
					ErrorResponse error = ErrorResponse.parse(getVersion(), data);
					// A rejected change still returns an Acknowledge. Callers must inspect its
					// error message to tell success from failure.
					response = new Acknowledge();
					response.setErrorMessage(error);
				} catch (ParsingException e2) {
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}
			return response;
		}
		
		/**
		 * Parses the raw byte data and converts to {@link Change} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static Change parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			Change request = new Change(currentInterfaceVersion);
			request.fromBytes(rawDataBytes);
			return request;
		}

		public Long getServicefield() {
			Attribute attribute = getAttribute("Servicefield");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) Servicefield.getConverter().toJavaValue(attribute.getValue(), Servicefield.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		public void setServicefield(Long Servicefield) {
			if(null != Servicefield && null != getAttribute("Servicefield")) {
				try {
					// The parameter shadows the static field, so the definition is reached through
					// Change.
					getAttribute("Servicefield").setValue(Change.Servicefield.getConverter().fromJavaValue(Servicefield, Change.Servicefield.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + Servicefield , e);
				}
			}
		}
	}
	
	/**
	 * Acknowledge has no attributes; it only confirms a Change.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		static {
			command.setAcknowledge(messageDef);
		}
		
		public Acknowledge(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Parses the raw byte data and converts to {@link Acknowledge} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static Acknowledge parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			Acknowledge response = new Acknowledge(currentInterfaceVersion);
			response.fromBytes(rawDataBytes);
			return response;
		}
	}
	
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * Unsigned 8-bit error code, validated by MinMaxValidator with bounds 1 and 6.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1,6), new NumericConverter(), 1, "4.0.0", "");
		static {
			messageDef.addAttribute(ErrorCode);
		}
		
		public ErrorResponse(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Constructs a new ErrorResponse with the given attribute values.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		/**
		 * Constructs a new ErrorResponse for the given interface version with the given attribute values.
		 */
		public ErrorResponse(InterfaceVersionNumber currentInterfaceVersion, Long ErrorCode) {
			super(currentInterfaceVersion, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Parses the raw byte data and converts to {@link ErrorResponse} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			ErrorResponse errorResponse = new ErrorResponse(currentInterfaceVersion);
			errorResponse.fromBytes(rawDataBytes);
			return errorResponse;
		}

		/**
		 * Returns null when no code is present. A value the converter rejects raises
		 * IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		/**
		 * A null code is ignored, so an earlier value survives.
		 */
		public void setErrorCode(Long ErrorCode) {
			if(null != ErrorCode && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorResponse.ErrorCode.getConverter().fromJavaValue(ErrorCode, ErrorResponse.ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + ErrorCode , e);
				}
			}
		}
	}
}
