/*
 * Builds the dashboard's advanced menu from a UiBinder template, gives seven buttons localized
 * labels, and turns their clicks into GWT events that listeners subscribe to through the
 * add...Handler methods. Three flags record pending notices: new firmware, updates to check and a
 * new expansion unit. Each show/hide pair edits one button's inner HTML, sets its flag, then calls
 * updateAdvancedButton, so the advanced button carries a marker while any flag is set.
 * setConfigureEnabled and setUpdateFirmwareEnabled show or hide groups of buttons. The button
 * fields are usable only after the constructor's initWidget call has bound the template.
 */
package com.galneto.powerrouter.tool.installer.client.component.menu.dashboard;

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
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.BaseInstallAdvancedWidget;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CheckForUpdatesHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CreateReportEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.CreateReportHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.FactorySettingsEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.FactorySettingsHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.LanguageHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ReinstallEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ReinstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.UpdateFirmwareEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.UpdateFirmwareHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ViewErrorLogEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.dashboard.event.ViewErrorLogHandler;

/**
 * The Class DashboardAdvancedWidget.
 */
public class DashboardAdvancedWidget extends BaseInstallAdvancedWidget implements HasDashboardAdvancedWidgetHandlers {

    private static final String DISABLED_CSS = "disabled"; //$NON-NLS-1$
    private static final Binder binder = GWT.<Binder> create(Binder.class);

    @UiField
    Button reinstallButton;

    @UiField
    Button viewErrorLogButton;

    @UiField
    Button updateFirmwareButton;

    @UiField
    Button checkForUpdatesButton;

    @UiField
    Button languageButton;

    @UiField
    Button factorySettingsButton;

    @UiField
    Button createReportButton;

    /**
     * The three flags are read only by updateAdvancedButton, and each is set and cleared by one
     * show/hide method pair. All start false, so the advanced button starts with plain text.
     */
    private boolean newFirmwareUpdateAvailable = false;
    private boolean checkForUpdatesAvailable = false;
    private boolean newExpansionUnitPresent = false;

    @UiTemplate("DashboardAdvancedWidget.ui.xml")
    interface Binder extends UiBinder<Widget, DashboardAdvancedWidget> {
    }

    /**
     * HTML appended after a label to show a marker, styled by the changed-button and changed-label
     * CSS classes. The button form goes on the three menu buttons and the label form only on the
     * advanced button.
     */
    private static final String INNER_BUTTON_STAR = " <div class=\"changed-button\" />"; //$NON-NLS-1$
    private static final String INNER_LABEL_STAR = " <div class=\"changed-label\" />"; //$NON-NLS-1$


    /**
     * Instantiates a new dashboard advanced widget.
     */
    public DashboardAdvancedWidget() {
        // This call must come first: it builds the DOM and assigns the button fields as well as
        // the inherited buttonContainer, advancedButton and advancedSettingsButton used below.
        initWidget(binder.createAndBindUi(this));

        // The inherited container starts hidden, and the error log button is hidden too; nothing
        // in this class makes that button visible again.
        buttonContainer.setVisible(false);
        advancedButton.setText(Installer.messages.advanced());
        advancedSettingsButton.setText(Installer.messages.advancedSettings());

        reinstallButton.setText(Installer.messages.reinstall());

        viewErrorLogButton.setVisible(false);
        updateFirmwareButton.setText(Installer.messages.updateFirmware());
        languageButton.setText(Installer.messages.language());
        checkForUpdatesButton.setText(Installer.messages.checkForUpdates());
        factorySettingsButton.setText(Installer.messages.factorySettingsButton());
        createReportButton.setText(Installer.messages.createReport());
        //set the visibility of the button back to true
        updateFirmwareButton.setEnabled(true);
        updateFirmwareButton.setVisible(true);
    }

    public void newFirmwareAvailable() {
        // Reads the current HTML and appends the marker, so the label text is kept. A second call
        // before newFirmwareNotAvailable appends a second marker.
        final String html = updateFirmwareButton.getElement().getInnerHTML();
        updateFirmwareButton.getElement().setInnerHTML(html + INNER_BUTTON_STAR);
        newFirmwareUpdateAvailable = true;
        updateAdvancedButton();
    }

    public void newFirmwareNotAvailable() {
        // Resetting to the plain localized label drops every marker appended so far, however many
        // calls added them.
        updateFirmwareButton.getElement().setInnerHTML(Installer.messages.updateFirmware());
        newFirmwareUpdateAvailable = false;
        updateAdvancedButton();
    }

    public void showReInstallNotification() {
        // Uses the same append pattern as newFirmwareAvailable, applied to the reinstall button
        // when a new expansion unit is reported.
        final String html = reinstallButton.getElement().getInnerHTML();
        reinstallButton.getElement().setInnerHTML(html + INNER_BUTTON_STAR);
        newExpansionUnitPresent = true;
        updateAdvancedButton();
    }

    public void hideReInstallNotification() {
        reinstallButton.getElement().setInnerHTML(Installer.messages.reinstall());
        newExpansionUnitPresent = false;
        updateAdvancedButton();
    }

    public void checkForUpdatesAvailable() {
        final String html = checkForUpdatesButton.getElement().getInnerHTML();
        checkForUpdatesButton.getElement().setInnerHTML(html + INNER_BUTTON_STAR);
        checkForUpdatesAvailable = true;
        updateAdvancedButton();
    }

