/*
 * Maps a message's attribute list to a frame's data bytes and back. For received bytes it skips
 * the 5-byte header, then fills each attribute of the given list, in list order, with the next
 * slice of bytes sized from that attribute's definition. For sending, writeBytes concatenates the
 * attribute values with no separators or length prefixes, so the list's order and value lengths
 * alone define the layout.
 */
package com.galneto.powerrouter.communication.utils;

import com.galneto.exception.FrameException;
import com.galneto.powerrouter.communication.Attribute;
import com.galneto.powerrouter.communication.AttributeDef;
import com.galneto.powerrouter.communication.MessageDef;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.exceptions.InsufficientDataException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Payload
{
    private List<Attribute> attributes = new ArrayList<>();

    private final Logger logger = LoggerFactory.getLogger(Payload.class);

    public Payload(PowerRouterMessage message)
    {
        attributes = message.getAttributeList();
    }

    public Payload(byte[] rawMessageBytes, int dataLength, MessageDef messageDefinition, List<Attribute> attributes)
            throws FrameException
    {
        FrameByteReader reader = new FrameByteReader(rawMessageBytes);

        this.initAttributes(reader, dataLength, attributes);
    }

    protected void initAttributes(FrameByteReader reader, int dataLength, List<Attribute> attributes)
            throws FrameException
    {
        // The caller's attribute objects are filled in place through setValue.
        this.attributes = attributes;

        // skip type (1), command (2) and data length (2)
        reader.skip(5);


        for (Attribute attribute : attributes)
        {
            AttributeDef<?> attributeDef = attribute.getDefinition();

            int attributeLength;

            // An attribute with no fixed length takes every remaining byte, so any attribute after
            // it finds the buffer empty.
            if (null == attributeDef.getLength())
            {

                attributeLength = reader.available();
            }
            else
            {
                // Example: a type of 2 bytes with length 3 reads 6 bytes.
                attributeLength = attributeDef.getType().bytes.intValue() * attributeDef.getLength().intValue();
            }

            byte[] attributeValue = null;
            try
            {
                // Running out of bytes is allowed only for attributes that have a minimum version,
                // and those get a null value; any other attribute fails the frame.
                if (0 == reader.available())
                {

                    if (attribute.getDefinition().hasMinVersion())
                    {
                        logger.debug("No more parameters!");
                    }
                    else
                    {
                        logger.warn("Failed to extract attribute - input buffer empty.");
                        throw new InsufficientDataException("Expected attribute value but input buffer empty.");
                    }
                }
                else
                {
                    // If a fixed-length attribute finds too few bytes, this throws, and the catch
                    // below turns it into FrameException.
                    attributeValue = reader.getBytes(attributeLength);
                }
            }
            catch (InsufficientDataException e)
            {
                logger.warn("Failed to extract attribute value.");
                throw new FrameException("Failed to extract attribute value.");
            }

            attribute.setValue(attributeValue);
        }
    }

    public List<Attribute> getAttributes()
    {
        return attributes;
    }

    public void writeBytes(FrameByteWriter writer) throws FrameException
    {
        // Values are appended in list order.
        for (int i = 0; i < attributes.size(); i++)
        {
            byte[] attributeValue = attributes.get(i).getValue();
            writer.addBytes(attributeValue);
        }
    }
}
