/*
 * Models command 0x1107, which reads and writes whether standby is allowed as a numeric flag from
 * 0 to 1. Change sends the value and expects an Acknowledge; Request asks for it and Response
 * returns it. An ErrorResponse with a code from 1 to 6 can stand in for either reply. Static
 * blocks in Change, Request, Response and Acknowledge store their MessageDef on the shared
 * command, so each registration happens when that nested class is first initialized. The
 * parseResponse methods try the expected reply first and fall back to an ErrorResponse attached to
 * an empty reply.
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
 * <h1>CONFIG_STANDBY_ALLOWED</h1>
 * <p>
 * <h2>Introduction</h2>
 * Declares to the powerrouter if standby is allowed.
 * <h2>Operation</h2>
 * USB_CMD_ID: 0x1107 Operation: USB_REQUEST_DATA USB_SEND_REQ_DATA_CHANGE Data direction: Read/Write
 * Value range: [0, 1]
 */
@SuppressWarnings("unused")
public class CONFIG_STANDBY_ALLOWED {
  /**
   * The single definition that the nested classes' static blocks fill in.
   */
  public static CommandDef command = new CommandDef(0x1107, "USB_CONFIG_STANDBY_ALLOWED");

  private final static Logger logger = LoggerFactory.getLogger(CONFIG_STANDBY_ALLOWED.class);

  public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

    /**
     * A UINT8_T read through NumericConverter as a Long, with MinMaxValidator(0., 1.) bounding it
     * to 0 or 1.
     */
    public static AttributeDef<Long> StandbyAllowed = new AttributeDef<Long>("StandbyAllowed", ValueType.UINT8_T,
        new MinMaxValidator(0., 1.), new NumericConverter(), Integer.valueOf(1), "", "");

    static {
      // Adding the attribute first means the definition stored on the command already lists
      // StandbyAllowed.
      messageDef.addAttribute(StandbyAllowed);
      command.setUsbSendReqDataChange(messageDef);
    }

