/*
 * Models command code 0x2402 as a Request, a Response with three unsigned 32-bit counters
 * (WhProdTotal, WhProdString1, WhProdString2), an Acknowledge and an ErrorResponse, all bound to
 * one shared CommandDef. Each nested class's static initialiser places its MessageDef in its slot
 * on command the first time that class is initialised. A caller sends Request and hands the reply
 * bytes to parseResponse. That method returns a decoded Response, or an empty Response whose error
 * message is the decoded ErrorResponse. Attribute access converts between Long and stored values
 * through NumericConverter and turns conversion failures into IllegalStateException.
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
 * Each nested message class writes its MessageDef into this shared object from a static block.
 */
public class SERVICE_LIFETIMECOUNTER_SOLR {         public static CommandDef command = new CommandDef(0x2402, "USB_SERVICE_LIFETIMECOUNTER_SOLR");
    private static final Logger logger = LoggerFactory.getLogger(SERVICE_LIFETIMECOUNTER_SOLR.class);

    /**
     * Read request with no attributes of its own; the type argument ties parseResponse to
     * Response.
     */
    public static  class Request extends PowerRouterMessageWithResponse<Response> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Executes when Request is first initialised, which is when the request slot of
            // command gets its value.
            command.setUsbRequestData(messageDef);
        }

        /**
         * getVersion() later returns this version, and parseResponse passes it on to both reply
         * parsers.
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
                    // The first ParsingException is discarded; only a failure here is kept as the
                    // cause of the thrown exception.
                    ErrorResponse error = ErrorResponse.parse(getVersion(), data);
                    // Uses the no-argument constructor, so this wrapper does not take the
                    // request's version.
                    response = new Response();
                    response.setErrorMessage(error);
                } catch (ParsingException pe2) {
                    throw new ParsingException("Unknown command error message parsing failed!", pe2);
                }
            }
            return response;
        }

        /**
         * Builds the instance for the given version first so fromBytes can fill it in place.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request retval = new Request(version);
            retval.fromBytes(data);
            return retval;
        }

    }

    /**
     * Counter reply; its PowerRouterMessageWithError base lets it carry an ErrorResponse when the
     * device answered with an error.
     */
    public static  class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);



        /**
         * Unsigned 32-bit counter with no validator, so any value from 0 to 4294967295 is accepted
         * and fits in a Long.
         */
        public static AttributeDef<Long> WhProdTotal = new AttributeDef<>(
                "WhProdTotal",
                ValueType.UINT32_T ,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
        static {
            // Static blocks run top to bottom, so attributes are added as WhProdTotal,
            // WhProdString1, WhProdString2; reordering the blocks reorders them in messageDef.
            messageDef.addAttribute(WhProdTotal);

        }


        public static AttributeDef<Long> WhProdString1 = new AttributeDef<>(
                "WhProdString1",
                ValueType.UINT32_T ,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
        static {
            messageDef.addAttribute(WhProdString1);

        }


        public static AttributeDef<Long> WhProdString2 = new AttributeDef<>(
                "WhProdString2",
                ValueType.UINT32_T ,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
        static {
            messageDef.addAttribute(WhProdString2);

        }


        static {
            // Comes after all three attribute blocks, so the MessageDef placed on command already
            // lists every counter.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Each setter skips null, so new Response(100L, 60L, null) sets WhProdTotal and
         * WhProdString1 and leaves WhProdString2 unset.
         */
        public Response(Long WhProdTotal,Long WhProdString1,Long WhProdString2) {
            this();
            setWhProdTotal(WhProdTotal);
            setWhProdString1(WhProdString1);
            setWhProdString2(WhProdString2);
        }

        public Response(InterfaceVersionNumber version, Long WhProdTotal,Long WhProdString1,Long WhProdString2) {
            super(version, messageDef);
            setWhProdTotal(WhProdTotal);
            setWhProdString1(WhProdString1);
            setWhProdString2(WhProdString2);
        }

        /**
         * If fromBytes throws ParsingException, parseResponse catches it and retries the bytes as
         * an ErrorResponse.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response retval = new Response(version);
            retval.fromBytes(data);
            return retval;
        }

        /**
         * Yields null when the attribute is absent or reports itself empty; otherwise converts the
         * raw value to Long, wrapping any ConversionException in IllegalStateException.
         */
        public Long getWhProdTotal() {
            Attribute att = getAttribute("WhProdTotal");
            try {

                if (att == null || !att.isNotEmpty()) {
                    return null;
                }

                return (Long) WhProdTotal.getConverter().toJavaValue(att.getValue(), WhProdTotal.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), e);
            }
        }

        /**
         * Skips both a null value and a message lacking the WhProdTotal attribute, so calling it
         * with null keeps the earlier value.
         */
        public void setWhProdTotal(Long value) {
            if (null != value && null != getAttribute("WhProdTotal")) {
                try {
                    getAttribute("WhProdTotal").setValue(WhProdTotal.getConverter().fromJavaValue(value, WhProdTotal.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same steps as getWhProdTotal, keyed by the name "WhProdString1".
         */
        public Long getWhProdString1() {
            Attribute att = getAttribute("WhProdString1");
            try {

                if (att == null || !att.isNotEmpty()) {
                    return null;
                }

                return (Long) WhProdString1.getConverter().toJavaValue(att.getValue(), WhProdString1.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), e);
            }
        }

        /**
         * Ignores null and a missing attribute, as setWhProdTotal does.
         */
        public void setWhProdString1(Long value) {
            if (null != value && null != getAttribute("WhProdString1")) {
                try {
                    getAttribute("WhProdString1").setValue(WhProdString1.getConverter().fromJavaValue(value, WhProdString1.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same lookup, empty check and conversion as the other counter getters, for
         * "WhProdString2".
         */
        public Long getWhProdString2() {
            Attribute att = getAttribute("WhProdString2");
            try {

                if (att == null || !att.isNotEmpty()) {
                    return null;
                }

                return (Long) WhProdString2.getConverter().toJavaValue(att.getValue(), WhProdString2.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), e);
            }
        }

        public void setWhProdString2(Long value) {
            if (null != value && null != getAttribute("WhProdString2")) {
                try {
                    getAttribute("WhProdString2").setValue(WhProdString2.getConverter().fromJavaValue(value, WhProdString2.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Carries no attributes; an error reply can still be attached through its superclass.
     */
    public  static  class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Sets the acknowledge slot of command on first initialisation of Acknowledge.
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
     * Based on plain PowerRouterMessage, so it holds an error code but no nested error of its own.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Single unsigned 8-bit code checked by a validator built with bounds 1.0 and 6.0; the
         * counters above have no validator.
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
         * Passing null leaves ErrorCode unset, since setErrorCode ignores null.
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
         * Null for a missing or empty ErrorCode; otherwise the converted Long, with conversion
         * failures rethrown as IllegalStateException.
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
