/*
 * Holds the device's anti-islanding country code and syncs it through CONFIG_AI_COUNTRY messages.
 * fetch reads the code using the device version and stores it if a response comes back. apply
 * returns early for an empty group and throws for one that fails isValidToApply; only after both
 * checks does it send the code in a Change message. getDefaultInstance starts from the Germany
 * code. A communication error is logged and rethrown as DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CountryGroup extends AbstractConfigurationGroup<CountryGroup> {

	/**
	 * Taken from DeviceCountry.GERMANY, whose country code is 0. Only the country code lives in
	 * this group, not the custom code, so DENMARK (17, 1), POLAND (17, 2) and OTHERS (17, 0) all
	 * show up here as 17.
	 */
	public static final long DEFAULT_COUNTRY_CODE = DeviceCountry.GERMANY.getCountryCode();
	/**
	 * The text matches the countryCode field's name.
	 */
	public static final String COUNTRY_CODE = "countryCode";

	/**
	 * Returned for both fetch and apply ordering. 3000 is lower than the 3060 used by the custom
	 * anti-islanding groups.
	 */
	private static final int CATEGORY_COUNTRY = 3000;

	private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanGroup.class);

	/**
	 * Null until fetch, setCountryCode or getDefaultInstance fills it.
	 */
	private Long countryCode;

	public CountryGroup() {
		super(EGroupType.COUNTRY);
	}

	public static CountryGroup getDefaultInstance() {
		CountryGroup defaultInstance = new CountryGroup();
		defaultInstance.setCountryCode(DEFAULT_COUNTRY_CODE);

		return defaultInstance;
	}

	@Override
	public int getFetchOrderNumber() {
		return CATEGORY_COUNTRY;
	}

	@Override
	public int getApplyOrderNumber() {
		return CATEGORY_COUNTRY;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> groups,
	        IConfigurationTransportService transportService) throws DeviceConfigurationException {

		CONFIG_AI_COUNTRY.Response responseMessage;

		CONFIG_AI_COUNTRY.Request requestMessage = new CONFIG_AI_COUNTRY.Request(
		        transportService.getDeviceVersion());

		try {
			responseMessage = transportService.sendFetchMessage(requestMessage);
			if (null != responseMessage) {
				// A null response leaves the stored code unchanged.
				setCountryCode(responseMessage.getCountryCode());
			}

		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
	        throws DeviceConfigurationException {
		// The empty check comes first, so an empty group is skipped with an info log instead of
		// failing validation. Both checks come before the message is built, so nothing is sent in
		// either case.
		if (isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		// The Change carries the device version and the current code, for example 0 for a default
		// instance.
		CONFIG_AI_COUNTRY.Change setMessage = new CONFIG_AI_COUNTRY.Change(
		        transportService.getDeviceVersion(), getCountryCode());

		try {
			transportService.sendApplyMessage(setMessage);
		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}

	}

	public Long getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(Long countryCode) {
		this.countryCode = countryCode;
	}

}
