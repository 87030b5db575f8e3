/*
 * Builds the power limit section of the PDF settings report, with order number 5, from a
 * PowerLimitGroupDto. convert reads the enable flag. When the flag is set, it adds a yes row
 * followed by the maximum feed-in power; otherwise it adds only a no row. getEnabledYes and
 * getEnabledNo share the enabled label and differ only in the value text.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.PowerLimitGroupDto;

import java.util.Locale;

public class PowerLimitReportGroupConverter extends AbstractReportGroupConverter<PowerLimitGroupDto> {
    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/power-limit.png";
    private static final int ORDER_NUMBER = 5;

    public PowerLimitReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(PowerLimitGroupDto groupDto, Locale locale) {
        ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.powerLimit(), ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        // Unboxing the Boolean throws NullPointerException if the flag's value is null; the
        // feed-in row is left out whenever the limit is off.
        if (groupDto.getEnable().getValue()) {
            reportGroup.addLabelValue(getEnabledYes());
            reportGroup.addLabelValue(getDynamicFeedInLimiter(groupDto.getMaxFeedInPower()));
        } else {
            reportGroup.addLabelValue(getEnabledNo());
        }

        return reportGroup;
    }

    ReportLabelValue getDynamicFeedInLimiter(ValueDto<Long> maxFeedInPower) {
        StringBuilder strBuilder = new StringBuilder();
        String dynamicFeedInLimiterLabel = messages.maxFeedInPower();
        // The Long value, a space and the watt unit, so 5000 becomes "5000 " followed by that unit
        // text.
        String dynamicFeedInLimiterValue = strBuilder.append(maxFeedInPower.getValue()).append(" ").append(messages.unit_watt()).toString();
        return new ReportLabelValue(dynamicFeedInLimiterLabel, dynamicFeedInLimiterValue);
    }

    ReportLabelValue getEnabledYes() {
        String enabledLabel = messages.enabled();
        String enabledValue = messages.yesOption();
        return new ReportLabelValue(enabledLabel, enabledValue);
    }

    ReportLabelValue getEnabledNo() {
        String enabledLabel = messages.enabled();
        String enabledValue = messages.noOption();
        return new ReportLabelValue(enabledLabel, enabledValue);
    }
}
