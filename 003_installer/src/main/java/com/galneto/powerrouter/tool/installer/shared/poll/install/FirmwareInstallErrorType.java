/*
 * Single error kind for a failed firmware installation, serializable for Java and GWT RPC.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.install;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;

public enum FirmwareInstallErrorType implements Serializable, IsSerializable {

    FAILED_INSTALL;

}
