/*
 * Event for the dashboard's view error log button, fired by its click method. Handlers registered
 * under the shared TYPE receive it through dispatch.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.GwtEvent;

public class ViewErrorLogEvent extends GwtEvent<ViewErrorLogHandler> {

    public static Type<ViewErrorLogHandler> TYPE = new Type<ViewErrorLogHandler>();

    @Override
    public com.google.gwt.event.shared.GwtEvent.Type<ViewErrorLogHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(ViewErrorLogHandler handler) {
        handler.onViewErrorLog(this);
    }

}
