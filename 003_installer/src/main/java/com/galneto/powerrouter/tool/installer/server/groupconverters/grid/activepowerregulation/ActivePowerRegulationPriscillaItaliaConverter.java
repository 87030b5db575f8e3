/*
 * Converts the Italian active-power-regulation group between its core form and the installer's
 * client dto, building on the parent conversion and overwriting only what differs. toClient adds
 * the per-country reference values through a freshly built ref-values converter. toCore derives
 * the reactive-power activation method from the dto mode, and in fixed mode overwrites all four
 * characteristic points with one factor set and one shared cos phi.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

public class ActivePowerRegulationPriscillaItaliaConverter extends ActivePowerRegulationPriscillaCommonConverter {

    /**
     * The ref-values converter is built inside the call, not held in a field, because that
     * converter holds an Italia converter field; a field here would make each construction build
     * the other without end.
     */
    @Override
    public ActivePowerRegulationPriscillaGroupDto toClient(ActivePowerRegulationPriscillaGroup group) {
        if (null == group) {
            return null;
        }

        // Create common dto
        ActivePowerRegulationPriscillaGroupDto dto = super.toClient(group);
        // Ref values
        dto.setActivePowerRegulationRefValues(
                new ActivePowerRegulationPriscillaRefValuesConverter().toClient(group.getActivePowerRegulationRefValues()));

        return dto;
    }

    @Override
    public ActivePowerRegulationPriscillaGroup toCore(ActivePowerRegulationPriscillaGroupDto dto,
            DevicePowerType devicePowerType) {
        if (null == dto) {
            return null;
        }

        // The parent conversion runs first, so every assignment below overwrites what it produced.
        // dto.getMode() must be non-null, since its value is read without a guard.
        ActivePowerRegulationPriscillaGroup group = super.toCore(dto, devicePowerType);

        // Activate method follows the mode
        ActivePowerRegulationModeType method = dto.getMode().getValue();
        // Only DISABLED maps to 0; every other mode, FIXED included, maps to 2.
        if (method == ActivePowerRegulationModeType.DISABLED) {
            group.setReactivePowerActivateMethod(0L);
        } else {
            group.setReactivePowerActivateMethod(2L);
        }

        // Modes other than FIXED keep the point factors and cos values the parent conversion set.
        if (dto.getMode().getValue() == ActivePowerRegulationModeType.FIXED) {
            // FIXED MODE

            // Set factor 0 to 5%, and factors 1, 2 and 3 to 0%
            Long point0FixedFactorValue = convertFactorToCore(new ValueDto<>(0.05));
            Long point1FixedFactorValue = convertFactorToCore(new ValueDto<>(0.0));
            Long point2FixedFactorValue = convertFactorToCore(new ValueDto<>(0.0));
            Long point3FixedFactorValue = convertFactorToCore(new ValueDto<>(0.0));
            group.setReactivePowerPoint0Factor(point0FixedFactorValue);
            group.setReactivePowerPoint1Factor(point1FixedFactorValue);
            group.setReactivePowerPoint2Factor(point2FixedFactorValue);
            group.setReactivePowerPoint3Factor(point3FixedFactorValue);

            // In fixed mode, the same cosphi (shown by UI) is used for every point
            Long fixedCosValue = convertCosToCore(dto.getFixedCos().getValue(), dto.getReactivePower().getValue());
            // The cos is computed once from fixedCos together with the reactivePower setting and
            // written to all four points, so the points cannot differ in fixed mode.
            group.setReactivePowerPoint0CosPhi(fixedCosValue);
            group.setReactivePowerPoint1CosPhi(fixedCosValue);
            group.setReactivePowerPoint2CosPhi(fixedCosValue);
            group.setReactivePowerPoint3CosPhi(fixedCosValue);
        }

        return group;
    }
}
