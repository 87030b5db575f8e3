/*
 * Activity for the login screen. On start it registers itself as presenter of the shared login
 * view, sets the help text and shows the view. A login click then moves to the dashboard page.
 */
package com.galneto.powerrouter.tool.installer.client.page.login;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;

public class LoginPageActivity extends AbstractInstallerActivity<LoginPage> implements LoginPage.Presenter {

    /**
     * Key passed to getHelpText to choose this page's help content.
     */
    private static final String HELP_IDENTIFIER = "login";

    public LoginPageActivity(ClientFactory clientFactory) {
        super(clientFactory, Page.LOGIN);
    }

    @Override
    public void start(AcceptsOneWidget containerWidget, EventBus eventBus) {
        super.start(containerWidget, eventBus);

        view = getClientFactory().getLoginPage();
        // The presenter is set before the view is attached, so clicks on the shown view reach this
        // activity.
        view.setPresenter(this);

        view.setHelpText(getHelpText(HELP_IDENTIFIER));

        containerWidget.setWidget(view.asWidget());
    }

    @Override
    public void onLoginClicked() {
        goToPage(Page.DASHBOARD);
    }

    @Override
    public void onCancelClicked() {

    }

}
