/*
 * Base page for battery charge settings, bound to a group DTO of type T. The page has a custom
 * checkbox, a charging-method dropdown, and text boxes for absorption voltage, float voltage and
 * maximum charge current. initUIFields creates the widgets from groupValue. createView then adds
 * validators, a rule that float voltage must not exceed absorption voltage, and handlers that
 * recompute the voltage range hints. enableComponents is the single switch for whether the input
 * fields can be edited. Unchecking custom clears errors and restores the default method.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterycharging;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.DropDownWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.AbstractBatteryChargingGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackChargerDefaultsDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BatteryChargingMethodType;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractBatteryChargingPageContent<T extends AbstractBatteryChargingGroupDto<?>> extends AdvancedSettingsPagePopupWithModelFields<T> {

    /**
     * Range bounds for the voltage and current fields. Together with the float-at-most-absorption
     * rule, the voltage bounds also clamp the hints built in updateHints.
     */
    private static final double ABSORPTION_VOLTAGE_MIN = 27.0;
    private static final double ABSORPTION_VOLTAGE_MAX = 30.0;

    private static final double FLOAT_VOLTAGE_MIN = 25.0;
    private static final double FLOAT_VOLTAGE_MAX = 28.0;

    public static final double MAX_CHARGE_CURRENT_MIN = 15.0;
    public static final double MAX_CHARGE_CURRENT_MAX = 155.0;

    @UiField(provided = true)
    protected CheckBoxWithModel custom;

    @UiField(provided = true)
    protected DropDownWithModel<BatteryChargingMethodType> method;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> absorptionVoltage;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> floatVoltage;

    @UiField(provided = true)
    protected TextBoxWithModel<Double> maxChargeCurrent;

    protected void disableAllFields() {
        // Disables every widget registered in inputFields, whatever the custom checkbox says.
        for (IWidgetWithModel<?> field : inputFields) {
            field.setEnabled(false);
        }
    }

    protected void enableAllFields() {
        // Enables fields only while custom is checked. When it is unchecked, this leaves them
        // disabled.
        enableComponents(custom.getValue());
    }

    public AbstractBatteryChargingPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
    }

    @Override
    protected void initUIFields() {
        custom = createCheckBoxWithModel(groupValue.getCustomEnabled());

        Map<BatteryChargingMethodType, String> methodValues = new HashMap<BatteryChargingMethodType, String>();
        methodValues.put(BatteryChargingMethodType.FORCED_FLOAT, Installer.messages.forcedFloat());
        methodValues.put(BatteryChargingMethodType.THREE_STAGE, Installer.messages.threeStage());
        method = createDropDownWithModel(groupValue.getMethod(), methodValues);

        TextBoxWithModel.Builder doublePointBuilder = new TextBoxWithModel.Builder();
        // Only the voltage boxes share this builder, which sets DOUBLE_FORMAT and manual hints, so
        // their hints come from updateHints. maxChargeCurrent uses a plain builder.
        TextBoxWithModel.Builder singlePointBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
        singlePointBuilder.manuallyUpdateHint(true);
        // presence is already checked by the group
        absorptionVoltage = createTextBoxWithModel(singlePointBuilder, groupValue.getAbsorptionVoltage());
        floatVoltage = createTextBoxWithModel(singlePointBuilder, groupValue.getFloatVoltage());
        maxChargeCurrent = createTextBoxWithModel(doublePointBuilder, groupValue.getMaxChargeCurrent());
    }

    @UiHandler(value = { "custom" })
    public void onCustomChange(final ValueChangeEvent<Boolean> event) {
        // Enabling follows the new checkbox value first. Errors are cleared before setDefaults so
        // no stale messages stay on the fields it disables.
        enableComponents(event.getValue());

        if (!event.getValue()) {
            // Was turned off just now, set defaults.
            clearErrors();
            setDefaults();
        }

        isValid();
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.battery();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.chargeMode();
    }

    @Override
    public void revert() {
        // super.revert restores the values, and the checkbox may change with them. The enabled
        // state is then recomputed from the restored checkbox.
        super.revert();
        // make UI match
        enableComponents(custom.getValue());
    }

    @Override
    protected void createView() {
        super.createView();
        absorptionVoltage.addValidator(new DoubleValidator(ABSORPTION_VOLTAGE_MIN, ABSORPTION_VOLTAGE_MAX));
        // The float/absorption rule is added to both boxes so each box can be validated against
        // the other.
        absorptionVoltage.addValidator(new ChargeVoltageValidator(absorptionVoltage, floatVoltage));
        // Voltages accept at most one decimal while typing, for example "28,5" but not "28,55".
        absorptionVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        absorptionVoltage.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> stringValueChangeEvent) {
                // Editing either voltage changes the allowed range of the other, so both hints are
                // rebuilt on every value change.
                updateHints();
            }
        });
        floatVoltage.addValidator(new DoubleValidator(FLOAT_VOLTAGE_MIN, FLOAT_VOLTAGE_MAX));
        floatVoltage.addValidator(new ChargeVoltageValidator(absorptionVoltage, floatVoltage));
        floatVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        floatVoltage.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> stringValueChangeEvent) {
                updateHints();
            }
        });
        maxChargeCurrent.addValidator(new DoubleValidator(MAX_CHARGE_CURRENT_MIN, MAX_CHARGE_CURRENT_MAX));
        maxChargeCurrent.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

        // Sets the first enabled state and hints from the values just loaded.
        enableComponents(custom.getValue());
        updateHints();
    }

    /**
     * Validator for charge voltages of absorption and float stage
     */
    private class ChargeVoltageValidator implements Validator<String> {

        private final TextBoxWithModel<Double> absorptionVoltage;
        private final TextBoxWithModel<Double> floatVoltage;

        private ChargeVoltageValidator(TextBoxWithModel<Double> absorptionVoltage, TextBoxWithModel<Double> floatVoltage) {
            this.absorptionVoltage = absorptionVoltage;
            this.floatVoltage = floatVoltage;
        }

        @Override
        public boolean validate(String s) {
            //trim spaces, hint or value
            double absorptionVoltageValue = CultureIndependentDouble.parse(absorptionVoltage.getTrimmedText());
            double floatVoltageValue = CultureIndependentDouble.parse(floatVoltage.getTrimmedText());
            return floatVoltageValue <= absorptionVoltageValue;
        }
    }

    /**
     * Builds range hints that narrow the static bounds using the current values. Absorption
     * between 27.0 and 28.0 lowers the float maximum to that absorption value. Float above 27.0
     * and up to 28.0 raises the absorption minimum to that float value. For example, absorption
     * 27.5 and float 27.2 give the absorption hint [27.2 - 30.0] and the float hint [25.0 - 27.5].
     * Any exception, such as from unparsable text, leaves both hints unchanged.
     */
    private void updateHints() {
        try {
            //absorption
            StringBuilder strBuilder = new StringBuilder(Installer.messages.validRange()).append(" ");
            double absorptionVoltageValue = CultureIndependentDouble.parse(absorptionVoltage.getTrimmedText());
            double floatVoltageValue = CultureIndependentDouble.parse(floatVoltage.getTrimmedText());
            double maxFloat = AbstractBatteryChargingPageContent.FLOAT_VOLTAGE_MAX;
            if (maxFloat > absorptionVoltageValue
                    && absorptionVoltageValue >= AbstractBatteryChargingPageContent.ABSORPTION_VOLTAGE_MIN) {
                maxFloat = absorptionVoltageValue;
            }
            double minAbsorption = AbstractBatteryChargingPageContent.ABSORPTION_VOLTAGE_MIN;
            if (minAbsorption < floatVoltageValue
                    && floatVoltageValue <= AbstractBatteryChargingPageContent.FLOAT_VOLTAGE_MAX) {
                minAbsorption = floatVoltageValue;
            }
            final String absorptionVoltageHint = strBuilder.append("[").append(minAbsorption).append(" - ")
                    .append(AbstractBatteryChargingPageContent.ABSORPTION_VOLTAGE_MAX)
                    .append("]").toString();

            //float
            strBuilder = new StringBuilder(Installer.messages.validRange()).append(" ");
            final String floatVoltageHint = strBuilder.append("[").append(AbstractBatteryChargingPageContent.FLOAT_VOLTAGE_MIN)
                    .append(" - ").append(maxFloat).append("]").toString();

            absorptionVoltage.updateHintTextManually(absorptionVoltageHint);
            floatVoltage.updateHintTextManually(floatVoltageHint);
        } catch (Exception e) {
            // Ignore any errors here (invalid number, etc.)
        }
    }

    protected void setDefaults() {
        // Resets only the checkbox, the enabled state and the method. The voltage and current
        // values are not touched here.
        custom.setValue(false);
        enableComponents(false);
        method.select(BatteryChargingGroupDto.DEFAULT_METHOD, true);
    }

    protected void setBatteryDefaults() {
        // Reads charger defaults for the base battery pack's type and writes them into the voltage
        // boxes as formatted text.
        BatteryTypeDto type = getClientFactory().getSession().getSettings().getBaseBatteryPack().getType().getValue();
        BatteryPackChargerDefaultsDto batteryPackChargerDefaults = getClientFactory().getSession().getSettings().getBatteryPackInfo()
                .getBatteryPackChargerDefaults(type);
        absorptionVoltage.setValidate(true);
        absorptionVoltage.setValue(
                InstallerConstants.DOUBLE_FORMAT.format(batteryPackChargerDefaults.getAbsorptionVoltage()),
                true);
        floatVoltage.setValue(
                InstallerConstants.DOUBLE_FORMAT.format(batteryPackChargerDefaults.getFloatVoltage()),
                true);
        // Sets max charge current to a fifth of the block capacity, capped at 200.0. For example,
        // capacity 500 gives 100, and capacity 1250 gives 250, which is capped to 200.
        maxChargeCurrent.setValue(
                InstallerConstants.DOUBLE_FORMAT.format(Math.min(getClientFactory().getSession().getSettings().getBaseBatteryPack()
                        .getBlockCapacity().getValue() / 5, 200.0)), true);

    }

    protected void enableComponents(boolean enable) {
        for (IWidgetWithModel<?> field : inputFields) {
            field.setEnabled(enable);
        }
        // Runs after the loop, so the custom checkbox's state depends only on enableEditing and
        // overrides whatever the loop set for it, if it is in inputFields.
        custom.setEnabled(!enableEditing.getValue() ? false : true);
    }

}
