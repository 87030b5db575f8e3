/*
 * Reads a single error record stored in the device by index and clears the device's error history,
 * both through the given message sender. Each call sends one message built with the sender's
 * interface version.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_ERROR_HISTORY;
import com.galneto.powerrouter.core.device.measurements.Event;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetch and clear events and errors stored in the powerrouter
 */
public class Events {

	private final IPowerRouterMessageSender messageSender;

	private static final int MAX_ERROR_ID = 1448;
	
	private static final Logger logger = LoggerFactory.getLogger(Events.class);
	
	public Events(IPowerRouterMessageSender messageSender) {
		this.messageSender = messageSender;
	}
	
	/**
	 * Sends one SERVICE_GET_ERROR request and maps the response onto an Event. The new and old
	 * converter status become moduleState and oldModuleState, infoCauseVar becomes causeVar, and
	 * infoData1 to 12 become data1 to 12. Unlike ErrorEventsService, an error response for a
	 * missing index propagates to the caller.
	 */
	public Event getError(long index) throws ErrorResponseException, CommunicatorException {
			SERVICE_GET_ERROR.Response response = messageSender.sendMessageAndWaitResponse(
					new SERVICE_GET_ERROR.Request(messageSender.getVersion(), index));
			
			Event event = new Event(index);
			event.setTimestamp(response.getTimestamp());
			event.setModuleId(response.getModuleId());
			event.setErrorNumber(response.getErrorNumber());
			event.setModuleState(response.getNewConverterStatus());
			event.setOldModuleState(response.getOldConverterStatus());
			event.setErrorLevel(response.getErrorlevel());
			event.setInfoFlags(response.getInfoFlags());
			event.setCauseVar(response.getInfoCauseVar());
			event.setData1(response.getInfoData1());
			event.setData2(response.getInfoData2());
			event.setData3(response.getInfoData3());
			event.setData4(response.getInfoData4());
			event.setData5(response.getInfoData5());
			event.setData6(response.getInfoData6());
			event.setData7(response.getInfoData7());
			event.setData8(response.getInfoData8());
			event.setData9(response.getInfoData9());
			event.setData10(response.getInfoData10());
			event.setData11(response.getInfoData11());
			event.setData12(response.getInfoData12());
			event.setUndefined2(response.getUndefined2());
			
			return event;
	}
	
	/**
	 * Clean the error history in the powerrouter
	 * 
	 * @throws SQLException
	 * @throws CommunicatorException 
	 */
	public void resetErrors() throws SQLException, CommunicatorException {
		logger.debug("sending reset error to router");
		// Uses sendMessage rather than the waiting call used in getError, so no device response
		// reaches the caller.
		messageSender.sendMessage(new SERVICE_RESET_ERROR_HISTORY.Change(messageSender.getVersion()));
	}
}
