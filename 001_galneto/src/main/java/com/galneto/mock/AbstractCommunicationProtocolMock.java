/*
 * Turns the raw bytes sent to the mock into typed messages and, when a message expects an answer,
 * into response bytes. Each incoming frame is tried against the message classes the subclass
 * supplies, in list order, and the first class whose fromBytes does not throw ParsingException is
 * used. Subclasses build the response for request messages, handle one-way messages and handle
 * frames that no type accepts. A response is serialised into a one-element list that the provider
 * base class post-processes and queues for delivery.
 */
package com.galneto.mock;

import com.galneto.exception.FrameException;
import com.galneto.exception.ParsingException;
import com.galneto.protocol.AbstractProtocolUtil;
import com.galneto.protocol.api.IMessage;
import com.galneto.protocol.api.IMessageWithResponse;
import com.galneto.protocol.api.IResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCommunicationProtocolMock extends AbstractCommunicationProviderMock {

  private final List<Class<? extends IMessage>> messageTypes;

  public AbstractCommunicationProtocolMock(boolean chunkResponse){
    super(chunkResponse);
    // This runs inside the superclass constructor chain, before the subclass's own field
    // initialisers, so getAllMessagesTypes must not rely on subclass instance fields.
    this.messageTypes = getAllMessagesTypes();
  }

  @Override
  protected List<byte[]> onMessageReceived(byte[] messageBytes) {
    IMessage message = parseToMessage(messageBytes);
    if(message == null){
      logger.warn("Message bytes {} can not be parsed by any message type known to this mock. Method that deals with this kind of problem will be called.", AbstractProtocolUtil.toHexString(messageBytes));
      onNotRecognizableMessage(messageBytes);
      // Null tells the response generator there is nothing to send for this frame.
      return null;
    }
    if(message instanceof IMessageWithResponse){
      return respondToMessage((IMessageWithResponse) message);
    }else{
      onMessageWithoutResponse(message);
      return null;
    }
  }

  private List<byte[]> respondToMessage(IMessageWithResponse<? extends IResponse> message) {
    IResponse response = onMessageWithResponse(message);
    if(response == null){
      return null;
    }
    try {
      byte[] responseBytes = response.convertToBytes();
      List<byte[]> responses = new ArrayList<byte[]>();
      responses.add(responseBytes);
      return responses;
    } catch (FrameException e) {
      // A FrameException here stops the test run instead of silently sending nothing.
      throw new IllegalStateException("Error converting response to bytes. This is probably a bug that needs to be fixed so no point continuing with test.");
    }
  }


  private IMessage parseToMessage(byte[] rawMessage) {
    IMessage message = null;
    // Order matters, because a lenient type early in the list can claim frames meant for a later
    // type.
    for (Class<? extends IMessage> messageType : messageTypes) {
      try {
        // A fresh instance is made for each attempt, so a half-filled object from a failed parse
        // is never returned.
        message = messageType.newInstance();
        message.fromBytes(rawMessage);
        return message;
      } catch (InstantiationException e) {
        // The connection is closed before throwing, since no later frame could be parsed either.
        closeConnection();
        throw new IllegalStateException("In order for communication mock to work all messages must have default no argument constructor!", e);
      } catch (IllegalAccessException e) {
        closeConnection();
        throw new IllegalStateException("Unable to instantiate message of type " + messageType.getName() + " using default constructor!", e);
      } catch (ParsingException e) {
        // No op
      }
    }
    // This is also reached when the list of types is empty.
    return null;
  }

  protected abstract <X extends IResponse> X onMessageWithResponse(IMessageWithResponse<X> message);
  protected abstract void onMessageWithoutResponse(IMessage message);
  protected abstract void onNotRecognizableMessage(byte[] messageBytes);
  protected abstract List<Class<? extends IMessage>> getAllMessagesTypes();

}
