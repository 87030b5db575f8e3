package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries keyed by the device's pair of codes (country code, custom country code). A custom code
 * of 0 marks a regular country. OTHERS, DENMARK and POLAND all have country code 17 and differ
 * only in the custom code.
 */
public enum DeviceCountry {

	GERMANY(0, 0), 
	AUSTRIA(1, 0), 
	BELGIUM(2, 0),
	SPAIN(3, 0), 
	FRANCE(4, 0), 
	FRANCE_CORSICA(5, 0), 
	ITALY_OBSOLETE(6, 0), 
	ITALY(7, 0), 
	NETHERLANDS(8, 0),
	UNITED_KINGDOM(9, 0), 
	SWITZERLAND(10, 0), 
	GREECE(11, 0), 
	TURKEY(12, 0), 
	PORTUGAL(13, 0),
	BULGARIA(14, 0), 
	CZECH_REPUBLIC(15, 0), 
	IRELAND(16, 0), 
	OTHERS(17, 0), 
	AUSTRALIA(18, 0),
	DENMARK(17, 1), 
	POLAND(17, 2),
	/**
	 * ITALY_CEI is declared after the custom entries, so lists built from values() follow
	 * declaration order, not code order.
	 */
	ITALY_CEI(19, 0);

	private long countryCode;

	private long customCountryCode;

	private DeviceCountry(long countryCode, long customCountryCode) {
		this.countryCode = countryCode;
		this.customCountryCode = customCountryCode;
	}

	public long getCountryCode() {
		return countryCode;
	}

	public long getCustomCountry() {
		return customCountryCode;
	}

	/**
	 * Both arguments are unboxed for the comparison and must be non-null. For example (17, 1)
	 * gives DENMARK, (17, 0) gives OTHERS, and (20, 0) matches nothing and gives null.
	 */
	public static DeviceCountry getByCodes(Long countryCode, Long customCountry) {
		for (DeviceCountry deviceCountry : values()) {
			if ((deviceCountry.countryCode == countryCode)  && (deviceCountry.customCountryCode == customCountry)) {
				return deviceCountry;
			}
		}
		return null;
	}

	/**
	 * Gives a list of DeviceCountry's which are not custom and which are not
	 * {@link DeviceCountry#ITALY_OBSOLETE}
	 */
	public static List<DeviceCountry> getRegularCountries() {
		List<DeviceCountry> regularCountries = new ArrayList<DeviceCountry>();
		for (DeviceCountry country : values()) {
			if (country.customCountryCode == 0 && country != ITALY_OBSOLETE) {
				regularCountries.add(country);
			}
		}
		return regularCountries;
	}

	/**
	 * Gives a list of DeviceCountry's which are not custom
	 */
	public static List<DeviceCountry> getRegularAndObsoleteCountries() {
		List<DeviceCountry> regularCountries = new ArrayList<DeviceCountry>();
		for (DeviceCountry country : values()) {
			if (country.customCountryCode == 0) {
				regularCountries.add(country);
			}
		}
		return regularCountries;
	}

	/**
	 * Gives a list of custom DeviceCountry's which are not {@link DeviceCountry#ITALY_OBSOLETE}
	 */
	public static List<DeviceCountry> getCustomCountries() {
		List<DeviceCountry> customCountries = new ArrayList<DeviceCountry>();
		for (DeviceCountry country : values()) {
			if (country.customCountryCode != 0 && country != ITALY_OBSOLETE) {
				customCountries.add(country);
			}
		}
		return customCountries;
	}

	/**
	 * Get list with all regular countries and custom countries with enumerator up to and including the maxCustomCountryCode.
	 * ITALY_OBSOLETE is never included.
	 *  
	 * @param maxCustomCountryCode the maximum custom country code enumerator to be included.
	 */
	public static List<DeviceCountry> getRegularAndCustomCountries(int maxCustomCountryCode) {
		List<DeviceCountry> customCountries = new ArrayList<DeviceCountry>();
		for (DeviceCountry country : values()) {
			if (country != ITALY_OBSOLETE && country.customCountryCode <= maxCustomCountryCode) {
				customCountries.add(country);
			}
		}
		return customCountries;
	}

	/**
	 * Returns true if the given {@link DeviceCountry} is a custom country
	 */
	public static boolean isCustomCountry(DeviceCountry deviceCountry) {
		if (0 != deviceCountry.customCountryCode) {
			return true;
		}
		return false;
	}
}
