/*
 * Defines the request, acknowledge and error messages of USB command 0x5311 as nested classes that
 * share one CommandDef. Each nested class builds a static MessageDef, adds its attribute
 * definitions to it, and registers it on the command from a static initializer. A Change request
 * carries two one-byte ids and parses its reply by trying an Acknowledge first, then an
 * ErrorResponse wrapped inside an otherwise empty Acknowledge. Typed getters and setters move
 * values between Long and the stored attribute form through each attribute's NumericConverter.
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

public class DATASET_SAVE_OBS {

    /**
     * Shared by all three nested classes. Java runs a nested class's static initializers only when
     * that class is first initialized, so each MessageDef is registered here only after its class
     * has been used.
     */
    public static CommandDef command = new CommandDef(0x5311, "USB_DATASET_SAVE_OBS");

    private static final Logger logger = LoggerFactory.getLogger(DATASET_SAVE_OBS.class);

    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId",ValueType.UINT8_T,null,new NumericConverter(),1, "", "" );
        static {
            // Static fields and blocks run in textual order, so ModuleId is added to messageDef
            // before DatasetId is declared and added.
            messageDef.addAttribute(ModuleId);
        }
        public static AttributeDef<Long> DatasetId = new AttributeDef<Long>("DatasetId",ValueType.UINT8_T,null,new NumericConverter(),1, "", "" );
        static {
            messageDef.addAttribute(DatasetId);
        }

        static {
            // Runs after both attributes have been added, so the definition registered on the
            // command already holds them.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * parse uses this constructor so that the parsed request keeps the caller's interface
         * version.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * A null argument leaves that attribute unset, because the setters ignore null.
         */
        public Change(Long ModuleId, Long DatasetId) {
            this();
            this.setModuleId(ModuleId);
            this.setDatasetId(DatasetId);
        }

        public Change(InterfaceVersionNumber version, Long ModuleId, Long DatasetId) {
            super(version, messageDef);
            this.setModuleId(ModuleId);
            this.setDatasetId(DatasetId);
        }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                return Acknowledge.parse(this.getVersion(), data);
            } catch(ParsingException e){
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(),data);
                    // Built with the no-argument constructor, so this wrapper Acknowledge does not
                    // take the request's version. Only its error message is set.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);

                    return result;
                } catch( ParsingException e1){
                    throw new ParsingException("Unknown command error message parsing failed!",e1);
                }

            }
        }

        /**
         * Builds an empty request for the given version and then fills its attributes from the raw
         * bytes.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        public Long getModuleId() {
            // Returns null when the message has no ModuleId attribute or the attribute is empty. A
            // ConversionException is rethrown as an unchecked IllegalStateException, so callers do
            // not have to declare it.
            Attribute attribute = this.getAttribute("ModuleId");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long)ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setModuleId(Long value) {
            // The call does nothing, and throws nothing, when value is null or the message holds
            // no ModuleId attribute. The value is converted to the stored form before it is
            // written.
            if(null != value) {
                if(null != this.getAttribute("ModuleId")) {
    
                    try {
                        this.getAttribute("ModuleId").setValue(ModuleId.getConverter().fromJavaValue(value, ModuleId.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

        public Long getDatasetId() {
            // Works like getModuleId: it returns null for a missing or empty attribute and wraps
            // conversion failures in IllegalStateException.
            Attribute attribute = this.getAttribute("DatasetId");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long)DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setDatasetId(Long value) {
            // Like setModuleId, a null value or a missing DatasetId attribute leaves the message
            // unchanged.
            if(null != value) {
                if(null != this.getAttribute("DatasetId")) {
    
                    try {
                        this.getAttribute("DatasetId").setValue(DatasetId.getConverter().fromJavaValue(value, DatasetId.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

    }






    /**
     * Declares no attributes of its own. An error reply reaches it only through setErrorMessage in
     * Change.parseResponse.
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

        /**
         * This is the first parser that parseResponse tries. A ParsingException thrown here is
         * what sends the bytes on to ErrorResponse.parse.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }



    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * Unlike the request ids, this attribute carries a MinMaxValidator with bounds 1.0 and
         * 6.0, together with a non-empty version string argument.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode",ValueType.UINT8_T,new MinMaxValidator(1.0,6.0),new NumericConverter(),1, "4.0.0", "" );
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
         * A null ErrorCode is ignored by setErrorCode, which leaves the attribute unset.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            this.setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            this.setErrorCode(ErrorCode);
        }


        /**
         * Called by Change.parseResponse with the request's version when the reply cannot be
         * parsed as an Acknowledge.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        public Long getErrorCode() {
            // Returns null for a missing or empty ErrorCode attribute and turns a conversion
            // failure into an IllegalStateException.
            Attribute attribute = this.getAttribute("ErrorCode");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setErrorCode(Long value) {
            // The call does nothing when value is null or the ErrorCode attribute is absent. The 1
            // to 6 validator is not called here.
            if(null != value) {
                if(null != this.getAttribute("ErrorCode")) {
    
                    try {
                        this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + value, e);
                    }
                }
            }
        }

    }



}
