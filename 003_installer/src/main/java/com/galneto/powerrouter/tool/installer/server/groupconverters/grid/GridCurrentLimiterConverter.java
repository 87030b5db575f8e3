/*
 * Converts the grid current limiter's two limits, to grid and from grid, between core values and
 * client integers that are 100 times coarser.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentLimiterGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentLimiterGroupDto;

public class GridCurrentLimiterConverter extends BaseGroupConverter {

	private static final int CURRENT_MODIFIER = 100;

	public GridCurrentLimiterGroupDto toClient(GridCurrentLimiterGroup gridCurrentLimiter) {
		if (null == gridCurrentLimiter) {
			return null;
		}
		return new GridCurrentLimiterGroupDto()
		.setMaxToGridCurrent(convertCurrent(gridCurrentLimiter.getMaxToGridCurrent()))
		.setMaxFromGridCurrent(convertCurrent(gridCurrentLimiter.getMaxFromGridCurrent()));
	}

	public GridCurrentLimiterGroup toCore(GridCurrentLimiterGroupDto gridCurrentLimiterDto) {
		if (null == gridCurrentLimiterDto) {
			return null;
		}
		return new GridCurrentLimiterGroup(
				convertCurrent(gridCurrentLimiterDto.getMaxToGridCurrent()),
				convertCurrent(gridCurrentLimiterDto.getMaxFromGridCurrent()));
	}

	/**
	 * Floors after dividing, so any remainder below 100 is dropped. Example: 1650 becomes 16.5,
	 * then 16, and a round trip returns 1600.
	 */
	protected ValueDto<Integer> convertCurrent(Long maxGridCurrent) {
		return new ValueDto<Integer>((int)Math.floor(maxGridCurrent.doubleValue() / CURRENT_MODIFIER));
	}

	/**
	 * The multiplication is done in int arithmetic before the result is widened to long. Example:
	 * 16 becomes 1600.
	 */
	protected Long convertCurrent(ValueDto<Integer> maxGridCurrent) {
		return (long)(maxGridCurrent.getValue() * CURRENT_MODIFIER);
	}
}
