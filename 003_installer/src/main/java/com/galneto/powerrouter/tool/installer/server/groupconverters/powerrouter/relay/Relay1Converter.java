/*
 * Converts the relay 1 group between core and client DTO using the helpers in
 * AbstractRelayConverter. Its toClient and toCore produce the same results as relay1ToClient and
 * relay1ToCore there, and return null for null input.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.relay;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay1Group;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay1GroupDto;

public class Relay1Converter extends AbstractRelayConverter {

	public Relay1GroupDto toClient(Relay1Group relay1) {
		if (null == relay1) {
			return null;
		}
		return new Relay1GroupDto().setType(convertType(relay1.getType()))
				.setPulseDuration(convertPulseDuration(relay1.getPulseDuration())).setAlarmNr(convertAlarmNumber(relay1.getAlarmNumber()));
	}

	public Relay1Group toCore(Relay1GroupDto relay1Dto) {
		if (null == relay1Dto) {
			return null;
		}
		// The relay number always comes from Relay1Group.RELAY_NUMBER and is not taken from the
		// DTO.
		return new Relay1Group(convertType(relay1Dto.getType()), convertPulseDuration(relay1Dto.getPulseDuration()),
				convertAlarmNumber(relay1Dto.getAlarmNr()), Relay1Group.RELAY_NUMBER);
	}
}
