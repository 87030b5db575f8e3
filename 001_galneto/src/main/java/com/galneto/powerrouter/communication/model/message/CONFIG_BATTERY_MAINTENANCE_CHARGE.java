/*
 * Defines the messages for one power-router command (code 0x1402): a change request, a read
 * request, the data response, an acknowledge and an error reply. Each nested class builds a static
 * MessageDef for its MessageType, adds its AttributeDefs in declaration order, and registers that
 * MessageDef on the shared static command. Change and Request are the outgoing messages; their
 * parseResponse tries the expected reply first and falls back to ErrorResponse, wrapped in an
 * otherwise empty reply. Every accessor looks its attribute up by name and converts through that
 * AttributeDef's converter, returning null when the attribute is absent or empty.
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
 *
 * API - Send a request to the powerRouter to ask or define the characteristics of the
 *       battery maintenance charge program.
 *
 *       Battery maintenance charge critical program is a first level
 *       of program as described in the technical specifications.
 *
 *       Maintenance program defines if the batteries have to be charged
 *       periodically to prevent them to be damaged.
 *
 *       Charging is based on a period in months defining how often the batteries have to be
 *       'refresh' by charging 100%.
 *       A day of maintenance charge is also defined so maintenance charge starts only at the given
 *       time and day whenever required.
 *       The batteries shall be charged by solar energy until a given time of the day when
 *       grid shall be used.
 *       If solar power is insufficient for charging the battery in the time available, it
 *       shall be charged by grid from then.
 *       The grid charging shall carry on until is finished, even during the prohibition time.
 *
 */
