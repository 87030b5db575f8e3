/*
 * Shows one checkbox for insulation-resistance monitoring, tied to the session's solar monitoring
 * group. The checkbox is built with that group's field, and save and revert are handed to it, so
 * the page itself copies no values. areValuesChanged compares the box with the field's old value.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.solar.SolarMonitoringGroupDto;

public class SolarMonitoringPageContent extends AdvancedSettingsPagePopup<SolarMonitoringGroupDto> {

    interface SMPCUiBinder extends UiBinder<Widget, SolarMonitoringPageContent> {
    }

    private static final String HELP_IDENTIFIER = "solarMonitoringPopup"; 
    private static SMPCUiBinder uiBinder = GWT.create(SMPCUiBinder.class);

    @UiField(provided=true)
    CheckBoxWithModel isolationResistance = new CheckBoxWithModel(groupValue.getInsulationResistance());

    public SolarMonitoringPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // The provided checkbox already exists here, since field initializers ran before this
        // constructor body.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }
    
    @Override
    protected boolean isValid() {
        return true;
    }

    @Override
    protected boolean areValuesChanged() {
        
        // Changed means the box differs from the field's old value, not from its current value.
        if (!isolationResistance.getValue().equals(groupValue.getInsulationResistance().getOldValue())) {
            return true;
        }
        
        return false;
    }

    @Override
    protected void save() {
        // Saving and reverting are both delegated to the checkbox, which holds the group field it
        // was built with.
        isolationResistance.save();
    }

    @Override
    protected void revert() {
        isolationResistance.revert();
    }

    @Override
    protected SolarMonitoringGroupDto getGroupValue(ClientFactory clientFactory) {
        return (SolarMonitoringGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.SOLAR_MONITORING);
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.solar();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.solarMonitoring();
    }

}
