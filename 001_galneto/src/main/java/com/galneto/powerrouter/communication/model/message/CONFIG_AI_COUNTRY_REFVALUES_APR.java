/*
 * Defines the message formats for command 5645: a request with one country code, a data response
 * with 24 numeric reference values, an empty acknowledge and an error reply with one error code.
 * Each nested class builds a static MessageDef from AttributeDef entries in a static block. That
 * block runs when the class is first initialized, and for Request, Response and Acknowledge it
 * also registers the definition on the shared CommandDef. Instances hold raw values as attributes
 * looked up by name, and the typed getters and setters convert between those raw values and Long
 * through each def's NumericConverter. Request.parseResponse turns reply bytes into a Response, or
 * into an empty Response that carries a decoded ErrorResponse when the bytes are not a data reply.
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

/*====================== 
	Message Generation Meta Data
======================
	Filetype:         Powerrouter commands and messages definitions file
	Description:      Command USB_CONFIG_AI_COUNTRY_REFVALUES_APR
======================*/

/*====================== 
	Command: CONFIG_AI_COUNTRY_REFVALUES_APR
======================
5645	// Command ID
USB_CONFIG_AI_COUNTRY_REFVALUES_APR	// Command Name
	USB_REQUEST_DATA
		CountryCode	uint16_t
	USB_DATA_RESPONSE
		NormalConnectGradient	uint16_t
		TrippedConnectGradient	uint16_t
		ShortTrippedConnectGradient	uint16_t
		OverFrequencyActivateLevel	uint16_t
		OverFrequencyMethod	uint16_t
		OverFrequencyReductionSlope	uint16_t
		OverFrequencyMaxValidFrequency	uint16_t
		OverFrequencyMinValidFrequency	uint16_t
		OverFrequencyValidPeriod	uint16_t
		OverFrequencyRecoverPercentageA	uint16_t
		OverFrequencyRecoverSlopeA	uint16_t
		OverFrequencyRecoverSlopeB	uint16_t
		ReactivePowerPoint0Factor	int16_t
		ReactivePowerPoint0CosPhi	int16_t
		ReactivePowerPoint1Factor	int16_t
		ReactivePowerPoint1CosPhi	int16_t
		ReactivePowerPoint2Factor	int16_t
		ReactivePowerPoint2CosPhi	int16_t
		ReactivePowerPoint3Factor	int16_t
		ReactivePowerPoint3CosPhi	int16_t
		ReactivePowerActivateLevel	uint16_t
		ReactivePowerDeactivateLevel	uint16_t
		ReactivePowerActivateMethod	uint16_t
		ReactivePowerMaxVa	uint16_t

*/ 

@SuppressWarnings({
    "PMD.TooManyMethods",
    "PMD.ExcessiveImports",
    "PMD.AvoidDuplicateLiterals"
})
public class CONFIG_AI_COUNTRY_REFVALUES_APR {
	// Single command definition shared by all four nested classes; the static blocks of Request,
	// Response and Acknowledge each attach their MessageDef here, so the registrations build up on
	// this one object. Because it is a static field of the outer class, any nested class reading
	// it first triggers outer-class initialization, so it is never null when a nested static block
	// runs. The id and name repeat the header block.
	public static CommandDef command = new CommandDef(5645, "USB_CONFIG_AI_COUNTRY_REFVALUES_APR");

