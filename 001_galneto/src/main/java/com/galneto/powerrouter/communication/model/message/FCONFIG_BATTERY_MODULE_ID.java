/*
 * Defines the messages for command 0x3302, whose single attribute NameOfTheBatteryModule is a byte
 * array handled by ByteConverter. Change writes it, Request asks for it, Response returns it, and
 * Acknowledge and ErrorResponse are the other replies. Every nested class registers its static
 * MessageDef on the shared command from a static block, so registration happens when that class is
 * first initialized. Reply bytes go through parseResponse, which tries the expected reply type
 * first and falls back to ErrorResponse; accessors convert through ByteConverter and raise
 * IllegalStateException on conversion failure.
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
import com.galneto.powerrouter.communication.converter.ByteConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FCONFIG_BATTERY_MODULE_ID {

    /**
     * One CommandDef for all nested classes below; Change, Request, Response, Acknowledge and
     * ErrorResponse each store their definition on it when initialized.
     */
    public static CommandDef command = new CommandDef(0x3302, "USB_FCONFIG_BATTERY_MODULE_ID");

    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_BATTERY_MODULE_ID.class);

    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * UINT8_T with a ByteConverter and no validator; it passes 16 where every single-byte
         * attribute in these files passes 1.
         */
        public static AttributeDef<byte[]> NameOfTheBatteryModule = new AttributeDef("NameOfTheBatteryModule", ValueType.UINT8_T, null, new ByteConverter(), 16, "", "");

        static {
            messageDef.addAttribute(NameOfTheBatteryModule);
        }

        static {
            // Placed after the addAttribute block, so the definition handed to the command already
            // contains the name attribute.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * A null name is ignored by the setter, leaving the attribute as the base constructor
         * created it.
         */
        public Change(byte[] NameOfTheBatteryModule) {
            this();
            this.setNameOfTheBatteryModule(NameOfTheBatteryModule);
        }

        public Change(InterfaceVersionNumber version, byte[] NameOfTheBatteryModule) {
            this(version);
            this.setNameOfTheBatteryModule(NameOfTheBatteryModule);
        }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            Acknowledge result;
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                //handle error response
                try {
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), data);
                    result = new Acknowledge();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e2) {
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change message = new Change(version);
            message.fromBytes(data);
            return message;
        }

        /**
         * Returns null for an absent or empty attribute, otherwise the array produced by
         * ByteConverter for the UINT8_T type.
         */
        public byte[] getNameOfTheBatteryModule() {
            Attribute attribute = getAttribute("NameOfTheBatteryModule");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return NameOfTheBatteryModule.getConverter().toJavaValue(attribute.getValue(), NameOfTheBatteryModule.getType());
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }  
        }
  
        /**
         * Does nothing for a null array or when this version's definition has no such attribute.
         */
        public void setNameOfTheBatteryModule(byte[] val) {
            if(null != val && null != getAttribute("NameOfTheBatteryModule")){
                try {
                    getAttribute("NameOfTheBatteryModule").setValue(NameOfTheBatteryModule.getConverter().fromJavaValue(val, NameOfTheBatteryModule.getType()));
                } catch (ConversionException ex) {
                    // String concatenation of a byte array writes its type and identity hash, not
                    // its contents, into this message.
                    throw new IllegalStateException("Error occurred during conversion of " + val, ex);
                }
            }
        }
    }

    /**
     * Read request with no attributes; the device's answer is decoded by parseResponse into a
     * Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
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
            Response result;
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                //handle error response
                try {
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), data);
                    result = new Response();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e2) {
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request message = new Request(version);
            message.fromBytes(data);
            return message;
        }

    }

    /**
     * Reply to Request, carrying the same name attribute as Change but through its own
     * AttributeDef and MessageDef.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Defined apart from Change.NameOfTheBatteryModule, so the two must be kept in step by
         * hand if the type, converter or 16 changes.
         */
        public static AttributeDef<byte[]> NameOfTheBatteryModule = new AttributeDef("NameOfTheBatteryModule", ValueType.UINT8_T, null, new ByteConverter(), 16, "", "");

        static {
            messageDef.addAttribute(NameOfTheBatteryModule);
        }

        static {
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * As with Change, a null name leaves the attribute untouched because the setter skips it.
         */
        public Response(byte[] NameOfTheBatteryModule) {
            this();
            this.setNameOfTheBatteryModule(NameOfTheBatteryModule);
        }

        public Response(InterfaceVersionNumber version, byte[] NameOfTheBatteryModule) {
            this(version);
            this.setNameOfTheBatteryModule(NameOfTheBatteryModule);
        }

        /**
         * Called by Request.parseResponse; a ParsingException thrown by fromBytes triggers the
         * ErrorResponse fallback there.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response message = new Response(version);
            message.fromBytes(data);
            return message;
        }

        /**
         * Null covers both a version whose definition lacks the attribute and an attribute that is
         * present but empty.
         */
        public byte[] getNameOfTheBatteryModule() {
            Attribute attribute = getAttribute("NameOfTheBatteryModule");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return NameOfTheBatteryModule.getConverter().toJavaValue(attribute.getValue(), NameOfTheBatteryModule.getType());
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }  
        }
  
        public void setNameOfTheBatteryModule(byte[] val) {
            if(null != val && null != getAttribute("NameOfTheBatteryModule")){
                try {
                    getAttribute("NameOfTheBatteryModule").setValue(NameOfTheBatteryModule.getConverter().fromJavaValue(val, NameOfTheBatteryModule.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + val, ex);
                }
            }
        }
    }

    /**
     * Confirms a Change; it has no attributes, so an error, if any, is reached through the
     * ErrorResponse set on it.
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
     * Error reply used by both parseResponse fallbacks in this file; it is a plain
     * PowerRouterMessage, not a message with its own error slot.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Same definition as in the other command's ErrorResponse: one UINT8_T code checked by a
         * MinMaxValidator from 1 to 6.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1D, 6D), new NumericConverter(), 1, "4.0.0", "");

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
            this.setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            this(version);
            this.setErrorCode(ErrorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse message = new ErrorResponse(version);
            message.fromBytes(data);
            return message;
        }

        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }  
        }
  
        /**
         * Skips null values and absent attributes; only a failed conversion is reported, as an
         * IllegalStateException.
         */
        public void setErrorCode(Long val) {
            if(null != val && null != getAttribute("ErrorCode")){
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(val, ErrorCode.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + val, ex);
                }
            }
        }
    }

}
