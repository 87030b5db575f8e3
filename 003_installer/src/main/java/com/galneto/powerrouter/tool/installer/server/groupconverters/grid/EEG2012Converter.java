/*
 * Converts the EEG 2012 group between its core form and the client DTO. The enable flag and
 * installed solar power pass through the BaseGroupConverter helpers. The max feed percentage is
 * rescaled by the ratio of installed solar power to maxPnom: toClient divides by that ratio and
 * toCore multiplies by it, and both results are capped at 100.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.EEG2012Group;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;

public class EEG2012Converter extends BaseGroupConverter {

	public EEG2012GroupDto toClient(EEG2012Group eeg2012, long maxPnom) {
		if (null == eeg2012) {
			return null;
		}
		return new EEG2012GroupDto()
		.setEnable(convertBoolean(eeg2012.getEnable()))
		.setMaxFeedPercent(convertMaxFeedPercentage(eeg2012.getMaxFeedPercentage(), eeg2012.getInstalledSolarPower(), maxPnom))
		.setInstalledSolarPower(convertLong(eeg2012.getInstalledSolarPower()));
	}

	public EEG2012Group toCore(EEG2012GroupDto eeg2012Dto, long maxPnom) {
		if (null == eeg2012Dto) {
			return null;
		}
		return new EEG2012Group(
				convertBoolean(eeg2012Dto.getEnable()),
				convertMaxFeedPercentage(eeg2012Dto.getMaxFeedPercent(), eeg2012Dto.getInstalledSolarPower(), maxPnom),
				convertLong(eeg2012Dto.getInstalledSolarPower()));
	}

	/**
	 * When installed power is 0, the percentage is passed through unchanged, which also avoids
	 * dividing by zero. Example: installed 5000 and maxPnom 10000 give a divider of 0.5, so a core
	 * value of 30 becomes 60. A core value of 70 would become 140 and is capped to 100.
	 */
	protected ValueDto<Long> convertMaxFeedPercentage(Long maxFeedPercentage, Long installedSolarPower, long maxPnom) {
		if (0L == installedSolarPower) {
			return new ValueDto<Long>(maxFeedPercentage);
		} else {
			double divider = installedSolarPower.doubleValue() / maxPnom;
			return new ValueDto<Long>(Math.min(100, Math.round(maxFeedPercentage/divider)));
		}
	}

	/**
	 * This is the reverse of the core-to-client scaling. With a ratio of 0.5, a client value of 60
	 * becomes round(30.0) = 30. The cap of 100 applies to both branches.
	 */
	protected Long convertMaxFeedPercentage(ValueDto<Long> maxFeedPercentage, ValueDto<Long> installedSolarPower, long maxPnom) {
		Long retVal;
		if (0L == installedSolarPower.getValue()) {
			retVal = new Long(maxFeedPercentage.getValue());
		} else {
			double multiplier = installedSolarPower.getValue().doubleValue() / maxPnom;
			retVal = new Long(Math.round(maxFeedPercentage.getValue() * multiplier));
		}
		return Math.min(retVal, 100);
	}
}
