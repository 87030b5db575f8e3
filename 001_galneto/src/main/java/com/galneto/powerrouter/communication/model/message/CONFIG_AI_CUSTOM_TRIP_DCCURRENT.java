/*
 * Defines the USB message set for command 5654: a data request and its four-value data response, a
 * change message carrying the same four values and its acknowledge, and an error message holding
 * one error code. Every nested class builds its own static MessageDef against the shared static
 * command. The classes with fields add their attribute definitions in static blocks, and four of
 * the five register their MessageDef on command under their message type. Request and Change read
 * reply bytes as the expected reply first, fall back to ErrorResponse, and wrap that error inside
 * an otherwise empty reply object.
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

public class CONFIG_AI_CUSTOM_TRIP_DCCURRENT {

	/**
	 * Shared by all five nested classes: each nested messageDef is built against this object.
	 * Registration on it happens in the nested classes' static blocks, so under Java class
	 * initialization a message type is only set here once its nested class has been loaded and
	 * initialized.
	 */
	public static CommandDef command = new CommandDef(5654, "USB_CONFIG_AI_CUSTOM_TRIP_DCCURRENT");
	
	private final static Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.class);
	
	/**
	 * Has no attributes of its own: the request carries only its message type, USB_REQUEST_DATA.
	 * The type parameter ties its reply to Response, which parseResponse below returns.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		
		static {
            // Runs once, when Request is first initialized, and stores this definition as the
            // command's request-data message.
            command.setUsbRequestData(messageDef);
        }
		
		public Request(InterfaceVersionNumber version) {
			// The version is kept on the message and later passed to the reply parsers through
			// this.getVersion().
			super(version, messageDef);
		}
		
		public Request() {
		    // Passes only the definition; what version such a message has is left to the
		    // superclass.
		    super (messageDef);
		}
		
		/**
		 * Parse response data of the request. This can either be a data response message or an error response message
		 * @param data response data of the request
		 * @return Response with either data or error message
		*/
		@Override
		public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response parseResponse(byte[] data) throws ParsingException {
		    // The order matters: the bytes are tried as a data Response first, and only if that
		    // throws ParsingException are they tried as an ErrorResponse of the same command.
		    try {
		        return CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response.parse(this.getVersion(), data);
		    } catch(ParsingException e) {
		        try {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // Built with the no-argument constructor, so this.getVersion() is not passed
                    // to it, and none of its four values are set here; the caller sees the failure
                    // only through the attached error message.
                    CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response result = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch(ParsingException e1) {
                    // Reached only when the bytes parse as neither a Response nor an
                    // ErrorResponse; the cause attached is the error-parse failure e1, and the
                    // first failure e is not carried along.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
		    }
		}
		
		/**
		 * Rebuilds a Request from raw bytes: the version is fixed first through the constructor,
		 * then fromBytes fills the message, and any ParsingException from it reaches the caller
		 * unchanged.
		 */
		public static CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request result = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request(version);
            result.fromBytes(data);
            return result;
        }
		
	}
	
	/**
	 * Data reply holding four 16-bit unsigned values, each reached by name through its getter and
	 * setter pair.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		
		
		/**
		 * The name string passed here must match the string that the getter and setter pass to
		 * getAttribute, or those lookups find nothing. No validator is given, unlike ErrorCode
		 * below.
		 */
		public static AttributeDef<Long> MaxDcCurrentLevelFine = new AttributeDef<>(
                "MaxDcCurrentLevelFine",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            // Static blocks run in textual order, so the four attributes are added to messageDef
            // in the order they are declared in this class.
            messageDef.addAttribute(MaxDcCurrentLevelFine);
        }
		
		public static AttributeDef<Long> MaxDcCurrentTimeFine = new AttributeDef<>(
                "MaxDcCurrentTimeFine",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            messageDef.addAttribute(MaxDcCurrentTimeFine);
        }
		
		public static AttributeDef<Long> MaxDcCurrentLevelCoarse = new AttributeDef<>(
                "MaxDcCurrentLevelCoarse",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            messageDef.addAttribute(MaxDcCurrentLevelCoarse);
        }
		
		public static AttributeDef<Long> MaxDcCurrentTimeCoarse = new AttributeDef<>(
                "MaxDcCurrentTimeCoarse",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            messageDef.addAttribute(MaxDcCurrentTimeCoarse);
        }
		
		static {
            // Placed after all four addAttribute blocks, so the definition handed to the command
            // already holds every attribute.
            command.setUsbDataResponse(messageDef);
        }
		
		
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Response() {
		    super (messageDef);
		}
		
		public Response(Long MaxDcCurrentLevelFine,Long MaxDcCurrentTimeFine,Long MaxDcCurrentLevelCoarse,Long MaxDcCurrentTimeCoarse) {
			this();
			// The setters skip null arguments, so passing null for any value leaves that attribute
			// as the base constructor left it.
			setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
			setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
			setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
			setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
		}
		
		public Response(InterfaceVersionNumber version,Long MaxDcCurrentLevelFine,Long MaxDcCurrentTimeFine,Long MaxDcCurrentLevelCoarse,Long MaxDcCurrentTimeCoarse) {
			super(version, messageDef);
			setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
			setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
			setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
			setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
		}
		
		public static CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Same two-step build as Request.parse: the version is set through the constructor
            // before fromBytes reads the data.
            CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response result = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response(version);
            result.fromBytes(data);
            return result;
        }
		
		public Long getMaxDcCurrentLevelFine() {
			// Returns null both when no attribute of this name exists and when it exists but is
			// empty. Otherwise the stored value is converted to a Long by this attribute's
			// converter, using its declared UINT16_T type.
			Attribute attribute = getAttribute("MaxDcCurrentLevelFine");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentLevelFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelFine.getType());
				}
			} catch (ConversionException e) {
				// attribute cannot be null here, since the conversion that throws only runs inside
				// the null check above.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setMaxDcCurrentLevelFine(Long value) {
			// A null value or a missing attribute makes this a silent no-op, so the caller gets no
			// signal that nothing was stored. A conversion failure is rethrown unchecked as
			// IllegalStateException.
			if (null != value && null != getAttribute("MaxDcCurrentLevelFine")) {
				try {
					getAttribute("MaxDcCurrentLevelFine").setValue(MaxDcCurrentLevelFine.getConverter().fromJavaValue(value, MaxDcCurrentLevelFine.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * Works the same way as getMaxDcCurrentLevelFine, but on the MaxDcCurrentTimeFine
		 * attribute and its converter.
		 */
		public Long getMaxDcCurrentTimeFine() {
			Attribute attribute = getAttribute("MaxDcCurrentTimeFine");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentTimeFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeFine.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setMaxDcCurrentTimeFine(Long value) {
			if (null != value && null != getAttribute("MaxDcCurrentTimeFine")) {
				try {
					getAttribute("MaxDcCurrentTimeFine").setValue(MaxDcCurrentTimeFine.getConverter().fromJavaValue(value, MaxDcCurrentTimeFine.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * Reads the MaxDcCurrentLevelCoarse attribute, with the same null result for a missing or
		 * empty attribute.
		 */
		public Long getMaxDcCurrentLevelCoarse() {
			Attribute attribute = getAttribute("MaxDcCurrentLevelCoarse");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentLevelCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelCoarse.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setMaxDcCurrentLevelCoarse(Long value) {
			if (null != value && null != getAttribute("MaxDcCurrentLevelCoarse")) {
				try {
					getAttribute("MaxDcCurrentLevelCoarse").setValue(MaxDcCurrentLevelCoarse.getConverter().fromJavaValue(value, MaxDcCurrentLevelCoarse.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getMaxDcCurrentTimeCoarse() {
			Attribute attribute = getAttribute("MaxDcCurrentTimeCoarse");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentTimeCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeCoarse.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * A failing conversion leaves the attribute's previous value in place, because setValue is
		 * only called once fromJavaValue has returned.
		 */
		public void setMaxDcCurrentTimeCoarse(Long value) {
			if (null != value && null != getAttribute("MaxDcCurrentTimeCoarse")) {
				try {
					getAttribute("MaxDcCurrentTimeCoarse").setValue(MaxDcCurrentTimeCoarse.getConverter().fromJavaValue(value, MaxDcCurrentTimeCoarse.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		
	}
		
	/**
	 * Change message carrying the same four values as Response, sent as USB_SEND_REQ_DATA_CHANGE
	 * and answered by an Acknowledge.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		
		
		/**
		 * Change keeps its own AttributeDef instances, separate from Response's fields of the same
		 * name; inside Change the unqualified names resolve to these, so editing Response's
		 * definitions does not change this message.
		 */
		public static AttributeDef<Long> MaxDcCurrentLevelFine = new AttributeDef<>(
                "MaxDcCurrentLevelFine",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            messageDef.addAttribute(MaxDcCurrentLevelFine);
        }
		
		public static AttributeDef<Long> MaxDcCurrentTimeFine = new AttributeDef<>(
                "MaxDcCurrentTimeFine",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            messageDef.addAttribute(MaxDcCurrentTimeFine);
        }
		
		public static AttributeDef<Long> MaxDcCurrentLevelCoarse = new AttributeDef<>(
                "MaxDcCurrentLevelCoarse",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            messageDef.addAttribute(MaxDcCurrentLevelCoarse);
        }
		
		public static AttributeDef<Long> MaxDcCurrentTimeCoarse = new AttributeDef<>(
                "MaxDcCurrentTimeCoarse",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,
                "",
                ""
        );
		static {
            messageDef.addAttribute(MaxDcCurrentTimeCoarse);
        }
		
		static {
            // Runs after Change's four attributes are added, and registers this definition as the
            // command's change message.
            command.setUsbSendReqDataChange(messageDef);
        }
		
		
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Change() {
		    super (messageDef);
		}
		
		/**
		 * Typical use is new Change(level, time, level, time), which sets all four values; any
		 * null among them leaves that attribute unset.
		 */
		public Change(Long MaxDcCurrentLevelFine,Long MaxDcCurrentTimeFine,Long MaxDcCurrentLevelCoarse,Long MaxDcCurrentTimeCoarse) {
			this();
			setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
			setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
			setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
			setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
		}
		
		public Change(InterfaceVersionNumber version,Long MaxDcCurrentLevelFine,Long MaxDcCurrentTimeFine,Long MaxDcCurrentLevelCoarse,Long MaxDcCurrentTimeCoarse) {
			super(version, messageDef);
			setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
			setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
			setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
			setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
		}
		
		/**
		 * Parse response data of the change request. This can either be an acknowledge message or an error response message
		 * @param data response data of the request
		 * @return Acknowledge, carrying the error message if there was one
		*/
		@Override
		public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge parseResponse(byte[] data) throws ParsingException {
		    // Mirrors Request.parseResponse, except that the expected reply is an Acknowledge,
		    // which has no attributes; the error parse is only tried once the Acknowledge parse
		    // throws.
		    try {
		        return CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge.parse(this.getVersion(), data);
		    } catch(ParsingException e) {
		        try {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // An Acknowledge built here carries only the error message and no version from
                    // this Change.
                    CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge result = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch(ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
		    }
		}
		
		/**
		 * Rebuilds a Change from raw bytes with the given version, filling all four attributes
		 * through fromBytes.
		 */
		public static CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change result = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change(version);
            result.fromBytes(data);
            return result;
        }
		
		/**
		 * The converter and type used here come from Change's own MaxDcCurrentLevelFine
		 * definition, not from Response's.
		 */
		public Long getMaxDcCurrentLevelFine() {
			Attribute attribute = getAttribute("MaxDcCurrentLevelFine");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentLevelFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelFine.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setMaxDcCurrentLevelFine(Long value) {
			// Same rules as Response's setters: null input or a missing attribute is ignored, and
			// a conversion error becomes IllegalStateException.
			if (null != value && null != getAttribute("MaxDcCurrentLevelFine")) {
				try {
					getAttribute("MaxDcCurrentLevelFine").setValue(MaxDcCurrentLevelFine.getConverter().fromJavaValue(value, MaxDcCurrentLevelFine.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getMaxDcCurrentTimeFine() {
			Attribute attribute = getAttribute("MaxDcCurrentTimeFine");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentTimeFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeFine.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setMaxDcCurrentTimeFine(Long value) {
			if (null != value && null != getAttribute("MaxDcCurrentTimeFine")) {
				try {
					getAttribute("MaxDcCurrentTimeFine").setValue(MaxDcCurrentTimeFine.getConverter().fromJavaValue(value, MaxDcCurrentTimeFine.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		public Long getMaxDcCurrentLevelCoarse() {
			Attribute attribute = getAttribute("MaxDcCurrentLevelCoarse");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentLevelCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelCoarse.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setMaxDcCurrentLevelCoarse(Long value) {
			if (null != value && null != getAttribute("MaxDcCurrentLevelCoarse")) {
				try {
					getAttribute("MaxDcCurrentLevelCoarse").setValue(MaxDcCurrentLevelCoarse.getConverter().fromJavaValue(value, MaxDcCurrentLevelCoarse.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * Last getter of Change; like the others it returns null rather than throwing when the
		 * attribute is absent or empty.
		 */
		public Long getMaxDcCurrentTimeCoarse() {
			Attribute attribute = getAttribute("MaxDcCurrentTimeCoarse");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					return MaxDcCurrentTimeCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeCoarse.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setMaxDcCurrentTimeCoarse(Long value) {
			if (null != value && null != getAttribute("MaxDcCurrentTimeCoarse")) {
				try {
					getAttribute("MaxDcCurrentTimeCoarse").setValue(MaxDcCurrentTimeCoarse.getConverter().fromJavaValue(value, MaxDcCurrentTimeCoarse.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		
	}
		
	/**
	 * Carries no attributes; it holds only an optional ErrorResponse through its
	 * PowerRouterMessageWithError base.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		
		static {
            // Stores this definition as the command's acknowledge message when Acknowledge is
            // first initialized.
            command.setAcknowledge(messageDef);
        }
		
		
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public Acknowledge() {
		    super (messageDef);
		}
		
		public static CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // With no attributes to fill, fromBytes here only has the command and message type of
            // the bytes to match.
            CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge result = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
		
		
	}
	
	/**
	 * Extends plain PowerRouterMessage, so it cannot itself carry a nested error. Unlike the other
	 * four classes, no static block here registers its MessageDef on command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		
		
		/**
		 * One unsigned 8-bit code, checked by a MinMaxValidator with bounds 1.0 and 6.0. It is the
		 * only attribute in this file with a validator or a non-empty sixth argument.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<>(
                "ErrorCode",
                ValueType.UINT8_T,
                new MinMaxValidator(1.0,6.0),
                new NumericConverter(),
                1,
                "4.0.0",
                ""
        );
		static {
            messageDef.addAttribute(ErrorCode);
        }
		
		
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		public ErrorResponse() {
		    super (messageDef);
		}
		
		/**
		 * Passing null builds an error message with no code set, because setErrorCode ignores
		 * null.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}
		
		public ErrorResponse(InterfaceVersionNumber version,Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}
		
		public static CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Called by both parseResponse fallbacks with the originating message's version.
            CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse result = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }
		
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (null != attribute && attribute.isNotEmpty()) {
					// Returns null for a missing or empty ErrorCode attribute; otherwise the
					// converter turns the stored value into a Long of the UINT8_T type.
					return ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setErrorCode(Long value) {
			// Silently does nothing for null or a missing attribute. Whether the range check from
			// the validator applies is left to setValue and the converter, not to this method.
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
