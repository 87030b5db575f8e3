/*
 * Defines the four message shapes of one USB command built with code 0x9002 and ties each of them
 * to a single shared CommandDef. Request asks for data and is answered by Response, which carries
 * four UINT8_T values; Change sends a ModuleId and Onoff pair and is answered by Acknowledge. Both
 * request types parse their reply by trying the expected type first and then falling back to
 * ErrorResponse, whose ErrorCode is attached to an otherwise empty reply object. Each nested class
 * registers its MessageDef on the shared command in a static initializer, so the command knows a
 * shape only once that class has been initialized. Typed getters and setters convert between Long
 * values and the stored attribute values through each field's converter.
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

public class DEBUG_ON_COMMAND_ENABLED {

    /**
     * Every MessageDef below is built around this instance and registers itself on it. Nested
     * classes reference this outer static field, so Java initializes the outer class first and the
     * command always exists before any registration runs.
     */
    public static CommandDef command = new CommandDef(0x9002, "USB_DEBUG_ON_COMMAND_ENABLED");
    private static final Logger logger = LoggerFactory.getLogger(DEBUG_ON_COMMAND_ENABLED.class);
    
    /**
     * Holds no attributes of its own and only asks for a Response; the generic parameter fixes the
     * return type of parseResponse.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response>{
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Runs once, when Request is first initialized; until then the command has no USB
            // request definition recorded.
            command.setUsbRequestData(messageDef);
        }

        /**
         * parse uses this versioned form so that decoding follows the given interface version; the
         * no-argument form leaves the version to the superclass.
         */
        public Request(InterfaceVersionNumber version){
            super(version, messageDef);
        }
        
        public Request(){
            super(messageDef);
        }
        
        @Override
        public Response parseResponse(byte[] data)
            throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    final Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds an empty Request for the version and fills it from the raw bytes; any
         * ParsingException from fromBytes propagates unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    public static class Response extends PowerRouterMessageWithError<ErrorResponse>{
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * The four fields share one definition shape: UINT8_T, no validator (null) and a
         * NumericConverter. Only ErrorCode further down is given a validator.
         */
        public static AttributeDef<Long> DcacOnoffValue = new AttributeDef<Long>("DcacOnoffValue", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> BattOnoffValue = new AttributeDef<Long>("BattOnoffValue", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> SolarOnoffValue = new AttributeDef<Long>("SolarOnoffValue", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> WindOnoffValue = new AttributeDef<Long>("WindOnoffValue", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        static {
            // Attributes are added in declaration order. The getters and setters below tolerate a
            // field that is absent from the message by returning null or doing nothing.
            messageDef.addAttribute(DcacOnoffValue);
            messageDef.addAttribute(BattOnoffValue);
            messageDef.addAttribute(SolarOnoffValue);
            messageDef.addAttribute(WindOnoffValue);
            // Records this definition as the command's data response; like every registration
            // here, it happens only once Response is initialized.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version){
            super(version, messageDef);
        }
        
        public Response(){
            super(messageDef);
        }
        
        /**
         * Each setter skips null, so a null argument leaves that attribute as the base constructor
         * left it. For example, new Response(1L, null, 0L, null) writes only DcacOnoffValue and
         * SolarOnoffValue.
         */
        public Response(Long DcacOnoffValue, Long BattOnoffValue, Long SolarOnoffValue, Long WindOnoffValue){
            this();
            setDcacOnoffValue(DcacOnoffValue);
            setBattOnoffValue(BattOnoffValue);
            setSolarOnoffValue(SolarOnoffValue);
            setWindOnoffValue(WindOnoffValue);
        }

        /**
         * Versioned counterpart of the constructor above, with the same null-skipping behaviour
         * for each field.
         */
        public Response(InterfaceVersionNumber version, Long DcacOnoffValue, Long BattOnoffValue, Long SolarOnoffValue, Long WindOnoffValue){
            super(version, messageDef);
            setDcacOnoffValue(DcacOnoffValue);
            setBattOnoffValue(BattOnoffValue);
            setSolarOnoffValue(SolarOnoffValue);
            setWindOnoffValue(WindOnoffValue);
        }

        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null both when the attribute is absent and when isNotEmpty reports it empty, so
         * a null result does not tell the two cases apart. Otherwise the raw value goes through
         * the field's converter and is cast to Long. A ConversionException becomes an unchecked
         * IllegalStateException that names the raw value.
         */
        public Long getDcacOnoffValue(){
            Attribute attribute = getAttribute("DcacOnoffValue");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) DcacOnoffValue.getConverter().toJavaValue(attribute.getValue(), DcacOnoffValue.getType());
            }
            catch(ConversionException e){
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Silently ignores a null value and a missing attribute. Otherwise it converts the Long to
         * the stored form and replaces the attribute's value, with conversion failures surfacing
         * as IllegalStateException.
         */
        public void setDcacOnoffValue(Long value){
            if(null != value && null != getAttribute("DcacOnoffValue")) {
                try {
                    getAttribute("DcacOnoffValue").setValue(DcacOnoffValue.getConverter().fromJavaValue(value, DcacOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null and conversion handling as getDcacOnoffValue, applied to BattOnoffValue.
         */
        public Long getBattOnoffValue(){
            Attribute attribute = getAttribute("BattOnoffValue");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) BattOnoffValue.getConverter().toJavaValue(attribute.getValue(), BattOnoffValue.getType());
            }
            catch(ConversionException e){
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same skip-on-null rule as setDcacOnoffValue, writing BattOnoffValue.
         */
        public void setBattOnoffValue(Long value){
            if(null != value && null != getAttribute("BattOnoffValue")) {
                try {
                    getAttribute("BattOnoffValue").setValue(BattOnoffValue.getConverter().fromJavaValue(value, BattOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null and conversion handling as the other getters, reading SolarOnoffValue.
         */
        public Long getSolarOnoffValue(){
            Attribute attribute = getAttribute("SolarOnoffValue");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) SolarOnoffValue.getConverter().toJavaValue(attribute.getValue(), SolarOnoffValue.getType());
            }
            catch(ConversionException e){
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same skip-on-null rule, writing SolarOnoffValue.
         */
        public void setSolarOnoffValue(Long value){
            if(null != value && null != getAttribute("SolarOnoffValue")) {
                try {
                    getAttribute("SolarOnoffValue").setValue(SolarOnoffValue.getConverter().fromJavaValue(value, SolarOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same null and conversion handling, reading WindOnoffValue.
         */
        public Long getWindOnoffValue(){
            Attribute attribute = getAttribute("WindOnoffValue");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) WindOnoffValue.getConverter().toJavaValue(attribute.getValue(), WindOnoffValue.getType());
            }
            catch(ConversionException e){
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same skip-on-null rule, writing WindOnoffValue.
         */
        public void setWindOnoffValue(Long value){
            if(null != value && null != getAttribute("WindOnoffValue")) {
                try {
                    getAttribute("WindOnoffValue").setValue(WindOnoffValue.getConverter().fromJavaValue(value, WindOnoffValue.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Sends a ModuleId and Onoff pair; its reply type is Acknowledge rather than a data Response.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge>{
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> Onoff = new AttributeDef<Long>("Onoff", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
        static {
            // Added in this order, ModuleId first and Onoff second, mirroring the constructor
            // arguments.
            messageDef.addAttribute(ModuleId);
            messageDef.addAttribute(Onoff);
            // Records this definition as the command's change request once Change is initialized.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version){
            super(version, messageDef);
        }
        
        public Change(){
            super(messageDef);
        }
        
        /**
         * Both setters skip null, so new Change(3L, null) writes ModuleId only and leaves Onoff
         * untouched.
         */
        public Change(Long ModuleId, Long Onoff){
            this();
            setModuleId(ModuleId);
            setOnoff(Onoff);
        }

        public Change(InterfaceVersionNumber version, Long ModuleId, Long Onoff){
            super(version, messageDef);
            setModuleId(ModuleId);
            setOnoff(Onoff);
        }

        @Override
        public Acknowledge parseResponse(byte[] data)
            throws ParsingException {
            // Same fallback as Request.parseResponse. When the Acknowledge parse fails, the bytes
            // are retried as ErrorResponse and attached to a blank Acknowledge; if both fail, only
            // the second failure is kept as the cause.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    final Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds a versioned Change and fills it from the bytes; used when a change message itself
         * must be decoded.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null for an absent or empty attribute; otherwise the converted Long, with
         * conversion failures rethrown as IllegalStateException.
         */
        public Long getModuleId(){
            Attribute attribute = getAttribute("ModuleId");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType());
            }
            catch(ConversionException e){
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Ignores null and a missing attribute; otherwise stores the converted value.
         */
        public void setModuleId(Long value){
            if(null != value && null != getAttribute("ModuleId")) {
                try {
                    getAttribute("ModuleId").setValue(ModuleId.getConverter().fromJavaValue(value, ModuleId.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same pattern as getModuleId, reading Onoff.
         */
        public Long getOnoff(){
            Attribute attribute = getAttribute("Onoff");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) Onoff.getConverter().toJavaValue(attribute.getValue(), Onoff.getType());
            }
            catch(ConversionException e){
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same pattern as setModuleId, writing Onoff.
         */
        public void setOnoff(Long value){
            if(null != value && null != getAttribute("Onoff")) {
                try {
                    getAttribute("Onoff").setValue(Onoff.getConverter().fromJavaValue(value, Onoff.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * Has no attributes. It only confirms a Change, or carries an ErrorResponse that
     * Change.parseResponse attached to it.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>{
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Records this definition as the command's acknowledge once Acknowledge is
            // initialized.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version){
            super(version, messageDef);
        }
        
        public Acknowledge(){
            super(messageDef);
        }
        

        /**
         * A failure here is what sends Change.parseResponse on to its ErrorResponse attempt.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Extends the plain message base, so, unlike Response and Acknowledge, it cannot itself hold
     * an attached error.
     */
    public static class ErrorResponse extends PowerRouterMessage{
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * The only definition here with a validator, a MinMaxValidator with bounds 1.0 and 6.0;
         * every other definition passes null in that position.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
        static {
            // Unlike the other four nested classes, this block calls no command setter. The
            // definition is reached only through ErrorResponse.parse in the parseResponse
            // fallbacks.
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version){
            super(version, messageDef);
        }
        
        public ErrorResponse(){
            super(messageDef);
        }
        
        /**
         * A null code leaves ErrorCode unset, since setErrorCode skips null.
         */
        public ErrorResponse(Long ErrorCode){
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode){
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Called by both parseResponse fallbacks with the request's own version, so the error is
         * decoded under the same version as the expected reply.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when ErrorCode is absent or empty. Otherwise it returns the converted Long,
         * and conversion errors surface as IllegalStateException.
         */
        public Long getErrorCode(){
            Attribute attribute = getAttribute("ErrorCode");
            try {
                return attribute == null || !attribute.isNotEmpty() ? null : (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            }
            catch(ConversionException e){
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * No range check happens in this method; the value only passes through the converter
         * before being stored, and a null value or missing attribute is ignored.
         */
        public void setErrorCode(Long value){
            if(null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

}
