/*
 * Builds the editing page for the grid reactive power control group and keeps its widgets in step
 * with the group DTO held in groupValue. initUIFields creates one widget per DTO value; the
 * settings version decides the number format of the curve factors and which DTO group is read,
 * reset or compared. The customEnabled checkbox gates editing of every other field, and the mode
 * dropdown decides whether the fixed or the curve container is shown. Each value change runs the
 * subclass's validateFields and then recomputes the Revert and Done buttons. Unticking the
 * checkbox or reverting resets the DTO to version or country defaults and refreshes the widgets
 * from it. FactorValidator and CosValidator hold the cross-point rules for the four curve points.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.DropDownWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.AbstractActivePowerRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationCartmanGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract Active Power regulation dashboard popup
 */
public abstract class AbstractAPRPageContent extends AdvancedSettingsPagePopupWithModelFields<AbstractActivePowerRegulationGroupDto<?>> {

	/**
	 * provided = true makes UiBinder bind the instance assigned in code, so initUIFields must
	 * assign every provided field before the template is bound. When unticked, the other inputs
	 * are disabled and the values are reset to defaults.
	 */
	@UiField(provided = true)
	CheckBoxWithModel customEnabled;

	@UiField(provided = true)
	DropDownWithModel<ActivePowerRegulationModeType> mode;

	@UiField(provided = true)
	DropDownWithModel<ActivePowerRegulationsReactivePowerType> reactivePower;

	@UiField(provided = true)
	TextBoxWithModel<Double> fixedCos;

	@UiField(provided = true)
	TextBoxWithModel<Double> point0Factor;

	@UiField(provided = true)
	TextBoxWithModel<Double> point0Cos;

	@UiField(provided = true)
	DropDownWithModel<ActivePowerRegulationsReactivePowerType> point0ReactivePower;

	@UiField(provided = true)
	TextBoxWithModel<Double> point1Factor;

	@UiField(provided = true)
	TextBoxWithModel<Double> point1Cos;

	@UiField(provided = true)
	DropDownWithModel<ActivePowerRegulationsReactivePowerType> point1ReactivePower;

	@UiField(provided = true)
	TextBoxWithModel<Double> point2Factor;

	@UiField(provided = true)
	TextBoxWithModel<Double> point2Cos;

	@UiField(provided = true)
	DropDownWithModel<ActivePowerRegulationsReactivePowerType> point2ReactivePower;

	@UiField(provided = true)
	TextBoxWithModel<Double> point3Factor;

	@UiField(provided = true)
	TextBoxWithModel<Double> point3Cos;

	@UiField(provided = true)
	DropDownWithModel<ActivePowerRegulationsReactivePowerType> point3ReactivePower;

	/**
	 * Shown only in FIXED mode; like the other two containers it is created by UiBinder from the
	 * template, not in code.
	 */
	@UiField
	HTMLPanel fixedContainer;

	/**
	 * Shown only in CURVE mode, which also adds the inner-popup-table style to mainContainer.
	 */
	@UiField
	HTMLPanel curveContainer;

	@UiField
	HTMLPanel mainContainer;

	/**
	 * Key passed to setHelpText in the constructor.
	 */
	private static final String HELP_IDENTIFIER = "gridAPRPopup";
	
	/**
	 * Creating new dashboard popup
	 */
	public AbstractAPRPageContent(final AdvancedSettingsDashboardPopup dashboard, final ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		setHelpText(HELP_IDENTIFIER);
	}
	
	@Override
	protected boolean isValid() {
		// Validity is entirely the subclass's validateFields, which also refreshes the error
		// display; handleButtons relies on this to enable Done.
		return validateFields();
	}
	
	@Override
	protected String getCategoryName() {
		return Installer.messages.grid();
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.reactivePowerControl();
	}

	/**
	 * Initialize all the fields for the poup with data
	 */
	@Override
	protected void initUIFields() {
		// it should be possible to set any combination of 3 digits
		final TextBoxWithModel.Builder builderDouble3PointFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_3_POINT_FORMAT);

