/*
 * Builds the request, acknowledgement and error messages for the USB command with code 21264, with
 * the same attributes and flow as the 8705 command. Each nested class registers its static
 * MessageDef on the shared command object from a static initializer, so that registration happens
 * only when the class is first used. Change carries ModuleId and DatasetId, and its parseResponse
 * reads a reply as an Acknowledge, falling back to an Acknowledge that wraps a parsed
 * ErrorResponse. Getters and setters convert between Long and stored attribute values through
 * NumericConverter.
 */
package com.galneto.powerrouter.communication.model.message;

import com.galneto.exception.ParsingException;
import com.galneto.powerrouter.communication.Attribute;
import com.galneto.powerrouter.communication.AttributeDef;
import com.galneto.powerrouter.communication.CommandDef;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.MessageDef;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.PowerRouterMessageWithError;
import com.galneto.powerrouter.communication.PowerRouterMessageWithResponse;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DATASET_LOAD_OBS {

	/**
	 * Holds the MessageDef of each nested class once that class's static block has run; before
	 * that, command lacks the corresponding definition.
	 */
	public static CommandDef command = new CommandDef(21264, "USB_DATASET_LOAD_OBS");

	private static final Logger logger = LoggerFactory.getLogger(DATASET_LOAD_OBS.class);

	/**
	 * Request message; all instances share the static messageDef and its two attributes.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		public static MessageDef messageDef = new MessageDef(command, com.galneto.powerrouter.communication.MessageType.USB_SEND_REQ_DATA_CHANGE);

		/**
		 * The static block after each field runs immediately after it, so messageDef receives
		 * ModuleId first and DatasetId second.
		 */
		public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId" , ValueType.UINT8_T , null , new NumericConverter(), Integer.valueOf(1), "", "");
		static {
		 messageDef.addAttribute(ModuleId);
		}

		public static AttributeDef<Long> DatasetId = new AttributeDef<Long>("DatasetId" , ValueType.UINT8_T , null , new NumericConverter(), Integer.valueOf(1), "", "");
		static {
		 messageDef.addAttribute(DatasetId);
		}

		static {
			// Must follow the attribute blocks, which textual order guarantees, so command
			// receives a definition already holding both attributes.
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change (InterfaceVersionNumber version) {
		 super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Uses the versionless base constructor; null arguments are dropped by the setters rather
		 * than stored.
		 */
		public Change(Long ModuleId, Long DatasetId) {
			this();
			this.setModuleId(ModuleId);
			this.setDatasetId(DatasetId);
		}
	
		public Change(InterfaceVersionNumber version, Long ModuleId, Long DatasetId) {
			super(version, messageDef);
			this.setModuleId(ModuleId);
			this.setDatasetId(DatasetId);
		}
	
		/**
		 * First parse attempt expects an Acknowledge. On ParsingException the bytes are reparsed
		 * as an ErrorResponse with this request's version and attached to a new versionless
		 * Acknowledge. A second failure is rethrown with only that failure as its cause.
		 */
		@Override
		 public Acknowledge parseResponse(byte[] data) throws ParsingException {
			// if the response has errors, try to parse....
			try {
				return Acknowledge.parse(this.getVersion(), data);
			}
			catch (ParsingException e) {
				try {
					Acknowledge result = new Acknowledge();
					result.setErrorMessage(ErrorResponse.parse(this.getVersion(), data));
					return result;
				}
				catch(ParsingException e2) {
					throw new ParsingException("Unknown command error message parsing failed!",e2);
				}
			}
		}

		/**
		 * Creates a versioned empty Change, then fromBytes fills its attributes from data.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
	
		/**
		 * Null means the attribute is missing or empty; otherwise NumericConverter yields the
		 * Long, and a ConversionException is rethrown as IllegalStateException.
		 */
		public Long getModuleId() {
			Attribute attribute = this.getAttribute("ModuleId");
			try {
				if(attribute == null || !attribute.isNotEmpty()) {
				return null;
			}
			return (Long)ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType());
		}
		catch (ConversionException e) {
			throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		/**
		 * Does nothing for a null value or an absent attribute, so a stored ModuleId cannot be
		 * cleared through this method.
		 */
		public void setModuleId(Long value) {
	
			if (null != value && null != getAttribute("ModuleId")) {
	 
				try {
					getAttribute("ModuleId").setValue(ModuleId.getConverter().fromJavaValue(value, ModuleId.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	
		public Long getDatasetId() {
			Attribute attribute = this.getAttribute("DatasetId");
			try {
				if(attribute == null || !attribute.isNotEmpty()) {
				return null;
			}
			return (Long)DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType());
		}
		catch (ConversionException e) {
			throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		/**
		 * Null input or an absent attribute leaves the stored DatasetId untouched.
		 */
		public void setDatasetId(Long value) {
	
			if (null != value && null != getAttribute("DatasetId")) {
	 
				try {
					getAttribute("DatasetId").setValue(DatasetId.getConverter().fromJavaValue(value, DatasetId.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	
	}

	/**
	 * Acknowledge has no attributes of its own; when parseResponse falls back, its inherited error
	 * slot carries the ErrorResponse.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(command, com.galneto.powerrouter.communication.MessageType.USB_ACKNOWLEDGE);

		static {
			command.setAcknowledge(messageDef);
		}

		public Acknowledge (InterfaceVersionNumber version) {
		 super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	
	}

	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, com.galneto.powerrouter.communication.MessageType.USB_ERROR);

		/**
		 * The only attribute in this command with a validator, bounding ErrorCode to 1.0 through
		 * 6.0.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode" , ValueType.UINT8_T , new MinMaxValidator(1.0 , 6.0) , new NumericConverter(), Integer.valueOf(1), "4.0.0", "");
		static {
		 messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse (InterfaceVersionNumber version) {
		 super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			this();
			this.setErrorCode(ErrorCode);
		}
	
		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}
	
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
	
		/**
		 * Yields null when no ErrorCode was decoded, and turns conversion failure into an
		 * unchecked IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = this.getAttribute("ErrorCode");
			try {
				if(attribute == null || !attribute.isNotEmpty()) {
				return null;
			}
			return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
		}
		catch (ConversionException e) {
			throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setErrorCode(Long value) {
	
			if (null != value && null != getAttribute("ErrorCode")) {
	 
				try {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	
	}

}
