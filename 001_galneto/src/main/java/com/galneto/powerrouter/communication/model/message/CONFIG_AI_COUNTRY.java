/*
 * Defines the messages of command 5632: a data request, a response carrying one UINT16
 * CountryCode, a change message carrying the same field, a bare acknowledge, and an error reply
 * carrying a UINT8 ErrorCode. Each nested class builds its MessageDef in a static block, and every
 * one except ErrorResponse registers it on the shared CommandDef, so a definition is registered
 * only after its class has been initialized. Request and Change parse a reply first as its normal
 * type and fall back to ErrorResponse, attaching that error to an empty reply. Typed getters and
 * setters move values between Long and the raw attribute through each field's NumericConverter.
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

public class CONFIG_AI_COUNTRY {

    /**
     * Shared by every nested class; each static block below calls one of its setters, so the
     * command's definitions fill in as the nested classes are initialized.
     */
    public static CommandDef command = new CommandDef(5632, "USB_CONFIG_AI_COUNTRY");
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY.class);

    /**
     * Request without attributes; its type parameter Response fixes what parseResponse returns.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef;
        static {
            messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * Tries the normal Response first; if that throws, the same bytes are reread as an
         * ErrorResponse and attached to a new Response that has no country code. A
         * ParsingException escapes only when both parses fail, and its cause is the error-parse
         * failure, so the first failure e is dropped.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-version constructor, so unlike a parsed reply it does not
                    // receive getVersion().
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds an empty Request for the given version and fills it from the raw bytes; any
         * ParsingException from fromBytes propagates to the caller.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Reply to Request holding the single CountryCode field; parseResponse may instead attach an
     * ErrorResponse through setErrorMessage.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef;
        public static AttributeDef<Long> CountryCode;
        static {
            messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
            // The validator argument is null, unlike ErrorCode's, so CountryCode gets no range
            // check from its definition.
            CountryCode = new AttributeDef<>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(CountryCode);
            // Registers this as the command's data response; this runs when Response itself is
            // first initialized, not when CONFIG_AI_COUNTRY is.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Chains to the no-version constructor and then the setter, so a null argument leaves the
         * attribute unset.
         */
        public Response(Long CountryCode) {
            this();
            setCountryCode(CountryCode);
        }

        public Response(InterfaceVersionNumber version, Long CountryCode) {
            super(version, messageDef);
            setCountryCode(CountryCode);
        }

        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when the message lacks a CountryCode attribute or that attribute is empty;
         * otherwise it converts the raw value with the definition's converter and type and casts
         * the result to Long. A ConversionException is rethrown unchecked as
         * IllegalStateException.
         */
        public Long getCountryCode() {
            Attribute attribute = getAttribute("CountryCode");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
            } catch (ConversionException e) {
                // attribute cannot be null here, because the null case returns before conversion
                // is attempted.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Does nothing when value is null or the attribute is absent, so it cannot clear a field:
         * setCountryCode(null) leaves an earlier code in place. Conversion failures become
         * IllegalStateException.
         */
        public void setCountryCode(Long value) {
            if (null != value && null != getAttribute("CountryCode")) {
                try {
                    getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }

    /**
     * Change message carrying a CountryCode, with Acknowledge as its expected reply; its
     * CountryCode definition is a separate AttributeDef from Response's, built with the same
     * arguments.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef;
        public static AttributeDef<Long> CountryCode;
        static {
            messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
            CountryCode = new AttributeDef<>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(CountryCode);
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        public Change(Long CountryCode) {
            this();
            setCountryCode(CountryCode);
        }

        public Change(InterfaceVersionNumber version, Long CountryCode) {
            super(version, messageDef);
            setCountryCode(CountryCode);
        }

        /**
         * Same two-step parse as in Request: an Acknowledge first, and otherwise an ErrorResponse
         * attached to a fresh Acknowledge built without a version.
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
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Same null and conversion rules as Response.getCountryCode, but it reads Change's own
         * CountryCode definition.
         */
        public Long getCountryCode() {
            Attribute attribute = getAttribute("CountryCode");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * As in Response, a null value or a missing attribute is ignored rather than clearing the
         * field.
         */
        public void setCountryCode(Long value) {
            if (null != value && null != getAttribute("CountryCode")) {
                try {
                    getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }

    /**
     * Attribute-free reply that Change.parseResponse returns when the change succeeds.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef;
        static {
            messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Error reply carrying ErrorCode; unlike the other classes, its static block registers nothing
     * on command, so the command definition gains no error entry from here.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef;
        public static AttributeDef<Long> ErrorCode;
        static {
            messageDef = new MessageDef(command, MessageType.USB_ERROR);
            // ErrorCode is the only attribute in this file with a validator: MinMaxValidator
            // bounds it to 1.0 through 6.0, so a code such as 7 falls outside the range.
            ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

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
         * Same handling as the CountryCode getters: a missing or empty attribute gives null, and a
         * ConversionException becomes IllegalStateException.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * A null value or a missing attribute is ignored, so an error code once set cannot be
         * cleared through this setter.
         */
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