		// Each widget is bound to the ValueDto of the group, so refresh() later reloads what
		// setDefaultValues writes into the DTO.
		customEnabled = createCheckBoxWithModel(groupValue.getEnable());

		mode = createDropDownWithModel(groupValue.getMode(), getPowerRegulationModeDropDownValues());
		reactivePower = createDropDownWithModel(groupValue.getReactivePower(), getPowerRegulationReactDropDownValues());
		// The plain overload uses a fresh default builder, so fixedCos and every cos field get the
		// two-decimal format on every version.
		fixedCos = createTextBoxWithModel(groupValue.getFixedCos());
		
		// Only the factor precision depends on the version: CARTMAN keeps two decimals, the other
		// listed versions use the shared three-decimal builder for all four factors.
		final SettingsVersionType settingsVersion = getClientFactory().getSession().getSettings().getSettingsVersion();
		switch (settingsVersion) {
		case CARTMAN:
			point0Factor = createTextBoxWithModel(groupValue.getPoint0Factor());
			point1Factor = createTextBoxWithModel(groupValue.getPoint1Factor());
			point2Factor = createTextBoxWithModel(groupValue.getPoint2Factor());
			point3Factor = createTextBoxWithModel(groupValue.getPoint3Factor());
			break;

		case PRISCILLA:
		case KIWI:
		case UK_REGULATION:
		case UNIFIT:
		case CONFIG_VERSION_5:
			point0Factor = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getPoint0Factor());
			point1Factor = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getPoint1Factor());
			point2Factor = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getPoint2Factor());
			point3Factor = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getPoint3Factor());
			break;

		default:
			// Unlisted versions abort here, as in handleButtons and setDefaultValues; a new
			// version has to be added to all three switches and to getGroupValue.
			throw new IllegalStateException("unsupported firmware version");
		}
		
		point0Cos = createTextBoxWithModel(groupValue.getPoint0Cos());
		// Each reactive power dropdown gets its own freshly built map from
		// getPowerRegulationReactDropDownValues.
		point0ReactivePower = createDropDownWithModel(groupValue.getPoint0ReactivePower(), getPowerRegulationReactDropDownValues());
		point1Cos = createTextBoxWithModel(groupValue.getPoint1Cos());
		point1ReactivePower = createDropDownWithModel(groupValue.getPoint1ReactivePower(), getPowerRegulationReactDropDownValues());
		point2Cos = createTextBoxWithModel(groupValue.getPoint2Cos());
		point2ReactivePower = createDropDownWithModel(groupValue.getPoint2ReactivePower(), getPowerRegulationReactDropDownValues());
		point3Cos = createTextBoxWithModel(groupValue.getPoint3Cos());
		point3ReactivePower = createDropDownWithModel(groupValue.getPoint3ReactivePower(), getPowerRegulationReactDropDownValues());
	}
	
	/**
	 * disables all form fields
	 */
	@Override
	protected void disableAllFields() {
		// Disables every registered widget with no exception.
		for (final IWidgetWithModel widget : inputFields) {
			widget.setEnabled(false);
		}
	}

	/**
	 * enables all form fields
	 */
	@Override
	protected void enableAllFields() {
		// When custom settings are ticked, every registered input becomes editable; otherwise only
		// the checkbox is enabled, so the user can tick it, and the other fields keep their
		// current state.
		if (customEnabled.getModel().getValue()) {
			for (final IWidgetWithModel widget : inputFields) {
				widget.setEnabled(true);
			}
		} else {
			customEnabled.setEnabled(true);
		}
	}
	
	/**
	 * Creates TextBoxWithModel witch given {@code model} and adds it to {@link AbstractAPRPageContent#inputFields}
	 */
	<E extends Number> TextBoxWithModel<E> createTextBoxWithModel(final ValueDto<E> model) {
		// Registration in inputFields is what lets the enable, disable and refresh loops reach the
		// box; a box built another way would be skipped by them.
		final TextBoxWithModel<E> textBoxWithModel = getDefaultTextBoxBuilder().build(model);
		inputFields.add(textBoxWithModel);

		return textBoxWithModel;
	}

	/**
	 * Returns default builder for TextboxWithModel with number format set to two digits
	 */
	private TextBoxWithModel.Builder getDefaultTextBoxBuilder() {
		// A new builder is returned on each call, so settings made on one build never carry over
		// to the next.
		return new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
	}
	
	/**
	 * Holds the factor, cos and reactive power widgets of a single curve point.
	 */
	protected class APRPoint {
		private final TextBoxWithModel factor;
		private final TextBoxWithModel cos;
		private final DropDownWithModel<ActivePowerRegulationsReactivePowerType> reactivePower;

		public APRPoint(final TextBoxWithModel factor, final TextBoxWithModel cos, final DropDownWithModel<ActivePowerRegulationsReactivePowerType> reactivePower) {
			this.factor = factor;
			this.cos = cos;
			this.reactivePower = reactivePower;
		}

		public TextBoxWithModel getFactor() {
			return factor;
		}

		public TextBoxWithModel getCos() {
			return cos;
		}

		public DropDownWithModel<ActivePowerRegulationsReactivePowerType> getReactivePower() {
			return reactivePower;
		}
	}

	/**
	 * Reverts to old values
	 */
	@Override
	protected void revert() {
		// Errors are cleared first, then the DTO and every widget, mode and checkbox included, are
		// reset before the popup is recentred.
		clearErrors();
		setDefaultValues(true);
		center();
	}

	/**
	 * Return the DTO whose old values need to be compared
	 */
	protected AbstractActivePowerRegulationGroupDto getRefValues() {
		// The base returns null, and areCurrentValuesChanged calls getEnable on the result at
		// once, so a subclass must return a DTO before that comparison runs.
		return null;
	};

	/**
	 * Check if values have changed from old values
	 */
	boolean areCurrentValuesChanged() {
		// Compares the shown state with the reference DTO and returns on the first difference:
		// checkbox, mode, reactive power, fixed cos, then for each point cos, factor and reactive
		// power. Numbers are compared from the shown text, so an edit that has not reached the
		// model still counts.
		final AbstractActivePowerRegulationGroupDto refValues = getRefValues();
		if (!customEnabled.getValue().equals(refValues.getEnable().getValue())) {
			return true;
		} else if (!mode.getValue().equals(refValues.getMode().getValue())) {
			return true;
		} else if (!reactivePower.getValue().equals(refValues.getReactivePower().getValue())) {
			return true;
		} else if (isTextChanged(fixedCos, refValues.getFixedCos().getValue())) {
			return true;
		} else if (isTextChanged(point0Cos, refValues.getPoint0Cos().getValue())) {
			return true;
		} else if (isTextChanged(point0Factor, refValues.getPoint0Factor().getValue())) {
			return true;
		} else if (!point0ReactivePower.getValue().equals(refValues.getPoint0ReactivePower().getValue())) {
			return true;
		} else if (isTextChanged(point1Cos, refValues.getPoint1Cos().getValue())) {
			return true;
		} else if (isTextChanged(point1Factor, refValues.getPoint1Factor().getValue())) {
			return true;
		} else if (!point1ReactivePower.getValue().equals(refValues.getPoint1ReactivePower().getValue())) {
			return true;
		} else if (isTextChanged(point2Cos, refValues.getPoint2Cos().getValue())) {
			return true;
		} else if (isTextChanged(point2Factor, refValues.getPoint2Factor().getValue())) {
			return true;
		} else if (!point2ReactivePower.getValue().equals(refValues.getPoint2ReactivePower().getValue())) {
			return true;
		} else if (isTextChanged(point3Cos, refValues.getPoint3Cos().getValue())) {
			return true;
		} else if (isTextChanged(point3Factor, refValues.getPoint3Factor().getValue())) {
			return true;
		} else if (!point3ReactivePower.getValue().equals(refValues.getPoint3ReactivePower().getValue())) {
			return true;
		}

		return false;
	}

	/**
	 * Compares the number shown in {@code textBox} with {@code refValue}
	 */
	private static boolean isTextChanged(final TextBoxWithModel<Double> textBox, final Object refValue) {
		try {
			// Text that fails to parse counts as changed. Example: "0.90" parses to 0.9 and equals
			// a reference of 0.9, so this returns false, while "abc" throws and returns true. A
			// reference that is not a Double, such as null, never equals the parsed value.
			return !CultureIndependentDouble.parse(textBox.getTrimmedText()).equals(refValue);
		} catch (final NumberFormatException nfe) {
			return true;
		}
	}

	/**
	 * enable the Revert button if a value changes
	 */
	protected void handleButtons() {
		// Decides whether Revert is enabled. CARTMAN always uses the superclass's
		// areValuesChanged.
		final SettingsDto settingsDto = getClientFactory().getSession().getSettings();

		final SettingsVersionType settingsVersion = settingsDto.getSettingsVersion();
		switch (settingsVersion) {
		case CARTMAN:
			revertButton.setEnabled(areValuesChanged());
			break;

		case PRISCILLA:
		case KIWI:
		case UK_REGULATION:
		case UNIFIT:
		case CONFIG_VERSION_5:
			// For the other versions, a changed country code switches the comparison to the
			// reference values from getRefValues. The null checks fall back to areValuesChanged
			// when the country group or its code is absent.
			final CountryGroupDto country = (CountryGroupDto) settingsDto.getGroup(GroupType.COUNTRY);
			if (country != null && country.getCountryCode() != null && country.getCountryCode().isChanged()) {
				revertButton.setEnabled(areCurrentValuesChanged());
			} else {
				revertButton.setEnabled(areValuesChanged());
			}
			break;

		default:
			throw new IllegalStateException("unsupported firmware version");
		}

		// Done follows validity, which runs validateFields once more.
		doneButton.setEnabled(isValid());
	}

	@Override
	protected void handleRevertAndOkBtn() {
		// Button state is the only thing this page recomputes for the superclass hook.
		handleButtons();
	}

	/**
	 * Gets values for Power Regulation Mode Drop Down
	 */
	protected Map<ActivePowerRegulationModeType, String> getPowerRegulationModeDropDownValues() {
		// A HashMap keeps no enum order, so these entries carry no display order of their own.
		final Map<ActivePowerRegulationModeType, String> values = new HashMap<ActivePowerRegulationModeType, String>();
		values.put(ActivePowerRegulationModeType.DISABLED, Installer.messages.disabled());
		values.put(ActivePowerRegulationModeType.FIXED, Installer.messages.fixed());
		values.put(ActivePowerRegulationModeType.CURVE, Installer.messages.curve());
		return values;
	}

	/**
	 * Gets values for Power Regulation Reactive Type Drop Down
	 */
	protected Map<ActivePowerRegulationsReactivePowerType, String> getPowerRegulationReactDropDownValues() {
		final Map<ActivePowerRegulationsReactivePowerType, String> values = new HashMap<ActivePowerRegulationsReactivePowerType, String>();
		values.put(ActivePowerRegulationsReactivePowerType.CAPACITIVE, Installer.messages.capacitive());
		values.put(ActivePowerRegulationsReactivePowerType.INDUCTIVE, Installer.messages.inductive());
		return values;
	}

	/**
	 * Gets given grid DTO.
	 */
	@Override
	protected AbstractActivePowerRegulationGroupDto<?> getGroupValue(final ClientFactory clientFactory) {
		// Maps the version to the DTO group: CARTMAN to the Cartman group, the next four versions
		// to the Priscilla group, CONFIG_VERSION_5 to the extended Priscilla group.
		final SettingsDto settingsDto = clientFactory.getSession().getSettings();

		final SettingsVersionType settingsVersion = settingsDto.getSettingsVersion();
		switch (settingsVersion) {
		case CARTMAN:
			return (AbstractActivePowerRegulationGroupDto<?>) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_CARTMAN);

		case PRISCILLA:
		case KIWI:
		case UK_REGULATION:
		case UNIFIT:
			return (AbstractActivePowerRegulationGroupDto<?>) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
			
		case CONFIG_VERSION_5:
			return (AbstractActivePowerRegulationGroupDto<?>) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
			
		default:
			// Unlike the other version switches, an unlisted version yields null here instead of
			// throwing.
			return null;
		}
	}

	/**
	 * Gets trigerred on toggling the state of {@code customEnabled}.
	 * Reverts to the old values if the checkbox is unticked.
	 * @param event Event triggerred
	 */
	@UiHandler("customEnabled")
	public void onEnabledChange(final ValueChangeEvent<Boolean> event) {
		// Only unticking resets values: the DTO is restored and every widget, mode and checkbox
		// included, is refreshed, so edits made while enabled are discarded.
		if (!customEnabled.getValue()) {
			setDefaultValues(true);
		}

		// Visibility and enabled state are recomputed after the reset, so they reflect the
		// refreshed mode and checkbox.
		setComponentsState();
		validateFields();
	}

	/**
	 * Must return overall validity, because isValid and the Done button depend on it alone.
	 */
	abstract boolean validateFields();

	/**
	 * Defaults the settings
	 */
	protected void setDefaultValues(final boolean includeModeAndCustomEnabled) {
		// The country group and its code are read without null checks, so both must exist before
		// this runs, even on CARTMAN, which ignores the country.
		final SettingsDto settingsDto = getClientFactory().getSession().getSettings();
		final CountryGroupDto countryGroupDto = (CountryGroupDto) settingsDto.getGroup(GroupType.COUNTRY);
		final Country country = countryGroupDto.getCountryCode().getValue();
		
		final SettingsVersionType settingsVersion = settingsDto.getSettingsVersion();
		switch (settingsVersion) {
		case CARTMAN:
			final ActivePowerRegulationCartmanGroupDto vdeGroup = (ActivePowerRegulationCartmanGroupDto) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_CARTMAN);
			// CARTMAN resets to fixed defaults; the other versions revert to reference values
			// chosen by the current country.
			vdeGroup.setDefaultValues();
			break;

		case PRISCILLA:
		case KIWI:
		case UK_REGULATION:
		case UNIFIT:
			final ActivePowerRegulationPriscillaGroupDto aprGroup = (ActivePowerRegulationPriscillaGroupDto) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
			aprGroup.revertToRefvalues(country);
			break;

		case CONFIG_VERSION_5:
			final ActivePowerRegulationPriscillaExtGroupDto aprExtGroup = (ActivePowerRegulationPriscillaExtGroupDto) settingsDto.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
			aprExtGroup.revertToRefvalues(country);
			break;

		default:
			// Like the other version switches, an unlisted configuration version aborts instead of
			// resetting anything.
			throw new IllegalStateException("unsupported configuration version");
		}

		// After the DTO is reset, the widgets reload from it. With the flag false, the mode
		// dropdown and checkbox keep what they show, so the current mode and enable state survive.
		for (final IWidgetWithModel field : inputFields) {
			// Identity comparison singles out exactly the two field instances of this page.
			if (includeModeAndCustomEnabled || (!(field == mode || field == customEnabled))) {
				field.refresh();
			}
		}
	}

	/**
	 * Enables/disables the curve/fixed containers depending on the running mode
	 */
	protected void setComponentsState() {
		// The local variable shadows the field, hence this.mode below; a null mode would throw a
		// NullPointerException at the switch.
		final ActivePowerRegulationModeType mode = this.mode.getValue();

		// show/hide proper containers
		curveContainer.setVisible(false);
		fixedContainer.setVisible(false);

		switch (mode) {
		case CURVE:
			curveContainer.setVisible(true);
			mainContainer.addStyleName("inner-popup-table");
			break;
		case FIXED:
			fixedContainer.setVisible(true);
			mainContainer.removeStyleName("inner-popup-table");
			break;
		case DISABLED:
			mainContainer.removeStyleName("inner-popup-table");
			break;
		default:
			break;
		}

		// Unboxed here, so a checkbox with no value would throw a NullPointerException.
		final boolean enabledValue = customEnabled.getValue();

		// fields are only editable when custom settings are enabled
		this.mode.setEnabled(enabledValue);
		reactivePower.setEnabled(enabledValue);
		fixedCos.setEnabled(enabledValue);
		point0Cos.setEnabled(enabledValue);
		point0Factor.setEnabled(enabledValue);
		point0ReactivePower.setEnabled(enabledValue);
		point1Cos.setEnabled(enabledValue);
		point1Factor.setEnabled(enabledValue);
		point1ReactivePower.setEnabled(enabledValue);
		point2Cos.setEnabled(enabledValue);
		point2Factor.setEnabled(enabledValue);
		point2ReactivePower.setEnabled(enabledValue);
		point3Cos.setEnabled(enabledValue);
		point3Factor.setEnabled(enabledValue);
		point3ReactivePower.setEnabled(enabledValue);

		// Disabled fields cannot be corrected by the user, so their errors are removed.
		if (!enabledValue) {
			clearErrors();
		}
	}

	/**
	 * Validator to check the validity of Factor Value in each APR
	 */
	protected class FactorValidator implements Validator<String> {
		/**
		 * Null for the first point, which skips the ordering check.
		 */
		private final TextBoxWithModel smallerValueTB;
		/**
		 * The later points' boxes, or null when none were passed; used only when this factor is 0.
		 */
		private final List<TextBoxWithModel> greaterValueTBs;

		/**
		 * The varargs are copied into a list; an empty call leaves greaterValueTBs null instead of
		 * an empty list.
		 */
		public FactorValidator(final TextBoxWithModel smallerValue, final TextBoxWithModel... greaterValues) {
			smallerValueTB = smallerValue;
			if (greaterValues.length > 0) {
				greaterValueTBs = new ArrayList<TextBoxWithModel>();
				for (final TextBoxWithModel<?> tb : greaterValues) {
					greaterValueTBs.add(tb);
				}
			} else {
				greaterValueTBs = null;
			}
		}

		@Override
		public boolean validate(final String value) {
			// Null or blank text is always invalid. Without a previous point, any non-blank text
			// passes here without being parsed.
			if (value == null) {
				return false;
			} else if (value.trim().equals("")) {
				return false;
			} else if (smallerValueTB == null) {
				return true;
			} else {
				Double thisValue;
				Double smallerValue;
				// Unparsable text in this box or in the previous one makes the factor invalid.
				try {
					thisValue = CultureIndependentDouble.parse(value.trim());
					smallerValue = CultureIndependentDouble.parse(smallerValueTB.getTrimmedText());
				} catch (final NumberFormatException nfe) {
					return false;
				}
				// Example: previous 0.3 and this 0.5 gives true; this 0.2 gives false; this 0 is
				// allowed only if every later factor is also 0.
				if (thisValue >= smallerValue) {
					return true;
				} else if (thisValue != 0.0) {
					return false;
				} else { // thisValue == 0.0 i.e. the point is 'greyed out'
					if (greaterValueTBs == null) {
						// no subsequent points to check
						return true;
					} else { // all subsequent points must also be 'greyed out'
						Double greaterValue;
						// One later point that is unparsable or non-zero makes the zero invalid.
						// Example: later factors "0", "0.8" give false.
						for (final TextBoxWithModel<?> tb : greaterValueTBs) {
							try {
								greaterValue = CultureIndependentDouble.parse(tb.getTrimmedText());
							} catch (final NumberFormatException nfe) {
								return false;
							}
							if (greaterValue != 0.0) {
								return false;
							}
						}
						return true;
					}
				}
			}
		}
	}

	/**
	 * Validator to check the validity of Cos Value in each APR
	 */
	protected class CosValidator implements Validator<String> {
		/**
		 * This point's reactive power decides the sign of its own cos.
		 */
		private final DropDownWithModel<ActivePowerRegulationsReactivePowerType> mineReactivePowerDD;
		private final TextBoxWithModel mineFactorTB;
		/**
		 * The other three points of the curve, each compared against this one.
		 */
		private final APRPoint point1, point2, point3;

		public CosValidator(final DropDownWithModel<ActivePowerRegulationsReactivePowerType> mineReactivePower, final TextBoxWithModel mineFactor,
				final APRPoint point1, final APRPoint point2, final APRPoint point3) {
			mineReactivePowerDD = mineReactivePower;
			mineFactorTB = mineFactor;
			this.point1 = point1;
			this.point2 = point2;
			this.point3 = point3;
		}

		@Override
		public boolean validate(final String value) {
			try {
				Double mineCos;

				// Capacitive keeps the cos positive and inductive negates it, so one number
				// carries both magnitude and type. Example: 0.9 capacitive is 0.9, 0.9 inductive
				// is -0.9.
				if (mineReactivePowerDD.getValue() == ActivePowerRegulationsReactivePowerType.CAPACITIVE) {
					mineCos = CultureIndependentDouble.parse(value.trim()).doubleValue();
				} else {
					mineCos = -CultureIndependentDouble.parse(value.trim()).doubleValue();
				}

				Double cos1;
				if (point1.getReactivePower().getValue() == ActivePowerRegulationsReactivePowerType.CAPACITIVE) {
					// The other points' cos is read through getValue(), while every factor below
					// is read through getText().
					cos1 = CultureIndependentDouble.parse(point1.getCos().getValue().trim()).doubleValue();
				} else {
					cos1 = -CultureIndependentDouble.parse(point1.getCos().getValue().trim()).doubleValue();
				}

				Double cos2;
				if (point2.getReactivePower().getValue() == ActivePowerRegulationsReactivePowerType.CAPACITIVE) {
					cos2 = CultureIndependentDouble.parse(point2.getCos().getValue().trim()).doubleValue();
				} else {
					cos2 = -CultureIndependentDouble.parse(point2.getCos().getValue().trim()).doubleValue();
				}

				Double cos3;
				if (point3.getReactivePower().getValue() == ActivePowerRegulationsReactivePowerType.CAPACITIVE) {
					cos3 = CultureIndependentDouble.parse(point3.getCos().getValue().trim()).doubleValue();
				} else {
					cos3 = -CultureIndependentDouble.parse(point3.getCos().getValue().trim()).doubleValue();
				}

				// Any factor that fails to parse falls to the catch and makes this cos invalid.
				final Double mineFactor = CultureIndependentDouble.parse(mineFactorTB.getText().trim());
				final Double factor1 = CultureIndependentDouble.parse(point1.getFactor().getText().trim());
				final Double factor2 = CultureIndependentDouble.parse(point2.getFactor().getText().trim());
				final Double factor3 = CultureIndependentDouble.parse(point3.getFactor().getText().trim());

				// Example: this point and point1 both have factor 0.5 and cos 0.9, one capacitive
				// and one inductive; 0.9 differs from -0.9, so validation fails.
				if (mineFactor.equals(factor1)) {
					if (!mineCos.equals(cos1)) {
						return false;
					}
				}

				if (mineFactor.equals(factor2)) {
					if (!mineCos.equals(cos2)) {
						return false;
					}
				}

				if (mineFactor.equals(factor3)) {
					if (!mineCos.equals(cos3)) {
						return false;
					}
				}
			} catch (final NumberFormatException nfe) {
				return false;
			}

			return true;
		}
	}

	/**
	 * Used as the change listener for the text inputs.
	 */
	protected ValueChangeHandler<String> getValueChangeHandler() {

		final ValueChangeHandler<String> handler = new ValueChangeHandler<String>() {
			@Override
			public void onValueChange(final ValueChangeEvent<String> event) {
				// Errors are refreshed first, then Revert and Done are recomputed from the new
				// values.
				validateFields();
				handleRevertAndOkBtn();
			}
		};
		return handler;
	}
}
