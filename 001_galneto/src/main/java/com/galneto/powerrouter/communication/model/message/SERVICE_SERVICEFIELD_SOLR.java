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
 * Message set for command 9474. Each nested class attaches its MessageDef to the shared command in
 * a static initializer, so the command only knows a message type once that nested class has been
 * initialized.
 */
public class SERVICE_SERVICEFIELD_SOLR 
{
	/**
	 * Shared and mutable: Request, Response, Change and Acknowledge each register their definition
	 * on this one instance.
	 */
	public static CommandDef command = new CommandDef(9474, "USB_SERVICE_SERVICEFIELD_SOLR");
	
	private static final Logger logger = LoggerFactory.getLogger(SERVICE_SERVICEFIELD_SOLR.class);	
	/** 
	* Request class. 
	* PC sends request data for the service field. 
	* 
	*/ 
	public static class Request extends PowerRouterMessageWithResponse<Response> 
	{
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		
		/**
		 * Runs on first use of Request. Until then the command has no request-data definition.
		 */
		static
		{
			command.setUsbRequestData(messageDef);
		}

		
		public Request(InterfaceVersionNumber version) 
		{
			super(version, messageDef);
		}
		public Request()
		{
			super(messageDef);
		}
		

		/**
		 * Tries a normal Response first and falls back to ErrorResponse. The first parse failure
		 * is discarded, so only the error-parse cause reaches the caller.
		 */
		@Override
		public Response parseResponse(byte[] frame) throws ParsingException 
		{
			try 
			{
				return Response.parse(this.getVersion(), frame);
			} 
			catch (ParsingException e) 
			{
				// not a message or something else broke.
			}

			//figure out if there is an error message?

			try
			{
				ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), frame);
				// An error reply comes back as an empty Response carrying the error. A null
				// Servicefield here does not mean the controller sent no value, so check the error
				// message first.
				Response responseWithError = new Response();
				responseWithError.setErrorMessage(errorMessage);
				return responseWithError;
			}
			catch (ParsingException e)
			{
				// nothing we recognize, we didn't get an error or a response.
				throw new ParsingException("Unknown command error message parsing failed!", e);
			}
		}
		
		public static Request parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException {
			Request request = new Request(version);
				
			request.fromBytes(buffer);
			return request;
		}
	}

	/** 
	* Response class. 
	* Controller sends the service field. Answer on USB_REQUEST_DATA. 
	* 
	*/ 
	public static class Response extends PowerRouterMessageWithError <ErrorResponse>
	{
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		/**
		 * UINT16_T with no validator, so the wire range is 0 to 65535 and nothing at this level
		 * checks it. Change defines its own AttributeDef under the same name.
		 */
		public static AttributeDef<Long> Servicefield = new AttributeDef<Long>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1,"", "");
		
		static
		{
			// The getter and setter look the attribute up by the literal "Servicefield", so that
			// string must stay equal to the name given in the AttributeDef.
			messageDef.addAttribute(Servicefield);
			command.setUsbDataResponse(messageDef);
		}
		
		public Response(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public Response() {
			super(messageDef);
		}

		/**
		 * A null argument leaves the field empty, because the setter ignores null.
		 */
		public Response(Long Servicefield) {
			this();
			this.setServicefield(Servicefield);
		}

		public Response(InterfaceVersionNumber version, Long Servicefield) {
			super(version, messageDef);
			this.setServicefield(Servicefield);
		}

		public static Response parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException
		{
			Response response = new Response(version);

			response.fromBytes(buffer);
			return response;
		}
		
		/**
		 * Get value for the Servicefield value<br>
		 * The type of the field is UINT16_T
		 * @return the long value or null if not found
		 */
		public Long getServicefield() {
			// Returns null both when the attribute is missing and when it is present but empty.
			Attribute attribute = this.getAttribute("Servicefield");
			try 
			{
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Servicefield.getConverter().toJavaValue(attribute.getValue(), Servicefield.getType());
				}
				else {
					return null;
				}
			} catch (ConversionException e) {
				// A conversion failure becomes an unchecked IllegalStateException, not a
				// ParsingException.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		/**
		 * Set value for the Servicefield value<br>
		 * The type of the field is UINT16_T
		 * @param value the value to set
		 */
		public void setServicefield(Long value) {
			// A null value is silently ignored and any earlier value is kept. If the attribute is
			// absent, the call does nothing.
			if (null != value && null != this.getAttribute("Servicefield")) {
				try {
					this.getAttribute("Servicefield").setValue(Servicefield.getConverter().fromJavaValue(value, Servicefield.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}

			}
		}
			
	}

	/** 
	* Change class. 
	* PC sends the service field. 
	* 
	*/ 
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
	{
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

		public static AttributeDef<Long> Servicefield = new AttributeDef<Long>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1,"", "");
		
		static
		{
			messageDef.addAttribute(Servicefield);
			command.setUsbSendReqDataChange(messageDef);
		}
		
		public Change(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public Change() {
			super(messageDef);
		}

		public Change(Long Servicefield) {
			this();
			this.setServicefield(Servicefield);
		}

		public Change(InterfaceVersionNumber version, Long Servicefield) {
			super(version, messageDef);
			this.setServicefield(Servicefield);
		}

		/**
		 * Same fallback as Request.parseResponse: an error frame yields an Acknowledge that only
		 * carries the error message.
		 */
		@Override
		public Acknowledge parseResponse(byte[] frame) throws ParsingException 
		{
			try 
			{
				return Acknowledge.parse(this.getVersion(), frame);
			} 
			catch (ParsingException e) 
			{
				// not a message or something else broke.
			}

			//figure out if there is an error message?

			try
			{
				ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), frame);
				Acknowledge responseWithError = new Acknowledge();
				responseWithError.setErrorMessage(errorMessage);
				return responseWithError;
			}
			catch (ParsingException e)
			{
				// nothing we recognize, we didn't get an error or a response.
				throw new ParsingException("Unknown command error message parsing failed!", e);
			}
		}
		
		public static Change parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException {
			Change request = new Change(version);
				
			request.fromBytes(buffer);
			return request;
		}

		/**
		 * Get value for the Servicefield value<br>
		 * The type of the field is UINT16_T
		 * @return the long value or null if not found
		 */
		public Long getServicefield() {
			Attribute attribute = this.getAttribute("Servicefield");
			try 
			{
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Servicefield.getConverter().toJavaValue(attribute.getValue(), Servicefield.getType());
				}
				else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		/**
		 * Set value for the Servicefield value<br>
		 * The type of the field is UINT16_T
		 * @param value the value to set
		 */
		public void setServicefield(Long value) {
			if (null != value && null != this.getAttribute("Servicefield")) {
				try {
					this.getAttribute("Servicefield").setValue(Servicefield.getConverter().fromJavaValue(value, Servicefield.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}

			}
		}
			
			
	}
	
	/** 
	* Acknowledge class. 
	* This acknowledge has no data. 
	* 
	*/ 
	public static class Acknowledge extends PowerRouterMessageWithError <ErrorResponse>
	{
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		
		static
		{
			command.setAcknowledge(messageDef);
		}
		
		public Acknowledge(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		
		public Acknowledge()
		{
			super(messageDef);
		}
		
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException {
			Acknowledge response = new Acknowledge(version);
			response.fromBytes(buffer);
			return response;
		}
	}

	/**
	 * Unlike the other nested classes, this one registers nothing on the command. It is reached
	 * only through the parseResponse fallbacks.
	 */
	public static class ErrorResponse extends PowerRouterMessage
	{
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * The validator limits accepted codes to 1 through 6, inside the UINT8_T range of 0 to
		 * 255.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

		static
		{
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null code leaves the attribute empty, because setErrorCode ignores null.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			this.setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}

		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException
		{
			ErrorResponse errorResponse = new ErrorResponse(version);

			errorResponse.fromBytes(buffer);
			return errorResponse;
		}
	
		/**
		 * Get value for the ErrorCode value<br>
		 * The type of the field is UINT8_T
		 * @return the long value or null if not found
		 */
		public Long getErrorCode() {
			Attribute attribute = this.getAttribute("ErrorCode");
			try 
			{
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
				else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		/**
		 * Set value for the ErrorCode value<br>
		 * The type of the field is UINT8_T
		 * @param value the value to set
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}

			}
		}
			
	}

	
}
