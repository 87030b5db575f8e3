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
 *  this defines a command that wraps all five message types: Acknowledge, ErrorResponse, 
 *  Response (containing all attributes of this message), Request and Change
 */
public class CONFIG_BATTERYPACK_CHARGER {
 
    /**
     * One CommandDef is shared by all five nested message classes, and each registers its own
     * MessageDef on it. A nested class's static block runs only when that class is first
     * initialised, so the command learns a message def only after that class has been used.
     */
    public static CommandDef command = new CommandDef(5890, "USB_CONFIG_BATTERYPACK_CHARGER");
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_CHARGER.class);

    /*===========================================

     MESSAGE:	Request

    ===========================================*/


   /**
     * 
    This message is used for requesting  the specification data.
     
    It defines the message "Request". 
	
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
 
        /**
         * Public, mutable and static. Reassigning it after the static block has run would leave
         * the command pointing at the old def.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // This static block makes the Request def known to the shared command. Code that looks
            // up the command before Request has been touched will not find the def yet.
            command.setUsbRequestData( messageDef);
        }
    
         /**
          * The version passed here is the one parseResponse reads replies with.
          */
         public Request(InterfaceVersionNumber versionNumber) { 
            super(versionNumber,messageDef) ;
        }
	    
        /**
         * Without a version, the base class decides which version applies.
         */
        public Request(){ 
            super(messageDef) ;
        }
	    
        /**
         * Reads a reply to this request. The reply is first parsed as a data Response. Only if
         * that fails is it parsed as an ErrorResponse, so any frame that also passes as a Response
         * is never seen as an error.
         */
        public Response parseResponse(byte[] message) throws ParsingException{             
            try { 
                // Parses with this request's own interface version, so the reply is read under the
                // same version rules the request was built with.
                return Response.parse(getVersion(), message);
            } catch (ParsingException parsingException) { 
                // This fallback is why a reply rejected as a Response does not throw at once. The
                // same bytes get a second chance as an error frame.
                try { 
                   ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), message);
                   // The wrapper Response gets no attribute values, so every getter on it returns
                   // null. Callers must check the attached error message before trusting empty
                   // getters.
                   Response result = new Response(); 
                   result.setErrorMessage(errorResponse);
                   return result;
                } catch (ParsingException subParsingexception) { 
                    // Only the ErrorResponse failure is kept as the cause. The first exception,
                    // from parsing as a Response, is dropped, so its detail does not appear in the
                    // chain.
                    throw new ParsingException("Unknown command error message parsing failed!",subParsingexception);
                }
            }
        }	 

        /**
         * Builds with the given version before fromBytes, so the bytes are read under that
         * version's rules.
         */
        public static Request parse(InterfaceVersionNumber versionNumber, byte[] binaryData) throws ParsingException {	
            Request result = new Request(versionNumber);
            result.fromBytes(binaryData);
            return result;
        }
                 
      }

    /*===========================================

     MESSAGE:	Response

    ===========================================*/


   /**
     * 
    This message is use for responding to the USB_REQUEST_DATA command.
    If not available, the attribute value will not be send back.
     
    It defines the message "Response". 
	
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
 
        /**
         * Response carries the full set of attributes. An attribute the device did not send stays
         * empty, and its getter returns null.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		 
 
           /**
              This attribute defines the charging method/type used by the batterypack. 
             
             The Batterypack Charger attributes define a charge curve consisting of four points (five phases). 
             Each point is defined by 2 attributes, a setpoint and a maximum current and there is one more attribute for restricting the temperature. 
             The maximum charging current should not limit the setpoint. 
             Phase1: no maximum current, the PowerRouter delivers all current (feed current) specified in the CONFIG_ENERGY_CHARGE message. 
             Phase2: Maximum current (MaxChargeCurrent) and voltage setpoint (AbsorptionVoltage). 
             Phase3: Maximum current (MaxFloatCurrent) and voltage setpoint (FloatVoltage). Phase3 in automatic mode finishes when the FeedCurrent is smaller than the MaxFloatCurrent. 
             When Phase3 finishes, it restarts for one minute at a voltage-setpoint of (AbsorptionVoltage^FloatVoltage/2). 
             Phase4: This phase starts after phase 3. If the FloatCurrent is higher then the MaxChargeCurrent, the charge current is decreased to the AbsToFloatCurrentLimit before starting again in phase3. If it is in the range then it remains in phase4.
             Phase5: When the temperature is higher then PackTemperatureLimit then no reference current is supplied by the powerrouter. 
             The charge phase is returned via the USB_EVENT_BATTERYPACK_STATUS message or via the USB_DATA_REQ_RESPONSE. 
             
             RESOLUTION: 1
             UNIT: -
             TYPE: uint8_t
             MINIMUM: 0
             MAXIMUM: 2
             DEFAULT VALUE: Idle-state
			 NVS: yes
             */
		public static AttributeDef<Long> ChargeMethod = new AttributeDef <>("ChargeMethod", ValueType.UINT8_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the absorption phase voltage in volts. 
             It is the maximum setpoint for charging. 
             The maximum charging current should not limit the setpoint of the charge phase. 
             To calculate the voltage setpoint, the setpoint is divided by the ReferenceCountNumerator and then multiplied by the ReferenceCountDenominator value. 
             If the setpoint is higher than, or equal to, the MinExternalSupplyReference then the setpoint becomes invalid and charging will not start. 
             
             RESOLUTION: 0.1
             UNIT: V
             TYPE: uint16_t
             MINIMUM: 0 V
             MAXIMUM: 102.3 V
             DEFAULT VALUE: 95 V
			 NVS: yes
             */
		public static AttributeDef<Long> AbsorptionVoltage = new AttributeDef <>("AbsorptionVoltage", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the float phase voltage in volts. 
             It is the setpoint in float-phase. 
             The maximum charging current should not influence the setpoint. 
             To calculate the voltage value, the setpoint is divided by the ReferenceCountNumerator and then multiplied by the ReferenceCountDenominator value. 
             If the setpoint is higher than, or equal to, the MinExternalSupplyReference then the setpoint becomes invalid and charging will not start. 
             
             RESOLUTION: 0.1
             UNIT: V
             TYPE: uint16_t
             MINIMUM: 0 v
             MAXIMUM: 102.3 v
             DEFAULT VALUE: 73 v
			 NVS: yes
             */
		public static AttributeDef<Long> FloatVoltage = new AttributeDef <>("FloatVoltage", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the maximum charge current for charging up to the AbsorptionVoltage (in the Charge-phase). 
             This value determines the maximum current limit (except when it is overruled by FeedCurrent in the CONFIG_ENERGY_CHARGER message) in that phase. 
             
             RESOLUTION: 1
             UNIT: A
             TYPE: uint16_t
             MINIMUM: 0 A
             MAXIMUM: 2000 A
             DEFAULT VALUE: 2000 A
			 NVS: yes
             */
		public static AttributeDef<Long> MaxChargeCurrent = new AttributeDef <>("MaxChargeCurrent", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the float phase current limit. 
             This value determines the maximum current limit if the charger is in float charge phase. 
             
             RESOLUTION: 1
             UNIT: A
             TYPE: uint16_t
             MINIMUM: 0 A
             MAXIMUM: 2000 A
             DEFAULT VALUE: 2000 A
			 NVS: yes
             */
		public static AttributeDef<Long> MaxFloatCurrent = new AttributeDef <>("MaxFloatCurrent", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This value defines the current limit (decreased value) in Phase4.
             If this value is reached then the phase will change to Phase3. 
             
             RESOLUTION: 1
             UNIT: A
             TYPE: uint16_t
             MINIMUM: 0 A
             MAXIMUM: 2000 A
             DEFAULT VALUE: 2000 A
			 NVS: yes
             */
		public static AttributeDef<Long> AbsToFloatCurrentLimit = new AttributeDef <>("AbsToFloatCurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This value defines the temperature limit (in Phase5).
             When this limit is reached then the reference current is set to 0 A. The temperature is obtained by using the PackTemperatureParameter property of the Battery Policy Module. 
             
             RESOLUTION: 0.01
             UNIT: degrees Celcius (ITS-90)
             TYPE: uint16_t
             MINIMUM: -200 degrees Celcius (ITS-90)
             MAXIMUM: 127 degrees Celcius (ITS-90)
             DEFAULT VALUE: 70 degrees Celcius (ITS-90)
			 NVS: yes
             */
		public static AttributeDef<Long> PackTemperatureLimit = new AttributeDef <>("PackTemperatureLimit", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");

        static {
            // The same attributes are added in the same order as in Change, so a data Response and
            // a Change list their attributes alike. Keep both blocks in step when adding or
            // reordering attributes. None of these AttributeDefs has a validator, so the
            // documented ranges are not checked when values are set.
            messageDef.addAttribute( ChargeMethod);
            messageDef.addAttribute( AbsorptionVoltage);
            messageDef.addAttribute( FloatVoltage);
            messageDef.addAttribute( MaxChargeCurrent);
            messageDef.addAttribute( MaxFloatCurrent);
            messageDef.addAttribute( AbsToFloatCurrentLimit);
            messageDef.addAttribute( PackTemperatureLimit);
            // Registered after all attributes have been added, so the def is complete when the
            // command first exposes it.
            command.setUsbDataResponse( messageDef);
        }
	
  
         public Response(InterfaceVersionNumber versionNumber) { 
            super(versionNumber,messageDef) ;
        }
	    
        public Response(){ 
            super(messageDef) ;
        }
	 
		  /**
		   * Inside this constructor the parameter names hide the static AttributeDef fields of the
		   * same names, so each name here is the Long argument. The setters still use the fields
		   * because they are separate methods.
		   */
		  public Response(Long ChargeMethod,Long AbsorptionVoltage,Long FloatVoltage,Long MaxChargeCurrent,Long MaxFloatCurrent,Long AbsToFloatCurrentLimit,Long PackTemperatureLimit) { 
            // Uses the constructor without a version, so the message takes whatever version
            // super(messageDef) assigns. A null argument leaves its attribute unset, because every
            // setter skips null.
            this();
            setChargeMethod( ChargeMethod);
            setAbsorptionVoltage( AbsorptionVoltage);
            setFloatVoltage( FloatVoltage);
            setMaxChargeCurrent( MaxChargeCurrent);
            setMaxFloatCurrent( MaxFloatCurrent);
            setAbsToFloatCurrentLimit( AbsToFloatCurrentLimit);
            setPackTemperatureLimit( PackTemperatureLimit);
          }

         /**
          * Same as the constructor above, but with an explicit version. Calls super directly
          * instead of this(versionNumber) and then sets every value, skipping nulls.
          */
         public Response(InterfaceVersionNumber versionNumber,Long ChargeMethod,Long AbsorptionVoltage,Long FloatVoltage,Long MaxChargeCurrent,Long MaxFloatCurrent,Long AbsToFloatCurrentLimit,Long PackTemperatureLimit) { 
             super(versionNumber,messageDef);
            setChargeMethod( ChargeMethod);
            setAbsorptionVoltage( AbsorptionVoltage);
            setFloatVoltage( FloatVoltage);
            setMaxChargeCurrent( MaxChargeCurrent);
            setMaxFloatCurrent( MaxFloatCurrent);
            setAbsToFloatCurrentLimit( AbsToFloatCurrentLimit);
            setPackTemperatureLimit( PackTemperatureLimit);
        
          }

        /**
         * Parsing under the given version means attributes that version does not define may stay
         * empty, and their getters return null.
         */
        public static Response parse(InterfaceVersionNumber versionNumber, byte[] binaryData) throws ParsingException {	
            Response result = new Response(versionNumber);
            result.fromBytes(binaryData);
            return result;
        }
                  
        /**
        ChargeMethod related the getters and setters. 
		*/

        public Long getChargeMethod()  {	
            // Returns null both when this message has no ChargeMethod attribute and when the
            // attribute is present but empty. Null therefore does not tell a missing value from an
            // unsupported one.
            Attribute attribute = getAttribute("ChargeMethod");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    // The cast assumes the converter yields a Long. Any other type would fail with
                    // ClassCastException, not with the IllegalStateException below.
                    return (Long) ChargeMethod.getConverter().toJavaValue(attribute.getValue(), ChargeMethod.getType());
                } 
                return null;
            } catch (ConversionException e) {
                // attribute cannot be null here, because conversion runs only inside the non-null
                // check. The checked ConversionException becomes an unchecked exception for
                // callers.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * A null value is ignored, so a value once set cannot be cleared through this setter. The
         * call is also a silent no-op when this message has no ChargeMethod attribute.
         */
        public void setChargeMethod(Long value ) {
            if (null != value && null != this.getAttribute("ChargeMethod")) {
                try {
                    // No range is checked before conversion, so whether a value outside the
                    // documented range 0 to 2 is accepted depends on the converter and the uint8_t
                    // type.
                    this.getAttribute("ChargeMethod").setValue(ChargeMethod.getConverter().fromJavaValue(value, ChargeMethod.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        AbsorptionVoltage related the getters and setters. 
		*/

        public Long getAbsorptionVoltage()  {	
            // Same pattern as getChargeMethod: null for absent or empty, IllegalStateException on
            // a conversion failure.
            Attribute attribute = getAttribute("AbsorptionVoltage");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) AbsorptionVoltage.getConverter().toJavaValue(attribute.getValue(), AbsorptionVoltage.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * By the documented 0.1 V resolution, 0 to 102.3 V spans 1023 steps and the default 95 V
         * is step 950. Nothing here enforces the upper bound, and a uint16_t holds up to 65535.
         */
        public void setAbsorptionVoltage(Long value ) {
            if (null != value && null != this.getAttribute("AbsorptionVoltage")) {
                try {
                    this.getAttribute("AbsorptionVoltage").setValue(AbsorptionVoltage.getConverter().fromJavaValue(value, AbsorptionVoltage.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        FloatVoltage related the getters and setters. 
		*/

        public Long getFloatVoltage()  {	
            Attribute attribute = getAttribute("FloatVoltage");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) FloatVoltage.getConverter().toJavaValue(attribute.getValue(), FloatVoltage.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setFloatVoltage(Long value ) {
            if (null != value && null != this.getAttribute("FloatVoltage")) {
                try {
                    this.getAttribute("FloatVoltage").setValue(FloatVoltage.getConverter().fromJavaValue(value, FloatVoltage.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        MaxChargeCurrent related the getters and setters. 
		*/

        public Long getMaxChargeCurrent()  {	
            Attribute attribute = getAttribute("MaxChargeCurrent");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxChargeCurrent.getConverter().toJavaValue(attribute.getValue(), MaxChargeCurrent.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * The documented range is 0 to 2000 A in 1 A steps, well below the 65535 a uint16_t holds.
         * A larger value is not refused here because the AttributeDef has no validator.
         */
        public void setMaxChargeCurrent(Long value ) {
            if (null != value && null != this.getAttribute("MaxChargeCurrent")) {
                try {
                    this.getAttribute("MaxChargeCurrent").setValue(MaxChargeCurrent.getConverter().fromJavaValue(value, MaxChargeCurrent.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        MaxFloatCurrent related the getters and setters. 
		*/

        public Long getMaxFloatCurrent()  {	
            Attribute attribute = getAttribute("MaxFloatCurrent");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxFloatCurrent.getConverter().toJavaValue(attribute.getValue(), MaxFloatCurrent.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setMaxFloatCurrent(Long value ) {
            if (null != value && null != this.getAttribute("MaxFloatCurrent")) {
                try {
                    this.getAttribute("MaxFloatCurrent").setValue(MaxFloatCurrent.getConverter().fromJavaValue(value, MaxFloatCurrent.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        AbsToFloatCurrentLimit related the getters and setters. 
		*/

        public Long getAbsToFloatCurrentLimit()  {	
            Attribute attribute = getAttribute("AbsToFloatCurrentLimit");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) AbsToFloatCurrentLimit.getConverter().toJavaValue(attribute.getValue(), AbsToFloatCurrentLimit.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setAbsToFloatCurrentLimit(Long value ) {
            if (null != value && null != this.getAttribute("AbsToFloatCurrentLimit")) {
                try {
                    this.getAttribute("AbsToFloatCurrentLimit").setValue(AbsToFloatCurrentLimit.getConverter().fromJavaValue(value, AbsToFloatCurrentLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        PackTemperatureLimit related the getters and setters. 
		*/

        public Long getPackTemperatureLimit()  {	
            Attribute attribute = getAttribute("PackTemperatureLimit");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PackTemperatureLimit.getConverter().toJavaValue(attribute.getValue(), PackTemperatureLimit.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setPackTemperatureLimit(Long value ) {
            if (null != value && null != this.getAttribute("PackTemperatureLimit")) {
                try {
                    this.getAttribute("PackTemperatureLimit").setValue(PackTemperatureLimit.getConverter().fromJavaValue(value, PackTemperatureLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
      }

    /*===========================================

     MESSAGE:	Change

    ===========================================*/


   /**
     * 
    This message is used for changing the specification data.
     
    It defines the message "Change". 
	
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
 
        /**
         * Change carries the same seven attributes as Response but is sent as the change message
         * type and answered by Acknowledge.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		 
 
           /**
              This attribute defines the charging method/type used by the batterypack. 
             
             The Batterypack Charger attributes define a charge curve consisting of four points (five phases). 
             Each point is defined by 2 attributes, a setpoint and a maximum current and there is one more attribute for restricting the temperature. 
             The maximum charging current should not limit the setpoint. 
             Phase1: no maximum current, the PowerRouter delivers all current (feed current) specified in the CONFIG_ENERGY_CHARGE message. 
             Phase2: Maximum current (MaxChargeCurrent) and voltage setpoint (AbsorptionVoltage). 
             Phase3: Maximum current (MaxFloatCurrent) and voltage setpoint (FloatVoltage). Phase3 in automatic mode finishes when the FeedCurrent is smaller than the MaxFloatCurrent. 
             When Phase3 finishes, it restarts for one minute at a voltage-setpoint of (AbsorptionVoltage^FloatVoltage/2). 
             Phase4: This phase starts after phase 3. If the FloatCurrent is higher then the MaxChargeCurrent, the charge current is decreased to the AbsToFloatCurrentLimit before starting again in phase3. If it is in the range then it remains in phase4.
             Phase5: When the temperature is higher then PackTemperatureLimit then no reference current is supplied by the powerrouter. 
             The charge phase is returned via the USB_EVENT_BATTERYPACK_STATUS message or via the USB_DATA_REQ_RESPONSE. 
             
             RESOLUTION: 1
             UNIT: -
             TYPE: uint8_t
             MINIMUM: 0
             MAXIMUM: 2
             DEFAULT VALUE: Idle-state
			 NVS: yes
             */
		public static AttributeDef<Long> ChargeMethod = new AttributeDef <>("ChargeMethod", ValueType.UINT8_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the absorption phase voltage in volts. 
             It is the maximum setpoint for charging. 
             The maximum charging current should not limit the setpoint of the charge phase. 
             To calculate the voltage setpoint, the setpoint is divided by the ReferenceCountNumerator and then multiplied by the ReferenceCountDenominator value. 
             If the setpoint is higher than, or equal to, the MinExternalSupplyReference then the setpoint becomes invalid and charging will not start. 
             
             RESOLUTION: 0.1
             UNIT: V
             TYPE: uint16_t
             MINIMUM: 0 V
             MAXIMUM: 102.3 V
             DEFAULT VALUE: 95 V
			 NVS: yes
             */
		public static AttributeDef<Long> AbsorptionVoltage = new AttributeDef <>("AbsorptionVoltage", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the float phase voltage in volts. 
             It is the setpoint in float-phase. 
             The maximum charging current should not influence the setpoint. 
             To calculate the voltage value, the setpoint is divided by the ReferenceCountNumerator and then multiplied by the ReferenceCountDenominator value. 
             If the setpoint is higher than, or equal to, the MinExternalSupplyReference then the setpoint becomes invalid and charging will not start. 
             
             RESOLUTION: 0.1
             UNIT: V
             TYPE: uint16_t
             MINIMUM: 0 v
             MAXIMUM: 102.3 v
             DEFAULT VALUE: 73 v
			 NVS: yes
             */
		public static AttributeDef<Long> FloatVoltage = new AttributeDef <>("FloatVoltage", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the maximum charge current for charging up to the AbsorptionVoltage (in the Charge-phase). 
             This value determines the maximum current limit (except when it is overruled by FeedCurrent in the CONFIG_ENERGY_CHARGER message) in that phase. 
             
             RESOLUTION: 1
             UNIT: A
             TYPE: uint16_t
             MINIMUM: 0 A
             MAXIMUM: 2000 A
             DEFAULT VALUE: 2000 A
			 NVS: yes
             */
		public static AttributeDef<Long> MaxChargeCurrent = new AttributeDef <>("MaxChargeCurrent", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This attribute defines the float phase current limit. 
             This value determines the maximum current limit if the charger is in float charge phase. 
             
             RESOLUTION: 1
             UNIT: A
             TYPE: uint16_t
             MINIMUM: 0 A
             MAXIMUM: 2000 A
             DEFAULT VALUE: 2000 A
			 NVS: yes
             */
		public static AttributeDef<Long> MaxFloatCurrent = new AttributeDef <>("MaxFloatCurrent", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This value defines the current limit (decreased value) in Phase4.
             If this value is reached then the phase will change to Phase3. 
             
             RESOLUTION: 1
             UNIT: A
             TYPE: uint16_t
             MINIMUM: 0 A
             MAXIMUM: 2000 A
             DEFAULT VALUE: 2000 A
			 NVS: yes
             */
		public static AttributeDef<Long> AbsToFloatCurrentLimit = new AttributeDef <>("AbsToFloatCurrentLimit", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");
	
 
           /**
              This value defines the temperature limit (in Phase5).
             When this limit is reached then the reference current is set to 0 A. The temperature is obtained by using the PackTemperatureParameter property of the Battery Policy Module. 
             
             RESOLUTION: 0.01
             UNIT: degrees Celcius (ITS-90)
             TYPE: uint16_t
             MINIMUM: -200 degrees Celcius (ITS-90)
             MAXIMUM: 127 degrees Celcius (ITS-90)
             DEFAULT VALUE: 70 degrees Celcius (ITS-90)
			 NVS: yes
             */
		public static AttributeDef<Long> PackTemperatureLimit = new AttributeDef <>("PackTemperatureLimit", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1),"","");

        static {
            messageDef.addAttribute( ChargeMethod);
            messageDef.addAttribute( AbsorptionVoltage);
            messageDef.addAttribute( FloatVoltage);
            messageDef.addAttribute( MaxChargeCurrent);
            messageDef.addAttribute( MaxFloatCurrent);
            messageDef.addAttribute( AbsToFloatCurrentLimit);
            messageDef.addAttribute( PackTemperatureLimit);
            // Registers the Change def as the command's data-change message. As with the other
            // nested classes, this happens only once Change is initialised.
            command.setUsbSendReqDataChange( messageDef);
        }
	
  
         public Change(InterfaceVersionNumber versionNumber) { 
            super(versionNumber,messageDef) ;
        }
	    
        public Change(){ 
            super(messageDef) ;
        }
	 
	    /**
	     * Reads the reply to a change. Acknowledge is tried first and ErrorResponse second, so an
	     * error frame is recognised only when the Acknowledge parse rejects it.
	     */
	    public Acknowledge parseResponse(byte[] message) throws ParsingException{
            try { 
                return Acknowledge.parse(getVersion(), message);
            } catch  (ParsingException parsingException) { 
                // response to acknowledge was error message!
                try { 
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), message);
                    // The returned Acknowledge carries no attributes of its own. A failed change
                    // shows up only through its error message, not through an exception.
                    Acknowledge result =  new Acknowledge();
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException subParsingexception) { 
                    // Thrown only when the bytes are neither an Acknowledge nor an ErrorResponse.
                    // The first parse failure is not kept in the cause chain.
                    throw new ParsingException("Unknown command error message parsing failed!",subParsingexception);
                }
            }
        }

        /**
         * Reads a Change from bytes under the given version, for example when decoding a captured
         * or echoed message.
         */
        public static Change parse(InterfaceVersionNumber versionNumber, byte[] binaryData) throws ParsingException {	
            Change result = new Change(versionNumber);
            result.fromBytes(binaryData);
            return result;
        }
                  
        /**
        ChargeMethod related the getters and setters. 
		*/

        public Long getChargeMethod()  {	
            // Change keeps its own AttributeDef instances, separate from those in Response. The
            // names used in these getters are the ones declared in Change.
            Attribute attribute = getAttribute("ChargeMethod");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ChargeMethod.getConverter().toJavaValue(attribute.getValue(), ChargeMethod.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Null and a missing attribute are both ignored, so a Change built with nulls sends only
         * the values that were actually given.
         */
        public void setChargeMethod(Long value ) {
            if (null != value && null != this.getAttribute("ChargeMethod")) {
                try {
                    this.getAttribute("ChargeMethod").setValue(ChargeMethod.getConverter().fromJavaValue(value, ChargeMethod.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        AbsorptionVoltage related the getters and setters. 
		*/

        public Long getAbsorptionVoltage()  {	
            Attribute attribute = getAttribute("AbsorptionVoltage");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) AbsorptionVoltage.getConverter().toJavaValue(attribute.getValue(), AbsorptionVoltage.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * No validator guards this value, so the documented limit of 102.3 V is up to the caller.
         */
        public void setAbsorptionVoltage(Long value ) {
            if (null != value && null != this.getAttribute("AbsorptionVoltage")) {
                try {
                    this.getAttribute("AbsorptionVoltage").setValue(AbsorptionVoltage.getConverter().fromJavaValue(value, AbsorptionVoltage.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        FloatVoltage related the getters and setters. 
		*/

        public Long getFloatVoltage()  {	
            Attribute attribute = getAttribute("FloatVoltage");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) FloatVoltage.getConverter().toJavaValue(attribute.getValue(), FloatVoltage.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setFloatVoltage(Long value ) {
            if (null != value && null != this.getAttribute("FloatVoltage")) {
                try {
                    this.getAttribute("FloatVoltage").setValue(FloatVoltage.getConverter().fromJavaValue(value, FloatVoltage.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        MaxChargeCurrent related the getters and setters. 
		*/

        public Long getMaxChargeCurrent()  {	
            Attribute attribute = getAttribute("MaxChargeCurrent");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxChargeCurrent.getConverter().toJavaValue(attribute.getValue(), MaxChargeCurrent.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setMaxChargeCurrent(Long value ) {
            if (null != value && null != this.getAttribute("MaxChargeCurrent")) {
                try {
                    this.getAttribute("MaxChargeCurrent").setValue(MaxChargeCurrent.getConverter().fromJavaValue(value, MaxChargeCurrent.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        MaxFloatCurrent related the getters and setters. 
		*/

        public Long getMaxFloatCurrent()  {	
            Attribute attribute = getAttribute("MaxFloatCurrent");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) MaxFloatCurrent.getConverter().toJavaValue(attribute.getValue(), MaxFloatCurrent.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setMaxFloatCurrent(Long value ) {
            if (null != value && null != this.getAttribute("MaxFloatCurrent")) {
                try {
                    this.getAttribute("MaxFloatCurrent").setValue(MaxFloatCurrent.getConverter().fromJavaValue(value, MaxFloatCurrent.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        AbsToFloatCurrentLimit related the getters and setters. 
		*/

        public Long getAbsToFloatCurrentLimit()  {	
            Attribute attribute = getAttribute("AbsToFloatCurrentLimit");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) AbsToFloatCurrentLimit.getConverter().toJavaValue(attribute.getValue(), AbsToFloatCurrentLimit.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setAbsToFloatCurrentLimit(Long value ) {
            if (null != value && null != this.getAttribute("AbsToFloatCurrentLimit")) {
                try {
                    this.getAttribute("AbsToFloatCurrentLimit").setValue(AbsToFloatCurrentLimit.getConverter().fromJavaValue(value, AbsToFloatCurrentLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
        /**
        PackTemperatureLimit related the getters and setters. 
		*/

        public Long getPackTemperatureLimit()  {	
            Attribute attribute = getAttribute("PackTemperatureLimit");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) PackTemperatureLimit.getConverter().toJavaValue(attribute.getValue(), PackTemperatureLimit.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        public void setPackTemperatureLimit(Long value ) {
            if (null != value && null != this.getAttribute("PackTemperatureLimit")) {
                try {
                    this.getAttribute("PackTemperatureLimit").setValue(PackTemperatureLimit.getConverter().fromJavaValue(value, PackTemperatureLimit.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
       /**
        * Parameters hide the static AttributeDef fields here too. Any value passed as null is left
        * unset, so a Change can carry only some of the settings.
        */
       public Change(Long ChargeMethod,Long AbsorptionVoltage,Long FloatVoltage,Long MaxChargeCurrent,Long MaxFloatCurrent,Long AbsToFloatCurrentLimit,Long PackTemperatureLimit) { 
            this();
            setChargeMethod( ChargeMethod);
            setAbsorptionVoltage( AbsorptionVoltage);
            setFloatVoltage( FloatVoltage);
            setMaxChargeCurrent( MaxChargeCurrent);
            setMaxFloatCurrent( MaxFloatCurrent);
            setAbsToFloatCurrentLimit( AbsToFloatCurrentLimit);
            setPackTemperatureLimit( PackTemperatureLimit);
       }
	    
      /**
       * Versioned form of the constructor above. Its version is also the one parseResponse later
       * uses to read the Acknowledge or ErrorResponse.
       */
      public Change(InterfaceVersionNumber versionNumber,Long ChargeMethod,Long AbsorptionVoltage,Long FloatVoltage,Long MaxChargeCurrent,Long MaxFloatCurrent,Long AbsToFloatCurrentLimit,Long PackTemperatureLimit) { 
            super(versionNumber,messageDef);
            setChargeMethod( ChargeMethod);
            setAbsorptionVoltage( AbsorptionVoltage);
            setFloatVoltage( FloatVoltage);
            setMaxChargeCurrent( MaxChargeCurrent);
            setMaxFloatCurrent( MaxFloatCurrent);
            setAbsToFloatCurrentLimit( AbsToFloatCurrentLimit);
            setPackTemperatureLimit( PackTemperatureLimit);
      }
	    
    }

    /*===========================================

     MESSAGE:	ErrorResponse

    ===========================================*/


   /**
     * 
    This message is use for responding to the USB_CONFIG_BATTERYPACK_CHARGER command if an error occurred.
     
    It defines the message "ErrorResponse". 
	
     */
    public static class ErrorResponse extends PowerRouterMessage {
 
        /**
         * ErrorResponse holds a single ErrorCode attribute. It is used both alone and attached to
         * a Response or Acknowledge.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		 
 
           /**
              This is the error code that is used in case of an error.
             
             RESOLUTION: 1
             UNIT: -
             TYPE: uint8_t
             MINIMUM: 1
             MAXIMUM: 6
             DEFAULT VALUE: 1
             MINIMUM_VERSION: 4.0.0
             */
		public static AttributeDef<Long> ErrorCode = new AttributeDef <>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(Double.valueOf(1), Double.valueOf(6)), new NumericConverter(), Integer.valueOf(1),"4.0.0","");

        static {
            // This static block only adds the attribute. Unlike the other messages, it does not
            // register this def on the command.
            messageDef.addAttribute( ErrorCode);
        }
	
  
         public ErrorResponse(InterfaceVersionNumber versionNumber) { 
            super(versionNumber,messageDef) ;
        }
	    
        public ErrorResponse(){ 
            super(messageDef) ;
        }
	 
		  /**
		   * A null code leaves the attribute unset, since setErrorCode skips null.
		   */
		  public ErrorResponse(Long ErrorCode) { 
            this();
            setErrorCode( ErrorCode);
          }

         /**
          * Versioned form. The code's documented minimum version is 4.0.0, which matches the
          * version argument given to its AttributeDef.
          */
         public ErrorResponse(InterfaceVersionNumber versionNumber,Long ErrorCode) { 
             super(versionNumber,messageDef);
            setErrorCode( ErrorCode);
        
          }

        /**
         * Both parseResponse methods call this as their fallback. A ParsingException here makes
         * them throw.
         */
        public static ErrorResponse parse(InterfaceVersionNumber versionNumber, byte[] binaryData) throws ParsingException {	
            ErrorResponse result = new ErrorResponse(versionNumber);
            result.fromBytes(binaryData);
            return result;
        }
                  
        /**
        ErrorCode related the getters and setters. 
		*/

        public Long getErrorCode()  {	
            // Returns null when the frame carried no code, so a present ErrorResponse does not
            // guarantee a code.
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute != null && attribute.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                } 
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * ErrorCode is the only attribute in this file with a validator, limiting it to 1 to 6.
         * Whether an out-of-range value is rejected at set time or later depends on where the
         * validator is applied.
         */
        public void setErrorCode(Long value ) {
            if (null != value && null != this.getAttribute("ErrorCode")) {
                try {
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }
  
      }

    /*===========================================

     MESSAGE:	Acknowledge

    ===========================================*/


   /**
     * 
    This message is use for responding to the USB_CONFIG_BATTERYPACK_CHARGER command if the new settings are accepted by the powerrouter.
     
    It defines the message "Acknowledge". 
	
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
 
        /**
         * Acknowledge has no payload attributes. It counts as a success only when no error message
         * is attached.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Acknowledge adds no attributes, so this def only marks which message type confirms a
            // change.
            command.setAcknowledge( messageDef);
        }
    
         /**
          * The version is used when parsing, so an Acknowledge is read under the same version as
          * its Change.
          */
         public Acknowledge(InterfaceVersionNumber versionNumber) { 
            super(versionNumber,messageDef) ;
        }
	    
        public Acknowledge(){ 
            super(messageDef) ;
        }
	 

        /**
         * Change.parseResponse calls this first. If it throws, the same bytes are retried as an
         * ErrorResponse.
         */
        public static Acknowledge parse(InterfaceVersionNumber versionNumber, byte[] binaryData) throws ParsingException {	
            Acknowledge result = new Acknowledge(versionNumber);
            result.fromBytes(binaryData);
            return result;
        }
                  
      }

}
