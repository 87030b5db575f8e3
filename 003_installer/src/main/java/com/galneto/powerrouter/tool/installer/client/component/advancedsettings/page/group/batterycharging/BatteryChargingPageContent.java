package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterycharging;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;

public class BatteryChargingPageContent extends AbstractBatteryChargingPageContent<BatteryChargingGroupDto> {

    private static final String HELP_IDENTIFIER = "batteryChargingPopup";

    private static BCPCUiBinder uiBinder = GWT.create(BCPCUiBinder.class);

    public BatteryChargingPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        this.setWidget(uiBinder.createAndBindUi(this));
        this.setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected BatteryChargingGroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast assumes the group stored under BATTERY_CHARGING is a BatteryChargingGroupDto;
        // any other type throws ClassCastException.
        return (BatteryChargingGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_CHARGING);
    }

    interface BCPCUiBinder extends UiBinder<Widget, BatteryChargingPageContent> {
    }

}
