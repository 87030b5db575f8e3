/*
 * Keeps a device link alive by running a verification message on a single scheduler thread, and
 * reports connect and disconnect changes to subscribed handlers on a separate notifier thread.
 * Both connectToDevice overloads call startHeartBeat, which schedules the HeartBeatWorker. Each
 * run calls doHeartBeat, which does one of two things. When connected, it re-verifies the active
 * link if no response arrived recently. When disconnected, it tries each connection detail from
 * the provider until one connects. It then schedules the next run. pauseHeartBeat only skips the
 * checks, while stopHeartBeat ends the chain until startHeartBeat is called again.
 * shutdownCommunication closes the link and stops both executors.
 */
package com.galneto.protocol;

import com.galneto.communicationprovider.ICommunicationProvider;
import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.exception.SerialCommException;
import com.galneto.protocol.api.IConnectionStateHandler;
import com.galneto.protocol.api.IMessageWithResponse;
import com.galneto.protocol.api.IProtocolWithHeartBeat;
import com.galneto.protocol.api.IResponse;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class for maintains connection on serial port.
 * 
 * 
 */
public abstract class AbstractProtocolWithHeartBeat extends AbstractProtocol implements IProtocolWithHeartBeat {
    private static final String CONNECTION_STATE_NOTIFIER_NAME = "connectionStateNotifier";
    private static final String HEARTBEAT_EXECUTOR_NAME = "scheduledHeartBeatExecutor";
    private final Logger logger = LoggerFactory.getLogger(AbstractProtocolWithHeartBeat.class);
    /** Sets the rate of hearbeat messages when the device is actualy connected. */
    public static final int CONNECTED_HEART_BEAT_RATE = 200;
    /** Sets the rate of hearbeat messages when the device is disconnected. */
    public static final int DISCONNECTED_HEART_BEAT_RATE = 50;
    /**
     * When false, doHeartBeat skips all checks but still reschedules, so resumeHeartBeat takes
     * effect at the next tick without restarting anything.
     */
    private boolean heartBeatActive = false;
    /**
     * When true, HeartBeatWorker skips doHeartBeat, so no new run is scheduled and the chain ends.
     */
    private boolean heartBeatStopped;
    /**
     * Vector, so the notifier thread can iterate while subscribe adds from other threads.
     */
    private final Vector<IConnectionStateHandler> connectStateHandlers;
    /** The executor for performing immidiate notifications about connection state change. */
    private final ExecutorService connectionStateNotifierExecutor;
    /** The executor for scheduling the hearbeat messages. */
    private final ScheduledExecutorService scheduledHeartBeatExecutor;
    /**
     * This value is used twice: as the delay between runs while connected, and as the idle
     * threshold in doHeartBeat. For example, with 200 ms, a response 150 ms ago skips sending,
     * while one 250 ms ago triggers heartBeatConnected.
     */
    private final long connectHeartBeatDelayTime;
    private final HeartBeatWorker heartBeatWorker;
    /** The pending heartbeat run, so that at most one chain is scheduled at a time. */
    private ScheduledFuture<?> heartBeatFuture;
    private final long disconnectHeartBeatDelayTime;
    /**
     * Starts at 0, so the first connected check sees a huge idle time and always sends the
     * verification message.
     */
    private long lastResponseReceivedTime;

    /**
     * Constructor.
     * 
     * @param communicationProvider
     *            the communication provider on which the messages will be send devices that the communication provider
     *            will be able to open connection to.
     * @param message
     *            the message which will perform validation of device connectivity.
     */
    public <R extends IResponse> AbstractProtocolWithHeartBeat(ICommunicationProvider communicationProvider,
                    IMessageWithResponse<R> message, ProtocolMode mode, long connectHeartBeatDelayTime,
                    long disconnectHeartBeatDelayTime) {
        super(communicationProvider, message, mode);
        this.connectHeartBeatDelayTime = connectHeartBeatDelayTime;
        this.disconnectHeartBeatDelayTime = disconnectHeartBeatDelayTime;
        this.lastResponseReceivedTime = 0;
        this.heartBeatWorker = new HeartBeatWorker();

        this.connectStateHandlers = new Vector<IConnectionStateHandler>();

        this.connectionStateNotifierExecutor = Executors
                        .newSingleThreadExecutor(getThreadFactory(CONNECTION_STATE_NOTIFIER_NAME));
        this.scheduledHeartBeatExecutor = Executors
                        .newSingleThreadScheduledExecutor(getThreadFactory(HEARTBEAT_EXECUTOR_NAME));
    }

