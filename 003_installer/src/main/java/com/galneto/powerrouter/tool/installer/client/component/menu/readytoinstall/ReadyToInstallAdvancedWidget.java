/*
 * Advanced menu widget with an advanced-settings button and a cancel button, each firing a custom
 * GWT event on the widget itself for listeners added through the two add methods. Clicks go
 * through @UiHandler methods that delegate to no-argument methods, so code can fire the same
 * events. The template is bound first, then the button container is hidden and the labels are set.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.readytoinstall;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.menu.AdvancedWidget;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event.AdvancedSettingsEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event.AdvancedSettingsHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event.CancelWizardEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event.CancelWizardHandler;

public class ReadyToInstallAdvancedWidget extends AdvancedWidget implements HasReadyToInstallAdvancedWidgetHandlers {

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiTemplate("ReadyToInstallAdvancedWidget.ui.xml")
    interface Binder extends UiBinder<Widget, ReadyToInstallAdvancedWidget> {
    }

    @UiField
    public Button advancedSettingsButton;

    @UiField
    public Button cancelButton;

    public ReadyToInstallAdvancedWidget() {
        initWidget(BINDER.createAndBindUi(this));
        buttonContainer.setVisible(false);
        advancedButton.setText(Installer.messages.advanced());
        advancedSettingsButton.setText(Installer.messages.advancedSettings());
        cancelButton.setText(Installer.messages.cancel());
    }


    /**
     * Detaches the cancel button from its parent rather than hiding it, so it cannot be clicked
     * afterwards. Registered cancel listeners stay in place, and onCancelClick() can still fire
     * the event.
     */
    public void removeCancel() {
        cancelButton.removeFromParent();
    }

    @Override
    public HandlerRegistration addAdvancedSettingsHandler(AdvancedSettingsHandler handler) {
        return addHandler(handler, AdvancedSettingsEvent.TYPE);
    }

    @UiHandler("advancedSettingsButton")
    public void onAdvancedSettingsClick(ClickEvent event) {
        onAdvancedSettings();
    }

    /**
     * Protected so subclasses can change it. It calls the inherited onMouseOut before firing,
     * which the cancel path does not.
     */
    protected void onAdvancedSettings() {
        onMouseOut();
        fireEvent(new AdvancedSettingsEvent());
    }

    @Override
    public HandlerRegistration addCancelWizardHandler(CancelWizardHandler handler) {
        return addHandler(handler, CancelWizardEvent.TYPE);
    }

    @UiHandler("cancelButton")
    public void onCancelClick(ClickEvent event) {
        onCancelClick();
    }

    /**
     * Fires a CancelWizardEvent on this widget, reaching the handlers added through
     * addCancelWizardHandler.
     */
    public void onCancelClick() {
        fireEvent(new CancelWizardEvent());
    }

}
