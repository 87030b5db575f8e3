/*
 * Defines the messages of command USB_CONFIG_BATTERY_PACK, id 5120. Change sends Type, Capacity
 * and Dodmax and expects an Acknowledge. Request has no attributes and expects a Response carrying
 * the same three values, and either reply may instead be an ErrorResponse. Each nested class
 * builds one static MessageDef against the shared outer command, and all of them except
 * ErrorResponse register that definition on it. Static parse methods construct an instance with a
 * version and then call fromBytes, and typed getters and setters convert attribute values through
 * NumericConverter.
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
 * Generated template for command CONFIG_BATTERY_PACK
 */
public class CONFIG_BATTERY_PACK {

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERY_PACK.class);
	/**
	 * Shared by every nested class; assigned in the static block at the end of this class. Each
	 * nested static block reads it, which initializes this outer class first, so it is already set
	 * when those blocks use it.
	 */
	public static CommandDef command ;
					
	/**
	 * Generated message class for message type 'USB_SEND_REQ_DATA_CHANGE'
	 */
	public static class Change extends PowerRouterMessageWithResponse<CONFIG_BATTERY_PACK.Acknowledge> {
		/**
		 * One definition shared by all Change instances, built once when Change is first
		 * initialized.
		 */
		public static MessageDef messageDef;
		/**
		 * These static definitions supply the converter and ValueType that the getters and setters
		 * use; each instance's own value sits in an attribute looked up by the same name string.
		 */
		public static AttributeDef<Long> Type;
		public static AttributeDef<Long> Capacity;
		public static AttributeDef<Long> Dodmax;

		static {
			// Built only when Change is first initialized, so command holds no change definition
			// until this class has been touched.
			messageDef = new MessageDef(command,MessageType.USB_SEND_REQ_DATA_CHANGE);
			// No validator is given, so the only constraint applied here is the UINT8_T type
			// passed to the converter.
			Type = new AttributeDef<Long>("Type", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(Type);
			// Capacity is the only UINT16_T field; Type and Dodmax are UINT8_T.
			Capacity = new AttributeDef<Long>("Capacity", ValueType.UINT16_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(Capacity);
			Dodmax = new AttributeDef<Long>("Dodmax", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(Dodmax);
			// Runs after all three addAttribute calls, so the registered definition already lists
			// Type, Capacity and Dodmax in that order.
			command.setUsbSendReqDataChange(messageDef);
		}
		
		/**
		 * Used by parse so that fromBytes decodes against the given interface version.
		 */
		public Change(InterfaceVersionNumber version){
			super(version, messageDef);
		}
		
		public Change(){
			super(messageDef);
		}
		
		/**
		 * Delegates to the no-version constructor and then calls each setter; a null argument is
		 * skipped by its setter, so that attribute keeps whatever the base constructor gave it.
		 */
		public Change(Long Type,Long Capacity,Long Dodmax){
			this();
			setType(Type);
			setCapacity(Capacity);
			setDodmax(Dodmax);
		}
		
		public Change(InterfaceVersionNumber version, Long Type,Long Capacity,Long Dodmax){
			super(version, messageDef);
			setType(Type);
			setCapacity(Capacity);
			setDodmax(Dodmax);
		}
		

		/**
		 * Tries the expected Acknowledge first and discards its ParsingException, so the reason
		 * for that first failure is lost.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return CONFIG_BATTERY_PACK.Acknowledge.parse(this.getVersion(), data);
			} catch (ParsingException e) {
			} 
			try {
				// Fallback: the bytes are read as an ErrorResponse and attached to a new
				// Acknowledge, so the caller always gets an Acknowledge and must check its error
				// message to tell success from an error reply.
				ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
				Acknowledge result = new Acknowledge();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				// Reached only when both attempts fail; the cause is the ErrorResponse failure
				// alone.
				throw new ParsingException("Unknown command error message parsing failed!", e);			
			}
		}
		
		/**
		 * Any ParsingException from fromBytes propagates unchanged to the caller.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Returns null when the attribute is absent or isNotEmpty reports false. Otherwise the raw
		 * value goes through NumericConverter with UINT8_T and is cast to Long.
		 */
		public Long getType(){
			Attribute attribute = this.getAttribute("Type");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)Type.getConverter().toJavaValue(attribute.getValue(), Type.getType());
				}
			} catch (ConversionException e) {
				// Turns the checked ConversionException into an unchecked one, so callers of the
				// getter do not have to catch it.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Does nothing for a null value or a missing attribute, so this setter cannot clear a
		 * value that is already stored.
		 */
		public void setType(Long value){
			if (null != value && null != this.getAttribute("Type")) {
				try {
					this.getAttribute("Type").setValue(Type.getConverter().fromJavaValue(value, Type.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
		
		/**
		 * Same null-when-empty rule as getType, but converts with UINT16_T.
		 */
		public Long getCapacity(){
			Attribute attribute = this.getAttribute("Capacity");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)Capacity.getConverter().toJavaValue(attribute.getValue(), Capacity.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Passing null leaves any earlier Capacity untouched.
		 */
		public void setCapacity(Long value){
			if (null != value && null != this.getAttribute("Capacity")) {
				try {
					this.getAttribute("Capacity").setValue(Capacity.getConverter().fromJavaValue(value, Capacity.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
		
		/**
		 * Returns null when Dodmax is unset, for example after Change(Type, Capacity, null).
		 */
		public Long getDodmax(){
			Attribute attribute = this.getAttribute("Dodmax");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)Dodmax.getConverter().toJavaValue(attribute.getValue(), Dodmax.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setDodmax(Long value){
			if (null != value && null != this.getAttribute("Dodmax")) {
				try {
					this.getAttribute("Dodmax").setValue(Dodmax.getConverter().fromJavaValue(value, Dodmax.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
	}

	/**
	 * Generated message class for message type 'USB_REQUEST_DATA'
	 */
	public static class Request extends PowerRouterMessageWithResponse<CONFIG_BATTERY_PACK.Response> {
		/**
		 * Shared definition for Request; it has no attribute definitions.
		 */
		public static MessageDef messageDef;

		static {
			// No addAttribute calls are made, so Request has no getters or setters and can be
			// constructed without values.
			messageDef = new MessageDef(command,MessageType.USB_REQUEST_DATA);
			command.setUsbRequestData(messageDef);
		}
				
		
		public Request(InterfaceVersionNumber version){
			super(version, messageDef);
		}
		
		public Request(){
			super(messageDef);
		}
		

		/**
		 * Same two-step decoding as in Change, but the expected type is Response. On an error
		 * reply, only the error message is set on the Response built with the no-argument
		 * constructor.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return CONFIG_BATTERY_PACK.Response.parse(this.getVersion(), data);
			} catch (ParsingException e) {
			} 
			try {
				ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
				Response result = new Response();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				throw new ParsingException("Unknown command error message parsing failed!", e);			
			}
		}
		
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
		

	}

	/**
	 * Generated message class for message type 'USB_DATA_RESPONSE'
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		/**
		 * Declares the same three names and ValueTypes, in the same order, as Change.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<Long> Type;
		public static AttributeDef<Long> Capacity;
		public static AttributeDef<Long> Dodmax;

		static {
			// Built when Response is first initialized, whether through Request.parseResponse or
			// directly.
			messageDef = new MessageDef(command,MessageType.USB_DATA_RESPONSE);
			Type = new AttributeDef<Long>("Type", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(Type);
			Capacity = new AttributeDef<Long>("Capacity", ValueType.UINT16_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(Capacity);
			Dodmax = new AttributeDef<Long>("Dodmax", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(Dodmax);
			command.setUsbDataResponse(messageDef);
		}
		
		public Response(InterfaceVersionNumber version){
			super(version, messageDef);
		}
		
		public Response(){
			super(messageDef);
		}
		
		/**
		 * Builds a Response on the no-version path; null arguments are skipped as in Change.
		 */
		public Response(Long Type,Long Capacity,Long Dodmax){
			this();
			setType(Type);
			setCapacity(Capacity);
			setDodmax(Dodmax);
		}
		
		public Response(InterfaceVersionNumber version, Long Type,Long Capacity,Long Dodmax){
			super(version, messageDef);
			setType(Type);
			setCapacity(Capacity);
			setDodmax(Dodmax);
		}
		
		
		/**
		 * Request.parseResponse calls this first, and a ParsingException here sends it to the
		 * ErrorResponse fallback.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Returns null for an error-only Response whose Type was never set.
		 */
		public Long getType(){
			Attribute attribute = this.getAttribute("Type");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)Type.getConverter().toJavaValue(attribute.getValue(), Type.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setType(Long value){
			if (null != value && null != this.getAttribute("Type")) {
				try {
					this.getAttribute("Type").setValue(Type.getConverter().fromJavaValue(value, Type.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
		
		/**
		 * Converts with UINT16_T, matching the Capacity definition in Change.
		 */
		public Long getCapacity(){
			Attribute attribute = this.getAttribute("Capacity");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)Capacity.getConverter().toJavaValue(attribute.getValue(), Capacity.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setCapacity(Long value){
			if (null != value && null != this.getAttribute("Capacity")) {
				try {
					this.getAttribute("Capacity").setValue(Capacity.getConverter().fromJavaValue(value, Capacity.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
		
		/**
		 * A ConversionException here surfaces as an IllegalStateException, not a ParsingException.
		 */
		public Long getDodmax(){
			Attribute attribute = this.getAttribute("Dodmax");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)Dodmax.getConverter().toJavaValue(attribute.getValue(), Dodmax.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setDodmax(Long value){
			if (null != value && null != this.getAttribute("Dodmax")) {
				try {
					this.getAttribute("Dodmax").setValue(Dodmax.getConverter().fromJavaValue(value, Dodmax.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
	}

	/**
	 * Generated message class for message type 'USB_ACKNOWLEDGE'
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		/**
		 * Has no attributes; an error reply is attached through the setErrorMessage method
		 * inherited from PowerRouterMessageWithError.
		 */
		public static MessageDef messageDef;

		static {
			messageDef = new MessageDef(command,MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);
		}
				
		
		public Acknowledge(InterfaceVersionNumber version){
			super(version, messageDef);
		}
		
		public Acknowledge(){
			super(messageDef);
		}
		
		
		/**
		 * Change.parseResponse tries this before falling back to ErrorResponse.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
		

	}

	/**
	 * Generated message class for message type 'USB_ERROR'
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		/**
		 * Extends plain PowerRouterMessage, so an ErrorResponse carries no nested error of its
		 * own.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<Long> ErrorCode;

		static {
			// Unlike the other nested classes, this block registers nothing on command;
			// ErrorResponse is reached only through the parseResponse fallbacks or a direct call
			// to parse.
			messageDef = new MessageDef(command,MessageType.USB_ERROR);
			// The only attribute in this class with a validator, MinMaxValidator with bounds 1.0
			// and 6.0, and with a non-empty string argument.
			ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0,6.0), new NumericConverter(), 1,"4.0.0","");
			messageDef.addAttribute(ErrorCode);
		}
		
		public ErrorResponse(InterfaceVersionNumber version){
			super(version, messageDef);
		}
		
		public ErrorResponse(){
			super(messageDef);
		}
		
		public ErrorResponse(Long ErrorCode){
			this();
			setErrorCode(ErrorCode);
		}
		
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode){
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}
		
		
		/**
		 * Used by both parseResponse fallbacks with the version of the message that was sent.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Returns null when no code was decoded; otherwise the UINT8_T value as a Long.
		 */
		public Long getErrorCode(){
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * A null code is ignored, so ErrorResponse(null) leaves ErrorCode unset.
		 */
		public void setErrorCode(Long value){
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
	}

	static {
		// Placed after the nested classes but still run before any of their static blocks, because
		// those blocks read command. The id and name set here go into every MessageDef built in
		// this class.
		command = new CommandDef(5120, "USB_CONFIG_BATTERY_PACK");
	}
}
