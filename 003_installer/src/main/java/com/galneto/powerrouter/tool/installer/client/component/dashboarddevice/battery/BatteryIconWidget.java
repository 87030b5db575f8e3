/*
 * Battery icon for the dashboard: its constructor binds the template through a GWT-generated
 * UiBinder, which fills the inherited content panel that all mouse and click registrations forward
 * to.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.battery;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceIconWidget;

public class BatteryIconWidget extends DeviceIconWidget {

    interface BatteryIconWidgetUiBinder extends UiBinder<Widget, BatteryIconWidget> {
    }

    private static BatteryIconWidgetUiBinder uiBinder = GWT.create(BatteryIconWidgetUiBinder.class);

    public BatteryIconWidget() {
        initWidget(uiBinder.createAndBindUi(this));
    }
}
