/*
 * Lists the three system sizes that every power-configuration lookup switches on.
 */
package com.galneto.powerrouter.core.device.factoryconfiguration.model;

public enum PowerRouterPowerType {

	THREE_KW_SYSTEM,
	THREE_POINT_SEVEN_KW_SYSTEM,
	FIVE_KW_SYSTEM;
}
