/*
 * Defines the request, data response, acknowledge and error message types for one command, each
 * binding a MessageDef of its own MessageType to a single shared CommandDef from a static
 * initializer. A caller builds a Request and hands the reply bytes to parseResponse. That method
 * first tries the data layout and, if that fails, falls back to the error layout. Response carries
 * one 16-bit count and ErrorResponse one 8-bit code, each read and written through typed accessors
 * that convert between Long and the stored attribute value. Because registration happens in static
 * blocks, the command holds a nested class's MessageDef only after that class has been
 * initialized.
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
 * Definitions for the Service Reset Tripevent History message.
 */
public class SERVICE_RESET_TRIPEVENT_HISTORY {
    private static final Logger logger = LoggerFactory.getLogger(SERVICE_RESET_TRIPEVENT_HISTORY.class);
    /**
     * The one CommandDef shared by all four nested classes; each class's static block stores its
     * own MessageDef on this object.
     */
    public static CommandDef command = new CommandDef(0x2003, "USB_SERVICE_RESET_TRIPEVENT_HISTORY");
        public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * This field is declared above the static block, so it is already assigned when the block
         * registers it as the command's request definition.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            command.setUsbRequestData(messageDef);
        }

        /**
         * The versioned form is the one used by parse; the no-arg form leaves the version to the
         * superclass.
         */
        public Request(InterfaceVersionNumber iRevision) {
            super(iRevision, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * The data layout is tried first with this request's version. On a ParsingException, the
         * same bytes are reparsed as an ErrorResponse and returned inside an otherwise empty
         * Response, so callers check the attached error rather than catching. A ParsingException
         * escapes only when both layouts fail, and its cause is the error-layout failure.
         */
        public Response parseResponse(byte[] bytes) throws ParsingException {
            try {
                return Response.parse(getVersion(), bytes);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), bytes);
                    // The wrapper is built with the no-arg constructor, so it does not take
                    // getVersion(), and nothing sets NumberOfErrors on it here.
                    Response result = new Response();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds a Request for the given revision and fills it from the bytes; any fromBytes
         * failure propagates unchanged.
         */
        public static Request parse(InterfaceVersionNumber iRevision, byte[] bytes) throws ParsingException {
            Request result = new Request(iRevision);
            result.fromBytes(bytes);
            return result;
        }
    }
    
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        // define the message payload
        public static AttributeDef<Long> NumberOfErrors = new AttributeDef<Long>("NumberOfErrors", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        static {
            // The attribute is added before the definition is registered as the data response, so
            // the registered definition already lists it.
            messageDef.addAttribute(NumberOfErrors);
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber iRevision) {
            super(iRevision, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * The setter ignores null, so new Response(null) yields a response whose count is never
         * set.
         */
        public Response(Long _NumberOfErrors) {
            this();
        setNumberOfErrors(_NumberOfErrors);
        }

        public Response(InterfaceVersionNumber iRevision, Long _NumberOfErrors) {
            super(iRevision, messageDef);
        setNumberOfErrors(_NumberOfErrors);
        }

        public static Response parse(InterfaceVersionNumber iRevision, byte[] bytes) throws ParsingException {
            Response result = new Response(iRevision);
            result.fromBytes(bytes);
            return result;
        }

        /**
         * Returns null when the attribute is absent or empty; otherwise the converter turns the
         * stored value into a Long according to UINT16_T. A ConversionException becomes an
         * unchecked IllegalStateException, and value is non-null inside the catch because
         * conversion runs only in the guarded branch.
         */
        public  Long getNumberOfErrors() {
            Attribute value = getAttribute("NumberOfErrors");
            try {
                if (null!=value && value.isNotEmpty()) {
                    return (Long) NumberOfErrors.getConverter().toJavaValue(value.getValue(), NumberOfErrors.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value.getValue(), e);
            }
            return null;
        }

        /**
         * The parameter shadows the static field, so the definition must be reached as
         * Response.NumberOfErrors. A null argument or a missing attribute makes this a silent
         * no-op that keeps the previous value.
         */
        public void setNumberOfErrors(Long NumberOfErrors) {
            if(null!=NumberOfErrors && null!=getAttribute("NumberOfErrors")) {
                try {
                    getAttribute("NumberOfErrors").setValue(Response.NumberOfErrors.getConverter().fromJavaValue(NumberOfErrors, Response.NumberOfErrors.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + NumberOfErrors, e);
                }
            }
        }

    }
    /**
     * Has no payload attributes; its definition is registered as the command's acknowledgement.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber iRevision) {
            super(iRevision, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        
        /**
         * Same build-then-fromBytes pattern as the other parse methods, using the acknowledge
         * definition.
         */
        public static Acknowledge parse(InterfaceVersionNumber iRevision, byte[] bytes) throws ParsingException {
            Acknowledge result = new Acknowledge(iRevision);
            result.fromBytes(bytes);
            return result;
        }

    }
    

    /**
     * Extends plain PowerRouterMessage rather than the with-error variant, so an error reply
     * cannot itself carry a nested error.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        // define the message payload
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber iRevision) {
            super(iRevision, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        public ErrorResponse(Long _ErrorCode) {
            this();
        setErrorCode(_ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber iRevision, Long _ErrorCode) {
            super(iRevision, messageDef);
        setErrorCode(_ErrorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber iRevision, byte[] bytes) throws ParsingException {
            ErrorResponse result = new ErrorResponse(iRevision);
            result.fromBytes(bytes);
            return result;
        }

        /**
         * Same null-on-absent-or-empty rule as the response getter, converting according to
         * UINT8_T.
         */
        public  Long getErrorCode() {
            Attribute value = getAttribute("ErrorCode");
            try {
                if (null!=value && value.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(value.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value.getValue(), e);
            }
            return null;
        }

        /**
         * Shadowing again forces the qualified ErrorResponse.ErrorCode; null input leaves the
         * stored code untouched.
         */
        public void setErrorCode(Long ErrorCode) {
            if(null!=ErrorCode && null!=getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorResponse.ErrorCode.getConverter().fromJavaValue(ErrorCode, ErrorResponse.ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + ErrorCode, e);
                }
            }
        }

    }
    

}
