/*
 * Adds no methods; joins byte parsing and byte serialization under one type.
 */
package com.galneto.protocol.api;

public interface IEvent extends IConvertableFromBytes, IConvertableToBytes {

}
