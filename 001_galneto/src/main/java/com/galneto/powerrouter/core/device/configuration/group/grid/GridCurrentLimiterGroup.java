/*
 * Holds two current limits, one toward the grid and one from the grid, and synchronises them with
 * the device through the configuration transport service. fetch requests the limits for the
 * current device version and copies both from a non-null reply. apply skips an empty group, throws
 * when isValidToApply fails, and otherwise sends both limits in one change message.
 * getDefaultInstance sets both limits to 4000, and the group uses order number 3040 for both
 * directions, the highest of the grid groups here.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_CURRENT_LIMITER;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridCurrentLimiterGroup extends AbstractConfigurationGroup<GridCurrentLimiterGroup>
{
	public static final long DEFAULT_MAX_TO_GRID_CURRENT= 4000;
	public static final long DEFAULT_MAX_FROM_GRID_CURRENT= 4000;
	private static final int ORDER = 3040;
	private static final Logger LOGGER = LoggerFactory.getLogger(GridCurrentLimiterGroup.class);
	/**
	 * Both limits are boxed Longs that stay null when the no-arg constructor is used.
	 */
	private Long maxToGridCurrent;
	private Long maxFromGridCurrent;
	
	/**
	 * Stores the two limits in to-grid, from-grid order without checks.
	 */
	public GridCurrentLimiterGroup(Long maxToGridCurrent, Long maxFromGridCurrent)
	{
		super(EGroupType.GRID_CURRENT_LIMITER);
		this.maxToGridCurrent = maxToGridCurrent;
		this.maxFromGridCurrent = maxFromGridCurrent;
	}
	
	public GridCurrentLimiterGroup()
	{
		super(EGroupType.GRID_CURRENT_LIMITER);
	}
	
	/**
	 * Unlike the other groups' default factories, this one passes the defaults straight to the
	 * two-argument constructor instead of calling setters.
	 */
	public static GridCurrentLimiterGroup getDefaultInstance()
	{
		return new GridCurrentLimiterGroup(DEFAULT_MAX_TO_GRID_CURRENT,DEFAULT_MAX_FROM_GRID_CURRENT);
	}
	
	@Override
	public int getFetchOrderNumber()
	{
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber()
	{
		return ORDER;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException
	{
		try {
			CONFIG_GRID_CURRENT_LIMITER.Response currentLimiterResponse = transportService.sendFetchMessage(new CONFIG_GRID_CURRENT_LIMITER.Request(transportService.getDeviceVersion()));
			// Both limits are updated together, and only when the reply is non-null; otherwise the
			// held values stay as they were.
			if(null != currentLimiterResponse){
				setMaxToGridCurrent(currentLimiterResponse.getMaxToGridCurrent());
				setMaxFromGridCurrent(currentLimiterResponse.getMaxFromGridCurrent());
			}
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(),e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed",e);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException
	{
		// An empty group returns here before validation, so apply on an empty group sends nothing
		// and does not throw.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}
		try {
			// The to-grid limit goes before the from-grid limit. Both are Long, so reversing them
			// would compile and swap the device's limits.
			transportService.sendApplyMessage(new CONFIG_GRID_CURRENT_LIMITER.Change(transportService.getDeviceVersion(), this.getMaxToGridCurrent(), this.getMaxFromGridCurrent()));
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(),e.getMessage());
			// Keeps the communication failure as the cause of the DeviceConfigurationException the
			// caller receives.
			throw new DeviceConfigurationException("Communication with a device failed",e);
		}
	}

	public Long getMaxToGridCurrent()
	{
		return maxToGridCurrent;
	}

	public void setMaxToGridCurrent(Long maxToGridCurrent)
	{
		this.maxToGridCurrent = maxToGridCurrent;
	}

	public Long getMaxFromGridCurrent()
	{
		return maxFromGridCurrent;
	}

	public void setMaxFromGridCurrent(Long maxFromGridCurrent)
	{
		this.maxFromGridCurrent = maxFromGridCurrent;
	}

}
