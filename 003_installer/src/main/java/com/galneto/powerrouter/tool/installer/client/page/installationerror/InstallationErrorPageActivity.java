/*
 * Drives the installation error page. On start it gets the page view from the client factory,
 * attaches itself as presenter, sets the help text and puts the view into the container.
 * Afterwards it reacts to changes in the power router's state by navigating to another page. It
 * stays here only while the state is INVALID.
 */
package com.galneto.powerrouter.tool.installer.client.page.installationerror;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;

public class InstallationErrorPageActivity extends
        AbstractInstallerActivity<InstallationErrorPage> implements InstallationErrorPage.Presenter
{
    /**
     * Key passed to getHelpText to look up this page's help content.
     */
    private static final String HELP_IDENTIFIER = "installationError";

    public InstallationErrorPageActivity(ClientFactory clientFactory)
    {
        super(clientFactory, Page.INSTALLATION_ERROR);
    }

    @Override
    public void start(AcceptsOneWidget containerWidget, EventBus eventBus)
    {
        super.start(containerWidget, eventBus);
        // The view instance comes from the client factory rather than being created here, so the
        // factory decides whether it is reused.
        view = getClientFactory().getInvalidInstallationPage();
        view.setPresenter(this);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
        containerWidget.setWidget(view.asWidget());
    }

    @Override
    protected void onPowerRouterChange()
    {
        super.onPowerRouterChange();
        // A null state means no system information is available, which is handled the same way as
        // a disconnected router.
        PowerRouterSystemInformationDto powerRouterSystemInformation = getClientFactory().getSession().getPowerRouterState();
        if(powerRouterSystemInformation == null)
        {
            goToPage(Page.NO_POWER_ROUTER);
        }
        else
        {
            switch (powerRouterSystemInformation.getStateType())
            {
                case CONNECTED:
                    goToPage(Page.DASHBOARD);
                    break;
                case DISCONNECTED:
                    goToPage(Page.NO_POWER_ROUTER);
                    break;
                case INVALID:
                    // do nothing, we are already on the invalid installation page, stay here
                    break;
                // Both reading states fall through to the loader page while data is still being
                // fetched.
                case READING_SYSTEM_INFORMATION:
                case READING_USER_CONFIGURATION:
                    goToPage(Page.LOADER_PAGE);
                    break;
                // Any other state type throws, so a new enum constant needs its own case here or
                // it will reach this line.
                default:
                    throw new IllegalStateException("unsupported state type");
            }
        }
    }

}
