/*
 * Builds a fixed table that maps each DeviceCountry to a GridLimitsPriscillaRefValues object,
 * filled once while the class is initialized. The static block creates one value object per
 * country, sets the same 36 limits on it through its setters, and only then puts every object into
 * the map, so no object is stored before its setters have run. Callers read an entry through
 * getRefValues or straight from REFVALUES_MAP, and a country with no entry yields null. Nineteen
 * objects are built and twenty keys are put, because ITALY and ITALY_CEI share one instance.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

import java.util.HashMap;
import java.util.Map;

/**
 * Static map filled at class load with the Priscilla grid limit reference values per country.
 */
public final class GridLimitsPriscillaRefValuesConstsMap {
    /**
     * Private so the class cannot be instantiated; every member is static and is reached through
     * the class name.
     */
    private GridLimitsPriscillaRefValuesConstsMap() {
    }

    /**
     * Declared above the static block on purpose. Static initializers run in textual order, so
     * this HashMap exists before the block calls put on it, and reading it by simple name above
     * this line would not compile as an illegal forward reference. The final modifier fixes only
     * the reference. The map's contents can still be changed by any code that reaches this public
     * field, and such changes are seen by every later getRefValues call.
     */
    public static final Map<DeviceCountry, GridLimitsPriscillaRefValues> REFVALUES_MAP =
            new HashMap<DeviceCountry, GridLimitsPriscillaRefValues>();

    static {
        // Each country block follows the same steps: build one object with the country passed to
        // its constructor, then call the same 36 setters in the same order as every other block.
        // Keeping that order lets blocks be compared line by line. All limits are plain long
        // literals passed through unchanged, so a new value must use the same scale as its
        // neighbours in the other blocks.
        GridLimitsPriscillaRefValues germanyRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.GERMANY);
        germanyRefValues.setMinConnectVoltage(1955L);
        germanyRefValues.setMaxConnectVoltage(2530L);
        germanyRefValues.setMinConnectFrequency(4750L);
        germanyRefValues.setMaxConnectFrequency(5005L);
        germanyRefValues.setNormalConnectTime(60L);
        germanyRefValues.setTrippedConnectTime(60L);
        // Germany and Denmark are the only blocks with a non-zero MaxShortTripTime (3) and the
        // only ones whose ShortTrippedConnectTime (5) differs from TrippedConnectTime (60). In
        // every other block the two connect times are equal.
        germanyRefValues.setMaxShortTripTime(3L);
        germanyRefValues.setShortTrippedConnectTime(5L);
        // The four DC current fields come as level/time pairs, fine pair first and coarse pair
        // second. Here the fine pair is 1000/1000 and the coarse pair is 1000/200. Only five
        // blocks put non-zero values here: Germany, Italy, Belgium, OTHERS and Denmark.
        germanyRefValues.setMaxDcCurrentLevelFine(1000L);
        germanyRefValues.setMaxDcCurrentTimeFine(1000L);
        germanyRefValues.setMaxDcCurrentLevelCoarse(1000L);
        germanyRefValues.setMaxDcCurrentTimeCoarse(200L);
        // In every block MaxTrip10MinuteAverage is set to the same number as MaxConnectVoltage,
        // here 2530 for both. When one of the two changes, the rest of the table keeps them equal.
        germanyRefValues.setMaxTrip10MinuteAverage(2530L);
        // Trip10MinuteAveragePeriod is 0 in every block except Italy's, which sets 3000.
        germanyRefValues.setTrip10MinuteAveragePeriod(0L);
        // The level-1 voltage trip bounds, 1840 and 2645, lie outside the connect window of 1955
        // to 2530. In this block the trip band is therefore 115 wider at each end than the connect
        // band.
        germanyRefValues.setMaxTripVoltageLevel1(2645L);
        germanyRefValues.setMaxTripVoltagePeriod1(200L);
        germanyRefValues.setMinTripVoltageLevel1(1840L);
        germanyRefValues.setMinTripVoltagePeriod1(200L);
        // The level-1 frequency bounds are 4750 to 5150 and the connect bounds 4750 to 5005. The
        // lower ends coincide, and the upper trip bound sits 145 above the upper connect bound.
        germanyRefValues.setMaxTripFrequencyLevel1(5150L);
        germanyRefValues.setMaxTripFrequencyPeriod1(200L);
        germanyRefValues.setMinTripFrequencyLevel1(4750L);
        germanyRefValues.setMinTripFrequencyPeriod1(200L);
        // TripFrequencyMethod1 is 16 in every block except Italy's, which sets 34. The method
        // codes are raw numbers handed unchanged to the value object.
        germanyRefValues.setTripFrequencyMethod1(16L);
        // The level-2 and level-3 frequency fields (levels, periods and methods) are set to 0 here
        // and in every other block except Italy's. Italy's is the only block that fills all three
        // frequency stages.
        germanyRefValues.setMaxTripFrequencyLevel2(0L);
        germanyRefValues.setMaxTripFrequencyPeriod2(0L);
        germanyRefValues.setMinTripFrequencyLevel2(0L);
        germanyRefValues.setMinTripFrequencyPeriod2(0L);
        germanyRefValues.setTripFrequencyMethod2(0L);
        germanyRefValues.setMaxTripFrequencyLevel3(0L);
        germanyRefValues.setMaxTripFrequencyPeriod3(0L);
        germanyRefValues.setMinTripFrequencyLevel3(0L);
        germanyRefValues.setMinTripFrequencyPeriod3(0L);
        germanyRefValues.setTripFrequencyMethod3(0L);
        // Three fields close each block. RemoteTrippingEnabled is non-zero only for Italy (17),
        // while LocalControlEnabled and TripTimeMethod are 0 in all nineteen objects.
        germanyRefValues.setRemoteTrippingEnabled(0L);
        germanyRefValues.setLocalControlEnabled(0L);
        germanyRefValues.setTripTimeMethod(0L);

