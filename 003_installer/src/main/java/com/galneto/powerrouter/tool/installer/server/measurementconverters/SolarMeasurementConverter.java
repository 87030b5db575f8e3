/*
 * Converts a solar measurement into the dashboard DTO in two independent parts: real-time
 * electrical values, with installed solar power taken from configuration data, and produced-energy
 * totals. Each part is built only when its source block is present, so the DTO may have either
 * part, both or neither. Every numeric value passes through
 * MeasurementConverterUtils.convertMeasurementValue with a fixed factor per field: 100 for string
 * currents and voltages, and 1 for power and energy.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.SolarConfigurationData;
import com.galneto.powerrouter.core.device.measurements.SolarMeasurement;
import com.galneto.powerrouter.core.device.measurements.SolarRealTimeData;
import com.galneto.powerrouter.core.device.measurements.SolarRealTimeEnergy;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar.SolarEnergyDataDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar.SolarMetricDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar.SolarRealTimeDataDto;

public final class SolarMeasurementConverter {

    private SolarMeasurementConverter() {
    }

    /**
     * Returns null for a null measurement; otherwise it always returns a DTO, which may be empty.
     */
    public static SolarMetricDto toClient(final SolarMeasurement core) {
        if (core == null) {
            return null;
        }

        SolarMetricDto retVal = new SolarMetricDto();
        if (core.getRealTimeData() != null) {
            final SolarRealTimeDataDto realTime = new SolarRealTimeDataDto();
            realTime.setBusPower(
                    MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getBusPower(), 1d));
            realTime.setCurrentString1(
                    MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getCurrentString1(), 100d));
            realTime.setCurrentString2(
                    MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getCurrentString2(), 100d));
            // Module status is copied only when present and otherwise keeps the DTO's default;
            // calling intValue on null would throw.
            if (core.getRealTimeData().getModuleStatus() != null) {
                realTime.setModuleStatus(core.getRealTimeData().getModuleStatus().intValue());
            }
            realTime.setVoltageString1(
                    MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getVoltageString1(),
                            100d));
            realTime.setVoltageString2(
                    MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getVoltageString2(),
                            100d));
            // Installed solar power sits inside the real-time check, so it is lost when real-time
            // data is missing even if configuration data exists.
            if (core.getConfigurationData() != null) {
                realTime.setInstalledSolar(
                        MeasurementConverterUtils.convertMeasurementValue(
                                core.getConfigurationData().getInstalledSolarPower(), 1d));
            }
            retVal.setRealTimeData(realTime);
        }

        // Energy data does not depend on real-time data; all three totals use factor 1.
        if (core.getRealTimeEnergy() != null) {
            final SolarEnergyDataDto energy = new SolarEnergyDataDto();
            energy.setEnergyProduced(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeEnergy()
                    .getEnergyProduced(), 1d));
            energy.setString1EnergyProduced(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeEnergy()
                    .getString1EnergyProduced(), 1d));
            energy.setString2EnergyProduced(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeEnergy()
                    .getString2EnergyProduced(), 1d));
            retVal.setEnergyData(energy);
        }

        return retVal;
    }

}
