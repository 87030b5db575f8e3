/*
 * Defines the message types for command 4360: a request that expects a data response, a change
 * that carries five settings and expects an acknowledge, and an error reply that both exchanges
 * can receive instead. Each nested class owns a static MessageDef, and its static initializers add
 * attributes to it and register it on the shared command object, so that registration happens when
 * the nested class is first initialized. Request and Change turn reply bytes into objects through
 * parseResponse, which tries the normal reply first and falls back to ErrorResponse. Typed getters
 * and setters move values between Java types and stored attribute values through each
 * AttributeDef's converter.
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
import com.galneto.powerrouter.communication.converter.BooleanConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CONFIG_SENSOR_DETECTION {
	/**
	 * Shared by all nested classes below: each one registers its own MessageDef on this object,
	 * except ErrorResponse, which only passes it to its MessageDef constructor.
	 */
	public static CommandDef command = new CommandDef(4360, "USB_CONFIG_SENSOR_DETECTION");

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_SENSOR_DETECTION.class);

	/**
	 * Carries no attributes of its own, since no addAttribute call is made for its MessageDef; its
	 * reply type is Response.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		
		static {
			// Runs once, when Request is first initialized, so the command only knows this
			// MessageDef after Request has been touched.
			command.setUsbRequestData(messageDef);
		}
		
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Request() {
			super(messageDef);
		}
		
		/**
		 * Returns a Response in both outcomes: either the parsed data reply, or an empty Response
		 * whose error message holds the parsed ErrorResponse. The caller tells them apart by the
		 * error message, not by an exception.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				// Parsed with this request's version, so the reply is read against the same
				// interface version that built the request.
				return Response.parse(this.getVersion(), data);
			} catch (ParsingException ex) {
				try {
					// Reached only when the data-reply parse throws; the same bytes are re-read as
					// an error reply.
					ErrorResponse error = ErrorResponse.parse(this.getVersion(), data);
					// Built with the no-argument constructor, so this holder gets no version from
					// the request; it only serves to carry the error.
					Response instance = new Response();
					instance.setErrorMessage(error);
					return instance;
				} catch (ParsingException ex1) {
					// Thrown only when the bytes fit neither shape; the cause chained here is the
					// error-parse failure, and the first exception is not attached.
					throw new ParsingException("Unknown command error message parsing failed!", ex1);
				}
			}
		}
		
		/**
		 * Creates an instance for the given version, then fills it from the raw bytes; any
		 * ParsingException from fromBytes passes straight to the caller.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request instance = new Request(version);
			instance.fromBytes(data);
			return instance;
		}
	}
	
	
	/**
	 * Reply to Change; like Request it adds no attributes, so its content is limited to what the
	 * base class and a possible error message hold.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		
		static {
			command.setAcknowledge(messageDef);
		}
		
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Acknowledge() {
			super(messageDef);
		}
		
		/**
		 * Same construct-then-fromBytes pattern as the other parse methods; Change.parseResponse
		 * calls it first before trying an error reply.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge instance = new Acknowledge(version);
			instance.fromBytes(data);
			return instance;
		}
	}
	
	
	/**
	 * Static initializers run top to bottom, so attributes are added to messageDef in the order
	 * Enable, Detection, SensorType, Phase, Direction, and the block at the end registers
	 * messageDef on the command only after all five are present.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		
		/**
		 * The two boolean fields have no validator, unlike the numeric fields below; both are
		 * stored as UINT8_T and converted by BooleanConverter.
		 */
		public static AttributeDef<Boolean> Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1,
		"", "");
		static {
			messageDef.addAttribute(Enable);
		}
		
		public static AttributeDef<Boolean> Detection = new AttributeDef<Boolean>("Detection", ValueType.UINT8_T, null, new BooleanConverter(),
		1, "", "");
		static {
			messageDef.addAttribute(Detection);
		}
		
		/**
		 * Built with a MinMaxValidator of bounds 0 and 2, while the matching Response attribute
		 * has none, so only outgoing values carry this range check.
		 */
		public static AttributeDef<Long> SensorType = new AttributeDef<Long>("SensorType", ValueType.UINT8_T, new MinMaxValidator(0, 2d), new NumericConverter(),
		1, "", "");
		static {
			messageDef.addAttribute(SensorType);
		}
		
		public static AttributeDef<Long> Phase = new AttributeDef<Long>("Phase", ValueType.UINT8_T, new MinMaxValidator(0, 2d), new NumericConverter(),
		1, "", "");
		static {
			messageDef.addAttribute(Phase);
		}
		
		/**
		 * Bounds here are 0 and 1, a narrower range than SensorType and Phase.
		 */
		public static AttributeDef<Long> Direction = new AttributeDef<Long>("Direction", ValueType.UINT8_T, new MinMaxValidator(0, 1d), new NumericConverter(),
		1, "", "");
		static {
			messageDef.addAttribute(Direction);
		}
		
		static {
			// Kept after the attribute blocks so the MessageDef is complete before the command can
			// reach it.
			command.setUsbSendReqDataChange(messageDef);
		}
		
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Change() {
			super(messageDef);
		}
		
		/**
		 * Each setter ignores a null argument, so for example new Change(true, null, 1L, null,
		 * null) sets Enable and SensorType and leaves the other three attributes as the base
		 * constructor created them.
		 */
		public Change(Boolean Enable, Boolean Detection, Long SensorType, Long Phase, Long Direction) {
			this();
			this.setEnable(Enable);
			this.setDetection(Detection);
			this.setSensorType(SensorType);
			this.setPhase(Phase);
			this.setDirection(Direction);
		}
		
		/**
		 * Same as the constructor above but binds the message to a given interface version before
		 * the setters run.
		 */
		public Change(InterfaceVersionNumber version, Boolean Enable, Boolean Detection, Long SensorType, Long Phase, Long Direction) {
			super(version, messageDef);
			this.setEnable(Enable);
			this.setDetection(Detection);
			this.setSensorType(SensorType);
			this.setPhase(Phase);
			this.setDirection(Direction);
		}
		
		/**
		 * Mirrors Request.parseResponse with Acknowledge as the normal reply: an error reply
		 * becomes an empty Acknowledge carrying the ErrorResponse, and only bytes that fit neither
		 * shape raise a ParsingException.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				return Acknowledge.parse(this.getVersion(), data);
			} catch (ParsingException ex) {
				try {
					ErrorResponse error = ErrorResponse.parse(this.getVersion(), data);
					Acknowledge instance = new Acknowledge();
					instance.setErrorMessage(error);
					return instance;
				} catch (ParsingException ex1) {
					throw new ParsingException("Unknown command error message parsing failed!", ex1);
				}
			}
		}
		
		/**
		 * Used to rebuild a Change from bytes; attributes are filled by fromBytes in the order
		 * they were added to messageDef.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change instance = new Change(version);
			instance.fromBytes(data);
			return instance;
		}
		
		/**
		 * Looks up the attribute by its name string, which must match the name given to the
		 * AttributeDef above, or the lookup yields null.
		 */
		public Boolean getEnable() {
			Attribute attr = this.getAttribute("Enable");
			try {
				// An absent attribute and an empty one are treated alike and both give null, so
				// callers cannot tell "not sent" from "not defined".
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				// The cast relies on BooleanConverter returning a Boolean for this UINT8_T field;
				// a ConversionException is rethrown unchecked below.
				return (Boolean)Enable.getConverter().toJavaValue(attr.getValue(), Enable.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Does nothing when the value is null or the attribute is missing, so a setter can never
		 * clear a field once it holds a value.
		 */
		public void setEnable(Boolean value) {
			if (null != value && null != this.getAttribute("Enable")) {
				try {
					this.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Boolean getDetection() {
			Attribute attr = this.getAttribute("Detection");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Boolean)Detection.getConverter().toJavaValue(attr.getValue(), Detection.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		public void setDetection(Boolean value) {
			if (null != value && null != this.getAttribute("Detection")) {
				try {
					this.getAttribute("Detection").setValue(Detection.getConverter().fromJavaValue(value, Detection.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * Same lookup, empty check and conversion as getEnable, but through NumericConverter into
		 * a Long.
		 */
		public Long getSensorType() {
			Attribute attr = this.getAttribute("SensorType");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long)SensorType.getConverter().toJavaValue(attr.getValue(), SensorType.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Converts the Long through NumericConverter before storing it; a conversion failure
		 * surfaces as IllegalStateException.
		 */
		public void setSensorType(Long value) {
			if (null != value && null != this.getAttribute("SensorType")) {
				try {
					this.getAttribute("SensorType").setValue(SensorType.getConverter().fromJavaValue(value, SensorType.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getPhase() {
			Attribute attr = this.getAttribute("Phase");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long)Phase.getConverter().toJavaValue(attr.getValue(), Phase.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		public void setPhase(Long value) {
			if (null != value && null != this.getAttribute("Phase")) {
				try {
					this.getAttribute("Phase").setValue(Phase.getConverter().fromJavaValue(value, Phase.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getDirection() {
			Attribute attr = this.getAttribute("Direction");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long)Direction.getConverter().toJavaValue(attr.getValue(), Direction.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		public void setDirection(Long value) {
			if (null != value && null != this.getAttribute("Direction")) {
				try {
					this.getAttribute("Direction").setValue(Direction.getConverter().fromJavaValue(value, Direction.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	}
	
	
	/**
	 * Data reply to Request, with the same five attribute names and types as Change so both sides
	 * read and write the fields alike.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		
		public static AttributeDef<Boolean> Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
		
		static {
			messageDef.addAttribute(Enable);
		}
		public static AttributeDef<Boolean> Detection = new AttributeDef<Boolean>("Detection", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
		
		static {
			messageDef.addAttribute(Detection);
		}
		/**
		 * No validator on the numeric reply fields, so values outside the Change ranges are still
		 * accepted when a response is parsed.
		 */
		public static AttributeDef<Long> SensorType = new AttributeDef<Long>("SensorType", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		
		static {
			messageDef.addAttribute(SensorType);
		}
		public static AttributeDef<Long> Phase = new AttributeDef<Long>("Phase", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		
		static {
			messageDef.addAttribute(Phase);
		}
		public static AttributeDef<Long> Direction = new AttributeDef<Long>("Direction", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		
		static {
			messageDef.addAttribute(Direction);
		}
		
		static {
			// Registered last, after all five attributes, for the same reason as in Change.
			command.setUsbDataResponse(messageDef);
		}
		
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Response() {
			super(messageDef);
		}
		
		/**
		 * Lets a response be assembled in code; null arguments leave the matching attribute
		 * untouched.
		 */
		public Response(Boolean Enable, Boolean Detection, Long SensorType, Long Phase, Long Direction) {
			this();
			this.setEnable(Enable);
			this.setDetection(Detection);
			this.setSensorType(SensorType);
			this.setPhase(Phase);
			this.setDirection(Direction);
		}
		
		public Response(InterfaceVersionNumber version, Boolean Enable, Boolean Detection, Long SensorType, Long Phase, Long Direction) {
			super(version, messageDef);
			this.setEnable(Enable);
			this.setDetection(Detection);
			this.setSensorType(SensorType);
			this.setPhase(Phase);
			this.setDirection(Direction);
		}
		
		/**
		 * Called by Request.parseResponse as the first attempt; a ParsingException here triggers
		 * the error-reply fallback.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response instance = new Response(version);
			instance.fromBytes(data);
			return instance;
		}
		
		/**
		 * Getters here work the same way as in Change: null for an absent or empty attribute,
		 * otherwise the converted value.
		 */
		public Boolean getEnable() {
			Attribute attr = this.getAttribute("Enable");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Boolean)Enable.getConverter().toJavaValue(attr.getValue(), Enable.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Shares the null-skipping rule of the Change setters.
		 */
		public void setEnable(Boolean value) {
			if (null != value && null != this.getAttribute("Enable")) {
				try {
					this.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Boolean getDetection() {
			Attribute attr = this.getAttribute("Detection");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Boolean)Detection.getConverter().toJavaValue(attr.getValue(), Detection.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		public void setDetection(Boolean value) {
			if (null != value && null != this.getAttribute("Detection")) {
				try {
					this.getAttribute("Detection").setValue(Detection.getConverter().fromJavaValue(value, Detection.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getSensorType() {
			Attribute attr = this.getAttribute("SensorType");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long)SensorType.getConverter().toJavaValue(attr.getValue(), SensorType.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		public void setSensorType(Long value) {
			if (null != value && null != this.getAttribute("SensorType")) {
				try {
					this.getAttribute("SensorType").setValue(SensorType.getConverter().fromJavaValue(value, SensorType.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getPhase() {
			Attribute attr = this.getAttribute("Phase");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long)Phase.getConverter().toJavaValue(attr.getValue(), Phase.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		public void setPhase(Long value) {
			if (null != value && null != this.getAttribute("Phase")) {
				try {
					this.getAttribute("Phase").setValue(Phase.getConverter().fromJavaValue(value, Phase.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getDirection() {
			Attribute attr = this.getAttribute("Direction");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long)Direction.getConverter().toJavaValue(attr.getValue(), Direction.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Last of the five setters; like the others it converts through the field's converter and
		 * reports failure as IllegalStateException.
		 */
		public void setDirection(Long value) {
			if (null != value && null != this.getAttribute("Direction")) {
				try {
					this.getAttribute("Direction").setValue(Direction.getConverter().fromJavaValue(value, Direction.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	}
	
	
	/**
	 * Extends the plain message base rather than the error-aware one, since it is the error
	 * itself; both parseResponse methods try it as the fallback.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		
		/**
		 * Built with a MinMaxValidator of bounds 1 and 6, so a code of 0 is outside the range
		 * given to this validator.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1, 6d), new NumericConverter(), 1,
		"4.0.0", "");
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
		 * A null code leaves the attribute unset, as in the other convenience constructors.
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
		 * When this throws, the parseResponse callers wrap the exception in their own
		 * ParsingException.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse instance = new ErrorResponse(version);
			instance.fromBytes(data);
			return instance;
		}
		/**
		 * Returns null when no code was parsed or set; otherwise the converted Long.
		 */
		public Long getErrorCode() {
			Attribute attr = this.getAttribute("ErrorCode");
			try {
				if (attr == null || !attr.isNotEmpty()) {
					return null;
				}
				return (Long)ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Null values are skipped, so an existing code stays in place.
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
	

}
