/*
 * Defines the four message kinds of USB command 0x7001: a request with no attributes, a data
 * response with nine numeric battery readings, an acknowledge with no attributes, and an error
 * reply with one error code. Each nested class holds a static MessageDef tied to the shared
 * CommandDef and registers it on that command in its static initializer, so the command holds a
 * message kind only after that nested class has been loaded. Response and ErrorResponse build
 * their attribute definitions in the same initializer, and their getters and setters reach the
 * base class's named attributes, converting values through each definition's converter and value
 * type. Request.parseResponse reads reply bytes as a data response first and falls back to an
 * error reply, which it wraps in an otherwise unset Response.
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

public class RT_BATTERY_DATA {

    /**
     * One CommandDef shared by all four nested classes; each of their static initializers stores
     * its own MessageDef on this object, so what the command holds depends on which nested classes
     * the JVM has already initialized.
     */
    public static CommandDef command = new CommandDef(0x7001, "USB_RT_BATTERY_DATA");

    private static final Logger logger = LoggerFactory.getLogger(RT_BATTERY_DATA.class);

    /**
     * Outgoing request for this command; it declares no attributes, and its reply type parameter
     * ties parseResponse to Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * Static, so every Request instance shares this one definition, which pairs the command
         * with the USB_REQUEST_DATA message type.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        /**
         * Static initializer used to prepare command static content.
         */
        static {
            // Runs once when Request is first initialized; before that the command holds no
            // request-data definition.
            command.setUsbRequestData(messageDef);
        }

        /**
         * create message with given version
         */
        public Request(InterfaceVersionNumber version) {
            // The given version is handed to the base class, which Request later reads back
            // through getVersion when parsing the reply.
            super(version, messageDef);
        }

        /**
         * create message instance without explicit version
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Two attempts on the same bytes, both using this request's version: first as a data
         * Response; if that throws ParsingException, as an ErrorResponse. A successful error parse
         * returns a new Response whose error message is set and whose reading setters are never
         * called, so callers must check for the error before trusting the readings. If both
         * attempts fail, a new ParsingException is thrown.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            }
            catch (ParsingException e) {
                // Reached only when the data-response parse failed; the first exception e is not
                // chained, so only the error-reply failure e1 becomes the cause of the thrown
                // exception.
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-version constructor, so this wrapper does not carry the
                    // request's version even though the error reply was parsed with it.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                }
                catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Builds an empty Request for the given version and fills it from the raw bytes; any
         * ParsingException from fromBytes reaches the caller, and no partly filled object is
         * returned.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request result = new Request(version);
            result.fromBytes(data);

            return result;

        }

    }

    /**
     * Data reply of the command, carrying nine numeric readings; its error type is ErrorResponse,
     * which Request.parseResponse attaches when the reply bytes are an error instead.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * Static and shared by every Response; the static initializer below adds all nine
         * attribute definitions to it and then hands it to the command.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Static definitions, null until the static initializer runs; each getter and setter reads
         * its converter and value type from them, and every instance shares them.
         */
        public static AttributeDef<Long> Voltage;

        public static AttributeDef<Long> Current;

        public static AttributeDef<Long> AutonomyTime;

        public static AttributeDef<Long> ModuleStatus;

        public static AttributeDef<Long> BusPower;

        public static AttributeDef<Long> StateOfCharge;

        public static AttributeDef<Long> PackTemperature;

        public static AttributeDef<Long> ModuleTemperature;

        public static AttributeDef<Long> ExtendedModuleStatus;

        /**
         * Static initializer used to prepare command static content.
         */
        static {
            // Each of the nine definitions has no validator, a NumericConverter, the integer 1 and
            // an empty last string; only the value type differs: INT16_T (signed, 16 bit) for
            // Voltage, BusPower and both temperatures, INT32_T for Current, UINT32_T for
            // AutonomyTime, UINT16_T for both status fields and UINT8_T for StateOfCharge.
            Voltage = new AttributeDef<Long>("Voltage", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(Voltage);
            Current = new AttributeDef<Long>("Current", ValueType.INT32_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(Current);
            AutonomyTime = new AttributeDef<Long>("AutonomyTime", ValueType.UINT32_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(AutonomyTime);
            ModuleStatus = new AttributeDef<Long>("ModuleStatus", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(ModuleStatus);
            BusPower = new AttributeDef<Long>("BusPower", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(BusPower);
            StateOfCharge = new AttributeDef<Long>("StateOfCharge", ValueType.UINT8_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(StateOfCharge);
            PackTemperature = new AttributeDef<Long>("PackTemperature", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(PackTemperature);
            ModuleTemperature = new AttributeDef<Long>("ModuleTemperature", ValueType.INT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
            messageDef.addAttribute(ModuleTemperature);
            // Unlike the other eight, this definition passes "7.0.0" as its sixth argument rather
            // than an empty string.
            ExtendedModuleStatus = new AttributeDef<Long>("ExtendedModuleStatus", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "7.0.0", "");
            messageDef.addAttribute(ExtendedModuleStatus);

            // Called only after all nine addAttribute calls, so the command is given the
            // definition once it already lists every reading.
            command.setUsbDataResponse(messageDef);
        }

        /**
         * create message with given version
         */
        public Response(InterfaceVersionNumber version) {
            // Binds the instance to the given version and this class's shared definition;
            // Request.parseResponse reaches this constructor through parse.
            super(version, messageDef);
        }

        /**
         * create message instance without explicit version
         */
        public Response() {
            // Used by the all-readings constructor below and by Request.parseResponse when it
            // wraps an error reply.
            super(messageDef);
        }

        /**
         * Delegates to the no-version constructor, then calls each setter in turn; any null
         * argument leaves its attribute untouched because the setters skip nulls, and a conversion
         * failure throws IllegalStateException from that setter.
         */
        public Response(Long Voltage, Long Current, Long AutonomyTime, Long ModuleStatus, Long BusPower, Long StateOfCharge, Long PackTemperature, Long ModuleTemperature, Long ExtendedModuleStatus) {
            this();
            setVoltage(Voltage);
            setCurrent(Current);
            setAutonomyTime(AutonomyTime);
            setModuleStatus(ModuleStatus);
            setBusPower(BusPower);
            setStateOfCharge(StateOfCharge);
            setPackTemperature(PackTemperature);
            setModuleTemperature(ModuleTemperature);
            setExtendedModuleStatus(ExtendedModuleStatus);
        }

        /**
         * Same as the constructor above but calls the versioned super constructor first, so every
         * setter runs against attributes created for that version.
         */
        public Response(InterfaceVersionNumber version, Long Voltage, Long Current, Long AutonomyTime, Long ModuleStatus, Long BusPower, Long StateOfCharge, Long PackTemperature, Long ModuleTemperature, Long ExtendedModuleStatus) {
            super(version, messageDef);
            setVoltage(Voltage);
            setCurrent(Current);
            setAutonomyTime(AutonomyTime);
            setModuleStatus(ModuleStatus);
            setBusPower(BusPower);
            setStateOfCharge(StateOfCharge);
            setPackTemperature(PackTemperature);
            setModuleTemperature(ModuleTemperature);
            setExtendedModuleStatus(ExtendedModuleStatus);
        }

        /**
         * Creates a Response for the version and fills it from the bytes; Request.parseResponse
         * relies on the ParsingException thrown here to switch to the error-reply attempt.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response result = new Response(version);
            result.fromBytes(data);

            return result;

        }

        /**
         * Returns null when the attribute is absent or empty; otherwise the converter turns the
         * stored value into a Java value for INT16_T and the result is cast to Long, so a
         * converter returning another type would fail with ClassCastException.
         */
        public Long getVoltage() {
            Attribute attribute = getAttribute("Voltage");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) Voltage.getConverter().toJavaValue(attribute.getValue(), Voltage.getType());
                }
            }
            catch (ConversionException e) {
                // Only reachable with a non-null attribute, since the null case returned earlier;
                // the checked ConversionException is rethrown unchecked, so callers need no throws
                // clause.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param Voltage
         * Voltage will be ignored if null passed - conversion and setting will be rejected
         */
        public void setVoltage(Long Voltage) {
            // Does nothing and raises no error when the value is null or the attribute is absent,
            // so a null can never clear an earlier value; otherwise the value is converted for
            // INT16_T and stored.
            if ((null != Voltage) && (null != getAttribute("Voltage"))) { // ignore null values silently
                try {
                    getAttribute("Voltage").setValue(Response.Voltage.getConverter().fromJavaValue(Voltage, Response.Voltage.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + Voltage, e);
                }

            }
        }

        /**
         * Same null-or-empty rule as the other getters; the stored value is converted with the
         * INT32_T type.
         */
        public Long getCurrent() {
            Attribute attribute = getAttribute("Current");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) Current.getConverter().toJavaValue(attribute.getValue(), Current.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param Current
         * Current will be ignored if null passed - conversion and setting will be rejected
         */
        public void setCurrent(Long Current) {
            // Skips null input or a missing attribute; otherwise converts with INT32_T and stores,
            // and a conversion failure becomes IllegalStateException.
            if ((null != Current) && (null != getAttribute("Current"))) { // ignore null values silently
                try {
                    getAttribute("Current").setValue(Response.Current.getConverter().fromJavaValue(Current, Response.Current.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + Current, e);
                }

            }
        }

        /**
         * Returns null when unset; converts with UINT32_T, whose full unsigned range still fits in
         * the Long return type.
         */
        public Long getAutonomyTime() {
            Attribute attribute = getAttribute("AutonomyTime");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) AutonomyTime.getConverter().toJavaValue(attribute.getValue(), AutonomyTime.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param AutonomyTime
         * AutonomyTime will be ignored if null passed - conversion and setting will be rejected
         */
        public void setAutonomyTime(Long AutonomyTime) {
            // Skips null input or a missing attribute, so an earlier AutonomyTime stays unchanged;
            // otherwise converts with UINT32_T.
            if ((null != AutonomyTime) && (null != getAttribute("AutonomyTime"))) { // ignore null values silently
                try {
                    getAttribute("AutonomyTime").setValue(Response.AutonomyTime.getConverter().fromJavaValue(AutonomyTime, Response.AutonomyTime.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + AutonomyTime, e);
                }

            }
        }

        /**
         * Returns null for a missing or empty attribute; otherwise converts with UINT16_T.
         */
        public Long getModuleStatus() {
            Attribute attribute = getAttribute("ModuleStatus");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) ModuleStatus.getConverter().toJavaValue(attribute.getValue(), ModuleStatus.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param ModuleStatus
         * ModuleStatus will be ignored if null passed - conversion and setting will be rejected
         */
        public void setModuleStatus(Long ModuleStatus) {
            // Skips null input silently; otherwise converts with UINT16_T and stores the result on
            // the named attribute.
            if ((null != ModuleStatus) && (null != getAttribute("ModuleStatus"))) { // ignore null values silently
                try {
                    getAttribute("ModuleStatus").setValue(Response.ModuleStatus.getConverter().fromJavaValue(ModuleStatus, Response.ModuleStatus.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + ModuleStatus, e);
                }

            }
        }

        /**
         * Converts with INT16_T, the same type as Voltage and both temperatures; returns null when
         * unset.
         */
        public Long getBusPower() {
            Attribute attribute = getAttribute("BusPower");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) BusPower.getConverter().toJavaValue(attribute.getValue(), BusPower.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param BusPower
         * BusPower will be ignored if null passed - conversion and setting will be rejected
         */
        public void setBusPower(Long BusPower) {
            // Skips null input or a missing attribute; otherwise converts with INT16_T and stores.
            if ((null != BusPower) && (null != getAttribute("BusPower"))) { // ignore null values silently
                try {
                    getAttribute("BusPower").setValue(Response.BusPower.getConverter().fromJavaValue(BusPower, Response.BusPower.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + BusPower, e);
                }

            }
        }

        /**
         * Converts with UINT8_T, the narrowest type among the nine readings; returns null when
         * unset.
         */
        public Long getStateOfCharge() {
            Attribute attribute = getAttribute("StateOfCharge");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) StateOfCharge.getConverter().toJavaValue(attribute.getValue(), StateOfCharge.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param StateOfCharge
         * StateOfCharge will be ignored if null passed - conversion and setting will be rejected
         */
        public void setStateOfCharge(Long StateOfCharge) {
            // Skips null input or a missing attribute; otherwise converts with UINT8_T and stores
            // the result.
            if ((null != StateOfCharge) && (null != getAttribute("StateOfCharge"))) { // ignore null values silently
                try {
                    getAttribute("StateOfCharge").setValue(Response.StateOfCharge.getConverter().fromJavaValue(StateOfCharge, Response.StateOfCharge.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + StateOfCharge, e);
                }

            }
        }

        /**
         * Returns null when unset; otherwise converts with INT16_T, a signed type.
         */
        public Long getPackTemperature() {
            Attribute attribute = getAttribute("PackTemperature");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) PackTemperature.getConverter().toJavaValue(attribute.getValue(), PackTemperature.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param PackTemperature
         * PackTemperature will be ignored if null passed - conversion and setting will be rejected
         */
        public void setPackTemperature(Long PackTemperature) {
            // Skips null input or a missing attribute; otherwise converts with INT16_T and stores.
            if ((null != PackTemperature) && (null != getAttribute("PackTemperature"))) { // ignore null values silently
                try {
                    getAttribute("PackTemperature").setValue(Response.PackTemperature.getConverter().fromJavaValue(PackTemperature, Response.PackTemperature.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + PackTemperature, e);
                }

            }
        }

        /**
         * Same INT16_T conversion as the pack temperature getter; returns null when unset.
         */
        public Long getModuleTemperature() {
            Attribute attribute = getAttribute("ModuleTemperature");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) ModuleTemperature.getConverter().toJavaValue(attribute.getValue(), ModuleTemperature.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param ModuleTemperature
         * ModuleTemperature will be ignored if null passed - conversion and setting will be rejected
         */
        public void setModuleTemperature(Long ModuleTemperature) {
            // Skips null input or a missing attribute; otherwise converts with INT16_T and stores.
            if ((null != ModuleTemperature) && (null != getAttribute("ModuleTemperature"))) { // ignore null values silently
                try {
                    getAttribute("ModuleTemperature").setValue(Response.ModuleTemperature.getConverter().fromJavaValue(ModuleTemperature, Response.ModuleTemperature.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + ModuleTemperature, e);
                }

            }
        }

        /**
         * The getter returns null both when the attribute is missing for this instance and when it
         * exists but holds no value; otherwise it converts with UINT16_T.
         */
        public Long getExtendedModuleStatus() {
            Attribute attribute = getAttribute("ExtendedModuleStatus");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) ExtendedModuleStatus.getConverter().toJavaValue(attribute.getValue(), ExtendedModuleStatus.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param ExtendedModuleStatus
         * ExtendedModuleStatus will be ignored if null passed - conversion and setting will be rejected
         */
        public void setExtendedModuleStatus(Long ExtendedModuleStatus) {
            // Because the attribute may be absent, this setter, like the others, checks
            // getAttribute for null before writing and then silently does nothing.
            if ((null != ExtendedModuleStatus) && (null != getAttribute("ExtendedModuleStatus"))) { // ignore null values silently
                try {
                    getAttribute("ExtendedModuleStatus").setValue(Response.ExtendedModuleStatus.getConverter().fromJavaValue(ExtendedModuleStatus, Response.ExtendedModuleStatus.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + ExtendedModuleStatus, e);
                }

            }
        }

    }

    /**
     * Acknowledge reply of the command; it carries no attributes of its own and declares
     * ErrorResponse as its error type.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        /**
         * Static initializer used to prepare command static content.
         */
        static {

            // Runs once when Acknowledge is first initialized, storing the USB_ACKNOWLEDGE
            // definition on the shared command.
            command.setAcknowledge(messageDef);
        }

        /**
         * create message with given version
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * create message instance without explicit version
         */
        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Creates an Acknowledge for the version and fills it from the bytes; parse failures reach
         * the caller unchanged.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);

            return result;

        }

    }

    /**
     * Error reply of the command, holding a single ErrorCode; it extends PowerRouterMessage
     * directly, so unlike Response and Acknowledge it has no error type of its own.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        /**
         * Unlike the other three nested classes, this static initializer never passes its
         * definition to the command, so the command holds no USB_ERROR entry from this file.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        public static AttributeDef<Long> ErrorCode;

        /**
         * Static initializer used to prepare command static content.
         */
        static {
            // The only definition in this file with a validator: a MinMaxValidator constructed
            // with the bounds 1.0 and 6.0, over a UINT8_T value, with "4.0.0" as the sixth
            // argument.
            ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), Integer.valueOf(1), "4.0.0", "");
            messageDef.addAttribute(ErrorCode);

        }

        /**
         * create message with given version
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * create message instance without explicit version
         */
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Uses the no-version constructor and then the setter, so a null code leaves the attribute
         * unset.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        /**
         * Versioned counterpart of the constructor above; a null code is likewise skipped by the
         * setter.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Called by Request.parseResponse as the fallback after the data-response parse fails; its
         * ParsingException is what that method wraps.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);

            return result;

        }

        /**
         * Returns null when the code is unset; otherwise converts with UINT8_T and casts to Long.
         */
        public Long getErrorCode() {
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if ((attribute == null) || (!attribute.isNotEmpty())) {
                    return null; // empty un-initialized value correspond to null
                }
                else {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            }
            catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * @param ErrorCode
         * ErrorCode will be ignored if null passed - conversion and setting will be rejected
         */
        public void setErrorCode(Long ErrorCode) {
            // Skips null input or a missing attribute; otherwise converts with UINT8_T and stores,
            // and a conversion failure becomes IllegalStateException.
            if ((null != ErrorCode) && (null != getAttribute("ErrorCode"))) { // ignore null values silently
                try {
                    getAttribute("ErrorCode").setValue(ErrorResponse.ErrorCode.getConverter().fromJavaValue(ErrorCode, ErrorResponse.ErrorCode.getType()));
                }
                catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + ErrorCode, e);
                }

            }
        }

    }

}
