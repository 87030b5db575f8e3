/*
 * Holds grid current sensor settings, two on/off flags plus type, phase and direction values, and
 * synchronises them with the device through the configuration transport service. fetch requests
 * the sensor detection settings for the current device version and copies all five values from a
 * non-null reply, mapping the reply's getter names onto this group's fields. apply skips an empty
 * group, throws for an invalid one, and otherwise sends all five values in one change message.
 * getDefaultInstance presets both flags to true, the type to 1, and phase and direction to 0.
 * Order number 3030 is used for both fetch and apply.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_SENSOR_DETECTION;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridCurrentSensorGroup extends AbstractConfigurationGroup<GridCurrentSensorGroup>
{
	public static final boolean DEFAULT_ENABLE_SENSOR= true;
	public static final boolean DEFAULT_ENABLE_DETECTION= true;
	public static final long DEFAULT_SENSOR_TYPE= 1;
	public static final long DEFAULT_SENSOR_PHASE= 0;
	public static final long DEFAULT_SENSOR_DIRECTION= 0;
	private static final int ORDER = 3030;
	private static final Logger LOGGER = LoggerFactory.getLogger(GridCurrentSensorGroup.class);
	/**
	 * Each of the five settings is boxed so it can be null while unset; the no-arg constructor
	 * leaves all of them null.
	 */
	private Boolean enableSensor;
	private Boolean enableDetection;
	private Long sensorType;
	private Long sensorPhase;
	private Long sensorDirection;
	
	public GridCurrentSensorGroup(){
		super(EGroupType.GRID_CURRENT_SENSOR);
	}
	
	/**
	 * Arguments arrive as sensor flag, detection flag, type, phase, direction and are stored
	 * without checks.
	 */
	public GridCurrentSensorGroup(Boolean enableSensor, Boolean enableDetection, Long sensorType,
							  Long sensorPhase , Long sensorDirection)
	{
		super(EGroupType.GRID_CURRENT_SENSOR);
		this.enableSensor = enableSensor;
		this.enableDetection = enableDetection;
		this.sensorType= sensorType;
		this.sensorPhase = sensorPhase;
		this.sensorDirection = sensorDirection;
	}

	/**
	 * The setters run in a different order from the constructor's parameters; each sets a separate
	 * field, so the resulting defaults are the same either way.
	 */
	public static GridCurrentSensorGroup getDefaultInstance(){
		GridCurrentSensorGroup group = new GridCurrentSensorGroup();
		group.setEnableDetection(DEFAULT_ENABLE_DETECTION);
		group.setEnableSensor(DEFAULT_ENABLE_SENSOR);
		group.setSensorDirection(DEFAULT_SENSOR_DIRECTION);
		group.setSensorPhase(DEFAULT_SENSOR_PHASE);
		group.setSensorType(DEFAULT_SENSOR_TYPE);
		return group;
	}

	@Override
	public int getFetchOrderNumber()
	{
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber()
	{
		return ORDER;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException
	{
		try {
			CONFIG_SENSOR_DETECTION.Response sensorResponse = transportService.sendFetchMessage(new CONFIG_SENSOR_DETECTION.Request(transportService.getDeviceVersion()));
			// The reply's getEnable fills enableSensor, getDetection fills enableDetection,
			// getPhase fills sensorPhase and getDirection fills sensorDirection; a null reply
			// changes nothing.
			if(null != sensorResponse){
				setEnableSensor(sensorResponse.getEnable());
				setEnableDetection(sensorResponse.getDetection());
				setSensorType(sensorResponse.getSensorType());
				setSensorPhase(sensorResponse.getPhase());
				setSensorDirection(sensorResponse.getDirection());
			}
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(),e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed",e);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException
	{
		// The empty check precedes validation, so an empty group is skipped with an info log
		// rather than rejected.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}
		try {
			// Values are passed after the device version as sensor flag, detection flag, type,
			// phase, direction. The two Booleans and the three Longs share types, so reordering
			// within either set would still compile and send wrong settings.
			transportService.sendApplyMessage(new CONFIG_SENSOR_DETECTION.Change(transportService.getDeviceVersion(), this.getEnableSensor(), this.getEnableDetection(),
					this.getSensorType(), this.getSensorPhase(), this.getSensorDirection()));
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(),e.getMessage());
			// Wraps the communication failure with its cause, matching the exception fetch throws.
			throw new DeviceConfigurationException("Communication with a device failed",e);
		}
	}

	public Boolean getEnableSensor() {
		return enableSensor;
	}

	public void setEnableSensor(Boolean enableSensor) {
		this.enableSensor = enableSensor;
	}

	public Boolean getEnableDetection() {
		return enableDetection;
	}

	public void setEnableDetection(Boolean enableDetection) {
		this.enableDetection = enableDetection;
	}

	public Long getSensorType() {
		return sensorType;
	}

	public void setSensorType(Long sensorType) {
		this.sensorType = sensorType;
	}

	public Long getSensorPhase() {
		return sensorPhase;
	}

	public void setSensorPhase(Long sensorPhase) {
		this.sensorPhase = sensorPhase;
	}

	public Long getSensorDirection() {
		return sensorDirection;
	}

	public void setSensorDirection(Long sensorDirection) {
		this.sensorDirection = sensorDirection;
	}


}
