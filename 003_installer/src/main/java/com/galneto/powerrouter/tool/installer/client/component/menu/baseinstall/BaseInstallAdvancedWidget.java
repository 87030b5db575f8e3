/*
 * Adds an advanced-settings button to the hover menu. A click hides the button panel and then
 * fires an AdvancedSettingsEvent on this widget. Handlers registered through
 * addAdvancedSettingsHandler receive it.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.galneto.powerrouter.tool.installer.client.component.menu.AdvancedWidget;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event.AdvancedSettingsEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event.AdvancedSettingsHandler;

public abstract class BaseInstallAdvancedWidget extends AdvancedWidget implements HasBaseInstallAdvancedWidgetHandlers {

    @UiField
    public Button advancedSettingsButton;

    @Override
    public HandlerRegistration addAdvancedSettingsHandler(AdvancedSettingsHandler handler) {
        // The handler is registered under AdvancedSettingsEvent.TYPE, so only events of that type
        // reach it.
        return addHandler(handler, AdvancedSettingsEvent.TYPE);
    }

    @UiHandler("advancedSettingsButton")
    public void onAdvancedSettingsClick(final ClickEvent e) {
        onAdvancedSettings();
    }

    protected void onAdvancedSettings() {
        // The panel is closed first, so it does not stay open once the settings action begins.
        onMouseOut();

        fireEvent( new AdvancedSettingsEvent() );
    }

}
