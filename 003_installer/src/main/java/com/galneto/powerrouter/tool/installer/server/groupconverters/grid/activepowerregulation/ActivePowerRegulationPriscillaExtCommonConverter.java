/*
 * Converts an ActivePowerRegulationPriscillaExtGroup device settings group into the installer's
 * DTO and back, one field at a time. toClient wraps raw Long values in ValueDto and sends cos,
 * factor, voltage, slope, centi and milli fields through helpers inherited from
 * AbstractActivePowerRegulationGroupConverter. It also works out the reactive power type, the
 * fixed cos and the mode from the four reactive power cos points and the activate method. toCore
 * reads the same fields back into a new group built for the given DevicePowerType. The country
 * subclasses call these methods first and then overwrite the fields that their own mode handling
 * needs.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

/**
 * Maps an ActivePowerRegulationPriscillaExtGroup to its DTO and back. The country subclasses reuse
 * both directions, then overwrite the activate method and the points that their mode sets
 * differently.
 */
public class ActivePowerRegulationPriscillaExtCommonConverter extends AbstractActivePowerRegulationGroupConverter {

    // pRated is not used here; subclasses may override to take it into account.
    public ActivePowerRegulationPriscillaExtGroupDto toClient(ActivePowerRegulationPriscillaExtGroup group, Long pRated) {
        if (null == group) {
            return null;
        }
        // This is a virtual call, so a subclass that overrides the one-argument toClient, such as
        // the Italia converter, runs its own override here as well, and both entry points return
        // the same DTO.
        ActivePowerRegulationPriscillaExtGroupDto dto = toClient(group);
        return dto;
    }
    
    /**
     * All four cos points and the activate method must be non-null, because convertPowerToClient
     * and convertModeToClient unbox them; a null one throws NullPointerException.
     */
    public ActivePowerRegulationPriscillaExtGroupDto toClient(ActivePowerRegulationPriscillaExtGroup group) {
        if (null == group) {
            return null;
        }
        
        ActivePowerRegulationPriscillaExtGroupDto dto = new ActivePowerRegulationPriscillaExtGroupDto();
        dto.setActivePowerRegulationRefValues(new ActivePowerRegulationPriscillaExtRefValuesConverter().toClient(group.getActivePowerRegulationRefValues()));
        dto.setEnable(convertBooleanFromLong(group.getCustomActivePowerRegulationEnabled()));
        // The reactive power type and the fixed cos for the whole DTO both come from point 0. In
        // FIXED mode all four points hold one value, so point 0 stands for all of them.
        dto.setReactivePower(convertPowerToClient(group.getReactivePowerPoint0CosPhi()));
        dto.setFixedCos(convertCosToClient(group.getReactivePowerPoint0CosPhi()));
        dto.setMode(convertModeToClient(group.getReactivePowerPoint0CosPhi(), group.getReactivePowerPoint1CosPhi(),
                group.getReactivePowerPoint2CosPhi(), group.getReactivePowerPoint3CosPhi(), group.getReactivePowerActivateMethod()));
        
        // Plain Long fields are wrapped unchanged, with no scaling, and toCore copies the same
        // value back.
        dto.setNormalConnectGradient(new ValueDto<Long>(group.getNormalConnectGradient()));
        dto.setTrippedConnectGradient(new ValueDto<Long>(group.getTrippedConnectGradient()));
        dto.setShortTrippedConnectGradient(new ValueDto<Long>(group.getShortTrippedConnectGradient()));
        
        // Each point yields a factor, a cos and a reactive power type. The type is taken from the
        // sign of that point's stored cos, so the sign needs no field of its own.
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
        dto.setVoltageActivate(convertVoltage(group.getReactivePowerActivateLevel()));
        dto.setVoltageDeactivate(convertVoltage(group.getReactivePowerDeactivateLevel()));
        
        // The raw activate method is exposed next to the mode derived from it above.
        dto.setReactivePowerActivateMethod(new ValueDto<Long>(group.getReactivePowerActivateMethod()));
        dto.setReactivePowerMaxVa(new ValueDto<Long>(group.getReactivePowerMaxVa()));
        // slope goes through convertSlopeToClient, while overFrequencyReductionSlope below carries
        // the same stored value unconverted. toCore reads only slope back.
        dto.setSlope(convertSlopeToClient(group.getOverFrequencyReductionSlope()));
        
        dto.setFrequencyConfig(new ValueDto<Long>(group.getFrequencyConfig()));
        dto.setFrequencyValidMin(new ValueDto<Long>(group.getFrequencyValidMin()));
        dto.setFrequencyValidMax(new ValueDto<Long>(group.getFrequencyValidMax()));
        dto.setFrequencyValidPeriod(new ValueDto<Long>(group.getFrequencyValidPeriod()));
        
        dto.setOverFrequencyRecoverPercentageA(new ValueDto<Long>(group.getOverFrequencyRecoverPercentageA()));
        dto.setOverFrequencyRecoverSlopeA(new ValueDto<Long>(group.getOverFrequencyRecoverSlopeA()));
        dto.setOverFrequencyRecoverSlopeB(new ValueDto<Long>(group.getOverFrequencyRecoverSlopeB()));
        // Activation frequencies and activation delays go through the centi and milli helpers.
        // Endpoints, recover percentages and recover slopes stay raw.
        dto.setOverFrequencyFActivate(convertCentis(group.getOverFrequencyFActivate()));
        dto.setOverFrequencyFEndpoint(new ValueDto<Long>(group.getOverFrequencyFEndpoint()));
        dto.setOverFrequencyPEndpoint(new ValueDto<Long>(group.getOverFrequencyPEndpoint()));
        dto.setOverFrequencyActivationDelay(convertMillis(group.getOverFrequencyActivationDelay()));
        dto.setOverFrequencyReductionSlope(new ValueDto<Long>(group.getOverFrequencyReductionSlope()));

        dto.setUnderFrequencyRecoverPercentageA(new ValueDto<Long>(group.getUnderFrequencyRecoverPercentageA()));
        dto.setUnderFrequencyRecoverSlopeA(new ValueDto<Long>(group.getUnderFrequencyRecoverSlopeA()));
        dto.setUnderFrequencyRecoverSlopeB(new ValueDto<Long>(group.getUnderFrequencyRecoverSlopeB()));
        dto.setUnderFrequencyFActivate(convertCentis(group.getUnderFrequencyFActivate()));
        dto.setUnderFrequencyFEndpoint(new ValueDto<Long>(group.getUnderFrequencyFEndpoint()));
        dto.setUnderFrequencyPEndpoint(new ValueDto<Long>(group.getUnderFrequencyPEndpoint()));
        dto.setUnderFrequencyActivationDelay(convertMillis(group.getUnderFrequencyActivationDelay()));
        return dto;
    }

