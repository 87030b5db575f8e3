/*
 * Defines the messages for the USB command with code 0x7000: a data request, a response of eight
 * 16-bit readings, an acknowledge and an error response. Each nested class's static initializers
 * build a MessageDef, add attributes to it in declaration order and store it on the shared
 * CommandDef. A caller builds a Request and passes the raw reply to parseResponse, which tries the
 * reading layout first and then the error layout. Typed getters and setters convert between Long
 * values and stored attribute values through each definition's NumericConverter.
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

/* Command object for USB command RT_DCAC_DATA*/
public class RT_DCAC_DATA {

  /**
   * The nested classes share this object; the request, response, acknowledge and error definitions
   * are stored on it by separate setters when each nested class initializes, and not before.
   */
  public static CommandDef command = new CommandDef(0x7000,"USB_RT_DCAC_DATA");

  public static class Request extends PowerRouterMessageWithResponse<Response> {
    /**
     * The request carries no attributes; its definition only ties the command to the request
     * message type.
     */
    public static MessageDef messageDef = new MessageDef(RT_DCAC_DATA.command,MessageType.USB_REQUEST_DATA);  /* USB request available for command RT_DCAC_DATA */
  
    static {
      // This block must stay below the messageDef declaration, because static initialization
      // follows textual order.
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
      // The reading layout is tried first, with the request's version; any ParsingException sends
      // the same bytes to the error layout.
      try {
        return Response.parse(this.getVersion(), rawCommand);
      } catch (ParsingException e) {
        try {
          // The exception from the first attempt is discarded here; only a failure of this attempt
          // is kept as a cause.
          ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), rawCommand);

          // The wrapper Response is made with the no-version constructor and none of its eight
          // readings is set here; the error is reached through setErrorMessage.
          Response message = new Response();
          message.setErrorMessage(errorMessage);

          return message;

        } catch (ParsingException e2) {
          // Thrown only when both the reading layout and the error layout reject the bytes.
          throw new ParsingException("Unknown command error message parsing failed!", e2);

        }
      }
    }

    public static Request parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
      // The version is set through the constructor before fromBytes decodes the data.
      Request result = new Request(version);
      result.fromBytes(data);
      return result;
    }
  }

  public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
    /**
     * The eight attribute blocks below add to this definition in the order written, so moving a
     * declaration changes the order addAttribute receives them.
     */
    public static MessageDef messageDef = new MessageDef(RT_DCAC_DATA.command, MessageType.USB_DATA_RESPONSE);    /*Response to request RT_DCAC_DATA */

    /**
     * VoltageIslandMode, GridVoltage, Frequency, BusVoltage and ModuleStatus are declared
     * UINT16_T, while GridPower, LocalPower and Temperature are INT16_T, the three the getter docs
     * call signed. The null third argument means no validator, unlike ErrorCode below.
     */
    public static AttributeDef<Long> VoltageIslandMode = new AttributeDef("VoltageIslandMode",ValueType.UINT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(VoltageIslandMode);
    }

    public static AttributeDef<Long> GridVoltage = new AttributeDef("GridVoltage",ValueType.UINT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(GridVoltage);
    }

    /**
     * The signed type lets a negative reading, for example -250, be carried, which an unsigned
     * type could not hold.
     */
    public static AttributeDef<Long> GridPower = new AttributeDef("GridPower",ValueType.INT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(GridPower);
    }

    public static AttributeDef<Long> LocalPower = new AttributeDef("LocalPower",ValueType.INT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(LocalPower);
    }

    public static AttributeDef<Long> Frequency = new AttributeDef("Frequency",ValueType.UINT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(Frequency);
    }

    public static AttributeDef<Long> BusVoltage = new AttributeDef("BusVoltage",ValueType.UINT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(BusVoltage);
    }

    public static AttributeDef<Long> Temperature = new AttributeDef("Temperature",ValueType.INT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(Temperature);
    }

    /**
     * Documented as a status value or bit field; the getter returns the converted number as a
     * whole and decodes no flags.
     */
    public static AttributeDef<Long> ModuleStatus = new AttributeDef("ModuleStatus",ValueType.UINT16_T, null, new NumericConverter(), 1, "","");
    static {
      messageDef.addAttribute(ModuleStatus);
    }

    static {
      // This block runs after all eight addAttribute blocks because static initialization follows
      // textual order, so the command receives the complete definition.
      command.setUsbDataResponse(messageDef);
    }

    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Response() {
      super(messageDef);
    }

    /**
     * Each setter ignores null, so a null argument leaves that reading unset; for example, passing
     * null only for GridPower fills the other seven attributes.
     */
    public Response(Long VoltageIslandMode,Long GridVoltage,Long GridPower,Long LocalPower,Long Frequency,Long BusVoltage,Long Temperature,Long ModuleStatus) {
      this();
      this.setVoltageIslandMode(VoltageIslandMode);
      this.setGridVoltage(GridVoltage);
      this.setGridPower(GridPower);
      this.setLocalPower(LocalPower);
      this.setFrequency(Frequency);
      this.setBusVoltage(BusVoltage);
      this.setTemperature(Temperature);
      this.setModuleStatus(ModuleStatus);
    }

    /**
     * Same as the constructor above, except the version is fixed through the superclass
     * constructor before the setters convert the values.
     */
    public Response(InterfaceVersionNumber version,Long VoltageIslandMode,Long GridVoltage,Long GridPower,Long LocalPower,Long Frequency,Long BusVoltage,Long Temperature,Long ModuleStatus) {
      super(version, messageDef);
      this.setVoltageIslandMode(VoltageIslandMode);
      this.setGridVoltage(GridVoltage);
      this.setGridPower(GridPower);
      this.setLocalPower(LocalPower);
      this.setFrequency(Frequency);
      this.setBusVoltage(BusVoltage);
      this.setTemperature(Temperature);
      this.setModuleStatus(ModuleStatus);
    }

    public static Response parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
      Response result = new Response(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Active/Island mode
     * @return value
     */
    public Long getVoltageIslandMode (){
      // The getters all work the same way: a missing or empty attribute gives null, and otherwise
      // the raw value is converted with the definition's converter and type and cast to Long.
      Attribute attr = this.getAttribute("VoltageIslandMode");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) VoltageIslandMode.getConverter().toJavaValue(attr.getValue(),VoltageIslandMode.getType());
        return result;

      } catch (ConversionException e) {
        // A failed conversion surfaces as an unchecked IllegalStateException that carries the raw
        // value, so callers of the getters need not declare ConversionException.
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Active/Island mode
     * @param value value
     */
    public void setVoltageIslandMode (Long value){
      // The lookup happens twice, once for the null check and once for the write; a null value or
      // an absent attribute leaves things unchanged without error.
      if(null != value && null != this.getAttribute("VoltageIslandMode")) {
        try {
          this.getAttribute("VoltageIslandMode").setValue(VoltageIslandMode.getConverter().fromJavaValue(value, VoltageIslandMode.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Grid voltage.
     * @return value
     */
    public Long getGridVoltage (){
      Attribute attr = this.getAttribute("GridVoltage");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) GridVoltage.getConverter().toJavaValue(attr.getValue(),GridVoltage.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Grid voltage.
     * @param value value
     */
    public void setGridVoltage (Long value){
      if(null != value && null != this.getAttribute("GridVoltage")) {
        try {
          this.getAttribute("GridVoltage").setValue(GridVoltage.getConverter().fromJavaValue(value, GridVoltage.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Grid power (signed).
     * @return value
     */
    public Long getGridPower (){
      Attribute attr = this.getAttribute("GridPower");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        // Handling the sign of the 16-bit value is left to NumericConverter with the INT16_T type;
        // this method only casts its result.
        result = (Long) GridPower.getConverter().toJavaValue(attr.getValue(),GridPower.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Grid power (signed).
     * @param value value
     */
    public void setGridPower (Long value){
      if(null != value && null != this.getAttribute("GridPower")) {
        try {
          this.getAttribute("GridPower").setValue(GridPower.getConverter().fromJavaValue(value, GridPower.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Local power (signed).
     * @return value
     */
    public Long getLocalPower (){
      Attribute attr = this.getAttribute("LocalPower");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) LocalPower.getConverter().toJavaValue(attr.getValue(),LocalPower.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Local power (signed).
     * @param value value
     */
    public void setLocalPower (Long value){
      if(null != value && null != this.getAttribute("LocalPower")) {
        try {
          this.getAttribute("LocalPower").setValue(LocalPower.getConverter().fromJavaValue(value, LocalPower.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Grid frequency.
     * @return value
     */
    public Long getFrequency (){
      Attribute attr = this.getAttribute("Frequency");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) Frequency.getConverter().toJavaValue(attr.getValue(),Frequency.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Grid frequency.
     * @param value value
     */
    public void setFrequency (Long value){
      if(null != value && null != this.getAttribute("Frequency")) {
        try {
          this.getAttribute("Frequency").setValue(Frequency.getConverter().fromJavaValue(value, Frequency.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * DC bus voltage.
     * @return value
     */
    public Long getBusVoltage (){
      Attribute attr = this.getAttribute("BusVoltage");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        result = (Long) BusVoltage.getConverter().toJavaValue(attr.getValue(),BusVoltage.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * DC bus voltage.
     * @param value value
     */
    public void setBusVoltage (Long value){
      if(null != value && null != this.getAttribute("BusVoltage")) {
        try {
          this.getAttribute("BusVoltage").setValue(BusVoltage.getConverter().fromJavaValue(value, BusVoltage.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * Module temperature (signed).
     * @return value
     */
    public Long getTemperature (){
      Attribute attr = this.getAttribute("Temperature");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        // Temperature is declared INT16_T like GridPower, so below-zero readings come back as
        // negative Longs through the same conversion.
        result = (Long) Temperature.getConverter().toJavaValue(attr.getValue(),Temperature.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * Module temperature (signed).
     * @param value value
     */
    public void setTemperature (Long value){
      if(null != value && null != this.getAttribute("Temperature")) {
        try {
          this.getAttribute("Temperature").setValue(Temperature.getConverter().fromJavaValue(value, Temperature.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

    /**
     * The status of the component (or bit field to indicate a collection of status flags).
     * @return value
     */
    public Long getModuleStatus (){
      Attribute attr = this.getAttribute("ModuleStatus");
      Long result;
      try {
        if(attr == null || !attr.isNotEmpty()) {
          return null;
        }
        // The full status number is returned; callers wanting individual flags must mask the Long
        // themselves.
        result = (Long) ModuleStatus.getConverter().toJavaValue(attr.getValue(),ModuleStatus.getType());
        return result;

      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of "+ attr.getValue(),e);
      }
    }
    /**
     * The status of the component (or bit field to indicate a collection of status flags).
     * @param value value
     */
    public void setModuleStatus (Long value){
      // This method does no range check; any out-of-range value is handed to the converter as it
      // is, and a ConversionException from it becomes an IllegalStateException.
      if(null != value && null != this.getAttribute("ModuleStatus")) {
        try {
          this.getAttribute("ModuleStatus").setValue(ModuleStatus.getConverter().fromJavaValue(value, ModuleStatus.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

  }

  public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
    /**
     * The acknowledge definition has no attributes; it exists to register the acknowledge message
     * type with the command.
     */
    public static MessageDef messageDef = new MessageDef(RT_DCAC_DATA.command, MessageType.USB_ACKNOWLEDGE);    /*Acknowledge for request RT_DCAC_DATA */
  
    static {
      // Stores the acknowledge definition on the shared command the first time Acknowledge is
      // initialized.
      command.setAcknowledge(messageDef);
    }

    public Acknowledge(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    public Acknowledge() {
      super(messageDef);
    }

    /**
     * Decodes an acknowledge with the given version set first; a ParsingException from fromBytes
     * propagates unchanged.
     */
    public static Acknowledge parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
      Acknowledge result = new Acknowledge(version);
      result.fromBytes(data);
      return result;
    }
  }

  public static class ErrorResponse extends PowerRouterMessage {
    /**
     * The error layout used as the fallback in parseResponse and as the error type of both
     * Response and Acknowledge.
     */
    public static MessageDef messageDef = new MessageDef(RT_DCAC_DATA.command, MessageType.USB_ERROR);    /*Error Response on request RT_DCAC_DATA */

    /**
     * Single-byte code whose validator is given bounds 1 and 6, the range the getter doc states.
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

    /**
     * Passing a null code leaves ErrorCode unset, because the setter ignores null.
     */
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
      // Returns null when no code is present, for example on an ErrorResponse built with the
      // no-argument constructor and never set or parsed.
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
      // The range bounds sit in the validator on the definition; this setter itself checks only
      // for a null value and an absent attribute.
      if(null != value && null != this.getAttribute("ErrorCode")) {
        try {
          this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
        } catch (ConversionException e) {
          throw new IllegalStateException("Error occurred during conversion of " + value, e);
        }
      }
    }

  }

  private final static Logger logger = LoggerFactory.getLogger(RT_DCAC_DATA.class);
}
