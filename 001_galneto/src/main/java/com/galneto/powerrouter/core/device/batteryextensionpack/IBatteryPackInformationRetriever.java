/*
 * Contract for reading extension pack details and supported 48V pack types.
 */
package com.galneto.powerrouter.core.device.batteryextensionpack;

public interface IBatteryPackInformationRetriever {

    BatteryExtensionPackInfo readBatteryExtensionPackInfo();

    SupportedBatteryPackTypes read48VBatterySupport();
}
