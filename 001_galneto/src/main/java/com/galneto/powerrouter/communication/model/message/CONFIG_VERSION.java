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
 * 
 *    Get current configuration version.
 */
public class CONFIG_VERSION {
	/**
	 * Structure containing the command and its referred name 
	 */
	public static CommandDef command;
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_VERSION.class);

	static
	{
		// This must run before any nested static block, which reads `command`. A nested class
		// registers its definition only when it is first used.
		command = new CommandDef(0x1002, "USB_CONFIG_VERSION");
		
	}		

	/**
	 * After receiving a change request the execution unit sends an acknowledge response. The acknowledge response is a successful or negative acknowledge of the request, and never holds payload data other than a status value defining the result of the associated request command. 
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>{
		public static MessageDef messageDef;
		static {
			// No attributes; the payload is only the status value.
			messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);
		}
		public Acknowledge(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public Acknowledge() {
			super( messageDef);
		}

		
		/**
		 * Construct a Structure from provided byte array and set corresponding Attributes.
		 */
		public static Acknowledge parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			Acknowledge result = new Acknowledge(interfaceVersionNumber);
			result.fromBytes(bytes);
			
			return result;
		}
	}

	/**
	 * The data response message contains the requested information. When the execution unit has no data to be send, or provides identification information that is directly related to the request messages it will respond with a data response. A data response does not contain any payload data that is reused for other response data fields. 
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse>{
 		public static MessageDef messageDef;
 		public static AttributeDef<Long> Configversion;
		static {
			messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
			// One unsigned byte with no validator, so no range check applies beyond what the type
			// holds.
			Configversion = new AttributeDef<Long>("Configversion", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(Configversion);

			command.setUsbDataResponse(messageDef);
		}
		public Response(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public Response() {
			super( messageDef);
		}

		/**
		 * A null argument leaves Configversion untouched.
		 */
		public Response(Long Configversion) {
			this();
			setConfigversion(Configversion);
		}
		public Response(InterfaceVersionNumber interfaceVersionNumber, Long Configversion) {
			super(interfaceVersionNumber,  messageDef);
			setConfigversion(Configversion);
		}

		/**
		 * Construct a Structure from provided byte array and set corresponding Attributes.
		 */
		public static Response parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			Response result = new Response(interfaceVersionNumber);
			result.fromBytes(bytes);
			

			return result;
		}


		/**
		 * Returns the value of the 'Configversion' {@link Attribute}.
		 * 
		 */
		public Long getConfigversion() {
			// Returns null when the attribute is absent or holds no value.
			Attribute attribute = getAttribute("Configversion");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return Configversion.getConverter().toJavaValue(attribute.getValue(), Configversion.getType());
				}
			} catch (ConversionException e) {
				// attribute is never null here, because only the converter call throws
				// ConversionException.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'Configversion' {@link Attribute}.
		 * 
		 */
		public void setConfigversion(Long attributeValue) {
			// A null value or an unknown attribute name is a silent no-op. A converter rejection
			// becomes an unchecked IllegalStateException.
			if (null != attributeValue && null != getAttribute("Configversion")) {
				try {
					getAttribute("Configversion").setValue(Configversion.getConverter().fromJavaValue(attributeValue, Configversion.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}
	}

	/**
	 * The execution unit responds with a data response message when the requested execution unit always holds this (configuration) value. 
	 */
	public static class  Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef;
		static {
			messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public Request() {
			super( messageDef);
		}

		/**
		 * The data layout is tried first, and the error layout only when that fails.
		 */
		public Response parseResponse(byte[] bytes) throws ParsingException  {
			try {
				return Response.parse(getVersion(), bytes);
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), bytes);
					// Built without the interface version; this path sets only the error, not
					// Configversion.
					Response response = new Response();
					response.setErrorMessage(errorResponse);
					
					return response;
				} catch (ParsingException pe2) {
					// Only the error-layout failure is kept as the cause.
					throw new ParsingException("Unknown command error message parsing failed!", pe2);
				}
			}
		}
		public static Request parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			Request r = new Request(interfaceVersionNumber);
			r.fromBytes(bytes);
			
			return r;
		}
	}



	public static class ErrorResponse extends PowerRouterMessage  {
 		public static MessageDef messageDef;
 		public static AttributeDef<Long> ErrorCode;
		static {
			messageDef = new MessageDef(command, MessageType.USB_ERROR);
			// One unsigned byte, limited by the validator to 1..6.
			ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");
			messageDef.addAttribute(ErrorCode);

		}
		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public ErrorResponse() {
			super( messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}
		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber, Long ErrorCode) {
			super(interfaceVersionNumber,  messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Construct a Structure from provided byte array and set corresponding Attributes.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			ErrorResponse result = new ErrorResponse(interfaceVersionNumber);
			result.fromBytes(bytes);
			

			return result;
		}


		/**
		 * Returns the value of the 'ErrorCode' {@link Attribute}.
		 * 
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'ErrorCode' {@link Attribute}.
		 * 
		 */
		public void setErrorCode(Long attributeValue) {
			if (null != attributeValue && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(attributeValue, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}
	}
}
