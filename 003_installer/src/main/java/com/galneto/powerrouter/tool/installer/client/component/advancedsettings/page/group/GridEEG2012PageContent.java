/*
 * Edits the EEG 2012 grid group: an enable checkbox, a maximum feed-in percentage, and an
 * installed solar power value gated by its own checkbox. createView adds range validators, loads
 * stored values and calls evaluateValues, which derives enabled states and the solar power
 * checkbox from the enable flag, the group's editing flag and the entered power. Installed power
 * equal to the maximum Pnom of the session's power type is stored as 0, and a stored 0 is shown as
 * that maximum. save, createView and areValuesChanged all apply this mapping.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.BlurEvent;
import com.google.gwt.event.dom.client.BlurHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;

public class GridEEG2012PageContent extends AdvancedSettingsPagePopup<EEG2012GroupDto> {
	private static final String HELP_IDENTIFIER = "gridEEG2012Popup";

	private static GEEG2012PCUiBinder uiBinder = GWT.create(GEEG2012PCUiBinder.class);

	@UiField	CheckBox enabled;
	@UiField	TextBoxWithValidation maxFeedIn;
	@UiField	CheckBox installedSolarPowerEnabled;
	@UiField	TextBoxWithValidation installedSolarPower;

	@Override
	protected void disableAllFields() {
		// Every one of the four widgets is turned off, whatever their current state.
		enabled.setEnabled(false);
		maxFeedIn.setEnabled(false);
		installedSolarPowerEnabled.setEnabled(false);
		installedSolarPower.setEnabled(false);
	}
	
	@Override
	protected void enableAllFields() {
		enabled.setEnabled(true);
		// Not going to enable everything as they may or may-not be disabled.
		evaluateValues();
	}
	
	public GridEEG2012PageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		
		// Binding has to come before createView, which reads and configures the bound widgets.
		setWidget(uiBinder.createAndBindUi(this));
		
		setHelpText(HELP_IDENTIFIER);
		createView();
		checkAuthorization();
	}
	
	@UiHandler("enabled")
	public void onEnabledChanged(ValueChangeEvent<Boolean> event) {
		evaluateValues();
	}

	@UiHandler("installedSolarPowerEnabled")
	public void onInstalledSolarPowerEnabledChanged(ValueChangeEvent<Boolean> event) {
		// Unticking resets the power text to the maximum Pnom, which save then stores as 0. For
		// example, with a maximum of 5000, the text becomes "5000" and 0 is saved.
		installedSolarPower.setEnabled(event.getValue());
		if (event.getValue() == false) {
			installedSolarPower.clearError();
			installedSolarPower.setText(maxPnom() + "");
		}
	}
	
	@Override
	protected boolean isValid() {
		return validate();
		
	}
	
	@Override
	protected void save() {
		groupValue.getEnable().setValue(enabled.getValue());
		// Long.parseLong throws on text that is not an integer, so these fields are expected to
		// have passed their validators.
		groupValue.getMaxFeedPercent().setValue(Long.parseLong(maxFeedIn.getTrimmedText()));
		long installedSolarPowerValue = Long.parseLong(installedSolarPower.getTrimmedText());
		// The maximum Pnom is stored as 0, the same mapping createView reverses.
		if (installedSolarPowerValue == maxPnom()) {
			installedSolarPowerValue = 0;
		}
		groupValue.getInstalledSolarPower().setValue(installedSolarPowerValue);
	}

	private long maxPnom() {
		return getClientFactory().getSession().getSettings().getPowerType().getMaxPnom();
	}
	
	@Override
	protected void revert() {
		clearError();
		// Old values are restored with events, then evaluateValues and validate bring the enabled
		// states and error marks in line.
		enabled.setValue(groupValue.getEnable().getOldValue(), true);
		maxFeedIn.setValue(groupValue.getMaxFeedPercent().getOldValue().toString(), true);
		installedSolarPower.setValue(groupValue.getInstalledSolarPower().getOldValue().toString(), true);
		
		evaluateValues();
		validate();
	}
	
	@Override
	protected String getCategoryName() {
		return Installer.messages.grid();
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.eeg2012();
	}

	@Override
	protected EEG2012GroupDto getGroupValue(ClientFactory clientFactory) {
		return clientFactory.getSession().getSettings().getGroup(GroupType.EEG2012);
	}

	private boolean validate() {
		clearError();

		boolean retVal = true;
		
		// Only enabled boxes are validated, so a disabled field always passes.
		if (maxFeedIn.isEnabled()) {
			retVal = maxFeedIn.validate(true);
		}
		
		if (installedSolarPower.isEnabled()) {
			// validate is evaluated before && retVal, so this field still gets its error shown
			// when the feed-in box has already failed.
			retVal = installedSolarPower.validate(true) && retVal;
		}
		return retVal;
	}

	private void clearError() {
		maxFeedIn.clearError();
		installedSolarPower.clearError();
	}

	@Override
	protected void createView() {
		super.createView();
		
		// The same ranges are used for submit and live checks: 0 to 100 percent for feed-in, and 0
		// to 7000 for installed power.
		maxFeedIn.addValidator(new IntegerValidator(0, 100));
		maxFeedIn.addLiveValidator(new IntegerValidator(0, 100));
		
		installedSolarPower.addValidator(new IntegerValidator(0, 7000));
		installedSolarPower.addLiveValidator(new IntegerValidator(0, 7000));
		
		enabled.setValue(groupValue.getEnable().getValue());
		maxFeedIn.setValue(groupValue.getMaxFeedPercent().getValue().toString());
		long installedSolarPowerValue = groupValue.getInstalledSolarPower().getValue();
		// A stored 0 means maximum Pnom, so the box shows that maximum instead of 0.
		if (installedSolarPowerValue == 0) {
			installedSolarPowerValue = maxPnom();
		}
		installedSolarPower.setText(String.valueOf(installedSolarPowerValue));
		// Re-evaluating on blur lets typing the maximum Pnom value untick the solar power
		// checkbox.
		installedSolarPower.addBlurHandler(new BlurHandler() {
			@Override
			public void onBlur(BlurEvent event) {
				evaluateValues();
			}
		});
		evaluateValues();
		validate();
	}
	
	private void evaluateValues() {
		// Feed-in and the solar power checkbox are editable only when the feature is on and the
		// group allows editing.
		boolean enableFeedInAndSolarPowerEnabled = enabled.getValue() && groupValue.isEditingEnabled();
		
		maxFeedIn.setEnabled(enableFeedInAndSolarPowerEnabled);
		installedSolarPowerEnabled.setEnabled(enableFeedInAndSolarPowerEnabled);
		
		boolean enableInstalledSolarPower = enableFeedInAndSolarPowerEnabled && installedSolarPowerEnabled.getValue();
		installedSolarPower.setEnabled(enableInstalledSolarPower);
		
		try {
			// The checkbox follows the text: equal to the maximum Pnom unticks it, any other
			// integer ticks it. For example, 3000 against a maximum of 5000 ticks it. Events fire,
			// so onInstalledSolarPowerEnabledChanged runs too.
			long installedPowerInt = Long.parseLong(installedSolarPower.getValue());
			if (installedPowerInt == maxPnom()) {
				installedSolarPowerEnabled.setValue(false, true);
			} else {
				installedSolarPowerEnabled.setValue(true, true);
			}
		} catch (NumberFormatException e) {
			// Text that is not an integer leaves the checkbox as it is; validation reports it.
		}
		
		// Turning the feature off resets feed-in to 70 and unticks the solar checkbox. Through its
		// handler, this also disables the power box and resets its text to the maximum Pnom.
		if (!enabled.getValue()) {
			maxFeedIn.clearError();
			maxFeedIn.setText("70");
			installedSolarPowerEnabled.setValue(false, true);
		}
	}
	
	@Override
	protected boolean areValuesChanged() {
		// The enable flag compares the checkbox against the old value. The numeric fields below
		// are parsed from trimmed text.
		if (groupValue.getEnable() != null && !enabled.getValue().equals(groupValue.getEnable().getOldValue())) {
			return true;
		}
		
		try {
			if (groupValue.getInstalledSolarPower() != null) {
				long installedSolarPowerValue = Long.parseLong(installedSolarPower.getTrimmedText());
				// The maximum Pnom is stored as 0, as in save.
				if (!Long.valueOf(installedSolarPowerValue == maxPnom() ? 0 : installedSolarPowerValue).equals(groupValue.getInstalledSolarPower().getOldValue())) {
					return true;
				}
			}

			// Long.valueOf parses the trimmed text the same way save does, so the comparison
			// matches what would be stored.
			if (groupValue.getMaxFeedPercent() != null && !Long.valueOf(maxFeedIn.getTrimmedText()).equals(groupValue.getMaxFeedPercent().getOldValue())) {
				return true;
			}
		} catch (NumberFormatException e) {
			// Text that is not an integer differs from any stored value.
			return true;
		}

		return false;
	}

	interface GEEG2012PCUiBinder extends UiBinder<Widget, GridEEG2012PageContent> {}
}
