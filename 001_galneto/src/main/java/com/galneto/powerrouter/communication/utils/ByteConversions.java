/*
 * Converts between Java integers and fixed-width big-endian byte arrays, both ways, for signed and
 * unsigned 8, 16 and 32-bit fields. Each decoder first checks the array length and each encoder
 * first checks the value range, and either check throws ByteConversionException instead of
 * truncating. Unsigned results come back in the next wider Java type (short, int, long) so they
 * never turn negative. Encoders take a long so that one parameter type covers every range.
 */
package com.galneto.powerrouter.communication.utils;

import com.galneto.powerrouter.communication.exceptions.ByteConversionException;

public class ByteConversions
{
    /**
     * Clears the sign bits that widening a byte to int fills in, so byte 0xC8 (-56) becomes 200.
     */
    private static final int BYTE_TO_UNSIGNED_MASK = 0x000000FF;
    /**
     * Keeps the low 32 bits of a long; it also serves as the largest UINT32 value, 4294967295.
     */
    private static final long LONG_MASK = 0xFFFFFFFFL;

    private static final short UINT8_MIN = 0;
    private static final short UINT8_MAX = 255;
    private static final int UINT16_MIN = 0;
    private static final int UINT16_MAX = 65535;
    private static final long UINT32_MIN = 0;
    private static final long UINT32_MAX = LONG_MASK;

    private ByteConversions()
    {
    }

    /**
     * Returns the single byte unchanged, since a Java byte is already a signed 8-bit value.
     */
    public static byte bytesToInt8(byte[] byteArray) throws ByteConversionException
    {
        if (byteArray.length != 1)
        {
            throw new ByteConversionException("Bytes to INT8 conversion failed: incorrect byte array length");
        }

        return byteArray[0];
    }

