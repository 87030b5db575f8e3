/*
 * Binds the shared relay settings group to the RELAY2 group type, so its chained setters return
 * Relay2GroupDto and all fields and logic come from RelayGroupDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;

public class Relay2GroupDto extends RelayGroupDto<Relay2GroupDto> {

	private static final long serialVersionUID = -657000576313714057L;

	public Relay2GroupDto() {
		super(GroupType.RELAY2);
	}
}
