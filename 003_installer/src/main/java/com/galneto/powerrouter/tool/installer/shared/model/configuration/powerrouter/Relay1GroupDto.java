/*
 * Binds the shared relay settings group to the RELAY1 group type, so its chained setters return
 * Relay1GroupDto and all fields and logic come from RelayGroupDto.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;

public class Relay1GroupDto extends RelayGroupDto<Relay1GroupDto> {

	private static final long serialVersionUID = -657000576313714057L;

	public Relay1GroupDto() {
		super(GroupType.RELAY1);
	}
}
