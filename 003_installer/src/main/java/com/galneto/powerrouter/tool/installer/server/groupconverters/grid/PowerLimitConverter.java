/*
 * Converts the feed-in power limit, made of an enable flag and a maximum feed-in power, between
 * the core PowerLimitGroup and its DTO. It uses the overloaded convertBoolean and convertLong
 * helpers inherited from BaseGroupConverter. Null input in either direction yields null.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.PowerLimitGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.PowerLimitGroupDto;

/**
 * Converts the PowerLimitGroup data classes to Dto's and vice versa
 */
public class PowerLimitConverter extends BaseGroupConverter {

    public PowerLimitGroupDto toClient(PowerLimitGroup powerLimit) {
        if (null == powerLimit) {
            return null;
        }
        return new PowerLimitGroupDto().setEnable(convertBoolean(powerLimit.getEnable()))
                .setMaxFeedInPower(convertLong(powerLimit.getMaxFeedInPower()));
    }

    public PowerLimitGroup toCore(PowerLimitGroupDto powerLimitDto) {

        if (null == powerLimitDto) {
            return null;
        }
        // The core group is built through its constructor, with the enable flag first and the
        // maximum feed-in power second, whereas the DTO side uses chained setters.
        return new PowerLimitGroup(convertBoolean(powerLimitDto.getEnable()), convertLong(powerLimitDto.getMaxFeedInPower()));
    }
}
