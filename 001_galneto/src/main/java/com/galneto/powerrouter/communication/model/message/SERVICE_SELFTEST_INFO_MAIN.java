/*
 * Defines the request, data response, acknowledge and error message types for one command, each
 * registering its own MessageDef on a shared CommandDef from a static initializer. The data
 * response carries four numeric attributes: a 32-bit timestamp and three 16-bit values, one of
 * them a bit field. Request.parseResponse decodes reply bytes as that response and, if that fails,
 * as an error reply wrapped in an empty response. Every accessor goes through the attribute's
 * converter and the ValueType in its definition, returning null for absent or empty attributes and
 * ignoring null on write. A nested class's MessageDef is present on the command only after that
 * class's static initializer has run.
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
 * Definitions for the Service Selftest Info Main message.
 */
public class SERVICE_SELFTEST_INFO_MAIN {
    private static final Logger logger = LoggerFactory.getLogger(SERVICE_SELFTEST_INFO_MAIN.class);
    /**
     * Shared by all four nested classes; each class's static block stores its own definition here,
     * keyed by message type through the matching setter.
     */
    public static CommandDef command = new CommandDef(0x2701, "USB_SERVICE_SELFTEST_INFO_MAIN");
        public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * Assigned before the static block below runs, because Java runs static initializers in
         * textual order.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            command.setUsbRequestData(messageDef);
        }

        /**
         * The revision-taking constructor is what parse uses; the no-arg one defers the version to
         * the superclass.
         */
        public Request(InterfaceVersionNumber iRevision) {
            super(iRevision, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * The data layout is tried first with this request's version. On a ParsingException, the
         * bytes are reparsed as an ErrorResponse, which is attached to a fresh Response so the
         * caller receives a Response either way. Only if the error layout also fails is a
         * ParsingException thrown, with the second failure as its cause.
         */
        public Response parseResponse(byte[] bytes) throws ParsingException {
            try {
                return Response.parse(getVersion(), bytes);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), bytes);
                    // The no-arg constructor gives this wrapper no version and sets none of its
                    // four attributes, so each of their getters returns whatever the superclass
                    // left there.
                    Response result = new Response();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Creates a Request for the given revision and populates it from the bytes; failures
         * surface as ParsingException from fromBytes.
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
        public static AttributeDef<Long> Timestamp = new AttributeDef<Long>("Timestamp", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
/**
 * A 16-bit field, so values range from 0 to 65535; the getter returns it as a whole number and
 * leaves extracting individual bits to the caller.
 */
public static AttributeDef<Long> ResultBitField = new AttributeDef<Long>("ResultBitField", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
public static AttributeDef<Long> PlatformVersion = new AttributeDef<Long>("PlatformVersion", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
public static AttributeDef<Long> DcacVersion = new AttributeDef<Long>("DcacVersion", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        static {
            // Each AttributeDef must be initialized above this block; one declared after it would
            // still be null when passed to addAttribute.
            messageDef.addAttribute(Timestamp);
messageDef.addAttribute(ResultBitField);
messageDef.addAttribute(PlatformVersion);
messageDef.addAttribute(DcacVersion);
            // The data-response definition is handed to the command only after all four attributes
            // are added.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber iRevision) {
            super(iRevision, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Each null argument is skipped by its setter. For example, Response(5L, null, 3L, null)
         * sets only Timestamp and PlatformVersion, and the other two getters then return whatever
         * the superclass left in those attributes.
         */
        public Response(Long _Timestamp, Long _ResultBitField, Long _PlatformVersion, Long _DcacVersion) {
            this();
        setTimestamp(_Timestamp);
        setResultBitField(_ResultBitField);
        setPlatformVersion(_PlatformVersion);
        setDcacVersion(_DcacVersion);
        }

        /**
         * Same as the constructor above but tagged with the given revision, as parse would
         * produce.
         */
        public Response(InterfaceVersionNumber iRevision, Long _Timestamp, Long _ResultBitField, Long _PlatformVersion, Long _DcacVersion) {
            super(iRevision, messageDef);
        setTimestamp(_Timestamp);
        setResultBitField(_ResultBitField);
        setPlatformVersion(_PlatformVersion);
        setDcacVersion(_DcacVersion);
        }

        /**
         * Builds a Response for the revision and fills all attributes from the bytes via
         * fromBytes.
         */
        public static Response parse(InterfaceVersionNumber iRevision, byte[] bytes) throws ParsingException {
            Response result = new Response(iRevision);
            result.fromBytes(bytes);
            return result;
        }

        /**
         * Converts according to UINT32_T. An absent or empty attribute yields null, and a
         * ConversionException is rethrown as IllegalStateException with the raw value in the
         * message.
         */
        public  Long getTimestamp() {
            Attribute value = getAttribute("Timestamp");
            try {
                if (null!=value && value.isNotEmpty()) {
                    return (Long) Timestamp.getConverter().toJavaValue(value.getValue(), Timestamp.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value.getValue(), e);
            }
            return null;
        }

        /**
         * The parameter hides the static Timestamp definition, so the code qualifies it as
         * Response.Timestamp. A null value or a missing attribute leaves the stored value
         * unchanged.
         */
        public void setTimestamp(Long Timestamp) {
            if(null!=Timestamp && null!=getAttribute("Timestamp")) {
                try {
                    getAttribute("Timestamp").setValue(Response.Timestamp.getConverter().fromJavaValue(Timestamp, Response.Timestamp.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + Timestamp, e);
                }
            }
        }

/**
 * Returns the whole 16-bit field as a Long, or null when the attribute is absent or empty.
 */
public  Long getResultBitField() {
            Attribute value = getAttribute("ResultBitField");
            try {
                if (null!=value && value.isNotEmpty()) {
                    return (Long) ResultBitField.getConverter().toJavaValue(value.getValue(), ResultBitField.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value.getValue(), e);
            }
            return null;
        }

        /**
         * Qualified Response.ResultBitField is required because the parameter shadows the
         * definition; a null input does nothing.
         */
        public void setResultBitField(Long ResultBitField) {
            if(null!=ResultBitField && null!=getAttribute("ResultBitField")) {
                try {
                    getAttribute("ResultBitField").setValue(Response.ResultBitField.getConverter().fromJavaValue(ResultBitField, Response.ResultBitField.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + ResultBitField, e);
                }
            }
        }

/**
 * Same conversion path as the other getters, using the UINT16_T type from this attribute's
 * definition.
 */
public  Long getPlatformVersion() {
            Attribute value = getAttribute("PlatformVersion");
            try {
                if (null!=value && value.isNotEmpty()) {
                    return (Long) PlatformVersion.getConverter().toJavaValue(value.getValue(), PlatformVersion.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value.getValue(), e);
            }
            return null;
        }

        /**
         * A null value or a missing attribute makes this a no-op rather than clearing the field.
         */
        public void setPlatformVersion(Long PlatformVersion) {
            if(null!=PlatformVersion && null!=getAttribute("PlatformVersion")) {
                try {
                    getAttribute("PlatformVersion").setValue(Response.PlatformVersion.getConverter().fromJavaValue(PlatformVersion, Response.PlatformVersion.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + PlatformVersion, e);
                }
            }
        }

/**
 * Returns null when the attribute is missing or empty; a conversion failure becomes
 * IllegalStateException.
 */
public  Long getDcacVersion() {
            Attribute value = getAttribute("DcacVersion");
            try {
                if (null!=value && value.isNotEmpty()) {
                    return (Long) DcacVersion.getConverter().toJavaValue(value.getValue(), DcacVersion.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value.getValue(), e);
            }
            return null;
        }

        /**
         * Shadowing forces the qualified Response.DcacVersion; null input leaves the current
         * value.
         */
        public void setDcacVersion(Long DcacVersion) {
            if(null!=DcacVersion && null!=getAttribute("DcacVersion")) {
                try {
                    getAttribute("DcacVersion").setValue(Response.DcacVersion.getConverter().fromJavaValue(DcacVersion, Response.DcacVersion.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + DcacVersion, e);
                }
            }
        }

    }
    /**
     * Carries no attributes; its definition is registered on the command as the acknowledgement.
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
         * Builds an Acknowledge for the revision and fills it from the bytes, which for an
         * attribute-free definition leaves fromBytes only the header to handle.
         */
        public static Acknowledge parse(InterfaceVersionNumber iRevision, byte[] bytes) throws ParsingException {
            Acknowledge result = new Acknowledge(iRevision);
            result.fromBytes(bytes);
            return result;
        }

    }
    

    /**
     * Extends PowerRouterMessage directly, so unlike Response and Acknowledge it has no slot for a
     * nested error.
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
         * Converts according to UINT8_T and returns null when no code is stored.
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
         * Uses the qualified ErrorResponse.ErrorCode because the parameter hides the static
         * definition; null input is ignored.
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
