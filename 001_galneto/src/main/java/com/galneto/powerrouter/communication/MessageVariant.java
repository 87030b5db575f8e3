/*
 * Encodes whether a message holds a single word (code 0x00) or an array (code 0x01), chosen from a
 * code or from a value length.
 */
package com.galneto.powerrouter.communication;

public enum MessageVariant {

    WORD(0x00), ARRAY(0x01);

    public static MessageVariant getMessageVariant(int value) {
        switch (value) {
            case 0x00:
                return WORD;
            case 0x01:
                return ARRAY;
            default:
                // Unknown codes return null.
                return null;
        }
    }

    public static MessageVariant getVariantByValueLength(Integer value) {
        // A null or greater-than-1 length gives ARRAY, 1 gives WORD, and 0 or a negative length
        // throws IllegalStateException.
        if (null != value && value <= 1) {
            if (value == 1) {
                return WORD;
            } else {
                throw new IllegalStateException("Illegal value length: "
                    + value);
            }
        }
        return ARRAY;
    }

    public final int value;

    private MessageVariant(final int value) {
        this.value = value;
    }

    public byte[] asByteArray() {
        // A single byte with the code, e.g. {0x01} for ARRAY.
        return new byte[] {(byte) this.value};
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 0x00:
                return "WORD";
            case 0x01:
                return "ARRAY";
            default:
                throw new IllegalStateException();
        }
    }

}
