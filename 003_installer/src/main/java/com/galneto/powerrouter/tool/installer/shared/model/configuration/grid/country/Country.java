package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Countries with their grid country code and custom country code.
 */
public enum Country implements IsSerializable {

   /**
    * Germany.
    */
   GERMANY(0, 0),

   /**
    * Austria.
    */
   AUSTRIA(1, 0),

   /**
    * Belgium.
    */
   BELGIUM(2, 0),

   /**
    * Spain.
    */
   SPAIN(3, 0),

   /**
    * France.
    */
   FRANCE(4, 0),
   /**
    * France Corsica.
    */
   FRANCE_CORSICA(5, 0),

   /**
    * ItalyObsolete.
    */
   ITALY_OBSOLETE(6, 0),

   /**
    * Italy.
    */
   ITALY(7, 0),

   /**
    * Netherlands.
    */
   NETHERLANDS(8, 0),

   /**
    * United Kingdom.
    */
   UNITED_KINGDOM(9, 0),

   /**
    * Switzerland.
    */
   SWITZERLAND(10, 0),

   /**
    * Greece.
    */
   GREECE(11, 0),

   /**
    * Turkey.
    */
   TURKEY(12, 0),

   /**
    * Portugal.
    */
   PORTUGAL(13, 0),

   /**
    * Bulgaria.
    */
   BULGARY(14, 0),

   /**
    * Czech republic.
    */
   CZECH_REPUBLIC(15, 0),

   /**
    * IRELAND.
    */
   IRELAND(16, 0),

   /**
    * Other countries.
    */
   OTHERS(17, 0),

   /**
    * Denmark, shares the grid code of OTHERS.
    */
   DENMARK(17, 1),



   /**
    * Poland, shares the grid code of OTHERS.
    */
   POLAND(17, 2),

   /**
    * AUSTRALIA.
    */
   AUSTRALIA(18, 0),

   /**
    * ItalyCei.
    */
   ITALY_CEI(19, 0);

   /**
    * Together with customCountryCode this identifies a constant in getById. The pair must stay
    * unique across constants because the lookup returns the first match in declaration order.
    */
   private long countryCode;

   /**
    * This is zero for every country that has a grid code of its own. DENMARK (17, 1) and POLAND
    * (17, 2) share grid code 17 with OTHERS (17, 0) and differ only here.
    */
   private long customCountryCode;

   private Country(final long code, final long customCountryCode) {
      countryCode = code;
      this.customCountryCode = customCountryCode;
   }

   /**
    * Get the country code.
    *
    * @return countryCode
    */
   public long getCountryCode() {
      return countryCode;
   }

   /**
    * Get the custom country code.
    * A custom country code distinguishes countries that share the same grid code.
    * @return custom countryCode
    */
   public long getCustomCountryCode() {
      return customCountryCode;
   }

   /**
    * Get a country where the country code matches.
    *
    * @param countryCode countryCode
    * @param customCountryCode customCountryCode
    * @return the country
    */
   public static Country getById(final long countryCode, final long customCountryCode) {

      for (final Country country : Country.values()) {
         if (country.getCountryCode() == countryCode
               && country.getCustomCountryCode() == customCountryCode) {
            return country;
         }
      }

      // No constant has this pair, for example (17, 3) or (20, 0).
      return null;
   }

   /**
    * Get a country where the name matches.
    *
    * @param name name of the country, case insensitive
    * @return the country
    */
   public static Country getByName(final String name) {
      for (final Country country : Country.values()) {
         // Matches the constant name, not a display name: "bulgary" gives BULGARY, but "Bulgaria"
         // or "united kingdom" gives null. A null name throws a NullPointerException.
         if (country.name().toLowerCase().equals(name.toLowerCase())) {
            return country;
         }
      }

      return null;
   }

}
