/*
 * Defines the messages for one device command: a change message carrying twelve alarm settings, a
 * read request carrying only an alarm number, a data response carrying the same twelve settings,
 * an acknowledge with no attributes, and an error reply with one error code. Each nested class
 * builds its own MessageDef in static initialization and adds its AttributeDefs to it in a fixed
 * order. All but the error reply also register that MessageDef on the shared command object.
 * Instances hold values as Attribute objects looked up by name, and typed getters and setters
 * convert between Long and the stored form through each field's NumericConverter. The two request
 * types decode a reply by trying their expected reply class first, then falling back to
 * ErrorResponse and wrapping it in an otherwise empty reply.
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
 * Holds only static members. The nested classes reach the shared command definition through it and
 * pass it into their own MessageDefs.
 */
public class CONFIG_ALARM {
    /**
     * Shared by all five nested classes, and four of them register their MessageDef on it from
     * their static blocks. Java initializes a nested class only on its first active use, so
     * command learns about a message type only after that nested class has loaded. Loading
     * CONFIG_ALARM by itself registers nothing.
     */
    public static CommandDef command = new CommandDef(0x1104, "USB_CONFIG_ALARM");

    private static final Logger logger = LoggerFactory.getLogger(CONFIG_ALARM.class);

    /**
     * Outgoing change message of type USB_SEND_REQ_DATA_CHANGE carrying all twelve alarm settings.
     * The generic parameter and parseResponse both fix Acknowledge as its expected reply.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        /**
         * One MessageDef shared by every Change instance. The static block adds the twelve
         * attributes to it, so every instance works against the same attribute list.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * Unlike the other eleven fields, this one is initialized in its declaration, so it
         * already exists when the static block runs and becomes the first attribute added. It is a
         * one-byte unsigned field whose validator is constructed with 1.0 and 2.0. It is a
         * separate object from the same-named AttributeDefs in Request and Response, so editing
         * one leaves the others unchanged.
         */
        public static AttributeDef<Long> AlarmNumber = new AttributeDef<>("AlarmNumber", ValueType.UINT8_T, new MinMaxValidator(1.0, 2.0), new NumericConverter(), 1, "", "");
        /**
         * Declared without a value and assigned in the static block below, as are the ten fields
         * that follow. These are public, non-final statics, so the getters and setters use
         * whatever object is stored here at call time.
         */
        public static AttributeDef<Long> AlarmId;
        public static AttributeDef<Long> ActivateFallingLimit;
        public static AttributeDef<Long> ActivateRisingLimit;
        public static AttributeDef<Long> ActivateDelay;
        public static AttributeDef<Long> MaximumActiveTime;
        public static AttributeDef<Long> MinimumActiveTime;
        public static AttributeDef<Long> DeactivateFallingLimit;
        public static AttributeDef<Long> DeactivateRisingLimit;
        public static AttributeDef<Long> DeactivateDelay;
        public static AttributeDef<Long> MaximumInactiveTime;
        public static AttributeDef<Long> MinimumInactiveTime;

