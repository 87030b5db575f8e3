/*
 * Converts the German variant of the active power regulation group between core and client form,
 * adding pRated-dependent point factor scaling on top of the common converter. toClient takes the
 * base DTO from the superclass, rescales the four point factors from core units using the maximum
 * apparent power and point 3 cos phi, and attaches the reference values. toCore takes the base
 * core group, sets the activation method from the mode and writes the point factors back through
 * the inverse scaling. In fixed mode it instead writes a preset factor curve and one cos phi to
 * all points. Both directions need a non-null pRated, and toCore also needs a GERMANY entry in the
 * DTO's reference values.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.ActivePowerRegulationPriscillaGroup;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

public class ActivePowerRegulationPriscillaGermanyConverter extends ActivePowerRegulationPriscillaCommonConverter {
    /**
     * ROUNDER_CONST sets two decimal places, PMAX_MODIFIER divides the core point 3 cos phi, and
     * FACTOR_MODIFIER scales factors between core and client units.
     */
    protected static final int ROUNDER_CONST = 100;
    protected static final int PMAX_MODIFIER = 100;
    protected static final int FACTOR_MODIFIER = 1000;

    @Override
    public ActivePowerRegulationPriscillaGroupDto toClient(ActivePowerRegulationPriscillaGroup group, Long pRated) {
        if (null == group) {
            return null;
        }

        ActivePowerRegulationPriscillaGroupDto dto = super.toClient(group);

        dto.setPoint0Factor(convertFactorToClient(group.getReactivePowerPoint0Factor(), pRated, group.getReactivePowerMaxVa(),
                group.getReactivePowerPoint3CosPhi()));
        dto.setPoint1Factor(convertFactorToClient(group.getReactivePowerPoint1Factor(), pRated, group.getReactivePowerMaxVa(),
                group.getReactivePowerPoint3CosPhi()));
        dto.setPoint2Factor(convertFactorToClient(group.getReactivePowerPoint2Factor(), pRated, group.getReactivePowerMaxVa(),
                group.getReactivePowerPoint3CosPhi()));
        dto.setPoint3Factor(convertFactorToClient(group.getReactivePowerPoint3Factor(), pRated, group.getReactivePowerMaxVa(),
                group.getReactivePowerPoint3CosPhi()));

        // Ref values
        ActivePowerRegulationPriscillaRefValuesConverter refValuesConverter = new ActivePowerRegulationPriscillaRefValuesConverter();
        dto.setActivePowerRegulationRefValues(refValuesConverter.toClient(group.getActivePowerRegulationRefValues()));

        return dto;
    }

    public ActivePowerRegulationPriscillaGroup toCore(ActivePowerRegulationPriscillaGroupDto dto, Long pRated,
            DevicePowerType devicePowerType) {
        if (null == dto) {
            return null;
        }

        ActivePowerRegulationPriscillaGroup group = super.toCore(dto, devicePowerType);

        // A null mode value also takes the else branch and enables the method, while a null mode
        // ValueDto throws.
        ActivePowerRegulationModeType method = dto.getMode().getValue();
        if (method == ActivePowerRegulationModeType.DISABLED) {
            group.setReactivePowerActivateMethod(0l);
        }
        else {
            // reactivePowerActivateMethod = enabled
            group.setReactivePowerActivateMethod(1l);
        }

        if (dto.getMode().getValue() == ActivePowerRegulationModeType.FIXED) {
            // in fixed mode, we use point 0 and set the other points to zero, to approximate the fixed cosPhi
            // as faithfully as possible
            Long point0FixedFactorValue = convertFactorToCoreCurve(new ValueDto<Double>(Double.valueOf(0.05D)), pRated, dto);
            Long point1FixedFactorValue = convertFactorToCoreCurve(new ValueDto<Double>(Double.valueOf(0.0D)), pRated, dto);
            Long point2FixedFactorValue = convertFactorToCoreCurve(new ValueDto<Double>(Double.valueOf(0.0D)), pRated, dto);
            Long point3FixedFactorValue = convertFactorToCoreCurve(new ValueDto<Double>(Double.valueOf(0.0D)), pRated, dto);

            group.setReactivePowerPoint0Factor(point0FixedFactorValue);
            group.setReactivePowerPoint1Factor(point1FixedFactorValue);
            group.setReactivePowerPoint2Factor(point2FixedFactorValue);
            group.setReactivePowerPoint3Factor(point3FixedFactorValue);

            // and copy the specified fixed cosPhi and mode to all points
            Long fixedCosValue = convertCosToCore(dto.getFixedCos().getValue(),
                    (dto.getReactivePower().getValue()));

            group.setReactivePowerPoint0CosPhi(fixedCosValue);
            group.setReactivePowerPoint1CosPhi(fixedCosValue);
            group.setReactivePowerPoint2CosPhi(fixedCosValue);
            group.setReactivePowerPoint3CosPhi(fixedCosValue);

        }
        else {
            // Outside fixed mode only the factors are written here; this method leaves the cos phi
            // values as the base conversion left them.
            group.setReactivePowerPoint0Factor(convertFactorToCoreCurve(dto.getPoint0Factor(), pRated, dto));
            group.setReactivePowerPoint1Factor(convertFactorToCoreCurve(dto.getPoint1Factor(), pRated, dto));
            group.setReactivePowerPoint2Factor(convertFactorToCoreCurve(dto.getPoint2Factor(), pRated, dto));
            group.setReactivePowerPoint3Factor(convertFactorToCoreCurve(dto.getPoint3Factor(), pRated, dto));

        }

        return group;
    }

    /**
     * Reverses convertFactorToClient, but with no divide by 100 and no absolute value on point 3
     * cos phi, so the client cos value is used as is. Example: client 0.5, point 3 cos 1.0, max VA
     * 5000 and pRated 5000 give pMax 5000 and 0.5 × 1 × 1000 = 500. longValue truncates toward
     * zero, so 499.999 becomes 499, and a zero pRated with positive pMax gives an infinite factor
     * that becomes Long.MAX_VALUE.
     */
    protected Long convertFactorToCoreCurve(ValueDto<Double> clientValue, Long pRated,
            ActivePowerRegulationPriscillaGroupDto dto) {
        Double sRated = dto.getActivePowerRegulationRefValues().get(Country.GERMANY).getReactivePowerMaxVa().getValue()
                .doubleValue();
        double pMax = dto.getPoint3Cos().getValue().doubleValue() * sRated;
        double factor = clientValue.getValue().doubleValue() * (pMax / pRated.longValue()) * FACTOR_MODIFIER;
        return new Double(factor).longValue();
    }

    /**
     * Example: max VA 5000, point 3 cos 100 and pRated 5000 give pMax 100 × 5000 / 100 = 5000, so
     * a core value of 500 becomes 500 × 1 / 1000 = 0.5. The sign of point 3 cos phi is dropped,
     * and a zero pMax makes the pRated ratio infinite.
     */
    protected ValueDto<Double> convertFactorToClient(Long coreValue, Long pRated, Long reactivePowerMaxVa,
            Long reactivePowerPoint3CosPhi) {
        Double sRated = reactivePowerMaxVa.doubleValue();
        double pMax = Math.abs(reactivePowerPoint3CosPhi.doubleValue()) * sRated / PMAX_MODIFIER;
        double factor = coreValue.longValue() * (pRated.longValue() / pMax) / FACTOR_MODIFIER;
        // round to 2 decimal places
        factor = Math.round(factor * ROUNDER_CONST) / (double) ROUNDER_CONST;

        return new ValueDto<Double>(cutOffToNDecimalPlaces(Double.valueOf(factor), 2));
    }
}
