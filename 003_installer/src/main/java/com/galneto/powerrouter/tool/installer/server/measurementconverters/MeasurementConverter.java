/*
 * Builds the complete dashboard DTO by handing each sub-measurement to its own converter. The
 * battery and solar sections are filled only when the system information reports the matching
 * module, and a null state counts as having neither. The other sections are always delegated, and
 * each of their converters returns null for a null input. The platform section is built from both
 * the platform metric and the grid metric.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.DeviceMeasurement;
import com.galneto.powerrouter.core.device.systeminfo.ISystemInformation;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.DeviceMeasurementDto;

public final class MeasurementConverter {

    private MeasurementConverter() {
    };

    /**
     * Null metrics give null. State only decides whether the battery and solar sections are
     * converted.
     */
    public static DeviceMeasurementDto toClient (DeviceMeasurement metrics, ISystemInformation state) {
        if (metrics == null) {
            return null;
        }

        DeviceMeasurementDto retVal = new DeviceMeasurementDto();

        // Battery presence is judged only by the BATTERY_MC_24_V module type.
        if (containsBattery(state)) {
            retVal.setBatteryMetric(BatteryMeasurementConverter.toClient(metrics.getBatteryMetric()));
        }
        retVal.setGridMetric(GridMeasurementConverter.toClient(metrics.getGridSensorMetric()));
        retVal.setGenerationMetric(GenerationMeasurementConverter.toClient(metrics.getGenerationSensorMetric()));
        retVal.setInternetMetric(InternetMeasurementConverter.toClient(metrics.getInternetMetric()));
        retVal.setLocalMetric(LocalOutMeasurementConverter.toClient(metrics.getLocalOutMetric()));
        if (containsSolar(state)) {
            retVal.setSolarMetric(SolarMeasurementConverter.toClient(metrics.getSolarMetric()));
        }
        // This uses getGridMetric, which is distinct from the getGridSensorMetric source used for
        // the grid section above.
        retVal.setPlatformMetric(PlatformMeasurementConverter.toClient(metrics.getPlatformMetric(), metrics.getGridMetric()));

        return retVal;
    }

    private static boolean containsBattery (ISystemInformation state) {
        if (state == null) {
            return false;
        }
        return state.hasModule(ModuleType.BATTERY_MC_24_V);
    }

    private static boolean containsSolar (ISystemInformation state) {
        if (state == null) {
            return false;
        }
        return state.hasModule(ModuleType.SOLAR);
    }

}
