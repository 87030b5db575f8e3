/*
 * Holds the custom anti-islanding voltage limits: valid and invalid minimum and maximum, plus
 * a10MinAvg. It syncs them with the device through CONFIG_AI_CUSTOM_VOLTAGE messages. fetch sends
 * a request tagged with the device version and copies a non-null response into the five fields.
 * apply sends the current fields in a Change message. getDefaultInstance takes the five values
 * from the Cartman grid-limit reference values for a country. A communication error is logged and
 * rethrown as DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.GridLimitsCartmanRefValuesConstsMap;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiCustomVoltageGroup extends AbstractConfigurationGroup<AiCustomVoltageGroup> {

	private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanGroup.class);

	/**
	 * The text of each constant matches the name of the field it refers to; for example, VALID_MIN
	 * is "validMin" and A_10_MIN_AVG is "a10MinAvg".
	 */
	public static final String VALID_MIN = "validMin";
	public static final String VALID_MAX = "validMax";
	public static final String INVALID_MIN = "invalidMin";
	public static final String INVALID_MAX = "invalidMax";
	public static final String A_10_MIN_AVG = "a10MinAvg";

	/**
	 * Used for both fetch and apply ordering. The other custom trip groups here share the same
	 * value.
	 */
	private static final int CATEGORY_AI_CUSTOM_VOLTAGE = 3060;

	/**
	 * Each field is null until fetch, a setter or getDefaultInstance fills it, and apply sends
	 * whatever each field holds at that moment.
	 */
	private Long validMin;
	private Long validMax;
	private Long invalidMin;
	private Long invalidMax;
	private Long a10MinAvg;

	public AiCustomVoltageGroup() {
		super(EGroupType.AI_CUSTOM_VOLTAGE);
	}

	public static AiCustomVoltageGroup getDefaultInstance(DeviceCountry country) {
		AiCustomVoltageGroup defaultInstance = new AiCustomVoltageGroup();
		// getRefValues is called once per field, always with the same country, so the five
		// defaults come from the reference entry for that one country.
		defaultInstance.setValidMin(GridLimitsCartmanRefValuesConstsMap.getRefValues(country).getVoltageValidMin());
		defaultInstance.setValidMax(GridLimitsCartmanRefValuesConstsMap.getRefValues(country).getVoltageValidMax());
		defaultInstance.setInvalidMin(GridLimitsCartmanRefValuesConstsMap.getRefValues(country).getVoltageInvalidMin());
		defaultInstance.setInvalidMax(GridLimitsCartmanRefValuesConstsMap.getRefValues(country).getVoltageInvalidMax());
		// a10MinAvg takes its default from the reference's getVoltageInvalid10MinuteAverage
		// getter, the invalid-side 10-minute average.
		defaultInstance
		        .setA10MinAvg(GridLimitsCartmanRefValuesConstsMap.getRefValues(country).getVoltageInvalid10MinuteAverage());
		return defaultInstance;
	}

	@Override
	public int getFetchOrderNumber() {
		return CATEGORY_AI_CUSTOM_VOLTAGE;
	}

	@Override
	public int getApplyOrderNumber() {
		return CATEGORY_AI_CUSTOM_VOLTAGE;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> groups,
	        IConfigurationTransportService transportService) throws DeviceConfigurationException {

		CONFIG_AI_CUSTOM_VOLTAGE.Response responseMessage;

		// The request carries only the device version. No index or limit values are sent when
		// fetching.
		CONFIG_AI_CUSTOM_VOLTAGE.Request requestMessage = new CONFIG_AI_CUSTOM_VOLTAGE.Request(
		        transportService.getDeviceVersion());

		try {
			responseMessage = transportService.sendFetchMessage(requestMessage);
			// When the response is null, nothing is overwritten and the earlier values remain.
			if (null != responseMessage) {
				// The setters here run in a different order from the Change arguments in apply.
				// Only the field each value lands in matters, not the order.
				setValidMax(responseMessage.getValidMax());
				setValidMin(responseMessage.getValidMin());
				setInvalidMin(responseMessage.getInvalidMin());
				setInvalidMax(responseMessage.getInvalidMax());
				setA10MinAvg(responseMessage.getA10MinAvg());
			}

		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			// Wrapping the CommunicatorException keeps the cause attached for callers.
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
	        throws DeviceConfigurationException {

		// The Change takes validMin, validMax, invalidMin, invalidMax, then a10MinAvg. Swapping
		// two arguments would write one limit into another's place on the device.
		CONFIG_AI_CUSTOM_VOLTAGE.Change setMessage = new CONFIG_AI_CUSTOM_VOLTAGE.Change(
		        transportService.getDeviceVersion(), getValidMin(), getValidMax(), getInvalidMin(), getInvalidMax(), getA10MinAvg());

		try {
			transportService.sendApplyMessage(setMessage);
		} catch (CommunicatorException ce) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(),
			        ce.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", ce);
		}

	}

	/**
	 * @return the validMin
	 */
	public Long getValidMin() {
		return validMin;
	}

	/**
	 * @param validMin
	 *            the validMin to set
	 */
	public void setValidMin(Long validMin) {
		this.validMin = validMin;
	}

	/**
	 * @return the validMax
	 */
	public Long getValidMax() {
		return validMax;
	}

	/**
	 * @param validMax
	 *            the validMax to set
	 */
	public void setValidMax(Long validMax) {
		this.validMax = validMax;
	}

	/**
	 * @return the invalidMin
	 */
	public Long getInvalidMin() {
		return invalidMin;
	}

	/**
	 * @param invalidMin
	 *            the invalidMin to set
	 */
	public void setInvalidMin(Long invalidMin) {
		this.invalidMin = invalidMin;
	}

	/**
	 * @return the invalidMax
	 */
	public Long getInvalidMax() {
		return invalidMax;
	}

	/**
	 * @param invalidMax
	 *            the invalidMax to set
	 */
	public void setInvalidMax(Long invalidMax) {
		this.invalidMax = invalidMax;
	}

	/**
	 * @return the a10MinAvg
	 */
	public Long getA10MinAvg() {
		return a10MinAvg;
	}

	/**
	 * @param a10MinAvg
	 *            the a10MinAvg to set
	 */
	public void setA10MinAvg(Long a10MinAvg) {
		this.a10MinAvg = a10MinAvg;
	}

}
