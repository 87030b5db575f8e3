/*
 * Defines the USB messages for one command: a Request carrying a country code, a Response carrying
 * a result, an Acknowledge with no fields, and an ErrorResponse carrying an error code. Each
 * nested class builds a static MessageDef from the shared command and adds its AttributeDefs to
 * it. Request, Response and Acknowledge also register their definition on the command from a
 * static block, while ErrorResponse only adds its attribute. Request.parseResponse turns reply
 * bytes into a Response, falling back to ErrorResponse and attaching it to an empty Response.
 * Getters and setters move values between Java Longs and stored attributes through each field's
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
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CONFIG_AI_VERIFY_COUNTRY
{
    /**
     * Shared by all four nested classes. The static blocks of Request, Response and Acknowledge
     * store their definitions into it, so what it holds depends on which of those classes the JVM
     * has initialized so far.
     */
    public static CommandDef command = new CommandDef(0x1601, "USB_CONFIG_AI_VERIFY_COUNTRY"); //$NON-NLS-1$
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_VERIFY_COUNTRY.class);
    
    /**
     * Outgoing request whose reply is typed as Response. The version it was built with is read
     * back by parseResponse and passed on to the reply parsers.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response>
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        
        
        /**
         * Typed UINT16_T, unlike the UINT8_T fields of the other messages. The validator argument
         * is null, so no range check is attached here, unlike ErrorCode.
         */
        public static AttributeDef<Long> CountryCode = new AttributeDef<Long>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        
        /**
         * Runs once when the class is initialized, after the static fields above exist. The
         * attribute is added to the definition before the definition is handed to the command, so
         * the command never holds a definition without its CountryCode field.
         */
        static
        {
            messageDef.addAttribute(CountryCode);
            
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
         * Delegates to the version-less constructor. A null argument leaves the attribute unset,
         * because setCountryCode ignores null.
         */
        public Request(Long CountryCode)
        {
            this();            
            setCountryCode(CountryCode);
        }
        /**
         * Same as above, but it keeps the version so that parseResponse can parse replies with it.
         */
        public Request(InterfaceVersionNumber version, Long CountryCode)
        {
            super(version, messageDef);
            setCountryCode(CountryCode);
        }
        
        /**
         * Tries the normal data response first. If those bytes fail to parse as a Response, they
         * are reread as an ErrorResponse and wrapped in a new Response through setErrorMessage, so
         * callers get one type back either way. Only when both parses fail does it throw, and the
         * chained cause is the ErrorResponse failure, e1.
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
                    // Built without a version; its Result is never set, and the ErrorResponse
                    // becomes its error message.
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
         * Creates a request for the given version and fills it from raw bytes. A ParsingException
         * from fromBytes propagates unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Returns null when the attribute is absent or empty. Otherwise the stored value goes
         * through CountryCode's converter and is cast to Long, and a ConversionException is
         * rethrown as an unchecked IllegalStateException.
         */
        public Long getCountryCode()
        {
            
            Attribute attribute = getAttribute("CountryCode"); //$NON-NLS-1$
            try
            {
                if (attribute != null && attribute.isNotEmpty()) {                
                
                    return (Long) CountryCode.getConverter().toJavaValue(attribute.getValue(),CountryCode.getType());
                }
                return null;
            }
            catch (ConversionException e)
            {
            
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e); //$NON-NLS-1$
            }
        }
        
        /**
         * Does nothing for a null value or when the message lacks a CountryCode attribute, so any
         * previous value stays. A conversion failure becomes an IllegalStateException.
         */
        public void setCountryCode(Long value)
        {
            if(null != value)
            { 
                if(null != this.getAttribute("CountryCode")) //$NON-NLS-1$
            {
                try
                {
                    
                    this.getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value,CountryCode.getType())); //$NON-NLS-1$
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
     * Reply to Request. When Request.parseResponse falls back, it carries an ErrorResponse instead
     * of a Result.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse>
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        
        
        /**
         * Single UINT8_T field with no validator.
         */
        public static AttributeDef<Long> Result = new AttributeDef<Long>("Result", ValueType.UINT8_T, null, new NumericConverter(), Integer.valueOf(1), "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        
        /**
         * Adds Result and then registers this definition as the command's data-response slot.
         */
        static
        {
            messageDef.addAttribute(Result);
            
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
        public Response(Long Result)
        {
            this();            
            setResult(Result);
        }
        public Response(InterfaceVersionNumber version, Long Result)
        {
            super(version, messageDef);
            setResult(Result);
        }
        
        /**
         * Direct parse used first by Request.parseResponse. Failure here triggers the
         * ErrorResponse fallback.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Same null-or-convert logic as getCountryCode, applied to Result.
         */
        public Long getResult()
        {
            
            Attribute attribute = getAttribute("Result"); //$NON-NLS-1$
            try
            {
                if (attribute != null && attribute.isNotEmpty()) {                
                
                    return (Long) Result.getConverter().toJavaValue(attribute.getValue(),Result.getType());
                }
                return null;
            }
            catch (ConversionException e)
            {
            
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e); //$NON-NLS-1$
            }
        }
        
        /**
         * Ignores a null value or a missing attribute, and wraps a conversion failure in
         * IllegalStateException.
         */
        public void setResult(Long value)
        {
            if(null != value)
            { 
                if(null != this.getAttribute("Result")) //$NON-NLS-1$
            {
                try
                {
                    
                    this.getAttribute("Result").setValue(Result.getConverter().fromJavaValue(value,Result.getType())); //$NON-NLS-1$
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
     * Carries no attributes. Its static block only registers the definition as the command's
     * acknowledge slot.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
    {
        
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
     * Extends plain PowerRouterMessage rather than the with-error base. Its static block adds
     * ErrorCode but does not register the definition on command.
     */
    public static class ErrorResponse extends PowerRouterMessage
    {
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        
        
        /**
         * The only field in this file with a validator, built with bounds 1.0 and 6.0.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), Integer.valueOf(1), "4.0.0", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        
        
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
         * Fallback parser called by Request.parseResponse once Response parsing has failed.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Returns null for an absent or empty attribute, and otherwise returns the converted Long.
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
         * Skips a null value or a missing attribute, so a null passed to the constructors leaves
         * ErrorCode unset.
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
