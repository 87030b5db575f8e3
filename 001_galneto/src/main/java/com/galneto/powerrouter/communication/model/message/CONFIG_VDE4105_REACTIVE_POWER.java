/*
 * Defines the message family for command 5640: a data request, a data response with an enable flag
 * and four pairs of factor and cos-phi values, a change message carrying the same nine values, an
 * acknowledge, and an error reply. Each nested class builds its own static MessageDef on the
 * shared command object. Its static initializers add attribute definitions to that MessageDef and
 * register it on command when the class is first initialized. Instance values live as Attribute
 * objects in the base class, and the typed getters and setters convert them to and from Boolean or
 * Long through each AttributeDef's converter. Request and Change decode replies by trying the
 * expected reply type first, then falling back to ErrorResponse attached to a fresh reply object.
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
import com.galneto.powerrouter.communication.converter.BooleanConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CONFIG_VDE4105_REACTIVE_POWER {

	/**
	 * Every nested class builds its MessageDef from this object. All of them except ErrorResponse
	 * also register that MessageDef on it from a static block.
	 */
	public static CommandDef command = new CommandDef(5640, "USB_CONFIG_VDE4105_REACTIVE_POWER");
	private static final Logger logger = LoggerFactory.getLogger(CONFIG_VDE4105_REACTIVE_POWER.class);
	
	/**
	 * Read request for the configuration: it defines no attributes of its own and expects a
	 * Response in return.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
	
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
	
		static {
			// Java runs this block only when Request is first initialized: on its first
			// constructor call, a call to parse, or access to messageDef. Until then this
			// registration on command has not happened.
			command.setUsbRequestData(messageDef);
		}
	
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
	
		public Request() {
			super(messageDef);
		}
	
		/**
		 * The reply is decoded with this request's getVersion(), so a Request built without a
		 * version decodes with whatever the base class supplies as the default.
		 */
		@Override
		public Response parseResponse(byte[] data) throws ParsingException {
			Response responseMessage;
			try {
				// The normal data reply is attempted first; only its ParsingException triggers the
				// error fallback, while unchecked exceptions pass straight through.
				responseMessage = Response.parse(getVersion(), data);
			}
			catch (ParsingException e1) {
				try {
					// The same bytes are read a second time, now against the error layout. A
					// device error therefore reaches the caller as data rather than as an
					// exception.
					ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), data);
					// The error is carried inside an otherwise unset Response, so callers must
					// check the attached error before trusting getters, which return null for
					// empty attributes.
					responseMessage = new Response();
					responseMessage.setErrorMessage(errorMessage);
				}
				catch (ParsingException e) {
					// Reached only when both layouts reject the data. The cause chained here is
					// the error-layout failure, so the first parse exception is not part of the
					// chain.
					throw new ParsingException("Unknown command error message parsing failed!", e);
				}
			}
			return responseMessage;
		}
		
		/**
		 * Builds a versioned instance and fills it with fromBytes. Any ParsingException from
		 * fromBytes propagates unchanged and no partial object is returned.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Request result = new Request(version);
			
			result.fromBytes(data);
			
			return result;
		}
		
	}
	
	/**
	 * Data reply carrying the current configuration. It can also hold an ErrorResponse when the
	 * device answered with an error frame.
	 */
	public static class Response  extends PowerRouterMessageWithError<ErrorResponse> {
	
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
	
		static {
			command.setUsbDataResponse(messageDef);
		}
	
		/**
		 * One byte on the wire, mapped to Boolean by BooleanConverter. This definition has no
		 * validator (null), unlike the numeric fields.
		 */
		public static AttributeDef<Boolean> Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
	
		static {
			// Static blocks run in textual order, so messageDef receives the attributes in
			// declaration order: Enable first, then Point0Factor, Point0CosPhi, and on to
			// Point3CosPhi. Moving a declaration changes that order.
			messageDef.addAttribute(Enable);
			
		}
	
		/**
		 * Unsigned 16-bit field exposed as Long through NumericConverter. Its validator is built
		 * with bounds 0.0 and 100.0.
		 */
		public static AttributeDef<Long> Point0Factor = new AttributeDef<Long>("Point0Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point0Factor);
			
		}
	
		/**
		 * Signed 16-bit field, so a converted value may be negative as a Long. Its validator is
		 * built with bounds 90.0 and 100.0.
		 */
		public static AttributeDef<Long> Point0CosPhi = new AttributeDef<Long>("Point0CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point0CosPhi);
			
		}
	
		/**
		 * Points 1 to 3 repeat the Point0 pattern exactly: factor as UINT16_T with bounds 0.0 to
		 * 100.0, cos-phi as INT16_T with bounds 90.0 to 100.0.
		 */
		public static AttributeDef<Long> Point1Factor = new AttributeDef<Long>("Point1Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point1Factor);
			
		}
	
		public static AttributeDef<Long> Point1CosPhi = new AttributeDef<Long>("Point1CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point1CosPhi);
			
		}
	
		public static AttributeDef<Long> Point2Factor = new AttributeDef<Long>("Point2Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point2Factor);
			
		}
	
		public static AttributeDef<Long> Point2CosPhi = new AttributeDef<Long>("Point2CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point2CosPhi);
			
		}
	
		public static AttributeDef<Long> Point3Factor = new AttributeDef<Long>("Point3Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point3Factor);
			
		}
	
		public static AttributeDef<Long> Point3CosPhi = new AttributeDef<Long>("Point3CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point3CosPhi);
			
		}
	
	
		/**
		 * Versioned form used by parse, so a decoded reply carries the version it was read
		 * against.
		 */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
	
		public Response() {
			super(messageDef);
		}
	
		/**
		 * Chains to the version-less constructor and then applies each argument. A null argument
		 * is skipped by its setter, leaving that attribute as the base class created it, so new
		 * Response(true, 50L, null, ...) sets Enable and Point0Factor but not Point0CosPhi.
		 */
		public Response(Boolean Enable, Long Point0Factor, Long Point0CosPhi, Long Point1Factor, Long Point1CosPhi, Long Point2Factor, Long Point2CosPhi, Long Point3Factor, Long Point3CosPhi) {
			this();
			setEnable(Enable);
			setPoint0Factor(Point0Factor);
			setPoint0CosPhi(Point0CosPhi);
			setPoint1Factor(Point1Factor);
			setPoint1CosPhi(Point1CosPhi);
			setPoint2Factor(Point2Factor);
			setPoint2CosPhi(Point2CosPhi);
			setPoint3Factor(Point3Factor);
			setPoint3CosPhi(Point3CosPhi);
		}
	
		/**
		 * Calls super(version, messageDef) directly rather than this(version); the effect is the
		 * same, followed by the same nine setter calls in the same order.
		 */
		public Response(InterfaceVersionNumber version, Boolean Enable, Long Point0Factor, Long Point0CosPhi, Long Point1Factor, Long Point1CosPhi, Long Point2Factor, Long Point2CosPhi, Long Point3Factor, Long Point3CosPhi) {
			super(version, messageDef);
	
	
			setEnable(Enable);
			setPoint0Factor(Point0Factor);
			setPoint0CosPhi(Point0CosPhi);
			setPoint1Factor(Point1Factor);
			setPoint1CosPhi(Point1CosPhi);
			setPoint2Factor(Point2Factor);
			setPoint2CosPhi(Point2CosPhi);
			setPoint3Factor(Point3Factor);
			setPoint3CosPhi(Point3CosPhi);
	
		}
	
		/**
		 * Same construct-then-fromBytes pattern as Request.parse. Request.parseResponse relies on
		 * the ParsingException thrown here to switch to the error layout.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Response result = new Response(version);
			
			result.fromBytes(data);
			
			return result;
		}
	
	
		/**
		 * Returns null when the attribute is absent or reports itself empty; otherwise it converts
		 * the raw value with Enable's converter and casts the result to Boolean.
		 */
		public Boolean getEnable() {
			Attribute attribute = super.getAttribute("Enable");
	
			try {
				// The converter runs only on the non-null branch, so the catch block below can
				// safely read attribute.getValue().
				return attribute == null || !attribute.isNotEmpty() ? null : (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
			}
			catch (ConversionException e) {
				// The checked ConversionException becomes an unchecked IllegalStateException, so
				// getter callers need no throws clause but may see a runtime failure on malformed
				// data.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		/**
		 * A null value or a missing attribute makes this a silent no-op. There is no way to clear
		 * a field back to empty through this setter.
		 */
		public void setEnable(Boolean value) {
			if (null != value && null != super.getAttribute("Enable")) {
				try {
	
					// getAttribute is looked up a second time here. The converter and type come
					// from Response.Enable, not Change.Enable, though both are defined
					// identically.
					super.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * The cast to Long assumes NumericConverter yields a Long for UINT16_T. Any other result
		 * type would throw ClassCastException, which the ConversionException catch does not
		 * intercept.
		 */
		public Long getPoint0Factor() {
			Attribute attribute = super.getAttribute("Point0Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point0Factor.getConverter().toJavaValue(attribute.getValue(), Point0Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		/**
		 * No validator call appears in this setter. A value such as 150 is handed to the converter
		 * as is, and any range check happens only where unseen code uses the AttributeDef's
		 * validator.
		 */
		public void setPoint0Factor(Long value) {
			if (null != value && null != super.getAttribute("Point0Factor")) {
				try {
	
					super.getAttribute("Point0Factor").setValue(Point0Factor.getConverter().fromJavaValue(value, Point0Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Reads the signed INT16_T field; the Long returned keeps any sign produced by the
		 * converter.
		 */
		public Long getPoint0CosPhi() {
			Attribute attribute = super.getAttribute("Point0CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point0CosPhi.getConverter().toJavaValue(attribute.getValue(), Point0CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint0CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point0CosPhi")) {
				try {
	
					super.getAttribute("Point0CosPhi").setValue(Point0CosPhi.getConverter().fromJavaValue(value, Point0CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint1Factor() {
			Attribute attribute = super.getAttribute("Point1Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point1Factor.getConverter().toJavaValue(attribute.getValue(), Point1Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint1Factor(Long value) {
			if (null != value && null != super.getAttribute("Point1Factor")) {
				try {
	
					super.getAttribute("Point1Factor").setValue(Point1Factor.getConverter().fromJavaValue(value, Point1Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint1CosPhi() {
			Attribute attribute = super.getAttribute("Point1CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point1CosPhi.getConverter().toJavaValue(attribute.getValue(), Point1CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint1CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point1CosPhi")) {
				try {
	
					super.getAttribute("Point1CosPhi").setValue(Point1CosPhi.getConverter().fromJavaValue(value, Point1CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * The string key must equal the name given to Point2Factor's AttributeDef. The getter
		 * pairs whatever attribute is found under that key with Point2Factor's converter and type.
		 */
		public Long getPoint2Factor() {
			Attribute attribute = super.getAttribute("Point2Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point2Factor.getConverter().toJavaValue(attribute.getValue(), Point2Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint2Factor(Long value) {
			if (null != value && null != super.getAttribute("Point2Factor")) {
				try {
	
					super.getAttribute("Point2Factor").setValue(Point2Factor.getConverter().fromJavaValue(value, Point2Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint2CosPhi() {
			Attribute attribute = super.getAttribute("Point2CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point2CosPhi.getConverter().toJavaValue(attribute.getValue(), Point2CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint2CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point2CosPhi")) {
				try {
	
					super.getAttribute("Point2CosPhi").setValue(Point2CosPhi.getConverter().fromJavaValue(value, Point2CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Same null-on-absent-or-empty rule as every other getter in this class.
		 */
		public Long getPoint3Factor() {
			Attribute attribute = super.getAttribute("Point3Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point3Factor.getConverter().toJavaValue(attribute.getValue(), Point3Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint3Factor(Long value) {
			if (null != value && null != super.getAttribute("Point3Factor")) {
				try {
	
					super.getAttribute("Point3Factor").setValue(Point3Factor.getConverter().fromJavaValue(value, Point3Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Last attribute in messageDef order; its getter follows the same convert-and-cast path as
		 * Point0CosPhi.
		 */
		public Long getPoint3CosPhi() {
			Attribute attribute = super.getAttribute("Point3CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point3CosPhi.getConverter().toJavaValue(attribute.getValue(), Point3CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		/**
		 * Like the other setters, a null value leaves the previously stored Point3CosPhi
		 * untouched.
		 */
		public void setPoint3CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point3CosPhi")) {
				try {
	
					super.getAttribute("Point3CosPhi").setValue(Point3CosPhi.getConverter().fromJavaValue(value, Point3CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	
	}
	
	/**
	 * Write message sending new configuration values. It carries the same nine attributes as
	 * Response and expects an Acknowledge back.
	 */
	public static class Change  extends PowerRouterMessageWithResponse<Acknowledge>  {
	
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
	
		static {
			// Registered on command only once Change is initialized, independently of Request and
			// Response; each nested class registers its own message type.
			command.setUsbSendReqDataChange(messageDef);
		}
	
		/**
		 * A separate AttributeDef instance from Response.Enable with identical name, type and
		 * converter. It is added only to Change's own messageDef.
		 */
		public static AttributeDef<Boolean> Enable = new AttributeDef<Boolean>("Enable", ValueType.UINT8_T, null, new BooleanConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Enable);
			
		}
	
		public static AttributeDef<Long> Point0Factor = new AttributeDef<Long>("Point0Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point0Factor);
			
		}
	
		/**
		 * Bounds match Response's cos-phi fields (90.0 to 100.0), so a value accepted by one
		 * definition is accepted by the other.
		 */
		public static AttributeDef<Long> Point0CosPhi = new AttributeDef<Long>("Point0CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point0CosPhi);
			
		}
	
		public static AttributeDef<Long> Point1Factor = new AttributeDef<Long>("Point1Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point1Factor);
			
		}
	
		public static AttributeDef<Long> Point1CosPhi = new AttributeDef<Long>("Point1CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point1CosPhi);
			
		}
	
		public static AttributeDef<Long> Point2Factor = new AttributeDef<Long>("Point2Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point2Factor);
			
		}
	
		public static AttributeDef<Long> Point2CosPhi = new AttributeDef<Long>("Point2CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point2CosPhi);
			
		}
	
		public static AttributeDef<Long> Point3Factor = new AttributeDef<Long>("Point3Factor", ValueType.UINT16_T, new MinMaxValidator(0.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point3Factor);
			
		}
	
		public static AttributeDef<Long> Point3CosPhi = new AttributeDef<Long>("Point3CosPhi", ValueType.INT16_T, new MinMaxValidator(90.000000,100.000000), new NumericConverter(), 1, "", "");
	
		static {
			messageDef.addAttribute(Point3CosPhi);
			
		}
	
	
		/**
		 * Versioned form used by parse when a Change is decoded from bytes.
		 */
		public Change(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
	
		public Change() {
			super(messageDef);
		}
	
		/**
		 * Typical way to build an outgoing change: new Change(true, 20L, 95L, 40L, 96L, 60L, 97L,
		 * 80L, 98L) sets all nine attributes in declaration order. Passing null for any of them
		 * leaves that attribute unset.
		 */
		public Change(Boolean Enable, Long Point0Factor, Long Point0CosPhi, Long Point1Factor, Long Point1CosPhi, Long Point2Factor, Long Point2CosPhi, Long Point3Factor, Long Point3CosPhi) {
			this();
			setEnable(Enable);
			setPoint0Factor(Point0Factor);
			setPoint0CosPhi(Point0CosPhi);
			setPoint1Factor(Point1Factor);
			setPoint1CosPhi(Point1CosPhi);
			setPoint2Factor(Point2Factor);
			setPoint2CosPhi(Point2CosPhi);
			setPoint3Factor(Point3Factor);
			setPoint3CosPhi(Point3CosPhi);
		}
	
		/**
		 * Versioned twin of the constructor above; the version also governs how parseResponse
		 * decodes the acknowledge.
		 */
		public Change(InterfaceVersionNumber version, Boolean Enable, Long Point0Factor, Long Point0CosPhi, Long Point1Factor, Long Point1CosPhi, Long Point2Factor, Long Point2CosPhi, Long Point3Factor, Long Point3CosPhi) {
			super(version, messageDef);
	
	
			setEnable(Enable);
			setPoint0Factor(Point0Factor);
			setPoint0CosPhi(Point0CosPhi);
			setPoint1Factor(Point1Factor);
			setPoint1CosPhi(Point1CosPhi);
			setPoint2Factor(Point2Factor);
			setPoint2CosPhi(Point2CosPhi);
			setPoint3Factor(Point3Factor);
			setPoint3CosPhi(Point3CosPhi);
	
		}
	
		/**
		 * Mirrors Request.parseResponse, but the expected reply is Acknowledge, which defines no
		 * attributes of its own.
		 */
		@Override
		public Acknowledge parseResponse(byte[] data) throws ParsingException {
			Acknowledge responseMessage;
			try {
				responseMessage = Acknowledge.parse(getVersion(), data);
			}
			catch (ParsingException e1) {
				try {
					ErrorResponse errorMessage = ErrorResponse.parse(getVersion(), data);
					// On a device error the caller receives an Acknowledge whose attached
					// ErrorResponse holds the error code, instead of an exception.
					responseMessage = new Acknowledge();
					responseMessage.setErrorMessage(errorMessage);
				}
				catch (ParsingException e) {
					// Thrown only when the bytes match neither the acknowledge nor the error
					// layout; the chained cause is the error-layout failure.
					throw new ParsingException("Unknown command error message parsing failed!", e);
				}
			}
			return responseMessage;
		}
	
		/**
		 * Decodes a Change from raw bytes, for example to read back a frame that was built and
		 * serialized elsewhere.
		 */
		public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Change result = new Change(version);
			
			result.fromBytes(data);
			
			return result;
		}
	
	
		/**
		 * Reads from Change's own attributes using Change.Enable's converter; otherwise it behaves
		 * like Response.getEnable.
		 */
		public Boolean getEnable() {
			Attribute attribute = super.getAttribute("Enable");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Boolean) Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setEnable(Boolean value) {
			if (null != value && null != super.getAttribute("Enable")) {
				try {
	
					super.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint0Factor() {
			Attribute attribute = super.getAttribute("Point0Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point0Factor.getConverter().toJavaValue(attribute.getValue(), Point0Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		/**
		 * Shares the silent no-op rule: null value or no attribute under "Point0Factor" means
		 * nothing is written.
		 */
		public void setPoint0Factor(Long value) {
			if (null != value && null != super.getAttribute("Point0Factor")) {
				try {
	
					super.getAttribute("Point0Factor").setValue(Point0Factor.getConverter().fromJavaValue(value, Point0Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint0CosPhi() {
			Attribute attribute = super.getAttribute("Point0CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point0CosPhi.getConverter().toJavaValue(attribute.getValue(), Point0CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint0CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point0CosPhi")) {
				try {
	
					super.getAttribute("Point0CosPhi").setValue(Point0CosPhi.getConverter().fromJavaValue(value, Point0CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint1Factor() {
			Attribute attribute = super.getAttribute("Point1Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point1Factor.getConverter().toJavaValue(attribute.getValue(), Point1Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint1Factor(Long value) {
			if (null != value && null != super.getAttribute("Point1Factor")) {
				try {
	
					super.getAttribute("Point1Factor").setValue(Point1Factor.getConverter().fromJavaValue(value, Point1Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint1CosPhi() {
			Attribute attribute = super.getAttribute("Point1CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point1CosPhi.getConverter().toJavaValue(attribute.getValue(), Point1CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint1CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point1CosPhi")) {
				try {
	
					super.getAttribute("Point1CosPhi").setValue(Point1CosPhi.getConverter().fromJavaValue(value, Point1CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint2Factor() {
			Attribute attribute = super.getAttribute("Point2Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point2Factor.getConverter().toJavaValue(attribute.getValue(), Point2Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint2Factor(Long value) {
			if (null != value && null != super.getAttribute("Point2Factor")) {
				try {
	
					super.getAttribute("Point2Factor").setValue(Point2Factor.getConverter().fromJavaValue(value, Point2Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint2CosPhi() {
			Attribute attribute = super.getAttribute("Point2CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point2CosPhi.getConverter().toJavaValue(attribute.getValue(), Point2CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint2CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point2CosPhi")) {
				try {
	
					super.getAttribute("Point2CosPhi").setValue(Point2CosPhi.getConverter().fromJavaValue(value, Point2CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		public Long getPoint3Factor() {
			Attribute attribute = super.getAttribute("Point3Factor");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point3Factor.getConverter().toJavaValue(attribute.getValue(), Point3Factor.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint3Factor(Long value) {
			if (null != value && null != super.getAttribute("Point3Factor")) {
				try {
	
					super.getAttribute("Point3Factor").setValue(Point3Factor.getConverter().fromJavaValue(value, Point3Factor.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		/**
		 * Last getter of Change; returns null until Point3CosPhi has been set or decoded.
		 */
		public Long getPoint3CosPhi() {
			Attribute attribute = super.getAttribute("Point3CosPhi");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) Point3CosPhi.getConverter().toJavaValue(attribute.getValue(), Point3CosPhi.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		public void setPoint3CosPhi(Long value) {
			if (null != value && null != super.getAttribute("Point3CosPhi")) {
				try {
	
					super.getAttribute("Point3CosPhi").setValue(Point3CosPhi.getConverter().fromJavaValue(value, Point3CosPhi.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	
	}
	
	/**
	 * Reply to a Change. No attribute is added to its messageDef here, so it carries only what the
	 * base class holds, plus an optional ErrorResponse.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
	
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
	
		static {
			// Registered on command as the acknowledge message once Acknowledge is initialized,
			// typically by Change.parseResponse calling parse.
			command.setAcknowledge(messageDef);
		}
	
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}
	
		public Acknowledge() {
			super(messageDef);
		}
	
		/**
		 * Used by Change.parseResponse as the first decoding attempt; its ParsingException is what
		 * triggers the error fallback.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			Acknowledge result = new Acknowledge(version);		
			result.fromBytes(data);		
			return result;
		}
	
	}
	
	/**
	 * Error reply shared by Request and Change as their fallback decode. Unlike the other nested
	 * classes, no static block here registers its messageDef on command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
	
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
	
		/**
		 * Single unsigned byte exposed as Long. Its validator is built with bounds 1.0 and 6.0,
		 * and this definition passes "4.0.0" where the other definitions pass an empty string.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0,6.0), new NumericConverter(), 1, "4.0.0", "");
	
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
		 * Builds an error reply without a version and sets the code; a null code leaves the
		 * attribute unset.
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
		 * Called by both parseResponse methods on bytes that failed the expected layout; a
		 * ParsingException here makes them throw their combined failure.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
			ErrorResponse result = new ErrorResponse(version);
			
			result.fromBytes(data);
			
			return result;
		}
	
		/**
		 * Returns null when the code attribute is absent or empty. For an ErrorResponse built by
		 * parse, that means fromBytes did not fill it.
		 */
		public Long getErrorCode() {
			Attribute attribute = super.getAttribute("ErrorCode");
	
			try {
				return attribute == null || !attribute.isNotEmpty() ? null : (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
			}
			catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
	
		/**
		 * Like the other setters, it writes only a non-null value to an existing attribute and
		 * wraps conversion failures in IllegalStateException.
		 */
		public void setErrorCode(Long value) {
			if (null != value && null != super.getAttribute("ErrorCode")) {
				try {
	
					super.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
				}
				catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	
	}
	}
