/*
 * Defines the messages for command 0x7004: an acknowledge, an error response, a data request and a
 * data response, each bound to its own MessageDef under one shared CommandDef. Static initializers
 * in each nested class register that class's MessageDef on the shared command and add attribute
 * definitions to it. Request.parseResponse first decodes reply bytes as a Response and, if that
 * fails, as an ErrorResponse wrapped in an otherwise empty Response. Typed getters and setters
 * convert between Long values and raw attribute values through each AttributeDef's converter, so
 * callers never handle raw attribute values directly.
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
 * The outer class holds only the shared command definition and a logger; all message behaviour
 * lives in the nested classes, whose static blocks change the command when each nested class is
 * first initialized.
 */
public class RT_GRIDSENSOR_DATA {

    /**
     * Public and not final, and changed by the nested static blocks through setAcknowledge,
     * setUsbRequestData and setUsbDataResponse. Reading this field from a nested class's
     * initializer triggers initialization of the outer class first, so it is never seen as null
     * there.
     */
    public static CommandDef command = new CommandDef(0x7004, "USB_RT_GRIDSENSOR_DATA");

    private static final Logger logger = LoggerFactory.getLogger(RT_GRIDSENSOR_DATA.class);


    /**
     * Acknowledge has no attributes of its own; it only ties the USB_ACKNOWLEDGE message type to
     * the command, and it inherits the error handling of PowerRouterMessageWithError typed on
     * ErrorResponse.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Runs only when Acknowledge is first initialized, not when the outer class is, so the
            // command has no acknowledge def from this class until Acknowledge has been loaded.
            command.setAcknowledge(messageDef);
        }


        /**
         * The versioned form is the one parse uses; the no-argument form below passes only the
         * message def to the superclass.
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }



        /**
         * Builds a versioned instance and fills it from the raw bytes; any ParsingException from
         * fromBytes propagates unchanged to the caller.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }


    }

    /**
     * Error payload for this command; Request.parseResponse decodes it when the bytes do not parse
     * as a data Response. It carries a single ErrorCode attribute.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * ErrorCode is UINT8_T, checked by a MinMaxValidator with bounds 1.0 and 6.0, and mapped
         * to and from Long by a NumericConverter.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

        static {
            // Static field initializers and static blocks run in textual order, so this runs after
            // ErrorCode is assigned; moving this block above the field would add a null
            // definition.
            messageDef.addAttribute(ErrorCode);
        }


        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null code leaves the attribute as the base constructor set it, because setErrorCode
         * ignores null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version,
                Long ErrorCode) {
            super(version, messageDef);

            setErrorCode(ErrorCode);
        }

        /**
         * Called as the fallback in Request.parseResponse; a failure here becomes the cause of the
         * "Unknown command error message parsing failed!" exception.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null, not a default such as 0, when the attribute is missing or empty. A
         * ConversionException is rethrown unchecked as IllegalStateException; attribute is
         * non-null inside the catch because conversion only happens in the guarded branch.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null input does nothing, and if this instance has no ErrorCode attribute the value is
         * dropped without an exception. Only a converter failure throws, as IllegalStateException
         * carrying the rejected value.
         */
        public void setErrorCode(Long value) {
            if(null != value) {
                if(null != getAttribute("ErrorCode")) {
                    try {
                        getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }


    }

    /**
     * Request carries no attributes; its generic parameter ties it to Response, so replies to it
     * are decoded through parseResponse below.
     */
    public static class Request extends PowerRouterMessageWithResponse<RT_GRIDSENSOR_DATA.Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Registers the request def on the shared command, but only when Request is first
            // initialized.
            command.setUsbRequestData(messageDef);
        }


        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * Tries the data-response layout first and falls back to the error layout. For example, if
         * the device answers with an error frame, Response.parse throws, ErrorResponse.parse
         * succeeds, and the caller gets a new Response whose error message is that ErrorResponse.
         * The result is never null: it is either the parsed Response or that wrapper.
         */
        @Override
        public RT_GRIDSENSOR_DATA.Response parseResponse(byte[] data) throws ParsingException {
            RT_GRIDSENSOR_DATA.Response result = null;
            try {
                result = RT_GRIDSENSOR_DATA.Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                // The first ParsingException is not chained; if both layouts fail, only the
                // error-layout failure is kept as the cause.
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    result = new RT_GRIDSENSOR_DATA.Response();
                    // Wrapping the error in a Response gives callers a single return type, so they
                    // must check for an error message before trusting any field.
                    result.setErrorMessage(errorResponse);
                } catch (ParsingException e2) {
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
            return result;
        }


        /**
         * Decodes an incoming request frame with the given interface version, for example on the
         * side that receives requests.
         */
        public static RT_GRIDSENSOR_DATA.Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            RT_GRIDSENSOR_DATA.Request result = new RT_GRIDSENSOR_DATA.Request(version);
            result.fromBytes(data);
            return result;
        }


    }



