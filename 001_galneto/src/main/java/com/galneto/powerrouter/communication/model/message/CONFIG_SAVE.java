/*
 * Defines the configuration-save command as one shared CommandDef and three nested messages.
 * Change has no attributes; its parseResponse reads the reply as an Acknowledge and, failing that,
 * as an ErrorResponse wrapped in a new Acknowledge, throwing ParsingException only when both fail.
 * Change and Acknowledge register their MessageDef on the command in a static initializer, while
 * ErrorResponse only adds its validated ErrorCode attribute. These registrations run when each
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

/**
 * USB_CONFIG_SAVE: saves the changed configuration.
 * <p>The command consists of the following messages:</p>
 * <ol>
 * <li>USB_SEND_REQ_DATA_CHANGE: requests saving the configuration data.</li> 
 * <li>USB_ACKNOWLEDGE: acknowledges the change message.</li> 
 * <li>USB_ERROR: error response.</li> 
 * </ol>
 */
public class CONFIG_SAVE {
	/**
	 * command definition.
	 */
	public static CommandDef command = new CommandDef(0x1000, "USB_CONFIG_SAVE");
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_SAVE.class);
	
	/**
	 * USB_SEND_REQ_DATA_CHANGE
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * Message definition
		 */
		public static MessageDef messageDef= new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		
		static {
			// Change carries no attributes, so a save request consists only of the command and
			// message type; registration runs when Change is first initialized.
			command.setUsbSendReqDataChange(messageDef);
		}
		
		/**
		 * constructor
		 * @param version version
		 */
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * default constructor
		 */
		public Change() {
			super(messageDef);
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				// Tries the acknowledge first, using the version this Change was built with.
				return Acknowledge.parse(getVersion(), data);
			}
			catch (ParsingException e1) {
				try {
					// On failure the bytes are tried as USB_ERROR; a successful parse still
					// returns an Acknowledge, with the error attached, so callers must check it
					// before treating the save as done.
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// The wrapper is built without a version, through the default constructor.
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				}
				catch (ParsingException e2) {
					// Only the error-path exception is chained; the acknowledge failure is
					// dropped.
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}	
		}
		
		/**
		 * parses data
		 *
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Builds a Change for the given version and fills it from the bytes; errors propagate.
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
	}
	
	
	/**
	 * USB_ACKNOWLEDGE
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * Message definition
		 */
		public static MessageDef messageDef= new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			// Sets the command's acknowledge definition; Acknowledge has no attributes of its own.
			command.setAcknowledge(messageDef);
		}
		
		/**
		 * constructor
		 * @param version version
		 */
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * default constructor
		 */
		public Acknowledge() {
			// Used by Change.parseResponse to wrap a parsed ErrorResponse.
			super(messageDef);
		}
		
		/**
		 * parses data
		 *
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}
	
	
	/**
	 * USB_ERROR
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		/**
		 * Message definition
		 */
		public static MessageDef messageDef= new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * Attribute definition: ErrorCode
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d,6d), new NumericConverter(), 1, "4.0.0", "");
		
		static {
			// ErrorCode is bounded by a MinMaxValidator from 1 to 6; this block does not register
			// the definition on command.
			messageDef.addAttribute(ErrorCode);
		}
		
		/**
		 * constructor
		 * @param version version
		 */
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * default constructor
		 */
		public ErrorResponse() {
			super(messageDef);
		}
		
		/**
		 * constructor with attribute values
		 *
		 */
		public ErrorResponse(Long ErrorCode) {
			// setErrorCode skips null, leaving ErrorCode unset in that case.
			this();
			setErrorCode(ErrorCode);
		}
		
		/**
		 * constructor with version and attribute values
		 *
		 */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}
		
		/**
		 * parses data
		 *
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Fallback parser used by Change.parseResponse when the acknowledge parse fails.
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * getter for ErrorCode
		 *
		 */
		public Long getErrorCode() {
			// Null for an absent or empty attribute, otherwise the converted value; a
			// ConversionException becomes IllegalStateException.
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) ErrorCode.getConverter()
							.toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for ErrorCode
		 *
		 */
		public void setErrorCode(Long value) {
			// Ignores null or a missing attribute; conversion failures become
			// IllegalStateException.
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter()
							.fromJavaValue(value, ErrorCode.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
}
