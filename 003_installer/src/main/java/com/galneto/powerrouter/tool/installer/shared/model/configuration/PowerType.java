/*
 * Three power types, each holding a fixed number returned by getMaxPnom, e.g. PR37 gives 3700.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

import com.google.gwt.user.client.rpc.IsSerializable;

public enum PowerType implements IsSerializable
{
    PR50(5000), PR37(3700), PR30(3000);

    private long maxPnom;

    PowerType(final long maxPnom)
    {
        this.maxPnom = maxPnom;
    }

    public long getMaxPnom()
    {
        return maxPnom;
    }
}
