/*
 * Converts alarm slot 1 between Alarm1Group and Alarm1GroupDto using the limit and delay helpers
 * of AbstractAlarmConverter. Both directions need maxPnom, which sets the thresholds that decide
 * when a device limit is a folded negative 16-bit value. They also need the alarm type, which
 * decides whether limits are scaled by ten. The same maxPnom must be used on read and write for
 * the values to agree.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.alarm;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm1Group;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;

public class Alarm1Converter extends AbstractAlarmConverter {

    public Alarm1GroupDto toClient(Alarm1Group alarm1, long maxPnom) {
        if (null == alarm1) {
            return null;
        }

        // Resolved once up front because its enum value selects the scaling of all four limits; a
        // null value leaves them unscaled. Example with maxPnom 5000 and GRID_VOLTAGE: a device
        // activate falling limit of 65036 exceeds 10000, becomes -500 and is shown as -50.0.
        final EnumValueDto<AlarmType> alarmType = convertAlarmType(alarm1.getAlarmId());

        Alarm1GroupDto alarm1Dto = new Alarm1GroupDto()
                .setAlarmId(alarmType)
                .setActivateFallingLimit(convertActivateFallingLimit(alarm1.getActivateFallingLimit(), maxPnom, alarmType.getValue()))
                .setActivateRisingLimit(convertActivateRisingLimit(alarm1.getActivateRisingLimit(), maxPnom, alarmType.getValue()))
                .setActivateDelay(convertDelay(alarm1.getActivateDelay()))
                .setMaximumActiveTime(convertLong(alarm1.getMaximumActiveTime()))
                .setMinimumActiveTime(convertLong(alarm1.getMinimumActiveTime()))
                .setDeactivateFallingLimit(convertDeactivateFallingLimit(alarm1.getDeactivateFallingLimit(), maxPnom, alarmType.getValue()))
                .setDeactivateRisingLimit(convertDeactivateRisingLimit(alarm1.getDeactivateRisingLimit(), maxPnom, alarmType.getValue()))
                .setDeactiveDelay(convertDelay(alarm1.getDeactivateDelay()))
                .setMaximumInactiveTime(convertLong(alarm1.getMaximumInactiveTime()))
                .setMinimumInactiveTime(convertLong(alarm1.getMinimumInactiveTime()))
                ;

        return alarm1Dto;
    }

    public Alarm1Group toCore(Alarm1GroupDto alarm1Dto, long maxPnom) {
        if (null == alarm1Dto) {
            return null;
        }

        // Taken from the DTO rather than recomputed, so changing the type in the client changes
        // how the entered limits are scaled before folding. For example, -50.0 becomes -500 and is
        // written as 65036.
        final AlarmType alarmType = alarm1Dto.getAlarmId().getValue();

        // Delays are multiplied by ten and truncated, so 2.57 is written as 25.
        return new Alarm1Group(
                Alarm1Group.ALARM1_NUMBER,
                convertAlarmType(alarm1Dto.getAlarmId()),
                convertActivateFallingLimit(alarm1Dto.getActivateFallingLimit(), maxPnom, alarmType),
                convertActivateRisingLimit(alarm1Dto.getActivateRisingLimit(), maxPnom, alarmType),
                convertDelay(alarm1Dto.getActivateDelay()),
                convertLong(alarm1Dto.getMaximumActiveTime()),
                convertLong(alarm1Dto.getMinimumActiveTime()),
                convertDeactivateFallingLimit(alarm1Dto.getDeactivateFallingLimit(), maxPnom, alarmType),
                convertDeactivateRisingLimit(alarm1Dto.getDeactivateRisingLimit(), maxPnom, alarmType),
                convertDelay(alarm1Dto.getDeactiveDelay()),
                convertLong(alarm1Dto.getMaximumInactiveTime()),
                convertLong(alarm1Dto.getMinimumInactiveTime())
                );
    }
}
