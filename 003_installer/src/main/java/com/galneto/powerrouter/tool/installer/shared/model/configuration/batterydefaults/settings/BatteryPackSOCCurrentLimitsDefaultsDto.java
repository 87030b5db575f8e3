/*
 * Holds SOC-based current limit defaults for a battery pack: Double current limits paired with
 * Long time limits, plus a charge efficiency value. Each field is nullable and set and read
 * through a plain accessor pair with no validation or conversion.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryPackSOCCurrentLimitsDefaultsDto extends AbstractDto {
	
	private static final long serialVersionUID = -2255500892837951058L;
	
	private Double soc95CurrentLimit;
	/**
	 * The long and short limits form pairs, each current limit with its own time limit. Nothing
	 * here requires both members of a pair to be set, so one may be null while the other holds a
	 * value.
	 */
	private Double soc100LongCurrentLimit;
	private Long soc100LongCurrentTimeLimit;
	private Double soc100ShortCurrentLimit;
	private Long soc100ShortCurrentTimeLimit;
	/**
	 * Stored as given; nothing restricts chargeEfficiency to a fraction or percentage range.
	 */
	private Double chargeEfficiency;
	
	public Double getSoc95CurrentLimit() {
		return soc95CurrentLimit;
	}
	
	public void setSoc95CurrentLimit(Double soc95CurrentLimit) {
		this.soc95CurrentLimit = soc95CurrentLimit;
	}
	
	public Double getSoc100LongCurrentLimit() {
		return soc100LongCurrentLimit;
	}
	
	public void setSoc100LongCurrentLimit(Double soc100LongCurrentLimit) {
		this.soc100LongCurrentLimit = soc100LongCurrentLimit;
	}
	
	public Long getSoc100LongCurrentTimeLimit() {
		return soc100LongCurrentTimeLimit;
	}
	
	public void setSoc100LongCurrentTimeLimit(Long soc100LongCurrentTimeLimit) {
		this.soc100LongCurrentTimeLimit = soc100LongCurrentTimeLimit;
	}
	
	public Double getSoc100ShortCurrentLimit() {
		return soc100ShortCurrentLimit;
	}
	
	public void setSoc100ShortCurrentLimit(Double soc100ShortCurrentLimit) {
		this.soc100ShortCurrentLimit = soc100ShortCurrentLimit;
	}
	
	public Long getSoc100ShortCurrentTimeLimit() {
		return soc100ShortCurrentTimeLimit;
	}
	
	public void setSoc100ShortCurrentTimeLimit(Long soc100ShortCurrentTimeLimit) {
		this.soc100ShortCurrentTimeLimit = soc100ShortCurrentTimeLimit;
	}
	
	public Double getChargeEfficiency() {
		return chargeEfficiency;
	}
	
	public void setChargeEfficiency(Double chargeEfficiency) {
		this.chargeEfficiency = chargeEfficiency;
	}
	
}
