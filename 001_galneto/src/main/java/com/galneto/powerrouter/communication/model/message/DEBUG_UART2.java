/*
 * Defines the messages of one command. Request carries no attributes and expects a Response
 * holding three unsigned 32-bit values, which are read and written through getters and setters. If
 * the reply bytes do not parse as Response, Request.parseResponse reads them as ErrorResponse and
 * returns an empty Response with that error attached. Every nested type shares the static command
 * and stores its MessageDef on it in a static initializer, which runs only when that nested class
 * is first initialized.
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

public class DEBUG_UART2 {
	/**
	 * Each nested message type stores its definition on this shared object, so all their static
	 * initializers write to it.
	 */
	public static CommandDef command = new CommandDef(0x900C,"USB_DEBUG_UART2");
	private static final Logger logger = LoggerFactory
			.getLogger(DEBUG_UART2.class);

	/**
	 * Sends no attributes; the generic parameter fixes the reply type to Response.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		static {
			command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			 super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}
		
		/**
		 * Tries a normal Response first; on failure the same bytes are parsed as ErrorResponse and
		 * wrapped in an empty Response, so a device error comes back as data rather than an
		 * exception.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					// Reached only when the bytes match neither Response nor ErrorResponse; the
					// cause is the ErrorResponse failure, and the first exception e is not kept.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}		

		/**
		 * Builds a Request for the given version and fills it from the bytes; a ParsingException
		 * from fromBytes propagates.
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
		 * Declared without initializers and assigned in the static block below, so the order of
		 * the addAttribute calls there is the order in which messageDef receives them.
		 */
		public static AttributeDef<Long> Uart2ProtocolError;
		public static AttributeDef<Long> Uart2OverrunDetected;
		public static AttributeDef<Long> Uart2FrameFailures;

		static {
			// Long is needed because UINT32_T spans 0 to 4294967295, past the 2147483647 maximum
			// of a Java int.
			Uart2ProtocolError = new AttributeDef<Long>("Uart2ProtocolError", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(Uart2ProtocolError);
			Uart2OverrunDetected = new AttributeDef<Long>("Uart2OverrunDetected", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(Uart2OverrunDetected);
			Uart2FrameFailures = new AttributeDef<Long>("Uart2FrameFailures", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(Uart2FrameFailures);
			// Registered only after all three attributes are added, so command receives the
			// completed definition.
			command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			 super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null argument leaves that field unset because each setter skips null; for example (5L,
		 * null, 7L) sets only the first and third values.
		 */
		public Response(Long Uart2ProtocolError, Long Uart2OverrunDetected, Long Uart2FrameFailures) {
			this();
			setUart2ProtocolError(Uart2ProtocolError);
			setUart2OverrunDetected(Uart2OverrunDetected);
			setUart2FrameFailures(Uart2FrameFailures);
		}

		public Response(InterfaceVersionNumber version, Long Uart2ProtocolError, Long Uart2OverrunDetected, Long Uart2FrameFailures) {
			super(version, messageDef);
			setUart2ProtocolError(Uart2ProtocolError);
			setUart2OverrunDetected(Uart2OverrunDetected);
			setUart2FrameFailures(Uart2FrameFailures);
		}

		/**
		 * Decodes the bytes for the given version; a ParsingException propagates, which lets
		 * Request.parseResponse fall back to ErrorResponse.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when the attribute is missing or empty; a conversion failure is rethrown as
		 * unchecked IllegalStateException.
		 */
		public Long getUart2ProtocolError() {
			Attribute attribute = this.getAttribute("Uart2ProtocolError");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return (Long) Uart2ProtocolError.getConverter().toJavaValue(attribute.getValue(), Uart2ProtocolError.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Silently ignores a null value or a message that lacks this attribute, leaving any
		 * earlier value in place.
		 */
		public void setUart2ProtocolError(Long value) {
			if ((null != value) && (null != this.getAttribute("Uart2ProtocolError"))) {
				try {
					this.getAttribute("Uart2ProtocolError").setValue(Uart2ProtocolError.getConverter().fromJavaValue(value, Uart2ProtocolError.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Follows the same rules as getUart2ProtocolError: null when absent or empty,
		 * IllegalStateException on conversion failure.
		 */
		public Long getUart2OverrunDetected() {
			Attribute attribute = this.getAttribute("Uart2OverrunDetected");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return (Long) Uart2OverrunDetected.getConverter().toJavaValue(attribute.getValue(), Uart2OverrunDetected.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * A no-op for null input or a missing attribute, as in setUart2ProtocolError.
		 */
		public void setUart2OverrunDetected(Long value) {
			if ((null != value) && (null != this.getAttribute("Uart2OverrunDetected"))) {
				try {
					this.getAttribute("Uart2OverrunDetected").setValue(Uart2OverrunDetected.getConverter().fromJavaValue(value, Uart2OverrunDetected.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Null when the attribute is absent or empty; a conversion error becomes
		 * IllegalStateException.
		 */
		public Long getUart2FrameFailures() {
			Attribute attribute = this.getAttribute("Uart2FrameFailures");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return (Long) Uart2FrameFailures.getConverter().toJavaValue(attribute.getValue(), Uart2FrameFailures.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Skips null values and messages without this attribute.
		 */
		public void setUart2FrameFailures(Long value) {
			if ((null != value) && (null != this.getAttribute("Uart2FrameFailures"))) {
				try {
					this.getAttribute("Uart2FrameFailures").setValue(Uart2FrameFailures.getConverter().fromJavaValue(value, Uart2FrameFailures.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	
	
	/**
	 * Defines no attributes; its static block stores the acknowledgement definition on the shared
	 * command.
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
		 * Builds an Acknowledge for the given version and fills it from the bytes; parse failures
		 * propagate as ParsingException.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}

	
	
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * Unsigned 8-bit code checked by a MinMaxValidator with bounds 1 and 6; a value such as 0
		 * or 7 is outside that range.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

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
		 * Passing null leaves ErrorCode unset, since setErrorCode ignores null.
		 */
		public ErrorResponse(Long ErrorCode) {

			this();

			this.setErrorCode(ErrorCode);

		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Used by Request.parseResponse as the fallback decoder; a ParsingException here ends that
		 * fallback.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when ErrorCode is absent or empty; conversion problems become
		 * IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Does nothing for a null value or a message without an ErrorCode attribute.
		 */
		public void setErrorCode(Long value) {

			if ((null != value) && (null != this.getAttribute("ErrorCode"))) {

				try {

					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));

				} catch (ConversionException e) {

					throw new IllegalStateException("Error occurred during conversion of " + value, e);

				}

			}
		}
	}

}
