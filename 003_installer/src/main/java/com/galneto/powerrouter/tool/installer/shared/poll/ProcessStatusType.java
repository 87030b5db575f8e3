/*
 * States a polled process can report; ProcessResult.isSuccessful treats every state except FAILED
 * as success.
 */
package com.galneto.powerrouter.tool.installer.shared.poll;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;

public enum ProcessStatusType implements Serializable, IsSerializable {

    IDLE,
    ACTIVE,
    FAILED,
    SUCCESSFUL

}
