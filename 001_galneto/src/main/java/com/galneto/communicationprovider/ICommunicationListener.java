package com.galneto.communicationprovider;

/**
 * Listener for receiving messages
 */
public interface ICommunicationListener {

	/**
	 * Put received data here.
	 */
	public void dataReceived(byte[] data);

	/**
	 * An error has occurred in communication. 
	 */
	public void errorOccurred(Throwable ex);

}
