/*
 * Defines the messages of a USB debug command with code 0x9005 and name USB_DEBUG_OSDATA. A
 * request carries a 16-bit TaskId, and a response carries that id plus five 32-bit counters (task
 * switches, CPU cycles, stack use and size). There are also a generic error, an acknowledge with
 * no attributes, and a command-specific error response. Each nested class builds one static
 * MessageDef in its static block, and all but ErrorResponse attach it to the shared CommandDef.
 * Request.parseResponse decodes reply bytes by trying Response, then ErrorResponse, then Error,
 * and wraps either error form in an otherwise empty Response.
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

public class DEBUG_OSDATA {

	/**
	 * Shared by every nested class. Their static blocks read this field, which forces this outer
	 * class to initialize first, so the field is already set when they register their definitions
	 * on it.
	 */
	public static CommandDef command;

	private static final Logger logger = LoggerFactory.getLogger(DEBUG_OSDATA.class);

	static {
		// The nested static blocks fill in this object through setUsbRequestData,
		// setUsbDataResponse, setUsbError and setAcknowledge. It is complete only after each of
		// those nested classes has been initialized.
		command = new CommandDef(0x9005, "USB_DEBUG_OSDATA");
	}

	// java class DEBUG_OSDATA, message Request
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		/**
		 * One layout shared by all Request instances. Every constructor passes it to the
		 * superclass, so changing it at runtime changes every request.
		 */
		public static MessageDef messageDef;

		public static AttributeDef<Long> TaskId;

		static {

			// The USB_REQUEST_DATA type marks this definition as the outgoing request of the
			// command.
			messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

			//TaskId
			TaskId = new AttributeDef<>("TaskId", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "" );
			// Attributes must be added before any Request is built, because getAttribute("TaskId")
			// on an instance finds only what the definition holds. That is why this runs in the
			// static block.
			messageDef.addAttribute(TaskId);

			// Makes this layout reachable from the shared command object as its request-data
			// definition.
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Used by parse so that a decoded request keeps the interface version it was read with.
		 */
		public Request( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

	/**
	 * A null TaskId is accepted and leaves the attribute unset, because setTaskId ignores null.
	 */
	public Request(
				Long TaskId
		){
			this();
			setTaskId(TaskId);
		}

		public Request( InterfaceVersionNumber version, 
				//Attributes
				Long TaskId
		){
			super(version, messageDef);
			setTaskId(TaskId);
		}

		/**
		 * Each decoder signals a mismatch with ParsingException, which drives the fallback chain.
		 * For example, bytes that fail as a Response but decode as an ErrorResponse come back as a
		 * fresh Response carrying that ErrorResponse as its error message. Its data getters then
		 * have no decoded values.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {

			//try to parse regular response
			try {
				// The exception is swallowed on purpose so that the error formats get a chance.
				// Its details are lost if every later attempt also fails.
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				//ignore
			}

			//then try to parse error message from specific command
			try {
				// A command-specific error. Like the other fallbacks, the wrapping Response is
				// built without a version, unlike the successful path.
				ErrorResponse errorResponse =  ErrorResponse.parse(getVersion(), data);
				Response result = new Response();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				//ignore
			}

			//then try to parse unknown command error message
			Error error =  Error.parse(getVersion(), data);
			Response result = new Response();
			result.setErrorMessage(error);
			return result;

		}

		/**
		 * Builds an empty versioned instance and lets fromBytes fill its attributes. parseResponse
		 * relies on fromBytes throwing ParsingException when the bytes do not fit this layout.
		 */
		public static Request parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

		//Get attribute
		public Long getTaskId() {
			// Returns null both when the attribute is missing and when it holds no value. A
			// converter failure is rethrown unchecked as IllegalStateException, so callers need no
			// checked-exception handling.
			Attribute attribute = getAttribute("TaskId");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TaskId.getConverter().toJavaValue( attribute.getValue(), TaskId.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setTaskId(Long value) {

			// A null value, or an attribute missing from the definition, makes this a silent
			// no-op. A setter therefore can never clear a value that is already set.
			if (null != value && null != getAttribute("TaskId")) {

				try {
					getAttribute("TaskId").setValue(TaskId.getConverter().fromJavaValue(value, TaskId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	// java class DEBUG_OSDATA, message Response
	public static class Response extends PowerRouterMessageWithError<PowerRouterMessage> {

		public static MessageDef messageDef;

		public static AttributeDef<Long> TaskId;

		public static AttributeDef<Long> TaskSwitches;

		public static AttributeDef<Long> TotalCpuCycles;

		public static AttributeDef<Long> TaskTotalCycles;

		public static AttributeDef<Long> StackUsed;

		public static AttributeDef<Long> StackSize;

		static {

			// USB_DATA_RESPONSE marks the normal data reply of the command, which
			// Request.parseResponse tries first.
			messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

			//TaskId
			TaskId = new AttributeDef<>("TaskId", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "" );
			messageDef.addAttribute(TaskId);

			//TaskSwitches
			TaskSwitches = new AttributeDef<>("TaskSwitches", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "" );
			messageDef.addAttribute(TaskSwitches);

			//TotalCpuCycles
			TotalCpuCycles = new AttributeDef<>("TotalCpuCycles", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "" );
			messageDef.addAttribute(TotalCpuCycles);

			//TaskTotalCycles
			TaskTotalCycles = new AttributeDef<>("TaskTotalCycles", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "" );
			messageDef.addAttribute(TaskTotalCycles);

			//StackUsed
			StackUsed = new AttributeDef<>("StackUsed", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "" );
			messageDef.addAttribute(StackUsed);

			//StackSize
			StackSize = new AttributeDef<>("StackSize", ValueType.UINT32_T, null, new NumericConverter(), 1, "", "" );
			messageDef.addAttribute(StackSize);

			// Registers this layout as the command's data response. Request does not use it: its
			// parseResponse calls Response.parse directly.
			command.setUsbDataResponse(messageDef);
		}

		public Response( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

	/**
	 * Any null argument leaves the matching attribute unset, so partial responses can be built.
	 */
	public Response(
				Long TaskId,
	Long TaskSwitches,
	Long TotalCpuCycles,
	Long TaskTotalCycles,
	Long StackUsed,
	Long StackSize
		){
			this();
			setTaskId(TaskId);
			setTaskSwitches(TaskSwitches);
			setTotalCpuCycles(TotalCpuCycles);
			setTaskTotalCycles(TaskTotalCycles);
			setStackUsed(StackUsed);
			setStackSize(StackSize);
		}

		public Response( InterfaceVersionNumber version, 
				//Attributes
				Long TaskId,
	Long TaskSwitches,
	Long TotalCpuCycles,
	Long TaskTotalCycles,
	Long StackUsed,
	Long StackSize
		){
			super(version, messageDef);
			setTaskId(TaskId);
			setTaskSwitches(TaskSwitches);
			setTotalCpuCycles(TotalCpuCycles);
			setTaskTotalCycles(TaskTotalCycles);
			setStackUsed(StackUsed);
			setStackSize(StackSize);
		}


		/**
		 * Same decode pattern as Request.parse. A mismatch surfaces as ParsingException.
		 */
		public static Response parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		//Get attribute
		public Long getTaskId() {
			Attribute attribute = getAttribute("TaskId");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TaskId.getConverter().toJavaValue( attribute.getValue(), TaskId.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setTaskId(Long value) {

			if (null != value && null != getAttribute("TaskId")) {

				try {
					getAttribute("TaskId").setValue(TaskId.getConverter().fromJavaValue(value, TaskId.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		//Get attribute
		public Long getTaskSwitches() {
			// Same read pattern as getTaskId: null for a missing or empty value,
			// IllegalStateException on conversion failure.
			Attribute attribute = getAttribute("TaskSwitches");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TaskSwitches.getConverter().toJavaValue( attribute.getValue(), TaskSwitches.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setTaskSwitches(Long value) {

			if (null != value && null != getAttribute("TaskSwitches")) {

				try {
					getAttribute("TaskSwitches").setValue(TaskSwitches.getConverter().fromJavaValue(value, TaskSwitches.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		//Get attribute
		public Long getTotalCpuCycles() {
			Attribute attribute = getAttribute("TotalCpuCycles");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TotalCpuCycles.getConverter().toJavaValue( attribute.getValue(), TotalCpuCycles.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setTotalCpuCycles(Long value) {

			if (null != value && null != getAttribute("TotalCpuCycles")) {

				try {
					getAttribute("TotalCpuCycles").setValue(TotalCpuCycles.getConverter().fromJavaValue(value, TotalCpuCycles.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		//Get attribute
		public Long getTaskTotalCycles() {
			Attribute attribute = getAttribute("TaskTotalCycles");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) TaskTotalCycles.getConverter().toJavaValue( attribute.getValue(), TaskTotalCycles.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setTaskTotalCycles(Long value) {

			if (null != value && null != getAttribute("TaskTotalCycles")) {

				try {
					getAttribute("TaskTotalCycles").setValue(TaskTotalCycles.getConverter().fromJavaValue(value, TaskTotalCycles.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		//Get attribute
		public Long getStackUsed() {
			Attribute attribute = getAttribute("StackUsed");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) StackUsed.getConverter().toJavaValue( attribute.getValue(), StackUsed.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setStackUsed(Long value) {

			if (null != value && null != getAttribute("StackUsed")) {

				try {
					getAttribute("StackUsed").setValue(StackUsed.getConverter().fromJavaValue(value, StackUsed.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		//Get attribute
		public Long getStackSize() {
			Attribute attribute = getAttribute("StackSize");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) StackSize.getConverter().toJavaValue( attribute.getValue(), StackSize.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setStackSize(Long value) {

			if (null != value && null != getAttribute("StackSize")) {

				try {
					getAttribute("StackSize").setValue(StackSize.getConverter().fromJavaValue(value, StackSize.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	// java class DEBUG_OSDATA, message Error
	public static class Error extends PowerRouterMessage {

		public static MessageDef messageDef;

		public static AttributeDef<Long> UsbErrDataRequestFailed;

		static {

			// Uses the same USB_ERROR type as ErrorResponse but a different single attribute.
			// parseResponse tries this layout only after ErrorResponse fails.
			messageDef = new MessageDef(command, MessageType.USB_ERROR);

			//UsbErrDataRequestFailed
			UsbErrDataRequestFailed = new AttributeDef<>("UsbErrDataRequestFailed", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "" );
			messageDef.addAttribute(UsbErrDataRequestFailed);

			// Unlike ErrorResponse, this error layout is the one registered on the command as its
			// USB error.
			command.setUsbError(messageDef);
		}

		public Error( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Error() {
			super(messageDef);
		}

	public Error(
				Long UsbErrDataRequestFailed
		){
			this();
			setUsbErrDataRequestFailed(UsbErrDataRequestFailed);
		}

		public Error( InterfaceVersionNumber version, 
				//Attributes
				Long UsbErrDataRequestFailed
		){
			super(version, messageDef);
			setUsbErrDataRequestFailed(UsbErrDataRequestFailed);
		}


		public static Error parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			Error result = new Error(version);
			result.fromBytes(data);
			return result;
		}

		//Get attribute
		public Long getUsbErrDataRequestFailed() {
			Attribute attribute = getAttribute("UsbErrDataRequestFailed");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) UsbErrDataRequestFailed.getConverter().toJavaValue( attribute.getValue(), UsbErrDataRequestFailed.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setUsbErrDataRequestFailed(Long value) {

			if (null != value && null != getAttribute("UsbErrDataRequestFailed")) {

				try {
					getAttribute("UsbErrDataRequestFailed").setValue(UsbErrDataRequestFailed.getConverter().fromJavaValue(value, UsbErrDataRequestFailed.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	// java class DEBUG_OSDATA, message Acknowledge
	public static class Acknowledge extends PowerRouterMessageWithError<PowerRouterMessage> {

		public static MessageDef messageDef;
		static {

			// An acknowledge carries no attributes, so its MessageDef is only the command plus the
			// USB_ACKNOWLEDGE type.
			messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
			command.setAcknowledge(messageDef);
		}

		public Acknowledge( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}


		/**
		 * Decodes an attribute-less acknowledge. Unlike Response, no path in this class calls it.
		 */
		public static Acknowledge parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}

	}

	// error class DEBUG_OSDATA, for messages USB_ERROR
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef;

		public static AttributeDef<Long> ErrorCode;

		static {

			// Its definition is never attached to the command, so it is reached only through
			// explicit parse calls such as the one in Request.parseResponse.
			messageDef = new MessageDef(command, MessageType.USB_ERROR);

			//ErrorCode
			ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "" );
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse( InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

	public ErrorResponse(
				Long ErrorCode
		){
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse( InterfaceVersionNumber version, 
				//Attributes
				Long ErrorCode
		){
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}


		/**
		 * Throws ParsingException when the bytes fail this layout, which sends
		 * Request.parseResponse on to its last fallback, Error.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber  version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		//Get attribute
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if(attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue( attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}

			return null;
		}


		//Set attribute
		public void setErrorCode(Long value) {

			// As in the other setters, null or a missing attribute is ignored. Whether the 1–6
			// range is checked at this point depends on setValue, not on this method.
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
