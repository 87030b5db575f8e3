/*
 * Outcome of report generation: either success or error.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum GeneratingReportStateType implements IsSerializable {
	SUCCESS, ERROR
}
