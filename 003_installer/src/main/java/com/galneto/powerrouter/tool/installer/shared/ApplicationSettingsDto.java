/*
 * Holds the language, disclaimer flag, installer details and application type, and compares them
 * by value. equals checks all five fields pairwise through a null-aware helper. hashCode
 * concatenates string forms of the same five fields, with null fields as empty strings, so equal
 * objects hash equally.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * DTO that contains the Application settings; Language, show disclaimer and installation company info.
 */
public class ApplicationSettingsDto extends AbstractDto
{
    private static final long serialVersionUID = 2369306999187876523L;

    private String language;
    private Boolean showDisclaimer;
    private String installerName;
    private String installationCompany;
    private ApplicationType applicationType;

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public Boolean getShowDisclaimer()
    {
        return showDisclaimer;
    }

    public void setShowDisclaimer(final Boolean showDisclaimer)
    {
        this.showDisclaimer = showDisclaimer;
    }

    public String getInstallerName()
    {
        return installerName;
    }

    public void setInstallerName(final String installerName)
    {
        this.installerName = installerName;
    }

    public String getInstallationCompany()
    {
        return installationCompany;
    }

    public void setInstallationCompany(final String installationCompany)
    {
        this.installationCompany = installationCompany;
    }

    public ApplicationType getApplicationType()
    {
        return applicationType;
    }

    public void setApplicationType(ApplicationType applicationType)
    {
        this.applicationType = applicationType;
    }

    public boolean equals(Object o)
    {
        if (o == null) return false;
        // instanceof also accepts subclasses. The && chain stops comparing at the first
        // mismatching field.
        if (o instanceof ApplicationSettingsDto)
        {
            ApplicationSettingsDto settings = (ApplicationSettingsDto) o;
            boolean retVal = true;

            retVal = retVal && compare(getShowDisclaimer(), settings.getShowDisclaimer());
            retVal = retVal && compare(getLanguage(), settings.getLanguage());
            retVal = retVal && compare(getInstallationCompany(), settings.getInstallationCompany());
            retVal = retVal && compare(getInstallerName(), settings.getInstallerName());
            retVal = retVal && compare(getApplicationType(), settings.getApplicationType());
            return retVal;
        }

        return false;
    }

    private boolean compare(Object lhs, Object rhs)
    {
        // Two nulls are equal and one null is unequal; otherwise the objects' own equals decides,
        // so enum values compare by identity and strings by content.
        if (lhs == null && rhs == null) return  true;

        if (lhs == rhs) return true;

        if (lhs == null || rhs == null) return false;

        return lhs.equals(rhs);
    }

    public int hashCode()
    {
        // A null field contributes an empty string. For example, language "en" and showDisclaimer
        // true with the rest null hash as "entrue".hashCode().
        String languageString = "";
        String showDisclaimerString = "";
        String installationCompanyString = "";
        String installerNameString = "";
        String applicationTypeString = "";

        if (language != null) languageString = language;
        if (showDisclaimer != null) showDisclaimerString = Boolean.toString(showDisclaimer);
        if (installationCompany != null) installationCompanyString = installationCompany;
        if (installerName != null) installerNameString = installerName;
        // name() is used so the hash depends only on the constant's name, matching equals for
        // enums.
        if (applicationType != null) applicationTypeString = applicationType.name();

        return (languageString + showDisclaimerString + installationCompanyString + installerNameString + applicationTypeString).hashCode();
    }
}
