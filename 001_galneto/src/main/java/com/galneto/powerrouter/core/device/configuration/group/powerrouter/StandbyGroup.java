/*
 * Keeps the device's standby-allowed setting as a Long and syncs it with the device through the
 * transport service. fetch asks the device with a version-tagged request and stores the reply's
 * value; apply sends the stored value back in a change message once the group passes the emptiness
 * and validity checks. getDefaultInstance builds a group holding DEFAULT_STANDBY_ALLOWED without
 * any device traffic. Communication errors in either direction are logged and rethrown as
 * DeviceConfigurationException with the original as cause.
 */
package com.galneto.powerrouter.core.device.configuration.group.powerrouter;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_ALLOWED;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class with configuration items neccessary to manage standby for a device.
 * 
 */
public class StandbyGroup extends AbstractConfigurationGroup<StandbyGroup> {
	/** The default standby allowed. */
	public static final long DEFAULT_STANDBY_ALLOWED = 1;

	/** The Constant ORDER. */
	private static final int ORDER = 2060;

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(StandbyGroup.class);

	/** The standby allowed. */
	private Long standbyAllowed;

	/**
	 * Instantiates a new standby group.
	 */
	public StandbyGroup() {
		// standbyAllowed stays null until it is set, fetched or supplied by the other constructor.
		super(EGroupType.STANDBY);
	}

	/**
	 * Instantiates a new standby group.
	 * 
	 * @param standbyAllowed
	 *            whether standby is allowed, or not
	 */
	public StandbyGroup(final Long standbyAllowed) {
		super(EGroupType.STANDBY);
		// Stored unchecked; any Long, including null, is accepted.
		this.standbyAllowed = standbyAllowed;
	}

	/**
	 * Gets the default instance.
	 * 
	 * @return the default instance
	 */
	public static StandbyGroup getDefaultInstance() {
		final StandbyGroup standbyGroup = new StandbyGroup();
		// DEFAULT_STANDBY_ALLOWED is a primitive long and is boxed when passed to the setter.
		standbyGroup.setStandbyAllowed(DEFAULT_STANDBY_ALLOWED);
		return standbyGroup;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getFetchOrderNumber() {
		// Fetch and apply share one order number for this group.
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
			final CONFIG_STANDBY_ALLOWED.Response response = transportService.sendFetchMessage(new CONFIG_STANDBY_ALLOWED.Request(transportService.getDeviceVersion()));
			if (null != response) {
				// If the transport returns null, the field keeps whatever it held before, for
				// example the 1 set by getDefaultInstance.
				setStandbyAllowed(response.getStandbyAllowed());
			}
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
			// Converted so callers deal only with DeviceConfigurationException; the cause is kept
			// for diagnosis.
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void apply(final Collection<AbstractConfigurationGroup<?>> applyingGroups,
			final IConfigurationTransportService transportService) throws DeviceConfigurationException {

		// Returning here means an empty group is skipped with only an info log; no message goes
		// out.
		if (isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}
		// Unlike emptiness, an invalid state is an error, and it is raised before the transport is
		// touched.
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		try {
			// The change carries the device version read at send time together with the current
			// field value.
			transportService.sendApplyMessage(new CONFIG_STANDBY_ALLOWED.Change(transportService.getDeviceVersion(), getStandbyAllowed()));
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * @return the standbyAllowed
	 */
	public Long getStandbyAllowed() {
		return standbyAllowed;
	}

	/**
	 * @param standbyAllowed
	 *            the standbyAllowed to set
	 */
	public void setStandbyAllowed(final Long standbyAllowed) {
		this.standbyAllowed = standbyAllowed;
	}
}
