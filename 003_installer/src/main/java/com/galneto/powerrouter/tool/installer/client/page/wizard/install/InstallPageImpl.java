/*
 * Install step view that, besides its bound template, shows failure dialogs in one lazily created
 * popup. showError builds an ApplyConfigurationFailed with the message. It wires the dialog's
 * confirm action to retryApply and its close action to cancelApply on the presenter, sets which
 * buttons are usable, and puts the dialog in the popup. hidePopup and createNewPopup share the
 * popupPanel field, which stays null until the first error.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.install;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.applyconfiguration.applyconfigurationfailed.ApplyConfigurationFailed;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;

/**
 * This page displays "installing settings" message which is removed after all configuration data is uploaded to powerrouter.
 */
public class InstallPageImpl extends AbstractInstallerPageImpl<InstallPage.Presenter> implements InstallPage {

    private static final String POPUP_CONTAINER_STYLE_NAME = "popup";

    private static final String GLASS_STYLE_NAME = "overlay";

    private static final Binder BINDER = GWT.create(Binder.class);

    private PopupPanel popupPanel;

    public InstallPageImpl() {
        initWidget(BINDER.createAndBindUi(this));
    }

    @Override
    public void showError(ClientFactory clientFactory, String errorMessage, Boolean cancelable) {
        ApplyConfigurationFailed applyConfigurationFailed = new ApplyConfigurationFailed(clientFactory, errorMessage);
        applyConfigurationFailed.addConfirmHandler(new ConfirmHandler() {
            @Override
            public void onConfirm(ConfirmEventArgs args) {
                presenter.retryApply();
            }
        });
        applyConfigurationFailed.addCloseHandler(new CloseHandler() {
            @Override
            public void onClose() {
                presenter.cancelApply();
            }
        });
        // A null cancelable disables the confirm (retry) button and leaves close at its default.
        // True or false switches close on or off directly; for example, firstTimeConfigured false
        // gives a dialog that can retry but cannot be closed.
        if (cancelable == null) {
            applyConfigurationFailed.setConfirmButtonEnabled(false);
        } else {
            applyConfigurationFailed.setCloseEnabled(cancelable);
        }
        createNewPopup(applyConfigurationFailed);
    }

    @Override
    public void hidePopup() {
        // Before the first error no popup exists, so there is nothing to hide.
        if (popupPanel != null) {
            popupPanel.hide();
        }
    }

    /**
     * Shows the given widget in a centered popup, reusing the existing popup if there is one.
     * 
     * @param innerWidget the content of the popup
     */
    protected void createNewPopup(final IsWidget innerWidget) {
        // On first use the panel is created with a glass layer, styled "overlay", behind it.
        if (popupPanel == null) {
            popupPanel = new PopupPanel();
            popupPanel.setGlassStyleName(GLASS_STYLE_NAME);
            popupPanel.setGlassEnabled(true);
            popupPanel.setStyleName(POPUP_CONTAINER_STYLE_NAME);
            popupPanel.setWidget(innerWidget);
            popupPanel.center();
        } else {
            // Later errors reuse the same panel: the old dialog is removed and the new one is
            // centered, so this view keeps a single popup.
            popupPanel.clear();
            popupPanel.setWidget(innerWidget);
            popupPanel.center();
        }
    }

    @UiTemplate("InstallPage.ui.xml")
    interface Binder extends UiBinder<Widget, InstallPageImpl> {
    }
}
