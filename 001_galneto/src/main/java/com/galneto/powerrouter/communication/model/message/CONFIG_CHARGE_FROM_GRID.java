/*
 * Defines the messages of command USB_CONFIG_CHARGE_FROM_GRID, id 5652, built around a single
 * UINT8_T attribute named ChargeFromGridAllowed. Change sets that value and expects an
 * Acknowledge, while Request reads it back in a Response. Either reply may instead be an
 * ErrorResponse carrying an ErrorCode. Each nested class holds a static MessageDef tied to the
 * outer command, and all except ErrorResponse register it there when first initialized.
 * parseResponse on the outgoing message tries the expected reply type and then falls back to
 * ErrorResponse.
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
 * Generated template for command CONFIG_CHARGE_FROM_GRID
 */
public class CONFIG_CHARGE_FROM_GRID {

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_CHARGE_FROM_GRID.class);
	/**
	 * Set by the last static block in this class; nested static blocks read it, which initializes
	 * this class first.
	 */
	public static CommandDef command ;
					
	/**
	 * Generated message class for message type 'USB_SEND_REQ_DATA_CHANGE'
	 */
	public static class Change extends PowerRouterMessageWithResponse<CONFIG_CHARGE_FROM_GRID.Acknowledge> {
		/**
		 * Shared by all Change instances and created once when Change is initialized.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<Long> ChargeFromGridAllowed;

		static {
			// Until this block runs, command has no change definition registered.
			messageDef = new MessageDef(command,MessageType.USB_SEND_REQ_DATA_CHANGE);
			// No validator is given, and the value is handled through NumericConverter as UINT8_T.
			ChargeFromGridAllowed = new AttributeDef<Long>("ChargeFromGridAllowed", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(ChargeFromGridAllowed);
			command.setUsbSendReqDataChange(messageDef);
		}
		
		public Change(InterfaceVersionNumber version){
			super(version, messageDef);
		}
		
		public Change(){
			super(messageDef);
		}
		
		/**
		 * A null argument is skipped by the setter, leaving the attribute as the base constructor
		 * made it.
		 */
		public Change(Long ChargeFromGridAllowed){
			this();
			setChargeFromGridAllowed(ChargeFromGridAllowed);
		}
		
		public Change(InterfaceVersionNumber version, Long ChargeFromGridAllowed){
			super(version, messageDef);
			setChargeFromGridAllowed(ChargeFromGridAllowed);
		}
		

		/**
		 * The first failure is swallowed; only if the bytes are not an Acknowledge does
		 * ErrorResponse get a try.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return CONFIG_CHARGE_FROM_GRID.Acknowledge.parse(this.getVersion(), data);
			} catch (ParsingException e) {
			} 
			try {
				// An error reply still comes back as an Acknowledge, with the ErrorResponse
				// attached through setErrorMessage.
				ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
				Acknowledge result = new Acknowledge();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				// Only the ErrorResponse parse failure is kept as the cause.
				throw new ParsingException("Unknown command error message parsing failed!", e);			
			}
		}
		
		/**
		 * Decodes against the given version; ParsingException from fromBytes is not caught.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Returns null when the attribute is missing or empty, otherwise the converted UINT8_T as
		 * a Long.
		 */
		public Long getChargeFromGridAllowed(){
			Attribute attribute = this.getAttribute("ChargeFromGridAllowed");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)ChargeFromGridAllowed.getConverter().toJavaValue(attribute.getValue(), ChargeFromGridAllowed.getType());
				}
			} catch (ConversionException e) {
				// Conversion failures become unchecked IllegalStateException.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Ignores null and missing attributes, so an existing value cannot be cleared here.
		 */
		public void setChargeFromGridAllowed(Long value){
			if (null != value && null != this.getAttribute("ChargeFromGridAllowed")) {
				try {
					this.getAttribute("ChargeFromGridAllowed").setValue(ChargeFromGridAllowed.getConverter().fromJavaValue(value, ChargeFromGridAllowed.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}			
	}

	/**
	 * Generated message class for message type 'USB_REQUEST_DATA'
	 */
	public static class Request extends PowerRouterMessageWithResponse<CONFIG_CHARGE_FROM_GRID.Response> {
		/**
		 * Request definition with no attributes, hence no accessors.
		 */
		public static MessageDef messageDef;

		static {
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
		 * Returns a Response either way; on an error reply, ChargeFromGridAllowed stays unset and
		 * the error message is filled.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return CONFIG_CHARGE_FROM_GRID.Response.parse(this.getVersion(), data);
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
		 * Same single attribute and ValueType as Change.
		 */
		public static MessageDef messageDef;
		public static AttributeDef<Long> ChargeFromGridAllowed;

		static {
			messageDef = new MessageDef(command,MessageType.USB_DATA_RESPONSE);
			ChargeFromGridAllowed = new AttributeDef<Long>("ChargeFromGridAllowed", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
			messageDef.addAttribute(ChargeFromGridAllowed);
			// Registers this as the data response of command once Response is initialized.
			command.setUsbDataResponse(messageDef);
		}
		
		public Response(InterfaceVersionNumber version){
			super(version, messageDef);
		}
		
		public Response(){
			super(messageDef);
		}
		
		public Response(Long ChargeFromGridAllowed){
			this();
			setChargeFromGridAllowed(ChargeFromGridAllowed);
		}
		
		public Response(InterfaceVersionNumber version, Long ChargeFromGridAllowed){
			super(version, messageDef);
			setChargeFromGridAllowed(ChargeFromGridAllowed);
		}
		
		
		/**
		 * Request.parseResponse calls this first.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Returns null for an error-only Response.
		 */
		public Long getChargeFromGridAllowed(){
			Attribute attribute = this.getAttribute("ChargeFromGridAllowed");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long)ChargeFromGridAllowed.getConverter().toJavaValue(attribute.getValue(), ChargeFromGridAllowed.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * A null value leaves the current attribute unchanged.
		 */
		public void setChargeFromGridAllowed(Long value){
			if (null != value && null != this.getAttribute("ChargeFromGridAllowed")) {
				try {
					this.getAttribute("ChargeFromGridAllowed").setValue(ChargeFromGridAllowed.getConverter().fromJavaValue(value, ChargeFromGridAllowed.getType()));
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
		 * No attributes; success is signaled by the message type alone, and failure by an attached
		 * ErrorResponse.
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
		 * A ParsingException here makes Change.parseResponse try ErrorResponse next.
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
		public static MessageDef messageDef;
		public static AttributeDef<Long> ErrorCode;

		static {
			// This block does not register anything on command.
			messageDef = new MessageDef(command,MessageType.USB_ERROR);
			// The only validator in this class, with bounds 1.0 and 6.0.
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
		
		
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Returns null when no ErrorCode was decoded.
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
		// Runs before every nested static block despite its position, and supplies the id and name
		// used by all MessageDefs built here.
		command = new CommandDef(5652, "USB_CONFIG_CHARGE_FROM_GRID");
	}
}
