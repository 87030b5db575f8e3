/*
 * Extends the Priscilla report with Italy-specific rows: after the inherited rows it always
 * appends the activation and deactivation voltages and the frequency reduction slope, with no
 * check on the country.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;

import java.util.Locale;

public class ActivePowerRegulationPriscillaItalyReportGroupConverter extends
        ActivePowerRegulationPriscillaReportGroupConverter {

    public ActivePowerRegulationPriscillaItalyReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    protected ReportSettingsGroup convert(ActivePowerRegulationPriscillaGroupDto dto, Locale locale) {
        // The inherited rows are built first, so the three added rows always come after the fixed
        // or curve rows.
        final ReportSettingsGroup report = super.convert(dto, locale);
        
        report.addLabelValue(new ReportLabelValue(messages.voltageActivate(), convertVoltage(dto.getVoltageActivate(), locale)));
        report.addLabelValue(new ReportLabelValue(messages.voltageDeactivate(), convertVoltage(dto.getVoltageDeactivate(), locale)));
        
        report.addLabelValue(new ReportLabelValue(messages.frequencyReductionSlope(), convertSlope(dto.getSlope(), locale)));
        
        return report;
    }
    
    protected String convertSlope(ValueDto<Double> slope, Locale locale) {
        // Two fraction digits, then a space and the percent unit, so 2.5 yields 2.50 followed by
        // the unit text.
        return ReportConverterUtil.getDecimalFormat(locale, "0.00").format(slope.getValue().doubleValue()) +  " " + messages.unit_percent();
    }

    protected String convertVoltage(ValueDto<Double> voltage, Locale locale) {
        // One fraction digit, then a space and the volt unit, so 253 becomes 253.0 followed by the
        // unit text.
        return ReportConverterUtil.getDecimalFormat(locale, "0.0").format(voltage.getValue().doubleValue()) + " " + messages.unit_volt();
    }

}
