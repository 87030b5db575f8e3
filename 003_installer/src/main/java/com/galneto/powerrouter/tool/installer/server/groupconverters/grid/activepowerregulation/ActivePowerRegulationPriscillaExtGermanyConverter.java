/*
 * Adds German handling on top of the common converter. The activate method is stored as 1 for
 * every mode except DISABLED. Reactive power point factors are scaled by the ratio between the
 * rated power pRated and a pMax computed from the maximum VA and the point-3 cos. toClient reuses
 * the common DTO and replaces the four factors. toCore lets the common code fill the group, then
 * rewrites the method and the factors, and in FIXED mode also all four cos points. Because this
 * toCore takes pRated as an extra argument, it overloads the common two-argument toCore rather
 * than overriding it, so calling that form directly skips this handling.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaExtGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

public class ActivePowerRegulationPriscillaExtGermanyConverter extends ActivePowerRegulationPriscillaExtCommonConverter {

    /**
     * Rounding scale for client factors, which gives two decimal places.
     */
    protected static final int ROUNDER_CONST = 100;
    
    //Reactive pMax is in percents, and we use cos*100
    protected static final int PMAX_MODIFIER = 1 * ROUNDER_CONST;

    //Reactive (cos*1000)
    protected static final int FACTOR_MODIFIER = 1000;
    
    @Override
    public ActivePowerRegulationPriscillaExtGroupDto toClient(ActivePowerRegulationPriscillaExtGroup group, Long pRated) {
        if (null == group) {
            return null;
        }
        
        ActivePowerRegulationPriscillaExtGroupDto dto = super.toClient(group);
        // Each factor is read back relative to pRated and to a pMax taken from the group's own max
        // VA and point-3 cos.
        dto.setPoint0Factor(convertFactorToClient(group.getReactivePowerPoint0Factor(), pRated, group.getReactivePowerMaxVa(), group.getReactivePowerPoint3CosPhi()));
        dto.setPoint1Factor(convertFactorToClient(group.getReactivePowerPoint1Factor(), pRated, group.getReactivePowerMaxVa(), group.getReactivePowerPoint3CosPhi()));
        dto.setPoint2Factor(convertFactorToClient(group.getReactivePowerPoint2Factor(), pRated, group.getReactivePowerMaxVa(), group.getReactivePowerPoint3CosPhi()));
        dto.setPoint3Factor(convertFactorToClient(group.getReactivePowerPoint3Factor(), pRated, group.getReactivePowerMaxVa(), group.getReactivePowerPoint3CosPhi()));
        dto.setActivePowerRegulationRefValues(new ActivePowerRegulationPriscillaExtRefValuesConverter().toClient(group.getActivePowerRegulationRefValues()));
        return dto;
    }
    
    /**
     * pRated must be non-null, since the factor conversion unboxes it.
     */
    public ActivePowerRegulationPriscillaExtGroup toCore(ActivePowerRegulationPriscillaExtGroupDto dto, Long pRated, DevicePowerType devicePowerType) {
        if (null == dto) {
            return null;
        }
        
        ActivePowerRegulationPriscillaExtGroup group = super.toCore(dto, devicePowerType);
        
        // Germany stores 1 for any enabled mode. A FIXED save still reads back as FIXED because
        // its four cos points are equal and the method is nonzero.
        ActivePowerRegulationModeType method = dto.getMode().getValue();
        if (method == ActivePowerRegulationModeType.DISABLED) {
            group.setReactivePowerActivateMethod(0L);
        } else {
            group.setReactivePowerActivateMethod(1L);
        }
        
        if (dto.getMode().getValue() == ActivePowerRegulationModeType.FIXED) {
            // FIXED mode writes point factors 0.05, 0, 0 and 0 through the same curve scaling, so
            // the DTO still needs the German reference values and a point-3 cos.
            Long point0FixedFactorValue = convertFactorToCoreCurve(new ValueDto<>(0.05), pRated, dto);
            Long point1FixedFactorValue = convertFactorToCoreCurve(new ValueDto<>(0.0), pRated, dto);
            Long point2FixedFactorValue = convertFactorToCoreCurve(new ValueDto<>(0.0), pRated, dto);
            Long point3FixedFactorValue = convertFactorToCoreCurve(new ValueDto<>(0.0), pRated, dto);
           
            group.setReactivePowerPoint0Factor(point0FixedFactorValue);
            group.setReactivePowerPoint1Factor(point1FixedFactorValue);
            group.setReactivePowerPoint2Factor(point2FixedFactorValue);
            group.setReactivePowerPoint3Factor(point3FixedFactorValue);
            
            // One signed cos, built from fixedCos and the DTO's reactive power type, replaces all
            // four points that the common toCore wrote.
            Long fixedCosValue = convertCosToCore(dto.getFixedCos().getValue(), dto.getReactivePower().getValue());
            group.setReactivePowerPoint0CosPhi(fixedCosValue);
            group.setReactivePowerPoint1CosPhi(fixedCosValue);
            group.setReactivePowerPoint2CosPhi(fixedCosValue);
            group.setReactivePowerPoint3CosPhi(fixedCosValue);
        
        } else {
            
            // Curve mode keeps the cos points from the common toCore and only rescales the
            // factors.
            group.setReactivePowerPoint0Factor(convertFactorToCoreCurve(dto.getPoint0Factor(), pRated, dto));
            group.setReactivePowerPoint1Factor(convertFactorToCoreCurve(dto.getPoint1Factor(), pRated, dto));
            group.setReactivePowerPoint2Factor(convertFactorToCoreCurve(dto.getPoint2Factor(), pRated, dto));
            group.setReactivePowerPoint3Factor(convertFactorToCoreCurve(dto.getPoint3Factor(), pRated, dto));
        
        }
        
        return group;
    }

    /**
     * sRated is the German reference max VA, not the group's own field, and pMax multiplies it by
     * the client point-3 cos. For example, 0.05 with point-3 cos 0.9, sRated 5000 and pRated 4500
     * gives pMax 4500 and a factor of 0.05*1*1000 = 50, truncated toward zero.
     */
    protected Long convertFactorToCoreCurve(ValueDto<Double> clientValue, Long pRated, ActivePowerRegulationPriscillaExtGroupDto dto) {
    	
    	Double sRated = dto.getActivePowerRegulationRefValues().get(Country.GERMANY).getReactivePowerMaxVa().getValue().doubleValue();
    	double pMax = dto.getPoint3Cos().getValue() * sRated;
    	
    	// Factor relative to pMax / pRated, scaled by FACTOR_MODIFIER
    	double factor = ((clientValue.getValue() * (pMax / pRated)) * FACTOR_MODIFIER);
        return new Double(factor).longValue();
    }
    
    /**
     * Reverses the curve scaling using the group's own max VA and the absolute stored point-3 cos
     * divided by 100. For example, core 50, max VA 5000, cos -90 and pRated 4500 give pMax 4500
     * and a factor of 50*1/1000 = 0.05, which is then rounded and cut to two places. A zero pMax
     * makes the result non-finite.
     */
    protected ValueDto<Double> convertFactorToClient(Long coreValue, Long pRated, Long reactivePowerMaxVa, Long reactivePowerPoint3CosPhi) {
    	Double sRated = reactivePowerMaxVa.doubleValue();
    	double pMax = Math.abs(reactivePowerPoint3CosPhi.doubleValue()) * sRated / 100;
    	
        double factor = coreValue * (pRated/pMax) / FACTOR_MODIFIER;
        //Round to two decimals
        factor = Math.round(factor * ROUNDER_CONST) / (double)ROUNDER_CONST;
        return new ValueDto<Double>(cutOffToNDecimalPlaces(factor, 2));
    }
}
