/*
 * Defines the message family for command 0x1200: a data request, its data response, a data-change
 * request, its acknowledgement and an error reply, each as a nested class with its own static
 * MessageDef. Static initializers add attribute definitions to each MessageDef and register it on
 * the shared command object, so a slot on command is filled only once the JVM has initialized the
 * matching nested class. Request and Change are the sending side; their parseResponse methods try
 * the expected reply type first and fall back to ErrorResponse. Typed getters and setters convert
 * between Long values and raw attribute values through each attribute's converter.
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

/*
    Command: USB_CONFIG_DISPLAY_ITEMS (0x1200)
    Available in the following message types:
        USB_REQUEST_DATA
        USB_DATA_RESPONSE
        USB_SEND_REQ_DATA_CHANGE
        USB_ACKNOWLEDGE
        USB_ERROR
 */
@SuppressWarnings({"unchecked", "unused"})
public class CONFIG_DISPLAY_ITEMS {

    // Shared by every nested class below; their static blocks store their MessageDef objects into
    // it, one per message type.
    public static CommandDef command = new CommandDef(0x1200, "USB_CONFIG_DISPLAY_ITEMS");

    private final static Logger logger = LoggerFactory.getLogger(CONFIG_DISPLAY_ITEMS.class);

    // Message type: USB_REQUEST_DATA
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * No attributes are ever added to this definition, so a Request carries only the command
         * and its message type.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Runs when Request is first initialized, not when the outer class is; until then the
            // command holds no request-data definition.
            CONFIG_DISPLAY_ITEMS.command.setUsbRequestData(messageDef);
        }

        // Constructors //

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Request() {
            super(messageDef);
        }

        // Factory methods //


        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // Decodes a reply to this request in two tries: as a Response first, then as an
            // ErrorResponse.
            Response result;
            try {
                result = Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                // The first ParsingException is dropped here; this method throws only if the bytes
                // also fail to parse as an error reply.
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // An error reply still yields a Response, built without the request's version
                    // and with the ErrorResponse attached, so callers must check for an attached
                    // error rather than expect an exception.
                    result = new Response();
                    ((Response)result).setErrorMessage(errorResponse);
                } catch (ParsingException e1) {
                    // Reached when the bytes match neither reply type; the cause carried is the
                    // ErrorResponse failure, not the Response one.
                    throw new ParsingException ("Unknown command error message parsing failed!", e1);
                }
            }
            return result;
        }

        /**
         * Parse the message, initialize a new message
         * with the given data.
         *
         * @param version to parse the given bytes in
         * @param data to be parsed
         * @return a parsed instance of the message
         * @throws ParsingException when the message can't be parsed
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Builds an empty message for the given version and lets fromBytes fill it; any
            // ParsingException from fromBytes passes straight to the caller.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }


    }

    // Message type: USB_DATA_RESPONSE
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * Attributes are added to this definition in the order SettingLine1 to SettingLine4,
         * following the textual order of the static blocks below; moving a declaration changes
         * that order.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * Each setting is declared as one unsigned byte (UINT8_T) with no validator, so nothing
         * here limits the value beyond what the converter accepts.
         */
        public static AttributeDef<Long> SettingLine1 = new AttributeDef<>("SettingLine1", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine1);
        }
        public static AttributeDef<Long> SettingLine2 = new AttributeDef<>("SettingLine2", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine2);
        }
        public static AttributeDef<Long> SettingLine3 = new AttributeDef<>("SettingLine3", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine3);
        }
        public static AttributeDef<Long> SettingLine4 = new AttributeDef<>("SettingLine4", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine4);
        }

        static {
            // Comes after every addAttribute block, so the definition is complete by the time it
            // is registered on the command.
            CONFIG_DISPLAY_ITEMS.command.setUsbDataResponse(messageDef);
        }

        // Constructors //

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Response() {
            super(messageDef);
        }

        /**
         * Null arguments are skipped by the setters, so new Response(5L, null, null, null) writes
         * only SettingLine1 and leaves the other three as the base constructor left them.
         */
        public Response(Long SettingLine1,Long SettingLine2,Long SettingLine3,Long SettingLine4) {
            this();
            setSettingLine1(SettingLine1);
            setSettingLine2(SettingLine2);
            setSettingLine3(SettingLine3);
            setSettingLine4(SettingLine4);
        }

        /**
         * Same null-skipping rule as the four-value constructor, with an explicit interface
         * version passed to the base class before the setters run.
         */
        public Response(InterfaceVersionNumber version,Long SettingLine1,Long SettingLine2,Long SettingLine3,Long SettingLine4) {
            super(version, messageDef);
            setSettingLine1(SettingLine1);
            setSettingLine2(SettingLine2);
            setSettingLine3(SettingLine3);
            setSettingLine4(SettingLine4);
        }

        // Factory methods //

        /**
         * Parse the message, initialize a new message
         * with the given data.
         *
         * @param version to parse the given bytes in
         * @param data to be parsed
         * @return a parsed instance of the message
         * @throws ParsingException when the message can't be parsed
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Same build-then-fromBytes pattern as Request.parse; this is the first attempt in
            // Request.parseResponse.
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine1() {
            // Looks the attribute up by its name string, which must match the name given to the
            // SettingLine1 definition above.
            Attribute attribute = getAttribute("SettingLine1");
            try {
                // Returns null both when the attribute is absent and when it is empty, so null
                // does not tell which case held; otherwise the converter turns the raw value into
                // a Long for the UINT8_T type.
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine1
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine1.getType());
            } catch (ConversionException e) {
                // Wraps the checked ConversionException as an unchecked IllegalStateException;
                // attribute is non-null here because conversion runs only past the null check.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine1(Long value) {
            // A null value or a missing attribute makes the setter do nothing and report nothing,
            // so setSettingLine1(null) never clears a stored value.
            if (null != value && null != getAttribute("SettingLine1")) {
                try {
                    // Looks the attribute up a second time; fromJavaValue encodes the Long for
                    // UINT8_T before it is stored.
                    getAttribute("SettingLine1").setValue(SettingLine1
                            .getConverter()
                            .fromJavaValue(value, SettingLine1.getType()));
                } catch (ConversionException e) {
                    // Conversion failures surface as IllegalStateException, so the value-taking
                    // constructors above can throw unchecked exceptions too.
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine2() {
            // Same lookup-and-convert scheme as getSettingLine1, keyed by the name "SettingLine2".
            Attribute attribute = getAttribute("SettingLine2");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine2
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine2.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine2(Long value) {
            // Ignores a null value or a missing attribute, exactly as setSettingLine1 does.
            if (null != value && null != getAttribute("SettingLine2")) {
                try {
                    getAttribute("SettingLine2").setValue(SettingLine2
                            .getConverter()
                            .fromJavaValue(value, SettingLine2.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine3() {
            // Returns null for an absent or empty SettingLine3, otherwise the converted Long.
            Attribute attribute = getAttribute("SettingLine3");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine3
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine3.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine3(Long value) {
            // Leaves SettingLine3 unchanged when given null, so a partly null constructor call
            // keeps earlier values.
            if (null != value && null != getAttribute("SettingLine3")) {
                try {
                    getAttribute("SettingLine3").setValue(SettingLine3
                            .getConverter()
                            .fromJavaValue(value, SettingLine3.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine4() {
            // Same null and conversion rules as the other three setting getters.
            Attribute attribute = getAttribute("SettingLine4");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine4
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine4.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine4(Long value) {
            // Writes SettingLine4 only when both the value and the attribute exist.
            if (null != value && null != getAttribute("SettingLine4")) {
                try {
                    getAttribute("SettingLine4").setValue(SettingLine4
                            .getConverter()
                            .fromJavaValue(value, SettingLine4.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }


    }

    // Message type: USB_SEND_REQ_DATA_CHANGE
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * Carries its own four setting definitions, separate objects from those in Response, so
         * editing one set leaves the other untouched.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * Declared with the same type, converter and empty validator as Response.SettingLine1, but
         * as a distinct definition.
         */
        public static AttributeDef<Long> SettingLine1 = new AttributeDef<>("SettingLine1", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine1);
        }
        public static AttributeDef<Long> SettingLine2 = new AttributeDef<>("SettingLine2", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine2);
        }
        public static AttributeDef<Long> SettingLine3 = new AttributeDef<>("SettingLine3", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine3);
        }
        public static AttributeDef<Long> SettingLine4 = new AttributeDef<>("SettingLine4", ValueType.UINT8_T, null, new NumericConverter(),1, "", "");
        static {
            messageDef.addAttribute(SettingLine4);
        }

        static {
            // Registers the change definition only after its four attributes have been added.
            CONFIG_DISPLAY_ITEMS.command.setUsbSendReqDataChange(messageDef);
        }

        // Constructors //

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Change() {
            super(messageDef);
        }

        /**
         * Settings passed as null stay unset; for example new Change(null, 2L, null, null) writes
         * only SettingLine2.
         */
        public Change(Long SettingLine1,Long SettingLine2,Long SettingLine3,Long SettingLine4) {
            this();
            setSettingLine1(SettingLine1);
            setSettingLine2(SettingLine2);
            setSettingLine3(SettingLine3);
            setSettingLine4(SettingLine4);
        }

        public Change(InterfaceVersionNumber version,Long SettingLine1,Long SettingLine2,Long SettingLine3,Long SettingLine4) {
            super(version, messageDef);
            setSettingLine1(SettingLine1);
            setSettingLine2(SettingLine2);
            setSettingLine3(SettingLine3);
            setSettingLine4(SettingLine4);
        }

        // Factory methods //


        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // Expects an Acknowledge, which has no attributes; on failure falls back to
            // ErrorResponse in the same way as Request.parseResponse.
            Acknowledge result;
            try {
                result = Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The returned Acknowledge holds the error instead of throwing, so a rejected
                    // change is only visible through the attached ErrorResponse.
                    result = new Acknowledge();
                    ((Acknowledge)result).setErrorMessage(errorResponse);
                } catch (ParsingException e1) {
                    // Thrown only when the reply is neither an acknowledgement nor an error
                    // message; the cause is the ErrorResponse parsing failure.
                    throw new ParsingException ("Unknown command error message parsing failed!", e1);
                }
            }
            return result;
        }

        /**
         * Parse the message, initialize a new message
         * with the given data.
         *
         * @param version to parse the given bytes in
         * @param data to be parsed
         * @return a parsed instance of the message
         * @throws ParsingException when the message can't be parsed
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Decodes an incoming change message; version and bytes go through the same fromBytes
            // path as the other parse methods.
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine1() {
            // Reads a setting back from this change message, following the same null and
            // conversion rules as Response.getSettingLine1.
            Attribute attribute = getAttribute("SettingLine1");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine1
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine1.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine1(Long value) {
            // Skips null values, so only the settings actually supplied are written into the
            // change message.
            if (null != value && null != getAttribute("SettingLine1")) {
                try {
                    getAttribute("SettingLine1").setValue(SettingLine1
                            .getConverter()
                            .fromJavaValue(value, SettingLine1.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine2() {
            // Returns null for an absent or empty SettingLine2 in this change message.
            Attribute attribute = getAttribute("SettingLine2");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine2
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine2.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine2(Long value) {
            // Same silent skip on null or missing attribute as the other setters.
            if (null != value && null != getAttribute("SettingLine2")) {
                try {
                    getAttribute("SettingLine2").setValue(SettingLine2
                            .getConverter()
                            .fromJavaValue(value, SettingLine2.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine3() {
            // Converts SettingLine3 with its own definition, not the one declared in Response.
            Attribute attribute = getAttribute("SettingLine3");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine3
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine3.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine3(Long value) {
            // Writes SettingLine3 only when both the value and the attribute exist.
            if (null != value && null != getAttribute("SettingLine3")) {
                try {
                    getAttribute("SettingLine3").setValue(SettingLine3
                            .getConverter()
                            .fromJavaValue(value, SettingLine3.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getSettingLine4() {
            // Null result means SettingLine4 is absent or empty in this change message.
            Attribute attribute = getAttribute("SettingLine4");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SettingLine4
                        .getConverter()
                        .toJavaValue(attribute.getValue(), SettingLine4.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setSettingLine4(Long value) {
            // Same guard as the other change setters; a null value leaves the attribute as it was.
            if (null != value && null != getAttribute("SettingLine4")) {
                try {
                    getAttribute("SettingLine4").setValue(SettingLine4
                            .getConverter()
                            .fromJavaValue(value, SettingLine4.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }


    }

    // Message type: USB_ACKNOWLEDGE
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * No attributes are added, so an acknowledgement is told apart by command and message type
         * alone.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Filled only when Acknowledge is first initialized, for example when
            // Change.parseResponse calls Acknowledge.parse.
            CONFIG_DISPLAY_ITEMS.command.setAcknowledge(messageDef);
        }

        // Constructors //

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public Acknowledge() {
            super(messageDef);
        }

        // Factory methods //

        /**
         * Parse the message, initialize a new message
         * with the given data.
         *
         * @param version to parse the given bytes in
         * @param data to be parsed
         * @return a parsed instance of the message
         * @throws ParsingException when the message can't be parsed
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Succeeds or fails purely on fromBytes, since the definition has no attributes to
            // fill.
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }


    }

    // Message type: USB_ERROR
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * ErrorCode is one unsigned byte, and its MinMaxValidator is given the range 1.0 to 6.0.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(),1, "4.0.0", "");
        static {
            messageDef.addAttribute(ErrorCode);
        }

        // Constructors //

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null code is skipped by setErrorCode, leaving ErrorCode unset.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version,Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        // Factory methods //

        /**
         * Parse the message, initialize a new message
         * with the given data.
         *
         * @param version to parse the given bytes in
         * @param data to be parsed
         * @return a parsed instance of the message
         * @throws ParsingException when the message can't be parsed
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Used by both parseResponse methods as the fallback decoder after the expected reply
            // type fails.
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        //GETTERS AND GETTER HELPERS FOR ATTRIBUTES
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                // Returns null for an absent or empty ErrorCode; otherwise the converter yields a
                // Long.
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) ErrorCode
                        .getConverter()
                        .toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setErrorCode(Long value) {
            // Writes nothing for a null value, so setErrorCode(null) keeps any earlier code.
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode
                            .getConverter()
                            .fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }


    }


}
