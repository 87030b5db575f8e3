/*
 * Converts a core BatteryMeasurement into the client DTO. The energy and real-time sections are
 * built independently, and a DTO section is left unset when its core section is null. Raw readings
 * are scaled by the dividers in MeasurementConverterUtils. Battery type is set only inside the
 * real-time branch, so configuration data is ignored when real-time data is absent.
 */
package com.galneto.powerrouter.tool.installer.server.measurementconverters;

import com.galneto.powerrouter.core.device.measurements.BatteryMeasurement;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery.BatteryEnergyDataDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery.BatteryMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery.BatteryRealTimeDataDto;

public final class BatteryMeasurementConverter {

    private BatteryMeasurementConverter() {
    };

    public static BatteryMeasurementDto toClient (BatteryMeasurement core) {
        if (core == null) {
            return null;
        }
        BatteryMeasurementDto dto = new BatteryMeasurementDto();

        if (core.getRealTimeEnergy() != null) {
            BatteryEnergyDataDto temp = new BatteryEnergyDataDto();
            temp.setEnergyConsumed(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeEnergy().getEnergyConsumed(), MeasurementConverterUtils.ENERGY_DIVIDER));
            temp.setEnergyProduced(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeEnergy().getEnergyProduced(), MeasurementConverterUtils.ENERGY_DIVIDER));
            dto.setEnergyData(temp);
        }

        if (core.getRealTimeData() != null) {
            BatteryRealTimeDataDto temp = new BatteryRealTimeDataDto();

            // Fixed-point readings are scaled here: a voltage of 4850 divided by 100 gives 48.5,
            // and a temperature of 253 divided by 10 gives 25.3. A null reading stays null.
            temp.setAutonomyTime(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getAutonomyTime(), MeasurementConverterUtils.BATTERY_AUTONOMY_TIME_DIVIDER));
            temp.setBusPower(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getBusPower(), MeasurementConverterUtils.POWER_DIVIDER));
            temp.setCurrent(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getCurrent(), MeasurementConverterUtils.BATTERY_CURRENTS_DIVIDER));
            temp.setVoltage(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getVoltage(), MeasurementConverterUtils.BATTERY_VOLTAGES_DIVIDER));
            temp.setPackTemperature(MeasurementConverterUtils.convertMeasurementValue(core.getRealTimeData().getPackTemperature(), MeasurementConverterUtils.TEMPERATURE_DIVIDER));
            // The extended status goes into the upper 16 bits of the result. A missing base status
            // yields 0 even when an extended status is present.
            temp.setModuleStatus(MeasurementConverterUtils.mergeModuleStatuses(core.getRealTimeData().getModuleStatus(), core.getRealTimeData().getExtendedModuleStatus()));

            if (core.getRealTimeData().getStateOfCharge() != null) {
                // The Long is narrowed to int, and the field is left at its default when absent.
                temp.setStateOfCharge(core.getRealTimeData().getStateOfCharge().intValue());
            }

            if (core.getConfigurationData() != null) {
                if (core.getConfigurationData().getBatteryType() != null) {
                    // The type is set only when a base battery type exists, and a missing custom
                    // type is sent as 0.
                    temp.setBatteryType(new BatteryTypeDto(core.getConfigurationData().getBatteryType().longValue(),
                            core.getConfigurationData().getCustomBatteryType() != null
                                    ? core.getConfigurationData().getCustomBatteryType().longValue() : 0L));
                }
            }

            dto.setRealTimeData(temp);
        }
        return dto;
    }
}
