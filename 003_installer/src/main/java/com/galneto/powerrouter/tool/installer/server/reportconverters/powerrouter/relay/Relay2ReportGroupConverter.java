package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.relay;

import com.galneto.powerrouter.tool.installer.client.Messages;

/**
 * PDF report generator: This class generates a report for Relay 2, given the DTO settings.
 * <p>
 * Sets the values with the labels, label units and icon.
 */
public class Relay2ReportGroupConverter extends AbstractRelayReportGroupConverter
{
    /**
     * The title comes from the localized messages; order number 7 is one after Relay 1.
     */
    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/relay2.png";
    private static final int ORDER_NUMBER = 7;

    public Relay2ReportGroupConverter(Messages messages)
    {
        super(messages, messages.relay2(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
    }
}
