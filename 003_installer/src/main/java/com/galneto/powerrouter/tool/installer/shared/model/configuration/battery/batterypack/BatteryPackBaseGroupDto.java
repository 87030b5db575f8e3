/*
 * Describes a battery pack built from blocks: battery type, block capacity, block voltage, block
 * count and total capacity, each in a value holder. setDefaults fills these from the pack and
 * custom defaults and derives the total capacity. The count is divided by the number of blocks in
 * series to get the number of parallel strings, and that number is multiplied by the block
 * capacity. The two static calculation methods return null when an input is missing, so the total
 * stays empty instead of failing. Subclasses bind T to themselves and extend setValues, revert,
 * isChanged and toString.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack;

import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackCustomDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDischargeDefaultsDto;

/**
 * T is the concrete subclass so the setters can return it for chaining and setValues only takes
 * groups of the same kind.
 */
public class BatteryPackBaseGroupDto< T extends BatteryPackBaseGroupDto<?> > extends GroupDto< T > {

	private static final long serialVersionUID = 1153703864947952955L;
	
	/**
	 * Lower and upper limits for block capacity, total capacity and maximum depth of discharge,
	 * plus a minimum series count and a default block count, exposed to callers as public
	 * constants.
	 */
	public static final Long MIN_CAPACITY 		= 20L;
	public static final Long MAX_CAPACITY 		= 2000L;
	public static final Long MIN_TOTAL_CAPACITY	= 100L;
	public static final Long MAX_TOTAL_CAPACITY	= 30000L;
	public static final Long MIN_MAX_DOD 		= 10L;
	public static final Long MAX_MAX_DOD 		= 100L;
	public static final Long	MIN_SERIES		= 1L;
	public static final Long	DEFAULT_COUNT	= 1L;

    private ValueDto< BatteryTypeDto >  		type;
    private ValueDto< Long >			  		blockCapacity;
    private ValueDto< Long > 	  				totalCapacity;
    private EnumValueDto< BatteryVoltage >		batteryVoltage;
    private ValueDto< Long >					count;

    public BatteryPackBaseGroupDto( boolean requiresAuthorization, SettingsCategory configurationCategory, GroupType groupType ) {
    	
    	super( requiresAuthorization, configurationCategory, groupType );
    }

    /**
     * Does nothing unless pack defaults are given; the discharge defaults are not read here and
     * are left for subclasses.
     */
    public void setDefaults( BatteryPackDefaultsDto batteryPackDefaults, BatteryPackCustomDefaultsDto batteryPackCustomDefaults, BatteryPackDischargeDefaultsDto dischargeDefaults, PowerRouterSystemInformationDto sysInfo ) {
    	
    	if( batteryPackDefaults != null ) {
    		
    		// The type pairs the pack's type id with the custom preset id from the custom
    		// defaults, so the custom defaults are read whenever pack defaults are present.
    		this.setValue(    type, new BatteryTypeDto( batteryPackDefaults.getType().longValue(), batteryPackCustomDefaults.getCustomPresetId().longValue() ) );
    		this.setValue(    blockCapacity, batteryPackDefaults.getBlockCapacity() );
    		
    		// The block voltage is converted to the BatteryVoltage enum via getByVoltage.
    		this.setValue( batteryVoltage, BatteryVoltage.getByVoltage( batteryPackDefaults.getBlockVoltage().longValue() ) );
    		this.setValue( count, batteryPackDefaults.getBlockCount() );
    		// With no block count in the defaults, one series string is assumed: count is set to
    		// the number of blocks in series for the chosen voltage and system.
    		if( batteryPackDefaults.getBlockCount() == null ) {
    		
    			this.setValue( count, Long.valueOf( batteryVoltage.getValue().getSeries( sysInfo ) ) );
    		}
    		// The values are read back from the fields, not from the defaults, so the fallback
    		// count is the one used. Example: count 8 with 4 blocks in series gives 2 parallel
    		// strings, and a block capacity of 100 gives a total of 200.
    		Long	parallel = calculateParallel( this.batteryVoltage.getValue(), this.count.getValue(), sysInfo );
    		Long	totalCapacityCalculated = calculateTotalCapacity( this.blockCapacity.getValue(), parallel );
	    	this.setValue( totalCapacity, totalCapacityCalculated );
    	}
    }
    
