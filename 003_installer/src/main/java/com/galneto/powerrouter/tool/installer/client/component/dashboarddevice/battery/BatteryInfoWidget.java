/*
 * Shows a battery's real-time readings from a BatteryMeasurementDto, each number paired with a
 * unit label whose text is set once in the constructor. setupView maps the data onto the labels
 * and runs at construction and, through the base class, on each repopulateView. A null reading
 * hides only its unit and leaves the value label unchanged, so an earlier number can stay visible.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.battery;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery.BatteryMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.battery.BatteryRealTimeDataDto;

/**
 * Widget showing the battery information
 */
public class BatteryInfoWidget extends DeviceInfoWidget<BatteryMeasurementDto> {

    /**
     * Bit mask tested against the module status; when set, the autonomy field is hidden.
     */
    public static final int CHARGING = 2048;
    /**
     * Bit mask tested against the module status; the autonomy field shows only when this bit is
     * set and CHARGING is clear.
     */
    public static final int ONOFF = 2;

    interface BatteryInfoWidgetUiBinder extends UiBinder<Widget, BatteryInfoWidget> {
    }

    private static BatteryInfoWidgetUiBinder uiBinder = GWT.create(BatteryInfoWidgetUiBinder.class);

    @UiField
    Label moduleStatus;

    @UiField
    Label batteryType;

    @UiField
    Label autonomyTime;

    @UiField
    Label stateOfCharge;

    @UiField
    Label voltage;

    @UiField
    Label current;

    @UiField
    Label packTemperature;

    @UiField
    HTMLPanel autonomyTimeField;

    @UiField
    Label autonomyTimeUnit;

    @UiField
    Label stateOfChargeUnit;

    @UiField
    Label voltageUnit;

    @UiField
    Label currentUnit;

    @UiField
    Label packTemperatureUnit;

    /**
     * Used only to turn a configured battery type into brand-and-type text for the batteryType
     * label.
     */
    private final BatteryPackInfoDto batteryPackInfo;

    public BatteryInfoWidget(BatteryMeasurementDto metrics, BatteryPackInfoDto batteryPackInfo) {
        super(metrics);
        this.batteryPackInfo = batteryPackInfo;
        // Binding must come before the unit setText calls and setupView, because both write to
        // @UiField labels that are null until then.
        initWidget(uiBinder.createAndBindUi(this));

        autonomyTimeUnit.setText(Installer.messages.unit_minute());
        stateOfChargeUnit.setText(Installer.messages.unit_percent());
        voltageUnit.setText(Installer.messages.unit_volt());
        currentUnit.setText(Installer.messages.unit_amper());
        packTemperatureUnit.setText(Installer.messages.unit_celizious());

        setupView();
    }

    @Override
    protected void setupView() {
        // Null metrics leave the whole widget untouched, including unit visibility.
        if (getMetrics() != null) {
            BatteryRealTimeDataDto realTimeData = getMetrics().getRealTimeData();
            if (realTimeData != null) {
                if (realTimeData.getBatteryType() != null) {
                    String batteryTypeString;
                    // An unconfigured battery shows the notConfigured message; otherwise the pack
                    // info lookup is used, and a null result falls back to the unknown message.
                    if (realTimeData.getBatteryType().isBatteryNotConfigured()) {
                        batteryTypeString = Installer.messages.notConfigured();
                    } else {
                        batteryTypeString = batteryPackInfo.getBatteryBrandAndType(realTimeData.getBatteryType());
                        if (batteryTypeString == null) {
                            batteryTypeString = Installer.messages.unknown();
                        }
                    }
                    batteryType.setText(batteryTypeString);
                }

                // Voltage and current use the shared DOUBLE_FORMAT; a null value hides the unit
                // but keeps whatever number the label last held.
                if (realTimeData.getVoltage() != null) {
                    voltage.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData.getVoltage()));
                    voltageUnit.setVisible(true);
                } else {
                    voltageUnit.setVisible(false);
                }
                if (realTimeData.getCurrent() != null) {
                    current.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData.getCurrent()));
                    currentUnit.setVisible(true);
                } else {
                    currentUnit.setVisible(false);
                }

                // Both autonomy time and module status are needed here; with status 2 (ONOFF set,
                // CHARGING clear) the field shows, with status 2050 (both bits set) it hides, yet
                // the minutes text is updated either way.
                if (realTimeData.getAutonomyTime() != null && realTimeData.getModuleStatus() != null) {
                    // autonomy time only applies when the battery is on and not charging
                    if (((realTimeData.getModuleStatus() & CHARGING) != CHARGING) && ((realTimeData.getModuleStatus() & ONOFF) == ONOFF)) {
                        autonomyTimeField.setVisible(true);
                    } else {
                        autonomyTimeField.setVisible(false);
                    }

                    autonomyTime.setText("" + realTimeData.getAutonomyTime());
                    autonomyTimeUnit.setVisible(true);
                } else {
                    autonomyTimeUnit.setVisible(false);
                }

                if (realTimeData.getModuleStatus() != null) {
                    // Shown as uppercase hex with a 0x prefix, so 2050 becomes 0x802; a null
                    // status keeps the previous text.
                    moduleStatus.setText("0x" + Integer.toHexString(realTimeData.getModuleStatus()).toUpperCase());
                }

                if (realTimeData.getStateOfCharge() != null) {
                    stateOfCharge.setText("" + realTimeData.getStateOfCharge());
                    stateOfChargeUnit.setVisible(true);
                } else {
                    stateOfChargeUnit.setVisible(false);
                }

                if (realTimeData.getPackTemperature() != null) {
                    packTemperature.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData.getPackTemperature()));
                    packTemperatureUnit.setVisible(true);
                } else {
                    packTemperatureUnit.setVisible(false);
                }
            } else {
                // Without real-time data all units are hidden, while value labels and the autonomy
                // field keep their earlier state.
                autonomyTimeUnit.setVisible(false);
                stateOfChargeUnit.setVisible(false);
                voltageUnit.setVisible(false);
                currentUnit.setVisible(false);
                packTemperatureUnit.setVisible(false);
            }
        }
    }
}
