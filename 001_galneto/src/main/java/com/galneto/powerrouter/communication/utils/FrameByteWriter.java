/*
 * Builds a frame in a growable byte array by appending or inserting bytes, and tracks the bytes in
 * use in actualLength. Capacity doubles as needed, so buffer.length is often larger than the
 * content, and toByteArray trims to actualLength. The array-wrapping constructor treats the given
 * bytes as the full content, which lets a finished message be extended.
 */
package com.galneto.powerrouter.communication.utils;

public class FrameByteWriter
{

    private byte[] buffer;
    /**
     * Count of valid bytes at the front of buffer; it is also the position of the next append.
     */
    private int actualLength;

    public FrameByteWriter()
    {
        this.buffer = new byte[5];
    }

    /**
     * The caller's array is used as the buffer itself until growth replaces it.
     */
    public FrameByteWriter(byte[] bytes)
    {
        this.buffer = bytes;
        this.actualLength = bytes.length;
    }

    public void addByte(byte value)
    {
        addBytes(new byte[]
        { value });
    }

    public void addBytes(byte[] bytes)
    {
        addBytes(bytes, 0, bytes.length);
    }

    public void addBytes(byte[] bytes, int offset, int length)
    {
        if (null != bytes)
        {
            alloc(length);

            System.arraycopy(bytes, offset, buffer, actualLength, length);

            actualLength += length;
        }
    }

    /**
     * Overwrites the buffer without changing actualLength, so only positions below actualLength
     * show up in toByteArray.
     */
    public void setByte(int position, byte value)
    {
        buffer[position] = value;
    }

    public void insertByte(int position, byte value)
    {
        this.insertBytes(position, new byte[]
        { value });
    }

    public void insertBytes(int position, byte[] bytes)
    {
        // A null array or a position outside 0..actualLength is ignored without error; a position
        // equal to actualLength appends.
        if ((null != bytes) && (0 <= position) && (position <= actualLength))
        {
            alloc(bytes.length);

            if (actualLength == position)
            {
                System.arraycopy(bytes, 0, buffer, actualLength, bytes.length);
            }
            else
            {
                // The tail is copied aside first, because the new bytes overwrite it in place.
                byte[] temp = new byte[actualLength - position];
                System.arraycopy(buffer, position, temp, 0, actualLength - position);

                System.arraycopy(bytes, 0, buffer, position, bytes.length);

                System.arraycopy(temp, 0, buffer, position + bytes.length, temp.length);
            }

            actualLength += bytes.length;
        }
    }

    public int getPosition()
    {
        return actualLength;
    }

    /**
     * Truncates by size bytes and stops at empty; the dropped bytes stay in the array but are no
     * longer counted.
     */
    public void back(int size)
    {
        if (size >= actualLength)
        {
            actualLength = 0;
        }
        else
        {
            actualLength -= size;
        }

    }

    /**
     * When the content fills the buffer exactly, the internal array itself is returned, so a later
     * setByte on this writer changes it.
     */
    public byte[] toByteArray()
    {
        if (actualLength == buffer.length)
        {
            return buffer;
        }
        else
        {
            byte[] bytes = new byte[actualLength];
            System.arraycopy(buffer, 0, bytes, 0, actualLength);
            return bytes;
        }
    }

    private void alloc(int size)
    {
        if ((actualLength + size) > buffer.length)
        {
            // doubling from zero would never grow
            int newSize = Math.max(buffer.length, 1);

            // Example: capacity 5 holding 5 bytes, adding 3: 5 doubles to 10, which fits the
            // needed 8.
            while ((actualLength + size) > newSize)
            {
                newSize *= 2;
            }

            byte[] oldBuffer = buffer;
            buffer = new byte[newSize];

            System.arraycopy(oldBuffer, 0, buffer, 0, oldBuffer.length);
        }
    }
}
