/*
 * Shows whether standby is allowed, as a two-item drop-down bound to the session's standby group.
 * createView fills the drop-down and selects the stored value. save writes the selection into the
 * group, and revert reselects the group's old value. areValuesChanged compares the current
 * selection with that old value.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.StandbyAllowedType;

public class PowerRouterStandbyPageContent extends AdvancedSettingsPagePopup<StandbyGroupDto> {

    interface PRSPCUiBinder extends UiBinder<Widget, PowerRouterStandbyPageContent> {
    }

    private static final String HELP_IDENTIFIER = "standByPopup";
    private static PRSPCUiBinder uiBinder = GWT.create(PRSPCUiBinder.class);

    @UiField
    DropDownLight<StandbyAllowedType> allowedDropDown;

    public PowerRouterStandbyPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // Must run before createView, which fills the @UiField drop-down that binding creates.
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
        // Only the pending value is set; revert and areValuesChanged read the group's old value
        // instead.
        groupValue.getStandbyAllowed().setValue(allowedDropDown.getValue());
    }

    @Override
    protected void revert() {
        allowedDropDown.select(groupValue.getStandbyAllowed().getOldValue());
    }

    @Override
    protected String getCategoryName() {
        return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
    }

    @Override
    protected void createView() {
        super.createView();
        // If the group has no standby field, the value stays null, so the drop-down is filled but
        // nothing is selected.
        StandbyAllowedType selectedValue = null;
        if (groupValue.getStandbyAllowed() != null) {
            selectedValue = groupValue.getStandbyAllowed().getValue();
        }
        initAllowedStandby(allowedDropDown, selectedValue);
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.standby();
    }

    @Override
    protected StandbyGroupDto getGroupValue(ClientFactory clientFactory) {
        return (StandbyGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.STANDBY);
    }

    private void initAllowedStandby(DropDownLight<StandbyAllowedType> allowedDropDown, StandbyAllowedType value) {
        // Both entries are added before any selection, so the stored value has an item to match
        // when select runs.
        allowedDropDown.addItem(StandbyAllowedType.ALLOWED, Installer.messages.allowed());
        allowedDropDown.addItem(StandbyAllowedType.NOT_ALLOWED, Installer.messages.notAllowed());
        if (value != null) {
            allowedDropDown.select(value);
        }
    }

    @Override
    protected boolean areValuesChanged() {
        // A group without a standby field reports no change; otherwise the selection is compared
        // with equals against the old value rather than the pending value that save sets.
        if (groupValue.getStandbyAllowed() != null
                && !allowedDropDown.getValue().equals(groupValue.getStandbyAllowed().getOldValue())) {
            return true;
        }

        return false;
    }
}
