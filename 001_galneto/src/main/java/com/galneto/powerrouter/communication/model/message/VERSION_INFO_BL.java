/*
 * Defines the message types for USB command 21297: a request with no attributes, a data response
 * carrying eight unsigned 32-bit version numbers, an acknowledge, and an error message with a
 * one-byte error code. Each nested class builds its MessageDef against the shared CommandDef in a
 * static block, so registration on the command happens when that nested class is first
 * initialized. Request.parseResponse turns raw reply bytes into a Response and falls back to an
 * ErrorResponse on failure. Typed getters and setters convert between Long values and the stored
 * attribute values through each AttributeDef's converter.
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

public class VERSION_INFO_BL {

	/**
	 * All four nested MessageDefs are built against this one CommandDef, and their static blocks
	 * register themselves on it. Referring to it from a nested class first initializes this outer
	 * class.
	 */
	public static CommandDef command = new CommandDef(21297, "USB_VERSION_INFO_BL");

	private static final Logger logger = LoggerFactory.getLogger(VERSION_INFO_BL.class);

	/**
	 * USB request data message class
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		/**
		 * No attributes are added to this definition, so a Request has no attribute values to set.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		static {
			// Runs once, when the Request class is initialized. It attaches the request definition
			// to the shared command.
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Passes only the definition, so the superclass decides the interface version.
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Bytes are first decoded as a normal Response. If that throws, the same bytes are decoded
		 * as an ErrorResponse and wrapped in an otherwise empty Response. A device error therefore
		 * comes back as a Response with its error message set, not as an exception, and callers
		 * must check for it. An exception is thrown only when both decodings fail.
		 */
		@Override
		public Response parseResponse(byte[] bytes) throws ParsingException {
			try {
				// Decodes with this request's own interface version, so the reply is read under
				// the same version the request was built with.
				return Response.parse(getVersion(), bytes);

			} catch (ParsingException e) {
				try {
					ErrorResponse parsedErrorMessage = ErrorResponse.parse(getVersion(), bytes);
					// Built with the no-argument constructor, so its version comes from the
					// superclass default. Only the wrapped ErrorResponse was parsed with
					// getVersion().
					Response response = new Response();
					response.setErrorMessage(parsedErrorMessage);
					return response;
				} catch (ParsingException e1) {
					// Only the error-decoding failure is kept as the cause. The exception from the
					// first attempt, e, is not chained.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}

		}

		/**
		 * Builds a Request for the given version and fills it from the bytes. Any ParsingException
		 * from fromBytes reaches the caller unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request message = new Request(version);
			message.fromBytes(data);
			return message;
		}

	}

	/**
	 * USB data response message class
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * Static initializers run in textual order. This definition and VersionPlatform are
		 * therefore created before the static block below adds attributes to it.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Each attribute is a UINT32_T read through a NumericConverter, with no validator.
		 * VersionBattTi and VersionExtBmm differ from the rest only in a nonempty sixth argument,
		 * "3.7.0" and "4.0.0".
		 */
		public static AttributeDef<Long> VersionPlatform = new AttributeDef<Long>("VersionPlatform", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
		/**
		 * Left unassigned here and set in the static block just before it is added to messageDef.
		 */
		public static AttributeDef<Long> VersionDcac;
		public static AttributeDef<Long> VersionBatt;
		public static AttributeDef<Long> VersionSolr;
		public static AttributeDef<Long> VersionWind;
		public static AttributeDef<Long> VersionExtw;
		public static AttributeDef<Long> VersionBattTi;
		public static AttributeDef<Long> VersionExtBmm;

		static {
			messageDef.addAttribute(VersionPlatform);
			VersionDcac = new AttributeDef<Long>("VersionDcac", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(VersionDcac);
			VersionBatt = new AttributeDef<Long>("VersionBatt", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(VersionBatt);
			VersionSolr = new AttributeDef<Long>("VersionSolr", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(VersionSolr);
			VersionWind = new AttributeDef<Long>("VersionWind", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(VersionWind);
			VersionExtw = new AttributeDef<Long>("VersionExtw", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(VersionExtw);
			VersionBattTi = new AttributeDef<Long>("VersionBattTi", ValueType.UINT32_T, null, new NumericConverter(), 1, "3.7.0", "");
			messageDef.addAttribute(VersionBattTi);
			VersionExtBmm = new AttributeDef<Long>("VersionExtBmm", ValueType.UINT32_T, null, new NumericConverter(), 1, "4.0.0", "");
			messageDef.addAttribute(VersionExtBmm);
			// The response definition is registered on the command only after all eight attributes
			// have been added, so the command never sees a partly built definition.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Any null argument leaves that attribute unset, because each setter ignores null.
		 */
		public Response(Long VersionPlatform, Long VersionDcac, Long VersionBatt, Long VersionSolr, Long VersionWind, Long VersionExtw, Long VersionBattTi, Long VersionExtBmm) {
			this();
			setVersionPlatform(VersionPlatform );
			setVersionDcac(VersionDcac );
			setVersionBatt(VersionBatt );
			setVersionSolr(VersionSolr );
			setVersionWind(VersionWind );
			setVersionExtw(VersionExtw );
			setVersionBattTi(VersionBattTi );
			setVersionExtBmm(VersionExtBmm );
		}

		/**
		 * Same as the previous constructor, but binds the message to an explicit interface version
		 * first.
		 */
		public Response(InterfaceVersionNumber version, Long VersionPlatform, Long VersionDcac, Long VersionBatt, Long VersionSolr, Long VersionWind, Long VersionExtw, Long VersionBattTi, Long VersionExtBmm) {
			super(version, messageDef);
			setVersionPlatform(VersionPlatform );
			setVersionDcac(VersionDcac );
			setVersionBatt(VersionBatt );
			setVersionSolr(VersionSolr );
			setVersionWind(VersionWind );
			setVersionExtw(VersionExtw );
			setVersionBattTi(VersionBattTi );
			setVersionExtBmm(VersionExtBmm );
		}

		/**
		 * Builds a Response for the given version and fills its attributes from the bytes. Parsing
		 * errors propagate to the caller.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response message = new Response(version);
			message.fromBytes(data);
			return message;
		}

		/**
		 * Returns null when the attribute is absent or empty. Otherwise the stored value is
		 * converted to a Java value for UINT32_T and cast. A Long covers the full unsigned 32-bit
		 * range, up to 4294967295, which an int could not hold.
		 */
		public Long getVersionPlatform() {
			Attribute attribute = getAttribute("VersionPlatform");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				// The cast assumes the converter yields a Long for UINT32_T. Any other type would
				// fail with ClassCastException.
				return (Long) (VersionPlatform.getConverter().toJavaValue(attribute.getValue(), VersionPlatform.getType()));

			} catch (ConversionException e) {

				// Conversion failure is rethrown unchecked, so getters declare no checked
				// exceptions.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		/**
		 * A null value is ignored rather than clearing the attribute, and so is a message without
		 * this attribute. Neither case gives the caller any signal.
		 */
		public void setVersionPlatform(Long value) {
			if (null != value && null != getAttribute("VersionPlatform")) {
				try {
					getAttribute("VersionPlatform").setValue(VersionPlatform.getConverter().fromJavaValue(value, VersionPlatform.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same null-on-absent-or-empty rule and conversion as getVersionPlatform, applied to
		 * VersionDcac.
		 */
		public Long getVersionDcac() {
			Attribute attribute = getAttribute("VersionDcac");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (VersionDcac.getConverter().toJavaValue(attribute.getValue(), VersionDcac.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		/**
		 * Ignores null values and a missing attribute, like setVersionPlatform.
		 */
		public void setVersionDcac(Long value) {
			if (null != value && null != getAttribute("VersionDcac")) {
				try {
					getAttribute("VersionDcac").setValue(VersionDcac.getConverter().fromJavaValue(value, VersionDcac.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getVersionBatt() {
			Attribute attribute = getAttribute("VersionBatt");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (VersionBatt.getConverter().toJavaValue(attribute.getValue(), VersionBatt.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		public void setVersionBatt(Long value) {
			if (null != value && null != getAttribute("VersionBatt")) {
				try {
					getAttribute("VersionBatt").setValue(VersionBatt.getConverter().fromJavaValue(value, VersionBatt.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Returns null until the attribute holds a value, for example on a freshly constructed
		 * Response that has not been parsed or set.
		 */
		public Long getVersionSolr() {
			Attribute attribute = getAttribute("VersionSolr");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (VersionSolr.getConverter().toJavaValue(attribute.getValue(), VersionSolr.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		public void setVersionSolr(Long value) {
			if (null != value && null != getAttribute("VersionSolr")) {
				try {
					getAttribute("VersionSolr").setValue(VersionSolr.getConverter().fromJavaValue(value, VersionSolr.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getVersionWind() {
			Attribute attribute = getAttribute("VersionWind");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (VersionWind.getConverter().toJavaValue(attribute.getValue(), VersionWind.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		/**
		 * Converts the Long to the stored form through the converter before storing it. A
		 * ConversionException becomes IllegalStateException.
		 */
		public void setVersionWind(Long value) {
			if (null != value && null != getAttribute("VersionWind")) {
				try {
					getAttribute("VersionWind").setValue(VersionWind.getConverter().fromJavaValue(value, VersionWind.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getVersionExtw() {
			Attribute attribute = getAttribute("VersionExtw");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (VersionExtw.getConverter().toJavaValue(attribute.getValue(), VersionExtw.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		public void setVersionExtw(Long value) {
			if (null != value && null != getAttribute("VersionExtw")) {
				try {
					getAttribute("VersionExtw").setValue(VersionExtw.getConverter().fromJavaValue(value, VersionExtw.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same pattern as the other version getters; the attribute is looked up by the name
		 * "VersionBattTi".
		 */
		public Long getVersionBattTi() {
			Attribute attribute = getAttribute("VersionBattTi");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (VersionBattTi.getConverter().toJavaValue(attribute.getValue(), VersionBattTi.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		public void setVersionBattTi(Long value) {
			if (null != value && null != getAttribute("VersionBattTi")) {
				try {
					getAttribute("VersionBattTi").setValue(VersionBattTi.getConverter().fromJavaValue(value, VersionBattTi.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getVersionExtBmm() {
			Attribute attribute = getAttribute("VersionExtBmm");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (VersionExtBmm.getConverter().toJavaValue(attribute.getValue(), VersionExtBmm.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		/**
		 * Last of the eight setters. Like the rest, it does nothing for null, so calling it cannot
		 * clear a value that is already stored.
		 */
		public void setVersionExtBmm(Long value) {
			if (null != value && null != getAttribute("VersionExtBmm")) {
				try {
					getAttribute("VersionExtBmm").setValue(VersionExtBmm.getConverter().fromJavaValue(value, VersionExtBmm.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	/**
	 * USB acknowledge message class
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * The acknowledge definition adds no attributes.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			// Attaches the acknowledge definition to the shared command when Acknowledge is first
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
		 * Same construct-then-fromBytes pattern as the other parse methods.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge message = new Acknowledge(version);
			message.fromBytes(data);
			return message;
		}

	}

	/**
	 * USB error message class
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * The only attribute in this file with a validator: a MinMaxValidator with bounds 1.0 and
		 * 6.0 on a one-byte unsigned value.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

		static {
			// Unlike the other nested classes, this static block registers nothing on the command.
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null code leaves ErrorCode unset, because setErrorCode ignores null.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode );
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode );
		}

		/**
		 * Called from Request.parseResponse when the bytes do not decode as a Response.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse message = new ErrorResponse(version);
			message.fromBytes(data);
			return message;
		}

		/**
		 * Returns null when no code is present. Otherwise the UINT8_T value is converted and cast
		 * to Long.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}

				return (Long) (ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()));

			} catch (ConversionException e) {

				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);

			}
		}

		/**
		 * Stores the converted code. Whether the 1 to 6 bounds are enforced here depends on the
		 * attribute's setValue, which this code does not call explicitly.
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

}
