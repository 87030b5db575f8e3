/*
 * Lists the integer encodings of a value, each with its byte width, and maps each one onto the
 * matching ByteConversions routine in both directions. toNumber decodes a byte array into a long,
 * while fromNumber first narrows the long to the Java type that routine takes and then encodes it.
 */
package com.galneto.powerrouter.communication.utils;

import com.galneto.powerrouter.communication.exceptions.ByteConversionException;

/**
 * The value type of a certain {@link Datapoint}. This determines the amount of
 * bytes needed to store the given value in the {@link Frame} of the
 * Powerrouter.
 * 
 */
public enum ValueType {
	INT8_T(1), UINT8_T(1), INT16_T(2), UINT16_T(2), INT32_T(4), UINT32_T(4);

	/**
	 * Byte width of the encoding; MinMaxValidator requires the value array to have exactly this
	 * length.
	 */
	public final Integer bytes;

	public int getLength() {
		return this.bytes;
	}

	ValueType(Integer bytes) {
		this.bytes = bytes;
	}

	public long toNumber(byte[] value) throws ByteConversionException {
		switch (this) {
		case INT16_T:
			return ByteConversions.bytesToInt16(value);
		case INT32_T:
			return ByteConversions.bytesToInt32(value);
		case INT8_T:
			return ByteConversions.bytesToInt8(value);
		case UINT16_T:
			return ByteConversions.bytesToUint16(value);
		case UINT32_T:
			return ByteConversions.bytesToUint32(value);
		case UINT8_T:
			return ByteConversions.bytesToUint8(value);
		default:
			break;
		}
		throw new ByteConversionException("Value type " + this + " is not supported by this converter!");
	}

	public byte[] fromNumber(long value) throws ByteConversionException {
		switch (this) {
		case INT16_T:
			// The cast keeps only the low 16 bits, so 70000 becomes 4464 before encoding.
			return ByteConversions.int16ToBytes((short) value);
		case INT32_T:
			return ByteConversions.int32ToBytes((int) value);
		case INT8_T:
			return new byte[] { ByteConversions.int8ToBytes((byte) value) };
		case UINT16_T:
			// Unsigned 16-bit values go through an int, because a short cannot hold values above
			// 32767.
			return ByteConversions.uint16ToBytes((int) value);
		case UINT32_T:
			// Unsigned 32-bit values are passed as a long, since an int cannot hold values above
			// 2147483647.
			return ByteConversions.uint32ToBytes(value);
		case UINT8_T:
			return new byte[] { ByteConversions.uint8ToBytes((short) value) };
		default:
			break;
		}
		throw new ByteConversionException("Value type " + this + " is not supported by this converter!");
	}

}
