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
 * PowerRouter CONFIG_SELFUSE message/command.
 */
@SuppressWarnings("unused")
public class CONFIG_SELFUSE {

    /** USB Command ID. */
    public static CommandDef command = new CommandDef(5123, "USB_CONFIG_SELFUSE"); //$NON-NLS-1$
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_SELFUSE.class);


    /** Message (Change). */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        // Attribute: MaxPowerFromBattery
        public static AttributeDef<Long> MaxPowerFromBattery = new AttributeDef<Long>("MaxPowerFromBattery", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        //Create and add all attributes with correct order
        static {
            // Static initializers run in textual order, so this block adds MaxPowerFromBattery
            // before the MaxDodSelfuse field below is even assigned. The order in which attributes
            // are added therefore follows the source order of these fields and blocks, and moving
            // either one changes it.
            messageDef.addAttribute(MaxPowerFromBattery);
        }

        // Attribute: MaxDodSelfuse
        public static AttributeDef<Long> MaxDodSelfuse = new AttributeDef<Long>("MaxDodSelfuse", ValueType.UINT8_T, new MinMaxValidator(0.0, 1.0), new NumericConverter(), 1, "", "");

        static {
            // The command is given this definition only after both attributes have been added to
            // it.
            messageDef.addAttribute(MaxDodSelfuse);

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
         * @param MaxPowerFromBattery The maximum power from battery value.
         * @param MaxDodSelfuse The maximum depth of discharge value.
         */
        public Change(Long MaxPowerFromBattery, Long MaxDodSelfuse) {
             // Both setters always run in declaration order. Either argument may be null; a null
             // one leaves that attribute unset while the other is still written.
             this();
             setMaxPowerFromBattery(MaxPowerFromBattery);
             setMaxDodSelfuse(MaxDodSelfuse);
        }

        /**
         * Constructor using a attribute values.
         *
         * @param version Interface version.
         * @param MaxPowerFromBattery The maximum power from battery value.
         * @param MaxDodSelfuse The maximum depth of discharge value.
         */
        public Change(InterfaceVersionNumber version, Long MaxPowerFromBattery, Long MaxDodSelfuse) {
             // The explicit version is set before the setters run, so an attribute missing from
             // that version's definition is skipped by its setter.
             super(version, messageDef);
             setMaxPowerFromBattery(MaxPowerFromBattery);
             setMaxDodSelfuse(MaxDodSelfuse);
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
            // Acknowledge is tried first and ErrorResponse only when that throws. If both fail,
            // only the error-parse failure is kept as the cause.
            try {
                return Acknowledge.parse(getVersion(), data);
            }
            catch (ParsingException e) {
                // Could not parse as a normal response
                // Try to parse as an error response
                try {
                    // Parse as an error message
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Uses the current interface version rather than getVersion(); Acknowledge has
                    // no attributes to fill, so only the error message is set.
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
            // The version is applied before fromBytes, so both attributes are read according to
            // that version's definition.
            final Change result = new Change(version); result.fromBytes(data); return result;
        }

        /**
         * MaxPowerFromBattery.
         *
         * @return The Long if found, null if missing.
         */
        public Long getMaxPowerFromBattery() {

            // Null means the attribute is absent from this version's definition or holds no value.
            final Attribute attribute = getAttribute("MaxPowerFromBattery");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxPowerFromBattery.getConverter().toJavaValue(attribute.getValue(), MaxPowerFromBattery.getType());
                }
            }
            catch (ConversionException e) {
                // attribute is non-null here because conversion only happens inside the null
                // check.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return null;
        }

        /**
         * MaxPowerFromBattery attribute setter.
         *
         * @param value The value for the attribute.
         */
        public void setMaxPowerFromBattery(Long value) {

            // Skip if trying to set to null value or if the attribute is missing in the frame definition (outside of version)
            if (null != value && null != getAttribute("MaxPowerFromBattery")) {
                try {
                    // MaxPowerFromBattery is an unsigned 16-bit field with a null validator, so
                    // its type alone bounds it to 0 to 65535.
                    getAttribute("MaxPowerFromBattery").setValue(MaxPowerFromBattery.getConverter().fromJavaValue(value, MaxPowerFromBattery.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * MaxDodSelfuse.
         *
         * @return The Long if found, null if missing.
         */
        public Long getMaxDodSelfuse() {

            final Attribute attribute = getAttribute("MaxDodSelfuse");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxDodSelfuse.getConverter().toJavaValue(attribute.getValue(), MaxDodSelfuse.getType());
                }
            }
            catch (ConversionException e) {
                // A conversion failure is rethrown unchecked instead of returning null, so a value
                // that cannot be converted is never mistaken for a missing one.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return null;
        }

        /**
         * MaxDodSelfuse attribute setter.
         *
         * @param value The value for the attribute.
         */
        public void setMaxDodSelfuse(Long value) {

            // Skip if trying to set to null value or if the attribute is missing in the frame definition (outside of version)
            if (null != value && null != getAttribute("MaxDodSelfuse")) {
                try {
                    // MaxDodSelfuse is one unsigned byte with a MinMaxValidator of 0 to 1, so only
                    // 0 and 1 fall inside the declared range.
                    getAttribute("MaxDodSelfuse").setValue(MaxDodSelfuse.getConverter().fromJavaValue(value, MaxDodSelfuse.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }




    }

    /** Message (Request). */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {

            // Set message data
            command.setUsbRequestData(messageDef);
        }

        /**
         * Default constructor.
         *
         * @param version Interface version.
         */
        public Request(InterfaceVersionNumber version) {
            // This Request definition adds no attributes; the two values come back in the Response
            // that parseResponse builds.
            super(version, messageDef);

        }

        /** Default constructor using current interface version. */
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
            // A normal Response is tried first and an error frame only after that throws; if both
            // fail, the first failure is dropped.
            try {
                return Response.parse(getVersion(), data);
            }
            catch (ParsingException e) {
                // Could not parse as a normal response
                // Try to parse as an error response
                try {
                    // Parse as an error message
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The wrapper uses the current interface version, not getVersion(), and both
                    // of its attributes stay unset.
                    final Response result = new Response();
                    result.setErrorMessage(errorResponse);

                    // Callers receive a Response either way and must check whether an error
                    // message was set before reading the two values.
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
            final Request result = new Request(version); result.fromBytes(data); return result;
        }


    }

    /** Message (Response). */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        // Static data
        public static  MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        // Attribute: MaxPowerFromBattery
        public static AttributeDef<Long> MaxPowerFromBattery = new AttributeDef<Long>("MaxPowerFromBattery", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        //Create and add all attributes with correct order
        static {
            // As in Change, textual order makes MaxPowerFromBattery the first attribute added and
            // MaxDodSelfuse the second, so both definitions list them the same way.
            messageDef.addAttribute(MaxPowerFromBattery);
        }

        // Attribute: MaxDodSelfuse
        public static AttributeDef<Long> MaxDodSelfuse = new AttributeDef<Long>("MaxDodSelfuse", ValueType.UINT8_T, new MinMaxValidator(0.0, 1.0), new NumericConverter(), 1, "", "");

        static {
            // The definition is registered on command only after both attributes are in place.
            messageDef.addAttribute(MaxDodSelfuse);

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
         * @param MaxPowerFromBattery The maximum power from battery value.
         * @param MaxDodSelfuse The maximum depth of discharge value.
         */
        public Response(Long MaxPowerFromBattery, Long MaxDodSelfuse) {
             // A null argument leaves its attribute unset while the other one is still written.
             this();
             setMaxPowerFromBattery(MaxPowerFromBattery);
             setMaxDodSelfuse(MaxDodSelfuse);
        }

        /**
         * Constructor using a attribute values.
         *
         * @param version Interface version.
         * @param MaxPowerFromBattery The maximum power from battery value.
         * @param MaxDodSelfuse The maximum depth of discharge value.
         */
        public Response(InterfaceVersionNumber version, Long MaxPowerFromBattery, Long MaxDodSelfuse) {
             super(version, messageDef);
             setMaxPowerFromBattery(MaxPowerFromBattery);
             setMaxDodSelfuse(MaxDodSelfuse);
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
            // The version is applied before fromBytes, so the frame is read against that version's
            // definition.
            final Response result = new Response(version); result.fromBytes(data); return result;
        }

        /**
         * MaxPowerFromBattery.
         *
         * @return The Long if found, null if missing.
         */
        public Long getMaxPowerFromBattery() {

            final Attribute attribute = getAttribute("MaxPowerFromBattery");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    // Returns null both for an attribute outside this version's definition and for
                    // one without a value.
                    return (Long) MaxPowerFromBattery.getConverter().toJavaValue(attribute.getValue(), MaxPowerFromBattery.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return null;
        }

        /**
         * MaxPowerFromBattery attribute setter.
         *
         * @param value The value for the attribute.
         */
        public void setMaxPowerFromBattery(Long value) {

            // Skip if trying to set to null value or if the attribute is missing in the frame definition (outside of version)
            if (null != value && null != getAttribute("MaxPowerFromBattery")) {
                try {
                    // Only the unsigned 16-bit type bounds this value, because the definition has
                    // no validator.
                    getAttribute("MaxPowerFromBattery").setValue(MaxPowerFromBattery.getConverter().fromJavaValue(value, MaxPowerFromBattery.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * MaxDodSelfuse.
         *
         * @return The Long if found, null if missing.
         */
        public Long getMaxDodSelfuse() {

            final Attribute attribute = getAttribute("MaxDodSelfuse");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxDodSelfuse.getConverter().toJavaValue(attribute.getValue(), MaxDodSelfuse.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return null;
        }

        /**
         * MaxDodSelfuse attribute setter.
         *
         * @param value The value for the attribute.
         */
        public void setMaxDodSelfuse(Long value) {

            // Skip if trying to set to null value or if the attribute is missing in the frame definition (outside of version)
            if (null != value && null != getAttribute("MaxDodSelfuse")) {
                try {
                    // The definition declares a 0 to 1 range; a null value or a missing attribute
                    // is skipped without notice.
                    getAttribute("MaxDodSelfuse").setValue(MaxDodSelfuse.getConverter().fromJavaValue(value, MaxDodSelfuse.getType()));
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
            // ErrorResponse extends PowerRouterMessage, so an error frame cannot carry a nested
            // error. Its definition is not registered on command; the parseResponse fallbacks
            // build it directly.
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
                    // ErrorCode is one unsigned byte with a MinMaxValidator of 1 to 6, so 0 is
                    // outside its declared range.
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }




    }

}
