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
 * USB_SERVICE_USERCOUNTER_SOLR_CLEAR (0x2602)
 * 
 * Clears the solar usage counter.
 */			
public class SERVICE_USERCOUNTER_SOLR_CLEAR {

	/**
	 * Shared by every nested class of this file. Each nested class registers its own MessageDef
	 * here from a static block, and Java runs that block only when the nested class is first
	 * initialized.
	 */
	public static CommandDef command = new com.galneto.powerrouter.communication.CommandDef( 0x2602, "USB_SERVICE_USERCOUNTER_SOLR_CLEAR" );
	private static final Logger logger = LoggerFactory.getLogger(SERVICE_USERCOUNTER_SOLR_CLEAR.class);
	

	/**
	 * USB_SERVICE_USERCOUNTER_SOLR_CLEAR (0x2602)
	 * 
	 * Clears the solar usage counter.
	*/
	public static class Change extends PowerRouterMessageWithResponse< Acknowledge > {


		public static MessageDef messageDef = new MessageDef( command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		static {

			// Runs once, when Change is first initialized. Until then the command has no
			// data-change definition set by this file.
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Change() {
			super( messageDef );
		}
	

		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			// The reply is read as an Acknowledge first. It is read as an ErrorResponse only if
			// that parse throws.
			try { 
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException ex) {
				try {
					ErrorResponse error = ErrorResponse.parse(getVersion(), data);
					// An error reply comes back as an empty Acknowledge that carries the
					// ErrorResponse. Callers must check the error message, because no exception is
					// raised for it.
					Acknowledge acknowledge = new Acknowledge();
					acknowledge.setErrorMessage(error);
					return acknowledge; 
				} catch (ParsingException exception) {
					// Both parses failed. Only the ErrorResponse failure is attached as the cause;
					// the exception from the Acknowledge parse is dropped.
					throw new ParsingException("Unknown command error message parsing failed!", exception);
				}
			}

		}
		

		/**
		 *  This method will parse the given byte array (buffer) and returns a filled object of this Type.
	     * @param version interface version, indicating the version of the interface
	     * @param data byte array, containing the raw data.
	     * @return instance of this type
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// A ParsingException from fromBytes reaches the caller unchanged.
			Change result = new Change(version);

			result.fromBytes(data);

			return result;
		}
	
	}

	/**
	 * USB_SERVICE_USERCOUNTER_SOLR_CLEAR (0x2602)
	 * 
	 * Clears the solar usage counter.
	*/
	public static class Acknowledge extends PowerRouterMessageWithError< ErrorResponse > {


		public static MessageDef messageDef = new MessageDef( command, MessageType.USB_ACKNOWLEDGE);
		static {

			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Acknowledge() {
			super( messageDef );
		}
	

		/**
		 *  This method will parse the given byte array (buffer) and returns a filled object of this Type.
	     * @param version interface version, indicating the version of the interface
	     * @param data byte array, containing the raw data.
	     * @return instance of this type
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);

			result.fromBytes(data);

			return result;
		}
	
	}

	/**
	 * USB_SERVICE_USERCOUNTER_SOLR_CLEAR (0x2602)
	 * 
	 * Clears the solar usage counter.
	*/
	public static class ErrorResponse extends PowerRouterMessage {


		public static MessageDef messageDef = new MessageDef( command, MessageType.USB_ERROR);

		/**
		 * Specifies the error code.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>( "ErrorCode" , ValueType.UINT8_T  , new MinMaxValidator(1.0,6.0) , new NumericConverter(), 5 - 4 , "4.0.0"  , "" ); 
		static {

			// ErrorCode is a UINT8_T that its validator limits to 1 through 6. The argument 5 - 4
			// evaluates to 1.
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public ErrorResponse() {
			super( messageDef );
		}
		public ErrorResponse(Long ErrorCode) {
			// A null argument leaves ErrorCode unset, because the setter ignores null.
			this();
			
			setErrorCode(ErrorCode);
			 
		}
		
		public ErrorResponse(InterfaceVersionNumber version ,Long ErrorCode)
		{
			super( version, messageDef );
			
			setErrorCode(ErrorCode);
		}
	

		/**
		 *  This method will parse the given byte array (buffer) and returns a filled object of this Type.
	     * @param version interface version, indicating the version of the interface
	     * @param data byte array, containing the raw data.
	     * @return instance of this type
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);

			result.fromBytes(data);

			return result;
		}
		

		public Long getErrorCode( )
		{ 
			final Attribute attr = getAttribute( "ErrorCode" );
			try {
				// Returns null when the message has no ErrorCode attribute or the attribute holds
				// no value. A failed conversion becomes an unchecked IllegalStateException.
				if(attr == null || !attr.isNotEmpty()) return null;
				
				return (Long) ErrorCode.getConverter().toJavaValue( attr.getValue(), ErrorCode.getType() );  
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ex);
			} 
		}


		public void setErrorCode(Long value) {
			// A null value, or a message without an ErrorCode attribute, leaves the message
			// unchanged and raises no error.
			if (null == value || null == getAttribute( "ErrorCode" )) return;
			try { 
				getAttribute( "ErrorCode" ).setValue( ErrorCode.getConverter().fromJavaValue(value,  ErrorCode.getType()));
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + value, ex);
			} 
		}
	
	}

}
