/*
 * Builds a fixed table of grid reference values for each DeviceCountry and turns one table entry
 * into a settings object for a chosen power type. A static initializer fills REFVALUES_MAP once,
 * when the class is loaded, with one ActivePowerRegulationPriscillaRefValuesConsts per country.
 * Each entry holds shared fields plus separate activate-method and max-VA fields for PR50, PR37
 * and PR30. getRefValues reads the entry for a country, copies the shared fields into a new
 * ActivePowerRegulationPriscillaRefValues, and then copies only the pair that belongs to the
 * requested power type. The one-argument overload uses PR50. Most countries get all-zero values.
 * Only Germany, Italy and Denmark set non-zero behaviour fields, and Poland sets only its max VA
 * values.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static members and a private constructor, so callers use the map and the two getRefValues
 * overloads without creating an instance.
 */
public final class ActivePowerRegulationPriscillaRefValuesConstsMap {

    /**
     * Private so the class cannot be instantiated or subclassed from outside, which matches its
     * final modifier.
     */
    private ActivePowerRegulationPriscillaRefValuesConstsMap() {
    }

    /**
     * The power type used when a caller passes only a country; getRefValues(country) passes this
     * to the two-argument overload, so a change here changes every one-argument lookup.
     */
    private static final DevicePowerType DEFAULT_POWER_TYPE = DevicePowerType.PR50;

    /**
     * Filled only by the static block below and read by getRefValues; the field is final but the
     * HashMap and its entries are not, so code elsewhere can still put, remove or mutate entries.
     * There is one key per country below (21 keys), but ITALY and ITALY_CEI share one object, so
     * there are 20 distinct entries. A country missing from the map makes getRefValues fail at its
     * first getter call.
     */
    public static final Map<DeviceCountry, ActivePowerRegulationPriscillaRefValuesConsts> REFVALUES_MAP =
            new HashMap<>();

    static {
        // GERMANY
        ActivePowerRegulationPriscillaRefValuesConsts germanyRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.GERMANY);
        // Germany sets every field group to real values; normal connect gradient is zero while the
        // two tripped gradients below are 900.
        germanyRefValues.setNormalConnectGradient(0L);
        germanyRefValues.setTrippedConnectGradient(900L);
        germanyRefValues.setShortTrippedConnectGradient(900L);
        // The activate level and the maximum valid frequency are both 5_020 here and in Denmark;
        // Italy keeps its activate level above its maximum valid frequency.
        germanyRefValues.setOverFrequencyActivateLevel(5_020L);
        // Method 1 is used by Germany and Denmark and method 2 by Italy; every zero-filled country
        // gets method 0.
        germanyRefValues.setOverFrequencyMethod(1L);
        germanyRefValues.setOverFrequencyReductionSlope(4_000L);
        germanyRefValues.setOverFrequencyMaxValidFrequency(5_020L);
        // With a maximum of 5_020 and a minimum of 4_750, the valid window spans 270 in the same
        // stored units.
        germanyRefValues.setOverFrequencyMinValidFrequency(4_750L);
        // Valid period is zero for Germany; only Italy sets a non-zero period.
        germanyRefValues.setOverFrequencyValidPeriod(0L);
        germanyRefValues.setOverFrequencyRecoverPercentageA(0L);
        germanyRefValues.setOverFrequencyRecoverSlopeA(0L);
        // Recover slope B equals the tripped gradients (900), while recover percentage A and slope
        // A stay zero, as they do for Denmark.
        germanyRefValues.setOverFrequencyRecoverSlopeB(900L);
        // The reactive power curve is stored as four points 0 to 3, each a factor and a cos phi
        // value; copied unchanged by getRefValues regardless of power type.
        germanyRefValues.setReactivePowerPoint0Factor(0L);
        germanyRefValues.setReactivePowerPoint0CosPhi(100L);
        germanyRefValues.setReactivePowerPoint1Factor(0L);
        germanyRefValues.setReactivePowerPoint1CosPhi(100L);
        // Factors rise across the points: 0, 0, 437, 874, where the last is exactly twice the
        // third.
        germanyRefValues.setReactivePowerPoint2Factor(437L);
        germanyRefValues.setReactivePowerPoint2CosPhi(100L);
        germanyRefValues.setReactivePowerPoint3Factor(874L);
        // Point 3 is the only point with a negative cos phi; the extra parentheses do not change
        // the literal, which is still a long.
        germanyRefValues.setReactivePowerPoint3CosPhi((-95L));
        // Both levels are zero for Germany; Italy is the only entry with non-zero activate and
        // deactivate levels.
        germanyRefValues.setReactivePowerActivateLevel(0L);
        germanyRefValues.setReactivePowerDeactivateLevel(0L);
        // Only the PR50 method is set; for example getRefValues(GERMANY, PR37) yields activate
        // method 0, because the switch picks the PR37 field, which is zero here.
        germanyRefValues.setReactivePowerActivateMethodPR50(1L);
        germanyRefValues.setReactivePowerActivateMethodPR37(0L);
        germanyRefValues.setReactivePowerActivateMethodPR30(0L);
        // Per-type max VA: getRefValues(GERMANY) uses PR50 and so returns 4_600; PR37 gives 3_700
        // and PR30 gives 3_000. Germany is the only entry with 4_600; Italy, Denmark and Poland
        // use 5_000 for PR50.
        germanyRefValues.setReactivePowerMaxVaPR50(4_600L);
        germanyRefValues.setReactivePowerMaxVaPR37(3_700L);
        germanyRefValues.setReactivePowerMaxVaPR30(3_000L);
        // Stored under the same country that was given to the constructor, which is the pattern
        // for every entry except ITALY_CEI.
        REFVALUES_MAP.put(DeviceCountry.GERMANY, germanyRefValues);

