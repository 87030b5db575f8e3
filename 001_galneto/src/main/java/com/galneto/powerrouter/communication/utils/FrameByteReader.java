/*
 * Reads big-endian numeric fields and raw byte runs off an input stream in order, counting
 * consumed bytes in position. Raw reads fail with InsufficientDataException when the stream ends
 * or throws. The typed getters pass exactly sized byte runs to ByteConversions and wrap any
 * conversion error in FrameException. Every read moves the stream forward, so fields must be read
 * in frame order; peekByte is the one read that gives its byte back.
 */
package com.galneto.powerrouter.communication.utils;

import com.galneto.exception.FrameException;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.InsufficientDataException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FrameByteReader
{
    /**
     * Bytes consumed so far: advanced by getByte, getBytes and skip, and stepped back by peekByte.
     */
    private int position = 0;
    private final InputStream istream;

    public FrameByteReader(InputStream istream)
    {
        this.istream = istream;
    }

    public FrameByteReader(byte[] input)
    {
        this.istream = new ByteArrayInputStream(input);
    }

    /**
     * Returns the byte as 0 to 255, the way InputStream.read reports it, not as a signed byte.
     */
    public int getByte() throws InsufficientDataException
    {
        int value;
        try
        {
            value = istream.read();
        }
        catch (IOException e)
        {
            throw new InsufficientDataException("Insufficient data available");
        }

        if (-1 == value)
        {
            throw new InsufficientDataException("Insufficient data available");
        }

        position++;
        return value;
    }

    /**
     * A stream read may return fewer bytes than asked for, so this loops until size bytes are in
     * hand; position moves only after the whole field is read.
     */
    public byte[] getBytes(int size) throws InsufficientDataException
    {
        byte[] bytes = new byte[size];
        try
        {
            // Reaching the end of the stream before the field is filled counts as missing data, so
            // a field is never returned partially filled.
            int read = 0;
            while (read < size)
            {
                int count = istream.read(bytes, read, size - read);
                if (-1 == count)
                {
                    throw new InsufficientDataException("Insufficient data available");
                }
                read += count;
            }
            position += size;
            return bytes;
        }
        catch (IOException e)
        {
            throw new InsufficientDataException("Insufficient data available");
        }
    }

    /**
     * getBytes returns exactly the requested count or throws, so the length check in
     * ByteConversions passes here; the catch only maps its checked exception to FrameException.
     */
    public byte getInt8() throws InsufficientDataException, FrameException
    {

        try
        {
            return ByteConversions.bytesToInt8(getBytes(1));
        }
        catch (ByteConversionException e)
        {
            throw new FrameException(e);
        }
    }

    public short getUint8() throws InsufficientDataException, FrameException
    {

        try
        {
            return ByteConversions.bytesToUint8(getBytes(1));
        }
        catch (ByteConversionException e)
        {
            throw new FrameException(e);
        }
    }

    public short getInt16() throws InsufficientDataException, FrameException
    {

        try
        {
            return ByteConversions.bytesToInt16(getBytes(2));
        }
        catch (ByteConversionException e)
        {
            throw new FrameException(e);
        }
    }

    public int getUint16() throws InsufficientDataException, FrameException
    {

        try
        {
            return ByteConversions.bytesToUint16(getBytes(2));
        }
        catch (ByteConversionException e)
        {
            throw new FrameException(e);
        }
    }

    public int getInt32() throws InsufficientDataException, FrameException
    {
        try
        {
            return ByteConversions.bytesToInt32(getBytes(4));
        }
        catch (ByteConversionException e)
        {
            throw new FrameException(e);
        }
    }

    /**
     * Returns a long so the full 0 to 4294967295 range stays non-negative.
     */
    public long getUInt32() throws InsufficientDataException, FrameException
    {
        try
        {
            return ByteConversions.bytesToUint32(getBytes(4));
        }
        catch (ByteConversionException e)
        {
            throw new FrameException(e);
        }
    }

    public int getPosition()
    {
        return position;
    }

    /**
     * Position grows by n whatever count the stream reports as skipped; an IOException is printed
     * and swallowed, and position is left unchanged.
     */
    public void skip(int n)
    {
        try
        {
            this.istream.skip(n);
            this.position += n;
        }
        catch (IOException e)
        {

            e.printStackTrace();
        }
    }

    /**
     * Reports 0 when the stream throws; Payload reads 0 as an empty buffer.
     */
    public int available()
    {
        try
        {
            return istream.available();
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    /**
     * Relies on the stream supporting mark and reset, as ByteArrayInputStream does. At end of
     * stream getByte throws before any reset happens.
     */
    public int peekByte() throws InsufficientDataException
    {
        int value = 0;
        istream.mark(1);
        value = getByte();

        try
        {
            // Undoes the count that getByte added, since the byte will be read again.
            position--;
            istream.reset();
        }
        catch (IOException e)
        {
            throw new InsufficientDataException("Insufficient data available");
        }
        return value;
    }
}
