/*
 * Models one device command, code 0x9004, as four message kinds: a request with no attributes of
 * its own, a data response of sixteen one-byte unsigned fields, an acknowledge with no attributes,
 * and an error response holding one code. Each nested class builds a MessageDef tied to the shared
 * static CommandDef and registers it on that command in a static initializer. That registration
 * therefore happens only when the nested class is first initialized. Replies are decoded by
 * Request.parseResponse, which tries the data layout first and falls back to the error layout.
 * Every field accessor converts between the stored attribute value and a Long through that field's
 * NumericConverter.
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
 * Holds no instance members; it only groups the nested message types around the shared command
 * field.
 */
public class DEBUG_CAN_DL {

	/**
	 * Every nested MessageDef is constructed with this instance when its class initializes, so
	 * each nested class's registration call lands here only after that class is loaded. Assigning
	 * a new CommandDef to this public non-final field later would leave already-built MessageDefs
	 * bound to the old one.
	 */
	public static CommandDef command = new CommandDef(0x9004, "USB_DEBUG_CAN_DL");

	private final static Logger logger = LoggerFactory.getLogger(DEBUG_CAN_DL.class);

	/**
	 * Request side of the command; parseResponse turns raw reply bytes into a Response that
	 * carries either data fields or an attached error.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {

		/**
		 * Must be declared above the static block that registers it, because Java rejects reading
		 * a static field by simple name in an initializer placed before its declaration.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		static {
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Version-bound constructor used by parse; the no-argument one below passes no version to
		 * the superclass.
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Request() {
			super(messageDef);
		}

		/**
		 * Parses the data as a Response; if that fails, the data is parsed as
		 * an ErrorResponse and attached to an empty Response.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			try {
				// Any ParsingException from the data layout, whatever its cause, sends control to
				// the error-layout attempt below.
				return Response.parse(getVersion(), data);
			} catch (ParsingException e) {
				try {
					ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
					// Built with the no-argument constructor, so this Response does not get the
					// request's version, and its data fields are not filled from these bytes.
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException e1) {
					// Reached only when the bytes fit neither layout; the attached cause is the
					// ErrorResponse failure, and the exception from the data-layout attempt is not
					// chained.
					throw new ParsingException("Unknown command error message parsing failed!", e1);
				}
			}
		}

		/**
		 * Builds a Request under the given version and fills it from the bytes; a ParsingException
		 * from fromBytes propagates unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
	}

	/**
	 * Data reply: sixteen UINT8_T attributes, each with a typed getter and setter, plus the
	 * optional ErrorResponse that the superclass holds via setErrorMessage.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Only Rbovif is given a validator, bounding it to 0–255; every other field here passes
		 * null, so no validator is attached to it in this class.
		 */
		public static AttributeDef<Long> Rbovif = new AttributeDef<Long>("Rbovif", ValueType.UINT8_T, new MinMaxValidator(0.0d, 255.0d), new NumericConverter(), 1,
				"", "");

		static {
			// Each attribute is added in its own static block right after its field, because the
			// field must already be assigned when addAttribute reads it. As a result, the
			// addAttribute calls run in declaration order from Rbovif through TxAbortTimeout.
			messageDef.addAttribute(Rbovif);
		}

