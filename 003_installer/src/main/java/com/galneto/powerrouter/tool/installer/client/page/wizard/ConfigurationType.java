package com.galneto.powerrouter.tool.installer.client.page.wizard;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;

/**
 * Serializable for plain Java and IsSerializable so GWT RPC can carry the value.
 */
public enum ConfigurationType implements Serializable, IsSerializable {

    /** indicates we want to load an existing configuration. */
    LOAD,

    /** indicates that we are starting with new one. */
    NEW,

}
