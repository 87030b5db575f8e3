/*
 * Groups the custom switch and three state-of-charge levels (storage, maintenance and full), all
 * held as Long values. setDefaults reads the levels from a defaults DTO and the custom flag from
 * pack-wide custom settings, while setValues copies from another instance. revert, isChanged and
 * toString cover the same four fields in the same order.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackSOCLevelsDefaultsDto;

/**
 * grouping of SOC levels
 * custom
 * SOC Storage
 * SOC Maintenance
 * SOC Full
 *
 */

public class BatteryPackSOCLevelsDto extends GroupDto<BatteryPackSOCLevelsDto> {
	private static final long serialVersionUID = 4237472389042386473L;

	private ValueDto<Boolean> custom; // activate battery pack profile dependent custom values
	private ValueDto<Long> socStorage; // State of charge level for storage
	private ValueDto<Long> socMaintenance; // State of charge level for maintenance
	private ValueDto<Long> socBatteryFull; // State of charge level for full battery pack
	
	/**
	 * Passes the battery category and the SOC-levels group type to GroupDto; the four fields are
	 * null until their setters run.
	 */
	public BatteryPackSOCLevelsDto() {
		super(true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK_SOC_LEVELS);
	}
	/**
	 * Each argument is null-checked on its own, so either part can be refreshed alone. The custom
	 * flag comes from SettingsDto.isCustomSOCLevelsEnabled applied to the pack-wide custom-enabled
	 * value.
	 */
	public void setDefaults(BatteryPackSOCLevelsDefaultsDto defaults,BatteryPackCustomDefaultsDto customDefaults) {
		
		if (null!=customDefaults) {
			setValue(custom, SettingsDto.isCustomSOCLevelsEnabled(customDefaults.getCustomEnabled()));
		}
		if (null!=defaults) {
			setValue(socStorage, defaults.getSocStorage());
			setValue(socMaintenance, defaults.getSocMaintenance());
			setValue(socBatteryFull, defaults.getSocBatteryFull());
		}
	}
	
	@Override
	public void setValues(BatteryPackSOCLevelsDto newValue) {
		if (null != newValue) {
			setValue(custom, newValue.getCustom());
			setValue(socStorage, newValue.getSocStorage());
			setValue(socMaintenance, newValue.getSocMaintenance());
			setValue(socBatteryFull, newValue.getSocBatteryFull());
		}
	}
	
	public ValueDto<Boolean> getCustom() {
		return custom;
	}

	public void setCustom(ValueDto<Boolean> custom) {
		this.custom = custom;
	}
	public ValueDto<Long> getSocStorage() {
		return socStorage;
	}

	public void setSocStorage(ValueDto<Long> socStorage) {
		this.socStorage = socStorage;
	}

	public ValueDto<Long> getSocMaintenance() {
		return socMaintenance;
	}

	public void setSocMaintenance(ValueDto<Long> socMaintenance) {
		this.socMaintenance = socMaintenance;
	}

	public ValueDto<Long> getSocBatteryFull() {
		return socBatteryFull;
	}

	public void setSocBatteryFull(ValueDto<Long> socBatteryFull) {
		this.socBatteryFull = socBatteryFull;
	}

	@Override
	public void revert() {
		// Reverts all four fields, custom included, through the inherited varargs helper.
		revert(custom,socStorage,socMaintenance,socBatteryFull);
	}

	@Override
	public boolean isChanged() {
		// Delegates to the inherited isChanged with the same four fields as revert.
		return isChanged(custom,socStorage,socMaintenance,socBatteryFull);
	}
	
	@Override
	public String toString() {
		final StringBuilder strBuilder = new StringBuilder();
		
		strBuilder.append("custom =").append(custom);
		strBuilder.append("socStorage = ").append(socStorage);
		strBuilder.append("socMaintenance = ").append(socMaintenance);
		strBuilder.append("socBatteryFull = ").append(socBatteryFull);
		return strBuilder.toString();
	}
}
