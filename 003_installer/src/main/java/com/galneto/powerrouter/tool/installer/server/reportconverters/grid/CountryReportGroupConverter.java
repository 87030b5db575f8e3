/*
 * Builds the first report group, which holds one row naming the configured country in the report's
 * language. convert passes the DTO's country code to getCountry. getCountry uses getCountryValue
 * to map a known enum constant to its localized name. When no constant was resolved, it falls back
 * to the unknown text with the raw code.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters.grid;

import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettingsGroup;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.AbstractReportGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;

import java.util.Locale;

public class CountryReportGroupConverter extends AbstractReportGroupConverter<CountryGroupDto> {

    private static final String ICON_RESOURCE_LOCATION = "resource/pdf-images/country.png";

    /**
     * Passed to ReportSettingsGroup; 1 here, against 3 for EEG2012 and 4 for active power
     * regulation.
     */
    private static final int ORDER_NUMBER = 1;

    public CountryReportGroupConverter(Messages messages) {
        super(messages);
    }
    
    public ReportSettingsGroup convert(CountryGroupDto groupDto, Locale locale) {
        final ReportSettingsGroup reportGroup = new ReportSettingsGroup(messages.country(),
                ICON_RESOURCE_LOCATION, ORDER_NUMBER);

        reportGroup.addLabelValue(getCountry(groupDto.getCountryCode()));

        return reportGroup;
    }

    protected ReportLabelValue getCountry(EnumValueDto<Country> countryCode) {
        final StringBuilder strBuilder = new StringBuilder();
        final String label = messages.country();

        final String countryValue;
        // A null enum value means the code did not map to a Country, so the raw code is shown
        // instead; code 99, for example, yields the unknown text followed by (99).
        if (null == countryCode.getValue()) {
            countryValue = strBuilder.append(messages.unknown()).append(" (").append(countryCode.getCode()).append(")")
                    .toString();
        } else {
            countryValue = getCountryValue(countryCode.getValue());
        }

        return new ReportLabelValue(label, countryValue);
    }
    
    protected String getCountryValue(Country country) {
        // Switching on a null country throws NullPointerException, so callers must pass a non-null
        // value, as getCountry does.
        switch (country) {
        case AUSTRALIA:
            return messages.australia();
        case AUSTRIA:
            return messages.austria();
        case BELGIUM:
            return messages.belgium();
        case BULGARY:
            return messages.bulgary();
        case CZECH_REPUBLIC:
            return messages.czech();
        case FRANCE:
            return messages.france();
        case FRANCE_CORSICA:
            return messages.franceCorsica();
        case GERMANY:
            return messages.germany();
        case GREECE:
            return messages.greece();
        case IRELAND:
            return messages.ireland();
        case ITALY:
            return messages.italy();
        case ITALY_OBSOLETE:
            return messages.italyObsolete();
        case ITALY_CEI:
            return messages.italyCei();
        case NETHERLANDS:
            return messages.netherlands();
        case OTHERS:
            return messages.others();
        case PORTUGAL:
            return messages.portugal();
        case SPAIN:
            return messages.spain();
        case SWITZERLAND:
            return messages.switzerland();
        case TURKEY:
            return messages.turkey();
        case UNITED_KINGDOM:
            return messages.uk();
        case DENMARK:
            return messages.denmark();
        case POLAND:
            return messages.poland();
        // Reached by any Country constant without a case above; the text then carries the
        // constant's own numeric code in parentheses, so a constant added without a case still
        // produces a readable row.
        default:
            return messages.unknown().concat(" (").concat(new Long(country.getCountryCode()).toString()).concat(")")
                    .toString();
        }
    }
}
