/*
 * Contract for resolving a device's power type through a given message sender.
 */
package com.galneto.powerrouter.core.device.powertype;

import com.galneto.powerrouter.communication.IPowerRouterMessageSender;

public interface IDevicePowerTypeFetcher {

    DevicePowerType fetchDevicePowerType(IPowerRouterMessageSender messageSender);

}
