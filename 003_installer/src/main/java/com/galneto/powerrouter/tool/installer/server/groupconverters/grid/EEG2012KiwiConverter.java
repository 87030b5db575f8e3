/*
 * Maps the EEG 2012 group between its core form and the client DTO, copying the enable flag, max
 * feed percentage and installed solar power through the BaseGroupConverter helpers without any
 * scaling. Both directions return null for null input.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid;

import com.galneto.powerrouter.core.device.configuration.group.grid.EEG2012Group;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.EEG2012GroupDto;

public class EEG2012KiwiConverter extends BaseGroupConverter {

	public EEG2012GroupDto toClient(EEG2012Group eeg2012) {
		if (eeg2012 == null) {
			return null;
		}
		return new EEG2012GroupDto().setEnable(convertBoolean(eeg2012.getEnable()))
		.setMaxFeedPercent(convertLong(eeg2012.getMaxFeedPercentage()))
		.setInstalledSolarPower(convertLong(eeg2012.getInstalledSolarPower()));
	}

	public EEG2012Group toCore(EEG2012GroupDto eeg2012Dto) {
		if (eeg2012Dto == null) {
			return null;
		}
		return new EEG2012Group(
				convertBoolean(eeg2012Dto.getEnable()),
				convertLong(eeg2012Dto.getMaxFeedPercent()),
				convertLong(eeg2012Dto.getInstalledSolarPower()));
	}
}
