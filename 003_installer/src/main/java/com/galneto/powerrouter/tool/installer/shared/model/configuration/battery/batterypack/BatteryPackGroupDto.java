/*
 * Battery pack group for the BATTERY_PACK type in the BATTERY category, marked as requiring
 * authorization. It adds a maximum depth of discharge to the base pack fields, filled from the
 * discharge defaults, and includes it in copying, reverting, change detection and the text form
 * after the base fields.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack;

import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDischargeDefaultsDto;

public class BatteryPackGroupDto extends BatteryPackBaseGroupDto< BatteryPackGroupDto > {

	private static final long serialVersionUID = -7662256000523520067L;

    private ValueDto< Long >	    	maxDOD;

    public BatteryPackGroupDto() {

		super( true, SettingsCategory.BATTERY, GroupType.BATTERY_PACK );
    }

    @Override
    public void setDefaults( BatteryPackDefaultsDto batteryPackDefaults, BatteryPackCustomDefaultsDto batteryPackCustomDefaults, BatteryPackDischargeDefaultsDto dischargeDefaults, PowerRouterSystemInformationDto sysInfo ) {
    	
    	// The base pack fields and the total capacity are set first; maxDOD only depends on the
    	// discharge defaults.
    	super.setDefaults( batteryPackDefaults, batteryPackCustomDefaults, dischargeDefaults, sysInfo );
    	
    	// A null discharge argument leaves maxDOD unchanged even when the other defaults are
    	// applied.
    	if( dischargeDefaults != null ) {
    		
    		this.setValue( maxDOD, dischargeDefaults.getMaxDOD() );
    	}
    }
    
    @Override
    public void setValues( BatteryPackGroupDto newValue ) {
    	
    	// A null source skips both the base copy and the maxDOD copy.
    	super.setValues( newValue );
    	
    	if( newValue != null ) {
    		
    		this.setValue( maxDOD, newValue.getMaxDOD() );
    	}
    }
    
    @Override
    public void		revert() {
    	
    	super.revert();
    	
    	this.revert( maxDOD );
    }
    
    @Override
    public boolean	isChanged() {
    	
    	// maxDOD is only examined when none of the base fields reports a change.
    	return super.isChanged() || this.isChanged( maxDOD );
    }
    
    @Override
    public String toString() {

        // Starts from the base text and appends the maxDOD holder.
        StringBuilder   strBuilder = new StringBuilder( super.toString() );

        strBuilder.append( "max DoD = " ).append( this.maxDOD );

        return strBuilder.toString();
    }
    
    public ValueDto<Long>	  getMaxDOD() {	return this.maxDOD;	}
    
    public BatteryPackGroupDto setMaxDOD( ValueDto<Long> maxDOD ) {	this.maxDOD = maxDOD; return this;	}
}
