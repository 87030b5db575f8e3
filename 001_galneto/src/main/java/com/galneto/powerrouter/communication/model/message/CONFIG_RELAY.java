/*
 * Defines the relay configuration command as one shared CommandDef plus five nested message types.
 * Each nested type builds a MessageDef for that command and, in its static initializer, adds its
 * attribute definitions and, for all but ErrorResponse, registers itself on the command. Change
 * and Request are the outgoing messages, and their parseResponse turns reply bytes into an
 * Acknowledge or Response, falling back to an ErrorResponse wrapped inside that reply type. Typed
 * getters and setters read and write named attributes through each AttributeDef's converter.
 * Nested static initializers run only when their class is first initialized, so the command holds
 * no change, request, response or acknowledge definition until the matching class has been
 * touched.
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
 * USB_CONFIG_RELAY: relay configuration.
 * <p>The command consists of the following messages:</p>
 * <ol>
 * <li>USB_SEND_REQ_DATA_CHANGE: changes the relay configuration.</li> 
 * <li>USB_ACKNOWLEDGE: acknowledges the change message.</li> 
 * <li>USB_REQUEST_DATA: requests the relay configuration data.</li> 
 * <li>USB_DATA_RESPONSE: the response to the request message.</li> 
 * <li>USB_ERROR: error response.</li> 
 * </ol>
 */
