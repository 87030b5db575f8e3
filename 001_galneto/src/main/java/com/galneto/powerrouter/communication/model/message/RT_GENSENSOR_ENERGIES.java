/*
 * Defines the messages for command 28933: a request with no attributes, a data response with three
 * unsigned 32-bit produced-energy values, an acknowledge, and an error reply with a one-byte code.
 * Each nested class owns a static MessageDef bound to the shared command, and its static
 * initializer adds attributes and registers that role on the command, so a role is registered only
 * once its class is initialized. Accessors turn the stored attribute values into Long values and
 * back through a NumericConverter. Request.parseResponse tries the data-response layout first and
 * falls back to the error layout.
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

public class RT_GENSENSOR_ENERGIES {

    /**
     * Shared by every nested MessageDef; the static blocks of Acknowledge, Response and Request
     * fill in its acknowledge, data-response and request-data entries.
     */
    public static CommandDef command = new CommandDef(28933, "USB_RT_GENSENSOR_ENERGIES");

    private static final Logger logger = LoggerFactory.getLogger(RT_GENSENSOR_ENERGIES.class);

    /**
     * The acknowledge definition has no attributes, so parsing relies on what fromBytes does with
     * the bare message, with ErrorResponse as the error type.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        
        static {
            // Runs once on class initialization, so the command knows its acknowledge only after
            // Acknowledge is first used.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Builds an empty message for the given version and fills it from the bytes; a
         * ParsingException from fromBytes propagates unchanged.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge rt = new Acknowledge(version);
            rt.fromBytes(data);
            return rt;
        }
    }

    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * UINT32_T covers 0 to 4294967295, which needs a Long rather than an Integer on the Java
         * side.
         */
        public static AttributeDef<Long> EnergyProducedPhase1 = new AttributeDef<>("EnergyProducedPhase1", ValueType.UINT32_T, null, new NumericConverter(),
                        1, "", "");



        public static AttributeDef<Long> EnergyProducedPhase2;

        public static AttributeDef<Long> EnergyProducedPhase3;

        static {
                // Attributes are added in phase order 1, 2, 3; phases 2 and 3 are constructed
                // here, so they stay null until this block has run.
                messageDef.addAttribute(EnergyProducedPhase1);
                EnergyProducedPhase2 = new AttributeDef<>("EnergyProducedPhase2", ValueType.UINT32_T, null, new NumericConverter(), 1, "",
                        "");
                messageDef.addAttribute(EnergyProducedPhase2);
                EnergyProducedPhase3 = new AttributeDef<>("EnergyProducedPhase3", ValueType.UINT32_T, null, new NumericConverter(), 1, "",
                        "");
                messageDef.addAttribute(EnergyProducedPhase3);
                // Registered only after all three attributes are added, so the command never sees
                // a partly built data-response definition.
                command.setUsbDataResponse(messageDef);
        }

        

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Null arguments leave their attribute unset, because each setter ignores null.
         */
        public Response(Long EnergyProducedPhase1,Long EnergyProducedPhase2,Long EnergyProducedPhase3) {
            this();
            setEnergyProducedPhase1(EnergyProducedPhase1);
            setEnergyProducedPhase2(EnergyProducedPhase2);
            setEnergyProducedPhase3(EnergyProducedPhase3);
        }

        /**
         * Same as the constructor above, but with an explicit interface version instead of the
         * default one from super(messageDef).
         */
        public Response(InterfaceVersionNumber version,Long EnergyProducedPhase1,Long EnergyProducedPhase2,Long EnergyProducedPhase3) {
            super(version, messageDef);
            setEnergyProducedPhase1(EnergyProducedPhase1);
            setEnergyProducedPhase2(EnergyProducedPhase2);
            setEnergyProducedPhase3(EnergyProducedPhase3);
        }


        /**
         * Used by Request.parseResponse; a failure here is what triggers the error-layout
         * fallback.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response rt = new Response(version);
            rt.fromBytes(data);
            return rt;
        }

        public Long getEnergyProducedPhase1() {
                // Returns null both when the attribute is absent and when it is empty; a
                // conversion failure becomes an IllegalStateException naming the raw value.
                Attribute att = getAttribute("EnergyProducedPhase1");
                try {
                    if (att != null && att.isNotEmpty()) {
                            return (Long) EnergyProducedPhase1.getConverter().toJavaValue(att.getValue(), EnergyProducedPhase1.getType());
                    }
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " 
                        + (att.getValue()), e);
                }
                return null;
            
        }

        /**
         * Passing null is a no-op, so a value once set cannot be cleared here; an attribute
         * missing from the message is also skipped silently.
         */
        public void setEnergyProducedPhase1(Long value) {

            if(null != value) {

                if (null != getAttribute("EnergyProducedPhase1")) {
                    try {
                        getAttribute("EnergyProducedPhase1").setValue(
                                EnergyProducedPhase1.getConverter().fromJavaValue(value, EnergyProducedPhase1.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " 
                            + (value), e);
                    }
                }
            }
        }
        


        /**
         * Same contract as getEnergyProducedPhase1: null for a missing or empty attribute,
         * IllegalStateException on a failed conversion.
         */
        public Long getEnergyProducedPhase2() {
                Attribute att = getAttribute("EnergyProducedPhase2");
                try {
                if (att != null && att.isNotEmpty()) {
                    return (Long) EnergyProducedPhase2.getConverter().toJavaValue(att.getValue(), EnergyProducedPhase2.getType());
                   }
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + (att.getValue()),
                            e);
                }
                return null;
            
            
        }

        
        /**
         * Mirrors setEnergyProducedPhase1: null values and a missing attribute are ignored.
         */
        public void setEnergyProducedPhase2(Long value) {
         
         if(null != value) {
         
             if (null != getAttribute("EnergyProducedPhase2")) {
                 try {
                     getAttribute("EnergyProducedPhase2").setValue(
                             EnergyProducedPhase2.getConverter().fromJavaValue(value, EnergyProducedPhase2.getType()));
                 } catch (ConversionException e) {
                     throw new IllegalStateException("Error occurred during conversion of " 
                         + (value), e);
                 }
             }
         }
     }



        /**
         * Same contract as the other phase getters, reading the third phase attribute.
         */
        public Long getEnergyProducedPhase3() {
            Attribute att = getAttribute("EnergyProducedPhase3");
            try {
            if (att != null && att.isNotEmpty()) {
                return (Long) EnergyProducedPhase3.getConverter().toJavaValue(att.getValue(), EnergyProducedPhase3.getType());
               }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + (att.getValue()),
                        e);
            }
            return null;
        
        
    }

    
    /**
     * Mirrors the other phase setters: null values and a missing attribute are ignored.
     */
    public void setEnergyProducedPhase3(Long value) {
     
     if(null != value) {
     
         if (null != getAttribute("EnergyProducedPhase3")) {
             try {
                 getAttribute("EnergyProducedPhase3").setValue(
                         EnergyProducedPhase3.getConverter().fromJavaValue(value, EnergyProducedPhase3.getType()));
             } catch (ConversionException e) {
                 throw new IllegalStateException("Error occurred during conversion of " 
                     + (value), e);
             }
         }
     }
 }


    }

    /**
     * The request has no attributes; its reply is typed as Response, which may carry either
     * energies or an error.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        
        static {
            // Registers this definition as the command's request-data entry when Request is first
            // initialized.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // A data response is tried first; only if its parse throws is the same byte array read
            // as an ErrorResponse.
            try {
                return Response.parse(this.getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse unknownCommandErrorMessage;
                    unknownCommandErrorMessage = ErrorResponse.parse(this.getVersion(), data);
                    // The wrapper Response is built without a version and holds no energy values,
                    // so callers must check its error message before reading the phase getters,
                    // which will return null.
                    Response response = new Response();
                    response.setErrorMessage(unknownCommandErrorMessage);
                    return response;
                } catch (ParsingException e1) {
                    // The cause chain holds only the failure of the error layout; the earlier
                    // data-response ParsingException is dropped.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
            
        }

        /**
         * Builds a request for the given version and fills it from the bytes, letting any
         * ParsingException propagate.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request rt = new Request(version);
            rt.fromBytes(data);
            return rt;
        }
    }

    /**
     * Used both as the error type of Acknowledge and Response and as the fallback layout in
     * Request.parseResponse.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * One unsigned byte, with a MinMaxValidator bounded at 1.0 and 6.0 attached to the
         * definition.
         */
        public static AttributeDef<Long> ErrorCode = 
                new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
        
        static {
             // Unlike the other nested classes, this block only adds the attribute and registers
             // nothing on the command.
             messageDef.addAttribute(ErrorCode);
        }
        
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null code leaves the attribute unset, since setErrorCode ignores null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);

        }

        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse rt = new ErrorResponse(version);
            rt.fromBytes(data);
            return rt;
        }

        /**
         * Returns null when the code is absent or empty; a conversion failure is rethrown as
         * IllegalStateException with the raw value.
         */
        public Long getErrorCode() {
            Attribute att = getAttribute("ErrorCode");
            try {
                if (att != null && att.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(att.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + (att.getValue()), e);
            }
            return null;
        }

        /**
         * Null is ignored and a missing ErrorCode attribute is skipped; conversion goes through
         * the converter with UINT8_T, and the range validator is not called here.
         */
        public void setErrorCode(Long errorCode) {
            if (null != errorCode) {
                if (null != getAttribute("ErrorCode")) {
                    try {
                        getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(errorCode, ErrorCode.getType()));
                    } catch (ConversionException e) {
                        throw new IllegalStateException("Error occurred during conversion of " + (errorCode), e);
                    }
                }
            }
        }

    }

}
