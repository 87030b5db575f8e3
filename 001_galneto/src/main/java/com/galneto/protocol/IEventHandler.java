package com.galneto.protocol;

import com.galneto.protocol.api.IEvent;

/**
 * Handler of events.
 * 
 */
public interface IEventHandler<E extends IEvent> {

}
