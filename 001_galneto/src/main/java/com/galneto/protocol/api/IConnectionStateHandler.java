/*
 * Receives connect and disconnect notifications from a protocol it subscribes to.
 */
package com.galneto.protocol.api;

public interface IConnectionStateHandler {
    void setConnected();

    void setDisconnected();
}
