/*
 * Builds a device icon entirely from its UiBinder template, which the constructor binds and passes
 * to initWidget.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.platform;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceIconWidget;

public class PlatformIconWidget extends DeviceIconWidget
{

    interface PlatformIconWidgetUiBinder extends UiBinder<Widget, PlatformIconWidget>
    {
    }

    /**
     * One binder, made by GWT deferred binding, serves every instance.
     */
    private static PlatformIconWidgetUiBinder uiBinder = GWT.create(PlatformIconWidgetUiBinder.class);

    public PlatformIconWidget()
    {
        initWidget(uiBinder.createAndBindUi(this));
    }

}
