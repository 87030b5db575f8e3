package com.galneto.protocol.api;

import com.galneto.common.InputStreamBuffer;
import com.galneto.exception.FrameException;

import java.io.IOException;
import java.util.List;

/**
 * Two stages: extractRawMessages splits buffered input into one array per complete message, and
 * postProcessMessage turns each array into its payload, for example by unescaping it or stripping
 * header and footer.
 */
public interface IMessageProcessingApi {
    /**
     * Should analyze the referenced inputstream to extract the complete reports (which may be more than one)
     * that the implementation finds in the stream.
     * Each report should have it's own byte array.
     * @param inputStreamBuffer
     * @return
     * @throws IOException
     */
    List<byte[]> extractRawMessages(InputStreamBuffer inputStreamBuffer) throws IOException;

    /**
     * Should translate a raw message to a byte array something else.
     * This is typically used to unescape a message for example or to extract a body from a
     * message that has a header and a footer as well as a body part.
     * @param rawMessage
     * @return
     * @throws FrameException
     */
    byte[] postProcessMessage(byte[] rawMessage) throws FrameException;
}
