/*
 * Stateless common base for the DTOs, giving each one GWT RPC serializability through
 * IsSerializable.
 */
package com.galneto.powerrouter.tool.installer.shared.model;

import com.google.gwt.user.client.rpc.IsSerializable;

public abstract class AbstractDto implements IsSerializable
{
    private static final long serialVersionUID = 7027832585635816960L;

    public AbstractDto()
    {
        super();
    }
}
