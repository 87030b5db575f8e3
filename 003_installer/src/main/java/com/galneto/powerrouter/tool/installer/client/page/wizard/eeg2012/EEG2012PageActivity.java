/*
 * Drives the EEG2012 wizard step, which sits between the country page and the display settings
 * page. On start it gets a view chosen by the session's power type and fills it from the EEG2012
 * group of the session settings. It keeps that group in a field. On Continue it copies the two
 * view values back into the same group before the base class continues. start must run before
 * onContinueClicked, because only start sets the group and the view.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.eeg2012;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;

public class EEG2012PageActivity extends WizardPageActivity<EEG2012Presenter, EEG2012Page> implements
        EEG2012Presenter {
    private static final String HELP_IDENTIFIER = "eeg2012Wizard";

    private static final int CURRENT_PAGE = 3;

    /**
     * Settings for eeg2012.
     */
    private EEG2012GroupDto eeg2012;

    public EEG2012PageActivity(ClientFactory clientFactory) {
        super(clientFactory, Page.W_EEG2012);
    }

    @Override
    public void start(AcceptsOneWidget containerWidget, EventBus eventBus) {
        super.start(containerWidget, eventBus);

        // The client factory picks the view for the configured power type, and EEG2012PageImpl
        // uses that type to replace a stored zero installed power.
        view = getClientFactory().getEEG2012Page(getClientFactory().getSession().getSettings().getPowerType());
        view.setPresenter(this);
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
        view.setupProgressIndicator(getNewWizardPages(), CURRENT_PAGE);
        // Cancel stays only when firstTimeConfigured is exactly Boolean.TRUE, so a null or FALSE
        // flag removes it.
        if (!Boolean.TRUE.equals(getClientFactory().getSession().getPowerRouterState().getFirstTimeConfigured())) {
            view.removeCancel();
        }

        // The group is kept in a field so that onContinueClicked writes into the same object that
        // was shown. The cast assumes that getGroup returns an EEG2012GroupDto for this group
        // type.
        eeg2012 = (EEG2012GroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.EEG2012);

        view.setInstalledSolarPower(eeg2012.getInstalledSolarPower().getValue());
        view.setMaxFeedPercent(eeg2012.getMaxFeedPercent().getValue());

        containerWidget.setWidget(view.asWidget());
    }

    @Override
    protected Page getNextPage() {
        return Page.W_DISPLAY_SETTINGS;
    }

    @Override
    protected Page getPreviousPage() {
        return Page.W_COUNTRY;
    }

    @Override
    public void onContinueClicked() {
        // The values are written back before super is called, so whatever the base class does next
        // already sees the edited values.
        eeg2012.getInstalledSolarPower().setValue(view.getInstalledSolarPower());
        eeg2012.getMaxFeedPercent().setValue(view.getMaxFeedPercent());

        super.onContinueClicked();
    }
}
