/*
 * Contract for fetching battery extension pack details and then serving them.
 * readBatteryPackInformation may throw NotConnectedException, while the two getters may throw
 * SystemInformationNotAvailableException.
 */
package com.galneto.powerrouter.core.device.api;

import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.device.batteryextensionpack.BatteryExtensionPackInfo;
import com.galneto.powerrouter.core.device.batteryextensionpack.SupportedBatteryPackTypes;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;

public interface IBatteryPackInformationManager {

    BatteryExtensionPackInfo getBatteryPackInformation() throws SystemInformationNotAvailableException;
    
    SupportedBatteryPackTypes getSupportedBatteryType() throws SystemInformationNotAvailableException;

    void readBatteryPackInformation() throws NotConnectedException;
}
