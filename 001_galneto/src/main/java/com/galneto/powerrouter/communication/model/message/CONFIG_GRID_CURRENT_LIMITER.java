/*
 * Defines the messages for one power-router command, id 5641: a data request and its response, a
 * change request and its acknowledgement, and an error reply. Each nested class builds a
 * MessageDef for the shared command with its own message type. It adds its attribute definitions
 * and registers that definition on the command from static initializers, so registration happens
 * when that nested class is first initialized. Typed getters and setters read and write named
 * attributes through each definition's NumericConverter. Request and Change parse a reply by
 * trying the expected message first, then falling back to ErrorResponse, which is attached to a
 * reply built with the no-argument constructor.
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

public class CONFIG_GRID_CURRENT_LIMITER {
  /**
   * Shared by every nested class: each one's static initializer stores its MessageDef here, so the
   * command knows a message type only once that class has been initialized.
   */
  public static CommandDef command = new CommandDef(5641, "USB_CONFIG_GRID_CURRENT_LIMITER");
  private final static Logger logger = LoggerFactory.getLogger(CONFIG_GRID_CURRENT_LIMITER.class);

  public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

    /**
     * Unsigned 16-bit field read and written as a Long, with a null validator, unlike ErrorCode
     * below.
     */
    public static AttributeDef<Long> MaxToGridCurrent = new AttributeDef<>("MaxToGridCurrent", ValueType.UINT16_T, null,
        new NumericConverter(), 1, "", "");

    static {
      // Java runs static field initializers and static blocks in textual order, so this block must
      // stay below the field; moved above it, it would add null.
      messageDef.addAttribute(MaxToGridCurrent);
    }

    public static AttributeDef<Long> MaxFromGridCurrent = new AttributeDef<>("MaxFromGridCurrent", ValueType.UINT16_T, null,
        new NumericConverter(), 1, "", "");

    static {
      // Added after MaxToGridCurrent, so the definition lists the two fields in that order.
      messageDef.addAttribute(MaxFromGridCurrent);
    }

    static {
      command.setUsbDataResponse(messageDef);
    }

    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Response() {
      super(messageDef);
    }

    /**
     * Calls this() first so the attributes exist before the setters run; a null argument is
     * skipped by its setter, so new Response(20L, null) sets only MaxToGridCurrent.
     */
    public Response(Long MaxToGridCurrent, Long MaxFromGridCurrent) {
      this();
      setMaxToGridCurrent(MaxToGridCurrent);
      setMaxFromGridCurrent(MaxFromGridCurrent);
    }

    public Response(InterfaceVersionNumber version, Long MaxToGridCurrent, Long MaxFromGridCurrent) {
      this(version);
      setMaxToGridCurrent(MaxToGridCurrent);
      setMaxFromGridCurrent(MaxFromGridCurrent);
    }

    /**
     * Builds a version-bound instance and fills it from raw bytes; a ParsingException from
     * fromBytes propagates, which Request.parseResponse relies on to try the error format next.
     */
    public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Response result = new Response(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Returns null when the message has no such attribute or it holds no value; a converter
     * failure is rethrown as an unchecked IllegalStateException, so callers need not handle
     * ConversionException.
     */
    public Long getMaxToGridCurrent() {
      Attribute attribute = getAttribute("MaxToGridCurrent");
      try {
        if (null != attribute && attribute.isNotEmpty()) {
          return (Long) MaxToGridCurrent.getConverter().toJavaValue(attribute.getValue(), MaxToGridCurrent.getType());
        }
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
      return null;
    }

    /**
     * Does nothing for a null value or when the message lacks this attribute, so the earlier value
     * stays and passing null cannot clear the field.
     */
    public void setMaxToGridCurrent(Long value) {
      if (null != value && null != getAttribute("MaxToGridCurrent")) {
        try {
          getAttribute("MaxToGridCurrent").setValue(MaxToGridCurrent.getConverter().fromJavaValue(value, MaxToGridCurrent.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Same null and failure rules as getMaxToGridCurrent.
     */
    public Long getMaxFromGridCurrent() {
      Attribute attribute = getAttribute("MaxFromGridCurrent");
      try {
        if (null != attribute && attribute.isNotEmpty()) {
          return (Long) MaxFromGridCurrent.getConverter().toJavaValue(attribute.getValue(), MaxFromGridCurrent.getType());
        }
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
      return null;
    }

    /**
     * Same skip rules as setMaxToGridCurrent: null or a missing attribute leaves the field
     * unchanged.
     */
    public void setMaxFromGridCurrent(Long value) {
      if (null != value && null != getAttribute("MaxFromGridCurrent")) {
        try {
          getAttribute("MaxFromGridCurrent").setValue(MaxFromGridCurrent.getConverter().fromJavaValue(value, MaxFromGridCurrent.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

  }

  /**
   * Has no attributes of its own; it is the reply type that Change.parseResponse returns.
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
   * A plain PowerRouterMessage without an error slot; both Request and Change use it as their
   * fallback reply format.
   */
  public static class ErrorResponse extends PowerRouterMessage {
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

    /**
     * One unsigned byte, checked by MinMaxValidator against the range 1 to 6, so a code of 0 or 7
     * falls outside it.
     */
    public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1D, 6D),
        new NumericConverter(), 1, "4.0.0", "");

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
      setErrorCode(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
      this(version);
      setErrorCode(ErrorCode);
    }

    public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      ErrorResponse result = new ErrorResponse(version);
      result.fromBytes(data);
      return result;
    }

    public Long getErrorCode() {
      Attribute attribute = getAttribute("ErrorCode");
      try {
        if (null != attribute && attribute.isNotEmpty()) {
          return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
        }
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
      return null;
    }

    public void setErrorCode(Long value) {
      if (null != value && null != getAttribute("ErrorCode")) {
        try {
          getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

  }

  /**
   * Has no attributes; the reply is decoded by parseResponse as a Response.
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
     * Tries the data-response layout first and tries ErrorResponse only when that throws. A
     * successful error parse is wrapped in a fresh Response via setErrorMessage, so callers always
     * get a Response and check it for an error. If both parses fail, the thrown exception carries
     * the second failure as its cause.
     */
    @Override
    public Response parseResponse(byte[] data) throws ParsingException {
      try {
        return Response.parse(getVersion(), data);
      } catch (ParsingException e) {
        try {
          ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
          // Made with the no-argument constructor, so unlike the parsed path this object is not
          // bound to the request's interface version.
          Response result = new Response();
          result.setErrorMessage(errorResponse);
          return result;
        } catch (ParsingException ex) {
          throw new ParsingException("Unknown command error message parsing failed!", ex);
        }
      }
    }

    public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Request result = new Request(version);
      result.fromBytes(data);
      return result;
    }

  }

  /**
   * Sends both current limits to the device, which replies with Acknowledge or ErrorResponse.
   */
  public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

    /**
     * A separate AttributeDef instance from Response's field of the same name, added to Change's
     * own MessageDef.
     */
    public static AttributeDef<Long> MaxToGridCurrent = new AttributeDef<>("MaxToGridCurrent", ValueType.UINT16_T, null,
        new NumericConverter(), 1, "", "");

    static {
      messageDef.addAttribute(MaxToGridCurrent);
    }

    public static AttributeDef<Long> MaxFromGridCurrent = new AttributeDef<>("MaxFromGridCurrent", ValueType.UINT16_T, null,
        new NumericConverter(), 1, "", "");

    static {
      messageDef.addAttribute(MaxFromGridCurrent);
    }

    static {
      // Registers this definition as the command's change message, alongside the request, response
      // and acknowledge definitions stored by the other classes.
      command.setUsbSendReqDataChange(messageDef);
    }

    public Change(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Change() {
      super(messageDef);
    }

    /**
     * For example, new Change(16L, 32L) fills both attributes before the message is serialized; a
     * null argument leaves that attribute unset.
     */
    public Change(Long MaxToGridCurrent, Long MaxFromGridCurrent) {
      this();
      setMaxToGridCurrent(MaxToGridCurrent);
      setMaxFromGridCurrent(MaxFromGridCurrent);
    }

    public Change(InterfaceVersionNumber version, Long MaxToGridCurrent, Long MaxFromGridCurrent) {
      this(version);
      setMaxToGridCurrent(MaxToGridCurrent);
      setMaxFromGridCurrent(MaxFromGridCurrent);
    }

    public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
      Change result = new Change(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Same null and failure rules as Response.getMaxToGridCurrent, but reads this message's own
     * attribute.
     */
    public Long getMaxToGridCurrent() {
      Attribute attribute = getAttribute("MaxToGridCurrent");
      try {
        if (null != attribute && attribute.isNotEmpty()) {
          return (Long) MaxToGridCurrent.getConverter().toJavaValue(attribute.getValue(), MaxToGridCurrent.getType());
        }
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
      return null;
    }

    /**
     * Null values and a missing attribute are ignored, so the earlier value stays.
     */
    public void setMaxToGridCurrent(Long value) {
      if (null != value && null != getAttribute("MaxToGridCurrent")) {
        try {
          getAttribute("MaxToGridCurrent").setValue(MaxToGridCurrent.getConverter().fromJavaValue(value, MaxToGridCurrent.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    public Long getMaxFromGridCurrent() {
      Attribute attribute = getAttribute("MaxFromGridCurrent");
      try {
        if (null != attribute && attribute.isNotEmpty()) {
          return (Long) MaxFromGridCurrent.getConverter().toJavaValue(attribute.getValue(), MaxFromGridCurrent.getType());
        }
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
      return null;
    }

    public void setMaxFromGridCurrent(Long value) {
      if (null != value && null != getAttribute("MaxFromGridCurrent")) {
        try {
          getAttribute("MaxFromGridCurrent").setValue(MaxFromGridCurrent.getConverter().fromJavaValue(value, MaxFromGridCurrent.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Same fallback order as Request.parseResponse, with Acknowledge as the expected reply and the
     * error wrapped in a new Acknowledge.
     */
    @Override
    public Acknowledge parseResponse(byte[] data) throws ParsingException {
      try {
        return Acknowledge.parse(getVersion(), data);
      } catch (ParsingException e) {
        try {
          ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
          Acknowledge result = new Acknowledge();
          result.setErrorMessage(errorResponse);
          return result;
        } catch (ParsingException ex) {
          throw new ParsingException("Unknown command error message parsing failed!", ex);
        }
      }
    }

  }

}