    /**
     * Returns null for a null dto. Every ValueDto read here must be present and hold a value, or
     * this throws NullPointerException. Mode and fixed cos are not read here; subclasses apply them
     * afterwards.
     */
    public ActivePowerRegulationPriscillaExtGroup toCore(ActivePowerRegulationPriscillaExtGroupDto dto, DevicePowerType devicePowerType) {
        if (null == dto) {
            return null;
        }
        
        // A new group is built on every call, so any field not set below keeps the group
        // constructor's value for this power type. Reference values are not copied back.
        ActivePowerRegulationPriscillaExtGroup group = new ActivePowerRegulationPriscillaExtGroup(devicePowerType);
        group.setCustomActivePowerRegulationEnabled(convertBooleanToLong(dto.getEnable()));

        group.setNormalConnectGradient(dto.getNormalConnectGradient().getValue());
        group.setTrippedConnectGradient(dto.getTrippedConnectGradient().getValue());
        group.setShortTrippedConnectGradient(dto.getShortTrippedConnectGradient().getValue());
        
        group.setReactivePowerPoint0Factor(convertFactorToCore(dto.getPoint0Factor()));
        group.setReactivePowerPoint1Factor(convertFactorToCore(dto.getPoint1Factor()));
        group.setReactivePowerPoint2Factor(convertFactorToCore(dto.getPoint2Factor()));
        group.setReactivePowerPoint3Factor(convertFactorToCore(dto.getPoint3Factor()));
        
        // Each point's client cos and reactive power type are combined into one signed stored
        // value. For example, cos 0.9 with a type whose getCosSign is -1 gives -90.
        group.setReactivePowerPoint0CosPhi(convertCosToCore(dto.getPoint0Cos().getValue(), dto.getPoint0ReactivePower().getValue()));
        group.setReactivePowerPoint1CosPhi(convertCosToCore(dto.getPoint1Cos().getValue(), dto.getPoint1ReactivePower().getValue()));
        group.setReactivePowerPoint2CosPhi(convertCosToCore(dto.getPoint2Cos().getValue(), dto.getPoint2ReactivePower().getValue()));
        group.setReactivePowerPoint3CosPhi(convertCosToCore(dto.getPoint3Cos().getValue(), dto.getPoint3ReactivePower().getValue()));
        
        // The raw method is copied here. Subclasses overwrite it from the mode after this returns.
        group.setReactivePowerActivateMethod(dto.getReactivePowerActivateMethod().getValue());
        group.setReactivePowerActivateLevel(convertVoltage(dto.getVoltageActivate()));
        group.setReactivePowerDeactivateLevel(convertVoltage(dto.getVoltageDeactivate()));

        group.setReactivePowerMaxVa(dto.getReactivePowerMaxVa().getValue());
        group.setFrequencyConfig(dto.getFrequencyConfig().getValue());
        group.setFrequencyValidMin(dto.getFrequencyValidMin().getValue());
        group.setFrequencyValidMax(dto.getFrequencyValidMax().getValue());
        group.setFrequencyValidPeriod(dto.getFrequencyValidPeriod().getValue());
        
        group.setOverFrequencyRecoverPercentageA(dto.getOverFrequencyRecoverPercentageA().getValue());
        group.setOverFrequencyRecoverSlopeA(dto.getOverFrequencyRecoverSlopeA().getValue());
        group.setOverFrequencyRecoverSlopeB(dto.getOverFrequencyRecoverSlopeB().getValue());
        group.setOverFrequencyFActivate(convertCentis(dto.getOverFrequencyFActivate()));
        group.setOverFrequencyFEndpoint(dto.getOverFrequencyFEndpoint().getValue());
        group.setOverFrequencyPEndpoint(dto.getOverFrequencyPEndpoint().getValue());
        group.setOverFrequencyActivationDelay(convertMillis(dto.getOverFrequencyActivationDelay()));
        // The stored reduction slope comes from the slope field through convertSlopeToCore, not
        // from overFrequencyReductionSlope.
        group.setOverFrequencyReductionSlope(convertSlopeToCore(dto.getSlope()));
        
        group.setUnderFrequencyRecoverPercentageA(dto.getUnderFrequencyRecoverPercentageA().getValue());
        group.setUnderFrequencyRecoverSlopeA(dto.getUnderFrequencyRecoverSlopeA().getValue());
        group.setUnderFrequencyRecoverSlopeB(dto.getUnderFrequencyRecoverSlopeB().getValue());
        group.setUnderFrequencyFActivate(convertCentis(dto.getUnderFrequencyFActivate()));
        group.setUnderFrequencyFEndpoint(dto.getUnderFrequencyFEndpoint().getValue());
        group.setUnderFrequencyPEndpoint(dto.getUnderFrequencyPEndpoint().getValue());
        group.setUnderFrequencyActivationDelay(convertMillis(dto.getUnderFrequencyActivationDelay()));
        return group;
    }