public class CONFIG_BATTERY_MAINTENANCE_CHARGE {
	/**
	 * Shared by all five nested classes. Each one calls a different setter on it from a static
	 * block, so a definition is registered only once its nested class has been initialized by the
	 * JVM.
	 */
	public static CommandDef command = new CommandDef((int)0x1402, "USB_CONFIG_BATTERY_MAINTENANCE_CHARGE");
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERY_MAINTENANCE_CHARGE.class);

	/**
	 *
	 * SET - Define battery maintenance charge caracteristics and/or enable/disable the feature
	 *
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		/**
		 * Definition of the outgoing change message; the attribute static blocks below fill it in
		 * the order they appear.
		 */
		public static MessageDef messageDef = new MessageDef(
			command, MessageType.USB_SEND_REQ_DATA_CHANGE);

		/**
		 * One unsigned byte, validated to 0 or 1, read and written as a Long through
		 * NumericConverter.
		 */
		public static AttributeDef<Long> Enable = new AttributeDef<Long>(
			"Enable", ValueType.UINT8_T,
			new MinMaxValidator(0, 1),
			new NumericConverter(), 1, "", "");

		static {
			// Java runs static initializers in textual order, so this block must stay below the
			// Enable declaration; referencing the field before its initializer would be an illegal
			// forward reference.
			messageDef.addAttribute(Enable);
		}

		/**
		 * Range 1 to 8; the getter's Javadoc says the unit is months.
		 */
		public static AttributeDef<Long> Period = new AttributeDef<Long>(
			"Period", ValueType.UINT8_T,
			new MinMaxValidator(1, 8),
			new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Period);
		}

		public static AttributeDef<Long> ChargeFromGrid = new AttributeDef<Long>(
			"ChargeFromGrid", ValueType.UINT8_T,
			new MinMaxValidator(0, 1),
			new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(ChargeFromGrid);
		}

		/**
		 * Range 0 to 48 hours after the start of the day, as described on getAfterHours.
		 */
		public static AttributeDef<Long> AfterHours = new AttributeDef<Long>(
			"AfterHours", ValueType.UINT8_T,
			new MinMaxValidator(0, 48),
			new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(AfterHours);
		}

		static {
			// Runs once, when Change is first initialized, and makes this definition the command's
			// change-request entry.
			command.setUsbSendReqDataChange(messageDef);
		}

		/**
		 * Builds an empty message bound to the given interface version; parse uses this form
		 * before filling it from bytes.
		 */
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Any null argument leaves that attribute unset, because each setter ignores null, so
		 * partial changes can be built with this constructor.
		 */
		public Change(Long Enable,Long Period,Long ChargeFromGrid,Long AfterHours) {
			this();

			setEnable(Enable);
			setPeriod(Period);
			setChargeFromGrid(ChargeFromGrid);
			setAfterHours(AfterHours);
		}

		public Change(InterfaceVersionNumber version, Long Enable,Long Period,Long ChargeFromGrid,Long AfterHours) {
			super(version, messageDef);

			setEnable(Enable);
			setPeriod(Period);
			setChargeFromGrid(ChargeFromGrid);
			setAfterHours(AfterHours);
		}

		/**
		 * Assumes the reply is an Acknowledge. If that parse throws, the same bytes are tried as
		 * an ErrorResponse, which is attached to a new empty Acknowledge so callers always receive
		 * an Acknowledge and must check its error message.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);

					// Built without a version, unlike the parse path, because it only carries the
					// error.
					CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException pe) {
					// Both parses failed; only the ErrorResponse failure is kept as the cause, and
					// the first exception is dropped.
					throw new ParsingException("Unknown command error" +
					" message parsing failed!", pe);
				}
			}
		}

		/**
		 * Decodes raw bytes into a Change for the given version, for example on the receiving side
		 * or in tests.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {

			Change result = new Change(version);
			result.fromBytes(data);

			return result;
		}

		/**
		 * Determine if this feature is enabled/disable
		 */
		public Long getEnable() {
			// The lookup key must match the name given to the Enable AttributeDef exactly, or the
			// getter returns null.
			Attribute attribute = this.getAttribute("Enable");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				// The cast relies on NumericConverter producing a Long for a UINT8_T value.
				return (Long) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
			} catch (ConversionException e) {
				// Conversion errors become unchecked so callers of the getter need no throws
				// clause.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setEnable(Long value) {
			// A null value, or a message whose definition lacks the attribute, is silently ignored
			// instead of clearing or failing.
			if ((null != value) && (null != this.getAttribute("Enable"))) {
				try {
					this.getAttribute("Enable").
						setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


		/**
		 * Defines in months the period at which battery maintenance charge is done.
		 */
		public Long getPeriod() {
			// Same pattern as getEnable: null when absent or empty, otherwise the converted byte
			// in the range 1 to 8.
			Attribute attribute = this.getAttribute("Period");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) Period.getConverter().toJavaValue(attribute.getValue(), Period.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setPeriod(Long value) {
			// Values outside 1 to 8 are not rejected here; this setter only converts, and the
			// setter does not call the MinMaxValidator on the AttributeDef.
			if ((null != value) && (null != this.getAttribute("Period"))) {
				try {
					this.getAttribute("Period").
						setValue(Period.getConverter().fromJavaValue(value, Period.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


		/**
		 * If true the batteries are allowed to be charged from the grid, if false batteries are never charged from the grid, only a limited discharge is done
		 */
		public Long getChargeFromGrid() {
			// Returns 0 or 1 as a Long rather than a boolean, matching the UINT8_T encoding.
			Attribute attribute = this.getAttribute("ChargeFromGrid");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) ChargeFromGrid.getConverter().toJavaValue(attribute.getValue(), ChargeFromGrid.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setChargeFromGrid(Long value) {
			if ((null != value) && (null != this.getAttribute("ChargeFromGrid"))) {
				try {
					this.getAttribute("ChargeFromGrid").
						setValue(ChargeFromGrid.getConverter().fromJavaValue(value, ChargeFromGrid.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


		/**
		 * Defines how many hours after the day begins (cfr DAY_DEFINITION program) charging from grid is allowed again when insufficient power from solar.
		 */
		public Long getAfterHours() {
			// Returns hours as a Long, for example 6 for charging from grid six hours after the
			// day starts.
			Attribute attribute = this.getAttribute("AfterHours");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) AfterHours.getConverter().toJavaValue(attribute.getValue(), AfterHours.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setAfterHours(Long value) {
			// Same null rule as the other setters: a null value keeps whatever AfterHours already
			// holds.
			if ((null != value) && (null != this.getAttribute("AfterHours"))) {
				try {
					this.getAttribute("AfterHours").
						setValue(AfterHours.getConverter().fromJavaValue(value, AfterHours.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}



	/**
	 *
	 * GET - Request the status of the battery maintenance charge program.
	 *
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		/**
		 * The read request declares no attributes, so its payload carries only the command and
		 * message type.
		 */
		public static MessageDef messageDef = new MessageDef(
			command, MessageType.USB_REQUEST_DATA);

		static {
			// Registers this definition as the command's data-request entry when Request is first
			// initialized.
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Same fallback as Change.parseResponse, but the expected reply is a Response, and an
		 * error yields an empty Response with the error attached.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);

					CONFIG_BATTERY_MAINTENANCE_CHARGE.Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException pe) {
					throw new ParsingException("Unknown command error" +
					" message parsing failed!", pe);
				}
			}
		}

		/**
		 * Decodes raw bytes into a Request for the given version.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {

			Request result = new Request(version);
			result.fromBytes(data);

			return result;
		}
	}

	/**
	 *
	 * Battery maintenance charge configuration status response
	 *
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		/**
		 * Reply to Request. It declares the same four attributes, with the same types and ranges
		 * as Change, so a value read here can be passed back unchanged in a Change.
		 */
		public static MessageDef messageDef = new MessageDef(
			command, MessageType.USB_DATA_RESPONSE);

		/**
		 * Separate AttributeDef objects from the ones in Change, each added to this class's own
		 * MessageDef.
		 */
		public static AttributeDef<Long> Enable = new AttributeDef<Long>(
			"Enable", ValueType.UINT8_T,
			new MinMaxValidator(0, 1),
			new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Enable);
		}

		public static AttributeDef<Long> Period = new AttributeDef<Long>(
			"Period", ValueType.UINT8_T,
			new MinMaxValidator(1, 8),
			new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Period);
		}

		public static AttributeDef<Long> ChargeFromGrid = new AttributeDef<Long>(
			"ChargeFromGrid", ValueType.UINT8_T,
			new MinMaxValidator(0, 1),
			new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(ChargeFromGrid);
		}

		public static AttributeDef<Long> AfterHours = new AttributeDef<Long>(
			"AfterHours", ValueType.UINT8_T,
			new MinMaxValidator(0, 48),
			new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(AfterHours);
		}

		static {
			// Registers this definition as the command's data-response entry when Response is
			// first initialized.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Lets a Response be built directly, for example to simulate a device reply; null
		 * arguments leave attributes unset.
		 */
		public Response(Long Enable,Long Period,Long ChargeFromGrid,Long AfterHours) {
			this();

			setEnable(Enable);
			setPeriod(Period);
			setChargeFromGrid(ChargeFromGrid);
			setAfterHours(AfterHours);
		}

		public Response(InterfaceVersionNumber version, Long Enable,Long Period,Long ChargeFromGrid,Long AfterHours) {
			super(version, messageDef);

			setEnable(Enable);
			setPeriod(Period);
			setChargeFromGrid(ChargeFromGrid);
			setAfterHours(AfterHours);
		}

		/**
		 * Used by Request.parseResponse; any decoding failure propagates as ParsingException,
		 * which triggers the error fallback there.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {

			Response result = new Response(version);
			result.fromBytes(data);

			return result;
		}

		/**
		 * Determine if this feature is enabled/disable
		 */
		public Long getEnable() {
			// Returns null when the device reply omitted or left the field empty, so callers must
			// handle a missing value.
			Attribute attribute = this.getAttribute("Enable");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setEnable(Long value) {
			if ((null != value) && (null != this.getAttribute("Enable"))) {
				try {
					this.getAttribute("Enable").
						setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


		/**
		 * Defines in months the period at which battery maintenance charge is done.
		 */
		public Long getPeriod() {
			// Period in months, 1 to 8, or null when absent.
			Attribute attribute = this.getAttribute("Period");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) Period.getConverter().toJavaValue(attribute.getValue(), Period.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setPeriod(Long value) {
			if ((null != value) && (null != this.getAttribute("Period"))) {
				try {
					this.getAttribute("Period").
						setValue(Period.getConverter().fromJavaValue(value, Period.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


		/**
		 * If true the batteries are allowed to be charged from the grid, if false batteries are never charged from the grid, only a limited discharge is done
		 */
		public Long getChargeFromGrid() {
			// 1 allows grid charging and 0 forbids it, per the Javadoc; null when not present.
			Attribute attribute = this.getAttribute("ChargeFromGrid");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) ChargeFromGrid.getConverter().toJavaValue(attribute.getValue(), ChargeFromGrid.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setChargeFromGrid(Long value) {
			if ((null != value) && (null != this.getAttribute("ChargeFromGrid"))) {
				try {
					this.getAttribute("ChargeFromGrid").
						setValue(ChargeFromGrid.getConverter().fromJavaValue(value, ChargeFromGrid.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


		/**
		 * Defines how many hours after the day begins (cfr DAY_DEFINITION program) charging from grid is allowed again when insufficient power from solar.
		 */
		public Long getAfterHours() {
			// Hours after the start of the day before grid charging may resume, 0 to 48, or null.
			Attribute attribute = this.getAttribute("AfterHours");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) AfterHours.getConverter().toJavaValue(attribute.getValue(), AfterHours.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setAfterHours(Long value) {
			if ((null != value) && (null != this.getAttribute("AfterHours"))) {
				try {
					this.getAttribute("AfterHours").
						setValue(AfterHours.getConverter().fromJavaValue(value, AfterHours.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	/**
	 *
	 * Acknowledge of command
	 *
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse> {
		/**
		 * The acknowledge carries no attributes of its own; the generic parameter lets it carry an
		 * ErrorResponse instead.
		 */
		public static MessageDef messageDef =
		new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			// Registers this definition as the command's acknowledge entry when Acknowledge is
			// first initialized.
			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Used by Change.parseResponse; a ParsingException here sends the bytes to
		 * ErrorResponse.parse instead.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {

			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);

			return result;
		}
	}

	/**
	 *
	 * Error response message
	 *
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		/**
		 * Error reply shared by both outgoing messages; it is attached to an Acknowledge or
		 * Response rather than returned on its own.
		 */
		public static MessageDef messageDef =
		new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * One unsigned byte validated to the range 1 to 6.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>(
			"ErrorCode", ValueType.UINT8_T,
			new MinMaxValidator(1, 6),
			new NumericConverter(), 1, "4.0.0", "");

		static {
			// Adds ErrorCode to the error definition; like the other blocks it must follow the
			// field it reads.
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			this();

			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);

			setErrorCode(ErrorCode);
		}

		/**
		 * Decodes the bytes as an error reply; if this also fails, the parseResponse callers throw
		 * the combined unknown-error ParsingException.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {

			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);

			return result;
		}

		/**
		 * Returns null when the code is absent or empty, otherwise the converted byte.
		 */
		public Long getErrorCode() {
			Attribute attribute = this.getAttribute("ErrorCode");

			try {
				if ((attribute == null) || !attribute.isNotEmpty()) {
					return null;
				}
				return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		public void setErrorCode(Long value) {
			// Same null handling as the other setters: a null code leaves the attribute unchanged.
			if ((null != value) && (null != this.getAttribute("ErrorCode"))){
				try {
					this.getAttribute("ErrorCode").
						setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

}
