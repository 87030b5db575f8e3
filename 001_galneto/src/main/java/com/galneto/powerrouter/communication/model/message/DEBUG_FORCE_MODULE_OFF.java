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
 * The message format for the DEBUG_FORCE_MODULE_OFF message.
 */
public class DEBUG_FORCE_MODULE_OFF {

    /**
     * Request message for the DEBUG_FORCE_MODULE_OFF command.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * MessageDef for the Request message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // This block runs only when Request is first initialized, so the command holds no
            // request definition until some code touches this class. The messageDef field
            // initializer runs before this block, so the value registered here is never null.
            command.setUsbRequestData(messageDef);
        }

        /**
         * Constructor for Request message.
         * 
         * @param version
         *            the interface-version number
         */
        public Request(InterfaceVersionNumber version) {
            // The version given here is the one getVersion() returns, and parseResponse passes it
            // on, so a reply is decoded with the same version as its request.
            super(version, messageDef);
        }

        /**
         * Constructor for Request message.
         */
        public Request() {
            // No version is passed; whatever getVersion() returns afterwards comes from the
            // superclass.
            super(messageDef);
        }

        /**
         * Parse response.
         * 
         * @param data
         *            the bytes of the response
         * @return parsed response
         * @throws ParsingException
         *             exception thrown if response cannot be parsed
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // A normal reply is tried first. The same bytes are read as an ErrorResponse only when
            // that parse throws.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    // Any error reply ends up inside an otherwise unfilled Response, so callers
                    // always get a Response back and must check it for an error message. None of
                    // its four attribute values are set on this path.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // This is built without a version, unlike the reply parsed above, so its
                    // version is the superclass default and not getVersion().
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Only the ErrorResponse parse failure is chained as the cause. The first
                    // ParsingException from Response.parse is not kept.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parses the given bytes into a Request instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed Request instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The version is fixed before fromBytes runs, so decoding uses it. A ParsingException
            // from fromBytes propagates unchanged.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Response message for the DEBUG_FORCE_MODULE_OFF message.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * MessageDef for the Response message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * AttributeDef for attribute DcacOnoffValue.
         */
        public static AttributeDef<Long> DcacOnoffValue = new AttributeDef<Long>("DcacOnoffValue", ValueType.UINT8_T,
                null, new NumericConverter(), 1, "", "");
        /**
         * AttributeDef for attribute BattOnoffValue.
         */
        public static AttributeDef<Long> BattOnoffValue;
        /**
         * AttributeDef for attribute SolarOnoffValue.
         */
        public static AttributeDef<Long> SolarOnoffValue;
        /**
         * AttributeDef for attribute WindOnoffValue.
         */
        public static AttributeDef<Long> WindOnoffValue;

