/*
 * Builds a fixed table of anti-islanding reference values keyed by country and offers lookups into
 * it. A static initializer fills the shared map once, when the class is first initialized, so the
 * static getters see every entry from their first call. Separately, each instance wraps its own
 * map, starting either empty or from a caller-supplied map, and supports put and get. The static
 * table and instance maps are independent: adding to an instance never changes the defaults.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * The class contains data about anti-islanding reference values for various standards of different countries.
 * </p>
 */
public class GridLimitsCartmanRefValuesConsts {

	/**
	 * Shared by all callers and filled only by the static block below; a country that is never put
	 * here makes the static lookups return null.
	 */
	public static final Map<DeviceCountry, AiCountryRefValues> DEFAULT_REFVALUES_MAP = new HashMap<DeviceCountry, AiCountryRefValues>();

	static {
		// Each entry passes the country code followed by 25 long values in a fixed positional
		// order, so inserting, dropping or swapping a value shifts the meaning of every later
		// argument for that country.
		AiCountryRefValues germanyRefValues = new AiCountryRefValues(DeviceCountry.GERMANY.getCountryCode(),
				2L, 5L, 4750L, 5020L, 1955L, 2645L, 4750L, 5020L, 1955L, 2645L, 2530L, 20L, 20L, 23L, 1L, 3L, 1000L,
				1000L, 200L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		// HashMap.put replaces any earlier entry for the same key, so a second put for a country
		// would silently override this one.
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.GERMANY, germanyRefValues);
		AiCountryRefValues austriaRefValues = new AiCountryRefValues(DeviceCountry.AUSTRIA.getCountryCode(),
				30L, 30L, 4700L, 5100L, 1840L, 2645L, 4700L, 5100L, 1840L, 2645L, 2576L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.AUSTRIA, austriaRefValues);
		AiCountryRefValues belgiumRefValues = new AiCountryRefValues(DeviceCountry.BELGIUM.getCountryCode(),
				60L, 60L, 4750L, 5005L, 1840L, 2645L, 4750L, 5150L, 1840L, 2645L, 2530L, 12L, 12L, 23L, 1L, 0L,
				1000L, 1000L, 200L, 1000L, 5000L, 2300L, 0L, 3100L, 1L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.BELGIUM, belgiumRefValues);
		AiCountryRefValues spainRefValues = new AiCountryRefValues(DeviceCountry.SPAIN.getCountryCode(),
				180L, 180L, 4900L, 5100L, 1955L, 2530L, 4900L, 5100L, 1955L, 2530L, 2530L, 10L, 10L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.SPAIN, spainRefValues);
		AiCountryRefValues franceRefValues = new AiCountryRefValues(DeviceCountry.FRANCE.getCountryCode(),
				30L, 30L, 4400L, 5200L, 1840L, 2645L, 4400L, 5200L, 1840L, 2645L, 2645L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.FRANCE, franceRefValues);
		AiCountryRefValues franceCorsicaRefValues = new AiCountryRefValues(DeviceCountry.FRANCE_CORSICA.getCountryCode(),
				30L, 30L, 4400L, 5200L, 1840L, 2645L, 4400L, 5200L, 1840L, 2645L, 2545L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.FRANCE_CORSICA, franceCorsicaRefValues);
		// Entries with equal argument lists, such as the Switzerland, Turkey and Bulgaria rows,
		// are still built as separate objects, so each country keeps its own instance.
		AiCountryRefValues italyRefValues = new AiCountryRefValues(DeviceCountry.ITALY.getCountryCode(),
				30L, 30L, 4900L, 5100L, 1840L, 2645L, 4900L, 5100L, 1840L, 2645L, 2645L, 10L, 10L, 23L, 1L, 0L,
				1000L, 100L, 100L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		// This same Italy object is stored again under ITALY_CEI at the end of the block, so both
		// keys resolve to one shared instance.
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.ITALY, italyRefValues);

		AiCountryRefValues netherlandsRefValues = new AiCountryRefValues(DeviceCountry.NETHERLANDS.getCountryCode(),
				30L, 30L, 4800L, 5100L, 1840L, 2530L, 4800L, 5100L, 1840L, 2530L, 2530L, 200L, 200L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.NETHERLANDS, netherlandsRefValues);

		// Unlike most rows, the twelfth and thirteenth values here differ from each other (50 and
		// 150), so they cannot be assumed equal when editing.
		AiCountryRefValues unitedKingdomRefValues = new AiCountryRefValues(DeviceCountry.UNITED_KINGDOM.getCountryCode(),
				180L, 180L, 4700L, 5050L, 2070L, 2640L, 4700L, 5050L, 2070L, 2640L, 2640L, 50L, 150L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.UNITED_KINGDOM, unitedKingdomRefValues);

		AiCountryRefValues switzerlandRefValues = new AiCountryRefValues(DeviceCountry.SWITZERLAND.getCountryCode(),
				30L, 30L, 4750L, 5020L, 1840L, 2645L, 4750L, 5020L, 1840L, 2645L, 2645L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.SWITZERLAND, switzerlandRefValues);

		AiCountryRefValues greeceRefValues = new AiCountryRefValues(DeviceCountry.GREECE.getCountryCode(),
				180L, 180L, 4950L, 5050L, 1840L, 2645L, 4950L, 5050L, 1840L, 2645L, 2645L, 50L, 50L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.GREECE, greeceRefValues);

		AiCountryRefValues turkeyRefValues = new AiCountryRefValues(DeviceCountry.TURKEY.getCountryCode(),
				30L, 30L, 4750L, 5020L, 1840L, 2645L, 4750L, 5020L, 1840L, 2645L, 2645L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.TURKEY, turkeyRefValues);

		AiCountryRefValues portugalRefValues = new AiCountryRefValues(DeviceCountry.PORTUGAL.getCountryCode(),
				30L, 30L, 4750L, 5020L, 1840L, 2645L, 4750L, 5020L, 1840L, 2645L, 2545L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.PORTUGAL, portugalRefValues);

		AiCountryRefValues bulgariaRefValues = new AiCountryRefValues(DeviceCountry.BULGARIA.getCountryCode(),
				30L, 30L, 4750L, 5020L, 1840L, 2645L, 4750L, 5020L, 1840L, 2645L, 2645L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.BULGARIA, bulgariaRefValues);

		AiCountryRefValues czechRefValues = new AiCountryRefValues(DeviceCountry.CZECH_REPUBLIC.getCountryCode(),
				30L, 30L, 4950L, 5050L, 1955L, 2645L, 4950L, 5050L, 1955L, 2645L, 2645L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.CZECH_REPUBLIC, czechRefValues);

		AiCountryRefValues irelandRefValues = new AiCountryRefValues(DeviceCountry.IRELAND.getCountryCode(),
				30L, 30L, 4800L, 5050L, 2070L, 2530L, 4800L, 5050L, 2070L, 2530L, 2530L, 50L, 50L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.IRELAND, irelandRefValues);

		AiCountryRefValues othersRefValues = new AiCountryRefValues(DeviceCountry.OTHERS.getCountryCode(),
				30L, 30L, 4700L, 5020L, 1840L, 2645L, 4700L, 5020L, 1840L, 2645L, 2645L, 20L, 20L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.OTHERS, othersRefValues);

		// Created before the put below; the blank line between them has no effect on order.
		AiCountryRefValues australiaRefValues = new AiCountryRefValues(DeviceCountry.AUSTRALIA.getCountryCode(),
				60L, 60L, 4500L, 5500L, 2000L, 2645L, 4500L, 5500L, 2000L, 2645L, 2645L, 200L, 200L, 23L, 1L, 0L,
				1000L, 1000L, 1000L, 1000L, 5000L, 2300L, 0L, 3000L, 0L);

		DEFAULT_REFVALUES_MAP.put(DeviceCountry.AUSTRALIA, australiaRefValues);

		// Reuses the Italy instance rather than a copy, so any change made through either key's
		// value is visible through the other.
		DEFAULT_REFVALUES_MAP.put(DeviceCountry.ITALY_CEI, italyRefValues);
	}

