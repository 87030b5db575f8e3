/*
 * Maps battery charging method codes 0 and 1 to constants and back.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum BatteryChargingMethodType implements IsSerializable {
    FORCED_FLOAT(0),
    THREE_STAGE(1)
    ;
    
    private int code;
    
    private BatteryChargingMethodType(int code) {
        this.code = code;
    }
    
    public int getCode() {
        return code;
    }
    
    /**
     * Takes a primitive int, unlike the Long lookups of the other enums here, so null cannot reach
     * it; any code other than 0 or 1 yields null.
     */
    public static final BatteryChargingMethodType getById(int code) {
        for( BatteryChargingMethodType value : BatteryChargingMethodType.values()) {
            if (value.getCode() == code)
                return value;
        }
        return null;
    }
}
