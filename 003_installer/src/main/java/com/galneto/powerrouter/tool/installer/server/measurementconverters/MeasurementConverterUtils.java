/*
 * Holds shared scaling constants and helpers for the measurement converters. The device reports
 * integer readings, each converter divides them by the matching divider, and a divider of 1 leaves
 * the value numerically unchanged.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

public final class MeasurementConverterUtils {

    private MeasurementConverterUtils() {
    };

    public static final double POWER_DIVIDER = 1;
    public static final double ENERGY_DIVIDER = 1;
    public static final double TEMPERATURE_DIVIDER = 10;
    public static final double DCAC_VOLTAGES_DIVIDER = 10;
    public static final double DCAC_FREQUENCIES_DIVIDER = 100;
    public static final double SOLAR_VOLTAGES_DIVIDER = 100;
    public static final double SOLAR_CURRENTS_DIVIDER = 100;
    public static final double BATTERY_VOLTAGES_DIVIDER = 100;
    public static final double BATTERY_CURRENTS_DIVIDER = 100;
    public static final double BATTERY_AUTONOMY_TIME_DIVIDER = 1;
    public static final double GRID_SENSOR_VOLTAGES_DIVIDER = 10;
    public static final double GRID_SENSOR_CURRENTS_DIVIDER = 100;

    /**
     * Returned when no base module status is reported.
     */
    public static final int NO_MODULE_STATUS = 0;

    /**
     * Null stays null, so a missing reading reaches the client as absent rather than as 0. For
     * example, 4850 with a divider of 100 gives 48.5.
     */
    public static Double convertMeasurementValue (Long deviceValue, double divider) {
        if (deviceValue == null) {
            return null;
        } else {
            return (double) deviceValue / divider;
        }
    }

    public static Integer mergeModuleStatuses (Long moduleStatus, Long extendedModuleStatus) {
        if (moduleStatus == null) {
            // A missing base status returns 0 and discards any extended status.
            return NO_MODULE_STATUS;
        } else {
            if (extendedModuleStatus == null) {
                return moduleStatus.intValue();
            } else {
                // extended status goes into the upper 16 bits
                Long mergedModuleStatus = moduleStatus + (extendedModuleStatus << 16);
                return mergedModuleStatus.intValue();
            }
        }
    }
}
