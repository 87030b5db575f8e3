/*
 * Maps a Cartman active power regulation group to its client DTO and back. On the way out, the
 * mode is inferred from whether the four curve points share one cos value. The signed core cos of
 * each point is split into an unsigned client cos and an inductive or capacitive reactive power
 * type. On the way in, FIXED mode ignores the per-point DTO values: the factors come from the base
 * class constants, and every point gets the single fixed cos with its type's sign. Any other mode
 * writes each point from its own DTO fields.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationCartmanGroup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationCartmanGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

public class ActivePowerRegulationCartmanGroupConverter extends AbstractActivePowerRegulationGroupConverter {

    public ActivePowerRegulationCartmanGroupDto toClient(ActivePowerRegulationCartmanGroup group) {
        if (null == group) {
            return null;
        }

        ActivePowerRegulationCartmanGroupDto dto = new ActivePowerRegulationCartmanGroupDto();

        dto.setEnable(convertBoolean(group.getEnable()));
        dto.setMode(convertModeToClient(group));

        // Point 0 stands for the whole curve here; with -90 at every point the DTO gets FIXED, a
        // fixed cos of 0.9 and INDUCTIVE.
        dto.setReactivePower(convertPowerToClient(group.getPoint0CosPhi()));
        dto.setFixedCos(convertCosToClient(group.getPoint0CosPhi()));

        // These calls resolve to the override below, so a core factor of 455 shows as 0.455.
        dto.setPoint0Factor(convertFactorToClient(group.getPoint0Factor()));
        dto.setPoint0Cos(convertCosToClient(group.getPoint0CosPhi()));
        dto.setPoint0ReactivePower(convertPowerToClient(group.getPoint0CosPhi()));

        dto.setPoint1Factor(convertFactorToClient(group.getPoint1Factor()));
        dto.setPoint1Cos(convertCosToClient(group.getPoint1CosPhi()));
        dto.setPoint1ReactivePower(convertPowerToClient(group.getPoint1CosPhi()));

        dto.setPoint2Factor(convertFactorToClient(group.getPoint2Factor()));
        dto.setPoint2Cos(convertCosToClient(group.getPoint2CosPhi()));
        dto.setPoint2ReactivePower(convertPowerToClient(group.getPoint2CosPhi()));

        dto.setPoint3Factor(convertFactorToClient(group.getPoint3Factor()));
        dto.setPoint3Cos(convertCosToClient(group.getPoint3CosPhi()));
        dto.setPoint3ReactivePower(convertPowerToClient(group.getPoint3CosPhi()));

        return dto;
    }

    public ActivePowerRegulationCartmanGroup toCore(ActivePowerRegulationCartmanGroupDto dto) {
        if (null == dto) {
            return null;
        }

        ActivePowerRegulationCartmanGroup activePowerRegulation = new ActivePowerRegulationCartmanGroup();

        activePowerRegulation.setEnable(convertBoolean(dto.getEnable()));

        // getMode() and its value must not be null; every mode other than FIXED, CURVE included,
        // takes the per-point branch.
        if (dto.getMode().getValue() == ActivePowerRegulationModeType.FIXED) {
            // The resulting core factors are 50, 0, 0 and 0.
            Long point0FixedFactorValue = convertFactorToCore(POINT_0_FIXED_FACTOR);
            Long point1FixedFactorValue = convertFactorToCore(POINT_1_FIXED_FACTOR);
            Long point2FixedFactorValue = convertFactorToCore(POINT_2_FIXED_FACTOR);
            Long point3FixedFactorValue = convertFactorToCore(POINT_3_FIXED_FACTOR);

            activePowerRegulation.setPoint0Factor(point0FixedFactorValue);
            activePowerRegulation.setPoint1Factor(point1FixedFactorValue);
            activePowerRegulation.setPoint2Factor(point2FixedFactorValue);
            activePowerRegulation.setPoint3Factor(point3FixedFactorValue);

            // Only the fixed cos and the top-level reactive power are read here; the four points
            // get one value, which is the shape convertModeToClient reports as FIXED.
            Long fixedCosValue = convertCosToCore(dto.getFixedCos().getValue(), dto
                .getReactivePower()
                .getValue());
            activePowerRegulation.setPoint0CosPhi(fixedCosValue);
            activePowerRegulation.setPoint1CosPhi(fixedCosValue);
            activePowerRegulation.setPoint2CosPhi(fixedCosValue);
            activePowerRegulation.setPoint3CosPhi(fixedCosValue);
        } else {
            // Each point needs non-null factor, cos and reactive power ValueDtos, since their
            // values are unwrapped directly.
            activePowerRegulation.setPoint0Factor(convertFactorToCore(dto.getPoint0Factor().getValue()));
            activePowerRegulation.setPoint1Factor(convertFactorToCore(dto.getPoint1Factor().getValue()));
            activePowerRegulation.setPoint2Factor(convertFactorToCore(dto.getPoint2Factor().getValue()));
            activePowerRegulation.setPoint3Factor(convertFactorToCore(dto.getPoint3Factor().getValue()));

            activePowerRegulation.setPoint0CosPhi(convertCosToCore(dto.getPoint0Cos().getValue(), dto
                .getPoint0ReactivePower()
                .getValue()));
            activePowerRegulation.setPoint1CosPhi(convertCosToCore(dto.getPoint1Cos().getValue(), dto
                .getPoint1ReactivePower()
                .getValue()));
            activePowerRegulation.setPoint2CosPhi(convertCosToCore(dto.getPoint2Cos().getValue(), dto
                .getPoint2ReactivePower()
                .getValue()));
            activePowerRegulation.setPoint3CosPhi(convertCosToCore(dto.getPoint3Cos().getValue(), dto
                .getPoint3ReactivePower()
                .getValue()));
        }

        return activePowerRegulation;
    }

    protected ValueDto<ActivePowerRegulationModeType> convertModeToClient(ActivePowerRegulationCartmanGroup group) {
        // FIXED is returned when all four point cos values compare equal with == on their Long
        // objects, otherwise CURVE; this method never returns DISABLED.
        if (group.getPoint0CosPhi() == group.getPoint1CosPhi() && group.getPoint1CosPhi() == group.getPoint2CosPhi()
            && group.getPoint2CosPhi() == group.getPoint3CosPhi()) {
            return new ValueDto<>(ActivePowerRegulationModeType.FIXED);
        }
        return new ValueDto<>(ActivePowerRegulationModeType.CURVE);
    }

    protected ValueDto<ActivePowerRegulationsReactivePowerType> convertPowerToClient(Long cos) {
        // Zero counts as CAPACITIVE; a null cos throws NullPointerException when it is unboxed.
        if (cos < 0) {
            return new ValueDto<>(ActivePowerRegulationsReactivePowerType.INDUCTIVE);
        }
        return new ValueDto<>(ActivePowerRegulationsReactivePowerType.CAPACITIVE);
    }

    /**
     * Unlike the base conversion, the factor is not cut off to two decimal places.
     */
    @Override
    protected ValueDto<Double> convertFactorToClient(Long coreValue) {
        // A core factor of 455 gives 0.455, exactly as divided.
        return new ValueDto<>(Double.valueOf(coreValue.doubleValue() / FACTOR_MODIFIER));
    }

    /**
     * This overload takes a raw Double so the fixed constants convert without wrapping; 0.05 gives
     * 50.
     */
    protected Long convertFactorToCore(Double clientValue) {
        return (new Double(clientValue * FACTOR_MODIFIER)).longValue();
    }

    protected Long convertCosToCore(Double clientValue, ActivePowerRegulationsReactivePowerType reactivePowerType) {
        // The type's cos sign restores the sign that convertCosToClient drops; 0.9 with a sign of
        // -1 gives -90, which convertPowerToClient maps back to INDUCTIVE.
        return (new Double(clientValue * reactivePowerType.getCosSign() * COS_MODIFIER)).longValue();
    }
}
