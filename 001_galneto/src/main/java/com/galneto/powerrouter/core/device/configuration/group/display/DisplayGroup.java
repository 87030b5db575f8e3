/*
 * Carries four line settings for the device display and keeps them in step with the device through
 * the configuration transport service. fetch requests the display items for the current device
 * version and copies all four settings from the reply. apply skips an empty group, rejects one
 * that fails isValidToApply, and otherwise sends all four values in one change message.
 * getDefaultInstance presets the lines to 5, 15, 1 and 0. The group reports order number 1020 for
 * both directions, next to the backlight group's 1010.
 */
package com.galneto.powerrouter.core.device.configuration.group.display;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_DISPLAY_ITEMS;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisplayGroup extends AbstractConfigurationGroup<DisplayGroup> {

	public static final long DEFAULT_LINE1 = 5;
	public static final long DEFAULT_LINE2 = 15;
	public static final long DEFAULT_LINE3 = 1;
	public static final long DEFAULT_LINE4 = 0;
	private static final int ORDER = 1020;
	private static final Logger LOGGER = LoggerFactory
			.getLogger(DisplayGroup.class);
	/**
	 * Each line is a boxed Long so it can stay null while unset; the no-arg constructor leaves all
	 * four null.
	 */
	private Long line1;
	private Long line2;
	private Long line3;
	private Long line4;

	public static DisplayGroup getDefaultInstance(){
		DisplayGroup group = new DisplayGroup();
		group.setLine1(DEFAULT_LINE1);
		group.setLine2(DEFAULT_LINE2);
		group.setLine3(DEFAULT_LINE3);
		group.setLine4(DEFAULT_LINE4);
		return group;
	}
	
	public DisplayGroup() {
		super(EGroupType.DISPLAY);
	}

	/**
	 * Takes the four values in line order and stores them without any checks.
	 */
	public DisplayGroup(Long line1, Long line2, Long line3, Long line4) {
		super(EGroupType.DISPLAY);
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.line4 = line4;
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
					  IConfigurationTransportService transportService)
					  throws DeviceConfigurationException {
		try {
			CONFIG_DISPLAY_ITEMS.Response response = transportService
					.sendFetchMessage(new CONFIG_DISPLAY_ITEMS.Request(
							transportService.getDeviceVersion()));
			// Only a non-null reply updates the lines, and then all four are overwritten together
			// with whatever the reply getters return.
			if (null != response) {
				this.setLine1(response.getSettingLine1());
				this.setLine2(response.getSettingLine2());
				this.setLine3(response.getSettingLine3());
				this.setLine4(response.getSettingLine4());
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
					  IConfigurationTransportService transportService)
					  throws DeviceConfigurationException {
		// An empty group returns quietly before validation, so nothing is sent and no exception
		// reaches the caller.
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
			// The four lines are passed in order 1 to 4. All are Long, so swapped arguments would
			// still compile and would silently write settings to the wrong line.
			transportService.sendApplyMessage(new CONFIG_DISPLAY_ITEMS.Change(
					transportService.getDeviceVersion(), this.getLine1(),
					this.getLine2(), this.getLine3(), this.getLine4()));
		} catch (CommunicatorException e) {
			LOGGER.error("Failed to apply group {}, communication error occurred",
					this.getGroupType(), e.getMessage());
			// Wraps the communication failure with its cause, so apply and fetch fail with the
			// same exception type and message.
			throw new DeviceConfigurationException(
					"Communication with a device failed", e);
		}
	}

	public Long getLine1() {
		return line1;
	}

	public void setLine1(Long line1) {
		this.line1 = line1;
	}

	public Long getLine2() {
		return line2;
	}

	public void setLine2(Long line2) {
		this.line2 = line2;
	}

	public Long getLine3() {
		return line3;
	}

	public void setLine3(Long line3) {
		this.line3 = line3;
	}

	public Long getLine4() {
		return line4;
	}

	public void setLine4(Long line4) {
		this.line4 = line4;
	}

}
