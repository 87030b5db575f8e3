/*
 * Contract for reading up to a given number of grid disconnect events.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;

import java.util.List;

public interface IErrorEventsService {

	List<GridDisconnectEvent> getGridDisconnectEvents(int eventsCount);

}
