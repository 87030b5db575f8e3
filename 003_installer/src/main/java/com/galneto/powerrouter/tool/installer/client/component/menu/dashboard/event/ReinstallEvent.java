/*
 * Event fired by the dashboard advanced widget for its reinstall button. Handlers registered under
 * the shared static TYPE receive it through dispatch.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.GwtEvent;

public class ReinstallEvent extends GwtEvent<ReinstallHandler> {

    public static Type<ReinstallHandler> TYPE = new Type<ReinstallHandler>();

    @Override
    public com.google.gwt.event.shared.GwtEvent.Type<ReinstallHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(ReinstallHandler handler) {
        handler.onReinstall(this);
    }

}
