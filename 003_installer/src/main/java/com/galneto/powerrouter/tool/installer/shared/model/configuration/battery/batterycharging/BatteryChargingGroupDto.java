/*
 * Charging group for the BATTERY_CHARGING group type in the BATTERY category, marked as requiring
 * authorization. It adds a custom preset id to the shared charging fields and extends copying,
 * reverting and change detection to cover it after the base fields.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;

public class BatteryChargingGroupDto extends AbstractBatteryChargingGroupDto< BatteryChargingGroupDto > {

	private static final long serialVersionUID = -7372931756320531848L;
	
	private ValueDto< Long >	idCustomPreset;
	
    public BatteryChargingGroupDto() {
    
    	super( true, SettingsCategory.BATTERY, GroupType.BATTERY_CHARGING );
    }

	/**
	 * Only the custom preset id is taken from the pack's custom defaults; the inherited voltage,
	 * current and method fields are not touched here, and a null argument changes nothing.
	 */
	public void	setDefaults( BatteryPackCustomDefaultsDto packCustomDefaults ) {
		
		if( packCustomDefaults != null ) {
			
			this.setValue( idCustomPreset, packCustomDefaults.getCustomPresetId() );
		}
	}

    public ValueDto< Long >	getIdCustomPreset() {	return this.idCustomPreset;	}	
    public BatteryChargingGroupDto setIdCustomPreset( ValueDto< Long > idCustomPreset ) {	this.idCustomPreset = idCustomPreset; return this;	}

    @Override
    public void setValues( BatteryChargingGroupDto newValue ) {
    	
    	// The base fields are copied first, so a null source skips both steps.
    	super.setValues( newValue );
    	
    	if( newValue != null ) {
    		
    		this.setValue( idCustomPreset, newValue.getIdCustomPreset() );
    	}
    }
    
    @Override
    public void		revert() {
    	
    	// Restores the shared charging fields first, then the preset id, so the whole group
    	// returns to its earlier state.
    	super.revert();
    	
    	this.revert( idCustomPreset );
    }
    
    @Override
    public boolean	isChanged() {
    	
    	boolean	retVal = super.isChanged();
    	
    	// The short-circuit means idCustomPreset is only examined when none of the shared fields
    	// reports a change; the result is the same either way.
    	retVal = retVal || this.isChanged( idCustomPreset );
    	
    	return retVal;
    }
}
