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
 * The CONFIG_BATTERYPACK_DISCHARGE commands belongs to the CONFIG_BATTERYPACK_DISCHARGE command family.
 */
public class CONFIG_BATTERYPACK_DISCHARGE {

    /**
    * The actual command definition
    */
    public static CommandDef command = new CommandDef(5891, "USB_CONFIG_BATTERYPACK_DISCHARGE");

    private static final Logger logger = LoggerFactory.getLogger(CONFIG_BATTERYPACK_DISCHARGE.class);

    /**
    * The CHANGE message definition. If you want to create a CHANGE message
    * you can simply do:
    *
    * <code>
    * PowerRouterMessage change = new CONFIG_BATTERYPACK_DISCHARGE.Change();
    * change.setParameter(valueOfParams);
    * </code>
    *
    * The <code>setParameter</code> is a convenience method and can be replaced by the following code too:
    *
    * <code>
    * change.setAttribute(ATTR_x, valueOfParams);
    * </code>
    *
    * <p>
    * You can set what ever parameter you want, the bytes from the message
    * will only contain the non null bytes if you call the <code>toBytes()</code> method.
    *
    * @see PowerRouterMessage#toBytes()
    */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        /**
        * The actual message definition
        */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
        * The MaxDischargeCurrent attribute definition.
         */
        public static AttributeDef<Long> MaxDischargeCurrent = new AttributeDef<Long>("MaxDischargeCurrent", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        /**
        * The Dodmax attribute definition.
         */
        public static AttributeDef<Long> Dodmax = new AttributeDef<Long>("Dodmax", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        /**
        * The DodmaxCyclic attribute definition.
         */
        public static AttributeDef<Long> DodmaxCyclic = new AttributeDef<Long>("DodmaxCyclic", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
        	// Attributes are added once, on class initialization, in this order. Response declares
        	// its own AttributeDef instances with the same names and types, so the two sets are
        	// separate objects.
        	messageDef.addAttribute(MaxDischargeCurrent);
        	messageDef.addAttribute(Dodmax);
        	messageDef.addAttribute(DodmaxCyclic);

            // The shared command gets its change definition only when the JVM initializes Change,
            // so lookups through command see no change definition until Change has been loaded.
            // Request, Response and Acknowledge wire their own types the same way.
            command.setUsbSendReqDataChange(messageDef);
        }

        /**
        * Constructor
        */
        public Change(InterfaceVersionNumber version) {
            // Used by parse so that the message carries the version of the data it was read from.
            super(version, messageDef);
        }

        /**
        * Constructor
        */
        public Change() {
            // Used by the convenience constructor below and by the error placeholder in
            // parseResponse, so those messages are not given a version here.
            super(messageDef);
        }

        /**
        * Constructor
        */
        public Change(
        Long MaxDischargeCurrent,
        Long Dodmax,
        Long DodmaxCyclic        ) {
            // Each setter skips a null argument, so passing null leaves that attribute empty and
            // its getter returns null.
            this();

            // The parameters share the names of the static attribute definitions and hide them
            // only inside this constructor; the setters still use the static definitions.
            setMaxDischargeCurrent(MaxDischargeCurrent);
        	setDodmax(Dodmax);
        	setDodmaxCyclic(DodmaxCyclic);
        }

        /**
        * Constructor
        */
        public Change(
        InterfaceVersionNumber version,
        Long MaxDischargeCurrent,
        Long Dodmax,
        Long DodmaxCyclic        ) {
        	super(version, messageDef);

            setMaxDischargeCurrent(MaxDischargeCurrent);
        	setDodmax(Dodmax);
        	setDodmaxCyclic(DodmaxCyclic);
        }

        /**
        * Actual response parsing
        */
        @Override
        public Acknowledge parseResponse(final byte[] data) throws ParsingException {
            try {
                // The reply is read as an Acknowledge first, and only when that parse throws is
                // the same data read as an ErrorResponse. The first ParsingException is dropped,
                // so when both parses fail the thrown exception chains only the error-parse
                // failure.
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // A rejected change comes back as an empty Acknowledge holding the parsed
                    // ErrorResponse, not as an exception, so callers must check the error message
                    // to tell success from failure. This placeholder is built with the no-argument
                    // constructor, not with getVersion().
                    final Acknowledge result = new Acknowledge();
                    result.setErrorMessage(errorResponse);

                    return result;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
        * Parse method of the message
        */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // The given version is kept on the message, and parseResponse later uses it through
            // getVersion(). A ParsingException from fromBytes propagates unchanged.
            final Change result = new Change(version);
            result.fromBytes(data);
            return result;
        }

        /**
        * Get method for MaxDischargeCurrent
        */
        public Long getMaxDischargeCurrent() {
            final Attribute attribute = getAttribute("MaxDischargeCurrent");
            try {
                // Null means the attribute is absent or empty, never a zero value. A stored value
                // the converter cannot read becomes an IllegalStateException, not a checked
                // exception.
                if (attribute == null || attribute.isNotEmpty() == false) {
                    return null;
                } else {
                    return (Long) MaxDischargeCurrent.getConverter().toJavaValue(attribute.getValue(), MaxDischargeCurrent.getType());
                }
            } catch (ConversionException e) {
                // attribute cannot be null here, because the null case has already returned.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        * Set method for MaxDischargeCurrent
        */
        public void setMaxDischargeCurrent(final Long value) {
            // A null value is ignored rather than clearing the attribute, so a value set earlier
            // stays in place. If the message has no such attribute, the call does nothing. A
            // conversion the converter rejects becomes an unchecked IllegalStateException.
            if (null != value && null != getAttribute("MaxDischargeCurrent")) {
                try {
                    // MaxDischargeCurrent is declared UINT16_T, which holds 0 to 65535, while
                    // Dodmax and DodmaxCyclic are UINT8_T, 0 to 255. The Java type is Long, so a
                    // caller can pass for example 70000; what happens then depends on
                    // NumericConverter.
                    getAttribute("MaxDischargeCurrent").setValue(MaxDischargeCurrent.getConverter().fromJavaValue(value, MaxDischargeCurrent.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
        * Get method for Dodmax
        */
        public Long getDodmax() {
            final Attribute attribute = getAttribute("Dodmax");
            try {
                if (attribute == null || attribute.isNotEmpty() == false) {
                    return null;
                } else {
                    return (Long) Dodmax.getConverter().toJavaValue(attribute.getValue(), Dodmax.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        * Set method for Dodmax
        */
        public void setDodmax(final Long value) {
            if (null != value && null != getAttribute("Dodmax")) {
                try {
                    getAttribute("Dodmax").setValue(Dodmax.getConverter().fromJavaValue(value, Dodmax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
        * Get method for DodmaxCyclic
        */
        public Long getDodmaxCyclic() {
            final Attribute attribute = getAttribute("DodmaxCyclic");
            try {
                if (attribute == null || attribute.isNotEmpty() == false) {
                    return null;
                } else {
                    return (Long) DodmaxCyclic.getConverter().toJavaValue(attribute.getValue(), DodmaxCyclic.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        * Set method for DodmaxCyclic
        */
        public void setDodmaxCyclic(final Long value) {
            if (null != value && null != getAttribute("DodmaxCyclic")) {
                try {
                    getAttribute("DodmaxCyclic").setValue(DodmaxCyclic.getConverter().fromJavaValue(value, DodmaxCyclic.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
     * The REQUEST message definition. If you want to create a REQUEST message
     * you can simply do:
     *
     * <code>
     * PowerRouterMessage request = new CONFIG_BATTERYPACK_DISCHARGE.Request();
     * </code>
     *
     * You can set what ever parameter you want, the bytes from the message
     * will only contain the non null bytes if you call the <code>toBytes()</code> method.
     *
     * @see PowerRouterMessage#toBytes()
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {

        /**
         * The actual message definition
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);

        static {
            // Request declares no attributes; this block only registers it as the request-data
            // definition of command.
            command.setUsbRequestData(messageDef);
        }

        /**
         * Constructor
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor
         */
        public Request() {
            super(messageDef);
        }



        /**
         * Actual response parsing
         */
        @Override
        public Response parseResponse(final byte[] data) throws ParsingException {
            try {
                // Same fallback as in Change: an error reply becomes an empty Response whose three
                // getters return null and whose error message holds the ErrorResponse.
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    final Response result = new Response();
                    result.setErrorMessage(errorResponse);

                    return result;
                } catch (ParsingException e1) {
                    // Only reached when the data parses as neither a Response nor an
                    // ErrorResponse; the Response parse failure is not chained.
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }

        /**
         * Parse method of the message
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // With no attributes declared, there is nothing for getters to return; fromBytes still
            // decides whether the data is accepted.
            final Request result = new Request(version);

            result.fromBytes(data);

            return result;
        }

    }

    /**
     * The RESPONSE message definition. If you want to create a RESPONSE message
     * you can simply do:
     *
     * <code>
     * PowerRouterMessage response = new CONFIG_BATTERYPACK_DISCHARGE.Response();
     * response.setParameter(valueOfParams);
     * </code>
     *
     * The <code>setParameter</code> is a convenience method and can be replaced by the following code too:
     *
     * <code>
     * response.setAttribute(ATTR_x, valueOfParams);
     * </code>
     *
     * <p>
     * You can set what ever parameter you want, the bytes from the message
     * will only contain the non null bytes if you call the <code>toBytes()</code> method.
     *
     * @see PowerRouterMessage#toBytes()
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        /**
        * The actual message definition
        */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);

        /**
        * The MaxDischargeCurrent attribute definition.
         */
        public static AttributeDef<Long> MaxDischargeCurrent = new AttributeDef<Long>("MaxDischargeCurrent", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        /**
        * The Dodmax attribute definition.
         */
        public static AttributeDef<Long> Dodmax = new AttributeDef<Long>("Dodmax", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        /**
        * The DodmaxCyclic attribute definition.
         */
        public static AttributeDef<Long> DodmaxCyclic = new AttributeDef<Long>("DodmaxCyclic", ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");

        static {
            messageDef.addAttribute(MaxDischargeCurrent);
        	messageDef.addAttribute(Dodmax);
        	messageDef.addAttribute(DodmaxCyclic);

            // Registers Response as the data-response definition of command, after its three
            // attributes have been added.
            command.setUsbDataResponse(messageDef);
        }

        /**
        * Constructor
        */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
        * Constructor
        */
        public Response() {
            super(messageDef);
        }

        /**
        * Constructor
        */
        public Response(
        Long MaxDischargeCurrent,
        Long Dodmax,
        Long DodmaxCyclic        ) {
            // Nulls are skipped by the setters, so a Response built with some null arguments
            // simply has those attributes empty.
            this();

            setMaxDischargeCurrent(MaxDischargeCurrent);
        	setDodmax(Dodmax);
        	setDodmaxCyclic(DodmaxCyclic);
        }

        /**
        * Constructor
        */
        public Response(
        InterfaceVersionNumber version,
        Long MaxDischargeCurrent,
        Long Dodmax,
        Long DodmaxCyclic        ) {
        	super(version, messageDef);

            setMaxDischargeCurrent(MaxDischargeCurrent);
        	setDodmax(Dodmax);
        	setDodmaxCyclic(DodmaxCyclic);
        }

        /**
        * Parse method of the message
        */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
        * Get method for MaxDischargeCurrent
        */
        public Long getMaxDischargeCurrent() {
            final Attribute attribute = getAttribute("MaxDischargeCurrent");
            try {
                // Same rule as in Change: null means absent or empty, and conversion failures turn
                // into IllegalStateException.
                if (attribute == null || attribute.isNotEmpty() == false) {
                    return null;
                } else {
                    return (Long) MaxDischargeCurrent.getConverter().toJavaValue(attribute.getValue(), MaxDischargeCurrent.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        * Set method for MaxDischargeCurrent
        */
        public void setMaxDischargeCurrent(final Long value) {
            // A null value leaves any earlier value in place; it does not clear the attribute.
            if (null != value && null != getAttribute("MaxDischargeCurrent")) {
                try {
                    getAttribute("MaxDischargeCurrent").setValue(MaxDischargeCurrent.getConverter().fromJavaValue(value, MaxDischargeCurrent.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
        * Get method for Dodmax
        */
        public Long getDodmax() {
            final Attribute attribute = getAttribute("Dodmax");
            try {
                if (attribute == null || attribute.isNotEmpty() == false) {
                    return null;
                } else {
                    return (Long) Dodmax.getConverter().toJavaValue(attribute.getValue(), Dodmax.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        * Set method for Dodmax
        */
        public void setDodmax(final Long value) {
            if (null != value && null != getAttribute("Dodmax")) {
                try {
                    getAttribute("Dodmax").setValue(Dodmax.getConverter().fromJavaValue(value, Dodmax.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /**
        * Get method for DodmaxCyclic
        */
        public Long getDodmaxCyclic() {
            final Attribute attribute = getAttribute("DodmaxCyclic");
            try {
                if (attribute == null || attribute.isNotEmpty() == false) {
                    return null;
                } else {
                    return (Long) DodmaxCyclic.getConverter().toJavaValue(attribute.getValue(), DodmaxCyclic.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
        * Set method for DodmaxCyclic
        */
        public void setDodmaxCyclic(final Long value) {
            if (null != value && null != getAttribute("DodmaxCyclic")) {
                try {
                    getAttribute("DodmaxCyclic").setValue(DodmaxCyclic.getConverter().fromJavaValue(value, DodmaxCyclic.getType()));
                } catch (ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    /**
    * The ACKNOWLEDGE message definition. If you want to create a ACKNOWLEDGE message
    * you can simply do:
    *
    * <code>
    * PowerRouterMessage acknowledge = new CONFIG_BATTERYPACK_DISCHARGE.Acknowledge();
    * </code>
    *
    * You can set what ever parameter you want, the bytes from the message
    * will only contain the non null bytes if you call the <code>toBytes()</code> method.
    *
    * @see PowerRouterMessage#toBytes()
    */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
            /**
            * The actual message definition
            */
            public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

            static {
               // Acknowledge has no attributes; this block only registers it as the acknowledge
               // definition of command.
               command.setAcknowledge(messageDef);
            }

            /**
            * Constructor
            */
            public Acknowledge(InterfaceVersionNumber version) {
                super(version, messageDef);
            }

            /**
            * Constructor
            */
            public Acknowledge() {
                super(messageDef);
            }

            /**
            * Parse method of the message
            */
            public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
                // Any ParsingException thrown here is what makes Change.parseResponse fall back to
                // ErrorResponse.
                final Acknowledge result = new Acknowledge(version);
                result.fromBytes(data);
                return result;
            }

     }

    /**
     * The ERROR RESPONSE message definition. If you want to create a ERROR RESPONSE message
     * you can simply do:
     *
     * <code>
     * PowerRouterMessage errorResponse = new CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse();
     * </code>
     *
     * You can set what ever parameter you want, the bytes from the message
     * will only contain the non null bytes if you call the <code>toBytes()</code> method.
     *
     * @see PowerRouterMessage#toBytes()
     */
    public static class ErrorResponse extends PowerRouterMessage {
        /**
         * The actual message definition
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);

        /**
         * The ErrorCode attribute definition.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");

        static {
            // ErrorCode carries a MinMaxValidator of 1.0 to 6.0, so codes 1 to 6 are the declared
            // range. Unlike the other nested classes, this block does not register the definition
            // on command.
            messageDef.addAttribute(ErrorCode);
        }

        /**
         * Constructor
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Constructor
         */
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Constructor
         */
        public ErrorResponse(
        Long ErrorCode        ) {
            // A null ErrorCode is skipped by the setter, leaving the attribute empty.
            this();

            setErrorCode(ErrorCode);
        }

        /**
         * Constructor
         */
        public ErrorResponse(
        InterfaceVersionNumber version,
        Long ErrorCode        ) {
            super(version, messageDef);

            setErrorCode(ErrorCode);
        }

        /**
         * Parse method of the message
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            // Change.parseResponse and Request.parseResponse call this after their own parse has
            // failed; a ParsingException here reaches them as the cause of their final exception.
            final ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }



       /**
        * Get method for ErrorCode
        */
       public Long getErrorCode() {
           final Attribute attribute = getAttribute("ErrorCode");
           try {
               if (attribute == null || attribute.isNotEmpty() == false) {
                   return null;
               } else {
                   return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
               }
           } catch (ConversionException e) {
               throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
           }
       }

       /**
        * Set method for ErrorCode
        */
       public void setErrorCode(final Long value) {
           // A null value is ignored and does not clear an earlier code. This method does not call
           // the validator itself.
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
