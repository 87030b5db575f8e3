/*
 * Describes command code 0x2001 as a Change message with no attributes that expects an
 * Acknowledge, plus an ErrorResponse carrying one 8-bit code. All three nested classes share the
 * static CommandDef and register their MessageDef on it from static initialisers when each is
 * first initialised. Change.parseResponse tries the reply bytes as an Acknowledge and, if that
 * throws, as an ErrorResponse wrapped inside a new Acknowledge. The code here sets no data-request
 * or data-response slot on command, only the change and acknowledge slots.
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
 * Shared by all three nested classes, each of which writes its MessageDef into it from a static
 * block.
 */
public class SERVICE_RESET_ERROR_HISTORY {         public static CommandDef command = new CommandDef(0x2001, "USB_SERVICE_RESET_ERROR_HISTORY");
    private static final Logger logger = LoggerFactory.getLogger(SERVICE_RESET_ERROR_HISTORY.class);

    /**
     * Outgoing change request without attributes; the type argument makes parseResponse return an
     * Acknowledge.
     */
    public static  class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        static {
            // Fills the change slot of command when Change is first initialised.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            Acknowledge response = null;
            try {
                response = Acknowledge.parse(getVersion(), data);
            } catch (ParsingException pe) {
                try {
                    // Runs only after the acknowledge parse failed; that first exception is
                    // dropped, and only this attempt's failure is chained below.
                    ErrorResponse error = ErrorResponse.parse(getVersion(), data);
                    // Made with the no-argument constructor, so it does not take getVersion().
                    response = new Acknowledge();
                    response.setErrorMessage(error);
                } catch (ParsingException pe2) {
                    throw new ParsingException("Unknown command error message parsing failed!", pe2);
                }
            }
            return response;
        }

        /**
         * Creates the instance for the given version and lets fromBytes fill it.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change retval = new Change(version);
            retval.fromBytes(data);
            return retval;
        }

    }

    /**
     * Carries no attributes; its superclass lets it hold an ErrorResponse when the change was
     * rejected.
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
     * Extends PowerRouterMessage directly, so it cannot carry a nested error.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Unsigned 8-bit code with a validator built with bounds 1.0 and 6.0.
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
         * Null for a missing or empty ErrorCode, else the converted Long; a ConversionException
         * becomes IllegalStateException.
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

        /**
         * Skips a null value and a message without an ErrorCode attribute, so an existing code is
         * never cleared.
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
