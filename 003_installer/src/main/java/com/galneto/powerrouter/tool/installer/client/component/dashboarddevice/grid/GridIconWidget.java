/*
 * Builds the grid dashboard icon from its UiBinder template and switches between a sensor panel
 * and a no-sensor panel using the ready bit of the measured sensor status. The constructor binds
 * the template fields first, and gridUpdateIcon can then be called with each new measurement.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.grid;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceIconWidget;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridMeasurementDto;

/**
 * Grid Dashboard Icon widget
 * 
 * 
 */
public class GridIconWidget extends DeviceIconWidget
{

    interface GridIconWidgetUiBinder extends UiBinder<Widget, GridIconWidget>
    {
    }

    private static GridIconWidgetUiBinder uiBinder = GWT.create(GridIconWidgetUiBinder.class);

    @UiField
    HTMLPanel sensor;

    @UiField
    HTMLPanel no_sensor;

    public static final int MODULE_READY = 0x00000001; // bit 0

    public GridIconWidget()
    {
        initWidget(uiBinder.createAndBindUi(this));
    }

    /**
     * update the grid icon widget
     * 
     * @param metricData
     */
    public void gridUpdateIcon(GridMeasurementDto metricData)
    {
        // A status with bit 0 clear, such as 0x4, shows the no-sensor panel, while 0x5 shows the
        // sensor panel. Callers must pass non-null real-time data and a non-null status, because
        // neither is checked here.
        if ((metricData.getRealTimeData().getSensorStatus() & MODULE_READY) != MODULE_READY)
        {
            sensor.setVisible(false);
            no_sensor.setVisible(true);

        }
        else
        {
            sensor.setVisible(true);
            no_sensor.setVisible(false);
        }

    }

}
