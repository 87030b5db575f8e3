/*
 * Collects fixed bounds and defaults for the alarm settings groups: zero values for a switched-off
 * alarm, MIN/MAX/DEFAULT triples for each adjustable limit, and the two fixed limit patterns that
 * encode a grid connection alarm. AlarmGroupDto.disableAlarm writes the OFF values, and its
 * isGridConnected test accepts only the WHEN_GRID_CONNECTED pattern. Each DEFAULT that has both a
 * MIN and a MAX lies within them.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.alarm.GridConnectionAlarmOnType;

/**
 * Final with a private constructor, so it serves only static constants and cannot be instantiated
 * or subclassed.
 */
public final class AlarmConstants {
    
    /** Disable alarm constants. */
    public static final Double OFF_ACTIVATION_DELAY = 0.0;
    /**
     * All eight OFF values are zero; disableAlarm writes them into the matching fields of a group.
     */
    public static final Double OFF_DEACTIVATION_DELAY = 0.0;
    public static final Long OFF_MINIMUM_ACTIVE_TIME = 0L;
    public static final Long OFF_MAXIMUM_ACTIVE_TIME = 0L;
    public static final Double OFF_ACTIVATE_FALLING_LIMIT = 0.0;
    public static final Double OFF_ACTIVATE_RISING_LIMIT = 0.0;
    public static final Double OFF_DEACTIVATE_FALLING_LIMIT = 0.0;
    public static final Double OFF_DEACTIVATE_RISING_LIMIT = 0.0;
    
    /** Grid voltage alarm limits. */
    public static final Double GRID_VOLTAGE_ACTIVATE_FALLING_LIMIT_MIN = 180.0; // 180.0
    /**
     * All four grid voltage limits share the same range, so nothing here orders them against each
     * other; only their defaults differ.
     */
    public static final Double GRID_VOLTAGE_ACTIVATE_FALLING_LIMIT_MAX = 264.5; // 264.5
    public static final Double GRID_VOLTAGE_ACTIVATE_FALLING_LIMIT_DEFAULT = 210.0; // 210.0
    public static final Double GRID_VOLTAGE_ACTIVATE_RISING_LIMIT_MIN = 180.0; // 180.0
    public static final Double GRID_VOLTAGE_ACTIVATE_RISING_LIMIT_MAX = 264.5; // 264.5
    public static final Double GRID_VOLTAGE_ACTIVATE_RISING_LIMIT_DEFAULT = 245.0; // 245.0
    public static final Double GRID_VOLTAGE_DEACTIVATE_FALLING_LIMIT_MIN = 180.0; // 180.0
    public static final Double GRID_VOLTAGE_DEACTIVATE_FALLING_LIMIT_MAX = 264.5; // 264.5
    public static final Double GRID_VOLTAGE_DEACTIVATE_FALLING_LIMIT_DEFAULT = 240.0; // 240.0
    public static final Double GRID_VOLTAGE_DEACTIVATE_RISING_LIMIT_MIN = 180.0; // 180.0
    public static final Double GRID_VOLTAGE_DEACTIVATE_RISING_LIMIT_MAX = 264.5; // 264.5
    public static final Double GRID_VOLTAGE_DEACTIVATE_RISING_LIMIT_DEFAULT = 225.0; // 225.0
    
    /** Battery temperature alarm limits. */
    public static final Double BATTERY_TEMPERATURE_MAX_MIN = 30.0; // 30.0
    /**
     * The MAX and MIN temperature limits share one range, with the MIN default (45.0) below the
     * MAX default (50.0).
     */
    public static final Double BATTERY_TEMPERATURE_MAX_MAX = 60.0; // 60.0
    public static final Double BATTERY_TEMPERATURE_MAX_DEFAULT = 50.0; // 50.0
    public static final Double BATTERY_TEMPERATURE_MIN_MIN = 30.0; // 30.0
    public static final Double BATTERY_TEMPERATURE_MIN_MAX = 60.0; // 60.0
    public static final Double BATTERY_TEMPERATURE_MIN_DEFAULT = 45.0; // 45.0
    
    /** Battery voltage limits (Safe and Low). 24 Volt */
    public static final Double BATTERY_VOLTAGE_24_LOW_BAT_MIN = 22.0; // 22.0
    /**
     * The low and safe ranges meet at 24.0, since LOW_BAT_MAX equals SAFE_BAT_MIN, and the low
     * default sits at its own minimum.
     */
    public static final Double BATTERY_VOLTAGE_24_LOW_BAT_MAX = 24.0; // 24.0
    public static final Double BATTERY_VOLTAGE_24_LOW_BAT_DEFAULT = 22.0; // 22.0
    
    public static final Double BATTERY_VOLTAGE_24_SAFE_BAT_MIN = 24.0; // 24.0
    public static final Double BATTERY_VOLTAGE_24_SAFE_BAT_MAX = 26.0; // 26.0
    public static final Double BATTERY_VOLTAGE_24_SAFE_BAT_DEFAULT = 24.0; // 24.0
    
    /** Battery voltage limits (Safe and Low). 48 Volt */
    public static final Double BATTERY_VOLTAGE_48_LOW_BAT_MIN = 42.0; // 42.0
    /**
     * As for 24 Volt, the low range ends where the safe range starts (46.0), so only that boundary
     * is valid for both.
     */
    public static final Double BATTERY_VOLTAGE_48_LOW_BAT_MAX = 46.0; // 46.0
    public static final Double BATTERY_VOLTAGE_48_LOW_BAT_DEFAULT = 44.0; // 44.0
    