        // This object is later stored under both ITALY and ITALY_CEI, so the two keys return the
        // very same instance. A setter called on the result of
        // getRefValues(DeviceCountry.ITALY_CEI) therefore also changes what
        // getRefValues(DeviceCountry.ITALY) returns. The object is constructed with
        // DeviceCountry.ITALY, not ITALY_CEI.
        GridLimitsPriscillaRefValues italyRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.ITALY);
        italyRefValues.setMinConnectVoltage(1955L);
        italyRefValues.setMaxConnectVoltage(2530L);
        // Italy's connect frequency window, 4990 to 5010, spans 20 units, the narrowest in the
        // table. Germany's window of 4750 to 5005 spans 255, and Czech Republic's and Greece's
        // windows span 100.
        italyRefValues.setMinConnectFrequency(4990L);
        italyRefValues.setMaxConnectFrequency(5010L);
        // Italy is the only block whose normal connect time (30) differs from its tripped connect
        // time (300). Every other block sets both to the same number, for example 60 and 60 for
        // Germany.
        italyRefValues.setNormalConnectTime(30L);
        italyRefValues.setTrippedConnectTime(300L);
        italyRefValues.setMaxShortTripTime(0L);
        italyRefValues.setShortTrippedConnectTime(300L);
        // Italy's fine DC current level is 100, against 1000 for Germany, Denmark and OTHERS and
        // 200 for Belgium. Its fine time, coarse level and coarse time (1000, 1000, 200) match
        // Germany's.
        italyRefValues.setMaxDcCurrentLevelFine(100L);
        italyRefValues.setMaxDcCurrentTimeFine(1000L);
        italyRefValues.setMaxDcCurrentLevelCoarse(1000L);
        italyRefValues.setMaxDcCurrentTimeCoarse(200L);
        italyRefValues.setMaxTrip10MinuteAverage(2530L);
        italyRefValues.setTrip10MinuteAveragePeriod(3000L);
        italyRefValues.setMaxTripVoltageLevel1(2645L);
        italyRefValues.setMaxTripVoltagePeriod1(200L);
        // Italy's minimum trip voltage, 1955, equals its minimum connect voltage. Its minimum trip
        // voltage period, 400, is twice its maximum trip voltage period of 200. Every other block
        // uses one period for both voltage bounds.
        italyRefValues.setMinTripVoltageLevel1(1955L);
        italyRefValues.setMinTripVoltagePeriod1(400L);
        italyRefValues.setMaxTripFrequencyLevel1(5150L);
        italyRefValues.setMaxTripFrequencyPeriod1(100L);
        italyRefValues.setMinTripFrequencyLevel1(4750L);
        italyRefValues.setMinTripFrequencyPeriod1(100L);
        // Italy fills three frequency stages, each with its own method code: 34, 66 and 50. Stage
        // 1 uses bounds 4750 and 5150 with period 100 on each side.
        italyRefValues.setTripFrequencyMethod1(34L);
        // The stage-2 bounds, 4950 and 5050, lie inside stage 1's 4750 and 5150, and both stages
        // use period 100.
        italyRefValues.setMaxTripFrequencyLevel2(5050L);
        italyRefValues.setMaxTripFrequencyPeriod2(100L);
        italyRefValues.setMinTripFrequencyLevel2(4950L);
        italyRefValues.setMinTripFrequencyPeriod2(100L);
        italyRefValues.setTripFrequencyMethod2(66L);
        // Stage 3 repeats stage 1's bounds of 5150 and 4750 but with longer periods: 1000 on the
        // upper side and 4000 on the lower side, ten and forty times stage 1's period of 100.
        italyRefValues.setMaxTripFrequencyLevel3(5150L);
        italyRefValues.setMaxTripFrequencyPeriod3(1000L);
        italyRefValues.setMinTripFrequencyLevel3(4750L);
        italyRefValues.setMinTripFrequencyPeriod3(4000L);
        italyRefValues.setTripFrequencyMethod3(50L);
        italyRefValues.setRemoteTrippingEnabled(17L);
        italyRefValues.setLocalControlEnabled(0L);
        italyRefValues.setTripTimeMethod(0L);

        // Australia's connect window and level-1 trip bounds coincide: voltage 2000 to 2645 and
        // frequency 4500 to 5500. All four level-1 periods are 2000, the same as the Netherlands,
        // and all four DC current fields are 0.
        GridLimitsPriscillaRefValues australiaRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.AUSTRALIA);
        australiaRefValues.setMinConnectVoltage(2000L);
        australiaRefValues.setMaxConnectVoltage(2645L);
        australiaRefValues.setMinConnectFrequency(4500L);
        australiaRefValues.setMaxConnectFrequency(5500L);
        australiaRefValues.setNormalConnectTime(60L);
        australiaRefValues.setTrippedConnectTime(60L);
        australiaRefValues.setMaxShortTripTime(0L);
        australiaRefValues.setShortTrippedConnectTime(60L);
        australiaRefValues.setMaxDcCurrentLevelFine(0L);
        australiaRefValues.setMaxDcCurrentTimeFine(0L);
        australiaRefValues.setMaxDcCurrentLevelCoarse(0L);
        australiaRefValues.setMaxDcCurrentTimeCoarse(0L);
        australiaRefValues.setMaxTrip10MinuteAverage(2645L);
        australiaRefValues.setTrip10MinuteAveragePeriod(0L);
        australiaRefValues.setMaxTripVoltageLevel1(2645L);
        australiaRefValues.setMaxTripVoltagePeriod1(2000L);
        australiaRefValues.setMinTripVoltageLevel1(2000L);
        australiaRefValues.setMinTripVoltagePeriod1(2000L);
        australiaRefValues.setMaxTripFrequencyLevel1(5500L);
        australiaRefValues.setMaxTripFrequencyPeriod1(2000L);
        australiaRefValues.setMinTripFrequencyLevel1(4500L);
        australiaRefValues.setMinTripFrequencyPeriod1(2000L);
        australiaRefValues.setTripFrequencyMethod1(16L);
        australiaRefValues.setMaxTripFrequencyLevel2(0L);
        australiaRefValues.setMaxTripFrequencyPeriod2(0L);
        australiaRefValues.setMinTripFrequencyLevel2(0L);
        australiaRefValues.setMinTripFrequencyPeriod2(0L);
        australiaRefValues.setTripFrequencyMethod2(0L);
        australiaRefValues.setMaxTripFrequencyLevel3(0L);
        australiaRefValues.setMaxTripFrequencyPeriod3(0L);
        australiaRefValues.setMinTripFrequencyLevel3(0L);
        australiaRefValues.setMinTripFrequencyPeriod3(0L);
        australiaRefValues.setTripFrequencyMethod3(0L);
        australiaRefValues.setRemoteTrippingEnabled(0L);
        australiaRefValues.setLocalControlEnabled(0L);
        australiaRefValues.setTripTimeMethod(0L);

        // Austria is the only block with 2576 as its maximum connect voltage, and it reuses 2576
        // for MaxTrip10MinuteAverage. Its level-1 maximum trip voltage is 2645, as in most blocks.
        // Its connect frequency bounds and level-1 frequency trip bounds are both 4700 to 5100.
        GridLimitsPriscillaRefValues austriaRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.AUSTRIA);
        austriaRefValues.setMinConnectVoltage(1840L);
        austriaRefValues.setMaxConnectVoltage(2576L);
        austriaRefValues.setMinConnectFrequency(4700L);
        austriaRefValues.setMaxConnectFrequency(5100L);
        austriaRefValues.setNormalConnectTime(30L);
        austriaRefValues.setTrippedConnectTime(30L);
        austriaRefValues.setMaxShortTripTime(0L);
        austriaRefValues.setShortTrippedConnectTime(30L);
        austriaRefValues.setMaxDcCurrentLevelFine(0L);
        austriaRefValues.setMaxDcCurrentTimeFine(0L);
        austriaRefValues.setMaxDcCurrentLevelCoarse(0L);
        austriaRefValues.setMaxDcCurrentTimeCoarse(0L);
        austriaRefValues.setMaxTrip10MinuteAverage(2576L);
        austriaRefValues.setTrip10MinuteAveragePeriod(0L);
        austriaRefValues.setMaxTripVoltageLevel1(2645L);
        austriaRefValues.setMaxTripVoltagePeriod1(200L);
        austriaRefValues.setMinTripVoltageLevel1(1840L);
        austriaRefValues.setMinTripVoltagePeriod1(200L);
        austriaRefValues.setMaxTripFrequencyLevel1(5100L);
        austriaRefValues.setMaxTripFrequencyPeriod1(200L);
        austriaRefValues.setMinTripFrequencyLevel1(4700L);
        austriaRefValues.setMinTripFrequencyPeriod1(200L);
        austriaRefValues.setTripFrequencyMethod1(16L);
        austriaRefValues.setMaxTripFrequencyLevel2(0L);
        austriaRefValues.setMaxTripFrequencyPeriod2(0L);
        austriaRefValues.setMinTripFrequencyLevel2(0L);
        austriaRefValues.setMinTripFrequencyPeriod2(0L);
        austriaRefValues.setTripFrequencyMethod2(0L);
        austriaRefValues.setMaxTripFrequencyLevel3(0L);
        austriaRefValues.setMaxTripFrequencyPeriod3(0L);
        austriaRefValues.setMinTripFrequencyLevel3(0L);
        austriaRefValues.setMinTripFrequencyPeriod3(0L);
        austriaRefValues.setTripFrequencyMethod3(0L);
        austriaRefValues.setRemoteTrippingEnabled(0L);
        austriaRefValues.setLocalControlEnabled(0L);
        austriaRefValues.setTripTimeMethod(0L);

        // Belgium uses 120 as the level-1 period on all four voltage and frequency bounds, a value
        // no other block uses. It keeps non-zero DC current limits, with a fine level of 200.
        GridLimitsPriscillaRefValues belgiumRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.BELGIUM);
        belgiumRefValues.setMinConnectVoltage(1840L);
        belgiumRefValues.setMaxConnectVoltage(2530L);
        belgiumRefValues.setMinConnectFrequency(4750L);
        belgiumRefValues.setMaxConnectFrequency(5050L);
        belgiumRefValues.setNormalConnectTime(60L);
        belgiumRefValues.setTrippedConnectTime(60L);
        belgiumRefValues.setMaxShortTripTime(0L);
        belgiumRefValues.setShortTrippedConnectTime(60L);
        belgiumRefValues.setMaxDcCurrentLevelFine(200L);
        belgiumRefValues.setMaxDcCurrentTimeFine(1000L);
        belgiumRefValues.setMaxDcCurrentLevelCoarse(1000L);
        belgiumRefValues.setMaxDcCurrentTimeCoarse(200L);
        belgiumRefValues.setMaxTrip10MinuteAverage(2530L);
        belgiumRefValues.setTrip10MinuteAveragePeriod(0L);
        belgiumRefValues.setMaxTripVoltageLevel1(2645L);
        belgiumRefValues.setMaxTripVoltagePeriod1(120L);
        belgiumRefValues.setMinTripVoltageLevel1(1840L);
        belgiumRefValues.setMinTripVoltagePeriod1(120L);
        belgiumRefValues.setMaxTripFrequencyLevel1(5150L);
        belgiumRefValues.setMaxTripFrequencyPeriod1(120L);
        belgiumRefValues.setMinTripFrequencyLevel1(4750L);
        belgiumRefValues.setMinTripFrequencyPeriod1(120L);
        belgiumRefValues.setTripFrequencyMethod1(16L);
        belgiumRefValues.setMaxTripFrequencyLevel2(0L);
        belgiumRefValues.setMaxTripFrequencyPeriod2(0L);
        belgiumRefValues.setMinTripFrequencyLevel2(0L);
        belgiumRefValues.setMinTripFrequencyPeriod2(0L);
        belgiumRefValues.setTripFrequencyMethod2(0L);
        belgiumRefValues.setMaxTripFrequencyLevel3(0L);
        belgiumRefValues.setMaxTripFrequencyPeriod3(0L);
        belgiumRefValues.setMinTripFrequencyLevel3(0L);
        belgiumRefValues.setMinTripFrequencyPeriod3(0L);
        belgiumRefValues.setTripFrequencyMethod3(0L);
        belgiumRefValues.setRemoteTrippingEnabled(0L);
        belgiumRefValues.setLocalControlEnabled(0L);
        belgiumRefValues.setTripTimeMethod(0L);

        // Bulgaria's block sets exactly the same 36 values as the France, Portugal, Switzerland
        // and Turkey blocks. Each country still gets its own object, so changing one of them
        // through the map leaves the others untouched.
        GridLimitsPriscillaRefValues bulgariaRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.BULGARIA);
        bulgariaRefValues.setMinConnectVoltage(1840L);
        bulgariaRefValues.setMaxConnectVoltage(2645L);
        bulgariaRefValues.setMinConnectFrequency(4750L);
        bulgariaRefValues.setMaxConnectFrequency(5020L);
        bulgariaRefValues.setNormalConnectTime(30L);
        bulgariaRefValues.setTrippedConnectTime(30L);
        bulgariaRefValues.setMaxShortTripTime(0L);
        bulgariaRefValues.setShortTrippedConnectTime(30L);
        bulgariaRefValues.setMaxDcCurrentLevelFine(0L);
        bulgariaRefValues.setMaxDcCurrentTimeFine(0L);
        bulgariaRefValues.setMaxDcCurrentLevelCoarse(0L);
        bulgariaRefValues.setMaxDcCurrentTimeCoarse(0L);
        bulgariaRefValues.setMaxTrip10MinuteAverage(2645L);
        bulgariaRefValues.setTrip10MinuteAveragePeriod(0L);
        bulgariaRefValues.setMaxTripVoltageLevel1(2645L);
        bulgariaRefValues.setMaxTripVoltagePeriod1(200L);
        bulgariaRefValues.setMinTripVoltageLevel1(1840L);
        bulgariaRefValues.setMinTripVoltagePeriod1(200L);
        bulgariaRefValues.setMaxTripFrequencyLevel1(5020L);
        bulgariaRefValues.setMaxTripFrequencyPeriod1(200L);
        bulgariaRefValues.setMinTripFrequencyLevel1(4750L);
        bulgariaRefValues.setMinTripFrequencyPeriod1(200L);
        bulgariaRefValues.setTripFrequencyMethod1(16L);
        bulgariaRefValues.setMaxTripFrequencyLevel2(0L);
        bulgariaRefValues.setMaxTripFrequencyPeriod2(0L);
        bulgariaRefValues.setMinTripFrequencyLevel2(0L);
        bulgariaRefValues.setMinTripFrequencyPeriod2(0L);
        bulgariaRefValues.setTripFrequencyMethod2(0L);
        bulgariaRefValues.setMaxTripFrequencyLevel3(0L);
        bulgariaRefValues.setMaxTripFrequencyPeriod3(0L);
        bulgariaRefValues.setMinTripFrequencyLevel3(0L);
        bulgariaRefValues.setMinTripFrequencyPeriod3(0L);
        bulgariaRefValues.setTripFrequencyMethod3(0L);
        bulgariaRefValues.setRemoteTrippingEnabled(0L);
        bulgariaRefValues.setLocalControlEnabled(0L);
        bulgariaRefValues.setTripTimeMethod(0L);

        // Czech Republic uses one window both for connecting and for level-1 tripping: voltage
        // 1955 to 2645 and frequency 4950 to 5050, with period 200 on each bound.
        GridLimitsPriscillaRefValues czechRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.CZECH_REPUBLIC);
        czechRefValues.setMinConnectVoltage(1955L);
        czechRefValues.setMaxConnectVoltage(2645L);
        czechRefValues.setMinConnectFrequency(4950L);
        czechRefValues.setMaxConnectFrequency(5050L);
        czechRefValues.setNormalConnectTime(30L);
        czechRefValues.setTrippedConnectTime(30L);
        czechRefValues.setMaxShortTripTime(0L);
        czechRefValues.setShortTrippedConnectTime(30L);
        czechRefValues.setMaxDcCurrentLevelFine(0L);
        czechRefValues.setMaxDcCurrentTimeFine(0L);
        czechRefValues.setMaxDcCurrentLevelCoarse(0L);
        czechRefValues.setMaxDcCurrentTimeCoarse(0L);
        czechRefValues.setMaxTrip10MinuteAverage(2645L);
        czechRefValues.setTrip10MinuteAveragePeriod(0L);
        czechRefValues.setMaxTripVoltageLevel1(2645L);
        czechRefValues.setMaxTripVoltagePeriod1(200L);
        czechRefValues.setMinTripVoltageLevel1(1955L);
        czechRefValues.setMinTripVoltagePeriod1(200L);
        czechRefValues.setMaxTripFrequencyLevel1(5050L);
        czechRefValues.setMaxTripFrequencyPeriod1(200L);
        czechRefValues.setMinTripFrequencyLevel1(4950L);
        czechRefValues.setMinTripFrequencyPeriod1(200L);
        czechRefValues.setTripFrequencyMethod1(16L);
        czechRefValues.setMaxTripFrequencyLevel2(0L);
        czechRefValues.setMaxTripFrequencyPeriod2(0L);
        czechRefValues.setMinTripFrequencyLevel2(0L);
        czechRefValues.setMinTripFrequencyPeriod2(0L);
        czechRefValues.setTripFrequencyMethod2(0L);
        czechRefValues.setMaxTripFrequencyLevel3(0L);
        czechRefValues.setMaxTripFrequencyPeriod3(0L);
        czechRefValues.setMinTripFrequencyLevel3(0L);
        czechRefValues.setMinTripFrequencyPeriod3(0L);
        czechRefValues.setTripFrequencyMethod3(0L);
        czechRefValues.setRemoteTrippingEnabled(0L);
        czechRefValues.setLocalControlEnabled(0L);
        czechRefValues.setTripTimeMethod(0L);

        // France's values serve as the pattern that Bulgaria, Portugal, Switzerland and Turkey
        // repeat and that OTHERS repeats apart from its DC current fields.
        GridLimitsPriscillaRefValues franceRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.FRANCE);
        franceRefValues.setMinConnectVoltage(1840L);
        franceRefValues.setMaxConnectVoltage(2645L);
        franceRefValues.setMinConnectFrequency(4750L);
        franceRefValues.setMaxConnectFrequency(5020L);
        franceRefValues.setNormalConnectTime(30L);
        franceRefValues.setTrippedConnectTime(30L);
        franceRefValues.setMaxShortTripTime(0L);
        franceRefValues.setShortTrippedConnectTime(30L);
        franceRefValues.setMaxDcCurrentLevelFine(0L);
        franceRefValues.setMaxDcCurrentTimeFine(0L);
        franceRefValues.setMaxDcCurrentLevelCoarse(0L);
        franceRefValues.setMaxDcCurrentTimeCoarse(0L);
        franceRefValues.setMaxTrip10MinuteAverage(2645L);
        franceRefValues.setTrip10MinuteAveragePeriod(0L);
        franceRefValues.setMaxTripVoltageLevel1(2645L);
        franceRefValues.setMaxTripVoltagePeriod1(200L);
        franceRefValues.setMinTripVoltageLevel1(1840L);
        franceRefValues.setMinTripVoltagePeriod1(200L);
        franceRefValues.setMaxTripFrequencyLevel1(5020L);
        franceRefValues.setMaxTripFrequencyPeriod1(200L);
        franceRefValues.setMinTripFrequencyLevel1(4750L);
        franceRefValues.setMinTripFrequencyPeriod1(200L);
        franceRefValues.setTripFrequencyMethod1(16L);
        franceRefValues.setMaxTripFrequencyLevel2(0L);
        franceRefValues.setMaxTripFrequencyPeriod2(0L);
        franceRefValues.setMinTripFrequencyLevel2(0L);
        franceRefValues.setMinTripFrequencyPeriod2(0L);
        franceRefValues.setTripFrequencyMethod2(0L);
        franceRefValues.setMaxTripFrequencyLevel3(0L);
        franceRefValues.setMaxTripFrequencyPeriod3(0L);
        franceRefValues.setMinTripFrequencyLevel3(0L);
        franceRefValues.setMinTripFrequencyPeriod3(0L);
        franceRefValues.setTripFrequencyMethod3(0L);
        franceRefValues.setRemoteTrippingEnabled(0L);
        franceRefValues.setLocalControlEnabled(0L);
        franceRefValues.setTripTimeMethod(0L);

        // FRANCE_CORSICA keeps France's voltage limits and times but widens the frequency window
        // to 4400 to 5200 for both connecting and level-1 tripping. That is 350 below and 180
        // above France's 4750 to 5020.
        GridLimitsPriscillaRefValues franceCorsicaRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.FRANCE_CORSICA);
        franceCorsicaRefValues.setMinConnectVoltage(1840L);
        franceCorsicaRefValues.setMaxConnectVoltage(2645L);
        franceCorsicaRefValues.setMinConnectFrequency(4400L);
        franceCorsicaRefValues.setMaxConnectFrequency(5200L);
        franceCorsicaRefValues.setNormalConnectTime(30L);
        franceCorsicaRefValues.setTrippedConnectTime(30L);
        franceCorsicaRefValues.setMaxShortTripTime(0L);
        franceCorsicaRefValues.setShortTrippedConnectTime(30L);
        franceCorsicaRefValues.setMaxDcCurrentLevelFine(0L);
        franceCorsicaRefValues.setMaxDcCurrentTimeFine(0L);
        franceCorsicaRefValues.setMaxDcCurrentLevelCoarse(0L);
        franceCorsicaRefValues.setMaxDcCurrentTimeCoarse(0L);
        franceCorsicaRefValues.setMaxTrip10MinuteAverage(2645L);
        franceCorsicaRefValues.setTrip10MinuteAveragePeriod(0L);
        franceCorsicaRefValues.setMaxTripVoltageLevel1(2645L);
        franceCorsicaRefValues.setMaxTripVoltagePeriod1(200L);
        franceCorsicaRefValues.setMinTripVoltageLevel1(1840L);
        franceCorsicaRefValues.setMinTripVoltagePeriod1(200L);
        franceCorsicaRefValues.setMaxTripFrequencyLevel1(5200L);
        franceCorsicaRefValues.setMaxTripFrequencyPeriod1(200L);
        franceCorsicaRefValues.setMinTripFrequencyLevel1(4400L);
        franceCorsicaRefValues.setMinTripFrequencyPeriod1(200L);
        franceCorsicaRefValues.setTripFrequencyMethod1(16L);
        franceCorsicaRefValues.setMaxTripFrequencyLevel2(0L);
        franceCorsicaRefValues.setMaxTripFrequencyPeriod2(0L);
        franceCorsicaRefValues.setMinTripFrequencyLevel2(0L);
        franceCorsicaRefValues.setMinTripFrequencyPeriod2(0L);
        franceCorsicaRefValues.setTripFrequencyMethod2(0L);
        franceCorsicaRefValues.setMaxTripFrequencyLevel3(0L);
        franceCorsicaRefValues.setMaxTripFrequencyPeriod3(0L);
        franceCorsicaRefValues.setMinTripFrequencyLevel3(0L);
        franceCorsicaRefValues.setMinTripFrequencyPeriod3(0L);
        franceCorsicaRefValues.setTripFrequencyMethod3(0L);
        franceCorsicaRefValues.setRemoteTrippingEnabled(0L);
        franceCorsicaRefValues.setLocalControlEnabled(0L);
        franceCorsicaRefValues.setTripTimeMethod(0L);

        // Greece uses 180 for its normal, tripped and short-tripped connect times, as Spain and
        // the United Kingdom do. It uses period 500 on all four level-1 bounds, as Ireland does.
        GridLimitsPriscillaRefValues greeceRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.GREECE);
        greeceRefValues.setMinConnectVoltage(1840L);
        greeceRefValues.setMaxConnectVoltage(2645L);
        greeceRefValues.setMinConnectFrequency(4950L);
        greeceRefValues.setMaxConnectFrequency(5050L);
        greeceRefValues.setNormalConnectTime(180L);
        greeceRefValues.setTrippedConnectTime(180L);
        greeceRefValues.setMaxShortTripTime(0L);
        greeceRefValues.setShortTrippedConnectTime(180L);
        greeceRefValues.setMaxDcCurrentLevelFine(0L);
        greeceRefValues.setMaxDcCurrentTimeFine(0L);
        greeceRefValues.setMaxDcCurrentLevelCoarse(0L);
        greeceRefValues.setMaxDcCurrentTimeCoarse(0L);
        greeceRefValues.setMaxTrip10MinuteAverage(2645L);
        greeceRefValues.setTrip10MinuteAveragePeriod(0L);
        greeceRefValues.setMaxTripVoltageLevel1(2645L);
        greeceRefValues.setMaxTripVoltagePeriod1(500L);
        greeceRefValues.setMinTripVoltageLevel1(1840L);
        greeceRefValues.setMinTripVoltagePeriod1(500L);
        greeceRefValues.setMaxTripFrequencyLevel1(5050L);
        greeceRefValues.setMaxTripFrequencyPeriod1(500L);
        greeceRefValues.setMinTripFrequencyLevel1(4950L);
        greeceRefValues.setMinTripFrequencyPeriod1(500L);
        greeceRefValues.setTripFrequencyMethod1(16L);
        greeceRefValues.setMaxTripFrequencyLevel2(0L);
        greeceRefValues.setMaxTripFrequencyPeriod2(0L);
        greeceRefValues.setMinTripFrequencyLevel2(0L);
        greeceRefValues.setMinTripFrequencyPeriod2(0L);
        greeceRefValues.setTripFrequencyMethod2(0L);
        greeceRefValues.setMaxTripFrequencyLevel3(0L);
        greeceRefValues.setMaxTripFrequencyPeriod3(0L);
        greeceRefValues.setMinTripFrequencyLevel3(0L);
        greeceRefValues.setMinTripFrequencyPeriod3(0L);
        greeceRefValues.setTripFrequencyMethod3(0L);
        greeceRefValues.setRemoteTrippingEnabled(0L);
        greeceRefValues.setLocalControlEnabled(0L);
        greeceRefValues.setTripTimeMethod(0L);

        // Ireland's level-1 trip voltages, 2070 and 2530, equal its connect voltages. Its level-1
        // frequency trip bounds likewise equal its connect bounds of 4800 to 5050.
        GridLimitsPriscillaRefValues irelandRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.IRELAND);
        irelandRefValues.setMinConnectVoltage(2070L);
        irelandRefValues.setMaxConnectVoltage(2530L);
        irelandRefValues.setMinConnectFrequency(4800L);
        irelandRefValues.setMaxConnectFrequency(5050L);
        irelandRefValues.setNormalConnectTime(30L);
        irelandRefValues.setTrippedConnectTime(30L);
        irelandRefValues.setMaxShortTripTime(0L);
        irelandRefValues.setShortTrippedConnectTime(30L);
        irelandRefValues.setMaxDcCurrentLevelFine(0L);
        irelandRefValues.setMaxDcCurrentTimeFine(0L);
        irelandRefValues.setMaxDcCurrentLevelCoarse(0L);
        irelandRefValues.setMaxDcCurrentTimeCoarse(0L);
        irelandRefValues.setMaxTrip10MinuteAverage(2530L);
        irelandRefValues.setTrip10MinuteAveragePeriod(0L);
        irelandRefValues.setMaxTripVoltageLevel1(2530L);
        irelandRefValues.setMaxTripVoltagePeriod1(500L);
        irelandRefValues.setMinTripVoltageLevel1(2070L);
        irelandRefValues.setMinTripVoltagePeriod1(500L);
        irelandRefValues.setMaxTripFrequencyLevel1(5050L);
        irelandRefValues.setMaxTripFrequencyPeriod1(500L);
        irelandRefValues.setMinTripFrequencyLevel1(4800L);
        irelandRefValues.setMinTripFrequencyPeriod1(500L);
        irelandRefValues.setTripFrequencyMethod1(16L);
        irelandRefValues.setMaxTripFrequencyLevel2(0L);
        irelandRefValues.setMaxTripFrequencyPeriod2(0L);
        irelandRefValues.setMinTripFrequencyLevel2(0L);
        irelandRefValues.setMinTripFrequencyPeriod2(0L);
        irelandRefValues.setTripFrequencyMethod2(0L);
        irelandRefValues.setMaxTripFrequencyLevel3(0L);
        irelandRefValues.setMaxTripFrequencyPeriod3(0L);
        irelandRefValues.setMinTripFrequencyLevel3(0L);
        irelandRefValues.setMinTripFrequencyPeriod3(0L);
        irelandRefValues.setTripFrequencyMethod3(0L);
        irelandRefValues.setRemoteTrippingEnabled(0L);
        irelandRefValues.setLocalControlEnabled(0L);
        irelandRefValues.setTripTimeMethod(0L);

        // The Netherlands uses 2000 for every level-1 period, as Australia does. It uses 2530 as
        // the voltage ceiling for connecting, for the ten-minute average and for level-1 tripping
        // alike.
        GridLimitsPriscillaRefValues netherlandsRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.NETHERLANDS);
        netherlandsRefValues.setMinConnectVoltage(1840L);
        netherlandsRefValues.setMaxConnectVoltage(2530L);
        netherlandsRefValues.setMinConnectFrequency(4800L);
        netherlandsRefValues.setMaxConnectFrequency(5100L);
        netherlandsRefValues.setNormalConnectTime(30L);
        netherlandsRefValues.setTrippedConnectTime(30L);
        netherlandsRefValues.setMaxShortTripTime(0L);
        netherlandsRefValues.setShortTrippedConnectTime(30L);
        netherlandsRefValues.setMaxDcCurrentLevelFine(0L);
        netherlandsRefValues.setMaxDcCurrentTimeFine(0L);
        netherlandsRefValues.setMaxDcCurrentLevelCoarse(0L);
        netherlandsRefValues.setMaxDcCurrentTimeCoarse(0L);
        netherlandsRefValues.setMaxTrip10MinuteAverage(2530L);
        netherlandsRefValues.setTrip10MinuteAveragePeriod(0L);
        netherlandsRefValues.setMaxTripVoltageLevel1(2530L);
        netherlandsRefValues.setMaxTripVoltagePeriod1(2000L);
        netherlandsRefValues.setMinTripVoltageLevel1(1840L);
        netherlandsRefValues.setMinTripVoltagePeriod1(2000L);
        netherlandsRefValues.setMaxTripFrequencyLevel1(5100L);
        netherlandsRefValues.setMaxTripFrequencyPeriod1(2000L);
        netherlandsRefValues.setMinTripFrequencyLevel1(4800L);
        netherlandsRefValues.setMinTripFrequencyPeriod1(2000L);
        netherlandsRefValues.setTripFrequencyMethod1(16L);
        netherlandsRefValues.setMaxTripFrequencyLevel2(0L);
        netherlandsRefValues.setMaxTripFrequencyPeriod2(0L);
        netherlandsRefValues.setMinTripFrequencyLevel2(0L);
        netherlandsRefValues.setMinTripFrequencyPeriod2(0L);
        netherlandsRefValues.setTripFrequencyMethod2(0L);
        netherlandsRefValues.setMaxTripFrequencyLevel3(0L);
        netherlandsRefValues.setMaxTripFrequencyPeriod3(0L);
        netherlandsRefValues.setMinTripFrequencyLevel3(0L);
        netherlandsRefValues.setMinTripFrequencyPeriod3(0L);
        netherlandsRefValues.setTripFrequencyMethod3(0L);
        netherlandsRefValues.setRemoteTrippingEnabled(0L);
        netherlandsRefValues.setLocalControlEnabled(0L);
        netherlandsRefValues.setTripTimeMethod(0L);

        // OTHERS holds the same values as the France block except for the DC current fields, which
        // are set to 1000, 200, 1000 and 200. getRefValues returns this object only when asked for
        // DeviceCountry.OTHERS; a country that has no entry still yields null, not this object.
        GridLimitsPriscillaRefValues othersRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.OTHERS);
        othersRefValues.setMinConnectVoltage(1840L);
        othersRefValues.setMaxConnectVoltage(2645L);
        othersRefValues.setMinConnectFrequency(4750L);
        othersRefValues.setMaxConnectFrequency(5020L);
        othersRefValues.setNormalConnectTime(30L);
        othersRefValues.setTrippedConnectTime(30L);
        othersRefValues.setMaxShortTripTime(0L);
        othersRefValues.setShortTrippedConnectTime(30L);
        othersRefValues.setMaxDcCurrentLevelFine(1000L);
        othersRefValues.setMaxDcCurrentTimeFine(200L);
        othersRefValues.setMaxDcCurrentLevelCoarse(1000L);
        othersRefValues.setMaxDcCurrentTimeCoarse(200L);
        othersRefValues.setMaxTrip10MinuteAverage(2645L);
        othersRefValues.setTrip10MinuteAveragePeriod(0L);
        othersRefValues.setMaxTripVoltageLevel1(2645L);
        othersRefValues.setMaxTripVoltagePeriod1(200L);
        othersRefValues.setMinTripVoltageLevel1(1840L);
        othersRefValues.setMinTripVoltagePeriod1(200L);
        othersRefValues.setMaxTripFrequencyLevel1(5020L);
        othersRefValues.setMaxTripFrequencyPeriod1(200L);
        othersRefValues.setMinTripFrequencyLevel1(4750L);
        othersRefValues.setMinTripFrequencyPeriod1(200L);
        othersRefValues.setTripFrequencyMethod1(16L);
        othersRefValues.setMaxTripFrequencyLevel2(0L);
        othersRefValues.setMaxTripFrequencyPeriod2(0L);
        othersRefValues.setMinTripFrequencyLevel2(0L);
        othersRefValues.setMinTripFrequencyPeriod2(0L);
        othersRefValues.setTripFrequencyMethod2(0L);
        othersRefValues.setMaxTripFrequencyLevel3(0L);
        othersRefValues.setMaxTripFrequencyPeriod3(0L);
        othersRefValues.setMinTripFrequencyLevel3(0L);
        othersRefValues.setMinTripFrequencyPeriod3(0L);
        othersRefValues.setTripFrequencyMethod3(0L);
        othersRefValues.setRemoteTrippingEnabled(0L);
        othersRefValues.setLocalControlEnabled(0L);
        othersRefValues.setTripTimeMethod(0L);

        // Portugal matches France value for value but is a separate instance.
        GridLimitsPriscillaRefValues portugalRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.PORTUGAL);
        portugalRefValues.setMinConnectVoltage(1840L);
        portugalRefValues.setMaxConnectVoltage(2645L);
        portugalRefValues.setMinConnectFrequency(4750L);
        portugalRefValues.setMaxConnectFrequency(5020L);
        portugalRefValues.setNormalConnectTime(30L);
        portugalRefValues.setTrippedConnectTime(30L);
        portugalRefValues.setMaxShortTripTime(0L);
        portugalRefValues.setShortTrippedConnectTime(30L);
        portugalRefValues.setMaxDcCurrentLevelFine(0L);
        portugalRefValues.setMaxDcCurrentTimeFine(0L);
        portugalRefValues.setMaxDcCurrentLevelCoarse(0L);
        portugalRefValues.setMaxDcCurrentTimeCoarse(0L);
        portugalRefValues.setMaxTrip10MinuteAverage(2645L);
        portugalRefValues.setTrip10MinuteAveragePeriod(0L);
        portugalRefValues.setMaxTripVoltageLevel1(2645L);
        portugalRefValues.setMaxTripVoltagePeriod1(200L);
        portugalRefValues.setMinTripVoltageLevel1(1840L);
        portugalRefValues.setMinTripVoltagePeriod1(200L);
        portugalRefValues.setMaxTripFrequencyLevel1(5020L);
        portugalRefValues.setMaxTripFrequencyPeriod1(200L);
        portugalRefValues.setMinTripFrequencyLevel1(4750L);
        portugalRefValues.setMinTripFrequencyPeriod1(200L);
        portugalRefValues.setTripFrequencyMethod1(16L);
        portugalRefValues.setMaxTripFrequencyLevel2(0L);
        portugalRefValues.setMaxTripFrequencyPeriod2(0L);
        portugalRefValues.setMinTripFrequencyLevel2(0L);
        portugalRefValues.setMinTripFrequencyPeriod2(0L);
        portugalRefValues.setTripFrequencyMethod2(0L);
        portugalRefValues.setMaxTripFrequencyLevel3(0L);
        portugalRefValues.setMaxTripFrequencyPeriod3(0L);
        portugalRefValues.setMinTripFrequencyLevel3(0L);
        portugalRefValues.setMinTripFrequencyPeriod3(0L);
        portugalRefValues.setTripFrequencyMethod3(0L);
        portugalRefValues.setRemoteTrippingEnabled(0L);
        portugalRefValues.setLocalControlEnabled(0L);
        portugalRefValues.setTripTimeMethod(0L);

        // Spain uses 100 on all four level-1 bounds, the smallest voltage trip period in the
        // table, together with a 180 connect delay. Its voltage bounds are 1955 to 2530 and its
        // frequency bounds 4900 to 5100 for both connecting and tripping.
        GridLimitsPriscillaRefValues spainRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.SPAIN);
        spainRefValues.setMinConnectVoltage(1955L);
        spainRefValues.setMaxConnectVoltage(2530L);
        spainRefValues.setMinConnectFrequency(4900L);
        spainRefValues.setMaxConnectFrequency(5100L);
        spainRefValues.setNormalConnectTime(180L);
        spainRefValues.setTrippedConnectTime(180L);
        spainRefValues.setMaxShortTripTime(0L);
        spainRefValues.setShortTrippedConnectTime(180L);
        spainRefValues.setMaxDcCurrentLevelFine(0L);
        spainRefValues.setMaxDcCurrentTimeFine(0L);
        spainRefValues.setMaxDcCurrentLevelCoarse(0L);
        spainRefValues.setMaxDcCurrentTimeCoarse(0L);
        spainRefValues.setMaxTrip10MinuteAverage(2530L);
        spainRefValues.setTrip10MinuteAveragePeriod(0L);
        spainRefValues.setMaxTripVoltageLevel1(2530L);
        spainRefValues.setMaxTripVoltagePeriod1(100L);
        spainRefValues.setMinTripVoltageLevel1(1955L);
        spainRefValues.setMinTripVoltagePeriod1(100L);
        spainRefValues.setMaxTripFrequencyLevel1(5100L);
        spainRefValues.setMaxTripFrequencyPeriod1(100L);
        spainRefValues.setMinTripFrequencyLevel1(4900L);
        spainRefValues.setMinTripFrequencyPeriod1(100L);
        spainRefValues.setTripFrequencyMethod1(16L);
        spainRefValues.setMaxTripFrequencyLevel2(0L);
        spainRefValues.setMaxTripFrequencyPeriod2(0L);
        spainRefValues.setMinTripFrequencyLevel2(0L);
        spainRefValues.setMinTripFrequencyPeriod2(0L);
        spainRefValues.setTripFrequencyMethod2(0L);
        spainRefValues.setMaxTripFrequencyLevel3(0L);
        spainRefValues.setMaxTripFrequencyPeriod3(0L);
        spainRefValues.setMinTripFrequencyLevel3(0L);
        spainRefValues.setMinTripFrequencyPeriod3(0L);
        spainRefValues.setTripFrequencyMethod3(0L);
        spainRefValues.setRemoteTrippingEnabled(0L);
        spainRefValues.setLocalControlEnabled(0L);
        spainRefValues.setTripTimeMethod(0L);

        // Switzerland, and Turkey below, repeat the France values. A change meant for all five of
        // these countries has to be made in each block separately, because no values are shared
        // between them.
        GridLimitsPriscillaRefValues switzerlandRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.SWITZERLAND);
        switzerlandRefValues.setMinConnectVoltage(1840L);
        switzerlandRefValues.setMaxConnectVoltage(2645L);
        switzerlandRefValues.setMinConnectFrequency(4750L);
        switzerlandRefValues.setMaxConnectFrequency(5020L);
        switzerlandRefValues.setNormalConnectTime(30L);
        switzerlandRefValues.setTrippedConnectTime(30L);
        switzerlandRefValues.setMaxShortTripTime(0L);
        switzerlandRefValues.setShortTrippedConnectTime(30L);
        switzerlandRefValues.setMaxDcCurrentLevelFine(0L);
        switzerlandRefValues.setMaxDcCurrentTimeFine(0L);
        switzerlandRefValues.setMaxDcCurrentLevelCoarse(0L);
        switzerlandRefValues.setMaxDcCurrentTimeCoarse(0L);
        switzerlandRefValues.setMaxTrip10MinuteAverage(2645L);
        switzerlandRefValues.setTrip10MinuteAveragePeriod(0L);
        switzerlandRefValues.setMaxTripVoltageLevel1(2645L);
        switzerlandRefValues.setMaxTripVoltagePeriod1(200L);
        switzerlandRefValues.setMinTripVoltageLevel1(1840L);
        switzerlandRefValues.setMinTripVoltagePeriod1(200L);
        switzerlandRefValues.setMaxTripFrequencyLevel1(5020L);
        switzerlandRefValues.setMaxTripFrequencyPeriod1(200L);
        switzerlandRefValues.setMinTripFrequencyLevel1(4750L);
        switzerlandRefValues.setMinTripFrequencyPeriod1(200L);
        switzerlandRefValues.setTripFrequencyMethod1(16L);
        switzerlandRefValues.setMaxTripFrequencyLevel2(0L);
        switzerlandRefValues.setMaxTripFrequencyPeriod2(0L);
        switzerlandRefValues.setMinTripFrequencyLevel2(0L);
        switzerlandRefValues.setMinTripFrequencyPeriod2(0L);
        switzerlandRefValues.setTripFrequencyMethod2(0L);
        switzerlandRefValues.setMaxTripFrequencyLevel3(0L);
        switzerlandRefValues.setMaxTripFrequencyPeriod3(0L);
        switzerlandRefValues.setMinTripFrequencyLevel3(0L);
        switzerlandRefValues.setMinTripFrequencyPeriod3(0L);
        switzerlandRefValues.setTripFrequencyMethod3(0L);
        switzerlandRefValues.setRemoteTrippingEnabled(0L);
        switzerlandRefValues.setLocalControlEnabled(0L);
        switzerlandRefValues.setTripTimeMethod(0L);

        GridLimitsPriscillaRefValues turkeyRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.TURKEY);
        turkeyRefValues.setMinConnectVoltage(1840L);
        turkeyRefValues.setMaxConnectVoltage(2645L);
        turkeyRefValues.setMinConnectFrequency(4750L);
        turkeyRefValues.setMaxConnectFrequency(5020L);
        turkeyRefValues.setNormalConnectTime(30L);
        turkeyRefValues.setTrippedConnectTime(30L);
        turkeyRefValues.setMaxShortTripTime(0L);
        turkeyRefValues.setShortTrippedConnectTime(30L);
        turkeyRefValues.setMaxDcCurrentLevelFine(0L);
        turkeyRefValues.setMaxDcCurrentTimeFine(0L);
        turkeyRefValues.setMaxDcCurrentLevelCoarse(0L);
        turkeyRefValues.setMaxDcCurrentTimeCoarse(0L);
        turkeyRefValues.setMaxTrip10MinuteAverage(2645L);
        turkeyRefValues.setTrip10MinuteAveragePeriod(0L);
        turkeyRefValues.setMaxTripVoltageLevel1(2645L);
        turkeyRefValues.setMaxTripVoltagePeriod1(200L);
        turkeyRefValues.setMinTripVoltageLevel1(1840L);
        turkeyRefValues.setMinTripVoltagePeriod1(200L);
        turkeyRefValues.setMaxTripFrequencyLevel1(5020L);
        turkeyRefValues.setMaxTripFrequencyPeriod1(200L);
        turkeyRefValues.setMinTripFrequencyLevel1(4750L);
        turkeyRefValues.setMinTripFrequencyPeriod1(200L);
        turkeyRefValues.setTripFrequencyMethod1(16L);
        turkeyRefValues.setMaxTripFrequencyLevel2(0L);
        turkeyRefValues.setMaxTripFrequencyPeriod2(0L);
        turkeyRefValues.setMinTripFrequencyLevel2(0L);
        turkeyRefValues.setMinTripFrequencyPeriod2(0L);
        turkeyRefValues.setTripFrequencyMethod2(0L);
        turkeyRefValues.setMaxTripFrequencyLevel3(0L);
        turkeyRefValues.setMaxTripFrequencyPeriod3(0L);
        turkeyRefValues.setMinTripFrequencyLevel3(0L);
        turkeyRefValues.setMinTripFrequencyPeriod3(0L);
        turkeyRefValues.setTripFrequencyMethod3(0L);
        turkeyRefValues.setRemoteTrippingEnabled(0L);
        turkeyRefValues.setLocalControlEnabled(0L);
        turkeyRefValues.setTripTimeMethod(0L);

        // The United Kingdom is the only block using 2640 as its voltage ceiling, for connecting,
        // the ten-minute average and level-1 tripping. Its level-1 voltage periods are 1500 and
        // its frequency periods 500.
        GridLimitsPriscillaRefValues ukRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.UNITED_KINGDOM);
        ukRefValues.setMinConnectVoltage(2070L);
        ukRefValues.setMaxConnectVoltage(2640L);
        ukRefValues.setMinConnectFrequency(4700L);
        ukRefValues.setMaxConnectFrequency(5050L);
        ukRefValues.setNormalConnectTime(180L);
        ukRefValues.setTrippedConnectTime(180L);
        ukRefValues.setMaxShortTripTime(0L);
        ukRefValues.setShortTrippedConnectTime(180L);
        ukRefValues.setMaxDcCurrentLevelFine(0L);
        ukRefValues.setMaxDcCurrentTimeFine(0L);
        ukRefValues.setMaxDcCurrentLevelCoarse(0L);
        ukRefValues.setMaxDcCurrentTimeCoarse(0L);
        ukRefValues.setMaxTrip10MinuteAverage(2640L);
        ukRefValues.setTrip10MinuteAveragePeriod(0L);
        ukRefValues.setMaxTripVoltageLevel1(2640L);
        ukRefValues.setMaxTripVoltagePeriod1(1500L);
        ukRefValues.setMinTripVoltageLevel1(2070L);
        ukRefValues.setMinTripVoltagePeriod1(1500L);
        ukRefValues.setMaxTripFrequencyLevel1(5050L);
        ukRefValues.setMaxTripFrequencyPeriod1(500L);
        ukRefValues.setMinTripFrequencyLevel1(4700L);
        ukRefValues.setMinTripFrequencyPeriod1(500L);
        ukRefValues.setTripFrequencyMethod1(16L);
        ukRefValues.setMaxTripFrequencyLevel2(0L);
        ukRefValues.setMaxTripFrequencyPeriod2(0L);
        ukRefValues.setMinTripFrequencyLevel2(0L);
        ukRefValues.setMinTripFrequencyPeriod2(0L);
        ukRefValues.setTripFrequencyMethod2(0L);
        ukRefValues.setMaxTripFrequencyLevel3(0L);
        ukRefValues.setMaxTripFrequencyPeriod3(0L);
        ukRefValues.setMinTripFrequencyLevel3(0L);
        ukRefValues.setMinTripFrequencyPeriod3(0L);
        ukRefValues.setTripFrequencyMethod3(0L);
        ukRefValues.setRemoteTrippingEnabled(0L);
        ukRefValues.setLocalControlEnabled(0L);
        ukRefValues.setTripTimeMethod(0L);

        // Denmark's 36 values repeat Germany's exactly but live in a separate object, so the two
        // entries can be changed independently, unlike ITALY and ITALY_CEI.
        GridLimitsPriscillaRefValues denmarkRefValues = new GridLimitsPriscillaRefValues(
                DeviceCountry.DENMARK);
        denmarkRefValues.setMinConnectVoltage(1955L);
        denmarkRefValues.setMaxConnectVoltage(2530L);
        denmarkRefValues.setMinConnectFrequency(4750L);
        denmarkRefValues.setMaxConnectFrequency(5005L);
        denmarkRefValues.setNormalConnectTime(60L);
        denmarkRefValues.setTrippedConnectTime(60L);
        denmarkRefValues.setMaxShortTripTime(3L);
        denmarkRefValues.setShortTrippedConnectTime(5L);
        denmarkRefValues.setMaxDcCurrentLevelFine(1000L);
        denmarkRefValues.setMaxDcCurrentTimeFine(1000L);
        denmarkRefValues.setMaxDcCurrentLevelCoarse(1000L);
        denmarkRefValues.setMaxDcCurrentTimeCoarse(200L);
        denmarkRefValues.setMaxTrip10MinuteAverage(2530L);
        denmarkRefValues.setTrip10MinuteAveragePeriod(0L);
        denmarkRefValues.setMaxTripVoltageLevel1(2645L);
        denmarkRefValues.setMaxTripVoltagePeriod1(200L);
        denmarkRefValues.setMinTripVoltageLevel1(1840L);
        denmarkRefValues.setMinTripVoltagePeriod1(200L);
        denmarkRefValues.setMaxTripFrequencyLevel1(5150L);
        denmarkRefValues.setMaxTripFrequencyPeriod1(200L);
        denmarkRefValues.setMinTripFrequencyLevel1(4750L);
        denmarkRefValues.setMinTripFrequencyPeriod1(200L);
        denmarkRefValues.setTripFrequencyMethod1(16L);
        denmarkRefValues.setMaxTripFrequencyLevel2(0L);
        denmarkRefValues.setMaxTripFrequencyPeriod2(0L);
        denmarkRefValues.setMinTripFrequencyLevel2(0L);
        denmarkRefValues.setMinTripFrequencyPeriod2(0L);
        denmarkRefValues.setTripFrequencyMethod2(0L);
        denmarkRefValues.setMaxTripFrequencyLevel3(0L);
        denmarkRefValues.setMaxTripFrequencyPeriod3(0L);
        denmarkRefValues.setMinTripFrequencyLevel3(0L);
        denmarkRefValues.setMinTripFrequencyPeriod3(0L);
        denmarkRefValues.setTripFrequencyMethod3(0L);
        denmarkRefValues.setRemoteTrippingEnabled(0L);
        denmarkRefValues.setLocalControlEnabled(0L);
        denmarkRefValues.setTripTimeMethod(0L);

        // filling map
        REFVALUES_MAP.put(DeviceCountry.GERMANY, germanyRefValues);
        // The puts run in one pass, only after every object is fully set up. HashMap.put replaces
        // any earlier value for the same key, so a country listed twice would keep only its last
        // object. Because this runs in the class initializer, the JVM finishes it before any
        // thread can call getRefValues, so readers never see a half-filled map.
        REFVALUES_MAP.put(DeviceCountry.ITALY, italyRefValues);
        REFVALUES_MAP.put(DeviceCountry.AUSTRALIA, australiaRefValues);
        REFVALUES_MAP.put(DeviceCountry.AUSTRIA, austriaRefValues);
        REFVALUES_MAP.put(DeviceCountry.BELGIUM, belgiumRefValues);
        REFVALUES_MAP.put(DeviceCountry.BULGARIA, bulgariaRefValues);
        REFVALUES_MAP.put(DeviceCountry.CZECH_REPUBLIC, czechRefValues);
        REFVALUES_MAP.put(DeviceCountry.FRANCE, franceRefValues);
        REFVALUES_MAP.put(DeviceCountry.FRANCE_CORSICA, franceCorsicaRefValues);
        REFVALUES_MAP.put(DeviceCountry.GREECE, greeceRefValues);
        REFVALUES_MAP.put(DeviceCountry.IRELAND, irelandRefValues);
        REFVALUES_MAP.put(DeviceCountry.NETHERLANDS, netherlandsRefValues);
        REFVALUES_MAP.put(DeviceCountry.OTHERS, othersRefValues);
        REFVALUES_MAP.put(DeviceCountry.PORTUGAL, portugalRefValues);
        REFVALUES_MAP.put(DeviceCountry.SPAIN, spainRefValues);
        REFVALUES_MAP.put(DeviceCountry.SWITZERLAND, switzerlandRefValues);
        REFVALUES_MAP.put(DeviceCountry.TURKEY, turkeyRefValues);
        REFVALUES_MAP.put(DeviceCountry.UNITED_KINGDOM, ukRefValues);
        REFVALUES_MAP.put(DeviceCountry.DENMARK, denmarkRefValues);
        // ITALY_CEI has no block of its own and reuses italyRefValues, so both keys hold one
        // instance. If ITALY_CEI's limits must differ from ITALY's, it needs its own object,
        // because any change made to this one shows up under both keys.
        REFVALUES_MAP.put(DeviceCountry.ITALY_CEI, italyRefValues);
    }

    /**
     * Gets reference values for given country
     *
     * @param country enumeration value for which to get reference values
     * @return reference values
     */
    public static GridLimitsPriscillaRefValues getRefValues(DeviceCountry country) {
        // HashMap.get returns null for any country without a put above, and for a null argument as
        // well, since no null key is stored; callers have to handle that null. The result is the
        // stored instance itself, so changes made to it persist in the table for every later
        // caller.
        return REFVALUES_MAP.get(country);
    }
}
