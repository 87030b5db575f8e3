/*
 * Signals an invalid configuration through GWT event handling; the static TYPE keys handler
 * registration, and dispatch calls onPowerRouterInvalid on each handler.
 */
package com.galneto.powerrouter.tool.installer.client.systemevent;

import com.google.gwt.event.shared.GwtEvent;

public class PowerRouterInvalidEvent extends GwtEvent<PowerRouterInvalidHandler> {

    public static Type<PowerRouterInvalidHandler> TYPE = new Type<PowerRouterInvalidHandler>();

    @Override
    public Type<PowerRouterInvalidHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(PowerRouterInvalidHandler handler) {
        handler.onPowerRouterInvalid(this);
    }

}
