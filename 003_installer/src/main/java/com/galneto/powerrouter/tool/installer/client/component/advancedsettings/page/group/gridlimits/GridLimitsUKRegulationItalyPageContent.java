/*
 * Builds a settings page that edits the session's grid-limit group: connect voltage and frequency
 * windows, connect and reconnect times, voltage and frequency trip levels with their trip times,
 * and a ten-minute average voltage trip. initUIFields creates 24 numeric text boxes and two
 * checkboxes bound to the group's values, which UiBinder then lays out. createView adds range and
 * live-typing validators and sets enabled state through evaluateValues. The custom checkbox gates
 * editing and, when cleared, reverts the group to the reference values for the session's country.
 * The local-control checkbox swaps which of two frequency panels is visible, and
 * areCurrentValuesChanged compares the widgets against those country reference values.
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
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationRefValueDto;

public class GridLimitsUKRegulationItalyPageContent extends
    AbstractGridLimitsPageContent<GridLimitsUKRegulationGroupDto> {

  /**
   * Key passed to setHelpText in the constructor.
   */
  private static final String HELP_IDENTIFIER = "gridLimitsPopup";

  /**
   * Gates editing of the numeric fields; clearing it resets the group to the current country's
   * reference values in onEnabledChanged.
   */
  @UiField(provided = true)
  CheckBoxWithModel customEnabled;

  /**
   * Plain box filled in createView with the name looked up from the session country code; it is
   * built by UiBinder rather than from a model.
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
   * Decides which of frequencyContainer and frequency23Container is shown; the two are always set
   * to opposite visibility.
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

  /**
   * Fields marked provided must already be assigned when createAndBindUi runs, otherwise UiBinder
   * has no instances to place, so initUIFields has to have filled them before the binder call
   * below.
   */
  public GridLimitsUKRegulationItalyPageContent(final AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
    super(dashboard, clientFactory);
    // Binding comes before every statement below, because those statements use widgets such as
    // frequency23Container that only exist once UiBinder has created them.
    setWidget(uiBinder.createAndBindUi(this));

    // set some fields always disabled
    connectVoltageMin.setEnabled(false);
    connectVoltageMax.setEnabled(false);
    // The second frequency panel starts hidden; createView then calls evaluateValues, which sets
    // both panels from the local-control checkbox.
    frequency23Container.setVisible(false);

    setHelpText(HELP_IDENTIFIER);

    // Runs last, so the validators and enabled state are applied to widgets that are already
    // bound.
    createView();
  }

  @UiHandler("customEnabled")
  public void onEnabledChanged(ValueChangeEvent<Boolean> event) {
    // When custom values are switched off, the group is reset to the reference set for the session
    // country code, and each widget in inputFields is refreshed so it shows the reset model values
    // instead of stale text.
    if (!customEnabled.getValue()) {
      CountryGroupDto countryGroupDto = getCountry(getClientFactory());

      groupValue.revertToRefvalues(countryGroupDto.getCountryCode().getValue());
      for(IWidgetWithModel field : inputFields) {
        field.refresh();
      }
    }
    // A checked box enables the fields and a cleared one disables them. isValid then re-checks the
    // page so that errors left by custom input no longer count after the revert.
    evaluateValues(event.getValue());
    isValid();

  }

  @UiHandler("localControl")
  public void onLocalControlChanged(ValueChangeEvent<Boolean> event) {
    // Shows the first frequency panel when local control is off and the second when it is on, so
    // the two never appear together.
    frequencyContainer.setVisible(!event.getValue());
    frequency23Container.setVisible(event.getValue());
  }

  @Override
  protected GridLimitsUKRegulationGroupDto getGroupValue(ClientFactory clientFactory) {
    // Looks up the grid-limit group by its GroupType in the session settings; the cast throws
    // ClassCastException if the settings hold another DTO type under that key.
    return (GridLimitsUKRegulationGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
  }

  @Override
  protected CountryGroupDto getCountry(ClientFactory clientFactory) {
    // Same lookup pattern for the country group, whose country code selects the reference values
    // used by onEnabledChanged and areCurrentValuesChanged.
    return (CountryGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.COUNTRY);
  }

  @Override
  protected void createView() {
    // The parent's view setup runs first; the country name, validators and enabled state are
    // layered on top.
    super.createView();

    country.setValue(getCountryName(getCountry(getClientFactory()).getCountryCode().getValue()));

    // Each field gets a range validator and a live regex. The regex allows an optional minus,
    // digits, then a dot or comma with up to two decimals, so 49,95 passes and 49.951 is rejected
    // while typing.
    connectFrequencyMin.addValidator(new DoubleValidator(49.0, 51.0));
    connectFrequencyMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    connectFrequencyMax.addValidator(new DoubleValidator(49.0, 51.0));
    connectFrequencyMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    // Whole-second fields use the integer regex and LongValidator bounds; connectTime is bounded
    // by 30 and 900, while reconnectTime may go down to 0.
    connectTime.addValidator(new LongValidator(30L, 900L));
    connectTime.addLiveValidator(new RegexValidator("-?[0-9]*"));

    reconnectTime.addValidator(new LongValidator(0L, 900L));
    reconnectTime.addLiveValidator(new RegexValidator("-?[0-9]*"));

    // Voltage trip levels allow one decimal. The lower level is bounded by 46.0 and 230.0 and the
    // upper by 230.0 and 299.0, so the two ranges meet only at 230.0.
    disconnectValueMin.addValidator(new DoubleValidator(46.0, 230.0));
    disconnectValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

    disconnectValueMax.addValidator(new DoubleValidator(230.0, 299.0));
    disconnectValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

    // Trip times allow three decimals, for example 0.125. The upper voltage trip time is capped at
    // 1.0 while the lower one goes up to 5.0.
    disconnectTripTimeMin.addValidator(new DoubleValidator(0.05, 5.0));
    disconnectTripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    disconnectTripTimeMax.addValidator(new DoubleValidator(0.05, 1.0));
    disconnectTripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    // The three frequency stages share the same bounds: lower levels between 47.0 and 50.0, upper
    // levels between 50.0 and 52.0, and trip times between 0.05 and 5.0.
    frequencyValueMin.addValidator(new DoubleValidator(47.0, 50.0));
    frequencyValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    frequencyValueMax.addValidator(new DoubleValidator(50.0, 52.0));
    frequencyValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    frequencyTripTimeMin.addValidator(new DoubleValidator(0.05, 5.0));
    frequencyTripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    frequencyTripTimeMax.addValidator(new DoubleValidator(0.05, 5.0));
    frequencyTripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    frequency2ValueMin.addValidator(new DoubleValidator(47.0, 50.0));
    frequency2ValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    frequency2ValueMax.addValidator(new DoubleValidator(50.0, 52.0));
    frequency2ValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    frequency2TripTimeMin.addValidator(new DoubleValidator(0.05, 5.0));
    frequency2TripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    frequency2TripTimeMax.addValidator(new DoubleValidator(0.05, 5.0));
    frequency2TripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    frequency3ValueMin.addValidator(new DoubleValidator(47.0, 50.0));
    frequency3ValueMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    frequency3ValueMax.addValidator(new DoubleValidator(50.0, 52.0));
    frequency3ValueMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

    frequency3TripTimeMin.addValidator(new DoubleValidator(0.05, 5.0));
    frequency3TripTimeMin.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    frequency3TripTimeMax.addValidator(new DoubleValidator(0.05, 5.0));
    frequency3TripTimeMax.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    // The ten-minute average pair uses the one-decimal voltage pattern, bounded by 230.0 and
    // 276.0, and a three-decimal trip time bounded by 0.2 and 10.0.
    trip10MinuteAverageVoltage.addValidator(new DoubleValidator(230.0, 276.0));
    trip10MinuteAverageVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

    trip10MinuteAverageTripTime.addValidator(new DoubleValidator(0.2, 10.0));
    trip10MinuteAverageTripTime.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

    // Authorization is checked before the enabled state is computed, because the next call reads
    // enableEditing.
    checkAuthorization();

    // Fields become editable only when both flags are true. For example, custom checked but
    // editing not allowed gives evaluateValues(false), so the fields stay disabled and
    // evaluateValues also disables the custom checkbox itself.
    evaluateValues(customEnabled.getValue() && enableEditing.getValue());
    isValid();

    handleButtons();
  }

  @Override
  protected void enableAllFields() {
    // Unlike createView and revert, this takes only the custom checkbox into account and not
    // enableEditing.
    evaluateValues(customEnabled.getValue());
    handleButtons();
  }

  @Override
  protected void evaluateValues(Boolean enabled) {
    // The calls after the parent step re-apply page-specific state, so whatever the parent sets
    // for these widgets is overridden.
    super.evaluateValues(enabled);

    // The custom checkbox follows editing permission alone, not the enabled argument, so it stays
    // usable while the fields it gates are disabled.
    customEnabled.setEnabled(enableEditing.getValue());
    frequencyContainer.setVisible(!localControl.getValue());
    frequency23Container.setVisible(localControl.getValue());

    // Re-disables the connect voltage fields after the parent step, so they stay read-only
    // whatever value enabled has.
    connectVoltageMax.setEnabled(false);
    connectVoltageMin.setEnabled(false);
  }

  @Override
  protected void revert() {
    // After the parent's revert, the enabled state and validity are recomputed with the same rule
    // createView uses, so they match the reverted values.
    super.revert();
    evaluateValues(customEnabled.getValue() && enableEditing.getValue());
    isValid();
  }

  @Override
  protected boolean areCurrentValuesChanged() {
    // The country code from the session picks the reference set that the numeric widgets are
    // compared against.
    CountryGroupDto countryGroupDto = (CountryGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.COUNTRY);
    GridLimitsUKRegulationGroupDto gridLimitsDto = (GridLimitsUKRegulationGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.GRID_LIMITS_UK_REGULATION);

    GridLimitsUKRegulationRefValueDto refValues = gridLimitsDto.getRefValues().get(countryGroupDto.getCountryCode().getValue());

    // The custom and local-control checkboxes are compared with their own models instead of a
    // reference value. The first difference found ends the check.
    if (!customEnabled.getModel().getValue().equals(customEnabled.getValue())) {
      return true;
    }

    if (!localControl.getModel().getValue().equals(localControl.getValue())) {
      return true;
    }

    // Each numeric widget is checked in declaration order and the first mismatch returns true. For
    // example, if connectTime shows 60 and the reference connect time is 30, the method returns at
    // that check without looking at later fields. The disabled connect voltage fields are compared
    // too.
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

    if (!reconnectTime.isValueEqualTo(refValues.getTrippedConnectTime())) {
      return true;
    }

    if (!disconnectValueMin.isValueEqualTo(refValues.getMinTripVoltage1Level())) {
      return true;
    }

    if (!disconnectValueMax.isValueEqualTo(refValues.getMaxTripVoltage1Level())) {
      return true;
    }

    if (!disconnectTripTimeMin.isValueEqualTo(refValues.getMinTripVoltage1Period())) {
      return true;
    }

    if (!disconnectTripTimeMax.isValueEqualTo(refValues.getMaxTripVoltage1Period())) {
      return true;
    }

    if (!frequencyValueMin.isValueEqualTo(refValues.getMinTripFrequency1Level())) {
      return true;
    }

    if (!frequencyValueMax.isValueEqualTo(refValues.getMaxTripFrequency1Level())) {
      return true;
    }

    if (!frequencyTripTimeMin.isValueEqualTo(refValues.getMinTripFrequency1Period())) {
      return true;
    }

    if (!frequencyTripTimeMax.isValueEqualTo(refValues.getMaxTripFrequency1Period())) {
      return true;
    }

    if (!frequency2ValueMin.isValueEqualTo(refValues.getMinTripFrequency2Level())) {
      return true;
    }

    if (!frequency2ValueMax.isValueEqualTo(refValues.getMaxTripFrequency2Level())) {
      return true;
    }
    if (!frequency2TripTimeMin.isValueEqualTo(refValues.getMinTripFrequency2Period())) {
      return true;
    }

    if (!frequency2TripTimeMax.isValueEqualTo(refValues.getMaxTripFrequency2Period())) {
      return true;
    }

    if (!frequency3ValueMin.isValueEqualTo(refValues.getMinTripFrequency3Level())) {
      return true;
    }

    if (!frequency3ValueMax.isValueEqualTo(refValues.getMaxTripFrequency3Level())) {
      return true;
    }

    if (!frequency3TripTimeMin.isValueEqualTo(refValues.getMinTripFrequency3Period())) {
      return true;
    }

    if (!frequency3TripTimeMax.isValueEqualTo(refValues.getMaxTripFrequency3Period())) {
      return true;
    }

    if (!trip10MinuteAverageVoltage.isValueEqualTo(refValues.getMaxTrip10MinAverageVoltageLevel())) {
      return true;
    }

    if (!trip10MinuteAverageTripTime.isValueEqualTo(refValues.getMaxTrip10MinAverageVoltagePeriod())) {
      return true;
    }

    // Reached only when both checkboxes match their models and all 24 numeric widgets equal their
    // reference values.
    return false;
  }

  @Override
  protected void initUIFields() {

    // One builder per number format. The 2-point builder goes to frequency levels and connect
    // frequencies and the 3-point builder to trip times, matching the two- and three-decimal live
    // regexes; the integer builder is used for the two time-in-seconds fields.
    TextBoxWithModel.Builder builderDoubleFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
    TextBoxWithModel.Builder builderDouble2PointFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
    TextBoxWithModel.Builder builderDouble3PointFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_3_POINT_FORMAT);
    TextBoxWithModel.Builder builderIntegerFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.INTEGER_FORMAT);

    // Each widget is created around the matching value held in groupValue, so reads and writes go
    // through the session's group DTO rather than a copy held by the page.
    customEnabled = createCheckBoxWithModel(groupValue.getCustomEnabled());
    localControl = createCheckBoxWithModel(groupValue.getLocalControlEnabled());

    // The connect voltage pair is created and bound like the others even though the page keeps
    // both boxes disabled.
    connectVoltageMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinConnectVoltage());
    connectVoltageMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxConnectVoltage());
    connectFrequencyMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinConnectFrequency());
    connectFrequencyMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxConnectFrequency());
    connectTime = createTextBoxWithModel(builderIntegerFormat, groupValue.getNormalConnectTime());
    reconnectTime = createTextBoxWithModel(builderIntegerFormat, groupValue.getTrippedConnectTime());

    disconnectValueMin = createTextBoxWithModel(builderDoubleFormat, groupValue.getMinTripVoltage1Level());
    disconnectValueMax = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTripVoltage1Level());
    disconnectTripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripVoltage1Period());
    disconnectTripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripVoltage1Period());

    // The ten-minute average fields follow the same pattern as the voltage trip pair: plain double
    // format for the level and three decimals for the time.
    trip10MinuteAverageVoltage = createTextBoxWithModel(builderDoubleFormat, groupValue.getMaxTrip10MinAverageVoltageLevel());
    trip10MinuteAverageTripTime = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTrip10MinAverageVoltagePeriod());

    frequencyValueMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequency1Level());
    frequencyValueMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequency1Level());
    frequencyTripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripFrequency1Period());
    frequencyTripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripFrequency1Period());

    frequency2ValueMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequency2Level());
    frequency2ValueMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequency2Level());
    frequency2TripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripFrequency2Period());
    frequency2TripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripFrequency2Period());

    frequency3ValueMin = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMinTripFrequency3Level());
    frequency3ValueMax = createTextBoxWithModel(builderDouble2PointFormat, groupValue.getMaxTripFrequency3Level());
    frequency3TripTimeMin = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMinTripFrequency3Period());
    frequency3TripTimeMax = createTextBoxWithModel(builderDouble3PointFormat, groupValue.getMaxTripFrequency3Period());
  }

  /**
   * Binder interface that ties this page class to its UiBinder template; GWT generates the
   * implementation.
   */
  interface GGLPCUiBinder extends UiBinder<Widget, GridLimitsUKRegulationItalyPageContent> {
  }

  /**
   * Static instance created once through GWT.create and shared by every page instance; the
   * constructor uses it to build and bind the widget tree.
   */
  private static GGLPCUiBinder uiBinder = GWT.create(GGLPCUiBinder.class);

}
