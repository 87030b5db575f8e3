/*
 * Models the messages for command 12549, which carry a port number and a server name between this
 * side and a device. The shared CommandDef in command ties five nested message types together. The
 * static initializers of Acknowledge, Change, Response and Request each build a MessageDef bound
 * to command and register it there, while ErrorResponse only builds its own definition. Request
 * expects a Response and Change expects an Acknowledge; each sender's parseResponse tries that
 * reply first and falls back to ErrorResponse, attaching it to an otherwise empty reply. Getters
 * and setters move typed Java values in and out of attributes through each AttributeDef's
 * converter.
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
import com.galneto.powerrouter.communication.converter.ByteConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FCONFIG_LOG_SERVER
{

    /**
     * Shared by every nested class, and all their registration calls change this one object. A
     * nested class registers its definition only when the JVM initializes that class, which
     * happens on its first construction, static method call or read of its non-final static
     * fields; until then command lacks that message.
     */
    public static CommandDef command = new CommandDef(12549, "USB_FCONFIG_LOG_SERVER");

    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_LOG_SERVER.class);// NOSONAR

    /**
     * response on a <code>USB_SEND_REQ_DATA_CHANGE</code> message to indicate the receiving side data has changed and stored
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
    {

        /**
         * Acknowledge adds no attributes to this definition, so the reply carries no payload of
         * its own beyond what PowerRouterMessageWithError provides.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static
        {
            // Registers this definition as the command's acknowledge message; it runs once, when
            // Acknowledge is first initialized.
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
         * Binds the new message to the caller's version before fromBytes fills it. Any
         * ParsingException propagates, and Change.parseResponse relies on that to try
         * ErrorResponse instead.
         */
        public static Acknowledge parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Error reply that can arrive in place of a normal reply; the fallback in both parseResponse
     * methods reads it. Unlike the other nested types, its static block does not register the
     * definition on command.
     */
    public static class ErrorResponse extends PowerRouterMessage
    {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * One UINT8_T value converted numerically, with a MinMaxValidator bounded by 1.0 and 6.0;
         * its Long type matches the cast in getErrorCode.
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
         * A null argument leaves ErrorCode unset, because setErrorCode ignores null.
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
         * Returns null both when the attribute is absent and when it is empty, so callers cannot
         * tell those cases apart. A conversion failure becomes an unchecked IllegalStateException
         * carrying the raw value.
         */
        public Long getErrorCode()
        {
            final Attribute attribute = this.getAttribute("ErrorCode");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    // The cast requires the converter to return a Long for this type; any other
                    // object would raise ClassCastException here instead of the wrapped
                    // ConversionException.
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
         * Does nothing when value is null or the message has no ErrorCode attribute; otherwise the
         * value is converted to the attribute's stored form before setValue.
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
     * Send a <code>USB_SEND_REQ_DATA_CHANGE</code> with new Log server details
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
    {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Unsigned 16-bit value with no validator attached, so no range check is declared for it
         * here.
         */
        public static AttributeDef<Long> PortNumber = new AttributeDef<>("PortNumber", ValueType.UINT16_T, null,
                new NumericConverter(), Integer.valueOf(1), "", "");

        /**
         * Stays null until the static block below runs. That block assigns it between the two
         * addAttribute calls, so PortNumber is added to messageDef before ServerName.
         */
        public static AttributeDef<byte[]> ServerName = null;

        static
        {
            messageDef.addAttribute(PortNumber);
            ServerName = new AttributeDef<>("ServerName", ValueType.UINT8_T, null, new ByteConverter(), null, "", "");
            messageDef.addAttribute(ServerName);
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
         * Either argument may be null; the matching setter then skips it and that attribute keeps
         * its initial state.
         */
        public Change(Long PortNumber, byte[] ServerName)
        {
            this();
            this.setPortNumber(PortNumber);
            this.setServerName(ServerName);
        }

        public Change(InterfaceVersionNumber version, Long PortNumber, byte[] ServerName)
        {
            super(version, messageDef);
            this.setPortNumber(PortNumber);
            this.setServerName(ServerName);
        }

        /**
         * Decodes the device's reply to this Change as an Acknowledge if possible, otherwise as an
         * error. Example: bytes that fail Acknowledge.parse but pass ErrorResponse.parse yield an
         * Acknowledge whose error message is that ErrorResponse.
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
                    // Built with the no-argument constructor, so this Acknowledge does not get the
                    // request's version and carries only the error.
                    final Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                }
                catch (final ParsingException e1)
                {
                    // Reached only when both parses fail; the attached cause is the ErrorResponse
                    // failure, not the first one.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Rebuilds a Change from received bytes, for example when this side is the one receiving
         * the change.
         */
        public static Change parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        public Long getPortNumber()
        {
            final Attribute attribute = this.getAttribute("PortNumber");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    return (Long) PortNumber.getConverter().toJavaValue(attribute.getValue(),
                            PortNumber.getType());
                }
                return null;
            }
            catch (final ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setPortNumber(Long value)
        {
            if (null != value && null != this.getAttribute("PortNumber"))
            {
                try
                {
                    this.getAttribute("PortNumber").setValue(PortNumber.getConverter()
                            .fromJavaValue(value, PortNumber.getType()));
                }
                catch (final ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null and failure rules as getPortNumber, with ByteConverter producing a byte array.
         */
        public byte[] getServerName()
        {
            final Attribute attribute = this.getAttribute("ServerName");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    return (byte[]) ServerName.getConverter().toJavaValue(attribute.getValue(),
                            ServerName.getType());
                }
                return null;
            }
            catch (final ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null values are ignored. If conversion fails, the exception text is built from the
         * array's default toString, not from its contents.
         */
        public void setServerName(byte[] value)
        {
            if (null != value && null != this.getAttribute("ServerName"))
            {
                try
                {
                    this.getAttribute("ServerName").setValue(ServerName.getConverter()
                            .fromJavaValue(value, ServerName.getType()));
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
         * Data reply definition whose attributes mirror Change, PortNumber then ServerName, so the
         * reply to Request and the change request hold the same fields.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        public static AttributeDef<Long> PortNumber = new AttributeDef<>("PortNumber", ValueType.UINT16_T, null,
                new NumericConverter(), Integer.valueOf(1), "", "");

        public static AttributeDef<byte[]> ServerName = null;

        static
        {
            messageDef.addAttribute(PortNumber);
            ServerName = new AttributeDef<>("ServerName", ValueType.UINT8_T, null, new ByteConverter(), null, "", "");
            messageDef.addAttribute(ServerName);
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

        public Response(Long PortNumber, byte[] ServerName)
        {
            this();
            this.setPortNumber(PortNumber);
            this.setServerName(ServerName);
        }

        public Response(InterfaceVersionNumber version, Long PortNumber, byte[] ServerName)
        {
            super(version, messageDef);
            this.setPortNumber(PortNumber);
            this.setServerName(ServerName);
        }

        public static Response parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException
        {
            final Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when PortNumber is absent or empty; conversion errors surface as
         * IllegalStateException.
         */
        public Long getPortNumber()
        {
            final Attribute attribute = this.getAttribute("PortNumber");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    return (Long) PortNumber.getConverter().toJavaValue(attribute.getValue(),
                            PortNumber.getType());
                }
                return null;
            }
            catch (final ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setPortNumber(Long value)
        {
            if (null != value && null != this.getAttribute("PortNumber"))
            {
                try
                {
                    this.getAttribute("PortNumber").setValue(PortNumber.getConverter()
                            .fromJavaValue(value, PortNumber.getType()));
                }
                catch (final ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        public byte[] getServerName()
        {
            final Attribute attribute = this.getAttribute("ServerName");

            try
            {
                if (attribute != null && attribute.isNotEmpty())
                {
                    return (byte[]) ServerName.getConverter().toJavaValue(attribute.getValue(),
                            ServerName.getType());
                }
                return null;
            }
            catch (final ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null values are ignored, so a Response built with a null name keeps ServerName in its
         * initial state.
         */
        public void setServerName(byte[] value)
        {
            if (null != value && null != this.getAttribute("ServerName"))
            {
                try
                {
                    this.getAttribute("ServerName").setValue(ServerName.getConverter()
                            .fromJavaValue(value, ServerName.getType()));
                }
                catch (final ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Send a <code>USB_REQUEST_DATA</code> message to request Log server details
     */
    public static class Request extends PowerRouterMessageWithResponse<Response>
    {

        /**
         * Request adds no attributes, so the request carries no payload of its own.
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
         * Uses the same fallback as Change.parseResponse, but attaches the error to a fresh
         * Response whose PortNumber and ServerName stay unset.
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
                    // Built without the request's version, like the Acknowledge in
                    // Change.parseResponse.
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
