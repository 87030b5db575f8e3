/*
 * Converts a generation sensor measurement for the client. Null input gives null, and a
 * measurement without real-time data gives a DTO with no real-time section. Otherwise the status
 * and three per-phase powers are copied.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.GenerationSensorMeasurement;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation.GenerationMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation.GenerationRealTimeDataDto;

public final class GenerationMeasurementConverter {

    public static GenerationMeasurementDto toClient (GenerationSensorMeasurement sensor) {
        if (sensor == null) {
            return null;
        }

        GenerationMeasurementDto retVal = new GenerationMeasurementDto();
        GenerationRealTimeDataDto temp = null;

        if (sensor.getRealTimeData() != null) {
            if (temp == null) {
                temp = new GenerationRealTimeDataDto();
            }
            if (sensor.getRealTimeData().getStatus() != null) {
                // Status is copied only when present, so otherwise the DTO keeps its default.
                temp.setSensorStatus(sensor.getRealTimeData().getStatus().intValue());
            }
            // POWER_DIVIDER is 1, so powers are only converted from Long to Double: 1500 becomes
            // 1500.0, and null stays null.
            temp.setPowerPhase1(MeasurementConverterUtils.convertMeasurementValue(sensor.getRealTimeData().getPowerPhase1W(), MeasurementConverterUtils.POWER_DIVIDER));
            temp.setPowerPhase2(MeasurementConverterUtils.convertMeasurementValue(sensor.getRealTimeData().getPowerPhase2W(), MeasurementConverterUtils.POWER_DIVIDER));
            temp.setPowerPhase3(MeasurementConverterUtils.convertMeasurementValue(sensor.getRealTimeData().getPowerPhase3W(), MeasurementConverterUtils.POWER_DIVIDER));
            retVal.setRealTimeData(temp);
        }

        return retVal;
    }

}
