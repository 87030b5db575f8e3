/*
 * Shared editing logic for a relay settings group, made of a relay-type dropdown, a pulse-duration
 * box and an alarm-number dropdown. Subclasses bind the layout and then call createView.
 * createView fills the dropdowns, wires the change handlers and selects the stored values. The
 * handlers keep the widgets consistent. Choosing alarm OFF disables both type and duration.
 * Choosing NORMAL drops the duration validators and forces the value to 0.0. Choosing PULSE resets
 * the duration to 1.0 and adds range and format validators. save writes all three widgets into
 * groupValue, and revert and areValuesChanged work from the DTO's old values.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiField;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.RelayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;
import com.galneto.powerrouter.tool.installer.shared.model.type.RelayType;

public abstract class PowerRouterRelayPageContent<T extends RelayGroupDto<?>> extends AdvancedSettingsPagePopup<T> {

    /**
     * The format allows one or two digits, optionally followed by a point or comma and at most one
     * further digit. "2,5" and "2." match, while "12.34" and "100" do not.
     */
    private static final String DURATION_REGEX = "[0-9]{1,2}([\\.\\,][0-9]{0,1})?$";
    /**
     * A pulse duration is accepted only in the range 1.0 to 10.0.
     */
    private static final Double MIN_DURATION = 1.0;
    private static final Double MAX_DURATION = 10.0;

    @UiField
    public DropDownLight<RelayType> typeDropDown;

    @UiField
    public TextBoxWithValidation pulseDuration;

    @UiField
    public DropDownLight<AlarmNumberType> alarmNumberDropDown;

    public PowerRouterRelayPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
    }

    @Override
    protected boolean isValid() {
        clearErrors();
        boolean retVal = true;

        // A disabled pulse duration is skipped unless the relay type is PULSE. It is disabled for
        // NORMAL relays and when no alarm is linked.
        if (pulseDuration.isEnabled() || typeDropDown.getValue() == RelayType.PULSE) {
            retVal = pulseDuration.validate();
        }
        return retVal;
    }

    @Override
    protected void save() {
        groupValue.getType().setValue(typeDropDown.getValue());
        // All three values are written regardless of enabled state, so a NORMAL relay stores the
        // 0.0 that the type handler put in the box.
        groupValue.getPulseDuration().setValue(CultureIndependentDouble.parse(pulseDuration.getValue()));
        groupValue.getAlarmNr().setValue(alarmNumberDropDown.getValue());
    }

    @Override
    protected void revert() {
        typeDropDown.select(groupValue.getType().getOldValue());
        // The true flag fires the ValueChangeEvent, so the value-change handler refreshes the
        // revert and OK buttons.
        pulseDuration.setValue(String.valueOf(groupValue.getPulseDuration().getOldValue()), true);
        alarmNumberDropDown.select(groupValue.getAlarmNr().getOldValue());
    }

    @Override
    protected void createView() {
        super.createView();

        typeDropDown.addItem(RelayType.NORMAL, Installer.messages.normal());
        typeDropDown.addItem(RelayType.PULSE, Installer.messages.pulse());

        typeDropDown.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(ChangeEvent event) {
                RelayType relayType = typeDropDown.getValue();
                if (relayType == RelayType.NORMAL) {
                    // The validators are cleared so that a disabled NORMAL duration can never fail
                    // validation. Setting "0.0" with an event refreshes the buttons through the
                    // value handler.
                    pulseDuration.clearValidators();
                    pulseDuration.setEnabled(false);
                    pulseDuration.setValue("0.0", true);
                } else {
                    // Switching to PULSE discards the previous duration and starts from the
                    // minimum of 1.0, formatted with DOUBLE_FORMAT.
                    pulseDuration.setValue(InstallerConstants.DOUBLE_FORMAT.format(MIN_DURATION));
                    pulseDuration.setEnabled(true);
                    // Both the range check and the format check run on validate. The format check
                    // also runs while the user types.
                    pulseDuration.addValidator(new DoubleValidator(MIN_DURATION, MAX_DURATION));
                    pulseDuration.addValidator(new RegexValidator(DURATION_REGEX));

                    pulseDuration.addLiveValidator(new RegexValidator(DURATION_REGEX));
                }
                handleRevertAndOkBtn();
            }
        });
        typeDropDown.select(groupValue.getType().getValue());

        // The stored Double is shown through String.valueOf, so 2.5 appears as "2.5".
        pulseDuration.setValue(String.valueOf(groupValue.getPulseDuration().getValue()), true);
        pulseDuration.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> event) {
                handleRevertAndOkBtn();
            }
        });

        // OFF is always offered. Each alarm entry is added only when its alarm group is
        // configured, so the list holds between one and three items.
        alarmNumberDropDown.addItem(AlarmNumberType.OFF, Installer.messages.none());
        if (isAlarm1Configured()) {
            alarmNumberDropDown.addItem(AlarmNumberType.ALARM_1, Installer.messages.alarm1());
        }
        if (isAlarm2Configured()) {
            alarmNumberDropDown.addItem(AlarmNumberType.ALARM_2, Installer.messages.alarm2());
        }

        alarmNumberDropDown.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(ChangeEvent event) {
                AlarmNumberType alarmNumberType = alarmNumberDropDown.getValue();
                // With ALARM_1 and NORMAL, the type is enabled and the duration disabled. With
                // ALARM_1 and PULSE, both are enabled. With OFF, both are disabled.
                boolean relayConnected = AlarmNumberType.OFF != alarmNumberType;
                if (relayConnected) {
                    typeDropDown.setEnabled(relayConnected);
                    relayConnected &= typeDropDown.getValue() == RelayType.PULSE;
                    pulseDuration.setEnabled(relayConnected);
                } else {
                    typeDropDown.setEnabled(relayConnected);
                    pulseDuration.setEnabled(relayConnected);
                }
                handleRevertAndOkBtn();
            }
        });
        alarmNumberDropDown.select(groupValue.getAlarmNr().getValue());
    }

    private boolean isAlarm1Configured() {
        Alarm1GroupDto alarm1 = (Alarm1GroupDto) getClientFactory().getSession().getSettings()
                .getGroup(GroupType.ALARM1);
        // An alarm counts as configured only when its group exists and its alarm id is non-null
        // and not OFF.
        return alarm1 != null && alarm1.getAlarmId().getValue() != null
                && alarm1.getAlarmId().getValue() != AlarmType.OFF;
    }

    private boolean isAlarm2Configured() {
        Alarm2GroupDto alarm2 = (Alarm2GroupDto) getClientFactory().getSession().getSettings()
                .getGroup(GroupType.ALARM2);
        return alarm2 != null && alarm2.getAlarmId().getValue() != null
                && alarm2.getAlarmId().getValue() != AlarmType.OFF;
    }

    @Override
    protected boolean areValuesChanged() {
        // TODO can be collapsed with more generic way
        if (groupValue.getAlarmNr() != null && alarmNumberDropDown.getValue() != null
                && !alarmNumberDropDown.getValue().equals(groupValue.getAlarmNr().getOldValue())) {
            return true;
        }

        // Null or empty duration text is skipped, so a cleared box counts as unchanged. Otherwise
        // the parsed Double is compared with equals, so "2.5" against a stored 2.5 is no change.
        if (groupValue.getPulseDuration() != null && pulseDuration.getValue() != null
                && !pulseDuration.getValue().equals("")
                && !CultureIndependentDouble.parse(pulseDuration.getValue())
                        .equals(groupValue.getPulseDuration().getOldValue())) {
            return true;
        }

        // The type is compared last. Each check needs both a DTO field and a selected value, so a
        // null on either side never counts as a change.
        if (groupValue.getType() != null && typeDropDown.getValue() != null
                && !typeDropDown.getValue().equals(groupValue.getType().getOldValue())) {
            return true;
        }

        return false;
    }

    private void clearErrors() {
        // Only the duration box can show a validation error on this page.
        pulseDuration.clearError();
    }
}
