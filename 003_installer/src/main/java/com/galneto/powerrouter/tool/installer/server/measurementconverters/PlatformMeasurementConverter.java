/*
 * Builds one platform dashboard DTO from two optional sources: the platform measurement supplies
 * module status, temperature and scenario, and the grid measurement supplies frequency, grid power
 * and grid voltage. Both sources fill a single PlatformRealTimeDataDto, which whichever source is
 * present first creates, so grid fields land on the same object as platform fields. Each numeric
 * value passes through MeasurementConverterUtils.convertMeasurementValue with its own factor.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.GridMeasurement;
import com.galneto.powerrouter.core.device.measurements.GridRealTimeData;
import com.galneto.powerrouter.core.device.measurements.PlatformConfigurationData;
import com.galneto.powerrouter.core.device.measurements.PlatformMeasurement;
import com.galneto.powerrouter.core.device.measurements.PlatformRealTimeData;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform.PlatformMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform.PlatformRealTimeDataDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

public final class PlatformMeasurementConverter {

    private PlatformMeasurementConverter() {
    }

    /**
     * Returns null only when both inputs are null. If either input is non-null but has no
     * real-time data, the result is a DTO with no real-time data set.
     */
    public static PlatformMeasurementDto toClient(final PlatformMeasurement core, final GridMeasurement gridMetric) {
        if (core == null && gridMetric == null) {
            return null;
        }

        PlatformMeasurementDto retVal = new PlatformMeasurementDto();

        PlatformRealTimeDataDto realTime = null;
        if (core != null && core.getRealTimeData() != null) {
            realTime = new PlatformRealTimeDataDto();
            if (core.getRealTimeData().getModuleStatus() != null) {
                realTime.setModuleStatus(core.getRealTimeData().getModuleStatus().intValue());
            }
            realTime.setTemperature(
                    MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getTemperature(), 10d));

            // The scenario is read only inside this branch, so it is dropped whenever the platform
            // measurement has no real-time data, even if configuration data exists.
            if (core.getConfigurationData() != null && core.getConfigurationData().getScenario() != null) {
                realTime.setScenario(ScenarioType.getById(core.getConfigurationData().getScenario()));
            }

            retVal.setRealTimeData(realTime);
        }

        if (gridMetric != null && gridMetric.getRealTimeData() != null) {
            // Reuses the object from the platform branch so grid values are added to it rather
            // than replacing it; setting it on retVal a second time then changes nothing.
            if (realTime == null) {
                realTime = new PlatformRealTimeDataDto();
            }
            realTime.setFrequency(
                    MeasurementConverterUtils.convertMeasurementValue(gridMetric.getRealTimeData().getFrequency(),
                            100d));
            realTime.setGridPower(
                    MeasurementConverterUtils.convertMeasurementValue(gridMetric.getRealTimeData().getGridPower(), 1d));
            realTime.setGridVoltage(
                    MeasurementConverterUtils.convertMeasurementValue(gridMetric.getRealTimeData().getGridVoltage(),
                            10d));

            retVal.setRealTimeData(realTime);
        }

        return retVal;
    }

}
