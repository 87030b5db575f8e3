/*
 * Groups basic battery pack defaults as nullable Long fields, each with a getter and setter that
 * pass the value through untouched. All five fields are whole numbers, so a fractional capacity or
 * voltage cannot be stored.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = 5391056577355534054L;
	
	/**
	 * No check links capacity to blockCapacity times blockCount. For example, 4 blocks of 200 may
	 * be stored alongside any capacity value, or alongside null.
	 */
	private Long type;
	private Long capacity;
	private Long blockVoltage;
	private Long blockCapacity;
	private Long blockCount;
	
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
	
	public Long getBlockVoltage() {
		return blockVoltage;
	}
	
	public void setBlockVoltage(Long blockVoltage) {
		this.blockVoltage = blockVoltage;
	}
	
	public Long getBlockCapacity() {
		return blockCapacity;
	}
	
	public void setBlockCapacity(Long blockCapacity) {
		this.blockCapacity = blockCapacity;
	}
	
	public Long getBlockCount() {
		return blockCount;
	}
	
	public void setBlockCount(Long blockCount) {
		this.blockCount = blockCount;
	}
	
}
