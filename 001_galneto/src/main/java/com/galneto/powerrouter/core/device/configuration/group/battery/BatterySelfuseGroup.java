/*
 * Holds the battery self-use settings maxPowerFromBattery, maxDodSelfuse and selfuseBackupAllowed,
 * and copies them between this object and a device through an IConfigurationTransportService.
 * fetch reads two device messages, CONFIG_SELFUSE and then CONFIG_SELFUSE_BACKUP, and stores their
 * values only when both answers arrive. apply sends the two matching Change messages in that same
 * order. Communication failures in either direction come out as DeviceConfigurationException, and
 * the group reports 4040 as both its fetch and its apply order number.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE_BACKUP;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CONFIG battery parameters related to selfuse.
 */
public class BatterySelfuseGroup extends AbstractConfigurationGroup<BatterySelfuseGroup> {

	/**
	 * Defaults consumed by getDefaultInstance; the backup flag is carried as a Long, with 1 as its
	 * default.
	 */
	public final static long DEFAULT_MAX_POWER_FROM_BATTERY = 5000L;
	public final static long DEFAULT_MAX_DOD_SELFUSE = 50L;
	public final static long DEFAULT_SELFUSE_BACKUP_ALLOWED = 1L;
	public final static long DISABLED_MAX_POWER_FROM_BATTERY = 10000L;

	// fetch and apply order of this group
	private static final int ORDER = 4040;

	private static final Logger LOGGER = LoggerFactory.getLogger(BatterySelfuseGroup.class);

	/**
	 * Boxed Longs so that a setting can be null; a group built by the no-argument constructor has
	 * all three null until fetch or the setters fill them.
	 */
	private Long maxPowerFromBattery;
	private Long maxDodSelfuse;
	private Long selfuseBackupAllowed;

	/**
	 * Empty group
	 */
	public BatterySelfuseGroup(){
		// Passes three nulls to the full constructor, so the group type is still set through super
		// while no setting has a value.
		this((Long)null, (Long)null, (Long)null);
	}

	/**
	 * @param maxPowerFromBattery
	 * @param maxDodSelfUse
	 * @param selfuseBackupAllowed
	 */
	public BatterySelfuseGroup(Long maxPowerFromBattery, Long maxDodSelfUse, Long selfuseBackupAllowed) {
		super(EGroupType.BATTERY_SELFUSE);

		this.maxPowerFromBattery = maxPowerFromBattery;
		maxDodSelfuse = maxDodSelfUse;
		this.selfuseBackupAllowed = selfuseBackupAllowed;
	}

	/**
	 * Creates a default instance of the group with default values for all configuration parameters.
	 *
	 * @return the default group
	 */
	public static BatterySelfuseGroup getDefaultInstance(){
		// Each call builds a new object, so a caller may change the returned group without
		// affecting later defaults.
		return new BatterySelfuseGroup(DEFAULT_MAX_POWER_FROM_BATTERY, DEFAULT_MAX_DOD_SELFUSE, DEFAULT_SELFUSE_BACKUP_ALLOWED);
	}

	/*
	 *  (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#getFetchOrderNumber()
	 */
	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#getApplyOrderNumber()
	 */
	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

	/* (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#fetch(java.util.Collection, com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService)
	 */
	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> c, IConfigurationTransportService service) throws DeviceConfigurationException {

		try {
			// Every request and change message in this class is built with the service's current
			// device version.
			CONFIG_SELFUSE.Response rspConfigSelfuse = service.sendFetchMessage(new CONFIG_SELFUSE.Request(service.getDeviceVersion()));

			if (null != rspConfigSelfuse) {

				// The backup request is only sent after a non-null CONFIG_SELFUSE response; a null
				// first response ends fetch with no second call and no field changed.
				CONFIG_SELFUSE_BACKUP.Response rspConfigSelfuseBackup = service.sendFetchMessage(new CONFIG_SELFUSE_BACKUP.Request(service.getDeviceVersion()));

				if (null != rspConfigSelfuseBackup) {

					// Fields are set only here, after both responses are non-null, so a null in
					// either response leaves all three values as they were instead of updating
					// some of them.
					setMaxPowerFromBattery(rspConfigSelfuse.getMaxPowerFromBattery());
					setMaxDodSelfuse(rspConfigSelfuse.getMaxDodSelfuse());
					setSelfuseBackupAllowed(rspConfigSelfuseBackup.getSelfuseBackupAllowed());
				}
			}

		} catch (CommunicatorException e) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), e.getMessage());
			// The CommunicatorException is kept as the cause, so callers can reach the underlying
			// communication error.
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup#apply(java.util.Collection, com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService)
	 */
	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> c, IConfigurationTransportService service) throws DeviceConfigurationException {

		// An empty group is skipped with an info log and no message sent; this return comes before
		// the validity check, so an empty group never raises the not-valid error.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}

		// A non-empty group that fails the base class's validity check is refused with an
		// exception before any message goes out.
		if (!this.isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		try {
			// Two separate apply messages are sent; if the first throws CommunicatorException the
			// second is never sent, so the device keeps its previous backup flag.
			service.sendApplyMessage(new CONFIG_SELFUSE.Change(service.getDeviceVersion(), this.getMaxPowerFromBattery(), this.getMaxDodSelfuse()));

			service.sendApplyMessage(new CONFIG_SELFUSE_BACKUP.Change(service.getDeviceVersion(), this.getSelfuseBackupAllowed()));
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), e.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", e);
		}
	}

	/**
	 * @return the maxPowerFromBattery
	 */
	public Long getMaxPowerFromBattery() {
		return maxPowerFromBattery;
	}

	/**
	 * @param maxPowerFromBattery the maxPowerFromBattery to set
	 */
	public void setMaxPowerFromBattery(Long maxPowerFromBattery) {
		this.maxPowerFromBattery = maxPowerFromBattery;
	}

	/**
	 * @return the maxDodSelfuse
	 */
	public Long getMaxDodSelfuse() {
		return maxDodSelfuse;
	}

	/**
	 * @param maxDodSelfUse the maxDodSelfuse to set
	 */
	public void setMaxDodSelfuse(Long maxDodSelfUse) {
		this.maxDodSelfuse = maxDodSelfUse;
	}

	/**
	 * @return the selfuseBackupAllowed
	 */
	public Long getSelfuseBackupAllowed() {
		return selfuseBackupAllowed;
	}

	/**
	 * @param selfuseBackupAllowed the selfuseBackupAllowed to set
	 */
	public void setSelfuseBackupAllowed(Long selfuseBackupAllowed) {
		this.selfuseBackupAllowed = selfuseBackupAllowed;
	}

}
