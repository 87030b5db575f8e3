/*
 * Holds the shared link state, the verification message and the active connection details, with
 * every accessor synchronized on the instance. isConnected is true only for ESTABLISHED and
 * isClosed only for CLOSED. IN_PROGRESS, and a null state before the first setState, count as
 * neither.
 */
package com.galneto.protocol;

import com.galneto.protocol.api.IMessageWithResponse;
import com.galneto.protocol.api.IResponse;

public class Connection {

    private volatile ConnectionState state;
    private IMessageWithResponse<? extends IResponse> verificationMessage;
    private String activeConnectionDetails;

    public synchronized ConnectionState getState() {
        return state;
    }

    public synchronized void setState(ConnectionState state) {
        this.state = state;
    }

    public synchronized boolean isConnected() {
        return state == ConnectionState.ESTABLISHED;
    }

    public synchronized boolean isClosed() {
        return state == ConnectionState.CLOSED;
    }

    public synchronized void setVerificationMessage(IMessageWithResponse<? extends IResponse> message) {
        verificationMessage = message;
    }

    public synchronized IMessageWithResponse<? extends IResponse> getVerificationMessage() {
        return verificationMessage;
    }

    public synchronized String getActiveConnectionDetails() {
        return activeConnectionDetails;
    }

    public synchronized void setActiveConnectionDetails(String activeConnectionDetails) {
        this.activeConnectionDetails = activeConnectionDetails;
    }
}
