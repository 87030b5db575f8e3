/*
 * Defines the message set for one power-router command: a read request and its data reply, a
 * change request and its acknowledgement, and an error reply shared by both. Each nested class
 * owns a static MessageDef tied to the shared command object, and its static initializers register
 * that definition, plus any attribute definitions, with the command. Outgoing messages are built
 * with constructors and setters. Incoming bytes go through a static parse that creates a versioned
 * instance and fills it via fromBytes. Request and Change decode replies in parseResponse and fall
 * back to ErrorResponse when the expected reply does not parse, so callers get either data or an
 * error carried on the reply object.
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
 * USB_FCONFIG_BATTERY_POWER
 **/
public class FCONFIG_BATTERY_POWER {
    /**
     * Shared by every nested class, and each nested static initializer calls one setter on it. The
     * command therefore only knows a message kind once that nested class has been initialized:
     * Acknowledge's definition, for example, is registered the first time Acknowledge is loaded,
     * not when this outer class is.
     */
    public static CommandDef command = new CommandDef((int)0x3203,"USB_FCONFIG_BATTERY_POWER");
    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_BATTERY_POWER.class);


/**
* USB Message type: USB_REQUEST_DATA
**/
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        public static MessageDef messageDef = new MessageDef(FCONFIG_BATTERY_POWER.command, MessageType.USB_REQUEST_DATA);
        static {
            // Registers this class's definition as the command's USB_REQUEST_DATA message; it runs
            // once, on the first use of Request.
            FCONFIG_BATTERY_POWER.command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        @Override
        public Response parseResponse(byte[] data) throws ParsingException{
            // Tries the data reply first. Only if the bytes fail to parse as a Response is the
            // same array tried as an ErrorResponse, using this request's version for both
            // attempts.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException parsingException) {
                try{
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The error is wrapped in an otherwise unfilled Response, so callers always
                    // receive a Response and must check its error message instead of catching an
                    // exception.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException parsingException2) {
                    // Reached only when the bytes are neither a data reply nor an error reply;
                    // only the second failure is chained as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", parsingException2);
                }
            }
        }

        /**
         * Builds the instance with the given version before decoding, so fromBytes works against
         * this version; any ParsingException it raises propagates unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }


/**
* USB Message type: USB_DATA_RESPONSE
**/
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(FCONFIG_BATTERY_POWER.command, MessageType.USB_DATA_RESPONSE);
        /**
         * UINT8_T gives SystemPower a wire range of 0 to 255, held on the Java side as a Long. The
         * validator slot is null, so this definition carries no range check of its own.
         */
        public static AttributeDef<Long> SystemPower = new AttributeDef<>("SystemPower", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
        static {
            // Static blocks run in textual order, so SystemPower is added to messageDef before
            // PowerLimit. Keep that order when inserting attributes, since it is the order in
            // which they are registered.
            messageDef.addAttribute(SystemPower);
        }
        /**
         * UINT16_T gives PowerLimit a wire range of 0 to 65535, again with no validator attached.
         */
        public static AttributeDef<Long> PowerLimit = new AttributeDef<>("PowerLimit", ValueType.UINT16_T, null, new NumericConverter(), 1,"","");
        static {
            messageDef.addAttribute(PowerLimit);
        }
        static {
            // Runs after both attributes are added, so the definition handed to the command is
            // already complete.
            FCONFIG_BATTERY_POWER.command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        public Response(
                        Long SystemPower,
                        Long PowerLimit
        ) {
            // this() binds the message to messageDef before the setters look up attributes by
            // name. A null argument is skipped by its setter, leaving that attribute unset.
            this();
            this.setSystemPower(SystemPower);
            this.setPowerLimit(PowerLimit);
        }


        public Response(InterfaceVersionNumber version,
                        Long SystemPower,
                        Long PowerLimit
        ) {
            super(version, messageDef);
            this.setSystemPower(SystemPower);
            this.setPowerLimit(PowerLimit);
        }

        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for SystemPower
         **/
        public Long getSystemPower() {
            // The lookup is by string name, which must match the AttributeDef name exactly; an
            // unknown name gives null and the getter then returns null.
            Attribute attribute = this.getAttribute("SystemPower");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    // The cast relies on the converter returning a Long for UINT8_T. A
                    // ConversionException is rethrown unchecked, so callers see an
                    // IllegalStateException rather than a checked error.
                    return (Long) SystemPower.getConverter().toJavaValue(attribute.getValue(), SystemPower.getType());
                } else {
                    return null;
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for SystemPower
         **/
        public void setSystemPower(Long value) {
            // A null value, or an attribute absent from this message, leaves the message unchanged
            // without any error, so setSystemPower(null) cannot clear a value that is already set.
            if (null != value && null != this.getAttribute("SystemPower")) {
                try {
                    // Conversion happens before setValue is called. If the converter rejects a
                    // value such as 300, which is beyond UINT8_T's 255, the IllegalStateException
                    // is thrown first and the stored value stays as it was.
                    this.getAttribute("SystemPower").setValue(SystemPower.getConverter().fromJavaValue(value, SystemPower.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Getter for PowerLimit
         **/
        public Long getPowerLimit() {
            Attribute attribute = this.getAttribute("PowerLimit");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    // Same null-or-empty rule as getSystemPower, converting with the UINT16_T type
                    // instead.
                    return (Long) PowerLimit.getConverter().toJavaValue(attribute.getValue(), PowerLimit.getType());
                } else {
                    return null;
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for PowerLimit
         **/
        public void setPowerLimit(Long value) {
            if (null != value && null != this.getAttribute("PowerLimit")) {
                try {
                    // For example, 70000 exceeds UINT16_T's 65535; if the converter rejects it,
                    // nothing is stored and an IllegalStateException results.
                    this.getAttribute("PowerLimit").setValue(PowerLimit.getConverter().fromJavaValue(value, PowerLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }


/**
* USB Message type: USB_SEND_REQ_DATA_CHANGE
**/
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        /**
         * Has the same attribute names and types as Response but its own MessageDef and
         * AttributeDef instances, so a change to one definition does not affect the other.
         */
        public static MessageDef messageDef = new MessageDef(FCONFIG_BATTERY_POWER.command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        public static AttributeDef<Long> SystemPower = new AttributeDef<>("SystemPower", ValueType.UINT8_T, null, new NumericConverter(), 1,"","");
        static {
            messageDef.addAttribute(SystemPower);
        }
        public static AttributeDef<Long> PowerLimit = new AttributeDef<>("PowerLimit", ValueType.UINT16_T, null, new NumericConverter(), 1,"","");
        static {
            messageDef.addAttribute(PowerLimit);
        }
        static {
            // Registers this class as the command's USB_SEND_REQ_DATA_CHANGE message, only after
            // both attributes have been added above.
            FCONFIG_BATTERY_POWER.command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        public Change(
                        Long SystemPower,
                        Long PowerLimit
        ) {
            // Like Response's value constructor: nulls leave the matching field unset, so a Change
            // can carry only SystemPower or only PowerLimit.
            this();
            this.setSystemPower(SystemPower);
            this.setPowerLimit(PowerLimit);
        }


        public Change(InterfaceVersionNumber version,
                        Long SystemPower,
                        Long PowerLimit
        ) {
            super(version, messageDef);
            this.setSystemPower(SystemPower);
            this.setPowerLimit(PowerLimit);
        }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException{
            try {
                // A change is answered by an acknowledgement that carries no attributes; the
                // fallback to ErrorResponse works exactly as in Request.parseResponse.
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException parsingException) {
                try{
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The error rides on an empty Acknowledge, so a caller must check its error
                    // message to tell an accepted change from a rejected one.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException parsingException2) {
                    throw new ParsingException("Unknown command error message parsing failed!", parsingException2);
                }
            }
        }

        /**
         * Decodes a change received as bytes, for example to inspect the SystemPower and
         * PowerLimit it carries.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for SystemPower
         **/
        public Long getSystemPower() {
            Attribute attribute = this.getAttribute("SystemPower");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) SystemPower.getConverter().toJavaValue(attribute.getValue(), SystemPower.getType());
                } else {
                    return null;
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for SystemPower
         **/
        public void setSystemPower(Long value) {
            if (null != value && null != this.getAttribute("SystemPower")) {
                try {
                    // Same conversion path as Response.setSystemPower; a rejected value throws
                    // before the stored value is touched.
                    this.getAttribute("SystemPower").setValue(SystemPower.getConverter().fromJavaValue(value, SystemPower.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Getter for PowerLimit
         **/
        public Long getPowerLimit() {
            Attribute attribute = this.getAttribute("PowerLimit");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PowerLimit.getConverter().toJavaValue(attribute.getValue(), PowerLimit.getType());
                } else {
                    return null;
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for PowerLimit
         **/
        public void setPowerLimit(Long value) {
            if (null != value && null != this.getAttribute("PowerLimit")) {
                try {
                    // Same as Response.setPowerLimit, converting against UINT16_T.
                    this.getAttribute("PowerLimit").setValue(PowerLimit.getConverter().fromJavaValue(value, PowerLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }


/**
* USB Message type: USB_ACKNOWLEDGE
**/
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * Defines no attributes, so besides the base-class state it carries only an error message,
         * when Change.parseResponse attaches one.
         */
        public static MessageDef messageDef = new MessageDef(FCONFIG_BATTERY_POWER.command, MessageType.USB_ACKNOWLEDGE);
        static {
            // Runs on the first use of Acknowledge, which can be the Acknowledge.parse call inside
            // Change.parseResponse.
            FCONFIG_BATTERY_POWER.command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }


        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }


/**
* USB Message type: USB_ERROR
**/
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(FCONFIG_BATTERY_POWER.command, MessageType.USB_ERROR);
        /**
         * MinMaxValidator bounds ErrorCode to 1 through 6, so a code of 0 or 7 falls outside the
         * range; when the validator is applied is left to the base classes.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1,"4.0.0","");
        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        public ErrorResponse(
                        Long ErrorCode
        ) {
            this();
            this.setErrorCode(ErrorCode);
        }


        public ErrorResponse(InterfaceVersionNumber version,
                        Long ErrorCode
        ) {
            super(version, messageDef);
            this.setErrorCode(ErrorCode);
        }

        /**
         * Serves as the fallback in both parseResponse methods; a ParsingException here is what
         * makes them throw.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for ErrorCode
         **/
        public Long getErrorCode() {
            Attribute attribute = this.getAttribute("ErrorCode");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    // Returns null when no ErrorCode is present; otherwise the value is converted
                    // from UINT8_T to a Long.
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                } else {
                    return null;
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for ErrorCode
         **/
        public void setErrorCode(Long value) {
            if (null != value && null != this.getAttribute("ErrorCode")) {
                try {
                    // This setter converts the code but does not call the 1 to 6 validator itself.
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }
}
