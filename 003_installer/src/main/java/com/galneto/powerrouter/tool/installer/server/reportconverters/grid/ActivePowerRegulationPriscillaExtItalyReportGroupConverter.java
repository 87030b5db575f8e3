/*
 * Extends the extended Priscilla report with Italian grid rows chosen by the country stored
 * through setCountry. convert first builds the inherited rows and then always appends the
 * activation and deactivation voltages. It adds the frequency reduction slope only for ITALY. For
 * ITALY_CEI it adds the under-frequency power supply and over-frequency power absorption switches,
 * each followed by its activation details when switched on. setCountry must run before convert,
 * since convert calls country.is and a null country throws NullPointerException.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.ReportConverterUtil;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;

import java.util.Locale;

public class ActivePowerRegulationPriscillaExtItalyReportGroupConverter extends
        ActivePowerRegulationPriscillaExtReportGroupConverter {

    /**
     * Set only through setCountry; the converter keeps it between calls, so one instance reports
     * against whichever country was set last.
     */
    private CountryGroupDto country;

    public ActivePowerRegulationPriscillaExtItalyReportGroupConverter(Messages messages) {
        super(messages);
    }

    @Override
    protected ReportSettingsGroup convert(ActivePowerRegulationPriscillaExtGroupDto dto, Locale locale) {
        final ReportSettingsGroup report = super.convert(dto, locale);

        report.addLabelValue(new ReportLabelValue(messages.voltageActivate(), convertVoltage(dto.getVoltageActivate(),
                locale)));
        report.addLabelValue(new ReportLabelValue(messages.voltageDeactivate(),
                convertVoltage(dto.getVoltageDeactivate(), locale)));
        
        // The two country checks are independent ifs, so a country matching neither gets only the
        // voltage rows.
        if(country.is(Country.ITALY)) {
            report.addLabelValue(new ReportLabelValue(messages.frequencyReductionSlope(), convertSlope(
                    dto.getSlope(), locale)));
        }
        
        if (country.is(Country.ITALY_CEI)) {
            report.addLabelValue(new ReportLabelValue(messages.enablePowerSupply(), convertBoolean(dto
                    .getPowerSupplyOnUnderFrequency())));

            // Unboxing this flag throws NullPointerException if its value is null; when it is
            // false, only the enable row is shown for this block.
            if (dto.getPowerSupplyOnUnderFrequency().getValue()) {
                report.addLabelValue(new ReportLabelValue(messages.activateAtFrequency(), convertFrequency(
                        dto.getUnderFrequencyFActivate(), locale)));
                report.addLabelValue(new ReportLabelValue(messages.withDelayOf(), convertDelay(
                        dto.getUnderFrequencyActivationDelay(), locale)));
            }

            report.addLabelValue(new ReportLabelValue(messages.enablePowerAbsorption(), convertBoolean(dto
                    .getPowerAbsorptionOnOverFrequency())));

            // When both blocks are on, the activateAtFrequency and withDelayOf labels appear
            // twice, told apart only by the enable row before each; over-frequency also adds a
            // maximum power row.
            if (dto.getPowerAbsorptionOnOverFrequency().getValue()) {
                report.addLabelValue(new ReportLabelValue(messages.activateAtFrequency(), convertFrequency(
                        dto.getOverFrequencyFActivate(), locale)));
                report.addLabelValue(new ReportLabelValue(messages.withDelayOf(), convertDelay(
                        dto.getOverFrequencyActivationDelay(), locale)));
                report.addLabelValue(new ReportLabelValue(messages.aMaximumOf(), convertPower(
                        dto.getOverFrequencyPEndpoint(), locale)));
            }

        }

        return report;
    }

    protected String convertSlope(ValueDto<Double> slope, Locale locale) {
        return ReportConverterUtil.getDecimalFormat(locale, "0.00").format(slope.getValue().doubleValue()) + " "
                + messages.unit_percent();
    }

    protected String convertVoltage(ValueDto<Double> voltage, Locale locale) {
        return ReportConverterUtil.getDecimalFormat(locale, "0.0").format(voltage.getValue().doubleValue()) + " "
                + messages.unit_volt();
    }

    protected String convertFrequency(ValueDto<Double> frequency, Locale locale) {
        return ReportConverterUtil.getDecimalFormat(locale, "0.00").format(frequency.getValue().doubleValue()) + " "
                + messages.unit_hertz();
    }

    protected String convertDelay(ValueDto<Double> delay, Locale locale) {
        // Three fraction digits for seconds, so 0.2 prints as 0.200 followed by the short second
        // unit.
        return ReportConverterUtil.getDecimalFormat(locale, "0.000").format(delay.getValue().doubleValue()) + " "
                + messages.unit_second_short();
    }

    protected String convertPower(ValueDto<Long> power, Locale locale) {
        // Pattern # prints no fraction digits; the Long is widened to double first, so 3000 prints
        // as 3000 and the watt unit follows.
        return ReportConverterUtil.getDecimalFormat(locale, "#").format(power.getValue().doubleValue()) + " "
                + messages.unit_watt();
    }

    /**
     * Must be called before convert; nothing else in this class assigns the country.
     */
    public void setCountry(CountryGroupDto country) {
        this.country = country;
    }
}
