/*
 * Groups one measurement per device area (grid, grid sensor, generation sensor, battery, solar,
 * platform, local output and internet) into one object. It stores its eight parts as given and has
 * getters but no setters.
 */
package com.galneto.powerrouter.core.device.measurements;

import com.galneto.powerrouter.core.device.AbstractBeanLikeBase;

public class DeviceMeasurement extends AbstractBeanLikeBase<DeviceMeasurement> {

    /**
     * Each part is its own measurement type and may be null, since the no-argument constructor
     * sets none of them.
     */
    private GridMeasurement gridMetric;
    private GridSensorMeasurement gridSensorMetric;
    private GenerationSensorMeasurement generationSensorMetric;
    private BatteryMeasurement batteryMetric;
    private SolarMeasurement solarMetric;
    private PlatformMeasurement platformMetric;
    private LocalOutMeasurement localOutMetric;
    private InternetMeasurement internetMetric;

    public DeviceMeasurement() {
    }

    /**
     * Stores each argument as given, in field order and without checks, so any of them may be
     * null.
     */
    public DeviceMeasurement(GridMeasurement gridMetric, GridSensorMeasurement gridSensorMetric,
            GenerationSensorMeasurement generationSensorMetric, BatteryMeasurement batteryMetric,
            SolarMeasurement solarMetric, PlatformMeasurement platformMetric, LocalOutMeasurement localOutMetric,
            InternetMeasurement internetMetric) {
        this.gridMetric = gridMetric;
        this.gridSensorMetric = gridSensorMetric;
        this.generationSensorMetric = generationSensorMetric;
        this.batteryMetric = batteryMetric;
        this.solarMetric = solarMetric;
        this.platformMetric = platformMetric;
        this.localOutMetric = localOutMetric;
        this.internetMetric = internetMetric;
    }

    public GridMeasurement getGridMetric() {
        return gridMetric;
    }

    public GridSensorMeasurement getGridSensorMetric() {
        return gridSensorMetric;
    }

    public GenerationSensorMeasurement getGenerationSensorMetric() {
        return generationSensorMetric;
    }

    public BatteryMeasurement getBatteryMetric() {
        return batteryMetric;
    }

    public SolarMeasurement getSolarMetric() {
        return solarMetric;
    }

    public PlatformMeasurement getPlatformMetric() {
        return platformMetric;
    }

    public LocalOutMeasurement getLocalOutMetric() {
        return localOutMetric;
    }

    public InternetMeasurement getInternetMetric() {
        return internetMetric;
    }
}
