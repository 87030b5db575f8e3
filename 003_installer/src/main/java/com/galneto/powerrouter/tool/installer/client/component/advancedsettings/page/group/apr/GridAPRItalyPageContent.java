/*
 * Builds a settings page that edits active power regulation values held in the session's
 * ACTIVE_POWER_REGULATION_PRISCILLA group, adding voltage activate and deactivate thresholds and a
 * slope to the mode, fixed cos and four factor/cos point fields it inherits. The constructor
 * creates the three extra text boxes from the group values before UiBinder binds the template,
 * then createView attaches range, format and cross-field validators and change handlers. Mode and
 * the customEnabled flag decide which fields are shown, enabled and validated. Reference values
 * are looked up per country code and compared with the current inputs to detect changes.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;

public class GridAPRItalyPageContent extends AbstractAPRPageContent {

    interface GridAPRItalyPage extends UiBinder<Widget, GridAPRItalyPageContent> {
    }

    /**
     * Generated once per class by GWT and shared by every page instance to build the widget tree.
     */
    private static GridAPRItalyPage uiBinder = GWT.create(GridAPRItalyPage.class);

    // constraints
    public static final double FIXED_COS_PHI_MIN = 0.95;
    public static final double FIXED_COS_PHI_MAX = 1;
    public static final double POINT_0_FACTOR_MIN = 0.00;
    public static final double POINT_0_FACTOR_MAX = 1.00;
    public static final double POINT_0_COS_MIN = 0.95;
    public static final double POINT_0_COS_MAX = 1.0;
    public static final double POINT_1_FACTOR_MIN = 0.00;
    public static final double POINT_1_FACTOR_MAX = 1.00;
    public static final double POINT_1_COS_MIN = 0.95;
    public static final double POINT_1_COS_MAX = 1.0;
    public static final double POINT_2_FACTOR_MIN = 0.00;
    public static final double POINT_2_FACTOR_MAX = 1.00;
    public static final double POINT_2_COS_MIN = 0.95;
    public static final double POINT_2_COS_MAX = 1.0;
    public static final double POINT_3_FACTOR_MIN = 0.00;
    public static final double POINT_3_FACTOR_MAX = 1.00;
    public static final double POINT_3_COS_MIN = 0.95;
    public static final double POINT_3_COS_MAX = 1.0;
    public static final double SLOPE_MIN = 2.00;
    public static final double SLOPE_MAX = 5.00;
    /**
     * Both voltage ranges include 230.0 as a bound, so that one value is accepted by either field
     * while values above go only to activate and values below only to deactivate.
     */
    public static final double VOLTAGE_ACTIVATE_MIN = 230.0;
    public static final double VOLTAGE_ACTIVATE_MAX = 253.0;
    public static final double VOLTAGE_DEACTIVATE_MIN = 207.0;
    public static final double VOLTAGE_DEACTIVATE_MAX = 230.0;

    /**
     * With provided = true UiBinder uses the instance already in the field, so these three boxes
     * must be assigned before createAndBindUi runs or binding fails.
     */
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageActivate;
    @UiField(provided = true)
    TextBoxWithModel<Double> voltageDeactivate;
    @UiField(provided = true)
    TextBoxWithModel<Double> slope;

    /**
     * Created by the template and shown for every mode except DISABLED.
     */
    @UiField
    HTMLPanel voltageContainer;


    public GridAPRItalyPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);

        // prepare value components
        TextBoxWithModel.Builder builder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
        // Both voltage boxes share one builder carrying DOUBLE_FORMAT, while slope uses the
        // overload without a builder; all three start from the group stored in the session
        // settings.
        voltageActivate = createTextBoxWithModel(builder, getGroupValue(clientFactory).getVoltageActivate());
        voltageDeactivate = createTextBoxWithModel(builder, getGroupValue(clientFactory).getVoltageDeactivate());
        slope = createTextBoxWithModel(getGroupValue(clientFactory).getSlope());

        // Must come after the provided boxes are assigned and before createView, which uses fields
        // bound here.
        setWidget(uiBinder.createAndBindUi(this));

        createView();

        checkAuthorization();
        // Runs once at construction so errors on the initial values show as soon as the page
        // opens.
        validateFields();
    }

    @Override
    protected void enableAllFields() {
        super.enableAllFields();
        // Refreshes the buttons after the parent re-enables the fields, since their state can
        // depend on what is now editable.
        handleButtons();
    }

    @Override
    boolean validateFields() {
        // Using &= rather than short-circuit && makes every box run its validators, so all errors
        // appear at once; e.g. a failing voltageActivate sets the result to false but slope is
        // still checked.
        boolean retVal = true;
        clearErrors();

        retVal &= validateTextBox(voltageActivate);
        retVal &= validateTextBox(voltageDeactivate);
        retVal &= validateTextBox(slope);

        // In FIXED mode only fixedCos is checked, because its handler copies that value into all
        // four point cos fields; other modes check all eight point fields.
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

        return retVal;
    }

    /**
     * A disabled box counts as valid, so values the user cannot edit never block the page.
     */
    private boolean validateTextBox(TextBoxWithModel<?> textBox) {
        if (textBox.isEnabled()) {
            return textBox.validate();
        }
        return true;
    }

    @Override
    protected ActivePowerRegulationPriscillaGroupDto getGroupValue(ClientFactory clientFactory) {
        // The cast assumes the session stores this group as the Priscilla DTO; any other type
        // throws ClassCastException.
        return (ActivePowerRegulationPriscillaGroupDto) clientFactory.getSession().getSettings().getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
    }

    @Override
    protected void createView() {
        super.createView();

        // Validators go on before handlers, so the validateFields call inside the fixedCos handler
        // sees the full set.
        attachValidators();
        attachHandlers();

        setComponentsState();
        handleButtons();

        isValid();
    }

    /**
     * Attach validators to data components.
     */
    private void attachValidators() {
        // Each field gets a range check plus a format pattern: an optional minus, digits, then a
        // dot or comma with up to two decimals for cos and slope, three for factors and one for
        // voltages; e.g. "0,97" matches but "0.975" does not for a cos field.
        point0Cos.addValidator(new DoubleValidator(POINT_0_COS_MIN, POINT_0_COS_MAX));
        point0Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        point0Factor.addValidator(new DoubleValidator(POINT_0_FACTOR_MIN, POINT_0_FACTOR_MAX));
        point0Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

        point1Cos.addValidator(new DoubleValidator(POINT_1_COS_MIN, POINT_1_COS_MAX));
        point1Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        point1Factor.addValidator(new DoubleValidator(POINT_1_FACTOR_MIN, POINT_1_FACTOR_MAX));
        point1Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

        point2Cos.addValidator(new DoubleValidator(POINT_2_COS_MIN, POINT_2_COS_MAX));
        point2Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        point2Factor.addValidator(new DoubleValidator(POINT_2_FACTOR_MIN, POINT_2_FACTOR_MAX));
        point2Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

        point3Cos.addValidator(new DoubleValidator(POINT_3_COS_MIN, POINT_3_COS_MAX));
        point3Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        point3Factor.addValidator(new DoubleValidator(POINT_3_FACTOR_MIN, POINT_3_FACTOR_MAX));
        point3Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));

        fixedCos.addValidator(new DoubleValidator(FIXED_COS_PHI_MIN, FIXED_COS_PHI_MAX));
        fixedCos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

        slope.addValidator(new DoubleValidator(SLOPE_MIN, SLOPE_MAX));
        slope.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

        voltageActivate.addValidator(new DoubleValidator(VOLTAGE_ACTIVATE_MIN, VOLTAGE_ACTIVATE_MAX));
        voltageActivate.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

        voltageDeactivate.addValidator(new DoubleValidator(VOLTAGE_DEACTIVATE_MIN, VOLTAGE_DEACTIVATE_MAX));
        voltageDeactivate.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

        // add living factor validators
        point0Factor.addValidator(new AbstractAPRPageContent.FactorValidator(null, point1Factor, point2Factor, point3Factor));
        point1Factor.addValidator(new AbstractAPRPageContent.FactorValidator(point0Factor, point2Factor, point3Factor));
        point2Factor.addValidator(new AbstractAPRPageContent.FactorValidator(point1Factor, point3Factor));
        point3Factor.addValidator(new AbstractAPRPageContent.FactorValidator(point2Factor));

        // add living reactive validators
        AbstractAPRPageContent.APRPoint point0 = new AbstractAPRPageContent.APRPoint(point0Factor, point0Cos, point0ReactivePower);
        AbstractAPRPageContent.APRPoint point1 = new AbstractAPRPageContent.APRPoint(point1Factor, point1Cos, point1ReactivePower);
        AbstractAPRPageContent.APRPoint point2 = new AbstractAPRPageContent.APRPoint(point2Factor, point2Cos, point2ReactivePower);
        AbstractAPRPageContent.APRPoint point3 = new AbstractAPRPageContent.APRPoint(point3Factor, point3Cos, point3ReactivePower);

        // Every cos validator gets its own reactive power and factor fields plus the other three
        // points; the order in which those points are listed differs per line.
        point0Cos.addValidator(new AbstractAPRPageContent.CosValidator(point0ReactivePower, point0Factor, point1, point2, point3));
        point1Cos.addValidator(new AbstractAPRPageContent.CosValidator(point1ReactivePower, point1Factor, point0, point2, point3));
        point2Cos.addValidator(new AbstractAPRPageContent.CosValidator(point2ReactivePower, point2Factor, point1, point0, point3));
        point3Cos.addValidator(new AbstractAPRPageContent.CosValidator(point3ReactivePower, point3Factor, point1, point2, point0));
    }

    /**
     * Attach handlers to data components.
     */
    private void attachHandlers() {
        mode.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                // A mode change first applies defaults with false, then recomputes visibility and
                // enabled state, and finally recenters the popup, since the voltage container may
                // have appeared or disappeared.
                setDefaultValues(false);
                setComponentsState();
                center();
            }
        });

        fixedCos.addValueChangeHandler(new ValueChangeHandler<String>() {
            @Override
            public void onValueChange(ValueChangeEvent<String> event) {
                // Only in FIXED mode does fixedCos drive the points: its text is copied into all
                // four point cos boxes, then the whole page is revalidated so their cross-point
                // validators run on the new value.
                if (mode.getValue() == ActivePowerRegulationModeType.FIXED) {
                    point0Cos.setValue(event.getValue());
                    point1Cos.setValue(event.getValue());
                    point2Cos.setValue(event.getValue());
                    point3Cos.setValue(event.getValue());

                    validateFields();
                }
            }
        });

        // Each box gets its own handler from getValueChangeHandler, including the three voltage
        // and slope boxes below.
        point0Cos.addValueChangeHandler(getValueChangeHandler());
        point0Factor.addValueChangeHandler(getValueChangeHandler());
        point1Cos.addValueChangeHandler(getValueChangeHandler());
        point1Factor.addValueChangeHandler(getValueChangeHandler());
        point2Cos.addValueChangeHandler(getValueChangeHandler());
        point2Factor.addValueChangeHandler(getValueChangeHandler());
        point3Cos.addValueChangeHandler(getValueChangeHandler());
        point3Factor.addValueChangeHandler(getValueChangeHandler());

        voltageActivate.addValueChangeHandler(getValueChangeHandler());
        voltageDeactivate.addValueChangeHandler(getValueChangeHandler());
        slope.addValueChangeHandler(getValueChangeHandler());
    }

    @Override
    protected void setComponentsState() {
        // set disabled state on widgets
        voltageContainer.setVisible(mode.getValue() != ActivePowerRegulationModeType.DISABLED);

        // The unboxing assumes customEnabled always holds a value; a null there throws
        // NullPointerException.
        boolean enabledValue = customEnabled.getValue().booleanValue();
        voltageActivate.setEnabled(enabledValue);
        voltageDeactivate.setEnabled(enabledValue);
        slope.setEnabled(enabledValue);

        // The parent is called last, after the voltage container and the three extra boxes are
        // set, so the inherited fields follow in the same pass.
        super.setComponentsState();
    }

    /* (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr.AbstractAPRPageContent#getRefValues()
     */
    @Override
    protected ActivePowerRegulationPriscillaGroupDto getRefValues() {
        SettingsDto settings = getClientFactory().getSession().getSettings();
        CountryGroupDto countryGroupDto = (CountryGroupDto) settings.getGroup(GroupType.COUNTRY);
        ActivePowerRegulationPriscillaGroupDto apr = (ActivePowerRegulationPriscillaGroupDto) settings.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
        // The reference values are keyed by the value of the country code stored in the COUNTRY
        // group, so a different selected country yields a different reference set.
        return apr.getActivePowerRegulationRefValues().get(countryGroupDto.getCountryCode().getValue());
    }

    /* (non-Javadoc)
     * @see com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr.AbstractAPRPageContent#areCurrentValuesChanged()
     */
    @Override
    boolean areCurrentValuesChanged() {
        // Returns true on the first difference found: the parent's fields first, then slope,
        // voltage activate and voltage deactivate compared with the country's reference values;
        // false only when all match.
        if (super.areCurrentValuesChanged()) {
            return true;
        }
        ActivePowerRegulationPriscillaGroupDto refValues = getRefValues();

        if (!slope.isValueEqualTo(refValues.getSlope().getValue())) {
            return true;
        }
        if (!voltageActivate.isValueEqualTo(refValues.getVoltageActivate().getValue())) {
            return true;
        }
        if (!voltageDeactivate.isValueEqualTo(refValues.getVoltageDeactivate().getValue())) {
            return true;
        }
        return false;
    }
}
