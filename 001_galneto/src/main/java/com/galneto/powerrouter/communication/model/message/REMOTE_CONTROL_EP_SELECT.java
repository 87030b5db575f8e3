/*
 * Defines the messages of command 0x6000, which read and set an 8-bit Priority: a request answered
 * by a reply carrying Priority, a change carrying the desired Priority answered by an
 * acknowledgement, and an error reply holding an ErrorCode. All nested classes build their static
 * MessageDef on the shared command object, and each static block runs once, when its class is
 * first initialized. Request and Change turn reply bytes into objects through parseResponse, which
 * tries the expected reply and falls back to an ErrorResponse attached to an empty reply. Priority
 * and ErrorCode are read and written as Long through their NumericConverter.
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

public class REMOTE_CONTROL_EP_SELECT
{
    /**
     * Shared owner of the nested definitions; the data reply, request, change and acknowledgement
     * slots on it are filled by the static blocks of the matching classes, not by ErrorResponse.
     */
    public static CommandDef command = new CommandDef(0x6000, "USB_REMOTE_CONTROL_EP_SELECT");
    private final static Logger logger = LoggerFactory.getLogger(REMOTE_CONTROL_EP_SELECT.class);


/**
 * This message is sent from the PowerRouter to an external computer to indicate the current active priority
 * or in reply to a USB_REQUEST_DATA message
 *
 */
public static class Response extends PowerRouterMessageWithError<ErrorResponse>
{
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

