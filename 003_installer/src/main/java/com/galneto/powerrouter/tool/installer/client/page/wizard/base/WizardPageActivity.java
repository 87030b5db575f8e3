package com.galneto.powerrouter.tool.installer.client.page.wizard.base;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;

/**
 * Base activity for wizard steps. Back, continue and cancel all navigate with goToPage, and each
 * concrete step supplies its neighbouring pages through getPreviousPage and getNextPage.
 */
public abstract class WizardPageActivity<T extends WizardPresenter, V extends WizardPage<T>> extends AbstractInstallerActivity<V>
        implements WizardPresenter {

    /** Constant holding number of wizard pages. */
    protected static final int NEW_WIZARD_PAGES = 6;

    /** Constant holding number of wizard pages in Load settings mode. */
    protected static final int LOAD_WIZARD_PAGES = 2;

    /** The view. */
    protected V view;

    /**
     * Instantiates a new abstract wizard page activity.
     *
     * @param clientFactory
     *            the client factory
     * @param page
     *            the page
     */
    public WizardPageActivity(ClientFactory clientFactory, Page page) {
        super(clientFactory, page);
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter#onBackClicked()
     */
    @Override
    public void onBackClicked() {
        // The target comes from the concrete step, so reordering the wizard means changing those
        // overrides.
        goToPage(getPreviousPage());
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter#onContinueClicked()
     */
    @Override
    public void onContinueClicked() {
        goToPage(getNextPage());
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPresenter#onCancelClicked()
     */
    @Override
    public void onCancelClicked() {
        // Cancel always leaves the wizard for the dashboard, whatever step is shown.
        goToPage(Page.DASHBOARD);
    }

    /**
     * Returns total number of wizard pages. Note that this value depends on whether the EEG 2012 page is displayed
     * and on Battery category relevance. If Battery category is not relevant then number of pages drops by 1,
     * same as in case the EEG 2012 page is not displayed.
     *
     * @return the new wizard pages
     */
    protected int getNewWizardPages() {
        final boolean containsBattery =  getClientFactory().getSession().getSettings().isBatteryCategoryRelevant(
                getClientFactory().getSession().getPowerRouterState());
        final boolean displayEEG2012Page = displayEEG2012Page();
        // Start from the maximum of six and drop one for each optional step that is absent. For
        // example, no battery and no EEG 2012 page gives 6 - 1 - 1 = 4.
        int retVal = NEW_WIZARD_PAGES;
        if (!containsBattery) {
            retVal--;
        }
        if (!displayEEG2012Page) {
            retVal--;
        }
        return retVal;
    }

    /**
     * Checks whether the EEG 2012 page should be displayed: the country is Germany, the system contains a DCAC2
     * module and has solar.
     *
     * @return true, if the EEG 2012 page should be displayed
     */
    protected boolean displayEEG2012Page() {
        final InstallerSession session = getClientFactory().getSession();

        // The cast assumes the COUNTRY group is a CountryGroupDto. Any other type throws
        // ClassCastException.
        final CountryGroupDto countryGroupDto = (CountryGroupDto) session.getSettings().getGroup(GroupType.COUNTRY);
        final Country country = countryGroupDto.getCountryCode().getValue();

        final PowerRouterSystemInformationDto system = session.getPowerRouterState();

        // All three conditions must hold, so Germany alone does not show the page.
        return country == Country.GERMANY && Util.containsDCAC2(system.getModules()) && system.hasSolar();
    }

    /**
     * Gets the next page.
     *
     * @return the next page
     */
    protected abstract Page getNextPage();

    /**
     * Gets the previous page.
     *
     * @return the previous page
     */
    protected abstract Page getPreviousPage();


    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.base.AbstractInstallerActivity#onPowerRouterChange()
     */
    @Override
    protected void onPowerRouterChange() {
        final PowerRouterSystemInformationDto powerRouterState = getClientFactory().getSession()
                .getPowerRouterState();
        // A missing state is handled the same as a disconnected or invalid router.
        if (powerRouterState != null) {
            // Only DISCONNECTED and INVALID leave the wizard. Every other state keeps the current
            // step.
            switch (powerRouterState.getStateType()) {
                case DISCONNECTED:
                    goToPage(Page.NO_POWER_ROUTER);
                    break;
                case INVALID:
                    goToPage(Page.NO_POWER_ROUTER);
                    break;
                default:
                    break;
            }
        } else {
            goToPage(Page.NO_POWER_ROUTER);
        }
    }
}
