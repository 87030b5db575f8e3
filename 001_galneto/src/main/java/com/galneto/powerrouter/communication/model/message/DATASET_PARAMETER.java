/*
 * Defines the messages for one PowerRouter command, number 8704, as six nested message classes
 * built on one shared CommandDef. Each class holds a static MessageDef and typed attribute
 * definitions. Its static initializer adds those attributes to the definition and, in every class
 * except ErrorResponse, stores the definition on the shared command; this happens only when that
 * nested class is first initialized. Outgoing Change and Request messages are filled through typed
 * setters that convert Java values into attribute values, and their parseResponse methods turn
 * reply bytes into an Acknowledge or Response, falling back to the two error classes. Incoming
 * messages are rebuilt by static parse methods, which create an empty instance for an interface
 * version and fill it from bytes.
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
import com.galneto.powerrouter.communication.converter.ByteConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
		Message type definitions in class DATASET_PARAMETER (command number 8704 )
			Outgoing messages:
				USB_SEND_REQ_DATA_CHANGE
				USB_REQUEST_DATA

			Incoming messages:
				USB_DATA_RESPONSE
				USB_ACKNOWLEDGE
				USB_ERROR

 */
public class DATASET_PARAMETER
{
	/**
	 * Shared by every nested class: each builds its MessageDef against this command, and each
	 * registering static block stores its definition back here. The command therefore holds a
	 * given message type only once the class defining it has been initialized.
	 */
	public static CommandDef command = new CommandDef( 8704 , "USB_DATASET_PARAMETER" );

	private static final Logger logger = LoggerFactory.getLogger(DATASET_PARAMETER.class);


	/**
	 * Outgoing message carrying a new value for one parameter, addressed by module, dataset and
	 * parameter ids plus a parameter type, with a raw byte payload; the reply type is Acknowledge.
	 */
	public static class Change extends PowerRouterMessageWithResponse<Acknowledge>
	{
		// from here version independent (mandatory) items
		public static MessageDef messageDef = new MessageDef(DATASET_PARAMETER.command, MessageType.USB_SEND_REQ_DATA_CHANGE);

