/*
 * Defines the messages for one power-router command that reads or writes six signed 16-bit
 * settings: two temperatures, two slopes, VMax and VMin. A Request with no attributes is answered
 * by a Response holding the six values. A Change carrying the six values is answered by an
 * Acknowledge. Either reply may instead be an ErrorResponse with one error code, which
 * parseResponse wraps inside the expected reply type. All five nested classes share the static
 * command, and each one's static block builds its MessageDef and, in four of the five, registers
 * it on that command when the class is first initialized.
 */
package com.galneto.powerrouter.communication.model.message;

import com.galneto.exception.ParsingException;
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

@SuppressWarnings("unused")
public class CONFIG_BATTERYPACK_TEMP_COMPENSATION {

    /**
     * Shared by every nested class: each MessageDef below is constructed with this object, and the
     * static blocks of Change, Request, Response and Acknowledge store their definitions back into
     * it. Those blocks run only when their nested class is first initialized, so a given slot on
     * the command stays unfilled until that class has been loaded.
     */
    public static CommandDef command = new CommandDef(0x1705, "USB_CONFIG_BATTERYPACK_TEMP_COMPENSATION");
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_TEMP_COMPENSATION.class);

    /**
     * Write message sent with the USB_SEND_REQ_DATA_CHANGE type; its generic parameter ties the
     * reply to Acknowledge, which parseResponse produces.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * Initialized before the static block below because static initializers run in textual
         * order, so addAttribute there always sees a built messageDef.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Descriptors belong to this class alone; Response declares same-named fields of its own,
         * so Change.Temperature1 and Response.Temperature1 are separate objects even though they
         * are built alike.
         */
        public static AttributeDef<Long> Temperature1;
        public static AttributeDef<Long> Temperature2;
        public static AttributeDef<Long> SlopeLow;
        public static AttributeDef<Long> SlopeHigh;
        public static AttributeDef<Long> VMax;
        public static AttributeDef<Long> VMin;

        static {
            // Each descriptor is a signed 16-bit value converted by NumericConverter with a null
            // validator, whereas ErrorCode passes a MinMaxValidator in that position. The six are
            // added in the same order as in Response, which keeps the read and write layouts
            // alike.
            Temperature1 = new AttributeDef<Long>("Temperature1", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(Temperature1);
            Temperature2 = new AttributeDef<Long>("Temperature2", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(Temperature2);
            SlopeLow = new AttributeDef<Long>("SlopeLow", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(SlopeLow);
            SlopeHigh = new AttributeDef<Long>("SlopeHigh", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(SlopeHigh);
            VMax = new AttributeDef<Long>("VMax", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(VMax);
            VMin = new AttributeDef<Long>("VMin", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(VMin);
            // Runs once, on first initialization of Change, and only after all six attributes are
            // added, so the definition stored on the command is complete.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Builds an empty, version-bound message; parse uses this form before filling it from
         * bytes.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }


        public Change() {
            super(messageDef);
        }

        /**
         * The setters skip null, so a null argument leaves that attribute unset and its getter
         * returns null; e.g. new Change(250L, null, 3L, 4L, 5L, 6L) sets every field but
         * Temperature2.
         */
        public Change(Long Temperature1, Long Temperature2, Long SlopeLow, Long SlopeHigh, Long VMax, Long VMin) {
            this();
            setTemperature1(Temperature1);
            setTemperature2(Temperature2);
            setSlopeLow(SlopeLow);
            setSlopeHigh(SlopeHigh);
            setVMax(VMax);
            setVMin(VMin);

        }
        /**
         * Same filling rules as the constructor above, but the message is bound to the given
         * interface version first.
         */
        public Change(InterfaceVersionNumber version, Long Temperature1, Long Temperature2, Long SlopeLow, Long SlopeHigh, Long VMax, Long VMin) {
            super(version, messageDef);
            setTemperature1(Temperature1); 
            setTemperature2(Temperature2); 
            setSlopeLow(SlopeLow); 
            setSlopeHigh(SlopeHigh); 
            setVMax(VMax); 
            setVMin(VMin); 
        }

        /** Implements parsing the response */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // Tries the expected Acknowledge format first; any ParsingException from it sends
            // control to the error format below.
            try {
            	return CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    // When the bytes parse as an error, the caller still receives an Acknowledge,
                    // built without a version, carrying the ErrorResponse through setErrorMessage.
                    // Callers must therefore check for an error message rather than expect an
                    // exception.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Reached only when the data fits neither format; the cause chained here is
                    // the ErrorResponse failure e1, and e from the Acknowledge attempt is not
                    // attached.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Rebuilds a Change from raw bytes by filling a version-bound empty message; any
         * ParsingException from fromBytes reaches the caller unchanged.
         */
        public static CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change result = new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change(version);
            result.fromBytes(data);
            return result;
        }
       /**
         * Get the value of attribute "Temperature1", null will be returned if not set.
         */
        public Long getTemperature1() {
            // Looks up the attribute by name; when it is absent or empty the result is null,
            // otherwise the stored value is converted to Long through the descriptor's converter
            // using the INT16_T type. A ConversionException is rethrown as an unchecked
            // IllegalStateException, so callers handle no checked exception.
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("Temperature1");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) Temperature1.getConverter().toJavaValue(attribute.getValue(), Temperature1.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "Temperature1"
         */
        public void setTemperature1(Long value){
            // A null value is ignored, so a setter cannot clear an attribute that already holds a
            // value, and nothing happens if the message has no attribute of this name. Whether a
            // Long outside the INT16_T range of -32768 to 32767 is refused depends on
            // fromJavaValue; if it throws, the ConversionException becomes an
            // IllegalStateException.
            if (null != value && null != getAttribute("Temperature1")) {
                try {
                    getAttribute("Temperature1").setValue(Temperature1.getConverter().fromJavaValue(value, Temperature1.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "Temperature2", null will be returned if not set.
         */
        public Long getTemperature2() {
            // Same pattern as getTemperature1; the name string and the descriptor must stay in
            // step, because a mistyped string finds no attribute and the getter quietly returns
            // null.
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("Temperature2");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) Temperature2.getConverter().toJavaValue(attribute.getValue(), Temperature2.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "Temperature2"
         */
        public void setTemperature2(Long value){
            // getAttribute is called twice, once for the null check and again to store the
            // converted value.
            if (null != value && null != getAttribute("Temperature2")) {
                try {
                    getAttribute("Temperature2").setValue(Temperature2.getConverter().fromJavaValue(value, Temperature2.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "SlopeLow", null will be returned if not set.
         */
        public Long getSlopeLow() {
            // Null here means either that the attribute is missing or that it holds nothing; the
            // getter does not tell the two apart.
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("SlopeLow");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) SlopeLow.getConverter().toJavaValue(attribute.getValue(), SlopeLow.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "SlopeLow"
         */
        public void setSlopeLow(Long value){
            // Writes through the SlopeLow descriptor's converter and type; pairing it with another
            // field's descriptor would convert with the wrong definition.
            if (null != value && null != getAttribute("SlopeLow")) {
                try {
                    getAttribute("SlopeLow").setValue(SlopeLow.getConverter().fromJavaValue(value, SlopeLow.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "SlopeHigh", null will be returned if not set.
         */
        public Long getSlopeHigh() {
            // Reads through the SlopeHigh descriptor; like the others, a conversion failure
            // surfaces as IllegalStateException with the raw stored value in its message.
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("SlopeHigh");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) SlopeHigh.getConverter().toJavaValue(attribute.getValue(), SlopeHigh.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "SlopeHigh"
         */
        public void setSlopeHigh(Long value){
            if (null != value && null != getAttribute("SlopeHigh")) {
                try {
                    getAttribute("SlopeHigh").setValue(SlopeHigh.getConverter().fromJavaValue(value, SlopeHigh.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "VMax", null will be returned if not set.
         */
        public Long getVMax() {
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("VMax");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) VMax.getConverter().toJavaValue(attribute.getValue(), VMax.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "VMax"
         */
        public void setVMax(Long value){
            // Ignores null just like the other five setters, so the value constructors can pass
            // arguments straight through without checks.
            if (null != value && null != getAttribute("VMax")) {
                try {
                    getAttribute("VMax").setValue(VMax.getConverter().fromJavaValue(value, VMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "VMin", null will be returned if not set.
         */
        public Long getVMin() {
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("VMin");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) VMin.getConverter().toJavaValue(attribute.getValue(), VMin.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "VMin"
         */
        public void setVMin(Long value){
            if (null != value && null != getAttribute("VMin")) {
                try {
                    getAttribute("VMin").setValue(VMin.getConverter().fromJavaValue(value, VMin.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }

    /**
     * Read request with no attributes: only the command and the USB_REQUEST_DATA type define it,
     * and its reply is parsed as Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            // Registers the read definition on the shared command when Request is first
            // initialized.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }


        public Request() {
            super(messageDef);
        }


        /** Implements parsing the response */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // Same fallback as Change.parseResponse: the six-value Response is tried first, then
            // ErrorResponse, which is wrapped in a fresh Response with no values set.
            try {
            	return CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /** parses the input data into a request */
        public static Request parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
            // The definition has no attributes, so fromBytes has no values to fill in; the result
            // mainly carries the version.
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Data reply to Request with the same six INT16_T fields as Change; its
     * PowerRouterMessageWithError base lets it carry an ErrorResponse instead of values.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        public static AttributeDef<Long> Temperature1;
        public static AttributeDef<Long> Temperature2;
        public static AttributeDef<Long> SlopeLow;
        public static AttributeDef<Long> SlopeHigh;
        public static AttributeDef<Long> VMax;
        public static AttributeDef<Long> VMin;

        static {
            // Built independently of Change's descriptors; changing a field's type or order here
            // without the same edit in Change makes the read and write formats differ.
            Temperature1 = new AttributeDef<Long>("Temperature1", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(Temperature1);
            Temperature2 = new AttributeDef<Long>("Temperature2", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(Temperature2);
            SlopeLow = new AttributeDef<Long>("SlopeLow", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(SlopeLow);
            SlopeHigh = new AttributeDef<Long>("SlopeHigh", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(SlopeHigh);
            VMax = new AttributeDef<Long>("VMax", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(VMax);
            VMin = new AttributeDef<Long>("VMin", ValueType.INT16_T,null, new NumericConverter(), 1,"","");
            messageDef.addAttribute(VMin);
            // Runs only when Response is first initialized, e.g. when Request.parseResponse first
            // calls Response.parse.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }


        public Response() {
            super(messageDef);
        }

        /**
         * Lets a responder build a reply directly; null arguments leave fields unset as in Change.
         */
        public Response(Long Temperature1, Long Temperature2, Long SlopeLow, Long SlopeHigh, Long VMax, Long VMin) {
            this();
            setTemperature1(Temperature1);
            setTemperature2(Temperature2);
            setSlopeLow(SlopeLow);
            setSlopeHigh(SlopeHigh);
            setVMax(VMax);
            setVMin(VMin);

        }
        public Response(InterfaceVersionNumber version, Long Temperature1, Long Temperature2, Long SlopeLow, Long SlopeHigh, Long VMax, Long VMin) {
            super(version, messageDef);
            setTemperature1(Temperature1); 
            setTemperature2(Temperature2); 
            setSlopeLow(SlopeLow); 
            setSlopeHigh(SlopeHigh); 
            setVMax(VMax); 
            setVMin(VMin); 
        }

        /** parses the input data into a response */
        public static Response parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
            // Fills a version-bound Response from bytes; a ParsingException here is what sends
            // Request.parseResponse to its error fallback.
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }
       /**
         * Get the value of attribute "Temperature1", null will be returned if not set.
         */
        public Long getTemperature1() {
            // Returns null both for a missing attribute and for one that fromBytes left empty.
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("Temperature1");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) Temperature1.getConverter().toJavaValue(attribute.getValue(), Temperature1.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "Temperature1"
         */
        public void setTemperature1(Long value){
            // A null value leaves any earlier value in place rather than clearing it.
            if (null != value && null != getAttribute("Temperature1")) {
                try {
                    getAttribute("Temperature1").setValue(Temperature1.getConverter().fromJavaValue(value, Temperature1.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "Temperature2", null will be returned if not set.
         */
        public Long getTemperature2() {
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("Temperature2");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) Temperature2.getConverter().toJavaValue(attribute.getValue(), Temperature2.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "Temperature2"
         */
        public void setTemperature2(Long value){
            if (null != value && null != getAttribute("Temperature2")) {
                try {
                    getAttribute("Temperature2").setValue(Temperature2.getConverter().fromJavaValue(value, Temperature2.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "SlopeLow", null will be returned if not set.
         */
        public Long getSlopeLow() {
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("SlopeLow");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) SlopeLow.getConverter().toJavaValue(attribute.getValue(), SlopeLow.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "SlopeLow"
         */
        public void setSlopeLow(Long value){
            if (null != value && null != getAttribute("SlopeLow")) {
                try {
                    getAttribute("SlopeLow").setValue(SlopeLow.getConverter().fromJavaValue(value, SlopeLow.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "SlopeHigh", null will be returned if not set.
         */
        public Long getSlopeHigh() {
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("SlopeHigh");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) SlopeHigh.getConverter().toJavaValue(attribute.getValue(), SlopeHigh.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "SlopeHigh"
         */
        public void setSlopeHigh(Long value){
            if (null != value && null != getAttribute("SlopeHigh")) {
                try {
                    getAttribute("SlopeHigh").setValue(SlopeHigh.getConverter().fromJavaValue(value, SlopeHigh.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "VMax", null will be returned if not set.
         */
        public Long getVMax() {
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("VMax");
            try {
                // Casts the converter's result to Long, so the converter must return a Long for
                // INT16_T or the cast fails with ClassCastException, which is not caught here.
                return attribute != null && attribute.isNotEmpty() ? (Long) VMax.getConverter().toJavaValue(attribute.getValue(), VMax.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "VMax"
         */
        public void setVMax(Long value){
            if (null != value && null != getAttribute("VMax")) {
                try {
                    getAttribute("VMax").setValue(VMax.getConverter().fromJavaValue(value, VMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
       /**
         * Get the value of attribute "VMin", null will be returned if not set.
         */
        public Long getVMin() {
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("VMin");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) VMin.getConverter().toJavaValue(attribute.getValue(), VMin.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "VMin"
         */
        public void setVMin(Long value){
            // The attribute name and descriptor both refer to VMin; the two lookups of
            // getAttribute must find the same attribute for the stored value to land.
            if (null != value && null != getAttribute("VMin")) {
                try {
                    getAttribute("VMin").setValue(VMin.getConverter().fromJavaValue(value, VMin.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }

    /**
     * Reply to Change with no attributes; an error reply also comes back as an Acknowledge, whose
     * error message Change.parseResponse sets.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        static {
            // Registers the acknowledge definition on the shared command when Acknowledge is first
            // initialized.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }


        public Acknowledge() {
            super(messageDef);
        }


        /** parses the input data into a response */
        public static Acknowledge parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
            // Change.parseResponse calls this first; its ParsingException triggers the
            // ErrorResponse attempt.
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Error reply used by both exchanges; its static block adds the attribute but calls no setter
     * on command, so it is reached through the parseResponse fallbacks.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        public static AttributeDef<Long> ErrorCode;
        static {
            // Unsigned 8-bit code with a MinMaxValidator bounded by 1.0 and 6.0; when that
            // validator runs is decided outside this class.
            ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T,new MinMaxValidator(1.0,6.0), new NumericConverter(), 1,"4.0.0","");
            messageDef.addAttribute(ErrorCode);
        }


        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }


        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * setErrorCode skips null, so new ErrorResponse(null) yields a message whose getErrorCode
         * returns null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);

        }
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode); 
        }

        /** parses the input data into a response */
        public static ErrorResponse parse(InterfaceVersionNumber version,byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
       /**
         * Get the value of attribute "ErrorCode", null will be returned if not set.
         */
        public Long getErrorCode() {
            // No validator call appears here; the value is converted as UINT8_T and returned as
            // the converter gives it.
            com.galneto.powerrouter.communication.Attribute attribute = getAttribute("ErrorCode");
            try {
                return attribute != null && attribute.isNotEmpty() ? (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()) : null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Set the value of attribute "ErrorCode"
         */
        public void setErrorCode(Long value){
            // Only converts and stores; the 1.0 to 6.0 validator is not applied in this setter.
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
