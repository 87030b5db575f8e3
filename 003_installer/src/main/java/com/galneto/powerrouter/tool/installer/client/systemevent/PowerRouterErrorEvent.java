/*
 * Carries an error notification through GWT event handling; TYPE is the registration key, and
 * dispatch passes the event to each handler's onPowerRouterError.
 */
package com.galneto.powerrouter.tool.installer.client.systemevent;

import com.google.gwt.event.shared.GwtEvent;

public class PowerRouterErrorEvent extends GwtEvent<PowerRouterErrorHandler> {

    public static Type<PowerRouterErrorHandler> TYPE = new Type<PowerRouterErrorHandler>();

    @Override
    public Type<PowerRouterErrorHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(PowerRouterErrorHandler handler) {
        handler.onPowerRouterError(this);
    }

}
