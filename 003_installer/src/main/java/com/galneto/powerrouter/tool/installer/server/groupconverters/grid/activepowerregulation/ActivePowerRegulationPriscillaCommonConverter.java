/*
 * Maps a Priscilla active power regulation group to its client DTO and back. The group holds
 * reference values, connect gradients, over-frequency settings, voltage levels and a four-point
 * cos curve. toClient copies most Long settings unscaled into ValueDto wrappers and scales the
 * curve, slope and voltages through the base class. It also derives the mode from the activate
 * method and the curve. toCore builds a new group for the given device power type and writes the
 * settings back, scaling the same fields in reverse, so every DTO field it reads must hold a
 * non-null ValueDto.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

public class ActivePowerRegulationPriscillaCommonConverter extends AbstractActivePowerRegulationGroupConverter {

    public ActivePowerRegulationPriscillaGroupDto toClient(ActivePowerRegulationPriscillaGroup group, Long pRated) {
        if (group == null) {
            return null;
        }

        // The conversion itself is done by the one-argument overload below.
        ActivePowerRegulationPriscillaGroupDto dto = toClient(group);

        return dto;
    }

    public ActivePowerRegulationPriscillaGroupDto toClient(ActivePowerRegulationPriscillaGroup group) {
        if (group == null) {
            return null;
        }

        ActivePowerRegulationPriscillaGroupDto dto = new ActivePowerRegulationPriscillaGroupDto();

        // Reference values go through their own converter, created anew on each call.
        dto.setActivePowerRegulationRefValues(new ActivePowerRegulationPriscillaRefValuesConverter().toClient(group.getActivePowerRegulationRefValues()));

        // The core side stores the enable flag as a Long, so it goes through
        // convertBooleanFromLong rather than convertBoolean.
        dto.setEnable(convertBooleanFromLong(group.getCustomActivePowerRegulationEnabled()));
        // The mode depends on both the activate method and the curve; a method of 0 gives DISABLED
        // whatever the cos values are.
        dto.setMode(convertModeToClient(group.getReactivePowerPoint0CosPhi(),
            group.getReactivePowerPoint1CosPhi(),
            group.getReactivePowerPoint2CosPhi(),
            group.getReactivePowerPoint3CosPhi(),
            group.getReactivePowerActivateMethod()));
        // Point 0 supplies the top-level reactive power type and fixed cos.
        dto.setReactivePower(convertPowerToClient(group.getReactivePowerPoint0CosPhi()));
        dto.setFixedCos(convertCosToClient(group.getReactivePowerPoint0CosPhi()));

        // These settings pass unscaled in both directions; toCore reads each one back with
        // getValue.
        dto.setNormalConnectGradient(new ValueDto<Long>(group.getNormalConnectGradient()));
        dto.setTrippedConnectGradient(new ValueDto<Long>(group.getTrippedConnectGradient()));
        dto.setShortTrippedConnectGradient(new ValueDto<Long>(group.getShortTrippedConnectGradient()));
        dto.setOverFrequencyActivateLevel(new ValueDto<Long>(group.getOverFrequencyActivateLevel()));
        dto.setOverFrequencyMethod(new ValueDto<Long>(group.getOverFrequencyMethod()));
        dto.setOverFrequencyMaxValidFrequency(new ValueDto<Long>(group.getOverFrequencyMaxValidFrequency()));
        dto.setOverFrequencyMinValidFrequency(new ValueDto<Long>(group.getOverFrequencyMinValidFrequency()));
        dto.setOverFrequencyValidPeriod(new ValueDto<Long>(group.getOverFrequencyValidPeriod()));
        dto.setOverFrequencyRecoverPercentageA(new ValueDto<Long>(group.getOverFrequencyRecoverPercentageA()));
        dto.setOverFrequencyRecoverSlopeA(new ValueDto<Long>(group.getOverFrequencyRecoverSlopeA()));
        dto.setOverFrequencyRecoverSlopeB(new ValueDto<Long>(group.getOverFrequencyRecoverSlopeB()));
        dto.setReactivePowerActivateMethod(new ValueDto<Long>(group.getReactivePowerActivateMethod()));
        dto.setReactivePowerMaxVa(new ValueDto<Long>(group.getReactivePowerMaxVa()));

        // Unlike the Cartman converter, this uses the base conversion with the two-place cut; a
        // core factor of 456 is 0.456 before that cut.
        dto.setPoint0Factor(convertFactorToClient(group.getReactivePowerPoint0Factor()));
        dto.setPoint0Cos(convertCosToClient(group.getReactivePowerPoint0CosPhi()));
        dto.setPoint0ReactivePower(convertPowerToClient(group.getReactivePowerPoint0CosPhi()));

        dto.setPoint1Factor(convertFactorToClient(group.getReactivePowerPoint1Factor()));
        dto.setPoint1Cos(convertCosToClient(group.getReactivePowerPoint1CosPhi()));
        dto.setPoint1ReactivePower(convertPowerToClient(group.getReactivePowerPoint1CosPhi()));

        dto.setPoint2Factor(convertFactorToClient(group.getReactivePowerPoint2Factor()));
        dto.setPoint2Cos(convertCosToClient(group.getReactivePowerPoint2CosPhi()));
        dto.setPoint2ReactivePower(convertPowerToClient(group.getReactivePowerPoint2CosPhi()));

        dto.setPoint3Factor(convertFactorToClient(group.getReactivePowerPoint3Factor()));
        dto.setPoint3Cos(convertCosToClient(group.getReactivePowerPoint3CosPhi()));
        dto.setPoint3ReactivePower(convertPowerToClient(group.getReactivePowerPoint3CosPhi()));

        // The slope is shown as 20000 / core value, so 400 gives 50.0.
        dto.setSlope(convertSlopeToClient(group.getOverFrequencyReductionSlope()));

        // Voltage levels are held in tenths; 2300 gives 230.0.
        dto.setVoltageActivate(convertVoltage(group.getReactivePowerActivateLevel()));
        dto.setVoltageDeactivate(convertVoltage(group.getReactivePowerDeactivateLevel()));

        return dto;
    }

    public ActivePowerRegulationPriscillaGroup toCore(ActivePowerRegulationPriscillaGroupDto dto, DevicePowerType devicePowerType) {
        if (dto == null) {
            return null;
        }

        // The device power type is passed only to the group constructor.
        ActivePowerRegulationPriscillaGroup group = new ActivePowerRegulationPriscillaGroup(devicePowerType);

        group.setCustomActivePowerRegulationEnabled(convertBooleanToLong(dto.getEnable()));
        group.setNormalConnectGradient(dto.getNormalConnectGradient().getValue());
        group.setTrippedConnectGradient(dto.getTrippedConnectGradient().getValue());
        group.setShortTrippedConnectGradient(dto.getShortTrippedConnectGradient().getValue());
        group.setOverFrequencyActivateLevel(dto.getOverFrequencyActivateLevel().getValue());
        group.setOverFrequencyMethod(dto.getOverFrequencyMethod().getValue());
        group.setOverFrequencyMaxValidFrequency(dto.getOverFrequencyMaxValidFrequency().getValue());
        group.setOverFrequencyMinValidFrequency(dto.getOverFrequencyMinValidFrequency().getValue());
        group.setOverFrequencyValidPeriod(dto.getOverFrequencyValidPeriod().getValue());
        group.setOverFrequencyRecoverPercentageA(dto.getOverFrequencyRecoverPercentageA().getValue());
        group.setOverFrequencyRecoverSlopeA(dto.getOverFrequencyRecoverSlopeA().getValue());
        group.setOverFrequencyRecoverSlopeB(dto.getOverFrequencyRecoverSlopeB().getValue());
        group.setReactivePowerMaxVa(dto.getReactivePowerMaxVa().getValue());
        // Voltages are multiplied by 10 and truncated, so 230.0 is stored as 2300.
        group.setReactivePowerActivateLevel(convertVoltage(dto.getVoltageActivate()));
        group.setReactivePowerDeactivateLevel(convertVoltage(dto.getVoltageDeactivate()));
        // The activate method is stored as it is; 0 reads back as DISABLED mode.
        group.setReactivePowerActivateMethod(dto.getReactivePowerActivateMethod().getValue());

        // The DTO's mode, fixed cos and top-level reactive power are not read. Each point is
        // written from its own fields, using the base ValueDto overload for the factors, so 0.45
        // is stored as 450.
        group.setReactivePowerPoint0Factor(convertFactorToCore(dto.getPoint0Factor()));
        group.setReactivePowerPoint1Factor(convertFactorToCore(dto.getPoint1Factor()));
        group.setReactivePowerPoint2Factor(convertFactorToCore(dto.getPoint2Factor()));
        group.setReactivePowerPoint3Factor(convertFactorToCore(dto.getPoint3Factor()));

        // Each point's cos is signed by its own reactive power type.
        group.setReactivePowerPoint0CosPhi(convertCosToCore(dto.getPoint0Cos().getValue(), dto.getPoint0ReactivePower().getValue()));
        group.setReactivePowerPoint1CosPhi(convertCosToCore(dto.getPoint1Cos().getValue(), dto.getPoint1ReactivePower().getValue()));
        group.setReactivePowerPoint2CosPhi(convertCosToCore(dto.getPoint2Cos().getValue(), dto.getPoint2ReactivePower().getValue()));
        group.setReactivePowerPoint3CosPhi(convertCosToCore(dto.getPoint3Cos().getValue(), dto.getPoint3ReactivePower().getValue()));

        // This is the inverse slope mapping, so a client slope of 50.0 is stored as 400.
        group.setOverFrequencyReductionSlope(convertSlopeToCore(dto.getSlope()));

        return group;
    }

    protected ValueDto<ActivePowerRegulationsReactivePowerType> convertPowerToClient(Long cos) {
        // Negative cos gives INDUCTIVE, and zero or positive gives CAPACITIVE; a null cos throws
        // when it is unboxed.
        if (cos < 0) {
            return new ValueDto<>(ActivePowerRegulationsReactivePowerType.INDUCTIVE);
        }
        return new ValueDto<>(ActivePowerRegulationsReactivePowerType.CAPACITIVE);
    }

    protected ValueDto<ActivePowerRegulationModeType> convertModeToClient(Long point0CosPhi, Long point1CosPhi, Long point2CosPhi, Long point3CosPhi,
        Long method) {
        // The method is checked first; a null method throws NullPointerException when it is
        // unboxed.
        if (method == 0) {
            return new ValueDto<>(ActivePowerRegulationModeType.DISABLED);
        }
        // equals compares values here, so any four numerically equal cos values give FIXED; a null
        // point 0 or point 1 throws at the first equals call.
        if (point0CosPhi.equals(point1CosPhi) && point1CosPhi.equals(point2CosPhi) && point2CosPhi.equals(point3CosPhi)) {
            return new ValueDto<>(ActivePowerRegulationModeType.FIXED);
        }
        return new ValueDto<>(ActivePowerRegulationModeType.CURVE);
    }

    protected Long convertCosToCore(Double clientValue, ActivePowerRegulationsReactivePowerType reactivePowerType) {
        // Scales by 100 after applying the type's cos sign and truncates; 0.9 with a sign of 1
        // gives 90.
        return (new Double(clientValue * reactivePowerType.getCosSign() * COS_MODIFIER)).longValue();
    }
}
