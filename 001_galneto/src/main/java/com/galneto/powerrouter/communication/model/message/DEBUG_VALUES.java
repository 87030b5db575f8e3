/*
 * Defines the message kinds for one USB debug command: a Request with no attributes, a Response
 * carrying four unsigned 32-bit values, an Acknowledge with no attributes, and an ErrorResponse
 * holding one error code. Every nested class builds a static MessageDef tied to the shared command
 * object and registers it on that command in a static initializer. The JVM runs that initializer
 * only when the nested class is first initialized. Request.parseResponse turns reply bytes into a
 * Response, falling back to an ErrorResponse attached to an empty Response. Typed getters and
 * setters move values between Long and attribute contents through each AttributeDef's converter.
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
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DEBUG_VALUES {
    private static final Logger logger = LoggerFactory.getLogger(DEBUG_VALUES.class);

    /**
     * Shared by every nested class below, and each one stores its MessageDef here. Which message
     * kinds the command knows therefore depends on which nested classes have already been
     * initialized.
     */
    public static CommandDef command = new CommandDef(0x900B,"USB_DEBUG_VALUES");

    /**
     * An outgoing request that defines no attributes of its own; replies to it are decoded as
     * Response.
     */
    public static class Request extends com.galneto.powerrouter.communication.PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_REQUEST_DATA);

        static {
            // Runs once, on the first initialization of Request; before that the command has no
            // request definition set.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber,messageDef);
        }

        /**
         * Without a version argument the superclass constructor that takes only the definition is
         * used, so the version is left to it.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Parses a reply with this request's version. A data reply is tried first. If that throws,
         * the same bytes are parsed as an ErrorResponse and attached to a new, empty Response, so
         * callers get a Response either way and must check its error. If both parses fail, the new
         * exception's cause is the second failure only.
         */
        @Override
        public Response parseResponse(byte[] bytes) throws ParsingException {
            Response response;
            try {
                response = Response.parse(this.getVersion(), bytes);
            } catch (ParsingException e) {
            	try {
	                ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), bytes);
	                // Built with the no-argument constructor, so it is not given this request's
	                // version. All four data attributes stay unset, and only the error message is
	                // filled in.
	                response = new Response();
	                response.setErrorMessage(errorResponse);
            	} catch (ParsingException e2) {
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
            	}
            }
            return response;
        }

        /**
         * Rebuilds a request from raw bytes for the given version; decoding errors from fromBytes
         * propagate unchanged.
         */
        public static Request parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
            Request message = new Request(interfaceVersionNumber);
            message.fromBytes(bytes);
            return message;
        }
    }

    /**
     * A data reply with four UINT32_T attributes. Request.parseResponse can also return one that
     * holds only an ErrorResponse.
     */
    public static class Response extends com.galneto.powerrouter.communication.PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_DATA_RESPONSE);

        /**
         * Field initializers and the static block run in textual order during class
         * initialization. DebugValue1 is therefore already built when the block below adds it,
         * while the other three are built inside the block.
         */
        public static AttributeDef<Long> DebugValue1 = new AttributeDef<Long>("DebugValue1", ValueType.UINT32_T,null,new NumericConverter(),1,"","");
        public static AttributeDef<Long> DebugValue2;
        public static AttributeDef<Long> DebugValue3;
        public static AttributeDef<Long> DebugValue4;

        static {
            // Each attribute is constructed immediately before it is added, in order 1 to 4. A
            // field added before its assignment would still be null at that point.
            messageDef.addAttribute(DebugValue1);
			DebugValue2 = new AttributeDef<Long>("DebugValue2", ValueType.UINT32_T,null,new NumericConverter(),1,"","");
            messageDef.addAttribute(DebugValue2);
			DebugValue3 = new AttributeDef<Long>("DebugValue3", ValueType.UINT32_T,null,new NumericConverter(),1,"","");
            messageDef.addAttribute(DebugValue3);
			DebugValue4 = new AttributeDef<Long>("DebugValue4", ValueType.UINT32_T,null,new NumericConverter(),1,"","");
            messageDef.addAttribute(DebugValue4);

            // Registered on the command only after all four attributes are in the definition.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public Response() {
            super(messageDef);
        }
        
        /**
         * The setters skip null arguments. For example, Response(5L, null, null, null) sets
         * DebugValue1 only and leaves the other three unset.
         */
        public Response(Long DebugValue1, Long DebugValue2, Long DebugValue3, Long DebugValue4) {
        	this();
        	setDebugValue1(DebugValue1);
        	setDebugValue2(DebugValue2);
        	setDebugValue3(DebugValue3);
        	setDebugValue4(DebugValue4);
        }
        
        /**
         * Calls super directly rather than this(...) so that the given version reaches the
         * superclass.
         */
        public Response(InterfaceVersionNumber interfaceVersionNumber, Long DebugValue1, Long DebugValue2, Long DebugValue3, Long DebugValue4) {
        	super(interfaceVersionNumber, messageDef);
        	setDebugValue1(DebugValue1);
        	setDebugValue2(DebugValue2);
        	setDebugValue3(DebugValue3);
        	setDebugValue4(DebugValue4);
        }

        /**
         * Returns a Response whose version is the one passed in; any ParsingException is what
         * makes Request.parseResponse try ErrorResponse instead.
         */
        public static Response parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
            Response message = new Response(interfaceVersionNumber);
            message.fromBytes(bytes);
            return message;
        }


		    /**
    * 
    * @return Long or null
    * @throws java.lang.IllegalStateException if a conversion exception occurs
    */
    public Long getDebugValue1() {
        Long result = null;

        Attribute a = this.getAttribute("DebugValue1");

        try {
            // A missing or empty attribute yields null without calling the converter. Because of
            // this check, the catch below only runs when a is non-null.
            if (a != null && a.isNotEmpty()) {
                // If the converter returns anything other than a Long, this cast throws
                // ClassCastException, which the catch does not handle.
                result = (Long) DebugValue1.getConverter().toJavaValue(a.getValue(), DebugValue1.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "DebugValue1".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setDebugValue1(Long value) {
        // A null value or a missing attribute makes this a silent no-op, so a setter cannot clear
        // an attribute back to empty.
        if ((null != value) && (null != this.getAttribute("DebugValue1"))) {
            try {
                this.getAttribute("DebugValue1").setValue(DebugValue1.getConverter().fromJavaValue(value, DebugValue1.getType()));
            } catch (ConversionException e2) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e2);
            }
        }
    }

        		    /**
    * 
    * @return Long or null
    * @throws java.lang.IllegalStateException if a conversion exception occurs
    */
    public Long getDebugValue2() {
        Long result = null;

        Attribute a = this.getAttribute("DebugValue2");

        try {
            if (a != null && a.isNotEmpty()) {
                // Same rules as getDebugValue1: null when absent or empty, IllegalStateException
                // when conversion fails.
                result = (Long) DebugValue2.getConverter().toJavaValue(a.getValue(), DebugValue2.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "DebugValue2".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setDebugValue2(Long value) {
        // Null input is ignored here as well, which is what lets the constructors accept partial
        // sets of values.
        if ((null != value) && (null != this.getAttribute("DebugValue2"))) {
            try {
                this.getAttribute("DebugValue2").setValue(DebugValue2.getConverter().fromJavaValue(value, DebugValue2.getType()));
            } catch (ConversionException e2) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e2);
            }
        }
    }

        		    /**
    * 
    * @return Long or null
    * @throws java.lang.IllegalStateException if a conversion exception occurs
    */
    public Long getDebugValue3() {
        Long result = null;

        Attribute a = this.getAttribute("DebugValue3");

        try {
            if (a != null && a.isNotEmpty()) {
                // Mirrors the other getters; only the attribute name and definition differ.
                result = (Long) DebugValue3.getConverter().toJavaValue(a.getValue(), DebugValue3.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "DebugValue3".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setDebugValue3(Long value) {
        if ((null != value) && (null != this.getAttribute("DebugValue3"))) {
            try {
                this.getAttribute("DebugValue3").setValue(DebugValue3.getConverter().fromJavaValue(value, DebugValue3.getType()));
            } catch (ConversionException e2) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e2);
            }
        }
    }

        		    /**
    * 
    * @return Long or null
    * @throws java.lang.IllegalStateException if a conversion exception occurs
    */
    public Long getDebugValue4() {
        Long result = null;

        Attribute a = this.getAttribute("DebugValue4");

        try {
            if (a != null && a.isNotEmpty()) {
                result = (Long) DebugValue4.getConverter().toJavaValue(a.getValue(), DebugValue4.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "DebugValue4".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setDebugValue4(Long value) {
        // Last of the four setters; like the others it converts through the attribute's own
        // definition before storing.
        if ((null != value) && (null != this.getAttribute("DebugValue4"))) {
            try {
                this.getAttribute("DebugValue4").setValue(DebugValue4.getConverter().fromJavaValue(value, DebugValue4.getType()));
            } catch (ConversionException e2) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e2);
            }
        }
    }

    }

    /**
     * A reply with no attributes for this command; its superclass lets it carry an ErrorResponse.
     */
    public static class Acknowledge extends com.galneto.powerrouter.communication.PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_ACKNOWLEDGE);

        static {
            // Set on the command only once Acknowledge is initialized, independently of the other
            // nested classes.
            command.setAcknowledge(messageDef);
        }
        public Acknowledge(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber,messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        public static Acknowledge parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
            Acknowledge message = new Acknowledge(interfaceVersionNumber);
            message.fromBytes(bytes);
            return message;
        }

    }

    /**
     * An error reply with one UINT8_T code. It extends PowerRouterMessage directly, so unlike the
     * other reply types it cannot itself hold a nested error.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Unlike the data attributes, this one passes a MinMaxValidator with bounds 1.0 and 6.0
         * and a non-empty version string, where the others pass null and empty strings.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "" );

        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Sets the code only if it is non-null; new ErrorResponse((Long) null) gives an error
         * message with an empty code.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
        	setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber, Long ErrorCode) {
        	super(interfaceVersionNumber, messageDef);
    
        	setErrorCode(ErrorCode);
        }

        /**
         * Used as the fallback in Request.parseResponse, so when this throws, that method gives
         * up.
         */
        public static ErrorResponse parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
            ErrorResponse message = new ErrorResponse(interfaceVersionNumber);
            message.fromBytes(bytes);
            return message;
        }


		    /**
    * 
    * @return Long or null
    * @throws java.lang.IllegalStateException if a conversion exception occurs
    */
    public Long getErrorCode() {
        Long result = null;

        Attribute a = this.getAttribute("ErrorCode");

        try {
            // Null means the parsed bytes left the code absent or empty.
            if (a != null && a.isNotEmpty()) {
                result = (Long) ErrorCode.getConverter().toJavaValue(a.getValue(), ErrorCode.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "ErrorCode".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setErrorCode(Long value) {
        // Stores the converted code; a null value leaves any existing code in place.
        if ((null != value) && (null != this.getAttribute("ErrorCode"))) {
            try {
                this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            } catch (ConversionException e2) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e2);
            }
        }
    }

    }

}
