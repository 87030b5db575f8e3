/*
 * Names each value of the device's supported pack type bit field: 0x01 is lead-acid, 0x02 is
 * lithium-ion, and both bits together are BOTH.
 */
package com.galneto.powerrouter.core.device.batteryextensionpack;

public enum SupportedBatteryPackTypes {
    // @formatter:off
    /** <code>NONE = 0x00L;</code> */
    NONE(0x00L),
    /** <code>LEAD_ACID = 0x01L;</code> */
    LEAD_ACID(0x01L),
    /** <code>LITHIUM_ION = 0x02L;</code> */
    LITHIUM_ION(0x02L),
    /** <code>BOTH = 0x03L;</code> */
    BOTH(0x03L);
    // @formatter:on

    private final long code;

    private SupportedBatteryPackTypes(final long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    /**
     * Linear search over the four constants. A code with no exact match, such as 0x04, returns
     * null rather than throwing.
     */
    public static SupportedBatteryPackTypes findByCode(final long code) {
        for (final SupportedBatteryPackTypes value : SupportedBatteryPackTypes.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return null;
    }
}
