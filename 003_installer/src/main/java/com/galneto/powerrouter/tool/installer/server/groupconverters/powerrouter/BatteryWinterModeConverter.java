/*
 * Converts the battery winter-mode window, an enable flag plus a start and end day and month,
 * between BatteryWinterModeGroup and its DTO. Days and the flag pass through inherited converters,
 * while each month travels as a Month resolved by id and paired with its raw number. toCore must
 * pass its arguments in the group constructor's order: enable, start day, start month, end day,
 * end month.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter;

import com.galneto.powerrouter.core.device.configuration.group.battery.BatteryWinterModeGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatteryWinterModeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.Month;

public class BatteryWinterModeConverter extends BaseGroupConverter {
    
    public BatteryWinterModeGroupDto toClient(BatteryWinterModeGroup batteryWinterMode) {
        if (null == batteryWinterMode) {
            return null;
        }
        
        return new BatteryWinterModeGroupDto().
                setEnable(convertBoolean(batteryWinterMode.getEnable())).
                setStartDay(convertInteger(batteryWinterMode.getStartDay())).
                setStartMonth(convertMonth(batteryWinterMode.getStartMonth())).
                setEndDay(convertInteger(batteryWinterMode.getEndDay())).
                setEndMonth(convertMonth(batteryWinterMode.getEndMonth()));
    }

    public BatteryWinterModeGroup toCore(BatteryWinterModeGroupDto batteryWinterModeDto) {
        if (null == batteryWinterModeDto) {
            return null;
        }
        
        return new BatteryWinterModeGroup(
                convertBoolean(batteryWinterModeDto.getEnable()),
                convertInteger(batteryWinterModeDto.getStartDay()),
                convertMonth(batteryWinterModeDto.getStartMonth()),
                convertInteger(batteryWinterModeDto.getEndDay()),
                convertMonth(batteryWinterModeDto.getEndMonth())
                );
    }
    
    /*===== SPECIFIC CONVERTERS ====================================================================*/
    
    protected EnumValueDto<Month> convertMonth(Long month) {
        // The raw month is unboxed, so it must be non-null. Keeping it in the DTO lets a number
        // with no matching Month survive a round trip.
        return new EnumValueDto<Month>(Month.getById(month.longValue()), month);
    }


    protected Long convertMonth(EnumValueDto<Month> month) {
        // Writes the enum's id, matching the getById lookup on read, or the raw number when no
        // Month was resolved.
        return new Long(null == month.getValue() ? month.getCode() : month.getValue().getId());
    }
    
}
