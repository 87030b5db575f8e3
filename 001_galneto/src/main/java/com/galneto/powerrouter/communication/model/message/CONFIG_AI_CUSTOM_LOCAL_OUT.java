/*
 * Defines the messages for PowerRouter command 5650. Change carries Frequency and Voltage and is
 * answered by Acknowledge. Request has no fields and is answered by Response, which carries the
 * same two fields. ErrorResponse carries an error code. Each nested class builds one static
 * MessageDef and adds its AttributeDefs in static blocks; all but ErrorResponse then register that
 * def on the shared CommandDef, which Java does when the nested class is first initialised.
 * Getters and setters convert between Long and the stored attribute value through each
 * AttributeDef's converter. parseResponse tries the expected reply first, then falls back to an
 * error message.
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

public class CONFIG_AI_CUSTOM_LOCAL_OUT {
	/**
	 * Shared by every nested class. Each static initialiser stores its MessageDef here through a
	 * different setter, so a message type is registered only once its class has been loaded.
	 */
	public static CommandDef command = new CommandDef(5650 , "USB_CONFIG_AI_CUSTOM_LOCAL_OUT");

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_LOCAL_OUT.class);
	/*************************************** USB_SEND_REQ_DATA_CHANGE ************************************/

	public static class Change  extends PowerRouterMessageWithResponse<Acknowledge> {
		/**
		 * One definition is shared by all Change instances. Static blocks run in textual order, so
		 * Frequency is added before Voltage.
		 */
		public static MessageDef messageDef = new MessageDef(command,MessageType.USB_SEND_REQ_DATA_CHANGE); 
		/**
		 * Unsigned 16-bit field with no validator (null) and a numeric converter. The same
		 * AttributeDef object is used by the getters and setters below.
		 */
		public static AttributeDef<Long> Frequency = new AttributeDef<Long>( "Frequency" ,  ValueType.UINT16_T , null, new NumericConverter(), 1 , "" , "" );
		static {
			messageDef.addAttribute(Frequency);
		}
		public static AttributeDef<Long> Voltage = new AttributeDef<Long>( "Voltage" ,  ValueType.UINT16_T , null, new NumericConverter(), 1 , "" , "" );
		static {
			messageDef.addAttribute(Voltage);

			// Runs only after both attributes have been added, so the def handed to the command
			// already holds Frequency and Voltage.
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber number){
			super(number,messageDef);
		}

		public Change(){
			super(messageDef);
		}
		/**
		 * The setters skip null, so a null argument leaves that attribute as the superclass
		 * constructor created it.
		 */
		public Change(Long Frequency,Long Voltage){
			this();
			setFrequency(Frequency);
			setVoltage(Voltage);
		}

		/**
		 * Same as the two-argument constructor, but the message is built for the given interface
		 * version instead of calling this().
		 */
		public Change(InterfaceVersionNumber number,Long Frequency,Long Voltage){
			super(number,messageDef);
			setFrequency(Frequency);
			setVoltage(Voltage);
		}

		/**
		 * First tries to read the bytes as an Acknowledge. If that throws, it tries them as an
		 * ErrorResponse and returns a new versionless Acknowledge carrying that error. If both
		 * fail, it throws a ParsingException whose cause is the second failure. The first
		 * exception is not kept.
		 */
		public Acknowledge parseResponse(byte[] dataArray) throws ParsingException
		{
			Acknowledge response;
			try {
				response = Acknowledge.parse(getVersion(),dataArray);
				
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), dataArray);
					// The no-argument constructor is used here, so this wrapper carries no
					// interface version.
					response = new Acknowledge();
					response.setErrorMessage(errorResponse);
				} catch ( ParsingException e) {
					throw new ParsingException("Unknown command error message parsing failed!", e);	
				}

			}
			return response;
		}

		/**
		 * Builds an empty message for the given version and lets fromBytes fill in its attributes.
		 * Any parse error propagates to the caller.
		 */
		public static Change parse(InterfaceVersionNumber number, byte[] dataArray) throws ParsingException
		{
			Change message = new Change( number );
			message.fromBytes( dataArray );
			return message;
		}


		/**
		 * Returns null when the attribute is missing or empty. Otherwise the converter turns the
		 * raw value into a Long. A ConversionException becomes an unchecked IllegalStateException,
		 * so callers do not have to declare it.
		 */
		public Long getFrequency(){
			Attribute attr = getAttribute("Frequency");
			Long result = null;
			try{
				if(attr != null && attr.isNotEmpty())
					result = (Long)Frequency.getConverter().toJavaValue(attr.getValue(), Frequency.getType());
			}
			catch (ConversionException e) {
				// attr is non-null here because the converter is only called after the null check.
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return result;
		}

		/**
		 * Does nothing, without error, when newVal is null or the message has no Frequency
		 * attribute. A converter failure is rethrown unchecked.
		 */
		public void setFrequency(Long newVal){
			if( ( newVal != null ) && ( getAttribute("Frequency") != null ) ) {
				try {
					getAttribute("Frequency").setValue(Frequency.getConverter().fromJavaValue(newVal, Frequency.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + newVal, e);
				}
			}
		}
		/**
		 * Same lookup as getFrequency, applied to Voltage: null when the attribute is absent or
		 * empty.
		 */
		public Long getVoltage(){
			Attribute attr = getAttribute("Voltage");
			Long result = null;
			try{
				if(attr != null && attr.isNotEmpty())
					result = (Long)Voltage.getConverter().toJavaValue(attr.getValue(), Voltage.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return result;
		}

		/**
		 * Same as setFrequency: a null value or a missing attribute is ignored.
		 */
		public void setVoltage(Long newVal){
			if( ( newVal != null ) && ( getAttribute("Voltage") != null ) ) {
				try {
					getAttribute("Voltage").setValue(Voltage.getConverter().fromJavaValue(newVal, Voltage.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + newVal, e);
				}
			}
		}

	}
	/*************************************** USB_REQUEST_DATA ************************************/

	public static class Request  extends PowerRouterMessageWithResponse<Response> {
		/**
		 * Has no attributes. The request is identified only by its command and message type.
		 */
		public static MessageDef messageDef = new MessageDef(command,MessageType.USB_REQUEST_DATA); 
		static {

			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber number){
			super(number,messageDef);
		}

		public Request(){
			super(messageDef);
		}

		/**
		 * Same fallback as Change.parseResponse, except the reply type is Response. On an error
		 * reply, the returned Response is versionless and its Frequency and Voltage are left
		 * unset.
		 */
		public Response parseResponse(byte[] dataArray) throws ParsingException
		{
			Response response;
			try {
				response = Response.parse(getVersion(),dataArray);
				
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), dataArray);
					response = new Response();
					response.setErrorMessage(errorResponse);
				} catch ( ParsingException e) {
					throw new ParsingException("Unknown command error message parsing failed!", e);	
				}

			}
			return response;
		}

		/**
		 * Builds a versioned Request and fills it from the bytes. There are no attributes to
		 * populate.
		 */
		public static Request parse(InterfaceVersionNumber number, byte[] dataArray) throws ParsingException
		{
			Request message = new Request( number );
			message.fromBytes( dataArray );
			return message;
		}

	}
	/*************************************** USB_DATA_RESPONSE ************************************/

	public static class Response  extends PowerRouterMessageWithError<ErrorResponse> {
		/**
		 * A separate definition from Change.messageDef, with its own Frequency and Voltage
		 * AttributeDefs of the same type.
		 */
		public static MessageDef messageDef = new MessageDef(command,MessageType.USB_DATA_RESPONSE); 
		public static AttributeDef<Long> Frequency = new AttributeDef<Long>( "Frequency" ,  ValueType.UINT16_T , null, new NumericConverter(), 1 , "" , "" );
		static {
			messageDef.addAttribute(Frequency);
		}
		public static AttributeDef<Long> Voltage = new AttributeDef<Long>( "Voltage" ,  ValueType.UINT16_T , null, new NumericConverter(), 1 , "" , "" );
		static {
			messageDef.addAttribute(Voltage);

			// Registration follows both attribute additions, so the Response def on the command is
			// complete.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber number){
			super(number,messageDef);
		}

		public Response(){
			super(messageDef);
		}
		/**
		 * As in Change, null arguments are skipped by the setters.
		 */
		public Response(Long Frequency,Long Voltage){
			this();
			setFrequency(Frequency);
			setVoltage(Voltage);
		}

		public Response(InterfaceVersionNumber number,Long Frequency,Long Voltage){
			super(number,messageDef);
			setFrequency(Frequency);
			setVoltage(Voltage);
		}

		/**
		 * Called from Request.parseResponse with the request's version.
		 */
		public static Response parse(InterfaceVersionNumber number, byte[] dataArray) throws ParsingException
		{
			Response message = new Response( number );
			message.fromBytes( dataArray );
			return message;
		}


		/**
		 * Returns null for an absent or empty attribute. On an error reply wrapped by
		 * parseResponse, this is the expected result.
		 */
		public Long getFrequency(){
			Attribute attr = getAttribute("Frequency");
			Long result = null;
			try{
				if(attr != null && attr.isNotEmpty())
					result = (Long)Frequency.getConverter().toJavaValue(attr.getValue(), Frequency.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return result;
		}

		/**
		 * A null value or a missing attribute leaves the message unchanged.
		 */
		public void setFrequency(Long newVal){
			if( ( newVal != null ) && ( getAttribute("Frequency") != null ) ) {
				try {
					getAttribute("Frequency").setValue(Frequency.getConverter().fromJavaValue(newVal, Frequency.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + newVal, e);
				}
			}
		}
		/**
		 * Converts the stored Voltage value to Long, or returns null when it is absent or empty.
		 */
		public Long getVoltage(){
			Attribute attr = getAttribute("Voltage");
			Long result = null;
			try{
				if(attr != null && attr.isNotEmpty())
					result = (Long)Voltage.getConverter().toJavaValue(attr.getValue(), Voltage.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return result;
		}

		/**
		 * Mirrors setFrequency for Voltage.
		 */
		public void setVoltage(Long newVal){
			if( ( newVal != null ) && ( getAttribute("Voltage") != null ) ) {
				try {
					getAttribute("Voltage").setValue(Voltage.getConverter().fromJavaValue(newVal, Voltage.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + newVal, e);
				}
			}
		}

	}
	/*************************************** USB_ACKNOWLEDGE ************************************/

	public static class Acknowledge  extends PowerRouterMessageWithError<ErrorResponse> {
		/**
		 * Carries no attributes of its own. Its only payload is an ErrorResponse attached through
		 * the superclass's setErrorMessage.
		 */
		public static MessageDef messageDef = new MessageDef(command,MessageType.USB_ACKNOWLEDGE); 
		static {

			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber number){
			super(number,messageDef);
		}

		public Acknowledge(){
			super(messageDef);
		}

		/**
		 * Called from Change.parseResponse. A ParsingException here triggers the error-message
		 * fallback.
		 */
		public static Acknowledge parse(InterfaceVersionNumber number, byte[] dataArray) throws ParsingException
		{
			Acknowledge message = new Acknowledge( number );
			message.fromBytes( dataArray );
			return message;
		}

	}
	/*************************************** USB_ERROR ************************************/

	public static class ErrorResponse  extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command,MessageType.USB_ERROR); 
		/**
		 * Unsigned 8-bit code with a MinMaxValidator bounded at 1.0 and 6.0. Where that validator
		 * is applied is not handled in this class.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>( "ErrorCode" ,  ValueType.UINT8_T , new MinMaxValidator(1.0,6.0), new NumericConverter(), 1 , "4.0.0" , "" );
		static {
			// Unlike the other static blocks, this one does not register the def on the command.
			messageDef.addAttribute(ErrorCode);

		}

		public ErrorResponse(InterfaceVersionNumber number){
			super(number,messageDef);
		}

		public ErrorResponse(){
			super(messageDef);
		}
		/**
		 * A null code leaves the attribute unset, because setErrorCode ignores null.
		 */
		public ErrorResponse(Long ErrorCode){
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber number,Long ErrorCode){
			super(number,messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Used by both parseResponse methods as the fallback parser. Its failure is what they wrap
		 * and rethrow.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber number, byte[] dataArray) throws ParsingException
		{
			ErrorResponse message = new ErrorResponse( number );
			message.fromBytes( dataArray );
			return message;
		}


		/**
		 * Returns null when the code attribute is missing or empty. Otherwise it converts the raw
		 * 8-bit value to Long.
		 */
		public Long getErrorCode(){
			Attribute attr = getAttribute("ErrorCode");
			Long result = null;
			try{
				if(attr != null && attr.isNotEmpty())
					result = (Long)ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
			return result;
		}

		/**
		 * Ignores null and a missing attribute. A ConversionException becomes an
		 * IllegalStateException.
		 */
		public void setErrorCode(Long newVal){
			if( ( newVal != null ) && ( getAttribute("ErrorCode") != null ) ) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(newVal, ErrorCode.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + newVal, e);
				}
			}
		}

	}

}
