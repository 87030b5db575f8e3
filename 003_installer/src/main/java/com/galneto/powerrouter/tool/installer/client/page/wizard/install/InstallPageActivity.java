/*
 * Runs the final install step: as soon as it starts, it shows the install view and sends the
 * session settings to the installer service. After a successful apply, a second call refreshes the
 * stored router state before the dashboard opens. An apply error or a lost connection opens an
 * error popup in the view instead. That popup calls back into retryApply or cancelApply, and both
 * hide the popup before doing anything else. The router state's firstTimeConfigured flag decides
 * whether cancelling does anything.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.install;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.poll.saveconfiguration.ApplyConfigurationErrorType;

public class InstallPageActivity extends AbstractInstallerActivity<InstallPage> implements InstallPage.Presenter {

    public InstallPageActivity(ClientFactory clientFactory) {
        super(clientFactory, Page.W_INSTALL);
    }

    @Override
    public void start(AcceptsOneWidget containerWidget, EventBus eventBus) {
        super.start(containerWidget, eventBus);
        view = getClientFactory().getInstallPage();
        view.setPresenter(this);
        containerWidget.setWidget(view.asWidget());
        // Applying starts right after the view is shown, with no user action. view must be set
        // first, because the error paths call into it.
        applyConfiguration();
    }

    @Override
    public void retryApply() {
        // Hides the failure popup, then reruns the same apply; a new failure shows the popup
        // again.
        hideErrorMessage();
        applyConfiguration();
    }

    @Override
    public void cancelApply() {
        Boolean configured = getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured();
        // Null or true hides the popup and opens the dashboard. False does nothing, so the page
        // and the popup stay as they are.
        if (configured == null || configured) {
            hideErrorMessage();
            dashboard();
        }
    }

    /**
     * Sends the settings to the installer service to be applied; on success the state is refreshed and the
     * dashboard is shown, otherwise an error is displayed.
     */
    protected void applyConfiguration() {
        // Without a CONNECTED state no request is sent at all, and the disconnection message is
        // shown instead.
        boolean connected = getClientFactory().getSession().getPowerRouterState().getStateType() == ConnectionStatus.CONNECTED;
        if (connected) {
            SettingsDto configuration = getClientFactory().getSession().getSettings();
            getClientFactory().getInstallerService().applyConfiguration(configuration,
                    new AbstractAsyncCallback<Result<Void, ApplyConfigurationErrorType>>() {
                        @Override
                        public void onSuccess(Result<Void, ApplyConfigurationErrorType> result) {
                            // A null error means the apply succeeded. The router state is then
                            // fetched again and stored in the session before navigation, so the
                            // session holds the state from after the apply.
                            if (result.getError() == null) {
                                InstallPageActivity.this.getClientFactory().getInstallerService().getPowerRouterState(
                                        new AbstractAsyncCallback<PowerRouterSystemInformationDto>() {
                                            @Override
                                            public void onSuccess(PowerRouterSystemInformationDto result) {
                                                InstallPageActivity.this.getClientFactory().getSession()
                                                        .setPowerRouterState(result);
                                                dashboard();
                                            }

                                        });
                            } else {
                                showFailedErrorMessage(result.getError());
                            }
                        }
                    });
        } else {
            showDisconnectionErrorMessage();
        }
    }

    /**
     * Displays error message to user that configuration has failed.
     */
    protected void showFailedErrorMessage(ApplyConfigurationErrorType errorType) {
        Boolean configured = getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured();
        String message = "";
        // Each of the three known error types picks its own message, and any other value keeps the
        // initial message. applyConfiguration passes only a non-null error, which this enum switch
        // needs, since switching on null throws NullPointerException.
        switch (errorType) {
            case FAILED:
                message = Installer.messages.applyFailed();
                break;
            case RESET_FAILED:
                message = Installer.messages.applyResetFailed();
                break;
            case AUTHORIZATION_FAILED:
                message = Installer.messages.authorizationFailed();
                break;
            default:
                break;
        }
        // The firstTimeConfigured flag becomes the cancelable argument, and
        // InstallPageImpl.showError turns null, true or false into the dialog's button states.
        view.showError(getClientFactory(), message, configured);
    }

    /**
     * Displays error message to user that configuration has failed because the connection is lost.
     */
    protected void showDisconnectionErrorMessage() {
        Boolean configured = getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured();
        // The message is built with the application type from ApplicationSettings.
        view.showError(getClientFactory(),
                Installer.brandedMessages.applyFailedDisconnected(ApplicationSettings.get().getApplicationType()),
                configured);
    }

    /**
     * Hides the error message.
     */
    protected void hideErrorMessage() {
        view.hidePopup();
    }

    private void dashboard() {
        goToPage(Page.DASHBOARD);
    }
}
