package com.galneto.mock;

/**
 * Runs on its own thread, forwarding added data to the listener until stopped.
 */
public interface IResponder extends Runnable {

  /**
   * Stops the responder.
   */
  void stop();
  /**
   * Adds the data to the queue, that should be responded to the Api.
   * @param data the bytes to respond with
   */
  void addData(byte[] data);

}
