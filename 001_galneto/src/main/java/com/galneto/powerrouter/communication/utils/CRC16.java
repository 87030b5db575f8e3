/*
 * Computes a 16-bit checksum over a whole byte array, one bit at a time with no lookup table.
 */
package com.galneto.powerrouter.communication.utils;

/**
 * CRC-16 as used by Modbus: polynomial 0xA001 (reflected 0x8005), start value 0xFFFF.
 */
public class CRC16 {

	private static final int POLYNOMIAL = 0xA001;

	public static int getModbus(byte[] bytes) {
		int crc = 0xFFFF;
		for (byte b : bytes) {
			// Masking with 0xFF stops a negative byte from sign-extending into the high bits.
			crc ^= b & 0xFF;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ POLYNOMIAL : crc >>> 1;
			}
		}
		// Always within 0 to 0xFFFF; an empty array returns the start value 0xFFFF.
		return crc;
	}

}
