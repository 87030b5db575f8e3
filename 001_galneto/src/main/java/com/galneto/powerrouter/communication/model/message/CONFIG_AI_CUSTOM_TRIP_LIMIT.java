/*
 * Defines the message types for one power-router command, all tied to the shared static command
 * definition: a data request, its data response, a change request, its acknowledge, and an error
 * message. Each nested class builds its own MessageDef and adds its attribute definitions in a
 * static initializer, and every class except ErrorResponse also registers that definition on
 * command. A Request asks for data by Index and parses the reply into a Response. A Change sends
 * Index plus five trip values and parses the reply into an Acknowledge. Both requests fall back to
 * parsing an ErrorResponse, which they attach to an otherwise empty reply object.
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
 * CONFIG_AI_CUSTOM_TRIP_LIMIT
 */
public class CONFIG_AI_CUSTOM_TRIP_LIMIT {
    /**
     * Shared by all five nested classes: each MessageDef is created against it. The static blocks
     * of Request, Response, Change and Acknowledge each store their definition on it through a
     * different setter. Java runs those blocks only when the nested class is first initialized, so
     * command holds a given definition only after that class has been used.
     */
    public static CommandDef command = new CommandDef(5653, "USB_CONFIG_AI_CUSTOM_TRIP_LIMIT");
    private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_CUSTOM_TRIP_LIMIT.class);

    /**
     * Outgoing data request whose reply type is Response. It carries only an Index, and its
     * parseResponse decides whether the returned bytes are a normal Response or an error.
     */
    public static class Request extends PowerRouterMessageWithResponse<Response> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
        /**
         * A 16-bit unsigned attribute with no validator, converted by NumericConverter. getIndex
         * and setIndex look the attribute up by the literal string "Index", so that string must
         * stay equal to the name given here.
         */
        public static AttributeDef<Long> Index = new AttributeDef<>("Index",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");

        static {
            // Java runs this static block before any Request constructor, so the definition
            // already lists Index when an instance is built from messageDef. The call to
            // setUsbRequestData then makes this definition reachable from the shared command.
            messageDef.addAttribute(Index);
            command.setUsbRequestData(messageDef);
        }

        /**
         * Carries the interface version, which parseResponse later passes on to Response.parse and
         * ErrorResponse.parse through getVersion.
         */
        public Request(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        /**
         * Builds the request without an explicit version. Whatever getVersion returns in that case
         * is decided by the superclass.
         */
        public Request() {
            super(messageDef);
        }

        /**
         * Convenience constructor for sending. A null Index is skipped by setIndex, so the
         * attribute keeps whatever state the superclass constructor gave it. For example, new
         * Request(7L) delegates to this() and then stores 7 converted for UINT16_T.
         */
        public Request(
                        Long Index
                        ) {
            this();
            setIndex(Index);
        }

        /**
         * Same as the Long-only constructor, but it calls the versioned superclass constructor
         * directly instead of delegating through this().
         */
        public Request(InterfaceVersionNumber version,
                        Long Index
                        ) {
            super(version, messageDef);
            setIndex(Index);
        }

        @Override
        public Response parseResponse(byte[] data) throws ParsingException {
            try {
                return Response.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    // Reached only after the normal parse has failed. The same data array is read
                    // again from the start as an error message, using the same version.
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Built with the no-version constructor even though the request has a version;
                    // only the attached error carries the parsed content.
                    Response response = new Response();
                    response.setErrorMessage(errorResponse);
                    return response;
                } catch (ParsingException f) {
                    // Both interpretations failed. The thrown exception's cause is the error-parse
                    // failure f, and the first exception e is not attached.
                    throw new ParsingException("Unknown command error message parsing failed!", f);
                }
            }
        }

        /**
         * Rebuilds a request from received bytes, for example on the receiving side. The version
         * must be known before fromBytes runs, because the instance is constructed with it. Any
         * ParsingException from fromBytes propagates unchanged.
         */
        public static Request parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Request message = new Request(version);
            message.fromBytes(data);
            return message;
        }

        /**
         * Index
         *
         * @return Index
         */

        public Long getIndex() {
            // Lookup is by name. A missing attribute and an empty one both yield null rather than
            // an exception, so null means "not present", not zero.
            Attribute attribute = getAttribute("Index");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    // The cast to Long depends on NumericConverter returning a Long for UINT16_T.
                    // The converter takes the definition's type so that it can interpret the
                    // stored value's width.
                    return (Long) Index.getConverter().toJavaValue(attribute.getValue(), Index.getType());
                }
            } catch (ConversionException e) {
                // Reached only from the else branch, so attribute is non-null here. The checked
                // ConversionException is rethrown as an unchecked IllegalStateException, so
                // callers of the getter do not declare it.
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Index
         *
         * @param value Index
         */
        public void setIndex(Long value) {
            // The if has no braces, so the whole try statement is its body. A null value or a
            // missing attribute makes the setter do nothing silently, and a line added after the
            // if would change which statements the check guards.
            if (null != value && null != getAttribute("Index"))
            try {
                // Converts the Long to the UINT16_T storage form before storing it. A value the
                // converter rejects surfaces as IllegalStateException, not as a checked exception.
                getAttribute("Index").setValue(Index.getConverter().fromJavaValue(value, Index.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }

    /**
     * Data reply to Request, carrying five 16-bit values. Inheriting from
     * PowerRouterMessageWithError lets it carry an ErrorResponse instead of data when
     * Request.parseResponse falls back to the error path.
     */
    public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
        /**
         * These five definitions belong to Response alone. Change declares its own objects with
         * the same names and types, so editing one class's definition does not affect the other.
         */
        public static AttributeDef<Long> MaxTripLevel = new AttributeDef<>("MaxTripLevel",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> MaxTripPeriod = new AttributeDef<>("MaxTripPeriod",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> MinTripLevel = new AttributeDef<>("MinTripLevel",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> MinTripPeriod = new AttributeDef<>("MinTripPeriod",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> TripMethod = new AttributeDef<>("TripMethod",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");

        static {
            // The attributes are added in this order, and fromBytes presumably reads them in the
            // same order, so reordering these calls may change how the reply bytes map to fields.
            messageDef.addAttribute(MaxTripLevel);
            messageDef.addAttribute(MaxTripPeriod);
            messageDef.addAttribute(MinTripLevel);
            messageDef.addAttribute(MinTripPeriod);
            messageDef.addAttribute(TripMethod);
            // Registers this definition as the command's data response. This happens only once
            // Response is initialized, which happens when Request.parseResponse first calls
            // Response.parse.
            command.setUsbDataResponse(messageDef);
        }

        public Response(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Response() {
            super(messageDef);
        }

        /**
         * Fills all five values through the setters, so any argument passed as null is skipped and
         * left in its initial state. For example, new Response(10L, null, 2L, null, 1L) sets only
         * three attributes.
         */
        public Response(
                        Long MaxTripLevel,
                        Long MaxTripPeriod,
                        Long MinTripLevel,
                        Long MinTripPeriod,
                        Long TripMethod
                        ) {
            // Delegating to this() means this instance is built without a version, unlike the
            // constructor below.
            this();
            setMaxTripLevel(MaxTripLevel);
            setMaxTripPeriod(MaxTripPeriod);
            setMinTripLevel(MinTripLevel);
            setMinTripPeriod(MinTripPeriod);
            setTripMethod(TripMethod);
        }

        public Response(InterfaceVersionNumber version,
                        Long MaxTripLevel,
                        Long MaxTripPeriod,
                        Long MinTripLevel,
                        Long MinTripPeriod,
                        Long TripMethod
                        ) {
            super(version, messageDef);
            setMaxTripLevel(MaxTripLevel);
            setMaxTripPeriod(MaxTripPeriod);
            setMinTripLevel(MinTripLevel);
            setMinTripPeriod(MinTripPeriod);
            setTripMethod(TripMethod);
        }

        /**
         * Used by Request.parseResponse as the first parse attempt. A ParsingException thrown here
         * is what triggers the error-message fallback there.
         */
        public static Response parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Response message = new Response(version);
            message.fromBytes(data);
            return message;
        }

        /**
         * Max Trip Level
         *
         * @return Max Trip Level
         */

        public Long getMaxTripLevel() {
            // Same pattern as every getter here: look up by name, return null for a missing or
            // empty attribute, otherwise convert to Long.
            Attribute attribute = getAttribute("MaxTripLevel");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    // On a reply built by the error path, no data was parsed, so this branch is
                    // normally not reached and the getter returns null.
                    return (Long) MaxTripLevel.getConverter().toJavaValue(attribute.getValue(), MaxTripLevel.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Max Trip Level
         *
         * @param value MaxTripLevel
         */
        public void setMaxTripLevel(Long value) {
            // As with every setter here, nulls are ignored, so a setter cannot clear a value back
            // to empty.
            if (null != value && null != getAttribute("MaxTripLevel"))
            try {
                getAttribute("MaxTripLevel").setValue(MaxTripLevel.getConverter().fromJavaValue(value, MaxTripLevel.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * MaxTripPeriod
         *
         * @return MaxTripPeriod
         */

        public Long getMaxTripPeriod() {
            Attribute attribute = getAttribute("MaxTripPeriod");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) MaxTripPeriod.getConverter().toJavaValue(attribute.getValue(), MaxTripPeriod.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * MaxTripPeriod
         *
         * @param value MaxTripPeriod
         */
        public void setMaxTripPeriod(Long value) {
            if (null != value && null != getAttribute("MaxTripPeriod"))
            try {
                getAttribute("MaxTripPeriod").setValue(MaxTripPeriod.getConverter().fromJavaValue(value, MaxTripPeriod.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * Min Trip Level
         *
         * @return Min Trip Level
         */

        public Long getMinTripLevel() {
            Attribute attribute = getAttribute("MinTripLevel");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) MinTripLevel.getConverter().toJavaValue(attribute.getValue(), MinTripLevel.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Min Trip Level
         *
         * @param value MinTripLevel
         */
        public void setMinTripLevel(Long value) {
            if (null != value && null != getAttribute("MinTripLevel"))
            try {
                getAttribute("MinTripLevel").setValue(MinTripLevel.getConverter().fromJavaValue(value, MinTripLevel.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * MinTripPeriod
         *
         * @return MinTripPeriod
         */

        public Long getMinTripPeriod() {
            Attribute attribute = getAttribute("MinTripPeriod");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) MinTripPeriod.getConverter().toJavaValue(attribute.getValue(), MinTripPeriod.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * MinTripPeriod
         *
         * @param value MinTripPeriod
         */
        public void setMinTripPeriod(Long value) {
            if (null != value && null != getAttribute("MinTripPeriod"))
            try {
                getAttribute("MinTripPeriod").setValue(MinTripPeriod.getConverter().fromJavaValue(value, MinTripPeriod.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * TripMethod
         *
         * @return TripMethod
         */

        public Long getTripMethod() {
            // Returns the value as a raw Long. No mapping to named methods is done in this class.
            Attribute attribute = getAttribute("TripMethod");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) TripMethod.getConverter().toJavaValue(attribute.getValue(), TripMethod.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * TripMethod
         *
         * @param value TripMethod
         */
        public void setTripMethod(Long value) {
            if (null != value && null != getAttribute("TripMethod"))
            try {
                getAttribute("TripMethod").setValue(TripMethod.getConverter().fromJavaValue(value, TripMethod.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }

    /**
     * Write request that carries the full set of values, and whose reply is an Acknowledge rather
     * than data. Its attribute set is the union of Request's Index and Response's five values.
     */
    public static class Change extends PowerRouterMessageWithResponse<Acknowledge> {
        /**
         * Uses the send/change message type, so its definition is stored on command through
         * setUsbSendReqDataChange, separately from the data-request definition.
         */
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
        /**
         * A separate Index definition from Request.Index. Both are looked up by the same string
         * "Index" within their own message.
         */
        public static AttributeDef<Long> Index = new AttributeDef<>("Index",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> MaxTripLevel = new AttributeDef<>("MaxTripLevel",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> MaxTripPeriod = new AttributeDef<>("MaxTripPeriod",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> MinTripLevel = new AttributeDef<>("MinTripLevel",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> MinTripPeriod = new AttributeDef<>("MinTripPeriod",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");
        public static AttributeDef<Long> TripMethod = new AttributeDef<>("TripMethod",ValueType.UINT16_T,  null, new NumericConverter(), 1,"", "");

        static {
            // Index is added first, followed by the five values in the same order as in Response,
            // so the change message's field order starts with Index.
            messageDef.addAttribute(Index);
            messageDef.addAttribute(MaxTripLevel);
            messageDef.addAttribute(MaxTripPeriod);
            messageDef.addAttribute(MinTripLevel);
            messageDef.addAttribute(MinTripPeriod);
            messageDef.addAttribute(TripMethod);
            command.setUsbSendReqDataChange(messageDef);
        }

        public Change(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Change() {
            super(messageDef);
        }

        /**
         * All six arguments go through null-skipping setters. For example, new Change(3L, 100L,
         * null, null, null, null) stores only Index 3 and MaxTripLevel 100, and leaves the other
         * four unset.
         */
        public Change(
                        Long Index,
                        Long MaxTripLevel,
                        Long MaxTripPeriod,
                        Long MinTripLevel,
                        Long MinTripPeriod,
                        Long TripMethod
                        ) {
            this();
            setIndex(Index);
            setMaxTripLevel(MaxTripLevel);
            setMaxTripPeriod(MaxTripPeriod);
            setMinTripLevel(MinTripLevel);
            setMinTripPeriod(MinTripPeriod);
            setTripMethod(TripMethod);
        }

        public Change(InterfaceVersionNumber version,
                        Long Index,
                        Long MaxTripLevel,
                        Long MaxTripPeriod,
                        Long MinTripLevel,
                        Long MinTripPeriod,
                        Long TripMethod
                        ) {
            // Unlike the constructor above, this calls the versioned superclass constructor
            // directly, so the version is known before any setter runs.
            super(version, messageDef);
            setIndex(Index);
            setMaxTripLevel(MaxTripLevel);
            setMaxTripPeriod(MaxTripPeriod);
            setMinTripLevel(MinTripLevel);
            setMinTripPeriod(MinTripPeriod);
            setTripMethod(TripMethod);
        }

        @Override
        public Acknowledge parseResponse(byte[] data) throws ParsingException {
            try {
                // The normal parse is tried first. Acknowledge has no attributes, so whether this
                // succeeds is decided entirely by fromBytes accepting the data against the
                // acknowledge definition.
                return Acknowledge.parse(getVersion(), data);
            } catch (ParsingException e) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
                    // Empty acknowledge used only to carry the error. It is built without a
                    // version, as in Request.parseResponse.
                    Acknowledge response = new Acknowledge();
                    response.setErrorMessage(errorResponse);
                    return response;
                } catch (ParsingException f) {
                    // Thrown when neither an acknowledge nor an error could be read. The cause is
                    // the error-parse failure.
                    throw new ParsingException("Unknown command error message parsing failed!", f);
                }
            }
        }

        /**
         * Reconstructs a change message from bytes, using the supplied version for the new
         * instance before fromBytes fills the six attributes.
         */
        public static Change parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Change message = new Change(version);
            message.fromBytes(data);
            return message;
        }

        /**
         * Index
         *
         * @return Index
         */

        public Long getIndex() {
            // Reads Change's own Index attribute. The getters and setters below mirror Response's,
            // but operate on Change's separate definitions.
            Attribute attribute = getAttribute("Index");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) Index.getConverter().toJavaValue(attribute.getValue(), Index.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Index
         *
         * @param value Index
         */
        public void setIndex(Long value) {
            // Skips silently when the value is null or the attribute is absent. A conversion
            // failure becomes IllegalStateException.
            if (null != value && null != getAttribute("Index"))
            try {
                getAttribute("Index").setValue(Index.getConverter().fromJavaValue(value, Index.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * Max Trip Level
         *
         * @return Max Trip Level
         */

        public Long getMaxTripLevel() {
            Attribute attribute = getAttribute("MaxTripLevel");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) MaxTripLevel.getConverter().toJavaValue(attribute.getValue(), MaxTripLevel.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Max Trip Level
         *
         * @param value MaxTripLevel
         */
        public void setMaxTripLevel(Long value) {
            if (null != value && null != getAttribute("MaxTripLevel"))
            try {
                getAttribute("MaxTripLevel").setValue(MaxTripLevel.getConverter().fromJavaValue(value, MaxTripLevel.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * MaxTripPeriod
         *
         * @return MaxTripPeriod
         */

        public Long getMaxTripPeriod() {
            Attribute attribute = getAttribute("MaxTripPeriod");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) MaxTripPeriod.getConverter().toJavaValue(attribute.getValue(), MaxTripPeriod.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * MaxTripPeriod
         *
         * @param value MaxTripPeriod
         */
        public void setMaxTripPeriod(Long value) {
            if (null != value && null != getAttribute("MaxTripPeriod"))
            try {
                getAttribute("MaxTripPeriod").setValue(MaxTripPeriod.getConverter().fromJavaValue(value, MaxTripPeriod.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * Min Trip Level
         *
         * @return Min Trip Level
         */

        public Long getMinTripLevel() {
            Attribute attribute = getAttribute("MinTripLevel");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) MinTripLevel.getConverter().toJavaValue(attribute.getValue(), MinTripLevel.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Min Trip Level
         *
         * @param value MinTripLevel
         */
        public void setMinTripLevel(Long value) {
            if (null != value && null != getAttribute("MinTripLevel"))
            try {
                getAttribute("MinTripLevel").setValue(MinTripLevel.getConverter().fromJavaValue(value, MinTripLevel.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * MinTripPeriod
         *
         * @return MinTripPeriod
         */

        public Long getMinTripPeriod() {
            Attribute attribute = getAttribute("MinTripPeriod");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) MinTripPeriod.getConverter().toJavaValue(attribute.getValue(), MinTripPeriod.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * MinTripPeriod
         *
         * @param value MinTripPeriod
         */
        public void setMinTripPeriod(Long value) {
            if (null != value && null != getAttribute("MinTripPeriod"))
            try {
                getAttribute("MinTripPeriod").setValue(MinTripPeriod.getConverter().fromJavaValue(value, MinTripPeriod.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
        /**
         * TripMethod
         *
         * @return TripMethod
         */

        public Long getTripMethod() {
            Attribute attribute = getAttribute("TripMethod");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) TripMethod.getConverter().toJavaValue(attribute.getValue(), TripMethod.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * TripMethod
         *
         * @param value TripMethod
         */
        public void setTripMethod(Long value) {
            if (null != value && null != getAttribute("TripMethod"))
            try {
                getAttribute("TripMethod").setValue(TripMethod.getConverter().fromJavaValue(value, TripMethod.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }

    /**
     * Reply to Change with no data attributes. Its only content besides the message type is the
     * optional error message inherited from PowerRouterMessageWithError.
     */
    public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);

        static {
            // Nothing is added to messageDef here, so the acknowledge definition holds no
            // attributes. It is registered on command once Acknowledge is initialized, typically
            // on the first Change.parseResponse.
            command.setAcknowledge(messageDef);
        }

        public Acknowledge(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public Acknowledge() {
            super(messageDef);
        }



        /**
         * Succeeds or fails solely on fromBytes. A failure here is what sends Change.parseResponse
         * into its error fallback.
         */
        public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            Acknowledge message = new Acknowledge(version);
            message.fromBytes(data);
            return message;
        }


    }

    /**
     * Error message that either request's parseResponse reads when normal parsing fails. It
     * extends PowerRouterMessage directly, so it has no error slot of its own and no
     * request/response pairing.
     */
    public static class ErrorResponse extends PowerRouterMessage {
        public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
        /**
         * Unlike the other attributes, ErrorCode is an 8-bit unsigned value with a MinMaxValidator
         * built from 1.0 and 6.0 and a non-empty version string. Any effect of these on parsing or
         * setting is defined in the unshown classes.
         */
        public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode",ValueType.UINT8_T, new MinMaxValidator(1.0,6.0), new NumericConverter(), 1,"4.0.0", "");

        static {
            // Only the attribute is added here. This static block does not register the definition
            // on command, so the error definition is reached through ErrorResponse itself rather
            // than through command.
            messageDef.addAttribute(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version) {
            super(version, messageDef);
        }

        public ErrorResponse() {
            super(messageDef);
        }

        /**
         * Convenience constructor for building an error locally. A null code is skipped by
         * setErrorCode.
         */
        public ErrorResponse(
                        Long ErrorCode
                        ) {
            this();
            setErrorCode(ErrorCode);
        }

        public ErrorResponse(InterfaceVersionNumber version,
                        Long ErrorCode
                        ) {
            super(version, messageDef);
            setErrorCode(ErrorCode);
        }

        /**
         * Called by both parseResponse methods with the same bytes the normal parse rejected. Its
         * own ParsingException becomes the cause of the final "parsing failed" exception.
         */
        public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws ParsingException {
            ErrorResponse message = new ErrorResponse(version);
            message.fromBytes(data);
            return message;
        }

        /**
         * Error Code
         *
         * @return Error Code
         */
        public Long getErrorCode() {
            // Returns null when no code was parsed or set. Otherwise it returns the code converted
            // from UINT8_T storage to Long.
            Attribute attribute = getAttribute("ErrorCode");
            try {
                if (attribute == null || !attribute.isNotEmpty()) {
                    return null;
                } else {
                    return (Long) ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
                }
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
            }
        }
        /**
         * Error Code
         *
         * @param value Error Code
         */
        public void setErrorCode(Long value) {
            // Like the other setters, it ignores null and a missing attribute. Whether a value
            // outside the validator's bounds is rejected is not checked in this method, which only
            // converts the value.
            if (null != value && null != getAttribute("ErrorCode"))
            try {
                getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
            } catch (ConversionException e) {
                throw new IllegalStateException("Error occurred during conversion of " + value, e);
            }
        }
    }

}
