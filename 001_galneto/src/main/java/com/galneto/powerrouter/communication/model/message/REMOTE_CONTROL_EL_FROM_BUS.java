/*
 * Defines the messages for command code 0x6006: a payload-free Request answered by a Response
 * carrying one 16-bit Value, a Change carrying a Value answered by an Acknowledge, and an
 * ErrorResponse carrying an ErrorCode. Every nested class builds its MessageDef from the shared
 * static command. The static blocks of Request, Response, Change and Acknowledge register their
 * definition on command, so a slot on command is filled only once its class has been initialized.
 * Replies are decoded by parseResponse, which falls back to ErrorResponse and wraps it in the
 * expected reply type, while the typed getters and setters convert between Long and the stored
 * attribute through each AttributeDef's converter.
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

public class REMOTE_CONTROL_EL_FROM_BUS
{
  /**
   * Shared by all five nested classes, which each build their MessageDef from it. Four of them
   * fill a slot on it from their static blocks, so what it holds depends on which nested classes
   * have been loaded.
   */
  public static CommandDef command = new CommandDef(0x6006, "USB_REMOTE_CONTROL_EL_FROM_BUS");
  private static final Logger   logger   = LoggerFactory.getLogger(REMOTE_CONTROL_EL_FROM_BUS.class);

  /**
   * Read request with no attributes; its reply bytes are turned into a Response by parseResponse.
   */
  public static class Request extends PowerRouterMessageWithResponse<Response>
  {
    /**
     * Built before the static block below runs, because static field initializers and static
     * blocks execute in textual order, so it is never null when registered.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

    static
    {
      // add to command
      command.setUsbRequestData(messageDef);

    }

    public Request(InterfaceVersionNumber version)
    {
      // make new dto
      super(version, messageDef);

    }

    public Request()
    {
      // make new dto
      super(messageDef);

    }

    /**
     * Tries the buffer as a normal Response first. If that throws ParsingException, the same bytes
     * are retried as an ErrorResponse, which is attached to an empty Response via setErrorMessage,
     * so callers get a Response either way. When both parses fail, the thrown exception keeps only
     * the second failure as its cause; the first is dropped.
     */
    @Override
    public Response parseResponse(byte[] buffer) throws ParsingException 
    {
      try
      {
        return Response.parse(getVersion(), buffer);
      }
      catch (ParsingException ex)
      {
        try
        {
          ErrorResponse response = ErrorResponse.parse(getVersion(), buffer);
          // Created with the no-version constructor, unlike the Response.parse path above; only
          // the attached ErrorResponse is parsed with this request's version.
          Response result = new Response();
          result.setErrorMessage(response);
          
          return result;
        }
        catch (ParsingException ex2)
        {
          throw new ParsingException("Unknown command error message parsing failed!", ex2);
        }
      }
    }
    
    /**
     * The instance is created with the given version before fromBytes fills it from the buffer;
     * parse failures propagate unchanged.
     */
    public static Request parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException
    {
      Request result = new Request(version);
      result.fromBytes(buffer);

      return result;
    }

  }
  
  /**
   * Answer to Request holding one UINT16_T attribute named Value; as a PowerRouterMessageWithError
   * it can instead carry an ErrorResponse set by Request.parseResponse.
   */
  public static class Response extends PowerRouterMessageWithError<ErrorResponse>
  {
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

    /**
     * Creates the Value definition, adds it to messageDef, then registers messageDef on command.
     * The Value field is declared further down without an initializer, which is why this
     * assignment survives: giving it one, even = null, would reset it after this block has run.
     */
    static
    {
      // Add attributes
      {
        Value = new AttributeDef<>("Value", ValueType.UINT16_T, null,
                                   new NumericConverter(), 1, "", "");
        messageDef.addAttribute(Response.Value);
      }

      // add to command
      command.setUsbDataResponse(messageDef);

    }

    public Response(InterfaceVersionNumber version)
    {
      // make new dto
      super(version, messageDef);

    }

    public Response()
    {
      // make new dto
      super(messageDef);

    }

    /**
     * Goes through the no-version constructor; a null Value leaves the attribute unset because
     * setValue ignores null.
     */
    public Response(Long Value)
    {
      this();
      setValue(Value);
    }

    public Response(InterfaceVersionNumber version, Long Value)
    {
      // make new dto
      super(version, messageDef);

      setValue(Value);
    }

    public static Response parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException
    {
      Response result = new Response(version);
      result.fromBytes(buffer);

      return result;
    }
    
    /**
     * Returns null when the message has no Value attribute or it is empty; otherwise the raw
     * stored value is converted by the definition's converter. The cast assumes that converter
     * yields a Long for UINT16_T, and a ConversionException surfaces as an unchecked
     * IllegalStateException.
     */
    public Long getValue()
    {
      Long result = null;
      Attribute attribute = getAttribute("Value");

      try
      {
        if (attribute != null && attribute.isNotEmpty())
        {
          result = (Long) Value.getConverter().toJavaValue(attribute.getValue(), Value.getType());
        }
      }
      catch (ConversionException ex)
      {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }

      return result;
    }

    /**
     * Null input, or a message without the attribute, is a silent no-op that keeps any earlier
     * value. Otherwise the Long is converted to its stored form, and conversion failures are
     * rethrown as IllegalStateException.
     */
    public void setValue(Long value)
    {
      if (null != value && null != getAttribute("Value"))
      {
        try
        {
          getAttribute("Value")
                .setValue(Value.getConverter().fromJavaValue(value, Value.getType()));
        }
        catch (ConversionException ex)
        {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

    // assigned in the static block above
    public static AttributeDef<Long> Value;

  }
  
  /**
   * Write request carrying a new Value in the same UINT16_T form as Response; its reply is decoded
   * as an Acknowledge by parseResponse.
   */
  public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
  {
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

    /**
     * Change.Value is a separate AttributeDef from Response.Value, and each one is created only
     * when its own class initializes.
     */
    static
    {
      // Add attributes
      {
        Value = new AttributeDef<>("Value", ValueType.UINT16_T, null,
                                   new NumericConverter(), 1, "", "");
        messageDef.addAttribute(Change.Value);
      }

      // add to command
      command.setUsbSendReqDataChange(messageDef);

    }

    public Change(InterfaceVersionNumber version)
    {
      // make new dto
      super(version, messageDef);

    }

    public Change()
    {
      // make new dto
      super(messageDef);

    }

    public Change(Long Value)
    {
      this();
      setValue(Value);
    }

    public Change(InterfaceVersionNumber version, Long Value)
    {
      // make new dto
      super(version, messageDef);

      setValue(Value);
    }

    /**
     * Same fallback as Request.parseResponse: Acknowledge first, then an ErrorResponse wrapped in
     * a fresh no-version Acknowledge. If both throw, only the ErrorResponse failure is kept as the
     * cause.
     */
    @Override
    public Acknowledge parseResponse(byte[] buffer) throws ParsingException 
    {
      try
      {
        return Acknowledge.parse(getVersion(), buffer);
      }
      catch (ParsingException ex)
      {
        try
        {
          ErrorResponse response = ErrorResponse.parse(getVersion(), buffer);
          Acknowledge result = new Acknowledge();
          result.setErrorMessage(response);
          
          return result;
        }
        catch (ParsingException ex2)
        {
          throw new ParsingException("Unknown command error message parsing failed!", ex2);
        }
      }
    }
    
    public static Change parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException
    {
      Change result = new Change(version);
      result.fromBytes(buffer);

      return result;
    }
    
    /**
     * Same rule as Response.getValue: null for an absent or empty attribute, IllegalStateException
     * on conversion failure.
     */
    public Long getValue()
    {
      Long result = null;
      Attribute attribute = getAttribute("Value");

      try
      {
        if (attribute != null && attribute.isNotEmpty())
        {
          result = (Long) Value.getConverter().toJavaValue(attribute.getValue(), Value.getType());
        }
      }
      catch (ConversionException ex)
      {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }

      return result;
    }

    public void setValue(Long value)
    {
      if (null != value && null != getAttribute("Value"))
      {
        try
        {
          getAttribute("Value")
                .setValue(Value.getConverter().fromJavaValue(value, Value.getType()));
        }
        catch (ConversionException ex)
        {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

    // assigned in the static block above
    public static AttributeDef<Long> Value;

  }
  
  /**
   * Confirmation of a Change with no attributes; error details reach it only through
   * setErrorMessage in Change.parseResponse.
   */
  public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
  {
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

    static
    {
      // add to command
      command.setAcknowledge(messageDef);

    }

    public Acknowledge(InterfaceVersionNumber version)
    {
      // make new dto
      super(version, messageDef);

    }

    public Acknowledge()
    {
      // make new dto
      super(messageDef);

    }

    public static Acknowledge parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException
    {
      Acknowledge result = new Acknowledge(version);
      result.fromBytes(buffer);

      return result;
    }

  }
  
  /**
   * Error reply holding one UINT8_T ErrorCode whose definition carries a MinMaxValidator with
   * bounds 1.0 and 6.0. Unlike the other nested classes, its static block registers nothing on
   * command; it is reached through the parseResponse fallbacks.
   */
  public static class ErrorResponse extends PowerRouterMessage
  {
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

    static
    {
      // Add attributes
      {
        ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0),
                                       new NumericConverter(), 1, "4.0.0", "");
        messageDef.addAttribute(ErrorResponse.ErrorCode);
      }

    }

    public ErrorResponse(InterfaceVersionNumber version)
    {
      // make new dto
      super(version, messageDef);

    }

    public ErrorResponse()
    {
      // make new dto
      super(messageDef);

    }

    /**
     * A null ErrorCode leaves the attribute unset, because setErrorCode ignores null.
     */
    public ErrorResponse(Long ErrorCode)
    {
      this();
      setErrorCode(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode)
    {
      // make new dto
      super(version, messageDef);

      setErrorCode(ErrorCode);
    }

    public static ErrorResponse parse(InterfaceVersionNumber version, byte[] buffer) throws ParsingException
    {
      ErrorResponse result = new ErrorResponse(version);
      result.fromBytes(buffer);

      return result;
    }
    
    /**
     * Returns null for an absent or empty ErrorCode; otherwise the converted Long, with conversion
     * failures raised as IllegalStateException.
     */
    public Long getErrorCode()
    {
      Long result = null;
      Attribute attribute = getAttribute("ErrorCode");

      try
      {
        if (attribute != null && attribute.isNotEmpty())
        {
          result = (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
        }
      }
      catch (ConversionException ex)
      {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }

      return result;
    }

    /**
     * Does nothing for null input or a missing attribute. It only converts the value and does not
     * call the definition's validator itself.
     */
    public void setErrorCode(Long value)
    {
      if (null != value && null != getAttribute("ErrorCode"))
      {
        try
        {
          getAttribute("ErrorCode")
                .setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
        }
        catch (ConversionException ex)
        {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

    // assigned in the static block above
    public static AttributeDef<Long> ErrorCode;

  }
  
}
