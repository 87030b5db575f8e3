/*
 * Defines the message layouts for one power-router command as five nested message types that all
 * share the static command definition. Request asks for data and is answered by Response. Change
 * carries the same five power fields as Response and is answered by Acknowledge. Either reply may
 * instead arrive as ErrorResponse, and parseResponse then attaches it to a freshly built reply.
 * Each nested class builds its own MessageDef in static initializers, adds its attributes in
 * declaration order and registers that definition on command. Typed getters and setters convert
 * the named attributes through NumericConverter: absent or empty fields read as null, and null
 * values are ignored on set.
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
*Class setting layout for protocol.
*/
public class FCONFIG_DCAC_POWER {
    /**
    *Command used for this message.
    */
    public static CommandDef command = new CommandDef(12801, "USB_FCONFIG_DCAC_POWER");

    private static final Logger logger = LoggerFactory.getLogger(FCONFIG_DCAC_POWER.class);

    /**
    *Class setting layout for protocol.
    */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * Built in a static field initializer that runs before the static block below, so
         * setUsbRequestData always receives a non-null definition; Request adds no attributes to
         * it here.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            // This registration runs only when Request is first initialized, for example by
            // construction, by parse or by use of its static field, and not when the outer class
            // loads. Code that looks up the request definition through command must therefore
            // touch Request first.
            command.setUsbRequestData(messageDef);
        }

        /**
         * The version given here is read back through getVersion() in parseResponse, so the reply
         * is decoded under the same interface version as the request.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * No version is passed, so whatever getVersion() later returns for parsing replies is
         * decided by the base class.
         */
        public Request() {
            super(messageDef);
        }

        /**
        *parse response.
        */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // The normal reply is tried first. Only a ParsingException leads to the error-reply
            // attempt; any other exception from parse propagates unchanged.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                //parsing response did not work, so an error should have occurred.
                try {
                    // Second attempt: the same bytes are decoded as an ErrorResponse under the
                    // same version.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // The caller still gets a Response. No setter is called on it, so its five
                    // fields hold only what a freshly constructed Response holds, and the attached
                    // error is its real content.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    //parsing this does not work either, something else has happened.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds a Request under the given version and fills it from data through the inherited
         * fromBytes; a ParsingException from that call reaches the caller.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
    *Class setting layout for protocol.
    */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * The attribute blocks below run in textual order. Their order of addition to this
         * definition therefore follows the order of the declarations in this class.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
        *System power setting.
        */
        public static AttributeDef<Long> SystemPower = new AttributeDef<>(
            "SystemPower", ValueType.UINT8_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // SystemPower is added first. It is declared UINT8_T, while the four limits below are
            // UINT16_T, and the getter and setter both pass this type to the converter.
            messageDef.addAttribute(SystemPower);
        }

        /**
        *Maximum power draw firmware is allowed to ask of the DC bus.
        */
        public static AttributeDef<Long> PowerFromBusLimit = new AttributeDef<>(
            "PowerFromBusLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // Added second, right after SystemPower; moving this declaration and its block changes
            // its position in messageDef.
            messageDef.addAttribute(PowerFromBusLimit);
        }

        /**
        *Maximum power firmware is allowed to demand to the DC bus.
        */
        public static AttributeDef<Long> PowerToBusLimit = new AttributeDef<>(
            "PowerToBusLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // Added third, so it follows PowerFromBusLimit in the definition.
            messageDef.addAttribute(PowerToBusLimit);
        }

        /**
        *Maximum power firmware is allowed to extract from the inverter.
        */
        public static AttributeDef<Long> PowerInverterLimit = new AttributeDef<>(
            "PowerInverterLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // Added fourth; it has the same UINT16_T type and converter as the other limits.
            messageDef.addAttribute(PowerInverterLimit);
        }

        /**
        *Maximum power firmware is allowed to extract from the grid.
        */
        public static AttributeDef<Long> PowerGridLimit = new AttributeDef<>(
            "PowerGridLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // Added last. The registration block below runs after this one, so the definition
            // handed to command already holds all five attributes when Response finishes
            // initializing.
            messageDef.addAttribute(PowerGridLimit);
        }

        static {
            // Response is registered as the data reply of the shared command. As with Request,
            // this only happens once Response itself is initialized.
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Used by parse and by the versioned all-arguments constructor, so decoded replies carry
         * the caller's version.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Used by Request.parseResponse to build the reply that carries an error.
         */
        public Response() {
            super(messageDef);
        }

        /**
        *Constructor of class with all possible arguments.
        */
        public Response(
            Long SystemPower,
            Long PowerFromBusLimit,
            Long PowerToBusLimit,
            Long PowerInverterLimit,
            Long PowerGridLimit) {
            // Runs the no-version constructor first so the attributes exist before the setters
            // look them up. Each setter ignores null, so a null argument leaves that field as
            // constructed: new Response(3L, null, null, null, null) sets only SystemPower.
            this();
            setSystemPower(SystemPower);
            setPowerFromBusLimit(PowerFromBusLimit);
            setPowerToBusLimit(PowerToBusLimit);
            setPowerInverterLimit(PowerInverterLimit);
            setPowerGridLimit(PowerGridLimit);
        }

        /**
        *Constructor of class with all possible arguments.
        */
        public Response(
            InterfaceVersionNumber version,
            Long SystemPower,
            Long PowerFromBusLimit,
            Long PowerToBusLimit,
            Long PowerInverterLimit,
            Long PowerGridLimit) {
            // Same as the constructor above but with an explicit version, so it calls super
            // directly instead of this(); the setters then run in declaration order.
            super(version, messageDef);
            setSystemPower(SystemPower);
            setPowerFromBusLimit(PowerFromBusLimit);
            setPowerToBusLimit(PowerToBusLimit);
            setPowerInverterLimit(PowerInverterLimit);
            setPowerGridLimit(PowerGridLimit);
        }

        /**
         * Builds a versioned Response and fills it from data. Request.parseResponse relies on the
         * ParsingException thrown here to fall back to ErrorResponse.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
        *Getter for SystemPower.
        */
        public Long getSystemPower() {
            // Looks the attribute up by its literal name, which has to match the name given to the
            // AttributeDef above. If the lookup finds nothing, the method returns null instead of
            // failing.
            Attribute attribute = getAttribute("SystemPower");
            try {
            // A missing attribute and one that reports itself empty both give null, so a null
            // result does not say which case occurred.
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               // Converts the stored raw value with the definition's NumericConverter and declared
               // type. If the converter returns anything other than a Long, the cast throws
               // ClassCastException.
               return (Long) SystemPower.getConverter().toJavaValue(
               attribute.getValue(),
               SystemPower.getType());
            }
            } catch (ConversionException e) {
                // ConversionException is checked, so it is wrapped in the unchecked
                // IllegalStateException. attribute is non-null here because conversion only runs
                // in the else branch.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for SystemPower.
        */
        public void setSystemPower(Long value) {
            // Does nothing when value is null or the attribute is absent. A setter therefore
            // cannot clear a field, and a missing attribute is skipped without an error.
            if (null != value && null != getAttribute("SystemPower")) {
            try {
            // The attribute is looked up a second time here, and the converter turns the Long into
            // the stored form for the declared UINT8_T type.
            getAttribute("SystemPower").setValue(SystemPower.getConverter().fromJavaValue(value, SystemPower.getType()));
            } catch (ConversionException e) {
                // If the converter rejects the value, an IllegalStateException is thrown before
                // setValue is reached, so the attribute keeps its previous value.
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerFromBusLimit.
        */
        public Long getPowerFromBusLimit() {
            Attribute attribute = getAttribute("PowerFromBusLimit");
            try {
            // Same rule as getSystemPower: null for a missing or empty attribute, otherwise the
            // converted UINT16_T value.
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerFromBusLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerFromBusLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerFromBusLimit.
        */
        public void setPowerFromBusLimit(Long value) {
            if (null != value && null != getAttribute("PowerFromBusLimit")) {
            try {
            // Converts with the UINT16_T type of this attribute; conversion failures leave the old
            // value and throw IllegalStateException.
            getAttribute("PowerFromBusLimit").setValue(PowerFromBusLimit.getConverter().fromJavaValue(value, PowerFromBusLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerToBusLimit.
        */
        public Long getPowerToBusLimit() {
            Attribute attribute = getAttribute("PowerToBusLimit");
            try {
            // Returns null both when the field is absent and when it is empty.
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerToBusLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerToBusLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerToBusLimit.
        */
        public void setPowerToBusLimit(Long value) {
            if (null != value && null != getAttribute("PowerToBusLimit")) {
            try {
            // A null value returns without touching the attribute, so a previously set limit stays
            // in place.
            getAttribute("PowerToBusLimit").setValue(PowerToBusLimit.getConverter().fromJavaValue(value, PowerToBusLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerInverterLimit.
        */
        public Long getPowerInverterLimit() {
            Attribute attribute = getAttribute("PowerInverterLimit");
            try {
            // Conversion failures here become IllegalStateException, so callers see no checked
            // exception.
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerInverterLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerInverterLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerInverterLimit.
        */
        public void setPowerInverterLimit(Long value) {
            if (null != value && null != getAttribute("PowerInverterLimit")) {
            try {
            // Only reached when both value and attribute are non-null; the attribute is fetched
            // again by name.
            getAttribute("PowerInverterLimit").setValue(PowerInverterLimit.getConverter().fromJavaValue(value, PowerInverterLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerGridLimit.
        */
        public Long getPowerGridLimit() {
            Attribute attribute = getAttribute("PowerGridLimit");
            try {
            // Last of the five getters; it follows the same null and exception rules as the
            // others.
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerGridLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerGridLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerGridLimit.
        */
        public void setPowerGridLimit(Long value) {
            if (null != value && null != getAttribute("PowerGridLimit")) {
            try {
            // Same conversion path as the other setters, applied to the last attribute in the
            // layout.
            getAttribute("PowerGridLimit").setValue(PowerGridLimit.getConverter().fromJavaValue(value, PowerGridLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }
    }

    /**
    *Class setting layout for protocol.
    */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        /**
         * Change builds its own definition, separate from Response's, even though its attribute
         * list is identical. Editing one class's attributes does not change the other's layout.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
        *System power setting.
        */
        public static AttributeDef<Long> SystemPower = new AttributeDef<>(
            "SystemPower", ValueType.UINT8_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // Change declares its own AttributeDef objects instead of reusing Response's, so each
            // definition holds separate converter instances.
            messageDef.addAttribute(SystemPower);
        }

        /**
        *Maximum power draw firmware is allowed to ask of the DC bus.
        */
        public static AttributeDef<Long> PowerFromBusLimit = new AttributeDef<>(
            "PowerFromBusLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // Added second, as in Response, so the two definitions keep their fields in the same
            // order.
            messageDef.addAttribute(PowerFromBusLimit);
        }

        /**
        *Maximum power firmware is allowed to demand to the DC bus.
        */
        public static AttributeDef<Long> PowerToBusLimit = new AttributeDef<>(
            "PowerToBusLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            messageDef.addAttribute(PowerToBusLimit);
        }

        /**
        *Maximum power firmware is allowed to extract from the inverter.
        */
        public static AttributeDef<Long> PowerInverterLimit = new AttributeDef<>(
            "PowerInverterLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            messageDef.addAttribute(PowerInverterLimit);
        }

        /**
        *Maximum power firmware is allowed to extract from the grid.
        */
        public static AttributeDef<Long> PowerGridLimit = new AttributeDef<>(
            "PowerGridLimit", ValueType.UINT16_T, null, new NumericConverter(), (int) 1, "", "");
        static {
            // Last attribute; the registration block below runs after it.
            messageDef.addAttribute(PowerGridLimit);
        }

        static {
            // Registers the change definition on the shared command once Change is initialized,
            // after all five attributes have been added.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * The version is kept for parseResponse, which decodes the Acknowledge under it.
         */
        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
        *Constructor of class with all possible arguments.
        */
        public Change(
            Long SystemPower,
            Long PowerFromBusLimit,
            Long PowerToBusLimit,
            Long PowerInverterLimit,
            Long PowerGridLimit) {
            // Null arguments leave fields unset: new Change(null, 500L, null, null, null) sets
            // only PowerFromBusLimit, to 500.
            this();
            setSystemPower(SystemPower);
            setPowerFromBusLimit(PowerFromBusLimit);
            setPowerToBusLimit(PowerToBusLimit);
            setPowerInverterLimit(PowerInverterLimit);
            setPowerGridLimit(PowerGridLimit);
        }

        /**
        *Constructor of class with all possible arguments.
        */
        public Change(
            InterfaceVersionNumber version,
            Long SystemPower,
            Long PowerFromBusLimit,
            Long PowerToBusLimit,
            Long PowerInverterLimit,
            Long PowerGridLimit) {
            // The versioned variant calls super directly and then applies the same five setters in
            // the same order.
            super(version, messageDef);
            setSystemPower(SystemPower);
            setPowerFromBusLimit(PowerFromBusLimit);
            setPowerToBusLimit(PowerToBusLimit);
            setPowerInverterLimit(PowerInverterLimit);
            setPowerGridLimit(PowerGridLimit);
        }

        /**
        *parse response.
        */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // Same fallback as Request.parseResponse, but the expected successful reply is an
            // Acknowledge.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                //parsing response did not work, so an error should have occurred.
                try {
                    // The bytes that failed as an Acknowledge are decoded again as an
                    // ErrorResponse under the same version.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Acknowledge adds no attributes, so the attached error message is the only
                    // content of this result.
                    Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException e1) {
                    //parsing this does not work either, something else has happened.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Decodes with Change.messageDef under the given version; a ParsingException from
         * fromBytes reaches the caller.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
        *Getter for SystemPower.
        */
        public Long getSystemPower() {
            Attribute attribute = getAttribute("SystemPower");
            try {
            // A missing or empty attribute gives null here, as in Response.
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) SystemPower.getConverter().toJavaValue(
               attribute.getValue(),
               SystemPower.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for SystemPower.
        */
        public void setSystemPower(Long value) {
            if (null != value && null != getAttribute("SystemPower")) {
            try {
            // Stores the converted UINT8_T form. A null value or a missing attribute leaves the
            // field untouched.
            getAttribute("SystemPower").setValue(SystemPower.getConverter().fromJavaValue(value, SystemPower.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerFromBusLimit.
        */
        public Long getPowerFromBusLimit() {
            Attribute attribute = getAttribute("PowerFromBusLimit");
            try {
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerFromBusLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerFromBusLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerFromBusLimit.
        */
        public void setPowerFromBusLimit(Long value) {
            if (null != value && null != getAttribute("PowerFromBusLimit")) {
            try {
            // A value the converter rejects leaves the previous value in place and throws
            // IllegalStateException.
            getAttribute("PowerFromBusLimit").setValue(PowerFromBusLimit.getConverter().fromJavaValue(value, PowerFromBusLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerToBusLimit.
        */
        public Long getPowerToBusLimit() {
            Attribute attribute = getAttribute("PowerToBusLimit");
            try {
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerToBusLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerToBusLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerToBusLimit.
        */
        public void setPowerToBusLimit(Long value) {
            if (null != value && null != getAttribute("PowerToBusLimit")) {
            try {
            // The attribute is looked up twice, once in the guard and once here.
            getAttribute("PowerToBusLimit").setValue(PowerToBusLimit.getConverter().fromJavaValue(value, PowerToBusLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerInverterLimit.
        */
        public Long getPowerInverterLimit() {
            Attribute attribute = getAttribute("PowerInverterLimit");
            try {
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerInverterLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerInverterLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerInverterLimit.
        */
        public void setPowerInverterLimit(Long value) {
            if (null != value && null != getAttribute("PowerInverterLimit")) {
            try {
            // Same setter pattern; failures surface as unchecked exceptions.
            getAttribute("PowerInverterLimit").setValue(PowerInverterLimit.getConverter().fromJavaValue(value, PowerInverterLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }

        /**
        *Getter for PowerGridLimit.
        */
        public Long getPowerGridLimit() {
            Attribute attribute = getAttribute("PowerGridLimit");
            try {
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) PowerGridLimit.getConverter().toJavaValue(
               attribute.getValue(),
               PowerGridLimit.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for PowerGridLimit.
        */
        public void setPowerGridLimit(Long value) {
            if (null != value && null != getAttribute("PowerGridLimit")) {
            try {
            // Last setter of Change; it follows the same null-skip rule as the other four.
            getAttribute("PowerGridLimit").setValue(PowerGridLimit.getConverter().fromJavaValue(value, PowerGridLimit.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }
    }

    /**
    *Class setting layout for protocol.
    */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * Acknowledge adds no attributes, so its definition carries only the command and the
         * USB_ACKNOWLEDGE type.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        static {
            // Registers the acknowledge definition once Acknowledge is initialized, which happens
            // at the latest when Change.parseResponse first calls Acknowledge.parse or constructs
            // one.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        /**
         * With no attributes to fill, whether given bytes are accepted is decided entirely by the
         * inherited fromBytes. Its ParsingException is what sends Change.parseResponse to the
         * error path.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }

    /**
    *Class setting layout for protocol.
    */
    public static class ErrorResponse extends PowerRouterMessage {
        /**
         * No static block in this class passes this definition to a setter on command, unlike the
         * other four definitions.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
        *Error code.
        */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>(
            "ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0,6.0), new NumericConverter(), (int) 1, "4.0.0", "");
        static {
            // ErrorCode is the only attribute declared with a validator, bounded by 1.0 and 6.0.
            // The getter and setter here do not call it, so when it runs is up to the base
            // classes.
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
        *Constructor of class with all possible arguments.
        */
        public ErrorResponse(
            Long ErrorCode) {
            // Runs the no-version constructor and then the setter; passing null leaves ErrorCode
            // unset.
            this();
            setErrorCode(ErrorCode);
        }

        /**
        *Constructor of class with all possible arguments.
        */
        public ErrorResponse(
            InterfaceVersionNumber version,
            Long ErrorCode) {
            // Versioned variant: it calls super directly and then sets the code.
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Used by both parseResponse fallbacks. A ParsingException here makes them throw their own
         * ParsingException with this one as the cause.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
        *Getter for ErrorCode.
        */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
            // Null means the attribute is missing or empty; otherwise the value is converted as
            // UINT8_T.
            if (attribute == null || !attribute.isNotEmpty()) {
               return null;
            } else {
               return (Long) ErrorCode.getConverter().toJavaValue(
               attribute.getValue(),
               ErrorCode.getType());
            }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        *Setter for ErrorCode.
        */
        public void setErrorCode(Long value) {
            // A null code or a missing attribute is ignored, so the field keeps its previous
            // value.
            if (null != value && null != getAttribute("ErrorCode")) {
            try {
            // Converts through NumericConverter with the UINT8_T type; the MinMaxValidator is not
            // invoked on this path.
            getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            } catch (ConversionException e) {
                // A value the converter rejects leaves the previous code in place and raises
                // IllegalStateException.
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
            }
        }
    }
}
