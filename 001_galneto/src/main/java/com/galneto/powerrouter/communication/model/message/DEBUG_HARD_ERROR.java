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
* This is a simplified fault command to allow a Hard Power Cycle Fault to be created
* per the detailed flag list: 
* Module:
*  - HW = 0,
*  - CAN Inverter 0 = 1,
*  - CAN Inverter 1 = 2,
*  - CAN Battery 0 = 3,
*  - CAN Battery 1 = 4,
*  - Process Gone = 5
*  - RTOS Exception = 6
*  - RTOS Task = 7
*  - CAN Firewall Message = 8
*  - Process Hang = 9
*  - TCP Connection Down = 10
*  - CAN RX/TX Error = 11
*  - CZone Missing = 12
*  - OM FW Invalid = 13
*  - OM SC Page Limits = 14
*  - OM SC Status = 15
*  - OM ISO Urgent Failure = 16
*  - OM Max Data Size = 17
*  - OM Calibration = 18
*  - Invalid Hexfile = 19
*  - RTC Invalid = 20
*  - RTC Could Not Set = 21
*  - Load Shed = 22
*  - Low ST Supply = 23
*  - Inverter H
 * 
 */
public class DEBUG_HARD_ERROR {
	/**
 	* The command for the internal and external communication,
 	* including the command code and names.
 	* 
 	*/
	public static CommandDef command = new CommandDef(36872, "USB_DEBUG_HARD_ERROR");
	

	private static final Logger logger = LoggerFactory.getLogger(DEBUG_HARD_ERROR.class);
	
