/*
 * Defines the message set for one command around a single shared CommandDef. It has an empty
 * Acknowledge, a Change request carrying two one-byte IDs, and two error layouts that share the
 * USB_ERROR message type. Each nested class owns a static MessageDef, and static blocks add its
 * attributes and store it on the command, so a definition reaches the command only when its class
 * is first initialized. A caller builds a Change, and its parseResponse turns reply bytes into an
 * Acknowledge, wrapping either error layout into one.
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

public class DATASET_REINIT {
    /**
     * Shared by all four nested classes. The static blocks of Acknowledge, Change and Error each
     * store their MessageDef here, while ErrorResponse only references it.
     */
    public static CommandDef command = new CommandDef((short)8708,  "USB_DATASET_REINIT");
    
    private final static Logger logger = LoggerFactory.getLogger(DATASET_REINIT.class);

    
    /**
     * Reply to a Change, with no attributes of its own. When the reply is an error, parseResponse
     * still returns one of these, with the error message attached.
     */
    static public class Acknowledge extends PowerRouterMessageWithError<PowerRouterMessage>{
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        
        static  {
            // Runs only when Acknowledge is first initialized, for example on its first parse
            // call.
            command.setAcknowledge(messageDef);
        }
    
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef); 
        }

       
        
        /**
         * A ParsingException from fromBytes propagates unchanged, and parseResponse relies on that
         * to fall through to the error layouts.
         */
        static public Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    
    }
    
    /**
     * Request whose typed response is an Acknowledge. Both attributes are unsigned 8-bit values
     * and may be left unset.
     */
    static public class Change extends PowerRouterMessageWithResponse<DATASET_REINIT.Acknowledge> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * Passes null for the validator, unlike ErrorCode below. UINT8_T limits the value to
         * 0..255, and the setter turns a conversion failure into IllegalStateException.
         */
        public static AttributeDef<Long>            ModuleId            = new AttributeDef<>("ModuleId", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        static {
            // Each addAttribute block follows its field because static initializers run top to
            // bottom; placed above the field, it would pass null. The blocks also put ModuleId
            // before DatasetId in the definition.
            messageDef.addAttribute(ModuleId);
        }
        public static AttributeDef<Long>            DatasetId           = new AttributeDef<>("DatasetId", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        static {
            messageDef.addAttribute(DatasetId);
        }
        static  {
            // Stores the request definition only after both attributes are added.
            command.setUsbSendReqDataChange(messageDef);
        }
        
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        
        public Change() {
            super(messageDef);
        }

    
        /**
         * Builds an unversioned request; a null argument leaves that attribute unset, because the
         * setters skip nulls.
         */
        public Change(Long ModuleId, Long DatasetId) {
            this();
            setModuleId(ModuleId);
            setDatasetId(DatasetId);
        }
    
        public Change(InterfaceVersionNumber version, Long ModuleId, Long DatasetId) {
            super(version, messageDef);
            setModuleId(ModuleId);
            setDatasetId(DatasetId);
        }
        
    
        /**
         * Tries Acknowledge, then ErrorResponse, then Error. Example: bytes rejected as an
         * Acknowledge but accepted as an ErrorResponse give a new Acknowledge carrying that
         * ErrorResponse. If ErrorResponse also fails, Error is tried, and if that fails too its
         * ParsingException reaches the caller.
         */
        public DATASET_REINIT.Acknowledge parseResponse(byte[] data) throws ParsingException {
            
            DATASET_REINIT.Acknowledge result;
            try {
                return DATASET_REINIT.Acknowledge.parse(getVersion(), data);
            } catch (ParsingException pe) {
                // continue
            }
            try {
                // ErrorResponse and Error share the USB_ERROR type, so only their attribute
                // layouts tell them apart; ErrorResponse is tried first.
                ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                result = new Acknowledge();
                result.setErrorMessage(errorResponse);
                return result;
            } catch (ParsingException pe) {
                // continue
            }
            // No catch here, so this last attempt's ParsingException is the one the caller sees.
            Error error = Error.parse(getVersion(), data);
            result = new Acknowledge();
            result.setErrorMessage(error);
            return result;
        }
        
    
        static public Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }
    
    
        /**
         * Returns null when the attribute is absent or empty. A ConversionException is rethrown as
         * the unchecked IllegalStateException.
         */
        public Long getModuleId() {
            Attribute attribute = getAttribute("ModuleId");
            try {
                return (attribute != null && attribute.isNotEmpty()) ? ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                
            }    }
    
    
        /**
         * Does nothing for a null value or a missing attribute, so passing null never clears a
         * value already set.
         */
        public void setModuleId(Long value) {
            if (null != value && null != getAttribute("ModuleId")) {
                try {
                    getAttribute("ModuleId").setValue(ModuleId.getConverter().fromJavaValue(value, ModuleId.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }    }
    
    
        /**
         * Null when absent or empty; a conversion failure becomes IllegalStateException.
         */
        public Long getDatasetId() {
            Attribute attribute = getAttribute("DatasetId");
            try {
                return (attribute != null && attribute.isNotEmpty()) ? DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                
            }    }
    
    
        /**
         * Ignores null and a missing attribute, like setModuleId.
         */
        public void setDatasetId(Long value) {
            if (null != value && null != getAttribute("DatasetId")) {
                try {
                    getAttribute("DatasetId").setValue(DatasetId.getConverter().fromJavaValue(value, DatasetId.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }    }
    
    }

    /**
     * Error reply holding one unsigned 8-bit code; this is the USB_ERROR definition stored on the
     * command.
     */
    static public class Error extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        public static AttributeDef<Long>            UsbErrDataRequestFailed = new AttributeDef<>("UsbErrDataRequestFailed", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        static {
            messageDef.addAttribute(UsbErrDataRequestFailed);
        }
        static  {
            command.setUsbError(messageDef);
        }
        
        public Error(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        
        public Error() {
            super(messageDef);
        }

    
        /**
         * A null code leaves the attribute unset.
         */
        public Error(Long UsbErrDataRequestFailed) {
            this();
            setUsbErrDataRequestFailed(UsbErrDataRequestFailed);
        }
    
        public Error(InterfaceVersionNumber version, Long UsbErrDataRequestFailed) {
            super(version, messageDef);
            setUsbErrDataRequestFailed(UsbErrDataRequestFailed);
        }
        
    
        /**
         * Throws ParsingException when fromBytes rejects the data.
         */
        static public Error parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Error result = new Error(version);
            result.fromBytes(data);
            return result;
        }
    
    
        /**
         * Null when absent or empty; a conversion failure becomes IllegalStateException.
         */
        public Long getUsbErrDataRequestFailed() {
            Attribute attribute = getAttribute("UsbErrDataRequestFailed");
            try {
                return (attribute != null && attribute.isNotEmpty()) ? UsbErrDataRequestFailed.getConverter().toJavaValue(attribute.getValue(), UsbErrDataRequestFailed.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                
            }    }
    
    
        /**
         * No-op for a null value or a missing attribute.
         */
        public void setUsbErrDataRequestFailed(Long value) {
            if (null != value && null != getAttribute("UsbErrDataRequestFailed")) {
                try {
                    getAttribute("UsbErrDataRequestFailed").setValue(UsbErrDataRequestFailed.getConverter().fromJavaValue(value, UsbErrDataRequestFailed.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }    }
    
    }

    /**
     * Second USB_ERROR layout with a single ErrorCode. Unlike Error, it has no static block
     * storing its MessageDef on the command; here it is used through parseResponse.
     */
    static public class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * Unlike the other attributes, which pass null and an empty string, this one passes a
         * MinMaxValidator built with bounds 1 and 6 and the string "4.0.0".
         */
        public static AttributeDef<Long>            ErrorCode               = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");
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
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }
        
    
        /**
         * parseResponse catches this method's ParsingException and moves on to Error.
         */
        static public ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
    
    
        /**
         * Null when absent or empty; a conversion failure becomes IllegalStateException.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                return (attribute != null && attribute.isNotEmpty()) ? ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                
            }    }
    
    
        /**
         * No-op for a null value or a missing attribute.
         */
        public void setErrorCode(Long value) {
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }    }
    
    }
}
