/*
 * Shared presenter for the battery wizard step: it binds the view, fills it from the session's
 * battery pack group and battery settings, and writes each user edit back into that group before
 * revalidating. Subclasses supply the pack group, view and presenter. start must run first, since
 * it assigns the view field that every other method uses. Validation controls both the next button
 * and navigation, and a type change also applies battery defaults and the self-use maximum depth
 * of discharge.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;

public abstract class BatteryPageActivity<K extends BatteryPresenter, V extends BatteryPage<K>, T extends BatteryPackBaseGroupDto<?>>
        extends WizardPageActivity<K, V> implements BatteryPresenter {

    /**
     * Position of this step in the full sequence. start lowers it by one when the EEG 2012 page is
     * hidden: for example 5 of 6 for a German system with a DCAC2 module and solar, otherwise 4 of
     * 5 when the battery category is relevant.
     */
    private static final int CURRENT_PAGE = 5;

    public BatteryPageActivity(ClientFactory clientFactory, Page page) {
        super(clientFactory, page);
    }

    protected abstract T getBatteryPack();

    protected abstract V getView();

    protected abstract K getPresenter();

    @Override
    public void start(AcceptsOneWidget containerWidget, EventBus eventBus) {
        super.start(containerWidget, eventBus);

        // setup view
        this.view = this.getView();
        this.view.setPresenter(this.getPresenter());
        final PowerRouterSystemInformationDto sysInfo = getClientFactory().getSession()
                .getPowerRouterState();
        final SettingsDto settings = getClientFactory().getSession().getSettings();
        view.setup(sysInfo, settings.getBatteryPackInfo(), settings.getSettingsVersion(), getBatteryPack().getType());

        // hide cancel for first time wiz
        if (!Boolean.TRUE.equals(sysInfo.getFirstTimeConfigured())) {
            // Runs when getFirstTimeConfigured is false or null, so cancel is removed unless the
            // system is explicitly marked as configured.
            view.removeCancel();
        }
        int selected = CURRENT_PAGE - (this.displayEEG2012Page() ? 0 : 1);
        this.view.setupProgressIndicator(getNewWizardPages(), selected);
        // show view
        containerWidget.setWidget(view.asWidget());

        // Mirrors the stored type into the view with fireEvent false; defaults are applied only in
        // onBatteryTypeChange.
        if (getBatteryPack().getType() != null) {
            this.view.selectType(getBatteryPack().getType().getValue(), false);
        }
        // Brings the fields, display mode, total and next button in line with the model.
        this.refreshView();
        this.validate();
    }

    /**
     * Copies each non-null pack value into the view without firing events, picks the display mode
     * from the stored type and recomputes the total. A null holder leaves that field as the view
     * had it.
     */
    protected void refreshView() {
        if (this.getBatteryPack().getBlockCapacity() != null) {
            this.view.setCapacity(String.valueOf(this.getBatteryPack().getBlockCapacity().getValue()), false);
        }
        if (this.getBatteryPack().getBatteryVoltage() != null) {
            this.view.selectVoltage(this.getBatteryPack().getBatteryVoltage().getValue(), false);
        }
        if (this.getBatteryPack().getCount() != null) {
            this.view.setCount(String.valueOf(this.getBatteryPack().getCount().getValue()), false);
        }
        this.handleDisplay(getBatteryPack().getType().getValue());
        this.view.fillTotalCapacity();
    }

    /**
     * Checks run in order and the first match wins: not configured, then other (lead-acid layout),
     * then a 48 V lithium-ion type (branded layout); any remaining type gets the predefined
     * layout.
     */
    protected void handleDisplay(BatteryTypeDto batteryType) {
        final BatteryPackInfoDto batteryPackInfo = getClientFactory().getSession().getSettings().getBatteryPackInfo();
        if (batteryType.isBatteryNotConfigured()) {
            this.view.setNotConfiguredMode();
        } else if (batteryType.isBatteryOther()) {
            this.view.setLeadAcidMode();
        } else if (batteryPackInfo.isBattery48V(batteryType) && batteryPackInfo.isBatteryLithiumIon(batteryType)) {
            this.view.setBrandedBatteryMode();
        } else {
            this.view.setPredefinedBatteryMode();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPresenter#onBatteryTypeChange(com.galneto.
     * powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto)
     */
    @Override
    public void onBatteryTypeChange(BatteryTypeDto batteryTypeValue) {
        final BatterySelfuseGroupDto Selfuse = (BatterySelfuseGroupDto) getClientFactory().getSession().getSettings()
                .getGroup(GroupType.BATTERY_SELFUSE);
        this.handleDisplay(batteryTypeValue);

        this.getBatteryPack().getType().setValue(batteryTypeValue);
        // Defaults are applied after the new type is stored. refreshView below reads the pack
        // afterwards, so the view shows whatever the defaults left in it.
        getClientFactory().getSession().getSettings().setBatteryDefaults(batteryTypeValue, getClientFactory().getSession());

        // A not-configured type leaves the self-use maximum DOD as it was; any other type sets it
        // to that type's cyclic max DOD default.
        if (!this.getBatteryPack().getType().getValue().isBatteryNotConfigured()) {
            Selfuse.getMaxDodSelfuse().setValue(
                    getClientFactory().getSession().getSettings().getBatteryPackInfo()
                    .getBatteryPackDischargeDefaults(batteryTypeValue).getMaxDODCyclic());
        }

        this.refreshView();
        this.validate();
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPresenter#onCapacityValueChange(java.lang.
     * String)
     */
    @Override
    public void onCapacityValueChange(String value) {
        // Empty or non-numeric text keeps the model unchanged; validate marks the field invalid.
        try {
            this.getBatteryPack().getBlockCapacity().setValue(Long.valueOf(value));
            // The total is recomputed only after a successful parse, while validate runs in both
            // cases.
            this.view.fillTotalCapacity();
        } catch (NumberFormatException nfe) {
        }
        this.validate();
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPresenter#onBatteryVoltageChange(com.galneto.
     * powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage)
     */
    @Override
    public void onBatteryVoltageChange(BatteryVoltage value) {
        if (this.getBatteryPack().getBatteryVoltage() != null) {
            this.getBatteryPack().getBatteryVoltage().setValue(value);
        } else {
            // With no voltage holder yet, one is created holding the enum and its voltage as a
            // Long. value must be non-null here because getVoltage is called on it.
            this.getBatteryPack().setBatteryVoltage(new EnumValueDto<BatteryVoltage>(value, new Long(value.getVoltage())));
        }
        // The default count is filled before the total, so the total is computed after the count
        // has been filled.
        this.view.fillDefaultCount();
        this.view.fillTotalCapacity();
        this.validate();
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPresenter#onCountValueChange(java.lang.
     * String)
     */
    @Override
    public void onCountValueChange(String value) {
        // As with capacity, empty or non-numeric text leaves the count unchanged.
        try {
            this.getBatteryPack().getCount().setValue(Long.valueOf(value));
            this.view.fillTotalCapacity();
        } catch (NumberFormatException nfe) {
        }
        this.validate();
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPresenter#onTotalCapacityChange(java.lang.
     * String)
     */
    @Override
    public void onTotalCapacityChange(String value) {
        // Unlike capacity and count, there is no catch here: non-numeric text throws
        // NumberFormatException and validate is not reached.
        this.getBatteryPack().getTotalCapacity().setValue(Long.valueOf(value));
        this.validate();
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity#getNextPage()
     */
    @Override
    protected Page getNextPage() {
        return Page.W_READY_TO_INSTALL;
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity#getPreviousPage()
     */
    @Override
    protected Page getPreviousPage() {
        return Page.W_DISPLAY_SETTINGS;
    }

    /*
     * (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.page.wizard.base.WizardPageActivity#onContinueClicked()
     */
    @Override
    public void onContinueClicked() {
        // Navigation happens only when validation passes; otherwise the user stays on this page
        // with next disabled.
        if (this.validate()) {
            super.onContinueClicked();
        }
    }

    /**
     * Validate.
     *
     * @return true, if successful
     */
    protected boolean validate() {
        // Errors are cleared first so each run shows only current problems. With no type selected
        // or a not-configured type, nothing is checked and the page counts as valid.
        this.view.clearErrors();
        boolean valid = true;
        if ((this.view.getBatteryType() != null) && !this.view.getBatteryType().isBatteryNotConfigured()) {
            valid = this.view.validate();
        }
        // The next button mirrors the result on every call, so each handler that ends in validate
        // also refreshes it.
        this.view.setNextEnabled(valid);
        return valid;
    }

}
