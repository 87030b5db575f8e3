/*
 * Holds a message's type, command id and data length, taken either from a PowerRouterMessage for
 * sending or from the first five bytes of a received message. writeBytes emits these fields in the
 * same order and widths the parsing constructor reads: a 1-byte type, then a big-endian 16-bit
 * command and a 16-bit length. Keeping these two in step is what lets a written header be parsed
 * back.
 */
package com.galneto.powerrouter.communication.utils;

import com.galneto.exception.FrameException;
import com.galneto.powerrouter.communication.MessageType;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.InsufficientDataException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Header
{
    private final MessageType messageType;
    private final int commandId;
    private final int dataLength;

    private final Logger logger = LoggerFactory.getLogger(Header.class);

    public Header(PowerRouterMessage message)
    {
        this.messageType = message.getDefinition().getType();
        this.commandId = message.getDefinition().getCommand().getId();
        this.dataLength = message.getDataLength();
    }

    public Header(byte[] rawMessageBytes) throws FrameException
    {
        FrameByteReader reader = new FrameByteReader(rawMessageBytes);
        try
        {
            // Read as unsigned so type values 128 to 255 do not go negative before the lookup.
            short messageTypeNumber = reader.getUint8();
            
            this.messageType = MessageType.getTypeByValue(Integer.valueOf(messageTypeNumber));
            // A null lookup result rejects the header, so a Header is never built without a type.
            if(null == messageType){
                throw new FrameException("Unsupported message type received: " + messageTypeNumber);
            }
            
            this.commandId = reader.getUint16();
            this.dataLength = reader.getUint16();
        }
        catch(InsufficientDataException e)
        {
            logger.debug("Insufficiant data to create message header from raw message {}.", rawMessageBytes);
            throw new FrameException(e);
        }
    }

    public MessageType getMessageType()
    {
        return messageType;
    }

    public int getCommandId()
    {
        return commandId;
    }

    public int getDataLength()
    {
        return dataLength;
    }

    public void writeBytes(FrameByteWriter writer) throws FrameException 
    {
        try
        {
            // A type with no byte value is written as 0, so the header keeps its fixed width.
            if (null == this.messageType.byteValue)
            {
                writer.addByte((byte) 0);
            }
            else
            {
                writer.addByte(this.messageType.byteValue);
            }

            // Values above 65535 make uint16ToBytes throw, which surfaces here as FrameException.
            writer.addBytes(ByteConversions.uint16ToBytes(this.commandId));
            writer.addBytes(ByteConversions.uint16ToBytes(this.dataLength));
        }
        catch(ByteConversionException e)
        {
            logger.error("Failed to convert number to bytes.", e);
            throw new FrameException(e);
        }
    }
}
