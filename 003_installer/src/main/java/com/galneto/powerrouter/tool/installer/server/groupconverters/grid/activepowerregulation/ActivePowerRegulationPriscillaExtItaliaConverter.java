/*
 * Adds Italian handling on top of the common converter. The activate method is stored as 2 for
 * every mode except DISABLED. In FIXED mode the point factors are written as 0.05, 0, 0 and 0
 * through the base convertFactorToCore, and all four points get one shared cos. Unlike the German
 * converter, factors are not scaled by rated power, and in CURVE mode every point keeps what the
 * common toCore wrote.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

public class ActivePowerRegulationPriscillaExtItaliaConverter extends ActivePowerRegulationPriscillaExtCommonConverter {
    
    /**
     * Because this overrides the one-argument toClient, the inherited pRated overload also ends up
     * here.
     */
    @Override
    public ActivePowerRegulationPriscillaExtGroupDto toClient(ActivePowerRegulationPriscillaExtGroup group) {
        if (null == group) {
            return null;
        }
        
        ActivePowerRegulationPriscillaExtGroupDto dto = super.toClient(group);
        dto.setActivePowerRegulationRefValues(new ActivePowerRegulationPriscillaExtRefValuesConverter().toClient(group.getActivePowerRegulationRefValues()));
        return dto;
    }
    
    /**
     * This overrides the common toCore, so callers of the two-argument form get the Italian mode
     * handling.
     */
    @Override
    public ActivePowerRegulationPriscillaExtGroup toCore(ActivePowerRegulationPriscillaExtGroupDto dto, DevicePowerType devicePowerType) {
        if (null == dto) {
            return null;
        }
        
        ActivePowerRegulationPriscillaExtGroup group = super.toCore(dto, devicePowerType);
        
        // On read, method 2 with four equal cos points comes back as FIXED, and 0 comes back as
        // DISABLED.
        ActivePowerRegulationModeType method = dto.getMode().getValue();
        if (method == ActivePowerRegulationModeType.DISABLED) {
            group.setReactivePowerActivateMethod(0L);
        } else {
            group.setReactivePowerActivateMethod(2L);
        }

        if (dto.getMode().getValue() == ActivePowerRegulationModeType.FIXED) {
            // Fixed factors go through the base conversion, with no rated-power scaling.
            Long point0FixedFactorValue = convertFactorToCore(new ValueDto<Double>(0.05));
            Long point1FixedFactorValue = convertFactorToCore(new ValueDto<Double>(0.0));
            Long point2FixedFactorValue = convertFactorToCore(new ValueDto<Double>(0.0));
            Long point3FixedFactorValue = convertFactorToCore(new ValueDto<Double>(0.0));
           
            group.setReactivePowerPoint0Factor(point0FixedFactorValue);
            group.setReactivePowerPoint1Factor(point1FixedFactorValue);
            group.setReactivePowerPoint2Factor(point2FixedFactorValue);
            group.setReactivePowerPoint3Factor(point3FixedFactorValue);
            
            // One signed value replaces all four cos points, which makes them equal for the FIXED
            // check when the group is read back.
            Long fixedCosValue = convertCosToCore(dto.getFixedCos().getValue(), dto.getReactivePower().getValue());
            group.setReactivePowerPoint0CosPhi(fixedCosValue);
            group.setReactivePowerPoint1CosPhi(fixedCosValue);
            group.setReactivePowerPoint2CosPhi(fixedCosValue);
            group.setReactivePowerPoint3CosPhi(fixedCosValue);
        
        }
        
        return group;
    }
}
