/*
 * Shared base for battery pack configuration groups. It passes the group type up to
 * AbstractConfigurationGroup and keeps the battery type and capacity as nullable Long values. Both
 * stay null until set. The setters accept null, so either value can be cleared again.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery;

import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;

/**
 * Battery pack group base: the type and capacity every battery pack group configures.
 *
 * @param <T>
 *            specific group type
 */
public abstract class BatteryPackBaseGroup<T extends AbstractConfigurationGroup<?>> extends AbstractConfigurationGroup<T> {

	private Long type;
	private Long capacity;

	public BatteryPackBaseGroup(EGroupType groupType) {
		super(groupType);
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public Long getCapacity() {
		return capacity;
	}

	public void setCapacity(Long capacity) {
		this.capacity = capacity;
	}
}
