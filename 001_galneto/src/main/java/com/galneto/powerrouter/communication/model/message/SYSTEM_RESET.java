/*
 * Defines the messages for the system-reset command: a request with no attributes, an
 * acknowledgement reply, and an error reply holding one error code. All three nested classes build
 * their MessageDef from the shared command. Change and Acknowledge also register their definitions
 * on the command in static initializers, so each registration happens only when that nested class
 * is first loaded. A caller sends a Change, and parseResponse decodes the reply bytes: it tries an
 * acknowledgement first and falls back to an error reply wrapped inside an acknowledgement.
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

public class SYSTEM_RESET {

    /**
     * Shared by all three nested message classes, each of which passes it to the MessageDef it
     * builds.
     */
    public static CommandDef command = new CommandDef(21930, "USB_SYSTEM_RESET");

    /** {@code org.slf4j.Logger} instance */
    private static final Logger logger = LoggerFactory.getLogger(SYSTEM_RESET.class);

    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        public static MessageDef messageDef;
        static {
            // No attributes are added to this definition, so a reset request has no payload values
            // to set or read.
            messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        @Override
        public Acknowledge parseResponse(byte[] responseData) throws ParsingException {
            // The acknowledgement layout is tried first; the same byte array is reparsed as an
            // error reply only if that parse throws.
            try {
                return Acknowledge.parse(getVersion(), responseData);
            } catch (ParsingException exception) {
                //try with error response
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), responseData);
                    // The error reply is returned inside a new Acknowledge made with the
                    // no-version constructor, so callers get an Acknowledge on both paths and must
                    // check its error message to tell failure from success.
                    Acknowledge acknowledge = new Acknowledge();
                    acknowledge.setErrorMessage(errorResponse);
                    return acknowledge;
                } catch (ParsingException e) {
                    // Reached only when the bytes fit neither layout; the wrapped cause is the
                    // error-reply failure, not the first acknowledgement failure.
                    throw new ParsingException("Unknown command error message parsing failed!", e);
                }
            }
        }

        /**
         * Binds the message to the given interface version before fromBytes fills it from the
         * received bytes.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change message = new Change(version);
            message.fromBytes(data);
            return message;
        }
    }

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
            Acknowledge message = new Acknowledge(version);
            message.fromBytes(data);
            return message;
        }
    }

    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef;
        static {
            messageDef = new MessageDef(command, MessageType.USB_ERROR);
        }

        /**
         * One unsigned byte, whose definition carries a validator bounding it to 1 through 6.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T,
            new MinMaxValidator(1.0, 6.0),
            new NumericConverter(),
            1, "4.0.0", "");
        static {

            // Java runs static initializers in textual order, so messageDef is already assigned by
            // the block above; moving this block before that one would call addAttribute on null.
            ErrorResponse.messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Chains to the default constructor, then sets the code; a null code leaves the attribute
         * unset.
         */
        public ErrorResponse(Long errorCode) {
            this();
            this.setErrorCode(errorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long errorCode) {
            super(version, messageDef);
            this.setErrorCode(errorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse message = new ErrorResponse(version);
            message.fromBytes(data);
            return message;
        }

        public Long getErrorCode() {
            Attribute value = this.getAttribute("ErrorCode");
            try {
                // Returns null both when the attribute is missing from this message and when it
                // holds no value, so null does not tell those cases apart.
                if(value != null && value.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(value.getValue(), ErrorCode.getType());
                }
                return null;
            } catch (ConversionException e) {
                // A conversion failure becomes an unchecked IllegalStateException, so callers are
                // not forced to handle it.
                throw new IllegalStateException("Error occurred during conversion of " + value.getValue(), e);
            }
        }

        public void setErrorCode(Long errorCode) {
            // A null code, or a message lacking the attribute, is ignored silently; nothing
            // signals that no value was stored.
            if(null !=  errorCode && null !=  this.getAttribute("ErrorCode")) {
                try {
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(errorCode, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + errorCode, e);
                }
            }
        }
    }
}
