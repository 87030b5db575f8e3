/*
 * Converts local-output measurements for the client. Power, island-mode voltage and frequency are
 * scaled by their dividers, and module status is copied when present. Null input gives null, and
 * missing real-time data leaves that section unset.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.LocalOutMeasurement;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.local.LocalMetricDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.local.LocalRealTimeDataDto;

public final class LocalOutMeasurementConverter {

    private LocalOutMeasurementConverter() {
    };

    public static LocalMetricDto toClient (LocalOutMeasurement core) {
        if (core == null) {
            return null;
        }
        LocalMetricDto retVal = new LocalMetricDto();

        if (core.getRealTimeData() != null) {
            LocalRealTimeDataDto temp = new LocalRealTimeDataDto();

            temp.setLocalPower(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getLocalPower(), MeasurementConverterUtils.POWER_DIVIDER));
            // The voltage is in tenths: 2301 becomes 230.1.
            temp.setVoltageIslandMode(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getVoltageIslandMode(), MeasurementConverterUtils.DCAC_VOLTAGES_DIVIDER));

            if (core.getRealTimeData().getModuleStatus() != null) {
                // Only the plain module status is narrowed to int here, with no extended status
                // merged in as the battery converter does.
                temp.setModuleStatus(core.getRealTimeData().getModuleStatus().intValue());
            }

            // The frequency is in hundredths: 5000 becomes 50.0.
            temp.setFrequency(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getFrequency(), MeasurementConverterUtils.DCAC_FREQUENCIES_DIVIDER));

            retVal.setRealTimeData(temp);
        }

        return retVal;
    }
}
