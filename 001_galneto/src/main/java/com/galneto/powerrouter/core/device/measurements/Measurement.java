package com.galneto.powerrouter.core.device.measurements;

import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;

import java.util.Date;

/**
 * Mutable holder for one round of RT_* responses, with one slot per data message and one per
 * energy message. Every slot starts null and is filled on its own, so any subset may be missing.
 * Readers must null-check each getter.
 */
public class Measurement {

	private RT_BATTERY_DATA.Response batteryData = null;
	private RT_BATTERY_ENERGIES.Response batteryEnergies = null;
	private RT_SOLAR_DATA.Response solarData = null;
	private RT_SOLAR_ENERGIES.Response solarEnergies = null;
	private RT_DCAC_DATA.Response dcacData = null;
	private RT_DCAC_ENERGIES.Response dcacEnergies = null;
	private RT_PLATFORM_DATA.Response platformData = null;
	private RT_PLATFORM_ENERGIES.Response platformEnergies = null;
	/**
	 * Accessor names follow these field spellings exactly: getGridsensorData but
	 * getGridSensorEnergies, and getGenerationsensorData but getGenerationSensorEnergies.
	 */
	private RT_GRIDSENSOR_DATA.Response gridsensorData = null;
	private RT_GRIDSENSOR_ENERGIES.Response gridSensorEnergies = null;
	private RT_GENSENSOR_DATA.Response generationsensorData = null;
	private RT_GENSENSOR_ENERGIES.Response generationSensorEnergies = null;
	
	/**
	 * Set once when the object is built. No setter changes it afterwards.
	 */
	private final Date timestamp;

	public Measurement()
	{
		// Takes the time this object is constructed, not the time the slots are later filled.
		timestamp = new Date();
	}
	
	public Measurement(Date timestamp)
	{
		// Keeps the given Date reference as is, so later changes to that Date change this
		// timestamp too. A null argument is accepted.
		this.timestamp = timestamp; 
	}
	
	/**
	 * @return the batteryData
	 */
	public RT_BATTERY_DATA.Response getBatteryData() {
		return batteryData;
	}

	/**
	 * @param batteryData the batteryData to set
	 */
	public void setBatteryData(RT_BATTERY_DATA.Response batteryData) {
		// Setters overwrite without any check. Passing null empties the slot again.
		this.batteryData = batteryData;
	}

	/**
	 * @return the batteryEnergies
	 */
	public RT_BATTERY_ENERGIES.Response getBatteryEnergies() {
		return batteryEnergies;
	}

	/**
	 * @param batteryEnergies the batteryEnergies to set
	 */
	public void setBatteryEnergies(RT_BATTERY_ENERGIES.Response batteryEnergies) {
		this.batteryEnergies = batteryEnergies;
	}

	/**
	 * @return the dcacData
	 */
	public RT_DCAC_DATA.Response getDcacData() {
		return dcacData;
	}

	/**
	 * @param dcacData the dcacData to set
	 */
	public void setDcacData(RT_DCAC_DATA.Response dcacData) {
		this.dcacData = dcacData;
	}

	/**
	 * @return the dcacEnergies
	 */
	public RT_DCAC_ENERGIES.Response getDcacEnergies() {
		return dcacEnergies;
	}

	/**
	 * @param dcacEnergies the dcacEnergies to set
	 */
	public void setDcacEnergies(RT_DCAC_ENERGIES.Response dcacEnergies) {
		this.dcacEnergies = dcacEnergies;
	}

	/**
	 * @return the platformData
	 */
	public RT_PLATFORM_DATA.Response getPlatformData() {
		return platformData;
	}

	/**
	 * @param platformData the platformData to set
	 */
	public void setPlatformData(RT_PLATFORM_DATA.Response platformData) {
		this.platformData = platformData;
	}

	/**
	 * @return the platformEnergies
	 */
	public RT_PLATFORM_ENERGIES.Response getPlatformEnergies() {
		return platformEnergies;
	}

	/**
	 * @param platformEnergies the platformEnergies to set
	 */
	public void setPlatformEnergies(RT_PLATFORM_ENERGIES.Response platformEnergies) {
		this.platformEnergies = platformEnergies;
	}
	
	/**
	 * @return the solarData
	 */
	public RT_SOLAR_DATA.Response getSolarData() {
		return solarData;
	}

	/**
	 * @param solarData the solarData to set
	 */
	public void setSolarData(RT_SOLAR_DATA.Response solarData) {
		this.solarData = solarData;
	}

	/**
	 * @return the solarEnergies
	 */
	public RT_SOLAR_ENERGIES.Response getSolarEnergies() {
		return solarEnergies;
	}

	/**
	 * @param solarEnergies the solarEnergies to set
	 */
	public void setSolarEnergies(RT_SOLAR_ENERGIES.Response solarEnergies) {
		this.solarEnergies = solarEnergies;
	}

	/**
	 * @return the gridsensorData
	 */
	public RT_GRIDSENSOR_DATA.Response getGridsensorData() {
		return gridsensorData;
	}

	/**
	 * @param res the gridsensorData to set
	 */
	public void setGridsensorData(RT_GRIDSENSOR_DATA.Response res) {
		// The parameter is named res, but it fills the gridsensorData slot.
		this.gridsensorData = res;
	}

	/**
	 * @return the gridSensorEnergies
	 */
	public RT_GRIDSENSOR_ENERGIES.Response getGridSensorEnergies() {
		return gridSensorEnergies;
	}

	/**
	 * @param gridSensorEnergies the gridSensorEnergies to set
	 */
	public void setGridSensorEnergies(RT_GRIDSENSOR_ENERGIES.Response gridSensorEnergies) {
		this.gridSensorEnergies = gridSensorEnergies;
	}

	/**
	 * @return the generationsensorData
	 */
	public RT_GENSENSOR_DATA.Response getGenerationsensorData() {
		return generationsensorData;
	}

	/**
	 * @param res the generationsensorData to set
	 */
	public void setGenerationsensorData(RT_GENSENSOR_DATA.Response res) {
		// The parameter is named res, but it fills the generationsensorData slot.
		this.generationsensorData = res;
	}

	/**
	 * @return the generationSensorEnergies
	 */
	public RT_GENSENSOR_ENERGIES.Response getGenerationSensorEnergies() {
		return generationSensorEnergies;
	}

	/**
	 * @param generationSensorEnergies the generationSensorEnergies to set
	 */
	public void setGenerationSensorEnergies(RT_GENSENSOR_ENERGIES.Response generationSensorEnergies) {
		this.generationSensorEnergies = generationSensorEnergies;
	}

	
	
}
