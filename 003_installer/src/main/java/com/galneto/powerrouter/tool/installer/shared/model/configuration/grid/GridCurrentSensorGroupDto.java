/*
 * Describes the grid current sensor setup: two Boolean switches, one for the sensor and one for
 * detection, plus enum choices for sensor type, phase and direction. setValues, revert and
 * isChanged each pass all five entries to the inherited helpers in declaration order. Three
 * queries read the stored entries: two return or negate the Boolean switches, and one tests for
 * the three-phase sensor type while treating an unset type as not three-phase.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorDirectionType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorPhaseType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorType;

public class GridCurrentSensorGroupDto extends GroupDto<GridCurrentSensorGroupDto> {
	
	private static final long serialVersionUID = 1235429340862067758L;
	
	/**
	 * Switches read by isGroupEnabled and isSensorDetectionDisabled respectively.
	 */
	private ValueDto<Boolean> enableSensor;
	
	private ValueDto<Boolean> enableDetection;
	
	/**
	 * Enum-valued choices; only sensorType is inspected by any query in this class.
	 */
	private EnumValueDto<GridSensorType> sensorType;
	
	private EnumValueDto<GridSensorPhaseType> sensorPhase;

	private EnumValueDto<GridSensorDirectionType> sensorDirection;	
	
	public GridCurrentSensorGroupDto() {
		super(SettingsCategory.GRID, GroupType.GRID_CURRENT_SENSOR);
	}

	@Override
	public void setValues(GridCurrentSensorGroupDto newValue) {
		// A null source skips all five copies; otherwise each entry is paired with its namesake on
		// the source.
		if (newValue != null) {
			setValue(this.enableSensor, newValue.getEnableSensor());
			setValue(this.enableDetection, newValue.getEnableDetection());
			setValue(this.sensorType, newValue.getSensorType());
			setValue(this.sensorPhase, newValue.getSensorPhase());
			setValue(this.sensorDirection, newValue.getSensorDirection());
		}
	}
	
	@Override
	public void revert() {
		revert(this.enableSensor, this.enableDetection, this.sensorType, this.sensorPhase, this.sensorDirection);
	}

	@Override
	public boolean isChanged() {
		return isChanged(this.enableSensor, this.enableDetection, this.sensorType, this.sensorPhase, this.sensorDirection);
	}
	
	public boolean isSensorDetectionDisabled() {
		// Negates the detection switch, so a true enableDetection yields false here.
		return !this.enableDetection.getValue();
	}
	
	public boolean isGroupEnabled() {
		return this.enableSensor.getValue();
	}
	
	public boolean isSensorTypeThreePhase() {
		// An entry whose value is null answers false before the enum comparison is reached.
		if (null == this.sensorType.getValue()) {
			return false; 
		}
		// Enum constants are singletons, so reference comparison with == matches the
		// THREE_PHASE_SENSOR constant exactly.
		return GridSensorType.THREE_PHASE_SENSOR == this.sensorType.getValue();
	}

	public ValueDto<Boolean> getEnableSensor() {
		return this.enableSensor;
	}

	public GridCurrentSensorGroupDto setEnableSensor(ValueDto<Boolean> enableSensor) {
		this.enableSensor = enableSensor;
		return this;
	}

	public ValueDto<Boolean> getEnableDetection() {
		return this.enableDetection;
	}
	
	public GridCurrentSensorGroupDto setEnableDetection(ValueDto<Boolean> enableDetection) {
		this.enableDetection = enableDetection;
		return this;
	}
	
	public EnumValueDto<GridSensorType> getSensorType() {
		return this.sensorType;
	}
	
	public GridCurrentSensorGroupDto setSensorType(EnumValueDto<GridSensorType> sensorType) {
		this.sensorType = sensorType;
		return this;
	}
	
	public EnumValueDto<GridSensorPhaseType> getSensorPhase() {
		return this.sensorPhase;
	}
	
	public GridCurrentSensorGroupDto setSensorPhase(EnumValueDto<GridSensorPhaseType> sensorPhase) {
		this.sensorPhase = sensorPhase;
		return this;
	}

	public EnumValueDto<GridSensorDirectionType> getSensorDirection() {
		return this.sensorDirection;
	}

	/**
	 * The parameter name differs from the field, but it is stored into sensorDirection as usual.
	 */
	public GridCurrentSensorGroupDto setSensorDirection(EnumValueDto<GridSensorDirectionType> sensorDirectionType) {
		this.sensorDirection = sensorDirectionType;
		return this;
	}
}
