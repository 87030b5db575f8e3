/*
 * Holds the single, unindexed remote-trip settings (remote tripping enabled, local control
 * enabled, trip time method) and syncs them with the device through
 * CONFIG_AI_CUSTOM_TRIP_REMOTETRIP messages. fetch asks for the values using only the device
 * version and copies a non-null response into the fields. apply sends the current fields back in a
 * Change message. getDefaultInstance takes the three values from the UK regulation reference
 * values for a given country. Any CommunicatorException is logged and rethrown as
 * DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_REMOTETRIP;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCustomTripRemoteTripGroup extends AbstractConfigurationGroup<AiCustomTripRemoteTripGroup> {
	/**
	 * These three stay null until fetch, a setter or getDefaultInstance fills them, and apply
	 * passes them on as they stand.
	 */
	private Long remoteTrippingEnabled;
	private Long localControlEnabled;
	private Long tripTimeMethod;

	/**
	 * Used for both fetch and apply ordering. The value equals the one in the trip limit and
	 * custom voltage groups.
	 */
	private static final int CATEGORY_AI_CUSTOM_TRIP_REMOTE_TRIP = 3060;

	private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomTripRemoteTripGroup.class);

	public AiCustomTripRemoteTripGroup() {
		super(EGroupType.AI_CUSTOM_TRIP_REMOTETRIP);
	}

	@Override
	public int getFetchOrderNumber() {
		return CATEGORY_AI_CUSTOM_TRIP_REMOTE_TRIP;
	}

	@Override
	public int getApplyOrderNumber() {
		return CATEGORY_AI_CUSTOM_TRIP_REMOTE_TRIP;
	}

	public static AiCustomTripRemoteTripGroup getDefaultInstance(DeviceCountry deviceCountry) {
		AiCustomTripRemoteTripGroup defaultInstance = new AiCustomTripRemoteTripGroup();

		// No index is involved here, unlike the trip limit group. The three values are read
		// straight off the country's reference object.
		GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(deviceCountry);
		defaultInstance.setRemoteTrippingEnabled(refValues.getRemoteTrippingEnabled());
		defaultInstance.setTripTimeMethod(refValues.getTripTimeMethod());
		defaultInstance.setLocalControlEnabled(refValues.getLocalControlEnabled());

		return defaultInstance;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> groups,
	        IConfigurationTransportService transportService) throws DeviceConfigurationException {

		CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response responseMessage;

		// Only the device version goes into the request. No slot index is sent, unlike the trip
		// limit request.
		CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request requestMessage = new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request(
		        transportService.getDeviceVersion());

		try {
			responseMessage = transportService
			        .sendFetchMessage(requestMessage);
			// A null response leaves the current values in place.
			if (null != responseMessage) {
				setRemoteTrippingEnabled(responseMessage.getRemoteTrippingEnabled());
				setLocalControlEnabled(responseMessage.getLocalControlEnabled());
				setTripTimeMethod(responseMessage.getTripTimeMethod());
			}

		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			// The communication failure is wrapped with its cause, as in apply.
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
	        throws DeviceConfigurationException {

		// The argument order is remote tripping, local control, then trip time method. This
		// differs from the order in which getDefaultInstance sets them, and only the Change
		// constructor's order counts.
		CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change setMessage = new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change(
		        transportService.getDeviceVersion(), getRemoteTrippingEnabled(), getLocalControlEnabled(), getTripTimeMethod());

		try {
			transportService.sendApplyMessage(setMessage);
		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}

	}

	public Long getRemoteTrippingEnabled() {
		return remoteTrippingEnabled;
	}

	public void setRemoteTrippingEnabled(Long remoteTrippingEnabled) {
		this.remoteTrippingEnabled = remoteTrippingEnabled;
	}

	public Long getLocalControlEnabled() {
		return localControlEnabled;
	}

	public void setLocalControlEnabled(Long localControlEnabled) {
		this.localControlEnabled = localControlEnabled;
	}

	public Long getTripTimeMethod() {
		return tripTimeMethod;
	}

	public void setTripTimeMethod(Long tripTimeMethod) {
		this.tripTimeMethod = tripTimeMethod;
	}
}
