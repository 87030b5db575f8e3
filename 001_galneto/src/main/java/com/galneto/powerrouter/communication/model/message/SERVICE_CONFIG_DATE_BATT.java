/*
 * Defines the messages for a command that reads a Timestamp for a given DateIndex: a request
 * carrying a one-byte index, a response carrying a 32-bit timestamp, an acknowledge, and an error
 * reply. The nested classes share the static command, and each registers its MessageDef on it from
 * a static initializer as the class initializes. A caller sets DateIndex on a Request, and
 * parseResponse reads the reply bytes as a Response. If that fails, it returns an ErrorResponse
 * wrapped in an empty Response. Getters and setters move values between Long and the stored
 * attribute form through the NumericConverter.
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
 * Service configuration (date block of battery)
 */
public class SERVICE_CONFIG_DATE_BATT {

    /**
     * Shared by the nested classes below; each type's definition is set on it only after that
     * nested class has been initialized.
     */
    public static CommandDef command = new CommandDef(10498, "USB_SERVICE_CONFIG_DATE_BATT");

    private static final Logger logger = LoggerFactory.getLogger(SERVICE_CONFIG_DATE_BATT.class);


    /**
     * Read the service configuration date block of the Powerrouter for the given DateIndex.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * Unlike a fieldless request, this request definition receives one attribute, DateIndex,
         * in the static block below.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        /**
         * DateIndex
         **/
        public static AttributeDef<Long> DateIndex = new AttributeDef(
                "DateIndex", ValueType.UINT8_T,
                null, new NumericConverter(), 1, "", "");

        static {
            // Must follow the DateIndex field textually; static members initialize top to bottom,
            // so an earlier block would register null.
            messageDef.addAttribute(DateIndex);
        }

