package com.galneto.powerrouter.communication;

import com.galneto.protocol.api.IConnectionStateHandler;

/**
 * Interface for entities that can manage connection with the PowerRouter.
 * 
 * 
 */
public interface IConnectionManager extends IConnectionStateHandler {

    /**
     * Connect to PowerRouter.
     */
    public void connect();

    /**
     * Register connection listener. The listener will be notified if the
     * connection is lost.
     * 
     * @param listener
     *            connection listener
     */
    public void registerListener(IConnectionListener listener);

    /**
     * Unregister connection listener.
     * 
     * @param listener
     *            a connection listener that was registered and is no longer
     *            required.
     */
    public void unregisterListener(IConnectionListener listener);

    /**
     * Check whether the connection is up.
     * 
     * @return <code>true</code> if the connection is up,
     *         <code>false</code> otherwise.
     */
    public boolean isConnected();

    /**
     * Disconnect from the PowerRouter.
     */
    public void disconnect();

    /**
     * Shuts the underlying communication down completely. Unlike disconnect, this is not limited
     * to an open connection.
     */
    public void terminateCommunication();

    /**
     * Stops periodic heartbeat messages, for example before closing the link.
     */
    void pauseHeartBeat();

    /**
     * Restarts heartbeat messages stopped by pauseHeartBeat.
     */
    void resumeHeartBeat();

}
