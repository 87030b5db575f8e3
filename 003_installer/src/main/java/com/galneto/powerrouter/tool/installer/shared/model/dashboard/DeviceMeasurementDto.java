/*
 * Gathers one device's dashboard readings into a single object with seven independent slots:
 * local, solar, internet, grid, generation, battery and platform. Each slot is a plain field with
 * a getter and setter, and has no validation, default or link to the others, so any slot stays
 * null until it is set. The battery slot uses AbstractPowerMetricDto and so carries both real-time
 * and energy data. Grid and generation extend AbstractMetricDto and carry only real-time data.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery.BatteryMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation.GenerationMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet.InternetMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.local.LocalMetricDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform.PlatformMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar.SolarMetricDto;

public class DeviceMeasurementDto extends AbstractDto
{
	private static final long serialVersionUID = -2544862311639637627L;
	/**
	 * Field names say Metric while several types say Measurement, and the accessors follow the
	 * field names, so getGridMetric returns a GridMeasurementDto.
	 */
	private LocalMetricDto localMetric;
	private SolarMetricDto solarMetric;
	private InternetMeasurementDto internetMetric;
	private GridMeasurementDto gridMetric;
	private GenerationMeasurementDto generationMetric;
	private BatteryMeasurementDto batteryMetric;
	private PlatformMeasurementDto platformMetric;

	public LocalMetricDto getLocalMetric()
	{
		return localMetric;
	}

	/**
	 * Setters store the reference they are given without copying it, so later changes to that
	 * object show through this DTO.
	 */
	public void setLocalMetric(LocalMetricDto localMetric)
	{
		this.localMetric = localMetric;
	}

	public SolarMetricDto getSolarMetric()
	{
		return solarMetric;
	}

	public void setSolarMetric(SolarMetricDto solarMetric)
	{
		this.solarMetric = solarMetric;
	}

	public InternetMeasurementDto getInternetMetric()
	{
		return internetMetric;
	}

	public void setInternetMetric(InternetMeasurementDto internetMetric)
	{
		this.internetMetric = internetMetric;
	}

	public GridMeasurementDto getGridMetric()
	{
		return gridMetric;
	}

	public void setGridMetric(GridMeasurementDto gridMetric)
	{
		this.gridMetric = gridMetric;
	}

	public GenerationMeasurementDto getGenerationMetric()
	{
		return generationMetric;
	}

	public void setGenerationMetric(GenerationMeasurementDto generationMetric)
	{
		this.generationMetric = generationMetric;
	}

	public BatteryMeasurementDto getBatteryMetric()
	{
		return batteryMetric;
	}

	public void setBatteryMetric(BatteryMeasurementDto batteryMetric)
	{
		this.batteryMetric = batteryMetric;
	}

	public PlatformMeasurementDto getPlatformMetric()
	{
		return platformMetric;
	}

	public void setPlatformMetric(PlatformMeasurementDto platformMetric)
	{
		this.platformMetric = platformMetric;
	}

}
