/*
 * Builds the local dashboard icon entirely from its UiBinder template. It binds no fields and
 * offers no update method, so the icon does not change after construction.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.local;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceIconWidget;

public class LocalIconWidget extends DeviceIconWidget
{

    interface LocalIconWidgetUiBinder extends UiBinder<Widget, LocalIconWidget>
    {
    }

    private static LocalIconWidgetUiBinder uiBinder = GWT.create(LocalIconWidgetUiBinder.class);

    public LocalIconWidget()
    {
        initWidget(uiBinder.createAndBindUi(this));
    }

}
