/*
 * Defines the USB command with code 16384, whose Change message carries a 32-bit UploadLength. A
 * Change reply is parsed with the message classes of FIRMWAREUPDATE_STATUS, not with the
 * Acknowledge and ErrorResponse declared here. The bytes are first read as a status Response;
 * failing that, they are read as a status ErrorResponse and wrapped in an empty status Response.
 * Change and Acknowledge store their definitions on the shared CommandDef the first time each is
 * initialized, while ErrorResponse only adds its ErrorCode attribute.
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

public class FIRMWAREUPDATE_STARTUPLOAD {

    /**
     * Shared and mutable: the static blocks of Change and Acknowledge fill in its slots as each
     * class is first used.
     */
    public static CommandDef command = new CommandDef(16384, "USB_FIRMWAREUPDATE_STARTUPLOAD");
    private static final Logger logger = LoggerFactory.getLogger(FIRMWAREUPDATE_STARTUPLOAD.class);

    public FIRMWAREUPDATE_STARTUPLOAD() {

    }

    /**
     * The type parameter fixes the reply type to FIRMWAREUPDATE_STATUS.Response, so parseResponse
     * must return that type and not this file's Acknowledge.
     */
    public static class Change extends PowerRouterMessageWithResponse<FIRMWAREUPDATE_STATUS.Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * A UINT32_T reaches 4294967295, beyond int's maximum of 2147483647, so the value is held
         * as a Long. For example, a length of 3000000000 fits in a Long but not in an int.
         */
        public static AttributeDef<Long> UploadLength = new AttributeDef<Long>("UploadLength", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");

        static {
            // Attributes go onto the static definition once per class load, so every Change
            // instance shares this layout.
            messageDef.addAttribute(UploadLength);
            command.setUsbSendReqDataChange(messageDef);
        }


        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * Delegates to this(), so the superclass picks the version. A null length leaves the
         * attribute unset.
         */
        public Change(Long UploadLength) {
            this();
            setUploadLength(UploadLength);
        }

        public Change(InterfaceVersionNumber version, Long UploadLength) {
            super(version, messageDef);
            setUploadLength(UploadLength);
        }


        /**
         * A normal status reply is tried first, so bytes that parse as both kinds count as a
         * normal reply. Error bytes are read with FIRMWAREUPDATE_STATUS.ErrorResponse, not with
         * this file's ErrorResponse.
         */
        @Override
        public FIRMWAREUPDATE_STATUS.Response parseResponse(byte[] input) throws ParsingException {
            try {
                return FIRMWAREUPDATE_STATUS.Response.parse(getVersion(), input);
            } catch (ParsingException exception) {
                // not a regular status response, try it as an error response
            }

            try {
                FIRMWAREUPDATE_STATUS.ErrorResponse response = FIRMWAREUPDATE_STATUS.ErrorResponse.parse(getVersion(), input);
                // The wrapper is created without a version, while the error inside it was parsed
                // with getVersion().
                FIRMWAREUPDATE_STATUS.Response responseWithError = new FIRMWAREUPDATE_STATUS.Response();
                responseWithError.setErrorMessage(response);
                return responseWithError;
            } catch (ParsingException exception2) {
                // Reached only when both attempts fail. Only the error-parse failure is chained;
                // the first one is dropped.
                throw new ParsingException("Unknown command error message parsing failed!", exception2);
            }
        }


        /**
         * Propagates any ParsingException from fromBytes, so a Change is returned only after its
         * bytes have been read.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change message = new Change(version);
            message.fromBytes(data);
            return message;
        }


        /**
         * Returns null when the attribute is missing or holds no value. Otherwise it converts with
         * the same converter and type that the setter uses.
         */
        public Long getUploadLength() {
            Attribute attribute = getAttribute("UploadLength");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) UploadLength.getConverter().toJavaValue(attribute.getValue(), UploadLength.getType());
                }

                return null;
            } catch (ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), exception);
            }

        }

        /**
         * A null length or a missing attribute changes nothing. Whether an out-of-range length is
         * rejected depends on NumericConverter; any ConversionException it throws becomes an
         * IllegalStateException.
         */
        public void setUploadLength(Long value) {
            if (null != value && null != getAttribute("UploadLength")) {
                try {
                    getAttribute("UploadLength").setValue(UploadLength.getConverter().fromJavaValue(value, UploadLength.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }

    }

    /**
     * Stored in the command's acknowledge slot, but Change.parseResponse does not produce this
     * type; it is built only through its own parse.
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


        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge message = new Acknowledge(version);
            message.fromBytes(data);
            return message;
        }


    }

    /**
     * Registers nothing on the command; its static block only adds the ErrorCode attribute.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * One unsigned byte, converted to Long, with a MinMaxValidator bounded by 1.0 and 6.0.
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
         * Returns null for a missing or empty attribute. A conversion failure becomes an
         * IllegalStateException that quotes the raw value.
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
         * A null value or a missing attribute makes this a no-op, so an existing code stays
         * unchanged.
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
