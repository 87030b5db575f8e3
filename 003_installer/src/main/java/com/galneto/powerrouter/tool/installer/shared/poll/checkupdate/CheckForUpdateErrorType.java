/*
 * Reasons an update check can fail, serializable for both Java and GWT RPC.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.checkupdate;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;

public enum CheckForUpdateErrorType implements Serializable, IsSerializable {

    FILE_ERROR,
    INTERNET_CONNECTION,
    INVALID_FILE;
}
