/*
 * Forwards each queued array to the listener whole, in the order it was added, from the responder
 * thread. run blocks on take until data arrives. addData does not block, because the queue is
 * created without a capacity bound.
 */
package com.galneto.mock;

import com.galneto.communicationprovider.ICommunicationListener;
import com.galneto.protocol.AbstractProtocolUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleResponder implements IResponder {

  private boolean running = true;
  private final ICommunicationListener communicationListener;
  private final BlockingQueue<byte[]> queue;
  protected final Logger logger;

  {
    logger = LoggerFactory.getLogger(getClass());
  }

  public SimpleResponder(ICommunicationListener communicationListener){
    this.communicationListener = communicationListener;
    this.queue = new LinkedBlockingQueue<byte[]>();
  }

  @Override
  public void run() {
    while (running) {
      try{
        byte[] data = queue.take();
        logger.debug("Serial communication mock responding: {} .", AbstractProtocolUtil.toHexString(data));
        communicationListener.dataReceived(data);
      } catch (InterruptedException e) {
        // An interrupt, such as from shutdownNow, ends the loop and restores the interrupt flag.
        stop();
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public void addData(byte[] data) {
    queue.add(data);
  }

  @Override
  public void stop() {
    // This does not wake a thread blocked in take, so the loop exits only after the next item
    // arrives or the thread is interrupted.
    running = false;
  }




}
