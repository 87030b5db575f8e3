/*
 * Activity for Page.ERROR. On start it takes the error view from the client factory, registers
 * itself as presenter, sets the help text and puts the view into the container widget.
 */
package com.galneto.powerrouter.tool.installer.client.page.error;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;

/**
 * Shows the error page together with its help text.
 */
public class ErrorPageActivity
    extends AbstractInstallerActivity<ErrorPage>
    implements ErrorPage.Presenter
{

    /**
     * Key passed to getHelpText to find this page's help content.
     */
    private static final String HELP_IDENTIFIER = "error";

    /**
     * Constructor.
     * 
     * @param clientFactory
     *            The client factory.
     */
    public ErrorPageActivity(ClientFactory clientFactory)
    {
        super(clientFactory, Page.ERROR);
    }

    @Override
    public void start(final AcceptsOneWidget containerWidget, EventBus eventBus)
    {
        // super.start runs first, so the base-class setup is done before the view is fetched and
        // filled.
        super.start(containerWidget, eventBus);

        view = getClientFactory().getErrorPage();
        view.setPresenter(this);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));

        containerWidget.setWidget(view.asWidget());
    }
}
