/*
 * Holds the device's language setting and keeps it in step with the device through the
 * configuration transport service. fetch asks for the language for the current device version and
 * stores the reply's value. apply skips an empty group, throws for one that fails isValidToApply,
 * and otherwise sends a change carrying the held language. getDefaultInstance presets the value to
 * 0, and order number 1030 is used for both fetch and apply, after the display group's 1020.
 */
package com.galneto.powerrouter.core.device.configuration.group.display;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_LANGUAGE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LanguageGroup extends AbstractConfigurationGroup<LanguageGroup>
{

	public static final long DEFAULT_LANGUAGE= 0;
	private static final int ORDER = 1030;
	private static final Logger LOGGER = LoggerFactory.getLogger(LanguageGroup.class);
	/**
	 * Null until set by the constructor, the setter or a non-null fetch reply.
	 */
	private Long language;

	/**
	 * Starts from the no-arg constructor, which leaves the language null, and then sets
	 * DEFAULT_LANGUAGE.
	 */
	public static LanguageGroup getDefaultInstance(){
		LanguageGroup languageGroup = new LanguageGroup();
		languageGroup.setLanguage(DEFAULT_LANGUAGE);
		return languageGroup;
	}

	public LanguageGroup() {
		super(EGroupType.LANGUAGE);
	}

	public LanguageGroup(Long language) {
		super(EGroupType.LANGUAGE);
		this.language = language;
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
			CONFIG_LANGUAGE.Response languageResponse = transportService.sendFetchMessage(new CONFIG_LANGUAGE.Request(transportService.getDeviceVersion()));
			// A null reply keeps the language already held instead of resetting it.
			if(null != languageResponse){
				setLanguage(languageResponse.getLanguage());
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
		// The empty check comes first, so an empty group is skipped even when it would not pass
		// validation.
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
			// The change message is built from the device version reported now and the held
			// language, which may still be null if nothing set it.
			transportService.sendApplyMessage(new CONFIG_LANGUAGE.Change(transportService.getDeviceVersion(), getLanguage()));
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred",
					this.getGroupType(), e.getMessage());
			throw new DeviceConfigurationException(
					"Communication with a device failed", e);
		}
	}

	public Long getLanguage() {
		return language;
	}

	public void setLanguage(Long language) {
		this.language = language;
	}

}
