/*
 * Defines the five message kinds for command 5888: Change and Request are sent, and Response,
 * Acknowledge and ErrorResponse are the replies. Each nested class builds its own static
 * MessageDef, adds its attribute definitions to it and attaches it to the shared CommandDef. Java
 * runs these static blocks only when the nested class is first initialized, so the CommandDef
 * holds a kind only after that class has been loaded. Typed getters and setters convert between
 * Long values and stored attribute values through each AttributeDef's converter. parseResponse
 * first tries the expected reply and then an ErrorResponse, which it wraps into an empty reply.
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

public class CONFIG_BATTERYPACK {

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK.class);
	/**
	 * Shared by every nested class; each one's static block adds its own MessageDef to this object
	 * during that class's initialization.
	 */
	public static CommandDef command = new CommandDef(5888,"USB_CONFIG_BATTERYPACK");

	/**
	 * Carries new battery-pack values to the device; the expected reply is an Acknowledge.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		/**
		 * Static, so every Change instance shares this one definition. It is assigned in the first
		 * static block, and Java runs static blocks and field initializers in source order, so it
		 * is non-null when the later block adds attributes.
		 */
		public static MessageDef messageDef; 
		static {
			 messageDef = new MessageDef(CONFIG_BATTERYPACK.command,MessageType.USB_SEND_REQ_DATA_CHANGE);
		}
										    
		/**
		 * Unsigned 8-bit field with no validator, decoded by a NumericConverter; Capacity,
		 * BlockCapacity and BlockCount below are 16-bit.
		 */
		public static AttributeDef<Long> Type = new AttributeDef<>("Type",ValueType.UINT8_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> Capacity = new AttributeDef<>("Capacity",ValueType.UINT16_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> BlockVoltage = new AttributeDef<>("BlockVoltage",ValueType.UINT8_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> BlockCapacity = new AttributeDef<>("BlockCapacity",ValueType.UINT16_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> BlockCount = new AttributeDef<>("BlockCount",ValueType.UINT16_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		static {
			             // The attribute defs above are created by their field initializers before
			             // this block runs, so none of these calls receives null; the order
			             // matches the one used in Response.
			             messageDef.addAttribute(Type);
			
			             messageDef.addAttribute(Capacity);
			
			             messageDef.addAttribute(BlockVoltage);
			
			             messageDef.addAttribute(BlockCapacity);
			
			             messageDef.addAttribute(BlockCount);
			
			
			    
			    // Runs after all five attributes are added, so the CommandDef is handed a complete
			    // definition.
			    CONFIG_BATTERYPACK.command.setUsbSendReqDataChange(messageDef);
		}
			
		public Change(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion,messageDef);
		}
		
		/**
		 * Without an explicit version the base class chooses the interface version.
		 */
		public Change() {
			super(messageDef);
		}
											
		/**
		 * A null argument is skipped by its setter, so new Change(1L, null, null, null, null) sets
		 * only Type and leaves the other four attributes as the base constructor left them.
		 */
		public Change(Long Type, Long Capacity, Long BlockVoltage, Long BlockCapacity, Long BlockCount) {
			this();
			setType(Type);
			setCapacity(Capacity);
			setBlockVoltage(BlockVoltage);
			setBlockCapacity(BlockCapacity);
			setBlockCount(BlockCount);
		}								

		/**
		 * Calls super directly rather than this(), because this() takes no version and would drop
		 * the one given.
		 */
		public Change(InterfaceVersionNumber interfaceVersion, Long Type, Long Capacity, Long BlockVoltage, Long BlockCapacity, Long BlockCount) {
			super(interfaceVersion,messageDef);
			setType(Type);
			setCapacity(Capacity);
			setBlockVoltage(BlockVoltage);
			setBlockCapacity(BlockCapacity);
			setBlockCount(BlockCount);
		}								

		@Override
		public Acknowledge parseResponse(byte[] data)  throws ParsingException {
			try {
				return Acknowledge.parse(getVersion(),data);
			} catch (ParsingException e) {
				// not an acknowledge, fall back to parsing an error response
			}
			
			try {
				ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
				Acknowledge result = new Acknowledge();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				throw new ParsingException("Unknown command error message parsing failed!", e);
			}
		}

		/**
		 * Builds an empty Change for the given version and lets fromBytes fill its attributes from
		 * the raw message bytes.
		 */
		public static Change parse(InterfaceVersionNumber interfaceVersion,byte[] messageData) throws ParsingException {
			Change result = new Change(interfaceVersion);
			result.fromBytes(messageData);
			return result;
		}
		
		/**
		 * Returns null when the attribute is absent or empty; otherwise the converter's result is
		 * cast to Long, so the converter must yield a Long for this value type.
		 */
		public Long getType() {
			Attribute attribute = getAttribute("Type");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) Type.getConverter().toJavaValue(attribute.getValue(), Type.getType()) : null;
			} catch (ConversionException e) {
				// Wraps the checked ConversionException in an unchecked one, so getters declare no
				// checked exception and callers see a runtime failure.
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Does nothing when value is null or the message has no Type attribute, so setType(null)
		 * keeps whatever value was already stored.
		 */
		public void setType(Long value) {
			if ( null != value && null != getAttribute("Type")) {				
				try {
					getAttribute("Type").setValue(Type.getConverter().fromJavaValue(value, Type.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Same null-or-empty rule as getType, applied to the 16-bit Capacity field.
		 */
		public Long getCapacity() {
			Attribute attribute = getAttribute("Capacity");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) Capacity.getConverter().toJavaValue(attribute.getValue(), Capacity.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Skips silently on a null value or a missing attribute, like setType.
		 */
		public void setCapacity(Long value) {
			if ( null != value && null != getAttribute("Capacity")) {				
				try {
					getAttribute("Capacity").setValue(Capacity.getConverter().fromJavaValue(value, Capacity.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Returns null unless the BlockVoltage attribute exists and holds a value.
		 */
		public Long getBlockVoltage() {
			Attribute attribute = getAttribute("BlockVoltage");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) BlockVoltage.getConverter().toJavaValue(attribute.getValue(), BlockVoltage.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Same skip-on-null rule; a conversion failure becomes IllegalStateException.
		 */
		public void setBlockVoltage(Long value) {
			if ( null != value && null != getAttribute("BlockVoltage")) {				
				try {
					getAttribute("BlockVoltage").setValue(BlockVoltage.getConverter().fromJavaValue(value, BlockVoltage.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Same pattern, reading the 16-bit BlockCapacity field.
		 */
		public Long getBlockCapacity() {
			Attribute attribute = getAttribute("BlockCapacity");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) BlockCapacity.getConverter().toJavaValue(attribute.getValue(), BlockCapacity.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Same pattern, writing the 16-bit BlockCapacity field.
		 */
		public void setBlockCapacity(Long value) {
			if ( null != value && null != getAttribute("BlockCapacity")) {				
				try {
					getAttribute("BlockCapacity").setValue(BlockCapacity.getConverter().fromJavaValue(value, BlockCapacity.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Same pattern, reading the 16-bit BlockCount field.
		 */
		public Long getBlockCount() {
			Attribute attribute = getAttribute("BlockCount");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) BlockCount.getConverter().toJavaValue(attribute.getValue(), BlockCount.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Same pattern, writing the 16-bit BlockCount field.
		 */
		public void setBlockCount(Long value) {
			if ( null != value && null != getAttribute("BlockCount")) {				
				try {
					getAttribute("BlockCount").setValue(BlockCount.getConverter().fromJavaValue(value, BlockCount.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

	}

	/**
	 * Asks for the current battery-pack settings; it defines no attributes, and the reply is a
	 * Response.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef; 
		static {
			 // Same command code as Change but a different message type, which is what tells the
			 // two definitions apart.
			 messageDef = new MessageDef(CONFIG_BATTERYPACK.command,MessageType.USB_REQUEST_DATA);
		}
		    
		
		static {				
			    // Adds no attributes before registering, so the registered definition is empty.
			    CONFIG_BATTERYPACK.command.setUsbRequestData(messageDef);
		}
			
		public Request(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion,messageDef);
		}
		
		public Request() {
			super(messageDef);
		}

		@Override
		public Response parseResponse(byte[] data)
				throws ParsingException {
			// Same two-step fallback as Change.parseResponse: a failed Response parse is swallowed
			// and an ErrorResponse is tried, then returned inside an empty Response.
			try {
				return Response.parse(getVersion(),data);
			} catch (ParsingException e) {
				// not a data response, fall back to parsing an error response
			}
			
			try {
				ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
				Response result = new Response();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				throw new ParsingException("Unknown command error message parsing failed!", e);
			}
		}

		/**
		 * Decodes an incoming Request, for example when the far side of the link sends one.
		 */
		public static Request parse(InterfaceVersionNumber interfaceVersion,byte[] messageData) throws ParsingException {
			Request result = new Request(interfaceVersion);
			result.fromBytes(messageData);
			return result;
		}
	}

	/**
	 * Holds the values the device reports; its attributes mirror Change's names, types and order
	 * but are separate AttributeDef objects registered on a separate MessageDef.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef; 
		static {
			 // Data-response message type for the same command code.
			 messageDef = new MessageDef(CONFIG_BATTERYPACK.command,MessageType.USB_DATA_RESPONSE);
		}
										    
		public static AttributeDef<Long> Type = new AttributeDef<>("Type",ValueType.UINT8_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> Capacity = new AttributeDef<>("Capacity",ValueType.UINT16_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> BlockVoltage = new AttributeDef<>("BlockVoltage",ValueType.UINT8_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> BlockCapacity = new AttributeDef<>("BlockCapacity",ValueType.UINT16_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		public static AttributeDef<Long> BlockCount = new AttributeDef<>("BlockCount",ValueType.UINT16_T,null,new NumericConverter(),Integer.valueOf(1),"","");

		static {
			             // Added in the same order as in Change, so both definitions list the five
			             // fields identically.
			             messageDef.addAttribute(Type);
			
			             messageDef.addAttribute(Capacity);
			
			             messageDef.addAttribute(BlockVoltage);
			
			             messageDef.addAttribute(BlockCapacity);
			
			             messageDef.addAttribute(BlockCount);
			
			
			    
			    // Registered last, once all attributes are in place, as in Change.
			    CONFIG_BATTERYPACK.command.setUsbDataResponse(messageDef);
		}
			
		public Response(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion,messageDef);
		}
		
		public Response() {
			super(messageDef);
		}
											
		/**
		 * Null arguments are skipped by the setters, leaving those attributes unset.
		 */
		public Response(Long Type, Long Capacity, Long BlockVoltage, Long BlockCapacity, Long BlockCount) {
			this();
			setType(Type);
			setCapacity(Capacity);
			setBlockVoltage(BlockVoltage);
			setBlockCapacity(BlockCapacity);
			setBlockCount(BlockCount);
		}								

		/**
		 * Uses super rather than this() so that the given interface version is kept.
		 */
		public Response(InterfaceVersionNumber interfaceVersion, Long Type, Long Capacity, Long BlockVoltage, Long BlockCapacity, Long BlockCount) {
			super(interfaceVersion,messageDef);
			setType(Type);
			setCapacity(Capacity);
			setBlockVoltage(BlockVoltage);
			setBlockCapacity(BlockCapacity);
			setBlockCount(BlockCount);
		}								

		/**
		 * Used by Request.parseResponse as the first parsing attempt; a ParsingException here
		 * triggers the error fallback.
		 */
		public static Response parse(InterfaceVersionNumber interfaceVersion,byte[] messageData) throws ParsingException {
			Response result = new Response(interfaceVersion);
			result.fromBytes(messageData);
			return result;
		}
		
		/**
		 * Null when the attribute is missing or empty, which may happen on a Response built only
		 * to carry an error.
		 */
		public Long getType() {
			Attribute attribute = getAttribute("Type");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) Type.getConverter().toJavaValue(attribute.getValue(), Type.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Ignores null values and missing attributes.
		 */
		public void setType(Long value) {
			if ( null != value && null != getAttribute("Type")) {				
				try {
					getAttribute("Type").setValue(Type.getConverter().fromJavaValue(value, Type.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Same pattern as getType for the 16-bit Capacity field.
		 */
		public Long getCapacity() {
			Attribute attribute = getAttribute("Capacity");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) Capacity.getConverter().toJavaValue(attribute.getValue(), Capacity.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Same skip rule as the other setters.
		 */
		public void setCapacity(Long value) {
			if ( null != value && null != getAttribute("Capacity")) {				
				try {
					getAttribute("Capacity").setValue(Capacity.getConverter().fromJavaValue(value, Capacity.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Same pattern for BlockVoltage.
		 */
		public Long getBlockVoltage() {
			Attribute attribute = getAttribute("BlockVoltage");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) BlockVoltage.getConverter().toJavaValue(attribute.getValue(), BlockVoltage.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Same skip rule for BlockVoltage.
		 */
		public void setBlockVoltage(Long value) {
			if ( null != value && null != getAttribute("BlockVoltage")) {				
				try {
					getAttribute("BlockVoltage").setValue(BlockVoltage.getConverter().fromJavaValue(value, BlockVoltage.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Same pattern for BlockCapacity.
		 */
		public Long getBlockCapacity() {
			Attribute attribute = getAttribute("BlockCapacity");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) BlockCapacity.getConverter().toJavaValue(attribute.getValue(), BlockCapacity.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Same skip rule for BlockCapacity.
		 */
		public void setBlockCapacity(Long value) {
			if ( null != value && null != getAttribute("BlockCapacity")) {				
				try {
					getAttribute("BlockCapacity").setValue(BlockCapacity.getConverter().fromJavaValue(value, BlockCapacity.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

		/**
		 * Same pattern for BlockCount.
		 */
		public Long getBlockCount() {
			Attribute attribute = getAttribute("BlockCount");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) BlockCount.getConverter().toJavaValue(attribute.getValue(), BlockCount.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Same skip rule for BlockCount.
		 */
		public void setBlockCount(Long value) {
			if ( null != value && null != getAttribute("BlockCount")) {				
				try {
					getAttribute("BlockCount").setValue(BlockCount.getConverter().fromJavaValue(value, BlockCount.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

	}

	/**
	 * Reply to a Change; it defines no attributes, so only its message type identifies it.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef; 
		static {
			 messageDef = new MessageDef(CONFIG_BATTERYPACK.command,MessageType.USB_ACKNOWLEDGE);
		}
		    
		
		static {
			    // Registered as the acknowledge definition of the shared command.
			    CONFIG_BATTERYPACK.command.setAcknowledge(messageDef);
		}
			
		public Acknowledge(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion,messageDef);
		}
		
		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Used first by Change.parseResponse; a ParsingException here switches to the
		 * ErrorResponse attempt.
		 */
		public static Acknowledge parse(InterfaceVersionNumber interfaceVersion,byte[] messageData) throws ParsingException {
			Acknowledge result = new Acknowledge(interfaceVersion);
			result.fromBytes(messageData);
			return result;
		}
	}

	/**
	 * Error reply shared by both send paths; it carries a single ErrorCode attribute.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef; 
		static {
			 // Error message type for the same command code.
			 messageDef = new MessageDef(CONFIG_BATTERYPACK.command,MessageType.USB_ERROR);
		}
										    
		/**
		 * Unsigned 8-bit code given a MinMaxValidator with bounds 1.0 and 6.0 and the string
		 * "4.0.0", unlike the data attributes, which have no validator.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode",ValueType.UINT8_T,new MinMaxValidator(1.0,6.0),new NumericConverter(),Integer.valueOf(1),"4.0.0","");

		static {
			 /* Errors for USB_CONFIG_BATTERYPACK */
			            messageDef.addAttribute(ErrorCode);
		}
			
		/**
		 * Constructors mirror the other classes: with or without an explicit interface version.
		 */
		public ErrorResponse(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion,messageDef);
		}
		
		public ErrorResponse() {
			super(messageDef);
		}
											
		/**
		 * A null code is skipped by setErrorCode, leaving the attribute unset.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}								

		public ErrorResponse(InterfaceVersionNumber interfaceVersion, Long ErrorCode) {
			super(interfaceVersion,messageDef);
			setErrorCode(ErrorCode);
		}								

		/**
		 * Called from both parseResponse methods as the fallback when the expected reply does not
		 * parse.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber interfaceVersion,byte[] messageData) throws ParsingException {
			ErrorResponse result = new ErrorResponse(interfaceVersion);
			result.fromBytes(messageData);
			return result;
		}
		
		/**
		 * Null when the attribute is missing or empty; otherwise the converted value is cast to
		 * Long.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				return attribute != null && attribute.isNotEmpty() ? (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of "+ attribute.getValue(),e );
			}
		}

		/**
		 * Ignores a null value or a missing attribute; a conversion failure is rethrown as
		 * IllegalStateException.
		 */
		public void setErrorCode(Long value) {
			if ( null != value && null != getAttribute("ErrorCode")) {				
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of "+ value,e );
				}
			};
		}

	}

}
