/*
 * Three connection states: connected, disconnected or invalid.
 */
package com.galneto.powerrouter.communication;

public enum PowerRouterStatus {
    CONNECTED,
    DISCONNECTED,
    INVALID
}
