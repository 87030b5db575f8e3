/*
 * Enumerates the two DCAC types, DCAC and DCAC2, used by the simulator package.
 */
package com.galneto.powerrouter.core.simulator;

public enum DcacType {
    DCAC,
    DCAC2,
}
