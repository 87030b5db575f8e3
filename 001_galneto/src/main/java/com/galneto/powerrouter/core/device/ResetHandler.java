package com.galneto.powerrouter.core.device;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles the requesting of a reset.
 * 
 * @see IDeviceResetHandler
 */
public class ResetHandler implements IDeviceResetHandler {

	public static final boolean READ_CONFIGURATION = true;
	/**
	 * The amount of time we wait until the device is reset. After we wait this
	 * amount of time, we assume the device is back up and running again.
	 */
	private final long resetDelay;

	/**
	 * The time we wait after resuming the heartbeat sequence.
	 */
	private final long resumeHeartbeatDelay;

	private final PowerRouter powerRouter;

	private static final Logger LOGGER = LoggerFactory.getLogger(ResetHandler.class);

	public ResetHandler(final long resetDelay, final long resumeHeartbeatDelay, final PowerRouter powerRouter) {
		super();
		this.resetDelay = resetDelay;
		this.resumeHeartbeatDelay = resumeHeartbeatDelay;
		this.powerRouter = powerRouter;
	}

	/**
	 * @see IDeviceResetHandler#resetDevice()
	 */
	@Override
	public boolean resetDevice() throws CommunicatorException {
		// The reset must be answered before the heartbeat is paused. A CommunicatorException here
		// leaves the heartbeat running.
		powerRouter.sendMessageAndWaitResponse(new SYSTEM_RESET.Change(this.getVersion()));

		// The heartbeat stays paused for resetDelay, while the device is expected to be
		// restarting.
		powerRouter.pauseHeartBeat();
		try {
			Thread.sleep(resetDelay);
		} catch (InterruptedException e) {
			// An interrupt only shortens the wait; the sequence still continues.
			LOGGER.error("Reset wait was interrupted.", e);
		}

		powerRouter.resumeHeartBeat();

		try {
			Thread.sleep(resumeHeartbeatDelay);
		} catch (InterruptedException e) {
			LOGGER.error("Resume heartbeat wait was interrupted.", e);
		}

		// The result is just the connection state after both waits.
		final boolean connected = powerRouter.isConnected();

		return connected;
	}

	@Override
	public boolean resetDevice(final long preResetDelay) throws CommunicatorException {
		try {
            Thread.sleep(preResetDelay);
        } catch (final InterruptedException e) {
            LOGGER.error("Reset delay was interrupted.", e);
        }
		final boolean result = resetDevice();
		return result;
	}
	
	/**
	 * The amount of time we wait until the device is reset. After we wait this
	 * amount of time, we assume the device is back up and running again.
	 * 
	 * @return The reset delay in milliseconds.
	 */
	public long getResetDelay() {
		return resetDelay;
	}

	/**
	 * The time we wait after resuming the heartbeat sequence.
	 */
	public long getResumeHeartbeatDelay() {
		return resumeHeartbeatDelay;
	}

	private InterfaceVersionNumber getVersion() {
		return powerRouter.getVersion();
	}
}
