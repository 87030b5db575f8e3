/*
 * Declares the message family for command 8192: a request carrying one UINT16_T index, a data
 * response with twenty-one numeric fields, an attribute-less acknowledge and an error reply with
 * one bounded code. Each nested class owns a static MessageDef tied to the shared command.
 * Request, Response and Acknowledge also register their definition on that command from a static
 * block, which Java runs only when that nested class is first initialized, not when the outer
 * class loads. Request.parseResponse decodes a reply by trying the normal Response layout first
 * and falling back to ErrorResponse. All typed getters and setters pass values through their
 * AttributeDef's converter and declared value type.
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

// CHECKSTYLE:OFF

public class SERVICE_GET_ERROR {

    /**
     * Single CommandDef shared by all four nested message definitions; each nested static block
     * writes its MessageDef into this object, so its registered slots fill only as each nested
     * class is initialized. The field is public and not final, so reassigning it after those
     * blocks ran would leave the registered definitions on the old object.
     */
    public static CommandDef command = new CommandDef(8192, "USB_SERVICE_GET_ERROR");

    private static final Logger logger = LoggerFactory.getLogger(SERVICE_GET_ERROR.class);
    
    /**
     * Outgoing request for one stored record, selected by index; typed through its generic
     * parameter so replies are decoded as Response.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        
        /**
         * One definition of type USB_REQUEST_DATA shared by every Request instance; instances are
         * built against it through the superclass constructors.
         */
        public static MessageDef messageDef = new MessageDef(
                command,
                MessageType.USB_REQUEST_DATA);

        /**
         * Only request field: a 16-bit unsigned value with no validator (null) and the numeric
         * converter that the accessors below use for both directions.
         */
        static public AttributeDef<Long> RequestedIndex = new AttributeDef<Long>("RequestedIndex",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        
        static {
            // Static initializers run in textual order, so RequestedIndex is already assigned when
            // it is added here; moving this block above the field declaration would add null.
            messageDef.addAttribute(RequestedIndex);
        
            // Puts this definition into the command's request-data slot; until some code touches
            // Request, the command has no request definition recorded.
            command.setUsbRequestData(messageDef);
        }

        /**
         * Builds an empty request for a given interface version; used by parse so the decoded
         * bytes are interpreted against that version.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Builds an empty request without a version, leaving version handling to the one-argument
         * superclass constructor.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Chains to the no-version constructor first so the attribute exists before the setter
         * looks it up; a null index is ignored by the setter and the attribute keeps its initial
         * state.
         */
        public Request(Long RequestedIndex) {
            this();

            this.setRequestedIndex(RequestedIndex);
        }

        /**
         * Same as the previous constructor but version-aware; calls super directly instead of
         * this(version) and then sets the index.
         */
        public Request(InterfaceVersionNumber version, Long RequestedIndex) {
            super(version, messageDef);

            this.setRequestedIndex(RequestedIndex);
        }

        @Override
        public Response parseResponse(byte[] bytes) throws ParsingException {
            try {
                // First attempt: decode the bytes as a data response using this request's version,
                // so both sides use the same interface version.
                return Response.parse(getVersion(), bytes);
            } catch (ParsingException ex) {
                // Reached only when the normal layout failed; the first ParsingException is
                // dropped, and only the second failure is kept as a cause below.
                try {
                    final ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), bytes);
                    // The no-version constructor is used for the wrapper, so the returned Response
                    // does not carry this request's version even though the error was parsed with
                    // it.
                    final Response result = new Response();
                    // Attaches the error through the error-capable base class, which is why
                    // Response extends PowerRouterMessageWithError with ErrorResponse as its
                    // parameter.
                    result.setErrorMessage(errorResponse);
                    return result;
                } catch (ParsingException exAck) {
                    // Both layouts rejected the bytes; the thrown exception wraps only the
                    // ErrorResponse failure, so the reason the data layout failed is not visible
                    // in the trace.
                    throw new ParsingException("Unknown command error message parsing failed!", exAck);
                }
            }
        }

        /**
         * Decodes raw bytes into a Request for the given version; fromBytes propagates
         * ParsingException unchanged.
         */
        static public Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Request result = new Request(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns null in two cases, attribute missing or empty, and otherwise converts the stored
         * raw value to a Long through the definition's converter and UINT16_T type; a conversion
         * failure becomes an unchecked IllegalStateException.
         */
        public Long getRequestedIndex() {
            final Attribute attr = this.getAttribute("RequestedIndex");
            try {
                // The null check must come first: isNotEmpty and getValue are only called on a
                // present attribute, which also keeps the catch block below from seeing a null
                // attr.
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) RequestedIndex.getConverter().toJavaValue(
                            attr.getValue(),
                            RequestedIndex.getType());
                }
            } catch (ConversionException e) {
                // attr is non-null here because conversion is only attempted inside the check
                // above, so building the message cannot throw a NullPointerException.
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Silent no-op for a null argument or a missing attribute, so this setter cannot clear a
         * value; a conversion failure is rethrown as IllegalStateException naming the rejected
         * value.
         */
        public void setRequestedIndex(Long RequestedIndex) {
            if(null != RequestedIndex && null != this.getAttribute("RequestedIndex")) {
               try {
                   // The fully qualified static name is needed because the parameter shadows the
                   // static field RequestedIndex inside this method.
                   this.getAttribute("RequestedIndex").setValue(
                           SERVICE_GET_ERROR.Request.RequestedIndex.getConverter().fromJavaValue(RequestedIndex, SERVICE_GET_ERROR.Request.RequestedIndex.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + RequestedIndex,
                           e
                   );
               }
            }
        }
    }

    /**
     * Decoded data reply with twenty-one numeric fields, optionally carrying an ErrorResponse set
     * through the error-capable base class, as parseResponse does.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        
        /**
         * Definition of type USB_DATA_RESPONSE shared by all Response instances and registered on
         * the command in the static block below.
         */
        public static MessageDef messageDef = new MessageDef(
                command,
                MessageType.USB_DATA_RESPONSE);

        /**
         * First of the fields, declared UINT32_T; like every field in this class it has no
         * validator and uses the numeric converter.
         */
        static public AttributeDef<Long> Timestamp = new AttributeDef<Long>("Timestamp",
                ValueType.UINT32_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * 16-bit unsigned field; values are handed to the converter with UINT16_T as the target
         * type.
         */
        static public AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * 16-bit unsigned field paired with ModuleId in declaration and registration order.
         */
        static public AttributeDef<Long> ErrorNumber = new AttributeDef<Long>("ErrorNumber",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * First of four consecutive UINT8_T fields (NewConverterStatus, OldConverterStatus,
         * Errorlevel, Undefined2), which sit between the two UINT16_T fields and the two UINT32_T
         * fields that follow.
         */
        static public AttributeDef<Long> NewConverterStatus = new AttributeDef<Long>("NewConverterStatus",
                ValueType.UINT8_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> OldConverterStatus = new AttributeDef<Long>("OldConverterStatus",
                ValueType.UINT8_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> Errorlevel = new AttributeDef<Long>("Errorlevel",
                ValueType.UINT8_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * Declared, registered and exposed exactly like the named fields; the getter and setter
         * treat it as an ordinary UINT8_T value.
         */
        static public AttributeDef<Long> Undefined2 = new AttributeDef<Long>("Undefined2",
                ValueType.UINT8_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * 32-bit unsigned field; a Long holds its full unsigned range, which an int could not.
         */
        static public AttributeDef<Long> InfoFlags = new AttributeDef<Long>("InfoFlags",
                ValueType.UINT32_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * Second UINT32_T field, directly after InfoFlags; the twelve InfoData fields follow.
         */
        static public AttributeDef<Long> InfoCauseVar = new AttributeDef<Long>("InfoCauseVar",
                ValueType.UINT32_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * First of twelve UINT16_T fields InfoData1 to InfoData12, identical apart from name and
         * position in the registration list.
         */
        static public AttributeDef<Long> InfoData1 = new AttributeDef<Long>("InfoData1",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData2 = new AttributeDef<Long>("InfoData2",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData3 = new AttributeDef<Long>("InfoData3",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData4 = new AttributeDef<Long>("InfoData4",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData5 = new AttributeDef<Long>("InfoData5",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData6 = new AttributeDef<Long>("InfoData6",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData7 = new AttributeDef<Long>("InfoData7",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData8 = new AttributeDef<Long>("InfoData8",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData9 = new AttributeDef<Long>("InfoData9",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData10 = new AttributeDef<Long>("InfoData10",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        static public AttributeDef<Long> InfoData11 = new AttributeDef<Long>("InfoData11",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        /**
         * Last declared field; it must stay above the static block so it is non-null when added
         * there.
         */
        static public AttributeDef<Long> InfoData12 = new AttributeDef<Long>("InfoData12",
                ValueType.UINT16_T, null, new NumericConverter(),
                Integer.valueOf(1),
                "",
                ""
        );
        
        static {
            // Adds all twenty-one definitions in the same order as their declarations; since
            // static initializers run top to bottom, every field above is assigned before this
            // block executes.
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
        
            // Records this definition as the command's data-response slot once Response is first
            // initialized, for example when Request.parseResponse first refers to Response.
            command.setUsbDataResponse(messageDef);
        }

        /**
         * Empty response bound to a version; parse uses this so decoding follows that version.
         */
        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Empty response without a version; Request.parseResponse uses it as the holder for an
         * error reply.
         */
        public Response() {
            super(messageDef);
        }

        /**
         * Fills all fields through their setters after this(); a null argument leaves that field
         * untouched, e.g. passing 5 for Timestamp and null for ModuleId sets only Timestamp and
         * getModuleId then reflects whatever the superclass initialized.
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
         * Version-aware twin of the previous constructor; calls super(version, messageDef)
         * directly and then applies the same twenty-one setters in the same order.
         */
        public Response(InterfaceVersionNumber version, Long Timestamp, Long ModuleId, Long ErrorNumber, Long NewConverterStatus, Long OldConverterStatus, Long Errorlevel, Long Undefined2, Long InfoFlags, Long InfoCauseVar, Long InfoData1, Long InfoData2, Long InfoData3, Long InfoData4, Long InfoData5, Long InfoData6, Long InfoData7, Long InfoData8, Long InfoData9, Long InfoData10, Long InfoData11, Long InfoData12) {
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
         * Decodes bytes as a data reply for a version; Request.parseResponse relies on a
         * ParsingException from here to switch to the error layout.
         */
        static public Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Response result = new Response(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Same lookup-check-convert pattern as the request getter: null when absent or empty, a
         * Long from the UINT32_T converter otherwise, IllegalStateException on conversion failure.
         */
        public Long getTimestamp() {
            final Attribute attr = this.getAttribute("Timestamp");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) Timestamp.getConverter().toJavaValue(
                            attr.getValue(),
                            Timestamp.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Ignores null input and a missing attribute; otherwise converts the Long with the
         * UINT32_T type and stores the raw value, wrapping ConversionException as
         * IllegalStateException.
         */
        public void setTimestamp(Long Timestamp) {
            if(null != Timestamp && null != this.getAttribute("Timestamp")) {
               try {
                   // Qualified name is required because the parameter named Timestamp hides the
                   // static AttributeDef of the same name.
                   this.getAttribute("Timestamp").setValue(
                           SERVICE_GET_ERROR.Response.Timestamp.getConverter().fromJavaValue(Timestamp, SERVICE_GET_ERROR.Response.Timestamp.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + Timestamp,
                           e
                   );
               }
            }
        }

        /**
         * Returns the UINT16_T ModuleId as a Long, or null if the attribute is missing or empty.
         */
        public Long getModuleId() {
            final Attribute attr = this.getAttribute("ModuleId");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) ModuleId.getConverter().toJavaValue(
                            attr.getValue(),
                            ModuleId.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes ModuleId through its converter; null is skipped rather than clearing the stored
         * value.
         */
        public void setModuleId(Long ModuleId) {
            if(null != ModuleId && null != this.getAttribute("ModuleId")) {
               try {
                   this.getAttribute("ModuleId").setValue(
                           SERVICE_GET_ERROR.Response.ModuleId.getConverter().fromJavaValue(ModuleId, SERVICE_GET_ERROR.Response.ModuleId.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + ModuleId,
                           e
                   );
               }
            }
        }

        /**
         * Reads ErrorNumber as a Long via the UINT16_T definition; a stored value the converter
         * rejects surfaces as IllegalStateException, not ParsingException.
         */
        public Long getErrorNumber() {
            final Attribute attr = this.getAttribute("ErrorNumber");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) ErrorNumber.getConverter().toJavaValue(
                            attr.getValue(),
                            ErrorNumber.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Stores ErrorNumber only when both the argument and the attribute are present.
         */
        public void setErrorNumber(Long ErrorNumber) {
            if(null != ErrorNumber && null != this.getAttribute("ErrorNumber")) {
               try {
                   this.getAttribute("ErrorNumber").setValue(
                           SERVICE_GET_ERROR.Response.ErrorNumber.getConverter().fromJavaValue(ErrorNumber, SERVICE_GET_ERROR.Response.ErrorNumber.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + ErrorNumber,
                           e
                   );
               }
            }
        }

        /**
         * Converts the stored UINT8_T NewConverterStatus to a Long; null signals an absent or
         * empty attribute.
         */
        public Long getNewConverterStatus() {
            final Attribute attr = this.getAttribute("NewConverterStatus");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) NewConverterStatus.getConverter().toJavaValue(
                            attr.getValue(),
                            NewConverterStatus.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Sets NewConverterStatus; the null check on the attribute guards against a definition
         * that lacks this field.
         */
        public void setNewConverterStatus(Long NewConverterStatus) {
            if(null != NewConverterStatus && null != this.getAttribute("NewConverterStatus")) {
               try {
                   this.getAttribute("NewConverterStatus").setValue(
                           SERVICE_GET_ERROR.Response.NewConverterStatus.getConverter().fromJavaValue(NewConverterStatus, SERVICE_GET_ERROR.Response.NewConverterStatus.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + NewConverterStatus,
                           e
                   );
               }
            }
        }

        /**
         * Same conversion as for NewConverterStatus but against the OldConverterStatus definition.
         */
        public Long getOldConverterStatus() {
            final Attribute attr = this.getAttribute("OldConverterStatus");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) OldConverterStatus.getConverter().toJavaValue(
                            attr.getValue(),
                            OldConverterStatus.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes OldConverterStatus; conversion errors are reported with the rejected Long in the
         * message text.
         */
        public void setOldConverterStatus(Long OldConverterStatus) {
            if(null != OldConverterStatus && null != this.getAttribute("OldConverterStatus")) {
               try {
                   this.getAttribute("OldConverterStatus").setValue(
                           SERVICE_GET_ERROR.Response.OldConverterStatus.getConverter().fromJavaValue(OldConverterStatus, SERVICE_GET_ERROR.Response.OldConverterStatus.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + OldConverterStatus,
                           e
                   );
               }
            }
        }

        /**
         * Returns Errorlevel as a Long decoded with its UINT8_T type, or null.
         */
        public Long getErrorlevel() {
            final Attribute attr = this.getAttribute("Errorlevel");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) Errorlevel.getConverter().toJavaValue(
                            attr.getValue(),
                            Errorlevel.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Stores Errorlevel; a null argument leaves any earlier value in place.
         */
        public void setErrorlevel(Long Errorlevel) {
            if(null != Errorlevel && null != this.getAttribute("Errorlevel")) {
               try {
                   this.getAttribute("Errorlevel").setValue(
                           SERVICE_GET_ERROR.Response.Errorlevel.getConverter().fromJavaValue(Errorlevel, SERVICE_GET_ERROR.Response.Errorlevel.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + Errorlevel,
                           e
                   );
               }
            }
        }

        /**
         * Reads Undefined2 like every other UINT8_T field here.
         */
        public Long getUndefined2() {
            final Attribute attr = this.getAttribute("Undefined2");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) Undefined2.getConverter().toJavaValue(
                            attr.getValue(),
                            Undefined2.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes Undefined2 with the same null-skipping rule as the other setters.
         */
        public void setUndefined2(Long Undefined2) {
            if(null != Undefined2 && null != this.getAttribute("Undefined2")) {
               try {
                   this.getAttribute("Undefined2").setValue(
                           SERVICE_GET_ERROR.Response.Undefined2.getConverter().fromJavaValue(Undefined2, SERVICE_GET_ERROR.Response.Undefined2.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + Undefined2,
                           e
                   );
               }
            }
        }

        /**
         * Returns InfoFlags converted from its UINT32_T raw value; the Long return type covers the
         * full unsigned range.
         */
        public Long getInfoFlags() {
            final Attribute attr = this.getAttribute("InfoFlags");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoFlags.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoFlags.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Stores InfoFlags; the converter receives the UINT32_T type so it can encode the full
         * 32-bit unsigned value.
         */
        public void setInfoFlags(Long InfoFlags) {
            if(null != InfoFlags && null != this.getAttribute("InfoFlags")) {
               try {
                   this.getAttribute("InfoFlags").setValue(
                           SERVICE_GET_ERROR.Response.InfoFlags.getConverter().fromJavaValue(InfoFlags, SERVICE_GET_ERROR.Response.InfoFlags.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoFlags,
                           e
                   );
               }
            }
        }

        /**
         * Converts the UINT32_T InfoCauseVar to a Long, or returns null when absent or empty.
         */
        public Long getInfoCauseVar() {
            final Attribute attr = this.getAttribute("InfoCauseVar");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoCauseVar.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoCauseVar.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoCauseVar through the converter; a ConversionException is wrapped, never
         * passed on as checked.
         */
        public void setInfoCauseVar(Long InfoCauseVar) {
            if(null != InfoCauseVar && null != this.getAttribute("InfoCauseVar")) {
               try {
                   this.getAttribute("InfoCauseVar").setValue(
                           SERVICE_GET_ERROR.Response.InfoCauseVar.getConverter().fromJavaValue(InfoCauseVar, SERVICE_GET_ERROR.Response.InfoCauseVar.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoCauseVar,
                           e
                   );
               }
            }
        }

        /**
         * First of twelve identical UINT16_T getters; each differs only by attribute name and
         * definition field.
         */
        public Long getInfoData1() {
            final Attribute attr = this.getAttribute("InfoData1");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData1.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData1.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * First of twelve identical UINT16_T setters; null input is a no-op in each.
         */
        public void setInfoData1(Long InfoData1) {
            if(null != InfoData1 && null != this.getAttribute("InfoData1")) {
               try {
                   this.getAttribute("InfoData1").setValue(
                           SERVICE_GET_ERROR.Response.InfoData1.getConverter().fromJavaValue(InfoData1, SERVICE_GET_ERROR.Response.InfoData1.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData1,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData2 with the UINT16_T definition.
         */
        public Long getInfoData2() {
            final Attribute attr = this.getAttribute("InfoData2");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData2.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData2.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData2; the qualified name sidesteps the parameter that shadows the field.
         */
        public void setInfoData2(Long InfoData2) {
            if(null != InfoData2 && null != this.getAttribute("InfoData2")) {
               try {
                   this.getAttribute("InfoData2").setValue(
                           SERVICE_GET_ERROR.Response.InfoData2.getConverter().fromJavaValue(InfoData2, SERVICE_GET_ERROR.Response.InfoData2.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData2,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData3; the null return also covers a message whose definition lacks this
         * attribute.
         */
        public Long getInfoData3() {
            final Attribute attr = this.getAttribute("InfoData3");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData3.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData3.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData3 if the attribute exists.
         */
        public void setInfoData3(Long InfoData3) {
            if(null != InfoData3 && null != this.getAttribute("InfoData3")) {
               try {
                   this.getAttribute("InfoData3").setValue(
                           SERVICE_GET_ERROR.Response.InfoData3.getConverter().fromJavaValue(InfoData3, SERVICE_GET_ERROR.Response.InfoData3.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData3,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData4 as a Long.
         */
        public Long getInfoData4() {
            final Attribute attr = this.getAttribute("InfoData4");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData4.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData4.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData4, wrapping conversion failures as IllegalStateException.
         */
        public void setInfoData4(Long InfoData4) {
            if(null != InfoData4 && null != this.getAttribute("InfoData4")) {
               try {
                   this.getAttribute("InfoData4").setValue(
                           SERVICE_GET_ERROR.Response.InfoData4.getConverter().fromJavaValue(InfoData4, SERVICE_GET_ERROR.Response.InfoData4.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData4,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData5 through its converter.
         */
        public Long getInfoData5() {
            final Attribute attr = this.getAttribute("InfoData5");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData5.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData5.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData5; passing null does not clear it.
         */
        public void setInfoData5(Long InfoData5) {
            if(null != InfoData5 && null != this.getAttribute("InfoData5")) {
               try {
                   this.getAttribute("InfoData5").setValue(
                           SERVICE_GET_ERROR.Response.InfoData5.getConverter().fromJavaValue(InfoData5, SERVICE_GET_ERROR.Response.InfoData5.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData5,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData6 as a Long or null.
         */
        public Long getInfoData6() {
            final Attribute attr = this.getAttribute("InfoData6");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData6.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData6.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData6 using its UINT16_T type.
         */
        public void setInfoData6(Long InfoData6) {
            if(null != InfoData6 && null != this.getAttribute("InfoData6")) {
               try {
                   this.getAttribute("InfoData6").setValue(
                           SERVICE_GET_ERROR.Response.InfoData6.getConverter().fromJavaValue(InfoData6, SERVICE_GET_ERROR.Response.InfoData6.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData6,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData7; conversion errors quote the raw attribute value.
         */
        public Long getInfoData7() {
            final Attribute attr = this.getAttribute("InfoData7");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData7.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData7.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData7; conversion errors quote the rejected Long.
         */
        public void setInfoData7(Long InfoData7) {
            if(null != InfoData7 && null != this.getAttribute("InfoData7")) {
               try {
                   this.getAttribute("InfoData7").setValue(
                           SERVICE_GET_ERROR.Response.InfoData7.getConverter().fromJavaValue(InfoData7, SERVICE_GET_ERROR.Response.InfoData7.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData7,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData8 like the other InfoData getters.
         */
        public Long getInfoData8() {
            final Attribute attr = this.getAttribute("InfoData8");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData8.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData8.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData8 like the other InfoData setters.
         */
        public void setInfoData8(Long InfoData8) {
            if(null != InfoData8 && null != this.getAttribute("InfoData8")) {
               try {
                   this.getAttribute("InfoData8").setValue(
                           SERVICE_GET_ERROR.Response.InfoData8.getConverter().fromJavaValue(InfoData8, SERVICE_GET_ERROR.Response.InfoData8.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData8,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData9 as a Long.
         */
        public Long getInfoData9() {
            final Attribute attr = this.getAttribute("InfoData9");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData9.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData9.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData9 if both value and attribute are present.
         */
        public void setInfoData9(Long InfoData9) {
            if(null != InfoData9 && null != this.getAttribute("InfoData9")) {
               try {
                   this.getAttribute("InfoData9").setValue(
                           SERVICE_GET_ERROR.Response.InfoData9.getConverter().fromJavaValue(InfoData9, SERVICE_GET_ERROR.Response.InfoData9.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData9,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData10; the catch block can safely call getValue because attr was checked
         * before conversion.
         */
        public Long getInfoData10() {
            final Attribute attr = this.getAttribute("InfoData10");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData10.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData10.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData10 through its converter.
         */
        public void setInfoData10(Long InfoData10) {
            if(null != InfoData10 && null != this.getAttribute("InfoData10")) {
               try {
                   this.getAttribute("InfoData10").setValue(
                           SERVICE_GET_ERROR.Response.InfoData10.getConverter().fromJavaValue(InfoData10, SERVICE_GET_ERROR.Response.InfoData10.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData10,
                           e
                   );
               }
            }
        }

        /**
         * Reads InfoData11 as a Long or null.
         */
        public Long getInfoData11() {
            final Attribute attr = this.getAttribute("InfoData11");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData11.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData11.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData11; null leaves the prior value.
         */
        public void setInfoData11(Long InfoData11) {
            if(null != InfoData11 && null != this.getAttribute("InfoData11")) {
               try {
                   this.getAttribute("InfoData11").setValue(
                           SERVICE_GET_ERROR.Response.InfoData11.getConverter().fromJavaValue(InfoData11, SERVICE_GET_ERROR.Response.InfoData11.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData11,
                           e
                   );
               }
            }
        }

        /**
         * Reads the last field, InfoData12, with the same pattern as all other getters.
         */
        public Long getInfoData12() {
            final Attribute attr = this.getAttribute("InfoData12");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) InfoData12.getConverter().toJavaValue(
                            attr.getValue(),
                            InfoData12.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Writes InfoData12, the last of the twenty-one setters called by the Response
         * constructors.
         */
        public void setInfoData12(Long InfoData12) {
            if(null != InfoData12 && null != this.getAttribute("InfoData12")) {
               try {
                   this.getAttribute("InfoData12").setValue(
                           SERVICE_GET_ERROR.Response.InfoData12.getConverter().fromJavaValue(InfoData12, SERVICE_GET_ERROR.Response.InfoData12.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + InfoData12,
                           e
                   );
               }
            }
        }
    }
    
    /**
     * Reply form without attributes, typed like Response so an ErrorResponse can be attached
     * through the same error-capable base class.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        
        /**
         * Definition of type USB_ACKNOWLEDGE; no attributes are ever added to it.
         */
        public static MessageDef messageDef = new MessageDef(
                command,
                MessageType.USB_ACKNOWLEDGE);

        
        static {
        
            // The only work of this static block: registering the acknowledge slot on the command
            // when Acknowledge is first initialized.
            command.setAcknowledge(messageDef);
        }

        /**
         * Empty acknowledge bound to an interface version, used by parse.
         */
        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Empty acknowledge without a version.
         */
        public Acknowledge() {
            super(messageDef);
        }

        /**
         * Decodes bytes into an Acknowledge; since the definition has no attributes, the data only
         * has to match the acknowledge layout.
         */
        static public Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final Acknowledge result = new Acknowledge(version);
            result.fromBytes(data);
            return result;
        }
    }
    
    /**
     * Error reply with a single code; it extends the plain message base, so unlike Response and
     * Acknowledge it cannot itself carry another error.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        
        /**
         * Definition of type USB_ERROR; its static block adds ErrorCode but, unlike the other
         * three nested classes, does not write this definition into the command.
         */
        public static MessageDef messageDef = new MessageDef(
                command,
                MessageType.USB_ERROR);

        /**
         * Only field here with a validator: a MinMaxValidator bounded by 1.0 and 6.0 on a UINT8_T
         * value, while every other definition in this file passes null.
         */
        static public AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode",
                ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(),
                Integer.valueOf(1),
                "4.0.0",
                ""
        );
        
        static {
            // Adds ErrorCode after its declaration above; this is the block's only statement.
            messageDef.addAttribute(ErrorCode);
        
            
        }

        /**
         * Empty error reply bound to a version; Request.parseResponse reaches it through parse
         * with the request's version.
         */
        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Empty error reply without a version.
         */
        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Builds an error reply with a code; null leaves the code unset because the setter skips
         * null.
         */
        public ErrorResponse(Long ErrorCode) {
            this();

            this.setErrorCode(ErrorCode);
        }

        /**
         * Version-aware form of the previous constructor.
         */
        public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
            super(version, messageDef);

            this.setErrorCode(ErrorCode);
        }

        /**
         * Decodes bytes in the error layout; a ParsingException here is what Request.parseResponse
         * wraps as its final failure.
         */
        static public ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            final ErrorResponse result = new ErrorResponse(version);
            result.fromBytes(data);
            return result;
        }

        /**
         * Returns the UINT8_T ErrorCode as a Long, or null when missing or empty; the getter does
         * not call the validator itself.
         */
        public Long getErrorCode() {
            final Attribute attr = this.getAttribute("ErrorCode");
            try {
                if (attr != null && attr.isNotEmpty()) {
                    return (Long) ErrorCode.getConverter().toJavaValue(
                            attr.getValue(),
                            ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException(
                        "Error occurred during conversion of " + attr.getValue(),
                        e
                );
            }
            return null;
        }

        /**
         * Stores ErrorCode through the converter only; the MinMaxValidator is not invoked here, so
         * a code such as 9 is passed to the converter unchecked by this method.
         */
        public void setErrorCode(Long ErrorCode) {
            if(null != ErrorCode && null != this.getAttribute("ErrorCode")) {
               try {
                   this.getAttribute("ErrorCode").setValue(
                           SERVICE_GET_ERROR.ErrorResponse.ErrorCode.getConverter().fromJavaValue(ErrorCode, SERVICE_GET_ERROR.ErrorResponse.ErrorCode.getType())
                   );
               } catch (ConversionException e) {
                   throw new IllegalStateException(
                           "Error occurred during conversion of " + ErrorCode,
                           e
                   );
               }
            }
        }
    }

}
//CHECKSTYLE:ON
