package com.galneto.protocol.api;

import com.galneto.exception.ParsingException;

/**
 * Make sure to override the methods that you want to use.
 */
public abstract class ResponseHandler<R extends IResponse> implements IAsyncCallback<R> {

    private final IMessage message;

    /**
     * @param message the message where this is the callback for the response of
     */
    public ResponseHandler(IMessageWithResponse<R> message) {
        this.message = message;
    }

    /**
     * Will parse the raw response and put a call onSuccess when done.
     * @param rawMessage
     */
    public void processMessage(byte[] rawMessage) throws ParsingException {
        // A null message reports success with a null response, without parsing anything.
        if(message == null) {
            onSuccess(null);
            return;
        }

        // The constructor only accepts IMessageWithResponse, so every non-null message passes this
        // check.
        if (message instanceof IMessageWithResponse) {
            // The cast is unchecked. A ParsingException from parseResponse propagates, and neither
            // onSuccess nor onFailure is called.
            R parseResponse = (R) ((IMessageWithResponse) message).parseResponse(rawMessage);
            onSuccess(parseResponse);
        }
    }

    public IMessage getMessage() {
        return message;
    }
}
