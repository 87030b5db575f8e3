/*
 * Defines one command's message set for reading and changing two unsigned 16-bit values, Frequency
 * and Voltage, all sharing the CommandDef below. Change carries both values and expects an
 * Acknowledge; Request carries none and expects a Response that holds both. When the expected
 * reply bytes fail to parse, both request kinds fall back to reading them as an ErrorResponse with
 * an ErrorCode. Each nested class owns a static MessageDef that its static initializer fills with
 * attribute definitions; every class except ErrorResponse also registers its definition on the
 * command. Each typed getter and setter finds its attribute by name and converts between Long and
 * the stored form with that attribute's converter.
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

public class CONFIG_LOCAL_OUT {
   /**
    * Shared by every nested class here. Change, Request, Response and Acknowledge each register
    * their MessageDef on it in a static initializer, so a message type appears on the command only
    * after its class is initialized.
    */
   public static CommandDef command  = new CommandDef(0x1500, "USB_CONFIG_LOCAL_OUT");
   private static final Logger logger = LoggerFactory.getLogger(CONFIG_LOCAL_OUT.class);
	/**********************
	* Message Definitions *
	**********************/
   
   public static class Change extends PowerRouterMessageWithResponse<Acknowledge>  {
      /**
       * One static definition per class, shared by all Change instances and completed by the
       * static block below.
       */
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

      // Attribute definitions
      // Attribute Frequency
      public static AttributeDef<Long> Frequency  = 
		    new AttributeDef<Long>("Frequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "")
	  ;
      // Attribute Voltage
      public static AttributeDef<Long> Voltage  = 
		    new AttributeDef<Long>("Voltage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "")
	  ;

      static {
         // Frequency is handed to messageDef before Voltage; Response adds them in the same order,
         // so keep both blocks aligned.
         messageDef.addAttribute(Frequency);
         messageDef.addAttribute(Voltage);
		 // Registration happens once, on first use of Change; until then the command has no change
		 // definition.
		 command.setUsbSendReqDataChange(messageDef);         
      };

      /**********
      * Constructor  *
      **********/
      public Change(InterfaceVersionNumber version) {
         // Used by parse so the message carries the caller's interface version before fromBytes
         // runs.
         super(version, messageDef);
      }
      
      public Change() {
         super(messageDef);
      }
	 
      /**
       * Each value is set on its own. For example, new Change(500L, null) sets Frequency to 500
       * and leaves Voltage unset, because setVoltage ignores null.
       */
      public Change(Long Frequency, Long Voltage) {
         this();
         setFrequency(Frequency);
         setVoltage(Voltage);
      }
      
      /**
       * Same as the two-value constructor but with an explicit interface version passed to the
       * superclass.
       */
      public Change(InterfaceVersionNumber version, Long Frequency, Long Voltage) {
         super(version, messageDef);
         setFrequency(Frequency);
         setVoltage(Voltage);
      }
      
      /**********************
      * Parse the response *
      **********************/
      @Override
      public Acknowledge parseResponse(final byte[] data) throws ParsingException {
         // First reads the bytes as an Acknowledge. If that throws ParsingException, the same
         // bytes are read as an ErrorResponse and placed into a new, empty Acknowledge, so the
         // caller receives an Acknowledge either way and finds the error on it.
         try {
            return Acknowledge.parse(getVersion(), data);
         }
         catch (ParsingException e) {
            try {
               ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
               // Built with the no-argument constructor; only the inner ErrorResponse is parsed
               // with getVersion().
               Acknowledge result = new Acknowledge();
               result.setErrorMessage(errorResponse);
               return result;
            }
            catch (ParsingException e1) {
               // Both parses failed. The chained cause is the ErrorResponse failure; the
               // Acknowledge failure is not kept.
               throw new ParsingException("Unknown command error message parsing failed!", e1);
            }
         }
      }
      
      /*****************
      * Parse message *
      ****************/
      public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
         // The version is set before fromBytes reads the bytes; parse errors propagate unchanged.
         Change result = new Change(version);
         result.fromBytes(data);
         return result;
      }

      // Attribute methods

      // getter for attribute Frequency
      public Long getFrequency() {
         // Returns null when Frequency is missing or empty, for example after new Change(null,
         // 230L).
         Long result = null;
         Attribute attribute = getAttribute("Frequency");
         try {
            // Checking for null and emptiness first keeps the converter from being asked to
            // convert a value that was never set.
            if (attribute != null && attribute.isNotEmpty()) {
               result = (Long) Frequency.getConverter().toJavaValue(
                       attribute.getValue(), Frequency.getType());
            }
         }
         catch (ConversionException e) {
            // Converts the checked ConversionException into an unchecked IllegalStateException
            // that names the raw value.
            throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
         }

         return result;
      }

      // setter for attribute Frequency
      public void setFrequency(Long value) {
         // A null value or an absent attribute is skipped with no error, leaving any earlier
         // Frequency in place.
         if (null != value && null != getAttribute("Frequency")){
            try {
               getAttribute("Frequency").setValue(Frequency.getConverter().fromJavaValue(value, Frequency.getType()));
            }
            catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
         }
      }

      // getter for attribute Voltage
      public Long getVoltage() {
         // Returns null when Voltage is missing or empty; otherwise it converts the stored
         // UINT16_T form to a Long.
         Long result = null;
         Attribute attribute = getAttribute("Voltage");
         try {
            if (attribute != null && attribute.isNotEmpty()) {
               result = (Long) Voltage.getConverter().toJavaValue(
                       attribute.getValue(), Voltage.getType());
            }
         }
         catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
         }

         return result;
      }

      // setter for attribute Voltage
      public void setVoltage(Long value) {
         // Ignores null and a missing attribute, so Voltage cannot be cleared through this setter.
         if (null != value && null != getAttribute("Voltage")){
            try {
               getAttribute("Voltage").setValue(Voltage.getConverter().fromJavaValue(value, Voltage.getType()));
            }
            catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
         }
      }

   }
   /**
    * Its parseResponse mirrors Change's fallback: it parses a Response first, and on failure wraps
    * an ErrorResponse in an empty Response.
    */
   public static class Request extends PowerRouterMessageWithResponse<Response>  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_REQUEST_DATA);

      static {
         // Only registers the definition; no attributes are added, so a Request has no typed
         // accessors.
         command.setUsbRequestData(messageDef);
      };

      /**********
      * Constructor  *
      **********/
      public Request(InterfaceVersionNumber version) {
         super(version, messageDef);
      }
      
      public Request() {
         super(messageDef);
      }
	 
      
      /**********************
      * Parse the response *
      **********************/
      @Override
      public Response parseResponse(final byte[] data) throws ParsingException {
         // Tries the bytes as a Response, then on ParsingException as an ErrorResponse attached to
         // a new Response through setErrorMessage.
         try {
            return Response.parse(getVersion(), data);
         }
         catch (ParsingException e) {
            try {
               ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
               // Created without a version, so neither attribute is set; getFrequency and
               // getVoltage on it return null.
               Response result = new Response();
               result.setErrorMessage(errorResponse);
               return result;
            }
            catch (ParsingException e1) {
               // Thrown only when both parses fail, with the ErrorResponse failure as the cause.
               throw new ParsingException("Unknown command error message parsing failed!", e1);
            }
         }
      }
      
      /*****************
      * Parse message *
      ****************/
      public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
         Request result = new Request(version);
         result.fromBytes(data);
         return result;
      }

   }
   /**
    * Declares its own Frequency and Voltage AttributeDefs with the same parameters as Change's;
    * they are separate objects, so edit both classes together.
    */
   public static class Response extends PowerRouterMessageWithError<ErrorResponse>  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

      // Attribute definitions
      // Attribute Frequency
      public static AttributeDef<Long> Frequency  = 
		    new AttributeDef<Long>("Frequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "")
	  ;
      // Attribute Voltage
      public static AttributeDef<Long> Voltage  = 
		    new AttributeDef<Long>("Voltage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "")
	  ;

      static {
         // Adds Frequency, then Voltage, matching Change, and only then registers the response
         // definition on the command.
         messageDef.addAttribute(Frequency);
         messageDef.addAttribute(Voltage);
		 command.setUsbDataResponse(messageDef);         
      };

      /**********
      * Constructor  *
      **********/
      public Response(InterfaceVersionNumber version) {
         super(version, messageDef);
      }
      
      public Response() {
         super(messageDef);
      }
	 
      /**
       * A null argument leaves only that attribute unset; the other is still applied.
       */
      public Response(Long Frequency, Long Voltage) {
         this();
         setFrequency(Frequency);
         setVoltage(Voltage);
      }
      
      public Response(InterfaceVersionNumber version, Long Frequency, Long Voltage) {
         super(version, messageDef);
         setFrequency(Frequency);
         setVoltage(Voltage);
      }
      
      /*****************
      * Parse message *
      ****************/
      public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
         // Fixes the version, then fromBytes fills Frequency and Voltage from the reply bytes.
         Response result = new Response(version);
         result.fromBytes(data);
         return result;
      }

      // Attribute methods

      // getter for attribute Frequency
      public Long getFrequency() {
         // Null when Frequency is absent or empty, including on a Response built by the error
         // fallback.
         Long result = null;
         Attribute attribute = getAttribute("Frequency");
         try {
            if (attribute != null && attribute.isNotEmpty()) {
               result = (Long) Frequency.getConverter().toJavaValue(
                       attribute.getValue(), Frequency.getType());
            }
         }
         catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
         }

         return result;
      }

      // setter for attribute Frequency
      public void setFrequency(Long value) {
         // Skips null and a missing attribute silently, as Change.setFrequency does.
         if (null != value && null != getAttribute("Frequency")){
            try {
               getAttribute("Frequency").setValue(Frequency.getConverter().fromJavaValue(value, Frequency.getType()));
            }
            catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
         }
      }

      // getter for attribute Voltage
      public Long getVoltage() {
         // Null when Voltage is absent or empty; a conversion failure surfaces as an
         // IllegalStateException.
         Long result = null;
         Attribute attribute = getAttribute("Voltage");
         try {
            if (attribute != null && attribute.isNotEmpty()) {
               result = (Long) Voltage.getConverter().toJavaValue(
                       attribute.getValue(), Voltage.getType());
            }
         }
         catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
         }

         return result;
      }

      // setter for attribute Voltage
      public void setVoltage(Long value) {
         // A null value leaves the stored Voltage unchanged.
         if (null != value && null != getAttribute("Voltage")){
            try {
               getAttribute("Voltage").setValue(Voltage.getConverter().fromJavaValue(value, Voltage.getType()));
            }
            catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
         }
      }

   }
   /**
    * Has no attributes; when the reply was an error, Change.parseResponse returns one of these
    * with the ErrorResponse attached.
    */
   public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

      static {
         // Registers the acknowledge definition once, on first initialization of this class.
         command.setAcknowledge(messageDef);
      };

      /**********
      * Constructor  *
      **********/
      public Acknowledge(InterfaceVersionNumber version) {
         super(version, messageDef);
      }
      
      public Acknowledge() {
         super(messageDef);
      }
	 
      /*****************
      * Parse message *
      ****************/
      public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
         Acknowledge result = new Acknowledge(version);
         result.fromBytes(data);
         return result;
      }

   }
   /**
    * Never registers on the command, unlike the other four nested classes; here it is created by
    * the parseResponse fallbacks and its own parse.
    */
   public static class ErrorResponse extends PowerRouterMessage  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_ERROR);

      // Attribute definitions
      // Attribute ErrorCode
      public static AttributeDef<Long> ErrorCode  = 
		    new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "")
	  ;

      static {
         // The ErrorCode definition added here is UINT8_T and carries a MinMaxValidator with
         // bounds 1 and 6.
         messageDef.addAttribute(ErrorCode);
      };

      /**********
      * Constructor  *
      **********/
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
         super(version, messageDef);
         setErrorCode(ErrorCode);
      }
      
      /*****************
      * Parse message *
      ****************/
      public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
         // The parseResponse fallbacks call this after the expected reply type fails to parse; a
         // ParsingException here makes them throw their own wrapped exception.
         ErrorResponse result = new ErrorResponse(version);
         result.fromBytes(data);
         return result;
      }

      // Attribute methods

      // getter for attribute ErrorCode
      public Long getErrorCode() {
         // Null when the error reply carried no ErrorCode or it is empty.
         Long result = null;
         Attribute attribute = getAttribute("ErrorCode");
         try {
            if (attribute != null && attribute.isNotEmpty()) {
               result = (Long) ErrorCode.getConverter().toJavaValue(
                       attribute.getValue(), ErrorCode.getType());
            }
         }
         catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
         }

         return result;
      }

      // setter for attribute ErrorCode
      public void setErrorCode(Long value) {
         // A null code or an absent attribute is skipped, leaving the stored code unchanged.
         if (null != value && null != getAttribute("ErrorCode")){
            try {
               getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            }
            catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
         }
      }

   }
}
