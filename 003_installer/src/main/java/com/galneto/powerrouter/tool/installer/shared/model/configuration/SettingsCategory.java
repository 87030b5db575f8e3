/*
 * Six serializable constants naming the categories a settings group can belong to.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum SettingsCategory implements IsSerializable
{
    DISPLAY, POWER_ROUTER, GRID, LOCAL_OUT, BATTERY, SOLAR;
}
