/*
 * Every response is also an event, parsed from and written to bytes.
 */
package com.galneto.protocol.api;

public interface IResponse extends IConvertableFromBytes, IConvertableToBytes, IEvent {
}
