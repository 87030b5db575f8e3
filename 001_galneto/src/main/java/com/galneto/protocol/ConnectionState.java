package com.galneto.protocol;

/**
 * Represents the current connection state of the device.
 */
public enum ConnectionState {
    /** Connection is closed. */
    CLOSED,
    /** Connection is being established. */
    IN_PROGRESS,
    /** Connection is established. A response to the connection message was received.*/
    ESTABLISHED;
}
