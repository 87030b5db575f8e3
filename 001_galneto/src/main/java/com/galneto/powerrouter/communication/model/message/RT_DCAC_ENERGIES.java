/*
 * Defines the messages for one power router USB command (code 28928): a request, a data response
 * carrying three UINT32_T energy counters, an acknowledge, and an error message holding a single
 * UINT8_T code. Each nested class builds a static MessageDef, adds its attribute definitions to it
 * and registers it with the shared CommandDef from static initializers, so the command knows a
 * message kind only once that nested class has been initialized. Incoming bytes are decoded by the
 * static parse methods, which construct with a version and call fromBytes. Request.parseResponse
 * tries the data response first and falls back to the error message, wrapping it in a Response.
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

public class RT_DCAC_ENERGIES {

    /**
     * Shared by all four nested classes, each of which attaches its own MessageDef here as a side
     * effect of class initialization.
     */
    public static CommandDef command = new CommandDef(28928, "USB_RT_DCAC_ENERGIES");
    private static final Logger logger = LoggerFactory.getLogger(RT_DCAC_ENERGIES.class);

    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            // Runs when Request is first initialized, so the command has no request definition
            // until this class has been loaded.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-argument constructor, so unlike the parse paths it is not
                    // given getVersion(); only the error message is set on it.
                    final Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Decodes a request with the given interface version; fromBytes may throw
         * ParsingException, which propagates unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }


    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * Each definition is followed by a static block adding it, and static initializers run in
         * textual order, so attributes register as LocalEnergyConsumed, GridEnergyProduced,
         * GridEnergyConsumed; moving a declaration changes that order. UINT32_T values range from
         * 0 to 4294967295, which is why a Long and not an Integer holds them.
         */
        public static AttributeDef<Long> LocalEnergyConsumed = new AttributeDef<Long>("LocalEnergyConsumed",ValueType.UINT32_T,null,new NumericConverter(),1,"","");
        static {
            messageDef.addAttribute(LocalEnergyConsumed);
        }
        public static AttributeDef<Long> GridEnergyProduced = new AttributeDef<Long>("GridEnergyProduced",ValueType.UINT32_T,null,new NumericConverter(),1,"","");
        static {
            messageDef.addAttribute(GridEnergyProduced);
        }
        public static AttributeDef<Long> GridEnergyConsumed = new AttributeDef<Long>("GridEnergyConsumed",ValueType.UINT32_T,null,new NumericConverter(),1,"","");
        static {
            messageDef.addAttribute(GridEnergyConsumed);
        }
        static {
            // By the time this runs, the three preceding blocks have already added every attribute
            // to messageDef.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }
        /**
         * A null argument leaves that attribute unset, because each setter returns early on null;
         * for example Response(5L, null, 7L) leaves GridEnergyProduced empty and its getter
         * returns null.
         */
        public Response(Long LocalEnergyConsumed, Long GridEnergyProduced, Long GridEnergyConsumed) {
            this();
            setLocalEnergyConsumed(LocalEnergyConsumed);
            setGridEnergyProduced(GridEnergyProduced);
            setGridEnergyConsumed(GridEnergyConsumed);
        }
        /**
         * Same as the constructor above but also passes the interface version to the base class
         * before the attributes are filled.
         */
        public Response(InterfaceVersionNumber version, Long LocalEnergyConsumed, Long GridEnergyProduced, Long GridEnergyConsumed) {
            super(version, messageDef);
            setLocalEnergyConsumed(LocalEnergyConsumed);
            setGridEnergyProduced(GridEnergyProduced);
            setGridEnergyConsumed(GridEnergyConsumed);
        }

        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }
        /**
         * Returns null both when the attribute is absent and when it is present but empty, so
         * callers cannot tell these cases apart; a conversion failure is rethrown unchecked as
         * IllegalStateException.
         */
        public Long getLocalEnergyConsumed() {
            Attribute attribute = getAttribute("LocalEnergyConsumed");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) LocalEnergyConsumed.getConverter().toJavaValue(attribute.getValue(), LocalEnergyConsumed.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }
        /**
         * Does nothing, without error, when the value is null or the message has no
         * LocalEnergyConsumed attribute; otherwise the converter turns the Long into the stored
         * UINT32_T form.
         */
        public void setLocalEnergyConsumed(Long value) {
            if (null == value || null == getAttribute("LocalEnergyConsumed")) {
                return;
            }

            try {
                getAttribute("LocalEnergyConsumed").setValue(LocalEnergyConsumed.getConverter().fromJavaValue(value, LocalEnergyConsumed.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * Same lookup and conversion as getLocalEnergyConsumed, applied to GridEnergyProduced.
         */
        public Long getGridEnergyProduced() {
            Attribute attribute = getAttribute("GridEnergyProduced");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) GridEnergyProduced.getConverter().toJavaValue(attribute.getValue(), GridEnergyProduced.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }
        /**
         * Silently ignored for a null value or a missing attribute, like the other setters.
         */
        public void setGridEnergyProduced(Long value) {
            if (null == value || null == getAttribute("GridEnergyProduced")) {
                return;
            }

            try {
                getAttribute("GridEnergyProduced").setValue(GridEnergyProduced.getConverter().fromJavaValue(value, GridEnergyProduced.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * Null means absent or empty; conversion errors surface as IllegalStateException.
         */
        public Long getGridEnergyConsumed() {
            Attribute attribute = getAttribute("GridEnergyConsumed");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) GridEnergyConsumed.getConverter().toJavaValue(attribute.getValue(), GridEnergyConsumed.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }
        /**
         * Converts via the attribute's NumericConverter; a ConversionException becomes an
         * unchecked IllegalStateException carrying the offending value.
         */
        public void setGridEnergyConsumed(Long value) {
            if (null == value || null == getAttribute("GridEnergyConsumed")) {
                return;
            }

            try {
                getAttribute("GridEnergyConsumed").setValue(GridEnergyConsumed.getConverter().fromJavaValue(value, GridEnergyConsumed.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }

    /**
     * Carries no attributes; it only registers the acknowledge kind for this command and can be
     * parsed from bytes.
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

        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }


    /**
     * Extends the plain PowerRouterMessage, so an error message cannot itself carry a nested
     * error.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * The validator bounds ErrorCode to 1.0 through 6.0, narrower than the 0 to 255 a UINT8_T
         * could hold.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode",ValueType.UINT8_T,new MinMaxValidator(1.0,6.0),new NumericConverter(),1,"4.0.0","");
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
         * A null code leaves the attribute empty, so getErrorCode then returns null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }
        /**
         * Version-aware variant; the code is set after the base class has built the attributes
         * from messageDef.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
        /**
         * Returns null when no code was decoded or set; conversion failures are rethrown as
         * IllegalStateException.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }
        /**
         * Returns without change for a null value or when the ErrorCode attribute is missing;
         * otherwise stores the converted value.
         */
        public void setErrorCode(Long value) {
            if (null == value || null == getAttribute("ErrorCode")) {
                return;
            }

            try {
                getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }
}
