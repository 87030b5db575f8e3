/*
 * Defines the messages for one PowerRouter command: a data request with no fields, a response with
 * three unsigned 32-bit energy values, an acknowledge, and an error reply carrying one error code.
 * All four nested classes share the static command, and each one registers its own MessageDef on
 * it from a static initializer. A type's slot on command is therefore filled only once that nested
 * class has been initialized. A caller sends a Request, and parseResponse turns the reply bytes
 * into a Response. If the bytes do not parse as data, it returns an empty Response with a parsed
 * ErrorResponse attached.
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
 * RT SOLAR ENERGIES
 */
public class RT_SOLAR_ENERGIES {

    /**
     * Shared by all four nested message types, each of whose static initializers stores a
     * MessageDef here; Java runs those only when that nested class is first used (constructed,
     * parse called, or a static field read), so until then command holds nothing from that type.
     */
    public static CommandDef command = new CommandDef(28930, "USB_RT_SOLAR_ENERGIES");

    private static final Logger logger = LoggerFactory.getLogger(RT_SOLAR_ENERGIES.class);


    /**
     * Requests the solar energy values of the PowerRouter.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * One definition shared by every Request instance; no attributes are added to it, so a
         * request has no payload fields of its own.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Runs after messageDef is assigned because static members initialize in textual
            // order; stores this definition as the command's request-data message.
            command.setUsbRequestData(messageDef);
        }

        /**
         * Binds the request to an interface version, which parseResponse later passes on through
         * getVersion() to both response parsers.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        @Override
        public Response parseResponse(byte[] toProcess) throws ParsingException {
            try {
                // The data reply is tried first; a ParsingException from it is caught below so the
                // same bytes can be tried as an error reply instead of leaving the method.
                Response response = Response.parse(getVersion(), toProcess);
                return response;
            } catch (ParsingException e) {
                try {
                    // Reparses the same bytes as a USB_ERROR message; on success the caller still
                    // receives a Response, so callers must check its error message before trusting
                    // the energy values.
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), toProcess);
                    // Built with the no-version constructor, so this wrapper does not carry the
                    // request's version; only the attached ErrorResponse was parsed with it.
                    Response result = new Response();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e2) {
                    // Reached only when both parses fail; the cause is the error-reply failure e2,
                    // and the first exception e is not kept in the chain.
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        /**
         * Creates an empty Request for the version and lets fromBytes fill it; any
         * ParsingException from fromBytes reaches the caller unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            Request msg = new Request(version);
            msg.fromBytes(toProcess);
            return msg;
        }


    }

    /**
     * Solar energy values as read out.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * Shared definition for data replies; the three static blocks below add attributes to it
         * in declaration order, which fixes their registration order.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Energy production string 1
         **/
        public static AttributeDef<Long> String1EnergyProduced = new AttributeDef(
                "String1EnergyProduced", ValueType.UINT32_T,
                null, new NumericConverter(), 1, "", "");

        static {
            // Must stay after the field it registers, because static initializers run top to
            // bottom and a block placed above the field would add a null attribute.
            messageDef.addAttribute(String1EnergyProduced);
        }

        /**
         * Energy production string 2
         **/
        public static AttributeDef<Long> String2EnergyProduced = new AttributeDef(
                "String2EnergyProduced", ValueType.UINT32_T,
                null, new NumericConverter(), 1, "", "");

        static {
            // Registered second, after String1EnergyProduced and before the total.
            messageDef.addAttribute(String2EnergyProduced);
        }

        /**
         * Total of all strings
         **/
        public static AttributeDef<Long> EnergyProduced = new AttributeDef(
                "EnergyProduced", ValueType.UINT32_T,
                null, new NumericConverter(), 1, "", "");

        static {
            // Third and last attribute; moving any of these blocks changes the order in which
            // attributes are registered on messageDef.
            messageDef.addAttribute(EnergyProduced);
        }

