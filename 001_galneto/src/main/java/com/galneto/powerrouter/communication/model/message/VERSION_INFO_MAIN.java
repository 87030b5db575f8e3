/*
 * Defines the message shapes exchanged for one USB command: a data request, its data response, an
 * acknowledgement and an error reply, all hanging off the shared command definition declared
 * below. Each nested class builds a static MessageDef, adds its attribute definitions to it and,
 * except the error reply, attaches it to that command in a static block, so the command only knows
 * a message kind once that nested class has been initialized. Request.parseResponse turns raw
 * reply bytes into a Response, falling back to an ErrorResponse wrapped inside a Response. Every
 * typed getter and setter goes through the named Attribute and converts with the AttributeDef's
 * converter and value type.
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

public class VERSION_INFO_MAIN {
    /**
     * Shared by all four nested classes; the MessageDefs below are built around it and their
     * static blocks register themselves on it, so this field must be initialized before any nested
     * class is, which static initialization of the outer class guarantees.
     */
    public static CommandDef command = new CommandDef(21296, "USB_VERSION_INFO_MAIN");

    private static final Logger logger = LoggerFactory.getLogger(VERSION_INFO_MAIN.class);

    /**
     * The type argument makes parseResponse return Response, so callers of this request never
     * receive the raw ErrorResponse type directly.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * No attributes are added to this definition, so the request carries only what the
         * MessageDef and the base class encode themselves.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
		   command.setUsbRequestData(messageDef);
        }

        /**
         * Used by parse, which fixes the interface version before decoding; the no-argument
         * constructor leaves the version choice to the base class.
         */
        public Request(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

         // see PowerRouterMessage#parseResponse
        @Override
        public Response parseResponse(final byte[] data) throws ParsingException {
            // A ParsingException here is swallowed on purpose so the same bytes can be retried as
            // an error reply below.
            try {
                // Assume it's the requested response
                return Response.parse(getVersion(), data);
            } catch (ParsingException exception) {
                // the message might also be an error response
            }
            // Reached only when the bytes did not parse as a Response.
            try {
                // Assume it's an USB error
                final ErrorResponse errorMsg =
                    ErrorResponse.parse(getVersion(), data);
                // wrap it in the response object
                final Response response = new Response();
                response.setErrorMessage(errorMsg);
                return response;
            } catch (ParsingException exception) {
                // Only the error-reply failure is attached as the cause; the exception from the
                // first attempt is not kept.
                throw new ParsingException("Unknown command error message parsing failed!", exception);
            }
        }

        // runtime version
        public static Request parse(final InterfaceVersionNumber version,
                final byte[] data)
                throws ParsingException {
            // The version passed in is set on the new message before fromBytes decodes the data.
            final Request msg = new Request(version);
            msg.fromBytes(data);
            return msg;
        }
    }

    /**
     * Carries the eight version fields of the reply and, through the base class, an optional
     * ErrorResponse set by Request.parseResponse.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * All eight definitions use UINT32_T, no validator and a NumericConverter, so each getter
         * yields a Long; only VersionBattTi and VersionExtBmm pass a non-empty sixth argument.
         */
        public static AttributeDef<java.lang.Long> VersionPlatform = new AttributeDef<java.lang.Long>("VersionPlatform", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<java.lang.Long> VersionDcac = new AttributeDef<java.lang.Long>("VersionDcac", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<java.lang.Long> VersionBatt = new AttributeDef<java.lang.Long>("VersionBatt", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<java.lang.Long> VersionSolr = new AttributeDef<java.lang.Long>("VersionSolr", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<java.lang.Long> VersionWind = new AttributeDef<java.lang.Long>("VersionWind", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<java.lang.Long> VersionExtw = new AttributeDef<java.lang.Long>("VersionExtw", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<java.lang.Long> VersionBattTi = new AttributeDef<java.lang.Long>("VersionBattTi", ValueType.UINT32_T, null, new NumericConverter(), 1, "3.7.0", "");
        public static AttributeDef<java.lang.Long> VersionExtBmm = new AttributeDef<java.lang.Long>("VersionExtBmm", ValueType.UINT32_T, null, new NumericConverter(), 1, "4.0.0", "");

        static {
            // The name given to each AttributeDef is the key every accessor below passes to
            // getAttribute, so a name changed on one side only makes that getter return null and
            // that setter do nothing.
            messageDef.addAttribute(VersionPlatform);
            messageDef.addAttribute(VersionDcac);
            messageDef.addAttribute(VersionBatt);
            messageDef.addAttribute(VersionSolr);
            messageDef.addAttribute(VersionWind);
            messageDef.addAttribute(VersionExtw);
            messageDef.addAttribute(VersionBattTi);
            messageDef.addAttribute(VersionExtBmm);

            // Registered after the attributes are added, so the definition handed to the command
            // already holds all eight of them.
            command.setUsbDataResponse(messageDef);
        }

        public Response(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        // Constructor with all parameters
        public Response(final java.lang.Long VersionPlatform, final java.lang.Long VersionDcac, final java.lang.Long VersionBatt, final java.lang.Long VersionSolr, final java.lang.Long VersionWind, final java.lang.Long VersionExtw, final java.lang.Long VersionBattTi, final java.lang.Long VersionExtBmm ) {
            // Calls this() first so the attributes exist before the setters run; any null argument
            // is skipped by its setter and that field stays empty, reading back as null.
            this();
            setVersionPlatform(VersionPlatform);
            setVersionDcac(VersionDcac);
            setVersionBatt(VersionBatt);
            setVersionSolr(VersionSolr);
            setVersionWind(VersionWind);
            setVersionExtw(VersionExtw);
            setVersionBattTi(VersionBattTi);
            setVersionExtBmm(VersionExtBmm);
        }

        // Constructor with interface version and all parameters
        public Response(final InterfaceVersionNumber version, final java.lang.Long VersionPlatform, final java.lang.Long VersionDcac, final java.lang.Long VersionBatt, final java.lang.Long VersionSolr, final java.lang.Long VersionWind, final java.lang.Long VersionExtw, final java.lang.Long VersionBattTi, final java.lang.Long VersionExtBmm ) {
            // Same as the constructor above but with an explicit interface version instead of the
            // base class's choice.
            super(version, messageDef);
            setVersionPlatform(VersionPlatform);
            setVersionDcac(VersionDcac);
            setVersionBatt(VersionBatt);
            setVersionSolr(VersionSolr);
            setVersionWind(VersionWind);
            setVersionExtw(VersionExtw);
            setVersionBattTi(VersionBattTi);
            setVersionExtBmm(VersionExtBmm);
        }

        // runtime version
        public static Response parse(final InterfaceVersionNumber version,
                final byte[] data)
                throws ParsingException {

            // Same construct-then-decode order as Request.parse, so the version is known before
            // fromBytes reads the data.
            final Response msg = new Response(version);
            msg.fromBytes(data);
            return msg;
        }


        /**
         * Returns null both when the attribute is absent and when it is present but empty;
         * otherwise the stored value is converted with NumericConverter as UINT32_T and cast to
         * Long.
         */
        public java.lang.Long getVersionPlatform() {
            final Attribute attribute = getAttribute("VersionPlatform");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionPlatform.getConverter().toJavaValue(attribute.getValue(), VersionPlatform.getType());
            return null;
            } catch (ConversionException e) {
                // The checked ConversionException is rethrown unchecked, so a bad stored value
                // surfaces as an IllegalStateException rather than a null.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * A null value is ignored rather than clearing the field, so once set a field cannot be
         * emptied through this setter; a missing attribute is also skipped without error.
         */
        public void setVersionPlatform(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionPlatform"))
                return;
            try {
                // The value is converted to the attribute's stored form with the same converter
                // and UINT32_T type that the getter uses to read it back.
                getAttribute("VersionPlatform").setValue(VersionPlatform.getConverter().fromJavaValue(value, VersionPlatform.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

        /**
         * Follows the same null, empty and conversion rules as getVersionPlatform.
         */
        public java.lang.Long getVersionDcac() {
            final Attribute attribute = getAttribute("VersionDcac");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionDcac.getConverter().toJavaValue(attribute.getValue(), VersionDcac.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Follows the same skip-on-null rule as setVersionPlatform.
         */
        public void setVersionDcac(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionDcac"))
                return;
            try {
                getAttribute("VersionDcac").setValue(VersionDcac.getConverter().fromJavaValue(value, VersionDcac.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

        /**
         * Same empty-or-missing-to-null behaviour as the other version getters.
         */
        public java.lang.Long getVersionBatt() {
            final Attribute attribute = getAttribute("VersionBatt");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionBatt.getConverter().toJavaValue(attribute.getValue(), VersionBatt.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null values and a missing attribute both leave the field unchanged.
         */
        public void setVersionBatt(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionBatt"))
                return;
            try {
                getAttribute("VersionBatt").setValue(VersionBatt.getConverter().fromJavaValue(value, VersionBatt.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

        /**
         * Conversion failures become IllegalStateException here too.
         */
        public java.lang.Long getVersionSolr() {
            final Attribute attribute = getAttribute("VersionSolr");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionSolr.getConverter().toJavaValue(attribute.getValue(), VersionSolr.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes through getAttribute a second time after the null check above.
         */
        public void setVersionSolr(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionSolr"))
                return;
            try {
                getAttribute("VersionSolr").setValue(VersionSolr.getConverter().fromJavaValue(value, VersionSolr.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

        /**
         * Returns null when the reply left this field empty.
         */
        public java.lang.Long getVersionWind() {
            final Attribute attribute = getAttribute("VersionWind");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionWind.getConverter().toJavaValue(attribute.getValue(), VersionWind.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null input is a no-op, as in every setter of this class.
         */
        public void setVersionWind(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionWind"))
                return;
            try {
                getAttribute("VersionWind").setValue(VersionWind.getConverter().fromJavaValue(value, VersionWind.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

        /**
         * Reads with the UINT32_T type declared on VersionExtw.
         */
        public java.lang.Long getVersionExtw() {
            final Attribute attribute = getAttribute("VersionExtw");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionExtw.getConverter().toJavaValue(attribute.getValue(), VersionExtw.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * The same converter instance from the AttributeDef is used in both directions.
         */
        public void setVersionExtw(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionExtw"))
                return;
            try {
                getAttribute("VersionExtw").setValue(VersionExtw.getConverter().fromJavaValue(value, VersionExtw.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

        /**
         * The AttributeDef read here has a non-empty sixth argument, unlike the first six; the
         * getter treats it no differently.
         */
        public java.lang.Long getVersionBattTi() {
            final Attribute attribute = getAttribute("VersionBattTi");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionBattTi.getConverter().toJavaValue(attribute.getValue(), VersionBattTi.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same checks as the other setters despite the differing AttributeDef.
         */
        public void setVersionBattTi(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionBattTi"))
                return;
            try {
                getAttribute("VersionBattTi").setValue(VersionBattTi.getConverter().fromJavaValue(value, VersionBattTi.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

        /**
         * Like getVersionBattTi, this reads a definition with a non-empty sixth argument but
         * applies the common null and conversion rules.
         */
        public java.lang.Long getVersionExtBmm() {
            final Attribute attribute = getAttribute("VersionExtBmm");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) VersionExtBmm.getConverter().toJavaValue(attribute.getValue(), VersionExtBmm.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Last setter used by both all-parameter constructors.
         */
        public void setVersionExtBmm(final java.lang.Long value) {
            if (null == value || null == getAttribute("VersionExtBmm"))
                return;
            try {
                getAttribute("VersionExtBmm").setValue(VersionExtBmm.getConverter().fromJavaValue(value, VersionExtBmm.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

    }

    /**
     * Declares no attributes of its own; it only registers its MessageDef as the command's
     * acknowledgement and can carry an ErrorResponse through its base class.
     */
    public static class Acknowledge extends  PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }

        /**
         * Used by parse so the version is set before decoding.
         */
        public Acknowledge(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        // runtime version
        public static Acknowledge parse(final InterfaceVersionNumber version,
                final byte[] data)
                throws ParsingException {
            // Construct with the caller's version, then decode the bytes into it.
            final Acknowledge msg = new Acknowledge(version);
            msg.fromBytes(data);
            return msg;
        }
    }
    /**
     * Extends the plain PowerRouterMessage, so an error reply cannot itself carry a nested error.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * The only attribute in this document with a validator, given the range 1.0 to 6.0; it is
         * stored as UINT8_T and read as a Long.
         */
        public static AttributeDef<java.lang.Long> ErrorCode = new AttributeDef<java.lang.Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

        static {
            // Unlike the other three static blocks, this one only adds the attribute and does not
            // attach the MessageDef to command.
            messageDef.addAttribute(ErrorCode);


        }

        public ErrorResponse(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        // Constructor with all parameters
        public ErrorResponse(final java.lang.Long ErrorCode ) {
            this();
            setErrorCode(ErrorCode);
        }

        // Constructor with interface version and all parameters
        public ErrorResponse(final InterfaceVersionNumber version, final java.lang.Long ErrorCode ) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        // runtime version
        public static ErrorResponse parse(final InterfaceVersionNumber version,
                final byte[] data)
                throws ParsingException {

            // Request.parseResponse calls this with the request's own version when the Response
            // parse fails.
            final ErrorResponse msg = new ErrorResponse(version);
            msg.fromBytes(data);
            return msg;
        }


        /**
         * Returns null for a missing or empty code, otherwise the UINT8_T value converted to Long.
         */
        public java.lang.Long getErrorCode() {
            final Attribute attribute = getAttribute("ErrorCode");
            try {
            if (attribute != null && attribute.isNotEmpty())
                return (java.lang.Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Ignores null and a missing attribute; a ConversionException becomes an
         * IllegalStateException as in the Response setters.
         */
        public void setErrorCode(final java.lang.Long value) {
            if (null == value || null == getAttribute("ErrorCode"))
                return;
            try {
                getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }

    }
}