		/**
		 * Each id attribute is UINT8_T, has no validator and uses a NumericConverter, so values
		 * enter and leave the message as Long; the fifth constructor argument is 1 for every id
		 * and null only for Data.
		 */
		public static AttributeDef<java.lang.Long> ModuleId = new  AttributeDef<java.lang.Long>(
				"ModuleId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> DatasetId = new  AttributeDef<java.lang.Long>(
				"DatasetId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> ParameterId = new  AttributeDef<java.lang.Long>(
				"ParameterId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> ParameterType = new  AttributeDef<java.lang.Long>(
				"ParameterType",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		/**
		 * Data uses a ByteConverter instead of a NumericConverter, so its getter and setter work
		 * with byte[] rather than Long.
		 */
		public static AttributeDef<byte[]> Data = new  AttributeDef<byte[]>(
				"Data",
				ValueType.UINT8_T,
				null,
				new ByteConverter(),
				null,
				"",
				"");

		/**
		 * Java runs static initializers in textual order, so messageDef and all five AttributeDefs
		 * already exist when this block runs. Attributes are added in a fixed order, ModuleId
		 * first and Data last. The names given to each AttributeDef are the keys the getters and
		 * setters later pass to getAttribute, so a renamed definition must be renamed in its
		 * accessors too.
		 */
		static
		{
			messageDef.addAttribute(ModuleId);
			messageDef.addAttribute(DatasetId);
			messageDef.addAttribute(ParameterId);
			messageDef.addAttribute(ParameterType);
			messageDef.addAttribute(Data);

			// Registers this definition on the shared command as its data-change message; before
			// Change is first loaded the command holds no such definition.
			DATASET_PARAMETER.command.setUsbSendReqDataChange(messageDef);
		}

		/**
		 * Both bare constructors leave every attribute unset; this one binds the message to the
		 * given interface version, the other passes only the definition to the superclass.
		 */
		public Change(InterfaceVersionNumber ivn)
		{
			super( ivn, messageDef);
		}
		public Change()
		{
			super( messageDef );
		}

		/**
		 * create message and set it up
		 */
		public Change(Long moduleId, Long datasetId, Long parameterId, Long parameterType, byte[] data)
		{
			// Delegates to the no-argument constructor so the attributes exist before the setters
			// run; a null argument is skipped by its setter and leaves that attribute unset.
			this();
			this.setModuleId(moduleId);
			this.setDatasetId(datasetId);
			this.setParameterId(parameterId);
			this.setParameterType(parameterType);
			this.setData(data);
		}

		/**
		 * create message and set it up
		 */
		public Change(InterfaceVersionNumber ivn, Long moduleId, Long datasetId, Long parameterId, Long parameterType, byte[] data)
		{
			// Same as the constructor above but keeps the supplied interface version; the setters
			// must follow super because the attributes only exist after it.
			super( ivn, messageDef);
			this.setModuleId(moduleId);
			this.setDatasetId(datasetId);
			this.setParameterId(parameterId);
			this.setParameterType(parameterType);
			this.setData(data);
		}

		/**
		 * Tries the expected Acknowledge layout first, then ErrorResponse, then Error, each with
		 * this message's own version. The first two ParsingExceptions are swallowed; only the last
		 * attempt's can escape. A parsed error is wrapped in an otherwise empty Acknowledge made
		 * with the no-argument constructor, so a caller always receives an Acknowledge and has to
		 * inspect its error message to tell success from failure.
		 */
		@Override
		public Acknowledge parseResponse(byte[] message) throws ParsingException {
			try {
				Acknowledge response = Acknowledge.parse(getVersion(), message);
				return response;
			} catch (ParsingException e) {
				try
				{
					// Second attempt: the same bytes read as an ErrorResponse, whose ErrorCode
					// definition carries a validator.
					final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), message);
					final Acknowledge response = new Acknowledge();
					response.setErrorMessage(errorResponse);
					return response;
				}
				catch ( ParsingException pe )
				{
					// Last fallback: if the bytes are not an Error either, this ParsingException
					// propagates to the caller.
					Error errorResponse = Error.parse(getVersion(), message);
					final Acknowledge response = new Acknowledge();
					response.setErrorMessage(errorResponse);
					return response;
				}
			} 
		}

		/**
		 * Method to parse a Change 
		 */
		public static Change parse( InterfaceVersionNumber ivn, byte[] message ) throws ParsingException
		{
			// Builds an empty Change for the given version and lets fromBytes fill its attributes;
			// any ParsingException from fromBytes passes straight through.
			final Change result = new Change( ivn);
			result.fromBytes(message);
			return result;
		}


