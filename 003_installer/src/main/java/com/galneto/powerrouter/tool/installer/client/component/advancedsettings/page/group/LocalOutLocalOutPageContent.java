/*
 * Settings page for the local-out group that shows its bound layout and help text but edits no
 * values. isValid always returns true, save and revert do nothing, and areValuesChanged always
 * reports false. Both the category and group names use the same localOut message. The page still
 * loads its group DTO under LOCAL_OUT through getGroupValue.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.localout.LocalOutGroupDto;

public class LocalOutLocalOutPageContent extends AdvancedSettingsPagePopup<LocalOutGroupDto> {

    private static final String HELP_IDENTIFIER = "localOutPopup";

    interface LOLOPCUiBinder extends UiBinder<Widget, LocalOutLocalOutPageContent> {
    }

    private static LOLOPCUiBinder uiBinder = GWT.create(LOLOPCUiBinder.class);

    /**
     * @wbp.parser.constructor
     */
    public LocalOutLocalOutPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // Binding happens before createView so that any UiBinder fields exist when the base view
        // is built.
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
    protected void save() {
    }

    @Override
    protected void revert() {
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.localOut();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.localOut();
    }

    @Override
    protected LocalOutGroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast relies on the settings holding a LocalOutGroupDto under LOCAL_OUT. Any other
        // type there throws ClassCastException.
        return (LocalOutGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.LOCAL_OUT);
    }

    @Override
    protected boolean areValuesChanged() {
        return false;
    }

}
