/*
 * Formats byte arrays as text for logging. A 256-entry table, filled once when the class loads,
 * gives two uppercase hex digits per byte value for both hex formatters, and a null array gives
 * empty text or "[ ]".
 */
package com.galneto.protocol;

public class AbstractProtocolUtil {
	
    private static final String[] hexStringLookup = new String[256];
    static {
        for (int i = 0; i < hexStringLookup.length; i++) {
            // Integer.toHexString does not pad with a leading zero
            String hex = Integer.toHexString(i).toUpperCase();
            if (hex.length()==1) {
                hex="0"+hex;
            }
            hexStringLookup[i] = hex;
        }
    }
	
	public static String toSimpleHexString(byte[] data) { 
		StringBuilder hexString = new StringBuilder(data == null ? 0 : 2 * data.length);
		if (null != data) {
			for (byte b : data) {
				// b & 0xFF turns a signed byte into 0–255, so (byte) -1 picks entry 255, "FF".
				hexString.append(hexStringLookup[b & 0xFF]);
			}
		}
		return hexString.toString();
	}

	public static String toHexString(byte[] data) {
		// For {0x0A, (byte) 0xFF} the result is "[ 0A FF ]"; the capacity reserves three
		// characters per byte plus the brackets.
		StringBuilder hexString = new StringBuilder(data == null ? 3 : 3 * data.length + 3);
		hexString.append("[");
		if (null != data) {
			for (byte b : data) {
				hexString.append(" ");
				hexString.append(hexStringLookup[b & 0xFF]);
			}
		}
		hexString.append(" ]");
		return hexString.toString();
	}

	public static String toAsciiString(byte[] byteArray) {
		StringBuilder buffer = new StringBuilder(byteArray == null ? 0 : 2 * byteArray.length);
		if (byteArray != null) {
			for (byte b : byteArray) {
				buffer.append((char) b);
			}
		}
		return buffer.toString();
	}
	
}
