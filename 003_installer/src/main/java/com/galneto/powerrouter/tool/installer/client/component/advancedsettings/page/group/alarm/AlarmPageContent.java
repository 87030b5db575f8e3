/*
 * Edits one alarm group of the installer's advanced settings in a popup page, where the chosen
 * alarm type decides which inputs, validators, labels and defaults are shown. createView fills the
 * alarm-type drop-down from the session's battery and scenario settings, selects the stored type
 * and calls updateState, which builds a fresh AlarmState for that selection and switches to it.
 * Each AlarmState subclass sets up the shared widgets in enter and undoes that in exit, and the
 * field state holds the active one so the next switch can call its exit first. Several states turn
 * simpler custom fields into the four raw activate/deactivate limits through value-change
 * handlers. save writes the fields into groupValue, revert restores the old values, and
 * areValuesChanged compares the fields against them.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.alarm;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.util.SurplusEnergyCalculation;
import com.galneto.powerrouter.tool.installer.client.util.Util;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.AlarmConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.AlarmGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclasses supply the alarm number and help identifier; T is the concrete alarm group type held
 * in groupValue, which the page base class provides and every method here reads or writes.
 */
public abstract class AlarmPageContent<T extends AlarmGroupDto<?>> extends
        AdvancedSettingsPagePopup<T> {

    /**
     * Upper bound for the connected-load field in the load-management state, used only when the
     * session's router state reports no maximum power; the lower bound is
     * AlarmConstants.SURPLUS_ENERGY_LOAD_MIN either way.
     */
    private static final Long MAX_MAX_POWER_FROM_BATTERY = 5000l;
    /**
     * Help-text keys that changeHelpText passes to setHelpText, one per alarm type; note that
     * LOAD_MANAGEMENT maps to the surplus-energy key and EXTERNAL_BACKUP_RELAY to the
     * self-use/backup key.
     */
    private static final String SURPLUS_ENERGY_HELP_IDENTIFIER = "alarmSurplusEnergy";
    private static final String GRID_CONNECTION_HELP_IDENTIFIER = "alarmGridConnection";
    private static final String GRID_VOLTAGE_HELP_IDENTIFIER = "alarmGridVoltage";
    private static final String BATTERY_VOLTAGE_HELP_IDENTIFIER = "alarmBatteryVoltage";
    private static final String BATTERY_TEMPERATURE_HELP_IDENTIFIER = "alarmBatteryTemperature";
    private static final String BATTERY_SOC_HELP_IDENTIFIER = "alarmBatterySOC";
    private static final String SELFUSE_BACKUP_HELP_IDENTIFIER = "alarmSelfuseBackup";
    private static final String OFF_HELP_IDENTIFIER = "alarmOff";

    /**
     * Wraps the timing and limit inputs; only the Off state hides it, and its exit shows it again.
     */
    @UiField
    public HTMLPanel fieldContainer;

    /**
     * Toggled by setVisibleLimits: each of the six states that swaps the raw limits for custom
     * inputs or fixed values hides it in enter and shows it again in exit.
     */
    @UiField
    public HTMLPanel gridConnectionWrapper;
    /**
     * The three custom fields and the custom drop-down are generic slots: the active state
     * relabels them, sets units, attaches its own validators and handlers in enter, and removes
     * them in exit, so what a slot means depends entirely on the current state. createView hides
     * them and clears their required flag before any state is entered.
     */
    @UiField
    public HTMLPanel customField1Wrapper;
    @UiField
    public Label customField1Label;
    /**
     * With provided = true UiBinder uses the instance already in this field rather than creating
     * one, so customField1 and customField2 must be assigned before the template is bound.
     */
    @UiField(provided = true)
    public TextBoxWithValidation customField1;
    @UiField
    public Label customField1Unit;
    @UiField
    public HTMLPanel customField2Wrapper;
    @UiField
    public Label customField2Label;
    @UiField(provided = true)
    public TextBoxWithValidation customField2;
    @UiField
    public Label customField2Unit;
    @UiField
    public HTMLPanel customField3Wrapper;
    @UiField
    public Label customField3Label;
    /**
     * Only the load-management state uses this third slot; it manages its own handler and
     * validators for it, since the base state's cleanup covers fields 1 and 2 alone.
     */
    @UiField
    public TextBoxWithValidation customField3;
    @UiField
    public Label customField3Unit;
    @UiField
    public HTMLPanel customDropDownWrapper;
    @UiField
    public Label customDropDownLabel;
    /**
     * Used only by the grid-connection state, which fills it with GridConnectionAlarmOnType items
     * and empties it again in exit; typed Object so the slot can hold any item type.
     */
    @UiField
    public DropDownLight<Object> customDropDown;
    /**
     * Holds the selected alarm type; its change handler from createView drives every state switch
     * through updateState.
     */
    @UiField
    public DropDownLight<AlarmType> alarmIdDropDown;
    /**
     * These eight fields mirror the group's timing values and its activate/deactivate
     * rising/falling limits. save parses all of them, so states that hide the limits still keep
     * them filled, either with fixed values or through custom-field handlers.
     */
    @UiField
    public TextBoxWithValidation activeDelay;
    @UiField
    public TextBoxWithValidation deactiveDelay;
    @UiField
    public TextBoxWithValidation maximumActiveTime;
    @UiField
    public TextBoxWithValidation minimumActiveTime;
    @UiField
    public TextBoxWithValidation activateRisingLimit;
    @UiField
    public TextBoxWithValidation activateFallingLimit;
    @UiField
    public TextBoxWithValidation deactivateRisingLimit;
    @UiField
    public TextBoxWithValidation deactivateFallingLimit;

    /**
     * Hidden only by the self-use/backup state, which restores both panels on exit.
     */
    @UiField
    public HTMLPanel minMaxActiveTimePanel;
    @UiField
    public HTMLPanel delayPanel;

    /**
     * The currently active alarm state; null until the first updateState, which makes changeState
     * load the stored group values instead of type defaults.
     */
    private AlarmState state;

    public AlarmPageContent(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
        super(dashboard, clientFactory);
    }

    /**
     * Short-circuits: once a field fails, the fields after it are not validated in this call.
     * Hidden custom fields pass only because the states clear their required flag and validators
     * when they leave.
     */
    @Override
    protected boolean isValid() {
        return alarmIdDropDown.validate() && activeDelay.validate() && deactiveDelay.validate()
                && maximumActiveTime.validate() && minimumActiveTime.validate()
                && activateRisingLimit.validate() && activateFallingLimit.validate()
                && deactivateRisingLimit.validate() && deactivateFallingLimit.validate()
                && customField1.validate() && customField2.validate() && customField3.validate()
                && customDropDown.validate();
    }

    /**
     * Expects isValid to have accepted the fields; Long.valueOf throws NumberFormatException for
     * text such as "1.5" or an empty string, and the double fields go through
     * CultureIndependentDouble.parse.
     */
    @Override
    protected void save() {
        groupValue.getAlarmId().setValue(alarmIdDropDown.getValue());
        groupValue.getActivateDelay().setValue(
                CultureIndependentDouble.parse(activeDelay.getTrimmedText()));
        groupValue.getDeactiveDelay().setValue(
                CultureIndependentDouble.parse(deactiveDelay.getTrimmedText()));
        groupValue.getMaximumActiveTime().setValue(Long.valueOf(maximumActiveTime.getTrimmedText()));
        groupValue.getMinimumActiveTime().setValue(Long.valueOf(minimumActiveTime.getTrimmedText()));
        groupValue.getActivateRisingLimit().setValue(
                CultureIndependentDouble.parse(activateRisingLimit.getTrimmedText()));
        groupValue.getActivateFallingLimit().setValue(
                CultureIndependentDouble.parse(activateFallingLimit.getTrimmedText()));
        groupValue.getDeactivateRisingLimit().setValue(
                CultureIndependentDouble.parse(deactivateRisingLimit.getTrimmedText()));
        groupValue.getDeactivateFallingLimit().setValue(
                CultureIndependentDouble.parse(deactivateFallingLimit.getTrimmedText()));

        // Choosing OFF also tells the session settings to disable the relays for this page's alarm
        // number.
        if (groupValue.getAlarmId().getValue() == AlarmType.OFF) {
            getClientFactory().getSession().getSettings().disableRelays(getAlarmNmbr());
        }

    }

    /**
     * Only acts after the first state has been entered; otherwise nothing on the page has been set
     * up to revert.
     */
    @Override
    protected void revert() {
        if (state != null) {
            final AlarmType oldAlarmType = groupValue.getAlarmId().getOldValue();

            // Selects without firing events so the change handler does not run updateState; select
            // reports false when the old type is not among the options (for example one filtered
            // out as the other alarm's type), and then nothing is restored.
            boolean selectOk = alarmIdDropDown.select(oldAlarmType, false);
            if (selectOk) {
                // A fresh state for the old type performs the switch itself: its revert exits the
                // current state, enters itself and loads the old values.
                final AlarmState newState = getState(oldAlarmType);
                newState.revert();
            }
        }
    }

    /**
     * Returns the ALARM1 group from the session settings; being protected and non-final, a
     * subclass can point it at a different group.
     */
    protected AlarmGroupDto getOtherGroupValue(final ClientFactory clientFactory) {
        return (AlarmGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.ALARM1);
    }

    /**
     * Builds the alarm-type options from session settings, then leaves out whatever type the other
     * alarm already uses, so the two alarms can never both pick the same type except OFF.
     */
    protected void fillAlarmIdDropDown() {
        // True when the session settings consider the battery category relevant for the current
        // router state; combined below with the battery pack being configured.
        final boolean containsBattery = getClientFactory().getSession().getSettings()
                .isBatteryCategoryRelevant(getClientFactory().getSession().getPowerRouterState());

        final ScenarioGroupDto scenarioGroup = (ScenarioGroupDto) getClientFactory().getSession()
                .getSettings().getGroup(GroupType.SCENARIO);

        final BatteryPackBaseGroupDto<?> batteryPackGroup = getClientFactory().getSession()
                .getSettings().getBaseBatteryPack();

        final boolean inSelfUse = scenarioGroup.isSelfuseScenario();
        final boolean inBackup = scenarioGroup.isBackupScenario();
        final boolean inUnifit = scenarioGroup.isUnifitScenario();

        alarmIdDropDown.setRequired(true);

        // LinkedHashMap keeps insertion order, so the drop-down lists OFF, grid voltage, the three
        // battery types when present, grid connection, load management and, in suitable scenarios,
        // the backup relay.
        final Map<AlarmType, String> options = new LinkedHashMap<AlarmType, String>();

        options.put(AlarmType.OFF, Installer.messages.none());
        options.put(AlarmType.GRID_VOLTAGE, Installer.messages.gridVoltage());

        // The battery types appear only when batteries are relevant and the base battery pack
        // reports a configured type.
        if (containsBattery
                && !batteryPackGroup.getType().getValue()
                        .isBatteryNotConfigured()) {
            options.put(AlarmType.BATTERY_SOC, Installer.messages.batterySoc());
            options.put(AlarmType.BATTERY_TEMPERATURE,
                    Installer.messages.batteryTemperature());
            options.put(AlarmType.BATTERY_VOLTAGE, Installer.messages.batteryVoltage());
        }
        options.put(AlarmType.GRID_CONNECTION, Installer.messages.gridConnection());
        options.put(AlarmType.LOAD_MANAGEMENT, Installer.messages.loadManagment());

        // The backup-relay type is offered only in the self-use, backup or unifit scenario.
        if (inSelfUse || inBackup || inUnifit) {
            options.put(AlarmType.EXTERNAL_BACKUP_RELAY, Installer.messages.selfuseBackup());
        }

        final AlarmGroupDto otherAlarmGroupDto = getOtherGroupValue(getClientFactory());
        // Cast needed because the other group is handled through the raw AlarmGroupDto type.
        AlarmType otherAlarmID = (AlarmType) otherAlarmGroupDto.getAlarmId().getValue();
        final AlarmType alarmID = groupValue.getAlarmId().getValue();

        // The same alarm type cannot be used by both alarms
        if (alarmID != AlarmType.OFF && alarmID == otherAlarmID) {
            // Changes the other alarm's stored group value, not just this list. Example: both
            // alarms stored as GRID_VOLTAGE, so the other is set to OFF, otherAlarmID becomes OFF,
            // and every option is added here.
            otherAlarmGroupDto.getAlarmId().setValue(AlarmType.OFF);
            otherAlarmID = AlarmType.OFF;
        }

        for (final Map.Entry<AlarmType, String> option : options.entrySet()) {
            final AlarmType optionAlarmID = option.getKey();

            // Example: this alarm is GRID_VOLTAGE and the other is BATTERY_SOC, so BATTERY_SOC is
            // skipped; OFF is never skipped, so "none" is always offered.
            if (optionAlarmID == otherAlarmID && otherAlarmID != AlarmType.OFF) {
                continue;
            }

            alarmIdDropDown.addItem(optionAlarmID, option.getValue());
        }

    }

    /**
     * Order matters: the options must exist before the stored type is selected, and the custom
     * slots must be hidden and not required before the first state decides which to show.
     */
    @Override
    protected void createView() {
        super.createView();

        fillAlarmIdDropDown();

        customField1Wrapper.setVisible(false);
        customField2Wrapper.setVisible(false);
        customField3Wrapper.setVisible(false);
        customDropDownWrapper.setVisible(false);

        // isValid validates every slot, so slots that stay hidden must not be required or they
        // would block the Done button.
        customField1.setRequired(false);
        customField2.setRequired(false);
        customField3.setRequired(false);
        customDropDown.setRequired(false);

        alarmIdDropDown.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(final ChangeEvent event) {
                updateState();
            }
        });

        // Selects the stored type without firing events; the explicit updateState below then runs
        // the first switch exactly once.
        alarmIdDropDown.select(groupValue.getAlarmId().getValue(), false);

        // Runs the required check so an empty selection, for example a stored type that was
        // filtered out, is flagged at once.
        alarmIdDropDown.validate();

        // state is still null here, so changeState takes its first branch: it adds timing
        // validators and loads the stored group values rather than defaults.
        updateState();
    }

    protected abstract AlarmNumberType getAlarmNmbr();

    protected abstract String getHelpIdentifier();

    private void changeHelpText(final AlarmType alarmType) {
        // Types not listed, and no selection, keep the previous help text.
        if (alarmType == null) {
            return;
        }
        switch (alarmType) {
            case BATTERY_SOC:
                setHelpText(BATTERY_SOC_HELP_IDENTIFIER);
                break;
            case BATTERY_TEMPERATURE:
                setHelpText(BATTERY_TEMPERATURE_HELP_IDENTIFIER);
                break;
            case BATTERY_VOLTAGE:
                setHelpText(BATTERY_VOLTAGE_HELP_IDENTIFIER);
                break;
            case EXTERNAL_BACKUP_RELAY:
                setHelpText(SELFUSE_BACKUP_HELP_IDENTIFIER);
                break;
            case GRID_CONNECTION:
                setHelpText(GRID_CONNECTION_HELP_IDENTIFIER);
                break;
            case GRID_VOLTAGE:
                setHelpText(GRID_VOLTAGE_HELP_IDENTIFIER);
                break;
            case LOAD_MANAGEMENT:
                setHelpText(SURPLUS_ENERGY_HELP_IDENTIFIER);
                break;
            case OFF:
                setHelpText(OFF_HELP_IDENTIFIER);
                break;
        }
    }

    /**
     * Called on every alarm-type change: updates the help text, switches to a newly created state
     * for the selection and recentres the popup, whose content changes as panels are shown or
     * hidden.
     */
    private void updateState() {
        final AlarmType alarmID = alarmIdDropDown.getValue();
        changeHelpText(alarmID);
        // getState returns a new instance each time, so per-state fields (handler registrations,
        // the calculator, the 24 V flag) start fresh; the previous instance stays in the state
        // field until changeState replaces it.
        final AlarmState state = getState(alarmID);
        state.changeState();
        super.center();
    }

    /**
     * A null selection yields NullState; a type outside the eight handled cases throws
     * IllegalStateException.
     */
    private AlarmState getState(final AlarmType alarmType) {
        if (alarmType == null) {
            return new NullState();
        }

        switch (alarmType) {
            case BATTERY_SOC:
                return new BatterySoc();
            case BATTERY_TEMPERATURE:
                return new BatteryTemperature();
            case BATTERY_VOLTAGE:
                return new BatteryVoltage();
            case EXTERNAL_BACKUP_RELAY:
                return new SelfuseBackup();
            case GRID_CONNECTION:
                return new GridConnection();
            case GRID_VOLTAGE:
                return new GridVoltage();
            case LOAD_MANAGEMENT:
                return new SurplusEnergy();
            case OFF:
                return new Off();
            default:
                throw new IllegalStateException("Unsupported alarm type");
        }
    }

    /**
     * Keeps the four raw limit fields visible and editable and restricts them to grid-voltage
     * ranges plus a one-decimal number format.
     */
    private class GridVoltage extends AlarmState {

        private GridVoltage() {
            super();
        }

        @Override
        public void enter() {

            // Range checks come from AlarmConstants, one minimum/maximum pair per limit field.
            activateRisingLimit.addValidator(new DoubleValidator(
                    AlarmConstants.GRID_VOLTAGE_ACTIVATE_RISING_LIMIT_MIN,
                    AlarmConstants.GRID_VOLTAGE_ACTIVATE_RISING_LIMIT_MAX));
            activateFallingLimit.addValidator(new DoubleValidator(
                    AlarmConstants.GRID_VOLTAGE_ACTIVATE_FALLING_LIMIT_MIN,
                    AlarmConstants.GRID_VOLTAGE_ACTIVATE_FALLING_LIMIT_MAX));
            deactivateRisingLimit.addValidator(new DoubleValidator(
                    AlarmConstants.GRID_VOLTAGE_DEACTIVATE_RISING_LIMIT_MIN,
                    AlarmConstants.GRID_VOLTAGE_DEACTIVATE_RISING_LIMIT_MAX));
            deactivateFallingLimit.addValidator(new DoubleValidator(
                    AlarmConstants.GRID_VOLTAGE_DEACTIVATE_FALLING_LIMIT_MIN,
                    AlarmConstants.GRID_VOLTAGE_DEACTIVATE_FALLING_LIMIT_MAX));

            // The pattern accepts an optional minus sign, digits and an optional dot or comma
            // followed by at most one digit: "230", "-5,5" and "12." pass, "12.55" fails. As a
            // live validator it also checks text while it is typed.
            activateRisingLimit.addValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            activateRisingLimit.addLiveValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            activateFallingLimit.addValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            activateFallingLimit.addLiveValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            deactivateRisingLimit.addValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            deactivateRisingLimit.addLiveValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            deactivateFallingLimit.addValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            deactivateFallingLimit.addLiveValidator(new RegexValidator(
                    "(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
        }

        /**
         * Loads the base timing defaults first, then the grid-voltage limit defaults formatted
         * with DOUBLE_FORMAT.
         */
        @Override
        protected void setDefaultValues() {
            super.setDefaultValues();
            activateRisingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.GRID_VOLTAGE_ACTIVATE_RISING_LIMIT_DEFAULT),
                    true);
            activateFallingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.GRID_VOLTAGE_ACTIVATE_FALLING_LIMIT_DEFAULT),
                    true);
            deactivateRisingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.GRID_VOLTAGE_DEACTIVATE_RISING_LIMIT_DEFAULT),
                    true);
            deactivateFallingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.GRID_VOLTAGE_DEACTIVATE_FALLING_LIMIT_DEFAULT),
                    true);

        }

        /**
         * Calls clearValidators on the four limit fields so a later state starts without the
         * grid-voltage ranges and patterns.
         */
        @Override
        public void exit() {
            clearLimitsValidators();
        }

        @Override
        public AlarmType getType() {
            return AlarmType.GRID_VOLTAGE;
        }
    }

    /**
     * The "none" choice: timing and limit inputs are disabled and the whole field container is
     * hidden.
     */
    private class Off extends AlarmState {
        private Off() {
            super();
        }

        @Override
        public void enter() {
            setEnabledDefaultFields(false);
            setVisibleFields(false);
        }

        /**
         * Does not call the base defaults; every timing and limit field is set to "0", so save
         * stores zeros for a switched-off alarm.
         */
        @Override
        protected void setDefaultValues() {
            activeDelay.setValue("0", true);
            deactiveDelay.setValue("0", true);
            maximumActiveTime.setValue("0", true);
            minimumActiveTime.setValue("0", true);
            activateRisingLimit.setValue("0", true);
            activateFallingLimit.setValue("0", true);
            deactivateRisingLimit.setValue("0", true);
            deactivateFallingLimit.setValue("0", true);

        }

        /**
         * Re-enables and shows the fields so the next state finds them usable.
         */
        @Override
        public void exit() {
            setEnabledDefaultFields(true);
            setVisibleFields(true);
        }

        @Override
        public AlarmType getType() {
            return AlarmType.OFF;
        }
    }

    /**
     * Used while the drop-down has no selection: inputs are disabled but stay visible, and getType
     * returns null.
     */
    private class NullState extends AlarmState {

        private NullState() {
            super();
        }

        @Override
        public void enter() {
            setEnabledDefaultFields(false);
        }

        @Override
        protected void setDefaultValues() {
            activeDelay.setValue("0", true);
            deactiveDelay.setValue("0", true);
            maximumActiveTime.setValue("0", true);
            minimumActiveTime.setValue("0", true);
            activateRisingLimit.setValue("0", true);
            activateFallingLimit.setValue("0", true);
            deactivateRisingLimit.setValue("0", true);
            deactivateFallingLimit.setValue("0", true);
        }

        /**
         * Re-enabling is paired with a fresh validate of the drop-down so its required marker
         * reflects the new selection.
         */
        @Override
        public void exit() {
            setEnabledDefaultFields(true);
            alarmIdDropDown.validate();
        }

        @Override
        public AlarmType getType() {
            return null;
        }
    }

    /**
     * Load-management state: the user enters connected load, switch-on share and switch-off share,
     * and the four hidden limits are derived from them through SurplusEnergyCalculation; stored
     * limits are converted back into those three values when the group is loaded.
     */
    private class SurplusEnergy extends AlarmState {

        /**
         * One calculator per state instance; it provides both directions of the conversion between
         * custom values and limits.
         */
        final SurplusEnergyCalculation calculator = new SurplusEnergyCalculation();

        /**
         * Registration for the third slot's handler, which only this state uses; exit removes it
         * here because the base cleanup handles only slots 1 and 2.
         */
        protected HandlerRegistration customField3Handler;

        public SurplusEnergy() {
            super();
        }

        @Override
        public void enter() {
            setVisibleLimits(false);
            setVisibleCustomFields(true);

            customField3Wrapper.setVisible(true);
            customField3.setRequired(true);

            customField1Label.setText(Installer.messages.connectedLoad());
            customField2Label.setText(Installer.messages.activateOnLoadSupport());
            customField3Label.setText(Installer.messages.deactivateOnLoadSupport());

            customField1Unit.setText(Installer.messages.unit_watt());
            customField2Unit.setText(Installer.messages.unit_percent());
            customField3Unit.setText(Installer.messages.unit_percent());

            // Any edit of the three inputs recomputes all four limits via updateLimits.
            customField1Handler = customField1.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    updateLimits();
                }
            });
            // The load's upper bound is the router's maximum power when known; otherwise
            // MAX_MAX_POWER_FROM_BATTERY, giving a range of SURPLUS_ENERGY_LOAD_MIN to 5000.
            final Long maxPower = getClientFactory().getSession().getPowerRouterState().getMaxPower();
            if (maxPower != null) {
                customField1.addValidator(new LongValidator(AlarmConstants.SURPLUS_ENERGY_LOAD_MIN, maxPower));
            } else {
                customField1.addValidator(new LongValidator(AlarmConstants.SURPLUS_ENERGY_LOAD_MIN,
                        MAX_MAX_POWER_FROM_BATTERY));
            }
            // The live pattern allows only an optional minus and digits, so "1500" passes while
            // typing and "15.5" does not; the LongValidator then enforces the range.
            customField1.addLiveValidator(new RegexValidator("-?[0-9]*"));

            customField2Handler = customField2.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    updateLimits();
                }
            });
            customField2.addValidator(new LongValidator(AlarmConstants.SURPLUS_ENERGY_SWITCHON_MIN,
                    AlarmConstants.SURPLUS_ENERGY_SWITCHON_MAX));
            customField2.addLiveValidator(new RegexValidator("-?[0-9]*"));

            customField3Handler = customField3.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    updateLimits();
                }
            });
            customField3.addValidator(new LongValidator(AlarmConstants.SURPLUS_ENERGY_SWITCHOFF_MIN,
                    AlarmConstants.SURPLUS_ENERGY_SWITCHOFF_MAX));
            customField3.addLiveValidator(new RegexValidator("-?[0-9]*"));
        }

        /**
         * Undoes enter: limits shown again, the custom slots hidden and no longer required,
         * handlers removed and validators cleared, including those of the third slot.
         */
        @Override
        public void exit() {
            setVisibleLimits(true);
            setVisibleCustomFields(false);

            customField3Wrapper.setVisible(false);
            customField3.setRequired(false);

            clearCustomFields();
            customField3Unit.setText("");

            if (customField3Handler != null) {
                customField3Handler.removeHandler();
                customField3Handler = null;
            }

            customField3.clearValidators();
        }

        @Override
        protected void setDefaultValues() {
            super.setDefaultValues();

            customField1.setValue(InstallerConstants.INTEGER_FORMAT.format(AlarmConstants.SURPLUS_ENERGY_LOAD_DEFAULT),
                    true);
            customField2.setValue(InstallerConstants.INTEGER_FORMAT.format(AlarmConstants.SURPLUS_ENERGY_SWITCHON_DEFAULT),
                    true);
            customField3.setValue(InstallerConstants.INTEGER_FORMAT.format(AlarmConstants.SURPLUS_ENERGY_SWITCHOFF_DEFAULT),
                    true);
            // Called explicitly so the limits follow the defaults whether or not the setValue
            // calls above notified the handlers.
            updateLimits();
        }

        /**
         * Stored limits are loaded first by the base class, then converted into load, switch-on
         * and switch-off; events are requested, so the value handlers run updateLimits with the
         * converted numbers.
         */
        @Override
        protected void setGroupValues() {
            super.setGroupValues();
            final Double activateRising = groupValue.getActivateRisingLimit().getValue();
            final Double activateFalling = groupValue.getActivateFallingLimit().getValue();
            final Double deactivateRising = groupValue.getDeactivateRisingLimit().getValue();

            calculateAndSetCustomParameters(activateRising, activateFalling, deactivateRising, true);
        }

        /**
         * Passes false, so the handlers stay quiet and the old limits loaded by the base class are
         * left as they are rather than recomputed.
         */
        @Override
        public void setOldValues() {
            super.setOldValues();
            final Double activateRising = groupValue.getActivateRisingLimit().getOldValue();
            final Double activateFalling = groupValue.getActivateFallingLimit().getOldValue();
            final Double deactivateRising = groupValue.getDeactivateRisingLimit().getOldValue();

            calculateAndSetCustomParameters(activateRising, activateFalling, deactivateRising, false);
        }

        @Override
        public AlarmType getType() {
            return AlarmType.LOAD_MANAGEMENT;
        }

        /**
         * Load comes from the activate rising and falling limits; switch-on and switch-off each
         * derive from one limit plus that load. Results are shown with INTEGER_FORMAT.
         */
        private void calculateAndSetCustomParameters(final Double activateRising, final Double activateFalling,
                final Double deactivateRising, final boolean fireEvents) {
            final Double load = calculator.calculateLoad(activateRising, activateFalling);
            final Double switchon = calculator.calculateSwitchon(activateFalling, load);
            final Double switchoff = calculator.calculateSwitchoff(deactivateRising, load);

            customField1.setValue(InstallerConstants.INTEGER_FORMAT.format(load), fireEvents);
            customField2.setValue(InstallerConstants.INTEGER_FORMAT.format(switchon), fireEvents);
            customField3.setValue(InstallerConstants.INTEGER_FORMAT.format(switchoff), fireEvents);
        }

        /**
         * Reads the three inputs, derives all four limits and writes them with INTEGER_FORMAT into
         * the hidden limit fields, which save later parses.
         */
        private void updateLimits() {
            Double load;
            Double switchon;
            Double switchoff;

            // If any input does not parse, for example an empty field while typing, the limits
            // keep their previous values.
            try {
                load = CultureIndependentDouble.parse(customField1.getValue());
                switchon = CultureIndependentDouble.parse(customField2.getValue());
                switchoff = CultureIndependentDouble.parse(customField3.getValue());
            } catch (final NumberFormatException ex) {
                return;
            }

            final Double activateFalling = calculator.calculateActivateFalling(switchon, load);
            final Double activateRising = calculator.calculateActivateRising(switchon, load);
            final Double deactivateFalling = calculator.calculateDeactivateFalling(switchoff, load);
            final Double deactivateRising = calculator.calculateDeactivateRising(switchoff, load);

            activateFallingLimit.setValue(InstallerConstants.INTEGER_FORMAT.format(activateFalling));
            activateRisingLimit.setValue(InstallerConstants.INTEGER_FORMAT.format(activateRising));
            deactivateFallingLimit.setValue(InstallerConstants.INTEGER_FORMAT.format(deactivateFalling));
            deactivateRisingLimit.setValue(InstallerConstants.INTEGER_FORMAT.format(deactivateRising));
        }

    }

    /**
     * Grid-connection state: the limits are hidden and a drop-down picks "when grid connected" or
     * "when grid disconnected", each mapped to fixed limit values.
     */
    private class GridConnection extends AlarmState {
        private GridConnection() {
            super();
        }

        @Override
        public void enter() {
            setVisibleLimits(false);
            customDropDownWrapper.setVisible(true);
            customDropDownLabel.setText(Installer.messages.alarmOn());
            customDropDown.setRequired(true);

            customDropDown.addItem(GridConnectionAlarmOnType.WHEN_GRID_CONNECTED,
                    Installer.messages.whenGridConnected());
            customDropDown.addItem(GridConnectionAlarmOnType.WHEN_GRID_DISCONNECTED,
                    Installer.messages.whenGridDisconnected());
            // Connected writes 1.0 to both activate limits and 0.0 to both deactivate limits;
            // disconnected writes the reverse. A new handler is added on each enter while exit
            // only empties the drop-down.
            customDropDown.addChangeHandler(new ChangeHandler() {

                @Override
                public void onChange(final ChangeEvent event) {
                    final GridConnectionAlarmOnType newValue = (GridConnectionAlarmOnType) customDropDown.getValue();
                    final Double activateRising;
                    final Double activateFalling;
                    final Double deactivateRising;
                    final Double deactivateFalling;
                    switch (newValue) {
                        case WHEN_GRID_CONNECTED:
                            activateRising = 1.0;
                            activateFalling = 1.0;
                            deactivateRising = 0.0;
                            deactivateFalling = 0.0;
                            break;
                        case WHEN_GRID_DISCONNECTED:
                            activateRising = 0.0;
                            activateFalling = 0.0;
                            deactivateRising = 1.0;
                            deactivateFalling = 1.0;
                            break;
                        default:
                            throw new IllegalStateException("Unknown alarm on type: " + newValue);
                    }

                    activateRisingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(activateRising), true);
                    activateFallingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(activateFalling), true);
                    deactivateRisingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(deactivateRising), true);
                    deactivateFallingLimit.setValue(InstallerConstants.DOUBLE_FORMAT.format(deactivateFalling), true);
                }
            });

        }

        @Override
        public void exit() {
            setVisibleLimits(true);
            customDropDownWrapper.setVisible(false);
            customDropDown.setRequired(false);
            customDropDown.clear();
        }

        /**
         * After the base timing defaults the configured default choice is selected in the
         * drop-down.
         */
        @Override
        protected void setDefaultValues() {
            super.setDefaultValues();
            customDropDown.select(AlarmConstants.GRID_CONNECTION_ALARM_ON_DEFAULT);
        }

        /**
         * Maps the stored limits back onto a drop-down choice; longValue truncates, so a stored
         * 1.7 counts as 1.
         */
        @Override
        protected void setGroupValues() {
            super.setGroupValues();

            final Long activateRising = groupValue.getActivateRisingLimit().getValue().longValue();
            final Long activateFalling = groupValue.getActivateFallingLimit().getValue().longValue();
            final Long deactivateRising = groupValue.getDeactivateRisingLimit().getValue().longValue();
            final Long deactivateFalling = groupValue.getDeactivateFallingLimit().getValue().longValue();

            selectAlarmOn(activateRising, activateFalling, deactivateRising, deactivateFalling, true);
        }

        /**
         * Same mapping as setGroupValues but from the old values, used when reverting.
         */
        @Override
        public void setOldValues() {
            super.setOldValues();

            final Long activateRising = groupValue.getActivateRisingLimit().getOldValue().longValue();
            final Long activateFalling = groupValue.getActivateFallingLimit().getOldValue().longValue();
            final Long deactivateRising = groupValue.getDeactivateRisingLimit().getOldValue().longValue();
            final Long deactivateFalling = groupValue.getDeactivateFallingLimit().getOldValue().longValue();

            selectAlarmOn(activateRising, activateFalling, deactivateRising, deactivateFalling, true);
        }

        @Override
        public AlarmType getType() {
            return AlarmType.GRID_CONNECTION;
        }

        /**
         * Connected needs activate limits of exactly 1 and deactivate limits of 0, disconnected
         * the reverse. Example: 1, 1, 0, 0 selects WHEN_GRID_CONNECTED; a mixed set such as 1, 0,
         * 0, 0 matches neither and leaves the selection unchanged.
         */
        private void selectAlarmOn(final Long activateRising, final Long activateFalling,
                final Long deactivateRising, final Long deactivateFalling, final boolean fireEvent) {
            final boolean activateRisingConnected = 1 == activateRising;
            final boolean activateFallingConnected = 1 == activateFalling;

            final boolean deactivateRisingConnected = 0 == deactivateRising;
            final boolean deactivateFallingConnected = 0 == deactivateFalling;

            final boolean connected = activateRisingConnected && activateFallingConnected
                    && deactivateRisingConnected && deactivateFallingConnected;
            if (connected) {
                customDropDown.select(GridConnectionAlarmOnType.WHEN_GRID_CONNECTED, fireEvent);
                return;
            }

            final boolean activateRisingDisconnected = 0 == activateRising;
            final boolean activateFallingDisconnected = 0 == activateFalling;

            final boolean deactivateRisingDisconnected = 1 == deactivateRising;
            final boolean deactivateFallingDisconnected = 1 == deactivateFalling;

            final boolean disconnected = activateRisingDisconnected && activateFallingDisconnected
                    && deactivateRisingDisconnected && deactivateFallingDisconnected;
            if (disconnected) {
                customDropDown.select(GridConnectionAlarmOnType.WHEN_GRID_DISCONNECTED, fireEvent);
            }
        }
    }

    /**
     * Battery-voltage state: slot 1 is the low-voltage alarm and slot 2 the safe voltage; their
     * ranges depend on whether a 24 V battery is present, and each slot is copied into both limits
     * of one side.
     */
    private class BatteryVoltage extends AlarmState {

        /**
         * Decided once when the state is created, from the modules in the session's router state;
         * it selects both validators and defaults.
         */
        private final boolean contains24Battery;

        public BatteryVoltage() {
            super();
            this.contains24Battery = Util.contains24Battery(getClientFactory().getSession().getPowerRouterState()
                    .getModules());
        }

        @Override
        public void enter() {
            setVisibleLimits(false);
            setVisibleCustomFields(true);

            customField1Label.setText(Installer.messages.lowVoltageAlarm());
            customField2Label.setText(Installer.messages.safeVoltage());
            customField1Unit.setText(Installer.messages.unit_volt());
            customField2Unit.setText(Installer.messages.unit_volt());

            if (contains24Battery) {
                add24VValidators();
            } else {
                add48VValidators();
            }

            // The low-voltage value is written to both activate limits, then slot 2 is revalidated
            // because their ordering rule spans both fields.
            customField1Handler = customField1.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    activateRisingLimit.setValue(customField1.getTrimmedText());
                    activateFallingLimit.setValue(customField1.getTrimmedText());
                    customField2.validate();
                    updateHints();
                }
            });
            customField1.addValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            customField1.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            // Requires low < safe. If either value does not parse the check passes, leaving the
            // error to the format and range validators. Example: low 46.0 and safe 44.0 makes both
            // slots invalid.
            customField1.addValidator(new Validator<String>() {

                @Override
                public boolean validate(final String value) {
                    try {
                        final Double field1Value = CultureIndependentDouble.parse(value);
                        final Double field2Value = CultureIndependentDouble.parse(customField2.getTrimmedText());
                        return field1Value < field2Value;
                    } catch (final Exception e) {
                    }
                    return true;
                }
            });

            // The safe voltage is written to both deactivate limits, and slot 1 is revalidated for
            // the same cross-field rule.
            customField2Handler = customField2.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    deactivateRisingLimit.setValue(customField2.getTrimmedText());
                    deactivateFallingLimit.setValue(customField2.getTrimmedText());
                    customField1.validate();
                    updateHints();
                }
            });
            customField2.addValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            customField2.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            customField2.addValidator(new Validator<String>() {
                @Override
                public boolean validate(final String value) {
                    try {
                        final Double field1Value = CultureIndependentDouble.parse(customField1.getTrimmedText());
                        final Double field2Value = CultureIndependentDouble.parse(value);
                        return field1Value < field2Value;
                    } catch (final Exception e) {
                    }
                    return true;
                }
            });

            updateHints();
        }

        /**
         * Hints show the fixed range for the detected battery voltage plus the ordering rule
         * between the two slots; nothing in them depends on the values currently entered.
         */
        private void updateHints() {
            final String message = Installer.messages.validRange();
            String customField1Hint = "";
            String customField2Hint = "";
            if (contains24Battery) {

                customField1Hint = message + " ["
                        + AlarmConstants.BATTERY_VOLTAGE_24_LOW_BAT_MIN + " - "
                        + AlarmConstants.BATTERY_VOLTAGE_24_LOW_BAT_MAX + "]";
                customField2Hint = message + " ["
                        + AlarmConstants.BATTERY_VOLTAGE_24_SAFE_BAT_MIN + " - "
                        + AlarmConstants.BATTERY_VOLTAGE_24_SAFE_BAT_MAX + "]";
            } else {
                customField1Hint = message + " ["
                        + AlarmConstants.BATTERY_VOLTAGE_48_LOW_BAT_MIN + " - "
                        + AlarmConstants.BATTERY_VOLTAGE_48_LOW_BAT_MAX + "]";
                customField2Hint = message + " ["
                        + AlarmConstants.BATTERY_VOLTAGE_48_SAFE_BAT_MIN + " - "
                        + AlarmConstants.BATTERY_VOLTAGE_48_SAFE_BAT_MAX + "]";
            }

            customField1Hint += "\n" + Installer.messages.lowVoltageAlarm() + " < "
                    + Installer.messages.safeVoltage();
            customField2Hint += "\n" + Installer.messages.safeVoltage() + " > "
                    + Installer.messages.lowVoltageAlarm();

            customField1.updateHintTextManually(customField1Hint);
            customField2.updateHintTextManually(customField2Hint);
        }

        /**
         * The shared cleanup removes the slot handlers and validators added in enter.
         */
        @Override
        public void exit() {
            setVisibleLimits(true);
            setVisibleCustomFields(false);
            clearCustomFields();
        }

        /**
         * Defaults depend on the 24 V flag; isValid is called to run the validators on the new
         * values, and its result is not used here.
         */
        @Override
        protected void setDefaultValues() {
            super.setDefaultValues();

            if (contains24Battery) {
                setDefaultValues24V();
            } else {
                setDefaultValues48V();
            }
            isValid();
            updateHints();
        }

        /**
         * Slots load from the falling limits only; with events requested the handlers copy each
         * value over both limits of its side, replacing a differing rising limit.
         */
        @Override
        protected void setGroupValues() {
            super.setGroupValues();
            customField1.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateFallingLimit().getValue()),
                    true);
            customField2.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateFallingLimit().getValue()),
                    true);
            isValid();
            updateHints();
        }

        /**
         * Restores the slots from the old falling limits, again copying each over the rising and
         * falling limit of its side.
         */
        @Override
        public void setOldValues() {
            super.setOldValues();
            customField1.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateFallingLimit().getOldValue()),
                    true);
            customField2.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateFallingLimit().getOldValue()),
                    true);
        }

        @Override
        public AlarmType getType() {
            return AlarmType.BATTERY_VOLTAGE;
        }

        private void setDefaultValues24V() {
            customField1.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.BATTERY_VOLTAGE_24_LOW_BAT_DEFAULT),
                    true);
            customField2.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.BATTERY_VOLTAGE_24_SAFE_BAT_DEFAULT),
                    true);
        }

        private void setDefaultValues48V() {
            customField1.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.BATTERY_VOLTAGE_48_LOW_BAT_DEFAULT),
                    true);
            customField2.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.BATTERY_VOLTAGE_48_SAFE_BAT_DEFAULT),
                    true);
        }

        /**
         * Range validators for a 24 V battery; add48VValidators is the same with the 48 V
         * constants.
         */
        private void add24VValidators() {
            customField1.addValidator(new DoubleValidator(
                    AlarmConstants.BATTERY_VOLTAGE_24_LOW_BAT_MIN,
                    AlarmConstants.BATTERY_VOLTAGE_24_LOW_BAT_MAX));
            customField2.addValidator(new DoubleValidator(
                    AlarmConstants.BATTERY_VOLTAGE_24_SAFE_BAT_MIN,
                    AlarmConstants.BATTERY_VOLTAGE_24_SAFE_BAT_MAX));
        }

        private void add48VValidators() {
            customField1.addValidator(new DoubleValidator(
                    AlarmConstants.BATTERY_VOLTAGE_48_LOW_BAT_MIN,
                    AlarmConstants.BATTERY_VOLTAGE_48_LOW_BAT_MAX));
            customField2.addValidator(new DoubleValidator(
                    AlarmConstants.BATTERY_VOLTAGE_48_SAFE_BAT_MIN,
                    AlarmConstants.BATTERY_VOLTAGE_48_SAFE_BAT_MAX));
        }
    }

    /**
     * Battery-temperature state: slot 1 is the alarm temperature, copied into both activate
     * limits, and slot 2 the safe temperature, copied into both deactivate limits.
     */
    private class BatteryTemperature extends AlarmState {
        private BatteryTemperature() {
            super();
        }

        @Override
        public void enter() {
            setVisibleLimits(false);
            setVisibleCustomFields(true);

            customField1Label.setText(Installer.messages.alarmTemperature());
            customField2Label.setText(Installer.messages.safeTemperature());
            customField1Unit.setText(Installer.messages.unit_celizious());
            customField2Unit.setText(Installer.messages.unit_celizious());

            customField1Handler = customField1.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    activateRisingLimit.setValue(customField1.getTrimmedText());
                    activateFallingLimit.setValue(customField1.getTrimmedText());
                    customField2.validate();
                    updateHints();
                }
            });
            // A fixed range check on the alarm temperature in addition to the one-decimal format.
            customField1.addValidator(new DoubleValidator(AlarmConstants.BATTERY_TEMPERATURE_MAX_MIN,
                    AlarmConstants.BATTERY_TEMPERATURE_MAX_MAX));
            customField1.addValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            customField1.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            // Requires safe < alarm; unparsable text passes here and is left to the other
            // validators. Example: alarm 45 and safe 50 makes both slots invalid.
            customField1.addValidator(new Validator<String>() {

                @Override
                public boolean validate(final String value) {
                    try {
                        final Double tempMax = CultureIndependentDouble.parse(value);
                        final Double tempMin = CultureIndependentDouble.parse(customField2
                                .getTrimmedText());

                        return tempMin < tempMax;
                    } catch (final Exception e) {
                    }
                    return true;
                }
            });

            customField2Handler = customField2.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    deactivateRisingLimit.setValue(customField2.getTrimmedText());
                    deactivateFallingLimit.setValue(customField2.getTrimmedText());
                    customField1.validate();
                    updateHints();
                }
            });
            customField2.addValidator(new DoubleValidator(AlarmConstants.BATTERY_TEMPERATURE_MIN_MIN,
                    AlarmConstants.BATTERY_TEMPERATURE_MIN_MAX));
            customField2.addValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            customField2.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            customField2.addValidator(new Validator<String>() {
                @Override
                public boolean validate(final String value) {
                    try {
                        final Double tempMax = CultureIndependentDouble.parse(customField1
                                .getTrimmedText());
                        final Double tempMin = CultureIndependentDouble.parse(value);

                        return tempMin < tempMax;
                    } catch (final Exception e) {
                    }
                    return true;
                }
            });

            updateHints();
        }

        /**
         * Hints are built from the current values: slot 1's hint takes the value of slot 2 as its
         * exclusive lower bound and slot 2's takes slot 1 as its exclusive upper bound, so each
         * slot's handler refreshes both hints.
         */
        private void updateHints() {
            final String message = Installer.messages.validRange();

            customField1.updateHintTextManually(message + " ("
                    + customField2.getTrimmedText() + " - " + AlarmConstants.BATTERY_TEMPERATURE_MAX_MAX + "]");
            customField2.updateHintTextManually(message + " ["
                    + AlarmConstants.BATTERY_TEMPERATURE_MIN_MIN + " - "
                    + customField1.getTrimmedText() + ")");
        }

        @Override
        public void exit() {
            setVisibleLimits(true);
            setVisibleCustomFields(false);
            clearCustomFields();
        }

        /**
         * Defaults for both slots, then the validators are run and the hints rebuilt from the new
         * values.
         */
        @Override
        protected void setDefaultValues() {
            super.setDefaultValues();
            customField1.setValue(InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.BATTERY_TEMPERATURE_MAX_DEFAULT),
                    true);
            customField2.setValue(InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.BATTERY_TEMPERATURE_MIN_DEFAULT),
                    true);
            isValid();
            updateHints();
        }

        /**
         * Loads the slots from the falling limits; the handlers then copy each value over both
         * limits of its side.
         */
        @Override
        protected void setGroupValues() {
            super.setGroupValues();
            customField1.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateFallingLimit().getValue()),
                    true);
            customField2.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateFallingLimit().getValue()),
                    true);
            isValid();
            updateHints();
        }

        @Override
        public void setOldValues() {
            super.setOldValues();
            customField1.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateFallingLimit().getOldValue()),
                    true);
            customField2.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateFallingLimit().getOldValue()),
                    true);

        }

        @Override
        public AlarmType getType() {
            return AlarmType.BATTERY_TEMPERATURE;
        }
    }

    /**
     * Battery state-of-charge state: slot 1 is the activate-below percentage and slot 2 the
     * deactivate-above percentage, written into the activate and deactivate limits respectively.
     */
    private class BatterySoc extends AlarmState {
        private BatterySoc() {
            super();
        }

        @Override
        public void enter() {
            setVisibleLimits(false);
            setVisibleCustomFields(true);

            customField1Label.setText(Installer.messages.activateIfSOCBelow());
            customField2Label.setText(Installer.messages.deactivateIfSOCAbove());
            customField1Unit.setText(Installer.messages.unit_percent());
            customField2Unit.setText(Installer.messages.unit_percent());

            customField1Handler = customField1.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    // Uses setText on the limit fields, so the activate limits follow slot 1 as
                    // plain text.
                    activateRisingLimit.setText(customField1.getTrimmedText());
                    activateFallingLimit.setText(customField1.getTrimmedText());
                    customField2.validate();
                    updateHints();
                }
            });
            customField1.addValidator(new LongValidator(AlarmConstants.BATTERY_SOC_MIN_MIN,
                    AlarmConstants.BATTERY_SOC_MIN_MAX));
            customField1.addLiveValidator(new RegexValidator("-?[0-9]*"));
            // Requires activate-below < deactivate-above as whole numbers. Example: "20" and "80"
            // pass, "90" and "80" fail, and "20.5" fails to parse so this check passes and the
            // LongValidator reports it.
            customField1.addValidator(new Validator<String>() {

                @Override
                public boolean validate(final String value) {
                    try {
                        final Long socMin = Long.valueOf(value.trim());
                        final Long socMax = Long.valueOf(customField2.getTrimmedText());

                        return socMin < socMax;
                    } catch (final Exception e) {
                    }
                    return true;
                }
            });

            customField2Handler = customField2.addValueChangeHandler(new ValueChangeHandler<String>() {

                @Override
                public void onValueChange(final ValueChangeEvent<String> event) {
                    deactivateRisingLimit.setText(customField2.getTrimmedText());
                    deactivateFallingLimit.setText(customField2.getTrimmedText());
                    customField1.validate();
                    updateHints();
                }
            });
            customField2.addValidator(new LongValidator(AlarmConstants.BATTERY_SOC_MAX_MIN,
                    AlarmConstants.BATTERY_SOC_MAX_MAX));
            customField2.addLiveValidator(new RegexValidator("-?[0-9]*"));
            customField2.addValidator(new Validator<String>() {
                @Override
                public boolean validate(final String value) {
                    try {
                        final Long socMin = Long.valueOf(customField1.getTrimmedText());
                        final Long socMax = Long.valueOf(value);

                        return socMin < socMax;
                    } catch (final Exception e) {
                    }
                    return true;
                }
            });

            updateHints();
        }

        /**
         * Hints combine a constant with the other slot's current text, so both are rebuilt
         * whenever either slot changes.
         */
        private void updateHints() {
            final String message = Installer.messages.validRange();

            customField1.updateHintTextManually(message + " ["
                    + AlarmConstants.BATTERY_SOC_MAX_MIN + " - " + customField2.getTrimmedText() + ")");
            customField2.updateHintTextManually(message + " (" + customField1.getTrimmedText() + " - "
                    + AlarmConstants.BATTERY_SOC_MAX_MAX + "]");
        }

        @Override
        public void exit() {
            setVisibleLimits(true);
            setVisibleCustomFields(false);
            clearCustomFields();
        }

        /**
         * Integer defaults for both slots, then validators run and hints rebuilt.
         */
        @Override
        protected void setDefaultValues() {
            super.setDefaultValues();
            customField1.setValue(InstallerConstants.INTEGER_FORMAT.format(AlarmConstants.BATTERY_SOC_MIN_DEFAULT),
                    true);
            customField2.setValue(InstallerConstants.INTEGER_FORMAT.format(AlarmConstants.BATTERY_SOC_MAX_DEFAULT),
                    true);
            isValid();
            updateHints();
        }

        /**
         * Slots load from the falling limits formatted as integers.
         */
        @Override
        protected void setGroupValues() {
            super.setGroupValues();
            customField1.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getActivateFallingLimit().getValue()),
                    true);
            customField2.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getDeactivateFallingLimit().getValue()),
                    true);
            isValid();
            updateHints();
        }

        @Override
        public AlarmType getType() {
            return AlarmType.BATTERY_SOC;
        }

        @Override
        public void setOldValues() {
            super.setOldValues();
            customField1.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getActivateFallingLimit().getOldValue()),
                    true);
            customField2.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getDeactivateFallingLimit().getOldValue()),
                    true);
        }
    }

    /**
     * Self-use/backup relay state: limits, delays and active-time panels are hidden and the limits
     * take fixed activate and deactivate values.
     */
    private class SelfuseBackup extends AlarmState {
        private SelfuseBackup() {
            super();
        }

        @Override
        public void enter() {
            setVisibleLimits(false);

            delayPanel.setVisible(false);
            minMaxActiveTimePanel.setVisible(false);
        }

        @Override
        public void exit() {
            setVisibleLimits(true);

            delayPanel.setVisible(true);
            minMaxActiveTimePanel.setVisible(true);
        }

        /**
         * Base timing defaults still apply even though their panels are hidden; the rising and
         * falling limit of each side receive the same constant.
         */
        @Override
        protected void setDefaultValues() {
            super.setDefaultValues();
            activateRisingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.SELFUSE_BACKUP_ACTIVATE),
                    true);
            activateFallingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.SELFUSE_BACKUP_ACTIVATE),
                    true);
            deactivateRisingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.SELFUSE_BACKUP_DEACTIVATE),
                    true);
            deactivateFallingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.SELFUSE_BACKUP_DEACTIVATE),
                    true);
        }

        @Override
        public AlarmType getType() {
            return AlarmType.EXTERNAL_BACKUP_RELAY;
        }
    }

    /**
     * Base of the alarm-type states. A state is entered by calling changeState or revert on a new
     * instance; both exit the previously active state first, so every widget change made in enter
     * must be undone in exit.
     */
    public abstract class AlarmState {

        /**
         * Set by subclasses in enter and removed by clearCustomFields, so the slot handlers of a
         * left state stop writing into the limit fields.
         */
        protected HandlerRegistration customField1Handler;
        protected HandlerRegistration customField2Handler;

        // The first state loads the stored group values; later switches load the type defaults
        public void changeState() {
            // The old state must exit before this one enters, or its handlers and validators would
            // stay attached to the shared slots. Timing validators are added only on the first
            // entry, because state is never null again afterwards.
            if (state != null) {
                state.exit();
                enter();
                setDefaultValues();
            } else {
                enter();
                addTimingValidators();
                setGroupValues();
            }
            // Recorded only after enter has run, so the next switch calls exit on this instance
            // and removes exactly the registrations it made.
            state = this;
            // Done follows validity and Revert follows whether any field differs from the old
            // values, both judged after the new values are in place.
            doneButton.setEnabled(isValid());
            revertButton.setEnabled(areValuesChanged());
        }

        protected abstract void enter();

        /**
         * Like changeState but loads the old values instead of defaults, and leaves the button
         * states to the caller.
         */
        public void revert() {
            if (state != null) {
                state.exit();
                enter();
                setOldValues();

            } else {
                enter();
                addTimingValidators();
                setOldValues();
            }
            state = this;
        }

        protected abstract void exit();

        public abstract AlarmType getType();

        /**
         * Timing defaults shared by most states; delays use DOUBLE_FORMAT and the active times
         * INTEGER_FORMAT.
         */
        protected void setDefaultValues() {
            activeDelay.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.ACTIVATION_DELAY_DEFAULT),
                    true);
            deactiveDelay.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(AlarmConstants.DEACTIVATION_DELAY_DEFAULT),
                    true);
            maximumActiveTime.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(AlarmConstants.MAXIMUM_ACTIVE_TIME_DEFAULT),
                    true);
            minimumActiveTime.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(AlarmConstants.MINIMUM_ACTIVE_TIME_DEFAULT),
                    true);
        }

        /**
         * Selects the old alarm type in the drop-down, then writes all eight old values with
         * events so subclass handlers can react to them.
         */
        protected void setOldValues() {
            alarmIdDropDown.select(groupValue.getAlarmId().getOldValue());
            activeDelay.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateDelay().getOldValue()),
                    true);
            deactiveDelay.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactiveDelay().getOldValue()),
                    true);
            maximumActiveTime.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getMaximumActiveTime().getOldValue()),
                    true);
            minimumActiveTime.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getMinimumActiveTime().getOldValue()),
                    true);
            activateRisingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateRisingLimit().getOldValue()),
                    true);
            activateFallingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateFallingLimit().getOldValue()),
                    true);
            deactivateRisingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateRisingLimit().getOldValue()),
                    true);
            deactivateFallingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateFallingLimit().getOldValue()),
                    true);
        }

        /**
         * Loads all eight current group values into the fields; subclasses override it to derive
         * their custom slots from the limits afterwards.
         */
        protected void setGroupValues() {
            activeDelay.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateDelay().getValue()),
                    true);
            deactiveDelay.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactiveDelay().getValue()),
                    true);
            maximumActiveTime.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getMaximumActiveTime().getValue()),
                    true);
            minimumActiveTime.setValue(
                    InstallerConstants.INTEGER_FORMAT.format(groupValue.getMinimumActiveTime().getValue()),
                    true);
            activateRisingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateRisingLimit().getValue()),
                    true);
            activateFallingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getActivateFallingLimit().getValue()),
                    true);
            deactivateRisingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateRisingLimit().getValue()),
                    true);
            deactivateFallingLimit.setValue(
                    InstallerConstants.DOUBLE_FORMAT.format(groupValue.getDeactivateFallingLimit().getValue()),
                    true);
        }

        /**
         * Delays allow one decimal place within their configured ranges; active times accept only
         * an optional minus and digits while typing and are then range-checked as whole numbers.
         */
        protected void addTimingValidators() {
            activeDelay.addValidator(new DoubleValidator(
                    AlarmConstants.ACTIVATION_DELAY_MIN, AlarmConstants.ACTIVATION_DELAY_MAX));
            activeDelay.addValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            activeDelay.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            deactiveDelay.addValidator(new DoubleValidator(
                    AlarmConstants.DEACTIVATION_DELAY_MIN, AlarmConstants.DEACTIVATION_DELAY_MAX));
            deactiveDelay.addValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
            deactiveDelay.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

            maximumActiveTime.addValidator(new LongValidator(
                    AlarmConstants.MAXIMUM_ACTIVE_TIME_MIN, AlarmConstants.MAXIMUM_ACTIVE_TIME_MAX));
            maximumActiveTime.addLiveValidator(new RegexValidator("-?[0-9]*"));

            minimumActiveTime.addValidator(new LongValidator(
                    AlarmConstants.MINIMUM_ACTIVE_TIME_MIN, AlarmConstants.MINIMUM_ACTIVE_TIME_MAX));
            minimumActiveTime.addLiveValidator(new RegexValidator("-?[0-9]*"));
        }

        /**
         * Unit labels are blanked, handler registrations removed and nulled so a second call does
         * nothing, and both validator lists of slots 1 and 2 are emptied; labels are left because
         * the next enter sets its own.
         */
        protected void clearCustomFields() {
            customField1Unit.setText("");
            customField2Unit.setText("");

            if (customField1Handler != null) {
                customField1Handler.removeHandler();
                customField1Handler = null;
            }

            if (customField2Handler != null) {
                customField2Handler.removeHandler();
                customField2Handler = null;
            }

            customField1.clearValidators();
            customField1.clearLiveValidators();
            customField2.clearValidators();
            customField2.clearLiveValidators();
        }

        /**
         * Calls clearValidators on the four limit fields.
         */
        protected void clearLimitsValidators() {
            activateRisingLimit.clearValidators();
            activateFallingLimit.clearValidators();
            deactivateRisingLimit.clearValidators();
            deactivateFallingLimit.clearValidators();
        }

        /**
         * Sets both the read-only and enabled flags on all eight timing and limit fields, and the
         * two always move together.
         */
        protected void setEnabledDefaultFields(final boolean enabled) {
            activeDelay.setReadOnly(!enabled);
            activeDelay.setEnabled(enabled);

            deactiveDelay.setReadOnly(!enabled);
            deactiveDelay.setEnabled(enabled);

            maximumActiveTime.setReadOnly(!enabled);
            maximumActiveTime.setEnabled(enabled);

            minimumActiveTime.setReadOnly(!enabled);
            minimumActiveTime.setEnabled(enabled);

            activateRisingLimit.setReadOnly(!enabled);
            activateRisingLimit.setEnabled(enabled);

            activateFallingLimit.setReadOnly(!enabled);
            activateFallingLimit.setEnabled(enabled);

            deactivateRisingLimit.setReadOnly(!enabled);
            deactivateRisingLimit.setEnabled(enabled);

            deactivateFallingLimit.setReadOnly(!enabled);
            deactivateFallingLimit.setEnabled(enabled);
        }

        protected void setVisibleFields(final boolean visible) {
            fieldContainer.setVisible(visible);
        }

        protected void setVisibleLimits(final boolean visible) {
            gridConnectionWrapper.setVisible(visible);
        }

        /**
         * Visibility and the required flag move together, so a hidden slot can never fail isValid
         * for being empty.
         */
        protected void setVisibleCustomFields(final boolean visible) {
            customField1Wrapper.setVisible(visible);
            customField2Wrapper.setVisible(visible);

            customField1.setRequired(visible);
            customField2.setRequired(visible);
        }
    }

    /**
     * Drives the Revert button. Returns true at the first field whose parsed value differs from
     * the stored old value; empty fields are skipped rather than counted as changes.
     */
    @Override
    protected boolean areValuesChanged() {
        // If the old alarm type is not among the current options it could not be restored, so the
        // page reports no changes.
        if (!alarmIdDropDown.containsValue(groupValue.getAlarmId().getOldValue())) {
            return false;
        }
        // Example: text "2.5" parses to 2.5, which equals an old value of 2.5, so this check moves
        // on to the next field.
        if ((groupValue.getActivateDelay() != null) && (activeDelay.getTrimmedText() != null)
                && !(activeDelay.getTrimmedText().equals(""))) {
            if (!CultureIndependentDouble.parse(activeDelay.getTrimmedText()).equals(
                    groupValue.getActivateDelay().getOldValue())) {
                return true;
            }
        }
        if ((groupValue.getActivateFallingLimit() != null)
                && (activateFallingLimit.getTrimmedText() != null)
                && !(activateFallingLimit.getTrimmedText().equals(""))) {
            if (!CultureIndependentDouble.parse(activateFallingLimit.getTrimmedText()).equals(
                    groupValue.getActivateFallingLimit().getOldValue())) {
                return true;
            }
        }
        if ((groupValue.getActivateRisingLimit() != null)
                && (activateRisingLimit.getTrimmedText() != null)
                && !(activateRisingLimit.getTrimmedText().equals(""))) {
            if (!CultureIndependentDouble.parse(activateRisingLimit.getTrimmedText()).equals(
                    groupValue.getActivateRisingLimit().getOldValue())) {
                return true;
            }
        }
        // The alarm type is compared directly; a null selection is not treated as a change.
        if ((groupValue.getAlarmId() != null) && (alarmIdDropDown.getValue() != null)) {
            if (!alarmIdDropDown.getValue().equals(groupValue.getAlarmId().getOldValue())) {
                return true;
            }
        }
        if ((groupValue.getDeactivateFallingLimit() != null)
                && (deactivateFallingLimit.getTrimmedText() != null)
                && !(deactivateFallingLimit.getTrimmedText().equals(""))) {
            if (!CultureIndependentDouble.parse(deactivateFallingLimit.getTrimmedText()).equals(
                    groupValue.getDeactivateFallingLimit().getOldValue())) {
                return true;
            }
        }
        if ((groupValue.getDeactivateRisingLimit() != null)
                && (deactivateRisingLimit.getTrimmedText() != null)
                && !(deactivateRisingLimit.getTrimmedText().equals(""))) {
            if (!CultureIndependentDouble.parse(deactivateRisingLimit.getTrimmedText()).equals(
                    groupValue.getDeactivateRisingLimit().getOldValue())) {
                return true;
            }
        }
        if ((groupValue.getDeactiveDelay() != null) && (deactiveDelay.getTrimmedText() != null)
                && !(deactiveDelay.getTrimmedText().equals(""))) {
            if (!CultureIndependentDouble.parse(deactiveDelay.getTrimmedText()).equals(
                    groupValue.getDeactiveDelay().getOldValue())) {
                return true;
            }
        }
        // Active times are compared as Long values parsed from the trimmed text.
        if ((groupValue.getMaximumActiveTime() != null) && (maximumActiveTime.getTrimmedText() != null)
                && !(maximumActiveTime.getTrimmedText().equals(""))) {
            if (!Long.valueOf(maximumActiveTime.getTrimmedText()).equals(
                    groupValue.getMaximumActiveTime().getOldValue())) {
                return true;
            }
        }
        if ((groupValue.getMinimumActiveTime() != null) && (minimumActiveTime.getTrimmedText() != null)
                && !(minimumActiveTime.getTrimmedText().equals(""))) {
            if (!Long.valueOf(minimumActiveTime.getTrimmedText()).equals(
                    groupValue.getMinimumActiveTime().getOldValue())) {
                return true;
            }
        }
        // No field differs from its old value.
        return false;
    }

}
