/*
 * Shows and edits the battery pack state-of-charge charge limit settings in an advanced settings
 * popup. Each text box and the custom checkbox is bound to one value of the group object from the
 * session settings. After the template is bound, createView adds format and range validators and
 * sets which fields are enabled. The custom checkbox and the editing toggle decide that state
 * together. Unticking custom loads the defaults for the pack's current battery type into the
 * fields.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiHandler;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.AdvancedSettingsDashboardPopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopupWithModelFields;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.DoubleValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.LongValidator;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.RegexValidator;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.IWidgetWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackSOCCurrentLimitsDefaultsDto;

public class BatteryPackSOCChargeLimitPageContent
    extends AdvancedSettingsPagePopupWithModelFields<BatteryPackSOCChargeLimitsDto> {

  /**
   * Bounds for the range validators that createView attaches. The three current limits are checked
   * as doubles.
   */
  public static final double SOC_95_CURRENT_LIMIT_MIN = 0.1;

  public static final double SOC_95_CURRENT_LIMIT_MAX = 10;

  public static final double SOC_100_LONG_CURRENT_LIMIT_MIN = 0.1;

  public static final double SOC_100_LONG_CURRENT_LIMIT_MAX = 5;

  /**
   * Duration bounds are longs because the duration boxes hold Long values and are checked by
   * LongValidator.
   */
  public static final long SOC_100_LONG_DURATION_MIN = 1;

  public static final long SOC_100_LONG_DURATION_MAX = 600;

  public static final double SOC_100_SHORT_CURRENT_LIMIT_MIN = 0.1;

  public static final double SOC_100_SHORT_CURRENT_LIMIT_MAX = 5;

  public static final long SOC_100_SHORT_DURATION_MIN = 1;

  public static final long SOC_100_SHORT_DURATION_MAX = 600;

  /**
   * Charge efficiency bounds, also checked as doubles. Any value outside 50.0 to 100.0 fails
   * validation.
   */
  public static final double CHARGE_EFFICIENCY_MIN = 50.0;

  public static final double CHARGE_EFFICIENCY_MAX = 100.0;

  /**
   * Key passed to setHelpText in the constructor to pick this page's help content.
   */
  private static final String HELP_IDENTIFIER = "batteryPackSOCChargeLimitPopup";

  /**
   * GWT.create generates the implementation of this binder from the matching UiBinder template at
   * compile time.
   */
  interface BPSOCCLPCUiBinder
      extends UiBinder<Widget, BatteryPackSOCChargeLimitPageContent> {
  }

  private static BPSOCCLPCUiBinder uiBinder = GWT.create(BPSOCCLPCUiBinder.class);

  /**
   * With provided = true, UiBinder uses these widgets instead of creating them. So they must
   * already be set when createAndBindUi runs in the constructor.
   */
  @UiField(provided = true)
  protected CheckBoxWithModel custom;

  @UiField(provided = true)
  protected TextBoxWithModel<Double> soc95CurrentLimit;

  @UiField(provided = true)
  protected TextBoxWithModel<Double> soc100LongCurrentLimit;

  @UiField(provided = true)
  protected TextBoxWithModel<Long> soc100LongDuration;

  @UiField(provided = true)
  protected TextBoxWithModel<Double> soc100ShortCurrentLimit;

  @UiField(provided = true)
  protected TextBoxWithModel<Long> soc100ShortDuration;

  @UiField(provided = true)
  protected TextBoxWithModel<Double> chargeEfficiency;

  public BatteryPackSOCChargeLimitPageContent(
      final AdvancedSettingsDashboardPopup dashboard,
      final ClientFactory aClientFactory) {
    super(dashboard, aClientFactory);
    this.setWidget( uiBinder.createAndBindUi(this) );
    setHelpText( HELP_IDENTIFIER );

    // Validators and enabled states are set only after the widgets are bound, so createView works
    // on the widgets placed in the template.
    createView();

    checkAuthorization();
  }

  @Override
  protected void initUIFields() {
    // Three number formats are used. Current limits show two decimals, durations show whole
    // numbers, and efficiency uses the single-fraction format.
    TextBoxWithModel.Builder singleFractionBuilder = new TextBoxWithModel.Builder().
                                            numberFormat(InstallerConstants.DOUBLE_FORMAT);
    TextBoxWithModel.Builder doubleFractionBuilder = new TextBoxWithModel.Builder().
                                            numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
    TextBoxWithModel.Builder integerBuilder = new TextBoxWithModel.Builder().
                                   numberFormat(InstallerConstants.INTEGER_FORMAT);

    // Each widget is created from its value in groupValue, so the group object acts as the model
    // the widgets read from.
    custom = createCheckBoxWithModel( groupValue.getCustom() );

    soc95CurrentLimit = createTextBoxWithModel( doubleFractionBuilder, groupValue.getSoc95CurrentLimit() );
    soc100LongCurrentLimit = createTextBoxWithModel( doubleFractionBuilder, groupValue.getSoc100LongCurrentLimit() );
    soc100LongDuration = createTextBoxWithModel( integerBuilder, groupValue.getSoc100LongCurrentTimeLimit() );
    soc100ShortCurrentLimit = createTextBoxWithModel( doubleFractionBuilder,
                                                      groupValue.getSoc100ShortCurrentLimit() );
    soc100ShortDuration = createTextBoxWithModel( integerBuilder,
                                                  groupValue.getSoc100ShortCurrentTimeLimit() );

    chargeEfficiency = createTextBoxWithModel( singleFractionBuilder, groupValue.getChargeEfficiency() );
  }

  @Override
  protected void createView() {
    super.createView();

    // The live check limits what may be typed: an optional minus sign, digits, then an optional
    // dot or comma with up to two digits. "1,25" passes and "1.255" does not. The minus sign still
    // fails the range check below.
    soc95CurrentLimit.addLiveValidator( new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$") );
    soc100LongCurrentLimit.addLiveValidator( new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$") );
    // Durations take only an optional minus sign and digits, so "12.5" is rejected while typing.
    soc100LongDuration.addLiveValidator( new RegexValidator("-?[0-9]*") );
    soc100ShortCurrentLimit.addLiveValidator( new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$") );
    soc100ShortDuration.addLiveValidator( new RegexValidator("-?[0-9]*") );
    // Efficiency allows one decimal place, so "95.5" passes and "95.55" does not.
    chargeEfficiency.addLiveValidator( new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$") );

    // Range checks run on the parsed value. For example, a long duration of 700 fails
    // LongValidator(1, 600), and a SOC 95 limit of 0.05 fails the 0.1 minimum.
    soc95CurrentLimit.addValidator(new DoubleValidator(SOC_95_CURRENT_LIMIT_MIN,
                                                       SOC_95_CURRENT_LIMIT_MAX));
    soc100LongCurrentLimit.addValidator(new DoubleValidator(SOC_100_LONG_CURRENT_LIMIT_MIN,
                                                            SOC_100_LONG_CURRENT_LIMIT_MAX));
    soc100LongDuration.addValidator(new LongValidator(SOC_100_LONG_DURATION_MIN,
                                                      SOC_100_LONG_DURATION_MAX));
    soc100ShortCurrentLimit.addValidator(new DoubleValidator(SOC_100_SHORT_CURRENT_LIMIT_MIN,
                                                             SOC_100_SHORT_CURRENT_LIMIT_MAX));
    soc100ShortDuration.addValidator(new LongValidator(SOC_100_SHORT_DURATION_MIN,
                                                       SOC_100_SHORT_DURATION_MAX));
    chargeEfficiency.addValidator(new DoubleValidator(CHARGE_EFFICIENCY_MIN, CHARGE_EFFICIENCY_MAX));

    // Fields are editable only when custom is ticked and editing is enabled. isValid then runs the
    // validators once so that the starting values are checked.
    evaluateValues( custom.getValue() && enableEditing.getValue() );
    isValid();
  }

  @UiHandler( "custom" )
  public void onCustomChange(ValueChangeEvent<Boolean> event) {
    customHandler();
    evaluateValues( event.getValue() );
  }

  @Override
  protected void enableAllFields() {
    // The base class enables every field. Re-evaluating then disables the limit fields again if
    // the model's custom flag is off.
    super.enableAllFields();

    // must do the evaluate, to make sure the custom is evaluated
    evaluateValues( groupValue.getCustom().getValue() );

    // This runs after evaluateValues, so the checkbox ends up enabled whatever evaluateValues set
    // for it.
    custom.setEnabled(true);
  }

  @Override
  protected void disableAllFields() {
    super.disableAllFields();

    // Disables every input field. Custom still follows enableEditing, as set inside
    // evaluateValues.
    evaluateValues( false );
  }

  @Override
  protected void revert() {
    super.revert();

    // Enabled state is derived again from the restored checkbox and editing, not from the value
    // before revert.
    evaluateValues( custom.getValue() && enableEditing.getValue() );
  }

  @Override
  protected BatteryPackSOCChargeLimitsDto getGroupValue(final ClientFactory clientFactory) {
    // Looks up the group by its type in the session settings and casts it, so a group of another
    // class stored under this type would fail here.
    return (BatteryPackSOCChargeLimitsDto) clientFactory.getSession().getSettings().getGroup( GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS );
  }

  @Override
  protected String getCategoryName() {
    return Installer.messages.battery();
  }

  @Override
  protected String getGroupName() {
    return Installer.messages.socChargeLimits();
  }

  /**
   * Sets every entry of inputFields to the given state. Custom is then reset to the editing
   * toggle, so it ends up following only enableEditing even if the loop changed it.
   */
  private void evaluateValues(boolean enabled) {
    for ( IWidgetWithModel field : inputFields ) {
      field.setEnabled(enabled);
    }

    // Special case, custom does not evaluate itself
    custom.setEnabled( enableEditing.getValue() );
  }

  /**
   * Reads the settings from the session on each call rather than caching them.
   */
  private SettingsDto getSettings() {
    return getClientFactory().getSession().getSettings();
  }

  /**
   * When custom is off, overwrites every limit field with the defaults for the battery type
   * currently chosen on the base battery pack. When custom is on, the current values are left as
   * they are.
   */
  protected void customHandler() {
    if (! custom.getValue()) {
      // revert values to the defaults for the current battery type
      BatteryPackBaseGroupDto<?> batteryPack = getSettings().getBaseBatteryPack();
      BatteryTypeDto type = batteryPack.getType().getValue();
      BatteryPackInfoDto batteryPackInfo = getSettings().getBatteryPackInfo();
      // Defaults come from the battery pack info, keyed by the type read from the base pack's type
      // value.
      BatteryPackSOCCurrentLimitsDefaultsDto batteryPackSOCChargeLimitDefaults =
          batteryPackInfo.getBatteryPackSOCCurrentLimitsDefaults(type);

      Double defaultSoc95CurrentLimit = batteryPackSOCChargeLimitDefaults.getSoc95CurrentLimit();
      soc95CurrentLimit.setWidgetValue(defaultSoc95CurrentLimit);

      Double defaultSoc100LongCurrentLimit = batteryPackSOCChargeLimitDefaults.getSoc100LongCurrentLimit();
      soc100LongCurrentLimit.setWidgetValue(defaultSoc100LongCurrentLimit);

      Long defaultSoc100LongCurrentTimeLimit = batteryPackSOCChargeLimitDefaults.getSoc100LongCurrentTimeLimit();
      soc100LongDuration.setWidgetValue(defaultSoc100LongCurrentTimeLimit);

      Double defaultSoc100ShortCurrentLimit = batteryPackSOCChargeLimitDefaults.getSoc100ShortCurrentLimit();
      soc100ShortCurrentLimit.setWidgetValue(defaultSoc100ShortCurrentLimit);

      Long defaultSoc100ShortCurrentTimeLimit = batteryPackSOCChargeLimitDefaults.getSoc100ShortCurrentTimeLimit();
      soc100ShortDuration.setWidgetValue(defaultSoc100ShortCurrentTimeLimit);

      Double defaultChargeEfficiency = batteryPackSOCChargeLimitDefaults.getChargeEfficiency();
      chargeEfficiency.setWidgetValue(defaultChargeEfficiency);
    }

    // Errors are cleared in both cases, so error marks from earlier typed values do not stay after
    // defaults are loaded or custom is ticked.
    clearErrors();
  }
}
