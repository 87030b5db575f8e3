/*
 * Converts the PowerRouter scenario setting between ScenarioGroup and ScenarioGroupDto, a single
 * field held on the client as a ScenarioType paired with its raw number.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.ScenarioGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

public class ScenarioConverter extends BaseGroupConverter {

    public ScenarioGroupDto toClient(ScenarioGroup scenario) {
        if (null == scenario) {
            return null;
        }
        
        return new ScenarioGroupDto().
                setScenario(convertScenario(scenario.getScenario()));
    }

    public ScenarioGroup toCore(ScenarioGroupDto scenarioDto) {
        if (null == scenarioDto) {
            return null;
        }
        
        return new ScenarioGroup(
                convertScenario(scenarioDto.getScenario())
                );
    }

    /*=== SPECIFIC DTO FIELD CONVERTERS =====================================================*/

    protected EnumValueDto<ScenarioType> convertScenario(Long scenario) {
        // The raw number is kept beside the resolved type so that the write can fall back to it.
        return new EnumValueDto<ScenarioType>(ScenarioType.getById(scenario), scenario);
    }

    protected Long convertScenario(EnumValueDto<ScenarioType> scenario) {
        // A resolved type is written with its getCode value, while the read looks it up with
        // getById. When no type was resolved, the original number is returned as read.
        return new Long(null == scenario.getValue() ? scenario.getCode() : scenario.getValue().getCode());
    }
}
