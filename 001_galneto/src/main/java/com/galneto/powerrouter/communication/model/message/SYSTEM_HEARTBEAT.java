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
 * USB_SYSTEM_HEARTBEAT (0x5220)
 * 
 * Can be used as a heartbeat.
 */			
public class SYSTEM_HEARTBEAT {

	/**
	 * Shared by every nested class of this file. Each nested class registers its MessageDef here
	 * from a static block, which runs only when that nested class is first initialized.
	 */
	public static CommandDef command = new com.galneto.powerrouter.communication.CommandDef( 0x5220, "USB_SYSTEM_HEARTBEAT" );
	private static final Logger logger = LoggerFactory.getLogger(SYSTEM_HEARTBEAT.class);
	

	/**
	 * USB_SYSTEM_HEARTBEAT (0x5220)
	 * 
	 * Can be used as a heartbeat.
	*/
	public static class Request extends PowerRouterMessageWithResponse< Response > {


		public static MessageDef messageDef = new MessageDef( command, MessageType.USB_REQUEST_DATA);
		static {

			// Runs once, when Request is first initialized, and sets the request-data definition
			// of the command.
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Request() {
			super( messageDef );
		}
	

		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			// The reply is read as a Response first. It is read as an ErrorResponse only if that
			// parse throws.
			try { 
				return Response.parse(getVersion(), data);
			} catch (ParsingException ex) {
				try {
					ErrorResponse error = ErrorResponse.parse(getVersion(), data);
					// An error reply comes back as a Response whose SecondsSinceEpoch this code
					// never sets, carrying the ErrorResponse. Callers must check the error message
					// before using the seconds value.
					Response acknowledge = new Response();
					acknowledge.setErrorMessage(error);
					return acknowledge; 
				} catch (ParsingException exception) {
					// Both parses failed. Only the ErrorResponse failure is attached as the cause.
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
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);

			result.fromBytes(data);

			return result;
		}
	
	}

	/**
	 * USB_SYSTEM_HEARTBEAT (0x5220)
	 * 
	 * Can be used as a heartbeat.
	*/
	public static class Response extends PowerRouterMessageWithError< ErrorResponse > {


		public static MessageDef messageDef = new MessageDef( command, MessageType.USB_DATA_RESPONSE);

		/**
		 * seconds since epoch
		 */
		public static AttributeDef<Long> SecondsSinceEpoch = new AttributeDef<Long>( "SecondsSinceEpoch" , ValueType.UINT32_T  , null , new NumericConverter(), 1 , ""  , "" ); 
		static {

			// SecondsSinceEpoch is a UINT32_T with no validator, so only the converter bounds it.
			// A Long can hold the full range 0 to 4294967295, which is past the int maximum of
			// 2147483647.
			messageDef.addAttribute(SecondsSinceEpoch);
			// Static code runs in textual order, so the definition is registered only after its
			// attribute has been added.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Response() {
			super( messageDef );
		}
		public Response(Long SecondsSinceEpoch) {
			this();
			
			setSecondsSinceEpoch(SecondsSinceEpoch);
			 
		}
		
		public Response(InterfaceVersionNumber version ,Long SecondsSinceEpoch)
		{
			super( version, messageDef );
			
			setSecondsSinceEpoch(SecondsSinceEpoch);
		}
	

		/**
		 *  This method will parse the given byte array (buffer) and returns a filled object of this Type.
	     * @param version interface version, indicating the version of the interface
	     * @param data byte array, containing the raw data.
	     * @return instance of this type
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);

			result.fromBytes(data);

			return result;
		}
		

		public Long getSecondsSinceEpoch( )
		{ 
			final Attribute attr = getAttribute( "SecondsSinceEpoch" );
			try {
				// Returns null when the attribute is absent or empty. A failed conversion becomes
				// an unchecked IllegalStateException.
				if(attr == null || !attr.isNotEmpty()) return null;
				
				return (Long) SecondsSinceEpoch.getConverter().toJavaValue( attr.getValue(), SecondsSinceEpoch.getType() );  
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ex);
			} 
		}


		public void setSecondsSinceEpoch(Long value) {
			// A null value, or a message without this attribute, leaves the message unchanged and
			// raises no error.
			if (null == value || null == getAttribute( "SecondsSinceEpoch" )) return;
			try { 
				getAttribute( "SecondsSinceEpoch" ).setValue( SecondsSinceEpoch.getConverter().fromJavaValue(value,  SecondsSinceEpoch.getType()));
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + value, ex);
			} 
		}
	
	}

	/**
	 * USB_SYSTEM_HEARTBEAT (0x5220)
	 * 
	 * Can be used as a heartbeat.
	*/
	public static class Acknowledge extends PowerRouterMessageWithError< ErrorResponse > {


		public static MessageDef messageDef = new MessageDef( command, MessageType.USB_ACKNOWLEDGE);
		static {

			// Registered only when Acknowledge is first initialized. Request.parseResponse never
			// parses a reply as an Acknowledge.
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
	 * USB_SYSTEM_HEARTBEAT (0x5220)
	 * 
	 * Can be used as a heartbeat.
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
			this();
			
			// A null argument leaves ErrorCode unset.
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