public class CONFIG_RELAY {
	/**
	 * command definition.
	 */
	public static CommandDef command = new CommandDef(0x1105, "USB_CONFIG_RELAY");
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_RELAY.class);
	
	/**
	 * USB_SEND_REQ_DATA_CHANGE
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * Message definition
		 */
		public static MessageDef messageDef= new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		/**
		 * Attribute definition: RelayNumber
		 */
		public static AttributeDef<Long> RelayNumber = new AttributeDef<Long>("RelayNumber", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		/**
		 * Attribute definition: Type
		 */
		public static AttributeDef<Long> Type = new AttributeDef<Long>("Type", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		/**
		 * Attribute definition: PulseDuration
		 */
		public static AttributeDef<Long> PulseDuration = new AttributeDef<Long>("PulseDuration", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		/**
		 * Attribute definition: AlarmNumber
		 */
		public static AttributeDef<Long> AlarmNumber = new AttributeDef<Long>("AlarmNumber", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		
		static {
			// The four definitions are added in this order: RelayNumber, Type, PulseDuration,
			// AlarmNumber; Response's initializer adds the same four in the same order.
			messageDef.addAttribute(RelayNumber);
			messageDef.addAttribute(Type);
			messageDef.addAttribute(PulseDuration);
			messageDef.addAttribute(AlarmNumber);
			// Registration on the shared command happens at class initialization, so it takes
			// effect only once Change is first used; reading CONFIG_RELAY.command alone does not
			// run this block.
			command.setUsbSendReqDataChange(messageDef);
		}
		
		/**
		 * constructor
		 * @param version version
		 */
		public Change(InterfaceVersionNumber version) {
			// parse builds messages through this constructor, so a later parseResponse call reads
			// the same version back through getVersion().
			super(version, messageDef);
		}
		
		/**
		 * default constructor
		 */
		public Change() {
			// No version is passed here; what getVersion() returns for such an instance is decided
			// by the base class.
			super(messageDef);
		}
		
		/**
		 * constructor with attribute values
		 *
		 */
		public Change(Long RelayNumber, Long Type, Long PulseDuration, Long AlarmNumber) {
			// Delegates to the versionless constructor, then applies each setter; a null argument
			// is skipped by its setter, so new Change(2L, null, 500L, 1L) leaves Type unset.
			this();
			setRelayNumber(RelayNumber);
			setType(Type);
			setPulseDuration(PulseDuration);
			setAlarmNumber(AlarmNumber);
		}
		
		/**
		 * constructor with version and attribute values
		 *
		 */
		public Change(InterfaceVersionNumber version, Long RelayNumber, Long Type, Long PulseDuration, Long AlarmNumber) {
			// The setters have to run after the super call because they read attributes of the
			// message that call builds.
			super(version, messageDef);
			setRelayNumber(RelayNumber);
			setType(Type);
			setPulseDuration(PulseDuration);
			setAlarmNumber(AlarmNumber);
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			try {
				// First reads the reply as an acknowledge with this message's version; a
				// ParsingException moves control to the error path below.
				return Acknowledge.parse(getVersion(), data);
			}
			catch (ParsingException e1) {
				try {
					// If the bytes do not parse as an acknowledge, they are tried as USB_ERROR; on
					// success the result is an Acknowledge carrying that error, so a normal return
					// alone does not mean the change was accepted and callers must look at the
					// attached error message.
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// The wrapper is built with the versionless constructor, not with
					// getVersion().
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(errorResponse);
					return result;
				}
				catch (ParsingException e2) {
					// Reached only when both attempts fail; e2 from the error path is chained as
					// the cause and e1 from the acknowledge attempt is dropped.
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}	
		}
		
		/**
		 * parses data
		 *
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Builds an empty Change for the given version and fills it from the raw bytes; a
			// ParsingException from fromBytes propagates unchanged.
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * getter for RelayNumber
		 *
		 */
		public Long getRelayNumber() {
			// Returns null when the message has no RelayNumber attribute or it is empty; otherwise
			// the stored value goes through the definition's converter with its UINT8_T type and
			// is cast to Long, and a ConversionException is rethrown unchecked as
			// IllegalStateException.
			Attribute attribute = this.getAttribute("RelayNumber");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) RelayNumber.getConverter()
							.toJavaValue(attribute.getValue(), RelayNumber.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for RelayNumber
		 *
		 */
		public void setRelayNumber(Long value) {
			// A null value or a missing attribute makes this a silent no-op, so a setter can never
			// clear a field; otherwise the Long is converted to its stored form and written, and a
			// conversion failure becomes an IllegalStateException.
			if (null != value && null != this.getAttribute("RelayNumber")) {
				try {
					this.getAttribute("RelayNumber").setValue(RelayNumber.getConverter()
							.fromJavaValue(value, RelayNumber.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * getter for Type
		 *
		 */
		public Long getType() {
			// Same pattern as getRelayNumber: null when absent or empty, otherwise converted
			// through Type's converter.
			Attribute attribute = this.getAttribute("Type");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) Type.getConverter()
							.toJavaValue(attribute.getValue(), Type.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for Type
		 *
		 */
		public void setType(Long value) {
			// Null is ignored, as in every setter here, so setType(null) keeps whatever Type
			// already held.
			if (null != value && null != this.getAttribute("Type")) {
				try {
					this.getAttribute("Type").setValue(Type.getConverter()
							.fromJavaValue(value, Type.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * getter for PulseDuration
		 *
		 */
		public Long getPulseDuration() {
			Attribute attribute = this.getAttribute("PulseDuration");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					// PulseDuration is declared UINT16_T while the other fields are UINT8_T, so
					// the converter is asked to read it as that wider type.
					return (Long) PulseDuration.getConverter()
							.toJavaValue(attribute.getValue(), PulseDuration.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for PulseDuration
		 *
		 */
		public void setPulseDuration(Long value) {
			if (null != value && null != this.getAttribute("PulseDuration")) {
				try {
					// The value is converted against UINT16_T before being stored; a value the
					// converter rejects surfaces as IllegalStateException rather than a checked
					// exception.
					this.getAttribute("PulseDuration").setValue(PulseDuration.getConverter()
							.fromJavaValue(value, PulseDuration.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * getter for AlarmNumber
		 *
		 */
		public Long getAlarmNumber() {
			// Same null-or-convert pattern as the other getters, using AlarmNumber's definition.
			Attribute attribute = this.getAttribute("AlarmNumber");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) AlarmNumber.getConverter()
							.toJavaValue(attribute.getValue(), AlarmNumber.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for AlarmNumber
		 *
		 */
		public void setAlarmNumber(Long value) {
			// Skips null values and a missing attribute, like the other setters.
			if (null != value && null != this.getAttribute("AlarmNumber")) {
				try {
					this.getAttribute("AlarmNumber").setValue(AlarmNumber.getConverter()
							.fromJavaValue(value, AlarmNumber.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
	
	
	/**
	 * USB_REQUEST_DATA
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		/**
		 * Message definition
		 */
		public static MessageDef messageDef= new MessageDef(command, MessageType.USB_REQUEST_DATA);
		/**
		 * Attribute definition: RelayNumber
		 */
		public static AttributeDef<Long> RelayNumber = new AttributeDef<Long>("RelayNumber", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		
		static {
			// Request carries only RelayNumber; this block also sets the command's request
			// definition once Request is initialized.
			messageDef.addAttribute(RelayNumber);
			command.setUsbRequestData(messageDef);
		}
		
		/**
		 * constructor
		 * @param version version
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * default constructor
		 */
		public Request() {
			super(messageDef);
		}
		
		/**
		 * constructor with attribute values
		 *
		 */
		public Request(Long RelayNumber) {
			// setRelayNumber skips null, so new Request(null) leaves RelayNumber unset.
			this();
			setRelayNumber(RelayNumber);
		}
		
		/**
		 * constructor with version and attribute values
		 *
		 */
		public Request(InterfaceVersionNumber version, Long RelayNumber) {
			super(version, messageDef);
			setRelayNumber(RelayNumber);
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				// Reads the reply as a USB_DATA_RESPONSE first; if that fails it falls back to
				// USB_ERROR and wraps the error in a new Response whose four fields are never set,
				// so its getters carry no relay data.
				return Response.parse(getVersion(), data);
			}
			catch (ParsingException e1) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				}
				catch (ParsingException e2) {
					// Both attempts failed; only the exception from the error path is kept as the
					// cause.
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}	
		}
		
		/**
		 * parses data
		 *
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Builds a Request for the given version and fills it from the bytes; parse errors
			// propagate to the caller.
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * getter for RelayNumber
		 *
		 */
		public Long getRelayNumber() {
			// Returns null for an absent or empty attribute, otherwise the converted UINT8_T
			// value.
			Attribute attribute = this.getAttribute("RelayNumber");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) RelayNumber.getConverter()
							.toJavaValue(attribute.getValue(), RelayNumber.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for RelayNumber
		 *
		 */
		public void setRelayNumber(Long value) {
			// No-op for null or a missing attribute; conversion failures become
			// IllegalStateException.
			if (null != value && null != this.getAttribute("RelayNumber")) {
				try {
					this.getAttribute("RelayNumber").setValue(RelayNumber.getConverter()
							.fromJavaValue(value, RelayNumber.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
	
	
	/**
	 * USB_DATA_RESPONSE
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * Message definition
		 */
		public static MessageDef messageDef= new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Attribute definition: RelayNumber
		 */
		public static AttributeDef<Long> RelayNumber = new AttributeDef<Long>("RelayNumber", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		/**
		 * Attribute definition: Type
		 */
		public static AttributeDef<Long> Type = new AttributeDef<Long>("Type", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		/**
		 * Attribute definition: PulseDuration
		 */
		public static AttributeDef<Long> PulseDuration = new AttributeDef<Long>("PulseDuration", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		/**
		 * Attribute definition: AlarmNumber
		 */
		public static AttributeDef<Long> AlarmNumber = new AttributeDef<Long>("AlarmNumber", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		
		static {
			// Same attribute list and order as Change; this block also sets the command's
			// data-response definition.
			messageDef.addAttribute(RelayNumber);
			messageDef.addAttribute(Type);
			messageDef.addAttribute(PulseDuration);
			messageDef.addAttribute(AlarmNumber);
			command.setUsbDataResponse(messageDef);
		}
		
		/**
		 * constructor
		 * @param version version
		 */
		public Response(InterfaceVersionNumber version) {
			// Request.parseResponse reaches this constructor through parse, passing the request's
			// own version.
			super(version, messageDef);
		}
		
		/**
		 * default constructor
		 */
		public Response() {
			// Request.parseResponse uses this constructor to build the wrapper for an error reply.
			super(messageDef);
		}
		
		/**
		 * constructor with attribute values
		 *
		 */
		public Response(Long RelayNumber, Long Type, Long PulseDuration, Long AlarmNumber) {
			// Setters skip nulls, so only the non-null arguments end up stored.
			this();
			setRelayNumber(RelayNumber);
			setType(Type);
			setPulseDuration(PulseDuration);
			setAlarmNumber(AlarmNumber);
		}
		
		/**
		 * constructor with version and attribute values
		 *
		 */
		public Response(InterfaceVersionNumber version, Long RelayNumber, Long Type, Long PulseDuration, Long AlarmNumber) {
			super(version, messageDef);
			setRelayNumber(RelayNumber);
			setType(Type);
			setPulseDuration(PulseDuration);
			setAlarmNumber(AlarmNumber);
		}
		
		/**
		 * parses data
		 *
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Builds a Response for the given version and fills it from the bytes; a failure here
			// is what sends Request.parseResponse to its error fallback.
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * getter for RelayNumber
		 *
		 */
		public Long getRelayNumber() {
			// Null for an absent or empty attribute, otherwise the converted value.
			Attribute attribute = this.getAttribute("RelayNumber");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) RelayNumber.getConverter()
							.toJavaValue(attribute.getValue(), RelayNumber.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for RelayNumber
		 *
		 */
		public void setRelayNumber(Long value) {
			// Ignores null, like every setter here.
			if (null != value && null != this.getAttribute("RelayNumber")) {
				try {
					this.getAttribute("RelayNumber").setValue(RelayNumber.getConverter()
							.fromJavaValue(value, RelayNumber.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * getter for Type
		 *
		 */
		public Long getType() {
			Attribute attribute = this.getAttribute("Type");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) Type.getConverter()
							.toJavaValue(attribute.getValue(), Type.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for Type
		 *
		 */
		public void setType(Long value) {
			if (null != value && null != this.getAttribute("Type")) {
				try {
					this.getAttribute("Type").setValue(Type.getConverter()
							.fromJavaValue(value, Type.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * getter for PulseDuration
		 *
		 */
		public Long getPulseDuration() {
			Attribute attribute = this.getAttribute("PulseDuration");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					// Converted as UINT16_T, matching the PulseDuration definition in Change.
					return (Long) PulseDuration.getConverter()
							.toJavaValue(attribute.getValue(), PulseDuration.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for PulseDuration
		 *
		 */
		public void setPulseDuration(Long value) {
			if (null != value && null != this.getAttribute("PulseDuration")) {
				try {
					// Converted against UINT16_T; failures become IllegalStateException.
					this.getAttribute("PulseDuration").setValue(PulseDuration.getConverter()
							.fromJavaValue(value, PulseDuration.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * getter for AlarmNumber
		 *
		 */
		public Long getAlarmNumber() {
			// Same null-or-convert pattern, using AlarmNumber's definition.
			Attribute attribute = this.getAttribute("AlarmNumber");
			try {
				if (attribute == null || !attribute.isNotEmpty()) {
					return null;
				}
				else {
					return (Long) AlarmNumber.getConverter()
							.toJavaValue(attribute.getValue(), AlarmNumber.getType());
				}
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * setter for AlarmNumber
		 *
		 */
		public void setAlarmNumber(Long value) {
			if (null != value && null != this.getAttribute("AlarmNumber")) {
				try {
					this.getAttribute("AlarmNumber").setValue(AlarmNumber.getConverter()
							.fromJavaValue(value, AlarmNumber.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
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
			// Acknowledge defines no attributes; it only sets the command's acknowledge
			// definition, the type Change.parseResponse tries first.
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
			// Change.parseResponse uses this constructor to wrap a parsed ErrorResponse.
			super(messageDef);
		}
		
		/**
		 * parses data
		 *
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// Change.parseResponse calls this first; its ParsingException triggers the error
			// fallback.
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
			// ErrorCode is the single attribute and is checked by a MinMaxValidator with bounds 1
			// and 6; unlike the other nested types, this block does not register the definition on
			// command.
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
			// setErrorCode skips null, so new ErrorResponse(null) leaves ErrorCode unset.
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
			// Both parseResponse methods call this as the fallback when the expected reply type
			// fails to parse.
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * getter for ErrorCode
		 *
		 */
		public Long getErrorCode() {
			// Returns null for an absent or empty ErrorCode, otherwise its converted value.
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
			// No-op for null or a missing attribute; conversion failures become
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
