/*
 * Implements a message protocol over an ICommunicationProvider, with one sender worker thread.
 * Each send method puts a MessageHandler for its message on outgoingMessageQueue. The worker takes
 * each handler, turns its message into bytes via convertToBytes and postProcessMessage, sends it
 * and waits for the reply timeout. Incoming bytes reach CommunicationListener, collect in
 * inputBuffer, are split into frames by extractRawMessages, and go first to waiting message
 * handlers, then to event subscribers. A change to IN_PROGRESS starts the worker and a change to
 * CLOSED fails pending messages and stops it, so a connect attempt passes through IN_PROGRESS
 * before the verification message is queued.
 */
package com.galneto.protocol;

import com.galneto.common.InputStreamBuffer;
import com.galneto.communicationprovider.ICommunicationListener;
import com.galneto.communicationprovider.ICommunicationProvider;
import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.exception.NotConnectedException;
import com.galneto.exception.ParsingException;
import com.galneto.exception.SerialCommException;
import com.galneto.protocol.api.IMessage;
import com.galneto.protocol.api.IMessageProcessingApi;
import com.galneto.protocol.api.IMessageWithResponse;
import com.galneto.protocol.api.IProtocol;
import com.galneto.protocol.api.IResponse;
import com.galneto.protocol.api.ResponseHandler;

