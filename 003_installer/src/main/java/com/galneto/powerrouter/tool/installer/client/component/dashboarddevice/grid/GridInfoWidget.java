/*
 * Fills the grid dashboard info panel from one grid measurement: the sensor status in hex and the
 * power per phase in watts. The constructor binds the UiBinder template, sets the three watt unit
 * labels and then calls setupView. setupView reads the real-time data once and uses status bits to
 * decide what is visible. Phase rows are shown only when the ready bit is set and both error bits
 * are clear. Phases 2 and 3 appear only for a three-phase sensor, and otherwise the phase 1 row is
 * relabelled as plain power.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.grid;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridRealTimeDataDto;

/**
 * Grid Dashboard Info widget
 * 
 * 
 */
public class GridInfoWidget extends DeviceInfoWidget<GridMeasurementDto>
{

    interface GridInfoWidgetUiBinder extends UiBinder<Widget, GridInfoWidget>
    {
    }

    private static GridInfoWidgetUiBinder uiBinder = GWT.create(GridInfoWidgetUiBinder.class);

    @UiField
    Label sensorStatus;

    @UiField
    Label labelPhase1;

    @UiField
    Label powerPhase1;

    @UiField
    Label powerPhase2;

    @UiField
    Label powerPhase3;

    @UiField
    Label phase1PowerUnit;

    @UiField
    Label phase2PowerUnit;

    @UiField
    Label phase3PowerUnit;

    @UiField
    HTMLPanel phase1;

    @UiField
    HTMLPanel phase2;

    @UiField
    HTMLPanel phase3;

    /**
     * These bit masks are tested against the sensor status. Power values are shown only when ready
     * is set and both error bits are clear.
     */
    public static final int MODULE_READY = 0x00000001; // bit 0
    public static final int SOFT_ERROR = 0x00000004; // bit 2
    public static final int HARD_ERROR = 0x00000008; // bit 3

    // Sensor Status:
    public static final int SENSOR_TYPE_3PHASE = 0x00000400; // bit 10 -> 1= 3
                                                             // phase sensor

    /**
     * Constructor to draw the screen with values
     * 
     * @param metric
     */
    public GridInfoWidget(GridMeasurementDto metric)
    {
        super(metric);
        initWidget(uiBinder.createAndBindUi(this));
        this.phase1PowerUnit.setText(Installer.messages.unit_watt());
        this.phase2PowerUnit.setText(Installer.messages.unit_watt());
        this.phase3PowerUnit.setText(Installer.messages.unit_watt());
        // setupView must come after initWidget, because it writes to the @UiField labels and
        // panels, and those are null until createAndBindUi has run.
        this.setupView();
    }

    @Override
    protected void setupView()
    {
        if (this.getMetrics() != null)
        {
            GridRealTimeDataDto realTimeData = this.getMetrics().getRealTimeData();
            if (realTimeData != null)
            {
                if (realTimeData.getSensorStatus() != null)
                {
                    // Example: status 1025 is shown as 0x401. toUpperCase changes only the hex
                    // letters, so 0x40a becomes 0x40A.
                    this.sensorStatus.setText("0x" + Integer.toHexString(realTimeData.getSensorStatus()).toUpperCase());

                    // Example: 0x401 passes, since it is ready with no errors, while 0x405 fails
                    // on the soft-error bit and hides all three phases.
                    if (((realTimeData.getSensorStatus() & MODULE_READY) == MODULE_READY) && ((realTimeData.getSensorStatus() & SOFT_ERROR) != SOFT_ERROR)
                            && ((realTimeData.getSensorStatus() & HARD_ERROR) != HARD_ERROR))
                    {

                        if (realTimeData.getPowerPhase1() != null)
                        {
                            // When bit 10 is set, as in 0x401, the row is labelled phase 1.
                            // Otherwise the single value is labelled as total power.
                            if ((realTimeData.getSensorStatus() & SENSOR_TYPE_3PHASE) == SENSOR_TYPE_3PHASE)
                            {
                                this.labelPhase1.setText(Installer.messages.phase1());
                            }
                            else
                            {
                                this.labelPhase1.setText(Installer.messages.power());
                            }

                            this.phase1.setVisible(true);
                            // intValue drops any fractional part of the reading before it is
                            // displayed.
                            this.powerPhase1.setText("" + realTimeData.getPowerPhase1().intValue());
                        }

                        // A null phase 2 or phase 3 value leaves that panel's visibility as the
                        // template set it.
                        if (realTimeData.getPowerPhase2() != null)
                        {
                            if ((realTimeData.getSensorStatus() & SENSOR_TYPE_3PHASE) == SENSOR_TYPE_3PHASE)
                            {
                                this.phase2.setVisible(true);
                                this.powerPhase2.setText("" + realTimeData.getPowerPhase2().intValue());
                            }
                            else
                            {
                                this.phase2.setVisible(false);
                            }
                        }

                        if (realTimeData.getPowerPhase3() != null)
                        {
                            if ((realTimeData.getSensorStatus() & SENSOR_TYPE_3PHASE) == SENSOR_TYPE_3PHASE)
                            {
                                this.phase3.setVisible(true);
                                this.powerPhase3.setText("" + realTimeData.getPowerPhase3().intValue());
                            }
                            else
                            {
                                this.phase3.setVisible(false);
                            }
                        }
                    }
                    else
                    {
                        // The sensor is not ready or is reporting an error, so all phase rows are
                        // hidden, but the hex status set above stays visible.
                        this.phase1.setVisible(false);
                        this.phase2.setVisible(false);
                        this.phase3.setVisible(false);
                    }
                }

            }
            else
            {
                // realTimeData == null
                this.phase1PowerUnit.setVisible(false);
                // Only the unit labels are hidden here. The phase panels keep their template
                // visibility, and the value labels keep their template text.
                this.phase2PowerUnit.setVisible(false);
                this.phase3PowerUnit.setVisible(false);
            }
        }
    }

}
