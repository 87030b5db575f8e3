/*
 * Defines the messages for one PowerRouter command with a single 2-byte Value: a data Request
 * answered by Response, a Change answered by Acknowledge, and an ErrorResponse for rejections. All
 * nested classes share the static command. Request, Response, Change and Acknowledge each register
 * their MessageDef on it in a static block; ErrorResponse does not. Incoming bytes are decoded by
 * the nested parse methods, and the outgoing classes' parseResponse falls back to ErrorResponse
 * when the expected reply does not parse. Value and ErrorCode are exposed as Long through their
 * AttributeDef converters.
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

public class REMOTE_CONTROL_EL_TO_BUS {
    /**
     * Single CommandDef shared by every nested class. Its message slots are written by static
     * blocks that run only when the matching nested class is first initialized.
     */
    public static CommandDef command = new CommandDef(24579, "USB_REMOTE_CONTROL_EL_TO_BUS");
    private static final Logger logger = LoggerFactory.getLogger(REMOTE_CONTROL_EL_TO_BUS.class);
    
    /**
     * Request for the current Value. It defines no attributes and declares Response as the reply
     * type.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /** USB_REQUEST_DATA. */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            // Executes after messageDef is assigned, because static code runs in textual order, so
            // the command gets a non-null definition.
            command.setUsbRequestData(messageDef);
        }

        
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request( ) {
            super(messageDef);
        }

        /**
         * Attempts Response.parse, and on failure ErrorResponse.parse on the same data. A parsed
         * error is wrapped in a fresh Response through setErrorMessage, so the caller checks that
         * slot to tell the two outcomes apart.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e1) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The no-version constructor is used here, and no Value is set, so this
                    // Response holds only the error.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e2) {
                    // Reached only when neither parse succeeds. The thrown exception chains e2,
                    // the ErrorResponse failure.
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }
        
        /**
         * A versioned Request filled with fromBytes; ParsingException is not caught here.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Reply to Request, holding one unsigned 16-bit Value. It also has an inherited error slot
     * that Request.parseResponse fills when the device answers with an error.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /** USB_DATA_RESPONSE. */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        static {
            command.setUsbDataResponse(messageDef);
        }

        /** 2 Bytes Value. */
        public static AttributeDef<Long> Value = new AttributeDef<Long>("Value", ValueType.UINT16_T, null, new NumericConverter(), 1,
                "", "");
        static {
            // messageDef and Value are both initialized before this block runs, so the attribute
            // is added to the definition used by every Response constructor.
            messageDef.addAttribute(Value);
        }

        
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response( ) {
            super(messageDef);
        }

        /**
         * Create Response message with the given parameters.
         * 
         * @param  Value 2 Bytes Value.
         */
        public Response(Long Value) {
            // Delegates to the no-version constructor; a null argument is skipped by setValue and
            // leaves Value unset.
            this();
            setValue(Value);
        }
        
        /**
         * Create Response message with the given parameters.
         * 
         * @param  version {@link InterfaceVersionNumber}.
         * @param  Value 2 Bytes Value.
         */
        public Response(InterfaceVersionNumber version, Long Value) {
            super(version, messageDef);
            setValue(Value);
        }
        
        /**
         * Creates the instance with the caller's version before fromBytes fills it, so getVersion
         * on the result reflects that version.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Get the value of field Value as defined in the interface specification.
         * 
         * @return Value 2 Bytes Value. 
         */
        public Long getValue() {
            Attribute attribute = getAttribute("Value");
            try {
                // Null when the attribute is missing or empty; otherwise the NumericConverter
                // produces a Long for the UINT16_T type.
                return (attribute != null && attribute.isNotEmpty()) ? (Long) Value.getConverter().toJavaValue(attribute.getValue(), Value.getType()) : null;
            } catch (ConversionException ex) {
                // Wraps the checked ConversionException in an unchecked IllegalStateException
                // carrying the stored value in its message.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }
        }
    
        /**
         * Set the given value to field Value as defined in the interface specification.
         * 
         * @param value Value 2 Bytes Value.
         */
        public void setValue(Long value) {
            // Does nothing for null input or when the definition lacks "Value"; an earlier value
            // therefore survives a setValue(null) call.
            if ((null != value) && (null != getAttribute("Value"))) {
                try {
                    getAttribute("Value").setValue(Value.getConverter().fromJavaValue(value, Value.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, ex);
                }
            }
        }
    }
    /**
     * Change request sending a new Value; its reply is Acknowledge. Its Value AttributeDef is a
     * separate object from Response.Value.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /** USB_SEND_REQ_DATA_CHANGE. */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        static {
            // Sets the command's change slot when Change first initializes.
            command.setUsbSendReqDataChange(messageDef);
        }

        /** 2 Bytes Value. */
        public static AttributeDef<Long> Value = new AttributeDef<Long>("Value", ValueType.UINT16_T, null, new NumericConverter(), 1,
                "", "");
        static {
            // Attaches Change's own Value definition to Change.messageDef.
            messageDef.addAttribute(Value);
        }

        
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change( ) {
            super(messageDef);
        }

        /**
         * Create Change message with the given parameters.
         * 
         * @param  Value 2 Bytes Value.
         */
        public Change(Long Value) {
            this();
            setValue(Value);
        }
        
        /**
         * Create Change message with the given parameters.
         * 
         * @param  version {@link InterfaceVersionNumber}.
         * @param  Value 2 Bytes Value.
         */
        public Change(InterfaceVersionNumber version, Long Value) {
            super(version, messageDef);
            setValue(Value);
        }
        
        /**
         * Reads the reply as Acknowledge first. If that fails, it reads an ErrorResponse and wraps
         * it in a new Acknowledge through setErrorMessage, and it throws only when both parses
         * fail.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e1) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Created without a version, so its version is whatever the base class assigns
                    // through the no-version constructor.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e2) {
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }
        
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Get the value of field Value as defined in the interface specification.
         * 
         * @return Value 2 Bytes Value. 
         */
        public Long getValue() {
            Attribute attribute = getAttribute("Value");
            try {
                // Same rules as Response.getValue: null for an absent or empty attribute,
                // otherwise a converted Long.
                return (attribute != null && attribute.isNotEmpty()) ? (Long) Value.getConverter().toJavaValue(attribute.getValue(), Value.getType()) : null;
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }
        }
    
        /**
         * Set the given value to field Value as defined in the interface specification.
         * 
         * @param value Value 2 Bytes Value.
         */
        public void setValue(Long value) {
            if ((null != value) && (null != getAttribute("Value"))) {
                try {
                    // The Long passes through fromJavaValue with the UINT16_T type before it is
                    // stored; a ConversionException becomes IllegalStateException.
                    getAttribute("Value").setValue(Value.getConverter().fromJavaValue(value, Value.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, ex);
                }
            }
        }
    }
    /**
     * Reply to Change with no attributes of its own; only the inherited error slot can carry
     * content.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        /** USB_ACKNOWLEDGE. */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        static {
           // Registers the acknowledge definition on the command during class initialization.
           command.setAcknowledge(messageDef);
        }

        
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge( ) {
            super(messageDef);
        }

        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }
    /**
     * Error reply for both fallbacks, with a single unsigned 8-bit ErrorCode. No static block here
     * stores its definition on command.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        /** USB_ERROR. */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /** Error Code. */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0),
                new NumericConverter(), 1, "4.0.0", "");
        static {
            // ErrorCode carries a MinMaxValidator bounded by 1.0 and 6.0, which agrees with the
            // 1-to-6 range stated on the accessors.
            messageDef.addAttribute(ErrorCode);
        }

        
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse( ) {
            super(messageDef);
        }

        /**
         * Create ErrorResponse message with the given parameters.
         * 
         * @param  ErrorCode Error Code.
         */
        public ErrorResponse(Long ErrorCode) {
            // Passing null leaves ErrorCode unset, since setErrorCode ignores null.
            this();
            setErrorCode(ErrorCode);
        }
        
        /**
         * Create ErrorResponse message with the given parameters.
         * 
         * @param  version {@link InterfaceVersionNumber}.
         * @param  ErrorCode Error Code.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }
        
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Get the value of field ErrorCode as defined in the interface specification.
         * 
         * @return Error Code, 1 to 6.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                // Returns null when ErrorCode is missing or empty; otherwise converts it as
                // UINT8_T into a Long.
                return (attribute != null && attribute.isNotEmpty()) ? (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()) : null;
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }
        }
    
        /**
         * Set the given value to field ErrorCode as defined in the interface specification.
         * 
         * @param value Error Code, 1 to 6.
         */
        public void setErrorCode(Long value) {
            if ((null != value) && (null != getAttribute("ErrorCode"))) {
                try {
                    // A failed conversion is rethrown as IllegalStateException naming the value
                    // that was passed in.
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, ex);
                }
            }
        }
    }
}
