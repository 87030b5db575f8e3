/*
 * Edits the battery self-use settings group held in the session. The group covers the maximum
 * depth of discharge, an optional cap on power drawn from the battery, and whether backup is
 * allowed during self-use. The constructor binds the widgets, then createView loads the group's
 * current values into them and wires the change handlers, so it depends on the bound fields. save
 * writes widget values into the group DTO, while revert and areValuesChanged work against each
 * entry's old value.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.HasValueChangeHandlers;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.EnableType;

public class BatterySelfUsePageContent extends AdvancedSettingsPagePopup<BatterySelfuseGroupDto> {

    private static final String HELP_IDENTIFIER = "batterySelfUsePopup";
    /**
     * Bounds for the power limit; the upper one applies only when the router state reports no
     * maximum power (see createView).
     */
    private static final Long MIN_MAX_POWER_FROM_BATTERY = 500l;
    private static final Long MAX_MAX_POWER_FROM_BATTERY = 5000l;
    /**
     * Fixed validator range for max DOD; isValid further caps the upper end at the battery's own
     * limit from getMaxDOD.
     */
    private static final Long MIN_MAX_DOD = 0l;
    private static final Long MAX_MAX_DOD = 100l;

    private static BSUPCUiBinder uiBinder = GWT.create(BSUPCUiBinder.class);

    /**
     * Declared with provided = true, so the UiBinder places this instance, built here with the
     * flag true, in the template instead of creating its own.
     */
    @UiField(provided = true)
    TextBoxWithValidation maxDOD = new TextBoxWithValidation(true);

    @UiField
    CheckBox enabledPowerLimit;

    @UiField
    TextBoxWithValidation powerLimitFromBattery;

    @UiField
    CheckBox backupInSelfuse;

    public BatterySelfUsePageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // Binding must come before createView, which reads and wires the UiField widgets.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected String getCategoryName() {
        return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.selfUse();
    }

    @Override
    public boolean isValid() {
        // The power limit is checked only while its checkbox is ticked; when unticked the handler
        // may have set the field to 0, which would fail the 500 minimum.
        boolean retVal = true;
        if (enabledPowerLimit.getValue()) {
            retVal = powerLimitFromBattery.validate(true);
        }
        retVal = retVal && maxDOD.validate(true);

        // Beyond the fixed 0–100 range, the value may not exceed the battery's own maximum: with a
        // limit of 80, entering 90 passes the LongValidator but is flagged here. Empty text skips
        // this check. Text such as "-", which the live regex allows but parseLong rejects, makes
        // the page invalid.
        if (maxDOD.getTrimmedText() != null && !maxDOD.getTrimmedText().equals("")) {
            try {
                long maxDODSelfuseValue = Long.parseLong(maxDOD.getTrimmedText());

                if (maxDODSelfuseValue > getMaxDOD()) {
                	maxDOD.setError();
                    retVal = false;
                }
            } catch (NumberFormatException e) {
                retVal = false;
            }
        }

        return retVal;
    }

    /**
     * For settings version KIWI or later the limit comes from the discharge-limits group's cyclic
     * value, otherwise from the battery-pack group.
     */
    private long getMaxDOD() {
    	if (getClientFactory().getSession().getSettings().getSettingsVersion().greaterOrEqualThan(SettingsVersionType.KIWI)) {
    		return getDischargeLimitsGroup().getMaxDODCyclic().getValue();
    	}

    	return getBatteryPackGroup().getMaxDOD().getValue();
	}

	@Override
    public void save() {
        // Long.valueOf throws on empty or non-numeric text, so both text fields must hold whole
        // numbers when save runs.
        groupValue.getMaxDodSelfuse().setValue(Long.valueOf(maxDOD.getTrimmedText()));
        groupValue.getEnabledPowerLimitFromBattery().setValue(enabledPowerLimit.getValue());
        groupValue.getMaxPowerFromBattery().setValue(Long.valueOf(powerLimitFromBattery.getTrimmedText()));
        groupValue.getSelfuseBackupAllowed().setValue(toEnableType(backupInSelfuse.getValue()));
    }

    @Override
    protected void revert() {
        // The power limit is restored before the checkbox. If restoring the checkbox changes it to
        // false, its handler then sets this field to 0 and disables it.
        powerLimitFromBattery.setValue(String.valueOf(groupValue.getMaxPowerFromBattery().getOldValue()), true);
        maxDOD.setValue(String.valueOf(groupValue.getMaxDodSelfuse().getOldValue()), true);
        enabledPowerLimit.setValue(groupValue.getEnabledPowerLimitFromBattery().getOldValue(), true);
        backupInSelfuse.setValue(fromEnableType(groupValue.getSelfuseBackupAllowed().getOldValue()), true);
    }

    @Override
    protected BatterySelfuseGroupDto getGroupValue(ClientFactory clientFactory) {
        return clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_SELFUSE);
    }

    protected BatteryPackGroupDto getBatteryPackGroup() {
        return (BatteryPackGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.BATTERY_PACK);
    }

    protected DischargeLimitsGroupDto getDischargeLimitsGroup() {
        return (DischargeLimitsGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.DISCHARGE_LIMITS);
    }

    @Override
    protected void createView() {
        super.createView();

        // The regex accepts an optional minus sign and digits, including empty text; the range
        // itself is enforced by the LongValidator.
        maxDOD.addValidator(new LongValidator(MIN_MAX_DOD, MAX_MAX_DOD));
        maxDOD.addLiveValidator(new RegexValidator("-?[0-9]*"));
        maxDOD.setValue(String.valueOf(groupValue.getMaxDodSelfuse().getValue()), true);
        // Every edit re-runs isValid so the battery-limit error mark on maxDOD updates at once.
        maxDOD.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> event) {
                isValid();
            }
        });

        // Unticking disables the power field, sets it to 0 and clears its error, since isValid
        // then skips it; ticking re-enables the field and validates it immediately.
        enabledPowerLimit.addValueChangeHandler(new ValueChangeHandler<Boolean>() {

            @Override
            public void onValueChange(ValueChangeEvent<Boolean> event) {
                Boolean enabled = event.getValue();
                powerLimitFromBattery.setEnabled(enabled);
                if (!enabled) {
                    powerLimitFromBattery.setValue("0", true);
                    powerLimitFromBattery.clearError();
                } else {
                    powerLimitFromBattery.validate(true);
                }
            }
        });

        powerLimitFromBattery.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> event) {
                // a limit of 10000 means no limit, so uncheck the limit checkbox
                if (event.getValue().equals("10000")) {
                    enabledPowerLimit.setValue(false, true);
                }
            }
        });

        // setValue without events does not run the handler above, so the event is fired by hand to
        // match the power field's enabled state to the stored flag.
        Boolean enabledPowerLimitValue = groupValue.getEnabledPowerLimitFromBattery().getValue();
        enabledPowerLimit.setValue(enabledPowerLimitValue);
        ValueChangeEvent.fire((HasValueChangeHandlers<Boolean>) enabledPowerLimit, enabledPowerLimitValue);

        // The upper bound is the router's reported maximum power when known, else 5000; a reported
        // 3000 gives the range 500–3000.
        Long maxPower = getClientFactory().getSession().getPowerRouterState().getMaxPower();
        if (maxPower != null) {
            powerLimitFromBattery.addValidator(new LongValidator(MIN_MAX_POWER_FROM_BATTERY, maxPower));
        } else {
            powerLimitFromBattery.addValidator(new LongValidator(MIN_MAX_POWER_FROM_BATTERY, MAX_MAX_POWER_FROM_BATTERY));
        }
        
        powerLimitFromBattery.addLiveValidator(new RegexValidator("-?[0-9]*"));
        backupInSelfuse.setValue(fromEnableType(groupValue.getSelfuseBackupAllowed().getValue()));
        // Set after the checkbox event, so the stored value replaces the 0 the handler writes when
        // the limit is disabled.
        powerLimitFromBattery.setValue(String.valueOf(groupValue.getMaxPowerFromBattery().getValue()), true);

        // Validates once so errors for the loaded values show, then sets the maxDOD hint to the
        // battery-dependent range, e.g. "[0 - 80]".
        isValid();
        updateHints();
    }

    /**
     * Null or any value other than ENABLE maps to unchecked.
     */
    private boolean fromEnableType(EnableType enableType) {
        return enableType == EnableType.ENABLE;
    }

    private EnableType toEnableType(boolean enable) {
        if (enable) {
            return EnableType.ENABLE;
        }
        return EnableType.DISABLE;
    }

    private void updateHints() {
        String message = Installer.messages.validRange();
        maxDOD.updateHintTextManually(
            message + " [" + MIN_MAX_DOD + " - " + getMaxDOD() + "]");
    }

    @Override
    protected boolean areValuesChanged() {
        // Each entry is compared with its old value and skipped when the group lacks it; the first
        // difference returns true.
        if (groupValue.getSelfuseBackupAllowed() != null) {
            if(toEnableType(backupInSelfuse.getValue()) != groupValue.getSelfuseBackupAllowed().getOldValue()) {
                return true;
            }
        }
        if (groupValue.getEnabledPowerLimitFromBattery() != null && !enabledPowerLimit.getValue().equals(groupValue.getEnabledPowerLimitFromBattery().getOldValue())) {
            return true;
        }

        try {
            // Empty text is not counted as a change.
            if (groupValue.getMaxDodSelfuse() != null && maxDOD.getTrimmedText() != null
                && !maxDOD.getTrimmedText().equals("")) {
                if(!Long.valueOf(maxDOD.getTrimmedText()).equals(groupValue.getMaxDodSelfuse().getOldValue())) {
                    return true;
                }
            }
            if (groupValue.getMaxPowerFromBattery() != null && powerLimitFromBattery.getTrimmedText() != null
                && !powerLimitFromBattery.getTrimmedText().equals("")) {
                if(!Long.valueOf(powerLimitFromBattery.getTrimmedText()).equals(groupValue.getMaxPowerFromBattery()
                    .getOldValue())) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
            // Text that is not a number differs from any stored value.
            return true;
        }
        return false;
    }

    interface BSUPCUiBinder extends UiBinder<Widget, BatterySelfUsePageContent> {
    }
}