    @Override
    public synchronized void subscribe(IConnectionStateHandler handler) {
        connectStateHandlers.add(handler);
    }

    @Override
    public synchronized void pauseHeartBeat() {
        this.heartBeatActive = false;
    }

    @Override
    public synchronized void resumeHeartBeat() {
        logger.debug(">>>>starting resuming heartbeat");
        heartBeatActive = true;
    }

    @Override
    public synchronized void startHeartBeat() {
        logger.debug(">>>>starting start heartbeat");
        this.heartBeatActive = true;
        this.heartBeatStopped = false;
        // The delay is chosen from the provider's connected state. Repeated starts do not stack,
        // because scheduleHeartBeat cancels any pending run first.
        scheduleHeartBeat(communicationProvider.isConnected());
    }

    @Override
    public synchronized void stopHeartBeat() {
        this.heartBeatStopped = true;
    }

    @Override
    public synchronized boolean connectToDevice(String connectionDetails) {
        boolean connectToDevice = super.connectToDevice(connectionDetails);
        // A failed connect is still reported and the heartbeat still starts, so the reconnect loop
        // can retry later.
        addConnectionChange(connectToDevice);
        startHeartBeat();
        return connectToDevice;
    }

    @Override
    public synchronized boolean connectToDevice() {
        boolean connectToDevice = super.connectToDevice();
        addConnectionChange(connectToDevice);
        startHeartBeat();
        return connectToDevice;
    }

    @Override
    public synchronized void closeConnection() {
        super.closeConnection();
        // Subscribers are told of the disconnect, but the heartbeat keeps running and may
        // reconnect unless it is stopped.
        addConnectionChange(false);
    }

    @Override
    public synchronized void shutdownCommunication() {
        closeConnection();
        // shutdownNow drops any pending heartbeat run. The notifier uses shutdown instead, so
        // queued state changes (including the one just queued by closeConnection) are still
        // delivered.
        scheduledHeartBeatExecutor.shutdownNow();
        connectionStateNotifierExecutor.shutdown();
    }

    @Override
    protected void handleResponse(byte[] rawMessageByteArray) {
        // Every incoming response refreshes the idle timer, so regular traffic suppresses the
        // connected heartbeat.
        lastResponseReceivedTime = System.currentTimeMillis();
        super.handleResponse(rawMessageByteArray);
    }

    private void heartBeatConnected() {
        // Cleared only after sendConnectMessage returns normally. Any caught failure leaves it
        // true, so the finally block closes the connection.
        boolean connectFailed = true;
        IMessageWithResponse<?> connectMessage = connection.getVerificationMessage();
        String connDetails = connection.getActiveConnectionDetails();
        try {
            logger.debug("Heart beat connected procedure: Sending connect message {} to port {}", connectMessage,
                            connDetails);
            sendConnectMessage(connDetails, connectMessage);
            connectFailed = false;
        } catch (NoResponseException e) {
            logger.debug("heartBeatConnected: no response on port {} to connect message {}", connDetails,
                            connectMessage);
        } catch (SerialCommException e) {
            logger.error("heartBeatConnected: failed to send connect message to port {}.", connDetails, e);
        } catch (CommunicatorException e) {
            logger.error("heartBeatConnected: failed to send connect message to port {}. ", connDetails, e);
        } finally {
            // If we fail to re-send the connect message for device in connected mode then we are likely
            // that the serial port is no longer accessible. In such case, we should close connection
            // and let the system restart it.
            if (connectFailed) {
                // The state is set to CLOSED before subscribers are notified, so the next
                // doHeartBeat takes the disconnected path and reschedules with the shorter
                // reconnect delay.
                connectionStateChanged(ConnectionState.CLOSED, null);
                addConnectionChange(false);
            }
        }
    }