    public static short bytesToUint8(byte[] byteArray) throws ByteConversionException
    {

        if (byteArray.length != 1)
        {
            throw new ByteConversionException("Bytes to UINT8 conversion failed: incorrect byte array length");
        }
        // Example: byte -1 masks to 255, which fits the short result.
        int firstByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[0]));

        return ((short) firstByte);
    }

    public static short bytesToInt16(byte[] byteArray) throws ByteConversionException
    {

        if (byteArray.length != 2)
        {
            throw new ByteConversionException("Bytes to INT16 conversion failed: incorrect byte array length");
        }

        int firstByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[0]));
        int secondByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[1]));
        // The cast to short makes bit 15 the sign: bytes 0xFF 0xFE combine to 65534, which becomes
        // -2.
        return ((short) (firstByte << 8 | secondByte));
    }

    public static int bytesToUint16(byte[] byteArray) throws ByteConversionException
    {
        if (byteArray.length != 2)
        {
            throw new ByteConversionException("Bytes to UINT16 conversion failed: incorrect byte array length");
        }
        int firstByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[0]));
        int secondByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[1]));
        // The first byte is the high byte: 0x01 0x02 gives 258. The result stays in 0 to 65535 and
        // is never negative in an int.
        return firstByte << 8 | secondByte;
    }

    public static int bytesToInt32(byte[] byteArray) throws ByteConversionException
    {
        if (byteArray.length != 4)
        {
            throw new ByteConversionException("Bytes to INT32 conversion failed: incorrect byte array length");
        }

        int firstByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[0]));
        int secondByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[1]));
        int thirdByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[2]));
        int fourthByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[3]));

        // The int has exactly 32 bits, so the first byte's top bit becomes the sign: 0x80 0x00
        // 0x00 0x00 gives Integer.MIN_VALUE.
        return firstByte << 24 | secondByte << 16 | thirdByte << 8 | fourthByte;
    }

    public static long bytesToUint32(byte[] byteArray) throws ByteConversionException
    {
        if (byteArray.length != 4)
        {
            throw new ByteConversionException("Bytes to UINT32 conversion failed: incorrect byte array length");
        }

        int firstByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[0]));
        int secondByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[1]));
        int thirdByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[2]));
        int fourthByte = (BYTE_TO_UNSIGNED_MASK & ((int) byteArray[3]));
        // The combined int is sign-extended when widened to long, and the mask keeps only the low
        // 32 bits: 0xFF 0xFF 0xFF 0xFF is -1 as an int and 4294967295 after masking.
        return ((firstByte << 24 | secondByte << 16 | thirdByte << 8 | fourthByte) & (LONG_MASK));
    }

    public static byte int8ToBytes(long value) throws ByteConversionException
    {
        if (value < -128 || value > 127)
        {
            throw new ByteConversionException("INT8 to bytes conversion failed: value is out of range!");
        }

        // The range check makes this narrowing cast lossless.
        return (byte) value;
    }

    public static byte uint8ToBytes(long value) throws ByteConversionException
    {
        if ((value < UINT8_MIN) || (value > UINT8_MAX))
        {
            throw new ByteConversionException("UINT8 to bytes conversion failed: value is out of range!");
        }

        // Values 128 to 255 come out as negative bytes: 200 becomes 0xC8, i.e. -56, which
        // bytesToUint8 turns back into 200.
        return (byte) (value & 0xFF);
    }

    public static byte[] int16ToBytes(long value) throws ByteConversionException
    {
        if (value < -32768 || value > 32767)
        {
            throw new ByteConversionException("INT16 to bytes conversion failed: value is out of range!");
        }

        byte[] byteArray = new byte[2];
        // Negative input yields its two's complement bytes: -2 masks to 0xFF00 and 0xFE, so it is
        // written as 0xFF 0xFE.
        byteArray[0] = (byte) ((value & 0xFF00) >> 8);
        byteArray[1] = (byte) (value & 0xFF);
        return byteArray;
    }

    public static byte[] uint16ToBytes(long value) throws ByteConversionException
    {
        if ((value < UINT16_MIN) || (value > UINT16_MAX))
        {
            throw new ByteConversionException("UINT16 to bytes conversion failed: value is out of range!");
        }

        byte[] byteArray = new byte[2];
        byteArray[0] = (byte) ((value & 0xFF00) >> 8);
        byteArray[1] = (byte) (value & 0xFF);
        return byteArray;
    }

    public static byte[] int32ToBytes(long value) throws ByteConversionException
    {
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE)
        {
            throw new ByteConversionException("INT32 to bytes conversion failed: value is out of range!");
        }

        byte[] byteArray = new byte[4];
        // The int literal 0xFF000000 is negative, so it widens to a long mask whose upper 32 bits
        // are also set. After the shift, the byte cast keeps only bits 24 to 31 of the value, so
        // negative input still gives the right top byte.
        byteArray[0] = (byte) ((value & 0xFF000000) >> 24);
        byteArray[1] = (byte) ((value & 0x00FF0000) >> 16);
        byteArray[2] = (byte) ((value & 0x0000FF00) >> 8);
        byteArray[3] = (byte) (value & 0x000000FF);

        return byteArray;
    }

    public static byte[] uint32ToBytes(long value) throws ByteConversionException
    {
        // The upper bound is LONG_MASK, so the full 0 to 4294967295 range is accepted.
        if ((value < UINT32_MIN) || (value > UINT32_MAX))
        {
            throw new ByteConversionException("UINT32 to bytes conversion failed: value is out of range!");
        }

        byte[] byteArray = new byte[4];
        // Same masks as int32ToBytes; for 4294967295 every byte comes out as 0xFF.
        byteArray[0] = (byte) ((value & 0xFF000000) >> 24);
        byteArray[1] = (byte) ((value & 0x00FF0000) >> 16);
        byteArray[2] = (byte) ((value & 0x0000FF00) >> 8);
        byteArray[3] = (byte) (value & 0xFF);
        return byteArray;
    }
}
