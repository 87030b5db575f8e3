/*
 * Dashboard-style activity for the no-router screen. The base class calls setup with the current
 * state. Connected and still-reading states are sent to other pages. Any other state clears the
 * session settings and shows this view. foundNewSetup runs the base handling and then switches to
 * the dashboard.
 */
package com.galneto.powerrouter.tool.installer.client.page.nopowerrouter;

import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractDashboardPageActivity;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;

public class NoPowerRouterPageActivity extends AbstractDashboardPageActivity<NoPowerRouterPage> implements NoPowerRouterPage.Presenter {

    /**
     * Key passed to getHelpText to choose this page's help content.
     */
    private static final String HELP_IDENTIFIER = "noPowerrouter";

    public NoPowerRouterPageActivity(ClientFactory clientFactory) {
        super(clientFactory, Page.NO_POWER_ROUTER);
    }

    @Override
    protected void foundNewSetup(PowerRouterSystemInformationDto systemOverview) {
        super.foundNewSetup(systemOverview);
        dashboard();
    }

    @Override
    protected void setup(AcceptsOneWidget containerWidget, PowerRouterSystemInformationDto state) {
        // The state is dereferenced without a null check, so setup must always receive a non-null
        // state.
        ConnectionStatus powerRouterState = state.getStateType();

        if (powerRouterState == ConnectionStatus.CONNECTED) {
            // Both reading states go to the loader page, which shows progress and redirects again
            // once reading finishes.
            dashboard();
        }
        else if (powerRouterState == ConnectionStatus.READING_SYSTEM_INFORMATION) {
            goToPage(Page.LOADER_PAGE);
        }
        else if (powerRouterState == ConnectionStatus.READING_USER_CONFIGURATION) {
            goToPage(Page.LOADER_PAGE);
        }
        else {
            // The session's settings are reset to null only on this branch, for example for
            // DISCONNECTED or INVALID, and only when this page is actually shown.
            getClientFactory().getSession().setSettings(null);

            view = getClientFactory().getNoPowerRouterPage();
            view.setPresenter(this);

            view.setHelpText(getHelpText(HELP_IDENTIFIER));

            containerWidget.setWidget(view.asWidget());

            // Server-state handling runs only after the view has been attached.
            handleServerState();
        }
    }
}
