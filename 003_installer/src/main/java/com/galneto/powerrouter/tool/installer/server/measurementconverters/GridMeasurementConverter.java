/*
 * Converts a grid sensor measurement for the client. Null input gives null, and missing real-time
 * data gives a DTO without a real-time section. Otherwise the status and three per-phase powers
 * are copied.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.GridSensorMeasurement;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridRealTimeDataDto;

public final class GridMeasurementConverter {

    private GridMeasurementConverter() {
    };

    public static GridMeasurementDto toClient (GridSensorMeasurement sensor) {
        if (sensor == null) {
            return null;
        }

        GridMeasurementDto retVal = new GridMeasurementDto();
        GridRealTimeDataDto temp = null;

        if (sensor.getRealTimeData() != null) {
            if (temp == null) {
                temp = new GridRealTimeDataDto();
            }
            if (sensor.getRealTimeData().getStatus() != null) {
                // The Long status is narrowed to int and copied only when present.
                temp.setSensorStatus(sensor.getRealTimeData().getStatus().intValue());
            }
            // Each phase power is divided by POWER_DIVIDER, which is 1, so 2300 becomes 2300.0. A
            // missing phase stays null.
            temp.setPowerPhase1(MeasurementConverterUtils.convertMeasurementValue(sensor.getRealTimeData().getPowerPhase1(), MeasurementConverterUtils.POWER_DIVIDER));
            temp.setPowerPhase2(MeasurementConverterUtils.convertMeasurementValue(sensor.getRealTimeData().getPowerPhase2(), MeasurementConverterUtils.POWER_DIVIDER));
            temp.setPowerPhase3(MeasurementConverterUtils.convertMeasurementValue(sensor.getRealTimeData().getPowerPhase3(), MeasurementConverterUtils.POWER_DIVIDER));
            retVal.setRealTimeData(temp);
        }

        return retVal;
    }

}
