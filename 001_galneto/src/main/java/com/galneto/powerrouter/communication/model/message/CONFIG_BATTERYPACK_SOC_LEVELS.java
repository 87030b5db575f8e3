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
 * command CONFIG_BATTERYPACK_SOC_LEVELS <br>
 * <br/> <br/>
 * Command to be used for setting and getting the SOC levels <br/>
 * Attributes: StorageSoc, MaintenanceSoc and BatteryFullSoc, each an uint8_t.
 */
public class CONFIG_BATTERYPACK_SOC_LEVELS {
    /**
     * The descriptor
	 */
	public static CommandDef command = new CommandDef(
			(5898), "USB_CONFIG_BATTERYPACK_SOC_LEVELS");

	private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_SOC_LEVELS.class);
	
    /**
     * message send which is used to change the attributes of the command CONFIG_BATTERYPACK_SOC_LEVELS.
     */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
		/**
         * Message definition of the Change message
		 */
		public static MessageDef messageDef;

        /**
         * Storage SoC level, one uint8_t byte.
		 */
		public static AttributeDef<Long>  StorageSoc = new AttributeDef<Long> (
				"StorageSoc",
				ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        /**
         * Maintenance SoC level, one uint8_t byte.
		 */
		public static AttributeDef<Long>  MaintenanceSoc = new AttributeDef<Long> (
				"MaintenanceSoc",
				ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        /**
         * Battery full SoC level, one uint8_t byte.
		 */
		public static AttributeDef<Long>  BatteryFullSoc = new AttributeDef<Long> (
				"BatteryFullSoc",
				ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			// Runs once, when Change is first initialized. Until then the shared command has no
			// change definition registered.
			messageDef = new MessageDef(command,
					MessageType.USB_SEND_REQ_DATA_CHANGE);

			// Change and Response register the same three attributes in the same sequence. A
			// change to one list should be matched in the other.
			messageDef.addAttribute(StorageSoc);
			messageDef.addAttribute(MaintenanceSoc);
			messageDef.addAttribute(BatteryFullSoc);
			
			// Registers this definition on the static command shared by all nested classes. A
			// second registration of the same kind would come from another class, not from this
			// block.
			command.setUsbSendReqDataChange(messageDef);
		}
		
        /**
         * Creates an empty Change message for the given interface version.
		 */
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Creates an empty Change message.
		 */
		public Change() {
			super(messageDef);
		}
		
		public Change(Long iStorageSoc, Long iMaintenanceSoc, Long iBatteryFullSoc) {
			// Delegating first is required. The setters need the attributes that exist only after
			// the message definition has been applied.
			this();
			// A null argument leaves that attribute empty, because the setters ignore null.
			setStorageSoc(iStorageSoc);
			setMaintenanceSoc(iMaintenanceSoc);
			setBatteryFullSoc(iBatteryFullSoc);			
		}

		public Change(InterfaceVersionNumber version, Long iStorageSoc, Long iMaintenanceSoc, Long iBatteryFullSoc) {
			// The version-specific constructor must run before the setters, for the same reason as
			// in the no-version constructor.
			this(version);
			setStorageSoc(iStorageSoc);
			setMaintenanceSoc(iMaintenanceSoc);
			setBatteryFullSoc(iBatteryFullSoc);			
		}
		
        /**
         * parses the response to a Acknowledge object.
         * @param bytes the bytes that will be parsed.
         */
		@Override
		public Acknowledge parseResponse(byte[] bytes) throws ParsingException {
			try{
				// A successful reply is tried first. Only when it does not parse as an Acknowledge
				// are the same bytes read as an ErrorResponse, so a reply that fits both formats
				// comes back as a plain Acknowledge.
				return Acknowledge.parse(getVersion(), bytes);
			}catch(ParsingException e){
				try {
					ErrorResponse response = ErrorResponse.parse(getVersion(), bytes);
					// The error is returned inside an Acknowledge instead of being thrown, so
					// callers must check the error message on every result.
					Acknowledge acknowledge = new Acknowledge();
					acknowledge.setErrorMessage(response);
					return acknowledge;
				} catch (ParsingException ex) {
					// Thrown only when the bytes fit neither format. The cause is the
					// ErrorResponse failure; the first ParsingException is not kept.
					throw new ParsingException("Unknown command error message parsing failed!", ex);
				}
			}
		}
		
		/**
		 * Create an instance from a byte array
		 * @param version the version number
		 * @param b the bytes
		 * @return the Change
		 * @throws ParsingException
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] b) throws ParsingException {
			// The instance takes the given version before fromBytes fills it. Any ParsingException
			// from fromBytes reaches the caller unchanged.
			Change change = new Change(version);
			change.fromBytes(b);
			return change;
		}

        /**
         * Getter for the StorageSoc.
		 */
		public Long getStorageSoc() {
			Attribute attribute = getAttribute("StorageSoc");
			
			try{
				// Null means the attribute is absent or empty. It never stands for a level of
				// zero, which comes back as 0.
				if(attribute == null || !attribute.isNotEmpty()){
					return null;
				}else{
					// The cast relies on NumericConverter returning a Long for UINT8_T, as
					// declared by AttributeDef<Long>.
					return (Long) StorageSoc.getConverter().toJavaValue(attribute.getValue(), StorageSoc.getType());
				}
			}catch (ConversionException e) {
				// A stored value the converter rejects is reported as an unchecked exception, so
				// callers do not have to handle ConversionException.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
        /**
         * Setter for the StorageSoc. <br>
         * @param StorageSoc the byte value
         * @see CONFIG_BATTERYPACK_SOC_LEVELS.Change#StorageSoc
		 */
		public void setStorageSoc(Long StorageSoc) {
			// A null value is a no-op. It never clears a level that was set before, and nothing
			// happens when the message has no such attribute.
			if(null != StorageSoc && null != getAttribute("StorageSoc")){
				try {
					// The converter decides how a Long outside the one-byte range is handled. When
					// it throws ConversionException, the exception is rethrown below as
					// IllegalStateException.
					getAttribute("StorageSoc").setValue(CONFIG_BATTERYPACK_SOC_LEVELS.Change.StorageSoc.getConverter().fromJavaValue(StorageSoc, CONFIG_BATTERYPACK_SOC_LEVELS.Change.StorageSoc.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + StorageSoc, e);
				}
			}
		}
		
        /**
         * Getter for the MaintenanceSoc.
		 */
		public Long getMaintenanceSoc() {
			Attribute attribute = getAttribute("MaintenanceSoc");
			
			try{
				// Same rule as getStorageSoc: null only for an absent or empty attribute.
				if(attribute == null || !attribute.isNotEmpty()){
					return null;
				}else{
					return (Long) MaintenanceSoc.getConverter().toJavaValue(attribute.getValue(), MaintenanceSoc.getType());
				}
			}catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
        /**
         * Setter for the MaintenanceSoc. <br>
         * @param MaintenanceSoc the byte value
         * @see CONFIG_BATTERYPACK_SOC_LEVELS.Change#MaintenanceSoc
		 */
		public void setMaintenanceSoc(Long MaintenanceSoc) {
			// Passing null keeps the previous MaintenanceSoc value.
			if(null != MaintenanceSoc && null != getAttribute("MaintenanceSoc")){
				try {
					getAttribute("MaintenanceSoc").setValue(CONFIG_BATTERYPACK_SOC_LEVELS.Change.MaintenanceSoc.getConverter().fromJavaValue(MaintenanceSoc, CONFIG_BATTERYPACK_SOC_LEVELS.Change.MaintenanceSoc.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + MaintenanceSoc, e);
				}
			}
		}
		
        /**
         * Getter for the BatteryFullSoc.
		 */
		public Long getBatteryFullSoc() {
			Attribute attribute = getAttribute("BatteryFullSoc");
			
			try{
				// Same rule as getStorageSoc: null only for an absent or empty attribute.
				if(attribute == null || !attribute.isNotEmpty()){
					return null;
				}else{
					return (Long) BatteryFullSoc.getConverter().toJavaValue(attribute.getValue(), BatteryFullSoc.getType());
				}
			}catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
        /**
         * Setter for the BatteryFullSoc. <br>
         * @param BatteryFullSoc the byte value
         * @see CONFIG_BATTERYPACK_SOC_LEVELS.Change#BatteryFullSoc
		 */
		public void setBatteryFullSoc(Long BatteryFullSoc) {
			// Passing null keeps the previous BatteryFullSoc value.
			if(null != BatteryFullSoc && null != getAttribute("BatteryFullSoc")){
				try {
					getAttribute("BatteryFullSoc").setValue(CONFIG_BATTERYPACK_SOC_LEVELS.Change.BatteryFullSoc.getConverter().fromJavaValue(BatteryFullSoc, CONFIG_BATTERYPACK_SOC_LEVELS.Change.BatteryFullSoc.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + BatteryFullSoc, e);
				}
			}
		}

	}
	/**
     * message send which is used to get the attributes of the command CONFIG_BATTERYPACK_SOC_LEVELS.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		/**
         * Message definition for a Request
		 */
		public static MessageDef messageDef;
		static {
			// Request adds no attributes, so it carries only the command and the message type.
			messageDef = new MessageDef(command,
					MessageType.USB_REQUEST_DATA);
			
			
			// Like the other blocks, this registration happens only when Request is first
			// initialized.
			command.setUsbRequestData(messageDef);
		}
		
        /**
         * Creates a Request message for the given interface version.
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Creates a Request message.
		 */
		public Request() {
			super(messageDef);
		}
		
		
        /**
         * parses the response to a Response object.
         * @param bytes the bytes that will be parsed.
         */
		@Override
		public Response parseResponse(byte[] bytes) throws ParsingException {
			try{
				// Same fallback as Change.parseResponse. A successful data response is tried
				// before the error format.
				return Response.parse(getVersion(), bytes);
			}catch(ParsingException e){
				try {
					ErrorResponse response = ErrorResponse.parse(getVersion(), bytes);
					// This Response carries only the error. Its three SoC getters return null
					// because none of its attributes are set.
					Response acknowledge = new Response();
					acknowledge.setErrorMessage(response);
					return acknowledge;
				} catch (ParsingException ex) {
					// Reached only when the bytes are neither a Response nor an ErrorResponse.
					// Only the second failure is kept as the cause.
					throw new ParsingException("Unknown command error message parsing failed!", ex);
				}
			}
		}

		
		/**
		 * Create an instance from a byte array
		 * @param version the version number
		 * @param b the bytes
		 * @return the Request
		 * @throws ParsingException
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] b) throws ParsingException {
			Request request = new Request(version);
			request.fromBytes(b);
			return request;
		}
	}
	
	
	/**
     * message send which is a response to the Request command.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		/**
         * Message definition for the response
		 */
		public static MessageDef messageDef;

        /**
         * Storage SoC level, one uint8_t byte.
		 */
		public static AttributeDef<Long> StorageSoc = new AttributeDef<Long> (
				"StorageSoc",
				ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        /**
         * Maintenance SoC level, one uint8_t byte.
		 */
		public static AttributeDef<Long> MaintenanceSoc = new AttributeDef<Long> (
				"MaintenanceSoc",
				ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        /**
         * Battery full SoC level, one uint8_t byte.
		 */
		public static AttributeDef<Long> BatteryFullSoc = new AttributeDef<Long> (
				"BatteryFullSoc",
				ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef = new MessageDef(command,
					MessageType.USB_DATA_RESPONSE);

			messageDef.addAttribute(StorageSoc);
			messageDef.addAttribute(MaintenanceSoc);
			messageDef.addAttribute(BatteryFullSoc);

			// Registers the data-response definition on the shared command, the counterpart of the
			// Request registration.
			command.setUsbDataResponse(messageDef);
		}
		
        /**
         * Creates an empty Response message for the given interface version.
		 */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Creates an empty Response message.
		 */
		public Response() {
			super(messageDef);
		}
		
		public Response(Long iStorageSoc, Long iMaintenanceSoc, Long iBatteryFullSoc) {
			this();
			setStorageSoc(iStorageSoc);
			setMaintenanceSoc(iMaintenanceSoc);
			setBatteryFullSoc(iBatteryFullSoc);			
		}

		public Response(InterfaceVersionNumber version, Long iStorageSoc, Long iMaintenanceSoc, Long iBatteryFullSoc) {
			this(version);
			setStorageSoc(iStorageSoc);
			setMaintenanceSoc(iMaintenanceSoc);
			setBatteryFullSoc(iBatteryFullSoc);			
		}

		/**
		 * Create an instance from a byte array
		 * @param version the version number
		 * @param b the bytes
		 * @return the Response
		 * @throws ParsingException
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] b) throws ParsingException {
			Response response = new Response(version);
			response.fromBytes(b);
			return response;
		}

        /**
         * Getter for the StorageSoc.
		 */
		public Long getStorageSoc() {
			Attribute attribute = getAttribute("StorageSoc");
			
			try{
				// Null only when the attribute is absent or empty, including in a Response built
				// from an error reply.
				if(attribute == null || !attribute.isNotEmpty()){
					return null;
				}else{
					return (Long) StorageSoc.getConverter().toJavaValue(attribute.getValue(), StorageSoc.getType());
				}
			}catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
        /**
         * Setter for the StorageSoc. <br>
         * @param StorageSoc the byte value
         * @see CONFIG_BATTERYPACK_SOC_LEVELS.Response#StorageSoc
		 */
		public void setStorageSoc(Long StorageSoc) {
			// Passing null keeps the previous value, as in Change.
			if(null != StorageSoc && null != getAttribute("StorageSoc")){
				try {
					getAttribute("StorageSoc").setValue(CONFIG_BATTERYPACK_SOC_LEVELS.Response.StorageSoc.getConverter().fromJavaValue(StorageSoc, CONFIG_BATTERYPACK_SOC_LEVELS.Response.StorageSoc.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + StorageSoc, e);
				}
			}
		}
		
        /**
         * Getter for the MaintenanceSoc.
		 */
		public Long getMaintenanceSoc() {
			Attribute attribute = getAttribute("MaintenanceSoc");
			
			try{
				// Same null rule as getStorageSoc in this class.
				if(attribute == null || !attribute.isNotEmpty()){
					return null;
				}else{
					return (Long) MaintenanceSoc.getConverter().toJavaValue(attribute.getValue(), MaintenanceSoc.getType());
				}
			}catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
        /**
         * Setter for the MaintenanceSoc. <br>
         * @param MaintenanceSoc the byte value
         * @see CONFIG_BATTERYPACK_SOC_LEVELS.Response#MaintenanceSoc
		 */
		public void setMaintenanceSoc(Long MaintenanceSoc) {
			// Passing null keeps the previous MaintenanceSoc value.
			if(null != MaintenanceSoc && null != getAttribute("MaintenanceSoc")){
				try {
					getAttribute("MaintenanceSoc").setValue(CONFIG_BATTERYPACK_SOC_LEVELS.Response.MaintenanceSoc.getConverter().fromJavaValue(MaintenanceSoc, CONFIG_BATTERYPACK_SOC_LEVELS.Response.MaintenanceSoc.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + MaintenanceSoc, e);
				}
			}
		}
		
        /**
         * Getter for the BatteryFullSoc.
		 */
		public Long getBatteryFullSoc() {
			Attribute attribute = getAttribute("BatteryFullSoc");
			
			try{
				// Same null rule as getStorageSoc in this class.
				if(attribute == null || !attribute.isNotEmpty()){
					return null;
				}else{
					return (Long) BatteryFullSoc.getConverter().toJavaValue(attribute.getValue(), BatteryFullSoc.getType());
				}
			}catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
        /**
         * Setter for the BatteryFullSoc. <br>
         * @param BatteryFullSoc the byte value
         * @see CONFIG_BATTERYPACK_SOC_LEVELS.Response#BatteryFullSoc
		 */
		public void setBatteryFullSoc(Long BatteryFullSoc) {
			// Passing null keeps the previous BatteryFullSoc value.
			if(null != BatteryFullSoc && null != getAttribute("BatteryFullSoc")){
				try {
					getAttribute("BatteryFullSoc").setValue(CONFIG_BATTERYPACK_SOC_LEVELS.Response.BatteryFullSoc.getConverter().fromJavaValue(BatteryFullSoc, CONFIG_BATTERYPACK_SOC_LEVELS.Response.BatteryFullSoc.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + BatteryFullSoc, e);
				}
			}
		}

	}
    /**
     * message send which is used to get acknowledge the change of an attribute of the command.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		/**
         * Acknowledge message descriptor
		 */
		public static MessageDef messageDef;
		static {
			messageDef = new MessageDef(command,
					MessageType.USB_ACKNOWLEDGE);
			
			// Acknowledge has no attributes of its own. Its result is either empty or holds an
			// ErrorResponse set by Change.parseResponse.
			command.setAcknowledge(messageDef);
		}
		
        /**
         * Creates an Acknowledge message for the given interface version.
		 */
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Creates an Acknowledge message.
		 */
		public Acknowledge() {
			super(messageDef);
		}

		
		/**
		 * Create an instance from a byte array
		 * @param version the version number
		 * @param b the bytes
		 * @return the Acknowledge
		 * @throws ParsingException
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] b) throws ParsingException {
			Acknowledge acknowledge = new Acknowledge(version);
			acknowledge.fromBytes(b);
			return acknowledge;
		}

		
	}
	/**
     * Errorstructure send when an error occurred during a request.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
        /**
         * Message definition for the error message
		 */
		public static MessageDef messageDef;

        /**
         * An error code which will help understanding why the operation was unsuccessful, valid range 1 to 6.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long> (
				"ErrorCode", 
				ValueType.UINT8_T, new MinMaxValidator(1.0,6.0), new NumericConverter(), 1, "4.0.0", "");

		static {
			// Unlike the other blocks, this one registers nothing on command. The error definition
			// is reached only through this class.
			messageDef = new MessageDef(command,
					MessageType.USB_ERROR);
			
			messageDef.addAttribute(ErrorCode);
		}
		
        /**
         * Creates an empty ErrorResponse message for the given interface version.
		 */
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

        /**
         * Creates an empty ErrorResponse message.
		 */
		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long iErrorCode) {
			// A null code leaves ErrorCode empty, and getErrorCode then returns null.
			this();
			setErrorCode(iErrorCode);			
		}

		public ErrorResponse(InterfaceVersionNumber version, Long iErrorCode) {
			this(version);
			setErrorCode(iErrorCode);			
		}
		
		/**
		 * Create an instance from a byte array
		 * @param version the version number
		 * @param b the bytes
		 * @return the ErrorResponse
		 * @throws ParsingException
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] b) throws ParsingException {
			ErrorResponse error = new ErrorResponse(version);
			error.fromBytes(b);
			return error;
		}

        /**
         * Getter for the ErrorCode.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			
			try{
				// Null means no code was parsed or set. The declared validator range is 1 to 6, so
				// a valid code is never 0.
				if(attribute == null || !attribute.isNotEmpty()){
					return null;
				}else{
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			}catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
        /**
         * Setter for the ErrorCode. <br>
         * @param ErrorCode the byte value
         * @see CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse#ErrorCode
		 */
		public void setErrorCode(Long ErrorCode) {
			// Whether a code outside 1 to 6 is rejected depends on where the attribute applies the
			// validator. This setter only converts the value.
			if(null != ErrorCode && null != getAttribute("ErrorCode")){
				try {
					getAttribute("ErrorCode").setValue(CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse.ErrorCode.getConverter().fromJavaValue(ErrorCode, CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse.ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + ErrorCode, e);
				}
			}
		}

	}
	
}
