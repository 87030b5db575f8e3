/*
 * Wraps a single nullable Double exponent default, stored and returned unchanged; a new instance
 * reads null until setExponent is called.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackPeukertDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = 3196652130832860374L;
	
	private Double exponent;
	
	public Double getExponent() {
		return exponent;
	}
	
	public void setExponent(Double exponent) {
		this.exponent = exponent;
	}
	
}
