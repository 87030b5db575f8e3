/*
 * Builds the advanced-settings page for the Kiwi battery-charging group by adding three numeric
 * fields to the shared charging page: absorption-to-float, i10 and a charge-current factor. i10 is
 * derived from the battery pack's total capacity. Together with the factor it feeds the read-only
 * maximum charge current, which is recomputed whenever a valid factor is entered. The selected
 * charging method decides whether the absorption inputs are shown and validated, and changing the
 * method reloads charger defaults for the pack's battery type.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterycharging;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackChargerDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BatteryChargingMethodType;

public class BatteryChargingKiwiPageContent extends AbstractBatteryChargingPageContent<BatteryChargingKiwiGroupDto> {

    /**
     * Bounds given to the DoubleValidator that createView attaches to the absorption-to-float
     * field.
     */
    public static final double MIN_ABSORPTION_TO_FLOAT = 0.1;
    public static final double MAX_ABSORPTION_TO_FLOAT = 5.0;

    /**
     * Key passed to setHelpText to pick this page's help content.
     */
    private static final String HELP_IDENTIFIER = "batteryChargingKiwiPopup";

    private static BCKPCUiBinder uiBinder = GWT.create(BCKPCUiBinder.class);

    /**
     * Provided fields are built in initUIFields and must already be assigned when createAndBindUi
     * runs, because the binder uses these instances instead of creating its own.
     */
    @UiField(provided = true)
    protected TextBoxWithModel<Double> absorptionToFloat;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> i10;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> factor;

    /**
     * Containers shown or hidden as a whole by handleMethodChange.
     */
    @UiField
    protected HTMLPanel absorptionVoltageContainer;
    @UiField
    protected HTMLPanel absorptionToFloatContainer;

    public BatteryChargingKiwiPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        this.setWidget(uiBinder.createAndBindUi(this));
        this.setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected void initUIFields() {
        super.initUIFields();
        // i10 uses the builder carrying DOUBLE_FORMAT, while absorptionToFloat and factor use the
        // default builder; each box is seeded from groupValue, so the group must be loaded before
        // this runs.
        TextBoxWithModel.Builder singlePointBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
        TextBoxWithModel.Builder doublePointBuilder = new TextBoxWithModel.Builder();
        absorptionToFloat = createTextBoxWithModel(doublePointBuilder, groupValue.getAbsorptionToFloat());
        i10 = createTextBoxWithModel(singlePointBuilder, groupValue.getI10());
        factor = createTextBoxWithModel(doublePointBuilder, groupValue.getFactor());
    }

    @Override
    protected BatteryChargingKiwiGroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast assumes the group stored under BATTERY_CHARGING_KIWI is a
        // BatteryChargingKiwiGroupDto; any other type throws ClassCastException.
        return (BatteryChargingKiwiGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_CHARGING_KIWI);
    }

    @Override
    protected void createView() {
        super.createView();
        absorptionToFloat.addValidator(new DoubleValidator(MIN_ABSORPTION_TO_FLOAT, MAX_ABSORPTION_TO_FLOAT));
        // The live check accepts an optional minus sign, digits, then an optional point or comma
        // followed by at most two digits.
        absorptionToFloat.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        // The factor's allowed range is computed from the current i10 text each time validation
        // runs.
        factor.addValidator(new MaxChargeCurrentFactorValidator(factor, i10));
        factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        method.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                onMethodChange(method.getValue());
            }
        });
        // Applies visibility for the stored method without calling setBatteryDefaults, so saved
        // values survive opening the page; only later user changes reset defaults.
        handleMethodChange(method.getValue());

        checkAuthorization();
        enableComponents(custom.getValue());
    }

    private void handleMethodChange(BatteryChargingMethodType methodType) {
        // Only FORCED_FLOAT and THREE_STAGE are handled; any other method type throws
        // IllegalStateException.
        switch (methodType) {
            case FORCED_FLOAT:
                absorptionVoltageContainer.setVisible(false);
                // Switching validation off keeps the hidden absorption voltage from failing page
                // validation.
                absorptionVoltage.setValidate(false);
                absorptionToFloatContainer.setVisible(false);
                break;
            case THREE_STAGE:
                absorptionVoltageContainer.setVisible(true);
                absorptionVoltage.setValidate(true);
                absorptionToFloatContainer.setVisible(true);
                break;
        default:
            throw new IllegalStateException("Unsupported");
        }
    }

    /**
     * Visibility and validation flags are updated first, so the defaults and the isValid pass that
     * follow see the fields that apply to the new method.
     */
    private void onMethodChange(BatteryChargingMethodType methodType) {
        handleMethodChange(methodType);
        setBatteryDefaults();
        isValid();
    }

    @Override
    protected void setBatteryDefaults() {
        super.setBatteryDefaults();
        BatteryPackBaseGroupDto<?> batteryPack = getClientFactory().getSession().getSettings().getBaseBatteryPack();

        // Charger defaults are looked up by the battery pack's type, so the pack type must be set
        // before defaults are applied.
        BatteryTypeDto type = batteryPack.getType().getValue();
        BatteryPackChargerDefaultsDto batteryPackChargerDefaults = getClientFactory().getSession().getSettings().getBatteryPackInfo().getBatteryPackChargerDefaults(type);
        absorptionToFloat.setWidgetValue(batteryPackChargerDefaults.getAbsToFloatCurrentLimit());

        Double ChargeFactor = batteryPackChargerDefaults.getMaxChargeCurrent();
        factor.setWidgetValue(ChargeFactor);

        // i10 is a tenth of total capacity; for example, a capacity of 200 gives an i10 of 20.0.
        double i10Value = batteryPack.getTotalCapacity().getValue() / 10.0;
        i10.setWidgetValue(i10Value);

        // The max charge current is derived from the same i10 and factor just written, so the
        // three fields stay consistent.
        maxChargeCurrent.setWidgetValue(SettingsDto.calculateCurrent(i10Value, ChargeFactor));
    }

    @Override
    protected void enableComponents(boolean enable) {
        super.enableComponents(enable);
        // i10 and max charge current are derived values and stay disabled whatever enable says,
        // while custom follows enableEditing instead.
        i10.setEnabled(false);
        maxChargeCurrent.setEnabled(false);
        custom.setEnabled(enableEditing.getValue());
    }

    @UiHandler("factor")
    public void onFactorChange(ValueChangeEvent<String> event) {
        // The current is recomputed only when isValid returns true, so an out-of-range factor
        // leaves the previous maximum charge current shown.
        if (isValid()) {
            double i10Value = CultureIndependentDouble.parse(i10.getValue());
            double factorValue = CultureIndependentDouble.parse(event.getValue());
            double calculateCurrent = SettingsDto.calculateCurrent(i10Value, factorValue);
            maxChargeCurrent.setValue(InstallerConstants.DOUBLE_FORMAT.format(calculateCurrent));
        }
    }

    @Override
    public void save() {
        super.save();
        // Set Absorption Voltage (will only be used in Forced Float mode and then should be set to Float Voltage value)
        if (method.getValue() == BatteryChargingMethodType.FORCED_FLOAT) {
            groupValue.getAbsorptionVoltage().setValue(CultureIndependentDouble.parse(floatVoltage.getValue().trim()));
        }
    }

    interface BCKPCUiBinder extends UiBinder<Widget, BatteryChargingKiwiPageContent> {
    }
}
