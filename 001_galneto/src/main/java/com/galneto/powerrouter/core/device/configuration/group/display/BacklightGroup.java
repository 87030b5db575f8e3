/*
 * Holds the single backlight mode setting of a device and moves it between the device and this
 * object through the configuration transport service. fetch sends a backlight request tagged with
 * the device version and copies the mode from the reply. apply sends a change message carrying the
 * held mode. getDefaultInstance gives a group preset to mode 0, and the group reports order number
 * 1010 for both fetching and applying.
 */
package com.galneto.powerrouter.core.device.configuration.group.display;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BACKLIGHT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.GridLimitsCartmanGroup;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BacklightGroup extends AbstractConfigurationGroup<BacklightGroup>
{

	public static final long DEFAULT_BACKLIGHT= 0;
	private static final int ORDER = 1010;
	private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanGroup.class);
	/**
	 * Null until a constructor, the setter or a non-null fetch reply sets it; apply passes it to
	 * the change message exactly as held.
	 */
	private Long backlightMode;

	/**
	 * Builds an empty group through the no-arg constructor and then fills the mode with
	 * DEFAULT_BACKLIGHT.
	 */
	public static BacklightGroup getDefaultInstance(){
		BacklightGroup backlightGroup = new BacklightGroup();
		backlightGroup.setBacklightMode(DEFAULT_BACKLIGHT);
		return backlightGroup;
	}

	public BacklightGroup() {
		super(EGroupType.BACKLIGHT);
	}

	public BacklightGroup(Long backlightMode) {
		super(EGroupType.BACKLIGHT);
		this.backlightMode = backlightMode;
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
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
					  IConfigurationTransportService transportService) throws DeviceConfigurationException {
		try {
			CONFIG_BACKLIGHT.Response backlightResponse = transportService.sendFetchMessage(new CONFIG_BACKLIGHT.Request(transportService.getDeviceVersion()));
			// A null reply leaves the previously held mode unchanged rather than clearing it.
			if(null != backlightResponse){
				setBacklightMode(backlightResponse.getBacklightMode());
			}
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred",
					this.getGroupType(), e.getMessage());
			// The communication failure is rewrapped, with the original kept as cause, so callers
			// deal only with DeviceConfigurationException.
			throw new DeviceConfigurationException(
					"Communication with a device failed", e);
		}

	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
					  IConfigurationTransportService transportService) throws DeviceConfigurationException {
		// The empty check runs before validation, so an empty group is skipped with an info log
		// and is never rejected as invalid.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty",
					this.getGroupType());
			return;
		}
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state",
					this.getGroupType());
			throw new DeviceConfigurationException(
					"Cannot apply group because it is not in a valid state");
		}
		try {
			// The device version is read from the transport service at send time, the same way
			// fetch reads it, so request and change both carry the version the service currently
			// reports.
			transportService.sendApplyMessage(new CONFIG_BACKLIGHT.Change(transportService.getDeviceVersion(), getBacklightMode()));
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, group not in valid state",
					this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}
	}

	public Long getBacklightMode() {
		return backlightMode;
	}

	public void setBacklightMode(Long backlightMode) {
		this.backlightMode = backlightMode;
	}

}