        static {
            // Placed after all three addAttribute calls so the definition stored on command
            // already holds every attribute.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Each setter ignores null, so new Response(100L, null, 100L) sets the first and third
         * attributes and leaves String2EnergyProduced as the base constructor left it.
         */
        public Response(Long _String1EnergyProduced, Long _String2EnergyProduced, Long _EnergyProduced) {
            this();
            setString1EnergyProduced(_String1EnergyProduced);
            setString2EnergyProduced(_String2EnergyProduced);
            setEnergyProduced(_EnergyProduced);
        }

        /**
         * Same as the constructor above but bound to a version; the setters run after super, so
         * they operate on the attributes built from messageDef.
         */
        public Response(InterfaceVersionNumber version, Long _String1EnergyProduced, Long _String2EnergyProduced, Long _EnergyProduced) {
            super(version, messageDef);
            setString1EnergyProduced(_String1EnergyProduced);
            setString2EnergyProduced(_String2EnergyProduced);
            setEnergyProduced(_EnergyProduced);
        }

        /**
         * First parse attempt in Request.parseResponse; a ParsingException thrown here is what
         * triggers the error-reply attempt there.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            Response msg = new Response(version);
            msg.fromBytes(toProcess);
            return msg;
        }

        /**
         *
         * This method returns the scaled value of the String1EnergyProduced attribute.
         *
         * @return scaled value of the String1EnergyProduced attribute
         */
        public Long getString1EnergyProduced() {
            Attribute attribute = null;
            attribute = getAttribute("String1EnergyProduced");
            Long value = null;
            try {
                // Returns null both when the attribute is absent and when it holds no value, so
                // null here never stands for zero.
                if ((null != attribute) && attribute.isNotEmpty()) {
                    // A Long is used because an unsigned 32-bit value can reach 4294967295, above
                    // Java's int maximum; the cast throws ClassCastException if the converter
                    // returns another type.
                    value = (Long) String1EnergyProduced.getConverter().toJavaValue(attribute.getValue(), String1EnergyProduced.getType());
                }
            } catch (ConversionException e) {
                // The checked ConversionException is rethrown unchecked so getters declare no
                // exceptions; attribute is non-null here because conversion happens only after the
                // null check.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return value;
        }

        /**
         *
         * This method sets the scaled value of the String1EnergyProduced attribute.
         *
         * @param _String1EnergyProduced the scaled value to set in the String1EnergyProduced attribute
         */
        public void setString1EnergyProduced(Long _String1EnergyProduced) {
            // Does nothing when the value is null or the attribute is missing, so this setter can
            // neither clear a value nor report an absent attribute.
            if ((_String1EnergyProduced != null) && (getAttribute("String1EnergyProduced") != null)) {
                try {

                    // Turns the Java Long into the stored UINT32_T form through the field's
                    // converter before setting it on the message's attribute.
                    getAttribute("String1EnergyProduced").setValue(String1EnergyProduced.getConverter().fromJavaValue(_String1EnergyProduced, String1EnergyProduced.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _String1EnergyProduced, e);
                }
            }
        }

        /**
         *
         * This method returns the scaled value of the String2EnergyProduced attribute.
         *
         * @return scaled value of the String2EnergyProduced attribute
         */
        public Long getString2EnergyProduced() {
            Attribute attribute = null;
            attribute = getAttribute("String2EnergyProduced");
            Long value = null;
            try {
                if ((null != attribute) && attribute.isNotEmpty()) {
                    // Same handling as getString1EnergyProduced: an absent or empty attribute
                    // yields null.
                    value = (Long) String2EnergyProduced.getConverter().toJavaValue(attribute.getValue(), String2EnergyProduced.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return value;
        }

        /**
         *
         * This method sets the scaled value of the String2EnergyProduced attribute.
         *
         * @param _String2EnergyProduced the scaled value to set in the String2EnergyProduced attribute
         */
        public void setString2EnergyProduced(Long _String2EnergyProduced) {
            // Null input or a missing attribute leaves the message unchanged.
            if ((_String2EnergyProduced != null) && (getAttribute("String2EnergyProduced") != null)) {
                try {

                    getAttribute("String2EnergyProduced").setValue(String2EnergyProduced.getConverter().fromJavaValue(_String2EnergyProduced, String2EnergyProduced.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _String2EnergyProduced, e);
                }
            }
        }

        /**
         *
         * This method returns the scaled value of the EnergyProduced attribute.
         *
         * @return scaled value of the EnergyProduced attribute
         */
        public Long getEnergyProduced() {
            Attribute attribute = null;
            attribute = getAttribute("EnergyProduced");
            Long value = null;
            try {
                if ((null != attribute) && attribute.isNotEmpty()) {
                    // Returns the stored total as given; nothing here checks it against the sum of
                    // the two string values.
                    value = (Long) EnergyProduced.getConverter().toJavaValue(attribute.getValue(), EnergyProduced.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return value;
        }

        /**
         *
         * This method sets the scaled value of the EnergyProduced attribute.
         *
         * @param _EnergyProduced the scaled value to set in the EnergyProduced attribute
         */
        public void setEnergyProduced(Long _EnergyProduced) {
            // Skips null like the other setters; the total is stored as passed and not derived
            // from the string values.
            if ((_EnergyProduced != null) && (getAttribute("EnergyProduced") != null)) {
                try {

                    getAttribute("EnergyProduced").setValue(EnergyProduced.getConverter().fromJavaValue(_EnergyProduced, EnergyProduced.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _EnergyProduced, e);
                }
            }
        }

    }


    /**
     * Acknowledge with no attributes; its static block registers it on the shared command when
     * this class is first initialized.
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
         * Decodes an acknowledge for the version via fromBytes; decode failures surface as
         * ParsingException.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            Acknowledge msg = new Acknowledge(version);
            msg.fromBytes(toProcess);
            return msg;
        }

    }


    /**
     * USB_ERROR message, sent by the powerrouter as an error reaction on a received message.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        /**
         * Extends PowerRouterMessage directly rather than PowerRouterMessageWithError, so an error
         * reply cannot itself carry a nested error message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Error code (validated to the range 1..6)
         **/
        public static AttributeDef<Long> ErrorCode = new AttributeDef(
                "ErrorCode", ValueType.UINT8_T,
                new MinMaxValidator(Double.valueOf(1.0), Double.valueOf(6.0)), new NumericConverter(), 1, "4.0.0", "");

        static {
            // The only attribute of the error reply, registered right after its field is
            // initialized.
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Presets the code; a null code is skipped by setErrorCode and leaves the attribute as
         * constructed.
         */
        public ErrorResponse(Long _ErrorCode) {
            this();
            setErrorCode(_ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long _ErrorCode) {
            super(version, messageDef);
            setErrorCode(_ErrorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            ErrorResponse msg = new ErrorResponse(version);
            msg.fromBytes(toProcess);
            return msg;
        }

        /**
         *
         * This method returns the scaled value of the ErrorCode attribute.
         *
         * @return scaled value of the ErrorCode attribute
         */
        public Long getErrorCode() {
            Attribute attribute = null;
            attribute = getAttribute("ErrorCode");
            Long value = null;
            try {
                if ((null != attribute) && attribute.isNotEmpty()) {
                    // The UINT8_T code fits easily in a Long; this getter returns it as stored,
                    // without a range check.
                    value = (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return value;
        }

        /**
         *
         * This method sets the scaled value of the ErrorCode attribute.
         *
         * @param _ErrorCode the scaled value to set in the ErrorCode attribute
         */
        public void setErrorCode(Long _ErrorCode) {
            if ((_ErrorCode != null) && (getAttribute("ErrorCode") != null)) {
                try {

                    // Converts the Long to the stored UINT8_T form; a conversion failure becomes
                    // an IllegalStateException naming the rejected value.
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(_ErrorCode, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _ErrorCode, e);
                }
            }
        }

    }

}
