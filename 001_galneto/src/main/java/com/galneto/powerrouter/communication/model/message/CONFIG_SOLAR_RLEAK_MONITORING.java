/*
 * Models the read and write exchange for command 0x1300, which carries one boolean flag for rleak
 * error monitoring. Request asks for the value and Response returns it; Change sends a new value
 * and expects an Acknowledge. Either reply may instead be an ErrorResponse holding a code from 1
 * to 6. Each nested class's static block adds its attributes to its MessageDef and stores that
 * definition on the shared command, so the command learns a message kind only once that nested
 * class has been initialized. The accessors convert between the raw attribute value and Java types
 * through the AttributeDef's converter.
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
import com.galneto.powerrouter.communication.converter.BooleanConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>CONFIG_SOLAR_RLEAK_MONITORING</h1>
 * <p>
 * <h2>Introduction</h2>
 * Reads and changes whether rleak error monitoring of the solar plugin is enabled.
 */
@SuppressWarnings("unused")
public class CONFIG_SOLAR_RLEAK_MONITORING {
  /**
   * Shared by every nested class; Request, Response, Change and Acknowledge each register their
   * MessageDef here from a static block.
   */
  public static CommandDef command = new CommandDef(0x1300, "USB_CONFIG_SOLAR_RLEAK_MONITORING");

  private final static Logger logger = LoggerFactory.getLogger(CONFIG_SOLAR_RLEAK_MONITORING.class);

  public static class Request extends PowerRouterMessageWithResponse<Response> {

    /**
     * Holds no attributes, so a request carries only the command and message type.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

    static {
      command.setUsbRequestData(messageDef);
    }

    public Request(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Request() {
      super(messageDef);
    }

    /**
     * Decodes the reply bytes as a Response first. If that throws ParsingException, the same bytes
     * are decoded as an ErrorResponse and returned inside an otherwise empty Response through
     * setErrorMessage, so callers get a Response either way and must check its error message. If
     * both decodings fail, the first exception is discarded and a new ParsingException wraps the
     * second.
     */
    @Override
    public Response parseResponse(byte[] data) throws ParsingException {
      try {
        return Response.parse(getVersion(), data);
      } catch (ParsingException ex) {
        try {
          ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
          // Built with the constructor that takes no version, unlike the Response decoded on the
          // success path.
          Response result = new Response();
          result.setErrorMessage(errorResponse);
          return result;
        } catch (ParsingException ex1) {
          throw new ParsingException("Unknown command error message parsing failed!", ex1);
        }
      }
    }

    /**
     * Creates the message with the given version before fromBytes fills it from data; any
     * ParsingException from fromBytes reaches the caller.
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
     * Stored on the wire as a UINT8_T with no validator, and BooleanConverter maps it to and from
     * Boolean; the name string is the key that the accessors below pass to getAttribute.
     */
    public static AttributeDef<Boolean> RleakErrorEnabled = new AttributeDef<Boolean>("RleakErrorEnabled",
        ValueType.UINT8_T, null, new BooleanConverter(), Integer.valueOf(1), "", "");

    static {
      // The attribute is added before the definition is stored on the command, so the registered
      // definition already lists it.
      messageDef.addAttribute(RleakErrorEnabled);
      command.setUsbDataResponse(messageDef);
    }

    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Response() {
      super(messageDef);
    }

    /**
     * Passing null leaves the attribute as the no-argument constructor created it, because the
     * setter ignores null.
     */
    public Response(Boolean RleakErrorEnabled) {
      this();
      this.setRleakErrorEnabled(RleakErrorEnabled);
    }

    public Response(InterfaceVersionNumber version, Boolean RleakErrorEnabled) {
      super(version, messageDef);
      this.setRleakErrorEnabled(RleakErrorEnabled);
    }

    public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Response result = new Response(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Returns null when the message has no such attribute or it is empty; otherwise converts the
     * raw value to Boolean. A ConversionException is rethrown as an unchecked
     * IllegalStateException, so callers need not catch it.
     */
    public Boolean getRleakErrorEnabled() {
      Attribute attribute = this.getAttribute("RleakErrorEnabled");
      try {
        if (attribute != null && attribute.isNotEmpty()) {
          return (Boolean) RleakErrorEnabled.getConverter().toJavaValue(attribute.getValue(),
              RleakErrorEnabled.getType());
        } else {
          return null;
        }
      } catch (ConversionException ex) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }
    }

