/*
 * Execution modes that the heartbeat protocol passes unchanged to AbstractProtocol.
 */
package com.galneto.protocol;

public enum ProtocolMode {

    SINGLE_MESSAGE_EXECUTION, PARALEL_MESSAGE_EXECUTION;
}
