package com.galneto.protocol;

import com.galneto.exception.ParsingException;
import com.galneto.protocol.api.IEvent;

import java.lang.reflect.ParameterizedType;

/**
 * Abstract implementation of the {@link IEventHandler} interface. The actual event type of the
 * registered event handler is resolved through {@link java.lang.reflect.ParameterizedType}.
 * 
 */
public abstract class EventHandler<E extends IEvent> implements IEventHandler<E> {

    private final Class<E> eventType;

    /**
     * This works only when the class directly above the concrete class fixes E to a class, as in
     * FooHandler extends EventHandler<FooEvent>. A deeper subclass, or E left as a type variable,
     * fails with ClassCastException.
     */
    public EventHandler() {
        // The event's class must be known so the IEvent can be instantiated from raw data.
        this.eventType = (Class<E>) ((ParameterizedType) getClass()
                        .getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * The code for the onEvent callback.
     * 
     * @param event
     *            the new event instance.
     */
    public abstract void onEvent(E event);

    /**
     * Processes the message and invokes the onEvent callback. Only for internal use.
     * 
     * @param rawMessage
     *            the raw message to be processed.
     * @throws ParsingException
     *             if parsing of the message fails.
     */
    public void processMessage(byte[] rawMessage) throws ParsingException {
	try {
	    // A new event is built per message and needs an accessible no-argument constructor.
	    E event = eventType.newInstance();
	    event.fromBytes(rawMessage);
	    // onEvent is called only if fromBytes did not throw.
	    onEvent(event);
        } catch (InstantiationException e) {
	    throw new ParsingException("Unable to instantiate event. Event must have default constructor.");
        } catch (IllegalAccessException e) {
            throw new ParsingException("Unable to instantiate event. Security exception occured.", e);
        }
    }
}
