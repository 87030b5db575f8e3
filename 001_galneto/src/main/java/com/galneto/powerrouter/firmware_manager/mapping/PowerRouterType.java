/*
 * Describes a device type by part number, together with label, description, power, battery and
 * solar flags and a scenario, all set through chained setters that return this. Identity, ordering
 * and string form rest on the part number alone. equals, hashCode and compareTo ignore every other
 * field, so two entries with the same part number collapse into one in a set and sort by ascending
 * part number. The no-argument constructor leaves the part number at 0.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

import java.util.Set;

/**
 * A PowerRouter device type, identified by its part number alone.
 */
public class PowerRouterType implements Comparable<PowerRouterType> {

    private long partNumber;
    private String typeLabel;
    private String description;
    private Long power;
    private boolean hasBattery;
    private boolean hasSolar;
    private ScenarioType scenario;

    public PowerRouterType() {
    }

    public PowerRouterType(long partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * Returns null when no type has the part number.
     */
    public static PowerRouterType findDeviceType(Set<PowerRouterType> powerRouterTypes, long partNumber) {
        // Scans the set instead of calling contains, so the caller gets back the set's own
        // instance with its label, power and other fields, not just a match.
        for (PowerRouterType powerRouterType : powerRouterTypes) {
            if (powerRouterType.partNumber == partNumber) {
                return powerRouterType;
            }
        }
        return null;
    }

    public long getPartNumber() {
        return partNumber;
    }

    /**
     * Changing the part number of an instance already held in a hash set changes its hash, after
     * which the set can no longer find it.
     */
    public PowerRouterType setPartNumber(long partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public PowerRouterType setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
        return this;
    }

    public PowerRouterType setDescription(String description) {
        this.description = description;
        return this;
    }

    public Long getPower() {
        return power;
    }

    /**
     * Takes a primitive, so once set the power can never return to null; before any call getPower
     * returns null.
     */
    public PowerRouterType setPower(long power) {
        this.power = power;
        return this;
    }

    public boolean isHasBattery() {
        return hasBattery;
    }

    public PowerRouterType setHasBattery(boolean hasBattery) {
        this.hasBattery = hasBattery;
        return this;
    }

    public boolean isHasSolar() {
        return hasSolar;
    }

    public PowerRouterType setHasSolar(boolean hasSolar) {
        this.hasSolar = hasSolar;
        return this;
    }

    public ScenarioType getScenario() {
        return scenario;
    }

    public PowerRouterType setScenario(ScenarioType scenario) {
        this.scenario = scenario;
        return this;
    }

    @Override
    public int compareTo(PowerRouterType powerRouterType) {
        // Long.compare avoids the overflow that subtracting two part numbers could cause.
        return Long.compare(partNumber, powerRouterType.partNumber);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same part number always gives the same hash.
        return Long.valueOf(partNumber).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a PowerRouterType.
        if (null == obj || obj.getClass() != getClass()) {
            return false;
        }
        return partNumber == ((PowerRouterType) obj).partNumber;
    }

    /**
     * The part number alone: Gson writes it as the key of the device type mapping.
     */
    @Override
    public String toString() {
        return String.valueOf(partNumber);
    }
}
