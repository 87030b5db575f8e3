/*
 * Orders settings versions by an explicit id from -1 to 5 rather than by declaration order.
 * Example: KIWI.greaterThan(PRISCILLA) compares 2 > 1 and returns true, and UNSUPPORTED sits below
 * every other constant.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum SettingsVersionType implements IsSerializable {
    
    UNSUPPORTED(-1), 
    CARTMAN(0), 
    PRISCILLA(1), 
    KIWI(2), 
    UK_REGULATION(3), 
    UNIFIT(4), 
    CONFIG_VERSION_5(5);
    
    private long id;
    
    SettingsVersionType(final long id) {
        this.id = id;
    }
    
    public long getId() {
        return id;
    }
    
    public boolean greaterThan(SettingsVersionType svt) {
        return this.id > svt.getId();
    }
    
    public boolean greaterOrEqualThan(SettingsVersionType svt) {
        return this.id >= svt.getId();
    }
    
    public boolean lessThan(SettingsVersionType svt) {
        return this.id < svt.getId();
    }
    
    public boolean lessOrEqualThan(SettingsVersionType svt) {
        return this.id <= svt.getId();
    }

    /**
     * Overloads rather than overrides Object.equals, so Java selects it only when the argument's
     * static type is SettingsVersionType.
     */
    public boolean equals(final SettingsVersionType svt) {
        return this.id == svt.getId();
    }
}
