/*
 * Describes the USB debug request that has the device fill in a test error, plus its
 * acknowledgement and error replies. Change sends the request and interprets the device's answer.
 * It first expects an acknowledgement and, failing that, an error reply, which it wraps inside an
 * empty acknowledgement. The command object links the three definitions, and each class's static
 * block registers its definition when that class is loaded.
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

public class DEBUG_FILL_TEST_ERROR {
	/**
	 * One command instance joins the request, acknowledgement and error MessageDefs that the
	 * nested classes create.
	 */
	public static CommandDef command = new CommandDef(36865, "USB_DEBUG_FILL_TEST_ERROR");
	private static final Logger logger = LoggerFactory.getLogger(DEBUG_FILL_TEST_ERROR.class);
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
    	 * Creates the request for the given version and populates it via fromBytes, letting parse
    	 * failures propagate.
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
		  * The error reply holds one UINT8_T code. The validator receives bounds 1.0 to 6.0, and
		  * the numeric converter handles Long values.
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
		 * Goes through this(), leaving the error without a version before the code is set.
		 */
		public ErrorResponse(Long ErrorCode) { this(); setErrorCode(ErrorCode); }
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) { super(version, messageDef); setErrorCode(ErrorCode); }
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException { 
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		/**
		 * Null signals an absent or empty attribute. A present value goes through the converter
		 * with the attribute's type and is cast to Long, and a ConversionException is wrapped as
		 * IllegalStateException.
		 */
		public Long getErrorCode() { Attribute attribute = getAttribute("ErrorCode"); try { if (attribute == null || !attribute.isNotEmpty()) { return null; } else { return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()); } } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e); } }
		/**
		 * A null argument or a missing attribute makes this a no-op; any conversion error is
		 * rethrown as IllegalStateException.
		 */
		public void setErrorCode(Long value) { if (null != value && null != getAttribute("ErrorCode")) { try { getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType())); } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); } } }
    }
}