        static {
            // Registers the request only after DateIndex is added, so the definition stored on
            // command is already complete.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * Index constructor without a version; a null index is skipped by setDateIndex, leaving
         * the attribute as the base constructor made it.
         */
        public Request(Long _DateIndex) {
            this();
            setDateIndex(_DateIndex);
        }

        public Request(InterfaceVersionNumber version, Long _DateIndex) {
            super(version, messageDef);
            setDateIndex(_DateIndex);
        }

        @Override
        public Response parseResponse(byte[] toProcess) throws ParsingException {
            try {
                // The first attempt decodes a data reply holding the Timestamp; its
                // ParsingException is caught so the same bytes can be retried as an error reply.
                Response response = Response.parse(getVersion(), toProcess);
                return response;
            } catch (ParsingException e) {
                try {
                    // On success the caller gets a Response built without the request's version
                    // and carrying only the error message, so callers must check that first.
                    ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), toProcess);
                    Response result = new Response();
                    result.setErrorMessage(errorMessage);
                    return result;
                } catch (ParsingException e2) {
                    // Both parses failed; only the error-reply failure is chained as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        /**
         * Decodes an incoming request, letting fromBytes fill DateIndex from the bytes.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            Request msg = new Request(version);
            msg.fromBytes(toProcess);
            return msg;
        }

        /**
         *
         * This method returns the scaled value of the DateIndex attribute.
         *
         * @return scaled value of the DateIndex attribute
         */
        public Long getDateIndex() {
            Attribute attribute = null;
            attribute = getAttribute("DateIndex");
            Long value = null;
            try {
                // Null comes back for a missing attribute or one with no value, which keeps it
                // distinct from a real index of 0L.
                if ((null != attribute) && attribute.isNotEmpty()) {
                    value = (Long) DateIndex.getConverter().toJavaValue(attribute.getValue(), DateIndex.getType());
                }
            } catch (ConversionException e) {
                // Converter failures become an unchecked IllegalStateException with the raw
                // attribute value in its message.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return value;
        }

        /**
         *
         * This method sets the scaled value of the DateIndex attribute.
         *
         * @param _DateIndex the scaled value to set in the DateIndex attribute
         */
        public void setDateIndex(Long _DateIndex) {
            // A null index or missing attribute makes this a no-op, so it cannot be used to clear
            // an index already set.
            if ((_DateIndex != null) && (getAttribute("DateIndex") != null)) {
                try {

                    getAttribute("DateIndex").setValue(DateIndex.getConverter().fromJavaValue(_DateIndex, DateIndex.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _DateIndex, e);
                }
            }
        }

    }

    /**
     * Content is read out.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * Data-reply definition; its single Timestamp attribute is added below before the
         * definition is registered on command.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Date of occurrence
         **/
        public static AttributeDef<Long> Timestamp = new AttributeDef(
                "Timestamp", ValueType.UINT32_T,
                null, new NumericConverter(), 1, "", "");

        static {
            // Follows the Timestamp field for the same initialization-order reason as in Request.
            messageDef.addAttribute(Timestamp);
        }

        static {
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * For example, new Response(0L) stores 0 through the converter, while new Response(null)
         * leaves Timestamp untouched.
         */
        public Response(Long _Timestamp) {
            this();
            setTimestamp(_Timestamp);
        }

        public Response(InterfaceVersionNumber version, Long _Timestamp) {
            super(version, messageDef);
            setTimestamp(_Timestamp);
        }

        /**
         * First parse attempt used by Request.parseResponse; a failure here sends control to the
         * error-reply attempt there.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] toProcess) throws ParsingException {
            Response msg = new Response(version);
            msg.fromBytes(toProcess);
            return msg;
        }

        /**
         *
         * This method returns the scaled value of the Timestamp attribute.
         *
         * @return scaled value of the Timestamp attribute
         */
        public Long getTimestamp() {
            Attribute attribute = null;
            attribute = getAttribute("Timestamp");
            Long value = null;
            try {
                if ((null != attribute) && attribute.isNotEmpty()) {
                    // UINT32_T is held in a Long because values above 2147483647 do not fit a Java
                    // int; the cast throws ClassCastException if the converter returns another
                    // type.
                    value = (Long) Timestamp.getConverter().toJavaValue(attribute.getValue(), Timestamp.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }

            return value;
        }

        /**
         *
         * This method sets the scaled value of the Timestamp attribute.
         *
         * @param _Timestamp the scaled value to set in the Timestamp attribute
         */
        public void setTimestamp(Long _Timestamp) {
            // Silently skips null input and a missing attribute; conversion failures are rethrown
            // as IllegalStateException.
            if ((_Timestamp != null) && (getAttribute("Timestamp") != null)) {
                try {

                    getAttribute("Timestamp").setValue(Timestamp.getConverter().fromJavaValue(_Timestamp, Timestamp.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _Timestamp, e);
                }
            }
        }

    }


    /**
     * No attributes; registration on the shared command happens in the static block when this
     * class initializes.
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
         * Builds an Acknowledge for the version and fills it via fromBytes; parse failures
         * propagate to the caller.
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
         * Definition for error replies under the same command; Request.parseResponse uses it only
         * after a data-reply parse has failed.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Error code (validated to the range 1..6)
         **/
        public static AttributeDef<Long> ErrorCode = new AttributeDef(
                "ErrorCode", ValueType.UINT8_T,
                new MinMaxValidator(Double.valueOf(1.0), Double.valueOf(6.0)), new NumericConverter(), 1, "4.0.0", "");

        static {
            // The error code is the only attribute of this definition.
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Presets the code through setErrorCode, which ignores null.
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
                // Returns null when the attribute is missing or empty, otherwise the converted
                // code.
                if ((null != attribute) && attribute.isNotEmpty()) {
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
            // No-op on null or a missing attribute; otherwise the converter turns the Long into
            // the stored UINT8_T form.
            if ((_ErrorCode != null) && (getAttribute("ErrorCode") != null)) {
                try {

                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(_ErrorCode, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + _ErrorCode, e);
                }
            }
        }

    }

}
