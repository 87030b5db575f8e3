/*
 * Holds a standby timer made of an on/off switch and a start and end time of type Time. setValues,
 * revert and isChanged hand all three fields to the GroupDto helpers.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.Time;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@SuppressWarnings("unchecked")
@Getter
@Setter
@Accessors(chain = true)
public class StandbyTimerGroupDto extends GroupDto<StandbyTimerGroupDto> {

	private static final long serialVersionUID = -1242642017846100910L;

	private ValueDto<Boolean> enable;

	private ValueDto<Time> startTime;

	private ValueDto<Time> endTime;

	public StandbyTimerGroupDto() {
		super(SettingsCategory.POWER_ROUTER, GroupType.STANDBY_TIMER);
	}

	/**
	 * A null argument is ignored. Otherwise each of the three fields is passed with its
	 * counterpart from the other group.
	 */
	@Override
	public void setValues(StandbyTimerGroupDto newValue) {
		if (newValue != null) {
			setValue(enable, newValue.getEnable());
			setValue(startTime, newValue.getStartTime());
			setValue(endTime, newValue.getEndTime());
		}
	}

	@Override
	public void revert() {
		revert(enable, startTime, endTime);
	}

	@Override
	public boolean isChanged() {
		return isChanged(enable, startTime, endTime);
	}

	/**
	 * Unboxes this group's enable value. The overload below reads the same flag from another group
	 * passed in, so its result does not depend on this instance.
	 */
	public boolean isEnabled() {
		return enable.getValue();
	}

	public boolean isEnabled(StandbyTimerGroupDto standbyTimerGroupDto) {
		return standbyTimerGroupDto.getEnable().getValue();
	}

}