    public static final Double BATTERY_VOLTAGE_48_SAFE_BAT_MIN = 46.0; // 46.0
    public static final Double BATTERY_VOLTAGE_48_SAFE_BAT_MAX = 54.0; // 54.0
    public static final Double BATTERY_VOLTAGE_48_SAFE_BAT_DEFAULT = 48.0; // 48.0
    
    /** Grid Connection Alarm Limits. **/
    public static final long WHEN_GRID_CONNECTED_ACTIVATE_FALLING_LIMIT = 1;
    /**
     * A grid connected alarm uses activate limits of 1 and deactivate limits of 0; these are long
     * values while the group fields hold Double, which isGridConnected bridges by truncating with
     * longValue.
     */
    public static final long WHEN_GRID_CONNECTED_ACTIVATE_RISING_LIMIT = 1;
    public static final long WHEN_GRID_CONNECTED_DEACTIVATE_FALLING_LIMIT = 0;
    public static final long WHEN_GRID_CONNECTED_DEACTIVATE_RISING_LIMIT = 0;
    
    /**
     * The disconnected pattern is the exact inverse, activate 0 and deactivate 1, which
     * isGridConnected reports as false.
     */
    public static final long WHEN_GRID_DISCONNECTED_ACTIVATE_FALLING_LIMIT = 0;
    public static final long WHEN_GRID_DISCONNECTED_ACTIVATE_RISING_LIMIT = 0;
    public static final long WHEN_GRID_DISCONNECTED_DEACTIVATE_FALLING_LIMIT = 1;
    public static final long WHEN_GRID_DISCONNECTED_DEACTIVATE_RISING_LIMIT = 1;
    /**
     * Default choice for the grid connection alarm, pointing at the connected pattern above.
     */
    public static final GridConnectionAlarmOnType GRID_CONNECTION_ALARM_ON_DEFAULT =
        GridConnectionAlarmOnType.WHEN_GRID_CONNECTED;
    
    /** Battery SOC alarm limits. */
    public static final Long BATTERY_SOC_MAX_MIN = 0L; // 0
    /**
     * SOC limits cover the full 0 to 100 range, and the defaults place the MIN limit (40) below
     * the MAX limit (80).
     */
    public static final Long BATTERY_SOC_MAX_MAX = 100L; // 100
    public static final Long BATTERY_SOC_MAX_DEFAULT = 80L; // 80
    public static final Long BATTERY_SOC_MIN_MIN = 0L; // 0
    public static final Long BATTERY_SOC_MIN_MAX = 100L; // 100
    public static final Long BATTERY_SOC_MIN_DEFAULT = 40L; // 40
    
    /** Surplus Energy. */
    public static final Long SURPLUS_ENERGY_LOAD_MIN = 100L; // 100
    /**
     * The surplus load has a minimum and a default but no maximum constant.
     */
    public static final Long SURPLUS_ENERGY_LOAD_DEFAULT = 500L; // 500
    /**
     * Switch-on and switch-off share the 20 to 200 range; the switch-off default sits at that
     * range's minimum.
     */
    public static final Long SURPLUS_ENERGY_SWITCHON_MIN = 20L; // 20
    public static final Long SURPLUS_ENERGY_SWITCHON_MAX = 200L; // 200
    public static final Long SURPLUS_ENERGY_SWITCHON_DEFAULT = 100L; // 100
    public static final Long SURPLUS_ENERGY_SWITCHOFF_MIN =  20L; // 20
    public static final Long SURPLUS_ENERGY_SWITCHOFF_MAX = 200L; // 200
    public static final Long SURPLUS_ENERGY_SWITCHOFF_DEFAULT = 20L; // 20
    
    /**
     * Two fixed values, 1 to activate and 0 to deactivate, rather than a bounded range.
     */
    public static final Long SELFUSE_BACKUP_ACTIVATE = 1L;
    public static final Long SELFUSE_BACKUP_DEACTIVATE = 0L;
    
    /** Generic alarm limits. */
    public static final Double ACTIVATION_DELAY_MIN = 0.0; // 0.0
    /**
     * Both delays share the 0.0 to 100.0 range; the defaults differ, 3.0 to activate and 10.0 to
     * deactivate.
     */
    public static final Double ACTIVATION_DELAY_MAX = 100.0; // 100.0
    public static final Double ACTIVATION_DELAY_DEFAULT = 3.0; // 3.0
    public static final Double DEACTIVATION_DELAY_MIN = 0.0; // 0.0
    public static final Double DEACTIVATION_DELAY_MAX = 100.0; // 100.0
    public static final Double DEACTIVATION_DELAY_DEFAULT = 10.0; // 10.0
    public static final Long MINIMUM_ACTIVE_TIME_MIN = 0L; // 0
    /**
     * Active time limits share the 0 to 720 range and both default to 0, the same value as the OFF
     * constants.
     */
    public static final Long MINIMUM_ACTIVE_TIME_MAX = 720L; // 720
    public static final Long MINIMUM_ACTIVE_TIME_DEFAULT = 0L; // 0
    public static final Long MAXIMUM_ACTIVE_TIME_MIN = 0L; // 0
    public static final Long MAXIMUM_ACTIVE_TIME_MAX = 720L; // 720
    public static final Long MAXIMUM_ACTIVE_TIME_DEFAULT = 0L; // 0

    /** Constructor. */
    private AlarmConstants() {
    }

}
