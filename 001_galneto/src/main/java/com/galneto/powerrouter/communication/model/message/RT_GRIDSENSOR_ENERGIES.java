/*
 * Defines the message shapes for one PowerRouter command: a data request, a data response carrying
 * three unsigned 32-bit energy counters, an acknowledge, and an error message carrying one error
 * code. Each nested class owns a static MessageDef built on the shared command, and its static
 * initializer stores that definition back into the command. The command therefore only knows a
 * message kind once that nested class has been initialized. Incoming bytes are decoded by static
 * parse methods that create an instance for a given interface version and fill it with fromBytes.
 * Request.parseResponse ties the flow together by trying a Response first and falling back to an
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

public class RT_GRIDSENSOR_ENERGIES {

    /**
     * Shared by all four nested classes: each MessageDef is built on it, and each nested static
     * block registers its definition back into it.
     */
    public static CommandDef command = new CommandDef(28932, "USB_RT_GRIDSENSOR_ENERGIES");
    private static final Logger logger = LoggerFactory.getLogger(RT_GRIDSENSOR_ENERGIES.class);

    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * Registration happens in the static block below, so it runs when the JVM first
         * initializes Request, not when the outer class is loaded.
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
         * Decodes a reply with this request's own interface version. A normal data reply is tried
         * first. If that throws ParsingException, the same bytes are decoded as an ErrorResponse,
         * which is wrapped in a Response through setErrorMessage, so a caller receives a Response
         * either way. If both attempts fail, the thrown ParsingException has the ErrorResponse
         * failure as its cause, and the first exception is not kept.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The wrapper is built with the no-argument constructor, not with getVersion()
                    // as the failed Response attempt was.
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
         * Declared before the attribute fields so that it already exists when the static blocks
         * below call addAttribute; Java runs static initializers in textual order, and that order
         * is also the order in which the three attributes are added.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * UINT32_T values are held as Long because a 64-bit long covers the whole unsigned range,
         * 0 to 4294967295, which an int could not.
         */
        public static AttributeDef<Long> EnergyConsumedPhase1 = new AttributeDef<Long>("EnergyConsumedPhase1", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(EnergyConsumedPhase1);
        }

        public static AttributeDef<Long> EnergyConsumedPhase2 = new AttributeDef<Long>("EnergyConsumedPhase2", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(EnergyConsumedPhase2);
        }

        public static AttributeDef<Long> EnergyConsumedPhase3 = new AttributeDef<Long>("EnergyConsumedPhase3", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");


        static {
            messageDef.addAttribute(EnergyConsumedPhase3);
            // The data response is registered with the command only after all three attributes
            // have been added to it.
            command.setUsbDataResponse(messageDef);
        }




        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Each setter skips a null argument. For example, new Response(5L, null, 7L) sets phases 1
         * and 3 and leaves phase 2 as the attribute already was.
         */
        public Response(Long EnergyConsumedPhase1,Long EnergyConsumedPhase2,Long EnergyConsumedPhase3) {
            super(messageDef);
            this.setEnergyConsumedPhase1(EnergyConsumedPhase1);
            this.setEnergyConsumedPhase2(EnergyConsumedPhase2);
            this.setEnergyConsumedPhase3(EnergyConsumedPhase3);
        }

        public Response(InterfaceVersionNumber version, Long EnergyConsumedPhase1,Long EnergyConsumedPhase2,Long EnergyConsumedPhase3) {
            super(version, messageDef);
            this.setEnergyConsumedPhase1(EnergyConsumedPhase1);
            this.setEnergyConsumedPhase2(EnergyConsumedPhase2);
            this.setEnergyConsumedPhase3(EnergyConsumedPhase3);
        }

        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when the attribute is absent or reports itself empty. Otherwise it converts
         * the stored raw value with this definition's converter and value type and casts the
         * result to Long. A ConversionException is rethrown as an unchecked IllegalStateException,
         * so callers do not have to handle a checked exception.
         */
        public Long getEnergyConsumedPhase1() {
            Attribute attribute = getAttribute("EnergyConsumedPhase1");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)EnergyConsumedPhase1.getConverter().toJavaValue(attribute.getValue(), EnergyConsumedPhase1.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Does nothing for a null value or when this message has no such attribute, so a value
         * cannot be cleared through this setter. Conversion failures surface as
         * IllegalStateException.
         */
        public void setEnergyConsumedPhase1(Long value) {
            if(null != value && null != getAttribute("EnergyConsumedPhase1")) {
                try {
                    getAttribute("EnergyConsumedPhase1").setValue(EnergyConsumedPhase1.getConverter().fromJavaValue(value, EnergyConsumedPhase1.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Follows the same null, empty and conversion rules as getEnergyConsumedPhase1.
         */
        public Long getEnergyConsumedPhase2() {
            Attribute attribute = getAttribute("EnergyConsumedPhase2");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)EnergyConsumedPhase2.getConverter().toJavaValue(attribute.getValue(), EnergyConsumedPhase2.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Ignores null and a missing attribute, as setEnergyConsumedPhase1 does.
         */
        public void setEnergyConsumedPhase2(Long value) {
            if(null != value && null != getAttribute("EnergyConsumedPhase2")) {
                try {
                    getAttribute("EnergyConsumedPhase2").setValue(EnergyConsumedPhase2.getConverter().fromJavaValue(value, EnergyConsumedPhase2.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Follows the same null, empty and conversion rules as getEnergyConsumedPhase1.
         */
        public Long getEnergyConsumedPhase3() {
            Attribute attribute = getAttribute("EnergyConsumedPhase3");
            try {
                return (attribute == null || !attribute.isNotEmpty()) ?
                        null :
                        (Long)EnergyConsumedPhase3.getConverter().toJavaValue(attribute.getValue(), EnergyConsumedPhase3.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Ignores null and a missing attribute, as setEnergyConsumedPhase1 does.
         */
        public void setEnergyConsumedPhase3(Long value) {
            if(null != value && null != getAttribute("EnergyConsumedPhase3")) {
                try {
                    getAttribute("EnergyConsumedPhase3").setValue(EnergyConsumedPhase3.getConverter().fromJavaValue(value, EnergyConsumedPhase3.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Adds no attributes to its definition. Apart from registering that definition with the
     * command, it only offers construction and parsing.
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
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Holds a single ErrorCode. Request.parseResponse uses it as the fallback decoding and
     * attaches it to a Response.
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

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null for an absent or empty attribute. Otherwise the converted value is cast to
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
