/*
 * Delivers queued response bytes to the listener in randomly sized pieces, so receiving code must
 * reassemble frames that are split across reads. addData appends to a buffer under a lock and
 * notifies the waiting thread. The run loop waits while the buffer is empty, then reads a chunk
 * between the minimum and maximum sizes, capped by the bytes available, and passes it to the
 * listener. The loop ends when stop clears the flag or the wait is interrupted.
 */
package com.galneto.mock;

import com.galneto.common.InputStreamBuffer;
import com.galneto.communicationprovider.ICommunicationListener;
import com.galneto.protocol.AbstractProtocolUtil;

import java.io.IOException;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChunkingResponder implements IResponder {

  private static final int DEFAULT_MIN_CHUNK_SIZE = 1;

  private static final int DEFAULT_MAX_CHUNK_SIZE = 10;

  /**
   * The setters do no checking; the bounds are applied in getRandomChunkSize.
   */
  private int minChunkSize = DEFAULT_MIN_CHUNK_SIZE ;

  private int maxChunkSize = DEFAULT_MAX_CHUNK_SIZE;

  public void setMinChunkSize(int minChunkSize) {
    this.minChunkSize = minChunkSize;
  }

  public void setMaxChunkSize(int maxChunkSize) {
    this.maxChunkSize = maxChunkSize;
  }

  private boolean running = true;
  private final ICommunicationListener communicationListener;
  private final InputStreamBuffer outputBuffer;
  /**
   * This lock guards outputBuffer and is the monitor for wait and notify between addData and the
   * run thread.
   */
  private final Object lock = new Object();
  private final Random random = new Random();
  protected final Logger logger;

  {
    logger = LoggerFactory.getLogger(getClass());
  }

  public ChunkingResponder(ICommunicationListener communicationListener){
    this.communicationListener = communicationListener;
    this.outputBuffer = new InputStreamBuffer();
  }

  @Override
  public void run() {
    try {
      while (running) {
        byte[] responseChunk = getResponseChunk();
        logger.debug("Serial communication mock responding: {} .", AbstractProtocolUtil.toHexString(responseChunk));
        communicationListener.dataReceived(responseChunk);
      }
    } catch (InterruptedException e) {
      // An interrupt, such as from shutdownNow in closeConnection, ends the loop and restores the
      // thread's interrupt flag.
      stop();
      Thread.currentThread().interrupt();
    }

  }

  @Override
  public void addData(byte[] data) {
    synchronized (lock) {
      outputBuffer.add(data);
      // Wakes the run thread if it is waiting on an empty buffer.
      lock.notify();
    }
  }

  private byte[] getResponseChunk() throws InterruptedException {
    byte[] responseChunk;
    synchronized (lock) {
      if(outputBuffer.available() == 0){
        lock.wait();
      }
      // After waking, this takes whatever is buffered at that moment, which may span several
      // addData calls. Any remainder goes out on later passes without waiting.
      int availableBytes = outputBuffer.available();
      int chunkSize = getRandomChunkSize(availableBytes);
      responseChunk = new byte[chunkSize];
      try {
        // Reading inside the lock keeps addData from changing the buffer mid-read.
        outputBuffer.read(responseChunk, 0, chunkSize);
      } catch (IOException e) {
        stop();
        throw new IllegalStateException("Error while reading from output buffer. This is some bug, test is no accurate so no point continuing.", e);
      }
    }
    return responseChunk;
  }

  private int getRandomChunkSize(int available) {
    int maximumBytesToSend = Math.min(maxChunkSize, available);
    // Picks a size uniformly in [minChunkSize, min(maxChunkSize, available)], the lower end capped at
    // that upper end. For example, min 1, max 10 and 4 bytes available give a size from 1 to 4.
    int lowestBytesToSend = Math.min(minChunkSize, maximumBytesToSend);
    int chunkSize = random.nextInt(maximumBytesToSend + 1 - lowestBytesToSend) + lowestBytesToSend;
    return chunkSize;
  }

  @Override
  public void stop() {
    // This only clears the flag, so a thread blocked in wait stays there until it is notified or
    // interrupted.
    running = false;
  }

}
