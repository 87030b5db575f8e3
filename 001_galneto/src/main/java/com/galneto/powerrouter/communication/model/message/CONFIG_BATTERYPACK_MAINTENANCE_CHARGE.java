/*
 * Defines the wire messages for one power-router command, code 0x1707, as nested classes that
 * share the outer static command definition. Each nested class builds its own static MessageDef
 * for one MessageType and, in a static initializer, registers it with that command, so a
 * definition is attached only once its class is initialized. Callers build a Request or Change,
 * and its parseResponse turns the reply bytes into the matching success message (Response or
 * Acknowledge) or, failing that, wraps a parsed ErrorResponse in an empty success message. Data
 * fields are static AttributeDefs whose getters and setters convert through a NumericConverter.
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

public class CONFIG_BATTERYPACK_MAINTENANCE_CHARGE {

  /**
   * Shared by every nested class below; each one passes it to its MessageDef and calls one of its
   * setters, so this one object collects the definitions of all five message types.
   */
  public static CommandDef command = new CommandDef(0x1707, "USB_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE");
  private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.class);

  /**
  * USB_REQUEST_DATA / Request data
  */
  public static class Request extends PowerRouterMessageWithResponse<Response> {

    /**
     * Built before the static block below runs, because Java runs static initializers in text
     * order; the block can therefore hand the finished definition to the command.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
    static {
      // Request carries no attributes, so the definition can be registered as soon as it exists,
      // unlike Change and Response, which must wait until their attribute fields are set.
      command.setUsbRequestData(messageDef);
    }

    /**
     * The version is passed on to the base class and is what parseResponse later hands to
     * Response.parse and ErrorResponse.parse.
     */
    public Request(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    /**
     * Leaves the version to the one-argument base constructor.
     */
    public Request() {
      super(messageDef);
    }

    /**
     * Tries the normal reply first and only then the error format; for example, bytes that fail as
     * a Response but succeed as an ErrorResponse yield a Response whose error message is set and
     * whose data fields come from a freshly built message.
     */
    @Override
    public Response parseResponse(byte[] responseBytes) throws ParsingException
    {
      Response response;
      try {
        // A ParsingException here is not fatal; it sends control to the error-format attempt
        // below.
        response = Response.parse(getVersion(), responseBytes);
      } catch (ParsingException e) {
        try {
          ErrorResponse error = ErrorResponse.parse(getVersion(), responseBytes);
          // Built with the no-argument constructor, so it does not receive the version passed to
          // ErrorResponse.parse above.
          response = new Response();
          response.setErrorMessage(error);
        } catch (ParsingException e1) {
          // Only the error-parse failure is kept as the cause; the first exception from
          // Response.parse is dropped.
          throw new ParsingException("Unknown command error message parsing failed!", e1);
        }
      }
      return response;
    }

    /**
     * Rebuilds a request from raw bytes, for example on the receiving side or in tests; fromBytes
     * fills the attributes that the definition describes for this version.
     */
    public static Request parse(InterfaceVersionNumber ver, byte[] bytes) throws ParsingException
    {
      Request obj = new Request(ver);
      obj.fromBytes(bytes);
      return obj;
    }
  }

  /**
  * USB_SEND_REQ_DATA_CHANGE / Send request/change data
  */
  public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

    /**
     * Registered with the command only at the end of this class's static initialization, after all
     * five attribute fields exist.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

    public Change(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Change() {
      super(messageDef);
    }

    /**
     * A null argument leaves its attribute untouched, since each setter does nothing on null, so
     * callers may set only some fields.
     */
    public Change(Long Enable, Long Period, Long MaxChargeVoltage, Long MaxChargeCurrent, Long HoursToChargeRequired) {
      this();
      setEnable(Enable);
      setPeriod(Period);
      setMaxChargeVoltage(MaxChargeVoltage);
      setMaxChargeCurrent(MaxChargeCurrent);
      setHoursToChargeRequired(HoursToChargeRequired);
    }

    /**
     * Same as the constructor above, but with an explicit version given to the base class before
     * the setters run.
     */
    public Change(InterfaceVersionNumber version, Long Enable, Long Period, Long MaxChargeVoltage, Long MaxChargeCurrent, Long HoursToChargeRequired) {
      super(version, messageDef);
      setEnable(Enable);
      setPeriod(Period);
      setMaxChargeVoltage(MaxChargeVoltage);
      setMaxChargeCurrent(MaxChargeCurrent);
      setHoursToChargeRequired(HoursToChargeRequired);
    }

    /**
     * Mirrors Request.parseResponse, but the success form is an Acknowledge; error bytes become an
     * Acknowledge with its error message set, and bytes matching neither format raise
     * ParsingException.
     */
    @Override
    public Acknowledge parseResponse(byte[] responseBytes) throws ParsingException
    {
      Acknowledge response;
      try {
        response = Acknowledge.parse(getVersion(), responseBytes);
      } catch (ParsingException e) {
        try {
          ErrorResponse error = ErrorResponse.parse(getVersion(), responseBytes);
          response = new Acknowledge();
          response.setErrorMessage(error);
        } catch (ParsingException e1) {
          throw new ParsingException("Unknown command error message parsing failed!", e1);
        }
      }
      return response;
    }

    /**
     * Builds the message with the given version before fromBytes, so attribute decoding follows
     * that version rather than the default one.
     */
    public static Change parse(InterfaceVersionNumber ver, byte[] bytes) throws ParsingException
    {
      Change obj = new Change(ver);
      obj.fromBytes(bytes);
      return obj;
    }

    /**
     * The validator slot is null, so no range check is attached here; the type is UINT8_T and
     * values pass through the NumericConverter.
     */
    public static AttributeDef<Long> Enable = new AttributeDef<Long>(
      "Enable",
      ValueType.UINT8_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    /**
     * Returns null both when the message has no such attribute and when it is empty; a failed
     * conversion becomes an unchecked IllegalStateException, so callers see no checked exception.
     */
    public Long getEnable() {
      Attribute attr = getAttribute("Enable");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) Enable.getConverter().toJavaValue(attr.getValue(), Enable.getType());
        }
      } catch (ConversionException e) {
          // attr cannot be null here, because the conversion runs only inside the non-null check
          // above.
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    /**
     * Silently ignores a null value and a message that lacks the attribute, so no error is raised
     * in either case; only a conversion failure throws.
     */
    public void setEnable(Long value) {
      if (null != value && null != getAttribute("Enable")) {
        try {
          getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Declared UINT8_T like Enable, with no validator.
     */
    public static AttributeDef<Long> Period = new AttributeDef<Long>(
      "Period",
      ValueType.UINT8_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    /**
     * Same pattern as getEnable: null when absent or empty.
     */
    public Long getPeriod() {
      Attribute attr = getAttribute("Period");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) Period.getConverter().toJavaValue(attr.getValue(), Period.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    /**
     * Same pattern as setEnable: null input or a missing attribute leaves the message unchanged.
     */
    public void setPeriod(Long value) {
      if (null != value && null != getAttribute("Period")) {
        try {
          getAttribute("Period").setValue(Period.getConverter().fromJavaValue(value, Period.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Declared UINT16_T, unlike the three single-byte fields in this message.
     */
    public static AttributeDef<Long> MaxChargeVoltage = new AttributeDef<Long>(
      "MaxChargeVoltage",
      ValueType.UINT16_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    public Long getMaxChargeVoltage() {
      Attribute attr = getAttribute("MaxChargeVoltage");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) MaxChargeVoltage.getConverter().toJavaValue(attr.getValue(), MaxChargeVoltage.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    public void setMaxChargeVoltage(Long value) {
      if (null != value && null != getAttribute("MaxChargeVoltage")) {
        try {
          getAttribute("MaxChargeVoltage").setValue(MaxChargeVoltage.getConverter().fromJavaValue(value, MaxChargeVoltage.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Also UINT16_T, with no validator.
     */
    public static AttributeDef<Long> MaxChargeCurrent = new AttributeDef<Long>(
      "MaxChargeCurrent",
      ValueType.UINT16_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    public Long getMaxChargeCurrent() {
      Attribute attr = getAttribute("MaxChargeCurrent");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) MaxChargeCurrent.getConverter().toJavaValue(attr.getValue(), MaxChargeCurrent.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    public void setMaxChargeCurrent(Long value) {
      if (null != value && null != getAttribute("MaxChargeCurrent")) {
        try {
          getAttribute("MaxChargeCurrent").setValue(MaxChargeCurrent.getConverter().fromJavaValue(value, MaxChargeCurrent.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Declared UINT8_T with no validator.
     */
    public static AttributeDef<Long> HoursToChargeRequired = new AttributeDef<Long>(
      "HoursToChargeRequired",
      ValueType.UINT8_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    public Long getHoursToChargeRequired() {
      Attribute attr = getAttribute("HoursToChargeRequired");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) HoursToChargeRequired.getConverter().toJavaValue(attr.getValue(), HoursToChargeRequired.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    public void setHoursToChargeRequired(Long value) {
      if (null != value && null != getAttribute("HoursToChargeRequired")) {
        try {
          getAttribute("HoursToChargeRequired").setValue(HoursToChargeRequired.getConverter().fromJavaValue(value, HoursToChargeRequired.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    // Registered after the attribute definitions above have been initialized
    static {
      // Must stay after all five field initializers: if this block moved above them, Java would
      // run it first and pass null definitions to addAttribute.
      messageDef.addAttribute(Enable);
      messageDef.addAttribute(Period);
      messageDef.addAttribute(MaxChargeVoltage);
      messageDef.addAttribute(MaxChargeCurrent);
      messageDef.addAttribute(HoursToChargeRequired);
      // Only now does the command learn about the change message, once its attribute list is
      // complete.
      command.setUsbSendReqDataChange(messageDef);
    }
  }

  /**
  * USB_DATA_RESPONSE / Data
  */
  public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

    /**
     * Holds its own AttributeDef instances with the same names and types as Change, registered on
     * this separate definition.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Response() {
      super(messageDef);
    }

    /**
     * Lets a caller, for example a simulated device, build a reply directly; null arguments leave
     * the matching attributes as built.
     */
    public Response(Long Enable, Long Period, Long MaxChargeVoltage, Long MaxChargeCurrent, Long HoursToChargeRequired) {
      this();
      setEnable(Enable);
      setPeriod(Period);
      setMaxChargeVoltage(MaxChargeVoltage);
      setMaxChargeCurrent(MaxChargeCurrent);
      setHoursToChargeRequired(HoursToChargeRequired);
    }

    public Response(InterfaceVersionNumber version, Long Enable, Long Period, Long MaxChargeVoltage, Long MaxChargeCurrent, Long HoursToChargeRequired) {
      super(version, messageDef);
      setEnable(Enable);
      setPeriod(Period);
      setMaxChargeVoltage(MaxChargeVoltage);
      setMaxChargeCurrent(MaxChargeCurrent);
      setHoursToChargeRequired(HoursToChargeRequired);
    }

    /**
     * Called from Request.parseResponse with the request's version; a ParsingException from
     * fromBytes is what sends that method to the error fallback.
     */
    public static Response parse(InterfaceVersionNumber ver, byte[] bytes) throws ParsingException
    {
      Response obj = new Response(ver);
      obj.fromBytes(bytes);
      return obj;
    }

    /**
     * Separate from Change.Enable, so edits to one definition do not affect the other message.
     */
    public static AttributeDef<Long> Enable = new AttributeDef<Long>(
      "Enable",
      ValueType.UINT8_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    /**
     * Reads through Response's own Enable definition; null when the attribute is absent or empty.
     */
    public Long getEnable() {
      Attribute attr = getAttribute("Enable");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) Enable.getConverter().toJavaValue(attr.getValue(), Enable.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    /**
     * No effect on null input or when the attribute is missing.
     */
    public void setEnable(Long value) {
      if (null != value && null != getAttribute("Enable")) {
        try {
          getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    public static AttributeDef<Long> Period = new AttributeDef<Long>(
      "Period",
      ValueType.UINT8_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    public Long getPeriod() {
      Attribute attr = getAttribute("Period");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) Period.getConverter().toJavaValue(attr.getValue(), Period.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    public void setPeriod(Long value) {
      if (null != value && null != getAttribute("Period")) {
        try {
          getAttribute("Period").setValue(Period.getConverter().fromJavaValue(value, Period.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * UINT16_T, matching the Change field of the same name.
     */
    public static AttributeDef<Long> MaxChargeVoltage = new AttributeDef<Long>(
      "MaxChargeVoltage",
      ValueType.UINT16_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    public Long getMaxChargeVoltage() {
      Attribute attr = getAttribute("MaxChargeVoltage");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) MaxChargeVoltage.getConverter().toJavaValue(attr.getValue(), MaxChargeVoltage.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    public void setMaxChargeVoltage(Long value) {
      if (null != value && null != getAttribute("MaxChargeVoltage")) {
        try {
          getAttribute("MaxChargeVoltage").setValue(MaxChargeVoltage.getConverter().fromJavaValue(value, MaxChargeVoltage.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * UINT16_T, matching the Change field of the same name.
     */
    public static AttributeDef<Long> MaxChargeCurrent = new AttributeDef<Long>(
      "MaxChargeCurrent",
      ValueType.UINT16_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    public Long getMaxChargeCurrent() {
      Attribute attr = getAttribute("MaxChargeCurrent");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) MaxChargeCurrent.getConverter().toJavaValue(attr.getValue(), MaxChargeCurrent.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    public void setMaxChargeCurrent(Long value) {
      if (null != value && null != getAttribute("MaxChargeCurrent")) {
        try {
          getAttribute("MaxChargeCurrent").setValue(MaxChargeCurrent.getConverter().fromJavaValue(value, MaxChargeCurrent.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * UINT8_T, matching the Change field of the same name.
     */
    public static AttributeDef<Long> HoursToChargeRequired = new AttributeDef<Long>(
      "HoursToChargeRequired",
      ValueType.UINT8_T,
      null,
      new NumericConverter(),
      1,
      "",
      "");
    public Long getHoursToChargeRequired() {
      Attribute attr = getAttribute("HoursToChargeRequired");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) HoursToChargeRequired.getConverter().toJavaValue(attr.getValue(), HoursToChargeRequired.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    public void setHoursToChargeRequired(Long value) {
      if (null != value && null != getAttribute("HoursToChargeRequired")) {
        try {
          getAttribute("HoursToChargeRequired").setValue(HoursToChargeRequired.getConverter().fromJavaValue(value, HoursToChargeRequired.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    // Registered after the attribute definitions above have been initialized
    static {
      // Runs after every AttributeDef above is initialized, by Java's text-order rule for static
      // initializers.
      messageDef.addAttribute(Enable);
      messageDef.addAttribute(Period);
      messageDef.addAttribute(MaxChargeVoltage);
      messageDef.addAttribute(MaxChargeCurrent);
      messageDef.addAttribute(HoursToChargeRequired);
      // Registration happens when Response is first initialized, for instance on the first
      // Response.parse call, not when the outer class loads.
      command.setUsbDataResponse(messageDef);
    }
  }

  /**
  * USB_ACKNOWLEDGE / Acknowledge
  */
  public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

    /**
     * Acknowledge has no attributes, so its definition is registered right away in the block
     * below.
     */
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

    /**
     * Used by Change.parseResponse; a failure here makes that method try the error format next.
     */
    public static Acknowledge parse(InterfaceVersionNumber ver, byte[] bytes) throws ParsingException
    {
      Acknowledge obj = new Acknowledge(ver);
      obj.fromBytes(bytes);
      return obj;
    }
  }

  /**
  * USB_ERROR / Error response
  */
  public static class ErrorResponse extends PowerRouterMessage {

    /**
     * Only its attribute is registered below; no setter on command is called for this definition.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

    public ErrorResponse(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public ErrorResponse() {
      super(messageDef);
    }

    /**
     * A null code leaves the attribute as built, because the setter ignores null.
     */
    public ErrorResponse(Long ErrorCode) {
      this();
      setErrorCode(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
      super(version, messageDef);
      setErrorCode(ErrorCode);
    }

    /**
     * Called from both parseResponse methods as the fallback after the success format fails.
     */
    public static ErrorResponse parse(InterfaceVersionNumber ver, byte[] bytes) throws ParsingException
    {
      ErrorResponse obj = new ErrorResponse(ver);
      obj.fromBytes(bytes);
      return obj;
    }

    /**
     * Unlike the data fields, this one carries a MinMaxValidator with bounds 1.0 and 6.0 and a
     * non-empty version string.
     */
    public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>(
      "ErrorCode",
      ValueType.UINT8_T,
      new MinMaxValidator(1.0, 6.0),
      new NumericConverter(),
      1,
      "4.0.0",
      "");
    /**
     * Returns null when the attribute is absent or empty, so the code is not filled in on its own.
     */
    public Long getErrorCode() {
      Attribute attr = getAttribute("ErrorCode");
      Long result = null;
      try {
        if (attr != null && attr.isNotEmpty()) {
          result = (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
        }
      } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
      }
      return result;
    }
    /**
     * Stores the converted value with no range check of its own; the attached validator is not
     * called here.
     */
    public void setErrorCode(Long value) {
      if (null != value && null != getAttribute("ErrorCode")) {
        try {
          getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
        } catch(ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    // Registered after the attribute definition above has been initialized
    static {
      // Must follow the ErrorCode initializer, or addAttribute would receive null.
      messageDef.addAttribute(ErrorCode);
    }
  }

}
