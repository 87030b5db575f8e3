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
 * Holds the four message kinds of one command: a request, its data response, an acknowledge and an
 * error response. Each nested class registers its own message definition on the shared command
 * when that class is first initialized.
 */
public class RT_SOLAR_DATA {
	
	private static final Logger logger = LoggerFactory.getLogger(RT_SOLAR_DATA.class);

	/**
	 * Shared by every nested class. Each nested static block stores its definition here, so the
	 * command knows about a message kind only after that nested class has been loaded.
	 */
	public static CommandDef command = new CommandDef(28674, "USB_RT_SOLAR_DATA");


	/**
	 * <pre>
	 * <b>RT_SOLAR_DATA Request</b>
	 * Command to request real-time solar data
	 * 
	 * </pre>
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		/* required statics*/
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		
		static {
			// This runs once, when Request is first initialized. It comes after the messageDef
			// initializer because Java runs static initializers in textual order.
			command.setUsbRequestData(messageDef);
		}
		
			
		/**
		 * Constructor
		 */
		public Request (InterfaceVersionNumber version) {
			// The definition is shared and static. The instance carries only the version and its
			// own attribute values.
			super(version, messageDef);
		}
		
		/**
		 * Constructor
		 */
		public Request () {
			super(messageDef);
		}
		
		
		
		/**
		 * The reply bytes are tried first as a data response and then as an error response. A bad
		 * data layout is not reported as long as the same bytes form a valid error message.
		 */
		@Override
		public RT_SOLAR_DATA.Response parseResponse(byte[] bytes) throws ParsingException {
			try {
				// A parse failure here is swallowed on purpose so the error layout can be tried
				// next. This first exception is never logged or rethrown.
				return RT_SOLAR_DATA.Response.parse(getVersion(),bytes);
			} catch (ParsingException pe) {
			}
			
			// This is reached only when the bytes did not parse as a Response.
			try {
				RT_SOLAR_DATA.ErrorResponse error = RT_SOLAR_DATA.ErrorResponse.parse(getVersion(),bytes);
				// The error is wrapped in an otherwise empty Response so callers always get a
				// Response. Its nine getters return null on this path because none of their
				// attributes were filled.
				Response errorMessage = new RT_SOLAR_DATA.Response();
				errorMessage.setErrorMessage(error);
				return errorMessage;
			} catch (ParsingException pe) {
				// Only the error-parse failure is kept as the cause. The earlier data-parse
				// failure is lost, so the message text does not tell which layout was closer.
				throw new ParsingException("Unknown command error message parsing failed!", pe);
			}
		}


		/*
		 * ==============================
		 * Marshaling
		 * ==============================
		 */
		
		/**
		 * <i>Parse message using given bytes.</i>
		 *
		 * @param bytes Byte array used to extract data
		 * @return Message parsed from bytes
		 * @throws ParsingException
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			// The version is set before fromBytes runs, so parsing sees it. Any ParsingException
			// from fromBytes reaches the caller unchanged.
			Request result = new Request(version);
			result.fromBytes(bytes);
			return result;
		}


	}
	
	/**
	 * <pre>
	 * <b>RT_SOLAR_DATA Response</b>
	 * Response on the RT_SOLAR_DATA request
	 * 
	 * @attr<VoltageString1> Voltage string 1
	 * @attr<CurrentString1> Current string 1
	 * @attr<VoltageString2> Voltage string 2
	 * @attr<CurrentString2> Current string 2
	 * @attr<ModuleStatus> DC/DC module status (conv enabled = enabled)
	 * @attr<BusPower> Bus power
	 * @attr<TemperatureString1> Temperature 1 in kelvin
	 * @attr<TemperatureString2> Temperature 2 in kelvin
	 * @attr<BoardSupplyVoltage> Supply voltage in mV
	 * 
	 * </pre>
	 */
	public static class Response extends PowerRouterMessageWithError<RT_SOLAR_DATA.ErrorResponse> {

