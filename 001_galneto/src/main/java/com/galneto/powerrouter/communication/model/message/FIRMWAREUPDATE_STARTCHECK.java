/*
 * Defines the wire messages of the USB command with code 16386 as three nested message classes
 * that share one CommandDef. Only ErrorResponse has an attribute: an ErrorCode byte with a
 * MinMaxValidator bounded by 1.0 and 6.0. No class here overrides parseResponse, so each message
 * is built from bytes only through its own static parse. Undefined and Acknowledge store their
 * definitions on the command when each is first initialized, while ErrorResponse only adds its
 * attribute.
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
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FIRMWAREUPDATE_STARTCHECK {

    /**
     * Shared and mutable: the static blocks of Undefined and Acknowledge fill in its slots the
     * first time each class is used.
     */
    public static CommandDef command = new CommandDef(16386, "USB_FIRMWAREUPDATE_STARTCHECK");
    private static final Logger logger = LoggerFactory.getLogger(FIRMWAREUPDATE_STARTCHECK.class);

    public FIRMWAREUPDATE_STARTCHECK() {

    }

    /**
     * A message of type UNDEFINED with no attributes, stored in the command's undefined slot.
     */
    public static class Undefined extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.UNDEFINED);

        static {
            command.setUndefined(messageDef);
        }


        /**
         * parse uses this constructor so that the bytes are read against the caller's interface
         * version.
         */
        public Undefined(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Undefined() {
            super(messageDef);
        }



        public static Undefined parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Undefined message = new Undefined(version);
            message.fromBytes(data);
            return message;
        }


    }

    /**
     * Has no attributes; it can carry an ErrorResponse through the error slot from
     * PowerRouterMessageWithError.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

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


        /**
         * Propagates any ParsingException from fromBytes instead of returning a partly read
         * message.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge message = new Acknowledge(version);
            message.fromBytes(data);
            return message;
        }


    }

    /**
     * Adds its attribute to its own definition but does not register that definition on the
     * command.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * One unsigned byte, converted to Long by NumericConverter, with a MinMaxValidator bounded
         * by 1.0 and 6.0.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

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
         * Delegates to this(), so the superclass picks the version. A null code leaves the
         * attribute unset.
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
            ErrorResponse message = new ErrorResponse(version);
            message.fromBytes(data);
            return message;
        }


        /**
         * Returns null when the ErrorCode attribute is missing or empty. A ConversionException
         * becomes an IllegalStateException that quotes the raw value.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }

                return null;
            } catch (ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), exception);
            }

        }

        /**
         * A null value or a missing attribute makes this a no-op, so an error code that is already
         * set cannot be cleared here.
         */
        public void setErrorCode(Long value) {
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }

    }





}