    /**
     * Does nothing when value is null or the attribute is absent, so a value once set cannot be
     * cleared through this method.
     */
    public void setRleakErrorEnabled(Boolean value) {
      if (null != value && null != this.getAttribute("RleakErrorEnabled")) {
        try {
          this.getAttribute("RleakErrorEnabled")
              .setValue(RleakErrorEnabled.getConverter().fromJavaValue(value, RleakErrorEnabled.getType()));
        } catch (ConversionException ex) {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

  }

  /**
   * Write side of the exchange: carries the new flag and expects an Acknowledge.
   */
  public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

    /**
     * Own static definition with the same name, type and converter as the one in Response, so the
     * flag is encoded alike in both directions.
     */
    public static AttributeDef<Boolean> RleakErrorEnabled = new AttributeDef<Boolean>("RleakErrorEnabled",
        ValueType.UINT8_T, null, new BooleanConverter(), Integer.valueOf(1), "", "");

    static {
      messageDef.addAttribute(RleakErrorEnabled);
      command.setUsbSendReqDataChange(messageDef);
    }

    public Change(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Change() {
      super(messageDef);
    }

    public Change(Boolean RleakErrorEnabled) {
      this();
      this.setRleakErrorEnabled(RleakErrorEnabled);
    }

    public Change(InterfaceVersionNumber version, Boolean RleakErrorEnabled) {
      super(version, messageDef);
      this.setRleakErrorEnabled(RleakErrorEnabled);
    }

    /**
     * Same two-step decoding as Request.parseResponse: an Acknowledge is tried first, then an
     * ErrorResponse wrapped in an empty Acknowledge; if both fail, a ParsingException wrapping the
     * second failure is thrown.
     */
    @Override
    public Acknowledge parseResponse(byte[] data) throws ParsingException {
      try {
        return Acknowledge.parse(getVersion(), data);
      } catch (ParsingException ex) {
        try {
          ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
          Acknowledge result = new Acknowledge();
          result.setErrorMessage(errorResponse);
          return result;
        } catch (ParsingException ex1) {
          throw new ParsingException("Unknown command error message parsing failed!", ex1);
        }
      }
    }

    public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Change result = new Change(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Same rules as Response.getRleakErrorEnabled: null for a missing or empty attribute,
     * IllegalStateException when conversion fails.
     */
    public Boolean getRleakErrorEnabled() {
      Attribute attribute = this.getAttribute("RleakErrorEnabled");
      try {
        if (attribute != null && attribute.isNotEmpty()) {
          return (Boolean) RleakErrorEnabled.getConverter().toJavaValue(attribute.getValue(),
              RleakErrorEnabled.getType());
        } else {
          return null;
        }
      } catch (ConversionException ex) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }
    }

    /**
     * Silently skips null values and a missing attribute, as in Response.
     */
    public void setRleakErrorEnabled(Boolean value) {
      if (null != value && null != this.getAttribute("RleakErrorEnabled")) {
        try {
          this.getAttribute("RleakErrorEnabled")
              .setValue(RleakErrorEnabled.getConverter().fromJavaValue(value, RleakErrorEnabled.getType()));
        } catch (ConversionException ex) {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

  }

  /**
   * Has no attributes, so it carries nothing beyond the message type; Change.parseResponse
   * attaches an error reply to it through setErrorMessage.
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

  public static class ErrorResponse extends PowerRouterMessage {

    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

    /**
     * Decoded as a Long by NumericConverter from a UINT8_T; MinMaxValidator(1., 6.) bounds it to 1
     * through 6.
     */
    public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T,
        new MinMaxValidator(1., 6.), new NumericConverter(), Integer.valueOf(1), "4.0.0", "");

    static {
      // Unlike the other nested classes, this block stores nothing on the command; the error
      // definition is reached through ErrorResponse.parse in the parseResponse fallbacks.
      messageDef.addAttribute(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public ErrorResponse() {
      super(messageDef);
    }

    /**
     * A null code leaves the attribute unset, because setErrorCode ignores null.
     */
    public ErrorResponse(Long ErrorCode) {
      this();
      this.setErrorCode(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
      super(version, messageDef);
      this.setErrorCode(ErrorCode);
    }

    public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      ErrorResponse result = new ErrorResponse(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Returns null for a missing or empty ErrorCode, otherwise the converted Long; conversion
     * failures become IllegalStateException.
     */
    public Long getErrorCode() {
      Attribute attribute = this.getAttribute("ErrorCode");
      try {
        if (attribute != null && attribute.isNotEmpty()) {
          return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
        } else {
          return null;
        }
      } catch (ConversionException ex) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }
    }

    /**
     * Ignores null and a missing attribute; otherwise stores the value converted by
     * NumericConverter.
     */
    public void setErrorCode(Long value) {
      if (null != value && null != this.getAttribute("ErrorCode")) {
        try {
          this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
        } catch (ConversionException ex) {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

  }

}
