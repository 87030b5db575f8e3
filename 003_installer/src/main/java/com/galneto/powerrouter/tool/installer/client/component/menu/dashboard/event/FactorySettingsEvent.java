/*
 * Event fired by the dashboard advanced widget for its factory settings button. GWT's handler
 * manager finds registered FactorySettingsHandler instances by TYPE and calls dispatch on each.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.GwtEvent;

public class FactorySettingsEvent extends GwtEvent<FactorySettingsHandler> {

    public static Type<FactorySettingsHandler> TYPE = new Type<FactorySettingsHandler>();

    @Override
    public com.google.gwt.event.shared.GwtEvent.Type<FactorySettingsHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(FactorySettingsHandler handler) {
        handler.onFactorySettings(this);
    }

}