		/**
		 * Same shape as Rbovif but without a validator; the trailing 1 and two empty strings are
		 * passed exactly as for every other field in this class.
		 */
		public static AttributeDef<Long> Fifoif = new AttributeDef<Long>("Fifoif", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Fifoif);
		}

		public static AttributeDef<Long> Errif = new AttributeDef<Long>("Errif", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Errif);
		}

		public static AttributeDef<Long> Wakif = new AttributeDef<Long>("Wakif", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Wakif);
		}

		public static AttributeDef<Long> Ivrif = new AttributeDef<Long>("Ivrif", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Ivrif);
		}

		public static AttributeDef<Long> Ewarn = new AttributeDef<Long>("Ewarn", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Ewarn);
		}

		public static AttributeDef<Long> Rxwarn = new AttributeDef<Long>("Rxwarn", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Rxwarn);
		}

		public static AttributeDef<Long> Txwarn = new AttributeDef<Long>("Txwarn", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Txwarn);
		}

		public static AttributeDef<Long> Rxbp = new AttributeDef<Long>("Rxbp", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Rxbp);
		}

		public static AttributeDef<Long> Txbp = new AttributeDef<Long>("Txbp", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Txbp);
		}

		public static AttributeDef<Long> Txbo = new AttributeDef<Long>("Txbo", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Txbo);
		}

		public static AttributeDef<Long> RxDumped = new AttributeDef<Long>("RxDumped", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(RxDumped);
		}

		public static AttributeDef<Long> RxToomany = new AttributeDef<Long>("RxToomany", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(RxToomany);
		}

		public static AttributeDef<Long> Txabto = new AttributeDef<Long>("Txabto", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

		static {
			messageDef.addAttribute(Txabto);
		}

		public static AttributeDef<Long> TxTimeout = new AttributeDef<Long>("TxTimeout", ValueType.UINT8_T, null, new NumericConverter(), 1, "",
				"");

		static {
			messageDef.addAttribute(TxTimeout);
		}

		public static AttributeDef<Long> TxAbortTimeout = new AttributeDef<Long>("TxAbortTimeout", ValueType.UINT8_T, null, new NumericConverter(), 1, "",
				"");

		static {
			messageDef.addAttribute(TxAbortTimeout);
		}

		static {
			// Runs after all sixteen addAttribute blocks, so the definition handed to the command
			// already holds every attribute when the command receives it.
			command.setUsbDataResponse(messageDef);
		}

		/**
		 * Version-bound constructor used by parse; parseResponse's first attempt always goes
		 * through here.
		 */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Response() {
			super(messageDef);
		}

		/**
		 * Sets fields in declaration order on a version-less instance. A null argument leaves that
		 * field as the constructor left it, because each setter skips null; for example, passing
		 * null for Ewarn and 3 for every other field sets fifteen fields.
		 */
		public Response(Long Rbovif, Long Fifoif, Long Errif, Long Wakif, Long Ivrif, Long Ewarn, Long Rxwarn, Long Txwarn, Long Rxbp, Long Txbp, Long Txbo,
				Long RxDumped, Long RxToomany, Long Txabto, Long TxTimeout, Long TxAbortTimeout) {
			// Delegating to this() means this overload differs from the next one only in that no
			// version reaches the superclass.
			this();
			setRbovif(Rbovif);
			setFifoif(Fifoif);
			setErrif(Errif);
			setWakif(Wakif);
			setIvrif(Ivrif);
			setEwarn(Ewarn);
			setRxwarn(Rxwarn);
			setTxwarn(Txwarn);
			setRxbp(Rxbp);
			setTxbp(Txbp);
			setTxbo(Txbo);
			setRxDumped(RxDumped);
			setRxToomany(RxToomany);
			setTxabto(Txabto);
			setTxTimeout(TxTimeout);
			setTxAbortTimeout(TxAbortTimeout);
		}

		/**
		 * Same assignment sequence as above, but the superclass receives the version; any setter
		 * whose getAttribute lookup returns null is skipped without error.
		 */
		public Response(InterfaceVersionNumber version, Long Rbovif, Long Fifoif, Long Errif, Long Wakif, Long Ivrif, Long Ewarn, Long Rxwarn, Long Txwarn,
				Long Rxbp, Long Txbp, Long Txbo, Long RxDumped, Long RxToomany, Long Txabto, Long TxTimeout, Long TxAbortTimeout) {
			super(version, messageDef);
			setRbovif(Rbovif);
			setFifoif(Fifoif);
			setErrif(Errif);
			setWakif(Wakif);
			setIvrif(Ivrif);
			setEwarn(Ewarn);
			setRxwarn(Rxwarn);
			setTxwarn(Txwarn);
			setRxbp(Rxbp);
			setTxbp(Txbp);
			setTxbo(Txbo);
			setRxDumped(RxDumped);
			setRxToomany(RxToomany);
			setTxabto(Txabto);
			setTxTimeout(TxTimeout);
			setTxAbortTimeout(TxAbortTimeout);
		}

		/**
		 * Static factory mirroring Request.parse; parseResponse calls it first for every reply,
		 * and its ParsingException triggers the error-layout fallback.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Looks up the attribute by name and converts its value through Rbovif's converter and
		 * type only if it exists and isNotEmpty reports true. Otherwise it returns null, so null
		 * covers both an absent attribute and an empty one.
		 */
		public Long getRbovif() {
			Attribute attribute = getAttribute("Rbovif");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					// The cast relies on the converter yielding a Long for UINT8_T; any other
					// result type would raise ClassCastException here instead of the
					// IllegalStateException below.
					return (Long) Rbovif.getConverter().toJavaValue(attribute.getValue(), Rbovif.getType());
				}
			} catch (ConversionException e) {
				// The checked ConversionException is rethrown unchecked so the getter declares no
				// exceptions; the message includes the raw stored value.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * A null value is a no-op and does not clear the field, and a missing attribute is skipped
		 * silently; only a conversion failure surfaces, as an IllegalStateException.
		 */
		public void setRbovif(Long value) {
			if (null != value && null != getAttribute("Rbovif")) {
				try {
					// getAttribute is called a second time here; the null check above covers this
					// dereference only if both lookups return the same result.
					getAttribute("Rbovif").setValue(Rbovif.getConverter().fromJavaValue(value, Rbovif.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Same lookup-convert-or-null flow as getRbovif, but this field has no validator defined
		 * in this class.
		 */
		public Long getFifoif() {
			Attribute attribute = getAttribute("Fifoif");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Fifoif.getConverter().toJavaValue(attribute.getValue(), Fifoif.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * Same skip rules as setRbovif: null values and missing attributes are ignored, and a
		 * conversion failure becomes IllegalStateException carrying the passed value.
		 */
		public void setFifoif(Long value) {
			if (null != value && null != getAttribute("Fifoif")) {
				try {
					getAttribute("Fifoif").setValue(Fifoif.getConverter().fromJavaValue(value, Fifoif.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Reads this response's own attribute named Errif, which is separate from any
		 * ErrorResponse attached through setErrorMessage in parseResponse.
		 */
		public Long getErrif() {
			Attribute attribute = getAttribute("Errif");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Errif.getConverter().toJavaValue(attribute.getValue(), Errif.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setErrif(Long value) {
			if (null != value && null != getAttribute("Errif")) {
				try {
					getAttribute("Errif").setValue(Errif.getConverter().fromJavaValue(value, Errif.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getWakif() {
			Attribute attribute = getAttribute("Wakif");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Wakif.getConverter().toJavaValue(attribute.getValue(), Wakif.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setWakif(Long value) {
			if (null != value && null != getAttribute("Wakif")) {
				try {
					getAttribute("Wakif").setValue(Wakif.getConverter().fromJavaValue(value, Wakif.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getIvrif() {
			Attribute attribute = getAttribute("Ivrif");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Ivrif.getConverter().toJavaValue(attribute.getValue(), Ivrif.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setIvrif(Long value) {
			if (null != value && null != getAttribute("Ivrif")) {
				try {
					getAttribute("Ivrif").setValue(Ivrif.getConverter().fromJavaValue(value, Ivrif.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getEwarn() {
			Attribute attribute = getAttribute("Ewarn");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Ewarn.getConverter().toJavaValue(attribute.getValue(), Ewarn.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setEwarn(Long value) {
			if (null != value && null != getAttribute("Ewarn")) {
				try {
					getAttribute("Ewarn").setValue(Ewarn.getConverter().fromJavaValue(value, Ewarn.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getRxwarn() {
			Attribute attribute = getAttribute("Rxwarn");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Rxwarn.getConverter().toJavaValue(attribute.getValue(), Rxwarn.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setRxwarn(Long value) {
			if (null != value && null != getAttribute("Rxwarn")) {
				try {
					getAttribute("Rxwarn").setValue(Rxwarn.getConverter().fromJavaValue(value, Rxwarn.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Each getter casts without checking the stored width; a value written through a setter
		 * reaches here only after fromJavaValue, so both directions share one converter and one
		 * type.
		 */
		public Long getTxwarn() {
			Attribute attribute = getAttribute("Txwarn");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Txwarn.getConverter().toJavaValue(attribute.getValue(), Txwarn.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setTxwarn(Long value) {
			if (null != value && null != getAttribute("Txwarn")) {
				try {
					getAttribute("Txwarn").setValue(Txwarn.getConverter().fromJavaValue(value, Txwarn.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getRxbp() {
			Attribute attribute = getAttribute("Rxbp");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Rxbp.getConverter().toJavaValue(attribute.getValue(), Rxbp.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setRxbp(Long value) {
			if (null != value && null != getAttribute("Rxbp")) {
				try {
					getAttribute("Rxbp").setValue(Rxbp.getConverter().fromJavaValue(value, Rxbp.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getTxbp() {
			Attribute attribute = getAttribute("Txbp");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Txbp.getConverter().toJavaValue(attribute.getValue(), Txbp.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setTxbp(Long value) {
			if (null != value && null != getAttribute("Txbp")) {
				try {
					getAttribute("Txbp").setValue(Txbp.getConverter().fromJavaValue(value, Txbp.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getTxbo() {
			Attribute attribute = getAttribute("Txbo");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Txbo.getConverter().toJavaValue(attribute.getValue(), Txbo.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setTxbo(Long value) {
			if (null != value && null != getAttribute("Txbo")) {
				try {
					getAttribute("Txbo").setValue(Txbo.getConverter().fromJavaValue(value, Txbo.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * The string passed to getAttribute must match the AttributeDef name exactly, including
		 * mixed case as in RxDumped. A mismatch makes this getter return null and the setter do
		 * nothing, with no error raised.
		 */
		public Long getRxDumped() {
			Attribute attribute = getAttribute("RxDumped");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) RxDumped.getConverter().toJavaValue(attribute.getValue(), RxDumped.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setRxDumped(Long value) {
			if (null != value && null != getAttribute("RxDumped")) {
				try {
					getAttribute("RxDumped").setValue(RxDumped.getConverter().fromJavaValue(value, RxDumped.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getRxToomany() {
			Attribute attribute = getAttribute("RxToomany");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) RxToomany.getConverter().toJavaValue(attribute.getValue(), RxToomany.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setRxToomany(Long value) {
			if (null != value && null != getAttribute("RxToomany")) {
				try {
					getAttribute("RxToomany").setValue(RxToomany.getConverter().fromJavaValue(value, RxToomany.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		public Long getTxabto() {
			Attribute attribute = getAttribute("Txabto");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) Txabto.getConverter().toJavaValue(attribute.getValue(), Txabto.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setTxabto(Long value) {
			if (null != value && null != getAttribute("Txabto")) {
				try {
					getAttribute("Txabto").setValue(Txabto.getConverter().fromJavaValue(value, Txabto.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * getTxTimeout and getTxAbortTimeout read two distinct attributes; both return null rather
		 * than zero when their attribute is empty.
		 */
		public Long getTxTimeout() {
			Attribute attribute = getAttribute("TxTimeout");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) TxTimeout.getConverter().toJavaValue(attribute.getValue(), TxTimeout.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setTxTimeout(Long value) {
			if (null != value && null != getAttribute("TxTimeout")) {
				try {
					getAttribute("TxTimeout").setValue(TxTimeout.getConverter().fromJavaValue(value, TxTimeout.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}

		/**
		 * Last of the sixteen fields. A new field needs a getter and setter using the same name
		 * string as its AttributeDef, plus a registering static block placed before the
		 * setUsbDataResponse block.
		 */
		public Long getTxAbortTimeout() {
			Attribute attribute = getAttribute("TxAbortTimeout");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) TxAbortTimeout.getConverter().toJavaValue(attribute.getValue(), TxAbortTimeout.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		public void setTxAbortTimeout(Long value) {
			if (null != value && null != getAttribute("TxAbortTimeout")) {
				try {
					getAttribute("TxAbortTimeout").setValue(TxAbortTimeout.getConverter().fromJavaValue(value, TxAbortTimeout.getType()));
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}

	/**
	 * Acknowledge reply with no attributes of its own; its static block sets it as the command's
	 * acknowledge definition when the class is first loaded. Nothing in parseResponse produces it,
	 * so it is built only through its own parse method or constructors.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

		static {
			command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Fills an Acknowledge from bytes under the given version; a ParsingException from
		 * fromBytes propagates unchanged.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}

	/**
	 * Error reply with a single ErrorCode field; Request.parseResponse parses it only as the
	 * fallback after the data layout fails.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * The validator bounds ErrorCode to 1–6, narrower than the 0–255 a UINT8_T can hold; for
		 * example, a byte of 0 or 7 falls outside it. Whether parsing enforces this bound is
		 * decided by the validator's callers outside this class.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0d, 6.0d),
				new NumericConverter(), 1, "4.0.0", "");

		static {
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Builds a version-less error carrying the code; a null code leaves ErrorCode unset
		 * because setErrorCode skips null.
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
			super(version, messageDef);
			setErrorCode(ErrorCode);
		}

		/**
		 * Called from Request.parseResponse after Response.parse has failed; a ParsingException
		 * thrown here is wrapped there into the final failure.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}

		/**
		 * Follows the same null-for-absent-or-empty rule as the Response getters, so a parsed
		 * error whose attribute is empty yields null, not a code.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode");
			try {
				if (attribute != null && attribute.isNotEmpty()) {
					return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}

		/**
		 * A null value or a missing ErrorCode attribute is ignored; a conversion failure is
		 * rethrown as IllegalStateException naming the value.
		 */
		public void setErrorCode(Long value) {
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
