/*
 * Defines the USB messages for one command that sets or reads a backlight mode. Change sends a
 * BacklightMode and expects an Acknowledge. Request has no fields and expects a Response that
 * carries a BacklightMode. ErrorResponse carries an error code. Each nested class builds a static
 * MessageDef from the shared command, and the static blocks of Change, Request, Response and
 * Acknowledge register their definitions on that command as their classes are initialized. Both
 * parseResponse methods parse the normal reply first and, if that fails, parse an ErrorResponse
 * and attach it to an empty reply object.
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

public class CONFIG_BACKLIGHT
{
    /**
     * Shared by every nested class. Which of its slots are filled depends on which nested classes
     * have been initialized, because registration happens in their static blocks.
     */
    public static CommandDef command = new CommandDef(0x1201, "USB_CONFIG_BACKLIGHT"); //$NON-NLS-1$
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_BACKLIGHT.class);
    
    /**
     * Outgoing change message whose reply is typed as Acknowledge, not Response. A successful
     * change therefore returns no data fields.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        
        
        /**
         * UINT8_T field with no validator; the same name and type are declared separately on
         * Response.
         */
        public static AttributeDef<Long> BacklightMode = new AttributeDef<Long>("BacklightMode", ValueType.UINT8_T, null, new NumericConverter(), Integer.valueOf(1), "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        
        /**
         * Adds the attribute before handing the definition to the command's send-change slot.
         */
        static
        {
            messageDef.addAttribute(BacklightMode);
            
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
         * A null mode leaves the attribute unset, because setBacklightMode skips null.
         */
        public Change(Long BacklightMode)
        {
            this();            
            setBacklightMode(BacklightMode);
        }
        /**
         * Keeps the version so that parseResponse can reuse it when parsing the Acknowledge.
         */
        public Change(InterfaceVersionNumber version, Long BacklightMode)
        {
            super(version, messageDef);
            setBacklightMode(BacklightMode);
        }
        
        /**
         * For example, if the reply bytes fail to parse as an Acknowledge but parse as an
         * ErrorResponse, the caller receives a new Acknowledge whose error message is that
         * ErrorResponse. If both parses fail, a ParsingException is thrown with the ErrorResponse
         * failure as its cause.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException
        {
            try
            {
                return Acknowledge.parse(getVersion(), data);
            }
            catch (ParsingException e)
            {
                try
                {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // Built with the version-less constructor; only the error message is set on
                    // it.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                }
                catch (ParsingException e1)
                {
                    throw new ParsingException("Unknown command error message parsing failed!", e1); //$NON-NLS-1$
                }
            }
        }
        
        /**
         * Builds a change for the given version and fills it from bytes. Parse errors propagate.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Returns null when the attribute is absent or empty. A conversion failure becomes an
         * unchecked IllegalStateException rather than a checked exception.
         */
        public Long getBacklightMode()
        {
            
            Attribute attribute = getAttribute("BacklightMode"); //$NON-NLS-1$
            try
            {
                if (attribute != null && attribute.isNotEmpty()) {                
                
                    return (Long) BacklightMode.getConverter().toJavaValue(attribute.getValue(),BacklightMode.getType());
                }
                return null;
            }
            catch (ConversionException e)
            {
            
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e); //$NON-NLS-1$
            }
        }
        
        /**
         * Silently keeps the old value when given null or when the attribute is missing.
         */
        public void setBacklightMode(Long value)
        {
            if(null != value)
            { 
                if(null != this.getAttribute("BacklightMode")) //$NON-NLS-1$
            {
                try
                {
                    
                    this.getAttribute("BacklightMode").setValue(BacklightMode.getConverter().fromJavaValue(value,BacklightMode.getType())); //$NON-NLS-1$
                }
                catch (ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e); //$NON-NLS-1$
                }
            }
            }
            
        }
    }
    
    
    /**
     * Read request with no attributes; the current mode comes back in Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response>
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        
        
        
        /**
         * With no attributes to add, this block only registers the definition as the command's
         * request-data slot.
         */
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
         * Same two-step parse as Change.parseResponse, but the result type is Response. An error
         * reply yields a Response with no BacklightMode and the ErrorResponse attached.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException
        {
            try
            {
                return Response.parse(getVersion(), data);
            }
            catch (ParsingException e)
            {
                try
                {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // Created without a version; it only carries the parsed error.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                }
                catch (ParsingException e1)
                {
                    throw new ParsingException("Unknown command error message parsing failed!", e1); //$NON-NLS-1$
                }
            }
        }
        
        /**
         * Parses raw bytes into a Request for the given version; the message has no fields to
         * read.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }
    
    
    /**
     * Reply to Request, holding the device's BacklightMode or, after the fallback, an
     * ErrorResponse.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse>
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        
        
        /**
         * Separate AttributeDef from Change.BacklightMode, with the same name, type and converter.
         */
        public static AttributeDef<Long> BacklightMode = new AttributeDef<Long>("BacklightMode", ValueType.UINT8_T, null, new NumericConverter(), Integer.valueOf(1), "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        
        /**
         * Adds BacklightMode, then registers this definition as the command's data-response slot.
         */
        static
        {
            messageDef.addAttribute(BacklightMode);
            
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
         * Delegates to the version-less constructor; a null mode is skipped by the setter.
         */
        public Response(Long BacklightMode)
        {
            this();            
            setBacklightMode(BacklightMode);
        }
        public Response(InterfaceVersionNumber version, Long BacklightMode)
        {
            super(version, messageDef);
            setBacklightMode(BacklightMode);
        }
        
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Same null-or-convert logic as Change.getBacklightMode, but it reads this message's
         * attribute.
         */
        public Long getBacklightMode()
        {
            
            Attribute attribute = getAttribute("BacklightMode"); //$NON-NLS-1$
            try
            {
                if (attribute != null && attribute.isNotEmpty()) {                
                
                    return (Long) BacklightMode.getConverter().toJavaValue(attribute.getValue(),BacklightMode.getType());
                }
                return null;
            }
            catch (ConversionException e)
            {
            
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e); //$NON-NLS-1$
            }
        }
        
        /**
         * Ignores null and missing attributes, and wraps a ConversionException in
         * IllegalStateException.
         */
        public void setBacklightMode(Long value)
        {
            if(null != value)
            { 
                if(null != this.getAttribute("BacklightMode")) //$NON-NLS-1$
            {
                try
                {
                    
                    this.getAttribute("BacklightMode").setValue(BacklightMode.getConverter().fromJavaValue(value,BacklightMode.getType())); //$NON-NLS-1$
                }
                catch (ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e); //$NON-NLS-1$
                }
            }
            }
            
        }
    }
    
    
            
    /**
     * Has no fields. It is the type Change.parseResponse returns, and its error message is set
     * when the device answers with an error.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        
        
        /**
         * Only registers the definition as the command's acknowledge slot.
         */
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
     * Uses the plain PowerRouterMessage base. Its static block does not register the definition on
     * the command, so this type is reached only through parse calls.
     */
    public static class ErrorResponse extends PowerRouterMessage
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        
        
        /**
         * The only field in this file with a validator, built with bounds 1.0 and 6.0.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), Integer.valueOf(1), "4.0.0", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        
        /**
         * Adds ErrorCode to the definition without touching the command.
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
         * Fallback parser shared by both parseResponse methods above.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Returns null when the attribute is absent or empty, and otherwise returns the converted
         * Long.
         */
        public Long getErrorCode()
        {
            
            Attribute attribute = getAttribute("ErrorCode"); //$NON-NLS-1$
            try
            {
                if (attribute != null && attribute.isNotEmpty()) {                
                
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(),ErrorCode.getType());
                }
                return null;
            }
            catch (ConversionException e)
            {
            
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e); //$NON-NLS-1$
            }
        }
        
        /**
         * Skips null values and missing attributes; a conversion failure surfaces as
         * IllegalStateException.
         */
        public void setErrorCode(Long value)
        {
            if(null != value)
            { 
                if(null != this.getAttribute("ErrorCode")) //$NON-NLS-1$
            {
                try
                {
                    
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value,ErrorCode.getType())); //$NON-NLS-1$
                }
                catch (ConversionException e)
                {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e); //$NON-NLS-1$
                }
            }
            }
            
        }
    }
    
    
            
}
