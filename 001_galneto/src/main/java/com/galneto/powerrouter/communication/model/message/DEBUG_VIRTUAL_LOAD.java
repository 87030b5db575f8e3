/*
 * Defines the message kinds for a USB command that sends a virtual-load change: a Change request
 * with a Phase (UINT8_T), a Power and a Va (both UINT16_T), an Acknowledge reply with no
 * attributes, and an ErrorResponse with one error code. Every nested class registers its own
 * static MessageDef on the shared command object in a static initializer, so registration happens
 * on each class's first initialization. Change.parseResponse decodes reply bytes as an Acknowledge
 * first, or as an ErrorResponse attached to an empty Acknowledge. Typed accessors convert between
 * Long and attribute contents through each AttributeDef's NumericConverter.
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

public class DEBUG_VIRTUAL_LOAD {
    private static final Logger logger = LoggerFactory.getLogger(DEBUG_VIRTUAL_LOAD.class);

    /**
     * Shared by all three nested classes here and kept apart from the command of DEBUG_VALUES,
     * even though the nested class names are the same.
     */
    public static CommandDef command = new CommandDef(0x900E,"USB_DEBUG_VIRTUAL_LOAD");

    /**
     * A request carrying data, whose expected reply is an Acknowledge rather than a data response.
     */
    public static class Change extends com.galneto.powerrouter.communication.PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_SEND_REQ_DATA_CHANGE);

    
        /**
         * Phase is built in its field initializer; Power and Va are built in the static block,
         * which runs after this line in textual order.
         */
        public static AttributeDef<Long> Phase = new AttributeDef<Long>("Phase", ValueType.UINT8_T,null,new NumericConverter(),1,"","");
        public static AttributeDef<Long> Power;
        public static AttributeDef<Long> Va;

        static {
            // Attributes are added in the order Phase, Power, Va. Each assignment comes before its
            // addAttribute call so that no null definition is added.
            messageDef.addAttribute(Phase);
			Power = new AttributeDef<Long>("Power", ValueType.UINT16_T,null,new NumericConverter(),1,"","");
            messageDef.addAttribute(Power);
			Va = new AttributeDef<Long>("Va", ValueType.UINT16_T,null,new NumericConverter(),1,"","");
            messageDef.addAttribute(Va);

            // Registers the change definition only after all three attributes are added.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber,messageDef);
        }

        public Change() {
            super(messageDef);
        }
        
        /**
         * Null arguments are skipped by the setters. For example, Change(1L, null, 200L) sets
         * Phase and Va and leaves Power unset.
         */
        public Change(Long Phase, Long Power, Long Va) {
        	this();
        	setPhase(Phase);
        	setPower(Power);
        	setVa(Va);
        }
        
        /**
         * Uses super with the version instead of this(...), which would drop the version.
         */
        public Change(InterfaceVersionNumber interfaceVersionNumber, Long Phase, Long Power, Long Va) {
        	super(interfaceVersionNumber, messageDef);
        	setPhase(Phase);
        	setPower(Power);
        	setVa(Va);
        }

        /**
         * Tries an Acknowledge first. If that parse throws, it parses an ErrorResponse and wraps
         * it in a new, empty Acknowledge, so success and error both come back as Acknowledge. When
         * both fail, only the second exception becomes the cause.
         */
        @Override
        public Acknowledge parseResponse(byte[] bytes) throws ParsingException {
            Acknowledge response;
            try {
                response = Acknowledge.parse(this.getVersion(), bytes);
            } catch (ParsingException e) {
            	try {
	                ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), bytes);
	                // Created without this request's version; only its error message is set.
	                response = new Acknowledge();
	                response.setErrorMessage(errorResponse);
            	} catch (ParsingException e2) {
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
            	}
            }
            return response;
        }

        /**
         * Rebuilds a Change from bytes for the given version, for example to inspect a request
         * already sent.
         */
        public static Change parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
            Change message = new Change(interfaceVersionNumber);
            message.fromBytes(bytes);
            return message;
        }


		    /**
    * 
    * @return Long or null
    * @throws java.lang.IllegalStateException if a conversion exception occurs
    */
    public Long getPhase() {
        Long result = null;

        Attribute a = this.getAttribute("Phase");

        try {
            // Returns null for a missing or empty Phase instead of converting. The catch therefore
            // only sees a non-null attribute.
            if (a != null && a.isNotEmpty()) {
                // A converter result that is not a Long would raise ClassCastException here, which
                // is not caught.
                result = (Long) Phase.getConverter().toJavaValue(a.getValue(), Phase.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "Phase".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setPhase(Long value) {
        // Null input or a missing attribute makes this a silent no-op; conversion failures become
        // unchecked IllegalStateException.
        if ((null != value) && (null != this.getAttribute("Phase"))) {
            try {
                this.getAttribute("Phase").setValue(Phase.getConverter().fromJavaValue(value, Phase.getType()));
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
    public Long getPower() {
        Long result = null;

        Attribute a = this.getAttribute("Power");

        try {
            if (a != null && a.isNotEmpty()) {
                // Power follows the same rules as Phase, but its definition uses UINT16_T, which
                // is passed to the converter.
                result = (Long) Power.getConverter().toJavaValue(a.getValue(), Power.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "Power".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setPower(Long value) {
        // No validator is set on Power, so any range limits come only from the converter for
        // UINT16_T.
        if ((null != value) && (null != this.getAttribute("Power"))) {
            try {
                this.getAttribute("Power").setValue(Power.getConverter().fromJavaValue(value, Power.getType()));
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
    public Long getVa() {
        Long result = null;

        Attribute a = this.getAttribute("Va");

        try {
            if (a != null && a.isNotEmpty()) {
                // Same pattern again: null when absent or empty, IllegalStateException on a
                // conversion failure.
                result = (Long) Va.getConverter().toJavaValue(a.getValue(), Va.getType());
            }
        } catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + a.getValue(), e);
        }
        return result;
    }

    /**
     * Set new content of attribute "Va".
     *
     * @param value of new content
     * @throws java.lang.IllegalStateException if a conversion exception occurs
     */
    public void setVa(Long value) {
        // Like the other setters, it ignores null, so a value cannot be reset through this method.
        if ((null != value) && (null != this.getAttribute("Va"))) {
            try {
                this.getAttribute("Va").setValue(Va.getConverter().fromJavaValue(value, Va.getType()));
            } catch (ConversionException e2) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e2);
            }
        }
    }

    }

    /**
     * The reply type returned by Change.parseResponse; it has no attributes and can carry an
     * ErrorResponse.
     */
    public static class Acknowledge extends com.galneto.powerrouter.communication.PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_ACKNOWLEDGE);

        static {
            // Registered on this file's command only when Acknowledge is first initialized.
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
     * An error reply with a single UINT8_T code; it extends PowerRouterMessage directly rather
     * than an error-capable superclass.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * The only attribute in this file with a validator, bounded by 1.0 and 6.0, and with a
         * non-empty version string.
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
         * A null code leaves the attribute empty, because setErrorCode skips null.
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
         * The fallback parse inside Change.parseResponse; a ParsingException here ends that method
         * with its own exception.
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
            // Null means no code was decoded or set.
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
        // Converts through ErrorCode's definition before storing; a null value keeps the current
        // content.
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