    /**
     * Data response with thirteen attributes: one Status and, for each of phases 1 to 3, a
     * current, a voltage, a power and a PowerVa value.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Status is UINT16_T with a null validator, unlike ErrorCode; every Response attribute in
         * this class likewise passes null for the validator.
         */
        public static AttributeDef<Long> Status =
                new AttributeDef<>("Status",
                        ValueType.UINT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            // Each block adds its attribute right after that field is assigned, so messageDef
            // receives them in textual order: Status, CurrentPhase1-3, VoltagePhase1-3,
            // PowerPhase1-3, PowerVaPhase1-3. Moving these declarations changes that order.
            messageDef.addAttribute(Status);


        }
        /**
         * The three currents are typed INT16_T, while the voltages that follow are UINT16_T.
         */
        public static AttributeDef<Long> CurrentPhase1 =
                new AttributeDef<>("CurrentPhase1",
                        ValueType.INT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(CurrentPhase1);


        }
        public static AttributeDef<Long> CurrentPhase2 =
                new AttributeDef<>("CurrentPhase2",
                        ValueType.INT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(CurrentPhase2);


        }
        public static AttributeDef<Long> CurrentPhase3 =
                new AttributeDef<>("CurrentPhase3",
                        ValueType.INT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(CurrentPhase3);


        }
        /**
         * The voltage definitions switch to UINT16_T; otherwise they match the current
         * definitions.
         */
        public static AttributeDef<Long> VoltagePhase1 =
                new AttributeDef<>("VoltagePhase1",
                        ValueType.UINT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(VoltagePhase1);


        }
        public static AttributeDef<Long> VoltagePhase2 =
                new AttributeDef<>("VoltagePhase2",
                        ValueType.UINT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(VoltagePhase2);


        }
        public static AttributeDef<Long> VoltagePhase3 =
                new AttributeDef<>("VoltagePhase3",
                        ValueType.UINT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(VoltagePhase3);


        }
        /**
         * The power definitions go back to INT16_T, matching the currents.
         */
        public static AttributeDef<Long> PowerPhase1 =
                new AttributeDef<>("PowerPhase1",
                        ValueType.INT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(PowerPhase1);


        }
        public static AttributeDef<Long> PowerPhase2 =
                new AttributeDef<>("PowerPhase2",
                        ValueType.INT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(PowerPhase2);


        }
        public static AttributeDef<Long> PowerPhase3 =
                new AttributeDef<>("PowerPhase3",
                        ValueType.INT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static {
            messageDef.addAttribute(PowerPhase3);


        }
        /**
         * The three PowerVa definitions are UINT16_T and pass "7.0.0" as the sixth constructor
         * argument, where the other Response fields pass an empty string and ErrorCode passes
         * "4.0.0".
         */
        public static AttributeDef<Long> PowerVaPhase1 =
                new AttributeDef<>("PowerVaPhase1",
                        ValueType.UINT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "7.0.0",
                        "");

        static {
            messageDef.addAttribute(PowerVaPhase1);


        }
        public static AttributeDef<Long> PowerVaPhase2 =
                new AttributeDef<>("PowerVaPhase2",
                        ValueType.UINT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "7.0.0",
                        "");

        static {
            messageDef.addAttribute(PowerVaPhase2);


        }
        public static AttributeDef<Long> PowerVaPhase3 =
                new AttributeDef<>("PowerVaPhase3",
                        ValueType.UINT16_T,
                        null,
                        new NumericConverter(),
                        1,
                        "7.0.0",
                        "");

        static {
            messageDef.addAttribute(PowerVaPhase3);


        }
        static {
            // This block comes textually after every attribute block, so when the response def is
            // registered on the command all thirteen attributes have already been added to it.
            command.setUsbDataResponse(messageDef);
        }


        /**
         * Used by parse so the decoded instance carries the interface version it was read with.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Used by Request.parseResponse to build the wrapper for an error reply.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Each argument goes through its setter, so any null argument leaves that attribute as the
         * base constructor left it; for example, passing null for the three PowerVa values sets
         * only the first ten fields.
         */
        public Response(Long Status, Long CurrentPhase1, Long CurrentPhase2, Long CurrentPhase3, Long VoltagePhase1, Long VoltagePhase2, Long VoltagePhase3, Long PowerPhase1, Long PowerPhase2, Long PowerPhase3, Long PowerVaPhase1, Long PowerVaPhase2, Long PowerVaPhase3) {
            this();
            setStatus(Status);
            setCurrentPhase1(CurrentPhase1);
            setCurrentPhase2(CurrentPhase2);
            setCurrentPhase3(CurrentPhase3);
            setVoltagePhase1(VoltagePhase1);
            setVoltagePhase2(VoltagePhase2);
            setVoltagePhase3(VoltagePhase3);
            setPowerPhase1(PowerPhase1);
            setPowerPhase2(PowerPhase2);
            setPowerPhase3(PowerPhase3);
            setPowerVaPhase1(PowerVaPhase1);
            setPowerVaPhase2(PowerVaPhase2);
            setPowerVaPhase3(PowerVaPhase3);
        }



        /**
         * Same as the constructor above but built with an explicit interface version; the setters
         * run after the superclass constructor has created the message.
         */
        public Response(InterfaceVersionNumber version,
                Long Status, Long CurrentPhase1, Long CurrentPhase2, Long CurrentPhase3, Long VoltagePhase1, Long VoltagePhase2, Long VoltagePhase3, Long PowerPhase1, Long PowerPhase2, Long PowerPhase3, Long PowerVaPhase1, Long PowerVaPhase2, Long PowerVaPhase3) {
            super(version, messageDef);

            setStatus(Status);
            setCurrentPhase1(CurrentPhase1);
            setCurrentPhase2(CurrentPhase2);
            setCurrentPhase3(CurrentPhase3);
            setVoltagePhase1(VoltagePhase1);
            setVoltagePhase2(VoltagePhase2);
            setVoltagePhase3(VoltagePhase3);
            setPowerPhase1(PowerPhase1);
            setPowerPhase2(PowerPhase2);
            setPowerPhase3(PowerPhase3);
            setPowerVaPhase1(PowerVaPhase1);
            setPowerVaPhase2(PowerVaPhase2);
            setPowerVaPhase3(PowerVaPhase3);
        }

        /**
         * Request.parseResponse calls this first; a ParsingException here is what sends it to the
         * error-response fallback.
         */
        public static RT_GRIDSENSOR_DATA.Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            RT_GRIDSENSOR_DATA.Response result = new RT_GRIDSENSOR_DATA.Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Same contract as getErrorCode: null when the attribute is absent or empty,
         * IllegalStateException on conversion failure. The cast to Long is not guarded, so a
         * converter returning another type would raise an uncaught ClassCastException.
         */
        public Long getStatus() {
            Attribute attribute = getAttribute("Status");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) Status.getConverter().toJavaValue(attribute.getValue(), Status.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null input, or a message without a Status attribute, leaves the message unchanged; only
         * a converter failure throws.
         */
        public void setStatus(Long value) {
            if(null != value) {
                if(null != getAttribute("Status")) {
                    try {
                        getAttribute("Status").setValue(Status.getConverter().fromJavaValue(value, Status.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Reads the first INT16_T current; like every getter here it returns null for an absent or
         * empty attribute.
         */
        public Long getCurrentPhase1() {
            Attribute attribute = getAttribute("CurrentPhase1");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) CurrentPhase1.getConverter().toJavaValue(attribute.getValue(), CurrentPhase1.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Converts with the attribute's INT16_T type, so the converter decides how a Long that
         * does not fit is handled.
         */
        public void setCurrentPhase1(Long value) {
            if(null != value) {
                if(null != getAttribute("CurrentPhase1")) {
                    try {
                        getAttribute("CurrentPhase1").setValue(CurrentPhase1.getConverter().fromJavaValue(value, CurrentPhase1.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Second phase current, read the same way as CurrentPhase1.
         */
        public Long getCurrentPhase2() {
            Attribute attribute = getAttribute("CurrentPhase2");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) CurrentPhase2.getConverter().toJavaValue(attribute.getValue(), CurrentPhase2.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * A null argument, as from the bulk constructor, is skipped here.
         */
        public void setCurrentPhase2(Long value) {
            if(null != value) {
                if(null != getAttribute("CurrentPhase2")) {
                    try {
                        getAttribute("CurrentPhase2").setValue(CurrentPhase2.getConverter().fromJavaValue(value, CurrentPhase2.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Third phase current; the last of the INT16_T current fields.
         */
        public Long getCurrentPhase3() {
            Attribute attribute = getAttribute("CurrentPhase3");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) CurrentPhase3.getConverter().toJavaValue(attribute.getValue(), CurrentPhase3.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setCurrentPhase3(Long value) {
            if(null != value) {
                if(null != getAttribute("CurrentPhase3")) {
                    try {
                        getAttribute("CurrentPhase3").setValue(CurrentPhase3.getConverter().fromJavaValue(value, CurrentPhase3.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * First UINT16_T voltage; the converter gets the unsigned type from the attribute
         * definition, not from this method.
         */
        public Long getVoltagePhase1() {
            Attribute attribute = getAttribute("VoltagePhase1");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) VoltagePhase1.getConverter().toJavaValue(attribute.getValue(), VoltagePhase1.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes through the UINT16_T definition, so a value outside what the converter accepts
         * surfaces as IllegalStateException.
         */
        public void setVoltagePhase1(Long value) {
            if(null != value) {
                if(null != getAttribute("VoltagePhase1")) {
                    try {
                        getAttribute("VoltagePhase1").setValue(VoltagePhase1.getConverter().fromJavaValue(value, VoltagePhase1.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Second phase voltage, with the same null-on-empty rule.
         */
        public Long getVoltagePhase2() {
            Attribute attribute = getAttribute("VoltagePhase2");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) VoltagePhase2.getConverter().toJavaValue(attribute.getValue(), VoltagePhase2.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setVoltagePhase2(Long value) {
            if(null != value) {
                if(null != getAttribute("VoltagePhase2")) {
                    try {
                        getAttribute("VoltagePhase2").setValue(VoltagePhase2.getConverter().fromJavaValue(value, VoltagePhase2.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Third phase voltage; the last of the UINT16_T voltage fields.
         */
        public Long getVoltagePhase3() {
            Attribute attribute = getAttribute("VoltagePhase3");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) VoltagePhase3.getConverter().toJavaValue(attribute.getValue(), VoltagePhase3.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setVoltagePhase3(Long value) {
            if(null != value) {
                if(null != getAttribute("VoltagePhase3")) {
                    try {
                        getAttribute("VoltagePhase3").setValue(VoltagePhase3.getConverter().fromJavaValue(value, VoltagePhase3.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * First of the INT16_T power fields, decoded like the currents.
         */
        public Long getPowerPhase1() {
            Attribute attribute = getAttribute("PowerPhase1");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PowerPhase1.getConverter().toJavaValue(attribute.getValue(), PowerPhase1.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Skips null input and messages without this attribute, like every setter in this class.
         */
        public void setPowerPhase1(Long value) {
            if(null != value) {
                if(null != getAttribute("PowerPhase1")) {
                    try {
                        getAttribute("PowerPhase1").setValue(PowerPhase1.getConverter().fromJavaValue(value, PowerPhase1.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Second phase power, read through the same converter path.
         */
        public Long getPowerPhase2() {
            Attribute attribute = getAttribute("PowerPhase2");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PowerPhase2.getConverter().toJavaValue(attribute.getValue(), PowerPhase2.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setPowerPhase2(Long value) {
            if(null != value) {
                if(null != getAttribute("PowerPhase2")) {
                    try {
                        getAttribute("PowerPhase2").setValue(PowerPhase2.getConverter().fromJavaValue(value, PowerPhase2.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Third phase power; the last INT16_T field in the response.
         */
        public Long getPowerPhase3() {
            Attribute attribute = getAttribute("PowerPhase3");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PowerPhase3.getConverter().toJavaValue(attribute.getValue(), PowerPhase3.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setPowerPhase3(Long value) {
            if(null != value) {
                if(null != getAttribute("PowerPhase3")) {
                    try {
                        getAttribute("PowerPhase3").setValue(PowerPhase3.getConverter().fromJavaValue(value, PowerPhase3.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * First of the UINT16_T PowerVa fields; like the others, it returns null when the reply
         * leaves this attribute absent or empty.
         */
        public Long getPowerVaPhase1() {
            Attribute attribute = getAttribute("PowerVaPhase1");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PowerVaPhase1.getConverter().toJavaValue(attribute.getValue(), PowerVaPhase1.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null input or an absent attribute leaves the message unchanged, so the bulk constructors
         * can pass null for these fields.
         */
        public void setPowerVaPhase1(Long value) {
            if(null != value) {
                if(null != getAttribute("PowerVaPhase1")) {
                    try {
                        getAttribute("PowerVaPhase1").setValue(PowerVaPhase1.getConverter().fromJavaValue(value, PowerVaPhase1.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Second PowerVa value, with the same absent-or-empty rule as PowerVaPhase1.
         */
        public Long getPowerVaPhase2() {
            Attribute attribute = getAttribute("PowerVaPhase2");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PowerVaPhase2.getConverter().toJavaValue(attribute.getValue(), PowerVaPhase2.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setPowerVaPhase2(Long value) {
            if(null != value) {
                if(null != getAttribute("PowerVaPhase2")) {
                    try {
                        getAttribute("PowerVaPhase2").setValue(PowerVaPhase2.getConverter().fromJavaValue(value, PowerVaPhase2.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        /**
         * Third PowerVa value and the last attribute in the response layout.
         */
        public Long getPowerVaPhase3() {
            Attribute attribute = getAttribute("PowerVaPhase3");

            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PowerVaPhase3.getConverter().toJavaValue(attribute.getValue(), PowerVaPhase3.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Last setter; the bulk constructors call it last, matching the textual order in which the
         * attributes were added.
         */
        public void setPowerVaPhase3(Long value) {
            if(null != value) {
                if(null != getAttribute("PowerVaPhase3")) {
                    try {
                        getAttribute("PowerVaPhase3").setValue(PowerVaPhase3.getConverter().fromJavaValue(value, PowerVaPhase3.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

    }

}
