/*
 * Ties one message type of a command to the attributes carried in its frame, kept in the order
 * they are added.
 */
package com.galneto.powerrouter.communication;

import java.util.ArrayList;
import java.util.List;

/**
 * A message of a command with one message type, and its attribute definitions in frame order.
 */
public class MessageDef {

    private final CommandDef command;
    private final MessageType type;
    private final List<AttributeDef> attributes = new ArrayList<>();

    public MessageDef(CommandDef command, MessageType type) {
        this.command = command;
        this.type = type;
    }

    public void addAttribute(AttributeDef<?> attributeDef) {
        attributes.add(attributeDef);
    }

    /**
     * Returns the live list rather than a copy, so additions made through it change this
     * definition's frame layout.
     */
    public List<AttributeDef> getAttributes() {
        return attributes;
    }

    public CommandDef getCommand() {
        return command;
    }

    public MessageType getType() {
        return type;
    }
}
