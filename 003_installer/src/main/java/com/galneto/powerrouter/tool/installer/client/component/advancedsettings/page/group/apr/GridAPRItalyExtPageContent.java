/*
 * Builds and drives the advanced-settings page for the active power regulation group that the
 * session settings hold under ACTIVE_POWER_REGULATION_PRISCILLA_EXT. The constructor wraps each
 * group value in a model-bound checkbox or text box, binds the UiBinder template, then runs
 * createView, which attaches range, format and cross-field validators and change handlers before
 * setting component state. The country read from the COUNTRY group decides which controls can be
 * used: for Italy the slope field is shown and the frequency controls and the second tab are
 * disabled or hidden, and for other countries the reverse. validateFields checks only enabled
 * boxes, and areCurrentValuesChanged compares the fields with the reference values stored for the
 * current country.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.TabLayoutPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.IntegerValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.SimpleCheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;

public class GridAPRItalyExtPageContent extends AbstractAPRPageContent {
	private static GridAPRItalyExtPage uiBinder = GWT.create(GridAPRItalyExtPage.class);

	/**
	 * These bounds feed the DoubleValidator and IntegerValidator instances in attachValidators;
	 * each MIN/MAX pair is the accepted range of one field or group of fields.
	 */
	public static final double FIXED_COS_PHI_MIN = 0.95;

	public static final double FIXED_COS_PHI_MAX = 1;

	public static final double FACTOR_MIN = -1;
	/**
	 * Used instead of FACTOR_MIN as the lower factor bound when the country is Italy, so Italy
	 * accepts point factors from 0 to 1 and other countries accept -1 to 1.
	 */
	public static final double OLD_FACTOR_MIN = 0;

	public static final double FACTOR_MAX = 1;
	
	public static final double COS_MIN = 0.95;

	public static final double COS_MAX = 1;

	public static final double VOLTAGE_ACTIVATE_MIN = 230;

	public static final double VOLTAGE_ACTIVATE_MAX = 253;

	public static final double VOLTAGE_DEACTIVATE_MIN = 207;

	public static final double VOLTAGE_DEACTIVATE_MAX = 230;

	public static final double UNDER_FREQUENCY_MIN = 47;
	
	public static final double UNDER_FREQUENCY_MAX = 50;
	
	public static final double OVER_FREQUENCY_MIN = 50;
	
	public static final double OVER_FREQUENCY_MAX = 52;
	
	public static final double DELAY_MIN = 0;
	
	public static final double DELAY_MAX = 1;
	
	/**
	 * Integer bounds, checked with IntegerValidator on overFrequencyPEndpoint.
	 */
	public static final int POWER_MIN = -5000;
	
	public static final int POWER_MAX = 5000;
	
	public static final double SLOPE_MIN = 2;
	
	public static final double SLOPE_MAX = 5;
	
	/**
	 * Fields marked provided = true are not created by the template, so the constructor must
	 * assign them before createAndBindUi runs.
	 */
	@UiField(provided = true)
	TextBoxWithModel<Double> voltageActivate;

	@UiField(provided = true)
	TextBoxWithModel<Double> voltageDeactivate;

	@UiField
	TabLayoutPanel tabPanel;

	@UiField(provided = true)
	SimpleCheckBoxWithModel enablePowerAbsorptionOnOverFrequency;

	@UiField(provided = true)
	SimpleCheckBoxWithModel enablePowerSupplyOnUnderFrequency;

	@UiField(provided = true)
	TextBoxWithModel<Double> overFrequencyFActivate;

	@UiField(provided = true)
	TextBoxWithModel<Double> overFrequencyActivationDelay;

	@UiField(provided = true)
	TextBoxWithModel<Double> underFrequencyFActivate;

	@UiField(provided = true)
	TextBoxWithModel<Double> underFrequencyActivationDelay;

	@UiField(provided = true)
	TextBoxWithModel<Long> overFrequencyPEndpoint;
	
	@UiField(provided =true)
	TextBoxWithModel<Double> slope;

	/**
	 * Containers whose visibility setComponentsState switches, either through setVisible or
	 * through the "hidden" style name.
	 */
	@UiField
	HTMLPanel powerSupplyOnUnderFrequency;

	@UiField
	HTMLPanel powerAbsorptionOnOverFrequency;
	
	@UiField
	HTMLPanel slopeContainer;

	@UiField
	HTMLPanel voltageAndCurveContainer;

	@UiField
	HTMLPanel frequencyContainer;

	@UiField
	HTMLPanel voltageContainer;

	/**
	 * The order of steps here matters: provided widgets first, then template binding, then
	 * createView, authorization and a first validation pass.
	 */
	public GridAPRItalyExtPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
		super(dashboard, clientFactory);

		// The four builders differ only in number format; slope uses the createTextBoxWithModel
		// overload that takes no builder.
		TextBoxWithModel.Builder builderIntegerFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.INTEGER_FORMAT);
		TextBoxWithModel.Builder builderDoubleFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
		TextBoxWithModel.Builder builderDouble2PointFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
		TextBoxWithModel.Builder builderDouble3PointFormat = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_3_POINT_FORMAT);
				
		// getGroupValue reads the group from the session on every call, so each widget is bound to
		// the corresponding value of the same group object.
		enablePowerAbsorptionOnOverFrequency = createSimpleCheckBoxWithModel(getGroupValue(clientFactory).getPowerAbsorptionOnOverFrequency());
		enablePowerSupplyOnUnderFrequency = createSimpleCheckBoxWithModel(getGroupValue(clientFactory).getPowerSupplyOnUnderFrequency());
		voltageActivate = createTextBoxWithModel(builderDoubleFormat, getGroupValue(clientFactory).getVoltageActivate());
		voltageDeactivate = createTextBoxWithModel(builderDoubleFormat, getGroupValue(clientFactory).getVoltageDeactivate());
		overFrequencyFActivate = createTextBoxWithModel(builderDouble2PointFormat, getGroupValue(clientFactory).getOverFrequencyFActivate());
		overFrequencyActivationDelay = createTextBoxWithModel(builderDouble3PointFormat, getGroupValue(clientFactory).getOverFrequencyActivationDelay());
		underFrequencyFActivate = createTextBoxWithModel(builderDouble2PointFormat, getGroupValue(clientFactory).getUnderFrequencyFActivate());
		underFrequencyActivationDelay = createTextBoxWithModel(builderDouble3PointFormat, getGroupValue(clientFactory).getUnderFrequencyActivationDelay());
		overFrequencyPEndpoint = createTextBoxWithModel(builderIntegerFormat,getGroupValue(clientFactory).getOverFrequencyPEndpoint());
		slope = createTextBoxWithModel(getGroupValue(clientFactory).getSlope());

		// Only the five frequency-related boxes get a generated unique element id; the voltage and
		// slope boxes keep whatever the template gives them.
		overFrequencyFActivate.getElement().setId(DOM.createUniqueId());
		overFrequencyActivationDelay.getElement().setId(DOM.createUniqueId());
		underFrequencyFActivate.getElement().setId(DOM.createUniqueId());
		underFrequencyActivationDelay.getElement().setId(DOM.createUniqueId());
		overFrequencyPEndpoint.getElement().setId(DOM.createUniqueId());
		
		// This must follow the creation of the provided widgets and precede createView, which uses
		// template-bound fields such as tabPanel and the containers.
		setWidget(uiBinder.createAndBindUi(this));

		
		// Validators and handlers are attached inside createView, so the validateFields call that
		// follows already applies every rule to the initial values.
		createView();
		checkAuthorization();
		validateFields();
	}
	@Override
	protected void enableAllFields() {
		super.enableAllFields();
		
		handleButtons();
	}
	@Override
	boolean validateFields() {
		boolean retVal = true;
		clearErrors();
		retVal &= validateTextBox(voltageActivate);
		retVal &= validateTextBox(voltageDeactivate);
		if (mode.getValue() == ActivePowerRegulationModeType.FIXED) {
			retVal &= validateTextBox(fixedCos);
		} else {
			retVal &= validateTextBox(point0Cos);
			retVal &= validateTextBox(point0Factor);
			retVal &= validateTextBox(point1Cos);
			retVal &= validateTextBox(point1Factor);
			retVal &= validateTextBox(point2Cos);
			retVal &= validateTextBox(point2Factor);
			retVal &= validateTextBox(point3Cos);
			retVal &= validateTextBox(point3Factor);
		}
		
		retVal &= validateTextBox(overFrequencyFActivate);
		retVal &= validateTextBox(overFrequencyActivationDelay);
		retVal &= validateTextBox(underFrequencyFActivate);
		retVal &= validateTextBox(underFrequencyActivationDelay);
		retVal &= validateTextBox(overFrequencyPEndpoint);
		retVal &= validateTextBox(slope);
		
		return retVal;
	}

	/**
	 * A disabled box always counts as valid, so fields switched off by setComponentsState (for
	 * example the frequency fields for Italy) never block validation.
	 */
	private boolean validateTextBox(TextBoxWithModel<?> textBox) {
		if (textBox.isEnabled()) {
			return textBox.validate();
		}
		return true;
	}

	@Override
	protected ActivePowerRegulationPriscillaExtGroupDto getGroupValue(ClientFactory clientFactory) {
		return (ActivePowerRegulationPriscillaExtGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
	}

	@Override
	protected void createView() {
		super.createView();
		this.attachValidators();
		this.attachHandlers();
		this.setComponentsState();
		this.handleButtons();
		this.isValid();
	}

	private void attachValidators() {
		// Only the lower factor bound depends on the country; the upper bound is FACTOR_MAX in
		// both branches.
		double factorMin;
		double factorMax;
		if (getCountry() == Country.ITALY) {
			factorMin = OLD_FACTOR_MIN;
			factorMax = FACTOR_MAX;
		} else {
			factorMin = FACTOR_MIN;
			factorMax = FACTOR_MAX;
		}
		
		// point0
		this.point0Cos.addValidator(new DoubleValidator(COS_MIN, COS_MAX));
		// Pattern: an optional minus, digits, then optionally a dot or comma and up to two
		// decimals, so "0,95" and "1." match while "0.955" does not.
		this.point0Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		this.point0Factor.addValidator(new DoubleValidator(factorMin, factorMax));
		// Factors allow three decimals, so "0.125" matches where a cos field would reject it.
		this.point0Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		// point1
		this.point1Cos.addValidator(new DoubleValidator(COS_MIN, COS_MAX));
		this.point1Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		this.point1Factor.addValidator(new DoubleValidator(factorMin, factorMax));
		this.point1Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		// point2
		this.point2Cos.addValidator(new DoubleValidator(COS_MIN, COS_MAX));
		this.point2Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		this.point2Factor.addValidator(new DoubleValidator(factorMin, factorMax));
		this.point2Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		// point3
		this.point3Cos.addValidator(new DoubleValidator(COS_MIN, COS_MAX));
		this.point3Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		this.point3Factor.addValidator(new DoubleValidator(factorMin, factorMax));
		this.point3Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		// fixed
		this.fixedCos.addValidator(new DoubleValidator(FIXED_COS_PHI_MIN, FIXED_COS_PHI_MAX));
		this.fixedCos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		
		this.voltageActivate.addValidator(new DoubleValidator(VOLTAGE_ACTIVATE_MIN, VOLTAGE_ACTIVATE_MAX));
		// Voltages allow one decimal: "230.5" matches, "230.55" does not.
		this.voltageActivate.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
		
		this.voltageDeactivate.addValidator(new DoubleValidator(VOLTAGE_DEACTIVATE_MIN, VOLTAGE_DEACTIVATE_MAX));
		this.voltageDeactivate.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));
		
		// Each factor box gets a FactorValidator over its neighbours: point0 receives null plus
		// points 1 to 3, point1 receives points 0, 2 and 3, point2 receives points 1 and 3, and
		// point3 receives only point2.
		this.point0Factor.addValidator(new FactorValidator(null, this.point1Factor, this.point2Factor, this.point3Factor));
		this.point1Factor.addValidator(new FactorValidator(this.point0Factor, this.point2Factor, this.point3Factor));
		this.point2Factor.addValidator(new FactorValidator(this.point1Factor, this.point3Factor));
		this.point3Factor.addValidator(new FactorValidator(this.point2Factor));
		
		// Each APRPoint bundles the factor, cos and reactive power boxes of one curve point so a
		// CosValidator can take the other points as single arguments.
		APRPoint point0 = new APRPoint(this.point0Factor, this.point0Cos, this.point0ReactivePower);
		APRPoint point1 = new APRPoint(this.point1Factor, this.point1Cos, this.point1ReactivePower);
		APRPoint point2 = new APRPoint(this.point2Factor, this.point2Cos, this.point2ReactivePower);
		APRPoint point3 = new APRPoint(this.point3Factor, this.point3Cos, this.point3ReactivePower);
		
		// Every point's cos box gets a CosValidator built from its own reactive power and factor
		// boxes plus the other three points, listed in a different order for each point.
		this.point0Cos.addValidator(new CosValidator(this.point0ReactivePower,this.point0Factor, point1, point2, point3));
		this.point1Cos.addValidator(new CosValidator(this.point1ReactivePower,this.point1Factor, point0, point2, point3));
		this.point2Cos.addValidator(new CosValidator(this.point2ReactivePower,this.point2Factor, point1, point0, point3));
		this.point3Cos.addValidator(new CosValidator(this.point3ReactivePower,this.point3Factor, point1, point2, point0));
		
		
		overFrequencyFActivate.addValidator(new DoubleValidator(OVER_FREQUENCY_MIN, OVER_FREQUENCY_MAX));
		overFrequencyFActivate.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		overFrequencyActivationDelay.addValidator(new DoubleValidator(DELAY_MIN, DELAY_MAX));
		overFrequencyActivationDelay.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		underFrequencyFActivate.addValidator(new DoubleValidator(UNDER_FREQUENCY_MIN, UNDER_FREQUENCY_MAX));
		underFrequencyFActivate.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		underFrequencyActivationDelay.addValidator(new DoubleValidator( DELAY_MIN, DELAY_MAX));
		underFrequencyActivationDelay.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
		overFrequencyPEndpoint.addValidator(new IntegerValidator(POWER_MIN, POWER_MAX));
		// Integer format only: an optional minus and digits, with no decimal separator.
		overFrequencyPEndpoint.addLiveValidator(new RegexValidator("-?[0-9]*"));
		slope.addValidator(new DoubleValidator(SLOPE_MIN, SLOPE_MAX));
		slope.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
	}

	private void attachHandlers() {
		// A mode change first calls setDefaultValues(false) and then refreshes component state, so
		// the enabled state reflects the values just set.
		this.mode.addChangeHandler(new ChangeHandler() {
			@Override
			public void onChange(ChangeEvent event) {
				setDefaultValues(false);
				setComponentsState();
			}
		});
		// In FIXED mode the single fixed cos value is copied into all four point cos boxes, and
		// the page is revalidated so the cos validators see the copied values; in other modes the
		// edit is not propagated.
		this.fixedCos.addValueChangeHandler(new ValueChangeHandler<String>() {

			@Override
			public void onValueChange(ValueChangeEvent<String> event) {
				if (mode.getValue() == ActivePowerRegulationModeType.FIXED) {
					point0Cos.setValue(event.getValue());
					point1Cos.setValue(event.getValue());
					point2Cos.setValue(event.getValue());
					point3Cos.setValue(event.getValue());
					validateFields();
				}
			}
		});

		// Every curve, voltage, frequency and slope box gets its own handler instance from
		// getValueChangeHandler.
		this.point0Cos.addValueChangeHandler(getValueChangeHandler());
		this.point0Factor.addValueChangeHandler(getValueChangeHandler());
		this.point1Cos.addValueChangeHandler(getValueChangeHandler());
		this.point1Factor.addValueChangeHandler(getValueChangeHandler());
		this.point2Cos.addValueChangeHandler(getValueChangeHandler());
		this.point2Factor.addValueChangeHandler(getValueChangeHandler());
		this.point3Cos.addValueChangeHandler(getValueChangeHandler());
		this.point3Factor.addValueChangeHandler(getValueChangeHandler());
		this.voltageActivate.addValueChangeHandler(getValueChangeHandler());
		this.voltageDeactivate.addValueChangeHandler(getValueChangeHandler());
		this.overFrequencyFActivate.addValueChangeHandler(getValueChangeHandler());
		this.overFrequencyActivationDelay.addValueChangeHandler(getValueChangeHandler());
		this.underFrequencyFActivate.addValueChangeHandler(getValueChangeHandler());
		this.underFrequencyActivationDelay.addValueChangeHandler(getValueChangeHandler());
		this.overFrequencyPEndpoint.addValueChangeHandler(getValueChangeHandler());
		this.slope.addValueChangeHandler(getValueChangeHandler());
		

		// One shared handler refreshes component state; it is registered as a DOM click handler on
		// each checkbox's parent widget, so a click anywhere inside that parent triggers it.
		ClickHandler handler = new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				setComponentsState();
			}
		};
		enablePowerSupplyOnUnderFrequency.getParent().addDomHandler(handler, ClickEvent.getType());
		enablePowerAbsorptionOnOverFrequency.getParent().addDomHandler(handler, ClickEvent.getType());
	}

	@Override
	protected String getGroupName() {
		return Installer.messages.activePowerControl();
	}

	@Override
	protected void setComponentsState() {
		boolean enabledValue = this.customEnabled.getValue();
		
		if(getCountry() == Country.ITALY) {
			
			this.slopeContainer.setVisible(true);
			// Tab 1 is hidden both as the tab widget and as its parent element.
			this.tabPanel.getTabWidget(1).getParent().setVisible(false);
			this.tabPanel.getTabWidget(1).setVisible(false);
			this.enablePowerAbsorptionOnOverFrequency.setEnabled(false);
			this.enablePowerSupplyOnUnderFrequency.setEnabled(false);
			this.overFrequencyFActivate.setEnabled(false);
			this.overFrequencyActivationDelay.setEnabled(false);
			this.underFrequencyFActivate.setEnabled(false);
			this.underFrequencyActivationDelay.setEnabled(false);
			this.overFrequencyPEndpoint.setEnabled(false);
			this.slope.setEnabled(enabledValue);
			
		} else {
			
			this.slopeContainer.setVisible(false);
			this.enablePowerAbsorptionOnOverFrequency.setEnabled(enabledValue);
			this.enablePowerSupplyOnUnderFrequency.setEnabled(enabledValue);
			
			// Each frequency section is shown or hidden through the "hidden" style name according
			// to its checkbox value.
			boolean powerAbsorptionOnOverFrequencyEnabled = this.enablePowerAbsorptionOnOverFrequency.getValue();
			if (powerAbsorptionOnOverFrequencyEnabled) {
				this.powerAbsorptionOnOverFrequency.removeStyleName("hidden");
			} else {
				this.powerAbsorptionOnOverFrequency.addStyleName("hidden");
			}
			boolean powerSupplyOnUnderFrequencyEnabled = this.enablePowerSupplyOnUnderFrequency.getValue();
			if (powerSupplyOnUnderFrequencyEnabled) {
				this.powerSupplyOnUnderFrequency.removeStyleName("hidden");
			} else {
				this.powerSupplyOnUnderFrequency.addStyleName("hidden");
			}
			this.enablePowerSupplyOnUnderFrequency.setEnabled(enabledValue);
			this.overFrequencyFActivate.setEnabled(enabledValue);
			this.overFrequencyActivationDelay.setEnabled(enabledValue);
			this.underFrequencyFActivate.setEnabled(enabledValue);
			this.underFrequencyActivationDelay.setEnabled(enabledValue);
			this.overFrequencyPEndpoint.setEnabled(enabledValue);
			// Slope is disabled outside Italy, so validateTextBox skips it there.
			this.slope.setEnabled(false);
		}
		
		
		// The voltage section is visible for every mode except DISABLED.
		voltageContainer.setVisible(mode.getValue() != ActivePowerRegulationModeType.DISABLED);

		this.voltageActivate.setEnabled(enabledValue);
		this.voltageDeactivate.setEnabled(enabledValue);
		
		// The superclass update runs last, after this page's own fields are set.
		super.setComponentsState();
		
	}

	/**
	 * Reads the COUNTRY group from the session on each call and casts it, so the result follows
	 * any change made to that group.
	 */
	protected Country getCountry() {
		SettingsDto settings = getClientFactory().getSession().getSettings();
		CountryGroupDto countryGroupDto = (CountryGroupDto) settings.getGroup(GroupType.COUNTRY);
		return countryGroupDto.getCountryCode().getValue();
	}
	
	@Override
	protected ActivePowerRegulationPriscillaExtGroupDto getRefValues() {
		SettingsDto settings = getClientFactory().getSession().getSettings();
		ActivePowerRegulationPriscillaExtGroupDto apr = (ActivePowerRegulationPriscillaExtGroupDto) settings
				.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
		return apr.getActivePowerRegulationRefValues()
				.get(getCountry());
	}

	@Override
	boolean areCurrentValuesChanged() {
		ActivePowerRegulationPriscillaExtGroupDto refValues;
		boolean valuesChanged;
		valuesChanged = super.areCurrentValuesChanged();
		refValues = getRefValues();
		
		if (!this.slope.isValueEqualTo(refValues.getSlope().getValue())) {
			return true;
		}
		
		if (!this.voltageActivate.isValueEqualTo(refValues.getVoltageActivate().getValue())) {
			return true;
		}

		if (!this.voltageDeactivate.isValueEqualTo(refValues.getVoltageDeactivate().getValue())) {
			return true;
		}

		if (!enablePowerAbsorptionOnOverFrequency.getValue().equals(refValues.getPowerAbsorptionOnOverFrequency().getValue())) {
			return true;
		}

		if (!enablePowerSupplyOnUnderFrequency.getValue().equals(refValues.getPowerSupplyOnUnderFrequency().getValue())) {
			return true;
		}

		if (!this.overFrequencyFActivate.isValueEqualTo(refValues.getOverFrequencyFActivate().getValue())) {
			return true;
		}

		if (!this.overFrequencyActivationDelay.isValueEqualTo(refValues.getOverFrequencyActivationDelay().getValue())) {
			return true;
		}

		if (!this.underFrequencyFActivate.isValueEqualTo(refValues.getUnderFrequencyFActivate().getValue())) {
			return true;
		}

		if (!this.underFrequencyActivationDelay.isValueEqualTo(refValues.getUnderFrequencyActivationDelay().getValue())) {
			return true;
		}

		if (!this.overFrequencyPEndpoint.isValueEqualTo(refValues.getOverFrequencyPEndpoint().getValue())) {
			return true;
		}
		return valuesChanged;
	}
	
	/**
	 * UiBinder contract that ties the page template to this class; GWT generates its
	 * implementation.
	 */
	interface GridAPRItalyExtPage extends UiBinder<Widget, GridAPRItalyExtPageContent> {
	}
}
