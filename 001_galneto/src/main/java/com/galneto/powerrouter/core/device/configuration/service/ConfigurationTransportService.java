package com.galneto.powerrouter.core.device.configuration.service;

import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.powerrouter.communication.IDeviceControl;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.PowerRouterMessageWithResponse;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.exceptions.SerialCommunicationException;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides means for transporting configuration messages to a device. The
 * purpose is to introduce abstraction to configuration groups for sending
 * configuration messages. Inside, the transport service performs shared tasks
 * such as message retransmissions.
 */
public class ConfigurationTransportService implements IConfigurationTransportService {

	/**
	 * With the defaults, a fetch that always fails sends 3 requests and sleeps 1000 ms after each,
	 * so it takes about 3000 ms before returning null.
	 */
	private static final int RETRY_NUMBER_LIMIT = 3;
	private static final long RETRY_DELAY = 1000;

	private static final Logger LOGGER = LoggerFactory.getLogger(ConfigurationTransportService.class);

	private final int retryNumberLimit;
	private final long retryDelay;
	private final IPowerRouterMessageSender messageSender;
	private final IDeviceControl deviceControl;

	/**
	 * Creates a new instance with the default retry limit and delay.
	 * 
	 * @param messageSender
	 *            part of the communication engine which allows to send message
	 *            and receive its response.
	 * @param deviceControl
	 *            hardware control on device side
	 */
	public ConfigurationTransportService(IPowerRouterMessageSender messageSender, IDeviceControl deviceControl) {
		this(messageSender, deviceControl, RETRY_NUMBER_LIMIT, RETRY_DELAY);
	}

	public ConfigurationTransportService(IPowerRouterMessageSender messageSender, IDeviceControl deviceControl, int retryLimitNumber, long retryDelay) {
		this.retryNumberLimit = retryLimitNumber;
		this.retryDelay = retryDelay;
		this.messageSender = messageSender;
		this.deviceControl = deviceControl;
	}

	@Override
	public <T extends PowerRouterMessage> T sendFetchMessage(PowerRouterMessageWithResponse<T> fetchMessage) throws CommunicatorException {
		return sendFetchMessage(fetchMessage, retryNumberLimit, retryDelay);
	}

	@Override
	public <T extends PowerRouterMessage> T sendFetchMessage(PowerRouterMessageWithResponse<T> fetchMessage, int retryLimit, long retryDelay) throws CommunicatorException {
		T responseMessage = null;
		int count = 0;
		// If retryLimit is zero or negative, nothing is sent and null is returned.
		while (count < retryLimit) {
			try {
				responseMessage = messageSender.sendMessageAndWaitResponse(fetchMessage);
				// Returns on the first response, so later attempts are only made after a failure.
				return responseMessage;
			} catch (ErrorResponseException ere) {
				LOGGER.debug("Error message received: \"{}\"", ere.getErrorMessage());
				// Try again in the next iteration
			} catch (NoResponseException e) {
				LOGGER.error("Failed to read configuration group - no response received for request: {}", fetchMessage);
			}
			// Always sleep if an error response message is received or no response.
			try {
				// This also sleeps after the last failed attempt, before null is returned.
				Thread.sleep(retryDelay);
			} catch (InterruptedException ex) {
				// An interrupted sleep is logged and does not stop the remaining attempts.
				LOGGER.warn("Thread sleep was interrupted while sending fetch message.", ex);
			}
			count++;
		}
		// This is reached only when every attempt failed, so the result is null.
		return responseMessage;
	}

	@Override
	public <T extends PowerRouterMessage> T sendApplyMessage(PowerRouterMessageWithResponse<T> applyMessage) throws CommunicatorException {
		// One attempt only; failures go straight to the caller.
		T responseMessage = messageSender.sendMessageAndWaitResponse(applyMessage);
		return responseMessage;
	}

	@Override
	public InterfaceVersionNumber getDeviceVersion() {
		return messageSender.getVersion();
	}

	@Override
	public void resetDevice() throws DeviceConfigurationException {
		try {
			deviceControl.reset();
		} catch (SerialCommunicationException e) {
			throw new DeviceConfigurationException(e);
		}
	}

}
