/*
 * Holds whether the power router may go into standby as one StandbyAllowedType enum value, which
 * setValues, revert and isChanged pass to the GroupDto helpers.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.type.StandbyAllowedType;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@SuppressWarnings("unchecked")
@Getter
@Setter
@Accessors(chain = true)
public class StandbyGroupDto extends GroupDto<StandbyGroupDto> {

	private static final long serialVersionUID = -1094464881622602014L;

	private EnumValueDto<StandbyAllowedType> standbyAllowed;

	public StandbyGroupDto() {
		super(SettingsCategory.POWER_ROUTER, GroupType.STANDBY);
	}

	/**
	 * A null argument is ignored and leaves the current selection as it is.
	 */
	@Override
	public void setValues(StandbyGroupDto newValue) {
		if (newValue != null) {
			setValue(standbyAllowed, newValue.getStandbyAllowed());
		}
	}

	@Override
	public void revert() {
		revert(standbyAllowed);
	}

	@Override
	public boolean isChanged() {
		return isChanged(standbyAllowed);
	}

	/**
	 * Returns true only for ALLOWED. A missing field, an unset value or any other enum constant
	 * all give false, so absent data is read as standby not allowed.
	 */
	public boolean isStandbyAllowed() {
		if (null == standbyAllowed || null == standbyAllowed.getValue()) {
			return false;
		}

		return StandbyAllowedType.ALLOWED == standbyAllowed.getValue();
	}

}