    public void checkForUpdatesNotAvailable() {
        checkForUpdatesButton.getElement().setInnerHTML(Installer.messages.checkForUpdates());
        checkForUpdatesAvailable = false;
        updateAdvancedButton();

    }

    /**
     * Rebuilds the advanced button from the three flags. All false gives the plain text; otherwise
     * the text with one label marker.
     */
    private void updateAdvancedButton() {

        // Example: clearing the firmware notice while the reinstall notice is set leaves
        // newExpansionUnitPresent true, so the else branch keeps the marker; the text turns plain
        // only when all three flags are false.
        if (!newFirmwareUpdateAvailable && !checkForUpdatesAvailable && !newExpansionUnitPresent) {
            advancedButton.getElement().setInnerHTML(Installer.messages.advanced());
        } else {
            advancedButton.getElement().setInnerHTML(Installer.messages.advanced() + INNER_LABEL_STAR);

        }
    }


    /**
     * One flag drives both enabled and visible, so false hides the firmware button instead of
     * greying it out.
     */
    public void setUpdateFirmwareEnabled(boolean enabled) {
        updateFirmwareButton.setEnabled(enabled);
        updateFirmwareButton.setVisible(enabled);
    }

    /**
     * Shows or hides four buttons together: reinstall, create report, the inherited advanced
     * settings button and factory settings. The language, check for updates and update firmware
     * buttons are left as they are. The Boolean is unboxed for each call, so null throws
     * NullPointerException.
     */
    public void setConfigureEnabled(Boolean enabled) {
        reinstallButton.setEnabled(enabled);
        reinstallButton.setVisible(enabled);

        createReportButton.setEnabled(enabled);
        createReportButton.setVisible(enabled);

        this.advancedSettingsButton.setEnabled(enabled);
        this.advancedSettingsButton.setVisible(enabled);

        this.factorySettingsButton.setEnabled(enabled);
        this.factorySettingsButton.setVisible(enabled);
    }

    /**
     * Each add method registers on this widget's own handler manager under the event's static
     * TYPE, and the returned registration removes the handler again.
     */
    public HandlerRegistration addLanguageHandler(LanguageHandler handler) {
        return addHandler(handler, LanguageEvent.TYPE);
    }

    public HandlerRegistration addReinstallHandler(ReinstallHandler handler) {
        return addHandler(handler, ReinstallEvent.TYPE);
    }

    public HandlerRegistration addUpdateFirmwareHandler(UpdateFirmwareHandler handler) {
        return addHandler(handler, UpdateFirmwareEvent.TYPE);
    }

    public HandlerRegistration addViewErrorLogHandler(ViewErrorLogHandler handler) {
        return addHandler(handler, ViewErrorLogEvent.TYPE);
    }

    public HandlerRegistration addCheckForUpdatesHandler(CheckForUpdatesHandler handler) {
        return addHandler(handler, CheckForUpdatesEvent.TYPE);
    }

    public HandlerRegistration addFactorySettingsHandler(FactorySettingsHandler handler) {
        return addHandler(handler, FactorySettingsEvent.TYPE);
    }

    public HandlerRegistration addCreateReportHandler(CreateReportHandler handler) {
        return addHandler(handler, CreateReportEvent.TYPE);
    }

    /**
     * On reinstall click.
     */
    public void onReinstallClick() {
        // The no-argument on...Click methods fire the same event as a real click, so other code
        // can trigger a button's action without a ClickEvent.
        fireEvent(new ReinstallEvent());
    }

    public void onViewErrorLogClick() {
        fireEvent(new ViewErrorLogEvent());
    }

    public void onUpdateFirmwareClick() {
        // Only onUpdateFirmwareClick and onCheckForUpdatesClick call the inherited onMouseOut
        // before firing; the other click methods do not.
        onMouseOut();
        fireEvent(new UpdateFirmwareEvent());
    }

    public void onLanguageClick() {
        fireEvent(new LanguageEvent());
    }

    public void onCheckForUpdatesClick() {
        onMouseOut();
        fireEvent(new CheckForUpdatesEvent());
    }

    public void onFactorySettingsClick() {
        fireEvent(new FactorySettingsEvent());
    }

    public void onCreateReportClick() {
        fireEvent(new CreateReportEvent());
    }

    @UiHandler("reinstallButton")
    public void onReinstallClick(ClickEvent event) {
        onReinstallClick();
    }

    @UiHandler("viewErrorLogButton")
    public void onViewErrorLogClick(ClickEvent event) {
        onViewErrorLogClick();
    }

    @UiHandler("updateFirmwareButton")
    public void onUpdateFirmwareClick(ClickEvent event) {
        onUpdateFirmwareClick();
    }

    @UiHandler("languageButton")
    public void onLanguageClick(ClickEvent event) {
        onLanguageClick();
    }

    @UiHandler("checkForUpdatesButton")
    public void onCheckForUpdatesClick(ClickEvent event) {
        onCheckForUpdatesClick();
    }

    @UiHandler("factorySettingsButton")
    public void onFactorySettingsClick(ClickEvent event) {
        onFactorySettingsClick();
    }

    @UiHandler("createReportButton")
    public void onCreateReportClick(ClickEvent event) {
        onCreateReportClick();
    }

}
