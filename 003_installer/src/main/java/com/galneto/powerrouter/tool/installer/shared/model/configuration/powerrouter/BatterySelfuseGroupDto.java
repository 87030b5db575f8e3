/*
 * Holds the self-use battery settings of the power router: a power cap from the battery, a
 * self-use depth-of-discharge limit, a backup-allowed switch and a flag that turns the power cap
 * on. Each field is a ValueDto or EnumValueDto. setValues, revert and isChanged pass all four
 * fields to the inherited GroupDto helpers, so a new field must be added to all three. setDefaults
 * clamps the depth-of-discharge limit against battery pack defaults.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDischargeDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.EnableType;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Lombok generates the getters and setters, and chain = true makes each setter return this so
 * calls can be chained.
 */
@SuppressWarnings("unchecked")
@Getter
@Setter
@Accessors(chain = true)
public class BatterySelfuseGroupDto extends GroupDto<BatterySelfuseGroupDto> {

	private static final long serialVersionUID = -8801185481064867305L;

	private ValueDto<Long> maxPowerFromBattery;

	private ValueDto<Long> maxDodSelfuse;

	private EnumValueDto<EnableType> selfuseBackupAllowed;

	private ValueDto<Boolean> enabledPowerLimitFromBattery;

	public BatterySelfuseGroupDto() {
		super(SettingsCategory.POWER_ROUTER, GroupType.BATTERY_SELFUSE);
	}

	/**
	 * Lowers maxDodSelfuse to the pack's cyclic maximum when it is higher and never raises it. For
	 * example, a current value of 80 with a cyclic maximum of 70 becomes 70, while 60 stays 60. A
	 * null defaults object leaves the value untouched.
	 */
	public void setDefaults(BatteryPackDischargeDefaultsDto dischargeDefaults) {

		if(dischargeDefaults != null) {
			Long currentValue = this.maxDodSelfuse.getValue();
			this.setValue(maxDodSelfuse, Math.min(currentValue, dischargeDefaults.getMaxDODCyclic()));
		}
	}

	@Override
	public void setValues(BatterySelfuseGroupDto newValue) {
		if (newValue != null) {
			setValue(maxPowerFromBattery, newValue.getMaxPowerFromBattery());
			setValue(maxDodSelfuse, newValue.getMaxDodSelfuse());
			setValue(selfuseBackupAllowed, newValue.getSelfuseBackupAllowed());
			setValue(enabledPowerLimitFromBattery, newValue.getEnabledPowerLimitFromBattery());
		}
	}

	@Override
	public void revert() {
		revert(maxDodSelfuse, enabledPowerLimitFromBattery, maxPowerFromBattery, selfuseBackupAllowed);
	}

	@Override
	public boolean isChanged() {
		return isChanged(maxDodSelfuse, enabledPowerLimitFromBattery, maxPowerFromBattery, selfuseBackupAllowed);
	}

	public boolean isPowerLimitEnabled() {
		return this.isPowerLimitEnabled(this);
	}
	
	/**
	 * Returns the enabledPowerLimitFromBattery value of the group passed in, unboxed to a
	 * primitive boolean. The no-argument form above simply passes this.
	 */
	public boolean isPowerLimitEnabled(BatterySelfuseGroupDto groupDto) {
		return groupDto.getEnabledPowerLimitFromBattery().getValue();
	}
}
