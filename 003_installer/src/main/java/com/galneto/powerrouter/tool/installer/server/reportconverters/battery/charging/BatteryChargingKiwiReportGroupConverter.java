/*
 * Extends the battery-charging report section for the Kiwi charging group with rows for the
 * charging factor, the I10 current and the maximum charge current. For the three-stage method it
 * also adds an absorption-to-float row. convert lets the base class build its rows first and then
 * appends these, so they always come after the base rows.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.battery.charging;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.BatteryChargingMethodType;

import java.util.Locale;

/**
 * {@link BatteryChargingKiwiGroupDto} report converter.
 */
public class BatteryChargingKiwiReportGroupConverter extends
        AbstractBatteryChargingReportGroupConverter<BatteryChargingKiwiGroupDto> {

    public BatteryChargingKiwiReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    public ReportSettingsGroup convert(BatteryChargingKiwiGroupDto group, Locale locale) {
        ReportSettingsGroup report = super.convert(group, locale);

        report.addLabelValue(getFactor(group.getFactor(), locale));
        report.addLabelValue(getI10(group.getI10(), locale));
        report.addLabelValue(getMaxChargeCurrent(group.getMaxChargeCurrent(), locale));

        // This is the same THREE_STAGE check the base uses for absorption voltage. Because the
        // base rows are already in place, this row comes last rather than next to the absorption
        // voltage.
        if (group.getMethod().getValue() == BatteryChargingMethodType.THREE_STAGE) {
            report.addLabelValue(getAbsorptionToFloat(group.getAbsorptionToFloat(), locale));
        }
        return report;
    }

    protected ReportLabelValue getAbsorptionToFloat(ValueDto<Double> absorptionToFloat, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        // Two decimals, followed by the unit_amper_per_100_amper_hour text; for example, 2 becomes
        // 2.00 with that unit.
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.00").format(absorptionToFloat.getValue()))
                .append(" ").append(messages.unit_amper_per_100_amper_hour()).toString();

        return new ReportLabelValue(messages.absorptionToFloat(), value);
    }

    protected ReportLabelValue getI10(ValueDto<Double> i10, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        // Uses one decimal and the ampere unit, so 8 is shown as 8.0, unlike the two-decimal
        // maximum charge current row.
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(i10.getValue())).append(" ")
                .append(messages.unit_amper()).toString();;

        return new ReportLabelValue(messages.batteryChargingI10(), value);
    }

    protected ReportLabelValue getFactor(ValueDto<Double> current, Locale locale) {
        StringBuilder strBuilder = new StringBuilder();
        // The factor is shown as a plain one-decimal number with no unit.
        String value = strBuilder.append(ReportConverterUtil.getDecimalFormat(locale, "0.0").format(current.getValue())).toString();

        return new ReportLabelValue(messages.batteryChargingFactor(), value);
    }
}
