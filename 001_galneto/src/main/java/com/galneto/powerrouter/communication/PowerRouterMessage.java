/*
 * Models one power router frame as a message definition plus an ordered, version-filtered map of
 * attribute values, usable both as a request and as a parsed response. Construction builds one
 * Attribute per applicable definition. convertToBytes writes a Header and then a Payload.
 * fromBytes parses a Header, checks it against the definition with validateResponse, and hands the
 * bytes and the attribute list to Payload. A null interface version keeps every attribute
 * definition, and four version-info request commands are listed statically so that their responses
 * skip the fixed data length check.
 */
package com.galneto.powerrouter.communication;

import com.galneto.exception.FrameException;
import com.galneto.exception.ParsingException;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_BL;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_HWREV;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MODULETYPE;
import com.galneto.powerrouter.communication.utils.FrameByteWriter;
import com.galneto.powerrouter.communication.utils.Header;
import com.galneto.powerrouter.communication.utils.Payload;
import com.galneto.protocol.api.IMessage;
import com.galneto.protocol.api.IResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for powerrouter messages.
 */
public class PowerRouterMessage implements IMessage, IResponse {

    /**
     * Command ids for which canDetermineDataLength returns false, so responses to them are
     * accepted with any header data length; the static block below fills it once when the class
     * loads.
     */
    public final static List<Integer> stateCommandIds = new ArrayList<>();
    /**
     * Value returned by getMaxExecutionTime unless a subclass overrides that method.
     */
    private final static int MAX_EXECUTION_TIME = 1000;

    static {
        // The ids come from the static message definitions of the version-info request classes.
        stateCommandIds.add(VERSION_INFO_MAIN.Request.messageDef.getCommand().getId());
        stateCommandIds.add(VERSION_INFO_MODULETYPE.Request.messageDef.getCommand().getId());
        stateCommandIds.add(VERSION_INFO_BL.Request.messageDef.getCommand().getId());
        stateCommandIds.add(VERSION_INFO_HWREV.Request.messageDef.getCommand().getId());
    }

    private final MessageDef messageDef;
    /**
     * Keyed by attribute name; insertion order follows messageDef.getAttributes(), so
     * getAttributeList and toString list attributes in definition order.
     */
    private final LinkedHashMap<String, Attribute> attributes;
    /**
     * Null means no version filtering, so every attribute definition gets an Attribute.
     */
    private final InterfaceVersionNumber version;
    private final Logger logger = LoggerFactory.getLogger(PowerRouterMessage.class);
    public PowerRouterMessage(MessageDef messageDef) {
        this(null, messageDef);
    }

    public PowerRouterMessage(InterfaceVersionNumber version, MessageDef messageDef) {
        this.messageDef = messageDef;
        this.version = version;
        this.attributes = new LinkedHashMap<>();
        initAttributes();
    }

    private void initAttributes() {
        List<AttributeDef> attributeDefinitions = messageDef.getAttributes();
        for (AttributeDef def : attributeDefinitions) {
            // Definitions that do not apply to this interface version get no Attribute, so
            // getAttribute returns null for their names.
            if (this.version != null && !def.appliesTo(this.version)) {
                continue;
            }
            Attribute param = new Attribute(def);
            attributes.put(def.getName(), param);
        }
    }

    public final MessageDef getDefinition() {
        return this.messageDef;
    }

    /**
     * Returns a new list on each call, but it holds the same Attribute objects as the map, so
     * changes to their values show up in this message.
     */
    public List<Attribute> getAttributeList() {
        return new ArrayList<>(attributes.values());
    }

    public Attribute getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Sums the byte lengths of the current attribute values; for example, values of 2 and 4 bytes
     * give 6. Throws NullPointerException naming the attribute and command if any value is unset.
     */
    public int getDataLength() {
        int dataLength = 0;
        for (Attribute attribute : attributes.values()) {
            if (attribute.getValue() == null) {
                throw new NullPointerException("attribute " + attribute.getDefinition().getName() +
                        " is null of message " + (getDefinition().getCommand().getName()));
            }
            dataLength += attribute.getValue().length;
        }
        return dataLength;
    }

