/*
 * Defines the message set for one power-router command (code 0x1701): a change request carrying
 * three numeric settings, a bare data request, the data response with the same three settings, a
 * bare acknowledge, and an error message carrying one error code. Every nested class owns a static
 * MessageDef and registers it on the shared outer `command` from its static initializer. Outgoing
 * messages (Change, Request) turn reply bytes into their expected reply type and fall back to
 * ErrorResponse when that fails. Values pass through typed getters and setters that convert
 * between Long and the stored attribute value via each AttributeDef's converter.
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
 * Implements USB_CONFIG_BATTERYPACK_CUSTOM
 * <p>
 * Batterypack custom command
 */
public class CONFIG_BATTERYPACK_CUSTOM {

    /**
     * Shared by all nested classes. Each one attaches its MessageDef here in its own static block,
     * which Java runs only when that nested class is first initialized. Until, say, Acknowledge is
     * first used, `command` holds no acknowledge definition.
     */
    public static CommandDef command = new CommandDef(0x1701, "USB_CONFIG_BATTERYPACK_CUSTOM");

    private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_CUSTOM.class);

    /**
     * REQ_DATA_CHANGE for USB_CONFIG_BATTERYPACK_CUSTOM
     * <p>
     * Change the batterypack to custom mode
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * Declared above the attribute fields so that, by textual initialization order, it is
         * already non-null when the static block below calls addAttribute.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * One-byte unsigned value with no validator. Its last two string arguments are "" and
         * "7.0.0", the reverse of ExtendedCustomEnabled's, so the two definitions are set up as a
         * complementary pair.
         */
        public static AttributeDef<Long> CustomEnabled = new AttributeDef<>("CustomEnabled", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "7.0.0");
        /**
         * Left null here and assigned in the static block, after CustomEnabled has been added to
         * messageDef.
         */
        public static AttributeDef<Long> ExtendedCustomEnabled;
        public static AttributeDef<Long> IdCustomPreset;

        static {
            // The three addAttribute calls follow the same sequence as in Response.
            messageDef.addAttribute(CustomEnabled);

            // Two-byte unsigned, unlike the one-byte CustomEnabled.
            ExtendedCustomEnabled = new AttributeDef<>("ExtendedCustomEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "7.0.0", "");
            messageDef.addAttribute(ExtendedCustomEnabled);

            IdCustomPreset = new AttributeDef<>("IdCustomPreset", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(IdCustomPreset);

            // Runs after all three attributes are added, so the definition registered on `command`
            // is already complete.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Builds an empty message bound to a specific interface version; parse uses this form
         * before filling in bytes.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Builds an empty message through the super constructor that takes no version.
         */
        public Change() {
            super(messageDef);
        }

        /**
         * Each setter skips a null argument, so passing null leaves that attribute unset rather
         * than storing a value.
         */
        public Change(Long CustomEnabled, Long ExtendedCustomEnabled, Long IdCustomPreset) {
            this();
            setCustomEnabled(CustomEnabled);
            setExtendedCustomEnabled(ExtendedCustomEnabled);
            setIdCustomPreset(IdCustomPreset);
        }

        /**
         * Same as the three-value constructor, but binds the version first through the versioned
         * super constructor.
         */
        public Change(InterfaceVersionNumber version, Long CustomEnabled, Long ExtendedCustomEnabled, Long IdCustomPreset) {
            super(version, messageDef);
            setCustomEnabled(CustomEnabled);
            setExtendedCustomEnabled(ExtendedCustomEnabled);
            setIdCustomPreset(IdCustomPreset);
        }

        /**
         * First tries to read the bytes as an Acknowledge for this message's version. On a
         * ParsingException it retries them as an ErrorResponse, and on success wraps that error
         * inside a new Acknowledge.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // Falls back to the command's error message when the data is no acknowledge.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The wrapper is built with the no-version constructor, unlike the Acknowledge
                    // that parse produces with getVersion().
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException ee) {
                    // Reached only when the bytes are neither an acknowledge nor an error. The
                    // chained cause is the error-parse failure.
                    throw new ParsingException("Unknown command error message parsing failed!", ee);
                }
            }
        }

        /**
         * Reconstructs a change request from bytes by creating an empty versioned message and
         * letting fromBytes fill its attributes.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        // Getters and setters for Attributes

        public Long getCustomEnabled() {
            // Returns null when the attribute is absent from this message or isNotEmpty is false,
            // so "not set" and "not defined" look the same to callers.
            Attribute attribute = getAttribute("CustomEnabled");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                // The cast relies on NumericConverter giving a Long for this type. A
                // ConversionException is rethrown unchecked as IllegalStateException.
                return (Long) CustomEnabled.getConverter().toJavaValue(attribute.getValue(), CustomEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Silently does nothing for a null value or when the message has no such attribute.
         * Conversion failures become IllegalStateException.
         */
        public void setCustomEnabled(Long value) {
            if (null != value && null != getAttribute("CustomEnabled")) {
                try {
                    getAttribute("CustomEnabled").setValue(CustomEnabled.getConverter().fromJavaValue(value, CustomEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null-on-missing-or-empty rule as getCustomEnabled, using the UINT16_T definition.
         */
        public Long getExtendedCustomEnabled() {
            Attribute attribute = getAttribute("ExtendedCustomEnabled");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ExtendedCustomEnabled.getConverter().toJavaValue(attribute.getValue(), ExtendedCustomEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same skip-on-null rule as setCustomEnabled. The value is converted against UINT16_T.
         */
        public void setExtendedCustomEnabled(Long value) {
            if (null != value && null != getAttribute("ExtendedCustomEnabled")) {
                try {
                    getAttribute("ExtendedCustomEnabled").setValue(ExtendedCustomEnabled.getConverter().fromJavaValue(value, ExtendedCustomEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null-on-missing-or-empty rule as the other getters.
         */
        public Long getIdCustomPreset() {
            Attribute attribute = getAttribute("IdCustomPreset");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) IdCustomPreset.getConverter().toJavaValue(attribute.getValue(), IdCustomPreset.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same skip-on-null rule as the other setters.
         */
        public void setIdCustomPreset(Long value) {
            if (null != value && null != getAttribute("IdCustomPreset")) {
                try {
                    getAttribute("IdCustomPreset").setValue(IdCustomPreset.getConverter().fromJavaValue(value, IdCustomPreset.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * REQUEST_DATA for USB_CONFIG_BATTERYPACK_CUSTOM
     * <p>
     * Request the batterypack custom settings
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * No attributes are added to this definition, so a request carries only its command and
         * message type.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            command.setUsbRequestData(messageDef);
        }

        /**
         * Versioned form, used by parse below.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }


        /**
         * Same two-step fallback as Change.parseResponse, but the expected reply is Response. An
         * error is wrapped in a Response built without a version.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // Falls back to the command's error message when the data is no response.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // A Response built this way holds no attribute values, only the error message.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException ee) {
                    // Thrown only when the bytes match neither Response nor ErrorResponse.
                    throw new ParsingException("Unknown command error message parsing failed!", ee);
                }
            }
        }

        /**
         * Rebuilds a request from bytes. With no attributes defined, only the header content is
         * checked by fromBytes.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * DATA_RESPONSE for USB_CONFIG_BATTERYPACK_CUSTOM
     * <p>
     * The batterypack custom settings
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * Mirrors Change's three attributes with separate AttributeDef objects, so changing one
         * class's definition does not change the other.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Same type and string arguments as Change.CustomEnabled.
         */
        public static AttributeDef<Long> CustomEnabled = new AttributeDef<>("CustomEnabled", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "7.0.0");
        public static AttributeDef<Long> ExtendedCustomEnabled;
        public static AttributeDef<Long> IdCustomPreset;

        static {
            messageDef.addAttribute(CustomEnabled);

            // Two-byte unsigned, matching Change.ExtendedCustomEnabled.
            ExtendedCustomEnabled = new AttributeDef<>("ExtendedCustomEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "7.0.0", "");
            messageDef.addAttribute(ExtendedCustomEnabled);

            IdCustomPreset = new AttributeDef<>("IdCustomPreset", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(IdCustomPreset);

            // Registers the response definition on the shared command once the three attributes
            // are in place.
            command.setUsbDataResponse(messageDef);
        }

        // Constructors

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Also used by Request.parseResponse to wrap an error reply, so such a Response has no
         * version set.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Null arguments leave the matching attribute unset, because the setters skip nulls.
         */
        public Response(Long CustomEnabled, Long ExtendedCustomEnabled, Long IdCustomPreset) {
            this();
            setCustomEnabled(CustomEnabled);
            setExtendedCustomEnabled(ExtendedCustomEnabled);
            setIdCustomPreset(IdCustomPreset);
        }

        /**
         * Versioned counterpart of the three-value constructor.
         */
        public Response(InterfaceVersionNumber version, Long CustomEnabled, Long ExtendedCustomEnabled, Long IdCustomPreset) {
            super(version, messageDef);
            setCustomEnabled(CustomEnabled);
            setExtendedCustomEnabled(ExtendedCustomEnabled);
            setIdCustomPreset(IdCustomPreset);
        }

        /**
         * This is what Request.parseResponse tries first; a ParsingException here triggers the
         * error fallback there.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        // Getters and setters for Attributes

        public Long getCustomEnabled() {
            // Returns null when the attribute is missing or empty, for example on a Response that
            // only wraps an error.
            Attribute attribute = getAttribute("CustomEnabled");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomEnabled.getConverter().toJavaValue(attribute.getValue(), CustomEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Ignores null values and missing attributes. Conversion failures surface as
         * IllegalStateException.
         */
        public void setCustomEnabled(Long value) {
            if (null != value && null != getAttribute("CustomEnabled")) {
                try {
                    getAttribute("CustomEnabled").setValue(CustomEnabled.getConverter().fromJavaValue(value, CustomEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same rule as getCustomEnabled, converting from UINT16_T.
         */
        public Long getExtendedCustomEnabled() {
            Attribute attribute = getAttribute("ExtendedCustomEnabled");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ExtendedCustomEnabled.getConverter().toJavaValue(attribute.getValue(), ExtendedCustomEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same skip-on-null rule, converting to UINT16_T.
         */
        public void setExtendedCustomEnabled(Long value) {
            if (null != value && null != getAttribute("ExtendedCustomEnabled")) {
                try {
                    getAttribute("ExtendedCustomEnabled").setValue(ExtendedCustomEnabled.getConverter().fromJavaValue(value, ExtendedCustomEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null-on-missing-or-empty rule as the other getters.
         */
        public Long getIdCustomPreset() {
            Attribute attribute = getAttribute("IdCustomPreset");
            try {
                if (null == attribute || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) IdCustomPreset.getConverter().toJavaValue(attribute.getValue(), IdCustomPreset.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same skip-on-null rule as the other setters.
         */
        public void setIdCustomPreset(Long value) {
            if (null != value && null != getAttribute("IdCustomPreset")) {
                try {
                    getAttribute("IdCustomPreset").setValue(IdCustomPreset.getConverter().fromJavaValue(value, IdCustomPreset.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * ACK for USB_CONFIG_BATTERYPACK_CUSTOM
     * <p>
     * Acknowledge of a batterypack custom change.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * No attributes are added, so an acknowledge holds nothing beyond its type and, through
         * the superclass, an optional error message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Until Acknowledge is initialized, `command` has no acknowledge definition
            // registered.
            command.setAcknowledge(messageDef);
        }

        // Constructors

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Change.parseResponse tries this first; failure here sends the bytes to
         * ErrorResponse.parse.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * ERROR for USB_CONFIG_BATTERYPACK_CUSTOM
     * <p>
     * Error message for battery pack custom.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        /**
         * Its static block never registers this definition on `command`, unlike the other four
         * message types.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * One-byte unsigned code with a MinMaxValidator given the bounds 1.0 and 6.0.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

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
         * A null code leaves the attribute unset, because setErrorCode skips nulls.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        /**
         * Versioned form of the one-code constructor.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Both parseResponse methods call this as the fallback, with the sending message's
         * version.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        // Getters and setters for Attributes

        public Long getErrorCode() {
            // Returns null when the attribute is absent or empty, otherwise the converted one-byte
            // code.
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
         * Ignores null values and a missing attribute. A conversion failure is rethrown as
         * IllegalStateException.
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
