/*
 * Converts active power regulation values between the raw integers of the core device groups and
 * the decimal values shown to the client, for the subclass group converters to share. Each
 * conversion to the client divides by a fixed scale and passes the result through
 * cutOffToNDecimalPlaces from BaseGroupConverter. Each conversion back multiplies by the same
 * scale and truncates with longValue. The slope works differently: it maps through 20000 / x in
 * both directions, so one formula serves as its own inverse.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;

public abstract class AbstractActivePowerRegulationGroupConverter extends BaseGroupConverter {

    /**
     * Scales visible to subclasses: a core cos of -90 shows as 0.9, a core factor of 50 as 0.05
     * and a core voltage of 2300 as 230.0.
     */
    protected static final int COS_MODIFIER = 100;
    protected static final int FACTOR_MODIFIER = 1000;
    protected static final int VOLTAGE_MODIFIER = 10;
    /**
     * The slope constants combine to 100 * 10000 / (50 * x) = 20000 / x, so a core slope of 400
     * shows as 50.0 and a client slope of 50.0 is stored as 400.
     */
    private static final int SLOPE_FACTOR = 50;
    private static final int SLOPE_MODIFIER = 100;
    private static final int SLOPE_CONSTANT = 10000;

    /**
     * Factors that a subclass writes to the four curve points in FIXED mode; point 0 becomes 0.05
     * * 1000 = 50 and the other points 0.
     */
    protected static final double POINT_0_FIXED_FACTOR = 0.05;
    protected static final double POINT_1_FIXED_FACTOR = 0;
    protected static final double POINT_2_FIXED_FACTOR = 0;
    protected static final double POINT_3_FIXED_FACTOR = 0;

    /**
     * Factor is the active power regulation value.
     */
    protected ValueDto<Double> convertFactorToClient(Long coreValue) {
        // A core factor of 456 gives 0.456 before the two-place cut.
        return new ValueDto<>(cutOffToNDecimalPlaces(Double.valueOf(coreValue.doubleValue() / FACTOR_MODIFIER), 2));
    }

    protected ValueDto<Double> convertSlopeToClient(Long coreValue) {
        Double slope = new Double(SLOPE_MODIFIER * (SLOPE_CONSTANT / (coreValue.doubleValue() * SLOPE_FACTOR)));
        slope = cutOffToNDecimalPlaces(slope, 2);
        return new ValueDto<>(slope);
    }

    protected Long convertSlopeToCore(ValueDto<Double> clientValue) {
        // A client slope of 0 divides to positive infinity, which longValue turns into
        // Long.MAX_VALUE; a null value throws when it is unboxed.
        Long slope = new Long(new Double(SLOPE_MODIFIER * (SLOPE_CONSTANT / (clientValue.getValue() * SLOPE_FACTOR))).longValue());
        return slope;
    }

    /**
     * The cos sign is dropped here; it is represented by the reactive power type.
     */
    protected ValueDto<Double> convertCosToClient(Long coreValue) {
        return new ValueDto<>(cutOffToNDecimalPlaces(Double.valueOf(Math.abs(coreValue.doubleValue()) / COS_MODIFIER), 2));
    }

    protected Long convertFactorToCore(ValueDto<Double> clientValue) {
        // longValue truncates toward zero rather than rounding the scaled product.
        return (new Double(clientValue.getValue() * FACTOR_MODIFIER)).longValue();
    }

    /**
     * The Long and ValueDto overloads pick the direction; 2305 gives 230.5 on the client.
     */
    protected ValueDto<Double> convertVoltage(Long coreValue) {
        return new ValueDto<>(cutOffToNDecimalPlaces(Double.valueOf(coreValue.doubleValue() / VOLTAGE_MODIFIER), 1));
    }

    protected Long convertVoltage(ValueDto<Double> clientValue) {
        return (new Double(clientValue.getValue() * VOLTAGE_MODIFIER)).longValue();
    }

    /**
     * 1500 gives 1.5, kept to three decimal places.
     */
    protected ValueDto<Double> convertMillis(Long coreValue) {
        return new ValueDto<Double>(cutOffToNDecimalPlaces(coreValue.doubleValue() / 1000, 3));
    }

    protected Long convertMillis(ValueDto<Double> clientValue) {
        return (new Double(clientValue.getValue() * 1000)).longValue();
    }

    /**
     * 250 gives 2.5, kept to two decimal places.
     */
    protected ValueDto<Double> convertCentis(Long coreValue) {
        return new ValueDto<Double>(cutOffToNDecimalPlaces(coreValue.doubleValue() / 100, 2));
    }

    protected Long convertCentis(ValueDto<Double> clientValue) {
        return (new Double(clientValue.getValue() * 100)).longValue();
    }
}
