/*
 * Base for power router messages that expect a response of message type T, tying them to
 * IMessageWithResponse; both constructors only pass the definition and the optional interface
 * version to PowerRouterMessage.
 */
package com.galneto.powerrouter.communication;

import com.galneto.protocol.api.IMessageWithResponse;

/**
 * Represents a powerrouter message with a response of type T.
 *
 */
public abstract class PowerRouterMessageWithResponse<T extends PowerRouterMessage>
        extends PowerRouterMessage implements IMessageWithResponse<T> {

    public PowerRouterMessageWithResponse(MessageDef messageDef) {
        super(messageDef);
    }

    public PowerRouterMessageWithResponse(InterfaceVersionNumber version,
                                          MessageDef messageDef) {
        super(version, messageDef);
    }

}
