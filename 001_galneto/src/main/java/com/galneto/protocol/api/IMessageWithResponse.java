package com.galneto.protocol.api;

import com.galneto.exception.ParsingException;

/**
 * ResponseHandler.processMessage passes the raw reply to parseResponse and hands the parsed result
 * to onSuccess.
 */
public interface IMessageWithResponse<R extends IResponse> extends IMessage {

    /**
     * When implemented on a behaviour that has to wait for a response from the server
     * this method will be capable of parsing correlating responses.
     * This class should be able to parse level 1 of the whole message and return the
     * correct response for this object..
     * Throw a {@link ParsingException} whenever the Response cannot be parsed..
     * @param rawMessage
     * @return
     */
    R parseResponse(byte[] rawMessage) throws ParsingException;

}
