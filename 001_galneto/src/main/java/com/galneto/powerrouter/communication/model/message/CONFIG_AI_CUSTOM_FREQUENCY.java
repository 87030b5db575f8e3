/*
 * Defines the request, response, change, acknowledge and error messages that share command 5635,
 * each built on one shared CommandDef. Each nested class creates its own MessageDef, adds its
 * AttributeDefs in declaration order and registers that MessageDef on the command from a static
 * block. A caller creates a Request to read four 16-bit limit values (ValidMin, ValidMax,
 * InvalidMin, InvalidMax) or a Change to write them. parseResponse on either turns the reply bytes
 * into a Response or Acknowledge, or into one that carries an ErrorResponse. Getters and setters
 * move values between Long and the stored attribute form through each AttributeDef's converter.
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

public class CONFIG_AI_CUSTOM_FREQUENCY {

	private static final Logger logger = LoggerFactory
			.getLogger(CONFIG_AI_CUSTOM_FREQUENCY.class);

	/**
	 * Shared by every nested class; each one registers its MessageDef here, but only when that
	 * nested class is first initialized, because Java initializes nested classes lazily and
	 * separately from this outer class.
	 */
	public static CommandDef command = new CommandDef(
			5635,
			"USB_CONFIG_AI_CUSTOM_FREQUENCY");

	/**
	 * Outgoing read request; it declares no attributes, so only the command and message type
	 * describe it, and replies are decoded by parseResponse.
	 */
	public static class Request extends
			PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(
				command,
				MessageType.USB_REQUEST_DATA);
		static {
			// Runs once, when Request is first initialized, so the command knows its request-data
			// definition only after Request has been used.
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Ties the message to a given interface version; parseResponse passes that same version on
		 * to the reply it builds.
		 */
		public Request(final InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Tries the normal data reply first and falls back to the error layout, so a caller gets a
		 * Response in both cases and must check its error message to tell them apart.
		 */
		@Override
		public Response parseResponse(final byte[] data)
				throws ParsingException {
			try {
				// A ParsingException here is not passed on; it only sends the bytes into the error
				// branch below.
				return Response.parse(getVersion(), data);
			} catch (final ParsingException e) {
				// Implementation for USB_ERROR
				try {
					final ErrorResponse errorResponse = ErrorResponse.parse(
							getVersion(),
							data);
					// The fallback Response is built without a version and without values, so its
					// four limit getters stay unset; only the attached ErrorResponse carries
					// information.
					final Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (final ParsingException e1) {
					// Reached only when the bytes fit neither layout; the cause is the
					// error-layout failure e1, not the first exception.
					throw new ParsingException(
							"Unknown command error message parsing failed!",
							e1);
				}
			}
		}

		/**
		 * Builds the instance with the given version before fromBytes, so decoding runs against
		 * that version's layout.
		 */
		public static Request parse(
				final InterfaceVersionNumber version,
				final byte[] data) throws ParsingException {
			final Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

	}

	/**
	 * Reply to Request that carries the four limit values; the same four attributes are declared
	 * again in Change, so a change to one set usually needs the same change in the other.
	 */
	public static class Response extends
			PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(
				command,
				MessageType.USB_DATA_RESPONSE);

		/**
		 * Arguments, in order, are name, wire type, validator slot (none here, unlike ErrorCode),
		 * converter, a count of 1 and two empty strings; the name must match the literal used by
		 * getAttribute in the accessors.
		 */
		public static AttributeDef<Long> ValidMin = new AttributeDef<Long>(
				"ValidMin",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			// Each static block runs in textual order, so the attributes reach messageDef as
			// ValidMin, ValidMax, InvalidMin, InvalidMax; moving a field moves its place in that
			// sequence.
			messageDef.addAttribute(ValidMin);
		}

		public static AttributeDef<Long> ValidMax = new AttributeDef<Long>(
				"ValidMax",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			messageDef.addAttribute(ValidMax);
		}

		public static AttributeDef<Long> InvalidMin = new AttributeDef<Long>(
				"InvalidMin",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			messageDef.addAttribute(InvalidMin);
		}

		public static AttributeDef<Long> InvalidMax = new AttributeDef<Long>(
				"InvalidMax",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			messageDef.addAttribute(InvalidMax);
		}

		static {
			// Placed after the attribute blocks, so the definition is registered only once all
			// four attributes have been added.
			command.setUsbDataResponse(messageDef);
		}

		public Response(final InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Any null argument is skipped by its setter, so new Response(10L, null, null, 20L) sets
		 * only ValidMin and InvalidMax and leaves the other two unset.
		 */
		public Response(
				final Long ValidMin,
				final Long ValidMax,
				final Long InvalidMin,
				final Long InvalidMax) {
			this();
			setValidMin(ValidMin);
			setValidMax(ValidMax);
			setInvalidMin(InvalidMin);
			setInvalidMax(InvalidMax);
		}

		/**
		 * Same as the four-value constructor, but calls super with the version instead of this(),
		 * which has no version parameter.
		 */
		public Response(
				final InterfaceVersionNumber version,
				final Long ValidMin,
				final Long ValidMax,
				final Long InvalidMin,
				final Long InvalidMax) {
			super(version, messageDef);
			setValidMin(ValidMin);
			setValidMax(ValidMax);
			setInvalidMin(InvalidMin);
			setInvalidMax(InvalidMax);
		}

		public static Response parse(
				final InterfaceVersionNumber version,
				final byte[] data) throws ParsingException {
			final Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		@SuppressWarnings("unchecked")
		public Long getValidMin() {
			// Looks the attribute up by name; null or empty both yield null, so a getter cannot
			// tell a missing attribute from an unset one.
			final Attribute attribute = getAttribute("ValidMin");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ValidMin.getConverter().toJavaValue(
							attribute.getValue(),
							ValidMin.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				// Turns the checked ConversionException into an unchecked one, so callers of the
				// getter do not have to declare it.
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		/**
		 * Does nothing for a null value or when the attribute is absent; a value the converter
		 * rejects surfaces as IllegalStateException instead.
		 */
		public void setValidMin(final Long value) {
			// The attribute is fetched twice by name, once here as a guard and once for the write
			// below.
			if ((null != value) && (null != this.getAttribute("ValidMin"))) {
				try {
					this.getAttribute("ValidMin").setValue(
							ValidMin.getConverter().fromJavaValue(
									value,
									ValidMin.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

		@SuppressWarnings("unchecked")
		public Long getValidMax() {
			// Same lookup-and-convert pattern as getValidMin, keyed on "ValidMax".
			final Attribute attribute = getAttribute("ValidMax");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ValidMax.getConverter().toJavaValue(
							attribute.getValue(),
							ValidMax.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		public void setValidMax(final Long value) {
			if ((null != value) && (null != this.getAttribute("ValidMax"))) {
				try {
					this.getAttribute("ValidMax").setValue(
							ValidMax.getConverter().fromJavaValue(
									value,
									ValidMax.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

		@SuppressWarnings("unchecked")
		public Long getInvalidMin() {
			// Returns null until fromBytes or setInvalidMin has filled the attribute.
			final Attribute attribute = getAttribute("InvalidMin");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) InvalidMin.getConverter().toJavaValue(
							attribute.getValue(),
							InvalidMin.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		public void setInvalidMin(final Long value) {
			if ((null != value) && (null != this.getAttribute("InvalidMin"))) {
				try {
					this.getAttribute("InvalidMin").setValue(
							InvalidMin.getConverter().fromJavaValue(
									value,
									InvalidMin.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

		@SuppressWarnings("unchecked")
		public Long getInvalidMax() {
			final Attribute attribute = getAttribute("InvalidMax");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) InvalidMax.getConverter().toJavaValue(
							attribute.getValue(),
							InvalidMax.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		/**
		 * A null value cannot clear a value that is already stored; it leaves the attribute as it
		 * was.
		 */
		public void setInvalidMax(final Long value) {
			if ((null != value) && (null != this.getAttribute("InvalidMax"))) {
				try {
					this.getAttribute("InvalidMax").setValue(
							InvalidMax.getConverter().fromJavaValue(
									value,
									InvalidMax.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

	}

	/**
	 * Outgoing write of the four limits; the reply is an Acknowledge or an error rather than a
	 * data Response.
	 */
	public static class Change extends
			PowerRouterMessageWithResponse<Acknowledge> {
		public static MessageDef messageDef = new MessageDef(
				command,
				MessageType.USB_SEND_REQ_DATA_CHANGE);

		/**
		 * Declared separately from Response.ValidMin because each nested class holds its own
		 * MessageDef; both must list the same name and type for the two to stay in step.
		 */
		public static AttributeDef<Long> ValidMin = new AttributeDef<Long>(
				"ValidMin",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			messageDef.addAttribute(ValidMin);
		}

		public static AttributeDef<Long> ValidMax = new AttributeDef<Long>(
				"ValidMax",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			messageDef.addAttribute(ValidMax);
		}

		public static AttributeDef<Long> InvalidMin = new AttributeDef<Long>(
				"InvalidMin",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			messageDef.addAttribute(InvalidMin);
		}

		public static AttributeDef<Long> InvalidMax = new AttributeDef<Long>(
				"InvalidMax",
				ValueType.UINT16_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");
		static {
			messageDef.addAttribute(InvalidMax);
		}

		static {
			// Registers the change definition once all four attributes have been added.
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(final InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * For example new Change(100L, 200L, 300L, 400L) fills every attribute through the
		 * setters; passing null for one of them leaves that attribute unset in the outgoing
		 * message.
		 */
		public Change(
				final Long ValidMin,
				final Long ValidMax,
				final Long InvalidMin,
				final Long InvalidMax) {
			this();
			setValidMin(ValidMin);
			setValidMax(ValidMax);
			setInvalidMin(InvalidMin);
			setInvalidMax(InvalidMax);
		}

		public Change(
				final InterfaceVersionNumber version,
				final Long ValidMin,
				final Long ValidMax,
				final Long InvalidMin,
				final Long InvalidMax) {
			super(version, messageDef);
			setValidMin(ValidMin);
			setValidMax(ValidMax);
			setInvalidMin(InvalidMin);
			setInvalidMax(InvalidMax);
		}

		/**
		 * Same two-step decode as Request.parseResponse, but it falls back to an Acknowledge that
		 * carries the error message.
		 */
		@Override
		public Acknowledge parseResponse(final byte[] data)
				throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (final ParsingException e) {
				// Implementation for USB_ERROR
				try {
					final ErrorResponse errorResponse = ErrorResponse.parse(
							getVersion(),
							data);
					// The Acknowledge has no version set, which mirrors the Response built in
					// Request.parseResponse.
					final Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (final ParsingException e1) {
					throw new ParsingException(
							"Unknown command error message parsing failed!",
							e1);
				}
			}
		}

		/**
		 * Lets received change bytes be decoded into a Change with the given version, just as
		 * Request.parse does for requests.
		 */
		public static Change parse(
				final InterfaceVersionNumber version,
				final byte[] data) throws ParsingException {
			final Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Reads the value held in this Change; before any setter or fromBytes call it returns
		 * null.
		 */
		@SuppressWarnings("unchecked")
		public Long getValidMin() {
			final Attribute attribute = getAttribute("ValidMin");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ValidMin.getConverter().toJavaValue(
							attribute.getValue(),
							ValidMin.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		public void setValidMin(final Long value) {
			if ((null != value) && (null != this.getAttribute("ValidMin"))) {
				try {
					this.getAttribute("ValidMin").setValue(
							ValidMin.getConverter().fromJavaValue(
									value,
									ValidMin.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

		@SuppressWarnings("unchecked")
		public Long getValidMax() {
			final Attribute attribute = getAttribute("ValidMax");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ValidMax.getConverter().toJavaValue(
							attribute.getValue(),
							ValidMax.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		public void setValidMax(final Long value) {
			if ((null != value) && (null != this.getAttribute("ValidMax"))) {
				try {
					this.getAttribute("ValidMax").setValue(
							ValidMax.getConverter().fromJavaValue(
									value,
									ValidMax.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

		@SuppressWarnings("unchecked")
		public Long getInvalidMin() {
			final Attribute attribute = getAttribute("InvalidMin");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) InvalidMin.getConverter().toJavaValue(
							attribute.getValue(),
							InvalidMin.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		/**
		 * Same guard and conversion as the other setters; a converter failure is rethrown
		 * unchecked with the rejected value in the message.
		 */
		public void setInvalidMin(final Long value) {
			if ((null != value) && (null != this.getAttribute("InvalidMin"))) {
				try {
					this.getAttribute("InvalidMin").setValue(
							InvalidMin.getConverter().fromJavaValue(
									value,
									InvalidMin.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

		@SuppressWarnings("unchecked")
		public Long getInvalidMax() {
			final Attribute attribute = getAttribute("InvalidMax");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) InvalidMax.getConverter().toJavaValue(
							attribute.getValue(),
							InvalidMax.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		public void setInvalidMax(final Long value) {
			if ((null != value) && (null != this.getAttribute("InvalidMax"))) {
				try {
					this.getAttribute("InvalidMax").setValue(
							InvalidMax.getConverter().fromJavaValue(
									value,
									InvalidMax.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

	}

	/**
	 * Reply to Change that declares no attributes; success or failure is shown by whether it
	 * carries an ErrorResponse.
	 */
	public static class Acknowledge extends
			PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(
				command,
				MessageType.USB_ACKNOWLEDGE);
		static {
			// Runs when Acknowledge is first initialized, which parseResponse in Change triggers
			// at the latest.
			command.setAcknowledge(messageDef);
		}

		public Acknowledge(final InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Decodes against a definition with no attributes, so only the message framing is checked.
		 */
		public static Acknowledge parse(
				final InterfaceVersionNumber version,
				final byte[] data) throws ParsingException {
			final Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}

	}

	/**
	 * Error reply shared by both exchanges; it extends the plain message class, since an error
	 * message carries no nested error of its own.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(
				command,
				MessageType.USB_ERROR);

		/**
		 * The only attribute here with a validator: a MinMaxValidator bounded 1.0 and 6.0. The
		 * wire type is UINT8_T, and the sixth argument is "4.0.0", where the other attributes pass
		 * an empty string.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>(
				"ErrorCode",
				ValueType.UINT8_T,
				new MinMaxValidator(
						1.0,
						6.0),
				new NumericConverter(),
				1,
				"4.0.0",
				"");
		static {
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(final InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null code leaves the attribute unset, because setErrorCode ignores null.
		 */
		public ErrorResponse(final Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(
				final InterfaceVersionNumber version,
				final Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Used by both parseResponse methods as the fallback; its failure is what they wrap and
		 * rethrow.
		 */
		public static ErrorResponse parse(
				final InterfaceVersionNumber version,
				final byte[] data) throws ParsingException {
			final ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		@SuppressWarnings("unchecked")
		public Long getErrorCode() {
			// Returns null when no code was set or parsed, so callers must handle that before
			// comparing codes.
			final Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(
							attribute.getValue(),
							ErrorCode.getType());
				} else {
					return null;
				}
			} catch (final ConversionException e) {
				throw new IllegalStateException(
						"Error occurred during conversion of "
								+ attribute.getValue(),
						e);
			}
		}

		/**
		 * Passes the value only through the converter; whether the 1-to-6 validator is applied at
		 * this point depends on the attribute's own setValue.
		 */
		public void setErrorCode(final Long value) {
			if ((null != value) && (null != this.getAttribute("ErrorCode"))) {
				try {
					this.getAttribute("ErrorCode").setValue(
							ErrorCode.getConverter().fromJavaValue(
									value,
									ErrorCode.getType()));
				} catch (final ConversionException e) {
					throw new IllegalStateException(
							"Error occurred during conversion of "
									+ value,
							e);
				}
			}
		}

	}

}
