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

/**
 * Configuration of the winter mode.
 * 
 */
public class CONFIG_WINTERMODE {

    /**
     * Shared by all nested classes. Each nested class fills its own slot on this definition from
     * its static initializer, so a slot stays unset until that nested class is first initialized.
     */
    public static CommandDef command = new CommandDef(5124, "USB_CONFIG_WINTERMODE");
	
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_WINTERMODE.class);

	/**
	 * Modifies the winter mode data.
	 * 
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * The change request uses the USB_SEND_REQ_DATA_CHANGE message type. Its reply is parsed
		 * as an Acknowledge by parseResponse.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		/**
		 * Enable takes one UINT8_T and is mapped to a Boolean by BooleanConverter. It has no
		 * validator, so no range is set for it here.
		 */
		public static AttributeDef<Boolean> Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
		/**
		 * Each range is given as doubles, here 1.0 to 31.0 for a day and 1.0 to 12.0 for a month.
		 * Each field is bounded on its own, with no rule tying a day to its month.
		 */
		public static AttributeDef<Long> StartDay = new AttributeDef<Long>("StartDay", ValueType.UINT8_T, new MinMaxValidator(1.0, 31.0), new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> StartMonth = new AttributeDef<Long>("StartMonth", ValueType.UINT8_T, new MinMaxValidator(1.0, 12.0), new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> EndDay = new AttributeDef<Long>("EndDay", ValueType.UINT8_T, new MinMaxValidator(1.0, 31.0), new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> EndMonth = new AttributeDef<Long>("EndMonth", ValueType.UINT8_T, new MinMaxValidator(1.0, 12.0), new NumericConverter(), 1, "", "");

		static {
			// All five definitions are added before the message definition is handed to command,
			// so it is complete when registered.
			messageDef.addAttribute(Enable);
			messageDef.addAttribute(StartDay);
			messageDef.addAttribute(StartMonth);
			messageDef.addAttribute(EndDay);
			messageDef.addAttribute(EndMonth);
		
			// Runs once, when Change is initialized, and fills the command's data-change slot.
			command.setUsbSendReqDataChange(messageDef);
		}

        /**
         * Constructor with the interface version set to the version parameter.
         *
         * @param version The interface version number of this version.
         */
		public Change(InterfaceVersionNumber version) {
			// Used by parse so that decoding follows the interface version of the data.
			super(version, messageDef);
		}

        /**
         * Default constructor.
         */
		public Change() {
			super(messageDef);
		}

        /**
         * Constructor where each property is set to the specified value.
         *
         * @param Enable Enable winter mode
         * @param StartDay Day of the first month of winter mode
         * @param StartMonth First month of the year where winter mode is active
         * @param EndDay Day of the last month of winter mode
         * @param EndMonth Last month of the years where winter mode is active
         */
		public Change(Boolean Enable, Long StartDay, Long StartMonth, Long EndDay, Long EndMonth) {
			// This constructor uses the default constructor, so the interface version is whatever
			// PowerRouterMessageWithResponse picks without one.
			this();
			// A null argument is skipped by its setter, so that attribute keeps the state it had
			// after construction.
			this.setEnable(Enable);
			this.setStartDay(StartDay);
			this.setStartMonth(StartMonth);
			this.setEndDay(EndDay);
			this.setEndMonth(EndMonth);
		}

        /**
         * Constructor with the interface version set to 'version' where each property is set to the specified value.
         *
         * @param version The interface version number of this version.
         * @param Enable Enable winter mode
         * @param StartDay Day of the first month of winter mode
         * @param StartMonth First month of the year where winter mode is active
         * @param EndDay Day of the last month of winter mode
         * @param EndMonth Last month of the years where winter mode is active
         */
		public Change(InterfaceVersionNumber version, Boolean Enable, Long StartDay, Long StartMonth, Long EndDay, Long EndMonth) {
			// Calls super directly because Java does not allow this(...) and super(...) in the
			// same constructor.
			super(version, messageDef);
			this.setEnable(Enable);
			this.setStartDay(StartDay);
			this.setStartMonth(StartMonth);
			this.setEndDay(EndDay);
			this.setEndMonth(EndMonth);
		}

		/**
		 * The reply is tried as an Acknowledge first and as an ErrorResponse second. Swapping the
		 * order changes which shape wins when both could parse the same bytes.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException ex) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// A device error is returned as an otherwise empty Acknowledge that carries
					// the error, not as an exception. Callers must check the error to tell failure
					// from success.
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException ex1) {
					// Reached only when neither shape parses. Only the ErrorResponse failure is
					// kept as the cause, and the first exception is dropped.
					throw new ParsingException("Unknown command error message parsing failed!", ex1);
				}
			}
		}

		/**
		 * Decodes bytes into a Change, for example on the receiving side. Any ParsingException
		 * from fromBytes passes through unchanged.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Gets the value of Enable if available.
		 * 
		 * @return the value of Enable or null if not available.
		 */
		public Boolean getEnable() {
			// Attributes are looked up by name, so this string must equal the name given in the
			// AttributeDef.
			Attribute attribute = this.getAttribute("Enable");
			try {
				// Returns null both when the definition lacks the attribute and when it holds no
				// value, so null does not tell the two apart.
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
				}
			} catch (ConversionException ex) {
				// attribute cannot be null here, because conversion is reached only in the else
				// branch.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the Enable attribute to value.
         *
         * @param value The new value to set Enable to.
         */
		public void setEnable(Boolean value) {
			// A null value, or a message without this attribute, makes the call a silent no-op.
			// There is no way to clear a value through this setter.
			if (null != value && null != this.getAttribute("Enable")) {
				try {
					// Conversion failures come out as unchecked IllegalStateException, so callers
					// need no throws clause.
					this.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of StartDay if available.
		 * 
		 * @return the value of StartDay or null if not available.
		 */
		public Long getStartDay() {
			Attribute attribute = this.getAttribute("StartDay");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) StartDay.getConverter().toJavaValue(attribute.getValue(), StartDay.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the StartDay attribute to value.
         *
         * @param value The new value to set StartDay to.
         */
		public void setStartDay(Long value) {
			if (null != value && null != this.getAttribute("StartDay")) {
				try {
					this.getAttribute("StartDay").setValue(StartDay.getConverter().fromJavaValue(value, StartDay.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of StartMonth if available.
		 * 
		 * @return the value of StartMonth or null if not available.
		 */
		public Long getStartMonth() {
			Attribute attribute = this.getAttribute("StartMonth");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) StartMonth.getConverter().toJavaValue(attribute.getValue(), StartMonth.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the StartMonth attribute to value.
         *
         * @param value The new value to set StartMonth to.
         */
		public void setStartMonth(Long value) {
			if (null != value && null != this.getAttribute("StartMonth")) {
				try {
					this.getAttribute("StartMonth").setValue(StartMonth.getConverter().fromJavaValue(value, StartMonth.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of EndDay if available.
		 * 
		 * @return the value of EndDay or null if not available.
		 */
		public Long getEndDay() {
			Attribute attribute = this.getAttribute("EndDay");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) EndDay.getConverter().toJavaValue(attribute.getValue(), EndDay.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the EndDay attribute to value.
         *
         * @param value The new value to set EndDay to.
         */
		public void setEndDay(Long value) {
			if (null != value && null != this.getAttribute("EndDay")) {
				try {
					this.getAttribute("EndDay").setValue(EndDay.getConverter().fromJavaValue(value, EndDay.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of EndMonth if available.
		 * 
		 * @return the value of EndMonth or null if not available.
		 */
		public Long getEndMonth() {
			Attribute attribute = this.getAttribute("EndMonth");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) EndMonth.getConverter().toJavaValue(attribute.getValue(), EndMonth.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the EndMonth attribute to value.
         *
         * @param value The new value to set EndMonth to.
         */
		public void setEndMonth(Long value) {
			if (null != value && null != this.getAttribute("EndMonth")) {
				try {
					this.getAttribute("EndMonth").setValue(EndMonth.getConverter().fromJavaValue(value, EndMonth.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
	}

	/**
	 * A request to retrieve configured winter mode data.
	 * 
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		/**
		 * The request carries no attributes. Its data is read back through Response.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		static {
			// Fills the command's request-data slot when Request is initialized.
			command.setUsbRequestData(messageDef);
		}

        /**
         * Constructor with the interface version set to 'version'.
         *
         * @param version The interface version number of this version.
         */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Default constructor.
         */
		public Request() {
			super(messageDef);
		}

		/**
		 * Same fallback as Change.parseResponse: the data is tried as a Response, then as an
		 * ErrorResponse wrapped in an empty Response.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException ex) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException ex1) {
					throw new ParsingException("Unknown command error message parsing failed!", ex1);
				}
			}
		}

		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
		
	}

	/**
	 * Response carries the same five fields as Change but has its own AttributeDef instances.
	 * Changing a type, range or converter in one class leaves the other as it is.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Kept identical to Change.Enable so that a value read back matches what was written.
		 */
		public static AttributeDef<Boolean> Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
		public static AttributeDef<Long> StartDay = new AttributeDef<Long>("StartDay", ValueType.UINT8_T, new MinMaxValidator(1.0, 31.0), new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> StartMonth = new AttributeDef<Long>("StartMonth", ValueType.UINT8_T, new MinMaxValidator(1.0, 12.0), new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> EndDay = new AttributeDef<Long>("EndDay", ValueType.UINT8_T, new MinMaxValidator(1.0, 31.0), new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> EndMonth = new AttributeDef<Long>("EndMonth", ValueType.UINT8_T, new MinMaxValidator(1.0, 12.0), new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Enable);
			messageDef.addAttribute(StartDay);
			messageDef.addAttribute(StartMonth);
			messageDef.addAttribute(EndDay);
			messageDef.addAttribute(EndMonth);
		
			// Fills the command's data-response slot when Response is initialized.
			command.setUsbDataResponse(messageDef);
		}

        /**
         * Constructor with the interface version set to the version parameter.
         *
         * @param version The interface version number of this version.
         */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Default constructor.
         */
		public Response() {
			super(messageDef);
		}

        /**
         * Constructor where each property is set to the specified value.
         *
         * @param Enable Enable winter mode
         * @param StartDay Day of the first month of winter mode
         * @param StartMonth First month of the year where winter mode is active
         * @param EndDay Day of the last month of winter mode
         * @param EndMonth Last month of the years where winter mode is active
         */
		public Response(Boolean Enable, Long StartDay, Long StartMonth, Long EndDay, Long EndMonth) {
			this();
			this.setEnable(Enable);
			this.setStartDay(StartDay);
			this.setStartMonth(StartMonth);
			this.setEndDay(EndDay);
			this.setEndMonth(EndMonth);
		}

        /**
         * Constructor with the interface version set to 'version' where each property is set to the specified value.
         *
         * @param version The interface version number of this version.
         * @param Enable Enable winter mode
         * @param StartDay Day of the first month of winter mode
         * @param StartMonth First month of the year where winter mode is active
         * @param EndDay Day of the last month of winter mode
         * @param EndMonth Last month of the years where winter mode is active
         */
		public Response(InterfaceVersionNumber version, Boolean Enable, Long StartDay, Long StartMonth, Long EndDay, Long EndMonth) {
			super(version, messageDef);
			this.setEnable(Enable);
			this.setStartDay(StartDay);
			this.setStartMonth(StartMonth);
			this.setEndDay(EndDay);
			this.setEndMonth(EndMonth);
		}

		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// The version decides how fromBytes decodes data, so a Response built without one is
			// meant for setting values rather than parsing.
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Gets the value of Enable if available.
		 * 
		 * @return the value of Enable or null if not available.
		 */
		public Boolean getEnable() {
			Attribute attribute = this.getAttribute("Enable");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the Enable attribute to value.
         *
         * @param value The new value to set Enable to.
         */
		public void setEnable(Boolean value) {
			if (null != value && null != this.getAttribute("Enable")) {
				try {
					this.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of StartDay if available.
		 * 
		 * @return the value of StartDay or null if not available.
		 */
		public Long getStartDay() {
			Attribute attribute = this.getAttribute("StartDay");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) StartDay.getConverter().toJavaValue(attribute.getValue(), StartDay.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the StartDay attribute to value.
         *
         * @param value The new value to set StartDay to.
         */
		public void setStartDay(Long value) {
			if (null != value && null != this.getAttribute("StartDay")) {
				try {
					this.getAttribute("StartDay").setValue(StartDay.getConverter().fromJavaValue(value, StartDay.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of StartMonth if available.
		 * 
		 * @return the value of StartMonth or null if not available.
		 */
		public Long getStartMonth() {
			Attribute attribute = this.getAttribute("StartMonth");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) StartMonth.getConverter().toJavaValue(attribute.getValue(), StartMonth.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the StartMonth attribute to value.
         *
         * @param value The new value to set StartMonth to.
         */
		public void setStartMonth(Long value) {
			if (null != value && null != this.getAttribute("StartMonth")) {
				try {
					this.getAttribute("StartMonth").setValue(StartMonth.getConverter().fromJavaValue(value, StartMonth.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of EndDay if available.
		 * 
		 * @return the value of EndDay or null if not available.
		 */
		public Long getEndDay() {
			Attribute attribute = this.getAttribute("EndDay");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) EndDay.getConverter().toJavaValue(attribute.getValue(), EndDay.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the EndDay attribute to value.
         *
         * @param value The new value to set EndDay to.
         */
		public void setEndDay(Long value) {
			if (null != value && null != this.getAttribute("EndDay")) {
				try {
					this.getAttribute("EndDay").setValue(EndDay.getConverter().fromJavaValue(value, EndDay.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
		/**
		 * Gets the value of EndMonth if available.
		 * 
		 * @return the value of EndMonth or null if not available.
		 */
		public Long getEndMonth() {
			Attribute attribute = this.getAttribute("EndMonth");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) EndMonth.getConverter().toJavaValue(attribute.getValue(), EndMonth.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the EndMonth attribute to value.
         *
         * @param value The new value to set EndMonth to.
         */
		public void setEndMonth(Long value) {
			if (null != value && null != this.getAttribute("EndMonth")) {
				try {
					this.getAttribute("EndMonth").setValue(EndMonth.getConverter().fromJavaValue(value, EndMonth.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
	}

	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			// Acknowledge has no attributes, so parsing it depends only on the message definition.
			command.setAcknowledge(messageDef);
		}

        /**
         * Constructor with the interface version set to 'version'.
         *
         * @param version The interface version number of this version.
         */
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Default constructor.
         */
		public Acknowledge() {
			super(messageDef);
		}

		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
		
	}

	/**
	 * Unlike the other nested classes, this one sets no slot on command. It is built by the
	 * parseResponse fallbacks of Change and Request.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * Error codes are bounded to 1.0 through 6.0, carried in one UINT8_T.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

		static {
			messageDef.addAttribute(ErrorCode);
		}

        /**
         * Constructor with the interface version set to the version parameter.
         *
         * @param version The interface version number of this version.
         */
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Default constructor.
         */
		public ErrorResponse() {
			super(messageDef);
		}

        /**
         * Constructor where each property is set to the specified value.
         *
         * @param ErrorCode Error code
         */
		public ErrorResponse(Long ErrorCode) {
			this();
			this.setErrorCode(ErrorCode);
		}

        /**
         * Constructor with the interface version set to 'version' where each property is set to the specified value.
         *
         * @param version The interface version number of this version.
         * @param ErrorCode Error code
         */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}

		/**
		 * Throws ParsingException when data does not fit this definition, which the parseResponse
		 * methods use to decide that neither shape matched.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Gets the value of ErrorCode if available.
		 * 
		 * @return the value of ErrorCode or null if not available.
		 */
		public Long getErrorCode() {
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				} else {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException ex) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), ex);
			}
		}

        /**
         * Sets the value of the ErrorCode attribute to value.
         *
         * @param value The new value to set ErrorCode to.
         */
		public void setErrorCode(Long value) {
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException ex) {
					throw new IllegalStateException("Error occurred during conversion of " + value, ex);
				}
			}
		}
	}
}
