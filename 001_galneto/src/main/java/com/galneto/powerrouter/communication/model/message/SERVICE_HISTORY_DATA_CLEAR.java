/*
 * Defines a command that asks for the service history to be cleared: a Change request with no
 * fields, the Acknowledge that answers it, and an ErrorResponse holding one error code. The three
 * nested classes register their MessageDef on the shared static command from static initializers.
 * Change.parseResponse decodes the reply as an Acknowledge. If that fails, it decodes the reply as
 * an ErrorResponse and attaches it to a fresh Acknowledge. Success and device error therefore both
 * come back as an Acknowledge.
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
 * Service history data clear
 */
public class SERVICE_HISTORY_DATA_CLEAR {

    /**
     * Shared command; its change and acknowledge slots are filled only once Change and Acknowledge
     * have been initialized.
     */
    public static CommandDef command = new CommandDef(9731, "USB_SERVICE_HISTORY_DATA_CLEAR");

    private static final Logger logger = LoggerFactory.getLogger(SERVICE_HISTORY_DATA_CLEAR.class);


    /**
     * Requests clearing of the service history data.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * Uses the data-change message type with no attributes, so the request consists of the
         * command alone.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        static {
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * The expected reply is an Acknowledge; this command defines no data Response class.
         */
        @Override
        public Acknowledge parseResponse(byte[] toProcess) throws ParsingException {
            try {
                Acknowledge response = Acknowledge.parse(getVersion(), toProcess);
                return response;
            } catch (ParsingException e) {
                // Falls back to reading the same bytes as an error reply when they do not parse as
                // an acknowledge.
                try {
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), toProcess);
                    // A fresh Acknowledge, built without the request's version, carries the error
                    // so callers get one return type and must check its error message.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e2) {
                    // Only the second failure, e2, is kept as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        /**
         * Decodes an incoming Change for the given version via fromBytes.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            Change msg = new Change(version);
            msg.fromBytes(toProcess);
            return msg;
        }


    }


    /**
     * Acknowledge with no attributes; its static block registers the definition on command when
     * the class initializes.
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

        public static Acknowledge parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            Acknowledge msg = new Acknowledge(version);
            msg.fromBytes(toProcess);
            return msg;
        }

    }


    /**
     * USB_ERROR message, sent by the powerrouter as an error reaction on a received message.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        /**
         * Error-reply definition for this command, with ErrorCode as its only attribute.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Error code (validated to the range 1..6)
         **/
        public static AttributeDef<Long> ErrorCode = new AttributeDef(
                "ErrorCode", ValueType.UINT8_T,
                new MinMaxValidator(Double.valueOf(1.0), Double.valueOf(6.0)), new NumericConverter(), 1, "4.0.0", "");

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
         * Presets the code; null is ignored by setErrorCode.
         */
        public ErrorResponse(Long _ErrorCode) {
            this();
            setErrorCode(_ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long _ErrorCode) {
            super(version, messageDef);
            setErrorCode(_ErrorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            ErrorResponse msg = new ErrorResponse(version);
            msg.fromBytes(toProcess);
            return msg;
        }

        /**
         *
         * This method returns the scaled value of the ErrorCode attribute.
         *
         * @return scaled value of the ErrorCode attribute
         */
        public Long getErrorCode() {
            Attribute attribute = null;
            attribute = getAttribute("ErrorCode");
            Long value = null;
            try {
                if ((null != attribute) && attribute.isNotEmpty()) {
                    // A missing or empty attribute yields null, otherwise the converter's Long; a
                    // conversion failure becomes an IllegalStateException.
                    value = (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return value;
        }

        /**
         *
         * This method sets the scaled value of the ErrorCode attribute.
         *
         * @param _ErrorCode the scaled value to set in the ErrorCode attribute
         */
        public void setErrorCode(Long _ErrorCode) {
            // The setter does nothing for null or an absent attribute.
            if ((_ErrorCode != null) && (getAttribute("ErrorCode") != null)) {
                try {

                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(_ErrorCode, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _ErrorCode, e);
                }
            }
        }

    }

}
