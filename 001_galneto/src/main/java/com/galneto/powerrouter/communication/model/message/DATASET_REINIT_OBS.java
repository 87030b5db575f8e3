/*
 * Builds the request, acknowledge and error messages for one command, all tied to a shared
 * CommandDef with its own short code. Acknowledge is empty, Change carries one-byte ModuleId and
 * DatasetId values, and Error and ErrorResponse are two layouts under the same USB_ERROR type.
 * Static blocks in each nested class fill a MessageDef and, for three of the classes, store it on
 * the command when that class first initializes. A Change's parseResponse decodes reply bytes into
 * an Acknowledge, attaching an error message when the reply matches an error layout instead.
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

public class DATASET_REINIT_OBS {
    /**
     * All nested classes build their MessageDef from this one object. Acknowledge, Change and
     * Error also register theirs on it.
     */
    public static CommandDef command = new CommandDef((short)21267,  "USB_DATASET_REINIT_OBS");
    
    private final static Logger logger = LoggerFactory.getLogger(DATASET_REINIT_OBS.class);

    
    /**
     * Typed response of Change, with no attributes. Error replies are reported as an instance of
     * this class with its error message set, not as a separate return type.
     */
    static public class Acknowledge extends PowerRouterMessageWithError<PowerRouterMessage>{
        
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        
        static  {
            // Takes effect only once Acknowledge is initialized, such as by the first parse.
            command.setAcknowledge(messageDef);
        }
    
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef); 
        }

       
        
        /**
         * Lets fromBytes' ParsingException escape, which is what makes parseResponse fall back to
         * the error layouts.
         */
        static public Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    
    }
    
    /**
     * Request with two unsigned 8-bit IDs, either of which may stay unset.
     */
    static public class Change extends PowerRouterMessageWithResponse<DATASET_REINIT_OBS.Acknowledge> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * No validator is supplied. UINT8_T allows 0..255, and a conversion failure in setModuleId
         * surfaces as IllegalStateException.
         */
        public static AttributeDef<Long>            ModuleId            = new AttributeDef<>("ModuleId", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        static {
            // Must stay below its field: static code runs in textual order, so an earlier block
            // would add null. The two blocks also fix ModuleId ahead of DatasetId.
            messageDef.addAttribute(ModuleId);
        }
        public static AttributeDef<Long>            DatasetId           = new AttributeDef<>("DatasetId", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        static {
            messageDef.addAttribute(DatasetId);
        }
        static  {
            // Runs after both attributes are in the definition.
            command.setUsbSendReqDataChange(messageDef);
        }
        
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        
        public Change() {
            super(messageDef);
        }

    
        /**
         * Unversioned convenience constructor. Null arguments are skipped by the setters, leaving
         * those attributes unset.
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
         * Example: for an error reply that is not a valid Acknowledge, an ErrorResponse parse is
         * tried. If it succeeds, a fresh Acknowledge holding it is returned. If not, Error is
         * parsed, and its failure propagates as ParsingException. A valid acknowledge returns at
         * once.
         */
        public DATASET_REINIT_OBS.Acknowledge parseResponse(byte[] data) throws ParsingException {
            
            DATASET_REINIT_OBS.Acknowledge result;
            try {
                return DATASET_REINIT_OBS.Acknowledge.parse(getVersion(), data);
            } catch (ParsingException pe) {
                // continue
            }
            try {
                // Tried ahead of Error; both use USB_ERROR, so the attribute layout is the only
                // difference.
                ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                result = new Acknowledge();
                result.setErrorMessage(errorResponse);
                return result;
            } catch (ParsingException pe) {
                // continue
            }
            // Final attempt with no catch, so its ParsingException goes to the caller.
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
         * Yields null for an absent or empty attribute and wraps ConversionException in
         * IllegalStateException.
         */
        public Long getModuleId() {
            Attribute attribute = getAttribute("ModuleId");
            try {
                return (attribute != null && attribute.isNotEmpty()) ? ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                
            }    }
    
    
        /**
         * Skips null values and a missing attribute, so null never erases an existing value.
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
         * Null for absent or empty; IllegalStateException on conversion failure.
         */
        public Long getDatasetId() {
            Attribute attribute = getAttribute("DatasetId");
            try {
                return (attribute != null && attribute.isNotEmpty()) ? DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                
            }    }
    
    
        /**
         * Same null and missing-attribute handling as setModuleId.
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
     * One-byte error code reply; this class supplies the USB_ERROR definition stored on the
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
         * Unversioned; a null code is skipped.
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
         * Propagates ParsingException when the bytes do not fit.
         */
        static public Error parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Error result = new Error(version);
            result.fromBytes(data);
            return result;
        }
    
    
        /**
         * Null for absent or empty; IllegalStateException on conversion failure.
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
     * Shares USB_ERROR with Error but never stores its MessageDef on the command; parseResponse
     * reaches it directly.
     */
    static public class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * Differs from the other attributes by passing a MinMaxValidator with bounds 1 and 6 and
         * the string "4.0.0" instead of null and an empty string.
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
         * Its ParsingException is swallowed by parseResponse, which then tries Error.
         */
        static public ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
    
    
        /**
         * Null for absent or empty; IllegalStateException on conversion failure.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                return (attribute != null && attribute.isNotEmpty()) ? ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                
            }    }
    
    
        /**
         * Ignores a null value and a missing attribute.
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
