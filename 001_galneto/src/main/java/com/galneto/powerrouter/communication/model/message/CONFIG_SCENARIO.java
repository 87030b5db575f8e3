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
 * PowerRouter CONFIG_SCENARIO message/command.
 */
@SuppressWarnings("unused")
public class CONFIG_SCENARIO {

    /** USB Command ID. */
    public static CommandDef command = new CommandDef(4353, "USB_CONFIG_SCENARIO"); //$NON-NLS-1$
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_SCENARIO.class);


    /** Message (Request). */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            // Because registration runs in this static block, command receives its request
            // definition only when Request is first initialized, for example on first construction
            // or first read of messageDef.
            command.setUsbRequestData(messageDef);
        }


        /**
         * Default constructor.
         *
         * @param version Interface version.
         */
        public Request(InterfaceVersionNumber version) {
            // The version is fixed here, before any bytes are read, so a later fromBytes reads the
            // frame against this version's definition.
            super(version, messageDef);
 
        }

        /**
         * Default constructor using current interface version for the current instance.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Gets the strong typed response message using the provided response frame data.
         *
         * @param data The response frame data.
         * 
         * @return The parsed strong typed response message.
         * @throws ParsingException If the frame could not be parsed.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // A normal Response is tried first and an error frame only after that throws. If both
            // fail, the thrown exception keeps the error-parse failure as its cause and drops the
            // first failure.
            try {
                return Response.parse(getVersion(), data);
            }
            catch (ParsingException e) {
                // Could not parse as a normal response
                // Try to parse as an error response
                try {
                    // Parse as an error message
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The no-argument constructor gives this wrapper the current interface version
                    // rather than getVersion(), and no Scenario value is set on it.
                    final Response result = new Response();
                    result.setErrorMessage(errorResponse);

                    // Both paths return a Response, so callers must check whether an error message
                    // was set to tell a device error from real data.
                    return result;
                }
                catch (ParsingException e1) {
                    // Not a known error response
                    throw new ParsingException("Unknown command error message parsing failed!", e1); //$NON-NLS-1$
                }
            }
        }
 
        /**
         * Static parse method to create a typed message.
         *
         * @param version The interface instance version.
         * @param data    The raw data.
         *
         * @return The created typed message.
         *
         * @throws ParsingException  When the data cannot be parsed.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The message is created with the given version before fromBytes runs, so the bytes
            // are read against that version's definition.
            final Request result = new Request(version); result.fromBytes(data); return result;
        }


    }

    /** Message (Response). */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        // Attribute: Scenario
        public static AttributeDef<Long> Scenario = new AttributeDef<Long>("Scenario", ValueType.UINT8_T, new MinMaxValidator(0.0, 2.0), new NumericConverter(), 1, "", "");

        static {

            //Create and add all attributes with correct order
            messageDef.addAttribute(Scenario);

            // Set message data
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Default constructor.
         *
         * @param version Interface version.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);

        }

        /** Default constructor using current interface version. */
        public Response() {
            super(messageDef);
        }


        /**
         * Constructor using a attribute values.
         *
         * @param Scenario The scenario value.
         */
        public Response(Long Scenario) {
             // The setter runs after this() so getAttribute sees the fully constructed message; a
             // null argument is skipped by the setter and leaves Scenario unset without an error.
             this();
             setScenario(Scenario);
        }

        /**
         * Constructor using a attribute values.
         *
         * @param version Interface version.
         * @param Scenario The scenario value.
         */
        public Response(InterfaceVersionNumber version, Long Scenario) {
             super(version, messageDef);
             setScenario(Scenario);
        }

        /**
         * Static parse method to create a typed message.
         *
         * @param version The interface instance version.
         * @param data    The raw data.
         *
         * @return The created typed message.
         *
         * @throws ParsingException  When the data cannot be parsed.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Response result = new Response(version); result.fromBytes(data); return result;
        }

        /**
         * Scenario.
         *
         * @return The Long if found, null if missing.
         */
        public Long getScenario() {

            // Null comes back both when the attribute is absent from this message and when it
            // holds no value, so callers cannot tell the two apart from the result.
            final Attribute attribute = getAttribute("Scenario");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) Scenario.getConverter().toJavaValue(attribute.getValue(), Scenario.getType());
                }
            }
            catch (ConversionException e) {
                // attribute is non-null here because the converter is only called inside the null
                // check. The checked ConversionException is rethrown as an unchecked
                // IllegalStateException, so callers need not declare it.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return null;
        }

        /**
         * Scenario attribute setter.
         *
         * @param value The value for the attribute.
         */
        public void setScenario(Long value) {

            // Skip if trying to set to null value or if the attribute is missing in the frame definition (outside of version)
            if (null != value && null != getAttribute("Scenario")) {
                // Scenario is declared as one unsigned byte with a MinMaxValidator of 0 to 2. A
                // null value, or a message whose definition lacks the attribute, is skipped
                // silently, so the call gives no sign that nothing was stored.
                try {
                    getAttribute("Scenario").setValue(Scenario.getConverter().fromJavaValue(value, Scenario.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }




    }

    /** Message (Change). */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        // Attribute: Scenario
        public static AttributeDef<Long> Scenario = new AttributeDef<Long>("Scenario", ValueType.UINT8_T, new MinMaxValidator(0.0, 2.0), new NumericConverter(), 1, "", "");

        static {

            //Create and add all attributes with correct order
            messageDef.addAttribute(Scenario);

            // Set message data
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Default constructor.
         *
         * @param version Interface version.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);

        }

        /** Default constructor using current interface version. */
        public Change() {
            super(messageDef);
        }


        /**
         * Constructor using a attribute values.
         *
         * @param Scenario The scenario value.
         */
        public Change(Long Scenario) {
             this();
             setScenario(Scenario);
        }

        /**
         * Constructor using a attribute values.
         *
         * @param version Interface version.
         * @param Scenario The scenario value.
         */
        public Change(InterfaceVersionNumber version, Long Scenario) {
             super(version, messageDef);
             setScenario(Scenario);
        }


        /**
         * Gets the strong typed response message using the provided response frame data.
         *
         * @param data The response frame data.
         * 
         * @return The parsed strong typed response message.
         * @throws ParsingException If the frame could not be parsed.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // This is the same fallback as Request.parseResponse, but success yields an
            // Acknowledge, whose definition adds no attributes.
            try {
                return Acknowledge.parse(getVersion(), data);
            }
            catch (ParsingException e) {
                // Could not parse as a normal response
                // Try to parse as an error response
                try {
                    // Parse as an error message
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the current interface version, not getVersion(); the caller has
                    // to read the error message set below.
                    final Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);

                    return result;
                }
                catch (ParsingException e1) {
                    // Not a known error response
                    throw new ParsingException("Unknown command error message parsing failed!", e1); //$NON-NLS-1$
                }
            }
        }
        /**
         * Static parse method to create a typed message.
         *
         * @param version The interface instance version.
         * @param data    The raw data.
         *
         * @return The created typed message.
         *
         * @throws ParsingException  When the data cannot be parsed.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Creating with the version first means fromBytes reads Scenario according to that
            // version's definition.
            final Change result = new Change(version); result.fromBytes(data); return result;
        }

        /**
         * Scenario.
         *
         * @return The Long if found, null if missing.
         */
        public Long getScenario() {

            final Attribute attribute = getAttribute("Scenario");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) Scenario.getConverter().toJavaValue(attribute.getValue(), Scenario.getType());
                }
            }
            catch (ConversionException e) {
                // attribute cannot be null here; a conversion failure surfaces as
                // IllegalStateException rather than as a null result.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return null;
        }

        /**
         * Scenario attribute setter.
         *
         * @param value The value for the attribute.
         */
        public void setScenario(Long value) {

            // Skip if trying to set to null value or if the attribute is missing in the frame definition (outside of version)
            if (null != value && null != getAttribute("Scenario")) {
                try {
                    // This uses the Change class's own Scenario definition. It has the same name
                    // and 0 to 2 range as Response.Scenario but is a separate object added to a
                    // separate message definition.
                    getAttribute("Scenario").setValue(Scenario.getConverter().fromJavaValue(value, Scenario.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }




    }

    /** Message (Acknowledge). */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        static {

            // Set message data
            command.setAcknowledge(messageDef);
        }

        /**
         * Default constructor.
         *
         * @param version Interface version.
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);

        }

        /** Default constructor using current interface version. */
        public Acknowledge() {
            super(messageDef);
        }


        /**
         * Static parse method to create a typed message.
         *
         * @param version The interface instance version.
         * @param data    The raw data.
         *
         * @return The created typed message.
         *
         * @throws ParsingException  When the data cannot be parsed.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Acknowledge result = new Acknowledge(version); result.fromBytes(data); return result;
        }




    }

    /** Message (ErrorResponse). */
    public static class ErrorResponse extends PowerRouterMessage {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        // Attribute: ErrorCode
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

        static {

            //Create and add all attributes with correct order
            messageDef.addAttribute(ErrorCode);
        }

        /**
         * Default constructor.
         *
         * @param version Interface version.
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            // ErrorResponse extends PowerRouterMessage, not PowerRouterMessageWithError, so an
            // error frame cannot carry a nested error. Its static block adds ErrorCode but does
            // not register the definition on command; the parseResponse fallbacks build it
            // directly.
            super(version, messageDef);

        }

        /** Default constructor using current interface version. */
        public ErrorResponse() {
            super(messageDef);
        }


        /**
         * Constructor using a attribute values.
         *
         * @param ErrorCode The error code value.
         */
        public ErrorResponse(Long ErrorCode) {
             this();
             setErrorCode(ErrorCode);
        }

        /**
         * Constructor using a attribute values.
         *
         * @param version Interface version.
         * @param ErrorCode The error code value.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
             super(version, messageDef);
             setErrorCode(ErrorCode);
        }

        /**
         * Static parse method to create a typed message.
         *
         * @param version The interface instance version.
         * @param data    The raw data.
         *
         * @return The created typed message.
         *
         * @throws ParsingException  When the data cannot be parsed.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final ErrorResponse result = new ErrorResponse(version); result.fromBytes(data); return result;
        }

        /**
         * ErrorCode.
         *
         * @return The Long if found, null if missing.
         */
        public Long getErrorCode() {

            final Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return null;
        }

        /**
         * ErrorCode attribute setter.
         *
         * @param value The value for the attribute.
         */
        public void setErrorCode(Long value) {

            // Skip if trying to set to null value or if the attribute is missing in the frame definition (outside of version)
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                    // ErrorCode is declared as one unsigned byte with a MinMaxValidator of 1 to 6,
                    // so 0 lies outside its declared range.
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }




    }

}
