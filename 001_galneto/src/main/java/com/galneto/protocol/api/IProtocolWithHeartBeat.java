package com.galneto.protocol.api;

/**
 * Pause the heartbeat around activities such as file transfers and resume it afterwards.
 * stopHeartBeat also ends the connection, so use it only when communication is finished.
 */
public interface IProtocolWithHeartBeat extends IProtocol {

    /**
     * Subscribe the handler to be warned for the end of the connection.
     *
     * @param handler
     */
    void subscribe(IConnectionStateHandler handler);

    /**
     * Resume the Heartbeat that is paused by a file transfer and which makes sure to keep the connection to the server alive
     */
    void resumeHeartBeat();

    /**
     * Pause the Heartbeat to avoid concurrent state modifications caused by another activity like file transfer
     */
    void pauseHeartBeat();

    /**
     * Stop the Heartbeat and stop the connection
     */
    void stopHeartBeat();

    /**
     * initializes the keep alive message.
     * The time between alive messages is set by the heartbeat
     */
    void startHeartBeat();


}
