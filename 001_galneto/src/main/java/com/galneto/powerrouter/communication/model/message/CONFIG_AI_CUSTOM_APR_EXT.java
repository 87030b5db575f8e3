/*
 * Defines the message set for command 5659: a Request that asks for data, a Response carrying
 * nineteen attributes typed UINT16_T or INT16_T, a Change that sends the same nineteen attributes,
 * an Acknowledge that answers a Change, and an ErrorResponse holding one ErrorCode. Each nested
 * class builds a static MessageDef from the shared command and registers its attribute definitions
 * on it, and four of them also hand that MessageDef back to command when the nested class is
 * initialized. Setters convert Long values into attributes with each AttributeDef's converter,
 * getters convert them back, and parse fills a new instance from received bytes through fromBytes.
 * Request and Change turn reply bytes into their reply type, falling back to ErrorResponse when
 * the normal parse throws.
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
 * Has no instance state of its own. It groups the five nested message classes around the single
 * command object that all of their MessageDefs are built from.
 */
public class CONFIG_AI_CUSTOM_APR_EXT {

        /**
         * Every MessageDef below is constructed with this object. The static blocks of Response,
         * Request, Change and Acknowledge write back into it through setUsbDataResponse,
         * setUsbRequestData, setUsbSendReqDataChange and setAcknowledge. The field is public and
         * not final, so if it were reassigned after some nested classes had initialized, their
         * MessageDefs would still point at the earlier object while classes initialized later
         * would use the new one.
         */
        public static CommandDef command = new CommandDef(5659, "USB_CONFIG_AI_CUSTOM_APR_EXT");
        private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_APR_EXT.class);

    /**
     * The data reply to Request. Because it extends PowerRouterMessageWithError<ErrorResponse>,
     * Request.parseResponse can return a Response that carries an ErrorResponse in place of data
     * when the reply bytes only parse as an error.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        /**
         * Created with MessageType.USB_DATA_RESPONSE from the shared command. Static initializers
         * run in textual order, so it exists before the FrequencyConfig initializer and the static
         * block below call addAttribute on it; moving this declaration below them would hand
         * addAttribute a null messageDef.
         */
        public static MessageDef messageDef = new MessageDef(CONFIG_AI_CUSTOM_APR_EXT.command, MessageType.USB_DATA_RESPONSE);

            /**
             * The only definition built in its declaration; the other eighteen are assigned inside
             * the static block. Either way it exists before the block adds it, because Java runs
             * field initializers and static blocks top to bottom. The arguments shared by all
             * nineteen are the type given to the converter, a null validator, a NumericConverter,
             * Integer.valueOf(1) and two empty strings.
             */
            public static AttributeDef<Long> FrequencyConfig = new AttributeDef<Long>("FrequencyConfig", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            /**
             * Null until the static block assigns it. The same holds for the seventeen
             * declarations that follow, so any code run during class initialization before its
             * assignment would read null here.
             */
            public static AttributeDef<Long> FrequencyValidMin;
            public static AttributeDef<Long> FrequencyValidMax;
            public static AttributeDef<Long> FrequencyValidPeriod;
            public static AttributeDef<Long> OverFrequencyRecoverPercentageA;
            public static AttributeDef<Long> OverFrequencyRecoverSlopeA;
            public static AttributeDef<Long> OverFrequencyRecoverSlopeB;
            public static AttributeDef<Long> OverFrequencyFActivate;
            public static AttributeDef<Long> OverFrequencyFEndpoint;
            /**
             * Left unassigned here like its neighbours, but the static block gives it INT16_T
             * instead of UINT16_T. UnderFrequencyPEndpoint gets INT16_T in the same way, and they
             * are the only two fields in Response that do.
             */
            public static AttributeDef<Long> OverFrequencyPEndpoint;
            public static AttributeDef<Long> OverFrequencyActivationDelay;
            /**
             * Has no UnderFrequency counterpart, so the Over group has eight definitions and the
             * Under group seven. Code that pairs the two groups by position must not assume they
             * line up.
             */
            public static AttributeDef<Long> OverFrequencyReductionSlope;
            public static AttributeDef<Long> UnderFrequencyRecoverPercentageA;
            public static AttributeDef<Long> UnderFrequencyRecoverSlopeA;
            public static AttributeDef<Long> UnderFrequencyRecoverSlopeB;
            public static AttributeDef<Long> UnderFrequencyFActivate;
            public static AttributeDef<Long> UnderFrequencyFEndpoint;
            public static AttributeDef<Long> UnderFrequencyPEndpoint;
            public static AttributeDef<Long> UnderFrequencyActivationDelay;

        static {
            // The attributes are added in the same order as the field declarations and the
            // constructor parameters. Each addAttribute call has to come after its field is
            // assigned, otherwise messageDef would be given a null definition.
            messageDef.addAttribute(FrequencyConfig);
                // Every definition in this block passes null as its validator, so none of them has
                // a validator attached at the AttributeDef level, unlike ErrorCode with its
                // MinMaxValidator.
                FrequencyValidMin = new AttributeDef<Long>("FrequencyValidMin", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(FrequencyValidMin);
                FrequencyValidMax = new AttributeDef<Long>("FrequencyValidMax", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(FrequencyValidMax);
                FrequencyValidPeriod = new AttributeDef<Long>("FrequencyValidPeriod", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(FrequencyValidPeriod);
                OverFrequencyRecoverPercentageA = new AttributeDef<Long>("OverFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyRecoverPercentageA);
                OverFrequencyRecoverSlopeA = new AttributeDef<Long>("OverFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyRecoverSlopeA);
                OverFrequencyRecoverSlopeB = new AttributeDef<Long>("OverFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyRecoverSlopeB);
                OverFrequencyFActivate = new AttributeDef<Long>("OverFrequencyFActivate", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyFActivate);
                OverFrequencyFEndpoint = new AttributeDef<Long>("OverFrequencyFEndpoint", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyFEndpoint);
                // INT16_T is the type this field hands to the converter in both directions. Change
                // declares the same field with INT16_T, and the two have to stay the same, or a
                // value read from a Response and written into a Change would be converted under
                // different types.
                OverFrequencyPEndpoint = new AttributeDef<Long>("OverFrequencyPEndpoint", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyPEndpoint);
                OverFrequencyActivationDelay = new AttributeDef<Long>("OverFrequencyActivationDelay", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyActivationDelay);
                OverFrequencyReductionSlope = new AttributeDef<Long>("OverFrequencyReductionSlope", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyReductionSlope);
                UnderFrequencyRecoverPercentageA = new AttributeDef<Long>("UnderFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyRecoverPercentageA);
                UnderFrequencyRecoverSlopeA = new AttributeDef<Long>("UnderFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyRecoverSlopeA);
                UnderFrequencyRecoverSlopeB = new AttributeDef<Long>("UnderFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyRecoverSlopeB);
                UnderFrequencyFActivate = new AttributeDef<Long>("UnderFrequencyFActivate", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyFActivate);
                UnderFrequencyFEndpoint = new AttributeDef<Long>("UnderFrequencyFEndpoint", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyFEndpoint);
                // The second INT16_T field, matching OverFrequencyPEndpoint, and again mirrored in
                // Change.
                UnderFrequencyPEndpoint = new AttributeDef<Long>("UnderFrequencyPEndpoint", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyPEndpoint);
                UnderFrequencyActivationDelay = new AttributeDef<Long>("UnderFrequencyActivationDelay", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyActivationDelay);
            // Registers this MessageDef as the command's data response. A nested class is
            // initialized on its first use, not when the outer class loads, so command holds this
            // definition only after something first touches Response, such as
            // Request.parseResponse calling Response.parse.
            CONFIG_AI_CUSTOM_APR_EXT.command.setUsbDataResponse(messageDef);
        }

        /**
         * Passes the caller's interface version to the superclass. parse uses this constructor so
         * that fromBytes runs against the version the bytes belong to.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * No version is passed to the superclass. Request.parseResponse uses this form for the
         * wrapper it returns around an ErrorResponse.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Every argument may be null, because each setter returns early on null and leaves that
         * attribute as the base constructor created it. For example, new Response(50L, null, …,
         * null) fills FrequencyConfig only. All nineteen parameters are Long, so two swapped
         * arguments still compile and are silently stored under the wrong names.
         */
        public Response(
                Long FrequencyConfig,
                Long FrequencyValidMin,
                Long FrequencyValidMax,
                Long FrequencyValidPeriod,
                Long OverFrequencyRecoverPercentageA,
                Long OverFrequencyRecoverSlopeA,
                Long OverFrequencyRecoverSlopeB,
                Long OverFrequencyFActivate,
                Long OverFrequencyFEndpoint,
                Long OverFrequencyPEndpoint,
                Long OverFrequencyActivationDelay,
                Long OverFrequencyReductionSlope,
                Long UnderFrequencyRecoverPercentageA,
                Long UnderFrequencyRecoverSlopeA,
                Long UnderFrequencyRecoverSlopeB,
                Long UnderFrequencyFActivate,
                Long UnderFrequencyFEndpoint,
                Long UnderFrequencyPEndpoint,
                Long UnderFrequencyActivationDelay
                                ) {
            // Delegates to the no-version constructor, so the result carries no interface version.
            // Use the overload that takes a version when one is needed.
            this();
            // The setters run after the base constructor. A value is stored only if getAttribute
            // finds the named attribute at that point; if it doesn't, the setter returns without
            // reporting anything.
            setFrequencyConfig(FrequencyConfig);
            setFrequencyValidMin(FrequencyValidMin);
            setFrequencyValidMax(FrequencyValidMax);
            setFrequencyValidPeriod(FrequencyValidPeriod);
            setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
            setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
            setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
            setOverFrequencyFActivate(OverFrequencyFActivate);
            setOverFrequencyFEndpoint(OverFrequencyFEndpoint);
            setOverFrequencyPEndpoint(OverFrequencyPEndpoint);
            setOverFrequencyActivationDelay(OverFrequencyActivationDelay);
            setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
            setUnderFrequencyRecoverPercentageA(UnderFrequencyRecoverPercentageA);
            setUnderFrequencyRecoverSlopeA(UnderFrequencyRecoverSlopeA);
            setUnderFrequencyRecoverSlopeB(UnderFrequencyRecoverSlopeB);
            setUnderFrequencyFActivate(UnderFrequencyFActivate);
            setUnderFrequencyFEndpoint(UnderFrequencyFEndpoint);
            setUnderFrequencyPEndpoint(UnderFrequencyPEndpoint);
            setUnderFrequencyActivationDelay(UnderFrequencyActivationDelay);
        }

        /**
         * Same as the constructor above, except that version goes to the superclass. The remaining
         * nineteen arguments follow the field order exactly.
         */
        public Response(
                InterfaceVersionNumber version,
                Long FrequencyConfig,
                Long FrequencyValidMin,
                Long FrequencyValidMax,
                Long FrequencyValidPeriod,
                Long OverFrequencyRecoverPercentageA,
                Long OverFrequencyRecoverSlopeA,
                Long OverFrequencyRecoverSlopeB,
                Long OverFrequencyFActivate,
                Long OverFrequencyFEndpoint,
                Long OverFrequencyPEndpoint,
                Long OverFrequencyActivationDelay,
                Long OverFrequencyReductionSlope,
                Long UnderFrequencyRecoverPercentageA,
                Long UnderFrequencyRecoverSlopeA,
                Long UnderFrequencyRecoverSlopeB,
                Long UnderFrequencyFActivate,
                Long UnderFrequencyFEndpoint,
                Long UnderFrequencyPEndpoint,
                Long UnderFrequencyActivationDelay
                                ) {
            // Calls super directly rather than this(version), because a constructor can make only
            // one explicit constructor call and the setters have to follow it.
            super(version, messageDef);
            setFrequencyConfig(FrequencyConfig);
            setFrequencyValidMin(FrequencyValidMin);
            setFrequencyValidMax(FrequencyValidMax);
            setFrequencyValidPeriod(FrequencyValidPeriod);
            setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
            setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
            setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
            setOverFrequencyFActivate(OverFrequencyFActivate);
            setOverFrequencyFEndpoint(OverFrequencyFEndpoint);
            setOverFrequencyPEndpoint(OverFrequencyPEndpoint);
            setOverFrequencyActivationDelay(OverFrequencyActivationDelay);
            setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
            setUnderFrequencyRecoverPercentageA(UnderFrequencyRecoverPercentageA);
            setUnderFrequencyRecoverSlopeA(UnderFrequencyRecoverSlopeA);
            setUnderFrequencyRecoverSlopeB(UnderFrequencyRecoverSlopeB);
            setUnderFrequencyFActivate(UnderFrequencyFActivate);
            setUnderFrequencyFEndpoint(UnderFrequencyFEndpoint);
            setUnderFrequencyPEndpoint(UnderFrequencyPEndpoint);
            setUnderFrequencyActivationDelay(UnderFrequencyActivationDelay);
        }

        /**
         * Builds an empty Response for the given version, then lets fromBytes fill its attributes.
         * Any ParsingException escapes unchanged, and that exception is what sends
         * Request.parseResponse to its ErrorResponse fallback.
         */
        public static Response parse(InterfaceVersionNumber version, byte bytes[]) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(bytes);
            return result;
        }

            /**
             * Returns null in two cases: getAttribute finds no attribute with this exact name, or
             * the attribute reports isNotEmpty() false. Otherwise the stored value goes through
             * FrequencyConfig's converter with UINT16_T and is cast to Long. If the converter
             * returned some other type, the cast would throw ClassCastException, which the catch
             * below does not handle.
             */
            public Long getFrequencyConfig() {
                // The key has to equal the name given to the AttributeDef. A mismatch doesn't
                // fail; it just makes this getter return null on every call.
                Attribute attribute = getAttribute("FrequencyConfig");
                try {
                    // The null check comes first, so isNotEmpty() is never called on a missing
                    // attribute. An attribute that exists but is empty reads as null too, so a
                    // caller cannot tell the two cases apart from the result.
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    // The static definition supplies only the converter and the type, while the
                    // value comes from this instance's attribute. Two Response objects parsed from
                    // different bytes therefore return independent values.
                    return (Long) FrequencyConfig.getConverter().toJavaValue(attribute.getValue(), FrequencyConfig.getType());
                } catch (ConversionException e) {
                    // Rethrows the checked ConversionException as an unchecked
                    // IllegalStateException, so callers need no throws clause. The message carries
                    // the raw stored value, not a converted one.
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Shares the lookup key and the converter with the getter above. A value written here
             * is stored in the converter's representation and converted back on every read.
             */
            public void setFrequencyConfig(Long value) {
                // Null leaves the current value in place, so this method cannot clear the
                // attribute. After setFrequencyConfig(7L) and then setFrequencyConfig(null), the
                // attribute still holds what the 7L produced.
                if (null == value) {
                    return;
                }
                // A missing attribute is skipped without an exception. The caller can only confirm
                // a write by reading the getter back.
                if (null == getAttribute("FrequencyConfig")) {
                    return;
                }
                try {
                    // The argument to setValue is evaluated first. If fromJavaValue throws,
                    // setValue never runs and the attribute keeps its previous value.
                    getAttribute("FrequencyConfig").setValue(FrequencyConfig.getConverter().fromJavaValue(value, FrequencyConfig.getType()));
                } catch (ConversionException e) {
                    // The message names the Long that was passed in. The getters name the stored
                    // value instead, which helps tell a bad write from a bad read.
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Reads "FrequencyValidMin" the same way as getFrequencyConfig. After parse it returns
             * whatever fromBytes stored; before parse or any setter, it returns whatever the base
             * constructor left in the attribute, which is null when that attribute is empty.
             */
            public Long getFrequencyValidMin() {
                Attribute attribute = getAttribute("FrequencyValidMin");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) FrequencyValidMin.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMin.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Passing null returns at once. After setFrequencyValidMin(40L) followed by
             * setFrequencyValidMin(null), the value from the 40L is still stored, so this method
             * offers no way to empty the attribute.
             */
            public void setFrequencyValidMin(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("FrequencyValidMin")) {
                    return;
                }
                try {
                    getAttribute("FrequencyValidMin").setValue(FrequencyValidMin.getConverter().fromJavaValue(value, FrequencyValidMin.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Looks the attribute up by the literal "FrequencyValidMax" and converts it again on
             * each call. Nothing is cached, so the next call sees the effect of a later setter or
             * fromBytes.
             */
            public Long getFrequencyValidMax() {
                Attribute attribute = getAttribute("FrequencyValidMax");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) FrequencyValidMax.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMax.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * If the converter rejects the Long for UINT16_T, the ConversionException surfaces as
             * an IllegalStateException before setValue runs, and the old value stays. A null value
             * or a name getAttribute cannot find returns quietly instead.
             */
            public void setFrequencyValidMax(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("FrequencyValidMax")) {
                    return;
                }
                try {
                    getAttribute("FrequencyValidMax").setValue(FrequencyValidMax.getConverter().fromJavaValue(value, FrequencyValidMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * A stored value that cannot be converted gives an unchecked IllegalStateException
             * rather than null. A null result therefore always means the attribute is absent or
             * empty, never that conversion failed.
             */
            public Long getFrequencyValidPeriod() {
                Attribute attribute = getAttribute("FrequencyValidPeriod");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) FrequencyValidPeriod.getConverter().toJavaValue(attribute.getValue(), FrequencyValidPeriod.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The full-argument constructors call this. A null FrequencyValidPeriod argument there
             * leaves the attribute exactly as the base constructor created it.
             */
            public void setFrequencyValidPeriod(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("FrequencyValidPeriod")) {
                    return;
                }
                try {
                    getAttribute("FrequencyValidPeriod").setValue(FrequencyValidPeriod.getConverter().fromJavaValue(value, FrequencyValidPeriod.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Starts the OverFrequency group. The value is converted with UINT16_T and cast to
             * Long, and the ConversionException handler does not catch a failed cast.
             */
            public Long getOverFrequencyRecoverPercentageA() {
                Attribute attribute = getAttribute("OverFrequencyRecoverPercentageA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverPercentageA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Stores the output of the converter's fromJavaValue for UINT16_T, not the Long
             * itself. The getter converts it back on read.
             */
            public void setOverFrequencyRecoverPercentageA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyRecoverPercentageA")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyRecoverPercentageA").setValue(OverFrequencyRecoverPercentageA.getConverter().fromJavaValue(value, OverFrequencyRecoverPercentageA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * An attribute that exists but reports empty reads as null, the same as one
             * getAttribute cannot find. The two cases are indistinguishable from this result.
             */
            public Long getOverFrequencyRecoverSlopeA() {
                Attribute attribute = getAttribute("OverFrequencyRecoverSlopeA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Both guards return without any signal: a null value and a missing
             * "OverFrequencyRecoverSlopeA" attribute look the same to the caller.
             */
            public void setOverFrequencyRecoverSlopeA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyRecoverSlopeA")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyRecoverSlopeA").setValue(OverFrequencyRecoverSlopeA.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Reads its own attribute, separate from the A slope. Setting one of the two never
             * changes what the other getter returns.
             */
            public Long getOverFrequencyRecoverSlopeB() {
                Attribute attribute = getAttribute("OverFrequencyRecoverSlopeB");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeB.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The write affects only this Response instance. The static AttributeDef contributes
             * only the converter and the type.
             */
            public void setOverFrequencyRecoverSlopeB(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyRecoverSlopeB")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyRecoverSlopeB").setValue(OverFrequencyRecoverSlopeB.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeB.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Returns a Long that may be null. Assigning it straight to a long unboxes it and
             * throws NullPointerException when the attribute is empty, so check for null first.
             */
            public Long getOverFrequencyFActivate() {
                Attribute attribute = getAttribute("OverFrequencyFActivate");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyFActivate.getConverter().toJavaValue(attribute.getValue(), OverFrequencyFActivate.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The parameter is Long, so an int literal does not compile here:
             * setOverFrequencyFActivate(500) fails, and setOverFrequencyFActivate(500L) is needed.
             */
            public void setOverFrequencyFActivate(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyFActivate")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyFActivate").setValue(OverFrequencyFActivate.getConverter().fromJavaValue(value, OverFrequencyFActivate.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * The type used for conversion is read from the static definition on each call.
             * Changing it in the static block changes how this getter and its setter convert,
             * together.
             */
            public Long getOverFrequencyFEndpoint() {
                Attribute attribute = getAttribute("OverFrequencyFEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyFEndpoint.getConverter().toJavaValue(attribute.getValue(), OverFrequencyFEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * A failed conversion is reported with the Long passed in. For example, if 70000 were
             * rejected, the message would read "Error occurred during conversion of 70000".
             */
            public void setOverFrequencyFEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyFEndpoint")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyFEndpoint").setValue(OverFrequencyFEndpoint.getConverter().fromJavaValue(value, OverFrequencyFEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Converted with INT16_T, unlike the UINT16_T fields around it.
             * Change.getOverFrequencyPEndpoint uses the same type, which keeps values copied
             * between the two messages consistent.
             */
            public Long getOverFrequencyPEndpoint() {
                Attribute attribute = getAttribute("OverFrequencyPEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyPEndpoint.getConverter().toJavaValue(attribute.getValue(), OverFrequencyPEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The Long goes to the converter with INT16_T. Whether a given Long is accepted is
             * decided by NumericConverter; a rejected one ends in IllegalStateException with the
             * old value kept.
             */
            public void setOverFrequencyPEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyPEndpoint")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyPEndpoint").setValue(OverFrequencyPEndpoint.getConverter().fromJavaValue(value, OverFrequencyPEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Gives no default: an empty attribute yields null rather than 0, so a caller that
             * needs a number must pick its own fallback.
             */
            public Long getOverFrequencyActivationDelay() {
                Attribute attribute = getAttribute("OverFrequencyActivationDelay");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyActivationDelay.getConverter().toJavaValue(attribute.getValue(), OverFrequencyActivationDelay.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Returns void and says nothing when it skips a write. The unchecked
             * IllegalStateException from a failed conversion is its only failure signal, and the
             * compiler will not prompt callers to handle it.
             */
            public void setOverFrequencyActivationDelay(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyActivationDelay")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyActivationDelay").setValue(OverFrequencyActivationDelay.getConverter().fromJavaValue(value, OverFrequencyActivationDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * The one OverFrequency getter with no UnderFrequency counterpart. Loops or mappings
             * that pair the Over and Under getters need to skip it.
             */
            public Long getOverFrequencyReductionSlope() {
                Attribute attribute = getAttribute("OverFrequencyReductionSlope");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyReductionSlope.getConverter().toJavaValue(attribute.getValue(), OverFrequencyReductionSlope.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Writes the eighth and last OverFrequency attribute; the constructors pass it as the
             * twelfth argument.
             */
            public void setOverFrequencyReductionSlope(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyReductionSlope")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyReductionSlope").setValue(OverFrequencyReductionSlope.getConverter().fromJavaValue(value, OverFrequencyReductionSlope.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Starts the UnderFrequency group. Its key differs from the Over version only in the
             * prefix, so a slip in the string would read or write the Over attribute with no
             * error.
             */
            public Long getUnderFrequencyRecoverPercentageA() {
                Attribute attribute = getAttribute("UnderFrequencyRecoverPercentageA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverPercentageA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Same guards as the Over setter: null and a missing attribute both return early, and
             * a failed conversion throws before anything is stored.
             */
            public void setUnderFrequencyRecoverPercentageA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyRecoverPercentageA")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyRecoverPercentageA").setValue(UnderFrequencyRecoverPercentageA.getConverter().fromJavaValue(value, UnderFrequencyRecoverPercentageA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Reads "UnderFrequencyRecoverSlopeA" with UINT16_T. When this Response came from the
             * error path of Request.parseResponse it was never filled by fromBytes, so check the
             * error message before trusting a null here.
             */
            public Long getUnderFrequencyRecoverSlopeA() {
                Attribute attribute = getAttribute("UnderFrequencyRecoverSlopeA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverSlopeA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Only this instance's attribute changes; the static definition shared with every
             * other Response is not modified by a write.
             */
            public void setUnderFrequencyRecoverSlopeA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyRecoverSlopeA")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyRecoverSlopeA").setValue(UnderFrequencyRecoverSlopeA.getConverter().fromJavaValue(value, UnderFrequencyRecoverSlopeA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Independent of the A slope; each of the two slope getters reads its own named
             * attribute.
             */
            public Long getUnderFrequencyRecoverSlopeB() {
                Attribute attribute = getAttribute("UnderFrequencyRecoverSlopeB");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverSlopeB.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * A null argument, for example from copying an empty getter result, leaves the stored
             * value as it was rather than clearing it.
             */
            public void setUnderFrequencyRecoverSlopeB(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyRecoverSlopeB")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyRecoverSlopeB").setValue(UnderFrequencyRecoverSlopeB.getConverter().fromJavaValue(value, UnderFrequencyRecoverSlopeB.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Null must be handled before unboxing; apart from the key, the null and exception
             * behaviour is the same as every other getter in this class.
             */
            public Long getUnderFrequencyFActivate() {
                Attribute attribute = getAttribute("UnderFrequencyFActivate");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyFActivate.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyFActivate.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The value reaches the attribute only after the converter accepts it for UINT16_T; on
             * failure the attribute is unchanged.
             */
            public void setUnderFrequencyFActivate(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyFActivate")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyFActivate").setValue(UnderFrequencyFActivate.getConverter().fromJavaValue(value, UnderFrequencyFActivate.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Converted with UINT16_T, whereas UnderFrequencyPEndpoint next to it uses INT16_T.
             */
            public Long getUnderFrequencyFEndpoint() {
                Attribute attribute = getAttribute("UnderFrequencyFEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyFEndpoint.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyFEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Writes through UINT16_T. A rejected value is reported in the IllegalStateException
             * message exactly as it was passed in.
             */
            public void setUnderFrequencyFEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyFEndpoint")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyFEndpoint").setValue(UnderFrequencyFEndpoint.getConverter().fromJavaValue(value, UnderFrequencyFEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Reads the second INT16_T field; Change declares the same field with the same type.
             */
            public Long getUnderFrequencyPEndpoint() {
                Attribute attribute = getAttribute("UnderFrequencyPEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyPEndpoint.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyPEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The Long goes to the converter with INT16_T; if it is rejected, an
             * IllegalStateException is thrown and nothing is stored.
             */
            public void setUnderFrequencyPEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyPEndpoint")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyPEndpoint").setValue(UnderFrequencyPEndpoint.getConverter().fromJavaValue(value, UnderFrequencyPEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * The last of the nineteen attributes in declaration order, and the last parameter of
             * both full-argument constructors.
             */
            public Long getUnderFrequencyActivationDelay() {
                Attribute attribute = getAttribute("UnderFrequencyActivationDelay");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyActivationDelay.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyActivationDelay.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The constructors call it last; an exception here comes after the other eighteen
             * setters have already stored their values, so a partly filled Response exists only
             * inside the failed constructor.
             */
            public void setUnderFrequencyActivationDelay(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyActivationDelay")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyActivationDelay").setValue(UnderFrequencyActivationDelay.getConverter().fromJavaValue(value, UnderFrequencyActivationDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
    }

    /**
     * The error reply used by both Response and Acknowledge as their error message type. Within
     * this class it is created only by the parseResponse methods of Request and Change. It is the
     * only nested class whose static block does not register its MessageDef with command.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        /**
         * Built with MessageType.USB_ERROR from the same command as the other messages. It has to
         * exist before the ErrorCode initializer and the static block, and textual order
         * guarantees that.
         */
        public static MessageDef messageDef = new MessageDef(CONFIG_AI_CUSTOM_APR_EXT.command, MessageType.USB_ERROR);

            /**
             * Differs from every other definition here: it is UINT8_T rather than 16-bit, it
             * carries a MinMaxValidator(1.0, 6.0) instead of null, and it passes "4.0.0" where the
             * others pass an empty string. When the validator runs is decided by AttributeDef and
             * its callers, not by the getter or setter below.
             */
            public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), Integer.valueOf(1), "4.0.0", "");

        static {
            // Adds ErrorCode to messageDef only; command is not given this MessageDef here.
            messageDef.addAttribute(ErrorCode);
        }

        /**
         * The form that ErrorResponse.parse uses, so fromBytes runs with the caller's version.
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Builds the message without a version.
         */
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null ErrorCode leaves the attribute untouched, because setErrorCode returns early on
         * null.
         */
        public ErrorResponse(
                Long ErrorCode
                                ) {
            // Delegating to this() means no version is set.
            this();
            setErrorCode(ErrorCode);
        }

        /**
         * Passes the version to the superclass, then stores ErrorCode through the same setter.
         */
        public ErrorResponse(
                InterfaceVersionNumber version,
                Long ErrorCode
                                ) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Fills a new ErrorResponse from bytes. A ParsingException here is what makes the
         * parseResponse methods throw their "Unknown command error message parsing failed!"
         * exception.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte bytes[]) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(bytes);
            return result;
        }

            /**
             * Base type:         Uint8
             *
             * Min Value:         1
             * Max Value:         6
             *
             **/
            public Long getErrorCode() {
                // Looked up by the literal "ErrorCode", which has to match the AttributeDef name.
                Attribute attribute = getAttribute("ErrorCode");
                try {
                    // A missing or empty attribute gives null, not a default error code.
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    // The converter works with UINT8_T here, and the result is cast to Long like
                    // the 16-bit fields elsewhere.
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                } catch (ConversionException e) {
                    // Rethrown unchecked, with the raw stored value in the message.
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Base type:         Uint8
             *
             * Min Value:         1
             * Max Value:         6
             *
             **/
            public void setErrorCode(Long value) {
                // Null returns at once, so an existing code cannot be cleared through this method.
                if (null == value) {
                    return;
                }
                // A missing attribute is skipped without an exception.
                if (null == getAttribute("ErrorCode")) {
                    return;
                }
                try {
                    // The code calls no validation before storing, so a value such as 9 reaches
                    // setValue if the converter accepts it for UINT8_T. Whether MinMaxValidator
                    // rejects it later is decided outside this method.
                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    // A failed conversion leaves the old value in place, because setValue is never
                    // reached.
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
    }

    /**
     * Asks the device for data; it defines no attributes of its own, and its reply type is
     * Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * Built with MessageType.USB_REQUEST_DATA; the static block adds no attributes, so this
         * MessageDef describes a message with no payload attributes in this class.
         */
        public static MessageDef messageDef = new MessageDef(CONFIG_AI_CUSTOM_APR_EXT.command, MessageType.USB_REQUEST_DATA);

        static {
            // Registers the request definition with command only once Request is first
            // initialized.
            CONFIG_AI_CUSTOM_APR_EXT.command.setUsbRequestData(messageDef);
        }

        /**
         * Keeps the version that parseResponse later passes on to Response.parse and
         * ErrorResponse.parse through getVersion().
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Without a version, getVersion() has nothing set by this class for parseResponse to pass
         * on.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Fills a Request from bytes; since it has no attributes of its own, only what fromBytes
         * handles in the base class is read.
         */
        public static Request parse(InterfaceVersionNumber version, byte bytes[]) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(bytes);
            return result;
        }

        /**
         * Parses the data response; if that fails, the data is parsed as an error response
         * and attached to an empty response.
         *
         * @param data the received bytes
         * @return the parsed message
         * @throws ParsingException in case it could not be parsed
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // The normal data reply is tried first, so bytes that parse both ways are always
            // returned as data, never as an error.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    // Parses with the request's own version, the same one used for the data
                    // attempt.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-version constructor, and its data attributes never go
                    // through fromBytes. Its getters give whatever the base constructor left, so
                    // callers should look at the attached error first.
                    Response result = new Response();
                    // For example, bytes rejected as data but accepted as an error with ErrorCode
                    // 3 produce a Response whose error message is an ErrorResponse returning 3
                    // from getErrorCode.
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Reached only when both parses fail. The cause is the ErrorResponse failure,
                    // so the reason the data parse failed is not in this exception.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }
    }


    /**
     * Sends new values for the nineteen attributes; its reply type is Acknowledge. It carries its
     * own copies of Response's definitions rather than reusing them.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        /**
         * Built with MessageType.USB_SEND_REQ_DATA_CHANGE; the field initializer below and the
         * static block rely on it existing first.
         */
        public static MessageDef messageDef = new MessageDef(CONFIG_AI_CUSTOM_APR_EXT.command, MessageType.USB_SEND_REQ_DATA_CHANGE);

            /**
             * A separate object from Response.FrequencyConfig, built with identical arguments. If
             * the type or the order in one class changed without the other, a value read from a
             * Response and sent in a Change would convert differently.
             */
            public static AttributeDef<Long> FrequencyConfig = new AttributeDef<Long>("FrequencyConfig", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            /**
             * Null until the static block assigns it, as are the seventeen declarations that
             * follow.
             */
            public static AttributeDef<Long> FrequencyValidMin;
            public static AttributeDef<Long> FrequencyValidMax;
            public static AttributeDef<Long> FrequencyValidPeriod;
            public static AttributeDef<Long> OverFrequencyRecoverPercentageA;
            public static AttributeDef<Long> OverFrequencyRecoverSlopeA;
            public static AttributeDef<Long> OverFrequencyRecoverSlopeB;
            public static AttributeDef<Long> OverFrequencyFActivate;
            public static AttributeDef<Long> OverFrequencyFEndpoint;
            /**
             * Gets INT16_T in the static block, matching Response.OverFrequencyPEndpoint.
             */
            public static AttributeDef<Long> OverFrequencyPEndpoint;
            public static AttributeDef<Long> OverFrequencyActivationDelay;
            /**
             * Like its Response twin, it has no UnderFrequency counterpart.
             */
            public static AttributeDef<Long> OverFrequencyReductionSlope;
            public static AttributeDef<Long> UnderFrequencyRecoverPercentageA;
            public static AttributeDef<Long> UnderFrequencyRecoverSlopeA;
            public static AttributeDef<Long> UnderFrequencyRecoverSlopeB;
            public static AttributeDef<Long> UnderFrequencyFActivate;
            public static AttributeDef<Long> UnderFrequencyFEndpoint;
            public static AttributeDef<Long> UnderFrequencyPEndpoint;
            public static AttributeDef<Long> UnderFrequencyActivationDelay;

        static {
            // Adds the attributes in the same order as Response's static block and the constructor
            // parameters. Each addAttribute call has to follow the assignment of its field.
            messageDef.addAttribute(FrequencyConfig);
                // As in Response, every definition here passes null as its validator.
                FrequencyValidMin = new AttributeDef<Long>("FrequencyValidMin", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(FrequencyValidMin);
                FrequencyValidMax = new AttributeDef<Long>("FrequencyValidMax", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(FrequencyValidMax);
                FrequencyValidPeriod = new AttributeDef<Long>("FrequencyValidPeriod", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(FrequencyValidPeriod);
                OverFrequencyRecoverPercentageA = new AttributeDef<Long>("OverFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyRecoverPercentageA);
                OverFrequencyRecoverSlopeA = new AttributeDef<Long>("OverFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyRecoverSlopeA);
                OverFrequencyRecoverSlopeB = new AttributeDef<Long>("OverFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyRecoverSlopeB);
                OverFrequencyFActivate = new AttributeDef<Long>("OverFrequencyFActivate", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyFActivate);
                OverFrequencyFEndpoint = new AttributeDef<Long>("OverFrequencyFEndpoint", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyFEndpoint);
                // INT16_T, as in Response; these two definitions have to stay equal for values
                // copied between the messages to convert alike.
                OverFrequencyPEndpoint = new AttributeDef<Long>("OverFrequencyPEndpoint", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyPEndpoint);
                OverFrequencyActivationDelay = new AttributeDef<Long>("OverFrequencyActivationDelay", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyActivationDelay);
                OverFrequencyReductionSlope = new AttributeDef<Long>("OverFrequencyReductionSlope", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(OverFrequencyReductionSlope);
                UnderFrequencyRecoverPercentageA = new AttributeDef<Long>("UnderFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyRecoverPercentageA);
                UnderFrequencyRecoverSlopeA = new AttributeDef<Long>("UnderFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyRecoverSlopeA);
                UnderFrequencyRecoverSlopeB = new AttributeDef<Long>("UnderFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyRecoverSlopeB);
                UnderFrequencyFActivate = new AttributeDef<Long>("UnderFrequencyFActivate", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyFActivate);
                UnderFrequencyFEndpoint = new AttributeDef<Long>("UnderFrequencyFEndpoint", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyFEndpoint);
                // The second INT16_T field, again matching Response.
                UnderFrequencyPEndpoint = new AttributeDef<Long>("UnderFrequencyPEndpoint", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyPEndpoint);
                UnderFrequencyActivationDelay = new AttributeDef<Long>("UnderFrequencyActivationDelay", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
                messageDef.addAttribute(UnderFrequencyActivationDelay);
            // Registers this definition as the command's send-change message, which happens only
            // once Change is first initialized.
            CONFIG_AI_CUSTOM_APR_EXT.command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Keeps the version that parseResponse passes on to Acknowledge.parse and
         * ErrorResponse.parse.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * No version is passed to the superclass, so getVersion() in parseResponse has nothing set
         * by this class.
         */
        public Change() {
            super(messageDef);
        }

        /**
         * Null arguments leave their attributes as the base constructor created them. For example,
         * new Change(null, 4800L, null, …, null) sends a value only for FrequencyValidMin, if that
         * is how the base class serializes empty attributes.
         */
        public Change(
                Long FrequencyConfig,
                Long FrequencyValidMin,
                Long FrequencyValidMax,
                Long FrequencyValidPeriod,
                Long OverFrequencyRecoverPercentageA,
                Long OverFrequencyRecoverSlopeA,
                Long OverFrequencyRecoverSlopeB,
                Long OverFrequencyFActivate,
                Long OverFrequencyFEndpoint,
                Long OverFrequencyPEndpoint,
                Long OverFrequencyActivationDelay,
                Long OverFrequencyReductionSlope,
                Long UnderFrequencyRecoverPercentageA,
                Long UnderFrequencyRecoverSlopeA,
                Long UnderFrequencyRecoverSlopeB,
                Long UnderFrequencyFActivate,
                Long UnderFrequencyFEndpoint,
                Long UnderFrequencyPEndpoint,
                Long UnderFrequencyActivationDelay
                                ) {
            // Delegates to the no-version constructor.
            this();
            // Values are stored only where getAttribute finds the named attribute after the base
            // constructor; the others are skipped without error.
            setFrequencyConfig(FrequencyConfig);
            setFrequencyValidMin(FrequencyValidMin);
            setFrequencyValidMax(FrequencyValidMax);
            setFrequencyValidPeriod(FrequencyValidPeriod);
            setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
            setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
            setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
            setOverFrequencyFActivate(OverFrequencyFActivate);
            setOverFrequencyFEndpoint(OverFrequencyFEndpoint);
            setOverFrequencyPEndpoint(OverFrequencyPEndpoint);
            setOverFrequencyActivationDelay(OverFrequencyActivationDelay);
            setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
            setUnderFrequencyRecoverPercentageA(UnderFrequencyRecoverPercentageA);
            setUnderFrequencyRecoverSlopeA(UnderFrequencyRecoverSlopeA);
            setUnderFrequencyRecoverSlopeB(UnderFrequencyRecoverSlopeB);
            setUnderFrequencyFActivate(UnderFrequencyFActivate);
            setUnderFrequencyFEndpoint(UnderFrequencyFEndpoint);
            setUnderFrequencyPEndpoint(UnderFrequencyPEndpoint);
            setUnderFrequencyActivationDelay(UnderFrequencyActivationDelay);
        }

        /**
         * Same as the constructor above, with version passed on. As all nineteen data parameters
         * are Long, swapping two of them still compiles.
         */
        public Change(
                InterfaceVersionNumber version,
                Long FrequencyConfig,
                Long FrequencyValidMin,
                Long FrequencyValidMax,
                Long FrequencyValidPeriod,
                Long OverFrequencyRecoverPercentageA,
                Long OverFrequencyRecoverSlopeA,
                Long OverFrequencyRecoverSlopeB,
                Long OverFrequencyFActivate,
                Long OverFrequencyFEndpoint,
                Long OverFrequencyPEndpoint,
                Long OverFrequencyActivationDelay,
                Long OverFrequencyReductionSlope,
                Long UnderFrequencyRecoverPercentageA,
                Long UnderFrequencyRecoverSlopeA,
                Long UnderFrequencyRecoverSlopeB,
                Long UnderFrequencyFActivate,
                Long UnderFrequencyFEndpoint,
                Long UnderFrequencyPEndpoint,
                Long UnderFrequencyActivationDelay
                                ) {
            // Calls super directly, because only one explicit constructor call is allowed and it
            // has to come before the setters.
            super(version, messageDef);
            setFrequencyConfig(FrequencyConfig);
            setFrequencyValidMin(FrequencyValidMin);
            setFrequencyValidMax(FrequencyValidMax);
            setFrequencyValidPeriod(FrequencyValidPeriod);
            setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
            setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
            setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
            setOverFrequencyFActivate(OverFrequencyFActivate);
            setOverFrequencyFEndpoint(OverFrequencyFEndpoint);
            setOverFrequencyPEndpoint(OverFrequencyPEndpoint);
            setOverFrequencyActivationDelay(OverFrequencyActivationDelay);
            setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
            setUnderFrequencyRecoverPercentageA(UnderFrequencyRecoverPercentageA);
            setUnderFrequencyRecoverSlopeA(UnderFrequencyRecoverSlopeA);
            setUnderFrequencyRecoverSlopeB(UnderFrequencyRecoverSlopeB);
            setUnderFrequencyFActivate(UnderFrequencyFActivate);
            setUnderFrequencyFEndpoint(UnderFrequencyFEndpoint);
            setUnderFrequencyPEndpoint(UnderFrequencyPEndpoint);
            setUnderFrequencyActivationDelay(UnderFrequencyActivationDelay);
        }

        /**
         * Parses the acknowledge; if that fails, the data is parsed as an error response
         * and attached to an empty acknowledge.
         *
         * @param data the received bytes
         * @return the parsed message
         * @throws ParsingException in case it could not be parsed
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // The acknowledge is tried first, so bytes that parse both ways are returned as an
            // acknowledge.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    // Uses this Change's version for the error parse.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built without a version. An Acknowledge has no data attributes to fill, so
                    // the error is its only content.
                    Acknowledge result = new Acknowledge();
                    // For example, bytes that are not a valid acknowledge but do parse as an error
                    // with ErrorCode 2 give an Acknowledge whose error message returns 2 from
                    // getErrorCode.
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    // Thrown only when both parses fail, with the ErrorResponse failure as its
                    // cause.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds a versioned Change and lets fromBytes fill it; a ParsingException escapes to the
         * caller unchanged.
         */
        public static Change parse(InterfaceVersionNumber version, byte bytes[]) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(bytes);
            return result;
        }

            /**
             * Returns null when "FrequencyConfig" is missing or empty; otherwise it converts with
             * this class's own FrequencyConfig definition, not Response's, and casts the result to
             * Long.
             */
            public Long getFrequencyConfig() {
                Attribute attribute = getAttribute("FrequencyConfig");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) FrequencyConfig.getConverter().toJavaValue(attribute.getValue(), FrequencyConfig.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Null returns at once, so copying
             * change.setFrequencyConfig(response.getFrequencyConfig()) from an empty Response
             * field leaves the Change value as it was, rather than clearing it.
             */
            public void setFrequencyConfig(Long value) {
                if (null == value) {
                    return;
                }
                // A missing attribute is skipped silently; reading the getter back is the only way
                // to confirm a write.
                if (null == getAttribute("FrequencyConfig")) {
                    return;
                }
                try {
                    // If fromJavaValue throws, setValue is never reached and the attribute keeps
                    // its previous value.
                    getAttribute("FrequencyConfig").setValue(FrequencyConfig.getConverter().fromJavaValue(value, FrequencyConfig.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Nothing is cached: each call looks the name up again and converts again.
             */
            public Long getFrequencyValidMin() {
                Attribute attribute = getAttribute("FrequencyValidMin");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) FrequencyValidMin.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMin.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * For example, setFrequencyValidMin(4800L) stores the converter's UINT16_T form, and
             * getFrequencyValidMin then converts it back to a Long.
             */
            public void setFrequencyValidMin(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("FrequencyValidMin")) {
                    return;
                }
                try {
                    getAttribute("FrequencyValidMin").setValue(FrequencyValidMin.getConverter().fromJavaValue(value, FrequencyValidMin.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * A stored value that cannot be converted gives an IllegalStateException carrying the
             * raw value, not null.
             */
            public Long getFrequencyValidMax() {
                Attribute attribute = getAttribute("FrequencyValidMax");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) FrequencyValidMax.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMax.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * A null value and a missing attribute both return quietly; only a failed conversion
             * throws.
             */
            public void setFrequencyValidMax(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("FrequencyValidMax")) {
                    return;
                }
                try {
                    getAttribute("FrequencyValidMax").setValue(FrequencyValidMax.getConverter().fromJavaValue(value, FrequencyValidMax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Reads the same attribute name as Response.getFrequencyValidPeriod but through
             * Change's own definition.
             */
            public Long getFrequencyValidPeriod() {
                Attribute attribute = getAttribute("FrequencyValidPeriod");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) FrequencyValidPeriod.getConverter().toJavaValue(attribute.getValue(), FrequencyValidPeriod.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * A rejected Long ends in an IllegalStateException whose message includes it, and no
             * value is stored.
             */
            public void setFrequencyValidPeriod(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("FrequencyValidPeriod")) {
                    return;
                }
                try {
                    getAttribute("FrequencyValidPeriod").setValue(FrequencyValidPeriod.getConverter().fromJavaValue(value, FrequencyValidPeriod.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Starts the OverFrequency group of Change; the cast to Long is not covered by the
             * ConversionException handler.
             */
            public Long getOverFrequencyRecoverPercentageA() {
                Attribute attribute = getAttribute("OverFrequencyRecoverPercentageA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverPercentageA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The value is stored in the converter's representation and converted back on read.
             */
            public void setOverFrequencyRecoverPercentageA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyRecoverPercentageA")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyRecoverPercentageA").setValue(OverFrequencyRecoverPercentageA.getConverter().fromJavaValue(value, OverFrequencyRecoverPercentageA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Missing and empty attributes both read as null here.
             */
            public Long getOverFrequencyRecoverSlopeA() {
                Attribute attribute = getAttribute("OverFrequencyRecoverSlopeA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Returns void and reports nothing for a skipped write.
             */
            public void setOverFrequencyRecoverSlopeA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyRecoverSlopeA")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyRecoverSlopeA").setValue(OverFrequencyRecoverSlopeA.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Separate from the A slope; each getter reads only its own named attribute.
             */
            public Long getOverFrequencyRecoverSlopeB() {
                Attribute attribute = getAttribute("OverFrequencyRecoverSlopeB");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeB.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Writes only this Change instance; the static definition supplies just the converter
             * and the type.
             */
            public void setOverFrequencyRecoverSlopeB(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyRecoverSlopeB")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyRecoverSlopeB").setValue(OverFrequencyRecoverSlopeB.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeB.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * The result may be null, so check it before unboxing to long, or a
             * NullPointerException follows.
             */
            public Long getOverFrequencyFActivate() {
                Attribute attribute = getAttribute("OverFrequencyFActivate");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyFActivate.getConverter().toJavaValue(attribute.getValue(), OverFrequencyFActivate.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Takes a Long, so pass a long literal such as 500L; an int literal does not compile
             * against this parameter.
             */
            public void setOverFrequencyFActivate(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyFActivate")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyFActivate").setValue(OverFrequencyFActivate.getConverter().fromJavaValue(value, OverFrequencyFActivate.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * The type comes from the static definition on each call, so changing it in the static
             * block affects this getter and its setter together.
             */
            public Long getOverFrequencyFEndpoint() {
                Attribute attribute = getAttribute("OverFrequencyFEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyFEndpoint.getConverter().toJavaValue(attribute.getValue(), OverFrequencyFEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The IllegalStateException message shows the Long exactly as it was passed in.
             */
            public void setOverFrequencyFEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyFEndpoint")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyFEndpoint").setValue(OverFrequencyFEndpoint.getConverter().fromJavaValue(value, OverFrequencyFEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Converted with INT16_T, the same as Response.getOverFrequencyPEndpoint.
             */
            public Long getOverFrequencyPEndpoint() {
                Attribute attribute = getAttribute("OverFrequencyPEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyPEndpoint.getConverter().toJavaValue(attribute.getValue(), OverFrequencyPEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Whether a given Long is accepted for INT16_T is decided by NumericConverter; if it
             * is rejected, nothing is stored and an IllegalStateException is thrown.
             */
            public void setOverFrequencyPEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyPEndpoint")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyPEndpoint").setValue(OverFrequencyPEndpoint.getConverter().fromJavaValue(value, OverFrequencyPEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * An empty attribute yields null rather than 0; choose any fallback at the call site.
             */
            public Long getOverFrequencyActivationDelay() {
                Attribute attribute = getAttribute("OverFrequencyActivationDelay");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyActivationDelay.getConverter().toJavaValue(attribute.getValue(), OverFrequencyActivationDelay.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * An unchecked IllegalStateException is the only failure signal, and callers are not
             * forced to handle it.
             */
            public void setOverFrequencyActivationDelay(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyActivationDelay")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyActivationDelay").setValue(OverFrequencyActivationDelay.getConverter().fromJavaValue(value, OverFrequencyActivationDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * The one OverFrequency getter without an UnderFrequency partner.
             */
            public Long getOverFrequencyReductionSlope() {
                Attribute attribute = getAttribute("OverFrequencyReductionSlope");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) OverFrequencyReductionSlope.getConverter().toJavaValue(attribute.getValue(), OverFrequencyReductionSlope.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Last of the eight OverFrequency setters; the constructors pass it as the twelfth
             * data argument.
             */
            public void setOverFrequencyReductionSlope(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("OverFrequencyReductionSlope")) {
                    return;
                }
                try {
                    getAttribute("OverFrequencyReductionSlope").setValue(OverFrequencyReductionSlope.getConverter().fromJavaValue(value, OverFrequencyReductionSlope.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Starts the UnderFrequency group; its key differs from the Over version only in the
             * prefix.
             */
            public Long getUnderFrequencyRecoverPercentageA() {
                Attribute attribute = getAttribute("UnderFrequencyRecoverPercentageA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverPercentageA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Same guards as the Over setter: null and a missing attribute return early, and a
             * conversion failure throws before storing.
             */
            public void setUnderFrequencyRecoverPercentageA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyRecoverPercentageA")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyRecoverPercentageA").setValue(UnderFrequencyRecoverPercentageA.getConverter().fromJavaValue(value, UnderFrequencyRecoverPercentageA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Converted with UINT16_T through Change's own definition.
             */
            public Long getUnderFrequencyRecoverSlopeA() {
                Attribute attribute = getAttribute("UnderFrequencyRecoverSlopeA");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverSlopeA.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * A null argument leaves the stored value unchanged.
             */
            public void setUnderFrequencyRecoverSlopeA(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyRecoverSlopeA")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyRecoverSlopeA").setValue(UnderFrequencyRecoverSlopeA.getConverter().fromJavaValue(value, UnderFrequencyRecoverSlopeA.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Independent of the A slope; the two never share an attribute.
             */
            public Long getUnderFrequencyRecoverSlopeB() {
                Attribute attribute = getAttribute("UnderFrequencyRecoverSlopeB");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyRecoverSlopeB.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The converter has to accept the value for UINT16_T, or the attribute keeps its old
             * value.
             */
            public void setUnderFrequencyRecoverSlopeB(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyRecoverSlopeB")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyRecoverSlopeB").setValue(UnderFrequencyRecoverSlopeB.getConverter().fromJavaValue(value, UnderFrequencyRecoverSlopeB.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Null, the unboxing risk and the exception all behave as for every other getter in
             * this class.
             */
            public Long getUnderFrequencyFActivate() {
                Attribute attribute = getAttribute("UnderFrequencyFActivate");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyFActivate.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyFActivate.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * A skipped write returns without any signal, just as in the other setters.
             */
            public void setUnderFrequencyFActivate(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyFActivate")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyFActivate").setValue(UnderFrequencyFActivate.getConverter().fromJavaValue(value, UnderFrequencyFActivate.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * UINT16_T here, while UnderFrequencyPEndpoint next to it uses INT16_T.
             */
            public Long getUnderFrequencyFEndpoint() {
                Attribute attribute = getAttribute("UnderFrequencyFEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyFEndpoint.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyFEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * A rejected Long appears verbatim in the IllegalStateException message.
             */
            public void setUnderFrequencyFEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyFEndpoint")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyFEndpoint").setValue(UnderFrequencyFEndpoint.getConverter().fromJavaValue(value, UnderFrequencyFEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * The second INT16_T field of Change, matching Response.getUnderFrequencyPEndpoint.
             */
            public Long getUnderFrequencyPEndpoint() {
                Attribute attribute = getAttribute("UnderFrequencyPEndpoint");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyPEndpoint.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyPEndpoint.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * The Long goes to the converter with INT16_T; if it is rejected, an
             * IllegalStateException is thrown and nothing is stored.
             */
            public void setUnderFrequencyPEndpoint(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyPEndpoint")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyPEndpoint").setValue(UnderFrequencyPEndpoint.getConverter().fromJavaValue(value, UnderFrequencyPEndpoint.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }

            /**
             * Last of the nineteen getters in declaration order.
             */
            public Long getUnderFrequencyActivationDelay() {
                Attribute attribute = getAttribute("UnderFrequencyActivationDelay");
                try {
                    if (attribute == null || !attribute.isNotEmpty()) {
                        return null;
                    }
                    return (Long) UnderFrequencyActivationDelay.getConverter().toJavaValue(attribute.getValue(), UnderFrequencyActivationDelay.getType());
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
                }
            }

            /**
             * Called last by both full-argument constructors. The other eighteen setters have
             * already run by the time it could throw.
             */
            public void setUnderFrequencyActivationDelay(Long value) {
                if (null == value) {
                    return;
                }
                if (null == getAttribute("UnderFrequencyActivationDelay")) {
                    return;
                }
                try {
                    getAttribute("UnderFrequencyActivationDelay").setValue(UnderFrequencyActivationDelay.getConverter().fromJavaValue(value, UnderFrequencyActivationDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
    }

/**
 * The reply to a Change. It defines no attributes, so apart from fields handled by its base
 * classes, the only content it carries is an attached ErrorResponse when Change.parseResponse
 * falls back to the error parse.
 */
public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

    /**
     * Built with MessageType.USB_ACKNOWLEDGE; the static block adds no attributes to it.
     */
    public static MessageDef messageDef = new MessageDef(CONFIG_AI_CUSTOM_APR_EXT.command, MessageType.USB_ACKNOWLEDGE);



    static {
        // Registers the acknowledge definition with command when Acknowledge is first initialized,
        // for example when Change.parseResponse first calls Acknowledge.parse.
        CONFIG_AI_CUSTOM_APR_EXT.command.setAcknowledge(messageDef);
    }

  /**
   * Used by parse, so fromBytes runs with the caller's version.
   */
  public Acknowledge(InterfaceVersionNumber version) {
    super(version, messageDef);
  }

  /**
   * Used by Change.parseResponse to build the wrapper for an ErrorResponse.
   */
  public Acknowledge() {
    super(messageDef);
  }

  /**
   * A ParsingException from fromBytes escapes unchanged, and Change.parseResponse relies on it to
   * try ErrorResponse next.
   */
  public static Acknowledge parse(InterfaceVersionNumber version, byte bytes[]) throws ParsingException {
    Acknowledge result = new Acknowledge(version);
    result.fromBytes(bytes);
    return result;
  }
}

}
