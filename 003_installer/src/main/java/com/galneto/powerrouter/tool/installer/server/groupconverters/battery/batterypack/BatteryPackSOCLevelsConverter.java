/*
 * Copies the three SOC levels, storage, maintenance and battery full, between the core group and
 * the client DTO without any scaling. For the client it also reads the SOC-levels custom bit from
 * the custom group's mask.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackSocLevelsGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCLevelsDto;

public class BatteryPackSOCLevelsConverter extends BaseGroupConverter {

    public BatteryPackSOCLevelsConverter() {
    }

    public BatteryPackSOCLevelsDto toClient(BatteryPackSocLevelsGroup core, BatteryPackCustomGroup custom) {
        // A null core group or a null custom group yields null.
        if (core == null) {
            return null;
        }
        if (custom == null) {
            return null;
        }
        BatteryPackSOCLevelsDto retVal = new BatteryPackSOCLevelsDto();
        retVal.setCustom(convertBoolean(SettingsDto.isCustomSOCLevelsEnabled(custom.getCustomEnabled())));
        retVal.setSocStorage(convertLong(core.getStorageSoc()));
        retVal.setSocMaintenance(convertLong(core.getMaintenanceSoc()));
        retVal.setSocBatteryFull(convertLong(core.getBatteryFullSoc()));

        return retVal;
    }

    public BatteryPackSocLevelsGroup toCore(BatteryPackSOCLevelsDto dto) {
        if (dto == null) {
            return null;
        }
        BatteryPackSocLevelsGroup retVal = new BatteryPackSocLevelsGroup();
        // Values are passed through as received and the custom flag is not written back. A null
        // wrapper fails here with a NullPointerException.
        retVal.setStorageSoc(dto.getSocStorage().getValue());
        retVal.setMaintenanceSoc(dto.getSocMaintenance().getValue());
        retVal.setBatteryFullSoc(dto.getSocBatteryFull().getValue());
        return retVal;
    }

}