	@SuppressWarnings("unused")
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_APR.class);

	// Outgoing request for this command, with one uint16_t field. Extending
	// PowerRouterMessageWithResponse<Response> ties its reply type to Response, which is what
	// parseResponse returns.
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		/**
		 * Request layout, typed USB_REQUEST_DATA. It must be declared above the static block,
		 * because Java runs static initializers in textual order and the block reads this field.
		 */
		public static MessageDef messageDef = new MessageDef( command,  MessageType.USB_REQUEST_DATA);

		/**
		 * A uint16_t field, so wire values span 0 to 65535. The third argument, where ErrorCode
		 * passes a MinMaxValidator, is null here. The name string is the key that getCountryCode
		 * and setCountryCode pass to getAttribute, so the three must stay identical.
		 */
		public static AttributeDef<Long> CountryCode = new AttributeDef<>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			// Adds the field to the layout before the layout is handed to the command, so the
			// command is never given a request definition that lacks it.
			messageDef.addAttribute(CountryCode);
			// Runs once, when Request is first initialized; until then the shared command has no
			// request definition from this class attached.
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Empty request bound to an explicit interface version; parse uses this form so decoding
		 * follows the version the caller supplies.
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * Version-less form; the version used is whatever the single-argument base constructor
		 * sets.
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Delegates to the no-argument constructor, then stores the code. A null code leaves the
		 * attribute untouched, because setCountryCode ignores null.
		 */
		public Request(Long CountryCode) {
			this();
			setCountryCode( CountryCode ) ;
		}		
		/**
		 * Same as the constructor above, but with an explicit version. It calls super directly,
		 * since this() has no version parameter, and sets the field only after the message has
		 * been built from messageDef.
		 */
		public Request(InterfaceVersionNumber version, Long CountryCode) {
			super(version, messageDef);
			setCountryCode( CountryCode ) ;
		}
		
		/**
		 * Parse response to valid response or error message
		 */
		@SuppressWarnings("PMD.AvoidCatchingGenericException")
		public Response parseResponse(byte[] data) throws ParsingException {
			// First tries to read the bytes as a normal data reply. A ParsingException here means
			// they may be an error reply instead, so the catch decodes the same bytes a second
			// time.
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					// Second attempt over the same array with the same version. For example, bytes
					// that fail Response parsing but decode as ErrorResponse still give the caller
					// a Response, with no data fields set and the error attached.
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// A fresh Response is the carrier, so callers keep a single return type
					// whether the reply held data or an error.
					Response result = new Response();
					// Callers tell an error reply from data by checking the error message stored
					// here, which comes from PowerRouterMessageWithError.
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					// Both decodings failed. Only the ErrorResponse failure e1 is chained as the
					// cause; the first exception e is not attached.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		/**
		 * Decodes request bytes: creates an empty Request for the version, then fromBytes fills
		 * its attributes. Any ParsingException from fromBytes propagates unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
	

		/**
		 * Returns null in two cases: the name lookup gives no attribute, or the attribute is
		 * empty. Otherwise the raw value goes through the def's converter with the def's type, and
		 * the result is cast to Long.
		 */
		public Long getCountryCode() {
			Attribute attribute = getAttribute("CountryCode");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(CountryCode.getConverter().toJavaValue( attribute.getValue(), CountryCode.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				// Only reachable from inside the attribute != null branch, so attribute is
				// non-null here. The checked ConversionException becomes an unchecked
				// IllegalStateException, so callers need no throws clause.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Does nothing when value is null or the lookup gives no attribute, so null cannot clear a
		 * stored value. Otherwise the Long is converted to raw form and stored. A conversion
		 * failure surfaces as IllegalStateException.
		 */
		public void setCountryCode(Long value) {
			if (null !=  value && null != getAttribute("CountryCode")) {
				try {
					// Looks the attribute up again by the same name rather than reusing the result
					// of the check above.
					getAttribute("CountryCode").setValue( CountryCode.getConverter().fromJavaValue( value, CountryCode.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


	}

	// Decoded data reply with 24 reference values. Extending
	// PowerRouterMessageWithError<ErrorResponse> lets an error reply be attached in place of data,
	// which is what parseResponse does.
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * Typed USB_DATA_RESPONSE; declared before the defs and the static block, which need it to
		 * exist.
		 */
		public static MessageDef messageDef = new MessageDef( command,  MessageType.USB_DATA_RESPONSE);

		/**
		 * The first twelve defs, through OverFrequencyRecoverSlopeB, are uint16_t (0 to 65535).
		 * Each has a null third argument and its own NumericConverter instance.
		 */
		public static AttributeDef<Long> NormalConnectGradient = new AttributeDef<>("NormalConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> TrippedConnectGradient = new AttributeDef<>("TrippedConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ShortTrippedConnectGradient = new AttributeDef<>("ShortTrippedConnectGradient", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyActivateLevel = new AttributeDef<>("OverFrequencyActivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyMethod = new AttributeDef<>("OverFrequencyMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyReductionSlope = new AttributeDef<>("OverFrequencyReductionSlope", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyMaxValidFrequency = new AttributeDef<>("OverFrequencyMaxValidFrequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyMinValidFrequency = new AttributeDef<>("OverFrequencyMinValidFrequency", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyValidPeriod = new AttributeDef<>("OverFrequencyValidPeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyRecoverPercentageA = new AttributeDef<>("OverFrequencyRecoverPercentageA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyRecoverSlopeA = new AttributeDef<>("OverFrequencyRecoverSlopeA", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> OverFrequencyRecoverSlopeB = new AttributeDef<>("OverFrequencyRecoverSlopeB", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		/**
		 * The eight ReactivePowerPoint defs switch to INT16_T, matching int16_t in the header.
		 * They are the only response fields whose values can be negative, with a range of -32768
		 * to 32767.
		 */
		public static AttributeDef<Long> ReactivePowerPoint0Factor = new AttributeDef<>("ReactivePowerPoint0Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerPoint0CosPhi = new AttributeDef<>("ReactivePowerPoint0CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerPoint1Factor = new AttributeDef<>("ReactivePowerPoint1Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerPoint1CosPhi = new AttributeDef<>("ReactivePowerPoint1CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerPoint2Factor = new AttributeDef<>("ReactivePowerPoint2Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerPoint2CosPhi = new AttributeDef<>("ReactivePowerPoint2CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerPoint3Factor = new AttributeDef<>("ReactivePowerPoint3Factor", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerPoint3CosPhi = new AttributeDef<>("ReactivePowerPoint3CosPhi", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
		/**
		 * The last four fields return to uint16_t.
		 */
		public static AttributeDef<Long> ReactivePowerActivateLevel = new AttributeDef<>("ReactivePowerActivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerDeactivateLevel = new AttributeDef<>("ReactivePowerDeactivateLevel", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerActivateMethod = new AttributeDef<>("ReactivePowerActivateMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		public static AttributeDef<Long> ReactivePowerMaxVa = new AttributeDef<>("ReactivePowerMaxVa", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
		static {
			// Adds all 24 defs in the order the header lists the USB_DATA_RESPONSE fields. The two
			// full constructors take their parameters in the same order, so a field added or moved
			// here must be changed in all three places.
			messageDef.addAttribute(NormalConnectGradient);
			messageDef.addAttribute(TrippedConnectGradient);
			messageDef.addAttribute(ShortTrippedConnectGradient);
			messageDef.addAttribute(OverFrequencyActivateLevel);
			messageDef.addAttribute(OverFrequencyMethod);
			messageDef.addAttribute(OverFrequencyReductionSlope);
			messageDef.addAttribute(OverFrequencyMaxValidFrequency);
			messageDef.addAttribute(OverFrequencyMinValidFrequency);
			messageDef.addAttribute(OverFrequencyValidPeriod);
			messageDef.addAttribute(OverFrequencyRecoverPercentageA);
			messageDef.addAttribute(OverFrequencyRecoverSlopeA);
			messageDef.addAttribute(OverFrequencyRecoverSlopeB);
			messageDef.addAttribute(ReactivePowerPoint0Factor);
			messageDef.addAttribute(ReactivePowerPoint0CosPhi);
			messageDef.addAttribute(ReactivePowerPoint1Factor);
			messageDef.addAttribute(ReactivePowerPoint1CosPhi);
			messageDef.addAttribute(ReactivePowerPoint2Factor);
			messageDef.addAttribute(ReactivePowerPoint2CosPhi);
			messageDef.addAttribute(ReactivePowerPoint3Factor);
			messageDef.addAttribute(ReactivePowerPoint3CosPhi);
			messageDef.addAttribute(ReactivePowerActivateLevel);
			messageDef.addAttribute(ReactivePowerDeactivateLevel);
			messageDef.addAttribute(ReactivePowerActivateMethod);
			messageDef.addAttribute(ReactivePowerMaxVa);
			// Attaches the layout to the command only after every attribute has been added, and
			// only when Response is first initialized.
			command.setUsbDataResponse(messageDef);
		}

		/**
		 * Empty response for an explicit version; parse relies on this form.
		 */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * Version-less form; parseResponse uses it to build the carrier for an error reply.
		 */
		public Response() {
			super(messageDef);
		}

		/**
		 * Full constructor whose parameters follow the addAttribute order. Each setter skips null,
		 * so passing null for a field leaves that attribute as the no-argument constructor created
		 * it.
		 */
		public Response(Long NormalConnectGradient, Long TrippedConnectGradient, Long ShortTrippedConnectGradient, Long OverFrequencyActivateLevel, Long OverFrequencyMethod, Long OverFrequencyReductionSlope, Long OverFrequencyMaxValidFrequency, Long OverFrequencyMinValidFrequency, Long OverFrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long ReactivePowerPoint0Factor, Long ReactivePowerPoint0CosPhi, Long ReactivePowerPoint1Factor, Long ReactivePowerPoint1CosPhi, Long ReactivePowerPoint2Factor, Long ReactivePowerPoint2CosPhi, Long ReactivePowerPoint3Factor, Long ReactivePowerPoint3CosPhi, Long ReactivePowerActivateLevel, Long ReactivePowerDeactivateLevel, Long ReactivePowerActivateMethod, Long ReactivePowerMaxVa) {
			this();
			setNormalConnectGradient( NormalConnectGradient ) ;
			setTrippedConnectGradient( TrippedConnectGradient ) ;
			setShortTrippedConnectGradient( ShortTrippedConnectGradient ) ;
			setOverFrequencyActivateLevel( OverFrequencyActivateLevel ) ;
			setOverFrequencyMethod( OverFrequencyMethod ) ;
			setOverFrequencyReductionSlope( OverFrequencyReductionSlope ) ;
			setOverFrequencyMaxValidFrequency( OverFrequencyMaxValidFrequency ) ;
			setOverFrequencyMinValidFrequency( OverFrequencyMinValidFrequency ) ;
			setOverFrequencyValidPeriod( OverFrequencyValidPeriod ) ;
			setOverFrequencyRecoverPercentageA( OverFrequencyRecoverPercentageA ) ;
			setOverFrequencyRecoverSlopeA( OverFrequencyRecoverSlopeA ) ;
			setOverFrequencyRecoverSlopeB( OverFrequencyRecoverSlopeB ) ;
			setReactivePowerPoint0Factor( ReactivePowerPoint0Factor ) ;
			setReactivePowerPoint0CosPhi( ReactivePowerPoint0CosPhi ) ;
			setReactivePowerPoint1Factor( ReactivePowerPoint1Factor ) ;
			setReactivePowerPoint1CosPhi( ReactivePowerPoint1CosPhi ) ;
			setReactivePowerPoint2Factor( ReactivePowerPoint2Factor ) ;
			setReactivePowerPoint2CosPhi( ReactivePowerPoint2CosPhi ) ;
			setReactivePowerPoint3Factor( ReactivePowerPoint3Factor ) ;
			setReactivePowerPoint3CosPhi( ReactivePowerPoint3CosPhi ) ;
			setReactivePowerActivateLevel( ReactivePowerActivateLevel ) ;
			setReactivePowerDeactivateLevel( ReactivePowerDeactivateLevel ) ;
			setReactivePowerActivateMethod( ReactivePowerActivateMethod ) ;
			setReactivePowerMaxVa( ReactivePowerMaxVa ) ;
		}		
		/**
		 * Versioned twin of the constructor above. It calls super directly because this() carries
		 * no version, then applies the same 24 setters in the same order.
		 */
		public Response(InterfaceVersionNumber version, Long NormalConnectGradient, Long TrippedConnectGradient, Long ShortTrippedConnectGradient, Long OverFrequencyActivateLevel, Long OverFrequencyMethod, Long OverFrequencyReductionSlope, Long OverFrequencyMaxValidFrequency, Long OverFrequencyMinValidFrequency, Long OverFrequencyValidPeriod, Long OverFrequencyRecoverPercentageA, Long OverFrequencyRecoverSlopeA, Long OverFrequencyRecoverSlopeB, Long ReactivePowerPoint0Factor, Long ReactivePowerPoint0CosPhi, Long ReactivePowerPoint1Factor, Long ReactivePowerPoint1CosPhi, Long ReactivePowerPoint2Factor, Long ReactivePowerPoint2CosPhi, Long ReactivePowerPoint3Factor, Long ReactivePowerPoint3CosPhi, Long ReactivePowerActivateLevel, Long ReactivePowerDeactivateLevel, Long ReactivePowerActivateMethod, Long ReactivePowerMaxVa) {
			super(version, messageDef);
			setNormalConnectGradient( NormalConnectGradient ) ;
			setTrippedConnectGradient( TrippedConnectGradient ) ;
			setShortTrippedConnectGradient( ShortTrippedConnectGradient ) ;
			setOverFrequencyActivateLevel( OverFrequencyActivateLevel ) ;
			setOverFrequencyMethod( OverFrequencyMethod ) ;
			setOverFrequencyReductionSlope( OverFrequencyReductionSlope ) ;
			setOverFrequencyMaxValidFrequency( OverFrequencyMaxValidFrequency ) ;
			setOverFrequencyMinValidFrequency( OverFrequencyMinValidFrequency ) ;
			setOverFrequencyValidPeriod( OverFrequencyValidPeriod ) ;
			setOverFrequencyRecoverPercentageA( OverFrequencyRecoverPercentageA ) ;
			setOverFrequencyRecoverSlopeA( OverFrequencyRecoverSlopeA ) ;
			setOverFrequencyRecoverSlopeB( OverFrequencyRecoverSlopeB ) ;
			setReactivePowerPoint0Factor( ReactivePowerPoint0Factor ) ;
			setReactivePowerPoint0CosPhi( ReactivePowerPoint0CosPhi ) ;
			setReactivePowerPoint1Factor( ReactivePowerPoint1Factor ) ;
			setReactivePowerPoint1CosPhi( ReactivePowerPoint1CosPhi ) ;
			setReactivePowerPoint2Factor( ReactivePowerPoint2Factor ) ;
			setReactivePowerPoint2CosPhi( ReactivePowerPoint2CosPhi ) ;
			setReactivePowerPoint3Factor( ReactivePowerPoint3Factor ) ;
			setReactivePowerPoint3CosPhi( ReactivePowerPoint3CosPhi ) ;
			setReactivePowerActivateLevel( ReactivePowerActivateLevel ) ;
			setReactivePowerDeactivateLevel( ReactivePowerDeactivateLevel ) ;
			setReactivePowerActivateMethod( ReactivePowerActivateMethod ) ;
			setReactivePowerMaxVa( ReactivePowerMaxVa ) ;
		}
		
		/**
		 * Builds an empty Response for the version and lets fromBytes fill it. A ParsingException
		 * from here is what makes parseResponse fall back to ErrorResponse.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
	

		/**
		 * uint16_t field. Returns null when the attribute is absent or empty; otherwise it is
		 * converted through the def and cast to Long.
		 */
		public Long getNormalConnectGradient() {
			Attribute attribute = getAttribute("NormalConnectGradient");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(NormalConnectGradient.getConverter().toJavaValue( attribute.getValue(), NormalConnectGradient.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				// attribute is non-null here, since conversion only runs inside the non-null
				// branch.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * A null value or a missing attribute makes this a no-op. A conversion failure is rethrown
		 * as IllegalStateException.
		 */
		public void setNormalConnectGradient(Long value) {
			if (null !=  value && null != getAttribute("NormalConnectGradient")) {
				try {
					getAttribute("NormalConnectGradient").setValue( NormalConnectGradient.getConverter().fromJavaValue( value, NormalConnectGradient.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * Same lookup, empty check and conversion as getNormalConnectGradient, keyed by
		 * "TrippedConnectGradient".
		 */
		public Long getTrippedConnectGradient() {
			Attribute attribute = getAttribute("TrippedConnectGradient");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(TrippedConnectGradient.getConverter().toJavaValue( attribute.getValue(), TrippedConnectGradient.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Ignores null, so this field cannot be cleared through the setter.
		 */
		public void setTrippedConnectGradient(Long value) {
			if (null !=  value && null != getAttribute("TrippedConnectGradient")) {
				try {
					getAttribute("TrippedConnectGradient").setValue( TrippedConnectGradient.getConverter().fromJavaValue( value, TrippedConnectGradient.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field; absent and empty attributes both map to null rather than to zero.
		 */
		public Long getShortTrippedConnectGradient() {
			Attribute attribute = getAttribute("ShortTrippedConnectGradient");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ShortTrippedConnectGradient.getConverter().toJavaValue( attribute.getValue(), ShortTrippedConnectGradient.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Stores the converted raw value only if the attribute exists under this exact name.
		 */
		public void setShortTrippedConnectGradient(Long value) {
			if (null !=  value && null != getAttribute("ShortTrippedConnectGradient")) {
				try {
					getAttribute("ShortTrippedConnectGradient").setValue( ShortTrippedConnectGradient.getConverter().fromJavaValue( value, ShortTrippedConnectGradient.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field. A ConversionException while reading is wrapped in IllegalStateException
		 * with the raw value in the message.
		 */
		public Long getOverFrequencyActivateLevel() {
			Attribute attribute = getAttribute("OverFrequencyActivateLevel");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyActivateLevel.getConverter().toJavaValue( attribute.getValue(), OverFrequencyActivateLevel.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * No-op for null input. Otherwise it converts through the def's NumericConverter and
		 * writes the result into the named attribute.
		 */
		public void setOverFrequencyActivateLevel(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyActivateLevel")) {
				try {
					getAttribute("OverFrequencyActivateLevel").setValue( OverFrequencyActivateLevel.getConverter().fromJavaValue( value, OverFrequencyActivateLevel.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field, read through the shared getter pattern; null means the attribute is
		 * missing or holds nothing.
		 */
		public Long getOverFrequencyMethod() {
			Attribute attribute = getAttribute("OverFrequencyMethod");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyMethod.getConverter().toJavaValue( attribute.getValue(), OverFrequencyMethod.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * The string key must match the def name "OverFrequencyMethod", or the lookup finds
		 * nothing and the call does nothing.
		 */
		public void setOverFrequencyMethod(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyMethod")) {
				try {
					getAttribute("OverFrequencyMethod").setValue( OverFrequencyMethod.getConverter().fromJavaValue( value, OverFrequencyMethod.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field; the converter is called with the def's type, so the raw value is
		 * interpreted as uint16_t.
		 */
		public Long getOverFrequencyReductionSlope() {
			Attribute attribute = getAttribute("OverFrequencyReductionSlope");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyReductionSlope.getConverter().toJavaValue( attribute.getValue(), OverFrequencyReductionSlope.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * The value passes through fromJavaValue before it is stored, so the attribute holds the
		 * converter's raw form, not the Long itself.
		 */
		public void setOverFrequencyReductionSlope(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyReductionSlope")) {
				try {
					getAttribute("OverFrequencyReductionSlope").setValue( OverFrequencyReductionSlope.getConverter().fromJavaValue( value, OverFrequencyReductionSlope.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field. Callers must handle null as well as numeric results.
		 */
		public Long getOverFrequencyMaxValidFrequency() {
			Attribute attribute = getAttribute("OverFrequencyMaxValidFrequency");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyMaxValidFrequency.getConverter().toJavaValue( attribute.getValue(), OverFrequencyMaxValidFrequency.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Both null checks must pass before any conversion is attempted.
		 */
		public void setOverFrequencyMaxValidFrequency(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyMaxValidFrequency")) {
				try {
					getAttribute("OverFrequencyMaxValidFrequency").setValue( OverFrequencyMaxValidFrequency.getConverter().fromJavaValue( value, OverFrequencyMaxValidFrequency.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field, read the same way as the other response getters.
		 */
		public Long getOverFrequencyMinValidFrequency() {
			Attribute attribute = getAttribute("OverFrequencyMinValidFrequency");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyMinValidFrequency.getConverter().toJavaValue( attribute.getValue(), OverFrequencyMinValidFrequency.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Conversion errors surface as IllegalStateException with the rejected Long in the
		 * message.
		 */
		public void setOverFrequencyMinValidFrequency(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyMinValidFrequency")) {
				try {
					getAttribute("OverFrequencyMinValidFrequency").setValue( OverFrequencyMinValidFrequency.getConverter().fromJavaValue( value, OverFrequencyMinValidFrequency.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field; returns null rather than throwing when the value is missing.
		 */
		public Long getOverFrequencyValidPeriod() {
			Attribute attribute = getAttribute("OverFrequencyValidPeriod");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyValidPeriod.getConverter().toJavaValue( attribute.getValue(), OverFrequencyValidPeriod.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * No-op on null, so the full constructors leave this field as built when given null.
		 */
		public void setOverFrequencyValidPeriod(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyValidPeriod")) {
				try {
					getAttribute("OverFrequencyValidPeriod").setValue( OverFrequencyValidPeriod.getConverter().fromJavaValue( value, OverFrequencyValidPeriod.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field; the result comes from the converter, then is cast to Long.
		 */
		public Long getOverFrequencyRecoverPercentageA() {
			Attribute attribute = getAttribute("OverFrequencyRecoverPercentageA");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyRecoverPercentageA.getConverter().toJavaValue( attribute.getValue(), OverFrequencyRecoverPercentageA.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Writes through the attribute fetched by name a second time after the existence check.
		 */
		public void setOverFrequencyRecoverPercentageA(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyRecoverPercentageA")) {
				try {
					getAttribute("OverFrequencyRecoverPercentageA").setValue( OverFrequencyRecoverPercentageA.getConverter().fromJavaValue( value, OverFrequencyRecoverPercentageA.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field. The header lists it right after OverFrequencyRecoverPercentageA, and it
		 * is added in that position.
		 */
		public Long getOverFrequencyRecoverSlopeA() {
			Attribute attribute = getAttribute("OverFrequencyRecoverSlopeA");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyRecoverSlopeA.getConverter().toJavaValue( attribute.getValue(), OverFrequencyRecoverSlopeA.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Same guarded conversion and store as the other setters, keyed by
		 * "OverFrequencyRecoverSlopeA".
		 */
		public void setOverFrequencyRecoverSlopeA(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyRecoverSlopeA")) {
				try {
					getAttribute("OverFrequencyRecoverSlopeA").setValue( OverFrequencyRecoverSlopeA.getConverter().fromJavaValue( value, OverFrequencyRecoverSlopeA.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field, the last of the twelve unsigned fields before the signed block.
		 */
		public Long getOverFrequencyRecoverSlopeB() {
			Attribute attribute = getAttribute("OverFrequencyRecoverSlopeB");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(OverFrequencyRecoverSlopeB.getConverter().toJavaValue( attribute.getValue(), OverFrequencyRecoverSlopeB.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Ignores null input and missing attributes; a conversion failure becomes
		 * IllegalStateException.
		 */
		public void setOverFrequencyRecoverSlopeB(Long value) {
			if (null !=  value && null != getAttribute("OverFrequencyRecoverSlopeB")) {
				try {
					getAttribute("OverFrequencyRecoverSlopeB").setValue( OverFrequencyRecoverSlopeB.getConverter().fromJavaValue( value, OverFrequencyRecoverSlopeB.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field. The def's INT16_T type is passed to the converter, so a negative result
		 * is possible here, unlike the uint16_t fields.
		 */
		public Long getReactivePowerPoint0Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint0Factor");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint0Factor.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint0Factor.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Converts using INT16_T, so the raw form stored follows the signed type.
		 */
		public void setReactivePowerPoint0Factor(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint0Factor")) {
				try {
					getAttribute("ReactivePowerPoint0Factor").setValue( ReactivePowerPoint0Factor.getConverter().fromJavaValue( value, ReactivePowerPoint0Factor.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field. It pairs with ReactivePowerPoint0Factor in the header's point list, and
		 * both are read independently.
		 */
		public Long getReactivePowerPoint0CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint0CosPhi");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint0CosPhi.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint0CosPhi.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Signed field; null leaves it unchanged, and a conversion failure throws
		 * IllegalStateException.
		 */
		public void setReactivePowerPoint0CosPhi(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint0CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint0CosPhi").setValue( ReactivePowerPoint0CosPhi.getConverter().fromJavaValue( value, ReactivePowerPoint0CosPhi.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field, the second point's factor, decoded with the signed type.
		 */
		public Long getReactivePowerPoint1Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint1Factor");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint1Factor.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint1Factor.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Stores the signed conversion of value; skipped when value is null.
		 */
		public void setReactivePowerPoint1Factor(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint1Factor")) {
				try {
					getAttribute("ReactivePowerPoint1Factor").setValue( ReactivePowerPoint1Factor.getConverter().fromJavaValue( value, ReactivePowerPoint1Factor.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field. Returns null when the attribute is absent or empty.
		 */
		public Long getReactivePowerPoint1CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint1CosPhi");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint1CosPhi.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint1CosPhi.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Signed setter keyed by "ReactivePowerPoint1CosPhi"; the key must match the def name
		 * exactly.
		 */
		public void setReactivePowerPoint1CosPhi(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint1CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint1CosPhi").setValue( ReactivePowerPoint1CosPhi.getConverter().fromJavaValue( value, ReactivePowerPoint1CosPhi.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field, decoded through the def's converter with INT16_T.
		 */
		public Long getReactivePowerPoint2Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint2Factor");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint2Factor.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint2Factor.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Skips null, otherwise converts with INT16_T and writes the named attribute.
		 */
		public void setReactivePowerPoint2Factor(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint2Factor")) {
				try {
					getAttribute("ReactivePowerPoint2Factor").setValue( ReactivePowerPoint2Factor.getConverter().fromJavaValue( value, ReactivePowerPoint2Factor.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field; a ConversionException is rethrown unchecked with the raw value in the
		 * message.
		 */
		public Long getReactivePowerPoint2CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint2CosPhi");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint2CosPhi.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint2CosPhi.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Guarded signed store; a missing attribute makes it a silent no-op.
		 */
		public void setReactivePowerPoint2CosPhi(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint2CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint2CosPhi").setValue( ReactivePowerPoint2CosPhi.getConverter().fromJavaValue( value, ReactivePowerPoint2CosPhi.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field, the fourth point's factor.
		 */
		public Long getReactivePowerPoint3Factor() {
			Attribute attribute = getAttribute("ReactivePowerPoint3Factor");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint3Factor.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint3Factor.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Stores the signed raw form of value for the fourth point's factor.
		 */
		public void setReactivePowerPoint3Factor(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint3Factor")) {
				try {
					getAttribute("ReactivePowerPoint3Factor").setValue( ReactivePowerPoint3Factor.getConverter().fromJavaValue( value, ReactivePowerPoint3Factor.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * int16_t field, the last signed field; the four fields after it are uint16_t again.
		 */
		public Long getReactivePowerPoint3CosPhi() {
			Attribute attribute = getAttribute("ReactivePowerPoint3CosPhi");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerPoint3CosPhi.getConverter().toJavaValue( attribute.getValue(), ReactivePowerPoint3CosPhi.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Null-skipping signed setter for the last point's cos phi value.
		 */
		public void setReactivePowerPoint3CosPhi(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerPoint3CosPhi")) {
				try {
					getAttribute("ReactivePowerPoint3CosPhi").setValue( ReactivePowerPoint3CosPhi.getConverter().fromJavaValue( value, ReactivePowerPoint3CosPhi.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field again; the converter receives UINT16_T, so results are not negative.
		 */
		public Long getReactivePowerActivateLevel() {
			Attribute attribute = getAttribute("ReactivePowerActivateLevel");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerActivateLevel.getConverter().toJavaValue( attribute.getValue(), ReactivePowerActivateLevel.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Converts with UINT16_T before storing; null input is ignored.
		 */
		public void setReactivePowerActivateLevel(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerActivateLevel")) {
				try {
					getAttribute("ReactivePowerActivateLevel").setValue( ReactivePowerActivateLevel.getConverter().fromJavaValue( value, ReactivePowerActivateLevel.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field. Null means missing or empty, never a default number.
		 */
		public Long getReactivePowerDeactivateLevel() {
			Attribute attribute = getAttribute("ReactivePowerDeactivateLevel");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerDeactivateLevel.getConverter().toJavaValue( attribute.getValue(), ReactivePowerDeactivateLevel.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Same guarded store as the other setters, keyed by "ReactivePowerDeactivateLevel".
		 */
		public void setReactivePowerDeactivateLevel(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerDeactivateLevel")) {
				try {
					getAttribute("ReactivePowerDeactivateLevel").setValue( ReactivePowerDeactivateLevel.getConverter().fromJavaValue( value, ReactivePowerDeactivateLevel.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field, read through the shared getter pattern.
		 */
		public Long getReactivePowerActivateMethod() {
			Attribute attribute = getAttribute("ReactivePowerActivateMethod");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerActivateMethod.getConverter().toJavaValue( attribute.getValue(), ReactivePowerActivateMethod.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * No-op on null; otherwise it converts and stores, and a failure becomes
		 * IllegalStateException.
		 */
		public void setReactivePowerActivateMethod(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerActivateMethod")) {
				try {
					getAttribute("ReactivePowerActivateMethod").setValue( ReactivePowerActivateMethod.getConverter().fromJavaValue( value, ReactivePowerActivateMethod.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
		/**
		 * uint16_t field, the last one added in the static block and the last parameter of both
		 * full constructors.
		 */
		public Long getReactivePowerMaxVa() {
			Attribute attribute = getAttribute("ReactivePowerMaxVa");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ReactivePowerMaxVa.getConverter().toJavaValue( attribute.getValue(), ReactivePowerMaxVa.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Guarded store for the final field. Any new field added after it needs its def, its
		 * addAttribute call and a constructor parameter.
		 */
		public void setReactivePowerMaxVa(Long value) {
			if (null !=  value && null != getAttribute("ReactivePowerMaxVa")) {
				try {
					getAttribute("ReactivePowerMaxVa").setValue( ReactivePowerMaxVa.getConverter().fromJavaValue( value, ReactivePowerMaxVa.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


	}

	// Acknowledge reply with no attributes. Like Response, it can hold an attached ErrorResponse
	// through PowerRouterMessageWithError.
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef( command,  MessageType.USB_ACKNOWLEDGE);
		static {
			// Registers the acknowledge layout on the shared command, and only once Acknowledge is
			// first initialized.
			command.setAcknowledge(messageDef);
		}

		/**
		 * Acknowledge bound to an explicit version, as parse needs.
		 */
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * Version-less form; the version is left to the base constructor.
		 */
		public Acknowledge() {
			super(messageDef);
		}
 		
		/**
		 * Same pattern as the other parse methods: create an empty message for the version, fill
		 * it with fromBytes, and let ParsingException propagate.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	
	
	}

	// Error reply with a single ErrorCode. It extends plain PowerRouterMessage, so unlike Response
	// and Acknowledge it cannot hold a nested error.
	public static class ErrorResponse extends PowerRouterMessage {

		/**
		 * Typed USB_ERROR. Unlike the other three, its static block only adds the attribute and
		 * never attaches this definition to the command.
		 */
		public static MessageDef messageDef = new MessageDef( command,  MessageType.USB_ERROR);

		/**
		 * uint8_t field, so wire values span 0 to 255. It is the only def here with a
		 * MinMaxValidator, built with bounds 1.0 and 6.0.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator( 1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
		static {
			// Adds the single ErrorCode def; declaring it above this block keeps it non-null when
			// the block runs.
			messageDef.addAttribute(ErrorCode);
		}

		/**
		 * Versioned form; parseResponse reaches it through parse with the request's version.
		 */
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * Version-less form; the version is left to the base constructor.
		 */
		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Delegates to the no-argument constructor, then sets the code; null leaves the attribute
		 * untouched.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode( ErrorCode ) ;
		}		
		/**
		 * Versioned variant; it calls super directly because this() carries no version.
		 */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode( ErrorCode ) ;
		}
		
		/**
		 * Decodes an error reply. parseResponse calls this only after Response parsing has failed
		 * on the same bytes.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
	

		/**
		 * Returns null when ErrorCode is absent or empty. Otherwise it converts with the UINT8_T
		 * type and casts to Long.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null) {
					if (attribute.isNotEmpty()) {
						return (Long)(ErrorCode.getConverter().toJavaValue( attribute.getValue(), ErrorCode.getType() ));
					} else {
						return null;
					}
				} else {
					return null;
				}
			} catch (ConversionException e) {
				// attribute is non-null here, because conversion only runs after the null check
				// succeeded.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Ignores null input and a missing attribute. Otherwise the Long is converted with
		 * UINT8_T, and a ConversionException is rethrown as IllegalStateException.
		 */
		public void setErrorCode(Long value) {
			if (null !=  value && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue( ErrorCode.getConverter().fromJavaValue( value, ErrorCode.getType() ) );
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}


	}

}
