/*
 * Models the messages of command 0x3303 as nested classes that share one CommandDef. Change sends
 * a SupportedPackTypes value and is answered by an empty Acknowledge. Request has no payload and
 * is answered by a Response carrying SupportedPackTypes. Either reply can instead wrap an
 * ErrorResponse holding an ErrorCode. Each nested class's static initializer runs when the JVM
 * first initializes that class; it adds attributes to the class's own MessageDef and, except in
 * ErrorResponse, registers that def on the command. parseResponse decodes a reply and falls back
 * to the error form when the expected form fails to parse.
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

public class FCONFIG_SUPPORTED_PACK_TYPES {

    /**
     * Every nested class below shares this object, and their static blocks change it by
     * registering their MessageDefs. Each slot is filled only once the nested class that owns it
     * has been initialized.
     */
    public static CommandDef command = new CommandDef(0x3303, "USB_FCONFIG_SUPPORTED_PACK_TYPES");

    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_SUPPORTED_PACK_TYPES.class);

    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Declared as UINT16_T with a null validator and a NumericConverter. The getter and setter
         * below look the attribute up by the literal string "SupportedPackTypes", so that string
         * must match the name given here.
         */
        public static AttributeDef<Long> SupportedPackTypes = new AttributeDef<Long>("SupportedPackTypes", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
        static {
            messageDef.addAttribute(SupportedPackTypes);
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * Goes through this(), so the message is built by the constructor that takes no
         * InterfaceVersionNumber. A null argument leaves the attribute unset because the setter
         * ignores null.
         */
        public Change(Long SupportedPackTypes) {
            this();
            setSupportedPackTypes(SupportedPackTypes);
        }

        public Change(InterfaceVersionNumber interfaceVersionNumber, Long SupportedPackTypes) {
            super(interfaceVersionNumber, messageDef);
            setSupportedPackTypes(SupportedPackTypes);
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
            // First tries to read the data as this command's Acknowledge, parsed with this
            // message's version; a successful parse is returned as is.
            Acknowledge result = null;
            try {
                result = Acknowledge.parse(this.getVersion(), data);
            } catch (ParsingException e) {
                //so there is an unknown error message that is not specified in this message.
                //fall back to handling the generic USB error message
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // The fallback Acknowledge comes from the no-argument constructor, so unlike
                    // the parsed path it is not given this message's version. It only carries the
                    // ErrorResponse.
                    result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                } catch (ParsingException e1) {
                    // Only the ErrorResponse failure e1 becomes the cause; the first exception e
                    // from the Acknowledge attempt is not chained.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
            return result;
        }

        /**
         * Builds an empty Change bound to the given version and lets fromBytes fill its attributes
         * from data. Anything fromBytes throws propagates unchanged.
         */
        public static Change parse(InterfaceVersionNumber interfaceVersionNumber, byte[] data) throws ParsingException {
            Change result = new Change(interfaceVersionNumber);
            result.fromBytes(data);
            return result;
        }

        public Long getSupportedPackTypes(){
            Attribute attr = getAttribute("SupportedPackTypes");
            try {
                // Null comes back both when the message has no such attribute and when it holds no
                // value, so null does not tell the two apart. A value the converter rejects
                // surfaces as an unchecked IllegalStateException carrying the raw value, not as
                // ConversionException.
                if(attr != null && attr.isNotEmpty()) {
                    return SupportedPackTypes.getConverter().<Long>toJavaValue(attr.getValue(), SupportedPackTypes.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
            }
            return null;
        }

        public void setSupportedPackTypes(Long value){
            // A null value or an absent attribute makes this a silent no-op that leaves any
            // earlier value in place. Only conversion failures are reported, as
            // IllegalStateException.
            if(null != value && null != getAttribute("SupportedPackTypes")) {
                try {
                    getAttribute("SupportedPackTypes").setValue(SupportedPackTypes.getConverter().<Long>fromJavaValue(value, SupportedPackTypes.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * No attributes are added to this MessageDef, so the request carries no payload; its replies
     * are decoded into Response.
     */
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
            // Uses the same two-step decode as Change.parseResponse: the expected Response first,
            // then an ErrorResponse wrapped in a versionless empty Response, with only the second
            // failure chained.
            Response result = null;
            try {
                result = Response.parse(this.getVersion(), data);
            } catch (ParsingException e) {
                //so there is an unknown error message that is not specified in this message.
                //fall back to handling the generic USB error message
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    result = new Response();
                    result.setErrorMessage(errorResponse);
                } catch (ParsingException e1) {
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
         * This AttributeDef is a separate object from Change.SupportedPackTypes, though built with
         * identical arguments. Each class reads and writes through its own copy, so editing one
         * definition does not affect the other.
         */
        public static AttributeDef<Long> SupportedPackTypes = new AttributeDef<Long>("SupportedPackTypes", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
        static {
            messageDef.addAttribute(SupportedPackTypes);
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber interfaceVersionNumber) {
            super(interfaceVersionNumber, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        public Response(Long SupportedPackTypes) {
            this();
            setSupportedPackTypes(SupportedPackTypes);
        }

        public Response(InterfaceVersionNumber interfaceVersionNumber, Long SupportedPackTypes) {
            super(interfaceVersionNumber, messageDef);
            setSupportedPackTypes(SupportedPackTypes);
        }

        public static Response parse(InterfaceVersionNumber interfaceVersionNumber, byte[] data) throws ParsingException {
            Response result = new Response(interfaceVersionNumber);
            result.fromBytes(data);
            return result;
        }

        public Long getSupportedPackTypes(){
            Attribute attr = getAttribute("SupportedPackTypes");
            try {
                if(attr != null && attr.isNotEmpty()) {
                    return SupportedPackTypes.getConverter().<Long>toJavaValue(attr.getValue(), SupportedPackTypes.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
            }
            return null;
        }

        public void setSupportedPackTypes(Long value){
            if(null != value && null != getAttribute("SupportedPackTypes")) {
                try {
                    getAttribute("SupportedPackTypes").setValue(SupportedPackTypes.getConverter().<Long>fromJavaValue(value, SupportedPackTypes.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Has no attributes. It is the reply type for Change and can hold an ErrorResponse set through
     * setErrorMessage.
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
     * Unlike the other nested classes, its static block registers nothing on command. It is
     * reached through the parseResponse fallbacks and as the error type of Response and
     * Acknowledge.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * A UINT8_T field checked by a MinMaxValidator built with 1.0 and 6.0; it is the only
         * attribute here with a validator. The "4.0.0" argument is passed where SupportedPackTypes
         * passes an empty string.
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