	/**
	 * Message. 
	 * 
	 * <p/>This is a command because it does some change on the 
	 * <p/>receiver side. For some commands it also it also 
	 * <p/>contains informational attributes. 
	 * <p/>
	 * <p/>
	 * Description: This is a simplified fault command to allow a Hard Power Cycle Fault to be created
	 * per the detailed flag list: 
	 * Module:
	 *  - HW = 0,
	 *  - CAN Inverter 0 = 1,
	 *  - CAN Inverter 1 = 2,
	 *  - CAN Battery 0 = 3,
	 *  - CAN Battery 1 = 4,
	 *  - Process Gone = 5
	 *  - RTOS Exception = 6
	 *  - RTOS Task = 7
	 *  - CAN Firewall Message = 8
	 *  - Process Hang = 9
	 *  - TCP Connection Down = 10
	 *  - CAN RX/TX Error = 11
	 *  - CZone Missing = 12
	 *  - OM FW Invalid = 13
	 *  - OM SC Page Limits = 14
	 *  - OM SC Status = 15
	 *  - OM ISO Urgent Failure = 16
	 *  - OM Max Data Size = 17
	 *  - OM Calibration = 18
	 *  - Invalid Hexfile = 19
	 *  - RTC Invalid = 20
	 *  - RTC Could Not Set = 21
	 *  - Load Shed = 22
	 *  - Low ST Supply = 23
	 *  - Inverter H
	 * 
	 */	
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * The {@link MessageDef} containing information about this {@link PowerRouterMessage} type.
		 * <p/>
		 * <p/>
		 * Contains the following attribute definitions:
		 * <ul>
		 * {@link Change#Module}
		 * {@link Change#ErrorCode}
		 * </ul>
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
	
		/**
		 * The attribute definition of {@link Change#Module}.
		 * 
		 * <p/>Set to use value 
		 * <p/>The hard fault enable to modify, with options in description
		 * 
		 * Desriptions...
		 * 
		 * 	HW = 0,
		 *  - CAN Inverter 0 = 1,
		 *  - CAN Inverter 1 = 2,
		 *  - CAN Battery 0 = 3,
		 *  - CAN Battery 1 = 4,
		 *  - Process Gone = 5
		 *  - RTOS Exception = 6
		 *  - RTOS Task = 7
		 *  - CAN Firewall Message = 8
		 *  - Process Hang = 9
		 *  - TCP Connection Down = 10
		 *  - CAN RX/TX Error = 11
		 *  - CZone Missing = 12
		 *  - OM FW Invalid = 13
		 *  - OM SC Page Limits = 14
		 *  - OM SC Status = 15
		 *  - OM ISO Urgent Failure = 16
		 *  - OM Max Data Size = 17
		 *  - OM Calibration = 18
		 *  - Invalid Hexfile = 19
		 *  - RTC Invalid = 20
		 *  - RTC Could Not Set = 21
		 *  - Load Shed = 22
		 *  - Low ST Supply = 23
		 *  - Inverter H
		 * 
		 * <p/>with setter method {@link #setModule(Long)}
		 * 
		 * @see #getModule()
		 */
		public static AttributeDef<Long> Module = new AttributeDef<Long>("Module", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
	
		/**
		 * The attribute definition of {@link Change#ErrorCode}.
		 * 
		 * <p/>Set to use value 
		 * <p/>The hard fault code to generate specific to the fault,  with options in the description
		 * 
		 * Description:
		 * 
		 * HW:
		 *  DevicePresent = 0,
		 *  SizeClaimed = 1,
		 *  StateChange = 2,
		 * 
		 * CAN Inverter:
		 *  InverterMissing = 0
		 *  HasHardError = 1
		 *  EmergencyError = 2
		 * 
		 * CAN Battery:
		 *  BatteryMissing = 0
		 *  BatteryRepeatedSOC = 1
		 *  BatteryHasHardFault = 2
		 *  BatteryFirmwareBad = 3
		 * 
		 * RTOS Task:
		 *  TaskInvalidValue = 0
		 *  TaskInvalidState = 1
		 *  TaskInvalidID = 2
		 *  TaskRestricted = 3
		 * 
		 * CAN RX/TX Error:
		 *  Overflow = 0 
		 *  ErrorWarning = 1 
		 *  ErrorPassive = 2 
		 *  BusOff = 3 
		 * 
		 * OM FW Invalid:
		 * 	part of certain 5L / 10L builds only
		 * 
		 * <p/>with setter method {@link #setErrorCode(Long)}
		 * 
		 * @see #getErrorCode()
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
	
		static {
			// Runs once, when Change is first initialised; until then the command has no
			// data-change definition registered. Module is declared UINT8_T and ErrorCode
			// UINT16_T, so a module above 255 or an error code above 65535 does not fit its
			// declared type. Neither definition carries a validator.
			messageDef.addAttribute(Change.Module);
			messageDef.addAttribute(Change.ErrorCode);
			command.setUsbSendReqDataChange(messageDef);
		} 
		
		public Change(InterfaceVersionNumber versionNumber) {
			super(versionNumber, messageDef);
		}
	
		public Change() {
			super(messageDef);
		}
	
		/**
		 * Delegates to the versionless constructor. Module is set before ErrorCode, and either
		 * argument may be null to leave that attribute unset.
		 */
		public Change (Long Module, Long ErrorCode) {
			this();
			setModule(Module);
			// An error code means nothing without its module. For example, ErrorCode 0 is
			// DevicePresent under Module 0 (HW) but InverterMissing under Module 1 (CAN Inverter
			// 0).
			setErrorCode(ErrorCode);
		}
			
		/**
		 * Same as the versionless form, but the attributes belong to a message built for the given
		 * interface version.
		 */
		public Change(InterfaceVersionNumber versionNumber, Long Module, Long ErrorCode) {
			super(versionNumber, messageDef);
			setModule(Module);
			setErrorCode(ErrorCode);
		}
	

		/**
		 * Tries the acknowledge layout first and reads the same bytes as an error response only
		 * when that fails, so a reply that parses as both is always returned as a plain
		 * acknowledge.
		 */
		@Override
		public Acknowledge parseResponse(byte[] firstMessage) throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(), firstMessage);
			} catch (ParsingException e) {
				try {
					// The error response is parsed with the same interface version as this
					// request.
					ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), firstMessage);
					
					// The wrapping acknowledge is built with the no-argument constructor, so it
					// does not take this request's version.
					Acknowledge unknownMessage = new Acknowledge();
					unknownMessage.setErrorMessage(errorMessage);
					return unknownMessage;
				} catch (ParsingException e2) {
					// Only the second failure is carried as the cause; the exception from the
					// acknowledge attempt is not attached.
					throw new ParsingException("Unknown command error message parsing failed!", e2);
				}
			}
		}		
		
		/**
		 * Parse a {@link Change} message from a byte array. 
		 * 
		 * @param version the version to parse the byte array with
		 * @param data the byte array to parse
		 * @return return the parsed {@link Change} message
		 * @throws {@link ParsingException} in case the parsing fails
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// The version is fixed before fromBytes, so the bytes are read according to that
			// interface version.
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Retrieve the value of {@link Change#Module}, the hard fault enable to modify.
		 * 
		 * @return the JavaValue of {@link Change#Module} or null
		 * if it is not set.
		 * @throws IllegalStateException if an exception is thrown during converting
		 * the byte[] to Java;  {@link ConversionException} 
		 * @see #Module
		 */
		public Long getModule() {
			Attribute attr = getAttribute("Module");
			try {
				// A missing or empty attribute gives null rather than an exception, so a null
				// module cannot be confused with module 0 (HW).
				if (attr != null && attr.isNotEmpty()) {
					return (Long) Module.getConverter().toJavaValue(attr.getValue(), Module.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				// attr cannot be null here, because conversion only happens inside the null check
				// above.
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Set the java value of {@link Change#Module}. 
		 * 
		 * @throws IllegalStateException if an exception occurs during
		 * the conversion of the java value to byte array
	 {@link ConversionException} 
		 * @see #Module
		 */
		public void setModule(Long value){
			// A null value or an absent attribute makes this a silent no-op that keeps any earlier
			// value, so null cannot clear the module.
			if (null != value && null != getAttribute("Module")) {
				try {
					getAttribute("Module").setValue(Module.getConverter().fromJavaValue(value, Module.getType()));
				} catch (ConversionException e) {
					// The checked conversion failure is rethrown unchecked, so the constructors
					// that take values can throw IllegalStateException too.
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}	    
		}

		/**
		 * Retrieve the value of {@link Change#ErrorCode}, the hard fault code to generate
		 * specific to the fault.
		 * 
		 * @return the JavaValue of {@link Change#ErrorCode} or null
		 * if it is not set.
		 * @throws IllegalStateException if an exception is thrown during converting
		 * the byte[] to Java;  {@link ConversionException} 
		 * @see #ErrorCode
		 */
		public Long getErrorCode() {
			Attribute attr = getAttribute("ErrorCode");
			try {
				// Returns null when no fault code is set. A code of 0 is a real value for every
				// module that lists codes.
				if (attr != null && attr.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Set the java value of {@link Change#ErrorCode}. 
		 * 
		 * @throws IllegalStateException if an exception occurs during
		 * the conversion of the java value to byte array
	 {@link ConversionException} 
		 * @see #ErrorCode
		 */
		public void setErrorCode(Long value){
			// A null value or an absent attribute makes this a silent no-op. The value is
			// converted as UINT16_T, unlike the one-byte Module.
			if (null != value && null != getAttribute("ErrorCode")) {
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}	    
		}


	}
	

	/**
	 * Message. 
	 * 
	 * <p/>This is a response message (acknowledge) to {@link DEBUG_HARD_ERROR.Change}. 
	 */	
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * The {@link MessageDef} containing information about this {@link PowerRouterMessage} type.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
	
		static {
			// Runs once, when Acknowledge is first initialised. The error response definition is
			// not registered on the command.
			command.setAcknowledge(messageDef);
		} 
		
		public Acknowledge(InterfaceVersionNumber versionNumber) {
			super(versionNumber, messageDef);
		}
	
		public Acknowledge() {
			super(messageDef);
		}
	
			
		/**
		 * Parse a {@link Acknowledge} message from a byte array. 
		 * 
		 * @param version the version to parse the byte array with
		 * @param data the byte array to parse
		 * @return return the parsed {@link Acknowledge} message
		 * @throws {@link ParsingException} in case the parsing fails
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
		


	}
	

	/**
	 * Message. 
	 * 
	 * <p/>This is a response message (error) to {@link DEBUG_HARD_ERROR.Change}. 
	 */	
	public static class ErrorResponse extends PowerRouterMessage {

		/**
		 * The {@link MessageDef} containing information about this {@link PowerRouterMessage} type.
		 * <p/>
		 * <p/>
		 * Contains the following attribute definitions:
		 * <ul>
		 * {@link ErrorResponse#ErrorCode}
		 * </ul>
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
	
		/**
		 * The attribute definition of {@link ErrorResponse#ErrorCode}.
		 * 
		 * <p/>Set to use value 
		 * <p/>The error code
		 * <li>1:  Error State<br>
		 * <li>2:  Not Legal In This State<br>
		 * <li>3:  Value Out of Bounds
		 * <li>4:  Byte allocation error on RX
		 * <li>5:  Redundant command<br>
		 * <li>6:  Password Enabled (Can not change in this state)
		 * <p/>with setter method {@link #setErrorCode(Long)}
		 * 
		 * @see #getErrorCode()
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
	
		static {
			messageDef.addAttribute(ErrorResponse.ErrorCode);
		} 
		
		public ErrorResponse(InterfaceVersionNumber versionNumber) {
			super(versionNumber, messageDef);
		}
	
		public ErrorResponse() {
			super(messageDef);
		}
	
		public ErrorResponse (Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}
			
		public ErrorResponse(InterfaceVersionNumber versionNumber, Long ErrorCode) {
			super(versionNumber, messageDef);
			// The ErrorCode definition carries a MinMaxValidator built with 1.0 and 6.0, the span
			// of the six documented codes. This code is not the same as the fault code carried by
			// Change.
			setErrorCode(ErrorCode);
		}
	
		
		/**
		 * Parse a {@link ErrorResponse} message from a byte array. 
		 * 
		 * @param version the version to parse the byte array with
		 * @param data the byte array to parse
		 * @return return the parsed {@link ErrorResponse} message
		 * @throws {@link ParsingException} in case the parsing fails
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			// The version is fixed before fromBytes, so the bytes are read according to that
			// interface version.
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Retrieve the value of {@link ErrorResponse#ErrorCode}.
		 * 
		 * The error code
		 * <li>1:  Error State<br>
		 * <li>2:  Not Legal In This State<br>
		 * <li>3:  Value Out of Bounds
		 * <li>4:  Byte allocation error on RX
		 * <li>5:  Redundant command<br>
		 * <li>6:  Password Enabled (Can not change in this state)
		 * 
		 * @return the JavaValue of {@link ErrorResponse#ErrorCode} or null
		 * if it is not set.
		 * @throws IllegalStateException if an exception is thrown during converting
		 * the byte[] to Java;  {@link ConversionException} 
		 * @see #ErrorCode
		 */
		public Long getErrorCode() {
			Attribute attr = getAttribute("ErrorCode");
			try {
				// Returns null when the reply carried no error code.
				if (attr != null && attr.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attr.getValue(), ErrorCode.getType());
				} else {
					return null;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attr.getValue(), e);
			}
		}
		
		/**
		 * Set the java value of {@link ErrorResponse#ErrorCode}. 
		 * 
		 * @throws IllegalStateException if an exception occurs during
		 * the conversion of the java value to byte array
	 {@link ConversionException} 
		 * @see #ErrorCode
		 */
		public void setErrorCode(Long value){
			// A null value or an absent attribute makes this a silent no-op.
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
