/*
 * Maps the local-out group's single custom-island-mode flag between the core group and the client
 * DTO. It uses the inherited BaseGroupConverter helpers to turn the stored value into a boolean
 * and back. Both directions return null for null input and otherwise build a new object on each
 * call.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.LocalOutGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.localout.LocalOutGroupDto;

/**
 * Converts instances of {@link LocalOutGroup} to {@link LocalOutGroupDto}
 * and back.
 *
 */
public class LocalOutConverter extends BaseGroupConverter {

    /**
     * Only the island-mode flag is carried over, into a freshly created DTO.
     */
    public LocalOutGroupDto toClient(LocalOutGroup group) {
        if (null == group) {
            return null;
        }
        LocalOutGroupDto groupDto = new LocalOutGroupDto();
        groupDto.setCustomIslandModeEnabled(convertBooleanFromLong(group.getCustomIslandModeEnabled()));

        return groupDto;
    }

    public LocalOutGroup toCore(LocalOutGroupDto groupDto) {

        if (null == groupDto) {
            return null;
        }

        LocalOutGroup group = new LocalOutGroup();
        group.setCustomIslandModeEnabled(convertBooleanToLong(groupDto.getCustomIslandModeEnabled()));
        return group;
    }
}
