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
import com.galneto.powerrouter.communication.converter.ByteConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VERSION_INFO_HWREV {
    
    /**
     * Each nested class registers its MessageDef on this shared command in its own static block,
     * and Java runs that block only when the nested class is first used. Until Acknowledge,
     * Response or Request has been loaded, command has no definition for that message type.
     */
    public static CommandDef command = new CommandDef(21298, "USB_VERSION_INFO_HWREV");
    private static final Logger logger = LoggerFactory.getLogger(VERSION_INFO_HWREV.class);
    
    public static class ErrorResponse extends PowerRouterMessage {
        
        /**
         * Definition of an error message for command USB_VERSION_INFO_HWREV.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        
        /**
         * Definition of the attribute ErrorCode.
         * <br>
         * Description: Error code indicating the reason for the error.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
        
        static {
            // ErrorCode is one UINT8_T checked by MinMaxValidator, so accepted values run from 1
            // to 6. Unlike the other nested classes, this block only adds the attribute and does
            // not register messageDef on command.
            messageDef.addAttribute(ErrorCode);
        }
        
        /**
         * Constructor setting the interface version based on <code>version</code>.
         * 
         * @param version The version of the interface specification to set.
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        
        /**
         * Constructor setting the latest version.
         */
        public ErrorResponse() {
            super(messageDef);
        }
        
        
                
        
        /**
         * Convenience constructor setting every attribute.
         * 
         
         *  
         * @param ErrorCode  Error code indicating the reason for the error.
         */
        public ErrorResponse(Long ErrorCode) {
            // Starts from the latest interface version and then sets ErrorCode. A null ErrorCode
            // leaves the attribute unset.
            this();
            
            setErrorCode(ErrorCode);
        }
        
        /**
         * Convenience constructor setting every attribute.
         * 
            
         *  
         * @param ErrorCode  Error code indicating the reason for the error.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            // Same as the one-argument form, but built against the given version instead of the
            // latest.
            super(version, messageDef);
            
            setErrorCode(ErrorCode);
        }
        
        
        
        /**
         * Parses a message from <code>data</code>.
         * @param version The version to use.
         * @param data The data to parse
         * @return The new command.
         * @throws ParsingException When the parsing fails.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The instance is built with the caller's version before fromBytes fills it. A
            // ParsingException from fromBytes propagates, and no partly filled instance is
            // returned.
            ErrorResponse result = new ErrorResponse(version);
            
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Returns the value of attribute ErrorCode.
         * <br><br>
         * Description: Error code indicating the reason for the error.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                // Returns null both when the attribute is absent from this message and when it
                // holds no value. Callers cannot tell these two cases apart.
                if (attribute != null && attribute.isNotEmpty()) {
                	// The cast depends on NumericConverter yielding a Long for UINT8_T. If the
                	// converter is changed, this becomes a ClassCastException at read time.
                	return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
                return null;
            } catch (ConversionException e) {
                // attribute is non-null here, because the conversion that throws runs only after
                // the null check passed.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute ErrorCode.
         * <br>
         * Description: Error code indicating the reason for the error.
         */
        public void setErrorCode(Long value) {
            // A null value, or a name that getAttribute does not find in this message, leaves the
            // message unchanged without an error. Because of this, the convenience constructors
            // accept nulls for attributes the caller does not want set.
            if (null != value && null != getAttribute("ErrorCode")) {
                try {
                        // The Long is converted through the attribute's own converter and type. A
                        // ConversionException is rethrown unchecked, so callers see
                        // IllegalStateException, not a checked exception.
                        getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }
    
    /**
     * Carries no attributes of its own. Its static block registers it as the acknowledge message
     * for command.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<VERSION_INFO_HWREV.ErrorResponse> {
        
        /**
         * Definition of an acknowledge message for command USB_VERSION_INFO_HWREV.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        
        static {
            // Runs once, on first use of Acknowledge. A later class calling setAcknowledge on the
            // same command would replace this definition.
            command.setAcknowledge(messageDef);
        }
        
        /**
         * Constructor setting the interface version based on <code>version</code>.
         * 
         * @param version The version of the interface specification to set.
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        
        /**
         * Constructor setting the latest version.
         */
        public Acknowledge() {
            super(messageDef);
        }
        
        
        
        /**
         * Parses a message from <code>data</code>.
         * @param version The version to use.
         * @param data The data to parse
         * @return The new command.
         * @throws ParsingException When the parsing fails.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The instance is created with the caller's version first, so fromBytes reads against
            // that version. Parse failures propagate unchanged.
            Acknowledge result = new Acknowledge(version);
            
            result.fromBytes(data);
            return result;
        }
    }
    
    /**
     * Holds the eight version fields. When a request fails, Request.parseResponse returns a
     * Response carrying an ErrorResponse in its place.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        
        /**
         * Definition of a response message for command USB_VERSION_INFO_HWREV.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        
        /**
         * Definition of the attribute VersionPlatform.
         * <br>
         * Description: This is the version for the Platform software of the system
         */
        public static AttributeDef<byte[]> VersionPlatform = new AttributeDef<>("VersionPlatform", ValueType.UINT8_T, null, new ByteConverter(), 4, "", "");
        
        /**
         * Definition of the attribute VersionDcac.
         * <br>
         * Description: This is the version for the ACDC software of the system
         */
        public static AttributeDef<byte[]> VersionDcac = new AttributeDef<>("VersionDcac", ValueType.UINT8_T, null, new ByteConverter(), 4, "", "");
        
        /**
         * Definition of the attribute VersionBatt.
         * <br>
         * Description: This is the version for the Battery software of the system
         */
        public static AttributeDef<byte[]> VersionBatt = new AttributeDef<>("VersionBatt", ValueType.UINT8_T, null, new ByteConverter(), 4, "", "");
        
        /**
         * Definition of the attribute VersionSolr.
         * <br>
         * Description: This is the version for the Solar charge-controller software of the system
         */
        public static AttributeDef<byte[]> VersionSolr = new AttributeDef<>("VersionSolr", ValueType.UINT8_T, null, new ByteConverter(), 4, "", "");
        
        /**
         * Definition of the attribute VersionWind.
         * <br>
         * Description: This is the version for the Wind charge-controller software of the system
         */
        public static AttributeDef<byte[]> VersionWind = new AttributeDef<>("VersionWind", ValueType.UINT8_T, null, new ByteConverter(), 4, "", "");
        
        /**
         * Definition of the attribute VersionExtw.
         * <br>
         * Description: This is the version for the External wattmeter software of the system
         */
        public static AttributeDef<byte[]> VersionExtw = new AttributeDef<>("VersionExtw", ValueType.UINT8_T, null, new ByteConverter(), 4, "", "");
        
        /**
         * Definition of the attribute VersionBattTi.
         * <br>
         * Description: This is the version for the Battery software of the system
         */
        public static AttributeDef<byte[]> VersionBattTi = new AttributeDef<>("VersionBattTi", ValueType.UINT8_T, null, new ByteConverter(), 4, "3.7.0", "");
        
        /**
         * Definition of the attribute VersionExtBmm.
         * <br>
         * Description: This is the version for the extended Battery management software of the system
         */
        public static AttributeDef<byte[]> VersionExtBmm = new AttributeDef<>("VersionExtBmm", ValueType.UINT8_T, null, new ByteConverter(), 4, "4.0.0", "");
        
        static {
            // All eight attributes are four UINT8_T values converted by ByteConverter with no
            // validator, so any four bytes pass. VersionBattTi and VersionExtBmm pass a non-empty
            // version string ("3.7.0" and "4.0.0"), unlike the first six, in the same position
            // where ErrorCode passes "4.0.0".
            messageDef.addAttribute(VersionPlatform);
            messageDef.addAttribute(VersionDcac);
            messageDef.addAttribute(VersionBatt);
            messageDef.addAttribute(VersionSolr);
            messageDef.addAttribute(VersionWind);
            messageDef.addAttribute(VersionExtw);
            messageDef.addAttribute(VersionBattTi);
            messageDef.addAttribute(VersionExtBmm);
            // This registration comes after all eight addAttribute calls in the same block.
            // Anything reaching this definition through command therefore sees the complete
            // attribute list.
            command.setUsbDataResponse(messageDef);
        }
        
        /**
         * Constructor setting the interface version based on <code>version</code>.
         * 
         * @param version The version of the interface specification to set.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }
        
        /**
         * Constructor setting the latest version.
         */
        public Response() {
            super(messageDef);
        }
        
        
                
        
        /**
         * Convenience constructor setting every attribute.
         * 
         
         *  
         * @param VersionPlatform  This is the version for the Platform software of the system
    
         *  
         * @param VersionDcac  This is the version for the ACDC software of the system
    
         *  
         * @param VersionBatt  This is the version for the Battery software of the system
    
         *  
         * @param VersionSolr  This is the version for the Solar charge-controller software of the system
    
         *  
         * @param VersionWind  This is the version for the Wind charge-controller software of the system
    
         *  
         * @param VersionExtw  This is the version for the External wattmeter software of the system
    
         *  
         * @param VersionBattTi  This is the version for the Battery software of the system
    
         *  
         * @param VersionExtBmm  This is the version for the extended Battery management software of the system
         */
        public Response(byte[] VersionPlatform, byte[] VersionDcac, byte[] VersionBatt, byte[] VersionSolr, byte[] VersionWind, byte[] VersionExtw, byte[] VersionBattTi, byte[] VersionExtBmm) {
            // Latest-version instance. Each setter skips a null argument, so any subset of the
            // eight fields may be given.
            this();
            
            setVersionPlatform(VersionPlatform);
            setVersionDcac(VersionDcac);
            setVersionBatt(VersionBatt);
            setVersionSolr(VersionSolr);
            setVersionWind(VersionWind);
            setVersionExtw(VersionExtw);
            setVersionBattTi(VersionBattTi);
            setVersionExtBmm(VersionExtBmm);
        }
        
        /**
         * Convenience constructor setting every attribute.
         * 
            
         *  
         * @param VersionPlatform  This is the version for the Platform software of the system
    
         *  
         * @param VersionDcac  This is the version for the ACDC software of the system
    
         *  
         * @param VersionBatt  This is the version for the Battery software of the system
    
         *  
         * @param VersionSolr  This is the version for the Solar charge-controller software of the system
    
         *  
         * @param VersionWind  This is the version for the Wind charge-controller software of the system
    
         *  
         * @param VersionExtw  This is the version for the External wattmeter software of the system
    
         *  
         * @param VersionBattTi  This is the version for the Battery software of the system
    
         *  
         * @param VersionExtBmm  This is the version for the extended Battery management software of the system
         */
        public Response(InterfaceVersionNumber version, byte[] VersionPlatform, byte[] VersionDcac, byte[] VersionBatt, byte[] VersionSolr, byte[] VersionWind, byte[] VersionExtw, byte[] VersionBattTi, byte[] VersionExtBmm) {
            // Same as the eight-argument form, but built against the given version. Null arguments
            // are skipped the same way.
            super(version, messageDef);
            
            setVersionPlatform(VersionPlatform);
            setVersionDcac(VersionDcac);
            setVersionBatt(VersionBatt);
            setVersionSolr(VersionSolr);
            setVersionWind(VersionWind);
            setVersionExtw(VersionExtw);
            setVersionBattTi(VersionBattTi);
            setVersionExtBmm(VersionExtBmm);
        }
        
        
        
        /**
         * Parses a message from <code>data</code>.
         * @param version The version to use.
         * @param data The data to parse
         * @return The new command.
         * @throws ParsingException When the parsing fails.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Version is fixed before fromBytes runs. A ParsingException here is what
            // Request.parseResponse catches to fall back to ErrorResponse.
            Response result = new Response(version);
            
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Returns the value of attribute VersionPlatform.
         * <br><br>
         * Description: This is the version for the Platform software of the system
         */
        public byte[] getVersionPlatform() {
            Attribute attribute = getAttribute("VersionPlatform");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	// The cast depends on ByteConverter returning a byte[] for UINT8_T. A null
                	// result means the attribute is missing or empty, not zero bytes.
                	return (byte[])VersionPlatform.getConverter().toJavaValue(attribute.getValue(), VersionPlatform.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionPlatform.
         * <br>
         * Description: This is the version for the Platform software of the system
         */
        public void setVersionPlatform(byte[] value) {
            // A null array leaves the stored value as it was. Because of this, passing null cannot
            // clear a field once it has been set.
            if (null != value && null != getAttribute("VersionPlatform")) {
                try {
                        getAttribute("VersionPlatform").setValue(VersionPlatform.getConverter().fromJavaValue(value, VersionPlatform.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Returns the value of attribute VersionDcac.
         * <br><br>
         * Description: This is the version for the ACDC software of the system
         */
        public byte[] getVersionDcac() {
            Attribute attribute = getAttribute("VersionDcac");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	return (byte[])VersionDcac.getConverter().toJavaValue(attribute.getValue(), VersionDcac.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionDcac.
         * <br>
         * Description: This is the version for the ACDC software of the system
         */
        public void setVersionDcac(byte[] value) {
            if (null != value && null != getAttribute("VersionDcac")) {
                try {
                        getAttribute("VersionDcac").setValue(VersionDcac.getConverter().fromJavaValue(value, VersionDcac.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Returns the value of attribute VersionBatt.
         * <br><br>
         * Description: This is the version for the Battery software of the system
         */
        public byte[] getVersionBatt() {
            Attribute attribute = getAttribute("VersionBatt");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	return (byte[])VersionBatt.getConverter().toJavaValue(attribute.getValue(), VersionBatt.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionBatt.
         * <br>
         * Description: This is the version for the Battery software of the system
         */
        public void setVersionBatt(byte[] value) {
            if (null != value && null != getAttribute("VersionBatt")) {
                try {
                        getAttribute("VersionBatt").setValue(VersionBatt.getConverter().fromJavaValue(value, VersionBatt.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Returns the value of attribute VersionSolr.
         * <br><br>
         * Description: This is the version for the Solar charge-controller software of the system
         */
        public byte[] getVersionSolr() {
            Attribute attribute = getAttribute("VersionSolr");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	return (byte[])VersionSolr.getConverter().toJavaValue(attribute.getValue(), VersionSolr.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionSolr.
         * <br>
         * Description: This is the version for the Solar charge-controller software of the system
         */
        public void setVersionSolr(byte[] value) {
            if (null != value && null != getAttribute("VersionSolr")) {
                try {
                        getAttribute("VersionSolr").setValue(VersionSolr.getConverter().fromJavaValue(value, VersionSolr.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Returns the value of attribute VersionWind.
         * <br><br>
         * Description: This is the version for the Wind charge-controller software of the system
         */
        public byte[] getVersionWind() {
            Attribute attribute = getAttribute("VersionWind");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	return (byte[])VersionWind.getConverter().toJavaValue(attribute.getValue(), VersionWind.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionWind.
         * <br>
         * Description: This is the version for the Wind charge-controller software of the system
         */
        public void setVersionWind(byte[] value) {
            if (null != value && null != getAttribute("VersionWind")) {
                try {
                        getAttribute("VersionWind").setValue(VersionWind.getConverter().fromJavaValue(value, VersionWind.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Returns the value of attribute VersionExtw.
         * <br><br>
         * Description: This is the version for the External wattmeter software of the system
         */
        public byte[] getVersionExtw() {
            Attribute attribute = getAttribute("VersionExtw");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	return (byte[])VersionExtw.getConverter().toJavaValue(attribute.getValue(), VersionExtw.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionExtw.
         * <br>
         * Description: This is the version for the External wattmeter software of the system
         */
        public void setVersionExtw(byte[] value) {
            if (null != value && null != getAttribute("VersionExtw")) {
                try {
                        getAttribute("VersionExtw").setValue(VersionExtw.getConverter().fromJavaValue(value, VersionExtw.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Returns the value of attribute VersionBattTi.
         * <br><br>
         * Description: This is the version for the Battery software of the system
         */
        public byte[] getVersionBattTi() {
            Attribute attribute = getAttribute("VersionBattTi");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	return (byte[])VersionBattTi.getConverter().toJavaValue(attribute.getValue(), VersionBattTi.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionBattTi.
         * <br>
         * Description: This is the version for the Battery software of the system
         */
        public void setVersionBattTi(byte[] value) {
            if (null != value && null != getAttribute("VersionBattTi")) {
                try {
                        getAttribute("VersionBattTi").setValue(VersionBattTi.getConverter().fromJavaValue(value, VersionBattTi.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
        /**
         * Returns the value of attribute VersionExtBmm.
         * <br><br>
         * Description: This is the version for the extended Battery management software of the system
         */
        public byte[] getVersionExtBmm() {
            Attribute attribute = getAttribute("VersionExtBmm");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                	return (byte[])VersionExtBmm.getConverter().toJavaValue(attribute.getValue(), VersionExtBmm.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        
        /**
         * Sets the value of attribute VersionExtBmm.
         * <br>
         * Description: This is the version for the extended Battery management software of the system
         */
        public void setVersionExtBmm(byte[] value) {
            if (null != value && null != getAttribute("VersionExtBmm")) {
                try {
                        getAttribute("VersionExtBmm").setValue(VersionExtBmm.getConverter().fromJavaValue(value, VersionExtBmm.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }
    
    /**
     * The request carries no attributes. It exists to register USB_REQUEST_DATA on command and to
     * tie its reply type to Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        
        /**
         * Definition of a request message for command USB_VERSION_INFO_HWREV.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        
        static {
            // Runs on first use of Request. Until then command has no request definition.
            command.setUsbRequestData(messageDef);
        }
        
        /**
         * Constructor setting the interface version based on <code>version</code>.
         * 
         * @param version The version of the interface specification to set.
         */
        public Request(InterfaceVersionNumber version) {
            // The version given here is the one parseResponse later passes to both Response.parse
            // and ErrorResponse.parse.
            super(version, messageDef);
        }
        
        /**
         * Constructor setting the latest version.
         */
        public Request() {
            super(messageDef);
        }
        
        
        
        /**
         * Parses the response.
         * @param data The data to parse.
         * @return The parsed response.
         * @throws ParsingException Thrown when the parsing fails.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                // A data response is tried first. Only if that parse throws is the same data read
                // again as an ErrorResponse, so bytes that fit the data layout are never treated
                // as an error.
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    
                    // The wrapper uses the latest-version constructor, not getVersion(), and no
                    // attribute setter is called on it. Its only content is the attached error
                    // message.
                    Response response = new Response();
                    response.setErrorMessage(errorResponse);
                    return response;
                } catch (ParsingException e1) {
                    // Only the failure from the error-response attempt is chained as the cause.
                    // The ParsingException from the first attempt is dropped.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
            
        }
        
        /**
         * Parses a message from <code>data</code>.
         * @param version The version to use.
         * @param data The data to parse
         * @return The new command.
         * @throws ParsingException When the parsing fails.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Same pattern as the other parse methods: version first, then fromBytes, with
            // failures propagating as ParsingException.
            Request result = new Request(version);
            
            result.fromBytes(data);
            return result;
        }
    }
}
