package com.galneto.protocol.api;

import com.galneto.exception.CommunicatorException;
import com.galneto.protocol.EventHandler;

/**
 * There are three ways to send. sendMessage returns at once, sendMessageAndWait blocks until the
 * message has been processed, and sendMessageAndWaitResponse blocks and returns the parsed
 * response. The overload taking a ResponseHandler is the only way to get the parsed response
 * without blocking. Failures of the blocking variants surface as CommunicatorException.
 */
public interface IProtocol  {

    /**
     * For wireless devices that have to be exploded in advanced
     * @return true when connection is established and false if not successfull
     */
    public boolean connectToDevice();

    /**
     * For wireless devices that have to be exploded in advanced
     * define address to connect to
     * @return true when connection is established and false if not successfull
     */
    public boolean connectToDevice(String address);

    /**
     * Should close the connection to the server.
     * It may or may not reconnect to the server again when it has to send a message
     *
     */
    void closeConnection();

    /**
     * Shutdown and make sure that no further communication is started after shutting down.
     */
    void shutdownCommunication();

    /**
     * Check if connected to the server (e.g. when conntected socket). Accessing a response of sendMessage is needed to make sure that CommunicatorException occurs (like in case of timeout etc).
     */
    public boolean isConnected();

    /**
     *
     * Will send the specified message
     *
     * @param command
     */
    void sendMessage(IMessage command);

    /**
     * Will send the specified message
     * and return the result asap.
     * @param command
     */
    public <R extends IResponse> void sendMessage(IMessageWithResponse<R> command);

    /**
     * For sending commands that do not produce a response but have to be handled on
     * the receiving servers.
     * This method will block until the message has been sent and processed. An Exception will be
     * thrown if not successful
     * @param command the message to send
     * @throws CommunicatorException will be thrown when the message could not be sent sucessfully.
     */
    public void sendMessageAndWait(IMessage command) throws CommunicatorException;



    /**
     * For sending commands that do not produce a response but have to be handled on
     * the receiving servers.
     * This method will block until the message has been sent and processed. An Exception will be
     * thrown if not successful
     * @param command the message to send
     * @throws CommunicatorException will be thrown when the message could not be sent sucessfully.
     */
    public <R extends IResponse> void sendMessageAndWait(IMessageWithResponse<R> command) throws CommunicatorException;

    /**
     * Will block until the response for the specified command is received.
     * @param command
     * @return
     * @throws CommunicatorException
     */
    public <R extends IResponse> R sendMessageAndWaitResponse(IMessageWithResponse<R> command) throws CommunicatorException;

    /**
     *
     * If the specified callback is not null it will be executed when a response arrives.
     * @param command
     */
    public <R extends IResponse> void sendMessage(IMessageWithResponse<R> command, ResponseHandler<R> handler);

    /**
     * Registers a handler for incoming events. To remove it, pass the same handler to
     * unsubscribeEvent.
     */
    public void subscribeToEvent(EventHandler<?> handler);

    /**
     * Counterpart of subscribeToEvent.
     */
    public void unsubscribeEvent(EventHandler<?> handler);

}
