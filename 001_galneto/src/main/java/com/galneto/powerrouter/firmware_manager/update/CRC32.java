/*
 * Computes the CRC-32 of data from offset for length bytes with java.util.zip.CRC32; the private
 * constructor leaves only the static method.
 */
package com.galneto.powerrouter.firmware_manager.update;

/**
 * CRC-32 (IEEE 802.3) of firmware binaries.
 */
public final class CRC32 {

	private CRC32() {
	}

	public static long getCRCValue(byte[] data, int offset, int length) {
		java.util.zip.CRC32 crc = new java.util.zip.CRC32();
		crc.update(data, offset, length);
		// getValue gives the unsigned 32-bit sum in the low bits of a long, from 0 to 4294967295.
		return crc.getValue();
	}
}
