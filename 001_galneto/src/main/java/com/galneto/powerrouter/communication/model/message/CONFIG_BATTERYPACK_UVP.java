/*
 * Defines the message set of one power-router command, number 5894, and ties it to a single shared
 * CommandDef. Change writes seven unsigned 16-bit settings, and Request asks for them. Response
 * returns the same seven values, Acknowledge confirms a Change, and ErrorResponse carries one
 * 8-bit error code. Each nested class builds its MessageDef during static initialization and
 * registers it on the outer command field, so each registration runs only once that nested class
 * is initialized. Instances read and write values by attribute name through the converter of the
 * matching AttributeDef, and each parse method rebuilds a message from raw bytes through
 * fromBytes. To turn a reply into an object, Change and Request first try their expected reply
 * type, then fall back to ErrorResponse and wrap it in the expected type.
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
 * Holds no instance members. It groups the shared command field with the five nested message
 * classes that build their definitions around it.
 */
public class CONFIG_BATTERYPACK_UVP {

    /**
     * Shared by every nested class: each one passes it to its own MessageDef. Change, Request,
     * Response and Acknowledge then each fill one slot on it through a set... call. ErrorResponse
     * only passes it to its MessageDef and fills no slot.
     */
    public static CommandDef command = new CommandDef(5894, "USB_CONFIG_BATTERYPACK_UVP");

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_UVP.class);

    /**
     * Outgoing message that writes new values for the seven settings. Its declared reply type is
     * Acknowledge, and parseResponse below turns raw reply bytes into one.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * Java runs static initializers in source order, and this field is declared before the
         * static block. So messageDef already exists when the block calls addAttribute on it;
         * moving the block above this line would make those calls throw NullPointerException.
         */
        public static MessageDef messageDef = new MessageDef(CONFIG_BATTERYPACK_UVP.command, MessageType.USB_SEND_REQ_DATA_CHANGE);


        /**
         * Initialized inline, unlike the six fields after it, yet it is still set before the
         * static block runs because it appears earlier in the source. All seven definitions use
         * UINT16_T, a null validator and their own NumericConverter. The getters cast the result
         * to Long, which covers the full 0 to 65535 range of an unsigned 16-bit value that Java's
         * signed short cannot hold.
         */
        public static AttributeDef<Long> DischargeCurrent1 = new AttributeDef<Long>("DischargeCurrent1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> TripVoltage1; // Is assigned in the static constructor below
        public static AttributeDef<Long> DischargeCurrent2; // Is assigned in the static constructor below
        public static AttributeDef<Long> TripVoltage2; // Is assigned in the static constructor below
        public static AttributeDef<Long> ThresholdTime; // Is assigned in the static constructor below
        public static AttributeDef<Long> MaxIncrementRate; // Is assigned in the static constructor below
        public static AttributeDef<Long> InstantTripVoltage; // Is assigned in the static constructor below

        static {
            // Attributes are added in this sequence: DischargeCurrent1, TripVoltage1,
            // DischargeCurrent2, TripVoltage2, ThresholdTime, MaxIncrementRate,
            // InstantTripVoltage. Response's static block adds the same seven names in the same
            // sequence.
            messageDef.addAttribute(DischargeCurrent1);
            TripVoltage1 = new AttributeDef<Long>("TripVoltage1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(TripVoltage1);
            DischargeCurrent2 = new AttributeDef<Long>("DischargeCurrent2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DischargeCurrent2);
            TripVoltage2 = new AttributeDef<Long>("TripVoltage2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(TripVoltage2);
            ThresholdTime = new AttributeDef<Long>("ThresholdTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ThresholdTime);
            MaxIncrementRate = new AttributeDef<Long>("MaxIncrementRate", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MaxIncrementRate);
            InstantTripVoltage = new AttributeDef<Long>("InstantTripVoltage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(InstantTripVoltage);
            // Runs after every attribute has been added, so the definition handed to command is
            // already complete. It runs only when Change is first initialized, for example by a
            // constructor call, a parse call or a read of one of its static fields.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Creates an empty message bound to the given interface version. parse uses it so that a
         * parsed message keeps the caller's version.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Passes no version, so the superclass decides which version the message gets.
         */
        public Change() {
            super(messageDef);
        }

        /**
         * Inside this constructor the parameter names shadow the static AttributeDef fields of the
         * same names, so each name here is a Long value, not a definition. The setters ignore
         * null, so a null argument leaves that attribute as the no-arg constructor created it.
         */
        public Change(Long DischargeCurrent1, Long TripVoltage1, Long DischargeCurrent2, Long TripVoltage2, Long ThresholdTime, Long MaxIncrementRate, Long InstantTripVoltage) {
            // Must run first so the attributes exist before the setters look them up. A setter
            // that finds no attribute silently does nothing, so the values would be lost without
            // any error.
            this();
            setDischargeCurrent1(DischargeCurrent1);
            setTripVoltage1(TripVoltage1);
            setDischargeCurrent2(DischargeCurrent2);
            setTripVoltage2(TripVoltage2);
            setThresholdTime(ThresholdTime);
            setMaxIncrementRate(MaxIncrementRate);
            setInstantTripVoltage(InstantTripVoltage);
        }

        /**
         * Same as the constructor above but bound to the given version. It calls super directly,
         * because a constructor can begin with either this() or super(), not both.
         */
        public Change(InterfaceVersionNumber version, Long DischargeCurrent1, Long TripVoltage1, Long DischargeCurrent2, Long TripVoltage2, Long ThresholdTime, Long MaxIncrementRate, Long InstantTripVoltage) {
            super(version, messageDef);
            setDischargeCurrent1(DischargeCurrent1);
            setTripVoltage1(TripVoltage1);
            setDischargeCurrent2(DischargeCurrent2);
            setTripVoltage2(TripVoltage2);
            setThresholdTime(ThresholdTime);
            setMaxIncrementRate(MaxIncrementRate);
            setInstantTripVoltage(InstantTripVoltage);
        }

        /**
         * Parses the device's reply to this Change in two stages. If the bytes parse as an
         * Acknowledge, that object is returned. If that throws but the bytes parse as an
         * ErrorResponse, a new Acknowledge carrying that error is returned. If both throw, a
         * ParsingException is thrown whose cause is only the second failure, so the first parse
         * error is not kept.
         */
        @Override
        public Acknowledge parseResponse(byte[] responseData) throws ParsingException {
            try{
                return Acknowledge.parse(getVersion(), responseData);
            } catch (ParsingException ex1) {
                try {
                    // Second attempt on the same bytes, reached only after the Acknowledge parse
                    // threw.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), responseData);
                    // Built with the no-arg constructor, so unlike the successfully parsed
                    // Acknowledge it does not receive getVersion(). The attached ErrorResponse is
                    // what marks it as an error outcome.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException ex2) {
                    throw new ParsingException("Unknown command error message parsing failed!", ex2);
                }
            }
        }

        /**
         * Creates the message with the caller's version, then fills it from the bytes. Any
         * ParsingException from fromBytes propagates, and no object is returned in that case.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] inputData) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(inputData);
            return result;
        }

        /**
         * Returns null when the message has no DischargeCurrent1 attribute, and also when the
         * attribute exists but isNotEmpty() is false, so null means not set rather than zero.
         * Otherwise the raw stored value is passed through this class's DischargeCurrent1
         * converter with its UINT16_T type, and the result is cast to Long.
         */
        public Long getDischargeCurrent1() {
            Attribute attribute = getAttribute("DischargeCurrent1");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) DischargeCurrent1.getConverter().toJavaValue(attribute.getValue(), DischargeCurrent1.getType());
            } catch (ConversionException conversionException) {
                // Turns a conversion failure into an unchecked IllegalStateException whose message
                // includes the raw value, so callers of the getter need no checked-exception
                // handling.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        /**
         * Does nothing for a null value or a missing attribute, so this setter cannot clear a
         * value that is already stored. Otherwise the Long is converted to its stored form by the
         * same converter the getter uses, and a ConversionException becomes an
         * IllegalStateException.
         */
        public void setDischargeCurrent1(Long value) {
            if(null != value && null != getAttribute("DischargeCurrent1")) {
                try {
                    // getAttribute is called a second time here instead of reusing the result of
                    // the check above; both calls look up the same name.
                    getAttribute("DischargeCurrent1").setValue(DischargeCurrent1.getConverter().fromJavaValue(value, DischargeCurrent1.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Same rules as getDischargeCurrent1, applied through the TripVoltage1 definition: null
         * when the attribute is absent or empty, a Long otherwise.
         */
        public Long getTripVoltage1() {
            Attribute attribute = getAttribute("TripVoltage1");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) TripVoltage1.getConverter().toJavaValue(attribute.getValue(), TripVoltage1.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        /**
         * A null value is ignored rather than clearing TripVoltage1.
         */
        public void setTripVoltage1(Long value) {
            if(null != value && null != getAttribute("TripVoltage1")) {
                try {
                    getAttribute("TripVoltage1").setValue(TripVoltage1.getConverter().fromJavaValue(value, TripVoltage1.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Reads through the DischargeCurrent2 definition that belongs to Change; Response has its
         * own separate definition with the same name.
         */
        public Long getDischargeCurrent2() {
            Attribute attribute = getAttribute("DischargeCurrent2");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) DischargeCurrent2.getConverter().toJavaValue(attribute.getValue(), DischargeCurrent2.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setDischargeCurrent2(Long value) {
            if(null != value && null != getAttribute("DischargeCurrent2")) {
                try {
                    getAttribute("DischargeCurrent2").setValue(DischargeCurrent2.getConverter().fromJavaValue(value, DischargeCurrent2.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Same null-for-absent-or-empty rule, applied to TripVoltage2.
         */
        public Long getTripVoltage2() {
            Attribute attribute = getAttribute("TripVoltage2");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) TripVoltage2.getConverter().toJavaValue(attribute.getValue(), TripVoltage2.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setTripVoltage2(Long value) {
            if(null != value && null != getAttribute("TripVoltage2")) {
                try {
                    getAttribute("TripVoltage2").setValue(TripVoltage2.getConverter().fromJavaValue(value, TripVoltage2.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Reads ThresholdTime with the same conversion path as the other six getters.
         */
        public Long getThresholdTime() {
            Attribute attribute = getAttribute("ThresholdTime");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ThresholdTime.getConverter().toJavaValue(attribute.getValue(), ThresholdTime.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setThresholdTime(Long value) {
            if(null != value && null != getAttribute("ThresholdTime")) {
                try {
                    getAttribute("ThresholdTime").setValue(ThresholdTime.getConverter().fromJavaValue(value, ThresholdTime.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Returns null instead of throwing when MaxIncrementRate has not been set or parsed.
         */
        public Long getMaxIncrementRate() {
            Attribute attribute = getAttribute("MaxIncrementRate");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) MaxIncrementRate.getConverter().toJavaValue(attribute.getValue(), MaxIncrementRate.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setMaxIncrementRate(Long value) {
            if(null != value && null != getAttribute("MaxIncrementRate")) {
                try {
                    getAttribute("MaxIncrementRate").setValue(MaxIncrementRate.getConverter().fromJavaValue(value, MaxIncrementRate.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Last of the seven getters; the pattern matches the ones above it.
         */
        public Long getInstantTripVoltage() {
            Attribute attribute = getAttribute("InstantTripVoltage");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) InstantTripVoltage.getConverter().toJavaValue(attribute.getValue(), InstantTripVoltage.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        /**
         * Called last by both value-carrying constructors, after the other six setters.
         */
        public void setInstantTripVoltage(Long value) {
            if(null != value && null != getAttribute("InstantTripVoltage")) {
                try {
                    getAttribute("InstantTripVoltage").setValue(InstantTripVoltage.getConverter().fromJavaValue(value, InstantTripVoltage.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

    }

    /**
     * Asks the device for the current settings. It defines no attributes of its own, and its reply
     * is parsed into a Response that holds the same seven settings Change writes.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * Fills the USB_REQUEST_DATA slot. No addAttribute call follows, so this definition has no
         * attributes.
         */
        public static MessageDef messageDef = new MessageDef(CONFIG_BATTERYPACK_UVP.command, MessageType.USB_REQUEST_DATA);


        static {
            // Runs only once Request is first initialized, for example by one of its constructors
            // or by parse.
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }


        /**
         * Same two-stage fallback as Change.parseResponse, but a successful parse returns a
         * Response. An error reply yields a Response built with the no-arg constructor and
         * carrying the ErrorResponse; this method sets none of its seven values.
         */
        @Override
        public Response parseResponse(byte[] responseData) throws ParsingException {
            try{
                // A ParsingException here is the only path into the ErrorResponse attempt below.
                return Response.parse(getVersion(), responseData);
            } catch (ParsingException ex1) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), responseData);
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException ex2) {
                    // If both attempts fail, only the ErrorResponse parse failure is kept as the
                    // cause.
                    throw new ParsingException("Unknown command error message parsing failed!", ex2);
                }
            }
        }

        /**
         * Creates the message with the caller's version first, then fills it from the bytes, like
         * the other parse methods.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] inputData) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(inputData);
            return result;
        }
    }

    /**
     * Reply to Request that carries the seven settings. Its superclass takes ErrorResponse as the
     * error type, which lets Request.parseResponse attach an error to a Response.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * Declared before the static block, as in Change, so it is already set when addAttribute
         * runs.
         */
        public static MessageDef messageDef = new MessageDef(CONFIG_BATTERYPACK_UVP.command, MessageType.USB_DATA_RESPONSE);


        /**
         * These AttributeDef objects are separate from Change's even though the names, types and
         * arguments match. Editing one class's definitions leaves the other unchanged.
         */
        public static AttributeDef<Long> DischargeCurrent1 = new AttributeDef<Long>("DischargeCurrent1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> TripVoltage1; // Is assigned in the static constructor below
        public static AttributeDef<Long> DischargeCurrent2; // Is assigned in the static constructor below
        public static AttributeDef<Long> TripVoltage2; // Is assigned in the static constructor below
        public static AttributeDef<Long> ThresholdTime; // Is assigned in the static constructor below
        public static AttributeDef<Long> MaxIncrementRate; // Is assigned in the static constructor below
        public static AttributeDef<Long> InstantTripVoltage; // Is assigned in the static constructor below

        static {
            // Same seven names in the same sequence as in Change's static block.
            messageDef.addAttribute(DischargeCurrent1);
            TripVoltage1 = new AttributeDef<Long>("TripVoltage1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(TripVoltage1);
            DischargeCurrent2 = new AttributeDef<Long>("DischargeCurrent2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DischargeCurrent2);
            TripVoltage2 = new AttributeDef<Long>("TripVoltage2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(TripVoltage2);
            ThresholdTime = new AttributeDef<Long>("ThresholdTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ThresholdTime);
            MaxIncrementRate = new AttributeDef<Long>("MaxIncrementRate", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MaxIncrementRate);
            InstantTripVoltage = new AttributeDef<Long>("InstantTripVoltage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(InstantTripVoltage);
            // Fills command's USB_DATA_RESPONSE slot. Request.parseResponse calling Response.parse
            // is one path that triggers this initialization.
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Version-bound empty Response; parse uses it before filling the values from bytes.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * As in Change, the parameters shadow the static definitions, and null arguments leave
         * their attributes untouched.
         */
        public Response(Long DischargeCurrent1, Long TripVoltage1, Long DischargeCurrent2, Long TripVoltage2, Long ThresholdTime, Long MaxIncrementRate, Long InstantTripVoltage) {
            this();
            setDischargeCurrent1(DischargeCurrent1);
            setTripVoltage1(TripVoltage1);
            setDischargeCurrent2(DischargeCurrent2);
            setTripVoltage2(TripVoltage2);
            setThresholdTime(ThresholdTime);
            setMaxIncrementRate(MaxIncrementRate);
            setInstantTripVoltage(InstantTripVoltage);
        }

        /**
         * Version-bound variant of the constructor above; it calls super directly instead of
         * this().
         */
        public Response(InterfaceVersionNumber version, Long DischargeCurrent1, Long TripVoltage1, Long DischargeCurrent2, Long TripVoltage2, Long ThresholdTime, Long MaxIncrementRate, Long InstantTripVoltage) {
            super(version, messageDef);
            setDischargeCurrent1(DischargeCurrent1);
            setTripVoltage1(TripVoltage1);
            setDischargeCurrent2(DischargeCurrent2);
            setTripVoltage2(TripVoltage2);
            setThresholdTime(ThresholdTime);
            setMaxIncrementRate(MaxIncrementRate);
            setInstantTripVoltage(InstantTripVoltage);
        }


        /**
         * Called by Request.parseResponse. A ParsingException thrown here is what sends that
         * method to its ErrorResponse fallback.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] inputData) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(inputData);
            return result;
        }

        /**
         * The getters and setters below repeat Change's rules exactly. A getter returns null for
         * an absent or empty attribute, and a setter does nothing for a null input or a missing
         * attribute. Either one throws IllegalStateException when conversion fails.
         */
        public Long getDischargeCurrent1() {
            Attribute attribute = getAttribute("DischargeCurrent1");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) DischargeCurrent1.getConverter().toJavaValue(attribute.getValue(), DischargeCurrent1.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        /**
         * Uses Response's own DischargeCurrent1 definition and converter.
         */
        public void setDischargeCurrent1(Long value) {
            if(null != value && null != getAttribute("DischargeCurrent1")) {
                try {
                    getAttribute("DischargeCurrent1").setValue(DischargeCurrent1.getConverter().fromJavaValue(value, DischargeCurrent1.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        public Long getTripVoltage1() {
            Attribute attribute = getAttribute("TripVoltage1");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) TripVoltage1.getConverter().toJavaValue(attribute.getValue(), TripVoltage1.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setTripVoltage1(Long value) {
            if(null != value && null != getAttribute("TripVoltage1")) {
                try {
                    getAttribute("TripVoltage1").setValue(TripVoltage1.getConverter().fromJavaValue(value, TripVoltage1.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Returns null until the attribute has been set or parsed.
         */
        public Long getDischargeCurrent2() {
            Attribute attribute = getAttribute("DischargeCurrent2");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) DischargeCurrent2.getConverter().toJavaValue(attribute.getValue(), DischargeCurrent2.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setDischargeCurrent2(Long value) {
            if(null != value && null != getAttribute("DischargeCurrent2")) {
                try {
                    getAttribute("DischargeCurrent2").setValue(DischargeCurrent2.getConverter().fromJavaValue(value, DischargeCurrent2.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        public Long getTripVoltage2() {
            Attribute attribute = getAttribute("TripVoltage2");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) TripVoltage2.getConverter().toJavaValue(attribute.getValue(), TripVoltage2.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setTripVoltage2(Long value) {
            if(null != value && null != getAttribute("TripVoltage2")) {
                try {
                    getAttribute("TripVoltage2").setValue(TripVoltage2.getConverter().fromJavaValue(value, TripVoltage2.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * Converts the raw ThresholdTime value as UINT16_T and casts it to Long.
         */
        public Long getThresholdTime() {
            Attribute attribute = getAttribute("ThresholdTime");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ThresholdTime.getConverter().toJavaValue(attribute.getValue(), ThresholdTime.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setThresholdTime(Long value) {
            if(null != value && null != getAttribute("ThresholdTime")) {
                try {
                    getAttribute("ThresholdTime").setValue(ThresholdTime.getConverter().fromJavaValue(value, ThresholdTime.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        public Long getMaxIncrementRate() {
            Attribute attribute = getAttribute("MaxIncrementRate");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) MaxIncrementRate.getConverter().toJavaValue(attribute.getValue(), MaxIncrementRate.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        public void setMaxIncrementRate(Long value) {
            if(null != value && null != getAttribute("MaxIncrementRate")) {
                try {
                    getAttribute("MaxIncrementRate").setValue(MaxIncrementRate.getConverter().fromJavaValue(value, MaxIncrementRate.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

        /**
         * A null return means not set rather than zero.
         */
        public Long getInstantTripVoltage() {
            Attribute attribute = getAttribute("InstantTripVoltage");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) InstantTripVoltage.getConverter().toJavaValue(attribute.getValue(), InstantTripVoltage.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        /**
         * A null value is ignored, so this setter cannot clear InstantTripVoltage.
         */
        public void setInstantTripVoltage(Long value) {
            if(null != value && null != getAttribute("InstantTripVoltage")) {
                try {
                    getAttribute("InstantTripVoltage").setValue(InstantTripVoltage.getConverter().fromJavaValue(value, InstantTripVoltage.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

    }

    /**
     * Reply to Change that has no attributes. A successful acknowledgement carries no data, while
     * an error reply is represented by an Acknowledge with an ErrorResponse attached.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(CONFIG_BATTERYPACK_UVP.command, MessageType.USB_ACKNOWLEDGE);


        static {
            // Fills command's acknowledge slot once Acknowledge is initialized;
            // Change.parseResponse calling Acknowledge.parse is one path that triggers it.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }



        /**
         * A ParsingException thrown here is what makes Change.parseResponse try ErrorResponse
         * instead.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] inputData) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(inputData);
            return result;
        }
    }

    /**
     * Error reply parsed by both fallbacks. It extends plain PowerRouterMessage, and unlike the
     * other four classes its static block fills no slot on command.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(CONFIG_BATTERYPACK_UVP.command, MessageType.USB_ERROR);


        /**
         * The only attribute here with a validator: a MinMaxValidator built with bounds 1 and 6.
         * Its type is UINT8_T rather than UINT16_T, and two of its other arguments also differ
         * from the seven settings' definitions.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");

        static {
            // Sole attribute of the error definition, added before any instance can be created.
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null ErrorCode leaves the attribute unset, as with every other setter here.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Called by both parseResponse fallbacks. If it throws, they wrap the failure in a new
         * ParsingException that carries this one as its cause.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] inputData) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(inputData);
            return result;
        }

        /**
         * Returns null when no code is present; otherwise it converts the raw UINT8_T value to
         * Long.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                }
                return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException conversionException) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), conversionException);
            }
        }

        /**
         * This setter does not call the validator attached to ErrorCode; it only converts and
         * stores. A null value or a missing attribute leaves the message unchanged.
         */
        public void setErrorCode(Long value) {
            if(null != value && null != getAttribute("ErrorCode")) {
                try {
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException conversionException) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, conversionException);
                }
            }
        }

    }

}
