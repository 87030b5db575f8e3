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
 * Class for message class CONFIG_AI_CUSTOM_VOLTAGE
 *
**/


public class CONFIG_AI_CUSTOM_VOLTAGE {

    /**
    * The logger instance for the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE class.
    */
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_VOLTAGE.class);



    /**
     * Every nested class stores its MessageDef on this single shared instance. Java runs a nested
     * class's static block only when that class is first initialized, so until then the matching
     * slot on command stays unset.
     */
    public static CommandDef command = new CommandDef(0x1604, "USB_CONFIG_AI_CUSTOM_VOLTAGE");
    
    
    /**
     * Class for message USB_REQUEST_DATA of command CONFIG_AI_CUSTOM_VOLTAGE
     *
     */
    
    public static class Request extends PowerRouterMessageWithResponse<Response>{



        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // The request definition is registered on command only once Request has been
            // initialized, for example by constructing one or calling Request.parse.
            command.setUsbRequestData(messageDef);
        }


        /**
        * Constructor of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Request message
        */
        public Request(InterfaceVersionNumber version) {
            // The version is kept on the message and later passed on by parseResponse through
            // getVersion().
            super(version, messageDef);
        }

        /**
        * Constructor without interface version of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Request message
        */
        public Request() {
            // A Request built this way has no interface version, and its replies are parsed with
            // whatever getVersion() returns for it.
            super(messageDef);
        }



        /**
         * Parses a response byte array into a Response, or into a Response carrying the error message
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // A reply is tried as a normal Response first, so bytes that parse both ways are never
            // treated as an error. Only when that parse throws is the same array tried as an
            // ErrorResponse.
            try {
                // The reply is parsed with the request's own interface version, so request and
                // reply are read against the same version.
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The error-carrying Response is built with the no-version constructor, and no
                    // attribute values are set on it. Callers should check the error message
                    // before trusting the getters, which may return null.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // The exception from the Response attempt is dropped here. The thrown
                    // ParsingException carries only the ErrorResponse failure as its cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parses a byte array into an object of this class
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The new Request already carries the version before fromBytes runs, so the bytes are
            // read against that version. A ParsingException from fromBytes propagates unchanged.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

    }
    
    

	/**
     * Class for message USB_DATA_RESPONSE of command CONFIG_AI_CUSTOM_VOLTAGE
     *
     */
    
    public static class Response extends PowerRouterMessageWithError<ErrorResponse>{



        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * The five attributes are UINT16_T, so the wire range is 0 to 65535. They have a null
         * validator, so no range check is attached to them here.
         */
        public static AttributeDef<Long> ValidMin = new AttributeDef<Long>("ValidMin", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> ValidMax = new AttributeDef<Long>("ValidMax", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> InvalidMin = new AttributeDef<Long>("InvalidMin", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> InvalidMax = new AttributeDef<Long>("InvalidMax", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> A10MinAvg = new AttributeDef<Long>("A10MinAvg", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");

        static {
            //register attribute definitions
        messageDef.addAttribute(ValidMin);
        // The attributes are registered in a fixed sequence, and Change uses the same sequence.
        // Keep the two lists matching when adding or reordering attributes.
        messageDef.addAttribute(ValidMax);
        messageDef.addAttribute(InvalidMin);
        messageDef.addAttribute(InvalidMax);
        messageDef.addAttribute(A10MinAvg);
            
            
            // The response definition is stored on command after all five attributes are added.
            // Anything reading it from command then sees the full attribute list.
            command.setUsbDataResponse(messageDef);
        }


        /**
        * Constructor of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Response message
        */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
        * Constructor without interface version of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Response message
        */
        public Response() {
            super(messageDef);
        }



        /**
         * Constructor for the Response message with all attribute values
         */
		public Response(Long ValidMin, Long ValidMax, Long InvalidMin, Long InvalidMax, Long A10MinAvg){
			// this() leaves the message without an interface version. Each setter ignores a null
			// argument, so any null parameter leaves that attribute unset.
			this();
            setValidMin(ValidMin);
            setValidMax(ValidMax);
            setInvalidMin(InvalidMin);
            setInvalidMax(InvalidMax);
            setA10MinAvg(A10MinAvg);
		}

        /**
         * Constructor for the Response message with all attribute values
         */
		public Response(InterfaceVersionNumber version, Long ValidMin, Long ValidMax, Long InvalidMin, Long InvalidMax, Long A10MinAvg){
			// The same as the no-version form, but the attributes are created for the given
			// interface version before the setters run.
			super(version, messageDef);
            setValidMin(ValidMin);
            setValidMax(ValidMax);
            setInvalidMin(InvalidMin);
            setInvalidMax(InvalidMax);
            setA10MinAvg(A10MinAvg);
		}

        /**
         * Parses a byte array into an object of this class
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The version is fixed before fromBytes, as in Request.parse. This is also the first
            // attempt in Request.parseResponse.
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }


        /**
         * Getter for attribute ValidMin. Can return null if the attribute was not set.
         */
        public Long getValidMin() {
            final Attribute attribute = getAttribute("ValidMin");
            try {
                // The getter returns null both when this message's definition has no such
                // attribute and when the attribute holds no value. A null result does not
                // distinguish the two cases.
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                // The cast expects the converter to yield a Long for this type. Any other result
                // throws ClassCastException rather than ConversionException.
                return (Long) ValidMin.getConverter().toJavaValue(attribute.getValue(), ValidMin.getType());
            } catch (ConversionException e) {
                // A ConversionException is rethrown unchecked, so callers of the getter need no
                // throws clause. attribute is non-null here because the null case returned
                // earlier.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute ValidMin. Null values are ignored.
         */
        public void setValidMin(Long value) {
            // The setter silently does nothing when value is null or when getAttribute returns
            // null. It never clears an existing value and never adds a missing attribute.
            if (null != value && null != getAttribute("ValidMin")) {
                try {
                    // The Long is converted to the attribute's stored form using the UINT16_T type
                    // of this definition.
                    getAttribute("ValidMin").setValue(ValidMin.getConverter().fromJavaValue(value, ValidMin.getType()));
                } catch (ConversionException e) {
                    // A value the converter rejects surfaces as IllegalStateException, not as a
                    // checked exception.
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute ValidMax. Can return null if the attribute was not set.
         */
        public Long getValidMax() {
            final Attribute attribute = getAttribute("ValidMax");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ValidMax.getConverter().toJavaValue(attribute.getValue(), ValidMax.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute ValidMax. Null values are ignored.
         */
        public void setValidMax(Long value) {
            if (null != value && null != getAttribute("ValidMax")) {
                try {
                    getAttribute("ValidMax").setValue(ValidMax.getConverter().fromJavaValue(value, ValidMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute InvalidMin. Can return null if the attribute was not set.
         */
        public Long getInvalidMin() {
            final Attribute attribute = getAttribute("InvalidMin");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) InvalidMin.getConverter().toJavaValue(attribute.getValue(), InvalidMin.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute InvalidMin. Null values are ignored.
         */
        public void setInvalidMin(Long value) {
            if (null != value && null != getAttribute("InvalidMin")) {
                try {
                    getAttribute("InvalidMin").setValue(InvalidMin.getConverter().fromJavaValue(value, InvalidMin.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute InvalidMax. Can return null if the attribute was not set.
         */
        public Long getInvalidMax() {
            final Attribute attribute = getAttribute("InvalidMax");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) InvalidMax.getConverter().toJavaValue(attribute.getValue(), InvalidMax.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute InvalidMax. Null values are ignored.
         */
        public void setInvalidMax(Long value) {
            if (null != value && null != getAttribute("InvalidMax")) {
                try {
                    getAttribute("InvalidMax").setValue(InvalidMax.getConverter().fromJavaValue(value, InvalidMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute A10MinAvg. Can return null if the attribute was not set.
         */
        public Long getA10MinAvg() {
            final Attribute attribute = getAttribute("A10MinAvg");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) A10MinAvg.getConverter().toJavaValue(attribute.getValue(), A10MinAvg.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute A10MinAvg. Null values are ignored.
         */
        public void setA10MinAvg(Long value) {
            if (null != value && null != getAttribute("A10MinAvg")) {
                try {
                    getAttribute("A10MinAvg").setValue(A10MinAvg.getConverter().fromJavaValue(value, A10MinAvg.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

       
    }
    
    
    

	/**
     * Class for message USB_SEND_REQ_DATA_CHANGE of command CONFIG_AI_CUSTOM_VOLTAGE
     *
     */
    
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge>{



        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * These have the same names and types as the Response attributes but are separate
         * instances that must be kept in step by hand.
         */
        public static AttributeDef<Long> ValidMin = new AttributeDef<Long>("ValidMin", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> ValidMax = new AttributeDef<Long>("ValidMax", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> InvalidMin = new AttributeDef<Long>("InvalidMin", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> InvalidMax = new AttributeDef<Long>("InvalidMax", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");
        public static AttributeDef<Long> A10MinAvg = new AttributeDef<Long>("A10MinAvg", ValueType.UINT16_T, null, new NumericConverter(),Integer.valueOf(1), "", "");

        static {
            //register attribute definitions
        messageDef.addAttribute(ValidMin);
        messageDef.addAttribute(ValidMax);
        messageDef.addAttribute(InvalidMin);
        messageDef.addAttribute(InvalidMax);
        messageDef.addAttribute(A10MinAvg);
            
            
            // This registers the change definition after its attributes, as Response does. Change
            // keeps its own AttributeDef instances, so editing one class's definitions does not
            // affect the other.
            command.setUsbSendReqDataChange(messageDef);
        }


        /**
        * Constructor of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Change message
        */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
        * Constructor without interface version of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Change message
        */
        public Change() {
            super(messageDef);
        }



        /**
         * Constructor for the Change message with all attribute values
         */
		public Change(Long ValidMin, Long ValidMax, Long InvalidMin, Long InvalidMax, Long A10MinAvg){
			// A null argument skips that setter, so a Change built with nulls only sends the
			// values actually given.
			this();
            setValidMin(ValidMin);
            setValidMax(ValidMax);
            setInvalidMin(InvalidMin);
            setInvalidMax(InvalidMax);
            setA10MinAvg(A10MinAvg);
		}

        /**
         * Constructor for the Change message with all attribute values
         */
		public Change(InterfaceVersionNumber version, Long ValidMin, Long ValidMax, Long InvalidMin, Long InvalidMax, Long A10MinAvg){
			// The version is passed to super before any setter runs, so the setters write into the
			// attributes of that version.
			super(version, messageDef);
            setValidMin(ValidMin);
            setValidMax(ValidMax);
            setInvalidMin(InvalidMin);
            setInvalidMax(InvalidMax);
            setA10MinAvg(A10MinAvg);
		}


        /**
         * Parses a response byte array into an Acknowledge, or into an Acknowledge carrying the error message
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // This uses the same fallback as Request.parseResponse. A normal Acknowledge wins,
            // then an ErrorResponse is wrapped in a fresh no-version Acknowledge, and only the
            // second failure is chained as the cause.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // This Acknowledge has no version and holds only the error message.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parses a byte array into an object of this class
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }


        /**
         * Getter for attribute ValidMin. Can return null if the attribute was not set.
         */
        public Long getValidMin() {
            final Attribute attribute = getAttribute("ValidMin");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ValidMin.getConverter().toJavaValue(attribute.getValue(), ValidMin.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute ValidMin. Null values are ignored.
         */
        public void setValidMin(Long value) {
            if (null != value && null != getAttribute("ValidMin")) {
                try {
                    getAttribute("ValidMin").setValue(ValidMin.getConverter().fromJavaValue(value, ValidMin.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute ValidMax. Can return null if the attribute was not set.
         */
        public Long getValidMax() {
            final Attribute attribute = getAttribute("ValidMax");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ValidMax.getConverter().toJavaValue(attribute.getValue(), ValidMax.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute ValidMax. Null values are ignored.
         */
        public void setValidMax(Long value) {
            if (null != value && null != getAttribute("ValidMax")) {
                try {
                    getAttribute("ValidMax").setValue(ValidMax.getConverter().fromJavaValue(value, ValidMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute InvalidMin. Can return null if the attribute was not set.
         */
        public Long getInvalidMin() {
            final Attribute attribute = getAttribute("InvalidMin");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) InvalidMin.getConverter().toJavaValue(attribute.getValue(), InvalidMin.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute InvalidMin. Null values are ignored.
         */
        public void setInvalidMin(Long value) {
            if (null != value && null != getAttribute("InvalidMin")) {
                try {
                    getAttribute("InvalidMin").setValue(InvalidMin.getConverter().fromJavaValue(value, InvalidMin.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute InvalidMax. Can return null if the attribute was not set.
         */
        public Long getInvalidMax() {
            final Attribute attribute = getAttribute("InvalidMax");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) InvalidMax.getConverter().toJavaValue(attribute.getValue(), InvalidMax.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute InvalidMax. Null values are ignored.
         */
        public void setInvalidMax(Long value) {
            if (null != value && null != getAttribute("InvalidMax")) {
                try {
                    getAttribute("InvalidMax").setValue(InvalidMax.getConverter().fromJavaValue(value, InvalidMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Getter for attribute A10MinAvg. Can return null if the attribute was not set.
         */
        public Long getA10MinAvg() {
            final Attribute attribute = getAttribute("A10MinAvg");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) A10MinAvg.getConverter().toJavaValue(attribute.getValue(), A10MinAvg.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute A10MinAvg. Null values are ignored.
         */
        public void setA10MinAvg(Long value) {
            if (null != value && null != getAttribute("A10MinAvg")) {
                try {
                    getAttribute("A10MinAvg").setValue(A10MinAvg.getConverter().fromJavaValue(value, A10MinAvg.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        
    }
    
    
    

	/**
     * Class for message USB_ACKNOWLEDGE of command CONFIG_AI_CUSTOM_VOLTAGE
     *
     */
    
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>{



        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Acknowledge is registered on command when the class is initialized.
            // Change.parseResponse triggers this the first time it builds or parses an
            // Acknowledge.
            command.setAcknowledge(messageDef);
        }


        /**
        * Constructor of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge message
        */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
        * Constructor without interface version of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge message
        */
        public Acknowledge() {
            super(messageDef);
        }



        /**
         * Parses a byte array into an object of this class
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The acknowledge has no attributes. fromBytes checks the data only against the
            // attribute-free definition.
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

       
    }
    
    
    

	/**
     * Class for message USB_ERROR of command CONFIG_AI_CUSTOM_VOLTAGE
     *
     */
    
    public static class ErrorResponse extends PowerRouterMessage{



        /**
         * Unlike the other messages, ErrorResponse is never stored on command. In this file it is
         * reached through the parseResponse fallbacks.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * ErrorCode is the only attribute here with a validator, a MinMaxValidator bounded by 1.0
         * and 6.0. It is held as UINT8_T.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0),  new NumericConverter(),Integer.valueOf(1), "4.0.0", "");

        static {
            //register attribute definitions
        messageDef.addAttribute(ErrorCode);
            
            
        }


        /**
        * Constructor of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse message
        */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
        * Constructor without interface version of the com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse message
        */
        public ErrorResponse() {
            super(messageDef);
        }



        /**
         * Constructor for the ErrorResponse message with its error code
         */
		public ErrorResponse(Long ErrorCode){
			// A null ErrorCode leaves the attribute unset.
			this();
            setErrorCode(ErrorCode);
		}

        /**
         * Constructor for the ErrorResponse message with its error code
         */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode){
			super(version, messageDef);
            setErrorCode(ErrorCode);
		}

        /**
         * Parses a byte array into an object of this class
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // This is the second attempt in both parseResponse methods. Its failure becomes the
            // cause of the "Unknown command error message" exception.
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }


        /**
         * Getter for attribute ErrorCode. Can return null if the attribute was not set.
         */
        public Long getErrorCode() {
            final Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Setter for attribute ErrorCode. Null values are ignored.
         */
        public void setErrorCode(Long value) {
            // The setter follows the same rules as the UINT16_T setters. The MinMaxValidator on
            // ErrorCode is not invoked in this method.
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

       
    }
    
    
    


}
