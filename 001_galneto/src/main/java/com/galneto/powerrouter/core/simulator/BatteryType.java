/*
 * Enumerates the two battery types, B24V and B48V, used by the simulator package.
 */
package com.galneto.powerrouter.core.simulator;

public enum BatteryType {
    B24V,
    B48V,
}
