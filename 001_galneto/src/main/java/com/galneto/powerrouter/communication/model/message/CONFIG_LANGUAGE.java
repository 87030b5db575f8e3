/*
 * Defines one command's message set for reading and changing a one-byte Language value, all built
 * on the shared CommandDef below. Change carries a new Language value and expects an Acknowledge.
 * Request carries no attributes and expects a Response that holds the Language value.
 * ErrorResponse holds an ErrorCode, and both request kinds try it as a fallback when the expected
 * reply fails to parse. Each nested class owns a static MessageDef that its static initializer
 * fills with attribute definitions; every class except ErrorResponse also registers its definition
 * on the command. Attribute values are read and written by name through getAttribute and converted
 * between Long and the stored form by the definition's converter.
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

public class CONFIG_LANGUAGE {
   /**
    * Shared by all five nested classes. Four of them register their MessageDef here from a static
    * initializer, so the command gains each message type only once that nested class has been
    * initialized by the JVM.
    */
   public static CommandDef command  = new CommandDef(0x1202, "USB_CONFIG_LANGUAGE");
   private static final Logger logger = LoggerFactory.getLogger(CONFIG_LANGUAGE.class);
	/**********************
	* Message Definitions *
	**********************/
   
   public static class Change extends PowerRouterMessageWithResponse<Acknowledge>  {
      /**
       * One definition is shared by every Change instance; the static block below adds its
       * attribute before any constructor can run.
       */
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

      // Attribute definitions
      // Attribute Language
      public static AttributeDef<Long> Language  = 
		    new AttributeDef<Long>("Language", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "")
	  ;

      static {
         // Runs once, on first initialization of Change; before that the command holds no
         // send-request-change definition.
         messageDef.addAttribute(Language);
		 command.setUsbSendReqDataChange(messageDef);         
      };

      /**********
      * Constructor  *
      **********/
      public Change(InterfaceVersionNumber version) {
         // Used by parse so the message carries the caller's interface version before its bytes
         // are read.
         super(version, messageDef);
      }
      
      public Change() {
         super(messageDef);
      }
	 
      /**
       * A null Language leaves the attribute unset, because setLanguage ignores null.
       */
      public Change(Long Language) {
         this();
         setLanguage(Language);
      }
      
      public Change(InterfaceVersionNumber version, Long Language) {
         super(version, messageDef);
         setLanguage(Language);
      }
      
      /**********************
      * Parse the response *
      **********************/
      @Override
      public Acknowledge parseResponse(final byte[] data) throws ParsingException {
         // Tries the bytes as an Acknowledge first. On ParsingException it retries the same bytes
         // as an ErrorResponse and wraps that in an empty Acknowledge through setErrorMessage, so
         // the caller receives an Acknowledge in both cases.
         try {
            return Acknowledge.parse(getVersion(), data);
         }
         catch (ParsingException e) {
            try {
               ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
               // The wrapper comes from the no-argument constructor; only the embedded
               // ErrorResponse is parsed with getVersion().
               Acknowledge result = new Acknowledge();
               result.setErrorMessage(errorResponse);
               return result;
            }
            catch (ParsingException e1) {
               // Reached when neither form parses. Only the second failure is chained as the
               // cause; the first exception is dropped.
               throw new ParsingException("Unknown command error message parsing failed!", e1);
            }
         }
      }
      
      /*****************
      * Parse message *
      ****************/
      public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
         // The version is fixed at construction, then fromBytes fills the attributes; a
         // ParsingException from fromBytes propagates unchanged.
         Change result = new Change(version);
         result.fromBytes(data);
         return result;
      }

      // Attribute methods

      // getter for attribute Language
      public Long getLanguage() {
         // Stays null when the attribute is missing or empty, for example on a Change built with
         // new Change() and never given a non-null value.
         Long result = null;
         Attribute attribute = getAttribute("Language");
         try {
            if (attribute != null && attribute.isNotEmpty()) {
               // The converter turns the stored UINT8_T value into a Java number; the cast assumes
               // that number is a Long.
               result = (Long) Language.getConverter().toJavaValue(
                       attribute.getValue(), Language.getType());
            }
         }
         catch (ConversionException e) {
            // Wraps the checked ConversionException in an unchecked one, so callers don't declare
            // it.
            throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
         }

         return result;
      }

      // setter for attribute Language
      public void setLanguage(Long value) {
         // A null value or a missing attribute is skipped silently and the old value stays, so
         // this setter cannot clear the value.
         if (null != value && null != getAttribute("Language")){
            try {
               getAttribute("Language").setValue(Language.getConverter().fromJavaValue(value, Language.getType()));
            }
            catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
         }
      }

   }
   /**
    * Its parseResponse follows the same two-step fallback as Change, but yields a Response, and
    * wraps an error reply in an empty Response.
    */
   public static class Request extends PowerRouterMessageWithResponse<Response>  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_REQUEST_DATA);

      static {
         // Registers the request definition with no attributes added.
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
         try {
            return Response.parse(getVersion(), data);
         }
         catch (ParsingException e) {
            try {
               ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
               Response result = new Response();
               result.setErrorMessage(errorResponse);
               return result;
            }
            catch (ParsingException e1) {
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
    * Defines its own Language AttributeDef with the same parameters as Change.Language; the two
    * are separate objects, so keep them in step when editing either.
    */
   public static class Response extends PowerRouterMessageWithError<ErrorResponse>  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

      // Attribute definitions
      // Attribute Language
      public static AttributeDef<Long> Language  = 
		    new AttributeDef<Long>("Language", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "")
	  ;

      static {
         // Adds the attribute first, then registers the response definition on the command.
         messageDef.addAttribute(Language);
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
	 
      public Response(Long Language) {
         this();
         setLanguage(Language);
      }
      
      public Response(InterfaceVersionNumber version, Long Language) {
         super(version, messageDef);
         setLanguage(Language);
      }
      
      /*****************
      * Parse message *
      ****************/
      public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
         // Builds with the given version before fromBytes reads the reply bytes.
         Response result = new Response(version);
         result.fromBytes(data);
         return result;
      }

      // Attribute methods

      // getter for attribute Language
      public Long getLanguage() {
         // Null when Language is absent or empty, including on a Response produced by the error
         // fallback in Request.parseResponse.
         Long result = null;
         Attribute attribute = getAttribute("Language");
         try {
            if (attribute != null && attribute.isNotEmpty()) {
               result = (Long) Language.getConverter().toJavaValue(
                       attribute.getValue(), Language.getType());
            }
         }
         catch (ConversionException e) {
            throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
         }

         return result;
      }

      // setter for attribute Language
      public void setLanguage(Long value) {
         // Ignores null and a missing attribute, as Change.setLanguage does.
         if (null != value && null != getAttribute("Language")){
            try {
               getAttribute("Language").setValue(Language.getConverter().fromJavaValue(value, Language.getType()));
            }
            catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
         }
      }

   }
   /**
    * Has no attributes. An error reply reaches the caller as an Acknowledge carrying the
    * ErrorResponse that Change.parseResponse attached.
    */
   public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

      static {
         // Registers the acknowledge definition on the command.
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
    * Unlike the other nested classes, it never registers on the command. In this file it is
    * created through the parseResponse fallbacks and its own parse.
    */
   public static class ErrorResponse extends PowerRouterMessage  {
      public static MessageDef messageDef  = new MessageDef(command, MessageType.USB_ERROR);

      // Attribute definitions
      // Attribute ErrorCode
      public static AttributeDef<Long> ErrorCode  = 
		    new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "")
	  ;

      static {
         // The ErrorCode definition added here is a single-byte UINT8_T and carries a
         // MinMaxValidator with bounds 1 and 6.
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
         // The version is set first, then fromBytes reads the error bytes; the fallbacks depend on
         // a ParsingException here to detect bytes that are not an error reply.
         ErrorResponse result = new ErrorResponse(version);
         result.fromBytes(data);
         return result;
      }

      // Attribute methods

      // getter for attribute ErrorCode
      public Long getErrorCode() {
         // Null when the reply carried no ErrorCode or it is empty.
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
         // A null code or a missing attribute leaves the stored value unchanged.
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
