/*
 * Names three update failure categories; implementing GWT's IsSerializable lets these values
 * travel through GWT RPC calls.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.update;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;

public enum UpdateErrorType implements Serializable, IsSerializable {
    FILE_ERROR,
    INTERNET_CONNECTION,
    INVALID_FILE_DOWNLOADED
}
