/*
 * Factory-settings view that shows a modal retry dialog when asked. The glass-backed PopupPanel is
 * created on the first show and reused. Each show puts a new FactorySettingsRetryDialog into it:
 * confirming hides the popup and calls presenter.retry, and closing hides it and calls
 * presenter.giveUp.
 */
package com.galneto.powerrouter.tool.installer.client.page.factorysettings;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;
import com.galneto.powerrouter.tool.installer.client.page.factorysettings.retrydialog.FactorySettingsRetryDialog;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;

public class FactorySettingsPageImpl
    extends AbstractInstallerPageImpl<FactorySettingsPage.Presenter>
    implements FactorySettingsPage
{

    @UiTemplate("FactorySettingsPage.ui.xml")
    interface Binder
        extends UiBinder<Widget, FactorySettingsPageImpl>
    {

    }

    private static final String POPUP_CONTAINER_STYLE_NAME = "popup";

    private static final String GLASS_STYLE_NAME = "overlay";

    /**
     * Null until the first show call, then reused for every later show.
     */
    private PopupPanel retryPopup;

    private static final FactorySettingsPageImpl.Binder BINDER = GWT.create(FactorySettingsPageImpl.Binder.class);

    public FactorySettingsPageImpl()
    {
        initWidget(BINDER.createAndBindUi(this));
    }

    @Override
    public void setPresenter(FactorySettingsPage.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showPopupRetryRestoringFactorySettings(ClientFactory clientFactory)
    {
        // Style and glass settings are applied only once, when the popup is first built.
        if(retryPopup == null)
        {
            retryPopup = new PopupPanel();
            retryPopup.setGlassStyleName(GLASS_STYLE_NAME);
            retryPopup.setGlassEnabled(true);
            retryPopup.setStyleName(POPUP_CONTAINER_STYLE_NAME);
        }

        // A new dialog is created for every show, so handlers from earlier shows are not carried
        // over. setWidget replaces the previous dialog.
        FactorySettingsRetryDialog fsrd = new FactorySettingsRetryDialog(clientFactory);
        fsrd.addConfirmHandler(new ConfirmHandler()
        {

            @Override
            public void onConfirm(ConfirmEventArgs args)
            {
                // The popup is hidden before retry is called, because the new service call can
                // fail again and reopen it with a fresh dialog.
                hidePopupRetryRestoringFactorySettings();

                presenter.retry();
            }
        });

        fsrd.addCloseHandler(new CloseHandler()
        {

            @Override
            public void onClose()
            {
                hidePopupRetryRestoringFactorySettings();

                presenter.giveUp();
            }
        });

        retryPopup.setWidget(fsrd);
        retryPopup.center();
        retryPopup.show();
    }

    @Override
    public void hidePopupRetryRestoringFactorySettings()
    {
        // Does nothing if the popup has never been created.
        if(retryPopup != null)
        {
            retryPopup.hide();
        }
    }
}
