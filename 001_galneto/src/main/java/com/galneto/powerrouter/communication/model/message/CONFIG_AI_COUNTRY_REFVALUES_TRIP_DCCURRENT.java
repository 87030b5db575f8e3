/*
 * Defines the messages for one PowerRouter command (id 5657): a request carrying a country code, a
 * data response carrying four unsigned 16-bit values, an acknowledge without attributes, and an
 * error message with one error code. Each nested class builds its MessageDef and attribute
 * definitions in a static initializer, so that setup runs when the class is first initialized.
 * Getters and setters move values between Java Long and the stored attribute form through each
 * AttributeDef's NumericConverter. Request.parseResponse first tries to read a normal Response
 * and, if that fails, reads an ErrorResponse and wraps it in an otherwise empty Response.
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

public class CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT
{
    /**
     * Shared by all four nested classes; the static blocks of Response, Request and Acknowledge
     * each store their MessageDef on it, so the command only holds a given message kind once that
     * nested class has been initialized.
     */
    public static CommandDef command = new CommandDef(5657, "USB_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT");
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.class);

    /**
     * Besides its four data attributes, this response can carry an ErrorResponse set through
     * setErrorMessage, which is how parseResponse reports a device error.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse>
    {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * Unlike ErrorCode, the four data attributes pass null where a validator would go, so no
         * range limits are attached to them.
         */
        public static AttributeDef<Long> MaxDcCurrentLevelFine = new AttributeDef<>("MaxDcCurrentLevelFine", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> MaxDcCurrentTimeFine = new AttributeDef<>("MaxDcCurrentTimeFine", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> MaxDcCurrentLevelCoarse = new AttributeDef<>("MaxDcCurrentLevelCoarse", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");
        public static AttributeDef<Long> MaxDcCurrentTimeCoarse = new AttributeDef<>("MaxDcCurrentTimeCoarse", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            // The attributes are added before messageDef is handed to the command, so the
            // definition the command stores is already complete.
            messageDef.addAttribute(MaxDcCurrentLevelFine);
            messageDef.addAttribute(MaxDcCurrentTimeFine);
            messageDef.addAttribute(MaxDcCurrentLevelCoarse);
            messageDef.addAttribute(MaxDcCurrentTimeCoarse);
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Used by parse so that decoding follows the given interface version.
         */
        public Response(InterfaceVersionNumber version)
        {
            super(version, messageDef);
        }

        public Response()
        {
            super(messageDef);
        }

        /**
         * Any null argument leaves that attribute unset, because each setter ignores null.
         */
        public Response(Long MaxDcCurrentLevelFine, Long MaxDcCurrentTimeFine, Long MaxDcCurrentLevelCoarse, Long MaxDcCurrentTimeCoarse)
        {
            this();
            this.setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
            this.setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
            this.setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
            this.setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
        }

        /**
         * Calls super directly instead of this(), since the no-argument constructor has no way to
         * pass the version.
         */
        public Response(InterfaceVersionNumber version, Long MaxDcCurrentLevelFine, Long MaxDcCurrentTimeFine, Long MaxDcCurrentLevelCoarse, Long MaxDcCurrentTimeCoarse)
        {
            super(version, messageDef);
            this.setMaxDcCurrentLevelFine(MaxDcCurrentLevelFine);
            this.setMaxDcCurrentTimeFine(MaxDcCurrentTimeFine);
            this.setMaxDcCurrentLevelCoarse(MaxDcCurrentLevelCoarse);
            this.setMaxDcCurrentTimeCoarse(MaxDcCurrentTimeCoarse);
        }

        /**
         * A ParsingException from fromBytes propagates unchanged; Request.parseResponse relies on
         * that to switch to error parsing.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null both when the attribute is missing and when it is empty, so a caller cannot
         * tell an unsent value from an absent field; a converter failure becomes an unchecked
         * IllegalStateException.
         */
        public Long getMaxDcCurrentLevelFine()
        {
            Attribute attribute = this.getAttribute("MaxDcCurrentLevelFine");
            try
            {
                if (attribute == null || !attribute.isNotEmpty())
                    return null;
                return (Long)MaxDcCurrentLevelFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelFine.getType());
            }
            catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Does nothing when value is null or the attribute is absent, so passing null never clears
         * a value set earlier.
         */
        public void setMaxDcCurrentLevelFine(Long value)
        {
            if ((null != value) && (null != this.getAttribute("MaxDcCurrentLevelFine")))
                try {
                    this.getAttribute("MaxDcCurrentLevelFine").setValue(MaxDcCurrentLevelFine.getConverter()
                            .fromJavaValue(value, MaxDcCurrentLevelFine.getType()));
                } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); }
        }

        /**
         * Reads the fine time value with the same null-on-empty rule as the other getters.
         */
        public Long getMaxDcCurrentTimeFine()
        {
            Attribute attribute = this.getAttribute("MaxDcCurrentTimeFine");
            try
            {
                if (attribute == null || !attribute.isNotEmpty())
                    return null;
                return (Long)MaxDcCurrentTimeFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeFine.getType());
            }
            catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same silent skip on null as the other setters.
         */
        public void setMaxDcCurrentTimeFine(Long value)
        {
            if ((null != value) && (null != this.getAttribute("MaxDcCurrentTimeFine")))
                try {
                    this.getAttribute("MaxDcCurrentTimeFine").setValue(MaxDcCurrentTimeFine.getConverter()
                            .fromJavaValue(value, MaxDcCurrentTimeFine.getType()));
                } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); }
        }

        /**
         * Coarse level value; conversion uses the UINT16_T type from its AttributeDef.
         */
        public Long getMaxDcCurrentLevelCoarse()
        {
            Attribute attribute = this.getAttribute("MaxDcCurrentLevelCoarse");
            try
            {
                if (attribute == null || !attribute.isNotEmpty())
                    return null;
                return (Long)MaxDcCurrentLevelCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentLevelCoarse.getType());
            }
            catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Writes the coarse level after converting it with the shared NumericConverter.
         */
        public void setMaxDcCurrentLevelCoarse(Long value)
        {
            if ((null != value) && (null != this.getAttribute("MaxDcCurrentLevelCoarse")))
                try {
                    this.getAttribute("MaxDcCurrentLevelCoarse").setValue(MaxDcCurrentLevelCoarse.getConverter()
                            .fromJavaValue(value, MaxDcCurrentLevelCoarse.getType()));
                } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); }
        }

        /**
         * Coarse time value, null when nothing was decoded for it.
         */
        public Long getMaxDcCurrentTimeCoarse()
        {
            Attribute attribute = this.getAttribute("MaxDcCurrentTimeCoarse");
            try
            {
                if (attribute == null || !attribute.isNotEmpty())
                    return null;
                return (Long)MaxDcCurrentTimeCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentTimeCoarse.getType());
            }
            catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * A value the converter rejects surfaces as IllegalStateException, not as a checked
         * exception.
         */
        public void setMaxDcCurrentTimeCoarse(Long value)
        {
            if ((null != value) && (null != this.getAttribute("MaxDcCurrentTimeCoarse")))
                try {
                    this.getAttribute("MaxDcCurrentTimeCoarse").setValue(MaxDcCurrentTimeCoarse.getConverter()
                            .fromJavaValue(value, MaxDcCurrentTimeCoarse.getType()));
                } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); }
        }
    }

    /**
     * The request side of the command; its generic parameter ties it to Response as the expected
     * reply type.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response>
    {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        /**
         * The single request attribute, an unsigned 16-bit country code.
         */
        public static AttributeDef<Long> CountryCode = new AttributeDef<>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), 1, "", "");

        static {
            // Registers the request definition on the shared command once the attribute list is
            // complete.
            messageDef.addAttribute(CountryCode);
            command.setUsbRequestData(messageDef);
        }

        public Request(InterfaceVersionNumber version)
        {
            super(version, messageDef);
        }

        public Request()
        {
            super(messageDef);
        }

        /**
         * A null country code leaves the attribute empty, as setCountryCode skips null.
         */
        public Request(Long CountryCode)
        {
            this();
            this.setCountryCode(CountryCode);
        }

        public Request(InterfaceVersionNumber version, Long CountryCode)
        {
            super(version, messageDef);
            this.setCountryCode(CountryCode);
        }

        /**
         * The same bytes are decoded twice at most: first as a data response and, if that throws,
         * as an error message; only the second failure is kept as the cause of the final
         * exception.
         */
        @Override
		public Response parseResponse(byte[] data) throws ParsingException
        {
            try
            {
                return Response.parse(this.getVersion(), data);
            }
            catch (ParsingException e)
            {
                try
                {
                    ErrorResponse errorResponse = ErrorResponse.parse(this.getVersion(), data);
                    // This wrapper is built without the request's version, unlike the
                    // data-response path, and has no data attributes set, so all four getters
                    // return null on it.
                    Response result = new Response();
                    result.setErrorMessage(errorResponse);
                    return result;
                }
                catch (ParsingException e2)
                {
                    // Reached only when the bytes fit neither the data response nor the error
                    // message.
                    throw new ParsingException("Unknown command error message parsing failed!", e2);

                }
            }
        }

        /**
         * Builds a request with the given version and fills it from raw bytes, throwing
         * ParsingException if they do not fit.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when no country code was set or decoded.
         */
        public Long getCountryCode()
        {
            Attribute attribute = this.getAttribute("CountryCode");
            try
            {
                if (attribute == null || !attribute.isNotEmpty())
                    return null;
                return (Long)CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
            }
            catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Same null and conversion rules as the response setters.
         */
        public void setCountryCode(Long value)
        {
            if ((null != value) && (null != this.getAttribute("CountryCode")))
                try {
                    this.getAttribute("CountryCode").setValue(CountryCode.getConverter()
                            .fromJavaValue(value, CountryCode.getType()));
                } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); }
        }

    }

    /**
     * Carries no attributes of its own; its static block only registers the definition as the
     * command's acknowledge.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse>
    {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version)
        {
            super(version, messageDef);
        }

        public Acknowledge()
        {
            super(messageDef);
        }

        /**
         * Decodes an acknowledge; since the definition has no attributes, any data it holds
         * depends on fromBytes in the base class.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }

    }

    /**
     * Extends the plain message class and its static block does not register with the command; it
     * is reached through Request.parseResponse and Response's error slot.
     */
    public static class ErrorResponse extends PowerRouterMessage
    {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * One unsigned 8-bit field whose MinMaxValidator is given the bounds 1 and 6.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1d, 6d), new NumericConverter(), 1, "4.0.0", "");

        static {
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version)
        {
            super(version, messageDef);
        }

        public ErrorResponse()
        {
            super(messageDef);
        }

        /**
         * A null error code leaves the attribute empty.
         */
        public ErrorResponse(Long ErrorCode)
        {
            this();
            this.setErrorCode(ErrorCode);
        }

        /**
         * Version-aware variant of the constructor above.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode)
        {
            super(version, messageDef);
            this.setErrorCode(ErrorCode);
        }

        /**
         * Called by Request.parseResponse as the fallback decode; its ParsingException is what
         * parseResponse wraps.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException
        {
            ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null when the error code attribute is missing or empty.
         */
        public Long getErrorCode()
        {
            Attribute attribute = this.getAttribute("ErrorCode");
            try
            {
                if (attribute == null || !attribute.isNotEmpty())
                    return null;
                return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
            }
            catch (ConversionException e)
            {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /**
         * Ignores null, so an error code once set cannot be cleared through this method.
         */
        public void setErrorCode(Long value)
        {
            if ((null != value) && (null != this.getAttribute("ErrorCode")))
                try {
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter()
                            .fromJavaValue(value, ErrorCode.getType()));
                } catch (ConversionException e) { throw new IllegalStateException("Error occurred during conversion of " + value, e); }
        }
    }
}
