/*
 * Defines the request, data response, acknowledge and error message shapes for a single
 * PowerRouter command, and converts the response's seven numeric fields between raw attribute
 * values and Long. The outer static block builds the shared CommandDef. Each nested class's static
 * block then builds its own MessageDef for that command and adds its AttributeDefs. For Request,
 * Response and Acknowledge it also registers that MessageDef on the command, so registration
 * happens only when that nested class is first initialized. Request.parseResponse is the central
 * path: it tries to read a Response, falls back to an ErrorResponse wrapped in an empty Response,
 * and fails only when both reads fail.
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
 * Message definitions for the USB_RT_GENSENSOR_DATA command.
 */
public class RT_GENSENSOR_DATA
{
    /* Command definition */
    public static CommandDef command;

    private static final Logger logger = LoggerFactory.getLogger(RT_GENSENSOR_DATA.class);
    
    static 
    {
        // Runs before any nested class uses command, because reading the outer static field forces
        // the outer class to initialize first; the hex value is handed to CommandDef unchanged
        // together with the command's name.
        command = new CommandDef(0x7005, "USB_RT_GENSENSOR_DATA");   
    }
    
    /**
    * USB_REQUEST_DATA
    */
    public static class Request extends PowerRouterMessageWithResponse<Response>
    {
        /* MessageDef for Request */
        public static MessageDef messageDef;
        static
        {
            // Built once when Request is initialized and shared by every Request instance; both
            // constructors below hand this same MessageDef to the superclass.
            messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
            // The shared command learns of this request definition only here, in the class
            // initializer, so the link exists only once Request has been loaded or used.
            command.setUsbRequestData(messageDef);
        }
        
        /**
         * Keeps the caller's interface version; parse builds through this constructor, and
         * parseResponse reads the version back through getVersion.
         */
        public Request(InterfaceVersionNumber version)
        {
                super(version, messageDef);
        }        
        
        public Request()
        {
                super(messageDef);
        }
        
        /**
        * Parses response bytes into a request response. 
        * @param responseBytes response as bytes.
        * @return response as parsed DataBlock.
        * @throws ParsingException thrown when parsing of (part of) the message fails.
        */
        @Override
        public Response parseResponse(byte[] responseBytes) throws ParsingException
        {
            // First attempt reads the bytes as the normal data response, using this request's own
            // version so that request and response parse against the same interface version.
            try
            {             
                return Response.parse(getVersion(), responseBytes);
            }
            catch(ParsingException pe)
            {
                // A ParsingException from the normal read is not rethrown; it only triggers a
                // second reading of the same bytes as an error message.
                try
                {
                    ErrorResponse error = ErrorResponse.parse(getVersion(), responseBytes);
                    // The error travels inside an otherwise empty Response, so callers always
                    // receive a Response and must check its error message before trusting the
                    // getters, whose data attributes were never filled from these bytes.
                    Response result = new Response();
                    result.setErrorMessage(error);
                    return result;
                } catch (ParsingException pe2)
                {
                    // Reached only when both reads fail; the new exception wraps only the
                    // error-read failure pe2, so the first failure pe does not appear in the cause
                    // chain.
                    throw new ParsingException("Unknown command error message parsing failed!", pe2);
                }
            }
        }

        /* Create a new Request object from parsing bytes */
        public static Request parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException
        {
                // The instance is built with the version before fromBytes runs; any
                // ParsingException from fromBytes propagates to the caller unchanged.
                Request result = new Request(version);
                result.fromBytes(bytes);
                return result;
        }
    }

