/*
 * Maps the device codes 0 and 1 to DISABLE and ENABLE and back.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum EnableType implements IsSerializable {
	DISABLE(0L),
	ENABLE(1L),
	;

	private long code;

	private EnableType(long code) {
		this.code = code;
	}

	public long getCode() {
		return code;
	}

	/**
	 * Returns null for a null code and for codes other than 0 and 1.
	 */
	public final static EnableType getByCode(Long code) {
		if (code == null) {
			return null;
		}
		for (EnableType value : EnableType.values()) {
			// code is unboxed here, so the comparison is numeric, not by reference.
			if (value.getCode() == code)
				return value;
		}
		return null;
	}
}
