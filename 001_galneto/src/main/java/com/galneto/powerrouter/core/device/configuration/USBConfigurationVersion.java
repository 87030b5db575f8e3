package com.galneto.powerrouter.core.device.configuration;

import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This enum contains different versions of the USB configuration in use by the Powerrouter.
 */

public enum USBConfigurationVersion
{
	/* Special version, used for platform versions below 4.0 and for unknown ids */
	UNSUPPORTED(-1, null, null, "4.0"),
	
	/**
	 * fromVersion is inclusive and toVersion exclusive (see getByPlatformVersion); a null bound
	 * leaves that side open. UNSUPPORTED therefore covers everything below 4.0 and UNIFIT
	 * everything from 7.0 up.
	 */
	CARTMAN(0, ConfigurationCartman.class, "4.0", "5.0"),
	PRISCILLA(1, ConfigurationPriscilla.class, "5.0", "5.1"),
	KIWI(2, ConfigurationKiwi.class, "5.1", "6.0"),
	UK_REGULATION(3, ConfigurationUKRegulation.class, "6.0", "6.5"),
	UNIFIT(4, ConfigurationUnifit.class, "7.0", null),
	/**
	 * Declared last, but by range it sits between UK_REGULATION and UNIFIT: platform 6.7 gives
	 * CFG_VERSION5, 7.2 gives UNIFIT. Its id 5 is the highest, so getLatestSupported returns it.
	 */
	CFG_VERSION5(5, ConfigurationVersion5.class, "6.5", "7.0");
	
	
	/*
	Add new config versions here.

	After each new config version comes (optionally) a display version greater than that config version 
	where the new config becomes effective.
	for example: "CFG_VERSION5(5, ConfigurationVersion5.class, "6.5", "7.0")"
	*/
	
	private long id;
	private Class<? extends AbstractConfiguration> groupConfigurationClass;

	private InterfaceVersionNumber fromVersion;
	private InterfaceVersionNumber toVersion;
	
	USBConfigurationVersion(long id, Class<? extends AbstractConfiguration> groupConfigurationClass, String fromVersion, String toVersion)
	{
		this.id = id;
		
		if (groupConfigurationClass == null)
		{
			this.groupConfigurationClass = null;
		}
		else
		{
			this.groupConfigurationClass = groupConfigurationClass;
		}
		
		if (fromVersion == null)
		{
			this.fromVersion = null;
		}
		else
		{
			this.fromVersion = new InterfaceVersionNumber(fromVersion);
		}
		
		if (toVersion == null)
		{
			this.toVersion = null;
		}
		else
		{
			this.toVersion = new InterfaceVersionNumber(toVersion);
		}
	}
	
	public long getId()
	{
		return id;
	}
	
	public InterfaceVersionNumber getFromVersion()
	{
		return fromVersion;
	}
	
	private InterfaceVersionNumber getToVersion()
	{
		return toVersion;
	}
	
	/**
	 * Unknown ids give UNSUPPORTED, never null; id -1 also maps to UNSUPPORTED.
	 */
	public final static USBConfigurationVersion getById(long id)
	{
		for (USBConfigurationVersion configurationVersion : USBConfigurationVersion.values())
		{
			if (id == configurationVersion.getId())
			{
				return configurationVersion;
			}
		}

		return USBConfigurationVersion.UNSUPPORTED;
	}

	/**
	 * Get the correct configuration version by Powerrouter (firmware) version number.
	 * 
	 * If no specific match is found, the latest (known) configuration version is returned.
	 */
	public final static USBConfigurationVersion getByPlatformVersion(InterfaceVersionNumber platformVersion)
	{
		//Get the config versions, sort them, so that they are ordered by ID "(a < b < c < ..)"
		List<USBConfigurationVersion> configVersions = Arrays.asList(USBConfigurationVersion.values());
		// values() returns a fresh array, so sorting this list leaves the enum order untouched.
		Collections.sort(configVersions, new ComparatorById());
		
		// Development builds skip the range check and get the highest id.
		if (platformVersion.isDevelopment())
		{
			return getLatestSupported();
		}
		
		for (USBConfigurationVersion configurationVersion : configVersions)
		{
			InterfaceVersionNumber toVersion = configurationVersion.getToVersion();
			InterfaceVersionNumber fromVersion = configurationVersion.getFromVersion();
			
			// A version matches when fromVersion <= platformVersion < toVersion. Versions are
			// tried in id order, so UNSUPPORTED (id -1) is tried first.
			if ((fromVersion != null && !fromVersion.lessOrEqual(platformVersion)) || (toVersion != null && !toVersion.greaterThen(platformVersion)))
			{
				//Check next config version if
				//the platform version is not in between the from- and to-version (if non null)
				continue;
			}
					
			return configurationVersion;
		}

		//default to latest supported (find the actual configuration with the latest id)
		return getLatestSupported();
	}

	public final static USBConfigurationVersion getByPlatformVersion(VersionNumber platformVersion)
	{
		InterfaceVersionNumber ifVersion = new InterfaceVersionNumber(platformVersion.toPowerRouterFormat());
		return getByPlatformVersion(ifVersion);
	}

	public final static USBConfigurationVersion getLatestSupported()
	{
		//Get the config versions, sort them, so that they are ordered by ID "(a < b < c < ..)"
		List<USBConfigurationVersion> configVersions = Arrays.asList(USBConfigurationVersion.values());
		Collections.sort(configVersions, new ComparatorById());
		// Highest id, not the highest platform range: currently CFG_VERSION5, although UNIFIT
		// covers later platforms.
		return configVersions.get(configVersions.size() - 1); //get the actual configuration version with the highest id
	}
	
	private final static class ComparatorById implements Comparator<USBConfigurationVersion>
	{
		@Override
		public int compare(USBConfigurationVersion o1, USBConfigurationVersion o2)
		{
			// Ids run from -1 to 5, so the long difference fits in an int.
			return (int)(o1.id - o2.id);
		}
	}
}
