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
* This is a simplified Grid Trip Enable debug command.
* This command will allow the trip of the grid (PCC contactors) to be disabled.
* This will not require a power cycle.  NOTE THIS IS A DEBUG COMMAND USE ONLY
* IF YOU KNOW THE IMPACTS
* 
*/
public class DEBUG_GRID_TRIP_ENABLE {
	/**
 	* The command for the internal and external communication,
 	* including the command code and names.
 	* 
 	*/
	public static CommandDef command = new CommandDef(36877, "USB_DEBUG_GRID_TRIP_ENABLE");
	

	private static final Logger logger = LoggerFactory.getLogger(DEBUG_GRID_TRIP_ENABLE.class);
	
	/**
	 * Message. 
	 * 
	 * <p/>This is a command because it does some change on the 
	 * <p/>receiver side. For some commands it also it also 
	 * <p/>contains informational attributes. 
	 * <p/>
	 * <p/>
	 *   Description: This is a simplified Grid Trip Enable debug command.
	 * This command will allow the trip of the grid (PCC contactors) to be disabled.
	 * This will not require a power cycle.  NOTE THIS IS A DEBUG COMMAND USE ONLY
	 * IF YOU KNOW THE IMPACTS
	 * 
	 */	
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * The {@link MessageDef} containing information about this {@link PowerRouterMessage} type.
		 * <p/>
		 * <p/>
		 * Contains the following attribute definitions:
		 * <ul>
		 * {@link Change#TripEnable}
		 * </ul>
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
	
		/**
		 * The attribute definition of {@link Change#TripEnable}.
		 * 
		 * <p/>Set to use value 
		 * <p/><li>To disable any PCC contactor tripping set the value to 0
		 * <li>To enable all or auto controlled tripping for the PCC contactors set the value to 1
		 * 
		 * <p/>with setter method {@link #setTripEnable(Long)}
		 * 
		 * @see #getTripEnable()
		 */
		public static AttributeDef<Long> TripEnable = new AttributeDef<Long>("TripEnable", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
	
		static {
			// Runs once, when Change is first initialised; until then the command has no
			// data-change definition registered.
			messageDef.addAttribute(Change.TripEnable);
			command.setUsbSendReqDataChange(messageDef);
		} 
		
		public Change(InterfaceVersionNumber versionNumber) {
			super(versionNumber, messageDef);
		}
	
		public Change() {
			super(messageDef);
		}
	
		/**
		 * Delegates to the versionless constructor; a null argument leaves TripEnable unset.
		 */
		public Change (Long TripEnable) {
			this();
			// The TripEnable definition carries no validator, so values other than the documented
			// 0 and 1 are not rejected by the definition. It is declared UINT8_T.
			setTripEnable(TripEnable);
		}
			
		public Change(InterfaceVersionNumber versionNumber, Long TripEnable) {
			super(versionNumber, messageDef);
			setTripEnable(TripEnable);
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
		 * Retrieve the value of {@link Change#TripEnable}.
		 * 
		 * <li>To disable any PCC contactor tripping set the value to 0
		 * <li>To enable all or auto controlled tripping for the PCC contactors set the value to 1
		 * 
		 * @return the JavaValue of {@link Change#TripEnable} or null
		 * if it is not set.
		 * @throws IllegalStateException if an exception is thrown during converting
		 * the byte[] to Java;  {@link ConversionException} 
		 * @see #TripEnable
		 */
		public Long getTripEnable() {
			Attribute attr = getAttribute("TripEnable");
			try {
				// A missing or empty attribute gives null rather than an exception, so callers
				// must tell "not set" apart from 0.
				if (attr != null && attr.isNotEmpty()) {
					return (Long) TripEnable.getConverter().toJavaValue(attr.getValue(), TripEnable.getType());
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
		 * Set the java value of {@link Change#TripEnable}. 
		 * 
		 * @throws IllegalStateException if an exception occurs during
		 * the conversion of the java value to byte array
	 {@link ConversionException} 
		 * @see #TripEnable
		 */
		public void setTripEnable(Long value){
			// A null value or an absent attribute makes this a silent no-op that keeps any earlier
			// value, so null cannot clear TripEnable.
			if (null != value && null != getAttribute("TripEnable")) {
				try {
					getAttribute("TripEnable").setValue(TripEnable.getConverter().fromJavaValue(value, TripEnable.getType()));
				} catch (ConversionException e) {
					// The checked conversion failure is rethrown unchecked, so the constructors
					// that take a value can throw IllegalStateException too.
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}	    
		}


	}
	

	/**
	 * Message. 
	 * 
	 * <p/>This is a response message (acknowledge). 
	 * <p/>
	 * <p/>
	 *   Description: This is a simplified Grid Trip Enable debug command.
	 * This command will allow the trip of the grid (PCC contactors) to be disabled.
	 * This will not require a power cycle.  NOTE THIS IS A DEBUG COMMAND USE ONLY
	 * IF YOU KNOW THE IMPACTS
	 * 
	 */	
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		/**
		 * The {@link MessageDef} containing information about this {@link PowerRouterMessage} type.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
	
		static {
			// Runs once, when Acknowledge is first initialised, so the command knows its
			// acknowledge definition only after this class is loaded. The error response
			// definition is not registered on the command.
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
	 * <p/>This is a response message (error). 
	 * <p/>
	 * <p/>
	 *   Description: This is a simplified Grid Trip Enable debug command.
	 * This command will allow the trip of the grid (PCC contactors) to be disabled.
	 * This will not require a power cycle.  NOTE THIS IS A DEBUG COMMAND USE ONLY
	 * IF YOU KNOW THE IMPACTS
	 * 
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
		 * <p/><li>1:  Error State<br><li>2:  Not Legal In This State<br><li>3:  Value Out of Bounds</br><li>4:  Byte allocation error on RX</br><li>5:  Redundant command<br><li>6:  Password Enabled (Can not change in this state)</br>
		 * 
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
			// of the six documented codes. A null argument leaves the code unset.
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
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		
		/**
		 * Retrieve the value of {@link ErrorResponse#ErrorCode}.
		 * 
		 * The error code</br><li>1:  Error State<br><li>2:  Not Legal In This State<br><li>3:  Value Out of Bounds</br><li>4:  Byte allocation error on RX</br><li>5:  Redundant command<br><li>6:  Password Enabled (Can not change in this state)</br>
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
