package com.galneto.powerrouter.core.device.configuration.group.powerrouter;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_TIMER;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class with configuration items neccessary to manage standby timer for a device.
 * 
 */
public class StandbyTimerGroup extends AbstractConfigurationGroup<StandbyTimerGroup> {
	/** The default enabled. */
	public static final boolean DEFAULT_ENABLED = false;

	/** The default start time. */
	public static final long DEFAULT_START_TIME = 0L;

	/** The default end time. */
	public static final long DEFAULT_END_TIME = 0L;

	/** The Constant ORDER. */
	private static final int ORDER = 2070;

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(StandbyTimerGroup.class);

	/** The enable. */
	private Boolean enable;

	/** The start time. */
	private Long startTime;

	/** The end time. */
	private Long endTime;

	/**
	 * Instantiates a new standby timer group.
	 */
	public StandbyTimerGroup() {
		// All three fields stay null until they are set, fetched or filled by getDefaultInstance.
		super(EGroupType.STANDBY_TIMER);
	}

	/**
	 * Instantiates a new standby timer group.
	 * 
	 * @param enable
	 *            should the standby timer be enabled, or not
	 * @param startTime
	 *            the start time of the standby timer
	 * @param endTime
	 *            the end time of the standby timer
	 */
	public StandbyTimerGroup(final Boolean enable, final Long startTime, final Long endTime) {
		// Parameters come as enable, start time, end time, the same order
		// CONFIG_STANDBY_TIMER.Change takes them in apply.
		super(EGroupType.STANDBY_TIMER);
		this.enable = enable;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Gets the default instance.
	 * 
	 * @return the default instance
	 */
	public static StandbyTimerGroup getDefaultInstance() {
		final StandbyTimerGroup standbyTimerGroup = new StandbyTimerGroup();
		// By default the timer is disabled and both start and end time are 0; the primitive
		// defaults are boxed here.
		standbyTimerGroup.setEnable(DEFAULT_ENABLED);
		standbyTimerGroup.setStartTime(DEFAULT_START_TIME);
		standbyTimerGroup.setEndTime(DEFAULT_END_TIME);
		return standbyTimerGroup;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getFetchOrderNumber() {
		// Fetch and apply both use 2070, the highest number among the relay, scenario and standby
		// groups.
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
			// The request carries only the device version.
			final CONFIG_STANDBY_TIMER.Response response = transportService.sendFetchMessage(new CONFIG_STANDBY_TIMER.Request(transportService.getDeviceVersion()));
			// A null response leaves all three fields as they were and raises no error.
			if (null != response) {
				setEnable(response.getEnable());
				setStartTime(response.getStartTime());
				setEndTime(response.getEndTime());
			}
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
			// The setters run only after a response arrives, so a failed send leaves the fields
			// unchanged.
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void apply(final Collection<AbstractConfigurationGroup<?>> applyingGroups,
			final IConfigurationTransportService transportService) throws DeviceConfigurationException {

		// An empty group is skipped with only an info log, and the validity check never runs for
		// it.
		if (isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}
		if (!isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		try {
			// Enable, start time and end time are sent together in one Change message.
			transportService.sendApplyMessage(new CONFIG_STANDBY_TIMER.Change(transportService.getDeviceVersion(), getEnable(),
					getStartTime(), getEndTime()));
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * @return the enable
	 */
	public Boolean getEnable() {
		return enable;
	}

	/**
	 * @param enabled
	 *            the enable to set
	 */
	public void setEnable(final Boolean enabled) {
		enable = enabled;
	}

	/**
	 * @return the startTime
	 */
	public Long getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(final Long startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public Long getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(final Long endTime) {
		this.endTime = endTime;
	}
}
