/*
 * Outcome of a completed update check: which kind of update is available, if any.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.checkupdate;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum CheckForUpdateStatusType implements IsSerializable {

    INSTALLTOOL_UPDATE_AVAILABLE,
    UPDATE_NOT_AVAILABLE,
    PRODUCTRELEASE_UPDATE_AVAILABLE

}
