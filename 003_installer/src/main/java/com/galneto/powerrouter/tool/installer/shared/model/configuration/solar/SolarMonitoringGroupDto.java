/*
 * Holds the solar monitoring settings group, whose one setting is a boolean wrapped in ValueDto.
 * It implements the group contract from GroupDto by routing setValues, revert and isChanged to the
 * inherited per-value helpers for that single field.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.solar;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public class SolarMonitoringGroupDto extends GroupDto<SolarMonitoringGroupDto>
{
	private static final long serialVersionUID = -397623630025222987L;
	private ValueDto<Boolean> insulationResistance;

	public SolarMonitoringGroupDto()
	{
		// Fixes the category to SettingsCategory.SOLAR and the type to GroupType.SOLAR_MONITORING
		// for every instance, and passes false as the first GroupDto argument.
		super(false, SettingsCategory.SOLAR, GroupType.SOLAR_MONITORING);
	}

	public ValueDto<Boolean> getInsulationResistance()
	{
		return insulationResistance;
	}

	public void setInsulationResistance(ValueDto<Boolean> insulationResistance)
	{
		this.insulationResistance = insulationResistance;
	}

	@Override
	public void setValues(SolarMonitoringGroupDto newValue)
	{
		// A null argument leaves the current value as it is instead of throwing.
		if (newValue != null)
		{
			// Any ValueDto field added to this group must also be handled here and in revert and
			// isChanged, or all three will skip it.
			setValue(this.insulationResistance, newValue.getInsulationResistance());
		}
	}

	@Override
	public void revert()
	{
		revert(this.insulationResistance);
	}

	@Override
	public boolean isChanged()
	{
		return isChanged(this.insulationResistance);
	}
}
