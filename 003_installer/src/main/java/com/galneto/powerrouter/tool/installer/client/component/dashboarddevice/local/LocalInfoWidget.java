/*
 * Shows the local readings of one metric: module status in hex, island-mode voltage, frequency and
 * local power, each with a localized unit label. The constructor binds the UiBinder template, sets
 * the volt, hertz and watt unit texts, and then calls setupView. setupView hides a unit label
 * whenever its value is null, so a unit never appears without a number. When there is no real-time
 * data at all, all three units are hidden.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.local;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.local.LocalMetricDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.local.LocalRealTimeDataDto;

public class LocalInfoWidget extends DeviceInfoWidget<LocalMetricDto>
{

    interface LocalInfoWidgetUiBinder extends UiBinder<Widget, LocalInfoWidget>
    {
    }

    private static LocalInfoWidgetUiBinder uiBinder = GWT.create(LocalInfoWidgetUiBinder.class);

    @UiField
    Label moduleStatus;

    @UiField
    Label voltageIslandMode;

    @UiField
    Label frequency;

    @UiField
    Label localPower;

    @UiField
    Label voltageIslandModeUnit;

    @UiField
    Label frequencyUnit;

    @UiField
    Label localPowerUnit;

    public LocalInfoWidget(LocalMetricDto metric)
    {
        super(metric);
        initWidget(uiBinder.createAndBindUi(this));
        this.voltageIslandModeUnit.setText(Installer.messages.unit_volt());
        this.frequencyUnit.setText(Installer.messages.unit_hertz());
        this.localPowerUnit.setText(Installer.messages.unit_watt());

        // setupView has to run after initWidget and after the unit texts are set, because it only
        // toggles the visibility of those labels.
        this.setupView();
    }

    @Override
    protected void setupView()
    {
        if (this.getMetrics() != null)
        {
            LocalRealTimeDataDto realTimeData = this.getMetrics().getRealTimeData();
            if (realTimeData != null)
            {
                if (realTimeData.getModuleStatus() != null)
                {
                    // Example: a module status of 255 is shown as 0xFF.
                    this.moduleStatus.setText("0x" + Integer.toHexString(realTimeData.getModuleStatus()).toUpperCase());
                }
                if (realTimeData.getVoltageIslandMode() != null)
                {
                    // Each value is paired with its unit. A present value shows the unit, while a
                    // null value hides only the unit and the value label keeps its earlier text.
                    this.voltageIslandMode.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData.getVoltageIslandMode()));
                    this.voltageIslandModeUnit.setVisible(true);
                }
                else
                {
                    this.voltageIslandModeUnit.setVisible(false);
                }

                if (realTimeData.getLocalPower() != null)
                {
                    // intValue drops any fractional part of the local power before it is
                    // displayed.
                    this.localPower.setText("" + realTimeData.getLocalPower().intValue());
                    this.localPowerUnit.setVisible(true);
                }
                else
                {
                    this.localPowerUnit.setVisible(false);
                }
                if (realTimeData.getFrequency() != null)
                {
                    // Frequency uses the two-decimal format, unlike voltage above, which uses the
                    // general double format.
                    this.frequency.setText(InstallerConstants.DOUBLE_2_POINT_FORMAT.format(realTimeData.getFrequency()));
                    this.frequencyUnit.setVisible(true);
                }
                else
                {
                    this.frequencyUnit.setVisible(false);
                }

            }
            else
            {
                // realTimeData == null
                this.voltageIslandModeUnit.setVisible(false);
                // Null real-time data hides every unit, while the module status and the value
                // labels keep their template text.
                this.frequencyUnit.setVisible(false);
                this.localPowerUnit.setVisible(false);
            }
        }
    }
}