        // ITALY
        ActivePowerRegulationPriscillaRefValuesConsts italyRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.ITALY);
        // Italy uses the same gradient of 2_000 for normal, tripped and short-tripped connects,
        // unlike Germany where normal is zero.
        italyRefValues.setNormalConnectGradient(2_000L);
        italyRefValues.setTrippedConnectGradient(2_000L);
        italyRefValues.setShortTrippedConnectGradient(2_000L);
        italyRefValues.setOverFrequencyActivateLevel(5_030L);
        // Method 2 is only used by Italy's entry.
        italyRefValues.setOverFrequencyMethod(2L);
        italyRefValues.setOverFrequencyReductionSlope(8_330L);
        // Italy's window is narrow, 4_990 to 5_010, a width of 20, and its activate level 5_030
        // sits 20 above the top of that window.
        italyRefValues.setOverFrequencyMaxValidFrequency(5_010L);
        italyRefValues.setOverFrequencyMinValidFrequency(4_990L);
        // Italy is the only entry with a non-zero valid period (300).
        italyRefValues.setOverFrequencyValidPeriod(300L);
        // The three recover values are all set only for Italy: percentage A 2_000, slope A 500 and
        // slope B 2_000.
        italyRefValues.setOverFrequencyRecoverPercentageA(2_000L);
        italyRefValues.setOverFrequencyRecoverSlopeA(500L);
        italyRefValues.setOverFrequencyRecoverSlopeB(2_000L);
        italyRefValues.setReactivePowerPoint0Factor(0L);
        italyRefValues.setReactivePowerPoint0CosPhi(100L);
        italyRefValues.setReactivePowerPoint1Factor(0L);
        italyRefValues.setReactivePowerPoint1CosPhi(100L);
        // Italy's curve factors are 0, 0, 500 and 1_000; point 3 again carries a negative cos phi
        // of -95.
        italyRefValues.setReactivePowerPoint2Factor(500L);
        italyRefValues.setReactivePowerPoint2CosPhi(100L);
        italyRefValues.setReactivePowerPoint3Factor(1_000L);
        italyRefValues.setReactivePowerPoint3CosPhi((-95L));
        // Activate level 2_415 sits 115 above deactivate level 2_300, so the two thresholds are
        // distinct; every other entry has both at zero.
        italyRefValues.setReactivePowerActivateLevel(2_415L);
        italyRefValues.setReactivePowerDeactivateLevel(2_300L);
        // All three power types share method 2, so the power type only changes the max VA for
        // Italy.
        italyRefValues.setReactivePowerActivateMethodPR50(2L);
        italyRefValues.setReactivePowerActivateMethodPR37(2L);
        italyRefValues.setReactivePowerActivateMethodPR30(2L);
        // getRefValues(ITALY, PR37) yields method 2 with max VA 3_700, and the PR30 case yields
        // method 2 with 3_000.
        italyRefValues.setReactivePowerMaxVaPR50(5_000L);
        italyRefValues.setReactivePowerMaxVaPR37(3_700L);
        italyRefValues.setReactivePowerMaxVaPR30(3_000L);
        // ITALY and ITALY_CEI both map to the object built above.
        REFVALUES_MAP.put(DeviceCountry.ITALY, italyRefValues);
        // Reuses the Italy object instead of building a new one, so a change made to the entry
        // through either key is seen through both. The object's own country stays ITALY, but
        // getRefValues builds its result from the country argument, so a lookup by ITALY_CEI still
        // yields a result tagged ITALY_CEI.
        REFVALUES_MAP.put(DeviceCountry.ITALY_CEI, italyRefValues);

        // AUSTRIA
        ActivePowerRegulationPriscillaRefValuesConsts austriaRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.AUSTRIA);
        // Austria's entry is all zeros, including every max VA, so getRefValues(AUSTRIA) for any
        // of the three power types returns only zeros and does not throw.
        austriaRefValues.setNormalConnectGradient(0L);
        austriaRefValues.setTrippedConnectGradient(0L);
        austriaRefValues.setShortTrippedConnectGradient(0L);
        austriaRefValues.setOverFrequencyActivateLevel(0L);
        austriaRefValues.setOverFrequencyMethod(0L);
        austriaRefValues.setOverFrequencyReductionSlope(0L);
        austriaRefValues.setOverFrequencyMaxValidFrequency(0L);
        austriaRefValues.setOverFrequencyMinValidFrequency(0L);
        austriaRefValues.setOverFrequencyValidPeriod(0L);
        austriaRefValues.setOverFrequencyRecoverPercentageA(0L);
        austriaRefValues.setOverFrequencyRecoverSlopeA(0L);
        austriaRefValues.setOverFrequencyRecoverSlopeB(0L);
        austriaRefValues.setReactivePowerPoint0Factor(0L);
        austriaRefValues.setReactivePowerPoint0CosPhi(0L);
        austriaRefValues.setReactivePowerPoint1Factor(0L);
        austriaRefValues.setReactivePowerPoint1CosPhi(0L);
        austriaRefValues.setReactivePowerPoint2Factor(0L);
        austriaRefValues.setReactivePowerPoint2CosPhi(0L);
        austriaRefValues.setReactivePowerPoint3Factor(0L);
        austriaRefValues.setReactivePowerPoint3CosPhi(0L);
        austriaRefValues.setReactivePowerActivateLevel(0L);
        austriaRefValues.setReactivePowerDeactivateLevel(0L);
        austriaRefValues.setReactivePowerActivateMethodPR50(0L);
        austriaRefValues.setReactivePowerActivateMethodPR37(0L);
        austriaRefValues.setReactivePowerActivateMethodPR30(0L);
        austriaRefValues.setReactivePowerMaxVaPR50(0L);
        austriaRefValues.setReactivePowerMaxVaPR37(0L);
        austriaRefValues.setReactivePowerMaxVaPR30(0L);
        // The entry is needed even though it holds only zeros; without it getRefValues(AUSTRIA)
        // would have no object to copy from.
        REFVALUES_MAP.put(DeviceCountry.AUSTRIA, austriaRefValues);

        // BELGIUM
        ActivePowerRegulationPriscillaRefValuesConsts belgiumRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.BELGIUM);
        // Belgium follows the same all-zero pattern as Austria, with a separate object per
        // country.
        belgiumRefValues.setNormalConnectGradient(0L);
        belgiumRefValues.setTrippedConnectGradient(0L);
        belgiumRefValues.setShortTrippedConnectGradient(0L);
        belgiumRefValues.setOverFrequencyActivateLevel(0L);
        belgiumRefValues.setOverFrequencyMethod(0L);
        belgiumRefValues.setOverFrequencyReductionSlope(0L);
        belgiumRefValues.setOverFrequencyMaxValidFrequency(0L);
        belgiumRefValues.setOverFrequencyMinValidFrequency(0L);
        belgiumRefValues.setOverFrequencyValidPeriod(0L);
        belgiumRefValues.setOverFrequencyRecoverPercentageA(0L);
        belgiumRefValues.setOverFrequencyRecoverSlopeA(0L);
        belgiumRefValues.setOverFrequencyRecoverSlopeB(0L);
        belgiumRefValues.setReactivePowerPoint0Factor(0L);
        belgiumRefValues.setReactivePowerPoint0CosPhi(0L);
        belgiumRefValues.setReactivePowerPoint1Factor(0L);
        belgiumRefValues.setReactivePowerPoint1CosPhi(0L);
        belgiumRefValues.setReactivePowerPoint2Factor(0L);
        belgiumRefValues.setReactivePowerPoint2CosPhi(0L);
        belgiumRefValues.setReactivePowerPoint3Factor(0L);
        belgiumRefValues.setReactivePowerPoint3CosPhi(0L);
        belgiumRefValues.setReactivePowerActivateLevel(0L);
        belgiumRefValues.setReactivePowerDeactivateLevel(0L);
        belgiumRefValues.setReactivePowerActivateMethodPR50(0L);
        belgiumRefValues.setReactivePowerActivateMethodPR37(0L);
        belgiumRefValues.setReactivePowerActivateMethodPR30(0L);
        belgiumRefValues.setReactivePowerMaxVaPR50(0L);
        belgiumRefValues.setReactivePowerMaxVaPR37(0L);
        belgiumRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under BELGIUM; like every zero-filled country it still gives a usable result
        // object.
        REFVALUES_MAP.put(DeviceCountry.BELGIUM, belgiumRefValues);

        // SPAIN
        ActivePowerRegulationPriscillaRefValuesConsts spainRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.SPAIN);
        // Spain's entry is all zeros; the method value 0 and max VA 0 are what the switch copies
        // for every power type.
        spainRefValues.setNormalConnectGradient(0L);
        spainRefValues.setTrippedConnectGradient(0L);
        spainRefValues.setShortTrippedConnectGradient(0L);
        spainRefValues.setOverFrequencyActivateLevel(0L);
        spainRefValues.setOverFrequencyMethod(0L);
        spainRefValues.setOverFrequencyReductionSlope(0L);
        spainRefValues.setOverFrequencyMaxValidFrequency(0L);
        spainRefValues.setOverFrequencyMinValidFrequency(0L);
        spainRefValues.setOverFrequencyValidPeriod(0L);
        spainRefValues.setOverFrequencyRecoverPercentageA(0L);
        spainRefValues.setOverFrequencyRecoverSlopeA(0L);
        spainRefValues.setOverFrequencyRecoverSlopeB(0L);
        spainRefValues.setReactivePowerPoint0Factor(0L);
        spainRefValues.setReactivePowerPoint0CosPhi(0L);
        spainRefValues.setReactivePowerPoint1Factor(0L);
        spainRefValues.setReactivePowerPoint1CosPhi(0L);
        spainRefValues.setReactivePowerPoint2Factor(0L);
        spainRefValues.setReactivePowerPoint2CosPhi(0L);
        spainRefValues.setReactivePowerPoint3Factor(0L);
        spainRefValues.setReactivePowerPoint3CosPhi(0L);
        spainRefValues.setReactivePowerActivateLevel(0L);
        spainRefValues.setReactivePowerDeactivateLevel(0L);
        spainRefValues.setReactivePowerActivateMethodPR50(0L);
        spainRefValues.setReactivePowerActivateMethodPR37(0L);
        spainRefValues.setReactivePowerActivateMethodPR30(0L);
        spainRefValues.setReactivePowerMaxVaPR50(0L);
        spainRefValues.setReactivePowerMaxVaPR37(0L);
        spainRefValues.setReactivePowerMaxVaPR30(0L);
        // Spain is registered under its own key with its own object.
        REFVALUES_MAP.put(DeviceCountry.SPAIN, spainRefValues);

        // FRANCE (and Corsica)
        ActivePowerRegulationPriscillaRefValuesConsts franceRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.FRANCE);
        // France's entry is all zeros across the shared and the per-type fields.
        franceRefValues.setNormalConnectGradient(0L);
        franceRefValues.setTrippedConnectGradient(0L);
        franceRefValues.setShortTrippedConnectGradient(0L);
        franceRefValues.setOverFrequencyActivateLevel(0L);
        franceRefValues.setOverFrequencyMethod(0L);
        franceRefValues.setOverFrequencyReductionSlope(0L);
        franceRefValues.setOverFrequencyMaxValidFrequency(0L);
        franceRefValues.setOverFrequencyMinValidFrequency(0L);
        franceRefValues.setOverFrequencyValidPeriod(0L);
        franceRefValues.setOverFrequencyRecoverPercentageA(0L);
        franceRefValues.setOverFrequencyRecoverSlopeA(0L);
        franceRefValues.setOverFrequencyRecoverSlopeB(0L);
        franceRefValues.setReactivePowerPoint0Factor(0L);
        franceRefValues.setReactivePowerPoint0CosPhi(0L);
        franceRefValues.setReactivePowerPoint1Factor(0L);
        franceRefValues.setReactivePowerPoint1CosPhi(0L);
        franceRefValues.setReactivePowerPoint2Factor(0L);
        franceRefValues.setReactivePowerPoint2CosPhi(0L);
        franceRefValues.setReactivePowerPoint3Factor(0L);
        franceRefValues.setReactivePowerPoint3CosPhi(0L);
        franceRefValues.setReactivePowerActivateLevel(0L);
        franceRefValues.setReactivePowerDeactivateLevel(0L);
        franceRefValues.setReactivePowerActivateMethodPR50(0L);
        franceRefValues.setReactivePowerActivateMethodPR37(0L);
        franceRefValues.setReactivePowerActivateMethodPR30(0L);
        franceRefValues.setReactivePowerMaxVaPR50(0L);
        franceRefValues.setReactivePowerMaxVaPR37(0L);
        franceRefValues.setReactivePowerMaxVaPR30(0L);
        // France and Corsica use two separate objects, unlike ITALY and ITALY_CEI.
        REFVALUES_MAP.put(DeviceCountry.FRANCE, franceRefValues);

        // Built as its own object with FRANCE_CORSICA as its country, so a change to the France
        // entry does not reach Corsica even though the values are the same.
        ActivePowerRegulationPriscillaRefValuesConsts corsicaRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.FRANCE_CORSICA);
        corsicaRefValues.setNormalConnectGradient(0L);
        corsicaRefValues.setTrippedConnectGradient(0L);
        corsicaRefValues.setShortTrippedConnectGradient(0L);
        corsicaRefValues.setOverFrequencyActivateLevel(0L);
        corsicaRefValues.setOverFrequencyMethod(0L);
        corsicaRefValues.setOverFrequencyReductionSlope(0L);
        corsicaRefValues.setOverFrequencyMaxValidFrequency(0L);
        corsicaRefValues.setOverFrequencyMinValidFrequency(0L);
        corsicaRefValues.setOverFrequencyValidPeriod(0L);
        corsicaRefValues.setOverFrequencyRecoverPercentageA(0L);
        corsicaRefValues.setOverFrequencyRecoverSlopeA(0L);
        corsicaRefValues.setOverFrequencyRecoverSlopeB(0L);
        corsicaRefValues.setReactivePowerPoint0Factor(0L);
        corsicaRefValues.setReactivePowerPoint0CosPhi(0L);
        corsicaRefValues.setReactivePowerPoint1Factor(0L);
        corsicaRefValues.setReactivePowerPoint1CosPhi(0L);
        corsicaRefValues.setReactivePowerPoint2Factor(0L);
        corsicaRefValues.setReactivePowerPoint2CosPhi(0L);
        corsicaRefValues.setReactivePowerPoint3Factor(0L);
        corsicaRefValues.setReactivePowerPoint3CosPhi(0L);
        corsicaRefValues.setReactivePowerActivateLevel(0L);
        corsicaRefValues.setReactivePowerDeactivateLevel(0L);
        corsicaRefValues.setReactivePowerActivateMethodPR50(0L);
        corsicaRefValues.setReactivePowerActivateMethodPR37(0L);
        corsicaRefValues.setReactivePowerActivateMethodPR30(0L);
        corsicaRefValues.setReactivePowerMaxVaPR50(0L);
        corsicaRefValues.setReactivePowerMaxVaPR37(0L);
        corsicaRefValues.setReactivePowerMaxVaPR30(0L);
        // Corsica gets its own key so a lookup for FRANCE_CORSICA finds an entry instead of
        // failing.
        REFVALUES_MAP.put(DeviceCountry.FRANCE_CORSICA, corsicaRefValues);

        // NETHERLAND
        ActivePowerRegulationPriscillaRefValuesConsts netherlandsRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.NETHERLANDS);
        // The Netherlands entry is all zeros.
        netherlandsRefValues.setNormalConnectGradient(0L);
        netherlandsRefValues.setTrippedConnectGradient(0L);
        netherlandsRefValues.setShortTrippedConnectGradient(0L);
        netherlandsRefValues.setOverFrequencyActivateLevel(0L);
        netherlandsRefValues.setOverFrequencyMethod(0L);
        netherlandsRefValues.setOverFrequencyReductionSlope(0L);
        netherlandsRefValues.setOverFrequencyMaxValidFrequency(0L);
        netherlandsRefValues.setOverFrequencyMinValidFrequency(0L);
        netherlandsRefValues.setOverFrequencyValidPeriod(0L);
        netherlandsRefValues.setOverFrequencyRecoverPercentageA(0L);
        netherlandsRefValues.setOverFrequencyRecoverSlopeA(0L);
        netherlandsRefValues.setOverFrequencyRecoverSlopeB(0L);
        netherlandsRefValues.setReactivePowerPoint0Factor(0L);
        netherlandsRefValues.setReactivePowerPoint0CosPhi(0L);
        netherlandsRefValues.setReactivePowerPoint1Factor(0L);
        netherlandsRefValues.setReactivePowerPoint1CosPhi(0L);
        netherlandsRefValues.setReactivePowerPoint2Factor(0L);
        netherlandsRefValues.setReactivePowerPoint2CosPhi(0L);
        netherlandsRefValues.setReactivePowerPoint3Factor(0L);
        netherlandsRefValues.setReactivePowerPoint3CosPhi(0L);
        netherlandsRefValues.setReactivePowerActivateLevel(0L);
        netherlandsRefValues.setReactivePowerDeactivateLevel(0L);
        netherlandsRefValues.setReactivePowerActivateMethodPR50(0L);
        netherlandsRefValues.setReactivePowerActivateMethodPR37(0L);
        netherlandsRefValues.setReactivePowerActivateMethodPR30(0L);
        netherlandsRefValues.setReactivePowerMaxVaPR50(0L);
        netherlandsRefValues.setReactivePowerMaxVaPR37(0L);
        netherlandsRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under NETHERLANDS.
        REFVALUES_MAP.put(DeviceCountry.NETHERLANDS, netherlandsRefValues);

        // UNITED KINGDOM
        ActivePowerRegulationPriscillaRefValuesConsts ukRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.UNITED_KINGDOM);
        // The United Kingdom entry is all zeros, so the reactive power curve points are all (0,
        // 0).
        ukRefValues.setNormalConnectGradient(0L);
        ukRefValues.setTrippedConnectGradient(0L);
        ukRefValues.setShortTrippedConnectGradient(0L);
        ukRefValues.setOverFrequencyActivateLevel(0L);
        ukRefValues.setOverFrequencyMethod(0L);
        ukRefValues.setOverFrequencyReductionSlope(0L);
        ukRefValues.setOverFrequencyMaxValidFrequency(0L);
        ukRefValues.setOverFrequencyMinValidFrequency(0L);
        ukRefValues.setOverFrequencyValidPeriod(0L);
        ukRefValues.setOverFrequencyRecoverPercentageA(0L);
        ukRefValues.setOverFrequencyRecoverSlopeA(0L);
        ukRefValues.setOverFrequencyRecoverSlopeB(0L);
        ukRefValues.setReactivePowerPoint0Factor(0L);
        ukRefValues.setReactivePowerPoint0CosPhi(0L);
        ukRefValues.setReactivePowerPoint1Factor(0L);
        ukRefValues.setReactivePowerPoint1CosPhi(0L);
        ukRefValues.setReactivePowerPoint2Factor(0L);
        ukRefValues.setReactivePowerPoint2CosPhi(0L);
        ukRefValues.setReactivePowerPoint3Factor(0L);
        ukRefValues.setReactivePowerPoint3CosPhi(0L);
        ukRefValues.setReactivePowerActivateLevel(0L);
        ukRefValues.setReactivePowerDeactivateLevel(0L);
        ukRefValues.setReactivePowerActivateMethodPR50(0L);
        ukRefValues.setReactivePowerActivateMethodPR37(0L);
        ukRefValues.setReactivePowerActivateMethodPR30(0L);
        ukRefValues.setReactivePowerMaxVaPR50(0L);
        ukRefValues.setReactivePowerMaxVaPR37(0L);
        ukRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under UNITED_KINGDOM.
        REFVALUES_MAP.put(DeviceCountry.UNITED_KINGDOM, ukRefValues);

        // SWITZERLAND
        ActivePowerRegulationPriscillaRefValuesConsts switzerlandRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.SWITZERLAND);
        // The Switzerland entry is all zeros.
        switzerlandRefValues.setNormalConnectGradient(0L);
        switzerlandRefValues.setTrippedConnectGradient(0L);
        switzerlandRefValues.setShortTrippedConnectGradient(0L);
        switzerlandRefValues.setOverFrequencyActivateLevel(0L);
        switzerlandRefValues.setOverFrequencyMethod(0L);
        switzerlandRefValues.setOverFrequencyReductionSlope(0L);
        switzerlandRefValues.setOverFrequencyMaxValidFrequency(0L);
        switzerlandRefValues.setOverFrequencyMinValidFrequency(0L);
        switzerlandRefValues.setOverFrequencyValidPeriod(0L);
        switzerlandRefValues.setOverFrequencyRecoverPercentageA(0L);
        switzerlandRefValues.setOverFrequencyRecoverSlopeA(0L);
        switzerlandRefValues.setOverFrequencyRecoverSlopeB(0L);
        switzerlandRefValues.setReactivePowerPoint0Factor(0L);
        switzerlandRefValues.setReactivePowerPoint0CosPhi(0L);
        switzerlandRefValues.setReactivePowerPoint1Factor(0L);
        switzerlandRefValues.setReactivePowerPoint1CosPhi(0L);
        switzerlandRefValues.setReactivePowerPoint2Factor(0L);
        switzerlandRefValues.setReactivePowerPoint2CosPhi(0L);
        switzerlandRefValues.setReactivePowerPoint3Factor(0L);
        switzerlandRefValues.setReactivePowerPoint3CosPhi(0L);
        switzerlandRefValues.setReactivePowerActivateLevel(0L);
        switzerlandRefValues.setReactivePowerDeactivateLevel(0L);
        switzerlandRefValues.setReactivePowerActivateMethodPR50(0L);
        switzerlandRefValues.setReactivePowerActivateMethodPR37(0L);
        switzerlandRefValues.setReactivePowerActivateMethodPR30(0L);
        switzerlandRefValues.setReactivePowerMaxVaPR50(0L);
        switzerlandRefValues.setReactivePowerMaxVaPR37(0L);
        switzerlandRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under SWITZERLAND.
        REFVALUES_MAP.put(DeviceCountry.SWITZERLAND, switzerlandRefValues);

        // GREECE
        ActivePowerRegulationPriscillaRefValuesConsts greeceRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.GREECE);
        // The Greece entry is all zeros, including the activate and deactivate levels.
        greeceRefValues.setNormalConnectGradient(0L);
        greeceRefValues.setTrippedConnectGradient(0L);
        greeceRefValues.setShortTrippedConnectGradient(0L);
        greeceRefValues.setOverFrequencyActivateLevel(0L);
        greeceRefValues.setOverFrequencyMethod(0L);
        greeceRefValues.setOverFrequencyReductionSlope(0L);
        greeceRefValues.setOverFrequencyMaxValidFrequency(0L);
        greeceRefValues.setOverFrequencyMinValidFrequency(0L);
        greeceRefValues.setOverFrequencyValidPeriod(0L);
        greeceRefValues.setOverFrequencyRecoverPercentageA(0L);
        greeceRefValues.setOverFrequencyRecoverSlopeA(0L);
        greeceRefValues.setOverFrequencyRecoverSlopeB(0L);
        greeceRefValues.setReactivePowerPoint0Factor(0L);
        greeceRefValues.setReactivePowerPoint0CosPhi(0L);
        greeceRefValues.setReactivePowerPoint1Factor(0L);
        greeceRefValues.setReactivePowerPoint1CosPhi(0L);
        greeceRefValues.setReactivePowerPoint2Factor(0L);
        greeceRefValues.setReactivePowerPoint2CosPhi(0L);
        greeceRefValues.setReactivePowerPoint3Factor(0L);
        greeceRefValues.setReactivePowerPoint3CosPhi(0L);
        greeceRefValues.setReactivePowerActivateLevel(0L);
        greeceRefValues.setReactivePowerDeactivateLevel(0L);
        greeceRefValues.setReactivePowerActivateMethodPR50(0L);
        greeceRefValues.setReactivePowerActivateMethodPR37(0L);
        greeceRefValues.setReactivePowerActivateMethodPR30(0L);
        greeceRefValues.setReactivePowerMaxVaPR50(0L);
        greeceRefValues.setReactivePowerMaxVaPR37(0L);
        greeceRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under GREECE.
        REFVALUES_MAP.put(DeviceCountry.GREECE, greeceRefValues);

        // TURKEY
        ActivePowerRegulationPriscillaRefValuesConsts turkeyRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.TURKEY);
        // The Turkey entry is all zeros.
        turkeyRefValues.setNormalConnectGradient(0L);
        turkeyRefValues.setTrippedConnectGradient(0L);
        turkeyRefValues.setShortTrippedConnectGradient(0L);
        turkeyRefValues.setOverFrequencyActivateLevel(0L);
        turkeyRefValues.setOverFrequencyMethod(0L);
        turkeyRefValues.setOverFrequencyReductionSlope(0L);
        turkeyRefValues.setOverFrequencyMaxValidFrequency(0L);
        turkeyRefValues.setOverFrequencyMinValidFrequency(0L);
        turkeyRefValues.setOverFrequencyValidPeriod(0L);
        turkeyRefValues.setOverFrequencyRecoverPercentageA(0L);
        turkeyRefValues.setOverFrequencyRecoverSlopeA(0L);
        turkeyRefValues.setOverFrequencyRecoverSlopeB(0L);
        turkeyRefValues.setReactivePowerPoint0Factor(0L);
        turkeyRefValues.setReactivePowerPoint0CosPhi(0L);
        turkeyRefValues.setReactivePowerPoint1Factor(0L);
        turkeyRefValues.setReactivePowerPoint1CosPhi(0L);
        turkeyRefValues.setReactivePowerPoint2Factor(0L);
        turkeyRefValues.setReactivePowerPoint2CosPhi(0L);
        turkeyRefValues.setReactivePowerPoint3Factor(0L);
        turkeyRefValues.setReactivePowerPoint3CosPhi(0L);
        turkeyRefValues.setReactivePowerActivateLevel(0L);
        turkeyRefValues.setReactivePowerDeactivateLevel(0L);
        turkeyRefValues.setReactivePowerActivateMethodPR50(0L);
        turkeyRefValues.setReactivePowerActivateMethodPR37(0L);
        turkeyRefValues.setReactivePowerActivateMethodPR30(0L);
        turkeyRefValues.setReactivePowerMaxVaPR50(0L);
        turkeyRefValues.setReactivePowerMaxVaPR37(0L);
        turkeyRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under TURKEY.
        REFVALUES_MAP.put(DeviceCountry.TURKEY, turkeyRefValues);

        // PORTUGAL
        ActivePowerRegulationPriscillaRefValuesConsts portugalRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.PORTUGAL);
        // The Portugal entry is all zeros.
        portugalRefValues.setNormalConnectGradient(0L);
        portugalRefValues.setTrippedConnectGradient(0L);
        portugalRefValues.setShortTrippedConnectGradient(0L);
        portugalRefValues.setOverFrequencyActivateLevel(0L);
        portugalRefValues.setOverFrequencyMethod(0L);
        portugalRefValues.setOverFrequencyReductionSlope(0L);
        portugalRefValues.setOverFrequencyMaxValidFrequency(0L);
        portugalRefValues.setOverFrequencyMinValidFrequency(0L);
        portugalRefValues.setOverFrequencyValidPeriod(0L);
        portugalRefValues.setOverFrequencyRecoverPercentageA(0L);
        portugalRefValues.setOverFrequencyRecoverSlopeA(0L);
        portugalRefValues.setOverFrequencyRecoverSlopeB(0L);
        portugalRefValues.setReactivePowerPoint0Factor(0L);
        portugalRefValues.setReactivePowerPoint0CosPhi(0L);
        portugalRefValues.setReactivePowerPoint1Factor(0L);
        portugalRefValues.setReactivePowerPoint1CosPhi(0L);
        portugalRefValues.setReactivePowerPoint2Factor(0L);
        portugalRefValues.setReactivePowerPoint2CosPhi(0L);
        portugalRefValues.setReactivePowerPoint3Factor(0L);
        portugalRefValues.setReactivePowerPoint3CosPhi(0L);
        portugalRefValues.setReactivePowerActivateLevel(0L);
        portugalRefValues.setReactivePowerDeactivateLevel(0L);
        portugalRefValues.setReactivePowerActivateMethodPR50(0L);
        portugalRefValues.setReactivePowerActivateMethodPR37(0L);
        portugalRefValues.setReactivePowerActivateMethodPR30(0L);
        portugalRefValues.setReactivePowerMaxVaPR50(0L);
        portugalRefValues.setReactivePowerMaxVaPR37(0L);
        portugalRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under PORTUGAL.
        REFVALUES_MAP.put(DeviceCountry.PORTUGAL, portugalRefValues);

        // BULGARIA
        ActivePowerRegulationPriscillaRefValuesConsts bulgariaRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.BULGARIA);
        // The Bulgaria entry is all zeros.
        bulgariaRefValues.setNormalConnectGradient(0L);
        bulgariaRefValues.setTrippedConnectGradient(0L);
        bulgariaRefValues.setShortTrippedConnectGradient(0L);
        bulgariaRefValues.setOverFrequencyActivateLevel(0L);
        bulgariaRefValues.setOverFrequencyMethod(0L);
        bulgariaRefValues.setOverFrequencyReductionSlope(0L);
        bulgariaRefValues.setOverFrequencyMaxValidFrequency(0L);
        bulgariaRefValues.setOverFrequencyMinValidFrequency(0L);
        bulgariaRefValues.setOverFrequencyValidPeriod(0L);
        bulgariaRefValues.setOverFrequencyRecoverPercentageA(0L);
        bulgariaRefValues.setOverFrequencyRecoverSlopeA(0L);
        bulgariaRefValues.setOverFrequencyRecoverSlopeB(0L);
        bulgariaRefValues.setReactivePowerPoint0Factor(0L);
        bulgariaRefValues.setReactivePowerPoint0CosPhi(0L);
        bulgariaRefValues.setReactivePowerPoint1Factor(0L);
        bulgariaRefValues.setReactivePowerPoint1CosPhi(0L);
        bulgariaRefValues.setReactivePowerPoint2Factor(0L);
        bulgariaRefValues.setReactivePowerPoint2CosPhi(0L);
        bulgariaRefValues.setReactivePowerPoint3Factor(0L);
        bulgariaRefValues.setReactivePowerPoint3CosPhi(0L);
        bulgariaRefValues.setReactivePowerActivateLevel(0L);
        bulgariaRefValues.setReactivePowerDeactivateLevel(0L);
        bulgariaRefValues.setReactivePowerActivateMethodPR50(0L);
        bulgariaRefValues.setReactivePowerActivateMethodPR37(0L);
        bulgariaRefValues.setReactivePowerActivateMethodPR30(0L);
        bulgariaRefValues.setReactivePowerMaxVaPR50(0L);
        bulgariaRefValues.setReactivePowerMaxVaPR37(0L);
        bulgariaRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under BULGARIA.
        REFVALUES_MAP.put(DeviceCountry.BULGARIA, bulgariaRefValues);

        // CZECH REPUBLIC
        ActivePowerRegulationPriscillaRefValuesConsts czechRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.CZECH_REPUBLIC);
        // The Czech Republic entry is all zeros.
        czechRefValues.setNormalConnectGradient(0L);
        czechRefValues.setTrippedConnectGradient(0L);
        czechRefValues.setShortTrippedConnectGradient(0L);
        czechRefValues.setOverFrequencyActivateLevel(0L);
        czechRefValues.setOverFrequencyMethod(0L);
        czechRefValues.setOverFrequencyReductionSlope(0L);
        czechRefValues.setOverFrequencyMaxValidFrequency(0L);
        czechRefValues.setOverFrequencyMinValidFrequency(0L);
        czechRefValues.setOverFrequencyValidPeriod(0L);
        czechRefValues.setOverFrequencyRecoverPercentageA(0L);
        czechRefValues.setOverFrequencyRecoverSlopeA(0L);
        czechRefValues.setOverFrequencyRecoverSlopeB(0L);
        czechRefValues.setReactivePowerPoint0Factor(0L);
        czechRefValues.setReactivePowerPoint0CosPhi(0L);
        czechRefValues.setReactivePowerPoint1Factor(0L);
        czechRefValues.setReactivePowerPoint1CosPhi(0L);
        czechRefValues.setReactivePowerPoint2Factor(0L);
        czechRefValues.setReactivePowerPoint2CosPhi(0L);
        czechRefValues.setReactivePowerPoint3Factor(0L);
        czechRefValues.setReactivePowerPoint3CosPhi(0L);
        czechRefValues.setReactivePowerActivateLevel(0L);
        czechRefValues.setReactivePowerDeactivateLevel(0L);
        czechRefValues.setReactivePowerActivateMethodPR50(0L);
        czechRefValues.setReactivePowerActivateMethodPR37(0L);
        czechRefValues.setReactivePowerActivateMethodPR30(0L);
        czechRefValues.setReactivePowerMaxVaPR50(0L);
        czechRefValues.setReactivePowerMaxVaPR37(0L);
        czechRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under CZECH_REPUBLIC.
        REFVALUES_MAP.put(DeviceCountry.CZECH_REPUBLIC, czechRefValues);

        // IRELAND
        ActivePowerRegulationPriscillaRefValuesConsts irelandRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.IRELAND);
        // The Ireland entry is all zeros.
        irelandRefValues.setNormalConnectGradient(0L);
        irelandRefValues.setTrippedConnectGradient(0L);
        irelandRefValues.setShortTrippedConnectGradient(0L);
        irelandRefValues.setOverFrequencyActivateLevel(0L);
        irelandRefValues.setOverFrequencyMethod(0L);
        irelandRefValues.setOverFrequencyReductionSlope(0L);
        irelandRefValues.setOverFrequencyMaxValidFrequency(0L);
        irelandRefValues.setOverFrequencyMinValidFrequency(0L);
        irelandRefValues.setOverFrequencyValidPeriod(0L);
        irelandRefValues.setOverFrequencyRecoverPercentageA(0L);
        irelandRefValues.setOverFrequencyRecoverSlopeA(0L);
        irelandRefValues.setOverFrequencyRecoverSlopeB(0L);
        irelandRefValues.setReactivePowerPoint0Factor(0L);
        irelandRefValues.setReactivePowerPoint0CosPhi(0L);
        irelandRefValues.setReactivePowerPoint1Factor(0L);
        irelandRefValues.setReactivePowerPoint1CosPhi(0L);
        irelandRefValues.setReactivePowerPoint2Factor(0L);
        irelandRefValues.setReactivePowerPoint2CosPhi(0L);
        irelandRefValues.setReactivePowerPoint3Factor(0L);
        irelandRefValues.setReactivePowerPoint3CosPhi(0L);
        irelandRefValues.setReactivePowerActivateLevel(0L);
        irelandRefValues.setReactivePowerDeactivateLevel(0L);
        irelandRefValues.setReactivePowerActivateMethodPR50(0L);
        irelandRefValues.setReactivePowerActivateMethodPR37(0L);
        irelandRefValues.setReactivePowerActivateMethodPR30(0L);
        irelandRefValues.setReactivePowerMaxVaPR50(0L);
        irelandRefValues.setReactivePowerMaxVaPR37(0L);
        irelandRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under IRELAND.
        REFVALUES_MAP.put(DeviceCountry.IRELAND, irelandRefValues);

        // AUSTRALIA
        ActivePowerRegulationPriscillaRefValuesConsts australiaRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.AUSTRALIA);
        // The Australia entry is all zeros.
        australiaRefValues.setNormalConnectGradient(0L);
        australiaRefValues.setTrippedConnectGradient(0L);
        australiaRefValues.setShortTrippedConnectGradient(0L);
        australiaRefValues.setOverFrequencyActivateLevel(0L);
        australiaRefValues.setOverFrequencyMethod(0L);
        australiaRefValues.setOverFrequencyReductionSlope(0L);
        australiaRefValues.setOverFrequencyMaxValidFrequency(0L);
        australiaRefValues.setOverFrequencyMinValidFrequency(0L);
        australiaRefValues.setOverFrequencyValidPeriod(0L);
        australiaRefValues.setOverFrequencyRecoverPercentageA(0L);
        australiaRefValues.setOverFrequencyRecoverSlopeA(0L);
        australiaRefValues.setOverFrequencyRecoverSlopeB(0L);
        australiaRefValues.setReactivePowerPoint0Factor(0L);
        australiaRefValues.setReactivePowerPoint0CosPhi(0L);
        australiaRefValues.setReactivePowerPoint1Factor(0L);
        australiaRefValues.setReactivePowerPoint1CosPhi(0L);
        australiaRefValues.setReactivePowerPoint2Factor(0L);
        australiaRefValues.setReactivePowerPoint2CosPhi(0L);
        australiaRefValues.setReactivePowerPoint3Factor(0L);
        australiaRefValues.setReactivePowerPoint3CosPhi(0L);
        australiaRefValues.setReactivePowerActivateLevel(0L);
        australiaRefValues.setReactivePowerDeactivateLevel(0L);
        australiaRefValues.setReactivePowerActivateMethodPR50(0L);
        australiaRefValues.setReactivePowerActivateMethodPR37(0L);
        australiaRefValues.setReactivePowerActivateMethodPR30(0L);
        australiaRefValues.setReactivePowerMaxVaPR50(0L);
        australiaRefValues.setReactivePowerMaxVaPR37(0L);
        australiaRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under AUSTRALIA.
        REFVALUES_MAP.put(DeviceCountry.AUSTRALIA, australiaRefValues);

        // OTHERS
        ActivePowerRegulationPriscillaRefValuesConsts othersRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.OTHERS);
        // OTHERS is an ordinary key here with an all-zero entry; getRefValues does not fall back
        // to it when a country has no entry of its own.
        othersRefValues.setNormalConnectGradient(0L);
        othersRefValues.setTrippedConnectGradient(0L);
        othersRefValues.setShortTrippedConnectGradient(0L);
        othersRefValues.setOverFrequencyActivateLevel(0L);
        othersRefValues.setOverFrequencyMethod(0L);
        othersRefValues.setOverFrequencyReductionSlope(0L);
        othersRefValues.setOverFrequencyMaxValidFrequency(0L);
        othersRefValues.setOverFrequencyMinValidFrequency(0L);
        othersRefValues.setOverFrequencyValidPeriod(0L);
        othersRefValues.setOverFrequencyRecoverPercentageA(0L);
        othersRefValues.setOverFrequencyRecoverSlopeA(0L);
        othersRefValues.setOverFrequencyRecoverSlopeB(0L);
        othersRefValues.setReactivePowerPoint0Factor(0L);
        othersRefValues.setReactivePowerPoint0CosPhi(0L);
        othersRefValues.setReactivePowerPoint1Factor(0L);
        othersRefValues.setReactivePowerPoint1CosPhi(0L);
        othersRefValues.setReactivePowerPoint2Factor(0L);
        othersRefValues.setReactivePowerPoint2CosPhi(0L);
        othersRefValues.setReactivePowerPoint3Factor(0L);
        othersRefValues.setReactivePowerPoint3CosPhi(0L);
        othersRefValues.setReactivePowerActivateLevel(0L);
        othersRefValues.setReactivePowerDeactivateLevel(0L);
        othersRefValues.setReactivePowerActivateMethodPR50(0L);
        othersRefValues.setReactivePowerActivateMethodPR37(0L);
        othersRefValues.setReactivePowerActivateMethodPR30(0L);
        othersRefValues.setReactivePowerMaxVaPR50(0L);
        othersRefValues.setReactivePowerMaxVaPR37(0L);
        othersRefValues.setReactivePowerMaxVaPR30(0L);
        // Registered under OTHERS.
        REFVALUES_MAP.put(DeviceCountry.OTHERS, othersRefValues);

        // DENMARK
        ActivePowerRegulationPriscillaRefValuesConsts denmarkRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.DENMARK);
        // Denmark copies Germany's values field for field, except that max VA for PR50 is 5_000
        // instead of 4_600.
        denmarkRefValues.setNormalConnectGradient(0L);
        denmarkRefValues.setTrippedConnectGradient(900L);
        denmarkRefValues.setShortTrippedConnectGradient(900L);
        denmarkRefValues.setOverFrequencyActivateLevel(5_020L);
        denmarkRefValues.setOverFrequencyMethod(1L);
        denmarkRefValues.setOverFrequencyReductionSlope(4_000L);
        denmarkRefValues.setOverFrequencyMaxValidFrequency(5_020L);
        denmarkRefValues.setOverFrequencyMinValidFrequency(4_750L);
        denmarkRefValues.setOverFrequencyValidPeriod(0L);
        denmarkRefValues.setOverFrequencyRecoverPercentageA(0L);
        denmarkRefValues.setOverFrequencyRecoverSlopeA(0L);
        // As for Germany, recover slope B (900) matches the tripped gradients.
        denmarkRefValues.setOverFrequencyRecoverSlopeB(900L);
        denmarkRefValues.setReactivePowerPoint0Factor(0L);
        denmarkRefValues.setReactivePowerPoint0CosPhi(100L);
        denmarkRefValues.setReactivePowerPoint1Factor(0L);
        denmarkRefValues.setReactivePowerPoint1CosPhi(100L);
        denmarkRefValues.setReactivePowerPoint2Factor(437L);
        denmarkRefValues.setReactivePowerPoint2CosPhi(100L);
        denmarkRefValues.setReactivePowerPoint3Factor(874L);
        // The call is split across two lines but sets point 3 cos phi to -95, the same as Germany.
        denmarkRefValues
                .setReactivePowerPoint3CosPhi((-95L));
        denmarkRefValues.setReactivePowerActivateLevel(0L);
        denmarkRefValues.setReactivePowerDeactivateLevel(0L);
        // Only PR50 gets method 1; PR37 and PR30 stay at 0, as for Germany.
        denmarkRefValues.setReactivePowerActivateMethodPR50(1L);
        denmarkRefValues.setReactivePowerActivateMethodPR37(0L);
        denmarkRefValues.setReactivePowerActivateMethodPR30(0L);
        // getRefValues(DENMARK) uses the PR50 default and therefore returns 5_000, where Germany
        // returns 4_600.
        denmarkRefValues.setReactivePowerMaxVaPR50(5_000L);
        denmarkRefValues.setReactivePowerMaxVaPR37(3_700L);
        denmarkRefValues.setReactivePowerMaxVaPR30(3_000L);
        // Registered under DENMARK.
        REFVALUES_MAP.put(DeviceCountry.DENMARK, denmarkRefValues);

        // POLAND
        ActivePowerRegulationPriscillaRefValuesConsts polandRefValues =
                new ActivePowerRegulationPriscillaRefValuesConsts(DeviceCountry.POLAND);
        // Poland leaves every shared field and every activate method at zero but sets the per-type
        // max VA values.
        polandRefValues.setNormalConnectGradient(0L);
        polandRefValues.setTrippedConnectGradient(0L);
        polandRefValues.setShortTrippedConnectGradient(0L);
        polandRefValues.setOverFrequencyActivateLevel(0L);
        polandRefValues.setOverFrequencyMethod(0L);
        polandRefValues.setOverFrequencyReductionSlope(0L);
        polandRefValues.setOverFrequencyMaxValidFrequency(0L);
        polandRefValues.setOverFrequencyMinValidFrequency(0L);
        polandRefValues.setOverFrequencyValidPeriod(0L);
        polandRefValues.setOverFrequencyRecoverPercentageA(0L);
        polandRefValues.setOverFrequencyRecoverSlopeA(0L);
        polandRefValues.setOverFrequencyRecoverSlopeB(0L);
        polandRefValues.setReactivePowerPoint0Factor(0L);
        polandRefValues.setReactivePowerPoint0CosPhi(0L);
        polandRefValues.setReactivePowerPoint1Factor(0L);
        polandRefValues.setReactivePowerPoint1CosPhi(0L);
        polandRefValues.setReactivePowerPoint2Factor(0L);
        polandRefValues.setReactivePowerPoint2CosPhi(0L);
        polandRefValues.setReactivePowerPoint3Factor(0L);
        polandRefValues.setReactivePowerPoint3CosPhi(0L);
        polandRefValues.setReactivePowerActivateLevel(0L);
        polandRefValues.setReactivePowerDeactivateLevel(0L);
        polandRefValues.setReactivePowerActivateMethodPR50(0L);
        polandRefValues.setReactivePowerActivateMethodPR37(0L);
        polandRefValues.setReactivePowerActivateMethodPR30(0L);
        // getRefValues(POLAND, PR30) yields activate method 0 with max VA 3_000; PR50 yields
        // method 0 with 5_000.
        polandRefValues.setReactivePowerMaxVaPR50(5_000L);
        polandRefValues.setReactivePowerMaxVaPR37(3_700L);
        polandRefValues.setReactivePowerMaxVaPR30(3_000L);
        // Registered under POLAND, the last entry filled by the static block.
        REFVALUES_MAP.put(DeviceCountry.POLAND, polandRefValues);
    }

    /**
     * Shortcut for callers that do not name a power type; it delegates with DEFAULT_POWER_TYPE, so
     * it yields the PR50 method and max VA of the country's entry.
     */
    public static ActivePowerRegulationPriscillaRefValues getRefValues(DeviceCountry country)
            throws DeviceConfigurationException {
        // For example getRefValues(ITALY) returns method 2 and max VA 5_000, the PR50 values.
        return getRefValues(country, DEFAULT_POWER_TYPE);
    }

    /**
     * Produces one settings object per call: it copies the 22 shared fields from the country's map
     * entry, then picks the activate method and max VA for the power type through the switch. The
     * country must have a map entry and the power type must be PR50, PR37 or PR30 for the call to
     * return normally.
     */
    public static ActivePowerRegulationPriscillaRefValues getRefValues(DeviceCountry country,
            DevicePowerType powerType) throws DeviceConfigurationException {

        // A new result object is created on each call and tagged with the country argument, not
        // with the country stored in the map entry.
        ActivePowerRegulationPriscillaRefValues refValues = new ActivePowerRegulationPriscillaRefValues(country);
        // HashMap.get returns null for a country without an entry (and for a null key), in which
        // case the first getter call below throws NullPointerException instead of
        // DeviceConfigurationException.
        ActivePowerRegulationPriscillaRefValuesConsts refValueConsts = REFVALUES_MAP.get(country);

        // These 22 copies are the same for every power type: gradients, over-frequency settings,
        // the four reactive power curve points, and the activate and deactivate levels.
        refValues.setNormalConnectGradient(refValueConsts.getNormalConnectGradient());
        refValues.setTrippedConnectGradient(refValueConsts.getTrippedConnectGradient());
        refValues.setShortTrippedConnectGradient(refValueConsts.getShortTrippedConnectGradient());
        refValues.setOverFrequencyActivateLevel(refValueConsts.getOverFrequencyActivateLevel());
        refValues.setOverFrequencyMethod(refValueConsts.getOverFrequencyMethod());
        refValues.setOverFrequencyReductionSlope(refValueConsts.getOverFrequencyReductionSlope());
        refValues.setOverFrequencyMaxValidFrequency(refValueConsts.getOverFrequencyMaxValidFrequency());
        refValues.setOverFrequencyMinValidFrequency(refValueConsts.getOverFrequencyMinValidFrequency());
        refValues.setOverFrequencyValidPeriod(refValueConsts.getOverFrequencyValidPeriod());
        refValues.setOverFrequencyRecoverPercentageA(refValueConsts.getOverFrequencyRecoverPercentageA());
        refValues.setOverFrequencyRecoverSlopeA(refValueConsts.getOverFrequencyRecoverSlopeA());
        refValues.setOverFrequencyRecoverSlopeB(refValueConsts.getOverFrequencyRecoverSlopeB());
        // Each curve point is copied as a factor and cos phi pair, keeping the point order 0 to 3
        // of the entry.
        refValues.setReactivePowerPoint0Factor(refValueConsts.getReactivePowerPoint0Factor());
        refValues.setReactivePowerPoint0CosPhi(refValueConsts.getReactivePowerPoint0CosPhi());
        refValues.setReactivePowerPoint1Factor(refValueConsts.getReactivePowerPoint1Factor());
        refValues.setReactivePowerPoint1CosPhi(refValueConsts.getReactivePowerPoint1CosPhi());
        refValues.setReactivePowerPoint2Factor(refValueConsts.getReactivePowerPoint2Factor());
        refValues.setReactivePowerPoint2CosPhi(refValueConsts.getReactivePowerPoint2CosPhi());
        refValues.setReactivePowerPoint3Factor(refValueConsts.getReactivePowerPoint3Factor());
        refValues.setReactivePowerPoint3CosPhi(refValueConsts.getReactivePowerPoint3CosPhi());
        // Activate and deactivate levels are copied as they are; only Italy's entry has non-zero
        // values here (2_415 and 2_300).
        refValues.setReactivePowerActivateLevel(refValueConsts.getReactivePowerActivateLevel());
        refValues.setReactivePowerDeactivateLevel(refValueConsts.getReactivePowerDeactivateLevel());

        // Only the per-type pair is chosen here; a null powerType makes the enum switch throw
        // NullPointerException before any case runs.
        switch (powerType) {
            // PR50 copies the PR50 method and max VA; for Germany that is method 1 with 4_600.
            case PR50:
                refValues.setReactivePowerActivateMethod(refValueConsts.getReactivePowerActivateMethodPR50());
                refValues.setReactivePowerMaxVa(refValueConsts.getReactivePowerMaxVaPR50());
                break;
            // PR37 copies the PR37 fields; for Germany that is method 0 with 3_700, for Italy
            // method 2 with 3_700.
            case PR37:
                refValues.setReactivePowerActivateMethod(refValueConsts.getReactivePowerActivateMethodPR37());
                refValues.setReactivePowerMaxVa(refValueConsts.getReactivePowerMaxVaPR37());
                break;
            // PR30 copies the PR30 fields; every non-zero entry in the table has 3_000 here.
            case PR30:
                refValues.setReactivePowerActivateMethod(refValueConsts.getReactivePowerActivateMethodPR30());
                refValues.setReactivePowerMaxVa(refValueConsts.getReactivePowerMaxVaPR30());
                break;

            // Any other DevicePowerType constant ends the call with DeviceConfigurationException,
            // so no partly filled object reaches the caller.
            default:
                throw new DeviceConfigurationException("Reference values requested for unsupported power type");
        }
        // Returned with all 22 shared fields plus the activate method and max VA of the requested
        // power type filled in.
        return refValues;
    }
}
