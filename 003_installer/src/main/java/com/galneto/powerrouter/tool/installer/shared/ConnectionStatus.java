package com.galneto.powerrouter.tool.installer.shared;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Enum to hold the current connection (and data retrieval) status of the application.
 * <p>
 * Note that the use of the order is quite simple; if the current order is the order of the enum object +1, we have connected.
 * For example, when the {@link #READING_USER_CONFIGURATION} status enum object order is the current connection status order + 1,
 * already the {@link #READING_SYSTEM_INFORMATION} part is already connected.
 */
public enum ConnectionStatus implements IsSerializable
{
    /**
     * Declaration order differs from the order numbers, so ordinal() must not be used in place of
     * getOrder().
     */
    READING_SYSTEM_INFORMATION(1),
    READING_USER_CONFIGURATION(2),
    CONNECTED(3),
    /**
     * Disconnected is 0 and invalid is -1, so both sort below every connecting stage.
     */
    DISCONNECTED(0), // Order number 0 will also do for invalid
    INVALID(-1);

    private int order;

    ConnectionStatus(final int order)
    {
        this.order = order;
    }

    public int getOrder()
    {
        return order;
    }
}
