/*
 * Holds grid readings such as voltage, power, frequency, bus voltage, temperature and module
 * status as nullable Long values, with getters only.
 */
package com.galneto.powerrouter.core.device.measurements;

public class GridRealTimeData extends AbstractRealTimeData<GridRealTimeData> {

    private Long gridVoltage;
    private Long gridPower;
    private Long frequency;
    private Long busVoltage;
    private Long temperature;
    private Long moduleStatus;

    /**
     * Leaves every reading null.
     */
    public GridRealTimeData(){}

    /**
     * Arguments follow field order, grid voltage first and module status last; all are Long, so
     * the compiler does not catch swapped values.
     */
    public GridRealTimeData(Long gridVoltage, Long gridPower, Long frequency, Long busVoltage, Long temperature,
            Long moduleStatus) {
        this.gridVoltage = gridVoltage;
        this.gridPower = gridPower;
        this.frequency = frequency;
        this.busVoltage = busVoltage;
        this.temperature = temperature;
        this.moduleStatus = moduleStatus;
    }

    public Long getGridVoltage() {
        return gridVoltage;
    }

    public Long getGridPower() {
        return gridPower;
    }

    public Long getFrequency() {
        return frequency;
    }

    public Long getBusVoltage() {
        return busVoltage;
    }

    public Long getTemperature() {
        return temperature;
    }

    public Long getModuleStatus() {
        return moduleStatus;
    }
}