    /**
    * USB_DATA_RESPONSE
    */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse>
    {
        /* MessageDef for Response */
        public static MessageDef messageDef;
        /**
         * Status is declared UINT16_T, so its range is 0 to 65535.
         */
        public static AttributeDef<Long> Status;
        /**
         * The three W phase fields use INT16_T, the only signed type among the response fields, so
         * each spans -32768 to 32767.
         */
        public static AttributeDef<Long> PowerWPhase1;
        public static AttributeDef<Long> PowerWPhase2;
        public static AttributeDef<Long> PowerWPhase3;
        /**
         * The three VA phase fields are UINT16_T like Status, so each spans 0 to 65535.
         */
        public static AttributeDef<Long> PowerVaPhase1;
        public static AttributeDef<Long> PowerVaPhase2;
        public static AttributeDef<Long> PowerVaPhase3;
        
        static
        {
            // All seven AttributeDefs below follow one argument pattern: name, value type, a null
            // validator, a fresh NumericConverter, then 1 and two empty strings; only
            // ErrorResponse's ErrorCode passes a validator.
            messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
            /* Creating AttributeDef for Status */
            Status = new AttributeDef<Long>("Status", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            // Attributes are added in the order Status, three W phases, three VA phases; the name
            // string given to each AttributeDef is exactly what the getters and setters later pass
            // to getAttribute.
            messageDef.addAttribute(Status);
            /* Creating AttributeDef for PowerWPhase1 */
            PowerWPhase1 = new AttributeDef<Long>("PowerWPhase1", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(PowerWPhase1);
            /* Creating AttributeDef for PowerWPhase2 */
            PowerWPhase2 = new AttributeDef<Long>("PowerWPhase2", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(PowerWPhase2);
            /* Creating AttributeDef for PowerWPhase3 */
            PowerWPhase3 = new AttributeDef<Long>("PowerWPhase3", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(PowerWPhase3);
            /* Creating AttributeDef for PowerVaPhase1 */
            PowerVaPhase1 = new AttributeDef<Long>("PowerVaPhase1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(PowerVaPhase1);
            /* Creating AttributeDef for PowerVaPhase2 */
            PowerVaPhase2 = new AttributeDef<Long>("PowerVaPhase2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(PowerVaPhase2);
            /* Creating AttributeDef for PowerVaPhase3 */
            PowerVaPhase3 = new AttributeDef<Long>("PowerVaPhase3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(PowerVaPhase3);
            // The command is linked to this MessageDef only after all seven attributes are added,
            // so the definition is complete by the time the command can reach it.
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
    
        public Response(Long Status, Long PowerWPhase1, Long PowerWPhase2, Long PowerWPhase3, Long PowerVaPhase1, Long PowerVaPhase2, Long PowerVaPhase3)
        {     
                // this() runs first so the attributes exist before the setters look them up; each
                // setter skips a null argument and leaves that attribute as the empty constructor
                // made it. For example, new Response(3L, 120L, null, null, null, null, null) sets
                // only Status and PowerWPhase1.
                this();   
                setStatus(Status);
                setPowerWPhase1(PowerWPhase1);
                setPowerWPhase2(PowerWPhase2);
                setPowerWPhase3(PowerWPhase3);
                setPowerVaPhase1(PowerVaPhase1);
                setPowerVaPhase2(PowerVaPhase2);
                setPowerVaPhase3(PowerVaPhase3);
        }
        
        public Response(InterfaceVersionNumber version, Long Status, Long PowerWPhase1, Long PowerWPhase2, Long PowerWPhase3, Long PowerVaPhase1, Long PowerVaPhase2, Long PowerVaPhase3)
        {     
                // Same as the constructor above but keeps the given interface version; the setters
                // run only after super has attached the MessageDef.
                super(version, messageDef); 
                setStatus(Status);
                setPowerWPhase1(PowerWPhase1);
                setPowerWPhase2(PowerWPhase2);
                setPowerWPhase3(PowerWPhase3);
                setPowerVaPhase1(PowerVaPhase1);
                setPowerVaPhase2(PowerVaPhase2);
                setPowerVaPhase3(PowerVaPhase3);
        }

        public static Response parse(InterfaceVersionNumber version, byte [] bytes) throws ParsingException
        {
                // Request.parseResponse calls this first; a ParsingException thrown here is what
                // sends that method to its error fallback.
                Response result = new Response(version);
                result.fromBytes(bytes);
                return result;
        }
        
        /**
        * Accessor method for Status
        */
        public Long getStatus()
        {
                // The lookup is by name, so this string must match the AttributeDef name exactly;
                // a missing attribute yields null rather than an exception.
                Attribute attribute = getAttribute("Status");
                try
                {
                        // A missing attribute and one reporting itself empty both give null, so
                        // callers cannot tell an absent field from one never set.
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        // The raw value goes through the converter and value type held on the
                        // static AttributeDef and is then cast to Long; a converter result that is
                        // not a Long would throw ClassCastException here.
                        return (Long)Status.getConverter().toJavaValue(attribute.getValue(), Status.getType());
                }
                catch(ConversionException e)
                {
                        // ConversionException is checked, so it is rethrown unchecked; attribute
                        // cannot be null in this handler because conversion runs only after the
                        // null check.
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for Status
        */
        public void setStatus(Long value)
        {
                // A null value or a missing attribute makes the setter do nothing, so no setter
                // can clear a field back to empty.
                if (null != value && null != getAttribute("Status"))
                {
                        try
                        {
                                // Uses the same converter and UINT16_T type as getStatus, turning
                                // the Long into the raw value the attribute stores.
                                getAttribute("Status").setValue(Status.getConverter().fromJavaValue(value, Status.getType()));
                        } catch (ConversionException e)
                        {
                                // Because fromJavaValue throws before setValue is reached, a
                                // failed conversion leaves the attribute holding its previous
                                // value.
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
        
        /**
        * Accessor method for PowerWPhase1
        */
        public Long getPowerWPhase1()
        {
                Attribute attribute = getAttribute("PowerWPhase1");
                try
                {
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        // Same path as getStatus, but the declared type is INT16_T, so the
                        // converter is asked for a signed reading.
                        return (Long)PowerWPhase1.getConverter().toJavaValue(attribute.getValue(), PowerWPhase1.getType());
                }
                catch(ConversionException e)
                {
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for PowerWPhase1
        */
        public void setPowerWPhase1(Long value)
        {
                if (null != value && null != getAttribute("PowerWPhase1"))
                {
                        try
                        {
                                // Converted against INT16_T, so a negative Long is within this
                                // field's declared range, unlike Status or the VA fields.
                                getAttribute("PowerWPhase1").setValue(PowerWPhase1.getConverter().fromJavaValue(value, PowerWPhase1.getType()));
                        } catch (ConversionException e)
                        {
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
        
        /**
        * Accessor method for PowerWPhase2
        */
        public Long getPowerWPhase2()
        {
                Attribute attribute = getAttribute("PowerWPhase2");
                try
                {
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        // Same signed INT16_T read as phase 1; only the looked-up name and the
                        // AttributeDef differ.
                        return (Long)PowerWPhase2.getConverter().toJavaValue(attribute.getValue(), PowerWPhase2.getType());
                }
                catch(ConversionException e)
                {
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for PowerWPhase2
        */
        public void setPowerWPhase2(Long value)
        {
                if (null != value && null != getAttribute("PowerWPhase2"))
                {
                        try
                        {
                                // A failing conversion here also leaves the stored phase 2 value
                                // untouched.
                                getAttribute("PowerWPhase2").setValue(PowerWPhase2.getConverter().fromJavaValue(value, PowerWPhase2.getType()));
                        } catch (ConversionException e)
                        {
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
        
        /**
        * Accessor method for PowerWPhase3
        */
        public Long getPowerWPhase3()
        {
                Attribute attribute = getAttribute("PowerWPhase3");
                try
                {
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        // Signed INT16_T read for phase 3, returning null when the attribute is
                        // missing or empty.
                        return (Long)PowerWPhase3.getConverter().toJavaValue(attribute.getValue(), PowerWPhase3.getType());
                }
                catch(ConversionException e)
                {
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for PowerWPhase3
        */
        public void setPowerWPhase3(Long value)
        {
                if (null != value && null != getAttribute("PowerWPhase3"))
                {
                        try
                        {
                                // Written with the PowerWPhase3 AttributeDef's converter and type;
                                // using another field's definition would convert against the wrong
                                // type.
                                getAttribute("PowerWPhase3").setValue(PowerWPhase3.getConverter().fromJavaValue(value, PowerWPhase3.getType()));
                        } catch (ConversionException e)
                        {
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
        
        /**
        * Accessor method for PowerVaPhase1
        */
        public Long getPowerVaPhase1()
        {
                Attribute attribute = getAttribute("PowerVaPhase1");
                try
                {
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        // Read with UINT16_T, the same type as Status and unlike the W phase
                        // getters, so no negative result is expected from this field's type.
                        return (Long)PowerVaPhase1.getConverter().toJavaValue(attribute.getValue(), PowerVaPhase1.getType());
                }
                catch(ConversionException e)
                {
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for PowerVaPhase1
        */
        public void setPowerVaPhase1(Long value)
        {
                if (null != value && null != getAttribute("PowerVaPhase1"))
                {
                        try
                        {
                                // Converted against UINT16_T, so this field's declared range is 0
                                // to 65535.
                                getAttribute("PowerVaPhase1").setValue(PowerVaPhase1.getConverter().fromJavaValue(value, PowerVaPhase1.getType()));
                        } catch (ConversionException e)
                        {
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
        
        /**
        * Accessor method for PowerVaPhase2
        */
        public Long getPowerVaPhase2()
        {
                Attribute attribute = getAttribute("PowerVaPhase2");
                try
                {
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        // Same unsigned read for phase 2, null when missing or empty.
                        return (Long)PowerVaPhase2.getConverter().toJavaValue(attribute.getValue(), PowerVaPhase2.getType());
                }
                catch(ConversionException e)
                {
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for PowerVaPhase2
        */
        public void setPowerVaPhase2(Long value)
        {
                if (null != value && null != getAttribute("PowerVaPhase2"))
                {
                        try
                        {
                                // As with the other setters, a null value is ignored rather than
                                // clearing the attribute.
                                getAttribute("PowerVaPhase2").setValue(PowerVaPhase2.getConverter().fromJavaValue(value, PowerVaPhase2.getType()));
                        } catch (ConversionException e)
                        {
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
        
        /**
        * Accessor method for PowerVaPhase3
        */
        public Long getPowerVaPhase3()
        {
                Attribute attribute = getAttribute("PowerVaPhase3");
                try
                {
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        // Unsigned read for phase 3, the last attribute added to the response
                        // definition.
                        return (Long)PowerVaPhase3.getConverter().toJavaValue(attribute.getValue(), PowerVaPhase3.getType());
                }
                catch(ConversionException e)
                {
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for PowerVaPhase3
        */
        public void setPowerVaPhase3(Long value)
        {
                if (null != value && null != getAttribute("PowerVaPhase3"))
                {
                        try
                        {
                                // A conversion failure becomes IllegalStateException and the
                                // previous value stays in place.
                                getAttribute("PowerVaPhase3").setValue(PowerVaPhase3.getConverter().fromJavaValue(value, PowerVaPhase3.getType()));
                        } catch (ConversionException e)
                        {
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
    }

    /**
    * USB_ACKNOWLEDGE
    */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
    {
        /* MessageDef for Acknowledge */
        public static MessageDef messageDef;
        static
        {
            // Acknowledge adds no attributes, so its MessageDef carries only the command and
            // message type.
            messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
            // Registered on the command like the request and response definitions, again only once
            // this nested class is initialized.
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

        public static Acknowledge parse(InterfaceVersionNumber version, byte [] bytes) throws ParsingException
        {
                // Built with the version first, then filled by fromBytes; a ParsingException
                // propagates to the caller.
                Acknowledge result = new Acknowledge(version);
                result.fromBytes(bytes);
                return result;
        }
    }
    
    /**
    * USB_ERROR
    */
    public static class ErrorResponse extends PowerRouterMessage
    {
        /* MessageDef for ErrorResponse */
        public static MessageDef messageDef;
        public static AttributeDef<Long> ErrorCode;
        
        static
        {
            // This block builds the MessageDef but, unlike the other three nested classes, calls
            // no setter on command; Request.parseResponse reaches this type directly through
            // ErrorResponse.parse.
            messageDef = new MessageDef(command, MessageType.USB_ERROR);
            /* Creating AttributeDef for ErrorCode */
            ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
            // ErrorCode is UINT8_T and is the only attribute in this file given a validator, a
            // MinMaxValidator constructed with 1.0 and 6.0; it also passes "4.0.0" where the
            // response fields pass an empty string.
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
                // this() first creates the attribute; a null ErrorCode leaves it unset.
                this();   
                setErrorCode(ErrorCode);
        }
        
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode)
        {     
                super(version, messageDef); 
                setErrorCode(ErrorCode);
        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte [] bytes) throws ParsingException
        {
                // Request.parseResponse uses this as its fallback; if it fails, its
                // ParsingException becomes the cause of the final failure there.
                ErrorResponse result = new ErrorResponse(version);
                result.fromBytes(bytes);
                return result;
        }
        
        /**
        * Accessor method for ErrorCode
        */
        public Long getErrorCode()
        {
                Attribute attribute = getAttribute("ErrorCode");
                try
                {
                        // As with the response getters, a missing or empty attribute gives null,
                        // so an ErrorResponse made by the no-arg constructor and never filled
                        // reports no code.
                        if (attribute == null || !attribute.isNotEmpty())
                                return null;
                        return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
                catch(ConversionException e)
                {
                        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
        }
        
        /**
        * Settor method for ErrorCode
        */
        public void setErrorCode(Long value)
        {
                if (null != value && null != getAttribute("ErrorCode"))
                {
                        try
                        {
                                // This setter calls no validator itself; the MinMaxValidator is
                                // held on the AttributeDef, and only the converter is used here.
                                getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                        } catch (ConversionException e)
                        {
                                throw new IllegalStateException("Error occurred during conversion of " + value, e);
                        }
                }
        }
    }
}
