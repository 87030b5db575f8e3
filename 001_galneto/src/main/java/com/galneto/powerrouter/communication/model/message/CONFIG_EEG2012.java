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

public class CONFIG_EEG2012 {
    public static CommandDef command = new CommandDef(0x1606, "USB_CONFIG_EEG2012");

    private static final Logger logger = LoggerFactory.getLogger(CONFIG_EEG2012.class);

    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {

        public static MessageDef messageDef = new MessageDef(CONFIG_EEG2012.command, MessageType.USB_SEND_REQ_DATA_CHANGE);

        /**
         * Change defines its own AttributeDef objects, separate from those in Response even though
         * the names, types and converters match; editing one set does not change the other.
         */
        public static AttributeDef<Boolean> Enable = new AttributeDef(
                "Enable",
                ValueType.UINT8_T,
                null,
                new BooleanConverter(),
                1,

                "",
                ""
        );

        /**
         * The validator bounds Percentage to 1 through 100, so 0 lies outside the range even
         * though a UINT8_T can hold it.
         */
        public static AttributeDef<Long> Percentage = new AttributeDef(
                "Percentage",
                ValueType.UINT8_T,
                new MinMaxValidator(1.0, 100.0),
                new NumericConverter(),
                1,

                "",
                ""
        );

        /**
         * With no validator, only the UINT16_T width limits this value, 0 to 65535.
         */
        public static AttributeDef<Long> InstalledSolarPower = new AttributeDef(
                "InstalledSolarPower",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,

                "",
                ""
        );

        static {
            // The field initialisers above come before this block in the source, so Java has
            // already run them when it executes; moving the block above them would hand null to
            // addAttribute.
            messageDef.addAttribute(Enable);
            messageDef.addAttribute(Percentage);
            messageDef.addAttribute(InstalledSolarPower);
            // The command only learns about this definition once Change is initialised, so code
            // reading the command's data-change definition before Change is first touched does not
            // see it.
            CONFIG_EEG2012.command.setUsbSendReqDataChange(messageDef);
        }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            // A reply is first read as an Acknowledge. Only if that fails is the same data read as
            // an ErrorResponse, which is then wrapped in an otherwise empty Acknowledge. Callers
            // therefore always get an Acknowledge back and must check its error message to tell
            // success from an error reply.
            try {
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Acknowledge acknowledge = new Acknowledge();
                    acknowledge.setErrorMessage(errorResponse);
                    return acknowledge;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }


        /**
         * Creates an empty Change for the given version and fills it from the raw bytes; a
         * ParsingException from fromBytes propagates to the caller.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change response = new Change(version);
            response.fromBytes(data);
            return response;
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * Built without an interface version. A null argument leaves that attribute unset, because
         * each setter ignores null.
         */
        public Change(Boolean Enable,Long Percentage,Long InstalledSolarPower) {
            this();
            this.setEnable(Enable);
            this.setPercentage(Percentage);
            this.setInstalledSolarPower(InstalledSolarPower);
        }

        /**
         * Same as the constructor above, but passes the interface version to the superclass.
         */
        public Change(InterfaceVersionNumber version,Boolean Enable,Long Percentage,Long InstalledSolarPower) {
            super(version, messageDef);
            this.setEnable(Enable);
            this.setPercentage(Percentage);
            this.setInstalledSolarPower(InstalledSolarPower);
        }

        /*
            This method returns the value of Enable from this message.
            If this value was not set, it returns null.
         */
        public Boolean getEnable() {
            Attribute attribute =this.getAttribute("Enable");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    // The cast relies on BooleanConverter returning a Boolean; any other type
                    // would throw ClassCastException here rather than ConversionException.
                    return (Boolean)Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
                }
                return null;
            } catch (ConversionException e) {
                // The checked ConversionException is wrapped as unchecked, so callers of the
                // getter need no try block.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /*
            This method sets the value of Enable.
            The provided Boolean will automatically be converted.
            If the value of Enable is null, the call to this method is ignored.
            @see Change#messageDef

            Type of this attribute: UINT8_T
         */
        public void setEnable(Boolean value)
        {
            // The call does nothing when the value is null or this message has no Enable
            // attribute. A conversion failure is rethrown as an unchecked IllegalStateException.
            if(null != value && null != getAttribute("Enable"))
            {
                try{
                    this.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
                } catch(com.galneto.powerrouter.communication.exceptions.ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /*
            This method returns the value of Percentage from this message.
            If this value was not set, it returns null.
         */
        public Long getPercentage() {
            Attribute attribute =this.getAttribute("Percentage");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    // The cast relies on NumericConverter returning a Long; a different type would
                    // throw ClassCastException, which the catch below does not handle.
                    return (Long)Percentage.getConverter().toJavaValue(attribute.getValue(), Percentage.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /*
            This method sets the value of Percentage.
            The provided Long will automatically be converted.
            If the value of Percentage is null, the call to this method is ignored.
            @see Change#messageDef

            Type of this attribute: UINT8_T
         */
        public void setPercentage(Long value)
        {
            // A null value, or a message without a Percentage attribute, makes this call a no-op.
            // Conversion failures become IllegalStateException.
            if(null != value && null != getAttribute("Percentage"))
            {
                try{
                    this.getAttribute("Percentage").setValue(Percentage.getConverter().fromJavaValue(value, Percentage.getType()));
                } catch(com.galneto.powerrouter.communication.exceptions.ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /*
            This method returns the value of InstalledSolarPower from this message.
            If this value was not set, it returns null.
         */
        public Long getInstalledSolarPower() {
            Attribute attribute =this.getAttribute("InstalledSolarPower");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long)InstalledSolarPower.getConverter().toJavaValue(attribute.getValue(), InstalledSolarPower.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /*
            This method sets the value of InstalledSolarPower.
            The provided Long will automatically be converted.
            If the value of InstalledSolarPower is null, the call to this method is ignored.
            @see Change#messageDef

            Type of this attribute: UINT16_T
         */
        public void setInstalledSolarPower(Long value)
        {
            // Null is ignored, as is a message lacking InstalledSolarPower. A failed conversion is
            // rethrown unchecked as IllegalStateException.
            if(null != value && null != getAttribute("InstalledSolarPower"))
            {
                try{
                    this.getAttribute("InstalledSolarPower").setValue(InstalledSolarPower.getConverter().fromJavaValue(value, InstalledSolarPower.getType()));
                } catch(com.galneto.powerrouter.communication.exceptions.ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    public static class Request extends PowerRouterMessageWithResponse<Response> {

        public static MessageDef messageDef;

        static {
            messageDef = new MessageDef(CONFIG_EEG2012.command, MessageType.USB_REQUEST_DATA);
            // No attributes are added, so a Request carries no fields. As with the other messages,
            // the command is linked to it only once this class is initialised.
            CONFIG_EEG2012.command.setUsbRequestData(messageDef);
        }



        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            // Same fallback as in Change: data that does not parse as a Response is retried as an
            // ErrorResponse and returned inside an empty Response carrying that error.
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    Response response = new Response();
                    response.setErrorMessage(errorResponse);
                    return response;
                } catch (ParsingException e1) {
                    throw new ParsingException("Unknown command error message parsing failed!", e1);
                }
            }
        }


        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request response = new Request(version);
            response.fromBytes(data);
            return response;
        }

        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Request() {
            super(messageDef);
        }

    }

    /**
     * Carries the three values read back from the device. Its error slot is filled only by
     * Request.parseResponse when the reply was an ErrorResponse.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef = new MessageDef(CONFIG_EEG2012.command, MessageType.USB_DATA_RESPONSE);

        public static AttributeDef<Boolean> Enable = new AttributeDef(
                "Enable",
                ValueType.UINT8_T,
                null,
                new BooleanConverter(),
                1,

                "",
                ""
        );

        public static AttributeDef<Long> Percentage = new AttributeDef(
                "Percentage",
                ValueType.UINT8_T,
                new MinMaxValidator(1.0, 100.0),
                new NumericConverter(),
                1,

                "",
                ""
        );

        public static AttributeDef<Long> InstalledSolarPower = new AttributeDef(
                "InstalledSolarPower",
                ValueType.UINT16_T,
                null,
                new NumericConverter(),
                1,

                "",
                ""
        );

        static {
            messageDef.addAttribute(Enable);
            messageDef.addAttribute(Percentage);
            messageDef.addAttribute(InstalledSolarPower);
            // Registration happens during class initialisation, after the three attributes above
            // have been added to messageDef.
            CONFIG_EEG2012.command.setUsbDataResponse(messageDef);
        }


        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response response = new Response(version);
            response.fromBytes(data);
            return response;
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Built without an interface version; a null argument leaves that attribute unset.
         */
        public Response(Boolean Enable,Long Percentage,Long InstalledSolarPower) {
            this();
            this.setEnable(Enable);
            this.setPercentage(Percentage);
            this.setInstalledSolarPower(InstalledSolarPower);
        }

        public Response(InterfaceVersionNumber version,Boolean Enable,Long Percentage,Long InstalledSolarPower) {
            super(version, messageDef);
            this.setEnable(Enable);
            this.setPercentage(Percentage);
            this.setInstalledSolarPower(InstalledSolarPower);
        }

        /*
            This method returns the value of Enable from this message.
            If this value was not set, it returns null.
         */
        public Boolean getEnable() {
            Attribute attribute =this.getAttribute("Enable");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Boolean)Enable.getConverter().toJavaValue(attribute.getValue(), Enable.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /*
            This method sets the value of Enable.
            The provided Boolean will automatically be converted.
            If the value of Enable is null, the call to this method is ignored.
            @see Response#messageDef

            Type of this attribute: UINT8_T
         */
        public void setEnable(Boolean value)
        {
            if(null != value && null != getAttribute("Enable"))
            {
                try{
                    this.getAttribute("Enable").setValue(Enable.getConverter().fromJavaValue(value, Enable.getType()));
                } catch(com.galneto.powerrouter.communication.exceptions.ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /*
            This method returns the value of Percentage from this message.
            If this value was not set, it returns null.
         */
        public Long getPercentage() {
            Attribute attribute =this.getAttribute("Percentage");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long)Percentage.getConverter().toJavaValue(attribute.getValue(), Percentage.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /*
            This method sets the value of Percentage.
            The provided Long will automatically be converted.
            If the value of Percentage is null, the call to this method is ignored.
            @see Response#messageDef

            Type of this attribute: UINT8_T
         */
        public void setPercentage(Long value)
        {
            if(null != value && null != getAttribute("Percentage"))
            {
                try{
                    this.getAttribute("Percentage").setValue(Percentage.getConverter().fromJavaValue(value, Percentage.getType()));
                } catch(com.galneto.powerrouter.communication.exceptions.ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

        /*
            This method returns the value of InstalledSolarPower from this message.
            If this value was not set, it returns null.
         */
        public Long getInstalledSolarPower() {
            Attribute attribute =this.getAttribute("InstalledSolarPower");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long)InstalledSolarPower.getConverter().toJavaValue(attribute.getValue(), InstalledSolarPower.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /*
            This method sets the value of InstalledSolarPower.
            The provided Long will automatically be converted.
            If the value of InstalledSolarPower is null, the call to this method is ignored.
            @see Response#messageDef

            Type of this attribute: UINT16_T
         */
        public void setInstalledSolarPower(Long value)
        {
            if(null != value && null != getAttribute("InstalledSolarPower"))
            {
                try{
                    this.getAttribute("InstalledSolarPower").setValue(InstalledSolarPower.getConverter().fromJavaValue(value, InstalledSolarPower.getType()));
                } catch(com.galneto.powerrouter.communication.exceptions.ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {

        public static MessageDef messageDef;

        static {
            // Acknowledge adds no attributes; it only marks that the command was accepted, or
            // carries an error set through parseResponse.
            messageDef = new MessageDef(CONFIG_EEG2012.command, MessageType.USB_ACKNOWLEDGE);
            CONFIG_EEG2012.command.setAcknowledge(messageDef);
        }



        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge response = new Acknowledge(version);
            response.fromBytes(data);
            return response;
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }

    }

    /**
     * Error reply for this command with a single ErrorCode field. It is also stored inside
     * Acknowledge and Response through setErrorMessage.
     */
    public static class ErrorResponse extends PowerRouterMessage {

        public static MessageDef messageDef = new MessageDef(CONFIG_EEG2012.command, MessageType.USB_ERROR);

        /**
         * The validator bounds ErrorCode to 1 through 6.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef(
                "ErrorCode",
                ValueType.UINT8_T,
                new MinMaxValidator(1.0, 6.0),
                new NumericConverter(),
                1,

                "4.0.0",
                ""
        );

        static {
            // Unlike the other messages, this block does not register ErrorResponse on the
            // command; it is reached through ErrorResponse.parse from the parseResponse methods.
            messageDef.addAttribute(ErrorCode);
        }


        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse response = new ErrorResponse(version);
            response.fromBytes(data);
            return response;
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * A null ErrorCode leaves the attribute unset, since setErrorCode ignores null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();
            this.setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version,Long ErrorCode) {
            super(version, messageDef);
            this.setErrorCode(ErrorCode);
        }

        /*
            This method returns the value of ErrorCode from this message.
            If this value was not set, it returns null.
         */
        public Long getErrorCode() {
            Attribute attribute =this.getAttribute("ErrorCode");
            try {
                if(attribute != null && attribute.isNotEmpty()) {
                    return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
                return null;
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }

        /*
            This method sets the value of ErrorCode.
            The provided Long will automatically be converted.
            If the value of ErrorCode is null, the call to this method is ignored.
            @see ErrorResponse#messageDef

            Type of this attribute: UINT8_T
         */
        public void setErrorCode(Long value)
        {
            // Null values and a missing ErrorCode attribute are ignored. Conversion failures
            // surface as IllegalStateException.
            if(null != value && null != getAttribute("ErrorCode"))
            {
                try{
                    this.getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
                } catch(com.galneto.powerrouter.communication.exceptions.ConversionException e) {
                    throw new IllegalStateException("Error occurred during conversion of " + value, e);
                }
            }
        }

    }

}
