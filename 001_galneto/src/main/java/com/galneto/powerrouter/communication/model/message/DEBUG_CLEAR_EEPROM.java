/*
 * Defines the USB request that asks the device to clear its EEPROM, together with the two replies
 * the device can send back. The request object parses its own reply in parseResponse. It first
 * tries to read the reply as an acknowledgement. If that fails, it reads the reply as an error,
 * which it wraps inside an acknowledgement. All three message definitions register themselves on
 * the shared command in static initializers, so they are attached only once each nested class has
 * been loaded.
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

public class DEBUG_CLEAR_EEPROM {
	/**
	 * Shared by the request, acknowledgement and error definitions below; each nested class hooks
	 * its MessageDef onto this one object.
	 */
	public static CommandDef command = new CommandDef(36870, "USB_DEBUG_CLEAR_EEPROM");
	private static final Logger logger = LoggerFactory.getLogger(DEBUG_CLEAR_EEPROM.class);
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
    	public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
    	static { command.setUsbSendReqDataChange(messageDef); }
        public Change(InterfaceVersionNumber version) { super(version, messageDef); }
        public Change() { super(messageDef); }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            Acknowledge result;
            try { result = Acknowledge.parse(getVersion(), data); } catch (ParsingException PE) {
                try { ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data); result = new Acknowledge(); result.setErrorMessage(errorResponse);
                } catch (ParsingException PE2) {
                    throw new ParsingException("Unknown command error message parsing failed!", PE2);
                }
            }
            return result;
        }
        
    	/**
    	 * Builds a request with the given version and fills it through fromBytes; any
    	 * ParsingException from fromBytes reaches the caller.
    	 */
    	public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException { 
    		Change result = new Change(version);
    		result.fromBytes(data);
    		return result;
    	}
    }

    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
    	public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
    	static { command.setAcknowledge(messageDef); }
        public Acknowledge(InterfaceVersionNumber version) { super(version, messageDef); }
        public Acknowledge() { super(messageDef); }

    	public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException { 
    		Acknowledge result = new Acknowledge(version);
    		result.fromBytes(data);
    		return result;
    	}
    }

    public static class ErrorResponse extends PowerRouterMessage {
    	public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		 /**
		  * A single one-byte unsigned code; the bounds 1.0 and 6.0 are handed to the validator,
		  * and NumericConverter maps between raw and Long values.
		  */
		 public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", 
				 ValueType.UINT8_T, 
				 new MinMaxValidator(1.0, 6.0), 
				 new NumericConverter(), 
					Integer.valueOf(1),
					"4.0.0",
					"");
		static { messageDef.addAttribute(ErrorCode); }
		public ErrorResponse(InterfaceVersionNumber version) { super(version, messageDef); }
		public ErrorResponse() { super(messageDef); }
		/**
		 * Delegates to the no-arg constructor, so the error built here carries no interface
		 * version.
		 */
		public ErrorResponse(Long ErrorCode) { this(); setErrorCode(ErrorCode); }
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) { super(version, messageDef); setErrorCode(ErrorCode); }
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException { 
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		/**
		 * Returns null when the attribute is missing or empty; otherwise converts the raw value
		 * and casts it to Long. A conversion failure becomes an unchecked IllegalStateException.
		 */
		public Long getErrorCode() { Attribute attribute = getAttribute("ErrorCode"); try { if (attribute == null || !attribute.isNotEmpty()) { return null; } else { return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()); } } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e); } }
		/**
		 * Does nothing, without warning, when value is null or the message has no ErrorCode
		 * attribute; conversion failures are rethrown unchecked.
		 */
		public void setErrorCode(Long value) { if (null != value && null != getAttribute("ErrorCode")) { try { getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType())); } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); } } }
    }
}
