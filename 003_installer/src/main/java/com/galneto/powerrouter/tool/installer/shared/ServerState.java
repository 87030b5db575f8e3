/*
 * Three GWT RPC-serializable constants, carrying no data of their own.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum ServerState implements IsSerializable
{
    IDLE, DOWNLOADING, UPDATING;
}
