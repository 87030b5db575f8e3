/*
 * Builds the grid active-power-regulation page, where the user sets either one fixed cos value or
 * four points, each a factor and a cos. The constructor binds the UiBinder layout, then runs
 * createView, checkAuthorization and validateFields in that order. createView attaches validators
 * and handlers to widgets inherited from AbstractAPRPageContent. It then sets the component state
 * and buttons and runs a first validity check. Validation depends on two inputs: whether custom
 * mode is on, and whether the mode dropdown is FIXED or point-based.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;

public class GridAPRPageContent extends AbstractAPRPageContent {

    /** The UiBinder interface for this page. */
    interface GridAPRPage extends UiBinder<Widget, GridAPRPageContent> {
    }

    private static GridAPRPage uiBinder = GWT.create(GridAPRPage.class);

    /**
     * Bounds for the fixed cos and for each point's factor and cos, passed to a DoubleValidator in
     * attachValidators. Every cos accepts 0.9 to 1.0 and every factor 0.0 to 1.0.
     */
    public static final double FIXED_COS_PHI_MIN = 0.9;
    public static final double FIXED_COS_PHI_MAX = 1.0;

    public static final double POINT_0_FACTOR_MIN = 0.0;
    public static final double POINT_0_FACTOR_MAX = 1.0;
    public static final double POINT_0_COS_MIN = 0.9;
    public static final double POINT_0_COS_MAX = 1.0;

    public static final double POINT_1_FACTOR_MIN = 0.0;
    public static final double POINT_1_FACTOR_MAX = 1.0;
    public static final double POINT_1_COS_MIN = 0.9;
    public static final double POINT_1_COS_MAX = 1.0;

    public static final double POINT_2_FACTOR_MIN = 0.0;
    public static final double POINT_2_FACTOR_MAX = 1.0;
    public static final double POINT_2_COS_MIN = 0.9;
    public static final double POINT_2_COS_MAX = 1.0;

    public static final double POINT_3_FACTOR_MIN = 0.0;
    public static final double POINT_3_FACTOR_MAX = 1.0;
    public static final double POINT_3_COS_MIN = 0.9;
    public static final double POINT_3_COS_MAX = 1.0;

    public GridAPRPageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);

        // The layout must be bound before createView, because createView adds validators and
        // handlers to the bound widgets.
        setWidget(uiBinder.createAndBindUi(this));
        createView();
        checkAuthorization();
        // some fields are disabled, check for this.
        validateFields();
    }

    @Override
    protected void createView() {
        super.createView();

        attachValidators();
        attachHandlers();

        setComponentsState();
        handleButtons();

        isValid();
    }

    @Override
    protected void enableAllFields() {
        // With custom off, only the custom checkbox is enabled, so the user can switch custom on
        // while every other field stays locked. handleButtons runs in both branches.
        if (customEnabled.getModel().getValue()) {
            super.enableAllFields();
        } else {
            customEnabled.setEnabled(true);
        }
        handleButtons();
    }

    /**
     * Validate all fields in this page and show the validity
     * 
     * @return boolean valid
     */
    @Override
    boolean validateFields() {
        // Returns true without checking any field while custom is off. The &= operator, unlike &&,
        // still validates every later field after one fails, so each field shows its own state.
        boolean retVal = true;
        if (customEnabled.getValue()) {
            // FIXED mode checks only fixedCos and reactivePower. Any other mode checks all four
            // points' cos and factor boxes.
            if (mode.getValue() == ActivePowerRegulationModeType.FIXED) {
                retVal &= fixedCos.validate(true);
                retVal &= reactivePower.validate(true);
            } else {
                retVal &= point0Cos.validate(true);
                retVal &= point0Factor.validate(true);

                retVal &= point1Cos.validate(true);
                retVal &= point1Factor.validate(true);

                retVal &= point2Cos.validate(true);
                retVal &= point2Factor.validate(true);

                retVal &= point3Cos.validate(true);
                retVal &= point3Factor.validate(true);
            }
        }
        return retVal;
    }

    private void attachValidators() {
        // get settingsversion
        SettingsVersionType settingsVersion = getClientFactory().getSession().getSettings().getSettingsVersion();
        // set fixed values
        switch (settingsVersion) {
        // The settings version sets how many decimals the factor boxes accept while typing. The
        // pattern allows an optional minus sign, digits, and then a '.' or ',' with at most two
        // digits. For example, "0,25" matches here but "0,125" does not. An unlisted version
        // throws IllegalStateException, so the page cannot be built for it.
        case CARTMAN:
            // 2 decimals
            point0Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
            point1Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
            point2Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
            point3Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
            break;
        case PRISCILLA:
        case KIWI:
        case UK_REGULATION:
        case UNIFIT:
        // These versions allow up to three factor decimals, so "0,125" matches.
        case CONFIG_VERSION_5:
            // 3 decimals
            point0Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
            point1Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
            point2Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
            point3Factor.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,3})?$"));
            break;
        default:
            throw new IllegalStateException("unsupported firmware version");
        }

        // cos 0
        point0Cos.addValidator(new DoubleValidator(GridAPRPageContent.POINT_0_COS_MIN, GridAPRPageContent.POINT_0_COS_MAX));
        // Cos boxes always allow at most two decimals while typing, whatever the settings version.
        point0Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

        // factor 0
        point0Factor.addValidator(new DoubleValidator(GridAPRPageContent.POINT_0_FACTOR_MIN, GridAPRPageContent.POINT_0_FACTOR_MAX));

        // cos 1
        point1Cos.addValidator(new DoubleValidator(GridAPRPageContent.POINT_1_COS_MIN, GridAPRPageContent.POINT_1_COS_MAX));
        point1Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        // factor 1
        point1Factor.addValidator(new DoubleValidator(GridAPRPageContent.POINT_1_FACTOR_MIN, GridAPRPageContent.POINT_1_FACTOR_MAX));

        // cos 2
        point2Cos.addValidator(new DoubleValidator(GridAPRPageContent.POINT_2_COS_MIN, GridAPRPageContent.POINT_2_COS_MAX));
        point2Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        // factor 2
        point2Factor.addValidator(new DoubleValidator(GridAPRPageContent.POINT_2_FACTOR_MIN, GridAPRPageContent.POINT_2_FACTOR_MAX));

        // cos 3
        point3Cos.addValidator(new DoubleValidator(GridAPRPageContent.POINT_3_COS_MIN, GridAPRPageContent.POINT_3_COS_MAX));
        point3Cos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
        // factor 3
        point3Factor.addValidator(new DoubleValidator(GridAPRPageContent.POINT_3_FACTOR_MIN, GridAPRPageContent.POINT_3_FACTOR_MAX));

        // single point validators for cos
        fixedCos.addValidator(new DoubleValidator(GridAPRPageContent.FIXED_COS_PHI_MIN, GridAPRPageContent.FIXED_COS_PHI_MAX));
        fixedCos.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));

        // Factor validators
        point0Factor.addValidator(new FactorValidator(null, point1Factor, point2Factor, point3Factor));
        point1Factor.addValidator(new FactorValidator(point0Factor, point2Factor, point3Factor));
        point2Factor.addValidator(new FactorValidator(point1Factor, point3Factor));
        point3Factor.addValidator(new FactorValidator(point2Factor));

        // Each APRPoint groups one point's factor, cos and reactive-power widgets, so a
        // CosValidator can receive a whole point as one argument.
        APRPoint point0 = new APRPoint(point0Factor, point0Cos, point0ReactivePower);
        APRPoint point1 = new APRPoint(point1Factor, point1Cos, point1ReactivePower);
        APRPoint point2 = new APRPoint(point2Factor, point2Cos, point2ReactivePower);
        APRPoint point3 = new APRPoint(point3Factor, point3Cos, point3ReactivePower);

        // Cos and reactive power validators
        point0Cos.addValidator(new CosValidator(point0ReactivePower, point0Factor, point1, point2, point3));
        point1Cos.addValidator(new CosValidator(point1ReactivePower, point1Factor, point0, point2, point3));
        point2Cos.addValidator(new CosValidator(point2ReactivePower, point2Factor, point1, point0, point3));
        point3Cos.addValidator(new CosValidator(point3ReactivePower, point3Factor, point1, point2, point0));

    }

    /**
     * Attach handlers for the UI values
     */
    private void attachHandlers() {
        // Changing the mode resets the defaults with false, updates which components are shown or
        // enabled, and then calls center().
        mode.addChangeHandler(new ChangeHandler() {

            @Override
            public void onChange(ChangeEvent event) {
                setDefaultValues(false);
                setComponentsState();
                center();
            }
        });

        fixedCos.addValueChangeHandler(new ValueChangeHandler<String>() {

            @Override
            public void onValueChange(ValueChangeEvent<String> event) {
                // In FIXED mode the typed fixed cos is copied into all four point cos boxes, so
                // every point holds the same cos. All fields are then revalidated. In other modes
                // the edit affects only fixedCos.
                if (mode.getValue() == ActivePowerRegulationModeType.FIXED) {
                    ((TextBoxWithModel) point0Cos).setValue(event.getValue());
                    ((TextBoxWithModel) point1Cos).setValue(event.getValue());
                    ((TextBoxWithModel) point2Cos).setValue(event.getValue());
                    ((TextBoxWithModel) point3Cos).setValue(event.getValue());
                    validateFields();
                }
            }
        });

        // Each point box gets its own handler from a separate getValueChangeHandler() call.
        point0Cos.addValueChangeHandler(getValueChangeHandler());
        point0Factor.addValueChangeHandler(getValueChangeHandler());
        point1Cos.addValueChangeHandler(getValueChangeHandler());
        point1Factor.addValueChangeHandler(getValueChangeHandler());
        point2Cos.addValueChangeHandler(getValueChangeHandler());
        point2Factor.addValueChangeHandler(getValueChangeHandler());
        point3Cos.addValueChangeHandler(getValueChangeHandler());
        point3Factor.addValueChangeHandler(getValueChangeHandler());
    }

}
