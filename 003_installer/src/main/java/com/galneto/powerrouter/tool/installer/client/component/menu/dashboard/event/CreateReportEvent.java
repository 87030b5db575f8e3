/*
 * Event fired by the dashboard advanced widget for its create report button. Handlers registered
 * under the shared TYPE receive it through dispatch.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.GwtEvent;

public class CreateReportEvent extends GwtEvent<CreateReportHandler> {

    public static Type<CreateReportHandler> TYPE = new Type<CreateReportHandler>();

    @Override
    public com.google.gwt.event.shared.GwtEvent.Type<CreateReportHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(CreateReportHandler handler) {
        handler.onCreateReport(this);
    }

}
