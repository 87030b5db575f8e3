/*
 * Names the two product brandings and maps a profile string to one of them.
 */
package com.galneto.powerrouter.applicationsettings;

public enum ApplicationType {
	GALNETO, SOLAR_FRONTIER;

	/**
	 * Matching is exact and case-sensitive, so "Galneto" throws IllegalStateException and a null
	 * profile throws NullPointerException.
	 */
	public static ApplicationType getByProfile(final String profile) {
		if(profile.equals("galneto")) {
			return GALNETO;
		} else if(profile.equals("solarfrontier")) {
			return SOLAR_FRONTIER;
		} else {
			throw new IllegalStateException("unsupported profile");
		}
		
	}

}
