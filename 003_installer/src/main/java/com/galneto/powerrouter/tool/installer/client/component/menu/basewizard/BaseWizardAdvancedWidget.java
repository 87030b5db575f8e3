/*
 * Offers a cancel button for a wizard's menu. A click, or a direct call to onCancelClick, fires a
 * CancelWizardEvent to the handlers added through addCancelWizardHandler. Unlike the install menu,
 * this widget has no hover panel to close first.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.basewizard;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Composite;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event.CancelWizardEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event.CancelWizardHandler;

public class BaseWizardAdvancedWidget extends Composite implements HasBaseWizardAdvancedWidgetHandlers {

    @UiField
    public Button cancelButton;

    @Override
    public HandlerRegistration addCancelWizardHandler(CancelWizardHandler handler) {
        return addHandler(handler, CancelWizardEvent.TYPE);
    }

    @UiHandler("cancelButton")
    public void onCancelClick(final ClickEvent e) {
        onCancelClick();
    }

    /**
     * Being public, this lets code trigger a cancel without a click event.
     */
    public void onCancelClick() {
        fireEvent( new CancelWizardEvent() );
    }

}
