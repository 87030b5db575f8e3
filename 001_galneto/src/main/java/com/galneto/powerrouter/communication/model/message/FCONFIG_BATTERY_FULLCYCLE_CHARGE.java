/*
 * Defines the messages for command 0x3301, which carries two one-byte values, Period and
 * HoursToChargeRequired: a Change that writes them, a Request that asks for them, a Response that
 * returns them, an Acknowledge and an ErrorResponse. Each nested class builds its own static
 * MessageDef, adds its AttributeDefs in declaration order, and registers that definition on the
 * shared command when the class is initialized. A caller sends a Change or Request, then hands the
 * reply bytes to its parseResponse, which tries the expected reply type first and falls back to
 * ErrorResponse. Getters and setters convert through each attribute's converter and turn a
 * ConversionException into an unchecked IllegalStateException.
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

public class FCONFIG_BATTERY_FULLCYCLE_CHARGE {

    /**
     * Shared by all five nested classes; each one's static block stores its MessageDef here, so
     * the command holds only definitions of nested classes the JVM has already initialized.
     */
    public static CommandDef command = new CommandDef(0x3301, "USB_FCONFIG_BATTERY_FULLCYCLE_CHARGE");

    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_BATTERY_FULLCYCLE_CHARGE.class);

    /**
     * Outgoing write of both values; the device's reply is read back through parseResponse as an
     * Acknowledge or an error.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * One UINT8_T value with no validator, converted by NumericConverter; the field is
         * assigned before the static block below runs, since static initializers run in textual
         * order.
         */
        public static AttributeDef<Long> Period = new AttributeDef("Period", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
            // Attributes are added in the order these blocks appear, so moving a block changes the
            // order in which messageDef lists its attributes.
            messageDef.addAttribute(Period);
        }

        public static AttributeDef<Long> HoursToChargeRequired = new AttributeDef("HoursToChargeRequired", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(HoursToChargeRequired);
        }

        static {
            // Runs after both addAttribute blocks, so the definition registered on the command
            // already lists both attributes.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Ties the message to a given interface version; parse and parseResponse use this form so
         * that decoding and replies share that version.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * A null argument is skipped by its setter, so that attribute keeps whatever the base
         * constructor gave it and its getter may then return null.
         */
        public Change(Long Period, Long HoursToChargeRequired) {
            this();
            this.setPeriod(Period);
            this.setHoursToChargeRequired(HoursToChargeRequired);
        }

        public Change(InterfaceVersionNumber version, Long Period, Long HoursToChargeRequired) {
            this(version);
            this.setPeriod(Period);
            this.setHoursToChargeRequired(HoursToChargeRequired);
        }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            Acknowledge result;
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                //handle error response
                try {
                    // Parsed with this Change's version, so the error decode follows the same
                    // interface version as the request.
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), data);
                    result = new Acknowledge();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e2) {
                    // Reached only when the bytes fit neither form; the exception keeps the
                    // error-parse failure as its cause, not the first Acknowledge failure.
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        /**
         * Rebuilds a Change from raw bytes, for instance on the receiving side, by creating an
         * empty versioned message and filling its attributes through fromBytes.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change message = new Change(version);
            message.fromBytes(data);
            return message;
        }

        /**
         * Returns null both when this version's definition lacks the attribute and when it is
         * present but empty, so null does not tell those cases apart.
         */
        public Long getPeriod() {
            Attribute attribute = getAttribute("Period");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                // Converts the stored value into a Long as the UINT8_T type dictates.
                return Period.getConverter().toJavaValue(attribute.getValue(), Period.getType());
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }  
        }
  
        public void setPeriod(Long val) {
            // Silently does nothing for a null value or a missing attribute; only a conversion
            // failure is reported, as an IllegalStateException.
            if(null != val && null != getAttribute("Period")){
                try {
                    getAttribute("Period").setValue(Period.getConverter().fromJavaValue(val, Period.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + val, ex);
                }
            }
        }

        public Long getHoursToChargeRequired() {
            Attribute attribute = getAttribute("HoursToChargeRequired");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return HoursToChargeRequired.getConverter().toJavaValue(attribute.getValue(), HoursToChargeRequired.getType());
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }  
        }
  
        public void setHoursToChargeRequired(Long val) {
            if(null != val && null != getAttribute("HoursToChargeRequired")){
                try {
                    getAttribute("HoursToChargeRequired").setValue(HoursToChargeRequired.getConverter().fromJavaValue(val, HoursToChargeRequired.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + val, ex);
                }
            }
        }
    }

    /**
     * Read request for the current values; it defines no attributes, and its reply is decoded into
     * a Response.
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
     * Reply to Request; it declares the same two attributes as Change, in the same order, but as
     * separate AttributeDef objects under its own MessageDef.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Separate from Change.Period, so changing the type or converter here does not affect the
         * outgoing Change.
         */
        public static AttributeDef<Long> Period = new AttributeDef("Period", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(Period);
        }

        public static AttributeDef<Long> HoursToChargeRequired = new AttributeDef("HoursToChargeRequired", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(HoursToChargeRequired);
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

        public Response(Long Period, Long HoursToChargeRequired) {
            this();
            this.setPeriod(Period);
            this.setHoursToChargeRequired(HoursToChargeRequired);
        }

        public Response(InterfaceVersionNumber version, Long Period, Long HoursToChargeRequired) {
            this(version);
            this.setPeriod(Period);
            this.setHoursToChargeRequired(HoursToChargeRequired);
        }

        /**
         * Used by Request.parseResponse; a ParsingException from fromBytes is what sends that
         * method to the ErrorResponse fallback.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response message = new Response(version);
            message.fromBytes(data);
            return message;
        }

        public Long getPeriod() {
            Attribute attribute = getAttribute("Period");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return Period.getConverter().toJavaValue(attribute.getValue(), Period.getType());
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }  
        }
  
        public void setPeriod(Long val) {
            if(null != val && null != getAttribute("Period")){
                try {
                    getAttribute("Period").setValue(Period.getConverter().fromJavaValue(val, Period.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + val, ex);
                }
            }
        }

        public Long getHoursToChargeRequired() {
            Attribute attribute = getAttribute("HoursToChargeRequired");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return HoursToChargeRequired.getConverter().toJavaValue(attribute.getValue(), HoursToChargeRequired.getType());
            } catch (ConversionException ex) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
            }  
        }
  
        public void setHoursToChargeRequired(Long val) {
            if(null != val && null != getAttribute("HoursToChargeRequired")){
                try {
                    getAttribute("HoursToChargeRequired").setValue(HoursToChargeRequired.getConverter().fromJavaValue(val, HoursToChargeRequired.getType()));
                } catch (ConversionException ex) {
                    throw new IllegalStateException("Error occurred during conversion of " + val, ex);
                }
            }
        }
    }

    /**
     * Reply to Change; it defines no attributes, so it only confirms the write or carries an
     * ErrorResponse set by Change.parseResponse.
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
     * Error reply shared by Change and Request; it extends PowerRouterMessage directly, so it
     * holds no nested error of its own.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * The only attribute in this file with a validator: a MinMaxValidator bounded from 1 to 6.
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
         * Like the other setters, it ignores null and does nothing when the version's definition
         * lacks the attribute.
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
