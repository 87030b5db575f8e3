/*
 * Defines the messages for one power-router USB command: a request, a data response carrying two
 * unsigned 32-bit energy values, an acknowledge, and an error reply with a one-byte code. Each
 * nested class builds a static MessageDef from the shared CommandDef. Its static initializers add
 * attribute definitions and attach the MessageDef to the command, so that happens when the nested
 * class is first initialized. Static parse methods create an instance for a version and fill it
 * with fromBytes. Typed getters and setters convert between Long and raw attribute values through
 * each definition's converter.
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

public class RT_PLATFORM_ENERGIES {
  /**
   * Shared by all nested classes: Request, Response and Acknowledge each attach their MessageDef
   * to this object under their own role.
   */
  public static CommandDef command = new CommandDef(28931, "USB_RT_PLATFORM_ENERGIES");

  private static final Logger logger = LoggerFactory.getLogger(RT_PLATFORM_ENERGIES.class);

  public static class Request extends PowerRouterMessageWithResponse<Response> {

    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

    static {
      // Runs when Request is initialized, so until then the command has no request-data definition
      // attached.
      command.setUsbRequestData(messageDef);
    }

    public Request(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Request() {
      super(messageDef);
    }

    @Override
    public Response parseResponse(byte[] data) throws ParsingException {
      try {
        return Response.parse(getVersion(), data);
      } catch (ParsingException e) {
        try {
          ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
          // The no-version constructor is used here, so this wrapper does not take getVersion()
          // from the request.
          Response result = new Response();
          result.setErrorMessage(errorResponse);
          return result;
        } catch (ParsingException e1) {
          throw new ParsingException("Unknown command error message parsing failed!", e1);
        }
      }
    }

    /**
     * Builds a request for the given version, then fills it from the bytes; any ParsingException
     * from fromBytes propagates unchanged.
     */
    public static Request parse(InterfaceVersionNumber version, byte[] data)
        throws ParsingException {
      RT_PLATFORM_ENERGIES.Request result = new Request(version);
      result.fromBytes(data);
      return result;
    }
  }

  public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

    /**
     * Unsigned 32-bit value with no validator, converted by NumericConverter. Static initializers
     * run in textual order, so this attribute is added to messageDef before EnergyProduced.
     */
    public static AttributeDef<Long> EnergyConsumed =
        new AttributeDef<>("EnergyConsumed", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
    static {
      messageDef.addAttribute(EnergyConsumed);
    }
    public static AttributeDef<Long> EnergyProduced =
        new AttributeDef<>("EnergyProduced", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
    static {
      messageDef.addAttribute(EnergyProduced);
    }

    static {
      // Runs after both attribute blocks above, so the definition attached to the command already
      // holds both attributes.
      command.setUsbDataResponse(messageDef);
    }

    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Response() {
      super(messageDef);
    }

    /**
     * Because the setters ignore null, passing null for either argument leaves that attribute
     * unset rather than clearing it.
     */
    public Response(Long EnergyConsumed, Long EnergyProduced) {
      this();
      setEnergyConsumed(EnergyConsumed);
      setEnergyProduced(EnergyProduced);
    }

    public Response(InterfaceVersionNumber version, Long EnergyConsumed, Long EnergyProduced) {
      super(version, messageDef);
      setEnergyConsumed(EnergyConsumed);
      setEnergyProduced(EnergyProduced);
    }

    public static Response parse(InterfaceVersionNumber version, byte[] data)
        throws ParsingException {
      RT_PLATFORM_ENERGIES.Response result = new Response(version);
      result.fromBytes(data);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Long getEnergyConsumed() {
      // Returns null when the message has no such attribute or it is empty. Otherwise it converts
      // the raw value using the UINT32_T type into a Long. A ConversionException is rethrown as an
      // unchecked IllegalStateException naming the raw value.
      Attribute attribute = getAttribute("EnergyConsumed");
      try {
        if (attribute != null && attribute.isNotEmpty())
          return (Long)
              EnergyConsumed
                  .getConverter()
                  .toJavaValue(attribute.getValue(), EnergyConsumed.getType());
        return null;
      } catch (ConversionException e) {
        throw new IllegalStateException(
            "Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    @SuppressWarnings("unchecked")
    public void setEnergyConsumed(Long value) {
      // Does nothing when the value is null or the attribute is absent, so this setter cannot
      // clear a stored value. Conversion failures become IllegalStateException.
      if ((null != value) && (null != getAttribute("EnergyConsumed"))) {
        try {
          getAttribute("EnergyConsumed")
              .setValue(EnergyConsumed.getConverter().fromJavaValue(value, EnergyConsumed.getType()));
        } catch (ConversionException exception) {
          throw new IllegalStateException(
              "Error occurred during conversion of " + value, exception);
        }
      }
    }

    @SuppressWarnings("unchecked")
    public Long getEnergyProduced() {
      // Follows the same null-on-missing-or-empty rule as getEnergyConsumed.
      Attribute attribute = getAttribute("EnergyProduced");
      try {
        if (attribute != null && attribute.isNotEmpty())
          return (Long)
              EnergyProduced
                  .getConverter()
                  .toJavaValue(attribute.getValue(), EnergyProduced.getType());
        return null;
      } catch (ConversionException e) {
        throw new IllegalStateException(
            "Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    @SuppressWarnings("unchecked")
    public void setEnergyProduced(Long value) {
      // Follows the same skip-on-null rule as setEnergyConsumed.
      if ((null != value) && (null != getAttribute("EnergyProduced"))) {
        try {
          getAttribute("EnergyProduced")
              .setValue(EnergyProduced.getConverter().fromJavaValue(value, EnergyProduced.getType()));
        } catch (ConversionException exception) {
          throw new IllegalStateException(
              "Error occurred during conversion of " + value, exception);
        }
      }
    }
  }

  /**
   * Carries no attributes; its static block only attaches the acknowledge definition to the
   * command.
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

    public static Acknowledge parse(InterfaceVersionNumber version, byte[] data)
        throws ParsingException {
      RT_PLATFORM_ENERGIES.Acknowledge result = new Acknowledge(version);
      result.fromBytes(data);
      return result;
    }
  }

  /**
   * Extends plain PowerRouterMessage rather than the error-carrying base, so an error reply cannot
   * itself hold a nested error.
   */
  public static class ErrorResponse extends PowerRouterMessage {

    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

    /**
     * One unsigned byte, with a MinMaxValidator given bounds 1.0 and 6.0, converted by
     * NumericConverter.
     */
    public static AttributeDef<Long> ErrorCode =
        new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
    static {
      messageDef.addAttribute(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public ErrorResponse() {
      super(messageDef);
    }

    /**
     * A null code leaves ErrorCode unset, because setErrorCode ignores null.
     */
    public ErrorResponse(Long ErrorCode) {
      this();
      setErrorCode(ErrorCode);
    }

    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
      super(version, messageDef);
      setErrorCode(ErrorCode);
    }

    public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data)
        throws ParsingException {
      RT_PLATFORM_ENERGIES.ErrorResponse result = new ErrorResponse(version);
      result.fromBytes(data);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Long getErrorCode() {
      // Returns null when ErrorCode is absent or empty; a conversion failure surfaces as
      // IllegalStateException.
      Attribute attribute = getAttribute("ErrorCode");
      try {
        if (attribute != null && attribute.isNotEmpty())
          return (Long)
              ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
        return null;
      } catch (ConversionException e) {
        throw new IllegalStateException(
            "Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    @SuppressWarnings("unchecked")
    public void setErrorCode(Long value) {
      // Ignores null values and messages without an ErrorCode attribute; otherwise it stores the
      // converted raw value.
      if ((null != value) && (null != getAttribute("ErrorCode"))) {
        try {
          getAttribute("ErrorCode")
              .setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
        } catch (ConversionException exception) {
          throw new IllegalStateException(
              "Error occurred during conversion of " + value, exception);
        }
      }
    }
  }
}
