/*
 * Defines the wire messages for one USB command: a Change request that writes six charger
 * settings, a Request/Response pair that reads them back, a plain Acknowledge, and an
 * ErrorResponse carrying an error code. Each nested class builds a static MessageDef bound to the
 * shared command, adds its AttributeDefs in declaration order, then registers the finished
 * MessageDef on the command in a trailing static block. Instances are built either from Java
 * values through typed setters or from raw bytes through parse, which calls fromBytes. Replies to
 * Change and Request go through parseResponse, which falls back to ErrorResponse when the normal
 * reply does not parse.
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

/**
 * Holder for the command definition and its nested message classes; the outer class itself has no
 * instance state.
 */
public class CONFIG_BATTERY_CHARGER {

	/**
	 * Shared by every nested class: each MessageDef is created against this object and each nested
	 * class registers its MessageDef on it with a setter. That registration runs only when the
	 * nested class is first initialized, as Java does for static nested classes, so the command
	 * holds only the message kinds already touched.
	 */
	public static CommandDef command = new CommandDef(5121, "USB_CONFIG_BATTERY_CHARGER");

	@SuppressWarnings("unused")
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERY_CHARGER.class);

	/**
	 * Write message whose expected reply is an Acknowledge. Its six attributes mirror those of
	 * Response but are separate AttributeDef objects, so changing one class's definitions does not
	 * change the other's.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		/**
		 * Static fields and static blocks run in textual order, so addAttribute is called in the
		 * order the AttributeDefs appear below; moving a field block moves its attribute in that
		 * order.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

		/**
		 * Method is one unsigned byte, with validator bounds 0 and 1, converted to and from Long
		 * by NumericConverter.
		 */
		public static AttributeDef<java.lang.Long> Method = new AttributeDef<java.lang.Long>(
				"Method", ValueType.UINT8_T, new MinMaxValidator(0, 1), new NumericConverter(),
				1, "", "");
		static {
			// Must follow the field initializer above, because the static block reads Method and
			// would see null if placed first.
			messageDef.addAttribute(Method);
		};

		/**
		 * CustomEnabled is sent as an unsigned byte but exposed as Boolean via BooleanConverter;
		 * no validator is attached.
		 */
		public static AttributeDef<java.lang.Boolean> CustomEnabled = new AttributeDef<java.lang.Boolean>(
				"CustomEnabled", ValueType.UINT8_T, null, new BooleanConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(CustomEnabled);
		};

		/**
		 * Sixteen-bit unsigned value with validator bounds 28 and 30.
		 */
		public static AttributeDef<java.lang.Long> AbsorptionVoltage = new AttributeDef<java.lang.Long>(
				"AbsorptionVoltage", ValueType.UINT16_T, new MinMaxValidator(28, 30), new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(AbsorptionVoltage);
		};

		/**
		 * Sixteen-bit unsigned value with validator bounds 26 and 30, a wider range than
		 * AbsorptionVoltage.
		 */
		public static AttributeDef<java.lang.Long> FloatVoltage = new AttributeDef<java.lang.Long>(
				"FloatVoltage", ValueType.UINT16_T, new MinMaxValidator(26, 30), new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(FloatVoltage);
		};

		/**
		 * Sixteen-bit unsigned value with validator bounds 200 and 2000.
		 */
		public static AttributeDef<java.lang.Long> MaxChargeCurrent = new AttributeDef<java.lang.Long>(
				"MaxChargeCurrent", ValueType.UINT16_T, new MinMaxValidator(200, 2000), new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(MaxChargeCurrent);
		};

		/**
		 * Sixteen-bit unsigned value with no validator, so only the converter and the type limit
		 * what it accepts.
		 */
		public static AttributeDef<java.lang.Long> IdCustomPreset = new AttributeDef<java.lang.Long>(
				"IdCustomPreset", ValueType.UINT16_T, null, new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(IdCustomPreset);
		};
		static {
			// Runs last, after all six addAttribute calls, so the command receives a MessageDef
			// that already holds every attribute.
			command.setUsbSendReqDataChange(messageDef);
		};

		/**
		 * Binds the message to a given interface version; parse uses this form so decoding follows
		 * the caller's version.
		 */
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Builds the message with no version given, leaving that choice to the superclass.
		 */
		public Change() {
			super(messageDef);
		}

		/**
		 * Convenience constructor: each setter ignores a null argument, so passing null leaves
		 * that attribute as the superclass created it. Example: Change(1L, true, null, 27L, 500L,
		 * 3L) sets five attributes and leaves AbsorptionVoltage untouched.
		 */
		public Change(java.lang.Long Method, 
					  java.lang.Boolean CustomEnabled, 
					  java.lang.Long AbsorptionVoltage, 
					  java.lang.Long FloatVoltage, 
					  java.lang.Long MaxChargeCurrent, 
					  java.lang.Long IdCustomPreset) {
			// Delegates to the no-version constructor so the attributes exist before the setters
			// below look them up by name.
			this();
			setMethod(Method);
			setCustomEnabled(CustomEnabled);
			setAbsorptionVoltage(AbsorptionVoltage);
			setFloatVoltage(FloatVoltage);
			setMaxChargeCurrent(MaxChargeCurrent);
			setIdCustomPreset(IdCustomPreset);
		}

		/**
		 * Same as the constructor above but with an explicit version; the setter calls run after
		 * super, so the attributes are looked up on the versioned message.
		 */
		public Change(InterfaceVersionNumber version, 
					  java.lang.Long Method, 
					  java.lang.Boolean CustomEnabled, 
					  java.lang.Long AbsorptionVoltage, 
					  java.lang.Long FloatVoltage, 
					  java.lang.Long MaxChargeCurrent, 
					  java.lang.Long IdCustomPreset) {
			super(version, messageDef);
			setMethod(Method);
			setCustomEnabled(CustomEnabled);
			setAbsorptionVoltage(AbsorptionVoltage);
			setFloatVoltage(FloatVoltage);
			setMaxChargeCurrent(MaxChargeCurrent);
			setIdCustomPreset(IdCustomPreset);
		}

		/**
		 * Turns reply bytes into an Acknowledge, accepting either a normal acknowledge or an error
		 * reply.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			// First attempt: read the bytes as the normal Acknowledge for this message's version.
			try {
				return Acknowledge.parse(getVersion(), data);
			} catch (ParsingException e) {
				// Fallback: if the bytes are not an Acknowledge, try them as this command's
				// ErrorResponse under the same version.
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// On an error reply the caller still gets an Acknowledge, with the parsed
					// ErrorResponse attached, so callers must check the error message rather than
					// rely on the return type.
					Acknowledge errorMessageInstance = new Acknowledge();
					errorMessageInstance.setErrorMessage(errorResponse);
					return errorMessageInstance;
				} catch (ParsingException ex) {
					// Reached only when both parses fail; the cause is the ErrorResponse failure,
					// and the first ParsingException from the Acknowledge attempt is not attached.
					throw new ParsingException("Unknown command error message parsing failed!", ex);
				}
			}
		}

		/**
		 * Decodes an incoming Change from raw bytes; ParsingException from fromBytes propagates
		 * unchanged.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change change = new Change(version);
			// Fills the attributes registered in messageDef from data; the instance is returned
			// only if this does not throw.
			change.fromBytes(data);
			return change;
		}

		/**
		 * Reads Method by looking the attribute up by name and converting its stored value back to
		 * Long.
		 */
		public java.lang.Long getMethod() {
			Attribute attribute = getAttribute("Method");
			try {
				// Returns null both when the attribute is missing for this message and when it
				// holds no value, so a caller cannot tell those cases apart.
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) Method.getConverter().toJavaValue(
						attribute.getValue(),
						Method.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				// attribute is non-null here, since conversion runs only inside the guarded
				// branch; the checked ConversionException is rethrown unchecked.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Converts value with the attribute's converter and stores it; a null value or a missing
		 * attribute makes the call a no-op rather than clearing the field. The setter itself does
		 * not consult the validator.
		 */
		public void setMethod(java.lang.Long value) {
			// The name is looked up twice, once for the check and once for the write; both must
			// resolve to the same attribute.
			if (null != value && getAttribute("Method") != null) {
				try {
					getAttribute("Method").setValue(Method.getConverter().fromJavaValue(value, Method.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same read path as getMethod but cast to Boolean; null still means missing or empty, not
		 * false.
		 */
		public java.lang.Boolean getCustomEnabled() {
			Attribute attribute = getAttribute("CustomEnabled");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Boolean) CustomEnabled.getConverter().toJavaValue(
						attribute.getValue(),
						CustomEnabled.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * A null Boolean is ignored, so false must be passed explicitly to switch the flag off.
		 */
		public void setCustomEnabled(java.lang.Boolean value) {
			if (null != value && getAttribute("CustomEnabled") != null) {
				try {
					getAttribute("CustomEnabled").setValue(CustomEnabled.getConverter().fromJavaValue(value, CustomEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Reads the AbsorptionVoltage attribute with the same null-for-missing-or-empty rule.
		 */
		public java.lang.Long getAbsorptionVoltage() {
			Attribute attribute = getAttribute("AbsorptionVoltage");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) AbsorptionVoltage.getConverter().toJavaValue(
						attribute.getValue(),
						AbsorptionVoltage.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Stores value through NumericConverter for the UINT16_T type; conversion failure surfaces
		 * as IllegalStateException.
		 */
		public void setAbsorptionVoltage(java.lang.Long value) {
			if (null != value && getAttribute("AbsorptionVoltage") != null) {
				try {
					getAttribute("AbsorptionVoltage").setValue(AbsorptionVoltage.getConverter().fromJavaValue(value, AbsorptionVoltage.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Reads the FloatVoltage attribute with the same null-for-missing-or-empty rule.
		 */
		public java.lang.Long getFloatVoltage() {
			Attribute attribute = getAttribute("FloatVoltage");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) FloatVoltage.getConverter().toJavaValue(
						attribute.getValue(),
						FloatVoltage.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null is ignored; a ConversionException becomes IllegalStateException naming the rejected
		 * value.
		 */
		public void setFloatVoltage(java.lang.Long value) {
			if (null != value && getAttribute("FloatVoltage") != null) {
				try {
					getAttribute("FloatVoltage").setValue(FloatVoltage.getConverter().fromJavaValue(value, FloatVoltage.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Reads the MaxChargeCurrent attribute with the same null-for-missing-or-empty rule.
		 */
		public java.lang.Long getMaxChargeCurrent() {
			Attribute attribute = getAttribute("MaxChargeCurrent");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) MaxChargeCurrent.getConverter().toJavaValue(
						attribute.getValue(),
						MaxChargeCurrent.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null is ignored; a ConversionException becomes IllegalStateException naming the rejected
		 * value.
		 */
		public void setMaxChargeCurrent(java.lang.Long value) {
			if (null != value && getAttribute("MaxChargeCurrent") != null) {
				try {
					getAttribute("MaxChargeCurrent").setValue(MaxChargeCurrent.getConverter().fromJavaValue(value, MaxChargeCurrent.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Reads the IdCustomPreset attribute with the same null-for-missing-or-empty rule.
		 */
		public java.lang.Long getIdCustomPreset() {
			Attribute attribute = getAttribute("IdCustomPreset");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) IdCustomPreset.getConverter().toJavaValue(
						attribute.getValue(),
						IdCustomPreset.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null is ignored; with no validator defined, only conversion can reject a value here.
		 */
		public void setIdCustomPreset(java.lang.Long value) {
			if (null != value && getAttribute("IdCustomPreset") != null) {
				try {
					getAttribute("IdCustomPreset").setValue(IdCustomPreset.getConverter().fromJavaValue(value, IdCustomPreset.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}
	/**
	 * Read request with no attributes; its reply is a Response carrying the six settings.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		static {
			// Registers the request kind on the shared command when Request is first initialized.
			command.setUsbRequestData(messageDef);
		};

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Same two-step fallback as Change.parseResponse, but yields a Response, so a Response may
		 * carry only an error and have all its getters return null.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					// Reached only after Response.parse failed on these bytes.
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					Response errorMessageInstance = new Response();
					errorMessageInstance.setErrorMessage(errorResponse);
					return errorMessageInstance;
				} catch (ParsingException ex) {
					throw new ParsingException("Unknown command error message parsing failed!", ex);
				}
			}
		}

		/**
		 * Decodes an incoming Request; with no attributes, fromBytes has nothing to fill beyond
		 * what the superclass reads.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request request = new Request(version);
			request.fromBytes(data);
			return request;
		}

	}
	/**
	 * Reply to Request, carrying the same six attributes as Change and able to hold an
	 * ErrorResponse through its superclass.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		/**
		 * These AttributeDefs duplicate Change's in name, type, bounds and converter; keeping the
		 * two in step is up to whoever edits them.
		 */
		public static AttributeDef<java.lang.Long> Method = new AttributeDef<java.lang.Long>(
				"Method", ValueType.UINT8_T, new MinMaxValidator(0, 1), new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(Method);
		};

		public static AttributeDef<java.lang.Boolean> CustomEnabled = new AttributeDef<java.lang.Boolean>(
				"CustomEnabled", ValueType.UINT8_T, null, new BooleanConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(CustomEnabled);
		};

		public static AttributeDef<java.lang.Long> AbsorptionVoltage = new AttributeDef<java.lang.Long>(
				"AbsorptionVoltage", ValueType.UINT16_T, new MinMaxValidator(28, 30), new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(AbsorptionVoltage);
		};

		public static AttributeDef<java.lang.Long> FloatVoltage = new AttributeDef<java.lang.Long>(
				"FloatVoltage", ValueType.UINT16_T, new MinMaxValidator(26, 30), new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(FloatVoltage);
		};

		public static AttributeDef<java.lang.Long> MaxChargeCurrent = new AttributeDef<java.lang.Long>(
				"MaxChargeCurrent", ValueType.UINT16_T, new MinMaxValidator(200, 2000), new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(MaxChargeCurrent);
		};

		public static AttributeDef<java.lang.Long> IdCustomPreset = new AttributeDef<java.lang.Long>(
				"IdCustomPreset", ValueType.UINT16_T, null, new NumericConverter(),
				1, "", "");
		static {
			messageDef.addAttribute(IdCustomPreset);
		};
		static {
			// Registers the read reply only after all six attributes are added, as Change does for
			// its write request.
			command.setUsbDataResponse(messageDef);
		};

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Same null-skips-the-setter behaviour as the matching Change constructor.
		 */
		public Response(java.lang.Long Method, 
					  java.lang.Boolean CustomEnabled, 
					  java.lang.Long AbsorptionVoltage, 
					  java.lang.Long FloatVoltage, 
					  java.lang.Long MaxChargeCurrent, 
					  java.lang.Long IdCustomPreset) {
			this();
			setMethod(Method);
			setCustomEnabled(CustomEnabled);
			setAbsorptionVoltage(AbsorptionVoltage);
			setFloatVoltage(FloatVoltage);
			setMaxChargeCurrent(MaxChargeCurrent);
			setIdCustomPreset(IdCustomPreset);
		}

		/**
		 * Versioned form; setters run after super so the attributes exist.
		 */
		public Response(InterfaceVersionNumber version, 
					  java.lang.Long Method, 
					  java.lang.Boolean CustomEnabled, 
					  java.lang.Long AbsorptionVoltage, 
					  java.lang.Long FloatVoltage, 
					  java.lang.Long MaxChargeCurrent, 
					  java.lang.Long IdCustomPreset) {
			super(version, messageDef);
			setMethod(Method);
			setCustomEnabled(CustomEnabled);
			setAbsorptionVoltage(AbsorptionVoltage);
			setFloatVoltage(FloatVoltage);
			setMaxChargeCurrent(MaxChargeCurrent);
			setIdCustomPreset(IdCustomPreset);
		}

		/**
		 * Direct decode without the error fallback; use Request.parseResponse when the bytes may
		 * be an error reply.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response response = new Response(version);
			response.fromBytes(data);
			return response;
		}

		/**
		 * Same lookup-and-convert path as Change.getMethod, but against Response's own
		 * AttributeDef.
		 */
		public java.lang.Long getMethod() {
			Attribute attribute = getAttribute("Method");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) Method.getConverter().toJavaValue(
						attribute.getValue(),
						Method.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				// Only reachable with a non-null attribute, so attribute.getValue() can be read in
				// the message.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null value or missing attribute leaves the field unchanged.
		 */
		public void setMethod(java.lang.Long value) {
			if (null != value && getAttribute("Method") != null) {
				try {
					getAttribute("Method").setValue(Method.getConverter().fromJavaValue(value, Method.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Null means missing or empty, not false.
		 */
		public java.lang.Boolean getCustomEnabled() {
			Attribute attribute = getAttribute("CustomEnabled");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Boolean) CustomEnabled.getConverter().toJavaValue(
						attribute.getValue(),
						CustomEnabled.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * A null Boolean is ignored; pass false explicitly to clear the flag.
		 */
		public void setCustomEnabled(java.lang.Boolean value) {
			if (null != value && getAttribute("CustomEnabled") != null) {
				try {
					getAttribute("CustomEnabled").setValue(CustomEnabled.getConverter().fromJavaValue(value, CustomEnabled.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Null when the attribute is missing or empty.
		 */
		public java.lang.Long getAbsorptionVoltage() {
			Attribute attribute = getAttribute("AbsorptionVoltage");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) AbsorptionVoltage.getConverter().toJavaValue(
						attribute.getValue(),
						AbsorptionVoltage.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null is ignored; conversion failure is rethrown unchecked.
		 */
		public void setAbsorptionVoltage(java.lang.Long value) {
			if (null != value && getAttribute("AbsorptionVoltage") != null) {
				try {
					getAttribute("AbsorptionVoltage").setValue(AbsorptionVoltage.getConverter().fromJavaValue(value, AbsorptionVoltage.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Null when the attribute is missing or empty.
		 */
		public java.lang.Long getFloatVoltage() {
			Attribute attribute = getAttribute("FloatVoltage");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) FloatVoltage.getConverter().toJavaValue(
						attribute.getValue(),
						FloatVoltage.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null is ignored; conversion failure is rethrown unchecked.
		 */
		public void setFloatVoltage(java.lang.Long value) {
			if (null != value && getAttribute("FloatVoltage") != null) {
				try {
					getAttribute("FloatVoltage").setValue(FloatVoltage.getConverter().fromJavaValue(value, FloatVoltage.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Null when the attribute is missing or empty.
		 */
		public java.lang.Long getMaxChargeCurrent() {
			Attribute attribute = getAttribute("MaxChargeCurrent");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) MaxChargeCurrent.getConverter().toJavaValue(
						attribute.getValue(),
						MaxChargeCurrent.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null is ignored; conversion failure is rethrown unchecked.
		 */
		public void setMaxChargeCurrent(java.lang.Long value) {
			if (null != value && getAttribute("MaxChargeCurrent") != null) {
				try {
					getAttribute("MaxChargeCurrent").setValue(MaxChargeCurrent.getConverter().fromJavaValue(value, MaxChargeCurrent.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Null when the attribute is missing or empty.
		 */
		public java.lang.Long getIdCustomPreset() {
			Attribute attribute = getAttribute("IdCustomPreset");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) IdCustomPreset.getConverter().toJavaValue(
						attribute.getValue(),
						IdCustomPreset.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * No validator is defined for this attribute, so only conversion can reject a value.
		 */
		public void setIdCustomPreset(java.lang.Long value) {
			if (null != value && getAttribute("IdCustomPreset") != null) {
				try {
					getAttribute("IdCustomPreset").setValue(IdCustomPreset.getConverter().fromJavaValue(value, IdCustomPreset.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}
	/**
	 * Empty reply to Change; it can also stand in for an error reply through the ErrorResponse
	 * attached by parseResponse.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			// Registered only once Acknowledge is initialized, which happens at latest when
			// Change.parseResponse first calls Acknowledge.parse.
			command.setAcknowledge(messageDef);
		};

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Fails with ParsingException when data is not an acknowledge, which is what triggers the
		 * error fallback in Change.parseResponse.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge acknowledge = new Acknowledge(version);
			acknowledge.fromBytes(data);
			return acknowledge;
		}

	}
	/**
	 * Error reply shared by both exchanges; unlike the other replies it extends PowerRouterMessage
	 * directly and carries no nested error.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		/**
		 * Single unsigned byte with validator bounds 1 and 6.
		 */
		public static AttributeDef<java.lang.Long> ErrorCode = new AttributeDef<java.lang.Long>(
				"ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1, 6), new NumericConverter(),
				1, "4.0.0", "");
		static {
			messageDef.addAttribute(ErrorCode);
		};

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Uses the no-version constructor first; a null code leaves the attribute unset.
		 */
		public ErrorResponse(java.lang.Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		/**
		 * Versioned form used when the code is known in advance.
		 */
		public ErrorResponse(InterfaceVersionNumber version, java.lang.Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Called by both parseResponse methods after the normal reply fails; its ParsingException
		 * is what becomes the cause of the final error there.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse errorResponse = new ErrorResponse(version);
			errorResponse.fromBytes(data);
			return errorResponse;
		}

		/**
		 * Null when the attribute is missing or empty; otherwise the stored byte converted to
		 * Long.
		 */
		public java.lang.Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (java.lang.Long) ErrorCode.getConverter().toJavaValue(
						attribute.getValue(),
						ErrorCode.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Null is ignored, so an existing code cannot be cleared through this setter.
		 */
		public void setErrorCode(java.lang.Long value) {
			if (null != value && getAttribute("ErrorCode") != null) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}
}
