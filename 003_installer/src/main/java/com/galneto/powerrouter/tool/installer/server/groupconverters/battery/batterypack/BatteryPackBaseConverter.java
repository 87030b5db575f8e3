/*
 * Holds the battery-type conversion shared by the battery pack converters. The two
 * convertBatteryType overloads map between the core's numeric type and custom preset codes and the
 * client's wrapped BatteryTypeDto.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.battery.batterypack;

import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;

public class BatteryPackBaseConverter extends BaseGroupConverter {

	/**
	 * Both codes are unboxed, so a null code or a null customCode fails with a
	 * NullPointerException.
	 */
	protected ValueDto<BatteryTypeDto> convertBatteryType(Long code, Long customCode) {
        return new ValueDto<BatteryTypeDto>(new BatteryTypeDto(code.longValue(), customCode.longValue()));
    }

    /**
     * Returns only the DTO's id. A null wrapper or a null inner value fails with a
     * NullPointerException.
     */
    protected Long convertBatteryType(ValueDto<BatteryTypeDto> value) {
        return value.getValue().getId();
    }
    
}
