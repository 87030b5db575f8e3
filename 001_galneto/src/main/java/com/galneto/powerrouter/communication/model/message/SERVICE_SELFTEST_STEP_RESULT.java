/*
 * Defines the messages for command 0x2700: a Request carrying RequestedIndex, a Response carrying
 * five UINT16_T values, an Acknowledge with no attributes, and an ErrorResponse with one
 * ErrorCode. All nested classes share the static command. The static blocks of Request, Response
 * and Acknowledge each attach their MessageDef to it, so a slot is filled only once that nested
 * class has been initialized. A caller builds a Request, and the reply bytes go through
 * Request.parseResponse. That yields a Response holding either the parsed values or a parsed
 * ErrorResponse. Typed getters and setters translate between Long values and raw attribute values
 * through each AttributeDef's converter.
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

public class SERVICE_SELFTEST_STEP_RESULT {
	/**
	 * Shared by every nested class. The Request, Response and Acknowledge static blocks fill its
	 * request, response and acknowledge slots, so a slot stays unset until the class that fills it
	 * has been loaded.
	 */
	public static CommandDef command = new CommandDef((short)0x2700, "USB_SERVICE_SELFTEST_STEP_RESULT");
	
	private final static Logger logger = LoggerFactory.getLogger(SERVICE_SELFTEST_STEP_RESULT.class);
	
	/**
	 * Carries a single RequestedIndex; the bytes of the reply are decoded by parseResponse into a
	 * Response.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		/**
		 * The validator argument is null, so no range check is attached to this attribute here;
		 * the value is declared as UINT16_T and converted by NumericConverter.
		 */
		public static AttributeDef<Long> RequestedIndex = new AttributeDef<>("RequestedIndex", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			// The getter and setter find this attribute by name through getAttribute. When it is
			// not found, the getter returns null and the setter does nothing.
			messageDef.addAttribute(RequestedIndex);
			command.setUsbRequestData(messageDef);
		}
		
		public Request(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		/**
		 * Builds the message without an interface version, through the base class's version-less
		 * constructor; Response, Acknowledge and ErrorResponse offer the same pair of
		 * constructors.
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Constructs a new Request with the given attribute values.
		 */
		public Request(Long RequestedIndex) {
			// Delegates to the version-less constructor, so this message carries no explicit
			// interface version, unlike the two-argument form.
			this();
			setRequestedIndex(RequestedIndex);
		}

		/**
		 * Constructs a new Request for the given interface version with the given attribute values.
		 */
		public Request(InterfaceVersionNumber currentInterfaceVersion, Long RequestedIndex) {
			// Passes the version to the superclass before the value is set; a null RequestedIndex
			// leaves the attribute unset.
			super(currentInterfaceVersion, messageDef);
			setRequestedIndex(RequestedIndex);
		}

		/**
		 * Tries to read the reply as a data Response first. If that throws, the same bytes are
		 * read again as an ErrorResponse and wrapped in an otherwise empty Response, so callers
		 * always get one type back. A ParsingException is thrown only when both parses fail; its
		 * cause is the ErrorResponse failure, and the first failure is dropped.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			Response response;
			try {
				response = Response.parse(getVersion(), data);
			} catch (ParsingException e1) {
				try {
					ErrorResponse error = ErrorResponse.parse(getVersion(), data);
					// Built with the version-less constructor, so this placeholder does not
					// receive getVersion(), although the parse attempts above did.
					response = new Response();
					response.setErrorMessage(error);
				} catch (ParsingException e2) {
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}
			return response;
		}
		
		/**
		 * Parses the raw byte data and converts to {@link Request} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static Request parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			// Creates an empty message for the given version, then fills its attributes from the
			// raw bytes.
			Request request = new Request(currentInterfaceVersion);
			request.fromBytes(rawDataBytes);
			return request;
		}

		/**
		 * Returns null when the attribute is missing or empty, and otherwise the converter's Long.
		 * A ConversionException becomes an unchecked IllegalStateException, so callers need no try
		 * block. The attribute cannot be null inside the catch, because conversion only runs after
		 * the null check.
		 */
		public Long getRequestedIndex() {
			Attribute attribute = getAttribute("RequestedIndex");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) RequestedIndex.getConverter().toJavaValue(attribute.getValue(), RequestedIndex.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		/**
		 * A null argument or a missing attribute is ignored without error, so passing null never
		 * clears a value already set. The parameter shadows the static AttributeDef, which is why
		 * the definition is reached as Request.RequestedIndex.
		 */
		public void setRequestedIndex(Long RequestedIndex) {
			if(null != RequestedIndex && null != getAttribute("RequestedIndex")) {
				try {
					getAttribute("RequestedIndex").setValue(Request.RequestedIndex.getConverter().fromJavaValue(RequestedIndex, Request.RequestedIndex.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + RequestedIndex , e);
				}
			}
		}
	}
	
	/**
	 * Holds the data reply. Its base type lets parseResponse attach an ErrorResponse in place of
	 * values, in which case all five getters return null unless values were also set.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		public static AttributeDef<Long> RequestedIndex = new AttributeDef<>("RequestedIndex", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			// Each static block runs in source order together with the field initializers, so
			// attributes are added as RequestedIndex, TripLimit, TripTimeLimit, TripValue,
			// TripTime. A block reading its field by simple name above that field's declaration
			// would be an illegal forward reference.
			messageDef.addAttribute(RequestedIndex);
		}
		public static AttributeDef<Long> TripLimit = new AttributeDef<>("TripLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(TripLimit);
		}
		public static AttributeDef<Long> TripTimeLimit = new AttributeDef<>("TripTimeLimit", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(TripTimeLimit);
		}
		public static AttributeDef<Long> TripValue = new AttributeDef<>("TripValue", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(TripValue);
		}
		public static AttributeDef<Long> TripTime = new AttributeDef<>("TripTime", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(TripTime);
			command.setUsbDataResponse(messageDef);
		}
		
		public Response(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Constructs a new Response with the given attribute values.
		 */
		public Response(Long RequestedIndex, Long TripLimit, Long TripTimeLimit, Long TripValue, Long TripTime) {
			// Each setter skips nulls. For example, new Response(5L, null, null, null, null) sets
			// only RequestedIndex, and getTripLimit through getTripTime then return null.
			this();
			setRequestedIndex(RequestedIndex);
			setTripLimit(TripLimit);
			setTripTimeLimit(TripTimeLimit);
			setTripValue(TripValue);
			setTripTime(TripTime);
		}

		/**
		 * Constructs a new Response for the given interface version with the given attribute values.
		 */
		public Response(InterfaceVersionNumber currentInterfaceVersion, Long RequestedIndex, Long TripLimit, Long TripTimeLimit, Long TripValue, Long TripTime) {
			super(currentInterfaceVersion, messageDef);
			setRequestedIndex(RequestedIndex);
			setTripLimit(TripLimit);
			setTripTimeLimit(TripTimeLimit);
			setTripValue(TripValue);
			setTripTime(TripTime);
		}

		/**
		 * Parses the raw byte data and converts to {@link Response} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static Response parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			// Same two-step pattern as Request.parse: an empty message for the version, then
			// fromBytes fills it.
			Response response = new Response(currentInterfaceVersion);
			response.fromBytes(rawDataBytes);
			return response;
		}

		public Long getRequestedIndex() {
			Attribute attribute = getAttribute("RequestedIndex");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) RequestedIndex.getConverter().toJavaValue(attribute.getValue(), RequestedIndex.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		/**
		 * Uses Response's own RequestedIndex definition, a separate AttributeDef object from
		 * Request.RequestedIndex even though both are built with the same arguments.
		 */
		public void setRequestedIndex(Long RequestedIndex) {
			if(null != RequestedIndex && null != getAttribute("RequestedIndex")) {
				try {
					getAttribute("RequestedIndex").setValue(Response.RequestedIndex.getConverter().fromJavaValue(RequestedIndex, Response.RequestedIndex.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + RequestedIndex , e);
				}
			}
		}

		/**
		 * Same pattern as getRequestedIndex: null when unset or empty, and IllegalStateException
		 * when conversion fails.
		 */
		public Long getTripLimit() {
			Attribute attribute = getAttribute("TripLimit");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TripLimit.getConverter().toJavaValue(attribute.getValue(), TripLimit.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		/**
		 * As with every setter here, a null TripLimit leaves the current value untouched.
		 */
		public void setTripLimit(Long TripLimit) {
			if(null != TripLimit && null != getAttribute("TripLimit")) {
				try {
					getAttribute("TripLimit").setValue(Response.TripLimit.getConverter().fromJavaValue(TripLimit, Response.TripLimit.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + TripLimit , e);
				}
			}
		}

		public Long getTripTimeLimit() {
			Attribute attribute = getAttribute("TripTimeLimit");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TripTimeLimit.getConverter().toJavaValue(attribute.getValue(), TripTimeLimit.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		public void setTripTimeLimit(Long TripTimeLimit) {
			if(null != TripTimeLimit && null != getAttribute("TripTimeLimit")) {
				try {
					getAttribute("TripTimeLimit").setValue(Response.TripTimeLimit.getConverter().fromJavaValue(TripTimeLimit, Response.TripTimeLimit.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + TripTimeLimit , e);
				}
			}
		}

		/**
		 * Returns null until TripValue has been set or parsed from bytes.
		 */
		public Long getTripValue() {
			Attribute attribute = getAttribute("TripValue");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TripValue.getConverter().toJavaValue(attribute.getValue(), TripValue.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		public void setTripValue(Long TripValue) {
			if(null != TripValue && null != getAttribute("TripValue")) {
				try {
					getAttribute("TripValue").setValue(Response.TripValue.getConverter().fromJavaValue(TripValue, Response.TripValue.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + TripValue , e);
				}
			}
		}

		public Long getTripTime() {
			Attribute attribute = getAttribute("TripTime");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TripTime.getConverter().toJavaValue(attribute.getValue(), TripTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		/**
		 * The last setter called by both value constructors; a ConversionException here surfaces
		 * as an IllegalStateException that names the offending value.
		 */
		public void setTripTime(Long TripTime) {
			if(null != TripTime && null != getAttribute("TripTime")) {
				try {
					getAttribute("TripTime").setValue(Response.TripTime.getConverter().fromJavaValue(TripTime, Response.TripTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + TripTime , e);
				}
			}
		}
	}
	
	/**
	 * Defines no attributes, so a parsed Acknowledge holds no values; it can still carry an
	 * ErrorResponse through its base class.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		static {
			// Fills the acknowledge slot of the shared command, and only when this class is
			// initialized.
			command.setAcknowledge(messageDef);
		}
		
		public Acknowledge(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Parses the raw byte data and converts to {@link Acknowledge} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static Acknowledge parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			Acknowledge response = new Acknowledge(currentInterfaceVersion);
			response.fromBytes(rawDataBytes);
			return response;
		}
	}
	
	/**
	 * Extends plain PowerRouterMessage and, unlike Request, Response and Acknowledge, never
	 * registers its MessageDef on command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * The only attribute in this file with a validator, MinMaxValidator(1,6), and declared
		 * UINT8_T; the remaining constructor arguments are passed through as given.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1,6), new NumericConverter(), 1, "4.0.0", "");
		static {
			messageDef.addAttribute(ErrorCode);
		}
		
		public ErrorResponse(InterfaceVersionNumber currentInterfaceVersion) {
			super(currentInterfaceVersion, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Constructs a new ErrorResponse with the given attribute values.
		 */
		public ErrorResponse(Long ErrorCode) {
			// Version-less like the other single-value constructors; a null ErrorCode leaves the
			// attribute unset.
			this();
			setErrorCode(ErrorCode);
		}

		/**
		 * Constructs a new ErrorResponse for the given interface version with the given attribute values.
		 */
		public ErrorResponse(InterfaceVersionNumber currentInterfaceVersion, Long ErrorCode) {
			super(currentInterfaceVersion, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Parses the raw byte data and converts to {@link ErrorResponse} object.
		 * @param currentInterfaceVersion version number of data.
		 * @param rawDataBytes raw data.
		 * @throws ParsingException if the raw data is invalid and cannot be parsed.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber currentInterfaceVersion, byte[] rawDataBytes) throws ParsingException {
			ErrorResponse errorResponse = new ErrorResponse(currentInterfaceVersion);
			errorResponse.fromBytes(rawDataBytes);
			return errorResponse;
		}

		/**
		 * Returns null when no ErrorCode was set or parsed, for example on an ErrorResponse built
		 * with the no-argument constructor.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue() , e);
			}
			return null;
		}

		/**
		 * No range check is made in this method itself, so a Long such as 9 goes straight to the
		 * converter; only a ConversionException stops it, rethrown as an IllegalStateException.
		 */
		public void setErrorCode(Long ErrorCode) {
			if(null != ErrorCode && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorResponse.ErrorCode.getConverter().fromJavaValue(ErrorCode, ErrorResponse.ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + ErrorCode , e);
				}
			}
		}
	}
}