        static {
            // Static field initializers and this block run in textual order, so messageDef and
            // AlarmNumber already exist here. The addAttribute calls run in the order written:
            // AlarmNumber, AlarmId, the five activate fields, then the five deactivate fields.
            // Moving a create-and-add pair changes the order in which the shared MessageDef
            // receives its attributes.
            messageDef.addAttribute(AlarmNumber);
            // AlarmId is one-byte unsigned, and its validator gets 0.0 and 9.0, a different pair
            // from AlarmNumber's 1.0 and 2.0.
            AlarmId = new AttributeDef<>("AlarmId", ValueType.UINT8_T, new MinMaxValidator(0.0, 9.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(AlarmId);
            // The four rising and falling limit fields use MinMaxValidator's no-argument
            // constructor. Any range it applies comes from that class, not from values given here.
            ActivateFallingLimit = new AttributeDef<>("ActivateFallingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ActivateFallingLimit);
            ActivateRisingLimit = new AttributeDef<>("ActivateRisingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ActivateRisingLimit);
            // Two-byte unsigned, with validator arguments 0.0 and 1200.0. A 16-bit unsigned field
            // holds 0 to 65535, so 1200 fits with room to spare.
            ActivateDelay = new AttributeDef<>("ActivateDelay", ValueType.UINT16_T, new MinMaxValidator(0.0, 1200.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ActivateDelay);
            // Both active-time fields get the same validator arguments, 1.0 and 120.0, each on its
            // own validator instance. Nothing in this block ties the minimum to the maximum.
            MaximumActiveTime = new AttributeDef<>("MaximumActiveTime", ValueType.UINT16_T, new MinMaxValidator(1.0, 120.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MaximumActiveTime);
            MinimumActiveTime = new AttributeDef<>("MinimumActiveTime", ValueType.UINT16_T, new MinMaxValidator(1.0, 120.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MinimumActiveTime);
            DeactivateFallingLimit = new AttributeDef<>("DeactivateFallingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DeactivateFallingLimit);
            DeactivateRisingLimit = new AttributeDef<>("DeactivateRisingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DeactivateRisingLimit);
            // DeactivateDelay and the two inactive-time fields below pass null in the validator
            // slot. How a null validator is treated is decided by AttributeDef.
            DeactivateDelay = new AttributeDef<>("DeactivateDelay", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DeactivateDelay);
            MaximumInactiveTime = new AttributeDef<>("MaximumInactiveTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MaximumInactiveTime);
            MinimumInactiveTime = new AttributeDef<>("MinimumInactiveTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MinimumInactiveTime);
            // Runs after every attribute has been added. The command therefore receives this
            // definition for the data-change slot only once it is complete.
            command.setUsbSendReqDataChange(messageDef); 
        }

        /**
         * Creates an empty Change bound to the given interface version. parse uses this
         * constructor before filling attributes from bytes.
         */
        public Change(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Creates an empty Change without an explicit version and leaves version handling to the
         * base constructor. The twelve-argument constructor below starts from this one.
         */
        public Change() {
            super(messageDef);
        }

        /**
         * Fills each field through its setter, in the same order as the static block. Each setter
         * ignores null, so a null argument leaves that attribute as the base constructor created
         * it. For example, new Change(1L, 3L, null, null, ...) sets only AlarmNumber and AlarmId,
         * which lets callers build a partial change.
         */
        public Change(Long AlarmNumber, Long AlarmId, Long ActivateFallingLimit, Long ActivateRisingLimit, Long ActivateDelay, Long MaximumActiveTime, Long MinimumActiveTime, Long DeactivateFallingLimit, Long DeactivateRisingLimit, Long DeactivateDelay, Long MaximumInactiveTime, Long MinimumInactiveTime) {
            this();
            setAlarmNumber(AlarmNumber);
            setAlarmId(AlarmId);
            setActivateFallingLimit(ActivateFallingLimit);
            setActivateRisingLimit(ActivateRisingLimit);
            setActivateDelay(ActivateDelay);
            setMaximumActiveTime(MaximumActiveTime);
            setMinimumActiveTime(MinimumActiveTime);
            setDeactivateFallingLimit(DeactivateFallingLimit);
            setDeactivateRisingLimit(DeactivateRisingLimit);
            setDeactivateDelay(DeactivateDelay);
            setMaximumInactiveTime(MaximumInactiveTime);
            setMinimumInactiveTime(MinimumInactiveTime);
         }

        /**
         * Same filling as the constructor above, but the version reaches the base class through
         * super before any setter runs. Null arguments are skipped in the same way.
         */
        public Change(InterfaceVersionNumber version, Long AlarmNumber, Long AlarmId, Long ActivateFallingLimit, Long ActivateRisingLimit, Long ActivateDelay, Long MaximumActiveTime, Long MinimumActiveTime, Long DeactivateFallingLimit, Long DeactivateRisingLimit, Long DeactivateDelay, Long MaximumInactiveTime, Long MinimumInactiveTime) {
            super(version, messageDef);
            setAlarmNumber(AlarmNumber);
            setAlarmId(AlarmId);
            setActivateFallingLimit(ActivateFallingLimit);
            setActivateRisingLimit(ActivateRisingLimit);
            setActivateDelay(ActivateDelay);
            setMaximumActiveTime(MaximumActiveTime);
            setMinimumActiveTime(MinimumActiveTime);
            setDeactivateFallingLimit(DeactivateFallingLimit);
            setDeactivateRisingLimit(DeactivateRisingLimit);
            setDeactivateDelay(DeactivateDelay);
            setMaximumInactiveTime(MaximumInactiveTime);
            setMinimumInactiveTime(MinimumInactiveTime);
         }

        /**
         * Decodes the reply to this change. It first tries Acknowledge.parse with this message's
         * version. If that throws ParsingException, the same bytes are tried as an ErrorResponse,
         * and on success a fresh Acknowledge carries the error. If both decodes fail, the thrown
         * exception wraps only the second failure and the first is discarded. Callers get a plain
         * Acknowledge, an Acknowledge holding an error, or a ParsingException.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                 // Normal path: bytes that decode as an acknowledge are returned directly, with no
                 // error attached.
                 return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException ignored) {
                    try {
                        // Reached only after the acknowledge decode failed. It passes getVersion()
                        // again, so both attempts decode under the same version.
                        final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                        // Uses the no-argument constructor. Acknowledge has no attributes of its
                        // own, so this object only carries the error set on the next line.
                        final Acknowledge result = new Acknowledge();
                        result.setErrorMessage(errorResponse);
                        return result;
                    } catch (ParsingException e1) {
                        // The cause is the ErrorResponse failure, so a stack trace shows why the
                        // bytes were not a valid error reply rather than why they were not an
                        // acknowledge.
                        throw new ParsingException("Unknown command error message parsing failed!", e1);
                } 
            } 
        }

        /**
         * Builds a Change bound to the version first, because fromBytes fills that instance's
         * attributes. Any ParsingException from fromBytes propagates unchanged.
         */
        public static Change parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null both when the attribute is absent and when it is present but empty, so the
         * result cannot tell those two cases apart. Otherwise the stored value is converted with
         * the declared UINT8_T type and cast to Long. A ConversionException becomes an unchecked
         * IllegalStateException. Inside the catch, attribute is always non-null, because
         * conversion happens only after the null check.
         */
        public Long getAlarmNumber() {
            final Attribute attribute = getAttribute("AlarmNumber");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) AlarmNumber.getConverter().toJavaValue(attribute.getValue(), AlarmNumber.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Does nothing when value is null or no AlarmNumber attribute exists, so a null can never
         * clear a stored value. getAttribute is called a second time for the write. The Long goes
         * through the converter with type UINT8_T, and a failed conversion is rethrown as
         * IllegalStateException naming the value. This method does not call the validator itself.
         */
        public void setAlarmNumber(final Long value) {
            if(null != value && null != getAttribute("AlarmNumber")) {
                try {
                    getAttribute("AlarmNumber").setValue(AlarmNumber.getConverter().fromJavaValue(value, AlarmNumber.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Same read pattern as getAlarmNumber, keyed by the literal "AlarmId". That literal and
         * the name given to the AttributeDef in the static block are written separately but are
         * identical here.
         */
        public Long getAlarmId() {
            final Attribute attribute = getAttribute("AlarmId");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) AlarmId.getConverter().toJavaValue(attribute.getValue(), AlarmId.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes AlarmId with the UINT8_T type. Skipping null is what allows the all-field
         * constructors to pass null for unset fields.
         */
        public void setAlarmId(final Long value) {
            if(null != value && null != getAttribute("AlarmId")) {
                try {
                    getAttribute("AlarmId").setValue(AlarmId.getConverter().fromJavaValue(value, AlarmId.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * First of the four limit fields, read as UINT16_T. The converter comes from the current
         * ActivateFallingLimit def, so replacing that public static field changes every later
         * read.
         */
        public Long getActivateFallingLimit() {
            final Attribute attribute = getAttribute("ActivateFallingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) ActivateFallingLimit.getConverter().toJavaValue(attribute.getValue(), ActivateFallingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Stores ActivateFallingLimit. IllegalStateException is unchecked, so the twelve-argument
         * constructors can throw it even though they declare only what they declare.
         */
        public void setActivateFallingLimit(final Long value) {
            if(null != value && null != getAttribute("ActivateFallingLimit")) {
                try {
                    getAttribute("ActivateFallingLimit").setValue(ActivateFallingLimit.getConverter().fromJavaValue(value, ActivateFallingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads the rising value of the activate limit pair. Each limit is read on its own, with
         * no comparison to the falling one.
         */
        public Long getActivateRisingLimit() {
            final Attribute attribute = getAttribute("ActivateRisingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) ActivateRisingLimit.getConverter().toJavaValue(attribute.getValue(), ActivateRisingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes only the ActivateRisingLimit attribute. Setting one limit never changes the
         * other.
         */
        public void setActivateRisingLimit(final Long value) {
            if(null != value && null != getAttribute("ActivateRisingLimit")) {
                try {
                    getAttribute("ActivateRisingLimit").setValue(ActivateRisingLimit.getConverter().fromJavaValue(value, ActivateRisingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * An empty attribute gives null, not 0. Callers needing a number must handle the unset
         * case.
         */
        public Long getActivateDelay() {
            final Attribute attribute = getAttribute("ActivateDelay");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) ActivateDelay.getConverter().toJavaValue(attribute.getValue(), ActivateDelay.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Hands the Long straight to the converter. The setter does not compare it against the 0.0
         * and 1200.0 given to the validator, so a value such as 1500 reaches the converter
         * unchanged.
         */
        public void setActivateDelay(final Long value) {
            if(null != value && null != getAttribute("ActivateDelay")) {
                try {
                    getAttribute("ActivateDelay").setValue(ActivateDelay.getConverter().fromJavaValue(value, ActivateDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Converts the stored value with the UINT16_T type and casts the result to Long. A failure
         * is reported with the raw stored value in the message.
         */
        public Long getMaximumActiveTime() {
            final Attribute attribute = getAttribute("MaximumActiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MaximumActiveTime.getConverter().toJavaValue(attribute.getValue(), MaximumActiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * The parameter is a Long, which can hold numbers wider than the field's 16-bit unsigned
         * type. Only the converter sees the value before it is stored.
         */
        public void setMaximumActiveTime(final Long value) {
            if(null != value && null != getAttribute("MaximumActiveTime")) {
                try {
                    getAttribute("MaximumActiveTime").setValue(MaximumActiveTime.getConverter().fromJavaValue(value, MaximumActiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Read independently of MaximumActiveTime. The two time fields share validator arguments
         * but not a cross-check.
         */
        public Long getMinimumActiveTime() {
            final Attribute attribute = getAttribute("MinimumActiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MinimumActiveTime.getConverter().toJavaValue(attribute.getValue(), MinimumActiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes MinimumActiveTime. A null argument, as passed by the constructors for unset
         * fields, leaves the previous value in place.
         */
        public void setMinimumActiveTime(final Long value) {
            if(null != value && null != getAttribute("MinimumActiveTime")) {
                try {
                    getAttribute("MinimumActiveTime").setValue(MinimumActiveTime.getConverter().fromJavaValue(value, MinimumActiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * First of the deactivate limit pair. It uses the no-argument validator, like the activate
         * limits.
         */
        public Long getDeactivateFallingLimit() {
            final Attribute attribute = getAttribute("DeactivateFallingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) DeactivateFallingLimit.getConverter().toJavaValue(attribute.getValue(), DeactivateFallingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Stores DeactivateFallingLimit. The write happens on the attribute fetched by name after
         * the existence check.
         */
        public void setDeactivateFallingLimit(final Long value) {
            if(null != value && null != getAttribute("DeactivateFallingLimit")) {
                try {
                    getAttribute("DeactivateFallingLimit").setValue(DeactivateFallingLimit.getConverter().fromJavaValue(value, DeactivateFallingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads DeactivateRisingLimit as a Long, or null when unset.
         */
        public Long getDeactivateRisingLimit() {
            final Attribute attribute = getAttribute("DeactivateRisingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) DeactivateRisingLimit.getConverter().toJavaValue(attribute.getValue(), DeactivateRisingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes only the DeactivateRisingLimit attribute. A failed conversion is rethrown as
         * IllegalStateException with the offending Long.
         */
        public void setDeactivateRisingLimit(final Long value) {
            if(null != value && null != getAttribute("DeactivateRisingLimit")) {
                try {
                    getAttribute("DeactivateRisingLimit").setValue(DeactivateRisingLimit.getConverter().fromJavaValue(value, DeactivateRisingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads DeactivateDelay. This field's AttributeDef has null in the validator slot, but
         * that does not change this getter's path.
         */
        public Long getDeactivateDelay() {
            final Attribute attribute = getAttribute("DeactivateDelay");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) DeactivateDelay.getConverter().toJavaValue(attribute.getValue(), DeactivateDelay.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes DeactivateDelay through the UINT16_T conversion. With no validator object given
         * to its def, the converter is the only step applied here.
         */
        public void setDeactivateDelay(final Long value) {
            if(null != value && null != getAttribute("DeactivateDelay")) {
                try {
                    getAttribute("DeactivateDelay").setValue(DeactivateDelay.getConverter().fromJavaValue(value, DeactivateDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads MaximumInactiveTime, returning null when the attribute is missing or empty.
         */
        public Long getMaximumInactiveTime() {
            final Attribute attribute = getAttribute("MaximumInactiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MaximumInactiveTime.getConverter().toJavaValue(attribute.getValue(), MaximumInactiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes MaximumInactiveTime. Like the other setters, it silently does nothing if the
         * attribute cannot be found.
         */
        public void setMaximumInactiveTime(final Long value) {
            if(null != value && null != getAttribute("MaximumInactiveTime")) {
                try {
                    getAttribute("MaximumInactiveTime").setValue(MaximumInactiveTime.getConverter().fromJavaValue(value, MaximumInactiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Last of the twelve fields, read in the same way as the others.
         */
        public Long getMinimumInactiveTime() {
            final Attribute attribute = getAttribute("MinimumInactiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MinimumInactiveTime.getConverter().toJavaValue(attribute.getValue(), MinimumInactiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Last setter called by both full constructors, so it runs after all the others in a fully
         * filled Change.
         */
        public void setMinimumInactiveTime(final Long value) {
            if(null != value && null != getAttribute("MinimumInactiveTime")) {
                try {
                    getAttribute("MinimumInactiveTime").setValue(MinimumInactiveTime.getConverter().fromJavaValue(value, MinimumInactiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }
    /**
     * Read request of type USB_REQUEST_DATA carrying only AlarmNumber. Its expected reply is
     * Response, which carries all twelve settings.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * Request's own MessageDef, separate from Change's even though both come from the same
         * command.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        /**
         * A distinct AttributeDef from Change.AlarmNumber, with the same name, type and validator
         * arguments 1.0 and 2.0.
         */
        public static AttributeDef<Long> AlarmNumber = new AttributeDef<>("AlarmNumber", ValueType.UINT8_T, new MinMaxValidator(1.0, 2.0), new NumericConverter(), 1, "", "");

        static {
            // Adds the single attribute first, then registers the definition on command for the
            // request-data slot.
            messageDef.addAttribute(AlarmNumber);
            command.setUsbRequestData(messageDef); 
        }

        /**
         * Creates an empty Request for the given version. parse uses it before fromBytes.
         */
        public Request(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Creates an empty Request without an explicit version. The one-argument constructor
         * starts from it.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Sets AlarmNumber after construction. Passing null leaves it unset, because the setter
         * ignores null.
         */
        public Request(Long AlarmNumber) {
            this();
            setAlarmNumber(AlarmNumber);
         }

        /**
         * Binds the version through super, then sets AlarmNumber.
         */
        public Request(InterfaceVersionNumber version, Long AlarmNumber) {
            super(version, messageDef);
            setAlarmNumber(AlarmNumber);
         }

        /**
         * Same two-step decode as Change.parseResponse, but the expected reply is Response. A
         * Response that wraps an error has none of its twelve fields set, so each of its getters
         * returns null.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                 // A successful Response decode is returned as is, with no error attached.
                 return Response.parse(getVersion(), data);
            } catch (ParsingException ignored) {
                    try {
                        // Tried only after the Response decode failed, and under the same version.
                        final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                        // A Response built empty, with none of its twelve fields set, just to
                        // carry the error.
                        final Response result = new Response();
                        result.setErrorMessage(errorResponse);
                        return result;
                    } catch (ParsingException e1) {
                        // If this is thrown, both the Response and the ErrorResponse decodes have
                        // failed, and only the latter's cause is kept.
                        throw new ParsingException("Unknown command error message parsing failed!", e1);
                } 
            } 
        }

        /**
         * Builds a Request from raw bytes by creating it with the version and then calling
         * fromBytes. Decode errors propagate.
         */
        public static Request parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Reads this class's AlarmNumber attribute through Request's own AttributeDef. Null means
         * absent or empty.
         */
        public Long getAlarmNumber() {
            final Attribute attribute = getAttribute("AlarmNumber");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) AlarmNumber.getConverter().toJavaValue(attribute.getValue(), AlarmNumber.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes AlarmNumber as UINT8_T. A null value or a missing attribute makes the call a
         * no-op.
         */
        public void setAlarmNumber(final Long value) {
            if(null != value && null != getAttribute("AlarmNumber")) {
                try {
                    getAttribute("AlarmNumber").setValue(AlarmNumber.getConverter().fromJavaValue(value, AlarmNumber.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }
    /**
     * Data reply of type USB_DATA_RESPONSE with the same twelve fields, types and validator
     * arguments as Change, defined through its own set of AttributeDefs. Because it extends
     * PowerRouterMessageWithError, Request.parseResponse can attach an ErrorResponse to it.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * Response's MessageDef, registered on command by the static block for the data-response
         * slot.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * Declared and initialized here so it is added first, matching Change's order. It is a
         * separate object from the Change and Request definitions.
         */
        public static AttributeDef<Long> AlarmNumber = new AttributeDef<>("AlarmNumber", ValueType.UINT8_T, new MinMaxValidator(1.0, 2.0), new NumericConverter(), 1, "", "");
        /**
         * Assigned in the static block, like the other ten fields after it.
         */
        public static AttributeDef<Long> AlarmId;
        public static AttributeDef<Long> ActivateFallingLimit;
        public static AttributeDef<Long> ActivateRisingLimit;
        public static AttributeDef<Long> ActivateDelay;
        public static AttributeDef<Long> MaximumActiveTime;
        public static AttributeDef<Long> MinimumActiveTime;
        public static AttributeDef<Long> DeactivateFallingLimit;
        public static AttributeDef<Long> DeactivateRisingLimit;
        public static AttributeDef<Long> DeactivateDelay;
        public static AttributeDef<Long> MaximumInactiveTime;
        public static AttributeDef<Long> MinimumInactiveTime;

        static {
            // The addAttribute calls here follow the same order as Change's block. A field moved
            // in one block and not the other would list the two MessageDefs' attributes in
            // different orders.
            messageDef.addAttribute(AlarmNumber);
            // Same 0.0 and 9.0 validator arguments as Change.AlarmId, on a separate validator
            // object.
            AlarmId = new AttributeDef<>("AlarmId", ValueType.UINT8_T, new MinMaxValidator(0.0, 9.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(AlarmId);
            ActivateFallingLimit = new AttributeDef<>("ActivateFallingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ActivateFallingLimit);
            ActivateRisingLimit = new AttributeDef<>("ActivateRisingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ActivateRisingLimit);
            // ActivateDelay again gets 0.0 and 1200.0, and the two active-time fields below get
            // 1.0 and 120.0, the same values as in Change.
            ActivateDelay = new AttributeDef<>("ActivateDelay", ValueType.UINT16_T, new MinMaxValidator(0.0, 1200.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(ActivateDelay);
            MaximumActiveTime = new AttributeDef<>("MaximumActiveTime", ValueType.UINT16_T, new MinMaxValidator(1.0, 120.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MaximumActiveTime);
            MinimumActiveTime = new AttributeDef<>("MinimumActiveTime", ValueType.UINT16_T, new MinMaxValidator(1.0, 120.0), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MinimumActiveTime);
            DeactivateFallingLimit = new AttributeDef<>("DeactivateFallingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DeactivateFallingLimit);
            DeactivateRisingLimit = new AttributeDef<>("DeactivateRisingLimit", ValueType.UINT16_T, new MinMaxValidator(), new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DeactivateRisingLimit);
            // The same three deactivate and inactive fields as in Change carry null in the
            // validator slot.
            DeactivateDelay = new AttributeDef<>("DeactivateDelay", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(DeactivateDelay);
            MaximumInactiveTime = new AttributeDef<>("MaximumInactiveTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MaximumInactiveTime);
            MinimumInactiveTime = new AttributeDef<>("MinimumInactiveTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
            messageDef.addAttribute(MinimumInactiveTime);
            // Done last, so command only receives the complete definition.
            command.setUsbDataResponse(messageDef); 
        }

        /**
         * Empty Response bound to a version. parse and Request.parseResponse build on this kind of
         * instance.
         */
        public Response(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Empty Response with no explicit version. It is used in Request.parseResponse to carry an
         * error and by the twelve-argument constructor.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Fills fields in declaration order. Null arguments are skipped, so a partially filled
         * Response can be built.
         */
        public Response(Long AlarmNumber, Long AlarmId, Long ActivateFallingLimit, Long ActivateRisingLimit, Long ActivateDelay, Long MaximumActiveTime, Long MinimumActiveTime, Long DeactivateFallingLimit, Long DeactivateRisingLimit, Long DeactivateDelay, Long MaximumInactiveTime, Long MinimumInactiveTime) {
            this();
            setAlarmNumber(AlarmNumber);
            setAlarmId(AlarmId);
            setActivateFallingLimit(ActivateFallingLimit);
            setActivateRisingLimit(ActivateRisingLimit);
            setActivateDelay(ActivateDelay);
            setMaximumActiveTime(MaximumActiveTime);
            setMinimumActiveTime(MinimumActiveTime);
            setDeactivateFallingLimit(DeactivateFallingLimit);
            setDeactivateRisingLimit(DeactivateRisingLimit);
            setDeactivateDelay(DeactivateDelay);
            setMaximumInactiveTime(MaximumInactiveTime);
            setMinimumInactiveTime(MinimumInactiveTime);
         }

        /**
         * Version-first variant of the constructor above. The setter calls and their null handling
         * are the same.
         */
        public Response(InterfaceVersionNumber version, Long AlarmNumber, Long AlarmId, Long ActivateFallingLimit, Long ActivateRisingLimit, Long ActivateDelay, Long MaximumActiveTime, Long MinimumActiveTime, Long DeactivateFallingLimit, Long DeactivateRisingLimit, Long DeactivateDelay, Long MaximumInactiveTime, Long MinimumInactiveTime) {
            super(version, messageDef);
            setAlarmNumber(AlarmNumber);
            setAlarmId(AlarmId);
            setActivateFallingLimit(ActivateFallingLimit);
            setActivateRisingLimit(ActivateRisingLimit);
            setActivateDelay(ActivateDelay);
            setMaximumActiveTime(MaximumActiveTime);
            setMinimumActiveTime(MinimumActiveTime);
            setDeactivateFallingLimit(DeactivateFallingLimit);
            setDeactivateRisingLimit(DeactivateRisingLimit);
            setDeactivateDelay(DeactivateDelay);
            setMaximumInactiveTime(MaximumInactiveTime);
            setMinimumInactiveTime(MinimumInactiveTime);
         }

        /**
         * Decodes a data reply under the given version. Request.parseResponse calls this first and
         * falls back to ErrorResponse only if it throws.
         */
        public static Response parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Reads AlarmNumber from a decoded reply, or null if the reply left it empty, for example
         * a Response that only wraps an error.
         */
        public Long getAlarmNumber() {
            final Attribute attribute = getAttribute("AlarmNumber");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) AlarmNumber.getConverter().toJavaValue(attribute.getValue(), AlarmNumber.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes AlarmNumber. Null values and a missing attribute are ignored.
         */
        public void setAlarmNumber(final Long value) {
            if(null != value && null != getAttribute("AlarmNumber")) {
                try {
                    getAttribute("AlarmNumber").setValue(AlarmNumber.getConverter().fromJavaValue(value, AlarmNumber.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads AlarmId as UINT8_T. If conversion fails, the raw stored value appears in the
         * IllegalStateException message.
         */
        public Long getAlarmId() {
            final Attribute attribute = getAttribute("AlarmId");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) AlarmId.getConverter().toJavaValue(attribute.getValue(), AlarmId.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes AlarmId. This method does not check the 0.0 and 9.0 given to the validator.
         */
        public void setAlarmId(final Long value) {
            if(null != value && null != getAttribute("AlarmId")) {
                try {
                    getAttribute("AlarmId").setValue(AlarmId.getConverter().fromJavaValue(value, AlarmId.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads ActivateFallingLimit, converted through this class's own def.
         */
        public Long getActivateFallingLimit() {
            final Attribute attribute = getAttribute("ActivateFallingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) ActivateFallingLimit.getConverter().toJavaValue(attribute.getValue(), ActivateFallingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes ActivateFallingLimit using the UINT16_T type.
         */
        public void setActivateFallingLimit(final Long value) {
            if(null != value && null != getAttribute("ActivateFallingLimit")) {
                try {
                    getAttribute("ActivateFallingLimit").setValue(ActivateFallingLimit.getConverter().fromJavaValue(value, ActivateFallingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads ActivateRisingLimit on its own, with no comparison to the falling limit.
         */
        public Long getActivateRisingLimit() {
            final Attribute attribute = getAttribute("ActivateRisingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) ActivateRisingLimit.getConverter().toJavaValue(attribute.getValue(), ActivateRisingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes ActivateRisingLimit. A null argument leaves the old value in place.
         */
        public void setActivateRisingLimit(final Long value) {
            if(null != value && null != getAttribute("ActivateRisingLimit")) {
                try {
                    getAttribute("ActivateRisingLimit").setValue(ActivateRisingLimit.getConverter().fromJavaValue(value, ActivateRisingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads ActivateDelay. An unset delay comes back as null, not zero.
         */
        public Long getActivateDelay() {
            final Attribute attribute = getAttribute("ActivateDelay");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) ActivateDelay.getConverter().toJavaValue(attribute.getValue(), ActivateDelay.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes ActivateDelay. The Long is passed to the converter without a range check here.
         */
        public void setActivateDelay(final Long value) {
            if(null != value && null != getAttribute("ActivateDelay")) {
                try {
                    getAttribute("ActivateDelay").setValue(ActivateDelay.getConverter().fromJavaValue(value, ActivateDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads MaximumActiveTime from the reply as a Long.
         */
        public Long getMaximumActiveTime() {
            final Attribute attribute = getAttribute("MaximumActiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MaximumActiveTime.getConverter().toJavaValue(attribute.getValue(), MaximumActiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes MaximumActiveTime and wraps any ConversionException in an unchecked exception.
         */
        public void setMaximumActiveTime(final Long value) {
            if(null != value && null != getAttribute("MaximumActiveTime")) {
                try {
                    getAttribute("MaximumActiveTime").setValue(MaximumActiveTime.getConverter().fromJavaValue(value, MaximumActiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads MinimumActiveTime, independently of the maximum.
         */
        public Long getMinimumActiveTime() {
            final Attribute attribute = getAttribute("MinimumActiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MinimumActiveTime.getConverter().toJavaValue(attribute.getValue(), MinimumActiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes MinimumActiveTime, or does nothing for null.
         */
        public void setMinimumActiveTime(final Long value) {
            if(null != value && null != getAttribute("MinimumActiveTime")) {
                try {
                    getAttribute("MinimumActiveTime").setValue(MinimumActiveTime.getConverter().fromJavaValue(value, MinimumActiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads DeactivateFallingLimit through the UINT16_T conversion.
         */
        public Long getDeactivateFallingLimit() {
            final Attribute attribute = getAttribute("DeactivateFallingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) DeactivateFallingLimit.getConverter().toJavaValue(attribute.getValue(), DeactivateFallingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes DeactivateFallingLimit, looking up the attribute twice: once to check, once to
         * write.
         */
        public void setDeactivateFallingLimit(final Long value) {
            if(null != value && null != getAttribute("DeactivateFallingLimit")) {
                try {
                    getAttribute("DeactivateFallingLimit").setValue(DeactivateFallingLimit.getConverter().fromJavaValue(value, DeactivateFallingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads DeactivateRisingLimit, or null when absent or empty.
         */
        public Long getDeactivateRisingLimit() {
            final Attribute attribute = getAttribute("DeactivateRisingLimit");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) DeactivateRisingLimit.getConverter().toJavaValue(attribute.getValue(), DeactivateRisingLimit.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes DeactivateRisingLimit. Only this attribute is touched.
         */
        public void setDeactivateRisingLimit(final Long value) {
            if(null != value && null != getAttribute("DeactivateRisingLimit")) {
                try {
                    getAttribute("DeactivateRisingLimit").setValue(DeactivateRisingLimit.getConverter().fromJavaValue(value, DeactivateRisingLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads DeactivateDelay, whose def carries no validator object.
         */
        public Long getDeactivateDelay() {
            final Attribute attribute = getAttribute("DeactivateDelay");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) DeactivateDelay.getConverter().toJavaValue(attribute.getValue(), DeactivateDelay.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes DeactivateDelay through the converter alone.
         */
        public void setDeactivateDelay(final Long value) {
            if(null != value && null != getAttribute("DeactivateDelay")) {
                try {
                    getAttribute("DeactivateDelay").setValue(DeactivateDelay.getConverter().fromJavaValue(value, DeactivateDelay.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads MaximumInactiveTime as a Long.
         */
        public Long getMaximumInactiveTime() {
            final Attribute attribute = getAttribute("MaximumInactiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MaximumInactiveTime.getConverter().toJavaValue(attribute.getValue(), MaximumInactiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes MaximumInactiveTime. A missing attribute makes the call a silent no-op.
         */
        public void setMaximumInactiveTime(final Long value) {
            if(null != value && null != getAttribute("MaximumInactiveTime")) {
                try {
                    getAttribute("MaximumInactiveTime").setValue(MaximumInactiveTime.getConverter().fromJavaValue(value, MaximumInactiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
         * Reads the last of the twelve reply fields.
         */
        public Long getMinimumInactiveTime() {
            final Attribute attribute = getAttribute("MinimumInactiveTime");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) MinimumInactiveTime.getConverter().toJavaValue(attribute.getValue(), MinimumInactiveTime.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Final setter in both full constructors, and the last field filled.
         */
        public void setMinimumInactiveTime(final Long value) {
            if(null != value && null != getAttribute("MinimumInactiveTime")) {
                try {
                    getAttribute("MinimumInactiveTime").setValue(MinimumInactiveTime.getConverter().fromJavaValue(value, MinimumInactiveTime.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
    }
    /**
     * Reply to Change with type USB_ACKNOWLEDGE and no attributes. Its only possible content is an
     * attached ErrorResponse, set by Change.parseResponse.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * No addAttribute call is made on this MessageDef, so an Acknowledge carries no values of
         * its own.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Registers the acknowledge definition on command. As with the other classes, this
            // happens only once Acknowledge is initialized.
            command.setAcknowledge(messageDef); 
        }

        /**
         * Version-bound empty acknowledge, used by parse.
         */
        public Acknowledge(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Unversioned empty acknowledge. Change.parseResponse uses it as the carrier for an error
         * reply.
         */
        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Decodes an acknowledge under the given version. Its ParsingException is what triggers
         * the ErrorResponse fallback in Change.parseResponse.
         */
        public static Acknowledge parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }
    /**
     * Error reply of type USB_ERROR with a single ErrorCode field. It extends the plain
     * PowerRouterMessage, so it cannot itself carry an attached error.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        /**
         * Built with the shared command, but the static block below registers nothing back on
         * command. Request and Change reach this class directly through their parseResponse
         * fallback.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * One-byte unsigned error code whose validator is constructed with 1.0 and 6.0. Unlike
         * every other field here, it passes "4.0.0" rather than an empty string in the sixth
         * argument.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

        static {
            // Adds the single ErrorCode attribute to the error MessageDef.
            messageDef.addAttribute(ErrorCode);
        }

        /**
         * Version-bound empty error reply, used by parse.
         */
        public ErrorResponse(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Unversioned empty error reply, used by the one-argument constructor.
         */
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Sets the error code after construction. A null code leaves the attribute unset.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
         }

        /**
         * Binds the version through super first, then sets ErrorCode.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
         }

        /**
         * Decodes an error reply under the given version. The parseResponse methods call it only
         * after their primary decode has failed.
         */
        public static ErrorResponse parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns the error code as a Long, or null when the attribute is absent or empty.
         * Conversion failures become IllegalStateException.
         */
        public Long getErrorCode() {
            final Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute != null) {
                    if (attribute.isNotEmpty()) {
                        return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                    }
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes ErrorCode as UINT8_T. This method does not call the validator given 1.0 and 6.0,
         * and a null value is ignored.
         */
        public void setErrorCode(final Long value) {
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
