/*
 * Edits the grid current limiter group: a checkbox switches the limiter, and two integer fields
 * hold the maximum current to and from the grid. With the box off, the fields are hidden and save
 * writes 40 to both; with it on, save writes the numbers that were typed. The firstInitialization
 * flag makes evaluateValues keep the loaded values during construction and revert, while a later
 * user toggle overwrites both fields with 25 (on) or 40 (off). The from-grid field appears only
 * when the system reports a battery.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.GridCurrentLimiterGroupDto;

public class GridCurrentLimiterPageContent
        extends
            AdvancedSettingsPagePopup<GridCurrentLimiterGroupDto> {

    private static final String HELP_IDENTIFIER = "gridCurrentLimiterPopup";

    interface GCLPCUiBinder extends
            UiBinder<Widget, GridCurrentLimiterPageContent> { }

    private static GridCurrentLimiterPageContent.GCLPCUiBinder uiBinder = GWT
            .<GridCurrentLimiterPageContent.GCLPCUiBinder> create(
                    GridCurrentLimiterPageContent.GCLPCUiBinder.class);

    // disabled state value
    private static final int DEFAULT_MAX_CURRENT_TO_GRID = 40;
    private static final int MIN_MAX_CURRENT_TO_GRID = 0;
    // upper limit, also the value set when the limiter gets enabled
    private static final int MAX_MAX_CURRENT_TO_GRID = 25;

    // disabled state value
    private static final int DEFAULT_MAX_CURRENT_FROM_GRID = 40;
    private static final int MIN_MAX_CURRENT_FROM_GRID = 0;
    // upper limit, also the value set when the limiter gets enabled
    private static final int MAX_MAX_CURRENT_FROM_GRID = 25;

    @UiField
    protected CheckBox enable;

    @UiField
    protected TextBoxWithValidation maxCurrentToGrid;

    @UiField
    protected HTMLPanel maxCurrentToGridPanel;

    @UiField
    protected TextBoxWithValidation maxCurrentFromGrid;

    @UiField
    protected HTMLPanel maxCurrentFromGridPanel;

    /**
     * True only while createView or revert loads the stored values, so evaluateValues leaves that
     * text as loaded. Both methods clear it at the end, so later checkbox toggles reset the
     * fields.
     */
    private boolean firstInitialization = true;

    public GridCurrentLimiterPageContent(AdvancedSettingsDashboardPopup parent,
            ClientFactory clientFactory) {
        super(parent, clientFactory);

        setWidget(uiBinder.createAndBindUi(this));

        setHelpText(HELP_IDENTIFIER);

        createView();
        checkAuthorization();
    }

    @UiHandler("enable")
    public void onEnableChanged(ValueChangeEvent<Boolean> event) {
        // The one-argument setValue in initValues fires no event. Only the branch for null values
        // fires one, and that happens while firstInitialization is still true.
        evaluateValues(firstInitialization);
    }

    @Override
    protected boolean isValid() {
        // When the limiter is off, no field is checked. When it is on, && skips the from-grid
        // field if the to-grid field already fails.
        clearErrors();

        if (enable.getValue()) {
            return maxCurrentToGrid.validate(true)
                    && maxCurrentFromGrid.validate(true);
        } else {
            return true;
        }
    }

    @Override
    protected boolean areValuesChanged() {

        // Each field's text is parsed, truncated to an int and compared with the model's old
        // value. For example, text "20" against an old value of 25 reports a change. A null model
        // entry or an empty field counts as unchanged.
        if (groupValue.getMaxToGridCurrent() != null) {
            if (maxCurrentToGrid.getTrimmedText() != null
                    && !maxCurrentToGrid.getTrimmedText().equals("")) {
                if (!groupValue.getMaxToGridCurrent().getOldValue()
                        .equals(new Double(CultureIndependentDouble
                                .parse(maxCurrentToGrid.getTrimmedText())
                                .doubleValue()).intValue())) {
                    return true;
                }
            }
        }

        if (groupValue.getMaxFromGridCurrent() != null) {
            if (maxCurrentFromGrid.getTrimmedText() != null
                    && !maxCurrentFromGrid.getTrimmedText().equals("")) {
                if (!groupValue.getMaxFromGridCurrent().getOldValue()
                        .equals(new Double(CultureIndependentDouble
                                .parse(maxCurrentFromGrid.getTrimmedText())
                                .doubleValue()).intValue())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void save() {
        // Integer.parseInt throws on text such as "" or "2.5", so the enabled branch depends on
        // whole numbers in both fields.
        if (!enable.getValue()) {
            groupValue.getMaxToGridCurrent()
                    .setValue(DEFAULT_MAX_CURRENT_TO_GRID);
            groupValue.getMaxFromGridCurrent()
                    .setValue(DEFAULT_MAX_CURRENT_FROM_GRID);
        } else {
            groupValue.getMaxToGridCurrent()
                    .setValue(Integer.parseInt(maxCurrentToGrid.getTrimmedText()));

            groupValue.getMaxFromGridCurrent()
                    .setValue(Integer.parseInt(maxCurrentFromGrid.getTrimmedText()));

        }
    }

    @Override
    protected void revert() {
        // The flag is set so that restoring the old values and the checkbox state does not get
        // overwritten with 25 or 40.
        clearErrors();
        firstInitialization = true;

        if (groupValue.getMaxToGridCurrent() != null
                && groupValue.getMaxFromGridCurrent() != null) {
            initValues(groupValue.getMaxToGridCurrent().getOldValue(),
                    groupValue.getMaxFromGridCurrent().getOldValue());
        }

        isValid();
        evaluateValues(firstInitialization);
        firstInitialization = false;
    }

    @Override
    protected GridCurrentLimiterGroupDto getGroupValue(
            ClientFactory clientFactory) {
        return (GridCurrentLimiterGroupDto) clientFactory.getSession()
                .getSettings().getGroup(GroupType.GRID_CURRENT_LIMITER);
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.grid();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.gridCurrentLimiter();
    }

    @Override
    protected void createView() {
        super.createView();

        // Range checks run on validation, not while typing.
        maxCurrentToGrid.addValidator(new IntegerValidator(
                MIN_MAX_CURRENT_TO_GRID,
                MAX_MAX_CURRENT_TO_GRID));

        maxCurrentToGrid.addLiveValidator(new RegexValidator("-?[0-9]*"));

        maxCurrentFromGrid.addValidator(new IntegerValidator(
                MIN_MAX_CURRENT_FROM_GRID,
                MAX_MAX_CURRENT_FROM_GRID));

        maxCurrentFromGrid.addValidator(new RegexValidator("-?[0-9]*"));

        // If either model entry is null, initValues leaves the fields untouched and turns the
        // checkbox off.
        Integer maxToGridCurrent = null;

        if (groupValue.getMaxToGridCurrent() != null) {
            maxToGridCurrent = groupValue.getMaxToGridCurrent().getValue();
        }

        Integer maxFromGridCurrent = null;

        if (groupValue.getMaxFromGridCurrent() != null) {
            maxFromGridCurrent = groupValue.getMaxFromGridCurrent().getValue();
        }

        initValues(maxToGridCurrent, maxFromGridCurrent);

        evaluateValues(firstInitialization);
        firstInitialization = false;
    }

    /**
     * Both values are needed. GridCurrentLimiterGroupDto.isEnabled decides the checkbox from the
     * pair, and the texts are formatted with the shared integer format.
     */
    private void initValues(Integer maxToGridCurrent,
            Integer maxFromGridCurrent) {

        if (maxToGridCurrent != null && maxFromGridCurrent != null) {
            maxCurrentToGrid.setValue(InstallerConstants.INTEGER_FORMAT
                    .format(maxToGridCurrent), true);

            maxCurrentFromGrid.setValue(InstallerConstants.INTEGER_FORMAT
                    .format(maxFromGridCurrent), true);

            enable.setValue(GridCurrentLimiterGroupDto
                    .isEnabled(maxToGridCurrent, maxFromGridCurrent));
        } else {
            enable.setValue(false, true);
        }
    }

    /**
     * Panel visibility and editability follow the checkbox, and the from-grid part is hidden
     * entirely when the system has no battery. Outside first loading, a toggle writes preset
     * texts: 25 when switched on and 40 when switched off.
     */
    private void evaluateValues(boolean firstTime) {
        boolean enabled = enable.getValue();

        PowerRouterSystemInformationDto system = getClientFactory()
                .getSession().getPowerRouterState();

        maxCurrentToGridPanel.setVisible(enabled);
        maxCurrentToGrid.setEnabled(enabled);

        if (system.hasBattery()) {
            maxCurrentFromGridPanel.setVisible(enabled);
            maxCurrentFromGrid.setEnabled(enabled);
        } else {
            maxCurrentFromGridPanel.setVisible(false);
            maxCurrentFromGrid.setVisible(false);
        }

        if (!firstTime) {
            if (enabled) {
                maxCurrentToGrid.setValue(Integer
                        .toString(MAX_MAX_CURRENT_TO_GRID));

                maxCurrentFromGrid.setValue(Integer
                        .toString(MAX_MAX_CURRENT_FROM_GRID));
            } else {
                maxCurrentToGrid.setValue(Integer
                        .toString(DEFAULT_MAX_CURRENT_TO_GRID));

                maxCurrentFromGrid.setValue(Integer
                        .toString(DEFAULT_MAX_CURRENT_FROM_GRID));
            }
        }
    }

    /**
     * Clears the error display on both fields.
     */
    private void clearErrors() {
        maxCurrentToGrid.clearError();
        maxCurrentFromGrid.clearError();
    }

    @Override
    protected void enableAllFields() {
        super.enableAllFields();

        enable.setEnabled(true);
        // The current fields become editable only while the limiter checkbox is on.
        maxCurrentToGrid.setEnabled(enable.getValue());
        maxCurrentFromGrid.setEnabled(enable.getValue());
    }

    @Override
    protected void disableAllFields() {
        super.disableAllFields();

        // Locks the checkbox and both current fields, whatever the checkbox state.
        enable.setEnabled(false);
        maxCurrentToGrid.setEnabled(false);
        maxCurrentFromGrid.setEnabled(false);

    }
}
