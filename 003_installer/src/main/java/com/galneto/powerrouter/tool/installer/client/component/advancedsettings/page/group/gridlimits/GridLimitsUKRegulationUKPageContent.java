/*
 * A UiBinder page edits one grid-limits settings group held in the client session. It covers the
 * connect window (voltage, frequency, normal and tripped connect times), two stages of over- and
 * under-voltage and frequency trip levels with their periods, and a 10-minute average voltage
 * level. initUIFields builds the model-backed widgets from the group DTO. createView attaches the
 * validators and change handlers, and isValid checks each field and then the ordering between
 * fields. The customEnabled checkbox decides whether the fields are editable; clearing it reverts
 * the group to the reference values of the session's country. areCurrentValuesChanged compares
 * what is shown against those reference values.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.util.CultureIndependentDouble;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationRefValueDto;

public class GridLimitsUKRegulationUKPageContent
		extends AbstractGridLimitsPageContent<GridLimitsUKRegulationGroupDto> {

	/**
	 * Passed to setHelpText in the constructor to pick the help content for this page.
	 */
	private static final String HELP_IDENTIFIER = "gridLimitsPopup";
	interface GGLPCUiBinder extends UiBinder<Widget, GridLimitsUKRegulationUKPageContent> {
	}

	private static GGLPCUiBinder uiBinder = GWT.create(GGLPCUiBinder.class);

	/**
	 * Range bounds handed to DoubleValidator and IntegerValidator in createView. A min field and
	 * its max field share one range, so connect voltage min and max must each lie in 180.0 to
	 * 280.0; whether min is below max is checked separately in isValid.
	 */
	private static final double CONNECT_VOLTAGE_MIN = 180.0;
	private static final double CONNECT_VOLTAGE_MAX = 280.0;
	private static final double CONNECT_FREQUENCY_MIN = 44.0;
	private static final double CONNECT_FREQUENCY_MAX = 56.0;
	private static final int CONNECT_TIME_MIN = 0;
	private static final int CONNECT_TIME_MAX = 300;
	private static final double TRIP_VOLTAGE_MIN = 180.0;
	private static final double TRIP_VOLTAGE_MAX = 280.0;
	private static final double TRIP_FREQUENCY_MIN = 44.0;
	private static final double TRIP_FREQUENCY_MAX = 56.0;
	/**
	 * All eight trip Period fields share this 0.1 to 90.0 range, for voltage and frequency alike.
	 */
	private static final double TRIP_PERIOD_MIN = 0.1;
	private static final double TRIP_PERIOD_MAX = 90.0;

	/**
	 * With provided = true, UiBinder uses the instance already in the field instead of creating
	 * one, so every such field must be non-null when createAndBindUi runs; initUIFields assigns
	 * them.
	 */
	@UiField(provided = true)
	CheckBoxWithModel customEnabled;
	/**
	 * Not provided, so UiBinder creates it. createView fills it with the country name for the
	 * session's country code, and it takes part in neither validation nor change detection.
	 */
	@UiField
	TextBox country;
	@UiField(provided = true)
	TextBoxWithModel<Double> connectVoltageMin;
	@UiField(provided = true)
	TextBoxWithModel<Double> connectVoltageMax;
	@UiField(provided = true)
	TextBoxWithModel<Double> connectFrequencyMin;
	@UiField(provided = true)
	TextBoxWithModel<Double> connectFrequencyMax;
	/**
	 * Long-valued fields bound to the normal and tripped connect times. Both are limited to 0 to
	 * 300 by an IntegerValidator and get no change handler in createView.
	 */
	@UiField(provided = true)
	TextBoxWithModel<Long> connectTime;
	@UiField(provided = true)
	TextBoxWithModel<Long> reconnectTime;
	/**
	 * Stage 2 trip settings: each Level field is paired with a Period field; in createView levels
	 * get the voltage or frequency range and periods get the trip period range.
	 */
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripVoltage2Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripVoltage2Period;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripVoltage2Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripVoltage2Period;
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripFrequency2Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripFrequency2Period;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripFrequency2Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripFrequency2Period;

	/**
	 * Stage 1 trip settings, laid out and validated the same way as stage 2; isValid checks the
	 * connect window against both stages.
	 */
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripVoltage1Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripVoltage1Period;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripVoltage1Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripVoltage1Period;
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripFrequency1Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTripFrequency1Period;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripFrequency1Level;
	@UiField(provided = true)
	TextBoxWithModel<Double> minTripFrequency1Period;
	/**
	 * Checked only by its own range and format validators. isValid never compares it with another
	 * field, and createView attaches no change handler to it.
	 */
	@UiField(provided = true)
	TextBoxWithModel<Double> maxTrip10MinAverageVoltageLevel;

	/**
	 * The order matters: binding needs the provided fields to exist, and createView then uses
	 * bound widgets such as country, so it must come after setWidget.
	 */
	public GridLimitsUKRegulationUKPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);
		setWidget(uiBinder.createAndBindUi(this));
		setHelpText(HELP_IDENTIFIER);
		createView();
	}

	/**
	 * When the box is cleared, the group DTO is reverted to the reference values for the current
	 * country code, and each input field is refreshed so its text matches the reverted model.
	 * evaluateValues then enables or disables the fields from the new checkbox value, and isValid
	 * clears the errors, since it returns early while custom values are off.
	 */
	@UiHandler("customEnabled")
	public void onEnabledChanged(ValueChangeEvent<Boolean> event) {
		if (!customEnabled.getValue()) {
			groupValue.revertToRefvalues(getCountry(getClientFactory()).getCountryCode().getValue());
			for (IWidgetWithModel field : inputFields) {
				field.refresh();
			}
		}
		evaluateValues(event.getValue());
		isValid();
	}
	
	/**
	 * Reads this page's group from the session settings by group type; the cast assumes the stored
	 * group is the UK regulation DTO.
	 */
	@Override
	protected GridLimitsUKRegulationGroupDto getGroupValue(ClientFactory clientFactory) {
		return (GridLimitsUKRegulationGroupDto) clientFactory.getSession().getSettings()
				.getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
	}

	/**
	 * Country group from the same session settings. Its country code selects both the displayed
	 * country name and the reference value set used for reverting and change detection.
	 */
	@Override
	protected CountryGroupDto getCountry(ClientFactory clientFactory) {
		return (CountryGroupDto) clientFactory.getSession().getSettings()
				.getGroup(GroupType.COUNTRY);
	}
	
	/**
	 * Runs once from the constructor after binding. It wires validators and handlers, then sets
	 * the initial enabled state, error markers and buttons.
	 */
	@Override
	protected void createView() {
		super.createView();

		country.setValue(getCountryName(getCountry(getClientFactory()).getCountryCode().getValue()));

		// Each numeric field gets a range validator plus a live regex. The regex accepts an
		// optional minus, digits, then optionally '.' or ',' and up to one fractional digit, so
		// "230,5" passes and "230.55" does not. Voltage levels use this one-digit form;
		// frequencies and periods use the two-digit form below.
		connectVoltageMin.addValidator(new DoubleValidator(CONNECT_VOLTAGE_MIN, CONNECT_VOLTAGE_MAX));
		connectVoltageMin.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$")));
		connectVoltageMax.addValidator(new DoubleValidator(CONNECT_VOLTAGE_MIN, CONNECT_VOLTAGE_MAX));
		connectVoltageMax.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$")));
		connectFrequencyMin.addValidator(new DoubleValidator(CONNECT_FREQUENCY_MIN, CONNECT_FREQUENCY_MAX));
		connectFrequencyMin.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		connectFrequencyMax.addValidator(new DoubleValidator(CONNECT_FREQUENCY_MIN, CONNECT_FREQUENCY_MAX));
		connectFrequencyMax.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		// Time fields take only an optional minus and digits, with no decimal separator, matching
		// their integer format.
		connectTime.addValidator(new IntegerValidator(CONNECT_TIME_MIN, CONNECT_TIME_MAX));
		connectTime.addLiveValidator((new RegexValidator(
				"-?[0-9]*")));
		reconnectTime.addValidator(new IntegerValidator(CONNECT_TIME_MIN, CONNECT_TIME_MAX));
		reconnectTime.addLiveValidator((new RegexValidator(
				"-?[0-9]*")));
		maxTripVoltage2Level.addValidator(new DoubleValidator(TRIP_VOLTAGE_MIN, TRIP_VOLTAGE_MAX));
		maxTripVoltage2Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$")));
		maxTripVoltage2Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		maxTripVoltage2Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		minTripVoltage2Level.addValidator(new DoubleValidator(TRIP_VOLTAGE_MIN, TRIP_VOLTAGE_MAX));
		minTripVoltage2Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$")));
		minTripVoltage2Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		minTripVoltage2Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		maxTripFrequency2Level.addValidator(new DoubleValidator(TRIP_FREQUENCY_MIN, TRIP_FREQUENCY_MAX));
		maxTripFrequency2Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		maxTripFrequency2Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		maxTripFrequency2Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		minTripFrequency2Level.addValidator(new DoubleValidator(TRIP_FREQUENCY_MIN, TRIP_FREQUENCY_MAX));
		minTripFrequency2Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		minTripFrequency2Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		minTripFrequency2Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		maxTripVoltage1Level.addValidator(new DoubleValidator(TRIP_VOLTAGE_MIN, TRIP_VOLTAGE_MAX));
		maxTripVoltage1Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$")));
		maxTripVoltage1Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		maxTripVoltage1Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		minTripVoltage1Level.addValidator(new DoubleValidator(TRIP_VOLTAGE_MIN, TRIP_VOLTAGE_MAX));
		minTripVoltage1Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$")));
		minTripVoltage1Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		minTripVoltage1Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		maxTripFrequency1Level.addValidator(new DoubleValidator(TRIP_FREQUENCY_MIN, TRIP_FREQUENCY_MAX));
		maxTripFrequency1Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		maxTripFrequency1Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		maxTripFrequency1Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		minTripFrequency1Level.addValidator(new DoubleValidator(TRIP_FREQUENCY_MIN, TRIP_FREQUENCY_MAX));
		minTripFrequency1Level.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		minTripFrequency1Period.addValidator(new DoubleValidator(TRIP_PERIOD_MIN, TRIP_PERIOD_MAX));
		minTripFrequency1Period.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$")));
		maxTrip10MinAverageVoltageLevel.addValidator(new DoubleValidator(TRIP_VOLTAGE_MIN, TRIP_VOLTAGE_MAX));
		maxTrip10MinAverageVoltageLevel.addLiveValidator((new RegexValidator(
				"(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$")));

		// Each of these fields re-runs isValid when its value changes, so cross-field errors
		// appear and clear as the user types. The connect times and the 10-minute average voltage
		// level are not listed here.
		connectVoltageMin.addValueChangeHandler(new ValidationChangeHandler());
		connectVoltageMax.addValueChangeHandler(new ValidationChangeHandler());
		connectFrequencyMin.addValueChangeHandler(new ValidationChangeHandler());
		connectFrequencyMax.addValueChangeHandler(new ValidationChangeHandler());
		maxTripVoltage2Level.addValueChangeHandler(new ValidationChangeHandler());
		maxTripVoltage2Period.addValueChangeHandler(new ValidationChangeHandler());
		minTripVoltage2Level.addValueChangeHandler(new ValidationChangeHandler());
		minTripVoltage2Period.addValueChangeHandler(new ValidationChangeHandler());
		maxTripFrequency2Level.addValueChangeHandler(new ValidationChangeHandler());
		maxTripFrequency2Period.addValueChangeHandler(new ValidationChangeHandler());
		minTripFrequency2Level.addValueChangeHandler(new ValidationChangeHandler());
		minTripFrequency2Period.addValueChangeHandler(new ValidationChangeHandler());
		maxTripVoltage1Level.addValueChangeHandler(new ValidationChangeHandler());
		maxTripVoltage1Period.addValueChangeHandler(new ValidationChangeHandler());
		minTripVoltage1Level.addValueChangeHandler(new ValidationChangeHandler());
		minTripVoltage1Period.addValueChangeHandler(new ValidationChangeHandler());
		maxTripFrequency1Level.addValueChangeHandler(new ValidationChangeHandler());
		maxTripFrequency1Period.addValueChangeHandler(new ValidationChangeHandler());
		minTripFrequency1Level.addValueChangeHandler(new ValidationChangeHandler());
		minTripFrequency1Period.addValueChangeHandler(new ValidationChangeHandler());
		
		// Runs before evaluateValues, which reads enableEditing. Fields start editable only when
		// the custom checkbox is set and editing is enabled.
		checkAuthorization();

		evaluateValues(customEnabled.getValue() && enableEditing.getValue());
		isValid();
		handleButtons();
	}

	/**
	 * Uses only the checkbox value and does not consult enableEditing, unlike createView and
	 * revert.
	 */
	@Override
	protected void enableAllFields() {
		evaluateValues(customEnabled.getValue());
		handleButtons();
	}

	/**
	 * After the superclass has applied the enabled state to the fields, the checkbox itself is
	 * enabled whenever editing is allowed, whatever the argument. This lets the user switch custom
	 * mode on while the value fields are still disabled.
	 */
	@Override
	protected void evaluateValues(Boolean enabled) {
		super.evaluateValues(enabled);
		customEnabled.setEnabled(enableEditing.getValue());
	}

	/**
	 * After the superclass revert, the enabled state and error markers are recomputed from the
	 * checkbox and editing flag, the same way createView does it.
	 */
	@Override
	protected void revert() {
		super.revert();
		evaluateValues(customEnabled.getValue() && enableEditing.getValue());
		isValid();
	}
	
	/**
	 * Returns true on the first difference. The checkbox is compared with its own model; every
	 * value field is compared with the reference value for the current country code, not with the
	 * stored group values. A page left at country defaults with custom mode unchanged therefore
	 * reports no change.
	 */
	@Override
	protected boolean areCurrentValuesChanged() {
		CountryGroupDto countryGroupDto = (CountryGroupDto)getClientFactory().getSession().getSettings().getGroup(GroupType.COUNTRY);
		GridLimitsUKRegulationGroupDto gridLimitsDto = (GridLimitsUKRegulationGroupDto)getClientFactory().getSession().getSettings().getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
		GridLimitsUKRegulationRefValueDto refValues = gridLimitsDto.getRefValues().get(countryGroupDto.getCountryCode().getValue());
		if(!customEnabled.getModel().getValue().equals(customEnabled.getValue())) {
			return true;
		}
		if(!connectVoltageMin.isValueEqualTo(refValues.getMinConnectVoltage())) {
			return true;
		}
		if(!connectVoltageMax.isValueEqualTo(refValues.getMaxConnectVoltage())) {
			return true;
		}
		if(!connectFrequencyMin.isValueEqualTo(refValues.getMinConnectFrequency())) {
			return true;
		}
		if(!connectFrequencyMax.isValueEqualTo(refValues.getMaxConnectFrequency())) {
			return true;
		}
		if(!connectTime.isValueEqualTo(refValues.getNormalConnectTime())) {
			return true;
		}
		if(!reconnectTime.isValueEqualTo(refValues.getTrippedConnectTime())) {
			return true;
		}
		if(!maxTripVoltage2Level.isValueEqualTo(refValues.getMaxTripVoltage2Level())) {
			return true;
		}
		if(!maxTripVoltage2Period.isValueEqualTo(refValues.getMaxTripVoltage2Period())) {
			return true;
		}
		if(!minTripVoltage2Level.isValueEqualTo(refValues.getMinTripVoltage2Level())) {
			return true;
		}
		if(!minTripVoltage2Period.isValueEqualTo(refValues.getMinTripVoltage2Period())) {
			return true;
		}
		if(!maxTripFrequency2Level.isValueEqualTo(refValues.getMaxTripFrequency2Level())) {
			return true;
		}
		if(!maxTripFrequency2Period.isValueEqualTo(refValues.getMaxTripFrequency2Period())) {
			return true;
		}
		if(!minTripFrequency2Level.isValueEqualTo(refValues.getMinTripFrequency2Level())) {
			return true;
		}
		if(!minTripFrequency2Period.isValueEqualTo(refValues.getMinTripFrequency2Period())) {
			return true;
		}
		if(!maxTripVoltage1Level.isValueEqualTo(refValues.getMaxTripVoltage1Level())) {
			return true;
		}
		if(!maxTripVoltage1Period.isValueEqualTo(refValues.getMaxTripVoltage1Period())) {
			return true;
		}
		if(!minTripVoltage1Level.isValueEqualTo(refValues.getMinTripVoltage1Level())) {
			return true;
		}
		if(!minTripVoltage1Period.isValueEqualTo(refValues.getMinTripVoltage1Period())) {
			return true;
		}
		if(!maxTripFrequency1Level.isValueEqualTo(refValues.getMaxTripFrequency1Level())) {
			return true;
		}
		if(!maxTripFrequency1Period.isValueEqualTo(refValues.getMaxTripFrequency1Period())) {
			return true;
		}
		if(!minTripFrequency1Level.isValueEqualTo(refValues.getMinTripFrequency1Level())) {
			return true;
		}
		if(!minTripFrequency1Period.isValueEqualTo(refValues.getMinTripFrequency1Period())) {
			return true;
		}
		if(!maxTrip10MinAverageVoltageLevel.isValueEqualTo(refValues.getMaxTrip10MinAverageVoltageLevel())) {
			return true;
		}
		return false;	
	}
	
	/**
	 * One instance per watched field. It ignores the event content and revalidates the whole page,
	 * because a change in one field can break an ordering rule involving another.
	 */
	private class ValidationChangeHandler implements ValueChangeHandler<String> {

		@Override
		public void onValueChange(ValueChangeEvent<String> event) {
			isValid();
		}
	}

	/**
	 * Builds every provided widget from the matching model in groupValue, so groupValue must
	 * already be set. Voltage levels use DOUBLE_FORMAT, frequencies and periods use
	 * DOUBLE_2_POINT_FORMAT, and the connect times use INTEGER_FORMAT, in line with the one-digit,
	 * two-digit and integer live regexes in createView.
	 */
	@Override
	protected void initUIFields() {
		TextBoxWithModel.Builder builderDoubleFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
		TextBoxWithModel.Builder builderDouble2PointFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
		TextBoxWithModel.Builder builderIntegerFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.INTEGER_FORMAT);

		customEnabled =	createCheckBoxWithModel(groupValue.getCustomEnabled());

		connectVoltageMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinConnectVoltage()); 
		connectVoltageMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxConnectVoltage());
		connectFrequencyMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinConnectFrequency());
		connectFrequencyMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxConnectFrequency()); 
		connectTime = createTextBoxWithModel(builderIntegerFormat, groupValue.getNormalConnectTime()); 
		reconnectTime = createTextBoxWithModel(builderIntegerFormat, groupValue.getTrippedConnectTime()); 
		maxTripVoltage2Level = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTripVoltage2Level()); 
		maxTripVoltage2Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripVoltage2Period());
		minTripVoltage2Level = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinTripVoltage2Level());
		minTripVoltage2Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripVoltage2Period());
		maxTripFrequency2Level = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequency2Level());
		maxTripFrequency2Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequency2Period());
		minTripFrequency2Level = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequency2Level());
		minTripFrequency2Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequency2Period());
		maxTripVoltage1Level = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTripVoltage1Level());
		maxTripVoltage1Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripVoltage1Period());
		minTripVoltage1Level = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinTripVoltage1Level());
		minTripVoltage1Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripVoltage1Period());
		maxTripFrequency1Level = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequency1Level());
		maxTripFrequency1Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequency1Period());
		minTripFrequency1Level = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequency1Level());
		minTripFrequency1Period = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequency1Period());
		maxTrip10MinAverageVoltageLevel = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTrip10MinAverageVoltageLevel());	
	}

	@Override
	protected boolean isValid() {
		boolean retVal = true;

		// Errors are cleared first so markers left by an earlier run vanish, even when the method
		// returns early.
		clearErrors();
		try {
			// With editing off or custom values disabled, the page counts as valid and no field is
			// checked, because the values shown are then not user-entered.
			if (!enableEditing.getValue() || !customEnabled.getValue()) {
				return retVal;
			}
			// Uses &= rather than a short-circuit so every field runs its own validation and shows
			// its own error, and does not stop at the first failure.
			for (IWidgetWithModel field : inputFields) {
				retVal &= field.validate();
			}
			if (!retVal) {
				return false;
			}
			// The field text is parsed with CultureIndependentDouble, independent of locale. Any
			// parse failure falls to the catch below and makes the page invalid.
			Double connectVoltage1Min = CultureIndependentDouble
					.parse(connectVoltageMin
					.getValue());
			Double connectVoltage1Max = CultureIndependentDouble
					.parse(connectVoltageMax
					.getValue());
			Double tripVoltage2Max = CultureIndependentDouble
					.parse(maxTripVoltage2Level
					.getValue());
			Double tripVoltage2Min = CultureIndependentDouble
					.parse(minTripVoltage2Level
					.getValue());
			Double tripVoltage1Max = CultureIndependentDouble
					.parse(maxTripVoltage1Level
					.getValue());
			Double tripVoltage1Min = CultureIndependentDouble
					.parse(minTripVoltage1Level
					.getValue());
			Double connectFrequency1Min = CultureIndependentDouble
					.parse(connectFrequencyMin
					.getValue());
			Double connectFrequency1Max = CultureIndependentDouble
					.parse(connectFrequencyMax
					.getValue());
			Double tripFrequency2Max = CultureIndependentDouble
					.parse(maxTripFrequency2Level
					.getValue());
			Double tripFrequency2Min = CultureIndependentDouble
					.parse(minTripFrequency2Level
					.getValue());
			Double tripFrequency1Max = CultureIndependentDouble
					.parse(maxTripFrequency1Level
					.getValue());
			Double tripFrequency1Min = CultureIndependentDouble
					.parse(minTripFrequency1Level
					.getValue());


			// Ordering rules, checked in a fixed order: for each stage, trip min ≤ connect min ≤
			// connect max ≤ trip max, for voltage first and then frequency. Only the first
			// violation is marked, on both of its fields. Example: connect min 200 with stage 1
			// trip min 210 gives 200 < 210, so both fields are marked and false is returned; a
			// frequency conflict is only shown once all voltage rules pass.
			if (connectVoltage1Min > connectVoltage1Max) {
				connectVoltageMin.setError();
				connectVoltageMax.setError();
				return false;
			}
			if (connectVoltage1Min < tripVoltage1Min) {
				connectVoltageMin.setError();
				minTripVoltage1Level.setError();
				return false;
			}
			if (connectVoltage1Min < tripVoltage2Min) {
				connectVoltageMin.setError();
				minTripVoltage2Level.setError();
				return false;
			}
			if (connectVoltage1Max > tripVoltage1Max) {
				connectVoltageMax.setError();
				maxTripVoltage1Level.setError();
				return false;
			}
			if (connectVoltage1Max > tripVoltage2Max) {
				connectVoltageMax.setError();
				maxTripVoltage2Level.setError();
				return false;
			}
			if (connectFrequency1Min > connectFrequency1Max) {
				connectFrequencyMin.setError();
				connectFrequencyMax.setError();
				return false;
			}
			if (connectFrequency1Min < tripFrequency1Min) {
				connectFrequencyMin.setError();
				minTripFrequency1Level.setError();
				return false;
			}
			if (connectFrequency1Min < tripFrequency2Min) {
				connectFrequencyMin.setError();
				minTripFrequency2Level.setError();
				return false;
			}
			if (connectFrequency1Max > tripFrequency1Max) {
				connectFrequencyMax.setError();
				maxTripFrequency1Level.setError();
				return false;
			}
			if (connectFrequency1Max > tripFrequency2Max) {
				connectFrequencyMax.setError();
				maxTripFrequency2Level.setError();
				return false;
			}
		} catch (Exception e) {
			return false;
		}

		return retVal;
	}

}
