/*
 * Holds the power-router scenario choice as a single ScenarioType enum value, and setValues,
 * revert and isChanged pass that field to the GroupDto helpers. Three predicates test the current
 * choice against SELF_USE, BACKUP and UNIFIT. Because each one compares the same single value by
 * identity, at most one of them can be true at a time.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@SuppressWarnings("unchecked")
@Getter
@Setter
@Accessors(chain = true)
public class ScenarioGroupDto extends GroupDto<ScenarioGroupDto> {

	private static final long serialVersionUID = 8529960341399754923L;

	private EnumValueDto<ScenarioType> scenario;

	public ScenarioGroupDto() {
		super(SettingsCategory.POWER_ROUTER, GroupType.SCENARIO);
	}

	@Override
	public void setValues(ScenarioGroupDto newValue) {
		if (newValue != null) {
			setValue(scenario, newValue.getScenario());
		}
	}

	@Override
	public boolean isChanged() {
		return isChanged(scenario);
	}

	@Override
	public void revert() {
		revert(scenario);
	}

	/**
	 * Each of these predicates returns false when the scenario field or its value is null, so a
	 * group without a value reports no scenario instead of throwing.
	 */
	public boolean isSelfuseScenario() {
		if (null == scenario || null == scenario.getValue()) {
			return false;
		}

		return ScenarioType.SELF_USE == scenario.getValue();
	}

	public boolean isBackupScenario() {
		if (null == scenario || null == scenario.getValue()) {
			return false;
		}

		return ScenarioType.BACKUP == scenario.getValue();
	}

	public boolean isUnifitScenario() {
		if (null == scenario || null == scenario.getValue()) {
			return false;
		}

		return ScenarioType.UNIFIT == scenario.getValue();
	}
}
