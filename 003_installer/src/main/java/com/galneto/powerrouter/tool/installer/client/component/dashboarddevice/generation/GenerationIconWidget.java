/*
 * Shows one of two icon panels for a generation sensor. The choice depends on the ready bit of the
 * sensor status in the latest measurement.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.generation;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceIconWidget;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.generation.GenerationMeasurementDto;

public class GenerationIconWidget extends DeviceIconWidget {

    /**
     * Lowest bit of the sensor status; when set, the module is ready.
     */
    public static final int MODULE_READY = 0x01;

    interface GenerationIconWidgetUiBinder extends UiBinder<Widget, GenerationIconWidget> {
    }

    private static GenerationIconWidgetUiBinder uiBinder = GWT.create(GenerationIconWidgetUiBinder.class);

    @UiField
    HTMLPanel sensor;
    @UiField
    HTMLPanel no_sensor;

    public GenerationIconWidget() {
        initWidget(uiBinder.createAndBindUi(this));
    }

    public void generationUpdateIcon(GenerationMeasurementDto generationMetricData) {
        // Masking ignores the other status bits: 0x05 shows the sensor panel and 0x04 shows the
        // no-sensor panel. Exactly one of the two panels is visible after each call.
        if ((generationMetricData.getRealTimeData().getSensorStatus() & MODULE_READY) != MODULE_READY) {
            sensor.setVisible(false);
            no_sensor.setVisible(true);
        } else {
            sensor.setVisible(true);
            no_sensor.setVisible(false);
        }
    }

}
