/*
 * Maintenance-charge page for the battery-pack group. It adds a "custom" checkbox that gates every
 * other field, and two lead-acid fields: maximum charge voltage and maximum pack temperature. When
 * custom is unticked, customHandler reloads the per-battery-type defaults from the battery pack
 * info. The overridden evaluateFields keeps the base cascade with custom as an extra condition.
 * When the pack type is not lithium-other and the router lacks lead-acid support, it also hides
 * the page's editing controls.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.maintenancecharge;

import com.google.gwt.core.client.GWT;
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
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.CheckBoxWithModel;
import com.galneto.powerrouter.tool.installer.client.widget.widgetswithmodel.TextBoxWithModel;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto.Support48VBatteryPackTypes;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackBaseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryTypeDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.settings.BatteryPackMaintenanceChargeDefaultsDto;

/**
 * Adds the custom gate and lead-acid fields to the shared maintenance-charge page.
 */
public class BatteryPackMaintenanceChargePageContent extends AbstractMaintenanceChargePageContent<BatteryPackMaintenanceChargeGroupDto> {

    interface BPMPCUiBinder extends UiBinder<Widget, BatteryPackMaintenanceChargePageContent> {
    }

    private static BPMPCUiBinder uiBinder = GWT.create(BPMPCUiBinder.class);

    /**
     * Hidden by evaluateFields when neither lithium-other nor lead-acid applies.
     */
    @UiField
    public HTMLPanel customContainer;

	// General
    @UiField(provided=true)
    protected CheckBoxWithModel custom;

    // Lead Acid
	private static final double MAX_MAX_CHARGE_VOLTAGE = 30.0;

    /**
     * Valid range runs from the absorption voltage of the charging group up to
     * MAX_MAX_CHARGE_VOLTAGE.
     */
    @UiField(provided=true)
    protected TextBoxWithModel<Double> maxChargeVoltage;
    @UiField
    protected HTMLPanel maxChargeVoltagePanel;

    /**
     * Bounds handed to DoubleValidator for the pack temperature box.
     */
    private static final double MIN_MAX_PACK_TEMPERATURE = 10.0;
    private static final double MAX_MAX_PACK_TEMPERATURE = 50.0;

    @UiField(provided=true)
    protected TextBoxWithModel<Double> maxPackTemperature;
    @UiField
    protected HTMLPanel maxPackTemperaturePanel;

    private static final String HELP_IDENTIFIER = "batteryPackMaintenancePopup";

    @Override
    protected void enableAllFields() {
        // The base call dispatches to this class's evaluateFields. custom is then forced editable
        // even when enableEditing is off.
        super.enableAllFields();
        custom.setEnabled(true);
    }

    public BatteryPackMaintenanceChargePageContent(AdvancedSettingsDashboardPopup dashboard, ClientFactory clientFactory) {
        super(dashboard, clientFactory);

        // Template binding has to precede createView, which reads the bound panels.
        setWidget(uiBinder.createAndBindUi(this));

        setHelpText(HELP_IDENTIFIER);

        checkAuthorization();

        createView();
    }