    /** Priority reported in the reply
 *  */
    public static AttributeDef<Long> Priority = new AttributeDef<Long>("Priority", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
    /**
     * Must run before any Response is built so the definition already holds Priority; Java
     * guarantees that order, and this also records the definition as the command's data reply.
     */
    static
    {
        messageDef.addAttribute(Priority);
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
     * Uses the version-less constructor; a null Priority leaves the attribute unset, as
     * setPriority ignores null.
     */
    public Response(Long Priority)
    {
        this();
        setPriority(Priority);
    }
    
    public Response(InterfaceVersionNumber version, Long Priority)
    {
        super(version, messageDef);
        setPriority(Priority);
    }
    
    
    /**
     * Creates a Response for the given version and fills it from the bytes; a ParsingException
     * escapes unchanged so Request.parseResponse can fall back to an error reply.
     */
    public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
    {
        Response result = new Response(version);
        result.fromBytes(data);
        return result;
    }
    
    /** 
 * Get the value of Priority
 */
public Long getPriority()
{

    Attribute attribute =  getAttribute("Priority");
    try
    {
        // Absent and empty attributes both give null, so a null result does not say which case
        // occurred.
        if(attribute!=null&&attribute.isNotEmpty())
        {
            return (Long)Priority.getConverter().toJavaValue(attribute.getValue(), Priority.getType());
        }
    } catch (ConversionException e)
    {
        // Conversion failure is turned into an unchecked IllegalStateException that includes the
        // stored value.
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
    }
    return null;
}

    /** 
 * Set the value of Priority
 * @param value
 */
public void setPriority(Long value)
{
    // Null is a no-op, so an existing Priority cannot be cleared here; the set also does nothing
    // if getAttribute finds no Priority attribute.
    if(null != value)
    {
        if (null != getAttribute("Priority"))
        {
            try
            {
                getAttribute("Priority").setValue(Priority.getConverter().fromJavaValue(value, Priority.getType()));
            } catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }
}

}
 /**
 * This message is sent from an external computer to the PowerRouter to request the current active priority.
 * A USB_DATA_RESPONSE or USB_ERROR message is sent back in reply.
 *
 */
public static class Request extends PowerRouterMessageWithResponse<Response>
{
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
    static
    {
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
     * Tries a data reply first and an error reply only after that fails; the first
     * ParsingException is discarded, so when both fail the thrown one reports only why the error
     * parse failed.
     */
    @Override
    public Response parseResponse(byte[] data) throws ParsingException
    {
        try
        {
            return Response.parse(getVersion(), data);
        } catch (ParsingException pe1)
        {
        }

        try
        {
            ErrorResponse error = ErrorResponse.parse(getVersion(), data);
            // The wrapper is built without getVersion() and no Priority is set on it; the attached
            // ErrorResponse carries the outcome.
            Response response = new Response();
            response.setErrorMessage(error);
            return response;
        } catch (ParsingException pe1)
        {
            throw new ParsingException("Unknown command error message parsing failed!", pe1);
        }
    }

    public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
    {
        Request result = new Request(version);
        result.fromBytes(data);
        return result;
    }

}
 /**
 * This message is sent from an external computer to the PowerRouter to indicate the desired Priority
 * In reply to this change message a USB_ACKNOWLEDGE or USB_ERROR message is sent back to the external controller
 *
 */
public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
{
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

    /** Priority requested
 *  */
    public static AttributeDef<Long> Priority = new AttributeDef<Long>("Priority", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
    /**
     * Adds Priority and records this definition as the command's change message before the first
     * Change is constructed.
     */
    static
    {
        messageDef.addAttribute(Priority);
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
    
    public Change(Long Priority)
    {
        this();
        setPriority(Priority);
    }
    
    public Change(InterfaceVersionNumber version, Long Priority)
    {
        super(version, messageDef);
        setPriority(Priority);
    }
    
    
    
    /**
     * Same fallback order as Request.parseResponse but yields an Acknowledge; an error reply also
     * comes back as an Acknowledge, so only the attached error separates failure from success.
     */
    @Override
    public Acknowledge parseResponse(byte[] data) throws ParsingException
    {
        try
        {
            return Acknowledge.parse(getVersion(), data);
        } catch (ParsingException pe1)
        {
        }

        try
        {
            ErrorResponse error = ErrorResponse.parse(getVersion(), data);
            Acknowledge response = new Acknowledge();
            response.setErrorMessage(error);
            return response;
        } catch (ParsingException pe1)
        {
            throw new ParsingException("Unknown command error message parsing failed!", pe1);
        }
    }

    public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
    {
        Change result = new Change(version);
        result.fromBytes(data);
        return result;
    }

    /** 
 * Get the value of Priority
 */
public Long getPriority()
{

    Attribute attribute =  getAttribute("Priority");
    try
    {
        if(attribute!=null&&attribute.isNotEmpty())
        {
            return (Long)Priority.getConverter().toJavaValue(attribute.getValue(), Priority.getType());
        }
    } catch (ConversionException e)
    {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
    }
    return null;
}

    /** 
 * Set the value of Priority
 * @param value
 */
public void setPriority(Long value)
{
    if(null != value)
    {
        if (null != getAttribute("Priority"))
        {
            try
            {
                getAttribute("Priority").setValue(Priority.getConverter().fromJavaValue(value, Priority.getType()));
            } catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }
}

}
 /**
 * This message is sent from the PowerRouter to the external computer to indicate the message has been processed correctly
 *
 */
public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
{
    /**
     * No attributes are added; the static block only stores this definition as the command's
     * acknowledgement.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
    static
    {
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

    public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
    {
        Acknowledge result = new Acknowledge(version);
        result.fromBytes(data);
        return result;
    }

}
 /**
 * Error reply to a message of this command
 *
 */
public static class ErrorResponse extends PowerRouterMessage
{
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

    /** Error code describing the error.
 *  */
    public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");
    /**
     * Only adds ErrorCode; this definition is not stored on command, unlike the four other message
     * types here.
     */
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
    
    public ErrorResponse(Long ErrorCode)
    {
        this();
        setErrorCode(ErrorCode);
    }
    
    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode)
    {
        super(version, messageDef);
        setErrorCode(ErrorCode);
    }
    
    
    /**
     * Fallback parser used by both parseResponse methods; its ParsingException becomes the cause
     * of their final error.
     */
    public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
    {
        ErrorResponse result = new ErrorResponse(version);
        result.fromBytes(data);
        return result;
    }
    
    /** 
 * Get the value of ErrorCode
 */
public Long getErrorCode()
{

    Attribute attribute =  getAttribute("ErrorCode");
    try
    {
        if(attribute!=null&&attribute.isNotEmpty())
        {
            return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
        }
    } catch (ConversionException e)
    {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
    }
    return null;
}

    /** 
 * Set the value of ErrorCode
 * @param value
 */
public void setErrorCode(Long value)
{
    if(null != value)
    {
        if (null != getAttribute("ErrorCode"))
        {
            try
            {
                // The converter encodes the Long as UINT8_T; a ConversionException is rethrown as
                // IllegalStateException naming the input, while null input or a missing attribute
                // skips the set.
                getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            } catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }
}

}

}
