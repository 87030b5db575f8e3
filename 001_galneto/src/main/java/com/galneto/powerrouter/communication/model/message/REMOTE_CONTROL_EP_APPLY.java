/*
 * Defines the messages of command 0x6001: a change that triggers the action without any
 * attributes, the acknowledgement that answers it, and an error reply holding an ErrorCode. Change
 * decodes the answer through parseResponse, trying an Acknowledge first and falling back to an
 * ErrorResponse that is then attached to an empty Acknowledge. Each static MessageDef is built on
 * the shared command object, and the static blocks of Change and Acknowledge store their
 * definitions on it when those classes are first initialized.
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

public class REMOTE_CONTROL_EP_APPLY
{
    /**
     * Owner of every nested MessageDef here; no request or data reply definition is registered on
     * it from this class, only the change and acknowledgement slots.
     */
    public static CommandDef command = new CommandDef(0x6001, "USB_REMOTE_CONTROL_EP_APPLY");
    private final static Logger logger = LoggerFactory.getLogger(REMOTE_CONTROL_EP_APPLY.class);


 /**
 * This message is sent from an external computer to the PowerRouter to trigger the apply command; it carries no attributes
 * In reply to this change message a USB_ACKNOWLEDGE or USB_ERROR message is sent back to the external controller
 *
 */
public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
{
    /**
     * Nothing is added to this definition besides registering it on command, so Change has no
     * value accessors.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
    static
    {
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
     * An Acknowledge parse is attempted first; its ParsingException is dropped and the bytes are
     * retried as an ErrorResponse. When that also fails, the new ParsingException keeps only the
     * second failure as its cause.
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
            // Built with the default constructor rather than getVersion(), and returned as a
            // normal result, so the caller sees an error only through the error message set on it.
            Acknowledge response = new Acknowledge();
            response.setErrorMessage(error);
            return response;
        } catch (ParsingException pe1)
        {
            throw new ParsingException("Unknown command error message parsing failed!", pe1);
        }
    }

    /**
     * Creates a Change bound to the given version and lets fromBytes decode the raw bytes; parsing
     * errors propagate unchanged.
     */
    public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
    {
        Change result = new Change(version);
        result.fromBytes(data);
        return result;
    }

}
 /**
 * This message is sent from the PowerRouter to the external computer to indicate the message has been processed correctly
 *
 */
public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
{
    /**
     * Carries no attributes; the static block only records it as the command's acknowledgement.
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
     * Adds ErrorCode but, unlike Change and Acknowledge, does not store this definition on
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
        // A missing or empty attribute yields null, and a conversion failure becomes an unchecked
        // IllegalStateException.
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
    // Null input is ignored, so passing null never clears an existing code; the ErrorCode
    // attribute must exist for the set to happen.
    if(null != value)
    {
        if (null != getAttribute("ErrorCode"))
        {
            try
            {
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
