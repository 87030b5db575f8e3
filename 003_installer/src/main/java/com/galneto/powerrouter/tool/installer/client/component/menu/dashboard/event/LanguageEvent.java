/*
 * Event fired by the dashboard advanced widget for its language button. Handlers registered under
 * the shared TYPE receive it through dispatch.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event;

import com.google.gwt.event.shared.GwtEvent;

public class LanguageEvent extends GwtEvent<LanguageHandler> {

    public static Type<LanguageHandler> TYPE = new Type<LanguageHandler>();

    @Override
    public com.google.gwt.event.shared.GwtEvent.Type<LanguageHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(LanguageHandler handler) {
        handler.onLanguage(this);
    }

}