    @Override
    public void setValues( T newValue ) {
    	
    	if( newValue != null ) {
    		
            // Copies all five holders, including totalCapacity, so no recalculation is done when
            // copying from another group.
            this.setValue(    type, newValue.getType() );
            this.setValue(    blockCapacity, newValue.getBlockCapacity() );
            this.setValue( batteryVoltage, newValue.getBatteryVoltage() );
            this.setValue( count, newValue.getCount() );
            this.setValue( totalCapacity, newValue.getTotalCapacity() );
    	}
    }
    
    @Override
    public void		revert() {
    	
    	// The same five fields as in setValues and isChanged; a new field needs adding to all
    	// three lists.
    	this.revert(    type, blockCapacity, batteryVoltage, count, totalCapacity );
    }
    
    @Override
    public boolean	isChanged() {
    	
    	return this.isChanged( type, blockCapacity, batteryVoltage, count, totalCapacity );
    }
    
    /**
     * Lists type, block capacity, voltage and count; totalCapacity is not included, and subclasses
     * append their own fields to this text.
     */
    @Override
    public String toString() {

        StringBuilder   strBuilder = new StringBuilder();

        strBuilder.append( "battery type = " ).append( this.type ).append( ", " )
        .append( "capacity = " ).append( this.blockCapacity ).append( ", " )
        .append( "battery voltage = " ).append( this.batteryVoltage );
        strBuilder.append( "count = " ).append( this.count );
        return strBuilder.toString();
    }
    
    public ValueDto< BatteryTypeDto >	getType() {	return this.type;	}	
    public T	setType( ValueDto< BatteryTypeDto > type ) {	this.type = type; return ( T ) this;	}
    
    public ValueDto< Long > 	getBlockCapacity() {	return this.blockCapacity;	}
    public T 	setBlockCapacity( ValueDto< Long > capacity ) {	this.blockCapacity = capacity; return ( T ) this;	}
    
    public EnumValueDto< BatteryVoltage >	getBatteryVoltage() {	return this.batteryVoltage;	}
    public T	setBatteryVoltage( EnumValueDto< BatteryVoltage > batteryVoltage ) {	this.batteryVoltage = batteryVoltage; return ( T ) this;	}

    public T 	setCount( ValueDto< Long > count ) {	this.count = count; return ( T ) this;	}
    public ValueDto< Long >	getCount() {	return this.count;	}

    public ValueDto< Long > 	getTotalCapacity() {	return this.totalCapacity;	}
    public T 	setTotalCapacity( ValueDto< Long > totalCapacity ) {	this.totalCapacity = totalCapacity; return ( T ) this;	}

    /**
     * Returns null if either input is missing; otherwise the plain product, for example 150 and 3
     * give 450.
     */
    public static Long	calculateTotalCapacity( Long blockCapacity, Long parallel ) {
    	
    	if( blockCapacity == null ) {
    		return null;
    	}
    	if( parallel == null ) {
    		return null;
    	}
    	
    	return blockCapacity * parallel;
    }
    
    /**
     * Returns null when the voltage, the count or the system information is missing; the system
     * information is needed because the series count is looked up from it.
     */
    public static Long	calculateParallel( BatteryVoltage batteryVoltage, Long count, PowerRouterSystemInformationDto sysInfo ) {
    	
    	if( batteryVoltage == null ) {
    		return null;
    	}
    	if( count == null ) {
    		return null;
    	}
    	if( sysInfo == null ) {
    		return null;
    	}
    	
    	// Long division truncates, so a count that is not a multiple of the series count is
    	// rounded down: 6 blocks with 4 in series give 1 parallel string.
    	return count / batteryVoltage.getSeries( sysInfo );
    }
}
