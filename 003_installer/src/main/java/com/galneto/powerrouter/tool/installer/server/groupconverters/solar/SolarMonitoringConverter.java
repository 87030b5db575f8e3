/*
 * Maps the single insulation-resistance flag of the solar monitoring group between core and
 * client. Toward the client it is wrapped in a ValueDto, and toward core it is unwrapped. A null
 * group returns null in either direction.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.solar;

import com.galneto.powerrouter.core.device.configuration.group.solar.SolarMonitoringGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.solar.SolarMonitoringGroupDto;

public class SolarMonitoringConverter extends BaseGroupConverter {
    public SolarMonitoringGroupDto toClient(final SolarMonitoringGroup solarMonitoring) {
        if (solarMonitoring == null) {
            return null;
        }
        final SolarMonitoringGroupDto retVal = new SolarMonitoringGroupDto();
        // Only the insulation-resistance field is copied into the new DTO.
        retVal.setInsulationResistance(new ValueDto<Boolean>(solarMonitoring.getInsulationResistance()));
        return retVal;
    }

    public SolarMonitoringGroup toCore(final SolarMonitoringGroupDto solarMonitoring) {
        if (solarMonitoring == null) {
            return null;
        }
        final SolarMonitoringGroup retVal = new SolarMonitoringGroup();
        // If the DTO's insulation-resistance wrapper is null, this throws a NullPointerException;
        // a wrapper holding null passes null on.
        retVal.setInsulationResistance(solarMonitoring.getInsulationResistance().getValue());
        return retVal;
    }
}
