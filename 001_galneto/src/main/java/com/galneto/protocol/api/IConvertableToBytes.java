package com.galneto.protocol.api;

import com.galneto.exception.FrameException;

/**
 * Implemented together with IConvertableFromBytes by events, messages and responses.
 */
public interface IConvertableToBytes {
    /**
     * Converts the object to a rawMessage (byte[]).
     * @return
     * @throws FrameException
     */
    byte[] convertToBytes() throws FrameException;
}
