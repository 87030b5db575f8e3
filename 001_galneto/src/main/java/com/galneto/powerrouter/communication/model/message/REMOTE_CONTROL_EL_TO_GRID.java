/*
 * Defines the messages of command 0x6002: a data request answered by a reply holding a 16-bit
 * Value, a change carrying a requested Value answered by an acknowledgement, and an error reply
 * holding an ErrorCode. Each nested class keeps a static MessageDef built on the shared command
 * object, and its static block runs once, when that class is first initialized. Request and Change
 * decode incoming bytes through parseResponse, which tries the expected reply first and falls back
 * to an ErrorResponse wrapped in an empty reply. Typed accessors move values between Long and the
 * stored attribute form through each attribute's NumericConverter.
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

public class REMOTE_CONTROL_EL_TO_GRID
{
    /**
     * Every nested MessageDef is built on this object, and the static blocks of Response, Request,
     * Change and Acknowledge also store their definitions on it, so each slot is filled only once
     * that class has been initialized.
     */
    public static CommandDef command = new CommandDef(0x6002, "USB_REMOTE_CONTROL_EL_TO_GRID");
    private final static Logger logger = LoggerFactory.getLogger(REMOTE_CONTROL_EL_TO_GRID.class);


/**
 * This message is sent from the PowerRouter to an external computer to indicate the current active value
 * or in reply to a USB_REQUEST_DATA message
 *
 */
public static class Response extends PowerRouterMessageWithError<ErrorResponse>
{
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

    /** Value reported in the reply
 *  */
    public static AttributeDef<Long> Value = new AttributeDef<Long>("Value", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
    /**
     * Runs once before any Response is constructed, so every instance is created from a definition
     * that already lists Value; it also records this definition as the command's data reply.
     */
    static
    {
        messageDef.addAttribute(Value);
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
     * Version-less constructor; a null argument leaves Value unset because setValue ignores null.
     */
    public Response(Long Value)
    {
        this();
        setValue(Value);
    }
    
    /**
     * Value is set only after super has built the message from messageDef, since setValue needs
     * getAttribute to find it.
     */
    public Response(InterfaceVersionNumber version, Long Value)
    {
        super(version, messageDef);
        setValue(Value);
    }
    
    
    /**
     * Creates an instance bound to the given version and fills it from the raw bytes; a
     * ParsingException from fromBytes reaches the caller unchanged, which parseResponse relies on
     * to try the next reply type.
     */
    public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
    {
        Response result = new Response(version);
        result.fromBytes(data);
        return result;
    }
    
    /** 
 * Get the value of Value
 */
public Long getValue()
{

    Attribute attribute =  getAttribute("Value");
    try
    {
        // Returns null both when the attribute is missing and when it holds no data, so callers
        // cannot tell these cases apart.
        if(attribute!=null&&attribute.isNotEmpty())
        {
            return (Long)Value.getConverter().toJavaValue(attribute.getValue(), Value.getType());
        }
    } catch (ConversionException e)
    {
        // A stored value the converter rejects surfaces as an unchecked IllegalStateException, not
        // as a ConversionException.
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
    }
    return null;
}

    /** 
 * Set the value of Value
 * @param value
 */
public void setValue(Long value)
{
    // Null is ignored rather than clearing the field, so once set, Value cannot be emptied through
    // this method; a missing attribute is skipped silently too.
    if(null != value)
    {
        if (null != getAttribute("Value"))
        {
            try
            {
                getAttribute("Value").setValue(Value.getConverter().fromJavaValue(value, Value.getType()));
            } catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }
}

}
 /**
 * This message is sent from an external computer to the PowerRouter to request the current Value
 * This message is a request for data a USB slave can expect a USB_DATA_RESPONSE message in reply.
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
     * The bytes are tried first as a data reply and only after a ParsingException as an error
     * reply, so a payload that parses as a Response is never examined as an error. The first
     * exception is dropped; when both attempts fail, the thrown ParsingException keeps only the
     * error-parse cause.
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
            // The wrapper uses the default constructor, so it is not tied to getVersion(), and no
            // Value is set on it.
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
 * This message is sent from an external computer to the PowerRouter to indicate the desired Value
 * In reply to this change message a USB_ACKNOWLEDGE or USB_ERROR message is sent back to the external controller
 *
 */
public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
{
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

    /** Value requested
 *  */
    public static AttributeDef<Long> Value = new AttributeDef<Long>("Value", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
    /**
     * Adds Value and records this definition as the command's change message; runs once before the
     * first Change is constructed.
     */
    static
    {
        messageDef.addAttribute(Value);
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
    
    public Change(Long Value)
    {
        this();
        setValue(Value);
    }
    
    public Change(InterfaceVersionNumber version, Long Value)
    {
        super(version, messageDef);
        setValue(Value);
    }
    
    
    
    /**
     * Follows the same two-step order as Request.parseResponse but expects an Acknowledge, so
     * success and an error reply both come back as an Acknowledge and only the attached error
     * tells them apart.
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
 * Get the value of Value
 */
public Long getValue()
{

    Attribute attribute =  getAttribute("Value");
    try
    {
        if(attribute!=null&&attribute.isNotEmpty())
        {
            return (Long)Value.getConverter().toJavaValue(attribute.getValue(), Value.getType());
        }
    } catch (ConversionException e)
    {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
    }
    return null;
}

    /** 
 * Set the value of Value
 * @param value
 */
public void setValue(Long value)
{
    if(null != value)
    {
        if (null != getAttribute("Value"))
        {
            try
            {
                getAttribute("Value").setValue(Value.getConverter().fromJavaValue(value, Value.getType()));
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
     * No attributes are added to this definition; the static block only registers it as the
     * command's acknowledgement.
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
     * Only adds ErrorCode; unlike the other nested classes, nothing here stores this definition on
     * command.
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
     * Used by both parseResponse methods as the fallback once the expected reply fails to parse;
     * its own ParsingException becomes the cause of their final error.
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
                // Conversion failure is rethrown as IllegalStateException naming the rejected
                // input; a null value or a missing attribute leaves the code untouched.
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
