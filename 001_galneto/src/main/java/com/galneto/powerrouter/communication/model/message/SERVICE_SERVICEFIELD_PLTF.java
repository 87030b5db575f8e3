/*
 * Defines the messages of command 0x2503. They are a data request without attributes, a response
 * holding one unsigned 16-bit Servicefield, a change message that carries that field and is
 * answered by an acknowledgement, the acknowledgement, and an error message with a single code.
 * Static initializers build each MessageDef and, for every class except ErrorResponse, store it on
 * the shared command object. The parseResponse methods of Request and Change try the expected
 * reply first. If that fails with ParsingException, they parse an ErrorResponse and attach it to
 * an empty reply. Typed accessors convert between Long and stored values with NumericConverter.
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

public class SERVICE_SERVICEFIELD_PLTF {
    /**
     * The single command object all nested classes register on; each static block fills its own
     * slot, so a slot stays unset until its class initializes.
     */
    public static CommandDef command = new CommandDef(0x2503, "USB_SERVICE_SERVICEFIELD_PLTF");
    private static final Logger logger = LoggerFactory.getLogger(SERVICE_SERVICEFIELD_PLTF.class);

    public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * Carries no attributes; only the command and the request-data type identify it.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Executed once, at first initialization of Request, storing this definition as the
            // command's request-data message.
            command.setUsbRequestData(messageDef);
        }

        /**
         * parseResponse hands this version to the reply parsers through getVersion.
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
            // A successful Response parse wins outright; the ErrorResponse attempt runs only after
            // Response.parse throws ParsingException.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // This empty Response is created without the request's version and its
                    // Servicefield is never filled, so the attached error message is the only
                    // content.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // The cause chained here is the ErrorResponse failure; the earlier
                    // ParsingException from Response.parse is dropped.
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
            // Sets the version on the instance before fromBytes reads data into its attributes;
            // parse errors from fromBytes are not caught here.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * Unsigned 16-bit field with no validator attached; both accessors take their converter
         * and type from this definition.
         */
        public static AttributeDef<Long> Servicefield = new AttributeDef<Long>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            // Because Servicefield is initialized above and added first, the definition is
            // complete by the time the command receives it.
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
         * A null argument is ignored by setServicefield, leaving the attribute unset.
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
         * Null results from a missing attribute or an empty one. Otherwise the stored value is
         * passed through NumericConverter with UINT16_T and cast to Long. ConversionException is
         * wrapped in IllegalStateException, which is unchecked.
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
            // Both a null value and an absent attribute make this a silent no-op, so a stored
            // value cannot be cleared through it.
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
         * Its own definition, matching Response.Servicefield in name, type and converter, so
         * change and response encode the field alike.
         */
        public static AttributeDef<Long> Servicefield = new AttributeDef<Long>("Servicefield", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(Servicefield);
            // Registers this as the command's data-change message when Change is initialized.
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
            // Expects an Acknowledge and otherwise falls back to ErrorResponse; the fallback
            // Acknowledge is created without this change's version.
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
                // Works like Response.getServicefield: null when absent or empty, else a converted
                // Long, with conversion errors as IllegalStateException.
                return  ((attribute == null) || (!attribute.isNotEmpty())) ? null : (Long) Servicefield.getConverter().toJavaValue(attribute.getValue(), Servicefield.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        public void setServicefield(Long value) {
            // Skips null values and messages without the attribute without raising anything.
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
         * Defines no attributes; a plain acknowledgement has only its type, and errors are
         * attached by Change.parseResponse.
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
         * Its static block only adds ErrorCode and stores nothing on command; the parseResponse
         * fallbacks build it directly.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * Unsigned 8-bit code with a MinMaxValidator of 1 to 6 given as Doubles, the only
         * validated attribute in this command.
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
         * setErrorCode ignores null, so a null code leaves the attribute unset.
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
         * Same pattern as the Servicefield getters: null when missing or empty, otherwise
         * converted for UINT8_T and returned as a Long.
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
            // Null and a missing attribute are ignored; a conversion failure is rethrown unchecked
            // with the value in its message.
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
