/*
 * Defines the message shapes for one PowerRouter command: a data request, a data response with
 * five 16-bit fields, an acknowledge, and an error message with one error code. Each nested class
 * keeps a static MessageDef tied to the shared command and registers it with that command from a
 * static initializer, so each kind becomes known to the command only when its class is
 * initialized. The response mixes unsigned and signed field types, so some getters can return
 * negative numbers. Decoding goes through static parse methods that build a versioned instance and
 * call fromBytes. Request.parseResponse decodes a reply as a Response and falls back to an
 * ErrorResponse.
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

public class RT_PLATFORM_DATA {

    /**
     * Shared by the nested classes: every MessageDef below references it, and their static blocks
     * fill in its request, response and acknowledge slots.
     */
    public static CommandDef command = new CommandDef(28675, "USB_RT_PLATFORM_DATA");
    private static final Logger logger = LoggerFactory.getLogger(RT_PLATFORM_DATA.class);

    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * Registered through the static block below, which runs when the JVM first initializes
         * Request, not when RT_PLATFORM_DATA itself is loaded.
         */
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

        /**
         * Uses the request's own interface version for decoding. If the bytes do not parse as a
         * Response, they are parsed as an ErrorResponse and attached with setErrorMessage to a
         * newly built Response, so the return type stays Response in both cases. When the error
         * parse also fails, the thrown ParsingException wraps only that second failure.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-argument constructor rather than with getVersion(), unlike
                    // the first parse attempt.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds a request for the given version and lets fromBytes fill it in place from the raw
         * data.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

    }

    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * Declared before the attribute fields so that the static blocks below can add to it.
         * Static initializers run in textual order, so attributes are added in the order
         * GridFrequency, Voltage, Temperature, ModuleStatus, GridPower.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * UINT16_T fields range from 0 to 65535. They are held as Long, like the signed fields, so
         * every field of this message has the same Java type.
         */
        public static AttributeDef<Long> GridFrequency = new AttributeDef<Long>("GridFrequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(GridFrequency);
        }

        public static AttributeDef<Long> Voltage = new AttributeDef<Long>("Voltage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(Voltage);
        }

        /**
         * INT16_T is signed, so getTemperature can return values from -32768 to 32767, negatives
         * included.
         */
        public static AttributeDef<Long> Temperature = new AttributeDef<Long>("Temperature", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(Temperature);
        }

        public static AttributeDef<Long> ModuleStatus = new AttributeDef<Long>("ModuleStatus", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(ModuleStatus);
        }

        /**
         * Also INT16_T, so GridPower can be negative, unlike the three unsigned fields.
         */
        public static AttributeDef<Long> GridPower = new AttributeDef<Long>("GridPower", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(GridPower);
            // The response definition is handed to the command only after all five attributes have
            // been added to it.
            command.setUsbDataResponse(messageDef);
        }




        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Arguments follow the attribute declaration order. A null argument is skipped by its
         * setter, so new Response(500L, null, -3L, null, 10L) sets GridFrequency, Temperature and
         * GridPower and leaves Voltage and ModuleStatus as they were.
         */
        public Response(Long GridFrequency,Long Voltage,Long Temperature,Long ModuleStatus,Long GridPower) {
            super(messageDef);
            this.setGridFrequency(GridFrequency);
            this.setVoltage(Voltage);
            this.setTemperature(Temperature);
            this.setModuleStatus(ModuleStatus);
            this.setGridPower(GridPower);
        }

        /**
         * Same as the constructor above, but the message is bound to the given interface version.
         */
        public Response(InterfaceVersionNumber version, Long GridFrequency,Long Voltage,Long Temperature,Long ModuleStatus,Long GridPower) {
            super(version, messageDef);
            this.setGridFrequency(GridFrequency);
            this.setVoltage(Voltage);
            this.setTemperature(Temperature);
            this.setModuleStatus(ModuleStatus);
            this.setGridPower(GridPower);
        }

        /**
         * Creates a response bound to the given version and lets fromBytes fill its attributes
         * from the raw data.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when the attribute is missing or empty. Otherwise it converts the raw value
         * with the definition's NumericConverter and value type and casts the result to Long. A
         * ConversionException is turned into an unchecked IllegalStateException that carries the
         * raw value in its message.
         */
        public Long getGridFrequency() {
            Attribute attribute = getAttribute("GridFrequency");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)GridFrequency.getConverter().toJavaValue(attribute.getValue(), GridFrequency.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * A null value, or a message without this attribute, makes the call a silent no-op, so a
         * value cannot be cleared this way. Conversion errors become IllegalStateException.
         */
        public void setGridFrequency(Long value) {
            if(null != value && null != getAttribute("GridFrequency")) {
                try {
                    getAttribute("GridFrequency").setValue(GridFrequency.getConverter().fromJavaValue(value, GridFrequency.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Follows the same null, empty and conversion rules as getGridFrequency.
         */
        public Long getVoltage() {
            Attribute attribute = getAttribute("Voltage");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)Voltage.getConverter().toJavaValue(attribute.getValue(), Voltage.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Skips null and a missing attribute, as setGridFrequency does.
         */
        public void setVoltage(Long value) {
            if(null != value && null != getAttribute("Voltage")) {
                try {
                    getAttribute("Voltage").setValue(Voltage.getConverter().fromJavaValue(value, Voltage.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Follows the same rules as getGridFrequency. Because the type is INT16_T, the result can
         * be negative.
         */
        public Long getTemperature() {
            Attribute attribute = getAttribute("Temperature");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)Temperature.getConverter().toJavaValue(attribute.getValue(), Temperature.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Skips null and a missing attribute. A value that cannot be converted to INT16_T raises
         * IllegalStateException.
         */
        public void setTemperature(Long value) {
            if(null != value && null != getAttribute("Temperature")) {
                try {
                    getAttribute("Temperature").setValue(Temperature.getConverter().fromJavaValue(value, Temperature.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Follows the same null, empty and conversion rules as getGridFrequency.
         */
        public Long getModuleStatus() {
            Attribute attribute = getAttribute("ModuleStatus");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)ModuleStatus.getConverter().toJavaValue(attribute.getValue(), ModuleStatus.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Skips null and a missing attribute, as setGridFrequency does.
         */
        public void setModuleStatus(Long value) {
            if(null != value && null != getAttribute("ModuleStatus")) {
                try {
                    getAttribute("ModuleStatus").setValue(ModuleStatus.getConverter().fromJavaValue(value, ModuleStatus.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Follows the same rules as getGridFrequency. Because the type is INT16_T, the result can
         * be negative.
         */
        public Long getGridPower() {
            Attribute attribute = getAttribute("GridPower");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)GridPower.getConverter().toJavaValue(attribute.getValue(), GridPower.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Skips null and a missing attribute. A value that cannot be converted to INT16_T raises
         * IllegalStateException.
         */
        public void setGridPower(Long value) {
            if(null != value && null != getAttribute("GridPower")) {
                try {
                    getAttribute("GridPower").setValue(GridPower.getConverter().fromJavaValue(value, GridPower.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Adds no attributes to its definition and only registers it with the command. Beyond that it
     * provides construction and parsing.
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

        /**
         * Creates an acknowledge bound to the given version and fills it from the raw data with
         * fromBytes.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Carries a single ErrorCode. Request.parseResponse decodes this type when a normal response
     * fails to parse.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * UINT8_T code. Its MinMaxValidator is constructed with the bounds 1.0 and 6.0.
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

        /**
         * A null code leaves the attribute unset, because setErrorCode skips nulls.
         */
        public ErrorResponse(Long ErrorCode) {
            super(messageDef);
            this.setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            this.setErrorCode(ErrorCode);
        }

        /**
         * Creates an error message bound to the given version and fills it with fromBytes.
         * Failures propagate as ParsingException to the caller, which in Request.parseResponse
         * becomes the cause of the final exception.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null for a missing or empty attribute. Otherwise the converted value is cast to
         * Long, and conversion failures become IllegalStateException.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Ignores a null value or a missing attribute. A ConversionException is rethrown as
         * IllegalStateException.
         */
        public void setErrorCode(Long value) {
            if(null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

}
