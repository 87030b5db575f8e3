/*
 * Declares the seven registration methods that the dashboard's advanced widget adds to those of
 * HasBaseInstallAdvancedWidgetHandlers, one per button event. DashboardAdvancedWidget implements
 * it, so a presenter can subscribe to button actions through this interface alone without reaching
 * the buttons.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard;

import com.google.gwt.event.shared.HandlerRegistration;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.HasBaseInstallAdvancedWidgetHandlers;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CreateReportHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.FactorySettingsHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ReinstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.UpdateFirmwareHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ViewErrorLogHandler;

public interface HasDashboardAdvancedWidgetHandlers extends HasBaseInstallAdvancedWidgetHandlers {

    /**
     * Each method takes the handler for one event type and returns a HandlerRegistration whose
     * removeHandler call unsubscribes that handler. The widget fires each event when the matching
     * button is clicked.
     */
    HandlerRegistration addLanguageHandler(LanguageHandler handler);

    HandlerRegistration addReinstallHandler(ReinstallHandler handler);

    HandlerRegistration addUpdateFirmwareHandler(UpdateFirmwareHandler handler);

    HandlerRegistration addViewErrorLogHandler(ViewErrorLogHandler handler);

    HandlerRegistration addCheckForUpdatesHandler(CheckForUpdatesHandler handler);

    HandlerRegistration addFactorySettingsHandler(FactorySettingsHandler handler);

    HandlerRegistration addCreateReportHandler(CreateReportHandler handler);

}
