/*
 * Opens a gnu.io serial port with configurable line settings, registers itself as that port's
 * event listener, and hands incoming bytes to an ICommunicationListener; subclasses must supply
 * sendData and serialEvent. connect sets the port, both streams and the listener, and
 * closeConnection clears them again, so isConnected is simply whether the port field is non-null.
 * Speed, data bits, stop bits, parity, timeout and application name are only read inside connect,
 * so the setters must be called before connect to take effect. Without a fixed port,
 * getConnectionDetails rebuilds its list from the serial ports gnu.io enumerates; with one, it
 * returns that single name.
 */
package com.galneto.communicationprovider;

import com.galneto.exception.SerialCommException;
import com.galneto.protocol.AbstractProtocolUtil;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TooManyListenersException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a communication provider for a specific port.
 */
public abstract class AbstractSerialCommunicationProvider implements ICommunicationProvider, SerialPortEventListener {

    /**
     * Upper bound on bytes taken per read in readData; a larger backlog is drained over several
     * loop passes.
     */
    private static final int TEMP_BUFFER_SIZE = 1024;

    /**
     * Non-null only between a successful connect and closeConnection; isPortOpened treats null as
     * closed.
     */
    protected SerialPort port;

    protected OutputStream outputStream;

    protected InputStream inputStream;

    /** List of port names used. */
    protected List<String> connectionDetails;

    /**
     * Receives every chunk readData copies out; assigned in connect, so readData must not run
     * before a successful connect.
     */
    protected ICommunicationListener communicationListener;

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    private static final int DEFAULT_SPEED = 115200;

    /**
     * Used with the line settings below only by setSerialPortParams in connect, so changes made
     * while connected apply at the next connect.
     */
    private int speed = DEFAULT_SPEED;

    private int dataBits = 8;

    private int stopBits = 1;

    private int parity = 0;

    private static final int DEFAULT_TIMEOUT = 2000;

    /**
     * Passed to CommPortIdentifier.open as how long to wait to take ownership of the port.
     */
    private int timeout = DEFAULT_TIMEOUT;

    private static final String APP_NAME = "Serial Communicator";

    /**
     * Owner name passed to CommPortIdentifier.open.
     */
    private String applicationName = APP_NAME;

    /**
     * True only for the fixed-port constructor; it stops getConnectionDetails from replacing the
     * list with enumerated ports.
     */
    private final boolean useProvidedPort;

    public AbstractSerialCommunicationProvider() {
        this.connectionDetails = new ArrayList<String>();
        this.useProvidedPort = false;
    }

    public AbstractSerialCommunicationProvider(String port) {
        this.connectionDetails = new ArrayList<String>();
        // This name becomes the only entry getConnectionDetails returns, since the list is never
        // refilled in fixed-port mode.
        addConnectionDetail(new String(port));
        this.useProvidedPort = true;
    }

    /**
     * Add port name to the connection detail list.
     * 
     * @param detail
     *            Port name to add
     */
    public synchronized void addConnectionDetail(String detail) {
        // No duplicate check; the same name can appear more than once.
        connectionDetails.add(detail);
    }

    /**
     * Get list of available ports.
     * 
     * @return List of available COM ports
     */
    public List<String> getAvailablePorts() {
        final List<String> availablePorts = new ArrayList<String>();
        final Enumeration<?> portEnum = CommPortIdentifier.getPortIdentifiers();
        while (portEnum.hasMoreElements()) {
            final CommPortIdentifier portIdentifier = (CommPortIdentifier) portEnum.nextElement();
            // Only serial-type identifiers are kept, so other port types never appear in the list.
            if (CommPortIdentifier.PORT_SERIAL == portIdentifier.getPortType()) {
                availablePorts.add(portIdentifier.getName());
            }
        }
        return availablePorts;
    }

