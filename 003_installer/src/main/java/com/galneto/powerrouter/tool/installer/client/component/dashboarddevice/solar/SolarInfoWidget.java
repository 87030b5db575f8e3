/*
 * Shows live solar readings: voltage and power for two strings, a hex module status and the
 * installed solar capacity. The constructor binds the template, sets the watt unit text and then
 * calls setupView. setupView reads getMetrics() and fills each label whose inputs are present.
 * String power is not read from the data but computed as voltage times current. The
 * installed-capacity block is hidden whenever that value is missing or zero.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.solar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar.SolarMetricDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.solar.SolarRealTimeDataDto;

public class SolarInfoWidget extends DeviceInfoWidget<SolarMetricDto>
{

    interface SolarInfoWidgetUiBinder extends UiBinder<Widget, SolarInfoWidget>
    {
    }

    private static SolarInfoWidgetUiBinder uiBinder = GWT.create(SolarInfoWidgetUiBinder.class);

    @UiField
    Label                                  moduleStatus;
    @UiField
    Label                                  voltageString1;
    @UiField
    Label                                  powerString1;
    @UiField
    Label                                  voltageString2;
    @UiField
    Label                                  powerString2;
    @UiField
    Label                                  installedSolar;
    @UiField
    Label                                  installedSolarUnit;
    @UiField
    HTMLPanel installedSolarWrapper;

    public SolarInfoWidget(final SolarMetricDto metric)
    {
        super(metric);
        // createAndBindUi assigns the @UiField labels, so it must run before installedSolarUnit is
        // used.
        initWidget(uiBinder.createAndBindUi(this));
        installedSolarUnit.setText(Installer.messages.unit_watt());
        setupView();
    }

    @Override
    protected void setupView()
    {
        // With no metrics the method returns without touching any label.
        if (getMetrics() != null)
        {
            final SolarRealTimeDataDto realTimeData = getMetrics().getRealTimeData();
            if (realTimeData != null)
            {
                // A null reading leaves its label unchanged rather than clearing it.
                if (realTimeData.getVoltageString1() != null)
                {
                    voltageString1.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData
                            .getVoltageString1()));
                }
                // Power needs both voltage and current: for 400.0 V and 2.5 A the label gets
                // 1000.0 passed through DOUBLE_FORMAT. If either value is missing, the power label
                // is not written.
                if ((realTimeData.getVoltageString1() != null) && (realTimeData.getCurrentString1() != null))
                {
                    powerString1.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData
                            .getVoltageString1() * realTimeData.getCurrentString1()));
                }
                if (realTimeData.getVoltageString2() != null)
                {
                    voltageString2.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData
                            .getVoltageString2()));
                }
                if ((realTimeData.getVoltageString2() != null) && (realTimeData.getCurrentString2() != null))
                {
                    powerString2.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData
                            .getVoltageString2() * realTimeData.getCurrentString2()));
                }
                if (realTimeData.getModuleStatus() != null)
                {
                    // Upper-case hex with a 0x prefix, so a status of 255 appears as 0xFF.
                    moduleStatus.setText("0x" + Integer.toHexString(realTimeData.getModuleStatus()).toUpperCase());
                }
                if (realTimeData.getInstalledSolar() != null)
                {
                    // intValue drops the fraction, so 5400.7 shows as 5400.
                    installedSolar.setText(realTimeData.getInstalledSolar().intValue() + "");
                    installedSolarUnit.setVisible(true);
                }
                else
                {
                    installedSolarUnit.setVisible(false);
                }
                // A zero capacity passes the null check above, so its unit is made visible, but
                // this check then hides the whole wrapper; only a non-zero value shows the block.
                if ((realTimeData.getInstalledSolar() == null) || (realTimeData.getInstalledSolar() == 0))
                {
                    installedSolarWrapper.setVisible(false);
                }
                else
                {
                    installedSolarWrapper.setVisible(true);
                }
            }
            else
            {
                // Without a real-time block only the unit is hidden; the wrapper keeps its
                // previous visibility.
                installedSolarUnit.setVisible(false);
            }
        }
    }
}
