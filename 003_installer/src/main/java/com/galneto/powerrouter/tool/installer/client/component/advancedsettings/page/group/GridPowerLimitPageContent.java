/*
 * Edits the grid power-limit group with a checkbox that turns the limit on or off and a text box
 * for the maximum feed-in power. The constructor binds the layout, and then createView loads both
 * widgets from groupValue and installs the validators. The validators' upper bound is the
 * session's reported max power, or 5000 when the session reports none. isValid, save and
 * areValuesChanged all read the checkbox, so the power value is validated, written and compared
 * only while the limit is enabled. revert restores both widgets from the DTO's old values.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.PowerLimitGroupDto;

public class GridPowerLimitPageContent extends AdvancedSettingsPagePopup<PowerLimitGroupDto> {

    private static final String HELP_IDENTIFIER = "powerLimitPopup";

    private static final Long MIN_MAX_FEED_IN_POWER = 0L;
    /**
     * Upper bound for the feed-in power, used only when the session's router state has no max
     * power.
     */
    private static final Long MAX_MAX_FEED_IN_POWER = 5000L;

    interface GPLPCUiBinder extends UiBinder<Widget, GridPowerLimitPageContent> {
    }

    private static GPLPCUiBinder uiBinder = GWT.create(GPLPCUiBinder.class);

    @UiField
    CheckBox enabled;

    @UiField
    TextBoxWithValidation maxFeedInPower;

    /**
     * @wbp.parser.constructor
     */
    public GridPowerLimitPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);
        // The layout must be bound before createView, because createAndBindUi fills the enabled
        // and maxFeedInPower fields that createView dereferences.
        setWidget(uiBinder.createAndBindUi(this));
        setHelpText(HELP_IDENTIFIER);
        createView();
        checkAuthorization();
    }

    @Override
    protected void createView() {
        super.createView();
        Long maxPower = getClientFactory().getSession().getPowerRouterState().getMaxPower();

        if (maxPower != null) {
            // The router's own maximum becomes the upper bound, so a reported 3680 gives an
            // accepted range of 0 to 3680.
            maxFeedInPower.addValidator(new LongValidator(MIN_MAX_FEED_IN_POWER, maxPower));
            // The live regex lets a leading minus and an empty box through while typing, so "-5"
            // is rejected only later by the LongValidator's lower bound of 0.
            maxFeedInPower.addLiveValidator(new RegexValidator("-?[0-9]*"));
        } else {
            maxFeedInPower.addValidator(new LongValidator(MIN_MAX_FEED_IN_POWER, MAX_MAX_FEED_IN_POWER));
            maxFeedInPower.addLiveValidator(new RegexValidator("-?[0-9]*"));
        }

        enabled.addValueChangeHandler(new ValueChangeHandler<Boolean>() {

            @Override
            public void onValueChange(ValueChangeEvent<Boolean> event) {
                Boolean value = event.getValue();
                // The box is both disabled and made read-only, and isValid then runs so that an
                // error left from the enabled state is cleared.
                maxFeedInPower.setEnabled(value);
                maxFeedInPower.setReadOnly(!value);
                isValid();
            }
        });
        maxFeedInPower.setValue((InstallerConstants.INTEGER_FORMAT.format(groupValue.getMaxFeedInPower().getValue())));
        // GWT's one-argument CheckBox.setValue fires no ValueChangeEvent, so the handler above
        // does not run here. The box's enabled state is therefore set directly from the stored
        // flag.
        maxFeedInPower.setEnabled(groupValue.getEnable().getValue());
        enabled.setValue(groupValue.getEnable().getValue());
    }

    @Override
    protected boolean isValid() {
        // The error is cleared first so that unchecking the box drops a stale message even though
        // no validation then runs.
        maxFeedInPower.clearError();
        boolean retVal = true;

        if (enabled.getValue()) {
            retVal = maxFeedInPower.validate();
        }
        return retVal;
    }

    @Override
    protected void save() {
        groupValue.getEnable().setValue(enabled.getValue());
        if (enabled.getValue()) {
            // Long.valueOf throws NumberFormatException on text that is not a whole number, so
            // this expects text that has passed isValid. While the limit is off, the previously
            // stored power stays untouched in the DTO.
            groupValue.getMaxFeedInPower().setValue(Long.valueOf(maxFeedInPower.getTrimmedText()));
        }
    }

    @Override
    protected void revert() {
        // Passing true fires the ValueChangeEvent, so the handler re-derives the power box's
        // enabled and read-only state from the restored flag.
        enabled.setValue(groupValue.getEnable().getOldValue(), true);
        maxFeedInPower.setValue((InstallerConstants.INTEGER_FORMAT.format(groupValue.getMaxFeedInPower().getOldValue())));
        maxFeedInPower.setEnabled(enabled.getValue());
        isValid();
    }

    @Override
    protected String getCategoryName() {
        return Installer.messages.grid();
    }

    @Override
    protected String getGroupName() {
        return Installer.messages.powerLimit();
    }

    @Override
    protected PowerLimitGroupDto getGroupValue(ClientFactory clientFactory) {
        return (PowerLimitGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.POWER_LIMIT);
    }

    @Override
    protected boolean areValuesChanged() {
        // TODO can be collapsed with more generic way

        if (groupValue.getEnable() != null && !enabled.getValue().equals(groupValue.getEnable().getOldValue())) {
            // The enable flag counts as changed whenever the checkbox differs from the stored old
            // value, whatever the power box holds.
            return true;
        }

        // Power is compared only while the limit is on. An old value of 3000 with the text "3000"
        // counts as unchanged, but Long.valueOf here parses the untrimmed value, unlike save.
        if (groupValue.getMaxFeedInPower() != null && enabled.getValue()
                && !Long.valueOf(maxFeedInPower.getValue()).equals(groupValue.getMaxFeedInPower().getOldValue())) {
            return true;
        }

        return false;
    }

    @Override
    protected void enableAllFields() {
        super.enableAllFields();
        enabled.setEnabled(true);
        // Re-enabling all fields still leaves the power box disabled while the checkbox is
        // unchecked.
        maxFeedInPower.setEnabled(enabled.getValue());
    }

    @Override
    protected void disableAllFields() {
        super.disableAllFields();
        enabled.setEnabled(false);
        maxFeedInPower.setEnabled(false);
    }
}
