package com.galneto.powerrouter.communication;

/**
 * Callback interface for notifying about connection status changes.
 * 
 * 
 */
public interface IConnectionListener {

    /**
     * Called after the manager's status has changed to DISCONNECTED.
     */
    public void onConnectionLost();

    /**
     * Called after the status has become CONNECTED.
     */
    public void onConnectionEstablished();
}
