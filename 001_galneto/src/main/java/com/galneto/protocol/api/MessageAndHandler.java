package com.galneto.protocol.api;

/**
 * The combination of a message with it's
 * handler that has to be called when the message has been received.
 */
public class MessageAndHandler {

    private final IMessage message;
    /**
     * Not final because the one-argument constructor leaves it null for messages without a
     * response handler.
     */
    private ResponseHandler<?> handler;

    public MessageAndHandler(IMessage message) {
        this.message = message;
    }

    public MessageAndHandler(IMessage message, ResponseHandler<?> handler) {
        this(message);
        this.handler = handler;
    }

    public IMessage getMessage() {
        return message;
    }

    public ResponseHandler<?> getHandler() {
        return handler;
    }
}
