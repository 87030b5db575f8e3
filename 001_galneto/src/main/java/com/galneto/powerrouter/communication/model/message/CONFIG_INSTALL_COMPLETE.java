/*
 * Defines the wire messages for device command 4097 as nested classes that share the static
 * CommandDef named command. Request asks for the single Completed flag and expects a Response.
 * Change sends a new Completed value and expects an Acknowledge. ErrorResponse carries an
 * ErrorCode when the device answers with an error. Each class registers its MessageDef through a
 * static block, which Java runs when that class is first initialized. Values pass through
 * string-keyed attributes that each AttributeDef's converter turns to and from Java types.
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
import com.galneto.powerrouter.communication.converter.BooleanConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CONFIG_INSTALL_COMPLETE {

    /**
     * Shared by every nested class; Request, Response, Change and Acknowledge each register their
     * MessageDef on it from a static block.
     */
    public static CommandDef command = new CommandDef(4097, "USB_CONFIG_INSTALL_COMPLETE");

    private static final Logger logger = LoggerFactory.getLogger(CONFIG_INSTALL_COMPLETE.class);

    /**
     * Reads the Completed flag. It has no attributes, so it is sent with an empty body as defined
     * by its MessageDef.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(CONFIG_INSTALL_COMPLETE.command, MessageType.USB_REQUEST_DATA);

        static {
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * Tries the data as a Response first, and only after a ParsingException reparses it as an
         * ErrorResponse. The error is then attached to a fresh Response that is never filled from
         * the data, so its getCompleted returns whatever an unfilled message yields.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
	        try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
	            try {
    	            ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
    	            Response result = new Response();
    	            result.setErrorMessage(errorResponse);
    	            return result;
                } catch (ParsingException parsingException) {
                    // Both parses failed. Only the ErrorResponse failure is kept as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", parsingException);
                }
	        }
        }

        /**
         * Creates a Request for the given version and fills it from raw bytes; ParsingException
         * propagates.
         */
        public static Request parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            Request result = new Request(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


    }
    /**
     * The device's answer to Request, carrying one Completed flag.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(CONFIG_INSTALL_COMPLETE.command, MessageType.USB_DATA_RESPONSE);

        /**
         * One unsigned byte converted to and from Boolean by BooleanConverter; it has no
         * validator.
         */
        public static AttributeDef<Boolean> Completed = 
            new AttributeDef<>("Completed", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");

        static {
            messageDef.addAttribute(Completed);
            // Registers this definition on command as its data response.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * A null argument is skipped by setCompleted, so Response(null) is the same as Response().
         */
        public Response( Boolean
_Completed) {
            this();
            setCompleted(_Completed);
        }

        /**
         * Builds the base with the given interface version, then applies the flag as the
         * one-argument constructor does.
         */
        public Response(InterfaceVersionNumber interfaceVersion, Boolean
_Completed) {
            super(interfaceVersion, messageDef);
            setCompleted(_Completed);
        }
        /**
         * Fills a Response for the given version from raw bytes; a failure here sends
         * Request.parseResponse to its ErrorResponse fallback.
         */
        public static Response parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            Response result = new Response(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


        /**
         * Returns null when the Completed attribute is missing or empty; otherwise returns the
         * converted Boolean. A ConversionException is rethrown as IllegalStateException naming the
         * raw value.
         */
        public Boolean getCompleted() {
            Attribute attribute = this.getAttribute("Completed");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Boolean) Completed.getConverter().toJavaValue(attribute.getValue(), Completed.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * A null value, or a message without a Completed attribute, leaves the message unchanged.
         */
        public void setCompleted(Boolean value) {
            if (null != value && null != this.getAttribute("Completed")) {

                try {
                    this.getAttribute("Completed")
                        .setValue(Completed.getConverter().fromJavaValue(value, Completed.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

    }
    /**
     * Writes a new Completed value. Its reply becomes an Acknowledge, or an Acknowledge carrying
     * an ErrorResponse.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(CONFIG_INSTALL_COMPLETE.command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Has the same name, type and converter as Response.Completed, but is a separate
         * definition held by the Change MessageDef.
         */
        public static AttributeDef<Boolean> Completed = 
            new AttributeDef<>("Completed", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");

        static {
            messageDef.addAttribute(Completed);
            // Registers this definition on command as its data-change message.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * Change(true) builds the message and sets Completed through the converter; Change(null)
         * leaves it unset.
         */
        public Change( Boolean
_Completed) {
            this();
            setCompleted(_Completed);
        }

        public Change(InterfaceVersionNumber interfaceVersion, Boolean
_Completed) {
            super(interfaceVersion, messageDef);
            setCompleted(_Completed);
        }

        /**
         * Parses the reply as an Acknowledge first and falls back to an ErrorResponse wrapped in
         * an unfilled Acknowledge. Only when both fail does it throw.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
	        try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
	            try {
    	            ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
    	            Acknowledge result = new Acknowledge();
    	            result.setErrorMessage(errorResponse);
    	            return result;
                } catch (ParsingException parsingException) {
                    throw new ParsingException("Unknown command error message parsing failed!", parsingException);
                }
	        }
        }

        /**
         * Creates a Change for the given version and fills it from raw bytes.
         */
        public static Change parse(InterfaceVersionNumber interfaceVersion, byte[] data)  throws ParsingException{
            Change result = new Change(interfaceVersion);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null for a missing or empty attribute; otherwise returns the converter's
         * Boolean.
         */
        public Boolean getCompleted() {
            Attribute attribute = this.getAttribute("Completed");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Boolean) Completed.getConverter().toJavaValue(attribute.getValue(), Completed.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Does nothing for a null value or a missing attribute; conversion failures become
         * IllegalStateException.
         */
        public void setCompleted(Boolean value) {
            if (null != value && null != this.getAttribute("Completed")) {

                try {
                    this.getAttribute("Completed")
                        .setValue(Completed.getConverter().fromJavaValue(value, Completed.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

    }
    /**
     * The reply to Change, with no attributes of its own; Change.parseResponse also builds one to
     * carry an ErrorResponse.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(CONFIG_INSTALL_COMPLETE.command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }
        public static Acknowledge parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            Acknowledge result = new Acknowledge(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


    }
    /**
     * Error reply that both parseResponse methods fall back to. Its static block only adds
     * ErrorCode to its own definition.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(CONFIG_INSTALL_COMPLETE.command, MessageType.USB_ERROR);

        /**
         * One unsigned byte that the validator bounds to 1 through 6; the sixth constructor
         * argument is "4.0.0".
         */
        public static AttributeDef<Long> ErrorCode = 
            new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1, 6), new NumericConverter(), 1, "4.0.0", "");

        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        public ErrorResponse( Long
_ErrorCode) {
            this();
            setErrorCode(_ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersion, Long
_ErrorCode) {
            super(interfaceVersion, messageDef);
            setErrorCode(_ErrorCode);
        }
        /**
         * A ParsingException here is what makes the parseResponse methods give up.
         */
        public static ErrorResponse parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            ErrorResponse result = new ErrorResponse(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


        /**
         * Returns null when ErrorCode is missing or empty; otherwise returns the numeric code as a
         * Long.
         */
        public Long getErrorCode() {
            Attribute attribute = this.getAttribute("ErrorCode");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Does nothing for a null value or a missing attribute; conversion errors become
         * IllegalStateException.
         */
        public void setErrorCode(Long value) {
            if (null != value && null != this.getAttribute("ErrorCode")) {

                try {
                    this.getAttribute("ErrorCode")
                        .setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

    }
}
