/*
 * GWT UiBinder view for the ready-to-install step. The constructor builds the widget from its
 * template and relabels the inherited back and continue buttons. Clicks on the advanced widget go
 * to the presenter, which in turn asks this view to show the advanced settings popup. The popup is
 * built lazily once, and its install and cancel events are routed back to the presenter.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.CancelInstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.event.InstallHandler;
import com.galneto.powerrouter.tool.installer.client.component.menu.baseinstall.event.AdvancedSettingsEvent;
import com.galneto.powerrouter.tool.installer.client.component.menu.readytoinstall.ReadyToInstallAdvancedWidget;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageImpl;

public class ReadyToInstallPageImpl extends WizardPageImpl<ReadyToInstallPresenter> implements ReadyToInstallPage {

    @UiTemplate("ReadyToInstallPage.ui.xml")
    interface Binder extends UiBinder<Widget, ReadyToInstallPageImpl> {
    }

    private static final Binder BINDER = GWT.create(Binder.class);

    @UiField
    ReadyToInstallAdvancedWidget advanced;

    /**
     * Created on the first showPopupAdvancedSettings call and then reused; null until that call.
     */
    private AdvancedSettingsDashboardPopup advancedSettings;

    public ReadyToInstallPageImpl() {
        initWidget(BINDER.createAndBindUi(this));
        // setup reads the back and cont fields, so it must run after createAndBindUi has bound
        // them.
        setup();
    }

    @Override
    public void removeCancel() {
        advanced.removeCancel();

    }

    @Override
    protected void setup() {
        back.setText(Installer.messages.back());
        cont.setText(Installer.messages.install());
    }

    @UiHandler("advanced")
    public void onAdvancedSettingsClicked(AdvancedSettingsEvent e) {
        // Clicks that arrive before setPresenter are ignored.
        if (presenter != null) {
            presenter.onAdvancedSettingsClicked();
        }
    }

    @Override
    public void showPopupAdvancedSettings(final ClientFactory factory) {

        // Handlers are attached only when the popup is created, so reopening it does not register
        // duplicates; the factory argument is used only on that first call.
        if (advancedSettings == null) {
            advancedSettings = new AdvancedSettingsDashboardPopup(factory);

            advancedSettings.addInstallHandler(new InstallHandler() {
                @Override
                public void onInstall() {
                    // Reads the presenter field when the event fires, so it reaches whichever
                    // presenter is bound at that moment.
                    presenter.onAdvanceSettingsInstall();
                }
            });

            advancedSettings.addCancelInstallHandler(new CancelInstallHandler() {
                @Override
                public void onCancelInstall() {
                    presenter.onAdvanceSettingsCancelInstall();
                }
            });

        }
        advancedSettings.center();

    }

}
