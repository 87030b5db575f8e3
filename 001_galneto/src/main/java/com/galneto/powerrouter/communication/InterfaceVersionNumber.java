/*
 * Holds an immutable major.minor.bugfix triple and converts it to and from a dotted string and a
 * packed long in which major takes bits 24-31, minor bits 16-23 and bugfix bits 0-15. Comparison
 * is by major, then minor, then bugfix, and the predicate helpers build on compareTo or equals.
 * 0.0.0 stands for a module that is not present and -1.-1.-1 for an unknown version.
 */
package com.galneto.powerrouter.communication;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Class to store and parse Powerrouter's interface version number. Version
 * number is built from a major, minor and bugfix with numbers separated by '.'.
 * 
 */
public class InterfaceVersionNumber implements Comparable<InterfaceVersionNumber> {

    public final static String NUMBER_DELIMITER = ".";

    /**
     * String.split takes a regular expression, so the dot is escaped; an unescaped dot would match
     * every character.
     */
    private static final String NUMBER_DELIMITER_REGEXP = "\\" + NUMBER_DELIMITER;

    private final int major;
    private final int minor;
    private final int bugfix;

    public InterfaceVersionNumber() {
        this(0, 0, 0);
    }

    public InterfaceVersionNumber(int major, int minor, int bugfix) {
        this.major = major;
        this.minor = minor;
        this.bugfix = bugfix;
    }

    /**
     * copy constructor, build copy of {@link InterfaceVersionNumber} object
     * 
     * @param interfaceVersionNumber
     */
    public InterfaceVersionNumber(
        InterfaceVersionNumber interfaceVersionNumber) {
        this.major = interfaceVersionNumber.getMajor();
        this.minor = interfaceVersionNumber.getMinor();
        this.bugfix = interfaceVersionNumber.getBugfix();
    }

    public InterfaceVersionNumber(String version) {
        String[] numbers = version.split(NUMBER_DELIMITER_REGEXP);
        this.major = Integer.parseInt(numbers[0]);
        if (numbers.length > 1) {
            this.minor = Integer.parseInt(numbers[1]);
            if (numbers.length > 2) {
                this.bugfix = Integer.parseInt(numbers[2]);
            } else {
                this.bugfix = 0;
            }
        } else {
            this.minor = 0;
            this.bugfix = 0;
        }
    }

    public InterfaceVersionNumber(long version) {
        // Reverses toPowerRouterFormat, e.g. 0x02010005 gives 2.1.5.
        major = parseMajor(version);
        minor = parseMinor(version);
        bugfix = parseBugFix(version);
    }

    public static InterfaceVersionNumber getUnknown() {
        return new InterfaceVersionNumber(-1, -1, -1);
    }

    public static InterfaceVersionNumber getNotPresent() {
        return new InterfaceVersionNumber(0, 0, 0);
    }

    public long toPowerRouterFormat() {
        long result = 0;
        // Each field is masked to its width, so larger values are cut, e.g. bugfix 70000 is stored
        // as 4464. For 2.1.5 the result is 0x02010005.
        result |= (major & 0xFF) << 24;
        result |= (minor & 0xFF) << 16;
        result |= bugfix & 0xFFFF;
        return result;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getBugfix() {
        return bugfix;
    }

    public boolean greaterThen(InterfaceVersionNumber version) {
        return this.compareTo(version) > 0;
    }

    public boolean greaterOrEqual(InterfaceVersionNumber version) {
        return this.compareTo(version) >= 0;
    }

    public boolean lessThen(InterfaceVersionNumber version) {
        return this.compareTo(version) < 0;
    }

    public boolean lessOrEqual(InterfaceVersionNumber version) {
        return this.compareTo(version) <= 0;
    }

    public boolean greaterThenZero() {
        // Strictly above 0.0.0; getUnknown() (-1.-1.-1) compares below and gives false.
        return this.greaterThen(new InterfaceVersionNumber("0.0.0"));
    }

    public boolean isZero() {
        return equals(new InterfaceVersionNumber("0.0.0"));
    }

    public boolean isModulePresent() {
        // Only 0.0.0 means absent, so an unknown -1.-1.-1 counts as present.
        return !equals(new InterfaceVersionNumber("0.0.0"));
    }

    public boolean isDevelopment() {
        // True for 0.0.x with x > 0, e.g. 0.0.7.
        return (major == 0) && (minor == 0) && (bugfix > 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(major).append(NUMBER_DELIMITER).append(minor).append(
            NUMBER_DELIMITER).append(bugfix);
        return sb.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        InterfaceVersionNumber rhs = (InterfaceVersionNumber) obj;
        return new EqualsBuilder().append(major, rhs.major)
            .append(minor, rhs.minor).append(bugfix, rhs.bugfix).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(major).append(minor).append(bugfix)
            .toHashCode();
    }

    @Override
    public int compareTo(InterfaceVersionNumber obj) {
        // Major decides first, so 1.9.9 sorts before 2.0.0.
        return new CompareToBuilder().append(major, obj.major).append(minor,
            obj.minor).append(bugfix, obj.bugfix).toComparison();
    }

    private int parseMajor(long value) {
        // The long mask keeps only bits 24-31 before shifting them down to the major byte.
        return (int) ((value & 0xff000000L) >> 24);
    }

    private int parseMinor(long value) {
        return (int) (value & 0x00ff0000) >> 16;
    }

    private int parseBugFix(long value) {
        return (int) (value & 0x0000ffff);
    }
}