    @Override
    protected void initUIFields() {
    	// The base widgets are created first so this class can extend the same inputs.
    	super.initUIFields();
    	// The voltage box uses DOUBLE_2_POINT_FORMAT, matching its two-decimal live pattern; the
    	// temperature box uses DOUBLE_FORMAT with a one-decimal pattern.
    	final TextBoxWithModel.Builder singlePointBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_FORMAT);
    	final TextBoxWithModel.Builder doubleBuilder = new TextBoxWithModel.Builder().numberFormat(InstallerConstants.DOUBLE_2_POINT_FORMAT);
    	custom = createCheckBoxWithModel(groupValue.getCustom());
		maxChargeVoltage = createTextBoxWithModel(doubleBuilder, groupValue.getMaxChargeVoltage());
		maxPackTemperature = createTextBoxWithModel(singlePointBuilder, groupValue.getMaxPackTemperature());
    }

    @Override
    protected void createView() {
   		super.createView();
		// Defaults are restored before re-evaluating, so the field locks reflect the reset values.
		custom.addValueChangeHandler(new ValueChangeHandler<Boolean>() {
			@Override
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				customHandler();
				evaluateFields();
			}
		});

		// The lower voltage bound is read once here. With an absorption voltage of 28.8, for
		// example, the accepted range would be 28.8 to 30.0, and later changes to the charging
		// group do not move it.
		BatteryChargingKiwiGroupDto charge = (BatteryChargingKiwiGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.BATTERY_CHARGING_KIWI);

		maxChargeVoltage.addValidator(new DoubleValidator(charge.getAbsorptionVoltage().getValue(), MAX_MAX_CHARGE_VOLTAGE));
		// The pattern allows an optional minus, digits, and an optional point or comma followed by
		// up to two digits, so "28,75" passes.
		maxChargeVoltage.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,2})?$"));
		maxPackTemperature.addValidator(new DoubleValidator(MIN_MAX_PACK_TEMPERATURE, MAX_MAX_PACK_TEMPERATURE));
		maxPackTemperature.addLiveValidator(new RegexValidator("(^\\-?[0-9]*)([\\.\\,][0-9]{0,1})?$"));

		// Without lead-acid support, both panels are hidden and their validation is turned off, so
		// hidden values cannot block saving.
		maxChargeVoltagePanel.setVisible(supportLeadAcid());
		maxChargeVoltage.setValidate(supportLeadAcid());
		maxPackTemperaturePanel.setVisible(supportLeadAcid());
		maxPackTemperature.setValidate(supportLeadAcid());
    }

	@Override
	protected BatteryPackMaintenanceChargeGroupDto getGroupValue(ClientFactory clientFactory) {
		return clientFactory.getSession().getSettings().getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
	}

	@Override
	protected void evaluateFields() {
		// This repeats the base cascade with custom added. Example: editing on, custom ticked,
		// enabled ticked, chargeFromGrid off enables everything except afterXHours.
		afterXHoursWrapper.setVisible(getClientFactory().getSession().isDevelopmentMode());
		chargeFromGridWrapper.setVisible(getClientFactory().getSession().isDevelopmentMode());
		custom.setEnabled(enableEditing.getValue());
		enabled.setEnabled(enableEditing.getValue() && custom.getValue());
		chargeFromGrid.setEnabled(enableEditing.getValue() && custom.getValue() &&enabled.getValue());
		period.setEnabled(enableEditing.getValue() && custom.getValue() && enabled.getValue());
		maxChargeVoltage.setEnabled(enableEditing.getValue() && custom.getValue() && enabled.getValue());
		maxPackTemperature.setEnabled(enableEditing.getValue() && custom.getValue() && enabled.getValue());
		afterXHours.setEnabled(enableEditing.getValue() && custom.getValue() && enabled.getValue() && chargeFromGrid.getValue());

		// The battery type is re-read from the BATTERY_PACK_KIWI group on every evaluation.
		final BatteryPackKiwiGroupDto batteryPackKiwiGroupDto = (BatteryPackKiwiGroupDto) getClientFactory().getSession().getSettings().getGroup(GroupType.BATTERY_PACK_KIWI);
		final BatteryTypeDto batteryType = batteryPackKiwiGroupDto.getType().getValue();

		// Hides the custom container, revert and close buttons and the editing toggle. Nothing in
		// this class makes them visible again.
		if (!batteryType.isBatteryLithiumOther() && !supportLeadAcid()) {
			customContainer.setVisible(false);
			revertButton.setVisible(false);
			closeButton.setVisible(false);
			enableEditingContainer.setVisible(false);
		}
	}

	private boolean supportLeadAcid() {
		// True when the router reports LEAD_ACID or BOTH for 48 V pack support.
		final PowerRouterSystemInformationDto powerRouterState = getClientFactory().getSession().getPowerRouterState();
		return ((powerRouterState.getSupport48vBatteryPackTypes() == Support48VBatteryPackTypes.LEAD_ACID) || (powerRouterState
				.getSupport48vBatteryPackTypes() == Support48VBatteryPackTypes.BOTH));
	}

	private SettingsDto getSettings() {
	   return getClientFactory().getSession().getSettings();
	}

   /**
    * Restores the battery pack defaults when custom settings are switched off, then clears errors.
    */
   protected void customHandler() {
      // Defaults are restored only when custom is unticked; ticking it leaves current values and
      // just clears errors. Defaults come from the battery pack info for the base pack's type.
      if (!custom.getValue()) {
         BatteryPackBaseGroupDto<?> batteryPack = getSettings().getBaseBatteryPack();
         BatteryTypeDto type = batteryPack.getType().getValue();
         BatteryPackInfoDto battery_pack_info = getSettings().getBatteryPackInfo();
         BatteryPackMaintenanceChargeDefaultsDto batteryPackMaintenanceChargeDefaults = battery_pack_info.getBatteryPackMaintenanceChargeDefaults(type);

         Long enable = batteryPackMaintenanceChargeDefaults.getEnable();
         // The enable default is stored as a Long, and any nonzero value ticks the box.
         enabled.setWidgetValue(enable != 0);
         Integer packPeriod = batteryPackMaintenanceChargeDefaults.getPeriod();
         period.setWidgetValue(packPeriod);
         // After-X-hours comes from the group's own default, not from the pack defaults.
         afterXHours.setWidgetValue(groupValue.getDefaultAfterXHours());
         // Lead-acid values are restored only when those panels are in use.
         if (supportLeadAcid()) {
        	 maxChargeVoltage.setWidgetValue(batteryPackMaintenanceChargeDefaults.getMaxChargeVoltage());
        	 maxPackTemperature.setWidgetValue(batteryPackMaintenanceChargeDefaults.getMaxPackTemperature());
         }
         chargeFromGrid.setWidgetValue(DEFAULT_CHARGE_FROM_GRID);
      }
      // Runs in both branches, so stale errors disappear whichever way custom is switched.
      clearErrors();
   }
}
