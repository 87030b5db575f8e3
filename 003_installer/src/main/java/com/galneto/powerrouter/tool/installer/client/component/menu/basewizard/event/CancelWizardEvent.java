/*
 * Carries no data; it only signals that the wizard was cancelled, and it dispatches to
 * onCancelWizard.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event;

import com.google.gwt.event.shared.GwtEvent;

public class CancelWizardEvent extends GwtEvent<CancelWizardHandler> {

    public static Type<CancelWizardHandler> TYPE = new Type<CancelWizardHandler>();

    @Override
    public Type<CancelWizardHandler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(CancelWizardHandler handler) {
        handler.onCancelWizard( this );
    }

}
