package com.galneto.protocol.api;

/**
 * The maximum execution time is an Integer so that null can mean no limit.
 */
public interface IMessage extends IConvertableFromBytes, IConvertableToBytes {
    /**
     * When implemented with a non null value it will be used to make sure that the response
     * comes in under the configured amount of milliseconds.
     */
    public Integer getMaxExecutionTime();
}
