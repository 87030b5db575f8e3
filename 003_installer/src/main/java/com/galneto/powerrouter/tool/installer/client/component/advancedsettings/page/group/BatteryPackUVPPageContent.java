/*
 * Provides the Battery pack UVP settings page: it binds checkbox and text box widgets to a
 * BatteryPackUVPGroupDto from the session settings, validates them, and sets which fields can be
 * edited. When "custom" is off, customHandler fills the widgets with the defaults for the current
 * battery type. When it is on, every enabled field is checked against its fixed range, and two
 * cross-field rules apply: the high factor must be above the low factor, and the high trip voltage
 * must be below the low trip voltage. updateHints turns those rules into range hints that move
 * with the other field's current value. evaluateValues is rerun after every change to the edit or
 * custom state, so the derived I10 and current boxes stay locked.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackUVPDefaultsDto;

/**
 * Class to handle the Battery pack UVP page.
 *
 */
public class BatteryPackUVPPageContent extends AdvancedSettingsPagePopupWithModelFields<BatteryPackUVPGroupDto> {

	/**
	 * Fixed bounds for both discharge trip voltage fields. The cross-field rule in isValid further
	 * narrows each one by the other's value.
	 */
	private static final double MAX_TRIP_VOLTAGE = 25.0;
	private static final double MIN_TRIP_VOLTAGE = 20.0;
	/**
	 * Bounds for both discharge factors. The low factor must also stay below the high factor.
	 */
	private static final double MAX_FACTOR = 40.0;
	private static final double MIN_FACTOR = 0.0;

	/**
	 * Bounds for the instant trip voltage and for the increment rate, checked by the
	 * DoubleValidators added in createView.
	 */
	private static final double MAX_INSTANT_TRIP_VOLTAGE = 24.0;
	private static final double MIN_INSTANT_TRIP_VOLTAGE = 19.0;
	private static final double MAX_INCREMENT_RATE = 5.0;
	private static final double MIN_INCREMENT_RATE = 0.01;

	/**
	 * Bounds for the trip delay, checked by a LongValidator because this field holds whole
	 * numbers.
	 */
	private static final long MAX_TRIP_DELAY = 10000L;
	private static final long MIN_TRIP_DELAY = 500L;

	private final static String HELP_IDENTIFIER = "batteryPackUVPPopup";

	interface BPUVPPCUiBinder extends UiBinder<Widget, BatteryPackUVPPageContent> {
	}

	/**
	 * GWT.create makes the UiBinder implementation through deferred binding. It builds the widget
	 * tree in the constructor.
	 */
	private static BPUVPPCUiBinder uiBinder = GWT.create(BPUVPPCUiBinder.class);
	/**
	 * provided = true makes UiBinder use the instances assigned in initUIFields instead of
	 * creating its own, so those fields must be set before createAndBindUi runs.
	 */
	@UiField(provided = true)
	protected CheckBoxWithModel custom;
	// discharge currents
	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeLowFactor;
	/**
	 * The I10 and current boxes are derived values: evaluateValues always disables them, and they
	 * are refilled by customHandler or the factor handlers.
	 */
	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeLowI10;
	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeLowCurrent;
	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeLowTripVoltage;

	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeHighFactor;
	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeHighI10;
	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeHighCurrent;
	@UiField(provided = true)
	protected TextBoxWithModel<Double> dischargeHighTripVoltage;

	// discharge times
	@UiField(provided = true)
	protected TextBoxWithModel<Long> tripDelay;

	// charge values
	@UiField(provided = true)
	protected TextBoxWithModel<Double> incrementRate;
	@UiField(provided = true)
	protected TextBoxWithModel<Double> instantTripVoltage;

	/**
	 * Binds the UI first so the widgets are attached, then wires handlers and validators in
	 * createView, and only then applies the authorization check to the finished view.
	 */
	public BatteryPackUVPPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		this.setWidget(uiBinder.createAndBindUi(this));
		this.setHelpText(HELP_IDENTIFIER);

		createView();

