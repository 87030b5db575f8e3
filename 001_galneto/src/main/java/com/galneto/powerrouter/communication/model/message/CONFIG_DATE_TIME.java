/*
 * Defines the four message kinds of PowerRouter command 0x1102: a request with no fields, a
 * response and a change message that each carry year, month, day, hour, minute and second, an
 * acknowledge for the change, and an error message with one error code. Each nested class owns a
 * static MessageDef. Its static blocks add the attribute definitions in declaration order and then
 * register that MessageDef on the shared CommandDef, so the command only knows a message kind once
 * its nested class has been initialized. Request and Change parse replies by trying the expected
 * reply first and falling back to ErrorResponse. Getters and setters translate between the stored
 * attribute value and a Long through each AttributeDef's converter.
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

public class CONFIG_DATE_TIME {

	/**
	 * Shared by every nested class: each MessageDef below is built against this CommandDef and
	 * then handed back to it through a setter in a static block, which links the command to its
	 * request, response, change and acknowledge definitions.
	 */
	public static CommandDef command = new CommandDef(0x1102, "USB_CONFIG_DATE_TIME");
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_DATE_TIME.class);

    public static class Request extends PowerRouterMessageWithResponse<Response> {
        /**
         * The request has no attributes, so its MessageDef is only the command plus the
         * USB_REQUEST_DATA kind.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        static {
            // Registration happens when Request is first initialized, not when the outer class is
            // loaded.
            command.setUsbRequestData(messageDef);
        }
			
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		@Override
		public Response parseResponse(byte[] bytes) throws ParsingException {
			try {
				// The version of this request is passed on, so the response is parsed against the
				// same interface version.
				return Response.parse(getVersion(), bytes);
			} catch (ParsingException e) {
				// Fallback when the bytes do not parse as a Response: they are tried as an
				// ErrorResponse, and a Response built with the no-version constructor is returned
				// with the error attached and no date fields set here, so callers must check the
				// attached error before reading fields.
				try {
					ErrorResponse error = ErrorResponse.parse(getVersion(), bytes);
					Response result = new Response();
					result.setErrorMessage(error);
					return result;
				} catch (ParsingException e2) {
					// Only the second failure is kept as the cause; the ParsingException from the
					// Response attempt is dropped.
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}
		}

		/**
		 * Builds a Request for the given version and fills it from the bytes; any ParsingException
		 * from fromBytes reaches the caller unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(bytes);
			return result;
		}
	}

    /**
     * Carries the six date and time fields read back from the device, and may instead hold an
     * ErrorResponse when built by Request.parseResponse.
     */
    public static class Response extends PowerRouterMessageWithError<CONFIG_DATE_TIME.ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		
		/**
		 * Year is the only field stored as UINT16_T; the other five are UINT8_T. No validator is
		 * given for any of the six, so no range is imposed by this definition.
		 */
		public static AttributeDef<Long> Year = new AttributeDef<Long>("Year", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			// Static blocks run in textual order, so the attributes are added as Year, Month, Day,
			// Hour, Minute, Second; moving a declaration changes that order.
			messageDef.addAttribute(Year);
		}
		
		public static AttributeDef<Long> Month = new AttributeDef<Long>("Month", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Month);
		}
		
		public static AttributeDef<Long> Day = new AttributeDef<Long>("Day", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Day);
		}
		
		public static AttributeDef<Long> Hour = new AttributeDef<Long>("Hour", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Hour);
		}
		
		public static AttributeDef<Long> Minute = new AttributeDef<Long>("Minute", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Minute);
		}
		
		public static AttributeDef<Long> Second = new AttributeDef<Long>("Second", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Second);
            // The response definition is registered only after the last attribute has been added.
            command.setUsbDataResponse(messageDef);
		}
		
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null argument leaves that field untouched, because each setter skips null; for
		 * example, passing null for month and day sets only the other four fields.
		 */
		public Response(Long systemYear, Long systemMonth, Long systemDay, Long systemHour, Long systemMinute, Long systemSecond) {
			this();
			setYear(systemYear);
            setMonth(systemMonth);
            setDay(systemDay);
            setHour(systemHour);
            setMinute(systemMinute);
            setSecond(systemSecond);
		}

        /**
         * Same as the constructor above, but binds the message to an explicit interface version
         * before the fields are set.
         */
        public Response(InterfaceVersionNumber version, Long systemYear, Long systemMonth, Long systemDay, Long systemHour, Long systemMinute, Long systemSecond) {
            super(version, messageDef);
            setYear(systemYear);
            setMonth(systemMonth);
            setDay(systemDay);
            setHour(systemHour);
            setMinute(systemMinute);
            setSecond(systemSecond);
        }

		/**
		 * Used by Request.parseResponse; a ParsingException from fromBytes is what triggers the
		 * error-message fallback there.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(bytes);
			return result;
		}

		/**
		 * The lookup name must match the name given to the Year AttributeDef. A missing or empty
		 * attribute gives null rather than an exception.
		 */
		public Long getYear() {
			Attribute attr = getAttribute("Year");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Year.getConverter().toJavaValue(attr.getValue(),Year.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				// A conversion failure is rethrown unchecked, so callers do not need to declare
				// ConversionException.
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Does nothing when p is null or the attribute is absent, so it cannot be used to clear a
		 * field. The converter produces the stored value for the UINT16_T type.
		 */
		public void setYear(Long p) {
			if (null != p && null != getAttribute("Year")) {
				try {
					getAttribute("Year").setValue(Year.getConverter().fromJavaValue(p, Year.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Same lookup and conversion as getYear, against the UINT8_T Month definition.
		 */
		public Long getMonth() {
			Attribute attr = getAttribute("Month");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Month.getConverter().toJavaValue(attr.getValue(),Month.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Same null and absence rules as setYear; values are converted for UINT8_T.
		 */
		public void setMonth(Long p) {
			if (null != p && null != getAttribute("Month")) {
				try {
					getAttribute("Month").setValue(Month.getConverter().fromJavaValue(p, Month.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Follows the getYear pattern for the Day attribute.
		 */
		public Long getDay() {
			Attribute attr = getAttribute("Day");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Day.getConverter().toJavaValue(attr.getValue(),Day.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern; a null day is ignored.
		 */
		public void setDay(Long p) {
			if (null != p && null != getAttribute("Day")) {
				try {
					getAttribute("Day").setValue(Day.getConverter().fromJavaValue(p, Day.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Follows the getYear pattern for the Hour attribute.
		 */
		public Long getHour() {
			Attribute attr = getAttribute("Hour");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Hour.getConverter().toJavaValue(attr.getValue(),Hour.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern; a null hour is ignored.
		 */
		public void setHour(Long p) {
			if (null != p && null != getAttribute("Hour")) {
				try {
					getAttribute("Hour").setValue(Hour.getConverter().fromJavaValue(p, Hour.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Follows the getYear pattern for the Minute attribute.
		 */
		public Long getMinute() {
			Attribute attr = getAttribute("Minute");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Minute.getConverter().toJavaValue(attr.getValue(),Minute.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern; a null minute is ignored.
		 */
		public void setMinute(Long p) {
			if (null != p && null != getAttribute("Minute")) {
				try {
					getAttribute("Minute").setValue(Minute.getConverter().fromJavaValue(p, Minute.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}
		
		/**
		 * Follows the getYear pattern for the Second attribute.
		 */
		public Long getSecond() {
			Attribute attr = getAttribute("Second");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Second.getConverter().toJavaValue(attr.getValue(),Second.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern; a null second is ignored.
		 */
		public void setSecond(Long p) {
			if (null != p && null != getAttribute("Second")) {
				try {
					getAttribute("Second").setValue(Second.getConverter().fromJavaValue(p, Second.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}
        
	}

    /**
     * Sends new date and time values to the device and expects an Acknowledge, or an
     * ErrorResponse, in return.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        /**
         * The attribute definitions below are separate instances from Response's, so the two
         * layouts must be kept in step by hand.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        
		/**
		 * Same type and arguments as Response.Year: UINT16_T with no validator.
		 */
		public static AttributeDef<Long> Year = new AttributeDef<Long>("Year", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Year);
		}
		
		public static AttributeDef<Long> Month = new AttributeDef<Long>("Month", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Month);
		}
		
		public static AttributeDef<Long> Day = new AttributeDef<Long>("Day", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Day);
		}
		
		public static AttributeDef<Long> Hour = new AttributeDef<Long>("Hour", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Hour);
		}
		
		public static AttributeDef<Long> Minute = new AttributeDef<Long>("Minute", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Minute);
		}
		
		public static AttributeDef<Long> Second = new AttributeDef<Long>("Second", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Second);
            // Registered as the command's change definition after all six attributes have been
            // added.
            command.setUsbSendReqDataChange(messageDef);
		}
		
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Null arguments leave their fields unset, so a partial change message can be built by
		 * passing null for the fields to skip.
		 */
		public Change(Long systemYear, Long systemMonth, Long systemDay, Long systemHour, Long systemMinute, Long systemSecond) {
			this();
			setYear(systemYear);
            setMonth(systemMonth);
            setDay(systemDay);
            setHour(systemHour);
            setMinute(systemMinute);
            setSecond(systemSecond);
		}

        /**
         * Version-bound variant of the constructor above, with the same null handling.
         */
        public Change(InterfaceVersionNumber version, Long systemYear, Long systemMonth, Long systemDay, Long systemHour, Long systemMinute, Long systemSecond) {
            super(version, messageDef);
            setYear(systemYear);
            setMonth(systemMonth);
            setDay(systemDay);
            setHour(systemHour);
            setMinute(systemMinute);
            setSecond(systemSecond);
        }

		@Override
		public Acknowledge parseResponse(byte[] bytes) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), bytes);
			} catch (ParsingException e) {
				try {
					ErrorResponse error = ErrorResponse.parse(getVersion(), bytes);
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(error);
					return result;
				} catch (ParsingException e2) {
					// As in Request.parseResponse, only the ErrorResponse failure is kept as the
					// cause.
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}
		}

		/**
		 * Builds a Change for the given version from raw bytes; parsing errors propagate to the
		 * caller.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(bytes);
			return result;
		}

		/**
		 * Reads through Change's own Year definition, not Response's.
		 */
		public Long getYear() {
			Attribute attr = getAttribute("Year");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Year.getConverter().toJavaValue(attr.getValue(),Year.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Ignores a null value or an absent attribute, as the Response setters do.
		 */
		public void setYear(Long p) {
			if (null != p && null != getAttribute("Year")) {
				try {
					getAttribute("Year").setValue(Year.getConverter().fromJavaValue(p, Year.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Follows the getYear pattern for Change's Month attribute.
		 */
		public Long getMonth() {
			Attribute attr = getAttribute("Month");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Month.getConverter().toJavaValue(attr.getValue(),Month.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern for Change's Month attribute.
		 */
		public void setMonth(Long p) {
			if (null != p && null != getAttribute("Month")) {
				try {
					getAttribute("Month").setValue(Month.getConverter().fromJavaValue(p, Month.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Follows the getYear pattern for Change's Day attribute.
		 */
		public Long getDay() {
			Attribute attr = getAttribute("Day");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Day.getConverter().toJavaValue(attr.getValue(),Day.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern for Change's Day attribute.
		 */
		public void setDay(Long p) {
			if (null != p && null != getAttribute("Day")) {
				try {
					getAttribute("Day").setValue(Day.getConverter().fromJavaValue(p, Day.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Follows the getYear pattern for Change's Hour attribute.
		 */
		public Long getHour() {
			Attribute attr = getAttribute("Hour");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Hour.getConverter().toJavaValue(attr.getValue(),Hour.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern for Change's Hour attribute.
		 */
		public void setHour(Long p) {
			if (null != p && null != getAttribute("Hour")) {
				try {
					getAttribute("Hour").setValue(Hour.getConverter().fromJavaValue(p, Hour.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}

		/**
		 * Follows the getYear pattern for Change's Minute attribute.
		 */
		public Long getMinute() {
			Attribute attr = getAttribute("Minute");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Minute.getConverter().toJavaValue(attr.getValue(),Minute.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern for Change's Minute attribute.
		 */
		public void setMinute(Long p) {
			if (null != p && null != getAttribute("Minute")) {
				try {
					getAttribute("Minute").setValue(Minute.getConverter().fromJavaValue(p, Minute.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}
		
		/**
		 * Follows the getYear pattern for Change's Second attribute.
		 */
		public Long getSecond() {
			Attribute attr = getAttribute("Second");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)Second.getConverter().toJavaValue(attr.getValue(),Second.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * Follows the setYear pattern for Change's Second attribute.
		 */
		public void setSecond(Long p) {
			if (null != p && null != getAttribute("Second")) {
				try {
					getAttribute("Second").setValue(Second.getConverter().fromJavaValue(p, Second.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}
    }

    /**
     * Has no attributes of its own; its only content beyond the message kind is an optional
     * ErrorResponse set by Change.parseResponse.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
        static {
            // Registers the acknowledge kind on the shared command when Acknowledge is first
            // initialized.
            command.setAcknowledge(messageDef);
        }
					
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * A ParsingException here is what makes Change.parseResponse try the error format.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(bytes);
			return result;
		}
	}

    /**
     * The error reply that Request and Change fall back to when the expected reply cannot be
     * parsed.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        
		/**
		 * Unlike the date and time fields, this one has a validator, which bounds the code to the
		 * range 1 to 6.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1., 6.), new NumericConverter(), 1, "4.0.0", "");
		static {
			messageDef.addAttribute(ErrorCode);
		}
		
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * The parameter shadows the static ErrorCode definition inside this constructor;
		 * setErrorCode itself still uses the static field.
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
		 * Used by both parseResponse methods; if this also fails, the caller wraps the failure in
		 * a new ParsingException.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(bytes);
			return result;
		}

		/**
		 * Returns null when the attribute is missing or empty, so a null result means no code was
		 * present rather than a code of zero.
		 */
		public Long getErrorCode() {
			Attribute attr = getAttribute("ErrorCode");
			try {
				if (attr != null && attr.isNotEmpty()) {
					return (Long)ErrorCode.getConverter().toJavaValue(attr.getValue(),ErrorCode.getType());	
				} else {
					return null;	
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
	
		/**
		 * A null code or an absent attribute leaves the message unchanged.
		 */
		public void setErrorCode(Long p) {
			if (null != p && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(p, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + p, e);
				}
			}
		}
	}
}
