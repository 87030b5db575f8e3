package com.galneto.powerrouter.core.device.configuration.group.powerrouter;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_RELAY;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class with configuration items neccessary to manage relay 2 on a device.
 * 
 */
public class Relay2Group extends AbstractConfigurationGroup<Relay2Group> {
	/** The default type of the relay. */
	public static final Long DEFAULT_TYPE = 0L;

	/** The default pulse/hold duration for the relay. */
	public static final Long DEFAULT_PULSE_DURATION = 10L;

	/** The default alarm number for the relay. */
	public static final Long DEFAULT_ALARM_NUMBER = 0L;

	/** The relay number. */
	public static final Long RELAY_NUMBER = 2L;

	/** The Constant ORDER. */
	private static final int ORDER = 2050;

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(Relay2Group.class);

	/** The type. */
	private Long type;

	/** The pulse duration. */
	private Long pulseDuration;

	/** The alarm number. */
	private Long alarmNumber;

	/** The relay number. */
	private Long relayNumber;

	/**
	 * Instantiates a new relay2 group.
	 */
	public Relay2Group() {
		// All four fields stay null until they are set, fetched or filled by getDefaultInstance.
		super(EGroupType.RELAY2);
	}

	/**
	 * Instantiates a new relay2 group.
	 * 
	 * @param type
	 *            the type of the config relay
	 * @param pulseDuration
	 *            the pulse duration
	 * @param alarmNumber
	 *            the alarm number
	 * @param relayNumber
	 *            the relay number
	 */
	public Relay2Group(final Long type, final Long pulseDuration, final Long alarmNumber, final Long relayNumber) {
		// Parameters come as type, pulse duration, alarm number, relay number, which is not the
		// order CONFIG_RELAY.Change takes them in apply.
		super(EGroupType.RELAY2);
		this.type = type;
		this.pulseDuration = pulseDuration;
		this.alarmNumber = alarmNumber;
		this.relayNumber = relayNumber;
	}

	/**
	 * Gets the default instance.
	 * 
	 * @return the default instance
	 */
	public static Relay2Group getDefaultInstance() {
		final Relay2Group relay2Group = new Relay2Group();
		relay2Group.setType(DEFAULT_TYPE);
		relay2Group.setPulseDuration(DEFAULT_PULSE_DURATION);
		relay2Group.setAlarmNumber(DEFAULT_ALARM_NUMBER);
		// The relay number comes from RELAY_NUMBER because apply sends this field, not the
		// constant, so a default instance addresses relay 2.
		relay2Group.setRelayNumber(RELAY_NUMBER);
		return relay2Group;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getFetchOrderNumber() {
		// Fetch and apply share the same number, 2050, between Relay1Group at 2040 and
		// StandbyGroup at 2060.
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
			// The request always names RELAY_NUMBER, not the relayNumber field, so fetch reads
			// relay 2 whatever the field holds.
			final CONFIG_RELAY.Response response = transportService.sendFetchMessage(new CONFIG_RELAY.Request(transportService.getDeviceVersion(), RELAY_NUMBER));
			// A null response leaves every field as it was and raises no error.
			if (null != response) {
				setType(response.getType());
				setPulseDuration(response.getPulseDuration());
				// The field takes the relay number the device reports, and apply later sends that
				// value back.
				setRelayNumber(response.getRelayNumber());
				setAlarmNumber(response.getAlarmNumber());
			}
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
			// The setters run only after a response arrives, so a failed send leaves the fields
			// unchanged; the cause is kept on the rethrown exception.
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
			// Sends the relayNumber field, not RELAY_NUMBER; Change takes relay number first, then
			// type, pulse duration and alarm number.
			transportService.sendApplyMessage(new CONFIG_RELAY.Change(transportService.getDeviceVersion(), getRelayNumber(),
					getType(), getPulseDuration(), getAlarmNumber()));
		} catch (final CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * @return the type
	 */
	public Long getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(final Long type) {
		this.type = type;
	}

	/**
	 * @return the pulseDuration
	 */
	public Long getPulseDuration() {
		return pulseDuration;
	}

	/**
	 * @param pulseDuration
	 *            the pulseDuration to set
	 */
	public void setPulseDuration(final Long pulseDuration) {
		this.pulseDuration = pulseDuration;
	}

	/**
	 * @return the alarmNumber
	 */
	public Long getAlarmNumber() {
		return alarmNumber;
	}

	/**
	 * @param alarmNumber
	 *            the alarmNumber to set
	 */
	public void setAlarmNumber(final Long alarmNumber) {
		this.alarmNumber = alarmNumber;
	}

	/**
	 * @return the relayNumber
	 */
	public Long getRelayNumber() {
		return relayNumber;
	}

	/**
	 * @param relayNumber
	 *            the relayNumber to set
	 */
	public void setRelayNumber(final Long relayNumber) {
		this.relayNumber = relayNumber;
	}
}
