/*
 * Defines the USB messages for one command that reports component identifiers: a Request, a
 * Response holding eight one-byte numeric attributes, an Acknowledge, and an ErrorResponse holding
 * one error code. Each nested class builds a MessageDef on the shared static command and then
 * registers that definition back on command in its static initializer. Because Java initializes a
 * nested class only when it is first used, command learns about each message kind only once that
 * class has been touched. Incoming bytes are decoded by the static parse methods, which create an
 * instance and call fromBytes. Request.parseResponse ties these together by trying Response first
 * and falling back to ErrorResponse, while typed getters and setters convert between Long values
 * and the stored attributes.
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
 * MODULETYPE version.
 * <p>
 * This module contains the version numbers of all modules and components.
 * </p>
 */
public class VERSION_INFO_MODULETYPE {

	/**
	 * Shared by all four nested classes, each of which stores its own MessageDef here in a
	 * different slot through a different setter.
	 */
	public static CommandDef command = new CommandDef(0x5333, "USB_VERSION_INFO_MODULETYPE");
	private static final Logger logger = LoggerFactory.getLogger(VERSION_INFO_MODULETYPE.class);

	/**
	 * Request this information from the Power Router to get an answer
	 * containing each version number for all modules and components and sent to
	 * the USB.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		static {
			// Runs after messageDef has been assigned, because static initializers execute in
			// textual order; if this block came before the field, command would receive null.
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Leaves the choice of version to the base class; parseResponse later passes whatever
		 * getVersion returns on to the response parsers.
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Decodes the reply to this request using this request's version. A ParsingException from
		 * Response.parse leads to the same bytes being read again as an ErrorResponse, which is
		 * wrapped in a Response through setErrorMessage. Callers therefore always receive a
		 * Response and must check it for an error message. An exception is thrown only when both
		 * parses fail, and its cause is the ErrorResponse failure.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// Built with the no-argument constructor, so this wrapper's version comes from
					// the base class rather than from getVersion(), and none of its eight
					// identifier attributes are set.
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		/**
		 * Creates the request with the given version before fromBytes runs; any ParsingException
		 * from fromBytes reaches the caller unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);

			return result;
		}
	}

	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		/**
		 * All eight identifier definitions share the same shape: UINT8_T storage, no validator, a
		 * NumericConverter, and the numeric argument 1.
		 */
		public static AttributeDef<Long> PlatformComponentId = new AttributeDef<>(
				"PlatformComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> DcacComponentId = new AttributeDef<>(
				"DcacComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> BattComponentId = new AttributeDef<>(
				"BattComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> SolrComponentId = new AttributeDef<>(
				"SolrComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> WindComponentId = new AttributeDef<>(
				"WindComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ExtwComponentId = new AttributeDef<>(
				"ExtwComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		/**
		 * This definition and the next differ from the first six only in having a non-empty string
		 * as the sixth constructor argument.
		 */
		public static AttributeDef<Long> BattTiComponentId = new AttributeDef<>(
				"BattTiComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "3.7.0", "");
		public static AttributeDef<Long> ExtbmmComponentId = new AttributeDef<>(
				"ExtbmmComponentId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "4.0.0", "");

		static {
			// Attributes are added in the same order as the constructor parameters. A new
			// identifier needs an addAttribute call here as well as its own field and accessors;
			// otherwise getAttribute finds nothing under its name, and the accessors return null
			// on reads and ignore writes.
			messageDef.addAttribute(PlatformComponentId);
			messageDef.addAttribute(DcacComponentId);
			messageDef.addAttribute(BattComponentId);
			messageDef.addAttribute(SolrComponentId);
			messageDef.addAttribute(WindComponentId);
			messageDef.addAttribute(ExtwComponentId);
			messageDef.addAttribute(BattTiComponentId);
			messageDef.addAttribute(ExtbmmComponentId);

			// Registered only after all eight attributes have been added, so the definition stored
			// on command is complete when it becomes reachable from there.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Passing null for any argument leaves that attribute untouched, because each setter skips
		 * null values; this() leaves the version to the base class.
		 */
		public Response(Long PlatformComponentId,
				Long DcacComponentId,
				Long BattComponentId,
				Long SolrComponentId,
				Long WindComponentId, 
				Long ExtwComponentId,
				Long BattTiComponentId,
				Long ExtbmmComponentId) {
			this();
			this.setPlatformComponentId(PlatformComponentId);
			this.setDcacComponentId(DcacComponentId);
			this.setBattComponentId(BattComponentId);
			this.setSolrComponentId(SolrComponentId);
			this.setWindComponentId(WindComponentId);
			this.setExtwComponentId(ExtwComponentId);
			this.setBattTiComponentId(BattTiComponentId);
			this.setExtbmmComponentId(ExtbmmComponentId);
		}

		/**
		 * Behaves like the previous constructor, null arguments included, except that the caller
		 * fixes the version.
		 */
		public Response(InterfaceVersionNumber version, Long PlatformComponentId,
				Long DcacComponentId,
				Long BattComponentId,
				Long SolrComponentId,
				Long WindComponentId, 
				Long ExtwComponentId,
				Long BattTiComponentId,
				Long ExtbmmComponentId) {
			super(version, messageDef);
			this.setPlatformComponentId(PlatformComponentId);
			this.setDcacComponentId(DcacComponentId);
			this.setBattComponentId(BattComponentId);
			this.setSolrComponentId(SolrComponentId);
			this.setWindComponentId(WindComponentId);
			this.setExtwComponentId(ExtwComponentId);
			this.setBattTiComponentId(BattTiComponentId);
			this.setExtbmmComponentId(ExtbmmComponentId);
		}

		/**
		 * Any ParsingException from fromBytes escapes unchanged; Request.parseResponse catches it
		 * in order to try an ErrorResponse instead.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);

			return result;
		}

		/**
		 * Returns null when the attribute is absent or empty; otherwise it converts the stored
		 * value through the definition's converter for UINT8_T. The cast assumes the converter
		 * produces a Long, and any other type would raise ClassCastException. A
		 * ConversionException becomes an unchecked IllegalStateException. The other seven getters
		 * and getErrorCode follow the same steps.
		 */
		public Long getPlatformComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("PlatformComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) PlatformComponentId.getConverter().toJavaValue(attribute.getValue(), PlatformComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				// attribute cannot be null here, because the converter that throws is reached only
				// inside the null check above.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		/**
		 * A null value or a missing attribute turns this into a silent no-op, so no setter can
		 * clear a value that is already stored. A conversion failure is rethrown as an
		 * IllegalStateException naming the rejected value. The seven other setters and
		 * setErrorCode work the same way.
		 */
		public void setPlatformComponentId(Long value) {
			if (null != value && null != this.getAttribute("PlatformComponentId")) {
				try {
					this.getAttribute("PlatformComponentId")
					.setValue(PlatformComponentId.getConverter()
							.fromJavaValue(value, PlatformComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same pattern as getPlatformComponentId: null for an absent or empty attribute, otherwise
		 * the converted Long.
		 */
		public Long getDcacComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("DcacComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) DcacComponentId.getConverter().toJavaValue(attribute.getValue(), DcacComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		/**
		 * Same null-skipping and exception wrapping as setPlatformComponentId.
		 */
		public void setDcacComponentId(Long value) {
			if (null != value && null != this.getAttribute("DcacComponentId")) {
				try {
					this.getAttribute("DcacComponentId")
					.setValue(DcacComponentId.getConverter()
							.fromJavaValue(value, DcacComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Returns null rather than a default, so callers must handle a missing battery identifier
		 * explicitly.
		 */
		public Long getBattComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("BattComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) BattComponentId.getConverter().toJavaValue(attribute.getValue(), BattComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		public void setBattComponentId(Long value) {
			if (null != value && null != this.getAttribute("BattComponentId")) {
				try {
					this.getAttribute("BattComponentId")
					.setValue(BattComponentId.getConverter()
							.fromJavaValue(value, BattComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same read path as the other identifier getters, via SolrComponentId's converter and
		 * type.
		 */
		public Long getSolrComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("SolrComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) SolrComponentId.getConverter().toJavaValue(attribute.getValue(), SolrComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		public void setSolrComponentId(Long value) {
			if (null != value && null != this.getAttribute("SolrComponentId")) {
				try {
					this.getAttribute("SolrComponentId")
					.setValue(SolrComponentId.getConverter()
							.fromJavaValue(value, SolrComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * A conversion failure surfaces as IllegalStateException, not ConversionException.
		 */
		public Long getWindComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("WindComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) WindComponentId.getConverter().toJavaValue(attribute.getValue(), WindComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		public void setWindComponentId(Long value) {
			if (null != value && null != this.getAttribute("WindComponentId")) {
				try {
					this.getAttribute("WindComponentId")
					.setValue(WindComponentId.getConverter()
							.fromJavaValue(value, WindComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Empty and missing attributes both yield null, so a null result cannot tell these two
		 * cases apart.
		 */
		public Long getExtwComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("ExtwComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) ExtwComponentId.getConverter().toJavaValue(attribute.getValue(), ExtwComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		public void setExtwComponentId(Long value) {
			if (null != value && null != this.getAttribute("ExtwComponentId")) {
				try {
					this.getAttribute("ExtwComponentId")
					.setValue(ExtwComponentId.getConverter()
							.fromJavaValue(value, ExtwComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Reads through BattTiComponentId's own definition, which is the first of the two with a
		 * non-empty sixth argument.
		 */
		public Long getBattTiComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("BattTiComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) BattTiComponentId.getConverter().toJavaValue(attribute.getValue(), BattTiComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		public void setBattTiComponentId(Long value) {
			if (null != value && null != this.getAttribute("BattTiComponentId")) {
				try {
					this.getAttribute("BattTiComponentId")
					.setValue(BattTiComponentId.getConverter()
							.fromJavaValue(value, BattTiComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Last of the eight getters; it follows the same null and exception rules.
		 */
		public Long getExtbmmComponentId() { 
			Long result;
			Attribute attribute = this.getAttribute("ExtbmmComponentId");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) ExtbmmComponentId.getConverter().toJavaValue(attribute.getValue(), ExtbmmComponentId.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		/**
		 * Ignores null, so the eight-argument constructors can pass null here without any effect.
		 */
		public void setExtbmmComponentId(Long value) {
			if (null != value && null != this.getAttribute("ExtbmmComponentId")) {
				try {
					this.getAttribute("ExtbmmComponentId")
					.setValue(ExtbmmComponentId.getConverter()
							.fromJavaValue(value, ExtbmmComponentId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Acknowledge of this command, which may carry an {@link ErrorResponse}.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * No attributes are added to this definition, so an Acknowledge carries only what
		 * MessageDef and PowerRouterMessageWithError provide.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			// Registration happens when Acknowledge is first initialized, as it does for the other
			// nested classes.
			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Unlike Request.parseResponse, this has no fallback to ErrorResponse; a failure in
		 * fromBytes goes straight to the caller.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);

			result.fromBytes(data);

			return result;
		}
	}

	/**
	 * This message is send when an error in this module occurred either the
	 * execution or detection of errors outside of this command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		/**
		 * Its static block adds ErrorCode to this definition, and that block never calls a setter
		 * on command.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * The only attribute of the error message; the validator receives the bounds 1 and 6,
		 * although setErrorCode below only converts and never calls the validator itself.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>(
				"ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d),
				new NumericConverter(), 1, "4.0.0", "");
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
		 * A null ErrorCode leaves the attribute unset, as with the Response setters.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			this.setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}

		/**
		 * Request.parseResponse calls this on the same bytes after Response.parse has failed; if
		 * this also fails, the caller receives the wrapping ParsingException instead.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);

			return result;
		}

		/**
		 * Returns null for an absent or empty code; otherwise it returns the converted Long, which
		 * callers can compare with the validator's bounds of 1 and 6.
		 */
		public Long getErrorCode() { 
			Long result;
			Attribute attribute = this.getAttribute("ErrorCode");

			try {
				if (attribute != null && attribute.isNotEmpty()) {
					result = (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				} else {
					result = null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return result;
		}

		/**
		 * Skips null values and missing attributes; a value the converter cannot store becomes an
		 * IllegalStateException.
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode")
					.setValue(ErrorCode.getConverter()
							.fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
}
