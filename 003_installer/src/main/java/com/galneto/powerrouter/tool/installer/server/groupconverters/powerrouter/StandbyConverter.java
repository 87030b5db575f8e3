/*
 * Converts the standby-allowed setting between StandbyGroup and StandbyGroupDto as a single
 * StandbyAllowedType paired with its raw number. It follows the same read and write pattern as
 * ScenarioConverter.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.StandbyGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.StandbyAllowedType;

public class StandbyConverter extends BaseGroupConverter {

    public StandbyGroupDto toClient(StandbyGroup standby) {
        if (null == standby) {
            return null;
        }
        
        return new StandbyGroupDto().
                setStandbyAllowed(convertStandbyAllowed(standby.getStandbyAllowed()));
    }

    public StandbyGroup toCore(StandbyGroupDto standbyDto) {
        if (null == standbyDto) {
            return null;
        }
        
        return new StandbyGroup(
                convertStandbyAllowed(standbyDto.getStandbyAllowed())
                );
    }

    /*=== SPECIFIC DTO FIELD CONVERTERS =====================================================*/

    protected EnumValueDto<StandbyAllowedType> convertStandbyAllowed(Long standbyAllowed) {
        // Keeping the raw number lets a value with no matching StandbyAllowedType be shown and
        // written back unchanged.
        return new EnumValueDto<StandbyAllowedType>(StandbyAllowedType.getById(standbyAllowed), standbyAllowed);
    }

    protected Long convertStandbyAllowed(EnumValueDto<StandbyAllowedType> standbyAllowed) {
        // Expects a non-null DTO field. The enum's code wins over the stored number whenever a
        // type was resolved.
        return new Long(null == standbyAllowed.getValue() ? standbyAllowed.getCode() : standbyAllowed.getValue().getCode());
    }
}
