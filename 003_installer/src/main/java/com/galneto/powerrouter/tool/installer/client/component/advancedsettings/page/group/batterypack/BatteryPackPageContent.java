/*
 * Extends the shared battery pack page with a maximum depth-of-discharge field, bound from a
 * UiBinder template, and hooks it into the base class's steps for validation, hints, default
 * values and display. The field is built in initUIFields from the group's max DOD model.
 * createView gives it a range validator and a live pattern validator and reruns isValid on every
 * value change. When the scenario is self use and a self-use max DOD is set, isValid and
 * updateHints both treat that value as the lower bound, and battery type decides whether the field
 * is shown, enabled or reset.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ScenarioType;

/**
 * Content for the battery pack page
 * 
 */
public class BatteryPackPageContent extends AbstractBatteryPackPageContent<BatteryPackGroupDto> {

    /**
     * Key passed to setHelpText to pick this page's help content.
     */
    private static final String HELP_IDENTIFIER = "batteryPackPopup";

    private static BPPCUiBinder uiBinder = GWT.create(BPPCUiBinder.class);

    @UiField
    HTMLPanel maxDODContainer;

    // Widget created in code.
    @UiField(provided = true)
    TextBoxWithModel<Long> maxDOD;

    /**
     * Constructor
     * 
     * @param dashboard
     *            - dashboard
     * @param clientFactory
     *            - clientfactory for constructor
     */
    public BatteryPackPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {

        super(dashboard, clientFactory);
        // Because maxDOD is declared provided = true, UiBinder uses the instance already in the
        // field instead of creating one, so it must be assigned before createAndBindUi runs.
        // createView comes after binding because it adds validators and a handler to the bound
        // widgets.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected void initUIFields() {
        super.initUIFields();

        // The builder carries the integer number format and the manual-hint flag; updateHints
        // below supplies the hint text itself through updateHintTextManually.
        final TextBoxWithModel.Builder integerBuilder = new TextBoxWithModel.Builder().numberFormat(
                InstallerConstants.INTEGER_FORMAT).manuallyUpdateHint(true);

        // groupValue is read here, so the group must already be loaded when initUIFields runs.
        maxDOD = createTextBoxWithModel(integerBuilder, groupValue.getMaxDOD());

    }

    @Override
    public boolean isValid() {
        // Starts from the base result, so a failure found there stays false even when the max DOD
        // check below passes.
        boolean retVal = super.isValid();
        try {
            // The cross-field check applies only when the scenario is SELF_USE and the self-use
            // max DOD has a value; each null guard keeps the chained getters from throwing, and in
            // every other case maxDOD is judged by its own validators alone.
            if ((getScenarioGroup() != null) && (getScenarioGroup().getScenario().getValue() != null)
                    && (getScenarioGroup().getScenario().getValue() == ScenarioType.SELF_USE)
                    && (getSelfUseGroup() != null) && (getSelfUseGroup().getMaxDodSelfuse() != null)
                    && (getSelfUseGroup().getMaxDodSelfuse().getValue() != null)) {
                int maxDODValue = Integer.parseInt(maxDOD.getTrimmedText());

                // The self-use value must not exceed maxDOD, and equal values pass. Example: with
                // self-use 50, a maxDOD of 50 passes, while 40 marks the field in error and makes
                // the result false.
                if (getSelfUseGroup().getMaxDodSelfuse().getValue().intValue() > maxDODValue) {
                    maxDOD.setError();
                    retVal = false;
                }
            }
        } catch (Exception e) {
            // Any exception, such as the NumberFormatException from parseInt on empty or
            // non-numeric text, makes the page invalid without marking the field in error.
            retVal = false;
        }
        return retVal;
    }