import java.io.IOException;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractProtocol implements IProtocol, IMessageProcessingApi {

	private final Logger logger = LoggerFactory.getLogger(AbstractProtocol.class);

	/**
	 * Besides carrying the bytes, this object is the lock under which waitResponse decides that a
	 * message got no reply.
	 */
	protected ICommunicationProvider communicationProvider;
	/**
	 * Holds the state, the active connection details and the verification message; the send
	 * methods refuse work only when the state is CLOSED, so IN_PROGRESS already accepts messages.
	 */
	protected final Connection connection;
	/** The incoming events and messages are stored here, emptied in dataReceived */
	private final InputStreamBuffer inputBuffer;
	/** Messages waiting to be sent by the sender worker */
	private final BlockingQueue<MessageHandler> outgoingMessageQueue;
	/**
	 * Receives every frame no waiting message handler claims; being a Vector it accepts the same
	 * handler twice, which then gets each such frame twice, and unsubscribeEvent removes one copy
	 * per call.
	 */
	private final Vector<EventHandler<?>> eventHandlers;
	/** single or parallel message sending */
	private final ProtocolMode mode;
	/** Contains only messageHandlers which has send the message to device, and waiting for the answer */
	private final Vector<MessageHandler> messageHandlers;
	/** receives data and errors from the communication provider */
	private final ICommunicationListener communicationListener;
	/**
	 * Non-null from the change to IN_PROGRESS until the change to CLOSED, which keeps at most one
	 * worker draining the queue.
	 */
	private volatile Thread senderThread;

	/**
	 * The given message is kept as the verification message and is sent on every connect attempt;
	 * a reply to it counts as a working connection.
	 */
	public <R extends IResponse> AbstractProtocol(ICommunicationProvider communicationProvider,
			IMessageWithResponse<R> message, ProtocolMode mode) {
		this.communicationProvider = communicationProvider;
		this.communicationListener = new CommunicationListener();
		this.mode = mode;
		inputBuffer = new InputStreamBuffer();
		outgoingMessageQueue = new LinkedBlockingQueue<MessageHandler>();
		eventHandlers = new Vector<EventHandler<?>>();
		connection = new Connection();
		// Starting in CLOSED makes the first IN_PROGRESS a real state change, which is what starts
		// the sender worker.
		connection.setState(ConnectionState.CLOSED);
		connection.setVerificationMessage(message);
		messageHandlers = new Vector<MessageHandler>();
	}

	@Override
	synchronized public boolean connectToDevice() {
		if (connection.isConnected()) {
			logger.debug("<<<<<connect to device finished");
			return true;
		}
		final List<String> ports = communicationProvider.getConnectionDetails();
		for (String portName : ports) {
			connectionStateChanged(ConnectionState.IN_PROGRESS, portName);
			if (establishConnection(portName)) {
				connectionStateChanged(ConnectionState.ESTABLISHED, portName);
				logger.debug("<<<<<connect to device finished");
				return true;
			} else {
				// Falling back to CLOSED closes the provider and stops this attempt's worker, so
				// the next port starts clean.
				connectionStateChanged(ConnectionState.CLOSED, null);
			}
		}
		logger.debug("<<<<<connect to device failed");
		return false;
	}

	@Override
	synchronized public boolean connectToDevice(final String connectionDetails) {
		if (connection.isConnected()) {
			logger.debug("<<<<<connect to device with connection details finished");
			return true;
		}
		connectionStateChanged(ConnectionState.IN_PROGRESS, connectionDetails);
		final boolean result = establishConnection(connectionDetails);
		if (result) {
			connectionStateChanged(ConnectionState.ESTABLISHED, connectionDetails);
		} else {
			connectionStateChanged(ConnectionState.CLOSED, null);

		}
		logger.debug("<<<<<connect to device with connection details finished");
		return result;
	}

	/**
	 * Returns true only if the verification message got a reply; each of the three caught failures
	 * yields false and leaves setting CLOSED to the caller.
	 */
	boolean establishConnection(final String port) {
		IMessageWithResponse<?> connectMessage = connection.getVerificationMessage();
		try {
			sendConnectMessage(port, connectMessage);
		} catch (NoResponseException e) {
			logger.info("establishConnection: no response received on port {}", port);
			return false;
		} catch (SerialCommException e) {
			logger.error("establishConnection: failed to send connect message to port {}.", port, e);
			return false;
		} catch (CommunicatorException e) {
			logger.error("establishConnection: failed to send connect message to port {}.", port, e);
			return false;
		}
		return true;
	}

	/**
	 * Sends a message to connect to the device
	 * 
	 * @param connectionDetails
	 * @param message
	 * @throws CommunicatorException
	 */
	protected <R extends IResponse> void sendConnectMessage(final String connectionDetails,
			final IMessageWithResponse<R> message) throws CommunicatorException {
		// The listener is registered before the message is queued so the reply can reach
		// handleResponse; queuing works because the state is IN_PROGRESS, not CLOSED, and the
		// worker is already running.
		communicationProvider.connect(connectionDetails, communicationListener);
		sendMessageAndWaitResponse(message);
	}

	@Override
	public void sendMessage(final IMessage message) {
		if (!connection.isClosed()) {
			outgoingMessageQueue.add(new MessageHandler(MessageHandler.Type.FIRE_AND_FORGET, message, null, null));
		}
	}

	@Override
	public <R extends IResponse> void sendMessage(IMessageWithResponse<R> message) {
		// create result
		final Result<R> result = new Result<R>();
		// create response handler
		ResponseHandler<R> responseHandler = new ResponseHandler<R>(message) {

			@Override
			public void onSuccess(R response) {
				result.setResponse(response);
			}

			@Override
			public void onFailure(CommunicatorException exception) {
				result.setException(exception);
			}
		};
		// When closed, the handler fails at once on the caller's thread and nothing is queued.
		if (connection.isClosed()) {
			responseHandler.onFailure(new NotConnectedException("Tried to send message while connetion was not established."));
		} else {
			// add to queue
			outgoingMessageQueue.add(new MessageHandler(MessageHandler.Type.FIRE_AND_FORGET, message, responseHandler, null));
		}
	}

	@Override
	public <R extends IResponse> void sendMessage(IMessageWithResponse<R> message, ResponseHandler<R> handler) {
		if (connection.isClosed()) {
			handler.onFailure(new NotConnectedException("Tried to send message while connetion was not established."));
		} else {
			// add to queue
			outgoingMessageQueue.add(new MessageHandler(MessageHandler.Type.FIRE_AND_PROVIDE_CALLBACK, message, handler,
					null));
		}
	}

	@Override
	public void sendMessageAndWait(IMessage message) throws CommunicatorException {
		if (connection.isClosed()) {
			throw new CommunicatorException("Tried to send message while connetion was not established.");
		}

		// setup countdown latch
		CountDownLatch latch = new CountDownLatch(1);

		// add to queue
		outgoingMessageQueue.add(new MessageHandler(MessageHandler.Type.FIRE_AND_FORGET_BUT_WAIT_TIMEOUT, message, null,
				latch));

		// wait
		try {
			// Released by the sender worker once the handler reports sent or timed out.
			latch.await();
		} catch (InterruptedException e) {
			logger.warn("Message sending was interrupted.", e);
			// Restores the interrupt flag before turning the interrupt into a
			// CommunicatorException, so callers further up can still see it.
			Thread.currentThread().interrupt();
			throw new CommunicatorException("Message sending was interrupted.");
		}
	}

	@Override
	public <R extends IResponse> void sendMessageAndWait(IMessageWithResponse<R> message)
			throws CommunicatorException {
		if (connection.isClosed()) {
			throw new CommunicatorException("Connection not established!");
		}

		sendMessageAndWaitResponse(message);
	}

	/**
	 * Blocks until the default handler counts the latch down with a response or an exception; a
	 * close also releases a waiter whose message was already sent, because cleanOutgoingMessages
	 * calls onFailure on every registered handler.
	 */
	@Override
	public <R extends IResponse> R sendMessageAndWaitResponse(final IMessageWithResponse<R> message)
			throws CommunicatorException {
		if (connection.isClosed()) {
			throw new NotConnectedException("Tried to send message while connetion was not established.");
		}
		// create result
		final Result<R> result = new Result<R>();
		// create latch
		final CountDownLatch latch = new CountDownLatch(1);
		// add to queue
		outgoingMessageQueue.add(createDefaultMessageResponseHandler(message, result, latch));

		// wait
		try {
			latch.await();
		} catch (InterruptedException e) {
			logger.warn("Message sending was interrupted.", e);
			Thread.currentThread().interrupt();
			throw new CommunicatorException("Message sending was interrupted.");
		}
		// An exception stored in the result wins over the response, so a failure is rethrown here
		// on the caller's thread.
		if (null == result.getException()) {
			return result.getResponse();
		} else {
			throw result.getException();
		}
	}

	@Override
	public boolean isConnected() {
		return connection.isConnected();
	}

	/**
	 * All cleanup happens in the change to CLOSED; calling this again while closed only rewrites
	 * the state and skips the cleanup.
	 */
	@Override
	public void closeConnection() {
		logger.debug(">>>>started closing connection...");
		connectionStateChanged(ConnectionState.CLOSED, null);
		logger.debug("<<<<<closing connection finished");
	}

	@Override
	public void shutdownCommunication() {
		closeConnection();
	}

	@Override
	public void subscribeToEvent(EventHandler<?> handler) {
		eventHandlers.add(handler);
	}

	@Override
	public void unsubscribeEvent(EventHandler<?> handler) {
		eventHandlers.remove(handler);
	}

	/** Applies the new state; starts the sender worker when connecting and cleans up when closing. */
	protected synchronized <R extends IResponse> void connectionStateChanged(final ConnectionState connectionState,
			String connectionDetails) {
		if (!connection.getState().equals(connectionState)) {
			connection.setState(connectionState);
			connection.setActiveConnectionDetails(connectionDetails);
			if (connectionState.equals(ConnectionState.IN_PROGRESS)) {
				if (senderThread != null) {
					logger.error("Sender thread is not null!");
				} else {
					senderThread = new Thread(new SenderWorker<R>(), "senderWorker");
					senderThread.start();
				}
			} else if (connectionState.equals(ConnectionState.CLOSED)) {
				// Pending handlers are failed before the worker stops, and the input buffer is
				// cleared so a partial frame from this link is not joined to the next connection's
				// bytes.
				communicationProvider.closeConnection();
				cleanOutgoingMessages();
				inputBuffer.clear();
				if (senderThread == null) {
					logger.error("Sender thread is null!");
				} else {
					// The interrupt breaks the worker out of take() or its wait for a reply; join
					// gives it at most 2000 ms to finish.
					senderThread.interrupt();
					try {
						senderThread.join(2000L);
					} catch (InterruptedException e) {
						logger.error("Interrupting the sender worker not succeeded");
						Thread.currentThread().interrupt();
					}
					// Cleared even if the join timed out, so the next IN_PROGRESS can start a new
					// worker.
					senderThread = null;
				}
			}
			logger.debug("connection changed to {} state", connectionState);
		} else {
			connection.setState(connectionState);
			connection.setActiveConnectionDetails(connectionDetails);
			logger.debug("connection state not changed ({})", connectionState);
		}
	}

	protected boolean isClosed() {
		return connection.isClosed();
	}

	/**
	 * Sends one queued message per pass and loops until an interrupt; any other Throwable is
	 * logged and the loop goes on with the next message.
	 */
	protected final class SenderWorker<R extends IResponse> implements Runnable {

		@Override
		public void run() {
			boolean interrupted = false;
			while (true) {
				try {
					// take message handler from queue
					MessageHandler messageHandler = outgoingMessageQueue.take();
					if (null != messageHandler.getHandler()) {
						// Registering before sendData lets a reply that arrives at once on another
						// thread find its handler.
						messageHandlers.add(messageHandler);
					}

					byte[] messageByteArray = postProcessMessage(messageHandler.getMessage().convertToBytes());

					messageHandler.setResponseLatch(new CountDownLatch(1));
					messageHandler.setStartTime(System.currentTimeMillis());
					try {
						communicationProvider.sendData(messageByteArray);
						waitResponse(messageHandler);
					} catch (IOException e) {
						// A failed send marks the handler and then, through the listener, closes
						// the whole connection.
						messageHandler.onErrorOccurred();
						communicationListener.errorOccurred(e);
					} catch (InterruptedException e) {
						logger.warn("Sending message {} was interrupted: {}",
								AbstractProtocolUtil.toHexString(messageByteArray), e.getMessage());
						interrupted = true;
					}

				} catch (InterruptedException e) {
					logger.warn("Taking message from outgoing queue was interrupted: {}", e.getMessage());
					interrupted = true;
				} catch (Throwable r) {
					logger.error("RuntimeException in SenderWorker", r);
				} finally {
					if (interrupted) {
						logger.debug("Connection closed: stopping sender worker");
						break;
					}
				}
			}
		}
	}

	/**
	 * Wait the protocol message response timeout (max time to wait for the response of the device), then fire
	 * notification.
	 * 
	 * @param messageHandler
	 *            - the handler whose response latch is awaited. The execution returns if it releases.
	 * @throws InterruptedException
	 */

	protected void waitResponse(final MessageHandler messageHandler) throws InterruptedException {
		Thread waitThread = new Thread(new Runnable() {
			public void run() {
				try {
					// With a max execution time of 500 ms and no reply, after 500 ms the handler
					// gets onNoResponseReceived and leaves messageHandlers, so later frames pass
					// it by.
					messageHandler.responseLatch.await(messageHandler.getMessage().getMaxExecutionTime(),
							TimeUnit.MILLISECONDS);
					synchronized (communicationProvider) {
						if (!messageHandler.responseReceived()) {
							messageHandler.onNoResponseReceived();
							messageHandlers.remove(messageHandler);
						}
					}
				} catch (InterruptedException e) {
					logger.error("Interruption occurred during waiting for response", e);
					// When run inline, an interrupt is swallowed here, but the restored flag makes
					// the worker's next take() throw, which ends its loop.
					Thread.currentThread().interrupt();
				} catch (Exception e) {
					logger.error("Exception in WaitThread waitResponse()", e);
				}
			}
		}, "AbstractProtocol");
		switch (mode) {
		case PARALEL_MESSAGE_EXECUTION:
			waitThread.start();
			break;

		case SINGLE_MESSAGE_EXECUTION:
			waitThread.run();
			break;
		default:
			break;
		}
	}

	protected final class CommunicationListener implements ICommunicationListener {

		@Override
		public void dataReceived(final byte[] data) {
			List<byte[]> rawMessages = null;
			try {
				synchronized (inputBuffer) {
					// Put to input buffer
					inputBuffer.add(data);

					// extract frames
					rawMessages = extractRawMessages(inputBuffer);
				}

				// call all listeners with message
				for (byte[] rawMessageByteArray : rawMessages) {
					handleResponse(rawMessageByteArray);
				}
			} catch (IOException e) {
				logger.error("Frame parsing failed after bytes {} arrived.", data, e);
				// Closing also clears inputBuffer, so framing restarts from empty on the next
				// connection.
				closeConnection();
			}
		}

		@Override
		public void errorOccurred(Throwable e) {
			logger.error("Error occured during serial communication: {}.", e.getMessage());
			closeConnection();
		}
	}

	/**
	 * Process the received bytes
	 * 
	 * @param rawMessageByteArray
	 */
	protected void handleResponse(byte[] rawMessageByteArray) {
		logger.debug("Protocol handling message, {}.", AbstractProtocolUtil.toHexString(rawMessageByteArray));

		// Synchronize on messageHandlers because the sender worker adds to it from another thread
		synchronized (messageHandlers) {
			for (MessageHandler messageHandler : messageHandlers) {
				try {
					messageHandler.handleResponse(rawMessageByteArray);
					logger.debug("Message handler found for message, {} type {} with send data {}",
							AbstractProtocolUtil.toHexString(rawMessageByteArray), messageHandler.type,
							messageHandler.getMessage().toString());
					messageHandlers.remove(messageHandler);
					// Returning right after the removal ends the loop before the Vector's iterator
					// can see the change.
					return;
				} catch (ParsingException e) {
					logger.debug("Failed to parse event {} with handler {}",
							AbstractProtocolUtil.toHexString(rawMessageByteArray), messageHandler);
				} catch (Exception e) {
					logger.error("Unexpected exception occurred while parsing message!", e);
				}
			}
		}

		boolean eventDetected = false;
		// Synchronize on eventHandlers because subscribeToEvent can happen from another thread
		synchronized (eventHandlers) {
			for (EventHandler<?> eventHandler : eventHandlers) {
				try {
					eventHandler.processMessage(rawMessageByteArray);
					eventDetected = true;
				} catch (ParsingException e) {
					logger.debug("Failed to parse event {} with handler {}", rawMessageByteArray, eventHandler);
				} catch (Exception e) {
					logger.error("Unexpected exception occurred while parsing event!", e);
				}
			}
		}

		if (logger.isWarnEnabled() && !eventDetected) {
			logger.warn("Message isn't handled" + AbstractProtocolUtil.toHexString(rawMessageByteArray));
		}
	}

	/**
	 * Both callbacks store their outcome in the result before counting down, so the waiting caller
	 * always finds either a response or an exception.
	 */
	protected <R extends IResponse> MessageHandler createDefaultMessageResponseHandler(
			final IMessageWithResponse<R> message, final Result<R> result, final CountDownLatch latch) {

		MessageHandler messageWithDefaultHandler = new MessageHandler(MessageHandler.Type.FIRE_AND_WAIT_FOR_RESPONSE,
				message, new ResponseHandler<R>(message) {
					@Override
					public void onSuccess(R response) {
						result.setResponse(response);
						latch.countDown();
					}

					@Override
					public void onFailure(CommunicatorException exception) {
						result.setException(exception);
						latch.countDown();
					}
				}, latch);
		return messageWithDefaultHandler;
	}

	/**
	 * Handlers already sent and waiting get onFailure and leave messageHandlers, iterated over a
	 * copy so removal inside the loop is allowed; messages still queued get onErrorOccurred and
	 * leave the queue.
	 */
	private void cleanOutgoingMessages() {
		synchronized (messageHandlers) {
			for (MessageHandler messageHandler : new Vector<MessageHandler>(messageHandlers)) {
				messageHandler.handler.onFailure(new CommunicatorException(
						"Connection was closed while trying to send message."));
				messageHandlers.remove(messageHandler);
			}
		}
		// The queue's iterator is weakly consistent, so removing while iterating does not throw.
		for (MessageHandler messageHandler : outgoingMessageQueue) {
			messageHandler.onErrorOccurred();
			outgoingMessageQueue.remove(messageHandler);
		}
	}
}
