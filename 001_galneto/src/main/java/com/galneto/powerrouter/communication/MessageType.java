/*
 * Lists the message type codes carried in PowerRouter frames, each with a one-byte code and a
 * short name, and maps a received code back to its type.
 */
package com.galneto.powerrouter.communication;

public enum MessageType {

        /**
         * UNDEFINED has no byte code, so its byteValue is null and unboxing it throws
         * NullPointerException.
         */
        USB_REQUEST_DATA((byte) 0x00, "Request"), USB_DATA_RESPONSE(
            (byte) 0xFF, "Response"), USB_SEND_REQ_DATA_CHANGE((byte) 0xAA,
            "Change"), USB_ACKNOWLEDGE((byte) 0x55, "Acknowledge"), USB_ERROR(
            (byte) 0x99, "Error"), UNDEFINED(null, "Undefined");

    /**
     * Expects the unsigned code, e.g. 0xFF rather than a signed byte -1; unmatched codes return
     * null, never UNDEFINED.
     */
    public final static MessageType getTypeByValue(final int value) {
        switch (value) {
            case 0x00:
                return USB_REQUEST_DATA;
            case 0xFF:
                return USB_DATA_RESPONSE;
            case 0xAA:
                return USB_SEND_REQ_DATA_CHANGE;
            case 0x55:
                return USB_ACKNOWLEDGE;
            case 0x99:
                return USB_ERROR;
            default:
                return null;
        }
    }

    public final Byte byteValue;
    private final String javaName;

    private MessageType(final Byte byteValue, final String javaName) {
        this.byteValue = byteValue;
        this.javaName = javaName;
    }

    public Byte getByteValue() {
        return byteValue;
    }

    public String getJavaName() {
        return javaName;
    }

    /**
     * Names the given type, not the receiver; a null argument throws NullPointerException from the
     * switch.
     */
    public String toString(MessageType type) {
        switch (type) {
            case USB_REQUEST_DATA:
                return "USB_REQUEST_DATA";
            case USB_SEND_REQ_DATA_CHANGE:
                return "USB_SEND_REQ_DATA_CHANGE";
            case USB_DATA_RESPONSE:
                return "USB_DATA_RESPONSE";
            case USB_ERROR:
                return "USB_ERROR";
            case UNDEFINED:
                return "UNDEFINED";
            case USB_ACKNOWLEDGE:
                return "ACKNOWLEDGE";
            default:
                throw new IllegalArgumentException(
                    "Message type with value " + type + "does not exist!");

        }
    }

}
