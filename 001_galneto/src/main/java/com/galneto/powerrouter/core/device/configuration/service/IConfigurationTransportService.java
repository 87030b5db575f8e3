package com.galneto.powerrouter.core.device.configuration.service;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.PowerRouterMessageWithResponse;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

/**
 * Fetches may be retried with a delay between attempts and can return null after the last failure.
 * Applies are sent once, and errors go straight to the caller. Every message is built with
 * getDeviceVersion.
 */
public interface IConfigurationTransportService {

	/**
	 * Sends fetch message and waits for response in the default number of times
	 * @see #sendFetchMessage(PowerRouterMessageWithResponse, int, long)
	 */
	<T extends PowerRouterMessage> T sendFetchMessage(PowerRouterMessageWithResponse<T> fetchMessage) throws CommunicatorException;
	/**
	 * Sends fetch message and waits for response in the given number of times
	 * 
	 * @param fetchMessage
	 *            the fetch message to send
	 * @param retryLimit
	 *            how many times a message should be sent in for it to be
	 *            considered fail
	 * @param retryDelay
	 *            how long to wait between tries in milliseconds
	 * @return the response message (if present) or null
	 */
	<T extends PowerRouterMessage> T sendFetchMessage(PowerRouterMessageWithResponse<T> fetchMessage, int retryLimit, long retryDelay) throws CommunicatorException;

	<T extends PowerRouterMessage> T sendApplyMessage(PowerRouterMessageWithResponse<T> applyMessage) throws CommunicatorException;

	/**
	 * @return the powerrouter device version
	 */
	InterfaceVersionNumber getDeviceVersion();

	/**
	 * Performs a hardware reset ideally after an apply to allow propagation of
	 * config changes.
	 */
	void resetDevice() throws DeviceConfigurationException;

}
