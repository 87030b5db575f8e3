/*
 * Maps the grid current sensor group between its core form and the client DTO. Its two enable
 * flags go through the BaseGroupConverter helpers. Its type, phase and direction are held in the
 * core as numeric codes and on the client as EnumValueDto pairs of an enum constant plus the raw
 * code. When converting back, each of the three reverse methods uses the constant's code if a
 * constant is set; otherwise it uses the stored raw code. This lets a code held with a null
 * constant keep its value through a round trip.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.GridCurrentSensorGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentSensorGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorDirectionType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorPhaseType;
import com.galneto.powerrouter.tool.installer.shared.model.type.GridSensorType;

public class GridCurrentSensorConverter extends BaseGroupConverter {

	public GridCurrentSensorGroupDto toClient(GridCurrentSensorGroup gridCurrentSensor) {
		if (null == gridCurrentSensor) {
			return null;
		}
		return new GridCurrentSensorGroupDto()
		.setEnableSensor(convertBoolean(gridCurrentSensor.getEnableSensor()))
		.setEnableDetection(convertBoolean(gridCurrentSensor.getEnableDetection()))
		.setSensorType(convertGridSensorType(gridCurrentSensor.getSensorType()))
		.setSensorPhase(convertGridSensorPhase(gridCurrentSensor.getSensorPhase()))
		.setSensorDirection(convertGridSensorDirection(gridCurrentSensor.getSensorDirection()));
	}

	/**
	 * The constructor arguments run in this order: enable sensor, enable detection, type, phase,
	 * direction. They must stay aligned with GridCurrentSensorGroup's constructor.
	 */
	public GridCurrentSensorGroup toCore(GridCurrentSensorGroupDto gridCurrentSendorDto) {
		if (null == gridCurrentSendorDto) {
			return null;
		}
		return new GridCurrentSensorGroup(
				convertBoolean(gridCurrentSendorDto.getEnableSensor()),
				convertBoolean(gridCurrentSendorDto.getEnableDetection()),
				convertGridSensorType(gridCurrentSendorDto.getSensorType()),
				convertGridSensorPhase(gridCurrentSendorDto.getSensorPhase()),
				convertGridSensorDirection(gridCurrentSendorDto.getSensorDirection()));
	}

	/**
	 * Keeps both the constant looked up by getById and the original code, so the code is still
	 * available if the lookup yields no constant.
	 */
	protected EnumValueDto<GridSensorType> convertGridSensorType(Long gridSensorType) {
		return new EnumValueDto<GridSensorType>(GridSensorType.getById(gridSensorType), gridSensorType);
	}

	/**
	 * A non-null constant wins over the stored code. A null constant falls back to the raw code.
	 */
	protected Long convertGridSensorType(EnumValueDto<GridSensorType> gridSensorType) {
		return new Long(null == gridSensorType.getValue() ? gridSensorType.getCode() : gridSensorType.getValue().getCode());
	}

	/**
	 * Uses the same pairing of constant and raw code as the sensor type conversion.
	 */
	protected EnumValueDto<GridSensorPhaseType> convertGridSensorPhase(Long gridSensorPhase) {
		return new EnumValueDto<GridSensorPhaseType>(GridSensorPhaseType.getById(gridSensorPhase), gridSensorPhase);
	}

	protected Long convertGridSensorPhase(EnumValueDto<GridSensorPhaseType> gridSensorPhase) {
		return new Long(null == gridSensorPhase.getValue() ? gridSensorPhase.getCode() : gridSensorPhase.getValue().getCode());
	}

	/**
	 * Uses the same pairing of constant and raw code as the sensor type conversion.
	 */
	protected EnumValueDto<GridSensorDirectionType> convertGridSensorDirection(Long gridSensorDirection) {
		return new EnumValueDto<GridSensorDirectionType>(GridSensorDirectionType.getById(gridSensorDirection), gridSensorDirection);
	}

	protected Long convertGridSensorDirection(EnumValueDto<GridSensorDirectionType> gridSensorDirection) {
		return new Long(null == gridSensorDirection.getValue() ? gridSensorDirection.getCode() : gridSensorDirection.getValue().getCode());
	}
}
