/*
 * Event fired by the dashboard advanced widget for its check for updates button. GWT's handler
 * manager finds registered CheckForUpdatesHandler instances by TYPE and calls dispatch on each.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.GwtEvent;

public class CheckForUpdatesEvent extends GwtEvent<CheckForUpdatesHandler> {

    public static Type<CheckForUpdatesHandler> TYPE = new Type<CheckForUpdatesHandler>();

    @Override
    public com.google.gwt.event.shared.GwtEvent.Type<CheckForUpdatesHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(CheckForUpdatesHandler handler) {
        handler.onCheckForUpdates(this);
    }

}
