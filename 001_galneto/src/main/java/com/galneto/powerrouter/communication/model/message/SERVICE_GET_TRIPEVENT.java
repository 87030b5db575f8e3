/*
 * Defines the four message shapes for one USB command: a request carrying a 16-bit index, a
 * response carrying twenty-one numeric fields, an acknowledge with no fields, and an error reply
 * with a single code. Each nested class builds a static MessageDef in its static initializer, adds
 * its AttributeDefs in a fixed order and then stores that definition on the shared CommandDef, so
 * a slot on the command is filled only once the matching nested class has been initialized. Field
 * values live as Attribute objects in the base message and are looked up by name; every typed
 * getter and setter converts between Long and the stored value through that field's
 * NumericConverter. Request.parseResponse first tries to read the reply bytes as a Response and,
 * if that fails, as an ErrorResponse wrapped inside an otherwise empty Response.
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

public class SERVICE_GET_TRIPEVENT {

	/**
	 * Shared by all four nested classes: Request, Response and Acknowledge each hand their
	 * MessageDef to it from their static blocks through setUsbRequestData, setUsbDataResponse and
	 * setAcknowledge, so code that reads those slots sees them only after the nested class has
	 * been loaded.
	 */
	public static CommandDef command = new CommandDef(0x2002 /*8194*/, "USB_SERVICE_GET_TRIPEVENT");
	private static final Logger logger = LoggerFactory.getLogger(SERVICE_GET_TRIPEVENT.class);
	
	/**
	 * Outgoing request whose only payload is the index; the generic parameter ties it to Response,
	 * the type that parseResponse must return.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		/**
		 * Declared as an unsigned 16-bit value with no validator, so the range the type allows is
		 * 0 to 65535 and nothing in this file checks it before conversion.
		 */
		public static AttributeDef<Long> RequestedIndex = new AttributeDef<Long>("RequestedIndex", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		static{
			// The attribute is added before the definition is published on the command, so the
			// MessageDef stored on the command already holds the index field.
			messageDef.addAttribute(RequestedIndex);
			command.setUsbRequestData(messageDef);
		}
		
		
		/**
		 * Used by parse so that a decoded request keeps the interface version it was read with.
		 */
		public Request(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Passes no version, leaving the choice of version to the base class constructor.
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Because setRequestedIndex ignores null, Request(null) builds the same message as
		 * Request().
		 */
		public Request(Long RequestedIndex) {
			this();
			this.setRequestedIndex(RequestedIndex);
		}

		/**
		 * Calls super directly rather than this(version), since a constructor can delegate only
		 * once and the version must reach the base class before the index is set.
		 */
		public Request(InterfaceVersionNumber version,Long RequestedIndex) {
			super(version, messageDef);
			this.setRequestedIndex(RequestedIndex);
		}

		/**
		 * Two-step decode: for example, if the device replies with an error frame, Response.parse
		 * throws, ErrorResponse.parse succeeds, and the caller gets a Response whose error message
		 * is set and whose data fields are not set by this method. Both attempts use the version
		 * of this request.
		 */
		@Override
		public Response parseResponse(final byte[] data) throws ParsingException  {
			try {
				return Response.parse(this.getVersion(), data);
			} catch (ParsingException exc) {
				// response could not be parsed, it could be an error response instead, try it again...
				try {
					// Only the second failure is chained into the final exception; the
					// ParsingException from the first attempt is dropped, so a log shows why the
					// error-frame decode failed, not why the normal decode failed.
					ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
					// An empty Response is built to carry the error, so callers always get the
					// declared return type and must check for an attached error before reading
					// fields.
					Response result = new Response();
					result.setErrorMessage(errorResponse);
					return result;
				} catch (ParsingException exc2) {
					// still incorrect? throw a parsingexception again
					throw new ParsingException("Unknown command error message parsing failed!", exc2);
				}
			}
		}
		
		/**
		 * Rebuilds a request from raw bytes, for example to decode a captured request; any
		 * ParsingException from fromBytes reaches the caller unchanged.
		 */
		public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException{
			Request result = new Request(version);
			result.fromBytes(data);
			return result;
		}
		
		
	    /**
	     * Returns null in two cases, when the attribute is missing or when it holds no value, so
	     * null does not tell these apart; otherwise the stored value is run through the converter
	     * with the declared UINT16_T type and cast to Long.
	     */
	    public Long getRequestedIndex(){
			Attribute attribute = this.getAttribute("RequestedIndex");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					// The cast assumes NumericConverter yields a Long for this type; a different
					// object would raise ClassCastException here, which the catch below does not
					// handle.
					Long temp = (Long) RequestedIndex.getConverter().toJavaValue(attribute.getValue(), RequestedIndex.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				// The attribute cannot be null at this point, because a ConversionException can
				// only come from inside the guarded branch above. It is rethrown unchecked so
				// callers of the getter need no try block.
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes the index in the converter's stored form. A null value or a missing attribute
		 * makes the call do nothing, leaving any earlier value in place rather than clearing it.
		 */
		public void setRequestedIndex(Long value){
			if ( value != null && this.getAttribute("RequestedIndex") != null){
				try {
					// The attribute is looked up a second time here instead of reusing the result
					// of the check above; both lookups use the same name string as the
					// AttributeDef.
					this.getAttribute("RequestedIndex").setValue(RequestedIndex.getConverter().fromJavaValue(value, RequestedIndex.getType() ));
					
				} catch (ConversionException e) {
					// A value the converter rejects surfaces as IllegalStateException, not as
					// ConversionException, so constructors that call this setter can throw it too.
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
	
	/**
	 * Data reply to the request; twenty-one numeric fields plus an optional ErrorResponse carried
	 * through the PowerRouterMessageWithError base, which parseResponse fills when the reply is an
	 * error frame.
	 */
	public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		/**
		 * Unsigned 32-bit field, range 0 to 4294967295; the getter returns Long because that range
		 * does not fit in a signed Java int.
		 */
		public static AttributeDef<Long> Timestamp = new AttributeDef<Long>("Timestamp", 
						ValueType.UINT32_T, 
						null,
						new NumericConverter(),
						1, "", "");
		/**
		 * This and ErrorNumber are unsigned 16-bit fields, range 0 to 65535.
		 */
		public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> ErrorNumber = new AttributeDef<Long>("ErrorNumber", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		/**
		 * First of four unsigned 8-bit fields, through Undefined2, each with range 0 to 255.
		 */
		public static AttributeDef<Long> NewConverterStatus = new AttributeDef<Long>("NewConverterStatus", 
						ValueType.UINT8_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> OldConverterStatus = new AttributeDef<Long>("OldConverterStatus", 
						ValueType.UINT8_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> Errorlevel = new AttributeDef<Long>("Errorlevel", 
						ValueType.UINT8_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> Undefined2 = new AttributeDef<Long>("Undefined2", 
						ValueType.UINT8_T, 
						null,
						new NumericConverter(),
						1, "", "");
		/**
		 * This and InfoCauseVar are unsigned 32-bit, like Timestamp.
		 */
		public static AttributeDef<Long> InfoFlags = new AttributeDef<Long>("InfoFlags", 
						ValueType.UINT32_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoCauseVar = new AttributeDef<Long>("InfoCauseVar", 
						ValueType.UINT32_T, 
						null,
						new NumericConverter(),
						1, "", "");
		/**
		 * InfoData1 through InfoData12 are all unsigned 16-bit with the same converter and no
		 * validator; none of the Response fields has a validator.
		 */
		public static AttributeDef<Long> InfoData1 = new AttributeDef<Long>("InfoData1", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData2 = new AttributeDef<Long>("InfoData2", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData3 = new AttributeDef<Long>("InfoData3", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData4 = new AttributeDef<Long>("InfoData4", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData5 = new AttributeDef<Long>("InfoData5", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData6 = new AttributeDef<Long>("InfoData6", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData7 = new AttributeDef<Long>("InfoData7", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData8 = new AttributeDef<Long>("InfoData8", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData9 = new AttributeDef<Long>("InfoData9", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData10 = new AttributeDef<Long>("InfoData10", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData11 = new AttributeDef<Long>("InfoData11", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		public static AttributeDef<Long> InfoData12 = new AttributeDef<Long>("InfoData12", 
						ValueType.UINT16_T, 
						null,
						new NumericConverter(),
						1, "", "");
		static{
			// Fields are added in declaration order, Timestamp first and InfoData12 last. The
			// declared types add up to 4 + 2 + 2 + 4×1 + 4 + 4 + 12×2 = 44 bytes, and the name
			// string of each AttributeDef is the key its getter and setter pass to getAttribute.
			messageDef.addAttribute(Timestamp);
			messageDef.addAttribute(ModuleId);
			messageDef.addAttribute(ErrorNumber);
			messageDef.addAttribute(NewConverterStatus);
			messageDef.addAttribute(OldConverterStatus);
			messageDef.addAttribute(Errorlevel);
			messageDef.addAttribute(Undefined2);
			messageDef.addAttribute(InfoFlags);
			messageDef.addAttribute(InfoCauseVar);
			messageDef.addAttribute(InfoData1);
			messageDef.addAttribute(InfoData2);
			messageDef.addAttribute(InfoData3);
			messageDef.addAttribute(InfoData4);
			messageDef.addAttribute(InfoData5);
			messageDef.addAttribute(InfoData6);
			messageDef.addAttribute(InfoData7);
			messageDef.addAttribute(InfoData8);
			messageDef.addAttribute(InfoData9);
			messageDef.addAttribute(InfoData10);
			messageDef.addAttribute(InfoData11);
			messageDef.addAttribute(InfoData12);
			// Published only after all twenty-one attributes are added, so the definition on the
			// command is complete when stored.
			command.setUsbDataResponse(messageDef);
		}
		
		
		/**
		 * Used by parse and by the versioned all-fields constructor to tie the response to an
		 * interface version.
		 */
		public Response(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		/**
		 * Also used by Request.parseResponse to build the empty carrier for an ErrorResponse.
		 */
		public Response() {
			super(messageDef);
		}

		/**
		 * Arguments follow the declaration order of the fields. Each goes through its setter, so a
		 * null argument leaves that field unset instead of failing; for example, passing null for
		 * InfoData12 yields a response whose getInfoData12 returns null.
		 */
		public Response(Long Timestamp, Long ModuleId, Long ErrorNumber, Long NewConverterStatus, Long OldConverterStatus, Long Errorlevel, Long Undefined2, Long InfoFlags, Long InfoCauseVar, Long InfoData1, Long InfoData2, Long InfoData3, Long InfoData4, Long InfoData5, Long InfoData6, Long InfoData7, Long InfoData8, Long InfoData9, Long InfoData10, Long InfoData11, Long InfoData12) {
			this();
			this.setTimestamp(Timestamp);
			this.setModuleId(ModuleId);
			this.setErrorNumber(ErrorNumber);
			this.setNewConverterStatus(NewConverterStatus);
			this.setOldConverterStatus(OldConverterStatus);
			this.setErrorlevel(Errorlevel);
			this.setUndefined2(Undefined2);
			this.setInfoFlags(InfoFlags);
			this.setInfoCauseVar(InfoCauseVar);
			this.setInfoData1(InfoData1);
			this.setInfoData2(InfoData2);
			this.setInfoData3(InfoData3);
			this.setInfoData4(InfoData4);
			this.setInfoData5(InfoData5);
			this.setInfoData6(InfoData6);
			this.setInfoData7(InfoData7);
			this.setInfoData8(InfoData8);
			this.setInfoData9(InfoData9);
			this.setInfoData10(InfoData10);
			this.setInfoData11(InfoData11);
			this.setInfoData12(InfoData12);
		}

		/**
		 * Same as the constructor above but passes the version to the base class first; any setter
		 * can throw IllegalStateException if a value fails conversion.
		 */
		public Response(InterfaceVersionNumber version,Long Timestamp, Long ModuleId, Long ErrorNumber, Long NewConverterStatus, Long OldConverterStatus, Long Errorlevel, Long Undefined2, Long InfoFlags, Long InfoCauseVar, Long InfoData1, Long InfoData2, Long InfoData3, Long InfoData4, Long InfoData5, Long InfoData6, Long InfoData7, Long InfoData8, Long InfoData9, Long InfoData10, Long InfoData11, Long InfoData12) {
			super(version, messageDef);
			this.setTimestamp(Timestamp);
			this.setModuleId(ModuleId);
			this.setErrorNumber(ErrorNumber);
			this.setNewConverterStatus(NewConverterStatus);
			this.setOldConverterStatus(OldConverterStatus);
			this.setErrorlevel(Errorlevel);
			this.setUndefined2(Undefined2);
			this.setInfoFlags(InfoFlags);
			this.setInfoCauseVar(InfoCauseVar);
			this.setInfoData1(InfoData1);
			this.setInfoData2(InfoData2);
			this.setInfoData3(InfoData3);
			this.setInfoData4(InfoData4);
			this.setInfoData5(InfoData5);
			this.setInfoData6(InfoData6);
			this.setInfoData7(InfoData7);
			this.setInfoData8(InfoData8);
			this.setInfoData9(InfoData9);
			this.setInfoData10(InfoData10);
			this.setInfoData11(InfoData11);
			this.setInfoData12(InfoData12);
		}

		
		/**
		 * Normal first attempt inside Request.parseResponse; a ParsingException thrown here
		 * triggers the error-frame fallback there.
		 */
		public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException{
			Response result = new Response(version);
			result.fromBytes(data);
			return result;
		}
		
		
	    /**
	     * Returns null when the attribute is missing or empty, otherwise the converted UINT32_T
	     * value; a conversion failure becomes IllegalStateException.
	     */
	    public Long getTimestamp(){
			Attribute attribute = this.getAttribute("Timestamp");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) Timestamp.getConverter().toJavaValue(attribute.getValue(), Timestamp.getType());
					return temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Null and a missing attribute are both ignored silently, so the call cannot clear a value
		 * already stored.
		 */
		public void setTimestamp(Long value){
			if ( value != null && this.getAttribute("Timestamp") != null){
				try {
					this.getAttribute("Timestamp").setValue(Timestamp.getConverter().fromJavaValue(value, Timestamp.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Same lookup and conversion as getTimestamp but against the UINT16_T type.
	     */
	    public Long getModuleId(){
			Attribute attribute = this.getAttribute("ModuleId");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Converts with UINT16_T; what the converter does with a Long above 65535 is left to it,
		 * and any ConversionException comes back as IllegalStateException.
		 */
		public void setModuleId(Long value){
			if ( value != null && this.getAttribute("ModuleId") != null){
				try {
					this.getAttribute("ModuleId").setValue(ModuleId.getConverter().fromJavaValue(value, ModuleId.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Returns the stored 16-bit value or null; absent and empty give the same null.
	     */
	    public Long getErrorNumber(){
			Attribute attribute = this.getAttribute("ErrorNumber");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) ErrorNumber.getConverter().toJavaValue(attribute.getValue(), ErrorNumber.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Null leaves the earlier value in place.
		 */
		public void setErrorNumber(Long value){
			if ( value != null && this.getAttribute("ErrorNumber") != null){
				try {
					this.getAttribute("ErrorNumber").setValue(ErrorNumber.getConverter().fromJavaValue(value, ErrorNumber.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Read with UINT8_T, so a converted value falls in 0 to 255 when the converter honours the
	     * type.
	     */
	    public Long getNewConverterStatus(){
			Attribute attribute = this.getAttribute("NewConverterStatus");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) NewConverterStatus.getConverter().toJavaValue(attribute.getValue(), NewConverterStatus.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Stored as UINT8_T through the converter.
		 */
		public void setNewConverterStatus(Long value){
			if ( value != null && this.getAttribute("NewConverterStatus") != null){
				try {
					this.getAttribute("NewConverterStatus").setValue(NewConverterStatus.getConverter().fromJavaValue(value, NewConverterStatus.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Same pattern as getNewConverterStatus, reading a separate attribute with the same 8-bit
	     * type.
	     */
	    public Long getOldConverterStatus(){
			Attribute attribute = this.getAttribute("OldConverterStatus");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) OldConverterStatus.getConverter().toJavaValue(attribute.getValue(), OldConverterStatus.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Kept apart from NewConverterStatus; setting one never touches the other.
		 */
		public void setOldConverterStatus(Long value){
			if ( value != null && this.getAttribute("OldConverterStatus") != null){
				try {
					this.getAttribute("OldConverterStatus").setValue(OldConverterStatus.getConverter().fromJavaValue(value, OldConverterStatus.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Name matched exactly, with a lower-case l, by the AttributeDef, this getAttribute key
	     * and the setter; a mismatched spelling in one of them would make the lookup return null.
	     */
	    public Long getErrorlevel(){
			Attribute attribute = this.getAttribute("Errorlevel");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) Errorlevel.getConverter().toJavaValue(attribute.getValue(), Errorlevel.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Uses the same "Errorlevel" key as the getter.
		 */
		public void setErrorlevel(Long value){
			if ( value != null && this.getAttribute("Errorlevel") != null){
				try {
					this.getAttribute("Errorlevel").setValue(Errorlevel.getConverter().fromJavaValue(value, Errorlevel.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Read like the other 8-bit fields; the value is returned without interpretation.
	     */
	    public Long getUndefined2(){
			Attribute attribute = this.getAttribute("Undefined2");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) Undefined2.getConverter().toJavaValue(attribute.getValue(), Undefined2.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Converted with UINT8_T like the other one-byte fields.
		 */
		public void setUndefined2(Long value){
			if ( value != null && this.getAttribute("Undefined2") != null){
				try {
					this.getAttribute("Undefined2").setValue(Undefined2.getConverter().fromJavaValue(value, Undefined2.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Returns the whole 32-bit word as a Long; no bit is split out here, so callers mask
	     * individual flags themselves.
	     */
	    public Long getInfoFlags(){
			Attribute attribute = this.getAttribute("InfoFlags");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoFlags.getConverter().toJavaValue(attribute.getValue(), InfoFlags.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Takes the whole 32-bit word; to change one flag a caller reads the word, changes the bit
		 * and writes the whole word back.
		 */
		public void setInfoFlags(Long value){
			if ( value != null && this.getAttribute("InfoFlags") != null){
				try {
					this.getAttribute("InfoFlags").setValue(InfoFlags.getConverter().fromJavaValue(value, InfoFlags.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Unsigned 32-bit value returned as Long, or null when unset.
	     */
	    public Long getInfoCauseVar(){
			Attribute attribute = this.getAttribute("InfoCauseVar");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoCauseVar.getConverter().toJavaValue(attribute.getValue(), InfoCauseVar.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Stored with UINT32_T.
		 */
		public void setInfoCauseVar(Long value){
			if ( value != null && this.getAttribute("InfoCauseVar") != null){
				try {
					this.getAttribute("InfoCauseVar").setValue(InfoCauseVar.getConverter().fromJavaValue(value, InfoCauseVar.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * InfoData1 to InfoData12 share this exact getter shape and differ only in the name key
	     * and static AttributeDef they use.
	     */
	    public Long getInfoData1(){
			Attribute attribute = this.getAttribute("InfoData1");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData1.getConverter().toJavaValue(attribute.getValue(), InfoData1.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Like every setter here, silently skips a null argument.
		 */
		public void setInfoData1(Long value){
			if ( value != null && this.getAttribute("InfoData1") != null){
				try {
					this.getAttribute("InfoData1").setValue(InfoData1.getConverter().fromJavaValue(value, InfoData1.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData2 key and definition.
	     */
	    public Long getInfoData2(){
			Attribute attribute = this.getAttribute("InfoData2");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData2.getConverter().toJavaValue(attribute.getValue(), InfoData2.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Converts with the UINT16_T type from the InfoData2 definition.
		 */
		public void setInfoData2(Long value){
			if ( value != null && this.getAttribute("InfoData2") != null){
				try {
					this.getAttribute("InfoData2").setValue(InfoData2.getConverter().fromJavaValue(value, InfoData2.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Returns null when the InfoData3 attribute is missing or empty.
	     */
	    public Long getInfoData3(){
			Attribute attribute = this.getAttribute("InfoData3");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData3.getConverter().toJavaValue(attribute.getValue(), InfoData3.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData3 only.
		 */
		public void setInfoData3(Long value){
			if ( value != null && this.getAttribute("InfoData3") != null){
				try {
					this.getAttribute("InfoData3").setValue(InfoData3.getConverter().fromJavaValue(value, InfoData3.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData4 key and definition.
	     */
	    public Long getInfoData4(){
			Attribute attribute = this.getAttribute("InfoData4");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData4.getConverter().toJavaValue(attribute.getValue(), InfoData4.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData4 only.
		 */
		public void setInfoData4(Long value){
			if ( value != null && this.getAttribute("InfoData4") != null){
				try {
					this.getAttribute("InfoData4").setValue(InfoData4.getConverter().fromJavaValue(value, InfoData4.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData5 key and definition.
	     */
	    public Long getInfoData5(){
			Attribute attribute = this.getAttribute("InfoData5");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData5.getConverter().toJavaValue(attribute.getValue(), InfoData5.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData5 only.
		 */
		public void setInfoData5(Long value){
			if ( value != null && this.getAttribute("InfoData5") != null){
				try {
					this.getAttribute("InfoData5").setValue(InfoData5.getConverter().fromJavaValue(value, InfoData5.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData6 key and definition.
	     */
	    public Long getInfoData6(){
			Attribute attribute = this.getAttribute("InfoData6");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData6.getConverter().toJavaValue(attribute.getValue(), InfoData6.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData6 only.
		 */
		public void setInfoData6(Long value){
			if ( value != null && this.getAttribute("InfoData6") != null){
				try {
					this.getAttribute("InfoData6").setValue(InfoData6.getConverter().fromJavaValue(value, InfoData6.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData7 key and definition.
	     */
	    public Long getInfoData7(){
			Attribute attribute = this.getAttribute("InfoData7");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData7.getConverter().toJavaValue(attribute.getValue(), InfoData7.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData7 only.
		 */
		public void setInfoData7(Long value){
			if ( value != null && this.getAttribute("InfoData7") != null){
				try {
					this.getAttribute("InfoData7").setValue(InfoData7.getConverter().fromJavaValue(value, InfoData7.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData8 key and definition.
	     */
	    public Long getInfoData8(){
			Attribute attribute = this.getAttribute("InfoData8");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData8.getConverter().toJavaValue(attribute.getValue(), InfoData8.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData8 only.
		 */
		public void setInfoData8(Long value){
			if ( value != null && this.getAttribute("InfoData8") != null){
				try {
					this.getAttribute("InfoData8").setValue(InfoData8.getConverter().fromJavaValue(value, InfoData8.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData9 key and definition.
	     */
	    public Long getInfoData9(){
			Attribute attribute = this.getAttribute("InfoData9");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData9.getConverter().toJavaValue(attribute.getValue(), InfoData9.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData9 only.
		 */
		public void setInfoData9(Long value){
			if ( value != null && this.getAttribute("InfoData9") != null){
				try {
					this.getAttribute("InfoData9").setValue(InfoData9.getConverter().fromJavaValue(value, InfoData9.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Two-digit suffix; the key string must read "InfoData10" in the definition, here and in
	     * the setter alike.
	     */
	    public Long getInfoData10(){
			Attribute attribute = this.getAttribute("InfoData10");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData10.getConverter().toJavaValue(attribute.getValue(), InfoData10.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData10 only.
		 */
		public void setInfoData10(Long value){
			if ( value != null && this.getAttribute("InfoData10") != null){
				try {
					this.getAttribute("InfoData10").setValue(InfoData10.getConverter().fromJavaValue(value, InfoData10.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Uses the InfoData11 key and definition.
	     */
	    public Long getInfoData11(){
			Attribute attribute = this.getAttribute("InfoData11");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData11.getConverter().toJavaValue(attribute.getValue(), InfoData11.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Writes InfoData11 only.
		 */
		public void setInfoData11(Long value){
			if ( value != null && this.getAttribute("InfoData11") != null){
				try {
					this.getAttribute("InfoData11").setValue(InfoData11.getConverter().fromJavaValue(value, InfoData11.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
		
	    /**
	     * Last field of the response; same null-on-absent-or-empty rule.
	     */
	    public Long getInfoData12(){
			Attribute attribute = this.getAttribute("InfoData12");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) InfoData12.getConverter().toJavaValue(attribute.getValue(), InfoData12.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Last setter called by both all-fields constructors.
		 */
		public void setInfoData12(Long value){
			if ( value != null && this.getAttribute("InfoData12") != null){
				try {
					this.getAttribute("InfoData12").setValue(InfoData12.getConverter().fromJavaValue(value, InfoData12.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
	
	/**
	 * Has no attributes; its static block only registers the definition as the command's
	 * acknowledge, so parse fills no fields and the message carries nothing beyond what the base
	 * class holds.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		
		
		static{
			// Stored in the command's acknowledge slot, separate from the request and response
			// slots set above.
			command.setAcknowledge(messageDef);
		}
		
		public Acknowledge(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public Acknowledge() {
			super(messageDef);
		}

		
		/**
		 * Decodes an acknowledge frame; failures from fromBytes propagate as ParsingException.
		 */
		public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException{
			Acknowledge result = new Acknowledge(version);
			result.fromBytes(data);
			return result;
		}
	}
	
	/**
	 * Error reply with a single code. It extends PowerRouterMessage directly, not
	 * PowerRouterMessageWithError, so it cannot itself carry another error. Unlike the other three
	 * classes, its static block does not store its definition on the command.
	 */
	public static class ErrorResponse extends PowerRouterMessage {
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * The only field in this file with a validator, bounded from 1.0 to 6.0, and the only
		 * definition given a non-empty string argument.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", 
						ValueType.UINT8_T, 
						new MinMaxValidator(1.0, 6.0),
						new NumericConverter(),
						1, "4.0.0", "");
		static{
			// Adds the code attribute to the error definition; nothing after it in this block
			// touches the command.
			messageDef.addAttribute(ErrorCode);
		}
		
		
		public ErrorResponse(InterfaceVersionNumber version) {
			super(version, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		/**
		 * Setter skips null, so ErrorResponse(null) equals ErrorResponse().
		 */
		public ErrorResponse(Long ErrorCode) {
			this();
			this.setErrorCode(ErrorCode);
		}

		/**
		 * Passes the version to the base class before setting the code.
		 */
		public ErrorResponse(InterfaceVersionNumber version,Long ErrorCode) {
			super(version, messageDef);
			this.setErrorCode(ErrorCode);
		}

		
		/**
		 * Fallback decoder called by Request.parseResponse after Response.parse has failed.
		 */
		public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException{
			ErrorResponse result = new ErrorResponse(version);
			result.fromBytes(data);
			return result;
		}
		
		
	    /**
	     * Returns the error code as Long, or null when none is stored.
	     */
	    public Long getErrorCode(){
			Attribute attribute = this.getAttribute("ErrorCode");
			try{
				if ( attribute != null && attribute.isNotEmpty() ){
					Long temp = (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
					return (Long)temp;
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
			return null;
		}
		
		/**
		 * Converts with UINT8_T; the 1-to-6 validator is held by the definition and not called in
		 * this setter.
		 */
		public void setErrorCode(Long value){
			if ( value != null && this.getAttribute("ErrorCode") != null){
				try {
					this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType() ));
					
				} catch (ConversionException e) {
					throw new IllegalStateException("Error occurred during conversion of " + value, e);
				}
			}
		}
	}
}
