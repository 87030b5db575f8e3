/*
 * Defines the request, response, change, acknowledge and error messages that share one CommandDef
 * for the command named USB_CONFIG_AI_CUSTOM_CONN. Response and Change each carry the same eight
 * unsigned 16-bit values, ErrorResponse carries an 8-bit ErrorCode, and Request and Acknowledge
 * add no attributes of their own. When each nested class is initialized, its static block adds its
 * AttributeDefs to its MessageDef and registers that MessageDef on the shared command. A sender
 * builds a Request or Change and passes the reply bytes to parseResponse. That method tries the
 * expected reply type first, then falls back to ErrorResponse and wraps the error in an otherwise
 * empty reply object.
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

public class CONFIG_AI_CUSTOM_CONN
{

    @SuppressWarnings("unused")
	private static final Logger logger = LoggerFactory .getLogger(CONFIG_AI_CUSTOM_CONN.class);

	/**
	 * Shared by all nested classes: each static block below attaches its own MessageDef to this
	 * one CommandDef, built from the code 0x160F and the given name. A MessageDef is only
	 * registered once its nested class has been initialized, so a class that has never been
	 * touched has nothing attached yet.
	 */
	public static CommandDef command = new CommandDef(0x160F, "USB_CONFIG_AI_CUSTOM_CONN");

	//------------------------------------- Request message -------------------------------------
	// User may construct this message and receive a response.
	public static class Request extends PowerRouterMessageWithResponse<Response>
	{
		/**
		 * Definition of the request message; no attributes are added to it, so a Request carries
		 * only what the base message and the USB_REQUEST_DATA type give it.
		 */
		public static	MessageDef	messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

		static
		{
			// Runs once, on first use of Request, and records this definition as the command's
			// request-data message.
			command.setUsbRequestData(messageDef);
		}
	
		/**
		 * Builds an empty request tagged with the given interface version; the parse method below
		 * relies on this before filling in the bytes.
		 */
		public Request( InterfaceVersionNumber version )
		{
			super( version, messageDef );
		}
	
		/**
		 * Uses the base constructor that takes no version, so the version comes from whatever that
		 * base class chooses.
		 */
		public Request()
		{
			super( messageDef );
		}
	
		/**
		 * Decides which reply arrived by trying the parsers in turn. If the buffer parses as a
		 * Response, that is returned as is. Otherwise the buffer is read as an ErrorResponse and
		 * attached to a fresh Response whose eight values stay unset, so callers must check the
		 * error message before trusting the getters. If both parses fail, only the second
		 * ParsingException is kept as the cause; the first one is discarded.
		 */
		@Override
		public Response parseResponse(byte[] buffer) throws ParsingException {

			try{
				return Response.parse( getVersion(), buffer );
			}
			catch( ParsingException pe ) {
				// next try error message
				try {
					ErrorResponse msg = ErrorResponse.parse( getVersion(), buffer );
					// The no-version constructor is used here, so this holder does not carry the
					// request's version even though the error was parsed with it.
					Response result = new Response();
					result.setErrorMessage( msg );
					return result;
				}
				catch (ParsingException errorPe ) {
					throw new ParsingException("Unknown command error message parsing failed!", errorPe);
				}
			}
		}
	
	
		/**
		 * Rebuilds a Request from raw bytes: creates it with the given version first, so the
		 * inherited fromBytes decodes it against that version, then returns the filled object.
		 */
		public static Request parse( InterfaceVersionNumber version, byte[] buffer ) throws ParsingException
		{
			Request result	= new Request( version );
			
			result.fromBytes( buffer );
			
			return result;
		}
	
	}
	
	//------------------------------------- Response message -------------------------------------
	// Parsable result class
	public static class Response extends PowerRouterMessageWithError<ErrorResponse>
	{
		/**
		 * Definition of the data reply. Its attribute list is filled in the static block below,
		 * and every getter and setter finds its attribute by the same name string used in these
		 * definitions.
		 */
		public static	MessageDef		messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);


		/**
		 * Each of the eight definitions is an unsigned 16-bit value with a NumericConverter and a
		 * null third argument; ErrorCode further down passes a MinMaxValidator in that slot, so no
		 * range check is declared for these fields.
		 */
		public static AttributeDef<Long> MinConnectVoltage = 
		 	new AttributeDef<> ("MinConnectVoltage", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MaxConnectVoltage = 
		 	new AttributeDef<> ("MaxConnectVoltage", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MinConnectFrequency = 
		 	new AttributeDef<> ("MinConnectFrequency", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MaxConnectFrequency = 
		 	new AttributeDef<> ("MaxConnectFrequency", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> NormalConnectTime = 
		 	new AttributeDef<> ("NormalConnectTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> TrippedConnectTime = 
		 	new AttributeDef<> ("TrippedConnectTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MaxShortTripTime = 
		 	new AttributeDef<> ("MaxShortTripTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> ShortTrippedConnectTime = 
		 	new AttributeDef<> ("ShortTrippedConnectTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");


		/**
		 * Adds the eight definitions to messageDef in this order, then registers messageDef as the
		 * command's data response. The name strings in the getters and setters must match the
		 * names given here, otherwise getAttribute finds nothing: the getter returns null and the
		 * setter silently does nothing.
		 */
		static
		{

			messageDef.addAttribute(MinConnectVoltage);
			messageDef.addAttribute(MaxConnectVoltage);
			messageDef.addAttribute(MinConnectFrequency);
			messageDef.addAttribute(MaxConnectFrequency);
			messageDef.addAttribute(NormalConnectTime);
			messageDef.addAttribute(TrippedConnectTime);
			messageDef.addAttribute(MaxShortTripTime);
			messageDef.addAttribute(ShortTrippedConnectTime);

			command.setUsbDataResponse(messageDef);
		}

		public Response( InterfaceVersionNumber version )
		{
			super( version, messageDef );
		}
	
		public Response()
		{
			super( messageDef );
		}

		/**
		 * Builds a response with no explicit version and then applies each value through its
		 * setter. A null argument is skipped by the setter, so new Response(230L, null, null,
		 * null, null, null, null, null) sets only MinConnectVoltage and leaves the other seven
		 * untouched.
		 */
		public Response( Long 	MinConnectVoltage,
										Long 	MaxConnectVoltage,
										Long 	MinConnectFrequency,
										Long 	MaxConnectFrequency,
										Long 	NormalConnectTime,
										Long 	TrippedConnectTime,
										Long 	MaxShortTripTime,
										Long 	ShortTrippedConnectTime)
		{
			this();

			setMinConnectVoltage(MinConnectVoltage);
			setMaxConnectVoltage(MaxConnectVoltage);
			setMinConnectFrequency(MinConnectFrequency);
			setMaxConnectFrequency(MaxConnectFrequency);
			setNormalConnectTime(NormalConnectTime);
			setTrippedConnectTime(TrippedConnectTime);
			setMaxShortTripTime(MaxShortTripTime);
			setShortTrippedConnectTime(ShortTrippedConnectTime);
		}
		

		/**
		 * Same as the constructor above but tagged with a version; the super call has to come
		 * first, because the setters need the attributes that the base class creates from
		 * messageDef.
		 */
		public Response( InterfaceVersionNumber version,
		                 Long 	MinConnectVoltage,
		                 Long 	MaxConnectVoltage,
		                 Long 	MinConnectFrequency,
		                 Long 	MaxConnectFrequency,
		                 Long 	NormalConnectTime,
		                 Long 	TrippedConnectTime,
		                 Long 	MaxShortTripTime,
		                 Long 	ShortTrippedConnectTime)
		{
			super( version, messageDef );
			
			setMinConnectVoltage(MinConnectVoltage);
			setMaxConnectVoltage(MaxConnectVoltage);
			setMinConnectFrequency(MinConnectFrequency);
			setMaxConnectFrequency(MaxConnectFrequency);
			setNormalConnectTime(NormalConnectTime);
			setTrippedConnectTime(TrippedConnectTime);
			setMaxShortTripTime(MaxShortTripTime);
			setShortTrippedConnectTime(ShortTrippedConnectTime);
		}
	
		/**
		 * Decodes a data reply: a versioned empty Response is created, and fromBytes fills its
		 * attributes from the buffer. A ParsingException from fromBytes reaches the caller, and
		 * Request.parseResponse uses that exception to switch to the error path.
		 */
		public static Response parse( InterfaceVersionNumber version, byte[] buffer ) throws ParsingException
		{
			Response result	= new Response( version );
			
			result.fromBytes( buffer );
			
			return result;
		}
	
		/**
		 * Returns null when the attribute is missing or empty. Otherwise it converts the stored
		 * value to a Long with the definition's converter and type. A ConversionException becomes
		 * an unchecked IllegalStateException, so callers do not have to declare it.
		 */
		public Long getMinConnectVoltage() {
			Attribute attribute = getAttribute("MinConnectVoltage"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MinConnectVoltage.getConverter().toJavaValue(attribute.getValue(), MinConnectVoltage.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Converts the Long into the stored form and writes it into the attribute. A null input,
		 * or a name with no matching attribute, leaves the attribute as it was instead of clearing
		 * it, so a value cannot be erased through this setter.
		 */
		public void setMinConnectVoltage(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MinConnectVoltage"))) {
					getAttribute("MinConnectVoltage").setValue(MinConnectVoltage.getConverter().fromJavaValue(input, MinConnectVoltage.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Same lookup-and-convert pattern as getMinConnectVoltage, keyed on the name
		 * MaxConnectVoltage.
		 */
		public Long getMaxConnectVoltage() {
			Attribute attribute = getAttribute("MaxConnectVoltage"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MaxConnectVoltage.getConverter().toJavaValue(attribute.getValue(), MaxConnectVoltage.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Null input is ignored here as well; a non-null value is converted with the UINT16_T type
		 * of this field's definition before it is stored.
		 */
		public void setMaxConnectVoltage(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MaxConnectVoltage"))) {
					getAttribute("MaxConnectVoltage").setValue(MaxConnectVoltage.getConverter().fromJavaValue(input, MaxConnectVoltage.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads MinConnectFrequency; null means the reply did not fill the attribute, not a value
		 * of zero.
		 */
		public Long getMinConnectFrequency() {
			Attribute attribute = getAttribute("MinConnectFrequency"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MinConnectFrequency.getConverter().toJavaValue(attribute.getValue(), MinConnectFrequency.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Writes MinConnectFrequency through the same converter path; conversion errors surface as
		 * IllegalStateException that carries the rejected input.
		 */
		public void setMinConnectFrequency(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MinConnectFrequency"))) {
					getAttribute("MinConnectFrequency").setValue(MinConnectFrequency.getConverter().fromJavaValue(input, MinConnectFrequency.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads MaxConnectFrequency with the null-on-missing-or-empty rule shared by every getter
		 * in this file.
		 */
		public Long getMaxConnectFrequency() {
			Attribute attribute = getAttribute("MaxConnectFrequency"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MaxConnectFrequency.getConverter().toJavaValue(attribute.getValue(), MaxConnectFrequency.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setMaxConnectFrequency(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MaxConnectFrequency"))) {
					getAttribute("MaxConnectFrequency").setValue(MaxConnectFrequency.getConverter().fromJavaValue(input, MaxConnectFrequency.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads NormalConnectTime; the converter receives the stored value together with UINT16_T
		 * to produce the Long.
		 */
		public Long getNormalConnectTime() {
			Attribute attribute = getAttribute("NormalConnectTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? NormalConnectTime.getConverter().toJavaValue(attribute.getValue(), NormalConnectTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setNormalConnectTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("NormalConnectTime"))) {
					getAttribute("NormalConnectTime").setValue(NormalConnectTime.getConverter().fromJavaValue(input, NormalConnectTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads TrippedConnectTime, with the same handling of missing and empty attributes.
		 */
		public Long getTrippedConnectTime() {
			Attribute attribute = getAttribute("TrippedConnectTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? TrippedConnectTime.getConverter().toJavaValue(attribute.getValue(), TrippedConnectTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setTrippedConnectTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("TrippedConnectTime"))) {
					getAttribute("TrippedConnectTime").setValue(TrippedConnectTime.getConverter().fromJavaValue(input, TrippedConnectTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads MaxShortTripTime; a conversion failure is rethrown unchecked, with the raw stored
		 * value in the message.
		 */
		public Long getMaxShortTripTime() {
			Attribute attribute = getAttribute("MaxShortTripTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MaxShortTripTime.getConverter().toJavaValue(attribute.getValue(), MaxShortTripTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setMaxShortTripTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MaxShortTripTime"))) {
					getAttribute("MaxShortTripTime").setValue(MaxShortTripTime.getConverter().fromJavaValue(input, MaxShortTripTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads ShortTrippedConnectTime, the last of the eight attributes added in the static
		 * block.
		 */
		public Long getShortTrippedConnectTime() {
			Attribute attribute = getAttribute("ShortTrippedConnectTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? ShortTrippedConnectTime.getConverter().toJavaValue(attribute.getValue(), ShortTrippedConnectTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Writes ShortTrippedConnectTime; like every setter here it only updates an attribute that
		 * already exists.
		 */
		public void setShortTrippedConnectTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("ShortTrippedConnectTime"))) {
					getAttribute("ShortTrippedConnectTime").setValue(ShortTrippedConnectTime.getConverter().fromJavaValue(input, ShortTrippedConnectTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
	}

	


	//------------------------------------- Send/Change message -------------------------------------
	// User may construct this message and receive a response.
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
	{
		/**
		 * Definition of the change message. It uses its own AttributeDef instances below, separate
		 * from Response's, but with the same eight names, types and converters, so the data read
		 * back can be sent back in the same shape.
		 */
		public static	MessageDef	messageDef	= new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE );

		/**
		 * Separate instances from Response.MinConnectVoltage; editing one set does not change the
		 * other, so keep both in step when a field's type or converter changes.
		 */
		public static AttributeDef<Long> MinConnectVoltage = 
		 	new AttributeDef<> ("MinConnectVoltage", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MaxConnectVoltage = 
		 	new AttributeDef<> ("MaxConnectVoltage", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MinConnectFrequency = 
		 	new AttributeDef<> ("MinConnectFrequency", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MaxConnectFrequency = 
		 	new AttributeDef<> ("MaxConnectFrequency", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> NormalConnectTime = 
		 	new AttributeDef<> ("NormalConnectTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> TrippedConnectTime = 
		 	new AttributeDef<> ("TrippedConnectTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> MaxShortTripTime = 
		 	new AttributeDef<> ("MaxShortTripTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		public static AttributeDef<Long> ShortTrippedConnectTime = 
		 	new AttributeDef<> ("ShortTrippedConnectTime", ValueType.UINT16_T, null, 
		 		new NumericConverter(), 1, "", "");

		

		/**
		 * Adds the eight definitions in the same order as Response's static block, then registers
		 * messageDef as the command's send-and-change message.
		 */
		static
		{

			messageDef.addAttribute(MinConnectVoltage);
			messageDef.addAttribute(MaxConnectVoltage);
			messageDef.addAttribute(MinConnectFrequency);
			messageDef.addAttribute(MaxConnectFrequency);
			messageDef.addAttribute(NormalConnectTime);
			messageDef.addAttribute(TrippedConnectTime);
			messageDef.addAttribute(MaxShortTripTime);
			messageDef.addAttribute(ShortTrippedConnectTime);

			command.setUsbSendReqDataChange(messageDef);
		}

		public Change( InterfaceVersionNumber version )
		{
			super( version, messageDef );
		}
	
		public Change()
		{
			super( messageDef );
		}

		/**
		 * Builds a change with no explicit version; each null argument is skipped by its setter,
		 * so only the non-null values are written into the message.
		 */
		public Change( Long		MinConnectVoltage,
									Long		MaxConnectVoltage,
									Long		MinConnectFrequency,
									Long		MaxConnectFrequency,
									Long		NormalConnectTime,
									Long		TrippedConnectTime,
									Long		MaxShortTripTime,
									Long		ShortTrippedConnectTime)
		{
			this();
			
			setMinConnectVoltage(MinConnectVoltage);
			setMaxConnectVoltage(MaxConnectVoltage);
			setMinConnectFrequency(MinConnectFrequency);
			setMaxConnectFrequency(MaxConnectFrequency);
			setNormalConnectTime(NormalConnectTime);
			setTrippedConnectTime(TrippedConnectTime);
			setMaxShortTripTime(MaxShortTripTime);
			setShortTrippedConnectTime(ShortTrippedConnectTime);
		}
		

		/**
		 * Versioned variant; the super call creates the attributes from messageDef before the
		 * setters look them up by name.
		 */
		public Change( InterfaceVersionNumber version,
                   Long		MinConnectVoltage,
                   Long		MaxConnectVoltage,
                   Long		MinConnectFrequency,
                   Long		MaxConnectFrequency,
                   Long		NormalConnectTime,
                   Long		TrippedConnectTime,
                   Long		MaxShortTripTime,
                   Long		ShortTrippedConnectTime)
		{
			super( version, messageDef );
			
			setMinConnectVoltage(MinConnectVoltage);
			setMaxConnectVoltage(MaxConnectVoltage);
			setMinConnectFrequency(MinConnectFrequency);
			setMaxConnectFrequency(MaxConnectFrequency);
			setNormalConnectTime(NormalConnectTime);
			setTrippedConnectTime(TrippedConnectTime);
			setMaxShortTripTime(MaxShortTripTime);
			setShortTrippedConnectTime(ShortTrippedConnectTime);
		}
	

		/**
		 * Same fallback as Request.parseResponse, but the expected reply is an Acknowledge. When
		 * an ErrorResponse is parsed instead, it is attached to a new unversioned Acknowledge. A
		 * second failure raises a ParsingException that carries only the error-parse cause.
		 */
		@Override
		public Acknowledge parseResponse(byte[] buffer) throws ParsingException {

			try{
				return Acknowledge.parse(getVersion(), buffer);
			}
			catch (ParsingException ne) {
				// next try error message
				try {
					ErrorResponse msg = ErrorResponse.parse( getVersion(), buffer );
					Acknowledge result = new Acknowledge();
					result.setErrorMessage( msg );
					return result;
				}
				catch( ParsingException pe ) {
					throw new ParsingException("Unknown command error message parsing failed!", pe);
				}
			}
		}

		/**
		 * Rebuilds a Change from bytes with the given version, which lets the inherited fromBytes
		 * decode a change message, for example one received rather than built here.
		 */
		public static Change parse( InterfaceVersionNumber version, byte[] buffer ) throws ParsingException
		{
			Change result	= new Change( version );
			result.fromBytes( buffer );
			return result;
		}

		/**
		 * Reads back a value set on this change; returns null when it was never set or the
		 * attribute is empty.
		 */
		public Long getMinConnectVoltage() {
			Attribute attribute = getAttribute("MinConnectVoltage"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MinConnectVoltage.getConverter().toJavaValue(attribute.getValue(), MinConnectVoltage.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * A null input leaves the attribute unchanged, so a Change built with nulls has those
		 * fields unset rather than zeroed.
		 */
		public void setMinConnectVoltage(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MinConnectVoltage"))) {
					getAttribute("MinConnectVoltage").setValue(MinConnectVoltage.getConverter().fromJavaValue(input, MinConnectVoltage.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Same lookup-and-convert pattern, keyed on MaxConnectVoltage in Change's own definition.
		 */
		public Long getMaxConnectVoltage() {
			Attribute attribute = getAttribute("MaxConnectVoltage"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MaxConnectVoltage.getConverter().toJavaValue(attribute.getValue(), MaxConnectVoltage.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setMaxConnectVoltage(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MaxConnectVoltage"))) {
					getAttribute("MaxConnectVoltage").setValue(MaxConnectVoltage.getConverter().fromJavaValue(input, MaxConnectVoltage.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads MinConnectFrequency from this change, with conversion errors rethrown unchecked.
		 */
		public Long getMinConnectFrequency() {
			Attribute attribute = getAttribute("MinConnectFrequency"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MinConnectFrequency.getConverter().toJavaValue(attribute.getValue(), MinConnectFrequency.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setMinConnectFrequency(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MinConnectFrequency"))) {
					getAttribute("MinConnectFrequency").setValue(MinConnectFrequency.getConverter().fromJavaValue(input, MinConnectFrequency.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads MaxConnectFrequency; null means the value was never set or the attribute is empty.
		 */
		public Long getMaxConnectFrequency() {
			Attribute attribute = getAttribute("MaxConnectFrequency"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MaxConnectFrequency.getConverter().toJavaValue(attribute.getValue(), MaxConnectFrequency.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setMaxConnectFrequency(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MaxConnectFrequency"))) {
					getAttribute("MaxConnectFrequency").setValue(MaxConnectFrequency.getConverter().fromJavaValue(input, MaxConnectFrequency.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads NormalConnectTime through the converter and the UINT16_T type of Change's own
		 * definition.
		 */
		public Long getNormalConnectTime() {
			Attribute attribute = getAttribute("NormalConnectTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? NormalConnectTime.getConverter().toJavaValue(attribute.getValue(), NormalConnectTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Writes NormalConnectTime; the converter is handed UINT16_T along with the input.
		 */
		public void setNormalConnectTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("NormalConnectTime"))) {
					getAttribute("NormalConnectTime").setValue(NormalConnectTime.getConverter().fromJavaValue(input, NormalConnectTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads TrippedConnectTime with the usual missing-or-empty check before converting.
		 */
		public Long getTrippedConnectTime() {
			Attribute attribute = getAttribute("TrippedConnectTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? TrippedConnectTime.getConverter().toJavaValue(attribute.getValue(), TrippedConnectTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setTrippedConnectTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("TrippedConnectTime"))) {
					getAttribute("TrippedConnectTime").setValue(TrippedConnectTime.getConverter().fromJavaValue(input, TrippedConnectTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads MaxShortTripTime from this change.
		 */
		public Long getMaxShortTripTime() {
			Attribute attribute = getAttribute("MaxShortTripTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? MaxShortTripTime.getConverter().toJavaValue(attribute.getValue(), MaxShortTripTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		public void setMaxShortTripTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("MaxShortTripTime"))) {
					getAttribute("MaxShortTripTime").setValue(MaxShortTripTime.getConverter().fromJavaValue(input, MaxShortTripTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
		/**
		 * Reads ShortTrippedConnectTime, the last attribute added in Change's static block.
		 */
		public Long getShortTrippedConnectTime() {
			Attribute attribute = getAttribute("ShortTrippedConnectTime"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? ShortTrippedConnectTime.getConverter().toJavaValue(attribute.getValue(), ShortTrippedConnectTime.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Writes ShortTrippedConnectTime; a failing conversion raises IllegalStateException that
		 * names the input.
		 */
		public void setShortTrippedConnectTime(Long input) {
			try {
				if ((null != input) && (null != getAttribute("ShortTrippedConnectTime"))) {
					getAttribute("ShortTrippedConnectTime").setValue(ShortTrippedConnectTime.getConverter().fromJavaValue(input, ShortTrippedConnectTime.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}
	}
	


	//------------------------------------- Acknowledge message -------------------------------------
	// Reply to a change message
	public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
	{
		/**
		 * Definition of the reply to a Change. No attributes are added, so a parsed Acknowledge
		 * carries only its message type and, on the error path, the attached ErrorResponse.
		 */
		public static	MessageDef	messageDef	= new MessageDef(command, MessageType.USB_ACKNOWLEDGE );

		static {
			// Registers this definition as the command's acknowledge message the first time
			// Acknowledge is used.
			command.setAcknowledge( messageDef );
		}
	
		public Acknowledge( InterfaceVersionNumber version )
		{
			super( version, messageDef );
		}
	
		public Acknowledge()
		{
			super( messageDef );
		}
	
	
	
	
		/**
		 * Decodes an acknowledge with the given version. A buffer that does not fit throws
		 * ParsingException, which makes Change.parseResponse try ErrorResponse next.
		 */
		public static Acknowledge parse( InterfaceVersionNumber version, byte[] buffer ) throws ParsingException
		{
			Acknowledge	result	= new Acknowledge( version );
			
			result.fromBytes( buffer );
			
			return result;
		}
	
	}

	

	//------------------------------------- Error message -------------------------------------
	// A reusable ErrorResponse class
	public static class ErrorResponse extends PowerRouterMessage
	{
		/**
		 * Definition of the error reply; it is built on the same command as the other messages and
		 * is used by both parseResponse methods as the fallback.
		 */
		public static	MessageDef	messageDef	= new MessageDef( command, MessageType.USB_ERROR );

		/**
		 * The only attribute here is an unsigned 8-bit value, declared with a MinMaxValidator
		 * bounded by 1.0 and 6.0, unlike the eight data attributes, which have none.
		 */
		public static AttributeDef<Long> ErrorCode =
		 new AttributeDef<> ("ErrorCode", ValueType.UINT8_T,
										new MinMaxValidator( 1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

	
		static {
			// Adds ErrorCode to the definition. Unlike the other static blocks, this one does not
			// register the definition on command.
			messageDef.addAttribute( ErrorCode );
		}
	

		public ErrorResponse( InterfaceVersionNumber version )
		{
			super( version, messageDef );
		}
	
		public ErrorResponse()
		{
			super( messageDef );
		}

		/**
		 * Unversioned constructor that sets the code at once; a null code is skipped by the setter
		 * and leaves ErrorCode unset.
		 */
		public ErrorResponse(Long	ErrorCode)
		{
			this();
			setErrorCode( ErrorCode);
		}

		/**
		 * Versioned variant; the super call must run first so that the ErrorCode attribute exists
		 * when setErrorCode looks it up.
		 */
		public ErrorResponse( InterfaceVersionNumber version,
		                      Long	ErrorCode)
		{
			super( version, messageDef );
			
			setErrorCode(ErrorCode);
		}
	
	
		/**
		 * Decodes an error reply with the caller's version. Both parseResponse methods call this
		 * after the expected reply type has failed to parse.
		 */
		public static ErrorResponse parse( InterfaceVersionNumber version, byte[] buffer ) throws ParsingException
		{
			ErrorResponse	result	= new ErrorResponse( version );
			
			result.fromBytes( buffer );
			
			return result;
		}
	
	
		/**
		 * Returns the error code as a Long, or null when the attribute is missing or empty; a
		 * conversion failure becomes an IllegalStateException.
		 */
		public Long getErrorCode() {
			Attribute attribute = getAttribute("ErrorCode"); 
			try {
				return attribute != null && attribute.isNotEmpty() ? ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType()) : null;
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
			}
		}
		
		/**
		 * Converts and stores the code when the input is not null; whether the 1.0 to 6.0
		 * validator is checked here depends on the converter and the base Attribute, not on this
		 * method.
		 */
		public void setErrorCode(Long input) {
			try {
				if ((null != input) && (null != getAttribute("ErrorCode"))) {
					getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(input, ErrorCode.getType()));
				}
			} catch (ConversionException e) {
				throw new IllegalStateException("Error occurred during conversion of " + input, e);
			}
		}

	}

	
}
