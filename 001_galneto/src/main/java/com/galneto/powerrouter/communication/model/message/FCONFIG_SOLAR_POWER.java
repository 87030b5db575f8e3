/*
 * Defines the messages for device command 0x3202, which handle two unsigned values: SystemPower
 * (one byte) and StringPowerLimit (two bytes). Request carries no attributes, and parseResponse
 * turns its reply into a Response holding both values; Change carries both values and turns its
 * reply into an Acknowledge. Both reply paths fall back to parsing an ErrorResponse and attaching
 * it to a newly built reply object. Each nested class sets up its MessageDef in a static block,
 * and all but ErrorResponse store it on the shared command, so each registration waits until its
 * nested class is first initialized.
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

public class FCONFIG_SOLAR_POWER {
	public static CommandDef command;
	private static final Logger logger = LoggerFactory.getLogger(FCONFIG_SOLAR_POWER.class);
	static {
		command = new CommandDef(0x3202, "USB_FCONFIG_SOLAR_POWER");
	}

	/**
	 * Carries no attributes; its definition is stored on command as the request-data message.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef;

		static {
			messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		@Override
		public Response parseResponse(byte[] responseBytes) throws ParsingException {
			try {
				// getVersion() makes the reply parse under the same interface version the request
				// was built with.
				return Response.parse(getVersion(), responseBytes);
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(),
							responseBytes);
					Response response = new Response();
					response.setErrorMessage(errorResponse);
					return response;
				} catch (ParsingException e) {
					throw new ParsingException("Unknown command error message parsing failed!", e);
				}
			}
		}

		/**
		 * Builds a Request for the given version and fills it from the bytes; parse failures
		 * propagate.
		 */
		public static Request parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse)
				throws ParsingException {
			Request message = new Request(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}
	}

	/**
	 * Reply to Request, holding both values.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef;

		public static AttributeDef<Long> SystemPower;
		public static AttributeDef<Long> StringPowerLimit;
		static {
			messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

			// No validator is given for either value, unlike ErrorCode.
			SystemPower = new AttributeDef<Long>(
					"SystemPower",
					ValueType.UINT8_T,
					null,
					new NumericConverter(),
					Integer.valueOf(1),
					"",
					"");
			messageDef.addAttribute(SystemPower);
			// Two-byte unsigned value, wider than SystemPower's single byte.
			StringPowerLimit = new AttributeDef<Long>(
					"StringPowerLimit",
					ValueType.UINT16_T,
					null,
					new NumericConverter(),
					Integer.valueOf(1),
					"",
					"");
			messageDef.addAttribute(StringPowerLimit);

			// Stored on command only after both attributes are added, so the registered definition
			// is already complete.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Either argument may be null, which leaves that value unset; for example, new
		 * Response(40L, null) sets only SystemPower.
		 */
		public Response(Long SystemPower, Long StringPowerLimit) {
			this();
			setSystemPower(SystemPower);
			setStringPowerLimit(StringPowerLimit);
		}

		public Response(InterfaceVersionNumber interfaceVersionNumber, Long SystemPower, Long StringPowerLimit) {
			super(interfaceVersionNumber, messageDef);
			setSystemPower(SystemPower);
			setStringPowerLimit(StringPowerLimit);
		}

		/**
		 * Used by Request.parseResponse; the new Response takes the request's version before
		 * fromBytes fills it.
		 */
		public static Response parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse)
				throws ParsingException {
			Response message = new Response(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}

		/**
		 * Returns null for an absent or empty attribute; a conversion failure becomes an unchecked
		 * IllegalStateException.
		 */
		public Long getSystemPower() {
			Attribute attr = getAttribute("SystemPower");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long) SystemPower.getConverter().toJavaValue(attr.getValue(), SystemPower.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}

		/**
		 * Ignores null input and an absent attribute instead of failing; the value passes through
		 * the converter for the one-byte unsigned type.
		 */
		public void setSystemPower(Long obj) {
			if (null == obj || null == getAttribute("SystemPower")) {
				return;
			}
			try {
				getAttribute("SystemPower").setValue(
						SystemPower.getConverter().fromJavaValue(obj, SystemPower.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + obj, e);
			}
		}

		/**
		 * Same null and failure handling as getSystemPower, reading the two-byte field.
		 */
		public Long getStringPowerLimit() {
			Attribute attr = getAttribute("StringPowerLimit");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long) StringPowerLimit.getConverter().toJavaValue(attr.getValue(), StringPowerLimit.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}

		public void setStringPowerLimit(Long obj) {
			if (null == obj || null == getAttribute("StringPowerLimit")) {
				return;
			}
			try {
				getAttribute("StringPowerLimit").setValue(
						StringPowerLimit.getConverter().fromJavaValue(obj, StringPowerLimit.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + obj, e);
			}
		}
	}

	/**
	 * Carries new SystemPower and StringPowerLimit values; its attribute definitions are separate
	 * objects from Response's even though they match, so editing one set leaves the other
	 * unchanged.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		public static MessageDef messageDef;

		public static AttributeDef<Long> SystemPower;
		public static AttributeDef<Long> StringPowerLimit;
		static {
			messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

			SystemPower = new AttributeDef<Long>(
					"SystemPower",
					ValueType.UINT8_T,
					null,
					new NumericConverter(),
					Integer.valueOf(1),
					"",
					"");
			messageDef.addAttribute(SystemPower);
			StringPowerLimit = new AttributeDef<Long>(
					"StringPowerLimit",
					ValueType.UINT16_T,
					null,
					new NumericConverter(),
					Integer.valueOf(1),
					"",
					"");
			messageDef.addAttribute(StringPowerLimit);

			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Null arguments leave the matching value unset, so a Change can be built with only one
		 * value, for example new Change(null, 500L).
		 */
		public Change(Long SystemPower, Long StringPowerLimit) {
			this();
			setSystemPower(SystemPower);
			setStringPowerLimit(StringPowerLimit);
		}

		public Change(InterfaceVersionNumber interfaceVersionNumber, Long SystemPower, Long StringPowerLimit) {
			super(interfaceVersionNumber, messageDef);
			setSystemPower(SystemPower);
			setStringPowerLimit(StringPowerLimit);
		}

		@Override
		public Acknowledge parseResponse(byte[] responseBytes) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), responseBytes);
			} catch (ParsingException pe) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), responseBytes);
					Acknowledge acknowledge = new Acknowledge();
					acknowledge.setErrorMessage(errorResponse);
					return acknowledge;
				} catch (ParsingException e) {
					throw new ParsingException("Unknown command error message parsing failed!", e);
				}
			}
		}

		/**
		 * Builds a Change for the given version and fills both values from the bytes; parse
		 * failures propagate.
		 */
		public static Change parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse)
				throws ParsingException {
			Change message = new Change(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}

		public Long getSystemPower() {
			Attribute attr = getAttribute("SystemPower");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long) SystemPower.getConverter().toJavaValue(attr.getValue(), SystemPower.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}

		/**
		 * Same rules as Response.setSystemPower: null input or an absent attribute is ignored.
		 */
		public void setSystemPower(Long obj) {
			if (null == obj || null == getAttribute("SystemPower")) {
				return;
			}
			try {
				getAttribute("SystemPower").setValue(
						SystemPower.getConverter().fromJavaValue(obj, SystemPower.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + obj, e);
			}
		}

		/**
		 * Returns null when StringPowerLimit is absent or empty.
		 */
		public Long getStringPowerLimit() {
			Attribute attr = getAttribute("StringPowerLimit");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long) StringPowerLimit.getConverter().toJavaValue(attr.getValue(), StringPowerLimit.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}

		public void setStringPowerLimit(Long obj) {
			if (null == obj || null == getAttribute("StringPowerLimit")) {
				return;
			}
			try {
				getAttribute("StringPowerLimit").setValue(
						StringPowerLimit.getConverter().fromJavaValue(obj, StringPowerLimit.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + obj, e);
			}
		}
	}

	/**
	 * Reply to Change with no attributes of its own; an error reaches it through setErrorMessage.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef;

		static {
			messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);

		}

		public Acknowledge(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		public static Acknowledge parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse) throws ParsingException {
			Acknowledge message = new Acknowledge(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}
	}

	/**
	 * Error reply used by both fallbacks in this command; its definition is not stored on command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef;

		public static AttributeDef<Long> ErrorCode;

		static {
			messageDef = new MessageDef(command, MessageType.USB_ERROR);

			// One-byte code that the validator bounds to 1 through 6.
			ErrorCode = new AttributeDef<Long>(
					"ErrorCode",
					ValueType.UINT8_T,
					new MinMaxValidator(1.0, 6.0),
					new NumericConverter(),
					Integer.valueOf(1),
					"4.0.0",
					"");
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber) {
			super(interfaceVersionNumber, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber interfaceVersionNumber, Long ErrorCode) {
			super(interfaceVersionNumber, messageDef);
			setErrorCode(ErrorCode);
		}

		public static ErrorResponse parse(InterfaceVersionNumber interfaceVersionNumber, byte[] inputToParse)
				throws ParsingException {
			ErrorResponse message = new ErrorResponse(interfaceVersionNumber);
			message.fromBytes(inputToParse);

			return message;
		}

		/**
		 * Returns null when no code was parsed or set.
		 */
		public Long getErrorCode() {
			Attribute attr = getAttribute("ErrorCode");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}

		/**
		 * Null input is ignored, leaving any earlier code in place.
		 */
		public void setErrorCode(Long obj) {
			if (null == obj || null == getAttribute("ErrorCode")) {
				return;
			}
			try {
				getAttribute("ErrorCode").setValue(
						ErrorCode.getConverter().fromJavaValue(obj, ErrorCode.getType()));
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + obj, e);
			}
		}
	}}
