package com.galneto.protocol.api;

import com.galneto.exception.CommunicatorException;

/**
 * Implemented by ResponseHandler; R is the response type parsed for the message the callback
 * belongs to.
 */
public interface IAsyncCallback<R extends IResponse> {
    /**
     * Called if the specified message is responded to with the
     * expected response.
     * @param response
     */
    void onSuccess(R response);

    /**
     * Will be called when it was impossible to send the specified
     * message of if no response was received within a specified timeout period?
     * @param e
     */
    void onFailure(CommunicatorException e);
}
