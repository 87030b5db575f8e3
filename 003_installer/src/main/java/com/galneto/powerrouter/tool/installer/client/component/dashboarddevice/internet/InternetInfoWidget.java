/*
 * Shows the network details of one internet measurement: MAC, IP, primary and secondary DNS,
 * gateway and a translated connection status. The constructor binds the UiBinder template and then
 * calls setupView. setupView copies each non-null string field into its label and maps the numeric
 * status code to a localized message. A null field leaves its label as the template defines it.
 * Nothing is changed when the measurement or its real-time data is null.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.internet;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.DeviceInfoWidget;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet.InternetMeasurementDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet.InternetRealTimeDataDto;

public class InternetInfoWidget extends DeviceInfoWidget<InternetMeasurementDto>
{

    interface InternetInfoWidgetUiBinder extends UiBinder<Widget, InternetInfoWidget>
    {
    }

    /**
     * These are the numeric connection status codes matched in the switch in setupView. Any other
     * value shows the unknown message.
     */
    public static final int INTERNET_IDLE = 0;
    public static final int INTERNET_CONNECTING = 1;
    public static final int INTERNET_CONNECTED = 2;
    public static final int INTERNET_FAILED = 3;
    public static final int INTERNET_NO_RESPONSE = 4;

    private static InternetInfoWidgetUiBinder uiBinder = GWT.create(InternetInfoWidgetUiBinder.class);

    @UiField
    Label macAddress;

    @UiField
    Label ipAddress;

    @UiField
    Label primaryDNS;

    @UiField
    Label secondaryDNS;

    @UiField
    Label gateway;

    @UiField
    Label status;

    public InternetInfoWidget(InternetMeasurementDto metric)
    {
        super(metric);
        initWidget(uiBinder.createAndBindUi(this));
        // This is called after initWidget because it writes to the bound labels.
        this.setupView();
    }

    @Override
    protected void setupView()
    {
        if (this.getMetrics() != null)
        {
            InternetRealTimeDataDto realTimeData = this.getMetrics().getRealTimeData();
            if (realTimeData != null)
            {
                if (realTimeData.getMacAddress() != null)
                {
                    this.macAddress.setText(realTimeData.getMacAddress());
                }
                if (realTimeData.getIpAddress() != null)
                {
                    this.ipAddress.setText(realTimeData.getIpAddress());
                }
                if (realTimeData.getPrimaryDNS() != null)
                {
                    this.primaryDNS.setText(realTimeData.getPrimaryDNS());
                }
                if (realTimeData.getSecondaryDNS() != null)
                {
                    this.secondaryDNS.setText(realTimeData.getSecondaryDNS());
                }
                if (realTimeData.getGateway() != null)
                {
                    this.gateway.setText(realTimeData.getGateway());
                }
                if (realTimeData.getStatus() != null)
                {
                    // This initial value is always replaced, because every branch of the switch
                    // below assigns a message, including default.
                    String statusMessage = Installer.messages.unknown();

                    // Switching on the boxed status unboxes it, which is why the null check above
                    // must come first. Example: 2 shows the connected message, and 7 falls through
                    // to default and shows unknown.
                    switch (realTimeData.getStatus())
                    {
                        case INTERNET_IDLE:
                            statusMessage = Installer.messages.internetStatusIdle();
                            break;
                        case INTERNET_CONNECTING:
                            statusMessage = Installer.messages.internetStatusConnecting();
                            break;
                        case INTERNET_CONNECTED:
                            statusMessage = Installer.messages.internetStatusConnected();
                            break;
                        case INTERNET_FAILED:
                            statusMessage = Installer.messages.internetStatusFailed();
                            break;
                        case INTERNET_NO_RESPONSE:
                            statusMessage = Installer.messages.internetStatusNoResponse();
                            break;
                        default:
                            statusMessage = Installer.messages.unknown();
                    }
                    this.status.setText(statusMessage);
                }

            }
        }
    }
}
