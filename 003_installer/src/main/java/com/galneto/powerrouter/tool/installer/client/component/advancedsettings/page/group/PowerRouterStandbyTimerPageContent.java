/*
 * Edits the standby timer: an on/off checkbox plus start and end time pickers, bound to the
 * session's standby timer group. createView loads the stored values and enables the pickers only
 * when the timer is on. Every picker or checkbox change reruns validateTimes, which also backs
 * isValid. save copies all three widget values into the group. revert reloads the old values,
 * matches the pickers' enabled state to the checkbox and validates again.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.timepicker.TimePicker;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.StandbyTimerGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.Time;

public class PowerRouterStandbyTimerPageContent extends AdvancedSettingsPagePopup<StandbyTimerGroupDto> {

    interface PRSTPCUiBinder extends UiBinder<Widget, PowerRouterStandbyTimerPageContent> {
    }

    private static final String HELP_IDENTIFIER = "standByTimerPopup";
    private static PRSTPCUiBinder uiBinder = GWT.create(PRSTPCUiBinder.class);

    @UiField
    CheckBox enabled;

    @UiField
    TimePicker startTime;

    @UiField
    TimePicker endTime;

    public PowerRouterStandbyTimerPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // Binding must precede createView, which writes into the bound checkbox and pickers.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @UiHandler("startTime")
    public void onStartTimeChanged(ValueChangeEvent<Long> event) {
        validateTimes();
    }

    @UiHandler("endTime")
    public void onEndTimeChanged(ValueChangeEvent<Long> event) {
        validateTimes();
    }

    @UiHandler("enabled")
    public void onEnabledChanged(ValueChangeEvent<Boolean> event) {
        // Validation runs after the checkbox already holds its new value, so unchecking drops the
        // equal-times error. For example, with start and end both 08:00, endTime is marked while
        // the timer is enabled and is cleared once it is unchecked, unless the picker's own check
        // fails.
        validateTimes();
        startTime.setEnabled(event.getValue());
        endTime.setEnabled(event.getValue());
    }

    /**
     * Returns false if either picker fails its own check. It also returns false if the timer is
     * enabled and both times are equal; then only endTime is marked. Errors are
     * cleared first so markers from an earlier run do not linger. Both pickers are always checked,
     * so both can show an error at once.
     */
    private boolean validateTimes() {
        boolean retVal = true;
        startTime.clearError();
        endTime.clearError();

        if (!startTime.validate(true)) {
            retVal = false;
        }

        if (!endTime.validate(true)) {
            retVal = false;
        }

        // The equality test runs only when both pickers yield a time, so a picker without a time
        // is judged solely by its own validate call.
        if (enabled.getValue() && startTime.getTime() != null && endTime.getTime() != null
                && startTime.getTime().equals(endTime.getTime())) {
            endTime.setError();
            retVal = false;
        }

        return retVal;
    }

    @Override
    protected boolean isValid() {
        return validateTimes();
    }

    @Override
    protected void save() {

        // Times are written even when the timer is off, so the stored start and end are kept while
        // it is disabled.
        groupValue.getEnable().setValue(enabled.getValue());
        groupValue.getStartTime().setValue(startTime.getTime());
        groupValue.getEndTime().setValue(endTime.getTime());
    }

    @Override
    protected void revert() {
        // Old markers are cleared before the old values are restored; validateTimes at the end
        // redraws markers for those values.
        startTime.clearError();
        endTime.clearError();
        enabled.setValue(groupValue.getEnable().getOldValue());
        startTime.setTime(groupValue.getStartTime().getOldValue());
        endTime.setTime(groupValue.getEndTime().getOldValue());
        startTime.setEnabled(enabled.getValue());
        endTime.setEnabled(enabled.getValue());
        validateTimes();
    }

    @Override
    protected String getCategoryName() {
        return Installer.brandedMessages.powerRouter(ApplicationSettings.get().getApplicationType());
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.standbyTimer();
    }

    @Override
    protected StandbyTimerGroupDto getGroupValue(ClientFactory clientFactory) {
        return (StandbyTimerGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.STANDBY_TIMER);
    }

    @Override
    protected void createView() {
        super.createView();
        // Start and end fields may be missing from the group; a missing one stays null, and
        // initValues then leaves that picker as it was.
        Time startTimeValue = null;
        Time endTimeValue = null;
        if (groupValue.getStartTime() != null) {
            startTimeValue = groupValue.getStartTime().getValue();
        }

        if (groupValue.getEndTime() != null) {
            endTimeValue = groupValue.getEndTime().getValue();
        }

        initValues(groupValue.getEnable().getValue(), startTimeValue, endTimeValue);
    }

    private void initValues(boolean enabled, Time startTimeValue, Time endTimeValue) {
        this.enabled.setValue(enabled);
        // The pickers follow the checkbox, so a disabled timer shows its times but they cannot be
        // edited.
        this.startTime.setEnabled(enabled);
        this.endTime.setEnabled(enabled);
        if (startTimeValue != null) {
            startTime.setTime(startTimeValue);
        }
        if (endTimeValue != null) {
            endTime.setTime(endTimeValue);
        }
        // Validating at load marks stored values that already break the rules, such as equal start
        // and end with the timer on.
        validateTimes();
    }

    /**
     * Start and end are compared as times with the old values. A picker that does not parse, or a
     * missing group field, counts as unchanged.
     */
    @Override
    protected boolean areValuesChanged() {
        // Each check returns as soon as one widget differs from its old value; the enable flag is
        // checked first.
        if (groupValue.getEnable() != null && !enabled.getValue().equals(groupValue.getEnable().getOldValue())) {
            return true;
        }

        if (groupValue.getStartTime() != null && startTime.getTime() != null
                && !startTime.getTime().equals(groupValue.getStartTime().getOldValue())) {
            return true;
        }

        if (groupValue.getEndTime() != null && endTime.getTime() != null
                && !endTime.getTime().equals(groupValue.getEndTime().getOldValue())) {
            return true;
        }

        return false;
    }
}
