/*
 * Drives the disclaimer page. On start it gets the view from the client factory, registers itself
 * as presenter, fills in the localized texts and puts the view into the panel. When the user
 * agrees, it sets a cookie and updates the show-disclaimer setting. If the user opted out, it
 * saves the settings through the installer service and then moves to the dashboard.
 */
package com.galneto.powerrouter.tool.installer.client.page.disclaimer;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;

public class DisclaimerPageActivity
    extends AbstractInstallerActivity<DisclaimerPage>
    implements DisclaimerPage.Presenter
{

    /**
     * Constructor.
     * 
     * @param clientFactory
     *            The client factory.
     */
    public DisclaimerPageActivity(ClientFactory clientFactory)
    {
        super(clientFactory, Page.DISCLAIMER);
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus)
    {
        super.start(panel, eventBus);

        // The presenter is set before the view is put into the panel, so a click on the page
        // always reaches this activity.
        view = getClientFactory().getDisclaimerPage();
        view.setPresenter(this);
        view.setDisclaimerText(Installer.messages.disclaimerPageText());
        view.setDontShowAgainText(Installer.messages.dontShowThisAgain());

        panel.setWidget(view.asWidget());
    }

    @Override
    public void onIAgreeClicked(boolean dontShowAgain)
    {
        // Session cookie marking that the disclaimer page may be skipped
        Cookies.setCookie("skipDisclaimerPage", Boolean.TRUE.toString());

        // Update the setting and persist it when the page should no longer be shown
        if(ApplicationSettings.get() != null)
        {
            // Stores the inverse of the checkbox, so ticking it sets showDisclaimer to false. When
            // no settings are loaded, this whole block is skipped and only the cookie applies.
            ApplicationSettings.get().setShowDisclaimer(!dontShowAgain);

            if(dontShowAgain)
            {
                // The anonymous callback overrides nothing, so the save result is left to
                // AbstractAsyncCallback's own handling.
                getClientFactory().getInstallerService()
                                  .saveSettings(ApplicationSettings.get(),
                                                new AbstractAsyncCallback<Void>()
                                                {
                                                });
            }
        }

        // Navigation happens right away and does not wait for the save to finish.
        goToPage(Page.DASHBOARD);
    }
}
