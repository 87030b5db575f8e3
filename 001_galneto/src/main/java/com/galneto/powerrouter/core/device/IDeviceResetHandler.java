/*
 * Contract for resetting the device at once or after a delay, reporting success.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.exception.CommunicatorException;

public interface IDeviceResetHandler {

	boolean resetDevice() throws CommunicatorException;
	
	boolean resetDevice(long delay) throws CommunicatorException;
	
}
