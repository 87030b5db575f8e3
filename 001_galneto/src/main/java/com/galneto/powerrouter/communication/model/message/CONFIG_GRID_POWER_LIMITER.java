/*
 * Defines the wire messages for device command 5639 as nested classes that share the static
 * CommandDef named command. Change sends new Enable and MaxFeedinPower values and expects an
 * Acknowledge. Request asks for the current values and expects a Response. ErrorResponse carries
 * an ErrorCode when the device answers either one with an error. Each nested class builds its own
 * MessageDef in a static block, and Java runs that block only when the class is first initialized,
 * so command learns of a message kind only once that class has been touched.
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
import com.galneto.powerrouter.communication.converter.BooleanConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CONFIG_GRID_POWER_LIMITER {

    /**
     * Shared by every nested class: each MessageDef below is built against this object, and the
     * static blocks of Change, Request, Response and Acknowledge register their definitions on it.
     */
    public static CommandDef command = new CommandDef(5639, "USB_CONFIG_GRID_POWER_LIMITER");

    private static final Logger logger = LoggerFactory.getLogger(CONFIG_GRID_POWER_LIMITER.class);

    /**
     * Outgoing write of the limiter settings. The device's reply is parsed into an Acknowledge,
     * with an ErrorResponse folded into it when the device reports an error.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(CONFIG_GRID_POWER_LIMITER.command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Carried as one unsigned byte through BooleanConverter; unlike MaxFeedinPower, it has no
         * validator attached.
         */
        public static AttributeDef<Boolean> Enable = 
            new AttributeDef<>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");

        /**
         * An unsigned 16-bit field could hold 0 to 65535, but the MinMaxValidator given here
         * narrows the allowed range to 0 through 5000; the Response definition of the same field
         * has no validator.
         */
        public static AttributeDef<Long> MaxFeedinPower = 
            new AttributeDef<>("MaxFeedinPower", ValueType.UINT16_T, new MinMaxValidator(0, 5000), new NumericConverter(), 1, "", "");

        static {
            // The accessors below find attributes by these same name strings, so a renamed
            // AttributeDef must be matched there.
            messageDef.addAttribute(Enable);
            messageDef.addAttribute(MaxFeedinPower);
            // Registers this definition on command as its data-change message.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Builds an empty message bound to the given interface version; parse calls this before
         * filling the message from bytes.
         */
        public Change(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * The setters skip null, so Change(null, 3000L) leaves Enable unset and stores only
         * MaxFeedinPower.
         */
        public Change( Boolean
_Enable, Long _MaxFeedinPower) {
            this();
            setEnable(_Enable);
            setMaxFeedinPower(_MaxFeedinPower);
        }

        /**
         * Does the same as the two-value constructor, but builds the base with the given interface
         * version instead of going through this().
         */
        public Change(InterfaceVersionNumber interfaceVersion, Boolean
_Enable, Long _MaxFeedinPower) {
            super(interfaceVersion, messageDef);
            setEnable(_Enable);
            setMaxFeedinPower(_MaxFeedinPower);
        }

        /**
         * Tries the reply as an Acknowledge first. Only when that throws ParsingException is the
         * same data reparsed as an ErrorResponse, which is then attached through setErrorMessage
         * to a fresh, unfilled Acknowledge. Either way, a successful call returns an Acknowledge.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
	        try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
	            try {
    	            ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
    	            Acknowledge result = new Acknowledge();
    	            result.setErrorMessage(errorResponse);
    	            return result;
                } catch (ParsingException parsingException) {
                    // Reached when both parses have failed. The new exception carries the
                    // ErrorResponse failure as its cause; the first exception, e, is not attached.
                    throw new ParsingException("Unknown command error message parsing failed!", parsingException);
                }
	        }
        }

        /**
         * Creates a Change for the given version and fills its attributes from the raw bytes; a
         * ParsingException from fromBytes reaches the caller unchanged.
         */
        public static Change parse(InterfaceVersionNumber interfaceVersion, byte[] data)  throws ParsingException{
            Change result = new Change(interfaceVersion);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when the Enable attribute is missing or empty; otherwise returns the
         * converter's result cast to Boolean. A ConversionException is rethrown as an unchecked
         * IllegalStateException that names the raw value.
         */
        public Boolean getEnable() {
            Attribute attribute = this.getAttribute("Enable");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * A null value, or a message without an Enable attribute, makes this call do nothing, so
         * any earlier value stays. A conversion failure surfaces as IllegalStateException.
         */
        public void setEnable(Boolean value) {
            if (null != value && null != this.getAttribute("Enable")) {

                try {
                    this.getAttribute("Enable")
                        .setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

        /**
         * Uses the same lookup as getEnable: null for a missing or empty attribute, otherwise the
         * NumericConverter result cast to Long.
         */
        public Long getMaxFeedinPower() {
            Attribute attribute = this.getAttribute("MaxFeedinPower");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxFeedinPower.getConverter().toJavaValue(attribute.getValue(), MaxFeedinPower.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * A null value or a missing attribute leaves the message unchanged; otherwise the Long is
         * converted to its UINT16_T form before it is stored.
         */
        public void setMaxFeedinPower(Long value) {
            if (null != value && null != this.getAttribute("MaxFeedinPower")) {

                try {
                    this.getAttribute("MaxFeedinPower")
                        .setValue(MaxFeedinPower.getConverter().fromJavaValue(value, MaxFeedinPower.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

    }
    /**
     * Reads the current limiter settings. It has no attributes of its own, and its reply goes
     * through the same Response-then-ErrorResponse fallback that Change uses.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(CONFIG_GRID_POWER_LIMITER.command, MessageType.USB_REQUEST_DATA);

        static {
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * On fallback, the wrapper Response is not filled from the data, so it holds only the
         * error message set here.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
	        try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
	            try {
    	            ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
    	            Response result = new Response();
    	            result.setErrorMessage(errorResponse);
    	            return result;
                } catch (ParsingException parsingException) {
                    throw new ParsingException("Unknown command error message parsing failed!", parsingException);
                }
	        }
        }

        /**
         * Rebuilds a Request from raw bytes for the given version; a parse failure propagates.
         */
        public static Request parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            Request result = new Request(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


    }
    /**
     * The device's answer to Request, with the same two field names as Change.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(CONFIG_GRID_POWER_LIMITER.command, MessageType.USB_DATA_RESPONSE);

        public static AttributeDef<Boolean> Enable = 
            new AttributeDef<>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");

        /**
         * Has no validator, unlike Change's MaxFeedinPower, so this definition puts no 0 to 5000
         * bound on a reported value.
         */
        public static AttributeDef<Long> MaxFeedinPower = 
            new AttributeDef<>("MaxFeedinPower", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(Enable);
            messageDef.addAttribute(MaxFeedinPower);
            // Registers this definition on command as its data response.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Null arguments are skipped by the setters, leaving those attributes unset.
         */
        public Response( Boolean
_Enable, Long _MaxFeedinPower) {
            this();
            setEnable(_Enable);
            setMaxFeedinPower(_MaxFeedinPower);
        }

        public Response(InterfaceVersionNumber interfaceVersion, Boolean
_Enable, Long _MaxFeedinPower) {
            super(interfaceVersion, messageDef);
            setEnable(_Enable);
            setMaxFeedinPower(_MaxFeedinPower);
        }
        public static Response parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            Response result = new Response(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


        /**
         * Returns null when the attribute is missing or empty; conversion errors become
         * IllegalStateException.
         */
        public Boolean getEnable() {
            Attribute attribute = this.getAttribute("Enable");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Does nothing for a null value or a missing attribute.
         */
        public void setEnable(Boolean value) {
            if (null != value && null != this.getAttribute("Enable")) {

                try {
                    this.getAttribute("Enable")
                        .setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

        public Long getMaxFeedinPower() {
            Attribute attribute = this.getAttribute("MaxFeedinPower");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxFeedinPower.getConverter().toJavaValue(attribute.getValue(), MaxFeedinPower.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        public void setMaxFeedinPower(Long value) {
            if (null != value && null != this.getAttribute("MaxFeedinPower")) {

                try {
                    this.getAttribute("MaxFeedinPower")
                        .setValue(MaxFeedinPower.getConverter().fromJavaValue(value, MaxFeedinPower.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

    }
    /**
     * The reply to Change; it has no attributes. Change.parseResponse also builds an unfilled one
     * to carry an ErrorResponse.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(CONFIG_GRID_POWER_LIMITER.command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }
        public static Acknowledge parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            Acknowledge result = new Acknowledge(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


    }
    /**
     * Error reply that both parseResponse methods fall back to. Its static block adds ErrorCode to
     * its own definition but makes no setter call on command.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(CONFIG_GRID_POWER_LIMITER.command, MessageType.USB_ERROR);

        /**
         * One unsigned byte that the validator limits to 1 through 6. It is the only attribute in
         * this file whose sixth constructor argument, "4.0.0", is not empty.
         */
        public static AttributeDef<Long> ErrorCode = 
            new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1, 6), new NumericConverter(), 1, "4.0.0", "");

        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersion) {
            super(interfaceVersion, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null code leaves ErrorCode unset, because setErrorCode skips null.
         */
        public ErrorResponse( Long
_ErrorCode) {
            this();
            setErrorCode(_ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber interfaceVersion, Long
_ErrorCode) {
            super(interfaceVersion, messageDef);
            setErrorCode(_ErrorCode);
        }
        /**
         * When the bytes do not parse here, parseResponse treats that as the final failure.
         */
        public static ErrorResponse parse(InterfaceVersionNumber interfaceVersion,byte[] data)  throws ParsingException{
            ErrorResponse result = new ErrorResponse(interfaceVersion);
            result.fromBytes(data);
            return result;
        }


        /**
         * Returns null for a missing or empty attribute; otherwise returns the numeric code as a
         * Long.
         */
        public Long getErrorCode() {
            Attribute attribute = this.getAttribute("ErrorCode");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Does nothing for a null value or a missing attribute; conversion errors become
         * IllegalStateException.
         */
        public void setErrorCode(Long value) {
            if (null != value && null != this.getAttribute("ErrorCode")) {

                try {
                    this.getAttribute("ErrorCode")
                        .setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

        }

    }
}
