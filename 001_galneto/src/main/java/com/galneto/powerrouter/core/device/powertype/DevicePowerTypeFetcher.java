/*
 * Asks the connected device for its platform power through the message sender and turns the reply
 * into a DevicePowerType. A failed exchange or a code with no matching constant is logged and
 * yields UNKNOWN. Callers therefore get a value for these two failures instead of an exception,
 * and can test it with DevicePowerType.unknownType.
 */
package com.galneto.powerrouter.core.device.powertype;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DevicePowerTypeFetcher implements IDevicePowerTypeFetcher {

    private static final Logger LOGGER = LoggerFactory.getLogger(DevicePowerTypeFetcher.class);

    @Override
    public DevicePowerType fetchDevicePowerType(IPowerRouterMessageSender messageSender) {
        DevicePowerType powerType;
        try {
            // The request is stamped with the sender's own version, and the call blocks until the
            // matching response arrives.
            FCONFIG_PLATFORM_POWER.Response response = messageSender
                    .sendMessageAndWaitResponse(new FCONFIG_PLATFORM_POWER.Request(messageSender.getVersion()));
            powerType = DevicePowerType.getBySystemPower(response.getSystemPower());
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch system power: {}", e.getMessage());
            powerType = DevicePowerType.UNKNOWN;
        } catch (UnsupportedDevicePowerTypeException e) {
            LOGGER.error("Failed to convert system power: {}", e.getMessage());
            powerType = DevicePowerType.UNKNOWN;
        }
        return powerType;
    }

}
