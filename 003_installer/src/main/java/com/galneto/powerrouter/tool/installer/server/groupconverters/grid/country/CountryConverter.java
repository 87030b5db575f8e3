/*
 * Maps the grid country setting between the device-side CountryGroup and the client
 * CountryGroupDto. Reading pairs the raw device code with the Country resolved from it and the
 * custom code, so a code that resolves to no Country still reaches the client. Writing sends back
 * the enum's own code, or the stored raw code when no Country was resolved.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.country;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.CountryGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;

public class CountryConverter extends BaseGroupConverter {

    public CountryGroupDto toClient(CountryGroup country, final Long customCountryCode) {
        // Both arguments are required because the custom code takes part in resolving the country;
        // a missing one yields no DTO at all.
        if (null == country || null == customCountryCode) {
            return null;
        }

        return new CountryGroupDto().
                setCountryCode(convertCountryCode(country.getCountryCode(), customCountryCode));
    }

    public CountryGroup toCore(CountryGroupDto countryDto) {
        if (null == countryDto) {
            return null;
        }

        CountryGroup country = new CountryGroup();
        country.setCountryCode(convertCountryCode(countryDto.getCountryCode()));

        return country;
    }

    /*===== SPECIFIC CONVERTERS ===============================================================*/

    protected EnumValueDto<Country> convertCountryCode(final Long countryCode, final Long customCountryCode) {

        final Country countryType = Country.getById(countryCode, customCountryCode);

        return new EnumValueDto<Country>(countryType, countryCode);
    }

    /**
     * Expects a non-null EnumValueDto, since it is read without a check. Example: a value resolved
     * to DENMARK is written as the code of OTHERS, while a null value writes the raw code
     * unchanged.
     */
    protected Long convertCountryCode(final EnumValueDto<Country> countryCode) {
        Country countryType = countryCode.getValue();

        // Denmark and Poland are written to the device as OTHERS
        if (countryType != null && (countryType == Country.DENMARK || countryType == Country.POLAND)) {
            countryType = Country.OTHERS;
        }
        return new Long(null == countryType ? countryCode.getCode() : countryType.getCountryCode());
    }
}
