/*
 * Holds the three Soc level settings of the battery pack and moves them between this object and
 * the device through CONFIG_BATTERYPACK_SOC_LEVELS messages. fetch sends a Request with the device
 * version and copies the three levels from the Response. apply returns quietly for an empty group
 * and throws for one with a null level, and otherwise sends the levels in a Change message.
 * Communication errors are logged and wrapped in DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_LEVELS;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CONFIG_BATTERYPACK_SOC_LEVELS
 * 40-14
 */
public class BatteryPackSocLevelsGroup extends AbstractConfigurationGroup<BatteryPackSocLevelsGroup> {

	/**
	 * All three defaults are 100 and are used only by getDefaultInstance.
	 */
	public final static long DEFAULT_STORAGE_SOC = 100l;
	public final static long DEFAULT_MAINTENANCE_SOC = 100l;
	public final static long DEFAULT_BATTERY_FULL_SOC = 100l;

	/**
	 * Returned for both fetch and apply ordering, so this group takes the same position in both.
	 */
	private static final int ORDER = 4014;
	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackSocLevelsGroup.class);

	private Long storageSoc;
	private Long maintenanceSoc;
	private Long batteryFullSoc;

	/**
	 * Delegates with three nulls, so the new group starts with no level set; the inherited copy()
	 * needs this public no-argument constructor for reflective creation.
	 */
	public BatteryPackSocLevelsGroup() {
		this(null, null, null);
	}

	/**
	 * The parameters follow the same order as the Change message arguments built in apply:
	 * storage, maintenance, battery full.
	 */
	public BatteryPackSocLevelsGroup(final Long storageSoc, final Long maintenanceSoc, final Long batteryFullSoc) {
		super(EGroupType.BATTERY_PACK_SOC_LEVELS);

		this.storageSoc = storageSoc;
		this.maintenanceSoc = maintenanceSoc;
		this.batteryFullSoc = batteryFullSoc;
	}

	/**
	 * @return BatteryPackSocLevelsGroup with default values
	 */
	public static BatteryPackSocLevelsGroup getDefaultInstance() {
		// Built through the three-argument constructor with every level at 100, so none is null
		// and the group passes the check in apply.
		return new BatteryPackSocLevelsGroup(DEFAULT_STORAGE_SOC, DEFAULT_MAINTENANCE_SOC, DEFAULT_BATTERY_FULL_SOC);
	}

	/* Abstract methods implementation */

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
		// A null Response leaves the three levels unchanged; only a CommunicatorException is
		// turned into an error.
		try {
			// send fetch message, created with device version
			CONFIG_BATTERYPACK_SOC_LEVELS.Response batteryPackSocLevelsResponse = transportService.sendFetchMessage(
					new CONFIG_BATTERYPACK_SOC_LEVELS.Request(transportService.getDeviceVersion()));

			// configuration object has been fetched
			if (null != batteryPackSocLevelsResponse) {
				/* copy values from response */
				this.setStorageSoc(batteryPackSocLevelsResponse.getStorageSoc());
				this.setMaintenanceSoc(batteryPackSocLevelsResponse.getMaintenanceSoc());
				this.setBatteryFullSoc(batteryPackSocLevelsResponse.getBatteryFullSoc());
			}
		} catch (CommunicatorException error) {
			LOGGER.error("Failed to fetch group {}, communication error occurred.", this.getGroupType(),
					error.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", error);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
			throws DeviceConfigurationException {

		/* if configuration object is empty */
		if (this.isEmpty()) {
			// An empty group sends nothing and is not reported as a failure.
			LOGGER.info("Group {} not applied, group is empty", getGroupType());
			return;
		}

		/* if object isn't valid for apply */
		if (!this.isValidToApply()) {
			// With attributeValid not overridden, a single null level, such as a maintenanceSoc
			// never set, is enough to reach this throw.
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		}

		// The version for the Change message comes from the transport service, not from this
		// group's version field.
		try {
			// create device apply message, with configurations field
			CONFIG_BATTERYPACK_SOC_LEVELS.Change applyMessage = new CONFIG_BATTERYPACK_SOC_LEVELS.Change(transportService.getDeviceVersion(),
					this.getStorageSoc(),
					this.getMaintenanceSoc(),
					this.getBatteryFullSoc());

			// send the apply message
			transportService.sendApplyMessage(applyMessage);
		} catch (CommunicatorException error) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(),
					error.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", error);
		}
	}

	/* Group methods */

	public Long getStorageSoc() {
		return storageSoc;
	}

	public void setStorageSoc(Long storageSoc) {
		this.storageSoc = storageSoc;
	}

	public Long getMaintenanceSoc() {
		return maintenanceSoc;
	}

	public void setMaintenanceSoc(Long maintenanceSoc) {
		this.maintenanceSoc = maintenanceSoc;
	}

	public Long getBatteryFullSoc() {
		return batteryFullSoc;
	}

	public void setBatteryFullSoc(Long batteryFullSoc) {
		this.batteryFullSoc = batteryFullSoc;
	}
}
