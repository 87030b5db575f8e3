package com.galneto.communicationprovider;

import com.galneto.protocol.AbstractProtocolUtil;

import gnu.io.SerialPortEvent;

import java.io.IOException;

/**
 * Creates a communication provider for a specific port.
 */
public class SimpleSerialCommunicationProvider extends AbstractSerialCommunicationProvider {

	public SimpleSerialCommunicationProvider() {
		super();
	}

	/** Use a fixed port instead of listing all the available ones. */
	public SimpleSerialCommunicationProvider(String port) {
		super(port);
	}

	/**
	 * Send bytes to the port.
	 * 
	 * @param data
	 *            Data to send
	 * @throws IOException
	 *             If the output stream is missing or writing fails
	 */
	@Override
	public synchronized void sendData(byte[] data) throws IOException {
		// outputStream is null before connect and after closeConnection. Failing here gives an
		// IOException instead of a NullPointerException.
		if (null == outputStream) {
			throw new IOException("Output stream is null.");
		}
		outputStream.write(data);
		logger.trace("Sent {} bytes over serial port: {}", data.length, AbstractProtocolUtil.toHexString(data));
	}

	@Override
	public synchronized void serialEvent(SerialPortEvent event) {
		try {
			// Only DATA_AVAILABLE events are handled. Other event types are ignored.
			if (event.getEventType() == SerialPortEvent.DATA_AVAILABLE) {
				readData();
			}
		} catch (IOException e) {
			// Read errors are only logged and are not passed to the listener's errorOccurred.
			logger.error("Failed to read data from serial port: {}; event = {}", e.getMessage(), event);
		}
	}

}
