/*
 * Implements the authorization part of the settings-group contract and adds flags for editing,
 * fetch success, category and group type, leaving revert, isChanged and setValues to subclasses. A
 * group that needs authorization starts with editing disabled, and its code is stored through
 * authorize, copied from another group, or cleared. isAuthorized lets unchanged or unprotected
 * groups through and otherwise needs a stored code equal to the one given. The varargs helpers let
 * subclasses build revert and isChanged from their ValueDto fields, skipping nulls.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

/**
 * Abstract base class for configuration setting property groups.
 */
abstract public class GroupDto<T extends GroupDto<?>> extends AbstractPropertyDto<T>
{
    private static final long serialVersionUID = 7069518621374986733L;

    /**
     * String constants spelling the names of the fields below.
     */
    public static final String CONFIGURATION_CATEGORY = "configurationCategory";
    public static final String GROUP_TYPE = "groupType";
    public static final String AUTHORIZATION_CODE = "authorizationCode";
    
    protected boolean requiresAuthorization;
    protected boolean editingEnabled;
    protected String authorizationCode;
    protected boolean fetchedSuccessfully;
    protected SettingsCategory configurationCategory;
    protected GroupType groupType;

    public GroupDto(final SettingsCategory configurationCategory, GroupType groupType)
    {
        super();
        
        this.requiresAuthorization = false;
        this.authorizationCode = null;
        this.editingEnabled = true;
        this.groupType = groupType;
        this.configurationCategory = configurationCategory;
        this.fetchedSuccessfully = true;
    }
    
    /**
     * Editing starts disabled exactly when authorization is required; as in the other constructor,
     * no code is stored and fetchedSuccessfully starts true.
     */
    public GroupDto(final boolean requiresAuthorization, final SettingsCategory configurationCategory, GroupType groupType)
    {
        super();
        
        this.requiresAuthorization = requiresAuthorization;
        this.authorizationCode = null;
        this.editingEnabled = !requiresAuthorization;
        this.groupType = groupType;
        this.configurationCategory = configurationCategory;
        this.fetchedSuccessfully = true;
    }

    public SettingsCategory getConfigurationCategory()
    {
        return configurationCategory;
    }
    
    public boolean doesRequireAuthorization()
    {
        return requiresAuthorization;
    }

    public String getAuthorizationCode()
    {
        return authorizationCode;
    }

    public boolean isEditingEnabled()
    {
        return editingEnabled;
    }

    /**
     * Within this class the editing flag otherwise changes only through the constructors and
     * authorize(T).
     */
    public void enableEditing()
    {
        editingEnabled = true;
    }

    @Override
    public void authorize(String authorizationCode)
    {
        this.authorizationCode = authorizationCode;
    }

    @Override
    public void cleanAuthorization()
    {
        this.authorizationCode = null;
    }

    @Override
    public boolean isAuthorizationCodeEntered()
    {
        return this.authorizationCode != null;
    }

    public boolean isFetchedSuccessfully()
    {
        return this.fetchedSuccessfully;
    }

    public GroupDto<T> setFetchedSuccessfully(final boolean fetchedSuccessfully)
    {
        this.fetchedSuccessfully = fetchedSuccessfully;
        return this;
    }

    @Override
    public boolean isAuthorized(String authorizationCode)
    {
        // If authorization is not required, always return "authorized".
        // If authorization is required but no properties were changed, return "authorized",
        // even when authorization code is incorrect.
        if (!requiresAuthorization || !isChanged())
        {
            return true;
        }

        // Reached only for a changed group that needs authorization, where a missing code on
        // either side fails. Example: a stored "1234" with argument "1234" passes, while argument
        // null fails.
        if (authorizationCode == null || this.authorizationCode == null)
        {
            return false;
        }
        
        // Code must be correct.
        return this.authorizationCode.equals(authorizationCode);
    }
    
    /**
     * Copies both the code and the editing flag from the given group, which must not be null.
     */
    @Override
    public void authorize(final T group)
    {
        this.authorizationCode = group.getAuthorizationCode();
        this.editingEnabled = group.isEditingEnabled();
    }

    public GroupType getGroupType()
    {
        return groupType;
    }
    
    /**
     * Revert to original values
     */
    protected void revert(final ValueDto<?>... values)
    {
        for (final ValueDto<?> value : values)
        {
            if (value != null)
            {
                value.revert();
            }
        }
    }
    
    /**
     * @return true if any of the values were changed
     */
    protected boolean isChanged(final ValueDto<?>... values)
    {
        // Stops at the first changed value; with no arguments, or only nulls, the result is false.
        for (final ValueDto<?> value : values)
        {
            if (value != null)
            {
                if (value.isChanged())
                {
                    return true;
                }
            }
        }
        
        return false;
    }
}
