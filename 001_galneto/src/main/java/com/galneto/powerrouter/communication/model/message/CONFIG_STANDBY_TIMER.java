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
 * 
 *    Set or retrieve the standby timer parameters of the execution unit
 */
public class CONFIG_STANDBY_TIMER {
	/**
	 * Structure containing the command and its referred name 
	 */
	public static CommandDef command;
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_STANDBY_TIMER.class);

	static
	{
		// The outer static block must run before any nested class registers with `command`. Each
		// nested static block reads `command`, which forces this class to initialize first. A
		// nested static block runs only when that nested class is first used, so until then the
		// command's acknowledge, response and request slots stay unset.
		command = new CommandDef(0x1106, "USB_CONFIG_STANDBY_TIMER");
		
	}		

	/**
	 * After receiving a change request the execution unit sends an acknowledge response. The acknowledge response is a successful or negative acknowledge of the request, and never holds payload data other than a status value defining the result of the associated request command. 
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>{
		public static MessageDef messageDef;
		static {
			// Acknowledge defines no attributes: its payload is only the status value described
			// above.
			messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);
		}
		public Acknowledge(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public Acknowledge() {
			super( messageDef);
		}

		
		/**
		 * Construct a Structure from provided byte array and set corresponding Attributes.
		 */
		public static Acknowledge parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			// Builds an empty message for the given interface version and lets fromBytes fill it.
			// A ParsingException from fromBytes reaches the caller unchanged.
			Acknowledge result = new Acknowledge(interfaceVersionNumber);
			result.fromBytes(bytes);
			
			return result;
		}
	}

	/**
	 * The data response message contains the requested information. When the execution unit has no data to be send, or provides identification information that is directly related to the request messages it will respond with a data response. A data response does not contain any payload data that is reused for other response data fields. 
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse>{
 		public static MessageDef messageDef;
 		public static AttributeDef<Boolean> Enable;
 		public static AttributeDef<Long> StartTime;
 		public static AttributeDef<Long> EndTime;
		static {
			// These three attributes match Change one for one in name, wire type and range. Keep
			// both lists in step when either one changes.
			messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
			// Enable travels as one unsigned byte and is exposed as a Boolean through the
			// converter. It has no validator, so no range check applies.
			Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
			messageDef.addAttribute(Enable);

			// 0..1439 covers every minute of a day (24 * 60 - 1 = 1439). For example, 22:30 is 22
			// * 60 + 30 = 1350, and 00:00 is 0.
			StartTime = new AttributeDef<Long>("StartTime", ValueType.UINT16_T, new MinMaxValidator(0d, 1439d), new NumericConverter(), 1, "", "");
			messageDef.addAttribute(StartTime);

			EndTime = new AttributeDef<Long>("EndTime", ValueType.UINT16_T, new MinMaxValidator(0d, 1439d), new NumericConverter(), 1, "", "");
			messageDef.addAttribute(EndTime);

			command.setUsbDataResponse(messageDef);
		}
		public Response(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public Response() {
			super( messageDef);
		}

		/**
		 * Null arguments are skipped by the setters, so those attributes keep their initial state
		 * rather than being cleared.
		 */
		public Response(Boolean Enable, Long StartTime, Long EndTime) {
			this();
			setEnable(Enable);
			setStartTime(StartTime);
			setEndTime(EndTime);
		}
		/**
		 * Same null handling as the constructor above, but the interface version is set as well.
		 */
		public Response(InterfaceVersionNumber interfaceVersionNumber, Boolean Enable, Long StartTime, Long EndTime) {
			super(interfaceVersionNumber,  messageDef);
			setEnable(Enable);
			setStartTime(StartTime);
			setEndTime(EndTime);
		}

		/**
		 * Construct a Structure from provided byte array and set corresponding Attributes.
		 */
		public static Response parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			Response result = new Response(interfaceVersionNumber);
			result.fromBytes(bytes);
			

			return result;
		}


		/**
		 * Returns the value of the 'Enable' {@link Attribute}.
		 * 
		 * This attribute holds the value (true when timer is enabled, false when not enabled. }.
		 * 
		 */
		public Boolean getEnable() {
			// Returns null both when the definition lacks the attribute and when it holds no
			// value, so null never means false.
			Attribute attribute = getAttribute("Enable");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
				}
			} catch (ConversionException e) {
				// attribute is never null here, because only the converter call in the else branch
				// throws ConversionException.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'Enable' {@link Attribute}.
		 * 
		 * This attribute holds the value (true when timer is enabled, false when not enabled. }.
		 * 
		 */
		public void setEnable(Boolean attributeValue) {
			// A null value or an unknown attribute name makes this a silent no-op. A value the
			// converter rejects surfaces as an unchecked IllegalStateException, not as
			// ConversionException.
			if (null != attributeValue && null != getAttribute("Enable")) {
				try {
					getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(attributeValue, Enable.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}

		/**
		 * Returns the value of the 'StartTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the start time in minutes. }.
		 * 
		 */
		public Long getStartTime() {
			// Same null rules as getEnable. A non-null result is a minute of the day.
			Attribute attribute = getAttribute("StartTime");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return StartTime.getConverter().toJavaValue(attribute.getValue(), StartTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'StartTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the start time in minutes. }.
		 * 
		 */
		public void setStartTime(Long attributeValue) {
			// Same no-op and exception rules as setEnable.
			if (null != attributeValue && null != getAttribute("StartTime")) {
				try {
					getAttribute("StartTime").setValue(StartTime.getConverter().fromJavaValue(attributeValue, StartTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}

		/**
		 * Returns the value of the 'EndTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the end time in minutes. }.
		 * 
		 */
		public Long getEndTime() {
			Attribute attribute = getAttribute("EndTime");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return EndTime.getConverter().toJavaValue(attribute.getValue(), EndTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'EndTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the end time in minutes. }.
		 * 
		 */
		public void setEndTime(Long attributeValue) {
			if (null != attributeValue && null != getAttribute("EndTime")) {
				try {
					getAttribute("EndTime").setValue(EndTime.getConverter().fromJavaValue(attributeValue, EndTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}
	}

	/**
	 * The execution unit responds with a data response message when the requested execution unit always holds this (configuration) value. 
	 */
	public static class  Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef;
		static {
			messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public Request() {
			super( messageDef);
		}

		/**
		 * The device answers with either a data response or an error. The data layout is tried
		 * first, and the error layout only when that parse fails.
		 */
		public Response parseResponse(byte[] bytes) throws ParsingException  {
			try {
				return Response.parse(getVersion(), bytes);
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), bytes);
					// The error is wrapped in a Response built without the interface version, and
					// this path sets none of its data attributes.
					Response response = new Response();
					response.setErrorMessage(errorResponse);
					
					return response;
				} catch (ParsingException pe2) {
					// Only the error-layout failure is kept as the cause; the first
					// ParsingException is not attached.
					throw new ParsingException("Unknown command error message parsing failed!", pe2);
				}
			}
		}
		public static Request parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			// A Request carries no attributes, so only the frame itself is decoded.
			Request r = new Request(interfaceVersionNumber);
			r.fromBytes(bytes);
			
			return r;
		}
	}

		
	/**
	 * The change request message is used to change/set an execution unit configuration value that is stored in the execution unit NVM. When the execution unit accepts the new value; it responds with a positive (request accepted) acknowledge. It is recommended that the application always sends the acknowledge request to make sure that the changed value is accepted by the device. 
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge>{
 		public static MessageDef messageDef;
 		public static AttributeDef<Boolean> Enable;
 		public static AttributeDef<Long> StartTime;
 		public static AttributeDef<Long> EndTime;

		static {
			// Same attributes and types as Response, so values read from a Response can be passed
			// straight into the Change constructor.
			messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
			Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
			messageDef.addAttribute(Enable);

			StartTime = new AttributeDef<Long>("StartTime", ValueType.UINT16_T, new MinMaxValidator(0d, 1439d), new NumericConverter(), 1, "", "");
			messageDef.addAttribute(StartTime);

			EndTime = new AttributeDef<Long>("EndTime", ValueType.UINT16_T, new MinMaxValidator(0d, 1439d), new NumericConverter(), 1, "", "");
			messageDef.addAttribute(EndTime);

			command.setUsbSendReqDataChange(messageDef);
		}


		public Change(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public Change() {
			super( messageDef);
		}

		public Change(Boolean Enable, Long StartTime, Long EndTime) {
			this();
			setEnable(Enable);
			setStartTime(StartTime);
			setEndTime(EndTime);
		}
		public Change(InterfaceVersionNumber interfaceVersionNumber, Boolean Enable, Long StartTime, Long EndTime) {
			super(interfaceVersionNumber,  messageDef);
			setEnable(Enable);
			setStartTime(StartTime);
			setEndTime(EndTime);
		}

	
		/**
		 * A change is answered by an Acknowledge, with the same fallback to the error layout as
		 * Request.parseResponse.
		 */
		public Acknowledge parseResponse(byte[] bytes) throws ParsingException  {
			try {
				return Acknowledge.parse(getVersion(), bytes);
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), bytes);
					// The acknowledge is built without the interface version and only carries the
					// error.
					Acknowledge acknowledge = new Acknowledge();
					acknowledge.setErrorMessage(errorResponse);
					
					return acknowledge;
				} catch (ParsingException pe2) {
					// Only the error-layout failure is kept as the cause.
					throw new ParsingException("Unknown command error message parsing failed!", pe2);
				}
			}
		}
		public static Change parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			Change r = new Change(interfaceVersionNumber);
			r.fromBytes(bytes);

			return r;
		}

		/**
		 * Returns the value of the 'Enable' {@link Attribute}.
		 * 
		 * This attribute holds the value (true when timer is enabled, false when not enabled. }.
		 * 
		 */
		public Boolean getEnable() {
			Attribute attribute = getAttribute("Enable");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'Enable' {@link Attribute}.
		 * 
		 * This attribute holds the value (true when timer is enabled, false when not enabled. }.
		 * 
		 */
		public void setEnable(Boolean attributeValue) {
			if (null != attributeValue && null != getAttribute("Enable")) {
				try {
					getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(attributeValue, Enable.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}

		/**
		 * Returns the value of the 'StartTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the start time in minutes. }.
		 * 
		 */
		public Long getStartTime() {
			Attribute attribute = getAttribute("StartTime");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return StartTime.getConverter().toJavaValue(attribute.getValue(), StartTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'StartTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the start time in minutes. }.
		 * 
		 */
		public void setStartTime(Long attributeValue) {
			if (null != attributeValue && null != getAttribute("StartTime")) {
				try {
					getAttribute("StartTime").setValue(StartTime.getConverter().fromJavaValue(attributeValue, StartTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}

		/**
		 * Returns the value of the 'EndTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the end time in minutes. }.
		 * 
		 */
		public Long getEndTime() {
			Attribute attribute = getAttribute("EndTime");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return EndTime.getConverter().toJavaValue(attribute.getValue(), EndTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'EndTime' {@link Attribute}.
		 * 
		 * This attribute holds the value of the end time in minutes. }.
		 * 
		 */
		public void setEndTime(Long attributeValue) {
			if (null != attributeValue && null != getAttribute("EndTime")) {
				try {
					getAttribute("EndTime").setValue(EndTime.getConverter().fromJavaValue(attributeValue, EndTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}
	}		

	/**
	 * Error reply for this command; parseResponse in Request and Change falls back to this layout.
	 */
	public static class ErrorResponse extends PowerRouterMessage  {
 		public static MessageDef messageDef;
 		public static AttributeDef<Long> ErrorCode;
		static {
			messageDef = new MessageDef(command, MessageType.USB_ERROR);
			// One unsigned byte, limited by the validator to 1..6, so 0 falls outside the accepted
			// range.
			ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");
			messageDef.addAttribute(ErrorCode);

		}
		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber,  messageDef);
		}

		public ErrorResponse() {
			super( messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}
		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber, Long ErrorCode) {
			super(interfaceVersionNumber,  messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Construct a Structure from provided byte array and set corresponding Attributes.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber interfaceVersionNumber, byte[] bytes) throws ParsingException {
			ErrorResponse result = new ErrorResponse(interfaceVersionNumber);
			result.fromBytes(bytes);
			

			return result;
		}


		/**
		 * Returns the value of the 'ErrorCode' {@link Attribute}.
		 * 
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				} else {
					return ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

		}

		/**
		 * Sets the value of the 'ErrorCode' {@link Attribute}.
		 * 
		 */
		public void setErrorCode(Long attributeValue) {
			if (null != attributeValue && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(attributeValue, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attributeValue, e);
				}
			}
		}
	}
}
