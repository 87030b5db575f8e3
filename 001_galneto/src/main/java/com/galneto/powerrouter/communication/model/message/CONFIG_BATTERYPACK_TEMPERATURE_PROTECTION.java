/*
 * Defines the messages of command 5897 for reading and changing four signed 16-bit
 * temperature-protection settings of a battery pack. A Change carries the four values and is
 * answered by an Acknowledge. A Request carries nothing and is answered by a Response with the
 * same four values. Either reply may be replaced by an ErrorResponse. Each nested class builds a
 * static MessageDef, adds its AttributeDefs in source order and registers itself on the shared
 * command when the JVM first initializes that class. Getters and setters find attributes by name
 * and pass values through the attribute's NumericConverter.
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

@SuppressWarnings("unused")
public class CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION {

	/**
	 * The one CommandDef shared by every nested class. Each nested class's static block stores its
	 * MessageDef in the slot for its message type, so a slot is filled only after that nested
	 * class has been initialized.
	 */
	public static CommandDef command = new CommandDef(5897, "USB_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION");
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.class);

	/**
	 * Outgoing message that carries new values for the four settings; its typed reply is
	 * Acknowledge.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge>{

		/**
		 * Must stay declared above the attribute static blocks: static initializers run top to
		 * bottom, so if it came later, addAttribute would be called on null and class
		 * initialization would fail.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Signed 16-bit attribute with a null validator, unlike ErrorCode. The accessors below
         * look it up by the literal name string, so a renamed string must also be renamed in those
         * lookups.
         */
        public static AttributeDef<Long> MinTemperature = new AttributeDef<>("MinTemperature", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	// Attributes are added in the order these blocks appear, so moving a field and its
        	// block changes the order the MessageDef receives them.
        	messageDef.addAttribute(MinTemperature);
        }

        public static AttributeDef<Long> MaxTemperature = new AttributeDef<>("MaxTemperature", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	messageDef.addAttribute(MaxTemperature);
        }

        public static AttributeDef<Long> Hysteresis = new AttributeDef<>("Hysteresis", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	messageDef.addAttribute(Hysteresis);
        }

        public static AttributeDef<Long> SocLimitTemperature = new AttributeDef<>("SocLimitTemperature", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	messageDef.addAttribute(SocLimitTemperature);
        }

        static {
        	// Runs after all four addAttribute blocks above, so the MessageDef is complete when
        	// the command receives it.
        	command.setUsbSendReqDataChange(messageDef);
        }

        /**
         * Binds the message to a given interface version; parse uses this constructor before
         * decoding bytes.
         */
        public Change(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Version-less constructor; the four-value constructor below also starts from it.
         */
        public Change() {
            super(messageDef);
        }

        /**
         * A null argument leaves its attribute unset, because each setter returns without doing
         * anything on null.
         */
        public Change(final Long MinTemperature, final Long MaxTemperature, final Long Hysteresis, final Long SocLimitTemperature) {
            this();
            setMinTemperature(MinTemperature);
            setMaxTemperature(MaxTemperature);
            setHysteresis(Hysteresis);
            setSocLimitTemperature(SocLimitTemperature);
        }

        /**
         * Same as the four-value constructor above, but binds the version first so the setters run
         * against that versioned message.
         */
        public Change(final InterfaceVersionNumber version, final Long MinTemperature, final Long MaxTemperature, final Long Hysteresis, final Long SocLimitTemperature) {
            super(version, messageDef);
            setMinTemperature(MinTemperature);
            setMaxTemperature(MaxTemperature);
            setHysteresis(Hysteresis);
            setSocLimitTemperature(SocLimitTemperature);
        }

        /**
         * Decodes the reply bytes. They are first tried as an Acknowledge; that ParsingException
         * is dropped so the same bytes can be retried as an ErrorResponse. If both attempts fail,
         * the thrown exception keeps only the second failure as its cause.
         */
        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException ignored) {
            }
            try {
                final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                // On the error path the caller still gets an Acknowledge, with the decoded error
                // attached through setErrorMessage instead of being thrown.
                final Acknowledge result = new Acknowledge();
                result.setErrorMessage(errorResponse);
                return result;
            } catch (ParsingException e) {
                throw new ParsingException("Unknown command error message parsing failed!", e);
            }
        }

        /**
         * Creates a versioned Change and fills its attributes from the raw bytes; a
         * ParsingException from fromBytes reaches the caller unchanged.
         */
        public static Change parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

		/**
		 * Returns null when the attribute is absent or empty. Otherwise it converts the stored raw
		 * value as INT16_T, and a ConversionException becomes an unchecked IllegalStateException.
		 * The result is cast to Long, so a converter returning another type would throw
		 * ClassCastException here.
		 */
		public Long getMinTemperature() {
            final Attribute attribute = getAttribute("MinTemperature");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MinTemperature.getConverter().toJavaValue(attribute.getValue(), MinTemperature.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Ignores null, so a value cannot be cleared through this setter. It also does nothing
         * when the message has no attribute of this name. A conversion failure is rethrown as
         * IllegalStateException.
         */
        public void setMinTemperature(Long value) {
            if (null != value) {
            	if (null != getAttribute("MinTemperature")) {
	                try {
	                    getAttribute("MinTemperature").setValue(MinTemperature.getConverter().fromJavaValue(value, MinTemperature.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }

		/**
		 * Same lookup, emptiness check and conversion as getMinTemperature, applied to
		 * MaxTemperature.
		 */
		public Long getMaxTemperature() {
            final Attribute attribute = getAttribute("MaxTemperature");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxTemperature.getConverter().toJavaValue(attribute.getValue(), MaxTemperature.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Same null-skipping and conversion rules as setMinTemperature.
         */
        public void setMaxTemperature(Long value) {
            if (null != value) {
            	if (null != getAttribute("MaxTemperature")) {
	                try {
	                    getAttribute("MaxTemperature").setValue(MaxTemperature.getConverter().fromJavaValue(value, MaxTemperature.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }

		/**
		 * Returns the decoded Hysteresis value, or null if it is absent or empty.
		 */
		public Long getHysteresis() {
            final Attribute attribute = getAttribute("Hysteresis");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) Hysteresis.getConverter().toJavaValue(attribute.getValue(), Hysteresis.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Null and a missing attribute are both silent no-ops, as in the other setters.
         */
        public void setHysteresis(Long value) {
            if (null != value) {
            	if (null != getAttribute("Hysteresis")) {
	                try {
	                    getAttribute("Hysteresis").setValue(Hysteresis.getConverter().fromJavaValue(value, Hysteresis.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }

		/**
		 * Decodes SocLimitTemperature with the same INT16_T conversion as the other three getters.
		 */
		public Long getSocLimitTemperature() {
            final Attribute attribute = getAttribute("SocLimitTemperature");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocLimitTemperature.getConverter().toJavaValue(attribute.getValue(), SocLimitTemperature.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Writes SocLimitTemperature through its converter; null leaves the previous value in
         * place.
         */
        public void setSocLimitTemperature(Long value) {
            if (null != value) {
            	if (null != getAttribute("SocLimitTemperature")) {
	                try {
	                    getAttribute("SocLimitTemperature").setValue(SocLimitTemperature.getConverter().fromJavaValue(value, SocLimitTemperature.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }
        
	}

	/**
	 * Read request with no attributes of its own; it asks for the current settings, which arrive
	 * as a Response.
	 */
	public static class Request extends PowerRouterMessageWithResponse<CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response>{

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
        	// Stored under the request-data slot, separate from the data-change slot that Change
        	// fills.
        	command.setUsbRequestData(messageDef);
        }

        public Request(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

        /**
         * Uses the same two-step fallback as Change.parseResponse. A decoded ErrorResponse is
         * wrapped in an otherwise empty Response, whose four getters then return null.
         */
        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException ignored) {
            }
            try {
                final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                final Response result = new Response();
                result.setErrorMessage(errorResponse);
                return result;
            } catch (ParsingException e) {
                throw new ParsingException("Unknown command error message parsing failed!", e);
            }
        }

        /**
         * Decodes a versioned Request; with no attributes defined, fromBytes has nothing to fill
         * in this class.
         */
        public static Request parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }
        
	}

	/**
	 * Reply that carries the four settings. Its AttributeDefs have the same names and types as
	 * those in Change, but they are separate static objects held in a separate MessageDef.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        /**
         * Declared before the attribute blocks for the same initialization-order reason as in
         * Change.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
         * Signed 16-bit value decoded from the reply, looked up by this exact name string.
         */
        public static AttributeDef<Long> MinTemperature = new AttributeDef<>("MinTemperature", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	messageDef.addAttribute(MinTemperature);
        }

        public static AttributeDef<Long> MaxTemperature = new AttributeDef<>("MaxTemperature", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	messageDef.addAttribute(MaxTemperature);
        }

        public static AttributeDef<Long> Hysteresis = new AttributeDef<>("Hysteresis", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	messageDef.addAttribute(Hysteresis);
        }

        public static AttributeDef<Long> SocLimitTemperature = new AttributeDef<>("SocLimitTemperature", ValueType.INT16_T, null,
                new NumericConverter(), 1, "", "");
        static {
        	messageDef.addAttribute(SocLimitTemperature);
        }

        static {
        	// Registers this definition as the command's data-response message, the one
        	// Request.parseResponse tries first.
        	command.setUsbDataResponse(messageDef);
        }

        public Response(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Lets a Response be built locally; null arguments leave their attributes empty.
         */
        public Response(final Long MinTemperature, final Long MaxTemperature, final Long Hysteresis, final Long SocLimitTemperature ) {
            this();
            setMinTemperature(MinTemperature);
            setMaxTemperature(MaxTemperature);
            setHysteresis(Hysteresis);
            setSocLimitTemperature(SocLimitTemperature);
        }

        /**
         * Versioned variant of the four-value constructor.
         */
        public Response(final InterfaceVersionNumber version, final Long MinTemperature, final Long MaxTemperature, final Long Hysteresis, final Long SocLimitTemperature ) {
            super(version, messageDef);
            setMinTemperature(MinTemperature);
            setMaxTemperature(MaxTemperature);
            setHysteresis(Hysteresis);
            setSocLimitTemperature(SocLimitTemperature);
        }

        /**
         * Used by Request.parseResponse as the first decoding attempt; the ParsingException it
         * throws is what sends the caller to the ErrorResponse branch.
         */
        public static Response parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

		/**
		 * Returns null for an absent or empty attribute, so a Response that wraps an error yields
		 * null here.
		 */
		public Long getMinTemperature() {
            final Attribute attribute = getAttribute("MinTemperature");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MinTemperature.getConverter().toJavaValue(attribute.getValue(), MinTemperature.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Same conversion and null rules as in Change; failures surface as IllegalStateException.
         */
        public void setMinTemperature(Long value) {
            if (null != value) {
            	if (null != getAttribute("MinTemperature")) {
	                try {
	                    getAttribute("MinTemperature").setValue(MinTemperature.getConverter().fromJavaValue(value, MinTemperature.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }

		/**
		 * Converts the stored raw MaxTemperature to Long, or returns null if it is absent or
		 * empty.
		 */
		public Long getMaxTemperature() {
            final Attribute attribute = getAttribute("MaxTemperature");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxTemperature.getConverter().toJavaValue(attribute.getValue(), MaxTemperature.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * A null value is skipped rather than clearing the attribute.
         */
        public void setMaxTemperature(Long value) {
            if (null != value) {
            	if (null != getAttribute("MaxTemperature")) {
	                try {
	                    getAttribute("MaxTemperature").setValue(MaxTemperature.getConverter().fromJavaValue(value, MaxTemperature.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }

		/**
		 * Hysteresis getter; the cast to Long depends on what NumericConverter returns for
		 * INT16_T.
		 */
		public Long getHysteresis() {
            final Attribute attribute = getAttribute("Hysteresis");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) Hysteresis.getConverter().toJavaValue(attribute.getValue(), Hysteresis.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * Converts and stores Hysteresis when both the value and the attribute exist.
         */
        public void setHysteresis(Long value) {
            if (null != value) {
            	if (null != getAttribute("Hysteresis")) {
	                try {
	                    getAttribute("Hysteresis").setValue(Hysteresis.getConverter().fromJavaValue(value, Hysteresis.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }

		/**
		 * SocLimitTemperature getter following the shared pattern.
		 */
		public Long getSocLimitTemperature() {
            final Attribute attribute = getAttribute("SocLimitTemperature");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) SocLimitTemperature.getConverter().toJavaValue(attribute.getValue(), SocLimitTemperature.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * SocLimitTemperature setter; a conversion error becomes IllegalStateException.
         */
        public void setSocLimitTemperature(Long value) {
            if (null != value) {
            	if (null != getAttribute("SocLimitTemperature")) {
	                try {
	                    getAttribute("SocLimitTemperature").setValue(SocLimitTemperature.getConverter().fromJavaValue(value, SocLimitTemperature.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }
        
	}

	/**
	 * Reply to Change with no attributes; it only signals acceptance unless an error message is
	 * attached to it.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>  {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
        	// Registers this MessageDef as the command's acknowledge message.
        	command.setAcknowledge(messageDef);
        }

        public Acknowledge(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Change.parseResponse tries this first; a ParsingException from it triggers the
         * ErrorResponse fallback.
         */
        public static Acknowledge parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }        
        
	}

	/**
	 * Error reply shared by Change and Request. It is a plain PowerRouterMessage, so it cannot
	 * carry a nested error of its own.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * Unsigned 8-bit code checked by a MinMaxValidator with limits 1.0 and 6.0. It is the only
         * attribute in this class with a validator or a non-empty string argument.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
        static {
        // The ErrorResponse MessageDef holds only this one attribute.
        messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(final InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Builds an ErrorResponse locally; a null code leaves ErrorCode empty.
         */
        public ErrorResponse(final Long ErrorCode) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(final InterfaceVersionNumber version, final Long ErrorCode) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Second decoding attempt in both parseResponse methods. If it also fails, they wrap its
         * exception in a new ParsingException.
         */
        public static ErrorResponse parse(final InterfaceVersionNumber version, final byte[] data) throws ParsingException {
            final ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null for an absent or empty code; otherwise converts the raw value as UINT8_T to
         * Long.
         */
        public Long getErrorCode() {
            final Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
            return null;
        }

        /**
         * A null value is ignored. Conversion errors become IllegalStateException.
         */
        public void setErrorCode(Long value) {
            if (null != value) {
            	if (null != getAttribute("ErrorCode")) {
	                try {
	                    getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
	                } catch (ConversionException e) {
	                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
	                }
	            }
            }
        }
        
	}

}
