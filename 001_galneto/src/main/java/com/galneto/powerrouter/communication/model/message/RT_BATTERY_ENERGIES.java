/*
 * Defines the messages for the USB command with code 0x7101: a data request, a response carrying
 * two UINT32_T energy counters, an acknowledge, and an error response with one error code. Each
 * nested class builds a static MessageDef and, in a static block, stores it on the shared
 * CommandDef. The command therefore only holds a message kind once that nested class has been
 * initialized. Request.parseResponse decodes a reply first as a Response and, if that fails, as an
 * ErrorResponse attached to an otherwise unset Response. Attribute values are read and written by
 * name through each definition's converter.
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

/* Command object for USB command RT_BATTERY_ENERGIES*/
public class RT_BATTERY_ENERGIES {

  /**
   * All four nested classes share this object; each one's static block calls a different setter on
   * it to store its own definition.
   */
  public static CommandDef command = new CommandDef(0x7101,"USB_RT_BATTERY_ENERGIES");

  public static class Request extends PowerRouterMessageWithResponse<Response> {
    /**
     * The request definition has no attributes; it only pairs the command with the request message
     * type.
     */
    public static MessageDef messageDef = new MessageDef(RT_BATTERY_ENERGIES.command,MessageType.USB_REQUEST_DATA);  /* USB request available for command RT_BATTERY_ENERGIES */
  
    static {
      // Java runs static initializers in textual order, so this block must stay below the
      // messageDef field it stores; it runs once, when Request is first initialized.
      command.setUsbRequestData(messageDef);
    }

    public Request(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Request() {
      super(messageDef);
    }

    /**
     * Parse response from raw command
     * @param rawCommand
     * @return Message
     * @throws ParsingException in case the raw command could not be parsed
     **/
    @SuppressWarnings({"unchecked"})
    public Response parseResponse(byte[] rawCommand) throws ParsingException {
      // Normal reply path, decoded with the request's own version; a ParsingException here means
      // the bytes did not fit the response definition, so they are retried as an error reply.
      try {
        return Response.parse(this.getVersion(), rawCommand);
      } catch (ParsingException e) {
        try {
          // Second attempt on the same bytes; the first exception is dropped, and only this one
          // becomes the cause if it also fails.
          ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), rawCommand);

          // The caller still receives a Response, built without a version and with no attribute
          // set by this code; the decoded error is carried only through setErrorMessage.
          Response message = new Response();
          message.setErrorMessage(errorMessage);

          return message;

        } catch (ParsingException e2) {
          // Reached only when neither the data layout nor the error layout accepts the bytes.
          throw new ParsingException("Unknown command error message parsing failed!", e2);

        }
      }
    }

