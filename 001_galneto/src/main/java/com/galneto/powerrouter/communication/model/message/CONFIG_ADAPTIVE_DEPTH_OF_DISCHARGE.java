/*
 * Defines the five message shapes exchanged over USB for one PowerRouter command: a read request
 * with no attributes, a data response with nine one-byte settings, a change message with the same
 * nine settings, an acknowledge with no attributes, and an error reply with a single code. All
 * five build their MessageDef from the shared command object. Request, Response, Change and
 * Acknowledge also store their definition back on command in static blocks, so those links exist
 * only after each nested class has been initialized. A Request decodes its reply as a Response and
 * a Change decodes its reply as an Acknowledge, and each falls back to ErrorResponse when the
 * normal shape fails to parse. Typed getters and setters convert between Java values and stored
 * attributes through each AttributeDef's converter.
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
import com.galneto.powerrouter.communication.converter.BooleanConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE {
    @SuppressWarnings("unused")
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.class);

    /**
     * Every nested class shares this object: each MessageDef below is built from it, and four of
     * the five classes pass their finished definition to one of its setters. The JVM initializes
     * nested classes lazily, so those setter calls do not run when the outer class loads. Each one
     * runs only when its nested class is first used, for example by constructing it or by reading
     * its messageDef field.
     */
    public static CommandDef command = new CommandDef(5126, "USB_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE");

    /**
     * Read request with no attributes of its own. Besides being sent, its main job is to turn the
     * reply bytes into a Response, using the same interface version the request was built with.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * Built before the static block below reads it, because static fields and blocks run in
         * source order. Swapping the two would pass a null definition to command.
         */
        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_REQUEST_DATA);
        static {
            command.setUsbRequestData(messageDef);
        }

        /**
         * Use this form when the interface version is known. getVersion() returns whatever the
         * superclass keeps from this call, and parseResponse and the reply decoders use that
         * value.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Leaves version handling to the superclass constructor that takes only the definition.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Tries the successful shape first and tries the error shape only after that fails. For
         * example, bytes that decode as an ErrorResponse but not as a Response produce a Response
         * whose nine settings were never assigned, with the ErrorResponse stored as its error
         * message. Callers should check for that error before trusting the getters, which return
         * null for attributes with no value.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException{
            try {
                // Decoded with this request's version, so the reply is read against the same
                // interface version the request was created for.
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                // could also be a error response
                try {
                    // Reached only after Response.parse threw. The first exception e is discarded
                    // here, so if this parse also fails, the thrown exception carries only e2 as
                    // its cause.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // A new Response with no setters called serves only as a carrier for the
                    // error. None of its nine settings holds a decoded value.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e2) {
                    // both parse attempts failed
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        /**
         * Creates the instance with the given version and this class's definition, then fills it
         * with fromBytes. Any ParsingException from fromBytes reaches the caller unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Data reply holding one Boolean flag and eight Long settings, each declared as UINT8_T. After
     * each attribute field comes a static block that adds it to messageDef. The last static block
     * then passes the definition to command, so command receives it only after all nine attributes
     * have been added.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_DATA_RESPONSE);
        /**
         * Stored as UINT8_T but exposed as a Boolean through BooleanConverter. The third argument
         * is null, where ErrorResponse passes a MinMaxValidator, so this attribute has no range
         * check attached.
         */
        public static AttributeDef<Boolean> Enable =
                new AttributeDef<Boolean>("Enable",
                        ValueType.UINT8_T,
                        null,
                        new BooleanConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(Enable); }
        /**
         * Exposed as a Long through NumericConverter even though the wire type is UINT8_T. Nothing
         * in this class checks that a value passed to the setter fits in one unsigned byte. Any
         * such check is left to the converter.
         */
        public static AttributeDef<Long> SocMinimumValue =
                new AttributeDef<Long>("SocMinimumValue",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocMinimumValue); }
        public static AttributeDef<Long> SocMaximumValue =
                new AttributeDef<Long>("SocMaximumValue",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocMaximumValue); }
        /**
         * Static initializers run top to bottom, so messageDef receives the attributes in the
         * order the fields are written. Moving a field together with its addAttribute block
         * changes that order.
         */
        public static AttributeDef<Long> SocLowerThreshold1 =
                new AttributeDef<Long>("SocLowerThreshold1",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocLowerThreshold1); }
        public static AttributeDef<Long> SocIncStep1 =
                new AttributeDef<Long>("SocIncStep1",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocIncStep1); }
        public static AttributeDef<Long> SocLowerThreshold2 =
                new AttributeDef<Long>("SocLowerThreshold2",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocLowerThreshold2); }
        public static AttributeDef<Long> SocIncStep2 =
                new AttributeDef<Long>("SocIncStep2",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocIncStep2); }
        public static AttributeDef<Long> SocUpperThreshold =
                new AttributeDef<Long>("SocUpperThreshold",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocUpperThreshold); }
        /**
         * Last attribute added. The static block after it passes messageDef to command, so a new
         * attribute must be added above that block, or command will get the definition before that
         * attribute is added.
         */
        public static AttributeDef<Long> SocDecStep =
                new AttributeDef<Long>("SocDecStep",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");
        static { messageDef.addAttribute(SocDecStep); }
        static { command.setUsbDataResponse(messageDef); }
        /**
         * Versioned form, used by parse so that decoded responses carry the version they were read
         * with.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Unversioned form, used by the nine-argument constructor and by the error fallback in
         * Request.parseResponse.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Every argument goes through its setter, and every setter ignores null, so a null
         * argument leaves that attribute as the no-argument constructor left it. For example, new
         * Response(true, null, 80L, null, null, null, null, null, null) assigns only Enable and
         * SocMaximumValue.
         */
        public Response(
            Boolean Enable,
            Long SocMinimumValue,
            Long SocMaximumValue,
            Long SocLowerThreshold1,
            Long SocIncStep1,
            Long SocLowerThreshold2,
            Long SocIncStep2,
            Long SocUpperThreshold,
            Long SocDecStep
        ) {
            this();
            setEnable(Enable);
            setSocMinimumValue(SocMinimumValue);
            setSocMaximumValue(SocMaximumValue);
            setSocLowerThreshold1(SocLowerThreshold1);
            setSocIncStep1(SocIncStep1);
            setSocLowerThreshold2(SocLowerThreshold2);
            setSocIncStep2(SocIncStep2);
            setSocUpperThreshold(SocUpperThreshold);
            setSocDecStep(SocDecStep);
        }

        public Response(
            InterfaceVersionNumber version,
            Boolean Enable,
            Long SocMinimumValue,
            Long SocMaximumValue,
            Long SocLowerThreshold1,
            Long SocIncStep1,
            Long SocLowerThreshold2,
            Long SocIncStep2,
            Long SocUpperThreshold,
            Long SocDecStep
        ) {
            // Same assignments as the constructor above, except that the superclass receives the
            // version before the setters run.
            super(version,
                messageDef
            );
            setEnable(Enable);
            setSocMinimumValue(SocMinimumValue);
            setSocMaximumValue(SocMaximumValue);
            setSocLowerThreshold1(SocLowerThreshold1);
            setSocIncStep1(SocIncStep1);
            setSocLowerThreshold2(SocLowerThreshold2);
            setSocIncStep2(SocIncStep2);
            setSocUpperThreshold(SocUpperThreshold);
            setSocDecStep(SocDecStep);
        }

        /**
         * Builds a versioned instance and fills it from the bytes. Request.parseResponse relies on
         * this method throwing ParsingException for bytes that do not fit, because that exception
         * is what makes it try ErrorResponse.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Looks up the attribute by a name string that must match the name given to the Enable
         * AttributeDef. If the lookup returns null, or the attribute has no value, the getter
         * returns null rather than a default such as false.
         */
        public Boolean getEnable() {
            Attribute attribute = getAttribute("Enable");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
                }
                return null;
            } catch(ConversionException e) {
                // Only toJavaValue can throw ConversionException here, and it runs inside the
                // non-null check, so attribute is never null when this message is built. The
                // checked exception becomes an unchecked IllegalStateException, so callers need no
                // throws clause.
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        /**
         * A null value is ignored rather than clearing the attribute, so this setter cannot empty
         * a value once it is set. The attribute is looked up twice: once for the guard and once
         * for the write.
         */
        public void setEnable(Boolean value) {
            if(null != value && null != getAttribute("Enable")) {
                try {
                    // The converter turns the Boolean into the stored form for Enable.getType(),
                    // which is UINT8_T.
                    getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        /**
         * Same pattern as getEnable, with the converter's result cast to Long. The cast depends on
         * NumericConverter returning a Long for UINT8_T. Any other return type would throw
         * ClassCastException here, not the IllegalStateException below.
         */
        public Long getSocMinimumValue() {
            Attribute attribute = getAttribute("SocMinimumValue");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocMinimumValue.getConverter().toJavaValue(attribute.getValue(), SocMinimumValue.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        /**
         * Does nothing, and reports nothing, when the value is null or when this message has no
         * attribute with this name.
         */
        public void setSocMinimumValue(Long value) {
            if(null != value && null != getAttribute("SocMinimumValue")) {
                try {
                    getAttribute("SocMinimumValue").setValue(SocMinimumValue.getConverter().fromJavaValue(value, SocMinimumValue.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocMaximumValue() {
            Attribute attribute = getAttribute("SocMaximumValue");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocMaximumValue.getConverter().toJavaValue(attribute.getValue(), SocMaximumValue.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocMaximumValue(Long value) {
            if(null != value && null != getAttribute("SocMaximumValue")) {
                try {
                    getAttribute("SocMaximumValue").setValue(SocMaximumValue.getConverter().fromJavaValue(value, SocMaximumValue.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        /**
         * The name string and the AttributeDef field must be renamed together. If only one
         * changes, the lookup finds nothing and the getter quietly returns null.
         */
        public Long getSocLowerThreshold1() {
            Attribute attribute = getAttribute("SocLowerThreshold1");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocLowerThreshold1.getConverter().toJavaValue(attribute.getValue(), SocLowerThreshold1.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocLowerThreshold1(Long value) {
            if(null != value && null != getAttribute("SocLowerThreshold1")) {
                try {
                    getAttribute("SocLowerThreshold1").setValue(SocLowerThreshold1.getConverter().fromJavaValue(value, SocLowerThreshold1.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocIncStep1() {
            Attribute attribute = getAttribute("SocIncStep1");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocIncStep1.getConverter().toJavaValue(attribute.getValue(), SocIncStep1.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocIncStep1(Long value) {
            if(null != value && null != getAttribute("SocIncStep1")) {
                try {
                    getAttribute("SocIncStep1").setValue(SocIncStep1.getConverter().fromJavaValue(value, SocIncStep1.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        /**
         * Getters share no state with each other. Each call looks up and converts its attribute
         * again, so repeated calls do repeated conversions.
         */
        public Long getSocLowerThreshold2() {
            Attribute attribute = getAttribute("SocLowerThreshold2");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocLowerThreshold2.getConverter().toJavaValue(attribute.getValue(), SocLowerThreshold2.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocLowerThreshold2(Long value) {
            if(null != value && null != getAttribute("SocLowerThreshold2")) {
                try {
                    getAttribute("SocLowerThreshold2").setValue(SocLowerThreshold2.getConverter().fromJavaValue(value, SocLowerThreshold2.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocIncStep2() {
            Attribute attribute = getAttribute("SocIncStep2");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocIncStep2.getConverter().toJavaValue(attribute.getValue(), SocIncStep2.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocIncStep2(Long value) {
            if(null != value && null != getAttribute("SocIncStep2")) {
                try {
                    getAttribute("SocIncStep2").setValue(SocIncStep2.getConverter().fromJavaValue(value, SocIncStep2.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        /**
         * Reads the value through the converter stored in Response.SocUpperThreshold, not through
         * the like-named definition in Change.
         */
        public Long getSocUpperThreshold() {
            Attribute attribute = getAttribute("SocUpperThreshold");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocUpperThreshold.getConverter().toJavaValue(attribute.getValue(), SocUpperThreshold.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocUpperThreshold(Long value) {
            if(null != value && null != getAttribute("SocUpperThreshold")) {
                try {
                    getAttribute("SocUpperThreshold").setValue(SocUpperThreshold.getConverter().fromJavaValue(value, SocUpperThreshold.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        /**
         * Last getter. Like the others, it returns null rather than throwing when the attribute is
         * missing or empty.
         */
        public Long getSocDecStep() {
            Attribute attribute = getAttribute("SocDecStep");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocDecStep.getConverter().toJavaValue(attribute.getValue(), SocDecStep.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        /**
         * Last setter, and the last call in both nine-argument constructors. A ConversionException
         * here is rethrown as IllegalStateException after the earlier setters have already written
         * their values.
         */
        public void setSocDecStep(Long value) {
            if(null != value && null != getAttribute("SocDecStep")) {
                try {
                    getAttribute("SocDecStep").setValue(SocDecStep.getConverter().fromJavaValue(value, SocDecStep.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }
    }

    /**
     * Write message carrying the same nine settings as Response, but with its own MessageDef of
     * type USB_SEND_REQ_DATA_CHANGE and its own AttributeDef instances. Changing a definition in
     * Response has no effect here, and the reverse also holds. The reply to a Change is typed as
     * an Acknowledge.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * Must be created before the addAttribute blocks below, which run in source order during
         * class initialization.
         */
        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * Mirrors Response.Enable: one byte on the wire, a Boolean in Java, and a null third
         * argument, so no MinMaxValidator applies.
         */
        public static AttributeDef<Boolean> Enable =
                new AttributeDef<Boolean>("Enable",
                        ValueType.UINT8_T,
                        null,
                        new BooleanConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(Enable); }

        public static AttributeDef<Long> SocMinimumValue =
                new AttributeDef<Long>("SocMinimumValue",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocMinimumValue); }

        public static AttributeDef<Long> SocMaximumValue =
                new AttributeDef<Long>("SocMaximumValue",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocMaximumValue); }

        public static AttributeDef<Long> SocLowerThreshold1 =
                new AttributeDef<Long>("SocLowerThreshold1",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocLowerThreshold1); }

        public static AttributeDef<Long> SocIncStep1 =
                new AttributeDef<Long>("SocIncStep1",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocIncStep1); }

        /**
         * Each of these eight numeric settings is one unsigned byte with a NumericConverter and no
         * validator, the same as its counterpart in Response.
         */
        public static AttributeDef<Long> SocLowerThreshold2 =
                new AttributeDef<Long>("SocLowerThreshold2",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocLowerThreshold2); }

        public static AttributeDef<Long> SocIncStep2 =
                new AttributeDef<Long>("SocIncStep2",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocIncStep2); }

        public static AttributeDef<Long> SocUpperThreshold =
                new AttributeDef<Long>("SocUpperThreshold",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocUpperThreshold); }

        /**
         * Last of the nine. The static block that follows passes the definition to command only
         * after this attribute has been added.
         */
        public static AttributeDef<Long> SocDecStep =
                new AttributeDef<Long>("SocDecStep",
                        ValueType.UINT8_T,
                        null,
                        new NumericConverter(),
                        1,
                        "",
                        "");

        static { messageDef.addAttribute(SocDecStep); }

        static { command.setUsbSendReqDataChange(messageDef); }

        /**
         * Versioned form, used by parse and by the versioned nine-argument constructor.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * A typical write builds all nine values at once, for example new Change(true, 20L, 90L,
         * 30L, 5L, 40L, 5L, 85L, 5L). Passing null for a setting leaves it unassigned, because
         * every setter skips null.
         */
        public Change(
            Boolean Enable,
            Long SocMinimumValue,
            Long SocMaximumValue,
            Long SocLowerThreshold1,
            Long SocIncStep1,
            Long SocLowerThreshold2,
            Long SocIncStep2,
            Long SocUpperThreshold,
            Long SocDecStep
        ) {
            this();
            setEnable(Enable);
            setSocMinimumValue(SocMinimumValue);
            setSocMaximumValue(SocMaximumValue);
            setSocLowerThreshold1(SocLowerThreshold1);
            setSocIncStep1(SocIncStep1);
            setSocLowerThreshold2(SocLowerThreshold2);
            setSocIncStep2(SocIncStep2);
            setSocUpperThreshold(SocUpperThreshold);
            setSocDecStep(SocDecStep);
        }

        public Change(
            InterfaceVersionNumber version,
            Boolean Enable,
            Long SocMinimumValue,
            Long SocMaximumValue,
            Long SocLowerThreshold1,
            Long SocIncStep1,
            Long SocLowerThreshold2,
            Long SocIncStep2,
            Long SocUpperThreshold,
            Long SocDecStep
        ) {
            // The superclass receives the version here. parseResponse later passes that version,
            // through getVersion(), to the Acknowledge and ErrorResponse decoders.
            super(version,
                messageDef
            );
            setEnable(Enable);
            setSocMinimumValue(SocMinimumValue);
            setSocMaximumValue(SocMaximumValue);
            setSocLowerThreshold1(SocLowerThreshold1);
            setSocIncStep1(SocIncStep1);
            setSocLowerThreshold2(SocLowerThreshold2);
            setSocIncStep2(SocIncStep2);
            setSocUpperThreshold(SocUpperThreshold);
            setSocDecStep(SocDecStep);
        }

        /**
         * Same two-step decode as Request.parseResponse, but the successful shape is Acknowledge.
         * Because Acknowledge has no attributes, an error reply becomes a fresh Acknowledge whose
         * only content is the error message.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                // Throws ParsingException when the bytes do not fit the acknowledge definition,
                // which sends control to the error branch.
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                // could also be a error response
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Acknowledge result = new Acknowledge();
                    // The caller gets an Acknowledge either way, so seeing an Acknowledge type
                    // alone does not mean the change was accepted. The error message has to be
                    // checked.
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e2) {
                    // both parse attempts failed
                    throw new ParsingException("Unknown command error message parsing failed!", e2);
                }
            }
        }

        /**
         * Rebuilds a Change from raw bytes, for example when decoding a captured frame, with the
         * same construct-then-fromBytes order used elsewhere in this file.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Same lookup, check and convert steps as Response.getEnable, but converted with
         * Change.Enable.
         */
        public Boolean getEnable() {
            Attribute attribute = getAttribute("Enable");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        /**
         * Null is ignored, so a Change built with a null Enable keeps whatever state the attribute
         * had after construction.
         */
        public void setEnable(Boolean value) {
            if(null != value && null != getAttribute("Enable")) {
                try {
                    getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocMinimumValue() {
            Attribute attribute = getAttribute("SocMinimumValue");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocMinimumValue.getConverter().toJavaValue(attribute.getValue(), SocMinimumValue.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocMinimumValue(Long value) {
            if(null != value && null != getAttribute("SocMinimumValue")) {
                try {
                    getAttribute("SocMinimumValue").setValue(SocMinimumValue.getConverter().fromJavaValue(value, SocMinimumValue.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        /**
         * Reads the value through Change.SocMaximumValue's converter and casts the result to Long.
         */
        public Long getSocMaximumValue() {
            Attribute attribute = getAttribute("SocMaximumValue");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocMaximumValue.getConverter().toJavaValue(attribute.getValue(), SocMaximumValue.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocMaximumValue(Long value) {
            if(null != value && null != getAttribute("SocMaximumValue")) {
                try {
                    getAttribute("SocMaximumValue").setValue(SocMaximumValue.getConverter().fromJavaValue(value, SocMaximumValue.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocLowerThreshold1() {
            Attribute attribute = getAttribute("SocLowerThreshold1");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocLowerThreshold1.getConverter().toJavaValue(attribute.getValue(), SocLowerThreshold1.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocLowerThreshold1(Long value) {
            if(null != value && null != getAttribute("SocLowerThreshold1")) {
                try {
                    getAttribute("SocLowerThreshold1").setValue(SocLowerThreshold1.getConverter().fromJavaValue(value, SocLowerThreshold1.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocIncStep1() {
            Attribute attribute = getAttribute("SocIncStep1");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocIncStep1.getConverter().toJavaValue(attribute.getValue(), SocIncStep1.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        /**
         * Converts with Change.SocIncStep1. Any range limit on the byte comes from the converter,
         * not from this method.
         */
        public void setSocIncStep1(Long value) {
            if(null != value && null != getAttribute("SocIncStep1")) {
                try {
                    getAttribute("SocIncStep1").setValue(SocIncStep1.getConverter().fromJavaValue(value, SocIncStep1.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocLowerThreshold2() {
            Attribute attribute = getAttribute("SocLowerThreshold2");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocLowerThreshold2.getConverter().toJavaValue(attribute.getValue(), SocLowerThreshold2.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocLowerThreshold2(Long value) {
            if(null != value && null != getAttribute("SocLowerThreshold2")) {
                try {
                    getAttribute("SocLowerThreshold2").setValue(SocLowerThreshold2.getConverter().fromJavaValue(value, SocLowerThreshold2.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocIncStep2() {
            Attribute attribute = getAttribute("SocIncStep2");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocIncStep2.getConverter().toJavaValue(attribute.getValue(), SocIncStep2.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocIncStep2(Long value) {
            if(null != value && null != getAttribute("SocIncStep2")) {
                try {
                    getAttribute("SocIncStep2").setValue(SocIncStep2.getConverter().fromJavaValue(value, SocIncStep2.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        /**
         * Returns null when the attribute is absent or has no value. A ConversionException becomes
         * IllegalStateException.
         */
        public Long getSocUpperThreshold() {
            Attribute attribute = getAttribute("SocUpperThreshold");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocUpperThreshold.getConverter().toJavaValue(attribute.getValue(), SocUpperThreshold.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        public void setSocUpperThreshold(Long value) {
            if(null != value && null != getAttribute("SocUpperThreshold")) {
                try {
                    getAttribute("SocUpperThreshold").setValue(SocUpperThreshold.getConverter().fromJavaValue(value, SocUpperThreshold.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }

        public Long getSocDecStep() {
            Attribute attribute = getAttribute("SocDecStep");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocDecStep.getConverter().toJavaValue(attribute.getValue(), SocDecStep.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        /**
         * Last setter of Change. A failure here is thrown as IllegalStateException after the
         * earlier settings have already been written.
         */
        public void setSocDecStep(Long value) {
            if(null != value && null != getAttribute("SocDecStep")) {
                try {
                    getAttribute("SocDecStep").setValue(SocDecStep.getConverter().fromJavaValue(value, SocDecStep.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }
    }

    /**
     * Reply to a Change with no attributes. Its definition is registered on command as the
     * acknowledge shape when the class initializes. Besides its type, the only information it can
     * carry is the error message that Change.parseResponse may attach.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_ACKNOWLEDGE);
        static { command.setAcknowledge(messageDef); }

        /**
         * Used by parse so the acknowledge carries the version it was decoded with.
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Used by Change.parseResponse to build the carrier for an error reply.
         */
        public Acknowledge() {
            super(messageDef);
        }

        /**
         * A ParsingException from fromBytes here is what sends Change.parseResponse to its
         * ErrorResponse branch.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
     * Error reply with a single ErrorCode. Like the others, its MessageDef is built from command,
     * but unlike the other four classes it makes no setter call on command. Request and Change
     * parse it only after their normal reply fails to parse.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        /**
         * The only definition in this file that is never stored back on command.
         */
        public static MessageDef messageDef = new MessageDef(command,MessageType.USB_ERROR);
        /**
         * The only attribute in this file with a MinMaxValidator, bounded by 1.0 and 6.0, and the
         * only one whose sixth argument is not empty.
         */
        public static AttributeDef<Long> ErrorCode =
                new AttributeDef<Long>("ErrorCode",
                         ValueType.UINT8_T,
                         new MinMaxValidator(1.0, 6.0),
                         new NumericConverter(),
                         1,
                         "4.0.0",
                         "");

        static { messageDef.addAttribute(ErrorCode); }

        /**
         * Versioned form, used by parse when decoding error bytes for Request and Change.
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Null is ignored by setErrorCode, so new ErrorResponse(null) matches the no-argument
         * constructor.
         */
        public ErrorResponse(
            Long ErrorCode
        ) {
            this();
            setErrorCode(ErrorCode);
        }

        /**
         * Same as the constructor above, except that the superclass receives the version before
         * the code is set.
         */
        public ErrorResponse(
            InterfaceVersionNumber version,
            Long ErrorCode
        ) {
            super(version,
                messageDef
            );
            setErrorCode(ErrorCode);
        }

        /**
         * Called from both parseResponse methods only as a fallback. The ParsingException it
         * throws on failure becomes the cause of their final exception.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
        
        /**
         * Returns the code as a Long, or null when no code was decoded or set.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
                return null;
            } catch(ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of "+attribute.getValue(), e);
            }
        }

        /**
         * Like every setter in this file, it skips null. This method calls only the converter, so
         * it does not itself decide whether the 1.0 to 6.0 bounds are checked on write.
         */
        public void setErrorCode(Long value) {
            if(null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch(ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of "+value, e);
                }
            }
        }
    }
}
