package com.galneto.powerrouter.tool.installer.client.component.menu.wizard;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.BaseWizardAdvancedWidget;

/**
 * Extend the {@link BaseWizardAdvancedWidget}, but now there is a cancel button.
 * 
 * @category Presentation
 */
public class WizardAdvancedWidget extends BaseWizardAdvancedWidget {
    /** Binder used to bind the ui.xml file and this class together. */
    @UiTemplate("WizardAdvancedWidget.ui.xml")
    interface Binder extends UiBinder<Widget, WizardAdvancedWidget> {
    }

    /** Singleton variable of the Binder. */
    private static final Binder BINDER = GWT.create(Binder.class);

    /**
     * Create this wizard widget and initialize it.
     */
    public WizardAdvancedWidget() {
        // Binding comes first so that the label below is set on the button built from the
        // template.
        initWidget(BINDER.createAndBindUi(this));
        cancelButton.setText(Installer.messages.cancel());
    }

    /** Remove the cancel button. */
    public void removeCancel() {
        // Detaches the button from its parent; the widget offers no way to add it back.
        cancelButton.removeFromParent();
    }
}
