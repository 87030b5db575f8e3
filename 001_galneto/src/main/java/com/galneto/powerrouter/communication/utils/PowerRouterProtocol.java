/*
 * Frames outgoing messages and splits incoming bytes into raw messages, on top of a
 * heartbeat-driven base protocol in single-message mode. postProcessMessage wraps a serialized
 * message in a start marker, a CRC over the marker and the message, and an end marker.
 * extractRawMessages asks RawMessage to parse one frame at a time from the buffered input. When a
 * frame is incomplete it rewinds; when a frame is invalid it discards bytes up to the next start
 * marker and tries again.
 */
package com.galneto.powerrouter.communication.utils;

import com.galneto.common.InputStreamBuffer;
import com.galneto.communicationprovider.ICommunicationProvider;
import com.galneto.communicationprovider.SimpleSerialCommunicationProvider;
import com.galneto.exception.FrameException;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.PowerRouterMessageWithResponse;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.model.message.SYSTEM_HEARTBEAT;
import com.galneto.protocol.AbstractProtocolWithHeartBeat;
import com.galneto.protocol.ProtocolMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class PowerRouterProtocol extends AbstractProtocolWithHeartBeat
{
    public final static SYSTEM_HEARTBEAT.Request HEARTBEAT_REQUEST = new SYSTEM_HEARTBEAT.Request();
    public final static SYSTEM_HEARTBEAT.Response HEARTBEAT_RESPONSE = new SYSTEM_HEARTBEAT.Response();

    /**
     * Default connected and disconnected heartbeat delays passed to the base class by every
     * constructor that takes no explicit delays.
     */
    private static final long CONNECTED_HEARTBEAT_PERIOD = 1000L;
    private static final long DISCONNECTED_HEARTBEAT_PERIOD = 200L;

    /**
     * Used only as the result list's initial capacity; more messages than this still fit.
     */
    private static final int MAX_DATA_CHUNK_LENGTH = 4;
    /**
     * How many bytes one parse attempt may read and still be rewound.
     */
    private static final int READ_LIMIT = 256;
    private static final Logger LOGGER = LoggerFactory.getLogger(PowerRouterProtocol.class);
    private final RawMessage messageParser = new RawMessage();

    /**
     * All other constructors end here, and the mode is always single-message execution.
     */
    public PowerRouterProtocol(ICommunicationProvider communicationProvider, long connectHeartBeatDelayTime,
            long disconnectHeartBeatDelayTime,
            PowerRouterMessageWithResponse<?> heartBeatMessage)
    {
        super(communicationProvider,
                heartBeatMessage,
                ProtocolMode.SINGLE_MESSAGE_EXECUTION,
                connectHeartBeatDelayTime,
                disconnectHeartBeatDelayTime);
    }

    public PowerRouterProtocol(ICommunicationProvider communicationProvider,
            long connectHeartBeatDelayTime,
            long disconnectHeartBeatDelayTime)
    {
        this(communicationProvider, connectHeartBeatDelayTime, disconnectHeartBeatDelayTime, HEARTBEAT_REQUEST);
    }

    public PowerRouterProtocol(final ICommunicationProvider communicationProvider,
            final PowerRouterMessageWithResponse<PowerRouterMessage> heartBeatMessage)
    {
        this(communicationProvider, CONNECTED_HEARTBEAT_PERIOD, DISCONNECTED_HEARTBEAT_PERIOD, heartBeatMessage);
    }

    /**
     * Opens a serial provider on the named port, with the default heartbeat delays.
     */
    public PowerRouterProtocol(final String port,
            final PowerRouterMessageWithResponse<?> heartBeatMessage)
    {
        this(new SimpleSerialCommunicationProvider(port), CONNECTED_HEARTBEAT_PERIOD, DISCONNECTED_HEARTBEAT_PERIOD,
                heartBeatMessage);
    }

    public PowerRouterProtocol(ICommunicationProvider communicationProvider)
    {
        this(communicationProvider, CONNECTED_HEARTBEAT_PERIOD, DISCONNECTED_HEARTBEAT_PERIOD, HEARTBEAT_REQUEST);
    }

    public PowerRouterProtocol()
    {
        this(new SimpleSerialCommunicationProvider(), CONNECTED_HEARTBEAT_PERIOD, DISCONNECTED_HEARTBEAT_PERIOD,
                HEARTBEAT_REQUEST);
    }

    public PowerRouterProtocol(final String port)
    {
        this(new SimpleSerialCommunicationProvider(port), CONNECTED_HEARTBEAT_PERIOD, DISCONNECTED_HEARTBEAT_PERIOD,
                HEARTBEAT_REQUEST);
    }

    @Override
    public List<byte[]> extractRawMessages(InputStreamBuffer rawMessagesStream) throws IOException
    {
        List<byte[]> result = null;
        // Loops until the parser finds no complete frame. A FrameException does not end the loop:
        // the bad bytes are dropped and the next frame is tried.
        while (true)
        {
            try
            {
                byte[] nextRawMessageBytes = getNextRawMessageBytes(rawMessagesStream);
                if (null == nextRawMessageBytes)
                {
                    break;
                }

                if (result == null)
                {
                    // Created only once a message is found, so a call that finds none allocates no
                    // list.
                    result = new ArrayList<byte[]>(MAX_DATA_CHUNK_LENGTH);
                }

                result.add(nextRawMessageBytes);
            }
            catch (FrameException e)
            {
                LOGGER.error("frame exception!", e);
                cleanInputStream(rawMessagesStream);
            }
        }

        if (result == null)
        {
            // This empty list is immutable, unlike the list returned when messages were found.
            result = Collections.emptyList();
        }
        return result;
    }

    @Override
    public byte[] postProcessMessage(byte[] rawMessage) throws FrameException
    {
        // Wraps the message bytes as full content so the start marker can be put in front of them.
        FrameByteWriter writer = new FrameByteWriter(rawMessage);
        writer.insertByte(0, FrameConstants.FRAME_START);

        // The checksum covers the start marker and the message, not the CRC or the end marker.
        int crc = CRC16.getModbus(writer.toByteArray());

        byte[] crcBytes;
        try
        {
            // Written big-endian, high byte first.
            crcBytes = ByteConversions.uint16ToBytes(crc);
        }
        catch (ByteConversionException e)
        {
            LOGGER.error("Failed to convert checksum {} to byte array.", crc);
            throw new FrameException(e);
        }

        writer.addBytes(crcBytes);

        try
        {
            // 0xA5 passes the UINT8 range check and becomes byte 0xA5.
            writer.addByte(ByteConversions.uint8ToBytes(FrameConstants.FRAME_END));
        }
        catch (ByteConversionException e)
        {
            LOGGER.error("Failed to convert frame start flag, {}, to byte array.", FrameConstants.FRAME_END);
            throw new FrameException(e);
        }

        // Example: a 5-byte message gives a 9-byte frame: start marker, the 5 bytes, two CRC
        // bytes, end marker.
        return writer.toByteArray();
    }

    private byte[] getNextRawMessageBytes(InputStream istream) throws FrameException, IOException
    {
        // The mark lets an incomplete frame stay unread until a later call, when more bytes have
        // arrived.
        istream.mark(READ_LIMIT);

        byte[] message = this.messageParser.parseRawMessage(istream);

        if (message == null)
        {
            // Rewinds to the mark, so the incomplete frame's bytes stay in the stream.
            istream.reset();
        }
        return message;
    }

    private void cleanInputStream(InputStreamBuffer istream) throws IOException
    {
        int count = 0;
        while (true)
        {
            // Marks each byte so that a start marker can be put back and be the first byte the
            // next parse sees.
            istream.mark(1);
            int nextByte = istream.read();

            // read returns 0 to 255 and FRAME_START is positive, so the int and the byte compare
            // equal for the marker.
            if (FrameConstants.FRAME_START == nextByte)
            {
                istream.reset();
                break;
            }
            else if (-1 == nextByte)
            {
                // End of data with no marker found: every byte read so far is dropped.
                break;
            }

            count++;
        }

        LOGGER.debug("Input stream cleaned: {} bytes discarded.", count);
    }
}
