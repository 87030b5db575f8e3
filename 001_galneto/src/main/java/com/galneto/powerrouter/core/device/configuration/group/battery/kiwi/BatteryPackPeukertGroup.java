/*
 * Keeps one nullable Peukert exponent for a battery pack and keeps it in step with the device
 * through CONFIG_BATTERYPACK_PEUKERT messages. fetch asks for the value using the device version
 * and stores it when a reply arrives. apply skips an empty group, rejects an invalid one and
 * otherwise sends a Change message carrying the stored exponent. Communication failures become
 * DeviceConfigurationException with the original cause kept, and the group reports 4019 as both
 * its fetch and its apply order.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_PEUKERT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatteryPackPeukertGroup extends AbstractConfigurationGroup<BatteryPackPeukertGroup> {

	/**
	 * Only getDefaultInstance uses this value; the no-argument constructor leaves the exponent
	 * null.
	 */
	public static final long DEFAULT_EXPONENT = 118;

	private static final Logger LOGGER = LoggerFactory.getLogger(BatteryPackPeukertGroup.class);

	/**
	 * This is the highest order number of the battery-pack groups here; the others are 4013, 4014
	 * and 4016.
	 */
	private static final int ORDER = 4019;

	private Long exponent;

	public BatteryPackPeukertGroup() {
		super(EGroupType.BATTERY_PACK_PEUKERT);
	}

	public BatteryPackPeukertGroup(Long exponent) {
		super(EGroupType.BATTERY_PACK_PEUKERT);
		this.setExponent(exponent);
	}
	
	/**
	 * Returns a new instance on every call, so callers never share one mutable default.
	 */
	public static BatteryPackPeukertGroup getDefaultInstance() {
		return new BatteryPackPeukertGroup(DEFAULT_EXPONENT);
	}

	public Long getExponent() {
		return exponent;
	}

	public void setExponent(Long exponent) {
		this.exponent = exponent;
	}

	@Override
	public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
													throws  DeviceConfigurationException {

		try {
			CONFIG_BATTERYPACK_PEUKERT.Response batteryPackResponse = transportService.sendFetchMessage(
																	new CONFIG_BATTERYPACK_PEUKERT.Request(
																			transportService.getDeviceVersion()));
			// With a null reply the exponent keeps its previous value, which may still be null.
			if (null != batteryPackResponse) {
				this.setExponent(batteryPackResponse.getExponent());
			}
		} catch (CommunicatorException communicationEx) {
			LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), communicationEx.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", communicationEx);
		}
	}

	@Override
	public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
														throws DeviceConfigurationException {

		// Emptiness is checked before validity, so an empty group is skipped with an info log and
		// no exception.
		if (this.isEmpty()) {
			LOGGER.info("Group {} not applied, group is empty", this.getGroupType());
			return;
		}

		// An invalid group throws here before any Change is built, so the device receives nothing.
		if (!this.isValidToApply()) {
			LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
			throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
		} 

		try {
			// The Change message carries only the device version and the exponent.
			transportService.sendApplyMessage(
							new CONFIG_BATTERYPACK_PEUKERT.Change(transportService.getDeviceVersion(), 
												this.getExponent()));

		} catch (CommunicatorException communicationEx) {
			LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), communicationEx.getMessage());
			throw new DeviceConfigurationException("Communication with a device failed", communicationEx);
		}
	}

	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

}
