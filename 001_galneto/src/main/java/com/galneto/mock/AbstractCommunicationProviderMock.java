/*
 * Stands in for a serial connection in tests. Bytes sent by the code under test are recorded in a
 * history list and appended to an input buffer. A single background thread then splits the buffer
 * into frames, asks the subclass for responses, post-processes them and hands them to a responder
 * thread that feeds the listener. connect must succeed before sendData does anything, because it
 * creates both executors and picks a chunking or a whole-message responder. closeConnection stops
 * the responder and shuts down both executors, so the next connect builds new ones. fireEvent
 * pushes unsolicited bytes straight to the responder, skipping parsing and post-processing.
 */
package com.galneto.mock;

import com.galneto.common.InputStreamBuffer;
import com.galneto.communicationprovider.ICommunicationListener;
import com.galneto.communicationprovider.ICommunicationProvider;
import com.galneto.exception.FrameException;
import com.galneto.exception.SerialCommException;
import com.galneto.protocol.AbstractProtocolUtil;
import com.galneto.protocol.api.IMessageProcessingApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCommunicationProviderMock implements ICommunicationProvider, IMessageProcessingApi {

  protected boolean portOpened;
  private final List<String> availableConnectionDetails;
  private final List<HistoryFact> history;
  protected ICommunicationListener communicationListener;
  private final InputStreamBuffer inputBuffer;
  private ExecutorService responseGeneratorExecutor;
  private ResponseGenerator responseGenerator;
  private ExecutorService responderExecutor;
  private IResponder responder;
  private final boolean chunkResponse;
  protected final Logger logger;

  {
    portOpened = false;
    // getClass returns the concrete subclass, so log lines carry its name.
    logger = LoggerFactory.getLogger(getClass());
  }

  public AbstractCommunicationProviderMock(boolean chunkResponse){
    this.inputBuffer = new InputStreamBuffer();
    this.chunkResponse = chunkResponse;
    this.availableConnectionDetails = new ArrayList<String>();
    this.history = new ArrayList<HistoryFact>();
  }

  @Override
  public List<String> getConnectionDetails() {
    return availableConnectionDetails;
  }

  @Override
  public void connect(final String connectionDetails, final ICommunicationListener communicationListener) throws SerialCommException {
    // A second connect while open is ignored, so a different listener or different details passed
    // here are not applied.
    if (portOpened) {
      return;
    }

    // Only details registered through addConnectionDetails are accepted.
    if (!availableConnectionDetails.contains(connectionDetails)) {
      throw new SerialCommException("Port " + connectionDetails + " is not serial.");
    }

    portOpened = onConnect();
    if (!portOpened) {
      throw new SerialCommException("Unable to connect to port: " + connectionDetails);
    }
    this.communicationListener = communicationListener;
    // A single thread means frames are handled one at a time, in the order sendData queued them.
    responseGeneratorExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
      @Override
      public Thread newThread(final Runnable r) {
        return new Thread(r,"responseGeneratorExecutor");
      }
    });

    if(chunkResponse){
      responder = new ChunkingResponder(communicationListener);
    }else{
      responder = new SimpleResponder(communicationListener);
    }
    responderExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
      @Override
      public Thread newThread(final Runnable r) {
        return new Thread(r,"responderExecutor");
      }
    });
    // The responder loop runs on its own thread until it is stopped or interrupted.
    responderExecutor.execute(responder);
  }




  @Override
  public void closeConnection() {
    portOpened = false;
    // Clearing the input drops any partial frame, so it cannot prefix the first frame of a later
    // connection.
    inputBuffer.clear();
    if(responder != null){
      responder.stop();
    }
    if (responderExecutor != null && !responderExecutor.isShutdown()) {
      // shutdownNow interrupts a responder blocked waiting for data, which is what actually ends
      // its loop.
      responderExecutor.shutdownNow();
    }
    if (responseGeneratorExecutor != null && !responseGeneratorExecutor.isShutdown()) {
      responseGeneratorExecutor.shutdownNow();
    }
  }

  @Override
  public void sendData(final byte[] data) {
    // Data sent while closed is dropped and not recorded in the history.
    if (portOpened) {
      logger.info("Serial communication mock received data: {} .", AbstractProtocolUtil.toHexString(data));
      HistoryFact historyFact = new HistoryFact(data,System.currentTimeMillis());
      history.add(historyFact);
      // The generator thread locks the same buffer, so an append never overlaps an extraction.
      synchronized (inputBuffer) {
        inputBuffer.add(data);
      }

      // A new task is queued for each send, and each run drains whatever the buffer holds at that
      // moment. A later run may therefore find nothing to process if an earlier run already
      // consumed its bytes.
      responseGenerator = new ResponseGenerator();
      responseGeneratorExecutor.execute(responseGenerator);
    }
  }

  @Override
  public boolean isConnected() {
    return portOpened;
  }

  private final class ResponseGenerator implements Runnable {

    @Override
    public void run() {
      try {
        List<byte[]> rawMessages = null;
        synchronized (AbstractCommunicationProviderMock.this.inputBuffer){
          rawMessages = extractRawMessages(inputBuffer);
        }
        for(byte[] rawMessage: rawMessages){
          List<byte[]> responses = onMessageReceived(rawMessage);
          if(responses != null){
            for(byte[] response: responses){
              respondToMessage(response);
            }
          }
        }
      } catch (IOException e) {
        // This is thrown on the generator thread, not to the caller of sendData.
        throw new IllegalStateException("Something went wrong with mock, so test is not valid. Error occured while trying to extract raw messages from input stream.", e);
      }
    }


  };

  private void respondToMessage(byte[] response) {
    if(response == null){
      return;
    }
    byte[] postProcessedMessage = null;
    try {
      // If post-processing throws FrameException, the response is dropped without being sent.
      postProcessedMessage = postProcessMessage(response);
      responder.addData(postProcessedMessage);
    } catch (FrameException e) {
      // no op for now
    }
  }

  public List<HistoryFact> getHistory() {
    // This returns the live list, so callers see later sends and can modify it.
    return history;
  }

  public void fireEvent(byte[] eventBytes){
    // Must be called after connect, since the responder is created there.
    responder.addData(eventBytes);
  }

  protected abstract boolean onConnect();
  protected abstract List<byte[]> onMessageReceived(byte[] messageBytes);

  public void addConnectionDetails(String connectionDetails) {
    // Duplicates are allowed. They only matter to the contains check in connect.
    availableConnectionDetails.add(connectionDetails);
  };

  /**
   * Stores the array reference it is given, together with the time of sendData in milliseconds.
   */
  public static class HistoryFact {

    private final byte[] messageBytes;
    private final long receivedTime;

    public HistoryFact(byte[] messageBytes, long receivedTime){
      this.messageBytes = messageBytes;
      this.receivedTime = receivedTime;
    }

    public byte[] getMessageBytes() {
      return messageBytes;
    }

    public long getReceivedTime() {
      return receivedTime;
    }

  }

}
