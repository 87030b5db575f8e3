/*
 * Abstract intermediate configuration that forwards either a version alone, or a version, nominal
 * power and battery flag, to AbstractConfiguration, adding no groups or behaviour of its own.
 */
package com.galneto.powerrouter.core.device.configuration;

import com.galneto.powerrouter.core.device.powertype.DevicePowerType;

public abstract class ConfigurationPostCartman extends AbstractConfiguration {

    public ConfigurationPostCartman(USBConfigurationVersion configurationVersion) {
        super(configurationVersion);
    }

    protected ConfigurationPostCartman(USBConfigurationVersion usb_configuration_version, DevicePowerType nominal_power, boolean has_battery) {
        super(usb_configuration_version, nominal_power, has_battery);
    }

}
