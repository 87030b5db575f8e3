/*
 * Maps capacitive and inductive reactive power to a cosine sign, +1 or -1.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum ActivePowerRegulationsReactivePowerType implements IsSerializable {
    CAPACITIVE(1),
    INDUCTIVE(-1),
    ;
    
    private final int cosSign;
    
    ActivePowerRegulationsReactivePowerType(final int cosSign) {
        this.cosSign = cosSign;
    }
    
    /**
     * Multiplying by this keeps a value for CAPACITIVE and negates it for INDUCTIVE.
     */
    public int getCosSign() {
        return this.cosSign;
    }
}
