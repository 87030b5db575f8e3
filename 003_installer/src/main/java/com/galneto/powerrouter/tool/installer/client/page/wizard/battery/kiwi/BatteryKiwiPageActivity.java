/*
 * Drives the Kiwi battery wizard page by supplying Kiwi-specific hooks to the shared battery page
 * activity. The view comes from the client factory, the battery pack data is the session's
 * BATTERY_PACK_KIWI settings group, and the activity acts as its own presenter. Starting the page
 * runs the base start first, then sets the help text and validates.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.kiwi;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPageActivity;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;

public class BatteryKiwiPageActivity extends BatteryPageActivity<BatteryKiwiPresenter, BatteryKiwiPage, BatteryPackKiwiGroupDto> implements BatteryKiwiPresenter {

    private static final String HELP_IDENTIFIER = "batteryKiwiWizard";

    /**
     * Constructor.
     *
     * @param clientFactory the client factory.
     */
    public BatteryKiwiPageActivity(final ClientFactory clientFactory) {
        super(clientFactory, Page.W_BATTERY_KIWI);
    }

    @Override
    public void start(final AcceptsOneWidget containerWidget, final EventBus eventBus) {
        super.start(containerWidget, eventBus);
        // Runs after super.start, so the base setup is done before the help text and validation
        // touch the view.
        view.setHelpText(getHelpText(HELP_IDENTIFIER));
        validate();
    }

    @Override
    protected BatteryPackKiwiGroupDto getBatteryPack() {
        // The cast requires the session settings to hold a Kiwi battery pack group under this
        // type.
        return (BatteryPackKiwiGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.BATTERY_PACK_KIWI);
    }

    @Override
    protected BatteryKiwiPage getView() {
        return getClientFactory().getBatteryKiwiPage();
    }

    @Override
    protected BatteryKiwiPresenter getPresenter() {
        return this;
    }

    @Override
    public Long getMaxDODValue() {
        // Reads the cyclic MaxDOD value from the DISCHARGE_LIMITS group, not from the battery pack
        // group.
        return getDischargeLimitsGroup().getMaxDODCyclic().getValue();
    }

    private DischargeLimitsGroupDto getDischargeLimitsGroup() {
        return (DischargeLimitsGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.DISCHARGE_LIMITS);
    }
}