    @Override
    protected void createView() {
        super.createView();
        // Bounds the value by MIN_MAX_DOD and MAX_MAX_DOD, the same constants that updateHints
        // shows.
        maxDOD.addValidator(new LongValidator(BatteryPackGroupDto.MIN_MAX_DOD, BatteryPackGroupDto.MAX_MAX_DOD));
        // The live pattern accepts an optional minus sign followed by digits, including the empty
        // string. Partial input such as "-" therefore passes while typing and is left to the range
        // validator.
        maxDOD.addLiveValidator(new RegexValidator("-?[0-9]*"));

        maxDOD.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> event) {
                // Rechecks the whole page, including the self-use lower bound, each time the max
                // DOD value changes.
                BatteryPackPageContent.this.isValid();
            }
        });
    }

    @Override
    protected BatteryPackGroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast throws ClassCastException if the session holds a different type under
        // BATTERY_PACK.
        return (BatteryPackGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_PACK);
    }

    @Override
    protected void updateHints() {
        super.updateHints();
        final String maxDODMessage = Installer.messages.validRange();

        // Uses the same condition as isValid, so the hint shows the self-use value as the lower
        // bound exactly when that bound is checked.
        if ((getScenarioGroup() != null) && (getScenarioGroup().getScenario().getValue() != null)
                && (getScenarioGroup().getScenario().getValue() == ScenarioType.SELF_USE)
                && (getSelfUseGroup() != null) && (getSelfUseGroup().getMaxDodSelfuse() != null)
                && (getSelfUseGroup().getMaxDodSelfuse().getValue() != null)) {
            // Example: with a self-use max DOD of 50, the hint is the valid-range message followed
            // by " (50 - ", MAX_MAX_DOD and "]".
            maxDOD.updateHintTextManually(maxDODMessage + " (" + getSelfUseGroup().getMaxDodSelfuse().getValue() + " - "
                    + BatteryPackGroupDto.MAX_MAX_DOD + "]");
        } else {
            maxDOD.updateHintTextManually(maxDODMessage + " [" + BatteryPackGroupDto.MIN_MAX_DOD + " - "
                    + BatteryPackGroupDto.MAX_MAX_DOD + "]");
        }

    }

    @Override
    protected void evaluateValues(BatteryTypeDto batteryType, BatteryVoltage batteryVoltageValue, Long capacityValue,
            Long countValue) {
        super.evaluateValues(batteryType, batteryVoltageValue, capacityValue, countValue);
        final BatteryPackInfoDto batteryPackInfo = getClientFactory().getSession().getSettings().getBatteryPackInfo();

        // An unconfigured battery puts back the max DOD that was loaded with the group.
        if (batteryType.isBatteryNotConfigured()) {
            maxDOD.setValue(String.valueOf(groupValue.getMaxDOD().getOldValue()), true);
        }
        else if (batteryPackInfo.isBattery24V(batteryType) && batteryPackInfo.isBatteryLeadAcid(batteryType)) {
            // A 24 V lead-acid battery gets the cyclic max DOD default for that type; any other
            // configured type keeps its current value.
            maxDOD.setValue(
                    String.valueOf(batteryPackInfo.getBatteryPackDischargeDefaults(batteryType).getMaxDODCyclic()), true);
        }

    }

    @Override
    protected void handleDisplay(BatteryTypeDto batteryType) {
        super.handleDisplay(batteryType);
        final BatteryPackInfoDto batteryPackInfo = getClientFactory().getSession().getSettings().getBatteryPackInfo();

        if (batteryType.isBatteryNotConfigured()) {
            // An unconfigured battery hides and disables the field.
            maxDODContainer.setVisible(false);
            maxDOD.setEnabled(false);
        }
        else if (batteryPackInfo.isBattery48V(batteryType) && batteryPackInfo.isBatteryLeadAcid(batteryType)) {
            // A 48 V lead-acid battery shows and enables the field.
            maxDODContainer.setVisible(true);
            maxDOD.setEnabled(true);
        }
        else if (batteryPackInfo.isBatteryLithiumIon(batteryType)) {
            // Lithium-ion also shows and enables it. A type that matches none of these branches
            // leaves visibility and enabled state unchanged.
            maxDOD.setEnabled(true);
            maxDODContainer.setVisible(true);
        }
    }

    @Override
    protected void handleLeadAcidBatteryTypesDisplay() {
        super.handleLeadAcidBatteryTypesDisplay();
        // Whenever the base class handles lead-acid display, the field is shown and enabled,
        // whatever handleDisplay decided.
        maxDOD.setEnabled(true);
        maxDODContainer.setVisible(true);

    }

    /**
     * UI Binder.
     */
    interface BPPCUiBinder extends UiBinder<Widget, BatteryPackPageContent> {
    }

}
