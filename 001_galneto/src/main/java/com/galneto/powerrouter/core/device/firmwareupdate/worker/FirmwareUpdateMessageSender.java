/*
 * Sends the firmware-update protocol messages to a device and wraps each reply in a
 * DeviceStatusResponse. Status, start-upload and upload requests wait for the reply and record it
 * in the progress manager before returning it. Start-check and force-distribute only send. Block
 * uploads are retried, while wakeup and the heartbeat pause and resume calls are passed on to the
 * device control and the connection manager.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.worker;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IConnectionManager;
import com.galneto.powerrouter.communication.IDeviceControl;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_FORCEDISTRIBUTE;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTCHECK;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTUPLOAD;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_UPLOAD;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FirmwareUpdateMessageSender implements IFirmwareUpdateMessageSender {

	/**
	 * Total attempts per block, not extra tries after a first one: with 5, a block is sent at most
	 * five times.
	 */
	public static final int UPLOAD_RETRIES = 5;
    /**
     * The flag value carried by the force-distribute change message.
     */
    private final static long FORCEDISTRIBUTE_FLAG = 1;
    private final static boolean WAKEUP_FLAG = true;
    private static final Logger LOGGER = LoggerFactory.getLogger(FirmwareUpdateMessageSender.class);

    private final IPowerRouterMessageSender messageSender;
    private final IDeviceControl deviceControl;
    private final IConnectionManager connectionManager;
    private final IFirmwareUpdateProgressManager progressManager;

    public FirmwareUpdateMessageSender(IPowerRouterMessageSender messageSender, IDeviceControl deviceControl, IConnectionManager connectionManager, IFirmwareUpdateProgressManager progressManager) {
        this.messageSender = messageSender;
        this.deviceControl = deviceControl;
        this.connectionManager = connectionManager;
        this.progressManager = progressManager;
    }

    @Override
    public DeviceStatusResponse sendStatus() throws CommunicatorException {
        // Recording the reply before returning it keeps the progress state in step with every
        // status poll.
        final DeviceStatusResponse response = new DeviceStatusResponse(messageSender.sendMessageAndWaitResponse(new FIRMWAREUPDATE_STATUS.Request()));
        progressManager.setStatusResponse(response);
        return response;
    }

    @Override
    public DeviceStatusResponse sendStartUpload(long size) throws CommunicatorException {
        // The start request carries the total upload size, and its reply is recorded just like a
        // status poll.
        final DeviceStatusResponse response = new DeviceStatusResponse(messageSender.sendMessageAndWaitResponse(new FIRMWAREUPDATE_STARTUPLOAD.Change(Long.valueOf(size))));
        progressManager.setStatusResponse(response);
        return response;
    }

    @Override
    public DeviceStatusResponse sendUpdate(Long blockId, byte[] block) throws CommunicatorException {
    	int retry=0;
    	// Each CommunicatorException is logged and the same block id and data are sent again.
    	// After the fifth failure the last exception is dropped and a new one is thrown that
    	// states the attempt count, here 5.
    	while (retry < UPLOAD_RETRIES) {
	    	try {    	
	    		final DeviceStatusResponse response = new DeviceStatusResponse(messageSender.sendMessageAndWaitResponse(new FIRMWAREUPDATE_UPLOAD.Change(blockId, block)));
		        progressManager.setStatusResponse(response);
		        return response;
	    	} catch (CommunicatorException e) {
	    		// retry+1 makes the log count attempts from 1.
	    		LOGGER.warn("failed to send binary block {} for the {}. time.", blockId, (retry+1));
	    		retry++;
	    	}
    	}
    	throw new CommunicatorException("failed to send binary block after "+retry+" retries");    	
    }

    @Override
    public void sendStartCheck() throws CommunicatorException {
        // Uses sendMessage without waiting, so no reply is read or recorded; the caller must poll
        // status to learn the check result.
        messageSender.sendMessage(new FIRMWAREUPDATE_STARTCHECK.Undefined());
    }

    @Override
    public void forceDistribution() {
        // A failure is logged and swallowed, so the caller gets no signal that the flag was not
        // sent.
        try {
            messageSender.sendMessage(new FIRMWAREUPDATE_FORCEDISTRIBUTE.Change(Long.valueOf(FORCEDISTRIBUTE_FLAG)));
        } catch (CommunicatorException e) {
            LOGGER.error("failed to set FORCE DISTRIBUTE: {}", e.getMessage());
        }

    }

    @Override
    public void wakeup() {
        // Always passes the constant true flag to the device control.
        deviceControl.wakeup(WAKEUP_FLAG);
    }

    @Override
    public void pauseHeartBeat() {
        connectionManager.pauseHeartBeat();
    }

    @Override
    public void resumeHeartBeat() {
        connectionManager.resumeHeartBeat();
    }

}
