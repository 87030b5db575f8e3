/*
 * Unchecked exception whose message names the rejected enum constant, e.g. ServerState.IDLE gives
 * "Unsupported type: IDLE".
 */
package com.galneto.powerrouter.tool.installer.shared;

public class UnsupportedTypeException extends IllegalStateException
{
    private static final long serialVersionUID = -8192861482579970957L;

    public UnsupportedTypeException(final Enum<?> type)
    {
        super("Unsupported type: " + type.name());
    }

    public UnsupportedTypeException()
    {
        super();
    }
}
