/*
 * Charging group for the BATTERY_CHARGING_KIWI type, adding an absorption-to-float limit, an i10
 * value and a factor to the shared charging fields. setDefaults fills the fields from the custom
 * flag, the charger defaults and the battery pack. The maximum charge current is never copied from
 * defaults but derived by updateI10Current from i10 and factor. Copy, revert and change checks
 * call the base class first and then cover the three added fields.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackChargerDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BatteryChargingMethodType;

public class BatteryChargingKiwiGroupDto extends AbstractBatteryChargingGroupDto< BatteryChargingKiwiGroupDto > {

	private static final long	serialVersionUID	= -3090509088197470379L;
	
	private ValueDto< Double >								absorptionToFloat;
	private ValueDto< Double >								i10;
	private ValueDto< Double >								factor;

	public BatteryChargingKiwiGroupDto() {
		
		super( true, SettingsCategory.BATTERY, GroupType.BATTERY_CHARGING_KIWI );
	}

	/**
	 * Each of the three sources is applied only when not null, in a fixed order: custom flag,
	 * charger values, then the pack-derived current.
	 */
	public void setDefaults( BatteryPackChargerDefaultsDto defaults, BatteryPackCustomDefaultsDto packCustomDefaults, BatteryPackBaseGroupDto< ? > batteryPack ) {
		
		if( packCustomDefaults != null ) {
			
			// The raw custom-enabled value from the pack defaults is turned into the boolean flag
			// by SettingsDto.isCustomChargerEnabled before it is stored.
			this.setValue( customEnabled, SettingsDto.isCustomChargerEnabled( packCustomDefaults.getCustomEnabled() ) );
		}
		
		if( defaults != null ) {
			
			this.setValue( absorptionVoltage, defaults.getAbsorptionVoltage() );
			this.setValue( floatVoltage, defaults.getFloatVoltage() );
			// The charger defaults carry the method as a number, so its int value is mapped to the
			// enum with getById.
			this.setValue( method, BatteryChargingMethodType.getById( defaults.getChargeMethod().intValue() ) );
			this.setValue( absorptionToFloat, defaults.getAbsToFloatCurrentLimit() );
			// The defaults' max charge current goes into factor, not into maxChargeCurrent; the
			// stored current is computed from factor in updateI10Current.
			this.setValue( factor, defaults.getMaxChargeCurrent() );
		}
		
		if( batteryPack != null ) {
		
			// i10 is derived from the pack's total capacity, so the pack group must already have
			// its totalCapacity set before this call.
			double i10Current = SettingsDto.calculateI10( batteryPack.getTotalCapacity().getValue() );
			this.updateI10Current( i10Current );
		}
	}
	
	/**
	 * Stores i10 and recomputes maxChargeCurrent from it and the current factor; callers can use
	 * it on its own to refresh the current when the pack capacity changes.
	 */
	public void	updateI10Current( double i10Current ) {
		
		this.setValue( i10, i10Current );
		// Reads factor's current value, so factor must already hold a value; setDefaults sets it
		// from the charger defaults before calling this method.
		this.setValue( maxChargeCurrent, SettingsDto.calculateCurrent( i10Current, factor.getValue().doubleValue() ) );
	}

    @Override
    public void setValues( BatteryChargingKiwiGroupDto newValue ) {
    	
    	super.setValues( newValue );
    	
    	if( newValue != null ) {
    		
    		// Copies the three Kiwi-only fields after the shared ones; maxChargeCurrent comes from
    		// the base copy, not from a recalculation here.
    		this.setValue( absorptionToFloat, newValue.getAbsorptionToFloat() );
    		this.setValue( i10, newValue.getI10() );
    		this.setValue( factor, newValue.getFactor() );
    	}
    }

    public ValueDto<Double>	getAbsorptionToFloat() {	return this.absorptionToFloat;	}	
    public BatteryChargingKiwiGroupDto setAbsorptionToFloat( ValueDto<Double> absorptionToFloat ) {	this.absorptionToFloat = absorptionToFloat; return this;	}

    public ValueDto<Double>	getI10() {	return this.i10;	}	
    public BatteryChargingKiwiGroupDto setI10( ValueDto<Double> i10 ) {	this.i10 = i10; return this;	}

    public ValueDto<Double>	getFactor() {	return this.factor;	}	
    public BatteryChargingKiwiGroupDto setFactor( ValueDto<Double> factor ) {	this.factor = factor; return this;	}

    @Override
	public void		revert() {
    	
    	super.revert();
    	
    	// The three added fields must match the lists in setValues and isChanged.
    	this.revert( absorptionToFloat, i10, factor );
    }
    
    @Override
	public boolean	isChanged() {
    	
    	boolean	retVal = super.isChanged();
    	
    	// Only checked when no shared field has changed; the result is the same either way.
    	retVal = retVal || this.isChanged( absorptionToFloat, i10, factor );
    	
    	return retVal;
    }
}
