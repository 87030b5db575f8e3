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

public class CONFIG_AI_CUSTOM_COUNTRY {

    /**
     * Shared by every nested message class. Each nested class registers its own MessageDef on this
     * command in a static initializer, and Java runs that only when the nested class is first
     * used. Until then the matching slot on the command stays unset.
     */
    public static CommandDef command = new CommandDef(5642, "USB_CONFIG_AI_CUSTOM_COUNTRY");
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_COUNTRY.class);

    
    /**
     * It represents the Request message that is used to give the command.
     * All set/get operations on attributes are done via Java objects, which are automatically
     * converted to bytes.
     *
     *
     * Get the Custom enabled setting.
     *
     * Response received is an object of type: Response
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Static initializers run in textual order, so messageDef is already assigned here.
            // Moving this block above the field would register null.
            command.setUsbRequestData(messageDef);
        }


        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
            * By communicating a Request, we expect a response.
            * This method takes the received bytes from the response, converts it to (in this case)
            * request response message Response.
            *
            * If that fails, the bytes are parsed as an error response, which is attached to
            * an empty Response.
            *
            * @param data the byte[] that contains the response from the Powerrouter
            * @return an object of type Response
        */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // The reply is first read as the expected Response. Only when that fails is it read as
            // an ErrorResponse.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    // An error reply is not thrown. It is wrapped in a Response, so callers must
                    // check the attached error message before trusting the attribute getters.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the constructor that takes no version, so this holder does not
                    // carry getVersion().
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Reached only when the bytes fit neither layout. The cause attached here is
                    // the error-layout failure; the first exception, e, is not kept.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Creates a new Request instance from bytes.
         *
         * @param version the Version of the interface from which the bytes originated
         * @param data the data on which the interface had to be parsed
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The version constructor is used, so the parsed message keeps the interface version
            // it was decoded with.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }


    /**
     * It represents the Response message that is used to give the response.
     * All set/get operations on attributes are done via Java objects, which are automatically
     * converted to bytes.
     *
     *
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Added before CustomCountryCode because the static blocks run in textual order, and that
         * order is the order of the definition's attribute list.
         */
        public static AttributeDef<Boolean> CustomEnabled = new AttributeDef<Boolean>("CustomEnabled", ValueType.UINT8_T, null,
            new BooleanConverter(), 1, "", "");
        static {
            messageDef.addAttribute(CustomEnabled);
        }
        /**
         * A UINT16_T field held as Long, so values from 0 to 65535 fit. Long covers the whole
         * unsigned range without going negative.
         */
        public static AttributeDef<Long> CustomCountryCode = new AttributeDef<Long>("CustomCountryCode", ValueType.UINT16_T, null,
            new NumericConverter(), 1, "", "");
        static {
            messageDef.addAttribute(CustomCountryCode);
        }
        static {
            // Registered only after both attribute blocks above have run, so the command receives
            // a definition that already lists both attributes.
            command.setUsbDataResponse(messageDef);

        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * A null argument leaves that attribute untouched, because the setters ignore null.
         */
        public Response(Boolean CustomEnabled,Long CustomCountryCode) {
            this();
            setCustomEnabled(CustomEnabled);
            setCustomCountryCode(CustomCountryCode);
        }

        public Response(InterfaceVersionNumber version, Boolean CustomEnabled,Long CustomCountryCode) {
            super(version, messageDef);
            setCustomEnabled(CustomEnabled);
            setCustomCountryCode(CustomCountryCode);
        }

        /**
         * Creates a new Response instance from bytes.
         *
         * @param version the Version of the interface from which the bytes originated
         * @param data the data on which the interface had to be parsed
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Get and Set methods for attribute : CustomEnabled.
         *
         * This method is used to retrieve the attribute value in java format as Boolean.
         * Conversion from raw bytes is done automatically using the attribute's converter.
         *
         * @return java value for Boolean, or null if the attribute is missing or empty
         */
        public Boolean getCustomEnabled() {
            Attribute attribute = this.getAttribute("CustomEnabled");
            try {
                // A missing attribute and an empty attribute both read as null. Callers cannot
                // tell "not sent" from "not present in this definition".
                if(attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }

                // The cast relies on BooleanConverter returning a Boolean for this type. A
                // conversion failure surfaces as an unchecked IllegalStateException, not a
                // ParsingException.
                return (Boolean) CustomEnabled.getConverter().toJavaValue(attribute.getValue(), CustomEnabled.getType());
            }
            catch(ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(),exception);
            }
        }

        /**
         * This method is used to set the attribute value in java format as Boolean.
         * Conversion to raw bytes is done automatically using the attribute's converter.
         *
         * @param value Input java value
         */
        public void setCustomEnabled(Boolean value) {
            // Silently does nothing when value is null or the attribute is absent. A setter
            // therefore cannot clear a value, and a skipped write raises no error.
            if(null != value && null != this.getAttribute("CustomEnabled")) {
                try {
                    this.getAttribute("CustomEnabled").setValue(CustomEnabled.getConverter().fromJavaValue(value, CustomEnabled.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }
        /**
         * Get and Set methods for attribute : CustomCountryCode.
         *
         * This method is used to retrieve the attribute value in java format as Long.
         * Conversion from raw bytes is done automatically using the attribute's converter.
         *
         * @return java value for Long, or null if the attribute is missing or empty
         */
        public Long getCustomCountryCode() {
            Attribute attribute = this.getAttribute("CustomCountryCode");
            try {
                if(attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }

                // The cast relies on NumericConverter returning a Long for a UINT16_T value.
                return (Long) CustomCountryCode.getConverter().toJavaValue(attribute.getValue(), CustomCountryCode.getType());
            }
            catch(ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(),exception);
            }
        }

        /**
         * This method is used to set the attribute value in java format as Long.
         * Conversion to raw bytes is done automatically using the attribute's converter.
         *
         * @param value Input java value
         */
        public void setCustomCountryCode(Long value) {
            // Same rule as setCustomEnabled: a null value or an absent attribute makes this a
            // no-op. Conversion errors become IllegalStateException.
            if(null != value && null != this.getAttribute("CustomCountryCode")) {
                try {
                    this.getAttribute("CustomCountryCode").setValue(CustomCountryCode.getConverter().fromJavaValue(value, CustomCountryCode.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }
    }


    /**
     * It represents the Change message that is used to give the command.
     * All set/get operations on attributes are done via Java objects, which are automatically
     * converted to bytes.
     *
     *
     * Set the Custom enabled setting and the custom country code.
     *
     * Response received is an object of type: Acknowledge
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Change keeps its own AttributeDef instances, separate from those in Response, and adds
         * them to its own MessageDef. Editing one class's attributes does not affect the other.
         */
        public static AttributeDef<Boolean> CustomEnabled = new AttributeDef<Boolean>("CustomEnabled", ValueType.UINT8_T, null,
            new BooleanConverter(), 1, "", "");
        static {
            messageDef.addAttribute(CustomEnabled);
        }
        /**
         * Same UINT16_T range as in Response: 0 to 65535.
         */
        public static AttributeDef<Long> CustomCountryCode = new AttributeDef<Long>("CustomCountryCode", ValueType.UINT16_T, null,
            new NumericConverter(), 1, "", "");
        static {
            messageDef.addAttribute(CustomCountryCode);
        }
        static {
            // As in Response, this runs after both attributes are added, so the registered
            // definition is complete.
            command.setUsbSendReqDataChange(messageDef);

        }


        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * Passing null for either argument leaves that field unset in the outgoing message.
         */
        public Change(Boolean CustomEnabled,Long CustomCountryCode) {
            this();
            setCustomEnabled(CustomEnabled);
            setCustomCountryCode(CustomCountryCode);
        }

        public Change(InterfaceVersionNumber version, Boolean CustomEnabled,Long CustomCountryCode) {
            super(version, messageDef);
            setCustomEnabled(CustomEnabled);
            setCustomCountryCode(CustomCountryCode);
        }

        /**
            * By communicating a Change, we expect a response.
            * This method takes the received bytes from the response, converts it to (in this case)
            * request acknowledge message Acknowledge.
            *
            * If that fails, the bytes are parsed as an error response, which is attached to
            * an empty Acknowledge.
            *
            * @param data the byte[] that contains the response from the Powerrouter
            * @return an object of type Acknowledge
        */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // Same two-step decoding as in Request: an Acknowledge first, then an ErrorResponse
            // wrapped in an empty Acknowledge.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Only the failure to read the error layout is kept as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Creates a new Change instance from bytes.
         *
         * @param version the Version of the interface from which the bytes originated
         * @param data the data on which the interface had to be parsed
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Get and Set methods for attribute : CustomEnabled.
         *
         * This method is used to retrieve the attribute value in java format as Boolean.
         * Conversion from raw bytes is done automatically using the attribute's converter.
         *
         * @return java value for Boolean, or null if the attribute is missing or empty
         */
        public Boolean getCustomEnabled() {
            Attribute attribute = this.getAttribute("CustomEnabled");
            try {
                if(attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }

                // A missing or empty attribute returns null before any conversion is attempted.
                return (Boolean) CustomEnabled.getConverter().toJavaValue(attribute.getValue(), CustomEnabled.getType());
            }
            catch(ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(),exception);
            }
        }

        /**
         * This method is used to set the attribute value in java format as Boolean.
         * Conversion to raw bytes is done automatically using the attribute's converter.
         *
         * @param value Input java value
         */
        public void setCustomEnabled(Boolean value) {
            // A null value or an absent attribute makes this a no-op.
            if(null != value && null != this.getAttribute("CustomEnabled")) {
                try {
                    this.getAttribute("CustomEnabled").setValue(CustomEnabled.getConverter().fromJavaValue(value, CustomEnabled.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }
        /**
         * Get and Set methods for attribute : CustomCountryCode.
         *
         * This method is used to retrieve the attribute value in java format as Long.
         * Conversion from raw bytes is done automatically using the attribute's converter.
         *
         * @return java value for Long, or null if the attribute is missing or empty
         */
        public Long getCustomCountryCode() {
            Attribute attribute = this.getAttribute("CustomCountryCode");
            try {
                if(attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }

                return (Long) CustomCountryCode.getConverter().toJavaValue(attribute.getValue(), CustomCountryCode.getType());
            }
            catch(ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(),exception);
            }
        }

        /**
         * This method is used to set the attribute value in java format as Long.
         * Conversion to raw bytes is done automatically using the attribute's converter.
         *
         * @param value Input java value
         */
        public void setCustomCountryCode(Long value) {
            // A null value or an absent attribute makes this a no-op.
            if(null != value && null != this.getAttribute("CustomCountryCode")) {
                try {
                    this.getAttribute("CustomCountryCode").setValue(CustomCountryCode.getConverter().fromJavaValue(value, CustomCountryCode.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }
    }


    /**
     * It represents the Acknowledge message that is used to give the response.
     *
     *
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * Defines no attributes, so an Acknowledge carries nothing beyond its message type and any
         * attached error.
         */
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
         * Creates a new Acknowledge instance from bytes.
         *
         * @param version the Version of the interface from which the bytes originated
         * @param data the data on which the interface had to be parsed
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }


    /**
     * It represents the ErrorResponse message that is used to give the response.
     * All set/get operations on attributes are done via Java objects, which are automatically
     * converted to bytes.
     *
     *
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * A UINT8_T code bounded by the validator to 1 through 6.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0d,6.0d),
            new NumericConverter(), 1, "4.0.0", "");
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
         * A null code leaves ErrorCode unset, because setErrorCode ignores null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Creates a new ErrorResponse instance from bytes.
         *
         * @param version the Version of the interface from which the bytes originated
         * @param data the data on which the interface had to be parsed
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Get and Set methods for attribute : ErrorCode.
         *
         * This method is used to retrieve the attribute value in java format as Long.
         * Conversion from raw bytes is done automatically using the attribute's converter.
         *
         * @return java value for Long, or null if the attribute is missing or empty
         */
        public Long getErrorCode() {
            Attribute attribute = this.getAttribute("ErrorCode");
            try {
                // A missing or empty ErrorCode reads as null, not as a number.
                if(attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }

                return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            }
            catch(ConversionException exception) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(),exception);
            }
        }

        /**
         * This method is used to set the attribute value in java format as Long.
         * Conversion to raw bytes is done automatically using the attribute's converter.
         *
         * @param value Input java value
         */
        public void setErrorCode(Long value) {
            // A null value or an absent attribute makes this a no-op. Conversion errors become
            // IllegalStateException.
            if(null != value && null != this.getAttribute("ErrorCode")) {
                try {
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException exception) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, exception);
                }
            }
        }
    }
}
