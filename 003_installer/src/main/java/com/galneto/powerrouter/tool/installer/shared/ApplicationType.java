/*
 * Lists the application variants; IsSerializable lets GWT RPC transfer it.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum ApplicationType implements IsSerializable
{
    GALNETO,
    SOLAR_FRONTIER;
}
