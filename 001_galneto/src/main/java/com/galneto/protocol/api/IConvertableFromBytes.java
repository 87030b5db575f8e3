package com.galneto.protocol.api;

import com.galneto.exception.ParsingException;

/**
 * Parsing fills the implementing object itself, since fromBytes returns nothing.
 */
public interface IConvertableFromBytes {

    /**
     * Parses the message from the referenced byte array
     * @param rawMessage
     * @throws ParsingException
     */
    void fromBytes(byte[] rawMessage) throws ParsingException;
}
