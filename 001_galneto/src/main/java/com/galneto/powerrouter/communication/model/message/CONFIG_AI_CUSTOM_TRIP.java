/*
 * Defines the message family for one USB command, built around a shared CommandDef with identifier
 * 5648: a Request with no attributes, a Response and a Change that each carry the same 28 UINT16_T
 * attributes, an Acknowledge with no attributes, and an ErrorResponse with a single ErrorCode.
 * Each nested class's static initializer creates its MessageDef and adds any AttributeDefs in
 * declaration order. Request, Response, Change and Acknowledge also register that definition on
 * the shared command, so loading those classes is what fills the command in. Request.parseResponse
 * and Change.parseResponse first decode reply bytes as the expected reply type and fall back to
 * ErrorResponse, attaching it to an empty reply object. Typed getters and setters move values
 * between Long and the stored attributes through each AttributeDef's converter.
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
 * Holder class with no instance members; its only state is static and shared by all five nested
 * message classes. Reading command from a nested static block triggers this class's static
 * initialization first, so command is already assigned when those blocks use it.
 */
public class CONFIG_AI_CUSTOM_TRIP {
		
	
		/**
		 * Shared, mutable command definition: Request, Response, Change and Acknowledge each hand
		 * it their MessageDef through a setter during their own class initialization. Reassigning
		 * this field after those classes have loaded would leave the new instance without the
		 * registrations already made on the old one.
		 */
		public static CommandDef command;

		static {
			// Built in a static block so it exists before any nested class reads it; the numeric
			// identifier and the name string are passed to CommandDef exactly as written.
			command = new CommandDef(5648, "USB_CONFIG_AI_CUSTOM_TRIP");
		}

