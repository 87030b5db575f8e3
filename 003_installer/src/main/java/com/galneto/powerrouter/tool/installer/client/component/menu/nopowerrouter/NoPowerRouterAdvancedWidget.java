/*
 * Advanced menu widget offering create-configuration, check-for-updates and language buttons, each
 * turned into a custom GWT event fired on the widget itself. Clicks arrive through @UiHandler
 * methods, which delegate to public no-argument methods so the same events can be fired from code.
 * Listeners subscribe through the add methods, keyed by each event's TYPE. The constructor must
 * bind the template before touching any button, and it starts with the button container and the
 * create-configuration button hidden.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter;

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
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter.event.CreateConfigurationEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.nopowerrouter.event.CreateConfigurationHandler;

public class NoPowerRouterAdvancedWidget extends AdvancedWidget implements HasNoPowerRouterAdvancedWidgetHandlers {

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiTemplate("NoPowerRouterAdvancedWidget.ui.xml")
    interface Binder extends UiBinder<Widget, NoPowerRouterAdvancedWidget> {
    }

    @UiField
    Button createConfigurationButton;

    @UiField
    Button checkForUpdatesButton;

    @UiField
    Button languageButton;

    public NoPowerRouterAdvancedWidget() {
        initWidget(BINDER.createAndBindUi(this));
        buttonContainer.setVisible(false);
        advancedButton.setText(Installer.messages.advanced());
        // Hidden from the start; while it is hidden, the event can still be fired by calling
        // onCreateConfigurationClick() directly.
        createConfigurationButton.setVisible(false);

        checkForUpdatesButton.setText(Installer.messages.checkForUpdates());
        languageButton.setText(Installer.messages.language());

    }

    @UiHandler("createConfigurationButton")
    public void onCreateConfigurationClick(ClickEvent event) {
        onCreateConfigurationClick();
    }

    /**
     * Fires on this widget, so it reaches the handlers registered here under
     * CreateConfigurationEvent.TYPE.
     */
    public void onCreateConfigurationClick() {
        fireEvent(new CreateConfigurationEvent());
    }

    @UiHandler("languageButton")
    public void onLanguageClick(ClickEvent event) {
        onLanguageClick();
    }

    public void onLanguageClick() {
        fireEvent(new LanguageEvent());
    }

    @UiHandler("checkForUpdatesButton")
    public void onCheckForUpdatesClick(ClickEvent event) {
        onCheckForUpdatesClick();
    }

    /**
     * Calls the inherited onMouseOut before firing; the language and create-configuration paths
     * skip that step.
     */
    public void onCheckForUpdatesClick() {
        onMouseOut();
        fireEvent(new CheckForUpdatesEvent());
    }

    @Override
    public HandlerRegistration addCreateConfigurationHandler(CreateConfigurationHandler handler) {
        // addHandler registers on this widget's handler manager under the event's TYPE, and the
        // returned registration removes it again.
        return addHandler(handler, CreateConfigurationEvent.TYPE);
    }

    @Override
    public HandlerRegistration addCheckForUpdatesHandler(CheckForUpdatesHandler handler) {
        return addHandler(handler, CheckForUpdatesEvent.TYPE);
    }

    @Override
    public HandlerRegistration addLanguageHandler(LanguageHandler handler) {
        return addHandler(handler, LanguageEvent.TYPE);
    }

}
