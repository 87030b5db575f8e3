package com.galneto.communicationprovider;

import com.galneto.exception.SerialCommException;

import java.io.IOException;
import java.util.List;

/**
 * ICommunicationProvider represents a connection for sending and receiving data
 */
public interface ICommunicationProvider {

	/**
	 * Returns the names to pass as connectionDetail to connect.
	 */
	public List<String> getConnectionDetails();
	
	/**
	 * Connect with the specified details
	 * @param connectionDetail 
	 * @param communicationListener 
	 */
	public void connect(String connectionDetail, ICommunicationListener communicationListener) throws SerialCommException;

	/**
	 * Close the connection
	 */
	public void closeConnection();

	/**
	 * Send data
	 * @param data
	 */
	public void sendData(byte[] data) throws IOException;

	/**
	 * Is connected
	 * @return true if connected
	 */
	public boolean isConnected();
	
	
}
