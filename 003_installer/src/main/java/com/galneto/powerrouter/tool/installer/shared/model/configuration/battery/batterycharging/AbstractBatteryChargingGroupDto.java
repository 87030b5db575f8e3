/*
 * Holds the charging settings shared by both charger groups: absorption and float voltage, maximum
 * charge current, charging method and the custom flag, each kept in a value holder. Subclasses
 * bind T to their own class, so the setters chain on the concrete type. Each subclass shown
 * extends setValues, revert and isChanged by calling these versions first and then handling its
 * own extra fields. The five fields here therefore have to stay listed in all three methods for
 * copying, reverting and change detection to cover them.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BatteryChargingMethodType;

/**
 * The self-referencing bound on T lets setValues accept only the same concrete group type, and
 * lets the setters return that type instead of this abstract one.
 */
public abstract class AbstractBatteryChargingGroupDto< T extends AbstractBatteryChargingGroupDto<?> > extends GroupDto< T > {

	private static final long	serialVersionUID	= -521777202049531058L;
	
	/**
	 * Public default values for the custom flag, charging method and the two voltages, exposed as
	 * constants for callers.
	 */
	public static final boolean DEFAULT_CUSTOM = false;
	public static final BatteryChargingMethodType DEFAULT_METHOD = BatteryChargingMethodType.THREE_STAGE;
	public static final double DEFAULT_ABSORPTION_VOLTAGE = 28.8;
	public static final double DEFAULT_FLOAT_VOLTAGE = 27.2;
	
	protected ValueDto< Double >								absorptionVoltage;
	protected ValueDto< Double >								floatVoltage;
	protected ValueDto< Double >								maxChargeCurrent;
	protected EnumValueDto< BatteryChargingMethodType >			method;
	protected ValueDto< Boolean >								customEnabled;

	public AbstractBatteryChargingGroupDto( boolean requiresAuthorization, final SettingsCategory configurationCategory, final GroupType groupType ) {
		
		super( requiresAuthorization, configurationCategory, groupType );
	}

	@Override
	public void	setValues( T newValue ) {
		
		// A null source leaves every field unchanged rather than clearing it.
		if( newValue != null ) {
		
			// Each field is handed to the inherited setValue together with the matching holder
			// from the source group, field by field.
			this.setValue( absorptionVoltage, newValue.getAbsorptionVoltage() );
			this.setValue( floatVoltage, newValue.getFloatVoltage() );
			this.setValue( maxChargeCurrent, newValue.getMaxChargeCurrent() );
			this.setValue( method, newValue.getMethod() );
			this.setValue( customEnabled, newValue.  getCustomEnabled() );
		}
	}
	
    public ValueDto< Double >    getAbsorptionVoltage() {	return this.absorptionVoltage;    }
    /**
     * The unchecked cast holds because each subclass here binds T to itself, so returning this as
     * T gives callers the concrete type for chaining.
     */
    public T   setAbsorptionVoltage( ValueDto< Double > absorptionVoltage ) {	this.absorptionVoltage = absorptionVoltage; return ( T ) this;    }
    
    public ValueDto< Double >    getFloatVoltage() {	return this.floatVoltage;    }
    public T   setFloatVoltage( ValueDto< Double > floatVoltage ) {	this.floatVoltage = floatVoltage; return ( T ) this;    }
    
    public ValueDto< Double >    getMaxChargeCurrent() {	return this.maxChargeCurrent;    }
    public T   setMaxChargeCurrent( ValueDto< Double > maxChargeCurrent ) {	this.maxChargeCurrent = maxChargeCurrent; return ( T ) this;    }
    
    public EnumValueDto< BatteryChargingMethodType >    getMethod() {	return this.method;    }
    public T   setMethod( EnumValueDto< BatteryChargingMethodType > method ) {	this.method = method; return ( T ) this;    }

    public ValueDto< Boolean >    getCustomEnabled() { return customEnabled; }
    public T setCustomEnabled( ValueDto< Boolean > customEnabled ) {    this.customEnabled = customEnabled;     return ( T ) this; }

    @Override
    public void		revert() {
    	
    	// This field list must match the ones in setValues and isChanged; a field left out here
    	// would not be restored by revert.
    	this.revert( absorptionVoltage, floatVoltage, maxChargeCurrent, method, customEnabled );
    }
    
    @Override
    public boolean	isChanged() {
    	
    	// Reports a change if any of the five shared holders is changed; subclasses combine this
    	// result with their own fields.
    	return this.isChanged( absorptionVoltage, floatVoltage, maxChargeCurrent, method, customEnabled );
    }
}
