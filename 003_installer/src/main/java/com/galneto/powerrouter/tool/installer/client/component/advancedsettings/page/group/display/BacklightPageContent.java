/*
 * Lets the user pick the backlight mode in a single drop-down that offers AUTO or ALWAYS_ON. The
 * page reads the BACKLIGHT group from the session settings. createView selects the stored mode
 * when the page opens. save writes the selection back into the group's backlight mode. revert and
 * areValuesChanged both compare against the mode's old value.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.display;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.BacklightGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BacklightModeType;

/**
 *
 * Popup for editing the backlight settings of the powerrouter
 *
 */
public class BacklightPageContent extends AdvancedSettingsPagePopup<BacklightGroupDto> {

    /**
     * Key handed to setHelpText in the constructor to pick this page's help content.
     */
    private static final String HELP_IDENTIFIER = "displayBacklightPopup";

    interface DBPCUiBinder extends UiBinder<Widget, BacklightPageContent> {
    }

    private static DBPCUiBinder uiBinder = GWT.create(DBPCUiBinder.class);

    @UiField
    DropDownLight<BacklightModeType> modeDropDown;

    /**
     * Create backlight popup
     * @param dashboard dashboard that opens this popup
     * @param clientFactory clientfactory that can be used to get a reference to the singletons that are shared thru the client side code
     */
    public BacklightPageContent(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // The widgets must be bound before createView runs, because @UiField members such as
        // modeDropDown stay null until createAndBindUi returns.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(BacklightPageContent.HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected void createView() {
        super.createView();
        modeDropDown.addItem(BacklightModeType.AUTO, Installer.messages.auto());
        modeDropDown.addItem(BacklightModeType.ALWAYS_ON, Installer.messages.alwaysOn());
        // The stored mode's ordinal is passed to select. This relies on the two items above being
        // added in the same order as BacklightModeType's constants. For example, a stored mode
        // with ordinal 1 selects the second item added.
        modeDropDown.select(groupValue.getBacklightMode().getValue().ordinal());
    }

    @Override
    public boolean isValid() {
        // Either of the two offered modes is acceptable, so there is nothing to reject.
        return true;
    }

    @Override
    public void save() {
        // Only the current value is written here; revert and areValuesChanged both read
        // getOldValue.
        groupValue.getBacklightMode().setValue(modeDropDown.getValue());
    }

    @Override
    protected void revert() {
        modeDropDown.select(groupValue.getBacklightMode().getOldValue().ordinal());
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.display();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.backlight();
    }

    @Override
    protected BacklightGroupDto getGroupValue(final ClientFactory clientFactory) {
        // The cast assumes the settings store the BACKLIGHT group as a BacklightGroupDto.
        return (BacklightGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.BACKLIGHT);
    }
    @Override
    protected boolean areValuesChanged() {
        // When the group has no backlight mode, the page reports no change. Otherwise it reports a
        // change when the selection differs from the old value.
        if (groupValue.getBacklightMode() != null &&
                !modeDropDown.getValue().equals(groupValue.getBacklightMode().getOldValue())) {
            return true;
        }
        return false;
    }
}