	/**
	 * Falls back to the Germany entry; it returns null only if that key were missing from the
	 * static map.
	 */
	public static AiCountryRefValues getDefaultRefValues() {
		return DEFAULT_REFVALUES_MAP.get(DeviceCountry.GERMANY);
	}

	/**
	 * Plain lookup in the static table; a null or unmapped country returns null rather than the
	 * Germany fallback.
	 */
	public static AiCountryRefValues getDefaultRefValues(DeviceCountry country) {
		return DEFAULT_REFVALUES_MAP.get(country);
	}

	/**
	 * Per-instance storage, unrelated to DEFAULT_REFVALUES_MAP unless a caller passes that map to
	 * the second constructor.
	 */
	private final Map<DeviceCountry, AiCountryRefValues> refValuesMap;

	/**
	 * Starts with an empty map, so get returns null for every country until add is called.
	 */
	public GridLimitsCartmanRefValuesConsts() {
		this.refValuesMap = new HashMap<DeviceCountry, AiCountryRefValues>();
	}

	/**
	 * Keeps a reference to the given map rather than copying it, so later changes made through add
	 * or by the caller show up on both sides; passing null makes add and get throw
	 * NullPointerException.
	 */
	public GridLimitsCartmanRefValuesConsts(Map<DeviceCountry, AiCountryRefValues> refValuesMap) {
		this.refValuesMap = refValuesMap;
	}

	/**
	 * Returns the value previously mapped to the country, or null when there was none, following
	 * Map.put.
	 */
	public AiCountryRefValues add(DeviceCountry country, AiCountryRefValues refValues) {
		return refValuesMap.put(country, refValues);
	}

	/**
	 * Returns null for any country that has not been added or supplied in the constructor's map.
	 */
	public AiCountryRefValues get(DeviceCountry country) {
		return refValuesMap.get(country);
	}
}
