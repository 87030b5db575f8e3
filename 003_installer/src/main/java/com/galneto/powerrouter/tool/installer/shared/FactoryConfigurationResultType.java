package com.galneto.powerrouter.tool.installer.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Result type of a factory configuration operation.
 */
public enum FactoryConfigurationResultType implements IsSerializable
{
    /**
     * Result of a factory configuration operation, sent over GWT RPC.
     */
    ERROR,
    SUCCESS
}
