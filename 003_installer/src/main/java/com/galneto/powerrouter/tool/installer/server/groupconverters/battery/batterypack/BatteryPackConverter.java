/*
 * Maps the core battery pack group to the client DTO and back. toClient combines the pack group,
 * the charging group's custom preset id and the system information into a DTO that reports a
 * single block whose capacity equals the total. The block voltage is not read from the pack; it is
 * chosen from whether the system information reports a 24 V battery. toCore keeps only the type,
 * the total capacity and the max depth of discharge.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryChargingGroup;
import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryPackGroup;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

public class BatteryPackConverter extends BatteryPackBaseConverter {

    public BatteryPackGroupDto toClient(BatteryPackGroup batteryPack, BatteryChargingGroup batteryCharging,
            PowerRouterSystemInformationDto sysInfo, BatteryPackInfoDto batteryPackInfo) {
        // If any one of the four inputs is null the method returns null, never a partial DTO.
        if (null == batteryPack) {
            return null;
        }
        if (null == batteryCharging) {
            return null;
        }
        if (null == sysInfo) {
            return null;
        }
        if (null == batteryPackInfo) {
            return null;
        }
        ValueDto<BatteryTypeDto> type = convertBatteryType(batteryPack.getType(), batteryCharging.getIdCustomPreset());
        // Count is fixed at one, so block capacity and total capacity hold the same value. For
        // example, a capacity of 200 gives count 1, block capacity 200 and total capacity 200.
        long count = 1;
        long capacity = batteryPack.getCapacity();
        long blockCapacity = capacity;
        BatteryVoltage voltage;
        // Any system that does not report a 24 V battery is shown as 48 V.
        if (sysInfo.contains24Battery()) {
            voltage = BatteryVoltage._24V;
        } else {
            voltage = BatteryVoltage._48V;
        }
        // Both the enum constant and its numeric voltage are stored, so the code always matches
        // the chosen constant.
        EnumValueDto<BatteryVoltage> batteryVoltage = new EnumValueDto<BatteryVoltage>(voltage, new Long(
                voltage.getVoltage()));
        BatteryPackGroupDto retVal = new BatteryPackGroupDto()
                .setType(type)
                .setBatteryVoltage(batteryVoltage)
                .setCount(convertLong(Long.valueOf(count)))
                .setBlockCapacity(convertLong(Long.valueOf(blockCapacity)))
                .setMaxDOD(convertLong(batteryPack.getDodMax()))
                .setTotalCapacity(convertLong(Long.valueOf(capacity)));

        return retVal;
    }

    public BatteryPackGroup toCore(BatteryPackGroupDto batteryPackDto) {
        if (null == batteryPackDto) {
            return null;
        }
        // Count, block capacity and battery voltage from the DTO are not written back to the core.
        BatteryPackGroup retVal = new BatteryPackGroup(
                convertBatteryType(batteryPackDto.getType()),
                convertLong(batteryPackDto.getTotalCapacity()),
                convertLong(batteryPackDto.getMaxDOD()));

        return retVal;
    }

}
