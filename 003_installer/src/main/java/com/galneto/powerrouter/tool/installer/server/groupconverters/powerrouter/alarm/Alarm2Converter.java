/*
 * Converts the second alarm group from the core device model to the installer client DTO and back.
 * Both directions hand every field to helpers inherited from AbstractAlarmConverter. The four
 * limit fields are converted using the caller-supplied maxPnom and the alarm type, and the delay
 * and min/max time fields use the delay and long helpers. A null input returns null.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.alarm;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Alarm2Group;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;

public class Alarm2Converter extends AbstractAlarmConverter {

	public Alarm2GroupDto toClient(Alarm2Group alarm2, long maxPnom) {
		if (null == alarm2) {
			return null;
		}
		// The alarm type is converted once, before the other fields, so that its enum value can be
		// passed to each of the four limit conversions below.
		EnumValueDto<AlarmType> alarmType = convertAlarmType(alarm2.getAlarmId());
		return new Alarm2GroupDto().setAlarmId(alarmType)
				.setActivateFallingLimit(convertActivateFallingLimit(alarm2.getActivateFallingLimit(), maxPnom, alarmType.getValue()))
				.setActivateRisingLimit(convertActivateRisingLimit(alarm2.getActivateRisingLimit(), maxPnom, alarmType.getValue()))
				.setActivateDelay(convertDelay(alarm2.getActivateDelay()))
				.setMaximumActiveTime(convertLong(alarm2.getMaximumActiveTime()))
				.setMinimumActiveTime(convertLong(alarm2.getMinimumActiveTime()))
				.setDeactivateFallingLimit(convertDeactivateFallingLimit(alarm2.getDeactivateFallingLimit(), maxPnom, alarmType.getValue()))
				.setDeactivateRisingLimit(convertDeactivateRisingLimit(alarm2.getDeactivateRisingLimit(), maxPnom, alarmType.getValue()))
				.setDeactiveDelay(convertDelay(alarm2.getDeactivateDelay()))
				.setMaximumInactiveTime(convertLong(alarm2.getMaximumInactiveTime()))
				.setMinimumInactiveTime(convertLong(alarm2.getMinimumInactiveTime()));
	}

	public Alarm2Group toCore(Alarm2GroupDto alarm2Dto, long maxPnom) {
		if (null == alarm2Dto) {
			return null;
		}
		// The enum is read straight from the DTO's alarm id. If getAlarmId() returns null, this
		// line throws a NullPointerException before any conversion runs.
		AlarmType alarmType = alarm2Dto.getAlarmId().getValue();
		// The group number is always Alarm2Group.ALARM2_NUMBER and is not taken from the DTO. The
		// argument order must match the Alarm2Group constructor.
		return new Alarm2Group(Alarm2Group.ALARM2_NUMBER,
				convertAlarmType(alarm2Dto.getAlarmId()),
				convertActivateFallingLimit(alarm2Dto.getActivateFallingLimit(), maxPnom, alarmType),
				convertActivateRisingLimit(alarm2Dto.getActivateRisingLimit(), maxPnom, alarmType),
				convertDelay(alarm2Dto.getActivateDelay()),
				convertLong(alarm2Dto.getMaximumActiveTime()),
				convertLong(alarm2Dto.getMinimumActiveTime()),
				convertDeactivateFallingLimit(alarm2Dto.getDeactivateFallingLimit(), maxPnom, alarmType),
				convertDeactivateRisingLimit(alarm2Dto.getDeactivateRisingLimit(), maxPnom, alarmType),
				convertDelay(alarm2Dto.getDeactiveDelay()),
				convertLong(alarm2Dto.getMaximumInactiveTime()),
				convertLong(alarm2Dto.getMinimumInactiveTime()));
	}
}
