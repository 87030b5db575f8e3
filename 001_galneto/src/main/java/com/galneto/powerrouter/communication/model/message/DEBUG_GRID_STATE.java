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
 * The message format for the DEBUG_GRID_STATE message. This command is used to determine the state of the grid.
 */
public class DEBUG_GRID_STATE {

    /**
     * Request message for the DEBUG_GRID_STATE command.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * MessageDef for the Request message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // This runs only when Request is first initialized. The command has no request
            // definition until then.
            command.setUsbRequestData(messageDef);
        }

        /**
         * Constructor for Request message.
         * 
         * @param version
         *            the interface-version number
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for Request message.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Parse response.
         * 
         * @param data
         *            the bytes of the response
         * @return parsed response
         * @throws ParsingException
         *             exception thrown if response cannot be parsed
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                // A normal reply is tried first. The bytes are read as an ErrorResponse only if
                // that parse throws.
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The error comes back inside a Response whose GridState is never set. This
                    // Response is built without getVersion().
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Only the ErrorResponse parse failure is chained; the first exception is not
                    // kept.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parses the given bytes into a Request instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed Request instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The version is set before fromBytes so decoding uses it. Parse failures propagate
            // unchanged.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Response message for the DEBUG_GRID_STATE message.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * MessageDef for the Response message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * AttributeDef for attribute GridState.
         */
        public static AttributeDef<Long> GridState = new AttributeDef<Long>("GridState", ValueType.UINT8_T, null,
                new NumericConverter(), 1, "", "");

        static {
            // GridState is assigned by its field initializer, which runs before this block, so a
            // non-null definition is added.
            messageDef.addAttribute(GridState);

            // The command gets the response definition only after GridState is added and once
            // Response is initialized.
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Constructor for Response message.
         * 
         * @param version
         *            the interface-version number
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for Response message.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Constructor with values for Response message.
         * 
         * @param GridState
         *            value of attribute 'GridState'
         */
        public Response(Long GridState) {
            // No version is passed here. A null GridState is skipped by the setter and stays
            // unset.
            this();
            setGridState(GridState);
        }

        /**
         * Constructor with values for Response message.
         * 
         * @param version
         *            the interface-version number
         * @param GridState
         *            value of attribute 'GridState'
         */
        public Response(InterfaceVersionNumber version, Long GridState) {
            super(version, messageDef);
            setGridState(GridState);
        }

        /**
         * Parses the given bytes into a Response instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed Response instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for 'GridState' attribute.
         * 
         * @return value of attribute GridState
         */
        public Long getGridState() {
            // The getter returns null for both an absent and an empty attribute.
            Attribute attribute = getAttribute("GridState");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    // The cast requires the converter to return a Long. Any other type fails with
                    // ClassCastException.
                    return (Long) GridState.getConverter().toJavaValue(attribute.getValue(), GridState.getType());
                }
            } catch (ConversionException e) {
                // attribute is non-null in this branch. The checked conversion error becomes
                // unchecked.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'GridState' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setGridState(Long value) {
            // A null value leaves the current GridState in place, and a missing attribute makes
            // the call a no-op.
            if (null != (value) && null != getAttribute("GridState")) {
                try {
                    getAttribute("GridState").setValue(
                            GridState.getConverter().fromJavaValue(value, GridState.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * ErrorResponse message for the DEBUG_GRID_STATE message.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        /**
         * MessageDef for the ErrorResponse message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * AttributeDef for attribute ErrorCode.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T,
                new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");

        static {
            // ErrorCode has validator bounds of 1 and 6. This block does not register the
            // definition with the command.
            messageDef.addAttribute(ErrorCode);

        }

        /**
         * Constructor for ErrorResponse message.
         * 
         * @param version
         *            the interface-version number
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for ErrorResponse message.
         */
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Constructor with values for ErrorResponse message.
         * 
         * @param ErrorCode
         *            value of attribute 'ErrorCode'
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        /**
         * Constructor with values for ErrorResponse message.
         * 
         * @param version
         *            the interface-version number
         * @param ErrorCode
         *            value of attribute 'ErrorCode'
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Parses the given bytes into a ErrorResponse instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed ErrorResponse instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Decoding uses the version set by the constructor.
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for 'ErrorCode' attribute.
         * 
         * @return value of attribute ErrorCode
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                // The getter returns null when the error code is absent or empty.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'ErrorCode' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setErrorCode(Long value) {
            // A null error code is ignored and does not clear the attribute.
            if (null != (value) && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(
                            ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Acknowledge message for the DEBUG_GRID_STATE message.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * MessageDef for the Acknowledge message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // This adds no attributes and registers with the command only when Acknowledge is
            // initialized.
            command.setAcknowledge(messageDef);
        }

        /**
         * Constructor for Acknowledge message.
         * 
         * @param version
         *            the interface-version number
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for Acknowledge message.
         */
        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Parses the given bytes into a Acknowledge instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed Acknowledge instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    private static final Logger logger = LoggerFactory.getLogger(DEBUG_GRID_STATE.class);

    /**
     * The nested static initializers read this field. That access initializes the outer class
     * first, so command is non-null there despite being declared last.
     */
    public static CommandDef command = new CommandDef(36873, "USB_DEBUG_GRID_STATE");

}
