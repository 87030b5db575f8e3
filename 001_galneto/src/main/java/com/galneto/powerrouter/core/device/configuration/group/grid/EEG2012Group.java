/*
 * Holds three related grid settings, an enable flag, a maximum feed percentage and an installed
 * solar power value, and synchronises them with the device through the configuration transport
 * service. fetch sends a request for the current device version and copies all three values from a
 * non-null reply. apply skips an empty group, throws for an invalid one, and otherwise sends the
 * three values in one change message. getDefaultInstance presets them to true, 70 and 0, and the
 * group uses order number 3010 for both fetching and applying.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_EEG2012;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EEG2012Group extends AbstractConfigurationGroup<EEG2012Group> {

	public static final boolean DEFAULT_ENABLE = true;
	public static final long DEFAULT_MAX_FEED_PERCENTAGE = 70;
	public static final long DEFAULT_INSTALLED_SOLAR_POWER = 0;
	private static final int ORDER = 3010;
	private static final Logger LOGGER = LoggerFactory
			.getLogger(EEG2012Group.class);
	/**
	 * Boxed types let each of the three values stay null until a constructor, a setter or a fetch
	 * reply fills it.
	 */
	private Boolean enable;
	private Long maxFeedPercentage;
	private Long installedSolarPower;

	public EEG2012Group() {
		super(EGroupType.EEG2012);
	}

	/**
	 * The percentage argument is stored as maxFeedPercentage; the values are not checked.
	 */
	public EEG2012Group(Boolean enable, Long percentage, Long installedSolarPower) {
		super(EGroupType.EEG2012);
		this.enable = enable;
		this.maxFeedPercentage = percentage;
		this.installedSolarPower = installedSolarPower;
	}
	
	/**
	 * Builds through the no-arg constructor and applies each default through its setter.
	 */
	public static EEG2012Group getDefaultInstance() {
		EEG2012Group eegGroup = new EEG2012Group();
		eegGroup.setEnable(DEFAULT_ENABLE);
		eegGroup.setMaxFeedPercentage(DEFAULT_MAX_FEED_PERCENTAGE);
		eegGroup.setInstalledSolarPower(DEFAULT_INSTALLED_SOLAR_POWER);
		return eegGroup;
	}

	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}


	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
					  IConfigurationTransportService transportService) throws DeviceConfigurationException {
		try {
			CONFIG_EEG2012.Response eegResponse = transportService.sendFetchMessage(new CONFIG_EEG2012.Request(transportService.getDeviceVersion()));
			if(null != eegResponse){
				// The reply's getPercentage value lands in maxFeedPercentage; all three fields are
				// overwritten together only when the reply is non-null.
				setEnable(eegResponse.getEnable());
				setMaxFeedPercentage(eegResponse.getPercentage());
				setInstalledSolarPower(eegResponse.getInstalledSolarPower());
			}
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred",
					this.getGroupType(), e.getMessage());
			throw new DeviceConfigurationException(
					"Communication with a device failed", e);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups,
					  IConfigurationTransportService transportService) throws DeviceConfigurationException {
		// Checked before validation, so an empty group is logged and skipped instead of being
		// reported as invalid.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty",
					this.getGroupType());
			return;
		}
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state",
					this.getGroupType());
			throw new DeviceConfigurationException(
					"Cannot apply group because it is not in a valid state");
		}
		try {
			// The arguments go as enable, percentage, installed power after the device version.
			// The last two are both Long, so swapping them would compile and send the wrong
			// values.
			transportService.sendApplyMessage(new CONFIG_EEG2012.Change(transportService.getDeviceVersion(), getEnable(), getMaxFeedPercentage(), getInstalledSolarPower()));
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred",
					this.getGroupType(), e.getMessage());
			throw new DeviceConfigurationException(
					"Communication with a device failed", e);
		}
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public Long getMaxFeedPercentage() {
		return maxFeedPercentage;
	}

	public void setMaxFeedPercentage(Long percentage) {
		this.maxFeedPercentage = percentage;
	}

	public Long getInstalledSolarPower() {
		return installedSolarPower;
	}

	public void setInstalledSolarPower(Long installedSolarPower) {
		this.installedSolarPower = installedSolarPower;
	}
}