    private void heartBeatDisconnected() {
        logger.debug("Heart beat disconnected procedure");
        List<String> connectionDetails = communicationProvider.getConnectionDetails();
        // Details are tried in the provider's order. An empty list does nothing and leaves the
        // link disconnected until the next run.
        for (String connectionDetail : connectionDetails) {
            try {
                logger.debug("Sending connect message {} to port {}", connection.getVerificationMessage(),
                                connectionDetail);
                connectionStateChanged(ConnectionState.IN_PROGRESS, connection.getActiveConnectionDetails());
                sendConnectMessage(connectionDetail, connection.getVerificationMessage());
                logger.info("Heart beat reestablish connection");
                connectionStateChanged(ConnectionState.ESTABLISHED, connectionDetail);
                // Subscribers are notified only after the state is ESTABLISHED, so the check after
                // the finally block ends the loop at the first detail that answered.
                addConnectionChange(true);
            } catch (NoResponseException e) {
                logger.debug("heartBeatDisconnected: No response to connect message port {}.", connectionDetail);
            } catch (SerialCommException e) {
                logger.error("heartBeatDisconnected: failed to send connect message to port {}.", connectionDetail, e);
            } catch (CommunicatorException e) {
                logger.error("heartBeatDisconnected: failed to send connect message to port {}.", connectionDetail, e);
            } finally {
                // Each detail that fails is marked CLOSED with its own detail before the next one
                // is tried.
                if (!connection.isConnected()) {
                    connectionStateChanged(ConnectionState.CLOSED, connectionDetail);
                }
            }
            if (connection.isConnected()) {
                return;
            }
        }
    }

    /**
     * Does the heart beat. Performs messages to determine the connection state of the device. Once the state is
     * determined {@link #scheduleHeartBeat(boolean)} is called.
     */
    private synchronized void doHeartBeat() {
        if (heartBeatActive) {
            // This is the idle time in milliseconds since the last response seen by
            // handleResponse.
            long timeFromLastResponse = System.currentTimeMillis() - lastResponseReceivedTime;
            if (connection.isConnected()) {
                // We are connected. Let's do the HEARTBEAT.
                if (timeFromLastResponse > connectHeartBeatDelayTime) {
                    heartBeatConnected();
                } else {
                    logger.debug("No don't need to heart beat, we recently received response, {}", timeFromLastResponse);
                }
            } else {
                // We are NOT connected. Let's try to reconnect...
                logger.debug("Heart beat: device is disconnected");
                heartBeatDisconnected();
            }
        }
        // Runs whether or not the heartbeat is active, which keeps the chain going. The delay
        // depends on the state the checks just produced.
        scheduleHeartBeat(connection.isConnected());
    }

    private void scheduleHeartBeat(boolean connected) {
        // cancel(false) lets a run already in progress finish but prevents a second parallel
        // chain. This matters when startHeartBeat runs again while a run is pending.
        if (heartBeatFuture != null) {
            heartBeatFuture.cancel(false);
        }
        if (connected) {
            heartBeatFuture = scheduledHeartBeatExecutor.schedule(heartBeatWorker, connectHeartBeatDelayTime, TimeUnit.MILLISECONDS);
        } else {
            // Once shutdownCommunication has shut the executor down, a disconnected run is not
            // scheduled again, so the reconnect loop stops.
            if (!scheduledHeartBeatExecutor.isShutdown()) {
                heartBeatFuture = scheduledHeartBeatExecutor.schedule(heartBeatWorker, disconnectHeartBeatDelayTime, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Adds connection change to be handled by the subscribed connection state handlers.
     * 
     * @param connected
     *            new connection state of the device.
     */
    private synchronized void addConnectionChange(boolean connected) {
        logger.debug("Connection change, device {}", connected ? "CONNECTED" : "DISCONNECTED");
        // Changes go through one single-thread executor, so handlers see them in submission order
        // and run outside this object's lock.
        connectionStateNotifierExecutor.submit(new ConnectionChangeHandleWorker(connected));
    }

    private final class ConnectionChangeHandleWorker implements Runnable {
        private final boolean connected;

        public ConnectionChangeHandleWorker(boolean connected) {
            this.connected = connected;
        }

        @Override
        public void run() {
            try {
                // A single try wraps the whole loop, so an exception from one handler skips the
                // remaining handlers for that change.
                for (IConnectionStateHandler connectStateHandler : connectStateHandlers) {
                    if (connected) {
                        connectStateHandler.setConnected();
                    } else {
                        connectStateHandler.setDisconnected();
                    }
                }
            } catch (Exception e) {
                logger.error("Error ConnectionChangeHandlerWorker", e);
            }
        }
    }

    private final class HeartBeatWorker implements Runnable {
        @Override
        public void run() {
            try {
                // The stop flag is checked before taking the lock in doHeartBeat. Exceptions are
                // logged so that a failed run is recorded.
                if (!heartBeatStopped) {
                    doHeartBeat();
                }
            } catch (Exception e) {
                logger.error("Error HeartBeatWorker", e);
            }
        }
    }

    /**
     * Each executor's thread gets a fixed name so it can be found in logs and thread dumps. Daemon
     * status is inherited from the thread that creates it.
     */
    private ThreadFactory getThreadFactory(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, name);
            }
        };
    }
}
