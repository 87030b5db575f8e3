/*
 * Reads grid disconnect events from the device one index at a time. For each index from 0 it sends
 * a SERVICE_GET_TRIPEVENT request and copies every response field into a GridDisconnectEvent
 * through its builder. Reading stops at the first index the device answers with an error response,
 * or where communication fails, and the events gathered so far are returned.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_TRIPEVENT;
import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorEventsService implements IErrorEventsService {

	private final IPowerRouterMessageSender messageSender;

	private final Logger logger = LoggerFactory.getLogger(ErrorEventsService.class);

	public ErrorEventsService(IPowerRouterMessageSender messageSender) {
		this.messageSender = messageSender;
	}

	@Override
	public List<GridDisconnectEvent> getGridDisconnectEvents(int eventsCount) {
		List<GridDisconnectEvent> gridDisconnectEvents = new ArrayList<GridDisconnectEvent>();
		// For example, with eventsCount 5 on a device holding 3 events, indexes 0 to 2 are added,
		// index 3 raises ErrorResponseException, and a list of 3 is returned after 4 requests; 0
		// or a negative count sends nothing and returns an empty list.
		for (long index = 0; index < eventsCount; index++) {
			boolean noEvents = false;
			try {
				SERVICE_GET_TRIPEVENT.Response response = messageSender.sendMessageAndWaitResponse(
						new SERVICE_GET_TRIPEVENT.Request(getVersion(), index));
				GridDisconnectEvent gridDisconnectEvent = new GridDisconnectEvent.Builder(index)
						.timestamp(response.getTimestamp())
						.moduleId(response.getModuleId())
						.errorNumber(response.getErrorNumber())
						.newConverterStatus(response.getNewConverterStatus())
						.oldConverterStatus(response.getOldConverterStatus())
						.errorlevel(response.getErrorlevel())
						.undefined2(response.getUndefined2())
						.infoFlags(response.getInfoFlags())
						.infoCauseVar(response.getInfoCauseVar())
						.infoData1(response.getInfoData1())
						.infoData2(response.getInfoData2())
						.infoData3(response.getInfoData3())
						.infoData4(response.getInfoData4())
						.infoData5(response.getInfoData5())
						.infoData6(response.getInfoData6())
						.infoData7(response.getInfoData7())
						.infoData8(response.getInfoData8())
						.infoData9(response.getInfoData9())
						.infoData10(response.getInfoData10())
						.infoData11(response.getInfoData11())
						.infoData12(response.getInfoData12())
						.build();
				logger.debug("TRIPEVENT with index {} read from connected device: {}", index,
						gridDisconnectEvent);
				gridDisconnectEvents.add(gridDisconnectEvent);
			} catch (ErrorResponseException e) {
				noEvents = true;
				logger.debug("TRIPEVENT with index {} does not exist.", index);
			} catch (CommunicatorException e) {
				noEvents = true;
				logger.error("Failed to read TRIPEVENT with index {}.", index);
			} finally {
				// Returning here ends the loop at the first missing or unreadable index, so later
				// indexes are never requested; any other exception leaves noEvents false and
				// propagates.
				if (noEvents) {
					return gridDisconnectEvents;
				}
			}
		}
		return gridDisconnectEvents;
	}
	
	private InterfaceVersionNumber getVersion() {
		return messageSender.getVersion();
	}

}
