package com.galneto.powerrouter.tool.installer.shared.model.configuration;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * Abstract base class for settings property groups
 */
public abstract class AbstractPropertyDto<T extends AbstractPropertyDto<?>> extends AbstractDto
{
    private static final long serialVersionUID = 3944468086301473888L;

    public AbstractPropertyDto()
    {
        super();
    }

    /**
     * Reset the group to the original/last saved values.
     */
    abstract public void revert();
    
    /**
     * Check if this group was changed from the original state.
     */
    abstract public boolean isChanged();

    /**
     * Set values from other instance of this object
     */
    abstract public void setValues(T source);
    
    /**
     * Set the value in the given value object
     */
    protected <R> void setValue(final ValueDto<R> value, final ValueDto<R> newValue)
    {
        // A null newValue, or a null target, leaves everything unchanged. These overloads
        // therefore cannot clear a value to null.
        if (newValue != null)
        {
            // The value inside newValue may itself be null, and it is still copied.
            if (value != null)
            {
                // Always set the value, even when it didn't change.
                value.setValue(newValue.getValue());
            }
        }
    }
    
    /**
     * Set the value in the given value object
     */
    protected <R> void setValue(final ValueDto<R> value, final R newValue)
    {
        // Here the raw value is given directly, so a null newValue is skipped. Unlike the other
        // overload, this one never stores null.
        if (newValue != null)
        {
            if (value != null)
            {
                // Always set the value, even when it didn't change.
                value.setValue(newValue);
            }
        }
    }
    
    /**
     * Remove implementation-specific authorization logic
     */
    abstract protected void cleanAuthorization();

    /**
     * @return true if a settings group has a code been entered
     */
    abstract protected boolean isAuthorizationCodeEntered();

    /**
     * @return true if a settings group correctly authorized
     */
    abstract protected boolean isAuthorized(String authorizationCode);
    
    /**
     * Stores the submitted authorization code
     */
    abstract protected void authorize(String authorizationCode);

    /**
     * Copies the authorization status from submitted settings group
     */
    abstract protected void authorize(T group);
}
