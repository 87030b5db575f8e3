/*
 * Builds the internet dashboard icon entirely from its UiBinder template. It binds no fields and
 * has no update method, so the icon stays the same after it is constructed.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.internet;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceIconWidget;

/**
 * Internet Dashboard Icon widget
 * 
 * 
 */
public class InternetIconWidget extends DeviceIconWidget
{

    interface InternetIconWidgetUiBinder extends UiBinder<Widget, InternetIconWidget>
    {
    }

    private static InternetIconWidgetUiBinder uiBinder = GWT.create(InternetIconWidgetUiBinder.class);

    public InternetIconWidget()
    {
        initWidget(uiBinder.createAndBindUi(this));
    }

}
