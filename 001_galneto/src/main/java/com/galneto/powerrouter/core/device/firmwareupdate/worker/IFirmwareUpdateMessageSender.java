package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import com.galneto.exception.CommunicatorException;

/**
 * Device commands issued by the update states. sendStatus, sendStartUpload and sendUpdate return
 * the device's status response, and all CommunicatorException-throwing calls fail on a
 * communication error. forceDistribution, wakeup and the heartbeat calls declare no checked
 * exception. pauseHeartBeat is expected to be paired with resumeHeartBeat.
 */
public interface IFirmwareUpdateMessageSender {

    /**
     * Send request status message to device
     * @return status message response
     * @throws CommunicatorException when communication with the device fails
     */
    public DeviceStatusResponse sendStatus() throws CommunicatorException;

    /**
     * Send start upload request to device
     * @param destinationFirmwareVersion firmware version of module that will be updated
     * @return status message response
     * @throws CommunicatorException when communication with the device fails
     */
    public DeviceStatusResponse sendStartUpload(long destinationFirmwareVersion) throws CommunicatorException;

    /**
     * Send update firmware page request to device
     * @param destinationFirmwareVersion firmware version of module that will be updated
     * @param pageData one page of the new firmware
     * @return status message response
     * @throws CommunicatorException when communication with the device fails
     */
    public DeviceStatusResponse sendUpdate(Long destinationFirmwareVersion, byte[] pageData) throws CommunicatorException;

    /**
     * Send start CRC check request to device
     * @throws CommunicatorException when communication with the device fails
     */
    public void sendStartCheck() throws CommunicatorException;

    /**
     * Force distribution of the new firmware
     */
    public void forceDistribution();

    /**
     * Wake up communication core
     */
    public void wakeup();

    /**
     * Stop heart beats
     */
    public void pauseHeartBeat();

    /**
     * Resume heart beats
     */
    public void resumeHeartBeat();
}