        static {
            // Static initializers run in textual order. DcacOnoffValue is already assigned by its
            // field initializer, while the other three are created here just before each is added.
            // Adding one before its assignment would hand null to addAttribute.
            messageDef.addAttribute(DcacOnoffValue);
            BattOnoffValue = new AttributeDef<Long>("BattOnoffValue", ValueType.UINT8_T, null, new NumericConverter(),
                    1, "", "");
            messageDef.addAttribute(BattOnoffValue);
            SolarOnoffValue = new AttributeDef<Long>("SolarOnoffValue", ValueType.UINT8_T, null, new NumericConverter(),
                    1, "", "");
            messageDef.addAttribute(SolarOnoffValue);
            WindOnoffValue = new AttributeDef<Long>("WindOnoffValue", ValueType.UINT8_T, null, new NumericConverter(),
                    1, "", "");
            messageDef.addAttribute(WindOnoffValue);

            // The definition is registered with the command only after all four attributes are
            // added, and only once Response is initialized.
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Constructor for Response message.
         * 
         * @param version
         *            the interface-version number
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for Response message.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Constructor with values for Response message.
         * 
         * @param DcacOnoffValue
         *            value of attribute 'DcacOnoffValue'
         * @param BattOnoffValue
         *            value of attribute 'BattOnoffValue'
         * @param SolarOnoffValue
         *            value of attribute 'SolarOnoffValue'
         * @param WindOnoffValue
         *            value of attribute 'WindOnoffValue'
         */
        public Response(Long DcacOnoffValue, Long BattOnoffValue, Long SolarOnoffValue, Long WindOnoffValue) {
            // this() passes no version; use the versioned constructor below when the version
            // matters.
            this();
            // Each setter skips a null argument, so an attribute passed as null stays as the
            // constructor left it.
            setDcacOnoffValue(DcacOnoffValue);
            setBattOnoffValue(BattOnoffValue);
            setSolarOnoffValue(SolarOnoffValue);
            setWindOnoffValue(WindOnoffValue);
        }

        /**
         * Constructor with values for Response message.
         * 
         * @param version
         *            the interface-version number
         * @param DcacOnoffValue
         *            value of attribute 'DcacOnoffValue'
         * @param BattOnoffValue
         *            value of attribute 'BattOnoffValue'
         * @param SolarOnoffValue
         *            value of attribute 'SolarOnoffValue'
         * @param WindOnoffValue
         *            value of attribute 'WindOnoffValue'
         */
        public Response(InterfaceVersionNumber version, Long DcacOnoffValue, Long BattOnoffValue, Long SolarOnoffValue,
                Long WindOnoffValue) {
            // The setters run after super, so they act on the attributes built from messageDef for
            // this version.
            super(version, messageDef);
            setDcacOnoffValue(DcacOnoffValue);
            setBattOnoffValue(BattOnoffValue);
            setSolarOnoffValue(SolarOnoffValue);
            setWindOnoffValue(WindOnoffValue);
        }

        /**
         * Parses the given bytes into a Response instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed Response instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for 'DcacOnoffValue' attribute.
         * 
         * @return value of attribute DcacOnoffValue
         */
        public Long getDcacOnoffValue() {
            // The getter returns null both when the attribute is absent and when it holds no
            // value, so callers cannot tell those cases apart.
            Attribute attribute = getAttribute("DcacOnoffValue");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    // The cast requires NumericConverter to return a Long for UINT8_T. Any other
                    // result type fails here with ClassCastException, not ConversionException.
                    return (Long) DcacOnoffValue.getConverter().toJavaValue(attribute.getValue(),
                            DcacOnoffValue.getType());
                }
            } catch (ConversionException e) {
                // attribute is non-null here, because conversion runs only in the else branch. The
                // checked ConversionException becomes an unchecked IllegalStateException.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'DcacOnoffValue' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setDcacOnoffValue(Long value) {
            // A null value does not clear the attribute; the old value stays. When the attribute
            // is absent, the call does nothing and reports nothing.
            if (null != (value) && null != getAttribute("DcacOnoffValue")) {
                try {
                    // The value is converted to its UINT8_T form before storing, and a conversion
                    // failure surfaces as IllegalStateException.
                    getAttribute("DcacOnoffValue").setValue(
                            DcacOnoffValue.getConverter().fromJavaValue(value, DcacOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for 'BattOnoffValue' attribute.
         * 
         * @return value of attribute BattOnoffValue
         */
        public Long getBattOnoffValue() {
            // The same null and conversion rules apply as for DcacOnoffValue.
            Attribute attribute = getAttribute("BattOnoffValue");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) BattOnoffValue.getConverter().toJavaValue(attribute.getValue(),
                            BattOnoffValue.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'BattOnoffValue' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setBattOnoffValue(Long value) {
            // A null value is ignored here as well, so this cannot be used to clear
            // BattOnoffValue.
            if (null != (value) && null != getAttribute("BattOnoffValue")) {
                try {
                    getAttribute("BattOnoffValue").setValue(
                            BattOnoffValue.getConverter().fromJavaValue(value, BattOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for 'SolarOnoffValue' attribute.
         * 
         * @return value of attribute SolarOnoffValue
         */
        public Long getSolarOnoffValue() {
            Attribute attribute = getAttribute("SolarOnoffValue");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) SolarOnoffValue.getConverter().toJavaValue(attribute.getValue(),
                            SolarOnoffValue.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'SolarOnoffValue' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setSolarOnoffValue(Long value) {
            if (null != (value) && null != getAttribute("SolarOnoffValue")) {
                try {
                    getAttribute("SolarOnoffValue").setValue(
                            SolarOnoffValue.getConverter().fromJavaValue(value, SolarOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for 'WindOnoffValue' attribute.
         * 
         * @return value of attribute WindOnoffValue
         */
        public Long getWindOnoffValue() {
            Attribute attribute = getAttribute("WindOnoffValue");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) WindOnoffValue.getConverter().toJavaValue(attribute.getValue(),
                            WindOnoffValue.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'WindOnoffValue' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setWindOnoffValue(Long value) {
            if (null != (value) && null != getAttribute("WindOnoffValue")) {
                try {
                    getAttribute("WindOnoffValue").setValue(
                            WindOnoffValue.getConverter().fromJavaValue(value, WindOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Change message for the DEBUG_FORCE_MODULE_OFF message.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * MessageDef for the Change message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * AttributeDef for attribute ModuleId.
         */
        public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId", ValueType.UINT8_T, null,
                new NumericConverter(), 1, "", "");
        /**
         * AttributeDef for attribute Onoff.
         */
        public static AttributeDef<Long> Onoff;

        static {
            // The same ordering applies: ModuleId comes from its field initializer, and Onoff is
            // created here just before it is added.
            messageDef.addAttribute(ModuleId);
            Onoff = new AttributeDef<Long>("Onoff", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(Onoff);

            // The command gets its change definition only once Change is initialized, after both
            // attributes are in place.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Constructor for Change message.
         * 
         * @param version
         *            the interface-version number
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for Change message.
         */
        public Change() {
            super(messageDef);
        }

        /**
         * Constructor with values for Change message.
         * 
         * @param ModuleId
         *            value of attribute 'ModuleId'
         * @param Onoff
         *            value of attribute 'Onoff'
         */
        public Change(Long ModuleId, Long Onoff) {
            // A null ModuleId or Onoff leaves that attribute unset, because the setters skip
            // nulls.
            this();
            setModuleId(ModuleId);
            setOnoff(Onoff);
        }

        /**
         * Constructor with values for Change message.
         * 
         * @param version
         *            the interface-version number
         * @param ModuleId
         *            value of attribute 'ModuleId'
         * @param Onoff
         *            value of attribute 'Onoff'
         */
        public Change(InterfaceVersionNumber version, Long ModuleId, Long Onoff) {
            super(version, messageDef);
            setModuleId(ModuleId);
            setOnoff(Onoff);
        }

        /**
         * Parse response.
         * 
         * @param data
         *            the bytes of the response
         * @return parsed response
         * @throws ParsingException
         *             exception thrown if response cannot be parsed
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // This uses the same fallback as Request.parseResponse, but the error is carried in an
            // Acknowledge, which defines no attributes of its own.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // This Acknowledge has no version, whatever getVersion() holds.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // As with Request, only the ErrorResponse failure is kept as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parses the given bytes into a Change instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed Change instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for 'ModuleId' attribute.
         * 
         * @return value of attribute ModuleId
         */
        public Long getModuleId() {
            Attribute attribute = getAttribute("ModuleId");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    // The getter returns null when the attribute is absent or empty. A conversion
                    // failure becomes IllegalStateException.
                    return (Long) ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'ModuleId' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setModuleId(Long value) {
            // A null value or a missing attribute makes this a silent no-op.
            if (null != (value) && null != getAttribute("ModuleId")) {
                try {
                    getAttribute("ModuleId").setValue(ModuleId.getConverter().fromJavaValue(value, ModuleId.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for 'Onoff' attribute.
         * 
         * @return value of attribute Onoff
         */
        public Long getOnoff() {
            Attribute attribute = getAttribute("Onoff");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) Onoff.getConverter().toJavaValue(attribute.getValue(), Onoff.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'Onoff' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setOnoff(Long value) {
            if (null != (value) && null != getAttribute("Onoff")) {
                try {
                    getAttribute("Onoff").setValue(Onoff.getConverter().fromJavaValue(value, Onoff.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * ErrorResponse message for the DEBUG_FORCE_MODULE_OFF message.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        /**
         * MessageDef for the ErrorResponse message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * AttributeDef for attribute ErrorCode.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T,
                new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");

        static {
            // ErrorCode carries validator bounds of 1 and 6. Unlike the other nested classes, this
            // block does not register messageDef with the command.
            messageDef.addAttribute(ErrorCode);

        }

        /**
         * Constructor for ErrorResponse message.
         * 
         * @param version
         *            the interface-version number
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for ErrorResponse message.
         */
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Constructor with values for ErrorResponse message.
         * 
         * @param ErrorCode
         *            value of attribute 'ErrorCode'
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            // A null ErrorCode leaves the attribute unset.
            setErrorCode(ErrorCode);
        }

        /**
         * Constructor with values for ErrorResponse message.
         * 
         * @param version
         *            the interface-version number
         * @param ErrorCode
         *            value of attribute 'ErrorCode'
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Parses the given bytes into a ErrorResponse instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed ErrorResponse instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Getter for 'ErrorCode' attribute.
         * 
         * @return value of attribute ErrorCode
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for 'ErrorCode' attribute.
         * 
         * @param value
         *            value to set
         */
        public void setErrorCode(Long value) {
            if (null != (value) && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(
                            ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Acknowledge message for the DEBUG_FORCE_MODULE_OFF message.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * MessageDef for the Acknowledge message.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // No attributes are added, so the acknowledgement carries no fields of its own. The
            // command learns of it only once this class is initialized.
            command.setAcknowledge(messageDef);
        }

        /**
         * Constructor for Acknowledge message.
         * 
         * @param version
         *            the interface-version number
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor for Acknowledge message.
         */
        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Parses the given bytes into a Acknowledge instance.
         * 
         * @param version
         *            interface-version number
         * @param data
         *            input data
         * @return the parsed Acknowledge instance
         * @throws ParsingException
         *             exception thrown if data cannot be parsed
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    private static final Logger logger = LoggerFactory.getLogger(DEBUG_FORCE_MODULE_OFF.class);

    /**
     * The nested classes read this field in their static initializers. That access initializes the
     * outer class first, setting logger and then command, so command is already non-null there
     * even though it is declared last.
     */
    public static CommandDef command = new CommandDef(36867, "USB_DEBUG_FORCE_MODULE_OFF");

}
