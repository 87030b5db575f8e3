/*
 * Carries a change notification through GWT event handling; the shared static TYPE identifies it
 * when handlers register, and dispatch forwards the event to onPowerRouterChange.
 */
package com.galneto.powerrouter.tool.installer.client.systemevent;

import com.google.gwt.event.shared.GwtEvent;

public class PowerRouterChangeEvent extends GwtEvent<PowerRouterChangeHandler> {

    public static Type<PowerRouterChangeHandler> TYPE = new Type<PowerRouterChangeHandler>();

    @Override
    public Type<PowerRouterChangeHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(PowerRouterChangeHandler handler) {
        handler.onPowerRouterChange(this);
    }

}
