package com.galneto.powerrouter.communication;

import com.galneto.exception.CommunicatorException;

/**
 * The response type R is fixed by the message type. Error replies surface as
 * CommunicatorException.
 */
public interface IPowerRouterMessageSender {

    /**
     * Send message that requires a response from the PowerRouter.
     * 
     * @param message
     * @return the response message
     * @throws CommunicatorException
     */
    public <R extends PowerRouterMessage> R sendMessageAndWaitResponse(
        PowerRouterMessageWithResponse<R> message) throws CommunicatorException;

    /**
     * Send message that does not require a response from the PowerRouter.
     * 
     * @param message
     * @throws CommunicatorException
     */
    public void sendMessage(PowerRouterMessage message)
        throws CommunicatorException;

    /**
     * Get communication protocol version.
     * 
     * @return the interface version number
     */
    public InterfaceVersionNumber getVersion();

}
