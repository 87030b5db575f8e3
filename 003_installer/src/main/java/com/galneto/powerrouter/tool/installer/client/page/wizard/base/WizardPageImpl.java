package com.galneto.powerrouter.tool.installer.client.page.wizard.base;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Label;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.menu.basewizard.event.CancelWizardEvent;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerPageImpl;

/**
 * Implementation Base of a wizard page. It handles the the creation of the buttons and forwards their events to the
 * presenter.
 *
 * @param <T>
 *            the presenter type
 */
public abstract class WizardPageImpl<T extends WizardPresenter> extends AbstractInstallerPageImpl<T> implements WizardPage<T> {

    /** The title. */
    @UiField
    public Label title;

    /** The back. */
    @UiField
    public Button back;

    /** The cont. */
    @UiField
    public Button cont;

    /**
     * Setups the button texts.
     */
    protected void setup() {
        // Call only after UiBinder has bound the fields, because back and cont are null before
        // that.
        back.setText(Installer.messages.back());
        cont.setText(Installer.messages.continueText());
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPage#setBackEnabled(boolean)
     */
    @Override
    public void setBackEnabled(boolean enabled) {
        back.setEnabled(enabled);
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPage#setBackVisible(boolean)
     */
    @Override
    public void setBackVisible(boolean visible) {
        back.setVisible(visible);
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPage#setContinueEnabled(boolean)
     */
    @Override
    public void setContinueEnabled(boolean enabled) {
        cont.setEnabled(enabled);
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPage#setContinueVisible(boolean)
     */
    @Override
    public void setContinueVisible(boolean visible) {
        cont.setVisible(visible);
    }

    /**
     * On back clicked.
     *
     * @param event
     *            the event
     */
    @UiHandler("back")
    public void onBackClicked(ClickEvent event) {
        // Clicks that arrive before setPresenter are ignored instead of throwing a
        // NullPointerException.
        if (presenter != null) {
            presenter.onBackClicked();
        }
    }

    /**
     * On continue clicked.
     *
     * @param event
     *            the event
     */
    @UiHandler("cont")
    public void onContinueClicked(ClickEvent event) {
        // Same guard as back: a click without a presenter is ignored.
        if (presenter != null) {
            presenter.onContinueClicked();
        }
    }

    /**
     * On cancel clicked in the advanced widget.
     *
     * @param event
     *            the event
     */
    @UiHandler("advanced")
    public void onCancelClicked(CancelWizardEvent event) {
        // Bound to the CancelWizardEvent of a ui field named advanced, so every template using
        // this base needs such a field.
        if (presenter != null) {
            presenter.onCancelClicked();
        }
    }

}
