/*
 * Defines the five messages of one USB command: a data request, a response carrying twenty-four
 * 16-bit configuration values, a change message carrying the same twenty-four values, an
 * acknowledge, and an error reply holding one error code. Each nested class builds a static
 * MessageDef on the shared outer command, and its static initializer adds AttributeDefs and, in
 * four of the five classes, stores that definition back on command. These steps run when the JVM
 * first initializes the nested class. Messages are built either by constructors and typed setters
 * or by static parse methods that call fromBytes on raw data. Request and Change read the device's
 * reply through parseResponse, which tries the normal reply type first and falls back to
 * ErrorResponse.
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
 * Has no instance members or constructor of its own; it groups the static command and the nested
 * message classes that all build on that one command.
 */
public class CONFIG_AI_CUSTOM_APR {

	/**
	 * One object shared by all five nested classes. Request, Response, Change and Acknowledge each
	 * store their MessageDef on it through a different setter, so each slot stays unset until its
	 * nested class has been initialized, for example by reading its messageDef or constructing an
	 * instance.
	 */
	public static CommandDef command = new CommandDef(5649, "USB_CONFIG_AI_CUSTOM_APR");
	private static final Logger LOGGER = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_APR.class);

	/**
	 * Declares no attributes, so it carries no payload of its own. The generic parameter fixes
	 * Response as the type its reply is decoded into.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		// Register the message
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		static {
			// Runs once, when Request is first initialized, and stores this definition as the
			// command's request-data message. The field initializer for messageDef comes earlier
			// in the text, so the value passed here is already assigned.
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Binds the instance to an interface version. parse uses this form so that the decoded
		 * message carries the caller's version.
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Version-less form: only the definition reaches the base class, and whatever version the
		 * base assigns by default applies.
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Creates a version-bound Request and fills it with fromBytes. A ParsingException from
		 * fromBytes passes straight to the caller, so a partly filled Request is never returned.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data)
				throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Decodes the device's reply to this request using the request's own version, so the reply
		 * and the request read bytes under the same interface version.
		 */
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				// The normal data response is tried first. Its ParsingException is caught only so
				// that the same bytes can be tried again as an error reply.
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					// Second attempt on the same bytes. On success the caller still gets a
					// Response, built with the no-version constructor, that holds the error
					// message and has no data attributes filled from these bytes.
					ErrorResponse errorMessage = ErrorResponse.parse(
							getVersion(), data);
					Response result = new Response();
					result.setErrorMessage(errorMessage);
					return result;
				} catch (ParsingException e2) {
					// Both decodings failed. Only the ErrorResponse failure e2 becomes the cause,
					// so the exception from the first Response.parse attempt is not attached to
					// what the caller sees.
					throw new ParsingException(
							"Unknown command error message parsing failed!", e2);

				}
			}
		}
	}

	/**
	 * Holds the twenty-four values the device returns for this command. The error type parameter
	 * lets an instance carry an ErrorResponse in place of data, which Request.parseResponse sets
	 * when the reply is an error.
	 */
	public static class Response extends
			PowerRouterMessageWithError<ErrorResponse> {

	// Register the message
	public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
	/**
	 * This is the only attribute of the twenty-four created in its field initializer; the other
	 * twenty-three are assigned in the static block below and are null until that block runs.
	 * Every Response attribute passes null as its validator, a fresh NumericConverter, and the
	 * same three trailing arguments.
	 */
	public static AttributeDef<Long> NormalConnectGradient = new AttributeDef<Long>("NormalConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
	/**
	 * These public static fields describe attributes and are shared by every Response. The values
	 * themselves live in each instance and are reached by name through getAttribute.
	 */
	public static AttributeDef<Long> TrippedConnectGradient;
	public static AttributeDef<Long> ShortTrippedConnectGradient;
	public static AttributeDef<Long> OverFrequencyActivateLevel;
	public static AttributeDef<Long> OverFrequencyMethod;
	public static AttributeDef<Long> OverFrequencyReductionSlope;
	public static AttributeDef<Long> OverFrequencyMaxValidFrequency;
	public static AttributeDef<Long> OverFrequencyMinValidFrequency;
	public static AttributeDef<Long> OverFrequencyValidPeriod;
	public static AttributeDef<Long> OverFrequencyRecoverPercentageA;
	public static AttributeDef<Long> OverFrequencyRecoverSlopeA;
	public static AttributeDef<Long> OverFrequencyRecoverSlopeB;
	/**
	 * The eight ReactivePowerPoint Factor and CosPhi definitions are the only ones in Response
	 * given INT16_T below; all the others are UINT16_T.
	 */
	public static AttributeDef<Long> ReactivePowerPoint0Factor;
	public static AttributeDef<Long> ReactivePowerPoint0CosPhi;
	public static AttributeDef<Long> ReactivePowerPoint1Factor;
	public static AttributeDef<Long> ReactivePowerPoint1CosPhi;
	public static AttributeDef<Long> ReactivePowerPoint2Factor;
	public static AttributeDef<Long> ReactivePowerPoint2CosPhi;
	public static AttributeDef<Long> ReactivePowerPoint3Factor;
	public static AttributeDef<Long> ReactivePowerPoint3CosPhi;
	public static AttributeDef<Long> ReactivePowerActivateLevel;
	public static AttributeDef<Long> ReactivePowerDeactivateLevel;
	public static AttributeDef<Long> ReactivePowerActivateMethod;
	public static AttributeDef<Long> ReactivePowerMaxVa;
	static {
		// Adds the definitions to messageDef in a fixed sequence, from NormalConnectGradient to
		// ReactivePowerMaxVa. Each field is assigned on the line just before it is added; swapping
		// such a pair would pass null to addAttribute. Change builds its own identical sequence,
		// so editing this list leaves Change untouched.
		messageDef.addAttribute(NormalConnectGradient);
		// The first twelve attributes, NormalConnectGradient through OverFrequencyRecoverSlopeB,
		// all use UINT16_T.
		TrippedConnectGradient = new AttributeDef<Long>("TrippedConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(TrippedConnectGradient);
		ShortTrippedConnectGradient = new AttributeDef<Long>("ShortTrippedConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ShortTrippedConnectGradient);
		OverFrequencyActivateLevel = new AttributeDef<Long>("OverFrequencyActivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyActivateLevel);
		OverFrequencyMethod = new AttributeDef<Long>("OverFrequencyMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyMethod);
		OverFrequencyReductionSlope = new AttributeDef<Long>("OverFrequencyReductionSlope", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyReductionSlope);
		OverFrequencyMaxValidFrequency = new AttributeDef<Long>("OverFrequencyMaxValidFrequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyMaxValidFrequency);
		OverFrequencyMinValidFrequency = new AttributeDef<Long>("OverFrequencyMinValidFrequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyMinValidFrequency);
		OverFrequencyValidPeriod = new AttributeDef<Long>("OverFrequencyValidPeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyValidPeriod);
		OverFrequencyRecoverPercentageA = new AttributeDef<Long>("OverFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyRecoverPercentageA);
		OverFrequencyRecoverSlopeA = new AttributeDef<Long>("OverFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyRecoverSlopeA);
		OverFrequencyRecoverSlopeB = new AttributeDef<Long>("OverFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyRecoverSlopeB);
		// First of the eight signed INT16_T attributes. They form four Factor/CosPhi pairs for
		// points 0 to 3, placed between the unsigned over-frequency group and the unsigned
		// reactive-power settings.
		ReactivePowerPoint0Factor = new AttributeDef<Long>("ReactivePowerPoint0Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint0Factor);
		ReactivePowerPoint0CosPhi = new AttributeDef<Long>("ReactivePowerPoint0CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint0CosPhi);
		ReactivePowerPoint1Factor = new AttributeDef<Long>("ReactivePowerPoint1Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint1Factor);
		ReactivePowerPoint1CosPhi = new AttributeDef<Long>("ReactivePowerPoint1CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint1CosPhi);
		ReactivePowerPoint2Factor = new AttributeDef<Long>("ReactivePowerPoint2Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint2Factor);
		ReactivePowerPoint2CosPhi = new AttributeDef<Long>("ReactivePowerPoint2CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint2CosPhi);
		ReactivePowerPoint3Factor = new AttributeDef<Long>("ReactivePowerPoint3Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint3Factor);
		ReactivePowerPoint3CosPhi = new AttributeDef<Long>("ReactivePowerPoint3CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint3CosPhi);
		// The last four attributes switch back to UINT16_T.
		ReactivePowerActivateLevel = new AttributeDef<Long>("ReactivePowerActivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerActivateLevel);
		ReactivePowerDeactivateLevel = new AttributeDef<Long>("ReactivePowerDeactivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerDeactivateLevel);
		ReactivePowerActivateMethod = new AttributeDef<Long>("ReactivePowerActivateMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerActivateMethod);
		ReactivePowerMaxVa = new AttributeDef<Long>("ReactivePowerMaxVa", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerMaxVa);
		// Registration runs only after all twenty-four addAttribute calls, so the definition
		// stored on command already holds the complete list when it is stored.
		command.setUsbDataResponse(messageDef);
	}

	/**
	 * Used by parse, so a decoded Response keeps the version it was read with.
	 */
	public Response(InterfaceVersionNumber version) {
		super(version, messageDef);
	}

	/**
	 * Used by the all-values constructor below and by the fallback in Request.parseResponse, which
	 * builds a Response with no version to hold an error.
	 */
	public Response() {
		super(messageDef);
	}

	/**
	 * Inside this constructor each parameter hides the static AttributeDef of the same name, which
	 * is why the values go through the setters. A null argument is skipped by its setter. For
	 * example, new Response(10L, null, ...) sets NormalConnectGradient from 10 and leaves
	 * TrippedConnectGradient as the fresh instance holds it.
	 */
	public Response(Long NormalConnectGradient, Long TrippedConnectGradient, Long ShortTrippedConnectGradient, Long OverFrequencyActivateLevel, Long OverFrequencyMethod, Long OverFrequencyReductionSlope, Long OverFrequencyMaxValidFrequency, Long OverFrequencyMinValidFrequency, Long OverFrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long ReactivePowerPoint0Factor, Long ReactivePowerPoint0CosPhi, Long ReactivePowerPoint1Factor, Long ReactivePowerPoint1CosPhi, Long ReactivePowerPoint2Factor, Long ReactivePowerPoint2CosPhi, Long ReactivePowerPoint3Factor, Long ReactivePowerPoint3CosPhi, Long ReactivePowerActivateLevel, Long ReactivePowerDeactivateLevel, Long ReactivePowerActivateMethod, Long ReactivePowerMaxVa) {
		// this() must come first so the instance is bound to messageDef before any setter looks up
		// an attribute by name.
		this();
		setNormalConnectGradient(NormalConnectGradient);
		setTrippedConnectGradient(TrippedConnectGradient);
		setShortTrippedConnectGradient(ShortTrippedConnectGradient);
		setOverFrequencyActivateLevel(OverFrequencyActivateLevel);
		setOverFrequencyMethod(OverFrequencyMethod);
		setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
		setOverFrequencyMaxValidFrequency(OverFrequencyMaxValidFrequency);
		setOverFrequencyMinValidFrequency(OverFrequencyMinValidFrequency);
		setOverFrequencyValidPeriod(OverFrequencyValidPeriod);
		setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
		setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
		setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
		setReactivePowerPoint0Factor(ReactivePowerPoint0Factor);
		setReactivePowerPoint0CosPhi(ReactivePowerPoint0CosPhi);
		setReactivePowerPoint1Factor(ReactivePowerPoint1Factor);
		setReactivePowerPoint1CosPhi(ReactivePowerPoint1CosPhi);
		setReactivePowerPoint2Factor(ReactivePowerPoint2Factor);
		setReactivePowerPoint2CosPhi(ReactivePowerPoint2CosPhi);
		setReactivePowerPoint3Factor(ReactivePowerPoint3Factor);
		setReactivePowerPoint3CosPhi(ReactivePowerPoint3CosPhi);
		setReactivePowerActivateLevel(ReactivePowerActivateLevel);
		setReactivePowerDeactivateLevel(ReactivePowerDeactivateLevel);
		setReactivePowerActivateMethod(ReactivePowerActivateMethod);
		setReactivePowerMaxVa(ReactivePowerMaxVa);
	}

	/**
	 * Same as the constructor above, but bound to the given version. The twenty-four setter calls
	 * follow the order of the attribute list.
	 */
	public Response(InterfaceVersionNumber version, Long NormalConnectGradient, Long TrippedConnectGradient, Long ShortTrippedConnectGradient, Long OverFrequencyActivateLevel, Long OverFrequencyMethod, Long OverFrequencyReductionSlope, Long OverFrequencyMaxValidFrequency, Long OverFrequencyMinValidFrequency, Long OverFrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long ReactivePowerPoint0Factor, Long ReactivePowerPoint0CosPhi, Long ReactivePowerPoint1Factor, Long ReactivePowerPoint1CosPhi, Long ReactivePowerPoint2Factor, Long ReactivePowerPoint2CosPhi, Long ReactivePowerPoint3Factor, Long ReactivePowerPoint3CosPhi, Long ReactivePowerActivateLevel, Long ReactivePowerDeactivateLevel, Long ReactivePowerActivateMethod, Long ReactivePowerMaxVa) {
		super(version, messageDef);
		setNormalConnectGradient(NormalConnectGradient);
		setTrippedConnectGradient(TrippedConnectGradient);
		setShortTrippedConnectGradient(ShortTrippedConnectGradient);
		setOverFrequencyActivateLevel(OverFrequencyActivateLevel);
		setOverFrequencyMethod(OverFrequencyMethod);
		setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
		setOverFrequencyMaxValidFrequency(OverFrequencyMaxValidFrequency);
		setOverFrequencyMinValidFrequency(OverFrequencyMinValidFrequency);
		setOverFrequencyValidPeriod(OverFrequencyValidPeriod);
		setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
		setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
		setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
		setReactivePowerPoint0Factor(ReactivePowerPoint0Factor);
		setReactivePowerPoint0CosPhi(ReactivePowerPoint0CosPhi);
		setReactivePowerPoint1Factor(ReactivePowerPoint1Factor);
		setReactivePowerPoint1CosPhi(ReactivePowerPoint1CosPhi);
		setReactivePowerPoint2Factor(ReactivePowerPoint2Factor);
		setReactivePowerPoint2CosPhi(ReactivePowerPoint2CosPhi);
		setReactivePowerPoint3Factor(ReactivePowerPoint3Factor);
		setReactivePowerPoint3CosPhi(ReactivePowerPoint3CosPhi);
		setReactivePowerActivateLevel(ReactivePowerActivateLevel);
		setReactivePowerDeactivateLevel(ReactivePowerDeactivateLevel);
		setReactivePowerActivateMethod(ReactivePowerActivateMethod);
		setReactivePowerMaxVa(ReactivePowerMaxVa);
	}

		/**
		 * Called by Request.parseResponse. A ParsingException raised here is what sends that
		 * method on to its ErrorResponse attempt.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Looks the attribute up by the literal name, which must match the name given to the
		 * AttributeDef. Returns null when no attribute is found or it is empty. Otherwise it
		 * converts the stored value with this definition's converter and type and casts the result
		 * to Long.
		 */
		public Long getNormalConnectGradient() {
			Attribute attribute = getAttribute("NormalConnectGradient");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) NormalConnectGradient.getConverter().toJavaValue(attribute.getValue(), NormalConnectGradient.getType());
				} 
				return null;
			} catch(ConversionException e) {
				// attribute is non-null here because conversion only runs after the null check.
				// The checked ConversionException is rethrown unchecked, so callers see an
				// IllegalStateException whose message includes the stored value.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * A null value leaves the stored value as it was, so this setter cannot clear the field. A
		 * missing attribute is also skipped without any error.
		 */
		public void setNormalConnectGradient(Long value) {
			if (null != value && null != getAttribute("NormalConnectGradient")) {
				try {
					// The attribute is fetched a second time after the check. The same converter
					// and type as the getter are used, so the getter reads the value back through
					// the matching conversion.
					getAttribute("NormalConnectGradient").setValue(NormalConnectGradient.getConverter().fromJavaValue(value, NormalConnectGradient.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Same lookup, null rule and conversion as getNormalConnectGradient, using the
		 * TrippedConnectGradient definition, which is second in the list.
		 */
		public Long getTrippedConnectGradient() {
			Attribute attribute = getAttribute("TrippedConnectGradient");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) TrippedConnectGradient.getConverter().toJavaValue(attribute.getValue(), TrippedConnectGradient.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Example: calling setTrippedConnectGradient(null) after a parse keeps the parsed value,
		 * because only non-null values ever reach the converter.
		 */
		public void setTrippedConnectGradient(Long value) {
			if (null != value && null != getAttribute("TrippedConnectGradient")) {
				try {
					getAttribute("TrippedConnectGradient").setValue(TrippedConnectGradient.getConverter().fromJavaValue(value, TrippedConnectGradient.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Returns null rather than a number for an empty attribute, so callers can tell an absent
		 * value from a converted zero.
		 */
		public Long getShortTrippedConnectGradient() {
			Attribute attribute = getAttribute("ShortTrippedConnectGradient");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ShortTrippedConnectGradient.getConverter().toJavaValue(attribute.getValue(), ShortTrippedConnectGradient.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * If the converter rejects the Long, the failure surfaces as an IllegalStateException
		 * whose message includes the rejected value.
		 */
		public void setShortTrippedConnectGradient(Long value) {
			if (null != value && null != getAttribute("ShortTrippedConnectGradient")) {
				try {
					getAttribute("ShortTrippedConnectGradient").setValue(ShortTrippedConnectGradient.getConverter().fromJavaValue(value, ShortTrippedConnectGradient.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * First of the over-frequency getters; it reads the fourth attribute in the definition
		 * list.
		 */
		public Long getOverFrequencyActivateLevel() {
			Attribute attribute = getAttribute("OverFrequencyActivateLevel");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyActivateLevel.getConverter().toJavaValue(attribute.getValue(), OverFrequencyActivateLevel.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Writes only this instance's attribute; the shared static OverFrequencyActivateLevel
		 * definition is left unchanged.
		 */
		public void setOverFrequencyActivateLevel(Long value) {
			if (null != value && null != getAttribute("OverFrequencyActivateLevel")) {
				try {
					getAttribute("OverFrequencyActivateLevel").setValue(OverFrequencyActivateLevel.getConverter().fromJavaValue(value, OverFrequencyActivateLevel.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Returns the converted number as is; nothing in this class gives meaning to particular
		 * values.
		 */
		public Long getOverFrequencyMethod() {
			Attribute attribute = getAttribute("OverFrequencyMethod");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyMethod.getConverter().toJavaValue(attribute.getValue(), OverFrequencyMethod.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * No range check is made in this class: the definition was built with a null validator,
		 * unlike ErrorCode.
		 */
		public void setOverFrequencyMethod(Long value) {
			if (null != value && null != getAttribute("OverFrequencyMethod")) {
				try {
					getAttribute("OverFrequencyMethod").setValue(OverFrequencyMethod.getConverter().fromJavaValue(value, OverFrequencyMethod.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * The cast to Long depends on NumericConverter returning a Long for UINT16_T. A different
		 * result type would raise a ClassCastException, which the catch clause does not cover.
		 */
		public Long getOverFrequencyReductionSlope() {
			Attribute attribute = getAttribute("OverFrequencyReductionSlope");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyReductionSlope.getConverter().toJavaValue(attribute.getValue(), OverFrequencyReductionSlope.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Also called from both all-values constructors, in sixth position.
		 */
		public void setOverFrequencyReductionSlope(Long value) {
			if (null != value && null != getAttribute("OverFrequencyReductionSlope")) {
				try {
					getAttribute("OverFrequencyReductionSlope").setValue(OverFrequencyReductionSlope.getConverter().fromJavaValue(value, OverFrequencyReductionSlope.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Reads only its own attribute; the minimum frequency below is held and converted
		 * separately.
		 */
		public Long getOverFrequencyMaxValidFrequency() {
			Attribute attribute = getAttribute("OverFrequencyMaxValidFrequency");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyMaxValidFrequency.getConverter().toJavaValue(attribute.getValue(), OverFrequencyMaxValidFrequency.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Max and min frequency are written by separate calls, and each call touches one
		 * attribute.
		 */
		public void setOverFrequencyMaxValidFrequency(Long value) {
			if (null != value && null != getAttribute("OverFrequencyMaxValidFrequency")) {
				try {
					getAttribute("OverFrequencyMaxValidFrequency").setValue(OverFrequencyMaxValidFrequency.getConverter().fromJavaValue(value, OverFrequencyMaxValidFrequency.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Eighth attribute in the list; it comes straight after the maximum-frequency attribute.
		 */
		public Long getOverFrequencyMinValidFrequency() {
			Attribute attribute = getAttribute("OverFrequencyMinValidFrequency");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyMinValidFrequency.getConverter().toJavaValue(attribute.getValue(), OverFrequencyMinValidFrequency.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Ignored when value is null, so a constructor call that passes null here keeps the
		 * attribute as constructed.
		 */
		public void setOverFrequencyMinValidFrequency(Long value) {
			if (null != value && null != getAttribute("OverFrequencyMinValidFrequency")) {
				try {
					getAttribute("OverFrequencyMinValidFrequency").setValue(OverFrequencyMinValidFrequency.getConverter().fromJavaValue(value, OverFrequencyMinValidFrequency.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * On a Response built by the error fallback in Request.parseResponse, this reads the
		 * attribute of a freshly constructed instance, not decoded bytes.
		 */
		public Long getOverFrequencyValidPeriod() {
			Attribute attribute = getAttribute("OverFrequencyValidPeriod");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyValidPeriod.getConverter().toJavaValue(attribute.getValue(), OverFrequencyValidPeriod.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Ninth setter called by the all-values constructors.
		 */
		public void setOverFrequencyValidPeriod(Long value) {
			if (null != value && null != getAttribute("OverFrequencyValidPeriod")) {
				try {
					getAttribute("OverFrequencyValidPeriod").setValue(OverFrequencyValidPeriod.getConverter().fromJavaValue(value, OverFrequencyValidPeriod.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * UINT16_T attribute; the A suffix pairs it by name with OverFrequencyRecoverSlopeA, but
		 * the two are independent attributes.
		 */
		public Long getOverFrequencyRecoverPercentageA() {
			Attribute attribute = getAttribute("OverFrequencyRecoverPercentageA");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverPercentageA.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * The converted value replaces any earlier value held by this instance's attribute.
		 */
		public void setOverFrequencyRecoverPercentageA(Long value) {
			if (null != value && null != getAttribute("OverFrequencyRecoverPercentageA")) {
				try {
					getAttribute("OverFrequencyRecoverPercentageA").setValue(OverFrequencyRecoverPercentageA.getConverter().fromJavaValue(value, OverFrequencyRecoverPercentageA.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Returns null when the attribute is empty, even after a successful parse, if fromBytes
		 * left it empty.
		 */
		public Long getOverFrequencyRecoverSlopeA() {
			Attribute attribute = getAttribute("OverFrequencyRecoverSlopeA");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeA.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * A conversion failure here is unchecked, so callers of the all-values constructors can
		 * also receive IllegalStateException.
		 */
		public void setOverFrequencyRecoverSlopeA(Long value) {
			if (null != value && null != getAttribute("OverFrequencyRecoverSlopeA")) {
				try {
					getAttribute("OverFrequencyRecoverSlopeA").setValue(OverFrequencyRecoverSlopeA.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeA.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Last of the twelve unsigned gradient and over-frequency getters.
		 */
		public Long getOverFrequencyRecoverSlopeB() {
			Attribute attribute = getAttribute("OverFrequencyRecoverSlopeB");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) OverFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeB.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Twelfth setter in the constructors' sequence; the signed reactive-power setters follow
		 * it.
		 */
		public void setOverFrequencyRecoverSlopeB(Long value) {
			if (null != value && null != getAttribute("OverFrequencyRecoverSlopeB")) {
				try {
					getAttribute("OverFrequencyRecoverSlopeB").setValue(OverFrequencyRecoverSlopeB.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeB.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Converted with INT16_T, the signed 16-bit type, so the Long passed back can be negative,
		 * unlike the UINT16_T values above.
		 */
		public Long getReactivePowerPoint0Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint0Factor");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint0Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint0Factor.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * The Long is converted with INT16_T. A value such as -5L reaches the converter with the
		 * signed type, whereas the same value sent to a UINT16_T setter goes to the converter with
		 * the unsigned type.
		 */
		public void setReactivePowerPoint0Factor(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint0Factor")) {
				try {
					getAttribute("ReactivePowerPoint0Factor").setValue(ReactivePowerPoint0Factor.getConverter().fromJavaValue(value, ReactivePowerPoint0Factor.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Second half of the point 0 pair; signed INT16_T like its Factor partner.
		 */
		public Long getReactivePowerPoint0CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint0CosPhi");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint0CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint0CosPhi.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Sets only the CosPhi of point 0; the point 0 Factor is a separate attribute with its own
		 * setter.
		 */
		public void setReactivePowerPoint0CosPhi(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint0CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint0CosPhi").setValue(ReactivePowerPoint0CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint0CosPhi.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Point 1 Factor, the third signed attribute in the list.
		 */
		public Long getReactivePowerPoint1Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint1Factor");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint1Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint1Factor.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * A null argument keeps the previous point 1 Factor.
		 */
		public void setReactivePowerPoint1Factor(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint1Factor")) {
				try {
					getAttribute("ReactivePowerPoint1Factor").setValue(ReactivePowerPoint1Factor.getConverter().fromJavaValue(value, ReactivePowerPoint1Factor.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Signed conversion, with the same null and empty rules as every getter here.
		 */
		public Long getReactivePowerPoint1CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint1CosPhi");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint1CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint1CosPhi.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Last write of the point 1 pair in the constructors' sequence.
		 */
		public void setReactivePowerPoint1CosPhi(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint1CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint1CosPhi").setValue(ReactivePowerPoint1CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint1CosPhi.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Point 2 Factor, read through its own INT16_T definition.
		 */
		public Long getReactivePowerPoint2Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint2Factor");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint2Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint2Factor.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * The conversion exception is wrapped, never returned; the message text shows the Long
		 * that failed.
		 */
		public void setReactivePowerPoint2Factor(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint2Factor")) {
				try {
					getAttribute("ReactivePowerPoint2Factor").setValue(ReactivePowerPoint2Factor.getConverter().fromJavaValue(value, ReactivePowerPoint2Factor.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Returns null for a missing or empty attribute rather than throwing.
		 */
		public Long getReactivePowerPoint2CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint2CosPhi");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint2CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint2CosPhi.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Looks the attribute up twice: once for the null check and once to write.
		 */
		public void setReactivePowerPoint2CosPhi(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint2CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint2CosPhi").setValue(ReactivePowerPoint2CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint2CosPhi.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Point 3 Factor, seventh of the eight signed attributes.
		 */
		public Long getReactivePowerPoint3Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint3Factor");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint3Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint3Factor.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Penultimate signed setter in the constructors' order.
		 */
		public void setReactivePowerPoint3Factor(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint3Factor")) {
				try {
					getAttribute("ReactivePowerPoint3Factor").setValue(ReactivePowerPoint3Factor.getConverter().fromJavaValue(value, ReactivePowerPoint3Factor.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Last signed attribute in Response; the remaining getters convert with UINT16_T again.
		 */
		public Long getReactivePowerPoint3CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint3CosPhi");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerPoint3CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint3CosPhi.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Closes the block of eight INT16_T setters.
		 */
		public void setReactivePowerPoint3CosPhi(Long value) {
			if (null != value && null != getAttribute("ReactivePowerPoint3CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint3CosPhi").setValue(ReactivePowerPoint3CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint3CosPhi.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Unsigned again: converted with UINT16_T, like the first twelve attributes.
		 */
		public Long getReactivePowerActivateLevel() {
			Attribute attribute = getAttribute("ReactivePowerActivateLevel");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerActivateLevel.getConverter().toJavaValue(attribute.getValue(), ReactivePowerActivateLevel.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Sets the activate level only; the deactivate level is a separate attribute that is not
		 * touched here.
		 */
		public void setReactivePowerActivateLevel(Long value) {
			if (null != value && null != getAttribute("ReactivePowerActivateLevel")) {
				try {
					getAttribute("ReactivePowerActivateLevel").setValue(ReactivePowerActivateLevel.getConverter().fromJavaValue(value, ReactivePowerActivateLevel.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Read independently of the activate level above; each getter touches one attribute.
		 */
		public Long getReactivePowerDeactivateLevel() {
			Attribute attribute = getAttribute("ReactivePowerDeactivateLevel");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerDeactivateLevel.getConverter().toJavaValue(attribute.getValue(), ReactivePowerDeactivateLevel.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * A null value leaves the deactivate level unchanged.
		 */
		public void setReactivePowerDeactivateLevel(Long value) {
			if (null != value && null != getAttribute("ReactivePowerDeactivateLevel")) {
				try {
					getAttribute("ReactivePowerDeactivateLevel").setValue(ReactivePowerDeactivateLevel.getConverter().fromJavaValue(value, ReactivePowerDeactivateLevel.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Returns the converted number; no mapping of values to meanings happens here.
		 */
		public Long getReactivePowerActivateMethod() {
			Attribute attribute = getAttribute("ReactivePowerActivateMethod");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerActivateMethod.getConverter().toJavaValue(attribute.getValue(), ReactivePowerActivateMethod.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Twenty-third setter in the constructors' sequence.
		 */
		public void setReactivePowerActivateMethod(Long value) {
			if (null != value && null != getAttribute("ReactivePowerActivateMethod")) {
				try {
					getAttribute("ReactivePowerActivateMethod").setValue(ReactivePowerActivateMethod.getConverter().fromJavaValue(value, ReactivePowerActivateMethod.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Last attribute in the Response definition; it is still converted with UINT16_T.
		 */
		public Long getReactivePowerMaxVa() {
			Attribute attribute = getAttribute("ReactivePowerMaxVa");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ReactivePowerMaxVa.getConverter().toJavaValue(attribute.getValue(), ReactivePowerMaxVa.getType());
				} 
				return null;
			} catch(ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Final setter called by both all-values constructors; after it runs, every non-null
		 * argument has been written.
		 */
		public void setReactivePowerMaxVa(Long value) {
			if (null != value && null != getAttribute("ReactivePowerMaxVa")) {
				try {
					getAttribute("ReactivePowerMaxVa").setValue(ReactivePowerMaxVa.getConverter().fromJavaValue(value, ReactivePowerMaxVa.getType()));
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Outgoing counterpart of Response: it has the same twenty-four attribute names and types in
	 * the same order, is sent to change the values, and expects an Acknowledge as its reply.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

	// Register the message
	public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
	/**
	 * A separate AttributeDef from Response.NormalConnectGradient, although built with identical
	 * arguments. The Change getters and setters use only the Change definitions.
	 */
	public static AttributeDef<Long> NormalConnectGradient = new AttributeDef<Long>("NormalConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
	public static AttributeDef<Long> TrippedConnectGradient;
	public static AttributeDef<Long> ShortTrippedConnectGradient;
	public static AttributeDef<Long> OverFrequencyActivateLevel;
	public static AttributeDef<Long> OverFrequencyMethod;
	public static AttributeDef<Long> OverFrequencyReductionSlope;
	public static AttributeDef<Long> OverFrequencyMaxValidFrequency;
	public static AttributeDef<Long> OverFrequencyMinValidFrequency;
	public static AttributeDef<Long> OverFrequencyValidPeriod;
	public static AttributeDef<Long> OverFrequencyRecoverPercentageA;
	public static AttributeDef<Long> OverFrequencyRecoverSlopeA;
	public static AttributeDef<Long> OverFrequencyRecoverSlopeB;
	public static AttributeDef<Long> ReactivePowerPoint0Factor;
	public static AttributeDef<Long> ReactivePowerPoint0CosPhi;
	public static AttributeDef<Long> ReactivePowerPoint1Factor;
	public static AttributeDef<Long> ReactivePowerPoint1CosPhi;
	public static AttributeDef<Long> ReactivePowerPoint2Factor;
	public static AttributeDef<Long> ReactivePowerPoint2CosPhi;
	public static AttributeDef<Long> ReactivePowerPoint3Factor;
	public static AttributeDef<Long> ReactivePowerPoint3CosPhi;
	public static AttributeDef<Long> ReactivePowerActivateLevel;
	public static AttributeDef<Long> ReactivePowerDeactivateLevel;
	public static AttributeDef<Long> ReactivePowerActivateMethod;
	public static AttributeDef<Long> ReactivePowerMaxVa;
	static {
		// Mirrors the Response block attribute for attribute, then stores this definition as the
		// command's data-change message. Because the two lists are built separately, a name or
		// type edited in only one of them makes Response and Change disagree.
		messageDef.addAttribute(NormalConnectGradient);
		TrippedConnectGradient = new AttributeDef<Long>("TrippedConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(TrippedConnectGradient);
		ShortTrippedConnectGradient = new AttributeDef<Long>("ShortTrippedConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ShortTrippedConnectGradient);
		OverFrequencyActivateLevel = new AttributeDef<Long>("OverFrequencyActivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyActivateLevel);
		OverFrequencyMethod = new AttributeDef<Long>("OverFrequencyMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyMethod);
		OverFrequencyReductionSlope = new AttributeDef<Long>("OverFrequencyReductionSlope", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyReductionSlope);
		OverFrequencyMaxValidFrequency = new AttributeDef<Long>("OverFrequencyMaxValidFrequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyMaxValidFrequency);
		OverFrequencyMinValidFrequency = new AttributeDef<Long>("OverFrequencyMinValidFrequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyMinValidFrequency);
		OverFrequencyValidPeriod = new AttributeDef<Long>("OverFrequencyValidPeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyValidPeriod);
		OverFrequencyRecoverPercentageA = new AttributeDef<Long>("OverFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyRecoverPercentageA);
		OverFrequencyRecoverSlopeA = new AttributeDef<Long>("OverFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyRecoverSlopeA);
		OverFrequencyRecoverSlopeB = new AttributeDef<Long>("OverFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(OverFrequencyRecoverSlopeB);
		// Signed INT16_T block, in the same position as in Response.
		ReactivePowerPoint0Factor = new AttributeDef<Long>("ReactivePowerPoint0Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint0Factor);
		ReactivePowerPoint0CosPhi = new AttributeDef<Long>("ReactivePowerPoint0CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint0CosPhi);
		ReactivePowerPoint1Factor = new AttributeDef<Long>("ReactivePowerPoint1Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint1Factor);
		ReactivePowerPoint1CosPhi = new AttributeDef<Long>("ReactivePowerPoint1CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint1CosPhi);
		ReactivePowerPoint2Factor = new AttributeDef<Long>("ReactivePowerPoint2Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint2Factor);
		ReactivePowerPoint2CosPhi = new AttributeDef<Long>("ReactivePowerPoint2CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint2CosPhi);
		ReactivePowerPoint3Factor = new AttributeDef<Long>("ReactivePowerPoint3Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint3Factor);
		ReactivePowerPoint3CosPhi = new AttributeDef<Long>("ReactivePowerPoint3CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerPoint3CosPhi);
		ReactivePowerActivateLevel = new AttributeDef<Long>("ReactivePowerActivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerActivateLevel);
		ReactivePowerDeactivateLevel = new AttributeDef<Long>("ReactivePowerDeactivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerDeactivateLevel);
		ReactivePowerActivateMethod = new AttributeDef<Long>("ReactivePowerActivateMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerActivateMethod);
		ReactivePowerMaxVa = new AttributeDef<Long>("ReactivePowerMaxVa", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		messageDef.addAttribute(ReactivePowerMaxVa);
		// Runs after all twenty-four attributes are added, so the definition stored on command is
		// already complete.
		command.setUsbSendReqDataChange(messageDef);
	}

		/**
		 * Used by parse, so a decoded Change keeps its version.
		 */
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Used by the all-values constructor that takes no version.
		 */
		public Change() {
			super(messageDef);
		}

	/**
	 * Can copy a Response: passing its twenty-four getter results in order builds a Change with
	 * the same values. Any null from an empty Response field is simply not set.
	 */
	public Change(Long NormalConnectGradient, Long TrippedConnectGradient, Long ShortTrippedConnectGradient, Long OverFrequencyActivateLevel, Long OverFrequencyMethod, Long OverFrequencyReductionSlope, Long OverFrequencyMaxValidFrequency, Long OverFrequencyMinValidFrequency, Long OverFrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long ReactivePowerPoint0Factor, Long ReactivePowerPoint0CosPhi, Long ReactivePowerPoint1Factor, Long ReactivePowerPoint1CosPhi, Long ReactivePowerPoint2Factor, Long ReactivePowerPoint2CosPhi, Long ReactivePowerPoint3Factor, Long ReactivePowerPoint3CosPhi, Long ReactivePowerActivateLevel, Long ReactivePowerDeactivateLevel, Long ReactivePowerActivateMethod, Long ReactivePowerMaxVa) {
		this();
		setNormalConnectGradient(NormalConnectGradient);
		setTrippedConnectGradient(TrippedConnectGradient);
		setShortTrippedConnectGradient(ShortTrippedConnectGradient);
		setOverFrequencyActivateLevel(OverFrequencyActivateLevel);
		setOverFrequencyMethod(OverFrequencyMethod);
		setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
		setOverFrequencyMaxValidFrequency(OverFrequencyMaxValidFrequency);
		setOverFrequencyMinValidFrequency(OverFrequencyMinValidFrequency);
		setOverFrequencyValidPeriod(OverFrequencyValidPeriod);
		setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
		setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
		setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
		setReactivePowerPoint0Factor(ReactivePowerPoint0Factor);
		setReactivePowerPoint0CosPhi(ReactivePowerPoint0CosPhi);
		setReactivePowerPoint1Factor(ReactivePowerPoint1Factor);
		setReactivePowerPoint1CosPhi(ReactivePowerPoint1CosPhi);
		setReactivePowerPoint2Factor(ReactivePowerPoint2Factor);
		setReactivePowerPoint2CosPhi(ReactivePowerPoint2CosPhi);
		setReactivePowerPoint3Factor(ReactivePowerPoint3Factor);
		setReactivePowerPoint3CosPhi(ReactivePowerPoint3CosPhi);
		setReactivePowerActivateLevel(ReactivePowerActivateLevel);
		setReactivePowerDeactivateLevel(ReactivePowerDeactivateLevel);
		setReactivePowerActivateMethod(ReactivePowerActivateMethod);
		setReactivePowerMaxVa(ReactivePowerMaxVa);
	}

		/**
		 * Version-bound form of the constructor above, with the same setter order.
		 */
		public Change(InterfaceVersionNumber version, Long NormalConnectGradient, Long TrippedConnectGradient, Long ShortTrippedConnectGradient, Long OverFrequencyActivateLevel, Long OverFrequencyMethod, Long OverFrequencyReductionSlope, Long OverFrequencyMaxValidFrequency, Long OverFrequencyMinValidFrequency, Long OverFrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long ReactivePowerPoint0Factor, Long ReactivePowerPoint0CosPhi, Long ReactivePowerPoint1Factor, Long ReactivePowerPoint1CosPhi, Long ReactivePowerPoint2Factor, Long ReactivePowerPoint2CosPhi, Long ReactivePowerPoint3Factor, Long ReactivePowerPoint3CosPhi, Long ReactivePowerActivateLevel, Long ReactivePowerDeactivateLevel, Long ReactivePowerActivateMethod, Long ReactivePowerMaxVa) {
			super(version, messageDef);
			setNormalConnectGradient(NormalConnectGradient);
			setTrippedConnectGradient(TrippedConnectGradient);
			setShortTrippedConnectGradient(ShortTrippedConnectGradient);
			setOverFrequencyActivateLevel(OverFrequencyActivateLevel);
			setOverFrequencyMethod(OverFrequencyMethod);
			setOverFrequencyReductionSlope(OverFrequencyReductionSlope);
			setOverFrequencyMaxValidFrequency(OverFrequencyMaxValidFrequency);
			setOverFrequencyMinValidFrequency(OverFrequencyMinValidFrequency);
			setOverFrequencyValidPeriod(OverFrequencyValidPeriod);
			setOverFrequencyRecoverPercentageA(OverFrequencyRecoverPercentageA);
			setOverFrequencyRecoverSlopeA(OverFrequencyRecoverSlopeA);
			setOverFrequencyRecoverSlopeB(OverFrequencyRecoverSlopeB);
			setReactivePowerPoint0Factor(ReactivePowerPoint0Factor);
			setReactivePowerPoint0CosPhi(ReactivePowerPoint0CosPhi);
			setReactivePowerPoint1Factor(ReactivePowerPoint1Factor);
			setReactivePowerPoint1CosPhi(ReactivePowerPoint1CosPhi);
			setReactivePowerPoint2Factor(ReactivePowerPoint2Factor);
			setReactivePowerPoint2CosPhi(ReactivePowerPoint2CosPhi);
			setReactivePowerPoint3Factor(ReactivePowerPoint3Factor);
			setReactivePowerPoint3CosPhi(ReactivePowerPoint3CosPhi);
			setReactivePowerActivateLevel(ReactivePowerActivateLevel);
			setReactivePowerDeactivateLevel(ReactivePowerDeactivateLevel);
			setReactivePowerActivateMethod(ReactivePowerActivateMethod);
			setReactivePowerMaxVa(ReactivePowerMaxVa);
		}

			/**
			 * Builds a version-bound Change and fills it with fromBytes; a ParsingException passes
			 * through unchanged.
			 */
			public static Change parse(InterfaceVersionNumber version, byte[] data)
					throws ParsingException {
				Change result = new Change(version);
				result.fromBytes(data);
				return result;
			}

			/**
			 * Same fallback as Request.parseResponse, but for Acknowledge. A reply that fails as
			 * Acknowledge yet parses as ErrorResponse comes back as an Acknowledge with no version
			 * that holds that error.
			 */
			public Acknowledge parseResponse(byte[] data) throws ParsingException {
				try {
					return Acknowledge.parse(getVersion(), data);
				} catch (ParsingException e) {
					try {
						ErrorResponse errorMessage = ErrorResponse.parse(
								getVersion(), data);
						Acknowledge result = new Acknowledge();
						result.setErrorMessage(errorMessage);
						return result;
					} catch (ParsingException e2) {
						// Both attempts failed. Only the ErrorResponse parsing failure is chained
						// as the cause.
						throw new ParsingException(
								"Unknown command error message parsing failed!", e2);

					}
				}
			}

			/**
			 * Reads the Change attribute through Change.NormalConnectGradient, not through the
			 * Response definition that has the same name.
			 */
			public Long getNormalConnectGradient() {
				Attribute attribute = getAttribute("NormalConnectGradient");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) NormalConnectGradient.getConverter().toJavaValue(attribute.getValue(), NormalConnectGradient.getType());
					} 
					return null;
				} catch(ConversionException e) {
					// Wraps the checked ConversionException the same way the Response getters do.
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * A null value is ignored, so a Change can leave some attributes as constructed while
			 * others are set.
			 */
			public void setNormalConnectGradient(Long value) {
				if (null != value && null != getAttribute("NormalConnectGradient")) {
					try {
						getAttribute("NormalConnectGradient").setValue(NormalConnectGradient.getConverter().fromJavaValue(value, NormalConnectGradient.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Same lookup and conversion as the Change getter above, for the second attribute.
			 */
			public Long getTrippedConnectGradient() {
				Attribute attribute = getAttribute("TrippedConnectGradient");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) TrippedConnectGradient.getConverter().toJavaValue(attribute.getValue(), TrippedConnectGradient.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Example: change.setTrippedConnectGradient(response.getTrippedConnectGradient())
			 * copies the value, or does nothing when the Response attribute was empty.
			 */
			public void setTrippedConnectGradient(Long value) {
				if (null != value && null != getAttribute("TrippedConnectGradient")) {
					try {
						getAttribute("TrippedConnectGradient").setValue(TrippedConnectGradient.getConverter().fromJavaValue(value, TrippedConnectGradient.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Returns null for an empty attribute, so a partly filled Change shows which fields
			 * hold values.
			 */
			public Long getShortTrippedConnectGradient() {
				Attribute attribute = getAttribute("ShortTrippedConnectGradient");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ShortTrippedConnectGradient.getConverter().toJavaValue(attribute.getValue(), ShortTrippedConnectGradient.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * The value is converted with UINT16_T before it is stored in this instance.
			 */
			public void setShortTrippedConnectGradient(Long value) {
				if (null != value && null != getAttribute("ShortTrippedConnectGradient")) {
					try {
						getAttribute("ShortTrippedConnectGradient").setValue(ShortTrippedConnectGradient.getConverter().fromJavaValue(value, ShortTrippedConnectGradient.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Fourth Change attribute; it is the first of the over-frequency group.
			 */
			public Long getOverFrequencyActivateLevel() {
				Attribute attribute = getAttribute("OverFrequencyActivateLevel");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyActivateLevel.getConverter().toJavaValue(attribute.getValue(), OverFrequencyActivateLevel.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Changes only this instance; the static definition is shared by all Change objects.
			 */
			public void setOverFrequencyActivateLevel(Long value) {
				if (null != value && null != getAttribute("OverFrequencyActivateLevel")) {
					try {
						getAttribute("OverFrequencyActivateLevel").setValue(OverFrequencyActivateLevel.getConverter().fromJavaValue(value, OverFrequencyActivateLevel.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Converts the stored value with the Change definition's own NumericConverter
			 * instance.
			 */
			public Long getOverFrequencyMethod() {
				Attribute attribute = getAttribute("OverFrequencyMethod");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyMethod.getConverter().toJavaValue(attribute.getValue(), OverFrequencyMethod.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Ignored when the attribute is not found under this name.
			 */
			public void setOverFrequencyMethod(Long value) {
				if (null != value && null != getAttribute("OverFrequencyMethod")) {
					try {
						getAttribute("OverFrequencyMethod").setValue(OverFrequencyMethod.getConverter().fromJavaValue(value, OverFrequencyMethod.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * The cast to Long relies on the converter returning a Long for this type.
			 */
			public Long getOverFrequencyReductionSlope() {
				Attribute attribute = getAttribute("OverFrequencyReductionSlope");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyReductionSlope.getConverter().toJavaValue(attribute.getValue(), OverFrequencyReductionSlope.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Sixth setter in the Change constructors' sequence.
			 */
			public void setOverFrequencyReductionSlope(Long value) {
				if (null != value && null != getAttribute("OverFrequencyReductionSlope")) {
					try {
						getAttribute("OverFrequencyReductionSlope").setValue(OverFrequencyReductionSlope.getConverter().fromJavaValue(value, OverFrequencyReductionSlope.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Independent of the minimum-frequency attribute; each is converted on its own.
			 */
			public Long getOverFrequencyMaxValidFrequency() {
				Attribute attribute = getAttribute("OverFrequencyMaxValidFrequency");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyMaxValidFrequency.getConverter().toJavaValue(attribute.getValue(), OverFrequencyMaxValidFrequency.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Writes the seventh attribute only.
			 */
			public void setOverFrequencyMaxValidFrequency(Long value) {
				if (null != value && null != getAttribute("OverFrequencyMaxValidFrequency")) {
					try {
						getAttribute("OverFrequencyMaxValidFrequency").setValue(OverFrequencyMaxValidFrequency.getConverter().fromJavaValue(value, OverFrequencyMaxValidFrequency.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Eighth Change attribute, unsigned.
			 */
			public Long getOverFrequencyMinValidFrequency() {
				Attribute attribute = getAttribute("OverFrequencyMinValidFrequency");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyMinValidFrequency.getConverter().toJavaValue(attribute.getValue(), OverFrequencyMinValidFrequency.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * A null argument leaves the minimum frequency as it was.
			 */
			public void setOverFrequencyMinValidFrequency(Long value) {
				if (null != value && null != getAttribute("OverFrequencyMinValidFrequency")) {
					try {
						getAttribute("OverFrequencyMinValidFrequency").setValue(OverFrequencyMinValidFrequency.getConverter().fromJavaValue(value, OverFrequencyMinValidFrequency.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Returns null for an absent or empty attribute.
			 */
			public Long getOverFrequencyValidPeriod() {
				Attribute attribute = getAttribute("OverFrequencyValidPeriod");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyValidPeriod.getConverter().toJavaValue(attribute.getValue(), OverFrequencyValidPeriod.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * On conversion failure it throws IllegalStateException with the value in the message.
			 */
			public void setOverFrequencyValidPeriod(Long value) {
				if (null != value && null != getAttribute("OverFrequencyValidPeriod")) {
					try {
						getAttribute("OverFrequencyValidPeriod").setValue(OverFrequencyValidPeriod.getConverter().fromJavaValue(value, OverFrequencyValidPeriod.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Unsigned attribute, converted with UINT16_T.
			 */
			public Long getOverFrequencyRecoverPercentageA() {
				Attribute attribute = getAttribute("OverFrequencyRecoverPercentageA");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyRecoverPercentageA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverPercentageA.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Tenth setter called by the Change constructors.
			 */
			public void setOverFrequencyRecoverPercentageA(Long value) {
				if (null != value && null != getAttribute("OverFrequencyRecoverPercentageA")) {
					try {
						getAttribute("OverFrequencyRecoverPercentageA").setValue(OverFrequencyRecoverPercentageA.getConverter().fromJavaValue(value, OverFrequencyRecoverPercentageA.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Reads the eleventh attribute; it is unrelated to percentage A except by name.
			 */
			public Long getOverFrequencyRecoverSlopeA() {
				Attribute attribute = getAttribute("OverFrequencyRecoverSlopeA");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyRecoverSlopeA.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeA.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * A null value skips the write entirely, including the conversion.
			 */
			public void setOverFrequencyRecoverSlopeA(Long value) {
				if (null != value && null != getAttribute("OverFrequencyRecoverSlopeA")) {
					try {
						getAttribute("OverFrequencyRecoverSlopeA").setValue(OverFrequencyRecoverSlopeA.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeA.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Last unsigned getter before the signed block.
			 */
			public Long getOverFrequencyRecoverSlopeB() {
				Attribute attribute = getAttribute("OverFrequencyRecoverSlopeB");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) OverFrequencyRecoverSlopeB.getConverter().toJavaValue(attribute.getValue(), OverFrequencyRecoverSlopeB.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Twelfth setter; the signed reactive-power setters follow it.
			 */
			public void setOverFrequencyRecoverSlopeB(Long value) {
				if (null != value && null != getAttribute("OverFrequencyRecoverSlopeB")) {
					try {
						getAttribute("OverFrequencyRecoverSlopeB").setValue(OverFrequencyRecoverSlopeB.getConverter().fromJavaValue(value, OverFrequencyRecoverSlopeB.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Converted with INT16_T, so negative values can come back, as in Response.
			 */
			public Long getReactivePowerPoint0Factor() {
				Attribute attribute = getAttribute("ReactivePowerPoint0Factor");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint0Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint0Factor.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * A negative Long reaches the converter together with the signed INT16_T type.
			 */
			public void setReactivePowerPoint0Factor(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint0Factor")) {
					try {
						getAttribute("ReactivePowerPoint0Factor").setValue(ReactivePowerPoint0Factor.getConverter().fromJavaValue(value, ReactivePowerPoint0Factor.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * The CosPhi half of the point 0 pair; it is signed.
			 */
			public Long getReactivePowerPoint0CosPhi() {
				Attribute attribute = getAttribute("ReactivePowerPoint0CosPhi");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint0CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint0CosPhi.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Sets the point 0 CosPhi only.
			 */
			public void setReactivePowerPoint0CosPhi(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint0CosPhi")) {
					try {
						getAttribute("ReactivePowerPoint0CosPhi").setValue(ReactivePowerPoint0CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint0CosPhi.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Point 1 Factor, signed.
			 */
			public Long getReactivePowerPoint1Factor() {
				Attribute attribute = getAttribute("ReactivePowerPoint1Factor");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint1Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint1Factor.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Null leaves the point 1 Factor unchanged.
			 */
			public void setReactivePowerPoint1Factor(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint1Factor")) {
					try {
						getAttribute("ReactivePowerPoint1Factor").setValue(ReactivePowerPoint1Factor.getConverter().fromJavaValue(value, ReactivePowerPoint1Factor.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Point 1 CosPhi, using the Change definition's converter.
			 */
			public Long getReactivePowerPoint1CosPhi() {
				Attribute attribute = getAttribute("ReactivePowerPoint1CosPhi");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint1CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint1CosPhi.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Wraps a conversion failure as IllegalStateException.
			 */
			public void setReactivePowerPoint1CosPhi(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint1CosPhi")) {
					try {
						getAttribute("ReactivePowerPoint1CosPhi").setValue(ReactivePowerPoint1CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint1CosPhi.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Point 2 Factor, read by name from this Change.
			 */
			public Long getReactivePowerPoint2Factor() {
				Attribute attribute = getAttribute("ReactivePowerPoint2Factor");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint2Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint2Factor.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Writes only when the value is non-null and the attribute exists.
			 */
			public void setReactivePowerPoint2Factor(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint2Factor")) {
					try {
						getAttribute("ReactivePowerPoint2Factor").setValue(ReactivePowerPoint2Factor.getConverter().fromJavaValue(value, ReactivePowerPoint2Factor.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Point 2 CosPhi; returns null when empty.
			 */
			public Long getReactivePowerPoint2CosPhi() {
				Attribute attribute = getAttribute("ReactivePowerPoint2CosPhi");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint2CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint2CosPhi.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Both lookups use the same literal name; renaming the AttributeDef without changing
			 * this string would make the setter skip silently.
			 */
			public void setReactivePowerPoint2CosPhi(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint2CosPhi")) {
					try {
						getAttribute("ReactivePowerPoint2CosPhi").setValue(ReactivePowerPoint2CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint2CosPhi.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Point 3 Factor, the seventh signed attribute.
			 */
			public Long getReactivePowerPoint3Factor() {
				Attribute attribute = getAttribute("ReactivePowerPoint3Factor");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint3Factor.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint3Factor.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Next to last of the signed setters in the constructors.
			 */
			public void setReactivePowerPoint3Factor(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint3Factor")) {
					try {
						getAttribute("ReactivePowerPoint3Factor").setValue(ReactivePowerPoint3Factor.getConverter().fromJavaValue(value, ReactivePowerPoint3Factor.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * The last signed attribute of Change.
			 */
			public Long getReactivePowerPoint3CosPhi() {
				Attribute attribute = getAttribute("ReactivePowerPoint3CosPhi");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerPoint3CosPhi.getConverter().toJavaValue(attribute.getValue(), ReactivePowerPoint3CosPhi.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Closes the INT16_T block of setters.
			 */
			public void setReactivePowerPoint3CosPhi(Long value) {
				if (null != value && null != getAttribute("ReactivePowerPoint3CosPhi")) {
					try {
						getAttribute("ReactivePowerPoint3CosPhi").setValue(ReactivePowerPoint3CosPhi.getConverter().fromJavaValue(value, ReactivePowerPoint3CosPhi.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Back to UINT16_T for the last four attributes.
			 */
			public Long getReactivePowerActivateLevel() {
				Attribute attribute = getAttribute("ReactivePowerActivateLevel");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerActivateLevel.getConverter().toJavaValue(attribute.getValue(), ReactivePowerActivateLevel.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Sets the activate level without touching the deactivate level.
			 */
			public void setReactivePowerActivateLevel(Long value) {
				if (null != value && null != getAttribute("ReactivePowerActivateLevel")) {
					try {
						getAttribute("ReactivePowerActivateLevel").setValue(ReactivePowerActivateLevel.getConverter().fromJavaValue(value, ReactivePowerActivateLevel.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Read separately from the activate level.
			 */
			public Long getReactivePowerDeactivateLevel() {
				Attribute attribute = getAttribute("ReactivePowerDeactivateLevel");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerDeactivateLevel.getConverter().toJavaValue(attribute.getValue(), ReactivePowerDeactivateLevel.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Null leaves the deactivate level unchanged.
			 */
			public void setReactivePowerDeactivateLevel(Long value) {
				if (null != value && null != getAttribute("ReactivePowerDeactivateLevel")) {
					try {
						getAttribute("ReactivePowerDeactivateLevel").setValue(ReactivePowerDeactivateLevel.getConverter().fromJavaValue(value, ReactivePowerDeactivateLevel.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * Returns the converted number with no interpretation.
			 */
			public Long getReactivePowerActivateMethod() {
				Attribute attribute = getAttribute("ReactivePowerActivateMethod");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerActivateMethod.getConverter().toJavaValue(attribute.getValue(), ReactivePowerActivateMethod.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Twenty-third setter in the constructors.
			 */
			public void setReactivePowerActivateMethod(Long value) {
				if (null != value && null != getAttribute("ReactivePowerActivateMethod")) {
					try {
						getAttribute("ReactivePowerActivateMethod").setValue(ReactivePowerActivateMethod.getConverter().fromJavaValue(value, ReactivePowerActivateMethod.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
			/**
			 * The last attribute of the Change definition.
			 */
			public Long getReactivePowerMaxVa() {
				Attribute attribute = getAttribute("ReactivePowerMaxVa");
				try {	
					if (attribute != null && attribute.isNotEmpty()) {
						return (Long) ReactivePowerMaxVa.getConverter().toJavaValue(attribute.getValue(), ReactivePowerMaxVa.getType());
					} 
					return null;
				} catch(ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
				}
			}
	
			/**
			 * Final setter called by both Change constructors.
			 */
			public void setReactivePowerMaxVa(Long value) {
				if (null != value && null != getAttribute("ReactivePowerMaxVa")) {
					try {
						getAttribute("ReactivePowerMaxVa").setValue(ReactivePowerMaxVa.getConverter().fromJavaValue(value, ReactivePowerMaxVa.getType()));
					} catch(ConversionException e) {
						throw new IllegalStateException("Error occurred during conversion of " + value, e);
					}
				}
			}
	}

	/**
	 * Has no attributes; its definition is stored as the command's acknowledge. A parsed
	 * Acknowledge holds only what fromBytes records in the base class, and one built by the
	 * fallback in Change.parseResponse holds an ErrorResponse.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

	// Register the message
	public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
	static {
		// Runs on first initialization of Acknowledge, as for the other nested classes.
		command.setAcknowledge(messageDef);
	}

		/**
		 * Used by parse so that the acknowledge keeps the caller's version.
		 */
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Used by Change.parseResponse when the reply turns out to be an error.
		 */
		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * A failure here is what makes Change.parseResponse try ErrorResponse.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}
	

	/**
	 * The only message here whose definition is not stored on command: its static block only adds
	 * ErrorCode. It extends plain PowerRouterMessage, so it cannot itself hold a nested error.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

	// Register the message
	public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
	/**
	 * Unlike every Response and Change attribute, it uses UINT8_T, a MinMaxValidator with bounds
	 * 1.0 and 6.0 instead of null, and a non-empty sixth argument. getErrorCode and setErrorCode
	 * below call only the converter.
	 */
	public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0,6.0), new NumericConverter(), 1, "4.0.0", "");
	static {
		// Adds the single attribute; no registration on command follows.
		messageDef.addAttribute(ErrorCode);
	}

		/**
		 * Used by parse, so the error keeps the reply's version.
		 */
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Version-less form, used by the constructor that takes only a code.
		 */
		public ErrorResponse() {
			super(messageDef);
		}

	/**
	 * The parameter hides the static ErrorCode definition; a null code leaves the attribute
	 * untouched.
	 */
	public ErrorResponse(Long ErrorCode) {
		this();
		setErrorCode(ErrorCode);
	}

	/**
	 * Binds the version first, then sets the code through the setter.
	 */
	public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
		super(version, messageDef);
		setErrorCode(ErrorCode);
	}

		/**
		 * Fallback decoder for both parseResponse methods. Its ParsingException is the one they
		 * chain as the cause.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when the attribute is missing or empty; otherwise converts with UINT8_T and
		 * casts the result to Long.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {	
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				} 
				return null;
			} catch(ConversionException e) {
				// attribute is non-null here, since conversion only happens inside the null check.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}

		/**
		 * Converts with UINT8_T and stores the result. A null value or a missing attribute leaves
		 * the message as it was.
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch(ConversionException e) {
					// Conversion failure is rethrown unchecked, with the rejected value in the
					// message.
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
}
