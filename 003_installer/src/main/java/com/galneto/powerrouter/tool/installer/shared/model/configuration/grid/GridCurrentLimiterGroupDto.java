/*
 * Holds the maximum currents toward and from the grid as integer entries, with public bounds of 0
 * to 25 for each. Copying, reverting and change detection pass both entries to the inherited
 * helpers. Two isEnabled variants test those bounds: the instance one on the stored to-grid entry
 * only, the static one on any pair of plain ints.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class GridCurrentLimiterGroupDto extends GroupDto<GridCurrentLimiterGroupDto> {
	
	private static final long serialVersionUID = 1231445831209589243L;
	
	private ValueDto<Integer> maxToGridCurrent;
	
	private ValueDto<Integer> maxFromGridCurrent;
	
	/**
	 * Both ranges are 0 to 25, and both checks below treat the ends as inside.
	 */
	public static final int MIN_MAX_CURRENT_TO_GRID = 0;
	public static final int MAX_MAX_CURRENT_TO_GRID = 25;
	public static final int MIN_MAX_CURRENT_FROM_GRID = 0;
	public static final int MAX_MAX_CURRENT_FROM_GRID = 25;

	public GridCurrentLimiterGroupDto() {
		// Passes a leading true that the display groups' constructors omit; the base class decides
		// what it means.
		super(true, SettingsCategory.GRID, GroupType.GRID_CURRENT_LIMITER);
	}

	@Override
	public void setValues(GridCurrentLimiterGroupDto newValue) {
		if (newValue != null) {
			setValue(this.maxToGridCurrent, newValue.getMaxToGridCurrent());
	 		setValue(this.maxFromGridCurrent, newValue.getMaxFromGridCurrent());
		}
	}

	@Override
	public void revert() {
		revert(this.maxToGridCurrent, this.maxFromGridCurrent);
	}

	@Override
	public boolean isChanged() {
		return isChanged(this.maxToGridCurrent, this.maxFromGridCurrent);
	}

	public ValueDto<Integer> getMaxToGridCurrent() {
		return this.maxToGridCurrent;
	}

	public GridCurrentLimiterGroupDto setMaxToGridCurrent(ValueDto<Integer> maxToGridCurrent) {
		this.maxToGridCurrent = maxToGridCurrent;
		return this;
	}

	public ValueDto<Integer> getMaxFromGridCurrent() {
		return this.maxFromGridCurrent;
	}

	public GridCurrentLimiterGroupDto setMaxFromGridCurrent(ValueDto<Integer> maxFromGridCurrent) {
		this.maxFromGridCurrent = maxFromGridCurrent;
		return this;
	}
	
	public boolean isEnabled() {
		// Only the to-grid value is tested: 25 and 0 give true, 26 or -1 give false, whatever the
		// from-grid value is.
		return this.maxToGridCurrent.getValue() <= MAX_MAX_CURRENT_TO_GRID && this.maxToGridCurrent.getValue() >= MIN_MAX_CURRENT_TO_GRID;  
	}
	
	/**
	 * Checks both currents, inclusive at both ends like isEnabled(), so each must lie in 0 to 25.
	 */
	public static boolean isEnabled(int maxToGridCurrent, int maxFromGridCurrent) {
		// All four conditions must hold: (10, 20) gives true, while (10, 30) gives false because
		// 30 exceeds 25.
		return maxToGridCurrent <= MAX_MAX_CURRENT_TO_GRID 
				&& maxToGridCurrent >= MIN_MAX_CURRENT_TO_GRID
				&& maxFromGridCurrent <= MAX_MAX_CURRENT_FROM_GRID
				&& maxFromGridCurrent >= MIN_MAX_CURRENT_FROM_GRID;
	}
}
