/*
 * Identifies a battery type by an id and a custom id. Equality and hashing use both values, and
 * the test methods check id values 0, 1 and 8, the last two only when the custom id is 0.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class BatteryTypeDto extends AbstractDto {

	private static final long	serialVersionUID	= -6752755825865740656L;
	
	private long	id;
    private long    customId;

    /**
     * The no-argument constructor gives id 0 and custom id 0, which isBatteryNotConfigured reports
     * as not configured.
     */
    public BatteryTypeDto() {
    	
        this.id = 0L;
        this.customId = 0L;
    }
    
    public BatteryTypeDto( long id, long customId ) {
        
        this.id = id;
        this.customId = customId;
    }
    
    public long getId() {	    return this.id;     }
    public void setId( long id ) {      this.id = id;	}
    
    public long getCustomId() {     return this.customId; }
    
    /**
     * Only the id is checked here, so any custom id with id 0 counts as not configured.
     */
    public boolean  isBatteryNotConfigured() {	return this.getId() == 0L ;	}
    
    public boolean  isBatteryOther() {          
    	
    	return ( ( this.getId() == 1L ) && ( this.getCustomId() == 0L ) );
    }
    
    public boolean  isBatteryLithiumOther() {          
    	
    	return ( ( this.getId() == 8L ) && ( this.getCustomId() == 0L ) );
    }

    @Override
    public String toString() {
        
        StringBuilder   strBuilder = new StringBuilder();
        
        strBuilder.append( "id = " ).append( this.id ).append( ", " )
                .append( "custom id = " ).append( this.customId );
        
        return strBuilder.toString();
    }

    @Override
    public boolean equals( Object obj ) {
        
        // instanceof is false for null, so equals returns false for a null argument.
        if( !( obj instanceof BatteryTypeDto ) ) {
            return false;
        }
        
        BatteryTypeDto  type = ( BatteryTypeDto ) obj;
        
        return ( type.getCustomId() == this.customId ) && ( type.getId() == this.id );
    }
    
    @Override
    public int hashCode() {
        
        // Hashes the text "id customId", for example id 8 and custom id 0 give "8 0", so objects
        // that are equal by both fields get the same hash.
        return ( this.id + " " + this.customId ).hashCode();
    }
}
