/*
 * Holds one attribute's fixed description and decides, per interface version, whether the
 * attribute belongs to a message. The version strings are trimmed and parsed once in the
 * constructor, and a null or blank one becomes null. As a result, appliesTo only compares numbers
 * that are already built. The definition is immutable once constructed.
 */
package com.galneto.powerrouter.communication;

import com.galneto.powerrouter.communication.converter.Converter;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.Validator;

/**
 * Definition of a message attribute: name, value type, count of values (null for a variable
 * length) and the interface versions it is sent in. An empty version means no bound; the from
 * version is inclusive, the to version exclusive.
 */
public class AttributeDef<T> {

    private final String name;
    private final ValueType type;
    private final Validator validator;
    private final Converter<T> converter;
    private final Integer length;
    private final InterfaceVersionNumber fromVersion;
    private final InterfaceVersionNumber toVersion;

    public AttributeDef(String name, ValueType type, Validator validator, Converter<T> converter, Integer length,
            String fromVersion, String toVersion) {
        this.name = name;
        this.type = type;
        this.validator = validator;
        this.converter = converter;
        this.length = length;
        this.fromVersion = toVersion(fromVersion);
        this.toVersion = toVersion(toVersion);
    }

    /**
     * Trimming before the empty check means a whitespace-only string also counts as no bound, and
     * surrounding spaces never reach the InterfaceVersionNumber constructor.
     */
    private static InterfaceVersionNumber toVersion(String version) {
        return null == version || version.trim().isEmpty() ? null : new InterfaceVersionNumber(version.trim());
    }

    public String getName() {
        return name;
    }

    public ValueType getType() {
        return type;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * Bytes the attribute takes in a frame: type width times length.
     */
    public int getDataLength() {
        // Unboxes length, so an attribute of variable length (null) throws NullPointerException
        // here. For example, a type width of 2 and a length of 3 give 6 bytes.
        return type.getLength() * length;
    }

    /**
     * Each bound is tested only when set, and both must pass, so with neither bound the attribute
     * applies to every version. A null version argument throws once either bound is set.
     */
    public boolean appliesTo(InterfaceVersionNumber version) {
        return (null == fromVersion || version.greaterOrEqual(fromVersion))
                && (null == toVersion || version.lessThen(toVersion));
    }

    /**
     * True whenever the from bound is set, whatever the to bound is.
     */
    public boolean hasMinVersion() {
        return null != fromVersion;
    }
}
