/*
 * Presenter for the ready-to-install wizard step. On start it binds the shared view, fills in the
 * help text and hides the popup's cancel option unless the router is already configured. The
 * advanced settings popup reports back through this class: install continues to the install page,
 * and cancel leads to the dashboard. Back navigation picks the battery page variant by settings
 * version, or display settings when battery is not relevant.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.readytoinstall;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;

public class ReadyToInstallPageActivity extends WizardPageActivity<ReadyToInstallPresenter, ReadyToInstallPage> implements ReadyToInstallPresenter {

    private static final String HELP_IDENTIFIER = "readyToInstallWizard"; //$NON-NLS-1$

    public ReadyToInstallPageActivity(final ClientFactory clientFactory) {
        super(clientFactory, Page.W_READY_TO_INSTALL);
    }

    @Override
    public void start(final AcceptsOneWidget containerWidget, final EventBus eventBus) {
        super.start(containerWidget, eventBus);

        view = getClientFactory().getReadyToInstallPage();
        view.setPresenter(this);

        view.setHelpText(getHelpText(HELP_IDENTIFIER));
        // Only an explicit TRUE keeps the cancel option, so a null or false value removes it; this
        // matches the cancel handler below, which acts only for configured routers.
        if (!Boolean.TRUE.equals(getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured())) {
            view.removeCancel();
        }

        containerWidget.setWidget(view.asWidget());

    }

    @Override
    public void onAdvancedSettingsClicked() {
        view.showPopupAdvancedSettings(getClientFactory());
    }

    @Override
    public void onAdvanceSettingsInstall() {
        // Installing from the popup takes the same path as the page's own continue button.
        onContinueClicked();
    }

    @Override
    public void onAdvanceSettingsCancelInstall() {
        Boolean firstTimeConfigured = getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured();
        if (firstTimeConfigured) {
            dashboard();
        }
    }

    @Override
    protected Page getNextPage() {
        return Page.W_INSTALL;
    }

    @Override
    protected Page getPreviousPage() {
        // Returns whichever earlier page was shown. For example, battery relevant with a KIWI or
        // later settings version gives W_BATTERY_KIWI, and an older version gives W_BATTERY.
        boolean showBattery = getClientFactory().getSession().getSettings().isBatteryCategoryRelevant(getClientFactory().getSession().getPowerRouterState());

        if (showBattery) {
            if (getClientFactory().getSession().getSettings().getSettingsVersion().greaterOrEqualThan(SettingsVersionType.KIWI)) {
                return Page.W_BATTERY_KIWI;
            } else {
                return Page.W_BATTERY;
            }
        } else {
            return Page.W_DISPLAY_SETTINGS;
        }
    }

    private void dashboard() {
        goToPage(Page.DASHBOARD);
    }

}
