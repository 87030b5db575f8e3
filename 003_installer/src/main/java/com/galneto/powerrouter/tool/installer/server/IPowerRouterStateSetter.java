package com.galneto.powerrouter.tool.installer.server;

import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;

/**
 * Defines a method to set state for connected Powerrouter.
 * 
 */
public interface IPowerRouterStateSetter {
	/**
	 * Set the state of the Powerrouter.
	 * 
	 * @param newState The new state
	 */
	void setPowerRouterState(ConnectionStatus newState);
}