    /**
     * Only the sign of the stored cos is read. A negative value gives INDUCTIVE, and zero or a
     * positive value gives CAPACITIVE; so -90 is INDUCTIVE and 95 is CAPACITIVE. A null cos throws
     * NullPointerException on unboxing.
     */
    protected ValueDto<ActivePowerRegulationsReactivePowerType> convertPowerToClient(Long cos) {
        if (cos < 0) {
            return new ValueDto<ActivePowerRegulationsReactivePowerType>(ActivePowerRegulationsReactivePowerType.INDUCTIVE);
        }
        return new ValueDto<ActivePowerRegulationsReactivePowerType>(ActivePowerRegulationsReactivePowerType.CAPACITIVE);
    }
    
    /**
     * The result is DISABLED whenever method is 0, whatever the points hold. Otherwise it is FIXED
     * when all four cos values are equal by Long.equals, and CURVE if not. For example, method 2
     * with -90,-90,-90,-90 gives FIXED, and with -90,-90,-95,-90 gives CURVE. A curve saved with
     * four equal cos points therefore reads back as FIXED.
     */
    protected ValueDto<ActivePowerRegulationModeType> convertModeToClient(Long point0CosPhi, Long point1CosPhi, Long point2CosPhi, Long point3CosPhi, Long method) {
        if (method == 0) {
            return new ValueDto<ActivePowerRegulationModeType>(ActivePowerRegulationModeType.DISABLED);
        } else if (point0CosPhi.equals(point1CosPhi) && point1CosPhi.equals(point2CosPhi) && point2CosPhi.equals(point3CosPhi)) {
            return new ValueDto<ActivePowerRegulationModeType>(ActivePowerRegulationModeType.FIXED);
        }
        return new ValueDto<ActivePowerRegulationModeType>(ActivePowerRegulationModeType.CURVE);
    }
    
    /**
     * Multiplies the client cos by the type's sign and by 100, then longValue truncates toward
     * zero, so anything finer than one hundredth is dropped. For example, 0.955 with sign 1 gives
     * 95.5, which becomes 95.
     */
    protected Long convertCosToCore(Double clientValue, ActivePowerRegulationsReactivePowerType reactivePowerType) {
        return new Double((clientValue * reactivePowerType.getCosSign() * 100.0)).longValue();
    }
}
