/*
 * Runs the factory-settings restore. On start it shows the view and immediately calls the
 * installer service. An ERROR result makes the view show a retry popup, and any other result goes
 * to the dashboard. From the popup, retry repeats the same service call, and giveUp goes to the
 * dashboard without another attempt.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;
import com.galneto.powerrouter.tool.installer.shared.FactoryConfigurationResultType;

public class FactorySettingsPageActivity
    extends AbstractInstallerActivity<FactorySettingsPage>
    implements FactorySettingsPage.Presenter
{

    /**
     * Constructor.
     * 
     * @param clientFactory
     *            The client factory.
     */
    public FactorySettingsPageActivity(ClientFactory clientFactory)
    {
        super(clientFactory, Page.FACTORY_SETTINGS);
    }

    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus)
    {
        super.start(panel, eventBus);

        view = getClientFactory().getFactorySettingsPage();
        view.setPresenter(this);

        // The view is placed before the restore starts, so the page is on screen while the call is
        // pending.
        panel.setWidget(view.asWidget());

        // As soon as we are showing this page, perform the factory settings restore at the power router
        restoreFactorySettings();
    }

    @Override
    public void retry()
    {
        // Each retry sends a fresh service call, and the code sets no limit on the number of
        // attempts.
        restoreFactorySettings();
    }

    @Override
    public void giveUp()
    {
        goToPage(Page.DASHBOARD);
    }

    private void restoreFactorySettings()
    {
        getClientFactory().getInstallerService()
                          .restoreFactorySettings(new AbstractAsyncCallback<FactoryConfigurationResultType>()
                          {

                              @Override
                              public void onSuccess(FactoryConfigurationResultType result)
                              {
                                  // Only ERROR counts as failure here; every other result type
                                  // goes to the dashboard. A failed call, as opposed to an ERROR
                                  // result, is not handled in this callback, so it does not open
                                  // the retry popup.
                                  if(result == FactoryConfigurationResultType.ERROR)
                                  {
                                      // The client factory is passed on so the view can build the
                                      // retry dialog with it.
                                      view.showPopupRetryRestoringFactorySettings(getClientFactory());
                                  }
                                  else
                                  {
                                      goToPage(Page.DASHBOARD);
                                  }
                              }
                          });
    }
}
