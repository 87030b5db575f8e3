/*
 * Same read-then-get contract for general system information, with NotConnectedException on the
 * read and SystemInformationNotAvailableException on the getter.
 */
package com.galneto.powerrouter.core.device.api;

import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.systeminfo.ISystemInformation;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;

public interface ISystemInformationManager {

    ISystemInformation getSystemInformation() throws SystemInformationNotAvailableException;

    void readSystemInformation() throws NotConnectedException;
}
