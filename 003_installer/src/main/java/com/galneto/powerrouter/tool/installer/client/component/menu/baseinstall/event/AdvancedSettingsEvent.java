/*
 * Carries no data; it only signals that advanced settings were requested, and it dispatches to
 * onAdvancedSettings.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event;

import com.google.gwt.event.shared.GwtEvent;

public class AdvancedSettingsEvent extends GwtEvent<AdvancedSettingsHandler> {

    public static Type<AdvancedSettingsHandler> TYPE = new Type<AdvancedSettingsHandler>();

    @Override
    public Type<AdvancedSettingsHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(AdvancedSettingsHandler handler) {
        handler.onAdvancedSettings( this );
    }

}