		/**
		 * This must stay above the static block below. That block adds attributes to this object,
		 * and static initializers run top to bottom.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

		
		public static AttributeDef<Long> VoltageString1;
		public static AttributeDef<Long> CurrentString1;
		public static AttributeDef<Long> VoltageString2;
		public static AttributeDef<Long> CurrentString2;
		public static AttributeDef<Long> ModuleStatus;
		public static AttributeDef<Long> BusPower;
		public static AttributeDef<Long> TemperatureString1;
		public static AttributeDef<Long> TemperatureString2;
		public static AttributeDef<Long> BoardSupplyVoltage;
		
		static {
			// The nine attributes are added to messageDef in this fixed sequence. Keep the
			// sequence when adding, removing or moving an attribute, because the definition is
			// built only from these calls in this order.
			VoltageString1 = new AttributeDef<Long>("VoltageString1", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(VoltageString1);
			// Currents are signed 32-bit values, so negative readings are allowed. Every value
			// type here fits in a Java Long without loss.
			CurrentString1 = new AttributeDef<Long>("CurrentString1", ValueType.INT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(CurrentString1);
			VoltageString2 = new AttributeDef<Long>("VoltageString2", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(VoltageString2);
			CurrentString2 = new AttributeDef<Long>("CurrentString2", ValueType.INT32_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(CurrentString2);
			ModuleStatus = new AttributeDef<Long>("ModuleStatus", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(ModuleStatus);
			// Bus power is signed 16-bit, with a range of -32768 to 32767. A negative value is
			// representable.
			BusPower = new AttributeDef<Long>("BusPower", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(BusPower);
			TemperatureString1 = new AttributeDef<Long>("TemperatureString1", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(TemperatureString1);
			TemperatureString2 = new AttributeDef<Long>("TemperatureString2", ValueType.INT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(TemperatureString2);
			// Unsigned 16-bit in millivolts, so the largest value is 65535 mV, about 65.5 V. For
			// example, 12000 stands for 12.0 V.
			BoardSupplyVoltage = new AttributeDef<Long>("BoardSupplyVoltage", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
			messageDef.addAttribute(BoardSupplyVoltage);

			// The data response is registered only after all attributes are in place. Anything
			// that reads the command's response definition therefore sees the full list.
			command.setUsbDataResponse(messageDef);
		}

		/**
		 * Constructor
		 */
		public Response (InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Constructor
		 */
		public Response () {
			super(messageDef);
		}

			
		/**
		 * Constructor
		 */
		public Response(Long VoltageString1, Long CurrentString1, Long VoltageString2, Long CurrentString2, Long ModuleStatus, Long BusPower, Long TemperatureString1, Long TemperatureString2, Long BoardSupplyVoltage) {
			// Goes through this() so the attributes from messageDef exist before the setters run.
			// A null argument leaves that attribute unset, because the setters ignore null.
			this();

			setVoltageString1(VoltageString1);
			setCurrentString1(CurrentString1);
			setVoltageString2(VoltageString2);
			setCurrentString2(CurrentString2);
			setModuleStatus(ModuleStatus);
			setBusPower(BusPower);
			setTemperatureString1(TemperatureString1);
			setTemperatureString2(TemperatureString2);
			setBoardSupplyVoltage(BoardSupplyVoltage);
		}
		
		/**
		 * Constructor
		 */
		public Response(InterfaceVersionNumber version, Long VoltageString1, Long CurrentString1, Long VoltageString2, Long CurrentString2, Long ModuleStatus, Long BusPower, Long TemperatureString1, Long TemperatureString2, Long BoardSupplyVoltage) {
			// Same as the constructor above, but with an explicit version. Null arguments again
			// leave their attributes empty.
			super(version, messageDef);


			setVoltageString1(VoltageString1);
			setCurrentString1(CurrentString1);
			setVoltageString2(VoltageString2);
			setCurrentString2(CurrentString2);
			setModuleStatus(ModuleStatus);
			setBusPower(BusPower);
			setTemperatureString1(TemperatureString1);
			setTemperatureString2(TemperatureString2);
			setBoardSupplyVoltage(BoardSupplyVoltage);
		}

		/*
		 * ==============================
		 * Marshaling
		 * ==============================
		 */
		 
		/**
		 * <i>Parse message using given bytes.</i>
		 *
		 * @param bytes Byte array used to extract data
		 * @return Message parsed from bytes
		 * @throws ParsingException
		 */
		public static Response parse(InterfaceVersionNumber version,byte[] bytes) throws ParsingException {
			// The version is given before fromBytes so the bytes are read against it. A
			// ParsingException propagates to the caller. Request.parseResponse depends on that to
			// fall back to the error layout.
			Response result = new Response(version);
			result.fromBytes(bytes);
			return result;
		}


		/*
		 * ==============================
		 * Access methods for attributes
		 * ==============================
		 */
		
		/**
		 * <pre>
		 * <b>VoltageString1</b>
		 * Voltage string 1
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @return Value of VoltageString1 
		 * </pre>
		 */
		public Long getVoltageString1() {
            try {
		Attribute attribute = this.getAttribute("VoltageString1");
                // Returns null in two cases: the message has no such attribute, or the attribute
                // holds no value. Callers must handle null even though the attribute is documented
                // as occurring once.
                if (null == attribute || !attribute.isNotEmpty()) return null;
                return (Long) VoltageString1.getConverter().toJavaValue(attribute.getValue(), VoltageString1.getType());
            } catch (ConversionException ce) {
                // The attribute is known to be non-null here, because conversion only runs after
                // the null check above. The checked ConversionException is turned into an
                // unchecked IllegalStateException.
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("VoltageString1").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>VoltageString1</b>
		 * Voltage string 1
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setVoltageString1(Long value) {
            try {
		// A null value, or a message without this attribute, is a silent no-op, and any earlier
		// value stays in place. A value the converter rejects for UINT16_T throws
		// IllegalStateException instead.
		if (null != value && null != this.getAttribute("VoltageString1"))
			this.getAttribute("VoltageString1").setValue(VoltageString1.getConverter().fromJavaValue(value,VoltageString1.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>CurrentString1</b>
		 * Current string 1
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT32_T
		 * 	validator:     none
		 *
		 * @return Value of CurrentString1 
		 * </pre>
		 */
		public Long getCurrentString1() {
            try {
		Attribute attribute = this.getAttribute("CurrentString1");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                // The converter is given the INT32_T type, so the stored bytes are read as signed.
                return (Long) CurrentString1.getConverter().toJavaValue(attribute.getValue(), CurrentString1.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("CurrentString1").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>CurrentString1</b>
		 * Current string 1
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT32_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setCurrentString1(Long value) {
            try {
		if (null != value && null != this.getAttribute("CurrentString1"))
			this.getAttribute("CurrentString1").setValue(CurrentString1.getConverter().fromJavaValue(value,CurrentString1.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>VoltageString2</b>
		 * Voltage string 2
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @return Value of VoltageString2 
		 * </pre>
		 */
		public Long getVoltageString2() {
            try {
		Attribute attribute = this.getAttribute("VoltageString2");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                return (Long) VoltageString2.getConverter().toJavaValue(attribute.getValue(), VoltageString2.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("VoltageString2").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>VoltageString2</b>
		 * Voltage string 2
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setVoltageString2(Long value) {
            try {
		if (null != value && null != this.getAttribute("VoltageString2"))
			this.getAttribute("VoltageString2").setValue(VoltageString2.getConverter().fromJavaValue(value,VoltageString2.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>CurrentString2</b>
		 * Current string 2
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT32_T
		 * 	validator:     none
		 *
		 * @return Value of CurrentString2 
		 * </pre>
		 */
		public Long getCurrentString2() {
            try {
		Attribute attribute = this.getAttribute("CurrentString2");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                // This uses the same signed INT32_T reading as CurrentString1.
                return (Long) CurrentString2.getConverter().toJavaValue(attribute.getValue(), CurrentString2.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("CurrentString2").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>CurrentString2</b>
		 * Current string 2
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT32_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setCurrentString2(Long value) {
            try {
		if (null != value && null != this.getAttribute("CurrentString2"))
			this.getAttribute("CurrentString2").setValue(CurrentString2.getConverter().fromJavaValue(value,CurrentString2.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>ModuleStatus</b>
		 * DC/DC module status (1 only when converter supply enable)
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @return Value of ModuleStatus 
		 * </pre>
		 */
		public Long getModuleStatus() {
            try {
		Attribute attribute = this.getAttribute("ModuleStatus");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                // Read as an unsigned 16-bit number, from 0 to 65535.
                return (Long) ModuleStatus.getConverter().toJavaValue(attribute.getValue(), ModuleStatus.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("ModuleStatus").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>ModuleStatus</b>
		 * DC/DC module status (1 only when converter supply enable)
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setModuleStatus(Long value) {
            try {
		if (null != value && null != this.getAttribute("ModuleStatus"))
			this.getAttribute("ModuleStatus").setValue(ModuleStatus.getConverter().fromJavaValue(value,ModuleStatus.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>BusPower</b>
		 * Bus power
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT16_T
		 * 	validator:     none
		 *
		 * @return Value of BusPower 
		 * </pre>
		 */
		public Long getBusPower() {
            try {
		Attribute attribute = this.getAttribute("BusPower");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                // Read as signed 16-bit, so the stored bits turn into a negative Long when the top
                // bit is set.
                return (Long) BusPower.getConverter().toJavaValue(attribute.getValue(), BusPower.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("BusPower").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>BusPower</b>
		 * Bus power
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT16_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setBusPower(Long value) {
            try {
		if (null != value && null != this.getAttribute("BusPower"))
			this.getAttribute("BusPower").setValue(BusPower.getConverter().fromJavaValue(value,BusPower.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>TemperatureString1</b>
		 * temperature 1 in Kelvin
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT16_T
		 * 	validator:     none
		 *
		 * @return Value of TemperatureString1 
		 * </pre>
		 */
		public Long getTemperatureString1() {
            try {
		Attribute attribute = this.getAttribute("TemperatureString1");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                // Signed 16-bit kelvin, per this attribute's doc. For example, 298 stands for
                // about 25 °C, and 273 stands for about 0 °C.
                return (Long) TemperatureString1.getConverter().toJavaValue(attribute.getValue(), TemperatureString1.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("TemperatureString1").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>TemperatureString1</b>
		 * temperature 1 in Kelvin
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT16_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setTemperatureString1(Long value) {
            try {
		if (null != value && null != this.getAttribute("TemperatureString1"))
			this.getAttribute("TemperatureString1").setValue(TemperatureString1.getConverter().fromJavaValue(value,TemperatureString1.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>TemperatureString2</b>
		 * temperature 2 in Kelvin
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT16_T
		 * 	validator:     none
		 *
		 * @return Value of TemperatureString2 
		 * </pre>
		 */
		public Long getTemperatureString2() {
            try {
		Attribute attribute = this.getAttribute("TemperatureString2");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                // Same signed 16-bit kelvin reading as TemperatureString1.
                return (Long) TemperatureString2.getConverter().toJavaValue(attribute.getValue(), TemperatureString2.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("TemperatureString2").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>TemperatureString2</b>
		 * temperature 2 in Kelvin
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    INT16_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setTemperatureString2(Long value) {
            try {
		if (null != value && null != this.getAttribute("TemperatureString2"))
			this.getAttribute("TemperatureString2").setValue(TemperatureString2.getConverter().fromJavaValue(value,TemperatureString2.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				
		/**
		 * <pre>
		 * <b>BoardSupplyVoltage</b>
		 * Supply voltage in mV
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @return Value of BoardSupplyVoltage 
		 * </pre>
		 */
		public Long getBoardSupplyVoltage() {
            try {
		Attribute attribute = this.getAttribute("BoardSupplyVoltage");
                if (null == attribute || !attribute.isNotEmpty()) return null;
                // Unsigned 16-bit millivolts. For example, 3300 stands for 3.3 V.
                return (Long) BoardSupplyVoltage.getConverter().toJavaValue(attribute.getValue(), BoardSupplyVoltage.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("BoardSupplyVoltage").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>BoardSupplyVoltage</b>
		 * Supply voltage in mV
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT16_T
		 * 	validator:     none
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setBoardSupplyVoltage(Long value) {
            try {
		if (null != value && null != this.getAttribute("BoardSupplyVoltage"))
			this.getAttribute("BoardSupplyVoltage").setValue(BoardSupplyVoltage.getConverter().fromJavaValue(value,BoardSupplyVoltage.getType()));

            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
        }

		
				


	}
	
	/**
	 * <pre>
	 * <b>RT_SOLAR_DATA Acknowledge</b>
	 * Command to indicate successful reception of a message
	 * 
	 * </pre>
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<RT_SOLAR_DATA.ErrorResponse> {
		/* required statics*/
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		
		static {
			// Registers the acknowledge definition once, when Acknowledge is first initialized.
			// This definition has no attributes.
			command.setAcknowledge(messageDef);
		}
		
			
		/**
		 * Constructor
		 */
		public Acknowledge (InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * Constructor
		 */
		public Acknowledge () {
			super(messageDef);
		}
		
		

		/*
		 * ==============================
		 * Marshaling
		 * ==============================
		 */
		
		/**
		 * <i>Parse message using given bytes.</i>
		 *
		 * @param bytes Byte array used to extract data
		 * @return Message parsed from bytes
		 * @throws ParsingException
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			// The version is set before fromBytes so the bytes are read against it. A
			// ParsingException reaches the caller unchanged.
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(bytes);
			return result;
		}


	}
	
	/**
	 * <pre>
	 * <b>RT_SOLAR_DATA Error Response</b>
	 * Message indicating that some error has occurred during communication.
	 * 
	 * Possible reasons can be:
	 * <ul>
	 * <li>Checksum error</li>
	 * <li>Encoding failed</li>
	 * <li>Invalid message type</li>
	 * </ul>
	 * 
	 * @attr<ErrorCode> Error code of erroneous message
	 * <table>
	 * <caption>ERROR CODES</caption>
	 * <tr><td><b>Code</b></td><td><b>Error</b></td></tr>
	 * <tr><td>1</td><td>NOT IMPLEMENTED</td></tr>
	 * <tr><td>2</td><td>CHECKSUM ERROR</td></tr>
	 * <tr><td>3</td><td>TRANSFER ERROR</td></tr>
	 * <tr><td>4</td><td>UNKNOWN COMMAND</td></tr>
	 * <tr><td>5</td><td>SELECTED DEVICE NOT AVAILABLE</td></tr>
	 * <tr><td>6</td><td>LOGGING ERROR</td></tr>
	 * </table>
	 * </pre>
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		/* required statics*/
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

		public static AttributeDef<Long> ErrorCode;
		
		static {
			// Unsigned 8-bit code limited by the validator to 1 through 6, which matches the code
			// table above. The "4.0.0" argument matches the "message since" noted in the accessor
			// docs.
			ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
			messageDef.addAttribute(ErrorCode);

		}
		
		
			
		/**
		 * Constructor
		 */
		public ErrorResponse (InterfaceVersionNumber version) {
			super(version, messageDef);
		}
		
		/**
		 * Constructor
		 */
		public ErrorResponse () {
			super(messageDef);
		}
			
		
		/**
		 * Constructor
		 */
		public ErrorResponse(Long ErrorCode) {
			// Goes through this() so the ErrorCode attribute exists before it is set. A null code
			// leaves it empty.
			this();

			setErrorCode(ErrorCode);
		}
		
		/**
		 * Constructor
		 */
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			// Same as the constructor above, but with an explicit version. A null code again
			// leaves the attribute empty.
			super(version, messageDef);

			setErrorCode(ErrorCode);
		}

		/**
		 * <i>Parse message using given bytes.</i>
		 *
		 * @param bytes Byte array used to extract data
		 * @return Message parsed from bytes
		 * @throws ParsingException
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] bytes) throws ParsingException {
			// Request.parseResponse calls this only after the data layout has failed. A
			// ParsingException here is what ends up wrapped as the cause.
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(bytes);
			return result;
		}


		/*
		 * ==============================
		 * Access methods for attributes
		 * ==============================
		 */
		
		/**
		 * <pre>
		 * <b>ErrorCode</b>
		 * Error code of erroneous message
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	message since: 4.0.0
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT8_T
		 * 	validator:     Min Max
		 *
		 * @return Value of ErrorCode 
		 * </pre>
		 */
		public Long getErrorCode() {
            try {
            	Attribute attribute = this.getAttribute("ErrorCode");
                // Returns null when the attribute is missing or empty, so an error response may
                // carry no code.
                if (null == attribute || !attribute.isNotEmpty()) return null;
                return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + this.getAttribute("ErrorCode").getValue(), ce);
            }
        }
		
		/**
		 * <pre>
		 * <b>ErrorCode</b>
		 * Error code of erroneous message
		 *
		 * <u>Meta information</u>
		 * 	access:        read & write
		 * 	message since: 4.0.0
		 * 	min occurrence: 1
		 * 	max occurrence: 1
		 * 	value type:    UINT8_T
		 * 	validator:     Min Max
		 *
		 * @param value* 
		 * </pre>
		 */
		public void setErrorCode(Long value) {
            try {
			// A null value or a missing attribute is a silent no-op. Whether the 1 to 6 range is
			// enforced at this point depends on the converter and validator, not on this method.
			if (null != value && null != this.getAttribute("ErrorCode"))
				this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            } catch (ConversionException ce) {
                throw new IllegalStateException("Error occurred during conversion of " + value, ce);
            }
		}

		
		
	}
	
	
	
}
