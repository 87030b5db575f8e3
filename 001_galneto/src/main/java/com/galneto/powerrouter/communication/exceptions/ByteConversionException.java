/*
 * Exception for a failed conversion of bytes into a number, with stock messages for the signed
 * 8-bit, unsigned 8-bit and signed 16-bit cases.
 */
package com.galneto.powerrouter.communication.exceptions;

public class ByteConversionException extends ConversionException {

    private static final long serialVersionUID = -336790498257314783L;
    /**
     * Pass one of these constants to the String constructor.
     */
    public static final String BYTES_TO_INT8 = "Bytes to INT8 conversion failed.";
    public static final String BYTES_TO_UINT8 = "Bytes to UINT8 conversion failed.";
    public static final String BYTES_TO_INT16 = "Bytes to INT16 conversion failed.";

    public ByteConversionException(Throwable t) {
        super(t);
    }

    public ByteConversionException(String message) {
        super(message);
    }

}
