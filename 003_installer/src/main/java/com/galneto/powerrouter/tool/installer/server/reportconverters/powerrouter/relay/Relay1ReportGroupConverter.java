package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.relay;

import com.galneto.powerrouter.tool.installer.client.Messages;

/**
 * PDF report generator: This class generates a report for Relay 1, given the DTO settings.
 * <p>
 * Sets the values with the labels, label units and icon.
 */
public class Relay1ReportGroupConverter extends AbstractRelayReportGroupConverter
{
    /**
     * The title comes from the localized messages; order number 6 is one before Relay 2.
     */
    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/relay1.png";
    private static final int ORDER_NUMBER = 6;

    public Relay1ReportGroupConverter(Messages messages)
    {
        super(messages, messages.relay1(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);
    }
}