    public static Request parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
      // The version is given to the constructor before fromBytes runs, so decoding happens with
      // that version in place.
      Request result = new Request(version);
      result.fromBytes(data);
      return result;
    }
  }

  public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
    public static MessageDef messageDef = new MessageDef(RT_BATTERY_ENERGIES.command, MessageType.USB_DATA_RESPONSE);    /*Response to request RT_BATTERY_ENERGIES */

    /**
     * A UINT32_T counter can reach 4294967295, above Integer.MAX_VALUE of 2147483647, hence Long.
     * Attributes are added to the definition in declaration order, EnergyConsumed before
     * EnergyProduced.
     */
    public static AttributeDef<Long> EnergyConsumed = new AttributeDef("EnergyConsumed",ValueType.UINT32_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(EnergyConsumed);
    }

    public static AttributeDef<Long> EnergyProduced = new AttributeDef("EnergyProduced",ValueType.UINT32_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(EnergyProduced);
    }

    static {
      // Placed after the attribute blocks, so the definition already holds both attributes when it
      // is stored on the command.
      command.setUsbDataResponse(messageDef);
    }

    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Response() {
      super(messageDef);
    }

    /**
     * The setters skip nulls, so new Response(5L, null) sets only EnergyConsumed and leaves
     * EnergyProduced unset.
     */
    public Response(Long EnergyConsumed,Long EnergyProduced) {
      this();
      this.setEnergyConsumed(EnergyConsumed);
      this.setEnergyProduced(EnergyProduced);
    }

    public Response(InterfaceVersionNumber version,Long EnergyConsumed,Long EnergyProduced) {
      super(version, messageDef);
      this.setEnergyConsumed(EnergyConsumed);
      this.setEnergyProduced(EnergyProduced);
    }

    public static Response parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
      Response result = new Response(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Energy consumed.
     * @return value
     */
    public Long getEnergyConsumed (){
      // A missing or empty attribute yields null rather than a number, so callers must handle
      // null; otherwise the raw value goes through the definition's converter and type, and a
      // ConversionException becomes an unchecked IllegalStateException.
      Attribute attr = this.getAttribute("EnergyConsumed");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) EnergyConsumed.getConverter().toJavaValue(attr.getValue(),EnergyConsumed.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Energy consumed.
     * @param value value
     */
    public void setEnergyConsumed (Long value){
      // A null value, or a message without this attribute, leaves the stored value as it was and
      // raises no error.
      if(null != value && null != this.getAttribute("EnergyConsumed")) {
        try {
          this.getAttribute("EnergyConsumed").setValue(EnergyConsumed.getConverter().fromJavaValue(value, EnergyConsumed.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Energy produced.
     * @return value
     */
    public Long getEnergyProduced (){
      Attribute attr = this.getAttribute("EnergyProduced");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) EnergyProduced.getConverter().toJavaValue(attr.getValue(),EnergyProduced.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Energy produced.
     * @param value value
     */
    public void setEnergyProduced (Long value){
      if(null != value && null != this.getAttribute("EnergyProduced")) {
        try {
          this.getAttribute("EnergyProduced").setValue(EnergyProduced.getConverter().fromJavaValue(value, EnergyProduced.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

  }

  public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
    /**
     * The acknowledge definition has no attributes, so an Acknowledge carries only the command and
     * message type.
     */
    public static MessageDef messageDef = new MessageDef(RT_BATTERY_ENERGIES.command, MessageType.USB_ACKNOWLEDGE);    /*Acknowledge for request RT_BATTERY_ENERGIES */
  
    static {
      command.setAcknowledge(messageDef);
    }

    public Acknowledge(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Acknowledge() {
      super(messageDef);
    }

    public static Acknowledge parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
      Acknowledge result = new Acknowledge(version);
      result.fromBytes(data);
      return result;
    }
  }

  public static class ErrorResponse extends PowerRouterMessage {
    public static MessageDef messageDef = new MessageDef(RT_BATTERY_ENERGIES.command, MessageType.USB_ERROR);    /*Error Response on request RT_BATTERY_ENERGIES */

    /**
     * Single-byte error code; the validator receives bounds 1 and 6, matching the documented range
     * of codes.
     */
    public static AttributeDef<Long> ErrorCode = new AttributeDef("ErrorCode",ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0","");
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

    public ErrorResponse(InterfaceVersionNumber version,Long ErrorCode) {
      super(version, messageDef);
      this.setErrorCode(ErrorCode);
    }

    public static ErrorResponse parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
      ErrorResponse result = new ErrorResponse(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Error code which describes the type of error (1 to 6).
     * @return value
     */
    public Long getErrorCode (){
      // Follows the same null and conversion rules as the Response getters, returning null when no
      // code is present.
      Attribute attr = this.getAttribute("ErrorCode");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(),ErrorCode.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Error code which describes the type of error (1 to 6).
     * @param value value
     */
    public void setErrorCode (Long value){
      if(null != value && null != this.getAttribute("ErrorCode")) {
        try {
          this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

  }

  private final static Logger logger = LoggerFactory.getLogger(RT_BATTERY_ENERGIES.class);
}
