/*
 * Keeps a value next to the value it started from; isChanged compares the two, and revert copies
 * the old one back.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * A setting value with the value it had when read (oldValue), so changes can be detected and
 * reverted.
 */
public class ValueDto<T> extends AbstractDto
{
    private static final long serialVersionUID = -2170342866521428391L;

    private T oldValue;

    private T value;

    /**
     * GWT serialization needs a public no-argument constructor.
     */
    public ValueDto()
    {
        super();
    }

    /**
     * Both fields get the same value, so a fresh instance is unchanged. E.g. new ValueDto<>(5) is
     * unchanged, setValue(6) makes isChanged true, and revert sets the value back to 5.
     */
    public ValueDto(final T value)
    {
        this(value, value);
    }

    public ValueDto(final T oldValue, final T value)
    {
        super();
        this.oldValue = oldValue;
        this.value = value;
    }

    public T getValue()
    {
        return value;
    }

    public void setValue(final T value)
    {
        this.value = value;
    }

    public T getOldValue()
    {
        return oldValue;
    }

    public void setOldValue(final T oldValue)
    {
        this.oldValue = oldValue;
    }

    public boolean isChanged()
    {
        // Two nulls count as unchanged; otherwise value's equals decides.
        return value == null ? oldValue != null : !value.equals(oldValue);
    }

    public void revert()
    {
        this.value = this.oldValue;
    }
}
