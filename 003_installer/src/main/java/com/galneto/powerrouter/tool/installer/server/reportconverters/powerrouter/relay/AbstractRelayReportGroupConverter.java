/*
 * Turns a relay settings DTO into a report group of labelled text rows for the PDF report.
 * Subclasses pass only a title, an icon path and an order number to the constructor. On each call,
 * convert builds a fresh group and first adds the alarm-number row. It adds the type row only when
 * the DTO reports the relay as connected, and the pulse-duration row only when the DTO also
 * reports a pulse duration. Each row helper maps an enum value to a localized message, falling
 * back to the unknown message followed by the raw code.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.powerrouter.relay;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.RelayGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;
import com.galneto.powerrouter.tool.installer.shared.model.type.RelayType;

import java.util.Locale;

/**
 * PDF report generator: This abstract class generates a PDF report for a Relay, given the DTO settings.
 * <p>
 * Every Relay report group converter extends this abstract class.
 */
public abstract class AbstractRelayReportGroupConverter extends AbstractReportGroupConverter<RelayGroupDto<?>>
{
    /**
     * Title, icon location and order number are fixed per subclass and passed unchanged to every
     * ReportSettingsGroup this converter creates.
     */
    private final String title;
    private final String iconResourceLocation;
    private final int orderNumber;

    public AbstractRelayReportGroupConverter(Messages messages, String title, String iconResourceLocation, int orderNumber)
    {
        super(messages);

        this.title             = title;
        this.iconResourceLocation = iconResourceLocation;
        this.orderNumber       = orderNumber;
    }

    @Override
    public ReportSettingsGroup convert(RelayGroupDto<?> dto, Locale locale)
    {
        // A new group is built on every call, so the converter keeps no per-report state between
        // conversions.
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(title, iconResourceLocation, orderNumber);

        // The alarm-number row is added whatever the connection state, so a disconnected relay
        // still gets this row; an OFF value renders as the none message.
        reportGroup.addLabelValue(getConnectRelayTo(dto.getAlarmNr()));

        if (dto.isConnected())
        {
            reportGroup.addLabelValue(getType(dto.getType()));

            // If the relay has a pulse type, we also set the pulse duration, if applicable.
            if (dto.isPulseDuration())
            {
                // The locale is passed through so the duration's decimal separator follows the
                // report language.
                reportGroup.addLabelValue(getPulseDuration(dto.getPulseDuration(), locale));
            }
        }
        return reportGroup;
    }

    protected final boolean isRelayConnected(EnumValueDto<AlarmNumberType> alarmNumber)
    {
        // A null enum value counts as not connected, so only a known alarm number other than OFF
        // returns true.
        if (null == alarmNumber.getValue()) return false;
        return AlarmNumberType.OFF != alarmNumber.getValue();
    }

    protected final ReportLabelValue getConnectRelayTo(EnumValueDto<AlarmNumberType> alarmNumber)
    {
        String value;
        StringBuilder strBuilder = new StringBuilder();

        // A null enum value falls back to the unknown message plus the wrapper's raw code in
        // parentheses; for a code of 5 the text is the unknown message followed by " (5)".
        if (null == alarmNumber.getValue())
            value = strBuilder.append(messages.unknown()).append(" (").append(alarmNumber.getCode()).append(")").toString();
        else
        {
            switch (alarmNumber.getValue())
            {
                case OFF:
                    value = messages.none();
                    break;
                case ALARM_1:
                    value = messages.alarm1();
                    break;
                case ALARM_2:
                    value = messages.alarm2();
                    break;
                default:
                    // Reached for any AlarmNumberType constant other than OFF, ALARM_1 and
                    // ALARM_2; here the code comes from the enum constant, not from the wrapper.
                    value = strBuilder.append(messages.unknown()).append(" (").append(alarmNumber.getValue().getCode()).append(")").toString();
                    break;
            }
        }
        return new ReportLabelValue(messages.alarmNumber(), value);
    }

    protected final ReportLabelValue getType(EnumValueDto<RelayType> relayType)
    {
        String value;
        StringBuilder strBuilder = new StringBuilder();

        // Same fallback as the alarm-number row: the unknown message plus the wrapper's raw code
        // in parentheses.
        if (null == relayType.getValue())
            value = strBuilder.append(messages.unknown()).append(" (").append(relayType.getCode()).append(")").toString();
        else
        {
            switch (relayType.getValue())
            {
                case NORMAL:
                    value = messages.normal();
                    break;
                case PULSE:
                    value = messages.pulse();
                    break;
                default:
                    // Reached for any RelayType constant other than NORMAL and PULSE; here the
                    // code comes from the enum constant.
                    value = strBuilder.append(messages.unknown()).append(" (").append(relayType.getValue().getCode()).append(")").toString();
                    break;
            }
        }
        return new ReportLabelValue(messages.type(), value);
    }

    protected final ReportLabelValue getPulseDuration(ValueDto<Double> pulseDuration, Locale locale)
    {
        StringBuilder strBuilder = new StringBuilder();
        // The "0.0" pattern always shows one decimal digit, so a value of 3 becomes "3.0", then a
        // space and the seconds unit.
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(pulseDuration.getValue())).append(" ").append(messages.unit_second()).toString();

        return new ReportLabelValue(messages.pulseDuration(), value);
    }
}