    public Change(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Change() {
      super(messageDef);
    }

    /**
     * A null argument is ignored by the setter, leaving the attribute in its initial state.
     */
    public Change(Long StandbyAllowed) {
      this();
      this.setStandbyAllowed(StandbyAllowed);
    }

    public Change(InterfaceVersionNumber version, Long StandbyAllowed) {
      super(version, messageDef);
      this.setStandbyAllowed(StandbyAllowed);
    }

    /**
     * Tries Acknowledge first. On ParsingException it decodes the same bytes as an ErrorResponse
     * and returns a fresh Acknowledge, built without a version, that holds it as its error
     * message. A ParsingException is thrown only if both fail, with the second failure as cause
     * and the first dropped.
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

    /**
     * Sets the version at construction, then fromBytes fills the attributes from data; parse
     * errors reach the caller unchanged.
     */
    public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Change result = new Change(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Null when StandbyAllowed is absent or empty, else the converted Long; a ConversionException
     * surfaces as IllegalStateException.
     */
    public Long getStandbyAllowed() {
      Attribute attribute = this.getAttribute("StandbyAllowed");
      try {
        if (attribute != null && attribute.isNotEmpty()) {
          return (Long) StandbyAllowed.getConverter().toJavaValue(attribute.getValue(), StandbyAllowed.getType());
        } else {
          return null;
        }
      } catch (ConversionException ex) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }
    }

    /**
     * Skips null values and a missing attribute without error, so passing null never clears a
     * stored value.
     */
    public void setStandbyAllowed(Long value) {
      if (null != value && null != this.getAttribute("StandbyAllowed")) {
        try {
          this.getAttribute("StandbyAllowed")
              .setValue(StandbyAllowed.getConverter().fromJavaValue(value, StandbyAllowed.getType()));
        } catch (ConversionException ex) {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

  }

  /**
   * Carries no attributes; only its MessageDef is registered, as the request-data entry of the
   * command.
   */
  public static class Request extends PowerRouterMessageWithResponse<Response> {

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
     * Same fallback as Change.parseResponse, but the reply type is Response, so an error reply
     * yields a Response whose StandbyAllowed is not set by this path and whose error message holds
     * the ErrorResponse.
     */
    @Override
    public Response parseResponse(byte[] data) throws ParsingException {
      try {
        return Response.parse(getVersion(), data);
      } catch (ParsingException ex) {
        try {
          ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
          Response result = new Response();
          result.setErrorMessage(errorResponse);
          return result;
        } catch (ParsingException ex1) {
          throw new ParsingException("Unknown command error message parsing failed!", ex1);
        }
      }
    }

    public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Request result = new Request(version);
      result.fromBytes(data);
      return result;
    }

  }

  public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

    /**
     * Separate static definition matching Change's name, type, range and converter, so reads and
     * writes encode the flag alike.
     */
    public static AttributeDef<Long> StandbyAllowed = new AttributeDef<Long>("StandbyAllowed", ValueType.UINT8_T,
        new MinMaxValidator(0., 1.), new NumericConverter(), Integer.valueOf(1), "", "");

    static {
      // Stored as the command's data-response entry once Response is initialized.
      messageDef.addAttribute(StandbyAllowed);
      command.setUsbDataResponse(messageDef);
    }

    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Response() {
      super(messageDef);
    }

    /**
     * Null leaves the attribute unset because setStandbyAllowed ignores it.
     */
    public Response(Long StandbyAllowed) {
      this();
      this.setStandbyAllowed(StandbyAllowed);
    }

    public Response(InterfaceVersionNumber version, Long StandbyAllowed) {
      super(version, messageDef);
      this.setStandbyAllowed(StandbyAllowed);
    }

    public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Response result = new Response(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Same rules as Change.getStandbyAllowed: null for missing or empty, IllegalStateException on
     * conversion failure.
     */
    public Long getStandbyAllowed() {
      Attribute attribute = this.getAttribute("StandbyAllowed");
      try {
        if (attribute != null && attribute.isNotEmpty()) {
          return (Long) StandbyAllowed.getConverter().toJavaValue(attribute.getValue(), StandbyAllowed.getType());
        } else {
          return null;
        }
      } catch (ConversionException ex) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
      }
    }

    /**
     * Ignores null and a missing attribute, as in Change.
     */
    public void setStandbyAllowed(Long value) {
      if (null != value && null != this.getAttribute("StandbyAllowed")) {
        try {
          this.getAttribute("StandbyAllowed")
              .setValue(StandbyAllowed.getConverter().fromJavaValue(value, StandbyAllowed.getType()));
        } catch (ConversionException ex) {
          throw new IllegalStateException("Error occurred during conversion of " + value, ex);
        }
      }
    }

  }

  /**
   * No attributes; when Change.parseResponse gets an error reply, it attaches that reply to an
   * Acknowledge through setErrorMessage.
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

  /**
   * <h1>ErrorCode</h1>
   * <p>
   * ErrorCode: Byte: Value of the error, in the range 1 to 6.
   */
  public static class ErrorResponse extends PowerRouterMessage {

    /**
     * Unlike the other nested classes, the static block below adds the attribute but stores
     * nothing on the command; this definition is used through ErrorResponse.parse.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

    /**
     * UINT8_T read as a Long by NumericConverter, bounded by MinMaxValidator(1., 6.).
     */
    public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T,
        new MinMaxValidator(1., 6.), new NumericConverter(), Integer.valueOf(1), "4.0.0", "");

    static {
      messageDef.addAttribute(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public ErrorResponse() {
      super(messageDef);
    }

    public ErrorResponse(Long ErrorCode) {
      this();
      this.setErrorCode(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
      super(version, messageDef);
      this.setErrorCode(ErrorCode);
    }

    /**
     * Builds the message with the caller's version, then fromBytes decodes data; both
     * parseResponse fallbacks use it.
     */
    public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      ErrorResponse result = new ErrorResponse(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Null for a missing or empty ErrorCode, else the Long from NumericConverter; a conversion
     * failure becomes IllegalStateException.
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
     * Ignores null and a missing attribute; otherwise stores the converted value.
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
