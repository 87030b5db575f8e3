/*
 * Converts the relay 2 group between core and client DTO using the helpers in
 * AbstractRelayConverter. Its toClient and toCore produce the same results as relay2ToClient and
 * relay2ToCore there, and return null for null input.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.relay;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay2Group;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay2GroupDto;

public class Relay2Converter extends AbstractRelayConverter {

	public Relay2GroupDto toClient(Relay2Group relay2) {
		if (null == relay2) {
			return null;
		}
		return new Relay2GroupDto().setType(convertType(relay2.getType())).setPulseDuration(convertPulseDuration(relay2.getPulseDuration()))
				.setAlarmNr(convertAlarmNumber(relay2.getAlarmNumber()));
	}

	public Relay2Group toCore(Relay2GroupDto relay2Dto) {
		if (null == relay2Dto) {
			return null;
		}
		// The relay number always comes from Relay2Group.RELAY_NUMBER and is not taken from the
		// DTO.
		return new Relay2Group(convertType(relay2Dto.getType()), convertPulseDuration(relay2Dto.getPulseDuration()),
				convertAlarmNumber(relay2Dto.getAlarmNr()), Relay2Group.RELAY_NUMBER);
	}
}
