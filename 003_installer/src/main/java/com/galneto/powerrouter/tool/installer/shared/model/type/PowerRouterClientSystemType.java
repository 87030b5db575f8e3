/*
 * Looks a type up by exact, case-sensitive name; unlike valueOf it returns null for an unknown
 * name such as "sb" or a null name instead of throwing.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * System type of an install-complete message: S without battery, SB with battery.
 */
public enum PowerRouterClientSystemType implements IsSerializable {
	S,
	SB,
	;

	/**
	 * Returns null when no type has this name.
	 */
	public final static PowerRouterClientSystemType getByName(String name) {
		for (PowerRouterClientSystemType value : PowerRouterClientSystemType.values()) {
			if (value.name().equals(name))
				return value;
		}
		return null;
	}
}
