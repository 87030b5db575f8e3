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
 * Command definition for CONFIG_AI_CUSTOM_SETTINGS
 */
public class CONFIG_AI_CUSTOM_SETTINGS {

    /**
     * One CommandDef is shared by all nested message classes. Each nested class registers its own
     * MessageDef on it from a static block, which runs only when that nested class is first
     * initialized. A message kind whose class has not been loaded yet is therefore not registered
     * on this command.
     */
    public static CommandDef command = new CommandDef(5651, "USB_CONFIG_AI_CUSTOM_SETTINGS");
    @SuppressWarnings("unused")
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_SETTINGS.class);

    /**
     * Message definition for a Request message for CONFIG_AI_CUSTOM_SETTINGS.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        @SuppressWarnings("unused")
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // The request definition is registered on the shared command only once this class is
            // initialized.
            command.setUsbRequestData(messageDef);
        }

        /**
         * Constructor for building a new object from previously retrieved data.
         *
         * @param version The interface version to use for parsing
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Default constructor
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Parses the response from the powerrouter if the expected response type is unknown (e.g. because it can be any ErrorResponse)
         *
         * @param data array of bytes received from the power router
         * @return the response returned from the power router
         * @throws ParsingException when the data cannot be parsed into a PowerRouter message.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                // The reply is parsed under the same interface version this request was built
                // with. A normal Response is tried first, and the data is read as an ErrorResponse
                // only if that parse throws.
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The fallback result comes from the default constructor and only has the
                    // error message attached, so callers must check the error before reading
                    // attribute values. This Response is built without the request's version.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // The first ParsingException from the normal Response parse is dropped here.
                    // The cause chain holds only the failure of the ErrorResponse parse.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // If fromBytes throws, the ParsingException propagates and no partly filled Request is
            // returned.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Message definition for a Response message for CONFIG_AI_CUSTOM_SETTINGS.
     * Attributes: CustomCountryCode, CustomConnectTripEnabled, CustomActivePowerRegulationEnabled, CustomIslandModeEnabled
     */
    @SuppressWarnings("WeakerAccess")
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * The order of the attributes below depends on the order of the static blocks that follow.
         * See CustomCountryCode.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Java runs these field initializers and static blocks top to bottom. The four attributes
         * are therefore added to messageDef in the order they are declared here, and moving a
         * declaration changes the order messageDef receives them. Each static block must stay
         * below its field, because a static block cannot read a static field declared further down
         * by its simple name.
         */
        public static AttributeDef<Long> CustomCountryCode = new AttributeDef<>("CustomCountryCode",
                ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomCountryCode);
        }

        public static AttributeDef<Long> CustomConnectTripEnabled = new AttributeDef<>("CustomConnectTripEnabled",
                ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomConnectTripEnabled);
        }

        /**
         * Third of the four attributes added to messageDef. Keep it between
         * CustomConnectTripEnabled and CustomIslandModeEnabled to preserve the order the
         * definition receives them.
         */
        public static AttributeDef<Long> CustomActivePowerRegulationEnabled = new AttributeDef<>("CustomActivePowerRegulationEnabled", ValueType.UINT16_T,
                null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomActivePowerRegulationEnabled);
        }

        public static AttributeDef<Long> CustomIslandModeEnabled = new AttributeDef<>("CustomIslandModeEnabled", ValueType.UINT16_T, null,
                new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomIslandModeEnabled);
        }

        static {
            // This runs only after the four addAttribute blocks above it, so the MessageDef
            // registered on the command already holds all of its attributes. Keep this block last
            // in the class.
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Constructor for building a new object from previously retrieved data.
         *
         * @param version The interface version to use for parsing
         */
        public Response(InterfaceVersionNumber version) {
            // The given version is passed on to the message base, and it is what parseResponse in
            // Request relies on through getVersion when parsing.
            super(version, messageDef);
        }

        /**
         * Default constructor
         */
        public Response() {
            // This builds the message without an explicit interface version. The fallback in
            // parseResponse uses this constructor.
            super(messageDef);
        }

        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }


        /**
         * Constructor for constructing a new Message to send
         *
         * @param CustomCountryCode                  the value for <b>CustomCountryCode</b>
         * @param CustomConnectTripEnabled           the value for <b>CustomConnectTripEnabled</b>
         * @param CustomActivePowerRegulationEnabled the value for <b>CustomActivePowerRegulationEnabled</b>
         * @param CustomIslandModeEnabled            the value for <b>CustomIslandModeEnabled</b>
         */
        public Response(Long CustomCountryCode,
                        Long CustomConnectTripEnabled,
                        Long CustomActivePowerRegulationEnabled,
                        Long CustomIslandModeEnabled) {
            // Each setter ignores null, so any argument passed as null leaves that attribute as
            // the default constructor created it.
            this();
            this.setCustomCountryCode(CustomCountryCode);
            this.setCustomConnectTripEnabled(CustomConnectTripEnabled);
            this.setCustomActivePowerRegulationEnabled(CustomActivePowerRegulationEnabled);
            this.setCustomIslandModeEnabled(CustomIslandModeEnabled);
        }

        /**
         * Constructor for constructing a new Message to send with custom interface version
         *
         * @param version                            The interface version to use for parsing
         * @param CustomCountryCode                  the value for <b>CustomCountryCode</b>
         * @param CustomConnectTripEnabled           the value for <b>CustomConnectTripEnabled</b>
         * @param CustomActivePowerRegulationEnabled the value for <b>CustomActivePowerRegulationEnabled</b>
         * @param CustomIslandModeEnabled            the value for <b>CustomIslandModeEnabled</b>
         */
        public Response(InterfaceVersionNumber version,
                        Long CustomCountryCode,
                        Long CustomConnectTripEnabled,
                        Long CustomActivePowerRegulationEnabled,
                        Long CustomIslandModeEnabled) {
            // This calls super directly instead of this(version). It reaches the same state as the
            // version-only constructor, and then the four setters apply the values.
            super(version, messageDef);
            this.setCustomCountryCode(CustomCountryCode);
            this.setCustomConnectTripEnabled(CustomConnectTripEnabled);
            this.setCustomActivePowerRegulationEnabled(CustomActivePowerRegulationEnabled);
            this.setCustomIslandModeEnabled(CustomIslandModeEnabled);
        }

        /**
         * Returns the <b>CustomCountryCode</b> for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @return the <b>CustomCountryCode</b> as Long
         */
        public Long getCustomCountryCode() {
            Attribute attribute = getAttribute("CustomCountryCode");

            try {
                // Null is returned both when the message has no such attribute and when it has one
                // that is empty. Callers cannot tell the two cases apart.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                // The cast relies on the NumericConverter returning a Long for UINT16_T. Any other
                // result type would throw a ClassCastException here rather than the
                // IllegalStateException below.
                return (Long) CustomCountryCode.getConverter().toJavaValue(attribute.getValue(), CustomCountryCode.getType());
            } catch (ConversionException e) {
                // The checked ConversionException is turned into an unchecked
                // IllegalStateException, so callers of the getter get no compile-time warning.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomCountryCode</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @param value the new value for <b>CustomCountryCode</b>
         */
        public void setCustomCountryCode(Long value) {
            // A null value is skipped, so this setter can never clear an attribute. A value for an
            // attribute that the message does not contain is also dropped, and no error is raised.
            if (null != value && null != this.getAttribute("CustomCountryCode")) {
                try {
                    this.getAttribute("CustomCountryCode").setValue(CustomCountryCode.getConverter().fromJavaValue(value, CustomCountryCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Returns the <b>CustomConnectTripEnabled</b> for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @return the <b>CustomConnectTripEnabled</b> as Long
         */
        public Long getCustomConnectTripEnabled() {
            Attribute attribute = getAttribute("CustomConnectTripEnabled");

            try {
                // A missing or empty attribute yields null, not zero.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomConnectTripEnabled.getConverter().toJavaValue(attribute.getValue(), CustomConnectTripEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomConnectTripEnabled</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @param value the new value for <b>CustomConnectTripEnabled</b>
         */
        public void setCustomConnectTripEnabled(Long value) {
            // Same rules as setCustomCountryCode: null is skipped, and so is an attribute the
            // message does not contain.
            if (null != value && null != this.getAttribute("CustomConnectTripEnabled")) {
                try {
                    this.getAttribute("CustomConnectTripEnabled")
                        .setValue(CustomConnectTripEnabled.getConverter().fromJavaValue(value, CustomConnectTripEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Returns the <b>CustomActivePowerRegulationEnabled</b> for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @return the <b>CustomActivePowerRegulationEnabled</b> as Long
         */
        public Long getCustomActivePowerRegulationEnabled() {
            Attribute attribute = getAttribute("CustomActivePowerRegulationEnabled");

            try {
                // A missing or empty attribute yields null, not zero.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomActivePowerRegulationEnabled.getConverter().toJavaValue(attribute.getValue(), CustomActivePowerRegulationEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomActivePowerRegulationEnabled</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @param value the new value for <b>CustomActivePowerRegulationEnabled</b>
         */
        public void setCustomActivePowerRegulationEnabled(Long value) {
            // Same rules as setCustomCountryCode: null is skipped, and so is an attribute the
            // message does not contain.
            if (null != value && null != this.getAttribute("CustomActivePowerRegulationEnabled")) {
                try {
                    this.getAttribute("CustomActivePowerRegulationEnabled")
                        .setValue(CustomActivePowerRegulationEnabled.getConverter().fromJavaValue(value, CustomActivePowerRegulationEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Returns the <b>CustomIslandModeEnabled</b> for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @return the <b>CustomIslandModeEnabled</b> as Long
         */
        public Long getCustomIslandModeEnabled() {
            Attribute attribute = getAttribute("CustomIslandModeEnabled");

            try {
                // A missing or empty attribute yields null, not zero.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomIslandModeEnabled.getConverter().toJavaValue(attribute.getValue(), CustomIslandModeEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomIslandModeEnabled</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Response message
         * 
         * @param value the new value for <b>CustomIslandModeEnabled</b>
         */
        public void setCustomIslandModeEnabled(Long value) {
            // Same rules as setCustomCountryCode: null is skipped, and so is an attribute the
            // message does not contain.
            if (null != value && null != this.getAttribute("CustomIslandModeEnabled")) {
                try {
                    this.getAttribute("CustomIslandModeEnabled")
                        .setValue(CustomIslandModeEnabled.getConverter().fromJavaValue(value, CustomIslandModeEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Message definition for a Change message for CONFIG_AI_CUSTOM_SETTINGS.
     * Attributes: CustomCountryCode, CustomConnectTripEnabled, CustomActivePowerRegulationEnabled, CustomIslandModeEnabled
     */
    @SuppressWarnings("WeakerAccess")
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * This MessageDef and the AttributeDefs below are separate objects from the ones in
         * Response, even though the names and types match. A change to one attribute list is not
         * carried over to the other.
         */
        @SuppressWarnings("unused")
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * These attributes are added to this messageDef in declaration order, the same order as in
         * Response.
         */
        public static AttributeDef<Long> CustomCountryCode = new AttributeDef<>("CustomCountryCode",
                ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomCountryCode);
        }

        public static AttributeDef<Long> CustomConnectTripEnabled = new AttributeDef<>("CustomConnectTripEnabled",
                ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomConnectTripEnabled);
        }

        public static AttributeDef<Long> CustomActivePowerRegulationEnabled = new AttributeDef<>("CustomActivePowerRegulationEnabled", ValueType.UINT16_T,
                null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomActivePowerRegulationEnabled);
        }

        public static AttributeDef<Long> CustomIslandModeEnabled = new AttributeDef<>("CustomIslandModeEnabled", ValueType.UINT16_T, null,
                new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(CustomIslandModeEnabled);
        }

        static {
            // As in Response, this registration runs after all four attributes have been added, so
            // it must stay below their static blocks.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Constructor for building a new object from previously retrieved data.
         *
         * @param version The interface version to use for parsing
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Default constructor
         */
        public Change() {
            super(messageDef);
        }

        /**
         * Parses the response from the powerrouter if the expected response type is unknown (e.g. because it can be any ErrorResponse)
         *
         * @param data array of bytes received from the power router
         * @return the response returned from the power router
         * @throws ParsingException when the data cannot be parsed into a PowerRouter message.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                // A Change is answered with an Acknowledge, not a Response. It uses the same
                // fallback to ErrorResponse as Request.parseResponse.
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // As in Request, only the ErrorResponse parse failure is kept as the cause.
                    // The Acknowledge parse failure is dropped.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }


        /**
         * Constructor for constructing a new Message to send
         *
         * @param CustomCountryCode                  the value for <b>CustomCountryCode</b>
         * @param CustomConnectTripEnabled           the value for <b>CustomConnectTripEnabled</b>
         * @param CustomActivePowerRegulationEnabled the value for <b>CustomActivePowerRegulationEnabled</b>
         * @param CustomIslandModeEnabled            the value for <b>CustomIslandModeEnabled</b>
         */
        public Change(Long CustomCountryCode,
                      Long CustomConnectTripEnabled,
                      Long CustomActivePowerRegulationEnabled,
                      Long CustomIslandModeEnabled) {
            // Null arguments are skipped by the setters, so those attributes keep the state the
            // default constructor gave them.
            this();
            this.setCustomCountryCode(CustomCountryCode);
            this.setCustomConnectTripEnabled(CustomConnectTripEnabled);
            this.setCustomActivePowerRegulationEnabled(CustomActivePowerRegulationEnabled);
            this.setCustomIslandModeEnabled(CustomIslandModeEnabled);
        }

        /**
         * Constructor for constructing a new Message to send with custom interface version
         *
         * @param version                            The interface version to use for parsing
         * @param CustomCountryCode                  the value for <b>CustomCountryCode</b>
         * @param CustomConnectTripEnabled           the value for <b>CustomConnectTripEnabled</b>
         * @param CustomActivePowerRegulationEnabled the value for <b>CustomActivePowerRegulationEnabled</b>
         * @param CustomIslandModeEnabled            the value for <b>CustomIslandModeEnabled</b>
         */
        public Change(InterfaceVersionNumber version,
                      Long CustomCountryCode,
                      Long CustomConnectTripEnabled,
                      Long CustomActivePowerRegulationEnabled,
                      Long CustomIslandModeEnabled) {
            super(version, messageDef);
            this.setCustomCountryCode(CustomCountryCode);
            this.setCustomConnectTripEnabled(CustomConnectTripEnabled);
            this.setCustomActivePowerRegulationEnabled(CustomActivePowerRegulationEnabled);
            this.setCustomIslandModeEnabled(CustomIslandModeEnabled);
        }

        /**
         * Returns the <b>CustomCountryCode</b> for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @return the <b>CustomCountryCode</b> as Long
         */
        public Long getCustomCountryCode() {
            Attribute attribute = getAttribute("CustomCountryCode");

            try {
                // As in Response, a missing attribute and an empty attribute both yield null.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomCountryCode.getConverter().toJavaValue(attribute.getValue(), CustomCountryCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomCountryCode</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @param value the new value for <b>CustomCountryCode</b>
         */
        public void setCustomCountryCode(Long value) {
            // Null values and attributes the message does not contain are silently ignored.
            // Conversion failures surface as IllegalStateException.
            if (null != value && null != this.getAttribute("CustomCountryCode")) {
                try {
                    this.getAttribute("CustomCountryCode").setValue(CustomCountryCode.getConverter().fromJavaValue(value, CustomCountryCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Returns the <b>CustomConnectTripEnabled</b> for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @return the <b>CustomConnectTripEnabled</b> as Long
         */
        public Long getCustomConnectTripEnabled() {
            Attribute attribute = getAttribute("CustomConnectTripEnabled");

            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomConnectTripEnabled.getConverter().toJavaValue(attribute.getValue(), CustomConnectTripEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomConnectTripEnabled</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @param value the new value for <b>CustomConnectTripEnabled</b>
         */
        public void setCustomConnectTripEnabled(Long value) {
            if (null != value && null != this.getAttribute("CustomConnectTripEnabled")) {
                try {
                    this.getAttribute("CustomConnectTripEnabled")
                        .setValue(CustomConnectTripEnabled.getConverter().fromJavaValue(value, CustomConnectTripEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Returns the <b>CustomActivePowerRegulationEnabled</b> for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @return the <b>CustomActivePowerRegulationEnabled</b> as Long
         */
        public Long getCustomActivePowerRegulationEnabled() {
            Attribute attribute = getAttribute("CustomActivePowerRegulationEnabled");

            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomActivePowerRegulationEnabled.getConverter().toJavaValue(attribute.getValue(), CustomActivePowerRegulationEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomActivePowerRegulationEnabled</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @param value the new value for <b>CustomActivePowerRegulationEnabled</b>
         */
        public void setCustomActivePowerRegulationEnabled(Long value) {
            if (null != value && null != this.getAttribute("CustomActivePowerRegulationEnabled")) {
                try {
                    this.getAttribute("CustomActivePowerRegulationEnabled")
                        .setValue(CustomActivePowerRegulationEnabled.getConverter().fromJavaValue(value, CustomActivePowerRegulationEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Returns the <b>CustomIslandModeEnabled</b> for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @return the <b>CustomIslandModeEnabled</b> as Long
         */
        public Long getCustomIslandModeEnabled() {
            Attribute attribute = getAttribute("CustomIslandModeEnabled");

            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) CustomIslandModeEnabled.getConverter().toJavaValue(attribute.getValue(), CustomIslandModeEnabled.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>CustomIslandModeEnabled</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.Change message
         * 
         * @param value the new value for <b>CustomIslandModeEnabled</b>
         */
        public void setCustomIslandModeEnabled(Long value) {
            if (null != value && null != this.getAttribute("CustomIslandModeEnabled")) {
                try {
                    this.getAttribute("CustomIslandModeEnabled")
                        .setValue(CustomIslandModeEnabled.getConverter().fromJavaValue(value, CustomIslandModeEnabled.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Message definition for a Acknowledge message for CONFIG_AI_CUSTOM_SETTINGS.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * An Acknowledge has no attributes of its own. Any error information comes only from an
         * attached ErrorResponse.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // This registers the acknowledge definition on the shared command when this class is
            // first initialized.
            command.setAcknowledge(messageDef);
        }

        /**
         * Constructor for building a new object from previously retrieved data.
         *
         * @param version The interface version to use for parsing
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Default constructor
         */
        public Acknowledge() {
            super(messageDef);
        }

        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The Acknowledge is created with the caller's version before its bytes are read.
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Message definition for a Error response message for CONFIG_AI_CUSTOM_SETTINGS.
     * ErrorCode - Error response defines.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ErrorResponse extends PowerRouterMessage {

        /**
         * The error definition holds a single attribute, ErrorCode.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * ErrorCode is an unsigned 8-bit field and is the only attribute in this file with a
         * validator. Its bounds are 1.0 and 6.0. The Response and Change attributes pass null
         * here, so they have no range check at this level.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T,
                new MinMaxValidator(1.0, 6.0), new NumericConverter(), 0x01, "4.0.0", "");

        static {
            messageDef.addAttribute(ErrorCode);
        }

        /**
         * Constructor for building a new object from previously retrieved data.
         *
         * @param version The interface version to use for parsing
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Default constructor
         */
        public ErrorResponse() {
            super(messageDef);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The ErrorResponse is created with the caller's version before its bytes are read. A
            // parse failure propagates as ParsingException.
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }


        /**
         * Constructor for constructing a new Message to send
         *
         * @param ErrorCode Error response defines.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            // A null ErrorCode is ignored, which leaves the attribute as the default constructor
            // created it.
            this.setErrorCode(ErrorCode);
        }

        /**
         * Constructor for constructing a new Message to send with custom interface version
         *
         * @param version   The interface version to use for parsing
         * @param ErrorCode Error response defines.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            this.setErrorCode(ErrorCode);
        }

        /**
         * Returns the <b>ErrorCode</b> for this CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse message
         * 
         * @return the <b>ErrorCode</b> as Long
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");

            try {
                // Null covers both a missing and an empty ErrorCode attribute.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

            }
        }

        /**
         * Sets the <b>ErrorCode</b> attribute for this CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse message
         * 
         * @param value the new value for <b>ErrorCode</b>
         */
        public void setErrorCode(Long value) {
            // A null value, or a message without an ErrorCode attribute, leaves the message
            // unchanged.
            if (null != value && null != this.getAttribute("ErrorCode")) {
                try {
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

}
