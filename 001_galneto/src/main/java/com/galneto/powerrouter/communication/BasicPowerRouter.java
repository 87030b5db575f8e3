/*
 * Drives one PowerRouter through an IProtocolWithHeartBeat communicator: it opens and closes the
 * link, sends messages with or without a reply, and issues reset and wakeup commands. The
 * communicator receives this object through subscribe and reports link changes back through
 * setConnected and setDisconnected, which update the status and notify registered listeners.
 * Status and listener list each have their own lock, so status reads never wait on listener
 * callbacks. connect works in the background, so the status turns CONNECTED only when setConnected
 * is called.
 */
package com.galneto.powerrouter.communication;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.exceptions.SerialCommunicationException;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;
import com.galneto.powerrouter.communication.model.message.SYSTEM_WAKEUP;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.protocol.AbstractProtocolUtil;
import com.galneto.protocol.api.IProtocolWithHeartBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicPowerRouter implements IPowerRouterMessageSender,
    IDeviceControl, IConnectionManager {
    private static final long RESET_WAIT = 5000L;
    private final static int RETRY_NUMBER_LIMIT = 3;
    private final static long RETRY_DELAY = 1000L;

    private static final Logger LOGGER = LoggerFactory
        .getLogger(BasicPowerRouter.class);

    /**
     * Overwritten by every constructor, so it refers to the most recently built router; both
     * accessors synchronize on the class.
     */
    private static BasicPowerRouter lastInstance = null;

    public synchronized static BasicPowerRouter getLastInstance() {
        return BasicPowerRouter.lastInstance;
    }

    private Object listenerLock;

    private Object powerRouterStatusLock;

    private IProtocolWithHeartBeat serialPortCommunicator;

    private List<IConnectionListener> connectionListeners;

    private PowerRouterStatus powerRouterStatus;

    /**
     * Milliseconds that reset waits between disconnect and reconnect; RESET_WAIT (5000) unless a
     * constructor supplies another value.
     */
    private long resetDelay;

    private boolean messageLoggingEnabled = true;

    public BasicPowerRouter() {
        this(new PowerRouterProtocol());
    }

    public BasicPowerRouter(String port) {
        this(new PowerRouterProtocol(port));
    }

    public BasicPowerRouter(IProtocolWithHeartBeat communicatorAPI) {
        this(communicatorAPI, RESET_WAIT);
    }

    public BasicPowerRouter(IProtocolWithHeartBeat serialPortCommunicator,
        long resetDelay) {
        // Locks must exist first because the status setter below synchronizes on one; the listener
        // list is created before this is subscribed to the communicator, so a state callback
        // always finds it.
        initLockObjects();
        setPowerRouterStatusDisconnected();
        initSerialCommunication(serialPortCommunicator);
        initTimings(resetDelay);
        setLastInstance(this);
    }

    @Override
    public void connect() {
        if (!isConnected()) {
            // Returns at once; the attempt runs on a new single-thread executor, so a second call
            // before setConnected arrives starts a second attempt.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName(
                        "PowerRouter connection thread");
                    try {
                        serialPortCommunicator.connectToDevice();
                    } catch (UnsatisfiedLinkError e) {
                        // A missing native library marks the router INVALID; the disconnect inside
                        // setInvalid then does nothing, since the status is no longer CONNECTED.
                        LOGGER.error("PowerRouter linking error {}", e);
                        setInvalid();
                    }
                }
            });
        }
    }

    @Override
    public void disconnect() {
        if (isConnected()) {
            // Heartbeat is paused and wakeup switched off while the link is still open, because
            // both go through the communicator before closeConnection; the status itself is left
            // to the setDisconnected callback.
            pauseHeartBeat();
            wakeup(false);
            serialPortCommunicator.closeConnection();
        }
    }

    @Override
    public void terminateCommunication() {
        if (isConnected()) {
            pauseHeartBeat();
            wakeup(false);
        }
        // Shutdown happens even when not connected; the heartbeat pause and wakeup-off message are
        // sent only on a live link.
        this.serialPortCommunicator.shutdownCommunication();
    }

    @Override
    public boolean isConnected() {
        boolean connected;
        synchronized (powerRouterStatusLock) {
            connected = (powerRouterStatus == PowerRouterStatus.CONNECTED);
        }
        return connected;
    }

    @Override
    public void registerListener(IConnectionListener listener) {
        synchronized (listenerLock) {
            connectionListeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(IConnectionListener listener) {
        synchronized (listenerLock) {
            connectionListeners.remove(listener);
        }
    }

    @Override
    public void pauseHeartBeat() {
        this.serialPortCommunicator.pauseHeartBeat();
    }

    @Override
    public void resumeHeartBeat() {
        this.serialPortCommunicator.resumeHeartBeat();
    }

    @Override
    public void setConnected() {
        synchronized (powerRouterStatusLock) {
            // Status is set before listeners run, so a listener calling isConnected already sees
            // true. Listeners run while listenerLock is held and the list is being iterated, so a
            // listener must not register or unregister from inside its callback.
            powerRouterStatus = PowerRouterStatus.CONNECTED;
        }
        synchronized (listenerLock) {
            for (IConnectionListener listener : connectionListeners) {
                listener.onConnectionEstablished();
            }
        }
    }

    @Override
    public void setDisconnected() {
        setPowerRouterStatusDisconnected();
        synchronized (listenerLock) {
            for (IConnectionListener listener : connectionListeners) {
                listener.onConnectionLost();
            }
        }
    }

    public PowerRouterStatus getPowerRouterStatus() {
        synchronized (powerRouterStatusLock) {
            return this.powerRouterStatus;
        }
    }

    @Override
    public void reset() throws SerialCommunicationException {
        try {
            // The reset request carries getVersion(), here always 0.0.0; the reply is awaited
            // before disconnecting, sleeping resetDelay and reconnecting. An interrupted sleep is
            // only logged and the reconnect still follows.
            sendMessageAndWaitResponse(new SYSTEM_RESET.Change(getVersion()));
            disconnect();
            try {
                Thread.sleep(resetDelay);
            } catch (InterruptedException e) {
                LOGGER.error("Reset wait was interrupted.", e);
            }
            connect();
        } catch (CommunicatorException e) {
            LOGGER.error(e.getMessage());
            throw new SerialCommunicationException(e);
        }
    }

    @Override
    public void wakeup(boolean wakeup) {
        try {
            // true sends 1 and false sends 0; a failed send is logged and swallowed, so callers
            // such as disconnect carry on.
            sendMessageAndWaitResponse(new SYSTEM_WAKEUP.Change(
                (long) (wakeup ? 1 : 0)));
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to send wakeup command: {}", e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R extends PowerRouterMessage> R sendMessageAndWaitResponse(
        PowerRouterMessageWithResponse<R> message) throws CommunicatorException {
        if (messageLoggingEnabled) {
            LOGGER.debug("Sending and waiting for response: {}, frame = {}",
                message, AbstractProtocolUtil.toHexString(message
                    .convertToBytes()));
        }
        try {
            // The cast to R is unchecked and erased, so a reply of the wrong type surfaces as
            // ClassCastException where the caller uses the result, not here.
            R result = (R) this.serialPortCommunicator
                .sendMessageAndWaitResponse(message);
            if (messageLoggingEnabled) {
                LOGGER.debug("Received: {}", result);
            }
            // A reply that carries a non-null error message is turned into ErrorResponseException,
            // so callers never get back a reply holding an error message.
            if (result instanceof PowerRouterMessageWithError) {
                PowerRouterMessageWithError<?> e = (PowerRouterMessageWithError<?>) result;
                if (e.getErrorMessage() != null) {
                    throw new ErrorResponseException(e.getErrorMessage());
                }
            }
            return result;
        } catch (ErrorResponseException e) {
            // This also catches ErrorResponseException thrown by the communicator itself; one
            // without a message is logged at error level, one with a message at warn, and both are
            // rethrown unchanged.
            if (null == e.getErrorMessage()) {
                LOGGER.error("Received empty error message as a response to {}",
                    message);
            } else {
                LOGGER.warn(
                    "Received error message {} as a response to {}", e.getErrorMessage(),
                    message);
            }
            throw e;
        }
    }

    @Override
    public void sendMessage(PowerRouterMessage message)
        throws CommunicatorException {

        if (messageLoggingEnabled) {
            LOGGER.debug("Sending: {}", message);
        }
        this.serialPortCommunicator.sendMessage(message);
    }

    @Override
    public InterfaceVersionNumber getVersion() {
        return new InterfaceVersionNumber();
    }

    protected void setInvalid() {
        synchronized (powerRouterStatusLock) {
            this.powerRouterStatus = PowerRouterStatus.INVALID;
        }
        this.disconnect();
    }

    private synchronized static void setLastInstance(BasicPowerRouter router) {
        LOGGER.info("setting last instance to: " + router);
        BasicPowerRouter.lastInstance = router;
    }

    private void initTimings(long resetDelay) {
        this.resetDelay = resetDelay;
    }

    private void initSerialCommunication(
        IProtocolWithHeartBeat serialPortCommunicator) {

        connectionListeners = new ArrayList<IConnectionListener>();
        this.serialPortCommunicator = serialPortCommunicator;
        serialPortCommunicator.subscribe(this);
    }

    private void initLockObjects() {
        this.powerRouterStatusLock = new Object();
        this.listenerLock = new Object();
    }

    private void setPowerRouterStatusDisconnected() {
        synchronized (powerRouterStatusLock) {
            this.powerRouterStatus = PowerRouterStatus.DISCONNECTED;
        }
    }
}
