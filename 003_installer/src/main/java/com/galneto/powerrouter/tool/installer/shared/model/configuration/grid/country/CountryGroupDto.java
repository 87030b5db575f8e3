package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;

/**
 * Represent the country group settings.
 *
 * @see GroupDto
 */
public class CountryGroupDto extends GroupDto<CountryGroupDto> {

   private static final long serialVersionUID = -7613094349513199246L;

   /**
    * Country code setting.
    */
   public static final String COUNTRY_CODE = "countryCode";

   /**
    * The country.
    */
   private EnumValueDto<Country> countryCode;

   /**
    * Creates a new country group in the grid settings category.
    */
   public CountryGroupDto() {
      // Belongs to the GRID settings category with group type COUNTRY.
      super(true, SettingsCategory.GRID, GroupType.COUNTRY);
   }

   @Override
   public void setValues(final CountryGroupDto newValue) {
      // A null argument leaves the country unchanged. No superclass setValues is called, so only
      // the country is copied.
      if (null != newValue) {
         setValue(countryCode, newValue.getCountryCode());
      }
   }

   @Override
   public boolean isChanged() {
      // Changed and reverted state cover the country setting only.
      return isChanged(countryCode);
   }

   @Override
   public void revert() {
      revert(countryCode);
   }

   /**
    * Check if this {@link CountryGroupDto} has the given {@link Country} set.
    *
    * @param country
    *           The {@link Country} to compare it with
    * @return True if it is the same, else false
    */
   public boolean is(final Country country) {
      // Without a country set, the answer is false for any argument, null included.
      if (null != countryCode && null != countryCode.getValue()) {
         if (null == country) {
            return false;
         }
         // Enum constants are singletons, so an identity comparison is exact.
         return countryCode.getValue() == country;
      }

      return false;
   }

   /**
    * Returns the countryCode.
    *
    * @return countryCode
    */
   public EnumValueDto<Country> getCountryCode() {
      return countryCode;
   }

   /**
    * Sets the countryCode.
    *
    * @param countryCode
    *           the countryCode
    * @return this group
    */
   public CountryGroupDto setCountryCode(final EnumValueDto<Country> countryCode) {
      this.countryCode = countryCode;
      // Returns this so calls can be chained.
      return this;
   }

}
