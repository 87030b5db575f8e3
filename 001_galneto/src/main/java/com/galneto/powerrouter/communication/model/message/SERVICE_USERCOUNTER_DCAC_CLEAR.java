/*
 * Defines the USB command that clears the DC/AC user counter. It pairs a Change request that
 * carries no data with an empty Acknowledge reply and an ErrorResponse that holds a one-byte
 * ErrorCode. The nested classes each build a MessageDef for the shared command; the Change and
 * Acknowledge static blocks register theirs, so registration happens only when that nested class
 * is first initialized. After sending a Change, the caller hands the reply frame to
 * Change.parseResponse. It returns a plain Acknowledge or an Acknowledge carrying the parsed
 * ErrorResponse. Each type's static parse creates an instance for the given version and fills it
 * from the buffer with fromBytes.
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

public class SERVICE_USERCOUNTER_DCAC_CLEAR 
{
	/**
	 * This command is shared by every nested message type here, and the Change and Acknowledge
	 * static blocks register their definitions on it.
	 */
	public static CommandDef command = new CommandDef(9728, "USB_SERVICE_USERCOUNTER_DCAC_CLEAR");
	
	private static final Logger logger = LoggerFactory.getLogger(SERVICE_USERCOUNTER_DCAC_CLEAR.class);	

	/** 
	* Change class. 
	* PC sends usercounter DC/AC clear command. 
	* 
	*/ 
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
	{
		/**
		 * No attributes are added, so a Change encodes only its command and message type.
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
				// The frame is tried as an Acknowledge first. A ParsingException is caught and
				// ignored so the frame can fall through to the error-reply attempt below.
				return Acknowledge.parse(this.getVersion(), frame);
			} 
			catch (ParsingException e) 
			{
				// not a message or something else broke.
			}

			//figure out if there is an error message?

			try
			{
				// If this parse also fails, the caller gets a ParsingException with the
				// error-parse failure as its cause, meaning the frame matched neither reply.
				ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), frame);
				// A new Acknowledge made with the no-version constructor carries the error, so the
				// return type stays Acknowledge and the caller must inspect its error message.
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
		 * ErrorCode is a single unsigned byte, checked by a MinMaxValidator with bounds 1.0 and
		 * 6.0.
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
				// Returns null when the attribute is absent or empty instead of a default value,
				// so callers need a null check.
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
				else {
					return null;
				}
			} catch (ConversionException e) {
				// A conversion error becomes an unchecked IllegalStateException that carries the
				// raw attribute value in its message.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		/**
		 * Set value for the ErrorCode value<br>
		 * The type of the field is UINT8_T
		 * @param value the value to set
		 */
		public void setErrorCode(Long value) {
			// A null value or a missing attribute is ignored without any error, so the
			// constructors that pass a null code leave ErrorCode unset.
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
