/*
 * Checks that closing the connection while a message still waits for its response ends the sender
 * worker, so that after a reconnect only one message is in flight again. The port stub counts
 * every frame it gets and never answers, so each sent message waits for a response that never
 * comes. The test sends once, closes, reconnects, queues two heartbeats, and then checks both the
 * timing and the total frame count.
 */
package com.galneto.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneto.communicationprovider.ICommunicationListener;
import com.galneto.communicationprovider.ICommunicationProvider;
import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class AbstractProtocolTest {

    private final AtomicInteger sent = new AtomicInteger();

    /** A port that takes every frame and answers none. */
    private final ICommunicationProvider silentPort = new ICommunicationProvider() {
        public List<String> getConnectionDetails() { return Collections.singletonList("COM1"); }
        public void connect(String connectionDetail, ICommunicationListener listener) { }
        public void closeConnection() { }
        public void sendData(byte[] data) { sent.incrementAndGet(); }
        public boolean isConnected() { return true; }
    };

    @Test
    public void closingWhileAMessageWaitsForItsResponseStopsTheSenderWorker() throws Exception {
        PowerRouterProtocol protocol = new PowerRouterProtocol(silentPort);
        protocol.connectionStateChanged(ConnectionState.IN_PROGRESS, "COM1");
        protocol.sendMessage(PowerRouterProtocol.HEARTBEAT_REQUEST);
        long start = System.currentTimeMillis();
        while (sent.get() == 0) {
            assertTrue("not sent", System.currentTimeMillis() - start < 1000);
            Thread.sleep(10);
        }
        protocol.closeConnection();

        protocol.connectionStateChanged(ConnectionState.IN_PROGRESS, "COM1");
        protocol.sendMessage(PowerRouterProtocol.HEARTBEAT_REQUEST);
        protocol.sendMessage(PowerRouterProtocol.HEARTBEAT_REQUEST);
        start = System.currentTimeMillis();
        while (sent.get() < 2) {
            // The 700 ms limit is below the 1000 ms response timeout, so a worker still waiting on
            // the message sent before the close would make this fail.
            assertTrue("not sent after reconnect", System.currentTimeMillis() - start < 700);
            Thread.sleep(10);
        }
        // Gives a second worker time to send the other heartbeat; a count above two would mean two
        // messages were in flight at once.
        Thread.sleep(200);
        // One message at a time: the second waits for the first one's response or its 1000 ms timeout.
        assertEquals(2, sent.get());
        protocol.shutdownCommunication();
    }
}
