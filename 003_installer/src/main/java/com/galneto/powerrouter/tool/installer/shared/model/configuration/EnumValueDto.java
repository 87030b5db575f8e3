/*
 * Holds an enum value, through ValueDto, together with a numeric code; the two-argument
 * constructor passes the same value as both the old and the current value.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

public class EnumValueDto<T extends Enum<T>> extends ValueDto<T>
{
    private static final long serialVersionUID = 8850800673133214373L;

    /**
     * Spells the name of the code field.
     */
    public static final String CODE = "code";
    
    private Long code;

    public EnumValueDto()
    {
        super();
    }
    
    public EnumValueDto(final T oldValue, final T value, final Long code)
    {
        super(oldValue, value);
        this.code = code;
    }

    public EnumValueDto(final T value, final Long code)
    {
        this(value, value, code);
    }
    
    public Long getCode()
    {
        return code;
    }
    
    public void setCode(final Long code)
    {
        this.code = code;
    }
}
