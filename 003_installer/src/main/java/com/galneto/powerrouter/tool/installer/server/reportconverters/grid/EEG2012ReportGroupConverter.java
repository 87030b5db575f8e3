/*
 * Builds the EEG2012 group of the report, third in order. The enabled row is always present. The
 * maximum feed-in percentage follows only when dto.isEnabled() is true, and the installed solar
 * power follows only when isLimitOn() is also true.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;

import java.util.Locale;

public class EEG2012ReportGroupConverter extends AbstractReportGroupConverter<EEG2012GroupDto> {

    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/eeg2012.png";

    private static final int ORDER_NUMBER = 3;

    public EEG2012ReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(EEG2012GroupDto dto, Locale locale) {
        final ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.eeg2012(),
                ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        // The enabled row reads the getEnable value, while the later branches ask isEnabled and
        // isLimitOn.
        reportGroup.addLabelValue(getEnabled(dto.getEnable()));

        if (dto.isEnabled()) {
            reportGroup.addLabelValue(getMaxFeedin(dto.getMaxFeedPercent()));

            if (dto.isLimitOn()) {
                reportGroup.addLabelValue(getInstalledSolarPower(dto.getInstalledSolarPower()));
            }
        }

        return reportGroup;
    }

    protected ReportLabelValue getEnabled(ValueDto<Boolean> enabled) {
        final String value;
        
        // Unboxing a null value throws NullPointerException here.
        if (enabled.getValue()) {
            value = messages.yesOption();
        } else {
            value = messages.noOption();
        }

        return new ReportLabelValue(messages.enabled(), value);
    }

    protected ReportLabelValue getMaxFeedin(ValueDto<Long> getMaxFeedPercent) {
        final StringBuilder strBuilder = new StringBuilder();
        // Appends the Long as it is, so 70 gives 70, a space and the percent unit; a null value
        // prints as the text null.
        final String value = strBuilder.append(getMaxFeedPercent.getValue()).append(" ")
                .append(messages.unit_percent()).toString();

        return new ReportLabelValue(messages.maxFeedIn(), value);
    }

    protected ReportLabelValue getInstalledSolarPower(ValueDto<Long> installedSolarPower) {
        final StringBuilder strBuilder = new StringBuilder();
        // Same layout as the feed-in row but with the watt-peak unit, so 5000 yields 5000 followed
        // by that unit.
        final String value = strBuilder.append(installedSolarPower.getValue()).append(" ")
                .append(messages.unit_wattP()).toString();

        return new ReportLabelValue(messages.installedSolar(), value);
    }

}
