/*
 * Tracks one outgoing message and how its sender wants completion reported. The type chooses what
 * happens on a timeout or an I/O error. A valid response runs the ResponseHandler and counts down
 * responseLatch. The responseLatch and startTime are set through setters after construction.
 * setResponseLatch must be called before handleResponse or responseReceived, because both
 * dereference the latch.
 */
package com.galneto.protocol;

import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.exception.ParsingException;
import com.galneto.protocol.api.IMessage;
import com.galneto.protocol.api.ResponseHandler;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageHandler {

    protected final IMessage message;
    protected final ResponseHandler<?> handler;
    protected final CountDownLatch clientWaitLatch;
    protected final Type type;
    /**
     * Volatile so that a latch or start time set by one thread is seen by the thread that later
     * handles the response or the timeout.
     */
    protected volatile CountDownLatch responseLatch;
    protected volatile long startTime;

    private final Logger logger = LoggerFactory.getLogger(MessageHandler.class);

    public MessageHandler(Type type, IMessage message, ResponseHandler<?> handler, CountDownLatch latch) {
        this.type = type;
        this.message = message;
        this.handler = handler;
        this.clientWaitLatch = latch;
    }
    
    public IMessage getMessage() {
        return message;
    }

    /**
     * FIRE_AND_FORGET ignores the timeout. FIRE_AND_FORGET_BUT_WAIT_TIMEOUT only releases the
     * waiting client. Both callback types pass a NoResponseException to the handler.
     */
    void onNoResponseReceived() {
        switch (type) {
        case FIRE_AND_FORGET:
            break;
        case FIRE_AND_FORGET_BUT_WAIT_TIMEOUT:
            clientWaitLatch.countDown();
            break;
        case FIRE_AND_PROVIDE_CALLBACK:
            handler.onFailure(new NoResponseException("No response received for message " + getMessage()));
            break;
        case FIRE_AND_WAIT_FOR_RESPONSE:
            // Elapsed time is the current time minus startTime. For example, a start at 1000 and a
            // timeout at 1500 reports 500 next to getMaxExecutionTime.
            handler.onFailure(new NoResponseException("No response received for message, timeout " + getMessage().getMaxExecutionTime()  + "<" + (System.currentTimeMillis() - startTime) + " Start time:" +startTime + "End time: " + System.currentTimeMillis() + " message:"+getMessage()));
            break;
        default:
            throw new IllegalStateException("Unsupported message handler type: " + type);
        }
    }

    public void handleResponse(byte[] rawMessageByteArray) throws ParsingException {
        // The handler runs before the latch is counted down. If parsing throws, responseReceived
        // stays false.
        this.handler.processMessage(rawMessageByteArray);
        validResponseReceived();
    }

    void validResponseReceived() {
        responseLatch.countDown();
    }
    
    public boolean responseReceived() {
        // True once the latch has reached zero through validResponseReceived.
        return 0==responseLatch.getCount();
    }

    public enum Type {
        FIRE_AND_FORGET, FIRE_AND_FORGET_BUT_WAIT_TIMEOUT, FIRE_AND_WAIT_FOR_RESPONSE, FIRE_AND_PROVIDE_CALLBACK
    }

    /** Sets the response latch of the message. */
    public void setResponseLatch(CountDownLatch responseLatch) {
        this.responseLatch = responseLatch;
    }

    /** Sets the start time of the message. */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public ResponseHandler<?> getHandler() {
        return handler;
    }

    /**
     * Mirrors onNoResponseReceived but reports a CommunicatorException; the two callback types are
     * treated the same.
     */
    void onErrorOccurred() {
        switch (type) {
            case FIRE_AND_FORGET:
                break;
            case FIRE_AND_FORGET_BUT_WAIT_TIMEOUT:
                clientWaitLatch.countDown();
                break;
            case FIRE_AND_PROVIDE_CALLBACK:
                handler.onFailure(new CommunicatorException("Failed to read/write to input/output stream."));
                break;
            case FIRE_AND_WAIT_FOR_RESPONSE:
                handler.onFailure(new CommunicatorException("Failed to read/write to input/output stream."));
                break;
            default:
                throw new IllegalStateException("Unsupported message handler type: " + type);
        }
    }
}
