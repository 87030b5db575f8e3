/*
 * Presenter for the common battery wizard step: it links the shared battery activity to the
 * battery pack group in the session settings and adds max DOD handling. On start it sets the page
 * help text and validates once. refreshView writes the stored max DOD into the view without firing
 * events, then runs the base refresh; edits to the field are parsed back into the model and
 * trigger validation.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.client.page.wizard.battery.base.BatteryPageActivity;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;

public class BatteryCommonPageActivity extends
	BatteryPageActivity<BatteryCommonPresenter, BatteryCommonPage, BatteryPackGroupDto>
	implements BatteryCommonPresenter {

    private final static String HELP_IDENTIFIER = "batteryWizard";

    public BatteryCommonPageActivity(ClientFactory clientFactory) {
	super(clientFactory, Page.W_BATTERY);
    }

    @Override
    public void start(AcceptsOneWidget containerWidget, EventBus eventBus) {
	super.start(containerWidget, eventBus);
	view.setHelpText(getHelpText(HELP_IDENTIFIER));
	validate();
    }

    @Override
    protected void refreshView() {
	// The view is left untouched when the pack has no max DOD entry.
	if (getBatteryPack().getMaxDOD() != null) {
	    view.setMaxDOD(String.valueOf(getBatteryPack().getMaxDOD()
		    .getValue()), false);
	}
	super.refreshView();
    }

    @Override
    public void onMaxDODValueChange(String value) {
	// Empty or non-numeric text keeps the last stored value; validate marks the field invalid.
	try {
	    // The pack's max DOD entry must exist here, since getMaxDOD() is dereferenced.
	    getBatteryPack().getMaxDOD().setValue(Long.valueOf(value));
	} catch (NumberFormatException nfe) {
	}
	validate();
    }

    @Override
    public Long getMaxDODValue() {
	// Reads the view field, which gives null for empty or non-numeric text.
	return view.getMaxDOD();
    }

    @Override
    protected BatteryPackGroupDto getBatteryPack() {
	// The cast needs the session to hold a BatteryPackGroupDto under BATTERY_PACK.
	return (BatteryPackGroupDto) getClientFactory().getSession()
		.getSettings().getGroup(GroupType.BATTERY_PACK);
    }

    @Override
    protected BatteryCommonPage getView() {
	return getClientFactory().getBatteryPage();
    }

    @Override
    protected BatteryCommonPresenter getPresenter() {
	return this;
    }
}
