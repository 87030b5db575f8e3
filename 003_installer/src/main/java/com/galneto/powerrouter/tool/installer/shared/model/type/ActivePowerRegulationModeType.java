/*
 * Lists the three active power regulation modes, serializable over GWT RPC.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum ActivePowerRegulationModeType implements IsSerializable {
    DISABLED,
    FIXED,
    CURVE,
    ;
}