		private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_TRIP.class);

		/**
		 * Query message that declares no AttributeDefs, so it has no getters or setters; its logic
		 * is limited to turning reply bytes into a Response through parseResponse.
		 */
		public static class Request extends PowerRouterMessageWithResponse<Response> {

			public static MessageDef messageDef;

			static {
				// Creates the definition tagged USB_REQUEST_DATA against the outer command;
				// because Request adds no attributes, it can register immediately, whereas
				// Response and Change wait until all their attributes are added.
				messageDef =new MessageDef(command, MessageType.USB_REQUEST_DATA);
				command.setUsbRequestData(messageDef);
			}	

			/**
			 * Use this form when the interface version is known; parseResponse passes getVersion()
			 * to Response.parse and ErrorResponse.parse, so replies are decoded under whatever
			 * version this instance reports.
			 */
			public Request(InterfaceVersionNumber version) {
				super(version, messageDef);
			}				

			/**
			 * Leaves the version to the superclass's single-argument constructor; replies handled
			 * by this instance are still parsed with whatever getVersion() then returns.
			 */
			public Request() {
				super(messageDef);
			}

		
						
			/**
			 * Two-stage decode of a reply: a successful Response parse wins; otherwise the same
			 * bytes are read as an ErrorResponse and wrapped in a fresh Response. Callers
			 * therefore receive a Response in both cases and must inspect its error message to
			 * tell them apart. This method throws only when both decodes fail.
			 */
			@Override
			public Response parseResponse(byte[] data) throws ParsingException {			
				try {
					// First attempt; a ParsingException here is not propagated to the caller but
					// sends control to the error fallback in the catch block.
					return Response.parse(getVersion(), data);
				} catch(ParsingException pe) {
					try {
						// Rereads the same byte array with the same version, this time under
						// ErrorResponse's definition, which holds only ErrorCode.
						ErrorResponse er = ErrorResponse.parse(getVersion(), data);
						// Built with the no-argument constructor and given no trip values by this
						// code, so its only content set here is the error message; its version
						// comes from that constructor, not from this Request.
						Response result = new Response();
						result.setErrorMessage(er);
						return result;
					} catch(ParsingException errorPe) {
						// Reached only when both decodes fail; the new exception carries the
						// ErrorResponse failure as its cause, while the earlier failure from
						// Response.parse is not attached.
						throw new ParsingException("Unknown command error message parsing failed!", errorPe);
					}
				}
			}
		
			/**
			 * Rebuilds a Request from received bytes: the version is fixed at construction, before
			 * fromBytes reads the data, and any ParsingException from fromBytes passes straight to
			 * the caller.
			 */
			public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
				Request result = new Request(version);
				result.fromBytes(data);
				return result;
			}

		}



		/**
		 * Reply holding the 28 trip settings; it extends PowerRouterMessageWithError so that
		 * Request.parseResponse can attach a decoded ErrorResponse to it when the reply bytes are
		 * an error instead of values.
		 */
		public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

			public static MessageDef messageDef;

			static {
				// Must stay the first static block in this class: static blocks run in textual
				// order, and the addAttribute calls below would throw NullPointerException if
				// messageDef were still null.
				messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
			}

			/**
			 * Version-bound empty reply; parse uses this constructor and then lets fromBytes fill
			 * the attributes.
			 */
			public Response(InterfaceVersionNumber version) {
				super(version, messageDef);
			}
			/**
			 * Empty reply with the superclass's default version; Request.parseResponse uses this
			 * form to host an error message.
			 */
			public Response() {
				super(messageDef);
			}
			/**
			 * Builds a reply from explicit values given in the same order as the AttributeDefs are
			 * declared. Each null argument is skipped by its setter, so that attribute keeps the
			 * state the no-argument constructor left. Example: new Response(10L, null, ...) stores
			 * 10 in MaxDcCurrentLevelFine and leaves MaxDcCurrentTimeFine untouched.
			 */
			public Response(
						Long MaxDcCurrentLevelFine ,

						Long MaxDcCurrentTimeFine ,

						Long MaxDcCurrentLevelCoarse ,

						Long MaxDcCurrentTimeCoarse ,

						Long MaxTrip10MinuteAverage ,

						Long Trip10MinuteAveragePeriod ,

						Long MaxTripVoltageLevel1 ,

						Long MaxTripVoltagePeriod1 ,

						Long MinTripVoltageLevel1 ,

						Long MinTripVoltagePeriod1 ,

						Long MaxTripFrequencyLevel1 ,

						Long MaxTripFrequencyPeriod1 ,

						Long MinTripFrequencyLevel1 ,

						Long MinTripFrequencyPeriod1 ,

						Long TripFrequencyMethod1 ,

						Long MaxTripFrequencyLevel2 ,

						Long MaxTripFrequencyPeriod2 ,

						Long MinTripFrequencyLevel2 ,

						Long MinTripFrequencyPeriod2 ,

						Long TripFrequencyMethod2 ,

						Long MaxTripFrequencyLevel3 ,

						Long MaxTripFrequencyPeriod3 ,

						Long MinTripFrequencyLevel3 ,

						Long MinTripFrequencyPeriod3 ,

						Long TripFrequencyMethod3 ,

						Long RemoteTrippingEnabled ,

						Long LocalControlEnabled ,

						Long TripTimeMethod 

						) {
				// Runs the no-argument constructor first so the instance is fully constructed
				// before any setter calls getAttribute; as in every setter, a lookup that returns
				// null drops the value without error.
				this();
				// Inside this constructor the parameter names shadow the static AttributeDef
				// fields of the same name, but each setter runs in its own scope and so reaches
				// the static field, not the parameter.
				setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);

				setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);

				setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);

				setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);

				setMaxTrip10MinuteAverage(MaxTrip10MinuteAverage);

				setTrip10MinuteAveragePeriod(Trip10MinuteAveragePeriod);

				// Setter order carries no dependency: each setter reads and writes only its own
				// named attribute, so the voltage and frequency values could be applied in any
				// order with the same result.
				setMaxTripVoltageLevel1(MaxTripVoltageLevel1);

				setMaxTripVoltagePeriod1(MaxTripVoltagePeriod1);

				setMinTripVoltageLevel1(MinTripVoltageLevel1);

				setMinTripVoltagePeriod1(MinTripVoltagePeriod1);

				setMaxTripFrequencyLevel1(MaxTripFrequencyLevel1);

				setMaxTripFrequencyPeriod1(MaxTripFrequencyPeriod1);

				setMinTripFrequencyLevel1(MinTripFrequencyLevel1);

				setMinTripFrequencyPeriod1(MinTripFrequencyPeriod1);

				setTripFrequencyMethod1(TripFrequencyMethod1);

				setMaxTripFrequencyLevel2(MaxTripFrequencyLevel2);

				setMaxTripFrequencyPeriod2(MaxTripFrequencyPeriod2);

				setMinTripFrequencyLevel2(MinTripFrequencyLevel2);

				setMinTripFrequencyPeriod2(MinTripFrequencyPeriod2);

				setTripFrequencyMethod2(TripFrequencyMethod2);

				setMaxTripFrequencyLevel3(MaxTripFrequencyLevel3);

				setMaxTripFrequencyPeriod3(MaxTripFrequencyPeriod3);

				setMinTripFrequencyLevel3(MinTripFrequencyLevel3);

				setMinTripFrequencyPeriod3(MinTripFrequencyPeriod3);

				setTripFrequencyMethod3(TripFrequencyMethod3);

				setRemoteTrippingEnabled(RemoteTrippingEnabled);

				setLocalControlEnabled(LocalControlEnabled);

				setTripTimeMethod(TripTimeMethod);

			}
			/**
			 * Same as the constructor above, but binds the interface version first through the
			 * same superclass path that parse uses, so a reply assembled for sending carries an
			 * explicit version.
			 */
			public Response(InterfaceVersionNumber version,

						Long MaxDcCurrentLevelFine ,

						Long MaxDcCurrentTimeFine ,

						Long MaxDcCurrentLevelCoarse ,

						Long MaxDcCurrentTimeCoarse ,

						Long MaxTrip10MinuteAverage ,

						Long Trip10MinuteAveragePeriod ,

						Long MaxTripVoltageLevel1 ,

						Long MaxTripVoltagePeriod1 ,

						Long MinTripVoltageLevel1 ,

						Long MinTripVoltagePeriod1 ,

						Long MaxTripFrequencyLevel1 ,

						Long MaxTripFrequencyPeriod1 ,

						Long MinTripFrequencyLevel1 ,

						Long MinTripFrequencyPeriod1 ,

						Long TripFrequencyMethod1 ,

						Long MaxTripFrequencyLevel2 ,

						Long MaxTripFrequencyPeriod2 ,

						Long MinTripFrequencyLevel2 ,

						Long MinTripFrequencyPeriod2 ,

						Long TripFrequencyMethod2 ,

						Long MaxTripFrequencyLevel3 ,

						Long MaxTripFrequencyPeriod3 ,

						Long MinTripFrequencyLevel3 ,

						Long MinTripFrequencyPeriod3 ,

						Long TripFrequencyMethod3 ,

						Long RemoteTrippingEnabled ,

						Long LocalControlEnabled ,

						Long TripTimeMethod 

						) {
				// Calls the superclass directly instead of this(version); the effect matches the
				// version-only constructor, whose body is this same super call.
				super(version, messageDef);
				setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);

				setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);

				setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);

				setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);

				setMaxTrip10MinuteAverage(MaxTrip10MinuteAverage);

				setTrip10MinuteAveragePeriod(Trip10MinuteAveragePeriod);

				setMaxTripVoltageLevel1(MaxTripVoltageLevel1);

				setMaxTripVoltagePeriod1(MaxTripVoltagePeriod1);

				setMinTripVoltageLevel1(MinTripVoltageLevel1);

				setMinTripVoltagePeriod1(MinTripVoltagePeriod1);

				setMaxTripFrequencyLevel1(MaxTripFrequencyLevel1);

				setMaxTripFrequencyPeriod1(MaxTripFrequencyPeriod1);

				setMinTripFrequencyLevel1(MinTripFrequencyLevel1);

				setMinTripFrequencyPeriod1(MinTripFrequencyPeriod1);

				setTripFrequencyMethod1(TripFrequencyMethod1);

				setMaxTripFrequencyLevel2(MaxTripFrequencyLevel2);

				setMaxTripFrequencyPeriod2(MaxTripFrequencyPeriod2);

				setMinTripFrequencyLevel2(MinTripFrequencyLevel2);

				setMinTripFrequencyPeriod2(MinTripFrequencyPeriod2);

				setTripFrequencyMethod2(TripFrequencyMethod2);

				setMaxTripFrequencyLevel3(MaxTripFrequencyLevel3);

				setMaxTripFrequencyPeriod3(MaxTripFrequencyPeriod3);

				setMinTripFrequencyLevel3(MinTripFrequencyLevel3);

				setMinTripFrequencyPeriod3(MinTripFrequencyPeriod3);

				setTripFrequencyMethod3(TripFrequencyMethod3);

				setRemoteTrippingEnabled(RemoteTrippingEnabled);

				setLocalControlEnabled(LocalControlEnabled);

				setTripTimeMethod(TripTimeMethod);

			}		
			
			/**
			 * Static descriptor shared by every Response instance; it supplies the type and
			 * converter that getMaxDcCurrentLevelFine and setMaxDcCurrentLevelFine use, and the
			 * same spelling appears as the lookup key in both.
			 */
			public static AttributeDef<Long> MaxDcCurrentLevelFine;
			static {
				// Declared as UINT16_T with a NumericConverter and no validator object, unlike
				// ErrorCode further down, which receives a MinMaxValidator; the remaining
				// arguments, 1 and two empty strings, are identical for all 28 attributes of this
				// class.
				MaxDcCurrentLevelFine = new AttributeDef<Long>("MaxDcCurrentLevelFine", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				// First of 28 addAttribute calls on Response's messageDef; their order is fixed by
				// the order of these static blocks, so moving a block changes where its attribute
				// is added.
				messageDef.addAttribute(MaxDcCurrentLevelFine);
			}
			public static AttributeDef<Long> MaxDcCurrentTimeFine;
			static {
				MaxDcCurrentTimeFine = new AttributeDef<Long>("MaxDcCurrentTimeFine", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxDcCurrentTimeFine);
			}
			public static AttributeDef<Long> MaxDcCurrentLevelCoarse;
			static {
				MaxDcCurrentLevelCoarse = new AttributeDef<Long>("MaxDcCurrentLevelCoarse", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxDcCurrentLevelCoarse);
			}
			public static AttributeDef<Long> MaxDcCurrentTimeCoarse;
			static {
				MaxDcCurrentTimeCoarse = new AttributeDef<Long>("MaxDcCurrentTimeCoarse", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxDcCurrentTimeCoarse);
			}
			public static AttributeDef<Long> MaxTrip10MinuteAverage;
			static {
				MaxTrip10MinuteAverage = new AttributeDef<Long>("MaxTrip10MinuteAverage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTrip10MinuteAverage);
			}
			public static AttributeDef<Long> Trip10MinuteAveragePeriod;
			static {
				// Like every other attribute here, Trip10MinuteAveragePeriod gets its own
				// NumericConverter instance rather than a shared one; its getter and setter reach
				// it through Trip10MinuteAveragePeriod.getConverter().
				Trip10MinuteAveragePeriod = new AttributeDef<Long>("Trip10MinuteAveragePeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(Trip10MinuteAveragePeriod);
			}
			public static AttributeDef<Long> MaxTripVoltageLevel1;
			static {
				MaxTripVoltageLevel1 = new AttributeDef<Long>("MaxTripVoltageLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripVoltageLevel1);
			}
			public static AttributeDef<Long> MaxTripVoltagePeriod1;
			static {
				MaxTripVoltagePeriod1 = new AttributeDef<Long>("MaxTripVoltagePeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripVoltagePeriod1);
			}
			public static AttributeDef<Long> MinTripVoltageLevel1;
			static {
				MinTripVoltageLevel1 = new AttributeDef<Long>("MinTripVoltageLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripVoltageLevel1);
			}
			public static AttributeDef<Long> MinTripVoltagePeriod1;
			static {
				MinTripVoltagePeriod1 = new AttributeDef<Long>("MinTripVoltagePeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripVoltagePeriod1);
			}
			public static AttributeDef<Long> MaxTripFrequencyLevel1;
			static {
				MaxTripFrequencyLevel1 = new AttributeDef<Long>("MaxTripFrequencyLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyLevel1);
			}
			public static AttributeDef<Long> MaxTripFrequencyPeriod1;
			static {
				MaxTripFrequencyPeriod1 = new AttributeDef<Long>("MaxTripFrequencyPeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyPeriod1);
			}
			public static AttributeDef<Long> MinTripFrequencyLevel1;
			static {
				MinTripFrequencyLevel1 = new AttributeDef<Long>("MinTripFrequencyLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyLevel1);
			}
			public static AttributeDef<Long> MinTripFrequencyPeriod1;
			static {
				MinTripFrequencyPeriod1 = new AttributeDef<Long>("MinTripFrequencyPeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyPeriod1);
			}
			/**
			 * TripFrequencyMethod1 closes the first frequency group of five attributes; groups 2
			 * and 3 repeat the same five names with suffixes 2 and 3, all with identical
			 * definitions.
			 */
			public static AttributeDef<Long> TripFrequencyMethod1;
			static {
				TripFrequencyMethod1 = new AttributeDef<Long>("TripFrequencyMethod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripFrequencyMethod1);
			}
			public static AttributeDef<Long> MaxTripFrequencyLevel2;
			static {
				MaxTripFrequencyLevel2 = new AttributeDef<Long>("MaxTripFrequencyLevel2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyLevel2);
			}
			public static AttributeDef<Long> MaxTripFrequencyPeriod2;
			static {
				MaxTripFrequencyPeriod2 = new AttributeDef<Long>("MaxTripFrequencyPeriod2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyPeriod2);
			}
			public static AttributeDef<Long> MinTripFrequencyLevel2;
			static {
				MinTripFrequencyLevel2 = new AttributeDef<Long>("MinTripFrequencyLevel2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyLevel2);
			}
			public static AttributeDef<Long> MinTripFrequencyPeriod2;
			static {
				MinTripFrequencyPeriod2 = new AttributeDef<Long>("MinTripFrequencyPeriod2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyPeriod2);
			}
			public static AttributeDef<Long> TripFrequencyMethod2;
			static {
				TripFrequencyMethod2 = new AttributeDef<Long>("TripFrequencyMethod2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripFrequencyMethod2);
			}
			public static AttributeDef<Long> MaxTripFrequencyLevel3;
			static {
				MaxTripFrequencyLevel3 = new AttributeDef<Long>("MaxTripFrequencyLevel3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyLevel3);
			}
			public static AttributeDef<Long> MaxTripFrequencyPeriod3;
			static {
				MaxTripFrequencyPeriod3 = new AttributeDef<Long>("MaxTripFrequencyPeriod3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyPeriod3);
			}
			public static AttributeDef<Long> MinTripFrequencyLevel3;
			static {
				MinTripFrequencyLevel3 = new AttributeDef<Long>("MinTripFrequencyLevel3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyLevel3);
			}
			public static AttributeDef<Long> MinTripFrequencyPeriod3;
			static {
				MinTripFrequencyPeriod3 = new AttributeDef<Long>("MinTripFrequencyPeriod3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyPeriod3);
			}
			public static AttributeDef<Long> TripFrequencyMethod3;
			static {
				TripFrequencyMethod3 = new AttributeDef<Long>("TripFrequencyMethod3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripFrequencyMethod3);
			}
			/**
			 * The last three attributes carry no group suffix and use the same UINT16_T definition
			 * as the numbered groups.
			 */
			public static AttributeDef<Long> RemoteTrippingEnabled;
			static {
				RemoteTrippingEnabled = new AttributeDef<Long>("RemoteTrippingEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(RemoteTrippingEnabled);
			}
			public static AttributeDef<Long> LocalControlEnabled;
			static {
				LocalControlEnabled = new AttributeDef<Long>("LocalControlEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(LocalControlEnabled);
			}
			public static AttributeDef<Long> TripTimeMethod;
			static {
				TripTimeMethod = new AttributeDef<Long>("TripTimeMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripTimeMethod);
			}

			// registered once all attributes have been added
			static {
				// Any attribute block placed after this one would be added to messageDef after the
				// command already holds it.
				command.setUsbDataResponse(messageDef);
			}

			/**
			 * Decodes received bytes into a Response bound to the given version;
			 * Request.parseResponse depends on this throwing ParsingException for bytes it cannot
			 * read, because that exception is what routes control to the ErrorResponse fallback.
			 */
			public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
				Response result = new Response(version);
				result.fromBytes(data);
				return result;
			}


			/**
			 * Returns null both when no attribute named MaxDcCurrentLevelFine exists and when it
			 * exists but is empty, so callers cannot tell the two apart; otherwise the stored
			 * value goes through the AttributeDef's converter and is cast to Long.
			 */
			public Long getMaxDcCurrentLevelFine() {
				Attribute attr = getAttribute("MaxDcCurrentLevelFine");
				try {
					if(attr != null && attr.isNotEmpty()) {
						// If the converter returns something other than a Long, this cast throws
						// ClassCastException, which the catch below does not wrap.
						return (Long) MaxDcCurrentLevelFine.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentLevelFine.getType());
					}
					return null;
				} catch (ConversionException ce) {
					// attr is non-null here, because conversion is only attempted inside the attr
					// != null branch; wrapping ConversionException in the unchecked
					// IllegalStateException spares callers a throws clause.
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Null is ignored rather than clearing the attribute: setMaxDcCurrentLevelFine(7L)
			 * followed by setMaxDcCurrentLevelFine(null) leaves 7 stored. If no attribute of that
			 * name exists, the value is also dropped without error.
			 */
			public void setMaxDcCurrentLevelFine(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentLevelFine")) {
						try {
							// getAttribute is called a second time here rather than reusing the
							// result of the check; the converter turns the Long into the stored
							// form using the attribute's UINT16_T type.
							getAttribute("MaxDcCurrentLevelFine").setValue(MaxDcCurrentLevelFine.getConverter().fromJavaValue(value, MaxDcCurrentLevelFine.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Same lookup, empty check and conversion as getMaxDcCurrentLevelFine, keyed by
			 * MaxDcCurrentTimeFine.
			 */
			public Long getMaxDcCurrentTimeFine() {
				Attribute attr = getAttribute("MaxDcCurrentTimeFine");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxDcCurrentTimeFine.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentTimeFine.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Example: setMaxDcCurrentTimeFine(250L) converts 250 with this attribute's converter
			 * and stores the result; if conversion fails, the IllegalStateException message reads
			 * "Error occurred during conversion of 250".
			 */
			public void setMaxDcCurrentTimeFine(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentTimeFine")) {
						try {
							getAttribute("MaxDcCurrentTimeFine").setValue(MaxDcCurrentTimeFine.getConverter().fromJavaValue(value, MaxDcCurrentTimeFine.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * A value decoded by fromBytes or stored by a constructor comes back here as a Long;
			 * an empty MaxDcCurrentLevelCoarse attribute yields null.
			 */
			public Long getMaxDcCurrentLevelCoarse() {
				Attribute attr = getAttribute("MaxDcCurrentLevelCoarse");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxDcCurrentLevelCoarse.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentLevelCoarse.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * The coarse level is independent of the fine level: neither setter reads or changes
			 * the other's attribute.
			 */
			public void setMaxDcCurrentLevelCoarse(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentLevelCoarse")) {
						try {
							getAttribute("MaxDcCurrentLevelCoarse").setValue(MaxDcCurrentLevelCoarse.getConverter().fromJavaValue(value, MaxDcCurrentLevelCoarse.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * On conversion failure the IllegalStateException message includes the stored raw
			 * value from attr.getValue(), not a Long.
			 */
			public Long getMaxDcCurrentTimeCoarse() {
				Attribute attr = getAttribute("MaxDcCurrentTimeCoarse");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxDcCurrentTimeCoarse.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentTimeCoarse.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Accepts any Long; whether a given value fits the UINT16_T type is decided by the
			 * converter, not by this method, and a rejection surfaces as IllegalStateException.
			 */
			public void setMaxDcCurrentTimeCoarse(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentTimeCoarse")) {
						try {
							getAttribute("MaxDcCurrentTimeCoarse").setValue(MaxDcCurrentTimeCoarse.getConverter().fromJavaValue(value, MaxDcCurrentTimeCoarse.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * MaxTrip10MinuteAverage and Trip10MinuteAveragePeriod are separate attributes;
			 * reading one does not involve the other.
			 */
			public Long getMaxTrip10MinuteAverage() {
				Attribute attr = getAttribute("MaxTrip10MinuteAverage");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTrip10MinuteAverage.getConverter().toJavaValue(attr.getValue(), MaxTrip10MinuteAverage.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * A null argument, which the 28-argument constructors pass on for omitted values,
			 * leaves MaxTrip10MinuteAverage unchanged.
			 */
			public void setMaxTrip10MinuteAverage(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTrip10MinuteAverage")) {
						try {
							getAttribute("MaxTrip10MinuteAverage").setValue(MaxTrip10MinuteAverage.getConverter().fromJavaValue(value, MaxTrip10MinuteAverage.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads through the converter attached to Response's own Trip10MinuteAveragePeriod
			 * descriptor, which is a different object from Change's descriptor of the same name.
			 */
			public Long getTrip10MinuteAveragePeriod() {
				Attribute attr = getAttribute("Trip10MinuteAveragePeriod");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) Trip10MinuteAveragePeriod.getConverter().toJavaValue(attr.getValue(), Trip10MinuteAveragePeriod.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Writes Trip10MinuteAveragePeriod only when both the argument and the named attribute
			 * are present; otherwise the call returns without any effect.
			 */
			public void setTrip10MinuteAveragePeriod(Long value) {
				if(null != value) {
					if(null != getAttribute("Trip10MinuteAveragePeriod")) {
						try {
							getAttribute("Trip10MinuteAveragePeriod").setValue(Trip10MinuteAveragePeriod.getConverter().fromJavaValue(value, Trip10MinuteAveragePeriod.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * The group suffix is part of the lookup key, so this reads the attribute named
			 * MaxTripVoltageLevel1 including the digit.
			 */
			public Long getMaxTripVoltageLevel1() {
				Attribute attr = getAttribute("MaxTripVoltageLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripVoltageLevel1.getConverter().toJavaValue(attr.getValue(), MaxTripVoltageLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Example: setMaxTripVoltageLevel1(0L) is not treated as absent; only null is skipped,
			 * so zero is converted and stored like any other value.
			 */
			public void setMaxTripVoltageLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripVoltageLevel1")) {
						try {
							getAttribute("MaxTripVoltageLevel1").setValue(MaxTripVoltageLevel1.getConverter().fromJavaValue(value, MaxTripVoltageLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Before fromBytes or any setter has run, this returns whatever state construction
			 * left, or null when that attribute is missing or empty.
			 */
			public Long getMaxTripVoltagePeriod1() {
				Attribute attr = getAttribute("MaxTripVoltagePeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripVoltagePeriod1.getConverter().toJavaValue(attr.getValue(), MaxTripVoltagePeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * The attribute's value is replaced through setValue with the converter's output for
			 * this Long; any earlier value is overwritten.
			 */
			public void setMaxTripVoltagePeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripVoltagePeriod1")) {
						try {
							getAttribute("MaxTripVoltagePeriod1").setValue(MaxTripVoltagePeriod1.getConverter().fromJavaValue(value, MaxTripVoltagePeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Nothing in this class compares a minimum attribute with its maximum counterpart, so
			 * the relation between MinTripVoltageLevel1 and MaxTripVoltageLevel1 is not checked
			 * here.
			 */
			public Long getMinTripVoltageLevel1() {
				Attribute attr = getAttribute("MinTripVoltageLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripVoltageLevel1.getConverter().toJavaValue(attr.getValue(), MinTripVoltageLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Returns void, so the only signs of trouble are an IllegalStateException or, for a
			 * missing attribute, no change at all.
			 */
			public void setMinTripVoltageLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripVoltageLevel1")) {
						try {
							getAttribute("MinTripVoltageLevel1").setValue(MinTripVoltageLevel1.getConverter().fromJavaValue(value, MinTripVoltageLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads MinTripVoltagePeriod1, the last of the four voltage attributes in declaration
			 * order.
			 */
			public Long getMinTripVoltagePeriod1() {
				Attribute attr = getAttribute("MinTripVoltagePeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripVoltagePeriod1.getConverter().toJavaValue(attr.getValue(), MinTripVoltagePeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Negative Longs reach the converter unchanged, since this method does no sign or
			 * range check of its own.
			 */
			public void setMinTripVoltagePeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripVoltagePeriod1")) {
						try {
							getAttribute("MinTripVoltagePeriod1").setValue(MinTripVoltagePeriod1.getConverter().fromJavaValue(value, MinTripVoltagePeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * The three frequency groups use separate attributes, so MaxTripFrequencyLevel1 is
			 * unaffected by values set in group 2 or 3.
			 */
			public Long getMaxTripFrequencyLevel1() {
				Attribute attr = getAttribute("MaxTripFrequencyLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyLevel1.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * The 28-argument constructors pass their eleventh value argument here, so a value in
			 * that position ends up in MaxTripFrequencyLevel1.
			 */
			public void setMaxTripFrequencyLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyLevel1")) {
						try {
							getAttribute("MaxTripFrequencyLevel1").setValue(MaxTripFrequencyLevel1.getConverter().fromJavaValue(value, MaxTripFrequencyLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * The catch wraps ConversionException only; any other runtime exception from the
			 * converter passes through unwrapped.
			 */
			public Long getMaxTripFrequencyPeriod1() {
				Attribute attr = getAttribute("MaxTripFrequencyPeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyPeriod1.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyPeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twelfth constructor value; null leaves MaxTripFrequencyPeriod1 as it
			 * was.
			 */
			public void setMaxTripFrequencyPeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyPeriod1")) {
						try {
							getAttribute("MaxTripFrequencyPeriod1").setValue(MaxTripFrequencyPeriod1.getConverter().fromJavaValue(value, MaxTripFrequencyPeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * A null return covers both a missing and an empty MinTripFrequencyLevel1 attribute.
			 */
			public Long getMinTripFrequencyLevel1() {
				Attribute attr = getAttribute("MinTripFrequencyLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyLevel1.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Writes MinTripFrequencyLevel1 without consulting MaxTripFrequencyLevel1; each setter
			 * touches exactly one attribute.
			 */
			public void setMinTripFrequencyLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyLevel1")) {
						try {
							getAttribute("MinTripFrequencyLevel1").setValue(MinTripFrequencyLevel1.getConverter().fromJavaValue(value, MinTripFrequencyLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Callers comparing two returned values should use equals, because == on Long objects
			 * compares identity rather than value.
			 */
			public Long getMinTripFrequencyPeriod1() {
				Attribute attr = getAttribute("MinTripFrequencyPeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyPeriod1.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyPeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the fourteenth constructor value, the last period of group 1.
			 */
			public void setMinTripFrequencyPeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyPeriod1")) {
						try {
							getAttribute("MinTripFrequencyPeriod1").setValue(MinTripFrequencyPeriod1.getConverter().fromJavaValue(value, MinTripFrequencyPeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * TripFrequencyMethod1 is read back as a plain Long; this class defines no named
			 * constants for its values, so callers work with the raw number.
			 */
			public Long getTripFrequencyMethod1() {
				Attribute attr = getAttribute("TripFrequencyMethod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripFrequencyMethod1.getConverter().toJavaValue(attr.getValue(), TripFrequencyMethod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Stores TripFrequencyMethod1 as given; its AttributeDef carries no validator object.
			 */
			public void setTripFrequencyMethod1(Long value) {
				if(null != value) {
					if(null != getAttribute("TripFrequencyMethod1")) {
						try {
							getAttribute("TripFrequencyMethod1").setValue(TripFrequencyMethod1.getConverter().fromJavaValue(value, TripFrequencyMethod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Group 2 mirrors group 1 attribute for attribute; this reads MaxTripFrequencyLevel2.
			 */
			public Long getMaxTripFrequencyLevel2() {
				Attribute attr = getAttribute("MaxTripFrequencyLevel2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyLevel2.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyLevel2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the sixteenth constructor value and sets only MaxTripFrequencyLevel2.
			 */
			public void setMaxTripFrequencyLevel2(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyLevel2")) {
						try {
							getAttribute("MaxTripFrequencyLevel2").setValue(MaxTripFrequencyLevel2.getConverter().fromJavaValue(value, MaxTripFrequencyLevel2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * If conversion fails, the exception message embeds attr.getValue(), the stored form,
			 * rather than a Long.
			 */
			public Long getMaxTripFrequencyPeriod2() {
				Attribute attr = getAttribute("MaxTripFrequencyPeriod2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyPeriod2.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyPeriod2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the seventeenth constructor value; an IllegalStateException here propagates
			 * out of the constructor, so no Response is returned.
			 */
			public void setMaxTripFrequencyPeriod2(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyPeriod2")) {
						try {
							getAttribute("MaxTripFrequencyPeriod2").setValue(MaxTripFrequencyPeriod2.getConverter().fromJavaValue(value, MaxTripFrequencyPeriod2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * A null return covers both a missing and an empty MinTripFrequencyLevel2 attribute.
			 */
			public Long getMinTripFrequencyLevel2() {
				Attribute attr = getAttribute("MinTripFrequencyLevel2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyLevel2.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyLevel2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the eighteenth constructor value; it is independent of
			 * MinTripFrequencyLevel1 and MinTripFrequencyLevel3.
			 */
			public void setMinTripFrequencyLevel2(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyLevel2")) {
						try {
							getAttribute("MinTripFrequencyLevel2").setValue(MinTripFrequencyLevel2.getConverter().fromJavaValue(value, MinTripFrequencyLevel2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * The converter is taken from the static field at call time, so all Response instances
			 * share it.
			 */
			public Long getMinTripFrequencyPeriod2() {
				Attribute attr = getAttribute("MinTripFrequencyPeriod2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyPeriod2.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyPeriod2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the nineteenth constructor value.
			 */
			public void setMinTripFrequencyPeriod2(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyPeriod2")) {
						try {
							getAttribute("MinTripFrequencyPeriod2").setValue(MinTripFrequencyPeriod2.getConverter().fromJavaValue(value, MinTripFrequencyPeriod2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads TripFrequencyMethod2, which closes group 2.
			 */
			public Long getTripFrequencyMethod2() {
				Attribute attr = getAttribute("TripFrequencyMethod2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripFrequencyMethod2.getConverter().toJavaValue(attr.getValue(), TripFrequencyMethod2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twentieth constructor value; a zero is stored, and only null is
			 * skipped.
			 */
			public void setTripFrequencyMethod2(Long value) {
				if(null != value) {
					if(null != getAttribute("TripFrequencyMethod2")) {
						try {
							getAttribute("TripFrequencyMethod2").setValue(TripFrequencyMethod2.getConverter().fromJavaValue(value, TripFrequencyMethod2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Group 3 begins with MaxTripFrequencyLevel3; its getter follows the same lookup,
			 * empty check and conversion as groups 1 and 2.
			 */
			public Long getMaxTripFrequencyLevel3() {
				Attribute attr = getAttribute("MaxTripFrequencyLevel3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyLevel3.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyLevel3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-first constructor value.
			 */
			public void setMaxTripFrequencyLevel3(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyLevel3")) {
						try {
							getAttribute("MaxTripFrequencyLevel3").setValue(MaxTripFrequencyLevel3.getConverter().fromJavaValue(value, MaxTripFrequencyLevel3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns null for a missing or empty MaxTripFrequencyPeriod3; otherwise the converted
			 * Long.
			 */
			public Long getMaxTripFrequencyPeriod3() {
				Attribute attr = getAttribute("MaxTripFrequencyPeriod3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyPeriod3.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyPeriod3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-second constructor value; both setter guards must pass before
			 * the converter runs.
			 */
			public void setMaxTripFrequencyPeriod3(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyPeriod3")) {
						try {
							getAttribute("MaxTripFrequencyPeriod3").setValue(MaxTripFrequencyPeriod3.getConverter().fromJavaValue(value, MaxTripFrequencyPeriod3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads MinTripFrequencyLevel3; no comparison with the group's maximum is made here.
			 */
			public Long getMinTripFrequencyLevel3() {
				Attribute attr = getAttribute("MinTripFrequencyLevel3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyLevel3.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyLevel3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-third constructor value.
			 */
			public void setMinTripFrequencyLevel3(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyLevel3")) {
						try {
							getAttribute("MinTripFrequencyLevel3").setValue(MinTripFrequencyLevel3.getConverter().fromJavaValue(value, MinTripFrequencyLevel3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads MinTripFrequencyPeriod3, the fourth attribute of group 3.
			 */
			public Long getMinTripFrequencyPeriod3() {
				Attribute attr = getAttribute("MinTripFrequencyPeriod3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyPeriod3.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyPeriod3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-fourth constructor value.
			 */
			public void setMinTripFrequencyPeriod3(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyPeriod3")) {
						try {
							getAttribute("MinTripFrequencyPeriod3").setValue(MinTripFrequencyPeriod3.getConverter().fromJavaValue(value, MinTripFrequencyPeriod3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads TripFrequencyMethod3 as a raw Long, like the method attributes of groups 1 and
			 * 2.
			 */
			public Long getTripFrequencyMethod3() {
				Attribute attr = getAttribute("TripFrequencyMethod3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripFrequencyMethod3.getConverter().toJavaValue(attr.getValue(), TripFrequencyMethod3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-fifth constructor value and closes the frequency groups.
			 */
			public void setTripFrequencyMethod3(Long value) {
				if(null != value) {
					if(null != getAttribute("TripFrequencyMethod3")) {
						try {
							getAttribute("TripFrequencyMethod3").setValue(TripFrequencyMethod3.getConverter().fromJavaValue(value, TripFrequencyMethod3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * RemoteTrippingEnabled is typed as Long, not boolean; this class does not map it to
			 * true or false, so callers interpret the number themselves.
			 */
			public Long getRemoteTrippingEnabled() {
				Attribute attr = getAttribute("RemoteTrippingEnabled");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) RemoteTrippingEnabled.getConverter().toJavaValue(attr.getValue(), RemoteTrippingEnabled.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-sixth constructor value; the setter accepts any Long, not just
			 * two values.
			 */
			public void setRemoteTrippingEnabled(Long value) {
				if(null != value) {
					if(null != getAttribute("RemoteTrippingEnabled")) {
						try {
							getAttribute("RemoteTrippingEnabled").setValue(RemoteTrippingEnabled.getConverter().fromJavaValue(value, RemoteTrippingEnabled.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * LocalControlEnabled likewise comes back as a raw Long or null.
			 */
			public Long getLocalControlEnabled() {
				Attribute attr = getAttribute("LocalControlEnabled");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) LocalControlEnabled.getConverter().toJavaValue(attr.getValue(), LocalControlEnabled.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-seventh constructor value.
			 */
			public void setLocalControlEnabled(Long value) {
				if(null != value) {
					if(null != getAttribute("LocalControlEnabled")) {
						try {
							getAttribute("LocalControlEnabled").setValue(LocalControlEnabled.getConverter().fromJavaValue(value, LocalControlEnabled.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads TripTimeMethod, the last attribute in declaration order.
			 */
			public Long getTripTimeMethod() {
				Attribute attr = getAttribute("TripTimeMethod");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripTimeMethod.getConverter().toJavaValue(attr.getValue(), TripTimeMethod.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Last setter called by both 28-argument constructors; once it returns, construction
			 * is complete.
			 */
			public void setTripTimeMethod(Long value) {
				if(null != value) {
					if(null != getAttribute("TripTimeMethod")) {
						try {
							getAttribute("TripTimeMethod").setValue(TripTimeMethod.getConverter().fromJavaValue(value, TripTimeMethod.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}


		}



		/**
		 * Outgoing message that carries new values for the same 28 attributes as Response; its
		 * reply is an Acknowledge, decoded by parseResponse with the same error fallback that
		 * Request uses.
		 */
		public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

			public static MessageDef messageDef;

			static {
				// Created first for the same reason as in Response: the addAttribute blocks below
				// need it, and registration on the command waits until the final static block.
				messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
			}

			/**
			 * Version-bound empty Change; parse uses this constructor before fromBytes fills the
			 * attributes.
			 */
			public Change(InterfaceVersionNumber version) {
				super(version, messageDef);
			}
			/**
			 * Empty Change with the superclass's default version; values can be added afterwards
			 * through the setters.
			 */
			public Change() {
				super(messageDef);
			}
			/**
			 * Typical way to build an outgoing change: pass values for the settings to alter and
			 * null for the rest. Null arguments are skipped, so those attributes keep the state
			 * the no-argument constructor gave them.
			 */
			public Change(
						Long MaxDcCurrentLevelFine ,

						Long MaxDcCurrentTimeFine ,

						Long MaxDcCurrentLevelCoarse ,

						Long MaxDcCurrentTimeCoarse ,

						Long MaxTrip10MinuteAverage ,

						Long Trip10MinuteAveragePeriod ,

						Long MaxTripVoltageLevel1 ,

						Long MaxTripVoltagePeriod1 ,

						Long MinTripVoltageLevel1 ,

						Long MinTripVoltagePeriod1 ,

						Long MaxTripFrequencyLevel1 ,

						Long MaxTripFrequencyPeriod1 ,

						Long MinTripFrequencyLevel1 ,

						Long MinTripFrequencyPeriod1 ,

						Long TripFrequencyMethod1 ,

						Long MaxTripFrequencyLevel2 ,

						Long MaxTripFrequencyPeriod2 ,

						Long MinTripFrequencyLevel2 ,

						Long MinTripFrequencyPeriod2 ,

						Long TripFrequencyMethod2 ,

						Long MaxTripFrequencyLevel3 ,

						Long MaxTripFrequencyPeriod3 ,

						Long MinTripFrequencyLevel3 ,

						Long MinTripFrequencyPeriod3 ,

						Long TripFrequencyMethod3 ,

						Long RemoteTrippingEnabled ,

						Long LocalControlEnabled ,

						Long TripTimeMethod 

						) {
				// Java requires this() first; it completes construction before any setter searches
				// the message with getAttribute.
				this();
				// As in Response, the parameters shadow the static AttributeDef fields only inside
				// this constructor; the setters use the static fields.
				setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);

				setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);

				setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);

				setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);

				setMaxTrip10MinuteAverage(MaxTrip10MinuteAverage);

				setTrip10MinuteAveragePeriod(Trip10MinuteAveragePeriod);

				setMaxTripVoltageLevel1(MaxTripVoltageLevel1);

				setMaxTripVoltagePeriod1(MaxTripVoltagePeriod1);

				setMinTripVoltageLevel1(MinTripVoltageLevel1);

				setMinTripVoltagePeriod1(MinTripVoltagePeriod1);

				setMaxTripFrequencyLevel1(MaxTripFrequencyLevel1);

				setMaxTripFrequencyPeriod1(MaxTripFrequencyPeriod1);

				setMinTripFrequencyLevel1(MinTripFrequencyLevel1);

				setMinTripFrequencyPeriod1(MinTripFrequencyPeriod1);

				setTripFrequencyMethod1(TripFrequencyMethod1);

				setMaxTripFrequencyLevel2(MaxTripFrequencyLevel2);

				setMaxTripFrequencyPeriod2(MaxTripFrequencyPeriod2);

				setMinTripFrequencyLevel2(MinTripFrequencyLevel2);

				setMinTripFrequencyPeriod2(MinTripFrequencyPeriod2);

				setTripFrequencyMethod2(TripFrequencyMethod2);

				setMaxTripFrequencyLevel3(MaxTripFrequencyLevel3);

				setMaxTripFrequencyPeriod3(MaxTripFrequencyPeriod3);

				setMinTripFrequencyLevel3(MinTripFrequencyLevel3);

				setMinTripFrequencyPeriod3(MinTripFrequencyPeriod3);

				setTripFrequencyMethod3(TripFrequencyMethod3);

				setRemoteTrippingEnabled(RemoteTrippingEnabled);

				setLocalControlEnabled(LocalControlEnabled);

				setTripTimeMethod(TripTimeMethod);

			}
			/**
			 * Same as the constructor above with an explicit interface version, bound before any
			 * value is stored.
			 */
			public Change(InterfaceVersionNumber version,

						Long MaxDcCurrentLevelFine ,

						Long MaxDcCurrentTimeFine ,

						Long MaxDcCurrentLevelCoarse ,

						Long MaxDcCurrentTimeCoarse ,

						Long MaxTrip10MinuteAverage ,

						Long Trip10MinuteAveragePeriod ,

						Long MaxTripVoltageLevel1 ,

						Long MaxTripVoltagePeriod1 ,

						Long MinTripVoltageLevel1 ,

						Long MinTripVoltagePeriod1 ,

						Long MaxTripFrequencyLevel1 ,

						Long MaxTripFrequencyPeriod1 ,

						Long MinTripFrequencyLevel1 ,

						Long MinTripFrequencyPeriod1 ,

						Long TripFrequencyMethod1 ,

						Long MaxTripFrequencyLevel2 ,

						Long MaxTripFrequencyPeriod2 ,

						Long MinTripFrequencyLevel2 ,

						Long MinTripFrequencyPeriod2 ,

						Long TripFrequencyMethod2 ,

						Long MaxTripFrequencyLevel3 ,

						Long MaxTripFrequencyPeriod3 ,

						Long MinTripFrequencyLevel3 ,

						Long MinTripFrequencyPeriod3 ,

						Long TripFrequencyMethod3 ,

						Long RemoteTrippingEnabled ,

						Long LocalControlEnabled ,

						Long TripTimeMethod 

						) {
				// Direct superclass call, equivalent to the body of the version-only constructor.
				super(version, messageDef);
				setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);

				setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);

				setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);

				setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);

				setMaxTrip10MinuteAverage(MaxTrip10MinuteAverage);

				setTrip10MinuteAveragePeriod(Trip10MinuteAveragePeriod);

				setMaxTripVoltageLevel1(MaxTripVoltageLevel1);

				setMaxTripVoltagePeriod1(MaxTripVoltagePeriod1);

				setMinTripVoltageLevel1(MinTripVoltageLevel1);

				setMinTripVoltagePeriod1(MinTripVoltagePeriod1);

				setMaxTripFrequencyLevel1(MaxTripFrequencyLevel1);

				setMaxTripFrequencyPeriod1(MaxTripFrequencyPeriod1);

				setMinTripFrequencyLevel1(MinTripFrequencyLevel1);

				setMinTripFrequencyPeriod1(MinTripFrequencyPeriod1);

				setTripFrequencyMethod1(TripFrequencyMethod1);

				setMaxTripFrequencyLevel2(MaxTripFrequencyLevel2);

				setMaxTripFrequencyPeriod2(MaxTripFrequencyPeriod2);

				setMinTripFrequencyLevel2(MinTripFrequencyLevel2);

				setMinTripFrequencyPeriod2(MinTripFrequencyPeriod2);

				setTripFrequencyMethod2(TripFrequencyMethod2);

				setMaxTripFrequencyLevel3(MaxTripFrequencyLevel3);

				setMaxTripFrequencyPeriod3(MaxTripFrequencyPeriod3);

				setMinTripFrequencyLevel3(MinTripFrequencyLevel3);

				setMinTripFrequencyPeriod3(MinTripFrequencyPeriod3);

				setTripFrequencyMethod3(TripFrequencyMethod3);

				setRemoteTrippingEnabled(RemoteTrippingEnabled);

				setLocalControlEnabled(LocalControlEnabled);

				setTripTimeMethod(TripTimeMethod);

			}		
			
			/**
			 * Change keeps its own AttributeDef objects with the same names and settings as
			 * Response's; editing a definition here leaves Response's list unchanged, and the
			 * reverse holds too.
			 */
			public static AttributeDef<Long> MaxDcCurrentLevelFine;
			static {
				// Same definition as Response's MaxDcCurrentLevelFine: UINT16_T, a new
				// NumericConverter and no validator object.
				MaxDcCurrentLevelFine = new AttributeDef<Long>("MaxDcCurrentLevelFine", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				// First of 28 addAttribute calls on Change's messageDef, in the order of these
				// static blocks.
				messageDef.addAttribute(MaxDcCurrentLevelFine);
			}
			public static AttributeDef<Long> MaxDcCurrentTimeFine;
			static {
				MaxDcCurrentTimeFine = new AttributeDef<Long>("MaxDcCurrentTimeFine", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxDcCurrentTimeFine);
			}
			public static AttributeDef<Long> MaxDcCurrentLevelCoarse;
			static {
				MaxDcCurrentLevelCoarse = new AttributeDef<Long>("MaxDcCurrentLevelCoarse", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxDcCurrentLevelCoarse);
			}
			public static AttributeDef<Long> MaxDcCurrentTimeCoarse;
			static {
				MaxDcCurrentTimeCoarse = new AttributeDef<Long>("MaxDcCurrentTimeCoarse", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxDcCurrentTimeCoarse);
			}
			public static AttributeDef<Long> MaxTrip10MinuteAverage;
			static {
				MaxTrip10MinuteAverage = new AttributeDef<Long>("MaxTrip10MinuteAverage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTrip10MinuteAverage);
			}
			public static AttributeDef<Long> Trip10MinuteAveragePeriod;
			static {
				// The ten-minute pair, like all Change attributes, uses the same arguments as its
				// Response twin.
				Trip10MinuteAveragePeriod = new AttributeDef<Long>("Trip10MinuteAveragePeriod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(Trip10MinuteAveragePeriod);
			}
			public static AttributeDef<Long> MaxTripVoltageLevel1;
			static {
				MaxTripVoltageLevel1 = new AttributeDef<Long>("MaxTripVoltageLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripVoltageLevel1);
			}
			public static AttributeDef<Long> MaxTripVoltagePeriod1;
			static {
				MaxTripVoltagePeriod1 = new AttributeDef<Long>("MaxTripVoltagePeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripVoltagePeriod1);
			}
			public static AttributeDef<Long> MinTripVoltageLevel1;
			static {
				MinTripVoltageLevel1 = new AttributeDef<Long>("MinTripVoltageLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripVoltageLevel1);
			}
			public static AttributeDef<Long> MinTripVoltagePeriod1;
			static {
				MinTripVoltagePeriod1 = new AttributeDef<Long>("MinTripVoltagePeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripVoltagePeriod1);
			}
			public static AttributeDef<Long> MaxTripFrequencyLevel1;
			static {
				MaxTripFrequencyLevel1 = new AttributeDef<Long>("MaxTripFrequencyLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyLevel1);
			}
			public static AttributeDef<Long> MaxTripFrequencyPeriod1;
			static {
				MaxTripFrequencyPeriod1 = new AttributeDef<Long>("MaxTripFrequencyPeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyPeriod1);
			}
			public static AttributeDef<Long> MinTripFrequencyLevel1;
			static {
				MinTripFrequencyLevel1 = new AttributeDef<Long>("MinTripFrequencyLevel1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyLevel1);
			}
			public static AttributeDef<Long> MinTripFrequencyPeriod1;
			static {
				MinTripFrequencyPeriod1 = new AttributeDef<Long>("MinTripFrequencyPeriod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyPeriod1);
			}
			public static AttributeDef<Long> TripFrequencyMethod1;
			static {
				// End of Change's first frequency group; groups 2 and 3 follow with identical
				// definitions.
				TripFrequencyMethod1 = new AttributeDef<Long>("TripFrequencyMethod1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripFrequencyMethod1);
			}
			public static AttributeDef<Long> MaxTripFrequencyLevel2;
			static {
				MaxTripFrequencyLevel2 = new AttributeDef<Long>("MaxTripFrequencyLevel2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyLevel2);
			}
			public static AttributeDef<Long> MaxTripFrequencyPeriod2;
			static {
				MaxTripFrequencyPeriod2 = new AttributeDef<Long>("MaxTripFrequencyPeriod2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyPeriod2);
			}
			public static AttributeDef<Long> MinTripFrequencyLevel2;
			static {
				MinTripFrequencyLevel2 = new AttributeDef<Long>("MinTripFrequencyLevel2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyLevel2);
			}
			public static AttributeDef<Long> MinTripFrequencyPeriod2;
			static {
				MinTripFrequencyPeriod2 = new AttributeDef<Long>("MinTripFrequencyPeriod2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyPeriod2);
			}
			public static AttributeDef<Long> TripFrequencyMethod2;
			static {
				TripFrequencyMethod2 = new AttributeDef<Long>("TripFrequencyMethod2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripFrequencyMethod2);
			}
			public static AttributeDef<Long> MaxTripFrequencyLevel3;
			static {
				MaxTripFrequencyLevel3 = new AttributeDef<Long>("MaxTripFrequencyLevel3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyLevel3);
			}
			public static AttributeDef<Long> MaxTripFrequencyPeriod3;
			static {
				MaxTripFrequencyPeriod3 = new AttributeDef<Long>("MaxTripFrequencyPeriod3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MaxTripFrequencyPeriod3);
			}
			public static AttributeDef<Long> MinTripFrequencyLevel3;
			static {
				MinTripFrequencyLevel3 = new AttributeDef<Long>("MinTripFrequencyLevel3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyLevel3);
			}
			public static AttributeDef<Long> MinTripFrequencyPeriod3;
			static {
				MinTripFrequencyPeriod3 = new AttributeDef<Long>("MinTripFrequencyPeriod3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(MinTripFrequencyPeriod3);
			}
			public static AttributeDef<Long> TripFrequencyMethod3;
			static {
				TripFrequencyMethod3 = new AttributeDef<Long>("TripFrequencyMethod3", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripFrequencyMethod3);
			}
			public static AttributeDef<Long> RemoteTrippingEnabled;
			static {
				RemoteTrippingEnabled = new AttributeDef<Long>("RemoteTrippingEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(RemoteTrippingEnabled);
			}
			public static AttributeDef<Long> LocalControlEnabled;
			static {
				LocalControlEnabled = new AttributeDef<Long>("LocalControlEnabled", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(LocalControlEnabled);
			}
			public static AttributeDef<Long> TripTimeMethod;
			static {
				// Last attribute added to Change's messageDef before the registration block.
				TripTimeMethod = new AttributeDef<Long>("TripTimeMethod", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
				messageDef.addAttribute(TripTimeMethod);
			}

			// registered once all attributes have been added
			static {
				command.setUsbSendReqDataChange(messageDef);
			}
			
			/**
			 * Same two-stage decode as Request.parseResponse, but the success type is Acknowledge.
			 * An error reply is wrapped in an empty Acknowledge, so a returned Acknowledge may
			 * represent failure and callers must check its error message.
			 */
			@Override
			public Acknowledge parseResponse(byte[] data) throws ParsingException {
				try {
					// A ParsingException here does not reach the caller; it triggers the
					// ErrorResponse attempt below.
					return Acknowledge.parse(getVersion(), data);
				} catch(ParsingException pe) {
					try {
						// Decodes the same bytes as ErrorResponse under this Change's version.
						ErrorResponse er = ErrorResponse.parse(getVersion(), data);
						// Built with the no-argument constructor, so its version comes from that
						// constructor rather than from this Change.
						Acknowledge result = new Acknowledge();
						result.setErrorMessage(er);
						return result;
					} catch(ParsingException errorPe) {
						// Thrown only when both decodes fail; the cause is the ErrorResponse
						// failure, and the Acknowledge failure is not attached.
						throw new ParsingException("Unknown command error message parsing failed!", errorPe);
					}
				}
			}

			/**
			 * Rebuilds a Change from received bytes; the version is fixed at construction, and any
			 * ParsingException from fromBytes reaches the caller unchanged.
			 */
			public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
				Change result = new Change(version);
				result.fromBytes(data);
				return result;
			}


			/**
			 * After Change.parse this returns the decoded value; after construction it returns
			 * whatever a setter stored, or null when the attribute is missing or empty.
			 */
			public Long getMaxDcCurrentLevelFine() {
				Attribute attr = getAttribute("MaxDcCurrentLevelFine");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxDcCurrentLevelFine.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentLevelFine.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Uses Change.MaxDcCurrentLevelFine's converter, not Response's; both are
			 * NumericConverter instances of type UINT16_T, but they are separate objects.
			 */
			public void setMaxDcCurrentLevelFine(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentLevelFine")) {
						try {
							getAttribute("MaxDcCurrentLevelFine").setValue(MaxDcCurrentLevelFine.getConverter().fromJavaValue(value, MaxDcCurrentLevelFine.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns null when the attribute is missing or empty; conversion errors become
			 * IllegalStateException.
			 */
			public Long getMaxDcCurrentTimeFine() {
				Attribute attr = getAttribute("MaxDcCurrentTimeFine");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxDcCurrentTimeFine.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentTimeFine.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Null skips the write, so building a Change with null here leaves
			 * MaxDcCurrentTimeFine as construction left it.
			 */
			public void setMaxDcCurrentTimeFine(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentTimeFine")) {
						try {
							getAttribute("MaxDcCurrentTimeFine").setValue(MaxDcCurrentTimeFine.getConverter().fromJavaValue(value, MaxDcCurrentTimeFine.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Same lookup-and-convert pattern as the other getters, keyed by
			 * MaxDcCurrentLevelCoarse.
			 */
			public Long getMaxDcCurrentLevelCoarse() {
				Attribute attr = getAttribute("MaxDcCurrentLevelCoarse");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxDcCurrentLevelCoarse.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentLevelCoarse.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Writes only MaxDcCurrentLevelCoarse; the fine-level attribute is not touched.
			 */
			public void setMaxDcCurrentLevelCoarse(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentLevelCoarse")) {
						try {
							getAttribute("MaxDcCurrentLevelCoarse").setValue(MaxDcCurrentLevelCoarse.getConverter().fromJavaValue(value, MaxDcCurrentLevelCoarse.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * If the converter returns something other than a Long, the cast throws
			 * ClassCastException, which is not wrapped.
			 */
			public Long getMaxDcCurrentTimeCoarse() {
				Attribute attr = getAttribute("MaxDcCurrentTimeCoarse");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxDcCurrentTimeCoarse.getConverter().toJavaValue(attr.getValue(), MaxDcCurrentTimeCoarse.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Example: setMaxDcCurrentTimeCoarse(120L) stores the converted form of 120; calling
			 * it again with null keeps 120.
			 */
			public void setMaxDcCurrentTimeCoarse(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxDcCurrentTimeCoarse")) {
						try {
							getAttribute("MaxDcCurrentTimeCoarse").setValue(MaxDcCurrentTimeCoarse.getConverter().fromJavaValue(value, MaxDcCurrentTimeCoarse.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads MaxTrip10MinuteAverage; its partner Trip10MinuteAveragePeriod is a separate
			 * attribute.
			 */
			public Long getMaxTrip10MinuteAverage() {
				Attribute attr = getAttribute("MaxTrip10MinuteAverage");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTrip10MinuteAverage.getConverter().toJavaValue(attr.getValue(), MaxTrip10MinuteAverage.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the fifth constructor value.
			 */
			public void setMaxTrip10MinuteAverage(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTrip10MinuteAverage")) {
						try {
							getAttribute("MaxTrip10MinuteAverage").setValue(MaxTrip10MinuteAverage.getConverter().fromJavaValue(value, MaxTrip10MinuteAverage.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Null return covers both a missing and an empty attribute.
			 */
			public Long getTrip10MinuteAveragePeriod() {
				Attribute attr = getAttribute("Trip10MinuteAveragePeriod");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) Trip10MinuteAveragePeriod.getConverter().toJavaValue(attr.getValue(), Trip10MinuteAveragePeriod.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the sixth constructor value; a failed conversion propagates out of the
			 * constructor as IllegalStateException.
			 */
			public void setTrip10MinuteAveragePeriod(Long value) {
				if(null != value) {
					if(null != getAttribute("Trip10MinuteAveragePeriod")) {
						try {
							getAttribute("Trip10MinuteAveragePeriod").setValue(Trip10MinuteAveragePeriod.getConverter().fromJavaValue(value, Trip10MinuteAveragePeriod.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads MaxTripVoltageLevel1 using Change's own descriptor.
			 */
			public Long getMaxTripVoltageLevel1() {
				Attribute attr = getAttribute("MaxTripVoltageLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripVoltageLevel1.getConverter().toJavaValue(attr.getValue(), MaxTripVoltageLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Zero is stored like any other value; only null is skipped.
			 */
			public void setMaxTripVoltageLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripVoltageLevel1")) {
						try {
							getAttribute("MaxTripVoltageLevel1").setValue(MaxTripVoltageLevel1.getConverter().fromJavaValue(value, MaxTripVoltageLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted Long or null.
			 */
			public Long getMaxTripVoltagePeriod1() {
				Attribute attr = getAttribute("MaxTripVoltagePeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripVoltagePeriod1.getConverter().toJavaValue(attr.getValue(), MaxTripVoltagePeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the eighth constructor value.
			 */
			public void setMaxTripVoltagePeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripVoltagePeriod1")) {
						try {
							getAttribute("MaxTripVoltagePeriod1").setValue(MaxTripVoltagePeriod1.getConverter().fromJavaValue(value, MaxTripVoltagePeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * No check against MaxTripVoltageLevel1 is made in this class.
			 */
			public Long getMinTripVoltageLevel1() {
				Attribute attr = getAttribute("MinTripVoltageLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripVoltageLevel1.getConverter().toJavaValue(attr.getValue(), MinTripVoltageLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the ninth constructor value; any Long is handed to the converter without a
			 * local range check.
			 */
			public void setMinTripVoltageLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripVoltageLevel1")) {
						try {
							getAttribute("MinTripVoltageLevel1").setValue(MinTripVoltageLevel1.getConverter().fromJavaValue(value, MinTripVoltageLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads MinTripVoltagePeriod1, the last voltage attribute.
			 */
			public Long getMinTripVoltagePeriod1() {
				Attribute attr = getAttribute("MinTripVoltagePeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripVoltagePeriod1.getConverter().toJavaValue(attr.getValue(), MinTripVoltagePeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the tenth constructor value.
			 */
			public void setMinTripVoltagePeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripVoltagePeriod1")) {
						try {
							getAttribute("MinTripVoltagePeriod1").setValue(MinTripVoltagePeriod1.getConverter().fromJavaValue(value, MinTripVoltagePeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * First frequency group getter; groups 2 and 3 use separate attributes.
			 */
			public Long getMaxTripFrequencyLevel1() {
				Attribute attr = getAttribute("MaxTripFrequencyLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyLevel1.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the eleventh constructor value.
			 */
			public void setMaxTripFrequencyLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyLevel1")) {
						try {
							getAttribute("MaxTripFrequencyLevel1").setValue(MaxTripFrequencyLevel1.getConverter().fromJavaValue(value, MaxTripFrequencyLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Only ConversionException is wrapped; other runtime exceptions pass through.
			 */
			public Long getMaxTripFrequencyPeriod1() {
				Attribute attr = getAttribute("MaxTripFrequencyPeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyPeriod1.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyPeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twelfth constructor value.
			 */
			public void setMaxTripFrequencyPeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyPeriod1")) {
						try {
							getAttribute("MaxTripFrequencyPeriod1").setValue(MaxTripFrequencyPeriod1.getConverter().fromJavaValue(value, MaxTripFrequencyPeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MinTripFrequencyLevel1 or null.
			 */
			public Long getMinTripFrequencyLevel1() {
				Attribute attr = getAttribute("MinTripFrequencyLevel1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyLevel1.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyLevel1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Writes MinTripFrequencyLevel1 without consulting the group's maximum.
			 */
			public void setMinTripFrequencyLevel1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyLevel1")) {
						try {
							getAttribute("MinTripFrequencyLevel1").setValue(MinTripFrequencyLevel1.getConverter().fromJavaValue(value, MinTripFrequencyLevel1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MinTripFrequencyPeriod1 or null.
			 */
			public Long getMinTripFrequencyPeriod1() {
				Attribute attr = getAttribute("MinTripFrequencyPeriod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyPeriod1.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyPeriod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the fourteenth constructor value.
			 */
			public void setMinTripFrequencyPeriod1(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyPeriod1")) {
						try {
							getAttribute("MinTripFrequencyPeriod1").setValue(MinTripFrequencyPeriod1.getConverter().fromJavaValue(value, MinTripFrequencyPeriod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returned as a raw Long; no named constants are defined for the method values.
			 */
			public Long getTripFrequencyMethod1() {
				Attribute attr = getAttribute("TripFrequencyMethod1");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripFrequencyMethod1.getConverter().toJavaValue(attr.getValue(), TripFrequencyMethod1.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the fifteenth constructor value and closes group 1.
			 */
			public void setTripFrequencyMethod1(Long value) {
				if(null != value) {
					if(null != getAttribute("TripFrequencyMethod1")) {
						try {
							getAttribute("TripFrequencyMethod1").setValue(TripFrequencyMethod1.getConverter().fromJavaValue(value, TripFrequencyMethod1.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Group 2 mirrors group 1; this reads MaxTripFrequencyLevel2.
			 */
			public Long getMaxTripFrequencyLevel2() {
				Attribute attr = getAttribute("MaxTripFrequencyLevel2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyLevel2.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyLevel2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the sixteenth constructor value.
			 */
			public void setMaxTripFrequencyLevel2(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyLevel2")) {
						try {
							getAttribute("MaxTripFrequencyLevel2").setValue(MaxTripFrequencyLevel2.getConverter().fromJavaValue(value, MaxTripFrequencyLevel2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MaxTripFrequencyPeriod2 or null.
			 */
			public Long getMaxTripFrequencyPeriod2() {
				Attribute attr = getAttribute("MaxTripFrequencyPeriod2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyPeriod2.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyPeriod2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the seventeenth constructor value.
			 */
			public void setMaxTripFrequencyPeriod2(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyPeriod2")) {
						try {
							getAttribute("MaxTripFrequencyPeriod2").setValue(MaxTripFrequencyPeriod2.getConverter().fromJavaValue(value, MaxTripFrequencyPeriod2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MinTripFrequencyLevel2 or null.
			 */
			public Long getMinTripFrequencyLevel2() {
				Attribute attr = getAttribute("MinTripFrequencyLevel2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyLevel2.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyLevel2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the eighteenth constructor value.
			 */
			public void setMinTripFrequencyLevel2(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyLevel2")) {
						try {
							getAttribute("MinTripFrequencyLevel2").setValue(MinTripFrequencyLevel2.getConverter().fromJavaValue(value, MinTripFrequencyLevel2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MinTripFrequencyPeriod2 or null.
			 */
			public Long getMinTripFrequencyPeriod2() {
				Attribute attr = getAttribute("MinTripFrequencyPeriod2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyPeriod2.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyPeriod2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the nineteenth constructor value.
			 */
			public void setMinTripFrequencyPeriod2(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyPeriod2")) {
						try {
							getAttribute("MinTripFrequencyPeriod2").setValue(MinTripFrequencyPeriod2.getConverter().fromJavaValue(value, MinTripFrequencyPeriod2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads TripFrequencyMethod2 as a raw Long.
			 */
			public Long getTripFrequencyMethod2() {
				Attribute attr = getAttribute("TripFrequencyMethod2");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripFrequencyMethod2.getConverter().toJavaValue(attr.getValue(), TripFrequencyMethod2.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twentieth constructor value and closes group 2.
			 */
			public void setTripFrequencyMethod2(Long value) {
				if(null != value) {
					if(null != getAttribute("TripFrequencyMethod2")) {
						try {
							getAttribute("TripFrequencyMethod2").setValue(TripFrequencyMethod2.getConverter().fromJavaValue(value, TripFrequencyMethod2.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Group 3 begins here with MaxTripFrequencyLevel3.
			 */
			public Long getMaxTripFrequencyLevel3() {
				Attribute attr = getAttribute("MaxTripFrequencyLevel3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyLevel3.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyLevel3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-first constructor value.
			 */
			public void setMaxTripFrequencyLevel3(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyLevel3")) {
						try {
							getAttribute("MaxTripFrequencyLevel3").setValue(MaxTripFrequencyLevel3.getConverter().fromJavaValue(value, MaxTripFrequencyLevel3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MaxTripFrequencyPeriod3 or null.
			 */
			public Long getMaxTripFrequencyPeriod3() {
				Attribute attr = getAttribute("MaxTripFrequencyPeriod3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MaxTripFrequencyPeriod3.getConverter().toJavaValue(attr.getValue(), MaxTripFrequencyPeriod3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-second constructor value.
			 */
			public void setMaxTripFrequencyPeriod3(Long value) {
				if(null != value) {
					if(null != getAttribute("MaxTripFrequencyPeriod3")) {
						try {
							getAttribute("MaxTripFrequencyPeriod3").setValue(MaxTripFrequencyPeriod3.getConverter().fromJavaValue(value, MaxTripFrequencyPeriod3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MinTripFrequencyLevel3 or null.
			 */
			public Long getMinTripFrequencyLevel3() {
				Attribute attr = getAttribute("MinTripFrequencyLevel3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyLevel3.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyLevel3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-third constructor value.
			 */
			public void setMinTripFrequencyLevel3(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyLevel3")) {
						try {
							getAttribute("MinTripFrequencyLevel3").setValue(MinTripFrequencyLevel3.getConverter().fromJavaValue(value, MinTripFrequencyLevel3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns the converted MinTripFrequencyPeriod3 or null.
			 */
			public Long getMinTripFrequencyPeriod3() {
				Attribute attr = getAttribute("MinTripFrequencyPeriod3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) MinTripFrequencyPeriod3.getConverter().toJavaValue(attr.getValue(), MinTripFrequencyPeriod3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-fourth constructor value.
			 */
			public void setMinTripFrequencyPeriod3(Long value) {
				if(null != value) {
					if(null != getAttribute("MinTripFrequencyPeriod3")) {
						try {
							getAttribute("MinTripFrequencyPeriod3").setValue(MinTripFrequencyPeriod3.getConverter().fromJavaValue(value, MinTripFrequencyPeriod3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads TripFrequencyMethod3 as a raw Long.
			 */
			public Long getTripFrequencyMethod3() {
				Attribute attr = getAttribute("TripFrequencyMethod3");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripFrequencyMethod3.getConverter().toJavaValue(attr.getValue(), TripFrequencyMethod3.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-fifth constructor value and closes group 3.
			 */
			public void setTripFrequencyMethod3(Long value) {
				if(null != value) {
					if(null != getAttribute("TripFrequencyMethod3")) {
						try {
							getAttribute("TripFrequencyMethod3").setValue(TripFrequencyMethod3.getConverter().fromJavaValue(value, TripFrequencyMethod3.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returned as a Long, not a boolean; callers interpret the number.
			 */
			public Long getRemoteTrippingEnabled() {
				Attribute attr = getAttribute("RemoteTrippingEnabled");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) RemoteTrippingEnabled.getConverter().toJavaValue(attr.getValue(), RemoteTrippingEnabled.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Accepts any Long; the method does not restrict it to two values.
			 */
			public void setRemoteTrippingEnabled(Long value) {
				if(null != value) {
					if(null != getAttribute("RemoteTrippingEnabled")) {
						try {
							getAttribute("RemoteTrippingEnabled").setValue(RemoteTrippingEnabled.getConverter().fromJavaValue(value, RemoteTrippingEnabled.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Returns LocalControlEnabled as a raw Long or null.
			 */
			public Long getLocalControlEnabled() {
				Attribute attr = getAttribute("LocalControlEnabled");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) LocalControlEnabled.getConverter().toJavaValue(attr.getValue(), LocalControlEnabled.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Receives the twenty-seventh constructor value.
			 */
			public void setLocalControlEnabled(Long value) {
				if(null != value) {
					if(null != getAttribute("LocalControlEnabled")) {
						try {
							getAttribute("LocalControlEnabled").setValue(LocalControlEnabled.getConverter().fromJavaValue(value, LocalControlEnabled.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}

			/**
			 * Reads TripTimeMethod, the last attribute in declaration order.
			 */
			public Long getTripTimeMethod() {
				Attribute attr = getAttribute("TripTimeMethod");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) TripTimeMethod.getConverter().toJavaValue(attr.getValue(), TripTimeMethod.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Last setter run by both 28-argument Change constructors.
			 */
			public void setTripTimeMethod(Long value) {
				if(null != value) {
					if(null != getAttribute("TripTimeMethod")) {
						try {
							getAttribute("TripTimeMethod").setValue(TripTimeMethod.getConverter().fromJavaValue(value, TripTimeMethod.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}


		}



		/**
		 * Attribute-free reply to a Change; it extends PowerRouterMessageWithError so
		 * Change.parseResponse can attach an ErrorResponse when the reply bytes are an error.
		 */
		public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

			public static MessageDef messageDef;

			static {
				// Registered in the same block that creates it, because no attribute blocks
				// follow.
				messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
				command.setAcknowledge(messageDef);
			}

			/**
			 * Version-bound form used by parse before fromBytes runs.
			 */
			public Acknowledge(InterfaceVersionNumber version) {
				super(version, messageDef);
			}
			/**
			 * Used by Change.parseResponse to carry an error message; its version comes from the
			 * superclass's single-argument constructor.
			 */
			public Acknowledge() {
				super(messageDef);
			}
			
						

			/**
			 * Called first by Change.parseResponse; a ParsingException from fromBytes is what
			 * triggers that method's ErrorResponse fallback.
			 */
			public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
				Acknowledge result = new Acknowledge(version);
				result.fromBytes(data);
				return result;
			}


		}



		/**
		 * Error reply with one ErrorCode attribute; Response and Acknowledge name it as their
		 * error type, and both parseResponse methods fall back to decoding it.
		 */
		public static class ErrorResponse extends PowerRouterMessage {

			public static MessageDef messageDef;

			static {
				// Created first so the ErrorCode block below can add its attribute to a non-null
				// definition.
				messageDef = new MessageDef(command, MessageType.USB_ERROR);
			}

			public ErrorResponse(InterfaceVersionNumber version) {
				super(version, messageDef);
			}
			public ErrorResponse() {
				super(messageDef);
			}
			/**
			 * Builds an error reply with one code; a null argument leaves ErrorCode unset, because
			 * setErrorCode skips null.
			 */
			public ErrorResponse(
						Long ErrorCode 

						) {
				// Completes construction before setErrorCode looks up the attribute.
				this();
				setErrorCode(ErrorCode);

			}
			/**
			 * Same as above with an explicit interface version bound before the code is stored.
			 */
			public ErrorResponse(InterfaceVersionNumber version,

						Long ErrorCode 

						) {
				super(version, messageDef);
				setErrorCode(ErrorCode);

			}		
			
			public static AttributeDef<Long> ErrorCode;
			static {
				// Unlike the 28 trip attributes, ErrorCode is declared UINT8_T, receives a
				// MinMaxValidator built from the bounds 1.0 and 6.0, and has a non-empty sixth
				// argument; where the validator is applied is left to the classes that consume
				// this definition.
				ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
				messageDef.addAttribute(ErrorCode);
			}

			/**
			 * Called by both parseResponse methods as their fallback; a ParsingException here is
			 * wrapped and rethrown by them.
			 */
			public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
				ErrorResponse result = new ErrorResponse(version);
				result.fromBytes(data);
				return result;
			}


			/**
			 * Returns the converted ErrorCode or null when the attribute is missing or empty, so
			 * an error reply that holds no code yields null here rather than a number.
			 */
			public Long getErrorCode() {
				Attribute attr = getAttribute("ErrorCode");
				try {
					if(attr != null && attr.isNotEmpty()) {
						return (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
					}
					return null;
				} catch (ConversionException ce) {
					throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), ce);
				}
			}
			
			/**
			 * Null is skipped and a missing attribute drops the value without error; the converter
			 * works with the UINT8_T type instead of the UINT16_T used by the trip settings.
			 */
			public void setErrorCode(Long value) {
				if(null != value) {
					if(null != getAttribute("ErrorCode")) {
						try {
							getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
						} catch (ConversionException ce) {
							throw new IllegalStateException("Error occurred during conversion of " + value, ce);
						}
					}
				}
			}


		}


	
}
