/*
 * Concrete maintenance-charge page for the MAINTENANCE_CHARGE settings group. Its constructor
 * binds the template, sets the help text, checks authorization and then builds the view.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.maintenancecharge;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeGroupDto;

/**
 * User interface for editing battery settings
 *
 */
public class BatteryMaintenanceChargePageContent extends AbstractMaintenanceChargePageContent<MaintenanceChargeGroupDto> {

    interface BMPCUiBinder extends UiBinder<Widget, BatteryMaintenanceChargePageContent> {
    }

    private static final String HELP_IDENTIFIER = "batteryMaintenancePopup";

    private static BMPCUiBinder uiBinder = GWT.create(BMPCUiBinder.class);

    public BatteryMaintenanceChargePageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);

        // Binding must come before createView, because evaluateFields uses the wrapper panels that
        // the template creates.
        setWidget(uiBinder.createAndBindUi(this));

        setHelpText(HELP_IDENTIFIER);

        checkAuthorization();

        createView();
    }

    @Override
    protected MaintenanceChargeGroupDto getGroupValue(ClientFactory clientFactory) {
    	// The group is looked up by type in the current session's settings.
    	return clientFactory.getSession().getSettings().getGroup(GroupType.MAINTENANCE_CHARGE);
    }
}
