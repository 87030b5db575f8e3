/*
 * Event fired by the dashboard advanced widget for its update firmware button. Handlers registered
 * under the shared TYPE receive it through dispatch.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.GwtEvent;

public class UpdateFirmwareEvent extends GwtEvent<UpdateFirmwareHandler> {

    public static Type<UpdateFirmwareHandler> TYPE = new Type<UpdateFirmwareHandler>();

    @Override
    public com.google.gwt.event.shared.GwtEvent.Type<UpdateFirmwareHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(UpdateFirmwareHandler handler) {
        handler.onUpdateFirmware(this);
    }

}
