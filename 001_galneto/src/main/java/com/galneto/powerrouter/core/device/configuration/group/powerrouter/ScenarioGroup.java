/*
 * Holds one scenario value for a device and moves it between this object and the device through
 * the transport service. fetch sends a request tagged with the device version and copies the
 * scenario from the reply into the field, while apply sends that field back in a change message.
 * getDefaultInstance gives a starting value without contacting the device. Both directions report
 * the same order number, and any communication failure surfaces as a DeviceConfigurationException
 * that keeps the original exception as its cause.
 */
package com.galneto.powerrouter.core.device.configuration.group.powerrouter;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class with configuration items neccessary to manage the scenario of a device.
 * 
 */
public class ScenarioGroup extends AbstractConfigurationGroup<ScenarioGroup> {
	/** The default scenario. */
	public static final long DEFAULT_SCENARIO = 0;

	/** The Constant ORDER. */
	private static final int ORDER = 2010;

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(ScenarioGroup.class);

	/** The scenario. */
	private Long scenario;

	/**
	 * Instantiates a new scenario group.
	 */
	public ScenarioGroup() {
		// Leaves scenario null; only the group type is fixed here.
		super(EGroupType.SCENARIO);
	}

	/**
	 * Instantiates a new scenario group.
	 * 
	 * @param scenario
	 *            the scenario
	 */
	public ScenarioGroup(final Long scenario) {
		super(EGroupType.SCENARIO);
		// The value is stored as given, including null; no range check is made here.
		this.scenario = scenario;
	}

	/**
	 * Gets the default instance.
	 * 
	 * @return the default instance
	 */
	public static ScenarioGroup getDefaultInstance() {
		final ScenarioGroup scenarioGroup = new ScenarioGroup();
		// DEFAULT_SCENARIO is a primitive long and is boxed to Long by this setter call.
		scenarioGroup.setScenario(DEFAULT_SCENARIO);
		return scenarioGroup;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getFetchOrderNumber() {
		// The same number is reported for fetching and for applying this group.
		return ORDER;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fetch(final Collection<AbstractConfigurationGroup<?>> fetchingGroups,
			final IConfigurationTransportService transportService) throws DeviceConfigurationException {

		try {
			final CONFIG_SCENARIO.Response response = transportService.sendFetchMessage(new CONFIG_SCENARIO.Request(transportService.getDeviceVersion()));
			// A null reply leaves the current scenario untouched, so a previously set or default
			// value survives the fetch.
			if (null != response) {
				setScenario(response.getScenario());
			}
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
			// Wrapping keeps the CommunicatorException as cause, so callers handle one checked
			// exception type for both fetch and apply.
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void apply(final Collection<AbstractConfigurationGroup<?>> applyingGroups,
			final IConfigurationTransportService transportService) throws DeviceConfigurationException {

		// An empty group is a no-op, not an error: nothing is sent and the caller continues.
		if (isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}
		// Checked before any message is built, so a group in an invalid state never reaches the
		// device.
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		try {
			// The device version is read from the transport service on each send rather than
			// cached in the group.
			transportService.sendApplyMessage(new CONFIG_SCENARIO.Change(transportService.getDeviceVersion(), getScenario()));
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * @return the scenario
	 */
	public Long getScenario() {
		return scenario;
	}

	/**
	 * @param scenario
	 *            the scenario to set
	 */
	public void setScenario(final Long scenario) {
		this.scenario = scenario;
	}
}
