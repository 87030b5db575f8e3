/*
 * Defines the message classes for one router command. A Change request carries ModuleId and
 * DatasetId as UINT8_T attributes, answered by either an Acknowledge or an ErrorResponse. The
 * three nested types share one static CommandDef, and each registers its own MessageDef on it in a
 * static initializer, so registration happens only once the JVM initializes that nested class.
 * Reply bytes for a Change are decoded by parseResponse, which falls back to the error layout and
 * wraps the result in an Acknowledge. Values are converted by NumericConverter, and conversion
 * errors are rethrown as IllegalStateException.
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

public class DATASET_SAVE {

	/**
	 * Every nested class stores its definition here. Because reading it from a nested initializer
	 * initializes this outer class first, it is never null at that point.
	 */
	public static CommandDef command = new CommandDef(0x2202, "USB_DATASET_SAVE");

	private static final Logger logger = LoggerFactory.getLogger(DATASET_SAVE.class);

	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

		public static AttributeDef<Long> ModuleId = new AttributeDef<>("ModuleId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");

		/**
		 * Assigned in the static block below. It is set before any constructor or accessor of
		 * Change can execute.
		 */
		public static AttributeDef<Long> DatasetId;

		static {
			// Both attributes are attached before the definition is registered, so the command
			// never sees an incomplete Change definition.
			messageDef.addAttribute(ModuleId);

			DatasetId = new AttributeDef<>("DatasetId", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(DatasetId);

			command.setUsbSendReqDataChange(messageDef);
		}

		public Change(InterfaceVersionNumber version) {
			// parse uses this constructor so the decoded request keeps the given interface
			// version.
			super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Null arguments are ignored by the setters, leaving those attributes as the base
		 * constructor created them.
		 */
		public Change(final Long ModuleId, final Long DatasetId) {
			this();

			setModuleId(ModuleId);
			setDatasetId(DatasetId);
		}

		public Change(InterfaceVersionNumber version, final Long ModuleId, final Long DatasetId) {
			super(version, messageDef);

			setModuleId(ModuleId);
			setDatasetId(DatasetId);
		}

		/**
		 * Parses a response object and verifies which type it is. It is possible
		 * the response relates to a USB_ERROR. These messages are
		 * parsed and added as error to the Acknowledge.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				// The data is first parsed as an acknowledgement. A ParsingException switches to
				// parsing it as an error message.
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// The wrapper uses the no-version constructor, while the ErrorResponse inside
					// it is parsed with this request's version.
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					// Happens only if both layouts fail. The wrapped cause is e1, from the error
					// attempt; e from the first attempt is discarded.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			// Exceptions from fromBytes propagate directly, so no partly filled object escapes.
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns the value of the attribute ModuleId. If this attribute is not
		 * found or empty null is returned.
		 *
		 */
		public Long getModuleId() {
			// This string has to match the ModuleId AttributeDef name; otherwise the lookup fails
			// and null is returned.
			Attribute attribute = getAttribute("ModuleId");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					// The conversion result is cast to Long, and a different return type would
					// throw ClassCastException.
					return (Long) ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType());
				}
			} catch (ConversionException e) {
				// ConversionException arises only within the null-checked branch, so attribute
				// cannot be null here.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the attribute ModuleId to the given value.If the attribute was
		 * not added, the value cannot be set.
		 *
		 */
		public void setModuleId(Long value) {
			// A null value is not written, so ModuleId cannot be cleared through this setter once
			// set.
			if (null != value && null != getAttribute("ModuleId")) {
				try {
					getAttribute("ModuleId").setValue(ModuleId.getConverter().fromJavaValue(value, ModuleId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}

		}

		/**
		 * Returns the value of the attribute DatasetId. If this attribute is
		 * not found or empty null is returned.
		 *
		 */
		public Long getDatasetId() {
			Attribute attribute = getAttribute("DatasetId");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the attribute DatasetId to the given value.If the attribute was
		 * not added, the value cannot be set.
		 *
		 */
		public void setDatasetId(Long value) {
			// Like setModuleId, this does nothing when the value is null or the attribute is
			// absent.
			if (null != value && null != getAttribute("DatasetId")) {
				try {
					getAttribute("DatasetId")
							.setValue(DatasetId.getConverter().fromJavaValue(value, DatasetId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}

		}

	}

	/**
	 * Has no attributes of its own. Its generic base allows an ErrorResponse to be attached by
	 * parseResponse.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			// Executes when Acknowledge is first initialized, which Change.parseResponse causes on
			// first use.
			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}

	}

	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * Built with a validator bounded by 1.0 and 6.0 and a NumericConverter. The other
		 * constructor arguments are passed through unchanged.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T,
				new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

		static {
			// ErrorCode is the error definition's only attribute, so that is all a parsed error
			// provides.
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null code is skipped by setErrorCode, so ErrorCode stays unset.
		 */
		public ErrorResponse(final Long ErrorCode) {
			this();

			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, final Long ErrorCode) {
			super(version, messageDef);

			setErrorCode(ErrorCode);
		}

		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Receives the request's version from parseResponse via getVersion().
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns the value of the attribute ErrorCode. If this attribute is
		 * not found or empty null is returned.
		 *
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					// Decodes with the same converter setErrorCode encodes with, keeping the two
					// directions consistent.
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Sets the attribute ErrorCode to the given value.If the attribute was
		 * not added, the value cannot be set.
		 *
		 */
		public void setErrorCode(Long value) {
			// Null values and missing attributes leave the message untouched. Conversion errors
			// are rethrown as IllegalStateException that includes the value.
			if (null != value && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode")
							.setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}

		}

	}

}
