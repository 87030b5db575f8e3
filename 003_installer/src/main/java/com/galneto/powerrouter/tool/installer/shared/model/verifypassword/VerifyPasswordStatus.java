/*
 * Two-valued outcome of a password check, marked for GWT RPC serialization.
 */
package com.galneto.powerrouter.tool.installer.shared.model.verifypassword;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum VerifyPasswordStatus implements IsSerializable {
    SUCCESSFUL,
    UNSUCCESSFUL;
}