    /**
     * Read data from the port.
     * 
     * @throws IOException
     *             If reading from the input stream fails
     */
    protected void readData() throws IOException {
        final byte[] buffer = new byte[TEMP_BUFFER_SIZE];
        int length = inputStream.available();
        // available is queried again after each read, so bytes arriving mid-loop are drained too;
        // e.g. 2500 bytes waiting give reads of at most 1024, 1024 and 452.
        while (length > 0) {
            final int read = inputStream.read(buffer, 0, Math.min(length, buffer.length));
            if (read > 0) {
                // An exact-size copy per chunk, so the listener gets its own array while the
                // scratch buffer is reused on the next pass.
                final byte data[] = new byte[read];
                System.arraycopy(buffer, 0, data, 0, read);
                if (logger.isDebugEnabled()) {
                    logger.trace("Read {} bytes from serial port: {}", read, AbstractProtocolUtil.toHexString(data));
                }
                communicationListener.dataReceived(data);
            } else {
                if (logger.isErrorEnabled()) {
                    logger.error("Failed to read input stream.");
                }
            }
            length = inputStream.available();
        }
    }

    /**
     * Close the port and remove the listener.
     */
    @Override
    public synchronized void closeConnection() {
        if (port != null) {
            final String portName = port.getName();
            // The listener is removed before closing so no further serialEvent calls reach this
            // object for the closed port.
            port.removeEventListener();
            port.close();
            // Nulling these makes isConnected return false and makes sendData in the simple
            // subclass throw IOException.
            port = null;
            inputStream = null;
            outputStream = null;
            logger.trace("Serial port {} successfully closed", portName);
        } else {
            logger.warn("Could not close port because it was NULL");
        }
    }

    /** Check if the port is opened. */
    private synchronized boolean isPortOpened() {
        if (port == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isConnected() {
        return isPortOpened();
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getDataBits() {
        return dataBits;
    }

    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
    }

    public int getStopBits() {
        return stopBits;
    }

    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
    }

    public int getParity() {
        return parity;
    }

    public void setParity(int parity) {
        this.parity = parity;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setApplicationName(String name) {
        this.applicationName = name;
    }

    @Override
    public List<String> getConnectionDetails() {
        // On every call the list is cleared and refilled from the ports present now; the internal
        // list object itself is returned.
        if (!useProvidedPort) {
            connectionDetails.clear();
            List<String> availablePorts = getAvailablePorts();
            for (String availablePort : availablePorts) {
                String cd = new String(availablePort);
                addConnectionDetail(cd);
            }
        }
        return connectionDetails;
    }

    @Override
    public synchronized void connect(String portName, ICommunicationListener communicationListener)
            throws SerialCommException {
        // Returns silently if a port is already open, without switching to portName or replacing
        // the listener.
        if (isPortOpened()) {
            return;
        }
        // Kept in a local variable so the field stays null until every step below succeeds.
        SerialPort port = null;
        try {
            final CommPortIdentifier portIdentifier = CommPortIdentifier.getPortIdentifier(portName);
            if (portIdentifier.getPortType() != CommPortIdentifier.PORT_SERIAL) {
                throw new SerialCommException("Provided port is not serial!");
            }
            port = (SerialPort) portIdentifier.open(applicationName, timeout);
            port.setSerialPortParams(speed, dataBits, stopBits, parity);
            this.inputStream = port.getInputStream();
            // Registering this object makes the port call serialEvent, and notifyOnDataAvailable
            // enables the DATA_AVAILABLE events the subclass reads on.
            port.addEventListener(this);
            port.notifyOnDataAvailable(true);
            this.outputStream = port.getOutputStream();
            this.communicationListener = communicationListener;
            // Assigned last, so the field is set only when every earlier step succeeded.
            this.port = port;
        } catch (NoSuchPortException e) {
            throw new SerialCommException(e);
        } catch (PortInUseException e) {
            throw new SerialCommException(e);
        } catch (UnsupportedCommOperationException e) {
            throw new SerialCommException(e);
        } catch (TooManyListenersException e) {
            throw new SerialCommException(e);
        } catch (IOException e) {
            throw new SerialCommException(e);
        } finally {
            // If a step after open failed, this.port still differs from the local port, so the
            // half-configured port is closed; on success they are equal and it stays open.
            if (port != null && this.port != port) {
                port.close();
            }
        }
    }
}