    /**
     * Sums the declared lengths of the version-applicable definitions, independent of any values;
     * validateResponse compares this sum with the received header length.
     */
    protected int getMessageDefDataLength() {
        int dataLength = 0;
        for (AttributeDef<?> attributeDef : messageDef.getAttributes()) {
            if (this.version != null && !attributeDef.appliesTo(this.version)) {
                continue;
            }
            dataLength += attributeDef.getDataLength();
        }
        return dataLength;
    }

    @Override
    public byte[] convertToBytes() throws FrameException {
        Header header = new Header(this);
        Payload payload = new Payload(this);
        FrameByteWriter writer = new FrameByteWriter();
        // Header bytes go into the writer before the payload bytes, so the frame starts with the
        // header.
        header.writeBytes(writer);
        payload.writeBytes(writer);
        return writer.toByteArray();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PowerRouterMessage)) {
            return false;
        }
        final PowerRouterMessage rhs = (PowerRouterMessage) obj;
        // Version is not compared, so two messages with the same definition and attribute map are
        // equal even under different interface versions.
        return new EqualsBuilder().append(messageDef, rhs.messageDef).append(attributes, rhs.attributes).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(messageDef).append(attributes).toHashCode();
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("[");
        // %#x prints the id with a 0x prefix, so 26 becomes 0x1a; the result looks like [id =
        // 0x1a, name = ..., type = ..., attributes = {a, b}].
        result.append(String.format("id = %#x", messageDef.getCommand().getId()));
        result.append(String.format(", name = %s", messageDef.getCommand().getName()));
        result.append(String.format(", type = %s", messageDef.getType().toString()));
        result.append(", attributes = {");
        List<Attribute> attributes = getAttributeList();
        for (int i = 0; i < attributes.size(); i++) {
            result.append(attributes.get(i).toString());
            // Skips the separator after the last attribute; with no attributes the braces stay
            // empty.
            if (attributes.size() - 1 == i) {
                continue;
            }
            result.append(", ");
        }
        result.append("}");
        result.append("]");
        return result.toString();
    }

    @Override
    public void fromBytes(byte[] rawMessageBytes) throws ParsingException {
        try {
            Header header = new Header(rawMessageBytes);
            MessageDef messageDef = getDefinition();
            // Rejects the frame before any payload parsing if its id, type or length disagrees
            // with this message's own definition.
            validateResponse(header, messageDef);

            if (null == messageDef) {
                logger.error("Command with id {} does not have message type {}", header.getCommandId(),
                        header.getMessageType());
                throw new FrameException("Unsupported command id received.");
            }
            //Payload
            new Payload(rawMessageBytes, header.getDataLength(), messageDef, getAttributeList());
        } catch (FrameException e) {
            // Frame errors from header parsing, validation or payload parsing all reach the caller
            // as ParsingException.
            throw new ParsingException(e);
        }

    }

    @Override
    public Integer getMaxExecutionTime() {
        // Default timeout
        return MAX_EXECUTION_TIME;
    }

    /**
     * Checks run in this order: the command id must match, the message type must match unless the
     * definition type is UNDEFINED, and the data length must match only when
     * canDetermineDataLength is true. For example, a definition with fixed attributes of 2 and 4
     * bytes requires a header length of 6.
     */
    private void validateResponse(Header header, MessageDef messageDef) throws FrameException {
        // Throw error when messages are incompatible
        if (messageDef.getCommand().getId() != header.getCommandId()) {
            throw new FrameException("Wrong response received.");
        }
        if (messageDef.getType() != MessageType.UNDEFINED && messageDef.getType() != header.getMessageType()) {
            throw new FrameException("Received message type is not response type.");
        }

        if (canDetermineDataLength()) {
            if (header.getDataLength() != getMessageDefDataLength()) {
                throw new FrameException("Message definition data length and received data length mismatch.");
            }
        }
    }

    public InterfaceVersionNumber getVersion() {
        return this.version;
    }

    /**
     * Returns false, with a logged warning, for the version-info state commands, and also returns
     * false for any definition whose length is null; the length loop covers all definitions, not
     * only the version-applicable ones.
     */
    protected boolean canDetermineDataLength() {
        if (stateCommandIds.contains(messageDef.getCommand().getId())) {
            logger.warn("Processing state command with {}", String.format("[id = %#x]",
                    messageDef.getCommand().getId()));
            return false;
        }

        for (AttributeDef<?> attributeDef : this.messageDef.getAttributes()) {
            if (null == attributeDef.getLength()) {
                return false;
            }
        }
        return true;
    }

}
