/*
 * Holds the battery winter-mode settings: an on/off switch and a period given as a start day and
 * month and an end day and month, with months as a Month enum. setValues, revert and isChanged
 * hand the same five fields to the inherited GroupDto helpers, so the field set has to match
 * across all three.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.Month;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@SuppressWarnings("unchecked")
@Getter
@Setter
@Accessors(chain = true)
public class BatteryWinterModeGroupDto extends GroupDto<BatteryWinterModeGroupDto> {

	private static final long serialVersionUID = -8098389447412792528L;

	private ValueDto<Boolean> enable;

	private ValueDto<Integer> startDay;

	private EnumValueDto<Month> startMonth;

	private ValueDto<Integer> endDay;

	private EnumValueDto<Month> endMonth;

	public BatteryWinterModeGroupDto() {
		super(SettingsCategory.POWER_ROUTER, GroupType.BATTERY_WINTER_MODE);
	}

	/**
	 * A null argument leaves every field unchanged. Otherwise each field receives the matching
	 * field of the other group, with the end fields handled first.
	 */
	@Override
	public void setValues(BatteryWinterModeGroupDto newValue) {
		if (newValue != null) {
			setValue(endMonth, newValue.getEndMonth());
			setValue(endDay, newValue.getEndDay());
			setValue(startMonth, newValue.getStartMonth());
			setValue(startDay, newValue.getStartDay());
			setValue(enable, newValue.getEnable());
		}
	}

	@Override
	public void revert() {
		revert(endMonth, endDay, startMonth, startDay, enable);
	}

	@Override
	public boolean isChanged() {
		return isChanged(endMonth, endDay, startMonth, startDay, enable);
	}

	/**
	 * Unboxes the stored Boolean of the enable field into the primitive result.
	 */
	public boolean isEnabled() {
		return enable.getValue();
	}

}