		/**
		 * Returns null when the attribute is missing or reports itself empty, otherwise the
		 * converter's Long for the stored value. A ConversionException becomes an unchecked
		 * IllegalStateException, so callers have nothing to catch; every getter in this file
		 * follows this pattern.
		 */
		public java.lang.Long getModuleId( )
		{
			final Attribute attribute = getAttribute("ModuleId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * Does nothing for a null value or when the message has no ModuleId attribute, so passing
		 * null keeps any earlier value rather than clearing it. A value the converter refuses
		 * surfaces as IllegalStateException; every setter in this file follows this pattern.
		 */
		public void setModuleId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ModuleId") != null)
			{
				try
				{
					getAttribute("ModuleId").setValue( ModuleId.getConverter().fromJavaValue(newValue, ModuleId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		/**
		 * Same lookup as getModuleId keyed by DatasetId; null means the value was never set or
		 * parsed.
		 */
		public java.lang.Long getDatasetId( )
		{
			final Attribute attribute = getAttribute("DatasetId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setDatasetId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("DatasetId") != null)
			{
				try
				{
					getAttribute("DatasetId").setValue( DatasetId.getConverter().fromJavaValue(newValue, DatasetId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		/**
		 * Reads ParameterId through its own definition's converter and type; null when unset.
		 */
		public java.lang.Long getParameterId( )
		{
			final Attribute attribute = getAttribute("ParameterId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ParameterId.getConverter().toJavaValue(attribute.getValue(), ParameterId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setParameterId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ParameterId") != null)
			{
				try
				{
					getAttribute("ParameterId").setValue( ParameterId.getConverter().fromJavaValue(newValue, ParameterId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		/**
		 * Reads ParameterType, which, like the ids, is a one-byte unsigned value returned as Long.
		 */
		public java.lang.Long getParameterType( )
		{
			final Attribute attribute = getAttribute("ParameterType");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ParameterType.getConverter().toJavaValue(attribute.getValue(), ParameterType.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * Null is ignored, leaving ParameterType as it was.
		 */
		public void setParameterType( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ParameterType") != null)
			{
				try
				{
					getAttribute("ParameterType").setValue( ParameterType.getConverter().fromJavaValue(newValue, ParameterType.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		/**
		 * Returns the payload converted by the ByteConverter, or null when Data is absent or
		 * reported empty.
		 */
		public byte[] getData( )
		{
			final Attribute attribute = getAttribute("Data");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (byte[]) Data.getConverter().toJavaValue(attribute.getValue(), Data.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * A null array is ignored; a failed conversion is rethrown with the array's default
		 * toString, a type and hash rather than its contents, in the message.
		 */
		public void setData( byte[] newValue)
		{
			if ( null != newValue && getAttribute("Data") != null)
			{
				try
				{
					getAttribute("Data").setValue( Data.getConverter().fromJavaValue(newValue, Data.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

	}

	/**
	 * Outgoing read request naming the same module, dataset, parameter and type ids as Change plus
	 * a one-byte Length; the reply type is Response, which carries the data.
	 */
	public static class Request extends PowerRouterMessageWithResponse<Response>
	{
		// from here version independent (mandatory) items
		public static MessageDef messageDef = new MessageDef(DATASET_PARAMETER.command, MessageType.USB_REQUEST_DATA);

		public static AttributeDef<java.lang.Long> ModuleId = new  AttributeDef<java.lang.Long>(
				"ModuleId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> DatasetId = new  AttributeDef<java.lang.Long>(
				"DatasetId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> ParameterId = new  AttributeDef<java.lang.Long>(
				"ParameterId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> ParameterType = new  AttributeDef<java.lang.Long>(
				"ParameterType",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		/**
		 * Length is a UINT8_T Long like the ids and takes the place that Data holds in Change.
		 */
		public static AttributeDef<java.lang.Long> Length = new  AttributeDef<java.lang.Long>(
				"Length",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		/**
		 * Fills the request definition in the order ModuleId, DatasetId, ParameterId,
		 * ParameterType, Length, then registers it on the shared command as its data-request
		 * message.
		 */
		static
		{
			messageDef.addAttribute(ModuleId);
			messageDef.addAttribute(DatasetId);
			messageDef.addAttribute(ParameterId);
			messageDef.addAttribute(ParameterType);
			messageDef.addAttribute(Length);

			DATASET_PARAMETER.command.setUsbRequestData(messageDef);
		}

		public Request(InterfaceVersionNumber ivn)
		{
			super( ivn, messageDef);
		}
		public Request()
		{
			super( messageDef );
		}

		/**
		 * create message and set it up
		 */
		public Request(Long moduleId, Long datasetId, Long parameterId, Long parameterType, Long length)
		{
			// Uses the no-argument constructor for attribute setup; each setter skips a null
			// argument, so that attribute stays unset.
			this();
			this.setModuleId(moduleId);
			this.setDatasetId(datasetId);
			this.setParameterId(parameterId);
			this.setParameterType(parameterType);
			this.setLength(length);
		}

		/**
		 * create message and set it up
		 */
		public Request(InterfaceVersionNumber ivn, Long moduleId, Long datasetId, Long parameterId, Long parameterType, Long length)
		{
			super( ivn, messageDef);
			this.setModuleId(moduleId);
			this.setDatasetId(datasetId);
			this.setParameterId(parameterId);
			this.setParameterType(parameterType);
			this.setLength(length);
		}

		/**
		 * Same three-step fallback as Change.parseResponse, but success yields a Response, and an
		 * ErrorResponse or Error becomes the error message of a new Response. This method sets
		 * none of that wrapper's attributes, so callers should check for an error before reading
		 * getData.
		 */
		@Override
		public Response parseResponse(byte[] message) throws ParsingException {
			try {
				Response response = Response.parse(getVersion(), message);
				return response;
			} catch (ParsingException e) {
				try
				{
					final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), message);
					final Response response = new Response();
					response.setErrorMessage(errorResponse);
					return response;
				}
				catch ( ParsingException pe )
				{
					Error errorResponse = Error.parse(getVersion(), message);
					final Response response = new Response();
					response.setErrorMessage(errorResponse);
					return response;
				}
			} 
		}

		/**
		 * Method to parse a Request 
		 */
		public static Request parse( InterfaceVersionNumber ivn, byte[] message ) throws ParsingException
		{
			// Creates an empty Request for the version and fills it from the bytes; parse errors
			// propagate.
			final Request result = new Request( ivn);
			result.fromBytes(message);
			return result;
		}


		/**
		 * Behaves like Change.getModuleId but reads this class's own ModuleId definition.
		 */
		public java.lang.Long getModuleId( )
		{
			final Attribute attribute = getAttribute("ModuleId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * Null or a missing attribute leaves the message unchanged; conversion failures become
		 * IllegalStateException.
		 */
		public void setModuleId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ModuleId") != null)
			{
				try
				{
					getAttribute("ModuleId").setValue( ModuleId.getConverter().fromJavaValue(newValue, ModuleId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		public java.lang.Long getDatasetId( )
		{
			final Attribute attribute = getAttribute("DatasetId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setDatasetId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("DatasetId") != null)
			{
				try
				{
					getAttribute("DatasetId").setValue( DatasetId.getConverter().fromJavaValue(newValue, DatasetId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		public java.lang.Long getParameterId( )
		{
			final Attribute attribute = getAttribute("ParameterId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ParameterId.getConverter().toJavaValue(attribute.getValue(), ParameterId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setParameterId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ParameterId") != null)
			{
				try
				{
					getAttribute("ParameterId").setValue( ParameterId.getConverter().fromJavaValue(newValue, ParameterId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		public java.lang.Long getParameterType( )
		{
			final Attribute attribute = getAttribute("ParameterType");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ParameterType.getConverter().toJavaValue(attribute.getValue(), ParameterType.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setParameterType( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ParameterType") != null)
			{
				try
				{
					getAttribute("ParameterType").setValue( ParameterType.getConverter().fromJavaValue(newValue, ParameterType.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		/**
		 * Returns the requested length as Long, or null if it was never set or parsed.
		 */
		public java.lang.Long getLength( )
		{
			final Attribute attribute = getAttribute("Length");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) Length.getConverter().toJavaValue(attribute.getValue(), Length.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * Null leaves Length untouched; a conversion failure becomes IllegalStateException.
		 */
		public void setLength( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("Length") != null)
			{
				try
				{
					getAttribute("Length").setValue( Length.getConverter().fromJavaValue(newValue, Length.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

	}

	/**
	 * Incoming reply to Request, with the four ids and a Data payload; its error slot can instead
	 * hold an ErrorResponse or Error placed there by Request.parseResponse.
	 */
	public static class Response extends PowerRouterMessageWithError<PowerRouterMessage>
	{
		// from here version independent (mandatory) items
		public static MessageDef messageDef = new MessageDef(DATASET_PARAMETER.command, MessageType.USB_DATA_RESPONSE);

		public static AttributeDef<java.lang.Long> ModuleId = new  AttributeDef<java.lang.Long>(
				"ModuleId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> DatasetId = new  AttributeDef<java.lang.Long>(
				"DatasetId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> ParameterId = new  AttributeDef<java.lang.Long>(
				"ParameterId",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<java.lang.Long> ParameterType = new  AttributeDef<java.lang.Long>(
				"ParameterType",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		public static AttributeDef<byte[]> Data = new  AttributeDef<byte[]>(
				"Data",
				ValueType.UINT8_T,
				null,
				new ByteConverter(),
				null,
				"",
				"");

		/**
		 * Registers on the shared command as the data-response definition; its attribute list and
		 * order match Change's, ModuleId through Data.
		 */
		static
		{
			messageDef.addAttribute(ModuleId);
			messageDef.addAttribute(DatasetId);
			messageDef.addAttribute(ParameterId);
			messageDef.addAttribute(ParameterType);
			messageDef.addAttribute(Data);

			DATASET_PARAMETER.command.setUsbDataResponse(messageDef);
		}

		public Response(InterfaceVersionNumber ivn)
		{
			super( ivn, messageDef);
		}
		public Response()
		{
			super( messageDef );
		}

		/**
		 * create message and set it up
		 */
		public Response(Long moduleId, Long datasetId, Long parameterId, Long parameterType, byte[] data)
		{
			// Builds an unversioned Response with the given values; null arguments stay unset.
			this();
			this.setModuleId(moduleId);
			this.setDatasetId(datasetId);
			this.setParameterId(parameterId);
			this.setParameterType(parameterType);
			this.setData(data);
		}

		/**
		 * create message and set it up
		 */
		public Response(InterfaceVersionNumber ivn, Long moduleId, Long datasetId, Long parameterId, Long parameterType, byte[] data)
		{
			// Versioned form; the setters run after super, once the attributes exist.
			super( ivn, messageDef);
			this.setModuleId(moduleId);
			this.setDatasetId(datasetId);
			this.setParameterId(parameterId);
			this.setParameterType(parameterType);
			this.setData(data);
		}


		/**
		 * Method to parse a Response 
		 */
		public static Response parse( InterfaceVersionNumber ivn, byte[] message ) throws ParsingException
		{
			// Request.parseResponse calls this first; a ParsingException here sends it on to the
			// error fallbacks.
			final Response result = new Response( ivn);
			result.fromBytes(message);
			return result;
		}


		/**
		 * Returns null when unset, which is also the state of a Response created only to hold an
		 * error.
		 */
		public java.lang.Long getModuleId( )
		{
			final Attribute attribute = getAttribute("ModuleId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ModuleId.getConverter().toJavaValue(attribute.getValue(), ModuleId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setModuleId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ModuleId") != null)
			{
				try
				{
					getAttribute("ModuleId").setValue( ModuleId.getConverter().fromJavaValue(newValue, ModuleId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		public java.lang.Long getDatasetId( )
		{
			final Attribute attribute = getAttribute("DatasetId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) DatasetId.getConverter().toJavaValue(attribute.getValue(), DatasetId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setDatasetId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("DatasetId") != null)
			{
				try
				{
					getAttribute("DatasetId").setValue( DatasetId.getConverter().fromJavaValue(newValue, DatasetId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		public java.lang.Long getParameterId( )
		{
			final Attribute attribute = getAttribute("ParameterId");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ParameterId.getConverter().toJavaValue(attribute.getValue(), ParameterId.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setParameterId( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ParameterId") != null)
			{
				try
				{
					getAttribute("ParameterId").setValue( ParameterId.getConverter().fromJavaValue(newValue, ParameterId.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		public java.lang.Long getParameterType( )
		{
			final Attribute attribute = getAttribute("ParameterType");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ParameterType.getConverter().toJavaValue(attribute.getValue(), ParameterType.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		public void setParameterType( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ParameterType") != null)
			{
				try
				{
					getAttribute("ParameterType").setValue( ParameterType.getConverter().fromJavaValue(newValue, ParameterType.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

		/**
		 * Returns the payload as byte[], or null when Data is absent or reported empty.
		 */
		public byte[] getData( )
		{
			final Attribute attribute = getAttribute("Data");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (byte[]) Data.getConverter().toJavaValue(attribute.getValue(), Data.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * Ignores null; a ByteConverter failure is rethrown as IllegalStateException.
		 */
		public void setData( byte[] newValue)
		{
			if ( null != newValue && getAttribute("Data") != null)
			{
				try
				{
					getAttribute("Data").setValue( Data.getConverter().fromJavaValue(newValue, Data.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

	}

	/**
	 * Error frame holding one UINT8_T code stored under the name UsbErrDataRequestFailed; it is
	 * the third and last shape both parseResponse methods try.
	 */
	public static class Error extends PowerRouterMessage
	{
		public static MessageDef messageDef = new MessageDef(DATASET_PARAMETER.command, MessageType.USB_ERROR);

		public static AttributeDef<java.lang.Long> UsbErrDataRequestFailed = new  AttributeDef<java.lang.Long>(
				"UsbErrDataRequestFailed",
				ValueType.UINT8_T,
				null,
				new NumericConverter(),
				1,
				"",
				"");

		/**
		 * Error and ErrorResponse both define USB_ERROR messages, but of the two only this block
		 * stores its definition on the command.
		 */
		static
		{
			messageDef.addAttribute(UsbErrDataRequestFailed);

			DATASET_PARAMETER.command.setUsbError(messageDef);
		}

		public Error(InterfaceVersionNumber ivn)
		{
			super( ivn, messageDef);
		}
		public Error()
		{
			super( messageDef );
		}

		/**
		 * create message and set it up
		 */
		public Error(Long usbErrDataRequestFailed)
		{
			// Unversioned error built from the code; a null code leaves the attribute unset.
			this();
			this.setUsbErrDataRequestFailed(usbErrDataRequestFailed);
		}

		/**
		 * create message and set it up
		 */
		public Error(InterfaceVersionNumber ivn, Long usbErrDataRequestFailed)
		{
			super( ivn, messageDef);
			this.setUsbErrDataRequestFailed(usbErrDataRequestFailed);
		}


		/**
		 * Method to parse a Error 
		 */
		public static Error parse( InterfaceVersionNumber ivn, byte[] message ) throws ParsingException
		{
			// Both parseResponse methods call this last, so its ParsingException is the only one
			// they let out.
			final Error result = new Error( ivn);
			result.fromBytes(message);
			return result;
		}


		/**
		 * Returns the error code as Long, or null when the attribute is missing or empty.
		 */
		public java.lang.Long getUsbErrDataRequestFailed( )
		{
			final Attribute attribute = getAttribute("UsbErrDataRequestFailed");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) UsbErrDataRequestFailed.getConverter().toJavaValue(attribute.getValue(), UsbErrDataRequestFailed.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * Skips null; conversion failures become IllegalStateException like every other setter
		 * here.
		 */
		public void setUsbErrDataRequestFailed( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("UsbErrDataRequestFailed") != null)
			{
				try
				{
					getAttribute("UsbErrDataRequestFailed").setValue( UsbErrDataRequestFailed.getConverter().fromJavaValue(newValue, UsbErrDataRequestFailed.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

	}

	/**
	 * Reply with no attributes of its own; Change.parseResponse fills its error slot when the
	 * reply bytes parse as an error instead.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<PowerRouterMessage>
	{
		// from here version independent (mandatory) items
		public static MessageDef messageDef = new MessageDef(DATASET_PARAMETER.command, MessageType.USB_ACKNOWLEDGE);

		/**
		 * With no attributes to add, this block only registers the acknowledge definition on the
		 * shared command.
		 */
		static
		{
			DATASET_PARAMETER.command.setAcknowledge(messageDef);
		}

		public Acknowledge(InterfaceVersionNumber ivn)
		{
			super( ivn, messageDef);
		}
		public Acknowledge()
		{
			super( messageDef );
		}


		/**
		 * Method to parse a Acknowledge 
		 */
		public static Acknowledge parse( InterfaceVersionNumber ivn, byte[] message ) throws ParsingException
		{
			// Change.parseResponse calls this first; a ParsingException here starts its error
			// fallbacks.
			final Acknowledge result = new Acknowledge( ivn);
			result.fromBytes(message);
			return result;
		}

	}

	/**
	 * Second error shape, tried before Error in both parseResponse methods, holding a single
	 * ErrorCode.
	 */
	public static class ErrorResponse extends PowerRouterMessage
	{
		public static MessageDef messageDef = new MessageDef(DATASET_PARAMETER.command, MessageType.USB_ERROR);

		/**
		 * The only attribute in this file given a validator, a MinMaxValidator with bounds 1.0 and
		 * 6.0 passed as doubles, although the value is read and written as Long.
		 */
		public static AttributeDef<java.lang.Long> ErrorCode = new  AttributeDef<java.lang.Long>(
				"ErrorCode",
				ValueType.UINT8_T,
				new MinMaxValidator(1.0, 6.0),
				new NumericConverter(),
				1,
				"4.0.0",
				"");

		/**
		 * Adds ErrorCode but, unlike every other static block here, stores nothing on the shared
		 * command, so the command's USB_ERROR definition is Error's alone.
		 */
		static
		{
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber ivn)
		{
			super( ivn, messageDef);
		}
		public ErrorResponse()
		{
			super( messageDef );
		}

		/**
		 * create message and set it up
		 */
		public ErrorResponse(Long errorCode)
		{
			// Unversioned ErrorResponse with the given code; null leaves ErrorCode unset.
			this();
			this.setErrorCode(errorCode);
		}

		/**
		 * create message and set it up
		 */
		public ErrorResponse(InterfaceVersionNumber ivn, Long errorCode)
		{
			super( ivn, messageDef);
			this.setErrorCode(errorCode);
		}


		/**
		 * Method to parse a ErrorResponse 
		 */
		public static ErrorResponse parse( InterfaceVersionNumber ivn, byte[] message ) throws ParsingException
		{
			// Both parseResponse methods call this second; its ParsingException makes them try
			// Error.
			final ErrorResponse result = new ErrorResponse( ivn);
			result.fromBytes(message);
			return result;
		}


		/**
		 * Returns the code as Long, or null when none was set or parsed; this getter checks no
		 * range, that is left to the attribute's validator.
		 */
		public java.lang.Long getErrorCode( )
		{
			final Attribute attribute = getAttribute("ErrorCode");
			try 
			{
				if ( attribute != null && attribute.isNotEmpty() )
				{
					return (java.lang.Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType() );
				}
			}
			catch ( ConversionException e)
			{
				throw new IllegalStateException( "Error occurred during conversion of " + attribute.getValue() , e);
			}

			return null;
		}

		/**
		 * Ignores null or a missing attribute; a value the converter refuses becomes
		 * IllegalStateException.
		 */
		public void setErrorCode( java.lang.Long newValue)
		{
			if ( null != newValue && getAttribute("ErrorCode") != null)
			{
				try
				{
					getAttribute("ErrorCode").setValue( ErrorCode.getConverter().fromJavaValue(newValue, ErrorCode.getType() ) );
				}
				catch ( ConversionException e)
				{
					throw new IllegalStateException( "Error occurred during conversion of " + newValue , e);
				}
			}
		}

	}

}
