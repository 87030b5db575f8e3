/*
 * Models the messages of command 0x3102, whose data is two UINT16_T attributes, Modules and
 * Features. Request has no payload and is answered by a Response carrying both values; Change
 * sends both and is answered by an empty Acknowledge. Either reply can instead wrap an
 * ErrorResponse holding an ErrorCode. All nested classes share one CommandDef; each class's static
 * initializers, run when the JVM first initializes that class, add attributes to its own
 * MessageDef and, except in ErrorResponse, register that def on the command. parseResponse decodes
 * a reply and falls back to the error form when the expected one fails.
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

public class FCONFIG_SYSTEM {

    /**
     * A single CommandDef that the static blocks of the nested classes change. A slot is filled
     * only once the nested class that owns it has been initialized, so the command's contents
     * depend on which classes have been touched.
     */
    public static CommandDef command = new CommandDef(0x3102, "USB_FCONFIG_SYSTEM");

    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_SYSTEM.class);

    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public Request() {
            super(messageDef);
        }


        /**
         * Parses the data to a response message. This is needed when a response message is received, but the nature of the message may vary,
         * i.e. error message.
         * @param data the message that is received
         * @return an response message
         * @throws ParsingException
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // Tries the expected Response first, parsed with this request's version. On failure
            // the same bytes are retried as ErrorResponse.
            Response result = null;
            try {
                result = Response.parse(this.getVersion(), data);
            } catch (ParsingException e) {
                //so there is an unknown error message that is not specified in this message.
                //fall back to handling the generic USB error message
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // The wrapper Response comes from the no-argument constructor, so it gets
                    // neither this request's version nor any Modules or Features value, only the
                    // ErrorResponse.
                    result = new Response();
                    result.setErrorMessage(errorResponse);
                } catch (ParsingException e1) {
                    // Only e1 is kept as the cause; the Response parse failure e is not chained,
                    // so the thrown exception does not record why the data was not a normal reply.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
            return result;
        }

        public static Request parse(InterfaceVersionNumber interfaceVersionNumber, byte[] data) throws ParsingException {
            Request result = new Request(interfaceVersionNumber);
            result.fromBytes(data);
            return result;
        }

    }

    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Static field initializers and static blocks run in source order, so Modules is created
         * and added to messageDef before Features even exists.
         */
        public static AttributeDef<Long> Modules = new AttributeDef<Long>("Modules", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
        static {
            messageDef.addAttribute(Modules);
        }

        public static AttributeDef<Long> Features = new AttributeDef<Long>("Features", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
        static {
            messageDef.addAttribute(Features);
            // Registration sits after the second addAttribute, so both attributes have been added
            // to this def by the time the command receives it.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Goes through this(), so no interface version is given. Each setter skips a null
         * argument, so new Response(5L, null) tries to set Modules to 5 and leaves Features unset.
         */
        public Response(Long Modules, Long Features) {
            this();
            setModules(Modules);
            setFeatures(Features);
        }

        public Response(InterfaceVersionNumber interfaceVersionNumber, Long Modules, Long Features) {
            super(interfaceVersionNumber, messageDef);
            setModules(Modules);
            setFeatures(Features);
        }

        /**
         * Creates a Response bound to the given version and lets fromBytes fill Modules and
         * Features from data. Request.parseResponse uses it as the first decode attempt.
         */
        public static Response parse(InterfaceVersionNumber interfaceVersionNumber, byte[] data) throws ParsingException {
            Response result = new Response(interfaceVersionNumber);
            result.fromBytes(data);
            return result;
        }

        public Long getModules(){
            Attribute attr = getAttribute("Modules");
            try {
                // Null means either that this message has no Modules attribute or that the
                // attribute has no value. A conversion failure is rethrown as
                // IllegalStateException with the raw value in its text.
                if(attr != null && attr.isNotEmpty()) {
                    return Modules.getConverter().<Long>toJavaValue(attr.getValue(), Modules.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
            }
            return null;
        }

        public void setModules(Long value){
            // With a null value or a missing attribute, nothing happens and no error is raised.
            // Otherwise the converter turns the Long into the value stored for the declared type.
            if(null != value && null != getAttribute("Modules")) {
                try {
                    getAttribute("Modules").setValue(Modules.getConverter().<Long>fromJavaValue(value, Modules.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        public Long getFeatures(){
            Attribute attr = getAttribute("Features");
            try {
                // Follows the same null-or-value contract as getModules, but converts with the
                // Features definition.
                if(attr != null && attr.isNotEmpty()) {
                    return Features.getConverter().<Long>toJavaValue(attr.getValue(), Features.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
            }
            return null;
        }

        public void setFeatures(Long value){
            if(null != value && null != getAttribute("Features")) {
                try {
                    getAttribute("Features").setValue(Features.getConverter().<Long>fromJavaValue(value, Features.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Sends Modules and Features. Its AttributeDefs mirror Response's but are separate objects,
     * and its reply is decoded into Acknowledge.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        public static AttributeDef<Long> Modules = new AttributeDef<Long>("Modules", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
        static {
            messageDef.addAttribute(Modules);
        }

        public static AttributeDef<Long> Features = new AttributeDef<Long>("Features", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
        static {
            messageDef.addAttribute(Features);
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * Arguments are applied Modules first, then Features. A null for either leaves that
         * attribute unset rather than clearing it.
         */
        public Change(Long Modules, Long Features) {
            this();
            setModules(Modules);
            setFeatures(Features);
        }

        public Change(InterfaceVersionNumber interfaceVersionNumber, Long Modules, Long Features) {
            super(interfaceVersionNumber, messageDef);
            setModules(Modules);
            setFeatures(Features);
        }

        /**
         * Parses the data to a response message. This is needed when a response message is received, but the nature of the message may vary,
         * i.e. error message.
         * @param data the message that is received
         * @return an response message
         * @throws ParsingException
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            Acknowledge result = null;
            try {
                // The expected reply is an attribute-free Acknowledge parsed with this message's
                // version. If that parse throws, the data is retried as ErrorResponse.
                result = Acknowledge.parse(this.getVersion(), data);
            } catch (ParsingException e) {
                //so there is an unknown error message that is not specified in this message.
                //fall back to handling the generic USB error message
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // The fallback Acknowledge is created without a version and holds only the
                    // ErrorResponse. The earlier exception e is not chained into the one thrown
                    // below.
                    result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
            return result;
        }

        public static Change parse(InterfaceVersionNumber interfaceVersionNumber, byte[] data) throws ParsingException {
            Change result = new Change(interfaceVersionNumber);
            result.fromBytes(data);
            return result;
        }

        /**
         * Reads through Change's own Modules definition, not Response's, and keeps the same null
         * and exception rules.
         */
        public Long getModules(){
            Attribute attr = getAttribute("Modules");
            try {
                if(attr != null && attr.isNotEmpty()) {
                    return Modules.getConverter().<Long>toJavaValue(attr.getValue(), Modules.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
            }
            return null;
        }

        public void setModules(Long value){
            if(null != value && null != getAttribute("Modules")) {
                try {
                    getAttribute("Modules").setValue(Modules.getConverter().<Long>fromJavaValue(value, Modules.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        public Long getFeatures(){
            Attribute attr = getAttribute("Features");
            try {
                if(attr != null && attr.isNotEmpty()) {
                    return Features.getConverter().<Long>toJavaValue(attr.getValue(), Features.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
            }
            return null;
        }

        public void setFeatures(Long value){
            if(null != value && null != getAttribute("Features")) {
                try {
                    getAttribute("Features").setValue(Features.getConverter().<Long>fromJavaValue(value, Features.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Has no attributes and no payload accessors. It serves as Change's reply type and can carry
     * an ErrorResponse set by the fallback in Change.parseResponse.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        public static Acknowledge parse(InterfaceVersionNumber interfaceVersionNumber, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(interfaceVersionNumber);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Extends PowerRouterMessage rather than PowerRouterMessageWithError and is never registered
     * on command. Both parseResponse methods use it when the expected reply does not parse.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * A UINT8_T field validated by a MinMaxValidator built with 1.0 and 6.0, whereas Modules
         * and Features have a null validator. The "4.0.0" argument sits where those attributes
         * pass an empty string.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0D, 6.0D), new NumericConverter(), Integer.valueOf(1), "4.0.0", "");
        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber, Long ErrorCode) {
            super(interfaceVersionNumber, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Both fallback paths use this method. If fromBytes rejects the data here too, the caller
         * wraps this exception as the cause of its "Unknown command error message parsing failed!"
         * ParsingException.
         */
        public static ErrorResponse parse(InterfaceVersionNumber interfaceVersionNumber, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(interfaceVersionNumber);
            result.fromBytes(data);
            return result;
        }

        public Long getErrorCode(){
            Attribute attr = getAttribute("ErrorCode");
            try {
                if(attr != null && attr.isNotEmpty()) {
                    return ErrorCode.getConverter().<Long>toJavaValue(attr.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
            }
            return null;
        }

        /**
         * A null code, for instance from new ErrorResponse((Long) null), leaves ErrorCode unset.
         * Otherwise the value goes through ErrorCode's converter, and a ConversionException
         * becomes IllegalStateException.
         */
        public void setErrorCode(Long value){
            if(null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().<Long>fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

}
