/*
 * Defines the wire messages of the USB command with code 16388 as nested message classes that all
 * store their definitions on one shared CommandDef. A Request has no attributes and is answered by
 * a Response that carries an AllowFwUpdate byte. A Change carries an AllowFwUpdate byte and is
 * answered by an Acknowledge. Both reply parsers first read the bytes as the expected reply; if
 * that fails, they read them as an ErrorResponse and wrap it inside an otherwise empty reply. Each
 * nested class fills its slot on the command only when that class is first initialized, not when
 * the outer class loads.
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

public class FIRMWAREUPDATE_FORCEDISTRIBUTE {

    /**
     * Shared and mutable: the static blocks of Request, Response, Change and Acknowledge each
     * store their MessageDef on this object as they are initialized.
     */
    public static CommandDef command = new CommandDef(16388, "USB_FIRMWAREUPDATE_FORCEDISTRIBUTE");
    private static final Logger logger = LoggerFactory.getLogger(FIRMWAREUPDATE_FORCEDISTRIBUTE.class);

    public FIRMWAREUPDATE_FORCEDISTRIBUTE() {

    }

    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * One definition is shared by every Request instance. It must be declared above the static
         * block, which reads it.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Runs once, on the first use of Request, so the command has no request definition
            // until then.
            command.setUsbRequestData(messageDef);
        }


        /**
         * Creates an empty request for the given interface version. parse uses this form before
         * reading bytes into it.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Leaves the version to whatever the one-argument superclass constructor chooses.
         */
        public Request() {
            super(messageDef);
        }


        /**
         * Tries a normal Response first, so bytes that parse as both kinds count as a normal
         * reply. The first failure is dropped, and only the error-parse failure is chained as the
         * cause. Callers can tell the outcomes apart by the error message set on the returned
         * Response.
         */
        @Override
        public Response parseResponse(byte[] input) throws ParsingException {
            try {
                return Response.parse(getVersion(), input);
            } catch (ParsingException exception) {
                // not a regular response, try it as an error response
            }

            try {
                ErrorResponse response = ErrorResponse.parse(getVersion(), input);
                // The wrapper is built without a version, while the ErrorResponse inside it was
                // parsed with getVersion().
                Response responseWithError = new Response();
                responseWithError.setErrorMessage(response);
                return responseWithError;
            } catch (ParsingException exception2) {
                // Reached only when the bytes parse as neither a Response nor an ErrorResponse.
                throw new ParsingException("Unknown command error message parsing failed!", exception2);
            }
        }


        /**
         * Propagates any ParsingException from fromBytes, so a message is returned only after its
         * bytes have been read.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request message = new Request(version);
            message.fromBytes(data);
            return message;
        }



    }

    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * Holds one unsigned byte with no validator, converted to and from Long by
         * NumericConverter. The accessors below look it up by the same string, "AllowFwUpdate", so
         * the two names must stay equal.
         */
        public static AttributeDef<Long> AllowFwUpdate = new AttributeDef<Long>("AllowFwUpdate", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
            // Attributes go onto the static definition, so this runs once per class load and not
            // once per instance.
            messageDef.addAttribute(AllowFwUpdate);
            command.setUsbDataResponse(messageDef);
        }


        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Delegates to this(), so the message takes the superclass's default version. A null
         * argument leaves the attribute unset.
         */
        public Response(Long AllowFwUpdate) {
            this();
            setAllowFwUpdate(AllowFwUpdate);
        }

        public Response(InterfaceVersionNumber version, Long AllowFwUpdate) {
            super(version, messageDef);
            setAllowFwUpdate(AllowFwUpdate);
        }



        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response message = new Response(version);
            message.fromBytes(data);
            return message;
        }


        /**
         * Returns null both when the message has no such attribute and when the attribute holds no
         * value. Otherwise it converts the raw value with the same converter and type that the
         * setter uses.
         */
        public Long getAllowFwUpdate() {
            Attribute attribute = getAttribute("AllowFwUpdate");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) AllowFwUpdate.getConverter().toJavaValue(attribute.getValue(), AllowFwUpdate.getType());
                }

                return null;
            } catch (ConversionException exception) {
                // attribute cannot be null here, because conversion is attempted only inside the
                // null check. The checked ConversionException becomes an unchecked
                // IllegalStateException.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), exception);
            }

        }

        /**
         * Does nothing for a null value or when the message lacks the attribute, so a stored value
         * cannot be cleared this way. For example, setAllowFwUpdate(1L) followed by
         * setAllowFwUpdate(null) still leaves 1.
         */
        public void setAllowFwUpdate(Long value) {
            if (null != value && null != getAttribute("AllowFwUpdate")) {
                try {
                    getAttribute("AllowFwUpdate").setValue(AllowFwUpdate.getConverter().fromJavaValue(value, AllowFwUpdate.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }

    }

    /**
     * Its reply type is Acknowledge, which has no attributes, so only success or an attached error
     * comes back.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * A separate AttributeDef with the same settings as Response.AllowFwUpdate, added to this
         * class's own definition.
         */
        public static AttributeDef<Long> AllowFwUpdate = new AttributeDef<Long>("AllowFwUpdate", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(AllowFwUpdate);
            command.setUsbSendReqDataChange(messageDef);
        }


        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        public Change(Long AllowFwUpdate) {
            this();
            setAllowFwUpdate(AllowFwUpdate);
        }

        public Change(InterfaceVersionNumber version, Long AllowFwUpdate) {
            super(version, messageDef);
            setAllowFwUpdate(AllowFwUpdate);
        }


        /**
         * Uses the same two-step fallback as Request.parseResponse. An error reply comes back as
         * an Acknowledge that carries the ErrorResponse.
         */
        @Override
        public Acknowledge parseResponse(byte[] input) throws ParsingException {
            try {
                return Acknowledge.parse(getVersion(), input);
            } catch (ParsingException exception) {
                // not a regular acknowledge, try it as an error response
            }

            try {
                ErrorResponse response = ErrorResponse.parse(getVersion(), input);
                Acknowledge responseWithError = new Acknowledge();
                responseWithError.setErrorMessage(response);
                return responseWithError;
            } catch (ParsingException exception2) {
                throw new ParsingException("Unknown command error message parsing failed!", exception2);
            }
        }


        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change message = new Change(version);
            message.fromBytes(data);
            return message;
        }


        public Long getAllowFwUpdate() {
            Attribute attribute = getAttribute("AllowFwUpdate");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) AllowFwUpdate.getConverter().toJavaValue(attribute.getValue(), AllowFwUpdate.getType());
                }

                return null;
            } catch (ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), exception);
            }

        }

        /**
         * Follows the same rules as Response.setAllowFwUpdate: a null value or a missing attribute
         * changes nothing.
         */
        public void setAllowFwUpdate(Long value) {
            if (null != value && null != getAttribute("AllowFwUpdate")) {
                try {
                    getAttribute("AllowFwUpdate").setValue(AllowFwUpdate.getConverter().fromJavaValue(value, AllowFwUpdate.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }

    }

    /**
     * Has no attributes; it can still hold an ErrorResponse through the error slot inherited from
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


        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge message = new Acknowledge(version);
            message.fromBytes(data);
            return message;
        }


    }

    /**
     * Its static block only adds the attribute and stores nothing on the command, unlike the other
     * nested classes. The reply parsers above reach it directly through parse.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * An unsigned byte with a MinMaxValidator bounded by 1.0 and 6.0; the AllowFwUpdate
         * definitions have no validator.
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
         * IllegalStateException whose message includes the raw value.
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
