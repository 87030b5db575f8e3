/*
 * Edits the battery discharge-limit settings group in a popup: a cyclic and an absolute depth of
 * discharge as whole numbers, plus a discharge factor with a derived I10 and discharge current
 * that are shown only when the system reports lead-acid pack support. The constructor binds the
 * layout, then createView attaches validators and change handlers, and evaluateValues decides
 * which fields can be edited from the custom checkbox and the editing toggle. Unchecking custom
 * loads the battery type's default values through customHandler. On save, the cyclic depth of
 * discharge is also copied into the battery self-use group's DOD setting.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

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
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackDischargeDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;

public class DischargeLimitsPageContent
        extends
            AdvancedSettingsPagePopupWithModelFields<DischargeLimitsGroupDto> {

    /**
     * Bounds for the discharge factor; a DoubleValidator applies them only when lead-acid support
     * is reported.
     */
    private static final double MAX_MAX_DISCHARGE_FACTOR = 5.0D;
    private static final double MIN_MAX_DISCHARGE_FACTOR = 0.1D;

    /**
     * ALLOWED_DOD_HYSTERESIS is the smallest gap the cyclic value must keep below maxDOD, so
     * maxDOD 80 allows maxDODCyclic up to 78.
     */
    private static final long MAX_MAX_DOD = 100L;
    private static final long MIN_MAX_DOD = 20L;
    private static final long MAX_MAX_DOD_CYCLING = 98L;
    private static final long MIN_MAX_DOD_CYCLING = 10L;
    private static final long ALLOWED_DOD_HYSTERESIS = 2L;

    private static final String HELP_IDENTIFIER = "dischargeLimitsPopup";

    interface DLPCUiBinder extends
            UiBinder<Widget, DischargeLimitsPageContent> { }

    private static DischargeLimitsPageContent.DLPCUiBinder uiBinder = GWT
            .<DischargeLimitsPageContent.DLPCUiBinder> create(
                    DischargeLimitsPageContent.DLPCUiBinder.class);

    @UiField
    public HTMLPanel customContainer;

    /**
     * Because provided = true, GWT requires these widgets to be assigned before createAndBindUi
     * runs; initUIFields builds each one from its model value in groupValue.
     */
    @UiField(provided = true)
    protected CheckBoxWithModel custom;

    @UiField(provided = true)
    protected TextBoxWithModel<Long> maxDODCyclic;

    @UiField(provided = true)
    protected TextBoxWithModel<Long> maxDOD;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> maxDischargeFactor;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> maxDischargeI10;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> maxDischargeCurrent;

    @UiField
    protected HTMLPanel maxDODCyclicContainer;

    @UiField
    protected HTMLPanel dischargeContainer;

    public DischargeLimitsPageContent(AdvancedSettingsDashboardPopup parent,
            ClientFactory clientFactory) {
        // The layout is bound before createView, because createView adds validators and handlers
        // to the bound widgets.
        super(parent, clientFactory);

        setWidget(uiBinder.createAndBindUi(this));

        setHelpText(HELP_IDENTIFIER);

        createView();
        checkAuthorization();
    }

    @Override
    protected void initUIFields() {
        // The integer builder turns on manual hint updates, so updateHints can show
        // depth-of-discharge ranges that depend on the other field's current value.
        TextBoxWithModel.Builder singleFractionBuilder = new TextBoxWithModel.Builder()
                .numberFormat(InstallerConstants.DOUBLE_FORMAT);

        TextBoxWithModel.Builder doubleFractionBuilder = new TextBoxWithModel.Builder()
                .numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);

        TextBoxWithModel.Builder integerBuilder = new TextBoxWithModel.Builder()
                .numberFormat(InstallerConstants.INTEGER_FORMAT)
                .manuallyUpdateHint(true);

        custom = createCheckBoxWithModel(groupValue.getCustom());

        maxDODCyclic = createTextBoxWithModel(integerBuilder,
                groupValue.getMaxDODCyclic());

        maxDOD = createTextBoxWithModel(integerBuilder, groupValue.getMaxDOD());

        maxDischargeFactor = createTextBoxWithModel(doubleFractionBuilder,
                groupValue.getMaxDischargeFactor());

        maxDischargeI10 = createTextBoxWithModel(singleFractionBuilder,
                groupValue.getMaxDischargeI10());

        maxDischargeCurrent = createTextBoxWithModel(singleFractionBuilder,
                groupValue.getMaxDischargeCurrent());
    }

    @Override
    protected void createView() {

        super.createView();

        // Each depth-of-discharge field gets three checks: a live regex that allows only an
        // optional minus and digits while typing, a fixed LongValidator range, and the cross-field
        // DepthOfDischargeValidator.
        maxDODCyclic.addLiveValidator(new RegexValidator("-?[0-9]*"));
        maxDODCyclic.addValidator(
                new LongValidator(MIN_MAX_DOD_CYCLING, MAX_MAX_DOD_CYCLING));

        // The same pair rule is also attached to maxDOD, so editing either field re-checks the
        // pair.
        maxDODCyclic
        .addValidator(new DepthOfDischargeValidator(maxDODCyclic, maxDOD));

        // A new value in either field moves the other field's allowed range, so both hints are
        // rebuilt.
        maxDODCyclic.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> event) {

                updateHints();
            }

        });

        maxDOD.addLiveValidator(new RegexValidator("-?[0-9]*"));
        maxDOD.addValidator(new LongValidator(MIN_MAX_DOD, MAX_MAX_DOD));

        maxDOD.addValidator(
                new DepthOfDischargeValidator(maxDODCyclic, maxDOD));

        maxDOD.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> event) {

                updateHints();
            }
        });
        // The factor rules and the derived-current recalculation exist only with lead-acid
        // support; without it evaluateValues hides dischargeContainer.
        if (supportLeadAcid()) {

            // Accepts an optional minus, digits, and at most two fraction digits after a dot or
            // comma, so "1,25" passes and "1.255" does not.
            maxDischargeFactor.addLiveValidator(
                    new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,"
                            + 2 + "})?$"));

            maxDischargeFactor.addValidator(new DoubleValidator(
                    MIN_MAX_DISCHARGE_FACTOR, MAX_MAX_DISCHARGE_FACTOR));

            maxDischargeFactor.addValueChangeHandler(
                    new ValueChangeHandler<String>() {

                        @Override
                        public void onValueChange(
                                ValueChangeEvent<String> event) {

                            // The current is recomputed from the new factor and the I10 already on
                            // screen; I10 itself is written only by customHandler.
                            double maxDischargeFactor = CultureIndependentDouble
                                    .parse(event.getValue().trim());

                            double i10 = CultureIndependentDouble
                                    .parse(maxDischargeI10
                                            .getTrimmedText());

                            maxDischargeCurrent.setWidgetValue(SettingsDto
                                    .calculateCurrent(i10, maxDischargeFactor));

                            isValid();
                        }
                    });
        }
        // customHandler runs first so that unchecking custom loads the defaults before the fields
        // are disabled and re-validated.
        custom.addValueChangeHandler(new ValueChangeHandler<Boolean>() {

            @Override
            public void onValueChange(ValueChangeEvent<Boolean> event) {

                customHandler();

                evaluateValues(
                        event.getValue() && enableEditing.getValue());

                isValid();
            }
        });

        // Sets the initial enabled state from the checkbox and the editing toggle before the first
        // validation.
        evaluateValues(custom.getValue() && enableEditing.getValue());

        // Adds bar and displays error
        isValid();
        updateHints();

    }

    /**
     * Reads both boxes directly and ignores the value passed in. It passes only when cyclic <= dod
     * - 2, for example dod 90 with cyclic 88 passes and cyclic 89 fails. Empty or non-numeric text
     * in either box makes parsing throw, which counts as invalid.
     */
    private class DepthOfDischargeValidator
            implements
                Validator<String> {
        private final TextBoxWithModel<Long> dodCyclic;
        private final TextBoxWithModel<Long> dod;

        public DepthOfDischargeValidator(TextBoxWithModel<Long> dodCyclic,
                TextBoxWithModel<Long> dod) {
            this.dod = dod;
            this.dodCyclic = dodCyclic;
        }

        @Override
        public boolean validate(String value) {
            try {
                long dodValue = Long.parseLong(dod.getTrimmedText());

                long dodCyclicValue = Long
                        .parseLong(dodCyclic.getTrimmedText());

                return dodCyclicValue <= (dodValue - ALLOWED_DOD_HYSTERESIS);
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Builds "[10 - dod-2]" for the cyclic field and "[cyclic+2 - 100]" for maxDOD. For example,
     * dod 80 and cyclic 50 give "[10 - 78]" and "[52 - 100]". If either box does not parse, the
     * exception is swallowed and the old hints stay.
     */
    private void updateHints() {
        try {
            long dodValue = Long.parseLong(maxDOD.getTrimmedText());

            long dodCyclicValue = Long
                    .parseLong(maxDODCyclic.getTrimmedText());

            StringBuilder strBuilder;

            strBuilder = new StringBuilder(Installer.messages.validRange())
                    .append(" ");

            String maxDODCyclicHint = strBuilder.append("[")
                    .append(MIN_MAX_DOD_CYCLING).append(" - ")
                    .append(dodValue - ALLOWED_DOD_HYSTERESIS).append("]")
                    .toString();

            strBuilder = new StringBuilder(Installer.messages.validRange())
                    .append(" ");

            String maxDODHint = strBuilder.append("[")
                    .append(dodCyclicValue + ALLOWED_DOD_HYSTERESIS)
                    .append(" - ").append(MAX_MAX_DOD).append("]")
                    .toString();

            maxDODCyclic.updateHintTextManually(maxDODCyclicHint);
            maxDOD.updateHintTextManually(maxDODHint);
        } catch (Exception e) {
        }
    }

    @Override
    protected void save() {
        // The self-use group is fetched from the session settings. After super.save has run, the
        // cyclic value held in groupValue is copied into it.
        BatterySelfuseGroupDto Selfuse = (BatterySelfuseGroupDto) getSettings()
                .getGroup(GroupType.BATTERY_SELFUSE);

        super.save();

        // Changing Selfuse DOD Setting
        Selfuse.getMaxDodSelfuse()
                .setValue(groupValue.getMaxDODCyclic().getValue());

    }

    @Override
    protected void revert() {
        super.revert();
        // The enabled state is applied again, because revert can change the custom checkbox.
        evaluateValues(custom.getValue() && enableEditing.getValue());
    }

    @Override
    protected void disableAllFields() {
        super.disableAllFields();
        // Passing false disables every input field, but custom still follows the editing toggle
        // inside evaluateValues.
        evaluateValues(false);
    }

    @Override
    protected void enableAllFields() {
        super.enableAllFields();
        // Uses the model's custom value rather than the checkbox's.
        evaluateValues(groupValue.getCustom().getValue());
        custom.setEnabled(true);
    }

    /**
     * Enables or disables every registered input field, then overrides some of them: custom
     * follows the editing toggle, and I10 and the current are always read-only. Nothing here makes
     * the hidden controls visible again once they are hidden.
     */
    private void evaluateValues(boolean enabled) {

        for (IWidgetWithModel<?> field : inputFields) {
            field.setEnabled(enabled);
        }

        custom.setEnabled(enableEditing.getValue());

        // auto calculated field
        maxDischargeI10.setEnabled(false);
        maxDischargeCurrent.setEnabled(false);

        dischargeContainer.setVisible(supportLeadAcid());

        // The battery type comes from the BATTERY_PACK_KIWI group; the cast assumes the group has
        // that type.
        BatteryPackKiwiGroupDto batteryPackKiwiGroupDto = (BatteryPackKiwiGroupDto) getClientFactory()
                .getSession().getSettings()
                .getGroup(GroupType.BATTERY_PACK_KIWI);
        BatteryTypeDto batteryType = batteryPackKiwiGroupDto.getType()
                .getValue();

        // hide the panel to enable advanced mode if supported battery types are
        // not used
        if (!batteryType.isBatteryLithiumOther() && !supportLeadAcid()) {
            customContainer.setVisible(false);
            revertButton.setVisible(false);
            closeButton.setVisible(false);
            enableEditingContainer.setVisible(false);
        }
    }

    /**
     * True only when the system reports LEAD_ACID as its 48 V battery pack support.
     */
    private boolean supportLeadAcid() {
        PowerRouterSystemInformationDto powerRouterState = getClientFactory()
                .getSession().getPowerRouterState();

        return powerRouterState
                .getSupport48vBatteryPackTypes() == PowerRouterSystemInformationDto.Support48VBatteryPackTypes.LEAD_ACID;
    }

    private SettingsDto getSettings() {
        return getClientFactory().getSession().getSettings();
    }

    @Override
    protected DischargeLimitsGroupDto getGroupValue(
            ClientFactory clientFactory) {
        return (DischargeLimitsGroupDto) clientFactory.getSession()
                .getSettings().getGroup(GroupType.DISCHARGE_LIMITS);
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.battery();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.dischargeLimits();
    }

    /**
     * Acts only when custom is unchecked. It loads the default values for the base pack's battery
     * type. With lead-acid support, the factor default comes from getMaxDischargeCurrent, and I10
     * is the total capacity / 10, so a capacity of 200 gives I10 20.0. The current is then derived
     * from I10 and the factor. Errors are cleared afterwards because the values loaded from the
     * defaults replace whatever was typed.
     */
    protected void customHandler() {
        if (!custom.getValue()) {
            BatteryPackBaseGroupDto<?> batteryPack = getSettings()
                    .getBaseBatteryPack();
            BatteryTypeDto type = batteryPack.getType().getValue();

            BatteryPackInfoDto batteryPackInfo = getSettings()
                    .getBatteryPackInfo();
            BatteryPackDischargeDefaultsDto batteryPackDischargeDefaults = batteryPackInfo
                    .getBatteryPackDischargeDefaults(type);

            Long maxDODCyclicValue = batteryPackDischargeDefaults
                    .getMaxDODCyclic();
            maxDODCyclic.setWidgetValue(maxDODCyclicValue);

            Long maxDODValue = batteryPackDischargeDefaults.getMaxDOD();
            maxDOD.setWidgetValue(maxDODValue);

            if (supportLeadAcid()) {
                double factor = batteryPackDischargeDefaults
                        .getMaxDischargeCurrent();
                maxDischargeFactor.setWidgetValue(factor);

                double i10 = batteryPack.getTotalCapacity().getValue() / 10.0;

                maxDischargeI10.setWidgetValue(i10);

                maxDischargeCurrent.setWidgetValue(
                        SettingsDto.calculateCurrent(i10, factor));
            }
            clearErrors();
        }
    }
}
