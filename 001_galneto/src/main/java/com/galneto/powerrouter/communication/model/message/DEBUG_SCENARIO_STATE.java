/*
 * Defines the messages of a USB debug command with code 0x900A and name USB_DEBUG_SCENARIO_STATE.
 * The request has no attributes, the response returns a single 16-bit ScenarioState, and there are
 * also an acknowledge and a command-specific error response. Request.parseResponse tries Response
 * first and then ErrorResponse, wrapping the error in an empty Response, and throws when neither
 * fits. Static blocks attach the request, response and acknowledge definitions to the shared
 * CommandDef; ErrorResponse is never attached.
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

public class DEBUG_SCENARIO_STATE {

	/**
	 * Read by every nested static block, which forces this outer class to initialize first. The
	 * field is therefore set before any definition is attached to it.
	 */
	public static CommandDef command;

	private static final Logger logger = LoggerFactory.getLogger(DEBUG_SCENARIO_STATE.class);

	static {
		command = new CommandDef(0x900A, "USB_DEBUG_SCENARIO_STATE");
	}

	// java class DEBUG_SCENARIO_STATE, message Request
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef;
		static {

			// No attributes are added, so a request of this command is identified by its command
			// and message type alone.
			messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
			command.setUsbRequestData(messageDef);
		}

		public Request( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * There is no generic Error fallback here, unlike a three-step chain. If both parses fail,
		 * only the ErrorResponse failure is kept as the cause, and the Response failure is
		 * discarded.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {

			//try to parse regular response
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				//ignore
			}

			//then try to parse error message
			try {
				ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
				Response result = new Response();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				// Thrown when the bytes are neither a scenario-state reply nor an ErrorResponse,
				// so the caller always gets either a Response or this exception.
				throw new ParsingException("Unknown command error message parsing failed!", e);
			}
		}

		/**
		 * Builds a versioned empty request and decodes into it. Since the request has no
		 * attributes, fromBytes has no values to fill.
		 */
		public static Request parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

	}

	// java class DEBUG_SCENARIO_STATE, message Response
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * The error type parameter is ErrorResponse, matching what parseResponse stores through
		 * setErrorMessage.
		 */
		public static MessageDef messageDef;

		public static AttributeDef<Long> ScenarioState;

		static {

			messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

			//ScenarioState
			ScenarioState = new AttributeDef<>("ScenarioState", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "" );
			// ScenarioState is the only attribute of the reply, so the reply layout consists of
			// this one UINT16_T field.
			messageDef.addAttribute(ScenarioState);

			command.setUsbDataResponse(messageDef);
		}

		public Response( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

	/**
	 * Passing null leaves ScenarioState unset, because the setter ignores null.
	 */
	public Response(
				Long ScenarioState
		){
			this();
			setScenarioState(ScenarioState);
		}

		public Response( InterfaceVersionNumber version, 
				//Attributes
				Long ScenarioState
		){
			super(version, messageDef);
			setScenarioState(ScenarioState);
		}


		/**
		 * A mismatch throws ParsingException, which Request.parseResponse catches in order to try
		 * ErrorResponse.
		 */
		public static Response parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		//Get attribute
		public Long getScenarioState() {
			// Returns null when the attribute is missing or empty. A ConversionException is
			// rethrown as IllegalStateException.
			Attribute attribute = getAttribute("ScenarioState");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) ScenarioState.getConverter().toJavaValue( attribute.getValue(), ScenarioState.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setScenarioState(Long value) {

			// Does nothing for a null value, so an existing ScenarioState cannot be cleared
			// through this method.
			if (null != value && null != getAttribute("ScenarioState")) {

				try {
					getAttribute("ScenarioState").setValue(ScenarioState.getConverter().fromJavaValue(value, ScenarioState.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	// java class DEBUG_SCENARIO_STATE, message Acknowledge
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef;
		static {

			// Carries no attributes, only the command and the USB_ACKNOWLEDGE type.
			messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);
		}

		public Acknowledge( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}


		public static Acknowledge parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}

	}

	// error class DEBUG_SCENARIO_STATE, for messages USB_ERROR
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef;

		public static AttributeDef<Long> ErrorCode;

		static {

			// Not attached to the command, so this layout is used only through direct parse calls
			// such as Request.parseResponse.
			messageDef = new MessageDef(command, MessageType.USB_ERROR);

			//ErrorCode
			ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "" );
			// ErrorCode is limited to 1 through 6 by its MinMaxValidator, so a code of 0 or 7 is
			// out of range.
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

	public ErrorResponse(
				Long ErrorCode
		){
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse( InterfaceVersionNumber version, 
				//Attributes
				Long ErrorCode
		){
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}


		/**
		 * A failure here is the one that Request.parseResponse wraps in its "Unknown command"
		 * ParsingException.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		//Get attribute
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue( attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setErrorCode(Long value) {

			// Ignores null values and missing attributes, and rethrows conversion failures
			// unchecked as IllegalStateException.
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
