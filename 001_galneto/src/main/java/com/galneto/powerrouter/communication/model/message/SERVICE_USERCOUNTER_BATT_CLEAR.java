/*
 * Defines the USB command that clears the battery user counter. It has three message types: a
 * Change request with no data, an empty Acknowledge reply, and an ErrorResponse that carries a
 * one-byte ErrorCode. Each nested class builds a MessageDef for the shared command, and the Change
 * and Acknowledge static blocks register theirs on it, so the command knows a type only after that
 * nested class is initialized. A caller sends a Change and passes the reply frame to
 * Change.parseResponse, which tries Acknowledge first and then ErrorResponse. Each static parse
 * creates an instance for the given version and fills it through fromBytes.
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

public class SERVICE_USERCOUNTER_BATT_CLEAR 
{
	/**
	 * The nested Change and Acknowledge static blocks attach their message definitions to this
	 * command, so all of them share this one number and name.
	 */
	public static CommandDef command = new CommandDef(9729, "USB_SERVICE_USERCOUNTER_BATT_CLEAR");
	
	private static final Logger logger = LoggerFactory.getLogger(SERVICE_USERCOUNTER_BATT_CLEAR.class);	

	/** 
	* Change class. 
	* PC sends: clear usercounter battery. 
	* 
	*/ 
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
	{
		/**
		 * The Change carries no attributes, so the clear request is identified only by its command
		 * and message type.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		
		static
		{
			command.setUsbSendReqDataChange(messageDef);
		}
		
		public Change(InterfaceVersionNumber version)
		{
			super(version, messageDef);
		}
		public Change() {
			super(messageDef);
		}

		
		@Override
		public Acknowledge parseResponse(byte[] frame) throws ParsingException 
		{
			try 
			{
				// A frame that parses as an Acknowledge is returned at once. A ParsingException
				// here is swallowed so the same frame can still be tried as an error reply.
				return Acknowledge.parse(this.getVersion(), frame);
			} 
			catch (ParsingException e) 
			{
				// not a message or something else broke.
			}

			//figure out if there is an error message?

			try
			{
				// Only if the frame matches neither an Acknowledge nor an ErrorResponse does the
				// caller get a ParsingException, with the error-parse failure as its cause.
				ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), frame);
				// The error is wrapped in a new Acknowledge built without the request's version,
				// so the caller gets the Acknowledge type either way and must check its error
				// message.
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

	public static class ErrorResponse extends PowerRouterMessage
	{
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * ErrorCode is one unsigned byte, bounded by a MinMaxValidator of 1.0 and 6.0.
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
				// An ErrorCode that is missing or empty gives null rather than a default, so
				// callers must null-check the result.
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
				else {
					return null;
				}
			} catch (ConversionException e) {
				// A conversion failure is rethrown as an unchecked IllegalStateException, so
				// callers of the getter need no checked-exception handling.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		/**
		 * Set value for the ErrorCode value<br>
		 * The type of the field is UINT8_T
		 * @param value the value to set
		 */
		public void setErrorCode(Long value) {
			// A null value or a missing attribute leaves the message unchanged without raising an
			// error, so the constructors that take a null code just leave ErrorCode unset.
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
