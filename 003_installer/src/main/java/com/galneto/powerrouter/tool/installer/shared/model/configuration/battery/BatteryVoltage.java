/*
 * Lists the supported battery unit voltages and, for each, how many units in series make up a 24 V
 * or a 48 V system, choosing the count from the system information.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;

public enum BatteryVoltage implements IsSerializable {
	/**
	 * For every constant, voltage times series48V is 48, and voltage times series24V is 24 except
	 * for _48V, whose 24 V count is 0. For example, _12V gives 2 on a 24 V system and 4 otherwise.
	 */
	_2V(2, 12, 24),
	_6V(6, 4, 8),
	_12V(12, 2, 4),
	_24V(24, 1, 2),
	_48V(48, 0, 1);
	
	private int voltage;
	private int series24V;
	private int series48V;
	
	private BatteryVoltage(int voltage, int series24V, int series48V) {
		this.voltage = voltage;
		this.series24V = series24V;
		this.series48V = series48V;
	}

	public int getVoltage() {
		return voltage;
	}
	
	/**
	 * A null sysInfo throws IllegalArgumentException. Any system for which contains24Battery is
	 * false gets the 48 V count.
	 */
	public int getSeries(PowerRouterSystemInformationDto sysInfo) {
		if (sysInfo == null) {
			throw new IllegalArgumentException("Cannot get series for not existing battery type");
		}
		
		if (sysInfo.contains24Battery()) {
			return series24V;
		} else {
			return series48V;
		}
	}
	
	/**
	 * Searches values() in order. An unmatched voltage such as 5 returns null, so callers must
	 * handle that case.
	 */
	public static BatteryVoltage getByVoltage(long voltage) {
		for (BatteryVoltage batteryVoltage : values()) {
			if (batteryVoltage.getVoltage() == voltage) {
				return batteryVoltage;
			}
		}
		
		return null;
	}
}
