/*
 * Defines the messages of command 0x2500: a data request with no attributes, its response with one
 * unsigned 16-bit Servicefield, a change message that sends that value and expects an
 * acknowledgement, the acknowledgement, and an error message with one error code. Each nested
 * class builds a static MessageDef in its static initializer. All of them except ErrorResponse
 * store that definition on the shared command object when the class is initialized. Request and
 * Change first try to parse the expected reply. On a ParsingException they parse an ErrorResponse
 * instead and attach it to an empty reply. Getters and setters convert between Long and the stored
 * attribute values through NumericConverter.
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

public class SERVICE_SERVICEFIELD_DCAC {
    /**
     * Shared by every nested class here; the static blocks of Request, Response, Change and
     * Acknowledge each store their MessageDef on it in a separate slot.
     */
    public static CommandDef command = new CommandDef(0x2500, "USB_SERVICE_SERVICEFIELD_DCAC");
    private static final Logger logger = LoggerFactory.getLogger(SERVICE_SERVICEFIELD_DCAC.class);

    public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * Has no attributes, so a request carries only the command and its message type.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Runs once, when Request is first initialized; until then this definition is not
            // stored on command.
            command.setUsbRequestData(messageDef);
        }

        /**
         * The version given here is what parseResponse later passes, through getVersion, to
         * Response.parse or ErrorResponse.parse.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * Attempts to parse the byte array content to its corresponding Response.
         *
         * @param data a byte array containing the data to parse
         * @return the parsed Response message if parsing was successful
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // Tries the normal reply first, and only a ParsingException from it leads to the
            // error-message attempt; bytes that parse as a Response are never read as an error.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-argument constructor, so it does not take the request's
                    // version, and Servicefield is never set on it; the outcome is carried by the
                    // attached error message rather than by the value.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Only the ErrorResponse failure is kept as the cause; the exception from the
                    // first Response attempt is not chained.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parses a byte array into the {@link MessageDef} this function is run on
         *
         * @param data array to parse
         * @return A fully parsed message containing the values from the byte array
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The version is fixed on the new instance before fromBytes fills its attributes from
            // data; a ParsingException from fromBytes propagates unchanged.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * Declared as UINT16_T with no validator, unlike ErrorCode; the getter and setter below
         * read the converter and type from this definition.
         */
        public static AttributeDef<Long> Servicefield = new AttributeDef<Long>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            // Servicefield is initialized above this block and added before the definition is
            // stored on command, so the MessageDef is already complete when it is registered.
            messageDef.addAttribute(Servicefield);
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super (messageDef);
        }

        /**
         * Passing null leaves Servicefield unset, because setServicefield ignores null values.
         */
        public Response(Long Servicefield) {
            this();
            setServicefield(Servicefield);
        }

        public Response(InterfaceVersionNumber version, Long Servicefield) {
            super (version, messageDef);
            setServicefield(Servicefield);
        }

        /**
         * Parses a byte array into the {@link MessageDef} this function is run on
         *
         * @param data array to parse
         * @return A fully parsed message containing the values from the byte array
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when the message has no Servicefield attribute or that attribute is empty.
         * Otherwise the raw value is converted with NumericConverter for UINT16_T and cast to
         * Long. A ConversionException is rethrown as the unchecked IllegalStateException, so
         * callers need not declare it.
         */
        public Long getServicefield() {
            Attribute attribute = getAttribute("Servicefield");
            try {
                return  ((attribute == null) || (!attribute.isNotEmpty())) ? null : (Long) Servicefield.getConverter().toJavaValue(attribute.getValue(), Servicefield.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setServicefield(Long value) {
            // A null value, or a message that lacks the attribute, is skipped without error, so
            // passing null never clears a value that is already stored.
            if (null != value && null != getAttribute("Servicefield")) {
                try {
                    getAttribute("Servicefield").setValue(Servicefield.getConverter().fromJavaValue(value, Servicefield.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }

    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * A separate definition from Response.Servicefield, with the same name, type and
         * converter, so both message kinds encode the field the same way.
         */
        public static AttributeDef<Long> Servicefield = new AttributeDef<Long>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(Servicefield);
            // Stores this definition as the command's data-change message; like the other
            // registrations, this happens when Change is initialized.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super (messageDef);
        }

        public Change(Long Servicefield) {
            this();
            setServicefield(Servicefield);
        }

        public Change(InterfaceVersionNumber version, Long Servicefield) {
            super (version, messageDef);
            setServicefield(Servicefield);
        }

        /**
         * Attempts to parse the byte array content to its corresponding Acknowledge.
         *
         * @param data a byte array containing the data to parse
         * @return the parsed Acknowledge message if parsing was successful
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // Same fallback as Request.parseResponse, but the expected reply is an Acknowledge; an
            // ErrorResponse is attached to a fresh Acknowledge built without this change's
            // version.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parses a byte array into the {@link MessageDef} this function is run on
         *
         * @param data array to parse
         * @return A fully parsed message containing the values from the byte array
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        public Long getServicefield() {
            Attribute attribute = getAttribute("Servicefield");
            try {
                // Mirrors Response.getServicefield: null for a missing or empty attribute,
                // otherwise the converted Long, with conversion failures raised as
                // IllegalStateException.
                return  ((attribute == null) || (!attribute.isNotEmpty())) ? null : (Long) Servicefield.getConverter().toJavaValue(attribute.getValue(), Servicefield.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setServicefield(Long value) {
            // Does nothing, without error, when the value is null or the attribute is absent.
            if (null != value && null != getAttribute("Servicefield")) {
                try {
                    getAttribute("Servicefield").setValue(Servicefield.getConverter().fromJavaValue(value, Servicefield.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }

    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * No attributes are defined, so a successful acknowledgement carries only its type; errors
         * reach it through setErrorMessage in Change.parseResponse.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super (messageDef);
        }

        /**
         * Parses a byte array into the {@link MessageDef} this function is run on
         *
         * @param data array to parse
         * @return A fully parsed message containing the values from the byte array
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }

    public static class ErrorResponse extends PowerRouterMessage {
        /**
         * Unlike the other nested classes, its static block stores nothing on command; it is built
         * directly by the parseResponse fallbacks above.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * A single unsigned 8-bit code whose definition carries a MinMaxValidator with Double
         * bounds 1 and 6; it is the only attribute in this command with a validator.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator<Double>(1d, 6d), new NumericConverter(), 1, "4.0.0", "");

        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super (messageDef);
        }

        /**
         * A null code leaves the attribute unset, since setErrorCode skips null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super (version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Parses a byte array into the {@link MessageDef} this function is run on
         *
         * @param data array to parse
         * @return A fully parsed message containing the values from the byte array
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Reads the error code the same way the Servicefield getters read their value: null when
         * absent or empty, otherwise the value converted for UINT8_T as a Long.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                return  ((attribute == null) || (!attribute.isNotEmpty())) ? null : (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setErrorCode(Long value) {
            // Null values and a missing attribute are ignored; a conversion failure becomes an
            // IllegalStateException whose message includes the rejected value.
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }

}
