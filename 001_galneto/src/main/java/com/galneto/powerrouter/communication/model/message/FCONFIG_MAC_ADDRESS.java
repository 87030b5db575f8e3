/*
 * Models the messages for command 12548, whose Change and Response each carry one hex-converted
 * text value named Mac. As in the other command classes, the static blocks of Acknowledge, Change,
 * Response and Request register their MessageDef on the shared command, while ErrorResponse only
 * defines the error payload. Request and Change decode their replies in parseResponse, trying the
 * expected reply first and falling back to ErrorResponse wrapped in an empty reply. Change and
 * Response each declare their own Mac definition with the same parameters and add it to their own
 * messageDef.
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
import com.galneto.powerrouter.communication.converter.HexConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FCONFIG_MAC_ADDRESS
{

    /**
     * Shared by all nested classes; each registration happens only once the JVM initializes the
     * nested class that makes it.
     */
    public static CommandDef command = new CommandDef(12548, "USB_FCONFIG_MAC_ADDRESS");

    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_MAC_ADDRESS.class);// NOSONAR

    /**
     * response on a <code>USB_SEND_REQ_DATA_CHANGE</code> message to indicate the receiving side data has changed and stored
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
    {

        /**
         * Acknowledge declares no attributes, so an acknowledge reply has no payload fields.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static
        {
            // Registers this definition as the command's acknowledge message.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version)
        {
            super(version, messageDef);

        }

        public Acknowledge()
        {
            super(messageDef);
        }

        /**
         * ParsingException from fromBytes propagates, which lets Change.parseResponse fall back to
         * ErrorResponse.
         */
        public static Acknowledge parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Error payload decoded by the fallback in both parseResponse methods; its definition is not
     * registered on command.
     */
    public static class ErrorResponse extends PowerRouterMessage
    {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * UINT8_T value with a MinMaxValidator bounded by 1.0 and 6.0; getErrorCode casts the
         * converted result to Long.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T,
                new MinMaxValidator(1.0, 6.0), new NumericConverter(), Integer.valueOf(1), "4.0.0", "");

        static
        {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version)
        {
            super(version, messageDef);

        }

        public ErrorResponse()
        {
            super(messageDef);
        }

        /**
         * A null code leaves the attribute unset, because setErrorCode ignores null.
         */
        public ErrorResponse(Long ErrorCode)
        {
            this();
            this.setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode)
        {
            super(version, messageDef);
            this.setErrorCode(ErrorCode);
        }

        public static ErrorResponse parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Null means either no ErrorCode attribute or an empty one; conversion failures become
         * IllegalStateException.
         */
        public Long getErrorCode()
        {
            final Attribute attribute = this.getAttribute("ErrorCode");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(),
                            ErrorCode.getType());
                }
                return null;
            }
            catch (final ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Skips null values and messages without an ErrorCode attribute.
         */
        public void setErrorCode(Long value)
        {
            if (null != value && null != this.getAttribute("ErrorCode"))
            {
                try
                {
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter()
                            .fromJavaValue(value, ErrorCode.getType()));
                }
                catch (final ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Send a <code>USB_SEND_REQ_DATA_CHANGE</code> with a new MAC address
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
    {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Typed as String, so getMac casts the HexConverter result to String and setMac passes a
         * String to fromJavaValue.
         */
        public static AttributeDef<String> Mac = new AttributeDef<>("Mac", ValueType.UINT8_T, null,
                new HexConverter(), Integer.valueOf(6), "", "");

        static
        {
            messageDef.addAttribute(Mac);
            // Registers this definition as the command's data-change message.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version)
        {
            super(version, messageDef);

        }

        public Change()
        {
            super(messageDef);
        }

        /**
         * A null Mac leaves the attribute unset, because setMac ignores null.
         */
        public Change(String Mac)
        {
            this();
            this.setMac(Mac);
        }

        public Change(InterfaceVersionNumber version, String Mac)
        {
            super(version, messageDef);
            this.setMac(Mac);
        }

        /**
         * Returns the Acknowledge if data parses as one. Otherwise it returns a versionless
         * Acknowledge carrying the parsed ErrorResponse, or throws when neither parse succeeds.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException
        {
            try
            {
                return Acknowledge.parse(getVersion(), data);
            }
            catch (final ParsingException e)
            {
                try
                {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    final Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                }
                catch (final ParsingException e1)
                {
                    // Only the ErrorResponse parse failure is kept as the cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        public static Change parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when Mac is absent or empty; a conversion failure is rethrown unchecked
         * with the raw value in the message.
         */
        public String getMac()
        {
            final Attribute attribute = this.getAttribute("Mac");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    return (String) Mac.getConverter().toJavaValue(attribute.getValue(), Mac.getType());
                }
                return null;
            }
            catch (final ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * The String is converted by HexConverter before storage; null input or a missing
         * attribute leaves the message unchanged.
         */
        public void setMac(String value)
        {
            if (null != value && null != this.getAttribute("Mac"))
            {
                try
                {
                    this.getAttribute("Mac").setValue(Mac.getConverter().fromJavaValue(value, Mac.getType()));
                }
                catch (final ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Indicates a <code>USB_DATA_RESPONSE</code> message with the requested data from the device
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse>
    {

        /**
         * Data reply definition holding the same single Mac field that Change sends.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Defined separately from Change.Mac with identical arguments; the two definitions are
         * distinct objects added to different MessageDefs.
         */
        public static AttributeDef<String> Mac = new AttributeDef<>("Mac", ValueType.UINT8_T, null,
                new HexConverter(), Integer.valueOf(6), "", "");

        static
        {
            messageDef.addAttribute(Mac);
            // Registers this definition as the command's data-response message.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version)
        {
            super(version, messageDef);

        }

        public Response()
        {
            super(messageDef);
        }

        /**
         * A null Mac leaves the attribute unset.
         */
        public Response(String Mac)
        {
            this();
            this.setMac(Mac);
        }

        public Response(InterfaceVersionNumber version, String Mac)
        {
            super(version, messageDef);
            this.setMac(Mac);
        }

        /**
         * Binds the new Response to the given version before fromBytes fills it; ParsingException
         * propagates to Request.parseResponse.
         */
        public static Response parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        public String getMac()
        {
            final Attribute attribute = this.getAttribute("Mac");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    return (String) Mac.getConverter().toJavaValue(attribute.getValue(), Mac.getType());
                }
                return null;
            }
            catch (final ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setMac(String value)
        {
            if (null != value && null != this.getAttribute("Mac"))
            {
                try
                {
                    this.getAttribute("Mac").setValue(Mac.getConverter().fromJavaValue(value, Mac.getType()));
                }
                catch (final ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Send a <code>USB_REQUEST_DATA</code> message to request the MAC address
     */
    public static class Request extends PowerRouterMessageWithResponse<Response>
    {

        /**
         * Request adds no attributes, so the request has no payload fields.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static
        {
            // Registers this definition as the command's request-data message.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version)
        {
            super(version, messageDef);

        }

        public Request()
        {
            super(messageDef);
        }

        /**
         * Uses the same two-step decode as Change.parseResponse. The error is attached to a fresh
         * Response whose Mac stays unset.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException
        {
            try
            {
                return Response.parse(getVersion(), data);
            }
            catch (final ParsingException e)
            {
                try
                {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Uses the no-argument constructor, so this Response is not given the
                    // request's version.
                    final Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                }
                catch (final ParsingException e1)
                {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        public static Request parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

    }

}
