/*
 * Defines the messages of one router command: a data request, a data response with eight numeric
 * fields, an acknowledge and an error reply. Each nested class builds a MessageDef against the
 * shared command object, and three of them register that definition on it in a static initializer,
 * so a registration exists only once its class has been initialized. A Request decodes reply bytes
 * by trying the Response layout first and falling back to ErrorResponse, which it wraps in a
 * Response. Fields on Response and ErrorResponse are read and written through named attributes,
 * converted to and from Long by each AttributeDef's converter.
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

public class SERVICE_INTERNET_STATUS {

	/**
	 * One object shared by all nested message classes; their static blocks call setUsbRequestData,
	 * setUsbDataResponse and setAcknowledge on it, so it only holds the definitions of classes
	 * that have already been initialized.
	 */
	public static CommandDef command = new CommandDef(8960, "USB_SERVICE_INTERNET_STATUS");

	private static final Logger logger = LoggerFactory.getLogger(SERVICE_INTERNET_STATUS.class);

	public static class Request extends PowerRouterMessageWithResponse<Response> {

		public static MessageDef messageDef = new MessageDef(SERVICE_INTERNET_STATUS.command, MessageType.USB_REQUEST_DATA);

		static {

			// Runs on first use of Request, such as constructing it, calling parse or reading
			// messageDef, and stores the request definition on the shared command.
			SERVICE_INTERNET_STATUS.command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Decodes a reply in two attempts: first as a data response, and only if that throws
		 * ParsingException, as an error reply. The first layout that parses wins, so the order
		 * matters. If both fail, only the second exception is kept as the cause; the first is
		 * discarded.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				// Not a data response; try parsing it as an error message below
			}
			try {
				ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
				// The error is wrapped in a Response built with the no-argument constructor, so
				// callers get a Response in both cases and tell them apart by the error message it
				// carries.
				Response result = new Response();
				result.setErrorMessage(errorResponse);
				return result;
			} catch (ParsingException e) {
				throw new ParsingException("Unknown command error message parsing failed!" ,e);
			}
		}

		/**
		 * Builds a Request for the given interface version and fills it from raw bytes; a
		 * ParsingException from fromBytes propagates unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}

	}

	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(SERVICE_INTERNET_STATUS.command, MessageType.USB_DATA_RESPONSE);

		/**
		 * Static handles assigned once in the static block below; every getter and setter takes
		 * its converter and value type from them.
		 */
		public static AttributeDef<Long> Status;
		public static AttributeDef<Long> LastReplyTime;
		public static AttributeDef<Long> AllowedTime;
		public static AttributeDef<Long> PendingTime;
		public static AttributeDef<Long> IpAddress;
		public static AttributeDef<Long> PrimaryDns;
		public static AttributeDef<Long> SecondaryDns;
		public static AttributeDef<Long> Gateway;

		static {

			// Status, AllowedTime and PendingTime are UINT8_T and the other five are UINT32_T, all
			// without a validator (null). Long holds the full unsigned 32-bit range up to
			// 4294967295, where int would stop at 2147483647.
			AttributeDef<Long> StatusAttrDef = new AttributeDef<Long>("Status", ValueType.UINT8_T, null, new NumericConverter(), 1,  "", "");
			Status = StatusAttrDef;
			messageDef.addAttribute(StatusAttrDef);

			AttributeDef<Long> LastReplyTimeAttrDef = new AttributeDef<Long>("LastReplyTime", ValueType.UINT32_T, null, new NumericConverter(), 1,  "", "");
			LastReplyTime = LastReplyTimeAttrDef;
			messageDef.addAttribute(LastReplyTimeAttrDef);

			AttributeDef<Long> AllowedTimeAttrDef = new AttributeDef<Long>("AllowedTime", ValueType.UINT8_T, null, new NumericConverter(), 1,  "", "");
			AllowedTime = AllowedTimeAttrDef;
			messageDef.addAttribute(AllowedTimeAttrDef);

			AttributeDef<Long> PendingTimeAttrDef = new AttributeDef<Long>("PendingTime", ValueType.UINT8_T, null, new NumericConverter(), 1,  "", "");
			PendingTime = PendingTimeAttrDef;
			messageDef.addAttribute(PendingTimeAttrDef);

			AttributeDef<Long> IpAddressAttrDef = new AttributeDef<Long>("IpAddress", ValueType.UINT32_T, null, new NumericConverter(), 1,  "", "");
			IpAddress = IpAddressAttrDef;
			messageDef.addAttribute(IpAddressAttrDef);

			AttributeDef<Long> PrimaryDnsAttrDef = new AttributeDef<Long>("PrimaryDns", ValueType.UINT32_T, null, new NumericConverter(), 1,  "", "");
			PrimaryDns = PrimaryDnsAttrDef;
			messageDef.addAttribute(PrimaryDnsAttrDef);

			AttributeDef<Long> SecondaryDnsAttrDef = new AttributeDef<Long>("SecondaryDns", ValueType.UINT32_T, null, new NumericConverter(), 1,  "", "");
			SecondaryDns = SecondaryDnsAttrDef;
			messageDef.addAttribute(SecondaryDnsAttrDef);

			AttributeDef<Long> GatewayAttrDef = new AttributeDef<Long>("Gateway", ValueType.UINT32_T, null, new NumericConverter(), 1,  "", "");
			Gateway = GatewayAttrDef;
			messageDef.addAttribute(GatewayAttrDef);

			// Runs only after all eight attributes have been added, so the definition stored on
			// the command is already complete.
			SERVICE_INTERNET_STATUS.command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * A null argument is skipped by its setter and leaves that attribute as the no-argument
		 * constructor made it; for example new Response(1L, null, null, null, null, null, null,
		 * null) sets only Status.
		 */
		public Response(Long Status, Long LastReplyTime, Long AllowedTime, Long PendingTime, Long IpAddress, Long PrimaryDns, Long SecondaryDns, Long Gateway) {
			this();
			setStatus(Status);
			setLastReplyTime(LastReplyTime);
			setAllowedTime(AllowedTime);
			setPendingTime(PendingTime);
			setIpAddress(IpAddress);
			setPrimaryDns(PrimaryDns);
			setSecondaryDns(SecondaryDns);
			setGateway(Gateway);

		}

		/**
		 * Works like the previous constructor, but first binds the message to an interface
		 * version.
		 */
		public Response(InterfaceVersionNumber version, Long Status, Long LastReplyTime, Long AllowedTime, Long PendingTime, Long IpAddress, Long PrimaryDns, Long SecondaryDns, Long Gateway) {
			super(version, messageDef);
			setStatus(Status);
			setLastReplyTime(LastReplyTime);
			setAllowedTime(AllowedTime);
			setPendingTime(PendingTime);
			setIpAddress(IpAddress);
			setPrimaryDns(PrimaryDns);
			setSecondaryDns(SecondaryDns);
			setGateway(Gateway);

		}

		/**
		 * parseResponse depends on this method throwing ParsingException to find out that the
		 * bytes are not a data response.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Returns null when the attribute is absent or empty, and otherwise the converted value. A
		 * ConversionException becomes an unchecked IllegalStateException, so callers need no
		 * throws clause. The other getters follow the same steps.
		 */
		public Long getStatus() {
			Attribute attribute = getAttribute("Status");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)Status.getConverter().toJavaValue(attribute.getValue(), Status.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Does nothing for a null value or a missing attribute, so passing null cannot clear a
		 * field. A conversion failure surfaces as IllegalStateException. The other setters follow
		 * the same steps.
		 */
		public void setStatus(Long value) {
			if (null != value && null != this.getAttribute("Status")) {
				try {
					this.getAttribute("Status").setValue(Status.getConverter().fromJavaValue(value, Status.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getLastReplyTime() {
			Attribute attribute = getAttribute("LastReplyTime");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)LastReplyTime.getConverter().toJavaValue(attribute.getValue(), LastReplyTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setLastReplyTime(Long value) {
			if (null != value && null != this.getAttribute("LastReplyTime")) {
				try {
					this.getAttribute("LastReplyTime").setValue(LastReplyTime.getConverter().fromJavaValue(value, LastReplyTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getAllowedTime() {
			Attribute attribute = getAttribute("AllowedTime");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)AllowedTime.getConverter().toJavaValue(attribute.getValue(), AllowedTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setAllowedTime(Long value) {
			if (null != value && null != this.getAttribute("AllowedTime")) {
				try {
					this.getAttribute("AllowedTime").setValue(AllowedTime.getConverter().fromJavaValue(value, AllowedTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getPendingTime() {
			Attribute attribute = getAttribute("PendingTime");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)PendingTime.getConverter().toJavaValue(attribute.getValue(), PendingTime.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setPendingTime(Long value) {
			if (null != value && null != this.getAttribute("PendingTime")) {
				try {
					this.getAttribute("PendingTime").setValue(PendingTime.getConverter().fromJavaValue(value, PendingTime.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getIpAddress() {
			Attribute attribute = getAttribute("IpAddress");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)IpAddress.getConverter().toJavaValue(attribute.getValue(), IpAddress.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setIpAddress(Long value) {
			if (null != value && null != this.getAttribute("IpAddress")) {
				try {
					this.getAttribute("IpAddress").setValue(IpAddress.getConverter().fromJavaValue(value, IpAddress.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getPrimaryDns() {
			Attribute attribute = getAttribute("PrimaryDns");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)PrimaryDns.getConverter().toJavaValue(attribute.getValue(), PrimaryDns.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setPrimaryDns(Long value) {
			if (null != value && null != this.getAttribute("PrimaryDns")) {
				try {
					this.getAttribute("PrimaryDns").setValue(PrimaryDns.getConverter().fromJavaValue(value, PrimaryDns.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getSecondaryDns() {
			Attribute attribute = getAttribute("SecondaryDns");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)SecondaryDns.getConverter().toJavaValue(attribute.getValue(), SecondaryDns.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setSecondaryDns(Long value) {
			if (null != value && null != this.getAttribute("SecondaryDns")) {
				try {
					this.getAttribute("SecondaryDns").setValue(SecondaryDns.getConverter().fromJavaValue(value, SecondaryDns.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getGateway() {
			Attribute attribute = getAttribute("Gateway");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)Gateway.getConverter().toJavaValue(attribute.getValue(), Gateway.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setGateway(Long value) {
			if (null != value && null != this.getAttribute("Gateway")) {
				try {
					this.getAttribute("Gateway").setValue(Gateway.getConverter().fromJavaValue(value, Gateway.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

	/**
	 * Its definition gets no attributes, so this class only offers constructors and parse.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

		public static MessageDef messageDef = new MessageDef(SERVICE_INTERNET_STATUS.command, MessageType.USB_ACKNOWLEDGE);

		static {

			// Stores the acknowledge definition on the shared command on first use of this class.
			SERVICE_INTERNET_STATUS.command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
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

	/**
	 * Unlike the other three classes, it never registers its definition on the command. It is
	 * reached through Request.parseResponse or its own parse.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(SERVICE_INTERNET_STATUS.command, MessageType.USB_ERROR);

		public static AttributeDef<Long> ErrorCode;

		static {

			// ErrorCode is a UINT8_T with a MinMaxValidator whose bounds are 1.0 and 6.0.
			AttributeDef<Long> ErrorCodeAttrDef = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator<Long>(1.0, 6.0), new NumericConverter(), 1,  "4.0.0", "");
			ErrorCode = ErrorCodeAttrDef;
			messageDef.addAttribute(ErrorCodeAttrDef);;
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * A null code leaves the attribute unset, because setErrorCode ignores null.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);

		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);

		}

		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Uses the same null handling and exception wrapping as the Response getters.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setErrorCode(Long value) {
			if (null != value && null != this.getAttribute("ErrorCode")) {
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

	}

}
