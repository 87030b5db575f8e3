/*
 * Describes one device command, code 0x2400, as four nested message types that share the static
 * CommandDef: a Request with no attributes, a Response holding three unsigned 32-bit counters, an
 * Acknowledge, and an ErrorResponse holding one 8-bit error code. Each nested class builds its own
 * MessageDef from command. In a static initialiser it then writes that MessageDef into the
 * matching slot of command, so a slot is filled only once that nested class has been initialised.
 * Request.parseResponse decodes a reply by trying the Response layout first and the ErrorResponse
 * layout second. Typed getters and setters move values between Long and the raw attribute form
 * through each AttributeDef's converter.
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
 * Shared by every nested class below, whose static blocks assign its request, response and
 * acknowledge slots, each only when the matching nested class is first initialised.
 */
public class SERVICE_LIFETIMECOUNTER_DCAC {         public static CommandDef command = new CommandDef(0x2400, "USB_SERVICE_LIFETIMECOUNTER_DCAC");
    private static final Logger logger = LoggerFactory.getLogger(SERVICE_LIFETIMECOUNTER_DCAC.class);

    /**
     * Outgoing read request; the type argument makes parseResponse return a Response.
     */
    public static  class Request extends PowerRouterMessageWithResponse<Response> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Runs on first initialisation of Request, not when the outer class loads.
            command.setUsbRequestData(messageDef);
        }

        /**
         * The version stored here is read back through getVersion() in parseResponse, so the reply
         * is decoded with the same version as the request.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            Response response = null;
            try {
                response = Response.parse(getVersion(), data);
            } catch (ParsingException pe) {
                try {
                    // Reached only when the bytes fail to parse as a data response; the first
                    // exception is dropped, and only this second attempt's failure is chained
                    // below.
                    ErrorResponse error = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-argument constructor, so it carries no counter values and
                    // does not take getVersion().
                    response = new Response();
                    response.setErrorMessage(error);
                } catch (ParsingException pe2) {
                    throw new ParsingException("Unknown command error message parsing failed!", pe2);
                }
            }
            return response;
        }

        /**
         * Creates an empty request for the given version and lets fromBytes fill it in place.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request retval = new Request(version);
            retval.fromBytes(data);
            return retval;
        }

    }

    /**
     * Data reply holding three counters; as a PowerRouterMessageWithError it can instead carry an
     * ErrorResponse, which parseResponse uses for error replies.
     */
    public static  class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);



        /**
         * Unsigned 32-bit field with a null validator, so any value from 0 to 4294967295 fits the
         * Long it converts to.
         */
        public static AttributeDef<Long> WhProduced = new AttributeDef<>(
                "WhProduced",
                ValueType.UINT32_T ,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
        static {
            // Static initialisers run in source order, so attributes join messageDef as
            // WhProduced, WhConsumed, then WhLocal; moving these blocks changes that order.
            messageDef.addAttribute(WhProduced);

        }


        public static AttributeDef<Long> WhConsumed = new AttributeDef<>(
                "WhConsumed",
                ValueType.UINT32_T ,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
        static {
            messageDef.addAttribute(WhConsumed);

        }


        public static AttributeDef<Long> WhLocal = new AttributeDef<>(
                "WhLocal",
                ValueType.UINT32_T ,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
        static {
            messageDef.addAttribute(WhLocal);

        }


        static {
            // Placed after the three attribute blocks, so messageDef already holds all of them
            // when it is registered on command.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Null arguments leave the matching attribute untouched because each setter skips null;
         * for example, new Response(10L, null, 5L) sets only WhProduced and WhLocal.
         */
        public Response(Long WhProduced,Long WhConsumed,Long WhLocal) {
            this();
            setWhProduced(WhProduced);
            setWhConsumed(WhConsumed);
            setWhLocal(WhLocal);
        }

        public Response(InterfaceVersionNumber version, Long WhProduced,Long WhConsumed,Long WhLocal) {
            super(version, messageDef);
            setWhProduced(WhProduced);
            setWhConsumed(WhConsumed);
            setWhLocal(WhLocal);
        }

        /**
         * A failure inside fromBytes surfaces as ParsingException, which is what lets
         * parseResponse fall back to ErrorResponse.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response retval = new Response(version);
            retval.fromBytes(data);
            return retval;
        }

        /**
         * Returns null when the attribute is missing or empty; otherwise the raw value goes
         * through NumericConverter and is cast to Long. A ConversionException is rethrown
         * unchecked as IllegalStateException.
         */
        public Long getWhProduced() {
            Attribute att = getAttribute("WhProduced");
            try {

                if (att == null || !att.isNotEmpty()) {
                    return null;
                }

                return (Long) WhProduced.getConverter().toJavaValue(att.getValue(), WhProduced.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), e);
            }
        }

        /**
         * Does nothing for a null value or when the message has no WhProduced attribute, so it
         * never clears a value that is already set.
         */
        public void setWhProduced(Long value) {
            if (null != value && null != getAttribute("WhProduced")) {
                try {
                    getAttribute("WhProduced").setValue(WhProduced.getConverter().fromJavaValue(value, WhProduced.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null-or-convert steps as getWhProduced, looked up by the name "WhConsumed".
         */
        public Long getWhConsumed() {
            Attribute att = getAttribute("WhConsumed");
            try {

                if (att == null || !att.isNotEmpty()) {
                    return null;
                }

                return (Long) WhConsumed.getConverter().toJavaValue(att.getValue(), WhConsumed.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), e);
            }
        }

        /**
         * Ignores null and a missing attribute, like setWhProduced.
         */
        public void setWhConsumed(Long value) {
            if (null != value && null != getAttribute("WhConsumed")) {
                try {
                    getAttribute("WhConsumed").setValue(WhConsumed.getConverter().fromJavaValue(value, WhConsumed.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        public Long getWhLocal() {
            Attribute att = getAttribute("WhLocal");
            try {

                if (att == null || !att.isNotEmpty()) {
                    return null;
                }

                return (Long) WhLocal.getConverter().toJavaValue(att.getValue(), WhLocal.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), e);
            }
        }

        public void setWhLocal(Long value) {
            if (null != value && null != getAttribute("WhLocal")) {
                try {
                    getAttribute("WhLocal").setValue(WhLocal.getConverter().fromJavaValue(value, WhLocal.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Has no attributes of its own but can still carry an ErrorResponse through its superclass.
     */
    public  static  class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Acknowledge() {
            super(messageDef);
        }

        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge retval = new Acknowledge(version);
            retval.fromBytes(data);
            return retval;
        }
    }

    /**
     * Extends PowerRouterMessage directly, so unlike the other replies it cannot hold a nested
     * error message.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * One unsigned 8-bit code, the only attribute in this class group with a validator, which
         * is built with bounds 1.0 and 6.0.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>(
                "ErrorCode",
                ValueType.UINT8_T ,
                new MinMaxValidator(1.0,6.0),
                new NumericConverter(),
                1,
                "4.0.0",
                ""
        );
        static {
            messageDef.addAttribute(ErrorCode);

        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null code leaves ErrorCode unset because setErrorCode skips null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse retval = new ErrorResponse(version);
            retval.fromBytes(data);
            return retval;
        }

        /**
         * Returns null for a missing or empty ErrorCode, else the converted Long; a conversion
         * failure becomes IllegalStateException.
         */
        public Long getErrorCode() {
            Attribute att = getAttribute("ErrorCode");
            try {

                if (att == null || !att.isNotEmpty()) {
                    return null;
                }

                return (Long) ErrorCode.getConverter().toJavaValue(att.getValue(), ErrorCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), e);
            }
        }

        public void setErrorCode(Long value) {
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }
}
