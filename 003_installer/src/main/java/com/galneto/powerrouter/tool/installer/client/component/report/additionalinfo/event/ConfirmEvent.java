/*
 * Defines a GWT event that passes an AdditionalInfoEventArgs to each ConfirmHandler it is
 * dispatched to. Handlers are registered under the shared static TYPE, and events are matched to
 * them by that same TYPE.
 */
package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event;

import com.google.gwt.event.shared.GwtEvent;

public class ConfirmEvent extends GwtEvent<ConfirmHandler> {
    public static final Type<ConfirmHandler> TYPE = new Type<ConfirmHandler>();
    private AdditionalInfoEventArgs eventArgs;

    /**
     * Leaves eventArgs null, so dispatch then passes null to onConfirm.
     */
    public ConfirmEvent() {

    }

    public ConfirmEvent(AdditionalInfoEventArgs eventArgs) {
        this.eventArgs = eventArgs;
    }

    @Override
    public Type<ConfirmHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(ConfirmHandler handler) {
        handler.onConfirm(eventArgs);
    }

    public AdditionalInfoEventArgs getEventArgs() {
        return eventArgs;
    }
}
