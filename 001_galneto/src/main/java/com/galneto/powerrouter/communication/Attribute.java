/*
 * Pairs an attribute definition with the raw bytes of its current value, where a null array means
 * no value has been set. Numbers are read and written through the definition's type (toNumber,
 * fromNumber), while the int-array setter packs small integers straight into bytes. Equality,
 * hashing and toString all combine the definition with the byte contents.
 */
package com.galneto.powerrouter.communication;

import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.protocol.AbstractProtocolUtil;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents PowerRouter attribute
 *
 */
public class Attribute {

    private static final int MAX_BYTE = 255;
    private static final int BYTE_MASK = 0xFF;
    private final AttributeDef<?> attributeDef;
    private byte[] value;

    public Attribute(AttributeDef<?> attributeDef) {
        this.attributeDef = attributeDef;
    }

    public final AttributeDef<?> getDefinition() {
        return attributeDef;
    }

    public byte[] getValue() {
        return value;
    }

    /**
     * An unset value reads as 0, so a stored zero and no value at all give the same result;
     * otherwise the definition's type decodes the bytes.
     */
    public long getLongValue() throws ByteConversionException {
        if (isNotEmpty()) {
            return attributeDef.getType().toNumber(value);
        } else {
            return 0;
        }
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public void setValue(int[] values) {
        // The field is replaced before the loop, so when an element over 255 throws, the attribute
        // already holds the new, partly filled array.
        value = new byte[values.length];
        int i = 0;
        for (int v : values) {
            if (v > MAX_BYTE) {
                throw new IllegalArgumentException(
                        "cannot convert int > 255 into a byte");
            } else {
                // Negative elements pass the check and keep their low 8 bits, e.g. -1 becomes
                // 0xFF.
                this.value[i] = (byte) (v & BYTE_MASK);
            }
            ++i;
        }
    }

    public void setValue(long value) throws ByteConversionException {
        // Only definitions with length exactly 1 may take a number; a null length counts as an
        // array.
        if (attributeDef.getLength() == null || attributeDef.getLength() > 1) {
            throw new IllegalArgumentException(
                    "cannot set array with number");
        }
        this.value = attributeDef.getType().fromNumber(value);
    }

    public boolean isNotEmpty() {
        return null != this.value;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder and EqualsBuilder treat arrays by content, so two attributes with the
        // same definition and equal bytes are equal and hash alike.
        return new HashCodeBuilder().append(attributeDef).append(value)
                .toHashCode();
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
        Attribute rhs = (Attribute) obj;
        return new EqualsBuilder().append(attributeDef, rhs.attributeDef)
                .append(value, rhs.value).isEquals();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        AttributeDef<?> def = getDefinition();
        result.append(def.getName());
        result.append(" = ");
        // Null length or length above 1 prints hex; length 1 prints the decoded number, "null"
        // when unset, or hex if decoding fails; any other length also prints hex.
        if (getDefinition().getLength() == null
                || getDefinition().getLength() > 1) {
            result.append(AbstractProtocolUtil.toHexString(this.getValue()));
        } else {
            if (this.value == null) {
                result.append("null");
            } else if (def.getLength() == 1) {
                try {
                    result.append(this.getLongValue());
                } catch (ByteConversionException ex) {
                    // Fall back to the raw bytes
                    result.append(AbstractProtocolUtil.toHexString(this
                            .getValue()));
                }
            } else {
                result.append(AbstractProtocolUtil.toHexString(this.getValue()));
            }
        }
        return result.toString();
    }

}