		checkAuthorization();
	}

	@Override
	protected void createView() {
		super.createView();
		// Toggling custom loads defaults when it is unchecked, reapplies editability, and then
		// revalidates. isValid also clears the error marks left from earlier custom values.
		custom.addValueChangeHandler(new ValueChangeHandler<Boolean>() {
			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				customHandler();
				evaluateValues(event.getValue() && enableEditing.getValue());
				isValid();
			}
		});

		// Recomputes the derived low current from the new factor and the I10 shown in
		// dischargeLowI10. Hints are refreshed only when the whole page is valid, so a half-typed
		// value does not put a bad bound into the other hints.
		dischargeLowFactor.addValueChangeHandler(new ValueChangeHandler<String>() {
			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				double lowDischargeFactor = CultureIndependentDouble.parse(event.getValue().trim());
				double i10 = CultureIndependentDouble.parse(dischargeLowI10.getTrimmedText());
				dischargeLowCurrent.setWidgetValue(SettingsDto.calculateCurrent(i10, lowDischargeFactor));
				if (isValid()) {
					updateHints();
				}
			}
		});
		dischargeHighFactor.addValueChangeHandler(new ValueChangeHandler<String>() {
			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				double highDischargeFactor = CultureIndependentDouble.parse(event.getValue().trim());
				// Like the low handler, this reads I10 from dischargeLowI10, not from
				// dischargeHighI10.
				double i10 = CultureIndependentDouble.parse(dischargeLowI10.getTrimmedText());
				dischargeHighCurrent.setWidgetValue(SettingsDto.calculateCurrent(i10, highDischargeFactor));
				if (isValid()) {
					updateHints();
				}
			}
		});

		// These fields have no derived value to update, so they only revalidate and refresh the
		// hints.
		dischargeLowTripVoltage.addValueChangeHandler(new ValidationChangeHandler());
		dischargeHighTripVoltage.addValueChangeHandler(new ValidationChangeHandler());
		tripDelay.addValueChangeHandler(new ValidationChangeHandler());

		incrementRate.addValueChangeHandler(new ValidationChangeHandler());
		instantTripVoltage.addValueChangeHandler(new ValidationChangeHandler());

		// intialize to correct values for Double using ',' in settings and '.' in actual entered values (region
		// dependend behaviour from GWT)
		dischargeLowFactor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		dischargeHighFactor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		dischargeLowTripVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		dischargeHighTripVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		tripDelay.addLiveValidator(new RegexValidator("-?[0-9]*"));
		incrementRate.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		instantTripVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

		// Range validators are separate from the live format check. They run through
		// field.validate() in isValid.
		tripDelay.addValidator(new LongValidator(MIN_TRIP_DELAY, MAX_TRIP_DELAY));
		incrementRate.addValidator(new DoubleValidator(MIN_INCREMENT_RATE, MAX_INCREMENT_RATE));
		instantTripVoltage.addValidator(new DoubleValidator(MIN_INSTANT_TRIP_VOLTAGE, MAX_INSTANT_TRIP_VOLTAGE));
		dischargeLowFactor.addValidator(new DoubleValidator(MIN_FACTOR, MAX_FACTOR));
		dischargeHighFactor.addValidator(new DoubleValidator(MIN_FACTOR, MAX_FACTOR));
		dischargeLowTripVoltage.addValidator(new DoubleValidator(MIN_TRIP_VOLTAGE, MAX_TRIP_VOLTAGE));
		dischargeHighTripVoltage.addValidator(new DoubleValidator(MIN_TRIP_VOLTAGE, MAX_TRIP_VOLTAGE));

		// Sets the first enabled state and hints from the values loaded into the widgets.
		evaluateValues(custom.getValue() && enableEditing.getValue());
		if (isValid()) {
			updateHints();
		}
	}

	/**
	 * Shared handler for fields whose change affects only validity and the dependent range hints.
	 */
	private class ValidationChangeHandler implements ValueChangeHandler<String> {
		@Override
		public void onValueChange(ValueChangeEvent<String> event) {
			if (isValid()) {
				updateHints();
			}
		}
	}

	/**
	 * Builds range hints that show the cross-field rules. Square brackets mark a fixed limit and
	 * parentheses mark the other field's value as an open limit. For example, with low factor 2
	 * and high factor 5, the low factor hint ends in "- 5)" and the high factor hint starts "(2
	 * -". The low trip voltage hint starts at the high trip voltage, and the reverse, because the
	 * high-current trip voltage must be the lower one.
	 */
	private void updateHints (){

		StringBuilder strBuilder = new StringBuilder(Installer.messages.validRange()).append(" ");
		String dischargeLowFactorHint = strBuilder.append("[").append(MIN_FACTOR).append(" - ").append(dischargeHighFactor.getValue()).append(")").toString();

		strBuilder = new StringBuilder(Installer.messages.validRange()).append(" ");
		String dischargeHighFactorHint =  strBuilder.append("(").append(dischargeLowFactor.getValue()).append(" - ").append(MAX_FACTOR).append("]").toString();

		strBuilder = new StringBuilder(Installer.messages.validRange()).append(" ");
		String dischargeLowTripVoltageHint = strBuilder.append("(").append(dischargeHighTripVoltage.getValue()).append(" - ").append(MAX_TRIP_VOLTAGE).append("]").toString();

		strBuilder = new StringBuilder(Installer.messages.validRange()).append(" ");
		String dischargeHighTripVoltageHint = strBuilder.append("[").append(MIN_TRIP_VOLTAGE).append(" - ").append(dischargeLowTripVoltage.getValue()).append(")").toString();

		dischargeLowFactor.updateHintTextManually(dischargeLowFactorHint);
		dischargeHighFactor.updateHintTextManually(dischargeHighFactorHint);
		dischargeLowTripVoltage.updateHintTextManually(dischargeLowTripVoltageHint);
		dischargeHighTripVoltage.updateHintTextManually(dischargeHighTripVoltageHint);
	}

	@Override
	protected void initUIFields() {
		// Each builder fixes the number format for its widgets: one decimal place, two decimal
		// places, or an integer.
		TextBoxWithModel.Builder singleFractionBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
		TextBoxWithModel.Builder doubleFractionBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
		TextBoxWithModel.Builder integerBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.INTEGER_FORMAT);

		custom = createCheckBoxWithModel(groupValue.getCustom());
		incrementRate = createTextBoxWithModel(doubleFractionBuilder, groupValue.getIncrementRate());
		instantTripVoltage = createTextBoxWithModel(doubleFractionBuilder, groupValue.getInstantTripVoltage());

		// Set after incrementRate and instantTripVoltage are built, so only the four range-linked
		// fields below get manually updated hints. The other two keep the standard hint.
		doubleFractionBuilder.manuallyUpdateHint(true);
		dischargeLowFactor = createTextBoxWithModel(doubleFractionBuilder,groupValue.getLowDischargeFactor());
		dischargeHighFactor = createTextBoxWithModel(doubleFractionBuilder, groupValue.getHighDischargeFactor());
		dischargeLowTripVoltage = createTextBoxWithModel(doubleFractionBuilder, groupValue.getLowDischargeTripVoltage());
		dischargeHighTripVoltage = createTextBoxWithModel(doubleFractionBuilder, groupValue.getHighDischargeTripVoltage());
		tripDelay = createTextBoxWithModel(integerBuilder, groupValue.getTripDelay());
		dischargeLowI10 = createTextBoxWithModel(singleFractionBuilder, groupValue.getLowDischargeI10());
		dischargeHighI10 = createTextBoxWithModel(singleFractionBuilder, groupValue.getHighDischargeI10());
		dischargeLowCurrent = createTextBoxWithModel(singleFractionBuilder, groupValue.getLowDischargeCurrent());
		dischargeHighCurrent = createTextBoxWithModel(singleFractionBuilder, groupValue.getHighDischargeCurrent());
	}

	@Override
	protected boolean isValid() {
		// Errors are cleared first, so every call starts from a clean state and marks only the
		// current failures.
		boolean retVal = true;
		clearErrors();
		try {
			// With editing off or custom unchecked, the values are defaults or read-only, so the
			// page counts as valid without any check.
			if (!enableEditing.getValue() || !custom.getValue()) {
				return retVal;
			}
			for (IWidgetWithModel field : inputFields) {
				// The &= keeps the loop going after a failure, so every field runs validate and
				// shows its own error.
				retVal &= field.validate();
			}

			Double lowFactor = CultureIndependentDouble.parse(dischargeLowFactor.getValue());
			Double highFactor = CultureIndependentDouble.parse(dischargeHighFactor.getValue());

			Double lowTripVoltage = CultureIndependentDouble.parse(dischargeLowTripVoltage.getValue());
			Double highTripVoltage = CultureIndependentDouble.parse(dischargeHighTripVoltage.getValue());

			// The voltage rule is checked before the factor rule and returns early. If both are
			// broken, only the voltage fields are marked until the voltages are fixed.
			if (highTripVoltage >= lowTripVoltage) {
				dischargeLowTripVoltage.setError();
				dischargeHighTripVoltage.setError();
				return false;
			}

			if (highFactor <= lowFactor) {
				// The highFactor should be bigger than the low factor. Showing red on all
				// factor values
				dischargeLowFactor.setError();
				dischargeHighFactor.setError();
				return false;
			}
			return retVal;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	protected void revert() {
		// After the parent restores the stored values, the enabled state is worked out again,
		// because the restored custom value may differ from the one shown.
		super.revert();
		evaluateValues(custom.getValue() && enableEditing.getValue());
	}

	@Override
	protected void disableAllFields() {
		super.disableAllFields();
		// All inputs are turned off, but evaluateValues still sets the custom checkbox from
		// enableEditing.
		evaluateValues(false);
	}

	@Override
	protected void enableAllFields() {
		super.enableAllFields();
		// Reads custom from the model rather than from the checkbox, then forces the checkbox on
		// so the user can switch modes.
		evaluateValues(groupValue.getCustom().getValue());
		custom.setEnabled(true);
	}

	/** Because we have dependencies the widgets cannot be set individually, this method handles these dependencies */
	private void evaluateValues(boolean enabled) {
		for (IWidgetWithModel field : inputFields) {
			field.setEnabled(enabled);
		}
		dischargeLowI10.setEnabled(false);
		dischargeHighI10.setEnabled(false);
		dischargeLowCurrent.setEnabled(false);
		dischargeHighCurrent.setEnabled(false);

		custom.setEnabled(enableEditing.getValue());

		incrementRate.setEnabled(enabled && getClientFactory().getSession().isDevelopmentMode());
	}

	private SettingsDto getSettings() {
		return getClientFactory().getSession().getSettings();
	}

	@Override
	protected BatteryPackUVPGroupDto getGroupValue(ClientFactory clientFactory) {
		// The cast assumes the session stores a BatteryPackUVPGroupDto under BATTERY_PACK_UVP. Any
		// other type would throw a ClassCastException.
		return (BatteryPackUVPGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_PACK_UVP);
	}

	@Override
	protected String getCategoryName() {
		return Installer.messages.battery();
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.batteryPackUVP();
	}

	/**
	 * Runs only when custom is unchecked. It fills every widget with the defaults for the current
	 * battery type, so a later recheck starts from those defaults.
	 */
	protected void customHandler() {
		if (!custom.getValue()) {
			BatteryPackBaseGroupDto<?> batteryPack = getSettings().getBaseBatteryPack();
			BatteryTypeDto type = batteryPack.getType().getValue();
			BatteryPackInfoDto battery_pack_info = getSettings().getBatteryPackInfo();
			BatteryPackUVPDefaultsDto batteryPackUVPDefaults = battery_pack_info.getBatteryPackUVPDefaults(type);

			// I10 is one tenth of the pack's total capacity. For example, a total capacity of 200
			// gives 20.0, which is written to both I10 boxes and used for both currents.
			double i10 = batteryPack.getTotalCapacity().getValue() / 10.0;

			dischargeLowI10.setWidgetValue(i10);
			dischargeHighI10.setWidgetValue(i10);

			Double lowFactor = batteryPackUVPDefaults.getDischargeCurrent1();
			dischargeLowFactor.setWidgetValue(lowFactor);
			dischargeLowCurrent.setWidgetValue(SettingsDto.calculateCurrent(i10, lowFactor));

			Double highFactor = batteryPackUVPDefaults.getDischargeCurrent2();
			dischargeHighFactor.setWidgetValue(highFactor);
			dischargeHighCurrent.setWidgetValue(SettingsDto.calculateCurrent(i10, highFactor));

			Double tripVoltage1 = batteryPackUVPDefaults.getTripVoltage1();
			dischargeLowTripVoltage.setWidgetValue(tripVoltage1);

			Double tripVoltage2 = batteryPackUVPDefaults.getTripVoltage2();
			dischargeHighTripVoltage.setWidgetValue(tripVoltage2);

			Long thresholdTime = batteryPackUVPDefaults.getThresholdTime();
			tripDelay.setWidgetValue(thresholdTime);

			Double maxIncrementRate = batteryPackUVPDefaults.getMaxIncrementRate();
			incrementRate.setWidgetValue(maxIncrementRate);

			Double instantTripVoltage1 = batteryPackUVPDefaults.getInstantTripVoltage();
			instantTripVoltage.setWidgetValue(instantTripVoltage1);
		}
		// Errors are cleared even when nothing was loaded, so leftover marks from validation do
		// not stay after a mode switch.
		clearErrors();
	}
}
