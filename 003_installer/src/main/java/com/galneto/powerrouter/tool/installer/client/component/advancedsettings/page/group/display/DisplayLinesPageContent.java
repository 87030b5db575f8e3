/*
 * Lets the user choose what each of the four device display lines shows, using one drop-down per
 * line. Every drop-down gets the same option list. Solar and battery entries are included only
 * when the session's PowerRouterSystemInformationDto reports that hardware. isValid flags every
 * pair of lines that show the same item and returns false if any pair clashes. isValid runs after
 * the view is built, after revert and on each drop-down change, so the error markers follow the
 * current choices. save copies all four selections into the DISPLAY group. areValuesChanged
 * compares each selection with the group's old values.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.display;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.display.DisplayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

public class DisplayLinesPageContent extends AdvancedSettingsPagePopup<DisplayGroupDto> {

    private static final String HELP_IDENTIFIER = "displayDisplayPopup";

    interface DDPCUiBinder extends UiBinder<Widget, DisplayLinesPageContent> {
    }

    private static DDPCUiBinder uiBinder = GWT.create(DDPCUiBinder.class);

    /**
     * One drop-down per display line, filled by UiBinder from the template and paired with
     * getLine1 to getLine4 of the group.
     */
    @UiField DropDownLight<LineDisplayType> line1DropDown;
    @UiField DropDownLight<LineDisplayType> line2DropDown;
    @UiField DropDownLight<LineDisplayType> line3DropDown;
    @UiField DropDownLight<LineDisplayType> line4DropDown;

    /**
     * Create configuration popup dialog
     * @param dashboard the dashboard where this popup is used
     * @param clientFactory the factory
     */
    public DisplayLinesPageContent(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
        // The superclass is initialised first, then the widgets are bound. Only after that can
        // createView fill the drop-downs, since the @UiField members are null before
        // createAndBindUi.
        super(dashboard, clientFactory);
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(DisplayLinesPageContent.HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.display();
    }

    @Override
    protected String getGroupName() {
        // The group label is the same display text as the category label.
        return Installer.messages.display();
    }

    @Override
    public void save() {
        // All four lines are written without calling isValid here. Each setValue targets the group
        // field matching its drop-down.
        groupValue.getLine1().setValue(line1DropDown.getValue());
        groupValue.getLine2().setValue(line2DropDown.getValue());
        groupValue.getLine3().setValue(line3DropDown.getValue());
        groupValue.getLine4().setValue(line4DropDown.getValue());
    }

    @Override
    protected void revert() {
        line1DropDown.select(groupValue.getLine1().getOldValue());
        line2DropDown.select(groupValue.getLine2().getOldValue());
        line3DropDown.select(groupValue.getLine3().getOldValue());
        line4DropDown.select(groupValue.getLine4().getOldValue());
        // Validation is rerun only for its side effect: restoring old values can add or remove
        // duplicates, so the error markers must be refreshed. The returned flag is ignored.
        isValid();
    }

    @Override
    public boolean isValid() {
        boolean retVal = true;
        // Markers left by an earlier call are cleared first, so a line that no longer clashes
        // loses its error state.
        clearErrors();
        if (line1DropDown.getValue() == line2DropDown.getValue()) {
            setLineErrors(line1DropDown, line2DropDown);
            retVal = false;
        }
        if (line1DropDown.getValue() == line3DropDown.getValue()) {
            setLineErrors(line1DropDown, line3DropDown);
            retVal = false;
        }
        if (line1DropDown.getValue() == line4DropDown.getValue()) {
            setLineErrors(line1DropDown, line4DropDown);
            retVal = false;
        }
        if (line2DropDown.getValue() == line3DropDown.getValue()) {
            setLineErrors(line2DropDown, line3DropDown);
            retVal = false;
        }
        if (line2DropDown.getValue() == line4DropDown.getValue()) {
            setLineErrors(line2DropDown, line4DropDown);
            retVal = false;
        }
        if (line3DropDown.getValue() == line4DropDown.getValue()) {
            setLineErrors(line3DropDown, line4DropDown);
            retVal = false;
        }
        return retVal;
    }

    @Override
    protected void createView() {
        // Each drop-down is filled and set to its stored value before the change handlers are
        // attached.
        super.createView();
        initLineDisplay(line1DropDown, groupValue.getLine1().getValue());
        initLineDisplay(line2DropDown, groupValue.getLine2().getValue());
        initLineDisplay(line3DropDown, groupValue.getLine3().getValue());
        initLineDisplay(line4DropDown, groupValue.getLine4().getValue());
        // Each handler revalidates all four lines on every change, because a change to one line
        // can create or resolve a clash with any of the others.
        line1DropDown.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(final ChangeEvent event) {
                isValid();
            }

        });
        line2DropDown.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(final ChangeEvent event) {
                isValid();
            }

        });
        line3DropDown.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(final ChangeEvent event) {
                isValid();
            }

        });
        line4DropDown.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(final ChangeEvent event) {
                isValid();
            }

        });
        // Validating once after setup marks duplicates already present in the stored settings
        // before the user touches anything.
        isValid();
    }

    @Override
    protected DisplayGroupDto getGroupValue(final ClientFactory clientFactory) {
        // The cast assumes the settings store the DISPLAY group as a DisplayGroupDto.
        return (DisplayGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.DISPLAY);
    }

    /**
     * Marks both drop-downs of a clashing pair. A line that clashes with several others is simply
     * marked again for each pair.
     */
    private void setLineErrors(final DropDownLight<LineDisplayType> line1, final DropDownLight<LineDisplayType> line2) {
        line1.setError();
        line2.setError();
    }

    private void clearErrors() {
        line1DropDown.clearError();
        line2DropDown.clearError();
        line3DropDown.clearError();
        line4DropDown.clearError();
    }

    /**
     * Builds one line's option list in a fixed order and then selects the stored value. The system
     * state is read from the session on every call, so all four lines get the same
     * hardware-dependent options. For example, a system with solar but no battery gets
     * SOLARPOWER_USED and PRODUCTION_SOLAR_1_TOTAL, but not BATT_CAPACITY or the two battery
     * production totals.
     */
    private void initLineDisplay(final DropDownLight<LineDisplayType> lineDropDown, final LineDisplayType value) {
        lineDropDown.addItem(LineDisplayType.TIME, Installer.messages.time());
        lineDropDown.addItem(LineDisplayType.DATE, Installer.messages.date());
        lineDropDown.addItem(LineDisplayType.WEEKDAY, Installer.messages.weekday());
        lineDropDown.addItem(LineDisplayType.LOCAL_AC_POWER_OUT, Installer.messages.localAcPowerOut());
        lineDropDown.addItem(LineDisplayType.GRID_POWER, Installer.messages.gridPower());
        final PowerRouterSystemInformationDto system = getClientFactory().getSession().getPowerRouterState();
        // The solar and battery checks appear twice so that the optional entries land at their own
        // places in the list rather than being grouped at the end.
        if (system.hasSolar()) {
            lineDropDown.addItem(LineDisplayType.SOLARPOWER_USED, Installer.messages.solarpowerUsed());
        }
        if (system.hasBattery()) {
            lineDropDown.addItem(LineDisplayType.BATT_CAPACITY, Installer.messages.batteryCapacity());
        }
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_YESTERDAY, Installer.messages.productionToGridYesterday());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_TODAY, Installer.messages.productionToGridToday());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_LAST_WEEK, Installer.messages.productionToGridLastWeek());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_WEEK, Installer.messages.productionToGridWeek());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_LAST_MONTH, Installer.messages.productionToGridLastMonth());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_MONTH, Installer.messages.productionToGridMonth());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_LAST_YEAR, Installer.messages.productionToGridLastYear());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_YEAR, Installer.messages.productionToGridYear());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_TO_GRID_TOTAL, Installer.messages.productionToGridTotal());
        lineDropDown.addItem(LineDisplayType.PRODUCTION_FROM_GRID_TOTAL, Installer.messages.productionFromGridTotal());
        if (system.hasSolar()) {
            lineDropDown.addItem(LineDisplayType.PRODUCTION_SOLAR_1_TOTAL, Installer.messages.productionSolar1Total());
        }
        if (system.hasBattery()) {
            lineDropDown.addItem(LineDisplayType.PRODUCTION_BAT_PRO_TOTAL, Installer.messages.productionBatteryProTotal());
            lineDropDown.addItem(LineDisplayType.PRODUCTION_BAT_CON_TOTAL, Installer.messages.productionBatteryConTotal());
        }
        lineDropDown.addItem(LineDisplayType.SELFUSE_POWER, Installer.messages.selfusePower());
        // The stored value is selected by value rather than by position, since the conditional
        // items make positions vary between systems.
        lineDropDown.select(value);
    }
    @Override
    protected boolean areValuesChanged() {
        // Returns true at the first line whose selection differs from its old value. A line with
        // no group field or no selection is skipped and never counts as a change.
        if (groupValue.getLine1() != null && line1DropDown.getValue() != null &&
                !line1DropDown.getValue().equals(groupValue.getLine1().getOldValue())) {
            return true;
        }
        if (groupValue.getLine2() != null && line2DropDown.getValue() != null &&
                !line2DropDown.getValue().equals(groupValue.getLine2().getOldValue())) {
            return true;
        }
        if (groupValue.getLine3() != null && line3DropDown.getValue() != null &&
                !line3DropDown.getValue().equals(groupValue.getLine3().getOldValue())) {
            return true;
        }
        if (groupValue.getLine4() != null && line4DropDown.getValue() != null &&
                !line4DropDown.getValue().equals(groupValue.getLine4().getOldValue())) {
            return true;
        }
        return false;
    }
}
