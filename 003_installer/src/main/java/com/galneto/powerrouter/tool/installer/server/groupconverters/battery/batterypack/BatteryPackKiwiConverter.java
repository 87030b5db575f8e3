/*
 * Maps the core Kiwi battery pack group to the client DTO and back. Unlike in
 * BatteryPackConverter, block voltage, block count and block capacity are real stored fields. The
 * custom preset id for the battery type comes from the custom group. toCore passes its values to
 * the core constructor by position, in the order type, total capacity, voltage, block capacity,
 * count.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackCustomGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.kiwi.BatteryPackKiwiGroup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;

public class BatteryPackKiwiConverter extends BatteryPackBaseConverter {

    public BatteryPackKiwiGroupDto toClient(BatteryPackKiwiGroup batteryPack, BatteryPackCustomGroup batteryPackCustom) {
        // A null pack group or a null custom group yields null.
        if (null == batteryPack) {
            return null;
        }
        if (null == batteryPackCustom) {
            return null;
        }
        ValueDto<BatteryTypeDto> type = convertBatteryType(batteryPack.getType(), batteryPackCustom.getIdCustomPreset());
        // The raw block voltage is also kept as the code next to the enum. convertBatteryVoltage
        // falls back to that code when the enum value is null.
        BatteryVoltage batteryVoltage = BatteryVoltage.getByVoltage(batteryPack.getBlockVoltage());

        BatteryPackKiwiGroupDto retVal = new BatteryPackKiwiGroupDto()
                .setType(type)
                .setBatteryVoltage(new EnumValueDto<BatteryVoltage>(batteryVoltage, batteryPack.getBlockVoltage()))
                .setCount(convertLong(batteryPack.getBlockCount()))
                .setBlockCapacity(convertLong(batteryPack.getBlockCapacity()))
                .setTotalCapacity(convertLong(batteryPack.getCapacity()));

        return retVal;
    }

    public BatteryPackKiwiGroup toCore(BatteryPackKiwiGroupDto batteryPackDto) {
        if (null == batteryPackDto) {
            return null;
        }
        BatteryPackKiwiGroup retVal = new BatteryPackKiwiGroup(
                convertBatteryType(batteryPackDto.getType()),
                convertLong(batteryPackDto.getTotalCapacity()),
                convertBatteryVoltage(batteryPackDto.getBatteryVoltage()),
                convertLong(batteryPackDto.getBlockCapacity()),
                convertLong(batteryPackDto.getCount()));

        return retVal;
    }
    
    /**
     * Prefers the enum's voltage and uses the stored code only when the enum is null, and a null
     * wrapper gives null. Example: a null enum with code 24 returns 24.
     */
    protected Long convertBatteryVoltage(EnumValueDto<BatteryVoltage> value) {
        if (value == null) {
            return null;
        }
        if (value.getValue() == null) {
            return value.getCode();
        }
        return new Long(value.getValue().getVoltage());
    }

}
