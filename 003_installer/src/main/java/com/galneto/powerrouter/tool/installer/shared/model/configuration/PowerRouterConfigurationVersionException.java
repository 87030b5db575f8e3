/*
 * Checked exception for configuration version problems, optionally tagged with one of three
 * ExceptionType reasons. Only the ExceptionType constructor sets the type, and it leaves the
 * message null; every other constructor leaves the type null until setExceptionType is called.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration;

import com.google.gwt.user.client.rpc.IsSerializable;

public class PowerRouterConfigurationVersionException extends Exception
{
    private static final long serialVersionUID = -2283989824388392480L;

    /**
     * Serializable for GWT RPC so the reason can travel with the exception.
     */
    public enum ExceptionType implements IsSerializable
    {
        OLD_SOFTWARE_VERSION, MAJOR_CONFIG_CHANGES, FILE_PROCESSING_ERROR
    }
    
    private ExceptionType exceptionType;

    public PowerRouterConfigurationVersionException()
    {
        super();
    }

    public PowerRouterConfigurationVersionException(final ExceptionType et)
    {
        this.exceptionType = et;
    }

    public PowerRouterConfigurationVersionException(final String message)
    {
        super(message);
    }

    public PowerRouterConfigurationVersionException(final Throwable cause)
    {
        super(cause);
    }

    public PowerRouterConfigurationVersionException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    public ExceptionType getExceptionType()
    {
        return exceptionType;
    }

    public void setExceptionType(final ExceptionType exceptionType)
    {
        this.exceptionType = exceptionType;
    }
}
