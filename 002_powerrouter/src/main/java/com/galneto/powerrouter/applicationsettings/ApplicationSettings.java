/*
 * Holds the installer's user-facing settings as a mutable bean with a no-argument constructor and
 * getter/setter pairs, so SettingsService can fill it from JSON and write it back. Every field is
 * an object type, so a key missing from the JSON leaves that value null rather than a primitive
 * default.
 */
package com.galneto.powerrouter.applicationsettings;

import java.io.Serializable;

public class ApplicationSettings implements Serializable {

	private static final long	serialVersionUID	= -5857638859357685002L;

	private String					language;

	/**
	 * Boxed, so it is null when the JSON has no such key.
	 */
	private Boolean				showDisclaimer;

	private String					installerName;

	private String					installationCompany;

	/**
	 * App branches on this for title, icon and loading-text colour, and a null here takes the
	 * non-GALNETO branch in each.
	 */
	private ApplicationType		applicationType;

	public ApplicationSettings() {
		// NOOP
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Boolean getShowDisclaimer() {
		return showDisclaimer;
	}

	public void setShowDisclaimer(Boolean showDisclaimer) {
		this.showDisclaimer = showDisclaimer;
	}

	public String getInstallerName() {
		return installerName;
	}

	public void setInstallerName(String installerName) {
		this.installerName = installerName;
	}

	public String getInstallationCompany() {
		return installationCompany;
	}

	public void setInstallationCompany(String installationCompany) {
		this.installationCompany = installationCompany;
	}

	public ApplicationType getApplicationType() {
		return applicationType;
	}

	public void setApplicationType(ApplicationType applicationType) {
		this.applicationType = applicationType;
	}
}
