/*
 * Holds one indexed set of custom anti-islanding trip limits (max and min trip level and period,
 * plus a trip method) and moves it between this object and the device. fetch sends a
 * CONFIG_AI_CUSTOM_TRIP_LIMIT request that carries the index, then copies the response into the
 * fields. apply packs the current fields and the same index into a Change message and sends it.
 * getDefaultInstance fills a new instance from the UK regulation reference values for a country,
 * choosing the set by that index. A communication failure in either direction is logged and
 * rethrown as DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_LIMIT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValues;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsUKRegulationRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCustomTripLimitSetGroup extends AbstractConfigurationGroup<AiCustomTripLimitSetGroup> {

	/**
	 * Fixed at construction. It goes into every Request and Change and also picks the reference
	 * set in getDefaultInstance, so an instance reads, writes and defaults the same slot.
	 */
	private final Long index;
	/**
	 * Each limit field stays null until fetch gets a non-null response, a setter runs or
	 * getDefaultInstance fills it.
	 */
	private Long maxTripLevel;
	private Long maxTripPeriod;
	private Long minTripLevel;
	private Long minTripPeriod;
	private Long tripMethod;

	/**
	 * Returned for both fetch and apply ordering. AiCustomTripRemoteTripGroup and
	 * AiCustomVoltageGroup use the same 3060, so this number does not tell these three apart.
	 */
	private static final int CATEGORY_AI_CUSTOM_TRIP_LIMIT_SET = 3060;

	private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomTripLimitSetGroup.class);

	public AiCustomTripLimitSetGroup(Long index) {
		super(EGroupType.AI_CUSTOM_TRIP_LIMIT_SET);
		this.index = index;
	}

	public static AiCustomTripLimitSetGroup getDefaultInstance(Long index, DeviceCountry deviceCountry) {
		AiCustomTripLimitSetGroup defaultInstance = new AiCustomTripLimitSetGroup(index);

		// The reference object comes from the UK regulation table for the given country. Each of
		// the five setters below reads from the trip limit set at this group's index.
		GridLimitsUKRegulationRefValues refValues = GridLimitsUKRegulationRefValuesConstsMap.getRefValues(deviceCountry);
		defaultInstance.setMaxTripPeriod(refValues.getAiCountryRefValuesTripLimitSet(index).getMaxTripPeriod());
		defaultInstance.setMaxTripLevel(refValues.getAiCountryRefValuesTripLimitSet(index).getMaxTripLevel());
		defaultInstance.setMinTripPeriod(refValues.getAiCountryRefValuesTripLimitSet(index).getMinTripPeriod());
		defaultInstance.setMinTripLevel(refValues.getAiCountryRefValuesTripLimitSet(index).getMinTripLevel());
		defaultInstance.setTripMethod(refValues.getAiCountryRefValuesTripLimitSet(index).getTripMethod());

		return defaultInstance;
	}

	@Override
	public int getFetchOrderNumber() {
		return CATEGORY_AI_CUSTOM_TRIP_LIMIT_SET;
	}

	@Override
	public int getApplyOrderNumber() {
		return CATEGORY_AI_CUSTOM_TRIP_LIMIT_SET;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> groups,
	        IConfigurationTransportService transportService) throws DeviceConfigurationException {

		CONFIG_AI_CUSTOM_TRIP_LIMIT.Response responseMessage;

		// The request carries the transport's device version and this group's index, so only that
		// slot is asked for.
		CONFIG_AI_CUSTOM_TRIP_LIMIT.Request requestMessage = new CONFIG_AI_CUSTOM_TRIP_LIMIT.Request(
		        transportService.getDeviceVersion(), index);

		try {
			responseMessage = transportService
			        .sendFetchMessage(requestMessage);
			// A null response leaves every field as it was, so default or earlier values survive a
			// fetch that returns nothing.
			if (null != responseMessage) {
				setMaxTripLevel(responseMessage.getMaxTripLevel());
				setMaxTripPeriod(responseMessage.getMaxTripPeriod());
				setMinTripLevel(responseMessage.getMinTripLevel());
				setMinTripPeriod(responseMessage.getMinTripPeriod());
				setTripMethod(responseMessage.getTripMethod());
			}

		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			// The CommunicatorException is kept as the cause, so callers of fetch and apply deal
			// with a single exception type.
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
	        throws DeviceConfigurationException {

		// The fields are passed in the order max level, max period, min level, min period, trip
		// method. A field that was never fetched or set is passed as null.
		CONFIG_AI_CUSTOM_TRIP_LIMIT.Change setMessage = new CONFIG_AI_CUSTOM_TRIP_LIMIT.Change(
		        transportService.getDeviceVersion(), index, getMaxTripLevel(), getMaxTripPeriod(), getMinTripLevel(),
		        getMinTripPeriod(), getTripMethod());

		try {
			transportService.sendApplyMessage(setMessage);
		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}

	}

	public Long getMaxTripLevel() {
		return maxTripLevel;
	}

	public void setMaxTripLevel(Long maxTripLevel) {
		this.maxTripLevel = maxTripLevel;
	}

	public Long getMaxTripPeriod() {
		return maxTripPeriod;
	}

	public void setMaxTripPeriod(Long maxTripPeriod) {
		this.maxTripPeriod = maxTripPeriod;
	}

	public Long getMinTripLevel() {
		return minTripLevel;
	}

	public void setMinTripLevel(Long minTripLevel) {
		this.minTripLevel = minTripLevel;
	}

	public Long getMinTripPeriod() {
		return minTripPeriod;
	}

	public void setMinTripPeriod(Long minTripPeriod) {
		this.minTripPeriod = minTripPeriod;
	}

	public Long getTripMethod() {
		return tripMethod;
	}

	public void setTripMethod(Long tripMethod) {
		this.tripMethod = tripMethod;
	}

}
