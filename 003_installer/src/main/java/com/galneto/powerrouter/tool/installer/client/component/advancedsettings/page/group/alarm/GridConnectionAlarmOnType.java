package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.alarm;

/**
 * Grid connection state on which the alarm is on
 */
public enum GridConnectionAlarmOnType {
	/**
	 * Alarm on when the grid is connected
	 */
	WHEN_GRID_CONNECTED,
	/**
	 * Alarm on when the grid is disconnected
	 */
	WHEN_GRID_DISCONNECTED;
}
