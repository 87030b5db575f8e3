/*
 * Fills a generation sensor detail view from one measurement: the raw sensor status in hex and up
 * to three per-phase power readings in watts. setupView decides what is visible from the status
 * bits. Readings appear only when the module is ready and no error bit is set. The three-phase bit
 * decides whether phases two and three are shown and how the first row is labelled.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.generation;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation.GenerationMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation.GenerationRealTimeDataDto;

public class GenerationInfoWidget extends DeviceInfoWidget<GenerationMeasurementDto> {

    /**
     * Bit flags of the sensor status word, each tested separately by masking.
     */
    public static final int MODULE_READY = 0x0001;
    public static final int SOFT_ERROR = 0x0004;
    public static final int HARD_ERROR = 0x0008;
    public static final int SENSOR_TYPE_3PHASE = 0x0400;

    interface GenerationInfoWidgetUiBinder extends UiBinder<Widget, GenerationInfoWidget> {
    }

    private static GenerationInfoWidgetUiBinder uiBinder = GWT.create(GenerationInfoWidgetUiBinder.class);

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

    public GenerationInfoWidget(GenerationMeasurementDto metrics) {
        super(metrics);
        // Fields are bound by createAndBindUi, so the unit labels and setupView must come after
        // it.
        initWidget(uiBinder.createAndBindUi(this));
        phase1PowerUnit.setText(Installer.messages.unit_watt());
        phase2PowerUnit.setText(Installer.messages.unit_watt());
        phase3PowerUnit.setText(Installer.messages.unit_watt());
        setupView();
    }

    @Override
    protected void setupView() {
        if (getMetrics() != null) {
            GenerationRealTimeDataDto realTimeData = getMetrics().getRealTimeData();

            if (realTimeData != null) {
                // A null status leaves the whole view unchanged.
                if (realTimeData.getSensorStatus() != null) {
                    // Example: status 1025 is shown as 0x401.
                    sensorStatus.setText("0x" + Integer.toHexString(realTimeData.getSensorStatus()).toUpperCase());

                    // 0x0401 passes this test and, because the three-phase bit is set, shows all
                    // three rows. 0x0405 has the soft error bit set and hides every row.
                    if (((realTimeData.getSensorStatus() & MODULE_READY) == MODULE_READY) &&
                            ((realTimeData.getSensorStatus() & SOFT_ERROR) != SOFT_ERROR) &&
                            ((realTimeData.getSensorStatus() & HARD_ERROR) != HARD_ERROR)) {

                        // A null reading leaves its row's visibility as it was.
                        if (realTimeData.getPowerPhase1() != null) {

                            if ((realTimeData.getSensorStatus() & SENSOR_TYPE_3PHASE) == SENSOR_TYPE_3PHASE) {
                                labelPhase1.setText(Installer.messages.phase1());
                            } else {
                                // On a single-phase sensor the only row is labelled as plain
                                // power.
                                labelPhase1.setText(Installer.messages.power());
                            }
                            phase1.setVisible(true);
                            // intValue drops any fractional part, so 1234.9 shows as 1234.
                            powerPhase1.setText("" + realTimeData.getPowerPhase1().intValue());

                        }
                        if (realTimeData.getPowerPhase2() != null) {
                            // Rows two and three are shown only on a three-phase sensor and hidden
                            // otherwise.
                            if ((realTimeData.getSensorStatus() & SENSOR_TYPE_3PHASE) == SENSOR_TYPE_3PHASE) {
                                phase2.setVisible(true);
                                powerPhase2.setText("" + realTimeData.getPowerPhase2().intValue());
                            } else {
                                phase2.setVisible(false);
                            }
                        }
                        if (realTimeData.getPowerPhase3() != null) {
                            if ((realTimeData.getSensorStatus() & SENSOR_TYPE_3PHASE) == SENSOR_TYPE_3PHASE) {
                                phase3.setVisible(true);
                                powerPhase3.setText("" + realTimeData.getPowerPhase3().intValue());
                            } else {
                                phase3.setVisible(false);
                            }
                        }
                    } else {
                        // When the module is not ready or reports an error, all readings are
                        // hidden, while the status text above still shows the raw value.
                        phase1.setVisible(false);
                        phase2.setVisible(false);
                        phase3.setVisible(false);
                    }
                }
            } else {
                // Without real-time data only the watt unit labels are hidden; the rows and the
                // status keep their template state.
                phase1PowerUnit.setVisible(false);
                phase2PowerUnit.setVisible(false);
                phase3PowerUnit.setVisible(false);
            }
        }
    }


}
