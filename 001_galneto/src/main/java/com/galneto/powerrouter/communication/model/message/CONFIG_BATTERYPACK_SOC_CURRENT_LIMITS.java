/*
 * Defines the messages for command 5892: a Request with no fields whose reply is read as a
 * Response holding six UINT16_T values, a Change carrying the same six values whose reply is read
 * as an Acknowledge, and an ErrorResponse holding one ErrorCode. Each nested class builds one
 * static MessageDef bound to the shared command. Request, Acknowledge, Change and Response each
 * register their definition on that command from a static initializer, so a registration exists
 * only once its nested class has been initialized. Incoming bytes go through each class's static
 * parse, which constructs the message with a version and then calls fromBytes. Both reply parsers
 * fall back to ErrorResponse when the normal reply does not parse. Field values are read and
 * written by name through getter and setter pairs that convert through each attribute's converter.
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

/**
 * Outer holder with no instance state; command is the one static object the nested classes share,
 * and each static block attaches its MessageDef to it.
 */
public class CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS {
    /**
     * Shared by every nested MessageDef below; each registering class calls a different setter on
     * it, so the four registrations fill separate slots rather than overwriting one another.
     */
    public static CommandDef command = new CommandDef(5892, "USB_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS");

    private final static Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.class);

    /**
     * Declares no attributes of its own; its parseResponse ties it to Response as the expected
     * reply type.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Runs only when Request is first initialized, for example on first construction or
            // first access to messageDef, so command knows this definition only after that point.
            command.setUsbRequestData(messageDef);
        }

        /**
         * The version form is the one parse uses, so that bytes are read under a known interface
         * version.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        @Override
        public Response parseResponse(byte[] body) throws ParsingException {
            Response response;

            try {
                // Uses this request's own version, so the reply is decoded under the same version
                // the request was built with.
                response = Response.parse(getVersion(), body);

            } catch (ParsingException pe) {
                ErrorResponse errorResponse;
                try {
                    // Reached only when the body is not a valid Response; the same bytes are
                    // retried as an error message.
                    errorResponse = ErrorResponse.parse(getVersion(), body);
                    // The placeholder is built with the no-argument constructor and none of its
                    // six setters run, so callers should check the attached error before reading
                    // the values.
                    response = new Response();
                    response.setErrorMessage(errorResponse);
                } catch (ParsingException ppe) {
                    // Both attempts failed; only the error-parse exception is chained as the
                    // cause, and the first ParsingException is dropped.
                    throw new ParsingException("Unknown command error message parsing failed!", ppe);
                }
            }
            return response;
        }

        /**
         * Constructs with the version first so that fromBytes reads the body under it; a
         * ParsingException from fromBytes reaches the caller unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] body) throws ParsingException {
            Request odd = new Request(version);
            odd.fromBytes(body);
            return odd;
        }
    }

    /**
     * Reply to a Change; it declares no attributes, so all it can carry is the optional
     * ErrorResponse provided by PowerRouterMessageWithError.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Like the other static blocks, this registration happens on class initialization, not
            // when the outer class loads.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        public static Acknowledge parse(InterfaceVersionNumber version, byte[] body) throws ParsingException {
            Acknowledge odd = new Acknowledge(version);
            odd.fromBytes(body);
            return odd;
        }
    }

    /**
     * Outgoing message that writes the six limit values; parseResponse ties it to Acknowledge as
     * the reply type.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        /**
         * Must stay above the static block: Java runs static initializers in textual order, and
         * the block calls messageDef.addAttribute, which would fail on a null field if the order
         * were swapped.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * These six fields are assigned in the static block rather than at declaration, and the
         * getters and setters below read the converter and type from them.
         */
        public static AttributeDef<Long> Soc95CurrentLimit;
        public static AttributeDef<Long> Soc100LongCurrentLimit;
        public static AttributeDef<Long> Soc100LongCurrentTimeLimit;
        public static AttributeDef<Long> Soc100ShortCurrentLimit;
        public static AttributeDef<Long> Soc100ShortCurrentTimeLimit;
        public static AttributeDef<Long> ChargeEfficiency;

        static {
        	// All six attributes share one shape: UINT16_T, a null validator and a fresh
        	// NumericConverter; only ErrorCode further down is given a validator.
        	Soc95CurrentLimit = new AttributeDef<Long>("Soc95CurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	// Response declares the same six names and types in the same order, so a change to
        	// this list needs the matching change there.
        	messageDef.addAttribute(Soc95CurrentLimit);

        	Soc100LongCurrentLimit = new AttributeDef<Long>("Soc100LongCurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100LongCurrentLimit);

        	Soc100LongCurrentTimeLimit = new AttributeDef<Long>("Soc100LongCurrentTimeLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100LongCurrentTimeLimit);

        	Soc100ShortCurrentLimit = new AttributeDef<Long>("Soc100ShortCurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100ShortCurrentLimit);

        	Soc100ShortCurrentTimeLimit = new AttributeDef<Long>("Soc100ShortCurrentTimeLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100ShortCurrentTimeLimit);

        	ChargeEfficiency = new AttributeDef<Long>("ChargeEfficiency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(ChargeEfficiency);


            // Registers this definition as the command's data-change message once the attributes
            // have been added.
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * Inside this constructor the parameter names shadow the static AttributeDef fields, so
         * each argument is the Long value. A null argument leaves its attribute untouched, because
         * every setter returns early on null. Example: Change(100L, null, 60L, null, null, 95L)
         * converts and stores the first, third and sixth values only.
         */
        public Change(Long Soc95CurrentLimit, Long Soc100LongCurrentLimit, Long Soc100LongCurrentTimeLimit, Long Soc100ShortCurrentLimit, Long Soc100ShortCurrentTimeLimit, Long ChargeEfficiency) {
            this();
            setSoc95CurrentLimit(Soc95CurrentLimit);
            setSoc100LongCurrentLimit(Soc100LongCurrentLimit);
            setSoc100LongCurrentTimeLimit(Soc100LongCurrentTimeLimit);
            setSoc100ShortCurrentLimit(Soc100ShortCurrentLimit);
            setSoc100ShortCurrentTimeLimit(Soc100ShortCurrentTimeLimit);
            setChargeEfficiency(ChargeEfficiency);
        }

        /**
         * Calls super directly with the version instead of chaining through this(), so the message
         * is tied to that version before any setter runs.
         */
        public Change(InterfaceVersionNumber version, Long Soc95CurrentLimit, Long Soc100LongCurrentLimit, Long Soc100LongCurrentTimeLimit, Long Soc100ShortCurrentLimit, Long Soc100ShortCurrentTimeLimit, Long ChargeEfficiency) {
            super(version, messageDef);
            setSoc95CurrentLimit(Soc95CurrentLimit);
            setSoc100LongCurrentLimit(Soc100LongCurrentLimit);
            setSoc100LongCurrentTimeLimit(Soc100LongCurrentTimeLimit);
            setSoc100ShortCurrentLimit(Soc100ShortCurrentLimit);
            setSoc100ShortCurrentTimeLimit(Soc100ShortCurrentTimeLimit);
            setChargeEfficiency(ChargeEfficiency);
        }

        @Override
        public Acknowledge parseResponse(byte[] body) throws ParsingException {
            Acknowledge response;

            try {
                response = Acknowledge.parse(getVersion(), body);

            } catch (ParsingException pe) {
                ErrorResponse errorResponse;
                try {
                    errorResponse = ErrorResponse.parse(getVersion(), body);
                    // The placeholder Acknowledge is built without the request's version; only the
                    // attached error carries content.
                    response = new Acknowledge();
                    response.setErrorMessage(errorResponse);
                } catch (ParsingException ppe) {
                    // Reached only when the body parses neither as an Acknowledge nor as an
                    // ErrorResponse.
                    throw new ParsingException("Unknown command error message parsing failed!", ppe);
                }
            }
            return response;
        }

        /**
         * Used when a Change itself has to be read back from bytes; the version is set before
         * fromBytes runs.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] body) throws ParsingException {
            Change odd = new Change(version);
            odd.fromBytes(body);
            return odd;
        }

    /**
     * Returns null both when no attribute of this name exists and when it exists but is empty, so
     * a null result does not say which case applied.
     */
    public Long getSoc95CurrentLimit(){
        Attribute attr = getAttribute("Soc95CurrentLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            // Soc95CurrentLimit here is the static AttributeDef, which supplies both the converter
            // and the declared type; the cast throws ClassCastException if the converter returns
            // anything other than a Long.
            return (Long) Soc95CurrentLimit.getConverter().toJavaValue(attr.getValue(), Soc95CurrentLimit.getType());

        } catch(ConversionException ce){
            // ConversionException is checked, so it is rethrown as an unchecked
            // IllegalStateException with the raw stored value in the message.
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * A null value is ignored rather than clearing the field, and a missing attribute is ignored
     * silently, so a call can leave the message unchanged without any signal.
     */
    public void setSoc95CurrentLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc95CurrentLimit"))
            return;

        try{
            // The converter turns the Long into the stored form for UINT16_T; if it rejects the
            // value with a ConversionException, the setter throws IllegalStateException instead.
            getAttribute("Soc95CurrentLimit").setValue(Soc95CurrentLimit.getConverter().fromJavaValue(value, Soc95CurrentLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Same lookup, emptiness check and conversion as the accessor above; the string literal must
     * match the name given to the AttributeDef in the static block, because the lookup is by that
     * string.
     */
    public Long getSoc100LongCurrentLimit(){
        Attribute attr = getAttribute("Soc100LongCurrentLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100LongCurrentLimit.getConverter().toJavaValue(attr.getValue(), Soc100LongCurrentLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Same null and missing-attribute early returns as the other setters.
     */
    public void setSoc100LongCurrentLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100LongCurrentLimit"))
            return;

        try{
            getAttribute("Soc100LongCurrentLimit").setValue(Soc100LongCurrentLimit.getConverter().fromJavaValue(value, Soc100LongCurrentLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * A name mismatch here would make the lookup find nothing, so this getter would return null
     * instead of failing.
     */
    public Long getSoc100LongCurrentTimeLimit(){
        Attribute attr = getAttribute("Soc100LongCurrentTimeLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100LongCurrentTimeLimit.getConverter().toJavaValue(attr.getValue(), Soc100LongCurrentTimeLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Stores through the converter of the matching static AttributeDef, not through any
     * instance-level definition.
     */
    public void setSoc100LongCurrentTimeLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100LongCurrentTimeLimit"))
            return;

        try{
            getAttribute("Soc100LongCurrentTimeLimit").setValue(Soc100LongCurrentTimeLimit.getConverter().fromJavaValue(value, Soc100LongCurrentTimeLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Returns the converted Long or null, and wraps any conversion failure as
     * IllegalStateException.
     */
    public Long getSoc100ShortCurrentLimit(){
        Attribute attr = getAttribute("Soc100ShortCurrentLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100ShortCurrentLimit.getConverter().toJavaValue(attr.getValue(), Soc100ShortCurrentLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Same contract as the other setters: null input or a missing attribute means nothing is
     * stored.
     */
    public void setSoc100ShortCurrentLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100ShortCurrentLimit"))
            return;

        try{
            getAttribute("Soc100ShortCurrentLimit").setValue(Soc100ShortCurrentLimit.getConverter().fromJavaValue(value, Soc100ShortCurrentLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Reads the stored value under the attribute's declared UINT16_T type.
     */
    public Long getSoc100ShortCurrentTimeLimit(){
        Attribute attr = getAttribute("Soc100ShortCurrentTimeLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100ShortCurrentTimeLimit.getConverter().toJavaValue(attr.getValue(), Soc100ShortCurrentTimeLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * A conversion failure surfaces as IllegalStateException carrying the rejected Long in its
     * message.
     */
    public void setSoc100ShortCurrentTimeLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100ShortCurrentTimeLimit"))
            return;

        try{
            getAttribute("Soc100ShortCurrentTimeLimit").setValue(Soc100ShortCurrentTimeLimit.getConverter().fromJavaValue(value, Soc100ShortCurrentTimeLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Uses the same null-on-absent and null-on-empty rule as the five getters above.
     */
    public Long getChargeEfficiency(){
        Attribute attr = getAttribute("ChargeEfficiency");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) ChargeEfficiency.getConverter().toJavaValue(attr.getValue(), ChargeEfficiency.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * The last of the six setters the multi-argument constructors call; the call order there does
     * not affect the result, since each setter touches only its own attribute.
     */
    public void setChargeEfficiency(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("ChargeEfficiency"))
            return;

        try{
            getAttribute("ChargeEfficiency").setValue(ChargeEfficiency.getConverter().fromJavaValue(value, ChargeEfficiency.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    }

    /**
     * Reply to Request. It declares the same six attributes as Change, but as separate static
     * fields, so Change.Soc95CurrentLimit and Response.Soc95CurrentLimit are distinct AttributeDef
     * objects.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        public static AttributeDef<Long> Soc95CurrentLimit;
        public static AttributeDef<Long> Soc100LongCurrentLimit;
        public static AttributeDef<Long> Soc100LongCurrentTimeLimit;
        public static AttributeDef<Long> Soc100ShortCurrentLimit;
        public static AttributeDef<Long> Soc100ShortCurrentTimeLimit;
        public static AttributeDef<Long> ChargeEfficiency;

        static {
        	// Must match the Change definition in name and type so that values read here and
        	// values written through Change stay consistent.
        	Soc95CurrentLimit = new AttributeDef<Long>("Soc95CurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc95CurrentLimit);

        	Soc100LongCurrentLimit = new AttributeDef<Long>("Soc100LongCurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100LongCurrentLimit);

        	Soc100LongCurrentTimeLimit = new AttributeDef<Long>("Soc100LongCurrentTimeLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100LongCurrentTimeLimit);

        	Soc100ShortCurrentLimit = new AttributeDef<Long>("Soc100ShortCurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100ShortCurrentLimit);

        	Soc100ShortCurrentTimeLimit = new AttributeDef<Long>("Soc100ShortCurrentTimeLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(Soc100ShortCurrentTimeLimit);

        	ChargeEfficiency = new AttributeDef<Long>("ChargeEfficiency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        	messageDef.addAttribute(ChargeEfficiency);


            // Registers this definition as the command's data response, the one counterpart of the
            // Request registration.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Used both by callers building a reply and, with no arguments, by the parseResponse
         * fallback; null arguments leave attributes unset.
         */
        public Response(Long Soc95CurrentLimit, Long Soc100LongCurrentLimit, Long Soc100LongCurrentTimeLimit, Long Soc100ShortCurrentLimit, Long Soc100ShortCurrentTimeLimit, Long ChargeEfficiency) {
            this();
            setSoc95CurrentLimit(Soc95CurrentLimit);
            setSoc100LongCurrentLimit(Soc100LongCurrentLimit);
            setSoc100LongCurrentTimeLimit(Soc100LongCurrentTimeLimit);
            setSoc100ShortCurrentLimit(Soc100ShortCurrentLimit);
            setSoc100ShortCurrentTimeLimit(Soc100ShortCurrentTimeLimit);
            setChargeEfficiency(ChargeEfficiency);
        }

        /**
         * Ties the reply to the given version before the six setters run.
         */
        public Response(InterfaceVersionNumber version, Long Soc95CurrentLimit, Long Soc100LongCurrentLimit, Long Soc100LongCurrentTimeLimit, Long Soc100ShortCurrentLimit, Long Soc100ShortCurrentTimeLimit, Long ChargeEfficiency) {
            super(version, messageDef);
            setSoc95CurrentLimit(Soc95CurrentLimit);
            setSoc100LongCurrentLimit(Soc100LongCurrentLimit);
            setSoc100LongCurrentTimeLimit(Soc100LongCurrentTimeLimit);
            setSoc100ShortCurrentLimit(Soc100ShortCurrentLimit);
            setSoc100ShortCurrentTimeLimit(Soc100ShortCurrentTimeLimit);
            setChargeEfficiency(ChargeEfficiency);
        }

        /**
         * First attempt in Request.parseResponse; a failure here is what triggers the
         * ErrorResponse retry.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] body) throws ParsingException {
            Response odd = new Response(version);
            odd.fromBytes(body);
            return odd;
        }

    /**
     * Inside Response these accessors resolve names against Response's own static fields, not
     * Change's.
     */
    public Long getSoc95CurrentLimit(){
        Attribute attr = getAttribute("Soc95CurrentLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc95CurrentLimit.getConverter().toJavaValue(attr.getValue(), Soc95CurrentLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Ignores null, so the reply constructors can pass any subset of the six values.
     */
    public void setSoc95CurrentLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc95CurrentLimit"))
            return;

        try{
            getAttribute("Soc95CurrentLimit").setValue(Soc95CurrentLimit.getConverter().fromJavaValue(value, Soc95CurrentLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Null can mean the attribute is absent or empty; parsed replies are filled only by fromBytes.
     */
    public Long getSoc100LongCurrentLimit(){
        Attribute attr = getAttribute("Soc100LongCurrentLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100LongCurrentLimit.getConverter().toJavaValue(attr.getValue(), Soc100LongCurrentLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Converts through Response's own AttributeDef for this name.
     */
    public void setSoc100LongCurrentLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100LongCurrentLimit"))
            return;

        try{
            getAttribute("Soc100LongCurrentLimit").setValue(Soc100LongCurrentLimit.getConverter().fromJavaValue(value, Soc100LongCurrentLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * A conversion failure here is rethrown unchecked, so callers need not declare
     * ConversionException.
     */
    public Long getSoc100LongCurrentTimeLimit(){
        Attribute attr = getAttribute("Soc100LongCurrentTimeLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100LongCurrentTimeLimit.getConverter().toJavaValue(attr.getValue(), Soc100LongCurrentTimeLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Silent no-op when the attribute is missing from this message.
     */
    public void setSoc100LongCurrentTimeLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100LongCurrentTimeLimit"))
            return;

        try{
            getAttribute("Soc100LongCurrentTimeLimit").setValue(Soc100LongCurrentTimeLimit.getConverter().fromJavaValue(value, Soc100LongCurrentTimeLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Same pattern as the other Response getters.
     */
    public Long getSoc100ShortCurrentLimit(){
        Attribute attr = getAttribute("Soc100ShortCurrentLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100ShortCurrentLimit.getConverter().toJavaValue(attr.getValue(), Soc100ShortCurrentLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Rethrows a conversion failure as IllegalStateException carrying the input value.
     */
    public void setSoc100ShortCurrentLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100ShortCurrentLimit"))
            return;

        try{
            getAttribute("Soc100ShortCurrentLimit").setValue(Soc100ShortCurrentLimit.getConverter().fromJavaValue(value, Soc100ShortCurrentLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Reads under the declared UINT16_T type and casts to Long.
     */
    public Long getSoc100ShortCurrentTimeLimit(){
        Attribute attr = getAttribute("Soc100ShortCurrentTimeLimit");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) Soc100ShortCurrentTimeLimit.getConverter().toJavaValue(attr.getValue(), Soc100ShortCurrentTimeLimit.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * The null check comes before the attribute lookup, so a null value never reaches the
     * converter.
     */
    public void setSoc100ShortCurrentTimeLimit(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("Soc100ShortCurrentTimeLimit"))
            return;

        try{
            getAttribute("Soc100ShortCurrentTimeLimit").setValue(Soc100ShortCurrentTimeLimit.getConverter().fromJavaValue(value, Soc100ShortCurrentTimeLimit.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    /**
     * Returns the converted value, or null when the attribute is absent or empty.
     */
    public Long getChargeEfficiency(){
        Attribute attr = getAttribute("ChargeEfficiency");
        if(attr == null)
            return null;
        try {
            if(!attr.isNotEmpty())
                return null;

            return (Long) ChargeEfficiency.getConverter().toJavaValue(attr.getValue(), ChargeEfficiency.getType());

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
        }
    }

    /**
     * Last setter run by the Response constructors; it affects only the ChargeEfficiency
     * attribute.
     */
    public void setChargeEfficiency(Long value) {
        if (null == value)
            return;
        if (null == getAttribute("ChargeEfficiency"))
            return;

        try{
            getAttribute("ChargeEfficiency").setValue(ChargeEfficiency.getConverter().fromJavaValue(value, ChargeEfficiency.getType()));

        } catch(ConversionException ce){
            throw new IllegalStateException("Error occurred during conversion of " + value, ce);
        }
    }
    }

    /**
     * Error reply shared by both parseResponse fallbacks and held by Acknowledge and Response
     * through their error slot; its static block adds the attribute but makes no setter call on
     * command.
     */
    public static class ErrorResponse extends PowerRouterMessage{
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        public static AttributeDef<Long> ErrorCode;

        static {
           	// The only attribute in this file with a validator: UINT8_T with MinMaxValidator
           	// bounds of 1.0 and 6.0, so a code of 7 lies outside the accepted range.
           	ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, 
            new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
        	messageDef.addAttribute(ErrorCode);


        }

        public ErrorResponse(InterfaceVersionNumber version){
            super(version, messageDef);
        }
        public ErrorResponse(){
            super(messageDef);
        }
        /**
         * Builds an error message without a version; a null code leaves ErrorCode unset, as with
         * the other setters.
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
         * Second attempt in both parseResponse methods; a ParsingException thrown here is wrapped
         * by the caller with the fixed message.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] body) throws ParsingException {
            ErrorResponse odd = new ErrorResponse(version);
            odd.fromBytes(body);
            return odd;
        }

        /**
         * Null means the attribute is absent or empty; otherwise the stored byte value is
         * converted to a Long.
         */
        public Long getErrorCode(){
            Attribute attr = getAttribute("ErrorCode");
            if(attr == null)
                return null;
            try {
                if(!attr.isNotEmpty())
                    return null;

                return (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());

            } catch(ConversionException ce){
                throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
            }
        }

        /**
         * Converts the Long through NumericConverter into the UINT8_T stored form; a
         * ConversionException becomes an IllegalStateException carrying the rejected value.
         */
        public void setErrorCode(Long value) {
            if (null == value)
                return;
            if (null == getAttribute("ErrorCode"))
                return;

            try{
                getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));

            } catch(ConversionException ce){
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

    }
}
