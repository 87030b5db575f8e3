/*
 * Builds the solar icon entirely from its UiBinder template, bound once in the constructor and
 * passed to initWidget.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.solar;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceIconWidget;

public class SolarIconWidget extends DeviceIconWidget
{
    interface SolarIconWidgetUiBinder extends UiBinder<Widget, SolarIconWidget>
    {
    }

    /**
     * A single static binder, made by GWT deferred binding, serves all instances.
     */
    private static SolarIconWidgetUiBinder uiBinder = GWT.create(SolarIconWidgetUiBinder.class);

    public SolarIconWidget()
    {
        initWidget(uiBinder.createAndBindUi(this));
    }

}
