/*
 * Maps between a device's maximum power, its numeric system power code and a fixed set of types:
 * PR50, PR37 and PR30 pair 5000/0, 3700/1 and 3000/2, and UNKNOWN uses -1 for both. Each lookup
 * scans the constants in declaration order and throws when nothing matches.
 */
package com.galneto.powerrouter.core.device.powertype;

public enum DevicePowerType {

    PR50(5000l, 0l), PR37(3700l, 1l), PR30(3000l, 2l), UNKNOWN(-1l, -1l);

    private final long power;
    private final long systemPowerCode;

    /**
     * The second argument is stored as systemPowerCode.
     */
    private DevicePowerType(long power, long deviceCode) {
        this.power = power;
        this.systemPowerCode = deviceCode;
    }

    public long getPower() {
        return power;
    }

    public long getSystemPowerCode() {
        return systemPowerCode;
    }

    public static DevicePowerType getByPower(long power) throws UnsupportedDevicePowerTypeException {
        for (DevicePowerType powerType : DevicePowerType.values()) {
            if (power == powerType.power) {
                return powerType;
            }
        }
        throw new UnsupportedDevicePowerTypeException(UnsupportedDevicePowerTypeException.UNSUPPORTED_POWER_VALUE);
    }

    /**
     * Example: getBySystemPower(1) returns PR37, while getBySystemPower(-1) returns UNKNOWN
     * instead of throwing, since UNKNOWN carries -1.
     */
    public static DevicePowerType getBySystemPower(long systemPowerCode) throws UnsupportedDevicePowerTypeException {
        for (DevicePowerType powerType : DevicePowerType.values()) {
            if (systemPowerCode == powerType.systemPowerCode) {
                return powerType;
            }
        }
        throw new UnsupportedDevicePowerTypeException(UnsupportedDevicePowerTypeException.UNSUPPORTED_SYSTEM_POWER);
    }

    /**
     * Compares by identity, so a null argument gives false.
     */
    public static boolean unknownType(DevicePowerType devicePowerType) {
        return UNKNOWN == devicePowerType;
    }
}
