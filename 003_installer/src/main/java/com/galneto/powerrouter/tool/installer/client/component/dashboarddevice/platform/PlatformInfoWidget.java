/*
 * Shows live platform readings: grid voltage, frequency, grid power, a hex module status and a
 * localized scenario name. The constructor binds the UiBinder template, fills the fixed unit
 * labels from Installer.messages, and then calls setupView. setupView reads getMetrics() and
 * writes each reading that is present into its label. A unit label is shown only beside a value
 * that is present, and a missing real-time block hides all three units.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.platform;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform.PlatformMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.platform.PlatformRealTimeDataDto;

public class PlatformInfoWidget extends DeviceInfoWidget<PlatformMeasurementDto>
{

    interface PlatformInfoWidgetUiBinder extends UiBinder<Widget, PlatformInfoWidget>
    {
    }

    private static PlatformInfoWidgetUiBinder uiBinder = GWT.create(PlatformInfoWidgetUiBinder.class);

    @UiField
    Label              moduleStatus;
    @UiField
    Label              scenario;
    @UiField
    Label              gridVoltage;
    @UiField
    Label              frequency;
    @UiField
    Label              gridPower;
    @UiField
    Label              gridVoltageUnit;
    @UiField
    Label              frequencyUnit;
    @UiField
    Label              gridPowerUnit;

    public PlatformInfoWidget(final PlatformMeasurementDto metric)
    {
        super(metric);
        // createAndBindUi is what assigns the @UiField labels, so it must run before any of them
        // is touched below.
        initWidget(uiBinder.createAndBindUi(this));
        gridVoltageUnit.setText(Installer.messages.unit_volt());
        frequencyUnit.setText(Installer.messages.unit_hertz());
        gridPowerUnit.setText(Installer.messages.unit_watt());
        setupView();
    }

    @Override
    protected void setupView()
    {
        // With no metrics nothing is changed, so labels keep their template text and the units
        // keep the visibility the template gives them.
        if (getMetrics() != null)
        {
            final PlatformRealTimeDataDto realTimeData = getMetrics().getRealTimeData();
            if (realTimeData != null)
            {
                // When a reading is null only its unit is hidden; the value label is not cleared,
                // so it keeps whatever text it already had.
                if (realTimeData.getGridVoltage() != null)
                {
                    gridVoltage.setText(InstallerConstants.DOUBLE_FORMAT.format(realTimeData.getGridVoltage()));
                    gridVoltageUnit.setVisible(true);
                }
                else
                {
                    gridVoltageUnit.setVisible(false);
                }
                if (realTimeData.getGridPower() != null)
                {
                    // intValue drops the fraction, so a grid power of 1234.9 is shown as 1234,
                    // with no decimal places.
                    gridPower.setText(realTimeData.getGridPower().intValue() + "");
                    gridPowerUnit.setVisible(true);
                }
                else
                {
                    gridPowerUnit.setVisible(false);
                }
                if (realTimeData.getFrequency() != null)
                {
                    // Frequency uses DOUBLE_2_POINT_FORMAT rather than the DOUBLE_FORMAT used for
                    // voltage.
                    frequency.setText(InstallerConstants.DOUBLE_2_POINT_FORMAT.format(realTimeData.getFrequency()));
                    frequencyUnit.setVisible(true);
                }
                else
                {
                    frequencyUnit.setVisible(false);
                }
                if (realTimeData.getModuleStatus() != null)
                {
                    // The status is shown as upper-case hex with a 0x prefix, so 26 becomes 0x1A;
                    // a negative value prints in its 32-bit two's-complement form, such as
                    // 0xFFFFFFFF for -1.
                    moduleStatus.setText("0x"
                            + Integer.toHexString(realTimeData.getModuleStatus()).toUpperCase());
                }
                if (realTimeData.getScenario() != null)
                {
                    String scenarioString;
                    // Each listed scenario maps to its localized message; any other constant falls
                    // to the default and sets the label to an empty string.
                    switch (realTimeData.getScenario())
                    {
                    case BACKUP:
                        scenarioString = Installer.messages.scenarioBackup();
                        break;
                    case FEED_IN:
                        scenarioString = Installer.messages.scenarioFeedIn();
                        break;
                    case OFF_GRID:
                        scenarioString = Installer.messages.scenarioOffGrid();
                        break;
                    case REMOTE_CONTROL:
                        scenarioString = Installer.messages.scenarioRemoteControl();
                        break;
                    case SELF_USE:
                        scenarioString = Installer.messages.scenarioSelfUse();
                        break;
                    case UNIFIT:
                        scenarioString = Installer.messages.scenarioUnifit();
                        break;
                    default:
                        scenarioString = "";
                        break;
                    }
                    scenario.setText(scenarioString);
                }
            }
            else
            {
                // Without a real-time block all three units are hidden, while moduleStatus and
                // scenario are left as they were.
                gridPowerUnit.setVisible(false);
                gridVoltageUnit.setVisible(false);
                frequencyUnit.setVisible(false);
            }
        }
    }
}
