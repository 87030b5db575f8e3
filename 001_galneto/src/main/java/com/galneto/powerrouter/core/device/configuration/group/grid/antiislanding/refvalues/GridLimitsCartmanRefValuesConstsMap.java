/*
 * Builds a fixed lookup table that maps each DeviceCountry to one GridLimitsCartmanRefValues
 * object holding grid-limit reference numbers for that country. A static initializer runs once,
 * when the class is initialized. It creates 19 value objects, fills each with the same sequence of
 * 25 setter calls, and then puts them into REFVALUES_MAP under 20 keys, because the ITALY object
 * is registered twice. Callers read entries through getRefValues or the public map directly. No
 * code here changes the map after the static block ends, and the class keeps no other state.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static data and a static accessor. It is final and its constructor is private, so it
 * can be neither subclassed nor instantiated.
 */
public final class GridLimitsCartmanRefValuesConstsMap
{

    /**
     * Private and empty so no instance can be created. Every member is static and is reached
     * through the class name.
     */
    private GridLimitsCartmanRefValuesConstsMap()
    {
    }

    /**
     * Keyed by DeviceCountry and filled once in the static block below. The field is public, so
     * code outside this class can read it without going through getRefValues. Every value is one
     * shared mutable object, so a setter call on a value fetched from here is seen by every later
     * reader of the same key.
     */
    public static final Map<DeviceCountry, GridLimitsCartmanRefValues> REFVALUES_MAP;
    static {
        // The map is created first, so the put calls at the end of the block have a target.
        // Because the puts run inside class initialization, a thread that uses the class after
        // initialization sees all 20 entries.
        REFVALUES_MAP = new HashMap<DeviceCountry, GridLimitsCartmanRefValues>();

        // Germany
        GridLimitsCartmanRefValues germany = new GridLimitsCartmanRefValues(DeviceCountry.GERMANY.getCountryCode());
        // Each country block passes the country code from its DeviceCountry constant to the
        // constructor and then sets 25 fields. The (long) casts make each literal a long. If a
        // setter takes Long, an int literal alone would not compile, since Java does not box int
        // to Long. Germany is the only entry whose two delay values differ: 2 here and 5 for the
        // short-interrupt case. Every other block sets both delays to the same number.
        germany.setGridValidDelay(             (long) 2 );
        germany.setGridValidDelayShortInterrupt((long) 5 );
        // In the Germany block the valid and invalid frequency bounds are equal, 4750 to 5020. The
        // voltage bounds are also equal, 1955 to 2645, so the "valid" and "invalid" ranges
        // coincide here. Belgium and Spain are the only blocks where they differ.
        germany.setFrequencyValidMin(          (long) 4750 );
        germany.setFrequencyValidMax(          (long) 5020 );
        germany.setVoltageValidMin(            (long) 1955 );
        germany.setVoltageValidMax(            (long) 2645 );
        germany.setFrequencyInvalidMin(        (long) 4750 );
        germany.setFrequencyInvalidMax(        (long) 5020 );
        germany.setVoltageInvalidMin(          (long) 1955 );
        germany.setVoltageInvalidMax(          (long) 2645 );
        // In this block the 10-minute-average voltage value, 2530, sits below the voltage maximum,
        // 2645. In France, Italy, Switzerland and several others, the two are set to the same
        // 2645.
        germany.setVoltageInvalid10MinuteAverage((long) 2530 );
        germany.setFrequencyInvalidMaxTime(    (long) 20 );
        germany.setVoltageInvalidMaxTime(      (long) 20 );
        // The voltage tolerance of 23 and the frequency tolerance of 1 are the same in all 19
        // blocks. Island-mode output frequency 5000 and voltage 2300, reactive power enable 0, and
        // the coarse DC current limit of 1000 are also shared by all blocks.
        germany.setVoltageTolerance(           (long) 23 );
        germany.setFrequencyTolerance(         (long) 1 );
        // Germany is the only block with a non-zero short-interrupt limit, set to 3. Every other
        // country sets it to 0.
        germany.setShortInterruptLimit(        (long) 3 );
        germany.setMaxDcCurrentCoarse(         (long) 1000 );
        germany.setMaxDcCurrentFine(           (long) 1000 );
        // The coarse DC switch-off time of 200 appears only in Germany, Belgium and Spain. Italy
        // and its obsolete variant use 100, and the rest use 1000.
        germany.setDcCurrentSwitchOffTimeCoarse((long) 200 );
        germany.setDcCurrentSwitchOffTimeFine( (long) 1000 );
        germany.setOutputFrequencyIslandMode(  (long) 5000 );
        germany.setOutputVoltageIslandMode(    (long) 2300 );
        germany.setReactivePowerEnable(        (long) 0 );
        germany.setPowerLimit(                 (long) 3000 );
        germany.setVdeSettingsEnable(          (long) 0 );

        // Austria
        GridLimitsCartmanRefValues austria = new GridLimitsCartmanRefValues(DeviceCountry.AUSTRIA.getCountryCode());
        // Austria uses 30 for both delays. Its frequency range, 4700 to 5100, is the same for the
        // valid and invalid bounds.
        austria.setGridValidDelay(             (long) 30 );
        austria.setGridValidDelayShortInterrupt((long) 30);
        austria.setFrequencyValidMin(          (long) 4700 );
        austria.setFrequencyValidMax(          (long) 5100 );
        austria.setVoltageValidMin(            (long) 1840 );
        austria.setVoltageValidMax(            (long) 2645 );
        austria.setFrequencyInvalidMin(        (long) 4700 );
        austria.setFrequencyInvalidMax(        (long) 5100 );
        austria.setVoltageInvalidMin(          (long) 1840 );
        austria.setVoltageInvalidMax(          (long) 2645 );
        // Austria's 10-minute-average value of 2576 is unique among all blocks. It lies between
        // the 2530 used by Germany and the 2645 voltage maximum.
        austria.setVoltageInvalid10MinuteAverage((long) 2576 );
        austria.setFrequencyInvalidMaxTime(    (long) 20 );
        austria.setVoltageInvalidMaxTime(      (long) 20 );
        austria.setVoltageTolerance(           (long) 23 );
        austria.setFrequencyTolerance(         (long) 1 );
        austria.setShortInterruptLimit(        (long) 0 );
        austria.setMaxDcCurrentCoarse(         (long) 1000 );
        austria.setMaxDcCurrentFine(           (long) 1000 );
        austria.setDcCurrentSwitchOffTimeCoarse((long) 1000);
        austria.setDcCurrentSwitchOffTimeFine( (long) 1000);
        austria.setOutputFrequencyIslandMode(  (long) 5000 );
        austria.setOutputVoltageIslandMode(    (long) 2300 );
        austria.setReactivePowerEnable(        (long) 0 );
        austria.setPowerLimit(                 (long) 3000 );
        austria.setVdeSettingsEnable(          (long) 0 );

        // Belgium
        GridLimitsCartmanRefValues belgium = new GridLimitsCartmanRefValues(DeviceCountry.BELGIUM.getCountryCode());
        // Belgium waits 60 for both delays, as do Spain and Australia.
        belgium.setGridValidDelay(             (long) 60 );
        belgium.setGridValidDelayShortInterrupt((long) 60);
        // Belgium and Spain are the only two blocks where the valid and invalid frequency maxima
        // differ: 5005 here against 5150 two lines below. A reading between 5005 and 5150
        // therefore falls outside the valid range but inside the invalid bounds. The minima stay
        // equal at 4750.
        belgium.setFrequencyValidMin(          (long) 4750 );
        belgium.setFrequencyValidMax(          (long) 5005 );
        belgium.setVoltageValidMin(            (long) 1840 );
        belgium.setVoltageValidMax(            (long) 2645 );
        belgium.setFrequencyInvalidMin(        (long) 4750 );
        belgium.setFrequencyInvalidMax(        (long) 5150 );
        belgium.setVoltageInvalidMin(          (long) 1840 );
        belgium.setVoltageInvalidMax(          (long) 2645 );
        belgium.setVoltageInvalid10MinuteAverage((long) 2530 );
        // Belgium and Spain both use 12 for the frequency and voltage invalid maximum times. Most
        // other blocks use 20, 10, 50 or 200.
        belgium.setFrequencyInvalidMaxTime(    (long) 12 );
        belgium.setVoltageInvalidMaxTime(      (long) 12 );
        belgium.setVoltageTolerance(           (long) 23 );
        belgium.setFrequencyTolerance(         (long) 1 );
        belgium.setShortInterruptLimit(        (long) 0 );
        belgium.setMaxDcCurrentCoarse(         (long) 1000 );
        belgium.setMaxDcCurrentFine(           (long) 1000 );
        belgium.setDcCurrentSwitchOffTimeCoarse((long) 200 );
        belgium.setDcCurrentSwitchOffTimeFine( (long) 1000 );
        belgium.setOutputFrequencyIslandMode(  (long) 5000 );
        belgium.setOutputVoltageIslandMode(    (long) 2300 );
        belgium.setReactivePowerEnable(        (long) 0 );
        // Belgium's power limit of 3100 is the only one that is not 3000.
        belgium.setPowerLimit(                 (long) 3100 );
        // Belgium is the only block that sets the VDE settings enable value to 1. All others set
        // 0.
        belgium.setVdeSettingsEnable(          (long) 1 );

        // Spain
        GridLimitsCartmanRefValues spain = new GridLimitsCartmanRefValues(DeviceCountry.SPAIN.getCountryCode());
        // Spain matches Belgium in every field except two. Its power limit is 3000 instead of
        // 3100, and its VDE settings enable value is 0 instead of 1.
        spain.setGridValidDelay(               (long) 60 );
        spain.setGridValidDelayShortInterrupt( (long) 60);
        spain.setFrequencyValidMin(            (long) 4750 );
        spain.setFrequencyValidMax(            (long) 5005 );
        spain.setVoltageValidMin(              (long) 1840 );
        spain.setVoltageValidMax(              (long) 2645 );
        spain.setFrequencyInvalidMin(          (long) 4750 );
        spain.setFrequencyInvalidMax(          (long) 5150 );
        spain.setVoltageInvalidMin(            (long) 1840 );
        spain.setVoltageInvalidMax(            (long) 2645 );
        spain.setVoltageInvalid10MinuteAverage((long) 2530 );
        spain.setFrequencyInvalidMaxTime(      (long) 12 );
        spain.setVoltageInvalidMaxTime(        (long) 12 );
        spain.setVoltageTolerance(             (long) 23 );
        spain.setFrequencyTolerance(           (long) 1 );
        spain.setShortInterruptLimit(          (long) 0 );
        spain.setMaxDcCurrentCoarse(           (long) 1000);
        spain.setMaxDcCurrentFine(             (long) 1000);
        spain.setDcCurrentSwitchOffTimeCoarse( (long) 200 );
        spain.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        spain.setOutputFrequencyIslandMode(    (long) 5000 );
        spain.setOutputVoltageIslandMode(      (long) 2300 );
        spain.setReactivePowerEnable(          (long) 0 );
        spain.setPowerLimit(                   (long) 3000 );
        spain.setVdeSettingsEnable(            (long) 0 );

        // France
        GridLimitsCartmanRefValues france = new GridLimitsCartmanRefValues(DeviceCountry.FRANCE.getCountryCode());
        france.setGridValidDelay(              (long) 30 );
        france.setGridValidDelayShortInterrupt((long) 30 );
        // France and Corsica share the widest frequency band among the European blocks, 4400 to
        // 5200. Only Australia is wider, at 4500 to 5500 in absolute span.
        france.setFrequencyValidMin(           (long) 4400 );
        france.setFrequencyValidMax(           (long) 5200 );
        france.setVoltageValidMin(             (long) 1840 );
        france.setVoltageValidMax(             (long) 2645 );
        france.setFrequencyInvalidMin(         (long) 4400 );
        france.setFrequencyInvalidMax(         (long) 5200 );
        france.setVoltageInvalidMin(           (long) 1840 );
        france.setVoltageInvalidMax(           (long) 2645 );
        // France sets the 10-minute-average value equal to its voltage maximum of 2645.
        france.setVoltageInvalid10MinuteAverage((long) 2645 );
        france.setFrequencyInvalidMaxTime(     (long) 20 );
        france.setVoltageInvalidMaxTime(       (long) 20 );
        france.setVoltageTolerance(            (long) 23 );
        france.setFrequencyTolerance(          (long) 1 );
        france.setShortInterruptLimit(         (long) 0 );
        france.setMaxDcCurrentCoarse(          (long) 1000);
        france.setMaxDcCurrentFine(            (long) 1000);
        france.setDcCurrentSwitchOffTimeCoarse((long) 1000);
        france.setDcCurrentSwitchOffTimeFine(  (long) 1000);
        france.setOutputFrequencyIslandMode(   (long) 5000 );
        france.setOutputVoltageIslandMode(     (long) 2300 );
        france.setReactivePowerEnable(         (long) 0 );
        france.setPowerLimit(                  (long) 3000 );
        france.setVdeSettingsEnable(           (long) 0 );

        // Corsica
        GridLimitsCartmanRefValues corsica = new GridLimitsCartmanRefValues(DeviceCountry.FRANCE_CORSICA.getCountryCode());
        corsica.setGridValidDelay(             (long) 30 );
        corsica.setGridValidDelayShortInterrupt((long)30 );
        corsica.setFrequencyValidMin(          (long) 4400 );
        corsica.setFrequencyValidMax(          (long) 5200 );
        corsica.setVoltageValidMin(            (long) 1840 );
        corsica.setVoltageValidMax(            (long) 2645 );
        corsica.setFrequencyInvalidMin(        (long) 4400 );
        corsica.setFrequencyInvalidMax(        (long) 5200 );
        corsica.setVoltageInvalidMin(          (long) 1840 );
        corsica.setVoltageInvalidMax(          (long) 2645 );
        // This 2545 is the only field in which Corsica differs from France, which uses 2645.
        // Portugal uses the same 2545.
        corsica.setVoltageInvalid10MinuteAverage((long)2545 );
        corsica.setFrequencyInvalidMaxTime(    (long) 20 );
        corsica.setVoltageInvalidMaxTime(      (long) 20 );
        corsica.setVoltageTolerance(           (long) 23 );
        corsica.setFrequencyTolerance(         (long) 1 );
        corsica.setShortInterruptLimit(        (long) 0 );
        corsica.setMaxDcCurrentCoarse(         (long) 1000);
        corsica.setMaxDcCurrentFine(           (long) 1000);
        corsica.setDcCurrentSwitchOffTimeCoarse((long)1000);
        corsica.setDcCurrentSwitchOffTimeFine( (long) 1000);
        corsica.setOutputFrequencyIslandMode(  (long) 5000 );
        corsica.setOutputVoltageIslandMode(    (long) 2300 );
        corsica.setReactivePowerEnable(        (long) 0 );
        corsica.setPowerLimit(                 (long) 3000 );
        corsica.setVdeSettingsEnable(          (long) 0 );

        // Italy
        GridLimitsCartmanRefValues italy = new GridLimitsCartmanRefValues(DeviceCountry.ITALY.getCountryCode());
        // This object is stored under both ITALY and ITALY_CEI at the end of the block. Both keys
        // therefore return the very same instance, and a change made through either key shows up
        // under the other.
        italy.setGridValidDelay(               (long) 30 );
        italy.setGridValidDelayShortInterrupt( (long) 30);
        // Italy's frequency band is 4900 to 5100, with 10 as the maximum time for both frequency
        // and voltage.
        italy.setFrequencyValidMin(            (long) 4900 );
        italy.setFrequencyValidMax(            (long) 5100 );
        italy.setVoltageValidMin(              (long) 1840 );
        italy.setVoltageValidMax(              (long) 2645 );
        italy.setFrequencyInvalidMin(          (long) 4900 );
        italy.setFrequencyInvalidMax(          (long) 5100 );
        italy.setVoltageInvalidMin(            (long) 1840 );
        italy.setVoltageInvalidMax(            (long) 2645 );
        italy.setVoltageInvalid10MinuteAverage((long) 2645 );
        italy.setFrequencyInvalidMaxTime(      (long) 10 );
        italy.setVoltageInvalidMaxTime(        (long) 10 );
        italy.setVoltageTolerance(             (long) 23 );
        italy.setFrequencyTolerance(           (long) 1 );
        italy.setShortInterruptLimit(          (long) 0 );
        italy.setMaxDcCurrentCoarse(           (long) 1000);
        // Italy and Italy Obsolete are the only blocks where the fine DC current limit, 100, is
        // lower than the coarse limit, 1000. They also use a coarse switch-off time of 100,
        // shorter than the fine time of 1000.
        italy.setMaxDcCurrentFine(             (long) 100);
        italy.setDcCurrentSwitchOffTimeCoarse( (long) 100);
        italy.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        italy.setOutputFrequencyIslandMode(    (long) 5000 );
        italy.setOutputVoltageIslandMode(      (long) 2300 );
        italy.setReactivePowerEnable(          (long) 0 );
        italy.setPowerLimit(                   (long) 3000 );
        italy.setVdeSettingsEnable(            (long) 0 );

        // Italy Obsolete
        GridLimitsCartmanRefValues italyObsolete = new GridLimitsCartmanRefValues(DeviceCountry.ITALY_OBSOLETE.getCountryCode());
        italyObsolete.setGridValidDelay(               (long) 30 );
        italyObsolete.setGridValidDelayShortInterrupt( (long) 30);
        // The obsolete Italian band, 4970 to 5030, is the narrowest in the table, a span of 60.
        // The current Italy entry spans 200.
        italyObsolete.setFrequencyValidMin(            (long) 4970 );
        italyObsolete.setFrequencyValidMax(            (long) 5030 );
        italyObsolete.setVoltageValidMin(              (long) 1840 );
        italyObsolete.setVoltageValidMax(              (long) 2645 );
        italyObsolete.setFrequencyInvalidMin(          (long) 4970 );
        italyObsolete.setFrequencyInvalidMax(          (long) 5030 );
        italyObsolete.setVoltageInvalidMin(            (long) 1840 );
        italyObsolete.setVoltageInvalidMax(            (long) 2645 );
        italyObsolete.setVoltageInvalid10MinuteAverage((long) 2645 );
        italyObsolete.setFrequencyInvalidMaxTime(      (long) 10 );
        italyObsolete.setVoltageInvalidMaxTime(        (long) 10 );
        italyObsolete.setVoltageTolerance(             (long) 23 );
        italyObsolete.setFrequencyTolerance(           (long) 1 );
        italyObsolete.setShortInterruptLimit(          (long) 0 );
        italyObsolete.setMaxDcCurrentCoarse(           (long) 1000);
        italyObsolete.setMaxDcCurrentFine(             (long) 100);
        italyObsolete.setDcCurrentSwitchOffTimeCoarse( (long) 100);
        italyObsolete.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        italyObsolete.setOutputFrequencyIslandMode(    (long) 5000 );
        italyObsolete.setOutputVoltageIslandMode(      (long) 2300 );
        italyObsolete.setReactivePowerEnable(          (long) 0 );
        italyObsolete.setPowerLimit(                   (long) 3000 );
        italyObsolete.setVdeSettingsEnable(            (long) 0 );

        // Netherlands
        GridLimitsCartmanRefValues netherlands = new GridLimitsCartmanRefValues(DeviceCountry.NETHERLANDS.getCountryCode());
        netherlands.setGridValidDelay(               (long) 30 );
        netherlands.setGridValidDelayShortInterrupt( (long) 30);
        netherlands.setFrequencyValidMin(            (long) 4800 );
        netherlands.setFrequencyValidMax(            (long) 5100 );
        netherlands.setVoltageValidMin(              (long) 1840 );
        netherlands.setVoltageValidMax(              (long) 2530 );
        netherlands.setFrequencyInvalidMin(          (long) 4800 );
        netherlands.setFrequencyInvalidMax(          (long) 5100 );
        netherlands.setVoltageInvalidMin(            (long) 1840 );
        netherlands.setVoltageInvalidMax(            (long) 2530 );
        netherlands.setVoltageInvalid10MinuteAverage((long) 2530 );
        // The maximum time of 200 is shared only with Australia. It is the largest invalid-time
        // value in the table.
        netherlands.setFrequencyInvalidMaxTime(      (long) 200);
        netherlands.setVoltageInvalidMaxTime(        (long) 200);
        netherlands.setVoltageTolerance(             (long) 23 );
        netherlands.setFrequencyTolerance(           (long) 1 );
        netherlands.setShortInterruptLimit(          (long) 0 );
        netherlands.setMaxDcCurrentCoarse(           (long) 1000);
        netherlands.setMaxDcCurrentFine(             (long) 1000);
        netherlands.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        netherlands.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        netherlands.setOutputFrequencyIslandMode(    (long) 5000 );
        netherlands.setOutputVoltageIslandMode(      (long) 2300 );
        netherlands.setReactivePowerEnable(          (long) 0 );
        netherlands.setPowerLimit(                   (long) 3000 );
        netherlands.setVdeSettingsEnable(            (long) 0 );

        // UK
        GridLimitsCartmanRefValues uk = new GridLimitsCartmanRefValues(DeviceCountry.UNITED_KINGDOM.getCountryCode());
        // The UK and Greece use the longest delays, 180 for both the normal and the
        // short-interrupt case.
        uk.setGridValidDelay(                   (long) 180);
        uk.setGridValidDelayShortInterrupt(     (long) 180);
        uk.setFrequencyValidMin(                (long) 4700);
        uk.setFrequencyValidMax(                (long) 5050);
        // The UK voltage band, 2070 to 2640, has an upper bound of 2640 rather than the 2645 used
        // almost everywhere else. Its lower bound of 2070 is shared only with Ireland.
        uk.setVoltageValidMin(                  (long) 2070);
        uk.setVoltageValidMax(                  (long) 2640);
        uk.setFrequencyInvalidMin(              (long) 4700);
        uk.setFrequencyInvalidMax(              (long) 5050);
        uk.setVoltageInvalidMin(                (long) 2070);
        uk.setVoltageInvalidMax(                (long) 2640);
        uk.setVoltageInvalid10MinuteAverage(    (long) 2640);
        // The UK is the only block where the frequency and voltage invalid maximum times differ,
        // 50 against 150. Every other block sets both to the same value.
        uk.setFrequencyInvalidMaxTime(          (long) 50);
        uk.setVoltageInvalidMaxTime(            (long) 150);
        uk.setVoltageTolerance(                 (long) 23 );
        uk.setFrequencyTolerance(               (long) 1 );
        uk.setShortInterruptLimit(              (long) 0 );
        uk.setMaxDcCurrentCoarse(               (long) 1000);
        uk.setMaxDcCurrentFine(                 (long) 1000);
        uk.setDcCurrentSwitchOffTimeCoarse(     (long) 1000);
        uk.setDcCurrentSwitchOffTimeFine(       (long) 1000);
        uk.setOutputFrequencyIslandMode(        (long) 5000);
        uk.setOutputVoltageIslandMode(          (long) 2300);
        uk.setReactivePowerEnable(              (long) 0);
        uk.setPowerLimit(                       (long) 3000);
        uk.setVdeSettingsEnable(                (long) 0);

        // Switzerland
        GridLimitsCartmanRefValues switzerland = new GridLimitsCartmanRefValues(DeviceCountry.SWITZERLAND.getCountryCode());
        switzerland.setGridValidDelay(               (long) 30 );
        switzerland.setGridValidDelayShortInterrupt( (long) 30 );
        switzerland.setFrequencyValidMin(            (long) 4750 );
        switzerland.setFrequencyValidMax(            (long) 5020 );
        switzerland.setVoltageValidMin(              (long) 1840 );
        switzerland.setVoltageValidMax(              (long) 2645 );
        switzerland.setFrequencyInvalidMin(          (long) 4750 );
        switzerland.setFrequencyInvalidMax(          (long) 5020 );
        switzerland.setVoltageInvalidMin(            (long) 1840 );
        switzerland.setVoltageInvalidMax(            (long) 2645 );
        switzerland.setVoltageInvalid10MinuteAverage((long) 2645 );
        switzerland.setFrequencyInvalidMaxTime(      (long) 20 );
        switzerland.setVoltageInvalidMaxTime(        (long) 20 );
        switzerland.setVoltageTolerance(             (long) 23 );
        switzerland.setFrequencyTolerance(           (long) 1 );
        switzerland.setShortInterruptLimit(          (long) 0 );
        switzerland.setMaxDcCurrentCoarse(           (long) 1000);
        switzerland.setMaxDcCurrentFine(             (long) 1000);
        switzerland.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        switzerland.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        switzerland.setOutputFrequencyIslandMode(    (long) 5000 );
        switzerland.setOutputVoltageIslandMode(      (long) 2300 );
        switzerland.setReactivePowerEnable(          (long) 0 );
        switzerland.setPowerLimit(                   (long) 3000 );
        switzerland.setVdeSettingsEnable(            (long) 0 );

        // Greece
        GridLimitsCartmanRefValues greece = new GridLimitsCartmanRefValues(DeviceCountry.GREECE.getCountryCode());
        // Greece pairs the long 180 delays with a narrow frequency band of 4950 to 5050 and
        // maximum times of 50.
        greece.setGridValidDelay(               (long) 180);
        greece.setGridValidDelayShortInterrupt( (long) 180);
        greece.setFrequencyValidMin(            (long) 4950);
        greece.setFrequencyValidMax(            (long) 5050);
        greece.setVoltageValidMin(              (long) 1840);
        greece.setVoltageValidMax(              (long) 2645);
        greece.setFrequencyInvalidMin(          (long) 4950);
        greece.setFrequencyInvalidMax(          (long) 5050);
        greece.setVoltageInvalidMin(            (long) 1840);
        greece.setVoltageInvalidMax(            (long) 2645);
        greece.setVoltageInvalid10MinuteAverage((long) 2645);
        greece.setFrequencyInvalidMaxTime(      (long) 50);
        greece.setVoltageInvalidMaxTime(        (long) 50);
        greece.setVoltageTolerance(             (long) 23 );
        greece.setFrequencyTolerance(           (long) 1 );
        greece.setShortInterruptLimit(          (long) 0 );
        greece.setMaxDcCurrentCoarse(           (long) 1000);
        greece.setMaxDcCurrentFine(             (long) 1000);
        greece.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        greece.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        greece.setOutputFrequencyIslandMode(    (long) 5000);
        greece.setOutputVoltageIslandMode(      (long) 2300);
        greece.setReactivePowerEnable(          (long) 0);
        greece.setPowerLimit(                   (long) 3000);
        greece.setVdeSettingsEnable(            (long) 0);

        // Turkey
        GridLimitsCartmanRefValues turkey = new GridLimitsCartmanRefValues(DeviceCountry.TURKEY.getCountryCode());
        // Turkey's values are identical to Switzerland's, field by field.
        turkey.setGridValidDelay(               (long) 30 );
        turkey.setGridValidDelayShortInterrupt( (long) 30 );
        turkey.setFrequencyValidMin(            (long) 4750 );
        turkey.setFrequencyValidMax(            (long) 5020 );
        turkey.setVoltageValidMin(              (long) 1840 );
        turkey.setVoltageValidMax(              (long) 2645 );
        turkey.setFrequencyInvalidMin(          (long) 4750 );
        turkey.setFrequencyInvalidMax(          (long) 5020 );
        turkey.setVoltageInvalidMin(            (long) 1840 );
        turkey.setVoltageInvalidMax(            (long) 2645 );
        turkey.setVoltageInvalid10MinuteAverage((long) 2645 );
        turkey.setFrequencyInvalidMaxTime(      (long) 20 );
        turkey.setVoltageInvalidMaxTime(        (long) 20 );
        turkey.setVoltageTolerance(             (long) 23 );
        turkey.setFrequencyTolerance(           (long) 1 );
        turkey.setShortInterruptLimit(          (long) 0 );
        turkey.setMaxDcCurrentCoarse(           (long) 1000);
        turkey.setMaxDcCurrentFine(             (long) 1000);
        turkey.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        turkey.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        turkey.setOutputFrequencyIslandMode(    (long) 5000 );
        turkey.setOutputVoltageIslandMode(      (long) 2300 );
        turkey.setReactivePowerEnable(          (long) 0 );
        turkey.setPowerLimit(                   (long) 3000 );
        turkey.setVdeSettingsEnable(            (long) 0 );

        // Portugal
        GridLimitsCartmanRefValues portugal = new GridLimitsCartmanRefValues(DeviceCountry.PORTUGAL.getCountryCode());
        // Portugal matches Switzerland except for the 10-minute-average value.
        portugal.setGridValidDelay(               (long) 30 );
        portugal.setGridValidDelayShortInterrupt( (long) 30 );
        portugal.setFrequencyValidMin(            (long) 4750 );
        portugal.setFrequencyValidMax(            (long) 5020 );
        portugal.setVoltageValidMin(              (long) 1840 );
        portugal.setVoltageValidMax(              (long) 2645 );
        portugal.setFrequencyInvalidMin(          (long) 4750 );
        portugal.setFrequencyInvalidMax(          (long) 5020 );
        portugal.setVoltageInvalidMin(            (long) 1840 );
        portugal.setVoltageInvalidMax(            (long) 2645 );
        // Portugal's 2545 is the same value Corsica uses.
        portugal.setVoltageInvalid10MinuteAverage((long) 2545 );
        portugal.setFrequencyInvalidMaxTime(      (long) 20 );
        portugal.setVoltageInvalidMaxTime(        (long) 20 );
        portugal.setVoltageTolerance(             (long) 23 );
        portugal.setFrequencyTolerance(           (long) 1 );
        portugal.setShortInterruptLimit(          (long) 0 );
        portugal.setMaxDcCurrentCoarse(           (long) 1000);
        portugal.setMaxDcCurrentFine(             (long) 1000);
        portugal.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        portugal.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        portugal.setOutputFrequencyIslandMode(    (long) 5000 );
        portugal.setOutputVoltageIslandMode(      (long) 2300 );
        portugal.setReactivePowerEnable(          (long) 0 );
        portugal.setPowerLimit(                   (long) 3000 );
        portugal.setVdeSettingsEnable(            (long) 0 );

        // Bulgaria
        GridLimitsCartmanRefValues bulgaria = new GridLimitsCartmanRefValues(DeviceCountry.BULGARIA.getCountryCode());
        // Bulgaria's values are identical to Switzerland's and Turkey's.
        bulgaria.setGridValidDelay(               (long) 30 );
        bulgaria.setGridValidDelayShortInterrupt( (long) 30 );
        bulgaria.setFrequencyValidMin(            (long) 4750 );
        bulgaria.setFrequencyValidMax(            (long) 5020 );
        bulgaria.setVoltageValidMin(              (long) 1840 );
        bulgaria.setVoltageValidMax(              (long) 2645 );
        bulgaria.setFrequencyInvalidMin(          (long) 4750 );
        bulgaria.setFrequencyInvalidMax(          (long) 5020 );
        bulgaria.setVoltageInvalidMin(            (long) 1840 );
        bulgaria.setVoltageInvalidMax(            (long) 2645 );
        bulgaria.setVoltageInvalid10MinuteAverage((long) 2645 );
        bulgaria.setFrequencyInvalidMaxTime(      (long) 20 );
        bulgaria.setVoltageInvalidMaxTime(        (long) 20 );
        bulgaria.setVoltageTolerance(             (long) 23 );
        bulgaria.setFrequencyTolerance(           (long) 1 );
        bulgaria.setShortInterruptLimit(          (long) 0 );
        bulgaria.setMaxDcCurrentCoarse(           (long) 1000);
        bulgaria.setMaxDcCurrentFine(             (long) 1000);
        bulgaria.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        bulgaria.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        bulgaria.setOutputFrequencyIslandMode(    (long) 5000 );
        bulgaria.setOutputVoltageIslandMode(      (long) 2300 );
        bulgaria.setReactivePowerEnable(          (long) 0 );
        bulgaria.setPowerLimit(                   (long) 3000 );
        bulgaria.setVdeSettingsEnable(            (long) 0 );

        // Czech Republic
        GridLimitsCartmanRefValues czech = new GridLimitsCartmanRefValues(DeviceCountry.CZECH_REPUBLIC.getCountryCode());
        // The Czech Republic shares the 4950 to 5050 frequency band with Greece, but uses delays
        // of 30 and maximum times of 20. Its voltage minimum of 1955 matches Germany's.
        czech.setGridValidDelay(               (long) 30 );
        czech.setGridValidDelayShortInterrupt( (long) 30 );
        czech.setFrequencyValidMin(            (long) 4950 );
        czech.setFrequencyValidMax(            (long) 5050 );
        // Only Germany and the Czech Republic use 1955 as the lower voltage bound. Most blocks use
        // 1840.
        czech.setVoltageValidMin(              (long) 1955 );
        czech.setVoltageValidMax(              (long) 2645 );
        czech.setFrequencyInvalidMin(          (long) 4950 );
        czech.setFrequencyInvalidMax(          (long) 5050 );
        czech.setVoltageInvalidMin(            (long) 1955 );
        czech.setVoltageInvalidMax(            (long) 2645 );
        czech.setVoltageInvalid10MinuteAverage((long) 2645 );
        czech.setFrequencyInvalidMaxTime(      (long) 20 );
        czech.setVoltageInvalidMaxTime(        (long) 20 );
        czech.setVoltageTolerance(             (long) 23 );
        czech.setFrequencyTolerance(           (long) 1 );
        czech.setShortInterruptLimit(          (long) 0 );
        czech.setMaxDcCurrentCoarse(           (long) 1000);
        czech.setMaxDcCurrentFine(             (long) 1000);
        czech.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        czech.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        czech.setOutputFrequencyIslandMode(    (long) 5000 );
        czech.setOutputVoltageIslandMode(      (long) 2300 );
        czech.setReactivePowerEnable(          (long) 0 );
        czech.setPowerLimit(                   (long) 3000 );
        czech.setVdeSettingsEnable(            (long) 0 );

        // Ireland
        GridLimitsCartmanRefValues ireland = new GridLimitsCartmanRefValues(DeviceCountry.IRELAND.getCountryCode());
        // Ireland combines the 2070 lower voltage bound seen in the UK with the 2530 upper bound
        // seen in the Netherlands, giving the narrowest voltage band in the table: 2070 to 2530, a
        // span of 460.
        ireland.setGridValidDelay(               (long) 30 );
        ireland.setGridValidDelayShortInterrupt( (long) 30 );
        ireland.setFrequencyValidMin(            (long) 4800 );
        ireland.setFrequencyValidMax(            (long) 5050 );
        ireland.setVoltageValidMin(              (long) 2070 );
        ireland.setVoltageValidMax(              (long) 2530 );
        ireland.setFrequencyInvalidMin(          (long) 4800 );
        ireland.setFrequencyInvalidMax(          (long) 5050 );
        ireland.setVoltageInvalidMin(            (long) 2070 );
        ireland.setVoltageInvalidMax(            (long) 2530 );
        ireland.setVoltageInvalid10MinuteAverage((long) 2530 );
        ireland.setFrequencyInvalidMaxTime(      (long) 50);
        ireland.setVoltageInvalidMaxTime(        (long) 50);
        ireland.setVoltageTolerance(             (long) 23 );
        ireland.setFrequencyTolerance(           (long) 1 );
        ireland.setShortInterruptLimit(          (long) 0 );
        ireland.setMaxDcCurrentCoarse(           (long) 1000);
        ireland.setMaxDcCurrentFine(             (long) 1000);
        ireland.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        ireland.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        ireland.setOutputFrequencyIslandMode(    (long) 5000 );
        ireland.setOutputVoltageIslandMode(      (long) 2300 );
        ireland.setReactivePowerEnable(          (long) 0 );
        ireland.setPowerLimit(                   (long) 3000 );
        ireland.setVdeSettingsEnable(            (long) 0 );

        // Australia
        GridLimitsCartmanRefValues australia = new GridLimitsCartmanRefValues(DeviceCountry.AUSTRALIA.getCountryCode());
        // Australia has the widest frequency band, 4500 to 5500, a span of 1000. It also uses a
        // voltage minimum of 2000, which no other block uses.
        australia.setGridValidDelay(               (long) 60 );
        australia.setGridValidDelayShortInterrupt( (long) 60 );
        australia.setFrequencyValidMin(            (long) 4500 );
        australia.setFrequencyValidMax(            (long) 5500 );
        australia.setVoltageValidMin(              (long) 2000 );
        australia.setVoltageValidMax(              (long) 2645 );
        australia.setFrequencyInvalidMin(          (long) 4500 );
        australia.setFrequencyInvalidMax(          (long) 5500 );
        australia.setVoltageInvalidMin(            (long) 2000 );
        australia.setVoltageInvalidMax(            (long) 2645 );
        australia.setVoltageInvalid10MinuteAverage((long) 2645 );
        // Australia shares the 200 maximum times with the Netherlands.
        australia.setFrequencyInvalidMaxTime(      (long) 200);
        australia.setVoltageInvalidMaxTime(        (long) 200);
        australia.setVoltageTolerance(             (long) 23 );
        australia.setFrequencyTolerance(           (long) 1 );
        australia.setShortInterruptLimit(          (long) 0 );
        australia.setMaxDcCurrentCoarse(           (long) 1000);
        australia.setMaxDcCurrentFine(             (long) 1000);
        australia.setDcCurrentSwitchOffTimeCoarse( (long) 1000);
        australia.setDcCurrentSwitchOffTimeFine(   (long) 1000);
        australia.setOutputFrequencyIslandMode(    (long) 5000 );
        australia.setOutputVoltageIslandMode(      (long) 2300 );
        australia.setReactivePowerEnable(          (long) 0 );
        australia.setPowerLimit(                   (long) 3000 );
        australia.setVdeSettingsEnable(            (long) 0 );

        // This block fills the entry stored under DeviceCountry.OTHERS. Its values equal
        // Switzerland's except for the frequency minimum, which is 4700 instead of 4750. Callers
        // that want a fallback must ask for OTHERS explicitly, because getRefValues does not
        // substitute it for a missing key.
        GridLimitsCartmanRefValues others = new GridLimitsCartmanRefValues(DeviceCountry.OTHERS.getCountryCode());
        others.setGridValidDelay(                   (long) 30 );
        others.setGridValidDelayShortInterrupt(     (long) 30 );
        others.setFrequencyValidMin(                (long) 4700 );
        others.setFrequencyValidMax(                (long) 5020 );
        others.setVoltageValidMin(                  (long) 1840 );
        others.setVoltageValidMax(                  (long) 2645 );
        others.setFrequencyInvalidMin(              (long) 4700 );
        others.setFrequencyInvalidMax(              (long) 5020 );
        others.setVoltageInvalidMin(                (long) 1840 );
        others.setVoltageInvalidMax(                (long) 2645 );
        others.setVoltageInvalid10MinuteAverage(    (long) 2645 );
        others.setFrequencyInvalidMaxTime(          (long) 20 );
        others.setVoltageInvalidMaxTime(            (long) 20 );
        others.setVoltageTolerance(                 (long) 23 );
        others.setFrequencyTolerance(               (long) 1 );
        others.setShortInterruptLimit(              (long) 0 );
        others.setMaxDcCurrentCoarse(               (long) 1000 );
        others.setMaxDcCurrentFine(                 (long) 1000 );
        others.setDcCurrentSwitchOffTimeCoarse(     (long) 1000 );
        others.setDcCurrentSwitchOffTimeFine(       (long) 1000 );
        others.setOutputFrequencyIslandMode(        (long) 5000 );
        others.setOutputVoltageIslandMode(          (long) 2300 );
        others.setReactivePowerEnable(              (long) 0 );
        others.setPowerLimit(                       (long) 3000 );
        others.setVdeSettingsEnable(                (long) 0 );

        /**
         * Map values
         */
        REFVALUES_MAP.put(DeviceCountry.GERMANY, germany);
        // Each put stores one key. Because the map is a HashMap, the order of these calls does not
        // affect lookups, and iteration order is not guaranteed to follow it. Putting the same key
        // twice would keep only the last value.
        REFVALUES_MAP.put(DeviceCountry.AUSTRIA, austria);
        REFVALUES_MAP.put(DeviceCountry.BELGIUM, belgium);
        REFVALUES_MAP.put(DeviceCountry.SPAIN, spain);
        REFVALUES_MAP.put(DeviceCountry.FRANCE, france);
        REFVALUES_MAP.put(DeviceCountry.FRANCE_CORSICA, corsica);
        REFVALUES_MAP.put(DeviceCountry.ITALY, italy);
        // ITALY_CEI reuses the italy object instead of getting its own, so ITALY and ITALY_CEI
        // always return equal and identical references.
        REFVALUES_MAP.put(DeviceCountry.ITALY_CEI, italy);
        // The obsolete Italy key gets the separate italyObsolete object, so its narrower frequency
        // band stays apart from the shared ITALY instance.
        REFVALUES_MAP.put(DeviceCountry.ITALY_OBSOLETE, italyObsolete);
        REFVALUES_MAP.put(DeviceCountry.NETHERLANDS, netherlands);
        REFVALUES_MAP.put(DeviceCountry.UNITED_KINGDOM, uk);
        REFVALUES_MAP.put(DeviceCountry.SWITZERLAND, switzerland);
        REFVALUES_MAP.put(DeviceCountry.GREECE, greece);
        REFVALUES_MAP.put(DeviceCountry.TURKEY, turkey);
        REFVALUES_MAP.put(DeviceCountry.PORTUGAL, portugal);
        REFVALUES_MAP.put(DeviceCountry.BULGARIA, bulgaria);
        REFVALUES_MAP.put(DeviceCountry.CZECH_REPUBLIC, czech);
        REFVALUES_MAP.put(DeviceCountry.IRELAND, ireland);
        REFVALUES_MAP.put(DeviceCountry.AUSTRALIA, australia);
        // OTHERS is the last of the 20 puts. The map then holds 20 keys that point at 19 distinct
        // objects.
        REFVALUES_MAP.put(DeviceCountry.OTHERS, others);
    }

    /**
     * Returns the object for the given country by a direct map lookup, with no copying and no
     * fallback. For a DeviceCountry that was not put above, or for a null argument, HashMap.get
     * returns null, so callers must handle that case. The result is the same shared instance the
     * map holds, so a setter called on it changes the value seen by every later call with that
     * key.
     */
    public static GridLimitsCartmanRefValues getRefValues(final DeviceCountry country) {
        // A lookup of ITALY or ITALY_CEI yields the same instance. A lookup of OTHERS yields the
        // object built from the block filled just before the puts.
        return REFVALUES_MAP.get(country);
    }

}
