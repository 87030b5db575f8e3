/*
 * Defines the messages for one router command: a data request, its data response, a change request
 * carrying a single 0-to-1 flag, the acknowledge to that change, and an error response that either
 * reply can turn into. Each nested class builds a static MessageDef tied to the shared command and
 * adds its attribute definitions in a static initializer. Four of them also register that
 * MessageDef with the command there, so the command holds a definition only after that nested
 * class has been initialized. Requests parse a reply first as the expected type, then fall back to
 * an error response wrapped in an otherwise empty reply.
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

public class CONFIG_SELFUSE_BACKUP {
    /**
     * Shared by every nested MessageDef below and filled in by their static initializers through
     * its setters.
     */
    public static CommandDef command = new CommandDef(5125, "USB_CONFIG_SELFUSE_BACKUP");

    private static final Logger logger = LoggerFactory.getLogger(CONFIG_SELFUSE_BACKUP.class);

    /**
     * Reply to a Change; when the device answers with an error instead, the ErrorResponse is
     * attached through setErrorMessage.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Any ParsingException from fromBytes propagates unchanged; Change.parseResponse relies on
         * that to try the error format next.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
        static {
            // Runs once, on first use of Acknowledge, and makes this definition the command's
            // acknowledge entry.
            command.setAcknowledge(messageDef);
        }
    }

    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * One unsigned 8-bit attribute whose validator accepts only values from 0.0 to 1.0.
         */
        public static AttributeDef<Long> SelfuseBackupAllowed = new AttributeDef<>("SelfuseBackupAllowed", ValueType.UINT8_T, new MinMaxValidator(0.0, 1.0), new NumericConverter(), 1, "", "");
        static {
            // The attribute is added before the definition is handed to the command, so the
            // command never sees a definition without it.
            messageDef.addAttribute(SelfuseBackupAllowed);
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Change() {
            super(messageDef);
        }

        /**
         * A null argument leaves the attribute unset, because the setter ignores null.
         */
        public Change(Long SelfuseBackupAllowed) {
            this();
            setSelfuseBackupAllowed(SelfuseBackupAllowed);
        }
        public Change(InterfaceVersionNumber version, Long SelfuseBackupAllowed) {
            super(version, messageDef);
            setSelfuseBackupAllowed(SelfuseBackupAllowed);
        }
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException p) {
            // Not an acknowledge: try to read it as an error response instead
            try {
                ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                // The fallback Acknowledge is built without the request's version, unlike the
                // first attempt.
                Acknowledge result = new Acknowledge();
                result.setErrorMessage(errorResponse);
                return result;
            } catch (ParsingException e) {
                // Only the second failure is chained as the cause; the first exception, p, is
                // dropped.
                throw new ParsingException("Unknown command error message parsing failed!", e);
            }
            }
        }

        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }
        /**
         * Returns null when the attribute is absent or empty; a conversion failure becomes an
         * unchecked IllegalStateException instead of a checked one.
         */
        public Long getSelfuseBackupAllowed() {
            Attribute attribute = getAttribute("SelfuseBackupAllowed");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) SelfuseBackupAllowed.getConverter().toJavaValue(attribute.getValue(), SelfuseBackupAllowed.getType());
                } else {
                    return null;
                }}
            catch (ConversionException e) {
                // The attribute cannot be null here, since conversion is only attempted after the
                // null check.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Does nothing for a null value or a missing attribute, so a stored value cannot be
         * cleared through this method.
         */
        public void setSelfuseBackupAllowed(Long value) {
            if (null != value && null != getAttribute("SelfuseBackupAllowed")) {
                try {
                getAttribute("SelfuseBackupAllowed").setValue(SelfuseBackupAllowed.getConverter().fromJavaValue(value, SelfuseBackupAllowed.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
            }


    }

    /**
     * Not registered with the command here; in this file it is reached through the parseResponse
     * fallbacks and the reply constructors.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * The validator accepts codes from 1.0 to 6.0 only.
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
         * As with the other constructors, a null code leaves the attribute unset.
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
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
        /**
         * Same pattern as the other getters: null when absent or empty, IllegalStateException when
         * conversion fails.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                } else {
                    return null;
                }}
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Skips a null value or a missing attribute silently; conversion errors become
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

    /**
     * Carries no attributes of its own; its reply type is Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Only registers the request definition; nothing is added to messageDef first because
            // the request has no payload attributes.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Request() {
            super(messageDef);
        }

        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // The reply is tried first as a data response, so an error reply is only recognised
            // after that parse fails.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException p) {
            // Not a data response: try to read it as an error response instead
            try {
                ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                // As in Change, the wrapping Response is built without the request's version.
                Response result = new Response();
                result.setErrorMessage(errorResponse);
                return result;
            } catch (ParsingException e) {
                // The first failure, p, is lost; only the error-format failure is chained.
                throw new ParsingException("Unknown command error message parsing failed!", e);
            }
            }
        }

        /**
         * Builds a version-bound Request and fills it from the bytes; used when reading a request
         * rather than sending one.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Carries the same flag as Change, under its own AttributeDef instance and registered as the
     * command's data response.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        public static AttributeDef<Long> SelfuseBackupAllowed = new AttributeDef<>("SelfuseBackupAllowed", ValueType.UINT8_T, new MinMaxValidator(0.0, 1.0), new NumericConverter(), 1, "", "");
        static {
            // Added before registration so the command's data-response definition already holds
            // the attribute.
            messageDef.addAttribute(SelfuseBackupAllowed);
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Response() {
            super(messageDef);
        }

        public Response(Long SelfuseBackupAllowed) {
            this();
            setSelfuseBackupAllowed(SelfuseBackupAllowed);
        }
        public Response(InterfaceVersionNumber version, Long SelfuseBackupAllowed) {
            super(version, messageDef);
            setSelfuseBackupAllowed(SelfuseBackupAllowed);
        }

        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }
        /**
         * Null when the response lacks the attribute or it is empty, as after an error fallback.
         */
        public Long getSelfuseBackupAllowed() {
            Attribute attribute = getAttribute("SelfuseBackupAllowed");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) SelfuseBackupAllowed.getConverter().toJavaValue(attribute.getValue(), SelfuseBackupAllowed.getType());
                } else {
                    return null;
                }}
            catch (ConversionException e) {
                // The attribute is known to be non-null here, since conversion only runs after the
                // check.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Ignores null values and missing attributes, so it cannot clear the flag.
         */
        public void setSelfuseBackupAllowed(Long value) {
            if (null != value && null != getAttribute("SelfuseBackupAllowed")) {
                try {
                getAttribute("SelfuseBackupAllowed").setValue(SelfuseBackupAllowed.getConverter().fromJavaValue(value, SelfuseBackupAllowed.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
            }


    }

}
