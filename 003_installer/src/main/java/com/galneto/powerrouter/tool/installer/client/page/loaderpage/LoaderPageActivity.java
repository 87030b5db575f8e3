/*
 * Activity that decides, from the session's current PowerRouter state, whether to leave the
 * loading screen or keep it showing with a progress message. start takes the shared loader view,
 * evaluates the state once, and then attaches the view. onPowerRouterChange repeats the same
 * evaluation whenever the base class calls it, so the page can redirect later while it is open.
 */
package com.galneto.powerrouter.tool.installer.client.page.loaderpage;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;

public class LoaderPageActivity extends AbstractInstallerActivity<LoaderPage> {

    public LoaderPageActivity(ClientFactory clientFactory) {
        super(clientFactory, Page.LOADER_PAGE);
    }

    @Override
    public void start(AcceptsOneWidget containerWidget, EventBus eventBus) {
        super.start(containerWidget, eventBus);

        view = getClientFactory().getLoaderPage();
        // The view must be assigned first, because the two reading states write their message into
        // it during this call.
        onPowerRouterChange();

        containerWidget.setWidget(view.asWidget());
    }

    @Override
    protected void onPowerRouterChange() {
        super.onPowerRouterChange();

        PowerRouterSystemInformationDto powerRouterState = getClientFactory().getSession().getPowerRouterState();

        // A missing state is handled the same way as a disconnected router and goes to the
        // no-router page.
        if (powerRouterState == null) {
            goToPage(Page.NO_POWER_ROUTER);
        }
        else {
            // CONNECTED goes to the dashboard, DISCONNECTED to the no-router page and INVALID to
            // the error page.
            switch (powerRouterState.getStateType()) {
                case CONNECTED:
                    goToPage(Page.DASHBOARD);
                    break;
                case DISCONNECTED:
                    goToPage(Page.NO_POWER_ROUTER);
                    break;
                case INVALID:
                    goToPage(Page.ERROR);
                    break;
                // Only the two reading states keep this page open, and each shows its own
                // localized message.
                case READING_SYSTEM_INFORMATION:
                    view.setLoaderMessage(Installer.messages.readingSystemInformation());
                    break;
                case READING_USER_CONFIGURATION:
                    view.setLoaderMessage(Installer.messages.readingUserConfiguration());
                    break;
                default:
                    // Any other enum value throws, so a newly added state type needs its own case
                    // here.
                    throw new IllegalStateException("unsupported state type");
            }
        }
    }
}
