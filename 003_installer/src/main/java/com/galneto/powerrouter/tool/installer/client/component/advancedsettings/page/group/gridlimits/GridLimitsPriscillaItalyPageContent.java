/*
 * A GWT page for the advanced-settings dashboard that edits the grid-limit parameters kept in the
 * session's GRID_LIMITS_PRISCILLA group for the country chosen in the COUNTRY group. initUIFields
 * wraps each group value in a model-backed widget, UiBinder places them, and createView adds range
 * and format validators before setting which fields are enabled. Clearing the custom checkbox
 * reverts the group to the country's reference values and refreshes the fields. The local-control
 * checkbox swaps between the level-1 frequency panel and the level-2/3 panel. Change detection
 * compares the widgets with the country's reference values.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaRefValueDto;

/**
 * A concrete grid-limits page bound to GridLimitsPriscillaGroupDto, so the inherited groupValue is
 * of that type.
 */
public class GridLimitsPriscillaItalyPageContent
		extends AbstractGridLimitsPageContent<GridLimitsPriscillaGroupDto> {

	/**
	 * Help key passed to setHelpText in the constructor.
	 */
	private static final String HELP_IDENTIFIER = "gridLimitsPopup";

	/**
	 * Under UiBinder's default convention, the template is the ui.xml file that carries this owner
	 * class's simple name.
	 */
	interface GGLPCUiBinder extends UiBinder<Widget, GridLimitsPriscillaItalyPageContent> {}

	/**
	 * GWT.create produces the generated binder through deferred binding, and it is shared by every
	 * instance.
	 */
	private static GGLPCUiBinder uiBinder = GWT.create(GGLPCUiBinder.class);

	/**
	 * Fields marked provided = true are built by initUIFields from groupValue models; UiBinder
	 * only places them, so they must be non-null before createAndBindUi runs.
	 */
	@UiField(provided = true)
	CheckBoxWithModel customEnabled;

	/**
	 * Created by the template, not by initUIFields, and it only receives the country's display
	 * name in createView.
	 */
	@UiField
	TextBox country;

	/**
	 * Both connect-voltage boxes are displayed and compared but never editable, because
	 * evaluateValues disables them after every state change.
	 */
	@UiField(provided = true)
	TextBoxWithModel<Double> connectVoltageMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> connectVoltageMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> connectFrequencyMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> connectFrequencyMax;

	@UiField(provided = true)
	TextBoxWithModel<Long> connectTime;

	@UiField(provided = true)
	TextBoxWithModel<Long> reconnectTime;

	@UiField(provided = true)
	TextBoxWithModel<Double> disconnectValueMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> disconnectValueMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> disconnectTripTimeMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> disconnectTripTimeMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequencyValueMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequencyValueMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequencyTripTimeMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequencyTripTimeMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency2ValueMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency2ValueMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency2TripTimeMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency2TripTimeMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency3ValueMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency3ValueMax;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency3TripTimeMin;

	@UiField(provided = true)
	TextBoxWithModel<Double> frequency3TripTimeMax;

	/**
	 * Selects which frequency panel is visible: unchecked shows frequencyContainer, checked shows
	 * frequency23Container.
	 */
	@UiField(provided = true)
	CheckBoxWithModel localControl;

	@UiField
	HTMLPanel frequencyContainer;

	@UiField
	HTMLPanel frequency23Container;

	@UiField(provided = true)
	TextBoxWithModel<Double> trip10MinuteAverageVoltage;

	@UiField(provided = true)
	TextBoxWithModel<Double> trip10MinuteAverageTripTime;

	public GridLimitsPriscillaItalyPageContent(final AdvancedSettingsDashboardPopup dashboard,
	        final ClientFactory clientFactory) {
		super(dashboard, clientFactory);

		// UiBinder requires the provided fields to be assigned before binding, so initUIFields
		// must already have run by this point.
		setWidget(uiBinder.createAndBindUi(this));

		connectVoltageMin.setEnabled(false);
		connectVoltageMax.setEnabled(false);
		// Hidden at start; evaluateValues, called from createView below, then sets both panels
		// from localControl's actual value.
		frequency23Container.setVisible(false);

		setHelpText(HELP_IDENTIFIER);

		// Runs after binding because createView adds validators to, and reads values from, the
		// bound widgets.
		createView();
	}

	/**
	 * Since evaluateValues enables customEnabled only while enableEditing is true, a user can
	 * toggle it only in editing mode.
	 */
	@UiHandler("customEnabled")
	public void onEnabledChanged(final ValueChangeEvent<Boolean> event) {
		if (!customEnabled.getValue()) {
			// customEnabled.getValue() already holds the new state, so the revert runs only when
			// the box was just cleared. It reloads the reference values for the session's country
			// code, and refresh then shows them in each input field; checking the box keeps the
			// current values.
			groupValue.revertToRefvalues(getCountry(getClientFactory()).getCountryCode().getValue());
			for (final IWidgetWithModel field : inputFields) {
				field.refresh();
			}
		}
		// Enables the fields when custom is now checked and disables them when it was cleared,
		// then re-runs validation on the result.
		evaluateValues(event.getValue());
		isValid();
	}

	/**
	 * Shows the level-1 or the level-2/3 frequency panel, never both, and calls center() after the
	 * swap so it runs with the new layout in place.
	 */
	@UiHandler("localControl")
	public void onLocalControlChanged(final ValueChangeEvent<Boolean> event) {
		frequencyContainer.setVisible(!event.getValue());
		frequency23Container.setVisible(event.getValue());
		center();
	}

	@Override
	protected GridLimitsPriscillaGroupDto getGroupValue(final ClientFactory clientFactory) {
		// The cast assumes the session stores a GridLimitsPriscillaGroupDto under this group type;
		// any other DTO type would throw ClassCastException.
		return (GridLimitsPriscillaGroupDto) clientFactory.getSession().getSettings()
		        .getGroup(GroupType.GRID_LIMITS_PRISCILLA);
	}

	@Override
	protected CountryGroupDto getCountry(final ClientFactory clientFactory) {
		return (CountryGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.COUNTRY);
	}

	@Override
	protected void createView() {
		super.createView();

		// Converts the session's country code into the name shown in the read-only country box.
		country.setValue(getCountryName(getCountry(getClientFactory()).getCountryCode().getValue()));

		// Each box has two checks: addValidator bounds the parsed number, and the regex given to
		// addLiveValidator bounds the text's shape. For example, 48.5 fits the shape but fails the
		// 49–51 range.
		connectFrequencyMin.addValidator(new DoubleValidator(49D, 51D));
		// The pattern allows an optional minus sign, digits, and an optional dot or comma with at
		// most two decimals, so "50,25" and "50." match but "50.255" does not. Every part is
		// optional, so an empty string or "-" also matches.
		connectFrequencyMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		connectFrequencyMax.addValidator(new DoubleValidator(49D, 51D));
		connectFrequencyMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

		// Connect time needs at least 30, while reconnect time may be 0; both cap at 900 and
		// accept integer text only.
		connectTime.addValidator(new LongValidator(30L, 900L));
		connectTime.addLiveValidator((new RegexValidator("-?[0-9]*")));
		reconnectTime.addValidator(new LongValidator(0L, 900L));
		reconnectTime.addLiveValidator((new RegexValidator("-?[0-9]*")));

		// The minimum's range ends at 230 and the maximum's range starts there, so any pair that
		// passes both validators has min ≤ max. Voltage text allows one decimal place.
		disconnectValueMin.addValidator(new DoubleValidator(46D, 230D));
		disconnectValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
		disconnectValueMax.addValidator(new DoubleValidator(230D, 299D));
		disconnectValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
		// Trip-time fields allow three decimal places; the maximum trip time is capped at 1, below
		// the minimum's cap of 5.
		disconnectTripTimeMin.addValidator(new DoubleValidator(0.05D, 5D));
		disconnectTripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		disconnectTripTimeMax.addValidator(new DoubleValidator(0.05D, 1D));
		disconnectTripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

		// The same meeting-point rule applies here: the minimum lies in 47–50 and the maximum in
		// 50–52. Levels 2 and 3 below reuse these limits.
		frequencyValueMin.addValidator(new DoubleValidator(47D, 50D));
		frequencyValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		frequencyValueMax.addValidator(new DoubleValidator(50D, 52D));
		frequencyValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		frequencyTripTimeMin.addValidator(new DoubleValidator(0.05D, 5D));
		frequencyTripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		frequencyTripTimeMax.addValidator(new DoubleValidator(0.05D, 5D));
		frequencyTripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

		frequency2ValueMin.addValidator(new DoubleValidator(47D, 50D));
		frequency2ValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		frequency2ValueMax.addValidator(new DoubleValidator(50D, 52D));
		frequency2ValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		frequency2TripTimeMin.addValidator(new DoubleValidator(0.05D, 5D));
		frequency2TripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		frequency2TripTimeMax.addValidator(new DoubleValidator(0.05D, 5D));
		frequency2TripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

		frequency3ValueMin.addValidator(new DoubleValidator(47D, 50D));
		frequency3ValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		frequency3ValueMax.addValidator(new DoubleValidator(50D, 52D));
		frequency3ValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		frequency3TripTimeMin.addValidator(new DoubleValidator(0.05D, 5D));
		frequency3TripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		frequency3TripTimeMax.addValidator(new DoubleValidator(0.05D, 5D));
		frequency3TripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

		// The 10-minute-average voltage allows 230–276 with one decimal, and its trip time allows
		// 0.2–10 with three decimals.
		trip10MinuteAverageVoltage.addValidator(new DoubleValidator(230D, 276D));
		trip10MinuteAverageVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
		trip10MinuteAverageTripTime.addValidator(new DoubleValidator(0.2D, 10D));
		trip10MinuteAverageTripTime.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

		checkAuthorization();
		// Fields are enabled only when custom values are on and editing is allowed; for example,
		// custom true with editing false gives evaluateValues(false).
		evaluateValues(customEnabled.getValue() && enableEditing.getValue());
		isValid();
		handleButtons();
	}

	@Override
	protected void enableAllFields() {
		// Only the custom flag is passed here, so while customEnabled is unchecked, this call
		// keeps the fields disabled.
		evaluateValues(customEnabled.getValue());
		handleButtons();
	}

	@Override
	protected void evaluateValues(final Boolean enabled) {
		// The lines below run after the base logic, so they override whatever it did to these
		// widgets.
		super.evaluateValues(enabled);

		// The custom checkbox follows the editing flag, not the enabled argument, so the user can
		// still turn custom values on while the fields are disabled.
		customEnabled.setEnabled(enableEditing.getValue());

		// Re-syncs the panels with localControl's current value, which a revert or refresh may
		// have changed without firing onLocalControlChanged.
		frequencyContainer.setVisible(!localControl.getValue());
		frequency23Container.setVisible(localControl.getValue());

		// Disabled last, so the connect-voltage boxes stay read-only even when enabled is true.
		connectVoltageMax.setEnabled(false);
		connectVoltageMin.setEnabled(false);
	}

	@Override
	protected void revert() {
		super.revert();

		// Recomputes the enabled state with the same rule as createView, because the reverted
		// values may include a different custom flag.
		evaluateValues(customEnabled.getValue() && enableEditing.getValue());
		isValid();
	}

	@Override
	protected boolean areCurrentValuesChanged() {
		// Reads the session groups directly; this is equivalent to calling getCountry and
		// getGroupValue.
		final CountryGroupDto countryGroupDto = (CountryGroupDto) getClientFactory().getSession().getSettings()
		        .getGroup(
		                GroupType.COUNTRY);
		final GridLimitsPriscillaGroupDto gridLimitsDto = (GridLimitsPriscillaGroupDto) getClientFactory().getSession()
		        .getSettings().getGroup(GroupType.GRID_LIMITS_PRISCILLA);
		// The reference set is chosen by the current country code, so switching country changes
		// what counts as unchanged.
		final GridLimitsPriscillaRefValueDto refValues = gridLimitsDto.getRefValues()
		        .get(countryGroupDto.getCountryCode().getValue());

		// The custom and local-control flags are compared with their own models, but every other field is compared with
		// the country's reference values, not with the saved group. Any field that differs from
		// the reference therefore counts as changed. The method returns true at the first
		// difference.
		if (!customEnabled.getModel().getValue().equals(customEnabled.getValue())) {
			return true;
		}

		// Like customEnabled, local control is compared with its own model rather than with a
		// reference value.
		if (!localControl.getModel().getValue().equals(localControl.getValue())) {
			return true;
		}

		// Both connect voltages are checked even though they are never editable here, so a saved
		// value that differs from the reference makes the page report a change.
		if (!connectVoltageMin.isValueEqualTo(refValues.getMinConnectVoltage())) {
			return true;
		}

		if (!connectVoltageMax.isValueEqualTo(refValues.getMaxConnectVoltage())) {
			return true;
		}

		if (!connectFrequencyMin.isValueEqualTo(refValues.getMinConnectFrequency())) {
			return true;
		}

		if (!connectFrequencyMax.isValueEqualTo(refValues.getMaxConnectFrequency())) {
			return true;
		}

		if (!connectTime.isValueEqualTo(refValues.getNormalConnectTime())) {
			return true;
		}

		// Widget names differ from the reference getters: reconnectTime maps to the tripped
		// connect time, disconnect fields to voltage level 1, and the frequency, frequency2 and
		// frequency3 fields to frequency levels 1, 2 and 3.
		if (!reconnectTime.isValueEqualTo(refValues.getTrippedConnectTime())) {
			return true;
		}

		if (!disconnectValueMin.isValueEqualTo(refValues.getMinTripVoltageLevel1())) {
			return true;
		}

		if (!disconnectValueMax.isValueEqualTo(refValues.getMaxTripVoltageLevel1())) {
			return true;
		}

		if (!disconnectTripTimeMin.isValueEqualTo(refValues.getMinTripVoltagePeriod1())) {
			return true;
		}

		if (!disconnectTripTimeMax.isValueEqualTo(refValues.getMaxTripVoltagePeriod1())) {
			return true;
		}

		if (!frequencyValueMin.isValueEqualTo(refValues.getMinTripFrequencyLevel1())) {
			return true;
		}

		if (!frequencyValueMax.isValueEqualTo(refValues.getMaxTripFrequencyLevel1())) {
			return true;
		}

		if (!frequencyTripTimeMin.isValueEqualTo(refValues.getMinTripFrequencyPeriod1())) {
			return true;
		}

		if (!frequencyTripTimeMax.isValueEqualTo(refValues.getMaxTripFrequencyPeriod1())) {
			return true;
		}

		// Level-2 and level-3 fields are compared even while their panel is hidden, so a hidden
		// difference still counts.
		if (!frequency2ValueMin.isValueEqualTo(refValues.getMinTripFrequencyLevel2())) {
			return true;
		}

		if (!frequency2ValueMax.isValueEqualTo(refValues.getMaxTripFrequencyLevel2())) {
			return true;
		}

		if (!frequency2TripTimeMin.isValueEqualTo(refValues.getMinTripFrequencyPeriod2())) {
			return true;
		}

		if (!frequency2TripTimeMax.isValueEqualTo(refValues.getMaxTripFrequencyPeriod2())) {
			return true;
		}

		if (!frequency3ValueMin.isValueEqualTo(refValues.getMinTripFrequencyLevel3())) {
			return true;
		}

		if (!frequency3ValueMax.isValueEqualTo(refValues.getMaxTripFrequencyLevel3())) {
			return true;
		}

		if (!frequency3TripTimeMin.isValueEqualTo(refValues.getMinTripFrequencyPeriod3())) {
			return true;
		}

		if (!frequency3TripTimeMax.isValueEqualTo(refValues.getMaxTripFrequencyPeriod3())) {
			return true;
		}

		if (!trip10MinuteAverageVoltage.isValueEqualTo(refValues.getMaxTrip10MinuteAverage())) {
			return true;
		}

		if (!trip10MinuteAverageTripTime.isValueEqualTo(refValues.getTrip10MinuteAveragePeriod())) {
			return true;
		}

		// Reached only when both flags match their models and all 24 value boxes equal their
		// reference values.
		return false;
	}

	@Override
	protected void initUIFields() {
		// There are four formats: DOUBLE_FORMAT for voltages, two decimals for frequencies, three
		// decimals for trip times, and INTEGER_FORMAT for connect times. They match the digit
		// counts that the createView regexes accept for frequencies and times.
		final TextBoxWithModel.Builder builderDoubleFormat = new TextBoxWithModel.Builder()
		        .numberFormat(InstallerConstants.DOUBLE_FORMAT);
		final TextBoxWithModel.Builder builderDouble2PointFormat = new TextBoxWithModel.Builder()
		        .numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
		final TextBoxWithModel.Builder builderDouble3PointFormat = new TextBoxWithModel.Builder()
		        .numberFormat(InstallerConstants.DOUBLE_3_POINT_FORMAT);

		final TextBoxWithModel.Builder builderIntegerFormat = new TextBoxWithModel.Builder()
		        .numberFormat(InstallerConstants.INTEGER_FORMAT);

		// groupValue must be loaded before this runs, because every widget is created around one
		// of its model values.
		customEnabled = createCheckBoxWithModel(groupValue.getCustomEnabled());
		localControl = createCheckBoxWithModel(groupValue.getLocalControlEnabled());

		connectVoltageMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinConnectVoltage());
		connectVoltageMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxConnectVoltage());
		connectFrequencyMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinConnectFrequency());
		connectFrequencyMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxConnectFrequency());
		connectTime = createTextBoxWithModel(builderIntegerFormat, groupValue.getNormalConnectTime());
		// Long-valued boxes use the integer format, matching the LongValidator and integer-only
		// pattern set in createView.
		reconnectTime = createTextBoxWithModel(builderIntegerFormat, groupValue.getTrippedConnectTime());

		disconnectValueMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinTripVoltageLevel1());
		disconnectValueMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTripVoltageLevel1());
		disconnectTripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripVoltagePeriod1());
		disconnectTripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripVoltagePeriod1());

		frequencyValueMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequencyLevel1());
		frequencyValueMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequencyLevel1());
		frequencyTripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripFrequencyPeriod1());
		frequencyTripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripFrequencyPeriod1());

		frequency2ValueMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequencyLevel2());
		frequency2ValueMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequencyLevel2());
		frequency2TripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripFrequencyPeriod2());
		frequency2TripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripFrequencyPeriod2());

		frequency3ValueMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequencyLevel3());
		frequency3ValueMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequencyLevel3());
		frequency3TripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripFrequencyPeriod3());
		frequency3TripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripFrequencyPeriod3());

		// This voltage uses the plain double format, and createView's pattern limits its text to
		// one decimal.
		trip10MinuteAverageVoltage = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTrip10MinuteAverage());
		trip10MinuteAverageTripTime = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getTrip10MinuteAveragePeriod());
	}
}
