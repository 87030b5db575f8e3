/*
 * Binds the shared battery pack page to the BATTERY_PACK_KIWI group, with its own UiBinder
 * template and help identifier. The constructor binds the template before createView because the
 * handlers use UiBinder-created fields such as capacityContainer. Authorization is then checked on
 * the finished view. save adds a refresh of all I10 currents once the base save has finished.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;

public class BatteryPackKiwiPageContent extends AbstractBatteryPackPageContent<BatteryPackKiwiGroupDto> {

	private static final String HELP_IDENTIFIER = "batteryPackKiwiPopup";
	private static BPKPCUiBinder uiBinder = GWT.create(BPKPCUiBinder.class);

	interface BPKPCUiBinder extends UiBinder<Widget, BatteryPackKiwiPageContent> {}

	public BatteryPackKiwiPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		setWidget(uiBinder.createAndBindUi(this));
		setHelpText(HELP_IDENTIFIER);
		// Must follow createAndBindUi, which fills capacityContainer.
		createView();
		checkAuthorization();
	}

	@Override
	protected BatteryPackKiwiGroupDto getGroupValue(ClientFactory clientFactory) {
		return (BatteryPackKiwiGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_PACK_KIWI);
	}
	
	@Override
	public void save() {
		super.save();
		// Runs after the base save, so the refresh sees the saved battery pack values.
		getClientFactory().getSession().getSettings().updateAllI10Currents();
	}
}
