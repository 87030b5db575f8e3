package com.galneto.powerrouter.communication;

import com.galneto.powerrouter.communication.exceptions.SerialCommunicationException;

public interface IDeviceControl {

    /**
     * Send a RESET message and wait for a reply.
     * 
     * @throws SerialCommunicationException
     *             in case of communication failure or invalid response
     *             from the PowerRouter.
     */
    void reset() throws SerialCommunicationException;

    /**
     * Passing false lets the device leave wake mode; it is sent before disconnecting.
     */
    void wakeup(boolean wakeupEnabled);

}
