/*
 * Carries no data. The shared TYPE key routes each fired instance to the handlers registered under
 * it, and dispatch calls onCreateConfiguration on each.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter.event;

import com.google.gwt.event.shared.GwtEvent;

public class CreateConfigurationEvent extends GwtEvent<CreateConfigurationHandler> {

    public static GwtEvent.Type<CreateConfigurationHandler> TYPE = new GwtEvent.Type<CreateConfigurationHandler>();

    @Override
    public GwtEvent.Type<CreateConfigurationHandler> getAssociatedType() {
      return TYPE;
    }

    @Override
    protected void dispatch(CreateConfigurationHandler handler) {
      handler.onCreateConfiguration(this);
    }

}
