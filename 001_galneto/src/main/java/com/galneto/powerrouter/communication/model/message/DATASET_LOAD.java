/*
 * Defines the request, acknowledgement and error messages of one USB command with code 8705. Each
 * message type has a static MessageDef that lists its attributes and is registered on the shared
 * command object. A caller builds a Change with ModuleId and DatasetId, and parseResponse turns
 * the reply bytes into an Acknowledge, or into an Acknowledge carrying an ErrorResponse when the
 * plain parse fails. Attribute values live in the base message's attributes and are converted to
 * and from Long by each definition's NumericConverter.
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

public class DATASET_LOAD {

	/**
	 * Shared by all three nested classes; each one's static block stores its MessageDef here, so
	 * command is only complete after Change and Acknowledge have been initialized by the JVM.
	 */
	public static CommandDef command = new CommandDef(8705, "USB_DATASET_LOAD");

	private static final Logger logger = LoggerFactory.getLogger(DATASET_LOAD.class);

	/**
	 * Request whose reply type is Acknowledge; its attributes are declared on the class-wide
	 * messageDef, so every instance shares the same definition.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

		public static MessageDef messageDef = new MessageDef(command, com.galneto.powerrouter.communication.MessageType.USB_SEND_REQ_DATA_CHANGE);

		/**
		 * Static blocks run in textual order, so ModuleId is added to messageDef before DatasetId;
		 * moving these declarations changes the order in which messageDef receives them.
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
			// Runs when Change is first initialized, after both attributes are added, so the
			// definition handed to command already lists them.
			command.setUsbSendReqDataChange(messageDef);
		}

		public Change (InterfaceVersionNumber version) {
		 super(version, messageDef);
		}

		public Change() {
			super(messageDef);
		}

		/**
		 * Delegates to the versionless constructor; a null argument is skipped by its setter,
		 * leaving that attribute unset.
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
		 * Tries the reply as an Acknowledge first. If that throws, the same bytes are parsed as an
		 * ErrorResponse with this request's version and wrapped in a fresh Acknowledge built
		 * without a version. If both fail, only the second failure is chained as the cause of the
		 * thrown ParsingException.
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
		 * Builds an empty versioned Change and lets the base class fill its attributes from the
		 * raw bytes.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			result.fromBytes(data);
			return result;
		}
	
		/**
		 * Returns null when the attribute is absent or empty. Otherwise the converter maps the
		 * stored value to a Long, and a ConversionException becomes an unchecked
		 * IllegalStateException.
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
		 * A null value or a missing attribute is ignored without error, so passing null never
		 * clears a ModuleId set earlier.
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
		 * Same rules as setModuleId: null input leaves the current DatasetId in place.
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
	 * Reply type with no attributes of its own; the inherited error slot holds an ErrorResponse
	 * when parseResponse falls back.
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
		 * The validator bounds ErrorCode to 1.0 through 6.0, the only range check among this
		 * command's attributes.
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
		 * Returns null if no error code was decoded; conversion failures surface as
		 * IllegalStateException rather than a checked exception.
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
