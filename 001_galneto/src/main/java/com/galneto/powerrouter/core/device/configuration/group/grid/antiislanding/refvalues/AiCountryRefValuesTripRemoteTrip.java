/*
 * Reads one country's remote-trip settings from a device into three nullable Long fields. fetch
 * builds a request from the transport service's device version and the code of the DeviceCountry
 * given at construction, sends it, and copies the three reply values in through the setters. A
 * null reply leaves the fields as they were. A CommunicatorException is logged and rethrown as
 * DeviceConfigurationException. The same order number is returned for fetching and for applying.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCountryRefValuesTripRemoteTrip extends AbstractConfigurationGroup<AiCountryRefValuesTripRemoteTrip> {

	/**
	 * Fixed at construction; its country code is the key of every fetch request this group sends.
	 */
	final DeviceCountry country;
	/**
	 * These three values stay null until a fetch gets a non-null reply, and the setters overwrite
	 * them without any checks.
	 */
	private Long remoteTrippingEnabled;
	private Long localControlEnabled;
	private Long tripTimeMethod;

	/**
	 * Returned by both order getters; GridLimitsCartmanRefValues returns the same number.
	 */
	private static final int ORDER = 3560;
	private static final Logger LOGGER = LoggerFactory.getLogger(AiCountryRefValuesTripRemoteTrip.class);

	public AiCountryRefValuesTripRemoteTrip(DeviceCountry country) {
		super(EGroupType.AI_COUNTRY_REFVALUES_TRIP_REMOTE_TRIP);
		this.country = country;
	}

	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
		try {
			// The country code is passed through Long.valueOf because the request takes a Long
			// here, while GridLimitsCartmanRefValues passes its primitive code directly.
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response response = transportService.sendFetchMessage(new CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request(transportService.getDeviceVersion(), Long.valueOf(country.getCountryCode())));
			// With no reply the earlier values are kept, not cleared, so a fresh instance stays
			// all-null.
			if (null != response) {
				setRemoteTrippingEnabled(response.getRemoteTrippingEnabled());
				setLocalControlEnabled(response.getLocalControlEnabled());
				setTripTimeMethod(response.getTripTimeMethod());
			}
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred: {}", getGroupType(), e.getMessage());
			// The original exception is kept as the cause, while the log line above records only
			// its message.
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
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
