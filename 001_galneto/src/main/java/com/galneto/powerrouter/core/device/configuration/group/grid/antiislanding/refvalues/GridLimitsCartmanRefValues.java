/*
 * Holds the reference grid limits that a device reports for one country code, as 25 nullable Long
 * values: grid-valid delays, valid and invalid frequency and voltage bounds, maximum invalid
 * times, tolerances, coarse and fine DC current limits and switch-off times, island-mode outputs
 * and three enable or limit values. fetch sends a CONFIG_AI_COUNTRY_REFVALUES request built from
 * the device version and the fixed country code, then copies every reply field through its setter.
 * setGroup copies the same 25 values from another instance and keeps this instance's own country
 * code. Communication failures are logged and rethrown as DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridLimitsCartmanRefValues extends AbstractConfigurationGroup<GridLimitsCartmanRefValues> {

	/**
	 * Shared by the fetch and apply order getters; AiCountryRefValuesTripRemoteTrip returns the
	 * same number.
	 */
	private static final int ORDER = 3560;
	private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanRefValues.class);
	/**
	 * Primitive and final, so the constructor sets it once, it is never null, and setGroup does
	 * not copy it.
	 */
	private final long countryCode;
	/**
	 * All 25 value fields start null. They are filled only by fetch with a non-null reply, by
	 * setGroup, or by the setters, and none of them is range-checked.
	 */
	private Long gridValidDelay;
	private Long gridValidDelayShortInterrupt;
	private Long frequencyValidMin;
	private Long frequencyValidMax;
	private Long voltageValidMin;
	private Long voltageValidMax;
	private Long frequencyInvalidMin;
	private Long frequencyInvalidMax;
	private Long voltageInvalidMin;
	private Long voltageInvalidMax;
	private Long voltageInvalid10MinuteAverage;
	/**
	 * The max-time and switch-off-time fields are plain numbers, and this class assigns them no
	 * unit or scaling.
	 */
	private Long frequencyInvalidMaxTime;
	private Long voltageInvalidMaxTime;
	private Long voltageTolerance;
	private Long frequencyTolerance;
	private Long shortInterruptLimit;
	/**
	 * The coarse and fine variants are separate fields, and fetch and setGroup copy them
	 * independently.
	 */
	private Long maxDcCurrentCoarse;
	private Long maxDcCurrentFine;
	private Long dcCurrentSwitchOffTimeCoarse;
	private Long dcCurrentSwitchOffTimeFine;
	private Long outputFrequencyIslandMode;
	private Long outputVoltageIslandMode;
	private Long reactivePowerEnable;
	private Long powerLimit;
	private Long vdeSettingsEnable;

	/**
	 * Takes the raw code directly, whereas AiCountryRefValuesTripRemoteTrip derives its code from
	 * a DeviceCountry.
	 */
	public GridLimitsCartmanRefValues(long countryCode) {
		super(EGroupType.GRID_LIMITS_REFVALUES_CARTMAN);
		this.countryCode = countryCode;
	}

	/**
	 * Copies the 25 values one by one from the given group, nulls included, so afterwards this
	 * instance mirrors the source's limits but keeps its own country code. For example, copying
	 * from a group fetched for another code leaves getCountryCode unchanged while the limits now
	 * come from that other code. A null argument throws NullPointerException at the first getter,
	 * before any field changes.
	 */
	public void setGroup(GridLimitsCartmanRefValues group) {
		this.gridValidDelay = group.getGridValidDelay();
		this.gridValidDelayShortInterrupt = group.getGridValidDelayShortInterrupt();
		this.frequencyValidMin = group.getFrequencyValidMin();
		this.frequencyValidMax = group.getFrequencyValidMax();
		this.voltageValidMin = group.getVoltageValidMin();
		this.voltageValidMax = group.getVoltageValidMax();
		this.frequencyInvalidMin = group.getFrequencyInvalidMin();
		this.frequencyInvalidMax = group.getFrequencyInvalidMax();
		this.voltageInvalidMin = group.getVoltageInvalidMin();
		this.voltageInvalidMax = group.getVoltageInvalidMax();
		this.voltageInvalid10MinuteAverage = group.getVoltageInvalid10MinuteAverage();
		this.frequencyInvalidMaxTime = group.getFrequencyInvalidMaxTime();
		this.voltageInvalidMaxTime = group.getVoltageInvalidMaxTime();
		this.voltageTolerance = group.getVoltageTolerance();
		this.frequencyTolerance = group.getFrequencyTolerance();
		this.shortInterruptLimit = group.getShortInterruptLimit();
		this.maxDcCurrentCoarse = group.getMaxDcCurrentCoarse();
		this.maxDcCurrentFine = group.getMaxDcCurrentFine();
		this.dcCurrentSwitchOffTimeCoarse = group.getDcCurrentSwitchOffTimeCoarse();
		this.dcCurrentSwitchOffTimeFine = group.getDcCurrentSwitchOffTimeFine();
		this.outputFrequencyIslandMode = group.getOutputFrequencyIslandMode();
		this.outputVoltageIslandMode = group.getOutputVoltageIslandMode();
		this.reactivePowerEnable = group.getReactivePowerEnable();
		this.powerLimit = group.getPowerLimit();
		this.vdeSettingsEnable = group.getVdeSettingsEnable();
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
		try {
			// The request carries the device version reported by the transport service and this
			// group's country code.
			CONFIG_AI_COUNTRY_REFVALUES.Response response = transportService.sendFetchMessage(new CONFIG_AI_COUNTRY_REFVALUES.Request(transportService.getDeviceVersion(), countryCode));
			// A null reply skips every setter, so values from an earlier fetch or setGroup stay in
			// place and a fresh instance keeps all nulls.
			if (null != response) {
				// Each reply value is copied as-is, null included, with no unit conversion and no
				// cross-check such as a minimum not exceeding its maximum.
				this.setGridValidDelay(response.getGridValidDelay());
				this.setGridValidDelayShortInterrupt(response.getGridValidDelayShortInterrupt());
				this.setFrequencyValidMin(response.getFrequencyValidMin());
				this.setFrequencyValidMax(response.getFrequencyValidMax());
				this.setVoltageValidMin(response.getVoltageValidMin());
				this.setVoltageValidMax(response.getVoltageValidMax());
				this.setFrequencyInvalidMin(response.getFrequencyInvalidMin());
				this.setFrequencyInvalidMax(response.getFrequencyInvalidMax());
				this.setVoltageInvalidMin(response.getVoltageInvalidMin());
				this.setVoltageInvalidMax(response.getVoltageInvalidMax());
				this.setVoltageInvalid10MinuteAverage(response.getVoltageInvalid10MinuteAverage());
				this.setFrequencyInvalidMaxTime(response.getFrequencyInvalidMaxTime());
				this.setVoltageInvalidMaxTime(response.getVoltageInvalidMaxTime());
				this.setVoltageTolerance(response.getVoltageTolerance());
				this.setFrequencyTolerance(response.getFrequencyTolerance());
				this.setShortInterruptLimit(response.getShortInterruptLimit());
				this.setMaxDcCurrentCoarse(response.getMaxDcCurrentCoarse());
				this.setMaxDcCurrentFine(response.getMaxDcCurrentFine());
				this.setDcCurrentSwitchOffTimeCoarse(response.getDcCurrentSwitchOffTimeCoarse());
				this.setDcCurrentSwitchOffTimeFine(response.getDcCurrentSwitchOffTimeFine());
				this.setOutputFrequencyIslandMode(response.getOutputFrequencyIslandMode());
				this.setOutputVoltageIslandMode(response.getOutputVoltageIslandMode());
				this.setReactivePowerEnable(response.getReactivePowerEnable());
				this.setPowerLimit(response.getPowerLimit());
				this.setVdeSettingsEnable(response.getVdeSettingsEnable());
			}
		} catch (CommunicatorException e) {
			// Only the exception message is logged, and the full exception travels as the cause of
			// the wrapped DeviceConfigurationException.
			LOGGER.error("Failed to fetch group {}, communication error occurred: {}", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
	}

	/**
	 * Getters return the stored object unchanged, which is null until some value has been written.
	 */
	public Long getGridValidDelay() {
		return gridValidDelay;
	}

	/**
	 * Setters accept any value, including null, and only store it.
	 */
	public void setGridValidDelay(Long gridValidDelay) {
		this.gridValidDelay = gridValidDelay;
	}

	public Long getGridValidDelayShortInterrupt() {
		return gridValidDelayShortInterrupt;
	}

	public void setGridValidDelayShortInterrupt(Long gridValidDelayShortInterrupt) {
		this.gridValidDelayShortInterrupt = gridValidDelayShortInterrupt;
	}

	public Long getFrequencyValidMin() {
		return frequencyValidMin;
	}

	public void setFrequencyValidMin(Long frequencyValidMin) {
		this.frequencyValidMin = frequencyValidMin;
	}

	public Long getFrequencyValidMax() {
		return frequencyValidMax;
	}

	public void setFrequencyValidMax(Long frequencyValidMax) {
		this.frequencyValidMax = frequencyValidMax;
	}

	public Long getVoltageValidMin() {
		return voltageValidMin;
	}

	public void setVoltageValidMin(Long voltageValidMin) {
		this.voltageValidMin = voltageValidMin;
	}

	public Long getVoltageValidMax() {
		return voltageValidMax;
	}

	public void setVoltageValidMax(Long voltageValidMax) {
		this.voltageValidMax = voltageValidMax;
	}

	public Long getFrequencyInvalidMin() {
		return frequencyInvalidMin;
	}

	public void setFrequencyInvalidMin(Long frequencyInvalidMin) {
		this.frequencyInvalidMin = frequencyInvalidMin;
	}

	public Long getFrequencyInvalidMax() {
		return frequencyInvalidMax;
	}

	public void setFrequencyInvalidMax(Long frequencyInvalidMax) {
		this.frequencyInvalidMax = frequencyInvalidMax;
	}

	public Long getVoltageInvalidMin() {
		return voltageInvalidMin;
	}

	public void setVoltageInvalidMin(Long voltageInvalidMin) {
		this.voltageInvalidMin = voltageInvalidMin;
	}

	public Long getVoltageInvalidMax() {
		return voltageInvalidMax;
	}

	public void setVoltageInvalidMax(Long voltageInvalidMax) {
		this.voltageInvalidMax = voltageInvalidMax;
	}

	public Long getVoltageInvalid10MinuteAverage() {
		return voltageInvalid10MinuteAverage;
	}

	public void setVoltageInvalid10MinuteAverage(Long voltageInvalid10MinuteAverage) {
		this.voltageInvalid10MinuteAverage = voltageInvalid10MinuteAverage;
	}

	public Long getFrequencyInvalidMaxTime() {
		return frequencyInvalidMaxTime;
	}

	public void setFrequencyInvalidMaxTime(Long frequencyInvalidMaxTime) {
		this.frequencyInvalidMaxTime = frequencyInvalidMaxTime;
	}

	public Long getVoltageInvalidMaxTime() {
		return voltageInvalidMaxTime;
	}

	public void setVoltageInvalidMaxTime(Long voltageInvalidMaxTime) {
		this.voltageInvalidMaxTime = voltageInvalidMaxTime;
	}

	public Long getVoltageTolerance() {
		return voltageTolerance;
	}

	public void setVoltageTolerance(Long voltageTolerance) {
		this.voltageTolerance = voltageTolerance;
	}

	public Long getFrequencyTolerance() {
		return frequencyTolerance;
	}

	public void setFrequencyTolerance(Long frequencyTolerance) {
		this.frequencyTolerance = frequencyTolerance;
	}

	public Long getShortInterruptLimit() {
		return shortInterruptLimit;
	}

	public void setShortInterruptLimit(Long shortInterruptLimit) {
		this.shortInterruptLimit = shortInterruptLimit;
	}

	public Long getMaxDcCurrentCoarse() {
		return maxDcCurrentCoarse;
	}

	public void setMaxDcCurrentCoarse(Long maxDcCurrentCoarse) {
		this.maxDcCurrentCoarse = maxDcCurrentCoarse;
	}

	public Long getMaxDcCurrentFine() {
		return maxDcCurrentFine;
	}

	public void setMaxDcCurrentFine(Long maxDcCurrentFine) {
		this.maxDcCurrentFine = maxDcCurrentFine;
	}

	public Long getDcCurrentSwitchOffTimeCoarse() {
		return dcCurrentSwitchOffTimeCoarse;
	}

	public void setDcCurrentSwitchOffTimeCoarse(Long dcCurrentSwitchOffTimeCoarse) {
		this.dcCurrentSwitchOffTimeCoarse = dcCurrentSwitchOffTimeCoarse;
	}

	public Long getDcCurrentSwitchOffTimeFine() {
		return dcCurrentSwitchOffTimeFine;
	}

	public void setDcCurrentSwitchOffTimeFine(Long dcCurrentSwitchOffTimeFine) {
		this.dcCurrentSwitchOffTimeFine = dcCurrentSwitchOffTimeFine;
	}

	public Long getOutputFrequencyIslandMode() {
		return outputFrequencyIslandMode;
	}

	public void setOutputFrequencyIslandMode(Long outputFrequencyIslandMode) {
		this.outputFrequencyIslandMode = outputFrequencyIslandMode;
	}

	public Long getOutputVoltageIslandMode() {
		return outputVoltageIslandMode;
	}

	public void setOutputVoltageIslandMode(Long outputVoltageIslandMode) {
		this.outputVoltageIslandMode = outputVoltageIslandMode;
	}

	public Long getReactivePowerEnable() {
		return reactivePowerEnable;
	}

	public void setReactivePowerEnable(Long reactivePowerEnable) {
		this.reactivePowerEnable = reactivePowerEnable;
	}

	public Long getPowerLimit() {
		return powerLimit;
	}

	public void setPowerLimit(Long powerLimit) {
		this.powerLimit = powerLimit;
	}

	public Long getVdeSettingsEnable() {
		return vdeSettingsEnable;
	}

	public void setVdeSettingsEnable(Long vdeSettingsEnable) {
		this.vdeSettingsEnable = vdeSettingsEnable;
	}

	/**
	 * The fixed code used for every fetch; setGroup never changes it.
	 */
	public long getCountryCode() {
		return countryCode;
	}

	/**
	 * Both order getters return the ORDER constant, so changing ORDER changes both values
	 * together.
	 */
	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}
}
