/*
 * Converts the standby timer, an enable flag with a start and an end time, between
 * StandbyTimerGroup and its DTO. It relies entirely on the inherited boolean and time converters,
 * so the time format is decided in the base class, not here.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyTimerGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyTimerGroupDto;

public class StandbyTimerConverter extends BaseGroupConverter {

    public StandbyTimerGroupDto toClient(StandbyTimerGroup standbyTimer) {
        if (null == standbyTimer) {
            return null;
        }
        
        return new StandbyTimerGroupDto().
                setEnable(convertBoolean(standbyTimer.getEnable())).
                setStartTime(convertTime(standbyTimer.getStartTime())).
                setEndTime(convertTime(standbyTimer.getEndTime()));
    }

    public StandbyTimerGroup toCore(StandbyTimerGroupDto standbyTimerDto) {
        if (null == standbyTimerDto) {
            return null;
        }
        
        // Arguments follow the group constructor's order: enable, start time, end time.
        return new StandbyTimerGroup(
                convertBoolean(standbyTimerDto.getEnable()),
                convertTime(standbyTimerDto.getStartTime()),
                convertTime(standbyTimerDto.getEndTime())
                );
    }
}
